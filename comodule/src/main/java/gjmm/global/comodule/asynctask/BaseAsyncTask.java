package gjmm.global.comodule.asynctask;

import android.os.AsyncTask;

/**
 * An AsyncTask whose background work is onExecute; progress is reported as Integer values.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Integer, Result> {

    @Override
    protected final Result doInBackground(Params... params) {
        return onExecute(params);
    }

    protected abstract Result onExecute(Params... params);
}
