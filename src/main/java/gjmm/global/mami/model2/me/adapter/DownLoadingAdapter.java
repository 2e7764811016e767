/*
 * Shows the books being downloaded, and lets a tap pause or resume each download and a long press
 * delete it. Binding sets each row's holder as the tag of the book's task in DownLoadManager, and
 * resuming passes the holder to DownLoadManager.doDownLoad. Whether a tap pauses or resumes
 * depends on the status text the holder currently shows.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;

import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.activity.DownLoadInterface;
import gjmm.global.mami.model2.me.holder.DownLoadingHolder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.io.File;
import java.util.List;

public class DownLoadingAdapter extends RecyclerView.Adapter<DownLoadingHolder> {
    /**
     * The adapter keeps this reference, so a delete from the long-press dialog also removes the
     * item from the caller's list. It is null until setData is called.
     */
    private List<BookInfo> list;

    public void setData(List<BookInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Passed on to every DownLoadingHolder this adapter creates.
     */
    private DownLoadInterface downLoadInterface;

    public DownLoadingAdapter(DownLoadInterface downLoadInterface) {
        this.downLoadInterface = downLoadInterface;
    }

    @NonNull
    @Override
    public DownLoadingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloading_item, parent, false);
        return new DownLoadingHolder(view,downLoadInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull DownLoadingHolder holder, int position) {
        holder.setBook(list.get(position));
        // hasTask gives a non-negative index into DownLoadManager.list_task when the book has a
        // task. Setting the freshly bound holder as that task's tag means whatever reads the tag
        // reaches the row now showing this book, even after holders are recycled.
        int index = DownLoadManager.hasTask(list.get(position));
        if (index>=0){
            DownLoadManager.list_task.get(index).setTag(holder);
        }
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps return early, so a quick double tap does not toggle the
                // download twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Any status text not starting with the paused or error prefix counts as a running
                // download, which is paused through FileDownloader by task_id. Otherwise the
                // download is restarted: as .mp4 when is_video_download is set, else as .mp3.
                if (!(holder.tv_size.getText().toString().startsWith("下载暂停"))&&!(holder.tv_size.getText().toString().startsWith("下载错误"))){
                    //点击后下载暂停
                    FileDownloader.getImpl().pause(list.get(position).task_id);
                }else{
                    //点击后下载开始
                    if (list.get(position).is_video_download){
                        //视频
                        File file = new File(holder.rl_root.getContext().getExternalFilesDir("download"), list.get(position).book_id + ".mp4");
                        // doDownLoad returns the new task id, which replaces task_id so that later
                        // pause and delete calls reach the restarted task. The file is book_id
                        // plus its extension, in the app's external download folder.
                        list.get(position).task_id = DownLoadManager.doDownLoad(list.get(position), true, file.getPath(),holder);
                    }else{
                        //音频
                        File file = new File(holder.rl_root.getContext().getExternalFilesDir("download"), list.get(position).book_id + ".mp3");
                        list.get(position).task_id = DownLoadManager.doDownLoad(list.get(position), false, file.getPath(),holder);
                    }
                    // This status is neither the paused nor the error prefix, so the next tap
                    // pauses.
                    holder.tv_size.setText("连接中");
                }
            }
        });
        holder.rl_root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new TipsDialog(holder.itemView.getContext(), "确认删除吗?",null, "取消", "删除", new TipsDialogClick() {
                    @Override
                    public void clickCancel(TipsDialog dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void clickConfirm(TipsDialog dialog) {
                        //删除
                        FileDownloader.getImpl().pause(list.get(position).task_id);
                        // The file removed is the partial .mp4.temp or .mp3.temp beside the
                        // target, picked by is_video_download.
                        File file = null;
                        if (list.get(position).is_video_download){
                            file = new File(holder.itemView.getContext().getExternalFilesDir("download"), list.get(position).book_id+ ".mp4.temp");
                        }else{
                            file = new File(holder.itemView.getContext().getExternalFilesDir("download"), list.get(position).book_id + ".mp3.temp");
                        }
                        //执行删除
                        if(file.exists()){
                            file.delete();
                        }
                        // The steps run in this order: pause, delete the partial file, drop the
                        // task from DownLoadManager, then remove the row and redraw the whole
                        // list.
                        DownLoadManager.removeDownLoad(list.get(position) );
                        list.remove(list.get(position)) ;
                        notifyDataSetChanged();
                    }
                }).show();
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
