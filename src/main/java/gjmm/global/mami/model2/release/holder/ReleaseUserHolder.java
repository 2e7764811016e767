/*
 * Binds one user row, showing the nickname and an avatar that Glide loads from the avatar field
 * and crops to a circle.
 */
package gjmm.global.mami.model2.release.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.model2.release.model.LableListBean;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class ReleaseUserHolder extends RecyclerView.ViewHolder {
    private ImageView iv_head;
    private EmojiTextView tv_name;
    public ReleaseUserHolder(@NonNull View itemView) {
        super(itemView);
        iv_head = itemView.findViewById(R.id.iv_head);
        tv_name = itemView.findViewById(R.id.tv_name);
    }

    public void setData(LableListBean lableListBean) {
        // The raw nickname first goes through Utils.unicodeToString. That result, together with
        // tv_name itself, is passed to Utils.showGmoji, whose return value becomes the text.
        tv_name.setText(Utils.showGmoji(Utils.unicodeToString(lableListBean.nickname),tv_name));
        Glide.with(iv_head).load(lableListBean.avatar).circleCrop().into(iv_head);
    }
}
