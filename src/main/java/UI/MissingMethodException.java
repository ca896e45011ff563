package UI;

/**
 * Unchecked, so it propagates without throws clauses. The constructors cover every message and
 * cause combination of RuntimeException.
 */
public class MissingMethodException extends RuntimeException{

	/**
	 * Version id fixed at 0 for serialization.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * Creates a new MissingMethodException with null as its detail message.
	 */
	public MissingMethodException() {
		super();
	}

	/**
	 * Creates a new MissingMethodException with the given cause
	 * @param cause the underlying reason for this exception
	 */
	public MissingMethodException(Throwable cause) {
		super(cause);
	}

	/**
	 * Creates a new MissingMethodException with the given detail message
	 * @param message the detail message for this exception
	 */
	public MissingMethodException(String message) {
		super(message);
	}

	/**
	 * Creates a new MissingMethodException with the given detail message and cause.
	 * @param message the detail message for this exception
	 * @param cause the underlying reason for this exception
	 */
	public MissingMethodException(String message, Throwable cause) {
		super(message, cause);
	}

}
