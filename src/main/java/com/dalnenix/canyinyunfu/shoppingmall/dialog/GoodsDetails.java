/*
 * Bottom-anchored dialog that lets the user pick product specs and quantities, then emits the
 * selection as a JSON array string. The constructor fills the header from the passed bean and
 * loads the spec list asynchronously into an adapter, whose quantity callback writes counts back
 * into the shared list. Tapping the action button rebuilds the selection from that list. While the
 * dialog is started it is registered on EventBus and receives order and scene ids from a sticky
 * event.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsAttrEdit;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBeanTwo;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectSpecAttrAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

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

public class GoodsDetails extends BaseDialog {
    /**
     * Rebuilt on every action-button tap and holds only the rows marked as selected.
     */
    private final ArrayList<GoodsCartAddBeanTwo> arrayList = new ArrayList<>();
    private final TextView title;
    private final TextView name;
    private final TextView price;
    private final TextView guige;
    private final RoundedImageView cover;
    private final ImageView tui;
    private final RecyclerView recycler_view;

    /**
     * Set by even() from the sticky EventAttr.
     */
    int orderId;//代下单
    int sceneId;// 意向
    /**
     * Null until the spec request returns, so the action button does nothing before then.
     */
    private List<GoodsAttr> list;
    private SelectSpecAttrAdapter adapter;
    private final TextView text_view_guan;
    private Set<Call<?>> mCallSet;

    OnConfirmListener mOnConfirmListener;
    String mGoodsId;
    GoodsCartAddBeanTwo goodsCartAddBeanTwo;

    @SuppressLint("WrongConstant")
    public GoodsDetails(@NonNull Context context, GoodsDetailsBean goodsDetailsBean, int type, String goodsId, String attrId, int id) {
        super(context);
        setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.activity_jia_ru_dia_log);
        title = findViewById(R.id.title);
        name = findViewById(R.id.name);
        price = findViewById(R.id.tv_price);
        guige = findViewById(R.id.tv_gui_ge);
        cover = findViewById(R.id.cover);
        tui = findViewById(R.id.image_tui);
        recycler_view = findViewById(R.id.recycler_view);
        text_view_guan = findViewById(R.id.text_view_guan);

        RelativeLayout rl = findViewById(R.id.rl);

        // Asynchronous request; list and adapter are assigned only when the response arrives.
        OkHttpUtils.getInstance().getAttrEdit(goodsId, new Observer<GoodsAttrEdit>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsAttrEdit goodsAttrEdit) {
                list = goodsAttrEdit.data.list;
                // Label shows the number of spec rows followed by a string resource.
                guige.setText(list.size() + UiUtils.getString(R.string.text_1812));
                adapter = new SelectSpecAttrAdapter(list, context, attrId,id);
                recycler_view.setAdapter(adapter);
                adapter.setOnPriceFillListener(new SelectSpecAttrAdapter.OnPriceFillListener() {
                    @Override
                    public void onPriceFill(int position, String s) {
                        // Out-of-range positions and empty input are ignored. Otherwise the text
                        // is parsed as an int, so an input of "3" sets that row's num to 3.
                        if (position < list.size() && !s.equals("")) {
                            list.get(position).num = Integer.parseInt(s);
                        }
                    }
                });

                adapter.setOnClickListener(new SelectSpecAttrAdapter.setOnClickListener() {
                    @Override
                    public void onClickListener(int position) {
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onComplete() {

            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Types 1 to 5 each map to their own button label; any other value keeps the layout's
        // default label.
        if (type == 1) {
            text_view_guan.setText(UiUtils.getString(R.string.add_shopping_cart));
        } else if (type == 2) {
            text_view_guan.setText(UiUtils.getString(R.string.now_purchase));
        } else if (type == 3) {
            text_view_guan.setText(UiUtils.getString(R.string.add_list));
        } else if (type == 4) {
            text_view_guan.setText(UiUtils.getString(R.string.text_1369));
        } else if (type == 5) {
            text_view_guan.setText(UiUtils.getString(R.string.text_1373));
        }

        title.setText(goodsDetailsBean.title);
        name.setText(goodsDetailsBean.flag_title);
        price.setText(goodsDetailsBean.shop_price);

        // The cover is loaded from the bean's image path appended to a fixed base, with the same
        // drawable used as placeholder and on error.
        Glide.with(context)
                .load("http://image.mall.example/" + goodsDetailsBean.img)
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .into(cover);

        text_view_guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View w) {
                // Clearing first keeps repeated taps from appending the same selection twice.
                arrayList.clear();
                if (list == null) {
                    return;
                }
                // Each selected row becomes one bean carrying its attr_id and its num as a string.
                for (int i = 0; i < list.size(); i++) {
                    goodsCartAddBeanTwo = new GoodsCartAddBeanTwo();
                    if (list.get(i).isSelect) {
                        goodsCartAddBeanTwo.setAttrid(list.get(i).attr_id);
                        goodsCartAddBeanTwo.setNum(String.valueOf(list.get(i).num));
                        arrayList.add(goodsCartAddBeanTwo);
                    }
                }
                Log.i("array", "" + arrayList.size());
                for (int i=0;i<arrayList.size();i++){

                    Log.i("array", "" + arrayList.get(i).getAttrid());
                }

                String string = arrayList.toString();
                JSONArray array = new JSONArray();
                // Converts the selection to JSON objects with keys attrId and num. For example,
                // two selected rows give a two-element array, and a row with num 2 gets "num":"2".
                for (int j = 0; j<arrayList.size(); j++) {
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("attrId", arrayList.get(j).getAttrid());
                        jsonObject1.put("num", arrayList.get(j).getNum());
                        array.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                string = array.toString();
                Log.i("array1", string);
                Log.i("id111", UserUtils.getUserId());

                // Only type 5 acts on the tap. An empty selection shows a toast, and otherwise the
                // JSON string goes to the listener without dismissing the dialog.
                if (type == 5) {
                    if (arrayList.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1813), 0);
                    } else {
                        mOnConfirmListener.onConfirm(string);
                    }
                }
            }
        });
    }

    /**
     * Sticky delivery means the last posted EventAttr arrives as soon as onStart registers, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventAttr eventAttr) {
        orderId = eventAttr.orderId;
        sceneId = eventAttr.sceneId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so repeated show and dismiss
        // cycles stay balanced.
        EventBus.getDefault().register(this);//dialog显示的时候注册
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//dialog消失的时候注销
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String array);
    }

}
