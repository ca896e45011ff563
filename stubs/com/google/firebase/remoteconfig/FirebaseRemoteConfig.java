/* Stand-in for Firebase Remote Config (firebase-config), which no registry serves here: only the
 * members the app calls.
 *
 * The "server" is the settings file stubs/remote_config.json (another file can be named with the
 * system property picsy.remoteconfig.file). A value there may hold ${name} placeholders, resolved
 * from system properties when fetched: the backend stand-in (picsybackend.PicsyBackend) sets
 * picsy.backend.url when it starts, so base_url points at it. A fetch fails, like a fetch without
 * a connection, when the file cannot be read or a placeholder has no value. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Values are looked up in the activated values, then in the defaults; a missing key gives "",
 * false or 0. fetch() reads the settings file into the fetched values (at most once per minimum
 * interval for one settings file; another file is another server), activate() makes them the
 * activated values.
 */
public class FirebaseRemoteConfig {
    static final String SETTINGS_FILE_PROPERTY = "picsy.remoteconfig.file";
    static final String DEFAULT_SETTINGS_FILE = "stubs/remote_config.json";
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)}");

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis;
    private String lastFetchFile;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    /**
     * Reads an XML defaults resource: &lt;entry&gt;&lt;key&gt;k&lt;/key&gt;&lt;value&gt;v&lt;/value&gt;&lt;/entry&gt;...
     */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Fetches unless values fetched less than minimumFetchIntervalInSeconds ago are still there.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String file = settingsFile();
        if (fetched != null && file.equals(lastFetchFile)
                && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(null);
        }
        try {
            fetched = readSettings(file);
            lastFetchMillis = System.currentTimeMillis();
            lastFetchFile = file;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * True when fetched values were made the activated ones.
     */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(settings.getMinimumFetchIntervalInSeconds());
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes")
                || value.equalsIgnoreCase("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    private static String settingsFile() {
        return System.getProperty(SETTINGS_FILE_PROPERTY, DEFAULT_SETTINGS_FILE);
    }

    private static Map<String, String> readSettings(String path) throws IOException {
        File file = new File(path);
        JsonObject json;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("Remote Config settings not readable: " + file, e);
        }
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement element = entry.getValue();
            String raw = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            values.put(entry.getKey(), resolve(raw));
        }
        return values;
    }

    private static String resolve(String raw) throws IOException {
        Matcher matcher = PLACEHOLDER.matcher(raw);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = System.getProperty(matcher.group(1));
            if (value == null) {
                throw new IOException("Remote Config server not reachable: " + matcher.group(1) + " is not set");
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
