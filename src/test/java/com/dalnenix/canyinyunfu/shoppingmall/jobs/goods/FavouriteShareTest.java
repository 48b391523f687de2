/*
 * Checks favouriting, unfavouriting and sharing from the goods page against the stub server's
 * goods_collects table, the clipboard and the dialogs that are shown. Each test opens a goods page
 * through Goods.details for a role, with null for a logged-out user, taps the star or share
 * button, and then reads the toast, the Db rows or the latest dialog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangSuccessDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** Favourite goods and sharing goods: from the goods page. */
public class FavouriteShareTest extends ServerTestBase {

    @Test
    public void userFavouritesAndUnfavouritesGoods() {
        GoodsDetailsActivity d = Goods.details(Role.CUSTOMER, "双头猛火灶");
        Nav.click(d.findViewById(R.id.shoucang));
        Nav.until(() -> "Added to favourites".equals(Nav.toast()));
        assertEquals(1, StubServerRule.rows("goods_collects", "uid", 1).size());
        assertEquals("1", Db.str(StubServerRule.rows("goods_collects", "uid", 1).get(0), "goods_id"));
        // Settling lets the page take the favourite record from the first answer; the second tap
        // depends on that record to remove the row.
        Nav.settle();

        // the page knows its favourite record now: the star takes it away again
        Nav.click(d.findViewById(R.id.shoucang));
        Nav.until(() -> StubServerRule.rows("goods_collects", "uid", 1).isEmpty());
    }

    @Test
    public void aGoodsFavouredMeanwhileElsewhereIsNotFavouredTwice() {
        GoodsDetailsActivity d = Goods.details(Role.CUSTOMER, "四门冰箱");
        // The row is added directly after the page has loaded, so the page still shows the goods
        // as not favourited. The server refuses the second favourite with a toast, and the count
        // stays at 1.
        synchronized (Db.LOCK) {
            Db.insert("goods_collects", Db.rec("uid", 1L, "goods_id", 7L, "addtime", 1L));
        }
        Nav.click(d.findViewById(R.id.shoucang));
        Nav.until(() -> "Already in your favourites".equals(Nav.toast()));
        assertEquals(1, StubServerRule.rows("goods_collects", "uid", 1).size());
    }

    @Test
    public void userSharesAGoodsCodeThroughTheClipboard() {
        GoodsDetailsActivity d = Goods.details(Role.PARTNER, "双头猛火灶");
        Nav.click(d.findViewById(R.id.fenxiang));
        Dialog share = Nav.dialog();
        assertTrue(share instanceof FenxiangDialog);
        String code = Nav.text(share.getWindow().getDecorView(), R.id.koulingtext);
        // Only the start of the share code is checked: a bracketed prefix ending in the title.
        assertTrue(code, code.startsWith("【 2 + 1  双头猛火灶 】"));

        // Confirming closes the share dialog, copies exactly the shown code to the clipboard, and
        // shows FenxiangSuccessDialog, which closes by itself.
        Nav.click(share.findViewById(R.id.que_ding));
        assertFalse(share.isShowing());
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof FenxiangSuccessDialog && done.isShowing());
        Nav.until(() -> !done.isShowing());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInBeforeSharing() {
        // A null role starts the app logged out, so sharing first asks the user to log in.
        GoodsDetailsActivity d = Goods.details(null, "双头猛火灶");
        Nav.click(d.findViewById(R.id.fenxiang));
        assertTrue(Nav.dialog() instanceof LoginYijianDialog);
    }
}
