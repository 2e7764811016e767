package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import gjmm.global.comodule.http.RetrofitClient;
import stub.server.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the app" (./start.sh): not part of the normal test run (its name matches none of
 * surefire's patterns). It starts the backend stand-in and points the app's hosts at it; Robolectric
 * creates the application of the manifest; this starts the manifest's launcher activity, prints the screen's texts and writes target/screenshots/start.png.
 * Where the launcher's class is not in the build yet, it starts the first activity of the manifest
 * that is, and says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @BeforeClass
    public static void startBackend() throws Exception {
        int port = BackendStub.start(Integer.getInteger("backend.port", 0)).getAddress().getPort();
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:" + port);
        System.out.println("==== backend stand-in on http://127.0.0.1:" + port);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("==== application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = tryStart(launch);
        if (activity == null) {
            System.out.println("==== the launcher " + launch.getComponent().getClassName() + " is not in the build yet");
            ActivityInfo[] infos = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : infos) {
                activity = tryStart(new Intent().setClassName(context, info.name));
                if (activity != null) {
                    System.out.println("==== started instead the first activity that is: " + info.name);
                    break;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("==== screen: " + activity.getClass().getName());
        System.out.println("==== visible text: " + ScreenDump.visibleTexts(activity));
        System.out.println("==== view tree:\n" + ScreenDump.tree(activity));
        File png = ScreenDump.writePng(ScreenDump.draw(activity), "start.png");
        System.out.println("==== screenshot: " + png.getAbsolutePath());
    }

    private static Activity tryStart(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (RuntimeException | LinkageError e) {
            System.out.println("==== " + intent.getComponent().getClassName() + " did not start: " + e);
            return null;
        }
    }
}
