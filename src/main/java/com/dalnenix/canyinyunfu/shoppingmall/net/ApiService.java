/*
 * Declares the mall server's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation and resolves relative paths against the base URL the instance is built with. Each
 * method returns an unexecuted Call, which the caller must enqueue or execute, and replies are
 * parsed into Base wrapping the payload type, with ListBean nested for lists. GET methods send
 * their arguments as query parameters, and @FormUrlEncoded POSTs send them as form fields. Some
 * paths are declared more than once, so the overload chosen decides which fields are sent and how
 * the reply is parsed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.Upload_CourseBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.AttrEdit;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Category;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Customer;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DisOrder;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Discount;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DiscountManager;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsCart;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MailBox;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Order;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Payment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.PaymentWeixin;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Register;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneD;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsAdd;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ScreenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Search;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SelectCustomer;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SelectDistributionSuccess;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Template2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserFollowDetail;
import com.dalnenix.canyinyunfu.shoppingmall.bean.followDetailSee;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final; Retrofit requires a base URL ending in
     * '/' so that relative paths like "Api/index/template" append beneath it.
     */
    String BASE_URL = "https://www.mall-api.example/";

    @GET("Api/index/template")
    Call<Base<Template2>> template();

    @GET("Api/index/scene")
    Call<Base<SceneD>> scene(@Query("tem_id") String tem_id);

    @GET("Api/index/index")
    Call<Base<Mall>> mall();

    @GET("Api/index/index")
    Call<Base<Mall>> mall(@Query("cateId") String cateId, @Query("page") int page);

    @GET("Api/index/index")
    Call<Base<Mall>> mall(@Query("cateId") String cateId);

    @GET("Api/Brow/goodsList")
    Call<Base<Mall>> mallCart();


    /**
     * Each entry becomes a query parameter from its value's toString(); a null key or value makes
     * Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("Api/index/searchGoodsNews")
    Call<Base<Search>> search(@QueryMap Map<String, Object> map);

    /**
     * page is a primitive int, so it is always sent, even as 0.
     */
    @GET("Api/index/searchCate")
    Call<Base<Category>> searchCate(@Query("cateId") String cateId,
                                    @Query("cateIdson") String cateIdson,
                                    @Query("page") int page);

    @GET("Api/index/goodsDetails")
    Call<Base<GoodsDetails>> goodsDetails(@Query("id") String id);

    @FormUrlEncoded
    @POST("Api/index/sceneGoodsAdd")
    Call<Base<SceneGoodsAdd>> sceneGoodsAdd(@FieldMap Map<String, Object> map);


    /**
     * sceneArr is a single string field, so any array has to be serialized by the caller before
     * the call.
     */
    @POST("Api/index/scene_goods")
    @FormUrlEncoded
    Call<Base<SelectDistributionSuccess>> scene_goods(@Field("uid") String uid, @Field("sceneArr") String sceneArr);

    @FormUrlEncoded
    @POST("Api/index/sceneGoodsLists")
    Call<Base<SceneGoodsLists>> sceneGoodsLists(@Field("uid") String uid,
                                                @Field("orderid") String orderid,
                                                @Field("depart") String depart,
                                                @Field("sceneId") String sceneId,
                                                @Field("page") int page);

    @FormUrlEncoded
    @POST("Api/index/orsceneGoodsLists")
    Call<Base<SceneGoodsLists>> sceneGoodsListsor(@Field("uid") String uid,
                                                  @Field("orderid") String orderid,
                                                  @Field("depart") String depart,
                                                  @Field("sceneId") String sceneGid,
                                                  @Field("page") String page,
                                                  @Field("count") String count);

    /**
     * The reply payload is parsed as a plain String.
     */
    @POST("Api/index/sceneGoodsAttr")
    @FormUrlEncoded
    Call<Base<String>> sceneGoodsAttr(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("Api/index/sceneList")
    Call<Base<SceneList>> sceneList(@FieldMap Map<String, Object> map);


    /**
     * Takes the same map contract as sceneList but posts to orsceneList; both replies parse into
     * SceneList.
     */
    @FormUrlEncoded
    @POST("Api/index/orsceneList")
    Call<Base<SceneList>> sceneListor(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("Api/index/sceneListDel")
    Call<Base<String>> sceneListDel(@Field("uid") String uid,
                                    @Field("id") String id);

    @FormUrlEncoded
    @POST("Api/index/sceneListNum")
    Call<Base<String>> sceneListNum(@Field("uid") String uid,
                                    @Field("id") String id,
                                    @Field("num") String num);

    /**
     * Returns a page of MyList entries wrapped in ListBean.
     */
    @FormUrlEncoded
    @POST("Api/index/sceneUid")
    Call<Base<ListBean<MyList>>> sceneUid(@Field("uid") String uid, @Field("page") int page);


    /**
     * The annotation, not the Java parameter name, fixes the wire name, so goodId is posted as
     * goodsId.
     */
    @FormUrlEncoded
    @POST("Api/index/goodsCartAdd")
    Call<Base<String>> addCart(@Field("attrId") String attrId,
                               @Field("uid") String uid,
                               @Field("goodsId") String goodId);

    /**
     * Sent as a GET, so uid travels in the query string rather than a form body.
     */
    @GET("Api/index/goodsCart")
    Call<Base<GoodsCart>> goodsCart(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("Api/index/attrEditCon")
    Call<Base<String>> attrEditCon(@Field("id") String id,
                                   @Field("attrArr") String attrArr);

    @FormUrlEncoded
    @POST("Api/index/goodsCartDel")
    Call<Base<String>> goodsCartDel(@Field("uid") String uid,
                                    @Field("cartId") String cartId);

    @FormUrlEncoded
    @POST("Api/index/attrEdit")
    Call<Base<AttrEdit>> attrEdit(@Field("uid") String uid,
                                  @Field("goodsId") String goodsId);

    /**
     * attrArr is one string field, so the caller serializes the attribute array before the call.
     */
    @FormUrlEncoded
    @POST("Api/index/cartSceneAdd")
    Call<Base<String>> cartSceneAdd(@Field("uid") String uid,
                                    @Field("orderId") String orderId,
                                    @Field("goodsId") String goodsId,
                                    @Field("attrArr") String attrArr);


    @FormUrlEncoded
    @POST("Api/index/cartNum")
    Call<Base<String>> cartNum(@Field("uid") String uid,
                               @Field("id") String id,
                               @Field("num") String num);

    @FormUrlEncoded
    @POST("Api/index/invoiceAdd")
    Call<Base<String>> invoiceAdd(@FieldMap Map<String, Object> map);

    @GET("Api/index/invoice")
    Call<Base<ListBean<Billing>>> invoice(@Query("uid") String uid, @Query("type") String type);


    @FormUrlEncoded
    @POST("Api/index/invoiceDel")
    Call<Base<String>> invoiceDel(@Field("uid") String uid,
                                  @Field("id") String id);

    /**
     * Six-argument form with no id field; the seven-argument overload below adds id on the same
     * path, and passing it a null id produces the same body as this one.
     */
    @FormUrlEncoded
    @POST("Api/index/addressAdd")
    Call<Base<String>> addressAdd(@Field("uid") String uid,
                                  @Field("name") String name,
                                  @Field("phone") String phone,
                                  @Field("pac") String pac,
                                  @Field("address") String address,
                                  @Field("is_set") String is_set);

    @FormUrlEncoded
    @POST("Api/index/addressAdd")
    Call<Base<String>> addressAdd(@Field("uid") String uid,
                                  @Field("name") String name,
                                  @Field("phone") String phone,
                                  @Field("pac") String pac,
                                  @Field("address") String address,
                                  @Field("is_set") String is_set,
                                  @Field("id") String id
    );

    @GET("Api/index/address")
    Call<Base<Address2>> address(@Query("uid") String uid);

    @FormUrlEncoded
    @POST("Api/index/addressDel")
    Call<Base<String>> addressDel(@Field("uid") String uid,
                                  @Field("id") String id);

    @FormUrlEncoded
    @POST("Api/index/mailboxAdd")
    Call<Base<String>> mailboxAdd(@FieldMap Map<String, Object> map);

    @GET("Api/index/mailbox")
    Call<Base<ListBean<MailBox>>> mailbox(@Query("uid") String uid);

    /**
     * type is an int and always sent; the reply parses into Payment.
     */
    @FormUrlEncoded
    @POST("Api/index/onPayment")
    Call<Base<Payment>> onPayment(@Field("uid") String uid,
                                  @Field("order_num") String order,
                                  @Field("type") int type,
                                  @Field("price") String price
    );

    /**
     * Same path and fields as onPayment; only the declared result type differs, and it decides the
     * class the reply body is parsed into.
     */
    @FormUrlEncoded
    @POST("Api/index/onPayment")
    Call<Base<PaymentWeixin>> onPaymentWeixin(@Field("uid") String uid,
                                              @Field("order_num") String order,
                                              @Field("type") int type,
                                              @Field("price") String price);

    /**
     * Lives under Api/user rather than Api/index like the other order and cart calls above.
     */
    @FormUrlEncoded
    @POST("Api/user/orderDetails")
    Call<Base<OrderDetails>> orderDetails(@Field("uid") String uid,
                                          @Field("orderId") String orderId);


    @FormUrlEncoded
    @POST("Api/index/offPayment")
    Call<Base<String>> offPayment(@Field("uid") String uid,
                                  @Field("order_num") String order,
                                  @Field("stages") int stages);


    @FormUrlEncoded
    @POST("Api/log/userLogin")
    Call<Base<User>> login(@Field("phone") String username,
                           @Field("password") String password,
                           @Field("system") String system);

    /**
     * An absolute URL in the annotation overrides the base URL for this call only; the fields
     * match login, but the path is userLoginRes.
     */
    @FormUrlEncoded
    @POST("https://www.mall-api.example/Api/log/userLoginRes")
    Call<Base<User>> loginASE(@Field("phone") String username,
                           @Field("password") String password,
                           @Field("system") String system);


    @FormUrlEncoded
    @POST("Api/log/sendcode")
    Call<Base<String>> sendcode(@Field("phone") String phone,
                                @Field("type") String type);

    /**
     * uuid is sent alongside the SMS code (vcode) and password.
     */
    @FormUrlEncoded
    @POST("Api/log/register")
    Call<Base<User>> register(@Field("username") String name,
                              @Field("phone") String phone,
                              @Field("password") String password,
                              @Field("vcode") String vcode,
                              @Field("uuid") String uuid);

    @FormUrlEncoded
    @POST("Api/log/sendLogin")
    Call<Base<User>> sendLogin(@Field("phone") String phone,
                               @Field("vcode") String vcode,
                               @Field("system") String system);

    @FormUrlEncoded
    @POST("Api/user/bindAdviser")
    Call<Base<String>> bindAdviser(@Field("uid") String uid,
                                   @Field("adUid") String adUid);

    /**
     * Fifteen form fields in one call; phones is posted as newphone, and is_cus is an int, so it
     * is always sent.
     */
    @FormUrlEncoded
    @POST("Api/User/salesperson")
    Call<Base<String>> salesperson(@Field("uid") String uid,
                                   @Field("name") String name,
                                   @Field("newphone") String phones,
                                   @Field("oldphone") String oldphone,
                                   @Field("iden") String iden,
                                   @Field("address") String address,
                                   @Field("industry") String industry,
                                   @Field("experience") String experience,
                                   @Field("position") String position,
                                   @Field("synopsis") String synopsis,
                                   @Field("qualifications") String qualifications,
                                   @Field("handimg") String handimg,
                                   @Field("idenops") String idenops,
                                   @Field("idenoth") String idenoth,
                                   @Field("is_cus") int is_cus
    );
    @FormUrlEncoded
    @POST("Api/user/phoneAdviser")
    Call<Base<User2>> phoneAdviser(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("Api/user/myAdviser")
    Call<Base<User2>> myAdviser(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("Api/log/forget_pwd")
    Call<Base<Register>> forget_pwd(@Field("phone") String phone,
                                    @Field("password") String password,
                                    @Field("vcode") String vcode);

    @Multipart
    @POST("Api/updata/uploadCourseAdd")
    Call<Base<Upload_CourseBean>> uploadFind(@Part MultipartBody.Part file);

    /**
     * phone is posted as oldpwd and pwd as newpwd.
     */
    @FormUrlEncoded
    @POST("Api/log/editpwd")
    Call<Base<String>> editpwd(@Field("uid") String uid,
                               @Field("oldpwd") String phone,
                               @Field("newpwd") String pwd);

    /**
     * The target is given at call time, and a relative value resolves against the base URL; no
     * fields are declared, so Retrofit sends an empty POST body.
     */
    @POST
    Call<Base<String>> apiNotify(@Url String notify);

    /**
     * The path is myOrderListTree; state is posted as status.
     */
    @FormUrlEncoded
    @POST("Api/user/myOrderListTree")
    Call<Base<ListBean<Order>>> myOrderList(@Field("uid") String uid,
                                            @Field("status") String state,
                                            @Field("page") int page);


    /**
     * The path is orderGoodsList; page and count are Strings, so passing null omits them from the
     * body.
     */
    @FormUrlEncoded
    @POST("Api/user/orderGoodsList")
    Call<Base<ListBean<Goods>>> goodsCartList(@Field("uid") String uid,
                                              @Field("orderId") String orderid,
                                              @Field("page") String page,
                                              @Field("count") String count);


    /**
     * The form key is orderId here but orderid in offOrder below; keys are matched exactly, so the
     * spelling must follow each endpoint.
     */
    @FormUrlEncoded
    @POST("Api/user/orderDel")
    Call<Base<String>> orderDel(@Field("uid") String uid,
                                @Field("orderId") int orderId);

    @FormUrlEncoded
    @POST("Api/user/offOrder")
    Call<Base<String>> offOrder(@Field("uid") String uid,
                                @Field("orderid") int orderId);


    /**
     * The int argument orderId is posted under the key id.
     */
    @FormUrlEncoded
    @POST("Api/user/orderVoucher")
    Call<Base<String>> seeVoucher(@Field("uid") String uid,
                                  @Field("id") int orderId,
                                  @Field("voucher") String voucher);

    /**
     * type and stat are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("Api/user/mailers")
    Call<Base<String>> mailers(@Field("uid") String uid,
                               @Field("orderId") String orderId,
                               @Field("mailbox") String mailbox,
                               @Field("type") int type,
                               @Field("stat") int stat,
                               @Field("doName") String doName);


    /**
     * The one-argument overload posts disNum to Api/index/discount, while the two-argument one
     * below posts uid and orderId to Api/work/discount.
     */
    @FormUrlEncoded
    @POST("Api/index/discount")
    Call<Base<Discount>> discount(@Field("disNum") String disNum);

    @FormUrlEncoded
    @POST("Api/work/discount")
    Call<Base<String>> discount(@Field("uid") String uid,
                                @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("Api/work/disOrder")
    Call<Base<DisOrder>> disOrder(@Field("uid") String uid,
                                  @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("Api/work/disCodeEdit")
    Call<Base<String>> disCodeEdit(@Field("uid") String uid,
                                   @Field("orderid") String orderId,
                                   @Field("price") String price);

    @FormUrlEncoded
    @POST("Api/user/excel")
    Call<Base<String>> excel(@Field("uid") String uid,
                             @Field("orderId") String orderId,
                             @Field("type") int type);

    /**
     * is_dis is an int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("Api/work/disList")
    Call<Base<DiscountManager>> disList(@Field("uid") String uid,
                                        @Field("is_dis") int is_dis);

    /**
     * Same fields as disCodeEdit but a different path.
     */
    @FormUrlEncoded
    @POST("Api/work/disCode")
    Call<Base<String>> disCode(@Field("uid") String uid,
                               @Field("orderid") String orderid,
                               @Field("price") String price);

    @FormUrlEncoded
    @POST("Api/index/customerList")
    Call<Base<ListBean<SelectCustomer>>> customerList(@Field("uid") String uid);


    /**
     * Same map contract and SceneList result as sceneList, under the Api/detailed controller.
     */
    @FormUrlEncoded
    @POST("Api/detailed/sceneList")
    Call<Base<SceneList>> qunzusceneList(@FieldMap Map<String, Object> map);


    /**
     * No parameters; the reply is a ListBean of HeTongmobanB.
     */
    @GET("Api/work/contactsList")
    Call<Base<ListBean<HeTongmobanB>>> contactsList();

    /**
     * Mirrors sceneGoodsLists, with an int page, on the Api/detailed path.
     */
    @FormUrlEncoded
    @POST("Api/detailed/sceneGoodsLists")
    Call<Base<SceneGoodsLists>> qunzusceneGoodsLists(@Field("uid") String uid,
                                                     @Field("orderid") String orderid,
                                                     @Field("depart") String depart,
                                                     @Field("sceneId") String sceneId,
                                                     @Field("page") int page);


    @FormUrlEncoded
    @POST("Api/work/contactsDetails")
    Call<Base<HeTongmobanB>> contactsDetails(@Field("id") String id);

    @FormUrlEncoded
    @POST("Api/detailed/sceneListDel")
    Call<Base<String>> qunzusceneListDel(@Field("uid") String uid,
                                         @Field("id") String id);

    @FormUrlEncoded
    @POST("Api/detailed/sceneListNum")
    Call<Base<String>> qunzusceneListNum(@Field("uid") String uid,
                                         @Field("id") String id,
                                         @Field("num") String num);


    /**
     * A null title drops searchTitle from the query string.
     */
    @GET("Api/index/screenGoodsNews")
    Call<Base<ScreenGoods>> screenGoods(@Query("searchTitle") String title);


    @FormUrlEncoded
    @POST("Api/work/userFollowDetail")
    Call<Base<UserFollowDetail>> userFollowDetail(@Field("uid") String uid);



    @FormUrlEncoded
    @POST("Api/work/followAdd")
    Call<Base<String>> followAdd(@FieldMap Map<String, Object> map);

    /**
     * img is an ordinary text field, not a multipart file.
     */
    @FormUrlEncoded
    @POST("Api/work/followDetail")
    Call<Base<String>> followDetail(@Field("uid") String uid,
                                    @Field("details") String details,
                                    @Field("img") String img);

    /**
     * comtype is a boxed Integer, so null leaves the field out, unlike the int fields elsewhere,
     * which are always sent.
     */
    @FormUrlEncoded
    @POST("Api/work/userListALl")
    Call<Base<ListBean<Customer>>> userListALl(@Field("uid") String uid,@Field("comtype") Integer comtype);

    @FormUrlEncoded
    @POST("Api/work/followDetailSee")
    Call<Base<followDetailSee>> followDetailSee(@Field("uid") String uid,
                                                @Field("id") String id);

}
