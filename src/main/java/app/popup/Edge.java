/*
 * The four sides a popup view can dock against.
 */
package app.popup;

/***
 * 弹出view的停靠方位
 */
public enum Edge {
    Left, Right, Top, Bottom
}
