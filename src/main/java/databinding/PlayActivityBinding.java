/*
 * Builds the sing screen's binding. bind looks up fifteen views by id and passes them in a single
 * constructor call, and the constructor spreads them over twenty-three public final fields,
 * several of which hold the same view. Unlike the main screen's binding, nothing here checks the
 * lookups: a view the layout lacks leaves its fields null instead of throwing. inflate adds the
 * root to the parent by hand, as the other bindings do.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;


/**
 * View binding of the sing screen (layout activity_play). Some views are reached under two names:
 * the favourite button is also sourceButton, the play/pause button also helpButton, the status
 * text also recordStatusText, the takes button also secondaryButton, the replay button also
 * tertiaryButton and resetButton, the root also coordinator and rootLayout.
 */
public class PlayActivityBinding {
    /**
     * rootView, coordinator and rootLayout are assigned the same reference, so any of the three
     * gives the layout's root.
     */
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinator;
    public final CoordinatorLayout rootLayout;
    public final MaterialButton effectButton;
    public final MaterialButton helpButton;
    public final MaterialButton playButton;
    public final Button monitorButton;
    public final MaterialButton micButton;
    public final Button settingsButton;
    public final Button sourceButton;
    public final Button favoriteButton;
    public final Slider volumeSlider;
    public final MaterialButton recordButton;
    public final MaterialButton recordingsButton;
    public final MaterialButton secondaryButton;
    public final TextView recordStatusText;
    public final TextView statusText;
    public final MaterialButton replayButton;
    public final MaterialButton tertiaryButton;
    public final MaterialButton resetButton;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final YouTubePlayerView playerView;

    /**
     * Every parameter goes to at least one field. Aliased fields share one object, so for example
     * playButton == helpButton and resetButton == tertiaryButton == replayButton.
     */
    public PlayActivityBinding(CoordinatorLayout rootView, MaterialButton effectButton, Button helpButton, Button monitorButton, MaterialButton micButton, Button settingsButton, Button sourceButton, Slider volumeSlider, MaterialButton recordButton, MaterialButton recordingsButton, TextView recordStatusText, MaterialButton replayButton, TextView titleText, Toolbar toolbar, YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.coordinator = rootView;
        this.rootLayout = rootView;
        this.effectButton = effectButton;
        // The parameter is typed Button but stored as MaterialButton. A plain Button at that id
        // throws ClassCastException here, while null passes the cast and leaves both fields null.
        this.helpButton = (MaterialButton) helpButton;
        this.playButton = (MaterialButton) helpButton;
        this.monitorButton = monitorButton;
        this.micButton = micButton;
        this.settingsButton = settingsButton;
        this.sourceButton = sourceButton;
        // The same Button is stored under both names, so a listener set through one name is seen
        // through the other.
        this.favoriteButton = sourceButton;
        this.volumeSlider = volumeSlider;
        this.recordButton = recordButton;
        this.recordingsButton = recordingsButton;
        // secondaryButton is the recordingsButton view; it is a second name for the same view, not
        // a separate button.
        this.secondaryButton = recordingsButton;
        this.recordStatusText = recordStatusText;
        // statusText and recordStatusText are one TextView, so text written through either name
        // replaces the other.
        this.statusText = recordStatusText;
        this.replayButton = replayButton;
        // tertiaryButton and resetButton both point at the replay button.
        this.tertiaryButton = replayButton;
        this.resetButton = replayButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.playerView = playerView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static PlayActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(com.garlaza.karaokepro.R.layout.activity_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayActivityBinding bind(View root) {
        // The lookups are matched to the constructor only by position, so swapping two lines
        // silently rebinds fields. Each findViewById result is cast to its parameter's type, so a
        // view of the wrong class throws ClassCastException, while a missing id gives null. The
        // root must be a CoordinatorLayout.
        return new PlayActivityBinding((CoordinatorLayout) root,
                root.findViewById(com.garlaza.karaokepro.R.id.btn_leave_selection),
                root.findViewById(com.garlaza.karaokepro.R.id.button_play),
                root.findViewById(com.garlaza.karaokepro.R.id.button_effect),
                root.findViewById(com.garlaza.karaokepro.R.id.button_mic),
                root.findViewById(com.garlaza.karaokepro.R.id.button_rotate),
                root.findViewById(com.garlaza.karaokepro.R.id.favorite_button),
                root.findViewById(com.garlaza.karaokepro.R.id.volume_slider),
                root.findViewById(com.garlaza.karaokepro.R.id.record_button),
                root.findViewById(com.garlaza.karaokepro.R.id.record_list_button),
                root.findViewById(com.garlaza.karaokepro.R.id.record_status_text),
                root.findViewById(com.garlaza.karaokepro.R.id.replay_button),
                root.findViewById(com.garlaza.karaokepro.R.id.title_text),
                root.findViewById(com.garlaza.karaokepro.R.id.toolbar),
                root.findViewById(com.garlaza.karaokepro.R.id.youtube_player_view));
    }
}
