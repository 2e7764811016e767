/*
 * A fragment listing finished downloads, split into audio and video tabs. On each resume it clears
 * both lists and refills them from DownLoadManager.getDownLoadList(), keeping entries whose
 * relevant tag equals 3. switchData then binds the list that isVideo selects, updates both tab
 * counts and toggles the empty-state group. Tapping a tab flips isVideo, restyles both labels and
 * rebinds the list. refreshData only appends to the lists, so the lists must be cleared before it
 * runs, as onResume does.
 */
package gjmm.global.mami.model2.me.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.adapter.DownLoadOkAdapter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.DownloadOkFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DownLoadOkFragment extends BaseFragment implements View.OnClickListener {
  private DownloadOkFragmentBinding binding;
  DownLoadOkAdapter downLoadOkAdapter;
  /**
   * This flag selects which list is bound. initView resets it to false, so audio is shown first.
   */
  boolean isVideo;//是否显示视频
  /**
   * Both lists are created once in initView and refilled in place on each resume.
   */
  List<BookInfo> list_audio;
  List<BookInfo> list_video;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DownloadOkFragmentBinding.inflate(getLayoutInflater());
    initView();
    return binding.getRoot();
  }

  public void initView() {
    isVideo = false;//默认显示音频
    list_audio = new ArrayList<>();
    list_video = new ArrayList<>();
    binding.rvDownloadOk.setLayoutManager(new LinearLayoutManager(mContext));

    binding.rvDownloadOk.setHasFixedSize(true);
    downLoadOkAdapter = new DownLoadOkAdapter();
    // This adapter callback rewrites only the active tab's count from its list size. The other
    // tab's label keeps its last value.
    downLoadOkAdapter.setAdapterListener(() -> {
      if (isVideo) {
        binding.tvVideo.setText("视频（" + list_video.size() + "）");
      } else {
        binding.tvAudio.setText("音频（" + list_audio.size() + "）");
      }
    });
    binding.rvDownloadOk.setAdapter(downLoadOkAdapter);

    binding.tvAudio.setOnClickListener(this);
    binding.tvVideo.setOnClickListener(this);
    // The double-click guard stops repeated taps from starting MainActivity more than once.
    binding.tvGoMain.setOnClickListener(view -> {
      if (!Utils.isFastDoubleClick()) {
        MainActivity.start(mContext);
      }
    });
  }

  private void switchData() {
    // Both counts are written on every switch. For example, 2 audio and 0 video gives 音频（2） and
    // 视频（0）.
    binding.tvAudio.setText("音频（" + list_audio.size() + "）");
    binding.tvVideo.setText("视频（" + list_video.size() + "）");
    // The text, image and home button of the empty state are visible only when the selected list
    // is empty. They are hidden as soon as it has at least one entry.
    if (isVideo) {//加载视频下载数据
      downLoadOkAdapter.setData(list_video);
      if (list_video.size() > 0) {
        binding.tvNone.setVisibility(View.GONE);
        binding.ivNone.setVisibility(View.GONE);
        binding.tvGoMain.setVisibility(View.GONE);
      } else {
        binding.tvNone.setVisibility(View.VISIBLE);
        binding.ivNone.setVisibility(View.VISIBLE);
        binding.tvGoMain.setVisibility(View.VISIBLE);
      }
    } else {//加载音频下载数据
      downLoadOkAdapter.setData(list_audio);
      if (list_audio.size() > 0) {
        binding.tvNone.setVisibility(View.GONE);
        binding.ivNone.setVisibility(View.GONE);
        binding.tvGoMain.setVisibility(View.GONE);
      } else {
        binding.tvNone.setVisibility(View.VISIBLE);
        binding.ivNone.setVisibility(View.VISIBLE);
        binding.tvGoMain.setVisibility(View.VISIBLE);
      }
    }
  }

  public void refreshData() {
    // is_video_download puts each entry in exactly one category. Video entries are tested only on
    // video_download_tag and audio entries only on audio_download_tag, and a tag of 3 counts as
    // finished.
    for (BookInfo bookInfo : DownLoadManager.getDownLoadList()) {
      if (bookInfo.is_video_download) {//视频任务
        if (bookInfo.video_download_tag == 3) {//已下载完成
          list_video.add(bookInfo);
        }
      } else {//音频任务
        if (bookInfo.audio_download_tag == 3) {//已下载完成
          list_audio.add(bookInfo);
        }
      }
    }
    switchData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The lists are cleared first because refreshData only appends, so each resume would otherwise
    // duplicate entries.
    list_audio.clear();
    list_video.clear();
    refreshData();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.tv_audio) {//音频
      // The isVideo check skips all work when the tapped tab is already active. The chosen tab
      // turns bold in 0xFF333333 and the other turns normal in 0xFF666666, before the data is
      // rebound.
      if (isVideo) {
        isVideo = false;
        binding.tvAudio.setTextColor(0xFF333333);
        binding.tvAudio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvVideo.setTextColor(0xFF666666);
        binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        switchData();
      }
    } else if (view.getId() == R.id.tv_video) {//视频
      if (!isVideo) {
        isVideo = true;
        binding.tvVideo.setTextColor(0xFF333333);
        binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvAudio.setTextColor(0xFF666666);
        binding.tvAudio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        switchData();
      }
    }
  }
}
