/*
 * Base IFix whose setIsDevelopmentDevice does nothing; subclasses must implement every other IFix
 * method.
 */
package com.basic.core.upgrade.hotfix;

import android.content.Context;

/**
 * <b>功能描述：</b>核心框架中的热更新操作<br>
 */
public abstract class BaseFix implements IFix {
    @Override
    public void setIsDevelopmentDevice(Context context, boolean aIsDev) {
    }
}
