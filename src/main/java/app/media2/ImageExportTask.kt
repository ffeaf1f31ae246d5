/*
 * Writes the given bytes under the given name into a fresh random folder in the owner's
 * application cache, so equal names never collide.
 */
package app.media2

import android.app.Application
import app.account.AccountViewModel as WorkspaceViewModel
import java.io.File
import java.util.UUID

internal class ImageExportTask {
    suspend fun saveBytes(owner: WorkspaceViewModel, name: String, bytes: ByteArray): File {
        val directory = File(owner.getApplication<Application>().cacheDir, "results/${UUID.randomUUID()}")
        directory.mkdirs()
        return File(directory, name).also { it.writeBytes(bytes) }
    }
}
