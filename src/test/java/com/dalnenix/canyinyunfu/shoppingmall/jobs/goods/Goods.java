package com.dalnenix.canyinyunfu.shoppingmall.jobs.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment.MallListFragment;

/** The ways into the goods screens and what the goods tests read on them. */
final class Goods {

    private Goods() {
    }

    /** The home tab's goods feed of the app started as role. */
    static View home(MainActivity main) {
        View page = Nav.fragment(main.getSupportFragmentManager(), MallListFragment.class).getView();
        Nav.until(() -> ((RecyclerView) page.findViewById(R.id.recycler_view_xinpin)).getChildCount() > 0);
        return page;
    }

    /** Opens, from the home's new goods strip, the details of a goods shown there. */
    static GoodsDetailsActivity details(Role role, String title) {
        MainActivity main = Nav.start(role);
        Nav.click(Nav.waitRow(home(main).findViewById(R.id.recycler_view_xinpin), title));
        GoodsDetailsActivity d = (GoodsDetailsActivity) Nav.next(main);
        Nav.until(() -> title.contentEquals(Nav.text(d, R.id.tv_title)));
        return d;
    }

    /** How many goods a grid's adapter holds (loaded pages, shown or not). */
    static int goods(RecyclerView grid) {
        return ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size();
    }
}
