/*
 * Shows a customer's list of goods with quantity controls, and every quantity change goes to the
 * server before it is shown. convert binds the image, texts, check box and edit controls from each
 * Goods, and the plus, minus and number-entry handlers all call sceneListNum. That method shows a
 * loading dialog and sends the new count. On success it writes the count into the Goods, redraws
 * and asks the owning CustomerQingDanList to requestList again; on failure it only closes the
 * dialog and keeps the old count. Implementing LoadMoreModule turns on the base library's
 * load-more support for this adapter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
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
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.CustomerQingDanList;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class CustomerQingDanAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {

    /**
     * The owning screen, which is told to reload its list after each successful quantity change.
     */
    CustomerQingDanList mCustomerQingDanList;

    public CustomerQingDanAdapter(CustomerQingDanList customerQingDanList) {
        super(R.layout.item_my_list_list2);
        mCustomerQingDanList = customerQingDanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Goods item) {
        ImageLoad.load(getContext(), item.img, (ImageView) helper.getView(R.id.img));

        // tv_price gets item.total() and tv_total_price gets the unit goods_price. The count shows
        // as x followed by num, for example x3.
        helper.setText(R.id.flag_title, item.flag_title)
                .setText(R.id.title, item.name)
                .setText(R.id.tv_total_price, item.goods_price)
                .setText(R.id.tv_price, item.total())
                .setText(R.id.text_number, "x" + item.num)
        ;

        ImageView check = (ImageView) helper.getView(R.id.iv_check);
        TextView ziying = helper.findView(R.id.ziying);
        // The ziying label appears only for goods of type 2.
        if(item.type == 2){
            ziying.setVisibility(View.VISIBLE);
        }else{
            ziying.setVisibility(View.GONE);
        }
        // isOpen shows both the check box and the edit controls, so edit mode is driven per item
        // by that flag.
        check.setImageResource(item.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
        check.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.edit, item.isOpen);

        helper.setText(R.id.number, item.num + "");

        //增加
        helper.getView(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the incremented count but leaves item.num unchanged until the server
                // confirms; with num 3 the request carries 4.
                int num = item.num + 1;
                sceneListNum(getContext(), item, num);
            }
        });
        //减少
        helper.getView(R.id.jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at one: pressing minus at 1 only shows the text_1803 toast and sends
                // nothing.
                if (item.num == 1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1803), 0);
                    return;
                }
                int num = item.num - 1;
                sceneListNum(getContext(), item, num);
            }
        });
        //数量
        helper.getView(R.id.number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input type allows digits only, but parseInt can still fail on a value beyond
                // int range, and the catch below turns that into a toast.
                final EditText editText = new EditText(v.getContext());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(v.getContext())
                        .setTitle(UiUtils.getString(R.string.text_1771))
                        .setView(editText)
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String inputNum = editText.getText().toString();
                                // Empty input shows the text_1804 toast and sends nothing.
                                if (TextUtils.isEmpty(inputNum)) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1804), 0);
                                    return;
                                }
                                dialog.dismiss();
                                int inputNumInt;
                                try {
                                    inputNumInt = Integer.parseInt(inputNum);
                                } catch (NumberFormatException e) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1804), 0);
                                    return;
                                }
                                sceneListNum(getContext(), item, inputNumInt);
                            }
                        }).create().show();

                // Runs after show(), once the dialog has attached the EditText and given it margin
                // layout params, and then adds 15dp on each side.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
                layoutParams.leftMargin = DimenUtils.dp2px(15);
                layoutParams.rightMargin = DimenUtils.dp2px(15);
                editText.setLayoutParams(layoutParams);

            }
        });
    }

    /**
     * 编辑清单数量
     */
    private void sceneListNum(Context context, Goods goods, final int num) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The count is sent as a string, together with the user id and the goods id.
        NetClient.quickCreate().sceneListNum(UserUtils.getUserId(), goods.id, num + "")
                .enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // Updates the local model before notifying so that the redraw shows the
                        // new count; the full reload from the owning screen follows.
                        goods.num = num;
                        notifyDataSetChanged();
                        loadingDialog.dismiss();

                        mCustomerQingDanList.requestList();
                    }

                    @Override
                    public void onFail() {
                        loadingDialog.dismiss();
                    }
                });
    }
}
