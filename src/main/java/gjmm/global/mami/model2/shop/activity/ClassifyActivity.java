/*
 * Shows a two-pane category browser: a vertical list of categories and a three-column grid with
 * the entries of the selected one. On creation it asks the presenter for the categories. The
 * classify callback fills the bar, marks the first category as current and requests its contents,
 * which classify2 passes to showListData. Tapping a bar item comes back through clickBar, which
 * changes the current category, clears the grid and fetches again. Only classify, classify2 and
 * clickBar act; the other view callbacks are empty.
 */
package gjmm.global.mami.model2.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.comodule.ui.gmariotti.recyclerview.adapter.ScaleInAnimatorAdapter;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.search.adapter.SearchAdapter;
import gjmm.global.mami.model2.search.adapter.SearchBarAdapter;
import gjmm.global.mami.model2.search.model.MarkModel;
import gjmm.global.mami.model2.search.model.SearchBarModel;
import gjmm.global.mami.model2.search.model.SearchListModel;
import gjmm.global.mami.model2.search.view.ISearchView;
import gjmm.global.mami.model2.shop.model.ClassifyBookModel;
import gjmm.global.mami.model2.shop.model.ClassifyModel;
import gjmm.global.mami.model2.shop.presenter.ClassifyBookPresenter;
import gjmm.global.mami.model2.shop.view.ClassifyBookView;
import gjmm.yicaoting.qidu.databinding.ProductActivityCatBinding;

public class ClassifyActivity extends BaseActivity implements ClassifyBookView, ISearchView {

    private ProductActivityCatBinding binding;
    private ClassifyBookPresenter presenter;

    //搜索barAdapter
    private SearchBarAdapter barAdapter;
    //listAdapter
    private SearchAdapter searchAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClassifyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductActivityCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The presenter has to exist before getClassify is called at the end of this method and
        // before any bar tap reaches clickBar.
        presenter = new ClassifyBookPresenter(this, this);
        binding.back.setOnClickListener(v -> finish());
        binding.recyclerViewCat.setLayoutManager(new LinearLayoutManager(ClassifyActivity.this));
        barAdapter = new SearchBarAdapter(this);
        binding.recyclerViewCat.setAdapter(barAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerViewList.setLayoutManager(gridLayoutManager);
        // The grid adapter is created here but attached only in showListData, so the grid stays
        // empty until the first classify2 result arrives.
        searchAdapter = new SearchAdapter();

        presenter.getClassify();
    }

    private void showListData(ClassifyModel list) {
        searchAdapter.setData(list.data.list);
        // Each call builds a new scale-in wrapper and sets it on the RecyclerView, so the items
        // animate in again every time the category changes.
        ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter<>(searchAdapter, binding.recyclerViewList);
        binding.recyclerViewList.setAdapter(scaleInAnimatorAdapter);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void classify(ClassifyModel model) {
        if (model.code == 1) {
            //分类数据处理
            if (model.data != null && model.data.list != null && model.data.list.size() > 0) {
                barAdapter.setData(model.data.list);
                // The first category's id drives both the highlight and the first content request,
                // so the two stay in step.
                barAdapter.setCurr(model.data.list.get(0).id);
                presenter.getClassify2(model.data.list.get(0).id);
            }
        }
    }

    @Override
    public void classify2(ClassifyModel model) {
        if (model.code == 1) {
            //分类数据处理
            if (model.data != null) {
                showListData(model);
            }
        }
    }

    @Override
    public void getSuccess(ClassifyBookModel model) {

    }


    @Override
    public void getBarSuccess(SearchBarModel model) {

    }

    @Override
    public void clickBar(int id) {
        barAdapter.setCurr(id);
        // Scrolling is stopped and the old items are cleared before the request, so nothing from
        // the previous category shows while the new one loads.
        binding.recyclerViewList.stopScroll();
        searchAdapter.clearData();
        presenter.getClassify2(id);
    }


    @Override
    public void getListSuccess(SearchListModel model) {

    }

    @Override
    public void getBarMarkSuccess(MarkModel model) {

    }

    @Override
    public void getListMarkSuccess(MarkModel model) {

    }


}
