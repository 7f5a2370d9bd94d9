/*
 * Shows the details of one device. On creation it binds the views and reads the device id from the
 * launching intent. It then fetches that device's record with an HTTP GET and fills the text
 * fields and an image slider from the JSON reply. The share button posts the same id to a second
 * endpoint, keeps the returned name, link and picture in fields, and opens a one-key share panel.
 * The panel's button handler sends a web-page share to each platform whose name appears in the
 * checked list. The static instance field lets anonymous callbacks pass this activity as context
 * and share listener.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.PlatformListFakeActivity;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_MyDeviceDetail;
import com.dorlenia.JXGC.jsonEntity.Ben_Share;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.Utils;
import com.dorlenia.view.ChildAnimationExample;
import com.dorlenia.view.PullPushLayout;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as click listener for the back and share areas, slider click listener for every slide, and
 * result listener for most platform shares.
 */
public class Activity_DeviceDetail extends Activity implements View.OnClickListener,BaseSliderView.OnSliderClickListener,PlatformActionListener{

	private SliderLayout mDemoSlider;
	/**
	 * Each map is expected to carry a "PicUrlSmall" entry; it starts as an empty list and is
	 * replaced by the parsed DevicePicList on a successful load.
	 */
	List<Map<String,String>> listUrl;//轮播图图片链接
	private TextView txt_dd_title;//标题
	private TextView txt_dd_kind;//种类
	private TextView txt_dd_brand;//品牌
	private TextView txt_dd_model;//型号
	private TextView txt_dd_size;//大小
	private TextView txt_dd_year;//年份
	private TextView txt_dd_date;//添加日期
	private TextView txt_dd_detailed;//详情
	private TextView topTitles;
	
	private RelativeLayout rl_back,rl_fenxiang;
	private ImageView img_fenxiang;                // 分享的 图片
	
	private PullPushLayout mLayout;
	private View navBar;
	private View lineNavBar;
	private View btnBack;
	private View btnShare;
	// 根据滑动距离改变navBar背景的透明度
	private int alphaMax = 180;
	
	/**
	 * Taken from the intent extra "id"; if the extra is absent it is null and string concatenation
	 * turns the query into "id=null".
	 */
	String id;//设备id
	BitmapUtils bitmapUtils;
	Ben_MyDeviceDetail ben_MyDeviceDetail;
	/**
	 * Holds whichever slide was created last, which is the one that receives the bundle extra
	 * after the loop.
	 */
	TextSliderView textSliderView;
	
	/**
	 * Set in onCreate and used inside anonymous callbacks, where this would refer to the callback
	 * object rather than the activity.
	 */
	public static Activity_DeviceDetail instance = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_detail);
		
		// Assigned before initData starts the request, so the response and share callbacks can
		// rely on it.
		instance=this;
		
		// The order matters. initView reads id from the intent and binds the views that initData
		// fills in and initListener attaches to.
		initView();
		scrollViewListener();
		initListener();
		initData();
	}
	
	/***
	 * 轮播图动画初始化
	 */
	private void initCycleView(List<Map<String,String>> listUrl) {
		Log.i("lkx","设备轮播图数量="+listUrl.size());
		// With three maps, three slides are added. With none, one placeholder slide using the
		// local img_no drawable is added, so the slider is never left empty.
		if(listUrl.size()>0){
			for (Map<String, String> map : listUrl) {
				textSliderView = new TextSliderView(this);
				textSliderView
						.description("设备图片")
						.image(map.get("PicUrlSmall"))
						.setScaleType(BaseSliderView.ScaleType.Fit)
						.setOnSliderClickListener(this);
				mDemoSlider.addSlider(textSliderView);
				Log.i("lkx","设备图片="+map.get("PicUrlSmall"));
			}
		}else{
			textSliderView = new TextSliderView(this);
			textSliderView
					.description("暂无设备图片")
					.image(R.drawable.img_no)
					.setScaleType(BaseSliderView.ScaleType.Fit)
					.setOnSliderClickListener(this);
			mDemoSlider.addSlider(textSliderView);
		}
		
		// Only the last slide created gets this extra, since textSliderView points at it once the
		// branch ends.
		textSliderView.getBundle().putString("extra", "设备图片");
		mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
		mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		mDemoSlider.setCustomAnimation(new ChildAnimationExample());
		// Auto cycling is turned off after setup, so the slider does not advance on its own timer.
		mDemoSlider.stopAutoCycle();
	}
		
	/**
	 * Every slide registers this activity as its click listener, but a tap has no effect.
	 */
	@Override
	public void onSliderClick(BaseSliderView slider) {
		
	}
	
	/***
	 *加载数据 
	 */
	private void initData() {
		// The id is appended as is, without URL encoding.
		String url = "http://192.168.10.66/client/queryDevice.html?id="+id;
		// The reply arrives after onCreate has returned; the views it writes to were already bound
		// by initView.
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Log.i("lkx","加载失败="+arg1);
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				 // The same response body is parsed twice: once into the detail bean, which
				 // replaces the empty placeholder made in initView, and once for the picture list.
				 ben_MyDeviceDetail = JSONUtil.getObjectJson(arg0.result,Ben_MyDeviceDetail.class);
				 listUrl = JSONUtil.getPicUrl(arg0.result, "DevicePicList");
				 initCycleView(listUrl);
				 txt_dd_title.setText(ben_MyDeviceDetail.getDeviceName());
				 txt_dd_kind.setText(ben_MyDeviceDetail.getDeviceTypeName());
				 txt_dd_brand.setText(ben_MyDeviceDetail.getDeviceBrand());
				 txt_dd_model.setText(ben_MyDeviceDetail.getDeviceStyle());
				 // Maps size codes to labels: "1" becomes 超大, "2" becomes 大 and "3" becomes 中. Any
				 // other non-null value, such as "4" or "", becomes 小. A null code leaves the
				 // layout's text unchanged.
				 if(ben_MyDeviceDetail.getDeviceSize()!=null){
					 if(ben_MyDeviceDetail.getDeviceSize().equals("1")){
						 txt_dd_size.setText("超大");
					 }else if(ben_MyDeviceDetail.getDeviceSize().equals("2")){
						 txt_dd_size.setText("大");
					 }else if(ben_MyDeviceDetail.getDeviceSize().equals("3")){
						 txt_dd_size.setText("中");
					 }else{
						 txt_dd_size.setText("小");
					 }
				 }
				 txt_dd_year.setText(ben_MyDeviceDetail.getDeviceYear());
				 txt_dd_date.setText(ben_MyDeviceDetail.getCreateDate());
				 // Only the description gets a fallback text; the other fields are set straight
				 // from the bean.
				 if(ben_MyDeviceDetail.getDeviceDesc()!=null){
					 txt_dd_detailed.setText(ben_MyDeviceDetail.getDeviceDesc());
				 }else{
					 txt_dd_detailed.setText("没有设备介绍");
				 }
			}
		});
	}
	
	private void initListener() {
		rl_back.setOnClickListener(this);
		rl_fenxiang.setOnClickListener(this);
	}
	
	private void initView() {
		mLayout = (PullPushLayout) findViewById(R.id.layout);
		
		navBar = findViewById(R.id.nav_bar);
		lineNavBar = findViewById(R.id.line_nav_bar);
		btnBack = findViewById(R.id.iv_back);
		btnShare = findViewById(R.id.iv_share);
		
		txt_dd_title = (TextView) findViewById(R.id.txt_dd_title);
		txt_dd_detailed = (TextView) findViewById(R.id.txt_dd_detailed);
		txt_dd_date = (TextView) findViewById(R.id.txt_dd_date);
		txt_dd_year = (TextView) findViewById(R.id.txt_dd_year);
		txt_dd_size = (TextView) findViewById(R.id.txt_dd_size);
		txt_dd_model = (TextView) findViewById(R.id.txt_dd_model);
		txt_dd_brand = (TextView) findViewById(R.id.txt_dd_brand);
		txt_dd_kind = (TextView) findViewById(R.id.txt_dd_kind);
		txt_dd_title = (TextView) findViewById(R.id.txt_dd_title);
		
		mDemoSlider = (SliderLayout) findViewById(R.id.slider);
		// Gives listUrl a non-null value before the request returns.
		listUrl = new ArrayList<Map<String, String>>();
		
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);
		
		topTitles = (TextView) findViewById(R.id.txt_titles);
		topTitles.setText("设备详情");
		
		// showShare reads this extra again on its own instead of using this field.
		id = getIntent().getStringExtra("id");
		// Placeholder bean until the response replaces it.
		ben_MyDeviceDetail = new Ben_MyDeviceDetail();
		
		bitmapUtils = new BitmapUtils(this);
		// img_no is passed for both image arguments of the shared bitmap setup.
		Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no);
	}

	/**
	 * 监听滑动事件
	 */
	private void scrollViewListener() {
		mLayout.setOnTouchEventMoveListenre(new PullPushLayout.OnTouchEventMoveListenre() {
			@Override
			public void onSlide(int alpha) {
				// alphaReverse is the slide alpha subtracted from alphaMax; for example, an alpha
				// of 60 gives 180 − 60 = 120.
				int alphaReverse = alphaMax - alpha;
			}

			@Override
			public void onSlideUp(int oldH, int headerH) {
			}

			@Override
			public void onSlideDwon(int oldH, int headerH) {
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back://返回
			finish();
			// The exit animation is set right after finish() so it applies to this activity's
			// closing transition.
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case R.id.rl_fenxiang://分享
			showShare();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * These three fields are filled by each share response and read later by the panel's button
	 * handler; every tap on share requests them again and overwrites them.
	 */
	private String PicUrl;   // 分享的 图片
	private String InfoUrl;  // 分享的 地址
	private String InfoName; // 分享的 名字
	/***
	 * 调用 分享 
	 */
	private void showShare(){
		String ID = getIntent().getStringExtra("id");
		String url = "http://192.168.10.66/client/shareDetail.html";
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", ID);
		// The type parameter tells the share endpoint what kind of record the id refers to.
		params.addBodyParameter("type", "BuilderDevice");
		Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Ben_Share ben_Share = JSONUtil.getObjectJson(arg0.result, Ben_Share.class);
				InfoName = ben_Share.getInfoName();
				InfoUrl = ben_Share.getInfoUrl();
				PicUrl = ben_Share.getPicUrl();
				
				// The SDK is initialised with the activity before the share panel is built.
				ShareSDK.initSDK(instance);
		        OnekeyShare oks = new OnekeyShare();
		        //关闭sso授权
		        oks.disableSSOWhenAuthorize();
		        
		        // This handler takes over sending from the panel: it inspects the checked entries
		        // and builds each platform's share itself.
		        oks.setOnShareButtonClickListener(new PlatformListFakeActivity.OnShareButtonClickListener() {
					
					@Override
					public void onClick(View v, List<Object> checkedBoxs) {
						// Matching depends on each checked entry's toString text containing the
						// platform's class name or simple name.
						String string = checkedBoxs.toString();
						if(string.contains(Wechat.class.getName())){//微信
							Platform.ShareParams sp = new Platform.ShareParams();
							//微信分享
							sp.setTitle(InfoName);
							sp.setText(InfoName);
							sp.setImageUrl(PicUrl);
							sp.setUrl(InfoUrl);
							Log.i("ZHR","1=="+InfoName);
							Log.i("ZHR","2=="+InfoUrl);
							Log.i("ZHR","3=="+PicUrl);
							// A web-page share sends a link card built from InfoUrl, with InfoName
							// as title and text and PicUrl as image.
							sp.setShareType(Platform.SHARE_WEBPAGE);
							Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
							// Results for this share go to the empty onCancel, onComplete and
							// onError methods of this activity.
							weixin.setPlatformActionListener(instance); // 设置分享事件回调
			                weixin.share(sp);
						}
						// These are substring tests on the list's text. The WeChat friends test above
						// looks for Wechat's full class name, which WechatMoments and WechatFavorite
						// do not contain.
						if(string.contains("WechatMoments")){
							Platform.ShareParams sp = new Platform.ShareParams();
							//微信分享
							sp.setTitle(InfoName);
							sp.setText(InfoName);
							sp.setImageUrl(PicUrl);
							sp.setUrl(InfoUrl);
							sp.setShareType(Platform.SHARE_WEBPAGE);
							Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
							weixin.setPlatformActionListener(instance); // 设置分享事件回调
			                weixin.share(sp);
						}
						// The tests are independent ifs, so checking several platforms sends one
						// share to each in a single tap.
						if(string.contains("TencentWeibo")){
							//腾讯微博
							Platform.ShareParams sp = new Platform.ShareParams();
							sp.setTitle(InfoName);
							sp.setText(InfoName);
							sp.setImageUrl(PicUrl);
							sp.setUrl(InfoUrl);
							sp.setShareType(Platform.SHARE_WEBPAGE);
							Platform weibo = ShareSDK.getPlatform(TencentWeibo.NAME);
							weibo.setPlatformActionListener(instance); // 设置分享事件回调
							weibo.share(sp);
						}
						// The QQ share differs from the others: its text is the link, the link
						// goes in as the title URL, no share type is set, and results go to their
						// own empty listener.
						if(string.contains("QQ")){
							//QQ
					        Platform.ShareParams sp = new Platform.ShareParams();
					        sp.setText(InfoUrl);
					        sp.setTitle(InfoName);
					        sp.setTitleUrl(InfoUrl);
					        sp.setImageUrl(PicUrl);
				
					        Platform qzone = ShareSDK.getPlatform (QQ.NAME);
					        qzone.setPlatformActionListener(new PlatformActionListener() {
								
								@Override
								public void onCancel(Platform arg0, int arg1) {
									
								}

								@Override
								public void onComplete(Platform arg0, int arg1,
										HashMap<String, Object> arg2) {
									
								}

								@Override
								public void onError(Platform arg0, int arg1,
										Throwable arg2) {
									
								}
							});
					        qzone.share(sp);
						}
						if(string.contains("WechatFavorite")){
							Platform.ShareParams sp = new Platform.ShareParams();
							//微信分享
							sp.setTitle(InfoName);
							sp.setText(InfoName);
							sp.setImageUrl(PicUrl);
							sp.setUrl(InfoUrl);
							sp.setShareType(Platform.SHARE_WEBPAGE);
							Platform weixin = ShareSDK.getPlatform(WechatFavorite.NAME);
							weixin.setPlatformActionListener(instance); // 设置分享事件回调
			                weixin.share(sp);
						}
					}
				});
		        
		        // 启动分享GUI
		        oks.show(instance);
			}
		});
	}
	
	/**
	 * Receives share results for the three WeChat targets and Tencent Weibo; all three handlers
	 * are empty.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> data) {
		
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is handed to TestAppliction.finishExeptMain, and returning true stops the
		// default back action; the on-screen back area instead calls finish() with an animation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onResume() {
		// umeng 
		super.onResume();
		// The page name matches the one passed to onPageEnd in onPause, so each start is paired
		// with an end.
		MobclickAgent.onPageStart("我的设备-设备详情");
	   	MobclickAgent.onResume(instance);
	}
	@Override
	protected void onPause() {
		// umeng 
		super.onPause();
		MobclickAgent.onPageEnd("我的设备-设备详情");
		MobclickAgent.onPause(instance);
	}
}
