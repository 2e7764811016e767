/*
 * Hosts the shop's main fragment on a full screen with a back button. initView attaches one
 * ShopMainFragment to the fl_shop container unless the container already holds a fragment.
 */
package gjmm.global.mami.model2.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.shop.fragment.ShopMainFragment;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ShopMainActivityBinding;

public class ShopHomeActivity extends BaseActivity {

    private ShopMainActivityBinding binding;

    public static void start(Context context) {
        Intent i = new Intent(context, ShopHomeActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopMainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        // outanim runs before finish here, the reverse of the order used in BooksCatActivity.
        binding.back.setOnClickListener(view -> {
            outanim();
            finish();
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding another would stack two in the container.
        if (fragmentManager.findFragmentById(R.id.fl_shop) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ShopMainFragment fragment = new ShopMainFragment(true);
        transaction.add(R.id.fl_shop, fragment);
        transaction.show(fragment);
        // Commits even after state has been saved; the add may then be lost, but no exception is
        // thrown.
        transaction.commitAllowingStateLoss();
    }
}
