/*
 * Builds one shared Retrofit client on top of OkHttp and offers one wrapper method per backend
 * call. Each wrapper turns its arguments into a SmallService request. Every outgoing request first
 * passes an interceptor that sets a language header (EN or CN) and a uid header from stored user
 * data, then a logging interceptor. Each wrapper also passes the stored request-language value to
 * the service, runs the call on the RxJava io scheduler and delivers results to the caller's
 * Observer on the Android main thread. A few settlement calls send either the stored supplier id
 * or "0", depending on the logged-in user's idy.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.text.TextUtils;
import android.util.Log;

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
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holder of the configured network stack. The three final fields are set once in the
 * private constructor and never reassigned, so every wrapper below shares the same client,
 * interceptors and service.
 */
public class OkHttpUtils {

	/**
	 * Retrofit-generated implementation of SmallService that every wrapper delegates to. Its
	 * method signatures fix the argument order each wrapper must follow.
	 */
	private final SmallService service;
	private final Retrofit smallRetrofit;
	/**
	 * The client carries both interceptors and is the one handed to Retrofit, so the headers and
	 * logging apply to every service call made through this class.
	 */
	private final OkHttpClient client;
	/**
	 * Lazily created single instance, null until the first getInstance call.
	 */
	private static OkHttpUtils okHttpUtils;
	/**
	 * Double-checked creation. The outer null test skips the lock once the instance exists. The
	 * second test inside the class lock stops two threads that both saw null from each building a
	 * client.
	 */
	public static OkHttpUtils getInstance(){
		if (okHttpUtils == null){
			synchronized (OkHttpUtils.class){
				if (okHttpUtils == null){
					okHttpUtils = new OkHttpUtils();
				}
			}
		}
		return okHttpUtils;
	}

	/**
	 * Order matters here. The header interceptor is registered before the logging interceptor, and
	 * OkHttp runs application interceptors in registration order, so the logged request already
	 * shows the language and uid headers added below.
	 */
	private OkHttpUtils() {
		// Forwards each OkHttp log line to Logcat at debug level under the HttpClient tag.
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				Log.d("HttpClient", "" + message);
			}
		});
		// The level is decided once, when the singleton is built. If the HttpClient tag is
		// loggable at DEBUG at that moment, full headers and bodies are logged for the life of the
		// process; otherwise nothing is logged, and changing the log property later has no effect
		// until the process restarts.
		loggingInterceptor.setLevel(Log.isLoggable("HttpClient", Log.DEBUG)
				? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// 每个请求附带语言和用户 id 请求头
		builder.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// Language and uid are read on every request rather than once in the constructor,
				// so a language switch or a login takes effect on the next call without rebuilding
				// the client.
				Request oldRequest = chain.request();
				String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
			    String uid = UserUtils.getUserId();
				// Mapping of the stored language. "en" gives EN; an empty or null value, "zn", or
				// any other value such as "fr" gives CN. The language header is therefore never
				// empty.
				String languageHeader = "";
				String userId = "";
				if(TextUtils.isEmpty(language)){
					languageHeader = "CN";
				}else if("zn".equals(language)){//中文
					languageHeader = "CN";
				}else if("en".equals(language)){//英文
					languageHeader = "EN";
				}else{
					languageHeader = "CN";
				}

				// A missing user id becomes an empty string, so the uid header is still sent, just
				// blank, for example before login.
				if(TextUtils.isEmpty(uid)){
					userId = "";
				}else{
					userId = uid;
				}

				// header() replaces any language header already on the request, while addHeader()
				// appends, so a uid already present from the service definition stays alongside
				// this one. The method(...) call re-applies the original method and body
				// unchanged.
				Request newRequest = oldRequest.newBuilder()
						.header("language",languageHeader)
						.addHeader("uid",userId)
						.method(oldRequest.method(), oldRequest.body())
						.build();
				// Passes the rewritten request down the chain and returns the response untouched.
				return chain.proceed(newRequest);
			}
		});
		// No timeouts or other options are set on the builder, so OkHttp's defaults apply to every
		// call.
		client = builder.addInterceptor(loggingInterceptor)
				.build();


		// Gson maps JSON replies into the Bean2 response classes. The RxJava2 adapter lets
		// SmallService methods return Observables, which is what allows the wrappers to chain
		// subscribeOn, observeOn and subscribe.
		smallRetrofit = new Retrofit.Builder()
				.client(client)
				.baseUrl("https://www.mall.example/")
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
		// Retrofit reads SmallService's annotations to build each request, and relative paths
		// resolve against the base URL set above.
		service = smallRetrofit.create(SmallService.class);

	}


	/**
	 * 商品立即购买,加入购物车
	 */
	public void getGoodsCartAdd(String attrArr, String uid, String goodsId, Observer<GoodsCartAddBean> response){
		// Pattern shared by every wrapper below. subscribe() starts the HTTP call at once on an io
		// thread, and onNext, onError and onComplete reach the Observer on the main thread, so
		// views can be touched there. The Observer's onSubscribe receives the Disposable needed to
		// cancel the call. LANGUAGE_REQUEST is a different stored key from the LANGUAGE key the
		// interceptor reads, and uid is passed explicitly as well as in the header.
		service.getGoodsCartAdd(attrArr,uid,goodsId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品规格选择数据展示
	 *
	 * orderId  goodsId  sceneId  attrArr
	 */
	public void getSceneGoodsAttr(int orderId,int goodsId,int sceneId,String attrArr, Observer<SceneGoodsAttrBean> response){
		// The ids go to the service as ints here, while getSceneGoodsGuigeAttr below takes its ids
		// as strings and calls a different service method.
		service.getSceneGoodsAttr(orderId,goodsId,sceneId,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品规格选择数据展示   规格选择
	 *
	 * orderId  sceneId  attrArr
	 */
	public void getSceneGoodsGuigeAttr(String orderId,String sceneId,String attrArr, Observer<SceneGoodsAttrBean> response){
		// Takes no goodsId, unlike getSceneGoodsAttr. Its reply is still a SceneGoodsAttrBean, so
		// callers can reuse the same result handling.
		service.getSceneGoodsGuigeAttr(orderId,sceneId,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 群组 -- 商品规格选择数据展示
	 *
	 * orderId  goodsId  sceneId  attrArr
	 */
	public void qunzugetSceneGoodsAttr(int orderId,int goodsId,int sceneId,String attrArr, Observer<SceneGoodsAttrBean> response){
		// Same arguments and reply type as getSceneGoodsAttr but a separate service method for the
		// group flow, so a change to one request does not reach the other.
		service.qunzugetSceneGoodsAttr(orderId,goodsId,sceneId,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 清单结算
	 * 	判断是不是分销商等级--3分销商
	 *
	 * cartId
	 */
	public void getCartMent(String cartId , Observer<MentBean> response){
		// Only a user whose idy is 3 sends the stored SUPPLIER_ID_NEW; every other user sends the
		// literal "0". For example, idy 3 with a stored id of 57 sends 57, while idy 1 sends "0"
		// whatever is stored. IS_INSIDE is sent as stored in both branches. getUser() is
		// dereferenced without a check, so a user object must be available before this is called.
		if (UserUtils.getUser().idy==3){  //传递登陆分销商的id
			service.getCartMent(cartId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW),
					SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}else {
			service.getCartMent(cartId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),"0",SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}
	}

	/**
	 * 购物车立即购买去结算
	 * attrArr
	 */
	public void getBuyNowFind(String attrArr , Observer<MentBean> response){
		// Same supplier-id rule as getCartMent: the stored id only for idy 3, otherwise "0", with
		// IS_INSIDE sent as stored either way.
		if (UserUtils.getUser().idy==3){  //传递登陆分销商的id
			service.getBuyNowFind(attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST), SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW)
					 ,SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}else {
			service.getBuyNowFind(attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),"0",
					SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}
	}

	/**
	 * 清单结算界面回显
	 * orderId
	 */
	public void getDetailedFind(String orderId , Observer<MentBean> response){
		// Logs the stored supplier id and IS_INSIDE under the zyLog tag before the branch. The log
		// therefore shows the stored id even when the request actually sends "0".
		Log.e("zyLog","清单结算界面回显==orderId="+orderId+"SUPPLIER_ID_NEW="+SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW)+"IS_INSIDE="+
				SPUtils.getStringPerson(Api.Count.IS_INSIDE));
		// Same idy 3 rule as the two settlement calls above, applied to reading back an existing
		// order.
		if (UserUtils.getUser().idy==3){  //传递登陆分销商的id
			service.getDetailedFind(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST), SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW)
					,SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}else {
			service.getDetailedFind(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),"0",SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}
	}

	/**
	 *  立即购买    提交订单
	 */
	public void getBuyNow(Map<String, Object>  options , Observer<CartPayBean> response){
		// The options map is handed to the service as the caller built it. Its keys must match
		// what SmallService expects, since nothing here adds, checks or renames them.
		service.getBuyNow(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单购买页面   提交订单
	 */
	public void getCartPay(Map<String, Object> options, Observer<CartPayBean> response){
		// Same map-based submit as getBuyNow, but for checking out a list; the reply is the same
		// CartPayBean type.
		service.getCartPay(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 提交购买
	 */
	public void getScenePay(Map<String, Object> options, Observer<CartPayBean> response){
		// A third map-based submit sharing the CartPayBean reply. Compare getScenePayURL_Two,
		// which returns a ScenePayBean instead.
		service.getScenePay(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 订单页面
	 */
	public void getMyOrderList(int uid,String status,Observer<MyOrderListBean> response){
		// status is passed through as the string the caller chose. uid goes in the query arguments
		// in addition to the uid header the interceptor adds.
		service.getMyOrderList(uid,status,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取购物车场景列表
	 */
	public void getCartScene(Observer<CartSceneBean> response){
		// Takes no caller arguments, so the reply depends only on the language value and the
		// interceptor headers.
		service.getCartScene(SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  购物车清单详情
	 */
	public void getCartDetailed(int uid,int sceneId,String title,String cartArr,Observer<CartDetailedBean> response){
		// Passes uid, sceneId, title and the caller-built cartArr string straight through, in that
		// order.
		service.getCartDetailed(uid,sceneId,title,cartArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 个人中心接口
	 */
	public void getUserInfo(int uid, Observer<UserInfoBean2> response){
		service.getUserInfo(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 购物车添加现有清单
	 */
	public void getCartDetailedAdd(String cartArr,int orderId,int sceneId,Observer<CartDetailedAddBean> response){
		// Logs the cart array and both ids under zyLog before the request is started.
		Log.e("zyLog","购物车添加现有清单==cartArr="+cartArr+"orderId="+orderId+"scenenId="+sceneId);
		// orderId selects the existing list the cart items are added to, and sceneId is sent
		// alongside it.
		service.getCartDetailedAdd(cartArr,orderId,sceneId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 清单管理回显
	 */
	public void getChoiceScene(int orderId,Observer<ChoiceSceneBean> response){
		// Takes only the orderId. The reply populates the list management screen.
		service.getChoiceScene(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 清单重命名
	 */
	public void getSceneTitleEdit(int orderId,String title,Observer<SceneTitleEditBean> response){
		service.getSceneTitleEdit(orderId,title,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  一键关联我
	 */
	public void getSceneRelaMy(int newOrderId,int oldOrderId,Observer<SceneRelaMyBean> response){
		// Sends the new order id before the old one, matching the service parameter order;
		// swapping them would link the lists the other way round.
		service.getSceneRelaMy(newOrderId,oldOrderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  商品修改清单 -- 选择清单
	 */
	public void getGoodsDetailed(int uid,int sceneId,String title,String attrArr,Observer<GoodsDetailedBean> response){
		// Logs all four arguments under zyLog before the request is started.
		Log.e("zyLog","Api/index/goodsDetailed==uid="+uid+"&sceneId="+sceneId+"&title="+title+"&attrArr="+attrArr);
		service.getGoodsDetailed(uid,sceneId,title,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单备注修改
	 */
	public void getDetailedEdit(int orderId,String title ,Observer<DetailedEditBean> response){
		service.getDetailedEdit(orderId,title,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单删除
	 */
	public void getDetailedDel(int orderId, Observer<DetailedDelBean> response){
		// Only the orderId is sent; no confirmation is done here, so callers must ask the user
		// before calling.
		service.getDetailedDel(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单合併
	 */
	public void getMergeDetailed(String orderIds, String title, int uid, Observer<MergeDetailedBean> response){
		// orderIds is a single string holding several ids in whatever format the caller built. It
		// is forwarded without splitting or checking.
		service.getMergeDetailed(orderIds,title,uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  赠送订单
	 */
	public void getSendUserDetailed(int orderId,String phone,int uid,Observer<SendUserOrderBean> response){
		// Sends the order to the user identified by phone, on behalf of uid.
		service.getSendUserDetailed(orderId,phone,uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
		// This log runs right after subscribe returns, not after the response. The call has only
		// been scheduled on an io thread, so the line usually prints before any result arrives.
		Log.e("zyLog","Api/index/sendUserDetailed?orderId="+orderId+"&phone="+phone+"&uid="+uid);
	}

	/**
	 *  获取 Excel
	 */
	public void getExcel(int orderId, int type, Observer<ExcelBean> response){
		// type is forwarded as an int with orderId. No check is made on its value here.
		service.getExcel(orderId,type,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  快递记录
	 */
	public void getMailers(int orderId, String mailbox, int type, int stat, String doName, Observer<MailersBean> response){
		// All five caller arguments are forwarded in order, with the language value appended last.
		service.getMailers(orderId,mailbox,type,stat,doName,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 申请折扣
	 */
	public void getApplyDisCount(int orderId, Observer<ApplyDisCountBean> response){
		Log.e("logZy","申请折扣的id=="+orderId);
		// Logs the orderId under logZy and then requests the discount; the reply shares
		// ApplyDisCountBean with getApplyDis and getSetYouhui.
		service.getApplyDisCount(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}
	/**
	 *  接口 -- 分销商申请优惠
	 */
	public void getApplyDis(int orderId, Observer<ApplyDisCountBean> response){
		Log.e("logZy","分销商申请优惠的id=="+orderId);
		// Same argument and reply type as getApplyDisCount, but a separate service method for
		// distributors.
		service.getApplyDis(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 设置优惠
	 */
	public void getSetYouhui(int orderId,int topUid,int uid,String price, Observer<ApplyDisCountBean> response){
		Log.e("logZy","分销商申请优惠的id=="+orderId);
		// Sends orderId, topUid, uid and the price. price stays a string, so the caller's
		// formatting reaches the server unchanged.
		service.getSetYouhui(orderId,topUid,uid,price,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 验证码核对
	 */
	public void getCheck_Code(String phone, String code, Observer<CheckCodeBean> response){
		// Phone and code are forwarded as entered. Whether they match is decided by the server and
		// reported in CheckCodeBean.
		service.getCheck_Code(phone,code,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 赠送订单
	 */
	public void getSendUserOrder(int orderId, String phone,int uid, Observer<SendUserOrderBean> response){
		// Same arguments as getSendUserDetailed but a different service method, and it logs
		// nothing.
		service.getSendUserOrder(orderId,phone,uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  图片上传
	 */
	public void getUpload_Course(MultipartBody.Part files, Observer<Upload_CourseTwoBean> response){
		// The caller builds the MultipartBody.Part, including its form field name and media type,
		// and it is sent exactly as given.
		service.getUpload_Course(files,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  地址列表
	 */
	public void getAddress(int uid, Observer<AddressBean> response){
		service.getAddress(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}


	/**
	 * 添加银行卡
	 */
	public void getAddBank(int uid, String company, String card, String city, String bank, String type, String id, Observer<AddBankBean> response){
		// All seven caller fields are forwarded in this order. Reordering arguments here would
		// silently send values under the wrong parameters, because most are plain strings.
		service.getAddBank(uid,company,card,city,bank,type,id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 银行卡列表
	 */
	public void getBankList(int uid, Observer<BankListBean> response){
		// Only the uid is sent; the reply lists that user's stored cards.
		service.getBankList(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 全局配置
	 */
	public void getConfigure(Observer<ConfigureBean> response){
		// No caller arguments; the result covers app-wide settings rather than one user.
		service.getConfigure(SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 申请提现列表
	 */
	public void getTransactionList(int uid, Observer<TransactionListBean> response){
		// Lists the requests made by uid. Details for one entry come from getTransactionDetails
		// using its id.
		service.getTransactionList(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}


	/**
	 * 申请提现详情
	 */
	public void getTransactionDetails(int id, Observer<TransactionDetailsBean> response){
		service.getTransactionDetails(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}



	/**
	 * 提现申请
	 */
	public void getWithdrawalAdd(int uid, String zprice,String tax,String price,String bankId, Observer<WithdrawalAddBean> response){
		// zprice, tax and price are strings computed by the caller. This method does no arithmetic
		// and no range checks on them.
		service.getWithdrawalAdd(uid,zprice,tax,price,bankId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}


	/**
	 * 提现记录列表
	 */
	public void getWithdrawalList(int uid, Observer<WithdrawalListBean> response){
		service.getWithdrawalList(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取快递联系人
	 */
	public void getMailersContrace(int id, String mailbox, int type, Observer<MailersContraceBean> response){
		// Forwards id, mailbox and type in that order.
		service.getMailersContrace(id,mailbox,type,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 分销商申请升级支付页面回显
	 */
	public void getOrderFindURL(String orderId, Observer<MentBean> response){
		// Shares MentBean with the settlement readbacks above but sends no supplier id and no
		// IS_INSIDE value.
		service.getOrderFindURL(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 支付
	 */
	public void getScenePayURL_Two(Map<String, Object> options, Observer<ScenePayBean> response){
		// Returns a ScenePayBean, unlike getScenePay above, which returns a CartPayBean for the
		// same map-based style of request.
		service.getScenePayURL_Two(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 发票详情
	 */
	public void getInvoiceDetails(int id, Observer<InvoiceDetailsBean> response){
		// Takes only the numeric id of the invoice.
		service.getInvoiceDetails(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 设置顾问
	 */
	public void getPhoneAdviser(String phone, Observer<PhoneAdviserBean> response){
		// Sends the phone number as typed. The reply identifies the adviser, whose id is then
		// passed to getBindAdviser as adUid.
		service.getPhoneAdviser(phone,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}
	/**
	 * 绑定顾问
	 */
	public void getBindAdviser(int uid, int adUid, Observer<BindAdviserBean> response){
		// uid is the current user and adUid the adviser found through getPhoneAdviser.
		service.getBindAdviser(uid,adUid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 银行卡回显
	 */
	public void  getBankLists(String bankName ,Observer<BankListsBean> response){
		// bankName is sent as given; the reply is a separate bean type from the user's own card
		// list in getBankList.
		service.getBankLists(bankName,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 发票保存修改
	 */
	public void  getInvoiceSave(int orderId ,String invoiceText,Observer<InvoiceSaveBean> response){
		// invoiceText is forwarded as one string built by the caller, with no parsing here.
		service.getInvoiceSave(orderId,invoiceText,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查看发票
	 */
	public void  getSeeInvoice(int orderId ,Observer<SeeInvoiceBean> response){
		service.getSeeInvoice(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查看发票
	 */
	public void  getSeeInvoiceNew(int orderId ,Observer<SeeInvoiceBean> response){
		// Same argument and reply type as getSeeInvoice but a different service method.
		service.getSeeInvoiceNew(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品修改 参数回显
	 */
	public void  getAttrEdit(String goodsId,Observer<GoodsAttrEdit> response){
		// goodsId is a string here, although several other goods calls take it as an int.
		service.getAttrEdit(goodsId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品修改 参数修改
	 */
	public void  getAttrEditCon(String id,String attrArr,Observer<AttrEditConBean> response){
		// id and the caller-built attrArr string are forwarded unchanged.
		service.getAttrEditCon(id,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 群组接口 -- 商品修改 参数修改
	 */
	public void  qunzugetAttrEditCon(String id,String attrArr,Observer<AttrEditConBean> response){
		// Group-flow counterpart of getAttrEditCon, with the same arguments and reply type but its
		// own service method.
		service.qunzugetAttrEditCon(id,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查询续单
	 */
	public void getXuy(String type,Observer<XuyBean> response){
		// type is forwarded as a string with no checking.
		service.getXuy(type,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查询未支付的单详情
	 */
	public void getLjPya(String orderId,Observer<LjPyaBean> response){
		service.getLjPya(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 删除银行卡
	 */
	public void getDelBank(String id, Observer<DelBankBean> response){
		// Only the card id is sent; no local list is updated here, so callers must refresh through
		// getBankList.
		service.getDelBank(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品详情
	 */
	public void getGoodsDetail(String goodsId, Observer<GoodsDetailBean> response){
		service.getGoodsDetail(goodsId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取默认地址
	 */
	public void getAddrDefault(String uid, Observer<AddrDefaultBean> response){
		// uid is a String here, while most other uid parameters in this class are ints.
		service.getAddrDefault(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查看凭证
	 */
	public void getSeeVoucher(String orderId, Observer<SeeVoucherBean> response){
		// orderId is sent as a string.
		service.getSeeVoucher(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);

	}

	/**
	 * 获取人员列表
	 */
	public void getUserListALl(int uid, Observer<UserListALlBean> response){
		// Only the uid is sent.
		service.getUserListALl(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 用户注销
	 */
	public void getCancellation(int uid, Observer<CancellationBean> response){
		// Sends the uid straight away, with no confirmation step. getCancellationPD below fetches
		// the related information without triggering it.
		service.getCancellation(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取用户注销信息
	 */
	public void getCancellationPD(int uid, Observer<CancellationPDBean> response){
		service.getCancellationPD(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取版本号
	 */
	public void getAppVersion(String system, Observer<AppVersionBean> response){
		// system is forwarded as the caller's string with the language value appended.
		service.getAppVersion(system,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取单据总价
	 */
	public void getSceneGoodsAllPrice(String orderId, Observer<SceneGoodsAllPriceBean> response){
		// orderId goes as a string, while getScenePrice below takes an int orderId.
		service.getSceneGoodsAllPrice(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取七牛TOKEN
	 */
	public void getQiNiuToken(Observer<QiNiuTokenBean> response){
		// Sends only the language value; the token comes back in QiNiuTokenBean.
		service.getQiNiuToken(SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取商品价格
	 */
	public void getScenePrice(int orderId,String is_inside, String supplier_id_new, Observer<ScenePriceBeanData> response){
		// Unlike getCartMent, this takes is_inside and the supplier id from the caller instead of
		// reading SPUtils, so the caller decides whether to send the stored id or "0".
		service.getScenePrice(orderId,is_inside,supplier_id_new,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 群组获取商品价格
	 */
	public void qunzugetScenePrice(int orderId, String is_inside, String supplier_id_new, Observer<ScenePriceBeanData> response){
		// Group-flow counterpart of getScenePrice. It has the same caller-supplied is_inside and
		// supplier id, but calls its own service method.
		service.qunzugetScenePrice(orderId,is_inside,supplier_id_new,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}
}
