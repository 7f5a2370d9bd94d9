/*
 * 后台替身的一部分：会员资料、实名认证与设置（昵称头像、详细资料、公司简介、实名认证申请与审核、
 * 意见反馈、修改密码、检测更新）。种子数据在 stubs/backend/profile.json：待认证的会员、
 * 已有的实名认证申请、当前版本。
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps member profiles, identity applications, feedback and the current app version only in
 * memory on this Backend, starting from the profile seed. Each route handler first takes the
 * session member from b.member and stops with no reply of its own when that is null. No handler
 * here ever approves an application. A new one stays pending ("0") until a test calls decideIdent
 * through Profile.of. A new version likewise appears only when a test calls setVersion, which also
 * stores the package under /files.
 */
public class Profile {
	/** 各个后台替身里的本区，测试经 Profile.of(backend) 调用审核员与发布版本的方法 */
	private static final Map<Backend, Profile> AREAS = Collections.synchronizedMap(new WeakHashMap<Backend, Profile>());

	final Backend b;
	/** MemberId -> 详细资料 {Job, BuilderName, Address, BuilderContent} */
	final Map<String, JsonObject> extend = new HashMap<String, JsonObject>();
	/** MemberId -> 最近一次实名认证申请 {ActionType "p"/"c", ActionState, ActionMessage, data{...图片为本服务路径}} */
	final Map<String, JsonObject> idents = new HashMap<String, JsonObject>();
	final List<JsonObject> feedback = new ArrayList<JsonObject>();
	/** 当前版本 {DVId, DVName, VersionNumber, DVAbstract, UpdateDate, FileUrl 为本服务路径} */
	JsonObject version;
	final String apk;

	Profile(Backend b) throws IOException {
		this.b = b;
		JsonObject seed = Backend.load("profile");
		for (JsonElement m : seed.getAsJsonArray("members"))
			b.members.add(m.getAsJsonObject());
		for (JsonElement e : seed.getAsJsonArray("idents")) {
			JsonObject ident = e.getAsJsonObject().deepCopy();
			idents.put(Backend.str(b.memberByPhone(Backend.str(ident, "CellPhone")), "MemberId"), ident);
		}
		apk = Backend.str(seed, "apk");
		version = seed.getAsJsonObject("version");
		setVersion(Backend.str(version, "VersionNumber"), Backend.str(version, "DVAbstract"));
		AREAS.put(b, this);

		b.on("/client/updateMyMemberName.html", this::updateMyMemberName);
		b.on("/client/updateMyMemberNamePhoto.html", this::updateMyMemberNamePhoto);
		b.on("/client/queryMyMemberExtend.html", this::queryMyMemberExtend);
		b.on("/client/updateMyMemberExtend.html", this::updateMyMemberExtend);
		b.on("/client/queryMyIdent.html", this::queryMyIdent);
		b.on("/client/insertMyPersonIdent.html", this::insertMyPersonIdent);
		b.on("/client/insertMyCompanyIdent.html", this::insertMyCompanyIdent);
		b.on("/client/insertFeedback.html", this::insertFeedback);
		b.on("/client/updateMyMemberPwd.html", this::updateMyMemberPwd);
		b.on("/client/checkUpdateAndroid.html", this::checkUpdateAndroid);
	}

	public static Profile of(Backend b) {
		return AREAS.get(b);
	}

	// ============================== 审核员与发布（测试调用） ==============================

	/** 审核 phone 会员的实名认证申请（没有申请时只定会员的状态）：通过时会员的 IdentState 为 "1"，驳回时为 "0" */
	public void decideIdent(String phone, boolean approve) {
		synchronized (b) {
			JsonObject m = b.memberByPhone(phone), ident = idents.get(Backend.str(m, "MemberId"));
			if (ident != null) {
				ident.addProperty("ActionState", approve ? "1" : "2");
				ident.addProperty("ActionMessage", approve ? "您的实名认证已通过审核" : "资料与证件不符，请修改后重新提交");
			}
			m.addProperty("IdentState", approve ? "1" : "0");
		}
	}

	/** 发布一个版本：版本号、版本说明，安装包在 /files/JXGC-版本号.apk */
	public void setVersion(String versionNumber, String notes) {
		synchronized (b) {
			version.addProperty("VersionNumber", versionNumber);
			version.addProperty("DVAbstract", notes);
			version.addProperty("UpdateDate", Backend.now());
			version.addProperty("FileUrl", "/files/JXGC-" + versionNumber + ".apk");
			b.putFile(Backend.str(version, "FileUrl"), (apk + versionNumber).getBytes(StandardCharsets.UTF_8));
		}
	}

	// ============================== 接口 ==============================

	void updateMyMemberName(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		if (r.p("MemberName").isEmpty()) {
			r.json("0", "昵称不能为空", "");
			return;
		}
		m.addProperty("MemberName", r.p("MemberName"));
		r.json("1", "修改成功", "");
	}

	/** multipart：MemberName 与头像文件 MemberPhoto；头像存下并在 MemberPhoto 的地址上提供 */
	void updateMyMemberNamePhoto(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		if (r.p("MemberName").isEmpty() || r.files("MemberPhoto").isEmpty()) {
			r.json("0", "昵称与头像不能为空", "");
			return;
		}
		m.addProperty("MemberName", r.p("MemberName"));
		m.addProperty("MemberPhoto", r.url(store(r, "MemberPhoto", "/upload/member/")));
		r.json("1", "修改成功", "");
	}

	void queryMyMemberExtend(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m != null)
			r.json("1", "查询成功", extendOf(m));
	}

	/** 只改送来的项 */
	void updateMyMemberExtend(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject e = extendOf(m);
		for (String key : new String[] { "Job", "BuilderName", "Address", "BuilderContent" })
			if (!r.p(key).isEmpty())
				e.addProperty(key, r.p(key));
		r.json("1", "修改成功", "");
	}

	/** code "1"：data 为申请（Ben_Person 或 Ben_shiming），other 为审核状态（Ben_Authentication）；没有申请时 code "0" */
	void queryMyIdent(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		JsonObject ident = idents.get(Backend.str(m, "MemberId"));
		if (ident == null) {
			r.json("0", "您还没有提交实名认证", "");
			return;
		}
		JsonObject data = ident.getAsJsonObject("data").deepCopy(), other = new JsonObject();
		for (String key : new String[] { "FrontPicUrl", "BackPicUrl", "HandPicUrl", "LicensePictureUrl", "ORGCodePictureUrl" })
			if (data.has(key))
				data.addProperty(key, r.url(Backend.str(data, key)));
		data.addProperty("MemberId", Backend.str(m, "MemberId"));
		String state = Backend.str(ident, "ActionState");
		other.addProperty("ActionState", state);
		other.addProperty("ActionStateName", state.equals("1") ? "审核通过" : state.equals("2") ? "审核未通过" : "待审核");
		other.addProperty("ActionMessage", Backend.str(ident, "ActionMessage"));
		other.addProperty("ActionType", Backend.str(ident, "ActionType"));
		JsonObject o = r.result("1", "查询成功", data);
		o.add("other", other);
		r.reply(o);
	}

	/** multipart：RealName、Idcard，FrontPicFile、BackPicFile、HandPicFile */
	void insertMyPersonIdent(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		if (r.p("RealName").isEmpty() || r.p("Idcard").isEmpty() || r.files("FrontPicFile").isEmpty()
				|| r.files("BackPicFile").isEmpty() || r.files("HandPicFile").isEmpty()) {
			r.json("0", "请填写姓名、身份证号码并上传三张照片", "");
			return;
		}
		JsonObject data = new JsonObject();
		data.addProperty("RealName", r.p("RealName"));
		data.addProperty("Idcard", r.p("Idcard"));
		data.addProperty("FrontPicUrl", store(r, "FrontPicFile", "/upload/ident/"));
		data.addProperty("BackPicUrl", store(r, "BackPicFile", "/upload/ident/"));
		data.addProperty("HandPicUrl", store(r, "HandPicFile", "/upload/ident/"));
		apply(r, m, "p", data);
	}

	/** multipart：BuilderName、ORGCode（可空），LicensePictureFile，ORGCodePictureFile（可无） */
	void insertMyCompanyIdent(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		if (r.p("BuilderName").isEmpty() || r.files("LicensePictureFile").isEmpty()) {
			r.json("0", "请填写公司名称并上传营业执照", "");
			return;
		}
		JsonObject data = new JsonObject();
		data.addProperty("BuilderName", r.p("BuilderName"));
		data.addProperty("ORGCode", r.p("ORGCode"));
		data.addProperty("LicensePictureUrl", store(r, "LicensePictureFile", "/upload/ident/"));
		data.addProperty("ORGCodePictureUrl",
				r.files("ORGCodePictureFile").isEmpty() ? "" : store(r, "ORGCodePictureFile", "/upload/ident/"));
		apply(r, m, "c", data);
	}

	void insertFeedback(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		if (r.p("FContent").isEmpty()) {
			r.json("0", "内容不能为空", "");
			return;
		}
		JsonObject f = new JsonObject();
		f.addProperty("FeedbackId", b.newId());
		f.addProperty("MemberId", Backend.str(m, "MemberId"));
		f.addProperty("FContent", r.p("FContent"));
		f.addProperty("CreateDate", Backend.now());
		feedback.add(f);
		r.json("1", "提交成功", "");
	}

	/** OldPwd 须是当前密码，NewPwd1、NewPwd2 相同且不为空 */
	void updateMyMemberPwd(Backend.Req r) throws IOException {
		JsonObject m = b.member(r);
		if (m == null)
			return;
		if (!Backend.str(m, "MemberPwd").equals(r.p("OldPwd")))
			r.json("0", "原密码错误", "");
		else if (r.p("NewPwd1").isEmpty() || !r.p("NewPwd1").equals(r.p("NewPwd2")))
			r.json("0", "两次输入的密码不一致", "");
		else {
			m.addProperty("MemberPwd", r.p("NewPwd1"));
			r.json("1", "密码修改成功", "");
		}
	}

	/** version = 应用的 versionName；回复当前版本，FileUrl 为绝对地址 */
	void checkUpdateAndroid(Backend.Req r) throws IOException {
		JsonObject data = version.deepCopy();
		data.addProperty("FileUrl", r.url(Backend.str(version, "FileUrl")));
		r.json("1", Backend.str(version, "VersionNumber").equals(r.p("version")) ? "已是最新版本" : "有新版本", data);
	}

	// ============================== 共用 ==============================

	JsonObject extendOf(JsonObject m) {
		String id = Backend.str(m, "MemberId");
		if (!extend.containsKey(id)) {
			JsonObject e = new JsonObject();
			e.addProperty("MemberId", id);
			for (String key : new String[] { "Job", "BuilderName", "Address", "BuilderContent" })
				e.add(key, null);
			extend.put(id, e);
		}
		return extend.get(id);
	}

	/** 存下上传的文件 name，返回提供它的路径 */
	String store(Backend.Req r, String name, String dir) {
		String path = dir + b.newId() + ".jpg";
		b.putFile(path, r.files(name).get(0));
		return path;
	}

	/** 新的申请待审核，会员在审核通过前不是已认证 */
	void apply(Backend.Req r, JsonObject m, String type, JsonObject data) throws IOException {
		JsonObject ident = new JsonObject();
		ident.addProperty("ActionType", type);
		ident.addProperty("ActionState", "0");
		ident.addProperty("ActionMessage", "您的实名认证申请已提交，请耐心等待审核");
		ident.add("data", data);
		idents.put(Backend.str(m, "MemberId"), ident);
		m.addProperty("IdentState", "0");
		r.json("1", "提交成功", "");
	}
}
