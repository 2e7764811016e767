/*
 * Shows the current user's fans in a single list with no paging. initView sends the request
 * through AttentionPresenter.myFansList with the inherited token. The reply arrives in getSuccess,
 * which rebuilds listAll and switches between the list and an empty-state panel. Pull-to-refresh
 * and load-more are both disabled, so the list is fetched once per activity creation.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.home.adapter.AttentionAdapter;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.presenter.AttentionPresenter;
import gjmm.global.mami.model2.me.view.AttentionView;
import gjmm.yicaoting.qidu.databinding.MyAttentionListBinding;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity implements AttentionView {

    private MyAttentionListBinding binding;
    /**
     * This is the backing list handed to the adapter. Each successful reply clears and refills it
     * instead of appending.
     */
    private List<AttentionModel.DataBean.UserBean> listAll;
    private AttentionAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFansActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyAttentionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        binding.tvTitle.setText("我的粉丝");
        listAll = new ArrayList<>();
        new AttentionPresenter(this, this).myFansList(token);

        binding.back.setOnClickListener(v -> finish());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttentionAdapter();
        binding.recycler.setAdapter(adapter);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getSuccess(AttentionModel attentionModel) {
        // The screen changes only when code is 1 and data is non-null. Any other reply leaves the
        // views as they were.
        if (attentionModel.code == 1) {
            if (attentionModel.data != null) {
                listAll.clear();
                // A null list counts as empty: the adapter still receives the cleared list, and
                // the empty-state branch below runs.
                if (attentionModel.data.list != null) {
                    listAll.addAll(attentionModel.data.list);
                }
                adapter.setList(listAll);
                if (listAll.size() > 0) {
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                } else {
                    // The empty-state image and message come from the reply itself, not from local
                    // resources.
                    Glide.with(binding.ivEmpty).load(attentionModel.data.empty_img).into(binding.ivEmpty);
                    binding.tvEmpty.setText(attentionModel.data.title);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void attentionSuccess(BaseModel model) {

    }

    @Override
    public void hideLoading() {

    }
}
