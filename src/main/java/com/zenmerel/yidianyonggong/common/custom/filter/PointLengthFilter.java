/*
 * Input filter that limits a field to digits with at most DECIMAL_DIGITS places after the point,
 * by checking the whole text as it would look after each edit.
 */
package com.zenmerel.yidianyonggong.common.custom.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PointLengthFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;//小数点后保留的位数
    private Pattern mPattern;

    public PointLengthFilter() {
        // Matches digits with an optional point and up to two decimals, the empty string, or a
        // lone point.
        mPattern = Pattern.compile("[0-9]+((\\.[0-9]{0,"+DECIMAL_DIGITS+"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        // Builds the resulting text. With dest "12.3", the caret at the end and source "4", this
        // gives "12.34", which matches; typing "5" next gives "12.345", which fails.
        String destText = dest.subSequence(0,dstart).toString()+sourceText+dest.subSequence(dend, dest.length()).toString();
        Matcher matcher = mPattern.matcher(destText);
        if (!matcher.matches()) {
            // On failure the replaced span is returned in place of the input, so the old text
            // stays unchanged.
            return dest.subSequence(dstart,dend).toString();
        }
        return null;
    }
}
