/*
 * Subclasses FileProvider unchanged and keeps its provider name string in a public constant.
 */
package com.obsavex.clear.util;

import androidx.core.content.FileProvider;

public class TencentProvider extends FileProvider {

    public static final String PROVIDER_NAME = "com.obsavex.clear.FILE_PROVIDER";
}
