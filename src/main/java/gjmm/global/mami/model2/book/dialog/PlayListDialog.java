/*
 * Bottom dialog showing the shared play list held in PLMediaUtils.mPlayListData. The given
 * PlayListClickListener is handed to the adapter and is also told when the list is cleared.
 * setData reloads the adapter from the shared data, so callers refresh the dialog through it. The
 * clear button asks for confirmation, then empties the shared list, saves it and notifies the
 * listener.
 */
package gjmm.global.mami.model2.book.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.adapter.PlayListAdapter;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 播放列表弹窗
 */
public class PlayListDialog extends BaseBottomDialog {
    private RecyclerView recyclerView;
    private View iv_clear;
    private PlayListAdapter adapter;
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public PlayListDialog(Context context, PlayListClickListener listener) {
        super(context, R.style.bottomDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.book_dialog_playlist, null);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        iv_clear = inflate.findViewById(R.id.iv_clear);
        adapter = new PlayListAdapter(listener);
        // Declares that the list's own size does not depend on its contents, letting RecyclerView
        // skip relaying out the container on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        setContentView(inflate);

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastDoubleClick()) {
                    TipsDialog dialog = new TipsDialog(context, "确认清空播放列表吗?", null, "取消", "确定", new TipsDialogClick() {
                        @Override
                        public void clickCancel(TipsDialog mDialog) {
                            mDialog.dismiss();
                        }

                        @Override
                        public void clickConfirm(TipsDialog mDialog) {
                            // Clearing edits the shared object in place, so every holder of
                            // mPlayListData sees the empty list. Position goes back to 0 because
                            // no entry is left.
                            PLMediaUtils.mPlayListData.playList.clear();
                            PLMediaUtils.mPlayListData.position = 0;
                            // Persists the emptied data with Hawk under the key playListData.
                            Hawk.put("playListData", PLMediaUtils.mPlayListData);
                            adapter.setData(PLMediaUtils.mPlayListData.position, PLMediaUtils.mPlayListData.playList);
                            listener.clickClear();
                            dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Reads position and list from the shared data on each call, so changes made elsewhere show up
     * only after it runs.
     */
    public void setData() {
        adapter.setData(PLMediaUtils.mPlayListData.position, PLMediaUtils.mPlayListData.playList);
    }
}
