// R8's name for a piece of Material's SearchBar on-load animation (SearchBarAnimationHelper), which the app's
// TaskRunnable (kind 8) runs; that helper is not public, so this does what it does.
package searchanim;

import android.animation.AnimatorSet;

import com.google.android.material.search.SearchBar;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;

/** The on-load animation state of one search bar: callbacks, the two animator sets, fade of the center view. */
public final class SearchBarAnimator {
    private static final Map<SearchBar, SearchBarAnimator> ANIMATORS = new WeakHashMap<>();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public AnimatorSet fadeInSet;
    public AnimatorSet centerViewSet;
    public boolean animateCenterView = true;

    /** The animation state of the search bar, made on first use. */
    public static synchronized SearchBarAnimator of(SearchBar searchBar) {
        SearchBarAnimator animator = ANIMATORS.get(searchBar);
        if (animator == null) {
            animator = new SearchBarAnimator();
            ANIMATORS.put(searchBar, animator);
        }
        return animator;
    }
}
