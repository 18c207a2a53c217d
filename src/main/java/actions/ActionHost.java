package actions;

/** Something told after a wrapped click listener ran (ClickActionListener's last kind). */
public interface ActionHost {
    /**
     * The int is the kind value of the ClickActionListener that just ran.
     */
    void onAction(int action);
}
