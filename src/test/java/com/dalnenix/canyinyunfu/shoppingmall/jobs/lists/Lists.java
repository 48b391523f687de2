package com.dalnenix.canyinyunfu.shoppingmall.jobs.lists;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.Db;

/** Paths and rows of the lists' screens. */
final class Lists {

    private Lists() {
    }

    /**
     * From the home page: template 中餐厅, scenes 热菜厨房 and 冷库备料 at their default quantities;
     * returns the new list's screen (GoodsMyListActivity).
     */
    static Activity fromTemplate(MainActivity main) {
        Nav.until(() -> main.findViewById(R.id.select_template) != null);
        Nav.click(main.findViewById(R.id.select_template));
        Activity templates = Nav.next(main);
        RecyclerView rv = templates.findViewById(R.id.recycler_view);
        Nav.until(() -> rv.getChildCount() == 2);
        Nav.click(Nav.row(rv, "中餐厅"));
        Activity scenes = Nav.next(templates);
        View groups = scenes.findViewById(R.id.rv_two);
        View items = scenes.findViewById(R.id.rv);
        Nav.click(Nav.waitRow(items, "热菜厨房"));
        Nav.click(Nav.row(groups, "冷库备料"));
        Nav.click(Nav.row(items, "冷库备料"));
        Nav.click(scenes.findViewById(R.id.confirm));
        return Nav.next(scenes);
    }

    /** From the Mine tab's menu: my lists (MyListActivity). */
    static Activity myLists(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        Nav.click(bar.getChildAt(3));
        View root = main.getWindow().getDecorView();
        String label = main.getString(R.string.my_list);
        Nav.click(Nav.waitRow(root, label));
        return Nav.next(main);
    }

    /** Opens the list of that title from my lists (MyListListActivity), once its goods show. */
    static Activity open(Activity myLists, String title) {
        View page = myLists.getWindow().getDecorView();
        Nav.click(Nav.waitRow(page, title).findViewById(R.id.text_name));
        Activity detail = Nav.next(myLists);
        Nav.until(() -> ((android.widget.TextView) Nav.own(detail, R.id.shop_price)).length() > 0);
        return detail;
    }

    /**
     * Watches for the next activity of that type being created (an activity's recreate() makes a
     * new instance): the returned holder gets it.
     */
    static <T extends Activity> Activity[] nextCreated(Class<T> type) {
        Activity[] out = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle saved) {
                if (type.isInstance(a) && out[0] == null) {
                    out[0] = a;
                }
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        return out;
    }

    /** The server's line of that goods in a list. */
    static Map<String, Object> line(Object orderid, long goodsId) {
        synchronized (Db.LOCK) {
            for (Map<String, Object> l : Db.where("lists_lines", "orderid", orderid)) {
                if (Db.lng(l, "goods_id") == goodsId) {
                    return l;
                }
            }
            return null;
        }
    }

    /** The server's record of a list. */
    static Map<String, Object> list(Object orderid) {
        synchronized (Db.LOCK) {
            return Db.find("lists_orders", "orderid", orderid);
        }
    }
}
