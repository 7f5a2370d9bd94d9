/*
 * Holds the app's fixed keys, names and server addresses for use by other code.
 */
package com.dorlenia.util;

public class ConstantsUtil {
    public static final String BAIDU_APIKEY ="YOUR_BAIDU_API_KEY";
    public static final String WEIXIN_APPID="YOUR_WEIXIN_APP_ID";
    public static final String USER_INFO="userinfo";
    public static final String CACHE_INFO="cacheinfo";
	public static final String SD_ROOT = "JXGC";
    public static final String DB_NAME = "voluntime.db";
  //服务器地址
	public final static String SERVER_DOMAIN_CODE = "http://192.168.1.10:9020/";
	public final static String SERVER_DOMAIN_IMG = "http://192.168.1.10:9021/";
	public final static String SERVER_DOMAIN_MOBILE = "http://192.168.1.10:9022/";
	
	public final static String SERVER_COMPANY_IMG = "UploadFiles/Company/";//存放公司图片的文件夹
	
	public final static String SERVER_USER_IMG = "UploadFiles/User/";//存放用户头像的文件夹
	
	public final static String SERVER_HOME_IMG = "UploadFiles/Home/";//存放首页图片的文件夹
	
	public final static String SERVER_ACTIVITY_IMG = "UploadFiles/Activity/";//存放活动图片的文件夹

	public final static String SERVER_COMMONWEAL_IMG = "UploadFiles/Commonweal/"; // 存放公益图片的文件夹
	
	public final static String SERVER_NEWS_IMG = "UploadFiles/News/";//存放新闻图片的文件夹
	
	/**
	 * Also relative, so it is appended to one of the domains to form the request URL.
	 */
	public final static String SERVER_ACTION = "Handlers/ClientHandler.ashx";
	
	
}
