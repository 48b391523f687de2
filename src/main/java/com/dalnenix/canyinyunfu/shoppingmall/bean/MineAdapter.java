/*
 * Binds MineMenuBean rows into item_mine views, picking each row's icon from the bean's position
 * code and showing an unread-count badge for codes 3 and 6. convert runs once per row: it finds
 * the name, badge and icon views, switches on getPosition to choose the drawable, then sets the
 * name text. getItem and getItem2 store two callbacks in public fields, but convert never calls
 * either of them.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support to this adapter.
 */
public class MineAdapter extends BaseQuickAdapter<MineMenuBean, BaseViewHolder> implements LoadMoreModule {
    public MineAdapter.ItemClick item;
    public MineAdapter.ItemClick2 item2;
    private Context mContext;


    public MineAdapter(Context context) {
        super(R.layout.item_mine);
        this.mContext = context;
    }

    public interface ItemClick {
        void OnItemClick();
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    @Override
    protected void convert(BaseViewHolder holder, MineMenuBean model) {
        // Holders are not recycled, so codes other than 3 and 6, which never touch the badge, keep
        // the layout's own visibility for it instead of one left over from another row.
        holder.setIsRecyclable(false);
        TextView mineName = holder.findView(R.id.mineName);
        TextView num_xiao_xi = holder.findView(R.id.num_xiao_xi);
        ImageView mineImage = holder.findView(R.id.mineImage);
        UserUtils.getUser();
        switch (model.getPosition()) {
            case 1:
                mineImage.setImageResource(R.drawable.dizhi);
                break;
            case 2:
                mineImage.setImageResource(R.drawable.fapiao);
                break;
            case 3://客服
                mineImage.setImageResource(R.drawable.kf);
                // The badge shows only for a positive count, for example kexiNum 5 shows "5". Zero
                // or a negative count hides it with GONE, so it takes no space.
                if (model.getKexiNum() > 0) {
                    num_xiao_xi.setText(model.getKexiNum() + "");
                    num_xiao_xi.setVisibility(View.VISIBLE);
                } else {
                    num_xiao_xi.setVisibility(View.GONE);
                }
                break;
            case 4:

                // Several entries share code 4, so the icon is chosen by comparing the name with
                // two localized strings, falling back to minemessage. getName must not be null
                // here, or equals throws.
                if (model.getName().equals(UiUtils.getString(R.string.business_consultant))) {
                    mineImage.setImageResource(R.drawable.guwen);
                } else if (model.getName().equals(UiUtils.getString(R.string.fenxiaoshang))) {
                    mineImage.setImageResource(R.drawable.myfxs);
                } else {
                    mineImage.setImageResource(R.drawable.minemessage);
                }
                break;
            case 5:
                mineImage.setImageResource(R.drawable.muban);
                break;
            case 6:
                // Same badge rule as code 3, but driven by qdxiNum.
                if (model.getQdxiNum() > 0) {
                    num_xiao_xi.setText(model.getQdxiNum() + "");
                    num_xiao_xi.setVisibility(View.VISIBLE);
                } else {
                    num_xiao_xi.setVisibility(View.GONE);
                }

                mineImage.setImageResource(R.drawable.qd);
                break;
            case 7:
                mineImage.setImageResource(R.drawable.yongjin);
                break;
            case 8:
                mineImage.setImageResource(R.drawable.minemessage);
                break;
            case 9:
                mineImage.setImageResource(R.drawable.minedianpu);
                break;
            case 10:
                mineImage.setImageResource(R.drawable.message);
                break;
            case 11:
                mineImage.setImageResource(R.drawable.dp_tuijian);
                break;
            case 12:
                mineImage.setImageResource(R.drawable.myshenpi);
                break;

        }

        // The name is set for every code, including codes outside 1 to 12, which keep the layout's
        // default icon.
        mineName.setText(model.getName());


    }

    /**
     * Despite the get prefix this only stores the listener in item and returns nothing.
     */
    public void getItem(MineAdapter.ItemClick Item) {
        item = Item;
    }

    public void getItem2(MineAdapter.ItemClick2 Item) {
        item2 = Item;
    }
}
