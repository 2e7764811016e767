/*
 * Shows received comments as a paged list with pull-to-refresh and load-more through
 * MessagePresenter. page tracks the last requested page and pageCount the total reported by the
 * server. receiveComment either replaces the list on page 1 or appends to it on later pages, then
 * switches between the list and a server-described empty view.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.adapter.ReceiveCommentAdapter;
import gjmm.global.mami.model2.me.model.MessageModel;
import gjmm.global.mami.model2.me.model.ReceiveCommentModel;
import gjmm.global.mami.model2.me.presenter.MessagePresenter;
import gjmm.global.mami.model2.me.view.MessageView;
import gjmm.yicaoting.qidu.databinding.ReceiveCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCommentActivity extends BaseActivity implements MessageView {
    private MessagePresenter presenter;
    private ReceiveCommentBinding binding;
    /**
     * Total page count from the latest successful response; it is 0 until the first response
     * arrives.
     */
    private  int pageCount;
    private int page=1;
    /**
     * Holds the rows of every loaded page; the adapter receives the whole list after each
     * response.
     */
    private List<ReceiveCommentModel.DataBean.ListBean>listAll;
    private ReceiveCommentAdapter adapter;
    public static void start(Context context){
        Intent starter=new Intent(context,ReceiveCommentActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ReceiveCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    public void initView(){
        listAll=new ArrayList<>();
        adapter=new ReceiveCommentAdapter();
        binding.srl.setRefreshHeader(new CircleLoadHead(ReceiveCommentActivity.this));
        binding.srl.setRefreshFooter(new CircleLoadFoot(ReceiveCommentActivity.this));
        binding.recycler.setLayoutManager(new LinearLayoutManager(ReceiveCommentActivity.this));
        binding.recycler.setAdapter(adapter);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the check. With pageCount 3 and page 3, page
                // becomes 4 and no-more-data is set without a request; a later refresh resets page
                // to 1.
                page++;
                if (page<=pageCount){
                    presenter.receiveComment(page);
                }else {
                    binding.srl.setNoMoreData(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and clears the no-more-data flag so load-more
                // works again.
                page=1;
                binding.srl.resetNoMoreData();
                presenter.receiveComment(page);

            }
        });
        presenter=new MessagePresenter(this,this);
        presenter.receiveComment(page);
        binding.back.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void msgHome(MessageModel model) {

    }

    @Override
    public void receiveComment(ReceiveCommentModel model) {
        // Both finish calls run so that whichever of the refresh or load-more indicators is active
        // stops, even on a failed response.
        binding.srl.finishLoadMore();
        binding.srl.finishRefresh();
        if (model.code==1&&model.data!=null){
            pageCount=model.data.pagecount;
            // Page 1 replaces the list, so a refresh does not duplicate rows.
            if (page==1){
                listAll.clear();
            }
            if (model.data.list!=null){
                listAll.addAll(model.data.list);
            }
            adapter.setList(listAll);
            // An empty list hides the refresh layout and shows the image and title supplied in the
            // same response.
            if (listAll.size()>0){
                binding.llEmpty.setVisibility(View.GONE);
                binding.srl.setVisibility(View.VISIBLE);
            }else {
                binding.srl.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
                binding.tvEmpty.setText(model.data.title);
            }
        }else if (page>1){
            // The failed page was not loaded, so the next load-more requests it again.
            page--;
        }
    }

    @Override
    public void showLoading() {

    }
}
