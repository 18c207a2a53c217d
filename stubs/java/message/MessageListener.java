// Stand-in for an internal class of an AndroidX library merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package message;

import java.io.Serializable;

public interface MessageListener {
    void onMessage(int code, Serializable serializable);
}
