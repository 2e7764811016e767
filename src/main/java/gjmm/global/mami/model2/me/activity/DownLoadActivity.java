/*
 * Shows downloaded items in tabs supplied by DownLoadTabAdapter, together with a storage line that
 * combines the space used by downloads with the free space on external storage. Other code can
 * call refreshOkData to make the adapter's OK fragment reload its data.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.book.DownLoadManager;
import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.me.adapter.DownLoadTabAdapter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.DownloadActivityBinding;

import java.util.List;

public class DownLoadActivity extends BaseActivity {

     private DownloadActivityBinding binding;

    public static void start(Context context){
        context.startActivity(new Intent(context,DownLoadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DownloadActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    DownLoadTabAdapter tabAdapter;

    public void initView(){
        binding.back.setOnClickListener(v->finish());
        tabAdapter=new DownLoadTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        binding.xTabLayout.setupWithViewPager(binding.viewPager);
        // The used part comes first and the available part follows. Both values are computed once
        // here, so the line is not refreshed on resume.
        binding.tvMemory.setText(getUseMemory()+getAvailableMemory());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Needs initView to have run first, since tabAdapter is assigned there.
     */
    public void refreshOkData(){
        tabAdapter.getOkFragment().refreshData();
    }

    private String getUseMemory(){
        // Adds up each download from DownLoadManager, using video_totalBytes for video downloads
        // and audio_totalBytes for the rest. For example, a 10 MB video plus a 2 MB audio gives 12
        // MB.
        List<BookInfo> bookInfoList=DownLoadManager.getDownLoadList();
        long total=0;
        for(BookInfo bookInfo:bookInfoList){
            if(bookInfo.is_video_download){
                total+=bookInfo.video_totalBytes;
            }else {
                total+=bookInfo.audio_totalBytes;
            }
        }
        return "已用空间 "+ Utils.getPrintSize(total);
    }

    private String getAvailableMemory() {
        // Free space is the number of available blocks times the block size on external storage.
        // For example, 1000 blocks of 4096 bytes gives 4096000 bytes before formatting.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return " 可用空间 "+Formatter.formatFileSize(this, availableBlocks * blockSize);
    }
}
