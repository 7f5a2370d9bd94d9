/*
 * Shows a fixed detail page for a winning bidder. onCreate inflates the layout and calls initView,
 * which binds the text fields, sets the title and starts an ImageCycleView banner over three fixed
 * image URLs. initListener then wires the two licence thumbnails, and tapping either one opens a
 * full-screen dialog holding an image that closes on tap. onResume and onPause report the page to
 * Umeng analytics, and the back key is consumed and passed to TestAppliction.finishExeptMain.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.Utils;
import com.dorlenia.view.ImageCycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 中标单位详情页面
 * 
 */
public class Activity_BiddingDetailed extends Activity implements View.OnClickListener
{
    private ImageView img_fenxiang;
    /**
     * Set to the newest instance in onCreate. onResume and onPause hand it to MobclickAgent, so it
     * must be assigned before the first resume.
     */
    public static Activity_BiddingDetailed instance = null;
    private TextView txt_titles;
    private RelativeLayout rl_back;
    private RelativeLayout rl_top;
    private ImageView img_business;// 营业执照
    private ImageView img_framework;// 组织结构代码证
    private TextView txt_rents;
    private TextView txt_object_quoted;
    private TextView txt_object_address;
    private TextView txt_object_contacts;
    private TextView txt_object_phone;
    private TextView txt_brief;
    ImageView imgView;
    
    // ///////图片轮播
    private ImageCycleView mAdView;
    /**
     * Built fresh in initView, and the order in which imageUrl1 to imageUrl3 are added is the
     * order the banner receives them.
     */
    private ArrayList<String> mImageUrl = null;
    private String imageUrl1 = "http://img.lakalaec.com/ad/57ab6dc2-43f2-4087-81e2-b5ab5681642d.jpg";
    private String imageUrl2 = "http://img.lakalaec.com/ad/cb56a1a6-6c33-41e4-9c3c-363f4ec6b728.jpg";
    private String imageUrl3 = "http://img.lakalaec.com/ad/e4229e25-3906-4049-9fe8-e2b52a98f6d1.jpg";
    private ImageCycleView ad_view;
    /**
     * Passed unchanged as the third argument of setImageResources, and read nowhere else in this
     * class.
     */
    public int stype = 1;
    /**
     * Handed to the banner in initView. onImageClick receives the tapped position and view but
     * reads neither.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener()
    {
        
        @Override
        public void onImageClick(int position, View imageView)
        {// 单击图片
            // Every banner position shows this same message.
            Toast.makeText(Activity_BiddingDetailed.this, "跳转设备详情", Toast.LENGTH_LONG).show();
        }
        
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run before setContentView, because Android only accepts window features before
        // content is set; called later it would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biddingdetail);
        instance = this;
        // initView has to run first, because initListener calls setOnClickListener on img_business
        // and img_framework, which stay null until initView looks them up.
        initView();
        initListener();
    }
    
    /**
     * 设置监听
     */
    private void initListener()
    {
        img_business.setOnClickListener(this);
        img_framework.setOnClickListener(this);
    }
    
    private void initView()
    {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        txt_titles = (TextView) findViewById(R.id.txt_titles);
        txt_titles.setText("中标单位详情");
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        // The share icon of the title bar goes through Utils.end; Activity_BiddingUnit_detailed
        // makes the same call on its own share icon.
        Utils.end(img_fenxiang);
        txt_rents = (TextView) findViewById(R.id.txt_rents);
        txt_object_quoted = (TextView) findViewById(R.id.txt_object_quoted);
        txt_object_address = (TextView) findViewById(R.id.txt_object_address);
        txt_object_contacts = (TextView) findViewById(R.id.txt_object_contacts);
        txt_object_phone = (TextView) findViewById(R.id.txt_object_phone);
        txt_brief = (TextView) findViewById(R.id.txt_brief);
        img_business = (ImageView) findViewById(R.id.img_business);
        img_framework = (ImageView) findViewById(R.id.img_framework);
        
        // ////////////////////////////////轮播
        // -------------------------------------
        mImageUrl = new ArrayList<String>();
        mImageUrl.add(imageUrl1);
        mImageUrl.add(imageUrl2);
        mImageUrl.add(imageUrl3);
        mAdView = (ImageCycleView) findViewById(R.id.ad_view);
        // Called once here, and nothing in this class calls setImageResources again, so the banner
        // keeps these three URLs for the life of the page.
        mAdView.setImageResources(mImageUrl, mAdCycleViewListener, stype);
    }
    
    /**
     * 放大图片的点击事件
     */
    public void onThumbnailClick(View v)
    {
        // The full-screen black theme without a title bar lets the image cover the whole screen.
        // dialog is final so that the click listener below can capture it.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A new ImageView is built on every call, so repeated taps never reuse a view that already
        // belongs to an earlier dialog.
        ImageView imgView = getView();
        dialog.setContentView(imgView);
        dialog.show();
        
        // The image fills the dialog, so a tap anywhere on it dismisses the dialog.
        imgView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
    }
    
    private ImageView getView()
    {
        ImageView iv = new ImageView(this);
        // FILL_PARENT in both directions makes the image take up the whole dialog.
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        // Decodes the raw resource stream of R.drawable.lol into a drawable again on each call.
        iv.setImageDrawable(BitmapDrawable.createFromStream(getResources().openRawResource(R.drawable.lol), null));
        return iv;
    }
    
    @Override
    public void onClick(View v)
    {
        // Only the two licence images are registered in initListener, and any other id falls
        // through with no action.
        switch (v.getId())
        {
            case R.id.img_business:
                onThumbnailClick(img_business);
                break;
            case R.id.img_framework:
                onThumbnailClick(img_framework);
                break;
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // The page name must match the one passed to onPageEnd so that Umeng can pair the start
        // with the end.
        MobclickAgent.onPageStart("中标单位详情");
        MobclickAgent.onResume(instance);// 用于结果汇报
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("中标单位详情");
        MobclickAgent.onPause(instance);// 用于结果汇报
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key, so the default handling that would finish this
        // activity does not run; TestAppliction.finishExeptMain decides what closes.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            TestAppliction.finishExeptMain();
            return true;
        }
        else
        {
            // Every other key goes to the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
