/*
 * 后台替身的一部分（见 Backend）：设备与出租。会员的设备（带图片）、设备的出租信息；
 * 出租信息只存自己的字段和 DeviceId，读出时接上设备的字段（品类、品牌、型号、大小、年份、图片）。
 * 种子数据在 stubs/backend/devices.json。
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class Devices {
	static final int MAX_PICTURES = 6;
	/** 设备上的字段，发布与修改时都照收 */
	static final String[] FIELDS = { "DeviceName", "DeviceDesc", "DeviceTypeUpperId", "DeviceTypeId",
			"DeviceTypeUpperName", "DeviceTypeName", "DeviceBrand", "DeviceBrandId", "DeviceStyle", "DeviceSize",
			"DeviceYear" };
	/** 出租信息上接来的设备字段：出租信息的键 -> 设备的键 */
	static final String[][] JOINED = { { "DeviceType", "DeviceTypeName" }, { "DeviceTypeId", "DeviceTypeId" },
			{ "DeviceTypeUpper", "DeviceTypeUpperName" }, { "DeviceTypeUpperId", "DeviceTypeUpperId" },
			{ "DeviceBrand", "DeviceBrand" }, { "DeviceBrandId", "DeviceBrandId" }, { "DeviceStyle", "DeviceStyle" },
			{ "DeviceSize", "DeviceSize" }, { "DeviceYear", "DeviceYear" } };

	final Backend b;
	/** 设备记录：MemberId 是设备主人，DevicePicList 里的 PicUrl、PicUrlSmall 是本服务的路径 */
	final List<JsonObject> devices = new ArrayList<JsonObject>();
	final List<JsonObject> rents = new ArrayList<JsonObject>();

	Devices(Backend b) throws IOException {
		this.b = b;
		JsonObject seed = Backend.load("devices");
		for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
			b.putFile(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
		for (JsonElement e : seed.getAsJsonArray("devices")) {
			JsonObject d = e.getAsJsonObject();
			JsonArray paths = d.remove("Pictures").getAsJsonArray();
			d.add("DevicePicList", new JsonArray());
			for (JsonElement p : paths)
				addPicture(d, p.getAsString());
			addDevice(d);
		}
		for (JsonElement e : seed.getAsJsonArray("rents")) {
			JsonObject rent = e.getAsJsonObject();
			addRent(rent, Backend.find(b.members, "MemberId", Backend.str(device(Backend.str(rent, "DeviceId")), "MemberId")));
		}

		b.on("/client/queryListRent.html", this::queryListRent);
		b.on("/client/queryRent.html", this::queryRent);
		b.on("/client/queryListMyDevice.html", this::queryListMyDevice);
		b.on("/client/queryDevice.html", this::queryDevice);
		b.on("/client/insertDevice.html", this::insertDevice);
		b.on("/client/updateDevice.html", this::updateDevice);
		b.on("/client/deleteDevice.html", this::deleteDevice);
		b.on("/client/deleteBuilderDeviceOfDevicePic.html", this::deleteDevicePic);
		b.on("/client/updateBuilderDeviceOfDevicePic.html", this::addDevicePics);
		b.on("/client/queryListMyDeviceForRent.html", this::queryListMyDeviceForRent);
		b.on("/client/insertRent.html", this::insertRent);
		b.shares.put("Rent", id -> {
			JsonObject rent = rent(id);
			return rent == null ? null
					: share(Backend.str(rent, "Title"), "/m/rent/" + id + ".html", device(Backend.str(rent, "DeviceId")));
		});
		b.shares.put("BuilderDevice", id -> {
			JsonObject d = device(id);
			return d == null ? null : share(Backend.str(d, "DeviceName"), "/m/device/" + id + ".html", d);
		});
	}

	// ============================== 出租信息 ==============================

	/**
	 * 分页 pn/ps；筛选 s 大小、pp 租金区间（低_高）、t1 品类一级、b 品牌、p 省、c 市，空的不筛。
	 * 应用把省、市编码了两次，表单解析解开一次，这里再解一次。
	 */
	void queryListRent(Backend.Req r) throws IOException {
		String p = URLDecoder.decode(r.p("p"), "UTF-8"), c = URLDecoder.decode(r.p("c"), "UTF-8");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject rent : newestFirst(rents)) {
			JsonObject v = rentView(r, rent);
			if (matches(v, "DeviceSize", r.p("s")) && matches(v, "DeviceTypeUpperId", r.p("t1"))
					&& matches(v, "DeviceBrandId", r.p("b")) && matches(v, "Province", p) && matches(v, "City", c)
					&& inRange(Backend.str(v, "PayPrice"), r.p("pp")))
				found.add(v);
		}
		list(r, found);
	}

	void queryRent(Backend.Req r) throws IOException {
		JsonObject rent = rent(r.p("id"));
		if (rent == null) {
			r.json("0", "出租信息不存在", "");
			return;
		}
		JsonObject v = rentView(r, rent);
		v.add("picList", pictures(r, device(Backend.str(rent, "DeviceId"))));
		r.json("1", "查询成功", v);
	}

	void insertRent(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject d = device(r.p("DeviceId"));
		if (d == null || !Backend.owns(m, d)) {
			r.json("0", "请选择自己的设备", "");
			return;
		}
		JsonObject rent = new JsonObject();
		rent.addProperty("RentId", b.newId());
		rent.addProperty("DeviceId", r.p("DeviceId"));
		for (String k : new String[] { "Title", "Province", "City", "Area", "LinkMan", "PhoneNumber", "RentContent",
				"PayPrice", "PayUnit" })
			rent.addProperty(k, r.p(k));
		rent.addProperty("CreateDate", Backend.now());
		addRent(rent, m);
		r.json("1", "发布成功", rentView(r, rent));
	}

	// ============================== 我的设备 ==============================

	void queryListMyDevice(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonObject d : newestFirst(devices))
			if (Backend.owns(m, d))
				mine.add(deviceView(r, d));
		list(r, mine);
	}

	/** 可出租的设备：我的设备，键是小写的 deviceid、devicename、picurl */
	void queryListMyDeviceForRent(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonArray list = new JsonArray();
		for (JsonObject d : newestFirst(devices))
			if (Backend.owns(m, d)) {
				JsonObject o = new JsonObject();
				o.addProperty("deviceid", Backend.str(d, "DeviceId"));
				o.addProperty("devicename", Backend.str(d, "DeviceName"));
				o.addProperty("picurl", Backend.str(deviceView(r, d), "PicUrl"));
				list.add(o);
			}
		JsonObject o = r.result("1", "查询成功", "");
		o.add("list", list);
		r.reply(o);
	}

	void queryDevice(Backend.Req r) throws IOException {
		JsonObject d = device(r.p("id"));
		if (d == null)
			r.json("0", "设备不存在", "");
		else
			r.json("1", "查询成功", deviceView(r, d));
	}

	/** multipart：设备字段和 PictureFile 图片（可多张同名） */
	void insertDevice(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		List<byte[]> files = r.files("PictureFile");
		if (files.isEmpty() || files.size() > MAX_PICTURES) {
			r.json("0", "请上传1到" + MAX_PICTURES + "张设备图片", "");
			return;
		}
		JsonObject d = new JsonObject();
		d.addProperty("DeviceId", b.newId());
		d.addProperty("MemberId", Backend.str(m, "MemberId"));
		for (String k : FIELDS)
			d.addProperty(k, r.p(k));
		d.addProperty("CreateDate", Backend.now());
		d.addProperty("DeviceState", "1");
		d.add("DevicePicList", new JsonArray());
		for (byte[] f : files)
			addPicture(d, store(f));
		addDevice(d);
		r.json("1", "添加成功", deviceView(r, d));
	}

	void updateDevice(Backend.Req r) throws IOException {
		JsonObject d = mine(r, r.p("DeviceId"));
		if (d == null)
			return;
		for (String k : FIELDS)
			d.addProperty(k, r.p(k));
		r.json("1", "修改成功", deviceView(r, d));
	}

	/** 有出租信息的设备不能删（出租信息要接它的字段） */
	void deleteDevice(Backend.Req r) throws IOException {
		JsonObject d = mine(r, r.p("id"));
		if (d == null)
			return;
		for (JsonObject rent : rents)
			if (Backend.str(rent, "DeviceId").equals(Backend.str(d, "DeviceId"))) {
				r.json("0", "设备有出租信息，不能删除", "");
				return;
			}
		devices.remove(d);
		r.json("1", "删除成功", "");
	}

	/** id 设备，dpid 图片 */
	void deleteDevicePic(Backend.Req r) throws IOException {
		JsonObject d = mine(r, r.p("id"));
		if (d == null)
			return;
		JsonArray pics = d.getAsJsonArray("DevicePicList");
		for (int i = 0; i < pics.size(); i++)
			if (Backend.str(pics.get(i).getAsJsonObject(), "PictureId").equals(r.p("dpid"))) {
				pics.remove(i);
				r.json("1", "删除成功", "");
				return;
			}
		r.json("0", "图片不存在", "");
	}

	/** multipart：id 设备，PictureFile 新图片；合计不超过 6 张 */
	void addDevicePics(Backend.Req r) throws IOException {
		JsonObject d = mine(r, r.p("id"));
		if (d == null)
			return;
		List<byte[]> files = r.files("PictureFile");
		if (files.isEmpty() || d.getAsJsonArray("DevicePicList").size() + files.size() > MAX_PICTURES) {
			r.json("0", "上传的设备图片总数过多，已超过" + MAX_PICTURES + "张", "");
			return;
		}
		for (byte[] f : files)
			addPicture(d, store(f));
		r.json("1", "添加图片成功", "");
	}

	// ============================== 共用 ==============================

	JsonObject device(String id) {
		return Backend.find(devices, "DeviceId", id);
	}

	JsonObject rent(String id) {
		return Backend.find(rents, "RentId", id);
	}

	/** 登录会员自己的设备；不是时已回复 code "0" 并返回 null */
	JsonObject mine(Backend.Req r, String id) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return null;
		JsonObject d = device(id);
		if (d == null || !Backend.owns(m, d)) {
			r.json("0", "设备不存在", "");
			return null;
		}
		return d;
	}

	static List<JsonObject> newestFirst(List<JsonObject> records) {
		List<JsonObject> sorted = new ArrayList<JsonObject>(records);
		sorted.sort(Backend.newest("CreateDate"));
		return sorted;
	}

	static boolean matches(JsonObject o, String key, String wanted) {
		return wanted.isEmpty() || wanted.equals(Backend.str(o, key));
	}

	/** range 形如 500_1000（两端可空）；价格不是数（面议）时不在任何区间里 */
	static boolean inRange(String price, String range) {
		if (range.isEmpty())
			return true;
		String[] ends = range.split("_", -1);
		try {
			double v = Double.parseDouble(price);
			return (ends[0].isEmpty() || v >= Double.parseDouble(ends[0]))
					&& (ends.length < 2 || ends[1].isEmpty() || v < Double.parseDouble(ends[1]));
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** 第 pn 页（从 1 起），每页 ps 条，放在 list 里 */
	static void list(Backend.Req r, List<JsonObject> all) throws IOException {
		JsonArray list = new JsonArray();
		for (JsonObject o : Backend.page(r, all))
			list.add(o);
		JsonObject o = r.result("1", "查询成功", "");
		o.add("list", list);
		r.reply(o);
	}

	/** 对外的设备：图片地址变成绝对地址，PicUrl 是第一张的 */
	JsonObject deviceView(Backend.Req r, JsonObject d) {
		JsonObject v = d.deepCopy();
		JsonArray pics = pictures(r, d);
		v.add("DevicePicList", pics);
		v.addProperty("PicUrl", pics.size() == 0 ? "" : Backend.str(pics.get(0).getAsJsonObject(), "PicUrl"));
		return v;
	}

	JsonArray pictures(Backend.Req r, JsonObject d) {
		JsonArray out = new JsonArray();
		for (JsonElement e : d.getAsJsonArray("DevicePicList")) {
			JsonObject p = e.getAsJsonObject().deepCopy();
			p.addProperty("PicUrl", r.url(Backend.str(p, "PicUrl")));
			p.addProperty("PicUrlSmall", r.url(Backend.str(p, "PicUrlSmall")));
			out.add(p);
		}
		return out;
	}

	/** 出租信息接上它的设备的字段和第一张图片 */
	JsonObject rentView(Backend.Req r, JsonObject rent) {
		JsonObject v = rent.deepCopy(), d = deviceView(r, device(Backend.str(rent, "DeviceId")));
		for (String[] k : JOINED)
			v.addProperty(k[0], Backend.str(d, k[1]));
		v.addProperty("PicUrl", Backend.str(d, "PicUrl"));
		return v;
	}

	/** 记下一台设备，并提供它的分享页 */
	void addDevice(JsonObject d) {
		devices.add(d);
		page("/m/device/" + Backend.str(d, "DeviceId") + ".html", Backend.str(d, "DeviceName"));
	}

	/** 记下 owner 的一条出租信息，并提供它的分享页 */
	void addRent(JsonObject rent, JsonObject owner) {
		rent.addProperty("OwnerID", Backend.str(owner, "MemberId"));
		rent.addProperty("OwnerName", Backend.str(owner, "MemberName"));
		rent.addProperty("RentState", "1");
		rents.add(rent);
		page("/m/rent/" + Backend.str(rent, "RentId") + ".html", Backend.str(rent, "Title"));
	}

	void addPicture(JsonObject d, String path) {
		JsonArray pics = d.getAsJsonArray("DevicePicList");
		JsonObject p = new JsonObject();
		p.addProperty("PictureId", b.newId());
		p.addProperty("InfoId", Backend.str(d, "DeviceId"));
		p.addProperty("PicTitle", Backend.str(d, "DeviceName"));
		p.addProperty("FileName", path.substring(path.lastIndexOf('/') + 1));
		p.addProperty("PicUrl", path);
		p.addProperty("PicUrlSmall", path);
		p.addProperty("PicFlag", pics.size() == 0 ? "1" : "0");
		p.addProperty("SortId", String.valueOf(pics.size() + 1));
		pics.add(p);
	}

	/** 上传的图片在本服务的路径上提供出来 */
	String store(byte[] image) {
		boolean jpeg = image.length > 1 && (image[0] & 0xFF) == 0xFF && (image[1] & 0xFF) == 0xD8;
		String path = "/files/device/" + b.newId() + (jpeg ? ".jpg" : ".png");
		b.putFile(path, image);
		return path;
	}

	/** 分享出去的页面 */
	void page(String path, String title) {
		b.putFile(path, ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>"
				+ title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
	}

	static JsonObject share(String name, String url, JsonObject d) {
		JsonArray pics = d.getAsJsonArray("DevicePicList");
		return Backend.shareInfo(name, url,
				pics.size() == 0 ? "/files/logo.png" : Backend.str(pics.get(0).getAsJsonObject(), "PicUrl"));
	}
}
