/*
 * Collects form fields and rules through chained setters, then validate checks them and reports
 * exactly one outcome to a LoginValidator. Fields registered with inputValidators are tested for
 * emptiness first. After that, email, username and password are checked in a fixed order of rules,
 * and the first rule that fails decides which callback fires.
 */
package LanviNo;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

public class LoginUtils {
    String passwordPattern;
    int minLengthPass, maxLengthPass;
    EditText[] texts;
    EditText email;
    EditText password;
    EditText username;
    boolean isEmail = false;
    boolean isPassLengthToBeChecked = false;

    private LoginUtils() {

    }

    public static LoginUtils with() {
        return new LoginUtils();
    }

    /**
     * These fields are checked for emptiness before any other rule, in argument order; null
     * entries are skipped.
     */
    public LoginUtils inputValidators(EditText... inputFields) {
        this.texts = inputFields;
        return this;
    }

    public LoginUtils isEmail() {
        isEmail = true;
        return this;
    }

    public LoginUtils setEmail(EditText email) {
        isEmail = true;
        this.email = email;
        return this;
    }

    public LoginUtils setPassword(EditText password) {
        this.password = password;
        return this;
    }

    public LoginUtils setUserName(EditText username) {
        this.username = username;
        return this;
    }


    public LoginUtils setPasswordPattern(String pattern) {
        this.passwordPattern = pattern;
        return this;

    }

    /**
     * Turns on the length check with inclusive bounds: min 6 and max 12 accept passwords of 6 to
     * 12 characters.
     */
    public LoginUtils setPassLength(int min, int max) {
        isPassLengthToBeChecked = true;
        this.minLengthPass = min;
        this.maxLengthPass = max;

        return this;
    }

    /**
     * Sets exactly the same state as setPassLength.
     */
    public LoginUtils setCheckValue(int min, int max) {
        isPassLengthToBeChecked = true;
        this.minLengthPass = min;
        this.maxLengthPass = max;

        return this;
    }

    /**
     * A true result from validateAllViews means emptyInputs has already fired, so nothing else
     * runs. Otherwise the first failing branch below is the only callback, and verified fires only
     * if every branch passes.
     */
    public void validate(LoginValidator inputValidator) {
        if (!validateAllViews(inputValidator)) {
            if (email != null && TextUtils.isEmpty(email.getText().toString())) {
                inputValidator.emptyInputs(email);
            } else if (username != null && TextUtils.isEmpty(username.getText().toString())) {
                inputValidator.emptyInputs(username);
            } else if (password != null && TextUtils.isEmpty(password.getText().toString())) {
                inputValidator.emptyInputs(password);
            } else if (email != null && !isEmailValid(email.getText().toString())) {
                inputValidator.invalidEmail();
            } else if (password != null && isPassLengthToBeChecked && (!(password.getText().toString().length() >= minLengthPass) || !(password.getText().toString().length() <= maxLengthPass))) {
                inputValidator.wrongPasswordLength();
            } else if (passwordPattern != null && !password.getText().toString().matches(passwordPattern)) {
                inputValidator.passwordPatternMismatch();
            } else {
                inputValidator.verified();
            }
        }
    }

    /**
     * Returns true only after it has reported the first empty field, which tells validate to stop;
     * it returns false when no fields were registered or none is empty.
     */
    private boolean validateAllViews(LoginValidator inputValidator) {
        if (texts == null) {
            return false;
        }
        for (EditText inputField : texts) {
            if (inputField != null && TextUtils.isEmpty(inputField.getText().toString())) {
                inputValidator.emptyInputs(inputField);
                return true;
            }
        }
        return false;
    }

    private boolean isEmailValid(String email) {
        // Uses Android's built-in email pattern and needs the whole string to match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
