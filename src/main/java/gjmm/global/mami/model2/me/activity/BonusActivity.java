/*
 * Shows a screen of three tabs whose pages come from BonusTabAdapter, plus a back button that
 * closes it. The static start method opens this screen from any Context.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.adapter.BonusTabAdapter;
import gjmm.yicaoting.qidu.databinding.BonusActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class BonusActivity extends BaseActivity {

    private BonusActivityBinding binding;
    public static void start(Context context){
        context.startActivity(new Intent(context,BonusActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=BonusActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView(){
        // These are the tab titles in display order. The adapter is built from them, and the tab
        // strip is bound to the pager only after that adapter is set, so the order here sets the
        // tab order.
        List<String> strings=new ArrayList<>();
        strings.add("未使用");
        strings.add("已使用");
        strings.add("已过期");
        BonusTabAdapter tabAdapter=new BonusTabAdapter(getSupportFragmentManager(),strings);
        binding.viewPage.setAdapter(tabAdapter);
        binding.xTabLayout.setupWithViewPager(binding.viewPage);
        binding.back.setOnClickListener(v -> finish());
    }
}
