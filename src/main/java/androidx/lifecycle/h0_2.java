package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h0_2 extends k0_2 {
    /**
     * LinkedHashMap keeps insertion order, so g0_2.a() writes states in the order they were added.
     */
    private final Map d = new LinkedHashMap();

    public final Map f() {
        return this.d;
    }
}
