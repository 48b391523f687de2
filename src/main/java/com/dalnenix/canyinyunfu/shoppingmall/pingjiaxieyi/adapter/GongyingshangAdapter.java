/*
 * Lists suppliers, each row showing its title, a contact line and a contact button, plus its
 * brands in a wrapping flexbox list. The contact button is hidden when is_im is "0". The brand
 * list is filled by a nested GysPpaiAdapter that is created anew on each bind. Taps on the contact
 * button and the contact line go through the child click ids registered in the constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.GongyingshangBean;

public class GongyingshangAdapter extends BaseQuickAdapter<GongyingshangBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ItemClick item;
    public interface ItemClick {
        void OnItemClick();
    }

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

    public GongyingshangAdapter(Context context) {
        super(R.layout.item_gongyingshang);
        // Both ids are passed to BaseQuickAdapter's child click handling, so a host's child click
        // listener must tell them apart by view id.
        addChildClickViewIds(R.id.hewolianxi,R.id.name_phone);
        this.mContext = context;
    }

    /**
     * Holds only the brand adapter of the most recently bound row, since each bind makes a new
     * one.
     */
    private GysPpaiAdapter adapter;

    @Override
    protected void convert(BaseViewHolder holder, GongyingshangBean data) {
        holder.setIsRecyclable(false);

        TextView gysNames = holder.findView(R.id.gysNames);
        TextView name_phone = holder.findView(R.id.name_phone);
        LinearLayout hewolianxi = holder.findView(R.id.hewolianxi);
        RecyclerView rv_history = holder.findView(R.id.rv_history);
        String is_im = data.is_im;
        // Only the exact string "0" hides the button; null or any other value shows it.
        if ("0".equals(is_im)){
            hewolianxi.setVisibility(View.GONE);
        }else{
            hewolianxi.setVisibility(View.VISIBLE);
        }

        gysNames.setText(data.title);
        // Requires data.contact to be non-null. A null name or phone appears as the text "null";
        // for example, name "A" with phone null shows "A null".
        name_phone.setText(data.contact.name+" "+data.contact.phone);

        // Brand tags flow left to right from the left edge and wrap onto a new line when a line is
        // full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv_history.setLayoutManager(flexboxLayoutManager);
        adapter = new GysPpaiAdapter(mContext);
        rv_history.setAdapter(adapter);
        // Fills the nested list with this supplier's brandsName entries.
        adapter.setList(data.brandsName);

    }
}
