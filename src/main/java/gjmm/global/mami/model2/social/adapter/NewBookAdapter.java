/*
 * Shows books from one of two sources in the same row layout: setList fills rows from BookHomeBean
 * items and setList1 from HomeData.BookBean items. The last setter called sets type. type then
 * picks which list is counted and which holder method binds each row. The other list is kept but
 * not shown.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.home.model.BookHomeBean;
import gjmm.global.mami.model2.home.model.HomeData;
import gjmm.global.mami.model2.social.holder.NewBookHolder;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class NewBookAdapter extends RecyclerView.Adapter<NewBookHolder> {
    private List<BookHomeBean> list;
    private List<HomeData.BookBean> list1;
    private int type=0;

    public void setList(List<BookHomeBean> list) {
        this.list = list;
        type=0;
        notifyDataSetChanged();
    }

    public void setList1(List<HomeData.BookBean> list1) {
        this.list1 = list1;
        type=1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewBookHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_new_book_item, viewGroup, false);
        return new NewBookHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewBookHolder viewHolder, int i) {
        if(type==0){
            viewHolder.setData(list.get(i));
        }else{
            viewHolder.setData1(list1.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list in the active source gives zero rows, even when the other list holds items.
        int count=0;
        if(type==0){
            count=list==null?0:list.size();
        }else{
            count=list1==null?0:list1.size();
        }
        return count;
    }
}
