package app.karaoke.coroutines;

import app.history.SearchHistory;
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
 * coroutine (FlowBuilder.launch); it does not suspend. The completion argument is not used.
 */
public final class ItemRemovalTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ListItem item;

    public ItemRemovalTask(ListItem item, Continuation<?> completion) {
        this.item = item;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SearchHistoryDao dao = KaraokeRepository.Companion.requireInstance().getDatabase().getSearchHistoryDao();
        dao.database.runInTransaction(() -> dao.deletionAdapter.handle(new SearchHistory(((SearchSuggestion) item).text)));
        return Unit.INSTANCE;
    }
}
