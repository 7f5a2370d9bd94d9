/*
 * Lists either the user's tenders or their bids, chosen by the "ZT" extra ("Z" or "T"), which
 * selects the title, the endpoint and whether rows get a swipe menu. initData fetches the list,
 * stores it in the list field and hands it to Adapter_MyBids. A request is sent from initView and
 * again from each onResume. In tender mode, editing runs swipe menu, then confirmation sheet, then
 * a bid-count request, and opens the release screen only if nobody has bid yet. Row taps open a
 * different screen depending on the mode and on the row's ChargeState.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistviewsample.adapter.Adapter_MyBids;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_MyTender;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenu;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenuCreator;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenuItem;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Activity_Mybids extends Activity implements SwipeMenuListView.IXListViewListener,
		View.OnClickListener, SwipeMenuListView.OnMenuItemClickListener, OnItemClickListener ,AdapterView.OnItemClickListener{
	public static Activity_Mybids instance=null;
	String zt;//最终传值 Z-我的招标  T-我的投标
	/**
	 * A page of 1 makes a response replace the adapter contents, and any other value appends it.
	 * poss keeps the row picked for editing until queryProjectBidNum reads it after the
	 * confirmation sheet.
	 */
	int page=1,poss=0;
	private SwipeMenuListView mListView;
	private RelativeLayout rl_back;
	private ImageView img_fenxiang,img_Animation;
	private TextView txt_titles;
	Adapter_MyBids adapter_MyBids;
	private Handler mHandler;
	/**
	 * Reassigned to each response, so menu and edit positions index only the most recently loaded
	 * batch.
	 */
	List<Ben_MyTender> list;
	ProgressDialog pd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mybids);
		instance=this;
		zt=this.getIntent().getStringExtra("ZT");//最终传值 Z-我的招标  T-我的投标
		initView();
		// The request was already sent inside initView; this starts the loading animation that
		// initData's success path ends.
		Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
		initListener();
	}
	
	/**
	 * Adds a single 90 dp item, so swipe menu clicks arrive in onMenuItemClick with index 0.
	 */
	public void setCreator(){
		// create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				// create "open" item
				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
						0xCE)));
				// set item width
				openItem.setWidth(dp2px(90));
				// set item title
				openItem.setTitle("修改");
				// set item title fontsize
				openItem.setTitleSize(18);
				// set item title font color
				openItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(openItem);
			}

			
		};
		mListView.setMenuCreator(creator);
	}
	private void initListener() {
		rl_back.setOnClickListener(this);
		mListView.setOnMenuItemClickListener(this);
		mListView.setOnItemClickListener(this);
		mListView.setXListViewListener(this);
		// With pull-up loading off, page stays at 1 unless onLoadMore runs, so responses replace
		// the list.
		mListView.setPullLoadEnable(false);
	}

	private void initView() {
		img_fenxiang=(ImageView) findViewById(R.id.img_fenxiang);
		Utils.end(img_fenxiang);
		rl_back=(RelativeLayout) findViewById(R.id.rl_back);
		img_Animation=(ImageView) findViewById(R.id.img_Animation);
		mListView = (SwipeMenuListView) findViewById(R.id.listView);
		txt_titles=(TextView) findViewById(R.id.txt_titles);
		mHandler = new Handler();
		list=new ArrayList();
		if(zt.equals("Z")){//为切换而调判断
			txt_titles.setText("我的招标");
			adapter_MyBids = new Adapter_MyBids(this,list,zt);
			setCreator();
			initData(zt);
		}else if(zt.equals("T")){
			txt_titles.setText("我的投标");
			adapter_MyBids = new Adapter_MyBids(this,list,zt);
			initData(zt);
		}
	}
	private void initDataInvite(){
		
	}
	
	/**
	 * Converts density-independent pixels to pixels, truncating; for example 90 dp at density 2.0
	 * gives 180.
	 */
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * The sheet reports clicks to onItemClick(Object, int), where only position 0 starts the edit
	 * check.
	 */
	public void alertShow6(int position) {
		AlertView alertView = new AlertView("确定要修改吗？"+list.get(position).getTitle(), null, "取消", null,
				new String[] { "修改" }, Activity_Mybids.this,
				AlertView.Style.ActionSheet, this);
		alertView.show();

	}

	private void initData(String ZT){
		String url;
		if(ZT.equals("Z")){
			url="http://192.168.10.66/client/queryListMyProject.html";
		}else{
			url="http://192.168.10.66/client/queryListMyProjectBid.html";
		}
		// Sets a 2000 ms cache expiry on the shared client before each list request.
		Globals.http.configCurrentHttpCacheExpiry(2000);//设置缓存间隔时间  
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String msg) {
				T.showToast( "加载失败，请重试!", Activity_Mybids.this);
				Log.i("lkx", "加载失败="+msg);	
				
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("lkx", "结果="+responseInfo.result);
				try {
					Ben_Code code=JSONUtil.getResult(responseInfo.result);
					// A not-logged-in message triggers reLogin, but parsing still continues below.
					if(code.getMsg().equals("当前会员未登录！")){
						Utils.reLogin(Activity_Mybids.this, Activity_Mybids.this);
					}
					list=JSONUtil.getObjectBidsViewData(responseInfo.result, Ben_MyTender.class);
					
					if (page != 1) {
						adapter_MyBids.addList(list);
					} else {
						adapter_MyBids.setmAppList(list);
					}
					// The adapter is reattached on every response.
					mListView.setAdapter(adapter_MyBids);
					adapter_MyBids.notifyDataSetChanged();
					Utils.end(img_Animation);
				} catch (Exception e) {
					T.showToast( "系统错误，请重试!", Activity_Mybids.this);
					Log.i("lkx", "异常="	+ e);
					finish();
				}
			}
		});
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); 
			break;
		}
	}

	@Override
	public void onItemClick(Object object, int position) {
		if(position==0){
			showProgressDialog();
			queryProjectBidNum();
		}
	}
	public void showProgressDialog() {
		// A new dialog is created on each call; the success branches of queryProjectBidNum dismiss
		// whichever one pd holds.
		pd = new ProgressDialog(Activity_Mybids.this);
		pd.setTitle("提示信息");
		pd.setMessage("正在加载中，请稍候......");
		pd.setCancelable(true);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setIndeterminate(false);
		pd.setCancelable(true);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
	}
    public void queryProjectBidNum(){
    	
		// Uses poss, set in onMenuItemClick when the confirmation sheet was shown.
		String url="http://192.168.10.66/client/queryProjectBidNum.html?id="+list.get(poss).getPID();
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.i("lkx", "返回值="+responseInfo.result);
						try {
							Ben_Code code=JSONUtil.getResult(responseInfo.result);
							// A data value of "0" opens the release screen for this project with
							// Globals.isUpBids set. Any other value means bids exist, so the
							// project cannot be edited.
							if(code.data.equals("0")){
								Intent intent=new Intent(Activity_Mybids.this,Activity_ReleaseObject.class);
								intent.putExtra("id",list.get(poss).getPID());
								Globals.isUpBids=true;
								startActivity(intent);
								pd.setCancelable(false);
								pd.dismiss();
							}else{
								pd.setCancelable(false);
								pd.dismiss();
								T.showToast("该项目已有人投标，无法修改。", Activity_Mybids.this);
							}
						} catch (Exception e) {
							T.showToast("加载失败。。。。。。", Activity_Mybids.this);
							Log.i("lkx", "加载失败捕获异常="+e.toString());
						}
					}
					
					@Override
					public void onFailure(HttpException error, String res) {
						Log.i("lkx", "加载失败"+res);
						T.showToast("加载失败。。。。。。", Activity_Mybids.this);
					}
				});
	
	}
	
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		// Math.random() lies in [0,1), so the delay is 500 to 3499 ms; for example 0.5 gives 2000.
		int random = (int) (Math.random() * 3000 + 500);
		Log.i("lkx", "随机数="+random);
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clearing and resetting page makes initData replace the rows. onLoad stops the
				// refresh indicator as soon as the request is sent, not when it returns.
				adapter_MyBids.clear();
				page=1;
				initData(zt);
				onLoad();
			}
		}, random);
	}

	@Override
	public void onLoadMore() {
		int random = (int) (Math.random() * 3000 + 500);
		Log.i("lkx", "随机数="+random);
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Incrementing page makes the next response append through addList.
				page++;
				initData(zt);
				onLoad();
			}
		}, random);
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		// Only a project in the "发布中" state may be edited. "已签约" gets a "已经…" message, and every
		// other state gets a "正在…" message. Index 1 removes the row from the local list without a
		// request.
		switch (index) {
		case 0:
			if(list.get(position).getProjectState().equals("发布中")){//判断什么状态下可以修改
				poss=position;
				alertShow6(position);	
			}else if(list.get(position).getProjectState().equals("已签约")){
				Toast.makeText(this, "已经"+list.get(position).getProjectState()+",不能修改......", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "正在"+list.get(position).getProjectState()+",不能修改......", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1:
			list.remove(position);
			adapter_MyBids.setmAppList(list);
			mListView.setAdapter(adapter_MyBids);
			adapter_MyBids.notifyDataSetChanged();
			Utils.end(img_Animation);
			break;
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Tender mode opens the tender detail by PID. In bid mode, ChargeState "1" opens the
		// deposit payment screen with BidId and title; anything else opens Activity_MyBidsDetail
		// with BidId.
		Ben_MyTender item=(Ben_MyTender) parent.getItemAtPosition(position);
		if(zt.equals("Z")){
			Intent intent = new Intent(this, Activity_HbidsDetail.class);
			intent.putExtra("id",item.PID);
			startActivity(intent);
		}else{
			//ChargeState 0:未达到缴纳保证金   1：达到缴纳保证金	
			Log.i("lkx", "状态="+item.ChargeState);	
			if(item.ChargeState.equals("1")){
				Log.i("lkx", "id="+item.getBidId());
				Intent intent = new Intent(this, Activity_PayBail.class);
				intent.putExtra("id",item.BidId);
				intent.putExtra("title",item.getTitle());
				startActivity(intent);
			}else{
				Intent intent = new Intent(this, Activity_MyBidsDetail.class);
				intent.putExtra("id",item.BidId);
				startActivity(intent);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume shows changes made on screens opened from here.
		initData(zt);
		MobclickAgent.onPageStart("消息>我的招标 and 我的投标"); 
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("消息>我的招标 and 我的投标"); 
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
