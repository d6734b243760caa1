package app.popup;

/**
 * Four phases of a panel: two resting states and two transitional ones.
 */
public enum PanelState {
    /**
     * 弹框完全打开
     */
    Open,
    /**
     * 弹框已关闭
     */
    Close,
    /**
     * 弹框正在打开
     */
    Opening,
    /**
     * 弹框正在关闭
     */
    Closing


}
