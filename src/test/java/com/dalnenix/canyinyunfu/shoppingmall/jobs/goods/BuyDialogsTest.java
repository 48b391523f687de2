/*
 * Drives the goods page's spec dialogs through the stub server and checks what each action leaves
 * behind: rows in the stub Db's cart and list tables, or the extras handed to the next screen.
 * Each test reaches a goods page through Goods.details or the mine tab, opens a dialog with open,
 * picks spec rows with spec, confirms, and then reads the tables through StubServerRule.rows or
 * cartNum. Tests that change Db directly hold Db.LOCK while they do. The last test holds that lock
 * on purpose so that the server's answer comes late.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetaledDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GuigeDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SceneGoodsAttrDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.p.GoodsCarAddPresenter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog.JiaRuGuigeDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Add to cart, buy now, add to a list: the spec dialogs of the goods page. */
public class BuyDialogsTest extends ServerTestBase {

    /** Opens the dialog a button of the goods page shows. */
    private static Dialog open(GoodsDetailsActivity d, int button) {
        // Clears Robolectric's record of shown dialogs before the tap, so the latest dialog
        // afterwards is the one this tap opened and not one left over from an earlier step.
        ShadowDialog.reset();
        Nav.click(d.findViewById(button));
        return Nav.dialog();
    }

    /** The row of a spec in a dialog's spec list, scrolled to as a user does. */
    private static View spec(Dialog dialog, String title) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // A RecyclerView only has views for rows near the screen, so the loop scrolls one position
        // at a time until a row with the title exists or every position has been tried; settle
        // lets each scroll lay out before the next check. The title may not be found even then, so
        // waitRow still waits for it.
        for (int i = 0; Nav.withText(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Nav.settle();
        }
        return Nav.waitRow(list, title);
    }

    /**
     * Returns the num of the first cart row of the user whose attr_id matches, or 0 when the user
     * has no such row, so a spec that was never added reads 0 instead of failing.
     */
    private static long cartNum(long uid, long attrId) {
        for (Map<String, Object> c : StubServerRule.rows("cart", "uid", uid)) {
            if (Db.lng(c, "attr_id") == attrId) {
                return Db.lng(c, "num");
            }
        }
        return 0;
    }

    @Test
    public void userAddsSpecsToTheCartAndBuysNow() {
        GoodsDetailsActivity d = Goods.details(Role.CUSTOMER, "双头猛火灶");
        Dialog cart = open(d, R.id.tv_add_shopping_cart);
        assertTrue(cart instanceof JiaRuDiaLog);
        assertEquals(R.drawable.ic_close, Nav.imageRes(cart.findViewById(R.id.image_tui)));
        assertEquals("2 specs", Nav.text(cart.findViewById(R.id.rl), R.id.tv_gui_ge));
        Nav.click(spec(cart, "双头 380型").findViewById(R.id.add));
        Nav.click(spec(cart, "双头 450型"));
        Nav.click(cart.findViewById(R.id.text_view_guan));
        Nav.until(() -> !cart.isShowing());
        assertEquals("加入购物车成功", Nav.toast());
        assertEquals(2, cartNum(1, 11));
        assertEquals(1, cartNum(1, 12));
        // The badge is compared with the number of user 1's cart rows read from Db, not with a
        // fixed number, so cart rows seeded by the stub are counted too; until waits because the
        // badge changes only after the server answers.
        String lines = String.valueOf(StubServerRule.rows("cart", "uid", 1).size());
        Nav.until(() -> lines.equals(Nav.text(d, R.id.num_gwc)));

        // buy now: the chosen specs go to the order screen, the default address after them
        Dialog buy = open(d, R.id.tv_now_purchase);
        Nav.click(buy.findViewById(R.id.text_view_guan));
        assertFalse(buy.isShowing());
        Intent order = shadowOf(d).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // s1 holds the choice as a JSON array of attrId and num pairs, both as strings, in spec
        // order.
        assertEquals("[{\"attrId\":\"11\",\"num\":\"2\"},{\"attrId\":\"12\",\"num\":\"1\"}]", order.getStringExtra("s1"));
        assertEquals("4987.00", order.getStringExtra("price"));
        // The sticky EvenGoods event comes after the order screen has been started, so the test
        // waits for it before it reads its id.
        Nav.until(() -> EventBus.getDefault().getStickyEvent(EvenGoods.class) != null);
        assertEquals(1, EventBus.getDefault().getStickyEvent(EvenGoods.class).id);

        // the spec dialog of another goods page does the same, and offers the lists too
        GoodsDetailsActivity fridge = Goods.details(Role.CUSTOMER, "四门冰箱");
        Dialog specs = open(fridge, R.id.tv_spec_attr);
        assertTrue(specs instanceof GuigeDiaLog);
        assertEquals(R.drawable.ic_close, Nav.imageRes(specs.findViewById(R.id.image_tui)));
        Nav.click(spec(specs, "全冷藏"));
        Nav.click(specs.findViewById(R.id.tv_add_shopping_cart));
        // Only 全冷藏 is tapped, yet both attr 71 and attr 72 end at 1, so the dialog sends more than
        // the tapped spec; the test waits on 72 and then checks 71.
        Nav.until(() -> cartNum(1, 72) == 1);
        assertEquals(1, cartNum(1, 71));
        assertFalse(specs.isShowing());

        // to a list: a user with lists chooses between a new list and one of them
        Nav.click(open(fridge, R.id.tv_spec_attr).findViewById(R.id.tv_add_list));
        Dialog choice = Nav.dialog();
        assertTrue(choice instanceof SceneGoodsAttrDialog);
        Nav.click(choice.findViewById(R.id.text_view2));
        assertEquals(MyListActivity.class.getName(), shadowOf(fridge).getNextStartedActivity().getComponent().getClassName());

        Dialog again = open(fridge, R.id.tv_spec_attr);
        // The purchase button inside GuigeDiaLog starts the order screen with both fridge specs at
        // 1 each.
        Nav.click(again.findViewById(R.id.tv_now_purchase));
        order = shadowOf(fridge).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("[{\"attrId\":\"71\",\"num\":\"1\"},{\"attrId\":\"72\",\"num\":\"1\"}]", order.getStringExtra("s1"));
    }

    @Test
    public void userWithListsAddsTheSpecsToANewListOfAScene() {
        GoodsDetailsActivity d = Goods.details(Role.CUSTOMER, "商用电磁炉 5kW");
        Dialog add = open(d, R.id.tv_add_list);
        // No spec row is tapped, yet one list line with attr 31 is made below, so the dialog sends
        // a spec without a tap.
        Nav.click(add.findViewById(R.id.text_view_guan));
        Dialog choice = Nav.dialog();
        assertTrue(choice instanceof SceneGoodsAttrDialog);
        Nav.click(choice.findViewById(R.id.text_view1));
        Dialog scenes = Nav.dialog();
        assertTrue(scenes instanceof GoodsDetaledDialog);
        Nav.click(Nav.waitRow(scenes.findViewById(R.id.recycler_view), "热菜厨房"));
        Nav.click(scenes.findViewById(R.id.que_ding));
        Nav.until(() -> !scenes.isShowing());
        assertEquals("已生成清单", Nav.toast());
        Intent lists = shadowOf(d).getNextStartedActivity();
        assertEquals(MyListActivity.class.getName(), lists.getComponent().getClassName());

        List<Map<String, Object>> mine = StubServerRule.rows("lists_orders", "uid", 1);
        // The last of user 1's lists_orders rows is taken as the list this test made.
        Map<String, Object> made = mine.get(mine.size() - 1);
        assertEquals("Detail0", Db.str(made, "title"));
        List<Map<String, Object>> lines = StubServerRule.rows("lists_lines", "orderid", made.get("orderid"));
        assertEquals(1, lines.size());
        assertEquals("31", Db.str(lines.get(0), "attr_id"));
        assertEquals("1", Db.str(lines.get(0), "scene_id"));
        synchronized (Db.LOCK) {
            // detailedCount of user 1 is expected to be 2 once the new list is made.
            assertEquals(2, Db.num(Db.find("users", "uid", 1), "detailedCount"));
        }
    }

    @Test
    public void theDialogsRefuseAnEmptyChoiceAndAUserWithoutListsPicksASceneFirst() {
        // User 4 starts with no cart rows and no lists, which both halves of this test depend on.
        GoodsDetailsActivity d = Goods.details(Role.APPROVER, "四门冰箱");
        Dialog cart = open(d, R.id.tv_add_shopping_cart);
        Nav.click(spec(cart, "双温"));
        Nav.click(cart.findViewById(R.id.text_view_guan));
        // After one tap on 双温 the confirm is refused with a toast, the dialog stays open and user
        // 4 has no cart row.
        assertEquals("Please select a spec", Nav.toast());
        assertTrue(cart.isShowing());
        assertTrue(StubServerRule.rows("cart", "uid", 4).isEmpty());
        Nav.click(cart.findViewById(R.id.image_tui));

        // no list yet: straight to the scenes; none chosen is refused
        Nav.click(spec(open(d, R.id.tv_add_list), "双温"));
        // The spec dialog was opened inline above, so it is fetched as the latest dialog. With no
        // list yet there is no SceneGoodsAttrDialog: confirming goes straight to the scenes.
        Nav.click(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_guan));
        Dialog scenes = Nav.dialog();
        assertTrue(scenes instanceof GoodsDetaledDialog);
        Nav.click(scenes.findViewById(R.id.que_ding));
        assertEquals("Please select a scene", Nav.toast());
        assertTrue(StubServerRule.rows("lists_orders", "uid", 4).isEmpty());
    }

    @Test
    public void goodsFoundFromAListGoIntoThatListsScene() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        // Child 3 of the bottom bar is the mine tab; from it the path goes to the my-list entry,
        // then the list 开业采购清单, then search through image_tian_jia2.
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Nav.click(Nav.waitRow(main.findViewById(R.id.mineRecycle), main.getString(R.string.my_list)));
        Activity lists = Nav.next(main);
        Nav.click(Nav.waitRow(lists.getWindow().getDecorView(), "开业采购清单").findViewById(R.id.text_name));
        Activity list = Nav.next(lists);
        Nav.until(() -> Nav.withText(list.getWindow().getDecorView(), "单头小炒灶") != null);
        Nav.click(list.findViewById(R.id.image_tian_jia2));
        SearchActivity search = (SearchActivity) Nav.next(list);
        ((EditText) search.findViewById(R.id.et_input)).setText("猛火灶");
        Nav.click(search.findViewById(R.id.tv_search));
        Nav.click(Nav.waitRow(search.findViewById(R.id.layout_search_result), "双头猛火灶"));
        GoodsDetailsActivity d = (GoodsDetailsActivity) Nav.next(search);
        // A goods page opened from a list's search shows the tv_now_purchase2 button, and the test
        // waits until it is shown.
        Nav.until(() -> d.findViewById(R.id.tv_now_purchase2).isShown());

        Dialog add = open(d, R.id.tv_now_purchase2);
        Nav.click(spec(add, "双头 450型"));
        Nav.click(add.findViewById(R.id.text_view_guan));
        Nav.until(() -> !add.isShowing());
        // Confirming closes both the goods page and the search screen, which leaves the list in
        // front.
        assertTrue(d.isFinishing() && search.isFinishing());
        long attr12 = 0;
        for (Map<String, Object> l : StubServerRule.rows("lists_lines", "orderid", 3)) {
            // All lines of list 3 with attr 12 in scene 1 are summed, so two such lines or one
            // line with num 2 would both fail the check for 1.
            attr12 += Db.lng(l, "attr_id") == 12 && Db.lng(l, "scene_id") == 1 ? Db.lng(l, "num") : 0;
        }
        assertEquals(1, attr12);
    }

    @Test
    public void favouritesTakeTheirChosenSpecsIntoANewList() {
        synchronized (Db.LOCK) {
            // User 4 gets goods 3 as a favourite so the favourites screen has a row to work on.
            Db.insert("goods_collects", Db.rec("uid", 4L, "goods_id", 3L, "addtime", 100L));
        }
        MainActivity main = Nav.start(Role.APPROVER);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Nav.click(main.findViewById(R.id.shangpinshoucangLay));
        Activity fav = Nav.next(main);
        View list = fav.findViewById(R.id.recycler_view);
        Nav.waitRow(list, "商用电磁炉 5kW");
        // guanli_finish switches the favourites screen into the mode where rows show
        // guigeLaySelect and can be selected with allclicklay.
        Nav.click(fav.findViewById(R.id.guanli_finish));
        Nav.click(Nav.waitRow(list, "商用电磁炉 5kW").findViewById(R.id.guigeLaySelect));
        Dialog specs = Nav.dialog();
        assertTrue(specs instanceof JiaRuGuigeDiaLog);
        Nav.click(spec(specs, "凹面"));
        Nav.click(specs.findViewById(R.id.text_view_guan));
        assertFalse(specs.isShowing());

        Nav.click(Nav.waitRow(list, "商用电磁炉 5kW").findViewById(R.id.allclicklay));
        Nav.click(fav.findViewById(R.id.jiaruqingdan));
        Dialog scenes = Nav.dialog();
        assertTrue(scenes instanceof GoodsDetaledDialog);
        Nav.click(Nav.waitRow(scenes.findViewById(R.id.recycler_view), "前厅餐具"));
        Nav.click(scenes.findViewById(R.id.que_ding));
        Nav.until(() -> !StubServerRule.rows("lists_orders", "uid", 4).isEmpty());
        // The until above makes sure user 4 has a lists_orders row before get(0) reads it.
        Object made = StubServerRule.rows("lists_orders", "uid", 4).get(0).get("orderid");
        List<String> attrs = new java.util.ArrayList<>();
        for (Map<String, Object> l : StubServerRule.rows("lists_lines", "orderid", made)) {
            attrs.add(Db.str(l, "attr_id") + "@" + Db.str(l, "scene_id"));
        }
        assertEquals(List.of("31@4", "32@4"), attrs);
    }

    /** A spec without a price still goes with its goods: the spec dialog takes it and closes. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFavouriteSpecWithoutAPriceIsTaken() {
        synchronized (Db.LOCK) {
            Db.insert("goods_collects", Db.rec("uid", 4L, "goods_id", 3L, "addtime", 100L));
            ((Map<String, Object>) Db.list(Db.byId("goods", 3), "attrs").get(1)).put("shop_price", "");
        }
        MainActivity main = Nav.start(Role.APPROVER);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Nav.click(main.findViewById(R.id.shangpinshoucangLay));
        Activity fav = Nav.next(main);
        Nav.click(fav.findViewById(R.id.guanli_finish));
        Nav.click(Nav.waitRow(fav.findViewById(R.id.recycler_view), "商用电磁炉 5kW").findViewById(R.id.guigeLaySelect));
        Dialog specs = Nav.dialog();
        Nav.click(spec(specs, "凹面"));
        Nav.click(specs.findViewById(R.id.text_view_guan));
        assertFalse(specs.isShowing());
    }

    /** An add to the cart through GoodsCarAddPresenter that fails (the server answers too late) is shown. */
    @Test
    public void theCartPresenterShowsAnAddThatFailed() throws InterruptedException {
        GoodsCarAddPresenter presenter = new GoodsCarAddPresenter();
        // The view ignores every result, so only the toast shows what happened.
        presenter.attachView(result -> { });
        synchronized (Db.LOCK) { // the server answers once this is left, after the app gave up waiting
            presenter.goodsCarAddContractPresenter("[{\"attrId\":31,\"num\":1}]", "4", "3");
            // The request is sent while Db.LOCK is held and the thread then sleeps 12 s, so the
            // stub server can't answer until the lock is released; the client is expected to have
            // stopped waiting before then.
            Thread.sleep(12_000);
        }
        Nav.until(() -> Nav.toast() != null);
        assertEquals("Network error, please try again later", Nav.toast());
    }
}
