/*
 * Shows the user's collected items in a two-page tabbed ViewPager and runs an edit mode that only
 * the first page supports. The activity owns the isEdit flag and passes it to CollectBookFragment
 * through setEdit. The remove button hands deletion to that same fragment. The page-change
 * listener and the edit click handler both restyle the same three header controls (remove button,
 * divider, edit label), so a change to either must be mirrored in the other.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.adapter.CollectPageAdapter;
import gjmm.global.mami.model2.me.fragment.CollectBookFragment;
import gjmm.global.mami.model2.me.fragment.CollectBooksListFragment;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MyCollectBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCollectBookActivity extends BaseActivity implements View.OnClickListener {

    public MyCollectBinding binding;
    private CollectBookFragment collectBookFragment;
    private CollectBooksListFragment collectBooksListFragment;
    /**
     * This flag survives page switches. Leaving page 0 hides the edit controls without resetting
     * it, so returning to page 0 restores whichever edit state was active.
     */
    public boolean isEdit = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectBookActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        binding.tvTitle.setText("我的收藏");
        binding.tvEdit.setVisibility(View.VISIBLE);
        binding.back.setOnClickListener(v -> finish());
        binding.tvEdit.setOnClickListener(this);
        binding.tvRemove.setOnClickListener(this);
        List<Fragment> fragments = new ArrayList<>();
        collectBookFragment = new CollectBookFragment();
        collectBooksListFragment = new CollectBooksListFragment();
        // The order here fixes the tab positions. Index 0 is collectBookFragment, the only
        // fragment that receives edit calls, and onPageSelected relies on position 0 meaning that
        // fragment.
        fragments.add(collectBookFragment);
        fragments.add(collectBooksListFragment);
        binding.vPage.setAdapter(new CollectPageAdapter(getSupportFragmentManager(), fragments));
        binding.xTab.setupWithViewPager(binding.vPage);
        binding.vPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 0 the header follows isEdit: when editing, the remove button and divider
                // show and the label reads "完成"; otherwise both are hidden and the label reads
                // "编辑". Any other page hides all three controls.
                if (position == 0) {
                    if (isEdit) {
                        binding.tvRemove.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                        binding.tvEdit.setText("完成");
                    } else {
                        binding.tvRemove.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.tvEdit.setText("编辑");
                    }
                    binding.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemove.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that Utils.isFastDoubleClick reports as too quick are dropped, so a double tap
        // cannot toggle edit mode twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_edit:
                // Toggles the shared flag and forwards it to the fragment before restyling the
                // header. The styling matches the page-0 branch of onPageSelected.
                isEdit = !isEdit;
                collectBookFragment.setEdit(isEdit);
                if (isEdit) {
                    binding.tvRemove.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvEdit.setText("完成");
                } else {
                    binding.tvRemove.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvEdit.setText("编辑");
                }
                break;
            case R.id.tv_remove:
                // Deletion is left to the fragment. The activity only relays the tap and stays in
                // edit mode afterwards.
                collectBookFragment.remove();
                break;
        }
    }
}
