/*
 * Shows one bidding builder's details. onCreate binds the views, starts a loading animation and
 * sends a GET request keyed by the intent's "id" and "pid" extras. On success, JSONUtil returns
 * the device images for the carousel, and the builder's fields are then read through static
 * Ben_ProjectBidBuilder getters to fill the text views and the two certificate images. Tapping a
 * certificate opens it full screen from the same static getters, and tapping a slide opens
 * Activity_DeviceDetail with the id stored on that slide.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_ProjectBidBuilder;
import com.dorlenia.JXGC.jsonEntity.Ben_ProjectBidImg;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.dorlenia.view.ChildAnimationExample;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import lkx.custom.view.ElasticScrollView;

/**
 * 竞标业主的详情
 */
public class Activity_TenderDetailed  extends Activity implements View.OnClickListener,BaseSliderView.OnSliderClickListener {
	
	/**
	 * Set to the running activity in onCreate and passed to MobclickAgent in onResume and onPause.
	 */
	public static Activity_TenderDetailed instance=null;
	private RelativeLayout rl_back;
	private ImageView img_fenxiang;
	private TextView txt_titles,txt_rents,txt_object_address,txt_object_contacts,txt_object_phone,txt_brief;
	private ImageView img_business,img_framework;
	private ImageView img_Animation;
	private BitmapUtils bitmapUtils;
	private ElasticScrollView elasticScrollView;
	private SliderLayout mDemoSlider;
	TextSliderView textSliderView;
	/**
	 * Starts empty in initView and is replaced by the parsed image list in onSuccess, and
	 * initCycleView reads its size.
	 */
	List<Ben_ProjectBidImg> list;
	ImageView imgView;
	
	@Override
	protected void onCreate(Bundle arg0) {
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(arg0);
		setContentView(R.layout.activity_tenderdetail);
		instance=this;
		// initView has to come first: initListener and the animation calls below use the view
		// fields it looks up, and those fields are null until it runs.
		initView();
		Utils.startAnimation(this, img_Animation,1,9, "loading", 80, false);
		// Pairs with Utils.start(elasticScrollView) in onSuccess, which runs only when the
		// response code is "1". On any failure path the scroll view is not started again.
		Utils.end(elasticScrollView);
		initListener();
		initData();
	}
	/**
	 * 网络获取数据
	 * @return void
	 */
	private void initData() {
		// The builder id and project id come from the intent extras "id" and "pid". A missing
		// extra is concatenated as the text "null".
		String url="http://192.168.10.66/client/queryProjectBidBuilder.html?id="+getIntent().getStringExtra("id")+"&pid="+getIntent().getStringExtra("pid");
		Globals.http.send(HttpRequest.HttpMethod.GET,url, new RequestCallBack<String>() {
			 
		    @Override
		    public void onSuccess(ResponseInfo<String> arg0) {
		    	Log.i("appdev", "返回结果="+arg0.result);
		    	try {
					// Only the image list is returned here. The builder fields below are read
					// through static Ben_ProjectBidBuilder getters rather than from a returned
					// object.
					list=JSONUtil.getProjectBidBuilder(arg0.result);
					// The carousel is filled before the code check, so slides appear even when the
					// code is not "1".
					initCycleView(list);
					// "1" is the only success value. A null code throws here and lands in the
					// catch below, which shows the same toast as any other code.
					if(Ben_ProjectBidBuilder.getCode().equals("1")){
						Utils.end(img_Animation);
						Utils.start(elasticScrollView);
						txt_rents.setText(Ben_ProjectBidBuilder.getBuildername());//名称
						bitmapUtils.display(img_business, Ben_ProjectBidBuilder.getLicensepictureurl());//营业执照
						bitmapUtils.display(img_framework, Ben_ProjectBidBuilder.getOrgcodepictureurl());//组织机构代码
						// Province and city are joined with nothing between them.
						txt_object_address.setText(Ben_ProjectBidBuilder.getProvince()+""+Ben_ProjectBidBuilder.getCity());//地址
						txt_object_contacts.setText(Ben_ProjectBidBuilder.getLinkman());//联系人
						txt_object_phone.setText(Ben_ProjectBidBuilder.getPhonenumber());//手机号码
						txt_brief.setText(Ben_ProjectBidBuilder.getBuildercontent());//单位简介
					}else{
						T.showToast("加载失败，请重试!",Activity_TenderDetailed.this);
						Utils.end(img_Animation);
					}
				} catch (Exception e) {
					// Any exception from parsing or filling views, including a null list reaching
					// initCycleView, ends the same way as an HTTP failure: toast, animation ended,
					// scroll view not started.
					T.showToast("加载失败，请重试!",Activity_TenderDetailed.this);
					Utils.end(img_Animation);
					Log.i("appdev", "失败="+e);
				}
		    }
			@Override
		    public void onFailure(HttpException arg0, String arg1) {
				T.showToast("加载失败，请重试!",Activity_TenderDetailed.this);
				Utils.end(img_Animation);
				Log.i("appdev", "失败="+arg1);
		    }
		});
	}
	/**
	 * 赋值轮播图
	 * @param listUrl
	 * @return void
	 */
	private void initCycleView(List<Ben_ProjectBidImg> listUrl) {
		Log.i("appdev","轮播图数量="+list.size());
		// The size check reads the list field while the loop reads listUrl. initData assigns the
		// field just before calling, so both refer to the same list.
		if(list.size()>0){
			for (int i = 0; i < listUrl.size(); i++) {
				textSliderView = new TextSliderView(this);
			    textSliderView
				    .description(listUrl.get(i).getDevicename())
				    .image(listUrl.get(i).getPicurl())
				    .setScaleType(BaseSliderView.ScaleType.Fit)
				    .setOnSliderClickListener(this);
				mDemoSlider.addSlider(textSliderView);
			    // The id is stored in the slide's bundle after the slide is added, and
			    // onSliderClick reads it back under the same "id" key when the slide is tapped.
			    textSliderView.getBundle().putString("id",listUrl.get(i).getDeviceid());
			}
		}else{
			// With no images a single placeholder slide is shown. Its "id" is placeholder text,
			// which onSliderClick still passes on as a device id.
			textSliderView = new TextSliderView(this);
		    textSliderView
			    .description("暂无设备图片")
			    .image(R.drawable.img_no)
			    .setScaleType(BaseSliderView.ScaleType.Fit)
			    .setOnSliderClickListener(this);
			mDemoSlider.addSlider(textSliderView);
			textSliderView.getBundle().putString("id","暂无设备图片。。。。。。");
		}
		mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);;
		mDemoSlider.setCustomAnimation(new ChildAnimationExample());
		mDemoSlider.setDuration(4000);
	}
	/**
	 * 初始化切换监听
	 * @return void
	 */
	private void initListener() {
		img_business.setOnClickListener(this);
		img_framework.setOnClickListener(this);
		rl_back.setOnClickListener(this);
	}
	/**
	 * 初始化View
	 * @return void
	 */
	private void initView() {
		rl_back=(RelativeLayout) findViewById(R.id.rl_back);
		txt_titles=(TextView) findViewById(R.id.txt_titles);
		txt_titles.setText("投标单位详情");//抬头
		img_fenxiang=(ImageView) findViewById(R.id.img_fenxiang);//分享
		Utils.end(img_fenxiang);
		
		txt_rents=(TextView) findViewById(R.id.txt_rents);//单位名称
		txt_object_address=(TextView) findViewById(R.id.txt_object_address);//单位地址
		txt_object_contacts=(TextView) findViewById(R.id.txt_object_contacts);//联系人
		txt_object_phone=(TextView) findViewById(R.id.txt_object_phone);//手机号码
		txt_brief=(TextView) findViewById(R.id.txt_brief);//单位简介
		img_business=(ImageView) findViewById(R.id.img_business);//营业执照图片
		img_framework=(ImageView) findViewById(R.id.img_framework);//组织机构代码图片
		
		img_Animation=(ImageView) findViewById(R.id.img_Animation);//进度条
		elasticScrollView=(ElasticScrollView) findViewById(R.id.ElasticScrollView);
		
		mDemoSlider = (SliderLayout)findViewById(R.id.slider);//滚动控件
		
		// Initialized here so the field is non-null before any response arrives.
		list=new ArrayList<Ben_ProjectBidImg>();
		bitmapUtils=new BitmapUtils(this);//下载图片
		// img_no is passed for both drawable arguments; it is the same image the empty carousel
		// uses.
		Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no); 
	}
	/**
	 * 点击轮播图
	 */
	@Override
	public void onSliderClick(BaseSliderView slider) {
		Intent intent = new Intent(this,Activity_DeviceDetail.class);
		// toString() on the bundle value would throw if a slide had no "id", but every slide built
		// in initCycleView stores one.
		intent.putExtra("id", slider.getBundle().get("id").toString());
		startActivity(intent);
		// finish() removes this screen from the back stack, so leaving the device detail does not
		// return here.
		finish();
	}
	/**
	 * 点击展示图片
	 * @param v
	 * @param url
	 * @return void
	 * @Description 控件对象  图片地址
	 */
	public void onThumbnailClick(View v, final String url) { 
		 // A fullscreen, title-less dialog holds a single image that fills it, and tapping the
		 // image dismisses the dialog.
		 final Dialog dialog = new Dialog(this,
				 android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 ImageView imgView = new ImageView(this);
		 imgView.setLayoutParams(new ViewGroup.LayoutParams(
				 ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		 bitmapUtils.display(imgView, url);
		 dialog.setContentView(imgView); 
		 dialog.show();
			 imgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}});
	}
	/**
	 * 切换单位图片
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.img_business://营业执照图片
			// The URL comes from the static getter, so it is whatever the last parsed response
			// set.
			onThumbnailClick(img_business, Ben_ProjectBidBuilder.getLicensepictureurl());
			break;
		case R.id.img_framework://组织机构代码图片
			onThumbnailClick(img_framework, Ben_ProjectBidBuilder.getOrgcodepictureurl());
			break;
		case R.id.rl_back://返回
			finish();
			// The transition override comes right after finish() so that the exit uses the
			// slide-left animations.
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			break;
		default:
			break;
		}
	}
	@Override 
	protected void onResume() { 
		super.onResume(); 
		// The page name passed to onPageStart must match the one given to onPageEnd in onPause for
		// Umeng to pair the visit.
		MobclickAgent.onPageStart("发项目>投标单位列表>投标单位详情");
		MobclickAgent.onResume(instance); 
		} 
	@Override 
	protected void onPause() { 
		super.onPause(); 
		MobclickAgent.onPageEnd("发项目>投标单位列表>投标单位详情");
		MobclickAgent.onPause(instance); 
	} 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back is consumed here: returning true skips the default finish. The shared Globals.LIST
		 // is cleared after TestAppliction.finishExeptMain runs.
		 if(keyCode == KeyEvent.KEYCODE_BACK){
			 TestAppliction.finishExeptMain();
			 Globals.LIST.clear();
		   return true;
		 }
		 return super.onKeyDown(keyCode, event);
	}
}
