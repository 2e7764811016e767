/*
 * Helps pages check, request and react to runtime permissions. executePermissionsRequest and
 * requestPermissions find the Activity behind a context, and the system delivers the result to
 * that activity. A page that forwards it to onRequestPermissionsResult, with itself as receiver,
 * has the permissions sorted into granted and denied lists, reported through PermissionCallbacks,
 * and its @AfterPermissionGranted methods run. somePermissionsPermanentlyDenied and
 * onPermissionsPermanentlyDenied handle refusals the system no longer asks about by sending the
 * user to the app's settings page. The album helpers form a separate path: one fixed storage pair,
 * requested with REQUEST_ALBUM and judged by handlePermissionResult.
 */
package gjmm.global.comodule.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Request code of requestAlbumPermissions, the one handlePermissionResult answers.
     */
    public static final int REQUEST_ALBUM = 101;

    /**
     * The same array is used for the check and for the request, so both always cover the same two
     * permissions.
     */
    private static final String[] ALBUM_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Each list holds only the permissions with that outcome, and onRequestPermissionsResult does
     * not call the method for an empty list.
     */
    public interface PermissionCallbacks {
        void onPermissionGranted(int requestCode, List<String> permissions);

        void onPermissionDenied(int requestCode, List<String> permissions);
    }

    /**
     * True only when every permission is granted; with no permissions passed, the loop is skipped
     * and the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the permissions; the result goes to the activity behind the context.
     */
    public static void executePermissionsRequest(Context context, String[] permissions, int requestCode) {
        // A context with no Activity behind it, such as the application context, turns the request
        // into a silent no-op.
        Activity activity = activityOf(context);
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * As executePermissionsRequest; a non-empty rationale is shown first where the system advises it.
     */
    public static void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        // Becomes true if the system advises a rationale for any one permission; |= keeps checking
        // the rest instead of stopping at the first.
        boolean explain = false;
        for (String permission : permissions) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        // With no rationale text, or none advised, the request goes out at once. Otherwise it
        // waits for the dialog's OK, and Cancel drops it, so no result reaches the page.
        if (TextUtils.isEmpty(rationale) || !explain) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static Activity activityOf(Context context) {
        // Unwraps wrappers, such as a themed wrapper around an activity, until it reaches an
        // Activity or a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Reports granted and denied permissions to a PermissionCallbacks receiver and, when all were
     * granted, calls the receiver's methods marked @AfterPermissionGranted(requestCode).
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Pairs permissions with results by index and stops at the shorter array. Empty arrays
        // leave both lists empty, so no callback and no annotated method runs.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (receiver instanceof PermissionCallbacks) {
            if (!granted.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionDenied(requestCode, denied);
            }
        }
        // Annotated methods run only when at least one permission was granted and none was denied.
        if (!granted.isEmpty() && denied.isEmpty()) {
            runAnnotatedMethods(receiver, requestCode);
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        // Walks the receiver's class and its superclasses, so annotated methods declared in a base
        // page are found too. getDeclaredMethods is used because it also returns non-public
        // methods.
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                // Methods that take parameters are skipped, because they are invoked with no
                // arguments.
                if (annotation == null || annotation.value() != requestCode || method.getParameterTypes().length > 0) {
                    continue;
                }
                try {
                    // Needed for private or package-private methods, which invoke would otherwise
                    // refuse.
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Rethrows what the method itself threw, unwrapped when it is unchecked, so
                    // the caller sees the real failure rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
            }
        }
    }

    /**
     * True when one of the permissions is refused for good ("don't ask again").
     */
    public static boolean somePermissionsPermanentlyDenied(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            // Counts a permission as permanently denied when it is not granted and no rationale is
            // advised. The same test is also true before the permission was ever requested, so use
            // it after a denial.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Explains why the permission is needed and offers the app's system settings page, opened
     * for a result with requestCode.
     */
    public static void onPermissionsPermanentlyDenied(Activity activity, String rationale, String title,
                                                      String positiveText, String negativeText, int requestCode) {
        // The settings page returns to the activity's onActivityResult with requestCode, where the
        // page can check the permissions again.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton(positiveText, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .setNegativeButton(negativeText, null)
                .show();
    }

    public static boolean checkAlbumPermissions(Activity activity) {
        return hasPermissions(activity, ALBUM_PERMISSIONS);
    }

    public static void requestAlbumPermissions(Activity activity) {
        // The result arrives in the activity's onRequestPermissionsResult with REQUEST_ALBUM,
        // where handlePermissionResult judges it.
        ActivityCompat.requestPermissions(activity, ALBUM_PERMISSIONS, REQUEST_ALBUM);
    }

    /**
     * True for a result of requestAlbumPermissions with every permission granted.
     */
    public static boolean handlePermissionResult(int requestCode, int[] grantResults) {
        // An empty array would pass the loop below unchanged, so it is rejected here first.
        if (requestCode != REQUEST_ALBUM || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
