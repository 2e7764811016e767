package gjmm.global.comodule.ui;

import android.content.Context;

/**
 * The app's default pull-to-refresh header.
 */
public class FlyBeefRefresh extends CircleLoadHead {

    public FlyBeefRefresh(Context context) {
        super(context);
    }
}
