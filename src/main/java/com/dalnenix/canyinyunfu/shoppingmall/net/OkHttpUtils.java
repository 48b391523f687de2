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

public class OkHttpUtils {

	private final SmallService service;
	private final Retrofit smallRetrofit;
	private final OkHttpClient client;
	private static OkHttpUtils okHttpUtils;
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

	private OkHttpUtils() {
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				Log.d("HttpClient", "" + message);
			}
		});
		loggingInterceptor.setLevel(Log.isLoggable("HttpClient", Log.DEBUG)
				? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// 每个请求附带语言和用户 id 请求头
		builder.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request oldRequest = chain.request();
				String mLANGUAGE = SPUtils.getStringPerson(Api.Count.LANGUAGE);
			    String uid = UserUtils.getUserId();
				String la = "";
				String userId = "";
				if(TextUtils.isEmpty(mLANGUAGE)){
					la = "CN";
				}else if("zn".equals(mLANGUAGE)){//中文
					la = "CN";
				}else if("en".equals(mLANGUAGE)){//英文
					la = "EN";
				}else{
					la = "CN";
				}

				if(TextUtils.isEmpty(uid)){
					userId = "";
				}else{
					userId = uid;
				}

				Request newRequest = oldRequest.newBuilder()
						.header("language",la)
						.addHeader("uid",userId)
						.method(oldRequest.method(), oldRequest.body())
						.build();
				return chain.proceed(newRequest);
			}
		});
		client = builder.addInterceptor(loggingInterceptor)
				.build();


		smallRetrofit = new Retrofit.Builder()
				.client(client)
				.baseUrl("https://www.mall.example/")
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
		service = smallRetrofit.create(SmallService.class);

	}


	/**
	 * 商品立即购买,加入购物车
	 */
	public void getGoodsCartAdd(String uid, String sceneId, String attrArr, Observer<GoodsCartAddBean> response){
		service.getGoodsCartAdd(uid,sceneId,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品规格选择数据展示
	 *
	 * uid  sceneId  goodsId  title
	 */
	public void getSceneGoodsAttr(int uid,int sceneId,int goodsId,String title, Observer<SceneGoodsAttrBean> response){
		service.getSceneGoodsAttr(uid,sceneId,goodsId,title,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品规格选择数据展示   规格选择
	 *
	 * uid  sceneId  goodsId
	 */
	public void getSceneGoodsGuigeAttr(String uid,String sceneId,String goodsId, Observer<SceneGoodsAttrBean> response){
		service.getSceneGoodsGuigeAttr(uid,sceneId,goodsId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 群组 -- 商品规格选择数据展示
	 *
	 * uid  sceneId  goodsId  title
	 */
	public void qunzugetSceneGoodsAttr(int uid,int sceneId,int goodsId,String title, Observer<SceneGoodsAttrBean> response){
		service.qunzugetSceneGoodsAttr(uid,sceneId,goodsId,title,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 清单结算
	 * 	判断是不是分销商等级--3分销商
	 *
	 * orderId
	 */
	public void getCartMent(String orderId , Observer<MentBean> response){
		if (UserUtils.getUser().idy==3){  //传递登陆分销商的id
			service.getCartMent(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW),
					SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}else {
			service.getCartMent(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),"0",SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}
	}

	/**
	 * 购物车立即购买去结算
	 * orderId
	 */
	public void getBuyNowFind(String orderId , Observer<MentBean> response){
		if (UserUtils.getUser().idy==3){  //传递登陆分销商的id
			service.getBuyNowFind(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST), SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW)
					 ,SPUtils.getStringPerson(Api.Count.IS_INSIDE))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(response);
		}else {
			service.getBuyNowFind(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST),"0",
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
		Log.e("zyLog","清单结算界面回显==orderId="+orderId+"SUPPLIER_ID_NEW="+SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW)+"IS_INSIDE="+
				SPUtils.getStringPerson(Api.Count.IS_INSIDE));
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
		service.getBuyNow(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单购买页面   提交订单
	 */
	public void getCartPay(Map<String, Object> options, Observer<CartPayBean> response){
		service.getCartPay(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 提交购买
	 */
	public void getScenePay(Map<String, Object> options, Observer<CartPayBean> response){
		service.getScenePay(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 订单页面
	 */
	public void getMyOrderList(int uid,String status,Observer<MyOrderListBean> response){
		service.getMyOrderList(uid,status,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取购物车场景列表
	 */
	public void getCartScene(Observer<CartSceneBean> response){
		service.getCartScene(SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  购物车清单详情
	 */
	public void getCartDetailed(int uid,int sceneId,String cartArr,String title,Observer<CartDetailedBean> response){
		service.getCartDetailed(uid,sceneId,cartArr,title,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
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
	public void getCartDetailedAdd(String detailIds,int uid,int sceneId,Observer<CartDetailedAddBean> response){
		Log.e("zyLog","购物车添加现有清单==cartArr="+detailIds+"orderId="+uid+"scenenId="+sceneId);
		service.getCartDetailedAdd(detailIds,uid,sceneId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 清单管理回显
	 */
	public void getChoiceScene(int uid,Observer<ChoiceSceneBean> response){
		service.getChoiceScene(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 清单重命名
	 */
	public void getSceneTitleEdit(int id,String title,Observer<SceneTitleEditBean> response){
		service.getSceneTitleEdit(id,title,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  一键关联我
	 */
	public void getSceneRelaMy(int uid,int sceneId,Observer<SceneRelaMyBean> response){
		service.getSceneRelaMy(uid,sceneId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  商品修改清单 -- 选择清单
	 */
	public void getGoodsDetailed(int uid,int sceneId,String title,String attrArr,Observer<GoodsDetailedBean> response){
		Log.e("zyLog","Api/index/goodsDetailed==uid="+uid+"&sceneId="+sceneId+"&title="+title+"&attrArr="+attrArr);
		service.getGoodsDetailed(uid,sceneId,title,attrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单备注修改
	 */
	public void getDetailedEdit(int orderId,String remark ,Observer<DetailedEditBean> response){
		service.getDetailedEdit(orderId,remark,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单删除
	 */
	public void getDetailedDel(int orderId, Observer<DetailedDelBean> response){
		service.getDetailedDel(orderId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  清单合併
	 */
	public void getMergeDetailed(String orderId, String mergeId, int uid, Observer<MergeDetailedBean> response){
		service.getMergeDetailed(orderId,mergeId,uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  赠送订单
	 */
	public void getSendUserDetailed(int orderId,String sendPhone,int phone,Observer<SendUserOrderBean> response){
		service.getSendUserDetailed(orderId,sendPhone,phone,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
		Log.e("zyLog","Api/index/sendUserDetailed?orderId="+orderId+"&phone="+sendPhone+"&uid="+phone);
	}

	/**
	 *  获取 Excel
	 */
	public void getExcel(int orderId, int visit, Observer<ExcelBean> response){
		service.getExcel(orderId,visit,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  快递记录
	 */
	public void getMailers(int uid, String yId, int pId, int status, String phone, Observer<MailersBean> response){
		service.getMailers(uid,yId,pId,status,phone,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 申请折扣
	 */
	public void getApplyDisCount(int id, Observer<ApplyDisCountBean> response){
		Log.e("logZy","申请折扣的id=="+id);
		service.getApplyDisCount(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}
	/**
	 *  接口 -- 分销商申请优惠
	 */
	public void getApplyDis(int id, Observer<ApplyDisCountBean> response){
		Log.e("logZy","分销商申请优惠的id=="+id);
		service.getApplyDis(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 设置优惠
	 */
	public void getSetYouhui(int id,int userType,int set_type,String set_value, Observer<ApplyDisCountBean> response){
		Log.e("logZy","分销商申请优惠的id=="+id);
		service.getSetYouhui(id,userType,set_type,set_value,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 验证码核对
	 */
	public void getCheck_Code(String uid, String visit, Observer<CheckCodeBean> response){
		service.getCheck_Code(uid,visit,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  接口 -- 赠送订单
	 */
	public void getSendUserOrder(int detailId, String phone,int uid, Observer<SendUserOrderBean> response){
		service.getSendUserOrder(detailId,phone,uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 *  图片上传
	 */
	public void getUpload_Course(MultipartBody.Part files, Observer<Upload_CourseTwoBean> response){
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
	public void getAddBank(int uid, String name, String bankId, String bankName, String subbranch, String phone, String code, Observer<AddBankBean> response){
		service.getAddBank(uid,name,bankId,bankName,subbranch,phone,code,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 银行卡列表
	 */
	public void getBankList(int uid, Observer<BankListBean> response){
		service.getBankList(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 全局配置
	 */
	public void getConfigure(Observer<ConfigureBean> response){
		service.getConfigure(SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 申请提现列表
	 */
	public void getTransactionList(int uid, Observer<TransactionListBean> response){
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
	public void getWithdrawalAdd(int uid, String price,String bankId,String remark,String phone, Observer<WithdrawalAddBean> response){
		service.getWithdrawalAdd(uid,price,bankId,remark,phone,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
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
	public void getMailersContrace(int uid, String type, int sendId, Observer<MailersContraceBean> response){
		service.getMailersContrace(uid,type,sendId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 分销商申请升级支付页面回显
	 */
	public void getOrderFindURL(String id, Observer<MentBean> response){
		service.getOrderFindURL(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 支付
	 */
	public void getScenePayURL_Two(Map<String, Object> options, Observer<ScenePayBean> response){
		service.getScenePayURL_Two(options,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 发票详情
	 */
	public void getInvoiceDetails(int id, Observer<InvoiceDetailsBean> response){
		service.getInvoiceDetails(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 设置顾问
	 */
	public void getPhoneAdviser(String phone, Observer<PhoneAdviserBean> response){
		service.getPhoneAdviser(phone,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}
	/**
	 * 绑定顾问
	 */
	public void getBindAdviser(int uid, int phone, Observer<BindAdviserBean> response){
		service.getBindAdviser(uid,phone,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 银行卡回显
	 */
	public void  getBankLists(String uid ,Observer<BankListsBean> response){
		service.getBankLists(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 发票保存修改
	 */
	public void  getInvoiceSave(int uid ,String text,Observer<InvoiceSaveBean> response){
		service.getInvoiceSave(uid,text,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查看发票
	 */
	public void  getSeeInvoice(int uid ,Observer<SeeInvoiceBean> response){
		service.getSeeInvoice(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查看发票
	 */
	public void  getSeeInvoiceNew(int uid ,Observer<SeeInvoiceBean> response){
		service.getSeeInvoiceNew(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品修改 参数回显
	 */
	public void  getAttrEdit(String goodsId,Observer<GoodsAttrEdit> response){
		service.getAttrEdit(goodsId,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 商品修改 参数修改
	 */
	public void  getAttrEditCon(String goodsId,String catrArr,Observer<AttrEditConBean> response){
		service.getAttrEditCon(goodsId,catrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 群组接口 -- 商品修改 参数修改
	 */
	public void  qunzugetAttrEditCon(String goodsId,String catrArr,Observer<AttrEditConBean> response){
		service.qunzugetAttrEditCon(goodsId,catrArr,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查询续单
	 */
	public void getXuy(String id,Observer<XuyBean> response){
		service.getXuy(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查询未支付的单详情
	 */
	public void getLjPya(String ids,Observer<LjPyaBean> response){
		service.getLjPya(ids,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 删除银行卡
	 */
	public void getDelBank(String id, Observer<DelBankBean> response){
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
		service.getAddrDefault(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 查看凭证
	 */
	public void getSeeVoucher(String uid, Observer<SeeVoucherBean> response){
		service.getSeeVoucher(uid,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);

	}

	/**
	 * 获取人员列表
	 */
	public void getUserListALl(int user_type, Observer<UserListALlBean> response){
		service.getUserListALl(user_type,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 用户注销
	 */
	public void getCancellation(int uid, Observer<CancellationBean> response){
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
	public void getAppVersion(String id, Observer<AppVersionBean> response){
		service.getAppVersion(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取单据总价
	 */
	public void getSceneGoodsAllPrice(String id, Observer<SceneGoodsAllPriceBean> response){
		service.getSceneGoodsAllPrice(id,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取七牛TOKEN
	 */
	public void getQiNiuToken(Observer<QiNiuTokenBean> response){
		service.getQiNiuToken(SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 获取商品价格
	 */
	public void getScenePrice(int uid,String orderId, String arrar, Observer<ScenePriceBeanData> response){
		service.getScenePrice(uid,orderId,arrar,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}

	/**
	 * 群组获取商品价格
	 */
	public void qunzugetScenePrice(int uid, String orderId, String arrar, Observer<ScenePriceBeanData> response){
		service.qunzugetScenePrice(uid,orderId,arrar,SPUtils.getStringPerson(Api.Count.LANGUAGE_REQUEST))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response);
	}
}
