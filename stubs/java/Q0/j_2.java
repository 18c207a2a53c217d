// R8's name (kind 19) for android-youtube-player's IFramePlayerOptions.Builder: collects the
// player options in its JSONObject o; U3.a_2 builds the library's options from it.
package Q0;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    public final Object o;

    public j_2(int kind) { this.o = new JSONObject(); }

    public final void q(String name, int value) { try { ((JSONObject) o).put(name, value); } catch (JSONException e) { throw new IllegalArgumentException(e); } }
}
