/*
 * Checks that RegexInputFilter accepts an edit only when the whole resulting text matches the
 * pattern.
 */
package com.lormevel.picsy.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexInputFilterTest {

    @Test
    public void keepsOnlyInputThatMatchesTheWholeText() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setFilters(new InputFilter[]{new RegexInputFilter("[0-9]{0,4}")});
        input.append("12");
        input.append("a");
        input.append("345");
        // Traced: "12" passes, "12a" and "12345" (five digits) are refused, and "123" passes.
        input.append("3");
        assertEquals("123", input.getText().toString());
    }
}
