/*
 * Runs audiobook playback from a foreground service and keeps a custom notification in step with
 * it. The media player comes from PLMediaUtils, and the notification has buttons for play/pause,
 * previous and next book, 15-second skips and close. onCreate builds the views, channel and
 * builder first, and every later step changes that one RemoteViews and re-posts it under one
 * notification id. In onStartCommand, op 93 hands a "click" string to clickBtn. Any other command
 * sets the previous/next icon states from the book's place in the shared playlist, loads the cover
 * asynchronously, and for op 1 or 2 starts or pauses playback.
 */
package gjmm.global.mami.model2.book;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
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
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.ui.BookBorder;
import gjmm.yicaoting.qidu.R;

public class PlayService extends Service {


    /**
     * One RemoteViews serves both the collapsed and expanded layouts, and each update changes it
     * in place before a rebuild, so earlier changes such as the cover carry into later
     * notifications.
     */
    private RemoteViews remoteViews;

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    /**
     * Id of the book named by the last command other than op 93; clickBtn looks it up in the
     * playlist. It stays 0 until such a command arrives.
     */
    private int mBook_id;

    /**
     * True shows the dark previous icon and false the gray one; onStartCommand sets it and play or
     * pause draw it.
     */
    private boolean is_pre_dark;
    private boolean is_next_dark;
    /**
     * A fixed id, so every notify and startForeground replaces the same notification instead of
     * adding another.
     */
    private final int NOTIFICATION_ID = 1;
    private MPLMediaPlayer mMediaPlayer;

    @Override
    public void onCreate() {
        // Takes the player from PLMediaUtils rather than creating one, so the service drives the
        // same player the rest of the app uses.
        if (mMediaPlayer == null) {
            mMediaPlayer = PLMediaUtils.getMediaPlayer(getApplicationContext());
        }
        notificationManager = NotificationManagerCompat.from(this);
        // This must run before initNotificationBuilder, which hands the remoteViews reference to
        // the builder as its custom content.
        initRemoteViews();
        String channel_id = "yi";
        String channel_name = "一草亭";
        int importance = NotificationManager.IMPORTANCE_MAX;
        // Creating a channel whose id already exists does not reset the settings of the existing
        // channel, so running this on each service creation does no harm.
        createNotificationChannel(channel_id, channel_name, importance);
        initNotificationBuilder(channel_id);
    }

    private void initNotificationBuilder(String channel_id) {

        Intent notificationIntent;
        PendingIntent pendingIntent;


        // On Android 12 and later, a tap sends a broadcast with action "clickNotification" to
        // NotificationClickReceiver, and FLAG_MUTABLE meets that version's rule of an explicit
        // mutability flag. Older versions open MainActivity directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            notificationIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
            notificationIntent.setAction("clickNotification");
            pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // setOngoing keeps the notification from being swiped away. setOnlyAlertOnce stops the
        // many re-posts (cover, icons, name) from alerting again.
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channel_id)
                .setSmallIcon(R.mipmap.notification_logo)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.notification_logo));

    }

    private void initRemoteViews() {
        /**
         * 三星手机使用另外一个布局
         */
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            remoteViews = new RemoteViews(getPackageName(), R.layout.notification_play_64);
        } else {
            remoteViews = new RemoteViews(getPackageName(), R.layout.notification_play_88);
        }

        // Each button gets its own Intent to MusicReceiver, told apart only by action. Intents
        // that differ in action are not equal, so the six PendingIntents stay separate even though
        // all use request code 0.
        Intent intent1, intent2, intent3, intent4, intent5, intent6;
        intent1 = new Intent(getApplicationContext(), MusicReceiver.class);
        intent2 = new Intent(getApplicationContext(), MusicReceiver.class);
        intent3 = new Intent(getApplicationContext(), MusicReceiver.class);
        intent4 = new Intent(getApplicationContext(), MusicReceiver.class);
        intent5 = new Intent(getApplicationContext(), MusicReceiver.class);
        intent6 = new Intent(getApplicationContext(), MusicReceiver.class);
        intent1.setAction("btn_play");
        intent2.setAction("btn_next");
        intent3.setAction("btn_pre");
        intent4.setAction("btn_back_15");
        intent5.setAction("btn_next_15");
        intent6.setAction("btn_close");

        PendingIntent pendingIntent1, pendingIntent2, pendingIntent3, pendingIntent4, pendingIntent5, pendingIntent6;
        // From Android 12 on, the mutability flag is required; older versions pass 0. The
        // "btn_next" intent goes to btn_next_book and "btn_pre" to btn_pre_book.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent1 = PendingIntent.getBroadcast(this, 0, intent1, PendingIntent.FLAG_MUTABLE);
            pendingIntent2 = PendingIntent.getBroadcast(this, 0, intent2, PendingIntent.FLAG_MUTABLE);
            pendingIntent3 = PendingIntent.getBroadcast(this, 0, intent3, PendingIntent.FLAG_MUTABLE);
            pendingIntent4 = PendingIntent.getBroadcast(this, 0, intent4, PendingIntent.FLAG_MUTABLE);
            pendingIntent5 = PendingIntent.getBroadcast(this, 0, intent5, PendingIntent.FLAG_MUTABLE);
            pendingIntent6 = PendingIntent.getBroadcast(this, 0, intent6, PendingIntent.FLAG_MUTABLE);

            remoteViews.setOnClickPendingIntent(R.id.btn_play, pendingIntent1);
            remoteViews.setOnClickPendingIntent(R.id.btn_pre_book, pendingIntent3);
            remoteViews.setOnClickPendingIntent(R.id.btn_next_book, pendingIntent2);
            remoteViews.setOnClickPendingIntent(R.id.btn_back_15, pendingIntent4);
            remoteViews.setOnClickPendingIntent(R.id.btn_next_15, pendingIntent5);
            remoteViews.setOnClickPendingIntent(R.id.btn_close, pendingIntent6);
        } else {
            pendingIntent1 = PendingIntent.getBroadcast(this, 0, intent1, 0);
            pendingIntent2 = PendingIntent.getBroadcast(this, 0, intent2, 0);
            pendingIntent3 = PendingIntent.getBroadcast(this, 0, intent3, 0);
            pendingIntent4 = PendingIntent.getBroadcast(this, 0, intent4, 0);
            pendingIntent5 = PendingIntent.getBroadcast(this, 0, intent5, 0);
            pendingIntent6 = PendingIntent.getBroadcast(this, 0, intent6, 0);

            remoteViews.setOnClickPendingIntent(R.id.btn_play, pendingIntent1);
            remoteViews.setOnClickPendingIntent(R.id.btn_pre_book, pendingIntent3);
            remoteViews.setOnClickPendingIntent(R.id.btn_next_book, pendingIntent2);
            remoteViews.setOnClickPendingIntent(R.id.btn_back_15, pendingIntent4);
            remoteViews.setOnClickPendingIntent(R.id.btn_next_15, pendingIntent5);
            remoteViews.setOnClickPendingIntent(R.id.btn_close, pendingIntent6);
        }
    }


    private void createNotificationChannel(String channel_id, String channel_name, int importance) {
        NotificationChannel channel;


        channel = new NotificationChannel(channel_id, channel_name, importance);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.w("TAG", "--------playService---------------onStartCommand-------------");

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 when "op" is missing, which matches neither case of the switch
                // below.
                int op = bundle.getInt("op");
                // op 93 returns early, skipping the button states, the cover load and play/pause.
                if (op == 93){
                    String s = bundle.getString("click");
                    clickBtn(s);
                    return super.onStartCommand(intent, flags, startId);
                }
                // Defaults to 0 when absent.
                mBook_id = bundle.getInt("book_id");
                // Example: in a 3-book list, a book at index 0 gives previous gray and next dark,
                // at index 2 previous dark and next gray, and at index 1 both dark. A one-book
                // list gives both gray. If the id is not found, or the list is empty, the flags
                // keep their old values.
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
                String cover = bundle.getString("cover");
                Log.w("TAG", "onStartCommand----xx------------book_name : " + bundle.getString("name") + "  cover : " + cover);
                try {
                    // Glide loads in the background and delivers the bitmap later, so it usually
                    // lands after play or pause have already posted. Its notify then re-posts
                    // whatever state those left. The catch only sees exceptions thrown while
                    // setting up the request; failed loads never reach it.
                    Glide.with(MyApp.getApp()).asBitmap().load(cover).
                            transform(new BookBorder()).
                            into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Log.w("TAG", "onStartCommand----xx------------book_name : " + bundle.getString("name") + "  onResourceReady");
                                    // Setting the cover on the shared remoteViews keeps it in
                                    // every later build, not just this one.
                                    remoteViews.setImageViewBitmap(R.id.iv_cover, resource);
                                    notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    Log.w("TAG", "onStartCommand----xx------------book_name : " + bundle.getString("name") + "  onLoadCleared");
                                }
                            });
                } catch (Exception e) {
                    Log.w("TAG", "onStartCommand----xx------------book_name : " + bundle.getString("name") + "  " + e.getMessage());
                    e.printStackTrace();
                }
                String name = bundle.getString("name");
                // Any op other than 1 or 2 still updates the flags and cover but neither plays nor
                // pauses.
                switch (op) {
                    case 1:
                        Log.w("TAG", "--------playService---------------onStartCommand-------------play " + name);
                        play(name);
                        break;
                    case 2:
                        Log.w("TAG", "--------playService---------------onStartCommand-------------pause " + name);
                        pause(name);
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Shows the pause icon, applies the previous/next flags and the name, and posts before
     * promoting to foreground. The player starts only if it is not already playing, so a repeated
     * op 1 does not restart it.
     */
    private void play(String name) {

        remoteViews.setImageViewResource(R.id.btn_play, R.mipmap.pause_dark);
        remoteViews.setImageViewResource(R.id.btn_pre_book, is_pre_dark ? R.mipmap.book_pre_dark : R.mipmap.book_pre_gray);
        remoteViews.setImageViewResource(R.id.btn_next_book, is_next_dark ? R.mipmap.book_next_dark : R.mipmap.book_next_gray);
        remoteViews.setTextViewText(R.id.tv_name, name);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        //变为前台进程
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
        Log.w("TAG", "--------playService---------------notificationManager.notify-------------");
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start2();
            Log.w("TAG", "--------playService---------------mMediaPlayer.play()-------------");
        }
    }

    /**
     * Mirrors play with the play icon. startForeground is still called, so the service stays in
     * the foreground while paused.
     */
    private void pause(String name) {
        remoteViews.setImageViewResource(R.id.btn_play, R.mipmap.play_dark);
        remoteViews.setImageViewResource(R.id.btn_pre_book, is_pre_dark ? R.mipmap.book_pre_dark : R.mipmap.book_pre_gray);
        remoteViews.setImageViewResource(R.id.btn_next_book, is_next_dark ? R.mipmap.book_next_dark : R.mipmap.book_next_gray);
        remoteViews.setTextViewText(R.id.tv_name, name);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        //变为前台进程
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
        Log.w("TAG", "--------playService---------------notificationManager.notify-------------");
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause2();
            Log.w("TAG", "--------playService---------------mMediaPlayer.pause()-------------");

        }
    }

    /**
     * Carries out a notification button's action, given as an action string such as "btn_play".
     * The play toggle and close affect the player at once. Next/previous change the shared
     * playlist position and open BookPlayActivity for that book.
     */
    public void clickBtn(String click) {
        //根据点击事件实现相应的逻辑
        Log.w("TAG", "MusicReceiver----------------93-----------------");
        if (TextUtils.equals("btn_play", click)) {
            Log.w("TAG", "MusicReceiver----------------93-----------------btn_play");
            // The branch follows the player's real state, not the icon on screen.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause2();
                Log.w("TAG", "MusicReceiver----------------isPlaying = false-----------------mMediaPlayer.pause2()");
                remoteViews.setImageViewResource(R.id.btn_play, R.mipmap.play_dark);
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            } else {
                mMediaPlayer.start2();
                Log.w("TAG", "MusicReceiver----------------isPlaying = true-----------------mMediaPlayer.start2()");
                remoteViews.setImageViewResource(R.id.btn_play, R.mipmap.pause_dark);
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            }
        } else if (TextUtils.equals("btn_next", click)) {
            //点击下一曲
            if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 1) {
                for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                    if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                        // On the last book the loop breaks without any change.
                        if (i < PLMediaUtils.mPlayListData.playList.size() - 1) {
                            PLMediaUtils.mPlayListData.position = i + 1;
                            // Saves the new position with Hawk under "playListData" before the
                            // activity launches.
                            Hawk.put("playListData", PLMediaUtils.mPlayListData);
                            Intent intent = new Intent(getApplicationContext(), BookPlayActivity.class);
                            // NEW_TASK is required when starting an activity from a non-activity
                            // context. CLEAR_TASK clears any existing task for it first.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("book_id", PLMediaUtils.mPlayListData.playList.get(i + 1).book_id);
                            intent.putExtra("is_video", false);
                            intent.putExtra("auto_play", true);
                            getApplicationContext().startActivity(intent);
                            // Example: with 3 books and current index 0, the new index 1 is not
                            // last, so next stays dark; from index 1 the new index 2 is last, so
                            // next turns gray. mBook_id does not change here; only onStartCommand
                            // sets it. This icon change waits for the next notify to appear.
                            if (i + 1 == PLMediaUtils.mPlayListData.playList.size() - 1) {
                                is_next_dark = false;
                                remoteViews.setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_gray);
                            } else {
                                is_next_dark = true;
                                remoteViews.setImageViewResource(R.id.btn_next_book, R.mipmap.book_next_dark);
                            }
                        }
                        break;
                    }
                }
            }
        } else if (TextUtils.equals("btn_pre", click)) {
            //点击上一曲
            if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 1) {
                for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                    if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                        // At the first book nothing changes. Example: from index 2 the new index
                        // is 1, so previous stays dark; from index 1 the new index is 0, so it
                        // turns gray.
                        if (i > 0) {
                            PLMediaUtils.mPlayListData.position = i - 1;
                            Hawk.put("playListData", PLMediaUtils.mPlayListData);
                            Intent intent = new Intent(getApplicationContext(), BookPlayActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("book_id", PLMediaUtils.mPlayListData.playList.get(i - 1).book_id);
                            intent.putExtra("is_video", false);
                            intent.putExtra("auto_play", true);
                            getApplicationContext().startActivity(intent);
                            if (i - 1 == 0) {
                                is_pre_dark = false;
                                remoteViews.setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_gray);
                            } else {
                                is_next_dark = true;
                                remoteViews.setImageViewResource(R.id.btn_pre_book, R.mipmap.book_pre_dark);
                            }
                        }
                        break;
                    }
                }
            }
        } else if (TextUtils.equals("btn_back_15", click)) {
            //点击后退15秒
            if (mMediaPlayer.getCurrentPosition() - 15 * 1000 > 0) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 15 * 1000);
            } else {
                mMediaPlayer.seekTo(0);
            }
        } else if (TextUtils.equals("btn_next_15", click)) {
            //点击前进15秒
            if (mMediaPlayer.getCurrentPosition() + 15 * 1000 < mMediaPlayer.getDuration()) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 15 * 1000);
            } else {
                mMediaPlayer.seekTo(mMediaPlayer.getDuration());

            }
        } else if (TextUtils.equals("btn_close", click)) {
            //点击关闭按钮
            notificationManager.cancelAll();
            stopForeground(true);
            mMediaPlayer.pause2();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only by start intents.
        return null;
    }


}
