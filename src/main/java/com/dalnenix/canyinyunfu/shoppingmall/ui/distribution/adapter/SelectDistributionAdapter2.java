/*
 * Binds each SceneD.Arr entry into a row showing its title, a checkbox drawn from isSelect, and up
 * to two number/unit pairs. Tapping either number block opens a NumTwoDialog seeded with the
 * entry's current values. On confirm, the row text and the entry's num/num2 are written straight
 * back into the shared list. Tapping the row itself only passes the position to the ItemClick
 * listener, which does any selection change; SelectDistributionAdapter4 toggles isSelect and
 * rebinds in that listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneD;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.NumTwoDialog;

import java.util.List;

public class SelectDistributionAdapter2 extends RecyclerView.Adapter<SelectDistributionAdapter2.ViewHolder> {
    /**
     * The caller's list; dialog confirms change its entries in place, so the caller reads the new
     * quantities from the same objects.
     */
    List<SceneD.Arr> arr;
    public ItemClick item;
    /**
     * Holds only the most recently opened dialog; each confirm callback dismisses through this
     * field.
     */
    private NumTwoDialog numTwoDialog;
    Context context;


    public SelectDistributionAdapter2(Context context, List<SceneD.Arr> arr) {
        this.arr = arr;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sele_distribution2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(arr.get(position).scenetitle);
        holder.check.setImageResource(arr.get(position).isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
        holder.unit1.setText(arr.get(position).unit_one);
        holder.unit2.setText(arr.get(position).unit_two);
        // The int is turned into a String because TextView.setText(int) would treat the number as
        // a string resource id.
        holder.num.setText(arr.get(position).num + "");
        holder.num2.setText(arr.get(position).num2 + "");
        // Visibility is reset before the empty check because holders are recycled, and a row that
        // hid num earlier would otherwise stay hidden.
        holder.num.setVisibility(View.VISIBLE);
        // An empty first unit hides the number with INVISIBLE, so it keeps its space, and blanks
        // both labels with a single space.
        if (TextUtils.isEmpty(arr.get(position).unit_one)) {
            holder.num.setVisibility(View.INVISIBLE);
            holder.num.setText(" ");
            holder.unit1.setText(" ");
        }
        // Same reset for the second block, but here the whole `two` container is hidden, so there
        // is nothing to tap for the second value.
        holder.two.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(arr.get(position).unit_two)) {
            holder.two.setVisibility(View.INVISIBLE);
            holder.num2.setText(" ");
            holder.unit2.setText(" ");
        }
        // Both blocks open the same dialog with both units and both values, so either tap edits
        // the pair together.
        holder.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numTwoDialog = new NumTwoDialog(context, arr.get(position).unit_one, arr.get(position).unit_two, arr.get(position).num + "", arr.get(position).num2 + "", arr.get(position).scenetitle);
                numTwoDialog.show();
                numTwoDialog.setOnConfirmListener(new NumTwoDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String one, String two) {
                        holder.num.setText(one);
                        // `one` is parsed with no empty check, so the dialog must return a numeric
                        // string here; otherwise Integer.parseInt throws NumberFormatException.
                        arr.get(position).num = Integer.parseInt(one);
                        holder.num2.setText(two);
                        // An empty `two` (for example when the row has no second unit) leaves num2
                        // at its old value while the label shows the empty text.
                        if (!TextUtils.isEmpty(two)) {
                            arr.get(position).num2 = Integer.parseInt(two);
                        }
                        numTwoDialog.dismiss();
                    }
                });
            }
        });
        holder.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numTwoDialog = new NumTwoDialog(context, arr.get(position).unit_one, arr.get(position).unit_two, arr.get(position).num + "", arr.get(position).num2 + "", arr.get(position).scenetitle);
                numTwoDialog.show();
                numTwoDialog.setOnConfirmListener(new NumTwoDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String one, String two) {
                        holder.num.setText(one);
                        arr.get(position).num = Integer.parseInt(one);
                        holder.num2.setText(two);
                        if (!TextUtils.isEmpty(two)) {
                            arr.get(position).num2 = Integer.parseInt(two);
                        }
                        numTwoDialog.dismiss();
                    }
                });
            }
        });
        // Calls the listener set through getItem; if none was set, a row tap throws
        // NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.OnItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return arr == null ? 0 : arr.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name, unit1, unit2, num, num2;
        private final ImageView check;
        private final LinearLayoutCompat one, two;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            check = (ImageView) view.findViewById(R.id.check);
            unit1 = (TextView) view.findViewById(R.id.unit);
            unit2 = (TextView) view.findViewById(R.id.unit2);
            num = (TextView) view.findViewById(R.id.num);
            num2 = (TextView) view.findViewById(R.id.num2);
            two = (LinearLayoutCompat) view.findViewById(R.id.two);
            one = (LinearLayoutCompat) view.findViewById(R.id.one);
        }
    }

    /**
     * Registers the row-tap callback that onBindViewHolder uses; call it before rows can be
     * tapped.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemClick {
        void OnItemClick(int position);
    }

}
