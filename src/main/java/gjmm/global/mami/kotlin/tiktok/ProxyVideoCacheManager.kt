package gjmm.global.mami.kotlin.tiktok

import android.content.Context
import java.io.File

/**
 * The folder where PreloadManager keeps the videos it has fetched ahead.
 */
object ProxyVideoCacheManager {

    fun cacheDir(context: Context): File = File(context.cacheDir, "video-cache").apply { mkdirs() }

    fun clearAllCache(context: Context) {
        cacheDir(context).listFiles()?.forEach { it.delete() }
    }
}
