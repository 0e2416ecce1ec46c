package com.basic.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handler that does not keep its owner alive: the message queue only holds weak references to
 * the posted runnables and to the callback, while this object holds them strongly. Once the
 * owner (and with it this handler) is gone, pending work is dropped instead of leaking the owner.
 */
public class WeakHandler {

    /**
     * The only strong reference to the callback; ExecHandler holds it weakly, so without this
     * field messages could go unhandled.
     */
    private final Handler.Callback mCallback;
    private final Handler mExec;
    /**
     * Keeps each posted runnable alive until it runs or is removed; locked because posts can come
     * from any thread.
     */
    private final List<Pending> mPending = new ArrayList<>();

    public WeakHandler() {
        // Looper.myLooper() is null on a thread without a looper, and the Handler cannot be built;
        // pass a Looper there.
        this(Looper.myLooper(), null);
    }

    public WeakHandler(Looper looper) {
        this(looper, null);
    }

    public WeakHandler(Handler.Callback callback) {
        this(Looper.myLooper(), callback);
    }

    private WeakHandler(Looper looper, Handler.Callback callback) {
        mCallback = callback;
        mExec = new ExecHandler(looper, new WeakReference<>(callback));
    }

    public final boolean post(Runnable r) {
        return mExec.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mExec.postDelayed(wrap(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        synchronized (mPending) {
            Iterator<Pending> it = mPending.iterator();
            while (it.hasNext()) {
                Pending p = it.next();
                // Identity match: every post of this runnable is removed, each through its own
                // wrapper.
                if (p.runnable == r) {
                    mExec.removeCallbacks(p.wrapper);
                    it.remove();
                }
            }
        }
    }

    /**
     * A null token removes every pending runnable and message.
     */
    public final void removeCallbacksAndMessages(Object token) {
        // A non-null token removes only messages carrying it; posted runnables and their mPending
        // entries stay.
        mExec.removeCallbacksAndMessages(token);
        if (token == null) {
            synchronized (mPending) {
                mPending.clear();
            }
        }
    }

    public final boolean sendMessage(Message msg) {
        // Delivered to the callback; with no callback the message is dropped.
        return mExec.sendMessage(msg);
    }

    private WeakRunnable wrap(Runnable r) {
        // A new wrapper per post, so posting one runnable twice gives two entries.
        WeakRunnable w = new WeakRunnable(r, this);
        synchronized (mPending) {
            mPending.add(new Pending(r, w));
        }
        return w;
    }

    private void done(WeakRunnable w) {
        synchronized (mPending) {
            Iterator<Pending> it = mPending.iterator();
            while (it.hasNext()) {
                if (it.next().wrapper == w) {
                    it.remove();
                    return;
                }
            }
        }
    }

    private static class Pending {
        final Runnable runnable;
        final WeakRunnable wrapper;

        Pending(Runnable runnable, WeakRunnable wrapper) {
            this.runnable = runnable;
            this.wrapper = wrapper;
        }
    }

    /**
     * Static so queued messages do not reference the WeakHandler.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback = mCallback.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * Queued in place of the runnable; both links are weak, the runnable is kept alive by the
     * handler's mPending.
     */
    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> mRunnable;
        private final WeakReference<WeakHandler> mOwner;

        WeakRunnable(Runnable runnable, WeakHandler owner) {
            mRunnable = new WeakReference<>(runnable);
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            WeakHandler owner = mOwner.get();
            Runnable runnable = mRunnable.get();
            // Once the handler is collected or the runnable removed, nothing runs.
            if (owner == null || runnable == null) {
                return;
            }
            // Entry removed before running, so the runnable can post itself again.
            owner.done(this);
            runnable.run();
        }
    }
}
