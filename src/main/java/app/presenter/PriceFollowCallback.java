package app.presenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;

import callback.ActionCallback;

import androidx.appcompat.app.AlertDialog;

import app.util3.Logger;

import reny.core.ResultNewException;
import reny.entity.response.LoginData;

/**
 * Reports the result of a follow or unfollow action for a price-detail screen; following tells
 * which of the two was attempted.
 */
public class PriceFollowCallback implements ActionCallback {

    public final PriceDetailPresenter owner;
    public final boolean following;

    public PriceFollowCallback(PriceDetailPresenter priceDetailPresenter, boolean isFollowing) {
        owner = priceDetailPresenter;
        following = isFollowing;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showLong(following ? "关注成功" : "取消关注成功");
        owner.getView().setLoading(following);
    }

    @Override
    public void onFailure(ResultNewException exception) {
        // Code 1001 means the follow limit was reached, and the user is shown a dialog with a link
        // to manage followed items.
        if (exception.getCode() == 1001) {
            // The dialog builder is created once and then reused on later failures.
            if (PriceDetailPresenter.getDialogBuilder(owner) == null) {
                PriceDetailPresenter.setDialogBuilder(owner, new AlertDialog.Builder(owner.getContext()));
            }
            SpannableString message = new SpannableString("\n您关注的品种超过20个，\n请到 我的关注 管理您的关注品种");
            // The span offsets follow the message text, which starts with a newline: 0 to 17 is
            // the first part, 17 to 21 is the four-character link text, and 21 to 30 is the rest.
            // They must be updated whenever the text changes.
            message.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color333)), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.theme)), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color333)), 21, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(owner.new ManageFollowSpan("我的关注"), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            PriceDetailPresenter.setTitleView(owner, new TextView(owner.getContext()));
            PriceDetailPresenter.getTitleView(owner).setText(message);
            PriceDetailPresenter.getTitleView(owner).setPadding(40, 10, 40, 10);
            PriceDetailPresenter.getTitleView(owner).setLineSpacing(10F, 1.0F);
            PriceDetailPresenter.getTitleView(owner).setGravity(Gravity.CENTER_HORIZONTAL);
            // Without LinkMovementMethod the ManageFollowSpan would not respond to taps.
            PriceDetailPresenter.getTitleView(owner).setMovementMethod(LinkMovementMethod.getInstance());
            PriceDetailPresenter.getDialogBuilder(owner).setView(PriceDetailPresenter.getTitleView(owner));
            // d(false) stops the dialog from being dismissed through cancel.
            PriceDetailPresenter.getDialogBuilder(owner).setCancelable(false);
            PriceDetailPresenter.getDialogBuilder(owner).setNegativeButton("我知道了", null);
            PriceDetailPresenter.setDialog(owner, PriceDetailPresenter.getDialogBuilder(owner).show());
        } else if (exception.getCode() == 401) {
            // A 401 error is only shown to a user who is still logged in.
            if (LoginData.isLogin(owner.getContext())) {
                ToastUtils.showLong(exception.getMessage());
                Logger.log(exception.getMessage());
            }
        } else {
            ToastUtils.showLong(exception.getMessage());
            Logger.log(exception.getMessage());
        }
        // Every code is logged with its number; the branches above show the message once.
        Logger.log(exception.getCode() + "--" + exception.getMessage());
    }
}
