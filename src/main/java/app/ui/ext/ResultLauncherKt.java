/*
 * Launches an ActivityResultLauncher with null as its input, after a non-null check on the
 * launcher.
 */
package app.ui.ext;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultLauncherKt {
    public static final void launch(ActivityResultLauncher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "<this>");
        launcher.launch(null);
    }
}
