/*
 * Binds one category tab. It shows the bean name, remembers the bean id, and styles the tab as
 * selected when that id equals the current id passed in. Clicking reports the remembered id to the
 * ISearchView.
 */
package gjmm.global.mami.model2.search.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.search.view.ISearchView;
import gjmm.global.mami.model2.shop.model.ClassifyBean;
import gjmm.yicaoting.qidu.R;

public class SearchBarHolder extends RecyclerView.ViewHolder {
    /**
     * Overwritten on every bind. The click listener is set once in the constructor, so it reports
     * whichever item the holder shows after being recycled.
     */
    private int id;
    private TextView tv_cname,tv_ename;
    private View v_isCurr;

    public SearchBarHolder(@NonNull View itemView, ISearchView clickView) {
        super(itemView);
        v_isCurr = itemView.findViewById(R.id.v_iscurr);
        tv_cname = itemView.findViewById(R.id.tv_cname);
        tv_ename = itemView.findViewById(R.id.tv_ename);
        itemView.setOnClickListener(v -> clickView.clickBar(id));
    }

    public void setData(ClassifyBean bean,int currId){
        id = bean.id;
        tv_cname.setText(bean.name);
        // A selected tab shows the indicator and one shared color on both labels. Otherwise the
        // indicator is GONE and each label gets its own color.
        if(id == currId){
            v_isCurr.setVisibility(View.VISIBLE);
            tv_cname.setTextColor(0xffff2837);
            tv_ename.setTextColor(0xffff2837);
        }else {
            v_isCurr.setVisibility(View.GONE);
            tv_cname.setTextColor(0xff333333);
            tv_ename.setTextColor(0xffB9B9B9);
        }
    }
}
