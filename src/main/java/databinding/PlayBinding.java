package databinding;

import android.view.View;

/**
 * The sing screen's binding as the delayed tasks read it: the replay button (resetButton) and
 * the record button. The full binding of the sing screen's layout extends it.
 */
public abstract class PlayBinding {
    public final View resetButton;
    public final View recordButton;

    protected PlayBinding(View resetButton, View recordButton) {
        this.resetButton = resetButton;
        this.recordButton = recordButton;
    }
}
