/*
 * Lists finished downloads, each with a cover, a name and a file size, and supports two actions on
 * a row. Tapping the row opens BookPlayActivity in video or audio mode. Tapping delete asks for
 * confirmation, then removes the local file, the DownLoadManager record and the row. A shared
 * click listener per row switches on the tapped view's id, and an optional
 * DownLoadOkAdapterListener hears about each deletion.
 */
package gjmm.global.mami.model2.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.io.File;
import java.util.List;

public class DownLoadOkAdapter extends RecyclerView.Adapter<DownLoadOkAdapter.DownLoadOKHolder> {
    private List<BookInfo> list;

    public void setAdapterListener(DownLoadOkAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Optional, and left null when unset; deletion checks for null before notifying it.
     */
    private DownLoadOkAdapterListener adapterListener;

    public void setData(List<BookInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DownLoadOKHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_ok_item, parent, false);
        return new DownLoadOKHolder(view);
    }

    @Override
    public void onBindViewHolder(DownLoadOKHolder holder, int position) {
        // BookBorder is applied as a Glide transform to draw the book cover.
        Glide.with(holder.iv_book).load(list.get(position).image).apply(new RequestOptions().transform(new BookBorder())).into(holder.iv_book);
        holder.tv_name.setText(list.get(position).book_name);
        // The size shown matches the stored media: video_totalBytes when is_video_download is true
        // and audio_totalBytes otherwise, formatted for display by Utils.getPrintSize.
        holder.tv_size.setText(Utils.getPrintSize(list.get(position).is_video_download ? list.get(position).video_totalBytes : list.get(position).audio_totalBytes));
        // One listener serves both the row and the delete icon, telling them apart by view id in
        // the switch below.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so a double tap cannot open two players or two
                // dialogs.
                if (Utils.isFastDoubleClick())
                    return;
                switch (v.getId()) {
                    case R.id.rl_root:
                        //播放
                        if (list.get(position).is_video_download) {
                            // Video downloads use the overload with the extra true and false
                            // flags, while audio uses the plain book-id overload.
                            BookPlayActivity.start(holder.itemView.getContext(), list.get(position).book_id, true, false);
                        } else {
                            BookPlayActivity.start(holder.itemView.getContext(), list.get(position).book_id);
                        }
                        break;
                    case R.id.iv_del:
                        // The dialog offers cancel and delete buttons, and nothing is removed
                        // until clickConfirm runs.
                        TipsDialog tipsDialog = new TipsDialog(holder.itemView.getContext(), "确认删除吗?", null, "取消", "删除", new TipsDialogClick() {
                            @Override
                            public void clickCancel(TipsDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickConfirm(TipsDialog dialog) {
                                // The file path is the app's external "download" directory plus
                                // book_id and an extension chosen by media type, for example book
                                // 42 stored as video gives download/42.mp4.
                                File file;
                                if (list.get(position).is_video_download) {
                                    file = new File(holder.itemView.getContext().getExternalFilesDir("download"), list.get(position).book_id + ".mp4");
                                } else {
                                    file = new File(holder.itemView.getContext().getExternalFilesDir("download"), list.get(position).book_id + ".mp3");
                                }
                                // The existence check lets a record whose file is already gone
                                // still be removed from the manager and the list.
                                if (file.exists()) {
                                    file.delete();
                                }
                                // The manager record is removed before the row, while
                                // list.get(position) still refers to this book.
                                DownLoadManager.removeDownLoad(list.get(position));
                                list.remove(list.get(position));
                                // A full redraw rebinds every row, so each remaining listener
                                // captures its new position after the list has shifted.
                                notifyDataSetChanged();
                                if (adapterListener != null) {
                                    adapterListener.delete_notify();
                                }
                            }
                        });
                        tipsDialog.show();
                        break;
                    default:
                        break;
                }
            }
        };
        holder.iv_del.setOnClickListener(clickListener);
        holder.rl_root.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public interface DownLoadOkAdapterListener {
        void delete_notify();
    }

    static class DownLoadOKHolder extends RecyclerView.ViewHolder {
        ImageView iv_book;
        TextView tv_name;
        TextView tv_size;
        TextView tv_play_progress;
        View rl_root;
        View iv_del;

        public DownLoadOKHolder(View itemView) {
            super(itemView);
            iv_book = itemView.findViewById(R.id.iv_book);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_play_progress = itemView.findViewById(R.id.tv_play_progress);
            rl_root = itemView.findViewById(R.id.rl_root);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }
}
