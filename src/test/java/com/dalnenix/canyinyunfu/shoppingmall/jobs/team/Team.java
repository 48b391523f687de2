package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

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
        Nav.click(Nav.waitRow(main.getWindow().getDecorView(), "我的团队"));
        return Nav.next(main);
    }

    /** From the app's start: my team, work projects, the project named title. */
    static Activity project(Role role, String title) {
        Activity team = myTeam(role);
        Nav.click(team.findViewById(R.id.workQunzu));
        Activity projects = Nav.next(team);
        Nav.click(Nav.waitRow(projects.findViewById(R.id.recycler_view), title));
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
}
