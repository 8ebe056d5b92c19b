package androidx.lifecycle;

/**
 * Supplies the SavedStateHandlesVM held by g0_2, taken from SavedStateHandleSupport on the owner.
 */
final class g0_2$a extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final ViewModelStoreOwner val$f;

    g0_2$a(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.val$f = viewModelStoreOwner;
    }

    @Override
    public final SavedStateHandlesVM invoke() {
        return SavedStateHandleSupport.getSavedStateHandlesVM(val$f);
    }
}
