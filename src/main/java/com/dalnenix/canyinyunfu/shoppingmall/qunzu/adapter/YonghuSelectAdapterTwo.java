package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * Binds members into the same item_yonghu_select layout as YonghuSelectAdapter, with three
 * differences: the phone is shown in full, no row is treated as a creator row, and the role label
 * comes mainly from idy rather than types. The hasDelete and hasShenfen flags and the allsize
 * divider rule work as in that adapter. setAllsize must be called before binding for the last-row
 * divider to hide.
 */
public class YonghuSelectAdapterTwo extends BaseQuickAdapter<YonghuInfoBean, BaseViewHolder> implements LoadMoreModule {

    private int hasDelete;
    private int allsize = 0;
    private int hasShenfen;

    public void setAllsize(int size) {
        this.allsize = size;
    }

    public YonghuSelectAdapterTwo(Context context, int hasDelete, int hasshenfen) {
        super(R.layout.item_yonghu_select);
        this.hasDelete = hasDelete;
        this.hasShenfen = hasshenfen;
        this.addChildClickViewIds(R.id.deleteUser);
    }

    @Override
    protected void convert(BaseViewHolder helper, YonghuInfoBean item) {
        helper.setIsRecyclable(false);
        TextView userName = helper.findView(R.id.userName);
        TextView userPhone = helper.findView(R.id.userPhone);
        TextView chuangjianzhe = helper.findView(R.id.chuangjianzhe);
        TextView userPhone_phone = helper.findView(R.id.userPhone_phone);
        ImageView checkStatus = helper.findView(R.id.checkStatus);
        ImageView deleteUser = helper.findView(R.id.deleteUser);
        View viewLine = helper.findView(R.id.viewLine);

        // The phone text is forced visible on every row because the shared layout also carries the
        // creator-row variant.
        userPhone_phone.setVisibility(View.VISIBLE);
        userPhone_phone.setText(item.member_phone);
        // With allsize 0, no row shows a divider; otherwise only position allsize - 1 hides it.
        if (allsize > 0) {
            if (helper.getPosition() == allsize - 1) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            viewLine.setVisibility(View.INVISIBLE);
        }
        if (hasShenfen == 0) {
            userPhone.setVisibility(View.GONE);
        } else {
            userPhone.setVisibility(View.VISIBLE);
        }

        // The creator marker is always hidden, so every row gets the delete or check control that
        // hasDelete picks.
        chuangjianzhe.setVisibility(View.GONE);
        if (hasDelete == 0) {
            checkStatus.setVisibility(View.GONE);
            deleteUser.setVisibility(View.VISIBLE);
        } else if (hasDelete == 1) {
            checkStatus.setVisibility(View.VISIBLE);
            deleteUser.setVisibility(View.GONE);
        } else {
            checkStatus.setVisibility(View.GONE);
            deleteUser.setVisibility(View.GONE);
        }


        userName.setText(item.member_name);

        // Take idy "0" with types "3": the label becomes text_1386, and any types other than "1"
        // or empty also gives text_1386. An empty idy, or one outside 0 to 3, leaves the label
        // text unset.
        if (!TextUtils.isEmpty(item.idy)) {
            switch (item.idy) {
                case "1":
                    userPhone.setText(UiUtils.getString(R.string.business_consultant));
                    break;
                case "0":
                    if (!TextUtils.isEmpty(item.types)) {
                        if (item.types.equals("1")) {
                            userPhone.setText(UiUtils.getString(R.string.text_2176));
                        } else {
                            userPhone.setText(UiUtils.getString(R.string.text_1386));
                        }
                    } else {
                        userPhone.setText(UiUtils.getString(R.string.text_2176));
                    }
                    break;
                case "2":
                    userPhone.setText(UiUtils.getString(R.string.fenxiaoshang));
                    break;
                case "3":
                    userPhone.setText(UiUtils.getString(R.string.text_2163));
                    break;
                default:
                    break;
            }
        }

        // isSelect only swaps the icon; it is visible only when hasDelete is 1.
        if (item.isSelect) {
            checkStatus.setImageResource(R.drawable.xuanzhong);
        } else {
            checkStatus.setImageResource(R.drawable.weixuanzhong);
        }


    }

    public ItemClick item;


    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick();
    }

    public ItemClick2 item2;

    public void getItem2(ItemClick2 item) {
        this.item2 = item;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }
}
