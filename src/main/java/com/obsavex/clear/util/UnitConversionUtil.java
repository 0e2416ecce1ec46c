/*
 * Formats byte counts for display in 1024 steps across B, KB, MB and GB, picking the largest unit
 * whose threshold the size has reached. The variants differ only in spacing and output shape, and
 * every scaled value passes through divisin, which prints two decimals.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.text.format.Formatter;

import java.text.DecimalFormat;

public class UnitConversionUtil {
    /**
     * Base for every threshold: 1024, 1,048,576 and 1,073,741,824 bytes.
     */
    private static int unit = 1024;

    /**
     * 自动转换,以1024换算
     */
    public static String autoConversion(long size) {
        if (size < Math.pow(unit, 1)) {//小于1024字节
            return size + "B";
        } else if (size < Math.pow(unit, 2)) {//小于1024KB
            return divisin(size, Math.pow(unit, 1)) + "KB";
        } else if (size < Math.pow(unit, 3)) {//小于1024MB
            return divisin(size, Math.pow(unit, 2)) + "MB";
        } else {
            // GB is the top unit, so 2,199,023,255,552 bytes prints "2048.00GB".
            return divisin(size, Math.pow(unit, 3)) + "GB";
        }
    }

    public static String autoConversion(Context context, long size) {
        // Delegates to Android's Formatter, whose units and rounding come from the platform, not
        // from the 1024 steps the other methods use.
        return Formatter.formatFileSize(context, Long.valueOf(size));
    }

    /**
     *
     * 自动转换,以1024换算
     */
    public static String autoConversion2(long size) {
        // Zero has its own branch but prints what the byte branch would; every result ends with a
        // trailing space.
        if (size == 0){
            //0B
            return "0 B ";
        } else if (size < Math.pow(unit, 1)) {//小于1024字节
            return size + " B ";
        } else if (size < Math.pow(unit, 2)) {//小于1024KB
            return divisin(size, Math.pow(unit, 1)) + " KB ";
        } else if (size < Math.pow(unit, 3)) {//小于1024MB
            return divisin(size, Math.pow(unit, 2)) + " MB ";
        } else {
            return divisin(size, Math.pow(unit, 3)) + " GB ";
        }
    }
    /**
     * 自动转换,以1024换算
     */
    public static String[] autoConversion3(long size) {
        // Element 0 holds the number text and element 1 the unit; bytes use lowercase "b", so 512
        // gives {"512", "b"}.
        String[] sizes = {"0","b"};
        if (size == 0){
            //0B
            sizes[0] = "0";
            sizes[1] = "b";
        } else if (size < Math.pow(unit, 1)) {//小于1024字节
            sizes[0] = size + "";
            sizes[1] = "b";
        } else if (size < Math.pow(unit, 2)) {//小于1024KB
            sizes[0] = "" + divisin(size, Math.pow(unit, 1));
            sizes[1] = "KB";
        } else if (size < Math.pow(unit, 3)) {//小于1024MB
            sizes[0] = "" + divisin(size, Math.pow(unit, 2));
            sizes[1] = "MB";
        } else {
            sizes[0] = "" + divisin(size, Math.pow(unit, 3));
            sizes[1] = "GB";
        }
        return sizes;
    }

    public static String divisin(long a, double b) {
        // The ".00" pattern always shows two decimals with the default locale's separator: 1536 /
        // 1024 = 1.5 prints "1.50", and 5,368,709,120 / 1024³ prints "5.00".
        DecimalFormat df = new DecimalFormat(".00");
        return df.format((float) a / b);
    }
}
