/*
 * Shows one hire request, loaded from the server by the "id" extra of the launching Intent. A
 * loading animation plays until the detail arrives. A logged-in user can dial the contact through
 * a confirm dialog, and anyone can share the request after a second request fetches its share
 * info. onCreate binds views first, then attaches listeners, then starts the request. The request
 * callback fills the text views and sets data and mAlertView, which later clicks depend on. The
 * cached flag "zl" equal to "yes" gates both the phone row and dialing.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_KindDetaild;
import com.dorlenia.JXGC.jsonEntity.Ben_Share;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.HashMap;
import java.util.List;

import lkx.custom.view.ElasticScrollView;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

/*求租详细页面*/
public class Activity_QiuZuDetailed extends Activity implements View.OnClickListener,WhenClickCallback,OnItemClickListener,OnDismissListener,PlatformActionListener {
	/**
	 * Set on each onCreate and used as the Context and share listener inside the share callbacks,
	 * where a plain this would refer to the anonymous class.
	 */
	public static Activity_QiuZuDetailed instance = null;
	/**
	 * Null until the detail request returns; showShare returns early while it is null, and
	 * onItemClick reads the phone number from it.
	 */
	private Ben_KindDetaild.Data data;
	private ElasticScrollView qiuzuScrollView;//弹性ScrollView
	private ImageView img_Animation;
	private RelativeLayout rl_back, rl_fenxiang;
	private ImageView txtback, img_fenxiang;
	private TextView txt_titles;
	private TextView txt_qiuzu_address, txt_qiuzu_type, txt_qiuzu_size, qiuzu_createData, qiuzu_title;
	private TextView txt_qiuzu_limit, txt_qiuzu_rent, txt_qiuzu_linkman, txt_qiuzu_phone;
	private TextView txt_rents;
	private TextView txt_brief;
	private RelativeLayout rlv;
	private WaterButton btn_qiuzu_call;
	private LinearLayout linear_phone;
	// 拨打电话
	private AlertView mAlertView;
	//分享
	Ben_Share ben_Share; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, so this has to come
		// before setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去标题.方法执行顺序不能变
		setContentView(R.layout.activity_qiuzudetail);
		// initActivity must run before initListener and initData, because both use the view fields
		// it assigns and the request callback writes into them.
		instance=this;
		initActivity();
		initListener();
		initData();
	}
	
	/**
	 * Replaced by the parsed response on each successful request.
	 */
	private Ben_KindDetaild kindDetaild = new Ben_KindDetaild();
	// 请求数据 (求租详情)
	private void initData() {
		// The id extra is appended to the query as-is.
		String url = "http://203.0.113.10/client/queryHire.html?id=" + getIntent().getStringExtra("id");
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				// The response is parsed and data is assigned before the code is checked, so data
				// is set even when the server reports failure.
				kindDetaild = JSONUtil.getArrJson(arg0.result, Ben_KindDetaild.class);
				data=kindDetaild.getData();
				// A code of "1" counts as success. Only then are the scroll view and loading image
				// swapped back from the state initActivity gave them, the fields filled and the
				// dial dialog built.
				if (kindDetaild.getCode().equals("1")) {
					Utils.start(qiuzuScrollView);
					Utils.end(img_Animation);

					qiuzu_title.setText(data.getTitle());
					qiuzu_createData.setText(data.getCreateDate());
					
					// Province and city are joined by a dash, e.g. province A and city B show
					// "A-B".
					txt_qiuzu_address.setText(data.getProvince()+"-"+data.getCity());
					txt_qiuzu_type.setText(data.getDeviceType());
					// The count gets the unit 台 appended, e.g. "3" shows "3台".
					txt_qiuzu_size.setText(data.getNeedNumber()+"台");
					// A term that Utils.isNum accepts is read as days, so "30" shows "30天"; any
					// other text is shown unchanged.
					if (Utils.isNum(data.getTerm())) {
						txt_qiuzu_limit.setText(data.getTerm()+"天");
					} else {
						txt_qiuzu_limit.setText(data.getTerm());
					}
					// Rent is shown only when both price and unit are present, e.g. "500" and
					// "元/月" give "500元/月"; otherwise the field is cleared.
					if(data.getPayUnit()!=null && data.getPayPrice()!=null){
						txt_qiuzu_rent.setText(data.getPayPrice()+data.getPayUnit());
					}else {
						txt_qiuzu_rent.setText("");
					}
					
					txt_qiuzu_linkman.setText(data.getLinkMan());
					txt_qiuzu_phone.setText(data.getPhoneNumber());
					// After this, the confirm dialog is built with the phone number as its message
					// and this activity as item-click and dismiss listener. Until then mAlertView
					// stays null, which is why onClick checks it.
					txt_brief.setText(data.getHireContent());
					// 调用拨打电话
					mAlertView = new AlertView("确定拨打电话吗",
							data.getPhoneNumber(), "取消",
							new String[] { "拨号" }, null,
							Activity_QiuZuDetailed.this, AlertView.Style.Alert,
							Activity_QiuZuDetailed.this).setCancelable(true)
							.setOnDismissListener(Activity_QiuZuDetailed.this);
				} else {
					// On a failure code the loading state from initActivity is left in place and
					// only a toast is shown.
					T.showToast("查询失败，请重试!", Activity_QiuZuDetailed.this);
				}
			}
		});
	}

	
	/*
	 * 触发事件
	 */
	private void initListener() {
		// All three views share one listener, and onClick tells them apart by view id.
		rl_back.setOnClickListener(this);
		btn_qiuzu_call.setOnClickListener(this);
		rl_fenxiang.setOnClickListener(this);
	}

	// ---------------------------------------------------------------------------------------------
	// 绑定View
	private void initActivity() {
		qiuzuScrollView = (ElasticScrollView) findViewById(R.id.qiuzuScrollView);
		// The content stays in its end state while loading; the success callback reverses this.
		Utils.end(qiuzuScrollView);
		img_Animation = (ImageView) findViewById(R.id.img_Animation);

		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		txtback = (ImageView) findViewById(R.id.txtback);
		txt_titles = (TextView) findViewById(R.id.txt_titles);
		txt_titles.setText("求租详情");

		rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);

		txt_rents = (TextView) findViewById(R.id.txt_rents);
		txt_qiuzu_address = (TextView) findViewById(R.id.txt_qiuzu_address);
		txt_qiuzu_type = (TextView) findViewById(R.id.txt_qiuzu_type);
		txt_qiuzu_size = (TextView) findViewById(R.id.txt_qiuzu_size);
		qiuzu_createData = (TextView) findViewById(R.id.qiuzu_createData);
		qiuzu_title = (TextView) findViewById(R.id.qiuzu_title);
		txt_qiuzu_limit = (TextView) findViewById(R.id.txt_qiuzu_limit);
		txt_qiuzu_rent = (TextView) findViewById(R.id.txt_qiuzu_rent);
		txt_qiuzu_linkman = (TextView) findViewById(R.id.txt_qiuzu_linkman);
		txt_qiuzu_phone = (TextView) findViewById(R.id.txt_qiuzu_phone);
		txt_brief = (TextView) findViewById(R.id.txt_brief);

		rlv = (RelativeLayout) findViewById(R.id.rlv);
		// This activity is registered below as the button's WhenClickCallback, so performClick,
		// getState and doneClick guard its clicks.
		btn_qiuzu_call = (WaterButton) findViewById(R.id.btn_qiuzu_call);
		linear_phone=(LinearLayout) findViewById(R.id.linear_phone);
		//圆点点击注册监听
		btn_qiuzu_call.registerCallback(this);
		// 修改波纹的颜色
		btn_qiuzu_call.setWaterColor(Color.argb(40, 73, 57, 220));
		
		
		// 启动Loading动画
		Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
		
		// 判断是否登录
		if (CacheUtils.getString(this, "zl", "").equals("yes")) {
			// The login flag is read once at creation, so the phone row keeps this visibility
			// until the activity is recreated.
			Utils.start(linear_phone);
		}else {
			Utils.end(linear_phone);
		}
		
		
		
    }

	
	/*
	 *  点击触发
	 * */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_qiuzu_call: //电话
				// Login is checked again at tap time, since the flag may have changed after
				// creation.
				if (CacheUtils.getString(this, "zl", "").equals("yes")) {
					// 数据未加载完成时对话框尚未创建
					if (mAlertView != null) {
						mAlertView.show();
					}
				}else {
					T.showToast("请登录", this);
				}
				break;
			case R.id.rl_back:  //返回
				finish();
				// Called right after finish so the closing transition uses these slide animations
				// instead of the default.
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.rl_fenxiang: //分享
				showShare();
				break;
		}
	}
	
	
     /*
      *  分享 功能
      * */
	private void showShare() {
		// Share details are fetched from the server on every tap. The share panel is built only on
		// success, and a failed request does nothing. Before the detail has loaded there is no hire
		// to share, so a tap then does nothing.
		if (data == null) {
			return;
		}
		// The share request names the hire by its id and passes type=Hire.
		String url_share = "http://203.0.113.10/client/shareDetail.html?id=" + data.getHireId()+"&type=Hire";
		Globals.http.send(HttpRequest.HttpMethod.GET, url_share,
			    new RequestCallBack<String>() {

			        @Override
			        public void onSuccess(ResponseInfo<String> arg0) {
			        	Log.i("qiuzu", "返回值="+arg0.result);
			        	// Stored in the field because the share-button listener runs later and
			        	// reads it from there.
			        	ben_Share = JSONUtil.getObjectJson(arg0.result, Ben_Share.class);
			        	
			        	
			    		// The SDK is initialised on every share tap, before the one-key share
			    		// panel is built.
			    		ShareSDK.initSDK(Activity_QiuZuDetailed.instance);
			    		OnekeyShare oks = new OnekeyShare();
			    		//关闭sso授权
			    		oks.disableSSOWhenAuthorize(); 
			    		
			    		// This listener replaces the panel's default sharing. Each matched
			    		// platform gets a webpage share built from the share info: name as title
			    		// and text, plus picture and link.
			    		oks.setOnShareButtonClickListener(
			                    new PlatformListFakeActivity.OnShareButtonClickListener() {

			                        public void onClick(View v, List<Object> checkPlatforms) {
			                            // Platforms are matched by substring of the list's string
			                            // form, so every if below whose name appears in that text
			                            // runs; WeChat friends by its full class name, which
			                            // WechatMoments and WechatFavorite do not contain.
			                            String checkPlatform = checkPlatforms.toString();
			                            if(checkPlatform.contains(Wechat.class.getName())){
			                            	Platform.ShareParams sp = new Platform.ShareParams();
				                    		sp.setTitle(ben_Share.getInfoName());
				                    		sp.setText(ben_Share.getInfoName());
				                    		sp.setImageUrl(ben_Share.getPicUrl());
				                    		sp.setUrl(ben_Share.getInfoUrl());
				                    		Log.i("qiuzu","InfoName=="+ben_Share.getInfoName());
				                    		Log.i("qiuzu","InfoUrl=="+ben_Share.getInfoUrl());
				                    		Log.i("qiuzu","PicUrl=="+ben_Share.getPicUrl());
				                    		sp.setShareType(Platform.SHARE_WEBPAGE);
				                    		Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
				                    		// The activity receives this platform's share results,
				                    		// and its handlers at the end of the class ignore
				                    		// them.
				                    		weixin.setPlatformActionListener(Activity_QiuZuDetailed.instance); // 设置分享事件回调
				                    		// 执行图文分享
				                    		weixin.share(sp);
			                            }
			                            if(checkPlatform.contains("WechatMoments")){
			                            	Platform.ShareParams sp = new Platform.ShareParams();
				                    		sp.setTitle(ben_Share.getInfoName());
				                    		sp.setText(ben_Share.getInfoName());
				                    		sp.setImageUrl(ben_Share.getPicUrl());
				                    		sp.setUrl(ben_Share.getInfoUrl());
				                    		sp.setShareType(Platform.SHARE_WEBPAGE);
				                    		Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
				                    		wechatMoments.setPlatformActionListener(Activity_QiuZuDetailed.instance); // 设置分享事件回调
				                    		// 执行图文分享
				                    		wechatMoments.share(sp);
			                            }
			                            if(checkPlatform.contains("TencentWeibo")){
			                            	Platform.ShareParams sp = new Platform.ShareParams();
											sp.setTitle(ben_Share.getInfoName());
											sp.setText(ben_Share.getInfoName());
				                    		sp.setImageUrl(ben_Share.getPicUrl());
				                    		sp.setUrl(ben_Share.getInfoUrl());
							                sp.setShareType(Platform.SHARE_WEBPAGE);
							                Platform weibo = ShareSDK.getPlatform(TencentWeibo.NAME);
							                weibo.setPlatformActionListener(Activity_QiuZuDetailed.instance); // 设置分享事件回调
							                // 执行图文分享 
											weibo.share(sp);
			                            }
			                            // QQ is shared differently: the link goes into the text
			                            // and the title link, no share type is set, and its
			                            // results go to an empty inline listener rather than the
			                            // activity.
			                            if(checkPlatform.contains("QQ")){
			                            	Platform.ShareParams sp = new Platform.ShareParams();
			                            	sp.setText(ben_Share.getInfoUrl());
			                            	sp.setTitle(ben_Share.getInfoName());
			                            	sp.setTitleUrl(ben_Share.getInfoUrl()); // 标题的超链接
			                            	sp.setImageUrl(ben_Share.getPicUrl());
			                            	
			                            	Platform qzone = ShareSDK.getPlatform (QQ.NAME);
			                            	qzone.setPlatformActionListener(new PlatformActionListener() {
												public void onError(Platform arg0, int arg1, Throwable arg2) {}
												public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {}
												public void onCancel(Platform arg0, int arg1) {}
											});
			                            	
			                            	qzone.share(sp);
			                            }
			                            if(checkPlatform.contains("WechatFavorite")){
			                            	Platform.ShareParams sp = new Platform.ShareParams();
				                    		sp.setTitle(ben_Share.getInfoName());
				                    		sp.setText(ben_Share.getInfoName());
				                    		sp.setImageUrl(ben_Share.getPicUrl());
				                    		sp.setUrl(ben_Share.getInfoUrl());
				                    		sp.setShareType(Platform.SHARE_WEBPAGE);
				                    		Platform wechatFavorite = ShareSDK.getPlatform(WechatFavorite.NAME);
				                    		wechatFavorite.setPlatformActionListener(Activity_QiuZuDetailed.instance); // 设置分享事件回调
				                    		// 执行图文分享
				                    		wechatFavorite.share(sp);
			                            }
			                        }
			                    }
			                );
			    		// The panel is shown only from this success callback, so share info is
			    		// always parsed before a platform can be picked.
			    		oks.show(Activity_QiuZuDetailed.instance);
			    		
			        }

			        @Override
			        public void onFailure(HttpException arg0, String arg1) {
			        }
			    });
	}
	
	
	
	/*
	 * 防重复
	 * */
	private int performClicking;  //用来存储当前生效的事件id
	@Override
	public boolean performClick(int id) {
		// Only one click id can be active at a time. For example, performClick(5) returns true and
		// stores 5. performClick(7) then returns false until doneClick resets the state to 0.
		if (performClicking == 0) {
			performClicking = id;
			return true;
		} else {
			return false;
		}
	}
	@Override
	public int getState() {
		// Returns the active click id, or 0 when none is in progress.
		return performClicking;
	}
	@Override
	public void doneClick() {
		// Clearing to 0 lets the next performClick succeed.
		performClicking = 0;
	}
	
	
	
	
	/**
	 * 拨打电话回调
	 */
	@Override
	public void onItemClick(Object obj, int position) {
		// Position 0 is the first entry of the dialog's button array, 拨号. ACTION_DIAL opens the
		// dialer with the number filled in and leaves the call to the user.
		if(position==0){
			Intent intent = new Intent(Intent.ACTION_DIAL);   
			// The local Uri named data shadows the field, so the field has to be reached through
			// this.data.
			Uri data = Uri.parse("tel:" + this.data.getPhoneNumber());   
			intent.setData(data);   
			startActivity(intent);   
		}
	}
	@Override
	public void onDismiss(Object o) {}
	
	
	
	// 分享回调
	@Override
	public void onCancel(Platform arg0, int arg1) {}
	/**
	 * Results of shares that use the activity as their listener are ignored.
	 */
	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {}
	/**
	 * Share errors are likewise ignored without any message to the user.
	 */
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {}

}
