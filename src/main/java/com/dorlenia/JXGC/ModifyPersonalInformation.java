/*
 * Shows the signed-in member's name, phone and photo and lets the user change the nickname and
 * avatar, then sends them to the server. onCreate builds the views with a loading animation over a
 * hidden scroll view, and Head fetches the member record and swaps the animation for the content.
 * Tapping the avatar row opens a two-item sheet. onItemClick starts the camera or the gallery, and
 * onActivityResult turns the result into a file path in fileName plus a bitmap sent to a crop
 * screen, whose result becomes the preview. tv_finish posts the name alone while fileName is still
 * null, or the name plus that file otherwise.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_UserInfo;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.CacheUtils;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lkx.custom.view.ElasticScrollView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改个人信息
 */
public class ModifyPersonalInformation extends Activity implements View.OnClickListener, OnItemClickListener {
	/**
	 * Set in onCreate; the analytics calls in onResume and onPause and the photo upload callback
	 * reach the activity through this static field.
	 */
	public static ModifyPersonalInformation instance = null;// 实例化一个本类对象管理
	private LinearLayout layout_back;// 返回按钮
	private TextView tv_finish;// 完成按钮
	private RelativeLayout ll_Favicon;// 头像
	private ImageView img_Favicon = null;// 用户头像
	private RelativeLayout ll_NickNmae;// 昵称
	private TextView tv_NickName;// 显示昵称
	private TextView tv_PhoneNumber;// 显示手机号
	private EditText edu_personName;// 用来修改昵称
	private ElasticScrollView ScrollViewPers;// 内容滚动视图
	private ImageView img_Animation;// 加载动画
	private ImageView img_you;// 修改用户名的时候不显示

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this line has to stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去标题头
		setContentView(R.layout.personalinformation);// 加载布局文件
		instance = this;
		initView();// 实例化控件

		Head();
	}

	private void Head() {
		// Runs once from onCreate. The response is parsed into ben_UserInfo. A code of "1" fills
		// the name, phone and avatar, and any other code shows the server's msg. Both branches
		// reveal the scroll view and stop the animation.
		String uri = "http://192.168.10.66/client/queryMyMember.html";
		Globals.http.send(HttpRequest.HttpMethod.GET, uri,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.i("lkx", "返回值=" + arg0.result);
						BitmapUtils bitmapUtils = new BitmapUtils(ModifyPersonalInformation.this);
						Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no);
						ben_UserInfo = JSONUtil.getUserJson(arg0.result,
								Ben_UserInfo.class);
						Ben_UserInfo.Data data = ben_UserInfo.getData();
						if (ben_UserInfo.getCode().equals("1")) {
							Utils.start(ScrollViewPers);
							Utils.end(img_Animation);
							tv_NickName.setText(data.getMemberName());// 设置显示会员名
							tv_PhoneNumber.setText(data.getCellPhone());// 设置电话号
							bitmapUtils.display(img_Favicon,data.getMemberPhoto());
						} else {
							Log.i("lkx", "查询失败=" + arg0.result);
							T.showToast("查询失败，"+ben_UserInfo.getMsg(), ModifyPersonalInformation.this);
							Utils.start(ScrollViewPers);
							Utils.end(img_Animation);
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// On failure the animation stops but the scroll view stays hidden. A toast
						// appears only when no active network is connected, so a server error over
						// a working connection shows nothing.
						boolean netConnected = isNetConnected();
						Utils.end(img_Animation);
						if (!netConnected) {
							Toast.makeText(ModifyPersonalInformation.this, "请检查网络", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * 实例化控件
	 */
	private void initView() {
		img_Animation = (ImageView) findViewById(R.id.img_Animation);
		ScrollViewPers = (ElasticScrollView) findViewById(R.id.ScrollViewPers);
		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		tv_finish = (TextView) findViewById(R.id.tv_finish);
		ll_Favicon = (RelativeLayout) findViewById(R.id.ll_Favicon);
		img_Favicon = (ImageView) findViewById(R.id.img_Favicon);
		ll_NickNmae = (RelativeLayout) findViewById(R.id.ll_NickNmae);
		tv_NickName = (TextView) findViewById(R.id.tv_NickName);
		tv_PhoneNumber = (TextView) findViewById(R.id.tv_PhoneNumber);
		edu_personName = (EditText)findViewById(R.id.edu_personName);//用来修改昵称的
		img_you=(ImageView)findViewById(R.id.img_you);
		layout_back.setOnClickListener(this);
		tv_finish.setOnClickListener(this);
		ll_NickNmae.setOnClickListener(this);
		ll_Favicon.setOnClickListener(this);
		Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);//开启网络加载动画
		Utils.end(ScrollViewPers);
	}
	/**
	 * Holds the last parsed response from Head; it is only read inside that callback.
	 */
	Ben_UserInfo ben_UserInfo;
	/**
	 * Flattens code, msg and the eleven fields under data into one map, returned as a single-item
	 * list. A missing key or malformed JSON throws JSONException, which is caught. The map is
	 * added only at the end, so the caller then gets an empty list and any entries already put are
	 * dropped.
	 */
	public static List<Map<String, String>> getData(String json) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		Map<String, String> map = null;
		try {
			map = new HashMap<String, String>();
			JSONObject b = new JSONObject(json);
			map.put("code", b.getString("code"));
			map.put("msg", b.getString("msg"));
			JSONObject c = b.getJSONObject("data");
			map.put("MemberId", c.getString("MemberId"));
			map.put("MemberAccount", c.getString("MemberAccount"));
			map.put("MemberName", c.getString("MemberName"));
			map.put("MemberState", c.getString("MemberState"));
			map.put("MemberPhoto", c.getString("MemberPhoto"));
			map.put("Email", c.getString("Email"));
			map.put("CreateDate", c.getString("CreateDate"));
			map.put("CellPhone", c.getString("CellPhone"));
			map.put("MemberType", c.getString("MemberType"));
			map.put("OrgName", c.getString("OrgName"));
			map.put("LastLogin", c.getString("LastLogin"));
			list.add(map);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:// 返回
			finish();
			break;
		case R.id.tv_finish:// 完成
			personName = (edu_personName.getVisibility() == View.VISIBLE ? edu_personName : tv_NickName).getText().toString().trim();// 没打开昵称输入框时送原昵称
			// fileName is set only by onActivityResult after a photo is taken or picked, so null
			// here means no new avatar and only the name endpoint is called. Because of trim, a
			// nickname of spaces is sent as an empty string.
			if (fileName==null) {
					String url = "http://192.168.10.66/client/updateMyMemberName.html";
					RequestParams params = new RequestParams();
					params.addBodyParameter("MemberName",personName);
					Globals.http.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> arg0) {
							Log.i("ZHR", "成功11111111==" + arg0.result);
							// Any code other than "1" keeps the activity open with the edit box
							// still shown, so the user can press finish again.
							if (!"1".equals(JSONUtil.getResult(arg0.result).getCode())) {
								Toast.makeText(ModifyPersonalInformation.this,"修改失败", Toast.LENGTH_SHORT).show();
								return;
							}
							Globals.isxiugai = true;
							edu_personName.setVisibility(View.GONE);
							tv_NickName.setVisibility(View.VISIBLE);
							tv_NickName.setText(personName);
							img_you.setVisibility(View.VISIBLE);
							Toast.makeText(ModifyPersonalInformation.this,"修改成功", Toast.LENGTH_SHORT).show();
							// finish only schedules the close, so the cache write below still runs
							// and stores the new name under "now_name".
							ModifyPersonalInformation.this.finish();
							CacheUtils.putString(ModifyPersonalInformation.this, "now_name", personName);
						}

						@Override
						public void onFailure(HttpException arg0, String arg1) {
						}
					});
				
			} else {
				String url="http://192.168.10.66/client/updateMyMemberNamePhoto.html";
				RequestParams params=new RequestParams();
				params.addBodyParameter("MemberName", personName);
				// The file at fileName goes up as MemberPhoto. For a camera shot that is the JPEG
				// saved in onActivityResult, and for a gallery pick the image's own path, not the
				// cropped bitmap shown in the preview.
				params.addBodyParameter("MemberPhoto", new File(fileName));
				 Globals.http.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Ben_Code br = JSONUtil.getResult(arg0.result);
						if (br.getCode().equals("1")) {
							Globals.isxiugai = true;
							Toast.makeText(ModifyPersonalInformation.this,"修改成功", Toast.LENGTH_SHORT).show();
							CacheUtils.putString(ModifyPersonalInformation.this, "now_name", personName);
							// Closes through the static instance, which onCreate set to this
							// activity.
							ModifyPersonalInformation.instance.finish();
						}else {
							Toast.makeText(ModifyPersonalInformation.this,"修改失败", Toast.LENGTH_SHORT).show();
						}
						
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						
						
					}
				 });
			}
			break;
		case R.id.ll_Favicon:// 头像
			alertShow6(ll_Favicon);
			// The finish button becomes visible as soon as the source sheet opens, whether or not
			// an image is then chosen.
			tv_finish.setVisibility(View.VISIBLE);
			break;
		case R.id.ll_NickNmae:// 昵称
			// Swaps the label for the edit box; the finish handler checks this visibility to
			// decide which text to send.
			edu_personName.setVisibility(View.VISIBLE);
			tv_NickName.setVisibility(View.GONE);
			img_you.setVisibility(View.GONE);
			tv_finish.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

	}

	/**
	 * alertview的实例,选择图片来源
	 * 
	 * @param view
	 */
	public void alertShow6(View view) {
		// onItemClick treats position 0 as the first entry of this array and 1 as the second, and
		// ignores any other position.
		new AlertView("选择图片来源", null, "取消", null, new String[] { "拍照", "从相册中选择" }, this, AlertView.Style.ActionSheet,this).show();
	}

	/**
	 * alertview的监听方法,监听点击哪一项
	 */
	@Override
	public void onItemClick(Object arg0, int arg1) {
		if (arg1 == 0) {
			// Request code 0 marks a camera result and 1 a gallery result in onActivityResult.
			Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
			startActivityForResult(it, 0);
		} else if (arg1 == 1) {
			Intent i = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
			startActivityForResult(i, 1);
		}

	}

	/**
	 * Request code for the crop screen started by doCropPhoto; its result is handled by the switch
	 * near the end of onActivityResult.
	 */
	private static final int PHOTO_PICKED_WITH_DATA = 3021;
	private static final int CAMERA_WITH_DATA = 3023;
	/**
	 * Path of the image to upload. It stays null until a camera or gallery result arrives, and
	 * tv_finish uses that null to choose the name-only request.
	 */
	private String fileName;
	private File file;
	private String personName;
	/**
	 * Raw bytes of the picked gallery image, decoded into myBitmap for cropping.
	 */
	private byte[] mContent;
	Bitmap myBitmap;
	private Bitmap photo1;

	/**
	 * 处理拍照、相册选择和裁剪的返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		ContentResolver resolver = getContentResolver();
		/**
		 * 因为两种方式都用到了startActivityForResult方法，这个方法执行完后都会执行onActivityResult方法，
		 * 所以为了区别到底选择了那个方式获取图片要进行判断，这里的requestCode跟startActivityForResult里面第二个参数对应
		 */
		if (data != null) {
			System.out.println(data.hasExtra("data") + "========data====="+ data.getDataString() + "|");
			if (requestCode == 1) {
				try {
					// 获得图片的uri
					Uri originalUri = data.getData();
					// 查询图片的文件路径
					String[] filePathColumns = { MediaStore.Images.Media.DATA };
					// Reads the MediaStore DATA column to get a file path for the chosen uri. That
					// path becomes fileName for upload, while the image bytes are read separately
					// through the resolver.
					Cursor c = getContentResolver().query(originalUri,filePathColumns, null, null, null);
					c.moveToFirst();

					int columnIndex = c.getColumnIndex(filePathColumns[0]);
					fileName = c.getString(columnIndex);
					c.close();

					// 将图片内容解析成字节数组
					mContent = readStream(resolver.openInputStream(Uri.parse(originalUri.toString())));

					myBitmap = getPicFromBytes(mContent, null);
					if (myBitmap != null) {
						// Any exception in this block is swallowed. If the query already
						// succeeded, fileName stays set, so a later upload still uses the picked
						// file even if no crop screen opened.
						doCropPhoto(myBitmap);
					}
				} catch (Exception e) {
				}
			} else if (requestCode == 0) {
				if (data.hasExtra("data")) {
					String sdStatus = Environment.getExternalStorageState();
					// 检测sd是否可用
					if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
						return;
					}

					// 获取返回数据
					Bitmap bmp = (Bitmap) data.getExtras().get("data");

					// 保存至本地
					// 新建目录，若目录已存在，则不新建
					file = new File("/sdcard/zhangImage/");
					file.mkdirs();
					// Each shot is named by the second it was taken, so two shots in the same
					// second write to one path.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
					Date date = new Date();
					String time = sdf.format(date);
					fileName = "/sdcard/zhangImage/" + time + ".jpg";
					Log.i("ZHR", "dfafdafdsfads     =" + fileName);
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(fileName);
						// 以JPEG格式写入文件
						bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} finally {
						try {
							if (fos != null) {// 文件打不开时没有流
								fos.flush();
								fos.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

					// The same data extra is read again and passed to the crop screen, so the
					// preview comes from the crop result, not from the saved file.
					if (data != null) {
						if (data.hasExtra("data")) {
							// 获取相机返回的data,并转换为Bitmap图片格式
							Bitmap cameraBitmap = (Bitmap) data.getExtras()
									.get("data");

							if (cameraBitmap != null) {
								doCropPhoto(cameraBitmap);
							}
							System.out.println("成功======"
									+ cameraBitmap.getWidth()
									+ cameraBitmap.getHeight());
						}
					}
				}
			}
			// Crop results arrive under request code 3021. With return-data set, the cropped
			// bitmap is in the data extra and is used only for the preview.
			switch (requestCode) {
			case PHOTO_PICKED_WITH_DATA:

				Bitmap bitmap = data.getParcelableExtra("data");
				if (bitmap != null) {
					img_Favicon.setImageBitmap(bitmap);
				}
				break;
			}

			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Returns null for null bytes; otherwise it decodes the whole array, using opts only when it
	 * is given. BitmapFactory also returns null for bytes it cannot decode.
	 */
	public static Bitmap getPicFromBytes(byte[] bytes,
			BitmapFactory.Options opts) {
		if (bytes != null) {
			if (opts != null) {
				return BitmapFactory
						.decodeByteArray(bytes, 0, bytes.length, opts);
			} else {
				return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			}
		}
		return null;
	}

	/**
	 * Copies the stream in chunks of at most 1024 bytes until read returns -1, then closes both
	 * streams. For example, a 2500-byte image is read as 1024, 1024 and 452 bytes.
	 */
	public static byte[] readStream(InputStream inStream) throws Exception {
		byte[] buffer = new byte[1024];
		int len = -1;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		byte[] data = outStream.toByteArray();
		outStream.close();
		inStream.close();
		return data;
	}

	protected void doCropPhoto(Bitmap bitmap) {
		Intent it = getCropImageIntent(bitmap);
		startActivityForResult(it, PHOTO_PICKED_WITH_DATA);
	}

	/**
	 * Asks a crop activity for a square 1:1 result scaled to 128 by 128 pixels and returned in the
	 * data extra. The source bitmap travels inside the intent as an extra.
	 */
	public static Intent getCropImageIntent(Bitmap bitmap) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");
		intent.putExtra("data", bitmap);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 128);
		intent.putExtra("outputY", 128);
		intent.putExtra("return-data", true);
		return intent;
	}

	/**
	 * Returns a list holding only the code string, or an empty list when code is missing or the
	 * JSON cannot be parsed.
	 */
	protected List<String> getJson(String jsonStr) {
		List<String> list = new ArrayList<String>();
		try {
			JSONObject jsb = new JSONObject(jsonStr);
			list.add(jsb.getString("code"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("ZHR", "" + list);
		return list;
	}

	// 判断网络
	private boolean isNetConnected() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when there is no active network, which is treated as not
		// connected.
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		boolean available = false;
		if (networkInfo != null) {
			available = networkInfo.isConnected();
		}
		return available;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so the analytics agent times each visit to this page.
		MobclickAgent.onPageStart("会员信息详情");
		MobclickAgent.onResume(instance); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("会员信息详情");
		MobclickAgent.onPause(instance);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed. TestAppliction.finishExeptMain is called instead of the
		// default handling, and returning true stops the normal back action.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
