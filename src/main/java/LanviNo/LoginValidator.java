/*
 * Gives an empty default for every LoginListener callback, so a caller passing one to validate
 * overrides only the outcomes it cares about.
 */
package LanviNo;

import android.widget.EditText;

public abstract class LoginValidator implements LoginListener {

    public void emptyInputs(EditText emptyInput) {

    }

    public void invalidEmail() {

    }

    public void passwordPatternMismatch() {

    }

    public void wrongPasswordLength() {

    }

    @Override
    public void verified() {

    }
}
