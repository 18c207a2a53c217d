/*
 * Click handler that hides the vocal monitor sheet's note panel. Both kinds do the same thing. The
 * fragment installs kind 0 once its view is created, and MicVolumeListener installs kind 1 after
 * it reveals the note for a refused slider move.
 */
package app.karaoke.coroutines;

import android.view.View;
import android.widget.LinearLayout;

public final class HideNoteClickListener implements View.OnClickListener {
    public final int kind;
    public final VocalMonitorFragment owner;

    public HideNoteClickListener(VocalMonitorFragment vocalMonitorFragment, int i) {
        this.kind = i;
        this.owner = vocalMonitorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VocalMonitorFragment vocalMonitorFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vocalMonitorFragment, "this$0");
                // groupNote is bound in onCreateView. If it were still unset, the else branch
                // throws UninitializedPropertyAccessException instead of passing null on.
                LinearLayout linearLayout = vocalMonitorFragment.groupNote;
                if (linearLayout != null) {
                    // 8 is View.GONE: the panel stops taking space in the sheet until something
                    // sets it back to VISIBLE (0).
                    linearLayout.setVisibility(8);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
                    throw null;
                }
            default:
                VocalMonitorFragment vocalMonitorFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vocalMonitorFragment2, "this$0");
                LinearLayout linearLayout2 = vocalMonitorFragment2.groupNote;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(8);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
                    throw null;
                }
        }
    }
}
