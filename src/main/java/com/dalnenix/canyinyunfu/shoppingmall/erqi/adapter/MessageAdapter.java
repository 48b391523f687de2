/*
 * Binds message entries into rows with a title, detail text, a badge, a time and a type icon. The
 * time comes from a seconds string turned into milliseconds, and its format depends on whether
 * that moment counts as today. The Is_hide flag sets the badge's visibility, and the Type code
 * picks the cover image.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.MessageBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.Messages, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter(Context context) {
        super(R.layout.item_message);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBean.Messages item) {
        baseViewHolder.setIsRecyclable(false);
        // Both formatters are created on each bind and use the device's default time zone and
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TextView title = (TextView) baseViewHolder.findView(R.id.title);
        TextView messageTime = (TextView) baseViewHolder.findView(R.id.messageTime);
        TextView attr = (TextView) baseViewHolder.findView(R.id.attr);

        TextView num_gwc = (TextView) baseViewHolder.findView(R.id.num_gwc);
        RoundedImageView coverImageView = baseViewHolder.findView(R.id.cover);
        title.setText(item.getTitle());
        attr.setText(item.getDetail());
        // "1" makes the badge INVISIBLE, so it keeps its space in the row; any other value, null
        // included, shows it.
        if ("1".equals(item.getIs_hide())) {
            num_gwc.setVisibility(View.INVISIBLE);
        } else {
            num_gwc.setVisibility(View.VISIBLE);
        }

        // Appending "000" turns the seconds string into milliseconds, e.g. "60" becomes 60000.
        // When isToday accepts the value, only hours and minutes are shown; otherwise the date is
        // shown as well.
        if (JsonJiexiUtils.isToday(Long.parseLong(item.getAddtime() + "000"))) {
            messageTime.setText(formatter.format(new Date(Long.parseLong(item.getAddtime() + "000"))).toString());
        } else {
            messageTime.setText(formatter2.format(new Date(Long.parseLong(item.getAddtime() + "000"))).toString());
        }


        // A type outside "1" to "3" leaves the cover at whatever the layout sets, and a null type
        // makes the string switch throw NullPointerException.
        switch (item.getType()) {
            case "1"://订单消息
                coverImageView.setImageResource(R.drawable.dingdanimg);
                break;
            case "2"://审核消息
                coverImageView.setImageResource(R.drawable.shenheimg);
                break;
            case "3"://任务消息
                coverImageView.setImageResource(R.drawable.renwuimg);
                break;
        }


    }

}
