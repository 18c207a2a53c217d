package app.karaoke.coroutines;

import com.garlaza.karaokepro.database.KaraokeRepository;

import app.history.VideoItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import flowstate.ReadOnlyFlow;
import flowstate.SongListSink;
import kotlin.jvm.internal.Intrinsics;
import tasks.FlowBuilder;
import tasks.TaskDispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Exposes the search results, history, favorites and video lists as read-only flows, all backed by
 * sinks that start out empty.
 */
public final class LibraryViewModel extends androidx.lifecycle.a0_2 {

    public final KaraokeRepository repository;

    public final SongListSink resultSink;

    public final ReadOnlyFlow resultFlow;

    // The result sink under the name the search tasks use.
    public final SongListSink queryFlow;

    public Object historySource;

    public final SongListSink historySink;

    public final ReadOnlyFlow historyFlow;

    public Object favoritesSource;

    public final SongListSink favoritesSink;

    public final ReadOnlyFlow favoritesFlow;
    public Object videoSource = EmptyList.INSTANCE;
    public final SongListSink videoSink = new SongListSink(this.videoSource);
    public final ReadOnlyFlow videoFlow = new ReadOnlyFlow(this.videoSink);
    public List<VideoItem> videos = EmptyList.INSTANCE;
    // The play-history rows LoadPlayHistory has loaded; CollectNamesTask reads them.
    public List<VideoItem> playHistory = EmptyList.INSTANCE;
    public boolean autoRefresh = true;
    public String query = "";
    public boolean searchPending;
    public boolean hasMore;
    public boolean isLoading;

    public LibraryViewModel() {
        KaraokeRepository karaokeRepository = KaraokeRepository.instance;
        // The repository must be created before this view model; otherwise construction fails at
        // once.
        if (karaokeRepository == null) {
            throw new IllegalStateException("KaraokeRepository must be initialized");
        }
        this.repository = karaokeRepository;
        this.resultSink = new SongListSink(new SuccessResult(this.videos, true));
        this.resultFlow = new ReadOnlyFlow(this.resultSink);
        this.queryFlow = this.resultSink;
        this.historySource = this.videos;
        this.historySink = new SongListSink(this.videos);
        this.historyFlow = new ReadOnlyFlow(this.historySink);
        this.favoritesSource = this.videos;
        this.favoritesSink = new SongListSink(this.videos);
        this.favoritesFlow = new ReadOnlyFlow(this.favoritesSink);
        // The initial search runs with an empty query, so results begin loading at construction.
        searchDefault(this, "", 2);
        // The three observers run on the IO dispatcher for the lifetime of the view model's scope.
        FlowBuilder.launch(androidx.lifecycle.V_2.h(this), TaskDispatchers.io, 0, new PlayHistoryObserver(this, null), 2);
        FlowBuilder.launch(androidx.lifecycle.V_2.h(this), TaskDispatchers.io, 0, new FavoritesObserver(this, null), 2);
        FlowBuilder.launch(androidx.lifecycle.V_2.h(this), TaskDispatchers.io, 0, new RecordsObserver(this, null), 2);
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
        if ((mask & 1) != 0) {
            query = "";
        }
        Intrinsics.checkNotNullParameter(query, "query");
        viewModel.autoRefresh = true;
        viewModel.query = query;
        FlowBuilder.launch(androidx.lifecycle.V_2.h(viewModel), TaskDispatchers.io, 0, new FilterRecordsTask(viewModel, query, null), 2);
    }

    /**
     * Publishes fresh copies of every item so that observers get new objects rather than shared
     * ones; the presize falls back to 10 when the size is unknown.
     */
    public final void emitVideoCopies() {
        Object list = this.videoSource;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            arrayList.add(VideoItem.copy((VideoItem) iterator.next()));
        }
        this.videoSink.setValue(arrayList);
    }
}
