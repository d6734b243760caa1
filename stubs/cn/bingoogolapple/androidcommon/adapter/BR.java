package cn.bingoogolapple.androidcommon.adapter;

/**
 * Stand-in for BGAAdapter 1.2's BR: the ids of the variables its binding adapter sets, which a
 * data binding build gives the same values as the app's BR.
 */
public class BR {
    public static final int itemEventHandler = com.ralvavo.tdw.BR.itemEventHandler;
    public static final int model = com.ralvavo.tdw.BR.model;
    public static final int viewHolder = com.ralvavo.tdw.BR.viewHolder;
}
