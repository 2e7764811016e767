/*
 * Bottom sheet that lists the BonusInfo entries handed in by the caller, lets the user pick at
 * most one and reports the choice through the CheckBonus callback when the confirm button is
 * tapped. Selection lives in the is_selected flags of the caller's own list objects: item clicks
 * change them in place, and the confirm handler reads them back. The sheet is capped at three
 * quarters of the screen height.
 */
package gjmm.global.mami.model2.shopping.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.model2.book.adapter.BonusPopupAdapter;
import gjmm.global.mami.model2.book.model.BonusPopupModel;
import gjmm.global.mami.model2.book.presenter.BonusPresenter;
import gjmm.global.mami.model2.book.view.BonusPopupView;
import gjmm.global.mami.model2.me.model.BonusInfo;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

@SuppressLint("ViewConstructor")
public class BonusCheckPopup extends BottomPopupView implements BonusPopupView {
    private final Context context;
    /**
     * Shared with the adapter and changed in place, so the caller's BonusInfo objects keep the
     * selection after the sheet closes.
     */
    private List<BonusInfo> list;
    private BonusPopupAdapter adapter;
    private BonusPresenter presenter;
    private CheckBonus checkBonus;

    public BonusCheckPopup(@NonNull Context context, List<BonusInfo> list, CheckBonus checkBonus) {
        super(context);
        this.context = context;
        this.list = list;
        this.checkBonus = checkBonus;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bonus_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        presenter = new BonusPresenter(context, this);
        ImageView ivColse = findViewById(R.id.ivColse);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setVisibility(View.VISIBLE);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        ivColse.setOnClickListener(v -> dismiss());
        adapter = new BonusPopupAdapter(true);
        adapter.setList(list);
        // Tapping the selected row clears it, leaving nothing chosen; tapping any other row clears
        // every flag first, so at most one flag is ever 1. Example: flags [0,1,0], tap index 0
        // gives [1,0,0]; tap index 0 again gives [0,0,0].
        adapter.setItemClickListener((v, position) -> {
            if (list.get(position).is_selected == 1) {
                list.get(position).is_selected = 0;
            } else {
                for (BonusInfo info : list) {
                    info.is_selected = 0;
                }
                list.get(position).is_selected = 1;
            }
            // A full refresh is used because up to two rows (the old and the new choice) change on
            // one tap.
            adapter.notifyDataSetChanged();
        });
        recycler.setAdapter(adapter);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // With nothing selected the callback still fires, with id 0 and an empty money string.
            int id = 0;
            String money = "";
            // The last selected entry wins, and the click handler keeps at most one selected.
            for (BonusInfo info : list) {
                if (info.is_selected == 1) {
                    id = info.bonus_id;
                    money = info.type_money;
                }
            }
            checkBonus.checkBonusId(id, money);
        });
    }

    @Override
    protected int getMaxHeight() {
        // The cast truncates; a 2000 px screen gives a 1500 px cap.
        return (int) (Utils.getScreenHeight(context) * 0.75);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getBonusSuccess(CodeModel model) {
    }

    @Override
    public void getListSuccess(BonusPopupModel model) {

    }

    /**
     * Caller-side receiver of the confirmed bonus id and its money text.
     */
    public interface CheckBonus {
        void checkBonusId(int bonusId, String money);
    }
}
