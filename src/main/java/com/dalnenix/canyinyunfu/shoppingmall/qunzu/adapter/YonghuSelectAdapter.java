/*
 * Binds members into item_yonghu_select rows with a masked phone, a role label, a divider, and
 * either a selection check or a delete button, chosen by hasDelete. A member whose types is "0" is
 * drawn as the creator row, with the phone, the label and both controls hidden. The deleteUser
 * view is registered as a child click view, so its taps reach whatever child-click listener the
 * caller sets on the adapter. Call setAllsize with the total count first, because the last-row
 * divider check depends on it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class YonghuSelectAdapter extends BaseQuickAdapter<YonghuInfoBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * 0 shows the delete button, 1 shows the selection check, and any other value hides both. This
     * applies only to rows whose types is not "0".
     */
    private int hasDelete;
    private int allsize = 0;
    /**
     * 0 hides the role label on every row; any other value shows it unless the row is a creator
     * row.
     */
    private int hasShenfen;
    private String createUids = "";

    public void setAllsize(int size, String uid) {
        this.allsize = size;
        this.createUids = uid;
    }

    public YonghuSelectAdapter(Context context, int hasDelete, int hasshenfen) {
        super(R.layout.item_yonghu_select);
        this.hasDelete = hasDelete;
        this.hasShenfen = hasshenfen;
        // Without this registration, taps on the delete icon would not be delivered to the
        // adapter's child-click listener.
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

        // Mask the middle four digits of the phone number
        StringBuffer sb = new StringBuffer();
        // Characters 3 to 6 are always replaced with four stars, so "13812345678" becomes
        // "138****5678". A phone shorter than 7 characters is shown unchanged. A null or empty
        // phone leaves the text untouched.
        String phone = item.member_phone;
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() >= 7) {
                String s1 = phone.substring(3, 7);
                phone = sb.append(phone.substring(0, 3)).append(s1.replace(s1, "****")).
                        append(phone.substring(7)).toString();
            }
            userPhone_phone.setText(phone);
        }
        // Unlike YonghuAdapter, an unknown count (0) hides the divider on every row. With allsize
        // 3, rows 0 and 1 show it and row 2 hides it.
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
        Log.e("zyLog", "对比的id==" + item.member_uid + "---" + UserUtils.getUserId());
        // This runs after the hasShenfen check, so a creator row hides its role label even when
        // hasShenfen is nonzero; reordering these blocks would change that.
        if ("0".equals(item.types)) {
            userPhone.setVisibility(View.GONE);
            deleteUser.setVisibility(View.GONE);
            checkStatus.setVisibility(View.GONE);
            chuangjianzhe.setVisibility(View.VISIBLE);
            userPhone_phone.setVisibility(View.GONE);
        } else {
            chuangjianzhe.setVisibility(View.GONE);
            userPhone_phone.setVisibility(View.VISIBLE);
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
        }

        userName.setText(item.member_name);
        // A null or empty types falls back to the same label as "1". Values outside 1 to 5,
        // including "0", set no text, and for "0" the label is hidden anyway.
        if (!TextUtils.isEmpty(item.types)) {
            if (item.types.equals("1")) {
                userPhone.setText(UiUtils.getString(R.string.text_2176));
            } else if ("2".equals(item.types)) {
                userPhone.setText(UiUtils.getString(R.string.fenxiaoshang));
            } else if ("3".equals(item.types)) {
                userPhone.setText(UiUtils.getString(R.string.text_1386));
            } else if ("4".equals(item.types)) {
                userPhone.setText(UiUtils.getString(R.string.text_2163));
            } else if ("5".equals(item.types)) {
                userPhone.setText(UiUtils.getString(R.string.business_consultant));
            }
        } else {
            userPhone.setText(UiUtils.getString(R.string.text_2176));
        }

        // The icon is swapped on every bind, but it is visible only when hasDelete is 1.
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
