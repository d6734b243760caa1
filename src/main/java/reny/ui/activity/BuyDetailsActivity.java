/*
 * Shows one buy request and sets up its actions from a state code. initView reads the id and state
 * from the intent, gives the id to the presenter and starts the load. The presenter then calls
 * showBuyDetails, which decides whether the viewer owns the request, builds that state's action
 * bar and fills the detail rows and the buyer card. The buyer's other requests and requests for
 * the same variety arrive through showBuyItems and appendBuyItems. Follow results arrive through
 * setRefreshing and setEmpty. buyDetails and idList are set only once the details arrive, so the
 * click handlers depend on that load having finished.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.PublishPriceActivity;
import com.ralvavo.tdw.event.UnFollowBuy;
import com.umeng.socialize.media.BaseMediaObject;

import app.adapter.BuyItemAdapter;
import app.databinding.ActivityBuyDetailsBinding;
import app.net.BasePresenter;
import app.presenter.BuyDetailPresenter;
import app.presenter.ProductActions;
import app.state.BuyDetailModel;
import app.util2.CommonUtils;
import app.util2.MapHolder;
import app.util2.ShareHelper;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.util2.VerifyBadges;
import app.view.BuyDetailsView;

import app.request.ImageLoader;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.PublishBuySuc;
import reny.entity.response.BuyDetailsData;
import reny.entity.response.BuyItemBean;
import reny.entity.response.LoginData;

/**
 * 求购详情: one buy request. Others see the buyer, can call, follow the request or the buyer and
 * quote a price; the owner gets the actions of the request's state (refresh and take down while
 * on shelf, put on shelf when off shelf, the failure reason when rejected; edit and delete).
 * Opened by ActivityNavigator.startBuyDetails with the "id" extra and an optional "state".
 */
public class BuyDetailsActivity extends MyBaseActivity<ActivityBuyDetailsBinding> implements BuyDetailsView {
    public BuyDetailPresenter presenter;
    public String buyId;
    /**
     * -1 means the viewer is treated as someone other than the owner; showBuyDetails may raise it
     * to 1 for the owner, and onPublishBuySuc uses it to tell owner views from others' views.
     */
    public int state = -1;
    /**
     * Holds the single request id in the list form that the refresh, shelf and delete
     * confirmations take; it stays null until the details load, which delete checks for.
     */
    public List<String> idList;
    /**
     * Null until showBuyDetails runs; most click handlers read it when they are clicked.
     */
    public BuyDetailsData buyDetails;
    /**
     * Created on the first share and reused after that.
     */
    public ShareHelper shareHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_details;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // Reuses an existing presenter, so repeated calls return the same instance that initView
        // binds and calls.
        if (presenter == null)
            presenter = new BuyDetailPresenter(this, new BuyDetailModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The state extra is read only when an id is present; without an id, state stays -1 and
        // the screen closes just below.
        if (getIntent() != null && getIntent().hasExtra("id")) {
            buyId = getIntent().getStringExtra("id");
            state = getIntent().getIntExtra("state", -1);
        }
        // A missing or empty id ends the screen before any binding is made or any load starts.
        if (TextUtils.isEmpty(buyId)) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        presenter.setBuyId(buyId);
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        // Follows the buyer (type 5).
        binding.tvEdit.setOnClickListener(v -> {
            if (LoginData.isLogin(getContext()))
                ProductActions.toggleCollect(true, presenter, buyDetails.getUserInfo().getId(), 5, new ActionCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("关注成功");
                        // On success, setRefreshing(true) swaps the buttons to show the buyer as
                        // followed.
                        setRefreshing(true);
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
        });
        // Starts the load; the results come back through showBuyDetails and the two list
        // callbacks.
        presenter.loadData(true);
    }

    /**
     * The action bar of the state: -1 others' view, 1 on shelf, 3 off shelf, 2 rejected.
     */
    private void setupStateViews() {
        // Built here and not in initView because it uses the id from the loaded details rather
        // than buyId.
        idList = new ArrayList<>(1);
        idList.add(buyDetails.getId());
        // Others' view: shows the product and delivery panels and sets up the follow, call and
        // quote actions.
        if (state == -1) {
            binding.llProduct.setVisibility(View.VISIBLE);
            binding.llDelivery.setVisibility(View.VISIBLE);
            // The back icon only hides the delivery panel; it does not close the screen.
            binding.ivBack.setOnClickListener(v -> binding.llDelivery.setVisibility(View.GONE));
            // A null hasAttention counts as not followed.
            boolean attention = buyDetails.getHasAttention() != null ? buyDetails.getHasAttention() : false;
            binding.ivShare.setSelected(attention);
            binding.llAddress.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext()))
                    presenter.toggleFollow(buyDetails.getId(), 3, !binding.ivShare.isSelected(), buyDetails.getMaterialsId(), buyDetails.getMaterialsName());
            });
            binding.tvBuy.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    // Without a phone number no call is made and a toast says so.
                    if (TextUtils.isEmpty(buyDetails.getLinkTel()))
                        ToastUtils.showLong("抱歉，未获取到联系电话");
                    else
                        presenter.callSeller(1, buyDetails.getId(), buyDetails.getUserId(), buyDetails.getLinkTel());
                }
            });
            binding.tvPay.setOnClickListener(v -> {
                if (LoginData.isLogin(getContext())) {
                    Intent intent = new Intent(getContext(), PublishPriceActivity.class);
                    // Passes the whole details object, using its simple class name as the extra
                    // key.
                    intent.putExtra(BuyDetailsData.class.getSimpleName(), buyDetails);
                    startActivity(intent);
                }
            });
        } else if (state == 1) {
            // On shelf: refresh and take-down both act on idList through the presenter's confirm
            // calls.
            binding.llRemark.setVisibility(View.VISIBLE);
            binding.rllDeposit.setOnClickListener(v -> presenter.confirmRefreshBuys(idList));
            binding.rllAction.setOnClickListener(v -> presenter.confirmShelfDown(idList));
        } else if (state == 3) {
            // Off shelf: the only action offered is putting the request back on shelf.
            binding.llTotal.setVisibility(View.VISIBLE);
            binding.rllSubmit.setOnClickListener(v -> presenter.confirmShelfUp(idList));
        } else if (state == 2) {
            // Rejected: the reason label comes from the fail reason map. A code with no label
            // shows 未知错误, and any detail text is added on a new line, so label A with detail B
            // shows A, a line break, then B.
            binding.llPayType.setVisibility(View.VISIBLE);
            binding.llCoupon.setVisibility(View.VISIBLE);
            String failReason = MapHolder.getFailReasonMap().getValue(buyDetails.getFailReason());
            if (TextUtils.isEmpty(failReason))
                failReason = "未知错误";
            if (!TextUtils.isEmpty(buyDetails.getDetail()))
                failReason += "\n" + buyDetails.getDetail();
            binding.tvTitle.setText(failReason);
        }
    }

    @Override
    public void showBuyDetails(BuyDetailsData data) {
        buyDetails = data;
        // The logged-in user's own request is shown with the owner's actions.
        boolean isSelf = LoginData.isLogin() && UserInfoUtil.getMobile().equals(buyDetails.getLinkTel());
        // Only the unset state is raised to 1. A state passed in the intent is kept, so an owner
        // who arrives with 3 still sees the off-shelf bar.
        if (state == -1 && isSelf) {
            state = 1;
        }
        // The owner never sees the follow-buyer buttons.
        if (isSelf) {
            binding.tvEdit.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
        }
        // Must come after the state change above, because setupStateViews branches on state.
        setupStateViews();

        binding.tvTotal.setText(buyDetails.getMaterialsName());
        binding.tvCount.setText(buyDetails.getMaterialsName() + "相关求购");
        binding.tvPrice.setText(buyDetails.getStandard());
        // Amount and unit are joined with no space, so 50 and 公斤 give 50公斤; an amount of zero or
        // less shows --.
        binding.tvOrderNo.setText(buyDetails.getAmount() > 0 ? String.format("%s%s", buyDetails.getAmount(), buyDetails.getUnit()) : "--");

        // The origin and inventory place rows hide when their names are empty.
        showRow(binding.llBuyer, binding.tvBuyer, buyDetails.getProductPlaceName());
        showRow(binding.llFee, binding.tvAddress, buyDetails.getInventoryPlaceName());

        // Each optional row is hidden when its code has no label.
        showRow(binding.llNote, binding.tvTrack, MapHolder.getBillMap().getValue(buyDetails.getBillType()));
        showRow(binding.llPromo, binding.tvTax, MapHolder.getQualityStandardMap().getValue(buyDetails.getQualityType()));
        showRow(binding.llContact, binding.tvDiscount, MapHolder.getLocTypeMap().getValue(buyDetails.getLocType()));
        showRow(binding.llExtra, binding.tvStatus, MapHolder.getIsSendSamplesMap().getValue(buyDetails.getIsSendSamples()));
        showRow(binding.llSeller, binding.tvSeller, MapHolder.getPayTypeMap().getValue(buyDetails.getPayType()));
        showRow(binding.llStatus, binding.tvPayTime, MapHolder.getPackageTypeMap().getValue(buyDetails.getPakageType()));

        // The buyer card, the avatar and name links, and the badges are set up only when user info
        // came back; otherwise the whole card is hidden.
        if (buyDetails.getUserInfo() != null) {
            binding.llTrack.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(binding.civAvatar, buyDetails.getUserInfo().getAvatar());
            binding.tvShip.setText(TextFormat.firstNonEmpty(buyDetails.getUserInfo().getShopName(),
                    buyDetails.getUserInfo().getRealName(), buyDetails.getUserInfo().getNickName()));
            binding.tvDate.setText(buyDetails.getUserInfo().getNickName());
            // The tvSubmit mark shows only for user type 2.
            binding.tvSubmit.setVisibility(buyDetails.getUserInfo().getUserType() == 2 ? View.VISIBLE : View.GONE);
            binding.civAvatar.setOnClickListener(v -> openSellerHome());
            binding.tvShip.setOnClickListener(v -> openSellerHome());
            binding.includeToolbar.secondMarkImage.setOnClickListener(view -> ProductActions.loadQualificationImages(presenter, buyDetails.getUserInfo().getId()));
            // applyMarks receives the five toolbar mark images and the buyer's levels and flags;
            // its boolean result decides whether the llBottom row is shown.
            boolean markVisible = VerifyBadges.applyMarks(true, binding.includeToolbar.fifthMarkImage, binding.includeToolbar.thirdMarkImage,
                    binding.includeToolbar.firstMarkImage, binding.includeToolbar.secondMarkImage, binding.includeToolbar.fourthMarkImage,
                    buyDetails.getUserInfo().getVipLevel(), buyDetails.getUserInfo().isAuth(), buyDetails.getUserInfo().getHasIntegrity(),
                    buyDetails.getUserInfo().getUserType(), buyDetails.getUserInfo().getUgcLevel());
            binding.llBottom.setVisibility(markVisible ? View.VISIBLE : View.GONE);
            // The phone row hides when there is no contact number and otherwise shows that number.
            if (TextUtils.isEmpty(buyDetails.getLinkTel())) {
                binding.llDetail.setVisibility(View.GONE);
            } else {
                binding.llDetail.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(buyDetails.getLinkTel());
            }
        } else {
            binding.llTrack.setVisibility(View.GONE);
        }
    }

    /** Shows the row with the text, or hides it when the text is empty. */
    private static void showRow(View row, TextView text, String value) {
        // The text is set even when the row is hidden, so an earlier value never remains.
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    /**
     * Opens the buyer's home page; both the avatar and the shop name call this.
     */
    private void openSellerHome() {
        Intent intent = new Intent(getContext(), SellerHomeActivity.class);
        // The user id is passed as a long extra under authorId.
        intent.putExtra("authorId", (long) buyDetails.getUserInfo().getId());
        startActivity(intent);
    }

    /**
     * The buyer's other requests.
     */
    @Override
    public void showBuyItems(List<BuyItemBean> list) {
        // A null or empty list hides the section; a non-empty one gets a new layout manager and
        // adapter on every call.
        if (!CommonUtils.isEmpty(list)) {
            binding.llCredit.setVisibility(View.VISIBLE);
            binding.rvSpecs.setLayoutManager(new LinearLayoutManager(getContext()));
            BuyItemAdapter adapter = new BuyItemAdapter(binding.rvSpecs, false);
            adapter.setData(list);
            binding.rvSpecs.setAdapter(adapter);
        } else {
            binding.llCredit.setVisibility(View.GONE);
        }
    }

    /**
     * Requests for the same variety; "more" opens the search on the buy tab.
     */
    @Override
    public void appendBuyItems(List<BuyItemBean> list) {
        if (!CommonUtils.isEmpty(list)) {
            binding.llInvoice.setVisibility(View.VISIBLE);
            binding.rvImages.setLayoutManager(new LinearLayoutManager(getContext()));
            BuyItemAdapter adapter = new BuyItemAdapter(binding.rvImages, false);
            adapter.setData(list);
            binding.rvImages.setAdapter(adapter);
            // "More" searches the variety name, with KEY_INDEX 7 choosing the tab that the search
            // screen opens on.
            binding.tvConfirm.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), SearchResultNewActivity.class);
                intent.putExtra("KEY_WORD", buyDetails.getMaterialsName());
                intent.putExtra("KEY_INDEX", 7);
                startActivity(intent);
            });
        } else {
            binding.llInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the user follows the buyer.
     */
    @Override
    public void setRefreshing(boolean isFollow) {
        // Exactly one of the follow and followed buttons is visible at any time.
        binding.tvEdit.setVisibility(isFollow ? View.GONE : View.VISIBLE);
        binding.tvCancel.setVisibility(isFollow ? View.VISIBLE : View.GONE);
    }

    /**
     * The request was followed (collected) or unfollowed.
     */
    @Override
    public void setEmpty(boolean isFollow) {
        // Keeps the model in step with the icon, because the follow click reads the icon's
        // selected state.
        buyDetails.setHasAttention(isFollow);
        binding.ivShare.setSelected(isFollow);
        ToastUtils.showLong(isFollow ? "收藏成功" : "取消收藏成功");
        // UnFollowBuy is posted after both following and unfollowing.
        EventBus.getDefault().post(new UnFollowBuy());
    }

    /**
     * Layout click handler. idList is null until the details load, and in that case a toast is
     * shown instead of the delete confirmation.
     */
    public void delete(View view) {
        if (idList != null)
            presenter.confirmDeleteBuys(idList);
        else
            ToastUtils.showLong("数据出错，请退出后重试");
    }

    public void edit(View view) {
        // Opens the publish screen with this id; a later PublishBuySuc closes this screen when it
        // is in an owner state.
        Intent intent = new Intent(activity, PublishBuyInfoActivity.class);
        intent.putExtra("id", buyId);
        startActivity(intent);
    }

    public void share(View view) {
        // Sharing needs loaded details that include an H5 link; otherwise a toast is shown and
        // nothing is shared.
        if (buyDetails == null || TextUtils.isEmpty(buyDetails.getH5Url())) {
            ToastUtils.showLong("未获取到分享链接，请重试");
            return;
        }
        if (shareHelper == null) {
            shareHelper = new ShareHelper(getContext());
        }
        BaseMediaObject object = ShareHelper.buildWeb(buyDetails.getH5Url());
        object.setTitle(String.format("【求购】%s  %s", buyDetails.getMaterialsName(), buyDetails.getStandard()));
        // The description reuses the amount text already on screen, so a request with no amount
        // ends with --.
        object.setDescription(String.format("%s %s %s", buyDetails.getMaterialsName(), buyDetails.getStandard(), binding.tvOrderNo.getText()));
        shareHelper.share2(object);
    }

    /**
     * Runs on the main thread because it closes the activity; it receives events because
     * isEventBusEnabled returns true. In others' view (state -1) the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishBuySuc(PublishBuySuc suc) {
        // An edit of the owner's request closes this (now stale) screen.
        if (state != -1) {
            finish();
        }
    }
}
