/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceRegistration (sign-up, log-in, OTP,
 * passwords, social sign-in, referral, log-out). Users come from the "registration" section of
 * stubs/backend_data.json and from what the app registers during the run. An OTP is "sent" by
 * keeping it as the last message to that address (state map "sms") and printing it. */
package picsybackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class RegistrationApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/school/getsignupextrafields", req -> {
            JsonObject response = response(true, "");
            response.add("data", section().get("signup_extra_fields"));
            return reply(response);
        });
        r.post("api/user/login", this::login);
        r.post("api/user/registeruser", this::registerUser);
        r.post("api/user/forgotpassword", this::forgotPassword);
        r.post("api/user/verifyotp", this::verifyOtp);
        r.post("api/user/setpassword", this::setPassword);
        r.post("api/user/resetPassword", this::resetPassword);
        r.post("api/user/registerusersocial", this::registerSocial);
        r.post("api/user/logout", req -> {
            Map<String, String> form = req.form();
            PicsyBackend.state().map("sessions").remove(String.valueOf(form.get("userid")));
            return reply(response(true, message("logged_out")));
        });
        r.post("api/user/refer", this::refer);
    }

    private Response login(Request req) {
        Map<String, String> form = req.form();
        JsonObject user = findUser(form.get("username"), form.get("country_code"));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return reply(response(false, message("login_failed")));
        }
        PicsyBackend.state().map("sessions").put(user.get("userid").getAsString(), String.valueOf(form.get("device_id")));
        JsonObject response = response(true, message("login_ok"));
        response.add("data", profile(user));
        return reply(response);
    }

    private Response registerUser(Request req) {
        Map<String, String> form = req.form();
        String username = form.get("username");
        if (findUser(username, form.get("country_code")) != null) {
            return reply(response(false, message("already_registered")));
        }
        sendOtp(username, username);
        JsonObject response = response(true, message("otp_sent", username));
        response.addProperty("is_retail", true);
        return reply(response);
    }

    /**
     * A phone number without its country code is refused with errcode Err010 and no response.
     */
    private Response forgotPassword(Request req) {
        Map<String, String> form = req.form();
        String username = form.get("username");
        if ("phone_number".equals(form.get("username_type")) && isEmpty(form.get("country_code"))) {
            JsonObject reply = new JsonObject();
            reply.addProperty("errcode", "Err010");
            return Response.json(reply);
        }
        if (findUser(username, form.get("country_code")) == null) {
            return reply(response(false, message("no_account", username)));
        }
        sendOtp(username, username);
        return reply(response(true, message("otp_sent", username)));
    }

    /**
     * verify_type "AV" checks the code sent by verifyAccount for that user and marks the
     * verified attribute; otherwise the code sent to the username is checked.
     */
    private Response verifyOtp(Request req) {
        Map<String, String> form = req.form();
        if ("AV".equals(form.get("verify_type"))) {
            String userId = form.get("user_id");
            Object pending = userId == null ? null : PicsyBackend.state().map("accountVerification").get(userId);
            if (pending == null || !otpMatches("account:" + userId, form.get("otp"))) {
                return reply(response(false, message("otp_wrong")));
            }
            JsonObject user = userById(userId);
            user.addProperty("mobile".equals(pending) ? "verify_mobile" : "verify_email", 1);
            return reply(response(true, message("otp_verified")));
        }
        String username = form.get("username");
        if (!otpMatches(username, form.get("otp"))) {
            return reply(response(false, message("otp_wrong")));
        }
        PicsyBackend.state().map("otpVerified").put(username, true);
        return reply(response(true, message("otp_verified")));
    }

    private Response setPassword(Request req) {
        Map<String, String> form = req.form();
        String email = form.get("email");
        String phone = form.get("phone_number");
        if (findUser(form.get("username"), form.get("country_code")) != null
                || (!isEmpty(phone) && findUser(phone, form.get("country_code")) != null)) {
            return reply(response(false, message("already_registered")));
        }
        JsonObject user = new JsonObject();
        user.addProperty("userid", nextUserId());
        user.addProperty("firstname", form.get("first_name"));
        user.addProperty("lastname", form.get("last_name"));
        user.addProperty("username", form.get("username"));
        user.addProperty("email", email);
        user.addProperty("phone_number", isEmpty(phone) ? "" : phone);
        user.addProperty("country_code", isEmpty(form.get("country_code")) ? 0 : Integer.parseInt(form.get("country_code")));
        user.addProperty("gender", form.get("gender"));
        user.addProperty("dob", "0000-00-00");
        user.addProperty("userType", 0);
        user.addProperty("is_retail", "1".equals(form.get("is_retail")));
        user.addProperty("verify_email", isVerified(email) ? 1 : 0);
        user.addProperty("verify_mobile", isVerified(phone) ? 1 : 0);
        user.addProperty("referral_code", "");
        user.addProperty("extrafields", form.get("extrafields"));
        user.addProperty("password", form.get("password"));
        users().put(user.get("userid").getAsString(), user);
        return reply(passwordResponse(user, message("registered")));
    }

    private Response resetPassword(Request req) {
        Map<String, String> form = req.form();
        String username = form.get("username");
        JsonObject user = findUser(username, form.get("country_code"));
        if (user == null || !otpMatches(username, form.get("otp"))) {
            return reply(passwordResponse(null, message("otp_wrong")));
        }
        if (!String.valueOf(form.get("password")).equals(form.get("confirm_password"))) {
            return reply(passwordResponse(null, message("password_mismatch")));
        }
        user.addProperty("password", form.get("password"));
        PicsyBackend.state().map("otp").remove(username);
        return reply(passwordResponse(user, message("password_changed")));
    }

    /**
     * The social account is matched by its email; an unknown email becomes a new retail user.
     */
    private Response registerSocial(Request req) {
        Map<String, String> form = req.form();
        String email = form.get("email");
        if (isEmpty(email) || isEmpty(form.get("app_user_id"))) {
            return reply(response(false, message("social_failed")));
        }
        JsonObject user = findUser(email, null);
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            user.addProperty("userid", nextUserId());
            user.addProperty("firstname", form.get("firstname"));
            user.addProperty("lastname", form.get("lastname"));
            user.addProperty("username", email);
            user.addProperty("email", email);
            user.addProperty("phone_number", "");
            user.addProperty("country_code", 0);
            user.addProperty("dob", "0000-00-00");
            user.addProperty("userType", 0);
            user.addProperty("is_retail", true);
            user.addProperty("verify_email", 1);
            user.addProperty("verify_mobile", 0);
            user.addProperty("referral_code", "");
            user.addProperty("password", "");
            users().put(user.get("userid").getAsString(), user);
        }
        user.addProperty(form.get("social_platform") + "_id", form.get("app_user_id"));
        JsonObject response = response(true, message("login_ok"));
        JsonObject data = profile(user);
        data.addProperty("new_registered", isNew);
        response.add("data", data);
        return reply(response);
    }

    /**
     * A code is valid when it is another user's referral code; it can be applied once per user.
     */
    private Response refer(Request req) {
        Map<String, String> form = req.form();
        String code = String.valueOf(form.get("referral_code"));
        String userId = form.get("user_id");
        JsonObject owner = null;
        for (Object value : users().values()) {
            JsonObject user = (JsonObject) value;
            if (code.equalsIgnoreCase(user.get("referral_code").getAsString()) && !code.isEmpty()) {
                owner = user;
            }
        }
        Map<String, Object> referred = PicsyBackend.state().map("referred");
        if (owner == null || userById(userId) == null || owner.get("userid").getAsString().equals(userId)
                || referred.containsKey(userId)) {
            return reply(response(false, message("referral_invalid")));
        }
        referred.put(userId, code);
        String applied = message("referral_applied", owner.get("firstname").getAsString());
        JsonObject response = response(true, applied);
        JsonObject data = new JsonObject();
        data.addProperty("success_title", message("referral_title"));
        data.addProperty("success_message", applied);
        response.add("data", data);
        return reply(response);
    }

    // ---- shared with AccountApi ----

    static JsonObject section() {
        return PicsyBackend.data("registration");
    }

    static String message(String key, String... args) {
        String text = section().getAsJsonObject("messages").get(key).getAsString();
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }

    /**
     * The users of this run: those of the data file, then those registered by the app.
     */
    static Map<String, Object> users() {
        Map<String, Object> users = PicsyBackend.state().map("users");
        synchronized (users) {
            if (PicsyBackend.state().map("registration").putIfAbsent("seeded", true) == null) {
                for (JsonElement element : section().getAsJsonArray("users")) {
                    JsonObject user = element.getAsJsonObject().deepCopy();
                    users.put(user.get("userid").getAsString(), user);
                }
            }
        }
        return users;
    }

    static JsonObject userById(String userId) {
        return userId == null ? null : (JsonObject) users().get(userId);
    }

    /**
     * By email, user name or phone number; a phone number must also match a given country code.
     */
    static JsonObject findUser(String username, String countryCode) {
        if (isEmpty(username)) {
            return null;
        }
        for (Object value : users().values()) {
            JsonObject user = (JsonObject) value;
            if (username.equalsIgnoreCase(text(user, "email")) || username.equalsIgnoreCase(text(user, "username"))) {
                return user;
            }
            if (username.equals(text(user, "phone_number"))
                    && (isEmpty(countryCode) || countryCode.equals(text(user, "country_code")))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The profile as the app stores it: the user without the password, with its photo counts.
     */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        return ChildDashBoardApi.withCounts(profile);
    }

    /**
     * Issues the next code of the run (counting up from "first_otp"), kept under key, and sends
     * it to an address.
     */
    static String sendOtp(String key, String address) {
        Map<String, Object> counters = PicsyBackend.state().map("registration");
        int next;
        synchronized (counters) {
            next = (Integer) counters.getOrDefault("otpIssued", 0);
            counters.put("otpIssued", next + 1);
        }
        String otp = String.valueOf(section().get("first_otp").getAsInt() + next);
        PicsyBackend.state().map("otp").put(key, otp);
        String sms = message("otp_sms", otp);
        PicsyBackend.state().map("sms").put(address, sms);
        System.out.println("[backend] message to " + address + ": " + sms);
        return otp;
    }

    static boolean otpMatches(String key, String otp) {
        Object sent = key == null ? null : PicsyBackend.state().map("otp").get(key);
        return sent != null && sent.equals(otp);
    }

    static JsonObject response(boolean status, String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.addProperty("message", message);
        return response;
    }

    static Response reply(JsonObject response) {
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        return Response.json(reply);
    }

    private static JsonObject passwordResponse(JsonObject user, String message) {
        JsonObject response = response(user != null, message);
        if (user != null) {
            response.add("user_data", profile(user));
        }
        return response;
    }

    private static boolean isVerified(String address) {
        return !isEmpty(address) && PicsyBackend.state().map("otpVerified").containsKey(address);
    }

    private static String nextUserId() {
        int max = 0;
        for (String id : users().keySet()) {
            if (id.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id));
            }
        }
        return String.valueOf(max + 1);
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
