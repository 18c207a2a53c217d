/*
 * Routes view clicks by kind to one target: hiding a layout, hiding a controls overlay, clearing a
 * text field, toggling a dropdown, or switching password visibility. Each branch casts target to
 * the type its kind expects, so kind and target must be paired correctly at construction.
 */
package app.karaoke.coroutines;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaza.karaokepro.PlayActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (kind) {
            case 0:
                int i = PlayActivity.DEFAULT_ZERO;
                ((LinearLayout) target).setVisibility(8);
                return;
            case 1:
                overlay.ControlsOverlay controlsOverlay = (overlay.ControlsOverlay) target;
                // The overlay is hidden only while its settings are enabled; otherwise the click
                // does nothing.
                if (controlsOverlay.settings.enabled) {
                    controlsOverlay.hide();
                    return;
                }
                return;
            case 2:
                ((com.google.android.material.datepicker.k_2) target).a0();
                throw null;
            case 3:
                textfield.ClearTextDelegate clearTextDelegate = (textfield.ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // With no edit text attached the click does nothing, not even refreshing the icon.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshClearIcon();
                    return;
                }
                return;
            case 4:
                ((textfield.DropdownDelegate) target).toggleDropdown();
                return;
            default:
                textfield.PasswordToggleDelegate toggleDelegate = (textfield.PasswordToggleDelegate) target;
                TextView textView = toggleDelegate.editText;
                if (textView != null) {
                    // The caret is read before the transformation changes and put back after,
                    // because swapping the transformation method resets the selection; -1 means no
                    // selection and is not restored.
                    int selectionEnd = toggleDelegate.editText.getSelectionEnd();
                    TextView textView2 = toggleDelegate.editText;
                    // A password transformation is removed to show the text; anything else,
                    // including none, switches to masked text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshToggleIcon();
                    return;
                }
                return;
        }
    }
}
