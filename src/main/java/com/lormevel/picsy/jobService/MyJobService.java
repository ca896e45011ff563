package com.lormevel.picsy.jobService;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.lormevel.picsy.PicsyApplication;

/**
 * Framework job scheduler service backed by the application's job manager.
 */
public class MyJobService extends FrameworkJobSchedulerService {
    @Override
    protected JobManager getJobManager() {
        // The scheduler service runs its jobs through this manager, so it must be the one the jobs
        // were queued on.
        return PicsyApplication.getInstance().getBookTextJobManager();
    }
}
