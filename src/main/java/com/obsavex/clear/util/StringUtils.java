package com.obsavex.clear.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /**
     * Only hexadecimal digits, like the hashed account folders of WeChat.
     */
    public static boolean isHexNumber(String text) {
        // matches needs the whole text to fit, and + needs at least one digit, so "" is false.
        return text != null && text.matches("[0-9a-fA-F]+");
    }

    /**
     * A QQ number: 5 to 11 digits, not starting with 0.
     */
    public static boolean isQQAccount(String text) {
        // "10000" passes; "01234" and "1234" fail.
        return text != null && text.matches("[1-9][0-9]{4,10}");
    }

    /**
     * The number rounded half up to the given decimals, e.g. rounding("12.35", 1) is "12.4".
     */
    public static String rounding(String number, int scale) {
        // Non-numbers throw NumberFormatException. Negatives round away from zero: "-12.35" gives
        // "-12.4". toPlainString avoids exponent form such as "1E+3".
        return new BigDecimal(number.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
