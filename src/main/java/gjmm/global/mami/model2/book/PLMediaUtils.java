/*
 * Holds process-wide playback state in statics: the playlist, one lazily created player shared
 * with NewPlayService, and a sleep timer that pauses playback when it runs out. setCountDown is
 * the timer's entry point; it records the chosen mode and remaining time, which the getters
 * expose.
 */
package gjmm.global.mami.model2.book;

import android.content.Context;
import android.os.CountDownTimer;

import com.pili.pldroid.player.AVOptions;

import gjmm.global.mami.model2.book.data.PlayListData;

public class PLMediaUtils {
    public static PlayListData mPlayListData;//播放列表
    /**
     * At most one timer runs; setCountDown cancels the old one before starting another.
     */
    static CountDownTimer timer;
    static MPLMediaPlayer mMediaPlayer;
    static int countType;   //0 数字计时 1 倒计时  2 不停止
    /**
     * Remaining sleep time, refreshed on each timer tick and set to 0 when the timer finishes.
     */
    static long countMilliSecond;   //ms
    public static boolean isVip;
    //规则
    public static int limitDuration = 3 * 60 * 1000;//ms
    /**
     * Stored as given and returned unchanged; nothing in this class interprets it.
     */
    static int dialogCountType;

    /**
     * The context and options are used only on the first call; later calls return the cached
     * player.
     */
    public static MPLMediaPlayer getMediaPlayer(Context context){
        if(mMediaPlayer ==null) {
            AVOptions options = new AVOptions();
            options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
            options.setInteger("accurate-seek", 1);

            mMediaPlayer = new MPLMediaPlayer(context, options);
        }
        return mMediaPlayer;
    }

    public static boolean isPlaying(){
        if(mMediaPlayer != null)
            return mMediaPlayer.isPlaying();
        return false;
    }
    public static int getCountType() {
        return countType;
    }
    /**
     * Example: 1800000 ms gives mode 1 with a running timer; -1 gives mode 2 with no timer; 0 or
     * 1000 gives mode 0 with no timer.
     */
    public static void setCountDown(long countMilliSecond, int DialogCountType){
        PLMediaUtils.dialogCountType = DialogCountType;
        PLMediaUtils.countMilliSecond = countMilliSecond;
        if(timer != null)
            timer.cancel();
        if(countMilliSecond > 1000){
            PLMediaUtils.countType = 1;
            startCountDown(countMilliSecond);
        }else if(countMilliSecond < 0){
            PLMediaUtils.countType = 2;
        }else{
            PLMediaUtils.countType = 0;
        }
    }

    private static void startCountDown(long countMilliSecond){
        if (countMilliSecond > 1000) {//大于1s开始计时
            // Ticks every 1000 ms, so countMilliSecond is about a second behind the true remaining
            // time at most.
            timer = new CountDownTimer(countMilliSecond, 1000) {
                @Override
                public void onTick(long l) {
                    PLMediaUtils.countMilliSecond = l;
                }

                @Override
                public void onFinish() {
                    PLMediaUtils.countMilliSecond = 0;
                    // Calls pause on the cached player directly.
                    mMediaPlayer.pause();
                }
            }.start();
        }
    }

    public static long getCountMilliSecond() {
        return countMilliSecond;
    }

    public static int getDialogCountType() {
        return dialogCountType;
    }

    public static void setDialogCountType(int dialogCountType) {
        PLMediaUtils.dialogCountType = dialogCountType;
    }
}
