package app.ui.ext;

import androidx.activity.result.c_2;

import collections.m_2;

public abstract class ResultLauncherKt {
    public static final void launch(c_2 launcher) {
        m_2.e(launcher, "<this>");
        // Always passes null as the input, so it only suits launchers whose input may be null.
        launcher.a(null);
    }
}
