/*
 * Opens the partner's team screen and checks its members, adding one by phone, and the paged
 * customers list. Adding runs through two dialogs. First a phone entry, whose lookup replaces it
 * with a user card; then the card's confirm, which adds the member. team_members rows with uid 2
 * count the partner's members in the table.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.MyTuanduiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.util.Map;

import stubserver.Db;

/** My team: members, adding one by phone, customers and distributors by tab. */
public class MyTeamTest extends TeamTestBase {

    @Test
    public void partnerAddsAMemberByPhone() {
        Activity team = Team.myTeam(Role.PARTNER);
        assertEquals(MyTuanduiActivity.class, team.getClass());
        View root = team.getWindow().getDecorView();
        // The 郑供应 row is awaited so that the list and the count label are loaded before the count
        // is read.
        Nav.waitRow(root, "郑供应");
        TextView all = team.findViewById(R.id.textAlluser);
        assertEquals("全部成员 (2)", all.getText().toString());

        Nav.click(team.findViewById(R.id.newChengyuan));
        Dialog ask = Nav.dialog();
        ((EditText) ask.findViewById(R.id.et_phone)).setText("13800000001");
        Nav.click(ask.findViewById(R.id.que_ding));
        // The lookup replaces the phone dialog with the user card, so waiting for a different
        // dialog waits for the lookup.
        Nav.until(() -> Nav.dialog() != ask);
        Dialog card = Nav.dialog();
        assertEquals("王小明", ((TextView) card.findViewById(R.id.userName)).getText().toString());
        Nav.click(card.findViewById(R.id.que_ding));

        // Adding raises the count from 2 to 3, both on screen and in team_members.
        Nav.until(() -> "全部成员 (3)".contentEquals(all.getText()));
        assertEquals("添加成功", Nav.toast());
        assertNotNull(Nav.row(root, "王小明"));
        synchronized (Db.LOCK) {
            assertEquals(3, Db.where("team_members", "uid", 2).size());
        }
    }

    @Test
    public void phoneSearchRefusesUnknownAndFlagsMembers() {
        Activity team = Team.myTeam(Role.PARTNER);
        Nav.waitRow(team.getWindow().getDecorView(), "郑供应");
        Nav.click(team.findViewById(R.id.newChengyuan));
        Dialog ask = Nav.dialog();
        EditText phone = ask.findViewById(R.id.et_phone);
        Nav.click(ask.findViewById(R.id.que_ding));
        assertEquals("请输入手机号", Nav.toast());
        phone.setText("13900000000");
        Nav.click(ask.findViewById(R.id.que_ding));
        // An unknown number is refused with a toast, and the phone dialog stays open for another
        // try.
        Nav.until(() -> "该用户不存在".equals(Nav.toast()));
        assertTrue(ask.isShowing());

        phone.setText("13800000003");
        Nav.click(ask.findViewById(R.id.que_ding));
        Nav.until(() -> Nav.dialog() != ask);
        Dialog card = Nav.dialog();
        // 13800000003 gives a card whose tishiLay is shown. Confirming it leaves the card open and
        // adds nobody, so the count stays 2.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tishiLay).getVisibility());
        Nav.click(card.findViewById(R.id.que_ding));
        assertTrue(card.isShowing());
        synchronized (Db.LOCK) {
            assertEquals(2, Db.where("team_members", "uid", 2).size());
        }
    }

    @Test
    public void customersOfTwoPagesAllShow() {
        synchronized (Db.LOCK) { // eleven more customers give the customers tab a second page
            for (int i = 0; i < 11; i++) {
                // Each copy clones user 1 and drops uid so that insert assigns a new one. Each
                // also gets a unique name and phone: i = 0 gives 客户0 and 13900000010.
                Map<String, Object> u = Db.copy(Db.find("users", "uid", 1));
                u.remove("uid");
                u.put("username", "客户" + i);
                u.put("phone", "139000000" + (10 + i));
                Db.insert("users", "uid", u);
            }
        }
        Activity team = Team.myTeam(Role.PARTNER);
        View name = Nav.waitRow(team.getWindow().getDecorView(), "王小明");
        // The parent of a found row is the customers RecyclerView itself.
        RecyclerView customers = (RecyclerView) name.getParent();
        Nav.scrollToEnd(customers); // scrolled to its end, the list asks for its next page
        // Twelve rows are the eleven inserted plus one already there. 客户10, the last inserted,
        // ends the list, so the second page is appended after the first.
        assertEquals(12, Nav.rowTexts(customers, R.id.username).size());
        assertEquals("客户10", Nav.rowTexts(customers, R.id.username).get(11));
    }
}
