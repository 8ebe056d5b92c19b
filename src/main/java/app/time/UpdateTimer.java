/*
 * Stopwatch that reports elapsed milliseconds to onUpdate on the main looper once per interval.
 * startTime is the wall-clock moment timing resumed from, and accumulated is the time already
 * counted. Each tick adds the time since startTime to accumulated and moves startTime to now, so
 * while running the elapsed time is accumulated plus now minus startTime. Ticks are messages with
 * code 1 that reschedule themselves; cancel and stop remove them.
 */
package app.time;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTimer implements Handler.Callback {
    /**
     * Milliseconds counted before startTime; stop resets it to 0.
     */
    private long accumulated;
    private final Handler handler;
    private final long interval;
    private final Function1 onUpdate;
    /**
     * 0 means stopped; getElapsed, resume and stop all test for it.
     */
    private long startTime;

    public UpdateTimer(long interval, Function1 onUpdate) {
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        this.interval = interval;
        this.onUpdate = onUpdate;
        // Bound to the main looper, so handleMessage and onUpdate run on the main thread whatever
        // thread builds the timer.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    private final void scheduleTick() {
        Handler handler = this.handler;
        handler.sendMessageDelayed(handler.obtainMessage(1), this.interval);
    }

    public final long getElapsed() {
        if (this.startTime == 0) {
            return 0L;
        }
        // Example: start at 1000 and a tick at 1050 leave accumulated 50 and startTime 1050; at
        // 1070 this returns 50 + 1070 - 1050 = 70.
        return (this.accumulated + System.currentTimeMillis()) - this.startTime;
    }

    public final void cancel() {
        // Removes pending ticks only; startTime and accumulated stay, so getElapsed keeps
        // advancing with the clock.
        this.handler.removeMessages(1);
    }

    /**
     * Acts only when the timer was started and not stopped. Setting startTime to now means the
     * time since the last tick or start is not added to accumulated.
     */
    public final void resume() {
        if (this.startTime != 0) {
            this.startTime = System.currentTimeMillis();
            scheduleTick();
        }
    }

    /**
     * Sets the already-counted time and starts timing from now, but schedules no tick, so onUpdate
     * is not called until something such as resume schedules one. Example: startFrom(5000), then
     * getElapsed 200 ms later gives 5200.
     */
    public final void startFrom(long accumulated) {
        this.accumulated = accumulated;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Leaves accumulated unchanged; it is 0 on a new timer or after stop.
     */
    public final void start() {
        this.startTime = System.currentTimeMillis();
        scheduleTick();
    }

    /**
     * Returns 0 and changes nothing when not running. Otherwise it removes ticks, returns the
     * total, and clears both fields so a later getElapsed gives 0.
     */
    public final long stop() {
        if (this.startTime == 0) {
            return 0L;
        }
        this.handler.removeMessages(1);
        long elapsed = (this.accumulated + System.currentTimeMillis()) - this.startTime;
        this.accumulated = 0L;
        this.startTime = 0L;
        return elapsed;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        // Returning false for other codes leaves them to the Handler's own handling.
        if (message.what != 1) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Adding the elapsed time to accumulated and moving startTime to now keeps getElapsed
        // right between ticks.
        long elapsed = this.accumulated + (now - this.startTime);
        this.accumulated = elapsed;
        this.startTime = now;
        this.onUpdate.invoke(elapsed);
        scheduleTick();
        return true;
    }

    // Default-argument bridge: bit 1 of the mask selects a 50 ms interval.
    public UpdateTimer(long interval, Function1 onUpdate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 50L : interval, onUpdate);
    }
}
