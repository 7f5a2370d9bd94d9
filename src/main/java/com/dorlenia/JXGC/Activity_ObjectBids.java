/*
 * Shows a paged list of project bids fetched by HTTP GET and filtered by kind, date, cost and
 * province/city, each picked from a popup list. Every filter pick, retry, pull-down refresh or
 * pull-up load sets page as needed and calls initData. initData builds the query from the kind,
 * time and cost fields plus the shared Globals.P and Globals.C location values. Its callback fills
 * Adapter_ObjectList, appending rows when no filter is set and replacing them otherwise, and
 * records in dataStatus whether rows came back. The location values are cleared when the user
 * backs out.
 */
package com.dorlenia.JXGC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dk.animation.SwitchAnimationUtil;
import com.example.db.DictionaryDao;
import com.example.db.UserDao;
import com.jingchen.pulltorefresh.pullableview.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullableListView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_ObjectList;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsList;
import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.DBUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import pw.h57.popupbuttonlibrary.PopupButton;
import pw.h57.popupbuttonlibrary.adapter.PopupAdapter;
import pw.h57.popupbuttonlibrary.adapter.PopupCityAdapter;

public class Activity_ObjectBids extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener,
		PullToRefreshLayout.OnRefreshListener {

	private TextView txt_deTitle;
	private LinearLayout ll_back;
	private PopupButton btn_pinlei, btn_weizhi;
	private ListView lv_pinlei, lv_size, lv_zujin;
	private PopupButton btn_zujin;
	DictionaryDao dictionaryDao = new DictionaryDao(this);
	List<DicNode> list;
	DicNode[] arr;
	private PopupButton btn_pinpai;
	private PopupButton btn_size;
	private ListView lv_pinpai;
	private ListView pLv, cLv;
	private PullToRefreshLayout rl_Content;
	private PullableListView lv_shebeichuzu;
	private ImageView img_Animation;
	/**
	 * 1-based page number sent as pn. Load-more raises it, each filter pick or refresh resets it
	 * to 1, and an empty reply steps it back.
	 */
	int page = 1;
	private boolean isFirstIn = true;
	UserDao dao;
	Adapter_ObjectList adapter_ObjectList;
	List<Ben_ObjectBidsList> jList;
	BitmapUtils bitmapUtils;
	private RelativeLayout rl_error;
	private Button btn_againLogin;
	// 一级
	List<String> pList;
	PopupCityAdapter pAdapter;
	// 二级
	List<List<String>> cList;
	PopupCityAdapter cAdapter;
	private List<String> cValues;
	private LayoutInflater inflater;
	View view_weizhi;

	/**
	 * Each setAdapter call overwrites this field, so after loadPopup it holds the cost list's
	 * adapter, which is the one onItemClick uses for lv_zujin. Reordering the setAdapter calls in
	 * loadPopup would change which list that branch highlights.
	 */
	PopupAdapter adapter;
	View view_pinlei, view_pinpai, view_size, view_zujin;
	// 参数
	String kind = "", time = "", province = "", city = "", cost = "",
			dataStatus = "";
	/** 列表的切换动画 */
	private SwitchAnimationUtil mSwitchAnimationUtil;
	/**
	 * Set in onCreate and passed to the analytics calls in onResume and onPause.
	 */
	public static Activity_ObjectBids instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.devicerentout);
		instance = Activity_ObjectBids.this;
		dao = new UserDao(this);
		// initView must run first, because the title and button texts, the listeners and the
		// popups below all use the views it looks up.
		initView();
		txt_deTitle.setText("招标信息");
		btn_pinlei.setText("种类");
		btn_size.setText("时间");
		btn_zujin.setText("项目造价(万)");
		initListener();
		new SwitchAnimationUtil().startAnimation(lv_shebeichuzu,
				Constant.mType);
		Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
		// The first load sends empty kind, time and cost, but whatever Globals.P and Globals.C
		// hold at this point.
		initData(kind, time, cost, Globals.P, Globals.C);
		loadPopup();
	}

	private void initView() {
		rl_error = (RelativeLayout) findViewById(R.id.rl_error);
		btn_againLogin = (Button) findViewById(R.id.btn_againLogin);
		txt_deTitle = (TextView) findViewById(R.id.txt_deTitle);
		inflater = LayoutInflater.from(this);
		ll_back = (LinearLayout) findViewById(R.id.ll_back);
		view_pinlei = inflater.inflate(R.layout.popup_pinlei, null);
		view_pinpai = inflater.inflate(R.layout.popup_pinpai, null);
		view_size = inflater.inflate(R.layout.popup_pinsize, null);
		view_zujin = inflater.inflate(R.layout.popup_pinzujin, null);

		btn_pinlei = (PopupButton) findViewById(R.id.btn_pinlei);
		btn_weizhi = (PopupButton) findViewById(R.id.btn_weizhi);
		btn_pinpai = (PopupButton) findViewById(R.id.btn_pinpai);
		btn_size = (PopupButton) findViewById(R.id.btn_size);
		btn_zujin = (PopupButton) findViewById(R.id.btn_zujin);

		// These lists are looked up inside the inflated popup views, which the PopupButtons show,
		// not in the activity layout.
		lv_pinlei = (ListView) view_pinlei.findViewById(R.id.lv_pinlei);
		lv_pinpai = (ListView) view_pinpai.findViewById(R.id.lv_pinpai);
		lv_size = (ListView) view_size.findViewById(R.id.lv_size);
		lv_zujin = (ListView) view_zujin.findViewById(R.id.lv_zujin);

		rl_Content = (PullToRefreshLayout) findViewById(R.id.rl_Content);
		img_Animation = (ImageView) findViewById(R.id.img_Animation);
		lv_shebeichuzu = (PullableListView) findViewById(R.id.lv_shebeichuzu);
		// 地址
		view_weizhi = inflater.inflate(R.layout.popup_weizhi, null);
		pLv = (ListView) view_weizhi.findViewById(R.id.parent_lv);
		cLv = (ListView) view_weizhi.findViewById(R.id.child_lv);
		jList = new ArrayList<Ben_ObjectBidsList>();
		bitmapUtils = new BitmapUtils(this);
		Utils.setBitmap(bitmapUtils, R.drawable.lol, R.drawable.empty_photo);
		adapter_ObjectList = new Adapter_ObjectList(this, bitmapUtils);

		Utils.end(btn_pinpai);
	}

	private void initListener() {

		// One listener serves every list here, and onItemClick tells them apart by parent.getId().
		lv_pinlei.setOnItemClickListener(this);
		lv_pinpai.setOnItemClickListener(this);
		lv_size.setOnItemClickListener(this);
		lv_zujin.setOnItemClickListener(this);
		lv_shebeichuzu.setOnItemClickListener(this);
		btn_againLogin.setOnClickListener(this);
		rl_Content.setOnRefreshListener(this);
		pLv.setOnItemClickListener(this);
		cLv.setOnItemClickListener(this);
	}

	private void loadPopup() {
		// Each dictionary table fills one filter popup, and list and arr are reused for each
		// table.
		list = dictionaryDao.selectAll("b_d_deviceclass", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_pinlei, view_pinlei, btn_pinlei, arr);

		list = dictionaryDao.selectAll("b_d_createdate", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_size, view_size, btn_size, arr);

		list = dictionaryDao.selectAll("b_d_capitalnumber", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_zujin, view_zujin, btn_zujin, arr);

		// 地址
		cValues = new ArrayList<String>();
		// Globals.cityList must be non-empty, and cityList.get(i) must hold the cities of
		// provinceList.get(i), because both are read with the same position in onItemClick.
		cValues.addAll(Globals.cityList.get(0));

		pAdapter = new PopupCityAdapter(this, R.layout.popup_item,
				Globals.provinceList, R.drawable.normal, R.drawable.press2);
		cAdapter = new PopupCityAdapter(this, R.layout.popup_item, cValues,
				R.drawable.normal, R.drawable.press);

		// Province 0 starts highlighted to match the city list just filled from cityList.get(0).
		pAdapter.setPressPostion(0);
		pLv.setAdapter(pAdapter);
		cLv.setAdapter(cAdapter);

		btn_weizhi.setPopupView(view_weizhi);
	}

	/**
	 * Clears the shared location filter, then closes with a slide-out animation.
	 */
	public void onBack(View v) {
		Globals.P = "";
		Globals.C = "";
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Globals.P = "";
		Globals.C = "";
		finish();
	}

	private void setAdapter(ListView lv, View v, PopupButton pb, DicNode[] items) {
		adapter = new PopupAdapter(this, R.layout.popup_item, items,
				R.drawable.normal, R.drawable.press);
		lv.setAdapter(adapter);
		pb.setPopupView(v);
	}

	private void initData(String kind, String time, String cost, String p,
			String c) {
		try {
			// Each location value is encoded twice, so the query carries it percent-encoded twice;
			// for example "a b" becomes "a+b" and then "a%2Bb". If encoding throws, each value
			// keeps the last step it reached. kind, time and cost are sent unencoded.
			p = URLEncoder.encode(p, "UTF-8");
			c = URLEncoder.encode(c, "UTF-8");
			p = URLEncoder.encode(p, "UTF-8");
			c = URLEncoder.encode(c, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The query sends the page as pn, 20 rows per page as ps, kind as dc, time as d, cost as
		// cn, and the location as p and c.
		String url = "http://192.168.10.66/client/queryListProject.html?pn="
				+ page + "&ps=20&dc=" + kind + "&d=" + time + "&cn=" + cost
				+ "&p=" + p + "&c=" + c;
		Log.i("dbg", "url=" + url);
		Globals.http.configCurrentHttpCacheExpiry(2000);
		new HttpUtils().send(HttpRequest.HttpMethod.GET, url,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						T.showToast("失败=" + msg,
								Activity_ObjectBids.this);
						Utils.start(rl_error);
						Utils.end(img_Animation);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						try {

							// A parse exception jumps to the catch below, which shows the error
							// layout and hides the list.
							jList = JSONUtil.getObjectBidsViewData(responseInfo.result,
									Ben_ObjectBidsList.class);
							if (jList.size() > 0) {
								Utils.start(lv_shebeichuzu);
								// kind, time and cost here are initData's arguments, while the
								// location is read from Globals when the response arrives. With
								// every filter empty, rows are appended: page 1 sets 20 rows and
								// binds the adapter, and page 2 adds 20 more for 40.
								if (kind.length() <= 0 && time.length() <= 0
										&& cost.length() <= 0
										&& Globals.P.length() <= 0
										&& Globals.C.length() <= 0) {
									if (page != 1) {
										adapter_ObjectList.addOlist(jList);

									} else {
										adapter_ObjectList.addOlist(jList);
										lv_shebeichuzu
												.setAdapter(adapter_ObjectList);
									}
								} else {
									// With any filter set, each response replaces the rows, so
									// page 2 of a filtered list shows only page 2's rows.
									adapter_ObjectList.setOlist(jList);
									lv_shebeichuzu
											.setAdapter(adapter_ObjectList);
								}
								// onRefresh and onLoadMore read this flag to choose a success or
								// failure finish.
								dataStatus = "1";
								adapter_ObjectList.notifyDataSetChanged();
								Utils.end(img_Animation);
								Utils.end(rl_error);
							} else {
								// Cleared so that a later refresh or load-more check sees that the
								// last reply had no rows.
								dataStatus = "";
								T.show(Activity_ObjectBids.this,
										"没有了", Toast.LENGTH_SHORT);
								Utils.end(img_Animation);
								Utils.start(lv_shebeichuzu);
								// An empty first page (a filter with no match) leaves no old rows.
								if (page == 1) {
									adapter_ObjectList.clear();
									adapter_ObjectList.notifyDataSetChanged();
								}
								// An empty later page was not loaded, so the next load-more asks for it again.
								page = Math.max(1, page - 1);
							}

						} catch (Exception e) {
							T.show(Activity_ObjectBids.this,
									"加载失败，请重试!", Toast.LENGTH_SHORT);
							Log.i("dbg", "异常=" + e);
							Utils.start(rl_error);
							Utils.end(img_Animation);
							Utils.end(lv_shebeichuzu);
						}

					}
				});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The field is null only until the first focus change, so this list animation runs once.
		if (mSwitchAnimationUtil == null) {
			mSwitchAnimationUtil = new SwitchAnimationUtil();
			mSwitchAnimationUtil.startAnimation(lv_shebeichuzu,
					Constant.mType);
		}

	}

	@SuppressLint("ResourceAsColor")
	private String setLvAdapter(int index, PopupButton pb, String str[]) {

		return str[index];

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		switch (parent.getId()) {
		case R.id.lv_pinlei:

			((PopupAdapter) lv_pinlei.getAdapter()).setPressPostion(position);
			((PopupAdapter) lv_pinlei.getAdapter()).notifyDataSetChanged();
			btn_pinlei.hidePopup();
			Log.i("dbg", "点击了=" + kind + "====pos=" + position);
			// Highlights the pick, closes the popup, stores the result of DBUtils.selectOf as kind
			// (sent as dc), and reloads from page 1.
			kind = DBUtils.selectOf(kind, "b_d_deviceclass", position, this);
			page = 1;
			initData(kind, time, cost, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,
					false);
			Utils.end(lv_shebeichuzu);
			break;

		case R.id.lv_size:

			((PopupAdapter) lv_size.getAdapter()).setPressPostion(position);
			((PopupAdapter) lv_size.getAdapter()).notifyDataSetChanged();
			btn_size.hidePopup();
			Log.i("dbg", "点击了=" + position + "====time=" + time);
			time = DBUtils.selectOf(kind, "b_d_createdate", position, this);
			page = 1;
			initData(kind, time, cost, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,
					false);
			Utils.end(lv_shebeichuzu);
			break;
		case R.id.lv_zujin:
			// Uses the field adapter rather than lv_zujin.getAdapter(), so it depends on the cost
			// list being the last one set in loadPopup.
			adapter.setPressPostion(position);
			adapter.notifyDataSetChanged();
			btn_zujin.hidePopup();
			cost = DBUtils.selectOf(kind, "b_d_capitalnumber", position, this);
			page = 1;
			initData(kind, time, cost, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,
					false);
			Utils.end(lv_shebeichuzu);
			break;
		// A province pick does not reload. It refills cValues in place with that province's
		// cities, clears Globals.C, and waits for a city pick.
		case R.id.parent_lv:
			pAdapter.setPressPostion(position);
			pAdapter.notifyDataSetChanged();
			cValues.clear();
			cValues.addAll(Globals.cityList.get(position));
			cAdapter.notifyDataSetChanged();
			// A position of -1 leaves no city highlighted after the list changes.
			cAdapter.setPressPostion(-1);
			cLv.setSelection(0);
			Globals.P = Globals.provinceList.get(position);
			Globals.C = "";
			break;
		// Only a city pick closes the location popup and reloads from page 1 with both Globals.P
		// and Globals.C set.
		case R.id.child_lv:
			cAdapter.setPressPostion(position);
			cAdapter.notifyDataSetChanged();
			btn_weizhi.hidePopup();
			Globals.C = cValues.get(position);
			page = 1;
			initData(kind, time, cost, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,
					false);
			Utils.end(lv_shebeichuzu);
			break;

		// Opens the detail screen, passing the row's PID as the "id" extra.
		case R.id.lv_shebeichuzu:
			Ben_ObjectBidsList item = (Ben_ObjectBidsList) parent
					.getItemAtPosition(position);

			Log.i("dbg", "id=" + item.getPID());
			Intent intent = new Intent(this, Activity_HbidsDetail.class);
			intent.putExtra("id", item.getPID());
			startActivity(intent);

			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Retry from the error layout reloads the current page with the current filters.
		initData(kind, time, cost, Globals.P, Globals.C);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Math.random() is in [0,1), so the delay is 500 to 3499 ms before the reload runs.
		int rand = (int) (Math.random() * 3000 + 500);
		Log.i("dbg", "随机数=" + rand);
		Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				// Rows are cleared before page 1 is asked for, so the append used when no filter
				// is set does not duplicate the old rows.
				adapter_ObjectList.clear();
				adapter_ObjectList.notifyDataSetChanged();
				page = 1;
				initData(kind, time, cost, Globals.P, Globals.C);

				// initData only starts the request, so this check reads dataStatus as left by the
				// earlier response.
				if (Utils.isNetworkAvailable(Activity_ObjectBids.this)
						&& dataStatus.equals("1")) {
					rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
				} else {
					rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
				}

			};
		};
		handler.sendEmptyMessageDelayed(0, rand);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		int rand = (int) (Math.random() * 3000 + 500);
		Log.i("dbg", "随机数=" + rand);
		Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				// The page moves ahead before the request. An empty reply later moves it back
				// through the Math.max step in onSuccess.
				page++;
				initData(kind, time, cost, Globals.P, Globals.C);
				if (Utils.isNetworkAvailable(Activity_ObjectBids.this)
						&& dataStatus.equals("1")) {
					rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
				} else {
					rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
				}
			};
		};
		handler.sendEmptyMessageDelayed(0, rand);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The page name here must match the one passed to onPageEnd in onPause, so that the start
		// and end calls pair up.
		MobclickAgent.onPageStart("项目招标-招标列表");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("项目招标-招标列表");
		MobclickAgent.onPause(instance);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;

		// The back key is consumed here by returning true and skips super.onKeyDown. It clears the
		// location filter, while every other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			Globals.P = "";
			Globals.C = "";
		} else {

			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

}
