/*
 * Holds the library screen's lists as Kotlin state flows and starts the background work that fills
 * them. Each list pairs a mutable sink, which coroutines write, with a read-only flow that the UI
 * collects. Construction requires KaraokeRepository.instance to be set first. It then runs an
 * empty-query search and launches three observers on the IO dispatcher in viewModelScope, so all
 * of them are cancelled when the ViewModel is cleared. A search records its query and the
 * autoRefresh flag here, then hands the work to a launched FilterRecordsTask.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.database.KaraokeRepository;

import app.history.VideoItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryViewModel extends androidx.lifecycle.ViewModel {

    public final KaraokeRepository repository;

    /**
     * Starts as a SuccessResult over the empty videos list with the flag true.
     */
    public final MutableStateFlow resultSink;

    public final StateFlow resultFlow;

    // The result sink under the name the search tasks use.
    public final MutableStateFlow queryFlow;

    public Object historySource;

    public final MutableStateFlow historySink;

    public final StateFlow historyFlow;

    public Object favoritesSource;

    public final MutableStateFlow favoritesSink;

    public final StateFlow favoritesFlow;
    /**
     * Starts as EmptyList, and videoSink is seeded from it; emitVideoCopies later publishes copies
     * of whatever this field holds at that moment.
     */
    public Object videoSource = EmptyList.INSTANCE;
    public final MutableStateFlow videoSink = StateFlowKt.MutableStateFlow(this.videoSource);
    public final StateFlow videoFlow = FlowKt.asStateFlow(this.videoSink);
    public List<VideoItem> videos = EmptyList.INSTANCE;
    // The play-history rows LoadPlayHistory has loaded; CollectNamesTask reads them.
    public List<VideoItem> playHistory = EmptyList.INSTANCE;
    /**
     * Set back to true by every search.
     */
    public boolean autoRefresh = true;
    /**
     * The query of the latest search; an empty string means the home list.
     */
    public String query = "";
    public boolean searchPending;
    public boolean hasMore;
    public boolean isLoading;

    public LibraryViewModel() {
        KaraokeRepository karaokeRepository = KaraokeRepository.instance;
        if (karaokeRepository == null) {
            throw new IllegalStateException("KaraokeRepository must be initialized");
        }
        this.repository = karaokeRepository;
        // Field initializers run before this constructor body, so videos is still EmptyList here
        // and every sink starts empty.
        this.resultSink = StateFlowKt.MutableStateFlow(new SuccessResult(this.videos, true));
        this.resultFlow = FlowKt.asStateFlow(this.resultSink);
        this.queryFlow = this.resultSink;
        this.historySource = this.videos;
        this.historySink = StateFlowKt.MutableStateFlow(this.videos);
        this.historyFlow = FlowKt.asStateFlow(this.historySink);
        this.favoritesSource = this.videos;
        this.favoritesSink = StateFlowKt.MutableStateFlow(this.videos);
        this.favoritesFlow = FlowKt.asStateFlow(this.favoritesSink);
        // Mask 2 leaves bit 0 clear, so the empty string passed in is used as the query.
        searchDefault(this, "", 2);
        // These observers run alongside the FilterRecordsTask that was just launched; nothing here
        // orders them.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlayHistoryObserver(this, null));
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavoritesObserver(this, null));
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecordsObserver(this, null));
    }

    /** Searches for query (a blank query loads the home list) and publishes the results. */
    public final void search(String query) {
        searchDefault(this, query, 0);
    }

    /** Loads the home list: the search with the default empty query. */
    public final void search() {
        searchDefault(this, null, 1);
    }

    // Bit 0 of the mask selects the default empty query.
    public static void searchDefault(LibraryViewModel viewModel, String query, int mask) {
        // search() passes null with mask 1. The null is replaced with an empty string before
        // checkNotNullParameter runs, because that check would throw on null.
        if ((mask & 1) != 0) {
            query = "";
        }
        Intrinsics.checkNotNullParameter(query, "query");
        viewModel.autoRefresh = true;
        viewModel.query = query;
        // Each call launches a new task; this method does not cancel tasks started by earlier
        // searches.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FilterRecordsTask(viewModel, query, null));
    }

    public final void emitVideoCopies() {
        Object list = this.videoSource;
        // The capacity is the source's size, or 10 when the source is not a Collection. The output
        // keeps the source order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            arrayList.add(VideoItem.copy((VideoItem) iterator.next()));
        }
        // Collectors receive the results of VideoItem.copy, not the item objects held in
        // videoSource.
        this.videoSink.setValue(arrayList);
    }
}
