package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.discount.DiscountManagerActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.CreateDiscount2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.CustomerManager;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QingDan;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer.MyCustomerActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer.UnFollowedDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer.UnFollowedDetailsActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/**
 * Customer follow-ups (Api/work/userListALl, userFollowDetail, followAdd, followDetail,
 * followDetailSee) and discount codes (disList, disOrder, disCode); the customer's lists (QingDan).
 * Nothing in the app opens MyCustomerActivity, CustomerManager or DiscountManagerActivity.
 */
public class FollowUpTest extends BusinessTestBase {

    private static String customerRow() {
        return String.format(str(R.string.text_1984), "王小明");
    }

    /** A new customer's form is confirmed (now being followed), then a follow-up record is added and read. */
    @Test
    public void followsUpACustomer() {
        Nav.start(Role.PARTNER);
        Activity all = open(MyCustomerActivity.class, "index", 0);
        waitFor(all, customerRow());
        clickRow(all, customerRow());
        Activity form = Nav.next(all);
        assertTrue(form instanceof UnFollowedDetailsActivity);
        Nav.type(form, R.id.unit, "王记餐饮");
        Nav.type(form, R.id.name, "新店后厨");
        Nav.click(form.findViewById(R.id.ll_address));
        Nav.click(Nav.dialog().findViewById(R.id.widget_picker_confirm));
        Nav.click(form.findViewById(R.id.stv2));
        Nav.until(form::isFinishing);
        Map<String, Object> follow = StubServerRule.rows("business_follows", "uid", 1).get(0);
        assertEquals("1", String.valueOf(follow.get("comtype")));
        assertEquals("王记餐饮", follow.get("purcum"));

        Activity following = open(MyCustomerActivity.class, "index", 2);
        waitFor(following, customerRow());
        clickRow(following, customerRow());
        Activity details = Nav.next(following);
        Nav.until(() -> Nav.text(details, R.id.unit).equals("王记餐饮"));
        Nav.click(details.findViewById(R.id.stv1));
        ShadowActivity.IntentForResult asked = shadowOf(details).getNextStartedActivityForResult();
        Activity record = Nav.open(asked.intent);
        assertTrue(record instanceof UnFollowedDetailsActivity2);
        Nav.type(record, R.id.et, "已上门量尺寸，下周报价");
        Nav.click(record.findViewById(R.id.confirm));
        Nav.until(record::isFinishing);
        shadowOf(details).receiveResult(asked.intent, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        waitFor(details, "已上门量尺寸，下周报价");

        clickRow(details, "已上门量尺寸，下周报价");
        Activity look = Nav.next(details);
        Nav.until(() -> Nav.text(look, R.id.info).equals("已上门量尺寸，下周报价"));
    }

    /** The form needs the customer's company before it is sent, a record needs its text. */
    @Test
    public void formsNeedTheirFields() {
        Nav.start(Role.PARTNER);
        Activity form = open(UnFollowedDetailsActivity.class, "type", 0, "userId", "1", "title", "王小明");
        Nav.settle();
        assertEquals(str(R.string.text_2095), Nav.text(form, R.id.stv1));
        assertEquals(str(R.string.lay_confirm), Nav.text(form, R.id.stv2));
        Nav.click(form.findViewById(R.id.stv2));
        assertEquals(str(R.string.text_2091), Nav.toast());
        assertTrue(!form.isFinishing());

        Activity record = open(UnFollowedDetailsActivity2.class, "uid", "1");
        Nav.click(record.findViewById(R.id.confirm));
        assertEquals(str(R.string.text_2096), Nav.toast());
        assertEquals(0, StubServerRule.rows("business_follow_logs", "uid", 1).size());
    }

    /** A customer's lists show in QingDan, and one opens with its goods. */
    @Test
    public void showsTheCustomersLists() {
        Nav.start(Role.PARTNER);
        Activity customers = open(CustomerManager.class);
        waitFor(customers, customerRow());
        clickRow(customers, customerRow());
        Activity lists = Nav.next(customers);
        assertTrue(lists instanceof QingDan);
        waitFor(lists, "开业采购清单");
        clickRow(lists, "开业采购清单");
        Activity list = Nav.next(lists);
        waitFor(list, "单头小炒灶");
    }

    /** A list the customer asked a discount for can be edited; deleting one of its two lines leaves one row. */
    @Test
    public void deletesALineOfACustomersList() {
        synchronized (Db.LOCK) {
            Db.insert("lists_lines", Db.rec("orderid", 3L, "scene_id", 1L, "goods_id", 1L, "attr_id", 11L, "num", 1L));
            Db.insert("lists_discounts", Db.rec("orderid", 3L, "uid", 1L, "adviser", 2L, "status", 0L));
        }
        Nav.start(Role.PARTNER);
        Activity list = customersList("双头 380型");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(!Nav.row(rows, 0).findViewById(R.id.add).isShown());
        clickRow(list, str(R.string.text_1185));
        assertTrue(Nav.row(rows, 0).findViewById(R.id.add).isShown());
        clickRow(list, "单头 380型");
        Nav.click(list.findViewById(R.id.delete));
        assertEquals(Arrays.asList("双头 380型"), Nav.rowTexts(list.findViewById(R.id.recycler_view), R.id.flag_title));
    }

    /** Switching to the other scene and back lists the scene's line once. */
    @Test
    public void switchesScenesOfACustomersList() {
        Nav.start(Role.PARTNER);
        Activity list = customersList("单头 380型");
        TabLayout scenes = list.findViewById(R.id.tab1);
        scenes.getTabAt(1).select();
        Nav.settle();
        scenes.getTabAt(0).select();
        Nav.settle();
        assertEquals(Arrays.asList("单头 380型"), Nav.rowTexts(list.findViewById(R.id.recycler_view), R.id.flag_title));
    }

    /** A department with 12 lines of an editable list lists all 12 once scrolled to its end, still in normal mode. */
    @Test
    public void pagesACustomersList() {
        synchronized (Db.LOCK) {
            for (int i = 0; i < 11; i++) {
                Db.insert("lists_lines", Db.rec("orderid", 3L, "scene_id", 1L, "goods_id", 1L, "attr_id", 11L, "num", 1L));
            }
            Db.insert("lists_discounts", Db.rec("orderid", 3L, "uid", 1L, "adviser", 2L, "status", 0L));
        }
        Nav.start(Role.PARTNER);
        Activity list = customersList("单头 380型");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Nav.scrollToEnd(rows);
        assertEquals(12, Nav.rowTexts(rows, R.id.flag_title).size());
        assertTrue(list.findViewById(R.id.excel).isShown());
    }

    /** A quantity too long for a number only gets the hint; the line keeps its quantity. */
    @Test
    public void refusesAnOverlongQuantity() {
        synchronized (Db.LOCK) {
            Db.insert("lists_discounts", Db.rec("orderid", 3L, "uid", 1L, "adviser", 2L, "status", 0L));
        }
        Nav.start(Role.PARTNER);
        Activity list = customersList("单头 380型");
        clickRow(list, str(R.string.text_1185));
        Nav.click(Nav.row((RecyclerView) list.findViewById(R.id.recycler_view), 0).findViewById(R.id.number));
        AlertDialog amount = (AlertDialog) Nav.dialog();
        Nav.editText(amount.getWindow().getDecorView()).setText("12345678901");
        Nav.click(amount.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(str(R.string.text_1804), Nav.toast());
        assertEquals("1", String.valueOf(StubServerRule.rows("lists_lines", "orderid", 3).get(0).get("num")));
    }

    /** Opens customer 王小明's list 开业采购清单 from QingDan and waits for this line. */
    private static Activity customersList(String line) {
        Activity lists = open(QingDan.class, "title", "王小明", "uid", "1");
        waitFor(lists, "开业采购清单");
        clickRow(lists, "开业采购清单");
        Activity list = Nav.next(lists);
        waitFor(list, line);
        return list;
    }

    /** Signs in as a partner and opens the list 开业采购清单 from the manager's second group of tabs (stv2). */
    private static Activity codedList() {
        Nav.start(Role.PARTNER);
        Activity manager = open(DiscountManagerActivity.class);
        Nav.click(manager.findViewById(R.id.stv2));
        waitFor(manager, "开业采购清单");
        clickRow(manager, "开业采购清单");
        return Nav.next(manager);
    }

    /** A list with a discount code shows the code's price off, and pay carries the list's price less it. */
    @Test
    public void paysAListLessItsCode() {
        synchronized (Db.LOCK) {
            Map<String, Object> d = Db.byId("business_discounts", 1);
            d.put("state", 4L);
            d.put("discount", "YH007919");
            d.put("price", 245.0);
        }
        Activity list = codedList();
        waitFor(list, "单头 380型");
        assertEquals(str(R.string.text_2115) + "：¥245.0", Nav.text(list, R.id.qingdanyouhui));
        Nav.click(list.findViewById(R.id.pay));
        assertEquals("2835.0", shadowOf(list).getNextStartedActivity().getStringExtra("price"));
    }

    /** A list with a code but no lines yet: pay has no price to carry and opens nothing. */
    @Test
    public void payWaitsForTheListsGoods() {
        synchronized (Db.LOCK) {
            Db.byId("business_discounts", 1).put("state", 4L);
            Db.delete("lists_lines", "orderid", 3L);
        }
        Activity list = codedList();
        Nav.settle();
        Nav.click(list.findViewById(R.id.pay));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A discount asked for a customer's list gets a code: the list's price gap bounds it, the code is shown. */
    @Test
    public void createsADiscountCode() {
        Nav.start(Role.PARTNER);
        DiscountManagerActivity manager = (DiscountManagerActivity) open(DiscountManagerActivity.class);
        TabLayout tabs = manager.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitFor(manager, "开业采购清单");
        clickRow(manager, "开业采购清单");
        Activity list = Nav.next(manager);
        Nav.until(() -> Nav.text(list, R.id.diy).equals(str(R.string.text_2106)));
        Activity create = Nav.tap(list, R.id.diy);
        Nav.until(() -> Nav.text(create, R.id.title).equals("开业采购清单"));
        Nav.click(create.findViewById(R.id.create));
        assertEquals(str(R.string.text_1730), Nav.toast());

        Nav.type(create, R.id.et, "50");
        Activity done = Nav.tap(create, R.id.create);
        assertTrue(done instanceof CreateDiscount2);
        List<Map<String, Object>> d = StubServerRule.rows("business_discounts", "orderid", 3);
        assertEquals("4", String.valueOf(d.get(0).get("state")));
        assertEquals(d.get(0).get("discount"), Nav.text(done, R.id.text));
        assertEquals("50.0", String.valueOf(d.get(0).get("price")));
    }
}
