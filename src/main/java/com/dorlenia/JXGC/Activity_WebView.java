/*
 * Shows a machinery maintenance tips page in a WebView and lets the user share it. onCreate loads
 * the intent's "url" extra with JavaScript on and the cache preferred, keeps followed links inside
 * the WebView, and ties a loading animation to page progress. The share button POSTs the intent's
 * "infoid" with type "Maintain". The reply fills the title, link and image fields, and only then
 * is the share sheet shown; its button listener sends those fields to each platform the user
 * chose. Four of the five platform branches report back to this activity as their action listener,
 * and Umeng page tracking brackets each resume and pause.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Share;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 机械保养秘笈详情界面
 */
public class Activity_WebView extends Activity implements PlatformActionListener {
	
	private WebView webView;
	private RelativeLayout rl_back,rl_fenxiang;
	private ImageView img_fenxiang;//分享
	private TextView txt_titles;
	/**
	 * Filled only by the share request's onSuccess and read when the user picks a platform, so
	 * they hold the last reply's values.
	 */
	private String InfoName, InfoUrl, PicUrl;
	private ImageView img_Animation;
	/**
	 * Set in onCreate. It is used as the Context for ShareSDK and the share sheet, as the listener
	 * for share results, and for MobclickAgent.
	 */
	public static Activity_WebView instance=null;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		instance=this;
		// Comes after super.onCreate but before setContentView, which is the ordering Android
		// requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_webview);
		img_Animation=(ImageView) findViewById(R.id.img_Animation);
		webView = (WebView) findViewById(R.id.webview);
		rl_back=(RelativeLayout) findViewById(R.id.rl_back);
		rl_fenxiang=(RelativeLayout) findViewById(R.id.rl_fenxiang);
		img_fenxiang=(ImageView) findViewById(R.id.img_fenxiang);
		txt_titles=(TextView) findViewById(R.id.txt_titles);//抬头
		
		webView.getSettings().setJavaScriptEnabled(true);
		// A cached copy is used whenever one exists, even if expired, and the network is used only
		// when nothing is cached.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先读缓存
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link in this same view and returning true keeps navigation inside
				// the app instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient(){
			public void onProgressChanged(WebView view, int newProgress) {
				// Every progress update below 100 calls startAnimation again, and at 100 the
				// animation view is ended.
				if(newProgress==100){
					Utils.end(img_Animation);
				}else{
					Utils.startAnimation(Activity_WebView.this, img_Animation, 1, 8, "loading", 80, false);
				}
			}
		});
		String url=getIntent().getStringExtra("url");//地址
		getIntent().getStringExtra("title");
		getIntent().getStringExtra("infoid");
		txt_titles.setText("机械保养秘笈");
		webView.loadUrl(url);
		// Set after loadUrl, this plain client replaces the progress-watching one above, so later
		// progress updates no longer reach that code.
		webView.setWebChromeClient(new WebChromeClient());
		rl_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			}
		});
		rl_fenxiang.setOnClickListener(new View.OnClickListener() {
			// Read once when the listener is created, not on each click.
			String id=getIntent().getStringExtra("infoid");//id
			public void onClick(View arg0) {
				String url="http://192.168.10.66/client/shareDetail.html";
				RequestParams params=new RequestParams();
				params.addBodyParameter("id", id);
				params.addBodyParameter("type","Maintain");
				Log.i("appdev", "url="+id);
				Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
					public void onSuccess(ResponseInfo<String> arg0) {
						// The share sheet is built only after this reply arrives, so every tap on
						// the share button first makes a new request.
						Ben_Share ben_Share=JSONUtil.getObjectJson(arg0.result, Ben_Share.class);
						InfoName=ben_Share.getInfoName();
						InfoUrl=ben_Share.getInfoUrl();
						PicUrl=ben_Share.getPicUrl();
						// initSDK runs on every successful reply, before OnekeyShare is used.
						ShareSDK.initSDK(instance);
						OnekeyShare oks = new OnekeyShare();
						oks.disableSSOWhenAuthorize();
						// The custom button listener builds the share parameters itself. Each if
						// below is checked on its own, so every platform whose name appears in the
						// list gets its own share call.
						oks.setOnShareButtonClickListener(new PlatformListFakeActivity.OnShareButtonClickListener() {
							
							public void onClick(View arg0, List<Object> arg1) {
								// Matching is by the list's text. WeChat friends is matched by its
								// full class name, which "WechatMoments" and "WechatFavorite" do
								// not contain, so picking them does not share to Wechat too.
								String platformNames = arg1.toString();
								if (platformNames.contains(Wechat.class.getName())) {
									Platform.ShareParams sp = new Platform.ShareParams();
									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl); 
									sp.setUrl(InfoUrl);
									Log.i("sharedev", "1=="+InfoName);
									Log.i("sharedev", "2=="+InfoUrl);
									Log.i("sharedev", "3=="+PicUrl);
									// The share is sent as a web page, using the title, text,
									// image and URL set just above.
									sp.setShareType(Platform.SHARE_WEBPAGE);
									Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
									weixin.setPlatformActionListener(instance);
									weixin.share(sp);
								}
								if (platformNames.contains("WechatMoments")) {
									Platform.ShareParams sp = new Platform.ShareParams();
									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl); 
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);
									Platform moments = ShareSDK
											.getPlatform(WechatMoments.NAME);
									moments.setPlatformActionListener(instance);
									moments.share(sp);
								}
								if (platformNames.contains("TencentWeibo")) {
									Platform.ShareParams sp = new Platform.ShareParams();
									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl); 
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);
									Platform weibo = ShareSDK.getPlatform(TencentWeibo.NAME);
									weibo.setPlatformActionListener(instance);
									weibo.share(sp);
								}
								// Unlike the other branches, QQ gets the link as both its text and
								// its title URL and sets no share type. It also uses its own
								// listener with empty callbacks instead of this activity.
								if (platformNames.contains("QQ")) {

									Platform.ShareParams sp = new Platform.ShareParams();
									sp.setText(InfoUrl);
									sp.setTitle(InfoName);
									sp.setTitleUrl(InfoUrl);
									sp.setImageUrl(PicUrl);
									Platform qzone = ShareSDK.getPlatform (QQ.NAME);
									qzone.setPlatformActionListener(new PlatformActionListener() {
																		
																		@Override
																		public void onError(Platform arg0, int arg1,
																				Throwable arg2) {
																			
																		}
																		
																		@Override
																		public void onComplete(Platform arg0, int arg1,
																				HashMap<String, Object> arg2) {
																			
																		}
																		
																		@Override
																		public void onCancel(Platform arg0, int arg1) {
																			
																		}
																	});
									qzone.share(sp);
								}
					             if (platformNames.contains("WechatFavorite")) {
									
									Platform.ShareParams sp=new Platform.ShareParams();
									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl); 
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);
									Platform fav = ShareSDK.getPlatform (WechatFavorite.NAME);
									fav.setPlatformActionListener(instance);
								       fav.share(sp);
					             }
								
							}
						});

						// The sheet is shown only after the button listener above is attached.
						oks.show(instance);
					}
					public void onFailure(HttpException arg0, String arg1) {}
				});
			}
		});
	}
	/**
	 * The Wechat, Moments, TencentWeibo and WechatFavorite branches register this activity, so
	 * their results arrive here and nothing further is done.
	 */
	@Override
	public void onCancel(Platform arg0, int arg1) {
		
	}

	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back is consumed: returning true skips the default finish and leaves the handling to
		 // TestAppliction.finishExeptMain.
		 if(keyCode == KeyEvent.KEYCODE_BACK){
			 TestAppliction.finishExeptMain();
		   return true;
		 }
		 return super.onKeyDown(keyCode, event);
	}
	@Override 
	protected void onResume() { 
		super.onResume(); 
		// The page name passed to onPageStart must match the one given to onPageEnd in onPause for
		// Umeng to pair the visit.
		MobclickAgent.onPageStart("机械保养秘笈详情页");
		MobclickAgent.onResume(instance); 
		} 
	@Override 
	protected void onPause() { 
		super.onPause(); 
		MobclickAgent.onPageEnd("机械保养秘笈详情页");
		MobclickAgent.onPause(instance); 
	} 
}
