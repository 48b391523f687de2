/*
 * Exercises two settings screens and the PIN keyboard: the recommendation switch saved in SPUtils
 * and still in force after a new start, the account-security switch that opens a period picker,
 * and the six-digit PIN entered twice. openSettings comes from the base class and returns the
 * settings screen for a logged-in role. enter turns a key string into taps on the keyboard
 * GridView found by find, mapping each character to its grid position. The mismatch test reaches
 * the same PIN screen from JiechuSettingActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice.JiechuSettingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice.PasswordOneActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;

import org.junit.Test;

/** Settings → recommendations off (kept across launches); account security → periods, 6-digit PIN. */
public class SecurityTest extends AccountTestBase {

    @Test
    public void userTurnsRecommendationsOffAndSetsAPin() {
        Activity settings = openSettings(Role.CUSTOMER);
        Activity recommend = Nav.tap(settings, R.id.layTuijianGuanli);
        Switch recommendations = recommend.findViewById(R.id.switchlay);
        // Recommendations start on; turning them off stores "1" under TUIJIAN_KAIGUAN in the
        // person preferences.
        assertTrue(recommendations.isChecked());
        Nav.click(recommendations);
        assertEquals("1", SPUtils.getStringPerson(Api.Count.TUIJIAN_KAIGUAN));

        Activity security = Nav.tap(settings, R.id.layZhanghuSafe);
        // The security screen starts with text_2355 in textOpenstatus; switching off opens
        // layout_popwindow with 9 period rows, and image_close_pop hides it again.
        assertEquals(security.getString(R.string.text_2355), Nav.text(security, R.id.textOpenstatus));
        Nav.click(security.findViewById(R.id.switchlay));
        assertFalse(((Switch) security.findViewById(R.id.switchlay)).isChecked());
        assertEquals(View.VISIBLE, security.findViewById(R.id.layout_popwindow).getVisibility());
        assertEquals(9, ((RecyclerView) security.findViewById(R.id.recycler_view_time)).getAdapter().getItemCount());
        Nav.click(security.findViewById(R.id.image_close_pop));
        assertEquals(View.GONE, security.findViewById(R.id.layout_popwindow).getVisibility());

        Activity pin = Nav.tap(security, R.id.layPersonal);
        // The first six digits switch the title to screens_pin_again; an equal second entry shows
        // screens_pin_done and finishes the screen.
        enter(pin, "123456");
        assertEquals(pin.getString(R.string.screens_pin_again), Nav.text(pin, R.id.passTitle));
        enter(pin, "123456");
        assertEquals(pin.getString(R.string.screens_pin_done), Nav.toast());
        assertTrue(pin.isFinishing());

        // After a fresh start as the same customer, the static TUIJIAN_STATUS must read the stored
        // "1".
        Nav.start(Role.CUSTOMER); // the next launch keeps recommendations off
        assertEquals("1", Api.Count.TUIJIAN_STATUS);
    }

    /** A second PIN that differs starts over; the release screen's rows lead to the PIN. */
    @Test
    public void mismatchedPinStartsOver() {
        // JiechuSettingActivity is opened directly with the started MainActivity as context;
        // tapping its textOpenstatusLay row must lead to PasswordOneActivity.
        Activity release = Nav.open(new Intent(Nav.start(Role.CUSTOMER), JiechuSettingActivity.class));
        Activity pin = Nav.tap(release, R.id.textOpenstatusLay);
        assertEquals(PasswordOneActivity.class, pin.getClass());
        enter(pin, "123456");
        // Trace: 1,2,3,4,5, then "<<" taps delete once leaving 1234, then 6 and 7 give 123467,
        // which differs from 123456, so the toast shows and the title goes back to
        // screens_pin_input.
        enter(pin, "12345<<67"); // 123467
        assertEquals(pin.getString(R.string.two_password_inconsistent), Nav.toast());
        assertEquals(pin.getString(R.string.screens_pin_input), Nav.text(pin, R.id.passTitle));
        assertFalse(pin.isFinishing());
    }

    /** Taps the digits (and "<<", delete) on the screen's keyboard. */
    private static void enter(Activity pin, String keys) {
        // The keyboard view wraps its GridView, so find searches the view tree under
        // KeyboardView_pay.
        GridView grid = find((ViewGroup) pin.findViewById(R.id.KeyboardView_pay));
        // A character's index here is its grid position: 1 to 9 at 0 to 8, '_' at 9 (never typed),
        // 0 at 10 and '<' (delete) at 11.
        String order = "123456789_0<";
        for (int i = 0; i < keys.length(); i++) {
            // keys may hold only characters from order; any other character gives position -1.
            int position = order.indexOf(keys.charAt(i));
            grid.performItemClick(null, position, position);
            // Delete is written as the two characters "<<", so the second one is skipped after one
            // tap.
            if (keys.charAt(i) == '<') {
                i++;
            }
        }
        // The screen reacts to the last tap (title change, toast, finish) only after the looper
        // runs.
        Nav.settle();
    }

    /**
     * Depth-first search that returns the first GridView found under group, or null when there is
     * none.
     */
    private static GridView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GridView) {
                return (GridView) child;
            }
            // A child group is searched once to test for a match and again to return it; both
            // calls give the same result.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
