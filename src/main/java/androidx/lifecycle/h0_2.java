package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h0_2 extends ViewModel {
    /**
     * LinkedHashMap keeps insertion order, so states are written back in the order they were added.
     */
    private final Map d = new LinkedHashMap();

    public final Map f() {
        return this.d;
    }
}
