/*
 * Shows every image in the device's MediaStore as a grid, where each tap toggles the isSeleted
 * flag on that CustomGallery item. The OK button collects the selected paths in grid order and
 * returns them to the caller as the String[] extra "all_path" with RESULT_OK. When the intent's
 * "UpAdd" extra equals "修改", the same files are also posted with the "id" extra before the screen
 * closes. The shared GL.index counter is increased by the number of images picked. If no earlier
 * screen has initialised the ImageLoader singleton, it is set up here with defaults.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.CustomGallery;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import widget.custom.testtemp.GL;

/**
 * 相册多选(luminous.ACTION_MULTIPLE_PICK)
 * 列出手机里的图片,可勾选多张,确定后以"all_path"(String[])返回所选路径。
 * "UpAdd"为"修改"时,所选图片同时上传到"id"对应的设备。
 */
public class CustomGalleryActivity extends Activity {

	public static CustomGalleryActivity instance = null;
	/**
	 * Holds one entry per image row returned by loadImages. It is filled once in onCreate, before
	 * the adapter is attached, and the selection state lives on these items.
	 */
	private List<CustomGallery> data = new ArrayList<CustomGallery>();
	private GalleryAdapter adapter;
	/**
	 * Both values come from the launching intent. Either is null when that extra was not supplied.
	 */
	private String upAdd, deviceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery);
		instance = this;
		upAdd = getIntent().getStringExtra("UpAdd");
		deviceId = getIntent().getStringExtra("id");
		// Initialises the loader only when nothing has done so yet, so an existing configuration
		// is kept.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}

		((TextView) findViewById(R.id.txt_titles)).setText("选择图片");
		findViewById(R.id.img_fenxiang).setVisibility(View.GONE);
		findViewById(R.id.img_Animation).setVisibility(View.GONE);
		findViewById(R.id.llBottomContainer).setVisibility(View.VISIBLE);
		findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Must run before the empty-state view and the adapter are set up, because both of them
		// read data.
		loadImages();
		findViewById(R.id.imgNoMedia).setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
		GridView gridGallery = (GridView) findViewById(R.id.gridGallery);
		adapter = new GalleryAdapter();
		gridGallery.setAdapter(adapter);
		gridGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CustomGallery item = data.get(position);
				// Flips the flag on the data item itself. The full refresh then makes getView show
				// or hide the tick for that cell.
				item.isSeleted = !item.isSeleted;
				adapter.notifyDataSetChanged();
			}
		});
		findViewById(R.id.btnGalleryOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOk();
			}
		});
	}

	/**
	 * 读取MediaStore里所有图片的路径,新的在前
	 */
	private void loadImages() {
		// Projects only the DATA (file path) column and sorts by _ID in descending order, so the
		// most recently added images come first.
		Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media._ID + " DESC");
		// A null cursor leaves data empty, so the no-media placeholder is shown and the grid has
		// no cells.
		if (c == null) {
			return;
		}
		while (c.moveToNext()) {
			CustomGallery item = new CustomGallery();
			// Column 0 is DATA, the only column in the projection.
			item.sdcardPath = c.getString(0);
			data.add(item);
		}
		c.close();
	}

	private void onOk() {
		ArrayList<String> paths = new ArrayList<String>();
		for (CustomGallery item : data) {
			if (item.isSeleted) {
				paths.add(item.sdcardPath);
			}
		}
		// With nothing selected the screen stays open and no result is set.
		if (paths.isEmpty()) {
			Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
			return;
		}
		// Counted before the upload branch, so picking three images adds 3 in both add and edit
		// modes.
		GL.index += paths.size();
		// Calling equals on the literal means a null upAdd simply skips the upload.
		if ("修改".equals(upAdd)) {
			// The upload is not awaited: the result is set and the activity finishes while the
			// request is still in flight.
			upload(paths);
		}
		Intent result = new Intent().putExtra("all_path", paths.toArray(new String[paths.size()]));
		setResult(RESULT_OK, result);
		finish();
	}

	/**
	 * 修改设备时把所选图片上传到该设备
	 */
	private void upload(List<String> paths) {
		// The application context is used because the callback can fire after this activity has
		// finished.
		final Context app = getApplicationContext();
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", deviceId);
		for (String path : paths) {
			// Every file is added under the same PictureFile name, so all the chosen images go in
			// one multipart request.
			params.addBodyParameter("PictureFile", new File(path));
		}
		Globals.http.send(HttpRequest.HttpMethod.POST, "http://192.168.10.66/client/updateBuilderDeviceOfDevicePic.html",
				params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Any code other than "1" is reported as the too-many-pictures message, which
				// names a limit of six.
				if ("1".equals(JSONUtil.getResult(responseInfo.result).getCode())) {
					Toast.makeText(app, "添加图片成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(app, "上传的设备图片总数过多，已超过6张,请删除后再试", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Toast.makeText(app, "添加图片失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private class GalleryAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell keeps its inflated layout; only the image and the tick are rebound.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
			}
			CustomGallery item = data.get(position);
			ImageLoader.getInstance().displayImage("file://" + item.sdcardPath,
					(ImageView) convertView.findViewById(R.id.imgQueue));
			// The tick is recomputed on every bind, so a recycled cell never keeps the previous
			// item's mark.
			convertView.findViewById(R.id.imgQueueMultiSelected)
					.setVisibility(item.isSeleted ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to the application's finishExeptMain.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("选择相册图片");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("选择相册图片");
		MobclickAgent.onPause(instance);
	}
}
