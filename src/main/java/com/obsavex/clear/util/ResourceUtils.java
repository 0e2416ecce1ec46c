/*
 * Reads files bundled in the app's assets through the AssetManager obtained from AppContext. Text
 * reading opens an asset, drains it into a byte array in 8 KB chunks with is2Bytes, then decodes
 * it with the platform default charset, or with a named one when isSpace finds a real name. Folder
 * handling walks asset paths recursively with AssetManager.list. IO failures are printed and
 * turned into null, an empty string or false instead of being thrown.
 */
package com.obsavex.clear.util;

import com.basic.core.app.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class ResourceUtils {
    /**
     * Chunk size for each read in is2Bytes: a 20,000-byte asset takes reads of 8192, 8192 and 3616
     * bytes, then a final read that returns -1.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * 递归遍历assets路径下的文件，路径读取失败时返回false
     */
    public static boolean copyFileFromAssets(String assetsFilePath, String destinationPath) {
        try {
            String[] fileList = AppContext.getAppContext().getAssets().list(assetsFilePath);
            boolean flag = true;
            // An empty listing, as for a plain file, ends the recursion with true. For a folder
            // each child is visited, and &= keeps the result false once any child fails without
            // skipping later children; destinationPath is only extended in step with the asset
            // path and passed down.
            if (fileList.length > 0) {
                for (String fileName : fileList) {
                    flag &= copyFileFromAssets(assetsFilePath + "/" + fileName, destinationPath + "/" + fileName);
                }
                return flag;
            } else {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when listing this path throws IOException; a nested path that fails is
        // caught in its own call and feeds false into the parent's &=.
        return false;
    }

    /**
     * Returns the raw AssetManager listing for the path, or null when listing throws IOException;
     * nothing is copied.
     */
    public static String[] copyFileFromAssets(String assetsFilePath) {
        try {
            String[] fileList = AppContext.getAppContext().getAssets().list(assetsFilePath);
            return fileList;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取asset的资源文件为字符串
     *
     * @param file 待读文件
     * @return 字符串
     */
    public static String readAssets2String(String file) {
        // Passing null makes isSpace true, so the bytes decode with the platform default charset.
        return readAssets2String(file, null);
    }

    /**
     * 读取asset的资源文件为字符串
     *
     * @param file        待读文件
     * @param charsetName 编码格式
     * @return 字符串
     */
    public static String readAssets2String(String file, String charsetName) {
        InputStream is;
        try {
            is = AppContext.getAppContext().getAssets().open(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // is2Bytes closes the stream on both its success and failure paths, so this method never
        // has to.
        byte[] bytes = is2Bytes(is);
        if (bytes == null) return null;
        // A blank name such as " " counts as absent, just like null.
        if (isSpace(charsetName)) {
            return new String(bytes);
        } else {
            try {
                return new String(bytes, charsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // An unknown charset name gives an empty string, while a missing asset or a read
                // failure gives null, so the two cases stay distinguishable.
                return "";
            }
        }
    }

    /**
     * 输入流转成字节数组
     *
     * @param is 输入流
     * @return 字节数组
     */
    private static byte[] is2Bytes(final InputStream is) {
        if (is == null) return null;
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            byte[] b = new byte[BUFFER_SIZE];
            int len;
            // read returns -1 only at end of stream; each pass copies just the len bytes it
            // filled, because a short read leaves bytes from an earlier pass at the end of b.
            while ((len = is.read(b, 0, BUFFER_SIZE)) != -1) {
                os.write(b, 0, len);
            }
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after both the normal return and the IOException path; close failures are only
            // printed, so they cannot replace the result already computed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 判断字符串是否为 null 或全为空白字符
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空白字符<br> {@code false}: 不为 null 且不全空白字符
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        // Character.isWhitespace also matches tabs and newlines, so "\t\n" counts like null, and
        // the empty string returns true because the loop never runs.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
