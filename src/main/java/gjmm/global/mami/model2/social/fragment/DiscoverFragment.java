/*
 * Shows the feed for one typeId in a two-column staggered grid, with a horizontal topic bar above
 * it. RecommendPresenter answers through getSuccess or onError. Paging works as in the other feed:
 * refresh sets page to 1, and load-more advances page until it reaches the server's pagecount.
 * Each first-page response also publishes an AvatarEvent on the bus, deriving the login flag from
 * whether an avatar came back, and it refills the topic bar. Bus observers reload after login,
 * publish a logged-out avatar after logout, patch single items on like changes, and reload when
 * the network returns.
 */
package gjmm.global.mami.model2.social.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.kotlin.topic.TopicBarAdapter;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.dialog.StaggeredItemDecoration;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.model2.social.adapter.RecommendAdapter;
import gjmm.global.mami.model2.social.event.AvatarEvent;
import gjmm.global.mami.model2.social.event.RecommendLikeEvent;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.presenter.RecommendPresenter;
import gjmm.global.mami.model2.social.view.RecommendView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.DiscoverFragmentListBinding;

public class DiscoverFragment extends BaseFragment implements RecommendView {

    private DiscoverFragmentListBinding binding;
    private RecommendAdapter adapter;
    private RecommendPresenter presenter;
    private int page = 1;
    private int page_count = 1;
    private TopicBarAdapter topicBarAdapter;
    /**
     * Sent with every request; the no-argument constructor leaves it at 0.
     */
    private int typeId;

    public DiscoverFragment() {
    }

    public DiscoverFragment(int typeId) {
        this.typeId = typeId;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores typeId for a re-created fragment; without arguments it stays 0.
        if (getArguments() != null) typeId = getArguments().getInt("typeId");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DiscoverFragmentListBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    @Override
    public void liveDataBus() {
        LiveDataBus.get().with("Login", String.class).observe(this, s -> {
            // A login reloads page 1, and that response republishes the avatar. A logout publishes
            // a logged-out AvatarEvent straight away, without any request.
            if (s.equals("LoginSuccess")) {
                page = 1;
                presenter.getRecommendModel(page, typeId);
            } else if (s.equals("LoginOutSuccess")) {
                AvatarEvent avatarEvent = new AvatarEvent();
                avatarEvent.isLogin = 0;
                avatarEvent.avatar = "";
                // setValue hands the event to observers such as the header on the main thread,
                // which this observer already runs on.
                LiveDataBus.get().with("AvatarEvent").setValue(avatarEvent);
            }
        });
        LiveDataBus.get().with("RecommendLikeEvent", RecommendLikeEvent.class).observe(this, recommendLikeEvent -> {
            // Same stale-position guard: only an item there with a matching condition_id is updated.
            if (recommendLikeEvent.position < adapter.getItemCount()
                    && recommendLikeEvent.condition_id == adapter.getItemData(recommendLikeEvent.position).condition_id) {
                adapter.getItemData(recommendLikeEvent.position).like_number = recommendLikeEvent.supports;
                adapter.getItemData(recommendLikeEvent.position).is_like = recommendLikeEvent.is_supported;
                adapter.notifyItemChanged(recommendLikeEvent.position);
            }
        });
        LiveDataBus.get().with("NetworkConnectedEvent", NetworkConnectedEvent.class).observe(this, networkConnectedEvent -> {
            if (networkConnectedEvent.isConnected == 1) {
                // Reloads only when onResume had shown the offline banner.
                if (binding.rlWifiNo.getVisibility() == View.VISIBLE) {
                    binding.rlWifiNo.setVisibility(View.GONE);
                    page = 1;
                    binding.smartRefreshLayout.resetNoMoreData();
                    presenter.getRecommendModel(page, typeId);
                }
            }
        });
    }

    public void initView() {
        android.view.ViewGroup.LayoutParams params = binding.viewTop.getLayoutParams();
        // The top spacer's height is a fixed 40-unit band converted by Utils.dip2px plus the
        // status bar height, so the content starts below the status bar.
        params.height = Utils.dip2px(mContext, 40) + Utils.getStatusBarHeight(mContext);
        binding.viewTop.setLayoutParams(params);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);
        StaggeredItemDecoration decoration = new StaggeredItemDecoration(mContext, 0, 1);
        binding.recycler.addItemDecoration(decoration);
        // Same adapter class as the other feed, built here with true.
        adapter = new RecommendAdapter(true);
        binding.recycler.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getRecommendModel(page, typeId);
        });
        // Example: with page_count 2 and page 1, page 2 is requested; the next load-more finds 2 <
        // 2 false and marks no more data.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (page < page_count) {
                page = page + 1;
                presenter.getRecommendModel(page, typeId);
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // A horizontal strip for the topic list, which is filled only from page-1 responses.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerBar.setLayoutManager(manager);
        topicBarAdapter = new TopicBarAdapter();
        binding.recyclerBar.setAdapter(topicBarAdapter);
        presenter = new RecommendPresenter(mContext, this);
        // Requests page 1 directly. autoRefresh then shows the header and, after 500 ms, fires the
        // refresh listener above, which requests page 1 again.
        presenter.getRecommendModel(page, typeId);
        binding.smartRefreshLayout.autoRefresh(500);
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取当前状态
        if (NetWorkUtils.getCurrentNetworkState(mContext) == null) {
            binding.rlWifiNo.setVisibility(View.VISIBLE);
        } else {
            binding.rlWifiNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccess(DiscoverModel model) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (model.code == 1) {
            if (model.data != null) {
                // Updated from every successful page, so the load-more bound follows the server.
                page_count = model.data.pagecount;
                if (page == 1) {
                    // Example: an avatar of null or "" publishes isLogin 0 with an empty avatar,
                    // and the header hides it; any non-empty avatar publishes isLogin 1 with that
                    // value.
                    AvatarEvent avatarEvent = new AvatarEvent();
                    if (TextUtils.isEmpty(model.data.avatar)) {
                        avatarEvent.isLogin = 0;
                        avatarEvent.avatar = "";
                    } else {
                        avatarEvent.isLogin = 1;
                        avatarEvent.avatar = model.data.avatar;
                    }
                    LiveDataBus.get().with("AvatarEvent").setValue(avatarEvent);
                    if (model.data.list != null && model.data.list.size() > 0) {
                        adapter.setData(model.data.list);
                        binding.nslEmpty.setVisibility(View.GONE);
                        binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.nslEmpty.setVisibility(View.VISIBLE);
                        binding.smartRefreshLayout.setVisibility(View.GONE);
                        Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
                        binding.tvEmpty.setText(model.data.title);
                    }
                    // A null or empty topic list hides the bar; it is not touched on later pages.
                    if (model.data.topic_list != null && model.data.topic_list.size() > 0) {
                        topicBarAdapter.setList(model.data.topic_list);
                        binding.recyclerBar.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerBar.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages are appended to the rows already shown.
                    adapter.addData(model.data.list);
                }
            }
        }
    }

    @Override
    public void onError() {
        // Stops both indicators so a failed request does not leave a spinner, and steps back a
        // failed load-more's page so the next one asks for it again.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // Example: a load-more that had set page to 3 and then failed puts page back to 2. A
        // failed refresh leaves page at 1.
        if (page > 1) page = page - 1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
