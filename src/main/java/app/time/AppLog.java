/*
 * Logging entry points built from four level constants, set through Ints.identity as debug 3, info
 * 4, warn 5 and error 6. The debug overloads forward to log at the debug level. The bridges fill
 * in the level or the throwable from a bit mask before delegating. log itself only checks that tag
 * and msg are non-null.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppLog {
    private static final int debugLevel = Ints.identity(3);
    private static final int infoLevel = Ints.identity(4);
    private static final int warnLevel = Ints.identity(5);
    private static final int errorLevel = Ints.identity(6);

    public static final int getErrorLevel() {
        return errorLevel;
    }

    public static final int getInfoLevel() {
        return infoLevel;
    }

    public static final int getWarnLevel() {
        return warnLevel;
    }

    public static final void debug(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(debugLevel, tag, msg, throwable);
    }

    /**
     * Forwards with a null throwable.
     */
    public static final void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    // Default-argument bridge: bit 4 of the mask drops the throwable.
    public static void debug(String tag, String msg, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        debug(tag, msg, throwable);
    }

    public static final void log(int level, String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    // Default-argument bridge: bit 1 selects the debug level, bit 8 drops the throwable.
    public static void log(int level, String tag, String msg, Throwable throwable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            level = debugLevel;
        }
        if ((mask & 8) != 0) {
            throwable = null;
        }
        log(level, tag, msg, throwable);
    }
}
