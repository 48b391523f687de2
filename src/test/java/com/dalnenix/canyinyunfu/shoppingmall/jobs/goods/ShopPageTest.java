/*
 * Drives a shop's page in Robolectric against the stub server. shopOf opens the page from a goods
 * page once that page has loaded. The tests check the page's header, its paged goods grid, the
 * favourite toggle, the business-information page and the map. They also check what a logged-out
 * visitor gets on tapping favourite, and a shop opened straight from a JSON extra with two phone
 * numbers. Screens are read through Nav and stored rows through StubServerRule.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DianpuZhuyeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MapActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.GongshangInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A shop's page from a goods page: its goods, favourite, business information and map. */
public class ShopPageTest extends ServerTestBase {

    /**
     * Taps the shop row only once it is shown and gongsiName is filled in, meaning the goods
     * details have loaded. Nav.next then returns the activity the tap started, cast to the shop
     * page.
     */
    private static DianpuZhuyeActivity shopOf(GoodsDetailsActivity d) {
        Nav.until(() -> d.findViewById(R.id.dianpuzhuyeLay).isShown() && !Nav.text(d, R.id.gongsiName).isEmpty());
        Nav.click(d.findViewById(R.id.dianpuzhuyeLay));
        return (DianpuZhuyeActivity) Nav.next(d);
    }

    @Test
    public void userVisitsAShopFavouritesItAndReadsItsBusinessInformation() {
        DianpuZhuyeActivity shop = shopOf(Goods.details(Role.CUSTOMER, "双头猛火灶"));
        assertEquals("吴记厨具店", Nav.text(shop, R.id.gongsiName));
        assertEquals("北京市朝阳区建国路1号", Nav.text(shop, R.id.address));
        assertEquals("11", Nav.text(shop, R.id.gs_shangpin_num));
        Nav.click(shop.findViewById(R.id.allMendian)); // the 全部门店 row flips its own 展开更多
        assertTrue(Nav.withText(shop.findViewById(R.id.allMendian), shop.getString(R.string.text_1676)) != null);
        RecyclerView grid = shop.findViewById(R.id.recycler_view);
        // The grid is awaited by a row text before counting. The header says 11 goods but the
        // first page holds 10, and loadMoreToLoading on the adapter's load-more module brings in
        // the eleventh.
        Nav.waitRow(grid, "展示冷柜");
        assertEquals(10, Goods.goods(grid));
        ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        Nav.until(() -> Goods.goods(grid) == 11);

        Nav.click(shop.findViewById(R.id.shoucang));
        // Customer uid 1 gets one supplier_collects row from the favourite tap. The shoucang2 tap
        // removes it, so the table ends empty for that user.
        Nav.until(() -> StubServerRule.rows("supplier_collects", "uid", 1).size() == 1);
        assertEquals("Added to favourites", Nav.toast());
        Nav.settle();
        Nav.click(shop.findViewById(R.id.shoucang2));
        Nav.until(() -> StubServerRule.rows("supplier_collects", "uid", 1).isEmpty());

        Nav.click(shop.findViewById(R.id.gongshangInfo));
        // Nav.next returns the business-information page started from the shop page. Its fields
        // are read only once infoLay is shown.
        Activity info = Nav.next(shop);
        assertTrue(info instanceof GongshangInfoActivity);
        Nav.until(() -> info.findViewById(R.id.infoLay).isShown());
        assertEquals("吴刚", Nav.text(info, R.id.gsxx_fddbr));
        assertEquals("91110105MA00ABCD1X", Nav.text(info, R.id.gsxx_tyshdm));
        assertEquals("2015-03-18 - 2045-03-17", Nav.text(info, R.id.gsxx_yyqx));

        // the map looks the shop up and names its address
        Nav.click(shop.findViewById(R.id.dingwei));
        // Robolectric records started activities instead of launching them. So the map intent is
        // taken off the shop's shadow and then opened with Nav.open to read the address it shows.
        Intent map = shadowOf(shop).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        Activity shown = Nav.open(map);
        assertEquals("北京市朝阳区建国路1号", Nav.text(shown, R.id.addressText));
    }

    @Test
    public void aShopWithoutRegistryRecordShowsNoBusinessInformation() {
        StubServerRule.loginAs(Role.CUSTOMER);
        // Goods 12 is opened by id rather than through Goods.details. Its shop, 郑氏餐具批发, has no
        // registry record, so the info page shows nomessage and keeps infoLay GONE.
        GoodsDetailsActivity d = (GoodsDetailsActivity) Nav.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra(GoodsDetailsActivity.EXTRA_GOODS_ID, "12"));
        DianpuZhuyeActivity shop = shopOf(d);
        assertEquals("郑氏餐具批发", Nav.text(shop, R.id.gongsiName));
        Nav.click(shop.findViewById(R.id.gongshangInfo));
        Activity info = Nav.next(shop);
        Nav.settle();
        assertTrue(info.findViewById(R.id.nomessage).isShown());
        assertTrue(Nav.shows(info, info.getString(R.string.lay_no_gongshang)));
        assertEquals(View.GONE, info.findViewById(R.id.infoLay).getVisibility());
    }

    @Test
    public void aLoggedOutVisitorSeesTheShopAndIsAskedToLogInToFavouriteIt() {
        // A null role opens the goods page with nobody logged in. The favourite icon starts as
        // shoucang_off_white, the tap brings LoginYijianDialog, and no supplier_collects row
        // appears for uid 0.
        DianpuZhuyeActivity shop = shopOf(Goods.details(null, "四门冰箱"));
        Nav.waitRow(shop.findViewById(R.id.recycler_view), "展示冷柜");
        assertEquals(R.drawable.shoucang_off_white, Nav.imageRes(shop.findViewById(R.id.shoucang)));
        Nav.click(shop.findViewById(R.id.shoucang));
        assertTrue(Nav.dialog() instanceof LoginYijianDialog);
        assertTrue(StubServerRule.rows("supplier_collects", "uid", 0).isEmpty());
    }

    @Test
    public void aShopWithTwoNumbersOffersBothToDial() {
        // The shop page is opened directly with a gysinfo JSON extra whose phone array holds two
        // numbers. phoneLay stays hidden until phone is tapped, then lists both numbers in order.
        // It hides again once row 1 starts a tel: intent for the second number.
        DianpuZhuyeActivity shop = (DianpuZhuyeActivity) Nav.open(new Intent(RuntimeEnvironment.getApplication(), DianpuZhuyeActivity.class)
                .putExtra("gysinfo", "{\"title\":\"吴记厨具店\",\"phone\":[\"13800000006\",\"010-65550001\"]}").putExtra("id", "1"));
        assertFalse(shop.findViewById(R.id.phoneLay).isShown());
        Nav.click(shop.findViewById(R.id.phone));
        RecyclerView numbers = shop.findViewById(R.id.recycler_view_phone);
        assertEquals(List.of("13800000006", "010-65550001"), Nav.rowTexts(numbers, R.id.phone));
        Nav.click(Nav.row(numbers, 1));
        assertEquals("tel:010-65550001", shadowOf(shop).getNextStartedActivity().getDataString());
        assertFalse(shop.findViewById(R.id.phoneLay).isShown());
    }
}
