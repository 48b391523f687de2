/*
 * Declares the shopping-mall app's HTTP API as one Retrofit interface, covering scenes, carts,
 * order lists, invoices, logistics, member binding, bank cards and withdrawals. Retrofit generates
 * the implementation: each method turns its typed arguments into query parameters (GET) or form
 * fields (POST), sends the request, and converts the reply body into the declared bean type,
 * delivered through an RxJava Observable. Every method takes a language argument that is sent with
 * the request. The single multipart upload sends language in the query string, because Retrofit
 * rejects @Field outside form-encoded methods. Methods share no state and can be called in any
 * order.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddBankBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddressBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AppVersionBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ApplyDisCountBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AttrEditConBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BindAdviserBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CancellationBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CancellationPDBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartDetailedAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartDetailedBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartPayBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartSceneAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CheckCodeBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ChoiceSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.DelBankBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.DetailedDelBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.DetailedEditBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ExcelBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsAttrEdit;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailedBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.InvoiceDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.InvoiceSaveBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.LjPyaBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MailersBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MailersContraceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MentBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MergeDetailedBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MyOrderListBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.PhoneAdviserBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneGoodsAllPriceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneGoodsAttrBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePayBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePriceBeanData;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneRelaMyBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneTitleEditBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeInvoiceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeVoucherBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SendUserOrderBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionListBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.Upload_CourseTwoBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserListALlBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.WithdrawalAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.WithdrawalListBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.XuyBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Relative paths such as "Api/index/..." resolve against the client's base URL, while the two
 * methods annotated with a full URL bypass it. Paths are sent exactly as written, so "Api/User/"
 * and "Api/user/" reach the server as different paths. Each returned Observable is cold: nothing
 * goes over the network until it is subscribed, and each new subscription sends the request again.
 * Any int field is always sent, because it cannot be null. A String field given null is left out
 * of the body instead of being sent empty.
 */
public interface SmallService {
    //获取首页场景
    @GET("Api/index/cartScene")
    Observable<CartSceneBean> getCartScene(
            @Query("language") String language
    );

    //查看物流信息
    @FormUrlEncoded
    @POST("Api/user/mailers")
    Observable<MailersBean> getMailers(
            @Field("orderId") int orderId,
            @Field("mailbox") String mailbox,
            @Field("type") int type,
            @Field("stat") int stat,
            @Field("doName") String doName,
            @Field("language") String language
    );

    //物流信息弹框
    @FormUrlEncoded
    @POST("Api/user/mailersContrace")
    Observable<MailersContraceBean> getMailersContrace(
            @Field("id") int id,
            @Field("mailbox") String mailbox,
            @Field("type") int type,
            @Field("language") String language
    );

    //订单详情页红卡审核意见 查看用户id
    @FormUrlEncoded
    @POST("Api/user/userInfoRes")
    Observable<UserInfoBean2> getUserInfo(
            @Field("uid") int uid,
            @Field("language") String language
    );


    //订单详情页 查看发票信息
    @FormUrlEncoded
    @POST("Api/user/orderInvoice")
    Observable<SeeInvoiceBean> getSeeInvoice(
            @Field("orderId") int orderId,
            @Field("language") String language
    );

    //订单详情页 查看发票信息 完整地址
    @FormUrlEncoded
    @POST("https://www.mall.example/api/October/orderInvoice")
    Observable<SeeInvoiceBean> getSeeInvoiceNew(
            @Field("orderId") int orderId,
            @Field("language") String language
    );

    //钱包 第一页面 红卡账户信息 红卡合同
    @FormUrlEncoded
    @POST("Api/user/xy")
    Observable<XuyBean> getXuy(
            @Field("type") String type,
            @Field("language") String language
    );

    //我的 反问连接
    @FormUrlEncoded
    @POST("Api/index/orderFind")
    Observable<MentBean> getOrderFindURL(
            @Field("orderId") String orderId,
            @Field("language") String language
    );

    //二维码 扫描跳转
    @FormUrlEncoded
    @POST("Api/index/buyNowFind")
    Observable<MentBean> getBuyNowFind(
            @Field("attrArr") String attrArr,
            @Field("language") String language,
            @Field("supplier_id_new") String supplier_id_new,
            @Field("is_inside") String is_inside
    );

    //购物车结算
    @FormUrlEncoded
    @POST("Api/index/cartMent")
    Observable<MentBean> getCartMent(
            @Field("cartId") String cartId,
            @Field("language") String language,
            @Field("supplier_id_new") String supplier_id_new,
            @Field("is_inside") String is_inside
    );

    //新建订单
    @FormUrlEncoded
    @POST("Api/index/detailedFind")
    Observable<MentBean> getDetailedFind(
            @Field("orderId") String orderId,
            @Field("language") String language,
            @Field("supplier_id_new") String supplier_id_new,
            @Field("is_inside") String is_inside
    );

    //地址列表
    @FormUrlEncoded
    @POST("Api/index/address")
    Observable<AddressBean> getAddress(
            @Field("uid") int uid,
            @Field("language") String language
    );

    //万能支付接口  支付宝或者微信 充值
    @FormUrlEncoded
    @POST("Api/index/orderPay")
    Observable<ScenePayBean> getScenePayURL_Two(
            @FieldMap Map<String, Object> stringObjectMap,
            @Field("language") String language
    );

    //获取七牛token
    @GET("Api/updata/qiNiuToken")
    Observable<QiNiuTokenBean> getQiNiuToken(
            @Query("language") String language
    );

    //上传红卡视频
    @Multipart
    @POST("Api/updata/uploadCourseAdd")
    Observable<Upload_CourseTwoBean> getUpload_Course(
            @Part MultipartBody.Part type,
            @Query("language") String language
    );

    //获取生活币信息接口
    @GET("Api/user/configure")
    Observable<ConfigureBean> getConfigure(
            @Query("language") String language
    );


    //订单详情 详细清单
    @FormUrlEncoded
    @POST("Api/index/detailedEdit")
    Observable<DetailedEditBean> getDetailedEdit(
            @Field("orderId") int orderId,
            @Field("title") String title,
            @Field("language") String language
    );

    //详细清单选择现有订单 或者新建订单 语言标识
    @FormUrlEncoded
    @POST("Api/index/choiceScene")
    Observable<ChoiceSceneBean> getChoiceScene(
            @Field("orderId") int orderId,
            @Field("language") String language
    );


    //上传订单到我的 针对选择新建订单去重 语言标识
    @FormUrlEncoded
    @POST("Api/index/cartSceneAdd")
    Observable<CartSceneAddBean> getCartSceneAdd(
            @Field("orderId") int orderId,
            @Field("goodsId") int goodsId,
            @Field("attrArr") String attrArr,
            @Field("sceneId") int sceneId,
            @Field("language") String language
    );


    //视图查询上传数据到场景 语言标识
    @FormUrlEncoded
    @POST("Api/index/cartDetailed")
    Observable<CartDetailedBean> getCartDetailed(
            @Field("uid") int uid,
            @Field("sceneId") int sceneId,
            @Field("title") String title,
            @Field("cartArr") String cartArr,
            @Field("language") String language
    );

    //购物车数据添加到已有清单
    @FormUrlEncoded
    @POST("Api/index/cartDetailedAdd")
    Observable<CartDetailedAddBean> getCartDetailedAdd(
            @Field("cartArr") String cartArr,
            @Field("orderId") int orderId,
            @Field("sceneId") int sceneId,
            @Field("language") String language
    );

    //单个商品直接走场景结算
    @FormUrlEncoded
    @POST("Api/index/buyNow")
    Observable<CartPayBean> getBuyNow(
            @FieldMap Map<String, Object> entity,
            @Field("language") String language
    );

    //去支付场景 购物车结算 语言
    @FormUrlEncoded
    @POST("Api/index/cartPay")
    Observable<CartPayBean> getCartPay(
            @FieldMap Map<String, Object> entity,
            @Field("language") String language
    );

    //查看用户场景 数量多少 语言标识
    @FormUrlEncoded
    @POST("Api/index/scenePriceRes")
    Observable<ScenePriceBeanData> getScenePrice(
            @Field("orderid") int orderid,//场景id
            @Field("is_inside") String is_inside,//执行者  1 系统 2 用户
            @Field("supplier_id_new") String supplier_id_new,//用户id
            @Field("language") String language
    );

    /**
     * Scene checkout takes its parameters as a caller-built map and returns the same CartPayBean
     * as getBuyNow and getCartPay. Retrofit writes each map entry as a form field using the
     * value's string form, so a value of 12.5 is sent as "12.5". A null map, null key or null
     * value makes Retrofit throw IllegalArgumentException before anything is sent. The explicit
     * language field is added in addition to the map, so a map that also holds a "language" key
     * sends that field twice.
     */
    @FormUrlEncoded
    @POST("Api/index/scenePay")
    Observable<CartPayBean> getScenePay(
            @FieldMap Map<String, Object> entity,
            @Field("language") String language
    );

    //关联新旧场景订单
    @FormUrlEncoded
    @POST("Api/index/sceneRelaMy")
    Observable<SceneRelaMyBean> getSceneRelaMy(
            @Field("newOrderId") int newOrderId,
            @Field("oldOrderId") int oldOrderId,
            @Field("language") String language
    );

    //发送给用户 查询结算 语言标识
    @FormUrlEncoded
    @POST("Api/index/sendUserOrder")
    Observable<SendUserOrderBean> getSendUserOrder(
            @Field("orderId") int orderId,
            @Field("phone") String phone,
            @Field("uid") int uid,
            @Field("language") String language
    );

    /**
     * Has the same fields and response type as getSendUserOrder, and differs only in the endpoint
     * path, sendUserDetailed. orderId and uid are ints and so are always sent, even when zero.
     * phone is a String and is left out of the body if null. The reply is parsed into
     * SendUserOrderBean in the same way, so both calls can share one result handler.
     */
    @FormUrlEncoded
    @POST("Api/index/sendUserDetailed")
    Observable<SendUserOrderBean> getSendUserDetailed(
            @Field("orderId") int orderId,
            @Field("phone") String phone,
            @Field("uid") int uid,
            @Field("language") String language
    );

    //查看用户场景编辑 数量多少 语言标识
    @FormUrlEncoded
    @POST("Api/index/sceneTitleEdit")
    Observable<SceneTitleEditBean> getSceneTitleEdit(
            @Field("orderid") int orderid,//场景id
            @Field("title") String title,
            @Field("language") String language
    );

    //删除场景总单
    @FormUrlEncoded
    @POST("Api/index/detailedDel")
    Observable<DetailedDelBean> getDetailedDel(
            @Field("orderId") int orderId,
            @Field("language") String language
    );
    //查询场景单品  重构数据  语言标识
    @FormUrlEncoded
    @POST("Api/index/sceneGoodsAttr")
    Observable<SceneGoodsAttrBean> getSceneGoodsAttr(
            @Field("orderId") int orderId,
            @Field("goodsId") int goodsId,
            @Field("sceneId") int sceneId,
            @Field("attrArr") String attrArr,
            @Field("language") String language
    );

    /**
     * The absolute URL makes Retrofit ignore the client's base URL for this call, so the request
     * goes to that host even when other calls are pointed elsewhere. Unlike getSceneGoodsAttr,
     * orderId and sceneId are Strings and there is no goodsId field. A null String is left out of
     * the body rather than sent as a default. The reply is parsed into the same SceneGoodsAttrBean
     * type as the other two sceneGoodsAttr calls.
     */
    @FormUrlEncoded
    @POST("https://www.mall.example/Api/index/sceneGoodsAttrCollect")
    Observable<SceneGoodsAttrBean> getSceneGoodsGuigeAttr(
            @Field("orderId") String orderId,
            @Field("sceneId") String sceneId,
            @Field("attrArr") String attrArr,
            @Field("language") String language
    );

    /**
     * Takes goodsId as a String, while most order and scene calls in this interface use int IDs,
     * so callers must pass the text form. A null goodsId drops the field from the body, and the
     * request then carries only language. The reply is converted into GoodsAttrEdit, the one
     * return type here not named with the Bean suffix.
     */
    @FormUrlEncoded
    @POST("Api/index/attrEdit")
    Observable<GoodsAttrEdit> getAttrEdit(
            @Field("goodsId") String goodsId,
            @Field("language") String language
    );

    /**
     * The method name ends in Con, but the path it posts to is attrEditConSon. It has the same
     * signature as qunzugetAttrEditCon, and the two differ only in the Api/index versus
     * Api/detailed prefix, so picking the wrong method sends the edit to the other path without
     * any compile error. attrArr is sent as a single string field, so any structure inside it has
     * to be encoded by the caller before the call.
     */
    @FormUrlEncoded
    @POST("Api/index/attrEditConSon")
    Observable<AttrEditConBean> getAttrEditCon(
            @Field("id") String id,
            @Field("attrArr") String attrArr,
            @Field("language") String language
    );

    //减库存
    @FormUrlEncoded
    @POST("Api/index/ljPya")
    Observable<LjPyaBean> getLjPya(
            @Field("orderid") String orderid,
            @Field("language") String language
    );

    //场景进货总价
    @FormUrlEncoded
    @POST("Api/index/sceneGoodsAllPrice")
    Observable<SceneGoodsAllPriceBean> getSceneGoodsAllPrice(
            @Field("orderid") String orderid,
            @Field("language") String language
    );

    //我的 进货列表接口
    @FormUrlEncoded
    @POST("Api/user/myOrderListTree")
    Observable<MyOrderListBean> getMyOrderList(
            @Field("uid") int uid,
            @Field("status") String status,
            @Field("language") String language
    );

    //我的 分钱列表接口
    @FormUrlEncoded
    @POST("Api/user/transactionList")
    Observable<TransactionListBean> getTransactionList(
            @Field("uid") int uid,
            @Field("language") String language
    );

    //我的 转账详情
    @FormUrlEncoded
    @POST("Api/user/transactionDetails")
    Observable<TransactionDetailsBean> getTransactionDetails(
            @Field("id") int id,
            @Field("language") String language
    );

    //我的友会员列表
    @FormUrlEncoded
    @POST("Api/user/userListALl")
    Observable<UserListALlBean> getUserListALl(
            @Field("uid") int uid,
            @Field("language") String language
    );

    // 会员 绑定商佣接口
    @FormUrlEncoded
    @POST("Api/user/bindAdviser")
    Observable<BindAdviserBean> getBindAdviser(
            @Field("uid") int uid,
            @Field("adUid") int adUid,
            @Field("language") String language
    );

    // 会员 查询商佣接口
    @FormUrlEncoded
    @POST("Api/user/phoneAdviser")
    Observable<PhoneAdviserBean> getPhoneAdviser(
            @Field("phone") String phone,
            @Field("language") String language
    );

    //详细清单 导出excel
    @FormUrlEncoded
    @POST("Api/user/excel")
    Observable<ExcelBean> getExcel(
            @Field("orderId") int orderId,
            @Field("type") int type,
            @Field("language") String language
    );

    //申请注销红卡
    @FormUrlEncoded
    @POST("Api/User/cancellation")
    Observable<CancellationBean> getCancellation(
            @Field("uid") int uid,
            @Field("language") String language
    );

    //商品详情接口
    @FormUrlEncoded
    @POST("Api/index/goodsDetail")
    Observable<GoodsDetailBean> getGoodsDetail(
            @Field("id") String id,
            @Field("language") String language
    );

    //查询注销红卡 是否被绑定
    @FormUrlEncoded
    @POST("Api/User/cancellationPD")
    Observable<CancellationPDBean> getCancellationPD(
            @Field("uid") int uid,
            @Field("language") String language
    );

    //商品详情 选中哪个规格 加入到空场景 //语言标识
    @FormUrlEncoded
    @POST("Api/index/goodsCartAdd")
    Observable<GoodsCartAddBean> getGoodsCartAdd(
            @Field("attrArr") String attrArr,
            @Field("uid") String uid,
            @Field("goodsId") String goodsId,
            @Field("language") String language
    );

    //商品详情接口
    @FormUrlEncoded
    @POST("Api/index/goodsDetailed")
    Observable<GoodsDetailedBean> getGoodsDetailed(
                                                   @Field("uid") int uid,
                                                   @Field("sceneId") int sceneId,
                                                   @Field("title") String title,
                                                   @Field("attrArr") String attrArr,
                                                   @Field("language") String language
    );


    //新地址列表
    @FormUrlEncoded
    @POST("Api/index/addrDefault")
    Observable<AddrDefaultBean> getAddrDefault(
            @Field("uid") String uid,
            @Field("language") String language
    );

    //新添加商品
    @FormUrlEncoded
    @POST("Api/index/mergeDetailed")
    Observable<MergeDetailedBean> getMergeDetailed(
            @Field("orderIds") String orderIds,//总订单
            @Field("title") String title,//订单标题
            @Field("uid") int uid,//用户id
            @Field("language") String language
    );

    //设置优惠价格
    @FormUrlEncoded
    @POST("Api/user/orderApplyAnd")
    Observable<ApplyDisCountBean> getSetYouhui(
            @Field("orderId") int orderId,
            @Field("topUid") int topUid,
            @Field("uid") int uid,
            @Field("price") String price,
            @Field("language") String language
    );

    //首页版本检测
    @FormUrlEncoded
    @POST("Api/index/appVersion")
    Observable<AppVersionBean> getAppVersion(
            @Field("system") String system,
            @Field("language") String language
    );

    //订单详情全部红卡融资
    @FormUrlEncoded
    @POST("Api/index/applyDisCount")
    Observable<ApplyDisCountBean> getApplyDisCount(
            @Field("orderId") int orderId,
            @Field("language") String language
    );

    //申请优惠
    @FormUrlEncoded
    @POST("Api/user/appDisAnd")
    Observable<ApplyDisCountBean> getApplyDis(
            @Field("orderId") int orderId,
            @Field("language") String language
    );


    //支付详情
    @FormUrlEncoded
    @POST("Api/index/invoiceDetails")
    Observable<InvoiceDetailsBean> getInvoiceDetails(
            @Field("id") int id,
            @Field("language") String language
    );

    //保存发票信息
    @FormUrlEncoded
    @POST("Api/user/invoiceSave")
    Observable<InvoiceSaveBean> getInvoiceSave(
            @Field("orderId") int orderId,
            @Field("invoiceText") String invoiceText,
            @Field("language") String language
    );

    //查看凭证
    @FormUrlEncoded
    @POST("Api/user/seeVoucher")
    Observable<SeeVoucherBean> getSeeVoucher(
            @Field("orderId") String orderId,
            @Field("language") String language
    );

    //检查验证码
    @FormUrlEncoded
    @POST("Api/log/check_code")
    Observable<CheckCodeBean> getCheck_Code(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("language") String language
    );

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("Api/user/addBank")
    Observable<AddBankBean> getAddBank(
            @Field("uid") int uid,
            @Field("company") String company,
            @Field("card") String card,
            @Field("city") String city,
            @Field("bank") String bank,
            @Field("type") String type,
            @Field("id") String id,
            @Field("language") String language
    );

    /**
     * 二级联动
     */
    @FormUrlEncoded
    @POST("Api/user/bankLists")
    Observable<BankListsBean> getBankLists(
            @Field("bankName") String bankName,
            @Field("language") String language
    );

    /**
     * 银行卡列表
     */
    @FormUrlEncoded
    @POST("Api/user/bankList")
    Observable<BankListBean> getBankList(
            @Field("uid") int uid,
            @Field("language") String language
    );

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("Api/user/delBank")
    Observable<DelBankBean> getDelBank(
            @Field("id") String id,
            @Field("language") String language
    );

    /**
     * 提现银行卡
     */
    @FormUrlEncoded
    @POST("Api/user/withdrawalAdd")
    Observable<WithdrawalAddBean> getWithdrawalAdd(
            @Field("uid") int uid,
            @Field("zprice") String zprice,
            @Field("tax") String tax,
            @Field("price") String price,
            @Field("bankId") String bankId,
            @Field("language") String language
    );

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("Api/user/withdrawalList")
    Observable<WithdrawalListBean> getWithdrawalList(
            @Field("uid") int uid,
            @Field("language") String language
    );


    //视图查询上传数据到场景
    @FormUrlEncoded
    @POST("Api/detailed/sceneGoodsAttr")
    Observable<SceneGoodsAttrBean> qunzugetSceneGoodsAttr(
            @Field("orderId") int orderId,
            @Field("goodsId") int goodsId,
            @Field("sceneId") int sceneId,
            @Field("attrArr") String attrArr,
            @Field("language") String language
    );

    //更改数量
    @FormUrlEncoded
    @POST("Api/detailed/attrEditConSon")
    Observable<AttrEditConBean> qunzugetAttrEditCon(
            @Field("id") String id,
            @Field("attrArr") String attrArr,
            @Field("language") String language
    );

    //场景金额
    @FormUrlEncoded
    @POST("Api/detailed/scenePriceRes")
    Observable<ScenePriceBeanData> qunzugetScenePrice(
            @Field("orderid") int orderid,//场景id
            @Field("is_inside") String is_inside,//执行者  1 系统 2 用户
            @Field("supplier_id_new") String supplier_id_new,//用户id
            @Field("language") String language
    );

}
