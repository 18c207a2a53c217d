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
        B0.k_2 statement = dao.deletionAdapter.a();
        statement.u(((SearchSuggestion) item).text, 1);
        try {
            dao.database.runInTransaction(statement::c);
        } finally {
            dao.deletionAdapter.d(statement);
        }
        return Unit.INSTANCE;
    }
}
