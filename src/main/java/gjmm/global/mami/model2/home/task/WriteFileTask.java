/*
 * Copies an OkHttp ResponseBody into a file in the task's background step and reports
 * whole-percent progress when the body length is known. onExecute returns null on success or the
 * IOException text on failure, and onPostExecute uses that result either to delete the partial
 * file or to call downLoadOK. Progress reaches the DownLoadCallback only for a positive book id,
 * and only when the percent changes.
 */
package gjmm.global.mami.model2.home.task;

import gjmm.global.comodule.asynctask.BaseAsyncTask;
import gjmm.global.mami.model2.home.view.DownLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 将下载的响应内容写入文件
 */
public class WriteFileTask extends BaseAsyncTask<String, String, String> {

    private ResponseBody response;
    private File downloadFile;
    /**
     * Stays 0 with the two-argument constructor, which turns progress forwarding off.
     */
    private int book_id;
    /**
     * Holds the last percent forwarded; it starts at 0, so an initial 0 is never reported.
     */
    private int preProgress = 0;
    private DownLoadCallback downLoadCallback;
    public void setDownLoadCallback(DownLoadCallback callback){
        downLoadCallback = callback;
    }
    public WriteFileTask(ResponseBody response, File downloadFile,int bookId){
        this.response = response;
        this.downloadFile = downloadFile;
        book_id = bookId;
    }
    public WriteFileTask(ResponseBody response, File downloadFile){
        this.response = response;
        this.downloadFile = downloadFile;
    }

    @Override
    protected String onExecute(String... strings) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        long fileSizeDownloaded = 0;
        OutputStream os = null;
        try {
            // OkHttp reports -1 when the length is unknown, and then the progress step below is
            // skipped.
            long fileSize = response.contentLength();
            is = response.byteStream();
            os = new FileOutputStream(downloadFile);
            while (true) {
                int read = is.read(buf);
                if (read == -1) {
                    break;
                }
                os.write(buf, 0, read);
                fileSizeDownloaded += read;
                if (fileSize > 0) {
                    // Multiplying before dividing keeps long precision: 4096 of 10000 bytes gives
                    // 409600/10000 = 40.
                    int progress = (int)(100*fileSizeDownloaded/fileSize);
                    publishProgress(progress);
                }
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A non-null result marks failure for onPostExecute.
            return String.valueOf(e);
        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException e) {
                
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (book_id<=0) return;
        // Several chunks often land in the same percent, so only a change is forwarded, and only
        // once a callback is set.
        if (preProgress!=values[0]){
            if (downLoadCallback!=null){
                preProgress = values[0];
                downLoadCallback.getProgress(values[0]);
            }
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // A failed copy leaves a partial file, which callers would take as downloaded.
        if (s != null) {
            downloadFile.delete();
            return;
        }
        if (downLoadCallback!=null){
            downLoadCallback.downLoadOK();
        }
    }

}
