/*
 * Shows a paged list of bid companies for the project whose id arrives in the launching intent. It
 * offers a sort popup filled from a dictionary table and a two-level province and city popup.
 * initData sends a GET through the shared Globals.http, built from the sort s, the page and a
 * place. Its callback replaces or extends the adapter's list, sets loaded, then runs pulled so
 * that a pending pull-to-refresh or load-more ends with that reply's outcome. The award button
 * posts the entries held in Globals.LIST and, on code "1", opens the award detail screen.
 * Globals.P, C and LIST are shared state that this screen clears on success and on back.
 */
package com.dorlenia.JXGC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.db.DictionaryDao;
import com.jingchen.pulltorefresh.pullableview.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullableListView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_BidsUnitView2;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsCompany;
import com.dorlenia.JXGC.jsonEntity.DicNode;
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

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import pw.h57.popupbuttonlibrary.PopupButton;
import pw.h57.popupbuttonlibrary.adapter.PopupAdapter;
import pw.h57.popupbuttonlibrary.adapter.PopupCityAdapter;

//邀请谈判单位列表
public class Activity_bids_FinalistsView extends Activity implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener, View.OnClickListener {

	/**
	 * Static reference set in onCreate; onResume and onPause hand it to MobclickAgent.
	 */
	public static Activity_bids_FinalistsView instance = null;
	private ImageView img_fenxiang;
	private ImageView img_Animation;// 加载动画
	private TextView txt_titles,txt_null;
	private TextView txt_bidsTitls,txt_CapitalNumber,txt_createDate;
	private PullableListView lv_toubiaodanweiliebiao;
	Adapter_BidsUnitView2 adapter_BidsUnitView;
	private RelativeLayout rl_back;
	Handler handler=new Handler();

	/**
	 * Holds only the page parsed by the latest reply; the rows shown so far live in the adapter.
	 */
	List<Ben_ObjectBidsCompany> jList;
	/**
	 * One-based page number sent as pn with a page size of 20. A sort choice, a city choice and a
	 * refresh reset it to 1; load-more adds one.
	 */
	int page = 1;
	private PullToRefreshLayout rl_Content;

	// 排条件
	private LayoutInflater inflater;
	private PopupButton btn_paixu;
	View view_paixu, view_weizhi;
	View view_cLv, view_pLv;
	List<DicNode> list;
	DictionaryDao dictionaryDao;
	private ListView lv_paixu, lv_weizhi, pLv, cLv;
	/**
	 * Sort order sent as s. It stays empty until a sort entry is picked, then holds "asc" or
	 * "desc".
	 */
	String s = "";
	// The picked place; Globals.P and C are cleared once its first page is back, so refresh, sort
	// and load-more ask with these.
	String province = "", city = "";
	/**
	 * True only after a reply that parsed and was not an empty first page; pulled reads it to
	 * choose SUCCEED or FAIL.
	 */
	boolean loaded = false;
	// Ends the pull in progress from the outcome of its own reply; initData's callback runs it.
	Runnable pulled;
	private Button call_btn1;

	/**
	 * Project id from the intent, passed as id to the award detail screen after a successful
	 * award.
	 */
	String PID="";

	ProgressDialog pd;
	List<String> pList;
	List<List<String>> cList;
	private PopupButton btn_weizhi;
	PopupCityAdapter pAdapter, cAdapter;
	private List<String> cValues;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 不想要title界面。
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bidsunit_view);
		instance = this;
		initView();
		Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
		initListener();

		// The first load asks with Globals.P and Globals.C as another screen left them; province
		// and city are still empty at this point.
		initData(s, Globals.P, Globals.C);
		
		loadPopup();
	}
	private void loadPopup()
	{
		// The sort entries are the rows selectAll returns for table b_d_bidprice; arr keeps them
		// as the array the popup adapter needs.
		list=dictionaryDao.selectAll("b_d_bidprice","0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_paixu, view_paixu, btn_paixu, arr);
		
		//地址
		cValues = new ArrayList<String>();
		// cValues starts with the first province's cities, matching pAdapter's press position 0.
		// The city adapter shows this same list object, so a province click refills it in place
		// instead of building a new adapter.
		cValues.addAll(Globals.cityList.get(0));
		pAdapter = new PopupCityAdapter(this, R.layout.popup_item, Globals.provinceList, R.drawable.normal, R.drawable.press2);
		cAdapter = new PopupCityAdapter(this, R.layout.popup_item, cValues, R.drawable.normal, R.drawable.press);
		
		pAdapter.setPressPostion(0);
		pLv.setAdapter(pAdapter);
		cLv.setAdapter(cAdapter);
		btn_weizhi.setPopupView(view_weizhi);
	}
//设置Adapter
	private void setAdapter(ListView lv, View v, PopupButton pb, DicNode[] items) {
		// The adapter is kept in the field adapter so that sort clicks and setLvAdapter can later
		// mark the pressed row.
		adapter =new PopupAdapter(this, R.layout.popup_item, items, R.drawable.normal, R.drawable.press);
		lv.setAdapter(adapter);
		pb.setPopupView(v);
	}

	private void initData(String s,  String p,String c) {

		try{
			 // Each value is URL-encoded twice, so a space becomes + on the first pass and %2B on
			 // the second; an empty value stays empty.
			 p = URLEncoder.encode(p, "UTF-8");
			 c = URLEncoder.encode(c,"UTF-8");
			 p = URLEncoder.encode(p, "UTF-8");
			 c = URLEncoder.encode(c,"UTF-8");
				}catch (Exception e) {
					e.printStackTrace();
				}
		// Query parameters: id from the intent, s for sort, pn for page, a fixed ps of 20, and p
		// and c for the place.
		String tUrl = "http://192.168.10.66/client/queryListNegotiateProjectBid.html?id="+getIntent().getStringExtra("id")+"&s=" + s + "&pn=" + page + "&ps=20&p=" + p + "&c=" + c;
		// 缓存
		Globals.http.configCurrentHttpCacheExpiry(1000);

		Globals.http.send(HttpRequest.HttpMethod.GET, tUrl, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Log.i("lkx", "查询失败="+arg1);
				// On failure the list view is shown again rather than the empty text, and pulled,
				// seeing loaded false, ends any pull as FAIL.
				loaded = false;
				Utils.end(img_Animation);
				Utils.start(lv_toubiaodanweiliebiao);
				T.showToast("查询失败。", Activity_bids_FinalistsView.this);
				if (pulled != null) {
					pulled.run();
					pulled = null;
				}
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				super.onLoading(total, current, isUploading);
				// Each progress report restarts the loading animation.
				Utils.startAnimation(Activity_bids_FinalistsView.this, img_Animation, 1, 9, "loading", 80, false);
			};

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				
				Log.i("lkx", "result="+arg0.result);
				try {
					// A parse error throws into the catch below, which handles it the same way as
					// a network failure.
					jList = JSONUtil.getObjectBidsViewData(arg0.result,Ben_ObjectBidsCompany.class);
					Log.i("lkx","list="+jList.size());
					// The empty-state text is shown only for an empty first page. An empty later
					// page goes to the else branch, appends nothing and still sets loaded to true.
					if (jList.size() <= 0&&page==1) {
						Utils.end(img_Animation);
						Utils.start(txt_null);
						loaded = false;
						// 没有更多数据隐藏 图片。
					} else {
						loaded = true;
						// 有数据显示 listview 隐藏 txt_null
						Utils.start(lv_toubiaodanweiliebiao);
						// The first page of an active sort or location filter replaces the list;
						// later pages append. P and C are cleared here, and the next pages keep the
						// place through province and city, while s stays set.
						if (page == 1 && (s.length() > 0 || Globals.P.length() > 0|| Globals.C.length() > 0))
						{
							// setList replaces the shown rows; addList in the else branch appends
							// them.
							adapter_BidsUnitView.setList(jList);
							Globals.P = "";
							Globals.C = "";
						}
						else {
							adapter_BidsUnitView.addList(jList);
						}
						lv_toubiaodanweiliebiao.setAdapter(adapter_BidsUnitView);
						adapter_BidsUnitView.notifyDataSetChanged();
						// 重绘完毕 如果有条目被选中呢
						lv_toubiaodanweiliebiao.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
						// 重绘完毕刷新 一下
						adapter_BidsUnitView.notifyDataSetChanged();
						Utils.end(img_Animation);
						Utils.end(txt_null);
						// Any selection for awarding is dropped whenever a reply reaches this
						// branch.
						Globals.LIST.clear();
					}
				} catch (Exception e) {
					loaded = false;
					Utils.end(img_Animation);
					Utils.start(lv_toubiaodanweiliebiao);
					T.showToast("查询失败。", Activity_bids_FinalistsView.this);
					Log.i("lkx", "异常="+e);
				}
				// pulled runs after either parse outcome and is then cleared, so a later reply not
				// started by a pull does not finish a pull again.
				if (pulled != null) {
					pulled.run();
					pulled = null;
				}

			}
		});
	}

	private void initListener() {
		// One listener serves all four list views; onItemClick tells them apart by view id.
		lv_paixu.setOnItemClickListener(this);
		lv_toubiaodanweiliebiao.setOnItemClickListener(this);
		rl_back.setOnClickListener(this);
		rl_Content.setOnRefreshListener(this);
		pLv.setOnItemClickListener(this);
		cLv.setOnItemClickListener(this);
		call_btn1.setOnClickListener(this);
	}

	private void initView() {
		txt_titles = (TextView) findViewById(R.id.txt_titles);
		txt_titles.setText("邀请谈判单位列表");
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		txt_null = (TextView) findViewById(R.id.txt_null);
		Utils.end(img_fenxiang);
		call_btn1=(Button)findViewById(R.id.call_btn1);
		call_btn1.setText("中标");
		txt_bidsTitls = (TextView) findViewById(R.id.txt_bidsTitls);
		txt_CapitalNumber = (TextView) findViewById(R.id.txt_CapitalNumber);
		txt_createDate = (TextView) findViewById(R.id.txt_createDate);
		txt_bidsTitls.setText(getIntent().getStringExtra("title"));
		txt_createDate.setText(getIntent().getStringExtra("createDate"));
		txt_CapitalNumber.setText(getIntent().getStringExtra("CapitalNumber"));
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);

		 inflater = LayoutInflater.from(this);
		// 排序条件
		view_paixu = inflater.inflate(R.layout.popup_pinzujin, null);
		btn_paixu = (PopupButton) findViewById(R.id.btn_paixu);
		btn_weizhi = (PopupButton) findViewById(R.id.btn_weizhi);
		lv_paixu = (ListView) view_paixu.findViewById(R.id.lv_zujin);

		view_weizhi = inflater.inflate(R.layout.popup_weizhi, null);
		pLv = (ListView) view_weizhi.findViewById(R.id.parent_lv);
		cLv = (ListView) view_weizhi.findViewById(R.id.child_lv);
		jList = new ArrayList<Ben_ObjectBidsCompany>();
		rl_Content = (PullToRefreshLayout) findViewById(R.id.rl_Content);
		lv_toubiaodanweiliebiao = (PullableListView) findViewById(R.id.lv_toubiaodanweiliebiao);
		img_Animation = (ImageView) findViewById(R.id.img_Animation);

		adapter_BidsUnitView = new Adapter_BidsUnitView2(this);
		PID=getIntent().getStringExtra("id");
		dictionaryDao=new DictionaryDao(this);
		list = new ArrayList<DicNode>();
		pd = new ProgressDialog(this);
	}
	
	@SuppressLint("ResourceAsColor") private String setLvAdapter(int position, PopupButton btn, String[] strs)
	{
		// Marks position as pressed in the shared sort adapter, shows that string on the button,
		// closes its popup and returns the string.
		adapter.setPressPostion(position);
		adapter.notifyDataSetChanged();
		btn.setText(strs[position]);
		btn.hidePopup();
		return strs[position];
	}
	DicNode[] arr;
	PopupAdapter adapter;

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

		// lv_zujin is the sort list inside view_paixu; parent_lv and child_lv are the province and
		// city lists inside view_weizhi.
		switch (arg0.getId()) {
		case R.id.lv_toubiaodanweiliebiao:
			Ben_ObjectBidsCompany bid = (Ben_ObjectBidsCompany) arg0.getItemAtPosition(position);
			Log.i("lkx", "id="+bid.getBidId()+"===="+"PID"+bid.getProjectId());
			// Opens the detail for the tapped bid with its fields as extras, then finishes this
			// screen.
			Intent intent = new Intent(this, Activity_TenderDetailed.class);
			intent.putExtra("title", bid.getTitle());//标题
			intent.putExtra("id", bid.getBidId());//投标id
			intent.putExtra("pid", bid.getProjectId());//项目id
			intent.putExtra("Province", bid.getProvince());//省份
			intent.putExtra("City",bid.getCity());//城市
			intent.putExtra("Area", bid.getArea());//区县
			intent.putExtra("LinkMan", bid.getLinkMan());//联系人
			intent.putExtra("PhoneNumber",bid.getPhoneNumber());//电话
			startActivity(intent);
			finish();

			break;
		case R.id.lv_zujin:

			DicNode dic = (DicNode) arg0.getItemAtPosition(position);
			

			Log.i("lkx", "排序="+dic.getDicName());
			adapter.setPressPostion(position);
			adapter.notifyDataSetChanged();
			// 设置条目显示
			btn_paixu.hidePopup();
			// Any entry whose name is not "升序" sends desc.
			if (dic.getDicName().equals("升序"))// 升序送 asc
				s = "asc";
			else
				s = "desc";
			page = 1;
			// Sorting asks with province and city, because Globals.P and C are cleared once the
			// first filtered page arrives.
			initData(s,province, city);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(lv_toubiaodanweiliebiao);

			break;

		case R.id.parent_lv:
			

			// 根据position获取分类的第几项
			pAdapter.setPressPostion(position);
			pAdapter.notifyDataSetChanged(); 
			
			cValues.clear();
			// Globals.cityList is indexed like Globals.provinceList, so position picks that
			// province's cities.
			cValues.addAll(Globals.cityList.get(position));
			
			cAdapter.notifyDataSetChanged();
			// A press position of -1 marks no city until one is clicked.
			cAdapter.setPressPostion(-1);
			cLv.setSelection(0);
			
			// Picking a province only records Globals.P; no request is sent until a city is
			// picked.
			Globals.P = Globals.provinceList.get(position);
			break;
			
		case R.id.child_lv:
			
			cAdapter.setPressPostion(position);
			cAdapter.notifyDataSetChanged();
			// 设置条目显示
			btn_weizhi.hidePopup();
			
			Globals.C=cValues.get(position);
			// The place is copied into province and city so that later pages, sorting and refresh
			// keep it after onSuccess clears Globals.P and C.
			province = Globals.P;
			city = Globals.C;
			page = 1;
			
			// Because Globals.P and C are non-empty here, the first page of this reply replaces
			// the list instead of appending to it.
			initData(s, Globals.P,Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(lv_toubiaodanweiliebiao);
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.call_btn1:
			
			// Awarding needs at least one entry in Globals.LIST; the request is sent 2000 ms after
			// the progress dialog appears.
			if (Globals.LIST.size() > 0) {
				showProgressDialog();
		         handler.postDelayed(new Runnable() {
						public void run() {
						addBiddingData();// 中标
					}
				  }, 2000);
				}
			else {
				T.showToast("请选择要中标的信息", Activity_bids_FinalistsView.this);
			}

			break;
		case R.id.rl_back:
			// Clears the shared selection and place so the next screen that reads Globals starts
			// empty.
			Globals.LIST.clear();
			Globals.P = "";
			Globals.C = "";
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;

		default:
			break;
		}

	}
	
	public void showProgressDialog() {
		// A new dialog replaces pd on each call; the award callbacks close whichever dialog pd
		// holds at that moment.
		pd = new ProgressDialog(this);
		pd.setTitle("提示信息");
		pd.setMessage("正在加载请稍候......");
		pd.setCancelable(true);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setIndeterminate(false);
		pd.setCancelable(true);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
	}

	/**
	 * 中标
	 */
	private void addBiddingData() {
		String addBiddingUrl = "http://192.168.10.66/client/projectContract.html";
		RequestParams paramsAddBidding = new RequestParams();
		// One BidId and ProjectId pair is added per entry in list order; two entries give BidId,
		// ProjectId, BidId, ProjectId.
		for (int i = 0; i < Globals.LIST.size(); i++) {
			paramsAddBidding.addBodyParameter("BidId", Globals.LIST.get(i).getBidId());
			paramsAddBidding.addBodyParameter("ProjectId", Globals.LIST.get(i).getProjectId());
		}
		Globals.http.configCurrentHttpCacheExpiry(1000);
		Globals.http.send(HttpRequest.HttpMethod.POST, addBiddingUrl, paramsAddBidding, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Utils.endProgressDialog(pd);
				T.showToast("中标失败,请重试！", Activity_bids_FinalistsView.this);
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				// Only a code of "1" counts as success; any other code dismisses the dialog and
				// asks the user to retry.
				Ben_Code code = JSONUtil.getResult(arg0.result);
				Log.i("lkx", "返回值="+arg0.result);
				if (code.getCode().equals("1")) {
					
					Handler mHandler = new Handler();
					// After 2000 ms the dialog closes, the award detail for PID opens, this screen
					// finishes and the selection is cleared.
					mHandler.postDelayed(new Runnable() {
						public void run() {
							Utils.endProgressDialog(pd);
						Intent intent=new Intent(Activity_bids_FinalistsView.this,Activity_HbidsDetail.class);
						intent.putExtra("id", PID);
						startActivity(intent);
						finish();
						Globals.LIST.clear();
					}
				}, 2000);

				} else {

					Utils.endProgressDialog(pd);
					T.showToast("中标失败,请重试！", Activity_bids_FinalistsView.this);
				}
			}
		});
	}

	// 刷新
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A Handler created on the main thread runs the refresh 3000 ms after the pull starts.
		new Handler() {
			public void handleMessage(Message msg) {
				// The adapter is cleared, the list told, and page reset to 1 before the request,
				// so the reply starts a new list.
				adapter_BidsUnitView.clear();
				adapter_BidsUnitView.notifyDataSetChanged();
				page = 1;
				initData(s,province, city);
				// initData returns before its callback runs, so the outcome is read when the
				// reply arrives and has set loaded.
				pulled = new Runnable() {
					public void run() {
				// A pull succeeds only when the network is available and the reply set loaded;
				// otherwise it ends as FAIL and the empty text is shown.
				if (Utils.isNetworkAvailable(Activity_bids_FinalistsView.this) && loaded) {
					rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
					Utils.end(txt_null);
				} else {
					rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
					Utils.start(txt_null);
				}
					}
				};
			};
		}.sendEmptyMessageDelayed(0, 3000);
	}

	// 加载更多数据
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		new Handler() {
			public void handleMessage(Message msg) {
				// The page is advanced before the request, so a failed load still leaves page
				// incremented. The outcome is read when the reply arrives.
				page++;
				initData(s,province, city);
				pulled = new Runnable() {
					public void run() {
				if (Utils.isNetworkAvailable(Activity_bids_FinalistsView.this) && loaded) {
					rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
					Utils.end(txt_null);
				} else {
					// Unlike refresh, a failed load-more leaves the empty text hidden, so the rows
					// already shown stay visible.
					rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
				}
					}
				};
			};
		}.sendEmptyMessageDelayed(0, 3000);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The page name is what the analytics service records for this screen's start and end.
		MobclickAgent.onPageStart("查看投标入围列表");
		MobclickAgent.onResume(instance);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("查看投标入围列表");
		MobclickAgent.onPause(instance);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed after TestAppliction.finishExeptMain, so it skips the
			// Globals clearing that rl_back does.
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
