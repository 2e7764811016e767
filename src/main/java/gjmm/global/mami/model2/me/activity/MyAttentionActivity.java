/*
 * Shows the user's followed accounts in a single non-paging list. When the list is empty, it shows
 * an image and title supplied by the server instead. initView issues one
 * AttentionPresenter.myAttentionList request with the inherited token. getSuccess then copies the
 * result into listAll and hands it to the adapter.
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

/**
 * 我的关注
 */
public class MyAttentionActivity extends BaseActivity implements AttentionView {
    private MyAttentionListBinding binding;
    private AttentionAdapter adapter;
    /**
     * Backing list handed to the adapter, cleared and refilled on each successful response.
     */
    private List<AttentionModel.DataBean.UserBean> listAll;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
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
        listAll = new ArrayList<>();

        // This is the only request the screen makes. Refresh and load more are disabled below, so
        // the list is not reloaded while the screen is open.
        new AttentionPresenter(this, this).myAttentionList(token);

        binding.back.setOnClickListener(v -> {
            finish();
        });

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
    public void hideLoading() {

    }

    @Override
    public void getSuccess(AttentionModel attentionModel) {
        // Responses other than code 1, or with null data, leave the current list and visibility
        // unchanged.
        if (attentionModel.code == 1){
            if (attentionModel.data != null){
                listAll.clear();
                // A null list is treated the same as an empty one and leads to the empty state.
                if (attentionModel.data.list != null && attentionModel.data.list.size() > 0){
                    listAll.addAll(attentionModel.data.list);
                }

                adapter.setList(listAll);
                if (listAll.size()>0){
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                }else{
                    // The empty state uses the server's empty_img and title, and viewLine is shown
                    // only in this case.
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
    public void attentionSuccess(BaseModel baseModel) {

    }
}
