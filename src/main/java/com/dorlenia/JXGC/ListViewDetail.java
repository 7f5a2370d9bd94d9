/*
 * Displays one fixed web page in a WebView under a back bar and a share icon. Loading progress is
 * mirrored in the window title, and links open inside the same WebView. The back key defers to
 * TestAppliction.finishExeptMain, and the analytics page timing starts in onResume and ends in
 * onPause.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorlenia.applicition.TestAppliction;
import com.umeng.analytics.MobclickAgent;

/**
 *   分享详情
 */
public class ListViewDetail extends Activity implements OnClickListener {

	public static ListViewDetail instance = null;// 初始化对象

	private LinearLayout ll_back;// 返回
	private ImageView img_share;// 分享
	private WebView webView;// 网页
	/**
	 * Held so the anonymous WebView callbacks can reach the activity's title and progress.
	 */
	final Activity activity = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 不显示程序的标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listviewdetail);
		instance = this;
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		ll_back = (LinearLayout) findViewById(R.id.ll_back);// 返回
		img_share = (ImageView) findViewById(R.id.img_share);// 分享
		webView = (WebView) findViewById(R.id.webview);

		ll_back.setOnClickListener(this);
		img_share.setOnClickListener(this);

		// 网络加载进度条
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Activities and WebViews measure progress with different
				// scales.
				activity.setTitle("正在加载...Loading...");
				// WebView reports 0–100 while the activity progress scale is 0–10000, so 50
				// becomes 5000.
				activity.setProgress(progress * 100);
				if (progress == 100) {
					activity.setTitle(R.string.app_name);
				}
			}
		});
		// 链接在当前WebView中打开
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps clicked links in this view instead
				// of handing them to another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
			}
		});
		// The page address is fixed; nothing passed in the intent changes what is shown.
		webView.loadUrl("http://192.168.10.6/m/info/20151102021100140790.html");
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.ll_back:
			finish();
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WebView详情页面");
		MobclickAgent.onResume(instance); 
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("WebView详情页面");
		MobclickAgent.onPause(instance); 	
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed and handed to TestAppliction.finishExeptMain instead of just
			// closing this page.
			TestAppliction.finishExeptMain();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
