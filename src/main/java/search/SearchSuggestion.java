/*
 * Value type for one row of the suggestion list. Equality and hash cover both fields, so the same
 * text from history and from the service are two distinct rows.
 */
package search;

import java.util.Objects;

/**
 * One row of the search view's list: a stored search-history entry or a suggestion from the
 * suggestion service.
 */
public final class SearchSuggestion implements items.ListItem {
    public final boolean fromHistory;
    public final String text;

    public SearchSuggestion(boolean fromHistory, String text) {
        this.fromHistory = fromHistory;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSuggestion)) {
            return false;
        }
        SearchSuggestion other = (SearchSuggestion) obj;
        // Objects.equals lets two null texts match instead of throwing.
        return this.fromHistory == other.fromHistory && Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        // With text "a", the history row hashes one higher than the other row.
        return Objects.hashCode(this.text) * 31 + (this.fromHistory ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SearchSuggestion(fromHistory=" + this.fromHistory + ", text=" + this.text + ")";
    }
}
