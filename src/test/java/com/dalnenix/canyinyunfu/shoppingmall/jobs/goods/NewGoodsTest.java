/*
 * Checks the new goods screen reached from the home's new goods link: a ViewPager with one page
 * per category, each page a NewGoodsFragment with its own goods grid. open starts MainActivity as
 * a role and taps the link, and grid finds the current page's fragment and returns its grid. The
 * tests cover which category tabs appear, picking a page from the all-categories panel, the grid
 * scrolling back to its top when a tab is chosen, and the screen opened directly for a category
 * that has no new goods.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.GoodsListNewActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.NewGoodsFragment;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.Db;

/** New goods by category: the home's new goods link → one tab per category. */
public class NewGoodsTest extends ServerTestBase {

    private static GoodsListNewActivity open(Role role) {
        MainActivity main = Nav.start(role);
        Nav.click(Goods.home(main).findViewById(R.id.xinpintj));
        return (GoodsListNewActivity) Nav.next(main);
    }

    /** The goods grid of the page shown. */
    private static RecyclerView grid(GoodsListNewActivity a) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The pager's adapter is not there at first, so the test waits for it before asking for a
        // page.
        Nav.until(() -> pager.getAdapter() != null);
        // instantiateItem is asked for the current position to get that page's fragment, whose
        // view holds the grid.
        NewGoodsFragment page = (NewGoodsFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_photo);
    }

    @Test
    public void userBrowsesTheNewGoodsOfEachCategory() {
        GoodsListNewActivity news = open(Role.CUSTOMER);
        View tabs = news.findViewById(R.id.tab_layout);
        Nav.until(() -> Nav.withText(tabs, "Refrigeration") != null);
        assertNotNull(Nav.withText(tabs, "Stoves"));
        // Bowls and plates is expected to have no tab on this screen.
        assertNull(Nav.withText(tabs, "Bowls and plates"));

        RecyclerView stoves = grid(news);
        Nav.waitRow(stoves, "商用电磁炉 5kW");
        Nav.waitRow(stoves, "双头猛火灶");
        // The count comes from the adapter's data, not from the views, so it counts 2 goods
        // whether or not they are on screen.
        assertEquals(2, Goods.goods(stoves));

        // the all-categories panel picks a category's page
        Nav.click(news.findViewById(R.id.iv_all_category));
        View panel = news.findViewById(R.id.layout_all_category);
        assertEquals(View.VISIBLE, panel.getVisibility());
        Nav.click(Nav.waitRow(panel.findViewById(R.id.rv_category), "Refrigeration"));
        // Picking a category hides the panel as INVISIBLE, not GONE, and moves the pager to page
        // 1, the Refrigeration page.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(1, ((ViewPager) news.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView cold = grid(news);
        Nav.click(Nav.waitRow(cold, "四门冰箱"));
        Activity details = Nav.next(news);
        assertTrue(details instanceof GoodsDetailsActivity);
        Nav.until(() -> "四门冰箱".equals(Nav.text(details, R.id.tv_title)));
    }

    @Test
    public void choosingATabTakesTheListsBackToTheirTop() {
        synchronized (Db.LOCK) {
            // Every goods is marked new, so the stoves page ends up with 6 goods, enough to
            // scroll.
            for (Map<String, Object> g : Db.table("goods")) {
                g.put("is_new", 1L);
            }
        }
        GoodsListNewActivity news = open(Role.CUSTOMER);
        RecyclerView stoves = grid(news);
        Nav.until(() -> Goods.goods(stoves) == 6);
        // Position 5 is the last of the 6 goods.
        stoves.scrollToPosition(5);
        Nav.settle();
        GridLayoutManager layout = (GridLayoutManager) stoves.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        Nav.click(Nav.withText(news.findViewById(R.id.tab_layout), "Refrigeration"));
        // The layout still belongs to the stoves grid, so this checks that choosing another tab
        // scrolls the stoves grid back to its top.
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void aCategoryWithoutNewGoodsOpensNoCategoryPanel() {
        // The screen is opened directly with an Intent and not through the home screen, so the
        // login is set first.
        StubServerRule.loginAs(Role.CUSTOMER);
        Activity news = Nav.open(new Intent(RuntimeEnvironment.getApplication(), GoodsListNewActivity.class)
                .putExtra("cateId", "3")); // 食材调料 has no new goods
        Nav.settle();
        Nav.click(news.findViewById(R.id.iv_all_category));
        // For this category a tap on the panel button leaves the panel not visible.
        assertTrue(news.findViewById(R.id.layout_all_category).getVisibility() != View.VISIBLE);
    }
}
