/*
 * Lists the signed-in user's devices and lets each row be edited or deleted by swiping it.
 * initData fetches up to 200 devices in one GET on the shared Globals.http client and parses the
 * reply with JSONUtil. The list is only shown when the reply code is "1" and the cached "zl" flag
 * is "yes"; otherwise the screen closes 2 s later. The swipe menu, the AlertView confirmation and
 * the delete request all look rows up by position in the shared list field. poss carries the
 * chosen row from the swipe tap to the later alert callback. performClicking lets only one
 * WaterButton click run at a time.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.dk.animation.SwitchAnimationUtil;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_MyDeviceList;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.JXGC.jsonEntity.Ben_MyDevice;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenu;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenuCreator;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenuItem;
import com.zenberel.pullandsidesliplistview.lib.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

/**
 * 我的设备
 *
 */
public class Activity_Home_MyDevice extends Activity implements SwipeMenuListView.IXListViewListener, View.OnClickListener, SwipeMenuListView.OnMenuItemClickListener, OnItemClickListener, AdapterView.OnItemClickListener, WhenClickCallback {


    /**
     * Set in onCreate and used as the context for the analytics calls in onResume and onPause; it
     * keeps pointing at the most recently created screen.
     */
    public static Activity_Home_MyDevice instance = null;

    private SwipeMenuListView mListView;                            //主体ListView集合
    private RelativeLayout rl_back;                                //返回
    private ImageView img_fenxiang;                                    //分享

    private TextView txt_titles;                            //标题
    private TextView txt_adddevice;                            //初始加载没有设备           添加设备
    private ImageView img_Animation;                                //加载动画
    BitmapUtils bitmapUtils;                                //BitmapUtils网络图片组件

    Adapter_MyDeviceList adapter_MyDeviceList;                        //数据适配器

    /**
     * Replaced wholesale by each successful initData, shortened by initDelete and read by position
     * in the swipe and alert handlers, so it has to stay in step with the adapter's rows.
     */
    List<Ben_MyDevice> list;

    private RelativeLayout rl_error;                                //加载失败
    private Button btn_againLogin;                                    //再次登录

    private Handler mHandler;

    private WaterButton call_btn;
    /**
     * Only ever assigned 1, so every request asks for the first page of 200.
     */
    int page = 1;
    /**
     * A new dialog is made on each delete; it is dismissed only when the delete succeeds.
     */
    ProgressDialog pd;
    /**
     * Holds the row chosen for editing, because the AlertView callback onItemClick(Object, int)
     * reports only the button pressed, not the row.
     */
    int poss = 0;
    /**
     * 0 means no WaterButton click is in progress; otherwise it holds the id of the button that
     * claimed the click.
     */
    private int performClicking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or the no-title feature cannot be
        // applied.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_mydevice);
        instance = this;
        initView();                                        //初始化控件
        // Starts the loading animation on img_Animation; the initData callbacks stop it whether
        // the request succeeds or fails.
        Utils.startAnimation(Activity_Home_MyDevice.this, img_Animation, 1, 9, "loading", 80, false);
        initListener();                                     //设置控件状态监听
        initData();                                        //从后台数据库中获取数据
        // Entrance animation for the list; onWindowFocusChanged runs a second one on the whole
        // window.
        new SwitchAnimationUtil().startAnimation(mListView, Constant.mType);

    }

    /**
     * 设置控件状态监听
     */
    private void initListener() {
        rl_back.setOnClickListener(this);                        //返回
        txt_adddevice.setOnClickListener(this);                    //添加设备
        mListView.setOnMenuItemClickListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setXListViewListener(this);
        // Load-more is off because one request already fetches up to 200 devices, and onLoadMore
        // is empty.
        mListView.setPullLoadEnable(false);                        //设置加载更多状态
        call_btn.setOnClickListener(this);                        //发布设备
        btn_againLogin.setOnClickListener(this);                //再次登录
    }

    /**
     * 初始化控件
     */
    private void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        txt_titles = (TextView) findViewById(R.id.txt_titles);
        txt_titles.setText("我的设备");
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        // Utils.end and Utils.start are used as a pair throughout to toggle views; here the share
        // icon gets the same treatment as the other panels.
        Utils.end(img_fenxiang);
        call_btn = (WaterButton) findViewById(R.id.call_btn);
        // Registers this screen as the button's WhenClickCallback, so performClick, getState and
        // doneClick below gate its clicks.
        call_btn.registerCallback(this);
        // Ripple colour with alpha 40 out of 255, so the water effect is mostly transparent.
        call_btn.setWaterColor(Color.argb(40, 73, 57, 220));
        txt_adddevice = (TextView) findViewById(R.id.txt_adddevice);                //初始加载没有设备           添加设备
        img_Animation = (ImageView) findViewById(R.id.img_Animation);               //加载动画
        mListView = (SwipeMenuListView) findViewById(R.id.listView);                //主体ListView


        rl_error = (RelativeLayout) findViewById(R.id.rl_error);
        btn_againLogin = (Button) findViewById(R.id.btn_againLogin);                //加载失败


        // Starts empty, so any row lookup made before the first successful load has nothing to
        // index.
        list = new ArrayList<Ben_MyDevice>();

        mHandler = new Handler();
        bitmapUtils = new BitmapUtils(this);
        Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no);


        // Created once but attached to the list only when a non-empty result arrives.
        adapter_MyDeviceList = new Adapter_MyDeviceList(Activity_Home_MyDevice.this, bitmapUtils);
        setCreator(); //左滑出现按钮
    }


    /**
     * Builds two buttons for each row. Their order fixes the index that onMenuItemClick receives:
     * 0 is "修改" and 1 is "删除".
     */
    public void setCreator() {

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xC9,
                        0xC9, 0xCE)));
                // set item width
                openItem.setWidth(dp2px(90));
                // set item title
                openItem.setTitle("修改");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dp2px(90));

                // Added second, so a tap on it arrives as index 1, which runs the delete.
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

// set creator
        mListView.setMenuCreator(creator);
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result; for example, 90 dp
     * at density 2.0 gives 180 px, and at density 1.5 gives 135 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    public void alertShow6(int pos) {

        // The action sheet has a cancel entry and one "修改" button, and its title includes the
        // row's device name. pos must be a valid index into list, or list.get throws.
        AlertView mAlertView = new AlertView("确定要修改吗？" + list.get(pos).getDeviceName(), null, "取消",
                null,
                new String[]{"修改"},
                Activity_Home_MyDevice.this,
                AlertView.Style.ActionSheet, this);
        mAlertView.show();
    }

    /**
     * 从后台数据库中获取数据
     */
    private void initData() {
        // pn comes from page and ps fixes the page size at 200.
        String url =
                "http://192.168.10.66/client/queryListMyDevice.html?pn=" + page + "&ps=200";
        // The cache expiry is set on the shared client just before this GET, so it also applies to
        // later requests that do not set their own.
        Globals.http.configCurrentHttpCacheExpiry(2000);
        Globals.http.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException exception, String message) {
                        // On a network failure the error panel is shown and the animation stopped;
                        // list and adapter keep their previous contents.
                        Log.i("lkx", "错误=" + message);
                        Utils.start(rl_error);
                        Utils.end(img_Animation);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i("lkx", "返回值=" + responseInfo.result);
                        try {
                            // A reply code of "1" means success. Anything else shows an error
                            // message and leaves the list untouched.
                            Ben_Code code = JSONUtil.getResult(responseInfo.result);
                            if (code.getCode().equals("1")) {
                                // The key defaults to "" when it is missing, so a user with no
                                // cached flag is handled the same way as one who is not signed in.
                                if (CacheUtils.getString(Activity_Home_MyDevice.this, "zl", "").equals("yes")) {
                                    // Replaces the list reference, so rows deleted locally are
                                    // overwritten by the server's current set.
                                    list = JSONUtil.getObjectBidsViewData(responseInfo.result, Ben_MyDevice.class);
                                    if (list.size() > 0) {
                                        call_btn.setText("添加设备");
                                        Utils.end(txt_adddevice);
                                        adapter_MyDeviceList.setDlist(list);
                                        // The adapter is re-attached on every success, which also
                                        // covers the first load, when it was not yet attached.
                                        mListView.setAdapter(adapter_MyDeviceList);
                                        adapter_MyDeviceList.notifyDataSetChanged();
                                        Utils.end(img_Animation);
                                        Utils.end(rl_error);
                                    } else {
                                        // Empty result: the button text becomes "发布设备" instead of
                                        // "添加设备", and the rows shown before go.
                                        call_btn.setText("发布设备");
                                        adapter_MyDeviceList.setDlist(list);
                                        adapter_MyDeviceList.notifyDataSetChanged();
                                        Utils.start(txt_adddevice);
                                        Utils.start(rl_error);
                                        Utils.end(img_Animation);
                                        Utils.end(rl_error);

                                    }
                                } else {
                                    T.show(Activity_Home_MyDevice.this, "请重新登录", 3);
                                    // Closes the screen 2 s after the re-login notice instead of
                                    // at once.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 2000);

                                }
                            } else {
                                T.showToast("系统异常，请重新登录!", Activity_Home_MyDevice.this);
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged; the animation and panels stay as
                            // they were.
                            Log.i("lkx", "异常" + e);
                        }
                    }
                });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_btn:
                // Opens the release screen and closes this one, so this list starts from scratch
                // if it is opened again.
                Utils.skipIntent(this, Activity_ReleaseDevice.class);
                this.finish();
                break;
            case R.id.txt_adddevice:                                            //初始加载没有设备           添加设备
                // Restarts the loading animation before reloading, because the success path hides
                // it again.
                Utils.startAnimation(Activity_Home_MyDevice.this, img_Animation, 1, 9, "loading", 80, false);
                initData();
                break;
            case R.id.rl_back:                                                  //返回
                this.finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.btn_againLogin:
                // Reloads without restarting the animation.
                initData();
                break;
        }
    }

    /**
     * Stop refresh and load more.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    /**
     * Called when refresh
     */
    @Override
    public void onRefresh() {
        // Math.random() lies in [0, 1), so the delay ranges from 500 ms up to just below 3500 ms;
        // for example, 0.5 × 3000 + 500 = 2000 ms.
        int rand = (int) (Math.random() * (3500 - 500) + 500);
        Log.i("lkx", "随机数=" + rand);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                initData();
                // onLoad runs right after the request is sent, so the refresh header closes before
                // the reply arrives.
                onLoad();
            }
        }, rand);
    }

    /**
     * Called when load more(on bottom)
     */
    @Override
    public void onLoadMore() {

    }

    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setTitle("提示信息");
        pd.setMessage("正在删除，请稍候......");
        // The back key can cancel the dialog, but touching outside it cannot
        // (setCanceledOnTouchOutside(false)).
        pd.setCancelable(true);// 设置进度条是否可以按退回键取消
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminate(false);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
        // index follows the order the items were added in setCreator.
        switch (index) {
            case 0:
                // The row is saved so it can be used after the user confirms in the alert.
                poss = position;
                alertShow6(position);
                break;
            case 1:
                showProgressDialog();
                // pos has to be valid in list at this point, because initDelete reads the device
                // id from it straight away.
                initDelete(position);
                break;
        }
        return false;
    }

    private void initDelete(final int pos) {
        String url =
                "http://192.168.10.66/client/deleteDevice.html?id=" + list.get(pos).getDeviceId();
        // A 1000 ms cache expiry for the delete request, set on the same shared client as
        // initData.
        Globals.http.configCurrentHttpCacheExpiry(1000);
        Globals.http.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException exception, String msg) {
                        T.showToast("删除失败", Activity_Home_MyDevice.this);
                        Log.i("lkx", "异常" + msg);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i("lkx", "返回值=" + responseInfo.result);
                        try {
                            Ben_Code code = JSONUtil.getResult(responseInfo.result);
                            if (code.getCode().equals("1")) {
                                // The row is removed locally first, so the size check below
                                // already counts without it. initData's reply arrives later and
                                // replaces list.
                                list.remove(pos);
                                // Made non-cancelable just before dismissing, so the back key
                                // cannot interfere while the success path runs.
                                pd.setCancelable(false);
                                pd.dismiss();
                                initData();
                                Utils.end(img_Animation);
                                // When the last device has been deleted, the add-device prompt is
                                // shown, pull-to-refresh is turned off, and both the list and the
                                // adapter are emptied.
                                if (list.size() <= 0) {
                                    Utils.start(txt_adddevice);
                                    mListView.setPullRefreshEnable(false);
                                    list.clear();
                                    adapter_MyDeviceList.clear();
                                } else {
                                    Utils.end(txt_adddevice);

                                }
                            } else {
                                T.showToast("删除失败", Activity_Home_MyDevice.this);
                            }
                        } catch (Exception e) {

                            T.showToast("删除失败", Activity_Home_MyDevice.this);
                            Log.i("lkx", "异常" + e);
                        }
                    }
                });

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only position 0, the single "修改" button, does anything; any other button just closes the
        // sheet.
        if (position == 0) {
            Log.i("lkx", "修改的ID=" + list.get(poss).getDeviceId());
            Intent intent = new Intent(this, Activity_ReleaseDevice.class);
            // Passes the device id of the row saved in poss, not anything taken from the alert.
            intent.putExtra("id", list.get(poss).getDeviceId());
            // Sets the shared Globals.isUp flag before the release screen starts.
            Globals.isUp = true;
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the row from the adapter held by the list view rather than from list.
        Ben_MyDevice itemMap = (Ben_MyDevice) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, Activity_DeviceDetail.class);
        intent.putExtra("id", itemMap.getDeviceId());
        startActivity(intent);
    }

    private SwitchAnimationUtil mSwitchAnimationUtil;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Because the field is null only before the first focus gain, the window animation runs
        // once per screen instance.
        if (mSwitchAnimationUtil == null){
            mSwitchAnimationUtil = new SwitchAnimationUtil();
            mSwitchAnimationUtil.startAnimation(getWindow().getDecorView(),Constant.mType);
        }
    }


    @Override
    public boolean performClick(int id) {
        // The first caller claims the click and gets true; any later caller gets false until
        // doneClick resets the field to 0. For example, performClick(5) returns true, then
        // performClick(7) returns false, and after doneClick a new call returns true again.
        if (performClicking == 0) {
            performClicking = id;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getState() {
        return performClicking;
    }

    @Override
    public void doneClick() {
        performClicking = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的设备");
        // Page tracking is paired with onPause, and both use the shared static instance.
        MobclickAgent.onResume(instance);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的设备");
        MobclickAgent.onPause(instance);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes every screen except the main one, and returning true stops the default
            // back handling.
            TestAppliction.finishExeptMain();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
