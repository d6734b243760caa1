/*
 * Shows a short preview of both supply and purchase results for a keyword, with links to the full
 * paged screens. Every search goes through searchSupplies, which asks supplySearcher for page 1
 * with three items. onSearchResult then shows or hides the supply and purchase sections separately
 * and builds a fresh adapter for each list that has rows. The "more" buttons pass the current
 * keyword to SearchSupplyActivity or SearchPurchaseActivity and close this screen. qualityNames,
 * filled in initPage, maps a supply's quality type to the label that describeSupply puts into each
 * supply row.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuySupplyListData;
import com.ralvavo.tdw.entity.HistoryData;
import com.ralvavo.tdw.entity.HotKeyData;
import com.ralvavo.tdw.service.LocationService;

import adapter.ListAdapter;
import adapter.ViewHolder;

import listener.DebouncedClickListener;

import presenter.PurchaseSearchPresenter;
import presenter.SupplySearchPresenter;

import contract.PurchaseSearcher;
import contract.SupplySearcher;

import ui.SearchResultView;
import ui.SearchErrorView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: SearchResultActivity
 * @Package com.ralvavo.tdw.activity
 * @Description: 粗口径搜索结果页
 */
public class SearchResultActivity extends com.ralvavo.tdw.activity.BaseMVPActivity implements SearchResultView, SearchErrorView {
    ListView purchaseList;//求购
    View supplyTitle, purchaseTitle, supplyMore, purchaseMore;//供应部分和求购部分
    /**
     * Last submitted keyword, used by both "more" buttons and by the no-result label.
     */
    String keyword;
    View noResultView;//未搜索到结果
    TextView keywordNoView;//未搜索到结果显示关键字
    View backButton; // 返回按钮
    /**
     * Outer containers. Their visibility follows the counts or the lists, while the title, list
     * and "more" views inside them follow only the lists.
     */
    View supplySection, purchaseSection; // 供应和求购部分

    SupplySearcher supplySearcher;//搜索逻辑实现
    /**
     * Used only to add submitted keywords to history; all searches go through supplySearcher.
     */
    PurchaseSearcher purchaseSearcher;
    TextView keywordInput;//搜索内容（关键字）
    TextView searchButton;//搜索按钮
    ListView supplyList;//供应
    /**
     * Keys run from -1 to 5. A quality type outside that set gives null from get, which
     * String.format in describeSupply prints as "null".
     */
    private Map<Integer, String> qualityNames = new HashMap<>(6);//使用map保存质量等级名称

    @Override
    public void initView() {
        //启动服务获取定位
        startService(new Intent(context, LocationService.class));
        //关联布局，获取控件
        setContentLayout(R.layout.search_result);
        //获取控件
        keywordInput = (TextView) findViewById(R.id.search_key_content);
        searchButton = (TextView) findViewById(R.id.search_button);
        supplyList = (ListView) findViewById(R.id.search_supply_list);
        purchaseList = (ListView) findViewById(R.id.search_purchase_list);
        supplyTitle = findViewById(R.id.search_supply_title);
        purchaseTitle = findViewById(R.id.search_purchase_title);
        supplyMore = findViewById(R.id.search_supply_more);
        purchaseMore = findViewById(R.id.search_purchase_more);
        purchaseSection = findViewById(R.id.purchase_);
        supplySection = findViewById(R.id.supply_);
        keywordNoView = (TextView) findViewById(R.id.keyword_no);
        noResultView = findViewById(R.id.no);
        backButton = findViewById(R.id.search_back);
        // Closes the screen; no state needs saving first.
        backButton.setOnClickListener(new DebouncedClickListener(context, "search_back") {
            @Override
            public void onEventClick(View view) {
                finish();
            }
        });
        // Finishing after the open means that Back from the full supply list skips this preview.
        supplyMore.setOnClickListener(new DebouncedClickListener(context, "supplyMore") {
            @Override
            public void onEventClick(View view) {
                getBundle().putString("keyword", keyword);
                openActivity(SearchSupplyActivity.class, getBundle());
                finish();
            }
        });
        // Same hand-off as supplyMore, but to the purchase list, which reads the "keyword" extra
        // in its initPage.
        purchaseMore.setOnClickListener(new DebouncedClickListener(context, "purchaseMore") {
            @Override
            public void onEventClick(View view) {
                getBundle().putString("keyword", keyword);
                openActivity(SearchPurchaseActivity.class, getBundle());
                finish();
            }
        });
        //监听回车
        keywordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果是回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard before the search so that the results are not covered.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //获取关键字输入框内容
                    keyword = keywordInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        showLoading("正在搜索");
                        //保存此搜索记录
                        purchaseSearcher.addHistory(keyword);
                        //发送搜索请求
                        searchSupplies(keyword);
                    } else {
                        showToast("输入不能为空");
                    }
                }
                // Returning false leaves the key event unconsumed, so default handling still runs.
                return false;
            }
        });
    }


    @Override
    public void initPage() {
        // Must be filled before any result arrives, because supply rows read it while binding.
        qualityNames.put(0, "待确定");
        qualityNames.put(1, "达到出口标准和药典标准");
        qualityNames.put(2, "达到出口标准");
        qualityNames.put(3, "达到省标");
        qualityNames.put(4, "达到2010版药典标准");
        qualityNames.put(5, "达到2015版药典标准");
        qualityNames.put(-1, "无");
        // Unlike the Enter key, an empty input here does nothing and shows no toast.
        searchButton.setOnClickListener(new DebouncedClickListener(context, "searchButton") {
            @Override
            public void onEventClick(View view) {
                keyword = keywordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    hideKeyboard(keywordInput);
                    showLoading("正在搜索");
                    purchaseSearcher.addHistory(keyword);
                    searchSupplies(keyword);
                }
            }
        });
        //从Intent获取参数
        keyword = getIntentExtras().getString("keyword");
        //显示出来
        keywordInput.setText(keyword);
        //发送搜索请求
        searchSupplies(keyword);
    }

    @Override
    public void initPresenter() {
        // Both presenters report back to this activity through the SearchResultView and
        // SearchErrorView callbacks.
        supplySearcher = new SupplySearchPresenter(this);
        purchaseSearcher = new PurchaseSearchPresenter(this);
    }

    /**
     * Builds "place/quality" and appends "/county" and "/distance" only when present. For example,
     * place "A", quality 2, no county and distance "3km" give "A/" plus the quality-2 label plus
     * "/3km". An empty place still leaves the leading slash.
     */
    private String describeSupply(BuySupplyListData.SupplyListBean item) {
        return String.format("%s/%s%s%s",
                TextUtils.isEmpty(item.getProductPlaceName()) ? "" : item.getProductPlaceName(),
                qualityNames.get(item.getQualityType()),
                TextUtils.isEmpty(item.getInventoryCountyName()) ? "" : "/" + item.getInventoryCountyName(),
                TextUtils.isEmpty(item.getDistance()) ? "" : "/" + item.getDistance());
    }

    /**
     * Rebuilds both previews from scratch on each result; nothing from an earlier search is kept.
     */
    @Override
    public void onSearchResult(BuySupplyListData data) {
        // Both counts and list sizes are checked, since the server may report a count of zero
        // while still returning list items, or the reverse. The getBuyList and getSupplyList calls
        // may return null, so each list is null-checked before its size is read.
        if (data != null && (data.getBuyDataCount() > 0 || (data.getBuyList() != null && data.getBuyList().size() > 0) || data.getSupplyDataCount() > 0 || (data.getSupplyList() != null && data.getSupplyList().size() > 0))) {
            // 是否含有采购数据
            if (data.getBuyDataCount() > 0 || (data.getBuyList() != null && data.getBuyList().size() > 0)) {
                // The purchase section is shown if either the buy count or the buy list is
                // non-empty.
                purchaseSection.setVisibility(View.VISIBLE);
            } else {
                purchaseSection.setVisibility(View.GONE);
            }
            // Same rule for the supply section, using the supply count or the supply list.
            if (data.getSupplyDataCount() > 0 || (data.getSupplyList() != null && data.getSupplyList().size() > 0)) {
                supplySection.setVisibility(View.VISIBLE);
            } else {
                supplySection.setVisibility(View.GONE);
            }
            noResultView.setVisibility(View.GONE);
            // A positive count with a null or empty list leaves its section visible, but the
            // title, list and "more" views below are hidden.
            List<BuySupplyListData.SupplyListBean> supplyList_ = data.getSupplyList();
            List<BuySupplyListData.BuyListBean> purchaseList_ = data.getBuyList();
            // 是否有供应数据
            if (null == supplyList_ || supplyList_.size() <= 0) {
                supplyList.setVisibility(View.GONE);
                supplyTitle.setVisibility(View.GONE);
                supplyMore.setVisibility(View.GONE);
            } else {
                supplyList.setVisibility(View.VISIBLE);
                supplyTitle.setVisibility(View.VISIBLE);
                supplyMore.setVisibility(View.VISIBLE);
                // A new adapter is made for every result, so a rerun search replaces the rows
                // rather than appending to them.
                supplyList.setAdapter(new ListAdapter<BuySupplyListData.SupplyListBean>(context, supplyList_, R.layout.item_search_supply) {
                    @Override
                    public void convert(ViewHolder holder, final BuySupplyListData.SupplyListBean item, boolean kindItem) {
                        View v = holder.getView(R.id.item_home_tuiguang);
                        // A dataType of 0 uses INVISIBLE rather than GONE, so the tag keeps its
                        // space and rows stay aligned.
                        if (item.getDataType() == 0) {
                            v.setVisibility(View.INVISIBLE);
                        } else {
                            v.setVisibility(View.VISIBLE);
                        }
                        holder.setText(R.id.item_home_mane, item.getMaterialsName());
                        holder.setText(R.id.item_home_guige, item.getStandard());
                        //最多显示两位小数
                        if (item.getPrice() != 0) {
                            Double price = Double.valueOf(item.getPrice());
                            // The "0.00" pattern always prints two decimals, so 12.5 shows as
                            // "12.50" and 3 as "3.00".
                            DecimalFormat df = new DecimalFormat("0.00");
                            holder.setText(R.id.item_home_price, df.format(price));
                            holder.setText(R.id.item_home_danwei, item.getPriceUnit());
                        } else {
                            holder.setText(R.id.item_home_price, "电议");
                            holder.setText(R.id.item_home_danwei, "");
                        }
                        holder.setText(R.id.item_home_content, describeSupply(item));
                        holder.getConvertView().setOnClickListener(new DebouncedClickListener(SearchResultActivity.this.context, "item_supply") {
                            @Override
                            public void onEventClick(View view) {
                                // The supply detail screen reads the id under "supplyId", while
                                // purchase rows below use "Id".
                                getBundle().putString("supplyId", item.getId());
                                getBundle().putString("From", "other");
                                openActivity(SupplyDetailsActivity.class, getBundle());
                            }
                        });
                    }
                });
            }
            // 是否含有求购数据
            if (null == purchaseList_ || purchaseList_.size() <= 0) {
                purchaseTitle.setVisibility(View.GONE);
                purchaseMore.setVisibility(View.GONE);
                purchaseList.setVisibility(View.GONE);
            } else {
                purchaseTitle.setVisibility(View.VISIBLE);
                purchaseMore.setVisibility(View.VISIBLE);
                purchaseList.setVisibility(View.VISIBLE);

                // Binds each purchase row the same way as SearchPurchaseActivity: name, standard
                // and "amount+unit".
                purchaseList.setAdapter(new ListAdapter<BuySupplyListData.BuyListBean>(context, purchaseList_, R.layout.item_search_purchase) {
                    @Override
                    public void convert(ViewHolder holder, final BuySupplyListData.BuyListBean item, boolean kindItem) {
                        holder.setText(R.id.item_purchase_mane, item.getMaterialsName());
                        holder.setText(R.id.item_purchase_guige, item.getStandard());
                        holder.setText(R.id.purchase_content, String.format("%s%s%s", "求购 ", item.getAmount(), item.getUnit()));
                        holder.getConvertView().setOnClickListener(new DebouncedClickListener(SearchResultActivity.this.context, "item_purchase") {
                            @Override
                            public void onEventClick(View view) {
                                getBundle().putString("Id", item.getId());
                                getBundle().putString("From", "other");
                                openActivity(PurchaseDetailsActivity.class, getBundle());
                            }
                        });
                    }
                });
            }


        } else {
            // No results for either side. The keyword is shown and both sections are hidden.
            noResultView.setVisibility(View.VISIBLE);
            // 输入的文字
            keywordNoView.setText(keyword);
            // 供应和求购都没有展示
            supplySection.setVisibility(View.GONE);
            purchaseSection.setVisibility(View.GONE);
        }
    }


    /**
     * Hot-key and history callbacks are not used on this screen.
     */
    @Override
    public void onHotKeyLoaded(HotKeyData data) {

    }

    @Override
    public void onHotKeyFailed(int code, String message) {

    }

    @Override
    public void onHistoryLoaded(List<HistoryData> data) {

    }

    @Override
    public void onHistoryFailed(int code, String message) {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSearchError(int code, String message) {
        // Only shows the message; the previews from the last successful search stay on screen.
        showToast(message);
    }

    /**
     * Request lifecycle callbacks are left empty.
     */
    public void onRequestStart() {

    }

    public void onRequestEnd() {

    }

    public void onRequestCancel() {

    }

    /**
     * 粗口径搜索实现
     *
     * @param keyword
     */
    private void searchSupplies(String keyword) {
        // Every search path calls this, including the initial one, so loading is always shown
        // before the request.
        showLoading("正在搜索");
        // Always page 1 with three items and coordinates 0,0; the location service started in
        // initView is not read here.
        supplySearcher.search(0, 0, 0, keyword, 1, 3);
    }

}
