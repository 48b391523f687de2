/*
 * Binds GoodsAttr rows, each with a title, a price, a check image and an editable quantity with
 * plus and minus buttons, and writes selection and quantity straight into the caller's list. The
 * row whose flag_title matches the constructor's id starts selected with the constructor's
 * quantity, and only once. A row tap flips isSelect through toggleSelect and then calls the
 * setOnClickListener callback, while a check tap only flips. Typed and button-driven quantity
 * changes both pass through a TextWatcher, which stores the number and hands the position and raw
 * text to OnPriceFillListener. Both listeners must be set before the user touches a row.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBeanTwo;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectSpecAttrAdapter extends RecyclerView.Adapter<SelectSpecAttrAdapter.ViewHolder> {
    /**
     * Shared with the caller: each GoodsAttr's isSelect and num are updated in place here.
     */
    List<GoodsAttr> mGoodsAttrList;
    private GoodsAttr goodsAttr;
    Context context;
    /**
     * Title of the row to preselect. It is cleared to null on the first match, so later binds
     * never force the selection again.
     */
    String id;
    int num;
    private OnPriceFillListener onPriceFillListener;
    /**
     * Receives the position after toggleSelect has already flipped that row.
     */
    private setOnClickListener onClickListener;

    private GoodsCartAddBeanTwo goodsCartAddBeanTwo = new GoodsCartAddBeanTwo();
    ArrayList<GoodsCartAddBeanTwo> array1 = new ArrayList<>();

    public ItemClick item;


    public SelectSpecAttrAdapter(List<GoodsAttr> mGoodsAttrList, Context context, String id, int num) {
        this.mGoodsAttrList = mGoodsAttrList;
        this.context = context;
        this.id = id;
        this.num = num;
    }

    @NonNull
    @Override
    public SelectSpecAttrAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jia_ru, viewGroup, false);
        return new SelectSpecAttrAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectSpecAttrAdapter.ViewHolder holder, final int position) {

        // Overwritten on every bind; the click and text handlers below go back to the list by
        // position.
        goodsAttr = mGoodsAttrList.get(position);

        Log.i("attr_id", goodsAttr.flag_title);

        // The matching row is selected with quantity num on its first bind only. Later binds keep
        // the row's own selection and quantity.
        if (goodsAttr.flag_title.equals(id)) {
            goodsAttr.isSelect = true;
            holder.check.setClickable(goodsAttr.isSelect);

            holder.number.setText(String.valueOf(num));

            goodsAttr.num = num;
            id = null;

        } else {
            holder.check.setClickable(goodsAttr.isSelect);

            holder.number.setText(String.valueOf(goodsAttr.num));

        }

        // Stops RecyclerView from giving this holder to another position, so the position captured
        // by its listeners stays valid.
        holder.setIsRecyclable(false);

        holder.title.setText(goodsAttr.flag_title);
        holder.tv_price.setText(goodsAttr.shop_price);
        holder.check.setImageResource(goodsAttr.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);

        // Replaces, rather than adds to, the filters set on any earlier bind of this field.
        holder.number.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99999)});//最大值、最小值


        // The flip comes first, so the callback reads the new isSelect from the list at position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect(position);
                onClickListener.onClickListener(position);

            }
        });

        // The grey minus icon marks 1 or below and the normal icon marks anything above; for
        // example, a row at 2 shows normal.
        if (mGoodsAttrList.get(position).num <= 1) {
            holder.jian.setImageResource(R.drawable.icon_jian_hui3);
        } else {
            holder.jian.setImageResource(R.drawable.icon_jian3);
        }

        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect(position);

            }
        });

        // The tag holds the position this field was last bound to, and the watcher checks it
        // before writing.
        holder.number.setTag(position);
        holder.number.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Skips the update if the field has since been tagged with a different position.
                if (Integer.parseInt(holder.number.getTag().toString()) == position) {
                    // Empty text stores 1 without calling the listener, so the field can show
                    // nothing while num is 1.
                    if (editable.toString().equals("")) {
                        mGoodsAttrList.get(position).num = 1;
                    } else {

                        mGoodsAttrList.get(position).num = Integer.parseInt(editable.toString());
                        // Called only after the parsed number is stored, so reading the list at
                        // position inside the callback gives the new value; for example, "12" is
                        // stored as 12 and passed as "12".
                        onPriceFillListener.onPriceFill(position, editable.toString());
                    }
                    if (mGoodsAttrList.get(position).num <= 1) {
                        holder.jian.setImageResource(R.drawable.icon_jian_hui3);
                    } else {
                        holder.jian.setImageResource(R.drawable.icon_jian3);
                    }
                }
            }
        });

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: 5 becomes 6. setText fires the watcher, which stores 6 and reports it,
                // and then num is written again.
                int num = mGoodsAttrList.get(position).num + 1;
                holder.number.setText(String.valueOf(num));
                mGoodsAttrList.get(position).num = num;
            }
        });

        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 only a toast with text_1803 appears. From 3, for example, the field shows 2
                // and the watcher stores and reports it.
                int num = mGoodsAttrList.get(position).num;
                if (num == 1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1803),0);
                } else {
                    int newNum = mGoodsAttrList.get(position).num - 1;
                    holder.number.setText(String.valueOf(newNum));
                    mGoodsAttrList.get(position).num = newNum;
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mGoodsAttrList == null ? 0 : mGoodsAttrList.size();
    }

    public interface SaveEditListener {
        void SaveEdit(int pos, String title);
    }

    public void getItem(ItemClick item) {

        this.item = item;
    }

    /**
     * Finds the item_jia_ru views by id once for each holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tv_price;
        EditText number;
        ImageView jian, add, check;
        LinearLayout ll;
        private final View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            tv_price = itemView.findViewById(R.id.tv_price);
            check = itemView.findViewById(R.id.check);
            number = itemView.findViewById(R.id.number);
            add = itemView.findViewById(R.id.add);
            jian = itemView.findViewById(R.id.jian);
            ll = itemView.findViewById(R.id.ll);
            view = itemView.findViewById(R.id.view);

        }
    }

    /**
     * Flips isSelect for one row, but notifyDataSetChanged rebinds all rows. Since id is null
     * after its first match, the rebind keeps each row's own flag.
     */
    public void toggleSelect(int position) {

        GoodsAttr goodsAttr = mGoodsAttrList.get(position);

        if (goodsAttr.isSelect == true) {
            goodsAttr.isSelect = false;

        } else {

            goodsAttr.isSelect = true;

        }
        notifyDataSetChanged();
    }

    public interface ItemClick {
        void OnItemClick(ArrayList<GoodsCartAddBeanTwo> array1);

    }
    public interface setOnClickListener {
        void onClickListener(int position);
    }

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * quantity receives the raw quantity text. The stored quantity is in the shared list at
     * position.
     */
    public interface OnPriceFillListener {
        void onPriceFill(int position, String quantity);
    }

    /**
     * Must be set before a row's quantity is typed or changed by the buttons, since the watcher
     * calls it without a null check.
     */
    public void setOnPriceFillListener(OnPriceFillListener onPriceFillListener) {
        this.onPriceFillListener = onPriceFillListener;
    }
}
