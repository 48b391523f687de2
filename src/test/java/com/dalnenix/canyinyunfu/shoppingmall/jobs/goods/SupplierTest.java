/*
 * Follows the Referrals entry to the recommended shops, then on to the supplier finder and one
 * supplier's page. referrals opens that screen for a role, page pulls the current fragment's view
 * out of a ViewPager, and suppliers reads the finder's listed titles. The tests seed the stub Db,
 * act through Nav, and compare what the pagers and lists show with the rows the server keeps.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.GongyingshangInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.MoreGysActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.DianpuTuijianActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

/** Recommended shops and their goods (Mine → Referrals), the supplier finder and a supplier's page. */
public class SupplierTest extends ServerTestBase {

    /**
     * Starts the main screen for the role and taps the bottom bar's child at index 3. It then
     * waits for the Referrals row in mineRecycle and returns the activity that row starts.
     */
    private static DianpuTuijianActivity referrals(Role role) {
        MainActivity main = Nav.start(role);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        View menu = main.findViewById(R.id.mineRecycle);
        Nav.click(Nav.waitRow(menu, "Referrals"));
        return (DianpuTuijianActivity) Nav.next(main);
    }

    /** The view of the page shown by a pager of fragments. */
    private static View page(ViewPager pager) {
        // Waits for an adapter, then asks it for the item at the current position. Here that item
        // is a Fragment, and its view is what the tests search.
        Nav.until(() -> pager.getAdapter() != null);
        Object item = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return ((androidx.fragment.app.Fragment) item).getView();
    }

    /** The suppliers' names the finder lists. */
    private static List<String> suppliers(MoreGysActivity finder) {
        List<String> out = new ArrayList<>();
        RecyclerView list = finder.findViewById(R.id.recycler_view);
        // A hidden list counts as no suppliers. So when a search shows nomessage, the result is
        // empty without reading the adapter's data.
        if (list.isShown()) {
            for (Object s : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                out.add(((com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.GongyingshangBean) s).title);
            }
        }
        return out;
    }

    @Test
    public void userBrowsesTheRecommendedShopsAndTheirGoods() {
        // Customer uid 1 is given uuid 7 before referrals opens the screen, so the first load
        // already sees it. With it the goods pager holds two shops, while the unseeded SUPPLIER
        // below gets one.
        synchronized (Db.LOCK) {
            Db.find("users", "uid", 1).put("uuid", 7L);
        }
        DianpuTuijianActivity rec = referrals(Role.CUSTOMER);
        ViewPager heads = rec.findViewById(R.id.view_pager2);
        ViewPager goods = rec.findViewById(R.id.view_pager);
        Nav.until(() -> goods.getAdapter() != null);
        assertEquals(2, goods.getAdapter().getCount());
        // the referrer's shop first
        assertEquals("郑供应", Nav.text(page(heads), R.id.gongsiName));
        // The head pager and the goods pager are separate and are moved in step. Position 0 is 郑供应
        // with 3 goods, position 1 is 吴店主 with 11.
        View shop2 = page(goods);
        Nav.waitRow(shop2.findViewById(R.id.recycler_view), "酿造生抽 1.9L");
        assertEquals("( 3 )", Nav.text(shop2, R.id.shangpinNumber));

        goods.setCurrentItem(1);
        heads.setCurrentItem(1);
        Nav.settle();
        assertEquals("吴店主", Nav.text(page(heads), R.id.gongsiName));
        View shop1 = page(goods);
        assertEquals("( 11 )", Nav.text(shop1, R.id.shangpinNumber));

        // a shop's goods go to the cart through the spec dialog
        Nav.click(Nav.waitRow(shop1.findViewById(R.id.recycler_view), "展示冷柜").findViewById(R.id.gouwuche));
        // The JiaRuDiaLog's text_view_guan is the confirm that writes the cart row: one row for
        // uid 1 with goods_id 11, the goods behind 展示冷柜.
        assertTrue(Nav.dialog() instanceof JiaRuDiaLog);
        Nav.click(Nav.dialog().findViewById(R.id.text_view_guan));
        Nav.until(() -> StubServerRule.rows("cart", "uid", 1).size() == 1);
        assertEquals("11", Db.str(StubServerRule.rows("cart", "uid", 1).get(0), "goods_id"));
    }

    /** "All" at the district level finds the suppliers of the city picked above it. */
    @Test
    public void allDistrictsOfACityFindItsSuppliers() {
        DianpuTuijianActivity rec = referrals(Role.SUPPLIER);
        Nav.until(() -> rec.findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
        Nav.click(rec.findViewById(R.id.moreGysLay));
        MoreGysActivity finder = (MoreGysActivity) Nav.next(rec);
        // The finder starts unfiltered with two suppliers. Narrowing to one therefore shows the
        // city filter took effect with All as the district.
        Nav.until(() -> suppliers(finder).size() == 2);

        Nav.click(finder.findViewById(R.id.diqu_select_lay));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_sheng), "上海市"));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_shi), "上海市"));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_qu), "All"));
        Nav.until(() -> suppliers(finder).equals(List.of("郑氏餐具批发")));
    }

    @Test
    public void userFindsSuppliersByNameRegionAndBrandAndOpensOne() {
        DianpuTuijianActivity rec = referrals(Role.SUPPLIER);
        Nav.until(() -> rec.findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
        // A SUPPLIER with no seeded uuid gets a single shop in the referrals pager, against two
        // for the customer seeded with uuid 7.
        assertEquals(1, ((ViewPager) rec.findViewById(R.id.view_pager)).getAdapter().getCount());
        Nav.click(rec.findViewById(R.id.moreGysLay));
        MoreGysActivity finder = (MoreGysActivity) Nav.next(rec);
        Nav.until(() -> suppliers(finder).size() == 2);
        assertEquals("吴刚 13800000006", Nav.text(Nav.waitRow(finder.findViewById(R.id.recycler_view), "吴记厨具店"), R.id.name_phone));

        // by name, and a name nobody has
        EditText name = finder.findViewById(R.id.et_input);
        name.setText("郑氏");
        // Each search is fired through onEditorAction with IME_ACTION_SEARCH. An unmatched name
        // shows nomessage, and empty text brings both suppliers back.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Nav.until(() -> suppliers(finder).equals(List.of("郑氏餐具批发")));
        name.setText("无此店");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Nav.until(() -> finder.findViewById(R.id.nomessage).isShown());
        name.setText("");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Nav.until(() -> suppliers(finder).size() == 2);

        // by region: province, city, district
        Nav.click(finder.findViewById(R.id.diqu_select_lay));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_sheng), "上海市"));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_shi), "上海市"));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_qu), "浦东新区"));
        Nav.until(() -> suppliers(finder).equals(List.of("郑氏餐具批发")));
        assertEquals("浦东新区", Nav.text(finder, R.id.diquText));
        // Once a district is picked, diquText shows it and ll_buxiandq is hidden. All at the
        // province level then lifts the region filter and both suppliers return.
        assertTrue(!finder.findViewById(R.id.ll_buxiandq).isShown());
        Nav.click(finder.findViewById(R.id.diqu_select_lay));
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_sheng), "All"));
        Nav.until(() -> suppliers(finder).size() == 2);

        // by brand
        Nav.click(finder.findViewById(R.id.pinpai_select_lay));
        // Brand 白瓷坊 is ticked and applied with confirm_button, which leaves only 郑氏餐具批发.
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_pinpai), "白瓷坊"));
        Nav.click(finder.findViewById(R.id.confirm_button));
        Nav.until(() -> suppliers(finder).equals(List.of("郑氏餐具批发")));

        // a supplier's page: its goods
        Nav.click(Nav.waitRow(finder.findViewById(R.id.recycler_view), "郑氏餐具批发"));
        Activity gys = Nav.next(finder);
        assertTrue(gys instanceof GongyingshangInfoActivity);
        assertEquals("郑氏餐具批发", Nav.text(gys, R.id.gongsiName));
        // The supplier's goods sit in a fragment inside its view_pager, read through page. 酿造生抽
        // 1.9L is there, while 展示冷柜, which ShopPageTest finds in 吴记厨具店's grid, is not.
        View shop = page(gys.findViewById(R.id.view_pager));
        Nav.waitRow(shop.findViewById(R.id.recycler_view), "酿造生抽 1.9L");
        assertNull(Nav.withText(shop, "展示冷柜"));
    }
}
