/*
 * Application-wide mutable state kept in static fields: the bid lists that the adapters read and
 * write, the province, city and area lists, filter option arrays, one shared HttpUtils client and
 * a few flags. Nothing here is final except the server base string, so any class can mutate or
 * replace these values. The getters return the live lists, not copies, and the setters swap the
 * whole reference.
 */
package com.dorlenia.JXGC.Globals;

import com.dorlenia.JXGC.jsonEntity.Ben_MyDevice;
import com.dorlenia.JXGC.jsonEntity.Ben_MyTender;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsCompany;
import com.dorlenia.JXGC.jsonEntity.Palaver;
import com.lidroid.xutils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class Globals {
	public final static String httpname = "http://192.168.10.66";
	public static boolean isUp = false;// 发表需求动态是否开启
	public static boolean isUpBids = false;// 发表招标动态是否开启

	// 需求发表
	// 需求发表系统下拉
	public static boolean FLG = true;
	/**
	 * Shared bid selection. Adapter_BidsUnitView adds and removes one entry per checkbox change,
	 * while Adapter_BidsUnitView2 keeps exactly one entry. getLIST hands out this same list, so
	 * changes made through it show up everywhere.
	 */
	public static List<Ben_ObjectBidsCompany> LIST = new ArrayList<Ben_ObjectBidsCompany>();

	// 实施我的设备进入
	// 设备属性循环查询
	public static List<Ben_MyDevice> myDevice = new ArrayList<Ben_MyDevice>();

	public static List<Ben_MyDevice> getMyDevice() {
		return myDevice;
	}

	/**
	 * Replaces the reference only; code still holding the old list keeps seeing the old contents.
	 */
	public static void setMyDevice(List<Ben_MyDevice> myDevice) {
		Globals.myDevice = myDevice;
	}

	// 我的发表出的招标信息
	// 投标
	public static List<Ben_MyTender> myBids = new ArrayList<Ben_MyTender>();

	public static List<Ben_MyTender> getMyBids() {
		return myBids;
	}

	public static void setMyBids(List<Ben_MyTender> myBids) {
		Globals.myBids = myBids;
	}

	public static List<Ben_ObjectBidsCompany> getLIST() {
		return LIST;
	}

	public static void setLIST(List<Ben_ObjectBidsCompany> lIST) {
		LIST = lIST;
	}

	// 省/市/区
	public static ArrayList<String> provinceList = new ArrayList<String>();
	public static ArrayList<ArrayList<String>> cityList = new ArrayList<ArrayList<String>>();
	public static ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<ArrayList<ArrayList<String>>>();

	public static String P = "";
	public static String C = "";

	public static List<Palaver> biddingList = new ArrayList<Palaver>();

	public static List<Palaver> getBiddingList() {
		return biddingList;
	}

	public static void setBiddingList(List<Palaver> biddingList) {
		Globals.biddingList = biddingList;
	}

	public static int IS_YES_NO = 1;// 1为是设备投放设备搜索。2为招标投标搜索

	/**
	 * These option arrays are public and mutable; overwriting an entry changes it for every
	 * reader.
	 */
	public static String[] PINLEI = new String[] { "全部机械", "三一装载机(目前只能刷新这个)", "土方机械", "挖掘机械",
			"起重机械", "矿山机械", "混泥土机械" };
	public static String[] PINPAI = new String[] { "阿特拉斯", "三一重工(目前只能刷新这个)",
			"阿特拉斯.科普克", "安利", "安迈", "奥经", "拖拉机", "三轮车", "摩托车" };
	public static String[] CITY = new String[] { "北京", "天津", "黑龙江", "吉林", "辽宁",
			"内蒙古", "河北" };
	public static String[] PROPER = new String[] { "东城", "西城", "海淀", "朝阳", "石景山",
			"丰台", "怀柔", "东城1", "东城2", "西城1", "西城2", "海淀2" };
	public static String[] SIZE = new String[] { "不限", "超大", "大", "中", "小" };
	public static String[] ZUJIN = new String[] { "不限", "100_500", "500_1000",
			"1000_1500", "1500_2000", "2000_2500" };
	public static String[] ZHONGLEI = new String[] { "单种", "综合" };
	public static String[] OMONEY = new String[] { "2_3万", "1_2万", "3万以上" };

	public static String[] TIME = new String[] { "当天", "最近一周", "最近一个月" };
	public static String[] PAIXU = new String[] { "按价格升序", "按价格降序" };

	/**
	 * One HttpUtils instance shared by every caller that goes through Globals.http.
	 */
	public static HttpUtils http = new HttpUtils();// 全局http请求

	public static String isLogin = "";
	public static boolean isxiugai = false;

}
