package app.karaoke.coroutines;

import androidx.lifecycle.ViewModel;

import com.garlaza.karaokepro.database.KaraokeRepository;

import app.history.VideoItem;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Holds recording and player state that outlives configuration changes; the string defaults avoid
 * null checks on name, tag and fileName.
 */
public final class RecordingViewModel extends ViewModel {
    public final KaraokeRepository repository;
    public long startTime;
    public SongInfo song;
    public boolean isReady;
    public boolean isStopped;
    public boolean isPaused;
    public boolean isConverting;
    public boolean isSaved;
    public boolean isRetry;
    public boolean isRecording;
    public String name = "";
    public RecordingState recordingState = RecordingState.UNKNOWN;
    public PlayerState playerState = PlayerState.UNKNOWN;
    public final VocalMonitorSettings vocalMonitor;
    public long elapsed;
    public String tag = "x";
    public int retryCount;
    public String fileName = "";
    public VideoItem ytItemView;

    public RecordingViewModel() {
        VocalMonitorSettings vocalMonitorSettings = new VocalMonitorSettings();
        vocalMonitorSettings.enable = true;
        vocalMonitorSettings.auto = true;
        this.vocalMonitor = vocalMonitorSettings;
        // Creation fails if the repository singleton is not set up yet, so it must be initialised
        // before the first view model.
        KaraokeRepository karaokeRepository = KaraokeRepository.instance;
        if (karaokeRepository != null) {
            this.repository = karaokeRepository;
            return;
        }
        throw new IllegalStateException("KaraokeRepository must be initialized");
    }

    /**
     * Throws when it is read before being assigned, instead of returning null.
     */
    public final VideoItem getYtItemView() {
        VideoItem videoItem = this.ytItemView;
        if (videoItem != null) {
            return videoItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ytItemView");
        throw null;
    }

    // The sing screen's state beside the fields above.
    public boolean headphonesConnected;
    public boolean headphoneHintShown;
    public boolean fromSharedLink;
    public boolean receiverRegistered;
    public boolean isSyncing;
    public boolean isFirstTick;
    public String lastRecordedVideoId = "";
    public String statusMessage = "";
    public String pendingText = "";
    public Runnable recordTimer;
    public long recordedMillis;
    // Takes of the current video, counted when the video is fetched.
    public int recordCount;

    /** The recording state, also read as state and recordState. */
    public final RecordingState getState() { return recordingState; }

    public final void setState(RecordingState value) { recordingState = value; }

    public final RecordingState getRecordState() { return recordingState; }

    public final void setRecordState(RecordingState value) { recordingState = value; }

    /** The video on screen, also read as ytItemView. */
    public final VideoItem getVideoItem() { return getYtItemView(); }

    public final void setVideoItem(VideoItem value) { ytItemView = value; }

    public final VideoItem currentVideo() { return getYtItemView(); }

    public final VideoItem getCurrentVideo() { return getYtItemView(); }

    /** The mic switch (enable) and live output (auto) of the vocal monitor. */
    public final VocalMonitorSettings getMicState() { return vocalMonitor; }

    /** The take's output mode in its file name: "0" with headphones, "x" without. */
    public final String getRecordType() { return tag; }

    public final void setRecordType(String value) { tag = value; }

    public final String getOutputMode() { return tag; }

    public final void setOutputMode(String value) { tag = value; }

    public final int getRecordingCount() { return recordCount; }

    /** The first take after launch shows no ad; later ones may (isRecording keeps the flag). */
    public final boolean getFirstRecordingDone() { return isRecording; }

    public final void setFirstRecordingDone(boolean value) { isRecording = value; }

    /** The takes of the video, newest first (run on a worker thread). */
    public final java.util.List<app.history.VideoRecord> loadRecords(VideoItem videoItem) {
        return play.PlayRecords.recordsOf(repository, videoItem.videoId);
    }

    /** Deletes every take of the video: its Record rows and its files (run on a worker thread). */
    public final void deleteRecordsOfVideo(String videoId) {
        play.PlayRecords.deleteRecordsOf(repository, videoId);
    }
}
