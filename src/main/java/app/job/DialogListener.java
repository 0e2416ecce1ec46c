package app.job;

/**
 * 场景任务的委托方
 */
public interface DialogListener {
}
