package app.karaoke.coroutines;

import com.garlaza.karaokepro.PlayActivity;

/**
 * Lazy supplier for the play activity; kind selects which object is produced.
 */
public final class PlayActivityProvider extends s4.h_2 implements r4.a_2 {
    public final int kind;
    public final PlayActivity activity;

    public PlayActivityProvider(PlayActivity playActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = playActivity;
    }

    @Override // r4.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                return new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity);
            case 1:
                return new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity);
            case 2:
                return this.activity.i();
            case 3:
                return this.activity.d();
            case 4:
                return this.activity.c();
            // Kinds 0, 1 and unlisted kinds all build a new BottomSheetDialog per call.
            default:
                return new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity);
        }
    }
}
