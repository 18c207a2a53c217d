package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The watch screen's binding under the name WatchActivity imports; see common.WatchActivityBinding. */
public class WatchActivityBinding extends common.WatchActivityBinding {

    public WatchActivityBinding(ConstraintLayout root, MaterialButton backButton, MaterialButton closeButton,
            ImageView discImage, Slider keySlider, Slider speedSlider, ImageView optionsImage, Slider seekSlider,
            MaterialButton singButton, TextView titleText, TextView markerText, TextView timeText,
            YouTubePlayerView youTubePlayerView) {
        super(root, backButton, closeButton, discImage, keySlider, speedSlider, optionsImage, seekSlider, singButton,
                titleText, markerText, timeText, youTubePlayerView);
    }
}
