/*
 * Edits the member's company profile text. onCreate starts initQuery, which fills the text box
 * with the saved BuilderContent once the POST reply arrives. The submit button sends the trimmed
 * text back under the same parameter name. A reply code of "1" toasts success and closes the
 * screen; any other code, or a network failure, toasts failure and leaves the text in place for a
 * retry.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Detailed_Information;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

/**
 * 公司简介
 * 与详细资料同一份会员扩展资料:queryMyMemberExtend读出BuilderContent,
 * updateMyMemberExtend以同名参数BuilderContent保存。
 */
public class CompanyProfile extends Activity implements View.OnClickListener {

	public static CompanyProfile instance = null;
	private EditText edu_send_info;// 公司简介

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.companyprofile);
		instance = this;
		edu_send_info = (EditText) findViewById(R.id.edu_send_info);
		findViewById(R.id.xiangxiziliao).setOnClickListener(this);// 返回详细资料
		findViewById(R.id.btn_Submit).setOnClickListener(this);// 提交
		// The query is asynchronous, so text typed before the reply arrives is replaced whenever a
		// saved profile comes back.
		initQuery();
	}

	/**
	 * 读出已保存的公司简介
	 */
	private void initQuery() {
		String url = "http://192.168.10.66/client/queryMyMemberExtend.html";
		Globals.http.send(HttpRequest.HttpMethod.POST, url, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				// The whole reply is parsed into the shared detail entity, but only BuilderContent
				// is used here.
				Ben_Detailed_Information info = JSONUtil.getObjectJson(arg0.result, Ben_Detailed_Information.class);
				// A failed parse or an absent BuilderContent leaves the box as the layout created
				// it.
				if (info != null && info.getBuilderContent() != null) {
					edu_send_info.setText(info.getBuilderContent());
				}
			}

			// Query failures are silent; the user just sees an empty box and can still type and
			// submit.
			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xiangxiziliao:
			finish();
			break;
		case R.id.btn_Submit:
			String content = edu_send_info.getText().toString().trim();
			// Because the text is trimmed, whitespace alone counts as empty. The return ends the
			// method before any request is built.
			if ("".equals(content)) {
				Toast.makeText(this, "公司简介不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter("BuilderContent", content);
			Globals.http.send(HttpRequest.HttpMethod.POST, "http://192.168.10.66/client/updateMyMemberExtend.html",
					params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> arg0) {
					// Success is judged only by the code from JSONUtil.getResult equalling "1";
					// the server's msg is not shown.
					if ("1".equals(JSONUtil.getResult(arg0.result).getCode())) {
						Toast.makeText(CompanyProfile.this, "修改成功", Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(CompanyProfile.this, "修改失败", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(HttpException arg0, String arg1) {
					Toast.makeText(CompanyProfile.this, "修改失败", Toast.LENGTH_SHORT).show();
				}
			});
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to the application's finishExeptMain.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("公司简介");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("公司简介");
		MobclickAgent.onPause(instance);
	}
}
