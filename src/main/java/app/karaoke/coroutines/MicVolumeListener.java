/*
 * Handles moves of the mic volume slider in the vocal monitor sheet. With a headset connected, it
 * stores the value in the FloatRef it shares with the fragment, reports it to the PlayActivity
 * through onVocalMonitorChanged, and saves it under current_mic_volume in shared preferences.
 * Without a headset, a drag is undone: the slider returns to the last accepted value and the note
 * panel appears until tapped.
 */
package app.karaoke.coroutines;

import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.PlayActivity;

public final class MicVolumeListener implements Slider.OnChangeListener {
    /**
     * Last value accepted while a headset was connected. The fragment seeds it from the saved
     * preference, and it is where the slider goes back to when a drag is refused.
     */
    public final kotlin.jvm.internal.Ref.FloatRef volumeHolder;
    public final VocalMonitorFragment owner;

    public MicVolumeListener(kotlin.jvm.internal.Ref.FloatRef volumeHolder, VocalMonitorFragment vocalMonitorFragment) {
        this.volumeHolder = volumeHolder;
        this.owner = vocalMonitorFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float f, boolean z) {
        kotlin.jvm.internal.Ref.FloatRef volumeHolder = this.volumeHolder;
        VocalMonitorFragment vocalMonitorFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vocalMonitorFragment, "this$0");
        // z is the slider's fromUser flag: true for a drag, false for changes made with setValue.
        if (z) {
            if (app.karaoke.utils.Utils.isHeadsetConnected()) {
                volumeHolder.element = f;
                VocalMonitorListener listener = vocalMonitorFragment.monitorListener;
                // The user path passes false as the first argument; the programmatic path below
                // passes true.
                if (listener != null) {
                    ((PlayActivity) listener).onVocalMonitorChanged(false, Float.valueOf(f));
                }
                PlaylistSyncer playlistSyncer = App.preferenceHelper;
                // apply() writes the preference asynchronously; the fragment reads it back the
                // next time its view is created.
                PlaylistSyncer.getSharedPrefs().edit().putFloat("current_mic_volume", f).apply();
                return;
            }
            Slider slider2 = vocalMonitorFragment.micVolumeSlide;
            if (slider2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("micVolumeSlide");
                throw null;
            }
            // This setValue fires the listener again with fromUser false. With no headset that
            // second call changes nothing, so the restore does not loop.
            slider2.setValue(volumeHolder.element);
            LinearLayout linearLayout = vocalMonitorFragment.groupNote;
            if (linearLayout == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
                throw null;
            }
            // 0 is View.VISIBLE, which reveals the note panel.
            linearLayout.setVisibility(0);
            LinearLayout linearLayout2 = vocalMonitorFragment.groupNote;
            if (linearLayout2 != null) {
                // Replaces the panel's earlier click handler with kind 1, which likewise hides it
                // on tap.
                linearLayout2.setOnClickListener(new HideNoteClickListener(vocalMonitorFragment, 1));
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
                throw null;
            }
        }
        // Programmatic changes are stored and reported only with a headset connected; without one
        // they are dropped and nothing is restored.
        if (app.karaoke.utils.Utils.isHeadsetConnected()) {
            volumeHolder.element = f;
            VocalMonitorListener listener2 = vocalMonitorFragment.monitorListener;
            if (listener2 != null) {
                ((PlayActivity) listener2).onVocalMonitorChanged(true, Float.valueOf(f));
            }
            PlaylistSyncer playlistSyncer2 = App.preferenceHelper;
            PlaylistSyncer.getSharedPrefs().edit().putFloat("current_mic_volume", f).apply();
        }
    }
}
