/*
 * Binds each MyList to an item_qingdan row with its title, two labelled times and a type label.
 * The times come from addtime and edtime, formatted by UiUtils.formatData.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class QingDanAdapter extends BaseQuickAdapter<MyList, BaseViewHolder> {

    public QingDanAdapter() {
        super(R.layout.item_qingdan);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyList b) {
        // An is_det of 0 selects text_2084, and any other value selects text_1753. Each time label
        // joins its localized prefix and the formatted time with a full-width colon.
        baseViewHolder.setText(R.id.title, b.title)
                .setText(R.id.time, UiUtils.getString(R.string.text_2082) + "：" + UiUtils.formatData(b.addtime))
                .setText(R.id.time2, UiUtils.getString(R.string.text_2083) + "：" + UiUtils.formatData(b.edtime))
                .setText(R.id.type, UiUtils.getString(b.is_det == 0 ? R.string.text_2084 : R.string.text_1753))
        ;
    }
}
