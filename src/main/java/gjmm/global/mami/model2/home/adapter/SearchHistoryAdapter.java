/*
 * Supplies search history words to a FlowAdapter. getView inflates one item_search_history view
 * per word, and initView puts the word in its text view. Tapping the text reports the view and
 * position to the MyItemClickView from setItemClickView; the tap does nothing if none is set.
 */
package gjmm.global.mami.model2.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.model2.home.custom.FlowAdapter;
import gjmm.yicaoting.qidu.R;

public class SearchHistoryAdapter extends FlowAdapter<String> {

    private MyItemClickView itemClickView;

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    @Override
    public View getView(ViewGroup parent, String item, int position) {
        // The view is inflated without a parent, so the layout attributes on the XML root are not
        // turned into layout params here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, null);
    }

    @Override
    public void initView(View view, String item, int position) {
        AppCompatTextView appCompatTextView = view.findViewById(R.id.item_tv);
        appCompatTextView.setText(item);
        appCompatTextView.setOnClickListener(v -> {
            if (itemClickView != null) {
                itemClickView.itemClick(v, position);
            }
        });
    }

}
