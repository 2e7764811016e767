/*
 * Fragment that hides its title bar, asks CoursePresenter for the course categories and builds one
 * tab per category when the reply has code 1. An AllTypeTabAdapter on the child fragment manager
 * feeds the view pager, and the tab layout is tied to that pager. A reply with any other code
 * leaves the screen unchanged.
 */
package gjmm.global.mami.model2.Course.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.Course.presenter.CoursePresenter;
import gjmm.global.mami.model2.social.adapter.AllTypeTabAdapter;
import gjmm.global.mami.model2.social.model.AllTypeItem;
import gjmm.global.mami.model2.social.model.AllTypeModel;
import gjmm.global.mami.model2.social.view.AllTypeView;
import gjmm.yicaoting.qidu.databinding.FindCatActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseCenterFragment extends BaseFragment implements AllTypeView {

    private CoursePresenter presenter;
    private List<AllTypeItem> type_list;
    private FindCatActivityBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FindCatActivityBinding.inflate(getLayoutInflater());

        initView();

        return binding.getRoot();
    }

    public void initView() {
        binding.rlTitle.setVisibility(View.GONE);
        type_list = new ArrayList<>();
        // The presenter reports back through this fragment's AllTypeView methods, so the request
        // must come after binding is set in onCreateView.
        presenter = new CoursePresenter(mContext, this);
        //获取分类
        presenter.getCourseAllType();
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    public void getAllTypeSuccess(AllTypeModel allTypeModel) {
        if (allTypeModel.code == 1) {
            // type_list only grows and is never cleared. The adapter is built from
            // allTypeModel.data, not from this list.
            type_list.addAll(allTypeModel.data);
            AllTypeTabAdapter tabAdapter = new AllTypeTabAdapter(getChildFragmentManager(), allTypeModel.data, true);
            binding.viewPage.setAdapter(tabAdapter);
            binding.xTabLayout.setupWithViewPager(binding.viewPage);

        }
    }




}
