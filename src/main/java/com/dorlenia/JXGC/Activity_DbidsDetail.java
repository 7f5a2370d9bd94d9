/*
 * Screen for entering a bid on a project, whose title, creation date and ID arrive as Intent
 * extras. Touching the position field opens a province/city/county picker; the picker writes the
 * shared province, city and county fields, and initData later reads them. The confirm button
 * checks the required fields, shows a progress dialog and POSTs the form. A response code of "1"
 * opens Activity_PayBail after two seconds with the returned bid id and title; any other reply or
 * a network failure shows a toast and closes the screen.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsCompany;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import lkx.custom.view.OptionsPopupWindow;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

/**
 * Acts as the click, touch and WhenClickCallback handler for its own views, so all input events
 * are routed back into this one Activity.
 */
public class Activity_DbidsDetail extends Activity implements View.OnClickListener,
		View.OnTouchListener, WhenClickCallback {
	boolean isBids = false;
	private RelativeLayout rl_back;
	private TextView txt_rents, txt_createData, txt_titles;
	private EditText ext_device_position, ext_detail_address,
			ext_bids_quoted, ext_device_contacts, ext_contacts_phone,
			et_deviceDepict;
	ProgressDialog pd;
	private WaterButton btn_confirm_bids;
	private ImageView img_fenxiang;
		private WaterButton btn_give_Bids;
	
	
	/**
	 * Static handle set in onCreate and used as the context for the analytics calls in onResume
	 * and onPause.
	 */
	public static Activity_DbidsDetail instance = null;
	
	/**
	 * Id of the WaterButton that currently holds the click, or 0 when no button does; performClick
	 * and doneClick coordinate through it.
	 */
	private int performClicking;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature方法作用是去掉窗口标题，必须在setContentView前面
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dbids_detail);
		// initView has to run before initListener, because the listeners attach to views that
		// initView looks up, and onTouch uses the popup that initView creates.
		instance = this;
		initView();
		initListener();
	}

	private void initListener() {
		rl_back.setOnClickListener(this);
		ext_device_position.setOnTouchListener(this);
		btn_confirm_bids.setOnClickListener(this);
		btn_give_Bids.setOnClickListener(this);
	}

	private void initView() {
		txt_titles = (TextView) findViewById(R.id.txt_titles);
		txt_titles.setText("添加项目投标信息");
		txt_rents = (TextView) findViewById(R.id.txt_rents);
		txt_rents.setText(getIntent().getStringExtra("title"));//项目名称
		txt_createData = (TextView) findViewById(R.id.txt_createData);
		txt_createData.setText(getIntent().getStringExtra("createDate"));//创建时间
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		Utils.end(img_fenxiang);
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		ext_device_position = (EditText) findViewById(R.id.ext_device_position);
		ext_detail_address = (EditText) findViewById(R.id.ext_detail_address);
		ext_bids_quoted = (EditText) findViewById(R.id.ext_bids_quoted);
		ext_device_contacts = (EditText) findViewById(R.id.ext_device_contacts);
		ext_contacts_phone = (EditText) findViewById(R.id.ext_contacts_phone);
		et_deviceDepict = (EditText) findViewById(R.id.et_deviceDepict);
		btn_confirm_bids = (WaterButton) findViewById(R.id.btn_confirm_bids);
		btn_give_Bids=(WaterButton) findViewById(R.id.btn_give_Bids);
		// Both buttons register this Activity as their callback, so a press on one is refused
		// while the other still holds performClicking; the ripple colour has alpha 40 out of 255.
		WaterButton wb[] = { btn_confirm_bids,btn_give_Bids };
		for (int i = 0; i < wb.length; i++) {
			wb[i].registerCallback(this);
			wb[i].setWaterColor(Color.argb(40, 73, 57, 220));
		}
		// Created once and reused; each touch on the position field refills and reshows this same
		// popup.
		SZDOptions=new OptionsPopupWindow(this);
		
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm_bids:
			// Hides the keyboard before checking the fields, so the toast or the progress dialog
			// is not covered by it.
			Utils.hideSoftInput(btn_confirm_bids, this);
			if (isFilled()) {
				showProgressDialog();
				initData();
			} else {
				T.showToast("请填写完整信息", this);
			}
			break;
		case R.id.rl_back:
			isBids = true;
			this.finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
			
		case R.id.btn_give_Bids:
			// Leaves without the slide animation that the back area uses.
			this.finish();
			
			
			break;

		default:
			break;
		}
	}

	private boolean isFilled() {

		// Only position, price, contact name and phone are required; detail address and
		// description may be empty. The check uses length, so text made only of spaces still
		// counts as filled.
		if (ext_device_position.length() > 0 && ext_bids_quoted.length() > 0
				&& ext_device_contacts.length() > 0
				&& ext_contacts_phone.length() > 0) {
			return true;
		} else {
			return false;
		}
	}
	public void showProgressDialog() {
		pd = new ProgressDialog(this);
		pd.setTitle("提示信息");
		pd.setMessage("数据添加中，请稍候......");
		// Cancelable, so the user can dismiss the dialog with the back key while the request is
		// still running.
		pd.setCancelable(true);
		pd.show();
	}

	private void initData() {
		String url = "http://192.168.10.66/client/insertProjectBid.html";
		RequestParams params = new RequestParams();
		// Province, city and county keep their empty initial values until a picker selection sets
		// them, and county stays empty when the chosen city has no areas.
		params.addBodyParameter("Province", province);//投标省
		params.addBodyParameter("ProjectId", getIntent()
				.getStringExtra("PID"));//项目ID
		params.addBodyParameter("Title", txt_rents.getText().toString());//项目名称
		params.addBodyParameter("City", city);//市
		params.addBodyParameter("Area", county);
		params.addBodyParameter("Address", ext_detail_address.getText()
				.toString());
		params.addBodyParameter("BidPrice", ext_bids_quoted.getText()
				.toString());//投标金额
		params.addBodyParameter("LinkMan", ext_device_contacts.getText()
				.toString());
		params.addBodyParameter("PhoneNumber", ext_contacts_phone.getText()
				.toString());
		params.addBodyParameter("BidNote", et_deviceDepict.getText().toString());
		// Sets the cache expiry that applies to this request to 2000 ms.
		Globals.http.configCurrentHttpCacheExpiry(2 * 1000);
		Globals.http.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> response) {
						Log.i("bid_detail", "添加成功=" + response.result);
						Ben_Code code = JSONUtil.getResult(response.result);

						// Only the code string "1" counts as success; any other code goes to the
						// else branch.
						if (code.getCode().equals("1")) {
							final Ben_ObjectBidsCompany ben_ObjectBidsCompany = JSONUtil
									.getObjectJson(response.result,
											Ben_ObjectBidsCompany.class);
							// Waits 2000 ms, then passes the new bid id and title to the pay-bail
							// screen and closes this one, so back navigation does not return to
							// the form.
							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									Intent intent = new Intent(
											Activity_DbidsDetail.this,
											Activity_PayBail.class);
									intent.putExtra("id",
											ben_ObjectBidsCompany.getBidId());
									intent.putExtra("title",
											ben_ObjectBidsCompany.getTitle());
									startActivity(intent);
									
									Activity_DbidsDetail.this.finish();
								}
							}, 2 * 1000);

						}
						else {
							T.showToast("中标失败,请重试!",
									Activity_DbidsDetail.this);
							Log.i("bid_detail", "添加失败=" + response.result);
							Activity_DbidsDetail.this.finish();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						pd.setCancelable(false);
						Log.i("bid_detail", "添加失败" + error.toString());
						T.showToast("添加失败请重试",
								Activity_DbidsDetail.this);
						Activity_DbidsDetail.this.finish();
					}

				});
	}
	OptionsPopupWindow SZDOptions;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Runs on every touch event the field receives. It re-shows the popup, re-registers the
		// listener and resets the picker to the first entries each time. Returning true consumes
		// the event, so the field never takes it for focus or typing.
		SZDOptions.showAtLocation(ext_device_position, Gravity.BOTTOM, 0, 0);
		SZDOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
			
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				String addresss = "";
				// Example: with options1=2 and option2=0, if areaList[2][0] holds 3 areas, the
				// text becomes "province-city-area" and options3 picks the area. If that list is
				// empty, the text is "province-city" and county is cleared.
				if (Globals.areaList.get(options1).get(option2).size()>0) {
					addresss =  Globals.provinceList.get(options1)
							+ "-"
							+ Globals.cityList.get(options1).get(option2)
							+ "-"
							+ Globals.areaList.get(options1).get(option2)
									.get(options3);
					county = Globals.areaList.get(options1).get(option2)
							.get(options3);
				} else {
					addresss =  Globals.provinceList.get(options1)
							+ "-"
							+ Globals.cityList.get(options1).get(option2);
					county ="";
				}
				province = Globals.provinceList.get(options1);
				city = Globals.cityList.get(options1).get(option2);
				ext_device_position.setText(addresss);
				optionsSZD.clear();
				
			}
		});
		// Loads the three linked lists on every touch; only two labels are given, so the area
		// column has no label.
		SZDOptions.setPicker(Globals.provinceList,Globals.cityList,Globals.areaList,true);
		SZDOptions.setLabels("省", "市");
		SZDOptions.setSelectOptions(0, 0, 0);
		return true;
	}

	private ArrayList<String> optionsSZD = new ArrayList<String>();

	private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();

	private ArrayList<ArrayList<String>> options03Items = new ArrayList<ArrayList<String>>();

	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

	/**
	 * Written by the picker listener and sent by initData as the Province, City and Area
	 * parameters.
	 */
	String province = "";

	String city = "";

	String county = "";

	/**
	 * The first button to ask gets the click. Example: if button A holds the click, a call from
	 * button B returns false until doneClick resets the state to 0.
	 */
	@Override
	public boolean performClick(int id) {
		if (performClicking == 0) {
			performClicking = id;
			return true;
		} 
		return false;
	}

	@Override
	public int getState() {
		return performClicking;
	}

	@Override
	public void doneClick() {
		performClicking = 0;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking is paired with onPageEnd in onPause, so each visit is recorded as one
		// start and one end.
		MobclickAgent.onPageStart("添加项目投标信息页面");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("添加项目投标信息页面");
		MobclickAgent.onPause(instance);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and does not reach super, so the default finish never
		// runs; TestAppliction.finishExeptMain handles it instead, and every other key goes to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		       TestAppliction.finishExeptMain();
		       return true;
			}else {
				return super.onKeyDown(keyCode, event);	
			}
	}
}
