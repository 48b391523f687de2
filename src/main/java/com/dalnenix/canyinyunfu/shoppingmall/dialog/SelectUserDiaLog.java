/*
 * Shows the given users in a RecyclerView and lets at most one be selected at a time. The selected
 * uid, or an empty string when none is selected, is passed to the confirm listener. Selection
 * flags are written straight into the RegisterUser objects of the caller's list, so that list
 * keeps the state after the dialog closes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.RegisterUser;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.SelectUserAdapter;

import java.util.List;

public class SelectUserDiaLog extends BaseDialog {

    OnConfirmListener mOnConfirmListener;
    SelectUserAdapter adapter;
    /**
     * Empty means no user is selected; it is updated on each row tap.
     */
    private String userid = "";

    public SelectUserDiaLog(Context context, final List<RegisterUser> usrList) {
        super(context);
        // Unlike the other dialogs this one is wrap-width and only vertically centred.
        setGravity(Gravity.CENTER_VERTICAL).setWidth(WindowManager.LayoutParams.WRAP_CONTENT).takeEffect();
        setContentView(R.layout.activity_select_user_dialog);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);

        TextView qu_xiao = findViewById(R.id.qu_xiao);
        TextView que_ding = findViewById(R.id.que_ding);
        // 创建适配器
        adapter = new SelectUserAdapter(usrList, context);
        // 给RecyclerView设置适配器
        recycler_view.setAdapter(adapter);

        // Single-choice toggle. With rows A and B and A selected, tapping B sets A false and B
        // true and stores B's uid. Tapping B again clears every row and sets userid back to "".
        adapter.setOnClickListener(new SelectUserAdapter.setOnClickListener() {
            @Override
            public void onClickListener(final int position) {
                for (int i = 0; i < usrList.size(); i++) {
                    if (position == i) {
                        if(usrList.get(i).isSelect()){
                            usrList.get(i).setSelect(false);
                            userid = "";
                        }else{
                            usrList.get(i).setSelect(true);
                            userid = usrList.get(position).getUid();
                        }
                    } else {
                        usrList.get(i).setSelect(false);
                    }
                }
                // The list was changed in place, so it is handed back to the adapter and every row
                // is redrawn.
                adapter.updatelist(usrList);
                adapter.notifyDataSetChanged();
            }
        });

        qu_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        que_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnConfirmListener must be called before this button is tapped. userid may be
                // empty when no user is selected, and the dialog stays open.
                mOnConfirmListener.onConfirm(userid);
            }
        });
    }
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        mOnConfirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String userid);
    }
}
