/*
 * Renders MyList entries, each showing its title, time, user name and phone, in one of two modes
 * fixed at construction. When itemclickStatus is nonzero, the row shows name, delete and xuanze
 * controls and hides the linked-user section. When it is zero, the row shows a nested
 * MyListAdapterTwo of userList entries with an expand/collapse toggle, a seen dot and a check
 * image, plus either edit/delete or guanlian controls depending on isMineJump. Taps on the toggle
 * and the check image flip flags on the MyList object and redraw the whole list. All other
 * tappable views are reported through the registered child-click ids.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class MyListAdapter extends BaseQuickAdapter<MyList, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * These view fields are reassigned on every convert call, so they refer to the row bound most
     * recently and are only meaningful within one convert call.
     */
    private TextView text_view;
    private ImageView image;
    private LinearLayoutCompat llca;
    //给列表添加子Item管理的二级数据
    private RecyclerView recycler_view;
    private MyListAdapterTwo myListAdapterTwo;
    private ImageView image_xiu_gai;
    private LinearLayoutCompat llc_qb;
    private LinearLayoutCompat llc_gd;


    /**
     * 0 selects the normal linked-list layout. Any other value selects the picking layout, in
     * which xuanze is visible.
     */
    private int itemclickStatus = 0;

    public MyListAdapter(Context mContext, boolean isMineJump, int displayMode, int itemclickStatus) {
        super(R.layout.item_my_list);
        addChildClickViewIds(R.id.shan_chu);
        addChildClickViewIds(R.id.text_name);
        addChildClickViewIds(R.id.image_xiu_gai);
        addChildClickViewIds(R.id.guanlian);
        addChildClickViewIds(R.id.llc);
        addChildClickViewIds(R.id.xuanze);

        this.isMineJump = isMineJump;
        this.context = mContext;
        this.displayMode = displayMode;
        this.itemclickStatus = itemclickStatus;
    }

    /**
     * Passes through unchanged, so every row uses the single item_my_list layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    Context context;

    /**
     * A value of 1 labels guanlian with text_1749. Any other value uses text_1983.
     */
    int displayMode;

    @Override
    protected void convert(BaseViewHolder holder, final MyList myList) {
        // Holders are never recycled, so the per-row listeners and the nested adapter stay tied to
        // the object passed in here.
        holder.setIsRecyclable(false);

        holder.setText(R.id.name, myList.title)
                .setText(R.id.guanlian, UiUtils.getString(displayMode == 1 ? R.string.text_1749 : R.string.text_1983));


        View text_name = holder.getView(R.id.text_name);
        View shan_chu = holder.getView(R.id.shan_chu);
        View guanlian = holder.getView(R.id.guanlian);
        ImageView image_view = (ImageView) holder.getView(R.id.image_view);
        TextView text_name_two = (TextView) holder.getView(R.id.text_name_two);

        TextView xuanze = (TextView) holder.getView(R.id.xuanze);

        View dian = holder.getView(R.id.dian);
        //店铺关联列表上部分
        llca = (LinearLayoutCompat) holder.getView(R.id.llca);


        //显示关联列表的View
        recycler_view = (RecyclerView) holder.getView(R.id.recycler_view);
        llc_gd = (LinearLayoutCompat) holder.getView(R.id.llc_gd);
        text_view = (TextView) holder.getView(R.id.text_view);
        image = (ImageView) holder.getView(R.id.image);
        final TextView time = (TextView) holder.getView(R.id.time);
        llc_qb = (LinearLayoutCompat) holder.getView(R.id.llc_qb);

        image_xiu_gai = (ImageView) holder.getView(R.id.image_xiu_gai);

        View xian_view = holder.getView(R.id.xian_view);

        // adtime is formatted with UiUtils.formatData3, while the nested rows use formatData2.
        time.setText(UiUtils.formatData3(myList.adtime));

        text_name_two.setText(myList.username + " " + myList.phone);


        Log.i("myList", myList.pageStart + "");

        // Picking mode hides the linked section, the divider and the seen dot. It skips all of the
        // expand, check and margin handling below.
        if (itemclickStatus != 0) {
            text_name.setVisibility(View.VISIBLE);
            shan_chu.setVisibility(View.VISIBLE);
            guanlian.setVisibility(View.GONE);
            llca.setVisibility(View.GONE);
            dian.setVisibility(View.GONE);
            xian_view.setVisibility(View.GONE);
            xuanze.setVisibility(View.VISIBLE);
        } else {

            if (myList.userList.size() > 0) {
                Log.i("aaaa", myList.userList.size() + "");
                xian_view.setVisibility(View.VISIBLE);

                // A new nested adapter is built on each bind from this entry's userList.
                myListAdapterTwo = new MyListAdapterTwo(myList.userList);
                recycler_view.setAdapter(myListAdapterTwo);

                // The expand/collapse control appears only when there are two or more linked
                // users. For example, one user hides llc_gd, and three users show it.
                if (myList.userList.size() >= 2) {
                    llc_gd.setVisibility(View.VISIBLE);

                } else {
                    llc_gd.setVisibility(View.GONE);
                }

            } else {
                // With no linked users, the list and its header are hidden. The isSelect block
                // below sets recycler_view visibility again, so its setting is the one that takes
                // effect.
                xian_view.setVisibility(View.GONE);
                llc_qb.setVisibility(View.GONE);
                recycler_view.setVisibility(View.GONE);
            }

            // Collapsed shows the llca header with text_1750 and the xia arrow and hides the list.
            // Expanded shows the list, hides llca, and switches to cut_out and the shang arrow.
            if (myList.isSelect == false) {
                //图片显示下拉
                recycler_view.setVisibility(View.GONE);
                llca.setVisibility(View.VISIBLE);

                text_view.setText(UiUtils.getString(R.string.text_1750));
                image.setImageResource(R.drawable.xia);
            } else {
                //图片显示上拉
                recycler_view.setVisibility(View.VISIBLE);
                llca.setVisibility(View.GONE);

                text_view.setText(UiUtils.getString(R.string.cut_out));
                image.setImageResource(R.drawable.shang);
            }

            //控制展开  与   收起的部分
            llc_gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expanded state lives on the data object, so the full redraw rebuilds
                    // this row from the new flag.
                    myList.isSelect = !myList.isSelect;
                    notifyDataSetChanged();
                }
            });

            // is_see 0 makes the dot INVISIBLE, which keeps its space in the layout. Any other
            // value shows it.
            if (myList.is_see == 0) {
                dian.setVisibility(View.INVISIBLE);
            } else {
                dian.setVisibility(View.VISIBLE);
            }

            // The check icon follows myList.is, and the whole image appears only when isOpen is
            // true. Tapping it flips is and redraws.
            image_view.setImageResource(myList.is ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
            image_view.setVisibility(myList.isOpen ? View.VISIBLE : View.GONE);
            image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myList.is = !myList.is;
                    notifyDataSetChanged();
                }
            });


            // isMineJump shows the name, delete and edit controls and hides guanlian. Otherwise
            // guanlian is the only one of these four that is visible.
            if (isMineJump) {
                text_name.setVisibility(View.VISIBLE);
                shan_chu.setVisibility(View.VISIBLE);
                image_xiu_gai.setVisibility(View.VISIBLE);
                guanlian.setVisibility(View.GONE);
            } else {
                text_name.setVisibility(View.GONE);
                shan_chu.setVisibility(View.GONE);
                image_xiu_gai.setVisibility(View.GONE);
                guanlian.setVisibility(View.VISIBLE);
            }

            // Zeroes margins by position. Even positions lose the left margin and odd positions
            // lose the right one. Positions 0 and 1 also lose the right margin, and later
            // positions lose the top margin. For example, position 0 loses left and right,
            // position 1 loses right, and position 3 loses right and top.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

            int pos = holder.getAdapterPosition();
            if (pos % 2 == 0) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.rightMargin = 0;
            }

            if (pos < 2) {
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.topMargin = 0;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set through getItem.
     */
    public ItemClick item;

    //用接口封装点击事件
    public interface ItemClick {
        void OnItemClick();
    }

    //通过这个方法传递一个接口
    public void getItem(ItemClick item) {
        this.item = item;
    }


    /**
     * Set in the constructor. It chooses which row controls the normal mode shows.
     */
    boolean isMineJump;
}
