/*
 * Binds Goods items into item_my_list_list2 rows through BaseQuickAdapter, with load-more support
 * from LoadMoreModule. Each bind fills in the image and texts, shows a checkbox whose image
 * follows isSelect and whose visibility follows isOpen, and then rewrites the row's horizontal
 * margins based on whether its position is even or odd. The first row that binds has its margins
 * read from the layout once, and every later row reuses those values. Two single-method listener
 * interfaces can be stored through getItem and getItem2.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.MyListListFragment2New;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

public class MyListListAdapterNew extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {
    public ItemClick item;
    public ItemClick2 item2;
    private MyListListFragment2New mMyListListFragment2;
    private boolean mMarginsSaved;
    private int mItemLeftMargin;
    private int mItemRightMargin;

    public interface ItemClick {
        void OnItemClick();
    }

    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item) {
        this.item2 = item;
    }

    public MyListListAdapterNew(MyListListFragment2New mMyListListFragment2) {
        super(R.layout.item_my_list_list2);
        // Registers flag_title for child clicks, so a tap on it goes to the adapter's child-click
        // listener with the row position.
        addChildClickViewIds(R.id.flag_title);
        this.mMyListListFragment2 = mMyListListFragment2;
    }

    @Override
    protected void convert(BaseViewHolder holder, Goods item) {
        //商品图
        ImageLoad.load(getContext(), item.img, (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.flag_title, item.flag_title)
                .setText(R.id.title, item.name)
                .setText(R.id.tv_total_price, item.goods_price)
                .setText(R.id.tv_price, item.total())
                .setText(R.id.text_number, "x" + item.num);
        ImageView check = holder.getView(R.id.iv_check);
        check.setImageResource(item.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
        check.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
        holder.setText(R.id.number, item.num + "");

        // The cast requires the row's parent to supply MarginLayoutParams. The object is edited in
        // place and then set back on the view, so the new margins take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // getAdapterPosition returns -1 when the holder has no position. In Java -1 % 2 is -1, so
        // such a row takes the odd-position branch.
        int position = holder.getAdapterPosition();
        // Margins are captured from the first row bound, before any row is changed. Without this
        // flag, later reads would pick up the zeroed values written below. Example: with 10 left
        // and 10 right in the layout, even positions get 0 left and 10 right, and odd positions
        // get 10 left and 0 right.
        if (!mMarginsSaved) {
            mItemLeftMargin = layoutParams.leftMargin;
            mItemRightMargin = layoutParams.rightMargin;
            mMarginsSaved = true;
        }
        if (position % 2 == 0) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = mItemRightMargin;
        } else {
            layoutParams.leftMargin = mItemLeftMargin;
            layoutParams.rightMargin = 0;
        }
        if (position < 2) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);

        TextView ziying = holder.findView(R.id.ziying);
    }
}
