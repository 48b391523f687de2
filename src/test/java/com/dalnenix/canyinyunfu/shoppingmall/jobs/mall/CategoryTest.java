/*
 * Opens a home sub-category's page as a customer and checks its tabs, the goods each tab lists and
 * opening a goods. It also presses the all-categories button while the page is still loading, and
 * checks a category that is its own tab and one that has no goods. open reaches the page from the
 * given tab of the home pager. shownGoods reads the shown tab's fragment through the pager's
 * adapter. Both helpers depend on the fragment at that position already existing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.category.CategoryActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.category.CategoryListFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.MallFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment.MallListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

/** Category goods: a home sub-category's page, one tab per category under it. */
public class CategoryTest extends ServerTestBase {

    /** Opens the category page of the home's sub-category with that title, on home tab `tab`. */
    private static CategoryActivity open(MainActivity main, int tab, String title) {
        ViewPager tabs = Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView().findViewById(R.id.view_pager);
        // Switching the home pager and then settling lets that tab's page fragment and its rows be
        // created before they are looked up.
        tabs.setCurrentItem(tab);
        Nav.settle();
        // When a fragment already exists for a position, FragmentStatePagerAdapter.instantiateItem
        // hands back that fragment, so this reads the shown page rather than building a fresh one.
        MallListFragment page = (MallListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) tabs.getAdapter()).instantiateItem(tabs, tab);
        Nav.click(Nav.row(page.getView().findViewById(R.id.rv_second_level), title));
        return (CategoryActivity) Nav.next(main);
    }

    /** The goods titles the shown tab lists. */
    private static List<String> shownGoods(CategoryActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The current tab's fragment is fetched the same way. Its adapter data is read rather than
        // its child views, so goods that are not laid out still count, in adapter order.
        CategoryListFragment f = (CategoryListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (Object o : ((GoodsListAdapter2) list.getAdapter()).getData()) {
            out.add(((Goods) o).name);
        }
        return out;
    }

    @Test
    public void subCategoryShowsItsCategoriesAsTabsWithTheirGoods() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        CategoryActivity screen = open(main, 0, "Stoves");
        View tabs = screen.findViewById(R.id.tab_layout);
        for (String t : new String[]{"Wok stoves", "Induction cookers", "Steamers and boilers"}) {
            assertTrue(t, Nav.withText(tabs, t) != null);
        }
        // Before any tab is clicked, the shown tab lists the two stoves 单头小炒灶 and 双头猛火灶.
        assertEquals(List.of("单头小炒灶", "双头猛火灶"), shownGoods(screen));

        Nav.click(Nav.withText(tabs, "Steamers and boilers"));
        assertEquals(List.of("煲仔炉 4头", "不锈钢汤桶炉", "蒸饭柜 12盘"), shownGoods(screen));

        // The row is searched inside the pager, which now shows the Steamers and boilers tab; the
        // goods id travels as the string "6".
        Nav.click(Nav.row(screen.findViewById(R.id.view_pager), "煲仔炉 4头"));
        Activity details = Nav.next(screen);
        assertEquals("6", details.getIntent().getStringExtra(GoodsDetailsActivity.EXTRA_GOODS_ID));
    }

    @Test
    public void allCategoriesOpensOnceTheCategoriesHaveLoaded() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        ViewPager tabs = Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView().findViewById(R.id.view_pager);
        MallListFragment page = (MallListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) tabs.getAdapter()).instantiateItem(tabs, 0);
        Nav.click(Nav.row(page.getView().findViewById(R.id.rv_second_level), "Stoves"));
        CategoryActivity screen;
        synchronized (Db.LOCK) { // the server answers once this is left, so the page is still loading
            // The activity is built by hand from the intent the home click queued. That way it is
            // created, and its first click lands, while its request is still held up by the lock.
            screen = Robolectric.buildActivity(CategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            Nav.click(screen.findViewById(R.id.iv_all_category));
        }
        // Settling after the lock is released lets the answer arrive; the panel is checked only
        // after the click that follows.
        Nav.settle();
        Nav.click(screen.findViewById(R.id.iv_all_category));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_all_category).getVisibility());
    }

    @Test
    public void aCategoryWithoutSubCategoriesIsItsOwnTabAndAnEmptyOneSaysSo() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        // Refrigeration has no sub-categories, so its single tab carries its own name and lists
        // its 5 goods.
        CategoryActivity fridges = open(main, 0, "Refrigeration");
        assertTrue(Nav.withText(fridges.findViewById(R.id.tab_layout), "Refrigeration") != null);
        assertEquals(5, shownGoods(fridges).size());
        fridges.finish();

        // Grain and oil is reached from home tab 2, and its first page has no goods.
        CategoryActivity grain = open(main, 2, "Grain and oil");
        ViewPager pager = grain.findViewById(R.id.view_pager);
        View page = ((CategoryListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, 0)).getView();
        // The empty-state view llc shows in place of the goods list.
        assertEquals(View.VISIBLE, page.findViewById(R.id.llc).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        // and no loading spinner stays over it
        assertEquals(View.GONE, page.findViewById(R.id.layout_status).getVisibility());
    }
}
