/*
 * Plays a vertically paged list of videos, or a single video, with one shared PLVideoTextureView
 * that is moved into whichever page becomes current. PagerLayoutManager page callbacks drive
 * startPlay and stopPlay. startPlay attaches the player to the page view, wires that page's seek
 * bar, tap-to-pause and touch forwarding, and registers player listeners. Handler runnables
 * animate a loading ShiningView and poll the playback position into the seek bar. The flags
 * allowStart, postProcess, hasAudio, isPause and onTouchSeeKBar decide which runnables keep
 * rescheduling and when player progress may overwrite the bar.
 */
package gjmm.global.mami.model2.social.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import gjmm.global.comodule.utils.NetWorkUtils;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.social.adapter.VideoDetailsAdapter;
import gjmm.global.mami.model2.social.event.RecommendLikeEvent;
import gjmm.global.mami.model2.social.model.VideoList;
import gjmm.global.mami.ui.ShiningView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;

public class VideoDetailsActivity4 extends Activity {

    private RecyclerView recyclerView;
    private VideoDetailsAdapter adapter;
    private PagerLayoutManager layoutManager; // 分页


    /**
     * Set to -1 once the first page starts, and to a page's position when that playing page is
     * released; onPageSelected compares it with mCurrentPosition to decide whether reselecting the
     * same page must restart playback.
     */
    private int mLastStopPosition; // 上一个暂停的item
    private int mCurrentPosition;

    private PLVideoTextureView videoView;
    private View iv_start; // 播放按钮
    private Handler mHandler;
    private boolean isPause;
    /**
     * Cleared in startPlay and set only by info code 10002; while true, the position-polling
     * runnable stops reposting itself.
     */
    private boolean hasAudio = false;

    /**
     * True from the start of a drag until the player reports seek completion, so neither player
     * progress nor polling overwrites the bar the user is moving.
     */
    private boolean onTouchSeeKBar;

    private TextView tv_seekTime;
    private TextView tv_totalTime;
    private Runnable mRunnable;

    private int extraLast; // 上一次设置的视频旋转角度
    /**
     * Lower bound used by the polling runnable to keep the bar from stepping backwards; reset to 1
     * on start, seek and completion so the next reading is taken as is.
     */
    private int processMin;

    private View ll_seekTv;

    /**
     * Position supplied by the launcher, copied onto every like event in likeSuccess.
     */
    private int event_position;

    @Override
    protected void onDestroy() {
        // Cancels the shining and polling runnables, stops playback and detaches the shared player
        // before the activity goes away.
        stopPlay();
        postProcess = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses without detaching and shows the play button; isPause = true makes the next tap on
        // the video resume playback.
        videoView.pause();
        postProcess = false;
        isPause = true;

        if (iv_start != null)
            iv_start.setVisibility(View.VISIBLE);

        super.onPause();
    }


    /**
     * The list is sent as a Serializable extra and read back with getSerializableExtra in
     * onCreate; id selects the starting video by condition_id.
     */
    public static void start(Context context, ArrayList<VideoList> videoLists, int id, int event_position) {
        Intent intent = new Intent(context, VideoDetailsActivity4.class);
        intent.putExtra("videos", videoLists);
        intent.putExtra("id", id);
        intent.putExtra("event_position", event_position);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);

        // 状态栏透明和间距处理
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        //需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色，否则状态栏颜色全黑
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        mHandler = new Handler();

        recyclerView = findViewById(R.id.recyclerView);

        ll_seekTv = findViewById(R.id.ll_seekTv);
        tv_seekTime = findViewById(R.id.tv_seekTime);
        tv_totalTime = findViewById(R.id.tv_totalTime);
        event_position = getIntent().getIntExtra("event_position", 0);
        int id = getIntent().getIntExtra("id", 0);
        ArrayList<VideoList> videoLists = (ArrayList<VideoList>) getIntent().getSerializableExtra("videos");
        // With a positive id, initPosition becomes the index of the first VideoList whose
        // condition_id matches; if none matches it stays 0 and playback starts from the first
        // visible page.
        if (id > 0) {
            int i = 0;
            for (VideoList videoList : videoLists) {
                if (videoList.condition_id == id) {
                    initPosition = i;
                    break;
                }
                i++;
            }
            adapter = new VideoDetailsAdapter(videoLists);
        } else {
            // Without an id the adapter gets a single cover and video path from extras; a cover
            // ending in mp4 gets a query suffix appended before use.
            Intent intent = getIntent();
            String cover = intent.getStringExtra("cover");
            if (!TextUtils.isEmpty(cover) && cover.endsWith("mp4"))
                cover = cover + "?vframe/jpg/offset/0";

            String video = intent.getStringExtra("video");
            adapter = new VideoDetailsAdapter(cover, video);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        layoutManager = new PagerLayoutManager(this);

        layoutManager.setOnPageChangedListener(new PagerLayoutManager.OnPageChangedListener() {
            // Starts at initPosition when it is nonzero, otherwise at the first visible item;
            // resetting mLastStopPosition to -1 afterwards means no page counts as stopped yet.
            @Override
            public void onPageInitComplete() {
                // 初始化完成
                if (initPosition == 0) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION) {
                        mCurrentPosition = first;
                    }
                } else mCurrentPosition = initPosition;

                startPlay(mCurrentPosition);
                mLastStopPosition = -1;
            }

            @Override
            public void onPageRelease(int position, boolean next) {
                // Shows the released page's cover again, and only stops the player when the
                // released page is the one playing, recording it so reselecting it restarts.
                VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if (holder != null) {
                    holder.iv_cover.setVisibility(View.VISIBLE);
                }

                if (mCurrentPosition == position) {
                    mLastStopPosition = position;
                    stopPlay();
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Skips the restart when the page is already current and was not stopped; e.g.
                // current 2 then released 2 makes mLastStopPosition 2, so selecting 2 again calls
                // startPlay.
                if (mCurrentPosition == position && mLastStopPosition != position) {
                    return;
                }

                startPlay(position);

                mCurrentPosition = position;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // onPageInitComplete uses initPosition directly, so this scroll only has to bring the
        // chosen page on screen.
        if (initPosition > 0)
            recyclerView.scrollToPosition(initPosition);

        // Created once; startPlay and stopPlay move this single view between the pages'
        // FrameLayouts instead of creating one per page.
        videoView = new PLVideoTextureView(this);
        if (NetWorkUtils.isMobile(getApplicationContext())) {
            ToastUtils2.show(this, "正在使用移动蜂窝网络");
        }

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 使scrollview优先接收事件
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Asks the holder whether the raw touch point lies in its own scrollable region
                // and, if so, stops the RecyclerView from intercepting; both branches return
                // false, so this listener never consumes the gesture.
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                if (holder instanceof VideoDetailsAdapter.VideoDetailsHolder) {
                    boolean is = ((VideoDetailsAdapter.VideoDetailsHolder) holder).isTouchNsv(e.getRawX(), e.getRawY());
                    rv.requestDisallowInterceptTouchEvent(is);
                    return false;
                }else{
                    return false;
                }
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


    }

    int initPosition = 0;

    /**
     * 停止  播放
     */
    private void stopPlay() {
        allowStart = false;
        // Pending posts are removed before the fields are nulled, so old runnable instances cannot
        // fire later; startPlay rebuilds playRunnable when it finds it null.
        mHandler.removeCallbacks(playRunnable);
        mHandler.removeCallbacks(mLastSeekBarRunnable);
        playRunnable = null;
        mLastSeekBarRunnable = null;
        postProcess = false;
        if (seekBar != null)
            seekBar.setVisibility(View.GONE);
        if (shining != null) {
            shining.setVisibility(View.GONE);
            shining.stop();
        }
        videoView.stopPlayback();
        // Detaching lets the next startPlay add the same view to another page's FrameLayout.
        ViewParent parent = videoView.getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout view = (FrameLayout) parent;
            view.removeView(videoView);
        }
    }

    /**
     * 初始化并启动播放
     */
    private void startPlay(int position) {
        // Out-of-range positions, including -1, are ignored and leave the player as it is.
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }

        // 移除播放的父布局
        ViewParent parent = videoView.getParent();
        // A view that already has a parent cannot be added to another ViewGroup, so the player is
        // detached from its previous page first.
        if (parent != null) {
            ViewGroup view = (ViewGroup) parent;
            view.removeView(videoView);
        }

        // Takes the RecyclerView's first attached child instead of looking up the holder for
        // position, so the player goes into whichever page view is first in the layout.
        View view = recyclerView.getChildAt(0);  //重新获取ViewHolder，不管复用性

        if (view != null) {
            FrameLayout fl_video = view.findViewById(R.id.fl_video);
            seekBar = view.findViewById(R.id.progressSeekBar);
            shining = view.findViewById(R.id.shining);
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Maps bar progress onto the duration out of 10000; e.g. mDuration 80000 and
                    // progress 2500 give seekDuration 20000.
                    seekDuration = (int) (progress * mDuration * 1.0f / 10000.0f);
                    if (onTouchSeeKBar)
                        setSeekText(seekDuration);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    onTouchSeeKBar = true;
                    ll_seekTv.setVisibility(View.VISIBLE);
                    setSeekBarUI(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Resetting processMin lets polling accept a lower position after a backward
                    // seek; the seek uses the last seekDuration computed in onProgressChanged.
                    processMin = 1;
                    postProcess = false;
                    videoView.seekTo(seekDuration);
                    ll_seekTv.setVisibility(View.GONE);
                    setSeekBarUI(false);
                }
            });

            SeekFrameLayout fl_seek = view.findViewById(R.id.fl_seek);
            View rl_video = view.findViewById(R.id.rl_video);
            rl_video.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick())
                    return;
                // A fast second tap is ignored; if the page's text is expanded, the tap only
                // shrinks it instead of toggling playback.
                VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null && holder.isTextOnExpand) {
                    holder.onShrink();
                } else {
                    // Resuming schedules the bar to revert to its normal style after 2 s, while
                    // pausing switches it to the active style immediately.
                    if (isPause) {
                        iv_start.setVisibility(View.GONE);
                        isPause = false;
                        videoView.start();

                        setSeekBarUI(false);
                    } else {
                        iv_start.setVisibility(View.VISIBLE);
                        isPause = true;
                        postProcess = false;
                        videoView.pause();
                        postProcess = false;
                        setSeekBarUI(true);
                    }
                }
            });
            iv_start = view.findViewById(R.id.iv_start);
            ImageView iv_cover = view.findViewById(R.id.iv_cover);

            //拖进度条
            int mTouchSlop = Utils.dip2px(this, 10);
            // A press counts as a drag only if it falls within the seek bar's horizontal range and
            // within 10 dp above or below it; isSeekDown keeps that decision for the rest of the
            // gesture.
            fl_seek.setOnTouchListener((v, event) -> {
                Rect seekRect = new Rect();
                seekBar.getHitRect(seekRect);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getY() < (seekRect.top - mTouchSlop) ||
                            event.getY() > (seekRect.bottom + mTouchSlop) ||
                            event.getX() < seekRect.left ||
                            event.getX() > seekRect.right) {
                        isSeekDown = false;
                        return false;
                    }
                    isSeekDown = true;
                }
                if (isSeekDown) {
                    // Shifts x into the seek bar's own coordinates and pins y to its vertical
                    // centre, so touches a little above or below still move the bar.
                    MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            event.getAction(), event.getX() - seekRect.left, seekRect.top + seekRect.height() / 2f,
                            event.getMetaState());
                    return seekBar.onTouchEvent(newEvent);
                } else {
                    return false;
                }
            });

            iv_cover.setVisibility(View.VISIBLE);
            // Index 0 places the player beneath the page's other children in fl_video.
            fl_video.addView(videoView, 0);
        } else {
            return;
        }

        videoView.setVideoPath(adapter.getVideoPath(position));
        // On completion playback loops from the start, with processMin and the bar reset to match.
        videoView.setOnCompletionListener(() -> {
            processMin = 1;
            videoView.start();
            seekBar.setProgress(0);
        });
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
        videoView.setAVOptions(options);
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        videoView.setOnInfoListener((what, extra, extra2) -> {
            switch (what) {
                // Hides the cover, reads the duration, starts position polling, stops the shining
                // chain and shows the seek bar.
                case 3:
                    setCoverVisibility();
                    mDuration = videoView.getDuration();
                    allowStart = false;
                    postDelayedProcessRunnable();
                    mHandler.removeCallbacks(playRunnable);
                    shining.stop();
                    shining.setVisibility(View.GONE);
                    seekBar.setVisibility(View.VISIBLE);
                    break;
                case 10001:
                    // 视频旋转角度变化
                    extraLast = extra;
                    // Counter-rotates by the reported angle, e.g. extra 90 sets orientation 270;
                    // the angle is kept so the next video can reset it.
                    videoView.setDisplayOrientation(360 - extra);
                    break;
                // Sets hasAudio, which ends the polling chain, and cancels the shining chain as
                // well.
                case 10002:
                    hasAudio = true;
                    allowStart = false;
                    mHandler.removeCallbacks(playRunnable);
                    mHandler.removeCallbacks(mLastSeekBarRunnable);
                    postProcess = false;
                    break;
                case 10005: {
                    // Uses extra as the current position; e.g. extra 30000 with mDuration 120000
                    // gives progress 2500, skipped while the user drags.
                    int proportion = (int) (extra * 10000L * 1.0f / (mDuration * 1.0f));
                    if (seekBar != null && !onTouchSeeKBar)
                        seekBar.setProgress(proportion);
                    break;
                }
            }
        });

        // The new progress drawable gets the old one's bounds so it is drawn at the same size and
        // place.
        Drawable drawable = getResources().getDrawable(R.drawable.video_seek_progress_ex2);
        Rect bounds = seekBar.getProgressDrawable().getBounds();
        seekBar.setProgressDrawable(drawable);
        seekBar.getProgressDrawable().setBounds(bounds);
        Drawable thumbDrawable = getResources().getDrawable(R.drawable.video_seek_thumb_ex2);
        seekBar.setThumb(thumbDrawable);

        // Ends the drag state; playback that was paused resumes once the seek lands.
        videoView.setOnSeekCompleteListener(() -> {
            onTouchSeeKBar = false;
            if (isPause) {
                isPause = false;
                videoView.start();
                iv_start.setVisibility(View.GONE);
            }
        });
        // Clears any rotation applied to the previous video so the new one starts unrotated.
        if (extraLast != 0) {
            videoView.setDisplayOrientation(0);
            extraLast = 0;
        }
        isPause = false;
        hasAudio = false;
        iv_start.setVisibility(View.GONE);
        processMin = 1;
        videoView.start();
        shining.setVisibility(View.GONE);
        // Created once per stopPlay cycle; it reposts itself every 500 ms and shows the shining
        // animation only while allowStart is true, which info code 3 and stopPlay clear.
        if (playRunnable == null) {
            playRunnable = () -> {
                if (allowStart) {
                    shining.start();
                    shining.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(playRunnable, 500);
                }
            };
        }
        // If info code 3 arrives within the first 500 ms, allowStart is already false when the
        // runnable runs and the shining view never appears.
        allowStart = true;
        mHandler.postDelayed(playRunnable, 500);
    }

    private Runnable mLastSeekBarRunnable;
    /**
     * True while a polling post is pending, so postDelayedProcessRunnable does not start a second
     * chain.
     */
    boolean postProcess = false;
    private Runnable playRunnable;
    SeekBar seekBar;

    /**
     * 定时设置seekBar进度
     */
    private void postDelayedProcessRunnable() {
        if (mLastSeekBarRunnable == null) {
            mLastSeekBarRunnable = () -> {
                if (!isPause) {
                    int s = (int) videoView.getCurrentPosition();
                    // Holds the bar at processMin when the reported position is up to 299 behind
                    // it; e.g. processMin 5000 and position 4850 show 5000, while position 4500
                    // resets processMin to 4500.
                    int diff = processMin - s;
                    if (diff > 0 && diff < 300) {
                        s = processMin;
                    } else processMin = s;
                    // Converts the position to 0..10000 of mDuration with long and float
                    // arithmetic; e.g. 45000 of 90000 gives 5000.
                    int proportion = (int) (s * 10000L * 1.0f / (mDuration * 1.0f));
                    if (seekBar != null && !onTouchSeeKBar)
                        seekBar.setProgress(proportion);
                }

                if (!hasAudio) {
                    postProcess = true;
                    mHandler.postDelayed(mLastSeekBarRunnable, 100);
                }
            };
        }

        // Only starts a chain when none is pending and hasAudio is false; the runnable itself
        // keeps reposting every 100 ms.
        if (postProcess == false && !hasAudio) {
            postProcess = true;
            mHandler.postDelayed(mLastSeekBarRunnable, 100);
        }
    }

    /**
     * 显示拖到位置和总时长
     */
    private void setSeekText(int progress) {
        // Both times are formatted through Utils.getHMS, the total prefixed with a slash.
        tv_seekTime.setText(Utils.getHMS(progress));
        tv_totalTime.setText("/" + Utils.getHMS(mDuration));
    }

    /**
     * 拖动条状态变更
     */
    private void setSeekBarUI(boolean isChange) {
        // true cancels any pending revert and applies the active drawables at once; false posts a
        // revert to the normal drawables after 2000 ms, so a new drag within that window keeps the
        // active look.
        if (seekBar != null) {
            if (isChange) {
                if (mRunnable != null)
                    mHandler.removeCallbacks(mRunnable);
                Drawable drawable = getResources().getDrawable(R.drawable.video_seek_progress_ex);
                Rect bounds = seekBar.getProgressDrawable().getBounds();
                seekBar.setProgressDrawable(drawable);
                seekBar.getProgressDrawable().setBounds(bounds);
                Drawable thumbDrawable = getResources().getDrawable(R.drawable.video_seek_thumb_ex);
                seekBar.setThumb(thumbDrawable);
            } else {
                // The revert runnable is built once and reads the seekBar field when it runs, so
                // it applies to whichever page's bar is current at that moment.
                if (mRunnable == null)
                    mRunnable = () -> {
                        Drawable drawable = getResources().getDrawable(R.drawable.video_seek_progress_ex2);
                        Rect bounds = seekBar.getProgressDrawable().getBounds();
                        seekBar.setProgressDrawable(drawable);
                        seekBar.getProgressDrawable().setBounds(bounds);
                        Drawable thumbDrawable = getResources().getDrawable(R.drawable.video_seek_thumb_ex2);
                        seekBar.setThumb(thumbDrawable);
                    };
                mHandler.postDelayed(mRunnable, 2000);
            }
        }
    }

    /**
     * Hides the current page's cover once the player reports info code 3; onPageRelease shows it
     * again.
     */
    private void setCoverVisibility() {
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
        if (holder != null) {
            holder.iv_cover.setVisibility(View.GONE);
        }

    }


    boolean isSeekDown;
    ShiningView shining;
    private int seekDuration;
    /**
     * Set from the player on info code 3 and used as the divisor for all progress conversions and
     * the seek mapping.
     */
    private long mDuration;
    private boolean allowStart;

    /**
     * 点赞成功
     */
    public void likeSuccess(RecommendLikeEvent event) {
        // Replaces the event's position with the launch-time event_position, then posts it to the
        // RecommendLikeEvent channel with setValue, which LiveData requires on the main thread.
        event.position = event_position;
        LiveDataBus.get().with("RecommendLikeEvent").setValue(event);
    }
}
