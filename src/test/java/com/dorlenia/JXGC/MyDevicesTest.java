/*
 * Robolectric tests of the member's device list and of the form used both to publish and to edit a
 * device, built on DevicesCase. Every test enters through myDevices, which opens the list from the
 * fourth tab and waits for rows. Helpers then drive the swipe menu, the form, the gallery picker
 * and the image grid. Tests that reload a list or a detail first sleep just past the two-second
 * cache on those GETs. Tests that stop the backend start a new one on the same port before they
 * end.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import backend.Backend;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorlenia.JXGC.jsonEntity.Ben_MyDevice;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的设备：列表、删除、修改入口，设备详情，发布设备，修改设备和它的图片 */
public class MyDevicesTest extends DevicesCase {

	/**
	 * Blocks until the list has at least one data row, so callers can read names at once; an
	 * account with no devices never satisfies this wait.
	 */
	private static Activity_Home_MyDevice myDevices(MainActivity a) {
		Activity_Home_MyDevice m = open(ready(a), R.id.tvTab3, R.id.wodeshebei, Activity_Home_MyDevice.class);
		final ListView list = list(m);
		waitFor("my devices", () -> rows(list) > 0);
		return m;
	}

	private static ListView list(Activity_Home_MyDevice m) {
		return (ListView) m.findViewById(R.id.listView);
	}

	/**
	 * Counts only data rows, since getCount also includes header and footer views: with one
	 * header, one footer and five devices, getCount is 7 and this returns 5.
	 */
	private static int rows(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** 列表里各设备的名称（含不在屏上的） */
	private static java.util.List<String> names(ListView list) {
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (int i = 0; i < rows(list); i++) {
			// Items are read from the adapter by position, shifted past the headers, which is why
			// rows scrolled off screen are included; each item must be a Ben_MyDevice.
			out.add(((Ben_MyDevice) list.getItemAtPosition(list.getHeaderViewsCount() + i)).getDeviceName());
		}
		return out;
	}

	/** 向左滑出的菜单里的按钮 */
	private static void menu(Activity_Home_MyDevice m, String device, String button) {
		// The button is found by its label inside the named device's row and clicked directly,
		// without performing the swipe.
		byText(row(m, list(m), device), button).performClick();
	}

	/** 修改设备：从我的设备的菜单“修改”进去，等表单填好 */
	private static Activity_ReleaseDevice edit(Activity_Home_MyDevice m, final String device) {
		menu(m, device, "修改");
		// The menu's edit asks for confirmation in an alert, which is accepted here before the
		// form opens.
		alert(m, "修改");
		final Activity_ReleaseDevice rd = follow(m, Activity_ReleaseDevice.class);
		// The form loads the device asynchronously, so this waits until the title field holds the
		// device name before anything reads the form.
		waitFor("the form", () -> device.equals(text(rd, R.id.ext_title)));
		return rd;
	}

	/** 点我的设备里名为 row 的一行，等设备详情显示出名称 name */
	private static Activity_DeviceDetail detail(Activity_Home_MyDevice m, String row, final String name) {
		// The row and the expected title differ after an edit that renamed the device, so the wait
		// checks the title the detail screen shows, which it loads asynchronously.
		clickRow(m, list(m), row);
		final Activity_DeviceDetail d = follow(m, Activity_DeviceDetail.class);
		waitFor("the device", () -> name.equals(text(d, R.id.txt_dd_title)));
		return d;
	}

	/** 相册里勾选第 positions 张，点确定，结果交回 from */
	private static CustomGalleryActivity gallery(android.app.Activity from, int... positions) {
		CustomGalleryActivity g = picker(from, CustomGalleryActivity.class);
		GridView grid = (GridView) g.findViewById(R.id.gridGallery);
		// Positions are zero-based and each one is also passed as the item id; a view of null is
		// passed, so only the position and id reach the grid's handler.
		for (int p : positions) {
			grid.performItemClick(null, p, p);
		}
		g.findViewById(R.id.btnGalleryOk).performClick();
		answer(from, g);
		return g;
	}

	/** 发布设备：填好标题以外的各项，从相册勾选第 photos 张 */
	private static Activity_ReleaseDevice form(Activity_ReleaseDevice rd, int... photos) {
		type(rd, R.id.ext_models, "SCC550E");
		// Kind, brand, size and year are chosen through pick with index triples; the title is left
		// blank so a test can check that publishing is refused without it.
		pick(rd.findViewById(R.id.tvOptions), 2, 1, 0);
		pick(rd.findViewById(R.id.txt_brands), 0, 0, 0);
		pick(rd.findViewById(R.id.txt_sizes), 1, 0, 0);
		pick(rd.findViewById(R.id.txt_device_year), 0, 0, 0);
		rd.findViewById(R.id.img_add).performClick();
		alert(rd, "从相册中选择");
		gallery(rd, photos);
		return rd;
	}

	/** 点一下网格里第 position 张图片，再点一下它（发布时标为不传，修改时删掉） */
	private static void explode(Activity_ReleaseDevice rd, int position) {
		GridView grid = (GridView) rd.findViewById(R.id.gridView);
		// A layout pass is forced first, because a GridView has no child views before it is laid
		// out and getChildAt would return null.
		layout(rd);
		// The first click selects the image; the click on that cell's first child then acts on it.
		grid.performItemClick(grid.getChildAt(position), position, position);
		((ViewGroup) grid.getChildAt(position)).getChildAt(0).performClick();
	}

	@Test
	public void myDevicesDeleteOrOpenTheEditForm() throws Exception {
		Activity_Home_MyDevice m = myDevices(member());
		ListView list = list(m);
		assertEquals(Arrays.asList("卡特彼勒320D挖掘机", "中联重科56米泵车", "柳工CLG856H装载机", "徐工XCT25汽车起重机", "三一SY215C挖掘机"),
				names(list));
		assertEquals("卡特彼勒", texts(m, list, R.id.txtName).get(0));
		assertEquals("添加设备", text(m, R.id.call_btn));
		// Sleeping 2100 ms, just past that window, makes the reload after a successful delete
		// fetch fresh data.
		Thread.sleep(2100);// 列表的 GET 在 xUtils 的缓存里留 2 秒
		menu(m, "三一SY215C挖掘机", "删除");// 有出租信息
		// This device has rental listings, so deleting it is refused and the list keeps five rows.
		toast("删除失败");
		// The current adapter is kept so the wait below can tell a reloaded list (a new adapter)
		// from the old one.
		final Object shown = list.getAdapter();
		menu(m, "卡特彼勒320D挖掘机", "删除");
		waitFor("the list loaded again without it", () -> list.getAdapter() != shown && rows(list) == 4);
		assertEquals("中联重科56米泵车", names(list).get(0));
		Activity_ReleaseDevice rd = edit(m, "徐工XCT25汽车起重机");
		assertEquals("修改设备", text(rd, R.id.txt_titles));
		assertEquals("提交修改", text(rd, R.id.call_btn));
	}

	@Test
	public void aDeviceWithItsPicturesAndShare() {
		Activity_Home_MyDevice m = myDevices(member());
		Activity_DeviceDetail d = detail(m, "徐工XCT25汽车起重机", "徐工XCT25汽车起重机");
		assertEquals("汽车起重机", text(d, R.id.txt_dd_kind));
		assertEquals("徐工", text(d, R.id.txt_dd_brand));
		assertEquals("XCT25", text(d, R.id.txt_dd_model));
		assertEquals("大", text(d, R.id.txt_dd_size));
		assertEquals("2015年", text(d, R.id.txt_dd_year));
		assertEquals("2015-11-05 10:10:00", text(d, R.id.txt_dd_date));
		assertEquals("25吨汽车吊，臂长41米，配操作手。", text(d, R.id.txt_dd_detailed));
		// The detail screen must report two slides for this device.
		assertEquals(2, slides(d));
		Platform.ShareParams sp = share(d);
		assertEquals("徐工XCT25汽车起重机", sp.getTitle());
		assertEquals("http://192.168.10.66/m/device/20151105100000000002.html", sp.getUrl());
		assertEquals("http://192.168.10.66/files/device/blue.png", sp.getImageUrl());
		share(d, "微信朋友圈");// 只选朋友圈：不再分给微信好友
		// Only the moments platform received share parameters; the friends platform's stay null.
		assertNotNull(ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams());
		assertNull(ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());
	}

	@Test
	public void devicesRemovedElsewhereLeaveTheListOnRefresh() throws Exception {
		// This account has two devices, which another session deletes through elsewhere; after the
		// cache window, a pull refresh must empty the list.
		Activity_Home_MyDevice m = myDevices(launchAs("13700137001", "123456"));
		final ListView list = list(m);
		assertEquals(Arrays.asList("徐工LW300F装载机", "柳工922E挖掘机"), names(list));
		elsewhere("13700137001", "deleteDevice.html?id=20151106100000000101", "deleteDevice.html?id=20151106100000000102");
		Thread.sleep(2100);// 列表的 GET 在缓存里留 2 秒
		pull(list, 400);
		later(3500);
		waitFor("no rows left", () -> rows(list) == 0);
		// With no devices left, the bottom button reads "发布设备" instead of "添加设备".
		assertEquals("发布设备", text(m, R.id.call_btn));
	}

	@Test
	public void publishADeviceWithPhotosFromTheGallery() throws Exception {
		// Six gallery images are seeded, matching the six-picture limit that
		// aSeventhPhotoIsRefused checks.
		photos("p1.png", "p2.png", "p4.png", "p5.png", "p6.png", "p7.png");
		MainActivity a = member();
		Activity_Home_MyDevice m = myDevices(a);
		m.findViewById(R.id.call_btn).performClick();
		Activity_ReleaseDevice rd = follow(m, Activity_ReleaseDevice.class);
		// Opening the form finishes the list screen, so the list is opened again through myDevices
		// after publishing.
		assertTrue(m.isFinishing());
		assertEquals("发布设备", text(rd, R.id.txt_titles));
		type(rd, R.id.ext_title, "三一SCC550E履带起重机");
		type(rd, R.id.ext_models, "SCC550E");
		type(rd, R.id.et_deviceDepict, "55吨履带吊，可拆装运输。");
		pick(rd.findViewById(R.id.tvOptions), 2, 1, 0);
		pick(rd.findViewById(R.id.txt_brands), 0, 0, 0);
		pick(rd.findViewById(R.id.txt_sizes), 1, 0, 0);
		pick(rd.findViewById(R.id.txt_device_year), 0, 0, 0);
		assertEquals("履带起重机", text(rd, R.id.tvOptions));
		rd.findViewById(R.id.img_add).performClick();
		alert(rd, "从相册中选择");
		gallery(rd, 0, 1, 2, 3, 4, 5);
		// All six selected photos appear in the form's grid.
		assertEquals(6, ((GridView) rd.findViewById(R.id.gridView)).getCount());
		clickUntil(rd.findViewById(R.id.call_btn), "添加成功");
		assertTrue(rd.isFinishing());

		Thread.sleep(2100);// 我的设备列表的 GET 在缓存里留 2 秒
		m = myDevices(a);
		// The newly published device is listed first, with its brand in the name column.
		assertEquals("三一SCC550E履带起重机", texts(m, list(m), R.id.txtTitle).get(0));
		assertEquals("三一重工", texts(m, list(m), R.id.txtName).get(0));
		Activity_DeviceDetail d = detail(m, "三一SCC550E履带起重机", "三一SCC550E履带起重机");
		assertEquals("履带起重机", text(d, R.id.txt_dd_kind));
		assertEquals("三一重工", text(d, R.id.txt_dd_brand));
		assertEquals("SCC550E", text(d, R.id.txt_dd_model));
		assertEquals("大", text(d, R.id.txt_dd_size));
		assertEquals("2015年", text(d, R.id.txt_dd_year));
		assertEquals("55吨履带吊，可拆装运输。", text(d, R.id.txt_dd_detailed));
		assertEquals(6, slides(d));

		m = myDevices(a);// 下一次发布从零张照片数起
		m.findViewById(R.id.call_btn).performClick();
		Activity_ReleaseDevice next = follow(m, Activity_ReleaseDevice.class);
		next.findViewById(R.id.img_add).performClick();
		alert(next, "从相册中选择");
		gallery(next, 0);
		// A count of 1 rather than 7 shows that the previous publish's six photos were not carried
		// into the new form.
		assertEquals(1, ((GridView) next.findViewById(R.id.gridView)).getCount());
	}

	@Test
	public void publishNeedsATitleAndLeavesOutPhotosMarkedForRemoval() throws Exception {
		photos("p1.png", "p2.png", "p3.png");
		MainActivity a = member();
		Activity_Home_MyDevice m = myDevices(a);
		m.findViewById(R.id.call_btn).performClick();
		Activity_ReleaseDevice rd = form(follow(m, Activity_ReleaseDevice.class), 0, 1, 2);
		// Without a title the publish is refused with the incomplete-information toast, and the
		// form stays open for the title to be typed.
		clickUntil(rd.findViewById(R.id.call_btn), "请填写完整信息");// 没有标题
		type(rd, R.id.ext_title, "三一SCC550E履带起重机");
		GridView grid = (GridView) rd.findViewById(R.id.gridView);
		grid.performItemClick(grid.getChildAt(1), 1, 1);// 点一下第 2 张，没有再点它
		((ViewGroup) grid.getChildAt(2)).getChildAt(0).performClick();// 点第 3 张：不把第 2 张标为不传
		explode(rd, 2);// 最后一张
		// Of the three photos, the third and then the first are marked not to upload, so the
		// detail screen later shows one slide.
		explode(rd, 0);
		clickUntil(rd.findViewById(R.id.call_btn), "添加成功");

		Thread.sleep(2100);// 我的设备列表的 GET 在缓存里留 2 秒
		m = myDevices(a);
		assertEquals(1, slides(detail(m, "三一SCC550E履带起重机", "三一SCC550E履带起重机")));
	}

	@Test
	public void aPublishThatFailsIsToldAndTheFormStays() throws Exception {
		photos("p1.png");
		Activity_Home_MyDevice m = myDevices(member());
		m.findViewById(R.id.call_btn).performClick();
		Activity_ReleaseDevice rd = form(follow(m, Activity_ReleaseDevice.class), 0);
		type(rd, R.id.ext_title, "三一SCC550E履带起重机");
		// The port is kept so the backend can be started again at the same address after the
		// failure is checked.
		int port = backend.port();
		backend.stop();// 网络断了
		clickUntil(rd.findViewById(R.id.call_btn), "添加失败");
		// After the failed publish, the latest dialog is no longer showing and the form stays open
		// for another try.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(rd.isFinishing());
		backend = Backend.start(port);
	}

	@Test
	public void noStorageOpensNoCameraAndARecreatedScreenKeepsThePhoto() throws Exception {
		Activity_Home_MyDevice m = myDevices(member());
		m.findViewById(R.id.call_btn).performClick();
		ActivityController<Activity_ReleaseDevice> c = Robolectric
				.buildActivity(Activity_ReleaseDevice.class, shadowOf(m).getNextStartedActivity()).setup();
		// With storage removed, choosing the camera shows a toast and starts no activity.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		c.get().findViewById(R.id.img_add).performClick();
		alert(c.get(), "拍照");
		assertEquals("oh,no, SD卡不存在", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(c.get()).getNextStartedActivity());// 相机没有打开
		sdCard();
		c.get().findViewById(R.id.img_add).performClick();
		alert(c.get(), "拍照");
		// Once sdCard() has run, the same choice starts a capture for result.
		Intent capture = shadowOf(c.get()).getNextStartedActivityForResult().intent;
		// A file is written at the path given in EXTRA_OUTPUT, as a camera would do.
		write(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		c.recreate();// 相机开着时界面被系统重建
		// The result arrives at the recreated instance with request code 1 and no data, so the
		// form must still know the output path after recreation to show one photo in its grid.
		shadowOf(c.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
		assertEquals(1, ((GridView) c.get().findViewById(R.id.gridView)).getCount());
	}

	@Test
	public void editADeviceRemoveAndAddPhotos() throws Exception {
		photos("p3.png");
		Activity_Home_MyDevice m = myDevices(member());
		Activity_ReleaseDevice rd = edit(m, "三一SY215C挖掘机");
		assertEquals("挖掘机-履带式挖掘机", text(rd, R.id.tvOptions));
		assertEquals("三一重工", text(rd, R.id.txt_brands));
		assertEquals("SY215C", text(rd, R.id.ext_models));
		assertEquals("中", text(rd, R.id.txt_sizes));
		assertEquals("2014年", text(rd, R.id.txt_device_year));
		GridView grid = (GridView) rd.findViewById(R.id.gridView);
		layout(rd);
		// The device has two server pictures, so the grid holds two cells.
		assertEquals(2, grid.getChildCount());
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		// In edit mode, selecting a picture and then clicking its overlay deletes it on the server
		// at once.
		clickUntil(((ViewGroup) grid.getChildAt(0)).getChildAt(0), "删除成功");
		// In edit mode, img_add2 is the add button, and an added picture is uploaded at once,
		// confirmed by its toast.
		rd.findViewById(R.id.img_add2).performClick();
		alert(rd, "从相册中选择");
		gallery(rd, 0);
		toast("添加图片成功");
		type(rd, R.id.ext_title, "三一SY215C挖掘机（已检修）");
		clickUntil(rd.findViewById(R.id.call_btn), "修改设备成功");
		assertTrue(rd.isFinishing());

		Thread.sleep(2100);// 设备的 GET 在缓存里留 2 秒
		Activity_DeviceDetail d = detail(m, "三一SY215C挖掘机", "三一SY215C挖掘机（已检修）");
		assertEquals("中", text(d, R.id.txt_dd_size));
		// Two pictures remain: the two originals, minus one deleted, plus one added.
		assertEquals(2, slides(d));
	}

	@Test
	public void afterAPhotoIsAddedATapOnItDeletesNoServerPicture() throws Exception {
		photos("p3.png");
		Activity_Home_MyDevice m = myDevices(member());
		Activity_ReleaseDevice rd = edit(m, "三一SY215C挖掘机");
		rd.findViewById(R.id.img_add2).performClick();
		alert(rd, "从相册中选择");
		gallery(rd, 0);
		toast("添加图片成功");
		// After an upload the grid shows only the added picture, not the two already on the
		// server.
		assertEquals(1, ((GridView) rd.findViewById(R.id.gridView)).getCount());// 网格里是新加的那张
		explode(rd, 0);

		Thread.sleep(2100);// 设备的 GET 在缓存里留 2 秒
		// Three slides, the two originals plus the added one, show that acting on the added photo
		// deleted nothing on the server.
		assertEquals(3, slides(detail(m, "三一SY215C挖掘机", "三一SY215C挖掘机")));
	}

	@Test
	public void theEditFormOfADeviceThatDidNotLoadStillPicksPhotosForIt() throws Exception {
		Activity_Home_MyDevice m = myDevices(member());
		menu(m, "三一SY215C挖掘机", "修改");
		int port = backend.port();
		// The backend is stopped after the menu click but before the confirmation, so the form's
		// device query fails.
		backend.stop();// 设备的查询失败
		alert(m, "修改");
		Activity_ReleaseDevice rd = follow(m, Activity_ReleaseDevice.class);
		waitFor("the failed query", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("查询失败"));
		rd.findViewById(R.id.img_add).performClick();
		alert(rd, "从相册中选择");
		// Even with the query failed, the gallery picker is started with the device id taken from
		// the edit request.
		assertEquals("20151105100000000001", shadowOf(rd).getNextStartedActivityForResult().intent.getStringExtra("id"));
		backend = Backend.start(port);
	}

	@Test
	public void aSeventhPhotoIsRefused() throws Exception {
		Activity_Home_MyDevice m = myDevices(member());
		Activity_ReleaseDevice rd = edit(m, "中联重科56米泵车");
		sdCard();
		rd.findViewById(R.id.img_add2).performClick();
		alert(rd, "拍照");
		takePhoto(rd);
		// This device's pictures already reach the limit, so a photo taken for it is refused with
		// this toast.
		toast("上传的设备图片总数过多，已超过6张,请删除后再试");
	}
}
