/*
 * Shows a paged, pull-to-refresh list of hire and purchase requests, fetched over HTTP as JSON and
 * filtered by device type, publish time, province and city. onCreate finds the views, attaches
 * listeners, sends a first query, sets up the ZrcListView and fills the filter popups from the
 * local dictionary database and the province and city lists in Globals. Every load goes through
 * initData. It builds a GET URL from the current page and filters, and its callback replaces or
 * appends the adapter's rows, sets the load-more state and sets the shared result flag. The fields
 * page, t1 and d, plus the static Globals.P and Globals.C, carry filter and paging state between
 * popup taps, refresh, load-more and the error retry.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.db.DictionaryDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_QiuZuList;
import com.dorlenia.JXGC.jsonEntity.Ben_KindList;
import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.dorlenia.util.DBUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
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

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * 求租求购界面列表
 * 
 */
public class Activity_QiuZuList extends Activity implements View.OnClickListener, ZrcListView.OnItemClickListener,
		AdapterView.OnItemClickListener {
	
	private LayoutInflater inflater;  
	
	private RelativeLayout rl_error;// 网络加载错误时布局，点击可刷新
	private RelativeLayout rl_back; // 返回布局
	private ZrcListView zListView;  //工程机械列表界面
	private RelativeLayout rl_fenxiang; // 分享按钮布局
	private RelativeLayout rl_qiuZuQuery; //求租查询工具栏(类别，时间，位置)
	private TextView txt_titles; // 标题
	private ImageView img_fenxiang; // 分享键图片
	private ImageView txtback; // 标题栏返回键
	private ImageView img_Animation;// 工程机动画
	
	private View view_kind;
	private View view_position;
	private View view_time;
	
	private PopupButton btn_kind;
	private PopupButton btn_position;
	private PopupButton btn_time;
	
	PopupAdapter adapter; // 样式适配器
	PopupCityAdapter pAdapter; // 省份适配器
	PopupCityAdapter cAdapter; // 城市适配器
	
	ListView lv_kind;
	ListView lv_time;
	ListView pLv;
	ListView cLv;
	
	List<String> pList; // 省份集合
	List<List<String>> cList; // 城市集合
	List<DicNode> listNodes; // 集合
	List<String> cValues;
	List<String> pValues;
	
	/**
	 * Holds the dictionary nodes of whichever popup was filled last; loadPopup reuses it for the
	 * time list and then the kind list.
	 */
	DicNode arr[]; // 类别对象数组
	
	DictionaryDao dictionaryDao;
	
	private Ben_KindList kindList = new Ben_KindList();  //项目集合json
	private List<Ben_KindList.List1> dataList;
	private Adapter_QiuZuList adapter_QiuZuList;          //设置适配器
	
	private Handler handler;
	
	String d = ""; //发布时间
	String t1 = ""; //设备类型
	String province = ""; //省份
	String city = "";     //城市
	
	/**
	 * Starts at 1. Every filter tap, every refresh and every empty response set it back to 1, and
	 * loadMore raises it before each query.
	 */
	int page = 1;         //页码
	
	/**
	 * A non-empty response sets this to "SUCCEED" and an empty one sets it to an empty string; a
	 * failed request leaves it unchanged.
	 */
	String result = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before setContentView, or the window feature cannot be requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置当前视图
		setContentView(R.layout.activity_qiuzulist);
		// 初始化控件
		initActivity();
		// 装载点击时间
		initListener();
		//加载初始数据
		initData(d, t1, province, city);
		//加载页面
		initzListView();
		//加载弹出面板
		loadPopup();
	}

	/**
	 * 加载页面
	 */
	private void initzListView() {
		// Created here, before zListView.refresh() at the end of this method, because refresh and
		// loadMore post their delayed work through this handler.
		handler = new Handler();
        // 下拉刷新头部
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);
        // 加载更多脚步
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);
        // 刷新动画
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        //刷新监听
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
			@Override
			public void onStart() {
				refresh();
			}
		});
        //加载更多监听
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
			@Override
			public void onStart() {
				loadMore();
			}
		});
        //设置默认刷新
        zListView.refresh(); 
	}
	/**
	 * 添加数据
	 */
	private void initData(String kind,String time,String p,String c) {
		try {
			// Province and city are percent-encoded twice. For example, a space becomes "+" on the
			// first pass and "%2B" on the second.
			p = URLEncoder.encode(p, "UTF-8");
			c = URLEncoder.encode(c, "UTF-8");
			p = URLEncoder.encode(p, "UTF-8");
			c = URLEncoder.encode(c, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// pn is the page, ps asks for 20 rows per page, t1 is the device type and d is the
		// publish-time filter.
		String url = "http://192.168.10.66/client/queryListHire.html" + "?pn=" + page +"&ps=" +
				20 + "&t1=" + kind + "&p=" + p +"&c=" + c + "&d=" + time;
		Log.i("lkx", "url=" + url);
		Globals.http.configCurrentHttpCacheExpiry(1000);
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				
				Log.i("lkx", "求租返回值=" + arg0.result);
				// 初始化json解析类
				kindList = JSONUtil.getArrJson(arg0.result,Ben_KindList.class);
				dataList = kindList.getList();
				// The filter test below reads Globals.P and Globals.C rather than the encoded p
				// and c parameters.
				if(kindList.list.size() > 0){
					// When any filter is set, its first page replaces the adapter's list, so rows
					// from before the filter go; its later pages are appended like any other page.
					if(page == 1 && (kind.length() > 0 || time.length() > 0 || Globals.P.length() > 0 || Globals.C.length() > 0)){
						adapter_QiuZuList.setKindList(dataList);
						zListView.setAdapter(adapter_QiuZuList);
					}else{
						// 判断如果不是1页
						if (page != 1) {
							// 那么只需要那当前的adapter对象addDataList追加到datelist集合里面反映给listView
							adapter_QiuZuList.addKindList(dataList);
						} else {
							// 否则(是一页)
							// 一一定要添加，不然第一页不走这儿就加不上了
							adapter_QiuZuList.addKindList(dataList);
							// 对其设置适配器
							zListView.setAdapter(adapter_QiuZuList);
						}
					}
					Log.i("lkx", "数据大小=" + kindList.list.size());
					// 上拉控件如果没有数据了显示全部加载完毕
					if (kindList.list.size() < 15) {
						zListView.stopLoadMore();
					} else {
						// 否则显示点击加载更多
						zListView.startLoadMore();
					}
					result = "SUCCEED";
					adapter_QiuZuList.notifyDataSetChanged(); // 刷新ListView界面的适配器
					Utils.end(img_Animation); // 取消动画
					Utils.end(rl_error); // 取消错误界面
					Utils.start(zListView);
				}else{
					T.show(Activity_QiuZuList.this,"没有了",Toast.LENGTH_SHORT);
					Utils.end(img_Animation); // 取消动画
					Utils.start(zListView);
					// An empty first page (a filter with no match) leaves no old rows; an empty
					// response ends load-more and resets paging, so the next load starts again from page 1.
					if (page == 1) {
						adapter_QiuZuList.clear();
						adapter_QiuZuList.notifyDataSetChanged();
					}
					zListView.stopLoadMore();
					Activity_QiuZuList.this.page =1;
					result = "";
				}
				

			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// 显示错误界面
				Utils.start(rl_error);
				Utils.end(img_Animation); // 取消动画
				T.showToast("服务器异常，请重试!", Activity_QiuZuList.this);
				Log.i("lkx", "异常=" + arg1);
			}
		});
	}
	/**
	 * 下拉刷新
	 */
	private void refresh() {
		// Math.random() is in [0, 1), so the delay runs from 500 to 3499 ms after truncation to
		// int.
		final int rand = (int) (Math.random()*3000 + 500);
		Log.i("lkx", "随机数=" + rand);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clearing before the page-1 query makes the refreshed rows replace the old ones
				// instead of being appended to them.
				adapter_QiuZuList.clear();
				adapter_QiuZuList.notifyDataSetChanged();
				page =1;
				initData(t1,d,Globals.P,Globals.C);
				if(result == "SUCCEED"){
					zListView.setRefreshSuccess("加载成功"); // 通知加载成功	
				}else{
					zListView.setRefreshFail("加载失败"); // 通知加载失败
				} 		
			}
		}, rand);		
	}
	/**
	 * 上拉加载
	 */
	private void loadMore() {
		final int rand = (int) (Math.random()*3000 + 500);
		Log.i("lkx", "随机数=" + rand);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The page is raised before the query, so the request asks for the next page after
				// the rows already shown.
				page ++;
				initData(t1,d,Globals.P,Globals.C);
				if(result == "SUCCEED"){
					adapter.notifyDataSetChanged(); // 通知数据集已改变
					zListView.setLoadMoreSuccess(); // 通知加载更多成功	
				}else{
					zListView.stopLoadMore(); // 通知加载更多失败
				} 	
			}
		}, rand);		
	}
	
	/**
	 * 加载列表弹出面板
	 */
	private void loadPopup() {
		// The time list is filled first and the kind list second, so the shared adapter field ends
		// up holding the kind list's adapter, which the lv_pinlei click branch relies on.
		listNodes = dictionaryDao.selectAll("b_d_createdate","0");
		arr = listNodes.toArray(new DicNode[listNodes.size()]);
		this.setAdapter(lv_time, view_time, btn_time, arr);
		
		listNodes = dictionaryDao.selectAll("b_device_type","0");
		arr = listNodes.toArray(new DicNode[listNodes.size()]);
		this.setAdapter(lv_kind, view_kind, btn_kind, arr);
		
		cValues = new ArrayList<String>();
		// Starts with the cities of province 0, matching the pressed province set to position 0
		// below.
		cValues.addAll(Globals.cityList.get(0));
		
		pAdapter = new PopupCityAdapter(this,R.layout.popup_item,
				Globals.provinceList, R.drawable.normal, R.drawable.press2);
		cAdapter = new PopupCityAdapter(this,R.layout.popup_item,
				cValues, R.drawable.normal, R.drawable.press);
		
		pAdapter.setPressPostion(0);
		
		pLv.setAdapter(pAdapter);
		cLv.setAdapter(cAdapter);
		btn_position.setPopupView(view_position); // 设置弹出视图
	}
	
	/**
	 * 设置弹出面板列表显示内容
	 */
	private void setAdapter(ListView lv, View v,
			PopupButton pb, DicNode[] items) {
		// Each call creates a new adapter and overwrites the adapter field, so the field keeps
		// only the last list filled.
		adapter = new PopupAdapter(this, R.layout.popup_item, items, R.drawable.normal, R.drawable.press);
		lv.setAdapter(adapter);
		pb.setPopupView(v);
	}
	
	/**
	 * 装载监听
	 */
	private void initListener() {
		
		rl_back.setOnClickListener(this); // 返回
		rl_error.setOnClickListener(this); // 点击可刷新
		zListView.setOnItemClickListener(this);
		
		// All four popup lists share this activity as listener; onItemClick tells them apart by
		// the parent view's id.
		pLv.setOnItemClickListener(this);
		cLv.setOnItemClickListener(this);
		
		lv_kind.setOnItemClickListener(this);
		lv_time.setOnItemClickListener(this);
	}

	private void initActivity() {
		
		inflater = LayoutInflater.from(this);
		
		rl_error = (RelativeLayout) findViewById(R.id.rl_error);
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		txtback = (ImageView) findViewById(R.id.txtback);
		img_Animation = (ImageView) findViewById(R.id.img_Animation);
		txt_titles = (TextView) findViewById(R.id.txt_titles);
		
		txt_titles.setText("求租求购");
		
		rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);
		// Hides the share button on this screen.
		Utils.end(rl_fenxiang);
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		
		zListView = (ZrcListView) findViewById(R.id.zListView);
		
		rl_qiuZuQuery = (RelativeLayout) findViewById(R.id.rl_qiuZuQuery);
		btn_kind = (PopupButton) findViewById(R.id.btn_kind);
		btn_position = (PopupButton) findViewById(R.id.btn_position);
		btn_time = (PopupButton) findViewById(R.id.btn_time);
		
		btn_time.setText("时间"); // 默认按钮显示的文本
		
		// Inflated with no parent because each view is handed to a PopupButton as its popup
		// content in loadPopup.
		view_kind = inflater.inflate(R.layout.popup_pinlei, null);  //品类
		view_position = inflater.inflate(R.layout.popup_weizhi, null);   // 位置
		view_time = inflater.inflate(R.layout.popup_pinsize, null);		//时间
		
		lv_kind = (ListView) view_kind.findViewById(R.id.lv_pinlei);
		lv_time = (ListView) view_time.findViewById(R.id.lv_size);
		
		pLv = (ListView) view_position.findViewById(R.id.parent_lv);
		cLv = (ListView) view_position.findViewById(R.id.child_lv);
		
		listNodes = new ArrayList<DicNode>();
		dictionaryDao = new DictionaryDao(this);
		
		adapter_QiuZuList = new Adapter_QiuZuList(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back: // 返回布局
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			// Globals.P and Globals.C are static, so leaving this screen resets the location
			// filter to empty.
			Globals.P = "";
			Globals.C = "";
			break;
		case R.id.rl_error: // 错误刷新布局
			// Retries with the current filters and the current page value.
			initData(t1, d, Globals.P,Globals.C);
			break;
		}
	}

	@Override
	public void onItemClick(ZrcListView parent, View view, int position,
			long id) {
		
		// Each row is a Ben_KindList.List1, and its hire id is passed to the detail screen under
		// the key "id".
		Ben_KindList.List1 listData = (Ben_KindList.List1) parent.getItemAtPosition(position);
		Intent intent = new Intent(Activity_QiuZuList.this,Activity_QiuZuDetailed.class);
		intent.putExtra("id",listData.getHireId());
		Log.i("lkx", "idd=" + listData.getHireId());
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DicNode dicNode;
		
		switch (parent.getId())
		{
		// Each filter tap stores its value, sends a new query for page 1, shows the loading animation and
		// hides the list; success shows the list again, while failure shows the error layout
		// instead.
		case R.id.lv_pinlei:
			dicNode = (DicNode) parent.getItemAtPosition(position);
			// adapter holds the kind list's adapter here, since loadPopup filled that list last.
			adapter.setPressPostion(position);
			adapter.notifyDataSetChanged();
			btn_kind.hidePopup();
			t1 = dicNode.getDicId(); // 给设备类型append赋值
			page = 1;
			initData(t1, d, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(zListView);
			break;
		case R.id.lv_size:
			((PopupAdapter) lv_time.getAdapter()).setPressPostion(position);
			((PopupAdapter) lv_time.getAdapter()).notifyDataSetChanged();
			btn_time.hidePopup();
			Log.i("lkx", "点击了=" + position + "====time=" + d);
			// d becomes the value DBUtils.selectOf returns for the tapped position in the
			// b_d_createdate dictionary.
			d = DBUtils.selectOf(d, "b_d_createdate", position, this);
			page = 1;
			initData(t1, d, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(zListView);
			break;
		case R.id.parent_lv:
			pAdapter.setPressPostion(position);
			pAdapter.notifyDataSetChanged();
			// The city list is refilled with the tapped province's cities, since Globals.cityList
			// is indexed in the same order as Globals.provinceList.
			cValues.clear();
			cValues.addAll(Globals.cityList.get(position));
			cAdapter.notifyDataSetChanged();
			cAdapter.setPressPostion(-1);
			cLv.setSelection(0);
			// Picking a province only stores it and sends no query; the list reloads only once a
			// city is picked in child_lv.
			Globals.P = Globals.provinceList.get(position);
			break;
		case R.id.child_lv:
			cAdapter.setPressPostion(position);
			cAdapter.notifyDataSetChanged();
			btn_position.hidePopup();
			// The city comes from cValues, which holds the cities of the province tapped last.
			Globals.C = cValues.get(position);
			page = 1;
			initData(t1, d, Globals.P, Globals.C);
			Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
			Utils.end(zListView);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key clears the location filter just as rl_back does, but finishes without the
		// slide transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Globals.P = "";
			Globals.C = "";
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
}
