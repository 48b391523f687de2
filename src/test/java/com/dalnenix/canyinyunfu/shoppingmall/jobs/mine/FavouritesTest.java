/*
 * Checks the favourites screens reached from Mine against the stub server. It covers the goods tab
 * with its category filter and its manage-and-unfavourite flow, the shops tab with its brand-kind
 * and area filters, and both search screens. Each test first seeds collect rows for the customer
 * with add, opens Mine with openMine and taps into the favourites screen. After each change it
 * polls with Nav.until and reads the ids left in the stub table with ids. The add, openMine, row,
 * shown, confirm and ids helpers are inherited from MineTestBase.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.search.SearchShangpinActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;

/** Mine → favourites: goods (category filter, unfavourite) and shops (brand filter, unfavourite), search. */
public class FavouritesTest extends MineTestBase {

    @Test
    public void userFiltersAndUnfavouritesGoodsAndShops() {
        add("goods_collects", Role.CUSTOMER, "goods_id", 1, 100);
        add("goods_collects", Role.CUSTOMER, "goods_id", 7, 200);
        add("goods_collects", Role.CUSTOMER, "goods_id", 15, 300);
        add("supplier_collects", Role.CUSTOMER, "supplier_id", 1, 100);
        add("supplier_collects", Role.CUSTOMER, "supplier_id", 2, 200);
        MainActivity main = openMine(Role.CUSTOMER);
        // Mine's counters show 3 goods and 2 shops once the stub answers, matching the rows just
        // added.
        Nav.until(() -> "3".equals(Nav.text(main.getWindow().getDecorView(), R.id.shoucangNum))
                && "2".equals(Nav.text(main.getWindow().getDecorView(), R.id.lbjuNum)));

        Activity fav = Nav.tap(main, R.id.shangpinshoucangLay);
        View goods = fav.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(goods, R.id.tv_name).size() == 3);
        // The vinegar is the first row, and only its xiajia marker is shown, not the fridge's.
        assertTrue(Nav.texts(goods, R.id.tv_name).get(0).endsWith("老陈醋 2.5L"));
        assertTrue(shown(row(goods, "老陈醋 2.5L").findViewById(R.id.xiajia)));
        assertFalse(shown(row(goods, "四门冰箱").findViewById(R.id.xiajia)));

        // category filter: the favourites' categories with their counts
        Nav.click(fav.findViewById(R.id.fenleiLay));
        View cates = fav.findViewById(R.id.popFenleiLay);
        // Each category of the favourited goods appears once with its count. Picking one narrows
        // the list, writes the name without the count into fenleiText and closes the popup.
        assertEquals(List.of("Seasonings (1)", "Refrigeration (1)", "Wok stoves (1)"), Nav.texts(cates, R.id.popText));
        Nav.click(row(cates, "Refrigeration (1)"));
        Nav.until(() -> Nav.texts(goods, R.id.tv_name).size() == 1);
        assertTrue(Nav.texts(goods, R.id.tv_name).get(0).endsWith("四门冰箱"));
        assertEquals("Refrigeration", Nav.text(fav.getWindow().getDecorView(), R.id.fenleiText));
        assertFalse(shown(cates));

        // manage: select one, unfavourite it
        Nav.click(fav.findViewById(R.id.allLay));
        // allLay clears the category filter, bringing all three rows back before manage mode.
        Nav.until(() -> Nav.texts(goods, R.id.tv_name).size() == 3);
        Nav.click(fav.findViewById(R.id.guanli_finish));
        // guanli_finish turns on manage mode, which shows guanliLay.
        assertTrue(shown(fav.findViewById(R.id.guanliLay)));
        Nav.click(row(goods, "双头猛火灶").findViewById(R.id.allclicklay));
        Nav.click(fav.findViewById(R.id.cancleShoucang));
        confirm();
        Nav.until(() -> Nav.texts(goods, R.id.tv_name).size() == 2);
        // Unfavouriting the stove leaves goods 7 and 15, so the stove row was goods 1.
        assertEquals(List.of("7", "15"), ids("goods_collects", Role.CUSTOMER, "goods_id"));

        // the shops tab
        Nav.click(fav.findViewById(R.id.middletitleRight));
        // The shops tab is the ViewPager's second child. Its views are looked up inside that page,
        // because the goods page has views with the same ids.
        View page = ((ViewPager) fav.findViewById(R.id.view_pager)).getChildAt(1);
        View shops = page.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(shops, R.id.dianpuName).size() == 2);
        assertEquals(List.of("郑氏餐具批发", "吴记厨具店"), Nav.texts(shops, R.id.dianpuName));
        // Each shop's goods count, in the same row order as the names.
        assertEquals(List.of("3", "11"), Nav.texts(shops, R.id.goodsNum));

        // filter by kind: its brands; confirmed without picking one, every brand of that kind counts
        Nav.click(page.findViewById(R.id.shaixuanLay));
        View filter = page.findViewById(R.id.popPinpaiLay);
        assertEquals(List.of("Own brand", "Brand shop"), Nav.texts(filter.findViewById(R.id.recycler_view_type), R.id.text_view));
        assertEquals(List.of("白瓷坊", "冰川", "火力王"), Nav.texts(filter.findViewById(R.id.recycler_view_pinpai), R.id.text_view));
        // Picking the kind narrows the brand list to that kind's one brand. Confirming with no
        // brand picked then keeps only the shop of that kind.
        Nav.click(row(filter.findViewById(R.id.recycler_view_type), "Brand shop"));
        assertEquals(List.of("白瓷坊"), Nav.texts(filter.findViewById(R.id.recycler_view_pinpai), R.id.text_view));
        Nav.click(page.findViewById(R.id.confirm_button));
        Nav.until(() -> Nav.texts(shops, R.id.dianpuName).size() == 1);
        assertEquals(List.of("郑氏餐具批发"), Nav.texts(shops, R.id.dianpuName));

        // the search screen of the shops tab finds them by name
        Activity search = Nav.tap(fav, R.id.image_search);
        ((TextView) search.findViewById(R.id.et_input)).setText("吴记");
        Nav.click(search.findViewById(R.id.tv_search));
        Nav.until(() -> Nav.texts(search.findViewById(R.id.recycler_view), R.id.dianpuName).equals(List.of("吴记厨具店")));
        // The shops search matches by name and writes the match count into allNumber.
        assertEquals("Total 1 results", Nav.text(search.getWindow().getDecorView(), R.id.allNumber));

        // manage: pick the shop and unfavourite it
        Nav.click(fav.findViewById(R.id.guanli_finish));
        assertTrue(shown(page.findViewById(R.id.guanliLay)));
        Nav.click(row(shops, "郑氏餐具批发"));
        Nav.click(page.findViewById(R.id.cancleShoucang));
        confirm();
        // The stub table is polled until one row is left; supplier 1 remains, so the removed shop
        // was supplier 2.
        Nav.until(() -> ids("supplier_collects", Role.CUSTOMER, "supplier_id").size() == 1);
        assertEquals(List.of("1"), ids("supplier_collects", Role.CUSTOMER, "supplier_id"));
    }

    /** The shops tab's area filter keeps the shops whose address is in the picked district. */
    @Test
    public void shopsFilterByArea() {
        add("supplier_collects", Role.CUSTOMER, "supplier_id", 1, 100);
        add("supplier_collects", Role.CUSTOMER, "supplier_id", 2, 200);
        MainActivity main = openMine(Role.CUSTOMER);
        Activity fav = Nav.tap(main, R.id.shangpinshoucangLay);
        Nav.click(fav.findViewById(R.id.middletitleRight));
        View page = ((ViewPager) fav.findViewById(R.id.view_pager)).getChildAt(1);
        View shops = page.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(shops, R.id.dianpuName).size() == 2);
        // Province, city and district are picked in that order, and the district pick applies the
        // filter with no confirm tap.
        Nav.click(page.findViewById(R.id.diquLay));
        Nav.click(row(page.findViewById(R.id.recycler_sheng), "上海市"));
        Nav.click(row(page.findViewById(R.id.recycler_shi), "上海市"));
        Nav.click(row(page.findViewById(R.id.recycler_qu), "浦东新区"));
        Nav.until(() -> Nav.texts(shops, R.id.dianpuName).size() == 1);
        assertEquals(List.of("郑氏餐具批发"), Nav.texts(shops, R.id.dianpuName));
    }

    /** Unfavouriting needs a pick; filtering needs shops; the screen reopens on goods; the goods search. */
    @Test
    public void picksFiltersReopeningAndGoodsSearch() {
        add("goods_collects", Role.CUSTOMER, "goods_id", 7, 100);
        MainActivity main = openMine(Role.CUSTOMER);
        Activity fav = Nav.tap(main, R.id.shangpinshoucangLay);
        View goodsPage = ((ViewPager) fav.findViewById(R.id.view_pager)).getChildAt(0);
        Nav.until(() -> Nav.texts(goodsPage, R.id.tv_name).size() == 1);
        Nav.click(fav.findViewById(R.id.guanli_finish));
        Nav.click(goodsPage.findViewById(R.id.cancleShoucang));
        // With a goods favourite present but none picked, unfavouriting is refused with a toast.
        assertEquals("Please select items first", Nav.toast());

        Nav.click(fav.findViewById(R.id.middletitleRight));
        View shopPage = ((ViewPager) fav.findViewById(R.id.view_pager)).getChildAt(1);
        // The shops tab has no rows, so nomessage shows. The filter button is then refused and its
        // popup stays hidden, unfavouriting is refused, and the goods favourite is untouched.
        Nav.until(() -> shown(shopPage.findViewById(R.id.nomessage)));
        Nav.click(shopPage.findViewById(R.id.shaixuanLay));
        assertEquals("No shops to filter", Nav.toast());
        assertFalse(shown(shopPage.findViewById(R.id.popPinpaiLay)));
        Nav.click(fav.findViewById(R.id.guanli_finish));
        Nav.click(shopPage.findViewById(R.id.cancleShoucang));
        assertEquals("Please select the shops to remove!", Nav.toast());
        assertEquals(1, ids("goods_collects", Role.CUSTOMER, "goods_id").size());

        // left on the shops tab, the screen opens again on goods, whose manage button it works
        fav.finish();
        Activity again = Nav.tap(main, R.id.shangpinshoucangLay);
        View goodsAgain = ((ViewPager) again.findViewById(R.id.view_pager)).getChildAt(0);
        Nav.click(again.findViewById(R.id.guanli_finish));
        assertTrue(shown(goodsAgain.findViewById(R.id.guanliLay)));

        // The goods tab's search button opens SearchShangpinActivity, which refuses an empty
        // keyword with a toast.
        Activity search = Nav.tap(again, R.id.image_search);
        assertEquals(SearchShangpinActivity.class, search.getClass());
        Nav.click(search.findViewById(R.id.tv_search));
        assertEquals("Please enter a keyword", Nav.toast());
        ((TextView) search.findViewById(R.id.et_input)).setText("冰箱");
        Nav.click(search.findViewById(R.id.tv_search));
        Nav.until(() -> Nav.texts(search.findViewById(R.id.recycler_view), R.id.tv_name).size() == 1);
        // The keyword matches only the one favourited fridge, and the count text says so.
        assertEquals("Total 1 results", Nav.text(search.getWindow().getDecorView(), R.id.allNumber));
    }
}
