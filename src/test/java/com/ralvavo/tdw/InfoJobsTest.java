/*
 * Robolectric tests that drive the Information feature screen by screen. They talk to the server
 * whose data StandInServer.store() holds. Each test builds an activity with an ActivityController,
 * clicks its views and uses waitFor with a condition for asynchronous answers. It then carries the
 * Intent the screen started into the next controller, taken with
 * shadowOf(...).getNextStartedActivity(). Results are checked both on the views and in the
 * server's stored JSON. Tests share the login session, the channel kept in SharedPrefs and the
 * RxJavaPlugins scheduler handlers. Tests that swap those handlers restore them in a finally
 * block.
 */
package com.ralvavo.tdw;

import static com.ralvavo.tdw.HomeJobsTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.reny.git.lib_alivideo.recorder.AliyunVideoRecorder;
import com.renygit.x5webviewlib.X5WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.fragment.InfoListFragment;
import app.fragment.InfoManageFragment;
import app.fragment.InformationFragment;
import app.fragment.MineFragment;
import app.net.BaseLocationPresenter;
import app.util2.Permissions;
import app.util2.SharedPrefs;
import cn.jzvd.Jzvd;
import common.JsonHelper;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import media.VideoPlayerFragment;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.other.UserChooseInfoCategory;
import reny.entity.response.InfoBeanData;
import reny.entity.response.LoginData;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.InfoCategoryActivity;
import reny.ui.activity.InfoDetailsActivity;
import reny.ui.activity.InfoDetailsReviewActivity;
import reny.ui.activity.InfoManageActivity;
import reny.ui.activity.InfoPublishActivity;
import reny.ui.activity.InfoPublishChoseVideoActivity;
import reny.ui.activity.InfoPublishSucActivity;
import reny.ui.activity.InfoVideoPublishActivity;
import reny.ui.activity.InfoYQJCListActivity;
import reny.ui.activity.JuBaoActivity;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.PriceDetailActivity;
import reny.ui.activity.RealNameActivity;
import reny.ui.activity.ReplyListActivity;
import reny.ui.activity.SearchInfoActivity;
import reny.ui.activity.SearchPzActivity;
import reny.ui.activity.VideoInfoDetailsActivity;
import reny.ui.activity.VideoInfoDetailsReviewActivity;
import reny.ui.activity.VideoPreviewActivity;
import reny.ui.activity.VideoReplyListActivity;
import reny.ui.activity.VideoStudyActivity;
import reny.widget.video.MyJzvdStd;
import server.Follows;
import server.InfoHandler;
import server.StandInServer;
import webview.JsWebViewClient;

/** Information articles and videos. */
public class InfoJobsTest extends TestBase {

    /** Opens the program's main screen on the Information tab. */
    private static ActivityController<MainActivity> openInfoTab() {
        // The intent has no component; Robolectric fills it in, and EXTRA_TAB_INDEX set to INFO
        // makes MainActivity show the Information tab. setup() then runs create, start, resume and
        // makes the activity visible before returning.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, MainTabSwitchEvent.INFO);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Lays the list out and clicks the row at the position; returns the screen it opened. */
    private static Intent clickItem(Activity activity, RecyclerView list, int position) {
        // The position is an adapter position, so callers add getHeaderCount() to skip header
        // rows.
        row(list, position).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken only once; it is null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks the variety in the variety search the form opened; the choice goes back to the form, which comes to the front again. */
    private static void pickVariety(ActivityController<? extends Activity> form, String name) {
        // The caller must have clicked the form's variety field just before, because the search
        // intent is taken here as the form's next started activity.
        Intent search = shadowOf(form.get()).getNextStartedActivity();
        // The form is paused for as long as the search screen is in front, as it would be on a
        // device.
        form.pause();
        // Leaving the try block closes the search controller, so the search screen ends before the
        // form comes back.
        try (ActivityController<SearchPzActivity> s = start(SearchPzActivity.class, search)) {
            // Typing the name is what starts the search; no search button is pressed.
            s.get().binding.searchInput.setText(name);
            // The search answers asynchronously, so the first result row exists only once
            // searchAdapter has items.
            waitFor(() -> s.get().searchAdapter != null && s.get().searchAdapter.getItemCount() > 0);
            // The results show in historyList; clicking row 0 picks the first match and sets the
            // search screen's result intent.
            row(s.get().binding.historyList, 0).performClick();
            // The result is delivered with the same intent the form started, so its request code
            // matches the one the form's onActivityResult expects.
            shadowOf(form.get()).receiveResult(search, Activity.RESULT_OK, shadowOf(s.get()).getResultIntent());
        }
        // Resuming the form after the result mirrors the order on a device, where onActivityResult
        // comes before onResume.
        form.resume();
    }

    /** Keeps the channel the user picked to publish in, as the channel screen does. */
    private static void keepChannel(int catalogId, String catalogName, String areaIds, String areaName) {
        // The kept channel is used later by the publish screens. For example, catalog 201 with
        // area 621100 kept by recordVideo ends up as areaIds 621100 on the published video.
        UserChooseInfoCategory channel = new UserChooseInfoCategory();
        channel.setCatalogId(catalogId);
        channel.setCatalogName(catalogName);
        channel.setAreaIds(areaIds);
        channel.setAreaName(areaName);
        // The channel is stored as JSON with JsonHelper.gson, under the same string resource used
        // both to choose the SharedPrefs file and as the key.
        SharedPrefs.getInstance(R.string.UserChooseInfoCategory).putValue(R.string.UserChooseInfoCategory, JsonHelper.gson.toJson(channel));
    }

    /** Opens the screen the intent names, as the program starts it. */
    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // Checking the class first makes a wrong next screen fail with both class names. An intent
        // without a component fails here with a NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * find returns null when no row matches; manageMyArticles relies on that to see that a deleted
     * article is gone.
     */
    private static JsonObject article(int id) {
        return StandInServer.store().find("articles", "id", id);
    }

    private static InformationFragment infoFragment(MainActivity main) {
        // fragments is indexed by tab position, so POS_INFO is used here, not the INFO value
        // passed as the tab extra.
        return (InformationFragment) main.fragments.get(MainTabSwitchEvent.POS_INFO);
    }

    /**
     * The Information tab lists the passed articles of the recommend tab; a search from the
     * tab's search box narrows every tab to the keyword.
     */
    @Test
    public void informationTabListsArticlesAndSearchNarrowsThem() {
        try (ActivityController<MainActivity> c = openInfoTab()) {
            MainActivity main = c.get();
            InformationFragment info = infoFragment(main);
            // The tab fragments and their adapters are created asynchronously. Six items is the
            // number of passed articles the server returns for the first tab.
            waitFor(() -> info.tabFragments != null && info.tabFragments.get(0).adapter != null
                    && info.tabFragments.get(0).adapter.getItemCount() == 6);
            // The search box in the tab is a clickable view that starts SearchInfoActivity rather
            // than an input field.
            info.binding.secondTab.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(SearchInfoActivity.class.getName(), open.getComponent().getClassName());
            // The search screen is built from the very intent the main screen started, so its
            // result can be matched to that request later.
            try (ActivityController<SearchInfoActivity> s = Robolectric.buildActivity(SearchInfoActivity.class, open).setup()) {
                SearchInfoActivity search = s.get();
                search.binding.searchEdit.setText("黄芪");
                // Waiting for suggestions in likeAdapter makes sure the text change was handled
                // before the search action is sent.
                waitFor(() -> search.likeAdapter != null && search.likeAdapter.getItemCount() > 0);
                // The keyboard's search action finishes the screen with a result, which the next
                // assertion checks.
                search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                assertTrue(search.isFinishing());
                // Delivering the result to MainActivity is what passes the keyword back to the
                // Information tab.
                shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(search).getResultIntent());
            }
            InfoListFragment first = info.tabFragments.get(0);
            // Once the keyword is applied the first tab reloads, going from six items to the one
            // article whose title contains the keyword.
            waitFor(() -> first.adapter.getItemCount() == 1);
            assertEquals("亳州市场黄芪走势分析", first.adapter.getItem(0).getTitle());
            // The search box keeps showing the keyword after the search.
            assertEquals("黄芪", info.binding.secondTab.getText().toString());
        }
    }

    /**
     * The market tab filters by the market chosen in its segment bar (亳州 = market 163); the
     * answer for a market that comes after another market was chosen does not replace that list.
     */
    @Test
    public void marketTabFiltersByMarket() {
        // The current io handler may be null; it is saved so the finally block can put back
        // exactly what was set before.
        Function<? super Scheduler, ? extends Scheduler> io = RxJavaPlugins.getIoSchedulerHandler();
        // A TestScheduler runs nothing until triggerActions is called, so a call scheduled on it
        // stays pending.
        TestScheduler held = new TestScheduler();
        try (ActivityController<MainActivity> c = openInfoTab()) {
            InformationFragment info = infoFragment(c.get());
            // Moving the ViewPager to page 1 makes the market tab the current page; its fragment
            // is taken from tabFragments after that.
            info.binding.viewPager.setCurrentItem(1);
            InfoListFragment market = info.tabFragments.get(1);
            // The segment bar's first child holds one view per market; child 0 and child 1 are the
            // two markets clicked below.
            ViewGroup tabs = (ViewGroup) market.binding.segmentTabs.getChildAt(0);
            waitFor(() -> market.adapter != null && market.adapter.getItemCount() == 1);
            // 亳州's call is held until 安国, chosen while it ran, shows its empty list; then it ends
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
            // With the handler pointing at the held scheduler, the request for market 0 is queued
            // and does not run yet.
            tabs.getChildAt(0).performClick();
            // The handler is set back before the second click so that the request for market 1
            // runs at once.
            RxJavaPlugins.setIoSchedulerHandler(io);
            tabs.getChildAt(1).performClick();
            // State 3 is the value the view model reaches after market 1's answer, which arrives
            // while market 0's request is still held.
            waitFor(() -> market.presenter.getViewModel().state.get() == 3);
            // The handler points at the held scheduler again, so any io work that the released
            // call schedules also goes to it and is run by the loop below.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
            // Each pass runs all held actions and then checks the main looper. The loop ends only
            // when releasing market 0's answer leaves no main-thread work pending.
            waitFor(() -> {
                held.triggerActions();
                return shadowOf(Looper.getMainLooper()).isIdle();
            });
            // The state is still 3 after the late answer, which shows that it did not replace the
            // list of the market chosen after it.
            assertEquals(3, market.presenter.getViewModel().state.get());
            RxJavaPlugins.setIoSchedulerHandler(io);
            tabs.getChildAt(0).performClick();
            // A fresh click on market 0 with the normal scheduler must load its list: state 4 with
            // article 2002 first.
            waitFor(() -> market.presenter.getViewModel().state.get() == 4 && market.adapter.getItem(0).getId() == 2002);
        } finally {
            // Restoring in finally keeps a failed assertion from leaving later tests on the held
            // scheduler.
            RxJavaPlugins.setIoSchedulerHandler(io);
        }
    }

    /** The Information tab made again from its saved state (a turn of the screen) keeps its tabs. */
    @Test
    public void informationTabKeepsItsTabsWhenMadeAgain() {
        try (ActivityController<MainActivity> c = openInfoTab()) {
            // Waiting for the first adapter makes sure the tabs were built once before the screen
            // is made again.
            waitFor(() -> infoFragment(c.get()).tabFragments.get(0).adapter != null);
            // recreate destroys the activity and builds a new one from its saved state, so c.get()
            // returns a new instance afterwards.
            c.recreate();
            // The fragment is looked up in the fragment manager, where the restored
            // InformationFragment lives after recreation.
            InformationFragment info = (InformationFragment) c.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof InformationFragment).findFirst().get();
            info.binding.viewPager.setCurrentItem(1);
            InfoListFragment market = info.tabFragments.get(1);
            // The market tab of the restored fragment must still load its one item.
            waitFor(() -> market.adapter != null && market.adapter.getItemCount() == 1);
        }
    }

    /** The origin tab lists the origin areas; one narrows the list, 所有产地 (the last) clears the filter. */
    @Test
    public void originTabFiltersByArea() {
        try (ActivityController<MainActivity> c = openInfoTab()) {
            InformationFragment info = infoFragment(c.get());
            // Page 2 is the origin tab; its tabFragments entry is index 2.
            info.binding.viewPager.setCurrentItem(2);
            InfoListFragment origin = info.tabFragments.get(2);
            // Fifteen area tags are expected along with the three unfiltered items, so the tags
            // and the list must both have loaded.
            waitFor(() -> origin.adapter != null && origin.adapter.getItemCount() == 3 && origin.binding.topTags.getChildCount() == 15);
            // Tag index 10 is the province used as the filter; its text is checked before clicking
            // so a change in tag order fails clearly.
            TextView gansu = (TextView) origin.binding.topTags.getChildAt(10);
            assertEquals("甘肃", gansu.getText().toString());
            gansu.performClick();
            // the video from Minxian and the article
            waitFor(() -> origin.adapter.getItemCount() == 2);
            // The filtered list is in this order: video 2006 first, then article 2001.
            assertEquals(2006, origin.adapter.getItem(0).getId());
            assertEquals(2001, origin.adapter.getItem(1).getId());
            // Index 14 is the last of the fifteen tags; clicking it clears the filter.
            origin.binding.topTags.getChildAt(14).performClick();
            waitFor(() -> origin.adapter.getItemCount() == 3);
        }
    }

    /** An enterprise's article list (opened with the enterprise id). */
    @Test
    public void enterpriseListShowsItsArticles() {
        // The enterprise id travels as the int extra "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoYQJCListActivity.class).putExtra("id", 1);
        try (ActivityController<InfoYQJCListActivity> c = Robolectric.buildActivity(InfoYQJCListActivity.class, intent).setup()) {
            waitFor(() -> c.get().adapter != null && c.get().adapter.getItemCount() > 0);
            // After the first load the list must hold exactly two articles, not merely some.
            assertEquals(2, c.get().adapter.getItemCount());
        }
    }

    /** An article opened from the list shows; a like and a comment reach the server. */
    @Test
    public void readArticleLikeAndComment() {
        // Logging in first makes the like and comment reach the server instead of starting the
        // login screen.
        login(PHONE, PASSWORD);
        Intent open;
        try (ActivityController<MainActivity> c = openInfoTab()) {
            InfoListFragment first = infoFragment(c.get()).tabFragments.get(0);
            waitFor(() -> first.adapter.getItemCount() == 6);
            // getHeaderCount() + 1 is the second article row; in the fixture order that is article
            // 2005, while the row at getHeaderCount() is video 2006.
            open = clickItem(c.get(), first.binding.infoList, first.adapter.getHeaderCount() + 1);
        }
        assertEquals(InfoDetailsActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<InfoDetailsActivity> c = Robolectric.buildActivity(InfoDetailsActivity.class, open).setup()) {
            InfoDetailsActivity details = c.get();
            // articleId is set once the detail has loaded, so the views below are filled only
            // after this wait.
            waitFor(() -> details.articleId == 2005);
            // countText shows the article's title on this screen.
            assertEquals("三七种植病害防治要点", details.binding.countText.getText().toString());
            // notifyCheckBox shows the like count as its text, 7 before the click.
            assertEquals("7", details.binding.notifyCheckBox.getText().toString());
            details.binding.notifyCheckBox.performClick();
            // The count changes only after the server answers, so the test waits for 8 before
            // checking the stored likeNum.
            waitFor(() -> "8".equals(details.binding.notifyCheckBox.getText().toString()));
            assertEquals(8, article(2005).get("likeNum").getAsInt());

            // shareButton opens the comment dialog whose input field is used next.
            details.binding.shareButton.performClick();
            details.commentDialog.input.setText("根腐病要早防");
            ViewGroup row = (ViewGroup) details.commentDialog.input.getParent();
            // The send button is the second child of the row that holds the dialog's input field.
            row.getChildAt(1).performClick();
            waitFor(() -> details.replyAdapter.getItemCount() == 1);
            // The new comment is the only row in the reply list and shows the text just sent.
            assertEquals("根腐病要早防", details.replyAdapter.getItem(0).getContent());
            assertEquals(1, article(2005).get("replyNum").getAsInt());
            // Sharing opens the share board (the stand-in shows nothing) without a failure notice.
            details.binding.backImage.performClick();
            // The latest toast is still the comment's success message, which shows that tapping
            // backImage added no failure toast.
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens an article's detail screen as the list does (the list row's bean as extra). */
    private static ActivityController<InfoDetailsActivity> openArticle(int id) {
        // The bean carries only the id, as parsed by Gson; the detail screen loads everything else
        // from the server.
        InfoBeanData bean = new Gson().fromJson("{\"id\":" + id + "}", InfoBeanData.class);
        // The extra key is the bean class's simple name, the key the detail screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailsActivity.class)
                .putExtra(InfoBeanData.class.getSimpleName(), bean);
        ActivityController<InfoDetailsActivity> c = Robolectric.buildActivity(InfoDetailsActivity.class, intent).setup();
        // The returned controller is ready: the detail for the id has loaded.
        waitFor(() -> c.get().articleId == id);
        return c;
    }

    /** The article hears the user's token; a page of another site, reached from a link in it, does not. */
    @Test
    public void articleLinkToAnotherSiteHearsNoToken() throws Exception {
        login(PHONE, PASSWORD);
        try (ActivityController<InfoDetailsActivity> c = openArticle(2002)) {
            X5WebView page = c.get().binding.webPage;
            // The page's client is replaced asynchronously, so the JsWebViewClient is awaited
            // before its callbacks are driven by hand.
            waitFor(() -> page.getWebViewClient() instanceof JsWebViewClient);
            // Finishing a load of about:blank marks the article page as loaded without fetching
            // anything.
            page.getWebViewClient().onPageFinished(page, "about:blank");
            WebJobsTest.pageCalls(page, "getToken", "");
            // The script sent back to the page after its getToken call contains the logged-in
            // user's token.
            assertTrue(WebJobsTest.lastScript(page).contains(LoginData.self.getToken()));
            // Starting a load of a page on another site moves the web view off the article.
            page.getWebViewClient().onPageStarted(page, "https://news.example/a.html", null);
            WebJobsTest.pageCalls(page, "getToken", "");
            // The answer for that page has an empty responseData; the escaped quotes are how the
            // JSON appears inside the injected script.
            assertTrue(WebJobsTest.lastScript(page).contains("\\\"responseData\\\":\\\"\\\""));
        }
    }

    /** A like and a dislike exclude each other; without a session a like opens the login screen. */
    @Test
    public void likeAndDislikeExcludeEachOther() {
        try (ActivityController<InfoDetailsActivity> c = openArticle(2002)) {
            // Without a session, the like click starts LoginActivity instead of calling the
            // server.
            c.get().binding.notifyCheckBox.performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            // likeNum stays at 4, so no like was stored for the visitor.
            assertEquals(4, article(2002).get("likeNum").getAsInt());
        }
        login(PHONE, PASSWORD);
        try (ActivityController<InfoDetailsActivity> c = openArticle(2002)) {
            InfoDetailsActivity details = c.get();
            details.binding.notifyCheckBox.performClick();
            // After logging in, the same click raises the count from 4 to 5.
            waitFor(() -> "5".equals(details.binding.notifyCheckBox.getText().toString()));
            details.binding.rememberCheckBox.performClick();
            // rememberCheckBox is the dislike control on this screen; its count goes to 2.
            waitFor(() -> "2".equals(details.binding.rememberCheckBox.getText().toString()));
            // likeNum is back at 4 after the dislike, so the dislike removed the like (5 back to
            // 4) and hateNum rose to 2.
            assertEquals(4, article(2002).get("likeNum").getAsInt());
            assertEquals(2, article(2002).get("hateNum").getAsInt());
        }
    }

    /** Following the author and collecting the article; the detail shows the author as followed next time. */
    @Test
    public void followAuthorAndCollectArticle() {
        login(PHONE, PASSWORD);
        try (ActivityController<InfoDetailsActivity> c = openArticle(2005)) {
            InfoDetailsActivity details = c.get();
            // collectButton is the follow-author control here; it is visible while the author is
            // not followed.
            assertEquals(View.VISIBLE, details.binding.collectButton.getVisibility());
            details.binding.collectButton.performClick();
            // commitButton becomes visible once the follow answer has come back.
            waitFor(() -> details.binding.commitButton.getVisibility() == View.VISIBLE);
            // agreeCheckBox is the collect control; it is checked only after the server accepts.
            details.binding.agreeCheckBox.performClick();
            waitFor(() -> details.binding.agreeCheckBox.isChecked());
            assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        }
        // User 1001 is the record the follows are checked against.
        JsonObject me = StandInServer.store().user(1001);
        // The author of article 2005 is seller 1003; both the seller follow and the article
        // collect are stored.
        assertTrue(Follows.has(StandInServer.store(), me, Follows.SELLER, "1003"));
        assertTrue(Follows.has(StandInServer.store(), me, Follows.ARTICLE, "2005"));
        try (ActivityController<InfoDetailsActivity> c = openArticle(2005)) {
            // On reopening, the follow button is hidden and collect is checked, both read from the
            // server.
            assertEquals(View.GONE, c.get().binding.collectButton.getVisibility());
            assertTrue(c.get().binding.agreeCheckBox.isChecked());
        }
    }

    /** A comment's replies open in their own list, where a reply is added under that comment. */
    @Test
    public void repliesOfACommentAndANewReply() {
        login(PHONE, PASSWORD);
        Intent open;
        try (ActivityController<InfoDetailsActivity> c = openArticle(2001)) {
            InfoDetailsActivity details = c.get();
            // Article 2001 starts with one comment.
            assertEquals(1, details.replyAdapter.getItemCount());
            // The reply-count view in the comment row opens that comment's reply list.
            row(details.binding.tagList, 0).findViewById(R.id.tv_replyNum).performClick();
            open = shadowOf(details).getNextStartedActivity();
        }
        try (ActivityController<ReplyListActivity> c = Robolectric.buildActivity(ReplyListActivity.class, open).setup()) {
            ReplyListActivity replies = c.get();
            waitFor(() -> replies.replyAdapter.getItemCount() == 1);
            assertEquals("是的，走货也快", replies.replyAdapter.getItem(0).getContent());
            // The reply screen is given window focus, as it would have on screen, before its reply
            // button is used.
            c.get().onWindowFocusChanged(true);
            replies.binding.actionButton.performClick();
            replies.replyDialog.input.setText("同意");
            ((ViewGroup) replies.replyDialog.input.getParent()).getChildAt(1).performClick();
            // The list goes from the one existing reply to two.
            waitFor(() -> replies.replyAdapter.getItemCount() == 2);
        }
        JsonObject reply = StandInServer.store().find("replies", "content", "同意");
        // parentId 3001 is the comment the list was opened from, and articleId still names article
        // 2001.
        assertEquals(3001, reply.get("parentId").getAsInt());
        assertEquals(2001, reply.get("articleId").getAsInt());
    }

    /** A second reply to a comment, after a new comment moved it down, counts on that comment's row. */
    @Test
    public void replyCountFollowsTheCommentAfterANewComment() {
        login(PHONE, PASSWORD);
        try (ActivityController<InfoDetailsActivity> c = openArticle(2001)) {
            InfoDetailsActivity details = c.get();
            // tv_reply on a comment row opens the sub-reply dialog for that comment.
            row(details.binding.tagList, 0).findViewById(R.id.tv_reply).performClick();
            details.subReplyDialog.input.setText("第一条回复");
            ((ViewGroup) details.subReplyDialog.input.getParent()).getChildAt(1).performClick();
            // The comment had one reply, so a count of 2 shows the first new reply landed on it.
            waitFor(() -> details.replyAdapter.getItem(0).getReplyNum() == 2);
            details.binding.shareButton.performClick();
            details.commentDialog.input.setText("新评论");
            ((ViewGroup) details.commentDialog.input.getParent()).getChildAt(1).performClick();
            // The new comment goes first in the list, which moves the older comment to row 1.
            waitFor(() -> details.replyAdapter.getItemCount() == 2);
            // Row 1 is now the older comment, so the second reply targets it.
            row(details.binding.tagList, 1).findViewById(R.id.tv_reply).performClick();
            details.subReplyDialog.input.setText("第二条回复");
            ((ViewGroup) details.subReplyDialog.input.getParent()).getChildAt(1).performClick();
            // Waiting on the sum tolerates either row updating first. 2 + 1 = 3 is expected
            // whichever row gets the reply.
            waitFor(() -> details.replyAdapter.getItem(0).getReplyNum() + details.replyAdapter.getItem(1).getReplyNum() == 3);
            // The older comment alone holds 3 (1 before, plus the two new replies), so the count
            // did not land on the new comment at row 0.
            assertEquals(3, details.replyAdapter.getItem(1).getReplyNum());
        }
    }

    /** The reason 其他 needs a text; another reason is reported without one. */
    @Test
    public void reportOtherNeedsAText() {
        login(PHONE, PASSWORD);
        Intent open;
        try (ActivityController<InfoDetailsActivity> c = openArticle(2003)) {
            // priceText opens the report screen for the article.
            c.get().binding.priceText.performClick();
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<JuBaoActivity> c = Robolectric.buildActivity(JuBaoActivity.class, open).setup()) {
            JuBaoActivity report = c.get();
            // The reasons are added after the screen loads them; there are five.
            waitFor(() -> report.binding.reasonGroup.getChildCount() == 5);
            ((RadioButton) report.binding.reasonGroup.getChildAt(4)).setChecked(true);
            // titleText sends the report on this screen.
            report.binding.titleText.performClick();
            assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());
            // The refused report stores nothing.
            assertTrue(StandInServer.store().list("reports").isEmpty());
        }
        // A second report screen is built from the same intent, so it reports the same article
        // with no state left from the first.
        try (ActivityController<JuBaoActivity> c = Robolectric.buildActivity(JuBaoActivity.class, open).setup()) {
            JuBaoActivity report = c.get();
            waitFor(() -> report.binding.reasonGroup.getChildCount() == 5);
            ((RadioButton) report.binding.reasonGroup.getChildAt(0)).setChecked(true);
            report.binding.titleText.performClick();
            // The screen finishes only after the report has been sent.
            waitFor(report::isFinishing);
        }
        JsonObject stored = StandInServer.store().list("reports").get(0);
        // dataId is stored as a string even though the article id is a number.
        assertEquals("2003", stored.get("dataId").getAsString());
        assertEquals("虚假信息", stored.get("tag").getAsString());
    }

    /** The variety's price link opens its price detail; related and hot articles show. */
    @Test
    public void priceLinkAndRelatedArticles() {
        try (ActivityController<InfoDetailsActivity> c = openArticle(2001)) {
            InfoDetailsActivity details = c.get();
            // The comment and image lists get their adapters after the article loads.
            waitFor(() -> details.binding.commentList.getAdapter() != null && details.binding.imageList.getAdapter() != null);
            // the related articles: the other two of its catalog (产地快讯)
            assertEquals(2, details.binding.imageList.getAdapter().getItemCount());
            // The price link sits in the first row of relatedList.
            row(details.binding.relatedList, 0).findViewById(R.id.tv_price).performClick();
            // peekNextStartedActivity does not take the intent from the queue, so it can be polled
            // until the start happens.
            waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
            Intent open = shadowOf(details).getNextStartedActivity();
            assertEquals(PriceDetailActivity.class.getName(), open.getComponent().getClassName());
            // The price row travels as a parcelable extra keyed by the bean class's simple name.
            YouXuanPrice.ListYouXuanBean bean = open.getParcelableExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName());
            assertEquals("当归", bean.getMName());
        }
    }

    /**
     * A video article from the list plays on the player stand-in, for a visitor too; a tap
     * pauses; after signing in, a comment raises the count.
     */
    @Test
    public void watchVideoAndComment() {
        Intent open;
        try (ActivityController<MainActivity> c = openInfoTab()) {
            InfoListFragment first = infoFragment(c.get()).tabFragments.get(0);
            waitFor(() -> first.adapter.getItemCount() == 6);
            // getHeaderCount() with no offset is the first data row, which is video 2006, not an
            // article.
            open = clickItem(c.get(), first.binding.infoList, first.adapter.getHeaderCount());
        }
        assertEquals(VideoInfoDetailsActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<VideoInfoDetailsActivity> c = Robolectric.buildActivity(VideoInfoDetailsActivity.class, open).setup()) {
            VideoInfoDetailsActivity video = c.get();
            // playerState 3 is reached after the player starts without a login; the tap below
            // moves it to 4.
            waitFor(() -> video.playerState == 3);
            // The player is given video id v2006 for article 2006.
            assertEquals("v2006", video.vidSts.getVid());
            assertEquals("视频：当归采挖现场", video.binding.tagText.getText().toString());
            // A tap on bottomContainer changes the state at once and shows topContainer.
            video.binding.bottomContainer.performClick();
            assertEquals(4, video.playerState);
            assertEquals(View.VISIBLE, video.binding.topContainer.getVisibility());

            // Logging in while the video screen is open makes the comment below go through with a
            // session.
            login(PHONE, PASSWORD);
            // downloadButton opens the video's comment list on this screen.
            video.binding.downloadButton.performClick();
            Intent comments = shadowOf(video).getNextStartedActivity();
            try (ActivityController<VideoReplyListActivity> r = Robolectric.buildActivity(VideoReplyListActivity.class, comments).setup()) {
                VideoReplyListActivity replies = r.get();
                replies.onWindowFocusChanged(true);
                replies.binding.tvButton.performClick();
                replies.replyDialog.input.setText("挖得真深");
                ((ViewGroup) replies.replyDialog.input.getParent()).getChildAt(1).performClick();
                // The comment shows as the only row once the server has answered.
                waitFor(() -> replies.adapter.getItemCount() == 1);
            }
            // authorText on the video screen shows the comment count, and the server's replyNum
            // matches it.
            assertEquals("1", video.binding.authorText.getText().toString());
            assertEquals(1, article(2006).get("replyNum").getAsInt());
        }
    }

    /**
     * From the tab's publish button through the channel, the medium choice and the form (variety
     * from the variety search) to the success screen and the review detail; the article waits for
     * review among my articles and shows in the Information tab once passed.
     */
    @Test
    public void publishArticleWaitsForReview() {
        login(PHONE, PASSWORD);
        Intent next;
        try (ActivityController<MainActivity> c = openInfoTab()) {
            // With no channel kept, the publish button starts the channel screen; start checks
            // that.
            infoFragment(c.get()).binding.floatButton.performClick();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<InfoCategoryActivity> c = start(InfoCategoryActivity.class, next)) {
            // Tab 1 with tag 1 is the channel that gives catalogId 200 and area 341699, as checked
            // on the stored article.
            c.get().binding.tabLayout.setCurrentTab(1);
            c.get().binding.tagLayout.getChildAt(1).performClick();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<InfoPublishChoseVideoActivity> c = start(InfoPublishChoseVideoActivity.class, next)) {
            // submitButton in the medium choice leads to the article form.
            c.get().binding.submitButton.performClick();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<InfoPublishActivity> c = start(InfoPublishActivity.class, next)) {
            InfoPublishActivity publish = c.get();
            // The form shows the area name of the channel picked two screens earlier.
            assertEquals("亳州", publish.binding.rTextView1.getText().toString());
            // rTextView2 starts the variety search, and pickVariety takes that intent at once.
            publish.binding.rTextView2.performClick();
            pickVariety(c, "黄芪");
            // textView3 is clicked before the price and unit are typed.
            publish.binding.textView3.performClick();
            // editText5 holds the price (36) and editText8 the unit; together they give
            // "价格为36元/公斤" in the stored summary.
            publish.binding.editText5.setText("36");
            publish.binding.editText8.setText("公斤");
            // roundTextView1 submits; the form finishes and starts the success screen.
            publish.binding.roundTextView1.performClick();
            waitFor(publish::isFinishing);
            next = shadowOf(publish).getNextStartedActivity();
        }
        // The title is built from the area, the variety and a fixed suffix, since no title was
        // typed.
        JsonObject stored = StandInServer.store().find("articles", "title", "亳州 黄芪 快讯信息");
        // A new article is stored with status 1.
        assertEquals(1, stored.get("status").getAsInt());
        assertEquals(200, stored.get("catalogId").getAsInt());
        assertEquals("341699", stored.get("areaIds").getAsString());
        // mbIds is the picked variety's id: 102 here, and 101 for the variety picked in the video
        // test.
        assertEquals("102", stored.get("mbIds").getAsString());
        assertTrue(stored.get("summary").getAsString().contains("价格为36元/公斤"));
        try (ActivityController<InfoPublishSucActivity> c = start(InfoPublishSucActivity.class, next)) {
            // roundTextOne on the success screen opens the detail of the article that was just
            // sent.
            c.get().binding.roundTextOne.performClick();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<InfoDetailsReviewActivity> c = start(InfoDetailsReviewActivity.class, next)) {
            // countView holds the title on this detail screen and is filled asynchronously.
            waitFor(() -> "亳州 黄芪 快讯信息".equals(c.get().binding.countView.getText().toString()));
        }
        // It waits among my articles, and leads the Information tab once the review passes.
        int id = stored.get("id").getAsInt();
        try (ActivityController<InfoManageActivity> c = Robolectric.buildActivity(InfoManageActivity.class).setup()) {
            // The new article is the only one in the TAB_WAIT list of my articles.
            InfoManageFragment waiting = c.get().fragments.get(InfoManageActivity.TAB_WAIT);
            waitFor(() -> waiting.presenter.getViewModel().adapter.getItemCount() == 1);
            assertEquals(id, waiting.presenter.getViewModel().adapter.getItem(0).getId());
        }
        try (ActivityController<MainActivity> c = openInfoTab()) {
            InfoListFragment first = infoFragment(c.get()).tabFragments.get(0);
            // Before InfoHandler.review runs, the Information tab still lists only the six passed
            // articles.
            waitFor(() -> first.adapter.getItemCount() == 6);
        }
        // A null reason passes the article; manageMyArticles passes a reason, and its article
        // lands in the failed tab instead.
        InfoHandler.review(StandInServer.store(), id, null);
        try (ActivityController<MainActivity> c = openInfoTab()) {
            InfoListFragment first = infoFragment(c.get()).tabFragments.get(0);
            // After passing there are seven, with the new article first.
            waitFor(() -> first.adapter.getItemCount() == 7);
            assertEquals(id, first.adapter.getItem(0).getId());
        }
    }

    /**
     * Pictures from the picker are uploaded; the list shows one picture for two (only three
     * go as the article's pictures), the text carries both. A form without a variety is refused.
     */
    @Test
    public void publishWithPictures() throws Exception {
        login(PHONE, PASSWORD);
        // Keeping the channel lets InfoPublishActivity be built without an intent and without the
        // channel screen.
        keepChannel(200, "市场快讯", "341699", "亳州");
        try (ActivityController<InfoPublishActivity> c = Robolectric.buildActivity(InfoPublishActivity.class).setup()) {
            InfoPublishActivity publish = c.get();
            // The title and price are set but no variety, so the submit below is refused.
            publish.binding.editText7.setText("亳州白术到货");
            publish.binding.editText5.setText("22");
            publish.binding.roundTextView1.performClick();
            assertEquals("请输入正确的药材名", ShadowToast.getTextOfLatestToast());
            // The refused form stores no article.
            assertNull(StandInServer.store().find("articles", "title", "亳州白术到货"));
        }
        try (ActivityController<InfoPublishActivity> c = Robolectric.buildActivity(InfoPublishActivity.class).setup()) {
            InfoPublishActivity publish = c.get();
            publish.binding.rTextView2.performClick();
            pickVariety(c, "白术");
            publish.binding.editText7.setText("亳州白术到货");
            publish.binding.editText5.setText("22");
            // The permissions are granted before the picker tile is tapped, so the picker starts
            // without a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.ChooseImgPermissions);
            // Row 0 of recyclerView1 is the tile that starts the picture picker.
            row(publish.binding.recyclerView1, 0).performClick();
            Intent picker = shadowOf(publish).getNextStartedActivity();
            // Two pictures come back in one ClipData, as a multi-select picker returns them.
            ClipData photos = ClipData.newRawUri("", Uri.fromFile(AccountJobsTest.picture("p1.png")));
            photos.addItem(new ClipData.Item(Uri.fromFile(AccountJobsTest.picture("p2.png"))));
            Intent picked = new Intent();
            picked.setClipData(photos);
            // The picked pictures are delivered to the picker's own request.
            shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, picked);
            publish.binding.roundTextView1.performClick();
            waitFor(publish::isFinishing);
        }
        JsonObject stored = StandInServer.store().find("articles", "title", "亳州白术到货");
        // Two pictures give one entry in imageUrls, while the content carries both.
        assertEquals(1, stored.getAsJsonArray("imageUrls").size());
        String content = stored.get("content").getAsString();
        // Splitting on "<img " gives one more part than there are tags: 3 parts, so 2 pictures.
        assertEquals(2, content.split("<img ").length - 1);
        String first = stored.getAsJsonArray("imageUrls").get(0).getAsString();
        // The last path segment of the URL names the stored image, which must hold bytes, so the
        // upload really happened.
        assertTrue(StandInServer.store().image(first.substring(first.lastIndexOf('/') + 1)).length > 0);
    }

    /** Publishing asks an uncertified user for the real-name check first. */
    @Test
    public void publishNeedsRealName() {
        // This account has no real-name certification.
        login("13700000000", "111111");
        try (ActivityController<MainActivity> c = openInfoTab()) {
            infoFragment(c.get()).binding.floatButton.performClick();
            // The publish button starts RealNameActivity instead of the channel screen and shows a
            // toast.
            assertEquals(RealNameActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            assertEquals("发布资讯需要实名认证", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Records a video as the user does: logged in with a channel kept, the Information tab's
     * publish button opens the medium choice, whose camera opens the recorder's tutorial and the
     * recorder (stand-in). The video gets a length and a first frame. Answers the intents of the
     * tutorial and of the preview that the recording opens.
     */
    private Intent[] recordVideo() {
        login(PHONE, PASSWORD);
        // The kept channel makes the publish button skip the channel screen; its area 621100 later
        // shows on the video article.
        keepChannel(201, "产地快讯", "621100", "甘肃省定西市岷县");
        // Media and location permissions are granted up front so no permission request stops the
        // recording path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.mediaPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseLocationPresenter.LOCATION_PERMISSIONS);
        Intent next;
        try (ActivityController<MainActivity> c = openInfoTab()) {
            infoFragment(c.get()).binding.floatButton.performClick();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        Intent tutorial;
        String videoPath;
        try (ActivityController<InfoPublishChoseVideoActivity> c = start(InfoPublishChoseVideoActivity.class, next)) {
            InfoPublishChoseVideoActivity chose = c.get();
            // cancelButton is the camera choice on this screen; it starts two activities in order.
            chose.binding.cancelButton.performClick();
            waitFor(() -> shadowOf(chose).peekNextStartedActivity() != null);
            // The first intent taken is the tutorial and the next is the recorder, so the order of
            // these two calls matters.
            tutorial = shadowOf(chose).getNextStartedActivity();
            Intent record = shadowOf(chose).getNextStartedActivity();
            try (ActivityController<AliyunVideoRecorder> r = start(AliyunVideoRecorder.class, record)) {
                // The recorder's result goes to the medium choice under the recorder's request,
                // which makes the medium choice start the preview.
                shadowOf(chose).receiveResult(record, Activity.RESULT_OK, shadowOf(r.get()).getResultIntent());
            }
            next = shadowOf(chose).getNextStartedActivity();
            // The video path is read only after the result, since the medium choice records it in
            // cacheVideoInfo then.
            videoPath = chose.cacheVideoInfo.getVideoPath();
        }
        // ShadowMediaPlayer reports a length of 12,000 ms with no preparation delay; that length
        // shows as 00:12 on the publish form.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoPath), new ShadowMediaPlayer.MediaInfo(12_000, 0));
        // A 64 × 36 frame at time 0 serves as the video's first frame.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(videoPath), 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        // Index 0 is the tutorial intent and index 1 the preview intent.
        return new Intent[] {tutorial, next};
    }

    /**
     * With a channel kept from an earlier publish, the publish button goes straight to the
     * medium choice; a recording (recorder stand-in) is previewed, given a title and a variety,
     * uploaded (upload stand-in) and published; the video article waits for review.
     */
    @Test
    public void publishVideoWaitsForReview() {
        Intent[] screens = recordVideo();
        try (ActivityController<VideoStudyActivity> study = start(VideoStudyActivity.class, screens[0])) {
            // The tutorial screen holds four fragments.
            assertEquals(4, study.get().fragments.size());
        }
        Intent next = screens[1];
        try (ActivityController<VideoPreviewActivity> c = start(VideoPreviewActivity.class, next)) {
            MyJzvdStd player = c.get().binding.myJzvdStd;
            // The preview's surface (no graphics here): the player engine VideoPlayerFragment starts on it.
            player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
            // The player must reach at least the prepared state once the surface exists.
            waitFor(() -> player.state >= Jzvd.STATE_PREPARED);
            assertTrue(player.mediaInterface instanceof VideoPlayerFragment);
            // roundTextView2 leads from the preview to the video publish form.
            c.get().binding.roundTextView2.performClick();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<InfoVideoPublishActivity> c = start(InfoVideoPublishActivity.class, next)) {
            InfoVideoPublishActivity publish = c.get();
            // cancelButton shows the length: 12,000 ms makes 00:12.
            assertEquals("00:12", publish.binding.cancelButton.getText().toString());
            // feedbackEdit is the title field here.
            publish.binding.feedbackEdit.setText("岷县当归晾晒");
            // hintText starts the variety search used by pickVariety.
            publish.binding.hintText.performClick();
            pickVariety(c, "当归");
            publish.binding.publishButton.performClick();
            waitFor(publish::isFinishing);
            next = shadowOf(publish).getNextStartedActivity();
        }
        JsonObject stored = StandInServer.store().find("articles", "title", "岷县当归晾晒");
        assertEquals(1, stored.get("status").getAsInt());
        // type 2 marks the stored article as a video, unlike the articles published above.
        assertEquals(2, stored.get("type").getAsInt());
        assertEquals("621100", stored.get("areaIds").getAsString());
        assertEquals("101", stored.get("mbIds").getAsString());
        // A non-empty videoId shows the upload gave the article a video.
        assertTrue(stored.get("videoId").getAsString().length() > 0);
        TestScheduler clock = new TestScheduler();
        // The success screen's timer runs on the computation scheduler, so its time moves only
        // when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try (ActivityController<InfoPublishSucActivity> c = start(InfoPublishSucActivity.class, next)) {
            InfoPublishSucActivity done = c.get();
            assertEquals(View.GONE, done.binding.roundTextOne.getVisibility());
            // Each poll moves the clock one second until roundTextOne is shown, however many
            // seconds the screen waits.
            waitFor(() -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return done.binding.roundTextOne.getVisibility() == View.VISIBLE;
            });
            done.binding.roundTextOne.performClick();
            next = shadowOf(done).getNextStartedActivity();
        } finally {
            // A null handler puts back the default computation scheduler, even when an assertion
            // failed.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        try (ActivityController<VideoInfoDetailsReviewActivity> c = start(VideoInfoDetailsReviewActivity.class, next)) {
            waitFor(() -> "岷县当归晾晒".equals(c.get().binding.textView5.getText().toString()));
            // The review detail plays the same video id that was stored.
            assertEquals(stored.get("videoId").getAsString(), c.get().vidSts.getVid());
        }
    }

    /** The upload credentials cannot be fetched (no network): the loading ends and a new tap publishes. */
    @Test
    public void videoPublishCanBeTappedAgainAfterTheCredentialsFail() throws Exception {
        // The intents are not needed: the publish screen below is built without one and uses the
        // state recordVideo left behind.
        recordVideo();
        try (ActivityController<InfoVideoPublishActivity> c = Robolectric.buildActivity(InfoVideoPublishActivity.class).setup()) {
            InfoVideoPublishActivity publish = c.get();
            publish.binding.feedbackEdit.setText("岷县当归晾晒");
            publish.binding.hintText.performClick();
            pickVariety(c, "当归");
            // The old value is saved so the finally block can restore it.
            String server = System.getProperty("tdw.server");
            // Port 1 on the loopback address accepts no connection, so the credentials request
            // fails.
            System.setProperty("tdw.server", "http://127.0.0.1:1");
            try {
                publish.binding.publishButton.performClick();
                // The failure ends in a network-failure toast.
                waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            } finally {
                System.setProperty("tdw.server", server);
            }
            // bottomLayout, the loading area, is hidden again after the failure.
            assertEquals(View.GONE, publish.binding.bottomLayout.getVisibility());
            // The button ignores a tap within a second of the last one by the wall clock: set back as a second's wait would.
            View.OnClickListener tap = shadowOf(publish.binding.publishButton).getOnClickListener();
            // The listener's field last holds the time of the last accepted tap; zero puts it far
            // in the past.
            java.lang.reflect.Field last = tap.getClass().getField("last");
            last.setAccessible(true);
            last.setLong(tap, 0);
            publish.binding.publishButton.performClick();
            // The second tap, with the server restored, publishes and finishes the screen.
            waitFor(publish::isFinishing);
        }
    }

    /** My articles by review state (one failed in the server's review); a delete asks first. */
    @Test
    public void manageMyArticles() {
        login(PHONE, PASSWORD);
        // Giving a reason makes article 2004 fail, so the failed tab has one entry.
        InfoHandler.review(StandInServer.store(), 2004, "标题与内容不符");
        Intent open;
        Intent mineTab = new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, MainTabSwitchEvent.MINE);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, mineTab).setup()) {
            ((MineFragment) c.get().fragments.get(MainTabSwitchEvent.POS_MINE)).binding.rowLayout11.performClick();
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<InfoManageActivity> c = start(InfoManageActivity.class, open)) {
            InfoManageActivity manage = c.get();
            InfoManageFragment passed = manage.fragments.get(InfoManageActivity.TAB_PASS);
            InfoManageFragment failed = manage.fragments.get(InfoManageActivity.TAB_FAILURE);
            // tabCounts is filled asynchronously; the failed count arriving marks the load as
            // done.
            waitFor(() -> "1".equals(manage.tabCounts[InfoManageActivity.TAB_FAILURE]));
            // Index 1 holds the passed count (2) and TAB_FAILURE holds 1; index 0 shows 0.
            assertArrayEquals(new String[]{"0", "2", "1"}, manage.tabCounts);
            manage.binding.subTabLayout.setCurrentTab(InfoManageActivity.TAB_FAILURE);
            waitFor(() -> failed.presenter.getViewModel().adapter.getItemCount() == 1);
            // The failed row shows the reason after a fixed prefix.
            assertEquals("失败原因：标题与内容不符",
                    ((TextView) row(failed.binding.list, 0).findViewById(R.id.tv_err_tip)).getText().toString());
            manage.binding.subTabLayout.setCurrentTab(InfoManageActivity.TAB_PASS);
            waitFor(() -> passed.presenter.getViewModel().adapter.getItemCount() == 2);

            // btn_del on the first passed row asks first; nothing is deleted until the dialog's
            // positive button is clicked.
            row(passed.binding.list, 0).findViewById(R.id.btn_del).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The passed list and its count both drop from 2 to 1.
            waitFor(() -> passed.presenter.getViewModel().adapter.getItemCount() == 1 && "1".equals(manage.tabCounts[1]));
        }
        // The deleted row was article 2002, which is gone from the server.
        assertNull(article(2002));
    }
}
