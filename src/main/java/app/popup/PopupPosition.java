package app.popup;

/**
 * Description: 弹窗弹出的位置。
 */
public enum PopupPosition {
    /**
     * 居中显示
     */
    Center,
    /**
     * 底部显示
     */
    Bottom,
    /**
     * 附着在某个view上
     */
    AttachView,
    /**
     * 大图浏览
     */
    ImageViewer,
    /**
     * 绝对位置，自己设置x,y
     */
    Position
}
