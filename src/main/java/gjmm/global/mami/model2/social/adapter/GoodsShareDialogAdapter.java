/*
 * Backs a share dialog list with a fixed set of four actions, built once in the constructor. Each
 * action is a GoodsShareModel holding an icon, a label and an integer code. Rows are inflated from
 * good_share_item and handed the click view, and binding passes each model with its index to the
 * holder.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.social.holder.GoodsShareDialogHolder;
import gjmm.global.mami.model2.social.model.GoodsShareModel;
import gjmm.global.mami.model2.social.view.GoodsShareClickView;
import gjmm.yicaoting.qidu.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GoodsShareDialogAdapter extends RecyclerView.Adapter {
    private List<GoodsShareModel> list;
    /**
     * Held weakly so the adapter does not keep the click view alive. Each holder receives the
     * referent as it is when the holder is created.
     */
    private WeakReference<GoodsShareClickView> clickView;

    public GoodsShareDialogAdapter(GoodsShareClickView clickView) {
        super();
        this.clickView = new WeakReference<>(clickView);
        initList();
    }

    private void initList() {
        list = new ArrayList<>();
        // List order is display order: the save entry comes first, then the other three in the
        // order added. The integer codes (5, 0, 1, 2) do not match the positions, so position and
        // code are separate values.
        list.add(new GoodsShareModel(R.mipmap.audio_ic_download, "保存图片", 5));
        GoodsShareModel model5 = new GoodsShareModel(R.mipmap.share_wx, "微信", 0);
        GoodsShareModel model6 = new GoodsShareModel(R.mipmap.share_friend, "朋友圈", 1);
        GoodsShareModel model7 = new GoodsShareModel(R.mipmap.share_url_icon, "分享链接", 2);
        list.add(model5);
        list.add(model6);
        list.add(model7);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.good_share_item, null);
        return new GoodsShareDialogHolder(view, clickView.get());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((GoodsShareDialogHolder) viewHolder).setDate(list.get(i), i);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
