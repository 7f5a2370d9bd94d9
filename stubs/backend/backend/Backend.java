/*
 * 后台替身：代替应用的服务器 http://192.168.10.66（/client/*.html 接口及其提供的页面、图片）。
 * 应用通过 Java 的代理设置 (http.proxyHost/http.proxyPort) 连到这里，请求带着绝对 URI，
 * 所以只按 URI 的路径分派，不管它写的是哪台主机。数据放在内存里，启动时从
 * stubs/backend/data.json（系统属性 backend.data 可改路径）读入种子数据。
 * 不属于应用：随测试编译，由测试或 README 的启动命令运行。
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
	/** 一个接口：从 Req 读请求，用 Req 的方法回复。 */
	public interface Handler {
		void handle(Req r) throws IOException;
	}

	static final String NOT_LOGGED_IN = "当前会员未登录！";
	static final String JSON = "application/json;charset=UTF-8";

	final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
	final Random random = new SecureRandom();
	/** 路径 -> 接口，所有接口都在这里登记 */
	final Map<String, Handler> routes = new HashMap<String, Handler>();
	HttpServer server;

	/** 字典表名 -> {"updated": yyyyMMddHHmmss, "nodes": [节点...]} */
	final Map<String, JsonObject> tables = new LinkedHashMap<String, JsonObject>();
	final List<JsonObject> members = new ArrayList<JsonObject>();
	/** 手机号 -> 最近一次发出的验证码 */
	final Map<String, String> codes = new HashMap<String, String>();
	/** JSESSIONID -> 已登录的会员 */
	final Map<String, JsonObject> sessions = new HashMap<String, JsonObject>();
	JsonObject share;
	/** 种子数据：各业务区（本包里的 Profile、Devices 等类）读自己的键 */
	final JsonObject seed;
	/** shareDetail.html 的 type -> 按 id 找出要分享的记录（InfoName，本服务路径上的 InfoUrl、PicUrl），没有时为 null */
	final Map<String, Function<String, JsonObject>> shares = new HashMap<String, Function<String, JsonObject>>();
	/** 设备区：会员的设备记录（devices.devices，带主人 MemberId），别的区查会员的设备时用 */
	Devices devices;
	int ids;

	Backend(JsonObject seed) throws IOException {
		this.seed = seed;
		for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("dictionaries").entrySet()) {
			JsonObject table = t.getValue().getAsJsonObject(), stored = new JsonObject();
			stored.addProperty("updated", str(table, "updated"));
			stored.add("nodes", nodes(table.getAsJsonArray("nodes"), "0", ""));
			tables.put(t.getKey(), stored);
		}
		for (JsonElement m : seed.getAsJsonArray("members"))
			members.add(m.getAsJsonObject());
		share = seed.getAsJsonObject("share");
		for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
			JsonObject file = f.getValue().getAsJsonObject();
			putFile(f.getKey(), file.has("text") ? str(file, "text").getBytes(StandardCharsets.UTF_8)
					: Base64.getDecoder().decode(str(file, "base64")));
		}

		on("/client/queryDicLatestUpdate.html", this::queryDicLatestUpdate);
		on("/client/sendRegisterPhoneCode.html", this::sendRegisterPhoneCode);
		on("/client/sendResetPwdPhoneCode.html", this::sendResetPwdPhoneCode);
		on("/client/checkPhoneCode.html", this::checkPhoneCode);
		on("/client/registerMember.html", this::registerMember);
		on("/client/login.html", this::login);
		on("/client/logout.html", this::logout);
		on("/client/queryMyMember.html", this::queryMyMember);
		on("/client/updateMemberResetPwd.html", this::updateMemberResetPwd);
		on("/client/shareAPP.html", this::shareAPP);
		on("/client/shareDetail.html", this::shareDetail);
		// 各业务区在自己的类里登记接口
		new Profile(this);
		new Tenders(this);
		new Hire(this);
		new MyBids(this);
		devices = new Devices(this);
	}

	// ============================== 启动与停止 ==============================

	/** 在 127.0.0.1 的 port 端口（0 = 任一空闲端口）启动 */
	public static Backend start(int port) throws IOException {
		JsonObject seed;
		try (Reader in = new InputStreamReader(new FileInputStream(
				System.getProperty("backend.data", "stubs/backend/data.json")), StandardCharsets.UTF_8)) {
			seed = JsonParser.parseReader(in).getAsJsonObject();
		}
		Backend b = new Backend(seed);
		b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		b.server.createContext("/", b::dispatch);
		b.server.start();
		return b;
	}

	/** 业务区自己的种子数据：与 data.json 同一文件夹里的 name.json */
	static JsonObject load(String name) throws IOException {
		File dir = new File(System.getProperty("backend.data", "stubs/backend/data.json")).getParentFile();
		try (Reader in = new InputStreamReader(new FileInputStream(new File(dir, name + ".json")),
				StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8066);
		System.out.println("backend on 127.0.0.1:" + b.port());
	}

	void on(String path, Handler h) {
		routes.put(path, h);
	}

	void dispatch(HttpExchange ex) throws IOException {
		try {
			Handler h = routes.get(ex.getRequestURI().getPath());
			Req r = new Req(ex);
			if (h == null) {
				r.send(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
			} else {
				synchronized (this) {
					h.handle(r);
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			ex.sendResponseHeaders(500, -1);
		} finally {
			ex.close();
		}
	}

	// ============================== 接口 ==============================

	/** 更新时间晚于 DateTime 的字典表，整表返回 */
	void queryDicLatestUpdate(Req r) throws IOException {
		JsonObject data = new JsonObject();
		for (Map.Entry<String, JsonObject> t : tables.entrySet())
			if (str(t.getValue(), "updated").compareTo(r.p("DateTime")) > 0)
				data.add(t.getKey(), t.getValue().get("nodes"));
		if (data.size() == 0)
			r.json("0", "没有要更新的字典表数据", "");
		else
			r.json("1", "字典表有更新", data);
	}

	void sendRegisterPhoneCode(Req r) throws IOException {
		String phone = r.p("CellPhone");
		if (phone.isEmpty())
			r.json("0", "手机号不能为空！", "");
		else if (memberByPhone(phone) != null)
			r.json("0", "此手机号已注册！", "");
		else
			r.json("1", "验证码已发送：" + newCode(phone), "");
	}

	void sendResetPwdPhoneCode(Req r) throws IOException {
		String phone = r.p("CellPhone");
		if (phone.isEmpty() || memberByPhone(phone) == null)
			r.json("0", "手机号不存在！", "");
		else
			r.json("1", "验证码已发送：" + newCode(phone), "");
	}

	void checkPhoneCode(Req r) throws IOException {
		if (codeMatches(r))
			r.json("1", "验证码正确", "");
		else
			r.json("0", "验证码错误", "");
	}

	/** 表单参数：CellPhone, Code, NewPwd1, NewPwd2 */
	void registerMember(Req r) throws IOException {
		String phone = r.p("CellPhone"), error = codeAndPwdError(r);
		if (memberByPhone(phone) != null)
			error = "此手机号已注册！";
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		codes.remove(phone);
		JsonObject m = new JsonObject();
		m.addProperty("MemberId", newId());
		m.addProperty("MemberAccount", phone);
		m.addProperty("MemberPwd", r.p("NewPwd1"));
		m.addProperty("MemberName", phone);
		m.addProperty("MemberState", "1");
		m.add("MemberPhoto", null);
		m.addProperty("Email", "");
		m.addProperty("CreateDate", now());
		m.addProperty("CellPhone", phone);
		m.addProperty("MemberType", "1");
		m.addProperty("OrgName", "");
		m.addProperty("LastLogin", "");
		m.addProperty("IdentState", "0");
		members.add(m);
		r.json("1", "注册成功", m);
	}

	/** id = 手机号或账号，pwd = 密码；成功时设 JSESSIONID */
	void login(Req r) throws IOException {
		String id = r.p("id");
		JsonObject found = null;
		for (JsonObject m : members)
			if (!id.isEmpty() && (id.equals(str(m, "CellPhone")) || id.equals(str(m, "MemberAccount"))))
				found = m;
		if (found == null || !str(found, "MemberPwd").equals(r.p("pwd"))) {
			r.json("0", "账号或密码错误", "");
			return;
		}
		sessions.remove(r.cookie("JSESSIONID"));
		String sid = new BigInteger(130, random).toString(32).toUpperCase();
		sessions.put(sid, found);
		found.addProperty("LastLogin", now());
		r.ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sid + "; Path=/");
		r.json("1", "登录成功", view(found));
	}

	void logout(Req r) throws IOException {
		sessions.remove(r.cookie("JSESSIONID"));
		r.json("1", "退出成功", "");
	}

	/** flag 可有可无，回复相同 */
	void queryMyMember(Req r) throws IOException {
		JsonObject m = member(r);
		if (m != null)
			r.json("1", "查询成功", view(m));
	}

	void updateMemberResetPwd(Req r) throws IOException {
		JsonObject m = memberByPhone(r.p("CellPhone"));
		String error = m == null ? "手机号不存在！" : codeAndPwdError(r);
		if (error != null) {
			r.json("0", error, "");
			return;
		}
		codes.remove(r.p("CellPhone"));
		m.addProperty("MemberPwd", r.p("NewPwd1"));
		r.json("1", "密码重置成功", "");
	}

	void shareAPP(Req r) throws IOException {
		r.json("1", "分享信息", shareData(r, share));
	}

	/** id、type 在查询串或表单里 */
	void shareDetail(Req r) throws IOException {
		Function<String, JsonObject> find = shares.get(r.p("type"));
		JsonObject info = find == null ? null : find.apply(r.p("id"));
		if (info == null)
			r.json("0", "没有要分享的信息", "");
		else
			r.json("1", "分享信息", shareData(r, info));
	}

	/** 一条要分享的记录：名称，本服务上的页面与图片的路径 */
	static JsonObject shareInfo(String name, String url, String pic) {
		JsonObject info = new JsonObject();
		info.addProperty("InfoName", name);
		info.addProperty("InfoUrl", url);
		info.addProperty("PicUrl", pic);
		return info;
	}

	static JsonObject shareData(Req r, JsonObject info) {
		JsonObject data = new JsonObject();
		data.addProperty("InfoName", str(info, "InfoName"));
		data.addProperty("InfoUrl", r.url(str(info, "InfoUrl")));
		data.addProperty("PicUrl", r.url(str(info, "PicUrl")));
		return data;
	}

	// ============================== 共用 ==============================

	/** 已登录的会员；未登录时已回复 code "0" 并返回 null */
	JsonObject member(Req r) throws IOException {
		JsonObject m = sessions.get(r.cookie("JSESSIONID"));
		if (m == null)
			r.json("0", NOT_LOGGED_IN, "");
		return m;
	}

	JsonObject memberByPhone(String phone) {
		return find(members, "CellPhone", phone);
	}

	/** records 里 key 为 id 的那条，没有时为 null */
	static JsonObject find(List<JsonObject> records, String key, String id) {
		for (JsonObject o : records)
			if (str(o, key).equals(id))
				return o;
		return null;
	}

	/** 按 key（日期、编号）排序，大的在前 */
	static Comparator<JsonObject> newest(String key) {
		return (x, y) -> str(y, key).compareTo(str(x, key));
	}

	/** 记录 record（设备、投标、订单）是会员 m 的 */
	static boolean owns(JsonObject m, JsonObject record) {
		return str(record, "MemberId").equals(str(m, "MemberId"));
	}

	/** 会员对外的字段（不含密码） */
	static JsonObject view(JsonObject m) {
		JsonObject v = m.deepCopy();
		v.remove("MemberPwd");
		return v;
	}

	String newCode(String phone) {
		String code = String.format("%04d", random.nextInt(10000));
		codes.put(phone, code);
		return code;
	}

	boolean codeMatches(Req r) {
		return !r.p("Code").isEmpty() && r.p("Code").equals(codes.get(r.p("CellPhone")));
	}

	/** 注册与重置密码共用的检查：验证码、两次密码；没有问题时返回 null */
	String codeAndPwdError(Req r) {
		if (!codeMatches(r))
			return "验证码错误";
		if (r.p("NewPwd1").isEmpty())
			return "密码不能为空";
		if (!r.p("NewPwd1").equals(r.p("NewPwd2")))
			return "两次输入的密码不一致";
		return null;
	}

	/** 列表接口的一页：pn 页码（从 1 起，缺省 1）、ps 每页条数（缺省 20） */
	static List<JsonObject> page(Req r, List<JsonObject> all) {
		int ps = r.p("ps").isEmpty() ? 20 : Integer.parseInt(r.p("ps"));
		int pn = r.p("pn").isEmpty() ? 1 : Integer.parseInt(r.p("pn"));
		int from = Math.max(0, Math.min(all.size(), (pn - 1) * ps));
		return all.subList(from, Math.max(from, Math.min(all.size(), pn * ps)));
	}

	/** 新记录的编号：时间加序号，如 20151102021100000001 */
	String newId() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", ++ids);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** 补全字典节点：DicParentId、DicParentName 取自上级，SortID 按次序，B1、B2、Children 缺省为空 */
	static JsonArray nodes(JsonArray given, String parentId, String parentName) {
		JsonArray out = new JsonArray();
		for (int i = 0; i < given.size(); i++) {
			JsonObject g = given.get(i).getAsJsonObject(), n = new JsonObject();
			n.addProperty("DicId", str(g, "DicId"));
			n.addProperty("DicName", str(g, "DicName"));
			n.addProperty("DicParentId", parentId);
			n.addProperty("DicParentName", parentName);
			n.addProperty("SortID", i + 1);
			n.addProperty("B1", str(g, "B1"));
			n.addProperty("B2", str(g, "B2"));
			n.add("Children", nodes(g.has("Children") ? g.getAsJsonArray("Children") : new JsonArray(),
					str(g, "DicId"), str(g, "DicName")));
			out.add(n);
		}
		return out;
	}

	/** 在 path 上提供一个文件（页面、图片），按扩展名给 Content-Type */
	void putFile(String path, final byte[] bytes) {
		String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
		final String type = ext.equals("html") ? "text/html;charset=UTF-8" : ext.equals("png") ? "image/png"
				: ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
		on(path, r -> r.send(200, type, bytes));
	}

	// ============================== 请求 ==============================

	/** 一个请求：查询串与请求体（表单或 multipart）的参数、文件部分、Cookie，以及回复的方法 */
	public class Req {
		final HttpExchange ex;
		final Map<String, String> params = new HashMap<String, String>();
		/** 同名参数的全部值，按出现的次序（表单里重复的名字，如邀请谈判的多个 BidId） */
		final Map<String, List<String>> values = new HashMap<String, List<String>>();
		/** multipart 的文件部分，同名的按顺序排在一起 */
		final Map<String, List<byte[]>> files = new HashMap<String, List<byte[]>>();

		Req(HttpExchange ex) throws IOException {
			this.ex = ex;
			form(ex.getRequestURI().getRawQuery());
			byte[] body = readAll(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.toLowerCase().startsWith("multipart/form-data"))
				multipart(body, attr(type, "boundary"));
			else if (body.length > 0)
				form(new String(body, StandardCharsets.UTF_8));
		}

		/** 参数值，没有时为 "" */
		public String p(String name) {
			String v = params.get(name);
			return v == null ? "" : v;
		}

		/** 名为 name 的全部参数值，没有时为空表 */
		public List<String> all(String name) {
			List<String> list = values.get(name);
			return list == null ? new ArrayList<String>() : list;
		}

		void put(String name, String value) {
			params.put(name, value);
			if (!values.containsKey(name))
				values.put(name, new ArrayList<String>());
			values.get(name).add(value);
		}

		public List<byte[]> files(String name) {
			List<byte[]> list = files.get(name);
			return list == null ? new ArrayList<byte[]>() : list;
		}

		public String cookie(String name) {
			List<String> headers = ex.getRequestHeaders().get("Cookie");
			if (headers != null)
				for (String header : headers)
					for (String c : header.split(";")) {
						int eq = c.indexOf('=');
						if (eq > 0 && c.substring(0, eq).trim().equals(name))
							return c.substring(eq + 1).trim();
					}
			return "";
		}

		/** 把本服务的路径变成绝对地址，主机取请求所写的那台 */
		public String url(String path) {
			if (path.isEmpty() || path.contains("://"))
				return path;
			URI u = ex.getRequestURI();
			return (u.getHost() != null ? u.getScheme() + "://" + u.getRawAuthority()
					: "http://" + ex.getRequestHeaders().getFirst("Host")) + path;
		}

		/** {"code":..,"msg":..,"data":..}；需要别的键（list、other）时先取 result 再 reply */
		public JsonObject result(String code, String msg, Object data) {
			JsonObject o = new JsonObject();
			o.addProperty("code", code);
			o.addProperty("msg", msg);
			o.add("data", gson.toJsonTree(data));
			return o;
		}

		public void json(String code, String msg, Object data) throws IOException {
			reply(result(code, msg, data));
		}

		public void reply(JsonObject o) throws IOException {
			send(200, JSON, gson.toJson(o).getBytes(StandardCharsets.UTF_8));
		}

		public void send(int status, String type, byte[] body) throws IOException {
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			if (body.length > 0)
				ex.getResponseBody().write(body);
		}

		void form(String s) throws IOException {
			if (s == null || s.isEmpty())
				return;
			for (String pair : s.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
				if (!key.isEmpty())
					put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			}
		}

		void multipart(byte[] body, String boundary) {
			byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
			byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
			int at = indexOf(body, delimiter, 0);
			while (at >= 0) {
				int start = at + delimiter.length, next = indexOf(body, delimiter, start);
				int headEnd = indexOf(body, blank, start);
				if (next < 0 || headEnd < 0 || headEnd > next)
					break;
				String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
				byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
				String name = attr(head, "name"), filename = attr(head, "filename");
				if (filename != null) {
					if (!files.containsKey(name))
						files.put(name, new ArrayList<byte[]>());
					files.get(name).add(content);
				} else if (name != null) {
					put(name, new String(content, StandardCharsets.UTF_8));
				}
				at = next;
			}
		}
	}

	/** 头部里 key=value 或 key="value" 的值（key 前须是 ; 或空白） */
	static String attr(String header, String key) {
		Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
		return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : null;
	}

	static int indexOf(byte[] data, byte[] target, int from) {
		outer: for (int i = from; i <= data.length - target.length; i++) {
			for (int j = 0; j < target.length; j++)
				if (data[i + j] != target[j])
					continue outer;
			return i;
		}
		return -1;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}
}
