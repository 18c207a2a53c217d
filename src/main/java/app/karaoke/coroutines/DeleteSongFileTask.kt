package app.karaoke.coroutines

import com.garlaza.karaokepro.database.KaraokeRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 删除歌曲文件任务
 */
class DeleteSongFileTask(private val file: File) : suspend (CoroutineScope) -> Unit {
    // As Wk makes it (the completion of the decompiled lambda, unused).
    constructor(file: File, completion: kotlin.coroutines.Continuation<*>?) : this(file)

    // Launched by Wk, for a take too short to keep.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Matches by bare file name, so same-named files in other folders are removed too.
     */
    suspend operator fun invoke() {
        val repo = KaraokeRepository.getInstance()
        val name = file.name
        // Deletes file rows before record rows, keyed by the same name.
        repo.deleteFilesByName(name)
        repo.recordDao.deleteItemsByName(name)
    }
}
