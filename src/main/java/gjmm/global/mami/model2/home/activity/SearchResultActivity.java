/*
 * Shows search results in two tabs under an editable search box, starting on the second tab. The
 * keyword from the intent seeds both the page adapter and the box. Each text change shows or hides
 * the clear icon and posts the new text on LiveDataBus under the key SearchKeyWordChange, for any
 * observer of that key.
 */
package gjmm.global.mami.model2.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.adapter.SearchPageAdapter;
import gjmm.yicaoting.qidu.databinding.SearchResultActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    private SearchResultActivityBinding binding;

    public static void start(Context context, String keyWord) {
        Intent i = new Intent(context, SearchResultActivity.class);
        i.putExtra("keyWord", keyWord);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchResultActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        binding.tvCancel.setOnClickListener(view -> finish());
        String keyWord = getIntent().getStringExtra("keyWord");
        SearchPageAdapter pageAdapter = new SearchPageAdapter(getSupportFragmentManager());
        List<String> titleList = new ArrayList<>();
        titleList.add("听书");
        titleList.add("纸质书");
        // Both tab titles are paired with the keyword from the intent, which may be null.
        pageAdapter.setList(titleList, keyWord);
        binding.viewPage.setAdapter(pageAdapter);
        binding.xTabLayout.setupWithViewPager(binding.viewPage);
        // Index 1 opens the second tab.
        binding.viewPage.setCurrentItem(1);
        binding.ivClear.setOnClickListener(view -> binding.searchResultEdit.setText(""));
        binding.searchResultEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon shows only while the box holds text.
                if (charSequence.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Posted on every change, including clearing, so observers also receive an empty
                // string.
                LiveDataBus.get().with("SearchKeyWordChange").setValue(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Set after the watcher is attached, so this first text also runs onTextChanged. A
        // non-empty keyword shows the clear icon and is posted once; a null or empty keyword hides
        // the icon and posts an empty string.
        binding.searchResultEdit.setText(keyWord);

    }

}
