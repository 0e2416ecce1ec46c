package app.job;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/**
 * 保活任务: 有网络时由系统拉起本进程
 */
public class KeepAliveJobScheduler {

    /**
     * Fixed id, so scheduling again replaces the pending job with this id instead of adding a
     * second one.
     */
    private static final int JOB_ID_NETWORK = 0x4b41;

    public static final KeepAliveJobScheduler instance = new KeepAliveJobScheduler();

    private KeepAliveJobScheduler() {
    }

    /**
     * One-shot job that runs once any network is connected; it is not periodic, so call this again
     * to rearm it.
     */
    public void scheduleNetworkJob(Context context) {
        JobInfo job = new JobInfo.Builder(JOB_ID_NETWORK, new ComponentName(context, NetworkJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(job);
    }

    /**
     * 进程被拉起即完成保活, 任务本身无需再做事
     */
    public static class NetworkJobService extends JobService {

        /**
         * False means the work is already done, so jobFinished never needs calling.
         */
        @Override
        public boolean onStartJob(JobParameters params) {
            return false;
        }

        /**
         * False asks the system not to reschedule a job it stopped.
         */
        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }
}
