package gjmm.yicaoting.qidu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import gjmm.global.comodule.http.RetrofitClient;
import stub.server.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the app" (./start.sh): not part of the normal test run (its name matches none of
 * surefire's patterns). It starts the backend stand-in and points the app's hosts at it; Robolectric
 * creates the application of the manifest; this starts the manifest's launcher activity and follows
 * the activities that it starts, as Android would. Each screen's texts are printed and drawn to
 * target/screenshots/; where a dialog asks for consent ("同意"), it is accepted, as a person would
 * to go on. The last screen is start.png.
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
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int step = 1; intent != null && step <= 4; step++) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShown = dialog != null && dialog.isShowing();
            dump(activity, dialogShown ? dialog : null, step + "-" + cls.getSimpleName() + ".png");
            if (dialogShown && ScreenDump.clickText(dialog.getWindow().getDecorView(), "同意")) {
                System.out.println("==== tapped 同意");
                settle();
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                ScreenDump.writePng(ScreenDump.draw(activity), "start.png");
            }
        }
    }

    /** Lets the stand-in's answers arrive and the main looper run them. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void dump(Activity activity, Dialog dialog, String png) throws Exception {
        View top = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("==== screen: " + activity.getClass().getName() + (dialog != null ? " with " + dialog.getClass().getName() : ""));
        System.out.println("==== visible text: " + ScreenDump.visibleTexts(top));
        System.out.println("==== view tree:\n" + ScreenDump.tree(top));
        File file = ScreenDump.writePng(ScreenDump.draw(activity, dialog), png);
        System.out.println("==== screenshot: " + file.getAbsolutePath());
    }
}
