/*
 * Binds Goods rows into item_my_list_list2 cells and lets the user change each row's quantity.
 * convert fills the image and texts, sets the checkbox and ziying tag, wires the add, subtract and
 * number views, and alternates side margins by even or odd adapter position. Every quantity change
 * goes through sceneListNum. That method sends the new count to the server and, on success, writes
 * it into the Goods object, redraws the list, posts a sticky EventGoodsMyList and calls the item
 * listener one second later. getItem must be called before any change succeeds, or that delayed
 * item.OnItemClick() throws a NullPointerException.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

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
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.Qingdan_delete_goods_Dialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListFragment2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class MyListListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    private MyListListFragment2 mMyListListFragment2;
    /**
     * Set after the first bind copies the cell's original left and right margins. Later binds zero
     * one side, so reading the margins again would pick up already altered values.
     */
    private boolean marginsSaved;
    private int itemLeftMargin;
    private int itemRightMargin;

    public MyListListAdapter(MyListListFragment2 mListFragment, Context context) {
        super(R.layout.item_my_list_list2);
        this.mContext = context;
        // Taps on these three views reach any child-click listener set on this adapter. The add,
        // subtract and number views get their own listeners in convert instead.
        addChildClickViewIds(R.id.flag_title_lay, R.id.title, R.id.img);
        mMyListListFragment2 = mListFragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Goods goods) {
        // Turns off recycling for this holder, so RecyclerView will not hand these views, with
        // their changed margins and listeners, to another row.
        holder.setIsRecyclable(false);
        ImageLoad.load(getContext(), goods.img,
                (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.flag_title, goods.flag_title)
                .setText(R.id.title, goods.name)
                .setText(R.id.tv_total_price, goods.goods_price)
                .setText(R.id.tv_price, goods.total())
                .setText(R.id.text_number, "x" + goods.num);
        ImageView view = holder.getView(R.id.iv_check);
        // The checkbox shows only while goods.isOpen is set, and its image follows goods.isSelect.
        view.setVisibility(goods.isOpen ? View.VISIBLE : View.GONE);
        // Shows the same count as text_number but without the "x" prefix. Tapping it opens the
        // quantity dialog set up below.
        holder.setText(R.id.number, goods.num + "");
        if (goods.isSelect) {
            view.setImageResource(R.drawable.ic_check_box_sel);
        } else {
            view.setImageResource(R.drawable.ic_check_box_nor);
        }
        TextView ziying = holder.findView(R.id.ziying);
        // Only type 2 shows the ziying tag; any other type hides it.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
        holder.getView(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加
                final int num = goods.num + 1;
                // Sends goods.num + 1. goods.num itself changes only after the server accepts the
                // new count in sceneListNum, so a failed call leaves it as it was.
                sceneListNum(getContext(), goods, num);
            }
        });
        holder.getView(R.id.jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of 1 subtracting would reach 0, so a delete dialog opens instead.
                // goods.id must hold a decimal integer, or Integer.parseInt throws
                // NumberFormatException.
                if (goods.num == 1) {
                    //删除
                    new Qingdan_delete_goods_Dialog(mContext, Integer.parseInt(goods.id), 1).show();
                } else {
                    // For example, a count of 3 sends 2.
                    final int num = goods.num - 1;
                    sceneListNum(getContext(), goods, num);
                }
            }
        });
        //重置margin为0
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Read on each bind. It is -1 (NO_POSITION) when the holder has no adapter position, and
        // since -1 % 2 is -1, that case takes the odd branch.
        int position = holder.getAdapterPosition();
        // The margins come from whichever cell binds first and are reused for every later row.
        if (!marginsSaved) {
            itemLeftMargin = layoutParams.leftMargin;
            itemRightMargin = layoutParams.rightMargin;
            marginsSaved = true;
        }
        // Even positions drop the left margin and keep the right one; odd positions do the
        // reverse. Position 0 gets left 0 and right itemRightMargin, position 1 gets left
        // itemLeftMargin and right 0.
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
        // Reassigning the params makes the view request a new layout with the changed margins.
        holder.itemView.setLayoutParams(layoutParams);
        //点击数量
        holder.getView(R.id.number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new EditText is built on each tap and takes number input only.
                final EditText editText = new EditText(v.getContext());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99999)});
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext())
                        .setTitle(UiUtils.getString(R.string.text_1771))
                        .setView(editText)
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String s = editText.getText().toString();
                                // Empty input only shows a toast and sends nothing. Non-empty text
                                // goes straight to Integer.parseInt.
                                if (TextUtils.isEmpty(s)) {
                                    ToastUtils.showToast(UiUtils.getString(R.string.text_1804));
                                    return;
                                }
                                dialog.dismiss();
                                int num = Integer.parseInt(s);
                                sceneListNum(getContext(), goods, num);
                            }
                        });
                final AlertDialog dialog = builder.create();
                dialog.show();
                // Margins are set after show(), once the EditText has been added to the dialog and
                // has layout params to change; before that getLayoutParams may be null.
                ViewGroup.MarginLayoutParams editLp = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
                editLp.leftMargin = DimenUtils.dp2px(15);
                editLp.rightMargin = DimenUtils.dp2px(15);
                editText.setLayoutParams(editLp);
            }
        });
    }

    //修改商品数量
    private void sceneListNum(Context context, final Goods goods, final int num) {
        // The loading dialog covers the request and is dismissed on both success and failure.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The user id, goods id and new count go out as strings. The call is asynchronous, so rows
        // keep showing the old count until onSuccess.
        NetClient.quickCreate().sceneListNum(UserUtils.getUserId(), goods.id, num + "").enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                // Local state changes only here, after the server accepted the count.
                // notifyDataSetChanged then rebinds every row, which also reattaches the click
                // listeners.
                goods.num = num;
                notifyDataSetChanged();
                // A sticky post, so a subscriber that registers after this moment still receives
                // the latest EventGoodsMyList.
                EventBus.getDefault().postSticky(new EventGoodsMyList());

                // The listener runs 1000 ms after the redraw and event post. The Handler is not
                // kept, so nothing here can cancel it.
                Handler mHandle = new Handler();
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        item.OnItemClick();

                    }
                }, 1000);

            }

            @Override
            public void onFail() {
                // On failure only the dialog closes; goods.num and the list stay unchanged.
                loadingDialog.dismiss();
            }
        });
    }

    public interface ItemClick {
        void OnItemClick();
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    /**
     * item is set by getItem and called after each accepted quantity change. item2 is set by
     * getItem2 but never called in this class.
     */
    public MyListListAdapter.ItemClick item;
    public MyListListAdapter.ItemClick2 item2;

    public void getItem(MyListListAdapter.ItemClick Item) {
        item = Item;
    }

    public void getItem2(MyListListAdapter.ItemClick2 Item) {
        item2 = Item;
    }
}
