/*
 * Tracks book audio and video downloads run through FileDownloader, keeping all state in static
 * lists. list_downLoad holds every download record and is saved with Hawk under "download";
 * list_task and list_book are parallel lists of running tasks and their BookInfo, kept in step so
 * one index from hasTask addresses both. doDownLoad adds or reuses a record, starts a task and
 * registers it. The listener from createDownloadTask writes progress into that BookInfo, forwards
 * it to progressInterface and to any DownLoadingHolder tag, and on completion drops the task from
 * the running lists. Tags are set to 1 for a new record, 2 when started, 3 when completed.
 */
package gjmm.global.mami.model2.book;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;

import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.me.holder.DownLoadingHolder;
import gjmm.global.mami.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DownLoadManager {

    /**
     * All download records, newest first because doDownLoad inserts at index 0; loaded from Hawk
     * on first use. doDownLoad reads it without loading, so getDownLoadList or getDownloadBookInfo
     * must run first.
     */
    public static List<BookInfo> list_downLoad;
    /**
     * Running tasks, index-aligned with list_book; created together with it on the first
     * doDownLoad.
     */
    public static List<BaseDownloadTask> list_task;
    /**
     * BookInfo of each running task, same order as list_task; searched by hasTask.
     */
    public static List<BookInfo> list_book;
    /**
     * Time of the last Hawk save from progress callbacks, shared by all tasks, so saves from
     * progress are throttled across every download together.
     */
    public static long lastSaveTime = 0;
    /**
     * One optional listener; setting another replaces it, and null stops notifications.
     */
    public static DownLoadProgressInterface progressInterface;

    public static void setDownLoadProgressInterface(DownLoadProgressInterface progressInterface){
        DownLoadManager.progressInterface = progressInterface;
    }

    /**
     * Loads from Hawk only when the list is not yet in memory, removes by equals and saves the
     * list again. Running tasks in list_task and list_book are left as they are.
     */
    public static void removeDownLoad(BookInfo bookInfo){
        if (list_downLoad == null){
            list_downLoad = Hawk.get("download");
        }
        list_downLoad.remove(bookInfo);
        Hawk.put("download",list_downLoad);
    }
    /**
     * A book can have separate audio and video records, so both the id and the media flag must
     * match; returns the first match or null.
     */
    public static BookInfo getDownloadBookInfo(int bookId, boolean isVideo){
        if (list_downLoad == null) {
            list_downLoad = Hawk.get("download");
            if (list_downLoad == null) {
                list_downLoad = new ArrayList<>();
            }
        }
        for (BookInfo bookInfo : list_downLoad){
            if (bookInfo.book_id == bookId && bookInfo.is_video_download == isVideo){
                return bookInfo;
            }
        }
        return null;
    }

    /**
     * Returns the live list itself, so callers' changes alter the shared state but reach storage
     * only on the next Hawk.put.
     */
    public static List<BookInfo> getDownLoadList(){
        if (list_downLoad == null) {
            list_downLoad = Hawk.get("download");
            if (list_downLoad == null) {
                list_downLoad = new ArrayList<>();
            }
        }
        return list_downLoad;
    }

    /**
     * Number of started tasks that have not yet completed.
     */
    public static int getTaskCount(){
        return list_task == null ? 0 : list_task.size();
    }
    /**
     * Index in list_book of the entry with the same book_id and media flag, or -1. Example:
     * list_book [book 5 video, book 5 audio] and a book 5 audio argument give 1.
     */
    public static int hasTask(BookInfo bookInfo){
        int position = 0;
        if (list_book == null){
            return -1;
        }else {
          for (BookInfo bookInfo1 : list_book){
              if (bookInfo1.book_id == bookInfo.book_id && bookInfo1.is_video_download == bookInfo.is_video_download){
                  return position;
              }
              position ++;
          }
          return -1;
        }
    }


    /**
     * Returns the task id from FileDownloader; path is where the file is written.
     */
    public static int doDownLoad(BookInfo bookInfo, boolean is_video_download, String path, DownLoadingHolder holder){
        // Set before any lookup so both searches and the listener see the requested media type.
        bookInfo.is_video_download = is_video_download;
        boolean hasTask = false;
        // First call creates both running lists empty, so hasTask stays false and no duplicate
        // search is needed.
        if (list_task == null){
            list_task = new ArrayList<>();
            list_book = new ArrayList<>();
        }else {
            // Marks a running task for the same book and media so its slot is replaced rather than
            // a second entry appended.
            for (BookInfo bookInfo1 : list_book){
                if (bookInfo1.book_id == bookInfo.book_id && bookInfo1.is_video_download == is_video_download){
                    hasTask = true;
                }
            }
        }
        boolean is_have = false;
        // When a stored record exists, the stored instance replaces the argument, so progress and
        // tags land on the object that is saved to Hawk; with several matches the last one wins.
        for (BookInfo bookInfo1 : list_downLoad){
            if (bookInfo.book_id == bookInfo1.book_id && bookInfo1.is_video_download == is_video_download) {
                is_have = true;
                bookInfo = bookInfo1;
            }
        }
        // Only a new record gets tag 1 and goes to the front of the list.
        if  (!is_have){
            if (is_video_download) {
                bookInfo.video_download_tag = 1;
            }else {
                bookInfo.audio_download_tag = 1;
            }
            list_downLoad.add(0, bookInfo);
        }
        if (is_video_download) {
            // The video URL is read from the record chosen above, not necessarily from the
            // caller's object.
            BaseDownloadTask downloadTask = createDownloadTask(path, bookInfo.video, bookInfo);
            if (holder != null) {
                // The holder tag lets the listener update that row's size text and progress bar.
                downloadTask.setTag(holder);
            }
            int task_id = downloadTask.start();
            // task_id is one field shared by both media types, so starting audio after video
            // overwrites it.
            bookInfo.task_id = task_id;
            bookInfo.video_download_tag = 2;
            if (!hasTask) {
                list_task.add(downloadTask);
                list_book.add(bookInfo);
            }else {
                // Keeps list_book's existing entry and swaps only the task at the same index, so
                // the lists stay aligned.
                list_task.set(hasTask(bookInfo), downloadTask);
            }
        }else {
            BaseDownloadTask downloadTask = createDownloadTask(path, bookInfo.audio, bookInfo);
            if (holder != null) {
                downloadTask.setTag(holder);
            }
            int task_id = downloadTask.start();
            bookInfo.task_id = task_id;
            bookInfo.audio_download_tag = 2;
            if (!hasTask) {
                list_task.add(downloadTask);
                list_book.add(bookInfo);
            }else {
                list_task.set(hasTask(bookInfo), downloadTask);
            }

        }
        // Saves immediately so the new or reused record and its tag 2 survive a restart.
        Hawk.put("download",list_downLoad);
        return bookInfo.task_id;
    }

    /**
     * 创建下载任务
     * @param path
     * @param url
     */
    private static BaseDownloadTask createDownloadTask(String path, String url, final BookInfo bookInfo) {
        // setPath with false treats path as a full file path rather than a directory. The listener
        // captures this bookInfo, so every callback updates this one record.
        final BaseDownloadTask task = FileDownloader.getImpl().create(url).setPath(path, false)
                .setCallbackProgressTimes(300) //最多回调300次进度
                .setMinIntervalUpdateSpeed(400) // 速度更新最小间隔400毫秒
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        // Percent of bytes received; for example 512 of 2048 gives 25. If
                        // totalBytes is not positive (unknown), progress is 0. The callbacks
                        // below use the same calculation.
                        int progress = percent(soFarBytes, totalBytes);
                        // The external listener is told before the record fields are updated.
                        if (progressInterface!=null){
                            progressInterface.onProgress(bookInfo.book_id,bookInfo.is_video_download,progress);
                        }
                        // The media flag picks which progress and total fields are written; the
                        // other type's fields stay untouched.
                        if (bookInfo.is_video_download){
                            bookInfo.video_download_progress = progress;
                            bookInfo.video_totalBytes = totalBytes;
                        }else {
                            bookInfo.audio_download_progress = progress;
                            bookInfo.audio_totalBytes = totalBytes;
                        }
                        // Both setSize and setProgress run only when the tag is a
                        // DownLoadingHolder; tasks started with a null holder update no row.
                        if (task.getTag() != null && task.getTag() instanceof DownLoadingHolder) {
                            ((DownLoadingHolder) task.getTag()).setSize("连接中 " +  Utils.getPrintSize(soFarBytes)+ "/" + Utils.getPrintSize(totalBytes));
                            ((DownLoadingHolder) task.getTag()).setProgress(progress);
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // Same update order as pending: external listener, record fields, then the
                        // holder row.
                        int progress = percent(soFarBytes, totalBytes);
                        if (progressInterface!=null){
                            progressInterface.onProgress(bookInfo.book_id,bookInfo.is_video_download,progress);
                        }
                        if (bookInfo.is_video_download){
                            bookInfo.video_download_progress = progress;
                            bookInfo.video_totalBytes = totalBytes;
                        }else {
                            bookInfo.audio_download_progress = progress;
                            bookInfo.audio_totalBytes = totalBytes;
                        }

                        if (task.getTag() != null && task.getTag() instanceof DownLoadingHolder) {
                            ((DownLoadingHolder) task.getTag()).setSize(Utils.getPrintSize(soFarBytes) + "/" + Utils.getPrintSize(totalBytes));
                            ((DownLoadingHolder) task.getTag()).setProgress(progress);
                        }
                        // Saves at most once per 2000 ms across all tasks. Example: last save at 0
                        // ms and callbacks at 1000, 2500 and 3000 ms: only the one at 2500 saves.
                        if(  (System.currentTimeMillis()-lastSaveTime ) > 2000){
                            lastSaveTime = System.currentTimeMillis();
                            Hawk.put("download",list_downLoad);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Only the holder text changes; the record keeps tag 2 and the task stays
                        // in list_task and list_book.
                        super.error(task, e);
                        if (task.getTag() != null && task.getTag() instanceof DownLoadingHolder){
                            // Two known message prefixes map to fixed texts, any other message is
                            // appended as is, and a null message gives the bare label.
                            if (e.getMessage() != null) {
                                if (e.getMessage().startsWith("Unable to resolve host")) {
                                    ((DownLoadingHolder) task.getTag()).setSize("下载错误 网络异常");
                                } else if (e.getMessage().startsWith("The file is too large to store")){
                                    ((DownLoadingHolder) task.getTag()).setSize("下载错误 存储空间不足");
                                }else {
                                    ((DownLoadingHolder) task.getTag()).setSize("下载错误 " + e.getMessage());
                                }
                            }else {
                                ((DownLoadingHolder) task.getTag()).setSize("下载错误");
                            }

                        }
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        // Same progress update as pending and progress, with a different prefix on
                        // the holder text.
                        int progress = percent(soFarBytes, totalBytes);
                        if (progressInterface!=null){
                            progressInterface.onProgress(bookInfo.book_id,bookInfo.is_video_download,progress);
                        }
                        if (bookInfo.is_video_download){
                            bookInfo.video_download_progress = progress;
                            bookInfo.video_totalBytes = totalBytes;
                        }else {
                            bookInfo.audio_download_progress = progress;
                            bookInfo.audio_totalBytes = totalBytes;
                        }
                        if (task.getTag() != null && task.getTag() instanceof DownLoadingHolder) {
                            ((DownLoadingHolder) task.getTag()).setSize("连接成功 " +  Utils.getPrintSize(soFarBytes) + "/" + Utils.getPrintSize(totalBytes));
                            ((DownLoadingHolder) task.getTag()).setProgress(progress);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        // Pausing reports progress like the other callbacks but leaves the tag at
                        // 2 and the task registered.
                        int progress = percent(soFarBytes, totalBytes);
                        if (progressInterface!=null){
                            progressInterface.onProgress(bookInfo.book_id,bookInfo.is_video_download,progress);
                        }
                        if (bookInfo.is_video_download){
                            bookInfo.video_download_progress = progress;
                            bookInfo.video_totalBytes = totalBytes;
                        }else {
                            bookInfo.audio_download_progress = progress;
                            bookInfo.audio_totalBytes = totalBytes;
                        }
                        if (task.getTag() != null && task.getTag() instanceof DownLoadingHolder) {
                            ((DownLoadingHolder) task.getTag()).setSize("下载暂停 " + Utils.getPrintSize(soFarBytes)+"/" +Utils.getPrintSize(totalBytes));
                            ((DownLoadingHolder) task.getTag()).setProgress(progress);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // Removal from both running lists happens together, which keeps them
                        // index-aligned for hasTask.
                        list_task.remove(task);
                        list_book.remove(bookInfo);
                        if (bookInfo.is_video_download){
                            bookInfo.video_download_tag = 3;
                        }else {
                            bookInfo.audio_download_tag = 3;
                        }
                        // Saved right away, outside the 2000 ms throttle, so the completed tag 3
                        // is stored.
                        Hawk.put("download",list_downLoad);
                        if (progressInterface!=null){
                            // Reports 100 whatever the last computed percentage was.
                            progressInterface.onProgress(bookInfo.book_id,bookInfo.is_video_download,100);
                        }
                        if (task.getTag() != null && task.getTag() instanceof DownLoadingHolder){
                            ((DownLoadingHolder) task.getTag()).completed(bookInfo);
                        }
                    }
                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // Warnings only reach the base class; no state or row is updated.
                        super.warn(task);
                    }
                });
        return task;
    }

    private static int percent(int soFarBytes, int totalBytes) {
        // Float arithmetic avoids int overflow in soFarBytes * 100; for example 30,000,000 bytes
        // times 100 exceeds the int maximum 2,147,483,647. The cast truncates, so 1 of 3 bytes
        // gives 33.
        return totalBytes > 0 ? (int) (soFarBytes * 100.0f / totalBytes) : 0;
    }

    /**
     * Receives the book id, the media flag and a percentage computed by percent, or 100 on
     * completion.
     */
    public interface DownLoadProgressInterface{
        void onProgress(int book_id, boolean isVideo, int progress);
    }


}
