/*
 * Static loaders that fill caller-supplied option lists and configure an OptionsPopupWindow
 * picker. Most of them read rows from DictionaryDao by table name and a level key, then copy each
 * row's display name. XHData copies GL.XHDATA instead, and SZDData uses the shared Globals region
 * lists. Loaders that fill passed lists append without clearing them, so reusing a list adds
 * duplicates. Every loader sets the picker data first and then selects index 0 in each column.
 */
package widget.custom.testtemp;

import android.content.Context;

import com.example.db.DictionaryDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.DicNode;

import java.util.ArrayList;
import java.util.List;

import lkx.custom.view.OptionsPopupWindow;

public class Tempdb {
	/**
	 * Builds a two-column picker. Level "0" of b_device_type gives the first column, and keys "1"
	 * through "13" each give one second-column list.
	 */
	public static void PLData(ArrayList<String> options1Items,
			ArrayList<ArrayList<String>> options2Items,
			OptionsPopupWindow pwOptions, Context context) {
		// A new DictionaryDao is created on every call, and only getDicName is read from each
		// returned DicNode.
		DictionaryDao dictionaryDao = new DictionaryDao(context);
		List<DicNode> list = dictionaryDao.selectAll("b_device_type", "0");
		for (int i = 0; i < list.size(); i++) {
			options1Items.add(list.get(i).getDicName());

		}

		// Each loop calls size() on the result, so selectAll must return a list rather than null.
		// An empty result still yields an empty sublist.
		list = dictionaryDao.selectAll("b_device_type", "1");
		ArrayList<String> options2Items_01 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_01.add(list.get(i).getDicName());
		}

		list = dictionaryDao.selectAll("b_device_type", "2");
		ArrayList<String> options2Items_02 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_02.add(list.get(i).getDicName());
		}

		list = dictionaryDao.selectAll("b_device_type", "3");
		ArrayList<String> options2Items_03 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_03.add(list.get(i).getDicName());
		}

		list = dictionaryDao.selectAll("b_device_type", "4");
		ArrayList<String> options2Items_04 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_04.add(list.get(i).getDicName());
		}

		list = dictionaryDao.selectAll("b_device_type", "5");
		ArrayList<String> options2Items_05 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_05.add(list.get(i).getDicName());
		}

		list = dictionaryDao.selectAll("b_device_type", "6");
		ArrayList<String> options2Items_06 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_06.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "7");
		ArrayList<String> options2Items_07 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_07.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "8");
		ArrayList<String> options2Items_08 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_08.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "9");
		ArrayList<String> options2Items_09 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_09.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "10");
		ArrayList<String> options2Items_10 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_10.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "11");
		ArrayList<String> options2Items_11 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_11.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "12");
		ArrayList<String> options2Items_12 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_12.add(list.get(i).getDicName());
		}
		list = dictionaryDao.selectAll("b_device_type", "13");
		ArrayList<String> options2Items_13 = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			options2Items_13.add(list.get(i).getDicName());
		}
		// The lists are added in key order, so options2Items.get(k) holds the rows for key k+1;
		// for example, index 0 holds key "1". An empty key still takes its slot, which keeps the
		// later indexes aligned.
		options2Items.add(options2Items_01);
		options2Items.add(options2Items_02);
		options2Items.add(options2Items_03);
		options2Items.add(options2Items_04);
		options2Items.add(options2Items_05);
		options2Items.add(options2Items_06);
		options2Items.add(options2Items_07);
		options2Items.add(options2Items_08);
		options2Items.add(options2Items_09);
		options2Items.add(options2Items_10);
		options2Items.add(options2Items_11);
		options2Items.add(options2Items_12);
		options2Items.add(options2Items_13);
		// The picker receives the lists only after all 13 sublists are in place.
		pwOptions.setPicker(options1Items, options2Items, true);
		// 设置默认选中的三级项目
		pwOptions.setSelectOptions(0, 0, 0);
	}

	/**
	 * Single-column picker filled from level "0" of b_device_brand.
	 */
	public static void PPData(ArrayList<String> options1Items, OptionsPopupWindow pwOptions, Context context) {
		DictionaryDao dictionaryDao = new DictionaryDao(context);
		List<DicNode> list = dictionaryDao.selectAll("b_device_brand", "0");
		for (int i = 0; i < list.size(); i++) {
			options1Items.add(list.get(i).getDicName());
		}
		pwOptions.setPicker(options1Items);//添加数据源
		pwOptions.setSelectOptions(0, 0, 0);
		
	}

	/**
	 * Uses the six fixed GL.XHDATA values instead of the database, so no Context is needed.
	 */
	public static void XHData(ArrayList<String> options1Items,OptionsPopupWindow pwOptions) {
		
		for (int i = 0; i < GL.XHDATA.length; i++) {
			options1Items.add(GL.XHDATA[i]);
		}
		pwOptions.setPicker(options1Items);
		pwOptions.setSelectOptions(0,0,0);
	}

	/**
	 * Single column filled from level "0" of b_d_devicesize.
	 */
	public static void DXData(ArrayList<String> options1Items, OptionsPopupWindow pwOptions, Context context) {
		DictionaryDao dictionaryDao = new DictionaryDao(context);
		List<DicNode> list = dictionaryDao.selectAll("b_d_devicesize", "0");
		for (int i = 0; i < list.size(); i++) {
			options1Items.add(list.get(i).getDicName());
		}
		pwOptions.setPicker(options1Items);
		pwOptions.setSelectOptions(0,0,0);
	}

	/**
	 * Three-column region picker built from Globals.provinceList, cityList and areaList. The three
	 * lists and the Context passed in are neither read nor changed.
	 */
	public static void SZDData(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, OptionsPopupWindow pwOptions, Context context) {
		pwOptions.setPicker(Globals.provinceList, Globals.cityList, Globals.areaList, true);
		// Labels are given only for the first two columns, province and city.
		pwOptions.setLabels("省","市");
		pwOptions.setSelectOptions(0,0,0);
	}

	/**
	 * Single column filled from level "0" of b_d_deviceyear.
	 */
	public static void SByear(ArrayList<String> options1Items, OptionsPopupWindow pwOptions, Context context) {
		DictionaryDao dictionaryDao = new DictionaryDao(context);
		List<DicNode> list = dictionaryDao.selectAll("b_d_deviceyear", "0");
		for (int i = 0; i < list.size(); i++) {
			options1Items.add(list.get(i).getDicName());
		}
		pwOptions.setPicker(options1Items);
		pwOptions.setSelectOptions(0,0,0);
	}

	/**
	 * Single column filled from level "0" of b_d_payunit.
	 */
	public static void MYData(ArrayList<String> options1Items, OptionsPopupWindow pwOptions, Context context) {
		DictionaryDao dictionaryDao = new DictionaryDao(context);
		List<DicNode> list = dictionaryDao.selectAll("b_d_payunit", "0");
		for (int i = 0; i < list.size(); i++) {
			options1Items.add(list.get(i).getDicName());
		}
		pwOptions.setPicker(options1Items);
		pwOptions.setSelectOptions(0,0,0);
	}
}
