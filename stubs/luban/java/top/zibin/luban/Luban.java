// Stand-in for a library that is not served here (stubs/luban, see README.md), written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor, written from the app's calls: each loaded image larger
 * than ignoreBy KB that passes the filter is decoded at a power-of-two sample size (longest side
 * about 1280 px) and written as JPEG into the target folder, off the main thread; the listener is
 * called on the main thread, with the file itself when it is left as it is.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnRenameListener renameListener;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener l) {
            renameListener = l;
            return this;
        }

        public Builder setCompressListener(OnCompressListener l) {
            listener = l;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                main.post(listener::onStart);
                new Thread(() -> {
                    try {
                        File out = compress(file);
                        main.post(() -> listener.onSuccess(out));
                    } catch (Throwable e) {
                        main.post(() -> listener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(File file) throws IOException {
            String path = file.getAbsolutePath();
            if ((filter != null && !filter.apply(path)) || file.length() <= ignoreKb * 1024L) {
                return file;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= 1280) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
