/*
 * Shows one tender project's details: it takes the project id from the launching Intent, fetches
 * the project over HTTP and fills the text views from the parsed entity. The same request's status
 * object is used to pick which action buttons appear. IFstatus compares the stored user with the
 * project owner and switches buttons by project state. For other users it runs a second check
 * through checkProjectBid. Clicks route through one onClick switch, and performClick/doneClick let
 * only one WaterButton click run at a time. showShare fetches share details, then opens the
 * one-key share panel.
 */
package com.dorlenia.JXGC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.PlatformListFakeActivity.OnShareButtonClickListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.db.UserDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_BidsUnitDetailed;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_Other;
import com.dorlenia.JXGC.jsonEntity.Ben_Share;
import com.dorlenia.JXGC.jsonEntity.Ben_User;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import lkx.custom.view.ElasticScrollView;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WaterRelativeLayout;
import lkx.custom.view.WhenClickCallback;

import spl.android.utils.L;

/**
 * Besides its own view clicks, the activity is the callback for WaterButton click gating, for
 * AlertView dismiss and item clicks, and for ShareSDK platform results.
 */
@SuppressLint("ResourceAsColor")
public class Activity_HbidsDetail extends Activity implements OnClickListener,
		WhenClickCallback, OnDismissListener, OnItemClickListener,PlatformActionListener {

	/**
	 * Tapping this layout calls showShare, which sends a request and opens the share panel only
	 * after the response arrives.
	 */
	private RelativeLayout rl_fenxiang;

	WaterRelativeLayout layout;
	private ImageView img_Animation, img_fenxiang;
	/**
	 * Built with this activity as context during field initialisation; storedUser parses
	 * dao.selectOne("") on every call, so it always reads the current stored row.
	 */
	UserDao dao = new UserDao(this);

	private LinearLayout device_LinearLayoutPerson;

	private LinearLayout device_LinearLayoutPhone;

	private WaterButton btn_lookBids_unit, btn_lookBids_finalists,
			btn_lookBids_unitDetail, btn_meBidsAndTel, btn_phoneContact;

	/**
	 * Id of the WaterButton whose click is in progress, or 0 when none is; written only by
	 * performClick and doneClick.
	 */
	private int performClicking;

	private RelativeLayout rl_back;

	private TextView txt_OwnerName, txt_CreateDate, txt_bids, txt_xiAddress,
			txt_dePl, txt_deNum, txt_obMoney, txt_bidsTime, txt_zuyData,
			txt_LinkMan, txt_PhoneNumber, txt_isHt, txt_ProjectContent,
			txt_titles;

	ElasticScrollView ScrollView;

	/**
	 * Stays null until initData's onSuccess parses the response; IFstatus, checkProjectBid and
	 * several onClick branches read it.
	 */
	Ben_BidsUnitDetailed ben_BidsUnitDetailed;

	Intent intent;

	/**
	 * Parsed from the same response as ben_BidsUnitDetailed; checkProjectBid reads its contract
	 * and charge states.
	 */
	Ben_Other other;

	private AlertView mAlertView, mAlertView1;
	/**
	 * Read from the "id" Intent extra in initData, read again in showShare, and forwarded to the
	 * next screens.
	 */
	private String PID;

	/**
	 * Filled by the share-details response and read later by the share button listener.
	 */
	private String InfoName, InfoUrl, PicUrl;

	/**
	 * Static handle to the latest created instance; it is passed as the ShareSDK listener, as the
	 * Activity for the share panel and to MobclickAgent.
	 */
	public static Activity_HbidsDetail instance = null;

	/**
	 * initView must run before initListener and initData because both use the fields it assigns;
	 * the request in initData is asynchronous, so the lines after it run before any data arrives.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.acyivity_bidsdetail);
		instance = this;
		initView();
		txt_titles.setText("招标项目详情");

		initListener();
		initData();

		// The loading animation keeps running until onSuccess ends it; ScrollView stays ended
		// until the details are filled in.
		Utils.startAnimation(Activity_HbidsDetail.this, img_Animation, 1, 9,
				"loading", 80, false);
		Utils.end(ScrollView);

	}

	/**
	 * Sends a GET for the project and fills the screen in the callback; the parsed objects are
	 * stored in fields for later steps.
	 */
	private void initData() {
		PID = getIntent().getStringExtra("id");

		// PID is appended as-is, so a missing "id" extra becomes the literal text "null" in the
		// query.
		String url = "http://192.168.10.66/client/queryProject.html?id=" + PID;
		Globals.http.send(HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String arg1) {
				// On failure the loading image is never ended and ScrollView stays ended, so the
				// screen keeps its loading state.
				T.showToast("网络超时。。。。。", Activity_HbidsDetail.this);
				Log.i("lkx", "超时=" + arg1);
			}

			@Override
			public void onSuccess(ResponseInfo<String> response) {
				Log.i("lkx", "返回值=" + response.result);

				// Any exception from parsing, setting views or IFstatus, which runs inside this
				// try, ends here, and the content stays hidden.
				try {
					// json转实体类
					ben_BidsUnitDetailed = JSONUtil.getObjectJson(response.result,
							Ben_BidsUnitDetailed.class);

					// 状态码实体类
					other = JSONUtil.getOtherJson(response.result, Ben_Other.class);
					
					// 设置标题
					txt_OwnerName.setText(ben_BidsUnitDetailed.getTitle());
					// 开始时间
					txt_CreateDate.setText(ben_BidsUnitDetailed.getCreateDate());
					// 业主单位
					txt_bids.setText(ben_BidsUnitDetailed.getOwnerName());
					// 开标地点
					txt_xiAddress.setText(ben_BidsUnitDetailed.getProvince()
							+ "-" + ben_BidsUnitDetailed.getCity());
					// 设备品种
					if (ben_BidsUnitDetailed.getDeviceClass() == null) {

						// Device class maps as: null gives "无", "1" gives "单种", and any other
						// value, for example "2", gives "综合".
						txt_dePl.setText("无");
					}

					if (ben_BidsUnitDetailed.getDeviceClass() != null) {
						if (ben_BidsUnitDetailed.getDeviceClass().equals(
								"1")) {

							txt_dePl.setText("单种");
						} else
							txt_dePl.setText("综合");

					}

					// 设备数量
					txt_deNum.setText(ben_BidsUnitDetailed.getDeviceNumber()
							+ "");

					// 项目投资
					txt_obMoney.setText(ben_BidsUnitDetailed
							.getCapitalNumber() + "");

					// 投标时间
					txt_bidsTime.setText(ben_BidsUnitDetailed.getEndDate());

					// 租赁时间
					txt_zuyData.setText(ben_BidsUnitDetailed.getBeginDate()
							+ "~" + ben_BidsUnitDetailed.getEndDate());

					// 是否合同
					txt_isHt.setText(ben_BidsUnitDetailed.getIsSigning());

					// 联系人
					txt_LinkMan.setText(ben_BidsUnitDetailed.getLinkMan());

					// 联系方式
					txt_PhoneNumber.setText(ben_BidsUnitDetailed
							.getPhoneNumber() + "");

					// Only non-null content goes through Utils.intercept; a null value is passed
					// straight to setText.
					if (ben_BidsUnitDetailed.getProjectContent() != null) {

						txt_ProjectContent.setText(Utils.intercept(ben_BidsUnitDetailed
								.getProjectContent()));
					} else{

						txt_ProjectContent.setText(ben_BidsUnitDetailed.getProjectContent());
					}
					
					// 加载动画隐藏
					Utils.end(img_Animation);
					// Content is shown only after every field is set; an exception earlier skips
					// this line.
					Utils.start(ScrollView);

					// Must come after the entity is parsed, since IFstatus reads the project
					// state, owner id and PID.
					IFstatus();

				} catch (Exception e) {
					T.showToast("系统错误，请重新登录!",
							Activity_HbidsDetail.this);
					Log.i("lkx", "异常=" + e);
				}
			}

		});

	}

	/**
	 * Picks the buttons in three cases: not logged in, the user owns the project, or another
	 * logged-in user.
	 */
	private void IFstatus() {
		
		Log.i("lkx", "当前用户状态为="+ben_BidsUnitDetailed.getProjectState());
		

		// The default "" makes a missing "zl" entry count the same as not logged in.
		if (CacheUtils.getString(this, "zl", "").equals("yes")) {
			
			
		Ben_User user = storedUser();
		
		Log.i("lkx", "用户ID="+user.getMemberId()+"===="+ben_BidsUnitDetailed.getOwnerID());

			// A null member id here throws, and the exception reaches the catch in initData's
			// onSuccess.
			if (user.getMemberId().equals(ben_BidsUnitDetailed.getOwnerID())) {

				// 发布中
				if (ben_BidsUnitDetailed.getProjectState().equals("发布中")) {

					// 招标单位
					Utils.start(btn_lookBids_unit);
					Utils.end(btn_lookBids_finalists);
					Utils.end(btn_lookBids_unitDetail);
					Utils.end(btn_meBidsAndTel);
				} else
				// 谈判中
				if (ben_BidsUnitDetailed.getProjectState().equals("谈判中")) {

					// 中标人
					Utils.start(btn_lookBids_finalists);
					Utils.end(btn_lookBids_unit);
					Utils.end(btn_lookBids_unitDetail);
					Utils.end(btn_meBidsAndTel);
				} else
				// 已签约
				if (ben_BidsUnitDetailed.getProjectState().equals("已签约")
						|| ben_BidsUnitDetailed.getProjectState().equals("完成")) {

					Utils.start(btn_lookBids_unitDetail);
					Utils.end(btn_lookBids_unit);
					Utils.end(btn_lookBids_finalists);
					Utils.end(device_LinearLayoutPerson);
					Utils.end(device_LinearLayoutPhone);
					Utils.end(btn_meBidsAndTel);
				}
			} else {
				Log.i("lkx", "当前PID="+ben_BidsUnitDetailed.getPID());
				
				// The request is asynchronous, so the three buttons below are ended first and the
				// callback adjusts the rest later.
				checkProjectBid();
				Utils.end(btn_lookBids_unit);
				Utils.end(btn_lookBids_finalists);
				Utils.end(btn_lookBids_unitDetail);
			}
		} else {
			T.showToast("请登录", Activity_HbidsDetail.this);

			Utils.end(btn_lookBids_unit);
			Utils.end(btn_lookBids_finalists);
			Utils.end(btn_lookBids_unitDetail);

		}
	}

	/**
	 * Asks the server whether this user may bid on the project, then sets the bid button and
	 * contact views from the result and from other.
	 */
	private void checkProjectBid() {

		String url = "http://192.168.10.66/client/checkProjectBid.html?id="
				+ ben_BidsUnitDetailed.getPID();
		// Set on the shared Globals.http client just before this request is sent.
		Globals.http.configCurrentHttpCacheExpiry(2000); // 缓存有效期2秒
		Globals.http.send(HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> response) {
				Log.i("lkx", "返回值=" + response.result);
				try {

					Ben_Code code = JSONUtil.getResult(response.result);
					// Code "1" shows the bid button; any other code ends it and lets other decide
					// which contact views appear.
					if (code.getCode().equals("1")) {

						Utils.start(btn_meBidsAndTel);

					} else {
						Utils.end(btn_meBidsAndTel);
						
						// If other is null, only the bid button is changed.
						if(other != null){
							Log.i("lkx", "状态="+other.toString());
							
							// "contract" shows both contact layouts; "negotiation" with charge
							// state "2" shows only the phone button; every other combination ends
							// all of them.
							if(other.getContractstate().equals("contract")){
								Utils.start(device_LinearLayoutPerson);
								Utils.start(device_LinearLayoutPhone);
								Utils.end(btn_phoneContact);
								Utils.end(btn_lookBids_finalists);
								Utils.end(btn_lookBids_unitDetail);
								Utils.end(btn_lookBids_unit);
								
							}else if (other.getContractstate().equals("negotiation") && other.getChargestate().equals("2")) {
								Utils.start(btn_phoneContact);
								
								Utils.end(device_LinearLayoutPerson);
								Utils.end(device_LinearLayoutPhone);
								Utils.end(btn_lookBids_finalists);
								Utils.end(btn_lookBids_unitDetail);
								Utils.end(btn_lookBids_unit);
							
							}else{
								Utils.end(btn_phoneContact);
								
								Utils.end(device_LinearLayoutPerson);
								Utils.end(device_LinearLayoutPhone);
								Utils.end(btn_lookBids_finalists);
								Utils.end(btn_lookBids_unitDetail);
								Utils.end(btn_lookBids_unit);
							}
					}

				}
				} catch (Exception e) {
					Log.i("lkx", "加载失败捕获异常="+e);
					T.showToast("加载失败。。。。。。", Activity_HbidsDetail.this);

				}

			}

			@Override
			public void onFailure(HttpException error, String arg1) {
				T.showToast("加载失败。。。。。。", Activity_HbidsDetail.this);

				Log.i("lkx", "加载失败="+arg1);
			}
		});
	}

	/**
	 * Every target listed here must already be assigned by initView, or this throws.
	 */
	private void initListener() {
		btn_meBidsAndTel.setOnClickListener(this);
		btn_lookBids_unit.setOnClickListener(this);
		rl_back.setOnClickListener(this);
		btn_lookBids_finalists.setOnClickListener(this);
		btn_lookBids_unitDetail.setOnClickListener(this);
		btn_phoneContact.setOnClickListener(this);
		rl_fenxiang.setOnClickListener(this);
	}

	/**
	 * Looks up every view by id, ends the two review buttons until a state enables them, and sets
	 * up click gating on all five WaterButtons.
	 */
	private void initView() {

		txt_titles = (TextView) findViewById(R.id.txt_titles);
		txt_OwnerName = (TextView) findViewById(R.id.txt_OwnerName);
		txt_CreateDate = (TextView) findViewById(R.id.txt_CreateDate);
		txt_bids = (TextView) findViewById(R.id.txt_bids);
		txt_xiAddress = (TextView) findViewById(R.id.txt_xiAddress);
		txt_dePl = (TextView) findViewById(R.id.txt_dePl);
		txt_deNum = (TextView) findViewById(R.id.txt_deNum);
		txt_obMoney = (TextView) findViewById(R.id.txt_obMoney);
		txt_bidsTime = (TextView) findViewById(R.id.txt_bidsTime);
		txt_zuyData = (TextView) findViewById(R.id.txt_zuyData);
		txt_LinkMan = (TextView) findViewById(R.id.txt_LinkMan);
		txt_PhoneNumber = (TextView) findViewById(R.id.txt_PhoneNumber);
		txt_isHt = (TextView) findViewById(R.id.txt_isHt);

		rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);

		txt_ProjectContent = (TextView) findViewById(R.id.txt_ProjectContent);
		device_LinearLayoutPerson = (LinearLayout) findViewById(R.id.device_LinearLayoutPerson);
		device_LinearLayoutPhone = (LinearLayout) findViewById(R.id.device_LinearLayoutPhone);

		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);

		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		img_Animation = (ImageView) findViewById(R.id.img_Animation);

		ScrollView = (ElasticScrollView) findViewById(R.id.ScrollView);

		btn_lookBids_unit = (WaterButton) findViewById(R.id.btn_lookBids_unit);

		btn_lookBids_finalists = (WaterButton) findViewById(R.id.btn_lookBids_finalists);

		btn_lookBids_unitDetail = (WaterButton) findViewById(R.id.btn_lookBids_unitDetail);

		btn_meBidsAndTel = (WaterButton) findViewById(R.id.btn_meBidsAndTel);

		btn_phoneContact = (WaterButton) findViewById(R.id.btn_phoneContact);

		// Ended before any data arrives, so only IFstatus or checkProjectBid can show them.
		Utils.end(btn_lookBids_unitDetail);
		Utils.end(btn_lookBids_finalists);

		// Registering this activity lets each button ask performClick before acting; the ripple
		// colour has alpha 40 of 255, about 16% opaque.
		WaterButton[] wb = { btn_lookBids_unit, btn_lookBids_finalists,
				btn_lookBids_unitDetail, btn_meBidsAndTel, btn_phoneContact };
		for (int i = 0; i < wb.length; i++) {
			wb[i].registerCallback(this);
			wb[i].setWaterColor(Color.argb(40, 73, 57, 220));
		}

	}

	/**
	 * Parses the stored user row into a Ben_User on each call; the result is not cached.
	 */
	public Ben_User storedUser() {
		return JSONUtil.getObjectJson(dao.selectOne(""), Ben_User.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 我要投标
		case R.id.btn_meBidsAndTel:
		
			// Logs the same stored row that storedUser() parses below.
			Log.i("lkx", "user="+dao.selectOne(""));
			
			if (CacheUtils.getString(this, "zl", "").equals("yes")) {

				// The button must still show the "我要投标" label; otherwise mAlertView is shown if it
				// is set.
				if (btn_meBidsAndTel.getText().equals("我要投标")) {
					
						// Only identity state "1" opens the bid form; it receives the shown title,
						// the shown date and PID, and this screen finishes.
						if (storedUser().getIdentState().equals("1")) {

							Intent intent = new Intent(Activity_HbidsDetail.this,
									Activity_DbidsDetail.class);
							
							intent.putExtra("title", txt_OwnerName.getText().toString());
							intent.putExtra("createDate", txt_CreateDate.getText().toString());
							intent.putExtra("PID", PID);
								
							startActivity(intent);
							finish();
							
						} else {
							// The single "确定" entry is position 0, which onItemClick handles; this
							// activity also receives the dismiss callback.
							mAlertView1 = new AlertView("您还未进行实名认证，马上去认证？",
									"", "取消", new String[] { "确定" }, null,
									this, AlertView.Style.Alert,
									Activity_HbidsDetail.this)
									.setCancelable(true).setOnDismissListener(
											this);
							mAlertView1.show();
						}

				} else if (mAlertView != null) {
					
					mAlertView.show();
				}
			} else {
				T.showToast("请登录", Activity_HbidsDetail.this);
			}

			break;
		
		// 拨打电话
		case R.id.btn_phoneContact:
			T.showToast("点击了电话联系", this);
			break;
		// 项目招标单位
		case R.id.btn_lookBids_unit:
			if (CacheUtils.getString(this, "zl", "").equals("yes")) {
				intent = new Intent(Activity_HbidsDetail.this,
						Activity_bidsUnit_View.class);
				intent.putExtra("title", txt_OwnerName.getText().toString());
				intent.putExtra("createDate", ben_BidsUnitDetailed.getPrjBeginDate());
				intent.putExtra("CapitalNumber", txt_obMoney.getText()
						.toString());
				intent.putExtra("id", PID);

				startActivity(intent);
				Log.i("lkx", "PID="+PID);
			} else {
				T.showToast("请登录", Activity_HbidsDetail.this);

			}

			break;
		// 查看中标单位
		case R.id.btn_lookBids_finalists:

			// No login check here; the id comes from the parsed entity, not from the PID field,
			// and this screen finishes after the launch.
			intent = new Intent(Activity_HbidsDetail.this,
					Activity_bids_FinalistsView.class);
			intent.putExtra("title", txt_OwnerName.getText().toString());
			intent.putExtra("createDate", ben_BidsUnitDetailed.getPrjBeginDate());
			intent.putExtra("CapitalNumber", txt_obMoney.getText().toString());
			intent.putExtra("id", ben_BidsUnitDetailed.getPID());

			startActivity(intent);
			Activity_HbidsDetail.this.finish();
			break;
		// 查看投标单位
		case R.id.btn_lookBids_unitDetail:

			Log.i("lkx", "id="+ben_BidsUnitDetailed.getPID());
			
			intent = new Intent(Activity_HbidsDetail.this,
					Activity_BiddingUnit_detailed.class);
			
			intent.putExtra("id", ben_BidsUnitDetailed.getPID());
			startActivity(intent);
			finish();
			break;
		// The transition is set right after finish so that the exit uses these animations.
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case R.id.rl_fenxiang:
			showShare();
		
		}

	}
	
	//一键分享
	private void showShare() {
		
		// Read again from the Intent, so PID matches the extra even if it changed elsewhere.
		PID = getIntent().getStringExtra("id");
		Log.i("ZHR", "PID==="+PID);

		String url = "http://192.168.10.66/client/shareDetail.html";

		RequestParams params = new RequestParams();

		// The server gets the id plus type "Project" as form body parameters.
		params.addBodyParameter("id", PID);
		params.addBodyParameter("type", "Project");

		Globals.http.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					// This field shadows the activity's InfoUrl, so the assignment below and the
					// share listener both use this callback's copy.
					private String InfoUrl;

					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> response) {

						// Parses the share title, link and image, then sets up ShareSDK and the
						// share panel.
						Ben_Share ben_Share = JSONUtil.getObjectJson(
								response.result, Ben_Share.class);

						InfoName = ben_Share.getInfoName();
						InfoUrl = ben_Share.getInfoUrl();
						PicUrl = ben_Share.getPicUrl();

						ShareSDK.initSDK(Activity_HbidsDetail.this);
						OnekeyShare oks = new OnekeyShare();
						// 关闭sso授权
						oks.disableSSOWhenAuthorize();
						oks.setOnShareButtonClickListener(new OnShareButtonClickListener() {

							@Override
							public void onClick(View v, List<Object> Splatform) {
								// The chosen platforms are matched by substring of the list's
								// text; these are separate ifs, not else-ifs, so each matching
								// platform is shared to.
								String name = Splatform.toString();
								// 微信好友分享
								if (name.contains(Wechat.class.getName())) {// 朋友圈、收藏的类名里没有好友的完整类名
									ShareParams sp = new ShareParams();

									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl);
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);
									
									Log.i("ZHR","1==="+InfoName);
									Log.i("ZHR","2==="+InfoUrl);
									Log.i("ZHR","3==="+PicUrl);

									Platform weixin = ShareSDK
											.getPlatform(Wechat.NAME);

									// The activity's onComplete, onError and onCancel are empty,
									// so share results are ignored.
									weixin.setPlatformActionListener(instance); // 设置分享事件回调
									weixin.share(sp);
								}
								// 朋友圈分享
								if (name.contains("WechatMoments")) {
									ShareParams sp = new ShareParams();

									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl);
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);

									Platform wechatMoments = ShareSDK
											.getPlatform(WechatMoments.NAME);

									wechatMoments
											.setPlatformActionListener(instance); // 设置分享事件回调
									wechatMoments.share(sp);
								}

								// 腾讯微博分享
								if (name.contains("TencentWeibo")) {
									ShareParams sp = new ShareParams();

									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl);
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);
									Platform weibo = ShareSDK
											.getPlatform(TencentWeibo.NAME);

									weibo.setPlatformActionListener(instance); // 设置分享事件回调
									weibo.share(sp);
								}

								// QQ分享
								if (name.contains("QQ")) {
									ShareParams sp = new ShareParams();

									sp.setText(InfoName);
									sp.setTitle(InfoName);
									sp.setTitleUrl(InfoUrl);
									sp.setImageUrl(PicUrl);
									Platform qzone = ShareSDK.getPlatform(QQ.NAME);
									qzone.setPlatformActionListener(new PlatformActionListener() {

										@Override
										public void onError(Platform arg0,
												int arg1, Throwable arg2) {

										}

										@Override
										public void onComplete(Platform arg0,
												int arg1,
												HashMap<String, Object> arg2) {

										}

										@Override
										public void onCancel(Platform arg0,
												int arg1) {

										}

									}); // 设置分享事件回调
									qzone.share(sp);
								}

								// 微信收藏
								if (name.contains("WechatFavorite")) {
									ShareParams sp = new ShareParams();
									sp.setTitle(InfoName);
									sp.setText(InfoName);
									sp.setImageUrl(PicUrl);
									sp.setUrl(InfoUrl);
									sp.setShareType(Platform.SHARE_WEBPAGE);
									Platform wechatFavorite = ShareSDK
											.getPlatform(WechatFavorite.NAME);

									wechatFavorite
											.setPlatformActionListener(instance); // 设置分享事件回调
									wechatFavorite.share(sp);
								}

							}

						});

						// The panel opens only after a successful response; onFailure does
						// nothing, so a failed request shows nothing.
						oks.show(instance);
					}
				});
	}
	
	
	/**
	 * Only resultCode is checked; requestCode is ignored, and on RESULT_OK the "txt" extra is
	 * shown.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		L.i("lkx", "resultCode=" + resultCode);

		switch (resultCode) {
		case RESULT_OK:

			T.showToast("" + data.getExtras().getString("txt"), Activity_HbidsDetail.this);

			break;

		}
	}

	// 防止多点击次数
	@Override
	public boolean performClick(int id) {
		boolean wantPerformClick = false;
		if (performClicking == 0) {
			wantPerformClick = true;
			performClicking = id;
		}
		return wantPerformClick;
	}

	/**
	 * Returns the id of the click in progress, or 0 when none is.
	 */
	@Override
	public int getState() {
		return performClicking;
	}

	/**
	 * Clearing to 0 lets the next click through performClick.
	 */
	@Override
	public void doneClick() {
		performClicking = 0;
	}

	@Override
	public void onDismiss(Object o) {

	}

	/**
	 * A first back press while mAlertView is showing only dismisses it and returns false; other
	 * keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& mAlertView != null && mAlertView.isShowing()) {
			// 对话框显示时按返回键只关闭对话框
			mAlertView.dismiss();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	/**
	 * Position 0 is the "确定" entry: it opens ShiMingRenZheng and closes this screen; other
	 * positions do nothing.
	 */
	@Override
	public void onItemClick(Object o, int position) {
		
		if (position == 0) {
			Utils.skipIntent(
					Activity_HbidsDetail.this,
					ShiMingRenZheng.class);
			finish();

		}
	}

	/**
	 * Share callbacks from the platforms that use instance arrive here and in the two methods
	 * below, and are ignored.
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
	/**
	 * The page name must match the one in onPause so that MobclickAgent pairs page start and page
	 * end.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("项目招标-招标项目详情页面"); // 统计页面 
		MobclickAgent.onResume(instance);
	}
	@Override
	protected void onPause() {
		// Ends the page and pauses MobclickAgent, mirroring onResume.
		super.onPause();
		MobclickAgent.onPageEnd("项目招标-招标项目详情页面"); 
		MobclickAgent.onPause(instance);
	}
}
