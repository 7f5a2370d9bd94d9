/*
 * Shows a paged, filterable list of devices for rent, fetched as JSON over HTTP and shown through
 * one shared list adapter. Four popup lists filled from local dictionary tables, plus a two-level
 * province/city picker, set the filter values. Any pick resets paging to 1 and calls initData,
 * which builds the query and, in onSuccess, either replaces or appends rows. Pull-to-refresh and
 * load-more wait a random delay, adjust page, then call initData again. Province and city live in
 * the static Globals.P and Globals.C, are read at request time, and are cleared on each exit path
 * in this activity.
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
import android.widget.Toast;

import com.dk.animation.SwitchAnimationUtil;
import com.example.db.DictionaryDao;
import com.jingchen.pulltorefresh.pullableview.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullableListView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_DeviceList;
import com.dorlenia.JXGC.jsonEntity.Ben_DeviceLendList;
import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.DBUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import pw.h57.popupbuttonlibrary.PopupButton;
import pw.h57.popupbuttonlibrary.adapter.PopupAdapter;
import pw.h57.popupbuttonlibrary.adapter.PopupCityAdapter;

public class Activity_DeviceRentOut extends Activity implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener, View.OnClickListener {
	private Button btn_againLogin;
	/**
	 * Static reference to the newest instance, assigned in onCreate.
	 */
	public static Activity_DeviceRentOut instance = null;
	private LayoutInflater inflater;
	private LinearLayout ll_back;
	private boolean isFirstIn = true;
	/**
	 * Holds whichever PopupAdapter setAdapter built last. After loadPopup that is the category
	 * list's adapter, and the lv_pinlei branch of onItemClick depends on that order.
	 */
	PopupAdapter adapter;
	/**
	 * Created once in initView and shared by every response. It is attached to the list only in
	 * onSuccess, where rows are either replaced or appended.
	 */
	Adapter_DeviceList adapter_DeviceList;
	/** 设备出租列表控件 */
	private PullableListView lv_shebeichuzu;
	/** 拼牌类控件 */
	private PopupButton btn_pinlei, btn_weizhi, btn_pinpai,btn_size,btn_zujin;
	/**
	 * Scratch array, refilled for each dictionary table in loadPopup.
	 */
	DicNode[] arr;
	View view_pinlei ,view_pinpai,view_size,view_zujin,view_weizhi;
	/** 每页加载更多 */
	int page=1;
	/** 第一次进来默认false */
	boolean flg=false;
	/** size,租金,类型,品牌默认传入空字符串*/
	String size="",rent="",category="",brand="";
	/**联网加载数据拼接json是否为空 */
	boolean hasRows=false;
	/** 弹出筛选列表 */
	private ListView lv_pinlei, lv_pinpai,lv_size,lv_zujin;
	/** 下啦刷新ListView */
	private PullToRefreshLayout rl_Content;
	private RelativeLayout rl_error;
	/** 拼湊类加载图片 */
	private BitmapUtils bitmapUtils;
	/**
	 * Replaced by the parsed rows of each successful response.
	 */
	List<Ben_DeviceLendList> jList;
    private SwitchAnimationUtil mSwitchAnimationUtil;
    private ImageView img_Animation;
    private ListView cLv, pLv;
    /**
     * cValues backs cAdapter and is changed in place, so notifyDataSetChanged shows the cities of
     * the chosen province.
     */
    private List<String> pValues, cValues;
    PopupCityAdapter pAdapter, cAdapter;
    List<DicNode> list;
    List<List<String>> cList;
    List<String> pList;
    /**
     * Created in initView, so loadPopup can only query it after initView has run.
     */
    DictionaryDao dictionaryDao;
    private ListView parent_piT1,parent_piT2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.devicerentout);
		instance = this;
		// initView must come first, because the listener wiring, the request and the popup setup
		// below all use the views and DAO it creates.
		initView();
		new SwitchAnimationUtil().startAnimation(lv_shebeichuzu, Constant.mType);
		// The loading animation started here is stopped by Utils.end in the HTTP callbacks.
		Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
		initListener();
		// The first request uses empty filters and whatever province/city are already stored in
		// Globals.
		initData(size,rent,category,brand,Globals.P,Globals.C);
		loadPopup();

	}
	private void loadPopup() {
		// Each table is queried with "0", converted to an array and bound to its popup list. The
		// category table goes last, so the adapter field is left pointing at its adapter.
		list = dictionaryDao.selectAll("b_device_brand", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_pinpai, view_pinpai, btn_pinpai, arr);
		list = dictionaryDao.selectAll("b_d_devicesize", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_size, view_size, btn_size, arr);
		list = dictionaryDao.selectAll("b_d_payprice", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_zujin, view_zujin, btn_zujin, arr);
		list = dictionaryDao.selectAll("b_device_type", "0");
		arr = list.toArray(new DicNode[list.size()]);
		setAdapter(lv_pinlei, view_pinlei, btn_pinlei, arr);
		cValues = new ArrayList<String>();
		// The city list starts with the cities of province 0, which matches the province
		// highlighted at index 0 below.
		cValues.addAll(Globals.cityList.get(0));
		pAdapter = new PopupCityAdapter(this, R.layout.popup_item,
				Globals.provinceList, R.drawable.normal, R.drawable.press2);
		cAdapter = new PopupCityAdapter(this, R.layout.popup_item, cValues,
				R.drawable.normal, R.drawable.press);
		pAdapter.setPressPostion(0);
		pLv.setAdapter(pAdapter);
		cLv.setAdapter(cAdapter);
        // The location popup holds two lists, not one, so it is attached directly instead of
        // through setAdapter.
        btn_weizhi.setPopupView(view_weizhi);
		
	}
	

	//初始化网页
	private void initData(String size, String rent, String category,
			String brand, String P, String C) {
			try {
				// Province and city are URL-encoded twice. For example, a space becomes "+" and
				// then "%2B".
				P=URLEncoder.encode(P, "utf-8");
				C=URLEncoder.encode(C, "utf-8");
				P=URLEncoder.encode(P, "UTF-8");
				C=URLEncoder.encode(C, "UTF-8");
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		// The query carries pn=page with 20 rows per page (ps), plus s, pp, t1 and b from the
		// filters and p, c from the encoded location. The filter strings are appended as given.
		String url="http://192.168.10.66/client/queryListRent.html?pn="+page+"&ps=20&s="+size+"&pp="+rent+"&t1="+category+"&b="+brand+"&p="+P+"&c="+C;
		Log.i("lkx", "url="+url);
		// Sets the shared client's cache expiry to 2000 ms before each request.
		Globals.http.configCurrentHttpCacheExpiry(2 * 1000);
		Globals.http.send(HttpRequest.HttpMethod.GET, url,new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				T.showToast("失败="+arg1, Activity_DeviceRentOut.this);
				// Shows the error layout, whose retry button leads to onClick. Page is left
				// unchanged, so a retry asks for the same page.
				Utils.start(rl_error);
				Utils.end(img_Animation);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("lkx", "返回值="+responseInfo.result);
				try {
					jList = JSONUtil.getObjectBidsViewData(responseInfo.result,
							Ben_DeviceLendList.class);
					// size, rent, category and brand here are the values captured when the request
					// was made. Globals.P and Globals.C, by contrast, are read when the response
					// arrives.
					if (jList.size()>0) {	
						Utils.start(lv_shebeichuzu);
						// When any filter, or the province or city, is non-empty, the first page
						// replaces the list. Pages after the first are appended to the current
						// rows, and with no filters page 1 is appended and then the adapter is
						// reattached.
						if (page==1&&(size.length()>0||rent.length()>0||category.length()>0||brand.length()>0||Globals.P.length()>0||Globals.C.length()>0)) {
							adapter_DeviceList.setDlist(jList);						
							lv_shebeichuzu.setAdapter(adapter_DeviceList);
							adapter_DeviceList.notifyDataSetChanged();
						}else if (page!=1) {
							adapter_DeviceList.addDlist(jList);											
							adapter_DeviceList.notifyDataSetChanged();
						}else {
							adapter_DeviceList.addDlist(jList);						
							lv_shebeichuzu.setAdapter(adapter_DeviceList);
							adapter_DeviceList.notifyDataSetChanged();
						}
							hasRows=true;							
							Utils.end(img_Animation);
							Utils.end(rl_error);
							
					} else {
						T.show(Activity_DeviceRentOut.this, "没有了", Toast.LENGTH_SHORT);
						Utils.end(img_Animation);
						Utils.start(lv_shebeichuzu);
						// An empty first page (a filter with no match) leaves no old rows. An empty
						// later page steps paging back to the last page shown and clears hasRows, so the
						// next load-more asks for the same page again.
						if (page==1) {
							adapter_DeviceList.clear();
							adapter_DeviceList.notifyDataSetChanged();
						}
						page=Math.max(page-1, 1);
						hasRows=false;
					}
				} catch (Exception e) {
					// On a parse error, page and hasRows keep their previous values.
					T.show(Activity_DeviceRentOut.this, "加载失败，请重试!", Toast.LENGTH_SHORT);
					Log.i("lkx", "异常="+e);
				}
			}
		});
		
	}
	public void onBack(View v) {
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		// Clearing the stored location means the next time this screen opens, it starts unfiltered
		// by province and city.
		Globals.P="";
		Globals.C="";
	}
	/** 设置适配器 */
	private void setAdapter(ListView lv, View v, PopupButton pb,
			DicNode[] items) {
		// Each call overwrites the shared adapter field with the new list's adapter.
		adapter = new PopupAdapter(this, R.layout.popup_item, items,
				R.drawable.normal, R.drawable.press);
		lv.setAdapter(adapter);
		pb.setPopupView(v);
	}

	private void initListener() {
		// Every list shares this activity as its listener, and onItemClick tells them apart by the
		// parent view's id.
		lv_pinlei.setOnItemClickListener(this);
		lv_pinpai.setOnItemClickListener(this);
		lv_size.setOnItemClickListener(this);
		lv_zujin.setOnItemClickListener(this);
		lv_shebeichuzu.setOnItemClickListener(this);
		// The retry button on the error layout is the only view wired to onClick.
		btn_againLogin.setOnClickListener(this);
		rl_Content.setOnRefreshListener(this);
		//省市 
		pLv.setOnItemClickListener(this);
		cLv.setOnItemClickListener(this);

		
	}

	/** 初始化控件 */
	private void initView() {
		inflater = LayoutInflater.from(this);
		ll_back = (LinearLayout) findViewById(R.id.ll_back);

		// Popup views are inflated without a parent. Their lists are found inside them, not in the
		// activity layout.
		view_pinlei = inflater.inflate(R.layout.popup_pinlei,null);
		view_pinpai = inflater.inflate(R.layout.popup_pinpai,null);
		view_size = inflater.inflate(R.layout.popup_pinsize,null);
		view_zujin = inflater.inflate(R.layout.popup_pinzujin,null);
		btn_pinlei = (PopupButton) findViewById(R.id.btn_pinlei);
		btn_weizhi = (PopupButton) findViewById(R.id.btn_weizhi);
		btn_pinpai = (PopupButton) findViewById(R.id.btn_pinpai);
		btn_size = (PopupButton) findViewById(R.id.btn_size);
		btn_zujin = (PopupButton) findViewById(R.id.btn_zujin);

		lv_pinlei = (ListView) view_pinlei.findViewById(R.id.lv_pinlei);
		lv_pinpai = (ListView) view_pinpai.findViewById(R.id.lv_pinpai);
		lv_size = (ListView) view_size.findViewById(R.id.lv_size);
		lv_zujin = (ListView) view_zujin.findViewById(R.id.lv_zujin);
		/** 下啦刷新的布局 */
		rl_Content = (PullToRefreshLayout) findViewById(R.id.rl_Content);
		/** 设备出租列表的布局 */
		lv_shebeichuzu = (PullableListView) findViewById(R.id.lv_shebeichuzu);
		/** 联网错误的布局 */
		rl_error = (RelativeLayout) findViewById(R.id.rl_error);
		btn_againLogin = (Button) findViewById(R.id.btn_againLogin);
		img_Animation = (ImageView) findViewById(R.id.img_Animation);
		
		view_weizhi = inflater.inflate(R.layout.popup_weizhi, null);
		pLv = (ListView) view_weizhi.findViewById(R.id.parent_lv);
		cLv = (ListView) view_weizhi.findViewById(R.id.child_lv);
		
		jList=new ArrayList<Ben_DeviceLendList>();
		list = new ArrayList<DicNode>();
		dictionaryDao = new DictionaryDao(this);
		// 拼湊类加载网络图片默认图标
		bitmapUtils = new BitmapUtils(this);
		Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no);
		// 加载设备出租每条布局的图片imageView
		adapter_DeviceList = new Adapter_DeviceList(Activity_DeviceRentOut.this,
				bitmapUtils);


	}

	// 点击获取数据
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A new filter or location is queried from its first page.
		page=1;
		switch (parent.getId()) {
		case R.id.lv_pinlei:
			DicNode dicNode = (DicNode) parent.getItemAtPosition(position);
			// Uses the adapter field, which is the category adapter only because loadPopup bound
			// that table last.
			adapter.setPressPostion(position);
			adapter.notifyDataSetChanged();
			btn_pinlei.hidePopup();
			// The chosen node's id becomes the t1 query value.
			category=dicNode.getDicId();
			initData(size,rent,category,brand,Globals.P,Globals.C);
			// The loading animation runs and the list is hidden until the callbacks end or show it
			// again.
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(lv_shebeichuzu);
			break;
		case R.id.lv_pinpai:
			DicNode dicNodePinpai = (DicNode) parent.getItemAtPosition(position);
			((PopupAdapter) parent.getAdapter()).setPressPostion(position);
			((PopupAdapter) parent.getAdapter()).notifyDataSetChanged();
			btn_pinpai.hidePopup();
			brand=dicNodePinpai.getDicId();
			initData(size,rent,category,brand,Globals.P,Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(lv_shebeichuzu);
			break;
		case R.id.lv_size:
			((PopupAdapter) parent.getAdapter()).setPressPostion(position);
			((PopupAdapter) parent.getAdapter()).notifyDataSetChanged();
			btn_size.hidePopup();
			// The size value is looked up through DBUtils by the clicked position.
			size=DBUtils.selectOf(size , "b_d_devicesize", position, Activity_DeviceRentOut.this);
			initData(size,rent,category,brand,Globals.P,Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(lv_shebeichuzu);
			break;
		case R.id.lv_zujin:
			((PopupAdapter) parent.getAdapter()).setPressPostion(position);
			((PopupAdapter) parent.getAdapter()).notifyDataSetChanged();
			btn_zujin.hidePopup();
			rent=DBUtils.selectOf(size , "b_d_payprice", position, Activity_DeviceRentOut.this);
			initData(size,rent,category,brand,Globals.P,Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80,false);
			Utils.end(lv_shebeichuzu);
			break;
		case R.id.lv_shebeichuzu:
			// Opens the detail screen with this row's RentId, clears the stored location and
			// closes this list.
			Ben_DeviceLendList item = (Ben_DeviceLendList) parent
					.getItemAtPosition(position);
			Intent intent = new Intent(Activity_DeviceRentOut.this,
					Activity_DeviceHire.class);
			intent.putExtra("RentId", item.getRentId());
			startActivity(intent);
			Globals.P="";
			Globals.C="";
			finish();
			break;
		case R.id.parent_lv:
			// Picking a province only refreshes the city list; no request is sent until a city is
			// chosen.
			pAdapter.setPressPostion(position);
			pAdapter.notifyDataSetChanged();
			cValues.clear();
			cValues.addAll(Globals.cityList.get(position));
			cAdapter.notifyDataSetChanged();
			// -1 marks no city as pressed in the new list.
			cAdapter.setPressPostion(-1);
			// Scrolls the city list back to its top for the new province.
			cLv.setSelection(0);
			Globals.P = Globals.provinceList.get(position);
			break;
		case R.id.child_lv:
			cAdapter.setPressPostion(position);
			cAdapter.notifyDataSetChanged();
			btn_weizhi.hidePopup();
			// The city comes from cValues, which holds the current province's cities. initData
			// then sends both province and city.
			Globals.C = cValues.get(position);
			initData(size,rent,category,brand,Globals.P,Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(lv_shebeichuzu);
			break;
		}
	}

	// 公用的popListView
	@SuppressLint("ResourceAsColor")
	private String setLvAdapter(int position, PopupButton pb, String[] items) {
		adapter.setPressPostion(position);
		adapter.notifyDataSetChanged();
		pb.hidePopup();
		return items[position];
	}
	   @Override
		public void onWindowFocusChanged(boolean hasFocus)// 当程序第一次进入获得焦点的时候加载动画
		{
		   super.onWindowFocusChanged(hasFocus);
		   // The switch animation runs only on the first focus gain, since mSwitchAnimationUtil
		   // stays non-null afterwards.
		   if (mSwitchAnimationUtil == null)
		   {
		    mSwitchAnimationUtil = new SwitchAnimationUtil();
		    mSwitchAnimationUtil.startAnimation(lv_shebeichuzu, Constant.mType);
		   }
		}
		@Override
		public void onClick(View v) {
			// Retries with the current filters and the current page.
			initData(size, rent, category, brand, Globals.P, Globals.C);
		}

		
		// 下拉刷新
		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// Delay of 500 to 3499 ms: Math.random() is in [0,1), so 3000*x+500 truncates to that
			// range.
			int rand = (int) (3000 * Math.random() + 500);
			Log.i("lkx", "随机数="+rand);
			// The Handler is bound to the calling thread's looper, so handleMessage runs on that
			// thread after the delay.
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// The rows are cleared and page is reset to 1 before initData, so the request
					// builds a URL with pn=1 and the list is rebuilt from the first page. The list
					// is told at once, or its next layout throws on the changed adapter.
					adapter_DeviceList.clear();
					adapter_DeviceList.notifyDataSetChanged();
					page=1;
					// 千万别忘了告诉控件刷新完毕了哦！
					Log.i("lkx", "下拉刷新="+Globals.P+"==="+Globals.C);
					initData(size,rent,category,brand,Globals.P,Globals.C);
					// hasRows holds the result of the most recently completed response.
					// refreshFinish(FAIL) is used when the network is down or that response came back
					// empty.
					if (!Utils.isNetworkAvailable(Activity_DeviceRentOut.this)||Activity_DeviceRentOut.this.hasRows==false) {
						rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
					}else {
						rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
					}
				}
			}.sendEmptyMessageDelayed(0, rand);
		}

		// 加载更多
		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			int rand = (int) (3000 * Math.random() + 500);
			Log.i("lkx", "随机数="+rand);
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// For example, page 2 becomes 3. If page 3 comes back empty, onSuccess steps
					// page back to 2.
					page=page+1;
					// 千万别忘了告诉控件刷新完毕了哦！
					initData(size,rent,category,brand,Globals.P,Globals.C);
					// Uses the same success test as pull-to-refresh, with hasRows taken from the
					// last completed response.
					if (!Utils.isNetworkAvailable(Activity_DeviceRentOut.this)||Activity_DeviceRentOut.this.hasRows==false) {
						rl_Content.refreshFinish(PullToRefreshLayout.FAIL);
					}else {
						rl_Content.refreshFinish(PullToRefreshLayout.SUCCEED);
					}
				}
			}.sendEmptyMessageDelayed(0, rand);
		}
		/**
		 * 程序退出销毁对像
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back is consumed here, and returning true skips the default finish. The transition
			// in onBack does not run on this path; Globals.P/C are cleared as in onBack.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				Globals.P="";
				Globals.C="";
				TestAppliction.finishExeptMain();
				return true;
			}
			// Keys other than back get the default Activity handling.
			return super.onKeyDown(keyCode, event);
		}


}
