package net.brisarex.utils;

import java.util.Locale;

public class OpenSourceCollections {

    private static final String UNITS = "KMGTPE";

    /**
     * 按 1024 进制换算: 1536 -> "1.5 KB", 1023 -> "1023 B"
     */
    public static String humanReadableByteCountBin(long bytes) {
        return format(bytes, " ");
    }

    /**
     * 同上, 数值与单位之间无空格: 1536 -> "1.5KB"
     */
    public static String humanReadableByteCountBinCompact(long bytes) {
        return format(bytes, "");
    }

    private static String format(long bytes, String separator) {
        // Below 1024 the value is whole bytes with no decimal. Negative input also lands here,
        // e.g. "-5 B".
        if (bytes < 1024) {
            return bytes + separator + "B";
        }
        int unit = -1;
        double value = bytes;
        // Unit starts at -1, so the first division picks K. The loop stops at E, so Long.MAX_VALUE
        // gives "8.0 EB".
        while (value >= 1024 && unit < UNITS.length() - 1) {
            value /= 1024;
            unit++;
        }
        // Uses the default locale, so some locales print "1,5 KB".
        return String.format(Locale.getDefault(), "%.1f%s%cB", value, separator, UNITS.charAt(unit));
    }
}
