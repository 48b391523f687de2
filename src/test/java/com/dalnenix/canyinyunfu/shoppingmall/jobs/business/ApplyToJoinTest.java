/*
 * Tests the join application, whose three steps are fragments placed in R.id.container one after
 * another. Step one takes a name, an ID number, two phones and a region; step two uploads a
 * picture to the stub server; step three needs its agreement ticked. Picture results are handed
 * straight to the fragment's onActivityResult, and the saved user fields are then checked in Db.
 * Other tests cover the refusal screen and a direct multipart upload through OkHttpUtils.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.Upload_CourseTwoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.ApplyToJoinActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.ReasonActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.ApplyToJoin2Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.Db;

/** Applying to join in three steps (userInfoRes, upload, contactsDetails 5, Api/User/salesperson); a refused application shows ReasonActivity. */
public class ApplyToJoinTest extends BusinessTestBase {

    private static Fragment step(Activity apply) {
        // Settling first commits any pending fragment transaction, so findFragmentById returns the
        // step now on screen and not the previous one.
        Nav.settle();
        return ((FragmentActivity) apply).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static File picture() throws Exception {
        // A small file named hand.png is written to the cache directory and returned, so its Uri
        // can be handed back as a picked picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hand.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return f;
    }

    /** A customer fills the form, uploads a picture and agrees; the application is under review. */
    @Test
    public void appliesInThreeSteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions come first so that tapping a picture slot opens the source chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity apply = Nav.tap(mine(Role.SHOP_OWNER), R.id.image_jia_meng);
        assertTrue(apply instanceof ApplyToJoinActivity);

        View one = step(apply).getView();
        Nav.type(apply, R.id.name, "吴刚");
        Nav.type(apply, R.id.number, "110101199001011234");
        Nav.type(apply, R.id.phone_xian, "13900000006");
        Nav.type(apply, R.id.phone_yuan, Role.SHOP_OWNER.phone);
        Nav.click(one.findViewById(R.id.select_city));
        // The region is picked as province, city and district, and is saved later as the three
        // names joined by spaces.
        pickRegion("北京市", "北京市", "朝阳区");
        Nav.click(one.findViewById(R.id.next));

        ApplyToJoin2Fragment two = (ApplyToJoin2Fragment) step(apply);
        assertTrue(Nav.withText(two.getView(), apply.getString(R.string.text_1919)) != null); // each picture slot has its caption
        Nav.click(two.getView().findViewById(R.id.iv1));
        AlertDialog source = (AlertDialog) Nav.dialog();
        source.getListView().performItemClick(null, 0, 0);
        Nav.settle();
        Intent picked = new Intent().setData(Uri.fromFile(picture()));
        // The picked file's Uri comes back under TAKE_CAMERA; the upload stores the server's key
        // as the myImage tag of iv1, and that key must be in Db.files().
        two.onActivityResult(ApplyToJoin2Fragment.TAKE_CAMERA, Activity.RESULT_OK, picked);
        Nav.until(() -> two.getView().findViewById(R.id.iv1).getTag(R.id.myImage) != null);
        String key = (String) two.getView().findViewById(R.id.iv1).getTag(R.id.myImage);
        synchronized (Db.LOCK) {
            assertTrue("uploaded", Db.files().containsKey(key));
        }
        Nav.click(two.getView().findViewById(R.id.next));

        View three = step(apply).getView();
        // Pressing next before ticking llc gives the text_1920 toast; after ticking, a dialog with
        // text_1834 appears, and its text_view ends the application.
        Nav.until(() -> Nav.text(apply, R.id.text_view).contains("入驻协议"));
        Nav.click(three.findViewById(R.id.next));
        assertEquals(str(R.string.text_1920), Nav.toast());
        Nav.click(three.findViewById(R.id.llc));
        Nav.click(three.findViewById(R.id.next));
        assertTrue(Nav.withText(Nav.dialog().getWindow().getDecorView(), str(R.string.text_1834)) != null);
        Nav.click(Nav.dialog().findViewById(R.id.text_view));
        assertTrue(apply.isFinishing());

        Map<String, Object> u = user(Role.SHOP_OWNER);
        // examine reads "0", and the other fields must match what was typed, with the uploaded key
        // as handimg.
        assertEquals("0", Db.text(u.get("examine")));
        assertEquals("吴刚", u.get("name"));
        assertEquals("北京市 北京市 朝阳区", u.get("address"));
        assertEquals("13900000006", u.get("newphone"));
        assertEquals(Role.SHOP_OWNER.phone, u.get("oldphone"));
        assertEquals(key, u.get("handimg"));
    }

    /** A camera that saved its picture where asked answers with no extras: step two stays, with no picture. */
    @Test
    public void cameraAnswerWithoutExtrasKeepsStepTwo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity apply = Nav.tap(mine(Role.SHOP_OWNER), R.id.image_jia_meng);
        // The name is filled in from the profile, so the test waits for it before typing the rest.
        Nav.until(() -> Nav.text(apply, R.id.name).equals("吴刚"));
        Nav.type(apply, R.id.number, "110101199001011234");
        Nav.type(apply, R.id.phone_xian, "13900000006");
        Nav.type(apply, R.id.phone_yuan, Role.SHOP_OWNER.phone);
        Nav.click(step(apply).getView().findViewById(R.id.select_city));
        pickRegion("北京市", "北京市", "朝阳区");
        Nav.click(step(apply).getView().findViewById(R.id.next));

        ApplyToJoin2Fragment two = (ApplyToJoin2Fragment) step(apply);
        Nav.click(two.getView().findViewById(R.id.iv1));
        ((AlertDialog) Nav.dialog()).getListView().performItemClick(null, 1, 1); // camera
        Nav.settle();
        // An empty Intent, like a camera that saved where asked, leaves step two current and sets
        // no myImage tag.
        two.onActivityResult(ApplyToJoin2Fragment.TAKE_CAMERA, Activity.RESULT_OK, new Intent());
        Nav.settle();
        assertTrue(step(apply) == two);
        assertTrue(two.getView().findViewById(R.id.iv1).getTag(R.id.myImage) == null);
    }

    /** Step one needs a name and an ID number (the name comes from the profile) before it moves on. */
    @Test
    public void firstStepNeedsAnIdNumber() {
        Activity apply = Nav.tap(mine(Role.SHOP_OWNER), R.id.image_jia_meng);
        Nav.until(() -> Nav.text(apply, R.id.name).equals("吴刚"));
        // With only the profile name filled, next shows the text_1914 toast and keeps step one on
        // screen.
        Nav.click(step(apply).getView().findViewById(R.id.next));
        assertEquals(str(R.string.text_1914), Nav.toast());
        assertTrue(step(apply).getView().findViewById(R.id.name) != null);
    }

    /** A refused application of a user with no adviser: Mine shows the refusal, whose screen gives the reason (userInfoRes) and leads to a new application. */
    @Test
    public void refusedApplicationShowsTheReason() {
        synchronized (Db.LOCK) {
            Map<String, Object> u = Db.find("users", "phone", Role.SHOP_OWNER.phone);
            // examine 2 with a reason makes Mine's image_yi_gen_jin open ReasonActivity, which
            // shows the reason, and its text2 starts a new application.
            u.put("examine", 2L);
            u.put("reason", "身份证照片不清晰");
        }
        Activity reason = Nav.tap(mine(Role.SHOP_OWNER), R.id.image_yi_gen_jin);
        assertTrue(reason instanceof ReasonActivity);
        waitFor(reason, "身份证照片不清晰");
        assertTrue(Nav.tap(reason, R.id.text2) instanceof ApplyToJoinActivity);
    }

    /** The course upload (a multipart call of SmallService) reaches the server and answers the image's key. */
    @Test
    public void courseUploadIsAccepted() {
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "android/1.jpg",
                RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        // The observer stores either the image key or an error text, so the wait ends either way
        // and the assertion then shows which happened.
        String[] image = new String[1];
        OkHttpUtils.getInstance().getUpload_Course(part, new Observer<Upload_CourseTwoBean>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Upload_CourseTwoBean v) { image[0] = v.getData().getImage(); }
            @Override public void onError(Throwable e) { image[0] = "error: " + e; }
            @Override public void onComplete() { }
        });
        Nav.until(() -> image[0] != null);
        // The server answers the part's file name as the image key.
        assertEquals("android/1.jpg", image[0]);
    }
}
