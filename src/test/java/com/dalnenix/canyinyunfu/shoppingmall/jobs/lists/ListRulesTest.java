/*
 * Covers the branch rules of the list screens against the stub server. These are joining a new
 * list into an existing one, a pick mode that broadcasts the chosen list, and refusals of empty
 * names, merges and spec choices. The rest are a wrong SMS code, other mailboxes, the once-only
 * discount request, tabs emptied by deletions, and a goods' specs added to a list. Tests open
 * screens through Lists and Nav and check toasts, dialogs and Db rows; list 1 is 中餐厅后厨清单 and uid 3
 * is the distributor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FabuRenwuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListReplaceAttrActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** The rules and branches the list jobs rest on. */
@Config(qualifiers = "h5000dp")
public class ListRulesTest extends ServerTestBase {

    /** Link: a list made from a template joins an existing list; equal specs add up. */
    @Test
    public void newListJoinsAnExistingOne() {
        Activity made = Lists.fromTemplate(Nav.start(Role.DISTRIBUTOR));
        String draft = made.getIntent().getStringExtra("orderid");
        Nav.until(() -> Nav.withText(made.getWindow().getDecorView(), "双头猛火灶") != null);
        Nav.click(made.findViewById(R.id.confirm));
        // text_view2 takes the join path, where EditListTest uses text_view1 for a new list; the
        // guanlian button then picks list 1.
        Nav.click(Nav.dialog().findViewById(R.id.text_view2));
        Activity pick = Nav.next(made);
        View page = pick.getWindow().getDecorView();
        Nav.click(Nav.waitRow(page, "中餐厅后厨清单").findViewById(R.id.guanlian));

        // The picker finishes and starts an activity with isMineJump true, and the draft's
        // lists_orders record is gone. List 1 ends with goods 1 at 3, goods 2 at 1 and goods 14 at
        // 7.
        assertTrue(pick.isFinishing());
        assertTrue(shadowOf(pick).getNextStartedActivity().getBooleanExtra("isMineJump", false));
        assertNull(Lists.list(draft));
        assertEquals(3L, Lists.line(1, 1).get("num"));
        assertEquals(1L, Lists.line(1, 2).get("num"));
        assertEquals(7L, Lists.line(1, 14).get("num"));
    }

    /**
     * Pick mode of the task forms: the picked list goes back on "com.fabu.qingdan"; afterwards my
     * lists open from the Mine tab in manage mode again, though UiUtils.itemclickStatus stays set.
     */
    @Test
    public void pickModeReturnsAListAndManageModeFollows() {
        MainActivity main = Nav.start(Role.DISTRIBUTOR);
        List<String> picked = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast's qdId and qdName are stored as one string, so a single pick
                // shows as "[2 火锅店清单]".
                picked.add(intent.getStringExtra("qdId") + " " + intent.getStringExtra("qdName"));
            }
        }, new IntentFilter("com.fabu.qingdan"));
        // as FabuRenwuActivity opens it
        UiUtils.itemclickStatus = 100;
        // The activity is built through Robolectric's controller with setup, so the test keeps the
        // controller and can destroy the activity later.
        ActivityController<MyListActivity> controller = Robolectric.buildActivity(MyListActivity.class,
                new Intent(main, MyListActivity.class).putExtra("isMineJump", true).putExtra("itemclickStatus", 100)
                        .putExtra("isModify", false).putExtra("id", "").putExtra("name", "")).setup();
        Activity pick = controller.get();
        View page = pick.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page, "火锅店清单") != null);
        // Pick mode has no edit view at all. A xuanze tap starts FabuRenwuActivity and finishes
        // the picker.
        assertNull(pick.findViewById(R.id.edit));
        Nav.click(Nav.row(page, "火锅店清单").findViewById(R.id.xuanze));
        assertEquals(FabuRenwuActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pick.isFinishing());
        // picked is checked only after destroy and settle. The broadcast is therefore counted
        // whether it goes out on the tap or while the activity is torn down.
        controller.destroy();
        Nav.settle();
        assertEquals("[2 火锅店清单]", picked.toString());

        // Lists.myLists opens the page from main the usual way. Here edit shown and xuanze hidden
        // mark manage mode.
        Activity manage = Lists.myLists(main);
        View page2 = manage.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page2, "火锅店清单") != null);
        assertTrue(manage.findViewById(R.id.edit).isShown());
        assertFalse(Nav.row(page2, "火锅店清单").findViewById(R.id.xuanze).isShown());
    }

    /** Names are required; a merge needs two lists; the server refuses an empty spec choice. */
    @Test
    public void emptyNamesAndChoicesAreRefused() {
        Activity lists = Lists.myLists(Nav.start(Role.DISTRIBUTOR));
        View page = lists.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page, "火锅店清单") != null);
        Nav.click(lists.findViewById(R.id.edit));
        // In edit mode, one list is ticked through image_view. save_new with one list refuses with
        // text_1990, and with a second list ticked it opens the merge dialog.
        Nav.click(Nav.row(page, "火锅店清单").findViewById(R.id.image_view));
        Nav.click(lists.findViewById(R.id.save_new));
        assertEquals(lists.getString(R.string.text_1990), ShadowToast.getTextOfLatestToast());
        Nav.click(Nav.row(page, "中餐厅后厨清单").findViewById(R.id.image_view));
        Nav.click(lists.findViewById(R.id.save_new));
        Dialog merge = Nav.dialog();
        // Confirming the merge with its name left empty shows text_1993. The dialog stays open and
        // uid 3 keeps two lists_orders rows.
        Nav.click(merge.findViewById(R.id.confirm));
        assertEquals(lists.getString(R.string.text_1993), ShadowToast.getTextOfLatestToast());
        assertTrue(merge.isShowing());
        synchronized (Db.LOCK) {
            assertEquals(2, Db.where("lists_orders", "uid", 3).size());
        }
        merge.dismiss();

        // a spec replacement with nothing ticked
        Activity specs = Nav.open(new Intent(lists, MyListReplaceAttrActivity.class)
                .putExtra("goodsId", "1").putExtra("id", "1"));
        Nav.until(() -> Nav.withText(specs.getWindow().getDecorView(), "双头 450型") != null);
        ShadowToast.reset();
        Nav.click(specs.findViewById(R.id.confirm));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(specs.isFinishing());
        assertEquals(11L, Lists.line(1, 1).get("attr_id"));
    }

    /** A wrong SMS code keeps the floor price hidden; only QQ and 163 mailboxes take an export. */
    @Test
    public void wrongCodeAndOtherMailboxesAreRefused() {
        Activity detail = Lists.open(Lists.myLists(Nav.start(Role.PARTNER)), "门店补货清单");
        Nav.click(Nav.own(detail, R.id.laySeeDijia_text));
        Dialog code = Nav.dialog();
        Nav.click(code.findViewById(R.id.tv_get_verification_code));
        Nav.until(() -> StubServerRule.smsCode(Role.PARTNER.phone) != null);
        // The wrong code is chosen so it can never equal the issued one: 111111 when the real code
        // is 000000, else 000000.
        String wrong = "000000".equals(StubServerRule.smsCode(Role.PARTNER.phone)) ? "111111" : "000000";
        ((EditText) code.findViewById(R.id.et_verification_code)).setText(wrong);
        ShadowToast.reset();
        Nav.click(code.findViewById(R.id.que_ding));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(code.isShowing());
        // A refused code toasts, keeps the dialog up and keeps the floor-price view hidden.
        assertFalse(Nav.own(detail, R.id.laySeeDijia_jiage).isShown());
        code.dismiss();

        Nav.click(Nav.own(detail, R.id.dao_chu));
        Dialog mail = Nav.dialog();
        ((EditText) mail.findViewById(R.id.et)).setText("boss@mail.example");
        Nav.click(mail.findViewById(R.id.confirm));
        // The mailbox is refused with text_1921, and lists_mails stays empty.
        assertEquals(detail.getString(R.string.text_1921), ShadowToast.getTextOfLatestToast());
        synchronized (Db.LOCK) {
            assertTrue(Db.table("lists_mails").isEmpty());
        }
    }

    /**
     * Discount: a customer with an adviser asks once, a second request is refused; without an
     * adviser the button opens the customer-service chat.
     */
    @Test
    public void discountOnceWithAnAdviserElseChat() {
        synchronized (Db.LOCK) {
            // uuid 2 gives the customer an adviser. It is set back to 0 under the lock once the
            // requests are checked, after which the save button leads to the chat instead.
            StubServerRule.user(Role.CUSTOMER).put("uuid", 2L);
        }
        Activity mine = Lists.myLists(Nav.start(Role.CUSTOMER));
        Activity detail = Lists.open(mine, "开业采购清单");
        // The save button and the dialog's confirm are tapped twice. Each round must toast, and
        // the expected isShowing goes from false on the first round to true on the second.
        for (boolean first : new boolean[]{true, false}) {
            Nav.click(Nav.own(detail, R.id.save));
            Dialog ask = Nav.dialog();
            ShadowToast.reset();
            Nav.click(ask.findViewById(R.id.confirm));
            assertNotNull(ShadowToast.getTextOfLatestToast());
            // asked: the dialog closes; refused: it stays open
            assertEquals(!first, ask.isShowing());
            ask.dismiss();
        }
        synchronized (Db.LOCK) {
            // List 3 has a single lists_discounts row with adviser 2, so the refused second
            // request stored nothing.
            List<Map<String, Object>> asked = Db.where("lists_discounts", "orderid", 3);
            assertEquals(1, asked.size());
            assertEquals(2L, asked.get(0).get("adviser"));
            StubServerRule.user(Role.CUSTOMER).put("uuid", 0L);
        }
        // The list is reopened after uuid is cleared, and the save tap now starts
        // NewCheatActivity.
        Activity again = Lists.open(mine, "开业采购清单");
        Nav.click(Nav.own(again, R.id.save));
        assertEquals(NewCheatActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Deleting the last goods of a department drops that tab from its own scene only: the other
     * scene keeps its departments. A scene left without goods goes from the list's tabs.
     */
    @Test
    public void emptiedDepartmentLeavesOtherScenesAlone() {
        Activity detail = Lists.open(Lists.myLists(Nav.start(Role.DISTRIBUTOR)), "中餐厅后厨清单");
        List<MyListListFragment> scenes = new ArrayList<>();
        // The detail's MyListListFragment instances, one per scene, are collected from its
        // fragment manager. Two are expected: hot is the first and cold the second.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyListListFragment) {
                scenes.add((MyListListFragment) f);
            }
        }
        assertEquals(2, scenes.size());
        TabLayout hot = scenes.get(0).getView().findViewById(R.id.tab_layout);
        TabLayout cold = scenes.get(1).getView().findViewById(R.id.tab_layout);
        assertEquals(2, cold.getTabCount());
        // Tab 1 of the first scene holds 厨师切片刀. One jian with its confirm deletes line (1, 13), so
        // that line stood at 1.
        hot.getTabAt(1).select();
        View page = scenes.get(0).getView();
        Nav.click(Nav.waitRow(page, "厨师切片刀").findViewById(R.id.jian));
        Nav.click(Nav.dialog().findViewById(R.id.confirm));
        assertNull(Lists.line(1, 13));
        Nav.until(() -> hot.getTabCount() == 1);
        // The settle lets any refresh finish before cold is counted again.
        Nav.settle();
        assertEquals(2, cold.getTabCount());

        // the scene's other department emptied too: the list reloads without the scene
        View stoves = scenes.get(0).getView();
        Nav.click(Nav.waitRow(stoves, "商用电磁炉 5kW").findViewById(R.id.jian));
        Nav.click(Nav.dialog().findViewById(R.id.confirm));
        // The first jian on 双头猛火灶 brings num down to 1 with no dialog confirmed. The second, at 1,
        // is confirmed and deletes the line, leaving the first scene with no goods.
        Nav.click(Nav.row(stoves, "双头猛火灶").findViewById(R.id.jian));
        Nav.until(() -> Db.lng(Lists.line(1, 1), "num") == 1);
        Nav.click(Nav.row(stoves, "双头猛火灶").findViewById(R.id.jian));
        Nav.click(Nav.dialog().findViewById(R.id.confirm));
        // The list's own tab_layout, found with Nav.own rather than inside a fragment, loses 热菜厨房
        // and keeps 冷库备料.
        View tabs = Nav.own(detail, R.id.tab_layout);
        Nav.until(() -> Nav.withText(tabs, "热菜厨房") == null);
        assertTrue(Nav.withText(tabs, "冷库备料") != null);
    }

    /** A goods' specs added to a list through MyListActivity.start (its guanlian button). */
    @Test
    public void goodsSpecsAddedToAList() {
        MainActivity main = Nav.start(Role.DISTRIBUTOR);
        // Goods 12 and the spec ids "121,122" are passed as strings. guanlian on list 1 and the
        // AlertDialog's positive button add them, with text_1994 as the toast.
        MyListActivity.start(main, "12", "121,122");
        Activity lists = Nav.next(main);
        View page = lists.getWindow().getDecorView();
        Nav.click(Nav.waitRow(page, "中餐厅后厨清单").findViewById(R.id.guanlian));
        Nav.click(((androidx.appcompat.app.AlertDialog) Nav.dialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertEquals(lists.getString(R.string.text_1994), ShadowToast.getTextOfLatestToast());
        synchronized (Db.LOCK) {
            // Two lines of goods 12 on list 1 match the two spec ids passed.
            int bowls = 0;
            for (Map<String, Object> l : Db.where("lists_lines", "orderid", 1)) {
                bowls += Db.lng(l, "goods_id") == 12 ? 1 : 0;
            }
            assertEquals(2, bowls);
        }
    }
}
