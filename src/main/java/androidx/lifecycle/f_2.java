package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base class whose callbacks only pass their arguments to w4.m_2.e. Subclasses override just the
 * activity events they need.
 */
public abstract class f_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        w4.m_2.e(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        w4.m_2.e(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        w4.m_2.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        w4.m_2.e(activity, "activity");
    }

    /**
     * This is the only callback that also passes its bundle, so outState goes through w4.m_2.e
     * along with the activity.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        w4.m_2.e(activity, "activity");
        w4.m_2.e(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        w4.m_2.e(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        w4.m_2.e(activity, "activity");
    }
}
