/*
 * Shows one book's audio page inside BookPlayActivity and drives the shared MPLMediaPlayer that
 * PLMediaUtils hands out. onCreateView runs initView, which wires the controls and player
 * callbacks and then calls initData. initData reads book_id, course_id and auto_play from the
 * arguments, checks for a local download, and matches the book against the shared play list in
 * PLMediaUtils.mPlayListData. When online it then asks BookPlayPresenter for the book, whose
 * answer arrives in getBookDataSuccess; when offline it falls back to stored download info. Player
 * events come back through onInfo, which moves the seek bar and stops non-VIP playback at the
 * trial limit. Play list position, VIP flag, trial limit and play speed are static or app-wide
 * state, so changes here also reach the bottom play bar and the video tab behind bookTabListener.
 */
package gjmm.global.mami.model2.book.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pili.pldroid.player.AVOptions;

import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.app.MyApp;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.MPLMediaPlayer;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.PlayTimeUtils;
import gjmm.global.mami.model2.book.activity.BookPlayActivity;
import gjmm.global.mami.model2.book.activity.MindMapActivity;
import gjmm.global.mami.model2.book.activity.TextGuideActivity;
import gjmm.global.mami.model2.book.adapter.BooKPlayRecommendAdapter;
import gjmm.global.mami.model2.book.adapter.BookPlayTabAdapter;
import gjmm.global.mami.model2.book.data.PlayListData;
import gjmm.global.mami.model2.book.dialog.PlayCountTimeDialog;
import gjmm.global.mami.model2.book.dialog.PlayListClickListener;
import gjmm.global.mami.model2.book.dialog.PlayListDialog;
import gjmm.global.mami.model2.book.dialog.PlaySpeedDialog;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.book.model.BookMore;
import gjmm.global.mami.model2.book.model.BookPlayModel;
import gjmm.global.mami.model2.book.presenter.BookPlayPresenter;
import gjmm.global.mami.model2.book.presenter.PlayTimePresenter;
import gjmm.global.mami.model2.book.view.BookPlayView;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.activity.VipActivity;
import gjmm.global.mami.ui.BookBorder;
import gjmm.global.mami.ui.FrameAnimation;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.BookFragmentAudioBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioFragment extends BaseFragment implements View.OnClickListener, BookPlayView {
    /**
     * Read from the auto_play argument. loadBookDes uses it once to call clickPlay2(false) and
     * then clears it. While it is set, clickPlay2 also skips opening the login screen.
     */
    private boolean autoPlay = false;
    private MPLMediaPlayer mMediaPlayer;
    /**
     * Kept in a field so onDestroy can detach the player callback only when this instance is still
     * the one registered.
     */
    private MPLMediaPlayer.AudioFragmentListener audioFragmentListener;
    private BookInfo mBookInfo;
    /**
     * Book id from the arguments. It filters player events, play list entries and download
     * progress callbacks down to this page's book.
     */
    private int mBook_id;
    /**
     * True only when the finished download file exists on disk. In that case loadBookDes leaves
     * mAudio on the local file URI instead of replacing it with info.audio.
     */
    private Boolean downLoaded = false;
    /**
     * mAudio is the source this page plays. It is compared with the player's getDataSource() to
     * decide whether the shared player already holds this book. prime_tips is the VIP hint text
     * from the last loaded BookInfo.
     */
    private String mAudio, prime_tips;
    /**
     * Both values are in milliseconds. seekDuration is recomputed from seek bar progress on every
     * change; mDuration is the total length.
     */
    long seekDuration, mDuration;
    /**
     * Last info code passed to onInfo, so the video-pause callback fires only when the code
     * changes.
     */
    int whatB;
    private CountDownTimer timer;
    /**
     * Whether this book is in the shared play list. It decides whether the playlist button opens
     * the dialog or adds the book.
     */
    private Boolean inList = false;
    private LoadingDialog loadingDialog;
    private PlayListDialog playListDialog;
    /**
     * True while the user drags the seek bar. onInfo then leaves the bar alone, and only during
     * the drag does the track label get updated.
     */
    private boolean onTouchSeeKBar = false;
    /**
     * Position in milliseconds set by setSeek or loadBookPlayProgress. refreshProgress displays it
     * and writes it back.
     */
    private long currentSeek = 0;
    private boolean showAuthorInfo = false;
    BooKPlayRecommendAdapter bookAdapter;
    FrameAnimation loadingAnimation;
    /**
     * Remembers that the login/trial overlay was raised, so onResume and getBookDataSuccess can
     * show it again after the user returns.
     */
    private boolean showVipTip = false;
    private PlayCountTimeDialog countDownDialog;
    private PlayTimePresenter playTimePresenter;
    private DownLoadManager.DownLoadProgressInterface downLoadProgress;
    private String course_id;
    private float playSpeed;
    private BookPlayPresenter playPresenter;
    private BookPlayTabAdapter.BookTabListener bookTabListener;
    /**
     * Recommended books from the last server response, passed on to the video tab together with
     * mBookInfo.
     */
    private List<BookMore> moreList;

    public BookFragmentAudioBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, because every step there goes through its views.
        // The root is returned unattached for the fragment to place.
        binding = BookFragmentAudioBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    public void setBookTabListener(BookPlayTabAdapter.BookTabListener bookTabListener) {
        this.bookTabListener = bookTabListener;
    }

    /**
     * Accepts the position only for the same book and only when both the known duration and the
     * new position exceed one second. The UI changes later, in refreshProgress, which onResume
     * calls.
     */
    public void setSeek(int book_id, long playDuration) {
        if (mBook_id == book_id && mDuration > 1000 && playDuration > 1000)
            this.currentSeek = playDuration;
    }

    /**
     * Progress is in ten-thousandths of mDuration. For example, currentSeek 30000 and mDuration
     * 120000 give 0.25 × 10000 = 2500. The position is also written into the current play list
     * entry when that entry is this book, so a later resume in clickPlay2 seeks there.
     */
    public void refreshProgress() {
        binding.tvSeekTime.setText(Utils.getHMS(currentSeek));
        int progress = (int) (currentSeek * 1.0f / mDuration * 10000);
        binding.progressSeekBar.setProgress(progress);
        if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList.size() > 0
                && PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id == mBook_id)
            PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration = currentSeek;
    }

    private void initView() {
        // Every control below routes to onClick, which dispatches on the view id.
        loadingDialog = new LoadingDialog(mContext);
        binding.ivBack15.setOnClickListener(this);
        binding.ivNext15.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.rlCountTime.setOnClickListener(this);
        binding.rlPlaySpeed.setOnClickListener(this);
        binding.rlDownload.setOnClickListener(this);
        binding.rlPlaylist.setOnClickListener(this);
        binding.tvBuyVip.setOnClickListener(this);
        binding.rePlay.setOnClickListener(this);
        binding.vipTip.setOnClickListener(this);
        binding.ivNextBook.setOnClickListener(this);
        binding.ivPreBook.setOnClickListener(this);
        binding.llBuy.setOnClickListener(this);
        binding.rlTimeoutVip.setOnClickListener(this);
        // One player shared with other screens, created with the application context so it does
        // not hold this fragment's activity.
        mMediaPlayer = PLMediaUtils.getMediaPlayer(mContext.getApplicationContext());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBooks.setLayoutManager(manager);
        binding.rvBooks.setHasFixedSize(true);
        bookAdapter = new BooKPlayRecommendAdapter();
        binding.rvBooks.setAdapter(bookAdapter);
        // Assigned to the field and registered in a single step, so the field always matches what
        // this fragment gave the player.
        mMediaPlayer.setAudioFragmentListener(audioFragmentListener = new MPLMediaPlayer.AudioFragmentListener() {
            @Override
            public void onPause() {
                // Switches back to the same icon that initData sets for the idle state.
                binding.ivPlay.setImageResource(R.mipmap.book_pause);
            }

            @Override
            public void onPlayListClear() {
                binding.ivPlaylist.setImageResource(R.mipmap.audio_ic_addplaylist);
                binding.tvPlaylist.setText("加入列表");
                inList = false;
            }

            @Override
            public void onPlayInfo(int book_id, int what, int seekDuration) {
                onInfo(book_id, what, seekDuration);
            }

            @Override
            public void next(int book_id) {
            }
        });
        binding.rvComments.setLayoutManager(new LinearLayoutManager(mContext));
        // The frame ids come from the audio_loading array resource. The animation is played while
        // the player prepares or seeks and paused when onInfo reports readiness.
        loadingAnimation = new FrameAnimation(binding.ivLoading, getRes(R.array.audio_loading), 20, true);
        // The presenter reports back through this fragment's BookPlayView methods, above all
        // getBookDataSuccess.
        playPresenter = new BookPlayPresenter(mContext, this);
        playTimePresenter = new PlayTimePresenter(mContext);
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This is the inverse of the progress formula. For example, progress 2500 with
                // mDuration 120000 gives 2500 × 120000 / 10000 = 30000 ms.
                seekDuration = (int) (progress * mDuration * 1.0f / 10000.0f);
                if (onTouchSeeKBar) {
                    setSeekText(seekDuration);
                }
                // Play time is reported from here whenever PlayTimeUtils.is60Second() returns
                // true. Any progress change counts, so mBookInfo must already be set by then.
                if (PlayTimeUtils.is60Second()) {
                    playTimePresenter.postPlayTime(mBookInfo.book_id, token);
                    // Training time is also reported, but only when the arguments carried a
                    // course_id.
                    if (course_id != null)
                        playTimePresenter.TrainAddTime(token, enterprise_id, course_id, "60");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onTouchSeeKBar = true;
                binding.tvSeekTrack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvSeekTrack.setVisibility(View.GONE);
                onTouchSeeKBar = false;
                // Seeks only when the player holds this page's audio. Otherwise releasing the bar
                // changes only the bar and seekDuration.
                if (TextUtils.equals(mAudio, mMediaPlayer.getDataSource())) {
                    mMediaPlayer.seekTo(seekDuration);
                    // The loader stays visible until onInfo receives code 10005 or 702.
                    binding.ivLoading.setVisibility(View.VISIBLE);
                    loadingAnimation.play();
                }
            }
        });
        // initData runs after all listeners exist, because it may start playback through
        // loadBookDes. setCountDown then brings the timer label in line with the shared countdown
        // state.
        initData();
        setCountDown();
    }

    private void setSeekText(long seekDuration) {
        // Shows the position and the total length together, for example 00:30/02:00 if
        // Utils.getHMS formats that way.
        binding.tvSeekTrack.setText(Utils.getHMS(seekDuration) + "/" + Utils.getHMS(mDuration));
    }

    public void onInfo(int book_id, int what, int seekDuration) {
        // This check runs before the book filter, so a change to 10005 pauses the video tab even
        // when the event belongs to another book.
        if (whatB != what) {
            whatB = what;
            if (what == 10005 && bookTabListener != null)
                bookTabListener.audioPauseVideo();
        }
        // The parameter seekDuration shadows the field, so the events below update the views but
        // not the field.
        if (book_id == mBook_id) {
            switch (what) {
                case 10005:
                    binding.ivLoading.setVisibility(View.GONE);
                    loadingAnimation.pauseAnimation();
                    // Re-reads the length from the player, replacing the estimate that loadBookDes
                    // built from info.total_time.
                    mDuration = mMediaPlayer.getDuration();
                    binding.ivPlay.setImageResource(R.mipmap.book_play);
                    binding.tvSeekTime.setText(Utils.getHMS(seekDuration));
                    binding.tvTotalTime.setText(Utils.getHMS(mDuration));
                    // Skips the bar while the user drags it or while the duration is one second or
                    // less. For example, seekDuration 60000 with mDuration 240000 sets progress
                    // 2500.
                    if (mDuration > 1000 && !onTouchSeeKBar) {
                        int progress = (int) (seekDuration * 1.0f / mDuration * 10000);
                        binding.progressSeekBar.setProgress(progress);
                    }
                    // Unlike setTabAndVideo, this call has no null check on bookTabListener.
                    bookTabListener.audioSetVideoDuration(book_id, seekDuration);
                    // Non-VIP users are stopped at limitDuration. With trial_time 300 the limit is
                    // 300000 ms, so a report of 300000 pauses playback and raises the overlay. A
                    // user who is not logged in is also sent to login.
                    if (PLMediaUtils.isVip) {
                        binding.rlTimeoutVip.setVisibility(View.GONE);
                    } else if (seekDuration >= PLMediaUtils.limitDuration) {
                        pauseAudio();
                        showVipTip = true;
                        binding.rlTimeoutVip.setVisibility(View.VISIBLE);
                        if (!isLogin()) {
                            LoginActivity.start(mContext);
                        }
                    } else
                        binding.rlTimeoutVip.setVisibility(View.GONE);
                    break;
                // Code 702 only ends the loading animation.
                case 702:
                    binding.ivLoading.setVisibility(View.GONE);
                    loadingAnimation.pauseAnimation();
                    break;
                // Code 30008 only resets the play button icon.
                case 30008:
                    binding.ivPlay.setImageResource(R.mipmap.book_pause);
                    break;
            }
        }
    }

    /**
     * Resets every per-book field and label first, so a second call for another book does not
     * inherit the previous state. getArguments() must be non-null here.
     */
    public void initData() {
        mBookInfo = null;
        binding.ivPlay.setImageResource(R.mipmap.book_pause);
        binding.ivPlaylist.setImageResource(R.mipmap.audio_ic_addplaylist);
        binding.tvPlaylist.setText("加入列表");
        inList = false;
        downLoaded = false;
        mAudio = "";
        binding.ivDownload.setImageResource(R.mipmap.audio_ic_download);
        // Returns the page to the top for the newly loaded book.
        binding.scrollerLayout.scrollTo(0, 0);
        mBook_id = getArguments().getInt("book_id", 0);
        if (getArguments().getString("course_id") != null)
            course_id = getArguments().getString("course_id");
        autoPlay = getArguments().getBoolean("auto_play");
        // The download record is looked up with false here. The offline fallback further down
        // repeats the lookup with true.
        BookInfo downloadBook = DownLoadManager.getDownloadBookInfo(mBook_id, false);
        if (downloadBook == null) {
            binding.tvDownload.setText("下载");
        } else if (downloadBook.audio_download_tag == 3) {
            File file = new File(mContext.getExternalFilesDir("download"), mBook_id + ".mp3");
            if (file.exists()) {
                downLoaded = true;
                binding.tvDownload.setText("已下载");
                binding.ivDownload.setImageResource(R.mipmap.audio_ic_download_ok);
                mAudio = Uri.fromFile(file).toString();
            } else {
                binding.tvDownload.setText("下载");
                binding.ivDownload.setImageResource(R.mipmap.audio_ic_download);
                DownLoadManager.removeDownLoad(downloadBook);
            }
        } else {
            // Any other tag shows the stored progress as a percentage, for example 40%.
            binding.tvDownload.setText(downloadBook.audio_download_progress + "%");
        }

        // Previous and next stay hidden unless the book is found in the play list below.
        binding.ivPreBook.setVisibility(View.GONE);
        binding.ivNextBook.setVisibility(View.GONE);
        // The play list entry is used directly, keeping its saved playDuration. In a list of 3,
        // index 0 gives pre_0 and next_1, and index 2 gives pre_1 and next_0.
        if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList.size() > 0) {
            int i = 0;
            for (BookInfo book : PLMediaUtils.mPlayListData.playList) {
                if (book.book_id == mBook_id) {
                    inList = true;
                    binding.ivPlaylist.setImageResource(R.mipmap.audio_ic_playlist);
                    binding.tvPlaylist.setText("播放列表");
                    mBookInfo = book;
                    binding.ivPreBook.setVisibility(View.VISIBLE);
                    binding.ivNextBook.setVisibility(View.VISIBLE);
                    if (i == 0)
                        binding.ivPreBook.setImageResource(R.mipmap.book_pre_0);
                    else
                        binding.ivPreBook.setImageResource(R.mipmap.book_pre_1);
                    if (i == PLMediaUtils.mPlayListData.playList.size() - 1)
                        binding.ivNextBook.setImageResource(R.mipmap.book_next_0);
                    else
                        binding.ivNextBook.setImageResource(R.mipmap.book_next_1);
                    // The page is filled from the cached entry right away, before any network
                    // answer. getBookDataSuccess later keeps this mBookInfo because it is no
                    // longer null.
                    loadBookDes(mBookInfo);
                    loadBookPlayProgress(mBookInfo);
                    setTabAndVideo(mBookInfo, true);
                    break;
                }
                i++;
            }
        }
        // When online, the server is always asked, even if the list or download already supplied
        // the book. The loading dialog closes in getBookDataSuccess.
        if (NetWorkUtils.isConnectedByState(mContext)) {
            loadingDialog.show();
            playPresenter.getBookData(mBook_id);
        } else if (downloadBook != null) {
            mBookInfo = downloadBook;
            loadBookDes(mBookInfo);
            setTabAndVideo(mBookInfo, true);
        } else {
            // The last offline fallback. If this lookup also returns null, the page stays
            // unfilled.
            mBookInfo = DownLoadManager.getDownloadBookInfo(mBook_id, true);
            if (mBookInfo != null) {
                loadBookDes(mBookInfo);
                setTabAndVideo(mBookInfo, true);
            }
        }
        // Re-applies the app-wide speed to the player and the label. A stored 0 becomes 1.0 in
        // setAudioSpeed.
        playSpeed = MyApp.getApp().playSpeed;
        setAudioSpeed(playSpeed);
        // Replaces the PlayTimePresenter that initView created.
        playTimePresenter = new PlayTimePresenter(mContext);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, because the VIP state may have changed in VipActivity
        // or LoginActivity.
        if (PLMediaUtils.isVip) {
            showVipTip = false;
            binding.vipTip.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(prime_tips))
            binding.vipTip.setVisibility(View.VISIBLE);
        // The overlay comes back only if it was raised before, and then only while the user is not
        // logged in or is logged in but not VIP.
        if (!isLogin() && showVipTip) {
            binding.rlTimeoutVip.setVisibility(View.VISIBLE);
        } else if (isLogin() && showVipTip && !PLMediaUtils.isVip)
            binding.rlTimeoutVip.setVisibility(View.VISIBLE);
        else
            binding.rlTimeoutVip.setVisibility(View.GONE);
        // The lambda's inList parameter shadows the field. The label changes only for this book
        // and only for callbacks whose inList is false. Progress 100 shows the finished state; any
        // other value shows the percentage.
        downLoadProgress = (book_id, inList, progress) -> {
            if (mBook_id == book_id) {
                if (!inList) {
                    if (progress == 100) {
                        binding.tvDownload.setText("已下载");
                        binding.ivDownload.setImageResource(R.mipmap.audio_ic_download_ok);
                    } else {
                        binding.tvDownload.setText(progress + "%");
                        binding.ivDownload.setImageResource(R.mipmap.audio_ic_download);
                    }
                }
            }
        };
        // Registered on every resume, so this page's callback replaces whatever was set before.
        // onPause clears it only if it is still this one.
        DownLoadManager.setDownLoadProgressInterface(downLoadProgress);
        setCountDown();
        // Shows any position that setSeek stored while the page was paused.
        refreshProgress();
    }


    public void refreshAuthorInfo() {
        // The assignment flips the flag and the new value picks the branch, so each tap alternates
        // between expanded and collapsed.
        if (showAuthorInfo = !showAuthorInfo) {
            binding.tvCheck.setText("收起");
            binding.ivCheck.setImageResource(R.mipmap.arrow_gold_up);
            binding.rlAuthorTitle.setVisibility(View.VISIBLE);
            binding.llAuthorInfo.setVisibility(View.VISIBLE);
        } else {
            binding.tvCheck.setText("点击查看全部");
            binding.ivCheck.setImageResource(R.mipmap.arrow_gold_down);
            binding.rlAuthorTitle.setVisibility(View.GONE);
            binding.llAuthorInfo.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Released only while it is still ours: the other tab may have set its own on resume.
        if (DownLoadManager.progressInterface == downLoadProgress) {
            DownLoadManager.setDownLoadProgressInterface(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed player no longer takes the shared player's events; the mini bar goes on alone.
        if (mMediaPlayer != null && mMediaPlayer.getAudioFragmentListener() == audioFragmentListener) {
            mMediaPlayer.setAudioFragmentListener(null);
        }
    }

    @Override
    public void showLoading() {

    }

    public void pauseAudio() {
        mMediaPlayer.pause();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * A speed of 0 is treated as 1.0. The value is stored app-wide before the player is updated.
     * Speed 1 shows the plain label; any other speed shows a suffix, for example 1.5x.
     */
    public void setAudioSpeed(float speed) {
        if (speed == 0)
            speed = 1.0f;
        MyApp.getApp().playSpeed = speed;
        if (speed == 1)
            binding.tvPlaySpeed.setText("倍速");
        else
            binding.tvPlaySpeed.setText(speed + "x");
        mMediaPlayer.setPlaySpeed(speed);
    }

    private void setCountDown() {
        // The old timer is cancelled first, so at most one timer from this fragment counts down.
        if (timer != null)
            timer.cancel();
        // Count type 0 shows the idle label. Type 1 counts down getCountMilliSecond() and ticks
        // every second. Any other type shows a fixed label and starts no timer.
        if (PLMediaUtils.getCountType() == 0) {
            binding.tvCountTime.setText("定时");
            if (countDownDialog != null)
                countDownDialog.setText("未开启");
        } else if (PLMediaUtils.getCountType() == 1) {
            timer = new CountDownTimer(PLMediaUtils.getCountMilliSecond(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = Utils.getHMS(millisUntilFinished);
                    if (countDownDialog != null)
                        countDownDialog.setText(time);
                    binding.tvCountTime.setText(time);
                }

                @Override
                public void onFinish() {
                    if (countDownDialog != null)
                        countDownDialog.selectCount(0);
                    binding.tvCountTime.setText("定时");
                    PLMediaUtils.setDialogCountType(0);
                    pauseAudio();
                }
            };
            timer.start();
        } else {
            binding.tvCountTime.setText("播完当前");
            if (countDownDialog != null)
                countDownDialog.setText("播完当前");
        }

    }

    public void showSpeedDialog() {
        // The chosen speed is stored in the field as well as app-wide, so the next dialog opens on
        // it.
        PlaySpeedDialog dialog = new PlaySpeedDialog(mContext, speed -> {
            playSpeed = speed;
            setAudioSpeed(speed);
            MyApp.getApp().playSpeed = speed;
        }, playSpeed);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Taps in quick succession are ignored, so one tap cannot fire an action twice.
        if (Utils.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.ivBack15:
                // Moves back 15 s and clamps at 0. From 40000 it seeks to 25000; from 10000 it
                // seeks to 0. Works only when the player holds this page's audio.
                if (TextUtils.equals(mAudio, mMediaPlayer.getDataSource())) {
                    if (seekDuration - 15000 > 0)
                        mMediaPlayer.seekTo(seekDuration - 15000);
                    else
                        mMediaPlayer.seekTo(0);
                }
                break;
            case R.id.ivNext15:
                // Moves forward 15 s if that stays before the end. Otherwise it seeks to the
                // current position. From 100000 with mDuration 110000, the jump to 115000 would
                // pass the end, so it stays at 100000.
                if (TextUtils.equals(mAudio, mMediaPlayer.getDataSource())) {
                    if (seekDuration + 15000 < mDuration)
                        mMediaPlayer.seekTo(seekDuration + 15000);
                    else
                        mMediaPlayer.seekTo(seekDuration);
                }
                break;
            case R.id.ivPlay:
                clickPlay();
                break;
            case R.id.ivPreBook:
                // Needs at least two entries. The previous entry becomes the shared position, and
                // the activity loads that book. On the first entry, nothing happens.
                if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 1) {
                    for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                        if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                            if (i > 0) {
                                PLMediaUtils.mPlayListData.position = i - 1;
                                ((BookPlayActivity) requireActivity()).newBook(PLMediaUtils.mPlayListData.playList.get(i - 1).book_id, true);
                            }
                            break;
                        }
                    }
                }
                break;
            case R.id.ivNextBook:
                if (PLMediaUtils.mPlayListData != null && PLMediaUtils.mPlayListData.playList != null && PLMediaUtils.mPlayListData.playList.size() > 1) {
                    for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                        if (PLMediaUtils.mPlayListData.playList.get(i).book_id == mBook_id) {
                            if (i < PLMediaUtils.mPlayListData.playList.size() - 1) {
                                PLMediaUtils.mPlayListData.position = i + 1;
                                ((BookPlayActivity) requireActivity()).newBook(PLMediaUtils.mPlayListData.playList.get(i + 1).book_id, true);
                            }
                            break;
                        }
                    }
                }
                break;
            case R.id.rePlay:
                // Replay from the overlay works only for logged-in VIP users.
                if (isLogin() && PLMediaUtils.isVip) {
                    binding.rlTimeoutVip.setVisibility(View.GONE);
                    mMediaPlayer.seekTo(0);
                }
                break;
            case R.id.rlCountTime:
                showCountDialog();
                break;
            case R.id.rlPlaySpeed:
                showSpeedDialog();
                break;
            case R.id.rlDownload:
                // Downloading needs login and VIP. The label is switched to 0% only while it still
                // shows the initial label. Later progress arrives through downLoadProgress.
                // mBookInfo must already be loaded.
                if (isLogin()) {
                    if (PLMediaUtils.isVip) {
                        if (TextUtils.equals("下载", binding.tvDownload.getText())) {
                            binding.tvDownload.setText("0%");
                        }
                        File file = new File(mContext.getExternalFilesDir("download"), mBookInfo.book_id + ".mp3");
                        DownLoadManager.doDownLoad(mBookInfo, false, file.getPath(), null);
                    } else
                        new TipsDialog(mContext, "开通会员才可以下载哦", null, "取消", "去开通", new TipsDialogClick() {
                            @Override
                            public void clickCancel(TipsDialog tipsDialog) {
                                tipsDialog.dismiss();
                            }

                            @Override
                            public void clickConfirm(TipsDialog tipsDialog) {
                                VipActivity.start(mContext);
                                tipsDialog.dismiss();
                            }
                        }).show();
                } else
                    LoginActivity.start(mContext);
                break;
            case R.id.rlPlaylist:
                // For a book already in the list, the tap opens the list dialog. Otherwise the
                // book is appended, but only once mBookInfo is loaded.
                if (inList) {
                    showPlayListDialog();
                } else if (mBookInfo != null) {
                    if (PLMediaUtils.mPlayListData == null) {
                        PLMediaUtils.mPlayListData = new PlayListData();
                        PLMediaUtils.mPlayListData.playList = new ArrayList<>();
                    }
                    binding.ivPreBook.setVisibility(View.VISIBLE);
                    binding.ivNextBook.setVisibility(View.VISIBLE);
                    // As the first entry, the book becomes position 0 and the player is given
                    // mAudio and prepared. With one entry, both previous and next show their end
                    // state.
                    if (PLMediaUtils.mPlayListData.playList.size() == 0) {
                        PLMediaUtils.mPlayListData.playList.add(mBookInfo);
                        PLMediaUtils.mPlayListData.position = 0;
                        binding.ivPreBook.setImageResource(R.mipmap.book_pre_0);
                        binding.ivNextBook.setImageResource(R.mipmap.book_next_0);
                        inList = true;
                        try {
                            mMediaPlayer.setDataSource(mAudio);
                            setAudioSpeed(playSpeed);
                            mMediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Appended at the end and made current, so previous is enabled and next is
                        // not.
                        binding.ivPreBook.setImageResource(R.mipmap.book_pre_1);
                        binding.ivNextBook.setImageResource(R.mipmap.book_next_0);
                        PLMediaUtils.mPlayListData.playList.add(mBookInfo);
                        PLMediaUtils.mPlayListData.position = PLMediaUtils.mPlayListData.playList.size() - 1;
                    }
                    inList = true;
                    binding.ivPlaylist.setImageResource(R.mipmap.audio_ic_playlist);
                    binding.tvPlaylist.setText("播放列表");
                    ToastUtils2.show(mContext, "已加入播放列表");
                }
                break;
            case R.id.tvBuyVip:
            // Both VIP entry points go to VipActivity when logged in, or to login first.
            case R.id.vipTip:
                if (isLogin())
                    VipActivity.start(mContext);
                else
                    LoginActivity.start(mContext);
                break;
            case R.id.llBuy:
                // The purchase page opens only when the book has a goods URL.
                if (mBookInfo != null && !TextUtils.isEmpty(mBookInfo.book_goods_url)) {
                    Intent intent = new Intent(mContext, ArticleActivity.class);
                    intent.putExtra("url", mBookInfo.book_goods_url);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Appends the book, makes it current and prepares it from position 0. Position is set before
     * the add, so it equals the new index: with 2 entries, position becomes 2 and the list grows
     * to 3.
     */
    private void addListAndPlay() {
        if (mBookInfo != null) {
            if (PLMediaUtils.mPlayListData == null) {
                PLMediaUtils.mPlayListData = new PlayListData();
                PLMediaUtils.mPlayListData.playList = new ArrayList<>();
            }
            PLMediaUtils.mPlayListData.position = PLMediaUtils.mPlayListData.playList.size();
            PLMediaUtils.mPlayListData.playList.add(mBookInfo);
            binding.ivPreBook.setVisibility(View.VISIBLE);
            binding.ivNextBook.setVisibility(View.VISIBLE);
            binding.ivNextBook.setImageResource(R.mipmap.book_next_0);
            if (PLMediaUtils.mPlayListData.playList.size() == 1)
                binding.ivPreBook.setImageResource(R.mipmap.book_pre_0);
            else
                binding.ivPreBook.setImageResource(R.mipmap.book_pre_1);
            binding.ivPlaylist.setImageResource(R.mipmap.audio_ic_playlist);
            binding.tvPlaylist.setText("播放列表");
            inList = true;

            try {
                binding.ivLoading.setVisibility(View.VISIBLE);
                loadingAnimation.play();
                mMediaPlayer.setDataSource(mAudio);
                setAudioSpeed(playSpeed);
                AVOptions options = new AVOptions();
                // Same player options as the resume path in clickPlay2, but starting at 0 instead
                // of the saved position.
                options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                options.setInteger("accurate-seek", 1);
                options.setInteger("start-position", 0);
                mMediaPlayer.setAVOptions(options);
                mMediaPlayer.prepareAsync();
                mMediaPlayer.showMainBottomPlayBar();
            } catch (IOException e) {
                e.printStackTrace();
                binding.ivLoading.setVisibility(View.GONE);
                loadingAnimation.pauseAnimation();
                ToastUtils2.show(mContext, "播放失败");
            }
        }
    }

    private void showCountDialog() {
        // Created once. Its callback stores the choice in PLMediaUtils and restarts setCountDown,
        // so the timer and label follow the new setting.
        if (countDownDialog == null) {
            countDownDialog = new PlayCountTimeDialog(mContext, (milliSecond, countType) -> {
                PLMediaUtils.setCountDown(milliSecond, countType);
                setCountDown();
            });
            countDownDialog.selectCount(PLMediaUtils.getDialogCountType());
        }
        countDownDialog.show();
    }

    /**
     * A tap on the play button may pause. Automatic play calls clickPlay2(false) so a playing book
     * keeps playing.
     */
    private void clickPlay() {
        clickPlay2(true);
    }

    private void clickPlay2(boolean pause) {
        // When the user is not logged in, the overlay is raised and the method stops. The login
        // screen opens only for a real tap, not for auto-play.
        if (!isLogin()) {
            showVipTip = true;
            binding.rlTimeoutVip.setVisibility(View.VISIBLE);
            if (!autoPlay)
                LoginActivity.start(mContext);
            return;
        } else if (PLMediaUtils.isVip || PLMediaUtils.limitDuration != 0)
            if (!TextUtils.isEmpty(mMediaPlayer.getDataSource()) && TextUtils.equals(mAudio, mMediaPlayer.getDataSource())) {
                if (mMediaPlayer.isPlaying()) {
                    if (pause)
                        pauseAudio();
                } else {
                    bookTabListener.audioPauseVideo();
                    // This branch reads mPlayListData without a null check. An empty list gets
                    // this book as entry 0.
                    if (PLMediaUtils.mPlayListData.playList.size() == 0) {
                        PLMediaUtils.mPlayListData.playList.add(mBookInfo);
                        PLMediaUtils.mPlayListData.position = 0;
                        binding.ivPlaylist.setImageResource(R.mipmap.audio_ic_playlist);
                        binding.tvPlaylist.setText("播放列表");
                        inList = true;
                    } else {
                        // A non-VIP user whose position has reached the limit restarts from 0, and
                        // the saved position is cleared. Otherwise playback resumes at the current
                        // entry's saved playDuration.
                        if (!PLMediaUtils.isVip && mMediaPlayer.getCurrentPosition() >= PLMediaUtils.limitDuration) {
                            PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration = 0;
                            mMediaPlayer.seekTo(0);
                        } else {
                            binding.ivLoading.setVisibility(View.VISIBLE);
                            loadingAnimation.play();
                            mMediaPlayer.seekTo(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                        }
                    }
                    mMediaPlayer.showMainBottomPlayBar();
                }
            } else {
                // A listed book plays from its entry. The saved playDuration becomes the start
                // position, and mAudio is used if set, else the entry's audio.
                if (inList) {
                    for (int i = 0; i < PLMediaUtils.mPlayListData.playList.size(); i++) {
                        if (mBook_id == PLMediaUtils.mPlayListData.playList.get(i).book_id) {
                            PLMediaUtils.mPlayListData.position = i;
                            try {
                                binding.ivLoading.setVisibility(View.VISIBLE);
                                loadingAnimation.play();
                                if (TextUtils.isEmpty(mAudio))
                                    mMediaPlayer.setDataSource(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).audio);
                                else
                                    mMediaPlayer.setDataSource(mAudio);
                                setAudioSpeed(playSpeed);
                                // start from the saved play position
                                AVOptions options = new AVOptions();
                                options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
                                options.setInteger("accurate-seek", 1);
                                options.setInteger("start-position", (int) PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).playDuration);
                                mMediaPlayer.setAVOptions(options);
                                mMediaPlayer.prepareAsync();
                                mMediaPlayer.showMainBottomPlayBar();
                            } catch (IOException e) {
                                e.printStackTrace();
                                binding.ivLoading.setVisibility(View.GONE);
                                loadingAnimation.pauseAnimation();
                                ToastUtils2.show(mContext, "播放失败");
                            }
                            break;
                        }
                    }
                } else {
                    // A book not yet in the list is appended and played from the start.
                    addListAndPlay();
                }
            }
        else {
            showVipTip = true;
            binding.rlTimeoutVip.setVisibility(View.VISIBLE);
            VipActivity.start(mContext);
            return;
        }
        // Every path that did not return re-applies the app-wide speed after the source changes.
        playSpeed = MyApp.getApp().playSpeed;
        setAudioSpeed(playSpeed);
    }

    @Override
    public void getBookDataSuccess(BookPlayModel model) {
        loadingDialog.dismiss();
        binding.scrollerLayout.setVisibility(View.VISIBLE);
        // A book already taken from the play list or a download is kept. Only the other fields
        // below are refreshed from the server.
        if (mBookInfo == null)
            mBookInfo = model.data.info;
        // The VIP flag is shared and persisted under IS_VIP, so the overlay and hint checks below
        // use the server's answer.
        PLMediaUtils.isVip = model.data.is_vip == 1;
        PreferenceUtils.putBoolean(mContext, "IS_VIP", PLMediaUtils.isVip);
        if (!isLogin() && showVipTip)
            binding.rlTimeoutVip.setVisibility(View.VISIBLE);
        else if (isLogin() && showVipTip && !PLMediaUtils.isVip)
            binding.rlTimeoutVip.setVisibility(View.VISIBLE);
        else
            binding.rlTimeoutVip.setVisibility(View.GONE);
        if (PLMediaUtils.isVip)
            binding.vipTip.setVisibility(View.GONE);
        else if (!TextUtils.isEmpty(prime_tips))
            binding.vipTip.setVisibility(View.VISIBLE);
        // The trial time is multiplied by 1000; for example, 180 becomes a 180000 ms limit for
        // onInfo and clickPlay2.
        PLMediaUtils.limitDuration = model.data.info.trial_time * 1000;
        binding.tvTimeoutVip.setText(model.data.info.open_prime_tips);
        // HTML content replaces the static description. The bottom section appears 200 ms after
        // the page finishes loading. Without HTML it appears at once.
        if (!TextUtils.isEmpty(mBookInfo.book_content_wap)) {
            binding.llDes.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webview.getSettings().setJavaScriptEnabled(true);//支持js
            //设置是否可以缩放
            binding.webview.getSettings().setBuiltInZoomControls(true);
            //不显示缩放按钮
            binding.webview.getSettings().setDisplayZoomControls(false);
            binding.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            binding.webview.setWebChromeClient(new WebChromeClient());
            binding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, final String s) {
                    super.onPageFinished(webView, s);
                    new Handler().postDelayed(() -> binding.llBottom.setVisibility(View.VISIBLE), 200);
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                }

            });
            binding.webview.getSettings().setDefaultTextEncodingName("UTF-8");
            //允许加载网络图片
            binding.webview.getSettings().setBlockNetworkImage(false);
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // The HTML string is loaded directly with a null base URL, so no page address is
            // fetched for it.
            binding.webview.loadDataWithBaseURL(null, mBookInfo.book_content_wap, "text/html", "UTF-8", null);
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.llDes.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }
        // Details are rendered from the fresh server info, even when mBookInfo came from the list.
        loadBookDes(model.data.info);
        if (model.data.more != null && model.data.more.size() > 0) {
            moreList = model.data.more;
            bookAdapter.setData(moreList);
            binding.llRecommend.setVisibility(View.VISIBLE);
        } else {
            binding.llRecommend.setVisibility(View.GONE);
        }
        // Called with no delay, since the response arrives after the video tab has had time to
        // exist.
        setTabAndVideo(mBookInfo, false);
        // Hands the favourite state and count to the activity's header.
        if (model.data.info != null)
            ((BookPlayActivity) requireActivity()).setCollect(model.data.info.is_collect == 1, model.data.info.collect_count);
    }

    private void loadBookDes(BookInfo info) {
        // A downloaded file keeps priority over the remote audio URL.
        if (!downLoaded)
            mAudio = info.audio;
        // total_time is in seconds; for example, 600 gives mDuration 600000 ms.
        mDuration = 1000L * info.total_time;
        prime_tips = info.prime_tips;
        if (!TextUtils.isEmpty(prime_tips) && !PLMediaUtils.isVip)
            binding.vipTip.setVisibility(View.VISIBLE);
        else
            binding.vipTip.setVisibility(View.GONE);
        binding.tvVipTip.setText(info.prime_tips);
        if (mDuration > 0)
            binding.tvTotalTime.setText(Utils.getHMS(mDuration));
        // Set on each call, so a later book replaces these listeners.
        binding.tvCheck.setOnClickListener(v -> refreshAuthorInfo());
        binding.ivCheck.setOnClickListener(v -> refreshAuthorInfo());
        Glide.with(binding.ivBook)
                .load(info.image)
                .apply(new RequestOptions().transform(new BookBorder()))
                .into(binding.ivBook);
        binding.tvName.setText(info.book_name);
        binding.tvAuthor.setText(info.author);
        if (TextUtils.isEmpty(info.book_desc)) {
            binding.rlDesTitle.setVisibility(View.GONE);
            binding.tvDes.setVisibility(View.GONE);
        } else {
            binding.rlDesTitle.setVisibility(View.VISIBLE);
            binding.tvDes.setVisibility(View.VISIBLE);
            binding.tvDes.setText(info.book_desc);
        }

        if (TextUtils.isEmpty(info.summary)) {
            binding.rlSummary.setVisibility(View.GONE);
            binding.tvSummary.setVisibility(View.GONE);
        } else {
            binding.rlSummary.setVisibility(View.VISIBLE);
            binding.tvSummary.setVisibility(View.VISIBLE);
            binding.tvSummary.setText(info.summary);
        }

        binding.tvAuthorName.setText(info.author);
        if (TextUtils.isEmpty(info.author_img))
            binding.ivAuthor.setVisibility(View.GONE);
        else {
            binding.ivAuthor.setVisibility(View.VISIBLE);
            Glide.with(binding.ivAuthor)
                    .load(info.author_img)
                    .circleCrop()
                    .into(binding.ivAuthor);
        }
        if (TextUtils.isEmpty(info.author_information))
            binding.tvAuthorInfo.setVisibility(View.GONE);
        else {
            binding.tvAuthorInfo.setVisibility(View.VISIBLE);
            binding.tvAuthorInfo.setText(info.author_information);
        }

        // Auto-play runs once per book, after mAudio and mDuration are set, so clickPlay2 compares
        // against the correct source.
        if (autoPlay) {
            clickPlay2(false);
            autoPlay = false;
        }
    }


    /**
     * A book without audio hides the progress and play rows and turns scrolling off in the
     * activity. A book with audio shows them, and the optional mind map and guide buttons when
     * guide_mind is 1.
     */
    private void setTabAndVideo(BookInfo info, boolean delayTime) {
        if (TextUtils.isEmpty(info.audio)) {
            if (!TextUtils.isEmpty(info.book_goods_url))
                binding.llBuy.setVisibility(View.VISIBLE);
            else
                binding.llBuy.setVisibility(View.GONE);
            binding.rlProgress.setVisibility(View.GONE);
            binding.llPlay.setVisibility(View.GONE);
            ((BookPlayActivity) (requireActivity())).setNoScroll(true);
        } else {
            if (!TextUtils.isEmpty(info.book_goods_url))
                binding.llBuy.setVisibility(View.VISIBLE);
            else
                binding.llBuy.setVisibility(View.GONE);
            if (info.guide_mind == 1) {
                binding.llMindMapAndGuide.setVisibility(View.VISIBLE);
                binding.llMindMap.setOnClickListener(v -> {
                    // A non-empty tip is shown instead of opening the screen.
                    if (!TextUtils.isEmpty(info.mind_map_tip))
                        ToastUtils2.show(mContext, info.mind_map_tip);
                    else
                        MindMapActivity.start(mContext, info.book_id);
                });
                binding.llTextGuide.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(info.guide_text_tip))
                        ToastUtils2.show(mContext, info.guide_text_tip);
                    else
                        TextGuideActivity.start(mContext, info.book_id);
                });
            } else {
                binding.llMindMapAndGuide.setVisibility(View.GONE);
            }
            binding.rlProgress.setVisibility(View.VISIBLE);
            binding.llPlay.setVisibility(View.VISIBLE);
            // With video, the URL is posted on the refreshVideo bus and the video tab receives the
            // book. delayTime waits 1000 ms, which is used when this runs from initData.
            if (TextUtils.isEmpty(info.video)) {
                ((BookPlayActivity) requireActivity()).setNoScroll(true);
            } else {
                LiveDataBus.get().with("refreshVideo").setValue(info.video);
                ((BookPlayActivity) requireActivity()).setNoScroll(false);
                if (delayTime)
                    new Handler().postDelayed(() -> {
                        bookTabListener.setVideoBookInfo(mBookInfo, moreList);
                        bookTabListener.audioSetVideoDuration(info.book_id, info.playDuration);

                    }, 1000);
                else {
                    bookTabListener.setVideoBookInfo(mBookInfo, moreList);
                    bookTabListener.audioSetVideoDuration(info.book_id, info.playDuration);
                }
            }
        }
    }

    /**
     * Uses the list entry's own totals. playDuration 45000 with totalDuration 180000 shows
     * progress 2500.
     */
    private void loadBookPlayProgress(BookInfo bookInfo) {
        String seekText = Utils.getHMS(bookInfo.playDuration);
        currentSeek = bookInfo.playDuration;
        binding.tvSeekTime.setText(seekText);
        binding.tvTotalTime.setText(Utils.getHMS(bookInfo.totalDuration));
        int progress = (int) (bookInfo.playDuration * 1.0f / bookInfo.totalDuration * 10000);
        binding.progressSeekBar.setProgress(progress);
    }

    /**
     * Turns an array resource into drawable ids for FrameAnimation. Entries without a resource
     * become -1. The TypedArray is recycled before returning.
     */
    private int[] getRes(int list) {
        TypedArray ta = getResources().obtainTypedArray(list);
        int n = ta.length();
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) {
            ids[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return ids;
    }

    /**
     * Created once. Tapping the current entry toggles play or pause and refreshes the list.
     * Tapping another entry pauses, moves the shared position, and has the activity load that
     * book.
     */
    private void showPlayListDialog() {
        if (playListDialog == null)
            playListDialog = new PlayListDialog(mContext, new PlayListClickListener() {
                @Override
                public void clickBook(BookInfo bookInfo, int position) {
                    if (PLMediaUtils.mPlayListData.position == position) {
                        if (mMediaPlayer.isPlaying())
                            mMediaPlayer.pause();
                        else
                            mMediaPlayer.start();
                        playListDialog.setData();
                    } else {
                        mMediaPlayer.pause();
                        PLMediaUtils.mPlayListData.position = position;
                        ((BookPlayActivity) requireActivity()).newBook(PLMediaUtils.mPlayListData.playList.get(PLMediaUtils.mPlayListData.position).book_id, true);
                        playListDialog.dismiss();
                    }
                }

                @Override
                public void clickClear() {
                    // Clearing is passed to the player, which owns the list reset.
                    mMediaPlayer.clear();
                }
            });
        // The list is reloaded each time the dialog opens, so it shows entries added since it was
        // built.
        playListDialog.setData();
        playListDialog.show();
    }

}
