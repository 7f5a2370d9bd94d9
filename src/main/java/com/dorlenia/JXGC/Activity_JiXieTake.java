/*
 * Shows a list of machine maintenance tips and opens the chosen tip in Activity_WebView, passing
 * its url, title, infoid and author. initData fetches a page of 20 with a GET on the shared
 * Globals.http client, parses the reply with JSONUtil and appends the rows to the adapter. Because
 * the adapter keeps what it already holds, pull-to-refresh swaps in a new, empty adapter before
 * reloading page 1. Load-more sends no request. loadComplete shows when the previous load finished
 * and then records the current time for the next one.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.adapter.Adapter_JiXieTake;
import com.dorlenia.JXGC.jsonEntity.Ben_JiXieTake;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.controls.XListView;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import spl.android.utils.TimeUtils;

/**
 * 机械保养秘籍Activity
 *
 */

public class Activity_JiXieTake extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private XListView lv_baoyang;
    private RelativeLayout rl_back;                                //返回
    /**
     * Set in onCreate and used as the context for the analytics calls in onResume and onPause.
     */
    public static Activity_JiXieTake instance = null;
    private ImageView img_fenxiang;                                    //分享

    private TextView txt_titles;                            //标题
    private ImageView img_Animation;                                //加载动画
    private BitmapUtils bitmapUtils;                                //BitmapUtils网络图片组件

    Adapter_JiXieTake adapter_JiXieTake;                        //数据适配器

    /**
     * Replaced by each response; the adapter keeps its own accumulated copy through addlist.
     */
    List<Ben_JiXieTake> list;

    private RelativeLayout rl_error;                                //加载失败


    /**
     * Only ever set to 1 in this class, including on refresh.
     */
    int page = 1;
    /**
     * Starts at the screen's creation time. loadComplete displays it and then moves it to the
     * moment the load finished.
     */
    long time = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but still before setContentView, which the window feature
        // needs.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_jixietake);
        instance = this;
        initView();                                        //初始化控件
        Utils.startAnimation(Activity_JiXieTake.this, img_Animation, 1, 9, "loading", 80, false);
        initListener();                                     //设置控件状态监听
        initData();                                        //从后台数据库中获取数据
    }

    /**
     * 设置控件状态监听
     */
    private void initListener() {
        rl_back.setOnClickListener(this);                        //返回
        lv_baoyang.setOnItemClickListener(this);
        lv_baoyang.setXListViewListener(this);
        // Load-more is enabled, but onLoadMore only shows a toast, because no further pages are
        // requested.
        lv_baoyang.setPullLoadEnable(true);                        //设置加载更多状态
    }

    /**
     * 从后台数据库中获取数据
     */
    private void initData() {
        // ps=20 sets the page size, and pn is always 1 here.
        String url = "http://192.168.10.66/client/queryListMaintain.html?pn=" +
                page + "&ps=20";
        Globals.http.configCurrentHttpCacheExpiry(2000);
        Globals.http.send(HttpRequest.HttpMethod.GET, url,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException exception, String s) {
                        Utils.start(rl_error);
                        Utils.end(img_Animation);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i("lkx", "返回值" + responseInfo.result);
                        try {
                            // Parse errors and a null result are caught below and reported with a
                            // toast.
                            list = JSONUtil.getObjectBidsViewData(responseInfo.result, Ben_JiXieTake.class);
                            if (list.size() > 0) {
                                Utils.end(img_Animation);
                                // addlist appends rather than replaces, so running initData twice
                                // on the same adapter would list page 1 twice.
                                adapter_JiXieTake.addlist(list);
                                // Re-attached on each success, which is needed after onRefresh
                                // swaps in a new adapter.
                                lv_baoyang.setAdapter(adapter_JiXieTake);
                                adapter_JiXieTake.notifyDataSetChanged();
                                // The refresh time is updated only when rows arrive; empty or
                                // failed loads show the error panel instead.
                                loadComplete();
                            } else {
                                Utils.start(rl_error);
                                Utils.end(img_Animation);
                            }
                        } catch (Exception e) {
                            Log.i("lkx", "查询失败，出现异常" + e);
                            T.showToast("异常错误，请重试!", Activity_JiXieTake.this);
                        }
                    }
                });

    }

    /**
     * 初始化控件
     */
    private void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        txt_titles = (TextView) findViewById(R.id.txt_titles);
        txt_titles.setText("机械保养秘籍");
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        Utils.end(img_fenxiang);
        lv_baoyang = (XListView) findViewById(R.id.lv_baoyang);
        img_Animation = (ImageView) findViewById(R.id.img_Animation);               //加载动画
        rl_error = (RelativeLayout) findViewById(R.id.rl_error);

        list = new ArrayList<Ben_JiXieTake>();
        bitmapUtils = new BitmapUtils(this);
        Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no);


        // Created before any data arrives; onRefresh replaces it.
        adapter_JiXieTake = new Adapter_JiXieTake(Activity_JiXieTake.this, bitmapUtils);

    }

    @Override
    public void onClick(View view) {
        // Only rl_back has this listener, so any click that reaches here closes the screen with
        // the slide animation.
        this.finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the tip from the adapter held by the list view.
        Ben_JiXieTake item = (Ben_JiXieTake) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, Activity_WebView.class);
        intent.putExtra("url", item.getUrl());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("infoid", item.getInfoid());
        intent.putExtra("author", item.getAuthor());
        startActivity(intent);

    }

    /**
     * Stop refresh and load more, and update the refresh time.
     */
    private void loadComplete() {

        lv_baoyang.stopRefresh();
        lv_baoyang.stopLoadMore();
        // The label shows when the previous load completed; on the first load that is the screen's
        // creation time.
        lv_baoyang.setRefreshTime(TimeUtils.getTime(time));
        time = System.currentTimeMillis();
    }

    /**
     * Called when refresh
     */
    @Override
    public void onRefresh() {
        // Waits 2 s before reloading page 1 into a new, empty adapter (so page 1 is not appended
        // twice); stopRefresh runs right after the request is sent, not when it returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                adapter_JiXieTake = new Adapter_JiXieTake(Activity_JiXieTake.this, bitmapUtils);
                initData();
                lv_baoyang.stopRefresh();
            }
        }, 1000 * 2);
    }

    /**
     * Called when load more(on bottom)
     */
    @Override
    public void onLoadMore() {

        // Waits 2 s, shows the "没有了" toast and closes the footer, with no request sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                T.showToast("没有了", Activity_JiXieTake.this);
                lv_baoyang.stopLoadMore();
            }
        }, 1000 * 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired with onPause.
        MobclickAgent.onPageStart("机械保养列表");
        MobclickAgent.onResume(instance);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("机械保养秘笈");
        MobclickAgent.onPause(instance);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes every screen except the main one, and returning true skips the default
            // handling.
            TestAppliction.finishExeptMain();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
