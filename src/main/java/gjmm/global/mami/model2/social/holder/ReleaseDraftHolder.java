/*
 * Binds a RecyclerView row that previews locally saved drafts. The constructor reads the
 * "DraftList" list from Hawk storage. It shows the first draft's picture with a rounded transform
 * and writes a count label. Tapping the picture opens MyDraftActivity, and Utils.isFastDoubleClick
 * filters out rapid repeat taps. Binding happens once, when the holder is built, so the row shows
 * the drafts as they were at that moment.
 */
package gjmm.global.mami.model2.social.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.hawk.Hawk;

import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.model2.social.activity.MyDraftActivity;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class ReleaseDraftHolder  extends RecyclerView.ViewHolder {

    private  ImageView iv_pic;
    private  TextView tv_num;
    public ReleaseDraftHolder(View view) {
        super(view);
        iv_pic = view.findViewById(R.id.iv_pic);
        tv_num = view.findViewById(R.id.tv_num);

        List<DraftModel> DraftList = Hawk.get("DraftList");
        if (DraftList != null && DraftList.size() > 0) {
            DraftModel draftModel = DraftList.get(0);
            if (draftModel.videoDraftModel != null) {
                // A video draft loads finalFilePath when it is non-empty and otherwise falls back
                // to filePath.
                Glide.with(iv_pic).load(!TextUtils.isEmpty(draftModel.videoDraftModel.finalFilePath)?
                        draftModel.videoDraftModel.finalFilePath:draftModel.videoDraftModel.filePath).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_pic);
            } else {
                Glide.with(iv_pic).load(draftModel.paths.get(0)).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_pic);
            }
            // With three saved drafts the label reads "有3篇笔记待发布 >".
            tv_num.setText("有"+DraftList.size()+"篇笔记待发布 >");

        }
        iv_pic.setOnClickListener(v -> {
            if(!Utils.isFastDoubleClick()) {
                MyDraftActivity.start(view.getContext());
            }
        });
    }
}
