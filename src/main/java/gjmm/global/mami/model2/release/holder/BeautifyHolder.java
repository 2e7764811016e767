/*
 * Holds a row with a single grade TextView, looked up once and exposed publicly so the caller sets
 * its text.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.yicaoting.qidu.R;

public class BeautifyHolder  extends RecyclerView.ViewHolder{
    public TextView tv_grade;
    public BeautifyHolder(View itemView) {
        super(itemView);
        tv_grade = itemView.findViewById(R.id.tv_grade);

    }
}
