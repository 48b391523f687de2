package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment.MallListFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** The ways into the goods screens and what the goods tests read on them. */
final class Goods {

    private Goods() {
    }

    /** The home tab's goods feed of the app started as role. */
    static View home(MainActivity main) {
        View page = fragment(main.getSupportFragmentManager(), MallListFragment.class).getView();
        Nav.until(() -> ((RecyclerView) page.findViewById(R.id.recycler_view_xinpin)).getChildCount() > 0);
        return page;
    }

    /** Opens, from the home's new goods strip, the details of a goods shown there. */
    static GoodsDetailsActivity details(Role role, String title) {
        MainActivity main = Nav.start(role);
        Nav.click(row(home(main).findViewById(R.id.recycler_view_xinpin), title));
        GoodsDetailsActivity d = (GoodsDetailsActivity) Nav.next(main);
        Nav.until(() -> title.contentEquals(text(d, R.id.tv_title)));
        return d;
    }

    /** The first added fragment of that class under fm (child managers too), or null. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row of a list showing the text (waits for it). */
    static View row(View list, String text) {
        Nav.until(() -> Nav.withText(list, text) != null);
        View v = Nav.withText(list, text);
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Forgets the last click FunctionUtils (double-click guard) remembers: it is static, so it
     * outlives a test, and the clock starts again with the next one.
     */
    static void forgetLastClick() {
        try {
            Field last = FunctionUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The records of a table with that field value, read under the server's lock. */
    static List<Map<String, Object>> where(String table, String field, Object value) {
        synchronized (Db.LOCK) {
            return Db.where(table, field, value);
        }
    }
}
