/*
 * Collects feedback text and posts it as FContent through the shared Globals.http client. A toast
 * thanks the user only when the JSON reply's code is "1". getJson turns the reply into a
 * one-element list, or an empty list when parsing fails, and the success callback checks that
 * list's string form. A touch outside the focused EditText hides the soft keyboard. The hardware
 * back key hands off to TestAppliction.finishExeptMain instead of just finishing, and
 * onResume/onPause report this page to MobclickAgent.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.applicition.TestAppliction;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class Suggestionback extends Activity implements View.OnClickListener {
    private String url;
    private LinearLayout ll_back;
    /**
     * Set in onCreate and passed as the context to MobclickAgent in onResume and onPause, which
     * the lifecycle always runs after onCreate.
     */
    public static Suggestionback instance = null;
    private EditText edu_send_suggestion;
    private Button btn_tijiao;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_suggestionback);
        instance=this;
        initView();

    }

    private void initView() {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);//返回
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);//提交
        edu_send_suggestion = (EditText) findViewById(R.id.edu_send_suggestion);
        ll_back.setOnClickListener(this);
        btn_tijiao.setOnClickListener(this);

    }

    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_tijiao:
                // The button switches to the btn_suggest background as soon as it is pressed, and
                // returns to shape4 only on an empty input or a successful reply.
                btn_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_suggest));
                String yijianfankui=edu_send_suggestion.getText().toString().trim();//意见反馈
                // Because the text is trimmed first, input made only of spaces counts as empty and
                // is rejected here without a request.
                if ("".equals(yijianfankui)||yijianfankui==null){
                    btn_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_suggest));
                    Toast.makeText(Suggestionback.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    btn_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
                }else{
                    String suggestion=edu_send_suggestion.getText().toString().trim();
                    url="http://192.168.10.66/client/insertFeedback.html";
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("FContent", suggestion);
                    // The send is asynchronous, so onClick returns at once and the callback runs
                    // later with the reply.
                    Globals.http.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {
                        @Override public void onSuccess(ResponseInfo<String> response) {
                            Log.i("ZHR", "----="+response.result);
                            List<String> strList = getJson(response.result);
                            // A reply of {"code":"1"} gives the list ["1"], whose string is "[1]".
                            // Any other code, for example "[0]", or a reply that fails to parse,
                            // giving "[]", shows nothing and leaves the btn_suggest background in
                            // place.
                            if(strList.toString().equals("[1]")){
                                btn_tijiao.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
                                Toast.makeText(Suggestionback.this, "谢谢您反馈,我们会尽快处理！", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override public void onFailure(HttpException e, String s) {

                        }
                    });
                }
                break;
        }
    }
    /**
     * @param json
     * @return 判断发送是否成功
     */
    protected List<String> getJson(String json) {
        List<String> list = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing "code" key or a body that is not JSON throws JSONException, so the list
            // comes back empty, not null.
            list.add(jsonObject.getString("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check; the touch is then dispatched normally, so
        // views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns false when no view has
                    // focus.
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for a focused EditText whose on-screen bounds do not contain the
        // touch; any other focused view, or none, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. For an EditText at left 20, top 100, width 300, height 50, a
            // touch at (10, 120) falls outside and returns true. A touch at (100, 120) is inside
            // and returns false.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
    /**
     * 监听返回键
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here and never reaches the default handler, so closing the
        // screen depends on finishExeptMain.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            TestAppliction.finishExeptMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override protected void onResume() {
        super.onResume();
        // The page name and the onResume call are paired with onPageEnd and onPause below, so each
        // visit is reported as one page session.
        MobclickAgent.onPageStart("意见反馈");
        MobclickAgent.onResume(instance);
    }
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("意见反馈");
        MobclickAgent.onPause(instance);
    }
}
