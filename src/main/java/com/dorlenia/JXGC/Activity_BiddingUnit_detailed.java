/*
 * Loads one bid record named by the intent extra "id", shows it, and offers to dial its contact
 * number. onCreate binds the views, sets the call button's text and callback, starts a loading
 * animation and calls initData. initData sends a GET request, and its onSuccess fills the fields
 * and only then builds mAlertView. A tap on the call button shows a spinner, and two seconds later
 * swaps it for mAlertView, whose "拨号" choice opens the dialer. The WhenClickCallback methods share
 * performClicking so that only one press gets through at a time, and onDestroy clears pending
 * posts and the spinner.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_MyBidsDetail;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import lkx.custom.view.ElasticScrollView;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

/**
 * 中标单位详情
 */
public class Activity_BiddingUnit_detailed extends Activity implements WhenClickCallback,OnDismissListener,OnItemClickListener
{
    /**
     * Assigned in onCreate to the newest instance.
     */
    public static Activity_BiddingUnit_detailed instance = null;
    private ImageView img_fenxiang;
    private TextView txt_titles;
    private RelativeLayout rl_back;
    private TextView txt_bidding_unit;
    private WaterButton call_btn;
    private TextView txt_object_quoteds;
    private TextView txt_object_address;
    private TextView txt_object_contacts;
    private TextView txt_object_phone;
    private ElasticScrollView elasticScrollView;
    private ImageView img_Animation;
    /**
     * The spinner shown while the call button waits for the confirm dialog.
     */
    ProgressDialog pd;
    /**
     * Null until a load succeeds, because it is created only in onSuccess.
     */
    private AlertView mAlertView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biddingunit_detailed);
        instance = this;
        initView();
        // Runs after initView because call_btn is looked up there.
        call_btn.setText("拨打电话");
        initListener();
        // The scroll view and the animation get opposite calls here and again in onSuccess, where
        // elasticScrollView goes to Utils.start and img_Animation goes to Utils.end.
        Utils.end(elasticScrollView);
        Utils.startAnimation(Activity_BiddingUnit_detailed.this, img_Animation,1,9,"loading", 80, false);
        initData();
    }

    private void initData()
    {
        // The id from the intent is appended as is. If the extra is missing, getStringExtra
        // returns null and the query reads id=null.
        String url="http://192.168.10.66/client/queryContractProjectBid.html?id="+getIntent().getStringExtra("id");
        Globals.http.send(HttpRequest.HttpMethod.GET,url , new RequestCallBack<String>()
        {
            @Override
            public void onFailure(HttpException arg0, String arg1)
            {
                // Nothing else changes on this path: the loading views stay as they were and
                // mAlertView is not created.
                T.showToast("加载失败", Activity_BiddingUnit_detailed.this);
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading)
            {
                // Each progress report restarts the animation and passes the scroll view to
                // Utils.end again, which keeps the loading state until onSuccess.
                super.onLoading(total, current, isUploading);
                Utils.startAnimation(Activity_BiddingUnit_detailed.this, img_Animation,1,9,"loading", 80, false);
                Utils.end(elasticScrollView);
            }
            @Override
            public void onSuccess(ResponseInfo<String> arg0)
            {
                Log.i("lkx", "返回结果="+arg0.result);
                try
                {
                    // If parsing throws, or yields null so that getTitle below throws, the catch
                    // runs and everything after this point is skipped, including building the
                    // AlertView.
                    ben_MyBidsDetail=JSONUtil.getObjectJson(arg0.result, Ben_MyBidsDetail.class);
                    
                    Utils.start(elasticScrollView);
                    Utils.end(img_Animation);
                    // Appending "" turns each value into a String, so a null value shows as the
                    // text null.
                    txt_bidding_unit.setText(ben_MyBidsDetail.getTitle()+"");
                    // The 万元 unit is appended, so a price of 12.5 shows as 12.5万元.
                    txt_object_quoteds.setText(ben_MyBidsDetail.getBidPrice()+"万元");
                    // Area is optional. With area X the text reads Province, two spaces, City, one
                    // space, X; without it, the text stops after City.
                    if(ben_MyBidsDetail.getArea()!=null){
                        txt_object_address.setText(ben_MyBidsDetail.getProvince()+"  "+ben_MyBidsDetail.getCity() +" "+ben_MyBidsDetail.getArea());
                    } else {
                        txt_object_address.setText(ben_MyBidsDetail.getProvince()+"  "+ben_MyBidsDetail.getCity());
                    }
                    txt_object_contacts.setText(ben_MyBidsDetail.getLinkMan()+"");
                    txt_object_phone.setText(ben_MyBidsDetail.getPhoneNumber()+"");
                    // The title is the question and the message is the phone number. 取消 is the
                    // cancel label, and 拨号 is the only other choice, which onItemClick sees as
                    // position 0. This activity is both the item listener and, through
                    // setOnDismissListener, the dismiss listener.
                    mAlertView=new AlertView("确定拨打电话吗", ben_MyBidsDetail.getPhoneNumber(), "取消", new String[]{"拨号"}, null, Activity_BiddingUnit_detailed.this,
                            AlertView.Style.Alert, Activity_BiddingUnit_detailed.this).setCancelable(true).setOnDismissListener(Activity_BiddingUnit_detailed.this);
                }
                catch (Exception e)
                {
                    T.showToast("获取信息失败，请重试!", Activity_BiddingUnit_detailed.this);
                    Log.i("lkx","异常="+e);
                    // Unlike onSuccess, the catch leaves img_Animation alone and passes
                    // elasticScrollView to Utils.end.
                    Utils.end(elasticScrollView);
                }
            }
        });
    }
    
    /**
     * 设置监听
     */
    private void initListener()
    {
        call_btn.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // The spinner appears at once; 2000 ms later, through the main-thread handler, it
                // gives way to the confirm dialog.
                showProgressDialog();
                handler.postDelayed(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        // 先收起转圈的对话框，不然它挡在确认框前面，点不到“拨号”
                        Utils.endProgressDialog(pd);
                        // This is the dialog built in onSuccess for the loaded phone number.
                        mAlertView.show();
                    }
                }, 2000);

            }
        });
        rl_back.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // finish comes before overridePendingTransition, which sets the slide animation
                // for this exit.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        
    }
    
    public void showProgressDialog()
    {
        // Each tap builds a new dialog in place of the last one, which goes first, so quick taps
        // leave one spinner.
        Utils.endProgressDialog(pd);
        pd = new ProgressDialog(this);
        pd.setTitle("提示信息");
        pd.setMessage("正在加载请稍候......");
        pd.setCancelable(true);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminate(false);
        pd.setCancelable(true);
        // The back key can cancel the spinner, but touches outside it cannot.
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }
    
    private void initView()
    {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        txt_titles = (TextView) findViewById(R.id.txt_titles);
        txt_titles.setText("中标单位详情");
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        img_Animation = (ImageView) findViewById(R.id.img_Animation);
        elasticScrollView=(ElasticScrollView) findViewById(R.id.elasticScrollView);
        Utils.end(img_fenxiang);
        txt_object_quoteds = (TextView) findViewById(R.id.txt_object_quoteds);
        txt_object_address = (TextView) findViewById(R.id.txt_object_address);
        txt_object_contacts = (TextView) findViewById(R.id.txt_object_contacts);
        txt_object_phone = (TextView) findViewById(R.id.txt_object_phone);
        txt_bidding_unit = (TextView) findViewById(R.id.txt_bidding_unit);
        call_btn = (WaterButton) findViewById(R.id.call_btn);
        // The activity is the WaterButton callback, so call_btn drives performClick, getState and
        // doneClick below.
        call_btn.registerCallback(this);
        // An alpha of 40 out of 255 makes the ripple about 16% opaque.
        call_btn.setWaterColor(Color.argb(40, 73, 57, 220));
        // Created here so that pd is never null when showProgressDialog or onDestroy passes it to
        // Utils.endProgressDialog.
        pd = new ProgressDialog(this);
    }
    
    /**
     * 0 means no press is in progress; any other value is the id of the press that got through.
     */
    private int performClicking;
    Handler handler = new Handler();

	Ben_MyBidsDetail ben_MyBidsDetail;
    
    @Override
    public boolean performClick(int id)
    {
        // The first caller wins. With performClicking at 0, performClick(5) stores 5 and returns
        // true; performClick(7) then returns false until doneClick resets the value to 0.
        if (performClicking == 0)
        {
            performClicking = id;
            return true;
        }
        return false;
    }
    
    @Override
    public int getState()
    {
        // Reports the id being held, or 0 when idle.
        return performClicking;
    }
    
    @Override
    public void doneClick()
    {
        performClicking = 0;
    }
    @Override
    public void onItemClick(Object o, int position)
    {
        // Only position 0, the 拨号 entry, acts, and the number comes from the record loaded in
        // onSuccess.
        if (position == 0) {
            
            // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the
            // user, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" +ben_MyBidsDetail.getPhoneNumber()));
			startActivity(intent);
	    }
    }

    /**
     * Required by OnDismissListener; dismissing the alert needs no cleanup here.
     */
    @Override
    public void onDismiss(Object o)
    {
    
    }
    
  		@Override  
  	    public boolean onKeyDown(int keyCode, KeyEvent event) {  
  	        // The back key is consumed so the default finish does not run, and
  	        // TestAppliction.finishExeptMain takes over. The title-bar back button calls finish
  	        // with the slide animation instead.
  	        if (keyCode == KeyEvent.KEYCODE_BACK) {
  	        	TestAppliction.finishExeptMain();
  	            return true;  
  	        } else{  
  	            return super.onKeyDown(keyCode, event);  
  	        }  
  	    }  

    @Override
    protected void onDestroy()
    {
        // Closing drops the confirm dialog still waiting and the spinner, whose window would leak.
        handler.removeCallbacksAndMessages(null);
        Utils.endProgressDialog(pd);
        super.onDestroy();
    }
    
}
