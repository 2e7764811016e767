/*
 * Holds a row whose clickable container ll_click is exposed publicly. It binds no data itself, so
 * the caller sets any click behavior.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

public class LookMoreHolder extends RecyclerView.ViewHolder {
    public LinearLayout ll_click;
    public LookMoreHolder(@NonNull View itemView) {
        super(itemView);
        ll_click = itemView.findViewById(R.id.ll_click);
    }
}
