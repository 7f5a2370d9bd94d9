/*
 * Runs a bid-deposit payment screen: on create it fetches the bid charge details for the intent's
 * "id" extra and fills the title, bid price, charge info and member balance views, swapping the
 * loading animation for the content once parsing succeeds. Tapping the pay button requests the
 * same details again only to get an order id, posts that id to get a payment string from the
 * "data" field, then runs the Alipay PayTask on a worker thread. The raw pay result comes back
 * through mHandler on the thread that built the activity, which reads its status and toasts and
 * closes screens. WaterButton taps are gated through performClicking, claimed by performClick and
 * reset by doneClick.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_PayBail;
import com.dorlenia.JXGC.jsonEntity.Ben_upPayDetails;
import com.dorlenia.alipay.PayResult;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import lkx.custom.view.ElasticScrollView;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as click listener, WaterButton callback and AlertView listener, so every
 * handler shares this activity's fields.
 */
public class Activity_PayBail extends Activity implements View.OnClickListener,
        WhenClickCallback, OnDismissListener, OnItemClickListener
{
    private RelativeLayout rl_back;
    private TextView txt_titles, txt_rents, txt_cover_quoted, txt_bids_bail,
            txt_account_balance;
    private ElasticScrollView elasticScrollView;
    private ImageView img_Animation;

    private InputMethodManager imm;

    private EditText etName;

    private WaterButton call_btn;
    private AlertView mAlertViewExt;

    /**
     * Id of the WaterButton click being handled, or 0 when none; only performClick sets it
     * non-zero and only doneClick resets it.
     */
    private int performClicking;
    private AlertView mAlertView;

    /**
     * Set only by initData's success callback; upPay reads its bid charge, so upPay needs that
     * response to have parsed first.
     */
    private Ben_PayBail bail;
    private Ben_upPayDetails ben_upPayDetails;

    /**
     * Holds the most recently created instance; the analytics calls and the failure branch of
     * mHandler act on it rather than on this.
     */
    public static Activity_PayBail instance = null;
    /**
     * Replaced with a new dialog on every onClick, so endProgressDialog calls act on the one from
     * the latest tap.
     */
    ProgressDialog pd;
    private ImageView img_fenxiang;
    
    private String data;
    private Runnable payRunnable;
    /**
     * Filled from the second details response and sent as the id of the pay-info request.
     */
    private String OrderId;
    
    
    /**
     * Message code for account-check results; SDK_PAY_FLAG is 1, so the two cases in mHandler stay
     * apart.
     */
    private static final int SDK_CHECK_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content,
        // otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_paybail);
        instance = this;
        initView();
        initListener();

        // The animation starts and the scroll view goes through Utils.end; initData's success
        // reverses both, and its catch leaves both ended.
        Utils.startAnimation(this, img_Animation, 1, 9, "loading", 80, false);
        Utils.end(elasticScrollView);
        initData();
    }

    private void initData()
    {
        // String concatenation appends "null" as text when the intent has no "id" extra.
        String str = "http://192.168.10.66/client/queryBidCharge.html?id="
                + getIntent().getStringExtra("id");
        Globals.http.send(HttpRequest.HttpMethod.GET, str,
                new RequestCallBack<String>()
                {

                    @Override
                    public void onFailure(HttpException arg0, String arg1)
                    {
                        T.showToast("加载失败",
                                Activity_PayBail.this);
                        Log.i("PayBail", "加载失败" + arg1);
                    }

                    @Override
                    public void onLoading(long total, long current,
                            boolean isUploading)
                    {
                        // Called on each progress update while the request runs, restarting the
                        // animation and ending the scroll view again.
                        Utils.startAnimation(Activity_PayBail.this,
                                img_Animation, 1, 9, "loading", 80, false);
                        Utils.end(elasticScrollView);
                        super.onLoading(total, current, isUploading);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0)
                    {
                        Log.i("PayBail", "返回值=" + arg0.result);
                        // Any parse error or missing field lands in the catch, which shows a retry
                        // toast instead of filling the views.
                        try {
                            bail = JSONUtil.getObjectJson(
                                    arg0.result, Ben_PayBail.class);
                            Utils.start(elasticScrollView);
                            Utils.end(img_Animation);
                            txt_rents.setText(getIntent().getStringExtra(
                                    "title"));
                            // Concatenation turns the bid price into a String before setText.
                            txt_cover_quoted.setText(bail
                                    .getBidPrice() + "");
                            txt_bids_bail.setText(bail.getBidChargeInfo());
                            txt_account_balance.setText(bail
                                    .getMemberMoney());
                        } catch (Exception e) {
                            T.showToast("获取信息失败，请重试!",
                                    Activity_PayBail.this);
                            Log.i("PayBail", "异常" + e);
                            Utils.end(img_Animation);
                            Utils.end(elasticScrollView);
                        }
                    }
                });
    }

    private void initListener()
    {
        rl_back.setOnClickListener(this);
        call_btn.setOnClickListener(this);
    }

    private void initView()
    {
        txt_titles = (TextView) findViewById(R.id.txt_titles);
        txt_titles.setText("支付保证金");
        txt_rents = (TextView) findViewById(R.id.txt_rents);
        txt_cover_quoted = (TextView) findViewById(R.id.txt_cover_quoted);
        txt_bids_bail = (TextView) findViewById(R.id.txt_bids_bail);
        txt_account_balance = (TextView) findViewById(R.id.txt_account_balance);

        img_Animation = (ImageView) findViewById(R.id.img_Animation);
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        Utils.end(img_fenxiang);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        call_btn = (WaterButton) findViewById(R.id.call_btn);
        elasticScrollView = (ElasticScrollView) findViewById(R.id.elasticScrollView);

        call_btn.setText("支付保证金");
        call_btn.registerCallback(this);
        // Alpha 40 of 255 makes the press ripple about 16 percent opaque over the button.
        call_btn.setWaterColor(Color.argb(40, 73, 57, 220));
    }

    @Override
    public void onClick(View v)
    {
        // Built before the switch, so even the back tap replaces pd.
        pd = new ProgressDialog(this);
        switch (v.getId()) {
        case R.id.call_btn:
            upPayDetails();
            break;
        case R.id.rl_back:
            finish();
            // The slide animation must be set right after finish to apply to this closing
            // transition.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            break;
        }
    }

    /**
     * Two chained requests: the details request yields the order id, and only inside its success
     * does the pay-info request run, so OrderId is always set before it is used.
     */
    private void upPayDetails()
    {
        String str = "http://192.168.10.66/client/queryBidCharge.html?id="
                + getIntent().getStringExtra("id");
        Globals.http.send(HttpRequest.HttpMethod.GET, str,
                new RequestCallBack<String>()
                {

                    @Override
                    public void onFailure(HttpException arg0, String arg1)
                    {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0)
                    {
                        // Of the parsed object only the order id is kept; the other getter results
                        // are dropped.
                        ben_upPayDetails = JSONUtil.getObjectJson(
                                arg0.result, Ben_upPayDetails.class);
                        ben_upPayDetails.getBidCharge();
                        ben_upPayDetails.getMemberMoney();
                        ben_upPayDetails.getBidChargeInfo();
                        ben_upPayDetails.getBidPrice();
                        
                        OrderId=ben_upPayDetails.getOrderId();
                        
                        ben_upPayDetails.getTitle();
                        //调支付宝

                		String str = "http://192.168.10.66/client/alipayPayInfo.html?id="+OrderId;
                		Globals.http.send(HttpRequest.HttpMethod.POST, str,
                				new RequestCallBack<String>()
                				{

                					@Override
                					public void onFailure(HttpException arg0,
                							String arg1) {

                					}

                					@Override
                					public void onSuccess(ResponseInfo<String> arg0) {
                						try {
                							
                							JSONObject object = new JSONObject(arg0.result);
											// getString throws JSONException when "data" is
											// absent; the catch then prints the trace and no
											// payment starts.
											final String payInfo = object.getString("data");
                							Log.i("AlipayLog", "data=="+data);
											// PayTask.pay blocks until the payment flow ends, so
											// it runs on its own thread and hands the result
											// string to mHandler instead of touching views.
											payRunnable = new Runnable() {
												
												@Override
												public void run() {
													PayTask alipay = new PayTask(Activity_PayBail.this);
													String result = alipay.pay(payInfo);
													
													Message msg = new Message();
													msg.what = SDK_PAY_FLAG;
													msg.obj = result;
													mHandler.sendMessage(msg);
												}
											};
											
											Thread payThread = new Thread(payRunnable);
											payThread.start();
										} catch (JSONException e) {
											e.printStackTrace();
										}
                					}
                					
                					
                				});
                    }
                });
    }

    @Override
    public void onItemClick(Object o, int position)
    {
    }

    /**
     * Returns a one-element list holding the "code" string, or an empty list when the text is not
     * JSON or has no "code" key.
     */
    protected List<String> getJson1(String str)
    {
        List<String> list = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            String code = jsonObject.getString("code");
            list.add(code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Pays the deposit from the account in one request, sending the id extra and the charge taken
     * from bail.
     */
    private void upPay()
    {
        String str = "http://192.168.10.66/client/payBidCharge.html?id="
                + getIntent().getStringExtra("id") + "&BidCharge="
                + bail.getBidCharge();
        Globals.http.send(HttpRequest.HttpMethod.GET, str,
                new RequestCallBack<String>()
                {

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0)
                    {
                        Log.i("PayBail", "支付返回值=" + arg0.result);
                        try {
                            // Its return value is ignored; success or failure is decided only by
                            // whether it throws.
                            JSONUtil.getResult(arg0.result);
                            T
                                    .showToast("支付成功", Activity_PayBail.this);
                            Utils.endProgressDialog(pd);
                            finish();

                        } catch (Exception e) {
                            T
                                    .showToast("支付失败", Activity_PayBail.this);
                            Log.i("PayBail", "支付失败异常" + e);
                        }
                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1)
                    {
                        T.showToast("加载失败",
                                Activity_PayBail.this);
                        Log.i("PayBail", "加载失败" + arg1);
                        Utils.endProgressDialog(pd);
                    }
                });
    }

    @Override
    public void onDismiss(Object o)
    {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed here by returning true after TestAppliction.finishExeptMain, so
        // the default key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TestAppliction.finishExeptMain();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doneClick()
    {
        performClicking = 0;

    }

    @Override
    public int getState()
    {
        return performClicking;
    }

    /**
     * First claim wins: from 0, performClick(5) stores 5 and returns true; performClick(7) then
     * returns false until doneClick sets 0.
     */
    @Override
    public boolean performClick(int id)
    {
        boolean result;
        if (performClicking == 0) {
            performClicking = id;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Page name starts tracking here and is ended under the same name in onPause, so the two
        // strings must match.
        MobclickAgent.onPageStart("设备租金页面");
        MobclickAgent.onResume(instance);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("设备租金页面");
        MobclickAgent.onPause(instance);
    }
    
    
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built during construction, so the handler is tied to that thread's looper and handleMessage
     * runs there, where views may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SDK_PAY_FLAG: {
                // PayResult parses the raw string returned by PayTask.pay; the status is then
                // compared as text.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(Activity_PayBail.this, "支付成功", Toast.LENGTH_SHORT).show();
                    
                    // Success leaves through TestAppliction.finishExeptMain rather than this
                    // activity's finish.
                    TestAppliction.finishExeptMain();
                    
                } else {
                    // “8000”代表支付结果仍在确认中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(Activity_PayBail.this, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();
                        
                    } else {
                        // 其他值视为支付失败
                        Toast.makeText(Activity_PayBail.this, "支付失败", Toast.LENGTH_SHORT)
                                .show();
                        // The failure branch closes pd and finishes the latest instance; the
                        // pending-status branch keeps the screen open.
                        Utils.endProgressDialog(pd);
                        instance.finish();
                    }
                }
                break;
            }
            case SDK_CHECK_FLAG: {
                // msg.obj here is the Boolean from checkAccountIfExist, so the toast ends in true
                // or false.
                Toast.makeText(Activity_PayBail.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            default:
                break;
            }
        };
    };
    
    /**
     * Asks PayTask whether an Alipay account exists, on a worker thread since the call may block,
     * and posts the Boolean to mHandler under SDK_CHECK_FLAG.
     */
    public void check(View v) {
        final Runnable checkRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask(Activity_PayBail.this);
                // 调用查询接口，获取查询结果
                boolean isExist = payTask.checkAccountIfExist();
                
                Message msg = new Message();
                msg.what = SDK_CHECK_FLAG;
                msg.obj = isExist;
                mHandler.sendMessage(msg);
            }
        };

        Thread checkThread = new Thread(checkRunnable);
        checkThread.start();

    }
}
