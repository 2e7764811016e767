/*
 * Full-screen pager that previews the album's pictures and lets the user toggle which ones are
 * selected, starting at the tapped item. The album list is read from Hawk storage under
 * "AlbumList" on a background thread, videos are dropped and the start position shifted, then
 * message 0 hands the result to the main-thread handler, which fills the adapter, jumps to the
 * page and hides the loading dialog. selectList and selectPathList are edited together so their
 * entries stay paired by position, and their size drives the confirm button through isOk. On
 * destroy the current selection is published as a SelectModel for the calling page.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.ypx.imagepicker.bean.ImageItem;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.ToastUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.release.adapter.ImageViewAdapter;
import gjmm.global.mami.model2.release.model.SelectModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.PhotoPreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class PhotoPreViewActivity extends BaseActivity {

    private PhotoPreviewBinding binding;
    private LoadingDialog loadingDialog;

    //上层页面传过来的参数
    private ArrayList<String> selectList, selectPathList;//已选中图片的Uri、path
    /**
     * Index of the tapped item in the full album list as received, then converted to an index in
     * itemList once videos are removed.
     */
    private int position;//当前显示的图片索引

    /**
     * Pictures already held by the caller; the selection cap in click is 9 minus this value.
     */
    private int imgCount;//相册首页原有照片数量

    private List<ImageItem> itemList;//过滤掉视频后的图片资源
    private ArrayList<ImageItem> pathList;//图片、视频的所有资源

    private ImageViewAdapter adapter;

    /**
     * Bound to the looper of the thread that creates the activity, so the loaded list is applied
     * to views on the main thread rather than on the worker thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                adapter.setList(itemList);
                binding.vip.setCurrentItem(position);
                setNum();
                loadingDialog.dismiss();
                binding.rlBg.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The lists are cast to ArrayList, so callers must pass ArrayList instances or a
     * ClassCastException is thrown here.
     */
    public static void start(Context context, List<String> selectList, List<String> selectPathList, int position, int imgCount) {
        Intent intent = new Intent(context, PhotoPreViewActivity.class);
        intent.putStringArrayListExtra("selectList", (ArrayList<String>) selectList);
        intent.putStringArrayListExtra("selectPathList", (ArrayList<String>) selectPathList);
        intent.putExtra("position", position);
        intent.putExtra("imgCount", imgCount);
        context.startActivity(intent);
    }

    /**
     * Omits imgCount, so initView reads it as 0 and up to 9 pictures can be selected.
     */
    public static void start(Context context, List<String> selectList, List<String> selectPathList, int position) {
        Intent intent = new Intent(context, PhotoPreViewActivity.class);
        intent.putStringArrayListExtra("selectList", (ArrayList<String>) selectList);
        intent.putStringArrayListExtra("selectPathList", (ArrayList<String>) selectPathList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        Window window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        setTopHeight(binding.viewTop);
        loadingDialog = new LoadingDialog(this);
        // The dialog stays up until the handler receives message 0 after the album has loaded.
        loadingDialog.show();

        adapter = new ImageViewAdapter();
        binding.vip.setAdapter(adapter);

        binding.vip.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the select badge and confirm button for the newly shown picture.
                setNum();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        new Thread(() -> {
            pathList = (ArrayList<ImageItem>) Hawk.get("AlbumList");
            selectList = getIntent().getStringArrayListExtra("selectList");
            selectPathList = getIntent().getStringArrayListExtra("selectPathList");
            position = getIntent().getIntExtra("position", 0);
            imgCount = getIntent().getIntExtra("imgCount", 0);
            itemList = new ArrayList<>();
            int countV = 0;
            // Videos before the start index are counted so the index can be shifted: with [image,
            // video, image, video, image] and position 4, countV is 2, itemList holds three images
            // and position becomes 2, still pointing at the last image.
            for (int i = 0; i < pathList.size(); i++) {
                if (pathList.get(i).isVideo()) {
                    if (position > i) countV++;
                } else {
                    itemList.add(pathList.get(i));
                }
            }

            //过滤掉视频资源后，原图片位置变了，需要将位置再计算一次
            position = position - countV;
            // The field is copied first because onDestroy sets it to null; a null handler means
            // the page is gone and the loaded result is dropped.
            Handler h = handler;
            if (h != null) h.sendEmptyMessage(0);
        }).start();
        click();
    }

    protected void click() {
        binding.llNumClick.setOnClickListener(v -> {
            // The current picture is keyed by its Uri string; removing it also removes its path so
            // both lists stay aligned.
            if (selectList.contains(itemList.get(binding.vip.getCurrentItem()).getUri().toString())) {
                selectList.remove(itemList.get(binding.vip.getCurrentItem()).getUri().toString());
                selectPathList.remove(itemList.get(binding.vip.getCurrentItem()).getPath());
                binding.tvNum.setBackgroundResource(R.mipmap.check);
                binding.tvNum.setText("");
            } else {
                // Cap of 9 minus pictures already held: with imgCount 3, a seventh pick is refused
                // with a toast.
                if (selectList.size() < 9 - imgCount) {
                    selectList.add(itemList.get(binding.vip.getCurrentItem()).getUri().toString());
                    selectPathList.add(itemList.get(binding.vip.getCurrentItem()).getPath());
                    binding.tvNum.setBackgroundResource(R.drawable.sharp_50_gold);
                    // The badge shows the 1-based order of this picture within selectList.
                    binding.tvNum.setText("" + (selectList.indexOf(itemList.get(binding.vip.getCurrentItem()).getUri().toString()) + 1));
                } else ToastUtils.showToast(this, "最多只能选择" + 9 + "张图片");
            }
            isOk();
        });

        binding.ivBack.setOnClickListener(view -> finish());

        binding.tvOk.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            // Only a non-empty selection opens the edit page, matching the clickable state set in
            // isOk.
            if (selectList != null && selectList.size() > 0) {
                NewEditPhotoActivity.start(this, selectList);
            }
        });
    }

    /**
     * 设置选择按钮状态
     */
    public void setNum() {
        // Selected pictures show their 1-based order in selectList on a gold badge; others show
        // the empty check image.
        if (selectList.contains(itemList.get(binding.vip.getCurrentItem()).getUri().toString())) {
            binding.tvNum.setBackgroundResource(R.drawable.sharp_50_gold);
            binding.tvNum.setText("" + (selectList.indexOf(itemList.get(binding.vip.getCurrentItem()).getUri().toString()) + 1));
        } else {
            binding.tvNum.setBackgroundResource(R.mipmap.check);
            binding.tvNum.setText("");
        }
        isOk();
    }

    /**
     * The label shows the count, e.g. 确定(3), and the button is clickable and gold only when at
     * least one picture is selected.
     */
    public void isOk() {
        binding.tvOk.setText("确定(" + selectList.size() + ")");
        if (selectList.size() > 0) {
            binding.tvOk.setClickable(true);
            binding.tvOk.setBackgroundResource(R.drawable.sharp_50_gold);
        } else {
            binding.tvOk.setBackgroundResource(R.drawable.sharp_50_cc);
            binding.tvOk.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Observers of the SelectModel channel receive the edited Uri and path lists, with
        // isAddImgActivity set to false.
        SelectModel selectModel = new SelectModel();
        selectModel.selectList = selectList;
        selectModel.selectPathList = selectPathList;
        selectModel.isAddImgActivity = false;
        LiveDataBus.get().with("SelectModel").setValue(selectModel);
        // Pending message 0 is removed and the field cleared so a load thread finishing late does
        // not update a destroyed page.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Finishes this preview when a ClosePage event is posted.
        LiveDataBus.get().with("ClosePage", String.class).observe(this, s -> finish());
    }
}
