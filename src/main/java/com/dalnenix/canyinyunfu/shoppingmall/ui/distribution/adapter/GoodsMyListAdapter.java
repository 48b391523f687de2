/*
 * Lists goods with quantity controls. Each row shows an image, titles, the quantity and the price,
 * and the quantity can be changed with plus and minus icons or by typing a number in a dialog.
 * Every change goes through sceneListNum. That method shows a loading dialog and sends the new
 * quantity to the server. Only when the request succeeds does it write the quantity into the
 * Goods, redraw the list, and call the ItemClick listener one second later. The host screen
 * handles taps on replace, delete and flag_title through the base adapter's child-click mechanism.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class GoodsMyListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder>
        implements LoadMoreModule {
    public GoodsMyListAdapter(Context mContext) {
        super(R.layout.item_goods_my_list2);
        // These ids become child-click views, so taps on them reach the host's child click
        // listener instead of being handled here.
        addChildClickViewIds(R.id.replace);
        addChildClickViewIds(R.id.delete);
        addChildClickViewIds(R.id.flag_title);
        this.mContext = mContext;
    }

    public Context mContext;

    @Override
    protected void convert(BaseViewHolder holder, final Goods goods) {
        // This holder is never recycled. The listeners set below therefore stay bound to the goods
        // object captured in this call.
        holder.setIsRecyclable(false);
        ImageLoad.load(getContext(), goods.img, (ImageView) holder.getView(R.id.img));
        Log.i("num", String.valueOf(goods.num));

        holder.setText(R.id.flag_title, goods.flag_title)
                .setText(R.id.title, goods.name)
                .setText(R.id.name, goods.name1)
                .setText(R.id.number, String.valueOf(goods.num))
                .setText(R.id.sales_num, String.format(UiUtils.getString(R.string.text_1982), goods.num, goods.company))
                .setText(R.id.tv_price, goods.goods_price);

        holder.getView(R.id.number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText editText = new EditText(v.getContext());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Numeric keyboard only. InputFilterMinMax is given the bounds 1 and 99999 for
                // what can be typed.
                editText.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99999)});
                new AlertDialog.Builder(v.getContext())
                        .setTitle(UiUtils.getString(R.string.text_1771))
                        .setView(editText)
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String inputString = editText.getText().toString();
                                // An empty entry shows a toast and sends no request.
                                if (TextUtils.isEmpty(inputString)) {
                                    ToastUtils.showToast(UiUtils.getString(R.string.text_1804));
                                    return;
                                }
                                dialog.dismiss();
                                // The typed text is sent as the new absolute quantity, not as a
                                // change to the current one.
                                sceneListNum(getContext(), goods, Integer.parseInt(inputString));
                            }
                        }).create().show();
                // Margins are set after show() because the EditText only gets layout params once
                // the dialog puts it into its view tree. Before that, getLayoutParams returns null
                // and the cast would fail.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
                layoutParams.leftMargin = DimenUtils.dp2px(15);
                layoutParams.rightMargin = DimenUtils.dp2px(15);
                editText.setLayoutParams(layoutParams);
            }
        });

        TextView ziying = (TextView) holder.findView(R.id.ziying);
        // The ziying label is visible only when goods.type is 2, and gone for any other type.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }

        ImageView add = (ImageView) holder.getView(R.id.add);
        ImageView jian = (ImageView) holder.getView(R.id.jian);

        // The minus icon switches to the icon_jian_hui3 drawable when the quantity is 1 or less.
        if (goods.num <= 1) {
            jian.setImageResource(R.drawable.icon_jian_hui3);
        } else {
            jian.setImageResource(R.drawable.icon_jian3);
        }

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current quantity plus one; for example, 3 sends 4. The shown number
                // stays at 3 until the server call succeeds.
                sceneListNum(getContext(), goods, goods.num + 1);
            }
        });

        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At exactly 1 the decrement is refused with a toast. Otherwise the current
                // quantity minus one is sent; for example, 5 sends 4.
                if (goods.num == 1) {
                    ToastUtils.showToast(UiUtils.getString(R.string.text_1803));
                    return;
                }
                sceneListNum(getContext(), goods, goods.num - 1);
            }
        });


    }


    /**
     * Set through id(String).
     */
    public String id;

    public void id(String id) {
        this.id = id;
    }


    //定义一个数字加减的接口
    public void sceneListNum(final Context context, final Goods goods, final int num) {

        // A new loading dialog is created for each request and dismissed on both success and
        // failure, so it never stays open after the callback.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        // The quantity is sent as a string, together with the current user id and the goods id.
        NetClient.quickCreate().sceneListNum(UserUtils.getUserId(), goods.id, num + "").enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                // The local quantity changes only here. A failed request leaves both the Goods
                // object and the displayed number as they were.
                goods.num = num;
                notifyDataSetChanged();
                // Waits 1000 ms after the list has been redrawn, then calls the listener. It calls
                // item without a null check, so getItem must run before any quantity change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        item.OnItemClick();
                    }
                }, 1000);
            }

            @Override
            public void onFail() {
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Called one second after each successful quantity update. It is set through getItem.
     */
    public ItemClick item;

    //用接口封装点击事件
    public interface ItemClick {
        void OnItemClick();
    }

    //通过这个方法传递一个接口
    public void getItem(GoodsMyListAdapter.ItemClick item) {
        this.item = item;
    }
}
