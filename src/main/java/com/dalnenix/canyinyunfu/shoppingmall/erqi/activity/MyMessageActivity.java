/*
 * Shows the signed-in user's message list one page at a time, with a badge for each of three
 * message categories and a "mark all read" action. indata posts the user id, the current page and
 * type "0" to the list endpoint, then updates the adapter, the paging state, the empty view and
 * the badges on the UI thread. mPage is shared by the first load, load-more, the broadcast
 * receiver and onRestart; a full reload resets it to 1 and each successful response advances it by
 * one. requestAllread ends with a full reload, so the badges reflect the server's new counts.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.MessageAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.MessageBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Fetched again from UserUtils before every request rather than cached once, so a change of
   * account between requests is picked up.
   */
  private User user;
  private LinearLayout lay_allread;
  private MessageAdapter adapter = new MessageAdapter(this);
  private LinearLayout lay_jyxx, lay_rwxx, lay_xtxx;
  private TextView number_jyxx, number_xtxx, number_rexx;
  private ImageView iv_kefu, mykefu;
  private RecyclerView recycler_view;
  /**
   * Next page to request, starting at 1; it is advanced only after a successful response, so a
   * failed load-more retries the same page.
   */
  private int mPage = 1;
  private LinearLayout layNomessage;

  // 注册广播接收器
  private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // indata(false) resets the page itself as well; the list is replaced, not appended to.
      mPage = 1;
      indata(false);
    }
  };

  @Override
  public void onDestroy() {
    // Pairs with the registerReceiver call in onCreateActivity; the receiver must be removed here
    // so it is not left registered after the activity is gone.
    unregisterReceiver(registerReceiver);
    super.onDestroy();
  }

  @Override
  protected void onCreateActivity(Bundle savedInstanceState) {

    initview();
    EditTextUtils.injectView(getWindow().getDecorView());

    // The first load runs before the receiver is registered, so a broadcast arriving during setup
    // is not received.
    indata(false);

    //动态注册广播
    IntentFilter intentFilter = new IntentFilter();
    //注册广播监听器并且要加包名com.jiguang.message
    intentFilter.addAction("com.jiguang.message");
    // From here until onDestroy, every matching broadcast reloads the list from page 1.
    registerReceiver(registerReceiver, intentFilter);
  }

  private void initview() {
    // The status bar placeholder view is tinted and sized to the real status bar height, with a
    // grey fallback where a light status bar is not supported.
    View im_back = findViewById(R.id.status_bar);
    im_back.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
    StatusBarUtils.setViewStatusBarHeight(im_back);
    if (!StatusBarUtils.supportLightStatusBar()) {
      im_back.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
    }

    iv_kefu = findViewById(R.id.iv_kefu);
    layNomessage = findViewById(R.id.layNomessage);
    mykefu = findViewById(R.id.mykefu);
    lay_allread = findViewById(R.id.lay_allread);
    lay_rwxx = findViewById(R.id.lay_rwxx);
    lay_xtxx = findViewById(R.id.lay_xtxx);
    lay_jyxx = findViewById(R.id.lay_jyxx);
    number_rexx = findViewById(R.id.number_rexx);
    number_xtxx = findViewById(R.id.number_xtxx);
    number_jyxx = findViewById(R.id.number_jyxx);
    recycler_view = findViewById(R.id.recycler_view);
    recycler_view.setAdapter(adapter);
    iv_kefu.setOnClickListener(this);
    mykefu.setOnClickListener(this);
    lay_allread.setOnClickListener(this);
    lay_rwxx.setOnClickListener(this);
    lay_xtxx.setOnClickListener(this);
    lay_jyxx.setOnClickListener(this);
    // Scrolling to the end requests the next page and appends it, using the current mPage.
    adapter.getLoadMoreModule().setOnLoadMoreListener(() -> indata(true));
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The position comes from the adapter, so the cast assumes every row holds a
        // MessageBean.Messages; its fields are passed as extras under the keys
        // MessageDetailsActivity reads.
        MessageBean.Messages item = (MessageBean.Messages) baseQuickAdapter.getItem(i);
        Intent intent = new Intent(MyMessageActivity.this, MessageDetailsActivity.class);
        intent.putExtra("times", item.getAddtime());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("message", item.getDetail());
        intent.putExtra("is_hide", item.getIs_hide());
        intent.putExtra("id", item.getId());
        startActivity(intent);
      }
    });

  }

  /**
   * With loadMore false the loading view is shown and the first page is requested; with true,
   * mPage is used unchanged and the result is appended.
   */
  private void indata(boolean loadMore) {
    if (!loadMore) {
      showLoading();
      mPage = 1;
    }
    user = UserUtils.getUser();
    try {
      JSONObject obj = new JSONObject();
      obj.put("uid", user.uid);
      obj.put("page", "" + mPage);
      obj.put("type", "0");
      OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/appNewsList",
          String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String result) {
              // Parsing happens on the network callback thread; only the view updates below are
              // posted to the UI thread.
              MessageBean bean = JsonJiexiUtils.myMessage(new MessageBean(), result);

              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  showContent();
                  if (loadMore) {
                    adapter.addData(bean.getListmsg());
                  } else {
                    adapter.setList(bean.getListmsg());
                  }
                  // Paging example with pageAll 3: after page 1, mPage is 2 and 2 > 3 is false, so
                  // more can be loaded; after page 3, mPage is 4 > 3, so load-more is ended. With
                  // pageAll 0, the first response already ends it.
                  mPage++;
                  if (mPage > bean.getPageAll()) {
                    //数据全部加载完毕
                    adapter.getLoadMoreModule().loadMoreEnd();
                  } else {
                    //成功获取更多数据
                    adapter.getLoadMoreModule().loadMoreComplete();
                  }

                  // The empty view depends only on the page just received, so an empty later page
                  // also hides the list even after earlier pages were appended.
                  if (bean.getListmsg().size() > 0) {
                    layNomessage.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                  } else {
                    recycler_view.setVisibility(View.GONE);
                    layNomessage.setVisibility(View.VISIBLE);
                  }

                  // A badge is shown only when its count is non-empty and not "0"; for example "5"
                  // shows the badge with 5, while "" or "0" hides it.
                  if (!TextUtils.isEmpty(bean.getTypeOne()) && !"0".equals(bean.getTypeOne())) {
                    number_jyxx.setVisibility(View.VISIBLE);
                    number_jyxx.setText(bean.getTypeOne());
                  } else {
                    number_jyxx.setVisibility(View.GONE);
                  }

                  if (!TextUtils.isEmpty(bean.getTypeTwo()) && !"0".equals(bean.getTypeTwo())) {
                    number_xtxx.setVisibility(View.VISIBLE);
                    number_xtxx.setText(bean.getTypeTwo());
                  } else {
                    number_xtxx.setVisibility(View.GONE);
                  }

                  if (!TextUtils.isEmpty(bean.getTypeTree()) && !"0".equals(bean.getTypeTree())) {
                    number_rexx.setVisibility(View.VISIBLE);
                    number_rexx.setText(bean.getTypeTree());
                  } else {
                    number_rexx.setVisibility(View.GONE);
                  }
                }
              });
            }

            @Override
            public void onError(String retBody) {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  dismissLoadingDialog();
                  if (loadMore) {
                    adapter.getLoadMoreModule().loadMoreFail();
                  }
                  ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }
              });
            }
          });
    } catch (Exception e) {

    }
  }

  /**
   * Asks the server to mark the user's messages read, sending type "0" as the list request does.
   */
  private void requestAllread() {
    user = UserUtils.getUser();
    try {
      JSONObject obj = new JSONObject();
      obj.put("uid", user.uid);
      obj.put("type", "0");
      OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/appNewsIsHideUid",
          String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String result) {

              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  try {
                    JSONObject _obj = new JSONObject(result);
                    String status = _obj.optString("status");
                    String msg = _obj.optString("msg");

                    // Status "0" shows the success toast; any other status shows the failure
                    // toast. In both cases the list is then reloaded.
                    if ("0".equals(status)) {
                      ToastUtils.showToastNew(UiUtils.getString(R.string.text_1867), 1);
                    } else {
                      ToastUtils.showToastNew(UiUtils.getString(R.string.text_1868), 2);
                    }
                    // The reload sits inside the try, so a response that is not valid JSON skips
                    // it and leaves the old counts on screen.
                    indata(false);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              });
            }

            @Override
            public void onError(String retBody) {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  dismissLoadingDialog();
                  ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }
              });
            }
          });
    } catch (Exception e) {

    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_message;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_kefu:
      case R.id.mykefu:
        // The two customer-service views share this branch; a signed-out user is sent to login,
        // and the chat screen is not opened.
        if (!UserUtils.isLogin()) {
          LoginActivity.start(mContext);
          return;
        }
        NewCheatActivity.start(mContext);
        break;
      case R.id.lay_allread:
        requestAllread();
        break;
      case R.id.lay_rwxx:
        // Category rows open the filtered list with type 3, 2 and 1 respectively.
        startActivity(3);
        break;
      case R.id.lay_xtxx:
        startActivity(2);
        break;
      case R.id.lay_jyxx:
        startActivity(1);
        break;
    }
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // Returning to this screen from another activity reloads from page 1, so read state changed
    // elsewhere is reflected.
    mPage = 1;
    indata(false);
  }

  /**
   * Overload of startActivity taking a category number; the number is sent as a string extra under
   * "types".
   */
  private void startActivity(int type) {
    Intent intent = new Intent(this, MessageListActivity.class);
    intent.putExtra("types", type + "");
    startActivity(intent);
  }
}
