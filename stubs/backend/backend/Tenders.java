/*
 * 后台替身的一部分：工程招标（招标列表与筛选、招标详情、能否投标、投标、投标保证金与支付宝订单、
 * 发布与修改招标、分享招标）。种子数据在 stubs/backend/tenders.json：投标与发布用到的会员、
 * 招标项目、投标。
 * 招标项目与投标都是平常的 JsonObject，放在 projects、bids 里（项目的 OwnerID、ProjectState；
 * 投标的 ProjectId、MemberId、ContractState、ChargeState），别的接口（我的招标、邀请谈判、中标）
 * 也在这两份记录上工作。
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds projects, bids and bond orders in memory on this Backend, starting from the tenders seed
 * with each project's creation date set relative to the current time. Payment never reaches
 * Alipay. alipayPayInfo only builds the order string. An order and its bid become paid only when a
 * test calls notifyPaid through Tenders.of, whereas real Alipay would post an asynchronous notice
 * to the notify_url.
 */
public class Tenders {
	/** 各个后台替身里的本区，测试经 Tenders.of(backend) 调用支付宝通知的方法 */
	private static final Map<Backend, Tenders> AREAS = Collections.synchronizedMap(new WeakHashMap<Backend, Tenders>());
	/** 投标保证金：报价（万元）的百分之一 */
	static final BigDecimal BOND_RATE = new BigDecimal("0.01");
	static final String PENDING = "1", PAID = "2";

	final Backend b;
	/** 招标项目，新发布的在前；字段同 Ben_BidsUnitDetailed，另有 OpenDate */
	final List<JsonObject> projects = new ArrayList<JsonObject>();
	/** 投标：BidId, ProjectId, MemberId, BuilderName, Title, Province, City, Area, Address, BidPrice, LinkMan, PhoneNumber, BidNote, CreateTime, ContractState, ChargeState */
	final List<JsonObject> bids = new ArrayList<JsonObject>();
	/** 保证金订单 OrderId -> {OrderId, BidId, MemberId, TotalFee, State "1" 待支付 / "2" 已支付} */
	final Map<String, JsonObject> orders = new LinkedHashMap<String, JsonObject>();

	Tenders(Backend b) throws IOException {
		this.b = b;
		JsonObject seed = Backend.load("tenders");
		for (JsonElement m : seed.getAsJsonArray("members"))
			b.members.add(m.getAsJsonObject());
		long day = 24L * 3600 * 1000;
		for (JsonElement e : seed.getAsJsonArray("projects")) {
			JsonObject s = e.getAsJsonObject(), p = s.deepCopy();
			JsonObject owner = b.memberByPhone(Backend.str(s, "Owner"));
			p.remove("Owner");
			p.remove("DaysAgo");
			p.addProperty("OwnerID", Backend.str(owner, "MemberId"));
			p.addProperty("OwnerName", displayName(owner));
			p.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.format(new Date(System.currentTimeMillis() - s.get("DaysAgo").getAsLong() * day)));
			p.addProperty("PrjBeginDate", Backend.str(s, "BeginDate"));
			p.addProperty("PrjEndDate", Backend.str(s, "EndDate"));
			p.addProperty("HitNumber", 0);
			projects.add(p);
		}
		projects.sort(Backend.newest("CreateDate"));
		for (JsonElement e : seed.getAsJsonArray("bids")) {
			JsonObject s = e.getAsJsonObject(), bid = s.deepCopy();
			JsonObject bidder = b.memberByPhone(Backend.str(s, "Bidder")), p = project(Backend.str(s, "Project"));
			bid.remove("Bidder");
			bid.remove("Project");
			bid.addProperty("ProjectId", Backend.str(p, "PID"));
			bid.addProperty("MemberId", Backend.str(bidder, "MemberId"));
			bid.addProperty("BuilderName", displayName(bidder));
			bid.addProperty("Title", Backend.str(p, "Title"));
			bid.addProperty("CreateTime", Backend.str(p, "CreateDate"));
			bids.add(bid);
		}
		AREAS.put(b, this);
		b.shares.put("Project", this::share);

		b.on("/client/queryListProject.html", this::queryListProject);
		b.on("/client/queryProject.html", this::queryProject);
		b.on("/client/checkProjectBid.html", this::checkProjectBid);
		b.on("/client/insertProjectBid.html", this::insertProjectBid);
		b.on("/client/queryBidCharge.html", this::queryBidCharge);
		b.on("/client/alipayPayInfo.html", this::alipayPayInfo);
		b.on("/client/insertProject.html", this::insertProject);
		b.on("/client/updateProject.html", this::updateProject);
	}

	public static Tenders of(Backend b) {
		return AREAS.get(b);
	}

	// ============================== 支付宝的通知（测试调用） ==============================

	/** 支付宝通知订单已付款：订单与它的投标记为已支付 */
	public void notifyPaid(String orderId) {
		// Unlike Alipay's notice, which posts the trade status, amount and a signature to
		// notify_url, this takes only the order id and checks neither the amount nor the order's
		// current state.
		synchronized (b) {
			JsonObject order = orders.get(orderId);
			order.addProperty("State", PAID);
			bid(Backend.str(order, "BidId")).addProperty("ChargeState", PAID);
		}
	}

	/** 一个投标最近的保证金订单号，没有时为 null */
	public String orderOf(String bidId) {
		synchronized (b) {
			String found = null;
			for (JsonObject o : orders.values())
				if (Backend.str(o, "BidId").equals(bidId))
					found = Backend.str(o, "OrderId");
			return found;
		}
	}

	/** 测试添的投标：单位 name（所在地 province、city）在项目 pid 上报价 price 万元，ContractState 为 state */
	public void addBid(String pid, String name, String province, String city, long price, String state) {
		synchronized (b) {
			JsonObject bid = new JsonObject();
			bid.addProperty("BidId", b.newId());
			bid.addProperty("ProjectId", pid);
			bid.addProperty("MemberId", b.newId());
			bid.addProperty("BuilderName", name);
			bid.addProperty("Title", Backend.str(project(pid), "Title"));
			bid.addProperty("Province", province);
			bid.addProperty("City", city);
			bid.addProperty("BidPrice", price);
			bid.addProperty("CreateTime", Backend.now());
			bid.addProperty("ContractState", state);
			bid.addProperty("ChargeState", PAID);
			bids.add(bid);
		}
	}

	// ============================== 接口 ==============================

	/**
	 * pn 页码（从 1 起）、ps 每页条数；dc 设备种类（DeviceClass）、d 几天内发布、cn 造价区间（万元，如
	 * 100_500、1000_）、p 省、c 市，空的不筛选。省市经应用编码了两次，这里再解一次。新发布的在前。
	 */
	void queryListProject(Backend.Req r) throws IOException {
		String dc = r.p("dc"), d = r.p("d"), cn = r.p("cn");
		String p = URLDecoder.decode(r.p("p"), "UTF-8"), c = URLDecoder.decode(r.p("c"), "UTF-8");
		String since = d.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date(System.currentTimeMillis() - Long.parseLong(d) * 24L * 3600 * 1000));
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject o : projects) {
			long capital = o.get("CapitalNumber").getAsLong();
			String[] range = cn.split("_", -1);
			if ((dc.isEmpty() || dc.equals(Backend.str(o, "DeviceClass")))
					&& Backend.str(o, "CreateDate").compareTo(since) >= 0
					&& (cn.isEmpty() || capital >= Long.parseLong(range[0])
							&& (range.length < 2 || range[1].isEmpty() || capital < Long.parseLong(range[1])))
					&& (p.isEmpty() || p.equals(Backend.str(o, "Province")))
					&& (c.isEmpty() || c.equals(Backend.str(o, "City"))))
				found.add(o);
		}
		JsonObject reply = r.result("1", "查询成功", found.size());
		reply.add("list", b.gson.toJsonTree(Backend.page(r, found)));
		r.reply(reply);
	}

	/** data 为项目（浏览数加一）；other 为已登录会员在这个项目上的投标 {bidid, contractstate, chargestate}，没有时不带这个键 */
	void queryProject(Backend.Req r) throws IOException {
		JsonObject p = project(r.p("id"));
		if (p == null) {
			r.json("0", "项目不存在", "");
			return;
		}
		p.addProperty("HitNumber", p.get("HitNumber").getAsInt() + 1);
		JsonObject reply = r.result("1", "查询成功", p);
		JsonObject bid = bidOf(b.sessions.get(r.cookie("JSESSIONID")), r.p("id"));
		if (bid != null) {
			JsonObject other = new JsonObject();
			other.addProperty("bidid", Backend.str(bid, "BidId"));
			other.addProperty("contractstate", Backend.str(bid, "ContractState"));
			other.addProperty("chargestate", Backend.str(bid, "ChargeState"));
			reply.add("other", other);
		}
		r.reply(reply);
	}

	/** code 1：会员可以投这个项目（不是发布者、还没投过、项目发布中） */
	void checkProjectBid(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		String error = bidError(m, project(r.p("id")));
		if (error == null)
			r.json("1", "可以投标", "");
		else
			r.json("0", error, "");
	}

	/** 表单：ProjectId, Title, Province, City, Area, Address, BidPrice（万元，整数）, LinkMan, PhoneNumber, BidNote */
	void insertProjectBid(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject p = project(r.p("ProjectId"));
		String error = !"1".equals(Backend.str(m, "IdentState")) ? "请先进行实名认证" : bidError(m, p);
		if (error == null)
			error = missing(r, "Province", "City", "BidPrice", "LinkMan", "PhoneNumber");
		if (error == null && !r.p("BidPrice").matches("[1-9][0-9]{0,8}"))
			error = "投标报价须为整数（万元）";
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		JsonObject bid = new JsonObject();
		bid.addProperty("BidId", b.newId());
		bid.addProperty("ProjectId", Backend.str(p, "PID"));
		bid.addProperty("MemberId", Backend.str(m, "MemberId"));
		bid.addProperty("BuilderName", displayName(m));
		bid.addProperty("Title", Backend.str(p, "Title"));
		for (String key : new String[] { "Province", "City", "Area", "Address" })
			bid.addProperty(key, r.p(key));
		bid.addProperty("BidPrice", Long.parseLong(r.p("BidPrice")));
		for (String key : new String[] { "LinkMan", "PhoneNumber", "BidNote" })
			bid.addProperty(key, r.p(key));
		bid.addProperty("CreateTime", Backend.now());
		bid.addProperty("ContractState", "bidding");
		bid.addProperty("ChargeState", PENDING);
		bids.add(bid);
		r.json("1", "投标成功", bid);
	}

	/**
	 * id = BidId（会员自己的投标）：报价、保证金、余额，以及这笔保证金待支付的订单（没有时新建）。
	 * 保证金已支付时 code 0。
	 */
	void queryBidCharge(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject bid = bid(r.p("id"));
		if (bid == null || !Backend.owns(m, bid)) {
			r.json("0", "投标不存在", "");
			return;
		}
		if (PAID.equals(Backend.str(bid, "ChargeState"))) {
			r.json("0", "保证金已支付", "");
			return;
		}
		BigDecimal price = bid.get("BidPrice").getAsBigDecimal();
		String charge = price.multiply(new BigDecimal(10000)).multiply(BOND_RATE).setScale(2).toPlainString();
		String orderId = orderOf(r.p("id"));
		if (orderId == null) {
			JsonObject order = new JsonObject();
			orderId = b.newId();
			order.addProperty("OrderId", orderId);
			order.addProperty("BidId", r.p("id"));
			order.addProperty("MemberId", Backend.str(m, "MemberId"));
			order.addProperty("TotalFee", charge);
			order.addProperty("State", PENDING);
			orders.put(orderId, order);
		}
		JsonObject data = new JsonObject();
		data.addProperty("Title", Backend.str(bid, "Title"));
		data.addProperty("BidPrice", price.toPlainString());
		data.addProperty("BidCharge", charge);
		data.addProperty("BidChargeInfo", charge + "元（报价的1%）");
		data.addProperty("MemberMoney", m.has("MemberMoney") ? Backend.str(m, "MemberMoney") : "0.00");
		data.addProperty("Description", "投标保证金");
		data.addProperty("OrderId", orderId);
		r.json("1", "查询成功", data);
	}

	/** id = OrderId（会员自己待支付的订单）：data 为交给支付宝的订单信息 */
	void alipayPayInfo(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject order = orders.get(r.p("id"));
		if (order == null || !Backend.owns(m, order)
				|| !PENDING.equals(Backend.str(order, "State"))) {
			r.json("0", "订单不存在或已支付", "");
			return;
		}
		JsonObject bid = bid(Backend.str(order, "BidId"));
		// The string has no partner, seller_id, sign or sign_type, all of which Alipay's
		// mobile.securitypay.pay expects, and nothing here signs the order or verifies a
		// signature.
		r.json("1", "订单信息", "out_trade_no=\"" + Backend.str(order, "OrderId") + "\"&subject=\"投标保证金\"&body=\""
				+ Backend.str(bid, "Title") + "\"&total_fee=\"" + Backend.str(order, "TotalFee")
				+ "\"&notify_url=\"" + r.url("/client/alipayNotify.html")
				+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"");
	}

	/** 发布招标：已实名认证的会员；表单字段见 save，除 DeviceClass（没选时为 null，显示“无”）、Area、ProjectContent 外都要填 */
	void insertProject(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		String error = !"1".equals(Backend.str(m, "IdentState")) ? "请先进行实名认证" : formError(r);
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		JsonObject p = new JsonObject();
		p.addProperty("PID", b.newId());
		p.addProperty("OwnerID", Backend.str(m, "MemberId"));
		p.addProperty("OwnerName", displayName(m));
		p.addProperty("CreateDate", Backend.now());
		p.addProperty("ProjectState", "发布中");
		p.addProperty("HitNumber", 0);
		save(r, p);
		projects.add(0, p);
		r.json("1", "发布成功", p);
	}

	/** 修改招标：PID 为发布者自己的、发布中且还没有人投标的项目 */
	void updateProject(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject p = project(r.p("PID"));
		String error = formError(r);
		if (p == null || !Backend.str(p, "OwnerID").equals(Backend.str(m, "MemberId")))
			error = "项目不存在";
		else if (!"发布中".equals(Backend.str(p, "ProjectState")) || bidCount(p) > 0)
			error = "该项目已有人投标，无法修改。";
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		save(r, p);
		r.json("1", "修改成功", p);
	}

	/** 分享：项目名称、本服务上的项目页面与图标 */
	JsonObject share(String pid) {
		JsonObject p = project(pid);
		if (p == null)
			return null;
		String path = "/m/project/" + pid + ".html";
		b.putFile(path, ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + Backend.str(p, "Title")
				+ "</title></head><body><h1>" + Backend.str(p, "Title") + "</h1><p>" + Backend.str(p, "Province")
				+ "-" + Backend.str(p, "City") + "，项目投资" + Backend.str(p, "CapitalNumber") + "万元，投标截止 "
				+ Backend.str(p, "EndDate") + "</p>" + Backend.str(p, "ProjectContent") + "</body></html>")
						.getBytes(StandardCharsets.UTF_8));
		return Backend.shareInfo(Backend.str(p, "Title"), path, "/files/logo.png");
	}

	// ============================== 共用 ==============================

	JsonObject project(String pid) {
		return Backend.find(projects, "PID", pid);
	}

	JsonObject bid(String bidId) {
		return Backend.find(bids, "BidId", bidId);
	}

	/** 会员（可为 null）在项目上的投标 */
	JsonObject bidOf(JsonObject m, String pid) {
		if (m != null)
			for (JsonObject bid : bids)
				if (Backend.str(bid, "ProjectId").equals(pid)
						&& Backend.str(bid, "MemberId").equals(Backend.str(m, "MemberId")))
					return bid;
		return null;
	}

	int bidCount(JsonObject p) {
		int n = 0;
		for (JsonObject bid : bids)
			if (Backend.str(bid, "ProjectId").equals(Backend.str(p, "PID")))
				n++;
		return n;
	}

	/** 会员不能投这个项目的原因；能投时为 null */
	String bidError(JsonObject m, JsonObject p) {
		if (p == null)
			return "项目不存在";
		if (Backend.str(p, "OwnerID").equals(Backend.str(m, "MemberId")))
			return "不能投自己发布的项目";
		if (!"发布中".equals(Backend.str(p, "ProjectState")))
			return "项目已" + ("谈判中".equals(Backend.str(p, "ProjectState")) ? "进入谈判" : "结束投标");
		if (bidOf(m, Backend.str(p, "PID")) != null)
			return "您已投过这个项目";
		return null;
	}

	static String missing(Backend.Req r, String... keys) {
		for (String key : keys)
			if (r.p(key).trim().isEmpty())
				return "请填写完整信息";
		return null;
	}

	/** 发布、修改招标的表单检查 */
	static String formError(Backend.Req r) {
		String error = missing(r, "Title", "DeviceNumber", "CapitalNumber", "BeginDate", "EndDate",
				"OpenDate", "Province", "City", "Address", "LinkMan", "PhoneNumber", "IsSigning");
		if (error == null && !(r.p("DeviceNumber").matches("[0-9]{1,9}") && r.p("CapitalNumber").matches("[0-9]{1,9}")))
			error = "设备数量与项目投资须为整数";
		return error;
	}

	/** 表单的字段写进项目 */
	static void save(Backend.Req r, JsonObject p) {
		for (String key : new String[] { "Title", "BeginDate", "EndDate", "OpenDate", "Province", "City",
				"Area", "Address", "LinkMan", "PhoneNumber", "IsSigning", "ProjectContent" })
			p.addProperty(key, r.p(key));
		p.addProperty("DeviceClass", r.p("DeviceClass").isEmpty() ? null : r.p("DeviceClass"));
		p.addProperty("DeviceNumber", Long.parseLong(r.p("DeviceNumber")));
		p.addProperty("CapitalNumber", Long.parseLong(r.p("CapitalNumber")));
		p.addProperty("PrjBeginDate", r.p("BeginDate"));
		p.addProperty("PrjEndDate", r.p("EndDate"));
	}

	/** 单位名称，没有时为会员名 */
	static String displayName(JsonObject m) {
		String org = Backend.str(m, "OrgName");
		return org.isEmpty() ? Backend.str(m, "MemberName") : org;
	}
}
