/*
 * Static helpers that build an Intent from the given context and launch a screen. startPublish
 * first checks login and the cached user's auth flag before it picks a target. The detail
 * launchers add an "id" extra and an optional "state" extra, which is kept only when it matches a
 * value in the list screen's tab array.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvavo.tdw.R;

import org.greenrobot.eventbus.EventBus;

import reny.entity.event.EventServiceEnum;
import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;
import reny.ui.activity.BuyDetailsActivity;
import reny.ui.activity.BuyPayDataActivity;
import reny.ui.activity.InfoCategoryActivity;
import reny.ui.activity.InfoPublishChoseVideoActivity;
import reny.ui.activity.MyBuyActivity;
import reny.ui.activity.MySellActivity;
import reny.ui.activity.RealNameActivity;
import reny.ui.activity.SellDetailsActivity;

public class ActivityNavigator {

    public static void startPublish(Activity ctx) {
        // Returns with no navigation when LoginData reports no login.
        if (!LoginData.isLogin(ctx)) return;
        // Reads the static UserDetailsInfo.self, so it must be filled before this call; a user
        // without auth gets an event, a long toast and the real-name screen instead of publishing.
        if (!UserDetailsInfo.self.isAuth()) {
            EventBus.getDefault().post(EventServiceEnum.UserAuth);
            ToastUtils.showLong("发布资讯需要实名认证");
            ctx.startActivity(new Intent(ctx, RealNameActivity.class));
            return;
        }
        // A saved, non-empty category skips the category picker and goes straight to the video
        // chooser; an empty or absent value sends the user to InfoCategoryActivity first.
        boolean categorySelected = !TextUtils.isEmpty(SharedPrefs.getInstance(R.string.UserChooseInfoCategory).getString(R.string.UserChooseInfoCategory));
        Class clazz = categorySelected ? InfoPublishChoseVideoActivity.class : InfoCategoryActivity.class;
        ctx.startActivity(new Intent(ctx, clazz));
    }

    /**
     * The three values travel under fixed string keys, which the receiving screen must read with
     * the same names.
     */
    public static void startBuyPay(Context ctx, int productId, int memberId, String buyWord) {
        Intent intent = new Intent(ctx, BuyPayDataActivity.class);
        intent.putExtra("KEY_PRODUCTID", productId);
        intent.putExtra("KEY_MBID", memberId);
        intent.putExtra("KEY_WORD", buyWord);
        ctx.startActivity(intent);
    }

    public static void startBuyDetails(Context ctx, String id, int... state) {
        Intent intent = new Intent(ctx, BuyDetailsActivity.class);
        intent.putExtra("id", id);
        // Only state[0] is used. If it matches no entry of MyBuyActivity.TAB_ORDER, no "state"
        // extra is added; for example, state {3} with 3 absent from TAB_ORDER leaves only "id" in
        // the intent.
        if (state.length > 0) {
            for (int s : MyBuyActivity.TAB_ORDER) {
                if (s == state[0]) {
                    intent.putExtra("state", s);
                    break;
                }
            }
        }
        ctx.startActivity(intent);
    }

    public static void startSellDetails(Context ctx, String id, int... state) {
        Intent intent = new Intent(ctx, SellDetailsActivity.class);
        intent.putExtra("id", id);
        // Same filtering as startBuyDetails, but checked against MySellActivity.TAB_SELL_STATES.
        if (state.length > 0) {
            for (int s : MySellActivity.TAB_SELL_STATES) {
                if (s == state[0]) {
                    intent.putExtra("state", s);
                    break;
                }
            }
        }
        ctx.startActivity(intent);
    }
}
