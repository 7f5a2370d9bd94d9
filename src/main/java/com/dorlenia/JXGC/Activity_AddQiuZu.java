/*
 * Shows a form for posting a rental request and sends it to a server as a POST. Picker popups fill
 * three fields: the category, the location and the price unit. Each picker records the names and
 * ids it resolves in fields that initData later reads. The button first passes through
 * submitIfFilled, which checks the required fields and sets PayPrice and PayUnit. initData then
 * builds the request, and the callback closes the screen only when the response code is "1". All
 * three pickers share the option lists, and each clears them before and after use.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import widget.custom.testtemp.Tempdb;
import lkx.custom.view.ElasticScrollView;
import lkx.custom.view.OptionsPopupWindow;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

public class Activity_AddQiuZu extends Activity implements View.OnClickListener,
		WhenClickCallback, View.OnTouchListener {
	/** 控件初始化 */
	private ImageView mImageView_img_Animation;
	private ElasticScrollView releaseScrollView;// 自定义滚动条的ScrollView
	private EditText mEditText_ext_objectName;// 物品名称
	private EditText mEditText_ext_qiuzu_class;// 所属分类
	private EditText mEditText_ext_qiuzu_deviceNum;// 需要数量
	private EditText mEditText_ext_qiuzu_money;// 每月金额
	private TextView mTextView_txt_mianyi;// 面议
	private EditText mEditText_ext_qiuzu_project_time;// 用时
	private EditText mEditText_ext_qiuzu_Address;// 所在地
	private EditText mEditText_ext_qiuzu_contactsName;// 联系人
	private EditText mEditText_ext_qiuzu_contactsTel;// 联系电话
	private TextView mTextView_shebeimiaoshu;// 设备描述
	private EditText mEditText_et_qiuzu_Depict;// 设备描述内容
	private RelativeLayout mRelativeLayout_rl_back;// 返回
	private ImageView mImageView_txtback;// 返回
	private TextView mTextView_txt_titles;// 标题
	private RelativeLayout mRelativeLayout_rl_fenxiang;// 分享
	private ImageView mImageView_img_fenxiang;// 分享

	// 品类列表
	OptionsPopupWindow PLOptions;
	// 所在地列表
	OptionsPopupWindow SZDOptions;
	// 面议
	OptionsPopupWindow MYptions;
	// 公用项
	private WaterButton call_btn;
	/**
	 * Holds the id of the click that is in progress for the WaterButton callback, or 0 when idle;
	 * performClick, getState and doneClick read and write it.
	 */
	private int performClicking;
	ProgressDialog pd;
	/** 全局变量 */
	DictionaryDao dictionaryDao;
	/**
	 * Pay-unit dictionary rows reloaded on every price-unit selection and indexed by the same
	 * position as optionsMY.
	 */
	List<DicNode> nodesList;
	/** ==字典表传递参数== */
	// 面议
	String PayPrice = "";// 价格
	/**
	 * submitIfFilled always overwrites PayPrice and PayUnit before initData reads them, so a value
	 * left by the picker does not reach the request.
	 */
	String PayUnit = "";// 单位
	// 对应ID
	String DeviceTypeUpperId;// 品类
	String DeviceTypeUpperName;
	String DeviceTypeId;// 分类
	String DeviceTypeName;

	/**
	 * Default to "" so that initData sends empty strings when no location was picked; county is
	 * reset to "" for cities without districts.
	 */
	String province = "";
	String city = "";
	String county = "";
	/**
	 * Only the price-unit picker writes this field; the category listener declares its own local
	 * tx that shadows it.
	 */
	String tx = "";
	// 面议单位
	private ArrayList<String> optionsMY = new ArrayList<String>();
	// 所在地列表
	private ArrayList<String> optionsSZD = new ArrayList<String>();
	// 品类
	private ArrayList<String> optionsPLPP = new ArrayList<String>();
	// 一级分类数组
	private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
	// 二级分类数组
	private ArrayList<ArrayList<String>> options03Items = new ArrayList<ArrayList<String>>();
	// 所在地三级联动数组
	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before initActivity because every findViewById there looks up
		// the inflated layout. initListener must come last because it uses views assigned in
		// initActivity, such as call_btn.
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_addqiuzu);
		initActivity();
		initListener();
	}

	private void initListener() {
		mRelativeLayout_rl_back.setOnClickListener(this);
		mEditText_ext_qiuzu_class.setOnTouchListener(this);
		mEditText_ext_qiuzu_Address.setOnTouchListener(this);
		mTextView_txt_mianyi.setOnTouchListener(this);
		
		call_btn.setOnClickListener(this);
	}

	private void initActivity() {
		// 下滑动画
		mImageView_img_Animation = (ImageView) findViewById(R.id.img_Animation);
		releaseScrollView = (ElasticScrollView) findViewById(R.id.releaseScrollView);
		/** 赋值初始化 */
		mEditText_ext_objectName = (EditText) findViewById(R.id.ext_objectName);
		mEditText_ext_qiuzu_class = (EditText) findViewById(R.id.ext_qiuzu_class);
		mEditText_ext_qiuzu_deviceNum = (EditText) findViewById(R.id.ext_qiuzu_deviceNum);
		mEditText_ext_qiuzu_money = (EditText) findViewById(R.id.ext_qiuzu_money);
		mTextView_txt_mianyi = (TextView) findViewById(R.id.txt_mianyi);
		mEditText_ext_qiuzu_project_time = (EditText) findViewById(R.id.ext_qiuzu_project_time);
		mEditText_ext_qiuzu_Address = (EditText) findViewById(R.id.ext_qiuzu_Address);
		mEditText_ext_qiuzu_contactsName = (EditText) findViewById(R.id.ext_qiuzu_contactsName);
		mEditText_ext_qiuzu_contactsTel = (EditText) findViewById(R.id.ext_qiuzu_contactsTel);
		mTextView_shebeimiaoshu = (TextView) findViewById(R.id.shebeimiaoshu);
		mEditText_et_qiuzu_Depict = (EditText) findViewById(R.id.et_qiuzu_Depict);
		mRelativeLayout_rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		mImageView_txtback = (ImageView) findViewById(R.id.txtback);
		mTextView_txt_titles = (TextView) findViewById(R.id.txt_titles);
		mTextView_txt_titles.setText("发布求租");
		mRelativeLayout_rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);
		// The share button in the title bar is handed to Utils.end.
		Utils.end(mRelativeLayout_rl_fenxiang);
		mImageView_img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		/** 全局 */
		PLOptions = new OptionsPopupWindow(this);
		SZDOptions = new OptionsPopupWindow(this);
		MYptions = new OptionsPopupWindow(this);
		dictionaryDao = new DictionaryDao(this);
		pd = new ProgressDialog(this);
		// The button reports its click state through the WhenClickCallback methods below, so
		// registering this activity links it to performClicking.
		call_btn = (WaterButton) findViewById(R.id.call_btn);
		call_btn.registerCallback(this);
		call_btn.setWaterColor(Color.argb(40, 73, 57, 220));
		pd = new ProgressDialog(this);
	}

	/** 判断输入框中是否为空 */
	public void submitIfFilled() {
		// 物品名称
		// 所属分类
		// 需要数量
		// 用时
		// 所在地
		// 联系人
		// 联系电话
		// 价格
		// 价格单位
		if (mEditText_ext_objectName.getText().length() > 0
				&& mEditText_ext_qiuzu_class.getText().length() > 0
				&& mEditText_ext_qiuzu_deviceNum.getText().length() > 0
				&& mEditText_ext_qiuzu_project_time.getText().length() > 0
				&& mEditText_ext_qiuzu_Address.getText().length() > 0
				&& mEditText_ext_qiuzu_contactsName.getText().length() > 0
				&& mEditText_ext_qiuzu_contactsTel.getText().length() > 0) {
			// The price unit is chosen by comparing the label's text with fixed strings. If the
			// label holds none of the three values, neither branch runs and nothing happens, not
			// even a toast.
			if (mTextView_txt_mianyi.getText().equals("元/台班")
					|| mTextView_txt_mianyi.getText().equals("元/月")) {
				// 看价格 是否不为空
				if (mEditText_ext_qiuzu_money.getText().length() > 0) {
					// A per-unit price requires the amount field to be filled, and the label text
					// becomes the unit.
					PayPrice = mEditText_ext_qiuzu_money.getText().toString();
					PayUnit = mTextView_txt_mianyi.getText().toString();
					Log.i("lkx", "出租价格=" + PayPrice + "价格单位=" + PayUnit);
					initData();
				}else{
					Utils.showToast("请填写完整信息", this);
				}
			} 
			else if (mTextView_txt_mianyi.getText().equals("面议")) {
				// For 面议 the label text itself is sent as the price and the unit is left empty.
				// This branch is the only one that shows the progress dialog before the upload.
				PayUnit = "";
				PayPrice = mTextView_txt_mianyi.getText().toString();
				Log.i("lkx", "出租价格=" + PayPrice + "价格单位=" + PayUnit);
				Utils.showProgressDialog(this, pd);
				initData();
			}
		}
		else{ Utils.showToast("请填写完整信息", this); }
	}
	/** 数据上传 */
	private void initData() {
		
		// Every value is sent as a body parameter of one POST. The category ids and names come
		// from the category picker, and province, city and county come from the location picker.
		String urlString = "http://192.168.10.66/client/insertHire.html";
		RequestParams params = new RequestParams();
		params.addBodyParameter("Title", mEditText_ext_objectName.getText()
				.toString());
		params.addBodyParameter("DeviceTypeUpperId", DeviceTypeUpperId);
		params.addBodyParameter("DeviceTypeUpper", DeviceTypeUpperName);
		params.addBodyParameter("DeviceTypeId", DeviceTypeId);
		params.addBodyParameter("DeviceType", DeviceTypeName);
		params.addBodyParameter("NeedNumber", mEditText_ext_qiuzu_deviceNum
				.getText().toString());
		params.addBodyParameter("PayPrice", PayPrice);
		params.addBodyParameter("PayUnit", PayUnit);
		params.addBodyParameter("Term", mEditText_ext_qiuzu_project_time
				.getText().toString());
		params.addBodyParameter("Province", province);
		params.addBodyParameter("City", city);
		params.addBodyParameter("Area", county);
		params.addBodyParameter("LinkMan", mEditText_ext_qiuzu_contactsName
				.getText().toString());
		params.addBodyParameter("PhoneNumber", mEditText_ext_qiuzu_contactsTel
				.getText().toString());
		params.addBodyParameter("HireContent", mEditText_et_qiuzu_Depict
				.getText().toString());
		Globals.http.send(HttpRequest.HttpMethod.POST, urlString, params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// A network or server failure closes the dialog and the whole screen, so
						// the form input is lost.
						T.showToast("添加失败，请重试!", Activity_AddQiuZu.this);
						Log.i("lkx", "服务器出错=" + arg1);
						Utils.endProgressDialog(pd);
						finish();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						
						Log.i("lkx", "发布出租返回值=" + arg0.result);
						try {
							// When parsing fails, or the result or its code is null, control goes
							// to the catch block below.
							Ben_Code mBen_Code = JSONUtil.getResult(arg0.result);
		
							// Only code "1" closes the screen. Any other code closes the dialog
							// with a failure toast and leaves the screen open.
							if (mBen_Code.getCode().equals("1")) {
								T.showToast("添加成功", Activity_AddQiuZu.this);
								Utils.endProgressDialog(pd);
								finish();
							} else {
								T.showToast("添加失败，请重试!", Activity_AddQiuZu.this);
								Utils.endProgressDialog(pd);
							}
						} catch (Exception e) {
							// Any exception while handling the response leads to Utils.reLogin
							// with this activity as both arguments, and the screen stays open.
							Utils.reLogin(
									Activity_AddQiuZu.this,
									Activity_AddQiuZu.this);
							T.showToast("异常错误，请重试!", Activity_AddQiuZu.this);
							Utils.endProgressDialog(pd);
							Log.i("lkx", "服务器异常=" + e);
						}
					}
				});
	}

	@Override
	public void onClick(View arg) {
		switch (arg.getId()) {
		// Back in the title bar finishes with a slide animation; the hardware back key in
		// onKeyDown finishes without one.
		case R.id.rl_back://返回
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case R.id.call_btn:
			// With no break here, control falls into default, which only breaks.
			submitIfFilled();
		default:
			break;
		}
	}

	/** 公用操作 */
	@Override
	public boolean performClick(int id) {
		// A single-slot lock: the first caller while idle stores its id and gets true, and later
		// callers get false until doneClick resets it to 0. A caller passing id 0 would leave the
		// lock looking idle.
		if (performClicking == 0) {
			performClicking = id;
			return true;
		}
		return false;
	}

	@Override
	public int getState() {
		return performClicking;
	}

	@Override
	public void doneClick() {
		performClicking = 0;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Returns true for every event, so these fields never get their own touch handling. Each
		// event on them, whether down, move or up, shows the popup again and sets a new listener.
		switch (arg0.getId()) {
		case R.id.ext_qiuzu_class:// 所属分类--品类+分类
			// The three option lists are shared by all pickers, and Tempdb fills them. Clearing
			// them first keeps one picker's entries from piling onto another's.
			optionsPLPP.clear();
			optionsMY.clear();
			optionsSZD.clear();
			mEditText_ext_qiuzu_class.requestFocus();
			PLOptions.showAtLocation(mEditText_ext_qiuzu_class, Gravity.BOTTOM,
					0, 0);
			// 品类
			PLOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2,
						int options3) {
					// The names are read from optionsPLPP and options2Items before the lists are
					// cleared at the end of this listener. Moving the clear calls earlier would
					// break these get calls.
					String tx = options2Items.get(options1).get(option2);
					DeviceTypeUpperName = optionsPLPP.get(options1);
					DeviceTypeName = options2Items.get(options1).get(option2);
					// Ids are looked up by display name in the b_device_type dictionary, so two
					// entries with the same name would resolve to one id.
					DeviceTypeUpperId = dictionaryDao.selectDicId(optionsPLPP
							.get(options1), "b_device_type");
					Log.i("lkx", "品类一级ID=" + DeviceTypeUpperId);
					DeviceTypeId = dictionaryDao.selectDicId(options2Items.get(options1)
							.get(option2), "b_device_type");
					Log.i("lkx", "品类二级ID=" + DeviceTypeId);

					// 将选中的分类显示到输入框
					mEditText_ext_qiuzu_class.setText(tx);
					// 清除 数据 再次添加 用于下次调用
					optionsPLPP.clear();
					optionsMY.clear();
					optionsSZD.clear();
				}
			});
			// 添加分类数据
			Tempdb.PLData(optionsPLPP, options2Items, PLOptions,this);
			break;
		case R.id.ext_qiuzu_Address:// 所在地
			optionsPLPP.clear();
			optionsMY.clear();
			optionsSZD.clear();
			mEditText_ext_qiuzu_Address.requestFocus();
			SZDOptions.showAtLocation(mEditText_ext_qiuzu_Address,
					Gravity.BOTTOM, 0, 0);
			// 子类监听
			SZDOptions
					.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int option2,
								int options3) {
							String addresss = "";
							// For a city with districts, the address has three parts, for example
							// provinceList[0]-cityList[0][1]-areaList[0][1][2], and county takes
							// the district. For a city without districts, the text stops at the
							// city and county is "".
							if (Globals.areaList.get(options1).get(option2).size() > 0) {
								addresss = Globals.provinceList
										.get(options1)
										+ "-"
										+ Globals.cityList.get(options1)
												.get(option2)
										+ "-"
										+ Globals.areaList.get(options1)
												.get(option2).get(options3);
								county = Globals.areaList.get(options1).get(option2)
										.get(options3);
							} else {
								addresss = Globals.provinceList.get(options1)
										+ "-"
										+ Globals.cityList.get(options1).get(
												option2);
								county = "";
							}
							province = Globals.provinceList.get(options1);
							city = Globals.cityList.get(options1)
									.get(option2);
							Log.i("lkx", "选中的值=" + addresss + "=============市"
									+ province + "==省" + city + "===县" + county);
							// 将地址 选中的地址传值给调用者
							mEditText_ext_qiuzu_Address.setText(addresss);
							// 清除 数据 再次添加 用于下次调用
							optionsPLPP.clear();
							optionsMY.clear();
							optionsSZD.clear();
						}
					});
			// 三级联动效果
			SZDOptions.setPicker(Globals.provinceList, Globals.cityList,
					Globals.areaList, true);
			// 设置选择的省、市、区
			SZDOptions.setLabels("省", "市");
			// 默认选中第一项
			SZDOptions.setSelectOptions(0, 0, 0);
		
			break;
		case R.id.txt_mianyi://选择面议
		{
			optionsPLPP.clear();
			optionsMY.clear();
			optionsSZD.clear();
			MYptions.showAtLocation(mTextView_txt_mianyi, Gravity.BOTTOM, 0, 0);
			MYptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int option2,int options3) {
					// Reads the chosen unit before the shared lists are cleared, then shows it on
					// the price label that submitIfFilled later compares.
					tx = optionsMY.get(options1);
					mTextView_txt_mianyi.setText(tx);
					// 清除 数据 再次添加 用于下次调用
					optionsPLPP.clear();
					optionsMY.clear();
					optionsSZD.clear();
					DictionaryDao dictionaryDao = new DictionaryDao(Activity_AddQiuZu.this);
					// Assumes the b_d_payunit rows are in the same order as the entries
					// Tempdb.MYData put in optionsMY, because both are indexed by options1.
					nodesList = dictionaryDao.selectAll("b_d_payunit", "0");
					nodesList.get(options1).getDicId();
					// Any unit other than 面议 enables the amount field. For 面议 the amount is
					// cleared and disabled, so submitIfFilled sends the label text as the price.
					if (!mTextView_txt_mianyi.getText().equals("面议")) {
						mEditText_ext_qiuzu_money.setEnabled(true);
					} else {
						mEditText_ext_qiuzu_money.setText(mTextView_txt_mianyi.getText().toString());
						PayUnit = nodesList.get(options1).getDicId();
						mEditText_ext_qiuzu_money.getText().clear();
						mEditText_ext_qiuzu_money.setEnabled(false);
					}

				}
			});
			// 调用面议数据传值
			Tempdb.MYData(optionsMY, MYptions,this);
			break;
		}
		}
		return true;
	}

	/**
	 * ======================点击输入框以外区域时隐藏输入法=============================
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked for hiding the keyboard, and it is then passed on through
		// the normal dispatch. Other actions go to the window first and fall back to onTouchEvent
		// when the window does not consume them.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					// isShouldHideInput returns true only for a non-null focused EditText, so v
					// cannot be null here.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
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

	/**
	 * Compares the touch point with the focused EditText's bounds in window coordinates. The
	 * inequalities are strict, so the edges count as outside: with left 100 and width 200, right
	 * is 300, and a touch at x 300 hides the keyboard.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		// Returns false when nothing is focused or the focus is not an EditText, so the keyboard
		// is left alone.
		return false;
	}

	// 返回键事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes at once, without the slide animation used by the title-bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
