/*
 * Binds each Goods into a two-column grid cell showing image, titles, prices and quantity. When
 * canModify is true, the cell lets the user change the quantity with plus, minus or a typed
 * number. Every quantity change goes through sceneListNum, which sends the new number to the
 * server for the current user. Only after the server accepts it does sceneListNum write the number
 * into the Goods, post a sticky EventGoodsMyList, redraw the list and, a second later, call the
 * ItemClick callback stored by getItem. Left and right margins are read once from the first bound
 * cell and then split between the columns by position parity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputFilter;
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
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.Qingdan_qunzu_delete_goods_Dialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.MyQingdanListFragment2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class MyQingdanListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {

    Context mContext;
    /**
     * When false, the plus, minus and number-tap handlers return at once, so nothing is sent and
     * the quantity stays read-only.
     */
    private boolean canModify;
    /**
     * Set on the first bind so the layout's own left and right margins are captured once. Without
     * it, a recycled cell whose margin this adapter had already zeroed would be saved as 0.
     */
    private boolean marginsSaved;
    private int itemLeftMargin;
    private int itemRightMargin;

    /**
     * Registers flag_title_lay, title and img as child-click views, so taps on them reach the
     * owner's child-click listener rather than being handled here.
     */
    public MyQingdanListAdapter(MyQingdanListFragment2 myQingdanListFragment2, Context mContext, boolean canModify) {
        super(R.layout.item_my_list_list2);
        this.mContext = mContext;
        this.canModify = canModify;
        addChildClickViewIds(R.id.flag_title_lay, R.id.title, R.id.img);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Goods goods) {
        ImageLoad.load(getContext(), goods.img, (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.flag_title, goods.flag_title)
                .setText(R.id.title, goods.name)
                .setText(R.id.tv_total_price, goods.goods_price)
                .setText(R.id.tv_price, goods.total())
                .setText(R.id.text_number, "x" + goods.num);
        ImageView imageView = helper.getView(R.id.iv_check);
        // The check box appears only when goods.isOpen is set. Its picture follows isSelect
        // further down.
        imageView.setVisibility(goods.isOpen ? View.VISIBLE : View.GONE);

        helper.setText(R.id.number, goods.num + "");
        TextView ziying = helper.findView(R.id.ziying);

        // Only goods of type 2 show the ziying label. Every other type hides it, which also clears
        // a value left on a reused view.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }

        if (goods.isSelect) {
            imageView.setImageResource(R.drawable.ic_check_box_sel);
        } else {
            imageView.setImageResource(R.drawable.ic_check_box_nor);
        }
        helper.getView(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!canModify) {
                    return;
                }

                // For example, num 3 sends 4 to the server. goods.num itself stays 3 until the
                // request succeeds.
                int newNum = goods.num + 1;

                sceneListNum(getContext(), goods, newNum);
            }
        });
        helper.getView(R.id.jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canModify) {
                    return;
                }
                // Going below 1 asks whether to delete the goods instead
                if (goods.num == 1) {
                    // goods.id must be a numeric string here, or Integer.parseInt throws
                    // NumberFormatException. The minus button never sends 0 to the server.
                    new Qingdan_qunzu_delete_goods_Dialog(mContext, Integer.parseInt(goods.id), 1).show();
                } else {
                    int newNum = goods.num - 1;
                    sceneListNum(getContext(), goods, newNum);
                }
            }
        });

        // The cast relies on the cell's layout params carrying margins, as the RecyclerView's item
        // params do.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();

        int position = helper.getAdapterPosition();
        if (!marginsSaved) {
            itemLeftMargin = layoutParams.leftMargin;
            itemRightMargin = layoutParams.rightMargin;
            marginsSaved = true;
        }
        // Even positions (0, 2, 4…) form the left column and odd positions the right. With saved
        // margins of 8 and 8, position 2 gets left 0 and right 8, while position 3 gets left 8 and
        // right 0. The result is that only the inner gap between the columns keeps a margin.
        if (position % 2 == 0) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = itemRightMargin;
        } else {
            layoutParams.leftMargin = itemLeftMargin;
            layoutParams.rightMargin = 0;
        }
        if (position < 2) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = 0;
        }
        // The modified params must be set back so the changed margins take effect on the reused
        // view.
        helper.itemView.setLayoutParams(layoutParams);

        helper.getView(R.id.number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!canModify) {
                    return;
                }
                // Numeric input type limits the keyboard to digits, and the filter is given bounds
                // 1 and 99999. That is why the parseInt below receives a digit string.
                final EditText editText = new EditText(v.getContext());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99999)});
                new AlertDialog.Builder(v.getContext())
                        .setTitle(UiUtils.getString(R.string.text_1771))
                        .setView(editText)
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String input = editText.getText().toString();
                                // Empty input shows a toast and sends nothing, so the quantity is
                                // left unchanged.
                                if (TextUtils.isEmpty(input)) {
                                    ToastUtils.showToast(UiUtils.getString(R.string.text_1804));
                                    return;
                                }
                                dialog.dismiss();
                                int num = Integer.parseInt(input);
                                sceneListNum(getContext(), goods, num);
                            }
                        })
                        .create()
                        .show();

                // The EditText gets layout params only once the dialog has been created and shown,
                // which attaches it to a parent. That is why its side margins are set here, after
                // show(), and not before the builder runs.
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
                layoutParams1.leftMargin = DimenUtils.dp2px(15);
                layoutParams1.rightMargin = DimenUtils.dp2px(15);
                editText.setLayoutParams(layoutParams1);
            }
        });
    }

    /**
     * A LoadingDialog covers the request and is dismissed on both success and failure. On failure
     * the Goods keeps its old num and nothing is redrawn.
     */
    private void sceneListNum(Context context, Goods goods, int num) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        NetClient.quickCreate().qunzusceneListNum(UserUtils.getUserId(), goods.id, num + "").enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String returnData) {
                loadingDialog.dismiss();
                goods.num = num;
                // Posted sticky, so a subscriber that registers after this moment still receives
                // the latest event.
                EventBus.getDefault().postSticky(new EventGoodsMyList());
                // Redraws every cell, not just the changed one, so totals and the quantity text
                // refresh together.
                notifyDataSetChanged();

                // Calls the stored ItemClick one second after success. getItem must therefore have
                // registered a callback before any quantity change can succeed.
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

    public ItemClick item;

    public interface ItemClick {
        void OnItemClick();
    }

    /**
     * Despite its name this is a setter. It stores the callback that sceneListNum invokes after a
     * successful quantity change.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public ItemClick2 item2;

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item2) {
        this.item2 = item2;
    }


}
