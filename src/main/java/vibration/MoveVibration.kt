package vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** A short vibration of [duration] ms played on each move; none when the duration is 0. */
class MoveVibration(private val vibrator: Vibrator?, private val duration: Long) {

    @Suppress("DEPRECATION")
    fun vibrate() {
        if (duration <= 0 || vibrator == null) return
        // VibrationEffect exists only from API 26; older devices take the deprecated duration-only
        // call.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(duration)
        }
    }

    companion object {
        @JvmStatic
        fun of(context: Context, duration: Long) = MoveVibration(context.getSystemService(Vibrator::class.java), duration)
    }
}
