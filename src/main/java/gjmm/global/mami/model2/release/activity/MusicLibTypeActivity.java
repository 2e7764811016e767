/*
 * Shows the tracks of one music type, named by the typeName and typeId extras, in pages with
 * pull-to-refresh and load-more. MusicPresenter.getTypeMusic answers through getMusic, which
 * replaces listAll on page 1 and appends later pages. Tapping a row previews its local copy under
 * the external "music" directory, downloading through Retrofit and WriteFileTask when missing. The
 * use button publishes the RecommendListBean on LiveDataBus key "RecommendListBean" and closes.
 * One MediaPlayer and a main-thread Handler play the preview, and each new track goes through
 * stopToPlay before startToPlay.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.asynctask.AsyncTaskExecutor;
import gjmm.global.comodule.http.RetrofitClient;
import gjmm.global.comodule.ui.LoadingDialog;
import gjmm.global.comodule.utils.StringUtils;
import gjmm.global.mami.api.AppApiService;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus;
import gjmm.global.mami.model2.home.task.WriteFileTask;
import gjmm.global.mami.model2.home.view.DownLoadCallback;
import gjmm.global.mami.model2.release.adapter.MusicLibAdapter;
import gjmm.global.mami.model2.release.model.MusicLibsModel;
import gjmm.global.mami.model2.release.model.MusicModel;
import gjmm.global.mami.model2.release.model.RecommendListBean;
import gjmm.global.mami.model2.release.presenter.MusicPresenter;
import gjmm.global.mami.model2.release.view.MusicView;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.MusicLibTypeListBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicLibTypeActivity extends BaseActivity implements MusicView {

    private MusicLibTypeListBinding binding;
    /**
     * 1-based number of the last requested page; pageCount is the total reported by the latest
     * successful response.
     */
    private int page = 1;
    private int pageCount;
    private MusicPresenter presenter;
    private MusicLibAdapter adapter;
    /**
     * Tracks of all loaded pages in request order, with no header rows; adapter positions index
     * into it.
     */
    private List<Object> listAll;
    private LoadingDialog loadingDialog;
    //音乐
    private MediaPlayer mMediaPlayer;
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Track length in milliseconds from getDuration, used as the delay between restarts.
     */
    private long mEndTime;
    /**
     * Compared in downLoadOK to tell whether a finished download is still the selected track.
     */
    private File selectMusicFile = null;
    /**
     * Position of the track picked with the use button, read back when its download completes.
     */
    private int selectMusicPosition = 0;

    //初始化播放器方法
    private void initPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setLooping(true);
    }

    //播放音乐方法
    private void startToPlay(String path) {
        try {
            // Only valid on an idle player, so callers reset it through stopToPlay first.
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            // Runs on a later main-loop pass, after the caller has stored mEndTime; on IOException
            // nothing is posted.
            mPlayHandler.postDelayed(mMusicRunnable, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //停止音乐播放方法
    private void stopToPlay() {
        // Removing the pending restart first keeps start from being called on a player being
        // reset.
        mPlayHandler.removeCallbacks(mMusicRunnable);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Returns the player to idle so a new data source can be set.
            mMediaPlayer.reset();
        }
    }

    //使用runnable循环播放音频
    private final Runnable mMusicRunnable = new Runnable() {
        public void run() {
            // Restarts from zero every mEndTime ms: a 45000 ms track is restarted every 45000 ms
            // until stopToPlay removes the callback.
            mMediaPlayer.seekTo((int) (0));
            mMediaPlayer.start();
            mPlayHandler.postDelayed(this, mEndTime - 0);

        }
    };

    /**
     * typeName becomes the title; typeId selects which tracks are requested.
     */
    public static void start(Context context, String typeName, String typeId) {
        Intent starter = new Intent(context, MusicLibTypeActivity.class);
        starter.putExtra("typeName", typeName);
        starter.putExtra("typeId", typeId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicLibTypeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        click();
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        initPlayer();
        listAll = new ArrayList<>();
        adapter = new MusicLibAdapter();
        //名字
        String name = getIntent().getStringExtra("typeName");
        binding.tvTitle.setText(name);
        //请求接口
        String typeId = getIntent().getStringExtra("typeId");
        presenter = new MusicPresenter(this, this);
        // The page number is sent as a string; page 1 is requested at once.
        presenter.getTypeMusic(typeId, "" + page);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the check: with pageCount 3, load-more requests pages 2 and
                // 3, then at 4 only marks no more data without a request.
                page++;
                if (page <= pageCount) {
                    presenter.getTypeMusic(typeId, "" + page);
                } else {
                    binding.srl.setNoMoreData(true);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which makes getMusic clear the list, and re-enables
                // load-more.
                page = 1;
                presenter.getTypeMusic(typeId, "" + page);
                binding.srl.resetNoMoreData();
            }
        });
        adapter.setListener((view, position) -> {
            if (view.getId() == R.id.tv_use) {
                // The use button acts only on track rows.
                if (listAll.get(position) instanceof RecommendListBean) {
                    selectMusicPosition = position;
                    RecommendListBean musicBean = (RecommendListBean) listAll.get(position);
                    // Existence of this file decides between using the track now and waiting for
                    // its download.
                    selectMusicFile = new File(getExternalFilesDir("music"), musicBean.file_name);
                    if (selectMusicFile.exists()) {
                        LiveDataBus.get().with("RecommendListBean").setValue(musicBean);
                        //停止播放
                        stopToPlay();
                        finish();
                    } else {
                        // No download starts here; the showing dialog is the flag downLoadOK
                        // checks, so a preview download of the same row already running completes
                        // the selection.
                        loadingDialog.show();
                    }
                }
            } else {
                // Single choice: clear every check, then mark the tapped row and redraw the whole
                // list.
                for (int i = 0; i < listAll.size(); i++) {
                    if (listAll.get(i) instanceof RecommendListBean) {
                        ((RecommendListBean) listAll.get(i)).isCheck = false;
                    }
                }
                RecommendListBean musicBean = (RecommendListBean) listAll.get(position);
                musicBean.isCheck = true;
                adapter.notifyDataSetChanged();
                selectMusicFile = new File(getExternalFilesDir("music"), musicBean.file_name);
                if (!selectMusicFile.exists()) {
                    // Playback for a missing file begins in downLoadOK once it is written.
                    doDownLoad(musicBean.audio_url, selectMusicFile);
                } else {
                    stopToPlay();
                    startToPlay(selectMusicFile.getPath());
                    // Read after prepare so the duration is known when the zero-delay runnable
                    // runs.
                    mEndTime = mMediaPlayer.getDuration();
                }
            }
        });
    }

    protected void click() {
        binding.ivBack.setOnClickListener(view -> {
            //停止播放
            stopToPlay();
            finish();
        });
    }

    @Override
    public void getMusicLibs(MusicLibsModel musicLibsModel) {

    }

    @Override
    public void getMusic(MusicModel musicModel) {
        // Both spinners stop on every response, including non-1 codes, before the data is checked.
        binding.srl.finishRefresh();
        binding.srl.finishLoadMore();
        if (musicModel.code == 1) {
            if (musicModel.data != null) {
                // Refreshed from each successful response, so load-more compares against the
                // latest total.
                pageCount = musicModel.data.page_count;
                if (page == 1) {
                    // Page 1 replaces the rows and later pages append: 20 tracks on page 1 and 20
                    // on page 2 give 40 rows.
                    listAll.clear();
                }
                listAll.addAll(musicModel.data.audio_list);
                adapter.setList(listAll);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * 使用异步任务回调下载音乐到本地
     */
    private void doDownLoad(String url, File musicFile) {
        // The API object is built before the empty-URL check; an empty URL returns without any
        // request.
        AppApiService personalService = RetrofitClient.createApi("https://api.example", AppApiService.class, this);
        if (StringUtils.isEmpty(url)) {
            return;
        }

        personalService.downloadFileWithDynamicUrlAsync(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The body is written on an AsyncTaskExecutor task, and downLoadOK reports
                    // completion.
                    WriteFileTask writeFileTask = new WriteFileTask(response.body(), musicFile);
                    writeFileTask.setDownLoadCallback(new DownLoadCallback() {
                        @Override
                        public void downLoadOK() {
                            // A null player means onDestroy has run, so the finished download is
                            // ignored.
                            if (mMediaPlayer != null) {
                                // A showing dialog with the same file means the use button is
                                // waiting on this download; the stored position picks the track to
                                // publish.
                                if (loadingDialog.isShowing() && musicFile.equals(selectMusicFile)) {
                                    //直接返回给上一个界面使用
                                    RecommendListBean musicBean = (RecommendListBean) listAll.get(selectMusicPosition);
                                    LiveDataBus.get().with("RecommendListBean").setValue(musicBean);
                                    //停止播放
                                    stopToPlay();
                                    finish();
                                } else {
                                    // Otherwise the downloaded file is played as a preview.
                                    stopToPlay();
                                    startToPlay(musicFile.getPath());
                                    mEndTime = mMediaPlayer.getDuration();
                                }
                            }
                        }

                        @Override
                        public void getProgress(int progress) {
                        }
                    });
                    AsyncTaskExecutor.executeAsyncTask(writeFileTask);
                } else if (mMediaPlayer != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (mMediaPlayer != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the preview.
        if (mMediaPlayer != null) {
            stopToPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the restart loop before release so the runnable never calls a released player;
        // the null fields are what the download callbacks check.
        mPlayHandler.removeCallbacks(mMusicRunnable);
        mMediaPlayer.release();
        mPlayHandler = null;
        mMediaPlayer = null;
    }
}
