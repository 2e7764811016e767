/*
 * Listener that receives percent progress values and a completion signal from a file download.
 */
package gjmm.global.mami.model2.home.view;

public interface DownLoadCallback {
    /**
     * 读取进度
     */
    void getProgress(int progress);

    /**
     * 下载完成
     */
    void downLoadOK();

}
