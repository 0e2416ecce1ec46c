package net.brisarex.utils;

public class FlagUtils {

    /**
     * True only when every bit of flags is set: (0b110, 0b010) is true, (0b010, 0b110) is false.
     * Flags 0 is always true.
     */
    public static boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }
}
