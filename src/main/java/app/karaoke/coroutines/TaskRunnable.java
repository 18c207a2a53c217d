/*
 * Runs one of many small deferred actions, chosen by type and applied to an untyped target that
 * each branch casts to the class it expects, so type and target must be paired correctly. Branches
 * serve the play screen, recreate an activity across platform levels, trim idle pooled
 * connections, fade in a search bar, settle a side sheet and build an emoji metadata repository.
 * Most branches do one short step and return. The pool branch loops until no connection remains.
 * Any type not listed falls through to requesting a TextInputLayout layout.
 */
package app.karaoke.coroutines;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchBar;
import sheets.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.garlaza.karaokepro.PlayActivity;

import activityhelpers.DrawScheduler;
import activityhelpers.FullyDrawnNotifier;
import animlisteners.IndexedListener;
import animlisteners.ViewAnimListener;
import appcompat.CompatActivity;
import kotlin.jvm.internal.Intrinsics;
import compat.CompatUtils;
import connection.ConnectionPool;
import connection.PooledConnection;
import coroutines.CancellableJob;
import coroutines.DispatchRunnable;
import databinding.PlayActivityBinding;
import dragging.DragHelper;
import emoji.FontMetadataLoader;
import emojimeta.EmojiMetadataRepo;
import endicons.ClearTextDelegate;
import endicons.DropdownDelegate;
import fades.AlphaUpdates;
import fontprovider.FontProviderHelper;
import androidx.core.provider.FontsContractCompat.FontInfo;
import fragments.BaseFragment;
import fragments.ListenerRegistry;
import internal.Closeables;
import interpolators.Interpolators;
import listeners.StateListener;
import loading.LoaderCallback;
import recreate.RecreationCallbacks;
import recreate.Recreator;
import results.CastHelper;
import searchanim.SearchBarAnimator;
import sheets.SettleTracker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import support.MetadataReader;
import support.MultiRunnable;
import tooltip.TooltipPlacement;
import tooltip.TooltipPopup;
import tracing.TraceHelper;
import typeface.TypefaceFactory;
import typefaceimpl.TypefaceBuilder;
import viewutils.ViewLookup;
import views.OffsetView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 18 each have a case; every other value takes the default.
     */
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                PlayActivity activity = (PlayActivity) target;
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clears the status text and hides the reset button (INVISIBLE keeps its layout
                // space), then restarts the current video by its id.
                activity.getViewModel().statusMessage = "";
                PlayActivityBinding binding = activity.binding;
                // binding and balloon are late-initialized; reaching this point before either is
                // set throws an uninitialized-property error rather than skipping the step.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) binding.resetButton).setVisibility(4);
                PlayActivity.playVideo(activity, activity.getViewModel().getCurrentVideo().videoId);
                // The record-button tooltip is considered only while the recording state is
                // UNKNOWN; any other state ends the branch after playVideo.
                if (activity.getViewModel().recordingState == RecordingState.UNKNOWN) {
                    TooltipPopup balloon = activity.getBalloon();
                    if (balloon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("balloon");
                        throw null;
                    } else {
                        PlayActivityBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = (MaterialButton) binding2.recordButton;
                        TooltipPlacement placement = new TooltipPlacement(view, 0, 0);
                        // When canShow accepts the record button, a MultiRunnable carrying the
                        // balloon, button and zero-offset placement is posted to that button;
                        // otherwise nothing is posted.
                        if (balloon.canShow(view)) {
                            view.post(new MultiRunnable(balloon, view, placement, 7));
                        } else {
                            balloon.config.getClass();
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                int defaultZero = PlayActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(dialog, "$stopDialog");
                dialog.dismiss();
                return;
            }
            case 2: {
                Activity activity = (Activity) target;
                // A finishing activity is not recreated; the branch just returns.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is called directly; older levels try a
                    // reflective path first and fall back to recreate if anything is missing or
                    // throws.
                    if (sdkInt >= 28) {
                        Class targetClass = Recreator.targetClass;
                        activity.recreate();
                    } else {
                        Class targetClass = Recreator.targetClass;
                        // Only API 26 and 27 need the relaunch method. On 27, needsRelaunch is 1,
                        // so a null relaunchMethod skips straight to plain recreate. On 25 it is
                        // 0, and only one of the two stop methods must be present.
                        int needsRelaunch = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                        Method relaunchMethod = Recreator.relaunchMethod;
                        if ((needsRelaunch == 0 || relaunchMethod != null) && (Recreator.performStopMethod != null || Recreator.legacyStopMethod != null)) {
                            try {
                                // Token and main thread are read from the activity by reflection;
                                // if either is null, or any step throws, control reaches the plain
                                // recreate after the try.
                                Object token = Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = Recreator.threadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        // The callbacks are registered before the relaunch, and
                                        // the token runnable is posted to the Recreator handler,
                                        // so it runs after the current message finishes.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = Recreator.handler;
                                        handler.post(new DispatchRunnable(callbacks, 7, token));
                                        try {
                                            if (needsRelaunch != 0) {
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so the follow-up with the
                                            // application and callbacks is queued even when the
                                            // relaunch throws. That exception then reaches the
                                            // outer catch, and plain recreate runs.
                                            handler.post(new DispatchRunnable(application, 8, callbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // fall back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 3: {
                ((CarouselLayoutManager) target).requestLayout();
                return;
            }
            case 4: {
                // Each pass scans the pool under its lock, closes at most one connection outside
                // the lock, then waits or returns. Once no connections remain, it clears
                // cleanupRunning and the thread leaves.
                ConnectionPool pool = (ConnectionPool) target;
                pool.getClass();
                while (true) {
                    long now = System.nanoTime();
                    long waitNanos;
                    PooledConnection longestIdle = null;
                    boolean evict = false;
                    synchronized (pool) {
                        // Starts at Long.MIN_VALUE so the first idle connection found always
                        // becomes the eviction candidate.
                        long longestIdleDuration = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUse = 0;
                        for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections) {
                            // Connections with a positive in-use count are only counted; for the
                            // rest, idle age is measured from idleAtNanos.
                            if (pool.inUseCount(connection, now) > 0) {
                                inUse++;
                                continue;
                            }
                            idleCount++;
                            long idleDuration = now - connection.idleAtNanos;
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection;
                                longestIdleDuration = idleDuration;
                            }
                        }
                        waitNanos = pool.keepAliveNanos;
                        // Evicts when the oldest idle connection has reached keepAlive or idle
                        // connections exceed maxIdle; otherwise it sleeps until the oldest would
                        // expire. Example: keepAlive 300 s and oldest idle 120 s give a 180 s
                        // wait. No idle but some in use waits the full 300 s. An empty pool
                        // returns -1 and ends the loop.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.maxIdle) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleDuration;
                            } else if (inUse == 0) {
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // evict the connection that has been idle the longest
                            pool.connections.remove(longestIdle);
                            evict = true;
                        }
                    }
                    if (evict) {
                        // The socket is closed after leaving the lock, and the zero wait makes the
                        // loop rescan at once, since more connections may still exceed the limits.
                        Closeables.closeQuietly(longestIdle.socket);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Object.wait takes milliseconds plus a nanosecond remainder, so 1,500,000
                        // ns becomes 1 ms and 500,000 ns. A notify on the pool ends the wait
                        // early; an interrupt is ignored, and the loop rescans.
                        long millis = waitNanos / 1000000L;
                        long nanos = waitNanos - 1000000L * millis;
                        synchronized (pool) {
                            int nanosPart = (int) nanos;
                            try {
                                pool.wait(millis, nanosPart);
                            } catch (InterruptedException failed) {
                            }
                        }
                    }
                }
            }
            case 5: {
                OffsetView offsetView = (OffsetView) target;
                Intrinsics.checkNotNullParameter(offsetView, "this$0");
                offsetView.setOffset(0.0f);
                return;
            }
            case 6: {
                CancellableJob job = (CancellableJob) target;
                // A null job is allowed and does nothing; otherwise it is cancelled with no cause.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            }
            case 7: {
                loadMetadataRepo();
                return;
            }
            case 8: {
                SearchBar searchBar = (SearchBar) target;
                SearchBarAnimator animationHelper = SearchBarAnimator.of(searchBar);
                Iterator it = ((LinkedHashSet) animationHelper.listeners).iterator();
                if (it.hasNext()) {
                    CastHelper.checkCast(it.next());
                    throw null;
                }
                View textView = searchBar.getTextView();
                View centerView = searchBar.getCenterView();
                ViewGroup container = ViewLookup.findContainer(searchBar);
                View firstChild = null;
                // The container's first child fades in with the text only when the container has
                // more than one child; with one child or none, only the text view fades.
                if (container != null && container.getChildCount() > 1) {
                    firstChild = container.getChildAt(0);
                }
                // The text fade set waits 250 ms, then fades linearly over 250 ms; it is kept in
                // fadeInSet.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setStartDelay(250);
                ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f);
                duration.addUpdateListener(AlphaUpdates.forView(textView));
                LinearInterpolator linearInterpolator = Interpolators.LINEAR;
                duration.setInterpolator(linearInterpolator);
                duration.setDuration(250L);
                animatorSet.play(duration);
                if (firstChild != null) {
                    ValueAnimator duration2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    duration2.addUpdateListener(AlphaUpdates.forView(firstChild));
                    duration2.setInterpolator(linearInterpolator);
                    duration2.setDuration(250L);
                    animatorSet.play(duration2);
                }
                animatorSet.addListener(new IndexedListener(10, animationHelper));
                animationHelper.fadeInSet = animatorSet;
                // Views are made transparent now so they stay hidden until their animators run.
                textView.setAlpha(0.0f);
                if (firstChild != null) {
                    firstChild.setAlpha(0.0f);
                }
                // A present center view is made VISIBLE and faded in, then out. With
                // animateCenterView it fades in from 500 to 750 ms and out from 1500 to 1750 ms;
                // without it, it appears at once and fades out from 750 to 1000 ms. The text fade
                // set is not started here but is handed to the listener on that sequence. Without
                // a center view, the text fade starts directly.
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    centerView.setVisibility(0);
                    ValueAnimator duration3 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    duration3.addUpdateListener(AlphaUpdates.forView(centerView));
                    duration3.setInterpolator(linearInterpolator);
                    duration3.setDuration(animationHelper.animateCenterView ? 250L : 0L);
                    duration3.setStartDelay(animationHelper.animateCenterView ? 500L : 0L);
                    ValueAnimator duration4 = ValueAnimator.ofFloat(1.0f, 0.0f);
                    duration4.addUpdateListener(AlphaUpdates.forView(centerView));
                    duration4.setInterpolator(linearInterpolator);
                    duration4.setDuration(250L);
                    duration4.setStartDelay(750L);
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playSequentially(duration3, duration4);
                    animationHelper.centerViewSet = animatorSet2;
                    animatorSet2.addListener(new ViewAnimListener(centerView, 3, animatorSet));
                    animatorSet2.start();
                } else {
                    animatorSet.start();
                }
                return;
            }
            case 9: {
                androidx.lifecycle.H_2 owner = (androidx.lifecycle.H_2) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // With o at 0, p is set and ON_PAUSE goes to s. The ON_STOP step needs n at 0 and
                // p true, so with o and n both 0, one run sends ON_PAUSE, then ON_STOP, and sets
                // q.
                if (owner.o == 0) {
                    owner.p = true;
                    owner.s.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.n == 0 && owner.p) {
                    owner.s.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.q = true;
                    return;
                }
                return;
            }
            case 10: {
                ((CompatActivity) target).invalidateOptionsMenu();
                return;
            }
            case 11: {
                DrawScheduler scheduler = (DrawScheduler) target;
                Runnable runnable = scheduler.pendingRunnable;
                // The pending runnable runs once and is then cleared; if it throws,
                // pendingRunnable keeps its value.
                if (runnable != null) {
                    runnable.run();
                    scheduler.pendingRunnable = null;
                    return;
                }
                return;
            }
            case 12: {
                FullyDrawnNotifier.flush((FullyDrawnNotifier) target);
                return;
            }
            case 13: {
                ((com.google.android.material.timepicker.e_2) target).m();
                return;
            }
            case 14: {
                BaseFragment fragment = (BaseFragment) target;
                // Saved state goes to the child manager's restorer and is then dropped, so the
                // fragment no longer holds it.
                fragment.childManager.stateRestorer.restore(fragment.savedState);
                fragment.savedState = null;
                return;
            }
            case 15: {
                ListenerRegistry registry = (ListenerRegistry) target;
                for (StateListener listener : (ArrayList<StateListener>) registry.listeners) {
                    listener.getClass();
                }
                return;
            }
            case 16: {
                SettleTracker tracker = (SettleTracker) target;
                tracker.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.v;
                // While the drag helper keeps settling, settleTo is called again with the same
                // target state. Once it stops, or when there is no drag helper, x is called with
                // the target only when u is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (behavior.u == 2) {
                        behavior.x(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.settleTo(tracker.targetState);
                return;
            }
            case 17: {
                ((ClearTextDelegate) target).animateIcon(true);
                return;
            }
            case 18: {
                DropdownDelegate delegate = (DropdownDelegate) target;
                // The end icon's checked state and dropdownShowing both follow whether the popup
                // is showing right now.
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(isPopupShowing);
                delegate.dropdownShowing = isPopupShowing;
                return;
            }
            default: {
                ((TextInputLayout) target).requestLayout();
                return;
            }
        }
    }

    /**
     * Fetches the emoji font, builds its metadata repository and reports to the loader's callback:
     * onLoaded on success, onFailed with the caught Throwable otherwise, each only if a callback
     * is still set, and then cleanUp. A Throwable thrown by onLoaded is caught as well, so
     * onFailed follows it. If no callback is set at the start, nothing is fetched and cleanUp is
     * not called.
     */
    private final void loadMetadataRepo() {
        FontMetadataLoader loader = (FontMetadataLoader) target;
        Object lock = loader.lock;
        synchronized (lock) {
            if (loader.callback == null) {
                return;
            }
        }
        Throwable failure;
        try {
            FontInfo fontInfo = loader.fetchFonts();
            int resultCode = fontInfo.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0 becomes a failure; for example, code 1 reaches onFailed
            // as "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo repo;
            try {
                int level = TraceHelper.level;
                // Trace sections must end in reverse order on the same thread, and each path ends
                // what it opened. The inner font section closes in its finally; the create and
                // buildTypeface sections close on success and when building fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper helper = loader.fontProviderHelper;
                Context context = loader.context;
                helper.getClass();
                FontInfo[] fonts = new FontInfo[]{fontInfo};
                TypefaceBuilder builder = TypefaceFactory.impl;
                Trace.beginSection(CompatUtils.traceSectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = CompatUtils.mapFile(loader.context, fontInfo.getUri());
                // A missing mapped buffer or typeface fails the load with "Unable to open file.".
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new EmojiMetadataRepo(typeface, MetadataReader.read(buffer));
                } catch (Throwable createFailure) {
                    int createLevel = TraceHelper.level;
                    Trace.endSection();
                    throw createFailure;
                }
                Trace.endSection();
            } catch (Throwable buildFailure) {
                int buildLevel = TraceHelper.level;
                Trace.endSection();
                throw buildFailure;
            }
            Trace.endSection();
            // The callback is read and called while holding the loader's lock, so code that
            // changes it under the same lock cannot slip between the null check and the call.
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable loadFailure) {
            failure = loadFailure;
        }
        synchronized (loader.lock) {
            LoaderCallback callback = loader.callback;
            if (callback != null) {
                callback.onFailed(failure);
            }
        }
        loader.cleanUp();
    }
}
