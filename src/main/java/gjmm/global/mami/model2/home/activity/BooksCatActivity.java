/*
 * Shows book categories as pager pages, with an optional tab strip, opened at a requested category
 * id. initView reads the title, the tab-hiding flag, the category id and an optional prepared
 * category list from the intent. A non-empty prepared list builds the pages at once. Otherwise
 * AllTypePresenter fetches all categories and getAllTypeSuccess builds them. When the tab row is
 * hidden, the fetched result is cut down to the single matching category.
 */
package gjmm.global.mami.model2.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.social.adapter.AllTypeTabAdapter;
import gjmm.global.mami.model2.social.model.AllTypeItem;
import gjmm.global.mami.model2.social.model.AllTypeModel;
import gjmm.global.mami.model2.social.presenter.AllTypePresenter;
import gjmm.global.mami.model2.social.view.AllTypeView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.FindCatActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class BooksCatActivity extends BaseActivity implements AllTypeView {

    public FindCatActivityBinding binding;
    AllTypePresenter presenter;
    /**
     * Category to open; 0 when the intent carries no type_id.
     */
    private int type_id;
    private String title = "";
    /**
     * When true, the tab row is gone and a fetched result is reduced to one category.
     */
    private boolean hideXTabLayout = false;


    public static void start(Context context, int type_id) {
        Intent i = new Intent(context, BooksCatActivity.class);
        i.putExtra("type_id", type_id);
        context.startActivity(i);
    }

    /**
     * Also passes a header title and whether to hide the tab row.
     */
    public static void start(Context context, int type_id, String title, Boolean hideXTabLayout) {
        Intent i = new Intent(context, BooksCatActivity.class);
        i.putExtra("type_id", type_id);
        i.putExtra("title", title);
        i.putExtra("hideXTabLayout", hideXTabLayout);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FindCatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    public void initView() {
        title = getIntent().getStringExtra("title");
        hideXTabLayout = getIntent().getBooleanExtra("hideXTabLayout", false);
        type_id = getIntent().getIntExtra("type_id", 0);
        // Neither start method here puts this extra, so it is null unless another caller supplies
        // it.
        ArrayList<AllTypeItem> barList = getIntent().getParcelableArrayListExtra("barList");
        View.OnClickListener listener = view -> {
            // Taps that come too soon after the previous one, as judged by Utils, are ignored.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.back) {
                finish();
                outanim();
            }
        };
        binding.back.setOnClickListener(listener);
        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        if (hideXTabLayout) {
            binding.rlType.setVisibility(View.GONE);
        } else {
            binding.rlType.setVisibility(View.VISIBLE);
        }
        if (barList != null && barList.size() != 0) {
            AllTypeTabAdapter allTypeTabAdapter = new AllTypeTabAdapter(getSupportFragmentManager(), barList, true, false);
            binding.viewPage.setAdapter(allTypeTabAdapter);
            if (!hideXTabLayout) {
                binding.xTabLayout.setupWithViewPager(binding.viewPage);
            }

            // Only positive ids pick a page. Each match calls setCurrentItem, so with duplicates
            // the last matching index wins. For example, type_id 9 against ids 4, 9, 12 opens page
            // 1.
            if (type_id > 0) {
                int index = 0;
                for (AllTypeItem allTypeItem : barList) {
                    if (allTypeItem.type_id == type_id) {
                        binding.viewPage.setCurrentItem(index);
                    }
                    index++;
                }
            }
        } else {
            // With no prepared list, the pager stays empty until getAllTypeSuccess answers.
            presenter = new AllTypePresenter(this, this);
            presenter.getAllType();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getAllTypeSuccess(AllTypeModel model) {
        // Only code 1 builds pages; any other code leaves the pager empty.
        if (model.code == 1) {
            if (hideXTabLayout) {
                List<AllTypeItem> temp = new ArrayList<>();
                // Keeps at most the first category whose id matches. If none match, temp stays
                // empty and the pager shows no pages. type_id defaults to 0, so this search also
                // runs when no id was passed.
                if (type_id >= 0) {
                    for (AllTypeItem allTypeItem : model.data) {
                        if (allTypeItem.type_id == type_id) {
                            temp.add(allTypeItem);
                            break;
                        }
                    }
                }
                // The tab strip is not linked here, because its row is hidden.
                AllTypeTabAdapter allTypeTabAdapter = new AllTypeTabAdapter(getSupportFragmentManager(), temp, false, true);
                binding.viewPage.setAdapter(allTypeTabAdapter);
            } else {
                AllTypeTabAdapter allTypeTabAdapter = new AllTypeTabAdapter(getSupportFragmentManager(), model.data, false, false);
                binding.viewPage.setAdapter(allTypeTabAdapter);
                binding.xTabLayout.setupWithViewPager(binding.viewPage);
                // Same selection rule as the prepared-list path: only positive ids, and the last
                // match wins.
                if (type_id > 0) {
                    int index = 0;
                    for (AllTypeItem allTypeItem : model.data) {
                        if (allTypeItem.type_id == type_id) {
                            binding.viewPage.setCurrentItem(index);
                        }
                        index++;
                    }
                }
            }
        }
    }
}
