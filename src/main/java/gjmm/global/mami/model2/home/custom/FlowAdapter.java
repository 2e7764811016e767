/*
 * Holds the item list and builds item views for an attached JDFoldLayout. The layout calls
 * getCount and createView for every position on each refresh, and setNewData rebuilds it.
 */
package gjmm.global.mami.model2.home.custom;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the item views of a JDFoldLayout: getView creates one, initView binds it.
 */
public abstract class FlowAdapter<T> {
    private List<T> data = new ArrayList<>();
    private JDFoldLayout layout;

    public abstract View getView(ViewGroup parent, T item, int position);

    public abstract void initView(View view, T item, int position);

    public void setNewData(List<T> list) {
        // null becomes an empty list; the given list is kept as is, so later changes to it appear
        // on the next refresh.
        data = list == null ? new ArrayList<>() : list;
        if (layout != null) layout.refresh();
    }

    int getCount() {
        return data.size();
    }

    View createView(ViewGroup parent, int position) {
        T item = data.get(position);
        View view = getView(parent, item, position);
        initView(view, item, position);
        return view;
    }

    void attach(JDFoldLayout layout) {
        this.layout = layout;
    }
}
