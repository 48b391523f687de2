package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.TiXianActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.TxcgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Commission and withdrawals (transactionList, transactionDetails, withdrawalAdd, withdrawalList, taskTransactionList). */
public class CommissionTest extends BusinessTestBase {

    /** From a transaction's details the partner withdraws 100; the balance drops and the withdrawal is listed as processing. */
    @Test
    public void withdrawalLowersTheBalanceAndIsListed() {
        MainActivity main = mine(Role.PARTNER);
        Activity commission = menu(main, R.string.my_yongjin);
        waitFor(commission, "1280.50");
        waitFor(commission, "火锅店 前厅餐具清单");
        clickRow(commission, "火锅店 前厅餐具清单");
        Activity details = Nav.next(commission);
        waitFor(details, "490.50");

        Activity withdraw = Nav.tap(details, R.id.ti_xian);
        waitFor(withdraw, "中国工商银行(4567)");
        Nav.type(withdraw, R.id.edit_text, "100");
        Activity done = Nav.tap(withdraw, R.id.ti_xian);
        assertTrue(done instanceof TxcgActivity);
        assertEquals("￥100.00", Nav.text(done, R.id.text_price));

        assertEquals("1180.50", user(Role.PARTNER).get("krevenue"));
        List<Map<String, Object>> mine = StubServerRule.rows("business_withdrawals", "uid", 2);
        assertEquals(2, mine.size());

        Activity again = menu(main, R.string.my_yongjin);
        waitFor(again, "1180.50");
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(2);
        Nav.settle();
        waitFor(again, "100.00");
        assertTrue(Nav.shows(again, str(R.string.text_1788)));
    }

    /** The amount is checked against the unrounded balance and must not be empty or 0; nothing reaches the server then. */
    @Test
    public void refusesAmountsBeyondTheBalance() {
        Activity withdraw = Nav.tap(menu(mine(Role.PARTNER), R.string.my_yongjin), R.id.tixian);
        waitFor(withdraw, "1280.50");
        assertEquals(str(R.string.text_2126), ((TextView) withdraw.findViewById(R.id.edit_text)).getHint().toString());
        Nav.click(withdraw.findViewById(R.id.ti_xian));
        assertEquals(str(R.string.text_2126), Nav.toast());
        Nav.type(withdraw, R.id.edit_text, "1280.51");
        Nav.click(withdraw.findViewById(R.id.ti_xian));
        assertEquals(str(R.string.text_2127), Nav.toast());
        Nav.type(withdraw, R.id.edit_text, "0");
        Nav.click(withdraw.findViewById(R.id.ti_xian));
        assertEquals(str(R.string.text_2128), Nav.toast());

        Nav.click(withdraw.findViewById(R.id.quan_bu));
        assertEquals("1280.50", Nav.text(withdraw, R.id.edit_text));
        assertEquals(1, StubServerRule.rows("business_withdrawals", "uid", 2).size());
        assertEquals("1280.50", user(Role.PARTNER).get("krevenue"));
    }

    /** A second tap on 提现 while the first is still on its way sends no second withdrawal. */
    @Test
    public void aDoubleTapWithdrawsOnce() {
        Activity withdraw = Nav.tap(menu(mine(Role.PARTNER), R.string.my_yongjin), R.id.tixian);
        waitFor(withdraw, "中国工商银行(4567)");
        Nav.type(withdraw, R.id.edit_text, "100");
        synchronized (Db.LOCK) { // the server answers nothing between the two taps
            touch(withdraw, withdraw.findViewById(R.id.ti_xian));
            touch(withdraw, withdraw.findViewById(R.id.ti_xian));
        }
        Nav.settle();
        assertEquals(2, StubServerRule.rows("business_withdrawals", "uid", 2).size());
        assertEquals("1180.50", user(Role.PARTNER).get("krevenue"));
    }

    /** 全部 tapped before the balance has arrived does nothing; once it has, it fills in the balance. */
    @Test
    public void withdrawAllBeforeTheBalanceHasArrived() {
        mine(Role.PARTNER);
        Activity withdraw;
        synchronized (Db.LOCK) { // the server answers nothing until the tap is done
            withdraw = Robolectric.buildActivity(TiXianActivity.class).setup().get();
            withdraw.findViewById(R.id.quan_bu).performClick();
        }
        waitFor(withdraw, "1280.50");
        Nav.click(withdraw.findViewById(R.id.quan_bu));
        assertEquals("1280.50", Nav.text(withdraw, R.id.edit_text));
    }

    /** A finger on the view, dispatched through the window as the screen's touch is. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
