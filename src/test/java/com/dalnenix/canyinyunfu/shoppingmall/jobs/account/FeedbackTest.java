/*
 * Tests send feedback from the Settings feedback screen and read what arrived from the stub
 * server's "settings_feedback" table. pickPicture answers the screen's gallery request with a
 * small PNG temp file, and last returns the newest row, which the assertions check for content,
 * type, picture and uid. The first test goes on to the "my feedback" list and the list of all
 * feedback. The second checks that the phone-side checks stop a send before any row is added, and
 * that a picture removed before sending leaves img empty.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Settings → review & feedback: send one with a picture; it shows in "my feedback" under review. */
public class FeedbackTest extends AccountTestBase {

    /**
     * The same text is typed and then searched for in the lists, so it is what ties the sent row
     * to its list entry.
     */
    private static final String TEXT = "希望增加夜间配送";

    @Test
    public void userSendsFeedbackWithAPicture() throws Exception {
        Activity feedback = Nav.tap(openSettings(Role.CUSTOMER), R.id.pingjiayufankui);
        // rows counts laid-out child views, not adapter items; 2 matches the stub data's handled
        // feedback.
        Nav.until(() -> rows(feedback) == 2); // the handled feedback of everyone

        // pingtaiType leads to type "1" in the row (checked below), while goodsType in the other
        // test leads to "2".
        Nav.click(feedback.findViewById(R.id.pingtaiType));
        Nav.type(feedback, R.id.fankuiInfo, TEXT);
        pickPicture(feedback);
        // The delete icon appears once the picture is attached; sending earlier could go out
        // without it.
        Nav.until(() -> feedback.findViewById(R.id.deleteImageImg).getVisibility() == View.VISIBLE);
        Nav.click(feedback.findViewById(R.id.sureAdd));
        Nav.until(() -> "Sent".equals(Nav.toast()));

        Map<String, Object> sent = last();
        assertEquals(TEXT, Db.str(sent, "content"));
        assertEquals("1", Db.str(sent, "type"));
        // img holds a key of the stub server's uploaded files, so the picture was uploaded before
        // the row was saved.
        assertTrue(Db.files().containsKey(Db.str(sent, "img")));

        Activity mine = Nav.tap(feedback, R.id.myfankui);
        Nav.until(() -> Nav.withText(mine.findViewById(R.id.recycler_view), TEXT) != null);
        // The parent of the matching text is used as the row, so the review label is looked for in
        // that same entry and not anywhere in the list.
        View row = ((View) Nav.withText(mine.findViewById(R.id.recycler_view), TEXT).getParent());
        assertNotNull(Nav.withText(row, mine.getString(R.string.text_1577))); // under review
        assertNotNull(Nav.withText(mine.findViewById(R.id.recycler_view), mine.getString(R.string.text_2329)));

        Activity all = Nav.tap(feedback, R.id.allYijian);
        // The adapter's data size is checked rather than child views, so items that are not laid
        // out also count.
        Nav.until(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) all.findViewById(R.id.recycler_view)).getAdapter()).getData().size() == 2);
    }

    /** A type and a text are required; a picture removed before sending is not sent. */
    @Test
    public void typeTextAndRemovedPicture() throws Exception {
        Activity feedback = Nav.tap(openSettings(Role.CUSTOMER), R.id.pingjiayufankui);
        // Counting first lets the later checks compare against before + 1 whatever rows are
        // seeded.
        int before = Db.table("settings_feedback").size();
        // With neither a type nor a text, sending is stopped on the phone with one toast; after a
        // type is picked, the missing text gives another.
        Nav.click(feedback.findViewById(R.id.sureAdd));
        assertEquals(feedback.getString(R.string.text_2308), Nav.toast());
        Nav.click(feedback.findViewById(R.id.goodsType));
        Nav.click(feedback.findViewById(R.id.sureAdd));
        assertEquals(feedback.getString(R.string.text_2309), Nav.toast());
        assertEquals(before, Db.table("settings_feedback").size());

        Nav.type(feedback, R.id.fankuiInfo, TEXT);
        pickPicture(feedback);
        Nav.until(() -> feedback.findViewById(R.id.deleteImageImg).getVisibility() == View.VISIBLE);
        Nav.click(feedback.findViewById(R.id.deleteImageImg));
        Nav.click(feedback.findViewById(R.id.sureAdd));
        // Sending is asynchronous, so the test waits for the new row before reading it.
        Nav.until(() -> Db.table("settings_feedback").size() == before + 1);
        assertEquals("2", Db.str(last(), "type"));
        // The removed picture is sent as an empty string, not as a missing key.
        assertEquals("", Db.str(last(), "img"));
        assertEquals(Db.str(StubServerRule.user(Role.CUSTOMER), "uid"), Db.str(last(), "uid"));
    }

    /** Taps the picture box and answers the gallery with a picture file. */
    private static void pickPicture(Activity feedback) throws Exception {
        Nav.click(feedback.findViewById(R.id.uploadImage));
        // The captured intent is the request that receiveResult must answer, so the result reaches
        // the same request code.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 bitmap written as PNG gives the app a file that really decodes as an image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture comes back as a file Uri in the result data.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static int rows(Activity feedback) {
        // getChildCount counts only the views currently attached to the list, which can be fewer
        // than its items.
        return ((RecyclerView) feedback.findViewById(R.id.recycler_view)).getChildCount();
    }

    private static Map<String, Object> last() {
        List<Map<String, Object>> all = Db.table("settings_feedback");
        // The newest row is the last one; an empty table makes get(-1) throw.
        return all.get(all.size() - 1);
    }
}
