/*
 * Shows a list of strings in item_textview_line rows, painting the first occurrence of the keyword
 * mtext in red. Row taps are reported by position through the setOnClickListener interface. mtext
 * is fixed at construction, so a different keyword needs a new adapter. goodsAttr is only scratch
 * space overwritten by each bind.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class SelectGuanjianciAdapter extends RecyclerView.Adapter<SelectGuanjianciAdapter.ViewHolder> {
    List<String> mGoodsAttrList;
    Context context;
    private setOnClickListener onClickListener;
    private String goodsAttr;
    private String mtext;
    private int selectPos = 0;


    public SelectGuanjianciAdapter(List<String> goodsAttrList, Context context, String mtext) {
        mGoodsAttrList = goodsAttrList;
        this.context = context;
        this.mtext = mtext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview_line, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        goodsAttr = mGoodsAttrList.get(position);
        // indexOf finds only the first match, is case-sensitive, and returns -1 when there is
        // none. Example: item "red apple" with mtext "apple" gives index 4, so characters 4 to 9
        // turn red.
        int indexof = goodsAttr.indexOf(mtext);
        Log.e("zyLog", "红色字体的索引==" + goodsAttr + "===" + indexof + "---" + mtext.length());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorE01D1C));
        SpannableStringBuilder builder = new SpannableStringBuilder(goodsAttr);
        // highlight the keyword only when it occurs in the item
        if (indexof >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
            // of its edges.
            builder.setSpan(foregroundColorSpan, indexof, indexof + mtext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.popText.setText(builder);


        holder.textLine.setVisibility(View.VISIBLE);

        // A new listener is attached on each bind and reports the position captured at bind time.
        // setOnClickListener must be called before any tap, because the callback is invoked
        // without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows.
        return mGoodsAttrList == null ? 0 : mGoodsAttrList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView popText;
        View textLine;


        public ViewHolder(View view) {
            super(view);

            popText = (TextView) view.findViewById(R.id.popText);
            textLine = view.findViewById(R.id.textLine);

        }
    }


    public void setOnClickListener(SelectGuanjianciAdapter.setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Row-tap callback that receives the adapter position the tapped row was bound at.
     */
    public interface setOnClickListener {
        public void onClickListener(int position);
    }


}
