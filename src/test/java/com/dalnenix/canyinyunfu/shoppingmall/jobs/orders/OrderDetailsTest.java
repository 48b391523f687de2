/*
 * Opens an order's details from the Mine tab's lists and checks the info and goods fragments held
 * in a ViewPager, as well as the e-mail export, the timeline, the parcels and tracking, the
 * shipping reminder, the freight change and the details discount. details and tab are the entry
 * steps. details goes from Mine to a list to the row's link and waits until the order number has
 * loaded. tab finds the view of the fragment with a given class. Checks read orders by id through
 * order to see what the server stored.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.WuliuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.WuliuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderDetailsActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderDetailsFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderGoodsDetailFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.junit.Test;

import stubserver.Db;

/** Order details, goods, e-mail export and timeline; parcels, tracking and the reminder to ship. */
public class OrderDetailsTest extends OrdersTestBase {

    /** The details of the order whose row shows title, on the list tab the Mine entry opens. */
    static Activity details(Role role, int entry, String title) {
        // orderList starts the app again for role on each call, so a second details call in a test
        // begins from a new main activity.
        Activity list = OrderListTest.orderList(role, entry);
        // textTiaozhuan is the link on the outer order row that opens its details.
        Nav.click(orderRow(OrderListTest.page(list), title).findViewById(R.id.textTiaozhuan));
        Activity details = Nav.next(list);
        // The order number stays empty until the details have loaded, so its text marks the end of
        // loading.
        Nav.until(() -> !text(tab(details, OrderDetailsFragment.class), R.id.order_num).isEmpty());
        return details;
    }

    static View tab(Activity details, Class<? extends Fragment> type) {
        // The first fragment of that class wins; with none, the AssertionError names the class and
        // fails the test.
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void completedOrderShowsItsTotalsGoodsAndTimeline() {
        Activity details = details(Role.PARTNER, R.id.tv_completed, "单头小炒灶");
        View info = tab(details, OrderDetailsFragment.class);
        assertEquals(Db.str(order(1), "order_num"), text(info, R.id.order_num));
        assertEquals(UiUtils.getString(R.string.text_2036), text(info, R.id.status));
        // qian and total are two different sums for order 1: 1070.00 and 1120.00.
        assertEquals("￥1070.00", text(info, R.id.qian));
        assertEquals("￥1120.00", text(info, R.id.total));

        ((ViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(1);
        View goods = tab(details, OrderGoodsDetailFragment.class);
        orderRow(goods, "骨瓷饭碗 4.5寸");
        Nav.click(goods.findViewById(R.id.excel));
        Dialog mail = Nav.dialog();
        type(mail, R.id.et, "li@qq.com");
        Nav.click(mail.findViewById(R.id.confirm));
        // The export is stored as a lists_mails record for the address typed; it is waited for
        // because the request completes later.
        Nav.until(() -> Db.find("lists_mails", "mailbox", "li@qq.com") != null);
        assertEquals("1", Db.str(Db.find("lists_mails", "mailbox", "li@qq.com"), "orderid"));

        Nav.click(info.findViewById(R.id.go_details));
        Activity timeline = Nav.next(details);
        assertEquals(OrderDetailsActivity2.class, timeline.getClass());
        // Order 1's timeline has four entries.
        assertEquals(4, ((RecyclerView) timeline.findViewById(R.id.recycler_yuyuetime)).getAdapter().getItemCount());
    }

    @Test
    public void parcelsOpenTheirTracking() {
        Activity details = details(Role.PARTNER, R.id.tv_completed, "单头小炒灶");
        // On an order with several parcels, layTixing opens the parcel list.
        Nav.click(tab(details, OrderDetailsFragment.class).findViewById(R.id.layTixing));
        Activity parcels = Nav.next(details);
        assertEquals(WuliuListActivity.class, parcels.getClass());
        // Each parcel row shows its item count.
        assertEquals("Total 10 items", text(row(root(parcels), "ZT2000000002"), R.id.shangpinNum));
        Nav.click(row(root(parcels), "ZT2000000002"));
        Activity tracking = Nav.next(parcels);
        assertEquals(WuliuDetailsActivity.class, tracking.getClass());
        row(root(tracking), "已签收");

        // one parcel: its tracking opens at once
        Activity shipped = details(Role.PARTNER, R.id.tv_to_be_received, "商用电磁炉 5kW");
        Nav.click(tab(shipped, OrderDetailsFragment.class).findViewById(R.id.layTixing));
        Activity one = Nav.next(shipped);
        assertEquals(WuliuDetailsActivity.class, one.getClass());
        row(root(one), "快件到达深圳转运中心");
    }

    @Test
    public void beforeShippingTheShopIsRemindedOnceAndTheFreightChanges() {
        // daifahuo opens the to-be-shipped list, where layTixing sends a reminder to ship instead
        // of opening tracking.
        Activity details = details(Role.PARTNER, R.id.daifahuo, "厨师切片刀");
        View info = tab(details, OrderDetailsFragment.class);
        Nav.click(info.findViewById(R.id.layTixing));
        // The reminder sets is_exped to 2 on order 3.
        Nav.until(() -> Db.num(order(3), "is_exped") == 2);
        assertEquals(UiUtils.getString(R.string.text_1882), text(info, R.id.fukuanClick));
        Nav.click(info.findViewById(R.id.layTixing));
        // A second reminder is refused with toast text_1882, the same text the button now shows.
        assertEquals(UiUtils.getString(R.string.text_1882), Nav.toast());

        Nav.click(info.findViewById(R.id.laySetYunfei));
        Dialog freight = Nav.dialog();
        type(freight, R.id.et_verification_code, "15");
        Nav.click(freight.findViewById(R.id.que_ding));
        Nav.until(() -> Db.dbl(order(3), "freight") == 15);
        // The label shows the stored freight with one decimal, 15 giving "￥15.0", and it updates
        // after the Db does.
        Nav.until(() -> "￥15.0".equals(text(info, R.id.qian_yunfei)));
        assertEquals(UiUtils.getString(R.string.text_2171), text(info, R.id.textSetYunfei));

        // a shipped order keeps its freight
        Activity shipped = details(Role.PARTNER, R.id.tv_to_be_received, "商用电磁炉 5kW");
        Nav.click(tab(shipped, OrderDetailsFragment.class).findViewById(R.id.laySetYunfei));
        Dialog again = Nav.dialog();
        type(again, R.id.et_verification_code, "15");
        Nav.click(again.findViewById(R.id.que_ding));
        Nav.settle();
        // Settled with no wait: the shipped order 2 keeps freight 0 even though the dialog was
        // confirmed.
        assertEquals(0.0, Db.dbl(order(2), "freight"), 0);
    }

    @Test
    public void theDiscountSetOnTheDetailsShowsThere() {
        synchronized (Db.LOCK) {
            // is_appdis 1 on order 4 lets the partner set a discount from the details.
            order(4).put("is_appdis", 1L);
        }
        Activity details = details(Role.PARTNER, R.id.tv_completed, "双头猛火灶");
        View info = tab(details, OrderDetailsFragment.class);
        // shezhi_youhui_no means no discount has been set yet.
        assertEquals(UiUtils.getString(R.string.shezhi_youhui_no), text(info, R.id.textShenqingyh));
        Dialog set = pastCode(info.findViewById(R.id.textShenqingyh));
        type(set, R.id.edittext_price, "50");
        Nav.click(set.findViewById(R.id.confirm));
        // top_price is stored with two decimals, "50.00" for 50.
        Nav.until(() -> "50.00".equals(Db.str(order(4), "top_price")));
        assertEquals("- ￥50.00", text(info, R.id.fxsYouhuiText));
        assertEquals(UiUtils.getString(R.string.shezhi_youhui_already), text(info, R.id.textShenqingyh));
    }

    @Test
    public void aThirdDecimalOfTheDiscountIsCut() {
        synchronized (Db.LOCK) {
            order(4).put("is_appdis", 1L);
        }
        View info = tab(details(Role.PARTNER, R.id.tv_completed, "双头猛火灶"), OrderDetailsFragment.class);
        Dialog set = pastCode(info.findViewById(R.id.textShenqingyh));
        type(set, R.id.edittext_price, "12.345");
        // The field cuts the third decimal while typing instead of rounding: 12.345 becomes 12.34,
        // not 12.35.
        assertEquals("12.34", text(set.getWindow().getDecorView(), R.id.edittext_price));
        Nav.click(set.findViewById(R.id.confirm));
        Nav.until(() -> "12.34".equals(Db.str(order(4), "top_price")));
    }
}
