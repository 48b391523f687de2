package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.DianPuListActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.Db;

/** My shop: its goods, its orders and one order's goods (myShopTwo, shopOrderTwo, shopOrderGoods). */
public class ShopTest extends BusinessTestBase {

    @Test
    public void showsGoodsOrdersAndAnOrdersGoods() {
        synchronized (Db.LOCK) { // ten older orders give the shop's orders a second page
            for (int i = 0; i < 10; i++) {
                Map<String, Object> o = Db.copy(Db.find("business_shop_orders", "orderid", 2));
                o.remove("orderid");
                o.put("order_num", "SO2024050100" + i);
                o.put("addtime", 1714521600L + i);
                Db.insert("business_shop_orders", "orderid", o);
            }
        }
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
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // scrolled to its end, the list asks for page 2
        Nav.until(() -> list.getAdapter().getItemCount() > 12); // its twelve orders and the load-more row
        Nav.settle();
        assertTrue(rows.findFirstVisibleItemPosition() > 0); // still near its end, not back at row 1
        assertTrue("another shop's order", !Nav.listShows(list, "SO20240607003"));
        Nav.listShows(list, "SO20240601001"); // back in view
        clickRow(shop, "SO20240601001");
        Activity order = Nav.next(shop);
        waitFor(order, "金边");
        assertEquals("204" + str(R.string.text_1802), Nav.text(order, R.id.dp_shangpin_num));
        View knives = Nav.row((RecyclerView) order.findViewById(R.id.recycler_view), 1); // 4 at 88.00: unit price, then the line's total
        assertEquals("厨师切片刀 ￥ 88.00 352.00", Nav.text(knives, R.id.dp_shangpin_name) + " "
                + Nav.text(knives, R.id.dp_shangpin_danjia) + " " + Nav.text(knives, R.id.dp_shangpin_price));
    }

    @Test
    public void theShopOwnersShopListsItsGoods() {
        Activity shop = menu(mine(Role.SHOP_OWNER), R.string.my_dianpu);
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.listShows(list, "商用电磁炉 5kW"));
        assertTrue("another shop's goods", !Nav.listShows(list, "骨瓷饭碗 4.5寸"));
    }
}
