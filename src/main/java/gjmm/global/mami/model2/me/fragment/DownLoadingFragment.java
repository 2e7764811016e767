/*
 * A fragment listing downloads that are still in progress. onResume rebuilds list_downLoading from
 * DownLoadManager.getDownLoadList(), taking each entry whose active tag (video or audio, chosen by
 * is_video_download) lies strictly between 0 and 3. It then binds the list to DownLoadingAdapter
 * and toggles an empty-state group. When the adapter reports an item through DownLoadInterface,
 * the item leaves this list, the adapter is notified and the hosting DownLoadActivity refreshes
 * its finished list.
 */
package gjmm.global.mami.model2.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.activity.MainActivity;
import gjmm.global.mami.model2.me.activity.DownLoadActivity;
import gjmm.global.mami.model2.me.activity.DownLoadInterface;
import gjmm.global.mami.model2.me.adapter.DownLoadingAdapter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.DownloadingFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingFragment extends BaseFragment {
  private DownloadingFragmentBinding binding;
  DownLoadingAdapter downLoadingAdapter;
  List<BookInfo> list_downLoading;
  /**
   * This callback is handed to the adapter, which uses it to report an item that should leave this
   * list.
   */
  DownLoadInterface downLoadInterface;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DownloadingFragmentBinding.inflate(getLayoutInflater());
    initView();
    return binding.getRoot();
  }

  public void initView() {
    list_downLoading = new ArrayList<>();
    // The host activity is cast to DownLoadActivity, so this fragment must be hosted by that
    // activity or a ClassCastException follows. The empty state is only ever shown here, never
    // hidden. onResume hides it again once entries exist.
    downLoadInterface = bookInfo -> {
      list_downLoading.remove(bookInfo);
      downLoadingAdapter.notifyDataSetChanged();
      ((DownLoadActivity) requireActivity()).refreshOkData();
      if (list_downLoading.size() == 0) {
        binding.tvNone.setVisibility(View.VISIBLE);
        binding.ivNone.setVisibility(View.VISIBLE);
        binding.tvGoMain.setVisibility(View.VISIBLE);
      }
    };
    binding.rvDownloading.setLayoutManager(new LinearLayoutManager(mContext));
    binding.rvDownloading.setHasFixedSize(true);
    downLoadingAdapter = new DownLoadingAdapter(downLoadInterface);
    binding.rvDownloading.setAdapter(downLoadingAdapter);
    binding.tvGoMain.setOnClickListener(view -> {
      if (!Utils.isFastDoubleClick()) {
        MainActivity.start(mContext);
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // The list is cleared first so that repeated resumes do not duplicate entries.
    list_downLoading.clear();
    for (BookInfo bookInfo : DownLoadManager.getDownLoadList()) {
      if (bookInfo.is_video_download) {//视频任务
        // Only tags 1 and 2 pass the range test. A tag of 0 is excluded, and so is a tag of 3,
        // which the finished list picks up instead.
        if (bookInfo.video_download_tag > 0 && bookInfo.video_download_tag < 3) {//在下载中的书
          list_downLoading.add(bookInfo);
        }
      } else {//音频任务
        if (bookInfo.audio_download_tag > 0 && bookInfo.audio_download_tag < 3) {//在下载中的书
          list_downLoading.add(bookInfo);
        }
      }
    }
    downLoadingAdapter.setData(list_downLoading);
    // The empty state is set both ways here, so each resume corrects whatever the callback left
    // behind.
    if (list_downLoading.size() > 0) {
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
