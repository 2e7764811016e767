/*
 * Hosts the release flow's tab bar of album, photograph and video entries above a frame container,
 * and on creation adds a NewPhotoAlbumFragment into that container with the picture quota and
 * video flag from the launching Intent. initView must run before any tab click because it assigns
 * the FragmentManager and the fragment that showFragment and hideFragment use. A tab click goes
 * through onClick, which checks the quota, then showFragment, which first lets hideFragment grey
 * out every tab and hide the album fragment, then highlights the chosen tab. A permission result
 * with request code 4 re-runs the album fragment's initView, and a ClosePage event finishes the
 * page.
 */
package gjmm.global.mami.model2.release.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gjmm.global.comodule.permission.PermissionUtils;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.release.fragment.NewPhotoAlbumFragment;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.ReleaseHomeBinding;

/**
 * 相册、拍摄以及列表页面容器Activity
 */
public class NewReleaseHomeActivity extends BaseActivity implements View.OnClickListener {

    private FragmentManager manager;
    //相册Fragment
    private NewPhotoAlbumFragment photoAlbumFragment;

    /**
     * Remaining number of pictures that may be picked, read from the "picSize" extra with 9 as
     * default; a value of 0 both hides the photograph tab and blocks it in onClick.
     */
    public int picSize;

    public ReleaseHomeBinding binding;

    //视频为空  false没有视频可以选
    boolean videoEmpty;

    /**
     * Only picSize is put into the Intent, so when launched through here initView reads videoEmpty
     * as its default true and the video tab stays visible.
     */
    public static void start(Context context, int picSize) {
        Intent intent = new Intent(context, NewReleaseHomeActivity.class);
        intent.putExtra("picSize", picSize);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReleaseHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        Window window = this.getWindow();
        // Transparent status bar plus layout flags that let the content draw underneath it, giving
        // an edge-to-edge header.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        manager = getSupportFragmentManager();

        Intent intent = getIntent();
        picSize = intent.getIntExtra("picSize", 9);
        videoEmpty = intent.getBooleanExtra("videoEmpty", true);

        // When videoEmpty is false the video tab is removed from the bar, so the user cannot reach
        // the video branch of onClick.
        if (!videoEmpty) {
            binding.llVideo.setVisibility(View.GONE);
        }

        if (picSize == 0) {
            binding.llPhotograph.setVisibility(View.GONE);
        }

        //通过开启事务，将首先显示的fragment添加进来，提交事务，创建对象
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Both values are handed to the fragment as arguments under the same keys the Intent used.
        Bundle bundle = new Bundle();
        bundle.putInt("picSize", picSize);//跳转页面传值
        bundle.putBoolean("videoEmpty", videoEmpty);//跳转页面传值
        photoAlbumFragment = new NewPhotoAlbumFragment();
        photoAlbumFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.rl_frame, photoAlbumFragment);

        fragmentTransaction.commit();

        binding.llAlbum.setOnClickListener(this);
        binding.llPhotograph.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is handled as the return from a permission screen; the album is reloaded
        // only if storage write permission is now granted and the fragment's isFrist flag is
        // false.
        if (requestCode == 4) {
            if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (photoAlbumFragment != null) {
                    if (!photoAlbumFragment.isFrist) {
                        photoAlbumFragment.initView();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示指定的Fragment
     */
    private void showFragment(int index) {
        // Every switch starts from a clean state: hideFragment hides the album fragment and resets
        // all three tab styles inside this same transaction, and only index 1 then re-shows
        // content and highlights its tab.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        //只要每次切换时都要进行隐藏
        hideFragment(fragmentTransaction);

        switch (index) {
            case 1://点击第一个item
                if (photoAlbumFragment != null) {
                    fragmentTransaction.show(photoAlbumFragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("picSize", picSize);//跳转页面传值
                    photoAlbumFragment = new NewPhotoAlbumFragment();
                    photoAlbumFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.rl_frame, photoAlbumFragment);
                }

                // Selected style is white text at 17dip with the underline shown, against the
                // 15dip grey set for unselected tabs in hideFragment.
                binding.tvAlbum.setTextColor(getResources().getColor(com.global.comodule.R.color.white));
                binding.tvAlbum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                binding.viewAlbum.setVisibility(View.VISIBLE);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param fragmentTransaction f
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (photoAlbumFragment != null) {
            fragmentTransaction.hide(photoAlbumFragment);
        }

        binding.tvAlbum.setTextColor(getResources().getColor(R.color.gray_cccccc));
        binding.tvPhotograph.setTextColor(getResources().getColor(R.color.gray_cccccc));
        binding.tvVideo.setTextColor(getResources().getColor(R.color.gray_cccccc));

        binding.tvAlbum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        binding.tvPhotograph.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        binding.tvVideo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        binding.viewAlbum.setVisibility(View.INVISIBLE);
        binding.viewPhotograph.setVisibility(View.INVISIBLE);
        binding.viewVideo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any tab logic runs.
        if (Utils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ll_album:
                showFragment(1);
                break;
            case R.id.ll_photograph:
                // A picSize of 0 means the picture quota is used up, so a toast is shown instead
                // of switching.
                if (picSize > 0) {
                    showFragment(2);
                } else ToastUtils.showToast(this, "选择图片已达上限");
                break;

            case R.id.ll_video:
                if (videoEmpty) {
                    showFragment(3);
                } else ToastUtils.showToast(this, "选择视频已达上限");
                break;
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Any value posted on the ClosePage channel finishes this page.
        LiveDataBus.get().with("ClosePage", String.class).observe(this, s -> finish());
    }
}
