/*
 * Runs one screen that either publishes a new device or edits an existing one, choosing the mode
 * once from Globals.isUp when the screen opens and then telling the modes apart by the title text.
 * Picker popups for category, brand, size and year fill the form and save the chosen names and
 * dictionary ids in fields. Pictures come from the camera or from a multi-pick activity, are
 * collected as paths in listfile and are shown in a one-row horizontal grid. Tapping a grid cell
 * arms it, and the next tap on it explodes the cell and either marks the local file in markedFiles
 * or deletes the server picture. On submit the form is checked and marked files are dropped. A
 * publish is then posted on a worker thread and reported back through mHandler, while an edit is
 * posted through the shared xUtils client and finishes the screen in its callback.
 */
package com.dorlenia.JXGC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.db.DictionaryDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.GridViewAdapter;
import com.dorlenia.JXGC.adapter.GridViewImgAdapter;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_DeviceImg;
import com.dorlenia.JXGC.jsonEntity.Ben_MyDevice;
import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.HttpUrlEncodedFormEntityPost;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import widget.custom.testtemp.GL;
import widget.custom.testtemp.Tempdb;
import lkx.custom.view.OptionsPopupWindow;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WaterRelativeLayout;
import lkx.custom.view.WhenClickCallback;
import lkx.explosionfield.ExplosionField;

/**
 * 发布设备页面
 */
public class Activity_ReleaseDevice extends Activity implements OnItemClickListener, OnDismissListener, View.OnClickListener, WhenClickCallback, AdapterView.OnItemClickListener {
	/**
	 * Set in onCreate and passed to the analytics agent in onResume and onPause as the activity to
	 * track.
	 */
	public static Activity_ReleaseDevice instance = null;
	private LayoutInflater mInflater;
	private AlertView mAlertView;
	private ImageView img_add;
	private ImageView img_add2;
	private InputMethodManager imm;
	private ImageView image;
	protected String[] picPath;
	OptionsPopupWindow PLOptions;// 品类
	OptionsPopupWindow PPOptions;// 品牌
	OptionsPopupWindow XHOptions;
	OptionsPopupWindow DXOptions;
	OptionsPopupWindow NFOptions;// 年份
	/**
	 * Shared first-level list for both the category picker and the brand picker. Each picker's
	 * click case clears it before Tempdb refills it, so it holds only the list of the picker that
	 * is open.
	 */
	private ArrayList<String> optionsPLPP = new ArrayList<String>();
	private ArrayList<String> optionsXH = new ArrayList<String>();
	private ArrayList<String> optionsDX = new ArrayList<String>();
	private ArrayList<String> optionsNF = new ArrayList<String>();
	/**
	 * Second-level category names, indexed first by the first-level position; the category
	 * listener reads options2Items.get(options1).get(option2).
	 */
	private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();//品类二级列表
	private ArrayList<ArrayList<String>> options03Items = new ArrayList<ArrayList<String>>();
	private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
	private ImageView img;
	private TextView tvOptions;
	TextView txt_brands;// 品牌
	TextView txt_sizes;// 大小
	TextView txt_device_year;// 年份
	EditText ext_title;
	EditText et_deviceDepict;
	EditText ext_models;

	RelativeLayout rl_back;
	private TextView txt_titles;
	private BitmapUtils bitmapUtils;
	private ImageView img_fenxiang;
	LinearLayout weilaiWeather;
	private GridView gridView;
	private HorizontalScrollView ScrollView;

	String dicId;// 品牌id
	String DeviceTypeUpperId;// 品类一级id
	String DeviceTypeId;// 品类二级id
	String size = "";// 设备大小
	String DeviceTypeUpperName, DeviceTypeName;
	DictionaryDao dictionaryDao;
	/**
	 * Server pictures of the device being edited, replaced by the query response in
	 * UpDeviceIdData. In publish mode it stays empty.
	 */
	List<Ben_DeviceImg> list;
	private GridViewAdapter sAdapter;
	List<DicNode> nodesList;
	View view;
	ProgressDialog pd;
	ImageLoader imageLoader;
	private GridViewImgAdapter imgAdapter;
	private LinearLayout mGallery;
	public static final String requestURL = "http://192.168.10.199:8080/SailWeb/servlet/ImageUploa";
	Bitmap btiBitmap;
	private ExplosionField mExplosionField;
	/**
	 * Only listfile is initialised here; markedFiles is created in onCreate. listfile holds every
	 * local path picked or shot, and markedFiles holds the ones tapped for removal until
	 * submitIfFilled strips them out.
	 */
	List<String> markedFiles, listfile = new ArrayList<String>();
	int index = 0;
	Ben_MyDevice ben_MyDevice;
	WaterButton call_btn;
	WaterRelativeLayout layout;
	/**
	 * Id of the view whose click is in progress, or 0 when none is; see performClick.
	 */
	private int performClicking;
	/**
	 * Set in initView and read in onItemClick to choose between marking local files and deleting
	 * server pictures.
	 */
	boolean publishing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the platform throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_publishdevice);
		instance = this;
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mInflater = LayoutInflater.from(this);
		markedFiles = new ArrayList<String>();
		// A screen recreated while the camera was open still knows where the photo goes.
		if (savedInstanceState != null) {
			imageFileUri = savedInstanceState.getParcelable("imageFileUri");
		}
		// Each opening starts with no picture count, however the last one was left.
		GL.index = 0;
		// initView must run before initListener, because the listeners are attached to the views
		// it looks up; bringToFront draws the add button above its siblings.
		initView();
		img_add.bringToFront();
		initListener();
	}

	/**
	 * The activity itself handles clicks on the submit button, the four picker fields and the back
	 * bar, and onClick dispatches on the view id. Grid taps go to onItemClick(AdapterView, View,
	 * int, long).
	 */
	private void initListener() {
		call_btn.setOnClickListener(this);
		tvOptions.setOnClickListener(this);
		txt_brands.setOnClickListener(this);
		txt_sizes.setOnClickListener(this);
		txt_device_year.setOnClickListener(this);
		rl_back.setOnClickListener(this);
		gridView.setOnItemClickListener(this);
	}

	/**
	 * 递归为动画layout,添加动画回调
	 */
	private void addListener(View root, final int position) {
		if (root instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) root;
			for (int i = 0; i < parent.getChildCount(); i++) {
				addListener(parent.getChildAt(i), position);
			}
			return;
		}
		root.setClickable(true);
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position comes from onItemClick and indexes listfile in the order imgAdapter
				// shows it.
				markedFiles.add(listfile.get(position));
				mExplosionField.explode(v);    //10、在要点击的view里添加爆炸效果。
				// Removing the listener stops a second tap on the same exploded view from adding
				// its path to markedFiles twice.
				v.setOnClickListener(null);
				// remaining counts files not yet marked for removal. With 3 picked files and 3 marked,
				// remaining is 0, so both lists are emptied and the add button takes the place of the
				// second one.
				int remaining = listfile.size() - markedFiles.size();

				if (remaining == 0) {
					markedFiles.clear();
					listfile.clear();
					Utils.start(img_add);
					Utils.end(img_add2);
				}
			}
		});
	}

	@SuppressLint("ResourceAsColor")
	private void initView() {
		image = (ImageView) findViewById(R.id.img_hend);
		img_add = (ImageView) findViewById(R.id.img_add);
		img_add2 = (ImageView) findViewById(R.id.img_add2);
		img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
		Utils.end(img_fenxiang);
		weilaiWeather = (LinearLayout) findViewById(R.id.weilaiWeather);
		txt_brands = (TextView) findViewById(R.id.txt_brands);
		txt_sizes = (TextView) findViewById(R.id.txt_sizes);
		txt_device_year = (TextView) findViewById(R.id.txt_device_year);
		ext_title = (EditText) findViewById(R.id.ext_title);
		et_deviceDepict = (EditText) findViewById(R.id.et_deviceDepict);
		ext_models = (EditText) findViewById(R.id.ext_models);
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		txt_titles = (TextView) findViewById(R.id.txt_titles);
		tvOptions = (TextView) findViewById(R.id.tvOptions);

		PLOptions = new OptionsPopupWindow(this);
		PPOptions = new OptionsPopupWindow(this);
		XHOptions = new OptionsPopupWindow(this);
		DXOptions = new OptionsPopupWindow(this);
		NFOptions = new OptionsPopupWindow(this);
		dictionaryDao = new DictionaryDao(this);

		pd = new ProgressDialog(this);
		call_btn = (WaterButton) findViewById(R.id.call_btn);
		// WaterButton calls back into performClick, getState and doneClick on this activity
		// through the WhenClickCallback interface.
		call_btn.registerCallback(this);    //2、为控件注册回调。
		call_btn.setWaterColor(Color.argb(40, 73, 57, 220));


		bitmapUtils = new BitmapUtils(this);
		Utils.setBitmap(bitmapUtils, R.drawable.ic_launcher, R.drawable.ic_launcher);// 配置BitmapUtils
		gridView = (GridView) findViewById(R.id.gridView);
		ScrollView = (HorizontalScrollView) findViewById(R.id.ScrollView);
		list = new ArrayList<Ben_DeviceImg>();

		// Globals.isUp picks the mode: false means publish, true means edit. It is reset right
		// away so the next opening defaults to publish. publishing keeps the mode for onItemClick. The
		// title texts set here are also compared in onItemClick, setPicToImageView, submitIfFilled and
		// uploadImage, so any change to them must be made there too.
		if (!Globals.isUp) {
			txt_titles.setText("发布设备");
			call_btn.setText("发布");
			imgAdapter = new GridViewImgAdapter(this, bitmapUtils);
			publishing = true;
		} else {
			txt_titles.setText("修改设备");
			call_btn.setText("提交修改");
			Globals.isUp = false;
			sAdapter = new GridViewAdapter(this, bitmapUtils);
			UpDeviceIdData();//查询设备详情数据
			publishing = false;
		}
		// imgAdapter is assigned again after the branch, so both modes have an adapter for local
		// files when a photo is added.
		imgAdapter = new GridViewImgAdapter(this, bitmapUtils);
	}

	/**
	 * 查询设备详情
	 */
	private void UpDeviceIdData() {
		mGallery = (LinearLayout) findViewById(R.id.id_gallery);
		String url = "http://192.168.10.66/client/queryDevice.html?id=" + getIntent().getStringExtra("id");
		Log.i("jxgc", "url=" + url);
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("jxgc", "返回值=" + responseInfo.result);
				// The same response is parsed twice, once for the device fields and once for its
				// picture list.
				ben_MyDevice = JSONUtil.getObjectJson(responseInfo.result, Ben_MyDevice.class);
				list = JSONUtil.getDevicePicList(responseInfo.result);
				refreshImageGridview(list);
				// When the device already has pictures, the add buttons are swapped the same way
				// onActivityResult swaps them after a pick.
				if (list.size() > 0) {
					Utils.start(img_add2);
					Utils.end(img_add);
				}
				ext_title.setText(ben_MyDevice.getDeviceName());
				tvOptions.setText(ben_MyDevice.getDeviceTypeUpperName() + "-" + ben_MyDevice.getDeviceTypeName());
				DeviceTypeUpperId = ben_MyDevice.getDeviceTypeUpperId();
				DeviceTypeId = ben_MyDevice.getDeviceTypeId();
				DeviceTypeUpperName = ben_MyDevice.getDeviceTypeUpperName();
				DeviceTypeName = ben_MyDevice.getDeviceTypeName();
				// dicId is restored here as well, so an edit that leaves the brand alone still
				// sends the brand id.
				dicId = ben_MyDevice.getDeviceBrandId();
				txt_brands.setText(ben_MyDevice.getDeviceBrand());
				// DeviceSize is mapped as follows: null becomes 无, "1" 超大, "2" 大, "3" 中, and any
				// other value 小. It is kept in size, so saving without a new pick keeps it.
				size = ben_MyDevice.getDeviceSize();
				if (ben_MyDevice.getDeviceSize() == null) {
					txt_sizes.setText("无");
				} else if (ben_MyDevice.getDeviceSize().equals("1")) {
					txt_sizes.setText("超大");
				} else if (ben_MyDevice.getDeviceSize().equals("2")) {
					txt_sizes.setText("大");
				} else if (ben_MyDevice.getDeviceSize().equals("3")) {
					txt_sizes.setText("中");
				} else {
					txt_sizes.setText("小");
				}
				ext_models.setText(ben_MyDevice.getDeviceStyle());
				txt_device_year.setText(ben_MyDevice.getDeviceYear());
				et_deviceDepict.setText(ben_MyDevice.getDeviceDesc());
			}

			@Override
			public void onFailure(HttpException exception, String message) {
				T.showToast("查询失败" + message, Activity_ReleaseDevice.this);
				Log.i("jxgc", "查询失败" + message);
			}
		});
	}

	/**
	 * 修改设备动态添加GridView
	 */
	private void refreshImageGridview(List<Ben_DeviceImg> listImg) {
		ScrollView.setVisibility(View.VISIBLE);

		sAdapter.setmDatas(listImg);
		gridView.setAdapter(sAdapter);
		sAdapter.notifyDataSetChanged();

		int rowNum = 1;// 行列数
		int gridItemWidth = getResources().getDimensionPixelSize(R.dimen.image_gridview_width);// 每个item的宽度
		int gridItemHeight = getResources().getDimensionPixelSize(R.dimen.image_gridview_width);// 每个item的高度
		int gap = getResources().getDimensionPixelSize(R.dimen.image_gridview_gap);// 格子间间隙
		// Because rowNum is 1, columnNum equals the picture count. With 3 pictures, item width w
		// and gap g, the grid is 3*(w+g) wide and w+g high.
		int columnNum = listImg.size() / rowNum;

		if (columnNum % rowNum != 0) {
			columnNum += 1;
		}

		int gridViewWidth = (gridItemWidth + gap) * (columnNum);
		int gridViewHeight = (gridItemHeight + gap) * (rowNum);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWidth, gridViewHeight);
		gridView.setLayoutParams(params);
		gridView.setColumnWidth(gridItemWidth);// GridView的列宽
		gridView.setHorizontalSpacing(gap);// 每列间的间隙
		gridView.setVerticalSpacing(gap);// 每行之间的间隙
		// NO_STRETCH keeps each column at the set width, so the explicit layout width decides how
		// far the row scrolls.
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setNumColumns(columnNum);
	}


	/**
	 * 递归为动画layout,添加删除动画回调
	 */
	private void deleteListener(View root, final int position, final String id, final String dpid) {
		if (root instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) root;
			for (int i = 0; i < parent.getChildCount(); i++) {
				deleteListener(parent.getChildAt(i), position, id, dpid);
			}
			return;
		}
		root.setClickable(true);
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The delete request is sent before the animation and runs asynchronously; neither
				// list nor the grid data is changed by it.
				deleteDeviceImg(id, dpid);//删除设备图片
				mExplosionField.explode(v);    //10、在要点击的view里添加爆炸效果。
				v.setOnClickListener(null);
				if (list.size() == 0) {
					markedFiles.clear();
					listfile.clear();
					Utils.start(img_add);
					Utils.end(img_add2);
				}
			}
		});
	}

	/**
	 * 修改设备图片页面--删除图片
	 */
	protected void deleteDeviceImg(String id, String dpid) {
		String url = "http://192.168.10.66/client/deleteBuilderDeviceOfDevicePic.html?id=" + id + "&dpid=" + dpid;
		// Limits how long the xUtils client may answer this GET from its cache to 1000 ms, so a
		// repeated identical delete URL reaches the server.
		Globals.http.configCurrentHttpCacheExpiry(1000);
		Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("jxgc", "删除设备图片返回值=" + responseInfo.result);
				Ben_Code code;
				try {
					code = JSONUtil.getResult(responseInfo.result);
					if (code.getCode().equals("1")) {
						T.showToast("删除成功", Activity_ReleaseDevice.this);
					} else {
						T.showToast("删除失败", Activity_ReleaseDevice.this);
					}
				} catch (Exception e) {
					Log.i("jxgc", "失败异常" + e);
				}
			}

			@Override
			public void onFailure(HttpException exception, String message) {
				T.showToast("失败", Activity_ReleaseDevice.this);
				Log.i("jxgc", "失败" + message);
			}
		});
	}


	/**
	 * 弹框选择照片来源
	 */
	public void alertShow6(View view) {
		// GL.index is checked against the same 6-picture limit. onCreate and the back bar set it to 0.
		if (GL.index >= 6) {
			T.showToast("上线了", this);
		} else {
			Utils.hideSoftInput(view, this);
			new AlertView("上传图片", null, "取消", null,
					new String[]{"拍照", "从相册中选择"},
					this,
					AlertView.Style.ActionSheet, this).show();
		}
	}

	@Override
	public void onDismiss(Object o) {
	}

	@Override
	public void onItemClick(Object o, int position) {
		if (position == 0) {
			goCamera();
		} else if (position == 1) {
			// The picker is reached through this custom action, and its chosen paths come back in
			// onActivityResult under "all_path".
			Intent i = new Intent("luminous.ACTION_MULTIPLE_PICK");
			// 判断是否是修改设备
			if (txt_titles.getText().equals("修改设备")) {
				// The picker also gets the device id in edit mode, so it knows which device the
				// pictures belong to.
				i.putExtra("UpAdd", "修改");
				i.putExtra("id", getIntent().getStringExtra("id"));
			} else {
				i.putExtra("UpAdd", "发布");
			}
			startActivityForResult(i, 200);
		}
	}

	/**
	 * Request code checked in onActivityResult to recognise the camera result.
	 */
	private final int SYSTEM_CAMERA_REQUESTCODE = 1;
	private final int MYAPP_CAMERA_REQUESTCODE = 2;
	private Uri imageFileUri = null;
	/**
	 * Chooses the IMG_ prefix and the .jpg extension in getFilePath.
	 */
	private final int TYPE_FILE_IMAGE = 1;//图片类型
	private final int TYPE_FILE_VEDIO = 2;//视频类型

	/**
	 * 拍照
	 */
	public void goCamera() {
		// The camera writes to imageFileUri through EXTRA_OUTPUT. The Uri is kept in a field (and
		// in the saved state) because onActivityResult reads it back, not from the returned intent.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		imageFileUri = getOutFileUri(TYPE_FILE_IMAGE);
		// With no file for the photo (no storage, or no folder) the camera is not opened.
		if (imageFileUri == null) {
			return;
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
		startActivityForResult(intent, SYSTEM_CAMERA_REQUESTCODE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("imageFileUri", imageFileUri);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 200 && resultCode == RESULT_OK) {
			String[] all_path = data.getStringArrayExtra("all_path");
			Utils.start(img_add2);
			Utils.end(img_add);
			for (int i = 0; i < all_path.length; i++) {
				listfile.add(all_path[i]);
				Log.i("jxgc", "listfile=" + listfile.get(i));
			}
			ImageGridview(listfile);
		} else if (requestCode == SYSTEM_CAMERA_REQUESTCODE && resultCode == RESULT_OK) {
			// imageFileUri is the file Uri built by getOutFileUri, so its path points at the photo
			// the camera wrote.
			setPicToImageView(new File(imageFileUri.getEncodedPath()));
			Utils.start(img_add2);
			Utils.end(img_add);
		}
	}

	/**
	 * 发布设备--拍照动态添加GridView
	 */
	private void setPicToImageView(File imageFile) {
		// 回显图片
		String filePath = imageFile.getPath() + File.separator;
		listfile.add(filePath);
		ImageGridview(listfile);
		if (txt_titles.getText().equals("修改设备")) {
			T.showToast("修改", this);
			updateImg(listfile);// 拍照上传图片
		}
	}

	/**
	 * 创建存储照片，视频的Uri，并获取
	 */
	private Uri getOutFileUri(int fileType) {
		File file = getOutFile(fileType);
		// A null File (no card or no folder) gives a null Uri, which goCamera checks before
		// starting the camera.
		return file == null ? null : Uri.fromFile(file);
	}

	/**
	 * 创建存储照片，视频的File
	 */
	private File getOutFile(int fileType) {
		File mediaStorageDir = null;
		//判断sd卡是否存在
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_REMOVED.equals(state)) {
			Toast.makeText(getApplicationContext(), "oh,no, SD卡不存在", Toast.LENGTH_SHORT).show();
			return null;
		} else {
			mediaStorageDir = new File(
					Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
					"MyPictures");

			//如果文件夹不存在则创建目录
			if (!mediaStorageDir.exists()) {
				// mkdirs returns false when the folder can't be made, and then null is returned so
				// the camera is not started.
				if (!mediaStorageDir.mkdirs()) {
					//如果文件创建失败
					Log.i("jxgc", "创建图片存储路径目录失败");
					Log.i("jxgc", "mediaStorageDir : " + mediaStorageDir.getPath());
					return null;
				}
			}
		}
		// Only the path object is built here; the file itself is written by the camera app.
		return new File(getFilePath(mediaStorageDir, fileType));
	}

	/**
	 * 创建存储照片，视频的文件路径
	 */
	private String getFilePath(File rootDir, int typeFile) {
		String filePath = null;
		// SimpleDateFormat uses the device's default time zone, so the name shows local time.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		filePath = rootDir.getPath() + File.separator;

		if (typeFile == TYPE_FILE_IMAGE) {
			filePath += "IMG_" + timeStamp + ".jpg";
		} else if (typeFile == TYPE_FILE_VEDIO) {
			filePath += "VIDEO_" + timeStamp + ".mp4";
		} else {
			filePath = null;
		}

		return filePath;
	}

	/**
	 * 设备详情点 +号 上传图片
	 */
	protected void updateImg(List<String> listUrl) {
		String url = "http://192.168.10.66/client/updateBuilderDeviceOfDevicePic.html";
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", getIntent().getStringExtra("id"));
		for (int i = 0; i < listUrl.size(); i++) {
			// Each file is added under the same parameter name, so the server receives several
			// parts called PictureFile.
			params.addBodyParameter("PictureFile", new File(listUrl.get(i)));
		}

		Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("jxgc", "添加图片结果=" + responseInfo.result);
				Ben_Code code;
				try {
					code = JSONUtil.getResult(responseInfo.result);
					if (code.getCode().equals("1")) {
						T.showToast("添加图片成功", Activity_ReleaseDevice.this);
					} else {
						T.showToast("上传的设备图片总数过多，已超过6张,请删除后再试", Activity_ReleaseDevice.this);
					}
				} catch (Exception e) {
					T.showToast("添加图片失败，请重试!", Activity_ReleaseDevice.this);
					pd.setCancelable(false);
					pd.dismiss();
					finish();
					Log.i("jxgc", "异常=" + e);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				T.showToast("添加图片失败", Activity_ReleaseDevice.this);
				Log.i("jxgc", "添加失败=" + msg);
			}
		});
	}

	/**
	 * 发布设备动态添加GridView
	 */
	private void ImageGridview(List<String> listImg) {
		ScrollView.setVisibility(View.VISIBLE);

		imgAdapter.setmDatas(listImg);
		gridView.setAdapter(imgAdapter);
		imgAdapter.notifyDataSetChanged();

		int rowNum = 1;// 行列数
		int gridItemWidth = getResources().getDimensionPixelSize(R.dimen.image_gridview_width);// 每个item的宽度
		int gridItemHeight = getResources().getDimensionPixelSize(R.dimen.image_gridview_width);// 每个item的高度
		int gap = getResources().getDimensionPixelSize(R.dimen.image_gridview_gap);// 格子间间隙
		int columnNum = listImg.size() / rowNum;

		if (columnNum % rowNum != 0) {
			columnNum += 1;
		}

		int gridViewWidth = (gridItemWidth + gap) * (columnNum);
		int gridViewHeight = (gridItemHeight + gap) * (rowNum);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridViewWidth, gridViewHeight);
		gridView.setLayoutParams(params);
		gridView.setColumnWidth(gridItemWidth);// GridView的列宽
		gridView.setHorizontalSpacing(gap);// 每列间的间隙
		gridView.setVerticalSpacing(gap);// 每行之间的间隙
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setNumColumns(columnNum);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zhycheng.jpg");
		if (f.exists()) {
			f.delete();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.call_btn:
				// Submission goes through submitIfFilled, which checks the form before any request
				// is sent.
				submitIfFilled();
				break;
			case R.id.rl_back:
				// Resetting both globals makes the next opening start in publish mode with a
				// picture count of 0. The transition is set after finish so it animates this exit.
				Globals.isUp = false;
				GL.index = 0;
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.tvOptions:
				// The lists are cleared so entries don't pile up across openings. The popup is
				// then shown, its listener is set, and Tempdb.PLData is given the lists and the
				// popup.
				optionsNF.clear();
				optionsDX.clear();
				optionsPLPP.clear();
				PLOptions.showAtLocation(tvOptions, Gravity.BOTTOM, 0, 0);
				PLOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {// 品类
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						// options1 and option2 index the lists Tempdb filled. Both names are kept,
						// and both ids are looked up by name in b_device_type, so duplicate names
						// would resolve to whichever row selectDicId returns.
						String tx = options2Items.get(options1).get(option2);
						DeviceTypeUpperName = optionsPLPP.get(options1);
						DeviceTypeName = options2Items.get(options1).get(option2);
						DeviceTypeUpperId = dictionaryDao.selectDicId(optionsPLPP.get(options1), "b_device_type");
						Log.i("jxgc", "品类一级ID=" + DeviceTypeUpperId);
						DeviceTypeId = dictionaryDao.selectDicId(options2Items.get(options1).get(option2), "b_device_type");
						Log.i("jxgc", "品类二级ID=" + DeviceTypeId);
						tvOptions.setText(tx);
						optionsDX.clear();
						optionsPLPP.clear();
						optionsNF.clear();
					}
				});
				Tempdb.PLData(optionsPLPP, options2Items, PLOptions, this);
				break;
			case R.id.txt_brands:
				optionsNF.clear();
				optionsDX.clear();
				optionsPLPP.clear();
				PPOptions.showAtLocation(txt_brands, Gravity.BOTTOM, 0, 0);// 品牌
				PPOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						String brands = optionsPLPP.get(options1);
						// The brand id is looked up by its display name in b_device_brand and
						// later sent as DeviceBrandId.
						dicId = dictionaryDao.selectDicId(optionsPLPP.get(options1), "b_device_brand");
						Log.i("jxgc", "DicId=" + dicId);
						txt_brands.setText(brands);
						optionsDX.clear();
						optionsPLPP.clear();
						optionsNF.clear();
					}
				});
				Tempdb.PPData(optionsPLPP, PPOptions, this);
				break;
			case R.id.txt_sizes:
				optionsNF.clear();
				optionsDX.clear();
				optionsPLPP.clear();
				XHOptions.showAtLocation(txt_sizes, Gravity.BOTTOM, 0, 0);// 大小
				XHOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						String sizes = optionsDX.get(options1);
						// A local DictionaryDao hides the field of the same name. The id is read
						// from nodesList at the same index as the label in optionsDX, so both must
						// list the sizes in the same order.
						DictionaryDao dictionaryDao = new DictionaryDao(Activity_ReleaseDevice.this);
						nodesList = dictionaryDao.selectAll("b_d_devicesize", "0");
						// In publish mode size stays "" until a size is picked here; in edit mode it
						// starts as the loaded device's size.
						size = nodesList.get(options1).getDicId();
						Log.i("jxgc", "list=" + nodesList.get(options1).getDicId());
						txt_sizes.setText(sizes);
						optionsDX.clear();
						optionsPLPP.clear();
						optionsNF.clear();
					}
				});
				Tempdb.DXData(optionsDX, XHOptions, this);
				break;
			case R.id.txt_device_year:
				optionsNF.clear();
				optionsDX.clear();
				optionsPLPP.clear();
				NFOptions.showAtLocation(txt_device_year, Gravity.BOTTOM, 0, 0);
				NFOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {//年份
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						// The year is kept only as the field's text; unlike the other pickers it
						// has no dictionary id.
						String year = optionsNF.get(options1);
						txt_device_year.setText(year);
						optionsNF.clear();
						optionsXH.clear();
						optionsDX.clear();
					}
				});
				Tempdb.SByear(optionsNF, NFOptions, this);
				break;
		}
	}


	/**
	 * The mode is taken from the title text. A publish needs category text, at least one file, a
	 * title, a model and a year; an edit needs the same text fields plus a size but no pictures.
	 * Marked files are then removed from listfile before anything is uploaded.
	 */
	private void submitIfFilled() {
		if (txt_titles.getText().equals("发布设备")) {
			if (tvOptions.getText().equals("") || listfile.size() == 0 || ext_title.length() == 0 || ext_models.getText().length() == 0 || txt_device_year.getText().equals("")) {
				Utils.showToast("请填写完整信息", this);
			} else {
				for (int a = 0; a < listfile.size(); a++) {
					for (int j = 0; j < markedFiles.size(); j++) {
						if (listfile.get(a).equals(markedFiles.get(j))) {
							if (listfile.size() > 0) {
								// Removing at a and decrementing a makes the loop check the entry
								// that shifts into slot a. With listfile [A,B,C] and B marked, B
								// is removed at a=1, a falls back to 0 and then rises to 1, which
								// now holds C; break moves on to the next file.
								listfile.remove(a--);
								break;
							} else {
								T.showToast("请添加图片", this);
							}
						}
					}
				}

				// The limit applies after removals. With 8 picked and 3 marked, 5 remain and the
				// upload goes ahead.
				if (listfile.size() > 6) {
					Utils.showToast("最多上传6张图片", this);
				} else {
					if (!Globals.isUp) {
						Utils.endProgressDialog(pd);
						uploadImage();

					} else {
						uploadImage();
						Globals.isUp = false;
					}
					// The dialog is shown after the upload starts. The publish result comes back
					// later through mHandler, which closes it.
					showProgressDialog();
				}
			}
		} else {
			if (tvOptions.getText().equals("") || ext_title.length() == 0 || ext_models.getText().length() == 0 || txt_sizes.getText().equals("") || txt_device_year.getText().equals("")) {
				Utils.showToast("请填写完整信息", this);
			} else {
				// listfile is trimmed the same way, although the edit request in uploadImage sends
				// no files; local photos in edit mode were already sent by updateImg.
				for (int a = 0; a < listfile.size(); a++) {
					for (int j = 0; j < markedFiles.size(); j++) {
						if (listfile.get(a).equals(markedFiles.get(j))) {
							if (listfile.size() > 0) {
								listfile.remove(a--);
								break;
							} else {
								T.showToast("请添加图片", this);
							}
						}
					}
				}

				if (!Globals.isUp) {
					uploadImage();
				} else {
					uploadImage();
					Globals.isUp = false;
				}
				showProgressDialog();
			}
		}
	}

	/**
	 * The message is built from the title text, so it names the current action. The back key can
	 * cancel the dialog, but a touch outside it can't; it is closed by mHandler or by the edit
	 * callback.
	 */
	public void showProgressDialog() {
		pd.setTitle("提示信息");
		pd.setMessage("正在" + txt_titles.getText() + "，请稍候......");
		pd.setCancelable(true);    //设置进度条是否可以按退回键取消
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);    //设置样式为圆形
		pd.setIndeterminate(false);        //设置进度条是否为不明确
		pd.setCancelable(true);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
	}

	/**
	 * The handler is created with the activity on the main thread, so handleMessage can finish the
	 * screen and close the dialog. What 1 is a publish the server accepted, 2 one that failed.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					Utils.endProgressDialog(pd);
					finish();
					T.showToast("添加成功", Activity_ReleaseDevice.this);
					break;
				case 2:
					Utils.endProgressDialog(pd);
					T.showToast("添加失败", Activity_ReleaseDevice.this);
					break;
			}
		}
	};

	/**
	 * A publish blocks inside HttpUrlEncodedFormEntityPost.upload, so it runs on a new thread and
	 * reports back only through mHandler. An edit is an asynchronous xUtils POST whose callbacks
	 * finish the screen in every outcome.
	 */
	private void uploadImage()// 发布，修改设备
	{
		// params is filled and sent only in the edit branch.
		RequestParams params = new RequestParams();
		if (txt_titles.getText().equals("发布设备"))// 添加设备

		{
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// The arguments are positional and must stay in the order upload declares.
						// The EditText values are read on the worker thread at the moment it runs.
						String result = HttpUrlEncodedFormEntityPost.upload("http://192.168.10.66/client/insertDevice.html", listfile, ext_title.getText().toString(),
								et_deviceDepict.getText().toString(), DeviceTypeId, DeviceTypeUpperId, DeviceTypeName,
								DeviceTypeUpperName, txt_brands.getText().toString(), dicId, ext_models.getText().toString(),
								size, txt_device_year.getText().toString());
						// upload returns null when the request failed; only a code of "1" is a
						// success. Any failure, an exception included, sends what 2.
						Message msg = new Message();
						msg.what = result != null && "1".equals(JSONUtil.getResult(result).getCode()) ? 1 : 2;
						mHandler.sendMessage(msg);
					} catch (Exception e) {
						mHandler.sendEmptyMessage(2);
					}
				}
			}).start();
		} else//修改设备
		{
			// The device id comes from the same intent extra that UpDeviceIdData used to load the
			// device.
			String url = "http://192.168.10.66/client/updateDevice.html";
			params.addBodyParameter("DeviceId", getIntent().getStringExtra("id"));
			params.addBodyParameter("DeviceName", ext_title.getText().toString());
			params.addBodyParameter("DeviceDesc", et_deviceDepict.getText().toString());
			params.addBodyParameter("DeviceTypeUpperId", DeviceTypeUpperId);
			params.addBodyParameter("DeviceTypeId", DeviceTypeId);
			params.addBodyParameter("DeviceTypeUpperName", DeviceTypeUpperName);
			params.addBodyParameter("DeviceTypeName", DeviceTypeName);
			params.addBodyParameter("DeviceBrand", txt_brands.getText().toString());
			params.addBodyParameter("DeviceBrandId", dicId);
			params.addBodyParameter("DeviceStyle", ext_models.getText().toString());
			Log.i("jxgc", "size=" + size);
			params.addBodyParameter("DeviceSize", size);
			params.addBodyParameter("DeviceYear", txt_device_year.getText().toString());
			Log.i("jxgc", "设备品牌ID=" + dicId + "=设备品类一级ID=" + DeviceTypeUpperId + "== 设备品类二级ID=" + DeviceTypeId + "==主键=" + getIntent().getStringExtra("id") + "==标题=" +
					ext_title.getText().toString() + "==设备品类一级名称=" + DeviceTypeUpperName + "==设备品类二级名称=" + DeviceTypeName + "== 设备品牌=" +
					txt_brands.getText().toString() + "==设备型号=" + ext_models.getText().toString() + "=设备大小==" + size + "=设备年份==" +
					txt_device_year.getText().toString() + "=图片数量==" + list.size());

			Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onFailure(HttpException error, String msg) {
					Toast.makeText(Activity_ReleaseDevice.this, "添加失败", Toast.LENGTH_SHORT).show();
					Log.i("jxgc", "失败=" + msg.toString());
					finish();
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					Log.i("jxgc", "返回值=" + responseInfo.result);
					// This parse is outside any try, so a response that is not the expected JSON
					// throws inside the callback.
					Ben_Code code = JSONUtil.getResult(responseInfo.result);
					if (code.getCode().equals("1")) {
						Toast.makeText(Activity_ReleaseDevice.this, txt_titles.getText() + "成功", Toast.LENGTH_SHORT).show();
						finish();
						Log.i("jxgc", "成功=" + responseInfo.result);
					} else {
						T.showToast("添加失败，请重试。。。。。。", Activity_ReleaseDevice.this);
						Log.i("jxgc", "失败=" + responseInfo.result);
						finish();
					}
					// finish only schedules the activity's end, so the dialog can still be
					// dismissed after it.
					pd.setCancelable(false);
					pd.dismiss();
				}
			});
		}
	}

	@Override
	public boolean performClick(int id) {
		boolean accepted = false;
		if (performClicking == 0) {
			performClicking = id;
			accepted = true;
		}
		return accepted;
	}

	@Override
	public int getState() {
		return performClicking;
	}

	@Override
	public void doneClick() {
		performClicking = 0;
	}

	/**
	 * 触摸键盘外部，键盘隐藏
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * Compares the touch position with the view's rectangle in window coordinates. The comparisons
	 * are strict, so a touch exactly on an edge counts as outside; a null or non-EditText view
	 * gives false.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the tapped picture is armed, so the next tap on it is the one that removes it.
		if (publishing) {
			mExplosionField = ExplosionField.attach2Window(Activity_ReleaseDevice.this);
			addListener(view, position);
		} else if (parent.getAdapter() == sAdapter) {
			// position indexes the server pictures only while the grid shows them, not the
			// local files it shows after a photo is added.
			mExplosionField = ExplosionField.attach2Window(Activity_ReleaseDevice.this);
			// The device id and the tapped picture's id are taken from the loaded device data, so
			// a tap before the query returns would find no device to read.
			deleteListener(view, list.size(), ben_MyDevice.getDeviceId(), list.get(position).getPictureId());
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// The page name must match the one in onPause so the analytics agent pairs the start and
		// end of each visit.
		MobclickAgent.onPageStart("首页>我的设备-发布设备页面");
		MobclickAgent.onResume(instance);
	}


	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("首页>我的设备-发布设备页面");
		MobclickAgent.onPause(instance);
	}
}
