// R8's name for the YouTube player library's IFramePlayerOptions: its player vars hand on to the real Builder.
package playeroptions

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import org.json.JSONObject

class PlayerOptions(val json: JSONObject) {
    fun toIFrameOptions(): IFramePlayerOptions = IFramePlayerOptions.Builder().controls(json.optInt("controls", 1)).build()
}
