/*
 * Shows the details of one bid, fetched by the "id" intent extra. onCreate binds the views, sends
 * the GET request, then wires the back button. While the request reports progress, the loading
 * animation runs and the content layout is hidden. The success callback parses the JSON into a
 * bean, swaps those two views back, and fills the text fields. The back key is handed to
 * TestAppliction.finishExeptMain instead of the default handling.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_MyBidsDetail;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

public class Activity_MyBidsDetail extends Activity implements View.OnClickListener   {
	/**
	 * Set in onCreate and passed to the analytics agent in onResume and onPause.
	 */
	public static Activity_MyBidsDetail instance=null;
	Ben_MyBidsDetail ben_MyBidsDetail;
	private RelativeLayout rl_back,rl_fenxiang;
	private TextView txt_titles,txt_detailPhone,txt_detailRents,txt_detailPosition,txt_detailAddress,txt_detailQuoted,
					txt_detailContacts;
	private EditText et_deviceDepict;
	private LinearLayout rlMyBidsDetail;
	private ImageView img_fenxiang,img_Animation;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mybidsdetail);
		instance=this;
		// initView must run before getData, because the request callbacks write into the view
		// fields it assigns.
		initView();
		getData();
		initListener();
	}
	
	private void initListener(){
		rl_back.setOnClickListener(this);
	}
	
	private void getData(){
		String url="http://192.168.10.66/client/queryMyProjectBid.html?id="+this.getIntent().getStringExtra("id");
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException exception,
					String msg) {
				T.showToast("加载失败请重试。。。。。",Activity_MyBidsDetail.this);
			}
			@Override
			public void onLoading(long total, long current,
					boolean isUploading) {
				super.onLoading(total, current, isUploading);
				// Runs on each progress report; onSuccess undoes both calls with Utils.end on the
				// animation and Utils.start on the content layout.
				Utils.startAnimation(Activity_MyBidsDetail.this, img_Animation, 1, 9, "loading", 80, false);
				Utils.end(rlMyBidsDetail);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				ben_MyBidsDetail=JSONUtil.getObjectJson(responseInfo.result, Ben_MyBidsDetail.class);
				Utils.end(img_Animation);
				Utils.start(rlMyBidsDetail);
				txt_detailRents.setText(ben_MyBidsDetail.getTitle());

				// Province, city and area are joined with no separator.
				txt_detailPosition.setText(ben_MyBidsDetail.getProvince()+ben_MyBidsDetail.getCity()+ben_MyBidsDetail.getArea());
				txt_detailAddress.setText(ben_MyBidsDetail.getAddress());
				// Appending an empty string makes the argument a String whatever the getter
				// returns, so setText treats it as text; an int would be taken as a resource id.
				txt_detailQuoted.setText(ben_MyBidsDetail.getBidPrice()+"");
				txt_detailContacts.setText(ben_MyBidsDetail.getLinkMan());
				txt_detailPhone.setText(ben_MyBidsDetail.getPhoneNumber()+"");
				et_deviceDepict.setText(ben_MyBidsDetail.getBidNote());
			}
		
		});
	}
	
	
	private void initView(){
		rl_back=(RelativeLayout) findViewById(R.id.rl_back);
		txt_titles=(TextView) findViewById(R.id.txt_titles);
		txt_titles.setText("我的投标详情");
		img_fenxiang=(ImageView) findViewById(R.id.img_fenxiang);
		Utils.end(img_fenxiang);
		img_Animation=(ImageView) findViewById(R.id.img_Animation);
		txt_detailPhone=(TextView) findViewById(R.id.txt_detailPhone);
		txt_detailRents=(TextView) findViewById(R.id.txt_detailRents);
		txt_detailPosition=(TextView) findViewById(R.id.txt_detailPosition);
		txt_detailAddress=(TextView) findViewById(R.id.txt_detailAddress);
		txt_detailQuoted=(TextView) findViewById(R.id.txt_detailQuoted);
		txt_detailContacts=(TextView) findViewById(R.id.txt_detailContacts);
		et_deviceDepict=(EditText) findViewById(R.id.et_deviceDepict);
		rlMyBidsDetail=(LinearLayout) findViewById(R.id.rlMyBidsDetail);
		// Placeholder only; onSuccess replaces it with the parsed response.
		ben_MyBidsDetail=new Ben_MyBidsDetail();
	}
	
	@Override
	public void onClick(View v) {
		// Only rl_back is given this listener, so any click here closes the screen with the
		// slide-out animation.
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("消息>我的投标>我的投标详情"); 
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("消息>我的投标>我的投标详情"); 
		MobclickAgent.onPause(instance);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so the default finish does not run here.
			TestAppliction.finishExeptMain();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
