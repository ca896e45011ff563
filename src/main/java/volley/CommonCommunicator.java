package volley;

import java.util.Map;

/**
 * What a RadixRequest reads from the builder that made it.
 */
public interface CommonCommunicator {
    int getMethod();

    String getUrl();

    Map<String, String> getParams();

    Map<String, String> getRequestHeaders();
}
