package core

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.karaoke.coroutines.ItemAdapter
import app.karaoke.coroutines.searchHistoryQueryCoroutine
import app.suggest.YoutubeSuggestFetcher
import com.garlaza.karaokepro.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.SearchSuggestion

/**
 * Fills the search view's rows as the text changes: stored searches that contain the text come
 * first, then the suggestion service's proposals for it (none for a blank text). Each change
 * cancels the previous lookup, so late answers never overwrite the rows of newer text.
 */
class SearchTextWatcher(private val activity: MainActivity, private val adapter: ItemAdapter) : TextWatcher {
    private var job: Job? = null

    init {
        // Registers itself so the transition listener can refill the rows when the view opens.
        activity.searchTextWatcher = this
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null text counts as empty, so it is blank and gets no suggestions.
        refresh(s?.toString() ?: "")
    }

    fun refresh(text: String) {
        // Only the newest lookup may write the rows.
        job?.cancel()
        // The lookup runs in the activity's lifecycle scope and ends when the activity is
        // destroyed.
        job = activity.lifecycleScope.launch {
            val history = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (searchHistoryQueryCoroutine(text.trim()) as List<String>)
                    .map { SearchSuggestion(true, it) }
            }
            // A malformed answer of the suggestion service leaves only the history rows.
            val suggestions = if (text.isBlank()) emptyList() else withContext(Dispatchers.IO) {
                runCatching { YoutubeSuggestFetcher.fetchSuggestions(text.trim()) }.getOrDefault(emptyList())
            }
            // Suggestions equal to a stored search are dropped, so the stored row keeps its place.
            // History [abc] plus suggestions [abc, abcd] gives abc (history), abcd.
            val rows = history + suggestions.filter { suggestion -> history.none { it.text == suggestion.text } }
            // lifecycleScope runs on the main thread, so the adapter is updated there.
            adapter.submitList(rows)
        }
    }
}
