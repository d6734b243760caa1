/*
 * Drives the app's price, price-detail, search and variety-index screens under Robolectric and
 * checks what they show against the data the StandInServer store serves. Most tests open
 * MainActivity on the price tab and reach the fragments through their public fields. Started
 * activities are not launched on their own: each test pulls the started intent from the shadow,
 * builds the next activity from it, and hands results back with receiveResult. Asynchronous loads
 * are awaited with waitFor on a view or adapter condition, and idle() flushes posted main-thread
 * work. Some tests edit the store first, which changes what the screens load afterwards.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavo.tdw.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.fragment.HomeFragment;
import app.fragment.PriceDetailBuyFragment;
import app.fragment.PriceFragment;
import app.fragment.PriceInfoFragment;
import app.fragment.PriceSellFragment;
import app.fragment.QueryPriceFragment;
import app.fragment.RiseFallListFragment;
import app.fragment.SearchSellFragment;
import app.fragment.ShiChangPriceFragment;
import app.popup.OptionPopup;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.response.PzsActivityPzData;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MyFollowedActivity;
import reny.ui.activity.PriceDetailActivity;
import reny.ui.activity.PzsActivity;
import reny.ui.activity.SearchActivity;
import reny.ui.activity.SearchPriceActivity;
import reny.ui.activity.SearchResultActivity;
import reny.ui.activity.SearchResultNewActivity;
import search.AllResultFragment;
import server.StandInServer;

/** Price lists, a price's detail, search, the variety index. */
public class PriceSearchJobsTest extends TestBase {

    /**
     * Runs the tasks already queued on the main looper, so posted layout and callbacks land before
     * the next check; work posted later waits for the next call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens MainActivity straight on the price tab; setup() takes it through create, start and
     * resume, so its fragments exist on return.
     */
    private static ActivityController<MainActivity> openPriceTab() {
        // The extra names the tab with MainTabSwitchEvent.PRICE, while priceTab reads the fragment
        // list at POS_PRICE; both constants are used as they stand.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, MainTabSwitchEvent.PRICE);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static QueryPriceFragment priceTab(MainActivity main) {
        // The cast holds only while the fragment at POS_PRICE is a QueryPriceFragment.
        return (QueryPriceFragment) main.fragments.get(MainTabSwitchEvent.POS_PRICE);
    }

    private static ShiChangPriceFragment marketList(MainActivity main) {
        // Entry 0 of the price tab's pager fragments is the market list, and it is the page shown
        // first, so it loads without a pager switch.
        ShiChangPriceFragment market = (ShiChangPriceFragment) priceTab(main).fragments.get(0);
        // Waits for the first rows, so callers can read the adapter at once; a null adapter counts
        // as not loaded yet.
        waitFor(() -> market.adapter != null && market.adapter.getItemCount() > 0);
        return market;
    }

    private static List<String> names(List<YouXuanPrice.ListYouXuanBean> rows) {
        // distinct() keeps the first-seen order, so two 当归 rows reduce to ["当归"], the exact list
        // the filter tests compare with.
        return rows.stream().map(YouXuanPrice.ListYouXuanBean::getMName).distinct().collect(Collectors.toList());
    }

    private static double rate(String percent) {
        // Strips every percent sign and parses the rest, so "5.2%" gives 5.2 and "-1.0%" gives
        // -1.0; text with no number throws NumberFormatException.
        return Double.parseDouble(percent.replace("%", ""));
    }

    /**
     * The option index is the child's position in pop_option_list; an index past the last child
     * makes getChildAt return null and the click throw.
     */
    private static void pick(OptionPopup popup, int option) {
        ((ViewGroup) popup.findViewById(R.id.pop_option_list)).getChildAt(option).performClick();
    }

    private static void clickRow(androidx.recyclerview.widget.RecyclerView list, int row) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the list first
        // scrolls to the row and idle() lets the layout run.
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Opens the detail of the market list's row of this variety, from the price tab. */
    private static PriceDetailActivity openDetail(ActivityController<MainActivity> c, String name) {
        // Starts from the market list of the price tab, so the variety has to appear in its first
        // page of rows.
        ShiChangPriceFragment market = marketList(c.get());
        // indexOf gives -1 when the name is not in the loaded rows, and clickRow then fails on the
        // missing holder.
        int row = market.adapter.getData().stream().map(YouXuanPrice.ListYouXuanBean::getMName)
                .collect(Collectors.toList()).indexOf(name);
        clickRow(market.binding.recyclerView, row);
        // getNextStartedActivity takes the intent off the shadow's queue, and the detail screen is
        // then built from it by hand.
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        PriceDetailActivity detail = Robolectric.buildActivity(PriceDetailActivity.class, open).setup().get();
        // Waits for both the chart data and the market adapter, the two things the detail tests
        // read first.
        waitFor(() -> detail.binding.lineChart.getData() != null && detail.marketAdapter != null);
        return detail;
    }

    // ---- price lists

    /** The price tab lists the preferred market prices, the origin prices and the rises/falls. */
    @Test
    public void priceTabListsMarketsOriginsAndRiseFall() {
        // try-with-resources closes the controller, which takes MainActivity down at the end of
        // the test.
        try (ActivityController<MainActivity> c = openPriceTab()) {
            QueryPriceFragment tab = priceTab(c.get());
            ShiChangPriceFragment market = marketList(c.get());
            // Ten rows is one page of the unfiltered market list.
            assertEquals(10, market.adapter.getItemCount());
            // Market rows are told apart by an area ending in 市场, and origin rows by its absence.
            assertTrue(market.adapter.getData().stream().allMatch(p -> p.getMArea().endsWith("市场")));
            // Switching the pager page is what makes the origin fragment load; tab.fragments
            // follows the pager's order.
            tab.binding.viewPager.setCurrentItem(1);
            PriceFragment origin = (PriceFragment) tab.fragments.get(1);
            waitFor(() -> origin.youXuanAdapter != null && origin.youXuanAdapter.getItemCount() > 0);
            assertEquals(10, origin.youXuanAdapter.getItemCount());
            assertTrue(origin.youXuanAdapter.getData().stream().noneMatch(p -> p.getMArea().endsWith("市场")));
            tab.binding.viewPager.setCurrentItem(2);
            RiseFallListFragment rise = (RiseFallListFragment) tab.fragments.get(2);
            waitFor(() -> rise.adapter != null && rise.adapter.getItemCount() > 0);
            assertEquals(10, rise.adapter.getItemCount());
        }
    }

    /** Picks the variety in SearchPriceActivity, opened from the price tab; gives its answer. */
    private static Intent pickVariety(MainActivity main, String name) {
        // actionButton starts SearchPriceActivity for a result; getNextStartedActivityForResult
        // hands back that request, whose intent builds the picker.
        priceTab(main).binding.actionButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        try (ActivityController<SearchPriceActivity> s = Robolectric.buildActivity(SearchPriceActivity.class, open).setup()) {
            s.get().binding.searchInput.setText(name);
            waitFor(() -> s.get().searchAdapter != null && s.get().searchAdapter.getItemCount() > 0);
            // With a listed name typed, clearButton finishes the picker with result code 200; with
            // an unlisted one it stays open, as searchPriceTakesListedNamesAndKeepsHistory checks.
            s.get().binding.clearButton.performClick();
            assertTrue(s.get().isFinishing());
            assertEquals(200, shadowOf(s.get()).getResultCode());
            Intent result = shadowOf(s.get()).getResultIntent();
            // Passing the picker's answer to MainActivity under the same request intent is what
            // makes the price tab apply the variety.
            shadowOf(main).receiveResult(open, 200, result);
            return result;
        }
    }

    /**
     * A variety picked in SearchPriceActivity filters every price list; the clear icon undoes
     * it; a variety without origin prices shows the origin tab's empty view, not the last rows.
     */
    @Test
    public void searchPriceFiltersTheLists() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            QueryPriceFragment tab = priceTab(c.get());
            ShiChangPriceFragment market = marketList(c.get());
            // The answer carries the variety's id as MBID, 101 for 当归; 0 would mean the extra is
            // absent.
            assertEquals(101, pickVariety(c.get(), "当归").getIntExtra("MBID", 0));
            // After the pick the button shows the variety's name and the clear icon appears.
            assertEquals("当归", tab.binding.actionButton.getText().toString());
            assertEquals(View.VISIBLE, tab.binding.imageView.getVisibility());
            waitFor(() -> names(market.adapter.getData()).equals(List.of("当归")));
            // Two market rows for 当归, one per market in the store's prices.
            assertEquals(2, market.adapter.getItemCount());
            tab.binding.viewPager.setCurrentItem(1);
            PriceFragment origin = (PriceFragment) tab.fragments.get(1);
            // The origin list loads its filtered rows only once its page is shown.
            waitFor(() -> origin.youXuanAdapter != null && names(origin.youXuanAdapter.getData()).equals(List.of("当归")));
            tab.binding.viewPager.setCurrentItem(2);
            RiseFallListFragment rise = (RiseFallListFragment) tab.fragments.get(2);
            waitFor(() -> rise.adapter != null && names(rise.adapter.getData()).equals(List.of("当归")));

            // The clear icon drops the filter and hides itself; the rise/fall list goes back to a
            // full page of ten.
            tab.binding.imageView.performClick();
            assertEquals(View.GONE, tab.binding.imageView.getVisibility());
            waitFor(() -> rise.adapter.getItemCount() == 10);

            tab.binding.viewPager.setCurrentItem(1);
            // Waiting for more than one name makes sure the origin list is unfiltered again before
            // the next pick changes it.
            waitFor(() -> names(origin.youXuanAdapter.getData()).size() > 1);
            // 金银花 keeps its market prices but has no origin price any more
            StandInServer.store().list("prices").removeIf(p -> "金银花".equals(p.get("name").getAsString())
                    && p.get("areaType").getAsInt() == 2);
            pickVariety(c.get(), "金银花");
            // Waits until the origin view model's state reaches 3; the check after it ties that
            // state to the hidden refresh layout, so no earlier rows stay on show.
            waitFor(() -> origin.presenter.getViewModel().state.get() == 3);
            assertEquals(View.GONE, origin.binding.refreshLayout.getVisibility());
        }
    }

    /** The market picker shows one market's prices; the order icon turns to rising first. */
    @Test
    public void marketListFiltersByMarketAndOrdersByRise() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            ShiChangPriceFragment market = marketList(c.get());
            // The title opens the market popup; option 0 is 亳州, and the title then shows it.
            market.binding.titleText.performClick();
            pick(market.areaPopup, 0);
            assertEquals("亳州", market.binding.titleText.getText().toString());
            waitFor(() -> market.adapter.getData().stream().allMatch(p -> p.getMArea().equals("亳州市场")));
            // Five rows: the 亳州 market's prices in the store.
            assertEquals(5, market.adapter.getItemCount());
            // linearLayout is the order control; the first wait only compares the first and fifth
            // rows, and the loop then checks each neighbouring pair.
            market.binding.linearLayout.performClick();
            waitFor(() -> rate(market.adapter.getItem(0).getMonthDiffRate()) >= rate(market.adapter.getItem(4).getMonthDiffRate()));
            for (int i = 1; i < market.adapter.getItemCount(); i++) {
                // Each rate is at least the next one, e.g. 5.2 before -1.0, so the highest monthly
                // rise comes first.
                assertTrue(rate(market.adapter.getItem(i - 1).getMonthDiffRate()) >= rate(market.adapter.getItem(i).getMonthDiffRate()));
            }
            assertEquals(5, market.adapter.getItemCount());
        }
    }

    /** Rise/fall by origin and by year: origin rows, with the year's rate in the rate column. */
    @Test
    public void riseFallByOriginAndYear() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            QueryPriceFragment tab = priceTab(c.get());
            tab.binding.viewPager.setCurrentItem(2);
            RiseFallListFragment rise = (RiseFallListFragment) tab.fragments.get(2);
            waitFor(() -> rise.adapter != null && rise.adapter.getItemCount() > 0);
            // riseFallSubtitle opens the market popup, where option 1 gives 产地; riseFallRoot opens
            // the period popup, where option 2 gives 年涨跌.
            rise.binding.riseFallSubtitle.performClick();
            pick(rise.marketPopup, 1);
            rise.binding.riseFallRoot.performClick();
            pick(rise.areaPopup, 2);
            assertEquals("产地", rise.binding.riseFallSubtitle.getText().toString());
            assertEquals("年涨跌", rise.binding.riseFallTitle.getText().toString());
            // the ten origin rows (as many as a page of the first, unfiltered list) by the year's rate
            waitFor(() -> rise.adapter.getItemCount() == 10 && rise.adapter.getData().stream().allMatch(p ->
                    !p.getMArea().endsWith("市场") && java.util.Objects.equals(p.getYearDiffRate(), p.getMonthDiffRate())));
        }
    }

    /** The period picked for rise/fall stays when the market option is changed after it. */
    @Test
    public void riseFallKeepsThePeriodWhenTheMarketChanges() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            QueryPriceFragment tab = priceTab(c.get());
            tab.binding.viewPager.setCurrentItem(2);
            RiseFallListFragment rise = (RiseFallListFragment) tab.fragments.get(2);
            waitFor(() -> rise.adapter != null && rise.adapter.getItemCount() > 0);
            // Same two picks as riseFallByOriginAndYear in reverse order: period first, then
            // market, and the period must survive the market change.
            rise.binding.riseFallRoot.performClick();
            pick(rise.areaPopup, 2);
            rise.binding.riseFallSubtitle.performClick();
            pick(rise.marketPopup, 1);
            // The title still reads the year period after the market pick.
            assertEquals("年涨跌", rise.binding.riseFallTitle.getText().toString());
            waitFor(() -> rise.adapter.getItemCount() == 10 && rise.adapter.getData().stream().allMatch(p ->
                    !p.getMArea().endsWith("市场") && java.util.Objects.equals(p.getYearDiffRate(), p.getMonthDiffRate())));
        }
    }

    /**
     * SearchPriceActivity takes only a listed variety name; a picked variety is kept in its
     * history, where a tap picks it again.
     */
    @Test
    public void searchPriceTakesListedNamesAndKeepsHistory() {
        try (ActivityController<SearchPriceActivity> s = Robolectric.buildActivity(SearchPriceActivity.class).setup()) {
            // On a first open the history container is hidden, so no history is stored yet.
            assertEquals(View.GONE, s.get().binding.container.getVisibility());
            // "归" matches only one listed name, so the suggestion list has exactly one row.
            s.get().binding.searchInput.setText("归");
            waitFor(() -> s.get().searchAdapter != null && s.get().searchAdapter.getItemCount() == 1);
            // A fragment that is not a full listed name does not finish the screen; a dialog shows
            // instead.
            s.get().binding.clearButton.performClick();
            assertFalse(s.get().isFinishing());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Row 0 of historyList answers 当归, the one match for the typed fragment, as MName in
            // the result intent.
            clickRow(s.get().binding.historyList, 0);
            assertEquals("当归", shadowOf(s.get()).getResultIntent().getStringExtra("MName"));
        }
        // A second instance shows the history container, so the pick outlived the first activity.
        try (ActivityController<SearchPriceActivity> s = Robolectric.buildActivity(SearchPriceActivity.class).setup()) {
            assertEquals(View.VISIBLE, s.get().binding.container.getVisibility());
            s.get().binding.tagLayout.getChildAt(0).performClick();
            // The history tag answers the same variety id, 101, as the search did.
            assertEquals(101, shadowOf(s.get()).getResultIntent().getIntExtra("MBID", 0));
        }
    }

    // ---- a price's detail

    /**
     * A price's detail shows its markets, specs, chart and related articles, sells and buys;
     * following it stores the follow that the user's followed list reads.
     */
    @Test
    public void priceDetailShowsChartSpecsRelatedAndFollows() {
        // The follow stored later must carry userId 1002, the id the assertion expects for this
        // account.
        login("13900000000", "654321");
        try (ActivityController<MainActivity> c = openPriceTab()) {
            PriceDetailActivity detail = openDetail(c, "当归");
            assertEquals("当归价格", detail.binding.getTitle());
            // Two market tabs, matching the two market rows 当归 has in the list.
            assertEquals(2, detail.binding.tabLayout.getTabCount());
            assertEquals(2, detail.marketAdapter.getCount());
            // The first spec, 统货, is selected on entry, and its latest price shows as 65.8.
            assertEquals("统货", detail.selectedSpec);
            assertEquals("65.8", detail.binding.textView9.getText().toString());
            // The default period charts three entries and titles the comparison as history.
            assertEquals(3, detail.binding.lineChart.getData().getEntryCount());
            assertEquals("历史价格对比", detail.binding.textView8.getText().toString());

            // Pager pages 0, 1 and 2 hold the related info, sells and buys; each loads when its
            // page is shown.
            PriceInfoFragment info = (PriceInfoFragment) detail.pagerAdapter.getFragment(0);
            PriceSellFragment sell = (PriceSellFragment) detail.pagerAdapter.getFragment(1);
            PriceDetailBuyFragment buy = (PriceDetailBuyFragment) detail.pagerAdapter.getFragment(2);
            waitFor(() -> info.binding.recyclerView.getAdapter() != null);
            assertEquals(2, info.binding.recyclerView.getAdapter().getItemCount());
            detail.binding.sameHeightViewPager.setCurrentItem(1);
            waitFor(() -> sell.adapter != null);
            assertEquals(2, sell.adapter.getItemCount());
            detail.binding.sameHeightViewPager.setCurrentItem(2);
            waitFor(() -> buy.buyAdapter != null);
            assertEquals(1, buy.buyAdapter.getItemCount());
            detail.binding.imageView2.performClick();

            // The followed mark stays hidden until the server accepts the follow.
            assertEquals(View.GONE, detail.binding.roundTextView2.getVisibility());
            detail.binding.roundTextView1.performClick();
            // roundTextView1 sends the follow; the mark shows only after the reply, hence the
            // wait.
            waitFor(() -> detail.binding.roundTextView2.getVisibility() == View.VISIBLE);
            assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
            assertTrue(StandInServer.store().list("follows").stream().anyMatch(f ->
                    f.get("userId").getAsInt() == 1002 && f.get("type").getAsInt() == 1 && f.get("dataId").getAsString().equals("101")));
        }
    }

    /** The day view charts each price and compares the markets; another market brings its specs. */
    @Test
    public void detailPeriodAndMarketChangeTheChart() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            PriceDetailActivity detail = openDetail(c, "当归");
            // radioButton1 switches to the day view: 12 chart entries and a comparison across
            // markets.
            detail.binding.radioButton1.performClick();
            waitFor(() -> detail.binding.lineChart.getData().getEntryCount() == 12);
            assertEquals("市场价格对比", detail.binding.textView8.getText().toString());
            // the header row and the two markets' prices of the spec
            assertEquals(2, detail.binding.recyclerView.getAdapter().getItemCount());
            // The second spec tag selects 归头, whose price 67.1 comes from 玉林市场, so the market and
            // its areaId 3 follow the spec.
            detail.binding.tagFlowLayout1.getChildAt(1).performClick();
            waitFor(() -> "归头".equals(detail.selectedSpec) && "67.1".equals(detail.binding.textView9.getText().toString()));
            assertEquals("玉林市场", detail.selectedMarket);
            assertEquals(3, detail.presenter.getQueryParams().areaId);
            // The day view stays checked after the spec and market change.
            assertTrue(detail.binding.radioButton1.isChecked());
        }
    }

    /**
     * A search inside the detail shows the found variety in the market of its price; the tab
     * listener of the previous variety must not fire on the rebuilt tabs (it chose the old
     * variety's first market, 亳州, where 黄芪 has no specs). A variety without prices is refused.
     */
    @Test
    public void searchInsideDetailSelectsTheFoundPrice() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            PriceDetailActivity detail = openDetail(c, "党参");
            // Selecting the second tab moves the query to areaId 11 and 甘肃岷县 before the search
            // runs.
            detail.binding.tabLayout.getTabAt(1).select();
            waitFor(() -> detail.presenter.getQueryParams().areaId == 11 && "甘肃岷县".equals(detail.selectedMarket));
            detail.binding.imageView1.performClick();
            Intent search = shadowOf(detail).getNextStartedActivityForResult().intent;
            assertEquals(SearchPriceActivity.class.getName(), search.getComponent().getClassName());
            // The search's answer is handed back by hand, with 黄芪 under id 102.
            shadowOf(detail).receiveResult(search, 200, new Intent().putExtra("MBID", 102).putExtra("MName", "黄芪"));
            waitFor(() -> "黄芪价格".equals(detail.binding.getTitle()));
            // idle() flushes any posted tab callback, so a listener left over from 党参 would
            // already have changed the market before these checks.
            idle();
            // The rebuilt tabs select 黄芪's first market, 安国市场 with areaId 2, and no failure toast
            // shows.
            assertEquals(0, detail.binding.tabLayout.getSelectedTabPosition());
            assertEquals("安国市场", detail.selectedMarket);
            assertEquals(2, detail.presenter.getQueryParams().areaId);
            assertNull(ShadowToast.getTextOfLatestToast());

            detail.binding.imageView1.performClick();
            search = shadowOf(detail).getNextStartedActivityForResult().intent;
            // An MBID of 0 is refused: a failure toast names the word, and the title stays on 黄芪.
            shadowOf(detail).receiveResult(search, 200, new Intent().putExtra("MBID", 0).putExtra("MName", "人参"));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("搜索“人参”失败，请搜索其它品种试试", ShadowToast.getTextOfLatestToast());
            assertEquals("黄芪价格", detail.binding.getTitle());
        }
    }

    /**
     * A 21st followed variety is refused (1001) with a dialog, and no toast of the same message,
     * that leads to the followed list.
     */
    @Test
    public void followBeyondTwentyVarietiesIsRefused() {
        // Adds 18 follows for user 1001, ids 201 through 218, each with type 1 like a variety
        // follow.
        for (int mbid = 201; mbid < 219; mbid++) {
            StandInServer.store().list("follows").add(server.Json.obj("userId", 1001, "type", 1, "dataId", String.valueOf(mbid)));
        }
        login(PHONE, PASSWORD);
        try (ActivityController<MainActivity> c = openPriceTab()) {
            PriceDetailActivity detail = openDetail(c, "党参");
            detail.binding.roundTextView1.performClick();
            // Waits for a dialog whose text mentions 我的关注, the refusal this test expects.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的关注") != null);
            // String.valueOf turns a missing toast into "null", so the check also passes when no
            // toast was shown at all.
            assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("超过20个"));
            android.widget.TextView message = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的关注");
            android.text.Spanned text = (android.text.Spanned) message.getText();
            // Fires the first clickable span in the dialog's message, the link that opens the
            // followed list.
            text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(message);
            assertEquals(MyFollowedActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            // The follow button stays visible, so the refused follow did not mark the variety as
            // followed.
            assertEquals(View.VISIBLE, detail.binding.roundTextView1.getVisibility());
        }
    }

    /**
     * Depth-first, checking each view before its children, and returns the first TextView whose
     * text contains the part; subclasses such as buttons match too, and the result is null when
     * nothing matches.
     */
    private static android.widget.TextView findText(View v, String part) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) {
            return (android.widget.TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = findText(((ViewGroup) v).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The related tabs' "more" buttons open the search results on the matching tab. */
    @Test
    public void detailMoreButtonsOpenTheSearchResults() {
        try (ActivityController<MainActivity> c = openPriceTab()) {
            PriceDetailActivity detail = openDetail(c, "当归");
            ((PriceDetailBuyFragment) detail.pagerAdapter.getFragment(2)).binding.tvAction.performClick();
            Intent more = shadowOf(detail).getNextStartedActivity();
            assertEquals("当归", more.getStringExtra("KEY_WORD"));
            SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, more).setup().get();
            assertEquals(1, results.binding.viewPager.getCurrentItem());
            ((PriceInfoFragment) detail.pagerAdapter.getFragment(0)).binding.roundTextView.performClick();
            results = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            assertEquals(2, results.binding.viewPager.getCurrentItem());
        }
    }

    // ---- search

    /**
     * From home's search bar, hot words show; a typed variety opens the result tabs, whose
     * first tab shows its info, market and origin prices, sells and buys.
     */
    @Test
    public void searchFromHomeShowsHotWordsAndAllResults() {
        // With no tab extra, MainActivity opens on home; linearFive is the search bar there.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            HomeFragment home = (HomeFragment) c.get().fragments.get(MainTabSwitchEvent.POS_HOME);
            home.binding.linearFive.performClick();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
            waitFor(() -> search.hotKeywords != null);
            // The hot words come in server order, one tag per word, six in all.
            assertEquals(List.of("当归", "黄芪", "党参", "枸杞", "三七", "金银花"), search.hotKeywords);
            assertEquals(6, search.binding.tagLayout.getChildCount());
            search.binding.searchInput.setText("黄芪");
            waitFor(() -> search.searchAdapter != null && search.searchAdapter.getItemCount() > 0);
            // moreIcon opens the results for the typed word.
            search.binding.moreIcon.performClick();
            Intent open = shadowOf(search).getNextStartedActivity();
            assertEquals("黄芪", open.getStringExtra("KEY_WORD"));
            SearchResultNewActivity results = Robolectric.buildActivity(SearchResultNewActivity.class, open).setup().get();
            AllResultFragment all = (AllResultFragment) results.pagerAdapter.getFragment(0);
            waitFor(() -> "黄芪".equals(all.binding.text2.getText().toString()));
            // The first tab fills name, season and the four lists from the one search; each list's
            // count matches the store's rows for 黄芪.
            assertEquals("产新期：9-11月", all.binding.text7.getText().toString());
            assertEquals(2, all.binding.list5.getAdapter().getItemCount());
            assertEquals(1, all.binding.list4.getAdapter().getItemCount());
            assertEquals(1, all.binding.list6.getAdapter().getItemCount());
            assertEquals(1, all.binding.list1.getAdapter().getItemCount());
        }
    }

    /** Searched words are kept in the history, a tap there searches again; clearing asks first. */
    @Test
    public void searchHistoryIsKeptAndCleared() {
        try (ActivityController<SearchActivity> s = Robolectric.buildActivity(SearchActivity.class).setup()) {
            waitFor(() -> s.get().hotKeywords != null);
            // The history is empty at first; tag 2 is 党参, the third hot word, and tapping it
            // starts a search and records it.
            assertEquals(0, s.get().historyAdapter.getItemCount());
            s.get().binding.tagLayout.getChildAt(2).performClick();
            assertEquals("党参", shadowOf(s.get()).getNextStartedActivity().getStringExtra("KEY_WORD"));
        }
        try (ActivityController<SearchActivity> s = Robolectric.buildActivity(SearchActivity.class).setup()) {
            // A new instance lists the one recorded word, so the history persists between
            // activities.
            assertEquals(1, s.get().historyAdapter.getItemCount());
            clickRow(s.get().binding.historyRecycler, 0);
            assertEquals("党参", shadowOf(s.get()).getNextStartedActivity().getStringExtra("KEY_WORD"));
            // Clearing asks first: only the dialog's positive button clears, and idle() lets the
            // cleared list redraw.
            s.get().binding.historyLayout.performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(0, s.get().historyAdapter.getItemCount());
        }
    }

    /**
     * A new variety typed in the result screen reloads the shown tab; the other tabs load it
     * when opened; the same word again is refused.
     */
    @Test
    public void newKeywordInResultsReloadsTheTabs() {
        Intent open = new Intent().putExtra(SearchResultNewActivity.KEY_WORD_EXTRA, "黄芪");
        try (ActivityController<SearchResultNewActivity> r = Robolectric.buildActivity(SearchResultNewActivity.class, open).setup()) {
            SearchResultNewActivity results = r.get();
            AllResultFragment all = (AllResultFragment) results.pagerAdapter.getFragment(0);
            waitFor(() -> "黄芪".equals(all.binding.text2.getText().toString()));
            // Typing shows suggestions; the search button then reloads only the tab on screen.
            results.binding.searchInput.setText("三七");
            waitFor(() -> results.searchLikeAdapter != null && results.searchLikeAdapter.getItemCount() > 0);
            results.binding.searchButton.performClick();
            waitFor(() -> "三七".equals(all.binding.text2.getText().toString()));
            // The market and sell tabs load 三七 only when selected.
            results.selectTab(4);
            ShiChangPriceFragment market = (ShiChangPriceFragment) results.pagerAdapter.getFragment(4);
            waitFor(() -> market.adapter != null && names(market.adapter.getData()).equals(List.of("三七")));
            results.selectTab(6);
            SearchSellFragment sell = (SearchSellFragment) results.pagerAdapter.getFragment(6);
            waitFor(() -> sell.adapter != null && sell.adapter.getItemCount() == 1);
            // Searching the same word again is refused with a toast.
            results.binding.searchButton.performClick();
            assertEquals("搜索内容未改变", ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- the variety index

    /** A letter lists its names (none for A), a name its varieties; a variety opens its search. */
    @Test
    public void varietyIndexByLetterOpensTheSearch() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            HomeFragment home = (HomeFragment) c.get().fragments.get(MainTabSwitchEvent.POS_HOME);
            // idle() lays out home's lists so row 6 of recyclerTwo has a holder to click.
            idle();
            clickRow(home.binding.recyclerTwo, 6);
            PzsActivity pzs = Robolectric.buildActivity(PzsActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
            // The first letter shown has no names: a toast, and the name area stays hidden.
            waitFor(() -> "没有相关品种".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, pzs.binding.scrollView.getVisibility());
            // Row 3 of the letter list loads its names and the varieties under the first name.
            clickRow(pzs.binding.recyclerView, 3);
            waitFor(() -> pzs.letterAdapter != null && pzs.codexAdapter != null);
            assertEquals(2, pzs.letterAdapter.getCount());
            assertEquals("当归", ((PzsActivityPzData.MCodexListBean) pzs.codexAdapter.getItem(0)).getMName());
            // The second name tag swaps the variety list, so 党参 heads it.
            pzs.binding.secondTagFlowLayout.getChildAt(1).performClick();
            waitFor(() -> ((PzsActivityPzData.MCodexListBean) pzs.codexAdapter.getItem(0)).getMName().equals("党参"));
            pzs.binding.tagFlowLayout.getChildAt(0).performClick();
            // Tapping a variety starts a search with its name as KEY_WORD.
            assertEquals("党参", shadowOf(pzs).getNextStartedActivity().getStringExtra("KEY_WORD"));
        }
    }
}
