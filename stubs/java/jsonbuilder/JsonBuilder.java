// R8's name for the YouTube player library's IFramePlayerOptions.Builder (its JSON of player vars).
package jsonbuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {
    public final Object json = new JSONObject();

    public JsonBuilder(int kind) {}

    public void put(String name, int value) {
        try { ((JSONObject) json).put(name, value); } catch (JSONException e) { throw new RuntimeException(e); }
    }
}
