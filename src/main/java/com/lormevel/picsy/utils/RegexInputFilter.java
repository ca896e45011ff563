package com.lormevel.picsy.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * RegexInputFilter prevents further input based upon a regex
 * setup as filter to the TextView or EditText. No input that
 * would not match the regex will be accepted.
 *
 */
public class RegexInputFilter implements InputFilter {

    private Pattern mPattern;

    private static final String CLASS_NAME = RegexInputFilter.class
            .getSimpleName();

    /**
     * RegexInputFilter takes the regex to compile as a Pattern object
     *
     * @param p A compiled regex pattern for filtering input.
     */
    public RegexInputFilter(Pattern p) {
        // Pattern.compile(null) in the String constructor throws before this check is reached. An
        // invalid regex there throws PatternSyntaxException.
        if (p == null) {
            throw new IllegalArgumentException(CLASS_NAME + " requires a regex.");
        }
        mPattern = p;
    }

    /**
     * RegexInputFilter takes the regex to compile as a String
     * and creates a new Pattern object for filtering input.
     *
     * @param regex A regex string representing the pattern to filter input.
     */
    public RegexInputFilter(String regex) {
        this(Pattern.compile(regex));
    }

    /* (non-Javadoc)
     * @see android.text.InputFilter#filter(java.lang.CharSequence, int, int, android.text.Spanned, int, int)
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // The candidate is the whole current text followed by the whole source. start, end, dstart
        // and dend are not used, so replacements and mid-text inserts are tested as if appended.
        String result =
                dest.toString() + source.toString();

        Matcher m = mPattern.matcher(result);

        // Returning "" rejects the change. Returning null keeps the source as typed.
        if (!m.matches()) return "";

        return null;
    }
}
