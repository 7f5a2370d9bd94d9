/*
 * Static string tables used as picker option lists. They cover machine categories with item lists
 * for some of them, sizes, years, price units, and regions broken into provinces, cities and
 * districts. Tempdb.XHData reads XHDATA.
 */
package widget.custom.testtemp;

public class GL {
	public static int index = 0;
	public static int i = 0;
	/**
	 * Nine top-level categories. NONGYE, ZHONGXING, GONGCHENG and DIANGONG hold the items of the
	 * first, second, third and fifth entries.
	 */
	public static  String [] NUM1 = new String[]{"农业机械","重型矿山机械","工程机械","石化通用机械","电工机械","机床","汽车","基础机械","包装机械"};
	public static  String [] NONGYE = new String[]{"拖拉机","播种机","收割机械"};
	public static  String [] ZHONGXING = new String[]{"冶金机械","矿山机械","起重机械","装卸机械","工矿车辆","水泥设备"};
	public static  String [] GONGCHENG = new String[]{"叉车","铲土运输机械","压实机械","混凝土机"};
	public static  String [] DIANGONG = new String[]{"发电机械","变压器","电动机","高低压开关","电线电缆","蓄电池","电焊机","家用电器"};
	public static String [] XHDATA = new String[]{"11","22","33","44","55","66"};
	public static String [] DXDATA = new String[]{"超大","大","中","小","不限"};
	public static String [] SBNF = new String[]{"1年","2年","3年","4年","5年","6年","7年","8年"};
	public static String [] SELECT = new String[]{"元","台班","面议"};
	public static String [] SZDLEAVE = new String[]{"河北省","山西省","北京", "黑龙江省"};
	/**
	 * City lists for SZDLEAVE entries. The county lists below belong to the first city in HBCITY,
	 * SXCITY and HLJCITY.
	 */
	public static String [] HBCITY = new String[]{"保定","邯郸"};
	public static String [] SXCITY = new String[]{"太原市","大同市","阳泉市","长治市","晋城市"};
	public static String [] BJCITY = new String[]{"东城区","西城区","海淀区","朝阳区","丰台区","石景山区","通州区","顺义区","房山区"};
	public static String [] HLJCITY = new String[]{"哈尔滨","齐齐哈尔","牡丹江","佳木斯","大庆","伊春","鸡西"};
	public static String [] BDCOUNTY = new String[]{"竞秀区","莲池区","南市区","北市区","新市区","望都县","高碑店"};
	public static String [] TYCOUNTY = new String[]{"小店区","迎泽区","杏花岭区","尖草坪区","万柏林区","晋源区","清徐县","阳曲县"};
	public static String [] HRBOUNTY = new String[]{"道里区","南岗区","道外区","平房区","松北区","香坊区"};
}
