/*
 * Static helpers that empty or measure the app's storage folders. Each clean method gets one
 * folder from the Context and passes it to a recursive delete that keeps the folder itself.
 * getFolderSize walks a folder tree and adds up the file lengths, and getFormatSize turns a byte
 * count into text for display.
 */
package gjmm.global.mami.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 本应用数据清除管理器: sizes and clears the app's cache, database and file folders.
 */
public class DataCleanManager {

    /** 清除本应用内部缓存(/data/data/包名/cache) */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /** 清除本应用所有数据库(/data/data/包名/databases) */
    public static void cleanDatabases(Context context) {
        deleteFilesByDirectory(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    /** 清除/data/data/包名/files下的内容 */
    public static void cleanFiles(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    /** 清除外部cache下的内容(/mnt/sdcard/android/data/包名/cache) */
    public static void cleanExternalCache(Context context) {
        // getExternalCacheDir can return null when external storage is not available;
        // deleteFilesByDirectory then does nothing.
        deleteFilesByDirectory(context.getExternalCacheDir());
    }

    // 删除目录下的所有内容, 保留目录本身
    private static void deleteFilesByDirectory(File directory) {
        // listFiles returns null for a path that is not a readable folder, so a missing folder or
        // a plain file stops here without error.
        File[] files = directory != null ? directory.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Contents go first because File.delete fails on a folder that is not empty. A
                // failed delete is ignored and the walk goes on.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }

    /** 获取文件夹大小(字节), 0 for a missing folder */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] fileList = file != null ? file.listFiles() : null;
        if (fileList == null) {
            return 0;
        }
        for (File item : fileList) {
            // Folders recurse into their contents; the size of the folder entries themselves is
            // not counted.
            size += item.isDirectory() ? getFolderSize(item) : item.length();
        }
        return size;
    }

    /** 格式化单位, e.g. 1536 → "1.50KB" */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB. For example,
        // 5242880 stops at 5 in MB and gives "5.00MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Plain bytes are truncated and shown without decimals, so 1023.9 gives "1023B".
            return (long) size + units[0];
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
