package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository
import java.io.File

/**
 * 删除文件任务
 */
class RemoveSongFileTask(private val file: File) {
    /**
     * Matches by bare file name only, so any entry sharing that name is affected.
     */
    suspend operator fun invoke() {
        val repo = KaraokeRepository.getInstance()
        val name = file.name
        // File rows go first, then record rows with the same name.
        repo.deleteFilesByName(name)
        repo.recordDao.deleteItemsByName(name)
    }
}
