package app.refresh;

import androidx.annotation.RestrictTo;

import g.h0_2;

import jf.j_2;
import kf.b_2;

/**
 * 刷新状态改变监听*
 */
public interface StateChangeListener {
    /**
     * 状态改变事件*
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@h0_2 j_2 refreshLayout, @h0_2 b_2 oldState, @h0_2 b_2 newState);
}
