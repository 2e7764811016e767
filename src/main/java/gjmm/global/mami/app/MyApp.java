/*
 * Application subclass that keeps a static reference to the running instance and, when initSDK is
 * called, sets up third-party libraries: downloads, toasts, Hawk storage, bundled emoji, the
 * Unicorn SDK with its event, link and notification handlers, the ExoPlayer-backed video player
 * and network-change listening. onCreate must run before initSDK, because initSDK passes the
 * static app field to EmojiCompat, MultiDex and the network receiver. The class also builds the
 * WeChat API object lazily and keeps a static payment status. It tracks a short list of open
 * activities and a separate stack of activity names.
 */
package gjmm.global.mami.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.emoji2.bundled.BundledEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.multidex.MultiDex;

import com.hjq.toast.ToastInterceptor;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastBlackStyle;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gjmm.global.comodule.constant.AppConstant;
import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.FlyBeefRefresh;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.qiyu.GlideGifImagerLoader;
import gjmm.global.mami.model2.me.qiyu.GlideImageLoader;
import gjmm.global.mami.model2.me.qiyu.YSFOptionsCache;
import gjmm.global.mami.utils.H5checkUtils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 程序启动入口
 *
 * @operation 设置第三方配置
 */

public class MyApp extends Application {

    static {
        //设置全局的头部创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new FlyBeefRefresh(context));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new CircleLoadFoot(context));
    }

    /**
     * Set in onCreate, so getApp returns null until the framework has created the application.
     */
    private static MyApp app;

    public static MyApp getApp() {
        return app;
    }

    public boolean isNavigationBarExist = true;// 虚拟导航栏是否存在
    public IWXAPI api;
    /**
     * Public and mutable; onCreate starts it at 1.0f, normal speed.
     */
    public float playSpeed;

    /**
     * Holds at most three activities, oldest first; see AddThisActivity.
     */
    private List<Activity> activityList;
    /**
     * Used as a stack: names are pushed onto and popped from the end of the list.
     */
    private List<String> activityNameList;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getApp, and the uses of app in initSDK, see this instance.
        app = this;
        //初始化储存activity容器
        activityList = new ArrayList<>();
        activityNameList = new ArrayList<>();
        playSpeed = 1.0f;
    }

    // 初始化第三方sdk
    public void initSDK() {

        FileDownloader.init(this);
        // The interceptor only delegates to the default behaviour, so no toast is filtered here.
        ToastUtils.setToastInterceptor(new ToastInterceptor() {
            @Override
            public boolean intercept(Toast toast, CharSequence text) {
                return super.intercept(toast, text);
            }
        });
        ToastUtils.init(this, new ToastBlackStyle(this));

        // Hawk keeps its values in SharedPreferences with MEDIUM encryption and full logging, and
        // build must finish before any Hawk get or put.
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSharedPrefStorage(this))
                .setLogLevel(LogLevel.FULL)
                .build();

        //创建表情的配置，我们使用预置的表情。Config有两个实现，另一个是EmojiCompat使用downloadable font方式提供表情。
        EmojiCompat.Config config = new BundledEmojiCompatConfig(this.app);
// 我们期望替换所有的Emoji表情
        config.setReplaceAll(true);
// 初始化EmojiCompat
        EmojiCompat.init(config);

        // ====================== 集成七鱼SDK =====================
        YSFOptions options = new YSFOptions();
        options.sdkEvents = new SDKEvents();
        // Maps Unicorn event types to handlers. Only type 5 gets one, a
        // DemoRequestPermissionEvent. Types 0, 1, 2 and 4 break out of the switch and, like any
        // other type, yield null.
        options.sdkEvents.eventProcessFactory = eventType -> {
            switch (eventType) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 4:
                    break;
                case 5:
                    // 请求权限事件
                    return new DemoRequestPermissionEvent();
            }
            return null;
        };
        options.isPullMessageFromServer = true;
        options.pullMessageCount = 100;
        // Created here so that the icon, entrance and extra-type fields set further down have an
        // object to fill.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();

        // 消息中链接点击回调
        options.onMessageItemClickListener = (context, url) -> {
            Log.e("TAG", "监听到点击事件: " + url);

            // Only URLs that h5check accepts open ArticleActivity, carrying the url and an
            // ischecked flag of true. A rejected URL does nothing beyond the log line.
            boolean b = H5checkUtils.h5check(context, url);
            if (b) {
                Intent intent = new Intent();
                intent.setClass(context, ArticleActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("ischecked",true);
                context.startActivity(intent);
            }


        };

        // 设置提示消息通知样式
        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.logo;
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        // 配置GIF图片加载器
        options.gifImageLoader = new GlideGifImagerLoader(this);
        // Each bot link is sent to the system through an ACTION_VIEW intent on the parsed URL,
        // whatever its scheme.
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                //返回true表示拦截掉默认的URI处理方式，由这里打开链接
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);

                return true;
            }
        };
        options.autoTrackUser = false;

        UICustomization customization = new UICustomization();

        customization.msgBackgroundColor = Color.parseColor("#f4f4f4");// 设置消息列表区域背景色
        customization.titleCenter = true;// 设置标题栏标题是否居中
        customization.msgListViewDividerHeight = 20;// 设置消息之间的分割距离
        options.uiCustomization = customization;

        // The same options instance is published in YSFOptionsCache before it is passed to
        // Unicorn.config.
        YSFOptionsCache.ysfOptions = options;
        // 配置app基本信息
        Unicorn.config(this, "YOUR_UNICORN_APP_KEY", options, new GlideImageLoader(this));

        // A global config, so video views get an ExoPlayer-based player factory.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());

        //加载其它dex
        MultiDex.install(app);

        //注册监听网络变化广播
        NetworkConnectedReceiver.registerNetworkConnectedReceiver(this.app);

        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {

            }

            @Override
            public void onBack() {

            }
        });

    }

    //获取Api接口
    public IWXAPI getWXApi() {
        // The first call creates the API, registers the app ID and adds an exported receiver that
        // registers the ID again whenever the refresh broadcast arrives. Later calls return the
        // cached object and add no more receivers.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MyApp.this, AppConstant.WX_APP_ID, false);
            api.registerApp(AppConstant.WX_APP_ID);
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(AppConstant.WX_APP_ID);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
        }
        return api;
    }

    //支付状态
    public static int wx_pay_sta;

    //设置支付状态
    public void setWx_pay_sta(int wx_pay_sta) {
        // The field is static, so a value set through any MyApp reference is shared with the
        // getter and with direct reads of wx_pay_sta.
        MyApp.wx_pay_sta = wx_pay_sta;
    }

    //获取支付状态
    public int getWx_pay_sta() {
        return wx_pay_sta;
    }

    /**
     * 添加 Activity 到堆栈,,压栈
     */
    public void AddThisActivity(Activity activity) {
        // Keeps the list at three entries. Once three are held, the oldest is finished and dropped
        // before the new one is added: with A, B and C present, adding D finishes A and leaves B,
        // C, D.
        if (activityList.size() > 2) {
            activityList.get(0).finish();
            activityList.remove(0);
        }
        activityList.add(activity);
    }

    /**
     * 从堆栈移除最后一个 Activity
     */
    public void removeThisNewsActivity() {
        // Only drops the reference; the activity is not finished. On an empty list this does
        // nothing.
        if (activityList.size() > 0) {
            activityList.remove(activityList.size() - 1);
        }
    }

    /**
     * 启动压栈的名字
     */
    public void addActivityName(String name) {
        activityNameList.add(name);
    }

    /**
     * 获取栈顶的名字
     */
    public String getActivityName() {
        // The stack must hold at least one name. On an empty list get(-1) throws
        // IndexOutOfBoundsException.
        return activityNameList.get(activityNameList.size() - 1);
    }

    //移除栈最后一个
    public void removeActivityName() {
        // Guarded, so popping an empty stack does nothing, unlike getActivityName.
        if (activityNameList.size() > 0) {
            activityNameList.remove(activityNameList.size() - 1);
        }
    }

}
