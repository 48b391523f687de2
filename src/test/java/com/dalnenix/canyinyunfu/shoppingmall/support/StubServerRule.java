// Test support for the stand-in of the shop's backend (stubs/server).
package com.dalnenix.canyinyunfu.shoppingmall.support;

import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.google.gson.Gson;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.Map;

import stubserver.AccountRoutes;
import stubserver.Db;
import stubserver.StubServer;

/**
 * Test rule for the stand-in of the shop's backend: starts the server once per test JVM (at the
 * port of http.proxyPort, which surefire and qtest set) and puts its state back to the seed before
 * each test. Use {@code @Rule public StubServerRule server = new StubServerRule();} in a Robolectric
 * test, or extend {@link ServerTestBase}.
 */
public class StubServerRule extends ExternalResource {

    /** The seeded users, one per role the app branches on (password 123456 for all). */
    public enum Role {
        /** idy 0, an ordinary customer (registered with PARTNER as referrer). */
        CUSTOMER("13800000001"),
        /** idy 1, business partner with commission. */
        PARTNER("13800000002"),
        /** idy 2, business partner (distribution). */
        DISTRIBUTOR("13800000003"),
        /** admin_id 3: sees the approval menu. */
        APPROVER("13800000004"),
        /** task_idy 1, task_uid 1: a service provider. */
        SERVICE_PROVIDER("13800000005"),
        /** supplier_id 1 / supplier_id_new 1: owns shop 1. */
        SHOP_OWNER("13800000006"),
        /** idy 3, supplier_id 2 / supplier_id_new 2: a supplier. */
        SUPPLIER("13800000007");

        public final String phone;

        Role(String phone) {
            this.phone = phone;
        }
    }

    public static final String PASSWORD = "123456";

    @Override
    protected void before() throws Throwable {
        StubServer.start();
        Db.reset();
        // The default EventBus lives as long as the sandbox: screens and sticky events of an
        // earlier test would otherwise receive this test's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FunctionUtils' double-tap guard keeps the last tap's clock in a static, and the clock
        // starts again with each test: an earlier test's tap would swallow this test's first one.
        java.lang.reflect.Field lastClick = FunctionUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /**
     * Starts the app logged in as that role's user: saves the login answer through
     * UserUtils.saveUser, and the profile values the app keeps after fetching the profile
     * (task_uid, is_inside, supplier_id_new, admin_id), as MineFragment does.
     */
    public static User loginAs(Role role) {
        Map<String, Object> session = AccountRoutes.login(role.phone);
        if (session == null) {
            throw new IllegalStateException("no seeded user with phone " + role.phone);
        }
        User user = new Gson().fromJson(Db.toJson(session), User.class);
        UserUtils.saveUser(user);
        Map<String, Object> rec = user(role);
        SPUtils.setStringPerson(Api.Count.TASK_UID, Db.str(rec, "task_uid"));
        SPUtils.setStringPerson(Api.Count.IS_INSIDE, Db.str(rec, "is_inside"));
        SPUtils.setStringPerson(Api.Count.SUPPLIER_ID_NEW, Db.str(rec, "supplier_id_new"));
        SPUtils.setStringPerson(Api.Count.ADMIN_ID, Db.str(rec, "admin_id"));
        return user;
    }

    /** The server's record of that role's user (live: changes show in the next answers). */
    public static Map<String, Object> user(Role role) {
        synchronized (Db.LOCK) {
            return Db.find("users", "phone", role.phone);
        }
    }

    /** Copies of the rows of a server table whose field has that value, read under the server's lock. */
    public static List<Map<String, Object>> rows(String table, String field, Object value) {
        synchronized (Db.LOCK) {
            return Db.copy(Db.where(table, field, value));
        }
    }

    /** The last SMS code the server sent (to any phone) since the test began, or null. */
    public static String lastSmsCode() {
        return Db.lastSmsCode();
    }

    /** The last SMS code sent to that phone, or null. */
    public static String smsCode(String phone) {
        return Db.smsCode(phone);
    }
}
