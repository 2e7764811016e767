/*
 * Shows one saved draft with its save time, a thumbnail and, for video drafts, a play icon, and
 * reopens the draft in the matching editor when tapped. A non-null paths list marks an image draft
 * and a null one a video draft, and both the binding and the click handler branch on that same
 * test.
 */
package gjmm.global.mami.model2.social.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.release.activity.ReleaseActivity;
import gjmm.global.mami.model2.release.activity.ReleaseVideoActivity;
import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.ui.RoundTransformation5;
import gjmm.yicaoting.qidu.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyDraftHolder extends RecyclerView.ViewHolder {
    public ImageView iv_pic;
    public ImageView iv_video_icon;
    public ImageView iv_delete;
    public TextView tv_time;

    public MyDraftHolder(@NonNull View itemView) {
        super(itemView);
        iv_pic = itemView.findViewById(R.id.iv_pic);
        iv_video_icon = itemView.findViewById(R.id.iv_video_icon);
        iv_delete = itemView.findViewById(R.id.iv_delete);
        tv_time = itemView.findViewById(R.id.tv_time);
    }


    /**
     * timeStamp must be decimal milliseconds since the epoch, or parseLong throws; the result is
     * formatted with the given pattern in the device's default time zone.
     */
    private String stampToTime(String timeStamp)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd :HH:mm:ss");
        return simpleDateFormat.format(new Date(Long.parseLong(timeStamp)));
    }
    public void setData(DraftModel model)
    {
        tv_time.setText(stampToTime(model.timestamp+""));
        if(model.paths != null)
        {
            iv_video_icon.setVisibility(View.GONE);
            // An image draft shows its first path, so a non-null paths list must hold at least one
            // entry or get(0) throws.
            Glide.with(iv_pic).load(model.paths.get(0)).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_pic);
        }else{
            iv_video_icon.setVisibility(View.VISIBLE);
            // The video thumbnail comes from finalFilePath when it is set, else from filePath.
            if(!TextUtils.isEmpty(model.videoDraftModel.finalFilePath))
            {
                Glide.with(iv_pic).load(model.videoDraftModel.finalFilePath).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_pic);
            }else{
                Glide.with(iv_pic).load(model.videoDraftModel.filePath).apply(new RequestOptions().transform(new RoundTransformation5())).into(iv_pic);
            }

        }

        itemView.setOnClickListener(view -> {
            if(model.paths != null)
            {
                ReleaseActivity.startDraft(itemView.getContext(),model);

            }else{
                ReleaseVideoActivity.startDraft(itemView.getContext(),model);
            }

        });
    }
}
