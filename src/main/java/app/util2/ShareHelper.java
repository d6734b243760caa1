package app.util2;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;

/**
 * Shares a web link through Umeng Share: to WeChat, WeChat Moments or QQ from the share board, or
 * to one platform directly. Results are not reported back.
 */
public class ShareHelper {

    public final Activity activity;

    public ShareHelper(Context context) {
        // context must be an Activity, or the cast throws.
        this.activity = (Activity) context;
    }

    /**
     * A new web link to share; the caller sets its title, description and thumbnail.
     */
    public static UMWeb buildWeb(String url) {
        return new UMWeb(url);
    }

    /**
     * Opens the share board with WeChat, WeChat Moments and QQ.
     */
    public void share(UMediaObject media) {
        // media must be a UMWeb, as built by buildWeb; any other media type fails the cast.
        new ShareAction(activity).withMedia((UMWeb) media)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .open();
    }

    /**
     * Same as share(media).
     */
    public void share2(UMediaObject media) {
        share(media);
    }

    /**
     * Shares straight to the given platform.
     */
    public void share(UMediaObject media, SHARE_MEDIA platform) {
        // Shares to the given platform without showing the share board.
        new ShareAction(activity).withMedia((UMWeb) media).setPlatform(platform).share();
    }
}
