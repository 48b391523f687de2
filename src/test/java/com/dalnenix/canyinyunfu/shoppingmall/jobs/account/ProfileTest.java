/*
 * Tests edit the customer's personal data screen and check the stub server's user row. The first
 * test builds PersonalActivity from the intent Settings started, so it holds the controller and
 * can drive the screen through its lifecycle after the rename. It then grants storage and camera
 * permissions, picks the gallery option and answers the pick with a file. The second test checks
 * that a blank value is refused on the phone and the edit screen stays open.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.PersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stubserver.Db;

/** Settings → personal data: the username is edited and a new avatar uploaded. */
public class ProfileTest extends AccountTestBase {

    @Test
    public void userRenamesAndUploadsAnAvatar() throws Exception {
        Activity settings = openSettings(Role.CUSTOMER);
        Nav.click(settings.findViewById(R.id.layPersonal));
        // Built by hand rather than with Nav.tap, so the test keeps the controller and can cycle
        // the screen's lifecycle later.
        ActivityController<PersonalActivity> personal = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        // The personal data loads asynchronously, so the test waits for the username to appear.
        Nav.until(() -> "王小明".equals(Nav.text(personal.get(), R.id.textUsername)));

        Activity rename = Nav.tap(personal.get(), R.id.layUsername);
        assertEquals("王小明", Nav.text(rename, R.id.et_phone));
        // The name is typed with spaces around it; both the screen and the server row are expected
        // to hold it trimmed.
        Nav.type(rename, R.id.et_phone, " 王大明 ");
        Nav.click(rename.findViewById(R.id.right_text));
        Nav.until(rename::isFinishing);
        // The screen is driven back to the front as if the rename screen had covered it, and the
        // new name is expected after that.
        personal.pause().stop().restart().start().resume();
        Nav.until(() -> "王大明".equals(Nav.text(personal.get(), R.id.textUsername)));

        // avatar: gallery pick (the picked picture is where the screen asked for it), upload, save
        shadowOf(personal.get().getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Nav.click(personal.get().findViewById(R.id.touxiangLay));
        AlertDialog source = dialog(AlertDialog.class);
        // Item 0 of the source list is the gallery; the row view may be null for performItemClick.
        source.getListView().performItemClick(null, 0, 0); // gallery
        // The click's work is allowed to finish before the started intents are read.
        Nav.settle();
        Intent pick = shadowOf(personal.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result intent below carries no data, so the screen must find the picture at this
        // fixed path; the file holds PNG bytes despite its .jpg name.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "test.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(personal.get()).receiveResult(pick, Activity.RESULT_OK, new Intent());
        Map<String, Object> user = StubServerRule.user(Role.CUSTOMER);
        // avatar stays empty until the upload and the save have both finished.
        Nav.until(() -> !Db.str(user, "avatar").isEmpty());
        assertTrue(Db.files().containsKey(Db.str(user, "avatar")));
        // Saving the avatar keeps the trimmed name set earlier.
        assertEquals("王大明", Db.str(user, "username"));
    }

    @Test
    public void emptyValueIsNotSent() {
        Activity settings = openSettings(Role.CUSTOMER);
        Activity email = Nav.tap(Nav.tap(settings, R.id.layPersonal), R.id.layEmailAddress);
        // Two spaces count as an empty value, so the check trims the input before testing it.
        Nav.type(email, R.id.et_phone, "  ");
        Nav.click(email.findViewById(R.id.right_text));
        assertEquals(email.getString(R.string.text_1811), Nav.toast());
        // The edit screen stays open after the refusal.
        assertFalse(email.isFinishing());
    }
}
