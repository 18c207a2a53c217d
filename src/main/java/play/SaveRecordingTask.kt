package play

import app.history.VideoRecord
import app.karaoke.coroutines.RecordingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves a finished take's Record row (launched on the IO worker in the view model's scope). */
class SaveRecordingTask(private val model: RecordingViewModel, private val record: VideoRecord) : suspend (CoroutineScope) -> Unit {
    constructor(model: RecordingViewModel, record: VideoRecord, continuation: Continuation<*>?) : this(model, record)

    /**
     * The scope is not used: the save runs on whatever dispatcher this task was launched on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PlayRecords.saveRecord(model.repository, record)
    }
}
