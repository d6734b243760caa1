package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup 1.x's BasePopupWindow (the API the code is written against: the
 * subclass supplies its view, the animated part, the view that dismisses and the show
 * animation): a full-screen PopupWindow over the activity; tapping the dismiss view (or outside
 * the animated part, unless turned off) dismisses it.
 */
public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    /** Told when the popup has been dismissed; onBeforeDismiss may veto the dismissal. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final View popupView;
    private final View animaView;
    private final Animation showAnimation;
    private OnDismissListener onDismissListener;
    private boolean dismissWhenTouchOutside = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
        if (popupView != null && popupView != dismissView && popupView != animaView) {
            popupView.setOnClickListener(v -> {
                if (dismissWhenTouchOutside) {
                    dismiss();
                }
            });
        }
        if (animaView != null && animaView != dismissView) {
            animaView.setClickable(true);
        }
        showAnimation = initShowAnimation();
    }

    /** The popup's whole view, usually createPopupById(layout). */
    public abstract View onCreatePopupView();

    /** The part of the view that animates in (the content card). */
    public abstract View initAnimaView();

    /** The view that dismisses the popup when clicked (may be null). */
    public abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    public View createPopupById(int resId) {
        return resId == 0 ? null : LayoutInflater.from(context).inflate(resId, null);
    }

    public View findViewById(int id) {
        return popupView == null ? null : popupView.findViewById(id);
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public Context getContext() {
        return context;
    }

    public void setDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        this.dismissWhenTouchOutside = dismissWhenTouchOutside;
        popupWindow.setOutsideTouchable(dismissWhenTouchOutside);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void showPopupWindow() {
        if (context instanceof Activity) {
            show(((Activity) context).getWindow().getDecorView());
        }
    }

    public void showPopupWindow(View anchor) {
        show(anchor.getRootView());
    }

    private void show(View parent) {
        if (isShowing() || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        if (showAnimation != null && animaView != null) {
            animaView.startAnimation(showAnimation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) {
            return;
        }
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
