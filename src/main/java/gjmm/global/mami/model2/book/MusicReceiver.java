/*
 * Forwards every broadcast action to NewPlayService as op 93.
 */
package gjmm.global.mami.model2.book;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import gjmm.global.mami.app.MyApp;

public class MusicReceiver extends BroadcastReceiver {
    public MusicReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("TAG", "MusicReceiver----------------onReceive-----------------" + intent.getAction());

        // The action is passed on unchanged under "click"; the service decides what each action
        // means.
        Intent intent1 = new Intent(context, NewPlayService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("op", 93);
        bundle.putString("click", intent.getAction());
        intent1.putExtras(bundle);
        MyApp.getApp().startForegroundService(intent1);
    }
}
