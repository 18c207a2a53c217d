// Stand-in for a Material/player-controls internal that R8 merged into ViewClickListener's
// kinds; no caller passes it, so only the members that listener names are here.
package overlay;

public class ControlsOverlay {
    public final Settings settings = new Settings();

    public void hide() {
    }

    public static class Settings {
        public boolean enabled;
    }
}
