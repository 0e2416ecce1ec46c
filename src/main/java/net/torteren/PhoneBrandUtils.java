/*
 * Tells which device maker the app runs on by comparing Build.MANUFACTURER, and for one maker
 * Build.BRAND, case-insensitively with fixed lowercase constants, and turns hexadecimal text into
 * bytes or a String. The brand checks read only static build fields, so each one gives the same
 * answer for the whole process. hexToString calls hexToBytes, which reads two characters per byte
 * and maps each one through hexCharToByte.
 */
package net.torteren;

import android.os.Build;

public class PhoneBrandUtils {
    private static final String TAG = PhoneBrandUtils.class.getSimpleName();

    public static final String MANUFACTURER_HUAWEI = "huawei";
    public static final String MANUFACTURER_LENOVO = "lenovo";
    //华为的荣耀手机
    public static final String MANUFACTURER_HONOR = "honor";
    public static final String MANUFACTURER_LETV = "letv";
    public static final String MANUFACTURER_VIVO = "vivo";
    public static final String MANUFACTURER_OPPO = "oppo";
    public static final String MANUFACTURER_SAMSUNG = "samsung";
    public static final String MANUFACTURER_ZTE = "zte";
    public static final String MANUFACTURER_YULONG = "yulong";//酷派
    public static final String MANUFACTURER_LG = "lg";
    public static final String MANUFACTURER_MEIZU = "meizu";
    public static final String MANUFACTURER_SONY = "sony";
    public static final String MANUFACTURER_XIAOMI = "xiaomi";
    public static final String MANUFACTURER_MINORITY = "other1";

    public static boolean isHuaweiManufactured() {
        return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_HUAWEI);
    }

    public static boolean isMeizu() {
        return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_MEIZU);
    }

    /**
     * True only when the manufacturer matches MANUFACTURER_HUAWEI and the brand is
     * MANUFACTURER_HONOR; together with isHuaweiOriginal it splits every device of that
     * manufacturer into exactly one of the two.
     */
    public static boolean isHuaweiHonor() {
        return (isHuaweiManufactured() && Build.BRAND.equalsIgnoreCase(MANUFACTURER_HONOR));
    }

    public static boolean isHuaweiOriginal() {
        return (isHuaweiManufactured() && !Build.BRAND.equalsIgnoreCase(MANUFACTURER_HONOR));
    }

    public static boolean isVivo() {
        return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_VIVO);
    }

    public static boolean isOppo() {
        return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_OPPO);
    }

    public static boolean isXiaomi() {
        return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_XIAOMI);
    }

    /**
     * True for an isVivo device at any SDK level, or for an isOppo device from API 28
     * (VERSION_CODES.P) up; an isOppo device on API 27 gives false.
     */
    public static boolean isLockScreenProtected() {
        return (isVivo() || (isOppo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P));
    }

    /**
     * Each character's index equals its nibble value, which hexCharToByte relies on.
     */
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * 将16进制字符串转换成字节数组
     */
    public static byte[] hexToBytes(String hex) {
        // Null or empty input gives null, not an empty array.
        if (hex == null || hex.equals("")) {
            return null;
        }
        // Uppercasing lets lowercase digits match HEX_DIGITS.
        hex = hex.toUpperCase();
        // Two characters make one byte; with an odd length the last character is not read.
        int length = hex.length() / 2;
        char[] hexChars = hex.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The even-position digit is the high nibble: "3F" gives (3 << 4) | 15 = 63, and "FF"
            // gives 255, which the cast stores as -1.
            bytes[i] = (byte) (hexCharToByte(hexChars[pos + 1]) | (hexCharToByte(hexChars[pos]) << 4));
        }
        return bytes;
    }

    /**
     * 字符转换为字节
     */
    public static byte hexCharToByte(char c) {
        // Returns the digit's position in HEX_DIGITS, e.g. 'A' gives 10; letters are found only in
        // uppercase.
        return (byte) HEX_DIGITS.indexOf(c);
    }

    /**
     * 将16进制字符串转换成字符串
     */
    public static String hexToString(String str) {
        byte[] bytes = hexToBytes(str);
        if (bytes != null) {
            // Decodes the bytes with the platform default charset.
            return new String(bytes);
        }
        return null;
    }

}
