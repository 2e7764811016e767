/*
 * Shows a full-screen splash advert before the app continues. It measures the screen and uses the
 * aspect ratio to pick one of up to three ad image slots. If that slot is enabled, it shows the
 * image with a countdown and a skip button; otherwise, or when no AdvertModel extra is present, it
 * finishes at once. The allowStart flag gates startMainTabActivity so the activity finishes only
 * once, and the timer, the skip button and the ad button are the three ways out. onDestroy cancels
 * the timer.
 */
package gjmm.global.mami.model2.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.model.AdvertModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.AdvertActivityBinding;

public class AdvertActivity extends BaseActivity {

    private AdvertActivityBinding binding;
    /**
     * Countdown length in seconds. It is replaced by the chosen ad's djs value and decremented
     * once per timer tick.
     */
    private int second = 5;
    private CountDownTimer countDownTimer;
    /**
     * Screen width at index 0 and height at index 1 in pixels, filled by initDeviceInfo before
     * initView reads them.
     */
    private final int[] deviceWidthHeight = new int[2];

    public static void start(Context context) {
        Intent intent = new Intent(context, AdvertActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdvertActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initDeviceInfo();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return false;
        }
    }

    private void initDeviceInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        deviceWidthHeight[0] = dm.widthPixels;
        deviceWidthHeight[1] = dm.heightPixels;
    }

    public int[] getDeviceInfo() {
        return deviceWidthHeight;
    }

    /**
     * While true, startMainTabActivity may finish the activity. Showing an ad clears it so only
     * the timer, skip or ad button end the screen, and startMainTabActivity clears it again so
     * finish runs once.
     */
    boolean allowStart = true;

    public void initView() {
        int deviceClassify;
        // Height over width, e.g. 2340/1080 is about 2.17, which is class 0; 1920/1080 is about
        // 1.78, class 1; 1024/768 is about 1.33, class 2.
        float deviceRatio = (float)getDeviceInfo()[1] / (float)getDeviceInfo()[0];
        if(deviceRatio > 1.8){
            deviceClassify = 0; // taller than 16:9
        }else if(deviceRatio > 1.7){
            deviceClassify = 1; // 16:9
        }else {
            deviceClassify = 2; // 4:3
        }

        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);

        AdvertModel advertModel = (AdvertModel) getIntent().getSerializableExtra("AdvertModel");
        // No extra or no data means there is no ad to show, so the activity closes straight away
        // through the same gate.
        if (advertModel != null && advertModel.data != null) {
            switch (deviceClassify) {
                case 0:
                    // Tall screens use slot 1, 16:9 uses slot 0 and the rest use slot 2. Each size
                    // check keeps the get call in range, and a slot with is_open_single other than
                    // 1 is skipped.
                    if (advertModel.data.ads_image.size() > 1 && advertModel.data.ads_image.get(1).is_open_single == 1) {
                        allowStart = false;
                        // second must be set before initTask, because the timer's total length is
                        // built from it.
                        second = advertModel.data.ads_image.get(1).djs;
                        initTask();
                        showAdImage(advertModel.data.ads_image.get(1).picture, advertModel.data.ads_image.get(1).url);
                    } else {
                        startMainTabActivity();
                    }
                    break;
                case 1:
                    if (advertModel.data.ads_image.size() > 0 && advertModel.data.ads_image.get(0).is_open_single == 1) {
                        allowStart = false;
                        second = advertModel.data.ads_image.get(0).djs;
                        initTask();
                        showAdImage(advertModel.data.ads_image.get(0).picture, advertModel.data.ads_image.get(0).url);
                    } else {
                        startMainTabActivity();
                    }
                    break;
                case 2:
                    if (advertModel.data.ads_image.size() > 2 && advertModel.data.ads_image.get(2).is_open_single == 1) {
                        allowStart = false;
                        second = advertModel.data.ads_image.get(2).djs;
                        initTask();
                        showAdImage(advertModel.data.ads_image.get(2).picture, advertModel.data.ads_image.get(2).url);
                    } else {
                        startMainTabActivity();
                    }
                    break;
            }
        } else {
            startMainTabActivity();
        }
    }

    private void initTask() {
        // Total time is second times 1000 ms, ticking each second; djs 5 gives a 5000 ms timer.
        countDownTimer = new CountDownTimer(1000L * second, 1000L) {
            @Override
            public void onTick(long l) {
                // Each tick shows the remaining count, then decrements it. Once the count has
                // reached 0, a tick closes the activity, and so does onFinish if the ticks run out
                // first.
                if (second > 0) {
                    binding.skipS.setText("跳过" + second);
                    second--;
                } else {
                    allowStart = true;
                    AdvertActivity.this.finish();
                }
            }

            @Override
            public void onFinish() {
                allowStart = true;
                AdvertActivity.this.finish();
            }
        };
        countDownTimer.start();
    }

    private void startMainTabActivity() {
        // Checking and clearing the flag together makes repeated calls after the first do nothing.
        if (allowStart) {
            allowStart = false;
            finish();
        }
    }

    private void showAdImage(String imageUrl, String actionUrl) {
        Glide.with(binding.startPageIv).load(imageUrl).centerCrop().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself; the skip and ad buttons
                // stay hidden, so only the timer closes the screen.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The skip row and the ad button appear only once the image is ready.
                binding.rlSkip.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams)binding.llBtn.getLayoutParams();
                // The button sits 8.5% of the screen height above the bottom; on a 2340 px screen
                // that is (int) 198.9 = 198 px.
                llParams.bottomMargin =(int) ((double)Utils.getScreenHeight(AdvertActivity.this)*0.085);
                binding.llBtn.setLayoutParams(llParams);
                binding.llBtn.setVisibility(View.VISIBLE);
                // allowStart was cleared when the ad was shown, so skip sets it true first or
                // startMainTabActivity would do nothing.
                binding.rlSkip.setOnClickListener(v -> {
                    allowStart = true;
                    startMainTabActivity();
                });

                binding.llBtn.setOnClickListener(view -> {
                    // isFastDoubleClick filters rapid repeat taps so the article is not opened
                    // twice.
                    if (!Utils.isFastDoubleClick()) {
                        allowStart = false;
                        binding.startPageIv.setClickable(false);
                        // No ischecked extra is passed, so ArticleActivity runs its own H5check on
                        // this link before loading it.
                        Intent mIntent = new Intent(AdvertActivity.this, ArticleActivity.class);
                        mIntent.putExtra("url", actionUrl);
                        AdvertActivity.this.startActivity(mIntent);
                        enteranim();
                        AdvertActivity.this.finish();
                    }
                });
                // Shows the current count at once instead of waiting for the next tick.
                binding.skipS.setText("跳过" + second);
                return false;
            }
        }).into(binding.startPageIv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops later ticks from calling finish on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
