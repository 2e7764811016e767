/*
 * Shows a fixed set of five beauty grades labelled 0 to 4, highlights the cell whose index equals
 * the stored grade, and passes taps to an externally set listener.
 */
package gjmm.global.mami.model2.release.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.release.holder.BeautifyHolder;
import gjmm.global.mami.model2.release.view.MyItemClickListener;
import gjmm.yicaoting.qidu.R;

//美颜
public class BeautifyAdapter extends RecyclerView.Adapter<BeautifyHolder> {
    private MyItemClickListener listener;
    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Index of the highlighted cell; a value outside 0 to 4 leaves every cell unselected.
     */
    private int getBeautifyGrade = 0;
    public BeautifyAdapter(int getBeautifyGrade){
        this.getBeautifyGrade = getBeautifyGrade;
    }
    public void setGetBeautifyGrade(int getBeautifyGrade) {
        this.getBeautifyGrade = getBeautifyGrade;
        // Rebinds all cells so the old highlight clears and the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    public BeautifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.beautify_list_item, parent, false);
        BeautifyHolder viewHolder = new BeautifyHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BeautifyHolder holder, int position) {
        // For example, grade 2 marks only the third cell. The else branch resets the others,
        // because holders are recycled.
        if (getBeautifyGrade == position){
            holder.tv_grade.setBackgroundResource(R.drawable.border_60_d1a570);
        } else {
            holder.tv_grade.setBackgroundResource(R.drawable.sharp_50_5e5e5e);
        }
        holder.tv_grade.setText(position+"");
        holder.tv_grade.setOnClickListener(view -> {
            // The listener is read here without a check, so it must be set before the first tap.
            listener.onItemClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
