/*
 * Runs a foreground media service that keeps one ongoing notification in step with the player and
 * playlist shared through PLMediaUtils. onCreate sets up the channel and a builder with small and
 * big custom layouts; their buttons broadcast to MusicReceiver and the body broadcasts to
 * NotificationClickReceiver. Each start command either carries op 93 with a button action, handled
 * by clickBtn, or carries a book id, cover URL, name and op, which set the previous/next button
 * states, load the cover in the background, then play or pause. mBook_id and the two button-state
 * flags persist between commands, so later clicks and redraws rely on them.
 */
package gjmm.global.mami.model2.book;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.hawk.Hawk;

import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.io.IOException;

public class NewPlayService extends Service {
    /**
     * Same instance that PLMediaUtils.getMediaPlayer caches, so playback started elsewhere in the
     * app is controlled here too.
     */
    private MPLMediaPlayer mMediaPlayer;
    /**
     * True draws the matching previous/next-book button with the dark icon, false with the gray
     * one; set from the book's index in the playlist.
     */
    private boolean is_pre_dark, is_next_dark;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    /**
     * Used for every notify and startForeground call, so each update replaces the single
     * notification instead of adding another.
     */
    private final int NOTIFICATION_ID = 1;
    /**
     * Only set by commands whose op is not 93; clickBtn looks this id up in the playlist but does
     * not change it.
     */
    private int mBook_id;//当前播放的书籍ID

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder; all control arrives through start intents in onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        if (mMediaPlayer == null)
            mMediaPlayer = PLMediaUtils.getMediaPlayer(getApplicationContext());
        notificationManager = NotificationManagerCompat.from(this);
        // Clears any notification left from an earlier run before the channel and builder are
        // prepared.
        notificationManager.cancelAll();
        String chan_id = "yi";//NotificationChannel的id
        CharSequence chan_name = "一草亭";//NotificationChannel的name，在【应用详情】-【通知】中可以看到
        // LOW importance posts without sound; the NotificationChannel constructor needs API 26 or
        // higher.
        NotificationChannel channel = new NotificationChannel(chan_id, chan_name, NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);
        // Must run here, because onStartCommand and clickBtn use notificationBuilder without a
        // null check.
        initNotificationBuilder(chan_id);
    }

    /**
     * Builds the one builder reused for every later update; the service only swaps its views or
     * edits them in place.
     */
    private void initNotificationBuilder(String chan_id) {
        //点击通知栏打开Activity
        Intent notificationIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);//自定义通知栏点击广播接收器
        notificationIntent.setAction("clickNotification");//action为自己指定的字符串
        // A tap on the body sends a broadcast instead of opening a screen, so the receiver can
        // pick whichever book is current at tap time.
        PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_MUTABLE);

        // setOngoing keeps the notification from being swiped away; on Android 12 and above both
        // custom views are replaced again for each non-click command.
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(),chan_id)
                .setSmallIcon(R.mipmap.notification_logo)// 设置通知图标
                .setWhen(System.currentTimeMillis())// 设置时间发生时间
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)//设置优先级为MAX可悬浮
                .setContentIntent(notifyPendingIntent)
                .setCustomContentView(createContentView())
                .setCustomBigContentView(createContentBigView());
    }

    /**
     * Collapsed layout; it gets the same six button bindings as the expanded one.
     */
    private RemoteViews createContentView() {
        RemoteViews rvA = new RemoteViews(getPackageName(), R.layout.notification_play_64);
        setCommonClickPending(rvA);
        return rvA;
    }

    /**
     * Expanded layout, wired identically through setCommonClickPending.
     */
    private RemoteViews createContentBigView() {
        RemoteViews rvB = new RemoteViews(getPackageName(), R.layout.notification_play_88);
        setCommonClickPending(rvB);
        return rvB;
    }

    /**
     * Binds the six buttons of one layout to broadcasts to MusicReceiver. Every PendingIntent uses
     * request code 0, yet each stays separate because the intent actions differ and PendingIntent
     * matching compares actions.
     */
    private void setCommonClickPending(RemoteViews rvA) {
        Intent playIntent = new Intent(getApplicationContext(), MusicReceiver.class);
        Intent nextIntent = new Intent(getApplicationContext(), MusicReceiver.class);
        Intent preIntent = new Intent(getApplicationContext(), MusicReceiver.class);
        Intent backIntent = new Intent(getApplicationContext(), MusicReceiver.class);
        Intent forwardIntent = new Intent(getApplicationContext(), MusicReceiver.class);
        Intent closeIntent = new Intent(getApplicationContext(), MusicReceiver.class);
        playIntent.setAction("btn_play");
        nextIntent.setAction("btn_next");
        preIntent.setAction("btn_pre");
        backIntent.setAction("btn_back_15");
        forwardIntent.setAction("btn_next_15");
        closeIntent.setAction("btn_close");
        // API 31 and up gets FLAG_MUTABLE and lower versions get FLAG_IMMUTABLE; the two branches
        // are otherwise identical.
        if (Build.VERSION.SDK_INT >= 31){
            PendingIntent pi_play = PendingIntent.getBroadcast(this, 0, playIntent, PendingIntent.FLAG_MUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_play, pi_play);
            PendingIntent pi_pre = PendingIntent.getBroadcast(this, 0, preIntent, PendingIntent.FLAG_MUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_pre_book, pi_pre);
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, nextIntent, PendingIntent.FLAG_MUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_next_book, pi);
            PendingIntent pi_back = PendingIntent.getBroadcast(this, 0, backIntent, PendingIntent.FLAG_MUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_back_15, pi_back);
            PendingIntent pi_forward = PendingIntent.getBroadcast(this, 0, forwardIntent, PendingIntent.FLAG_MUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_next_15, pi_forward);
            PendingIntent pi_close = PendingIntent.getBroadcast(this, 0, closeIntent, PendingIntent.FLAG_MUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_close, pi_close);
        }else{
            PendingIntent pi_play = PendingIntent.getBroadcast(this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_play, pi_play);
            PendingIntent pi_pre = PendingIntent.getBroadcast(this, 0, preIntent, PendingIntent.FLAG_IMMUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_pre_book, pi_pre);
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_next_book, pi);
            PendingIntent pi_back = PendingIntent.getBroadcast(this, 0, backIntent, PendingIntent.FLAG_IMMUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_back_15, pi_back);
            PendingIntent pi_forward = PendingIntent.getBroadcast(this, 0, forwardIntent, PendingIntent.FLAG_IMMUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_next_15, pi_forward);
            PendingIntent pi_close = PendingIntent.getBroadcast(this, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE);
            rvA.setOnClickPendingIntent(R.id.btn_close, pi_close);
        }

    }

    /**
     * Handles one command: op 93 routes a button action to clickBtn, any other op refreshes the
     * book state and cover, with op 1 playing and op 2 pausing.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //安卓12及以上重新创建自定义视图
        if (Build.VERSION.SDK_INT >= 31 && (intent == null || intent.getExtras() == null || intent.getExtras().getInt("op") != 93)){
            // On Android 12 and above, every book-update command starts from fresh layouts. Any cover or icons
            // set earlier are gone until this command, or the cover load below, sets them again.
            notificationBuilder.setCustomContentView(createContentView());
            notificationBuilder.setCustomBigContentView(createContentBigView());
        }
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int op = bundle.getInt("op");
                // Button clicks arrive here with op 93 and skip the view rebuild above, so they
                // edit the views already on screen.
                if (op == 93) {
                    String click_data = bundle.getString("click");
                    clickBtn(click_data);
                } else {
                    mBook_id = bundle.getInt("book_id");
                    // Example with three books: index 0 gives previous gray and next dark, index 2
                    // gives previous dark and next gray, index 1 gives both dark. A one-book list
                    // gives both gray; an id not in the list leaves the flags as they were.
                    if (PLMediaUtils.mPlayListData.playList.size() != 1) {
                        for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                            if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                                if (i == 0) {
                                    is_pre_dark = false;
                                    is_next_dark = true;
                                } else if (i == PLMediaUtils.mPlayListData.playList.size() - 1) {
                                    is_pre_dark = true;
                                    is_next_dark = false;
                                } else {
                                    is_pre_dark = true;
                                    is_next_dark = true;
                                }
                                break;
                            }
                        }
                    } else {
                        is_pre_dark = false;
                        is_next_dark = false;
                    }
                    String cover_url = bundle.getString("cover");
                    try {
                        // Glide loads in the background, so play or pause below runs first; the
                        // cover lands later on whichever views the builder holds then, and the
                        // notification is posted again.
                        Glide.with(MyApp.getApp())
                                .asBitmap()
                                .load(cover_url)
                                .transform(new BookBorder())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        notificationBuilder.getContentView().setImageViewBitmap(R.id.iv_cover, bitmap);
                                        notificationBuilder.getBigContentView().setImageViewBitmap(R.id.iv_cover, bitmap);
                                        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                                    }

                                    // Nothing to undo; the views keep the last cover they were
                                    // given.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String title = bundle.getString("name");

                    // Any op other than 1 or 2 only updates the flags and the cover.
                    switch (op) {
                        case 1://播放
                            play(title);
                            break;
                        case 2://暂停
                            pause(title);
                            break;
                    }
                }
            }
        }
        // Uses the base Service return value; a redelivered null intent only triggers the Android
        // 12 view rebuild.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Puts both layouts in the playing state (pause icon, book buttons from the flags, title),
     * posts them, promotes the service to foreground, then starts playback only if it is not
     * already running.
     */
    private void play(String title){
        notificationBuilder.getContentView().setImageViewResource(R.id.btn_play, R.mipmap.pause_dark);
        notificationBuilder.getContentView().setImageViewResource(R.id.btn_pre_book, is_pre_dark ? R.mipmap.book_pre_dark : R.mipmap.book_pre_gray);
        notificationBuilder.getContentView().setImageViewResource(R.id.btn_next_book, is_next_dark ? R.mipmap.book_next_dark : R.mipmap.book_next_gray);
        notificationBuilder.getContentView().setTextViewText(R.id.tv_name, title);
        notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_play, R.mipmap.pause_dark);
        notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_pre_book, is_pre_dark ? R.mipmap.book_pre_dark : R.mipmap.book_pre_gray);
        notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_next_book, is_next_dark ? R.mipmap.book_next_dark : R.mipmap.book_next_gray);
        notificationBuilder.getBigContentView().setTextViewText(R.id.tv_name, title);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        // Same id and content as the notify just above, so the foreground notification is the one
        // already shown.
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) mMediaPlayer.start2();
    }

    /**
     * Mirror of play with the play icon; the service stays in the foreground while paused.
     */
    private void pause(String title){
        notificationBuilder.getContentView().setImageViewResource(R.id.btn_play, R.mipmap.play_dark);
        notificationBuilder.getContentView().setImageViewResource(R.id.btn_pre_book, is_pre_dark ? R.mipmap.book_pre_dark : R.mipmap.book_pre_gray);
        notificationBuilder.getContentView().setImageViewResource(R.id.btn_next_book, is_next_dark ? R.mipmap.book_next_dark : R.mipmap.book_next_gray);
        notificationBuilder.getContentView().setTextViewText(R.id.tv_name, title);
        notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_play, R.mipmap.play_dark);
        notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_pre_book, is_pre_dark ? R.mipmap.book_pre_dark : R.mipmap.book_pre_gray);
        notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_next_book, is_next_dark ? R.mipmap.book_next_dark : R.mipmap.book_next_gray);
        notificationBuilder.getBigContentView().setTextViewText(R.id.tv_name, title);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) mMediaPlayer.pause2();
    }

    /**
     * Applies one notification button action; clicks within Utils.isFastDoubleClick's window are
     * dropped.
     */
    public void clickBtn(String click_data) {
        if (Utils.isFastDoubleClick()) {
        } else {
            if (TextUtils.equals("btn_play", click_data)) {
                // Toggles by the player's live state rather than a stored flag, then swaps only
                // the play icon.
                if (mMediaPlayer.isPlaying()) {//播放-->暂停
                    mMediaPlayer.pause2();
                    notificationBuilder.getContentView().setImageViewResource(R.id.btn_play, R.mipmap.play_dark);
                    notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_play, R.mipmap.play_dark);
                    notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                } else {//暂停-->播放
                    mMediaPlayer.start2();
                    notificationBuilder.getContentView().setImageViewResource(R.id.btn_play, R.mipmap.pause_dark);
                    notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_play, R.mipmap.pause_dark);
                    notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                }
            } else if (TextUtils.equals("btn_next", click_data)) {
                // Needs at least two books; the current one is found by mBook_id, and at the last
                // index nothing happens.
                if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 1) {
                    for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                        if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                            if(i < PLMediaUtils.mPlayListData.playList.size() - 1){
                                PLMediaUtils.mPlayListData.position = i + 1;
                                // Saves the moved position under "playListData" so it survives
                                // restarts and is seen by NotificationClickReceiver.
                                Hawk.put("playListData", PLMediaUtils.mPlayListData);
                                is_pre_dark = true;
                                notificationBuilder.getContentView().setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_dark);
                                notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_dark);
                                // Example with three books: from index 0 the position becomes 1
                                // and next stays dark; from index 1 it becomes 2, the last index,
                                // so next turns gray.
                                if (PLMediaUtils.mPlayListData.position == PLMediaUtils.mPlayListData.playList.size() - 1) {
                                    is_next_dark = false;
                                    notificationBuilder.getContentView().setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_gray);
                                    notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_gray);
                                } else {
                                    is_next_dark = true;
                                    notificationBuilder.getContentView().setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_dark);
                                    notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_dark);
                                }
                                try {
                                    // Switches the player to the next book's audio; prepareAsync
                                    // returns at once and readiness is reported by the player
                                    // later.
                                    mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(i + 1).audio);
                                    mMediaPlayer.prepareAsync();
                                    // Posts the new book id to "Notification" observers; setValue
                                    // is allowed here because service commands run on the main
                                    // thread.
                                    LiveDataBus.get().with("Notification").setValue(PLMediaUtils.mPlayListData.playList.get(i + 1).book_id);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            } else if (TextUtils.equals("btn_pre", click_data)) {
                // Mirror of next: needs two or more books and does nothing at index 0.
                if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 1) {
                    for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                        if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                            if(i > 0){
                                PLMediaUtils.mPlayListData.position = i - 1;
                                Hawk.put("playListData", PLMediaUtils.mPlayListData);
                                is_next_dark = true;
                                notificationBuilder.getContentView().setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_dark);
                                notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_dark);
                                // Example with three books: from index 2 the position becomes 1
                                // and previous stays dark; from index 1 it becomes 0, so previous
                                // turns gray.
                                if (PLMediaUtils.mPlayListData.position == 0) {
                                    is_pre_dark = false;
                                    notificationBuilder.getContentView().setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_gray);
                                    notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_gray);
                                } else {
                                    is_pre_dark = true;
                                    notificationBuilder.getContentView().setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_dark);
                                    notificationBuilder.getBigContentView().setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_dark);
                                }
                                try {
                                    mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(i - 1).audio);
                                    mMediaPlayer.prepareAsync();
                                    LiveDataBus.get().with("Notification").setValue(PLMediaUtils.mPlayListData.playList.get(i - 1).book_id);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            } else if (TextUtils.equals("btn_back_15", click_data)) {
                // Example: at 20000 ms it seeks to 5000; at 10000 ms the difference is negative,
                // so it seeks to 0.
                if (mMediaPlayer.getCurrentPosition() - 15000 > 0) {
                    mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 15 * 1000);
                } else {
                    mMediaPlayer.seekTo(0);
                }
            } else if (TextUtils.equals("btn_next_15", click_data)) {
                // Example: with duration 60000 and position 50000 the target 65000 is capped at
                // 60000.
                mMediaPlayer.seekTo(Math.min(mMediaPlayer.getCurrentPosition() + 15000, mMediaPlayer.getDuration()));
            } else if (TextUtils.equals("btn_close", click_data)) {
                // Removes the notification and leaves the foreground state, then pauses; the
                // service itself keeps running.
                notificationManager.cancelAll();
                stopForeground(true);
                mMediaPlayer.pause2();
            }
        }
    }

}
