/*
 * Shows a city picker: a RecyclerView whose first row is a location header, followed by cities
 * from the local city table grouped by first letter, with a letter side bar that jumps to each
 * group. initViews wires the adapter, requests a location and loads the list, and location results
 * refresh the header row after a delay. A chosen city travels as a LetterCityList event to
 * onCitySelected, which stores it in LocationData and closes the screen. When the table is empty,
 * a GetSupportCities event is posted instead of building the list.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CityListAdapter;
import app.net.BasePresenter;
import app.databinding.ActivityCityBinding;
import app.net.BaseLocationPresenter;
import app.net.RequestViewModel;
import app.presenter.BlankPresenter;
import app.util.ResUtils;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.dao.LetterCityListDao;

import db.DaoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import decoration.CityItemDecoration;

import reny.core.MyBaseActivity;
import reny.entity.database.cityinfo.LetterCityList;
import reny.entity.event.EventServiceEnum;
import reny.entity.other.BDLocation;
import reny.entity.other.LocationData;

public class CityActivity extends MyBaseActivity<ActivityCityBinding> implements OnQuickSideBarTouchListener {
    public CityListAdapter cityAdapter;
    public BlankPresenter presenter;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    public HashMap<String, Integer> letterPositions = new HashMap<>();// 存放每个分类开头字母的位置索引,用于字母索引条跳转
    public ArrayList<String> letters = new ArrayList<>();// 存放每个分类的首字母
    /**
     * Header text shown while a location request is pending; the click handler compares the header
     * against it to tell a running request from a finished one.
     */
    public String locatingTip = ResUtils.getString(R.string.locTip);

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }

    // 选中城市后保存并关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(LetterCityList cityList) {
        // Handles every LetterCityList posted on the main thread, including the one the location
        // row posts, so both ways of choosing a city end here.
        LocationData.self().setChooseCity(cityList);
        this.finish();
    }

    public static void setLocatedCity(CityActivity activity, String city) {
        activity.showCityName(city);
    }

    private void showCityName(String city) {
        // Skipped when the adapter holds no rows, so such a location result is dropped; once
        // loadData has filled the list, row 0 is the header that this refreshes after 1000 ms.
        if(cityAdapter.getData().size() > 0) {
            CommonUtils.runDelayed(presenter,() -> {
                cityAdapter.setLocateTip(city);
                cityAdapter.notifyItemChanged(0);
            },1000);
        }
    }

    private void requestLocation() {
        presenter.locate("城市选择需要定位权限", true, new BaseLocationPresenter.LocationCallback() {

            public void onPermissionGranted() {
            }

            @Override
            public void onFailed(BDLocation location) {
                setLocatedCity(CityActivity.this, "定位失败");
            }

            @Override
            public void onLocated(BDLocation location) {
                // An empty city name counts as a failure, so the header never shows a blank city.
                setLocatedCity(CityActivity.this, TextUtils.isEmpty(location.getCity()) ? "定位失败" : location.getCity());
            }

            public void onNoPermission() {

            }
        });
    }

    private void loadData() {
        AbstractDao dao = DaoManager.getInstance().getLetterCityListDao();
        if (dao.count() > 0) {
            List<LetterCityList> cities = new ArrayList<>();
            // Placeholder at index 0 for the location header row; it shifts every city down by
            // one, which is why notifyItemChanged(0) targets the header.
            cities.add(null);
            String temp;
            String firstLetter = "A";
            // One query per letter from A to Z with a prefix LIKE pattern such as "B%", so cities
            // come out grouped alphabetically; names starting with any other character are not
            // loaded.
            for (char i = firstLetter.charAt(0); i <= "Z".charAt(0);i++) {
                temp = i +"%";
                List<LetterCityList> tempList = dao.queryBuilder()
                        .where(LetterCityListDao.Properties.underscorePcaName.like(temp))
                        .build()
                        .list();
                if(tempList.size() > 0) {
                    cities.addAll(tempList);
                }
            }
            // The guard lets loadData run before the adapter exists; the letter indexes below are
            // rebuilt either way.
            if (cityAdapter != null) {
                cityAdapter.setData(cities);
                cityAdapter.notifyDataSetChanged();
            }
            letterPositions.clear();
            letters.clear();
            // position also counts the null header, so it matches adapter indexes. Example: three
            // A cities and then B cities give A at 1 and B at 4; only the first city of each
            // letter is recorded.
            int position = 0;
            for (LetterCityList city : cities) {
                if (city != null) {
                    String letter = String.valueOf(city.get_PCAName().charAt(0));
                    if (!letterPositions.containsKey(letter)) {
                        letterPositions.put(letter, position);
                        letters.add(letter);
                    }
                }
                position++;
            }
            // letters is refilled in place, never reassigned, and the side bar is invalidated so
            // it redraws with the new letters.
            binding.sideBar.invalidate();
        } else {
            // With an empty table no list is built here; the event asks for the supported cities
            // instead.
            EventBus.getDefault().post(EventServiceEnum.GetSupportCities);
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float x) {
        binding.tipsView.showTip(letter, position, x);
        if (letterPositions.containsKey(letter)) {
            layoutManager.scrollToPositionWithOffset(letterPositions.get(letter), 0);
        } else {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onLetterTouching(boolean visible) {
        binding.tipsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new BlankPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(layoutManager);
        cityAdapter = new CityListAdapter(binding.recyclerView);
        cityAdapter.setOnItemChildClickListener((group, view, position) -> {
            if(view.getId() == R.id.tv_loc_city) {
                AnalyticsUtil.onEventWithActivity(activity, "tv_loc_city");
                // Tapping the header while it shows the pending text or the failed text, or when
                // no address is stored, retries location; a tap during a pending request does
                // nothing, so requests do not stack. Otherwise the located city is matched against
                // the supported cities and posted as a selection, or a toast says the city is
                // unsupported.
                if(cityAdapter.getLocateTip().equals(locatingTip) || cityAdapter.getLocateTip().equals("定位失败") || TextUtils.isEmpty(LocationData.self().getBdLocation().getAddrStr())) {
                    if(!cityAdapter.getLocateTip().equals(locatingTip)) {
                        cityAdapter.setLocateTip(locatingTip);
                        cityAdapter.notifyItemChanged(0);
                        requestLocation();
                    }
                } else {
                    LetterCityList locCity = LocationData.self().getCityByCityName(LocationData.self().getBdLocation().getCity());
                    if(locCity != null) {
                        EventBus.getDefault().post(locCity);
                    } else {
                        ToastUtils.showLong("暂不支持该城市，请选择其它城市");
                    }
                }
            } else if(view.getId() == R.id.tv_cur_city) {
                AnalyticsUtil.onEventWithActivity(activity, "tv_cur_city");
                this.finish();
            }
        });
        CityItemDecoration decoration = new CityItemDecoration(cityAdapter);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(cityAdapter);
        binding.sideBar.setOnQuickSideBarTouchListener(this);
        binding.sideBar.setLetters(letters);
        // The adapter must exist before these two calls, since loadData fills it and showCityName
        // reads its data.
        requestLocation();
        loadData();
    }
}
