/*
 * Shows ranking charts as swipeable pages under a tab strip, opening at the chart whose id was
 * passed in. initView sets up the status bar, pager and tabs, then asks BookPresenter for the
 * chart index. chartsIndex fills the page adapter, picks the start page and the tab mode, and
 * loads the header images. The other BookView callbacks do nothing here.
 */
package gjmm.global.mami.model2.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.adapter.BookListPageAdapter;
import gjmm.global.mami.model2.social.model.BookListDetailsModel;
import gjmm.global.mami.model2.social.model.BooksModel;
import gjmm.global.mami.model2.social.model.ChartsDetailsModel;
import gjmm.global.mami.model2.social.model.ChartsIndexModel;
import gjmm.global.mami.model2.social.presenter.BookPresenter;
import gjmm.global.mami.model2.social.view.BookView;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.BookListActivityBinding;

import org.apache.http.util.TextUtils;

public class BookListActivity extends BaseActivity implements BookView {

    public BookListActivityBinding binding;
    public BookPresenter presenter;
    public BookListPageAdapter pageAdapter;
    /**
     * Chart id kept as a string from the intent; it is parsed to an int only when matching charts.
     */
    private String list_id;

    public static void start(Context context, String list_id) {
        Intent intent = new Intent(context, BookListActivity.class);
        intent.putExtra("list_id", list_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BookListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        setStatusBar();
        setTopHeight(binding.viewTop);
        this.list_id = getIntent().getStringExtra("list_id");
        presenter = new BookPresenter(this, this);
        presenter.chartsIndex();

        pageAdapter = new BookListPageAdapter(getSupportFragmentManager());
        binding.viewPage.setAdapter(pageAdapter);
        // The tabs take their titles from pageAdapter, which stays empty until chartsIndex fills
        // it.
        binding.xTabLayout.setupWithViewPager(binding.viewPage);

        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void chartsIndex(ChartsIndexModel model) {
        if (model.code == 1) {
            // The pages must be set before setCurrentItem, or the pager has no page at the target
            // index.
            pageAdapter.setList(model.data.top_list);

            // Every chart whose list_id equals the parsed id selects its page, so with duplicates
            // the last match wins. For example, "7" against ids 3, 7, 9 opens page 1.
            if (!TextUtils.isEmpty(list_id)) {
                for (int i = 0; i < model.data.top_list.size(); i++) {
                    if (model.data.top_list.get(i).list_id == Integer.parseInt(list_id)) {
                        binding.viewPage.setCurrentItem(i);
                    }
                }
            }

            // Up to three charts share the width in fixed mode; four or more make the strip
            // scroll.
            if (model.data.top_list.size() > 3) {
                binding.xTabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            } else {
                binding.xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
            }

            // The bundled top background shows until the remote image loads.
            Glide.with(this).load(model.data.bg_img)
                    .placeholder(R.mipmap.list_top_bg).into(binding.ivTopBg);
            Glide.with(this).load(model.data.title_img).into(binding.ivTitleImg);
        }
    }

    @Override
    public void chartsDetails(ChartsDetailsModel model) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void bookListDetails(BookListDetailsModel model) {

    }

    @Override
    public void booksIndex(BooksModel model) {

    }
}
