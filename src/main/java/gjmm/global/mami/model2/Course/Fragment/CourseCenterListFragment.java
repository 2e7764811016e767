/*
 * Fragment that shows a paged list of courses for the category id passed in its arguments under
 * "type". initView wires pull-to-refresh and load-more to CoursePresenter and fires the first
 * request. Replies arrive in courseTypeListSuccess, which merges them into list and hands that
 * list to CourseListAdapter. page, pageCount and list are state shared by the refresh listener and
 * the reply handler.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.Interface.CourseInterface;
import gjmm.global.mami.model2.Course.Model.CourseDetailModel;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.adapter.CourseListAdapter;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

/*
Course详情列表
 */
public class CourseCenterListFragment extends BaseFragment implements CourseInterface {

    private FragmentListBinding binding;
    private CourseListAdapter adapter;
    private CoursePresenter presenter;
    private List<CourseDetailModel> list;
    /**
     * page is 1-based; type_id stays 0 until it is read from the arguments.
     */
    private int type_id = 0, page = 1;
    /**
     * Total pages from the last successful reply; 0 until one arrives.
     */
    private int pageCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(getLayoutInflater());

        initView();

        return binding.getRoot();
    }

    public void initView() {
        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(mContext));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(mContext));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
                // again after the end was reached.
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                presenter.getCourseCenterData(token, enterprise_id, String.valueOf(type_id), page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested only while it is within pageCount. With pageCount 3,
                // pages 2 and 3 load, and the next pull marks no more data without sending a
                // request.
                page++;
                if (page <= pageCount) {
                    presenter.getCourseCenterData(token, enterprise_id, String.valueOf(type_id), page);
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CourseListAdapter();
        binding.recycler.setAdapter(adapter);

        // getArguments must be non-null, and a missing "type" key gives 0. The value is read
        // before the first request below, which uses it.
        type_id = getArguments().getInt("type");
        list = new ArrayList<>();
        presenter = new CoursePresenter(mContext, this);
        presenter.getCourseCenterData(token, enterprise_id, String.valueOf(type_id), page);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void courseListSuccess(CourseModel courseModel) {

    }

    @Override
    public void courseTypeListSuccess(CourseModel2 courseModel2) {
        // Both indicators are closed on every reply, because one handler serves both refresh and
        // load-more.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

        if (courseModel2.code == 1) {
            pageCount = courseModel2.data.page_count;
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                list.clear();
            }

            for (int i = 0; i < courseModel2.data.list.size(); i++) {
                CourseDetailModel model = courseModel2.data.list.get(i);

                // Items with a null id are skipped.
                if (model.id != null) {
                    list.add(model);
                }
            }

            // The empty view shows only when no item survived the filter across all loaded pages.
            binding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.ivEmpty.setImageResource(R.mipmap.study_empty);
            binding.smartRefreshLayout.setVisibility(View.VISIBLE);
            adapter.setList(list);

        } else {
            // On a failed reply the page counter steps back, so the next load-more asks for the
            // same page again. A failed page 3 leaves page at 2, and the retry requests page 3.
            if (page > 1) {
                page--;
            }
            if (!TextUtils.isEmpty(courseModel2.msg)) {
                ToastUtils2.show(mContext, courseModel2.msg);
            }
        }
    }

    @Override
    public void courseTaskSuccess(CourseTaskModel courseTaskModel) {

    }

}
