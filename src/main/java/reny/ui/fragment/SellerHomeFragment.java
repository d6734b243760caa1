/*
 * Fills a seller's profile page from the SellerInfoData the presenter returns and wires the page's
 * taps to screens or presenter actions. The fragment builds one SellerHomePresenter, binds it and
 * its model to the layout, hands it the author id and asks for a refreshing load. The presenter
 * answers through showSellerInfo, and after a follow request through showFollowCount.
 * showSellerInfo also stores the parsed product list in pzList, which the product tag click
 * handler later sends to the search screen, and posts a SellerUserInfoEvent so subscribers see the
 * same data. A LoginSuc event reloads the page through the same presenter.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import click.ViewClickUtils;

import databinding.FragmentSellerHomeBinding;

import phone.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import presenter.ChatNavigator;
import presenter.SellerHomePresenter;

import model.SellerHomeModel;

import adapter.BannerAdapter;
import adapter.ProductTagAdapter;

import mvpview.SellerHomeView;

import util.ListUtils;
import util.NumberFormatter;
import util.ResourceUtils;
import util.ToastUtil;
import util.UserBadgeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.database.SearchPz;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.SellerUserInfoEvent;
import reny.entity.response.LoginData;
import reny.entity.response.SellerInfoData;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.ImagesActivity;
import reny.ui.activity.SellerInfoPzSearchActivity;
import app.request.ImageLoader;
import com.jude.rollviewpager.hintview.ColorPointHintView;

/**
 * 商家主页
 */
public class SellerHomeFragment extends MyBaseFragment<FragmentSellerHomeBinding> implements SellerHomeView {
    /**
     * Created lazily in createPresenter and then reused, so the binding, loadData and the click
     * handlers all talk to one instance.
     */
    private SellerHomePresenter presenter;

    /**
     * Seller whose page is shown; -1 until setAuthorId is called. It is read when loading and
     * again when opening the product search screen.
     */
    private Long authorId = -1L;

    /**
     * Returns this so the call can be chained after construction. The value reaches the presenter
     * only in loadData, so it must be set before that runs.
     */
    public SellerHomeFragment setAuthorId(Long authorId) {
        this.authorId = authorId;
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Keeps a second call from replacing the presenter the layout is already bound to.
        if (presenter == null) {
            presenter = new SellerHomePresenter(this, new SellerHomeModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on createPresenter having run first, since no other line here assigns presenter.
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // The author id goes into the presenter before the request so the load targets this
        // seller; true asks for a refreshing load.
        presenter.setAuthorId(authorId);
        presenter.loadData(true);
    }

    @Override
    public void showSellerInfo(SellerInfoData data) {
        // 头像
        ImageLoader.load(binding.ivAvatar, data.getAvatar());
        binding.ivAvatar.setOnClickListener(v -> openAvatar(data, v));
        // 姓名
        binding.tvName.setText(NumberFormatter.getDisplayName(data.getShopName(), data.getRealName(), data.getNickName()));
        binding.tvNickName.setText(data.getNickName());
        // 认证标识
        binding.layoutBadge.ivUserType.setOnClickListener(v -> onFollowClick(data, v));
        // showBadges fills the individual badge views from the seller's VIP level, auth,
        // integrity, user type and UGC level; its boolean result decides whether the whole badge
        // row is shown.
        boolean showBadge = UserBadgeHelper.showBadges(true, binding.layoutBadge.ivVipLevel, binding.layoutBadge.ivAuth, binding.layoutBadge.ivIntegrity, binding.layoutBadge.ivUserType, binding.layoutBadge.ivUgcLevel, data.getVipLevel(), data.isAuth(), data.getHasIntegrity(), data.getUserType(), data.getUgcLevel());
        binding.llBadge.setVisibility(showBadge ? View.VISIBLE : View.GONE);

        // 关注度（如果本人，是否显示关注人数；非本人，是否有关注按钮）
        binding.tvAttentioned.setVisibility(data.isAttentioned() ? View.VISIBLE : View.GONE);
        // The followed label and the follow button are opposites: whenever one is visible the
        // other is gone.
        binding.tvAttention.setVisibility(data.isAttentioned() ? View.GONE : View.VISIBLE);
        // On the signed-in user's own page both follow views are hidden whatever isAttentioned
        // says, and the edit button takes their place. For any other seller the edit button is
        // hidden and the follow button gets its listener.
        if (LoginData.isLogin() && data.getId() == LoginData.self.getPerId()) {
            binding.tvEdit.setVisibility(View.VISIBLE);
            binding.tvAttentioned.setVisibility(View.GONE);
            binding.tvAttention.setVisibility(View.GONE);
            binding.tvEdit.setOnClickListener(this::onEditClick);
        } else {
            binding.tvEdit.setVisibility(View.GONE);
            ViewClickUtils.setOnClickListener(binding.tvAttention, v -> onAttentionClick(data, v));
        }

        // 介绍
        if (!ListUtils.isEmpty(data.getShopDesc())) {
            binding.tvShopDesc.setText(data.getShopDesc());
        } else {
            // An empty description falls back to placeholder text drawn in grey #999999.
            binding.tvShopDesc.setText("暂无简介");
            binding.tvShopDesc.setTextColor(Color.parseColor("#999999"));
        }
        // 关注度
        binding.tvAttentionNum.setText(String.format("%s关注度", NumberFormatter.formatCount(data.getAttentionedNum())));
        // 公司地址
        if (!ListUtils.isEmpty(data.getArea())) {
            binding.llArea.setVisibility(View.VISIBLE);
            binding.tvArea.setText(data.getArea());
        } else {
            binding.llArea.setVisibility(View.GONE);
        }
        // 联系电话
        if (data.getMobileVisible() == 1) {
            // 可见
            if (!TextUtils.isEmpty(data.getMobile())) {
                // The phone row appears only when mobileVisible equals 1 and a number is present;
                // tapping the number dials it through onMobileClick.
                binding.llMobile.setVisibility(View.VISIBLE);
                binding.tvMobile.setText(data.getMobile());
                ViewClickUtils.setOnClickListener(binding.tvMobile, v -> onMobileClick(data, v));
            } else {
                binding.llMobile.setVisibility(View.GONE);
            }
        } else {
            // 不可见
            binding.llMobile.setVisibility(View.GONE);
        }
        // 常规货源
        binding.llProducts.setVisibility(View.GONE);
        // The products row starts hidden and is shown only if at least one entry parses below.
        // productList and productListId are parallel comma-separated strings paired by index, and
        // only the shorter length is used: names "A,B,C" with ids "5,7" give two entries, A with 5
        // and B with 7.
        if (!TextUtils.isEmpty(data.getProductList())) {
            String[] pzNames = data.getProductList().split(",");
            String[] pzIds = data.getProductListId().split(",");
            int size = Math.min(pzNames.length, pzIds.length);
            if (size > 0) {
                pzList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    try {
                        // An id that fails to parse drops that entry and the loop goes on. Names
                        // "A,B" with ids "5,x" give only A.
                        int id = Integer.parseInt(pzIds[i]);
                        SearchPz sp = new SearchPz();
                        sp.setMName(pzNames[i]);
                        sp.setRealMName(pzNames[i]);
                        sp.setMBID(id);
                        pzList.add(sp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If every id failed, pzList is empty and the row stays hidden.
                if (pzList.size() > 0) {
                    binding.llProducts.setVisibility(View.VISIBLE);
                    // The tags scroll horizontally; a tap opens the search screen at the tapped
                    // index.
                    binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rvProducts.setHasFixedSize(true);
                    ProductTagAdapter productTagAdapter = new ProductTagAdapter(binding.rvProducts);
                    productTagAdapter.setData(pzList);
                    productTagAdapter.setOnRVItemClickListener((group, view, position) -> onPzItemClick(group, view, position));
                    binding.rvProducts.setAdapter(productTagAdapter);
                }
            }
        }

        // 轮播
        if (data.getImages().size() > 0) {
            binding.llBanner.setVisibility(View.VISIBLE);
            BannerAdapter bannerAdapter = new BannerAdapter(binding.rollPagerView, data.getImages());
            bannerAdapter.setRadius(15);
            binding.rollPagerView.setAdapter(bannerAdapter);
            // With one image there is nothing to rotate, so the dot indicator is removed and
            // autoplay is paused if it is running. With two or more images the indicator uses the
            // theme2 color and a translucent white.
            if (data.getImages().size() == 1) {
                binding.rollPagerView.setHintView(null);
                if (binding.rollPagerView.isPlaying()) {
                    binding.rollPagerView.pause();
                }
            } else {
                binding.rollPagerView.setHintView(new ColorPointHintView(getActivity(), ResourceUtils.getColor(R.color.theme2), Color.parseColor("#88ffffff")));
            }
            // A tap opens the preview on the full image list, starting at the tapped position.
            binding.rollPagerView.setOnItemClickListener(position -> openImagePreview(data, position));
        } else {
            binding.llBanner.setVisibility(View.GONE);
        }

        // Posted only after all views are filled, so subscribers receive the same seller data
        // shown here.
        EventBus.getDefault().post(new SellerUserInfoEvent(data));
    }

    private void openAvatar(SellerInfoData data, View v) {
        // The image viewer is reused for the avatar with a one-item list opened at index 0.
        List<String> imgsInfoList = new ArrayList<>(1);
        imgsInfoList.add(data.getAvatar());
        Intent intent = new Intent(getActivity(), ImagesActivity.class);
        intent.putExtra(ImgsInfo.KEY, new ImgsInfo(imgsInfoList, 0));
        startActivity(intent);
    }

    private void onFollowClick(SellerInfoData data, View v) {
        // A tap on the user-type badge passes the presenter and the seller id to ChatNavigator.
        ChatNavigator.navigate(presenter, data.getId());
    }

    private void onEditClick(View v) {
        // Only a logged-in user is sent to the profile editor.
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
        }
    }

    private void onAttentionClick(SellerInfoData data, View v) {
        if (LoginData.isLogin(getActivity())) {
            // An id of -1 counts as broken seller data: a toast is shown and no request is sent.
            if (data.getId() == -1) {
                ToastUtil.showShort("商家数据异常，暂时无法关注");
                return;
            }
            // The current follower count goes to the presenter along with the seller id.
            presenter.attention(data.getId(), data.getAttentionedNum());
        }
    }

    @Override
    public void showFollowCount(int newNum) {
        // Puts the page in the followed state and writes newNum in the same format showSellerInfo
        // uses.
        binding.tvAttentioned.setVisibility(View.VISIBLE);
        binding.tvAttention.setVisibility(View.GONE);
        binding.tvAttentionNum.setText(String.format("%s关注度", NumberFormatter.formatCount(newNum)));
    }

    private void onMobileClick(SellerInfoData data, View v) {
        PhoneUtils.call(getActivity(), data.getMobile());
    }

    /**
     * Stays null until showSellerInfo parses a product list. It is read only by onPzItemClick,
     * whose listener is attached only after the adapter is filled from this list.
     */
    private ArrayList<SearchPz> pzList = null;

    private void onPzItemClick(ViewGroup group, View view, int position) {
        Intent intent = new Intent(getActivity(), SellerInfoPzSearchActivity.class);
        // The whole tag list is sent, keyed by SearchPz's simple class name, together with the
        // tapped position and the author id.
        intent.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), pzList);
        intent.putExtra("position", position);
        intent.putExtra("authorId", authorId);
        startActivity(intent);
    }

    private void openImagePreview(SellerInfoData data, int position) {
        Intent intent = new Intent(getActivity(), ImagesActivity.class);
        intent.putExtra(ImgsInfo.KEY, new ImgsInfo(data.getImages(), position));
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventServiceEnum eventServiceEnum) {
        // Only LoginSuc does anything. If the new user owns the page, both follow views are hidden
        // at once; then the page reloads so the follow state and the edit button are recomputed.
        if (eventServiceEnum == EventServiceEnum.LoginSuc) {
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                binding.tvAttentioned.setVisibility(View.GONE);
                binding.tvAttention.setVisibility(View.GONE);
            }
            presenter.loadData(true);
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returns true; onMessageEvent above depends on this fragment being subscribed.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_home;
    }
}
