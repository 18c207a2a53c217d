package app.karaoke.coroutines;

import androidx.lifecycle.ViewModel;

import com.garlaza.karaokepro.database.KaraokeRepository;

import app.history.VideoItem;
import kotlin.jvm.internal.Intrinsics;
import player.PlayerState;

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
    public RecordingState state = RecordingState.UNKNOWN;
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
}
