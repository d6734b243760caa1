/*
 * Shows an image ad loaded from imgUrl with rounded corners. Clicking the image dismisses the
 * popup, opens jumpUrl through UrlRouter with a page title, and records an analytics event. The
 * close icon only dismisses, and so does a click on the root view.
 */
package app.popup2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.request.ImageLoader;
import app.util.UrlRouter;
import app.util2.AnalyticsUtil;

import com.ralvavo.tdw.R;

import razerdp.basepopup.BasePopupWindow;

public class HomeAdPopup extends BasePopupWindow {

    public HomeAdPopup(Activity activity, String imgUrl, String jumpUrl) {
        super(activity);
        ImageLoader.loadRounded((ImageView) findViewById(R.id.iv_ad), imgUrl, 10, false);
        findViewById(R.id.iv_cancel).setOnClickListener(view -> dismiss());
        // The order here is dismiss, navigate, then log the event "HomeFragment" / "AD_POP". The
        // event is recorded only for clicks on the ad itself, not when the popup is closed.
        findViewById(R.id.iv_ad).setOnClickListener(view -> {
            dismiss();
            UrlRouter.openLink(activity, jumpUrl, "详情");
            AnalyticsUtil.onEventPair(activity, "HomeFragment", "AD_POP");
        });
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.ll_anim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_home_ad);
    }
}
