/*
 * Negative error codes that the error handlers pass as strings in the error argument of isFailure,
 * plus a fixed generic message.
 */
package volley;

public abstract class RadixResponseErrorListener {
    public static final int AuthFailureError = -444;
    public static final int NetworkErrorTag = -111;
    public static final int ClientError = -222;
    public static final int ServerError = -333;
    public static final int ParseError = -555;
    public static final int NoConnectionError = -666;
    public static final int TimeoutError = -777;
    public static final int DEFAULT = -888;
    public static final int UNKNOW_HOST_EXCEPTION = -888;

    String getMessage() {
        return "Something went wrong";
    }
}
