/*
 * Binds each QingdanBean into a row showing its identifier, title, version, project number, last
 * edit time and editor, plus a status label coloured by stat. Which action areas appear (edit,
 * view, finish) depends on stat. It also depends on whether the current user equals the createUid
 * given to the constructor or the item's lock_uid. The check mark appears only after
 * setShowselect(true), and its picture follows isSellect. Taps on the five registered child ids go
 * to the owner through the base adapter's child-click mechanism.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.QingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class QingdanAdapter extends BaseQuickAdapter<QingdanBean, BaseViewHolder> implements LoadMoreModule {
    private String numberXm = "";
    private boolean showSelect = false;
    private String createUid = "";

    /**
     * numberXm is shown unchanged on every row. createUid decides who sees the finish area on an
     * open list.
     */
    public QingdanAdapter(Context mContext, String numberXm,String createUid) {
        super(R.layout.item_qunzu_qingdan);
        addChildClickViewIds(R.id.seeOrEditLay, R.id.shareWork, R.id.qingdanCheckslay, R.id.seeLay, R.id.wanjieLay);
        this.mContext = mContext;
        this.numberXm = numberXm;
        this.createUid = createUid;
    }

    /**
     * Takes effect on rows bound after the call. The owner must refresh the list for visible rows
     * to change.
     */
    public void setShowselect(boolean showselect) {
        this.showSelect = showselect;
    }

    @Override
    protected void convert(BaseViewHolder helper, QingdanBean item) {
        // The holder is never put back in the recycled pool, so a row's views are never rebound
        // over another item's leftover visibility or text.
        helper.setIsRecyclable(false);
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        Log.d("zyLog", "  当前时间戳--->:" + time);
        // lockEnd is the current time plus locktime seconds. For example, at 10:00:00 with
        // locktime "300", it is 10:05:00, which case "2" shows as HH:mm:ss. A null or non-numeric
        // locktime makes Long.parseLong throw.
        long lockEnd = time + Long.parseLong(item.locktime) * 1000;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");

        Log.d("zyLog", "  当前时间戳--222->:" + lockEnd);
        Date date1 = new Date(lockEnd);

        TextView workversion = helper.findView(R.id.workversion);
        TextView workName = helper.findView(R.id.workName);
        TextView worCode = helper.findView(R.id.worCode);
        TextView xiangmu_number = helper.findView(R.id.xiangmu_number);
        TextView editTimes = helper.findView(R.id.editTimes);
        TextView editUsername = helper.findView(R.id.editUsername);
        TextView seeOrEdit = helper.findView(R.id.seeOrEdit);
        TextView statusText = helper.findView(R.id.statusText);
        TextView qingdanStatus = helper.findView(R.id.qingdanStatus);
        LinearLayout seeOrEditLay = helper.findView(R.id.seeOrEditLay);
        LinearLayout suodingLay = helper.findView(R.id.suodingLay);
        LinearLayout seeLay = helper.findView(R.id.seeLay);
        LinearLayout wanjieLay = helper.findView(R.id.wanjieLay);
        ImageView qingdanChecks = helper.findView(R.id.qingdanChecks);
        workversion.setText(item.uniden);
        workName.setText(item.title);
        worCode.setText("v" + item.version);
        xiangmu_number.setText(numberXm);
        // edtime is in seconds, and appending "000" to the text multiplies it by 1000 to get
        // milliseconds. For example, "12" becomes 12000 ms.
        editTimes.setText(simpleDateFormat.format(new Date(Long.parseLong(item.edtime + "000"))));
        editUsername.setText(item.edit_username);

        // Each of the stats "1" to "4" sets its own label and colour. Only "2" shows suodingLay
        // with the lock end time. Any other stat leaves the label and suodingLay as the layout
        // inflated them.
        switch (item.stat) {
            case "1":
                suodingLay.setVisibility(View.GONE);
                qingdanStatus.setText(UiUtils.getString(R.string.text_2214));
                qingdanStatus.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
                break;
            case "2":
                statusText.setText(UiUtils.getString(R.string.text_2217) + " " + simpleDateFormat2.format(date1));
                suodingLay.setVisibility(View.VISIBLE);
                qingdanStatus.setText(UiUtils.getString(R.string.text_2215));
                qingdanStatus.setTextColor(mContext.getResources().getColor(R.color.colorfd));
                break;
            case "3":
                suodingLay.setVisibility(View.GONE);
                qingdanStatus.setText(UiUtils.getString(R.string.text_2199));
                qingdanStatus.setTextColor(mContext.getResources().getColor(R.color.colorlv));
                break;
            case "4":
                suodingLay.setVisibility(View.GONE);
                qingdanStatus.setText(UiUtils.getString(R.string.text_2216));
                qingdanStatus.setTextColor(mContext.getResources().getColor(R.color.color999));
                break;
        }


        // Only the creator may finish an open list; a locked list is editable only by the locking user
        if ("1".equals(item.stat)) {
            seeOrEditLay.setVisibility(View.VISIBLE);
            seeLay.setVisibility(View.VISIBLE);
            if (createUid.equals(UserUtils.getUserId())){
                wanjieLay.setVisibility(View.VISIBLE);
            }else {
                wanjieLay.setVisibility(View.GONE);
            }
        } else if ("2".equals(item.stat)) {
            // An empty lock_uid is treated like a lock held by someone else: the row offers view
            // only, not edit.
            if (!TextUtils.isEmpty(item.lock_uid)) {
                if (item.lock_uid.equals(UserUtils.getUserId())) {
                    seeOrEditLay.setVisibility(View.VISIBLE);
                    seeLay.setVisibility(View.GONE);
                } else {
                    seeOrEditLay.setVisibility(View.GONE);
                    seeLay.setVisibility(View.VISIBLE);
                }
            } else {
                seeOrEditLay.setVisibility(View.GONE);
                seeLay.setVisibility(View.VISIBLE);
            }
            wanjieLay.setVisibility(View.GONE);
        } else {
            wanjieLay.setVisibility(View.GONE);
            seeOrEditLay.setVisibility(View.GONE);
            seeLay.setVisibility(View.VISIBLE);
        }

        if (showSelect) {
            qingdanChecks.setVisibility(View.VISIBLE);
        } else {
            qingdanChecks.setVisibility(View.GONE);
        }

        // A selected row shows dian_xz. Every unselected row shows weixuanzhong, whatever its
        // stat.
        if (item.isSellect) {
            qingdanChecks.setImageResource(R.drawable.dian_xz);
        } else {
            if ("4".equals(item.stat)){
                qingdanChecks.setImageResource(R.drawable.weixuanzhong);
            }else {
                qingdanChecks.setImageResource(R.drawable.weixuanzhong);
            }

        }

    }

    /**
     * Used in convert to resolve the status colours. It is assigned in the constructor.
     */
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
}
