/*
 * With zh-rCN resource qualifiers the Settings screen starts in Chinese. The test then picks
 * English in the language dialog and confirms the restart. It checks the restart intent and the
 * two saved language preferences, then opens that intent itself. Finally it follows on to the main
 * screen to see both local strings and server-supplied tab names in English.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.QIDongActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** On a Chinese phone, Settings switches the app to English; it restarts and the server answers in English. */
@Config(qualifiers = "zh-rCN")
public class LanguageTest extends AccountTestBase {

    @Test
    public void switchingToEnglishRestartsTheAppInEnglish() {
        Activity settings = openSettings(Role.CUSTOMER);
        assertTrue(Nav.shows(settings, "设置"));

        Nav.click(settings.findViewById(R.id.modifyLanguage));
        // In the language dialog the negative button is the English choice.
        Nav.click(((AlertDialog) Nav.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE)); // English
        Nav.click(Nav.dialog().findViewById(R.id.que_ding)); // "the app restarts: continue?"

        // The restart is only recorded by Robolectric, not performed; the test opens it itself
        // further down.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(QIDongActivity.class.getName(), restart.getComponent().getClassName());
        // The flags are masked, so other flags on the intent do not fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Two values are stored: a lowercase locale for the app's own strings and an uppercase
        // code for requests.
        assertEquals("en", SPUtils.getStringPerson(Api.Count.LANGUAGE));
        assertEquals("EN", SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST));

        // Nav.next takes the screen that the launcher activity goes on to start.
        Activity main = Nav.next(Nav.open(restart));
        assertTrue(Nav.shows(main, "Me"));
        // the home tabs come from the server, which read the header language: EN
        Nav.until(() -> Nav.shows(main, "Kitchen equipment"));
    }
}
