// R8's name for android-youtube-player's IFramePlayerOptions: hands the collected options on to
// the library's builder; options is the library's object.
package U3;

import org.json.JSONObject;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

public final class a_2 {
    public final IFramePlayerOptions options;

    public a_2(JSONObject json) { options = new IFramePlayerOptions.Builder().controls(json.optInt("controls", 1)).build(); }
}
