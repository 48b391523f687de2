/*
 * Renders the goods of one cart group and lets the user change quantities and toggle selection,
 * reporting each change to a ShoppingCartAdapterAdapter. Row state lives on each
 * GoodsCart.GoodsList bean (isSelect, num, is_shelf). Display and permissions depend on the static
 * WorkFragment.curIsEdit flag: outside edit mode, goods with a nonzero is_shelf show a marker and
 * block quantity and selection changes. Quantity changes go through carNum, which updates the bean
 * only when the server accepts. setShoppingCartAdapterAdapter must be called first.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsCart;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.Qingdan_delete_goods_Dialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.WorkFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.List;

/**
 * Inner list of cart goods for one row of the outer cart adapter. groupPosition is that outer row,
 * passed to checkAll so the outer adapter can recompute selection for that group.
 */
public class Rv2Adapter extends RecyclerView.Adapter<Rv2Adapter.ViewHolder> {
     /**
      * Null until setGoodsList; the beans are changed in place (isSelect, num), so their state
      * survives rebinds.
      */
     List<GoodsCart.GoodsList> goodsList;


    Context mContext;
    int groupPosition;
    /**
     * Dereferenced without a null check when a row is toggled and when a quantity update succeeds.
     */
    ShoppingCartAdapterAdapter mShoppingCartAdapterAdapter;

    public Rv2Adapter(int position, Context mContext) {
        this.groupPosition = position;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart2, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsCart.GoodsList bean = goodsList.get(position);
        // This is the default checkbox state; the edit-mode and off-shelf branches below may
        // replace it.
        holder.iv.setImageResource(bean.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
        ImageLoad.load(holder.itemView.getContext(), bean.goodsimg, holder.cover);
        holder.title.setText(bean.title);
        holder.attr.setText(bean.flag_title);
        holder.tv_price.setText(Api.decimalFormat.format(bean.shop_price));
        holder.number.setText(bean.num + "");


        // Hidden first because holders are recycled; otherwise a marker left by an earlier
        // off-shelf row would stay visible.
        holder.xiajiatext.setVisibility(View.GONE);
        // In edit mode, off-shelf goods keep a normal checkbox so they can still be selected, with
        // the marker also shown.
        if (WorkFragment.curIsEdit) {

            holder.iv.setImageResource(bean.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
            if (bean.is_shelf != 0) {
                holder.xiajiatext.setVisibility(View.VISIBLE);
            }

        } else {

            // Outside edit mode, off-shelf goods get the xiajiapoint icon in place of the
            // checkbox.
            if (bean.is_shelf != 0) {
                holder.iv.setImageResource(R.drawable.xiajiapoint);
                holder.xiajiatext.setVisibility(View.VISIBLE);

            }

        }


        // Tapping the count opens a numeric entry dialog: in edit mode for any row, otherwise only
        // for goods whose is_shelf is 0.
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (WorkFragment.curIsEdit) {
                    final EditText et = new EditText(v.getContext());
// 设置为数字键盘
                    et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The filter is given the range 1 to 99999, the same ceiling the add button
                    // enforces.
                    et.setFilters(new InputFilter[]{
                            new InputFilterMinMax(1, 99999)
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

                    AlertDialog alertDialog = builder.setTitle(UiUtils.getString(R.string.text_1771))
                            .setView(et)
                            .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                            .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String s = et.getText().toString();

                                    // Empty input shows a toast and sends no request.
                                    if (TextUtils.isEmpty(s)) {
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1804), Toast.LENGTH_SHORT);
                                        return;
                                    }
                                    dialog.dismiss();



                                    // The filter above and the number-only input type are what
                                    // keep this parse to a digit string within the given range.
                                    int parseInt = Integer.parseInt(s);

                                    carNum(v.getContext(), bean, parseInt);
                                }
                            }).create();
                    alertDialog.show();
                    // Margins are set after show(), because the EditText gets layout params only
                    // once the dialog has placed it in its container; before that
                    // getLayoutParams() returns null.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) et.getLayoutParams();
                    // This adds 15dp on each side, so the field does not touch the dialog edges.
                    layoutParams.leftMargin = DimenUtils.dp2px(15);
                    layoutParams.rightMargin = DimenUtils.dp2px(15);
                    et.setLayoutParams(layoutParams);
                } else {

                    // Outside edit mode, the same dialog is offered only for goods whose is_shelf
                    // is 0; other goods get a toast.
                    if (bean.is_shelf == 0) {
                        final EditText et = new EditText(v.getContext());
// 设置为数字键盘
                        et.setInputType(InputType.TYPE_CLASS_NUMBER);
                        et.setFilters(new InputFilter[]{
                                new InputFilterMinMax(1, 99999)
                        });

                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

                        AlertDialog alertDialog = builder.setTitle(UiUtils.getString(R.string.text_1771))
                                .setView(et)
                                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                                .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String s = et.getText().toString();

                                        if (TextUtils.isEmpty(s)) {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1804), Toast.LENGTH_SHORT);
                                            return;
                                        }

                                        dialog.dismiss();

                                        int parseInt = Integer.parseInt(s);

                                        carNum(v.getContext(), bean, parseInt);


                                    }
                                }).create();
                        alertDialog.show();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) et.getLayoutParams();
                        layoutParams.leftMargin = DimenUtils.dp2px(15);
                        layoutParams.rightMargin = DimenUtils.dp2px(15);
                        et.setLayoutParams(layoutParams);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1970), Toast.LENGTH_SHORT);

                    }


                }

            }

        });


        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid taps are dropped because bean.num changes only after the server replies;
                // two quick taps on a count of 3 would both send 4.
                if (!FunctionUtils.isFastDoubleClick()) {

                    if (bean.is_shelf == 0) {

                        // The count is capped at 99999: at 99999 a toast shows and no request is
                        // sent, while at 5 the request sends 6.
                        if (bean.num == 99999) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1971), Toast.LENGTH_SHORT);
                            return;
                        }

                        int num = bean.num + 1;
                        carNum(v.getContext(), bean, num);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1970), Toast.LENGTH_SHORT);

                    }

                }
            }
        });
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FunctionUtils.isFastDoubleClick()) {
                    if (bean.is_shelf == 0) {


                        // At a count of 1, minus opens the delete dialog instead of sending 0;
                        // this needs bean.id to be a numeric string for parseInt.
                        if (bean.num == 1) {

                            new Qingdan_delete_goods_Dialog(mContext, Integer.parseInt(bean.id), 2).show();


                            return;
                        }
                        // For example, a count of 4 sends 3; the bean keeps 4 until carNum
                        // succeeds.
                        int num = bean.num - 1;


                        carNum(v.getContext(), bean, num);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1970), Toast.LENGTH_SHORT);

                    }
                }

            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!FunctionUtils.isFastDoubleClick()) {

                    // In edit mode any row can be toggled; checkAll(groupPosition) lets the parent
                    // recompute that group's selection state.
                    if (WorkFragment.curIsEdit) {
                        bean.isSelect = !bean.isSelect;
                        mShoppingCartAdapterAdapter.checkAll(groupPosition);

                    } else {
                        // Outside edit mode, off-shelf goods cannot be selected and show a toast
                        // instead.
                        if (bean.is_shelf == 0) {
                            bean.isSelect = !bean.isSelect;
                            mShoppingCartAdapterAdapter.checkAll(groupPosition);

                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1970), Toast.LENGTH_SHORT);

                        }

                    }
                }
            }
        });


        // This second count view shows the quantity as "x" plus the number, for example "x3".
        holder.num.setText("x" + bean.num + "");


        // Both branches set the visibility so that a recycled holder never keeps the label from a
        // type-2 row.
        if (bean.type == 2) {
            holder.ziying.setVisibility(View.VISIBLE);
        } else {
            holder.ziying.setVisibility(View.GONE);
        }


        // The title and the cover both open the goods detail screen for goods_id, each guarded
        // against double taps.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FunctionUtils.isFastDoubleClick()) {
                    GoodsDetailsActivity.start(mContext, bean.goods_id, 0);
                }
            }
        });

        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!FunctionUtils.isFastDoubleClick()) {
                    GoodsDetailsActivity.start(mContext, bean.goods_id, 0);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * The list reference is replaced and every row is redrawn.
     */
    public void setGoodsList(List<GoodsCart.GoodsList> goodsList) {

        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView cover;
        TextView title;
        TextView attr;
        TextView tv_price;
        ImageView jian;
        TextView number;
        ImageView add;
        TextView num;
        ImageView xiajiatext;
        TextView ziying;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            attr = (TextView) itemView.findViewById(R.id.attr);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            jian = (ImageView) itemView.findViewById(R.id.jian);
            number = (TextView) itemView.findViewById(R.id.number);
            add = (ImageView) itemView.findViewById(R.id.add);
            num = (TextView) itemView.findViewById(R.id.num);
            xiajiatext = (ImageView) itemView.findViewById(R.id.xiajiatext);
            ziying = (TextView) itemView.findViewById(R.id.ziying);
        }
    }

    /**
     * This must be called before any row is tapped or any quantity update returns, since both
     * paths call into this adapter.
     */
    public void setShoppingCartAdapterAdapter(ShoppingCartAdapterAdapter shoppingCartAdapterAdapter) {
        this.mShoppingCartAdapterAdapter = shoppingCartAdapterAdapter;
    }


    // 购物车
    private void carNum(final Context context, final GoodsCart.GoodsList goodsList, final int num) {
        // A loading dialog is created per request and dismissed in both onSuccess and onFail.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        // The new count is sent as a string, together with the user id and the cart row id.
        NetClient.quickCreate().cartNum(UserUtils.getUserId(), goodsList.id, num + "")
                .enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String string) {
                        loadingDialog.dismiss();

                        // The bean is updated only after the server accepts, so a failed request
                        // leaves the old count in place; calculationTotal then recomputes the
                        // parent's totals.
                        goodsList.num = num;
                        //调用集合选中计算方法


                        mShoppingCartAdapterAdapter.calculationTotal();

                    }

                    @Override
                    public void onFail() {
                        loadingDialog.dismiss();
                    }
                });


    }
}
