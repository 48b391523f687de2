/*
 * Drives the browsing-history screen reached from Mine against the stub server's goods_browse
 * records. Each test seeds rows with at() timestamps, opens the screen as the customer and waits
 * for the list. It then acts on rows and checks both the shown views and the stored records. The
 * first test covers day grouping, search, the cart dialog, single delete and delete-all; the
 * second covers opening a row and picking in manage mode.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;

/** Mine → browsing history: by day, search, add a goods to the cart, delete one, delete all. */
public class HistoryTest extends MineTestBase {

    /**
     * Turns a local "yyyy-MM-dd HH:mm" time into epoch seconds, the unit add() stores as addtime:
     * the parsed milliseconds divided by 1000, read in the JVM's default time zone.
     */
    private static long at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
    }

    @Test
    public void userSearchesBuysFromAndClearsHistory() throws Exception {
        // Three customer records over two days, plus one partner record that must never show here
        // and must survive delete-all.
        add("goods_browse", Role.CUSTOMER, "goods_id", 7, at("2024-06-08 09:00"));
        add("goods_browse", Role.CUSTOMER, "goods_id", 2, at("2024-06-10 10:00"));
        add("goods_browse", Role.CUSTOMER, "goods_id", 15, at("2024-06-10 10:05"));
        add("goods_browse", Role.PARTNER, "goods_id", 1, at("2024-06-10 11:00"));
        Activity history = Nav.tap(openMine(Role.CUSTOMER), R.id.liulanjiluLay);
        View list = history.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(list, R.id.tv_name).size() == 3);
        // Newest first: goods 15 (10:05) comes before goods 2 (10:00) on 06-10, then goods 7 on
        // 06-08. The second test shows goods 7 is "四门冰箱", and the deletion below shows goods 2 is
        // "单头小炒灶".
        assertEquals(List.of("老陈醋 2.5L", "单头小炒灶", "四门冰箱"), Nav.texts(list, R.id.tv_name));
        // One date header per day, newest day first, so two headers for three rows.
        assertEquals(List.of("2024-06-10", "2024-06-08"), Nav.texts(list, R.id.text_time));
        // The vinegar row shows the xiajia mark and has no cart button.
        assertTrue(shown(row(list, "老陈醋 2.5L").findViewById(R.id.xiajia)));
        assertFalse(shown(row(list, "老陈醋 2.5L").findViewById(R.id.gouwuche)));

        // Search opens its own activity; finishing it returns to the history list, whose rows are
        // used again below.
        Activity search = Nav.tap(history, R.id.image_search);
        ((TextView) search.findViewById(R.id.et_input)).setText("冰箱");
        Nav.click(search.findViewById(R.id.tv_search));
        Nav.until(() -> Nav.texts(search.findViewById(R.id.recycler_view), R.id.tv_name).equals(List.of("四门冰箱")));
        assertEquals("Total 1 results", Nav.text(search.getWindow().getDecorView(), R.id.allNumber));
        search.finish();

        // the cart button asks for the spec of that goods
        Nav.click(row(list, "四门冰箱").findViewById(R.id.gouwuche));
        JiaRuDiaLog cart = (JiaRuDiaLog) Nav.dialog();
        assertEquals("四门冰箱", Nav.text(cart.getWindow().getDecorView(), R.id.title));
        cart.dismiss();

        // Deletes one row through the yes/no dialog; only goods 2's record goes, leaving 7 and 15.
        Nav.click(row(list, "单头小炒灶").findViewById(R.id.cancleLay));
        confirm();
        Nav.until(() -> Nav.texts(list, R.id.tv_name).size() == 2);
        assertEquals(List.of("7", "15"), ids("goods_browse", Role.CUSTOMER, "goods_id"));

        // Enters manage mode, picks the rows, deletes and confirms; the emptied table below shows
        // every customer row was taken.
        Nav.click(history.findViewById(R.id.guanli_finish));
        Nav.click(history.findViewById(R.id.goodsChecksLay));
        Nav.click(history.findViewById(R.id.cancleShoucang));
        confirm();
        Nav.until(() -> shown(history.findViewById(R.id.nomessage)));
        // Delete-all is limited to the user: the partner's record stays.
        assertTrue(ids("goods_browse", Role.CUSTOMER, "goods_id").isEmpty());
        assertEquals(1, ids("goods_browse", Role.PARTNER, "goods_id").size());
    }

    /** A row opens its goods; in manage mode a tap picks it instead; deleting needs a pick. */
    @Test
    public void openPickAndEmptyDelete() throws Exception {
        add("goods_browse", Role.CUSTOMER, "goods_id", 7, at("2024-06-08 09:00"));
        Activity history = Nav.tap(openMine(Role.CUSTOMER), R.id.liulanjiluLay);
        View list = history.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(list, R.id.tv_name).size() == 1);
        Nav.click(row(list, "四门冰箱").findViewById(R.id.itemClickLay));
        // getNextStartedActivity consumes the intent, so the null check at the end sees only
        // starts made after this one.
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra(GoodsDetailsActivity.EXTRA_GOODS_ID));

        Nav.click(history.findViewById(R.id.guanli_finish));
        // Delete with nothing picked only shows a toast; no dialog follows.
        Nav.click(history.findViewById(R.id.cancleShoucang));
        assertEquals("Please select items first!", Nav.toast());
        // In manage mode the same tap that opened the goods above now checks the row's box and
        // starts nothing.
        Nav.click(row(list, "四门冰箱").findViewById(R.id.itemClickLay));
        assertTrue(((android.widget.CheckBox) row(list, "四门冰箱").findViewById(R.id.goodsChecks)).isChecked());
        assertEquals(null, shadowOf(history).getNextStartedActivity());
    }
}
