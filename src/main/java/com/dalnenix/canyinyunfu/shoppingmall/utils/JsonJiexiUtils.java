/*
 * Turns JSON response text into the app's bean objects and also builds two fixed lists: the
 * validity options and the profile menu entries, plus a same-day date check. Every parser first
 * tests the input with TextUtils.isEmpty and reads fields with optString or optInt, so a missing
 * key becomes "" or 0. A JSONException is caught and printed, which ends parsing early and returns
 * the result as far as it got, or untouched. Some methods fill and return a list or bean passed in
 * by the caller; others create the result themselves. The class keeps no fields, so the only
 * outside state involved is the admin id read through SPUtils and the constants in Api.Count that
 * the menu builder checks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DianpuDingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DianpuDingdanDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.FapiaoBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MineMenuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyDianPu;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FabuRwBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.KuaidiBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuItemBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.SelecModdleBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.ShifuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.WuliuBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.MessageBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice.TimeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls need no instance and may come in any order;
 * each call works only on its own arguments and the stored values it reads.
 */
public class JsonJiexiUtils {
    /**
     * 发布任务
     */
    public static List<FabuRwBean> faburenwu(List<FabuRwBean> list, String str) {
        // Input is a JSON array, not an object. Parsed items are appended to the caller's list,
        // and that same list is returned. A null list or empty string returns the argument as is.
        // If a JSONException occurs part way, items added before it stay and the rest are dropped:
        // a failure in the third element leaves two new entries after whatever the list already
        // held.
        if (list !=null && !TextUtils.isEmpty(str)) {
            try {
                JSONArray arr = new JSONArray(str);
                // Each element is one task type with its own nested list of form fields under
                // data.
                for (int i=0;i<arr.length();i++) {
                    JSONObject object = arr.getJSONObject(i);
                    String id = object.optString("id");
                    String type = object.optString("type");
                    String title = object.optString("title");
                    String is_pays = object.optString("is_pays");
                    String task_idy = object.optString("task_idy");
                    String addtime = object.optString("addtime");
                    // A missing validity leaves ""; when the key exists it is read with optString,
                    // so a JSON null arrives as the text "null".
                    String validity = "";
                    if (object.has("validity")){
                        validity = object.optString("validity");
                    }
                    String icon = object.optString("icon");
                    // getJSONArray throws when data is absent or not an array, which ends the
                    // whole parse through the catch below. An empty array gives the item an empty
                    // field list.
                    JSONArray dataArr = object.getJSONArray("data");
                    List<FabuRwBean.Data> dataBeen = new ArrayList<>();
                    for (int j=0;j<dataArr.length();j++){
                        JSONObject dataobj = dataArr.getJSONObject(j);
                        String data_id = dataobj.optString("id");
                        String mid = dataobj.optString("mid");
                        String data_title = dataobj.optString("title");
                        String field = dataobj.optString("field");
                        String form_types = dataobj.optString("form_types");
                        String data_types = dataobj.optString("data_types");
                        String num = dataobj.optString("num");
                        String alertArrange = dataobj.optString("alertArrange");
                        // arr is kept as raw text, so a nested array reaches the field as its JSON
                        // string, in the constructor's last argument.
                        String arr_arrange = dataobj.optString("arr");
                        String cateType = dataobj.optString("cateType");
                        // content and listid default to "" and are applied through setters after
                        // construction, not through the constructor.
                        String fabucontent = "", listid = "";
                        if (dataobj.has("content")){
                            fabucontent = dataobj.optString("content");
                        }
                        if (dataobj.has("listid")){
                            listid = dataobj.optString("listid");
                        }

                        // Each data element must carry a style object, because optJSONObject
                        // returns null for a missing or non-object style and the next lines read
                        // from it directly.
                        JSONObject stylobj = dataobj.optJSONObject("style");
                        String color = stylobj.optString("color");
                        String height = stylobj.optString("height");
                        String is_mand = stylobj.optString("is_mand");
                        String remarks = stylobj.optString("remarks");
                        String inputType = stylobj.optString("inputType");
                        // inputType is not a Style constructor argument, so it is set on the style
                        // afterwards.
                        FabuRwBean.Style style = new FabuRwBean.Style(color,height,is_mand,remarks);
                        style.setInputType(inputType);
                        FabuRwBean.Data data = new FabuRwBean.Data(data_id,mid,data_title,field,form_types,data_types,num,style,alertArrange,cateType,arr_arrange);
                        data.setContent(fabucontent);
                        data.setListid(listid);
                        dataBeen.add(data);
                    }
                    // validity is likewise applied by setter. The bean is added only after all of
                    // its fields parsed, so a failure inside this element adds nothing for it.
                    FabuRwBean bean = new FabuRwBean(id,type,title,is_pays,task_idy,icon,addtime,dataBeen);
                    bean.setValidity(validity);
                    list.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 任务列表
     */
    public static RenwuItemBean renwuList(String str) {
        // Returns a new bean in every case, never null. The string is the full response: paging
        // values and the list sit under its data object. Empty input or a parse error returns the
        // bean with none of the setters called, so its fields hold the bean's own defaults.
        RenwuItemBean bean = new RenwuItemBean();
        List<RenwuItemBean.ListRw> list;
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject obj = new JSONObject(str);
                JSONObject dataObj = obj.getJSONObject("data");
                // optInt gives 0 for a missing or non-numeric key; total is read as a string
                // instead.
                int pageIndex = dataObj.optInt("pageIndex");
                int pageSize = dataObj.optInt("pageSize");
                int pageAll = dataObj.optInt("pageAll");
                String total = dataObj.optString("total");

                list = new ArrayList<>();
                // list must be present as an array, because optJSONArray returns null otherwise
                // and length() is called on the result.
                JSONArray listArr = dataObj.optJSONArray("list");
                for (int i=0;i<listArr.length();i++){
                    JSONObject listobj = listArr.getJSONObject(i);
                    String id = listobj.optString("id");
                    String icon = listobj.optString("icon");
                    String is_trus = listobj.optString("is_trus");
                    String addtime = listobj.optString("addtime");
                    String order_num = listobj.optString("order_num");
                    String type = listobj.optString("type");
                    // data is taken as text: when the server sends an object here, optString
                    // returns its JSON form for the bean to hold.
                    String data = listobj.optString("data");

                    // getJSONObject throws when jumpData is missing, ending the parse. Only its
                    // android entry is kept, and button is read from the list item itself, not
                    // from jumpData.
                    JSONObject jumpData = listobj.getJSONObject("jumpData");
                    String android = jumpData.optString("android");
                    String button = listobj.optString("button");

                    // Nine strings go into the constructor in the order read, with android taken
                    // from jumpData.
                    RenwuItemBean.ListRw bean1 = new RenwuItemBean.ListRw(id,icon,is_trus,addtime,order_num,type,data,android,button);

                    list.add(bean1);
                }
                // All setters run after the loop, so an exception in any element leaves the bean
                // without list or paging values rather than holding a partial list.
                bean.setListremwu(list);
                bean.setPageAll(pageAll);
                bean.setPageIndex(pageIndex);
                bean.setTotal(total);
                bean.setPageSize(pageSize);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 任务详情
     */
    public static RenwuDetailsBean renwuDetails(String str) {
        // Unlike renwuList, fields are read from the top level of the given string, so the caller
        // passes the task object itself, not a response with a data wrapper. Returns a new bean in
        // every case; the long run of setters below happens only once every earlier read has
        // succeeded.
        RenwuDetailsBean bean = new RenwuDetailsBean();
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject obj = new JSONObject(str);
                String id = obj.optString("id");
                String order_num = obj.optString("order_num");
                String task_orderid = obj.optString("task_orderid");
                String type = obj.optString("type");
                String uid = obj.optString("uid");
                String mid = obj.optString("mid");
                String mtitle = obj.optString("mtitle");
                String is_pays = obj.optString("is_pays");
                String is_trus = obj.optString("is_trus");
                String validity = obj.optString("validity");
                String price = obj.optString("price");
                String examine = obj.optString("examine");
                String reason = obj.optString("reason");
                String location = obj.optString("location");
                String addtime = obj.optString("addtime");
                String audtime = obj.optString("audtime");
                String search_cate = obj.optString("search_cate");
                String search_service = obj.optString("search_service");
                String search_position = obj.optString("search_position");
                String icon = obj.optString("icon");
                String is_expire = obj.optString("is_expire");

                String expireTime = obj.optString("expireTime");

                // data is stored as text; an object value comes back as its JSON string.
                String data = obj.optString("data");
                // dataSon must be an array; each of its elements yields one DataSon whose fourth
                // argument is always empty.
                JSONArray dataSonArr = obj.optJSONArray("dataSon");
                List<RenwuDetailsBean.DataSon> listDataSon = new ArrayList<>();
                for (int i = 0; i < dataSonArr.length(); i++) {
                    JSONObject dataSonObj = dataSonArr.getJSONObject(i);
                    String title = dataSonObj.optString("title");
                    String content = dataSonObj.optString("content");
                    String form_types = dataSonObj.optString("form_types");
                    RenwuDetailsBean.DataSon dataSon = new RenwuDetailsBean.DataSon(title, content, form_types,"");
                    listDataSon.add(dataSon);
                }
                // 订单信息，没有时用空值
                String orderData = obj.optString("orderData");
                // Only a real JSON object takes the first branch. A missing key gives "" and a
                // JSON null gives the text "null"; in both cases optJSONObject returns null, so
                // the else branch stores an OrderInfo of three empty strings. After a successful
                // parse the bean therefore always holds an OrderInfo.
                if (!TextUtils.isEmpty(orderData) && !"".equals(orderData) && orderData!=null && obj.optJSONObject("orderData")!=null) {
                    JSONObject orderDataObj = obj.optJSONObject("orderData");
                    String orderids = orderDataObj.optString("id");
                    String orderNumOrder = orderDataObj.optString("order_num");
                    String orderPrice = orderDataObj.optString("price");
                    RenwuDetailsBean.OrderInfo orderInfo = new RenwuDetailsBean.OrderInfo(orderids,orderNumOrder,orderPrice);
                    bean.setOrderInfo(orderInfo);
                }else {
                    // Empty values keep readers of the order id, number and price from meeting a
                    // null OrderInfo.
                    RenwuDetailsBean.OrderInfo orderInfo = new RenwuDetailsBean.OrderInfo("","","");
                    bean.setOrderInfo(orderInfo);
                }
                // idyInfo is set only when the key holds an object. Otherwise the bean keeps its own
                // default for that field.
                if (obj.optJSONObject("idyInfo") != null) {
                    JSONObject Tdetails = obj.optJSONObject("idyInfo");
                    String corNameS = Tdetails.optString("corName");
                    String typeOne = Tdetails.optString("typeOne");
                    String typefour = Tdetails.optString("typefour");
                    RenwuDetailsBean.IdyInfo info = new RenwuDetailsBean.IdyInfo(corNameS, typeOne, typefour);
                    bean.setIdyInfo(info);
                }
                // is_expire and expireTime are kept as the raw strings the server sent.
                bean.setIs_expire(is_expire);

                bean.setData(data);
                bean.setDataSon(listDataSon);
                bean.setId(id);
                bean.setOrder_num(order_num);
                bean.setTask_orderid(task_orderid);
                bean.setType(type);
                bean.setUid(uid);
                bean.setMid(mid);
                bean.setMtitle(mtitle);
                bean.setIs_pays(is_pays);
                bean.setIs_trus(is_trus);
                bean.setValidity(validity);
                bean.setPrice(price);
                bean.setExamine(examine);
                bean.setReason(reason);
                bean.setLocation(location);
                bean.setAddtime(addtime);
                bean.setAudtime(audtime);
                bean.setSearch_cate(search_cate);
                bean.setSearch_service(search_service);
                bean.setSearch_position(search_position);
                bean.setIcon(icon);
                bean.setExpireTime(expireTime);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }
    /**
     * 订单列表
     */
    public static DingdanBean dingdanList(String str) {
        // Returns a new bean; the list and paging values are read from the response's data object.
        // Empty input or a JSONException leaves the bean with no setters applied, because paging
        // and list are set only after the loop finishes.
        DingdanBean bean = new DingdanBean();
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject dataObj = new JSONObject(str).optJSONObject("data");
                JSONArray list_arr = dataObj.optJSONArray("list");
                List<DingdanBean.DingdanList> listBean = new ArrayList<>();
                for (int i = 0; i < list_arr.length(); i++) {
                    DingdanBean.DingdanList listBean1;
                    JSONObject listBeanObj = list_arr.getJSONObject(i);
                    // 列表属性
                    String id = listBeanObj.optString("id");
                    String uid = listBeanObj.optString("uid");
                    String is_trus = listBeanObj.optString("is_trus");
                    String is_pits = listBeanObj.optString("is_pits");
                    String examine = listBeanObj.optString("examine");
                    String make_status = listBeanObj.optString("make_status");
                    String icon = listBeanObj.optString("icon");
                    String status = listBeanObj.optString("status");
                    String addtime = listBeanObj.optString("addtime");
                    String data = listBeanObj.optString("data");
                    String statusTitle = listBeanObj.optString("statusTitle");
                    String isModify = listBeanObj.optString("isModify");
                    String isTask = listBeanObj.optString("task_orderid");
                    String isMake = listBeanObj.optString("is_make");
                    String order_num = listBeanObj.optString("order_num");
                    String payway = listBeanObj.optString("payway");
                    String price = listBeanObj.optString("price");
                    String mtitle = listBeanObj.optString("mid");

                    // Twelve values go through the constructor; the six read after statusTitle
                    // other than mid are applied with the setters below.
                    listBean1 = new DingdanBean.DingdanList(id, uid, is_trus, is_pits,
                            examine, make_status, icon, status, addtime, data, statusTitle,mtitle);
                    listBean1.setIsModify(isModify);
                    listBean1.setTask_orderid(isTask);
                    listBean1.setIs_make(isMake);
                    listBean1.setOrder_num(order_num);
                    listBean1.setPayway(payway);
                    listBean1.setPrice(price);
                    listBean.add(listBean1);
                }

                // Paging values are read after the list. optInt yields 0 when a key is absent, so
                // a response without paging reports page 0 of 0 pages.
                int pageIndex = dataObj.optInt("pageIndex");
                int pageSize = dataObj.optInt("pageSize");
                int pageAll = dataObj.optInt("pageAll");
                String total = dataObj.optString("total");

                bean.setPageAll(pageAll);
                bean.setPageIndex(pageIndex);
                bean.setPageSize(pageSize);
                bean.setTotal(total);
                bean.setListDingdan(listBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }
    /**
     * 师傅列表
     */
    public static List<ShifuBean> shifuList(String str) {
        // Top-level data is an array; each element carries a uid and a nested data object whose
        // twelve profile strings form ShifuBean.Data. The returned list is new for each call and
        // empty for empty input. A JSONException keeps the entries built so far.
        List<ShifuBean> listBean  = new ArrayList<>();
        if (!TextUtils.isEmpty(str)){
            try {
                JSONObject obj = new JSONObject(str);
                JSONArray arr = obj.optJSONArray("data");
                List<ShifuBean.Data> datasList = new ArrayList<>();
                for (int i=0;i<arr.length();i++){
                    JSONObject objs = arr.getJSONObject(i);
                    String uid = objs.optString("uid");
                    // Each element's data must be an object, since optJSONObject gives null
                    // otherwise and the reads below use it directly.
                    JSONObject data = objs.optJSONObject("data");
                    String corName = data.optString("corName");
                    String busLiNo = data.optString("busLiNo");
                    String address = data.optString("address");
                    String industry = data.optString("industry");
                    String experience = data.optString("experience");
                    String position = data.optString("position");
                    String handimg = data.optString("handimg");
                    String prPhone = data.optString("prPhone");
                    String serProfile = data.optString("serProfile");
                    String qualifications = data.optString("qualifications");
                    String idPhoto = data.optString("idPhoto");
                    String phone = data.optString("phone");

                    ShifuBean.Data data1 = new ShifuBean.Data(corName,busLiNo,address,industry,experience,position,handimg,prPhone,serProfile,qualifications,idPhoto,phone);
                    // One ShifuBean per element, pairing the uid with its profile, in array order.
                    listBean.add(new ShifuBean(uid,data1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listBean;
    }
    /**
     * 订单详情
     */
    public static DingdanDetailsBean dingdanDetail(String str) {
        // Reads everything from the response's data object and returns a new bean. The three list
        // setters and all scalar setters run only after the three arrays have been walked, so a
        // JSONException in any of them leaves the bean untouched.
        DingdanDetailsBean bean = new DingdanDetailsBean();

        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject dataObj = new JSONObject(str).optJSONObject("data");
                // 列表属性
                JSONArray dataSon = dataObj.optJSONArray("dataSon");
                List<DingdanDetailsBean.DataSon> listDataSon = new ArrayList<>();
                for (int i = 0; i < dataSon.length(); i++) {
                    JSONObject dataSonObj = dataSon.getJSONObject(i);
                    String title = dataSonObj.optString("title");
                    String content = dataSonObj.optString("content");
                    String form_types = dataSonObj.optString("form_types");
                    // remarks stays "" when the key is absent.
                    String remarks = "";
                    if (dataSonObj.has("remarks")){
                        remarks = dataSonObj.optString("remarks");
                    }
                    DingdanDetailsBean.DataSon dataSon1 = new DingdanDetailsBean.DataSon(title, content, form_types,remarks);
                    listDataSon.add(dataSon1);
                }

                // All three arrays must be present, since optJSONArray returns null for a missing
                // key and length() is called on each.
                JSONArray address = dataObj.optJSONArray("address");
                List<DingdanDetailsBean.DataSon> listAddress = new ArrayList<>();
                for (int i = 0; i < address.length(); i++) {
                    JSONObject addressObj = address.getJSONObject(i);
                    String title = addressObj.optString("title");
                    String content = addressObj.optString("content");
                    String form_types = addressObj.optString("form_types");
                    DingdanDetailsBean.DataSon dataSon1 = new DingdanDetailsBean.DataSon(title, content, form_types,"");
                    listAddress.add(dataSon1);
                }
                JSONArray orderInfo = dataObj.optJSONArray("orderInfo");
                List<DingdanDetailsBean.DataSon> listOrderInfo = new ArrayList<>();
                for (int i = 0; i < orderInfo.length(); i++) {
                    JSONObject orderInfoObj = orderInfo.getJSONObject(i);
                    String title = orderInfoObj.optString("title");
                    String content = orderInfoObj.optString("content");
                    String form_types = orderInfoObj.optString("form_types");
                    // textColor is an int; a missing or non-numeric value becomes 0.
                    int textColor = orderInfoObj.optInt("textColor");
                    DingdanDetailsBean.DataSon dataSon1 = new DingdanDetailsBean.DataSon(title, content, form_types,"",textColor);
                    listOrderInfo.add(dataSon1);
                }

                String id = dataObj.optString("id");
                String order_num = dataObj.optString("order_num");
                String type = dataObj.optString("type");
                String uid = dataObj.optString("uid");
                String rec_uid = dataObj.optString("rec_uid");
                String rec_data = dataObj.optString("rec_data");
                String task_uid = dataObj.optString("task_uid");
                String mid = dataObj.optString("mid");
                String mtitle = dataObj.optString("mtitle");
                String is_pays = dataObj.optString("is_pays");
                String is_trus = dataObj.optString("is_trus");
                String is_pits = dataObj.optString("is_pits");
                String status = dataObj.optString("status");
                String task_status = dataObj.optString("task_status");
                String make_status = dataObj.optString("make_status");
                String validity = dataObj.optString("validity");
                String price = dataObj.optString("price");
                String location = dataObj.optString("location");
                String addtime = dataObj.optString("addtime");
                String rectime = dataObj.optString("rectime");
                String paytime = dataObj.optString("paytime");
                String is_make = dataObj.optString("is_make");
                String maketime = dataObj.optString("maketime");
                String make_idy = dataObj.optString("make_idy");
                String cantime = dataObj.optString("cantime");
                String comtime = dataObj.optString("comtime");
                String data = dataObj.optString("data");
                String payway = dataObj.optString("payway");
                String search_cate = dataObj.optString("search_cate");
                String search_service = dataObj.optString("search_service");
                String search_position = dataObj.optString("search_position");
                String icon = dataObj.optString("icon");
                String examine = dataObj.optString("examine");
                String reason = dataObj.optString("reason");
                String audtime = dataObj.optString("audtime");
                String charges = dataObj.optString("charges");
                String is_charges = dataObj.optString("is_charges");
                String maketid = dataObj.optString("make_uid");
                String evaluate = dataObj.optString("evaluate");
                String task_id = dataObj.optString("task_id");
                // Each setter writes its own field, so their order has no effect on the result.
                bean.setTask_id(task_id);
                bean.setEvaluate(evaluate);
                bean.setMake_uid(maketid);
                bean.setId(id);
                bean.setOrder_num(order_num);
                bean.setType(type);
                bean.setUid(uid);
                bean.setRec_uid(rec_uid);
                bean.setRec_data(rec_data);
                bean.setTask_uid(task_uid);
                bean.setMid(mid);
                bean.setMtitle(mtitle);
                bean.setIs_pays(is_pays);
                bean.setIs_trus(is_trus);
                bean.setIs_pits(is_pits);
                bean.setStatus(status);
                bean.setTask_status(task_status);
                bean.setMake_status(make_status);
                bean.setValidity(validity);
                bean.setPrice(price);
                bean.setLocation(location);
                bean.setAddtime(addtime);
                bean.setRectime(rectime);
                bean.setPaytime(paytime);
                bean.setIs_make(is_make);
                bean.setMaketime(maketime);
                bean.setMake_idy(make_idy);
                bean.setCantime(cantime);
                bean.setComtime(comtime);
                bean.setData(data);
                bean.setPayway(payway);
                bean.setSearch_cate(search_cate);
                bean.setSearch_service(search_service);
                bean.setSearch_position(search_position);
                bean.setIcon(icon);
                bean.setExamine(examine);
                bean.setReason(reason);
                bean.setAudtime(audtime);
                bean.setCharges(charges);
                bean.setIs_charges(is_charges);
                bean.setDataSon(listDataSon);
                bean.setAddress(listAddress);
                bean.setOrderInfo(listOrderInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }}


        return bean;
    }
    /**
     * 选材
     */
    public static List<SelecModdleBean> childarr(List<SelecModdleBean> list,String str) {

        // Input is a JSON array; each object becomes one SelecModdleBean appended to the caller's
        // list, which is returned. A null list or empty string returns the list unchanged. A
        // JSONException keeps the beans appended before it.
        if (list != null && !TextUtils.isEmpty(str)) {
            try {
                JSONArray arr = new JSONArray(str);
                for (int i=0;i<arr.length();i++) {
                    JSONObject object = arr.getJSONObject(i);
                    String id = object.optString("id");
                    String pid = object.optString("pid");
                    String title = object.optString("title");
                    String service = object.optString("service");
                    String price = object.optString("price");
                    // arr is kept as raw text, so a nested array reaches the bean as its JSON
                    // string.
                    String arr1 = object.optString("arr");
                    SelecModdleBean bean = new SelecModdleBean(id, pid, title, service, price,arr1);
                    list.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 发票列表
     */
    public static FapiaoBean fapiao(FapiaoBean bean, String str){
        // Fills the caller's bean and returns it; a null bean or empty text returns the argument
        // unchanged.
        if (bean !=null && !TextUtils.isEmpty(str)){
            try {
                JSONObject obj = new JSONObject(str);
                // code is set before data is parsed, so when data is missing or not an array the
                // bean ends up with the new code but its previous list, since setList runs only
                // after the loop.
                bean.setCode(obj.optInt("code"));
                JSONArray dataArr = obj.getJSONArray("data");
                List<FapiaoBean.Data> list = new ArrayList<>();
                for (int i=0;i<dataArr.length();i++){
                    JSONObject dataObj = dataArr.getJSONObject(i);
                    String id = dataObj.optString("id");
                    String unitName = dataObj.optString("unitName");
                    String titleType = dataObj.optString("titleType");
                    String phoneNo = dataObj.optString("phoneNo");
                    String email = dataObj.optString("email");
                    String merchantId = dataObj.optString("merchantId");
                    String unitTaxNo = dataObj.optString("unitTaxNo");
                    String unitAddress = dataObj.optString("unitAddress");
                    String unitPhone = dataObj.optString("unitPhone");
                    String bankName = dataObj.optString("bankName");
                    String bankNo = dataObj.optString("bankNo");
                    String stars = dataObj.optString("stars");
                    String source = dataObj.optString("source");
                    String frequency = dataObj.optString("frequency");
                    String createTime = dataObj.optString("createTime");
                    String unitNameSearch = dataObj.optString("unitNameSearch");
                    // All sixteen values are strings, passed in the order they were read.
                    FapiaoBean.Data data = new FapiaoBean.Data(id,unitName,titleType,phoneNo,email,merchantId,unitTaxNo,unitAddress,unitPhone,bankName,bankNo,
                            stars,source,frequency,createTime,unitNameSearch);
                    list.add(data);
                }
                bean.setList(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 我的服务--我的客户
     */
    public static KehuBean myFuwu(KehuBean bean,String str) {
        // Fills the caller's bean from a response whose data holds paging values and a customer
        // list; a null bean or empty text returns the argument unchanged.
        if (bean != null && !TextUtils.isEmpty(str)) {
            try {
                JSONObject o = new JSONObject(str);
                String status = o.optString("status");
                String time = o.optString("time");
                String msg = o.optString("msg");
                // data is taken as text and parsed again. An object arrives as its JSON string,
                // while a missing key gives "", and new JSONObject("") throws, landing in the
                // catch with the bean untouched.
                String data = o.optString("data");
                JSONObject obj = new JSONObject(data);
                int pageIndex = obj.optInt("pageIndex");
                int pageSize = obj.optInt("pageSize");
                int pageAll = obj.optInt("pageAll");
                // isNull is read as an int like the paging values and is 0 when absent.
                int isNull = obj.optInt("isNull");
                JSONArray listArr = obj.getJSONArray("list");
                List<KehuListBean> lists = new ArrayList<>();
                for (int i = 0; i < listArr.length(); i++) {
                    JSONObject object = listArr.getJSONObject(i);
                    String uid = object.optString("uid");
                    String username = object.optString("username");
                    String phone = object.optString("phone");
                    String zrevenue = object.optString("zrevenue");
                    String addtime = object.optString("addtime");
                    String idy = object.optString("idy");
                    // Six strings per customer, all defaulting to "" when a key is missing.
                    KehuListBean kehuListBean = new KehuListBean(uid,username,phone,zrevenue,addtime,idy);
                    lists.add(kehuListBean);
                }
                // The bean is written only here, after the whole list parsed, so any JSONException
                // leaves every field of the bean as it was.
                KehuBean.Data data1 = new KehuBean.Data(lists,pageIndex,pageSize,pageAll,isNull);
                bean.setData(data1);
                bean.setMsg(msg);
                bean.setStatus(status);
                bean.setTime(time);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 消息
     **/
    public static MessageBean myMessage(MessageBean bean,String str){
        // Unlike the other fill-in parsers, this one replaces its bean parameter with a new
        // MessageBean on success, so callers must use the return value; the object they passed is
        // not filled. On a null bean, empty input or a JSONException the passed bean is returned.
        if (bean !=null && !TextUtils.isEmpty(str)){
            try {
                JSONObject o = new JSONObject(str);
                String status = o.optString("status");
                String time = o.optString("time");
                String msg = o.optString("msg");
                // As in myFuwu, data is re-parsed from its text form, and a missing data key ends
                // in the catch.
                String data = o.optString("data");
                JSONObject obj = new JSONObject(data);
                int pageIndex = obj.optInt("pageIndex");
                int pageSize = obj.optInt("pageSize");
                int pageAll = obj.optInt("pageAll");
                // Both array and num are required: getJSONArray and getJSONObject throw when
                // either is missing, and the original bean is returned.
                JSONArray array = obj.getJSONArray("array");
                JSONObject num = obj.getJSONObject("num");
                List<MessageBean.Messages> list = new ArrayList<>();
                MessageBean.Messages  messages ;
                for (int i=0;i<array.length();i++){
                    JSONObject object = array.getJSONObject(i);
                   String title = object.optString("title");
                   String detail = object.optString("detail");
                   String linkId = object.optString("linkId");
                   String uid = object.optString("uid");
                   String orderNum = object.optString("orderNum");
                   String type = object.optString("type");
                   String ios = object.optString("ios");
                   String android = object.optString("android");
                   String addtime = object.optString("addtime");
                   String id = object.optString("id");
                   String is_hide = object.optString("is_hide");
                   // Eleven strings per message, in the order read; missing keys give "".
                   messages = new MessageBean.Messages(title,detail,linkId,uid,orderNum,type,ios,android,addtime,id,is_hide);
                   list.add(messages);
                }
                // The three counters come from the num object as strings; absent keys give "".
                String typeOne = num.optString("typeOne");
                String typeTwo = num.optString("typeTwo");
                String typeTree = num.optString("typeTree");
                // Built only after the loop, so the new bean always carries the complete message
                // list.
                bean = new MessageBean(pageIndex,pageSize,pageAll,list,typeOne,typeTwo,typeTree);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 订单物流
     */
    public static KuaidiBean wuliuInfo(String str){
        // Returns a new bean. The response's data object has its own status and its own data array
        // of tracking entries, separate from the outer envelope.
        KuaidiBean bean = new KuaidiBean();
        if (!TextUtils.isEmpty(str)){
            try {
                JSONObject object = new JSONObject(str);
                String status = object.optString("status");
                String msg = object.optString("msg");
                String time = object.optString("time");
                String data = object.optString("data");

                // data is parsed again from its text form; a missing key gives "" and the parse
                // throws into the catch.
                JSONObject object1 = new JSONObject(data);
                String com = object1.optString("com");
                String nu = object1.optString("nu");
                String ischeck = object1.optString("ischeck");
                String message = object1.optString("message");
                String condition = object1.optString("condition");
                String state = object1.optString("state");
                // The bean's status comes from this inner object, not from the envelope's status
                // read above.
                String statu = object1.optString("status");
                // The inner data array must exist; without it the catch leaves the bean with no
                // setters applied, since all of them run after the loop.
                JSONArray arr = object1.getJSONArray("data");
                List<KuaidiBean.Data> list = new ArrayList<>();
                for (int i=0;i<arr.length();i++){
                    JSONObject obj = arr.getJSONObject(i);
                    String time1 = obj.optString("time");
                    String context = obj.optString("context");
                    String ftime = obj.optString("ftime");
                    String areaCode = obj.optString("areaCode");
                    String areaName = obj.optString("areaName");
                    String status1 = obj.optString("status");

                    // Six strings per tracking entry, kept in the order the server lists them.
                    KuaidiBean.Data data12 = new KuaidiBean.Data(time1,context,ftime,areaCode,areaName,status1);
                    list.add(data12);
                }

                bean.setCom(com);
                bean.setCondition(condition);
                bean.setData(list);
                bean.setIscheck(ischeck);
                bean.setMessage(message);
                bean.setNu(nu);
                bean.setStatus(statu);
                bean.setState(state);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return  bean;
    }

    /**
     * 物流列表
     */
    public static WuliuBean wuliuList(String str){
        // Returns a new bean holding cout and one Data per element of data.list; empty input or a
        // JSONException returns it with nothing set.
        WuliuBean bean = new WuliuBean();
        if (!TextUtils.isEmpty(str)){
            try {
                JSONObject obj = new JSONObject(str);
                String status = obj.optString("status");
                String msg = obj.optString("msg");
                String time = obj.optString("time");
                String data = obj.optString("data");
                JSONObject obj1 = new JSONObject(data);
                // cout is read as a string and passed straight to the bean.
                String cout = obj1.optString("cout");
                JSONArray list = obj1.getJSONArray("list");
                List<WuliuBean.Data> listData = new ArrayList<>();
                for (int i=0;i<list.length();i++){
                    JSONObject objj = list.getJSONObject(i);
                    String id = objj.optString("id");
                    String orderid = objj.optString("orderid");
                    String company = objj.optString("company");
                    String waybillno = objj.optString("waybillno");
                    String air_num = objj.optString("air_num");
                    String type = objj.optString("type");
                    String comw = objj.optString("com");
                    // arr is first read as text to test for presence: a missing key gives "" and a
                    // JSON null gives "null", and both skip the loop, leaving an empty image list.
                    String arra = objj.optString("arr");
                    ArrayList<String> list1 = new ArrayList<>();
                    if (!TextUtils.isEmpty(arra)&& arra!=null && !"null".equals(arra)){
                        JSONArray arr = objj.optJSONArray("arr");
                        for (int j=0;j<arr.length();j++){
                            JSONObject objjj = arr.optJSONObject(j);
                            String exid = objjj.optString("exid");
                            // Only img is collected for each entry, in array order.
                            String img = objjj.optString("img");
                            list1.add(img);
                        }
                    }
                    // The image list is always non-null, empty when arr was absent.
                    WuliuBean.Data da = new WuliuBean.Data(id,orderid,company,waybillno,air_num,type,comw,list1);
                    listData.add(da);
                }
                bean.setCout(cout);
                bean.setData(listData);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 我的店铺
     */
    public static MyDianPu myDianpu(MyDianPu bean,String str){
        // Fills and returns the caller's bean with goodsList and paging; a null bean or empty text
        // returns it unchanged, and a JSONException leaves it unchanged because the setters come
        // after the loop.
        if (bean != null && !TextUtils.isEmpty(str)){
            try {
                JSONObject object = new JSONObject(str);
                String status = object.optString("status");
                String time = object.optString("time");
                String msg = object.optString("msg");
                String data = object.optString("data");
                JSONObject object1 = new JSONObject(data);
                int pageIndex = object1.optInt("pageIndex");
                int pageSize = object1.optInt("pageSize");
                int pageAll = object1.optInt("pageAll");
                // goodsList must be an array; getJSONArray throws otherwise, which leaves the bean
                // as it was.
                JSONArray array = object1.getJSONArray("goodsList");
                List<MyDianPu.GoodsList> list = new ArrayList<>();
                MyDianPu.GoodsList goodsList;
                for (int i=0;i<array.length();i++){
                    JSONObject objects = array.getJSONObject(i);
                    String id = objects.optString("id");
                    String title = objects.optString("title");
                    String goods_price = objects.optString("goods_price");
                    String goodsimg = objects.optString("goodsimg");
                    String brandstitle = objects.optString("brandstitle");
                    String brandsPlaceof  = objects.optString("brandsPlaceof");
                    // type is an int; an absent or non-numeric value gives 0.
                    int type  = objects.optInt("type");
                    goodsList = new MyDianPu.GoodsList(id,title,goods_price,goodsimg,brandstitle,brandsPlaceof,type);
                    list.add(goodsList);
                }
                bean.setGoodsList(list);
                bean.setPageAll(pageAll);
                bean.setPageIndex(pageIndex);
                bean.setPageSize(pageSize);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return bean;
    }
    /**
     * 我的店铺  店铺订单详情
     */
    public static DianpuDingdanDetails myDianpuDingdanDetails(DianpuDingdanDetails bean,String str){
        // Follows the same flow as myDianpu, reading the response's data object and goodsList, but
        // the goods keys differ: goods_id feeds the id, shop_price the price, img the image and
        // placeof the argument after it, and flag_title and num are added.
        if (bean != null && !TextUtils.isEmpty(str)){
            try {
                JSONObject object = new JSONObject(str);
                String status = object.optString("status");
                String time = object.optString("time");
                String msg = object.optString("msg");
                String data = object.optString("data");
                JSONObject object1 = new JSONObject(data);
                int pageIndex = object1.optInt("pageIndex");
                int pageSize = object1.optInt("pageSize");
                int pageAll = object1.optInt("pageAll");
                JSONArray array = object1.getJSONArray("goodsList");
                List<DianpuDingdanDetails.GoodsList> list = new ArrayList<>();
                DianpuDingdanDetails.GoodsList goodsList;
                for (int i=0;i<array.length();i++){
                    JSONObject objects = array.getJSONObject(i);
                    String id = objects.optString("goods_id");
                    String title = objects.optString("title");
                    String flag_title = objects.optString("flag_title");
                    String goods_price = objects.optString("shop_price");
                    String num = objects.optString("num");
                    String goodsimg = objects.optString("img");
                    String brandsPlaceof  = objects.optString("placeof");
                    // type is an int and defaults to 0 when absent.
                    int type  = objects.optInt("type");
                    goodsList = new DianpuDingdanDetails.GoodsList(id,title,flag_title,goods_price,num,
                            goodsimg,brandsPlaceof,type);
                    list.add(goodsList);
                }
                bean.setGoodsList(list);
                bean.setPageAll(pageAll);
                bean.setPageIndex(pageIndex);
                bean.setPageSize(pageSize);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 我的店铺  订单
     */
    public static DianpuDingdanBean myDianpu_dingdan(DianpuDingdanBean bean,String str){
        // Fills the caller's bean with the order list and paging from the response's data object;
        // a null bean or empty text returns it unchanged.
        if (bean != null && !TextUtils.isEmpty(str)){
            try {
                JSONObject object = new JSONObject(str);
                String status = object.optString("status");
                String time = object.optString("time");
                String msg = object.optString("msg");
                String data = object.optString("data");
                JSONObject object1 = new JSONObject(data);
                int pageIndex = object1.optInt("pageIndex");
                int pageSize = object1.optInt("pageSize");
                int pageAll = object1.optInt("pageAll");
                JSONArray array = object1.getJSONArray("list");
                List<DianpuDingdanBean.DianpuSpList> list = new ArrayList<>();
                DianpuDingdanBean.DianpuSpList  dianpuSpList;
                for (int i=0;i<array.length();i++){
                    JSONObject objects = array.getJSONObject(i);
                    // The order id is taken from orderid, not from an id key.
                    String id = objects.optString("orderid");
                    String supplier_id = objects.optString("supplier_id");
                    String shop_price = objects.optString("shop_price");
                    String title = objects.optString("title");
                    String order_num = objects.optString("order_num");
                    String statuss = objects.optString("status");
                    String num = objects.optString("num");
                    String departCount = objects.optString("departCount");
                    String type  = objects.optString("type");
                    String addtime  = objects.optString("addtime");
                    String img  = objects.optString("img");
                    List<String> lis = new ArrayList<>();
                    // img is a comma-separated string turned into a list: "a.jpg,b.jpg" gives two
                    // entries, "a.jpg," gives one because split drops trailing empty strings, and
                    // an empty or missing img gives a list holding a single empty string.
                    String[] imgs = img.split(",");
                    for (String s : imgs) {
                        lis.add(s);
                    }
                    dianpuSpList = new DianpuDingdanBean.DianpuSpList(id,supplier_id,shop_price,title,order_num,statuss,num,
                            departCount, type, addtime,  lis);
                    list.add(dianpuSpList);
                }
                // Setters run only after every order is parsed, so a failure keeps the bean's
                // earlier values.
                bean.setList(list);
                bean.setPageAll(pageAll);
                bean.setPageIndex(pageIndex);
                bean.setPageSize(pageSize);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * 设置有效期
     */
    public static List<TimeBean> youxiaoqi(){
        // Builds a new fixed list of nine options on each call, with indices 0 to 8 matching list
        // positions. Labels come from string resources through UiUtils; the third argument is
        // false for each entry, and the fourth carries 5, 10, 15, 30, 60, 120, 150 and 180 in
        // turn.
        List<TimeBean> list = new ArrayList<>();
        TimeBean timeBean = new TimeBean(0, UiUtils.getString(R.string.text_2373), false, "5");
        TimeBean timeBean1 = new TimeBean(1, UiUtils.getString(R.string.text_2374), false, "10");
        TimeBean timeBean2 = new TimeBean(2, UiUtils.getString(R.string.text_2375), false, "15");
        TimeBean timeBean3 = new TimeBean(3, UiUtils.getString(R.string.text_2376), false, "30");
        TimeBean timeBean4 = new TimeBean(4, UiUtils.getString(R.string.text_2377), false, "60");
        TimeBean timeBean5 = new TimeBean(5, UiUtils.getString(R.string.text_2378), false, "120");
        TimeBean timeBean6 = new TimeBean(6, UiUtils.getString(R.string.text_2379), false, "150");
        TimeBean timeBean7 = new TimeBean(7, UiUtils.getString(R.string.text_2380), false, "180");
        // The last option is the only one whose fourth value is empty.
        TimeBean timeBean8 = new TimeBean(8, UiUtils.getString(R.string.text_2381), false, "");
        list.add(timeBean);
        list.add(timeBean1);
        list.add(timeBean2);
        list.add(timeBean3);
        list.add(timeBean4);
        list.add(timeBean5);
        list.add(timeBean6);
        list.add(timeBean7);
        list.add(timeBean8);
        return list;
    }

    //我的  menu
    public static  List<MineMenuBean>  mineMenu(int roleType,int yinpinFlag,int idyFlag,int dianpuFlag,int isFxs,int yongjinFlag){
        // Builds a new menu list for the given role. Each entry gets a numeric id, a resource
        // label and the same yinpinFlag, idyFlag and isFxs values, passed through unchanged. Roles
        // 0 to 3 have their own entry sets; any other roleType adds no role entries, though entry
        // 12 can still be appended.
        List<MineMenuBean> list =  new ArrayList<>();
        String idy_id= SPUtils.getStringPerson(Api.Count.ADMIN_ID);
        if (!TextUtils.isEmpty(roleType + "")) {
            switch (roleType) {
                case 0:
                    list.add(new MineMenuBean(1, UiUtils.getString(R.string.receiving_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(2, UiUtils.getString(R.string.invoice_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 3, UiUtils.getString(R.string.my_customer_service), yinpinFlag, idyFlag,isFxs));
                    // Entry 4's label depends on isFxs: 0, 1 and 3 give the business_consultant
                    // text, any other value the fenxiaoshang text.
                    if (isFxs == 0 || isFxs == 1) {
                        list.add(new MineMenuBean(4, UiUtils.getString(R.string.business_consultant), yinpinFlag, idyFlag,isFxs));
                    } else  if (isFxs == 3) {
                        list.add(new MineMenuBean(4, UiUtils.getString(R.string.business_consultant), yinpinFlag, idyFlag,isFxs));
                    } else {
                        list.add(new MineMenuBean(4, UiUtils.getString(R.string.fenxiaoshang), yinpinFlag, idyFlag,isFxs));
                    }
                    list.add(new MineMenuBean(6, UiUtils.getString(R.string.my_list), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(8, UiUtils.getString(R.string.my_team), yinpinFlag, idyFlag,isFxs));
                    // For role 0, entries 7 and 9 appear only when their flags are non-zero.
                    // Example: roleType 0, isFxs 2, yongjinFlag 0, dianpuFlag 1 and TUIJIAN_STATUS
                    // "0" yield ids 1, 2, 3, 4, 6, 8, 9, 10, 11.
                    if (yongjinFlag != 0) {
                        list.add(new MineMenuBean(7, UiUtils.getString(R.string.my_yongjin), yinpinFlag, idyFlag,isFxs));
                    }
                    if (dianpuFlag != 0) {
                        list.add(new MineMenuBean(9, UiUtils.getString(R.string.my_dianpu), yinpinFlag, idyFlag,isFxs));
                    }
                    list.add(new MineMenuBean(10, UiUtils.getString(R.string.my_message), yinpinFlag, idyFlag,isFxs));
                    // Entry 11 is added only when Api.Count.TUIJIAN_STATUS equals "0"; the same
                    // check closes every role branch.
                    if ("0".equals(Api.Count.TUIJIAN_STATUS)) {
                        list.add(new MineMenuBean(11, UiUtils.getString(R.string.text_2254), yinpinFlag, idyFlag,isFxs));
                    }
                    break;
                // Roles 1 and 3 produce the same entries: 1, 2, 3, 5, 6, 7, 8, 9, 10 and optional
                // 11, with no flag checks except the one for 11.
                case 1:
                    list.add(new MineMenuBean( 1, UiUtils.getString(R.string.receiving_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 2, UiUtils.getString(R.string.invoice_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 3, UiUtils.getString(R.string.my_customer_service), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(5, UiUtils.getString(R.string.hetongmuban), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(6, UiUtils.getString(R.string.my_list), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(7, UiUtils.getString(R.string.my_yongjin), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 8, UiUtils.getString(R.string.my_team), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 9, UiUtils.getString(R.string.my_dianpu), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 10, UiUtils.getString(R.string.my_message), yinpinFlag, idyFlag,isFxs));
                    if ("0".equals(Api.Count.TUIJIAN_STATUS)) {
                        list.add(new MineMenuBean(11, UiUtils.getString(R.string.text_2254), yinpinFlag, idyFlag,isFxs));
                    }
                    break;
                // Role 2 adds entry 4 after 7, so ids are not in ascending order: 1, 2, 3, 5, 6,
                // 7, 4, 8, then 9 only when dianpuFlag is non-zero, 10 and optional 11.
                case 2:
                    list.add(new MineMenuBean(1, UiUtils.getString(R.string.receiving_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 2, UiUtils.getString(R.string.invoice_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 3, UiUtils.getString(R.string.my_customer_service), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(5, UiUtils.getString(R.string.hetongmuban), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(6, UiUtils.getString(R.string.my_list), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(7, UiUtils.getString(R.string.my_yongjin), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(4, UiUtils.getString(R.string.business_consultant), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 8, UiUtils.getString(R.string.my_team), yinpinFlag, idyFlag,isFxs));
                    if (dianpuFlag != 0) {
                        list.add(new MineMenuBean( 9, UiUtils.getString(R.string.my_dianpu), yinpinFlag, idyFlag,isFxs));
                    }
                    list.add(new MineMenuBean( 10, UiUtils.getString(R.string.my_message), yinpinFlag, idyFlag,isFxs));
                    if ("0".equals(Api.Count.TUIJIAN_STATUS)) {
                        list.add(new MineMenuBean(11, UiUtils.getString(R.string.text_2254), yinpinFlag, idyFlag,isFxs));
                    }
                    break;
                case 3:
                    list.add(new MineMenuBean( 1, UiUtils.getString(R.string.receiving_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 2, UiUtils.getString(R.string.invoice_info), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean( 3, UiUtils.getString(R.string.my_customer_service), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(5, UiUtils.getString(R.string.hetongmuban), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(6, UiUtils.getString(R.string.my_list), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(7, UiUtils.getString(R.string.my_yongjin), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(8, UiUtils.getString(R.string.my_team), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(9, UiUtils.getString(R.string.my_dianpu), yinpinFlag, idyFlag,isFxs));
                    list.add(new MineMenuBean(10, UiUtils.getString(R.string.my_message), yinpinFlag, idyFlag,isFxs));
                    if ("0".equals(Api.Count.TUIJIAN_STATUS)) {
                        list.add(new MineMenuBean(11, UiUtils.getString(R.string.text_2254), yinpinFlag, idyFlag,isFxs));
                    }
                    break;
            }
            // Logs the stored admin id under the zyLog tag before it is checked.
            Log.e("zyLog","获取的adminid=="+SPUtils.getStringPerson(Api.Count.ADMIN_ID));
            // Entry 12 is appended last, for any role, when the stored ADMIN_ID is non-empty and
            // is neither "0" nor the text "null".
            if (!"0".equals(SPUtils.getStringPerson(Api.Count.ADMIN_ID)) && !TextUtils.isEmpty(SPUtils.getStringPerson(Api.Count.ADMIN_ID)) && !"null".equals(SPUtils.getStringPerson(Api.Count.ADMIN_ID))) {
                list.add(new MineMenuBean(12, UiUtils.getString(R.string.text_2333), yinpinFlag, idyFlag,isFxs));
            }
        }

        return list;
    }
    /**
     * 判断时间是否是今天
     *
     * @param when
     * @return
     */
    public static boolean isToday(long when) {
        // Compares calendar dates in the Asia/Shanghai zone whatever the device zone is: the given
        // millisecond time's year, month and day are saved, then the same Time object is reset to
        // now.
        Time time = new Time("Asia/Shanghai");
        time.set(when);

        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;

        // Example: with now at 00:30 Shanghai time, a value from 23:50 the previous evening has a
        // different monthDay and returns false, though it is only forty minutes earlier.
        time.set(System.currentTimeMillis());
        // All three fields must match, so the same day and month in another year also gives false.
        return (thenYear == time.year) && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);
    }

}
