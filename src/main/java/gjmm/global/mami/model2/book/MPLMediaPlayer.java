/*
 * Plays book audio from the shared playlist in PLMediaUtils.mPlayListData and keeps the play
 * service and UI in step with it. When a track completes, the player moves to the next item and
 * prefers a downloaded mp3 if one exists, otherwise the item's audio source. It applies the speed
 * and start-position options, calls prepareAsync(), and the prepared listener then calls start().
 * start() and pause() send an "op" code to NewPlayService and take or give up audio focus. Callers
 * register through two listener interfaces, and start2() and pause2() skip the service and
 * listener calls.
 */
package gjmm.global.mami.model2.book;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.book.presenter.PlayTimePresenter;

import java.io.File;
import java.io.IOException;

public class MPLMediaPlayer extends PLMediaPlayer {

    /**
     * Fetched in the constructor and fetched again lazily by the focus methods if it is null.
     */
    private AudioManager mAudioMgr;
    /**
     * One listener instance is kept so that abandonAudioFocus() releases the same registration
     * that requestAudioFocus() made.
     */
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;

    /**
     * Both listeners may be null; every call site in this class checks before calling them.
     */
    private BottomPlayListener bottomPlayListener;
    private AudioFragmentListener audioFragmentListener;

    public MPLMediaPlayer(Context context, AVOptions avOptions) {
        super(context, avOptions);

        setBufferingEnabled(true);

        mAudioMgr = (AudioManager) MyApp.getApp().getSystemService(Context.AUDIO_SERVICE);

        initAudioFocusChangeListener();

        setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // This is the overriding pause(), so it also notifies listeners, sends op 2 to the
                // service and abandons focus before the next track is chosen.
                pause();
                // Resets the finished item's saved progress, so a later replay of it starts from
                // the beginning.
                PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration = 0;

                // A count type of 2 leaves playback stopped after the current item, and a one-item
                // list falls through and also stays paused.
                if (PLMediaUtils.getCountType() == 2) {
                    Log.w("jinroh", "Bottom---------onCompletion----------------倒计时播完当前，无操作");
                } else if (PLMediaUtils.mPlayListData.playList.size() > 1) {
                    Log.w("jinroh", "Bottom---------onCompletion----------------播放列表大于0，自动播放下一个");
                    // Wraps to the start, e.g. with a list of size 3, position 2 becomes 3 and is
                    // reset to 0.
                    PLMediaUtils.mPlayListData.position++;
                    if (PLMediaUtils.mPlayListData.position == PLMediaUtils.mPlayListData.playList.size())
                        PLMediaUtils.mPlayListData.position = 0;
                    // Persists the advanced position with Hawk under "playListData" before the new
                    // source is loaded.
                    Hawk.put("playListData", PLMediaUtils.mPlayListData);


                    BookInfo downBookInfo = DownLoadManager.getDownloadBookInfo(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id, false);
                    // Only a download record whose audio_download_tag is 3 is considered for local
                    // playback.
                    if (downBookInfo != null && downBookInfo.audio_download_tag == 3) {
                        // The downloaded file is expected at <external download
                        // dir>/<book_id>.mp3.
                        File file = new File(context.getExternalFilesDir("download"), downBookInfo.book_id + ".mp3");
                        if (file.exists()) {
                            try {
                                setDataSource(Uri.fromFile(file).toString());

                                // A speed of 0 is treated as unset, and the player's default is
                                // kept.
                                if (MyApp.getApp().playSpeed != 0f) {
                                    setPlaySpeed(MyApp.getApp().playSpeed);
                                }
                                AVOptions avOptions = new AVOptions();
                                avOptions.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO); // 0-软解 1-硬解 2-自动
                                avOptions.setInteger("accurate-seek", 1);
                                // Resumes the next item from its stored playDuration, which is
                                // truncated to int; it is 0 if the item was last played to the
                                // end.
                                avOptions.setInteger("start-position", (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                setAVOptions(avOptions);
                                // Preparation is asynchronous, and playback starts in the prepared
                                // listener, not here.
                                prepareAsync();
                                if (bottomPlayListener != null) {
                                    bottomPlayListener.onCompletion();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Returns so that execution does not fall through to the remote branch
                            // below and set the data source a second time.
                            return;
                        } else {
                            try {
                                // The record says the file is downloaded but it is missing on
                                // disk, so the item's audio value is used instead.
                                setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);

                                if (MyApp.getApp().playSpeed != 0f) {
                                    setPlaySpeed(MyApp.getApp().playSpeed);
                                }
                                AVOptions avOptions = new AVOptions();
                                avOptions.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO); // 0-软解 1-硬解 2-自动
                                avOptions.setInteger("accurate-seek", 1);
                                avOptions.setInteger("start-position", (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                setAVOptions(avOptions);
                                prepareAsync();
                                if (bottomPlayListener != null) {
                                    bottomPlayListener.onCompletion();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }

                    // Reached when there is no download record or its tag is not 3.
                    try {
                        setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);

                        if (MyApp.getApp().playSpeed != 0f) {
                            setPlaySpeed(MyApp.getApp().playSpeed);
                        }
                        AVOptions avOptions = new AVOptions();
                        avOptions.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO); // 0-软解 1-硬解 2-自动
                        avOptions.setInteger("accurate-seek", 1);
                        avOptions.setInteger("start-position", (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                        setAVOptions(avOptions);
                        prepareAsync();
                        if (bottomPlayListener != null) {
                            bottomPlayListener.onCompletion();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        setOnPreparedListener(new PLOnPreparedListener() {

            @Override
            public void onPrepared(int i) {
                // Calls the overriding start(), so preparing a track also notifies the service and
                // requests focus, and speed is applied again after playback begins.
                start();
                if (MyApp.getApp().playSpeed != 0f) {
                    setPlaySpeed(MyApp.getApp().playSpeed);
                }
            }
        });

        // Used by onInfo() to post play time; the field is declared further down.
        playTimePresenter = new PlayTimePresenter(context);
    }

    private void initAudioFocusChangeListener() {
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                Log.w("TAG", "onAudioFocusChange------------------------------" + focusChange);
                // All three loss kinds pause, including the duck case, which does not lower the
                // volume. A gain is only logged, so playback does not resume on its own.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN: //重新获得焦点
                        Log.w("TAG", "onAudioFocusChange----------------AUDIOFOCUS_GAIN--------------");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //暂时失去焦点
                        // This is the overriding pause(), which also abandons focus and sends op 2
                        // to the service.
                        pause();
                        Log.w("TAG", "onAudioFocusChange----------------AUDIOFOCUS_LOSS_TRANSIENT--------------");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS: //永远的失去焦点
                        pause();
                        Log.w("TAG", "onAudioFocusChange----------------AUDIOFOCUS_LOSS--------------");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: //暂时失去焦点且可以利用状态栏声音播放
                        pause();
                        Log.w("TAG", "onAudioFocusChange----------------AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK--------------");
                        break;
                }
            }
        };
    }

    //请求 音频焦点
    private void requestAudioFocus() {
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) MyApp.getApp().getSystemService(Context.AUDIO_SERVICE);
        }

        if (onAudioFocusChangeListener == null) {
            initAudioFocusChangeListener();
        }

        if (mAudioMgr != null && onAudioFocusChangeListener != null) {
            // Asks for lasting focus on the music stream; the result is not checked.
            mAudioMgr.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    // 放弃 音频焦点
    private void abandonAudioFocus() {
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) MyApp.getApp().getSystemService(Context.AUDIO_SERVICE);
        }

        if (onAudioFocusChangeListener == null) {
            initAudioFocusChangeListener();
        }

        if (mAudioMgr != null && onAudioFocusChangeListener != null) {
            mAudioMgr.abandonAudioFocus(onAudioFocusChangeListener);
        }

    }

    @Override
    public void start() {
        // The player is started first, and only then are the service and audio focus updated.
        super.start();

        // The service is not contacted when the playlist is null or empty; position is used as it
        // stands.
        if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 0) {
            //使用PlayService播放
            Intent intent1 = new Intent(MyApp.getApp(), NewPlayService.class);
            Bundle bundle = new Bundle();
            // op 1 marks start and op 2 marks pause; the current item's book_id, cover image and
            // name go along with it.
            bundle.putInt("op", 1);
            bundle.putInt("book_id", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id);
            bundle.putString("cover", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image);
            bundle.putString("name", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name);
            Log.w("jinroh", "pause----xx------------book_name : " + PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name + "  cover : " + PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image);
            intent1.putExtras(bundle);
            // Under Android's startForegroundService contract the service must call
            // startForeground shortly after it is started.
            MyApp.getApp().startForegroundService(intent1);
        }

        requestAudioFocus();
    }

    /**
     * Starts playback and takes focus without sending anything to NewPlayService.
     */
    public void start2() {
        super.start();

        requestAudioFocus();
    }


    @Override
    public void pause() {
        // The player is paused first, then the UI listeners and then the service are told, and
        // focus is released last.
        super.pause();

        if (bottomPlayListener != null) {
            bottomPlayListener.onPause();
        }

        if (audioFragmentListener != null) {
            audioFragmentListener.onPause();
        }

        if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 0) {
            Intent intent1 = new Intent(MyApp.getApp(), NewPlayService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("op", 2);
            bundle.putInt("book_id", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id);
            bundle.putString("cover", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image);
            bundle.putString("name", PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name);
            Log.w("jinroh", "pause----xx------------book_name : " + PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_name + "  cover : " + PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).image);
            intent1.putExtras(bundle);
            MyApp.getApp().startForegroundService(intent1);
        }

        abandonAudioFocus();
    }

    /**
     * Pauses and releases focus without notifying listeners or the service.
     */
    public void pause2() {
        super.pause();

        abandonAudioFocus();
    }


    private PlayTimePresenter playTimePresenter;

    /**
     * The book id (what, as MainActivity passes it) is posted with the stored "TOKEN" only when PlayTimeUtils.is60Second()
     * is true. The info itself is always forwarded, as (what, currentTime, totalSeconds) in the
     * listener's terms.
     */
    public void onInfo(int what, int extra, int type) {
        // Posting is gated by PlayTimeUtils.is60Second(), and the token is read from preferences
        // on each call.
        if (PlayTimeUtils.is60Second()) {
            playTimePresenter.postPlayTime(what, PreferenceUtils.getString(MyApp.getApp(), "TOKEN"));
        }

        Log.w("jinroh", "--------MPLMediaPlayer-----------------onInfo----");
        if (audioFragmentListener != null) {
            Log.w("jinroh", "--------MPLMediaPlayer-----------------audioFragmentListener != null----");
            // The three arguments are passed on unchanged, so their meaning depends on the caller
            // of onInfo().
            audioFragmentListener.onPlayInfo(what, extra, type);
        } else {
            Log.w("jinroh", "--------MPLMediaPlayer-----------------audioFragmentListener == null----");
        }
    }


    /**
     * Only forwards to the audio fragment listener; the playlist position is not changed here.
     */
    public void audioFragmentNext(int position) {
        if (audioFragmentListener != null) {
            audioFragmentListener.next(position);
        }
    }

    /**
     * Implemented by the bottom play bar; onCompletion is called after the next track starts
     * preparing.
     */
    public interface BottomPlayListener {
        void onCompletion();

        void onPause();

        void hideBottomPlayBar();

        void showBottomPlayBar();
    }

    /**
     * Implemented by the audio screen to receive track changes, progress, pause and clearing of
     * the list.
     */
    public interface AudioFragmentListener {
        void next(int position);

        void onPlayInfo(int what, int currentTime, int totalSeconds);

        void onPause();

        void onPlayListClear();
    }

    public BottomPlayListener getBottomPlayListener() {
        return bottomPlayListener;
    }

    public void setBottomPlayListener(BottomPlayListener bottomPlayListener) {
        this.bottomPlayListener = bottomPlayListener;
    }

    public void setAudioFragmentListener(AudioFragmentListener audioFragmentListener) {
        this.audioFragmentListener = audioFragmentListener;
    }

    public AudioFragmentListener getAudioFragmentListener() {
        return audioFragmentListener;
    }


    /**
     * pause() runs first, so the service and focus are updated before the UI is told that the list
     * was cleared and the bar is hidden.
     */
    public void clear() {
        pause();
        if (audioFragmentListener != null) {
            audioFragmentListener.onPlayListClear();
        }

        if (bottomPlayListener != null) {
            bottomPlayListener.hideBottomPlayBar();
        }
    }


    /**
     * Does nothing if no bottom listener is registered.
     */
    public void showMainBottomPlayBar() {
        if (bottomPlayListener != null) {
            bottomPlayListener.showBottomPlayBar();
        }
    }

    public void hideMainBottomPlayBar() {
        if (bottomPlayListener != null) {
            bottomPlayListener.hideBottomPlayBar();
        }
    }
}
