/*
 * Shows a bottom popup with a four-column grid of sticker entries taken from a StickersModel.
 * Tapping an entry passes its position and stickers_url to the ClickItemView callback, then closes
 * the popup. The popup is never taller than 60% of the screen height.
 */
package gjmm.global.mami.model2.release.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.BottomListPopupView;

import gjmm.global.mami.model2.release.adapter.TagsAdapter;
import gjmm.global.mami.model2.release.model.StickersModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class TagPopup extends BottomListPopupView {
    private final StickersModel stickersModel;
    private final Context context;
    private final ClickItemView listener;

    public TagPopup(@NonNull Context context, StickersModel stickersModel, ClickItemView listener) {
        super(context, 0, 0);
        this.stickersModel = stickersModel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        RecyclerView recyclerView= findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        TagsAdapter tagsAdapter = new TagsAdapter();
        // With a null model or null data no list is handed to the adapter.
        if (stickersModel != null && stickersModel.data != null)
            tagsAdapter.setPathList(stickersModel.data.stickers_list);
        recyclerView.setAdapter(tagsAdapter);
        tagsAdapter.setListener((view, position) -> {
            // The position indexes the adapter's own list, and the cast expects its entries to be
            // StickersListBean items.
            listener.clickView(position, ((StickersModel.DataBean.StickersListBean) tagsAdapter.getPathList().get(position)).stickers_url);
            dismiss();

        });
    }

    @Override
    protected int getMaxHeight() {
        // A 2000-pixel-tall screen gives a cap of 1200 pixels, and the int cast drops any
        // fraction.
        return (int) (Utils.getScreenHeight(context)*0.6);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tags_list;
    }

    public interface ClickItemView {
        void clickView(int position, String path);
    }
}
