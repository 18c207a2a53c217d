package app.karaoke.coroutines;

import app.history.SearchHistoryDao;
import com.garlaza.karaokepro.database.KaraokeRepository;
import items.ListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import search.SearchSuggestion;

/**
 * Deletes the search-history entry of a removed suggestion from the database, as the body of a
 * coroutine (BuildersKt.launch); it does not suspend. The completion argument is not used.
 */
public final class ItemRemovalTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ListItem item;

    public ItemRemovalTask(ListItem item, Continuation<?> completion) {
        this.item = item;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SearchHistoryDao dao = KaraokeRepository.Companion.requireInstance().getDatabase().getSearchHistoryDao();
        // acquire hands out a pooled statement; the finally block returns it even when the delete
        // throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.deletionAdapter.acquire();
        // Binds the suggestion's text to the single ?, so only the row with exactly that search is
        // deleted.
        statement.bindString(1, ((SearchSuggestion) item).text);
        try {
            // The returned count of deleted rows is discarded.
            dao.database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            dao.deletionAdapter.release(statement);
        }
        // Returned directly, so this coroutine body never suspends.
        return Unit.INSTANCE;
    }
}
