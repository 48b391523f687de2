/*
 * Edits a list that Lists.fromTemplate builds for the distributor and checks each change both on
 * screen and in the stub Db. The changes are a +1 on a line with its effect on the total, a spec
 * swap, goods added through the add-goods and spec pages, a confirmed deletion, and saving under a
 * name. Two shorter tests check the department strip on that list. Lists.line(orderid, goodsId)
 * reads one line by goods id: goods 1 is 双头猛火灶, 3 is 商用电磁炉 5kW and 4 is 蒸饭柜 12盘.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListAddGoodsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListReplaceAttrActivity;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/**
 * The list made from a template is edited (a quantity, a spec, goods added, a line deleted)
 * and saved as a new list under a name.
 */
@Config(qualifiers = "h5000dp")
public class EditListTest extends ServerTestBase {

    @Test
    public void editAndSaveAsANewList() {
        Activity list = Lists.fromTemplate(Nav.start(Role.DISTRIBUTOR));
        String orderid = list.getIntent().getStringExtra("orderid");
        View page = list.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page, "双头猛火灶") != null);

        // one more stove: the row and the list's total follow
        Nav.click(Nav.row(page, "双头猛火灶").findViewById(R.id.add));
        // The +1 is checked in the Db first (num 2 on goods 1), then on screen. Before the tap the
        // total is 11301.00 - 1580 = 9721.00.
        Nav.until(() -> Db.lng(Lists.line(orderid, 1), "num") == 2);
        TextView total = page.findViewById(R.id.shop_price);
        // 2 x 1580 + 990 + 1350 + 88 (热菜厨房) + 3600 + 2090 + 23 (冷库备料)
        Nav.until(() -> "11301.00".equals(total.getText().toString()));

        // the stove's spec replaced: the quantity stays
        Nav.click(Nav.row(page, "双头猛火灶").findViewById(R.id.replace));
        Activity specs = Nav.next(list);
        assertEquals(MyListReplaceAttrActivity.class, specs.getClass());
        Nav.click(Nav.waitRow(specs.getWindow().getDecorView(), "双头 450型").findViewById(R.id.select));
        Nav.click(specs.findViewById(R.id.confirm));
        // The spec page finishes on confirm. The line keeps num 2 while attr_id moves to 12, the
        // id behind 双头 450型.
        assertTrue(specs.isFinishing());
        assertEquals(12L, Lists.line(orderid, 1).get("attr_id"));
        assertEquals(2L, Lists.line(orderid, 1).get("num"));
        Nav.until(() -> Nav.withText(page, "双头 450型") != null);

        // goods added to the scene 热菜厨房 (1), department 厨房设备 (1)
        MyListAddGoodsActivity.start(list, orderid, "1", "1");
        Activity add = Nav.next(list);
        Nav.click(Nav.waitRow(add.getWindow().getDecorView(), "蒸饭柜 12盘"));
        Activity addSpec = Nav.next(add);
        Nav.click(Nav.waitRow(addSpec.getWindow().getDecorView(), "电热").findViewById(R.id.select));
        Nav.click(addSpec.findViewById(R.id.confirm));
        assertEquals(42L, Lists.line(orderid, 4).get("attr_id"));
        Nav.until(() -> Nav.withText(page, "蒸饭柜 12盘") != null);

        // a line deleted
        Nav.click(Nav.row(page, "商用电磁炉 5kW").findViewById(R.id.delete));
        AlertDialog sure = (AlertDialog) Nav.dialog();
        Nav.click(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(Lists.line(orderid, 3));
        Nav.until(() -> Nav.withText(page, "商用电磁炉 5kW") == null);

        // saved as a new list (the user has lists already: new or join one)
        Nav.click(page.findViewById(R.id.confirm));
        // text_view1 chooses a new list; ListRulesTest takes text_view2 to join one instead. The
        // name dialog's confirm then opens MyListActivity.
        Nav.click(Nav.dialog().findViewById(R.id.text_view1));
        Dialog name = Nav.dialog();
        ((EditText) name.findViewById(R.id.et)).setText("新店后厨");
        Nav.click(name.findViewById(R.id.confirm));
        assertEquals(MyListActivity.class, Nav.next(list).getClass());
        Map<String, Object> saved = Lists.list(orderid);
        assertEquals("新店后厨", saved.get("title"));
        assertEquals(1L, saved.get("saved"));
        // ListRulesTest finds two lists_orders rows for uid 3, the distributor, so the saved list
        // brings detailedCount to 3.
        assertEquals(3L, Db.lng(StubServerRule.user(Role.DISTRIBUTOR), "detailedCount"));
    }

    @Test
    public void theListShowsTheDepartmentsOfItsScene() {
        Activity list = Lists.fromTemplate(Nav.start(Role.DISTRIBUTOR));
        View page = list.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page, "双头猛火灶") != null);
        // The strip for the scene shown first holds one department, 炉灶设备.
        assertEquals(List.of("炉灶设备"), Nav.texts(page.findViewById(R.id.second_level_layout), R.id.tv_name));
    }

    @Test
    public void aColourTypeSetOnTheDepartmentsMarksTheSelectedOneRed() {
        Activity list = Lists.fromTemplate(Nav.start(Role.DISTRIBUTOR));
        View page = list.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page, "双头猛火灶") != null);
        MallSecondLevelLayout departments = page.findViewById(R.id.second_level_layout);
        // setType(1) is applied after the list loads. After settle, the first row's name shows the
        // red colour.
        departments.setType(1);
        Nav.settle();
        RecyclerView rows = departments.findViewById(R.id.rv_second_level);
        TextView first = rows.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(list.getColor(R.color.red), first.getCurrentTextColor());
    }
}
