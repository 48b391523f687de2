/*
 * Shows a bottom sheet where the user picks one or more specifications of a goods item, enters
 * quantities and toggles after-sales entries, then hands the selection on to another screen. The
 * constructor fills the header from the GoodsDetailsBean, loads the cover from whichever spec is
 * selected, and wires two adapters whose callbacks write into the passed mGoodsAttrList objects
 * and a local list. The confirm button turns the selected specs into a JSON array of attrId/num
 * pairs and sends it with goods_id in a "guigeAddQingdan" broadcast. Closing through the
 * background area or the close icon posts a sticky EventCartNum first. While started, the dialog
 * is registered on EventBus and stores orderId and sceneId from sticky EventAttr events.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBeanTwo;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsShouhou;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventCartNum;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectShouhouAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectSpecAttrAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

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

public class JiaRuGuigeDiaLog extends BaseDialog {
    private final TextView title;
    private final TextView name;
    private final TextView price;
    private final RecyclerView recycler_view;
    private final RecyclerView recycler_view_shouhou;
    private final ImageView cover;
    private final TextView guige;
    private final ImageView tui;
    /**
     * Rebuilt on every confirm press from the specs marked selected; it is cleared first so
     * repeated presses never pile up entries.
     */
    private final ArrayList<GoodsCartAddBeanTwo> arrayList = new ArrayList<>();
    private final TextView text_view_guan;
    GoodsCartAddBeanTwo goodsCartAddBeanTwo;
    private Set<Call<?>> mCallSet;
    /**
     * sceneId and orderId are set only by even(), from sticky EventAttr events received while the
     * dialog is registered.
     */
    int sceneId;
    int orderId;
    String mGoodsId;
    private final SelectSpecAttrAdapter adapter;
    private final SelectShouhouAdapter adapter_shouhou;

    /**
     * The num values written by the price-fill callback land on the caller's own GoodsAttr objects
     * in mGoodsAttrList.
     */
    public JiaRuGuigeDiaLog(Context context, GoodsDetailsBean bean, List<GoodsAttr> mGoodsAttrList, String goods_id, int position) {
        super(context);
        setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.activity_jia_ru_dia_log);
        title = findViewById(R.id.title);
        name = findViewById(R.id.name);
        price = findViewById(R.id.tv_price);
        guige = findViewById(R.id.tv_gui_ge);
        cover = findViewById(R.id.cover);
        tui = findViewById(R.id.image_tui);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);//规格选择列表
        recycler_view_shouhou = (RecyclerView) findViewById(R.id.recycler_view_shouhou);//售后服务
        text_view_guan = findViewById(R.id.text_view_guan);
        RelativeLayout rl = findViewById(R.id.rl);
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

        text_view_guan.setText(UiUtils.getString(R.string.ykfsdk_ykf_confirm));
        title.setText(bean.title);
        name.setText(bean.flag_title);
        price.setText(bean.shop_price);
        // If several specs are selected, each one starts a load into the same cover view, so the
        // last selected spec in list order is the final request.
        for (int i = 0; i < mGoodsAttrList.size(); i++) {
            if (mGoodsAttrList.get(i).isSelect) {
                Glide.with(context).load("http://image.mall.example/" + mGoodsAttrList.get(i).img)
                        .placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
            }
        }
        // Counts every spec in the list, not just the selected ones; for example three specs show
        // "3" followed by the text_1812 string.
        guige.setText(mGoodsAttrList != null ? "" + mGoodsAttrList.size() + UiUtils.getString(R.string.text_1812) : "0" + UiUtils.getString(R.string.text_1812));
        List<GoodsShouhou> shouhouList = new ArrayList<>();
        // Builds six entries, each with only its isSelect flag set to false.
        for (int i = 0; i < 6; i++) {
            GoodsShouhou shouhou = new GoodsShouhou();
            shouhou.isSelect = false;
            shouhouList.add(shouhou);
        }
        adapter = new SelectSpecAttrAdapter(mGoodsAttrList, context, "", 0);
        adapter_shouhou = new SelectShouhouAdapter(shouhouList, context);
        recycler_view.setAdapter(adapter);
        recycler_view_shouhou.setAdapter(adapter_shouhou);
        adapter.setOnClickListener(new SelectSpecAttrAdapter.setOnClickListener() {
            @Override
            public void onClickListener(int position) {
                // A selected clicked spec shows its own image; otherwise the cover falls back to
                // the other selected specs, and stays as it is when none is selected.
                if (mGoodsAttrList.get(position).isSelect) {
                    Glide.with(context).load("http://image.mall.example/" + mGoodsAttrList.get(position).img)
                            .placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
                } else {
                    for (int i = 0; i < mGoodsAttrList.size(); i++) {
                        if (mGoodsAttrList.get(i).isSelect) {
                            Glide.with(context).load("http://image.mall.example/" + mGoodsAttrList.get(i).img)
                                    .placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(cover);
                        }
                    }
                }
            }
        });
        adapter.setOnPriceFillListener(new SelectSpecAttrAdapter.OnPriceFillListener() {
            @Override
            public void onPriceFill(int pos, String price) {
                // Ignores positions past the list end and empty input; a non-empty value must
                // parse as an int or Integer.parseInt throws, e.g. "3" sets that spec's num to 3.
                if (pos < mGoodsAttrList.size()) {
                    if (!price.equals("")) {
                        int num = Integer.parseInt(price);
                        mGoodsAttrList.get(pos).num = num;
                    }
                }
            }
        });


        adapter_shouhou.setOnClickListener(new SelectShouhouAdapter.setOnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Flips isSelect on the tapped entry, then redraws the whole list.
                if (shouhouList.get(position).isSelect) {
                    shouhouList.get(position).isSelect = false;
                } else {
                    shouhouList.get(position).isSelect = true;
                }
                adapter_shouhou.notifyDataSetChanged();
            }
        });


        //加入清单
        text_view_guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList.clear();
                for (int i = 0; i < mGoodsAttrList.size(); i++) {
                    goodsCartAddBeanTwo = new GoodsCartAddBeanTwo();
                    // A new bean is created for every spec, but only selected ones are added, each
                    // carrying attr_id and num converted to a string.
                    if (mGoodsAttrList.get(i).isSelect) {
                        goodsCartAddBeanTwo.setAttrid(mGoodsAttrList.get(i).attr_id);
                        goodsCartAddBeanTwo.setNum(String.valueOf(mGoodsAttrList.get(i).num));
                        arrayList.add(goodsCartAddBeanTwo);
                        int cartNum = mGoodsAttrList.get(i).num;
                    }
                }
                Log.i("array", "" + arrayList.size());
                //转换成字符串
                JSONArray sceneArr = new JSONArray();
                // Each entry becomes an object with attrId and num; two selected specs with nums 2
                // and 5 give a two-element array whose num values are the strings "2" and "5".
                for (int i = 0; i < arrayList.size(); i++) {
                    JSONObject sceneObj = new JSONObject();
                    try {
                        sceneObj.put("attrId", arrayList.get(i).getAttrid());
                        sceneObj.put("num", arrayList.get(i).getNum());
                        sceneArr.put(sceneObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String sceneInfo = sceneArr.toString();
                String canyinyunfu_cartID = UserUtils.getUserId();
                Log.e("zyLog", "加入清单走不走这个方法啊111111111");
                // With nothing selected the dialog stays open and shows a toast; otherwise the
                // JSON text and goods_id leave by broadcast and the dialog closes without posting
                // EventCartNum.
                if (arrayList.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813), 0);
                } else {
                    Intent mIntent = new Intent("guigeAddQingdan");
                    mIntent.putExtra("message", sceneInfo);//加入清单传递的数据值
                    mIntent.putExtra("mGoodsId", goods_id);
                    context.sendBroadcast(mIntent);
                    dismiss();
                }
            }
        });
    }


    /**
     * Sticky, so an EventAttr posted before the dialog registers is still delivered as soon as
     * register runs in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventAttr event) {
        orderId = event.orderId;
        sceneId = event.sceneId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop ties the subscription to the time the
        // dialog is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
