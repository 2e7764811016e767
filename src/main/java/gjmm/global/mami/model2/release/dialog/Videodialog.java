/*
 * Modal dialog, styled by the loadingdialog theme, that shows a progress bar while a video is cut
 * or compressed. onCreate runs init, which inflates the layout into a 100 by 100 dp window that
 * ignores taps outside it. setProgress then forwards values to the bar.
 */
package gjmm.global.mami.model2.release.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import gjmm.global.comodule.utils.DensityUtils;
import gjmm.yicaoting.qidu.R;

/**
 * 视频剪切，压缩时.的弹框
 */
public class Videodialog extends Dialog {

    private Context context;

    private BGAProgressBar progressBar;

    public Videodialog(Context context) {
        super(context, R.style.loadingdialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.video_edit_progressbar, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The size is given in dp and turned into pixels, so the box keeps the same physical size
        // on screens of any density.
        lp.width = DensityUtils.dip2px(context, 100);
        lp.height = DensityUtils.dip2px(context, 100);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        progressBar = view.findViewById(R.id.progress);
    }

    /**
     * 设置进度百分比
     */
    public void setProgress(int progress) {
        // Works only after onCreate has run, because init is what assigns progressBar.
        progressBar.setProgress(progress);
    }
}
