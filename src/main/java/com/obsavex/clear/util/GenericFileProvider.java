/*
 * Extends FileProvider with no overrides and keeps the provider name as a constant.
 */
package com.obsavex.clear.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
    public static final String PROVIDER_NAME = "com.obsavex.clear.FILE_PROVIDER";
}
