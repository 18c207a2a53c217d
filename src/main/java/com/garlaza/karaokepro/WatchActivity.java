/*
 * Hosts a YouTube player view beside a recording file named by a VideoItem, and plays that file
 * through a native player reached by private native methods and by static bridges for other
 * classes. onCreate binds the views, resolves the VideoItem from the intent or App.pendingSong,
 * sets up the YouTube player and wires listeners, each built with this activity and an integer
 * argument. Each onStart creates a native player and hands the record's file to convertWavAndPlay.
 * That method opens WAV files directly; for other files it runs FFmpeg into a cache folder behind
 * a progress dialog, and onConversionFinished opens the result. onPause pauses the player and
 * cancels a running conversion, onStop deletes the player, and the three exit methods delete it
 * before leaving. The flags skipNextResume and isConverting stop onResume from converting right
 * after onStart or while a conversion is running.
 */
package com.garlaza.karaokepro;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.history.VideoItem;
import app.karaoke.coroutines.AdLoadCallback;
import app.karaoke.coroutines.CompatUtils;
import app.karaoke.coroutines.PlayMenuListener;
import app.karaoke.coroutines.PlaylistSyncer;
import app.karaoke.coroutines.RecordSaver;
import app.karaoke.coroutines.SaveRecordsTask;
import app.karaoke.coroutines.SliderValueListener;
import app.karaoke.coroutines.StatusViewModel;
import app.karaoke.coroutines.UpdateLastPlayedTask;
import app.karaoke.coroutines.WatchActionRunnable;
import app.karaoke.coroutines.WatchActivityGetter;
import app.karaoke.coroutines.WatchActivityHolder;
import app.karaoke.coroutines.WatchClickListener;



import androidx.core.view.ViewGroupKt;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import androidx.viewbinding.ViewBindings;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import core.AppContext;

import databinding.WatchActivityBinding;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Iterator;

import player.PlayerListener;

import kotlin.jvm.internal.Reflection;

import util.MediaFiles;

/**
 * Listener, getter, runnable and callback objects are each built with this activity and an integer
 * argument. A null in currentRecord, binding or youTubePlayerView counts as not yet set: the
 * guarded reads below throw UninitializedPropertyAccessException naming the field.
 */
public final class WatchActivity extends AppCompatActivity {
    public static final int initialPosition;
    /**
     * Set in onCreate from the intent extra or App.pendingSong. onStart and onResume derive the
     * audio file from its fileName, and openPlayActivity passes it on to PlayActivity.
     */
    public VideoItem currentRecord;
    /**
     * Holds the file that onStart or onResume last handed to convertWavAndPlay. A successful
     * conversion replaces it with the renamed WAV, while the failure and cancel branches of
     * onConversionFinished reopen the path it still holds. onResume compares it with the record's
     * file to decide whether to convert again.
     */
    public File currentWavFile;
    /**
     * Copied from the binding in onCreate, which initializes it only while this field is still
     * null; onConfigurationChanged resizes it.
     */
    public YouTubePlayerView youTubePlayerView;
    /**
     * Built anew in convertWavAndPlay for each conversion. onPause takes a showing dialog as the
     * sign that a conversion is running and cancels it.
     */
    public AlertDialog loadingDialog;
    /**
     * Copied from the record's videoId in onCreate; empty until then.
     */
    public String currentVideoId = "";
    public int lastPosition;
    public boolean isPlayerReady;
    /**
     * Set by onStart and consumed by the next onResume, which then returns at once. onStart has
     * already converted or opened the file, so the resume that follows it does not repeat that
     * work.
     */
    public boolean skipNextResume;
    /**
     * True from the moment a conversion dialog is built until onConversionFinished or onStop
     * clears it. While it is true, onResume starts no new conversion.
     */
    public boolean isConverting;
    /**
     * Null until the YouTube player is published through setPlayerBridge; convertWavAndPlay pauses
     * the video through this field only when it is set.
     */
    public YouTubePlayer playerController;
    /**
     * When true, convertWavAndPlay skips FFmpeg and opens the file as it is, and
     * onConversionFinished treats a cancelled session as a request to play the original.
     */
    public boolean isConversionDisabled;
    /**
     * onResume requests another ad while this is null; the load result arrives through
     * AdLoadCallback.
     */
    public InterstitialAd interstitialAd;
    /**
     * Nothing is created in the constructor: the StatusViewModel is looked up or made on the first
     * getViewModel call.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public int retryCount;
    public boolean isWatchRunning;
    public boolean isBusy;
    /**
     * Assigned in onCreate once all required views are found; null before that.
     */
    public WatchActivityBinding binding;

    /**
     * Releases the native player. onStop calls it, and so do exitWatch, openPlayActivity and
     * exitAndShowAd before they leave the screen.
     */
    private final native void nDeletePlayerE();

    /**
     * Reached from outside this class only through the static durationOf bridge.
     */
    private final native int nGetDurationMs();

    /**
     * Called at the start of each onStart, before convertWavAndPlay can reach nOpenFile.
     */
    private final native void nNewPlayerE();

    /**
     * Receives an absolute path. That is the source file when no conversion is needed or a
     * conversion fails or is cancelled, and the renamed WAV after a successful conversion.
     */
    private final native void nOpenFile(String path);

    private final native void nPlayerPause();

    /**
     * Takes a position, a rate, an offset and an enabled flag and returns a boolean; within this
     * class only the playWatch bridge calls it.
     */
    private final native boolean nWatchPlay(int position, float rate, int offset, boolean enabled);

    /**
     * This static method and the two after it let code outside the class reach the private native
     * calls, passing the activity explicitly.
     */
    public static final int durationOf(WatchActivity watchActivity) {
        return watchActivity.nGetDurationMs();
    }

    public static final void pausePlayer(WatchActivity watchActivity) {
        watchActivity.nPlayerPause();
    }

    public static final boolean playWatch(WatchActivity watchActivity, int position, float rate, int offset, boolean enabled) {
        return watchActivity.nWatchPlay(position, rate, offset, enabled);
    }

    static {
        // This is the only assignment, so initialPosition is 0.
        initialPosition = 0;
    }

    public WatchActivity() {
        // ViewModelLazy takes the view-model class, then producers for the store, the factory and
        // the creation extras. The getters built with 0, 1 and 2 therefore fill those three roles
        // in that order.
        viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), new WatchActivityGetter(this, 0), new WatchActivityGetter(this, 1), new WatchActivityGetter(this, 2));
    }

    /**
     * Walks the tree depth first, painting every WebView black and recursing into other groups.
     * WebView is itself a ViewGroup, so it must be tested first; otherwise it would be descended
     * into and never painted. Leaf views that are not WebViews are left alone, and an empty group
     * ends the loop at once.
     */
    public static final void blackenWebViews(ViewGroup viewGroup) {
        Iterator iterator = ViewGroupKt.iterator(viewGroup);
        while (iterator.hasNext()) {
            View next = (View) iterator.next();
            if (next instanceof WebView) {
                next.setBackgroundColor(Color.BLACK);
            } else if (next instanceof ViewGroup) {
                blackenWebViews((ViewGroup) next);
            }
        }
    }

    /**
     * Asynchronous: load returns at once and the outcome goes to the AdLoadCallback, which is
     * given this activity. A default request with no extra targeting is used.
     */
    public static void loadInterstitialAd(WatchActivity watchActivity) {
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        InterstitialAd.load(watchActivity, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(), new AdLoadCallback(watchActivity, 1));
    }

    /**
     * Completion callback for the conversion started in convertWavAndPlay. It opens either the
     * converted file or the original in the native player, and clears isConverting before it
     * returns; after a cancel from onPause it does neither, and onStop clears the flag.
     */
    public static void onConversionFinished(String outputFileName, WatchActivity watchActivity, File file, long startTime,
            FFmpegSession result) {

        ReturnCode returnCode;
        File cacheFolder;
        File renamedFile;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputFileName, "$tmmAudioOutputFilename");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchActivity, "this$0");
        returnCode = result.getReturnCode();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(returnCode, "getReturnCode(...)");
        int code = returnCode.getValue();
        // FFmpeg reports success as 0; any other code means the WAV may be missing or partial.
        boolean succeeded = code == 0;
        if (succeeded) {
            cacheFolder = new File(AppContext.get().getCacheDir(), "wav_cache");
            File cachedWav = new File(cacheFolder, outputFileName);
            // The temporary name is the source name with its extension replaced by _.wav, and
            // removing ._. gives the final name. Example: song.mp4 was converted into song._.wav,
            // which is renamed to song.wav in the same cache folder.
            String finalName = kotlin.text.StringsKt.replace(outputFileName, "._.", ".", false);
            renamedFile = new File(cacheFolder, finalName);
            cachedWav.renameTo(renamedFile);
            // From here on, the native player and onResume see the WAV, not the source file.
            watchActivity.currentWavFile = renamedFile;
            String absolutePath = renamedFile.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            watchActivity.nOpenFile(absolutePath);
        } else if (code == 255) {
            // Only the cancel button disables conversion before cancelling. A cancel from onPause
            // leaves the player (which onStop deletes) and the output (which a restart reuses) alone.
            if (!watchActivity.isConversionDisabled) {
                return;
            }
            // Conversion was cancelled: drop the partial output and play the original file.
            file.delete();
            // currentWavFile still holds the source file, because only the success branch replaces
            // it, so the original media is what gets opened.
            File originalFile = watchActivity.currentWavFile;
            kotlin.jvm.internal.Intrinsics.checkNotNull(originalFile);
            String originalPath = originalFile.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
            watchActivity.nOpenFile(originalPath);
            // Cleared before the runnable is posted. This branch returns early, so no delayed
            // runnable is scheduled as well.
            watchActivity.isConverting = false;
            // The completion callback runs on an FFmpegKit thread, so the runnable is posted to
            // the main looper to do its work there.
            new Handler(Looper.getMainLooper()).post(new WatchActionRunnable(watchActivity, 0));
            return;
        } else {
            // Any other non-zero code is a failed conversion: the source file is played
            // unconverted and the output file is not deleted here.
            File originalFile = watchActivity.currentWavFile;
            kotlin.jvm.internal.Intrinsics.checkNotNull(originalFile);
            String absolutePath2 = originalFile.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
            watchActivity.nOpenFile(absolutePath2);
        }
        // Keep the progress dialog visible for at least 1.5 seconds.
        long remainingDelay = 1500 - (System.currentTimeMillis() - startTime);
        new Handler(Looper.getMainLooper()).postDelayed(new WatchActionRunnable(watchActivity, 1), remainingDelay < 0 ? 0L : remainingDelay);
        // Cleared right away, not when the delayed runnable runs.
        watchActivity.isConverting = false;
    }

    /**
     * The take's files and row are deleted on a background coroutine of its own scope, which
     * finish() does not cancel, before the native player is deleted and the activity finishes.
     */
    public static void exitWatch(WatchActivity watchActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchActivity, "this$0");
        // CoroutineScope(Dispatchers.getIO()) builds a fresh scope with no parent, and launch
        // returns immediately. The delete and finish below therefore do not wait for
        // SaveRecordsTask.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),Dispatchers.getIO(),CoroutineStart.DEFAULT,new SaveRecordsTask(watchActivity,null));
        watchActivity.nDeletePlayerE();
        watchActivity.finish();
    }

    /**
     * Leaves this screen for PlayActivity with the same record. The native player is released
     * first, and the record goes into App.selectedSong and into the videoItem extra, with
     * watchActivity set to true. This activity is not finished. The null check repeats three times
     * because the field is read afresh each time.
     */
    public static void openPlayActivity(WatchActivity watchActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchActivity, "this$0");
        watchActivity.nDeletePlayerE();
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        VideoItem record = watchActivity.currentRecord;
        if (record == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
            throw null;
        }
        App.selectedSong = record;
        Intent intent =
                new Intent(watchActivity, PlayActivity.class);
        VideoItem record2 = watchActivity.currentRecord;
        if (record2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
            throw null;
        }
        watchActivity.startActivity(intent.putExtra("videoItem", record2).putExtra("watchActivity", true));
        VideoItem record3 = watchActivity.currentRecord;
        if (record3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
            throw null;
        }
        // RecordSaver runs only for records whose publishedAt is non-empty. It uses the lifecycle
        // scope, so, unlike the standalone scope in exitWatch, it is cancelled if this activity is
        // destroyed first.
        if (record3.publishedAt.length() > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(watchActivity),Dispatchers.getIO(),CoroutineStart.DEFAULT,new RecordSaver(watchActivity,null));
        }
    }

    /**
     * Goes through the back dispatcher rather than finish(), so any enabled OnBackPressedCallback
     * gets the event first; with none, the default back handling applies.
     */
    public static void exitAndShowAd(WatchActivity watchActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchActivity, "this$0");
        watchActivity.nDeletePlayerE();
        watchActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens the given file in the native player, converting it to WAV first when needed. A null
     * file or path does nothing. A name ending in .wav, or a set isConversionDisabled, opens the
     * file directly; the check is case-sensitive, so Take.WAV is converted. Otherwise a missing
     * file returns with nothing opened and isConverting unchanged. An existing file gets a
     * progress dialog and an asynchronous FFmpeg run whose completion callback opens the result.
     */
    public final void convertWavAndPlay(File videoFile) {

        ProgressBar progressBar = null;
        if (videoFile != null) {
            String absolutePath = videoFile.getAbsolutePath();
            if (absolutePath != null) {
                String name = videoFile.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (!kotlin.text.StringsKt.endsWith(name, ".wav", false) && !isConversionDisabled) {
                    if (videoFile.exists()) {
                        String progressTitle = getResources().getString(R.string.converting_title);
                        WatchClickListener cancelListener = new WatchClickListener(this, 0);
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this);

                        // A null inflater leaves the dialog without its custom view: the title,
                        // cancel button and progress bar are then absent, and the progress bar
                        // stays null below.
                        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");

                        if (inflater != null) {
                            // Inflated with no parent because the builder attaches the view to the
                            // dialog itself.
                            View inflate = inflater.inflate(R.layout.dialog_progress, (ViewGroup) null);
                            builder.setView(inflate);
                            TextView textView = (TextView) inflate.findViewById(R.id.progress_title);
                            if (textView != null) {
                                textView.setText(progressTitle);
                            }
                            Button button = (Button) inflate.findViewById(R.id.cancel_button);
                            if (button != null) {
                                button.setOnClickListener(cancelListener);
                            }
                        }
                        // Back presses and outside touches cannot dismiss the dialog, so closing
                        // it is left to code such as dismissLoadingDialog.
                        builder.setCancelable(false);
                        loadingDialog = builder.create();
                        // Set before the dialog shows and before FFmpeg starts, so an onResume
                        // that arrives during the run leaves the file alone.
                        isConverting = true;
                        // The YouTube video is paused only when the view model reports PLAYING and
                        // the player has been published; otherwise it is left as it is.
                        if (getViewModel().playerState == PlayerConstants.PlayerState.PLAYING) {
                            YouTubePlayer controller = playerController;
                            if (controller != null) {
                                controller.pause();
                            }
                        }
                        // Keep the screen on and lock the orientation while converting.
                        getWindow().addFlags(128);
                        // 14 is SCREEN_ORIENTATION_LOCKED; dismissLoadingDialog checks for that
                        // value to decide whether to unlock.
                        setRequestedOrientation(14);
                        Dialog dialog2 = loadingDialog;
                        if (dialog2 != null) {
                            // Shown before the progress-bar lookup below, since an AlertDialog
                            // installs its content views when it is first shown.
                            dialog2.show();
                        }
                        File cacheFolder = new File(getCacheDir(), "wav_cache");
                        // Makes the cache folder on first use so that FFmpeg has somewhere to
                        // write.
                        if (!cacheFolder.exists()) {
                            cacheFolder.mkdirs();
                        }
                        String fileName = videoFile.getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                        // Example: song.mp4 becomes song._.wav. If the name has no dot,
                        // replaceAfterLast returns its last argument, so the output keeps the
                        // source name unchanged.
                        String tmpName = kotlin.text.StringsKt.replaceAfterLast(fileName, '.', "_.wav", fileName);
                        File outputFile = new File(getCacheDir(), "wav_cache/" + tmpName);
                        // A leftover temporary file from an earlier run is deleted before the new
                        // run writes to the same path.
                        if (outputFile.exists()) {
                            outputFile.delete();
                        }
                        // -hide_banner and -nostats quiet FFmpeg's log output, -y allows
                        // overwriting, and the .wav extension of the output path selects the WAV
                        // format.
                        String[] arguments = {"-hide_banner", "-nostats", "-y", "-i", videoFile.getPath(), outputFile.getPath()};
                        AppCompatDialog dialogView = loadingDialog;
                        if (dialogView != null) {
                            progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
                        }

                        // The bar's maximum is whatever MediaFiles.durationOf returns for the
                        // source name. The statistics listener receives the same bar, so its
                        // progress is measured against this maximum.
                        int durationMs = MediaFiles.durationOf(videoFile.getName());
                        if (progressBar != null) {
                            progressBar.setMax(durationMs);
                        }
                        // Captured for onConversionFinished, which measures from this moment how
                        // long the dialog has been up.
                        long startTime = System.currentTimeMillis();
                        // Returns at once. The lambda is the completion callback, the log callback
                        // is null and PlayMenuListener is the statistics callback. The lambda
                        // captures the temporary name, the output file and the start time so the
                        // callback can find and rename the output.
                        FFmpegKit.executeWithArgumentsAsync(arguments, result -> onConversionFinished(tmpName, this, outputFile, startTime, result), null, new PlayMenuListener(2, progressBar));
                        return;
                    }
                    // The source file is missing, so nothing is opened and no dialog is shown.
                    return;
                }
                // WAV files, and any file when conversion is disabled, are opened from the source
                // path as they are.
                nOpenFile(absolutePath);
            }
        }
    }

    /** The view-model store, default factory and default extras of this activity (for viewModelLazy). */
    public final androidx.lifecycle.ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    public final androidx.lifecycle.ViewModelProvider.Factory defaultFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final androidx.lifecycle.viewmodel.CreationExtras defaultExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** The YouTube player once it is ready (the player listener publishes it under this name). */
    public final YouTubePlayer getPlayerBridge() {
        return playerController;
    }

    public final void setPlayerBridge(YouTubePlayer player) {
        playerController = player;
    }

    /**
     * Resolves the view model through viewModelLazy on the first call and returns the same
     * instance afterwards. It comes from this activity's ViewModelStore, so it survives a
     * configuration change.
     */
    public final StatusViewModel getViewModel() {
        return (StatusViewModel) viewModelLazy.getValue();
    }

    /**
     * Undoes what convertWavAndPlay set up. The orientation returns to 2, SCREEN_ORIENTATION_USER,
     * only while it is still 14, the locked value, so an orientation requested elsewhere is kept.
     * The dialog is dismissed only if it is showing, and FLAG_KEEP_SCREEN_ON (128) is cleared in
     * every case.
     */
    public final void dismissLoadingDialog() {
        if (getRequestedOrientation() == 14) {
            setRequestedOrientation(2);
        }
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            AppCompatDialog shownDialog = loadingDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.clearFlags(128);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == 2) {
            YouTubePlayerView youTubePlayerView = this.youTubePlayerView;
            if (youTubePlayerView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                throw null;
            }
            youTubePlayerView.matchParent();
        }
        if (configuration.orientation == 1) {
            YouTubePlayerView youTubePlayerView2 = this.youTubePlayerView;
            if (youTubePlayerView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                throw null;
            }
            youTubePlayerView2.wrapContent();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VideoItem videoItem;
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_watch, (ViewGroup) null, false);
        // missingId is updated before each lookup, so when a lookup returns null, the exception
        // message names that view. Example: if back_button is found but close_button is not, the
        // message names close_button.
        int missingId = R.id.back_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.back_button);
        if (materialButton != null) {
            missingId = R.id.close_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.close_button);
            if (materialButton2 != null) {
                missingId = R.id.disc_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.disc_image);
                if (imageView2 != null) {
                    missingId = R.id.key_slider;
                    Slider slider = (Slider) ViewBindings.findChildViewById(viewInflate, R.id.key_slider);
                    if (slider != null) {
                        missingId = R.id.volume_slider;
                        Slider slider2 = (Slider) ViewBindings.findChildViewById(viewInflate, R.id.volume_slider);
                        if (slider2 != null) {
                            missingId = R.id.controls_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.controls_layout);
                            if (linearLayout != null) {
                                missingId = R.id.play_pause_image;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.play_pause_image);
                                if (imageView3 != null) {
                                    missingId = R.id.seek_slider;
                                    Slider slider3 = (Slider) ViewBindings.findChildViewById(viewInflate, R.id.seek_slider);
                                    if (slider3 != null) {
                                        missingId = R.id.sing_button;
                                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.sing_button);
                                        if (materialButton3 != null) {
                                            missingId = R.id.watch_title_text;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.watch_title_text);
                                            if (textView != null) {
                                                missingId = R.id.marker_text;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.marker_text);
                                                if (textView2 != null) {
                                                    missingId = R.id.channel_text;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.channel_text);
                                                    if (textView3 != null) {
                                                        missingId = R.id.time_text;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.time_text);
                                                        if (textView4 != null) {
                                                            missingId = R.id.youtube_player_view;
                                                            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(viewInflate, R.id.youtube_player_view);
                                                            if (youTubePlayerView != null) {
                                                                ConstraintLayout root = (ConstraintLayout) viewInflate;
                                                                WatchActivityBinding binding = new WatchActivityBinding(root, materialButton, materialButton2, imageView2, slider, slider2, imageView3, slider3, materialButton3, textView, textView2, textView4, youTubePlayerView);
                                                                this.binding = binding;
                                                                setContentView(root);
                                                                // From API 33 the CompatUtils helper is tried first,
                                                                // and any exception falls back to the untyped
                                                                // getParcelableExtra, which older versions use
                                                                // directly.
                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                    try {
                                                                        videoItem = (VideoItem) CompatUtils.getVideoItem(getIntent());
                                                                    } catch (Exception e) {
                                                                        videoItem = (VideoItem) getIntent().getParcelableExtra("videoItem");
                                                                    }
                                                                } else {
                                                                    videoItem = (VideoItem) getIntent().getParcelableExtra("videoItem");
                                                                }
                                                                // With no extra, App.pendingSong is used; if that is
                                                                // null too, the first guarded read of currentRecord
                                                                // below throws.
                                                                if (videoItem == null) {
                                                                    videoItem = App.pendingSong;
                                                                }
                                                                this.currentRecord = videoItem;
                                                                // When opened with fromPlay set to true, the sing
                                                                // button is made INVISIBLE (4): hidden, but still
                                                                // taking its space in the layout.
                                                                if (getIntent().getBooleanExtra("fromPlay", false)) {
                                                                    WatchActivityBinding binding2 = this.binding;
                                                                    if (binding2 == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding2.singButton.setVisibility(4);
                                                                }

                                                                WatchActivityBinding binding3 = this.binding;
                                                                if (binding3 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                float speed = App.speedRatio;
                                                                // A negative speedRatio is replaced by
                                                                // App.targetFps, while zero or more is used as it
                                                                // is. Example: a speedRatio of -1 and a targetFps of
                                                                // 30 put 30 on the volume slider.
                                                                float sliderValue = speed >= 0.0f ? speed : App.targetFps;
                                                                binding3.volumeSlider.setValue(sliderValue);

                                                                WatchActivityBinding binding4 = this.binding;
                                                                if (binding4 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                VideoItem videoItem2 = this.currentRecord;
                                                                if (videoItem2 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
                                                                    throw null;
                                                                }
                                                                binding4.titleText.setText(videoItem2.title);
                                                                VideoItem videoItem3 = this.currentRecord;
                                                                if (videoItem3 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
                                                                    throw null;
                                                                }
                                                                String str = videoItem3.fileName;
                                                                // The marker is VISIBLE (0) only when the character
                                                                // right before the last dot is x, and GONE (8)
                                                                // otherwise. Examples: song_x.wav shows it and
                                                                // song.wav hides it. .wav has an empty prefix, so it
                                                                // hides it too. A name with no dot leaves the
                                                                // visibility as the layout set it.
                                                                int index = kotlin.text.StringsKt.lastIndexOf(str, '.', kotlin.text.StringsKt.getLastIndex(str), false);
                                                                if (index != -1) {
                                                                    String prefix = str.substring(0, index);
                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                                                                    Character lastChar;
                                                                    if (prefix.length() == 0) {
                                                                        lastChar = null;
                                                                    } else {
                                                                        lastChar = Character.valueOf(prefix.charAt(prefix.length() - 1));
                                                                    }
                                                                    if (lastChar == null || lastChar.charValue() != 'x') {
                                                                        WatchActivityBinding binding5 = this.binding;
                                                                        if (binding5 != null) {
                                                                            binding5.markerText.setVisibility(8);
                                                                        } else {
                                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        WatchActivityBinding binding6 = this.binding;
                                                                        if (binding6 != null) {
                                                                            binding6.markerText.setVisibility(0);
                                                                        } else {
                                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }

                                                                VideoItem videoItem4 = this.currentRecord;
                                                                if (videoItem4 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
                                                                    throw null;
                                                                }
                                                                this.currentVideoId = videoItem4.videoId;

                                                                StatusViewModel viewModel = getViewModel();
                                                                VideoItem videoItem5 = this.currentRecord;
                                                                if (videoItem5 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
                                                                    throw null;
                                                                }
                                                                String recordFileName = videoItem5.fileName;
                                                                // Runs on the view model's scope with the IO
                                                                // dispatcher, so it outlives a configuration change
                                                                // of this activity and is cancelled only when the
                                                                // view model is cleared.
                                                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateLastPlayedTask(viewModel, recordFileName, null));
                                                                try {
                                                                    // Example: a.b.1500.wav splits into a, b, 1500 and
                                                                    // wav, so 1500 is stored. a.wav has only two fields,
                                                                    // so get(2) throws, and the empty catch absorbs
                                                                    // that.
                                                                    StatusViewModel viewModel2 = getViewModel();
                                                                    VideoItem videoItem6 = this.currentRecord;
                                                                    if (videoItem6 == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
                                                                        throw null;
                                                                    }
                                                                    // The third dot-separated field of the file name is
                                                                    // parsed as the state; names with fewer than three
                                                                    // fields or a field that is not numeric leave the
                                                                    // state unchanged.
                                                                    // (This state is the take's start offset in the video, in
                                                                    // ms, which the view model keeps as startTime.)
                                                                    viewModel2.startTime = Integer.parseInt(kotlin.text.StringsKt.split(videoItem6.fileName, new String[]{"."}, false, 0).get(2));
                                                                } catch (Exception ignored) {
                                                                }

                                                                getViewModel();
                                                                getViewModel();

                                                                // The field is null on each newly built activity, so
                                                                // every onCreate sets up its own player view once.
                                                                if (this.youTubePlayerView == null) {
                                                                    WatchActivityBinding binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    this.youTubePlayerView = (YouTubePlayerView) binding7.youTubePlayerView;
                                                                    // Only the WebViews already inside the player view
                                                                    // at this moment are painted black.
                                                                    blackenWebViews(this.youTubePlayerView);
                                                                    Configuration configuration = getResources().getConfiguration();
                                                                    // Matches the initial size to the current
                                                                    // orientation; later changes go through
                                                                    // onConfigurationChanged, which also handles
                                                                    // portrait.
                                                                    if (configuration.orientation == 2) {
                                                                        YouTubePlayerView youTubePlayerView2 = this.youTubePlayerView;
                                                                        if (youTubePlayerView2 == null) {
                                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                                                                            throw null;
                                                                        }
                                                                        youTubePlayerView2.matchParent();
                                                                    }

                                                                    YouTubePlayerView youTubePlayerView3 = this.youTubePlayerView;
                                                                    if (youTubePlayerView3 == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                                                                        throw null;
                                                                    }
                                                                    // As a lifecycle observer, the player view follows
                                                                    // this activity's lifecycle events without further
                                                                    // calls from here.
                                                                    getLifecycle().addObserver(youTubePlayerView3);

                                                                    PlayerListener playerListener = new PlayerListener(2, this);

                                                                    // Hide the YouTube player's own controls.
                                                                    IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
                                                                    optionsBuilder.controls(0);
                                                                    IFramePlayerOptions playerOptions = optionsBuilder.build();

                                                                    YouTubePlayerView youTubePlayerView4 = this.youTubePlayerView;
                                                                    if (youTubePlayerView4 == null) {
                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerView");
                                                                        throw null;
                                                                    }
                                                                    // Manual initialization with the option set built
                                                                    // above and with the listener, which was given this
                                                                    // activity and 2.
                                                                    youTubePlayerView4.initialize(playerListener, playerOptions);
                                                                }

                                                                // The seek slider gets change listener 0 and touch
                                                                // listener 0, and the volume slider gets change
                                                                // listener 1 and touch listener 1. The key slider
                                                                // gets only touch listener 2. The play, sing, back
                                                                // and close buttons get click listeners 1 to 4, and
                                                                // click listener 0 belongs to the dialog's cancel
                                                                // button.
                                                                SliderValueListener sliderValueListener = new SliderValueListener(this, 0);
                                                                WatchActivityBinding binding8 = this.binding;
                                                                if (binding8 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding8.seekSlider.addOnChangeListener(sliderValueListener);

                                                                WatchActivityHolder watchActivityHolder = new WatchActivityHolder(this, 0);
                                                                WatchActivityBinding binding9 = this.binding;
                                                                if (binding9 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding9.seekSlider.addOnSliderTouchListener(watchActivityHolder);

                                                                SliderValueListener sliderValueListener2 = new SliderValueListener(this, 1);
                                                                WatchActivityBinding binding10 = this.binding;
                                                                if (binding10 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding10.volumeSlider.addOnChangeListener(sliderValueListener2);

                                                                WatchActivityHolder watchActivityHolder2 = new WatchActivityHolder(this, 1);
                                                                WatchActivityBinding binding11 = this.binding;
                                                                if (binding11 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding11.volumeSlider.addOnSliderTouchListener(watchActivityHolder2);

                                                                WatchActivityHolder watchActivityHolder3 = new WatchActivityHolder(this, 2);
                                                                WatchActivityBinding binding12 = this.binding;
                                                                if (binding12 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding12.keySlider.addOnSliderTouchListener(watchActivityHolder3);

                                                                WatchClickListener clickListener = new WatchClickListener(this, 1);
                                                                WatchActivityBinding binding13 = this.binding;
                                                                if (binding13 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding13.playButton.setOnClickListener(clickListener);

                                                                WatchClickListener clickListener2 = new WatchClickListener(this, 2);
                                                                WatchActivityBinding binding14 = this.binding;
                                                                if (binding14 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding14.singButton.setOnClickListener(clickListener2);

                                                                WatchClickListener clickListener3 = new WatchClickListener(this, 3);
                                                                WatchActivityBinding binding15 = this.binding;
                                                                if (binding15 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding15.backButton.setOnClickListener(clickListener3);

                                                                WatchClickListener clickListener4 = new WatchClickListener(this, 4);
                                                                WatchActivityBinding binding16 = this.binding;
                                                                if (binding16 == null) {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                binding16.closeButton.setOnClickListener(clickListener4);

                                                                // The first ad request is made here; onResume
                                                                // repeats it only while interstitialAd is still
                                                                // null.
                                                                loadInterstitialAd(this);

                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; getResourceName turns
        // missingId into the full resource name for the message.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Pauses the native player on every pause, whether or not a conversion is running.
        nPlayerPause();
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // 0 is the id FFmpegKit's own cancel-all passes, so every running session is
            // cancelled, not just this one.
            FFmpegKitConfig.nativeFFmpegCancel(0L);
            // Dismissed here rather than in the completion callback, which for this kind of cancel
            // returns before it touches the dialog.
            dismissLoadingDialog();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // App.debugMode is reset to false on every resume.
        if (App.debugMode) {
            App.debugMode = false;
        }

        if (skipNextResume) {
            skipNextResume = false;
            // Right after onStart this returns at once, which also skips the ad reload below.
            return;
        }

        VideoItem record = currentRecord;
        if (record == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
            throw null;
        }
        File audioFile = MediaFiles.fileFor(record.fileName);
        // areEqual compares the two File objects by path. Example: after a pause that did not
        // reach onStop, a record file differing from currentWavFile becomes currentWavFile and is
        // converted or opened. A running conversion blocks this even when the files differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(audioFile, currentWavFile) && !isConverting) {
            currentWavFile = audioFile;
            convertWavAndPlay(audioFile);
        }

        // A new ad is requested only while none is held.
        if (interstitialAd == null) {
            loadInterstitialAd(this);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        skipNextResume = true;
        nNewPlayerE();
        VideoItem record = currentRecord;
        if (record == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentRecord");
            throw null;
        }
        File audioFile = MediaFiles.fileFor(record.fileName);
        currentWavFile = audioFile;
        convertWavAndPlay(audioFile);
    }

    @Override
    public final void onStop() {
        super.onStop();
        nDeletePlayerE();
        isConverting = false;
    }
}
