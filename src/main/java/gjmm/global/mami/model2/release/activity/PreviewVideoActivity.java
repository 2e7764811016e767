/*
 * Full-screen player for a single video built on PLVideoTextureView, with the path taken from the
 * "videoPath" extra. The activity itself acts as the MediaPlayerControl for its MediaController,
 * so the controller's play and pause calls are forwarded to the texture view, and as the info
 * listener that follows rotation changes reported by the player. Playback starts in initView and
 * is stopped in onDestroy.
 */
package gjmm.global.mami.model2.release.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.release.customView.MediaController;
import gjmm.yicaoting.qidu.databinding.VideoPlayerBinding;

public class PreviewVideoActivity extends BaseActivity implements IMediaController.MediaPlayerControl, PLOnInfoListener {

    protected VideoPlayerBinding binding;

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {

        String videoPath = getIntent().getStringExtra("videoPath");

        AVOptions options = new AVOptions();
        // Lets the player choose between hardware and software decoding automatically.
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
        options.setInteger("log-level", 5);
        binding.PLVideoTextureView.setAVOptions(options);
        binding.PLVideoTextureView.setVideoPath(videoPath);

        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(this);
        // Scales the picture to fill the parent view.
        binding.PLVideoTextureView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        binding.PLVideoTextureView.setMediaController(mediaController);
        binding.PLVideoTextureView.start();
        binding.PLVideoTextureView.setOnInfoListener(this);

        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback when the page is destroyed so the player does not keep running after the
        // activity is gone.
        binding.PLVideoTextureView.stopPlayback();
    }

    @Override
    public void start() {
        binding.PLVideoTextureView.start();
    }

    @Override
    public void pause() {
        binding.PLVideoTextureView.pause();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(long l) {

    }

    @Override
    public boolean isPlaying() {
        // Playing state comes from the texture view, so the controller reflects the real player.
        return binding.PLVideoTextureView.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        // Pause and both seek directions are always reported as allowed.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public void onInfo(int i, int i1, Object o) {
        switch (i) {
            // 视频旋转角度变化
            case 10001:
                // The reported angle is subtracted from 360 to counter the rotation: an extra of
                // 90 gives an orientation of 270, and 0 gives 360.
                binding.PLVideoTextureView.setDisplayOrientation(360-i1);
                break;
        }
    }
}
