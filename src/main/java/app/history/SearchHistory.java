/*
 * Immutable search-history entry holding the query text and the time it was created, with value
 * equality over both.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SearchHistory {

    public final String search;

    public final Date date;

    /**
     * The date is always the construction time, since no constructor accepts one.
     */
    public SearchHistory(String search) {
        Date date = new Date();
        Intrinsics.checkNotNull(search, "search");
        this.search = search;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        SearchHistory searchHistory = (SearchHistory) obj;
        // Dates compare to the millisecond, so the same search text entered twice at different
        // moments gives two unequal entries.
        return Intrinsics.areEqual(this.search, searchHistory.search) && Intrinsics.areEqual(this.date, searchHistory.date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode() + (this.search.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchHistory(search=" + this.search + ", date=" + this.date + ")";
    }
}
