/*
 * Checked-change listener whose kind picks the target. Kind 0 reports a VocalMonitorFragment's
 * switch changes to its host, gated by the fragment's ignoreToggle flag; other kinds pass the
 * change on to the listener held as owner.
 */
package app.karaoke.coroutines;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.garlaza.karaokepro.PlayActivity;

public final class VocalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * A VocalMonitorFragment for kind 0, otherwise an OnCheckedChangeListener or null.
     */
    public final Object owner;

    public VocalSwitchListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                VocalMonitorFragment vocalMonitorFragment = (VocalMonitorFragment) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vocalMonitorFragment, "this$0");
                // Reports only when ignoreToggle is true. Changes made by setVocalState$default
                // arrive with it false and are not reported.
                if (vocalMonitorFragment.ignoreToggle) {
                    VocalMonitorListener listener = vocalMonitorFragment.monitorListener;
                    // The second argument is null here, while MicVolumeListener passes the slider
                    // value.
                    if (listener != null) {
                        ((PlayActivity) listener).onVocalMonitorChanged(z, null);
                    }
                }
                // Set again after every change, reported or not, so the next user toggle is
                // reported.
                vocalMonitorFragment.ignoreToggle = true;
                return;
            default:
                // Other kinds relay to the listener given as owner (no caller of the app passes one).
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) this.owner;
                // With a null owner the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
