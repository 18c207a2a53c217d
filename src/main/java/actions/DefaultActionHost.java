package actions;

/** The action host that only remembers the last action it was told. */
public class DefaultActionHost implements ActionHost {
    /**
     * Stays -1 until the first action arrives; each later call overwrites it.
     */
    public int lastAction = -1;

    @Override
    public void onAction(int action) {
        lastAction = action;
    }
}
