/*
 * Single-method callback that is handed a playback time as a Long.
 */
package gjmm.global.mami.model2.book

public interface PlayProgressListener {
    fun time(time: Long)
}
