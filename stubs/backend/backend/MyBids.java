/*
 * 后台替身的一部分：我的招标与投标（我的招标、我的投标、项目的投标数、我的投标详情），发布者的投标单位
 * 列表与邀请谈判、入围谈判的投标与定标、中标单位，以及投标单位详情。招标项目与投标是 backend.Tenders 的
 * 记录（项目的 ProjectState 发布中 -> 谈判中 -> 已签约；投标的 ContractState bidding -> negotiation ->
 * contract，定标时没选中的为 failure）。投标单位的单位资料取自 backend.Profile 的单位实名认证申请与单位资料，
 * 设备是 backend.Devices 的记录。种子数据在 stubs/backend/mybids.json。
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MyBids {
	/** 定标时没选中的投标 */
	static final String LOST = "failure";

	final Backend b;
	final Tenders tenders;
	final Profile profile;

	MyBids(Backend b) throws IOException {
		this.b = b;
		tenders = Tenders.of(b);
		profile = Profile.of(b);
		JsonObject seed = Backend.load("mybids");
		for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
			b.putFile(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
		for (JsonElement e : seed.getAsJsonArray("idents")) {
			JsonObject ident = e.getAsJsonObject().deepCopy();
			profile.idents.put(Backend.str(b.memberByPhone(Backend.str(ident, "CellPhone")), "MemberId"), ident);
		}
		for (JsonElement e : seed.getAsJsonArray("extend")) {
			JsonObject s = e.getAsJsonObject(), ext = profile.extendOf(b.memberByPhone(Backend.str(s, "CellPhone")));
			for (String key : new String[] { "Job", "BuilderName", "Address", "BuilderContent" })
				ext.addProperty(key, Backend.str(s, key));
		}

		b.on("/client/queryListMyProject.html", this::queryListMyProject);
		b.on("/client/queryListMyProjectBid.html", this::queryListMyProjectBid);
		b.on("/client/queryProjectBidNum.html", this::queryProjectBidNum);
		b.on("/client/queryMyProjectBid.html", this::queryMyProjectBid);
		b.on("/client/queryListProjectBid.html", this::queryListProjectBid);
		b.on("/client/projectNegotiation.html", this::projectNegotiation);
		b.on("/client/queryListNegotiateProjectBid.html", this::queryListNegotiateProjectBid);
		b.on("/client/projectContract.html", this::projectContract);
		b.on("/client/queryContractProjectBid.html", this::queryContractProjectBid);
		b.on("/client/queryProjectBidBuilder.html", this::queryProjectBidBuilder);
	}

	/** 会员的设备：backend.Devices 的记录（MemberId 为主人） */
	List<JsonObject> devices() {
		return b.devices.devices;
	}

	// ============================== 接口 ==============================

	/** 已登录会员发布的招标，新发布的在前：list 为项目（PID, Title, CapitalNumber, ProjectState, EndDate ...） */
	void queryListMyProject(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonObject p : tenders.projects)
			if (Backend.str(p, "OwnerID").equals(Backend.str(m, "MemberId")))
				mine.add(p);
		list(r, mine);
	}

	/** 已登录会员的投标，新投的在前：list 为投标（BidId, ProjectId, Title 项目名称, BidPrice, ContractState, ChargeState, CreateTime） */
	void queryListMyProjectBid(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		List<JsonObject> mine = new ArrayList<JsonObject>();
		for (JsonObject bid : tenders.bids)
			if (Backend.owns(m, bid))
				mine.add(bid);
		mine.sort(Backend.newest("CreateTime"));
		list(r, mine);
	}

	/** id = PID：data 为项目的投标数（字符串，"0" 时发布者还能修改项目） */
	void queryProjectBidNum(Backend.Req r) throws IOException {
		JsonObject p = tenders.project(r.p("id"));
		if (p == null)
			r.json("0", "项目不存在", "");
		else
			r.json("1", "查询成功", String.valueOf(tenders.bidCount(p)));
	}

	/** id = BidId（已登录会员自己的投标）：data 为投标 */
	void queryMyProjectBid(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject bid = tenders.bid(r.p("id"));
		if (bid == null || !Backend.owns(m, bid))
			r.json("0", "投标不存在", "");
		else
			r.json("1", "查询成功", bid);
	}

	/** 项目 id 的投标单位，见 bidders；未登录时 code "0" */
	void queryListProjectBid(Backend.Req r) throws IOException {
		if (b.member(r) != null)
			page(r, bidders(r, null));
	}

	/** 项目 id 里入围谈判的投标单位，见 bidders */
	void queryListNegotiateProjectBid(Backend.Req r) throws IOException {
		if (b.member(r) != null)
			page(r, bidders(r, "negotiation"));
	}

	/** 表单：BidId（勾选的各个投标，名字重复）、ProjectId。发布者邀请发布中项目的这些投标谈判：项目转为谈判中，这些投标入围谈判 */
	void projectNegotiation(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject p = tenders.project(r.p("ProjectId"));
		List<JsonObject> picked = picked(r, p);
		String error = ownerError(m, p, "发布中");
		if (error == null && (picked == null || picked.isEmpty()))
			error = "请勾选投标单位";
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		for (JsonObject bid : picked)
			bid.addProperty("ContractState", "negotiation");
		p.addProperty("ProjectState", "谈判中");
		r.json("1", "邀请谈判成功", "");
	}

	/** 表单：BidId、ProjectId 一对。发布者在谈判中的项目里选一个入围的投标中标：项目已签约，其余投标未中标 */
	void projectContract(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject p = tenders.project(r.p("ProjectId"));
		List<JsonObject> picked = picked(r, p);
		String error = ownerError(m, p, "谈判中");
		if (error == null && (picked == null || picked.size() != 1
				|| !"negotiation".equals(Backend.str(picked.get(0), "ContractState"))))
			error = "请选择一个入围谈判的投标单位";
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		for (JsonObject bid : tenders.bids)
			if (Backend.str(bid, "ProjectId").equals(Backend.str(p, "PID")))
				bid.addProperty("ContractState", bid == picked.get(0) ? "contract" : LOST);
		p.addProperty("ProjectState", "已签约");
		r.json("1", "中标成功", "");
	}

	/** id = PID：data 为中标的投标（Title 为中标单位的名称）；还没有中标的时 code 0 */
	void queryContractProjectBid(Backend.Req r) throws IOException {
		for (JsonObject bid : tenders.bids)
			if (Backend.str(bid, "ProjectId").equals(r.p("id")) && "contract".equals(Backend.str(bid, "ContractState"))) {
				r.json("1", "查询成功", company(bid));
				return;
			}
		r.json("0", "该项目还没有中标单位", "");
	}

	/**
	 * id = BidId、pid = PID：投标单位详情，键为小写。单位名称、组织机构代码、营业执照与组织机构代码证取自投标会员
	 * 通过了的单位实名认证申请（没有时单位名称取自投标），单位简介取自他的单位资料，所在地、联系人取自投标；
	 * builderdevice 为他的设备 {deviceid, devicename, picurl 第一张图片}。
	 */
	void queryProjectBidBuilder(Backend.Req r) throws IOException {
		JsonObject bid = tenders.bid(r.p("id"));
		if (bid == null || !Backend.str(bid, "ProjectId").equals(r.p("pid"))) {
			r.json("0", "投标不存在", "");
			return;
		}
		String memberId = Backend.str(bid, "MemberId");
		JsonObject ident = profile.idents.get(memberId), ext = profile.extend.get(memberId);
		JsonObject company = ident != null && "c".equals(Backend.str(ident, "ActionType"))
				&& "1".equals(Backend.str(ident, "ActionState")) ? ident.getAsJsonObject("data") : null;
		JsonObject data = new JsonObject();
		data.addProperty("buildername", Backend.str(company != null ? company : bid, "BuilderName"));
		data.addProperty("orgcode", company == null ? "" : Backend.str(company, "ORGCode"));
		data.addProperty("licensepictureurl", company == null ? "" : r.url(Backend.str(company, "LicensePictureUrl")));
		data.addProperty("orgcodepictureurl", company == null ? "" : r.url(Backend.str(company, "ORGCodePictureUrl")));
		data.addProperty("builderstate", company == null ? "" : Backend.str(ident, "ActionState"));
		data.addProperty("buildercontent", ext == null ? "" : Backend.str(ext, "BuilderContent"));
		data.addProperty("province", Backend.str(bid, "Province"));
		data.addProperty("city", Backend.str(bid, "City"));
		data.addProperty("address", Backend.str(bid, "Address"));
		data.addProperty("linkman", Backend.str(bid, "LinkMan"));
		data.addProperty("phonenumber", Backend.str(bid, "PhoneNumber"));
		data.addProperty("memberid", memberId);
		data.addProperty("builderid", memberId);
		data.addProperty("taskid", "");
		JsonArray list = new JsonArray();
		for (JsonObject d : devices())
			if (Backend.str(d, "MemberId").equals(memberId)) {
				JsonArray pictures = d.getAsJsonArray("DevicePicList");
				JsonObject o = new JsonObject();
				o.addProperty("deviceid", Backend.str(d, "DeviceId"));
				o.addProperty("devicename", Backend.str(d, "DeviceName"));
				o.addProperty("picurl", pictures.size() == 0 ? ""
						: r.url(Backend.str(pictures.get(0).getAsJsonObject(), "PicUrl")));
				list.add(o);
			}
		data.add("builderdevice", list);
		r.json("1", "查询成功", data);
	}

	// ============================== 共用 ==============================

	/**
	 * 项目 id 的投标（state 不为 null 时只要这个 ContractState 的），先投的在前：p、c 为投标单位所在的省、市
	 * （应用编码了两次，这里再解一次），空的不筛选；s 为 asc、desc 时按报价升序、降序。
	 */
	List<JsonObject> bidders(Backend.Req r, String state) throws IOException {
		String p = URLDecoder.decode(r.p("p"), "UTF-8"), c = URLDecoder.decode(r.p("c"), "UTF-8");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject bid : tenders.bids)
			if (Backend.str(bid, "ProjectId").equals(r.p("id"))
					&& (state == null || state.equals(Backend.str(bid, "ContractState")))
					&& (p.isEmpty() || p.equals(Backend.str(bid, "Province")))
					&& (c.isEmpty() || c.equals(Backend.str(bid, "City"))))
				found.add(company(bid));
		Comparator<JsonObject> byPrice = Comparator.comparing(x -> x.get("BidPrice").getAsBigDecimal());
		if (r.p("s").equals("asc"))
			found.sort(byPrice);
		else if (r.p("s").equals("desc"))
			found.sort(byPrice.reversed());
		return found;
	}

	/** 发布者看的投标：Title 为投标单位的名称（入围谈判列表与中标单位详情把它显示为单位名称） */
	static JsonObject company(JsonObject bid) {
		JsonObject v = bid.deepCopy();
		v.addProperty("Title", Backend.str(bid, "BuilderName"));
		return v;
	}

	/** 表单里各个 BidId 的投标；有一个不是项目 p 的投标时为 null */
	List<JsonObject> picked(Backend.Req r, JsonObject p) {
		List<JsonObject> picked = new ArrayList<JsonObject>();
		for (String id : r.all("BidId")) {
			JsonObject bid = tenders.bid(id);
			if (p == null || bid == null || !Backend.str(bid, "ProjectId").equals(Backend.str(p, "PID")))
				return null;
			if (!picked.contains(bid))
				picked.add(bid);
		}
		return picked;
	}

	/** 会员 m 不能在项目 p 上做这一步的原因（只有发布者，项目须在 state）；能时为 null */
	static String ownerError(JsonObject m, JsonObject p, String state) {
		if (p == null || !Backend.str(p, "OwnerID").equals(Backend.str(m, "MemberId")))
			return "只有项目的发布者才能邀请谈判与定标";
		if (!state.equals(Backend.str(p, "ProjectState")))
			return "项目" + Backend.str(p, "ProjectState") + "，不能" + ("发布中".equals(state) ? "邀请谈判" : "定标");
		return null;
	}

	/** 整个列表放在 list 里，data 为条数 */
	void list(Backend.Req r, List<JsonObject> records) throws IOException {
		reply(r, records, records.size());
	}

	/** pn 页码（从 1 起）、ps 每页条数的一页放在 list 里，data 为总条数 */
	void page(Backend.Req r, List<JsonObject> records) throws IOException {
		reply(r, Backend.page(r, records), records.size());
	}

	void reply(Backend.Req r, List<JsonObject> list, int total) throws IOException {
		JsonObject reply = r.result("1", "查询成功", total);
		reply.add("list", b.gson.toJsonTree(list));
		r.reply(reply);
	}
}
