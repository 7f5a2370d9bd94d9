/*
 * 后台替身的一部分：求租（queryListHire、queryHire、insertHire，分享类型 Hire）与
 * 机械保养秘笈（queryListMaintain，分享类型 Maintain）。种子数据在 stubs/backend/hire.json。
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Hire {
	/** 求租单的表单字段（insertHire.html 收的，queryHire.html 回的） */
	static final String[] FIELDS = { "Title", "DeviceTypeUpperId", "DeviceTypeUpper", "DeviceTypeId", "DeviceType",
			"NeedNumber", "PayPrice", "PayUnit", "Term", "Province", "City", "Area", "LinkMan", "PhoneNumber",
			"HireContent" };

	final Backend b;
	final List<JsonObject> hires = new ArrayList<JsonObject>();
	final List<JsonObject> tips = new ArrayList<JsonObject>();

	Hire(Backend b) throws IOException {
		this.b = b;
		JsonObject seed = Backend.load("hire");
		for (JsonElement e : seed.getAsJsonArray("hires"))
			hires.add(dated(e.getAsJsonObject(), "CreateDate"));
		for (JsonElement e : seed.getAsJsonArray("tips"))
			tips.add(dated(e.getAsJsonObject(), "createdate"));
		tips.sort(Backend.newest("createdate"));
		for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
			b.putFile(f.getKey(), Backend.str(f.getValue().getAsJsonObject(), "text").getBytes(StandardCharsets.UTF_8));

		b.on("/client/queryListHire.html", this::queryListHire);
		b.on("/client/queryHire.html", this::queryHire);
		b.on("/client/insertHire.html", this::insertHire);
		b.on("/client/queryListMaintain.html", this::queryListMaintain);
		b.on("/m/hire.html", this::hirePage);
		b.shares.put("Hire", id -> {
			JsonObject h = hire(id);
			return h == null ? null : Backend.shareInfo(Backend.str(h, "Title"), "/m/hire.html?id=" + id, "/files/logo.png");
		});
		b.shares.put("Maintain", id -> {
			for (JsonObject t : tips)
				if (Backend.str(t, "infoid").equals(id))
					return Backend.shareInfo(Backend.str(t, "title"), Backend.str(t, "url"), Backend.str(t, "picurl"));
			return null;
		});
	}

	/** 种子记录的 DaysAgo（几天前）换成日期键 key */
	static JsonObject dated(JsonObject seed, String key) {
		JsonObject o = seed.deepCopy();
		o.addProperty(key, daysAgo(o.remove("DaysAgo").getAsInt()));
		return o;
	}

	static String daysAgo(int days) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
	}

	JsonObject hire(String id) {
		return Backend.find(hires, "HireId", id);
	}

	/** 第 pn 页（每页 ps 条，从 1 起） */
	static JsonArray page(List<JsonObject> all, Backend.Req r) {
		JsonArray list = new JsonArray();
		for (JsonObject o : Backend.page(r, all))
			list.add(o.deepCopy());
		return list;
	}

	/**
	 * 求租列表，新发布的在前。t1 = 设备大类的 DicId；p、c = 省、市（应用编码了两次，
	 * 查询串解码一次后这里再解一次）；d = b_d_createdate 的 DicId，即最近几天内发布的。
	 */
	void queryListHire(Backend.Req r) throws IOException {
		String t1 = r.p("t1"), p = URLDecoder.decode(r.p("p"), "UTF-8"), c = URLDecoder.decode(r.p("c"), "UTF-8");
		String since = r.p("d").isEmpty() ? "" : daysAgo(Integer.parseInt(r.p("d")));
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject h : hires)
			if ((t1.isEmpty() || t1.equals(Backend.str(h, "DeviceTypeUpperId")))
					&& (p.isEmpty() || p.equals(Backend.str(h, "Province")))
					&& (c.isEmpty() || c.equals(Backend.str(h, "City")))
					&& Backend.str(h, "CreateDate").compareTo(since) >= 0)
				found.add(h);
		found.sort(Backend.newest("CreateDate").thenComparing(Backend.newest("HireId")));
		JsonObject o = r.result("1", "查询成功", "");
		o.add("list", page(found, r));
		r.reply(o);
	}

	void queryHire(Backend.Req r) throws IOException {
		JsonObject h = hire(r.p("id"));
		if (h == null)
			r.json("0", "没有此求租信息", "");
		else
			r.json("1", "查询成功", h);
	}

	/** 发布人是登录的会员 */
	void insertHire(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject h = new JsonObject();
		h.addProperty("HireId", b.newId());
		for (String f : FIELDS)
			h.addProperty(f, r.p(f));
		h.addProperty("OwnerID", Backend.str(m, "MemberId"));
		h.addProperty("OwnerName", Backend.str(m, "MemberName"));
		h.addProperty("CreateDate", Backend.now());
		hires.add(h);
		r.json("1", "添加成功", Backend.str(h, "HireId"));
	}

	/** 分享出去的求租页面 */
	void hirePage(Backend.Req r) throws IOException {
		JsonObject h = hire(r.p("id"));
		if (h == null) {
			r.send(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		StringBuilder s = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>");
		s.append(html(Backend.str(h, "Title"))).append("</title></head><body><h1>").append(html(Backend.str(h, "Title")))
				.append("</h1><p>").append(html(Backend.str(h, "Province") + "-" + Backend.str(h, "City") + " "
						+ Backend.str(h, "DeviceType") + " " + Backend.str(h, "NeedNumber") + "台"))
				.append("</p><p>").append(html(Backend.str(h, "HireContent"))).append("</p></body></html>");
		r.send(200, "text/html;charset=UTF-8", s.toString().getBytes(StandardCharsets.UTF_8));
	}

	static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** 保养秘笈列表：url、picurl 换成本服务上的绝对地址 */
	void queryListMaintain(Backend.Req r) throws IOException {
		JsonArray list = page(tips, r);
		for (JsonElement e : list) {
			JsonObject t = e.getAsJsonObject();
			t.addProperty("url", r.url(Backend.str(t, "url")));
			t.addProperty("picurl", r.url(Backend.str(t, "picurl")));
		}
		JsonObject o = r.result("1", "查询成功", "");
		o.add("list", list);
		r.reply(o);
	}
}
