/*
 * Shows a product's variants in a bottom dialog where the user picks variants and quantities, then
 * adds them to the cart, adds them to a list or buys them now. The variant list passed in is
 * shared with SelectGuiGeAdapter, so the selections and quantities the adapter changes are the
 * ones getSelect reads when an action button is tapped. getSelect turns the selected variants into
 * a JSON array of attrId and num, then by action code either posts it to the cart, fetches user
 * info to choose which list dialog opens next, or opens order confirmation and posts the default
 * address as a sticky EventBus event. Every action button first checks login and otherwise opens a
 * LoginYijianDialog, which a broadcast can later dismiss. The close receiver is registered in the
 * constructor and EventBus in onStart, and both are released in onStop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBeanTwo;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventCartNum;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectGuiGeAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.XiaoXiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Bottom sheet for choosing product variants; other screens learn of its results through sticky
 * EventBus events.
 */
public class GuigeDiaLog extends BaseDialog {
    private final TextView title;
    private final TextView name;
    private final TextView price;
    private final TextView guige;
    private final ImageView cover;
    private final ImageView tui;
    private TextView tv_add_shopping_cart;
    private TextView tv_add_list;
    private TextView tv_now_purchase;
    private TextView tv_shopping_cart;
    private TextView num_gwc;

    private TextView tv_customer_service;
    private final RecyclerView recycler_view;
    private final SelectGuiGeAdapter adapter;

    /**
     * Holds the selected variants for one getSelect call; it is cleared at the start of each call,
     * so repeated taps do not pile up entries.
     */
    private final ArrayList<GoodsCartAddBeanTwo> arrayList = new ArrayList<>();
    /**
     * Overwritten on every loop pass in getSelect, so afterwards it holds only the last bean
     * created.
     */
    GoodsCartAddBeanTwo goodsCartAddBeanTwo;


    /**
     * Replaced each time a logged-out user taps an action button; the close receiver dismisses
     * whichever dialog is stored here at that moment.
     */
    private LoginYijianDialog loginDialog;

    /**
     * Product ids sent with the cart request and handed to SceneGoodsAttrDialog.
     */
    String mGoodsIds;

    /**
     * Kept so onStop unregisters the receiver from the same context that registered it.
     */
    private Context mContext;

    /**
     * goodsDetailsBeanData fills the header, mGoodsAttrList is the variant list shared with the
     * adapter, mGoodsCartNum drives the cart badge, data feeds the customer service screen, and
     * loginDia is the login dialog the close broadcast dismisses until a new one replaces it.
     */
    public GuigeDiaLog(final Context context, GoodsDetailsBean goodsDetailsBeanData, final List<GoodsAttr> mGoodsAttrList, String mGoodsIds, int mGoodsCartNum, final GoodsDetails data, final LoginYijianDialog loginDia) {
        super(context);
        // Anchors the dialog to the bottom of the screen at full width.
        setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.activity_guige_dia_log);

        // 动态注册关闭弹窗的广播
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.closeDialog.message");
        // The receiver stays registered until onStop; only broadcasts with exactly this action
        // string reach it.
        context.registerReceiver(closeLoginReceiver, intentFilter2);
        this.mGoodsIds = mGoodsIds;
        loginDialog = loginDia;
        mContext = context;


        title = findViewById(R.id.title);
        name = findViewById(R.id.name);
        price = findViewById(R.id.tv_price);
        guige = findViewById(R.id.tv_gui_ge);
        cover = findViewById(R.id.cover);
        tui = findViewById(R.id.image_tui);
        tv_add_shopping_cart = findViewById(R.id.tv_add_shopping_cart);
        tv_add_list = findViewById(R.id.tv_add_list);
        tv_now_purchase = findViewById(R.id.tv_now_purchase);
        tv_shopping_cart = findViewById(R.id.tv_shopping_cart);
        num_gwc = findViewById(R.id.num_gwc);
        // Only a positive count shows the badge; zero or a negative count hides it.
        if (mGoodsCartNum > 0) {
            // Appending an empty string makes the count text, since setText with an int would be
            // read as a string resource id.
            num_gwc.setText(mGoodsCartNum + "");
            num_gwc.setVisibility(View.VISIBLE);
        } else {
            num_gwc.setVisibility(View.GONE);
        }

        tv_customer_service = findViewById(R.id.tv_customer_service);
        recycler_view = findViewById(R.id.recycler_view);
        RelativeLayout rl = findViewById(R.id.rl);

        // Closing by the outer layout or the close icon posts a sticky EventCartNum first, so the
        // page behind can refresh its cart count after the dialog goes away.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new EventCartNum());
                dismiss();

            }
        });
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new EventCartNum());
                dismiss();
            }
        });
        title.setText(goodsDetailsBeanData.title);
        name.setText(goodsDetailsBeanData.flag_title);
        price.setText(goodsDetailsBeanData.shop_price);
        // Each selected variant loads its image into the same cover view, so with several selected
        // the last one in list order is shown; with none selected the cover keeps its layout
        // default.
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            if (mGoodsAttrList.get(i).isSelect) {
                Glide.with(context).load("http://image.mall.example/"+mGoodsAttrList.get(i).img).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
            }
        }
        // The label is the number of variants followed by a string resource, for example 3
        // variants gives "3" plus that text.
        guige.setText((mGoodsAttrList!=null ? mGoodsAttrList.size()+"" : "0")+UiUtils.getString(R.string.text_1812));
        // The adapter gets the same list instance, so selection flags and quantities it changes
        // are what getSelect later reads.
        adapter = new SelectGuiGeAdapter(mGoodsAttrList, context, "", 0);
        recycler_view.setAdapter(adapter);

        // After a variant tap, a selected variant shows its own image; a deselected one makes the
        // cover fall back to the last variant still selected, or stay unchanged if none is.
        adapter.setOnPriceFillListener(new SelectGuiGeAdapter.OnPriceFillListener() {
            @Override
            public void onPriceFill(int mSelectPosition) {
                if (mGoodsAttrList.get(mSelectPosition).isSelect) {
                    Glide.with(context).load("http://image.mall.example/"+mGoodsAttrList.get(mSelectPosition).img).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
                } else {
                    for (int i = 0; i < mGoodsAttrList.size(); i++) {
                        if (mGoodsAttrList.get(i).isSelect) {
                            Glide.with(context).load("http://image.mall.example/"+ mGoodsAttrList.get(i).img).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
                        }
                    }
                }
            }
        });

        // Action code 1 in getSelect; a logged-out tap opens login and sends nothing.
        tv_add_shopping_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入购物车
                if (!UserUtils.isLogin()) {
                    // Kept in loginDialog so the close broadcast can dismiss this login dialog.
                    loginDialog = new LoginYijianDialog(context);
                    loginDialog.setCancelable(true);
                    loginDialog.show();
                    return;
                }
                getSelect(mGoodsAttrList, 1, context, Api.decimalFormat);


            }
        });

        // Action code 2 in getSelect, behind the same login check.
        tv_add_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入清单
                if (!UserUtils.isLogin()) {
                    loginDialog = new LoginYijianDialog(context);
                    loginDialog.setCancelable(true);
                    loginDialog.show();
                    return;
                }
                getSelect(mGoodsAttrList, 2, context, Api.decimalFormat);

            }
        });

        // Action code 3 in getSelect, behind the same login check.
        tv_now_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即购买
                if (!UserUtils.isLogin()) {
                    loginDialog = new LoginYijianDialog(context);
                    loginDialog.setCancelable(true);
                    loginDialog.show();
                    return;
                }
                getSelect(mGoodsAttrList, 3, context, Api.decimalFormat);
            }
        });
        // After the login check this button opens XiaoXiActivity.
        tv_shopping_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息
                if (!UserUtils.isLogin()) {
                    loginDialog = new LoginYijianDialog(context);
                    loginDialog.setCancelable(true);
                    loginDialog.show();
                    return;
                }

                Intent intent = new Intent(context, XiaoXiActivity.class);
                context.startActivity(intent);
            }
        });

        tv_customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客服
                if (!UserUtils.isLogin()) {
                    loginDialog = new LoginYijianDialog(context);
                    loginDialog.setCancelable(true);
                    loginDialog.show();
                    return;
                }
                // Opens the chat screen with the product id, title, price and image from data.
                NewCheatActivity.start(context, data.id, data.title, data.goods_price,data.goodsimg);
            }
        });

    }

    // 收到关闭广播时关闭登录弹窗
    private final BroadcastReceiver closeLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The check covers the case where no login dialog was passed in and none has been
            // created yet.
            if (loginDialog != null) {
                loginDialog.dismiss();
            }
        }
    };
    private Set<Call<?>> mCallSet;

    /**
     * action picks what is done: 1 adds to the cart, 2 adds to a list, 3 buys now. Any other value
     * builds the payload and does nothing. Only variants with isSelect set are sent.
     */
    private void getSelect(List<GoodsAttr> mGoodsAttrList, int action, Context context, DecimalFormat decimalFormat) {
        // Starts every call from an empty selection so earlier taps leave nothing behind.
        arrayList.clear();
        double allprice = 0;
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            // A bean is made for every variant, but only the selected ones are added to arrayList.
            goodsCartAddBeanTwo = new GoodsCartAddBeanTwo();
            if (mGoodsAttrList.get(i).isSelect) {
                goodsCartAddBeanTwo.setAttrid(mGoodsAttrList.get(i).attr_id);
                goodsCartAddBeanTwo.setNum(String.valueOf(mGoodsAttrList.get(i).num));
                arrayList.add(goodsCartAddBeanTwo);
                // Running total of price times quantity; for example prices "12.5" with num 2 and
                // "3" with num 1 give 28.0. Prices must be numeric text for parseDouble.
                allprice = allprice + (Double.parseDouble(mGoodsAttrList.get(i).shop_price) * mGoodsAttrList.get(i).num);
            }
        }

        Log.i("array", arrayList.size() + "");
        for (int i = 0; i < arrayList.size(); i++) {
            Log.i("array", arrayList.get(i).getAttrid() + "");
        }


        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        // Builds the payload, e.g. [{"attrId":…,"num":"2"}]; num travels as text because the bean
        // stores it as a string.
        for (int i = 0; i < arrayList.size(); i++) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("attrId", arrayList.get(i).getAttrid());
                jsonObject.put("num", arrayList.get(i).getNum());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The same payload string is used by all three actions.
        String goodsObject = jsonArray.toString();

        switch (action) {
            case 1:
                //加入购物车
                if (arrayList.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813),0);
                    return;
                }

                // Sends the payload with the current user id and the product ids.
                OkHttpUtils.getInstance().getGoodsCartAdd(goodsObject, UserUtils.getUserId(), mGoodsIds, new Observer<GoodsCartAddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsCartAddBean goodsCartAddBean) {
                        ToastUtils.showToastNew(goodsCartAddBean.getMsg(),0);
                        // On success the result message is shown and a sticky EventCartNum lets
                        // listeners refresh the cart count.
                        EventBus.getDefault().postSticky(new EventCartNum());
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                        EventBus.getDefault().postSticky(new EventCartNum());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // The dialog closes as soon as the request is issued, without waiting for the
                // response. A failure shows its error message and refreshes the cart count.
                dismiss();
                break;
            case 2:
                //加入清单
                if (arrayList.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813),0);
                    return;
                }
                // Fetches user info first, because whether the user already has detailed lists
                // decides which dialog opens next.
                OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoBean2 userInfoBean2) {
                        try {
                            // The user info payload is encrypted and must be decrypted before
                            // parsing. A parse failure shows its error message and no list dialog opens.
                            JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                            UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                            if (userInfoBean != null) {


                                // With no detailed lists, GoodsDetaledDialog gets only the
                                // payload; otherwise SceneGoodsAttrDialog also gets the product
                                // ids.
                                if (userInfoBean.getData().getDetailedCount() == 0) {
                                    GoodsDetaledDialog goodsDetaledCoat = new GoodsDetaledDialog(context,goodsObject);
                                    goodsDetaledCoat.show();
                                    dismiss();

                                } else {
                                    SceneGoodsAttrDialog goodsDetaledCoat = new SceneGoodsAttrDialog(context,mGoodsIds,goodsObject);
                                    goodsDetaledCoat.show();
                                    dismiss();
                                }
                            }
                        } catch (Exception e) {
                            showError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


                // This dialog closes right after the request is sent; the next dialog is opened
                // later from the callback with the context passed in.
                dismiss();

                break;
            case 3:
                //立即购买
                if (arrayList.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813),0);
                    return;
                }

                dismiss();
                int goodsNum = 0;
                for (int i = 0; i < arrayList.size(); i++) {
                    goodsNum = goodsNum + Integer.parseInt(arrayList.get(i).getNum());
                }

                // The total is formatted with the DecimalFormat passed in, Api.decimalFormat at
                // every call site here.
                String totalPrice = decimalFormat.format(allprice);
                // The order screen opens before the address is known; the address follows as a
                // sticky EvenGoods event, which EventBus keeps and delivers even if the screen
                // subscribes after the post.
                ConfirmOrderActivity.nowPay(getContext(),  goodsObject,  totalPrice);

                OkHttpUtils.getInstance().getAddrDefault(UserUtils.getUserId(), new Observer<AddrDefaultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddrDefaultBean addrDefaultBean) {
                        if (addrDefaultBean.getData() != null) {
                            // The address id arrives as a string; one that does not parse is posted as 0.
                            int addrId = 0;
                            try {
                                addrId = Integer.parseInt(addrDefaultBean.getData().getId());
                            } catch (NumberFormatException e) {
                                addrId = 0;
                            }
                            EventBus.getDefault().postSticky(new EvenGoods(addrId));

                        } else {
                            // No default address is posted as 0, the same value used for a failed
                            // request or an id that does not parse.
                            EventBus.getDefault().postSticky(new EvenGoods(0));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().postSticky(new EvenGoods(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Filled from the last sticky EventAttr; the sticky event is delivered as soon as the dialog
     * registers in onStart.
     */
    int orderId;
    int sceneId;
    /**
     * Runs on the main thread even if the event was posted from another thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventAttr eventAttr) {
        orderId = eventAttr.orderId;
        sceneId = eventAttr.sceneId;

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky EventAttr right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the receiver registered in the constructor, then stops EventBus delivery to
        // this dialog.
        mContext.unregisterReceiver(closeLoginReceiver);
        EventBus.getDefault().unregister(this);
    }
}
