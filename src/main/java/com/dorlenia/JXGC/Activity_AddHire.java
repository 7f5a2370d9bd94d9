/*
 * Screen for publishing a rental listing. The user picks a device in another activity, which
 * returns under request code 200, and picks a location and a price unit from popup pickers. Each
 * choice is saved in string fields that the submit path reads later. On confirm, submitIfFilled
 * checks the form and picks price and unit values, then initData posts every field through
 * Globals.http. A response code of "1" closes the screen. The confirm button's repeat clicks are
 * guarded through the WhenClickCallback methods, which share the performClicking state.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.db.DictionaryDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import widget.custom.testtemp.Tempdb;
import lkx.custom.view.OptionsPopupWindow;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

/**
 * Acts as the WaterButton's click-state callback and as the single click listener for the back,
 * confirm, location and price-unit views.
 */
public class Activity_AddHire extends Activity implements WhenClickCallback,OnClickListener{
	 private EditText ext_hire_title,ext_device_money,ext_LinkMan,ext_PhoneNumber,et_RentContent;
	 private ImageView img_devicePic,img_add,img_add2,img_fenxiang;
	 private RelativeLayout rl_back,rl_fenxiang;
	 private TextView txt_Devicename,txt_device_addresss,txt_mianyi;
	 private WaterButton call_btn;
	 private TextView txt_titles;
	 /**
	  * Static reference to the latest created screen, set in onCreate and passed to the analytics
	  * pause and resume calls.
	  */
	 public static Activity_AddHire instance=null;
	 OptionsPopupWindow MYptions;
	 OptionsPopupWindow SZDptions;
	 private BitmapUtils bitmapUtils;
	 /**
	  * Zero means no click is in progress; any other value is the token passed to the accepted
	  * performClick.
	  */
	 private int performClicking;
	 /**
	  * Labels for the price-unit picker, filled by Tempdb.MYData each time the picker opens and
	  * cleared after a selection.
	  */
	 private ArrayList<String>optionsMY=new ArrayList<String>();
	 private ArrayList<String> optionsSZD = new ArrayList<String>();	
	 private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
	 private ArrayList<ArrayList<String>> options03Items = new ArrayList<ArrayList<String>>();
	 private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
	 /**
	  * Start as empty strings, so any choice the user skipped is posted as an empty parameter
	  * rather than null.
	  */
	 String province="",city="",county="",deviceMoney="",deviceInfo="",tx="",deviceId="";
	 List<DicNode> nodesList;
	 ProgressDialog pd;
	    @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Must run before setContentView, because Android rejects window feature requests once
			// content has been added.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_addhire);
			instance=this;
			// initView must run first, because initListener attaches listeners to the views it
			// looks up.
			initView();
			initListener();
		}
		
		private void initListener() {
			rl_back.setOnClickListener(this);
			call_btn.setOnClickListener(this);
			txt_device_addresss.setOnClickListener(this);
			txt_mianyi.setOnClickListener(this);
			// Each popup is built once here and reused; its select listener is replaced every time
			// it is opened.
			SZDptions = new OptionsPopupWindow(this);
			MYptions = new OptionsPopupWindow(this);
			ext_device_money.setOnClickListener(this);
		}

		private void initView() {
			ext_hire_title=(EditText) findViewById(R.id.ext_hire_title);
			ext_device_money=(EditText) findViewById(R.id.ext_device_money);
			ext_LinkMan=(EditText) findViewById(R.id.ext_LinkMan);
			ext_PhoneNumber=(EditText) findViewById(R.id.ext_PhoneNumber);
			et_RentContent=(EditText) findViewById(R.id.et_RentContent);
			img_devicePic=(ImageView) findViewById(R.id.img_devicePic);
			txt_Devicename=(TextView) findViewById(R.id.txt_Devicename);
			img_add=(ImageView) findViewById(R.id.img_add);
			img_add2=(ImageView) findViewById(R.id.img_add2);
			img_fenxiang=(ImageView) findViewById(R.id.img_fenxiang);
			Utils.end(img_fenxiang);
			txt_device_addresss=(TextView) findViewById(R.id.txt_device_addresss);
			txt_mianyi=(TextView) findViewById(R.id.txt_mianyi);
			
			txt_titles=(TextView) findViewById(R.id.txt_titles);
			txt_titles.setText("发布出租");
			
			rl_back=(RelativeLayout) findViewById(R.id.rl_back);
			call_btn=(WaterButton) findViewById(R.id.call_btn);
			// Links the button to performClick, getState and doneClick, so it can reject a second
			// press while one is still being handled.
			call_btn.registerCallback(this);
			// Alpha 40 of 255 gives a mostly transparent ripple.
			call_btn.setWaterColor(Color.argb(40, 73, 57, 220));
			bitmapUtils=new BitmapUtils(this);
			Utils.setBitmap(bitmapUtils, R.drawable.ic_launcher, R.drawable.ic_launcher); 
			pd=new ProgressDialog(this);
		}

		
		  //跳转另外一个activity方法
		 public void alertShow6(View v){
			  // Launched by action string; the request code 200 is the only one onActivityResult
			  // handles.
			  Intent brandintent = new Intent("luminous.ACTION_MULTIPLE_PICKS");
				startActivityForResult(brandintent, 200);
		  }
		 
		   //取出选中的图片返回到这个activity并显示
		 @Override
		 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			 // Only answers to the picker launched in alertShow6 with code 200 are handled.
			 // deviceId is stored even when no picture URL came back, so it
			 // is still posted.
			 if(requestCode==200 && resultCode ==RESULT_OK){
				  String picUrl=data.getStringExtra("Picurl");
				  String devicename=data.getStringExtra("Devicename");
				  deviceId=data.getStringExtra("deviceid");
				    if(picUrl ==null || picUrl.equals("")){
				    	T.showToast("设备图片加载失败。", Activity_AddHire.this);
				    }else{
				    	bitmapUtils.display(img_devicePic,picUrl);
				    	txt_Devicename.setText(devicename);
			        }
			     Log.i("lkx", "返回值="+picUrl+"==="+devicename);
			  }
		  }
		
		/**
		 *  发布
		 */
		private void initData() {
			String url = "http://192.168.10.66/client/insertRent.html";
			RequestParams params = new RequestParams();
			// deviceId stays an empty string if no device was ever returned from the picker.
			params.addBodyParameter("DeviceId",deviceId);
			params.addBodyParameter("Title",ext_hire_title.getText().toString());
			params.addBodyParameter("Province",province);
			params.addBodyParameter("City",city);
			params.addBodyParameter("Area",county);
			params.addBodyParameter("LinkMan",ext_LinkMan.getText().toString());
			params.addBodyParameter("PhoneNumber",ext_PhoneNumber.getText().toString());
			params.addBodyParameter("RentContent",et_RentContent.getText().toString());
			// For "面议" PayPrice carries that label text and PayUnit is empty; otherwise they hold
			// the typed amount and the chosen unit label.
			params.addBodyParameter("PayPrice",deviceMoney);
			params.addBodyParameter("PayUnit",deviceInfo);
			Log.i("lkx", "设备价格="+deviceMoney+" 价格单位="+deviceInfo);
			
			Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> arg0) {
					// 成功
					Log.i("lkx", "返回值="+arg0.result);
					try {
						// A malformed body or a null code throws here, so it falls into the catch
						// below and shows the same failure toast.
						Ben_Code code = JSONUtil.getResult(arg0.result);
						if (code.getCode().equals("1")) {
							T.showToast("发布成功", Activity_AddHire.this);;  
							// Every branch, including the catch and onFailure, ends the progress
							// dialog.
							Utils.endProgressDialog(pd);
							finish();
						} else {
							T.showToast("发布失败，请重试！", Activity_AddHire.this);;
							Utils.endProgressDialog(pd);
						}
					} catch (Exception e) {
						T.showToast("发布失败，请重试！", Activity_AddHire.this);; 
						Log.i("lkx", "添加失败"+e);
						Utils.endProgressDialog(pd);
					}
					
				}

				@Override
				public void onFailure(HttpException arg0, String arg1) {
					// 失败
					T.showToast("添加失败，请重试！", Activity_AddHire.this);; 
					Log.i("lkx", "添加失败"+arg1);
					Utils.endProgressDialog(pd);
				}
			});
		}
		

		/**
		 * 判断是否空
		 * */
		public void submitIfFilled(){
			// Both the title and the location are required; the location text is only ever set by
			// the location picker.
			if(ext_hire_title.getText().length()>0&&txt_device_addresss.getText().length()>0){
				// An empty price with "元/台班" is rejected here; with "元/月" it is rejected by the
				// inner check of the next branch. If the label matches none of the three units,
				// nothing is sent and no toast appears.
				if(txt_mianyi.getText().equals("元/台班")&&ext_device_money.getText().length()<=0){
					Utils.showToast("请填写完整信息", Activity_AddHire.this);
				     return;
				}else if(txt_mianyi.getText().equals("元/月")||txt_mianyi.getText().equals("元/台班")){
					if(ext_device_money.getText().length()<=0){
						Utils.showToast("请填写完整信息", Activity_AddHire.this);
						return;
					}else{
						deviceMoney=ext_device_money.getText().toString();
						deviceInfo=txt_mianyi.getText().toString();
						Log.i("lkx", "出租价格="+deviceMoney+"价格单位="+deviceInfo);
						initData();//
					}	
				}else if(txt_mianyi.getText().equals("面议")){
					// Overwrites the dictionary id that the unit picker stored for "面议", so the
					// posted unit is always empty in this case.
					deviceInfo="";
					deviceMoney=txt_mianyi.getText().toString();
					Log.i("lkx", "出租价格="+deviceMoney+"价格单位="+deviceInfo);
					Utils.showProgressDialog(Activity_AddHire.this, pd);
					initData();
				}
			}else{
			  Utils.showToast("请填写完整信息", Activity_AddHire.this);
			  return;
			}
		}

		/**
		 * 按钮连续点击的判断
		 *<p/>
		 */
		@Override
		public boolean performClick(int doWhat) {
			// Example: performClick(3) while idle stores 3 and returns true; further calls return
			// false until doneClick resets the state to 0.
			boolean accepted= false;
			if(performClicking==0){
				performClicking=doWhat;
				accepted=true;
			}
			return accepted;
		}
		@Override
		public int getState() {
			return performClicking;
		}
		@Override
		public void doneClick() {
			performClicking=0;
		}
		
		/**
		 * 单击事件
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rl_back:
				//返回
				finish();
	            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.call_btn:
			    //确定
				submitIfFilled();
				break;
			case R.id.txt_device_addresss:
				// The location picker reads the Globals lists, not these lists; both are cleared
				// only so that stale unit labels are dropped.
				optionsMY.clear();
				optionsSZD.clear();
				txt_device_addresss.requestFocus();
				SZDptions.showAtLocation(txt_device_addresss, Gravity.BOTTOM, 0, 0);
			     SZDptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
					
						@Override
						public void onOptionsSelect(int options1, int option2, int options3) {
						  // For the foreign entry only the province is kept; city and county are
						  // reset so that earlier domestic choices are not posted.
						  if(Globals.provinceList.get(options1).equals("国外")){
							     //国外 
							    province=Globals.provinceList.get(options1);
								txt_device_addresss.setText(province);
								optionsSZD.clear();
								city="";
								county="";
							}else {
								Log.i("lkx","一级="+Globals.provinceList.get(options1));
								//国内
								String addresss;
								// If the chosen city has no areas, the text has two parts:
								// province P and city C give "P-C", and county is empty.
								if (Globals.areaList.get(options1).get(option2).size() > 0) {
									addresss=Globals.provinceList.get(options1)+"-"+ Globals.cityList.get(options1).get(option2)
											+ "-"+
											Globals.areaList.get(options1).get(option2).get(options3);
									county=Globals.areaList.get(options1).get(option2).get(options3);
								}else{
									addresss=Globals.provinceList.get(options1)+"-"+ Globals.cityList.get(options1).get(option2);
									county="";
								}
								province=Globals.provinceList.get(options1);
								city=Globals.cityList.get(options1).get(option2);
								txt_device_addresss.setText(addresss);
								optionsSZD.clear();
							}
							 Log.i("lkx", "选中="+province+"==="+"c="+city+"==="+"s="+county);
						}
					});
					// The picker is configured after it is shown, and its wheels are reset to the
					// first entries on every opening.
					SZDptions.setPicker(Globals.provinceList, Globals.cityList, Globals.areaList, true);
					SZDptions.setLabels("省", "市");
					SZDptions.setSelectOptions(0, 0, 0);
				break;
			case R.id.txt_mianyi:
				optionsMY.clear();
				optionsSZD.clear();
				MYptions.showAtLocation(txt_mianyi, Gravity.BOTTOM, 0, 0);
				MYptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
					
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
					  // options1 indexes both optionsMY and the "b_d_payunit" dictionary rows, so
					  // the two must be in the same order.
					  tx=optionsMY.get(options1);
					  txt_mianyi.setText(tx);
					  optionsMY.clear();
					  optionsSZD.clear();
					  
					  DictionaryDao dictionaryDao=new DictionaryDao(Activity_AddHire.this);
					  nodesList=dictionaryDao.selectAll("b_d_payunit", "0");
					  String dicId=nodesList.get(options1).getDicId();
					  
					  // Any unit other than "面议" makes the price editable again; "面议" clears the
					  // field and locks it, so no stale amount is posted.
					  if(!txt_mianyi.getText().equals("面议")){
						  ext_device_money.setEnabled(true);
					  }else{
						  ext_device_money.setText(txt_mianyi.getText().toString());
						  deviceInfo=nodesList.get(options1).getDicId();
						  ext_device_money.getText().clear();
						  ext_device_money.setEnabled(false);
					  }
					}
				});
				// Loads the unit labels after the listener is set; the listener reads optionsMY
				// when the user makes a selection.
				Tempdb.MYData(optionsMY,MYptions,Activity_AddHire.this);
				break;
			default:
				break;
			}
		}
		//点击空白区域软键盘消失
		 @Override
		 public boolean dispatchTouchEvent(MotionEvent ev) {
		  //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
		  if (ev.getAction() == MotionEvent.ACTION_DOWN) {
		   // On a press, the soft keyboard is hidden if the focused view is an EditText and the
		   // touch falls outside it; the event is then dispatched normally.
		   View v = getCurrentFocus();
		   if (isShouldHideInput(v, ev)) {;
		    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    if (imm != null) {
		     imm.hideSoftInputFromWindow(v.getWindowToken(),0);
		    }
		   }
		   return super.dispatchTouchEvent(ev);
		  }
		  // 必不可少，否则所有的组件都不会有TouchEvent了
		  if (getWindow().superDispatchTouchEvent(ev)) {
		   return true;
		  }
		  return onTouchEvent(ev);
		 }
		 
		 public boolean isShouldHideInput(View v, MotionEvent event) {
		  // Focus on anything other than an EditText never hides the keyboard.
		  if (v != null && (v instanceof EditText)) {
		   int[] leftTop = { 0, 0 };
		   //获取输入框当前的location位置
		   v.getLocationInWindow(leftTop);
		   int left = leftTop[0];
		   int top = leftTop[1];
		   int bottom = top + v.getHeight();
		   int right = left + v.getWidth();
		   // The bounds are strict, so a touch exactly on an edge counts as outside: with left 100
		   // and width 200, x=100 hides the keyboard but x=150 does not.
		   if (event.getX() > left && event.getX() < right
		     && event.getY() > top && event.getY() < bottom) {
		    // 点击的是输入框区域，保留点击EditText的事件
		    return false;
		   } else {
		    return true;
		   }
		  }
		  return false;
		 }
		@Override
		protected void onResume() {
		super.onResume();
		// Each onPageStart call is paired with the onPageEnd call in onPause under the same page
		// name.
		MobclickAgent.onPageStart("发布出租");
		MobclickAgent.onResume(instance);
		}
		@Override
		protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("发布出租");
		MobclickAgent.onPause(instance);
		}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The hardware back key closes the screen without the slide animation that the
				// on-screen back button uses.
				finish();
				// 返回
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
}
