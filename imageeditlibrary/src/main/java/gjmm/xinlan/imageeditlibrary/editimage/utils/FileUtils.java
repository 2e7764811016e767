package gjmm.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    private static final String FOLDER = "edit_image";

    /**
     * The folder of edited images, made when missing: in the app's external Pictures folder, or
     * its files folder when there is no external storage.
     */
    public static File createFolders(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File dir = new File(base != null ? base : context.getFilesDir(), FOLDER);
        dir.mkdirs();
        return dir;
    }

    /**
     * A new file for a cropped picture.
     */
    public static File genEditFile(Context context) {
        return new File(createFolders(context), "edit_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A new file for a finished picture, beside the edit folder: the editor empties that folder when
     * it closes, and the finished picture goes on to the note.
     */
    public static File genSaveFile(Context context) {
        return new File(createFolders(context).getParentFile(), "save_" + System.currentTimeMillis() + ".jpg");
    }
}
