package app.karaoke.coroutines

import androidx.room.CoroutinesRoom
import com.garlaza.karaokepro.database.KaraokeRepository
import com.garlaza.karaokepro.fragments.LaunchBlock
import java.util.Date
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 更新最后播放记录任务
 */
class UpdateLastPlayedTask(
    private val viewModel: StatusViewModel,
    private val videoId: String
) : LaunchBlock() {
    // Created by WatchActivity's launch (a Function2 block); WatchActivity passes the take's file
    // name as videoId, the key of its Record row.
    constructor(viewModel: StatusViewModel, videoId: String, completion: Continuation<*>?) : this(viewModel, videoId)

    override suspend fun launched(scope: CoroutineScope) = invoke()

    /**
     * Stamps the current time as the last-played moment for this video id.
     */
    suspend operator fun invoke() {
        viewModel.repository.updateLastPlayed(videoId, Date())
    }
}

/**
 * Stamps a take's last-opened moment (Record.lastOpen): statement 13, "UPDATE Record SET lastOpen
 * =(?) WHERE fileName = (?)", with the time in milliseconds at 1 and the take's file name at 2, run
 * in a write transaction.
 */
suspend fun KaraokeRepository.updateLastPlayed(
    fileName: String,
    date: Date
) {
    val dao = recordDao
    CoroutinesRoom.execute(dao.database, true, Callable {
        val statement = dao.updateViewCountStatement.acquire()
        try {
            statement.bindLong(1, date.time)
            statement.bindString(2, fileName)
            statement.executeUpdateDelete()
        } finally {
            dao.updateViewCountStatement.release(statement)
        }
    })
}
