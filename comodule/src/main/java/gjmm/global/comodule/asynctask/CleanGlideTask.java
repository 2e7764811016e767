/*
 * Deletes Glide's disk cache from doInBackground, holding only the application context so that a
 * running task keeps no page alive.
 */
package gjmm.global.comodule.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache off the main thread.
 */
public class CleanGlideTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public CleanGlideTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Glide requires disk-cache clearing to run off the main thread, which is why it sits
        // here.
        Glide.get(context).clearDiskCache();
        return null;
    }
}
