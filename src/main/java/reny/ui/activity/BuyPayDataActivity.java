/*
 * Lets the user pick paid data items for one variety and place an order, and offers a search box
 * for switching to another variety. initView reads the intent extras, wires the search box, passes
 * mbid to the presenter and starts loading. The presenter then calls back into showProductSkus
 * with the SKU groups and into showCodexSearch with name matches. Selection changes rebuild the
 * shared order field, which drives the price labels and both buy buttons. Picking a variety posts
 * a PayDataSwitchEvent and closes the screen, as does a successful PayResultEvent.
 */
package reny.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import app.adapter.BuyPayCardAdapter;

import app.net.BasePresenter;

import app.databinding.BuyPayDataBinding;

import app.presenter.BuyOrderPresenter;

import app.state.BuyOrderModel;

import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ToastUtils;

import app.view.CodexSearchListView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.event.PayDataSwitchEvent;
import reny.entity.event.PayResultEvent;
import reny.entity.other.BuyPayDataOrder;
import reny.entity.response.CodexNameSearch;
import reny.entity.response.LoginData;
import reny.entity.response.OrderProductSkuList;

import click.ClickUtils;

public class BuyPayDataActivity extends MyBaseActivity<BuyPayDataBinding> implements CodexSearchListView {
    public static final String EXTRA_KEY_MBID = "KEY_MBID";
    public static final String EXTRA_KEY_WORD = "KEY_WORD";
    public static final String EXTRA_KEY_PRODUCT_ID = "KEY_PRODUCTID";
    public BuyOrderPresenter presenter;
    public BaseRecyclerAdapter<SearchPz> searchAdapter;
    public BuyPayCardAdapter adapter;
    /**
     * Holds the order built from the current card selection; it is null until showProductSkus
     * first runs, which is why the buy buttons rebuild it when it is null.
     */
    public BuyPayDataOrder order;
    /**
     * Holds the keyword the screen was opened with; searchProduct compares against it to detect an
     * unchanged query.
     */
    public String keyword = "";
    /**
     * Stays null when the intent lacks the MBID extra, and is passed to the presenter as-is.
     */
    public Integer mbid;
    /**
     * Names the product pre-checked on the first SKU load; it defaults to 1 when no extra is
     * given.
     */
    public int productId = 1;
    public boolean firstLoad = true;
    /**
     * When false, the next text change skips the search, and onTextChanged then resets the flag to
     * true, so it suppresses exactly one change.
     */
    public boolean textWatchEnabled = true;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarFontDark() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_pay_data;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        if (event.isPaySuc()) {
            finish();
        }
    }

    @Override
    public void showCodexSearch(CodexNameSearch data) {
        // 搜索结果为空时隐藏搜索列表
        boolean isEmpty = CommonUtils.isEmpty(data) || CommonUtils.isEmpty(data.getListData());
        // Shows the result list in place of the top layout only when at least one match came back.
        setSearchPanelVisible(!isEmpty);

        // The adapter is built once; later calls only replace its data.
        if (searchAdapter == null) {
            searchAdapter = new BaseRecyclerAdapter<SearchPz>(binding.recyclerList2, R.layout.item_category_search_like) {
                @Override
                public void convert(BaseViewHolder holder, int position, SearchPz data) {
                    // Type 1 entries that have a real name show both names, e.g. "A（B）"; all other
                    // entries show the name alone.
                    if (data.getMTypeID() == 1 && !TextUtils.isEmpty(data.getRealMName()))
                        holder.setText(R.id.tv_name, data.getMName() + "（" + data.getRealMName() + "）");
                    else
                        holder.setText(R.id.tv_name, data.getMName());
                    holder.getView(R.id.tv_add).setVisibility(View.GONE);
                    // Tapping a match switches variety and closes the screen, so the keyboard and
                    // panel calls run on a finishing activity.
                    holder.getItemView().setOnClickListener(v -> {
                        sendProductSwitchAndFinish(data.getMBID(), data.getUsefulName());
                        CommonUtils.hideKeyboard(binding.searchInput);
                        setSearchPanelVisible(false);
                    });
                }
            };
            binding.recyclerList2.addItemDecoration(new SpaceItemDecoration());
            binding.recyclerList2.setAdapter(searchAdapter);
        }
        // On an empty result the previous items stay in the adapter, and only the panel is hidden.
        if (!isEmpty) {
            searchAdapter.setData(data.getListData());
        }
    }

    @Override
    public void showProductSkus(List<OrderProductSkuList.ListDataBean> data) {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.recyclerList.setNestedScrollingEnabled(false);
        if (adapter == null) {
            adapter = new BuyPayCardAdapter(binding.recyclerList);
        }
        // Keeps only groups in which at least one product has SKUs; groups with none are dropped.
        List<OrderProductSkuList.ListDataBean> list = new ArrayList<>();
        for (OrderProductSkuList.ListDataBean bean : data) {
            boolean have = false;
            for (OrderProductSkuList.ListDataBean.ListProductViewBean bean1 : bean.getListProductView()) {
                if (CommonUtils.isEmpty(bean1.getListProductSkuView()))
                    continue;
                have = true;
                // After the first load only the have flag matters, so the scan stops at the first
                // product with SKUs.
                if (!firstLoad)
                    break;
                // 首次加载时预选传入的 productId
                if (firstLoad && productId == bean1.getProductId()) {
                    // With productId 5, the product whose id is 5 is checked, together with any of
                    // its SKUs whose productId is also 5.
                    bean1.setCheck(true);
                    for (OrderProductSkuList.ListDataBean.ListProductViewBean.ListProductSkuViewBean bean2 : bean1.getListProductSkuView()) {
                        if (productId == bean2.getProductId()) {
                            bean2.setCheck(true);
                        }
                    }
                }
            }
            if (have)
                list.add(bean);
        }
        // Cleared so that later reloads do not overwrite the user's own selections with the
        // preset.
        firstLoad = false;
        adapter.getData().clear();
        adapter.setData(list);
        // Each selection change rebuilds the order and refreshes the pay price and the
        // struck-through original price.
        adapter.setSelectionListener(() -> {
            order = adapter.buildOrder();
            binding.fourthText.setText(String.format("¥%s", order.getPayPrice()));
            binding.fifthText.setText(String.format("原价%s元", order.getTotalPrice()));
            binding.fifthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The original price is shown only when it is positive.
            binding.fifthText.setVisibility(order.getTotalPrice() > 0 ? View.VISIBLE : View.GONE);
        });
        binding.recyclerList.setAdapter(adapter);
        // Fills the price labels once for the initial selection, since the listener fires only on
        // later changes.
        order = adapter.buildOrder();
        binding.fourthText.setText(String.format("¥%s", order.getPayPrice()));
        binding.fifthText.setText(String.format("原价%s元", order.getTotalPrice()));
        binding.fifthText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.fifthText.setVisibility(order.getTotalPrice() > 0 ? View.VISIBLE : View.GONE);
        // Both buttons do nothing when not logged in; the boolean passed to createOrder is the
        // only difference between them.
        ClickUtils.setOnClick(binding.secondText, view -> {
            if (LoginData.isLogin(getActivityContext())) {
                if (order == null)
                    order = adapter.buildOrder();
                if (!CommonUtils.isEmpty(order.getProductIds())) {
                    presenter.createOrder(order.getProductIds(), false);
                } else {
                    ToastUtils.showLong("请选择您要购买的数据项！");
                }
            }
        });
        ClickUtils.setOnClick(binding.thirdText, view -> {
            if (LoginData.isLogin(getActivityContext())) {
                if (order == null)
                    order = adapter.buildOrder();
                if (!CommonUtils.isEmpty(order.getProductIds())) {
                    presenter.createOrder(order.getProductIds(), true);
                } else {
                    ToastUtils.showLong("请选择您要购买的数据项！");
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Reuses an existing presenter, so repeated calls return the same instance that initView
        // binds to.
        if (presenter == null) {
            presenter = new BuyOrderPresenter(this, new BuyOrderModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewState(presenter);
        binding.setPresenter(presenter.getViewModel());
        // Each extra is read only when present, so the field defaults survive a partial intent.
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_KEY_WORD)) {
                keyword = getIntent().getStringExtra(EXTRA_KEY_WORD);
            }
            if (getIntent().hasExtra(EXTRA_KEY_MBID)) {
                mbid = getIntent().getIntExtra(EXTRA_KEY_MBID, 0);
            }
            if (getIntent().hasExtra(EXTRA_KEY_PRODUCT_ID)) {
                productId = getIntent().getIntExtra(EXTRA_KEY_PRODUCT_ID, 1);
            }
        }
        // The text listener is attached after this call, so the prefilled keyword does not trigger
        // a search.
        binding.searchInput.setText(keyword);
        binding.searchInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatchEnabled) {
                    // Input that is blank after trimming hides the result panel instead of
                    // searching.
                    String value = s.toString().trim();
                    if (value.length() > 0) {
                        presenter.searchCodexName(value);
                    } else {
                        setSearchPanelVisible(false);
                    }
                }
                // Reset after every change, so that a false value suppresses only one callback.
                textWatchEnabled = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchProduct();
            }
            // Returning false leaves the IME's default handling of the action in place.
            return false;
        });
        binding.rightImage.setOnClickListener(view -> searchProduct());
        binding.leftImage.setOnClickListener(v -> presenter.showDialog("免责声明",
                "本模块内容来源于示例数据平台一线信息站采集并整理的数据及政府及其他机构公开数据或文献。所有原始数据及公开文献都经过科学甄选，确保数据权威性及前瞻性。\n\n" +
                        "中药材为特殊农产品，其同一品种涉及不同规格，不同品种和规格的同一药材会由于气候、种源、种植方式造成同一品种在性征、含量以及度量单位上存在差异，示例数据平台信息中心利用最前沿统计方法对类似噪声数据进行科学处理，确保此类系统因素对最终分析结果影响力降至最小，但由于其特性决定了数据采集过程中存在一些不可控因素（系统误差），在品种信息只能保证调研时间段内相关数据的相对准确性和完整性，但不保证所依据的信息不会发生任何小幅差距。\n\n" +
                        "示例数据平台信息中心根据科学的统计指标体系和权重划分，利用时间序列、概率论等统计方法结合历史数据并参考从业专家学者观点对中长期进行保守测算，但影响中药材在生长流通环节受不可抗拒力（疫情、自然灾害、重大发现等）影响较大，数据中测算立场为保守立场。示例数据平台信息中心要求数据内容客观、公正，但仅供参考，不构成任何投资建议。依据本数据提供的信息进行相关行为所造成的一切后果，本公司概不负责。", "同意"));
        // The variety id must be set before loadData so the load targets it.
        presenter.setTcmId(mbid);
        presenter.loadData(true);
    }

    private void searchProduct() {
        // Returns early on an unchanged keyword, which skips the keyboard hiding and the analytics
        // event at the end.
        String text = Objects.requireNonNull(binding.searchInput.getText()).toString().trim();
        if (text.length() > 0) {
            //判断输入内容是否和传入的关键字相同
            if (keyword.equals(text)) {
                ToastUtils.showLong("搜索内容未改变");
                return;
            } else {
                //根据名称匹配对应的品种并切换
                if (searchAdapter != null) {
                    boolean flag = false;
                    // Matches the text exactly against the name or real name of the items
                    // currently listed; the first match wins and switches variety.
                    for (SearchPz data : searchAdapter.getData()) {
                        if (text.equals(data.getMName()) || text.equals(data.getRealMName())) {
                            flag = true;
                            sendProductSwitchAndFinish(data.getMBID(), data.getUsefulName());
                            setSearchPanelVisible(false);
                            break;
                        }
                    }
                    //数据匹配不成功提示用户
                    if (!flag) {
                        presenter.showMessage("请输入正确的品种名称");
                    }
                } else {
                    ToastUtils.showLong("正在搜索中");
                }
            }
        } else {
            ToastUtils.showLong("输入不能为空");
        }
        // Runs for every path except the unchanged-keyword return.
        CommonUtils.hideKeyboard(binding.searchInput);
        AnalyticsUtil.onEventWithActivity(getActivityContext(), "clickSearch");
    }

    private void setSearchPanelVisible(boolean visible) {
        // The top layout and the result list are shown as alternatives, never together.
        binding.topLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.recyclerList2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void sendProductSwitchAndFinish(int mbid, String keyword) {
        // Posts the variety switch with type 1 and the chosen id and name, then closes this
        // screen.
        EventBus.getDefault().post(new PayDataSwitchEvent(1, mbid, keyword));
        finish();
    }
}
