/*
 * Shows the tender detail page. onCreate drops the title bar, inflates the layout and sets the
 * heading, while onResume and onPause report the page to Umeng analytics. The back key is consumed
 * and passed to TestAppliction.finishExeptMain.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.applicition.TestAppliction;
import com.umeng.analytics.MobclickAgent;

/**
 * 招标详情
 * 
 */
public class Activity_BidsDetail extends Activity
{
    public static Activity_BidsDetail instance = null;
    private RelativeLayout rl_back;
    private TextView txt_titles;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before setContentView, which Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.acyivity_bidsdetail);
        instance = this;
        initView();
        // txt_titles is only bound inside initView, so this line must come after it.
        txt_titles.setText("招标单位详情");
        
    }
    
    private void initView()
    {
        txt_titles = (TextView) findViewById(R.id.txt_titles);
    }
   
    @Override
    protected void onResume()
    {
        super.onResume();
        // Uses the same page name as onPageEnd so the start and end pair up.
        MobclickAgent.onPageStart("招标详情页面");
        MobclickAgent.onResume(instance);// 用于结果汇报
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("招标详情页面");
        MobclickAgent.onPause(instance);// 用于结果汇报
    }
    
        @Override  
        public boolean onKeyDown(int keyCode, KeyEvent event) {  
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                TestAppliction.finishExeptMain();
                    return true;  
            } else{  
                return super.onKeyDown(keyCode, event);  
            }  
        }  
}
