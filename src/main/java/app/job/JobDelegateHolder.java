package app.job;

/**
 * 持有场景任务的委托
 */
public class JobDelegateHolder {

    /**
     * The single shared holder; the constructor is private, so no other instance exists.
     */
    public static final JobDelegateHolder instance = new JobDelegateHolder();

    private DialogListener delegate;

    private JobDelegateHolder() {
    }

    /**
     * Replaces any earlier delegate; passing null clears it.
     */
    public void setDelegate(DialogListener delegate) {
        this.delegate = delegate;
    }
}
