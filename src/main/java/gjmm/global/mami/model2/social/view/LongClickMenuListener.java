package gjmm.global.mami.model2.social.view;

import android.view.View;

public interface LongClickMenuListener {
    void setMenu(View menu);
}
