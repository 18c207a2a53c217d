/*
 * Builds the watch screen's binding from the activity_watch layout: inflate creates the view tree
 * and bind finds the twelve child views under its root by id, in a fixed order. The lookup stops
 * at the first id that finds nothing and throws a NullPointerException that names that id. A
 * binding therefore exists only when every view was found, and callers then read the public fields
 * or getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * View binding of the watch screen (layout activity_watch), in the form of a generated one:
 * playButton is the play/pause image, volumeSlider the volume slider, seekSlider the position
 * slider, timeText the time label. singButton opens the karaoke screen for the song.
 */
public class WatchActivityBinding {
    /**
     * The layout's top view, cast in bind, so that layout must have a ConstraintLayout at its top
     * or the cast throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton closeButton;
    public final ImageView discImage;
    public final Slider keySlider;
    public final Slider volumeSlider;
    public final ImageView playButton;
    public final Slider seekSlider;
    public final MaterialButton singButton;
    public final TextView titleText;
    public final TextView markerText;
    public final TextView timeText;
    public final YouTubePlayerView youTubePlayerView;

    /**
     * Stores the views as given without checking them, so only bind guarantees that none of them
     * is null.
     */
    public WatchActivityBinding(ConstraintLayout root, MaterialButton backButton, MaterialButton closeButton,
            ImageView discImage, Slider keySlider, Slider volumeSlider, ImageView playButton, Slider seekSlider,
            MaterialButton singButton, TextView titleText, TextView markerText, TextView timeText,
            YouTubePlayerView youTubePlayerView) {
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.discImage = discImage;
        this.keySlider = keySlider;
        this.volumeSlider = volumeSlider;
        this.playButton = playButton;
        this.seekSlider = seekSlider;
        this.singButton = singButton;
        this.titleText = titleText;
        this.markerText = markerText;
        this.timeText = timeText;
        this.youTubePlayerView = youTubePlayerView;
    }

    /**
     * Returns the same object as the root field, the view that holds every other bound view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no parent to build layout params from, so the layout's own
     * top-level layout_ attributes are dropped.
     */
    public static WatchActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws. Passing a parent without
     * attaching still lets the inflater give the root layout params from that parent.
     */
    public static WatchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's root and not the
        // parent, and bind gets the view it expects. Attaching is done by hand on the next line.
        View root = inflater.inflate(com.garlaza.karaokepro.R.layout.activity_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check. id is set before each
     * findViewById, so when a lookup fails, id still holds the id that failed. For example, with
     * close_button absent, the throw reports the resource name of close_button.
     */
    public static WatchActivityBinding bind(View root) {
        int id = com.garlaza.karaokepro.R.id.back_button;
        // findViewById searches root and all of its descendants, so a view found anywhere in the
        // tree counts.
        MaterialButton backButton = root.findViewById(id);
        if (backButton != null) {
            id = com.garlaza.karaokepro.R.id.close_button;
            MaterialButton closeButton = root.findViewById(id);
            if (closeButton != null) {
                id = com.garlaza.karaokepro.R.id.disc_image;
                ImageView discImage = root.findViewById(id);
                if (discImage != null) {
                    id = com.garlaza.karaokepro.R.id.key_slider;
                    Slider keySlider = root.findViewById(id);
                    if (keySlider != null) {
                        id = com.garlaza.karaokepro.R.id.volume_slider;
                        Slider volumeSlider = root.findViewById(id);
                        if (volumeSlider != null) {
                            id = com.garlaza.karaokepro.R.id.play_pause_image;
                            ImageView playButton = root.findViewById(id);
                            if (playButton != null) {
                                id = com.garlaza.karaokepro.R.id.seek_slider;
                                Slider seekSlider = root.findViewById(id);
                                if (seekSlider != null) {
                                    id = com.garlaza.karaokepro.R.id.sing_button;
                                    MaterialButton singButton = root.findViewById(id);
                                    if (singButton != null) {
                                        id = com.garlaza.karaokepro.R.id.watch_title_text;
                                        TextView titleText = root.findViewById(id);
                                        if (titleText != null) {
                                            id = com.garlaza.karaokepro.R.id.marker_text;
                                            TextView markerText = root.findViewById(id);
                                            if (markerText != null) {
                                                id = com.garlaza.karaokepro.R.id.time_text;
                                                TextView timeText = root.findViewById(id);
                                                if (timeText != null) {
                                                    id = com.garlaza.karaokepro.R.id.youtube_player_view;
                                                    YouTubePlayerView youTubePlayerView = root.findViewById(id);
                                                    if (youTubePlayerView != null) {
                                                        return new WatchActivityBinding((ConstraintLayout) root,
                                                                backButton, closeButton, discImage, keySlider, volumeSlider,
                                                                playButton, seekSlider, singButton, titleText, markerText,
                                                                timeText, youTubePlayerView);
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
        // Reached only after a lookup returned null. getResourceName gives the
        // "package:type/entry" form of the failed id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
