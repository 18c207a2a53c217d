// Stand-in for an internal class of the Google Mobile Ads SDK merged into the app's classes by R8; it only
// lets the app's dead library branches compile.
package audio;

public class FocusTracker {
    public Object manager;
    public int state;

    public void update() {
    }

    public boolean isActive() {
        return false;
    }

    public void stop() {
    }
}
