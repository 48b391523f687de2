/*
 * Lets the user pick a region level by level and reports the chosen path as one space-joined
 * string. The chosen path lives in the shared lists Api.listSelect1 and Api.listSelect2, picked by
 * Api.country ("1" or "2"), so it carries over between dialog instances. The constructor and the
 * two tab listeners restore that path, and requestCountry loads the list of one level from the
 * server into adapter. A pick from that list goes first to requestCountryAddTop, which edits the
 * path and rebuilds the header row in adaptertop, and then to requestCountry for the next level.
 * When the server returns no children, the path is joined, passed to the listener and the dialog
 * closes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.PinyinComparator2;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.CountryAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.CountryTopAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.CountryBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择地区下拉
 */
public class SelectAddressDialog extends BaseDialog {

    /**
     * Called directly from the request callback with no null check, so it must be set before any
     * request can reach a level that has no children.
     */
    OnConfirmListener mOnConfirmListener;

    /**
     * Rows for the level shown in adapter; cleared when each request starts and refilled only when
     * a response with children arrives.
     */
    private List<CountryBean> listCountry = new ArrayList<>();//国家数据

    private TextView zhongguo; //国家

    private TextView guowai;//国家

    private TextView zhongguoLine; //国家下面的线

    private TextView guowaiLine; //国家下面的线

    private RecyclerView recycler_view_country;//国家地区

    private RecyclerView recycler_view;//头部选择的数据

    CountryAdapter adapter;
    CountryTopAdapter adaptertop;

    private Context contexts;
    private ImageView close;

    /**
     * Id of a path entry that the next list pick should replace. When it is empty,
     * requestCountryAddTop simply appends the pick. It is reset to empty after every pick.
     */
    private String selectId = "";
    /**
     * Index in the path found for selectId; requestCountryAddTop removes entries from here to the
     * end.
     */
    int selectPos = 0;

    public SelectAddressDialog(Context context) {
        super(context);
        this.contexts = context;
        setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.select_address_dialog);

        adapter = new CountryAdapter(context);
        adaptertop = new CountryTopAdapter(context);


        zhongguo = (TextView) findViewById(R.id.zhongguo);
        recycler_view_country = (RecyclerView) findViewById(R.id.recycler_view_country);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view_country.setAdapter(adapter);
        recycler_view.setAdapter(adaptertop);
        guowai = (TextView) findViewById(R.id.guowai);
        zhongguoLine = (TextView) findViewById(R.id.zhongguoLine);
        guowaiLine = (TextView) findViewById(R.id.guowaiLine);
        close = (ImageView) findViewById(R.id.close);

        // Highlights the tab that matches the stored Api.country and restores that tab's saved
        // path before loading a list.
        if ("1".equals(Api.country)) {
            //国内

            zhongguo.setTextColor(contexts.getResources().getColor(R.color.colorE01D1C));
            guowai.setTextColor(contexts.getResources().getColor(R.color.color333));
            zhongguoLine.setBackgroundColor(contexts.getResources().getColor(R.color.colorE01D1C));
            guowaiLine.setBackgroundColor(contexts.getResources().getColor(R.color.white));

            //选中上次选择的最后一项
            for (int i = 0; i < Api.listSelect1.size(); i++) {
                if (i == Api.listSelect1.size() - 1) {
                    selectPos = i;
                    Api.listSelect1.get(i).isSelect = true;
                } else {
                    Api.listSelect1.get(i).isSelect = false;
                }
            }

            // With two or more saved entries, the list shows the children of the second-to-last
            // entry with the last one marked. For example, with path [P, C, D] this calls
            // requestCountry(C.id, "1", D.id). With one entry, the top level loads with that entry
            // marked. With none, the top level loads unmarked.
            if (Api.listSelect1.size() > 1) {
                requestCountry(Api.listSelect1.get(Api.listSelect1.size() - 2).id, "1", Api.listSelect1.get(Api.listSelect1.size() - 1).id);
            } else if (Api.listSelect1.size() == 1) {
                requestCountry("", "1", Api.listSelect1.get(0).id);
            } else {
                requestCountry("", "1", "");
            }

            adaptertop.setList(Api.listSelect1);
            // The last entry is dropped, so a pick from the sibling list just shown takes its
            // place instead of being added after it.
            if (Api.listSelect1.size() > 0) {
                Api.listSelect1.remove(Api.listSelect1.size() - 1);
            }
        } else {
            //国外

            zhongguo.setTextColor(contexts.getResources().getColor(R.color.color333));
            guowai.setTextColor(contexts.getResources().getColor(R.color.colorE01D1C));
            zhongguoLine.setBackgroundColor(contexts.getResources().getColor(R.color.white));
            guowaiLine.setBackgroundColor(contexts.getResources().getColor(R.color.colorE01D1C));

            //选中上次选择的最后一项
            for (int i = 0; i < Api.listSelect2.size(); i++) {
                if (i == Api.listSelect2.size() - 1) {
                    selectPos = i;
                    Api.listSelect2.get(i).isSelect = true;
                } else {
                    Api.listSelect2.get(i).isSelect = false;
                }
            }

            // Same three cases as the "1" branch, applied to listSelect2.
            if (Api.listSelect2.size() > 1) {
                requestCountry(Api.listSelect2.get(Api.listSelect2.size() - 2).id, "2", Api.listSelect2.get(Api.listSelect2.size() - 1).id);
            } else if (Api.listSelect2.size() == 1) {
                requestCountry("", "2", Api.listSelect2.get(0).id);
            } else {
                requestCountry("", "2", "");
            }

            adaptertop.setList(Api.listSelect2);
            if (Api.listSelect2.size() > 0) {
                Api.listSelect2.remove(Api.listSelect2.size() - 1);
            }

        }

        // Closing this way leaves the saved path as it is and calls no listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //国内
        zhongguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhongguo.setTextColor(contexts.getResources().getColor(R.color.colorE01D1C));
                guowai.setTextColor(contexts.getResources().getColor(R.color.color333));
                zhongguoLine.setBackgroundColor(contexts.getResources().getColor(R.color.colorE01D1C));
                guowaiLine.setBackgroundColor(contexts.getResources().getColor(R.color.white));

                // Switching tabs only reloads the saved path. Unlike the constructor, it does not
                // drop the last entry; selectId makes the next pick take its place.
                Api.country = "1";
                selectId = Api.listSelect1.isEmpty() ? "" : Api.listSelect1.get(Api.listSelect1.size() - 1).id;

                //选中上次选择的最后一项
                for (int i = 0; i < Api.listSelect1.size(); i++) {
                    if (i == Api.listSelect1.size() - 1) {
                        Api.listSelect1.get(i).isSelect = true;
                    } else {
                        Api.listSelect1.get(i).isSelect = false;
                    }
                }
                if (Api.listSelect1.size() > 1) {
                    requestCountry(Api.listSelect1.get(Api.listSelect1.size() - 2).id, "1", Api.listSelect1.get(Api.listSelect1.size() - 1).id);
                } else if (Api.listSelect1.size() == 1) {
                    requestCountry("", "1", Api.listSelect1.get(0).id);
                } else {
                    requestCountry("", "1", "");
                }

                adaptertop.setList(Api.listSelect1);

            }
        });

        //国外
        guowai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhongguo.setTextColor(contexts.getResources().getColor(R.color.color333));
                guowai.setTextColor(contexts.getResources().getColor(R.color.colorE01D1C));
                zhongguoLine.setBackgroundColor(contexts.getResources().getColor(R.color.white));
                guowaiLine.setBackgroundColor(contexts.getResources().getColor(R.color.colorE01D1C));

                Api.country = "2";
                selectId = Api.listSelect2.isEmpty() ? "" : Api.listSelect2.get(Api.listSelect2.size() - 1).id;


                //选中上次选择的最后一项
                for (int i = 0; i < Api.listSelect2.size(); i++) {
                    if (i == Api.listSelect2.size() - 1) {
                        Api.listSelect2.get(i).isSelect = true;
                    } else {
                        Api.listSelect2.get(i).isSelect = false;
                    }
                }
                if (Api.listSelect2.size() > 1) {
                    requestCountry(Api.listSelect2.get(Api.listSelect2.size() - 2).id, "2", Api.listSelect2.get(Api.listSelect2.size() - 1).id);
                } else if (Api.listSelect2.size() == 1) {
                    requestCountry("", "2", Api.listSelect2.get(0).id);
                } else {
                    requestCountry("", "2", "");
                }

                adaptertop.setList(Api.listSelect2);
            }
        });

        /**
         * 地区列表点击事件
         * */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CountryBean bean = (CountryBean) adapter.getItem(position);
                //加入头部数据
                requestCountryAddTop(contexts, bean.id, Api.country, bean);

                // Must run after requestCountryAddTop, because the callback joins the path as it
                // stands when the response arrives. The picked bean is then already part of the
                // address if it has no children.
                requestCountry(bean.id, Api.country, "");


            }
        });

        /**
         * 头部点击事件
         * */
        adaptertop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CountryBean bean = (CountryBean) adapter.getItem(position);
                // Marks where the next list pick cuts the path; see requestCountryAddTop.
                selectId = bean.id;
                Log.e("zyLog", "点击事件=111=" + bean.name);
                // The first chip has no parent, so the top level reloads with it marked.
                if (position == 0) {
                    //重新刷新第一个
                    requestCountry("", Api.country, bean.id);
                } else if (position == adapter.getData().size() - 1 && bean.name.equals(UiUtils.getString(R.string.text_1722))) {
                    //最后一项，选择的地区，请求数据
                    CountryBean bean2 = position > 1 ? (CountryBean) adapter.getItem(position - 2) : null;
                    requestCountry(bean2 != null ? bean2.id : "", Api.country, bean.id);
                } else {
                    //其他
                    CountryBean bean2 = (CountryBean) adapter.getItem(position - 1);
                    requestCountry(bean2.id, Api.country, bean.id);
                }


                //需要在这里判断是国内还是国外，去点击要取消选中，
                if ("1".equals(Api.country)) {

                    // Marks the tapped position in Api.listSelect11 and pushes that list to the
                    // header, which relies on the header showing listSelect11 as built by
                    // requestCountryAddTop.
                    for (int i = 0; i < Api.listSelect11.size(); i++) {
                        CountryBean beanselect = Api.listSelect11.get(i);
                        if (i == position) {
                            Api.listSelect11.get(i).isSelect = true;
                        } else {
                            Api.listSelect11.get(i).isSelect = false;
                        }
                    }

                    adaptertop.setList(Api.listSelect11);

                } else {

                    // Marks the tapped position directly in the header adapter's own data and
                    // redraws it.
                    for (int i = 0; i < adaptertop.getData().size(); i++) {
                        CountryBean beanselect = adaptertop.getData().get(i);
                        if (i == position) {
                            beanselect.isSelect = true;
                        } else {
                            beanselect.isSelect = false;
                        }
                    }

                    adaptertop.notifyDataSetChanged();
                }
            }
        });

    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    /**
     * 请求数据
     */
    private void requestCountry(String id, String type, String idselec) {
        // Empties the shown rows before the request, so a failed or final-level response leaves
        // nothing stale in listCountry.
        listCountry.clear();

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Asynchronous POST with body {"id":..., "type":...}; an empty id asks for the top level.
        // Both callbacks switch to the UI thread before touching views or the adapters.
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/work/regionLinkage", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(retBody);
                            // Only status 0 counts as success; any other status shows the server's
                            // msg.
                            int status = jo.optInt("status");
                            String msg = jo.optString("msg");
                            if (status == 0) {
                                JSONObject jsonObject = jo.optJSONObject("data");
                                JSONArray jsonArray = jsonObject.optJSONArray("list");

                                String address = "";
                                //如果是最后一级
                                if (jsonArray.length() < 1) {

                                    // An empty list means the requested id has no children, so the
                                    // path is final. The list to join is chosen by Api.country at
                                    // response time, not by the type argument.
                                    if ("1".equals(Api.country)) {
                                        //国内
                                        if (Api.listSelect1.size() > 0) {
                                            for (int i = 0; i < Api.listSelect1.size(); i++) {
                                                if (i == Api.listSelect1.size() - 1) {
                                                    // Names are joined with single spaces and no
                                                    // trailing space. For example, [A, B, C] gives "A B
                                                    // C", and an empty path gives "".
                                                    address = address + Api.listSelect1.get(i).name;
                                                } else {
                                                    address = address + Api.listSelect1.get(i).name + " ";
                                                }
                                            }
                                        }

                                    } else {
                                        //国外
                                        if (Api.listSelect2.size() > 0) {
                                            for (int i = 0; i < Api.listSelect2.size(); i++) {
                                                if (i == Api.listSelect2.size() - 1) {
                                                    address = address + Api.listSelect2.get(i).name;
                                                } else {
                                                    address = address + Api.listSelect2.get(i).name + " ";
                                                }
                                            }
                                        }
                                    }

                                    mOnConfirmListener.onConfirm(address);

                                    if (!TextUtils.isEmpty(address)) {
                                    }
                                    // Dismissal follows the listener call whether or not the
                                    // address is empty.
                                    dismiss();
                                } else {

                                    listCountry.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                        String id = jsonObject2.optString("id");
                                        String name = jsonObject2.optString("name");
                                        String pinyin = jsonObject2.optString("pinyin");
                                        CountryBean bean = new CountryBean();
                                        bean.id = id;
                                        bean.name = name;
                                        // Only the first character of pinyin is kept, and it is
                                        // the sole sort key below.
                                        bean.pinyin = (pinyin.substring(0, 1));

                                        //是否选中
                                        if (!TextUtils.isEmpty(idselec)) {

                                            Log.e("zyLog", "省市数据=111=" + idselec + "-----" + bean.id);

                                            // A row is marked only when its id equals idselec; an
                                            // empty idselec leaves every row unmarked.
                                            if (idselec.equals(bean.id)) {
                                                bean.isSelect = true;
                                            } else {
                                                bean.isSelect = false;
                                            }
                                        } else {
                                            bean.isSelect = false;
                                        }

                                        // After the loop the rows are ordered by PinyinComparator2
                                        // on that first character before they reach the adapter.
                                        listCountry.add(bean);
                                    }
                                    //拼音排序
                                    listCountry.sort((left, right) -> new PinyinComparator2().compare(left.pinyin, right.pinyin));

                                    Log.e("zyLog", "省市数据==" + listCountry.toString());

                                    adapter.setListCountry(listCountry);

                                    adapter.setList(listCountry);
                                }

                            } else {
                                // Shows the server's message when the status is not 0.
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onError(String error) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows a generic load-failure toast; the list was already cleared, so it
                        // stays empty.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });

            }

        });
    }

    /**
     * 点击地区列表 往地区头部添加一项
     */
    private void requestCountryAddTop(Context context, String id, String type, CountryBean bean) {
        // Clears the shown rows right away; the requestCountry call that follows refills them.
        listCountry.clear();
        // The picked bean goes into the path unmarked; only the trailing placeholder is marked.
        bean.isSelect = false;
        if ("1".equals(Api.country)) {

            // A set selectId means a chip was tapped or the tab was switched, so the path is cut
            // from that entry before the pick is added. For example, path [P, C, D] with selectId
            // = C.id gives selectPos 1, so D and C are removed and the pick is added, giving [P,
            // X]. If several entries match, the last one wins. If none match, selectPos keeps its
            // earlier value.
            if (!TextUtils.isEmpty(selectId)) {

                for (int i = 0; i < Api.listSelect1.size(); i++) {
                    if (selectId.equals(Api.listSelect1.get(i).id)) {
                        selectPos = i;
                    }
                }

                // A cut at index 0 removes the whole path.
                if (selectPos == 0) {
                    Api.listSelect1.clear();
                } else {
                    for (int i = Api.listSelect1.size() - 1; i >= selectPos; i--) {
                        Api.listSelect1.remove(i);
                    }
                }

            }

            // Uses contains, so a bean equal to an existing entry under CountryBean.equals is not
            // added twice.
            if (!Api.listSelect1.contains(bean)) {
                Api.listSelect1.add(bean);
            }

            Api.listSelect11.clear();
            List<CountryBean> list = new ArrayList<>();
            // list refers to Api.listSelect1 itself, so clearing isSelect below changes the saved
            // path entries too.
            list = Api.listSelect1;

            // Builds the trailing placeholder chip, named by R.string.text_1722 and marked
            // selected. Its id is copied from the last path entry, which the header click handler
            // uses to find its parent.
            CountryBean beanZead = new CountryBean();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = false;
                Api.listSelect11.add(list.get(i));

                if (i == list.size() - 1) {
                    beanZead.id = list.get(i).id;
                }
            }

            beanZead.isSelect = true;
            beanZead.name = context.getResources().getString(R.string.text_1722);
            Api.listSelect11.add(beanZead);

            Log.e("zyLog", "操作的数据=11=" + Api.listSelect11.toString());

            adaptertop.setList(Api.listSelect11);
        } else {

            // Same cut, add and rebuild as the "1" branch, using listSelect2 and listSelect22.
            if (!TextUtils.isEmpty(selectId)) {
                for (int i = 0; i < Api.listSelect2.size(); i++) {
                    if (selectId.equals(Api.listSelect2.get(i).id)) {
                        selectPos = i;
                    }
                }

                if (selectPos == 0) {
                    Api.listSelect2.clear();
                } else {
                    for (int i = Api.listSelect2.size() - 1; i >= selectPos; i--) {
                        Api.listSelect2.remove(i);
                    }
                }

            }

            if (!Api.listSelect2.contains(bean)) {
                Api.listSelect2.add(bean);
            }

            // Same as above: list refers to Api.listSelect2 itself, so its entries are changed in
            // place.
            Api.listSelect22.clear();
            List<CountryBean> list = new ArrayList<>();
            list = Api.listSelect2;

            CountryBean beanZead = new CountryBean();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = false;
                Api.listSelect22.add(list.get(i));

                if (i == list.size() - 1) {
                    beanZead.id = list.get(i).id;
                }
            }

            beanZead.isSelect = true;
            beanZead.name = context.getResources().getString(R.string.text_1722);
            Api.listSelect22.add(beanZead);

            Log.e("zyLog", "操作的数据=22=" + Api.listSelect22.toString());

            adaptertop.setList(Api.listSelect22);
        }

        // Resetting here makes the next list pick append to the path rather than cut it again.
        selectId = "";
    }


    /**
     * Receives the space-joined names of the final path.
     */
    public interface OnConfirmListener {
        void onConfirm(String address);
    }
}
