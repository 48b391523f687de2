package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.service.ServiceFragment;

import org.junit.Test;

/** Customer-service chat: NewCheatActivity's page on the chat host, from Mine and from ServiceFragment. */
public class ChatTest extends BusinessTestBase {

    private static Uri chatPage(Activity chat) {
        WebView web = chat.findViewById(R.id.myWebview);
        return Uri.parse(shadowOf(web).getLastLoadedUrl());
    }

    /** Mine's customer-service entry opens the chat page for the logged-in user. */
    @Test
    public void opensTheChatForTheUser() {
        Activity chat = menu(mine(Role.PARTNER), R.string.my_customer_service);
        assertTrue(chat instanceof NewCheatActivity);
        Uri page = chatPage(chat);
        assertEquals("im.mall.example", page.getHost());
        assertEquals("chatm", page.getQueryParameter("a"));
        assertEquals("李加盟", page.getQueryParameter("cfrom"));
        assertEquals("2", page.getQueryParameter("device"));
    }

    /** A goods chat carries the goods' title, price and picture as they are, whatever characters they hold. */
    @Test
    public void goodsChatKeepsTheGoodsFields() {
        Activity main = Nav.start(Role.CUSTOMER);
        NewCheatActivity.start(main, "3", "电磁炉 5kW & 配件", "1350.00", "goods/3.png", "1", "1");
        Activity chat = Nav.next(main);
        Uri page = chatPage(chat);
        assertEquals("电磁炉 5kW & 配件", page.getQueryParameter("gtitle"));
        assertEquals("1350.00", page.getQueryParameter("gprice"));
        assertEquals("1", page.getQueryParameter("key"));
        assertEquals("http://image.mall.example/goods/3.png", page.getQueryParameter("gimg"));
    }

    /** ServiceFragment (nothing shows it) opens the same chat from its entry. */
    @Test
    public void serviceTabOpensTheChat() {
        Activity main = Nav.start(Role.CUSTOMER);
        ServiceFragment tab = ServiceFragment.newInstance();
        ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(tab, "service").commitNow();
        Nav.settle();
        Nav.click(tab.getView().findViewById(R.id.llc));
        assertTrue(Nav.next(main) instanceof NewCheatActivity);
    }
}
