package gjmm.global.comodule.asynctask;

import android.os.AsyncTask;

public final class AsyncTaskExecutor {

    private AsyncTaskExecutor() {
    }

    /**
     * Runs the task on the shared thread pool, so tasks do not wait for one another.
     */
    @SafeVarargs
    public static <P> void executeAsyncTask(BaseAsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
