package app.karaoke.coroutines;

import com.garlaza.karaokepro.database.KaraokeRepository;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Holds the player state, starting at UNKNOWN, and an index alongside the repository.
 */
public final class StatusViewModel extends androidx.lifecycle.ViewModel {

    public int index;

    public PlayerState state = PlayerState.UNKNOWN;

    public final KaraokeRepository repository;

    public StatusViewModel() {
        KaraokeRepository karaokeRepository = KaraokeRepository.instance;
        // Fails fast if the repository has not been set up before this view model is created.
        if (karaokeRepository == null) {
            throw new IllegalStateException("KaraokeRepository must be initialized");
        }
        this.repository = karaokeRepository;
    }

    /** The watch player's state as the player listener last reported it. */
    public PlayerState playerState = PlayerState.UNKNOWN;

    /** Where the take starts in the video, in ms (parsed from the take's file name). */
    public int startTime;

    /** The take's start offset under the name the player listener reads. */
    public final int getStartMillis() { return startTime; }

    public final void setStartMillis(int value) { startTime = value; }

}
