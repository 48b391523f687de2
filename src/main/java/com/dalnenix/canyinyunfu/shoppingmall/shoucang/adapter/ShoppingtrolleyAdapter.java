/*
 * Binds each GoodsBean into one item_shoucang row of a RecyclerView list. Each bind fills the text
 * fields and loads the image with Glide. It then adjusts the row for selection mode (showCheck),
 * off-shelf goods (is_shelf) and marked titles (is_mark). It also reads the static
 * ShangpinShoucangActivity.goodsScStatus to decide whether the spec arrow shows. Clicks are not
 * handled here: each button forwards the row position plus a fixed type code to one of two
 * listeners, and the host tells the actions apart by that code. The Context given to the
 * constructor is needed before any bind, since both Glide and the title span helper use it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity.ShangpinShoucangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.GoodsBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.TextColorSizeHelper;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingtrolleyAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListener mOnItemClickListener;
    private OnChildItemClickListener mOnChildItemClickListener;
    /**
     * Set only by the constructor and used by Glide.with and TextColorSizeHelper during every
     * bind.
     */
    Context context;
    List<GoodsBean> listAll = new ArrayList<>();

    /**
     * Stores the caller's list reference as given and then redraws every row.
     */
    public void setAllList(List<GoodsBean> listAll) {
        this.listAll = listAll;         //刷新数据  刷新adapter
        notifyDataSetChanged();         //刷新绑定的reaclyview
    }

    //显示全选  隐藏全选
    private boolean showCheck = false;

    /**
     * Switches selection mode for all rows; notifyDataSetChanged is needed because checkbox and
     * icon visibility are only decided inside convert.
     */
    public void setChecks(boolean showCheck) {
        this.showCheck = showCheck;     //需要刷新绑定的reaclyview
        notifyDataSetChanged();
    }

    /**
     * Receives type 50 from the share layout, 100 from the cancel layout and 150 from the spec
     * selector.
     */
    public interface OnItemClickListener {
        void onItemClick(View pos, int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener olistener) {
        mOnItemClickListener = olistener;
    }

    /**
     * Receives type 200 from the cart icon, 150 from the list icon and 250 from the whole-row
     * layout; 150 also goes to the other listener for the spec selector, so the host must tell
     * them apart by which listener was called.
     */
    public interface OnChildItemClickListener {
        void onItemClick(View pos, int position, int type);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener olistener) {
        mOnChildItemClickListener = olistener;
    }

    private OncheckedListener mOnCheckedListener;

    public interface OncheckedListener {
        void onItemClick(int position, int ischecks);
    }

    public void setOnCheckedListener(OncheckedListener olistener) {
        mOnCheckedListener = olistener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean item) {
        //如果recyclerview的item是单一类型的，可以直接在adapter中调用setIsRecyclable，如果是多种类型的item，则需要在onViewRecycled中调用
        baseViewHolder.setIsRecyclable(false);
        // Captured once per bind and reported by every click below, so any change to the list must
        // be followed by a notify call that rebinds the rows.
        int position = baseViewHolder.getAdapterPosition();
        LinearLayoutCompat guigeLaySelect = baseViewHolder.findView(R.id.guigeLaySelect);
        LinearLayout fenxiangLay = baseViewHolder.findView(R.id.fenxiangLay);
        LinearLayout cancleLay = baseViewHolder.findView(R.id.cancleLay);
        LinearLayout allLay = baseViewHolder.findView(R.id.allclicklay);
        CheckBox check_options = baseViewHolder.findView(R.id.goodsChecks);
        RoundedImageView iconimage = baseViewHolder.findView(R.id.goodsImage);
        ImageView gouwuche = baseViewHolder.findView(R.id.gouwuche);
        ImageView qingdan = baseViewHolder.findView(R.id.qingdan);
        TextView ziying = baseViewHolder.findView(R.id.ziying);
        TextView tv_name = baseViewHolder.findView(R.id.tv_name);
        TextView flagTitle = baseViewHolder.findView(R.id.flag_title);
        TextView tvPrice = baseViewHolder.findView(R.id.tv_price);
        LinearLayout checkLay = baseViewHolder.findView(R.id.checkLay);
        ImageView xiajia = baseViewHolder.findView(R.id.xiajia);
        TextView chandi = baseViewHolder.findView(R.id.dp_chandi);
        TextView brands = baseViewHolder.findView(R.id.dp_pinpai);
        ImageView guigejiantou = baseViewHolder.findView(R.id.guigeJiantou);

        LinearLayout deletelay = baseViewHolder.findView(R.id.deleteLay);

        brands.setText(item.brandstitle);
        chandi.setText(item.brandsPlaceof);
        flagTitle.setText(item.flag_title);
        tvPrice.setText(item.goods_price);


        // A static activity flag read at bind time, so after it changes the rows only update once
        // the adapter is refreshed.
        if (ShangpinShoucangActivity.goodsScStatus) {
            guigejiantou.setVisibility(View.VISIBLE);
        } else {
            guigejiantou.setVisibility(View.GONE);
        }

        // Set on every bind in both directions, so the box always matches item.isCheck rather than
        // an earlier state.
        if (item.isCheck) {
            check_options.setChecked(true);
        } else {
            check_options.setChecked(false);
        }

        // The span text is a prefix of the content, so the helper styles only the label. For
        // example, a label "X" and title "Tea" give content " X  Tea" and appStr " X ", the first
        // three characters.
        if (item.is_mark == 2) {
            List<TextColorSizeHelper.SpanInfo> spans = new ArrayList<>();
            String content = " " + UiUtils.getString(R.string.text_2307) + "  " + item.title;
            String appStr = " " + UiUtils.getString(R.string.text_2307) + " ";
            spans.add(new TextColorSizeHelper.SpanInfo(appStr, 31, Color.parseColor("#ffffff"), Color.parseColor("#E01D1C"), 9, true));
            tv_name.setText(TextColorSizeHelper.getTextSpan(context, content, spans));
        } else {
            tv_name.setText(item.title);
        }


        //is_shelf为0时正常显示，否则显示下架标识
        if (item.is_shelf == 0) {
            xiajia.setVisibility(View.GONE);
            tv_name.setTextColor(UiUtils.getColor(R.color.color111));
            flagTitle.setTextColor(UiUtils.getColor(R.color.color666));
            chandi.setTextColor(UiUtils.getColor(R.color.color666));
            brands.setTextColor(UiUtils.getColor(R.color.color666));
            // In selection mode an on-shelf row shows only the checkbox; otherwise it shows the
            // cart and list icons instead.
            if (showCheck) {
                check_options.setVisibility(View.VISIBLE);
                gouwuche.setVisibility(View.GONE);
                qingdan.setVisibility(View.GONE);
            } else {
                check_options.setVisibility(View.GONE);
                gouwuche.setVisibility(View.VISIBLE);
                qingdan.setVisibility(View.VISIBLE);
            }
        } else {
            // Off-shelf rows are greyed and never show the cart or list icons. Their checkbox
            // still follows showCheck, so they can be selected too.
            xiajia.setVisibility(View.VISIBLE);
            tv_name.setTextColor(UiUtils.getColor(R.color.color999));
            flagTitle.setTextColor(UiUtils.getColor(R.color.color999));
            chandi.setTextColor(UiUtils.getColor(R.color.color999));
            brands.setTextColor(UiUtils.getColor(R.color.color999));
            if (showCheck) {
                check_options.setVisibility(View.VISIBLE);
            } else {
                check_options.setVisibility(View.GONE);
            }
            gouwuche.setVisibility(View.GONE);
            qingdan.setVisibility(View.GONE);
        }

        // The image address is a fixed host plus goodsimg; a null goodsimg is concatenated as the
        // text "null".
        Glide.with(context)
                .load("http://image.mall.example/" + item.goodsimg)
                .into(iconimage);

        // New listeners are attached on every bind; the null check ignores clicks until the host
        // has registered a listener.
        fenxiangLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 50);
                }
            }
        });
        cancleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 100);
                }
            }
        });
        guigeLaySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 150);
                }
            }
        });
        gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildItemClickListener != null) {
                    mOnChildItemClickListener.onItemClick(v, position, 200);
                }
            }
        });
        qingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildItemClickListener != null) {
                    mOnChildItemClickListener.onItemClick(v, position, 150);
                }
            }
        });
        allLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildItemClickListener != null) {
                    mOnChildItemClickListener.onItemClick(v, position, 250);
                }
            }
        });
    }


    /**
     * Fixes the row layout to item_shoucang; the context must be non-null for image loading and
     * span styling.
     */
    public ShoppingtrolleyAdapter(Context mContext) {
        super(R.layout.item_shoucang);
        this.context = mContext;
    }
}
