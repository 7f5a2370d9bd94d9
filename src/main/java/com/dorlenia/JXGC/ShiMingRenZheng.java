/*
 * Drives a real-name verification screen in which a user submits either personal identity data
 * (name, ID number, three photos) or company data (name, organization code, license photo and an
 * optional code-certificate photo). onCreate binds the views and then asks the server for any
 * existing verification record; a reply whose code is "1" switches the screen to a read-only view
 * of that record, and tv_bianji later reopens it for editing. Picking a picture is a three-step
 * chain: tapping an image view sets one slot flag and opens an action sheet, onItemClick starts
 * the camera (request 0) or the gallery (request 1), and onActivityResult reads the flags to place
 * the bitmap and store its file path in the matching field. The two submit handlers check those
 * path fields and post multipart forms, and a reply code of "1" closes the screen. type,
 * ActionState and ben_shiming are set only in initQuery's success path and are read by the edit
 * handler.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.db.UserDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Authentication;
import com.dorlenia.JXGC.jsonEntity.Ben_Person;
import com.dorlenia.JXGC.jsonEntity.Ben_shiming;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 *
 * @类名 ShiMingRenZheng
 */
public class ShiMingRenZheng extends Activity implements View.OnClickListener,
		OnItemClickListener {
	/**
	 * Set in onCreate and used as the Context for toasts and as the target of finish() inside the
	 * network callbacks and click handlers.
	 */
	public static ShiMingRenZheng instance = null;
	private ImageView img_zheng, img_fan, img_In_hand, img_hand, img_zuzhijigou,img_yingyezhizhao;
	private TextView tv_shouchi, tv_name, tv_number, tv_shengfenzheng,tv_company_name,tv_yingyezhizhao,
			tv_hand, tv_zuzhijigou_number,tv_zuzhijigou,tv_message,tv_ActionState,tv_edu_name,tv_bianji,tv_zuhiji;
	private EditText edu_name, edu_shenfenzheng,edu_company_name,edu_zuzhijigou;
	private File file;
	/**
	 * Slot flags that route the next picked picture. onActivityResult tests them in the order
	 * zheng, fan, InHand, zuzhi, yingye, so an ID-card flag left true would win over a company
	 * flag.
	 */
	private boolean isfan = false, iszheng = false, isInHand = false,iszuzhi = false,
			isyingye = false;
	private Button btn_person, btn_company,btn_tijiao,btn_company_tijiao;
	/**
	 * zhengname, fanname, shiliname, zuzhi and yingye hold local file paths of chosen pictures and
	 * stay null until a picture is picked for that slot. type ("c" company, "p" person) and
	 * ActionState come from the server's stored record.
	 */
	private String fanname, zhengname, shiliname, name, shenfenzheng,fileName,compayName,zuzhi,yingye,type,
	ActionState,LicensePictureUrl;
	Bitmap myBitmap;
	private View view0,view00, view1, view2,view3,view4;
	private LinearLayout ll_person_company;// 根据实名认证的type判断完成之后是否隐藏个人和公司按钮布局
	/**
	 * Raw bytes of the last gallery image, decoded into myBitmap.
	 */
	private byte[] mContent;
	/**
	 * Parsed company record, assigned only when the stored type is "c"; the edit handler reuses it
	 * to reload the stored picture URLs.
	 */
	private Ben_shiming ben_shiming;
	private BitmapUtils bitmapUtils;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.shimingrenzheng);
		instance = this;
		// initView must run first because the query callback writes into the views it looks up.
		this.initView();
		// Created before the query is sent, because the success callback uses it to load the
		// stored picture URLs into image views.
		bitmapUtils = new BitmapUtils(this);
		initQuery();
	}
	//存在本地数据库
	public void getUserInfo() {
		String url1 ="http://192.168.10.66/client/queryMyMember.html?flag=1";
		Globals.http.send(HttpRequest.HttpMethod.POST, url1,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						UserDao dao = new UserDao(ShiMingRenZheng.this);
						// Clearing first keeps a single row, so selectOne in the log reads the row
						// just inserted.
						dao.deleteAll();
						dao.insertObject(arg0.result);
						Log.i("lkx", "用户信息JSON" + arg0.result
								+ "=====数据库数据="
								+ dao.selectOne(""));

					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(instance, "无法获取连接,请检查网络是否连接",
								Toast.LENGTH_SHORT).show();
					}
				});
	}
	/**
	 * 查询实名认证
	 *
	 */
	private void initQuery() {
		String url ="http://192.168.10.66/client/queryMyIdent.html";
		Globals.http.send(HttpRequest.HttpMethod.POST, url, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("ZHR","结果为====="+arg0.result);
				List<String>  strList = getJson(arg0.result);
				// getJson returns a one-element list holding the code as a string, so a reply of
				// {"code":1,...} gives ["1"], whose toString is "[1]". Unparseable JSON yields an
				// empty list, "[]", which matches neither branch.
				if (strList.toString().equals("[1]")) {
					Ben_Authentication ben_Authentication =JSONUtil.getOtherJson(arg0.result, Ben_Authentication.class);
					String ActionStateName = ben_Authentication.getActionStateName();//审核状态名
					getUserInfo();
					ActionState = ben_Authentication.getActionState();//审核状态
					String ActionMessage = ben_Authentication.getActionMessage();//审核描述
					// Any type other than "c" or "p" shows only the common status fields set
					// above.
					type = ben_Authentication.getActionType();//如果type等于c为公司实名认证，等于p为个人实名认证
					ll_person_company.setVisibility(View.GONE);
					btn_tijiao.setVisibility(View.GONE);//进过加载后隐藏按钮
					tv_ActionState.setVisibility(View.VISIBLE);
					tv_message.setVisibility(View.VISIBLE);
					tv_ActionState.setText(ActionStateName);
					tv_message.setText(ActionMessage);
					tv_message.setTextColor(getResources().getColor(R.color.home));//审核描述
					tv_ActionState.setTextColor(getResources().getColor(R.color.message));
					if(type.equals("c")){
						// The same response is parsed twice: once as the status object and once as
						// the company or person entity.
						ben_shiming = JSONUtil.getObjectJson(arg0.result, Ben_shiming.class);
						String BuilderName = ben_shiming.getBuilderName();//单位名称
						String ORGCode = ben_shiming.getORGCode();//单位组织机构代码
						LicensePictureUrl = ben_shiming.getLicensePictureUrl();//营业执照扫描照片，
						// The labels are reused: the name and number rows now show company name
						// and organization code in the TextViews that replace the hidden inputs.
						tv_name.setText("公司名称:" );//实名认证名称外边写死
						edu_name.setVisibility(View.GONE);//输入框隐藏，显示审核描述下面的数据
						tv_edu_name.setVisibility(View.VISIBLE);
						tv_edu_name.setText(BuilderName);//返回单位名称用textview显示
						tv_number.setText("组织机构代码:");
						edu_shenfenzheng.setVisibility(View.GONE);
						tv_zuhiji.setVisibility(View.VISIBLE);
						tv_zuhiji.setText(ORGCode);//返回组织机构代码显示
						tv_shengfenzheng.setText("营业执照扫描照片：");
						img_fan.setVisibility(View.GONE);
						img_zheng.setVisibility(View.GONE);
						tv_hand.setVisibility(View.GONE);
						tv_shouchi.setVisibility(View.GONE);
						img_In_hand.setVisibility(View.GONE);
						img_hand.setVisibility(View.GONE);
						view0.setVisibility(View.GONE);
						view1.setVisibility(View.GONE);
						view00.setVisibility(View.GONE);
						view2.setVisibility(View.GONE);
						view3.setVisibility(View.GONE);
						tv_bianji.setVisibility(View.VISIBLE);
						img_yingyezhizhao.setVisibility(View.VISIBLE);
						// BitmapUtils loads the URL asynchronously, so the image view fills in
						// after this method returns.
						bitmapUtils.display(img_yingyezhizhao, ben_shiming.getLicensePictureUrl());//用bitmapUtils加载
						tv_zuzhijigou.setVisibility(View.VISIBLE);
						img_zuzhijigou.setVisibility(View.VISIBLE);
						if(img_zuzhijigou == null){
							img_zuzhijigou.setImageResource(R.drawable.img_no);
						}else {
							bitmapUtils.display(img_zuzhijigou, ben_shiming.getORGCodePictureUrl());
						}
						// Disabled so that tapping the stored pictures does not open the picker;
						// the edit handler re-enables them.
						img_yingyezhizhao.setEnabled(false);//手指点击不能弹出 拍照、相册
						img_zuzhijigou.setEnabled(false);
					}else if(type.equals("p")){
						// Person branch: same read-only layout, but with ID number and the three
						// ID photos loaded from their URLs.
						Ben_Person ben_Person = JSONUtil.getObjectJson(arg0.result, Ben_Person.class);
						String RealName = ben_Person.getRealName();//名称
						String IdNumber = ben_Person.getIdcard();//身份证号码
						String FrontPicUrl = ben_Person.getFrontPicUrl();//身份证正面
						String BackPicUrl = ben_Person.getBackPicUrl();//身份证反面
						String HandPicUrl = ben_Person.getHandPicUrl();//手持事例照片
						tv_name.setText("真实姓名：");
						edu_name.setVisibility(View.GONE);
						tv_edu_name.setVisibility(View.VISIBLE);
						tv_edu_name.setText(RealName);
						tv_number.setText("证件号码:");
						edu_shenfenzheng.setVisibility(View.GONE);
						tv_zuhiji.setVisibility(View.VISIBLE);
						tv_zuhiji.setText(IdNumber);
						tv_shengfenzheng.setText("身份证正反面：");
						img_fan.setVisibility(View.VISIBLE);
						img_zheng.setVisibility(View.VISIBLE);
						tv_hand.setVisibility(View.VISIBLE);
						tv_shouchi.setVisibility(View.VISIBLE);
						img_In_hand.setVisibility(View.VISIBLE);
						img_hand.setVisibility(View.VISIBLE);
						view0.setVisibility(View.GONE);
						view1.setVisibility(View.GONE);
						view00.setVisibility(View.GONE);
						view2.setVisibility(View.GONE);
						view3.setVisibility(View.GONE);
						tv_bianji.setVisibility(View.VISIBLE);
						bitmapUtils.display(img_zheng, FrontPicUrl);
						bitmapUtils.display(img_fan, BackPicUrl);
						bitmapUtils.display(img_In_hand, HandPicUrl);
						// Disabled until the user taps edit, matching the company branch.
						img_fan.setEnabled(false);
						img_zheng.setEnabled(false);
						img_In_hand.setEnabled(false);
					}
				}else if (strList.toString().equals("[0]")) {

				}
			}
		});	 
	}
/**
 * 初始化视图
 */
	private void initView() {
		// 线
		view0 = findViewById(R.id.view0);
		view00 = findViewById(R.id.view00);
		view1 = findViewById(R.id.view1);
		view2 = findViewById(R.id.view2);  //竖线
		view3 = findViewById(R.id.view3);
		view4 = findViewById(R.id.view4);  //横线在个人的实名认证下边
		tv_bianji = (TextView)findViewById(R.id.tv_bianji);//编辑
		tv_zuhiji = (TextView)findViewById(R.id.tv_zuhiji);//看完实名认证之后的itemview用来显示数据
		tv_edu_name = (TextView)findViewById(R.id.tv_edu_name);
		tv_message = (TextView)findViewById(R.id.tv_message);//实名认证说明
		tv_ActionState = (TextView)findViewById(R.id.tv_ActionState);//审核状态名称
		ll_person_company = (LinearLayout)findViewById(R.id.ll_person_company);//个人公司布局，点击按钮之后隐藏或显示
		tv_shouchi = (TextView) findViewById(R.id.tv_shouchi);// 手持事例照片
		tv_name = (TextView) findViewById(R.id.tv_name);// 姓名：
		edu_name = (EditText) findViewById(R.id.edu_name);// 姓名：
		tv_number = (TextView) findViewById(R.id.tv_number);// 身份证号码：
		edu_shenfenzheng = (EditText) findViewById(R.id.edu_shenfenzheng);// 身份证号码
		tv_shengfenzheng = (TextView) findViewById(R.id.tv_shengfenzheng);// 身份证正反面：
		tv_hand = (TextView) findViewById(R.id.tv_hand);// 手持申请本人身份证：
		img_hand = (ImageView) findViewById(R.id.img_hand);// （加号）
		img_In_hand = (ImageView) findViewById(R.id.img_In_hand);// 手持身份证照片
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		btn_company_tijiao = (Button) findViewById(R.id.btn_company_tijiao);
		tv_company_name = (TextView)findViewById(R.id.tv_company_name);//企业名称
		edu_company_name = (EditText) findViewById(R.id.edu_company_name);// 企业名称
		tv_zuzhijigou_number = (TextView)findViewById(R.id.tv_zuzhijigou_number);//组织机构代码
		edu_zuzhijigou = (EditText) findViewById(R.id.edu_zuzhijigou);// 组织机构代码
		tv_zuzhijigou = (TextView)findViewById(R.id.tv_zuzhijigou);//组织机构代码证扫描
		img_zuzhijigou = (ImageView) findViewById(R.id.img_zuzhijigou);// 组织机构代码证图片
		// Image views, the back area and both submit buttons go through this class's onClick; the
		// person, company and edit controls use their own anonymous listeners below.
		img_zuzhijigou.setOnClickListener(this);
		img_yingyezhizhao= (ImageView) findViewById(R.id.img_yingyezhizhao);// 营业执照图片
		img_yingyezhizhao.setOnClickListener(this);
		tv_yingyezhizhao = (TextView)findViewById(R.id.tv_yingyezhizhao);// 营业执照扫描照片
		img_zheng = (ImageView) findViewById(R.id.img_zheng);// (加号)
		img_zheng.setOnClickListener(this);
		img_fan = (ImageView) findViewById(R.id.img_fan);// （加号）
		img_fan.setOnClickListener(this);
		// 返回键
		LinearLayout layout_back = (LinearLayout) findViewById(R.id.layout_back);
		layout_back.setOnClickListener(this);
		img_In_hand.setOnClickListener(this);
		btn_tijiao.setOnClickListener(this);
		btn_company_tijiao.setOnClickListener(this);
		// 个人按钮
		btn_person = (Button) findViewById(R.id.btn_person);
		// Switches the form to personal mode by showing the name, ID number and three photo rows
		// and hiding every company row. It swaps shape6/shape7 so the selected button looks
		// active, and it changes no stored paths or flags.
		btn_person.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_shouchi.setVisibility(View.VISIBLE);
				view2.setVisibility(View.GONE);
				view00.setVisibility(View.GONE);
				view0.setVisibility(View.VISIBLE);
				img_zuzhijigou.setVisibility(View.GONE);//组织机构代码证图片
				edu_company_name.setVisibility(View.GONE);
				tv_company_name.setVisibility(View.GONE);
				tv_name.setVisibility(View.VISIBLE);
				edu_name.setVisibility(View.VISIBLE);
				tv_number.setVisibility(View.VISIBLE);
				edu_shenfenzheng.setVisibility(View.VISIBLE);
				tv_shengfenzheng.setVisibility(View.VISIBLE);
				img_zheng.setVisibility(View.VISIBLE);
				img_fan.setVisibility(View.VISIBLE);
				tv_hand.setVisibility(View.VISIBLE);
				img_hand.setVisibility(View.VISIBLE);
				img_In_hand.setVisibility(View.VISIBLE);
				btn_tijiao.setVisibility(View.VISIBLE);
				tv_zuzhijigou_number.setVisibility(View.GONE);
				edu_zuzhijigou.setVisibility(View.GONE);
				tv_yingyezhizhao.setVisibility(View.GONE);
				img_yingyezhizhao.setVisibility(View.GONE);
				tv_zuzhijigou.setVisibility(View.GONE);
				btn_company_tijiao.setVisibility(View.GONE);
				btn_company.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape6));
				btn_person.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape7));
			}
		});
		// 公司按钮
		btn_company = (Button) findViewById(R.id.btn_company);
		// Switches the form to company mode, the mirror image of the person handler, and shows the
		// company submit button instead of the personal one.
		btn_company.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view3.setVisibility(View.VISIBLE);
				view1.setVisibility(View.GONE);
				view2.setVisibility(View.VISIBLE);
				view0.setVisibility(View.GONE);
				view00.setVisibility(View.VISIBLE);
				view4.setVisibility(View.GONE);
				tv_shouchi.setVisibility(View.GONE);
				tv_company_name.setVisibility(View.VISIBLE);
				tv_name.setVisibility(View.GONE);
				edu_company_name.setVisibility(View.VISIBLE);
				edu_name.setVisibility(View.GONE);
				tv_zuzhijigou_number.setVisibility(View.VISIBLE);
				tv_number.setVisibility(View.GONE);
				edu_zuzhijigou.setVisibility(View.VISIBLE);
				edu_shenfenzheng.setVisibility(View.GONE);
				tv_yingyezhizhao.setVisibility(View.VISIBLE);
				tv_shengfenzheng.setVisibility(View.GONE);//个人身份证正反面
				img_fan.setVisibility(View.GONE);
				img_zheng.setVisibility(View.GONE);
				img_yingyezhizhao.setVisibility(View.VISIBLE);
				tv_zuzhijigou.setVisibility(View.VISIBLE);
				tv_hand.setVisibility(View.GONE);
				img_hand.setVisibility(View.GONE);
				img_In_hand.setVisibility(View.GONE);
				img_zuzhijigou.setVisibility(View.VISIBLE);
				btn_tijiao.setVisibility(View.GONE);
				btn_company_tijiao.setVisibility(View.VISIBLE);
				btn_company.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape7));
				btn_person.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape6));
			}
		});
		//编辑
		tv_bianji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ActionState is compared as the string "2", as delivered by the server entity.
				if(ActionState.equals("2")){//审核状态等于2时，让图片可以编辑，编辑之后提交
					tv_bianji.setVisibility(View.GONE);//隐藏编辑， 可以修改数据既调用手机相册，或者直接拍照
					img_zheng.setEnabled(true);
					img_fan.setEnabled(true);
					img_In_hand.setEnabled(true);
					btn_tijiao.setVisibility(View.VISIBLE);
					tv_ActionState.setVisibility(View.GONE);
					tv_message.setVisibility(View.GONE);
					tv_edu_name.setVisibility(View.GONE);
					edu_name.setVisibility(View.VISIBLE);
					edu_shenfenzheng.setVisibility(View.VISIBLE);
					ll_person_company.setVisibility(View.VISIBLE);
					tv_zuhiji.setVisibility(View.GONE);
					tv_name.setText("真实姓名：");
					tv_number.setText("证件号码：");
					tv_yingyezhizhao.setVisibility(View.GONE);
					tv_shengfenzheng.setVisibility(View.VISIBLE);
					tv_shengfenzheng.setText("身份证正反面：");
					img_yingyezhizhao.setVisibility(View.GONE);
					img_fan.setVisibility(View.VISIBLE);
					img_hand.setVisibility(View.VISIBLE);
					img_In_hand.setVisibility(View.VISIBLE);
					img_zheng.setVisibility(View.VISIBLE);
					tv_shouchi.setVisibility(View.VISIBLE);
					tv_hand.setVisibility(View.VISIBLE);
					tv_zuzhijigou.setVisibility(View.GONE);
					view2.setVisibility(View.GONE);
					view00.setVisibility(View.GONE);
					view0.setVisibility(View.VISIBLE);
					img_zuzhijigou.setVisibility(View.GONE);//组织机构代码证图片
					edu_company_name.setVisibility(View.GONE);
					tv_company_name.setVisibility(View.GONE);
					tv_name.setVisibility(View.VISIBLE);
					edu_name.setVisibility(View.VISIBLE);
					tv_number.setVisibility(View.VISIBLE);
					edu_shenfenzheng.setVisibility(View.VISIBLE);
					tv_shengfenzheng.setVisibility(View.VISIBLE);
					img_zheng.setVisibility(View.VISIBLE);
					img_fan.setVisibility(View.VISIBLE);
					tv_hand.setVisibility(View.VISIBLE);
					img_hand.setVisibility(View.VISIBLE);
					img_In_hand.setVisibility(View.VISIBLE);
					btn_tijiao.setVisibility(View.VISIBLE);
					tv_zuzhijigou_number.setVisibility(View.GONE);
					edu_zuzhijigou.setVisibility(View.GONE);
					tv_yingyezhizhao.setVisibility(View.GONE);
					img_yingyezhizhao.setVisibility(View.GONE);
					tv_zuzhijigou.setVisibility(View.GONE);
					btn_company_tijiao.setVisibility(View.GONE);
					// Company pictures are re-enabled too, so switching to company mode afterwards
					// still allows picking.
					img_yingyezhizhao.setEnabled(true);
					img_zuzhijigou.setEnabled(true);
				
				}else{
				// Non-"2" status: the form for the stored type is reopened, and the person/company
				// switch stays hidden in the company case.
				tv_bianji.setVisibility(View.GONE);
				if(type.equals("c")){
					img_yingyezhizhao.setEnabled(true);
					img_zuzhijigou.setEnabled(true);
					tv_zuhiji.setVisibility(View.GONE);
					ll_person_company.setVisibility(View.GONE);
					view3.setVisibility(View.VISIBLE);
					view1.setVisibility(View.GONE);
					view2.setVisibility(View.VISIBLE);
					view0.setVisibility(View.GONE);
					view00.setVisibility(View.VISIBLE);
					view4.setVisibility(View.GONE);
					tv_shouchi.setVisibility(View.GONE);
					tv_company_name.setVisibility(View.VISIBLE);
					tv_name.setVisibility(View.GONE);
					edu_company_name.setVisibility(View.VISIBLE);
					edu_name.setVisibility(View.GONE);
					tv_zuzhijigou_number.setVisibility(View.VISIBLE);
					tv_number.setVisibility(View.GONE);
					edu_zuzhijigou.setVisibility(View.VISIBLE);
					edu_shenfenzheng.setVisibility(View.GONE);
					tv_yingyezhizhao.setVisibility(View.VISIBLE);
					tv_shengfenzheng.setVisibility(View.GONE);//个人身份证正反面
					img_fan.setVisibility(View.GONE);
					img_zheng.setVisibility(View.GONE);
					img_yingyezhizhao.setVisibility(View.VISIBLE);
					if(img_yingyezhizhao == null){
						img_yingyezhizhao.setBackgroundDrawable(getResources().getDrawable(R.drawable.yingy));
					}else {
						// Only the stored images are displayed; yingye and zuzhi stay null, so a
						// new license picture must still be picked before the company submit check
						// passes.
						bitmapUtils.display(img_yingyezhizhao, ben_shiming.getLicensePictureUrl());
					}
					if(img_zuzhijigou == null){
						img_yingyezhizhao.setBackgroundDrawable(getResources().getDrawable(R.drawable.zuzhijigou));
					}else {
						bitmapUtils.display(img_zuzhijigou, ben_shiming.getORGCodePictureUrl());
					}
					tv_zuzhijigou.setVisibility(View.VISIBLE);
					tv_hand.setVisibility(View.GONE);
					img_hand.setVisibility(View.GONE);
					img_In_hand.setVisibility(View.GONE);
					img_zuzhijigou.setVisibility(View.VISIBLE);
					btn_tijiao.setVisibility(View.GONE);
					btn_company_tijiao.setVisibility(View.VISIBLE);
					tv_ActionState.setVisibility(View.GONE);
					tv_message.setVisibility(View.GONE);
					btn_company.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape7));
					btn_person.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape6));
				}else if(type.equals("p")){
					// Personal edit: enables the three ID pictures and replaces the read-only
					// TextViews with the editable inputs.
					img_zheng.setEnabled(true);
					img_fan.setEnabled(true);
					img_In_hand.setEnabled(true);
					tv_zuhiji.setVisibility(View.GONE);
					tv_edu_name.setVisibility(View.GONE);
					tv_shouchi.setVisibility(View.VISIBLE);
					view2.setVisibility(View.GONE);
					view00.setVisibility(View.GONE);
					view0.setVisibility(View.VISIBLE);
					img_zuzhijigou.setVisibility(View.GONE);//组织机构代码证图片
					edu_company_name.setVisibility(View.GONE);
					tv_company_name.setVisibility(View.GONE);
					tv_name.setVisibility(View.VISIBLE);
					edu_name.setVisibility(View.VISIBLE);
					tv_number.setVisibility(View.VISIBLE);
					edu_shenfenzheng.setVisibility(View.VISIBLE);
					tv_shengfenzheng.setVisibility(View.VISIBLE);
					img_zheng.setVisibility(View.VISIBLE);
					img_fan.setVisibility(View.VISIBLE);
					tv_hand.setVisibility(View.VISIBLE);
					img_hand.setVisibility(View.VISIBLE);
					img_In_hand.setVisibility(View.VISIBLE);
					btn_tijiao.setVisibility(View.VISIBLE);
					tv_zuzhijigou_number.setVisibility(View.GONE);
					edu_zuzhijigou.setVisibility(View.GONE);
					tv_yingyezhizhao.setVisibility(View.GONE);
					img_yingyezhizhao.setVisibility(View.GONE);
					tv_zuzhijigou.setVisibility(View.GONE);
					btn_company_tijiao.setVisibility(View.GONE);
					tv_ActionState.setVisibility(View.GONE);
					tv_message.setVisibility(View.GONE);
					btn_company.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape6));
					btn_person.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape7));
				}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.layout_back:
			instance.finish();
			break;
		// 提交
		case R.id.btn_tijiao:
			// The button background changes to a pressed look and is restored to shape4 when
			// validation fails or a reply arrives.
			btn_tijiao.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_shape_tijiao));
			name = edu_name.getText().toString().trim();
			shenfenzheng = edu_shenfenzheng.getText().toString().trim();

			Pattern en = Pattern.compile("^[A-Za-z0-9]+$");// 英文
			en.matcher(name);
			Pattern cn = Pattern.compile("^[\u4e00-\u9fa5]*$");// 中文
			Pattern code = Pattern
					.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");// 身份证号校验
			cn.matcher(name);
			code.matcher(shenfenzheng);
			// Checks run in order name, ID number, front, back and hand photo, and only the first
			// missing item is reported. The photo paths are null until onActivityResult stores
			// them.
			if ("".equals(name) || name == null) {
				Toast.makeText(instance, "姓名不能为空", Toast.LENGTH_SHORT).show();
				btn_tijiao.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape4));
			} else if ("".equals(shenfenzheng) || shenfenzheng == null) {
				Toast.makeText(instance, "身份证号码不能为空", Toast.LENGTH_SHORT)
						.show();
				btn_tijiao.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape4));
			}
			else if ("".equals(zhengname) || zhengname == null) {
				Toast.makeText(instance, "请选择身份证正面照片", Toast.LENGTH_SHORT).show();
			} else if ("".equals(fanname) || fanname == null) {
				Toast.makeText(instance, "请选择身份证反面照片", Toast.LENGTH_SHORT).show();
			} else if ("".equals(shiliname) || shiliname == null) {
				Toast.makeText(instance, "请选择手持事例照照片", Toast.LENGTH_SHORT).show();
			} else {
				String url = "http://192.168.10.66/client/insertMyPersonIdent.html";
				RequestParams params = new RequestParams();
				if (zhengname.equals("")) {
					Toast.makeText(instance, "请选择身份证正面照片", Toast.LENGTH_SHORT).show();
				}else if (fanname.equals("")) {
					Toast.makeText(instance, "请选择身份证反面照片", Toast.LENGTH_SHORT).show();
				}else if (shiliname.equals("")) {
					Toast.makeText(instance, "请选择手持事例照片", Toast.LENGTH_SHORT).show();
				}else{
					params.addBodyParameter("RealName", name);
					params.addBodyParameter("Idcard", shenfenzheng);
					params.addBodyParameter("FrontPicFile", new File(zhengname));
					params.addBodyParameter("BackPicFile", new File(fanname));
					params.addBodyParameter("HandPicFile", new File(shiliname));
					Globals.http.send(HttpRequest.HttpMethod.POST, url, params,
							new RequestCallBack<String>() {
								@Override
								public void onFailure(HttpException arg0,String arg1) {
								}
								@Override
								public void onSuccess(ResponseInfo<String> arg0) {
									btn_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
									List<String> strList = getJson(arg0.result);
									List<String> strings = getJson1(arg0.result);
									// Code "1" means the upload was accepted and the screen
									// closes. Code "0" shows the msg list, whose toString adds
									// brackets, so a msg of "error" appears as "[error]".
									if (strList.toString().equals("[1]")) {
										Toast.makeText(instance, "上传成功,请耐心等待",Toast.LENGTH_SHORT).show();
										instance.finish();
									}
									if (strList.toString().equals("[0]")) {
										Toast.makeText(instance, "" + strings, Toast.LENGTH_SHORT).show();
									}
								}
							});
				}
			}
			break;
		//身份证反面
		case R.id.img_fan:
			// Exactly one of the three ID flags is set; the company flags are left as they were,
			// which is harmless because the ID flags are tested first.
			isfan = true;
			iszheng = false;
			isInHand = false;
			alertShow6(img_fan);
			break;
		//身份证正面
		case R.id.img_zheng:
			iszheng = true;
			isfan = false;
			isInHand = false;
			alertShow6(img_zheng);
			break;
		//手持身份证
		case R.id.img_In_hand:
			isInHand = true;
			isfan = false;
			iszheng = false;
			alertShow6(img_In_hand);
			break;
		//营业执照
		case R.id.img_yingyezhizhao:
			// Company slots clear all ID flags first. For example, after tapping img_zheng,
			// iszheng would otherwise stay true and capture the license picture.
			iszheng = isfan = isInHand = false;// 身份证的标记先判断，须清掉
			iszuzhi = false;
			isyingye = true;
			alertShow6(img_yingyezhizhao);
			break;
		//组织机构代码证
		case R.id.img_zuzhijigou:
			iszheng = isfan = isInHand = false;
			iszuzhi = true;
			isyingye = false;
			alertShow6(img_zuzhijigou);
			break;
		// Company submit: the name is required, the organization code is optional, and the license
		// picture is required.
		case R.id.btn_company_tijiao:
			btn_company_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_shape_tijiao));
			compayName = edu_company_name.getText().toString().trim();
			String orgCode = edu_zuzhijigou.getText().toString().trim();
			 Pattern en_company = Pattern.compile("^[A-Za-z0-9]+$");// 英文
			en_company.matcher(compayName);
			Pattern zu = Pattern
					.compile("^[0-9A-Z]{9}-[0-9X]$");// 组织机构代码校验
			Matcher mat_zu = zu.matcher(orgCode);
			Pattern cn_company = Pattern.compile("^[\u4e00-\u9fa5]*$");// 中文
			cn_company.matcher(compayName);
			 if("".equals(compayName) || compayName == null){
				Toast.makeText(instance, "请输入公司名称", Toast.LENGTH_SHORT).show();
				btn_company_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape7));
			}
			else if (!(orgCode.equals("")) && !mat_zu.matches() ) {
				Toast.makeText(instance, "请输入合法的组织机构代码证", Toast.LENGTH_SHORT).show();
			} else if ("".equals(yingye) || yingye == null) {
				Toast.makeText(instance, "请选择营业执照扫描照片", Toast.LENGTH_SHORT).show();
			}
			else{
				// Without an organization-code picture only the license file is posted; with one,
				// both files go in the same request.
				if("".equals(zuzhi) || zuzhi == null){
					String url1 = "http://192.168.10.66/client/insertMyCompanyIdent.html";
					RequestParams params1 = new RequestParams();
					params1.addBodyParameter("BuilderName", compayName);
					params1.addBodyParameter("ORGCode", orgCode);
					params1.addBodyParameter("LicensePictureFile", new File(yingye));
					Globals.http.send(HttpRequest.HttpMethod.POST, url1, params1,
							new RequestCallBack<String>() {
								@Override
								public void onFailure(HttpException arg0,String arg1) {
								}

								@Override
								public void onSuccess(ResponseInfo<String> arg0) {
									btn_company_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape7));
									List<String> strList = getJson(arg0.result);
									List<String> strings = getJson1(arg0.result);
									if (strList.toString().equals("[1]")) {
										Toast.makeText(instance, "上传成功,请耐心等待",
												Toast.LENGTH_SHORT).show();
										instance.finish();
									}
									if (strList.toString().equals("[0]")) {
										Toast.makeText(instance, "" + strings,Toast.LENGTH_SHORT).show();
									}
								}
							});
				}else{
				String url1 = "http://192.168.10.66/client/insertMyCompanyIdent.html";
				RequestParams params1 = new RequestParams();
				params1.addBodyParameter("BuilderName", compayName);
				params1.addBodyParameter("ORGCode", orgCode);
				params1.addBodyParameter("LicensePictureFile", new File(
						yingye));
				params1.addBodyParameter("ORGCodePictureFile", new File(
						zuzhi));
				Globals.http.send(HttpRequest.HttpMethod.POST, url1, params1,
						new RequestCallBack<String>() {
							@Override
							public void onFailure(HttpException arg0,
									String arg1) {
							}

							@Override
							public void onSuccess(
									ResponseInfo<String> arg0) {
								btn_company_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape7));
								List<String> strList = getJson(arg0.result);
								List<String> strings = getJson1(arg0.result);
								if (strList.toString().equals("[1]")) {
									Toast.makeText(instance, "上传成功,请耐心等待",
											Toast.LENGTH_SHORT).show();
									instance.finish();
								}
								if (strList.toString().equals("[0]")) {
									Toast.makeText(instance, "" + strings,Toast.LENGTH_SHORT).show();
								}
							}
						});
				}
			}
			break;
		default:
			break;
		} 
	}
	/**
	 * 处理拍照或相册选择
	 */
	@Override
	public void onItemClick(Object o, int position) {
		if (position == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(intent, 0);
		} else if (position == 1) {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, 1);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String sdStatus = null;
		ContentResolver resolver = getContentResolver();
		// 照片的原始资源地址

		if (data != null) {
			if (requestCode == 1) {
				try {

					// The chosen image's content URI; its DATA column gives the file path that is
					// later posted.
					Uri originalUri = data.getData();

					String[] proj = { MediaStore.Images.Media.DATA };

					// //好像是android多媒体数据库的封装接口，具体的看Android文档

					Cursor cursor = getContentResolver().query(originalUri,
							proj, null, null, null);

					// // 将光标移至开头 ，这个很重要，不小心很容易引起越界

					cursor.moveToFirst();

					// //按我个人理解 这个是获得用户选择的图片的索引值

					int column_index = cursor
							.getColumnIndex(proj[0]);

					// // 最后根据索引值获取图片路径
					fileName = cursor.getString(column_index);
					// The cursor is closed before the stream is read, because the path has already
					// been copied into fileName.
					cursor.close();
					// The bitmap comes from the content stream, not from the path, so the preview
					// shows even if the path column is empty; any exception is swallowed and
					// leaves the slot unchanged.
					mContent = readStream(resolver.openInputStream(Uri
							.parse(originalUri.toString())));
					
					myBitmap = getPicFromBytes(mContent, null);

					// Only the first true flag is used, and the path stored for that slot is what
					// the submit handlers upload.
					if (iszheng) {
						img_zheng.setImageBitmap(myBitmap);
						zhengname = fileName;
					} else if (isfan) {
						img_fan.setImageBitmap(myBitmap);
						fanname = fileName;
					} else if (isInHand) {
						img_In_hand.setImageBitmap(myBitmap);
						shiliname = fileName;
					} else if(iszuzhi){
						img_zuzhijigou.setImageBitmap(myBitmap);
						zuzhi = fileName;
					} else if(isyingye){
						img_yingyezhizhao.setImageBitmap(myBitmap);
						yingye = fileName;
					} 

				} catch (Exception e) {
				}
			}

			else if (requestCode == 0) {
				// The camera returns a thumbnail bitmap in the "data" extra; without it nothing is
				// saved or shown.
				if (data.hasExtra("data")) {
					sdStatus = Environment.getExternalStorageState();
					// Without mounted external storage the method returns here, before
					// super.onActivityResult.
					if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
						return;
					}

					Bitmap bm = (Bitmap) data.getExtras().get("data");
					FileOutputStream fos = null;
					file = new File("/sdcard/myImage/");
					file.mkdirs();

					// The name is a fourteen-digit second-resolution timestamp, so two captures
					// within the same second write to the same file.
					SimpleDateFormat formatter = new SimpleDateFormat(
							"yyyyMMddHHmmss");
					Date date = new Date();
					String str = formatter.format(date);
					fileName = "/sdcard/myImage/" + str + ".jpg";

					try {
						fos = new FileOutputStream(fileName);
						// JPEG at quality 100. If the stream could not be opened the exception is
						// printed, and the path is still assigned to the slot below.
						bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} finally {
						try {
							if (fos != null) {// 文件打不开时没有流
								fos.flush();
								fos.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

					if (data != null) {
						if (data.hasExtra("data")) {
							Bitmap mybitmap = (Bitmap) data.getExtras().get(
									"data");
							// Same routing as the gallery branch, but the preview uses the
							// thumbnail extra while the path points at the saved JPEG.
							if (iszheng) {
								img_zheng.setImageBitmap(mybitmap);
								zhengname = fileName;
							} else if (isfan) {
								img_fan.setImageBitmap(mybitmap);
								fanname = fileName;
							} else if (isInHand) {
								img_In_hand.setImageBitmap(mybitmap);
								shiliname = fileName;
							}  else if(iszuzhi){
								img_zuzhijigou.setImageBitmap(mybitmap);
								zuzhi = fileName;
							} else if(isyingye){
								img_yingyezhizhao.setImageBitmap(mybitmap);
								yingye = fileName;
							} 
						}
					}

				}
			}
			// Called only when data is non-null, after the routing above.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 显示警告框
	 */
	public void alertShow6(View view) {
		new AlertView("选择图片来源", null, "取消", null, new String[] { "拍照",
				"从相册中选择" }, this, AlertView.Style.ActionSheet, this).show();
	}
	
	/**
	  * 从byte数组中获取图片
	  *
	  * @param bytes
	  * @param opts
	  * @return Bitmap
	  */
	 public static Bitmap getPicFromBytes(byte[] bytes,
	   BitmapFactory.Options opts) {
	  // Null bytes return null. Options are passed to the decoder only when given, and the gallery
	  // path passes null.
	  if (bytes != null)
	   if (opts != null) {
	    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length,
	      opts);
	   } else {
	    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	   }
	  return null;
	 }
	 
	 /**
	  * 读取流
	  *
	  * @param inStream
	  * @return 字节数组
	  * @throws Exception
	  */
	 public static byte[] readStream(InputStream inStream) throws Exception {
	  // Copies the stream in 1024-byte chunks until read returns -1, then closes both streams,
	  // including the one the caller opened.
	  byte[] buffer = new byte[1024];
	  int len = -1;
	  ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	  while ((len = inStream.read(buffer)) != -1) {
	   outStream.write(buffer, 0, len);
	  }
	  byte[] data = outStream.toByteArray();
	  outStream.close();
	  inStream.close();
	  return data;
	 }
	 
	 
		/**软键盘以外的地方点击收起键盘**/
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
		   // On a finger-down outside the focused EditText the soft keyboard is hidden, and the
		   // event is then dispatched normally so the touched view still receives it.
		   if (ev.getAction() == MotionEvent.ACTION_DOWN) {
		       View v = getCurrentFocus();
		       if (isShouldHideInput(v, ev)) {

		           InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		           if (imm != null) {
		               imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		           }
		       }
		       return super.dispatchTouchEvent(ev);
		   }
		   // 必不可少，否则所有的组件都不会有TouchEvent了
		   if (getWindow().superDispatchTouchEvent(ev)) {
		       return true;
		   }
		   return onTouchEvent(ev);
		}

		/**
		 * Returns true only when the focused view is an EditText and the touch lies outside its
		 * on-window bounds. The bounds are strict: for a field with left 100 and width 200, x =
		 * 150 keeps the keyboard, while x = 100 or x = 300 hides it.
		 */
		public boolean isShouldHideInput(View v, MotionEvent event) {
		   if (v != null && (v instanceof EditText)) {
		       int[] leftTop = { 0, 0 };
		       //获取输入框当前的location位置
		       v.getLocationInWindow(leftTop);
		       int left = leftTop[0];
		       int top = leftTop[1];
		       int bottom = top + v.getHeight();
		       int right = left + v.getWidth();
		       if (event.getX() > left && event.getX() < right
		               && event.getY() > top && event.getY() < bottom) {
		           // 点击的是输入框区域，保留点击EditText的事件
		           return false;
		       } else {
		           return true;
		       }
		   }
		   return false;
		}
		
		/**
		 * 返回码
		 */
		protected List<String> getJson(String json) {
			// Returns a list with the reply's "code" as a string, or an empty list if the JSON is
			// invalid or has no code. Callers compare its toString with "[1]" or "[0]".
			List<String> list = new ArrayList<String>();
			JSONObject jsObj = null;
			try {
				jsObj = new JSONObject(json);
				list.add(jsObj.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return list;
		}
		
		/**
		 * 返回提示msg
		 */
		protected List<String> getJson1(String json) {
			// Same as getJson but for the "msg" field; its list is shown in a toast when the code
			// is "0".
			List<String> list = new ArrayList<String>();
			JSONObject jsObj = null;
			try {
				jsObj = new JSONObject(json);
				list.add(jsObj.getString("msg"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return list;
		}
		// 返回
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The back key is consumed here, and TestAppliction.finishExeptMain is called instead
			// of the default back handling.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// 退出前关闭所有未关掉的activity
				TestAppliction.finishExeptMain();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		
		/***统计友盟*/
		@Override
		protected void onResume() {
			super.onResume();
			// Page tracking is paired: onPageStart here and onPageEnd in onPause use the same page
			// name, which must stay identical in both.
			MobclickAgent.onPageStart("实名认证");   //手动统计页面
			MobclickAgent.onResume(instance);
		}

		@Override
		protected void onPause() {
			super.onPause();
			MobclickAgent.onPageEnd("实名认证");
			MobclickAgent.onPause(instance);
		}
}
