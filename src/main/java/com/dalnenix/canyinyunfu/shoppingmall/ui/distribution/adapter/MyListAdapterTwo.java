/*
 * Binds the users linked to one MyList entry. Each row shows the username and phone joined by a
 * space, and the addtime formatted by UiUtils.formatData2. MyListAdapter creates a new instance
 * for every parent row it binds, and a null list gives zero rows.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.List;

public class MyListAdapterTwo extends RecyclerView.Adapter<MyListAdapterTwo.ViewHolder> {


    List<MyList.UserList> userList;

    public MyListAdapterTwo(List<MyList.UserList> userList) {
        this.userList = userList;
    }


    //重写的第一个方法

    //通过LayoutInflater(布局填充器)将item_my_list_two这个布局文件转换成view对象，最终返回一个ViewHolder的实例
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_list_two, parent, false);

        return new ViewHolder(view);
    }

    //重写的第二个方法


    //对列表中的View对象的相关数据进行设置
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.text.setText(userList.get(position).username + " " + userList.get(position).phone);

        // Appending an empty string turns whatever formatData2 returns into the String that
        // setText receives.
        holder.time.setText(UiUtils.formatData2(userList.get(position).addtime)+"");

    }

    //重写的第三个方法

    //获取此对象有多少项
    @Override
    public int getItemCount() {
        // The null check lets the adapter be built from an entry that has no user list, which
        // shows nothing.
        return userList == null ? 0 : userList.size();
    }

    //定一个一个内部类，继承RecycleView.ViewHolder
    //所有的成员变量都会从布局中加载
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;
        private final TextView time;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.text);
            time = (TextView) itemView.findViewById(R.id.time);

        }
    }

}
