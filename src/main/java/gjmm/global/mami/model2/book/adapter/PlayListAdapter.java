/*
 * Shows a book play list with the current entry highlighted and its icon reflecting
 * PLMediaUtils.isPlaying, plus each entry's name and formatted total duration. setData replaces
 * the current index and the list together and redraws everything. The click listener is attached
 * once per holder in onCreateViewHolder and reads the holder's position field, which
 * onBindViewHolder updates on every bind. A tap therefore passes the book at the row's latest
 * bound position to PlayListClickListener.clickBook.
 */
package gjmm.global.mami.model2.book.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.dialog.PlayListClickListener;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.PlayListHolder> {

    private List<BookInfo> playList;

    private PlayListClickListener playListInterface;

    /**
     * Index into playList of the current entry. If it matches no row, no row is highlighted.
     */
    private int currPosition;

    public PlayListAdapter(PlayListClickListener playListInterface) {
        this.playListInterface = playListInterface;
    }

    /**
     * Index and list are set together so the highlight always refers to the new list.
     */
    public void setData(int currPosition, List<BookInfo> playList) {
        this.currPosition = currPosition;
        this.playList = playList;
        notifyDataSetChanged();
    }

    @Override
    public PlayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_dialog_playlist_item, parent, false);
        final PlayListHolder holder = new PlayListHolder(view);
        // Set once per holder rather than on each bind. The holder.position read at tap time keeps
        // the click tied to the right item after recycling.
        holder.setBgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastDoubleClick()) {
                    playListInterface.clickBook(playList.get(holder.position), holder.position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PlayListHolder holder, int position) {
        holder.position = position;
        //判断当前是不是在播放
        if (currPosition == position) {
            holder.bg.setBackgroundResource(R.drawable.sharp_10_f2);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.iv_play.setImageResource(PLMediaUtils.isPlaying() ? R.mipmap.book_play : R.mipmap.book_pause);
        } else {
            holder.bg.setBackgroundResource(R.drawable.sharp_10_white);
            holder.iv_play.setVisibility(View.GONE);
        }
        holder.tv_name.setText(playList.get(position).book_name);
        // Utils.getHMS turns the entry's totalDuration into the text shown beside its name.
        holder.tv_process.setText(Utils.getHMS(playList.get(position).totalDuration));
    }

    @Override
    public int getItemCount() {
        return playList == null ? 0 : playList.size();
    }

    static class PlayListHolder extends RecyclerView.ViewHolder {

        ImageView iv_play;
        View bg;
        TextView tv_name;
        TextView tv_process;

        /**
         * Adapter position from the last bind, read by the click listener set in
         * onCreateViewHolder.
         */
        int position;

        public PlayListHolder(View itemView) {
            super(itemView);
            iv_play = itemView.findViewById(R.id.iv_play);
            bg = itemView.findViewById(R.id.bg);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_process = itemView.findViewById(R.id.tv_process);
        }

        public void setBgClick(View.OnClickListener listener) {
            bg.setOnClickListener(listener);
        }
    }
}
