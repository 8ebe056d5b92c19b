/*
 * Launches the app's launcher activity under Robolectric, runs one second of looper time, prints
 * the visible text of the view tree, and writes a PNG of the decor view.
 */
package run;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltabex.fifteen2.ui.base.widget.TimeTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The run command (./run-app): does the host's part under Robolectric. Starts the launcher activity
 * the manifest names, prints the texts on screen and saves a screenshot to the path it prints.
 * Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the manifest's launcher class is not an Activity, asSubclass throws a
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // One second of looper time lets delayed startup work run before the texts and pixels are
        // read.
        shadowMainLooper().idleFor(1, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("Launcher activity: " + type.getName());
        print(root);
        // The bitmap is sized to the laid-out decor view. Native graphics mode makes drawing into
        // it produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path is made absolute so the printed location does not depend on where the
        // output is read.
        File file = new File("target/screenshot.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void print(View view) {
        // Hidden views are skipped along with their whole subtree, so only on-screen text is
        // printed.
        if (!view.isShown()) {
            return;
        }
        // The text is read either as a TextView or, in its own branch, as a TimeTextView. Any
        // other view gives null and prints nothing.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view instanceof TimeTextView ? ((TimeTextView) view).getText() : null;
        if (text != null && text.length() > 0) {
            System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            // The tree is walked depth first, so text prints in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
