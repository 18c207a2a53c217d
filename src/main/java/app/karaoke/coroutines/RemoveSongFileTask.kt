/*
 * Removes a take's entries from the shared repository by the file's name. The repository's file
 * entries are cleared before its record rows.
 */
package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 删除文件任务
 */
class RemoveSongFileTask(private val file: File) : suspend (CoroutineScope) -> Unit {
    // Launched by RecordingFinisher, for a take whose conversion failed.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repo = KaraokeRepository.getInstance()
        // Only the bare name, not the path, is passed, so matching is by name alone.
        val name = file.name
        repo.deleteFilesByName(name)
        repo.recordDao.deleteItemsByName(name)
    }
}
