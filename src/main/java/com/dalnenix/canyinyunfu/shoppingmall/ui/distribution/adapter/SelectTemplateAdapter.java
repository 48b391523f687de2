/*
 * Fills grid cells with a Template's image, loaded through ImageLoad, and its title. The cell
 * container's side margins follow the column parity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Template;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

public class SelectTemplateAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {
    public SelectTemplateAdapter() {
        // No initial list is passed; data is supplied later through the base adapter.
        super(R.layout.item_select_template, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Template item) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        ImageLoad.load(getContext(), item.tem_img, ivLogo);

        holder.setText(R.id.tv_name, item.tem_title);


        // Left and right columns get mirrored margins
        View container = holder.getView(R.id.container);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // Worked example: position 3 gives 3 % 2 = 1, so the margins are 5dp left and 15dp right.
        // NO_POSITION (-1) gives -1 % 2 = -1 in Java, which falls to default and leaves the
        // margins unchanged.
        int pos = holder.getAdapterPosition();
        switch (pos % 2) {
            case 0:
                layoutParams.leftMargin = DimenUtils.dp2px(15);
                layoutParams.rightMargin = DimenUtils.dp2px(5);
                break;
            case 1:
                layoutParams.leftMargin = DimenUtils.dp2px(5);
                layoutParams.rightMargin = DimenUtils.dp2px(15);
                break;
            default:
                break;
        }
        // The modified params are set again so the container is laid out with the new margins.
        container.setLayoutParams(layoutParams);

    }
}
