/*
 * Drives the registration flow against the stub server and checks the outcome in the server's
 * "users" table through Db. Each test starts the app with no role, opens the fourth bottom-bar tab
 * and the screen it starts, then taps register. The helper fill must run before any submit,
 * because it asks for an SMS code and waits until the stub server has recorded one for PHONE. The
 * tests pass the register activity through Nav helpers and read results either from views and
 * toasts or straight from Db.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SelectUserDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.XuYActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.Db;

/** From the login screen a new user registers with an SMS code, the agreement and a referrer. */
public class RegisterTest extends AccountTestBase {

    /**
     * The phone typed into the form and the key of every Db lookup; the failed-registration test
     * checks that no user row exists with it afterwards.
     */
    private static final String PHONE = "13900000009";

    @Test
    public void newUserRegistersWithAReferrer() {
        // Starting with a null role means no user is set up, so the fourth tab leads to a screen
        // offering tv_register; Nav.next returns whatever main started.
        MainActivity main = Nav.start(null);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Activity register = Nav.tap(Nav.next(main), R.id.tv_register);

        // The agreement screen fills its text after it opens, so the test polls for "Privacy"
        // instead of reading it at once.
        Activity agreement = Nav.tap(register, R.id.text_view);
        assertEquals(XuYActivity.class, agreement.getClass());
        Nav.until(() -> Nav.text(agreement, R.id.text_view).contains("Privacy"));

        // The form is filled before the agreement is ticked; the llc row toggles the agreement
        // mark.
        fill(register);
        Nav.click(register.findViewById(R.id.llc)); // agree
        // the referrer's code names one user: the chooser shows it, the user picks it
        Nav.type(register, R.id.et_tuijianma, Role.PARTNER.phone);
        Dialog chooser = dialog(SelectUserDiaLog.class);
        RecyclerView users = chooser.findViewById(R.id.recycler_view);
        // Settling lets the chooser's RecyclerView bind and lay out its rows; before that
        // getChildCount can be 0.
        Nav.settle();
        assertEquals(1, users.getChildCount());
        Nav.click(users.getChildAt(0));
        // Confirming the picked user submits the registration, and the register screen finishes
        // once the server accepts it.
        Nav.click(chooser.findViewById(R.id.que_ding));
        Nav.until(register::isFinishing);

        Map<String, Object> user = Db.find("users", "phone", PHONE);
        assertEquals("新用户", Db.str(user, "username"));
        assertEquals("abc123", Db.str(user, "password"));
        // The referrer column holds the partner's uid, not the phone that was typed as the code.
        assertEquals(Db.str(StubServerRule.user(Role.PARTNER), "uid"), Db.str(user, "referrer"));
    }

    /**
     * Appends the code one character at a time with 100 ms of main-looper time between keys, so
     * any lookup the field starts per keystroke gets a chance to run; the test then requires that
     * exactly one chooser is showing.
     */
    @Test
    public void aReferralCodeTypedKeyByKeyOpensOneChooserForTheWholeCode() {
        MainActivity main = Nav.start(null);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Activity register = Nav.tap(Nav.next(main), R.id.tv_register);
        EditText code = register.findViewById(R.id.et_tuijianma);
        for (char c : Role.PARTNER.phone.toCharArray()) {
            code.append(String.valueOf(c));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        Dialog chooser = dialog(SelectUserDiaLog.class);
        Nav.settle();
        // Counts SelectUserDiaLog instances still showing; an earlier chooser left open by a
        // partial code would make this 2 or more.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SelectUserDiaLog && d.isShowing()).count());
        assertEquals(1, ((RecyclerView) chooser.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void agreementAndCodeAreRequired() {
        MainActivity main = Nav.start(null);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Activity register = Nav.tap(Nav.next(main), R.id.tv_register);
        fill(register);
        // With the agreement unticked, the checkbox is hidden and image_view shows dian_wxz, so
        // submitting must be refused with the read_user_agreement toast.
        assertEquals(View.GONE, register.findViewById(R.id.cb_user_agreement).getVisibility()); // only the unticked mark shows
        assertEquals(R.drawable.dian_wxz, Nav.imageRes(register.findViewById(R.id.image_view)));
        Nav.click(register.findViewById(R.id.btn_register));
        assertEquals(register.getString(R.string.read_user_agreement), Nav.toast());

        Nav.click(register.findViewById(R.id.llc));
        // Prefixing "x" to the real code keeps every other field valid, so the server rejects only
        // the code.
        Nav.type(register, R.id.et_verification_code, "x" + StubServerRule.smsCode(PHONE));
        Nav.click(register.findViewById(R.id.btn_register));
        Nav.until(() -> "Wrong verification code".equals(Nav.toast()));
        // After the server's refusal the screen stays open and no users row with PHONE was
        // written.
        assertFalse(register.isFinishing());
        assertNull(Db.find("users", "phone", PHONE));
    }

    /** Types the form's fields and the SMS code the server sent. */
    private static void fill(Activity register) {
        Nav.type(register, R.id.et_username, "新用户");
        Nav.type(register, R.id.et_phone, PHONE);
        Nav.type(register, R.id.et_password, "abc123");
        Nav.type(register, R.id.et_confirm_password, "abc123");
        // The code is requested only after the phone is typed, since the stub server keys the code
        // by phone; until then smsCode(PHONE) returns null.
        Nav.click(register.findViewById(R.id.tv_get_verification_code));
        Nav.until(() -> StubServerRule.smsCode(PHONE) != null);
        Nav.type(register, R.id.et_verification_code, StubServerRule.smsCode(PHONE));
    }
}
