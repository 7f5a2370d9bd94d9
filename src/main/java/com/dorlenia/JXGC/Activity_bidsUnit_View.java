/*
 * Shows the companies that bid on one project, whose id arrives as the "id" intent extra, and
 * fetches them from the server 20 rows at a time. initData builds each GET request from the sort
 * key s, the page counter and a place filter. Its callback fills the adapter and sets loaded, then
 * runs pulled if a pull-to-refresh or load-more set one. The sort and place popups reset page to 1
 * and fetch again. The state is shared through fields and through Globals.P, Globals.C and
 * Globals.LIST. The invite button posts the bid ids in Globals.LIST and needs that list to be
 * non-empty.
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

import com.dk.animation.SwitchAnimationUtil;
import com.example.db.DictionaryDao;
import com.example.db.UserDao;
import com.jingchen.pulltorefresh.pullableview.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullableListView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_BidsUnitView;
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
import java.util.Map;

import pw.h57.popupbuttonlibrary.PopupButton;
import pw.h57.popupbuttonlibrary.adapter.PopupAdapter;
import pw.h57.popupbuttonlibrary.adapter.PopupCityAdapter;

public class Activity_bidsUnit_View extends Activity implements AdapterView.OnItemClickListener ,PullToRefreshLayout.OnRefreshListener,View.OnClickListener{

	private TextView txt_titles,txt_bidsTitls,txt_createDate,txt_CapitalNumber;
	private ImageView img_fenxiang,img_Animation;
	private PullableListView lv_toubiaodanweiliebiao;//投标单位列表
	Adapter_BidsUnitView adapter_BidsUnitView;//投标单位列表适配器
	private LayoutInflater inflater;
	 private PopupButton btn_paixu,btn_weizhi;
	 View view_paixu,view_weizhi,view_pLv,view_cLv;
	 private ListView lv_paixu,pLv,cLv;
	 private RelativeLayout rl_back;
	 /**
	  * Lets onWindowFocusChanged call autoRefresh only on the first focus; it is cleared right
	  * after that call.
	  */
	 private boolean isFirstIn = true;//判断是否是第一次进入页面
	 List<Ben_ObjectBidsCompany> jList;
	 String PID;
	/**
	 * Set in onCreate and passed to MobclickAgent in onResume and onPause, so it holds the most
	 * recently created instance.
	 */
	public static Activity_bidsUnit_View  instance=null;
	 private PullToRefreshLayout rl_Content;
	 UserDao dao;
	 PopupAdapter adapter;
	 /**
	  * The page that initData requests. It starts at 1, goes back to 1 on refresh, sort or city
	  * pick, and onLoadMore increments it.
	  */
	 int page=1;
	 /**
	  * The sort options read from the dictionary table, as an array for PopupAdapter.
	  */
	 DicNode[] arr;
	 private Button call_btn1;
	 List<DicNode> idict;
	 private TextView txt_null;
	PopupCityAdapter pAdapter, cAdapter;
	List<String> pList;
	List<List<String>> cList;
	private List<String> cValues;
	DictionaryDao idao;
	public List<Map<String, String>> daoList = new ArrayList<Map<String, String>>();
	/**
	 * The sort key sent as "s". It stays empty until a sort option is picked, and is then "asc" or
	 * "desc".
	 */
	String s = "";
	// The picked place; Globals.P and C are cleared once its first page is back, so refresh, sort
	// and load-more ask with these.
	String province = "", city = "";
	ProgressDialog pd;
	/**
	 * Outcome of the latest reply: true only when it parsed into at least one row. pulled reads it
	 * to choose SUCCEED or FAIL.
	 */
	boolean loaded = false;
	// Ends the pull in progress from the outcome of its own reply; initData's callback runs it.
	Runnable pulled;
	Handler handler = new Handler();
	/**
	 * The steps run in order: initView must come first, because initListener, initData and
	 * loadPopup use the views and DAOs it creates.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bidsunit_view);
		instance=this;
		initView();//初始化面控件
		initListener();//监听
		// The first fetch uses an empty sort and whatever Globals.P and Globals.C hold. The first
		// window focus then starts autoRefresh, which goes through onRefresh and fetches page 1
		// again.
		initData(s,Globals.P,Globals.C);//加载数转
		
		loadPopup();//加载Popup中控件
		Log.i("lkx", "idDS="+getIntent().getStringExtra("id"));
		
	}
	/**
	 * Fills both popups. The sort list comes from the dictionary, and the place popup pairs a
	 * province list with a city list.
	 */
	private void loadPopup() {
		//设置适配器
		 idict=idao.selectAll("b_d_bidprice","0");
		 arr = idict.toArray(new DicNode[idict.size()]);
		setAdapter(lv_paixu,view_paixu,btn_paixu,arr);//lv_paixu中adapter的设置
		// The city adapter is given cValues rather than a list from Globals.cityList. Picking a
		// province then refills this same list in place, and the adapter only needs notifying.
		cValues = new ArrayList<String>();
		cValues.addAll(Globals.cityList.get(0));
		pAdapter = new PopupCityAdapter(this, R.layout.popup_item, Globals.provinceList, R.drawable.normal,
				R.drawable.press2);
		cAdapter = new PopupCityAdapter(this, R.layout.popup_item, cValues, R.drawable.normal,
				R.drawable.press);
		// Province 0 is marked because cValues starts with the cities of province 0.
		pAdapter.setPressPostion(0);
		pLv.setAdapter(pAdapter);
		cLv.setAdapter(cAdapter);
		btn_weizhi.setPopupView(view_weizhi);
		
	}
	/**
	 * Stores the new adapter in the field adapter, which the lv_zujin click later re-marks. The
	 * parameter btn_paixu hides the field of the same name inside this method.
	 */
	private void setAdapter( ListView lv, View view, PopupButton btn_paixu,final DicNode[] items) {
		adapter = new PopupAdapter(this, R.layout.popup_item, items, R.drawable.normal, R.drawable.press);
		lv.setAdapter(adapter);
		btn_paixu.setPopupView(view);
	}
	//初始化数据
		private void initData(String sort,String p,String c) {
			// Shared by the first load, the sort and city picks, refresh and load-more. Every
			// reply goes through the same callback, and any pulled Runnable is run after it.
			try {
				// p and c are URL-encoded twice, so the server gets them percent-encoded a second
				// time. A space becomes "+" and then "%2B", and "%" becomes "%25". If encoding
				// throws, the raw values are used. sort is never encoded.
				p = URLEncoder.encode(p, "UTF-8");
				c = URLEncoder.encode(c, "UTF-8");
				 p=URLEncoder.encode(p, "UTF-8");
				 c=URLEncoder.encode(c, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
			// The request asks for page "page" with a page size of 20. page must be set before
			// this call: onRefresh, a sort or a city pick resets it to 1 and onLoadMore increments it.
			String url="http://192.168.10.66/client/queryListProjectBid.html?id="+getIntent().getStringExtra("id")+"&s="+sort+"&pn="+page+"&ps=20&p="+p+"&c="+c;
			// Cached replies expire after 1000 * 1 = 1000 ms. A repeat of the same URL within a
			// second may therefore be answered from the cache.
			Globals.http.configCurrentHttpCacheExpiry(1000 * 1);//设置缓存
			Globals.http.send(HttpRequest.HttpMethod.GET, url,new RequestCallBack<String>() {
				@Override
				public void onFailure(HttpException arg0, String arg1) {
					Log.i("lkx", "查询失败="+arg1);
					// A network failure counts as not loaded, so a pending pull ends with FAIL.
					// The list is shown again whatever rows it already had.
					loaded = false;
					Utils.end(img_Animation);
					Utils.start(lv_toubiaodanweiliebiao);
					T.showToast("加载失败，请重试!", Activity_bidsUnit_View.this);
					if(pulled!=null){
						pulled.run();
						pulled = null;
					}
				}
				@Override
				public void onLoading(long total, long current, boolean isUploading) {
					super.onLoading(total, current, isUploading);
					Utils.startAnimation(Activity_bidsUnit_View.this, img_Animation, 1, 9, "loading", 80, false);
					
				}
				public void onSuccess(ResponseInfo<String> responseInfo) {
					Log.i("lkx", "list="+responseInfo.result);
					try {
					// The code check is read from the same response text that the row parsing
					// reads below.
					Ben_Code code = JSONUtil.getResult(responseInfo.result);
					// A code of "0" calls Utils.reLogin and hides txt_null. Parsing still goes on
					// below.
					if(code.getCode().equals("0")){
						Utils.reLogin(Activity_bidsUnit_View.this, Activity_bidsUnit_View.this);
						Utils.end(txt_null);
					}
					//对返回是经行解析判断为空结束动画
					jList =JSONUtil.getObjectBidsViewData(responseInfo.result, Ben_ObjectBidsCompany.class);
					// An empty result leaves the adapter untouched, so earlier rows stay on
					// screen. loaded false makes the refresh or load-more waiting on it report FAIL.
					if(jList.size()<=0){
						Utils.end(img_Animation);
						loaded = false;
					}else{
						loaded = true;
					Utils.start(lv_toubiaodanweiliebiao);
					// The first page of a sort key or location filter replaces the list; later pages
					// and unfiltered loads append.
					if(page==1&&(sort.length()>0||Globals.P.length() > 0||Globals.C.length() > 0)){
						adapter_BidsUnitView.setList(jList);
						// P and C are cleared only after a non-empty result; the next pages are
						// fetched with the place kept in province and city.
						Globals.P = "";//将搜索条件清空
						Globals.C = "";
					}else{
						adapter_BidsUnitView.addList(jList);
					}
					// The adapter is set on the list again after each successful load, then
					// notified.
					lv_toubiaodanweiliebiao.setAdapter(adapter_BidsUnitView);
					adapter_BidsUnitView.notifyDataSetChanged();
					Utils.end(img_Animation);
					}
				} catch (Exception e) {
					Log.i("lkx", "异常="+e);
					loaded = false;
					Utils.end(img_Animation);
					Utils.start(lv_toubiaodanweiliebiao);
					T.showToast("加载失败，请重试!", Activity_bidsUnit_View.this);
				}
					// Runs after both the success path and the parse-error path, so a pending pull
					// ends once its reply is handled.
					if(pulled!=null){
						pulled.run();
						pulled = null;
					}
				}
			});
		
		}
	/**
	 * One OnItemClickListener serves four lists, and onItemClick tells them apart by
	 * parent.getId().
	 */
	private void initListener() {
		lv_paixu.setOnItemClickListener(this);
		lv_toubiaodanweiliebiao.setOnItemClickListener(this);
		rl_back.setOnClickListener(this);
		rl_Content.setOnRefreshListener(this);
		pLv.setOnItemClickListener(this);
		cLv.setOnItemClickListener(this);
		call_btn1.setOnClickListener(this);
		
	}
	/**
	 * Both popup views are inflated here without a parent, and their ListViews are found inside
	 * them rather than in the activity layout.
	 */
	private void initView() {
		txt_titles = (TextView) findViewById(R.id.txt_titles);
		txt_titles.setText("投标单位列表");
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		Utils.end(img_fenxiang);
		txt_bidsTitls = (TextView) findViewById(R.id.txt_bidsTitls);
		txt_CapitalNumber = (TextView) findViewById(R.id.txt_CapitalNumber);
		txt_createDate = (TextView) findViewById(R.id.txt_createDate);
		txt_null = (TextView) findViewById(R.id.txt_null);
		Utils.end(txt_null);
		txt_bidsTitls.setText(getIntent().getStringExtra("title"));
		txt_createDate.setText(getIntent().getStringExtra("createDate"));
		txt_CapitalNumber.setText(getIntent().getStringExtra("CapitalNumber"));
		call_btn1 = (Button) findViewById(R.id.call_btn1);
		call_btn1.setText("邀请谈判");
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		inflater = LayoutInflater.from(this);
	     view_paixu = inflater.inflate(R.layout.popup_pinzujin, null);
	     btn_paixu=(PopupButton) findViewById(R.id.btn_paixu);
	     btn_weizhi=(PopupButton) findViewById(R.id.btn_weizhi);
		 lv_paixu=(ListView) view_paixu.findViewById(R.id.lv_zujin);
	     view_weizhi = inflater.inflate(R.layout.popup_weizhi, null);
	     pLv = (ListView) view_weizhi.findViewById(R.id.parent_lv);
		 cLv = (ListView) view_weizhi.findViewById(R.id.child_lv);
		jList = new ArrayList<Ben_ObjectBidsCompany>();
		rl_Content = (PullToRefreshLayout) findViewById(R.id.rl_Content);
		lv_toubiaodanweiliebiao = (PullableListView) findViewById(R.id.lv_toubiaodanweiliebiao);
		img_Animation=(ImageView) findViewById(R.id.img_Animation);
		adapter_BidsUnitView = new Adapter_BidsUnitView(this);
		dao=new UserDao(this);
		// PID is the same "id" extra that initData and addInvitePalaver send. It is passed on to
		// Activity_HbidsDetail after a successful invite.
		PID=getIntent().getStringExtra("id");
		idao = new DictionaryDao(this);
		idict = new ArrayList<DicNode>();

	}
	
	@SuppressLint("ResourceAsColor")
	private String setLvAdapter(int postion, PopupButton btn, String[] items) {
		adapter.setPressPostion(postion);
		adapter.notifyDataSetChanged();
		btn.setText(items[postion]);
		btn.hidePopup();
		return items[postion];
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
			case R.id.lv_toubiaodanweiliebiao:
				// Clears Globals.LIST before leaving for the bid detail, so ticked companies are
				// dropped. This activity is then finished.
				Globals.LIST.clear();
				 Ben_ObjectBidsCompany b = (Ben_ObjectBidsCompany) parent.getItemAtPosition(position);
				 Log.i("lkx", "id="+b.getBidId()+"===="+"PID"+b.getProjectId());
				Intent intent = new Intent(this, Activity_TenderDetailed.class);
				intent.putExtra("id", b.getBidId());
				intent.putExtra("pid", b.getProjectId());
				startActivity(intent);
				finish();
				break;
			case R.id.lv_zujin:
				DicNode dic = (DicNode) parent.getItemAtPosition(position);
				adapter.setPressPostion(position);
				adapter.notifyDataSetChanged();
				btn_paixu.hidePopup();
				// Any option whose name differs from "升序" sends "desc".
				if(dic.getDicName().equals("升序")){// 升序送 asc
					s = "asc";
				}else{
					s = "desc";
				}
				// This reloads from the first page, in the place picked.
				page=1;
				initData(s,province,city);
				//对滚动条清空及其它控件的操作
				Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,  false);
				Utils.end( lv_toubiaodanweiliebiao);
				break;
				  case R.id.parent_lv:
					  // Picking a province only changes the city list and Globals.P and sends no
					  // request. Setting -1 leaves no city marked until one is tapped.
					  pAdapter.setPressPostion(position);
						pAdapter.notifyDataSetChanged();
						cValues.clear();
						cValues.addAll(Globals.cityList.get(position));
						cAdapter.notifyDataSetChanged();
						cAdapter.setPressPostion(-1);
						cLv.setSelection(0);
						Globals.P = Globals.provinceList.get(position);
					break;
				  case R.id.child_lv:
					    cAdapter.setPressPostion(position);
						cAdapter.notifyDataSetChanged();
						btn_weizhi.hidePopup();
						Globals.C = cValues.get(position);
						province = Globals.P;
						city = Globals.C;
						page=1;
						//调数据
						initData(s,Globals.P,Globals.C);
						//对滚动条清空及其它控件的操作
						Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,  false);
						Utils.end( lv_toubiaodanweiliebiao);
					break;
			default:
				break;
		}
		
	}
	/**
	 * Created on the first focus change only, so the entry animation runs once.
	 */
	private SwitchAnimationUtil mSwitchAnimationUtil;
	public void onWindowFocusChanged(boolean hasFocus)// 页面渲染完成后执行动画并首次自动刷新
	{
		super.onWindowFocusChanged(hasFocus);
		if(mSwitchAnimationUtil == null)
		{
			mSwitchAnimationUtil = new SwitchAnimationUtil();
			mSwitchAnimationUtil.startAnimation(lv_toubiaodanweiliebiao, Constant.mType);
		}
		if (isFirstIn) {
		     rl_Content.autoRefresh();
			isFirstIn = false;
		}
	}
	/**
	 * Creates a new dialog on each call and keeps it in pd. The callbacks of addInvitePalaver
	 * dismiss it through Utils.endProgressDialog.
	 */
	public void showProgressDialog() {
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
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.call_btn1:
			// The invite is sent 2000 ms after the dialog appears. An empty Globals.LIST only
			// shows a toast.
			if(Globals.LIST.size()>0){
					 showProgressDialog();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
					addInvitePalaver();
					}
				}, 2000);//邀请谈判
			}else{
				T.showToast("请勾选投标单位", this);
			}
			break;
		case R.id.rl_back:
			// Leaving by this button drops the ticks and the place filter that Globals still
			// holds.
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
	/**
	 * 邀请谈判接口
	 */
	private void addInvitePalaver() {
		String url="http://192.168.10.66/client/projectNegotiation.html";
		RequestParams params=new RequestParams();
		// Each entry adds its own BidId body parameter, so the same key repeats. Example: two
		// ticked bids send BidId twice, once for each id, and then one ProjectId.
		for(int i=0;i<Globals.LIST.size();i++){
			params.addBodyParameter("BidId", Globals.LIST.get(i).getBidId());
			Log.i("lkx", "id="+Globals.LIST.get(i).getBidId());
			}
		params.addBodyParameter("ProjectId", getIntent().getStringExtra("id"));
		Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> rly) {
				Ben_Code code = JSONUtil.getResult(rly.result);
				Log.i("lkx", "返回值="+rly.result);
				// Only code "1" moves on, dismisses the dialog and clears Globals.LIST. Any other
				// code, or a failure, dismisses the dialog with a notice and keeps the ticks.
				if(code.getCode().equals("1")){
					Intent intent = new Intent(Activity_bidsUnit_View.this, Activity_HbidsDetail.class);
					intent.putExtra("id", PID);
					startActivity(intent);
					finish();
					Utils.endProgressDialog(pd);
					Globals.LIST.clear();
				}else{
					Utils.endProgressDialog(pd);
					T.showToast("邀请谈判失败,请重试！", Activity_bidsUnit_View.this);
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				Utils.endProgressDialog(pd);
				T.showToast("邀请谈判失败,请重试！", Activity_bidsUnit_View.this);
			}
		});
		
	}
	//下拉刷新
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// Math.random() is in [0, 1), so after the int cast the delay is between 500 and 3499
			// ms. Example: 0.5 gives 1500 + 500 = 2000 ms.
			int delay=(int) (Math.random() * 3000+ 500);
			Log.i("lkx", "随机数="+delay);
			 // This Handler is bound to the looper of the thread that calls onRefresh, and
			 // handleMessage runs there once after the delay.
			 new Handler() {
				 @Override
				public void handleMessage(Message msg) {
						
					 	adapter_BidsUnitView.clear();
					 	adapter_BidsUnitView.notifyDataSetChanged();
					 	// Refresh always restarts at the first page, after emptying the adapter and
					 	// telling the list, whose next layout would otherwise throw.
					 	page=1;
					 	initData(s,province,city);
					 	// initData only sends the request, so the outcome is read when its reply
					 	// arrives and has set loaded.
					 	pulled = new Runnable() {
					 		public void run() {
					 	if(Utils.isNetworkAvailable(Activity_bidsUnit_View.this)&&loaded){
							rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
							Utils.end(txt_null);
						}else{
							rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
						}
					 		}
					 	};
	            }
	        }.sendEmptyMessageDelayed(0, delay);
		}
		//加载更多
		
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			// The delay uses the same formula as onRefresh, so it is also between 500 and 3499 ms.
			int delay=(int) (Math.random() * 3000+ 500);
			Log.i("lkx", "随机数="+delay);
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// page advances before the request and is not stepped back if the load fails
					// or returns nothing. The outcome is read when the reply arrives.
					page++;
					initData(s,province,city);
					pulled = new Runnable() {
						public void run() {
					 if(Utils.isNetworkAvailable(Activity_bidsUnit_View.this)&&loaded){
							rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
							Utils.end(txt_null);
						}else{
							rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
							// Unlike refresh, a failed load-more also shows txt_null.
							Utils.start(txt_null);
						}
						}
					};
				}
			}.sendEmptyMessageDelayed(0, delay);
		}
	/**
	 * The page name given here must match the one passed to onPageEnd in onPause.
	 */
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("投标单位列表");
		MobclickAgent.onResume(instance);
		
	}
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("投标单位列表");
		MobclickAgent.onPause(instance);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true stops the default back action. Unlike rl_back, this path leaves
		// Globals.LIST, P and C as they are.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}	

}
