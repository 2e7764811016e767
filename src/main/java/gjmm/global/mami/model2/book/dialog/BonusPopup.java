/*
 * Bottom sheet listing bonuses that can be claimed. onCreate builds a presenter that fetches the
 * list. The presenter answers through getListSuccess, which keeps the rows in list and hands them
 * to the adapter. Tapping an unclaimed row asks the presenter to claim it. getBonusSuccess then
 * shows the server message and fetches the list again so the row's status refreshes.
 */
package gjmm.global.mami.model2.book.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.model2.book.adapter.BonusPopupAdapter;
import gjmm.global.mami.model2.book.model.BonusPopupModel;
import gjmm.global.mami.model2.book.presenter.BonusPresenter;
import gjmm.global.mami.model2.book.view.BonusPopupView;
import gjmm.global.mami.model2.me.model.BonusInfo;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.List;

public class BonusPopup extends BottomPopupView implements BonusPopupView {

    private Context context;
    private BonusPopupAdapter adapter;
    private BonusPresenter presenter;
    private List<BonusInfo> list;

    public BonusPopup(Context context) {
        super(context);
        this.context=context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        presenter=new BonusPresenter(context,this);
        presenter.getBonusList();
        ImageView ivColse=findViewById(R.id.ivColse);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        ivColse.setOnClickListener(v -> dismiss());
        // Row taps read from list, which only a successful getListSuccess fills. Only rows with
        // status 0 send a claim, carrying that row's type_id.
        adapter=new BonusPopupAdapter(false);
        adapter.setItemClickListener((v, position) -> {
            if (list.get(position).status==0){
                presenter.getBonus(list.get(position).type_id);
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bonus_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the screen height, e.g. a 2000 px tall screen gives
        // 1500.
        return (int) (Utils.getScreenHeight(context)*.75);
    }

    @Override
    public void getListSuccess(BonusPopupModel bonusPopupModel) {
        // A response code other than 1 leaves the shown list and the stored list unchanged.
        if (bonusPopupModel.code==1){
            this.list=bonusPopupModel.data;
            adapter.setList(bonusPopupModel.data);
        }
    }

    @Override
    public void getBonusSuccess(CodeModel codeModel) {
        if (codeModel.code==1){
            ToastUtils2.show(context, codeModel.msg);
            presenter.getBonusList();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
