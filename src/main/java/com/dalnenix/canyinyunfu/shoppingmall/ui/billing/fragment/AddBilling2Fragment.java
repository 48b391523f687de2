/*
 * Switches between two mutually exclusive options drawn as a pair of buttons, stv1 and stv2, and
 * records the choice in state. Choosing stv1 shows the ll1 content and gives stv1 the accent
 * colour with white text. Choosing stv2 hides that content and swaps the colours. Each handler
 * redraws both buttons, so after any click exactly one side looks selected.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public class AddBilling2Fragment extends BaseFragment {

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        final ShapeTextView stv1 = (ShapeTextView) findViewById(R.id.stv1);
        final ShapeTextView stv2 = (ShapeTextView) findViewById(R.id.stv2);
        final View llContent = findViewById(R.id.ll1);
        // state starts at 1, so stv1 counts as chosen before any click.
        stv1.setOnClickListener(v -> {
            llContent.setVisibility(View.VISIBLE);
            state = 1;
            // The selected button gets colorAccent with a zero value where the other button gets
            // 1dp. The unselected one gets white with colorCCC and color111 text.
            stv1.setBackgroundDrawable(0, new float[]{DimenUtils.dp2px(2), DimenUtils.dp2px(2), 0, 0, 0, 0, DimenUtils.dp2px(2), DimenUtils.dp2px(2)}, UiUtils.getColor(R.color.colorAccent), 0, UiUtils.getColor(R.color.transparent));
            stv2.setBackgroundDrawable(0, new float[]{0, 0, DimenUtils.dp2px(2), DimenUtils.dp2px(2), DimenUtils.dp2px(2), DimenUtils.dp2px(2), 0, 0}, UiUtils.getColor(R.color.white), DimenUtils.dp2px(1), UiUtils.getColor(R.color.colorCCC));
            stv1.setTextColor(UiUtils.getColor(R.color.white));
            stv2.setTextColor(UiUtils.getColor(R.color.color111));
        });
        stv2.setOnClickListener(v -> {
            getActivity();
            state = 2;
            llContent.setVisibility(View.GONE);
            // Each button keeps its own radius array; only the fill, stroke and text colours
            // are swapped between stv1 and stv2.
            stv2.setBackgroundDrawable(0, new float[]{0, 0, DimenUtils.dp2px(2), DimenUtils.dp2px(2), DimenUtils.dp2px(2), DimenUtils.dp2px(2), 0, 0}, UiUtils.getColor(R.color.colorAccent), 0, UiUtils.getColor(R.color.transparent));
            stv1.setBackgroundDrawable(0, new float[]{DimenUtils.dp2px(2), DimenUtils.dp2px(2), 0, 0, 0, 0, DimenUtils.dp2px(2), DimenUtils.dp2px(2)}, UiUtils.getColor(R.color.white), DimenUtils.dp2px(1), UiUtils.getColor(R.color.colorCCC));
            stv2.setTextColor(UiUtils.getColor(R.color.white));
            stv1.setTextColor(UiUtils.getColor(R.color.color111));
        });
    }

    // 1 when stv1 is selected, 2 when stv2 is selected
    int state = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_billing2;
    }

    @Override
    protected void lazyLoad() {

    }

}
