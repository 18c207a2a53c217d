/*
 * Bottom sheet for vocal monitoring during a song: a switch that turns monitoring on or off, a mic
 * volume slider, and a note panel with a headset icon. The host activity must implement
 * VocalMonitorListener; switch and slider changes reach it through VocalSwitchListener and
 * MicVolumeListener. ignoreToggle decides whether a switch change is reported:
 * setVocalState$default clears it before changing the switch in code, so that change is not
 * reported, and the switch listener sets it again after every change. Views are bound in
 * onCreateView, listeners are attached in onViewCreated, and onResume applies the initial monitor
 * state.
 */
package app.karaoke.coroutines;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.R;

public final class VocalMonitorFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Monitor state given at creation; a sheet recreated through the no-argument constructor
     * starts with false.
     */
    public final boolean initialMonitor;
    /**
     * True means the next switch change is reported to the host. It is cleared just before
     * code-driven switch changes and set again by the switch listener after each change.
     */
    public boolean ignoreToggle;
    /**
     * This and the other view fields stay null until onCreateView binds them; every use checks and
     * throws UninitializedPropertyAccessException rather than using null.
     */
    public LinearLayout groupNote;
    public ImageView imageHeadset;
    /**
     * Set in onAttach. Both listeners skip reporting while it is null.
     */
    public VocalMonitorListener monitorListener;
    public Slider micVolumeSlide;
    public TextView textNote;
    public MaterialSwitch vocalSwitch;

    /** The constructor FragmentManager calls when it recreates the sheet (after a rotation). */
    public VocalMonitorFragment() {
        this(false);
    }

    public VocalMonitorFragment(boolean z) {
        this.initialMonitor = z;
        // Starts as the opposite of initialMonitor. With true, ignoreToggle is false, so the
        // switch-on done in onResume is not reported. With false it is true, and onResume leaves
        // the switch alone.
        this.ignoreToggle = !z;
    }

    @Override // BottomSheetDialogFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement VocalMonitorListener fails at attach time with a
        // RuntimeException, not later at the first change.
        if (activity instanceof VocalMonitorListener) {
            this.monitorListener = (VocalMonitorListener) activity;
            return;
        }
        throw new RuntimeException(activity + " must implement VocalMonitorListener");
    }

    @Override // BottomSheetDialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the fragment machinery adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_vocal_monitor, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.group_note);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.groupNote = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.text_note);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.textNote = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.image_headset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.imageHeadset = (ImageView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.vocal_switch);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.vocalSwitch = (MaterialSwitch) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.mic_volume_slide);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.micVolumeSlide = (Slider) findViewById5;
        return inflate;
    }

    @Override // BottomSheetDialogFragment
    public final void onResume() {
        super.onResume();
        // Worked case: created with true, ignoreToggle is false, so setChecked(true) runs. The
        // switch listener does not report it and sets ignoreToggle to true, so later resumes skip
        // this block.
        if (this.initialMonitor && !this.ignoreToggle) {
            MaterialSwitch materialSwitch = this.vocalSwitch;
            if (materialSwitch != null) {
                materialSwitch.setChecked(true);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vocalSwitch");
                throw null;
            }
        }
    }

    @Override // BottomSheetDialogFragment
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        MaterialSwitch materialSwitch = this.vocalSwitch;
        if (materialSwitch == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vocalSwitch");
            throw null;
        }
        // Kind 0 is the branch that reports to monitorListener while honoring ignoreToggle.
        materialSwitch.setOnCheckedChangeListener(new VocalSwitchListener(0, this));
        kotlin.jvm.internal.Ref.FloatRef volumeHolder = new kotlin.jvm.internal.Ref.FloatRef();
        PlaylistSyncer playlistSyncer = App.preferenceHelper;
        // With no saved volume, 1.0 is used.
        volumeHolder.element = PlaylistSyncer.getSharedPrefs().getFloat("current_mic_volume", 1.0f);
        Slider slider = this.micVolumeSlide;
        if (slider == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("micVolumeSlide");
            throw null;
        }
        // The slider is seeded before its change listener is added, so this initial value is
        // neither reported nor saved again.
        slider.setValue(volumeHolder.element);
        Slider slider2 = this.micVolumeSlide;
        if (slider2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("micVolumeSlide");
            throw null;
        }
        // The listener gets the same FloatRef, so refused drags go back to the value set here or
        // to the last one accepted.
        slider2.addOnChangeListener(new MicVolumeListener(volumeHolder, this));
        LinearLayout linearLayout = this.groupNote;
        if (linearLayout != null) {
            // Kind 0 hides the note panel on tap.
            linearLayout.setOnClickListener(new HideNoteClickListener(this, 0));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
            throw null;
        }
    }

    // Bits 2 and 4 of the mask replace the second and third arguments with their defaults.
    public static void setVocalState$default(VocalMonitorFragment vocalMonitorFragment, boolean z, boolean z2, String str, int i) {
        if ((i & 2) != 0) {
            z2 = true;
        }
        if ((i & 4) != 0) {
            str = "";
        }
        // Only the note is null-checked; with mask bit 4 set it is always "".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "note");
        // With z2 false the call changes nothing.
        if (z2) {
            MaterialSwitch materialSwitch = vocalMonitorFragment.vocalSwitch;
            if (materialSwitch == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vocalSwitch");
                throw null;
            }
            // Runs only when the switch would actually change, so a repeated call with the same
            // state leaves the note panel as it was. Example: switch on, z false, note non-empty:
            // the switch turns off without a report, and the panel shows the note and icon.
            if (materialSwitch.isChecked() != z) {
                // Cleared so the switch listener does not report this code-driven change; that
                // listener sets it back to true.
                vocalMonitorFragment.ignoreToggle = false;
                MaterialSwitch materialSwitch2 = vocalMonitorFragment.vocalSwitch;
                if (materialSwitch2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vocalSwitch");
                    throw null;
                }
                materialSwitch2.setChecked(z);
                if (str.length() > 0) {
                    LinearLayout linearLayout = vocalMonitorFragment.groupNote;
                    if (linearLayout == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
                        throw null;
                    }
                    linearLayout.setVisibility(0);
                    TextView textView = vocalMonitorFragment.textNote;
                    if (textView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textNote");
                        throw null;
                    }
                    textView.setText(str);
                    ImageView imageView = vocalMonitorFragment.imageHeadset;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHeadset");
                        throw null;
                    }
                }
                // An empty note hides the panel once the switch has changed.
                LinearLayout linearLayout2 = vocalMonitorFragment.groupNote;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(8);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupNote");
                    throw null;
                }
            }
        }
    }

    /** Shows the sheet (the bottom sheet dialog) under the given tag. */
    public final void showSheet(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** The headset receiver's call: the switch follows the headset, without a note. */
    public final void setVocalState(boolean z, boolean z2) {
        // Mask 4 replaces the note with "". z2 is passed through, so false makes the call do
        // nothing.
        setVocalState$default(this, z, z2, "", 4);
    }

    /** The same as setVocalState$default, under the name the sing screen calls it by. */
    public static void showMessage(VocalMonitorFragment vocalMonitorFragment, boolean z, boolean z2, String str, int i) {
        setVocalState$default(vocalMonitorFragment, z, z2, str, i);
    }
}
