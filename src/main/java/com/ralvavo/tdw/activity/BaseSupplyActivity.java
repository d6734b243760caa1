/*
 * Shows a paged, filterable list of supply listings, with a search box and four tabs that share
 * one popup list for category, city and sort order. The screen holds one request object,
 * supplyParams, and each control edits its fields and asks the presenter to reload. Results come
 * back through onSupplyLoaded and failures through onLoadFailed, which keep the page index in step
 * with what is on screen. initView must run before initListeners, because the views, pcaList and
 * supplyParams it creates are used there, and the presenter must exist before the first load. The
 * device location arrives from an event bus and is read whenever a search rebuilds the request.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.alsabex.frame.view.PullListView;
import com.ralvavo.tdw.R;
import db.DaoManager;
import com.ralvavo.tdw.dao.PcaDataDao;
import com.ralvavo.tdw.entity.AllSupplyCSData;
import reny.entity.response.LoginData;
import reny.entity.response.SupplyListBean;
import reny.entity.response.SupplyListData;
import reny.entity.database.cityinfo.PcaData;
import com.ralvavo.tdw.entity.SupplyScreenData;
import com.ralvavo.tdw.event.LocationInfo;
import com.ralvavo.tdw.service.LocationService;

import fa.CityPrefs;

import impl.SupplyFilterPresenterImpl;

import presenter.SupplyFilterPresenter;

import views.SupplyFilterView;

import widget.TitleBar;

import listener.OnListViewListener;

import adapter.ListAdapter;

import adapter.ViewHolder;

import listener.DebouncedClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Subclasses supply only getSupplyType, which is sent with every request and decides the default
 * sort used by searches.
 */
public abstract class BaseSupplyActivity extends BaseMVPActivity implements SupplyFilterView {
    private TitleBar titleBar;

    private FrameLayout allLayout;
    private TextView allText;
    private FrameLayout nearbyLayout;
    private TextView nearbyText;
    private FrameLayout sortLayout;
    private TextView sortText;
    private FrameLayout screenLayout;
    private TextView screenText;

    private PullListView supplyListView;
    /**
     * Backing list of supplyAdapter; onSupplyLoaded replaces it on page 1 and appends to it on
     * later pages, then notifies the adapter.
     */
    private List<SupplyListBean> supplyList;
    private ListAdapter<SupplyListBean> supplyAdapter;
    private View emptyView;
    private FrameLayout sortPopup;
    private ListView sortPopupList;

    private ListAdapter<SortOption> categoryAdapter;
    protected abstract int getSupplyType();

    private ListAdapter<SortOption> sortAdapter;

    private ListAdapter<PcaData> cityAdapter;

    /**
     * City choices for the nearby popup: first a whole-country entry with ID 0, then, if a city is
     * saved, that city and its child areas.
     */
    List<PcaData> pcaList;

    private EditText searchKey;
    private ImageView searchButton;

    /**
     * Each int is the sort code written into supplyParams and matched back in refreshFilterText to
     * label the sort tab.
     */
    List<SortOption> sortOptions = new ArrayList<>(5);
    /**
     * Here the int is not a sort code but the selector passed to openSupplyPage.
     */
    List<SortOption> categoryOptions = new ArrayList<>(4);

    private SupplyFilterPresenter presenter;
    private AllSupplyCSData supplyParams;

    private int popupType = 1;//1 category,2 city select,3 sort
    private PcaDataDao pcaDataDao;
    /**
     * Saved city ID read in initListeners; it stays -1 when none is stored, and then no city
     * entries are added.
     */
    int cityId = -1;

    /**
     * Seeded from the shared LocationInfo instance and replaced by onLocation, so a search uses
     * the latest known position.
     */
    private LatLng location = LocationInfo.getInstance().getLatLng();

    /**
     * Receives location events on the main thread; useEventBus returning true is what registers
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(LocationInfo info) {
        location = info.getLatLng();
    }

    /**
     * Maps a listing's quality code to its label for formatSupplyDetail; filled at the end of
     * initListeners.
     */
    private Map<Integer, String> qualityNames = new HashMap<>(7);

    /**
     * Current screen-filter state; handed to the filter page and replaced by the result it
     * returns.
     */
    SupplyScreenData screenData = new SupplyScreenData();

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Sets both the title bar and the category tab label, so the tab shows which supply page is
     * open.
     */
    public void setTitle(String title) {
        titleBar.setTitle(title);
        allText.setText(title);
    }

    @Override
    public void initTitleBar() {
        titleBar = new TitleBar(this.context);
        titleBar.setTitle("全部货源");
        titleBar.setBackEnabled();
        titleBar.showRightView();

        setTitleBar(titleBar);
    }

    /**
     * Pairs a display name with an int code; the code means a sort order in sortOptions and a
     * target page in categoryOptions.
     */
    private class SortOption {
        private String name;
        private int sortType;

        public SortOption(String name, int sortType) {
            this.name = name;
            this.sortType = sortType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSortType() {
            return sortType;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }
    }

    /**
     * Codes 0 to 3 open the four supply pages; any other code does nothing.
     */
    private void openSupplyPage(int type) {
        switch (type) {
            case 0:
                openActivity(NearbySupplyActivity.class);
                break;
            case 1:
                openActivity(SpotSupplyActivity.class);
                break;
            case 2:
                openActivity(OriginSupplyActivity.class);
                break;
            case 3:
                openActivity(AllSupplyActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search text each time the screen comes back, so a returning user sees an
        // empty box.
        searchKey.setText("");
    }

    @Override
    public void initView() {
        pcaList = new ArrayList<>();

        // ID 0 stands for the whole country; refreshFilterText matches supplyParams' place ID
        // against these IDs.
        PcaData pcaData = new PcaData(0l, 0l, "全国");
        pcaList.add(pcaData);
        SortOption sortOption0 = new SortOption("价格高到低", 1);
        SortOption sortOption1 = new SortOption("价格低到高", 2);
        SortOption sortOption2 = new SortOption("最近发布", 3);
        SortOption sortOption3 = new SortOption("数量多到少", 4);
        SortOption sortOption4 = new SortOption("距离近到远", 5);
        sortOptions.add(sortOption0);
        sortOptions.add(sortOption1);
        sortOptions.add(sortOption2);
        sortOptions.add(sortOption3);
        sortOptions.add(sortOption4);
        SortOption sortOptionAll0 = new SortOption("周边货", 0);
        SortOption sortOptionAll1 = new SortOption("现货供应", 1);
        SortOption sortOptionAll2 = new SortOption("产地直供", 2);
        SortOption sortOptionAll3 = new SortOption("全部", 3);
        categoryOptions.add(sortOptionAll0);
        categoryOptions.add(sortOptionAll1);
        categoryOptions.add(sortOptionAll2);
        categoryOptions.add(sortOptionAll3);

        // Tapping a category row leaves this list and opens that category's own page instead of
        // reloading here.
        categoryAdapter = new ListAdapter<SortOption>(context, categoryOptions, R.layout.item_supply_sort) {
            @Override
            public void convert(ViewHolder holder, final SortOption option, boolean isScrolling) {
                holder.setText(R.id.item_supply_sort_text, option.getName());
                holder.getConvertView()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openSupplyPage(option.getSortType());
                                sortPopup.setVisibility(View.GONE);
                            }
                        });

            }
        };

        // Tapping a sort row keeps the other filters, restarts at page 1 and scrolls to the top so
        // the new order shows from the first item.
        sortAdapter = new ListAdapter<SortOption>(context, sortOptions, R.layout.item_supply_sort) {
            @Override
            public void convert(ViewHolder holder, final SortOption option, boolean isScrolling) {
                holder.setText(R.id.item_supply_sort_text, option.getName());
                holder.getConvertView()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading("加载中");
                                supplyParams.setSortType(option.getSortType());
                                supplyParams.setPageIndex(1);
                                supplyListView.setSelection(0);
                                presenter.loadSupply(supplyParams);
                                refreshFilterText();
                                sortPopup.setVisibility(View.GONE);
                            }
                        });
            }
        };


        // Resetting first makes the initial request use the filter defaults, so it matches what
        // the filter tab shows.
        screenData.reset();
        // First request: the current location, this subclass's supply type, filter defaults, an
        // empty keyword, page 1 and 10 per page.
        supplyParams = new AllSupplyCSData(location.longitude,
                location.latitude,
                getSupplyType(),
                0,
                0,
                screenData.getPriceType(),
                screenData.getLowPrice(),
                screenData.getHighPrice(),
                screenData.getBillType(),
                screenData.getQualityType(),
                screenData.getProductPlaceId(),
                "",
                1,
                10);

        setContentLayout(R.layout.all_supply);
        allLayout = (FrameLayout) findViewById(R.id.all_supply_all);
        emptyView = findViewById(R.id.supply_no);
        allText = (TextView) findViewById(R.id.all_supply_all_text);
        nearbyLayout = (FrameLayout) findViewById(R.id.all_supply_nearby);
        nearbyText = (TextView) findViewById(R.id.all_supply_nearby_text);
        sortLayout = (FrameLayout) findViewById(R.id.all_supply_sort);
        sortText = (TextView) findViewById(R.id.all_supply_sort_text);
        screenLayout = (FrameLayout) findViewById(R.id.all_supply_screen);
        screenText = (TextView) findViewById(R.id.all_supply_screen_text);

        supplyListView = (PullListView) findViewById(R.id.supply_list);
        sortPopupList = (ListView) findViewById(R.id.supply_list_sort_popup);
        sortPopup = (FrameLayout) findViewById(R.id.supply_sort_popup);

        searchKey = (EditText) findViewById(R.id.all_supply_key);
        searchButton = (ImageView) findViewById(R.id.all_supply_search);

        // Only the keyboard's search action runs a search; any other editor action falls through.
        searchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchKey);
                    sortPopup.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(searchKey.getText().toString())) {
                        // A search drops any screen filter and rebuilds the whole request with the
                        // keyword, at page 1 and 10 per page.
                        screenData.reset();
                        supplyParams.set(location.longitude,
                                location.latitude,
                                getSupplyType(),
                                0,
                                getSupplyType() == 0 ? 5 : 3,
                                screenData.getPriceType(),
                                screenData.getLowPrice(),
                                screenData.getHighPrice(),
                                screenData.getBillType(),
                                screenData.getQualityType(),
                                screenData.getProductPlaceId(),
                                searchKey.getText().toString(),
                                1,
                                10);
                        showLoading("加载中");
                        refreshFilterText();
                        presenter.loadSupply(supplyParams);
                    } else {
                        showToast("搜索不能为空");
                    }
                }
                // Returning false lets the default editor handling go on after the search starts.
                return false;
            }
        });

        // Opens the filter page with the current state; its result is handled under the same
        // request code in handleActivityResult.
        screenLayout.setOnClickListener(new DebouncedClickListener(context, "SupplyScreen") {
            @Override
            public void onEventClick(View v) {
                Intent intent = new Intent(BaseSupplyActivity.this.context, SupplyScreenActivity.class);
                intent.putExtra("parcelable", screenData);
                startActivityForResult(intent, 1800);
            }
        });

        allLayout.setOnClickListener(new DebouncedClickListener(context, "SupplyAll") {
            @Override
            public void onEventClick(View v) {
                // Tapping the tab that owns the open popup closes it; any other state opens the
                // popup and swaps in this tab's list. For example, if the sort list is open and
                // the user taps this tab, the popup stays open and now shows categories.
                if (sortPopup.getVisibility() == View.VISIBLE && popupType == 1) {
                    sortPopup.setVisibility(View.GONE);
                } else {
                    sortPopup.setVisibility(View.VISIBLE);
                }
                popupType = 1;
                sortPopupList.setAdapter(categoryAdapter);
            }
        });

        sortLayout.setOnClickListener(new DebouncedClickListener(context, "SupplySort") {
            @Override
            public void onEventClick(View v) {
                if (sortPopup.getVisibility() == View.VISIBLE && popupType == 3) {
                    sortPopup.setVisibility(View.GONE);
                } else {
                    sortPopup.setVisibility(View.VISIBLE);
                }
                popupType = 3;
                sortPopupList.setAdapter(sortAdapter);
            }
        });

        nearbyLayout.setOnClickListener(new DebouncedClickListener(context, "SupplyNearby") {
            @Override
            public void onEventClick(View v) {
                // cityAdapter is built only in initListeners, and only when pcaList has entries;
                // until then this tab shows a toast.
                if (cityAdapter != null) {
                    if (sortPopup.getVisibility() == View.VISIBLE && popupType == 2) {
                        sortPopup.setVisibility(View.GONE);
                    } else {
                        sortPopup.setVisibility(View.VISIBLE);
                    }
                    popupType = 2;
                    sortPopupList.setAdapter(cityAdapter);
                } else {
                    showToast("暂无城市信息，请选择城市");
                }
            }
        });

        // A tap on the popup's backdrop closes it without changing any filter.
        sortPopup.setOnClickListener(new DebouncedClickListener(context, "SupplySortPopup") {
            @Override
            public void onEventClick(View v) {
                v.setVisibility(View.GONE);
            }
        });


        supplyListView.setOnListViewListener(new OnListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current filters, and resetting load-more
                // lets paging start again.
                supplyParams.setPageIndex(1);
                supplyListView.stopLoadMore(1);
                presenter.loadSupply(supplyParams);
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request; onLoadFailed lowers it again so a
                // failed page is asked for again next time.
                int index = supplyParams.getPageIndex();
                ++index;
                supplyParams.setPageIndex(index);
                presenter.loadSupply(supplyParams);
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 1800 is the request code of the screen filter page
        if (requestCode == 1800) {
            if (resultCode == RESULT_OK) {
                // On success only the filter fields are copied across; the sort, keyword and city
                // already in supplyParams are kept, and paging restarts at 1.
                screenData = data.getParcelableExtra("parcelable");
                supplyParams.setPriceType(screenData.getPriceType());
                supplyParams.setBillType(screenData.getBillType());
                supplyParams.setHighPrice(screenData.getHighPrice());
                supplyParams.setLowPrice(screenData.getLowPrice());
                supplyParams.setProductPlaceId(screenData.getProductPlaceId());
                supplyParams.setQualityType(screenData.getQualityType());
                supplyParams.setPageIndex(1);
                showLoading("正在筛选");
                refreshFilterText();
                presenter.loadSupply(supplyParams);
            } else if (resultCode == RESULT_CANCELED) {
                showToast("您取消了筛选");
            }
        }
        // The base class still receives every result, including request codes this screen does not
        // handle.
        super.handleActivityResult(requestCode, resultCode, data);
    }

    private void refreshFilterText() {
        // The filter label is grey while the filters are at their defaults and green once any
        // filter is set.
        if (screenData.isDefault()) {
            screenText.setTextColor(ContextCompat.getColor(context, R.color.color666));
        } else {
            screenText.setTextColor(ContextCompat.getColor(context, R.color.text_color64b07d));
        }

        // Only a matching sort code relabels the tab; the initial code 0 matches no option, so the
        // tab keeps its layout text until a sort is picked.
        for (SortOption sortOption : sortOptions) {
            if (sortOption.getSortType() == supplyParams.getSortType()) {
                sortText.setText(sortOption.getName());
                sortText.setTextColor(ContextCompat.getColor(context, R.color.text_color64b07d));
            }
        }

        if (pcaList != null) {
            // The city label takes the name of the entry whose ID equals the request's place ID;
            // if none matches, the label is left unchanged.
            for (PcaData pcaData : pcaList) {
                if (pcaData.getPCAID().longValue() == supplyParams.getInventoryPlaceId()) {
                    nearbyText.setText(pcaData.getPCAName());
                    nearbyText.setTextColor(ContextCompat.getColor(context, R.color.text_color64b07d));
                }
            }
        }
    }

    /**
     * Builds the detail line as place / quality, then county and distance only when present. For
     * example, place "A", quality 2, no county and distance "3km" give "A/" plus the label for
     * code 2 plus "/3km".
     */
    private String formatSupplyDetail(SupplyListBean bean) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(bean.getProductPlaceName()) ? "" : bean.getProductPlaceName()); //产地
        sb.append("/");
        sb.append(qualityNames.get(bean.getQualityType())); //品质
        sb.append(TextUtils.isEmpty(bean.getInventoryCountyName()) ? "" : "/" + bean.getInventoryCountyName()); //县
        sb.append(TextUtils.isEmpty(bean.getDistance()) ? "" : "/" + bean.getDistance()); //距离
        return sb.toString();
    }

    @Override
    public void initListeners() {
        // Starts the location service whose updates reach onLocation.
        startService(new Intent(this.context, LocationService.class));

        // This listener overrides onClick itself and leaves onEventClick empty, so the call or
        // login step runs directly in onClick.
        findViewById(R.id.supply_help_find).setOnClickListener(new DebouncedClickListener(context, "supply_help_find") {//帮你找货
            @Override
            public void onClick(View v) {
                // A logged-in user gets the phone dialer with the number filled in; anyone else is
                // sent to the login page.
                if (LoginData.hasToken()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    showToast("您未登录，请登录");
                    openActivity(LoginActivity.class);
                }
            }

            @Override
            public void onEventClick(View v) {

            }
        });

        // With a saved city ID of, say, 12, pcaList becomes the country entry, then a local-city
        // entry with ID 12, then every stored area whose ParentID is 12.
        cityId = CityPrefs.getInt(context, "city", "PCAID");
        if (cityId > 0) {
            int parentId = CityPrefs.getInt(context, "city", "ParentID");
            PcaData pcaData = new PcaData(Long.valueOf(cityId), Long.valueOf(parentId), "本市");
            pcaList.add(pcaData);
            pcaDataDao = DaoManager.getDaoSession().getPcaDataDao();
            QueryBuilder<PcaData> queryBuilder = pcaDataDao.queryBuilder();
            queryBuilder.where(PcaDataDao.Properties.ParentID.eq(cityId));
            pcaList.addAll(queryBuilder.list());
            // The request is scoped to the saved city before the first load below, so the first
            // page is local.
            supplyParams.setInventoryPlaceId(cityId);
        }

        supplyList = new ArrayList<>(10);
        supplyAdapter = new ListAdapter<SupplyListBean>(context, supplyList, R.layout.item_supply) {
            @Override
            public void convert(final ViewHolder holder, final SupplyListBean bean, boolean isScrolling) {
                // INVISIBLE rather than GONE hides the badge on type-0 rows but keeps its space,
                // so the rows stay aligned.
                holder.getView(R.id.item_home_tuiguang).setVisibility(bean.getDataType() == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.item_home_mane, bean.getMaterialsName());
                holder.setText(R.id.item_home_guige, bean.getStandard());
                // A price of exactly 0 shows negotiable text with no unit; any other price is
                // shown with two decimals, for example 12.5 becomes 12.50.
                if (bean.getPrice() != 0.0) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    holder.setText(R.id.item_home_price, df.format(bean.getPrice()));
                    holder.setText(R.id.item_home_danwei, bean.getPriceUnit());
                } else {
                    holder.setText(R.id.item_home_price, "电议");
                    holder.setText(R.id.item_home_danwei, "");
                }

                holder.setText(R.id.item_home_content, formatSupplyDetail(bean));
                holder.getConvertView().setOnClickListener(new DebouncedClickListener(BaseSupplyActivity.this.context, "Supply_item") {
                    @Override
                    public void onEventClick(View v) {
                        // The ID of the tapped listing travels in the shared bundle to the details
                        // page.
                        getBundle().putString("supplyId", bean.getId());
                        getBundle().putString("From", "other");
                        openActivity(SupplyDetailsActivity.class, getBundle());
                    }
                });
            }
        };
        supplyListView.setAdapter(supplyAdapter);
        // First load of the list, sent with the request built in initView and any saved city set
        // above.
        showLoading("加载中");
        presenter.loadSupply(supplyParams);

        // Same flow as the keyboard search action above, started from the search icon.
        searchButton.setOnClickListener(new DebouncedClickListener(context, "SupplySearch") {//搜索
            @Override
            public void onEventClick(View v) {
                hideKeyboard(searchKey);
                sortPopup.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(searchKey.getText().toString())) {
                    screenData.reset();
                    supplyParams.set(location.longitude,
                            location.latitude,
                            getSupplyType(),
                            0,
                            getSupplyType() == 0 ? 5 : 3,
                            screenData.getPriceType(),
                            screenData.getLowPrice(),
                            screenData.getHighPrice(),
                            screenData.getBillType(),
                            screenData.getQualityType(),
                            screenData.getProductPlaceId(),
                            searchKey.getText().toString(),
                            1,
                            10);
                    showLoading("加载中");
                    refreshFilterText();
                    presenter.loadSupply(supplyParams);
                } else {
                    showToast("搜索不能为空");
                }
            }
        });

        // The city popup is available only when there is at least one place to choose from.
        if (pcaList != null && !pcaList.isEmpty()) {
            cityAdapter = new ListAdapter<PcaData>(context, pcaList, R.layout.item_supply_sort) {
                @Override
                public void convert(ViewHolder holder, final PcaData pcaData, boolean isScrolling) {
                    holder.setText(R.id.item_supply_sort_text, pcaData.getPCAName());

                    holder.getConvertView().setOnClickListener(new DebouncedClickListener(BaseSupplyActivity.this.context, "pcaData") {
                        // Like the help button, this row handles its click in onClick and leaves
                        // onEventClick empty.
                        @Override
                        public void onClick(View v) {
                            showLoading("加载中");
                            nearbyText.setText(pcaData.getPCAName());
                            // The place ID is stored as an int, then paging restarts at 1 and the
                            // list jumps to the top before the reload.
                            supplyParams.setInventoryPlaceId((int) pcaData.getPCAID().longValue());
                            supplyParams.setPageIndex(1);
                            supplyListView.setSelection(0);
                            refreshFilterText();
                            presenter.loadSupply(supplyParams);
                            sortPopup.setVisibility(View.GONE);
                        }

                        @Override
                        public void onEventClick(View v) {

                        }
                    });
                }
            };
        }

        // Labels for quality codes 0 to 5, plus -1 for none; formatSupplyDetail reads them by a
        // listing's code.
        qualityNames.put(0, "待确定");
        qualityNames.put(1, "达到出口标准和药典标准");
        qualityNames.put(2, "达到出口标准");
        qualityNames.put(3, "达到省标");
        qualityNames.put(4, "达到2010版药典标准");
        qualityNames.put(5, "达到2015版药典标准");
        qualityNames.put(-1, "无");
    }

    @Override
    public void onSupplyLoaded(SupplyListData data) {
        // Page 1 replaces the list and resets both the refresh and load-more states; later pages
        // are appended.
        if (supplyParams.getPageIndex() == 1) {
            supplyListView.stopRefresh();
            supplyListView.stopLoadMore(1);
            supplyList.clear();
            supplyList.addAll(data.getNearSupplyList());
        } else {
            // Paging ends once the rows loaded so far reach the total count. With 25 results and
            // 10 per page, page 2 gives 25 <= 20, which is false, so more can load; page 3 gives
            // 25 <= 30, so state 3 ends loading.
            if (data.getDataCount() <= supplyParams.getPageIndex() * supplyParams.getPageSize()) {
                supplyListView.stopLoadMore(3);
            } else {
                supplyListView.stopLoadMore(1);
            }
            supplyList.addAll(data.getNearSupplyList());
        }
        supplyAdapter.notifyDataSetChanged();

        // The empty view shows only when both the total count is 0 and this page came back empty.
        if (data.getDataCount() > 0 || data.getNearSupplyList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
        // Undoes the increment made by onLoadMore so the failed page is asked for again; page 1 is
        // never lowered.
        if (supplyParams.getPageIndex() > 1) {
            supplyParams.setPageIndex(supplyParams.getPageIndex() - 1);
        }
        // Both indicators stop, so a failed load does not leave a spinner running.
        supplyListView.stopRefresh();
        supplyListView.stopLoadMore(1);
    }

    @Override
    public void initPresenter() {
        // The presenter reports back through this screen's onSupplyLoaded and onLoadFailed.
        presenter = new SupplyFilterPresenterImpl(this);
    }
}
