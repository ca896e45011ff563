/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceAccount (profile edits and the
 * verification of a profile's mobile or email). The users are RegistrationApi's. */
package picsybackend;

import com.google.gson.JsonObject;

import java.util.Map;

public class AccountApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.post("api/user/edituser", this::editUser);
        r.post("api/user/verifyAccount", this::verifyAccount);
    }

    /**
     * A changed email or phone number is no longer verified. An email that another user has is
     * refused.
     */
    private Response editUser(Request req) {
        Map<String, String> form = req.form();
        JsonObject user = RegistrationApi.userById(form.get("user_id"));
        if (user == null) {
            return RegistrationApi.reply(RegistrationApi.response(false, RegistrationApi.message("no_account", form.get("user_id"))));
        }
        JsonObject other = RegistrationApi.findUser(form.get("email"), null);
        if (other != null && other != user) {
            return RegistrationApi.reply(RegistrationApi.response(false, RegistrationApi.message("already_registered")));
        }
        if (!String.valueOf(form.get("email")).equals(user.get("email").getAsString())) {
            user.addProperty("verify_email", 0);
        }
        user.addProperty("firstname", form.get("firstname"));
        user.addProperty("lastname", form.get("lastname"));
        user.addProperty("gender", form.get("gender"));
        user.addProperty("email", form.get("email"));
        user.addProperty("dob", RegistrationApi.isEmpty(form.get("dob")) ? "0000-00-00" : form.get("dob"));
        if (form.containsKey("phone_number")) {
            if (!String.valueOf(form.get("phone_number")).equals(user.get("phone_number").getAsString())) {
                user.addProperty("verify_mobile", 0);
            }
            user.addProperty("phone_number", form.get("phone_number"));
            user.addProperty("country_code", RegistrationApi.isEmpty(form.get("country_code")) ? 0 : Integer.parseInt(form.get("country_code")));
        }
        JsonObject response = RegistrationApi.response(true, RegistrationApi.message("profile_saved"));
        response.add("data", RegistrationApi.profile(user));
        return RegistrationApi.reply(response);
    }

    /**
     * Sends a code to the profile's mobile ("mobile") or email (any other type); verifyotp with
     * verify_type AV then checks it.
     */
    private Response verifyAccount(Request req) {
        Map<String, String> form = req.form();
        String userId = form.get("user_id");
        String value = form.get("attribute_value");
        if (RegistrationApi.userById(userId) == null || RegistrationApi.isEmpty(value)) {
            return RegistrationApi.reply(RegistrationApi.response(false, RegistrationApi.message("no_account", value)));
        }
        String type = "mobile".equals(form.get("attribute_type")) ? "mobile" : "email";
        PicsyBackend.state().map("accountVerification").put(userId, type);
        RegistrationApi.sendOtp("account:" + userId, value);
        return RegistrationApi.reply(RegistrationApi.response(true, RegistrationApi.message("otp_sent", value)));
    }
}
