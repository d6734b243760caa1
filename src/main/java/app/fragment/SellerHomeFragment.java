/*
 * Fills a seller's profile page for the seller set by setAuthorId. It shows the avatar, display
 * names, badges, follow buttons, description, area, phone, a product strip and an image banner.
 * loadData gives authorId to SellerInfoPresenter and starts a load. The presenter answers with
 * showSellerInfo and, when a follow succeeds, with showCount. The fragment also gets EventBus
 * login events, and after a login success it reloads, hiding the follow buttons when the page is
 * the user's own. showSellerInfo ends by posting the seller data as a SellerUserInfoEvent for
 * other subscribers.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BannerPagerAdapter;
import app.adapter.SearchPzAdapter;

import app.base.BasePresenter;

import app.net.BaseFragment;

import app.base.BaseRecyclerAdapter;

import app.state.SellerInfoModel;

import app.util.InputUtils;

import app.request.ImageLoader;

import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.VerifyBadges;

import click.ClickUtils;

import app.view.SellerInfoView;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import app.presenter.ProductActions;
import app.presenter.SellerInfoPresenter;

import app.databinding.SellerHomeFragmentBinding;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ImgsInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.database.SearchPz;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.SellerUserInfoEvent;
import reny.entity.response.LoginData;
import reny.entity.response.SellerInfoData;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.ImagesActivity;
import reny.ui.activity.SellerInfoPzSearchActivity;

public class SellerHomeFragment extends BaseFragment<SellerHomeFragmentBinding> implements SellerInfoView {
    public SellerInfoPresenter sellerPresenter;
    /**
     * This is -1 until the host calls setAuthorId. It is also sent to the product search page.
     */
    public Long authorId = -1L;
    /**
     * Built in showSellerInfo from the two comma lists. On an item click the whole list is passed
     * to the search page.
     */
    public ArrayList<SearchPz> productList = null;

    /**
     * Runs on the main thread because it changes views. Only LoginSuc is handled. The data is
     * reloaded even when the page belongs to someone else, so the follow state matches the new
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventServiceEnum event) {
        if (event == EventServiceEnum.LoginSuc) {
            if (LoginData.isLogin()) {
                // If the logged-in user is this seller, both follow buttons are hidden before the
                // reload.
                if (authorId.longValue() == LoginData.self.getPerId()) {
                    mBinding.homeButtonTwo.setVisibility(View.GONE);
                    mBinding.homeButtonOne.setVisibility(View.GONE);
                }
            }
            sellerPresenter.loadData(true);
        }
    }

    public SellerHomeFragment setAuthorId(Long authorId) {
        this.authorId = authorId;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (sellerPresenter == null) {
            sellerPresenter = new SellerInfoPresenter(this, new SellerInfoModel());
        }
        return sellerPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_home;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        mBinding.setHomeData(sellerPresenter);
        mBinding.setHomePresenter(sellerPresenter.getViewModel());
    }

    @Override
    public void loadData(Bundle arguments) {
        super.loadData(arguments);
        // The id must reach the presenter before the load starts.
        sellerPresenter.setUserId(authorId);
        sellerPresenter.loadData(true);
    }

    @Override
    public void showCount(int count) {
        // This gives the followed state, which is the same pair showSellerInfo sets when
        // isAttentioned is true. The label is refreshed with the new count.
        mBinding.homeButtonTwo.setVisibility(View.VISIBLE);
        mBinding.homeButtonOne.setVisibility(View.GONE);
        mBinding.homeLabelOne.setText(String.format("%s关注度", TextFormat.formatCountWan(count)));
    }

    @Override
    public void showSellerInfo(final SellerInfoData data) {
        // A tap on the avatar opens the image viewer with a one-item list at index 0.
        mBinding.homeCircleAvatar.setOnClickListener(view -> {
            List<String> list = new ArrayList<>(1);
            list.add(data.getAvatar());
            Intent intent = new Intent(getHostActivity(), ImagesActivity.class);
            intent.putExtra(ImgsInfo.KEY, new ImgsInfo(list, 0));
            startActivity(intent);
        });

        ImageLoader.load(mBinding.homeCircleAvatar, data.getAvatar());
        mBinding.homeLabelFour.setText(TextFormat.firstNonEmpty(data.getShopName(), data.getRealName(), data.getNickName()));
        mBinding.homeLabelThree.setText(data.getNickName());
        // A tap on the second badge asks the presenter to load the seller's qualification images.
        mBinding.homeInclude.secondMarkImage.setOnClickListener(v -> ProductActions.loadQualificationImages(sellerPresenter, data.getId()));
        // The first row is shown only when applyMarks returns true. applyMarks receives the five
        // badge views and the seller's levels and flags.
        boolean rowOne = VerifyBadges.applyMarks(true,
                mBinding.homeInclude.fifthMarkImage,
                mBinding.homeInclude.thirdMarkImage,
                mBinding.homeInclude.firstMarkImage,
                mBinding.homeInclude.secondMarkImage,
                mBinding.homeInclude.fourthMarkImage,
                data.getVipLevel(),
                data.isAuth(),
                data.getHasIntegrity(),
                data.getUserType(),
                data.getUgcLevel());

        mBinding.homeRowOne.setVisibility(rowOne ? View.VISIBLE : View.GONE);
        // Button two is shown when the seller is already followed, and button one when not.
        // Exactly one of the two is visible.
        mBinding.homeButtonTwo.setVisibility(data.isAttentioned() ? View.VISIBLE : View.GONE);
        mBinding.homeButtonOne.setVisibility(data.isAttentioned() ? View.GONE : View.VISIBLE);
        // On the user's own profile, the follow buttons are hidden and the edit-profile entry is
        // shown. Login is checked again when it is tapped.
        if (LoginData.isLogin() && data.getId() == LoginData.self.getPerId()) {
            mBinding.homeAvatar.setVisibility(View.VISIBLE);
            mBinding.homeButtonTwo.setVisibility(View.GONE);
            mBinding.homeButtonOne.setVisibility(View.GONE);
            mBinding.homeAvatar.setOnClickListener(v -> {
                if (LoginData.isLogin(getHostActivity()))
                    startActivity(new Intent(getHostActivity(), EditUserInfoActivity.class));
            });
        } else {
            mBinding.homeAvatar.setVisibility(View.GONE);
            ClickUtils.setClick(mBinding.homeButtonOne, v -> {
                if (LoginData.isLogin(getHostActivity())) {
                    // The id -1 marks bad seller data. In that case a toast is shown and no follow
                    // request is sent.
                    if (data.getId() == -1) {
                        ToastUtils.showLong("商家数据异常，暂时无法关注");
                        return;
                    }
                    // The current follower count is sent along with the seller id.
                    sellerPresenter.loadSellerInfoAt(data.getId(), data.getAttentionedNum());
                }
            });
        }
        if (!CommonUtils.isEmpty(data.getShopDesc())) {
            mBinding.homeLabelTwo.setText(data.getShopDesc());
        } else {
            // The placeholder text is shown in grey.
            mBinding.homeLabelTwo.setText("暂无简介");
            mBinding.homeLabelTwo.setTextColor(Color.parseColor("#999999"));
        }
        mBinding.homeLabelOne.setText(String.format("%s关注度", TextFormat.formatCountWan(data.getAttentionedNum())));

        if (!CommonUtils.isEmpty(data.getArea())) {
            mBinding.homeTopLayout.setVisibility(View.VISIBLE);
            mBinding.homeTitle.setText(data.getArea());
        } else {
            mBinding.homeTopLayout.setVisibility(View.GONE);
        }

        // The phone row shows only when mobileVisible is 1 and a number exists. A tap on the
        // number starts a dial.
        if (data.getMobileVisible() == 1 && !TextUtils.isEmpty(data.getMobile())) {
            mBinding.homeRowThree.setVisibility(View.VISIBLE);
            mBinding.homeLabelFive.setText(data.getMobile());
            ClickUtils.setClick(mBinding.homeLabelFive, v -> InputUtils.dialPhone(getHostActivity(), data.getMobile()));
        } else
            mBinding.homeRowThree.setVisibility(View.GONE);

        // The row starts hidden and is shown only after at least one valid name and id pair is
        // parsed.
        mBinding.homeRowTwo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getProductList())) {
            // Names and ids are parallel comma lists, paired up to the shorter list. For example,
            // "A,B,C" with "1,x" gives 2 pairs. (A,1) is kept, and (B,x) is dropped when parseInt
            // throws.
            String[] nameSplit = data.getProductList().split(",");
            String[] ids = data.getProductListId().split(",");
            int size = Math.min(nameSplit.length, ids.length);
            if (size > 0) {
                productList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    try {
                        int id = Integer.parseInt(ids[i]);
                        SearchPz pz = new SearchPz();
                        pz.setMName(nameSplit[i]);
                        pz.setRealMName(nameSplit[i]);
                        pz.setMBID(id);
                        productList.add(pz);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (productList.size() > 0) {
                    mBinding.homeRowTwo.setVisibility(View.VISIBLE);
                    mBinding.homeRecycler.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
                    mBinding.homeRecycler.setHasFixedSize(true);
                    BaseRecyclerAdapter<SearchPz> adapter = new SearchPzAdapter(mBinding.homeRecycler);
                    adapter.setData(productList);
                    adapter.setOnItemClickListener((holder, view, posi) -> {
                        Intent intent1 = new Intent(getHostActivity(), SellerInfoPzSearchActivity.class);
                        // The whole list, the clicked position and authorId go to the search page,
                        // so it can start at the tapped product.
                        intent1.putParcelableArrayListExtra(SearchPz.class.getSimpleName(), productList);
                        intent1.putExtra("position", posi);
                        intent1.putExtra("authorId", authorId);
                        startActivity(intent1);
                    });
                    mBinding.homeRecycler.setAdapter(adapter);
                }
            }
        }

        // The banner shows only when there are images. With one image the dots are removed and
        // playback is paused. With two or more, a two-colour dot hint is set.
        if (data.getImages().size() > 0) {
            mBinding.homeFrame.setVisibility(View.VISIBLE);
            final BannerPagerAdapter adapter = new BannerPagerAdapter(mBinding.homeRollPager, data.getImages());
            adapter.setCornerRadius(15);
            mBinding.homeRollPager.setAdapter(adapter);
            if (data.getImages().size() == 1) {
                mBinding.homeRollPager.setHintView(null);
                if (mBinding.homeRollPager.isPlaying())
                    mBinding.homeRollPager.pause();
            } else
                mBinding.homeRollPager.setHintView(new ColorPointHintView(getHostActivity(), ResourceUtils.getColor(R.color.theme2), Color.parseColor("#88ffffff")));
            mBinding.homeRollPager.setOnItemClickListener(position -> {
                Intent intent = new Intent(getHostActivity(), ImagesActivity.class);
                // The viewer opens on the tapped image within the full image list.
                intent.putExtra(ImgsInfo.KEY, new ImgsInfo(data.getImages(), position));
                startActivity(intent);
            });
        } else
            mBinding.homeFrame.setVisibility(View.GONE);
        // Posted after every view is filled, so listeners get the same data the page shows.
        EventBus.getDefault().post(new SellerUserInfoEvent(data));
    }
}
