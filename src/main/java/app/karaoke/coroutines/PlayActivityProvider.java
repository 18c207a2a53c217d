/*
 * Zero-argument function that supplies objects tied to a PlayActivity. Kinds 2, 3 and 4 return the
 * results of the activity's i(), d() and c() on each call; every other kind builds a new bottom
 * sheet dialog on the activity.
 */
package app.karaoke.coroutines;

import com.garlaza.karaokepro.PlayActivity;

public final class PlayActivityProvider extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final PlayActivity activity;

    public PlayActivityProvider(PlayActivity playActivity, int i) {
        // 0 is the arity passed to the lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.activity = playActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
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
