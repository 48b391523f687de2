/*
 * Row model for UnFollowedDetailsAdapter2 whose type field is returned as its item type, which
 * selects the row layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UnFollowedDetailsBean implements MultiItemEntity {
    public int type;
    public String url;

    @Override
    public int getItemType() {
        return type;
    }
}
