/*
 * Edits the user's job, company name and company address. onCreate looks up the views and then
 * fetches the saved values to display them. Tapping a row either opens a job-picking dialog or
 * swaps its label for an EditText, and every such tap reveals the Complete button. Complete posts
 * only the fields that were chosen or typed; on a reply code of "1" it stores those fields with
 * CacheUtilsSave and finishes. The company profile row opens CompanyProfile.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Detailed_Information;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.CacheUtilsSave;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细资料
 */
public class XiangXiZiLiao extends Activity implements View.OnClickListener {
	/**
	 * Read from the EditTexts on each Complete tap. The success callback reads them again to
	 * decide what to cache, so they hold the values from the most recent tap.
	 */
	private String companyName;
	private String CompanyAddress;
	private LinearLayout layout_back;
	private RelativeLayout rl_zhiyeshenfen, gongsimingcheng, company_profile, gongsidizhi;
	private TextView tv_chose, tv_Complete;
	/**
	 * Set in onCreate and used as the context for toasts, CacheUtilsSave and MobclickAgent inside
	 * callbacks, where this would refer to the callback object.
	 */
	public static XiangXiZiLiao instance = null;
	/**
	 * This is the chosen label from jobs, not its position. It stays null until a choice is made
	 * in the dialog, and Job is sent only when it is non-null.
	 */
	private String job;//用于tv_chose的值
	private EditText edu_gongsimingchen, edu_gongsidizhi;//公司名称，公司地址
	private TextView tv_gongsidizhi;//点击修改公司地址
	private TextView tv_gongsimingchen;//点击修改公司名称
	private ImageView img_zhiyeshenfen, img_gongsimingchen, img_gongsidizhi;//头部的ImageView

	/**
	 * The dialog's item index maps straight into this array, so the order here decides which label
	 * each tap picks.
	 */
	private String[] jobs = {"客户", "机主", "司机", "公司", "维护/保养", "零配件", "其他"};
	/**
	 * Assigned only in initQuery's success callback, so it stays null until a reply arrives and
	 * parses.
	 */
	private Ben_Detailed_Information ben_Detailed_Information;//已完善资料的请求数据

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xiangxiziliao);
		instance = this;
		//初始化控件
		initView();
		// Must follow initView, because the reply callback writes to the text and image views that
		// initView looks up.
		initQuery();
	}

	/**
	 * This sends a POST with no parameters. For job, company name and address, a non-null value is
	 * shown as text and hides the header image, while null shows the image. Loaded values never
	 * fill job or the EditTexts, so Complete sends only what is picked or typed on this screen.
	 */
	private void initQuery() {
		String url="http://192.168.10.66/client/queryMyMemberExtend.html";
		Globals.http.send(HttpRequest.HttpMethod.POST, url,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("ZHR", "===arg0==="+arg0.result);
						ben_Detailed_Information = JSONUtil.getObjectJson(arg0.result, Ben_Detailed_Information.class);
						Log.i("ZHR", "====结果为==="+String.valueOf(ben_Detailed_Information));
						// A null result changes no views, so the screen keeps the layout's default
						// visibility.
						if(ben_Detailed_Information!=null){
							if(ben_Detailed_Information.getJob()!=null){
								img_zhiyeshenfen.setVisibility(View.GONE);
								tv_chose.setVisibility(View.VISIBLE);
								tv_chose.setText(ben_Detailed_Information.getJob());
							}else{
								img_zhiyeshenfen.setVisibility(View.VISIBLE);
							}
							if(ben_Detailed_Information.getBuilderName()!=null){
								img_gongsimingchen.setVisibility(View.GONE);
								tv_gongsimingchen.setVisibility(View.VISIBLE);
								tv_gongsimingchen.setText(ben_Detailed_Information.getBuilderName());
							}else{
								img_gongsimingchen.setVisibility(View.VISIBLE);
							}
							if(ben_Detailed_Information.getAddress()!=null){
								img_gongsidizhi.setVisibility(View.GONE);
								tv_gongsidizhi.setVisibility(View.VISIBLE);
								tv_gongsidizhi.setText(ben_Detailed_Information.getAddress());
							}else{
								img_gongsidizhi.setVisibility(View.VISIBLE);
							}

						}
					}

				});
	}

	/**
	 * 控件的初始化
	 */
	private void initView() {
		//右边箭头的TextView
		tv_gongsidizhi = (TextView) findViewById(R.id.tv_gongsidizhi);
		tv_gongsimingchen = (TextView) findViewById(R.id.tv_gongsimingchen);
		//头部的ImageView
		img_zhiyeshenfen = (ImageView) findViewById(R.id.img_zhiyeshenfen);
		tv_chose = (TextView) findViewById(R.id.tv_chose);
		img_gongsimingchen = (ImageView) findViewById(R.id.img_gongsimingchen);
		edu_gongsimingchen = (EditText) findViewById(R.id.edu_gongsimingchen);
		edu_gongsidizhi = (EditText) findViewById(R.id.edu_gongsidizhi);
		img_gongsidizhi = (ImageView) findViewById(R.id.img_gongsidizhi);
		tv_Complete = (TextView) findViewById(R.id.tv_Complete);
		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		rl_zhiyeshenfen = (RelativeLayout) findViewById(R.id.rl_zhiyeshenfen);
		gongsimingcheng = (RelativeLayout) findViewById(R.id.gongsimingcheng);
		gongsidizhi = (RelativeLayout) findViewById(R.id.gongsidizhi);
		company_profile = (RelativeLayout) findViewById(R.id.company_profile);
		//监听方法
		gongsidizhi.setOnClickListener(this);
		gongsimingcheng.setOnClickListener(this);
		layout_back.setOnClickListener(this);
		rl_zhiyeshenfen.setOnClickListener(this);
		company_profile.setOnClickListener(this);
		tv_Complete.setOnClickListener(this);

	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_back://返回
				finish();
				break;
			case R.id.tv_Complete://完成
				companyName = edu_gongsimingchen.getText().toString().trim();
				// Trimming means a field left blank or holding only spaces becomes "" and is left
				// out of the request.
				CompanyAddress = edu_gongsidizhi.getText().toString().trim();
				String urlF = "http://192.168.10.66/client/updateMyMemberExtend.html";
				RequestParams params = new RequestParams();
				// For example, picking 司机, leaving the name blank and typing an address sends only
				// Job and Address. If nothing was picked or typed, the POST goes out with no body
				// parameters.
				if (job != null) {
					params.addBodyParameter("Job", job);
				}
				if (!companyName.equals("")) {
					params.addBodyParameter("BuilderName", companyName);
				}
				if (!CompanyAddress.equals("")) {
					params.addBodyParameter("Address", CompanyAddress);
				}
				Globals.http.send(HttpRequest.HttpMethod.POST, urlF, params,new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						List<String> strList = getJson(arg0.result);
						// This is the same single-code check as getJson: only "1" counts as
						// success. Only the fields that were sent are cached, so an untouched field
						// keeps its cached value.
						if (strList.toString().equals("[1]")) {
							Toast.makeText(instance, "修改成功", Toast.LENGTH_SHORT).show();
							if (job != null) CacheUtilsSave.putString(instance,"identity", job);
							if (!companyName.equals("")) CacheUtilsSave.putString(instance,"company_name", companyName);
							if (!CompanyAddress.equals("")) CacheUtilsSave.putString(instance,"company_add", CompanyAddress);
							finish();
						}
					}
					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}
				});
				break;
			case R.id.rl_zhiyeshenfen://职业身份
				// Complete appears on any row tap, even before a choice is made.
				tv_Complete.setVisibility(View.VISIBLE);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("请选择").setIcon(android.R.drawable.ic_dialog_info).setItems(jobs,
						new DialogInterface.OnClickListener() {
							// which is the tapped item's index, so 2 sets both the label and job
							// to 司机.
							public void onClick(DialogInterface dialog, int which) {
								tv_chose.setVisibility(View.VISIBLE);
								tv_chose.setText(jobs[which]);
								job = jobs[which];
								img_zhiyeshenfen.setVisibility(View.GONE);
							}
						}).setNegativeButton("取消", null).show();
				break;
			case R.id.gongsimingcheng://公司名称
				tv_Complete.setVisibility(View.VISIBLE);
				// The label and the header image are both hidden so the EditText takes their
				// place; it stays visible until the activity finishes.
				tv_gongsimingchen.setVisibility(View.GONE);
				img_gongsimingchen.setVisibility(View.GONE);
				edu_gongsimingchen.setVisibility(View.VISIBLE);
				break;
			case R.id.gongsidizhi://公司地址
				tv_gongsidizhi.setVisibility(View.GONE);
				tv_Complete.setVisibility(View.VISIBLE);
				img_gongsidizhi.setVisibility(View.GONE);
				edu_gongsidizhi.setVisibility(View.VISIBLE);
				break;
			case R.id.company_profile://公司简介
                // This opens CompanyProfile on top and does not finish this screen or send
                // anything.
                startActivity(new Intent(this, CompanyProfile.class));
				break;
		}

	}

	/**
	 * 提交返回的json数据
	 */
	protected List<String> getJson(String json) {
		// It parses the same way as Suggestionback.getJson: a one-element list holding the "code"
		// value, or an empty list when the reply is not JSON or lacks "code".
		List<String> list = new ArrayList<String>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			list.add(jsonObject.getString("code"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("详细资料");
		MobclickAgent.onResume(instance);
	}

	@Override protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("详细资料");
		MobclickAgent.onPause(instance);

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is consumed and handed to TestAppliction.finishExeptMain, unlike
		// layout_back, which finishes only this activity.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
