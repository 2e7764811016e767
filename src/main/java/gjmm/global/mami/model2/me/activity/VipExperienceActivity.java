/*
 * Shows a paged list of VIP experience records under a header that fades in as the app bar
 * collapses. initView requests page 1, and each successful answer sets the total text, records the
 * page count and advances page. Pull-to-refresh is off, and load-more requests the next page until
 * page passes pageCount. Loading shows only through the refresh layout's load-more state.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.adapter.VipExperienceAdapter;
import gjmm.global.mami.model2.me.model.VipExperienceModel;
import gjmm.global.mami.model2.me.presenter.VipExperiencePresenter;
import gjmm.global.mami.model2.me.view.VipExperienceView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.VipExperienceBinding;

public class VipExperienceActivity extends BaseActivity implements VipExperienceView {

    /**
     * Starts the page and plays the entry animation only when the caller is a BaseActivity.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, VipExperienceActivity.class);
        context.startActivity(intent);
        if(context instanceof BaseActivity){
            ((BaseActivity) context).enteranim();
        }
    }

    private VipExperienceBinding binding;
    VipExperiencePresenter presenter;
    /**
     * Next page to request. It starts at 1 and advances only on a successful answer.
     */
    private int page = 1;
    /**
     * Stays 0 until the first answer arrives, so a load-more before that marks the list as having
     * no more data.
     */
    private int pageCount;
    VipExperienceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipExperienceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView(){
        binding.ivBack.setOnClickListener(view -> {
            if(Utils.isFastDoubleClick()){
                return;
            }
            finish();
            outanim();
        });
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset goes from 0 down to negative as the bar collapses. The top background
            // is invisible at 0 and fully opaque at -100dp.
            float o1 = verticalOffset*1.0f/Utils.dip2px(this,100)+1f;
            binding.viewTopBg.setAlpha(1-o1);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipExperienceAdapter();
        binding.recyclerView.setAdapter(adapter);
        presenter = new VipExperiencePresenter(this,this);
        presenter.getVipExperience(token,page);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pagecount 3, pages 1 to 3 are fetched. Page then becomes 4,
                // and the next load-more ends paging.
                if(page<=pageCount){
                    presenter.getVipExperience(token,page);
                }else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getExperienceSuccess(VipExperienceModel model) {
        // Stops the load-more spinner for every answer. A failed answer leaves page unchanged, so
        // the next load-more asks for the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        if(model.code==1){
            binding.tvExperience.setText(model.data.experiences);
            pageCount = model.data.pagecount;
            adapter.setList(model.data.list);
            page++;
        }
    }
}
