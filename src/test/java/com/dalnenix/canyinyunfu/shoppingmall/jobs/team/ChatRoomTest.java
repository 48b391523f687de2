/*
 * Checks that a project's chat room opens as a web page from the projects list's chat button and
 * from the project's own page, and compares the login URL each loads. loaded asserts the screen's
 * class and reads the last URL the WebView loaded through Robolectric's shadow.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.NewLiaotianActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

/** A project's chat room, a web page logged in with my phone, named by the project's number. */
public class ChatRoomTest extends TeamTestBase {

    private static String loaded(Activity chat) {
        assertEquals(NewLiaotianActivity.class, chat.getClass());
        return shadowOf((WebView) chat.findViewById(R.id.myWebview)).getLastLoadedUrl();
    }

    @Test
    public void chatRoomFromTheListAndFromTheProject() {
        Activity projects = ProjectsTest.projects(Role.PARTNER);
        Nav.click(Nav.waitRow(projects.findViewById(R.id.recycler_view), "新店后厨项目").findViewById(R.id.liaotianshi));
        // The two entries are expected to load different hosts with the same query, logged in with
        // the phone and named by the project number.
        assertEquals("https://chatroom.shopmall.example/chatRoomLogin?email=13800000002&password=CHAT_PASSWORD&slug=XM0001",
                loaded(Nav.next(projects)));

        // Clicking the row itself, not its chat button, opens the project page.
        Nav.click(Nav.row(projects.findViewById(R.id.recycler_view), "新店后厨项目"));
        Activity project = Nav.next(projects);
        Nav.click(project.findViewById(R.id.mykefu));
        Activity chat = Nav.next(project);
        assertEquals("https://chat.mall-service.example/chatRoomLogin?email=13800000002&password=CHAT_PASSWORD&slug=XM0001",
                loaded(chat));
        // The chat page's title is the project's name.
        assertEquals("新店后厨项目", ((TextView) chat.findViewById(R.id.middletitle)).getText().toString());
    }
}
