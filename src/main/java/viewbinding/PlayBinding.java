package viewbinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The sing screen's binding (PlayActivityBinding) under the name PlayActivity builds it. */
public class PlayBinding extends databinding.PlayBinding {
    public PlayBinding(CoordinatorLayout rootView, MaterialButton effectButton, Button helpButton, Button monitorButton, MaterialButton micButton, Button settingsButton, Button sourceButton, Slider volumeSlider, MaterialButton recordButton, MaterialButton recordingsButton, TextView recordStatusText, MaterialButton replayButton, TextView titleText, Toolbar toolbar, YouTubePlayerView playerView) {
        super(rootView, effectButton, helpButton, monitorButton, micButton, settingsButton, sourceButton, volumeSlider, recordButton, recordingsButton, recordStatusText, replayButton, titleText, toolbar, playerView);
    }
}
