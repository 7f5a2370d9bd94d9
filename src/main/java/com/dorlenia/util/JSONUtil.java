/*
 * Turns JSON response strings into app objects, using org.json for hand-mapped fields and Gson for
 * whole-class binding. The org.json methods catch JSONException, print it and return whatever list
 * or object they had filled when the error came, so callers can get partial results instead of an
 * exception. The Gson methods have no catch, so parse and shape errors reach the caller. Two
 * methods also write shared static state: getProjectBidBuilder fills Ben_ProjectBidBuilder's
 * static fields, and City appends to three parallel lists in Globals.
 */
package com.dorlenia.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.R;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_DeviceImg;
import com.dorlenia.JXGC.jsonEntity.Ben_ProjectBidBuilder;
import com.dorlenia.JXGC.jsonEntity.Ben_ProjectBidImg;
import com.dorlenia.JXGC.jsonEntity.Palaver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析类
 */
public class JSONUtil {
	/**
	 * Reads showapi_res_body.contentlist and maps each entry's ct and title into a Palaver. Both
	 * keys are required, so an entry missing either stops the loop and only the entries before it
	 * are returned.
	 */
	public static List<Palaver> getJSON(String contents) {
		List<Palaver> pl = new ArrayList<Palaver>();
		try {
			JSONObject jsonObject = new JSONObject(contents);
			JSONArray jsonArray = jsonObject.getJSONObject("showapi_res_body").getJSONArray("contentlist");
			for (int i = 0; i < jsonArray.length(); i++) {
				Palaver p = new Palaver();
				JSONObject jsonData = jsonArray.getJSONObject(i);
				p.setCt(jsonData.getString("ct"));
				p.setTitle(jsonData.getString("title"));
				pl.add(p);
			}
			return pl;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return pl;
	}
	
	/**
	 * Needs both code and msg; if either is absent the exception is printed and the returned
	 * Ben_Code holds only the fields set before it.
	 */
	public static Ben_Code getResult(String result){
		Ben_Code code = new Ben_Code();
		try{
			JSONObject jo = new JSONObject(result);
				code.setCode(jo.getString("code"));
				code.setMsg(jo.getString("msg"));
				if (jo.getString("data") != null || jo.getString("data").equals("")) {
					code.setData(jo.getString("data"));
				}
		}catch (JSONException e) {
			e.printStackTrace();		}
		return code;
	}
	
	//=============================gson 解析================================================
	public static <E>List<E> getObjectBidsViewData(String str,Class<E> E) {
		// Binds each element of the top-level list array to E with Gson. If list is absent,
		// getAsJsonArray yields null and the loop throws a NullPointerException; a root that is
		// not an object throws IllegalStateException.
		List<E> mList = new ArrayList<E>();
		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(str).getAsJsonObject();
		JsonArray array = object.getAsJsonArray("list");
		for (JsonElement jsonElement : array) {
			Gson gson = new Gson();
			mList.add(gson.fromJson(jsonElement,E));
		}
		return mList;
	}
	
	/**
	 * Binds only the data member. When data is absent, getAsJsonObject returns null and Gson
	 * returns null for a null element, so the caller gets null rather than an exception.
	 */
	public static <E> E getObjectJson(String str,Class<E> E) {
		Gson gson = new Gson();
		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(str).getAsJsonObject();
		return gson.fromJson(object.getAsJsonObject("data"), E);
	}
	
	/**
	 * Binds the whole string to E with no wrapper key; getArrJson and getObject do the same.
	 */
	public static <E> E getUserJson(String str,Class<E> E) {
		Gson gson = new Gson();
		return gson.fromJson(str, E);
	}
	
	public static <E> E getArrJson(String str,Class<E> E) {
		Gson gson = new Gson();
		return gson.fromJson(str, E);
	}
	//解析其他数据
	public static <E> E getOtherJson(String str,Class<E> E) {
		// Works like getObjectJson but reads the other member, with the same null result when it
		// is absent.
		Gson gson = new Gson();
		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(str).getAsJsonObject();
		return gson.fromJson(object.getAsJsonObject("other"), E);
	}
	// 图片数组对象[{},{}]
	public static List<Map<String, String>> getPicUrl(String json, String arrName) {
		// Copies the eight picture fields of each element of data.<arrName> into a map. optString
		// turns a missing field into an empty string, so only a missing data object or array
		// aborts, and the caller then gets the list built so far.
		JSONObject jsonObject;
		List<Map<String, String>> devList = new ArrayList<Map<String,String>>();
		try {
			jsonObject = new JSONObject(json);
			JSONObject data = jsonObject.getJSONObject("data");
			JSONArray deviceArray = data.getJSONArray(arrName);
			for (int i = 0; i < deviceArray.length(); i++) {
				JSONObject devicePic = deviceArray.optJSONObject(i);
				Map<String, String> picMap = new HashMap<String, String>();
				picMap.put("PictureId", devicePic.optString("PictureId"));
				picMap.put("InfoId", devicePic.optString("InfoId"));
				picMap.put("PicTitle", devicePic.optString("PicTitle"));
				picMap.put("FileName", devicePic.optString("FileName"));
				picMap.put("PicUrl", devicePic.optString("PicUrl"));
				picMap.put("PicUrlSmall", devicePic.optString("PicUrlSmall"));
				picMap.put("PicFlag", devicePic.optString("PicFlag"));
				picMap.put("SortId", devicePic.optString("SortId"));
				devList.add(picMap);
			}
			return devList;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return devList;
	}
	public static <E> E getObject(String str,Class<E> E) {
		Gson gson = new Gson();
		return gson.fromJson(str, E);
	}
	//=============================gson 解析================================================
	/** 解析服务端返回的设备图片数组DevicePicList的方法 */
	public static List<Ben_DeviceImg> getDevicePicList(String JSON) {
		// Reads data.DevicePicList with the same eight fields as getPicUrl but through getString,
		// so a missing field in any element stops parsing and returns only the earlier elements.
		List<Ben_DeviceImg> list = new ArrayList<Ben_DeviceImg>();
		try {
			JSONObject jsonObject = new JSONObject(JSON);
			JSONObject data = jsonObject.getJSONObject("data");
			JSONArray dArray = data.getJSONArray("DevicePicList");
			for (int i = 0; i < dArray.length(); i++) {
				JSONObject devicePic = dArray.getJSONObject(i);
				Ben_DeviceImg di = new Ben_DeviceImg();
				di.setPictureId(devicePic.getString("PictureId"));
				di.setInfoId(devicePic.getString("InfoId"));
				di.setPicTitle(devicePic.getString("PicTitle"));
				di.setFileName(devicePic.getString("FileName"));
				di.setPicUrl(devicePic.getString("PicUrl"));
				di.setPicUrlSmall(devicePic.getString("PicUrlSmall"));
				di.setPicFlag(devicePic.getString("PicFlag"));
				di.setSortId(devicePic.getString("SortId"));
				list.add(di);
			}

			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获得招标商详情页数据
	 */
	public static List<Ben_ProjectBidImg> getProjectBidBuilder(String str) {
		// The static setters run before builderdevice is read. A response without that array
		// therefore still updates Ben_ProjectBidBuilder but returns an empty list.
		List<Ben_ProjectBidImg> pbbList = new ArrayList<Ben_ProjectBidImg>();
		try {
			JSONObject js = new JSONObject(str);
			Ben_ProjectBidBuilder.setCode(js.optString("code"));
			Ben_ProjectBidBuilder.setMsg(js.optString("msg"));
			JSONObject data = js.optJSONObject("data");
			Ben_ProjectBidBuilder.setPhonenumber(data.optString("phonenumber"));
			Ben_ProjectBidBuilder.setCity(data.optString("city"));
			Ben_ProjectBidBuilder.setAddress(data.optString("address"));
			Ben_ProjectBidBuilder.setBuildercontent(data
					.optString("buildercontent"));
			Ben_ProjectBidBuilder.setBuildername(data.optString("buildername"));
			Ben_ProjectBidBuilder.setProvince(data.optString("province"));
			Ben_ProjectBidBuilder.setBuilderstate(data
					.optString("builderstate"));
			Ben_ProjectBidBuilder.setLinkman(data.optString("linkman"));
			Ben_ProjectBidBuilder.setMemberid(data.optString("memberid"));
			Ben_ProjectBidBuilder.setBuilderid(data.optString("builderid"));
			Ben_ProjectBidBuilder.setTaskid(data.optString("taskid"));
			Ben_ProjectBidBuilder.setOrgcodepictureurl(data
					.optString("orgcodepictureurl"));
			Ben_ProjectBidBuilder.setOrgcode(data.optString("orgcode"));
			Ben_ProjectBidBuilder.setLicensepictureurl(data
					.optString("licensepictureurl"));
			JSONArray deviceArr = data.getJSONArray("builderdevice");
			for (int i = 0; i < deviceArr.length(); i++) {
				JSONObject ob = deviceArr.getJSONObject(i);
				Ben_ProjectBidImg proBidImg = new Ben_ProjectBidImg();
				proBidImg.setDeviceid(ob.optString("deviceid"));
				proBidImg.setDevicename(ob.optString("devicename"));
				proBidImg.setPicurl(ob.optString("picurl"));
				pbbList.add(proBidImg);
			}
			return pbbList;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return pbbList;
	}
	/**
	 * Fills Globals.provinceList, cityList and areaList in step, so index i in each refers to the
	 * same province, and cityList.get(i).get(j) matches areaList.get(i).get(j). Nothing is cleared
	 * first, so each call appends all provinces again.
	 */
	public static void City (Context context){ 
        try{
            JSONObject jsonObj = new JSONObject(context.getString(R.string.citys));
            JSONArray provinceArray =  jsonObj.getJSONArray("citylist");
            for (int i = 0; i < provinceArray.length(); i++) { 
                JSONObject provinceObj = provinceArray.getJSONObject(i);
                // The province is added before its cities are parsed. An exception further on
                // leaves provinceList one entry longer than the other two lists.
                Globals.provinceList.add(provinceObj.optString("p"));
                ArrayList<String> cityNames = new ArrayList<String>();
                ArrayList<ArrayList<String>>  cityAreas = new ArrayList<ArrayList<String>>();
                // A province without cities still gets one empty city name and one empty area
                // list. For example, {"p":"X"} yields cityList entry [""] and areaList entry [[]],
                // so lookups at index 0 stay in range.
                if(provinceObj.isNull("c") || provinceObj.getJSONArray("c").length()<=0) {
                    cityNames.add("");
                    cityAreas.add(new ArrayList<String>());
                } else{
                    JSONArray cityArray = provinceObj.getJSONArray("c");
                    for (int j = 0; j < cityArray.length(); j++) { 
                        JSONObject cityObj = cityArray.getJSONObject(j);
                        cityNames.add(cityObj.getString("n"));
                        ArrayList<String> areaNames = new ArrayList<String>();
                        // A city with no a array keeps an empty areaNames. That list is still
                        // added, so cityNames and cityAreas stay the same length.
                        if (cityObj.isNull("a")|| cityObj.getJSONArray("a").length() <= 0);
                        else {
                            JSONArray countyArray =cityObj.getJSONArray("a");
                            for (int k = 0; k < countyArray.length(); k++) { 
                                JSONObject countyObj = countyArray.getJSONObject(k);
                                areaNames.add(countyObj.getString("s"));
                            } 
                        } 
                        cityAreas.add(areaNames);
                    } 
                }
                Globals.cityList.add(cityNames);
                Globals.areaList.add(cityAreas);
            } 
        }  catch (JSONException ex){ 
            Log.i("lkx","异常"+ex); 
            ex.printStackTrace();
        } 
    } 
}
