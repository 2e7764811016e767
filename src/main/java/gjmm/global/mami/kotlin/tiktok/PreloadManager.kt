package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Fetches the videos next to the playing one into ProxyVideoCacheManager's folder, so the pager
 * plays them from the file when they are complete. Fetching stops while the pager moves and goes
 * on, in the scroll direction, when it settles.
 */
class PreloadManager private constructor(context: Context) {
    private val cacheDir = ProxyVideoCacheManager.cacheDir(context)
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val positions = LinkedHashMap<String, Int>()
    private val running = HashMap<String, Future<*>>()
    private var paused = false

    fun addPreloadTask(url: String, position: Int) {
        positions[url] = position
        if (!paused) start(url)
    }

    fun removePreloadTask(url: String) {
        positions.remove(url)
        running.remove(url)?.cancel(true)
    }

    fun removeAllPreloadTask() {
        running.values.forEach { it.cancel(true) }
        running.clear()
        positions.clear()
    }

    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        paused = true
        running.values.forEach { it.cancel(true) }
        running.clear()
    }

    /** Fetches the next PRELOAD_COUNT videos after position (before it when scrolling back). */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        paused = false
        for ((url, p) in positions) {
            val ahead = if (isReverseScroll) position - p else p - position
            if (ahead in 1..PRELOAD_COUNT) start(url)
        }
    }

    /** The cached file when the whole video is there, otherwise the url itself. */
    fun getPlayUrl(url: String): String {
        val file = fileOf(url)
        return if (file.exists()) "file://" + file.absolutePath else url
    }

    private fun fileOf(url: String) = File(cacheDir, Integer.toHexString(url.hashCode()) + ".mp4")

    private fun start(url: String) {
        if (fileOf(url).exists() || running[url]?.isDone == false) return
        running[url] = executor.submit { fetch(url) }
    }

    private fun fetch(url: String) {
        val part = File(cacheDir, fileOf(url).name + ".part")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (Thread.currentThread().isInterrupted) return
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                    }
                }
            }
            part.renameTo(fileOf(url))
        } catch (e: Exception) {
            part.delete()
        } finally {
            if (part.exists()) part.delete()
        }
    }

    companion object {
        private const val PRELOAD_COUNT = 2

        @Volatile
        private var instance: PreloadManager? = null

        fun getInstance(context: Context): PreloadManager? =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context.applicationContext).also { instance = it }
            }
    }
}
