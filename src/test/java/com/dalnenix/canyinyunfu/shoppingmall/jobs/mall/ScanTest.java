/*
 * Drives the app under Robolectric against the stub server to check the home scan screen in two
 * ways: image search from an album picture, and binding a referrer through a user's QR code.
 * openScanner starts the main screen for a role and taps the scan button. pickFromAlbum writes
 * picture bytes to the cache dir and answers the scan screen's pick intent with that file.
 * imageSearch chains the two and waits for results. The main and scanner fields carry screens from
 * the helpers to the tests, and the binding tests end by reading the scanning user's referrer
 * value from the stub database.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyErweimaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.SaomiaoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.SaomiaoActivityShangpin;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.MallFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.MineFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchAdapterNew;

import com.google.zxing.client.android.Intents;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.Png;

/** Image search and QR codes, from the home's scan button. */
public class ScanTest extends ServerTestBase {

    /**
     * Set by openScanner and openCard, so later steps reach the activity that the role's start
     * created.
     */
    private MainActivity main;
    /**
     * Set only by imageSearch, so a test can make a second album pick on the same scan screen
     * after the first results have opened, as the price-and-brand test does.
     */
    private SaomiaoActivityShangpin scanner;

    /** The scan screen the home's scan button opens (storage permission given). */
    private SaomiaoActivityShangpin openScanner(Role role) {
        Application app = RuntimeEnvironment.getApplication();
        // The read permission is granted before the main screen starts, so the album path needs no
        // runtime permission request.
        shadowOf(app).grantPermissions(Api.permissionsREAD);
        main = Nav.start(role);
        // The scan button sits in MallFragment's view, so the fragment is found through the main
        // activity's fragment manager rather than on the activity itself.
        Nav.click(Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView().findViewById(R.id.saomiao));
        // The cast fails if the button opened some other screen.
        return (SaomiaoActivityShangpin) Nav.next(main);
    }

    /** Picks a picture with these bytes from the album of the scan screen. */
    private static void pickFromAlbum(Activity scan, byte[] picture) throws Exception {
        // A fixed file name means each pick overwrites the previous picture, and the Uri handed
        // back always points at the latest bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(file.toPath(), picture);
        Nav.click(scan.findViewById(R.id.xiangce));
        // Robolectric records the album intent instead of launching it, and the assertion checks
        // that the album button asked for ACTION_PICK before its result is delivered.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning RESULT_OK with the file Uri as data runs the scan screen's result handling as
        // if that picture had been chosen.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A customer's image search for this picture from the album, once its results have come (the scan screen stays in scanner). */
    private SearchActivityNew imageSearch(byte[] picture) throws Exception {
        scanner = openScanner(Role.CUSTOMER);
        // Without this tap a picked picture is read as a QR code, as in the binding tests; with it
        // the pick leads to an image search screen.
        Nav.click(scanner.findViewById(R.id.paizhao));
        pickFromAlbum(scanner, picture);
        SearchActivityNew found = (SearchActivityNew) Nav.next(scanner);
        // Results come back from the stub server later, so this polls until the list has a row; a
        // picture that matches nothing never meets this, so the no-match case waits on the wsj
        // view instead.
        Nav.until(() -> ((RecyclerView) found.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        return found;
    }

    @Test
    public void aPhotoFromTheAlbumFindsTheGoodsItShows() throws Exception {
        // The bytes are the stub's picture for goods 7, so exactly that one item is expected.
        SearchActivityNew found = imageSearch(Png.forKey("goods/7.png"));
        RecyclerView list = found.findViewById(R.id.recycler_view);
        assertEquals(List.of("四门冰箱"), Nav.texts(list, R.id.title));
    }

    @Test
    public void goodsHandedToTheImageResultListReplaceItsRows() throws Exception {
        SearchActivityNew found = imageSearch(Png.forKey("goods/7.png"));
        RecyclerView list = found.findViewById(R.id.recycler_view);
        SearchAdapterNew adapter = (SearchAdapterNew) list.getAdapter();
        // An empty list must clear the rows rather than add to them; settle lets the RecyclerView
        // lay out again before the titles are read.
        adapter.setGoodsList(new ArrayList<>());
        Nav.settle();
        assertEquals(List.of(), Nav.texts(list, R.id.title));
    }

    @Test
    public void theToTopButtonBringsTheFirstImageResultBackIntoView() throws Exception {
        // Every goods row is given the same image under the shared lock, so this image search
        // returns all goods and the list is long enough to scroll.
        synchronized (Db.LOCK) {
            for (Map<String, Object> g : Db.table("goods")) {
                g.put("goodsimg", "goods/1.png");
            }
        }
        SearchActivityNew found = imageSearch(Png.forKey("goods/1.png"));
        RecyclerView list = found.findViewById(R.id.recycler_view);
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        // Scrolling to the last row and checking that the first visible position is past 0 proves
        // the list moved before the to-top button is tried.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Nav.settle();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        Nav.click(found.findViewById(R.id.imageToTop));
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void priceSortAndBrandFilterNarrowTheImageResultsAndAnUnknownPhotoFindsNothing() throws Exception {
        SearchActivityNew found = imageSearch(Png.forKey("goods/1.png"));
        RecyclerView list = found.findViewById(R.id.recycler_view);
        // This is the server's order before any sort; rowTexts scrolls each row into view, so rows
        // off-screen are listed too.
        assertEquals(List.of("制冰机 60kg", "工作台冰箱", "双头猛火灶"), Nav.rowTexts(list, R.id.title));

        // the price button: low to high
        Nav.click(found.findViewById(R.id.jia_ge));
        assertEquals(List.of("双头猛火灶", "工作台冰箱", "制冰机 60kg"), Nav.rowTexts(list, R.id.title));

        // Opens the filter panel, picks the brand row by its text and confirms; the filtered list
        // keeps the low-to-high order from the price button.
        Nav.click(found.findViewById(R.id.text_view));
        Nav.click(Nav.row(found.findViewById(R.id.rv_attr), "冰川"));
        Nav.click(found.findViewById(R.id.confirm_button));
        assertEquals(List.of("工作台冰箱", "制冰机 60kg"), Nav.rowTexts(list, R.id.title));

        // The same scan screen is reused: a second album pick opens a new search screen, this time
        // for a plain square that matches no goods image.
        pickFromAlbum(scanner, Png.square(0x123456));
        SearchActivityNew none = (SearchActivityNew) Nav.next(scanner);
        Nav.until(() -> none.findViewById(R.id.wsj).getVisibility() == View.VISIBLE);
        assertTrue(Nav.texts(none.findViewById(R.id.recycler_view), R.id.title).isEmpty());
    }


    /** The QR card Mine's QR button opens for the role's user. */
    private MyErweimaActivity openCard(Role role) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Api.permissionsREAD);
        main = Nav.start(role);
        // Mine is the bottom bar's fourth child (index 3); its QR button then opens the card
        // activity.
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        MineFragment mine = Nav.fragment(main.getSupportFragmentManager(), MineFragment.class);
        Nav.click(mine.getView().findViewById(R.id.erweima));
        return (MyErweimaActivity) Nav.next(main);
    }

    @Test
    public void theCodeOfAUsersQrCardFromTheAlbumBindsTheScanningUserToThem() throws Exception {
        // The card gets its data as a JSON string extra, and its ewmImage path is joined to the
        // image host, so the test downloads the same QR picture the card shows.
        String shown = "http://image.mall.example/"
                + new JSONObject(openCard(Role.PARTNER).getIntent().getStringExtra("datas")).getString("ewmImage");
        byte[] code;
        try (InputStream picture = new URL(shown).openStream()) {
            code = picture.readAllBytes();
        }
        // The distributor picks the partner's code without tapping the photo button, so the
        // picture is decoded as a QR code, and a successful bind finishes the scan screen.
        SaomiaoActivityShangpin scan = openScanner(Role.DISTRIBUTOR);
        pickFromAlbum(scan, code);
        Nav.until(scan::isFinishing);
        assertEquals("Bound successfully", ShadowToast.getTextOfLatestToast());
        // The partner is user 2, the same id the codes below carry, so a referrer of 2 shows that
        // the bind reached the server.
        assertEquals(2, Db.num(StubServerRule.user(Role.DISTRIBUTOR), "referrer"));
    }

    @Test
    public void bindingIsRefusedForOtherCodesForOneselfAndWhenAlreadyBound() throws Exception {
        SaomiaoActivityShangpin scan = openScanner(Role.CUSTOMER);
        // Three codes are tried in turn on one screen. A link not in the bind link's form is
        // invalid. id=1 is the customer's own id. id=3 is refused because the customer already has
        // referrer 2, which stays unchanged while the screen stays open.
        pickFromAlbum(scan, Png.qr("https://www.example.com/?id=2"));
        Nav.until(() -> "Invalid QR code".equals(ShadowToast.getTextOfLatestToast()));
        pickFromAlbum(scan, Png.qr("https://url.cn/FT8lQnly?id=1"));
        Nav.until(() -> "You cannot bind yourself".equals(ShadowToast.getTextOfLatestToast()));
        pickFromAlbum(scan, Png.qr("https://url.cn/FT8lQnly?id=3"));
        Nav.until(() -> "You are already bound to a user".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
        assertEquals(2, Db.num(StubServerRule.user(Role.CUSTOMER), "referrer"));
    }

    @Test
    public void myQrCardShowsMeAndACodeItsScannerReadsBindsMe() {
        MyErweimaActivity card = openCard(Role.DISTRIBUTOR);
        assertEquals("赵分销", ((TextView) card.findViewById(R.id.username)).getText().toString());
        assertEquals("138**000003", ((TextView) card.findViewById(R.id.userphone)).getText().toString());

        // the live scanner (a camera) answers with a user's code
        Nav.click(card.findViewById(R.id.saoyisao));
        // The card's scan button starts SaomiaoActivity; its result carries the decoded text in
        // ZXing's Intents.Scan.RESULT extra, so no camera runs under test.
        Intent scanner = shadowOf(card).getNextStartedActivity();
        assertEquals(SaomiaoActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(card).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "https://url.cn/FT8lQnly?id=2"));
        // This path reports the bind in a dialog's text view rather than in a toast, so the test
        // waits for a dialog that has that view.
        Nav.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text) != null);
        assertEquals("Bound successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        assertEquals(2, Db.num(StubServerRule.user(Role.DISTRIBUTOR), "referrer"));
    }
}
