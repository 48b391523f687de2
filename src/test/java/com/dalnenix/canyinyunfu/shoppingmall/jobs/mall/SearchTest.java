/*
 * Checks the text search screen opened from the home search bar against the stub server's goods.
 * It covers word splitting, the price sort, the brand filter, history, searching within results,
 * paging and the team-list path. openSearch starts the main screen as a customer and taps the bar.
 * search types the words and taps the search button, and results reads titles from the list inside
 * the result layout. Some tests rewrite the stub's goods table under Db.LOCK before opening the
 * screen, so that one word matches every goods row.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.MallFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Text search from the home's search bar. */
public class SearchTest extends ServerTestBase {

    /**
     * Kept by openSearch so a test can tap the home search bar again and get a second search
     * screen.
     */
    private MainActivity main;

    private SearchActivity openSearch() {
        main = Nav.start(Role.CUSTOMER);
        // The bar sits in MallFragment's view, found through the main activity's fragment manager.
        Nav.click(Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView().findViewById(R.id.ll_search));
        return (SearchActivity) Nav.next(main);
    }

    private static void search(SearchActivity s, String words) {
        ((EditText) s.findViewById(R.id.et_input)).setText(words);
        // Setting the text alone does not search; this tap on tv_search does.
        Nav.click(s.findViewById(R.id.tv_search));
    }

    private static RecyclerView resultList(SearchActivity s) {
        // Scoped to layout_search_result, the part that is hidden when nothing is found.
        return s.findViewById(R.id.layout_search_result).findViewById(R.id.recycler_view);
    }

    /** The titles of the goods found, each row scrolled into view. */
    private static List<String> results(SearchActivity s) {
        return Nav.rowTexts(resultList(s), R.id.title);
    }

    @Test
    public void textSearchFindsGoodsSortsThemByPriceAndRemembersTheWords() {
        SearchActivity s = openSearch();
        search(s, "灶");
        assertEquals(List.of("单头小炒灶", "双头猛火灶"), results(s));

        // the price button sorts from low to high, then from high to low
        Nav.click(s.findViewById(R.id.jia_ge));
        Nav.click(s.findViewById(R.id.jia_ge));
        // After two taps the order is high to low.
        assertEquals(List.of("双头猛火灶", "单头小炒灶"), results(s));

        // Tapping a row opens the details screen with the goods id as a string extra; this stove
        // is goods 2.
        Nav.click(Nav.row(s.findViewById(R.id.layout_search_result), "单头小炒灶"));
        Activity details = Nav.next(s);
        assertEquals("2", details.getIntent().getStringExtra(GoodsDetailsActivity.EXTRA_GOODS_ID));

        // clearing the words shows them in the history
        ((EditText) s.findViewById(R.id.et_input)).setText("");
        // The history panel appears on the text change alone, without any tap, and lists the one
        // word searched so far.
        assertEquals(View.VISIBLE, s.findViewById(R.id.layout_search_history).getVisibility());
        assertEquals(List.of("灶"), Nav.texts(s.findViewById(R.id.rv_history), R.id.tv_text));
    }

    @Test
    public void theFirstTapOnThePriceButtonSortsFromLowToHigh() {
        SearchActivity s = openSearch();
        search(s, "柜");
        Nav.click(s.findViewById(R.id.jia_ge));
        // One tap gives ascending price, unlike the server order that the brand filter test sees
        // for the same word.
        assertEquals(List.of("卧式冷柜", "展示冷柜", "蒸饭柜 12盘"), results(s));
    }

    @Test
    public void aTouchOnAHistoryWordOfANewSearchPageSearchesIt() {
        // The first screen searches once to save the word; a second search screen opened from the
        // home then shows it in its history.
        search(openSearch(), "灶");
        Nav.click(Nav.fragment(main.getSupportFragmentManager(), MallFragment.class).getView().findViewById(R.id.ll_search));
        SearchActivity s = (SearchActivity) Nav.next(main);
        // a finger on the word, dispatched through the window as the screen's touch is
        View word = Nav.withText(s.findViewById(R.id.rv_history), "灶");
        // The word's location in the window plus half its size gives its centre. A DOWN and then
        // an UP 50 ms later at that point is a tap sent through the activity, so a handler that
        // listens for touches rather than clicks is reached.
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        s.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Nav.settle();
        assertEquals(List.of("单头小炒灶", "双头猛火灶"), results(s));
    }

    @Test
    public void goodsHandedToTheResultListReplaceItsRows() {
        SearchActivity s = openSearch();
        search(s, "灶");
        SearchAdapter adapter = (SearchAdapter) resultList(s).getAdapter();
        // subList(1, 2) holds the second row only, copied into a new ArrayList before it is handed
        // over, so just that row should remain.
        adapter.setGoodsList(new ArrayList<>(adapter.getData().subList(1, 2)));
        assertEquals(List.of("双头猛火灶"), results(s));
    }

    @Test
    public void theWordsAreSplitAndGoodsHoldingEachAreFound() {
        SearchActivity s = openSearch();
        // jieba splits 单头灶 into 单头 and 灶; no title holds the phrase itself
        search(s, "单头灶");
        // The other stove holds 灶 but not 单头, so it is left out; a title must hold each piece of
        // the split words.
        assertEquals(List.of("单头小炒灶"), results(s));
    }

    @Test
    public void blankWordsAreRefusedAndWordsWithoutGoodsSaySo() {
        SearchActivity s = openSearch();
        // Words made only of spaces are refused with a toast and are never added to the history.
        search(s, "  ");
        assertEquals("Please enter a product name", ShadowToast.getTextOfLatestToast());
        assertTrue(Nav.texts(s.findViewById(R.id.rv_history), R.id.tv_text).isEmpty());

        search(s, "老陈醋");
        // Words with no goods show the wsj view and hide the whole result layout.
        assertEquals(View.VISIBLE, s.findViewById(R.id.wsj).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.layout_search_result).getVisibility());
    }

    @Test
    public void searchingWithinResultsKeepsTheFirstWordsAndBackReturnsToThem() {
        SearchActivity s = openSearch();
        search(s, "灶");
        Nav.click(s.findViewById(R.id.allGoodsLay));
        // allGoodsLay opens a popup whose pop_result item makes the next search run within the
        // current results.
        Nav.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_result));
        search(s, "单头");
        assertEquals(List.of("单头小炒灶"), results(s));
        assertEquals(View.VISIBLE, s.findViewById(R.id.robacks).getVisibility());
        // The first search's words stay on screen in first_search_text, and robacks becomes
        // visible.
        assertEquals("Search within '灶' results", ((TextView) s.findViewById(R.id.first_search_text)).getText().toString());

        Nav.click(s.findViewById(R.id.robacks));
        // robacks brings back the full results of the first words.
        assertEquals(List.of("单头小炒灶", "双头猛火灶"), results(s));
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageAndToTopBringsTheFirstResultBack() {
        synchronized (Db.LOCK) {
            for (Map<String, Object> g : Db.table("goods")) {
                g.put("word", "厨具"); // the 14 goods on the shelf are found: two pages of 10
            }
        }
        SearchActivity s = openSearch();
        search(s, "厨具");
        RecyclerView list = resultList(s);
        assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // The first page holds 10 goods; scrolling to the last row loads the other 4 (10 + 4 =
        // 14).
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Nav.settle();
        assertEquals(14, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size()); // no tap on the footer
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        // The list scrolled, so the to-top button has something to undo.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        Nav.click(s.findViewById(R.id.imageToTop));
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void aNewSearchAfterPagingFilteredResultsPagesFromItsSecondPage() {
        synchronized (Db.LOCK) {
            for (Map<String, Object> g : Db.table("goods")) {
                g.put("word", "厨具");
            }
        }
        SearchActivity s = openSearch();
        search(s, "厨具");
        // Every brand row is picked and confirmed, so the filtered search still covers all 14
        // goods and can page to the end.
        Nav.click(s.findViewById(R.id.container));
        RecyclerView brands = s.findViewById(R.id.rv_attr);
        for (int i = 0; i < brands.getAdapter().getItemCount(); i++) {
            Nav.click(Nav.row(brands, i));
        }
        Nav.click(s.findViewById(R.id.confirm_button));
        Nav.scrollToEnd(resultList(s));
        assertEquals(14, ((BaseQuickAdapter<?, ?>) resultList(s).getAdapter()).getData().size());

        // A fresh search with the same words must again reach 14 after scrolling, so the page it
        // asks for next is its own second page, not one that continues the filtered search's
        // count.
        search(s, "厨具");
        Nav.scrollToEnd(resultList(s));
        assertEquals(14, ((BaseQuickAdapter<?, ?>) resultList(s).getAdapter()).getData().size());
    }

    @Test
    public void goodsFoundForATeamListStillGoToItAfterTheLayoutIsSwitched() {
        Nav.start(Role.CUSTOMER);
        // as a team list's add button opens the search
        SearchActivity s = (SearchActivity) Nav.open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("qunzu", 100));
        search(s, "柜");
        Nav.click(s.findViewById(R.id.container));
        Nav.click(Nav.row(s.findViewById(R.id.ll_attr), "冰川"));
        Nav.click(s.findViewById(R.id.confirm_button));
        Nav.click(s.findViewById(R.id.text_view_h));
        Nav.click(Nav.waitRow(s.findViewById(R.id.layout_search_result), "展示冷柜"));
        assertEquals(100, Nav.next(s).getIntent().getIntExtra("comFromQunzu", 0));
    }

    @Test
    public void theBrandFilterKeepsTheChosenBrandsGoods() {
        SearchActivity s = openSearch();
        search(s, "柜");
        // The server's order for this word, before any filter.
        assertEquals(List.of("展示冷柜", "卧式冷柜", "蒸饭柜 12盘"), results(s));
        // the brand condition (first row) lists the brands found; pick one and confirm
        Nav.click(s.findViewById(R.id.container));
        View panel = s.findViewById(R.id.ll_attr);
        assertEquals(View.VISIBLE, panel.getVisibility());
        Nav.click(Nav.row(panel, "冰川"));
        Nav.click(s.findViewById(R.id.confirm_button));
        // Only the chosen brand's goods remain, in the same order as before.
        assertEquals(List.of("展示冷柜", "卧式冷柜"), results(s));
    }
}
