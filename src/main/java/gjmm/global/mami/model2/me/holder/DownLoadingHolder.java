/*
 * Binds one row of the in-progress downloads list: a bordered cover, a video badge, the name, a
 * round progress indicator and a status line whose icon reflects paused or running state. A
 * completed download is passed back to the DownLoadInterface given at construction, and
 * setProgress and setSize let the caller update the row without rebinding.
 */
package gjmm.global.mami.model2.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.me.activity.DownLoadInterface;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.ui.ProgressRound;
import gjmm.yicaoting.qidu.R;

public class DownLoadingHolder extends RecyclerView.ViewHolder {
    public ProgressRound progressRound;
    public int task_id;
    public DownLoadInterface downLoadInterface;
    public View rl_root;
    public ImageView iv_book;
    public TextView tv_video;
    public TextView tv_name;
    public TextView tv_size;
    public ImageView iv_progress_bg;
    /**
     * The callback is kept for completed and is not used while binding.
     */
    public DownLoadingHolder(@NonNull View itemView,DownLoadInterface downLoadInterface) {
        super(itemView);
        this.downLoadInterface = downLoadInterface;
        rl_root = itemView.findViewById(R.id.rl_root);
        iv_book = itemView.findViewById(R.id.iv_book);
        tv_video = itemView.findViewById(R.id.tv_video);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_size = itemView.findViewById(R.id.tv_size);
        progressRound = itemView.findViewById(R.id.progressRound);
        iv_progress_bg = itemView.findViewById(R.id.iv_progress_bg);
    }

    public void setBook(BookInfo bean){
        Glide.with(iv_book).load(bean.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_book);
        tv_video.setVisibility(bean.is_video_download?View.VISIBLE:View.GONE);
        tv_name.setText(bean.book_name);
        // The progress shown follows the download kind: video progress when is_video_download is
        // set, audio progress otherwise.
        if (bean.is_video_download){
            progressRound.setProgress(bean.video_download_progress);
        }else {
            progressRound.setProgress(bean.audio_download_progress);
        }
    }

    /**
     * Updates only the ring, for frequent progress ticks without reloading the cover.
     */
    public void setProgress(int progress){
        progressRound.setProgress(progress);
    }

    public void setSize(String size){
        // A null size leaves both the text and the icon unchanged. Text that starts with the
        // paused or error prefix shows the pause icon, and any other text shows the downloading
        // icon.
        if (size!=null){
            tv_size.setText(size);
            if (size.startsWith("下载暂停") || size.startsWith("下载错误"))
                iv_progress_bg.setImageResource(R.mipmap.download_pause);
            else
                iv_progress_bg.setImageResource(R.mipmap.download_ing);
        }
    }

    public void completed(BookInfo bean){
        downLoadInterface.completed(bean);
    }

}
