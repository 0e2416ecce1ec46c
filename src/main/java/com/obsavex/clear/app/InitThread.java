/*
 * Background thread that runs the app's startup initialization through InitHolder, passing the
 * global Application context and the channel read from App.
 */
package com.obsavex.clear.app;

import android.app.Application;

import com.basic.core.app.AppContext;
import com.obsavex.clear.app.holder.InitHolder;

public class InitThread extends Thread {

    @Override
    public void run() {
        super.run();

        App.getInstance().getChannel();

        InitHolder.getInstance().init((Application) AppContext.getAppContext(), App.getInstance().getChannel());
    }


}
