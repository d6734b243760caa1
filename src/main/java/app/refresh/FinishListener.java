package app.refresh;

/**
 * 完成监听*
 */
public interface FinishListener {
    /**
     * 传入成功标记*
     */
    void onFinish(boolean success, boolean firstTry);
}
