/*
 * Tests the project list reached from the team screen. A partner sees two seeded projects, and a
 * search for "后厨" narrows them to one. The term then shows in the search history, and tapping it
 * searches again. projects(role) is the shared path to the list screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.QunzuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.SearchXIangmuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

/** The projects I am in, and searching them by name with a search history. */
public class ProjectsTest extends TeamTestBase {

    /**
     * Walks from the app's start through the team screen's work-projects entry. Checking the
     * screen class stops a wrong navigation here, before a later lookup fails on a missing view.
     */
    static Activity projects(Role role) {
        Activity team = Team.myTeam(role);
        Nav.click(team.findViewById(R.id.workQunzu));
        Activity projects = Nav.next(team);
        assertEquals(QunzuListActivity.class, projects.getClass());
        return projects;
    }

    @Test
    public void searchProjectsAndAgainFromHistory() {
        Activity projects = projects(Role.PARTNER);
        View list = projects.findViewById(R.id.recycler_view);
        Nav.waitRow(list, "新店后厨项目");
        assertNotNull(Nav.row(list, "中央厨房改造"));

        Nav.click(projects.findViewById(R.id.iv_search));
        Activity search = Nav.next(projects);
        assertEquals(SearchXIangmuActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_input)).setText("后厨");
        Nav.click(search.findViewById(R.id.tv_search));
        View found = search.findViewById(R.id.recycler_view);
        Nav.waitRow(found, "新店后厨项目");
        // The search must drop the non-matching project: withText returns null when no visible
        // view under the list shows that title.
        assertNull(Nav.withText(found, "中央厨房改造"));
        // allNumber shows the count of matches, so exactly one project must match "后厨".
        assertEquals("共1条", ((TextView) search.findViewById(R.id.allNumber)).getText().toString());
        // Finishing the search screen returns to the list, so the next tap opens a fresh search
        // screen that should list the term just used in its history.
        search.finish();

        Nav.click(projects.findViewById(R.id.iv_search));
        Activity again = Nav.next(projects);
        View history = again.findViewById(R.id.rv_history);
        // Tapping the history entry reruns the search and puts the term back into the input field.
        Nav.click(Nav.withText(history, "后厨"));
        Nav.waitRow(again.findViewById(R.id.recycler_view), "新店后厨项目");
        assertEquals("后厨", ((EditText) again.findViewById(R.id.et_input)).getText().toString());
    }
}
