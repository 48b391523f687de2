/*
 * Checks a customer's home screen: the tabs and the first tab's feed, with its categories, new
 * goods, templates, tasks, paged goods grid and banner. It also checks the all-categories panel
 * and the qualification notice. It then checks goods codes copied to the clipboard. Such a code is
 * offered as a dialog when the home screen opens, and other text is refused. The clipboard is
 * emptied once the offer is taken or closed. Each click that starts an activity is checked either
 * by taking that activity with Nav.next or by reading Robolectric's queue of started intents.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.ZizhiguizeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.BannerWebActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.category.CategoryActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.MallFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment.MallListFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Db;

/** Home feed, and goods from a code on the clipboard. */
public class HomeFeedTest extends ServerTestBase {

    /** The first tab's page of the home screen. */
    private static View firstPage(MainActivity main) {
        // Takes the MallListFragment found in main's fragment manager, which these tests treat as
        // tab 0's page.
        MallListFragment page = Nav.fragment(main.getSupportFragmentManager(), MallListFragment.class);
        return page.getView();
    }

    @Test
    public void homeShowsTabsAndTheFirstTabsFeedWithItsLinks() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        View home = Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView();
        assertTrue(Nav.withText(home.findViewById(R.id.tab_layout), "Tableware") != null);
        // the top's cart button (it opens the cart) shows a cart, not the bottom bar's messages
        assertEquals(R.drawable.ic_cart, Nav.imageRes(home.findViewById(R.id.iv_cart)));
        View page = firstPage(main);
        // Categories, new goods and quick-order templates are read by their tv_name texts, in row
        // order.
        assertEquals(List.of("Stoves", "Refrigeration"), Nav.texts(page.findViewById(R.id.rv_second_level), R.id.tv_name));
        assertEquals(List.of("四门冰箱", "商用电磁炉 5kW", "双头猛火灶"), Nav.texts(page.findViewById(R.id.recycler_view_xinpin), R.id.tv_name));
        assertTrue(Nav.withText(page.findViewById(R.id.rv_quick_order), "中餐厅") != null);
        // The task ticker's adapter holds one item for each row of the tasks table.
        assertEquals(Db.table("tasks").size(), ((RecyclerView) page.findViewById(R.id.recycler_view_renwu)).getAdapter().getItemCount());

        // the kitchen's 11 goods come 10 to a page; scrolling to the end brings the 11th
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        assertTrue(grid.isShown());
        GoodsListAdapter goods = (GoodsListAdapter) grid.getAdapter();
        assertEquals(10, goods.getData().size());
        // loadMoreToLoading asks the adapter's load-more module for the next page directly; the
        // wait covers the answer, after which the 11th goods sits at index 10.
        goods.getLoadMoreModule().loadMoreToLoading();
        Nav.until(() -> goods.getData().size() == 11);
        assertEquals("双头猛火灶", goods.getData().get(10).name);

        // the first banner opens its page
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) page.findViewById(R.id.xbanner)).getChildAt(0);
        Nav.click(bannerPages.getChildAt(0));
        Activity web = Nav.next(main);
        assertTrue(web instanceof BannerWebActivity);
        assertEquals("厨房设备节", ((android.widget.TextView) web.findViewById(R.id.middletitle)).getText().toString());
        // The title bar shows that banner's title, and the web view has loaded the banner page for
        // id 1.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.myWebview)).getLastLoadedUrl().endsWith("Api/index/bannerPage?id=1"));

        // a template opens the list made from it, a task of the ticker its details
        Nav.click(Nav.row(page.findViewById(R.id.rv_quick_order), "中餐厅"));
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check below
        // sees the intent of the click just before it.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        // The task row is found by the stored title of the first task.
        Nav.click(Nav.row(page.findViewById(R.id.recycler_view_renwu), Db.str(Db.table("tasks").get(0), "title")));
        assertEquals(RenwuDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // a second-level category opens its page, a new goods its details
        Nav.click(Nav.row(page.findViewById(R.id.rv_second_level), "Stoves"));
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Nav.click(Nav.row(page.findViewById(R.id.recycler_view_xinpin), "四门冰箱"));
        // The new goods 四门冰箱 opens details for goods id "7".
        assertEquals("7", shadowOf(main).getNextStartedActivity().getStringExtra(GoodsDetailsActivity.EXTRA_GOODS_ID));
    }

    @Test
    public void aColourTypeSetOnTheCategoriesMarksTheSelectedOneRed() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        View page = firstPage(main);
        MallSecondLevelLayout2 categories = page.findViewById(R.id.quick_order_layout);
        // Type 1 recolours the categories; settling rebinds the rows before the first row's text
        // colour is read.
        categories.setType(1);
        Nav.settle();
        RecyclerView rows = categories.findViewById(R.id.rv_second_level);
        TextView first = rows.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(main.getColor(R.color.red), first.getCurrentTextColor());
    }

    @Test
    public void theAllCategoriesPanelPicksATabThatShowsItsOwnGoods() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        View home = Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView();
        Nav.click(home.findViewById(R.id.iv_all_category));
        View panel = home.findViewById(R.id.layout_all_category);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Picking Ingredients hides the panel as INVISIBLE, not GONE, and moves the home pager to
        // tab 2.
        Nav.click(Nav.row(panel.findViewById(R.id.rv_category), "Ingredients"));
        assertEquals(View.INVISIBLE, panel.getVisibility());
        ViewPager tabs = home.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getCurrentItem());
        // instantiateItem returns the existing fragment for tab 2, so the goods it has loaded can
        // be read.
        MallListFragment page = (MallListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) tabs.getAdapter()).instantiateItem(tabs, 2);
        List<Goods> goods = ((GoodsListAdapter) ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter()).getData();
        // ingredients: the vinegar is off the shelf
        assertEquals(1, goods.size());
        assertEquals("酿造生抽 1.9L", goods.get(0).name);
        // This tab has no new goods strip, and it lists its own second-level categories.
        assertEquals(View.GONE, page.getView().findViewById(R.id.layXinpin).getVisibility());
        assertEquals(List.of("Seasonings", "Grain and oil"), Nav.texts(page.getView().findViewById(R.id.rv_second_level), R.id.tv_name));
    }

    @Test
    public void qualificationNoticeOpensTheRulesPageByPageAndStaysClosedOnceClosed() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        View home = Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.zizhiguizeLay).getVisibility());
        // The notice's link opens the rules page, which loads 10 entries and brings the last 2
        // with a second page.
        Nav.click(home.findViewById(R.id.zizhiguizejump));
        Activity rules = Nav.next(main);
        assertTrue(rules instanceof ZizhiguizeActivity);
        RecyclerView list = rules.findViewById(R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        adapter.getLoadMoreModule().loadMoreToLoading();
        Nav.until(() -> adapter.getData().size() == 12);

        // closing the notice is remembered
        Nav.click(home.findViewById(R.id.zizhiguize));
        // Closing hides the notice and its link and stores "1" under Api.Count.ZIZHIGUIGE through
        // SPUtils.
        assertEquals(View.GONE, home.findViewById(R.id.zizhiguizeLay).getVisibility());
        assertFalse(home.findViewById(R.id.zizhiguizejump).isShown());
        assertEquals("1", SPUtils.getStringPerson(Api.Count.ZIZHIGUIGE));
    }

    @Test
    public void aGoodsCodeOnTheClipboardOffersTheGoodsOnce() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A code shaped as 【 number + number  name 】 is put on the clipboard before the home
        // screen starts, so the offer appears as the screen opens.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "【 2 + 3  商用电磁炉 5kW 】复制这段口令，打开App即可查看商品"));
        MainActivity main = Nav.start(Role.CUSTOMER);
        Dialog offer = Nav.dialog();
        View v = offer.getWindow().getDecorView();
        // The dialog's fields come from the server, not the clipboard text: neither 李加盟 nor the
        // price 1150.00 appears in the code.
        assertEquals("李加盟", ((android.widget.TextView) v.findViewById(R.id.fxrName)).getText().toString());
        assertEquals("商用电磁炉 5kW", ((android.widget.TextView) v.findViewById(R.id.goodsName)).getText().toString());
        assertEquals("1150.00", ((android.widget.TextView) v.findViewById(R.id.goodsPrice)).getText().toString());
        // Confirming opens that goods' details, closes the offer and overwrites the clipboard with
        // empty text, so the code is offered only once.
        Nav.click(v.findViewById(R.id.que_ding));
        Activity details = Nav.next(main);
        assertEquals("商用电磁炉 5kW", ((android.widget.TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(offer.isShowing());
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void otherTextOffersNothingAndClosingTheOfferEmptiesTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Text without the code's marks brings no dialog, even after settling.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "双头猛火灶 1280 元"));
        MainActivity main = Nav.start(Role.CUSTOMER);
        Nav.settle();
        assertNull(ShadowDialog.getLatestDialog());

        // back in the app with a code copied
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "【 2 + 1  双头猛火灶 】"));
        // Opening MainActivity again makes it read the clipboard anew and offer the code now on
        // it.
        Nav.open(new Intent(main, MainActivity.class));
        Dialog offer = Nav.dialog();
        // Closing the offer without taking it empties the clipboard as well.
        Nav.click(offer.getWindow().getDecorView().findViewById(R.id.close));
        assertFalse(offer.isShowing());
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void textWithTheMarksOutOfOrderOrANameForTheUserOffersNothing() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Here 【 comes after the + and no 】 closes it, so the marks are out of order.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "满300减50  任选 + 赠品【 限时"));
        MainActivity main = Nav.start(Role.CUSTOMER);
        Nav.settle();
        assertNull(ShadowDialog.getLatestDialog());

        // A name where the first number should be is refused in the same way.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "【 李加盟 + 3  商用电磁炉 5kW 】"));
        Nav.open(new Intent(main, MainActivity.class));
        Nav.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCodeJustSharedFromTheDetailsIsNotOfferedBack() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        Nav.click(Nav.row(firstPage(main).findViewById(R.id.recycler_view_xinpin), "四门冰箱"));
        Activity details = Nav.next(main);
        // Sharing from the details puts this goods' code on the clipboard; the check reads only
        // the code's start.
        Nav.click(details.findViewById(R.id.fenxiang));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("【 1 + 7  四门冰箱 】"));

        // Dialogs are cleared so the null check covers only reopening MainActivity. The app's own
        // fresh share is not offered back, and GoodsDetailsActivity.showSopDia reads 0 afterwards.
        ShadowDialog.reset();
        Nav.open(new Intent(main, MainActivity.class));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, GoodsDetailsActivity.showSopDia);
    }
}
