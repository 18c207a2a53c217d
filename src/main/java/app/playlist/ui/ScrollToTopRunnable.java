/*
 * Scrolls the MainFragment's list back to position 0 in two steps. A requesting kind (0, 1 or 4)
 * runs first and posts a new runnable to the RecyclerView. That runnable's kind (2, 3 or 5 in
 * turn) then calls scrollToPosition(0). Kinds 0 and 1 act only while the view model's autoRefresh
 * flag is set, and they clear it, so each request is used once. Posting defers the scroll until
 * the view's message queue runs it.
 */
package app.playlist.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.garlaza.karaokepro.fragments.MainFragment;

import app.binding.VideoItemBinding;

/**
 * Runnables for the MainFragment's list: kinds 0 and 1 post a scroll to
 * position 0 when the view model asks for one, kind 4 always posts it, and
 * the other kinds perform the scroll.
 */
public final class ScrollToTopRunnable implements Runnable {

    public final int kind;
    public final MainFragment.MainFragmentState fragment;

    public ScrollToTopRunnable(MainFragment.MainFragmentState fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // consume the pending request and post the scroll
                MainFragment.MainFragmentState runnable = fragment;

                if (runnable.getViewModel().autoRefresh) {
                    // The flag is cleared before the binding is checked. So a request that arrives
                    // while the binding is null is dropped, not kept for later.
                    runnable.getViewModel().autoRefresh = false;

                    VideoItemBinding binding = runnable.binding;

                    // A null binding skips the post, leaving nothing pending.
                    if (binding != null) {
                        ((RecyclerView) binding.viewCount).post(new ScrollToTopRunnable(runnable, 2));
                    }
                }
                return;
            }

            case 1: {
                // same as kind 0
                MainFragment.MainFragmentState runnable = fragment;

                if (runnable.getViewModel().autoRefresh) {
                    runnable.getViewModel().autoRefresh = false;

                    VideoItemBinding binding = runnable.binding;

                    if (binding != null) {
                        ((RecyclerView) binding.viewCount).post(new ScrollToTopRunnable(runnable, 3));
                    }
                }
                return;
            }

            case 2: {
                VideoItemBinding binding = fragment.binding;
                if (binding != null) {
                    // The binding is read again when this runs, not taken from the poster. If the
                    // binding was cleared in between, this does nothing.
                    RecyclerView recyclerView = (RecyclerView) binding.viewCount;

                    if (recyclerView != null) {
                        // scrollToPosition jumps to the first item without a smooth-scroll
                        // animation.
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            }

            case 3: {
                VideoItemBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = (RecyclerView) binding.viewCount;

                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            }

            // autoRefresh is not read or cleared here, so a pending request stays set.
            case 4: {
                // post the scroll without checking for a pending request
                MainFragment.MainFragmentState runnable = fragment;
                // Nothing limits this kind to one request, so each run posts its own scroll.
                VideoItemBinding binding = runnable.binding;
                if (binding != null) {
                    ((RecyclerView) binding.viewCount).post(new ScrollToTopRunnable(runnable, 5));
                }
                return;
            }

            default: {
                VideoItemBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = (RecyclerView) binding.viewCount;

                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            }
        }
    }
}
