/*
 * Vertical list of category tabs built from a SearchModel. It keeps one selected tab highlighted
 * and reports that category's hot words, sub-categories, hot brands and id to a click listener.
 * setTab(model, pos) rebuilds every row and fills index-aligned lists with each row's labels,
 * indicator and click target. Each row's click handler and setTab(cat_id) then recolor all rows
 * through those lists. Selecting by id needs the model from a prior rebuild.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.model2.search.model.SearchBrandModel;
import gjmm.global.mami.model2.search.model.SearchCatModel;
import gjmm.global.mami.model2.search.model.SearchCatModel_v2;
import gjmm.global.mami.model2.search.model.SearchHotWordModel;
import gjmm.global.mami.model2.search.model.SearchModel;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchTab extends LinearLayout {

    private LayoutInflater inflater;
    /**
     * c_tvs, e_tvs, inds and mains hold, at index i, the views of the row for
     * model.category.get(i).
     */
    private List<TextView> c_tvs = new ArrayList<>();
    private List<TextView> e_tvs = new ArrayList<>();
    private List<View> mains = new ArrayList<>();
    private List<View> inds = new ArrayList<>();
    private SearchModel model;
    private SearchTabOnClickListener clickListener;

    public interface SearchTabOnClickListener {
        void onItemClick(int pos, List<SearchHotWordModel> hotWord, List<SearchCatModel> sub_cat,List<SearchCatModel_v2> sub_cat_v2,List<SearchBrandModel> hot_brand,String cat_id);
    }

    public SearchTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchTab(Context context) {
        super(context);
        init(context);
    }

    public void setTabOnClickListener(SearchTabOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Selects every category whose cat_id matches, highlighting it and notifying the listener once
     * per match. A null model or category list returns early, and an id with no match leaves all
     * rows unselected. The listener is called without a null check, so it must be set first.
     */
    public void setTab(String cat_id) {
        if (model == null || model.category == null) {
            return;
        }
        for (int i = 0; i < model.category.size(); i++) {
            if (TextUtils.equals(cat_id, model.category.get(i).cat_id)) {
                c_tvs.get(i).setTextColor(0xFFFF2837);
                e_tvs.get(i).setTextColor(0xFFFF2837);
                inds.get(i).setVisibility(VISIBLE);
                clickListener.onItemClick(i, model.category.get(i).hotword, model.category.get(i).sub_cat, model.category.get(i).sub_cat_v2,model.category.get(i).hot_brand,model.category.get(i).cat_id);
            } else {
                c_tvs.get(i).setTextColor(0xFF333333);
                e_tvs.get(i).setTextColor(0xFFB9B9B9);
                inds.get(i).setVisibility(GONE);
            }
        }
        // Runs after any selection, whether or not an id matched, storing "0" under search_tab_id.
        PreferenceUtils.putString(getContext(),"search_tab_id","0");
    }
    /**
     * Rebuilding highlights row pos without notifying the listener; a pos outside 0..size-1 leaves
     * no row highlighted.
     */
    public void setTab(final SearchModel model, int pos) {
        removeAllViews();
        c_tvs.clear();
        e_tvs.clear();
        inds.clear();
        mains.clear();
        this.model = model;

        for (int i = 0; i < model.category.size(); i++) {
            // One search_parent_tabview layout per category, inflated without a parent and added
            // in category order.
            View v = inflater.inflate(R.layout.search_parent_tabview, null);
            TextView c_tv = v.findViewById(R.id.tv_cname);
            TextView e_tv = v.findViewById(R.id.tv_ename);
            View ind = v.findViewById(R.id.v_iscurr);
            View main = v.findViewById(R.id.item);
            c_tv.setText(model.category.get(i).cat_name);
            e_tv.setText(model.category.get(i).cat_ename);
            if (pos == i) {
                c_tv.setTextColor(0xFFFF2837);
                e_tv.setTextColor(0xFFFF2837);
                ind.setVisibility(VISIBLE);
            } else {
                c_tv.setTextColor(0xFF333333);
                e_tv.setTextColor(0xFFB9B9B9);
                ind.setVisibility(GONE);
            }

            final int finalI = i;
            // The handler captures the model passed here and this row's index. It walks the
            // current lists, highlighting only that index and notifying the listener for it.
            RxView.clicks(main).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //tab switch
                    for (int j = 0; j < c_tvs.size(); j++) {
                        if (finalI == j) {
                            c_tvs.get(j).setTextColor(0xFFFF2837);
                            e_tvs.get(j).setTextColor(0xFFFF2837);
                            inds.get(j).setVisibility(VISIBLE);
                            clickListener.onItemClick(finalI, model.category.get(finalI).hotword, model.category.get(finalI).sub_cat, model.category.get(finalI).sub_cat_v2,
                                    model.category.get(finalI).hot_brand,model.category.get(finalI).cat_id);
                        } else {
                            c_tvs.get(j).setTextColor(0xFF333333);
                            e_tvs.get(j).setTextColor(0xFFB9B9B9);
                            inds.get(j).setVisibility(GONE);
                        }
                    }
                }
            });
            // Inserting at index i keeps positions 0..n-1 pointing at the newest views; these
            // lists are cleared at the start of each rebuild.
            c_tvs.add(i, c_tv);
            e_tvs.add(i, e_tv);
            inds.add(i, ind);
            mains.add(i, main);

            addView(v);
        }
    }
}
