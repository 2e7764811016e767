/*
 * Shows a music library grouped by type, lets the user preview a track and pick one for use
 * elsewhere. MusicPresenter fetches the library and answers through getMusicLibs, which flattens
 * each type and its tracks into listAll for MusicLibAdapter. Tapping a track row marks it checked
 * and plays its local copy under the app's external "music" directory, downloading it first
 * through Retrofit and WriteFileTask when missing. The use button publishes the chosen
 * RecommendListBean on LiveDataBus key "RecommendListBean" and closes the screen. One MediaPlayer
 * and a main-thread Handler play the preview, and each new track goes through stopToPlay before
 * startToPlay.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import gjmm.yicaoting.qidu.databinding.MusicLibActivityBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicLibActivity extends BaseActivity implements View.OnClickListener, MusicView {

    private MusicLibActivityBinding binding;
    private MusicLibAdapter adapter;
    /**
     * Flattened rows: each type header object followed by that type's tracks, so adapter positions
     * index straight into it; filled only by getMusicLibs.
     */
    private List<Object> listAll;
    private LoadingDialog loadingDialog;

    //音乐
    private MediaPlayer mMediaPlayer;
    /**
     * Drives the mMusicRunnable restart loop on the main thread; set to null in onDestroy.
     */
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Track length in milliseconds from getDuration, used as the restart delay; stored right after
     * each startToPlay.
     */
    private long mEndTime;
    /**
     * Local file of the most recently tapped or used track; downLoadOK compares against it to tell
     * whether a finished download is still the selection.
     */
    private File selectMusicFile = null;
    /**
     * Index into listAll of the track picked with the use button, read back when its download
     * completes.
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
            // setDataSource is only accepted on an idle player, which is why every caller runs
            // stopToPlay (which resets) first.
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            // A zero delay still runs the runnable on a later main-loop pass, after the caller has
            // stored mEndTime; on IOException nothing is posted and the player stays unstarted.
            mPlayHandler.postDelayed(mMusicRunnable, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //停止音乐播放方法
    private void stopToPlay() {
        // The pending restart is removed first so the runnable cannot call start on a player that
        // is being reset.
        mPlayHandler.removeCallbacks(mMusicRunnable);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Reset returns the player to idle even when it was prepared but never started, so the
            // next setDataSource succeeds.
            mMediaPlayer.reset();
        }
    }

    //使用runnable循环播放音频
    private final Runnable mMusicRunnable = new Runnable() {
        public void run() {
            // Each cycle starts from the beginning: for a 30000 ms track, start runs now and again
            // every 30000 ms until stopToPlay removes the callback.
            mMediaPlayer.seekTo((int) (0));
            mMediaPlayer.start();
            mPlayHandler.postDelayed(this, mEndTime - 0);

        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, MusicLibActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicLibActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        initPlayer();
        listAll = new ArrayList<>();
        // The presenter answers through the MusicView callbacks, here getMusicLibs; the list stays
        // empty until then.
        MusicPresenter presenter = new MusicPresenter(this, this);
        presenter.getMusicLibs();
        adapter = new MusicLibAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        adapter.setListener((view, position) -> {
            if (view.getId() == R.id.tv_use) {
                // Only track rows can be used; type header rows are ignored.
                if (listAll.get(position) instanceof RecommendListBean) {
                    selectMusicPosition = position;
                    RecommendListBean musicBean = (RecommendListBean) listAll.get(position);
                    // The local copy is the track's file_name under the external "music"
                    // directory; whether it exists decides between using it now and waiting for a
                    // download.
                    selectMusicFile = new File(getExternalFilesDir("music"), musicBean.file_name);
                    if (selectMusicFile.exists()) {
                        LiveDataBus.get().with("RecommendListBean").setValue(musicBean);
                        //停止播放
                        stopToPlay();
                        finish();
                    } else {
                        // No download starts here; the showing dialog is the flag downLoadOK
                        // reads. Example: tap row 3 to preview, its download begins, then tap use
                        // on row 3; once the file is written, downLoadOK sees the dialog showing
                        // and a matching file, publishes row 3 and closes.
                        loadingDialog.show();
                    }
                }
            } else {
                if (view.getId() == R.id.tv_more) {
                    // tv_more only stops the preview.
                    stopToPlay();
                } else {
                    // Single choice: clear every track row's check, then mark the tapped one and
                    // redraw the whole list.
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
                        // Playback for a missing file starts in downLoadOK once it is written.
                        doDownLoad(musicBean.audio_url, selectMusicFile);
                    } else {
                        stopToPlay();
                        startToPlay(selectMusicFile.getPath());
                        // Read after prepare, so the duration is known; the zero-delay runnable
                        // posted by startToPlay uses it.
                        mEndTime = mMediaPlayer.getDuration();
                    }
                }
            }
        });

        click();
    }

    protected void click() {
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            //停止播放
            stopToPlay();
            finish();
        }

    }

    @Override
    public void getMusicLibs(MusicLibsModel musicLibsModel) {
        // Only code 1 with data adds rows. Each type is added before its own tracks: types A with
        // 2 tracks and B with 1 give A, a1, a2, B, b1.
        if (musicLibsModel.code == 1) {
            if (musicLibsModel.data != null) {
                for (MusicLibsModel.DataBean.TypeListBean bean : musicLibsModel.data.audio_library) {
                    listAll.add(bean);
                    listAll.addAll(bean.audio_list);
                }
                adapter.setList(listAll);
            }
        }
    }

    @Override
    public void getMusic(MusicModel musicModel) {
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
                    // The body is written to disk by a task run through AsyncTaskExecutor, and
                    // downLoadOK reports completion.
                    WriteFileTask writeFileTask = new WriteFileTask(response.body(), musicFile);
                    writeFileTask.setDownLoadCallback(new DownLoadCallback() {
                        @Override
                        public void downLoadOK() {
                            // A null player means onDestroy has run, so the result is dropped.
                            if (mMediaPlayer != null) {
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
                } else if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Playback stops before the default back handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //停止播放
            stopToPlay();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the restart loop before release keeps the runnable from touching a released
        // player; later null checks rely on mMediaPlayer being set to null.
        mPlayHandler.removeCallbacks(mMusicRunnable);
        mMediaPlayer.release();
        mPlayHandler = null;
        mMediaPlayer = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen silences the preview; the null check covers a pause after the player
        // was cleared.
        if (mMediaPlayer != null) {
            stopToPlay();
        }
    }

    @Override
    public void liveDataBus() {
        super.liveDataBus();
        // Observes the same key the use action writes to; any non-null selection stops playback
        // and closes this screen.
        LiveDataBus.get().with("RecommendListBean", RecommendListBean.class).observe(this, musicBean -> {
            if (musicBean != null) {
                //停止播放
                stopToPlay();
                finish();
            }
        });
    }
}
