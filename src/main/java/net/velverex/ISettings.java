package net.velverex;

public interface ISettings {

    /**
     * Returns defaultValue when the key is absent.
     */
    long readLong(String key, long defaultValue);

    void writeLong(String key, long value);
}
