/*
 * Provides saved state for the SavedStateHandle objects kept in a lazily fetched
 * SavedStateHandlesVM. d() reads the restored bundle from the registry once, stores it in c, sets
 * b and forces the VM into existence. b(key) calls d(), then hands out and removes one key's
 * restored bundle. saveState() writes out leftover entries and current handle states, then clears
 * b.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;

public final class g0_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {

    private final androidx.savedstate.SavedStateRegistry a;
    /**
     * Filled on first getValue() by g0_2$a; until then no SavedStateHandlesVM has been fetched.
     */
    private final kotlin.Lazy d;
    /**
     * True once d() has consumed the restored bundle; saveState() sets it back to false.
     */
    private boolean b;
    /**
     * Restored entries not yet claimed; null when nothing was restored or every entry has been
     * taken.
     */
    private Bundle c;

    public g0_2(androidx.savedstate.SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.a = savedStateRegistry;
        this.d = kotlin.LazyKt.lazy(new g0_2$a(viewModelStoreOwner));
    }

    private final SavedStateHandlesVM c() {
        return (SavedStateHandlesVM) this.d.getValue();
    }

    /**
     * Restored entries not yet claimed through b(key) are copied first. Each handle's current
     * state then replaces its key, and states equal to Bundle.EMPTY are not written.
     */
    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();

        Bundle bundle = this.c;
        if (bundle != null) {
            outState.putAll(bundle);
        }

        for (Map.Entry entry : c().getHandles().entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();

            if (!kotlin.jvm.internal.Intrinsics.areEqual(savedState, Bundle.EMPTY)) {
                outState.putBundle(key, savedState);
            }
        }
        // With b cleared, a later d() asks the registry again and replaces c with whatever it
        // returns.
        this.b = false;
        return outState;
    }

    public final Bundle b(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Runs first so that c holds the restored data before the lookup.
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
        Bundle remaining = this.c;
        // Example: c holds keys x and y; b("x") returns x's bundle and leaves y; b("y") empties
        // the bundle, c becomes null, and saveState() then copies nothing from it.
        boolean empty = remaining != null && remaining.isEmpty();
        if (empty) {
            this.c = null;
        }

        return result;
    }

    public final void d() {
        if (!this.b) {
            Bundle bundle = this.a.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.c = bundle;
            this.b = true;
            // Calling c() forces the lazy value, so the VM exists from this point on.
            c();
        }
    }
}
