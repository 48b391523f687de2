package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Reaching and reading the team screens. */
final class Team {

    private Team() {
    }

    /** From the app's start, logged in as role: Mine tab, "我的团队". */
    static Activity myTeam(Role role) {
        MainActivity main = Nav.start(role);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        Nav.click(bar.getChildAt(3));
        Nav.until(() -> Nav.withText(main.getWindow().getDecorView(), "我的团队") != null);
        Nav.click(row(main.getWindow().getDecorView(), "我的团队"));
        return Nav.next(main);
    }

    /** The row (the item view right under a RecyclerView) under root that shows text. */
    static View row(View root, String text) {
        View v = Nav.withText(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Waits until a row under root shows text. */
    static View waitRow(View root, String text) {
        Nav.until(() -> Nav.withText(root, text) != null);
        return row(root, text);
    }

    /** From the app's start: my team, work projects, the project named title. */
    static Activity project(Role role, String title) {
        Activity team = myTeam(role);
        Nav.click(team.findViewById(R.id.workQunzu));
        Activity projects = Nav.next(team);
        Nav.click(waitRow(projects.findViewById(R.id.recycler_view), title));
        return Nav.next(projects);
    }

    /** Hands what child set with setResult to parent, which started it for a result. */
    static void deliver(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Nav.settle();
    }

    /** Clicks the view of that id in the popup menu shown last. */
    static void popup(int id) {
        Nav.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** The view of that id in the activity's own layout, not in the pages of its view pager. */
    static View own(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && v.getId() != R.id.view_pager) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
