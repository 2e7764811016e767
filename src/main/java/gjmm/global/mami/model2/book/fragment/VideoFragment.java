/*
 * Builds a book's video page: a 16:9 player, the description, summary, author and recommendation
 * sections, and the controller components, all filled by setBookInfo from a BookInfo. A finished
 * download on disk is played in place of the remote URL, and download records whose file is gone
 * are dropped. Play progress goes to the tab listener so the audio side stays in sync, and play
 * time is posted through the presenter when PlayTimeUtils reports a 60-second mark. While resumed,
 * the fragment registers a callback with the shared DownLoadManager and switches to the local file
 * once a video download reaches 100. The state listener and the progress callbacks call
 * bookTabListener with no null check, so setBookTabListener has to come before playback starts.
 */
package gjmm.global.mami.model2.book.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.PLMediaUtils;
import gjmm.global.mami.model2.book.PlayTimeUtils;
import gjmm.global.mami.model2.book.activity.MindMapActivity;
import gjmm.global.mami.model2.book.activity.TextGuideActivity;
import gjmm.global.mami.model2.book.adapter.BooKPlayRecommendAdapter;
import gjmm.global.mami.model2.book.adapter.BookPlayTabAdapter;
import gjmm.global.mami.model2.book.dialog.PlaySpeedDialog;
import gjmm.global.mami.model2.book.dialog.PlaySpeedInterface;
import gjmm.global.mami.model2.book.dk.MControlView;
import gjmm.global.mami.model2.book.dk.MGestureView;
import gjmm.global.mami.model2.book.dk.MPrepareView;
import gjmm.global.mami.model2.book.dk.MStandardVideoController;
import gjmm.global.mami.model2.book.dk.MTitleView;
import gjmm.global.mami.model2.book.dk.MVipView;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.book.model.BookMore;
import gjmm.global.mami.model2.book.presenter.PlayTimePresenter;
import gjmm.global.mami.model2.book.view.PlayTimeView;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.model2.me.activity.VipActivity;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.BookFragmentVideoBinding;

import java.io.File;
import java.util.List;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Implements PlayTimeView so the presenter's callbacks land here; the loading and success
 * callbacks below do nothing.
 */
public class VideoFragment extends BaseFragment implements PlayTimeView {
    public BookFragmentVideoBinding binding;
    private MControlView mControlView;
    private MVipView mVipView;
    private PlayTimePresenter playTimePresenter;
    private DownLoadManager.DownLoadProgressInterface downLoadProgress;
    private String course_id;
    /**
     * Last position reported by the control view's onProgress; refreshProgress puts it back on the
     * control view when the fragment resumes.
     */
    private long currentSeek = 0;
    private long time = 0;
    private BookInfo mBookInfo,downLoadBookInfo;
    BooKPlayRecommendAdapter bookAdapter;
    private boolean showAuthorInfo = false;
    /**
     * Kept in the fragment rather than the control view, so a speed chosen for one book carries
     * over to the new MControlView built by the next setBookInfo call.
     */
    private float playSpeed = 1;
    /**
     * Stays null until the first time the player reaches STATE_PLAYING; the full-screen handler
     * falls back to the control view's toggle while it is null.
     */
    private int[] videoSize;
    /**
     * Seeks for another book are ignored; for example, book_id 5 while book 7 is shown changes
     * nothing, and so does any call made before setBookInfo has set a book.
     */
    public void setSeek(int book_id, long seek) {
        if (mControlView != null && mBookInfo != null && book_id == mBookInfo.book_id) {
            mControlView.setCurrSeek(seek);
        }
    }

    public void refreshProgress() {
        if (mControlView != null) {
            mControlView.setCurrSeek(currentSeek);
        }
    }

    private BookPlayTabAdapter.BookTabListener bookTabListener;

    public void setBookTabListener(BookPlayTabAdapter.BookTabListener bookTabListener) {
        this.bookTabListener = bookTabListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, and initView runs before the root is returned, so
        // binding is ready for any setBookInfo call that follows onCreateView.
        binding = BookFragmentVideoBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }


    private void initView() {
        // The height is 0.5625 of the screen width, which gives a 16:9 box; for example, a width
        // of 1080 gives 607.5, and the int cast cuts it to 607.
        ViewGroup.LayoutParams linearParams = binding.rlVideoRoom.getLayoutParams();
        linearParams.width = Utils.getScreenWidth(mContext);
        linearParams.height = (int) (linearParams.width * 0.5625);
        binding.rlVideoRoom.setLayoutParams(linearParams);

        // The fast-double-click guard stops one quick double tap from opening two activities.
        binding.vipTip.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                if (isLogin()) {
                    VipActivity.start(mContext);
                } else {
                    LoginActivity.start(mContext);
                }
            }
        });

        binding.llBuy.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                // With no goods URL the tap does nothing, though setBookInfo hides this row in
                // that case anyway.
                if (mBookInfo != null && !TextUtils.isEmpty(mBookInfo.book_goods_url)) {
                    Intent intent = new Intent(mContext, ArticleActivity.class);
                    intent.putExtra("url", mBookInfo.book_goods_url);
                    startActivity(intent);
                }
            }
        });

        binding.videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int i) {
                // Once video starts playing, the audio side is paused through the tab listener so
                // the two never play together; the video size is read here because it is first
                // needed by the full-screen handler.
                if (i==BaseVideoView.STATE_PLAYING){
                    bookTabListener.videoPauseAudio();
                    videoSize = binding.videoView.getVideoSize();
                }
            }

            @Override
            public void onPlayerStateChanged(int i) {

            }
        });

        binding.rvComments.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBooks.setLayoutManager(layoutManager1);
        binding.rvBooks.setHasFixedSize(true);
        bookAdapter = new BooKPlayRecommendAdapter();
        binding.rvBooks.setAdapter(bookAdapter);
        // setBookInfo's progress and completion callbacks use this presenter, so initView has to
        // run before a book is shown.
        playTimePresenter = new PlayTimePresenter(mContext);
    }

    /**
     * The dialog opens on the current speed; the chosen multiplier is stored and applied to
     * mControlView, which exists only after setBookInfo has run with a non-null book.
     */
    public void showSpeedDialog(){
        PlaySpeedDialog dialog = new PlaySpeedDialog(mContext, new PlaySpeedInterface() {
            @Override
            public void setSpeed(float multiplier) {
                playSpeed = multiplier;
                mControlView.setPlaySpeed(playSpeed);
            }
        }, playSpeed);
        dialog.show();
    }

    public void setCourseId(String course_id) {
        this.course_id = course_id;
    }

    /**
     * The recommendation list is updated before the null check, so a null book still refreshes or
     * hides recommendations and then returns without touching anything else.
     */
    public void setBookInfo(BookInfo book, List<BookMore> books) {
        if (books != null && books.size() > 0) {
            bookAdapter.setData(books);
            binding.llRecommend.setVisibility(View.VISIBLE);
        } else {
            binding.llRecommend.setVisibility(View.GONE);
        }
        if (book == null) {
            return;
        }

        // trial_time is in seconds and is stored in milliseconds on a static field that other
        // player code reads; for example, 30 becomes 30000.
        PLMediaUtils.limitDuration = book.trial_time*1000;




        // A non-empty tip text shows a toast instead of opening the mind map or text guide page.
        if (book.guide_mind == 1) {
            binding.llMindMapAndGuide.setVisibility(View.VISIBLE);
            binding.llMindMap.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(book.mind_map_tip)) {
                    ToastUtils2.show(mContext, book.mind_map_tip);
                } else {
                    MindMapActivity.start(mContext, book.book_id);
                }
            });

            binding.llTextGuide.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(book.guide_text_tip)) {
                    ToastUtils2.show(mContext, book.guide_text_tip);
                } else {
                    TextGuideActivity.start(mContext, book.book_id);
                }
            });
        } else {
            binding.llMindMapAndGuide.setVisibility(View.GONE);
        }

        // A new VIP overlay is made for each book; onResume calls vipOK on whichever overlay is
        // current.
        mVipView = new MVipView(mContext);
        mVipView.setTipText(book.open_prime_tips);

        // When HTML content exists, it replaces the plain description view.
        if (!TextUtils.isEmpty(book.book_content_wap)) {
            binding.llDes.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webview.getSettings().setJavaScriptEnabled(true);  //设置WebView属性，能够执行Javascript脚本
            binding.webview.getSettings().setBuiltInZoomControls(true); //设置显示缩放按钮
            binding.webview.getSettings().setDisplayZoomControls(false); //不显示webview缩放按钮
            binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);    //滚动条在WebView内侧显示
            binding.webview.setWebChromeClient(new WebChromeClient());
            binding.webview.setWebViewClient(new WebViewClient());
            binding.webview.getSettings().setDefaultTextEncodingName("UTF-8");   //设置编码格式
            binding.webview.getSettings().setBlockNetworkImage(false);
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // No base URL is given, so the HTML is rendered from the string alone.
            binding.webview.loadDataWithBaseURL(null, book.book_content_wap, "text/html", "UTF-8", null);   //HTML源码
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.llDes.setVisibility(View.VISIBLE);
        }

        binding.tvCheck.setOnClickListener(v -> refreshAuthorInfo());
        binding.ivCheck.setOnClickListener(v -> refreshAuthorInfo());


        // Assigned only after the null check, so every later use of mBookInfo in this fragment's
        // callbacks sees a non-null book once setBookInfo has run.
        mBookInfo = book;

        if (!TextUtils.isEmpty(mBookInfo.book_desc)) {
            binding.tvDes.setText(mBookInfo.book_desc);
        }

        binding.tvVipTip.setText(mBookInfo.prime_tips);
        // Read from the global VIP flag; onResume reads it again, so the banner follows a status
        // change made while the fragment was paused.
        binding.vipTip.setVisibility(PLMediaUtils.isVip ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(mBookInfo.book_goods_url)) {
            binding.llBuy.setVisibility(View.VISIBLE);
        } else {
            binding.llBuy.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mBookInfo.summary)) {
            binding.rlSummary.setVisibility(View.GONE);
            binding.tvSummary.setVisibility(View.GONE);
        } else {
            binding.rlSummary.setVisibility(View.VISIBLE);
            binding.tvSummary.setVisibility(View.VISIBLE);
            binding.tvSummary.setText(book.summary);
        }


        if (!TextUtils.isEmpty(mBookInfo.author)) {
            binding.tvAuthorName.setText(mBookInfo.author);
        }
        if (TextUtils.isEmpty(mBookInfo.author_img)) {
            binding.ivAuthor.setVisibility(View.GONE);
        } else {
            binding.ivAuthor.setVisibility(View.VISIBLE);
            Glide.with(binding.ivAuthor).load(mBookInfo.author_img).circleCrop().into(binding.ivAuthor);
        }

        if (TextUtils.isEmpty(mBookInfo.author_information)) {
           binding.tvAuthorInfo.setVisibility(View.GONE);
        } else {
            binding.tvAuthorInfo.setVisibility(View.VISIBLE);
            binding.tvAuthorInfo.setText(mBookInfo.author_information);
        }



        // The remote URL is the default; the loop below may replace it with a local file.
        binding.videoView.setUrl(book.video);

        boolean isDownLoad = false;
        // Only the first download entry for this book that is marked as a video decides the
        // source. Tag 3 with the file present plays locally. Tag 3 with the file missing removes
        // the entry and saves the list back to Hawk under "download". The break right after the
        // removal ends the loop before the iterator moves on, so removing from the list
        // mid-iteration does not throw.
        for (BookInfo b:DownLoadManager.list_downLoad) {
            if (b.book_id==mBookInfo.book_id) {
                if (b.is_video_download){
                    downLoadBookInfo = b;
                    if (b.video_download_tag==3){
                        File file = new File(mContext.getExternalFilesDir("download"), mBookInfo.book_id + ".mp4");
                        if (file.exists()) {
                            isDownLoad = true;
                            String path = Uri.fromFile(file).toString();
                            binding.videoView.setUrl(path);
                        } else {
                            DownLoadManager.list_downLoad.remove(downLoadBookInfo);
                            Hawk.put("download",DownLoadManager.list_downLoad);
                            binding.videoView.setUrl(book.video);
                        }
                    }else {
                        binding.videoView.setUrl(book.video);
                    }
                    break;
                }
            }
        }


        // A new controller and its components are built for every book and attached to the video
        // view at the end of this method.
        MStandardVideoController controller = new MStandardVideoController(mContext);
        MPrepareView prepareView = new MPrepareView(mContext);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        if (TextUtils.isEmpty(book.video_cover)) {
            thumb.setImageResource(R.mipmap.video_cover);
        } else {
            Glide.with(thumb).load(book.video_cover).into(thumb);
        }
        MGestureView gestureView = new MGestureView(mContext);
        MTitleView titleView = new MTitleView(mContext);
        titleView.setTitle(book.book_name);
        CompleteView completeView = new CompleteView(mContext);

        mControlView = new MControlView(mContext);
        // total_time is in seconds; the L suffix keeps the multiplication in long, so 600 becomes
        // 600000 ms without int overflow.
        mControlView.setDefauleTime(book.total_time * 1000L);
        if(isDownLoad){
            mControlView.setDownLoadProgress(100);
        }

        mControlView.setMdkClickListener(new MControlView.MdkClickListener() {
            @Override
            public void clickPlaySpeed() {
                showSpeedDialog();
            }

            @Override
            public void clickFullScreen() {
                // A landscape video (width larger than height, e.g. 1920 by 1080) uses the control
                // view's toggle, while a portrait or square one uses the video view's own full
                // screen.
                if (videoSize != null) {
                    if (videoSize[0] > videoSize[1]) {
                        mControlView.toggleFullScreen();
                    } else {
                        binding.videoView.startFullScreen();
                    }
                }else {
                    mControlView.toggleFullScreen();
                }
            }

            @Override
            public void clickDownLoad() {
                // Downloading needs login and VIP. The queue toast shows only while no download
                // record is known for this book. doDownLoad is called on every tap and writes to
                // "<book_id>.mp4" under the app's external download directory.
                if (isLogin()) {
                    if (PLMediaUtils.isVip) {
                        if(downLoadBookInfo==null) {
                            ToastUtils2.show(mContext, "已加入下载队列");
                            downLoadBookInfo = mBookInfo;
                        }
                        File file = new File(mContext.getExternalFilesDir("download"), mBookInfo.book_id + ".mp4");
                        DownLoadManager.doDownLoad(mBookInfo, true, file.getPath(), null);
                    } else {
                        TipsDialog dialog = new TipsDialog(mContext, "开通会员才可以下载哦", null, "取消", "去开通", new TipsDialogClick() {
                            @Override
                            public void clickCancel(TipsDialog tipsDialog) {
                                tipsDialog.dismiss();
                            }

                            @Override
                            public void clickConfirm(TipsDialog tipsDialog) {
                                VipActivity.start(mContext);
                                tipsDialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    LoginActivity.start(mContext);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Each progress tick is passed to the audio side through the tab listener so both
                // keep the same position.
                currentSeek = progress;
                bookTabListener.videoSetAudioDuration(mBookInfo.book_id, currentSeek);
                // When the 60-second check passes, book play time is posted, and 60 seconds are
                // added to the course only when a course id was set.
                if (PlayTimeUtils.is60Second()) {
                    playTimePresenter.postPlayTime(mBookInfo.book_id, token);
                    if (course_id != null) {
                        playTimePresenter.TrainAddTime(token, enterprise_id, course_id, String.valueOf(60));
                    }
                }
            }

            @Override
            public void onComplete() {
                // Completion posts play time the same way, sending the same fixed 60 to the course
                // time.
                playTimePresenter.postPlayTime(mBookInfo.book_id, token);
                if (course_id != null) {
                    playTimePresenter.TrainAddTime(token, enterprise_id, course_id, String.valueOf(60));
                }
            }
        });
        mControlView.setPlaySpeed(playSpeed);


        // Components are added in this order, and the control bar is then moved to the front of
        // its parent so it draws above the VIP overlay added after it.
        controller.addControlComponent(titleView);//标题栏
        controller.addControlComponent(gestureView);
        controller.addControlComponent(completeView);//自动完成播放界面
        controller.addControlComponent(prepareView);//准备播放界面
        controller.addControlComponent(mControlView);//底部播放控制栏
        controller.addControlComponent(mVipView);
        mControlView.bringToFront();

        // This lookup decides the download indicator and replaces downLoadBookInfo from the loop.
        // A record with tag 3 whose file is gone shows -1 and is removed through DownLoadManager.
        BookInfo downLoadBook = DownLoadManager.getDownloadBookInfo(mBookInfo.book_id,true);
        downLoadBookInfo = downLoadBook;
        if (downLoadBook==null){
            mControlView.setDownLoadProgress(-1);
        }else {
            if (downLoadBook.video_download_tag==3) {
                File file = new File(mContext.getExternalFilesDir("download"), downLoadBook.book_id + ".mp4");
                if (file.exists()) {
                    mControlView.setDownLoadProgress(100);
                } else {
                    mControlView.setDownLoadProgress(-1);
                    DownLoadManager.removeDownLoad(downLoadBook);
                }
            }else {
                // For any tag other than 3, the stored progress value is shown as it is.
                mControlView.setDownLoadProgress(downLoadBook.video_download_progress);
            }
        }

        // The controller is attached only after all components and listeners are set up.
        binding.videoView.setVideoController(controller);
    }

    /**
     * showAuthorInfo starts false, so the first tap expands the author section and the next one
     * collapses it.
     */
    public void refreshAuthorInfo() {
        //作者信息
        showAuthorInfo = !showAuthorInfo;
        if (showAuthorInfo) {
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

    /**
     * Null-safe, so a pause request before any book has been shown does nothing.
     */
    public void pauseVideo() {
        if (mControlView != null) {
            mControlView.pause();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ours is released until onResume sets it again, unless the other tab has set its own.
        if (DownLoadManager.progressInterface == downLoadProgress) {
            DownLoadManager.setDownLoadProgressInterface(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so VIP status gained on another screen unlocks the
        // overlay here.
        if (PLMediaUtils.isVip && mVipView != null) {
            mVipView.vipOK();
        }
        binding.vipTip.setVisibility(PLMediaUtils.isVip ? View.GONE : View.VISIBLE);

        // A new callback is made on each resume and kept in the field, so onPause can tell by
        // reference whether the registered callback is still this fragment's.
        downLoadProgress = new DownLoadManager.DownLoadProgressInterface() {
            @Override
            public void onProgress(int id, boolean isVideo, int progress) {
                // Events for other books, or events that come before the control view exists, are
                // ignored.
                if (mControlView != null && mBookInfo.book_id == id) {
                    if (isVideo) {
                        mControlView.setDownLoadProgress(progress);
                        if (progress == 100){
                            // Without a context the local file path cannot be built, so the switch
                            // to the local file is skipped.
                            if (mContext==null){
                                return;
                            }
                            // Position and playing state are read before setUrl, so a video that
                            // was playing continues from the same point in the local file; a
                            // paused one only has its source swapped.
                            long currentSeek = binding.videoView.getCurrentPosition();
                            boolean isPlaying = binding.videoView.isPlaying();
                            File file = new File(mContext.getExternalFilesDir("download"), mBookInfo.book_id + ".mp4");
                            String path = Uri.fromFile(file).toString();
                            binding.videoView.setUrl(path);
                            if (isPlaying){
                                binding.videoView.start();
                                binding.videoView.seekTo(currentSeek);
                            }
                        }
                    }
                }
            }
        };
        DownLoadManager.setDownLoadProgressInterface(downLoadProgress);

        // Puts the last reported position back on the control view.
        refreshProgress();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The player is released while the view still exists, before the binding's views are torn
        // down.
        binding.videoView.release();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void postTimeSuccess(BaseModel data) {

    }

    /**
     * Returns the video view's own back handling result, so the host knows whether the press was
     * consumed.
     */
    public boolean onBackPressed() {
        return binding.videoView.onBackPressed();
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // The observer is tied to this fragment's lifecycle. An empty URL is ignored, and any
        // other URL releases the current player and sets the new source without starting it.
        LiveDataBus.get().with("refreshVideo", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String videoUrl) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    binding.videoView.release();
                    binding.videoView.setUrl(videoUrl);
                }
            }
        });
    }
}
