/*
 * Sends a device listing to the server as one multipart POST holding each chosen picture file plus
 * the device's text fields, then returns the server's reply body as a string. The HTTP client
 * comes from Globals.http, so connection settings are shared with other requests. A body is
 * returned whatever the status code; null means the request failed before a body was read.
 */
package com.dorlenia.util;

import android.util.Log;

import com.dorlenia.JXGC.Globals.Globals;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

public class HttpUrlEncodedFormEntityPost {

	
	public static String upload(String url, List<String> pathList,
			String DeviceName, String DeviceDesc, String DeviceTypeId,
			String DeviceTypeUpperId, String DeviceTypeName,
			String DeviceTypeUpperName, String DeviceBrand,
			String DeviceBrandId, String DeviceStyle, String DeviceSize,
			String DeviceYear) {
		
		// Stays null if anything throws before the body is read, and the final return then reports
		// that null.
		String response=null;
		// 获取HttpClient对象
		HttpClient httpClient = Globals.http.getHttpClient();
		
				// 创建HttpPost对象。
				HttpPost httppost = new HttpPost(url);

				// 要上传的图片文件
				/*
				 * 上传文件
				 */
				MultipartEntity multientity = new MultipartEntity();
				try {
					// pathList是用户选中的所有图片地址的集合
					for (int i = 0; i < pathList.size(); i++) {
						// The file is not opened here, so a missing path fails during execute and
						// lands in the catch.
						FileBody fileBody = new FileBody(new File(
								pathList.get(i)));
						// PictureFile为服务器端获取到的图片对应的参数值
						multientity.addPart("PictureFile", fileBody);
					}

					// 解决中文乱码问题
					Charset chars = Charset.forName("UTF-8");
					multientity.addPart("DeviceName", new StringBody(DeviceName,
							chars));
					multientity.addPart("DeviceDesc", new StringBody(DeviceDesc,
							chars));

					multientity.addPart("DeviceTypeId", new StringBody(DeviceTypeId,
							chars));
					multientity.addPart("DeviceTypeUpperId", new StringBody(
							DeviceTypeUpperId, chars));
					multientity.addPart("DeviceTypeName", new StringBody(
							DeviceTypeName, chars));
					multientity.addPart("DeviceTypeUpperName", new StringBody(
							DeviceTypeUpperName, chars));

					multientity.addPart("DeviceBrand", new StringBody(DeviceBrand,
							chars));
					multientity.addPart("DeviceBrandId", new StringBody(DeviceBrandId,
							chars));
					multientity.addPart("DeviceStyle", new StringBody(DeviceStyle,
							chars));
					multientity.addPart("DeviceSize", new StringBody(DeviceSize,
							chars));
					multientity.addPart("DeviceYear", new StringBody(DeviceYear,
							chars));

					// 设置请求参数
					httppost.setEntity(multientity);

					// Blocks until the reply arrives, so upload must be called off the main
					// thread, where Android rejects network access.
					HttpResponse getResponse = httpClient.execute(httppost,
							new BasicHttpContext());

					// 上传如果成功。返回码为200
					System.out
							.println("--------------" + getResponse.getStatusLine().getStatusCode());
					HttpEntity getEntity = getResponse.getEntity();
					// 响应内容只能读取一次
					response=EntityUtils.toString(getEntity);
					System.out.println("=============" + response);
					// 上传如果成功
					if (HttpStatus.SC_OK ==getResponse.getStatusLine()
							.getStatusCode()) {
						Log.i("lkx", "上传完成" + response);
					} else {
						Log.i("lkx", "上传失败" +getResponse.getStatusLine().getStatusCode());
					}

					return response;
				} catch (Exception e) {
					Log.i("lkx", "上传失败" + e);
					e.printStackTrace();
				}
				return response;
	}

}
