/*
 * Shows one user's paged feed in a two-column staggered grid, with the rows fetched by
 * CollectAndLikePresenter and returned through getSuccess. The fields page and page_count drive
 * paging. A refresh, or any reload triggered from the bus, sets page back to 1. Load-more steps
 * page up until the server's pagecount is reached. A first-page response replaces the adapter's
 * rows or shows the empty view, and each later page is appended. Bus observers patch like counts
 * in place, and they reload the list after a deletion, after a note refresh (type 0 only) or when
 * the network returns.
 */
package gjmm.global.mami.model2.social.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.dialog.StaggeredItemDecoration;
import gjmm.global.mami.model2.home.event.NetworkConnectedEvent;
import gjmm.global.mami.model2.social.adapter.RecommendAdapter;
import gjmm.global.mami.model2.social.event.RecommendLikeEvent;
import gjmm.global.mami.model2.social.model.DiscoverBean;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.presenter.CollectAndLikePresenter;
import gjmm.global.mami.model2.social.view.CollectAndLikeView;
import gjmm.yicaoting.qidu.databinding.FragmentListBinding;

import java.util.List;

public class CollectAndLikeFragment extends BaseFragment implements CollectAndLikeView {
    /**
     * Sent with every request; the value 0 also turns on the draft placeholder and the refreshNote
     * reload.
     */
    private int type;
    private String user_id;

    /**
     * Leaves the fields unset; onCreate then reads them from the arguments, and requireArguments
     * throws if none were supplied.
     */
    public CollectAndLikeFragment() {
    }

    public CollectAndLikeFragment(int type, String user_id) {
        this.type = type;
        this.user_id = user_id;
        // Kept in the arguments, which the system hands back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("user_id", user_id);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so that a re-created fragment has type and user_id again
        // before any view code reads them.
        type = requireArguments().getInt("type");
        user_id = requireArguments().getString("user_id");
        super.onCreate(savedInstanceState);
    }

    private FragmentListBinding binding;
    private RecommendAdapter adapter;
    private CollectAndLikePresenter presenter;
    /**
     * page is the last page requested; page_count comes from the latest successful response and
     * starts at 1, so a load-more before any response ends with no more data.
     */
    private int page = 1;
    private int page_count = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    public void initView() {
        // Two vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);
        StaggeredItemDecoration decoration = new StaggeredItemDecoration(mContext, 0, 1);
        binding.recycler.addItemDecoration(decoration);
        adapter = new RecommendAdapter(false);
        binding.recycler.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears a no-more-data state left by an earlier load-more so that the footer can load
            // again after this reload.
            binding.smartRefreshLayout.resetNoMoreData();
            presenter.collectAndLike(user_id, type, page);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with page_count 3, page 2 requests page 3; at page 3 the footer is marked
            // as having no more data and nothing is requested.
            if (page < page_count) {
                page = page + 1;
                presenter.collectAndLike(user_id, type, page);
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // The listeners above only touch presenter when they fire, which is after this assignment;
        // the first request asks for page 1.
        presenter = new CollectAndLikePresenter(mContext, this);
        presenter.collectAndLike(user_id, type, page);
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
        // Both indicators are finished because a response may answer either a refresh or a
        // load-more.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A code other than 1, or null data, changes no rows; only the indicators stop.
        if (model.code == 1) {
            if (model.data != null) {
                page_count = model.data.pagecount;
                // page equal to 1 marks a fresh load, which replaces the rows instead of
                // appending.
                if (page == 1) {
                    if (model.data.list != null && model.data.list.size() > 0) {
                        if (type == 0) {
                            // Only the size of the stored draft list matters here; its items are
                            // not read.
                            List dbList = Hawk.get("DraftList");
                            if (dbList != null && dbList.size() > 0) {
                                // The placeholder is inserted at index 0 of the response list, and
                                // its condition_id of -1 marks it. It is added only when the
                                // server list is non-empty, so an empty feed shows the empty view
                                // even if drafts exist.
                                DiscoverBean bean = new DiscoverBean();
                                bean.condition_id = -1;
                                model.data.list.add(0, bean);
                            }
                        }
                        adapter.setData(model.data.list);
                        binding.nslEmpty.setVisibility(View.GONE);
                        binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.nslEmpty.setVisibility(View.VISIBLE);
                        binding.smartRefreshLayout.setVisibility(View.GONE);
                        Glide.with(binding.ivEmpty).load(model.data.empty_img).into(binding.ivEmpty);
                        binding.tvEmpty.setText(model.data.title);
                    }
                } else {
                    // Later pages are appended after the rows already shown.
                    adapter.addData(model.data.list);
                }
            }
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Bound to this fragment's lifecycle, so the bus delivers events only while it is active.
        LiveDataBus.get().with("RecommendLikeEvent", RecommendLikeEvent.class).observe(this, recommendLikeEvent -> {
            // Guards against a stale position: the update applies only if this list has an item
            // there and it still has the same condition_id.
            if (recommendLikeEvent.position < adapter.getItemCount()
                    && recommendLikeEvent.condition_id == adapter.getItemData(recommendLikeEvent.position).condition_id) {
                adapter.getItemData(recommendLikeEvent.position).like_number = recommendLikeEvent.supports;
                adapter.getItemData(recommendLikeEvent.position).is_like = recommendLikeEvent.is_supported;
                // Rebinds just the one changed cell.
                adapter.notifyItemChanged(recommendLikeEvent.position);
            }
        });
        LiveDataBus.get().with("deleteDynamic", String.class).observe(this, s -> {
            // Any value other than "success" is ignored; a deletion reloads from page 1.
            if (s.equals("success")) {
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.collectAndLike(user_id, type, page);
            }
        });
        LiveDataBus.get().with("refreshNote", String.class).observe(this, s -> {
            if (s.equals("success")) {
                // Note refreshes reload only the type 0 list.
                if (type == 0) {
                    page = 1;
                    binding.smartRefreshLayout.resetNoMoreData();
                    presenter.collectAndLike(user_id, type, page);
                }
            }
        });
        LiveDataBus.get().with("NetworkConnectedEvent", NetworkConnectedEvent.class).observe(this, networkConnectedEvent -> {
            if (networkConnectedEvent.isConnected == 1) {
                // Reloads only if the banner is showing, which means onResume found no network; if
                // the list was already online, no request is sent.
                if (binding.rlWifiNo.getVisibility() == View.VISIBLE) {
                    binding.rlWifiNo.setVisibility(View.GONE);
                    page = 1;
                    binding.smartRefreshLayout.resetNoMoreData();
                    presenter.collectAndLike(user_id, type, page);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
