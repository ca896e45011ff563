/*
 * Callbacks that report the single outcome of one login-form check: an empty field, a bad email, a
 * bad password, or success.
 */
package LanviNo;

import android.widget.EditText;

public interface LoginListener {
    void emptyInputs(EditText emptyInput);

    void invalidEmail();

    void passwordPatternMismatch();

    void wrongPasswordLength();

    void verified();
}
