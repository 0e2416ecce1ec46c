/*
 * Lists running app processes off the main thread with AndroidProcesses. It sorts them by the name
 * from Utils.getName, ignoring case, so "alpha" comes before "Beta". The sorted list is then
 * handed to the listener on the main thread.
 */
package com.obsavex.clear.ui.clean;

import android.content.Context;
import android.os.AsyncTask;

import com.obsavex.clear.util.Utils;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AndroidAppProcessLoader extends AsyncTask<Void, Void, List<AndroidAppProcess>> {

    private final Context context;
    private final Listener listener;

    public AndroidAppProcessLoader(Context context, Listener listener) {
        // Keeping the application context means a running task does not hold an Activity alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected List<AndroidAppProcess> doInBackground(Void... params) {
        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        // The sort works in place, and each comparison resolves both names again through
        // Utils.getName.
        Collections.sort(processes, new Comparator<AndroidAppProcess>() {
            @Override
            public int compare(AndroidAppProcess p1, AndroidAppProcess p2) {
                return Utils.getName(context, p1).compareToIgnoreCase(Utils.getName(context, p2));
            }
        });
        return processes;
    }

    @Override
    protected void onPostExecute(List<AndroidAppProcess> processes) {
        // Runs on the main thread and only when the task was not cancelled. The listener must be
        // non-null.
        listener.onComplete(processes);
    }

    public interface Listener {
        void onComplete(List<AndroidAppProcess> processes);
    }

}
