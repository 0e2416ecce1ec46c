/*
 * Factory returning a fresh IO-to-main-thread scheduler on every call.
 */
package com.basic.core.rx;

import com.basic.core.rx.scheduler.IoMainScheduler;

public class RxSchedulers {
    public static IoMainScheduler ioToMain() {
        return new IoMainScheduler();
    }
}
