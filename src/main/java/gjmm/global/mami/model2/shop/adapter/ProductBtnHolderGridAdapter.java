/*
 * Grid adapter fed by one of two lists: Home_icon items through setData, or HomeCatData items
 * through setData1. Calling setData1 switches type to 1 for good, after which only data1 is
 * counted and bound, and each holder's selection is forwarded to the optional ClickListener.
 */
package gjmm.global.mami.model2.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.home.model.HomeCatData;
import gjmm.global.mami.model2.shop.holder.ProductBtnGridItemHolder;
import gjmm.global.mami.model2.shop.model.Home_icon;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ProductBtnHolderGridAdapter extends RecyclerView.Adapter<ProductBtnGridItemHolder> {

    private List<Home_icon> data;
    private List<HomeCatData> data1;
    private int type = 0;
    private ClickListener clickListener;

    @NonNull
    @Override
    public ProductBtnGridItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with a null root, so the cell's layout params come from the RecyclerView's
        // layout manager rather than from the layout file's root.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_hot_cell_btn, null);
        return new ProductBtnGridItemHolder(view, viewGroup.getContext());
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductBtnGridItemHolder productBtnGridItemHolder, int i) {
        // In type 0 the holder gets no select listener, so taps on icon cells are never forwarded.
        if (type==0) {
            productBtnGridItemHolder.setData(data.get(i));
        } else {
            productBtnGridItemHolder.setData1(data1.get(i));
            productBtnGridItemHolder.setSelectListener(new ProductBtnGridItemHolder.SelectListener() {
                @Override
                public void selectClick(HomeCatData item) {
                    // The listener is optional; without one, selections are ignored.
                    if (clickListener!=null) {
                        clickListener.selectClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (type==0) {
            // Math.ceil of an int size returns the same value, so the count is simply the list
            // size, or 0 when no list is set.
            return data!=null?((int)Math.ceil(data.size())):0;
        } else {
            return data1!=null?((int)Math.ceil(data1.size())):0;
        }
    }

    public void setData(List<Home_icon> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Nothing resets type to 0, so a later setData call changes data but not what is shown or
     * counted.
     */
    public void setData1(List<HomeCatData> data) {
        this.data1 = data;
        type=1;
        notifyDataSetChanged();
    }


    public interface ClickListener{
        void selectClick(HomeCatData item);
    }


}
