/*
 * Tests walk from the task hall to a service's detail page and then to its provider's company
 * page. From there they branch to staff, reviews, recruitments and services, checking each
 * screen's class and a seeded item. Every branch clicks on the company page and takes the screen
 * it started, so the company page stays the origin. The second test opens the company page
 * directly by its uid extra and reaches the reviews from the header.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FuwuCompanyZhuyeActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FuwuPeopleActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FuwuPingjiaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FuwuZhaopinActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The hall's two pages, and a provider's pages from one of its services: the company page, its staff, reviews, recruitments and services. */
public class ProviderPagesJobTest extends ServerTestBase {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    @Test
    public void providerPagesFromItsService() {
        // The mine_rwdt entry opens the hall. DetailJobTest.page finds which of its pages lists a
        // given title.
        Activity hall = TaskUi.openFromMine(Nav.start(Role.CUSTOMER), R.id.mine_rwdt);
        // Services on one page of the hall, recruitments on the other
        assertNotSame(DetailJobTest.page(hall, "招聘炉灶维修师傅"), DetailJobTest.page(hall, "商用炉灶上门维修"));
        Nav.click(TaskUi.item(DetailJobTest.page(hall, "商用炉灶上门维修"), "商用炉灶上门维修"));
        Activity detail = Nav.next(hall);
        // The shop entry shows only once the detail has loaded, so the test waits for it before
        // reading the company name.
        Nav.until(() -> detail.findViewById(R.id.dianpuzhuyeLay).getVisibility() == View.VISIBLE);
        assertEquals("周氏厨房设备服务有限公司", ((TextView) detail.findViewById(R.id.gongsiName)).getText().toString());
        Nav.click(detail.findViewById(R.id.dianpuzhuyeLay));
        Activity company = Nav.next(detail);
        assertTrue(company instanceof FuwuCompanyZhuyeActivity2);
        // The company page fills asynchronously; contentEquals compares the expected name with the
        // TextView's CharSequence.
        Nav.until(() -> "周氏厨房设备服务有限公司".contentEquals(((TextView) company.findViewById(R.id.gongsiName)).getText()));
        // The review count is "1" and the latest review's text is shown on the page.
        assertEquals("1", ((TextView) company.findViewById(R.id.numPingjia)).getText().toString());
        assertEquals("师傅很专业，准时上门", ((TextView) company.findViewById(R.id.pinglunText)).getText().toString());
        assertEquals(View.VISIBLE, company.findViewById(R.id.layZhaopin).getVisibility());
        assertNotNull(TaskUi.item(company.findViewById(R.id.recycler_view_fuwu), "商用炉灶上门维修"));

        Nav.click(company.findViewById(R.id.allPeople));
        Activity staff = Nav.next(company);
        assertTrue(staff instanceof FuwuPeopleActivity);
        assertNotNull(TaskUi.item(list(staff), "孙建"));

        // The all-reviews link sits inside the review's own row, so the row is found by its text
        // first.
        Nav.click(TaskUi.item(company.findViewById(R.id.recycler_view), "师傅很专业，准时上门").findViewById(R.id.allPingjia));
        Activity reviews = Nav.next(company);
        assertTrue(reviews instanceof FuwuPingjiaActivity);
        assertNotNull(TaskUi.item(list(reviews), "王**"));

        Nav.click(company.findViewById(R.id.layZhaopin));
        Activity jobs = Nav.next(company);
        assertTrue(jobs instanceof FuwuZhaopinActivity);
        Nav.click(TaskUi.item(list(jobs), "招聘炉灶维修师傅"));
        // A recruitment opens the same task detail screen used for tasks.
        assertTrue(Nav.next(jobs) instanceof RenwuDetailsActivity);

        Nav.click(company.findViewById(R.id.allMendian));
        Activity services = Nav.next(company);
        assertNotNull(TaskUi.item(list(services), "商用炉灶上门维修"));
    }

    @Test
    public void theReviewsHeaderOpensAllReviews() {
        StubServerRule.loginAs(Role.CUSTOMER);
        // The uid extra "5" selects the provider whose page opens.
        Activity company = Nav.open(new Intent(RuntimeEnvironment.getApplication(), FuwuCompanyZhuyeActivity2.class).putExtra("uid", "5"));
        // Waits for the count so the header is clicked only after the page has loaded.
        Nav.until(() -> "1".contentEquals(((TextView) company.findViewById(R.id.numPingjia)).getText()));
        Nav.click(company.findViewById(R.id.pingjiaLay));
        Activity reviews = Nav.next(company);
        assertTrue(reviews instanceof FuwuPingjiaActivity);
        assertNotNull(TaskUi.item(list(reviews), "王**"));
    }
}
