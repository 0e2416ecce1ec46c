/*
 * Passes RxJava's IO scheduler and Android's main-thread scheduler, in that order, to
 * BaseScheduler.
 */
package com.basic.core.rx.scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IoMainScheduler extends BaseScheduler {
    public IoMainScheduler() {
        super(Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
