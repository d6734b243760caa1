/*
 * Share sheet that shows an icon, an optional title and a text. Two buttons share the same
 * UMediaObject to WeChat or WeChat Moments through a ShareHelper created from the activity.
 * Sharing does not dismiss the popup. The cancel icon is the view that dismisses it.
 */
package app.popup2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMediaObject;
import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util2.ShareHelper;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {

    public ImageView headImage;
    public TextView titleText;
    public TextView contentText;
    public View weChatButton;
    public View weChatCircleButton;
    public View placeholderView;
    public View placeholderView2;
    public ShareHelper shareHelper;

    public SharePopup(Activity activity, Object icon, String title, String txt, UMediaObject mediaObject) {
        super(activity);
        shareHelper = new ShareHelper(activity);
        headImage = (ImageView) findViewById(R.id.iv_head);
        titleText = (TextView) findViewById(R.id.tv_title);
        contentText = (TextView) findViewById(R.id.tv_content);
        weChatButton = findViewById(R.id.ll_wx);
        weChatCircleButton = findViewById(R.id.ll_wx_circle);
        // icon is typed as Object and passed unchanged to ImageLoader.loadImage, so it can be any
        // source that loader accepts.
        ImageLoader.loadImage(headImage, icon);
        titleText.setText(title);
        // A null or empty title is hidden with GONE, so it takes no space. The content text stays
        // visible even when it is empty.
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentText.setText(txt);

        // Both lambdas capture the same mediaObject and differ only in the SHARE_MEDIA target
        // passed to shareHelper.
        weChatButton.setOnClickListener(view -> shareHelper.share(mediaObject, SHARE_MEDIA.WEIXIN));
        weChatCircleButton.setOnClickListener(view -> shareHelper.share(mediaObject, SHARE_MEDIA.WEIXIN_CIRCLE));
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.iv_cancel);
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.fl_anim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_share);
    }
}
