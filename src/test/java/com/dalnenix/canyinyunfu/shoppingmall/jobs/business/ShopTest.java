package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.DianPuListActivity;

import org.junit.Test;

/** J42 my shop: its goods, its orders and one order's goods (myShopTwo, shopOrderTwo, shopOrderGoods). */
public class ShopTest extends BusinessTestBase {

    @Test
    public void showsGoodsOrdersAndAnOrdersGoods() {
        Activity shop = menu(mine(Role.SUPPLIER), R.string.my_dianpu);
        assertTrue(shop instanceof DianPuListActivity);
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        waitFor(shop, "骨瓷饭碗 4.5寸");
        assertTrue(Nav.listShows(list, "老陈醋 2.5L"));
        assertTrue("another shop's goods", !Nav.listShows(list, "双头猛火灶"));
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(rows.findFirstVisibleItemPosition() > 0); // the list itself scrolled to its last row
        Nav.click(shop.findViewById(R.id.imageToTop));
        assertEquals(0, rows.findFirstVisibleItemPosition());

        Nav.click(shop.findViewById(R.id.lay_dingdan)); // the tapped tab's own word turns red
        assertEquals(shop.getColor(R.color.colorE01D1C), ((TextView) Nav.withText(shop.findViewById(R.id.lay_dingdan), str(R.string.lay_lay_dingdan))).getCurrentTextColor());
        Nav.until(() -> Nav.listShows(list, "SO20240601001"));
        assertTrue("another shop's order", !Nav.listShows(list, "SO20240607003"));
        Nav.listShows(list, "SO20240601001"); // back in view
        clickRow(shop, "SO20240601001");
        Activity order = Nav.next(shop);
        waitFor(order, "金边");
        assertEquals("204" + str(R.string.text_1802), Nav.text(order, R.id.dp_shangpin_num));
    }

    @Test
    public void theShopOwnersShopListsItsGoods() {
        Activity shop = menu(mine(Role.SHOP_OWNER), R.string.my_dianpu);
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.listShows(list, "商用电磁炉 5kW"));
        assertTrue("another shop's goods", !Nav.listShows(list, "骨瓷饭碗 4.5寸"));
    }
}
