package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class g0_2 implements androidx.savedstate.a_2.c_2 {

    private final androidx.savedstate.a_2 a;
    private final j4.e_2 d;
    private boolean b;
    private Bundle c;

    public g0_2(androidx.savedstate.a_2 savedStateRegistry, r0_2 viewModelStoreOwner) {
        w4.m_2.e(savedStateRegistry, "savedStateRegistry");
        w4.m_2.e(viewModelStoreOwner, "viewModelStoreOwner");
        this.a = savedStateRegistry;
        this.d = j4.f_2.a(new g0_2$a(viewModelStoreOwner));
    }

    private final h0_2 c() {
        return (h0_2) this.d.getValue();
    }

    /**
     * Restored entries not yet claimed through b(key) are copied first. Each handle's current
     * state then replaces its key, and states that w4.m_2.a matches to Bundle.EMPTY are not
     * written.
     */
    @Override
    public Bundle a() {
        Bundle outState = new Bundle();

        Bundle bundle = this.c;
        if (bundle != null) {
            outState.putAll(bundle);
        }

        for (Map.Entry entry : (Set<Map.Entry>) c().f().entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((e0_2) entry.getValue()).c().a();

            if (!w4.m_2.a(savedState, Bundle.EMPTY)) {
                outState.putBundle(key, savedState);
            }
        }
        // Clearing the flag makes the next d() read the registry again.
        this.b = false;
        return outState;
    }

    /**
     * Each key's restored bundle is handed out only once, and a second call for it returns null.
     * When the last key is taken, the whole restored bundle is dropped.
     */
    public final Bundle b(String key) {
        w4.m_2.e(key, "key");
        d();

        Bundle result;
        Bundle bundle = this.c;
        if (bundle != null) {
            result = bundle.getBundle(key);
        } else {
            result = null;
        }
        bundle = this.c;
        if (bundle != null) {
            bundle.remove(key);
        }
        Bundle bundle2 = this.c;
        boolean empty = bundle2 != null && bundle2.isEmpty();
        if (empty) {
            this.c = null;
        }

        return result;
    }

    /**
     * Reads the registry under the provider key only while the flag is false, so repeated calls
     * reuse one restore.
     */
    public final void d() {
        if (!this.b) {
            Bundle bundle = this.a.b("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.c = bundle;
            this.b = true;
            // Called only to resolve d right after the restore.
            c();
        }
    }
}
