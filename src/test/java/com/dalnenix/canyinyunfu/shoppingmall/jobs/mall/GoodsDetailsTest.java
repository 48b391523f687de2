/*
 * Opens goods details as various roles and checks several things: the goods, spec prices, shop,
 * cart count and recorded visit, and the banner's pictures and video. It also checks the states
 * for goods off the shelf, unknown goods and a logged-out visitor. fromHome reaches the details
 * from the home's new goods strip. detailsWithVideo first registers how the banner video behaves
 * with Robolectric's ShadowMediaPlayer, so that step must come before the details open. videoPage
 * reads the banner pager's first child, the page the video tests work on.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BigMageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment.MallListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.Db;

/** Goods details: the goods, its specs and parameters, its shop, its picture and video banner. */
public class GoodsDetailsTest extends ServerTestBase {

    /** Opens the details of a goods of the home's new goods strip. */
    private static GoodsDetailsActivity fromHome(Role role, String title) {
        // role may be null; the logged-out test passes null to start without a user.
        MainActivity main = Nav.start(role);
        View page = Nav.fragment(main.getSupportFragmentManager(), MallListFragment.class).getView();
        Nav.click(Nav.row(page.findViewById(R.id.recycler_view_xinpin), title));
        return (GoodsDetailsActivity) Nav.next(main);
    }

    @Test
    public void detailsShowTheGoodsItsShopTheCartCountAndRecordTheVisit() {
        // The badge count and the visit below are both checked against rows of uid 2, the user
        // this PARTNER login is taken to be.
        GoodsDetailsActivity d = fromHome(Role.PARTNER, "双头猛火灶");
        assertEquals("双头猛火灶", Nav.text(d, R.id.tv_title));
        assertEquals(String.valueOf(Db.where("cart", "uid", 2).size()), Nav.text(d, R.id.num_gwc));
        assertEquals("火力王", Nav.text(d, R.id.title));
        assertEquals("广东佛山", Nav.text(d, R.id.chandi));
        // Specs (2) counts the two specs; the first, 双头 380型 at 1580.00, is selected on opening.
        assertEquals("Specs (2)", Nav.text(d, R.id.tv_spec_attr));
        assertEquals("双头 380型", Nav.text(d, R.id.tv_guige_attr));
        assertEquals("1580.00", Nav.text(d, R.id.tv_price));
        assertEquals("吴记厨具店", Nav.text(d, R.id.gongsiName));
        assertEquals("11", Nav.text(d, R.id.gs_shangpin_num));
        assertEquals(View.VISIBLE, d.findViewById(R.id.dianpuzhuyeLay).getVisibility());
        assertTrue(Nav.withText(d.findViewById(R.id.view_pager), "单头小炒灶") != null);
        assertEquals(View.GONE, d.findViewById(R.id.xiajia_lay).getVisibility());

        // the other spec changes the price
        Nav.click(((ViewGroup) d.findViewById(R.id.rv_spec_attr)).getChildAt(1));
        // Spec row 1 is the second spec, 双头 450型, priced 1827.00 against 1580.00 for the first.
        assertEquals("1827.00", Nav.text(d, R.id.tv_price));
        assertEquals("双头 450型", Nav.text(d, R.id.tv_guige_attr));

        // There is exactly one browse row, so opening the details records the visit once, for
        // goods 1.
        List<Map<String, Object>> seen = Db.where("goods_browse", "uid", 2);
        assertEquals(1, seen.size());
        assertEquals("1", Db.str(seen.get(0), "goods_id"));

        // a banner picture opens the big pictures at that picture, the video with them
        ViewPager banner = d.findViewById(R.id.view_pager_banner);
        // The click only queues an intent; its extras are checked before Nav.open starts the big
        // pictures from it, and the video list travels under the key viderlist as spelled.
        Nav.click(banner.getChildAt(0).findViewById(R.id.imagebig));
        Intent big = shadowOf(d).getNextStartedActivity();
        assertEquals(List.of("goods/1.png", "goods/1-2.png"), big.getStringArrayListExtra("imagelist"));
        assertEquals(List.of("video/1.mp4"), big.getStringArrayListExtra("viderlist"));
        BigMageActivity pictures = (BigMageActivity) Nav.open(big);
        // The counter reads position over picture count: 1/2 at the first picture, 2/2 after
        // paging to the second.
        assertEquals("1/2", Nav.text(pictures, R.id.imagenum));
        ((ViewPager) pictures.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertEquals("2/2", Nav.text(pictures, R.id.imagenum));
    }

    @Test
    public void theBannerVideoPlaysAndStopsWhenTheDetailsAreLeft() {
        // With no preparing time the video is ready at once, so play turns into pause as soon as
        // the looper runs.
        GoodsDetailsActivity d = detailsWithVideo(0);
        ImageView play = videoPage(d).findViewById(R.id.playOrPause);
        assertEquals(View.VISIBLE, play.getVisibility());
        Nav.click(play);
        Nav.until(() -> Nav.imageRes(play) == android.R.drawable.ic_media_pause);

        // Leaving by the back button stops the video, which puts the play icon back, and it
        // finishes the screen.
        Nav.click(d.findViewById(R.id.iv_back));
        assertEquals(android.R.drawable.ic_media_play, Nav.imageRes(play));
        assertTrue(d.isFinishing());
    }

    @Test
    public void theBannerVideoStaysPausedWhenTheBigPicturesOpenBeforeItIsReady() {
        // Preparing takes 60 s, so play is pressed and the big pictures are opened before the
        // video is ready; idling the main looper for those 60 s lets preparing finish.
        View videoPage = videoPage(detailsWithVideo(60_000));
        ImageView play = videoPage.findViewById(R.id.playOrPause);
        Nav.click(play);
        Nav.click(videoPage.findViewById(R.id.imagebig));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // Although play was pressed, the video does not start, and its cover picture stays over
        // it.
        assertEquals(android.R.drawable.ic_media_play, Nav.imageRes(play));
        assertEquals(View.VISIBLE, videoPage.findViewById(R.id.imagebig).getVisibility());

        // back on the page, play starts the prepared video
        Nav.click(play);
        // The video is prepared by now, so this click starts it at once with no wait.
        assertEquals(android.R.drawable.ic_media_pause, Nav.imageRes(play));
    }

    @Test
    public void theBigPicturesWithTheirVideoSurviveBeingRecreated() {
        // Built straight from an intent carrying the same extras the banner sends, so no details
        // screen is needed.
        Intent big = new Intent(RuntimeEnvironment.getApplication(), BigMageActivity.class)
                .putStringArrayListExtra("imagelist", new ArrayList<>(List.of("goods/1.png", "goods/1-2.png")))
                .putStringArrayListExtra("viderlist", new ArrayList<>(List.of("video/1.mp4")));
        ActivityController<BigMageActivity> pictures = Robolectric.buildActivity(BigMageActivity.class, big).setup();
        // recreate destroys and rebuilds the activity; the counter and the video's play button
        // have to come back from the same intent.
        pictures.recreate();
        Nav.settle();
        assertEquals("1/2", Nav.text(pictures.get(), R.id.imagenum));
        View page = ((ViewPager) pictures.get().findViewById(R.id.view_pager)).getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.playOrPause).getVisibility());
    }

    /** The details of 双头猛火灶, whose banner video takes preparingMs to get ready. */
    private static GoodsDetailsActivity detailsWithVideo(int preparingMs) {
        // Duration 30000 ms and a preparing delay of preparingMs, keyed by the video's full
        // address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://image.shop.example/video/1.mp4"),
                new ShadowMediaPlayer.MediaInfo(30_000, preparingMs));
        return fromHome(Role.CUSTOMER, "双头猛火灶");
    }

    private static View videoPage(GoodsDetailsActivity d) {
        return ((ViewPager) d.findViewById(R.id.view_pager_banner)).getChildAt(0);
    }

    @Test
    public void goodsOffTheShelfCannotBeBoughtAndUnknownGoodsShowAnError() {
        StubServerRule.loginAs(Role.CUSTOMER);
        // Opened straight by goods id after logging in; goods 15 is off the shelf.
        GoodsDetailsActivity off = (GoodsDetailsActivity) Nav.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra(GoodsDetailsActivity.EXTRA_GOODS_ID, "15"));
        assertEquals(View.VISIBLE, off.findViewById(R.id.xiajia_lay).getVisibility());
        assertEquals("Off the shelf", Nav.text(off, R.id.tv_now_purchase));
        // Clearing earlier dialogs means the null check below can only be about this click.
        ShadowDialog.reset();
        Nav.click(off.findViewById(R.id.tv_add_shopping_cart));
        assertNull(ShadowDialog.getLatestDialog());

        // Goods 99 does not exist, so the status layout stays up instead of the details.
        GoodsDetailsActivity unknown = (GoodsDetailsActivity) Nav.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra(GoodsDetailsActivity.EXTRA_GOODS_ID, "99"));
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.layout_status).getVisibility());
    }

    @Test
    public void aLoggedOutVisitIsNotRecordedAndTheFavouriteAsksToLogIn() {
        // With a null role the visitor is logged out, and opening the details writes no browse
        // row.
        GoodsDetailsActivity d = fromHome(null, "四门冰箱");
        assertEquals("四门冰箱", Nav.text(d, R.id.tv_title));
        assertTrue(Db.table("goods_browse").isEmpty());
        assertEquals(R.drawable.shoucang_off, Nav.imageRes(d.findViewById(R.id.shoucang)));
        // Favouriting while logged out brings up the login dialog instead.
        Nav.click(d.findViewById(R.id.shoucang));
        assertTrue(Nav.dialog() instanceof LoginYijianDialog);
    }
}
