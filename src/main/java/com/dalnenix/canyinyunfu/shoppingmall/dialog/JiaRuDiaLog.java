/*
 * Bottom sheet for choosing spec attributes and quantities of one product, then adding them to the
 * cart, buying now, or adding them to a list. The constructor fills the header from the goods
 * details. It binds the attribute list to a SelectSpecAttrAdapter, whose callbacks update the
 * cover image and each attribute's num, and wires the action button. On tap, the selected
 * attributes are gathered into arrayList and serialized to a JSON array string that each branch
 * passes on, with actionType picking the branch. orderId and sceneId, used by type 4, come from a
 * sticky EventAttr that arrives only while the dialog is registered with EventBus between onStart
 * and onStop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBeanTwo;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneGoodsAttrBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsShouhou;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventCartNum;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectShouhouAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectSpecAttrAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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

public class JiaRuDiaLog extends BaseDialog {



    /**
     * Rebuilt on every action-button tap: cleared, then filled with one bean per selected
     * attribute, so it never carries selections from a previous tap.
     */
    private final ArrayList<GoodsCartAddBeanTwo> arrayList=new ArrayList<>();
    private final TextView name;
    private final TextView price;
    private final TextView title;
    private final TextView guige;
    private final ImageView cover;
    private final ImageView tui;
    private final RecyclerView recycler_view;
    private final RecyclerView recycler_view_shouhou;
    private final TextView text_view_guan;
    private final SelectSpecAttrAdapter adapter;
    private final SelectShouhouAdapter adapter_shouhou;
    /**
     * Scratch bean reassigned on each pass of the button handler's loop; only beans for selected
     * attributes end up in arrayList.
     */
    GoodsCartAddBeanTwo goodsCartAddBeanTwo;
    String mGoodsId;
    private Set<Call<?>> mCallSet;

    /**
     * int actionType 1.加入购物车 2.立即购买 3.加入清单
     * String mGoodsId 商品id
     */
    public JiaRuDiaLog(final Context context, GoodsDetailsBean goodsDetailsBean, final List<GoodsAttr> mGoodsAttrList,
                       final int actionType, String mGoodsId,int comFromQunzu) {
        super(context);

        // Anchors the dialog to the bottom edge at full screen width before the layout is
        // inflated.
        setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.activity_jia_ru_dia_log);
        title=findViewById(R.id.title);
        name = findViewById(R.id.name);
        price = findViewById(R.id.tv_price);
        guige = findViewById(R.id.tv_gui_ge);
        cover = findViewById(R.id.cover);
        tui = findViewById(R.id.image_tui);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view_shouhou = findViewById(R.id.recycler_view_shouhou);
        text_view_guan = findViewById(R.id.text_view_guan);
        RelativeLayout rl = findViewById(R.id.rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both the background area and the close image post a sticky EventCartNum before
                // dismissing, so a cart-count subscriber that registers later still receives it.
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
        // The button label depends on actionType; 4 and 5 share the same string, and any other
        // value leaves the layout's own text.
        if (actionType == 1) {
            text_view_guan.setText(UiUtils.getString(R.string.add_shopping_cart));
        } else if (actionType == 2) {
            text_view_guan.setText(UiUtils.getString(R.string.now_purchase));
        } else if (actionType == 3) {
            text_view_guan.setText(UiUtils.getString(R.string.add_list));
        }else if (actionType == 4) {
            text_view_guan.setText(UiUtils.getString(R.string.text_1373));
        }else if (actionType == 5) {
            text_view_guan.setText(UiUtils.getString(R.string.text_1373));
        }
        title.setText(goodsDetailsBean.title);
        name.setText(goodsDetailsBean.flag_title);
        price.setText(goodsDetailsBean.shop_price);
        // Each selected attribute starts its own image load into the same cover view, and Glide
        // replaces the earlier request on that view, so with several selected the last one in list
        // order wins; with none selected, no load starts.
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            if (mGoodsAttrList.get(i).isSelect) {
                Glide.with(context).load("http://image.mall.example/" + mGoodsAttrList.get(i).img).placeholder(R
                        .drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
            }
        }
        // Shows the number of attribute rows, not the number selected, followed by a localized
        // suffix.
        guige.setText((mGoodsAttrList != null ? mGoodsAttrList.size() : "0") + UiUtils.getString(R.string.text_1812));
        final List<GoodsShouhou> list_shouhou = new ArrayList<>();
        // Six after-sale entries, all unselected at first; tapping toggles them, and their state
        // is kept only in list_shouhou.
        for (int i = 0; i < 6; i++) {
            GoodsShouhou goodsShouhou = new GoodsShouhou();
            goodsShouhou.isSelect = false;
            list_shouhou.add(goodsShouhou);
        }

        // The click and button handlers read isSelect and num from mGoodsAttrList, and onPriceFill
        // below writes quantities into it directly.
        adapter = new SelectSpecAttrAdapter(mGoodsAttrList, context, "", 0);
        adapter_shouhou = new SelectShouhouAdapter(list_shouhou, context);
        recycler_view.setAdapter(adapter);
        recycler_view_shouhou.setAdapter(adapter_shouhou);
        adapter.setOnClickListener(new SelectSpecAttrAdapter.setOnClickListener() {
            @Override
            public void onClickListener(int position) {
                // After a tap, if that row is now selected its image is shown; otherwise the cover
                // falls back to the still-selected rows (last one wins), and it stays unchanged
                // when none remains selected.
                if (mGoodsAttrList.get(position).isSelect) {
                    Glide.with(context).load("http://image.mall.example/" + mGoodsAttrList.get(position).img).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);

                } else {
                    for (int i = 0; i < mGoodsAttrList.size(); i++) {
                        if (mGoodsAttrList.get(i).isSelect) {
                            Glide.with(context).load("http://image.mall.example/" + mGoodsAttrList.get(i).img).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
                        }
                    }
                }


            }
        });
        adapter.setOnPriceFillListener(new SelectSpecAttrAdapter.OnPriceFillListener() {
            @Override
            public void onPriceFill(int pos, String price) {

                // Ignores positions past the list end and empty text, so clearing the field keeps
                // the last quantity; e.g. pos 1 with "3" sets row 1's num to 3.
                if (pos < mGoodsAttrList.size()) {
                    if (!price.equals("")) {
                        mGoodsAttrList.get(pos).num = Integer.parseInt(price);
                    }
                }
            }
        });
        adapter_shouhou.setOnClickListener(new SelectShouhouAdapter.setOnClickListener() {
            @Override
            public void onClickListener(int i) {
                // Flips the tapped entry's flag and redraws the whole list so its row reflects the
                // new state.
                if (list_shouhou.get(i).isSelect) {
                    list_shouhou.get(i).isSelect = false;
                } else {
                    list_shouhou.get(i).isSelect = true;
                }

                adapter_shouhou.notifyDataSetChanged();
            }
        });
        text_view_guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // total accumulates shop_price times num over the selected rows; e.g. rows priced
                // "12.5" with num 2 and "3" with num 1 give 28.0. attrId and goodsNum only hold
                // the values of the row being added.
                double total = 0;
                int goodsNum = 0;
                String attrId = "";
                arrayList.clear();
                for (int i = 0; i < mGoodsAttrList.size(); i++) {
                    goodsCartAddBeanTwo = new GoodsCartAddBeanTwo();
                    if (mGoodsAttrList.get(i).isSelect) {
                        attrId = mGoodsAttrList.get(i).attr_id;
                        goodsNum = mGoodsAttrList.get(i).num;
                        goodsCartAddBeanTwo.setAttrid(attrId);
                        goodsCartAddBeanTwo.setNum(String.valueOf(goodsNum));
                        arrayList.add(goodsCartAddBeanTwo);
                        total = total + Double.parseDouble(mGoodsAttrList.get(i).shop_price) * mGoodsAttrList.get(i).num;
                    }
                }
                Log.i("array", "" + arrayList.size());

                // Serializes each selected row as an object with attrId and num, num being the
                // string stored in the bean; two rows give an array like
                // [{"attrId":"7","num":"2"},{"attrId":"9","num":"1"}].
                JSONArray jsonArray = new JSONArray();
                for (int j = 0; j < arrayList.size(); j++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("attrId", arrayList.get(j).getAttrid());
                        jsonObject.put("num", arrayList.get(j).getNum());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String str = jsonArray.toString();
                UserUtils.getUserId();
                // Each branch rejects an empty selection with the same toast before any broadcast
                // or request, so no request is sent with an empty array.
                if (actionType == 1) { //加入购物车
                    if (arrayList.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813), Toast.LENGTH_SHORT);
                        return;
                    }

                    // The dialog closes only on onNext. A failed request leaves it open and shows
                    // the error message.
                    OkHttpUtils.getInstance().getGoodsCartAdd(str, UserUtils.getUserId(), mGoodsId, new Observer<GoodsCartAddBean>() {
                        @Override

                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(GoodsCartAddBean goodsCartAddBean) {
                            ToastUtils.showToastNew(goodsCartAddBean.getMsg(), Toast.LENGTH_SHORT);
                            EventBus.getDefault().postSticky(new EventCartNum());
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else if (actionType == 4) {
                    if (arrayList.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813), Toast.LENGTH_SHORT);
                        return;
                    }
                    Log.e("zyLog","加入清单走不走这个方法啊11111==="+comFromQunzu);
                    // comFromQunzu of 100 sends the list through the qunzu endpoint, and any other
                    // value uses the plain one. Both take orderId and sceneId from the last
                    // EventAttr, which stay 0 if none arrived, and mGoodsId parsed as an int, so
                    // it must be numeric.
                    if (comFromQunzu == 100) {
                        Intent intent = new Intent("com.video.zanting");
                        context.sendBroadcast(intent);

                        OkHttpUtils.getInstance().qunzugetSceneGoodsAttr(orderId, Integer.parseInt(mGoodsId), sceneId, str,
                                new Observer<SceneGoodsAttrBean>() {
                            @Override

                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SceneGoodsAttrBean sceneGoodsAttrBean) {
                                // Only status 0 closes this dialog, finishes the details screen
                                // and, if open, the search screen, and posts a sticky
                                // EvenGoods(1); the server message is toasted either way.
                                // GoodsDetailsActivity.instance is not null-checked, so this path
                                // expects the details screen to exist.
                                if (sceneGoodsAttrBean.getStatus()==0){
                                    dismiss();
                                    GoodsDetailsActivity.instance.finish();
                                    if (SearchActivity.instance != null) SearchActivity.instance.finish();
                                    EventBus.getDefault().postSticky(new EvenGoods(1));
                                }
                                ToastUtils.showToastNew(sceneGoodsAttrBean.getMsg(), Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onError(Throwable e) {
                                showError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }else {
                        Intent intent = new Intent("com.video.zanting");
                        context.sendBroadcast(intent);

                        // Same handling as the branch above; only the endpoint differs.
                        OkHttpUtils.getInstance().getSceneGoodsAttr(orderId, Integer.parseInt(mGoodsId), sceneId, str,
                                new Observer<SceneGoodsAttrBean>() {
                                    @Override

                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(SceneGoodsAttrBean sceneGoodsAttrBean) {
                                        if (sceneGoodsAttrBean.getStatus()==0){
                                            dismiss();
                                            GoodsDetailsActivity.instance.finish();
                                            if (SearchActivity.instance != null) SearchActivity.instance.finish();
                                            EventBus.getDefault().postSticky(new EvenGoods(1));
                                        }
                                        ToastUtils.showToastNew(sceneGoodsAttrBean.getMsg(), Toast.LENGTH_SHORT);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showError(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                } else if (actionType == 2) {
                    if (arrayList.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813), Toast.LENGTH_SHORT);
                        return;
                    }
                    Intent intent = new Intent("com.video.zanting");
                    context.sendBroadcast(intent);

                    // Dismisses and opens the order screen at once with the JSON and the formatted
                    // total, without waiting for the address request started next.
                    dismiss();
                    int goodsnum = 0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        goodsnum += Integer.parseInt(arrayList.get(i).getNum());
                    }
                    // Formats total with the shared Api.decimalFormat pattern.
                    String totalPrice = Api.decimalFormat.format(total); //订单总金额
                    ConfirmOrderActivity.nowPay(JiaRuDiaLog.this.getContext(), str, totalPrice); //立即购买
                    // Looks up the default address afterwards and posts a sticky EvenGoods
                    // carrying the address id parsed as an int. It posts 0 when there is no
                    // address or the request fails; stickiness lets a subscriber that registers
                    // after the post still get it.
                    OkHttpUtils.getInstance().getAddrDefault(UserUtils.getUserId(), new Observer<AddrDefaultBean>() {
                        @Override

                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AddrDefaultBean addrDefaultBean) {
                            if (addrDefaultBean.getData() != null) {
                                EventBus.getDefault().postSticky(new EvenGoods(Integer.parseInt(addrDefaultBean.getData().getId())));

                            } else {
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
                } else if (actionType == 3) {
                    Log.e("zyLog","加入清单走不走这个方法啊2222");
                    if (arrayList.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813), Toast.LENGTH_SHORT);
                        return;
                    }
                    Intent intent = new Intent("com.video.zanting");
                    context.sendBroadcast(intent);

                    // The user id must parse as an int. The response data is decrypted, parsed to
                    // JSON and mapped to UserInfoBean; a detailed count of 0 opens
                    // GoodsDetaledDialog with the JSON, otherwise SceneGoodsAttrDialog opens with
                    // the goods id as well.
                    OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
                        @Override

                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserInfoBean2 userInfoBean2) {
                            try {

                                JSONObject jsonObject = null;
                                // Decryption or parsing failures land in the catch and are shown
                                // with showError, leaving this dialog open.
                                jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                                Gson gson = new Gson();
                                UserInfoBean userInfoBean = gson.fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                                if (userInfoBean != null) {
                                    if (userInfoBean.getData().getDetailedCount() == 0) {
                                        new GoodsDetaledDialog(context, str).show();
                                        dismiss();
                                    } else {
                                        new SceneGoodsAttrDialog(context, mGoodsId, str).show();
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
                }
            }
        });
    }
    /**
     * Set only by the sticky EventAttr handler; both stay 0 until one arrives.
     */
    int orderId;
    int sceneId;

    /**
     * Sticky, so on registration in onStart the most recently posted EventAttr is delivered at
     * once, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventAttr eventAttr) {
        orderId = eventAttr.orderId;
        sceneId=eventAttr.sceneId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is what lets even() run; without it orderId and sceneId stay 0.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters on stop so a hidden dialog stops receiving events; the sticky event is
        // delivered again on the next onStart.
        EventBus.getDefault().unregister(this);
    }

}
