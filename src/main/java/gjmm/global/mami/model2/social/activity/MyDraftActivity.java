/*
 * Lists saved drafts in a two-column staggered grid and lets the user delete them after a
 * confirmation popup. Drafts are read from Hawk under the key DraftList when the view is built,
 * and again whenever a Draft event arrives on LiveDataBus. A deletion edits the in-memory list and
 * writes it back to that key. Once the list is empty it posts success on refreshNote, which this
 * activity also observes in order to close itself.
 */
package gjmm.global.mami.model2.social.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.hawk.Hawk;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.dialog.HintPopup;
import gjmm.global.mami.model2.dialog.StaggeredItemDecoration;
import gjmm.global.mami.model2.release.model.DraftModel;
import gjmm.global.mami.model2.social.adapter.MyDraftAdapter;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MyDraftActivityBinding;

import java.util.List;

public class MyDraftActivity extends BaseActivity {
    private MyDraftActivityBinding binding;
    private MyDraftAdapter adapter;
    /**
     * Shared by the adapter refresh and the delete handler; it is null when nothing has been
     * stored under DraftList.
     */
    private List<DraftModel> draftList;

    /**
     * No extras are passed; everything shown comes from storage.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyDraftActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyDraftActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new StaggeredItemDecoration(this, 0, 1));
        adapter = new MyDraftAdapter();
        // Only clicks on the delete icon inside an item are acted on; other child ids fall through
        // the switch.
        adapter.setItemClickView((view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete:
                    deleteDraft(position);
                    break;
            }
        });
        binding.recycler.setAdapter(adapter);
        // Unchecked cast: whatever was saved under DraftList is assumed to be a List of
        // DraftModel.
        draftList = (List<DraftModel>) Hawk.get("DraftList");
        adapter.setList(draftList);
        binding.back.setOnClickListener(v -> finish());
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // The delete handler sends success here when the last draft goes, so removing the final
        // draft closes this screen.
        LiveDataBus.get().with("refreshNote", String.class).observe(this, s -> {
            if (s.equals("success")) {
                finish();
            }
        });
        // Any Draft event, whatever its value, reloads the list from storage so changes written
        // elsewhere show up.
        LiveDataBus.get().with("Draft", String.class).observe(this, s -> {
            draftList = (List<DraftModel>) Hawk.get("DraftList");
            adapter.setList(draftList);
        });
    }

    /**
     * position is the adapter position reported for the tapped item and indexes draftList
     * directly.
     */
    private void deleteDraft(int position) {
        HintPopup popup = new HintPopup(this);
        // The popup content is the HintPopup layout; its title, colours and button actions are
        // filled in inside onCreated, once those views exist.
        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                TextView tv_title = popupView.findViewById(R.id.tv_title);
                TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
                TextView tv_ok = popupView.findViewById(R.id.tv_ok);
                tv_title.setText("确定要删除草稿？");
                tv_cancel.setTextColor(getResources().getColor(R.color.text_color_66));
                tv_ok.setTextColor(getResources().getColor(R.color.text_color_gold));
                tv_ok.setText("删除");
                tv_cancel.setOnClickListener(v -> {
                    popupView.dismiss();
                });
                tv_ok.setOnClickListener(v -> {
                    // Order matters: remove the entry, refresh the grid, persist the shortened
                    // list so the next DraftList read omits it, and only then signal if nothing is
                    // left.
                    draftList.remove(position);
                    adapter.notifyDataSetChanged();
                    Hawk.put("DraftList", draftList);
                    if (draftList.size() == 0) {
                        LiveDataBus.get().with("refreshNote").setValue("success");
                    }
                    popupView.dismiss();
                });
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }
        }).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(popup).show();
    }
}
