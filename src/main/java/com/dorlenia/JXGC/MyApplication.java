/*
 * On app start, loads city data and then syncs dictionary tables from the server on a background
 * AsyncTask. initData reads the last sync stamp from TimeDao and asks for changes since then. On a
 * "1" response, setJSON clears and refills each returned table through DictionaryDao, saving every
 * node and its children recursively. After that it stores the stamp taken when this object was
 * created, for use on the next run.
 */
package com.dorlenia.JXGC;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.example.db.DictionaryDao;
import com.example.db.TimeDao;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 全局应用程序类，启动时在后台更新字典数据
 */
public class MyApplication extends Application {
	SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Captured when the application object is built, not when the response arrives. Server changes
	 * made between these two moments are therefore requested again on the next run.
	 */
	String date = sDateFormat.format(new Date());

	@Override
	public void onCreate() {
		super.onCreate();
		dictionaryDao = new DictionaryDao(this);
		timeDao = new TimeDao(this);
		DataTask dataTask = new DataTask();
		dataTask.execute("");
	}

	DictionaryDao dictionaryDao;

	/**
	 * 后台任务
	 * 
	 */
	public class DataTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... arg0) {

			// City runs first on the worker thread, and the dictionary request starts only after
			// it returns.
			JSONUtil.City(MyApplication.this);
			
			initData();
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
		}

	}

	TimeDao timeDao;

	private void initData() {
		String time = timeDao.selectOne();
		Log.i("lkx", "时间为" + time);
		String uri = "";
		// An empty stored time falls back to a fixed DateTime value in the query.
		if (!time.equals("")) {
			uri = "http://192.168.10.66/client/queryDicLatestUpdate.html?DateTime=" + time;
		} else {
			uri = "http://192.168.10.66/client/queryDicLatestUpdate.html?DateTime=20100101012121";

		}
		Globals.http.send(HttpRequest.HttpMethod.GET, uri,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Log.i("lkx", "请求失败=" + arg1);
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Ben_Code br = JSONUtil.getResult(arg0.result);
						if (br.getCode().equals("1")) {
							setJSON(arg0.result);
							// The stamp is written only after setJSON returns, so an exception
							// while parsing leaves the old stamp and the same data is requested
							// next time.
							timeDao.insertTime(date);
							Log.i("lkx", "字典数据更新成功" + arg0.result);

						} else {
							Log.i("lkx", "没有要更新的字典表数据");

						}
					}
				});
	}

	/**
	 * 解析整合数据
	 */
	public void setJSON(String result) {
		JsonParser parser = new JsonParser();
		JsonObject o = parser.parse(result).getAsJsonObject();
		Set<Entry<String, JsonElement>> set = o.getAsJsonObject("data")
				.entrySet();
		Iterator<Entry<String, JsonElement>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Entry<String, JsonElement> entry = iterator.next();
			String table = entry.getKey();
			// 根据表名先把原来的所有的数据删除
			dictionaryDao.deleteTableName(table);
			// Each key under data is a table name whose value must be a JSON array; the cast
			// throws for any other JSON type.
			JsonArray ja = (JsonArray) entry.getValue();
			for (int i = 0; i < ja.size(); i++) {
				Gson gson = new Gson();
				DicNode dicNode = gson.fromJson(ja.get(i), DicNode.class);
				// 调用方法，保存到本地数据库
				initDicNode(dicNode, table);
			}
		}
	}

	/**
	 * 递归保存字典节点及其子节点
	 */
	void initDicNode(DicNode node, String sTableName) {
		// 保存到数据库中
		dictionaryDao.insertDictionary(node.getDicId(), node.getDicName(),
				node.getDicParentId(), node.getDicParentName(),
				node.getSortID(), node.getB1(), node.getB2(), sTableName);
		// 当前节点的子节点
		List<DicNode> children = node.getChildren();
		// A parent row is inserted before its children, all under the same table name, and the
		// recursion goes as deep as the tree.
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				DicNode son = children.get(i);
				initDicNode(son, sTableName);
			}
		}
	}
}
