/*
 * Shows the user's devices as a two-column picture grid loaded over HTTP, and returns the one the
 * user picks to the calling activity. onCreate needs an intent action: without one it finishes
 * before any setup or request. init builds the adapter and grid, turning on multiple-pick mode
 * only for the multiple-pick action, and getGalleryPhotos then fills that adapter from the parsed
 * response. The OK button accepts exactly one selected item and passes its picture URL, name and
 * id back as result extras.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_DevicePic;
import com.dorlenia.JXGC.jsonEntity.Ben_DevicePic;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Activity_DevicePic extends Activity {

	/**
	 * Set in onCreate; onResume and onPause pass it as the context for the analytics calls.
	 */
	public static Activity_DevicePic instance= null;
	ImageView imgNoMedia,img_fenxiang,img_Animation; 
	String action;
	Adapter_DevicePic adapter;
	Handler handler;
	GridView gridGallery;
	Button btnGalleryOk;
	TextView txt_titles;
	List<Ben_DevicePic> picList;//存放照片
    BitmapUtils bitmapUtils;
    RelativeLayout rl_fenxiang,rl_back;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery);
		instance = this;
		
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);
		rl_back= (RelativeLayout) findViewById(R.id.rl_back);
		txt_titles=(TextView) findViewById(R.id.txt_titles);
		img_Animation=(ImageView) findViewById(R.id.img_Animation);
		
		picList=new ArrayList<Ben_DevicePic>();

		/**图片加载成功之前的显示**/
		Utils.end(img_fenxiang);
		txt_titles.setText("选择设备图片");
		bitmapUtils = new BitmapUtils(this);
		Utils.setBitmap(bitmapUtils,R.drawable.ic_launcher,R.drawable.ic_launcher);

		rl_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
			}
		});

		// With a null action, finish() plus return skips init and getGalleryPhotos, so the adapter
		// and grid fields stay null.
		action = getIntent().getAction();
		if (action == null) {
			finish();
			return;
		}

		// init must come first, because the request callback writes into the adapter and grid it
		// creates.
		init();
		getGalleryPhotos();
	}

	/**初始化**/
	private void init() {
		Utils.startAnimation(this,img_Animation, 1,9, "loading", 80, false);
		handler = new Handler();
		gridGallery = (GridView) findViewById(R.id.gridGallery);
		gridGallery.setFastScrollEnabled(true);
		gridGallery.setNumColumns(2);
		adapter = new Adapter_DevicePic(getApplicationContext(),bitmapUtils);
		// Compared case-insensitively. Only the multiple-pick action registers an item click
		// listener and shows the bottom container holding the OK button; the single-pick action
		// sets no listener here.
		if (action.equalsIgnoreCase("luminous.ACTION_MULTIPLE_PICKS")) {
			findViewById(R.id.llBottomContainer).setVisibility(View.VISIBLE);
			gridGallery.setOnItemClickListener(mItemMulClickListener);
			adapter.setMultiplePick(true);
		} else if (action.equalsIgnoreCase("luminous.ACTION_PICKS")) {
			findViewById(R.id.llBottomContainer).setVisibility(View.GONE);
			adapter.setMultiplePick(false);
		}

		gridGallery.setAdapter(adapter);
		imgNoMedia = (ImageView) findViewById(R.id.imgNoMedia);
		btnGalleryOk = (Button) findViewById(R.id.btnGalleryOk);
		btnGalleryOk.setOnClickListener(mOkClickListener);
		imgNoMedia.setVisibility(View.GONE);
	}

	/**解析网络获取的照片地址**/
	private void getGalleryPhotos() {
		String url="http://192.168.10.66/client/queryListMyDeviceForRent.html";
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> response) {
				Log.i("lkx", "返回值=" + response.result);
				try {
					// A parse failure here drops into the catch below, which shows the same toast
					// and no-media image as a network failure.
					picList = JSONUtil.getObjectBidsViewData(response.result, Ben_DevicePic.class);
					// The grid therefore lists items in the reverse of the response order; for
					// example, a response of A, B, C is shown as C, B, A.
					Collections.reverse(picList);
					if(picList.size()>0&&picList.toString()!=null){
						Utils.end(img_Animation);//加载动画停止
						// The items are appended to the adapter, which is then set on the grid
						// again and refreshed.
						adapter.addAll(picList);
						gridGallery.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}else{
						Utils.start(imgNoMedia);
					}
				} catch (Exception e) {
					T.showToast("加载失败", Activity_DevicePic.this);
					Log.i("lkx","加载失败="+e);
					Utils.end(img_Animation);//加载动画停止
					Utils.start(imgNoMedia);
				}
			}
			@Override
			public void onFailure(HttpException error, String message) {
				T.showToast("加载失败", Activity_DevicePic.this);
				Log.i("lkx","加载失败="+message);
				Utils.end(img_Animation);//加载动画停止
				Utils.start(imgNoMedia);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed entirely: TestAppliction.finishExeptMain runs and true blocks the
		// default handling, whereas the rl_back button finishes only this screen with its slide
		// animation.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**布局选择后的改变**/
	AdapterView.OnItemClickListener mItemMulClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> l, View v, int position, long id) {
			// The adapter tracks the selection itself; getSelected later reads it back in the OK
			// handler.
			adapter.changeSelection(v, position);
		}

	};

	View.OnClickListener mOkClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			List<Ben_DevicePic> selected = adapter.getSelected();
			Intent data = new Intent();

			// Selection count decides the outcome: 0 shows a prompt toast, 2 or more shows the
			// one-picture limit toast, and exactly 1 sets the "Picurl", "Devicename" and
			// "deviceid" extras, returns RESULT_OK and finishes. The loop therefore runs once, so
			// the extras always come from that single item.
			if(selected.size()<=1){
				if(selected.size()!=0){

					for(int i=0;i<selected.size();i++){
						
						Log.i("lkx","URL="+selected.get(i).getPicurl()+"======"+"名称"+selected.get(i).getDevicename());
						data.putExtra("Picurl",selected.get(i).getPicurl());
						data.putExtra("Devicename",selected.get(i).getDevicename());
						data.putExtra("deviceid",selected.get(i).getDeviceid());
					}
					
					setResult(RESULT_OK, data);
					finish();
				}else{
					T.showToast("请选择图片", Activity_DevicePic.this);
				}
			}else{
				T.showToast("只能选择1张设备图片", Activity_DevicePic.this);
			}
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// The page start here is paired with the page end in onPause under the same page name.
		MobclickAgent.onPageStart("选择图片");
		MobclickAgent.onResume(instance);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("选择图片");
		MobclickAgent.onPause(instance);
	}

}
