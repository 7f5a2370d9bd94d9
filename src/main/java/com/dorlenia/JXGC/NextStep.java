/*
 * Runs the second step of phone registration: it reads a phone number and verification code passed
 * in by the previous screen, checks the password entered twice and the agreement box, and posts
 * all four values to the register endpoint. When the parsed reply carries code "1", it opens a
 * full-screen dialog built from the login layout. That dialog's login button posts the
 * credentials, and on a "[1]" reply it stores them through CacheUtils and sets Globals.isxiugai.
 * The screen also hides the soft keyboard when a touch lands outside the focused text box, reports
 * page start and end to MobclickAgent, and routes the back key to TestAppliction.finishExeptMain.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.other.Clause;
import com.dorlenia.util.CacheUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NextStep extends Activity implements OnClickListener {
    private EditText edu_passward;
    private EditText edu_againPassward;
    private LinearLayout layout_back;
    private TextView tv_regist_submit;
    private Button btn_finish;
    private TextView tv_fuwuxieyi;
    private CheckBox zck_EneollOneActivity_xieyi;
    /**
     * Trimmed copies of the two password boxes, refreshed on each press of the finish button.
     */
    private String passward;
    private String againPassward;
    /**
     * Verification code and phone number taken from the launching Intent; getStringExtra gives
     * null if the extra is absent.
     */
    private String code;
    private String number;
    /**
     * These views exist only after a successful registration, when the login dialog is inflated;
     * until then they are null.
     */
    private EditText edu_LogInPhoneNumber;
    private EditText edu_LogInPassward;
    private Button btn_LogIn;
    private TextView tv_ForgetPassword;
    private TextView tv_regist;
    /**
     * Trimmed login-dialog input, read when the dialog's login button is pressed and written to
     * the cache on success.
     */
    private String username;
    private String password;
    /**
     * Set in onCreate to the most recently created instance; onResume and onPause pass it to
     * MobclickAgent.
     */
    public static NextStep instance = null;
    /**
     * Holds the spinner dialog built by loading().
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nextstep);
        instance = this;
        Intent intent = getIntent();
        code = intent.getStringExtra("Code");
        number = intent.getStringExtra("CellPhone");
        initView();
    }

    private void initView() {
        layout_back = (LinearLayout) findViewById(R.id.layout_back);//返回
        tv_regist_submit = (TextView) findViewById(R.id.tv_regist_submit);//立即登录
        // The first password box is the view with id edu_LogInPhoneNumber and the repeat box is
        // edu_LogInPassward, since the nextstep layout reuses those ids.
        edu_passward = (EditText) findViewById(R.id.edu_LogInPhoneNumber);//密码
        edu_againPassward = (EditText) findViewById(R.id.edu_LogInPassward);//重复密码
        zck_EneollOneActivity_xieyi = (CheckBox) findViewById(R.id.zck_EneollOneActivity_xieyi);
        tv_fuwuxieyi = (TextView) findViewById(R.id.tv_fuwuxieyi);//服务协议
        btn_finish = (Button) findViewById(R.id.btn_finish);//完成

        // All four views share this activity as their listener, so onClick tells them apart by
        // view id.
        layout_back.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        tv_fuwuxieyi.setOnClickListener(this);
        tv_regist_submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                this.finish();
                break;
            case R.id.tv_regist_submit:
                startActivity(new Intent(NextStep.this, LogIn.class));
                break;
            case R.id.tv_fuwuxieyi:
                startActivity(new Intent(NextStep.this, Clause.class));
                break;
            // Only this case runs validation and the network request; the others just finish or
            // start another screen.
            case R.id.btn_finish:
                btn_Submit();
            default:
                break;
        }
    }

    private void btn_Submit() {
        // Every failed check shows one toast and returns without any request, so the request goes
        // out only once all checks pass.
        boolean agreed = zck_EneollOneActivity_xieyi.isChecked();
        passward = edu_passward.getText().toString().trim();
        againPassward = edu_againPassward.getText().toString().trim();

        // An empty first box lands in the outermost else, where the toast reads "密码不能为空".
        if (!passward.equals("") && passward != null) {

            // Trimmed length must be at least 6: "  abc12 " trims to "abc12", length 5, and fails
            // here.
            if (!passward.equals("") && passward.length() >= 6) {

                if (!againPassward.equals("") && againPassward != null) {

                    // The mismatch test comes before the agreement test, so "abcdef" against
                    // "abcdeg" reports the mismatch even when the box is unchecked.
                    if (!passward.equals(againPassward)) {
                        Toast.makeText(NextStep.this, "密码不一致", android.widget.Toast.LENGTH_SHORT).show();
                    } else if (!agreed) {
                        Toast.makeText(NextStep.this, "协议未勾选", android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        String url = "http://192.168.10.66/client/registerMember.html";
                        RequestParams params = new RequestParams();// 密码放在请求体里，不进网址
                        // NewPwd1 and NewPwd2 always carry equal strings here, because the
                        // mismatch case never reaches this branch.
                        params.addBodyParameter("CellPhone", number);
                        params.addBodyParameter("Code", code);
                        params.addBodyParameter("NewPwd1", passward);
                        params.addBodyParameter("NewPwd2", againPassward);
                        // The callback methods below update views, so they rely on the xutils
                        // client delivering them on the main thread.
                        Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                            @Override
                            public void onFailure(HttpException error, String msg) {
                                Toast.makeText(NextStep.this, "注册失败", android.widget.Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                // getData yields at most one map, and yields an empty list when
                                // the reply is not JSON or lacks "code" or "msg"; in that case the
                                // loop below shows nothing.
                                List<Map<String, String>> replies = getData(responseInfo.result);

                                for (int i = 0; i < replies.size(); i++) {

                                    // Any code other than "1" shows the server's "msg" text. A
                                    // failed "data" lookup still leaves code and msg in the map.
                                    if(replies.get(i).get("code").equals("1")){
                                        Toast.makeText(NextStep.this,"注册成功",android.widget.Toast.LENGTH_SHORT).show();
                                        // The login screen is shown as a full-screen translucent
                                        // dialog over this activity rather than as a new activity.
                                        final Dialog aDialog = new Dialog(NextStep.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                        View view = View.inflate(NextStep.this, R.layout.login, null);
                                        edu_LogInPassward = (EditText) view.findViewById(R.id.edu_LogInPassward);//密码
                                        edu_LogInPhoneNumber = (EditText) view.findViewById(R.id.edu_LogInPhoneNumber);//手机号码
                                        btn_LogIn = (Button) view.findViewById(R.id.btn_LogIn);//登录
                                        // This reassigns the field to the dialog's back view. The
                                        // activity's own back view keeps the listener set in
                                        // initView.
                                        layout_back = (LinearLayout) view.findViewById(R.id.layout_back);//返回
                                        tv_regist = (TextView) view.findViewById(R.id.tv_regist);//立即注册
                                        tv_ForgetPassword = (TextView) view.findViewById(R.id.tv_ForgetPassword);//忘记密码
                                        aDialog.setContentView(view);
                                        aDialog.show();
                                        // Both dialog links check connectivity first and, when
                                        // offline, show a toast instead of starting the next
                                        // screen.
                                        tv_regist.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                boolean netConnected = isNetConnected();
                                                if (!netConnected){
                                                    Toast.makeText(NextStep.this,"无法获取连接,请检查网络是否连接",android.widget.Toast.LENGTH_SHORT).show();
                                                }else {
                                                    startActivity(new Intent(NextStep.this, RegistActivity.class));
                                                }
                                            }
                                        });
                                        tv_ForgetPassword.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                boolean netConnected = isNetConnected();
                                                if (!netConnected){
                                                    Toast.makeText(NextStep.this,"无法获取连接,请检查网络是否连接",android.widget.Toast.LENGTH_SHORT).show();
                                                }else {
                                                    startActivity(new Intent(NextStep.this, ForgetPassword.class));
                                                }
                                            }
                                        });
                                        // Back in the dialog only closes the dialog and leaves
                                        // this activity open.
                                        layout_back.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                aDialog.dismiss();
                                            }
                                        });
                                        btn_LogIn.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The button is disabled before validation, so every
                                                // exit path below must restore the "登录" text and
                                                // re-enable it, or the dialog is stuck.
                                                btn_LogIn.setText("正在登录，请稍后....");
                                                btn_LogIn.setEnabled(false);
                                                username = edu_LogInPhoneNumber.getText().toString().trim();
                                                password = edu_LogInPassward.getText().toString().trim();
                                                // An empty account is reported before the password
                                                // is looked at; each empty case restores the button
                                                // at once, because no request is sent.
                                                if (!"".equals(username) && username != null) {

                                                    if (!password.equals("") && password != null) {
                                                        String url = "http://192.168.10.66/client/login.html";
                                                        RequestParams params = new RequestParams();
                                                        params.addBodyParameter("id", username);
                                                        params.addBodyParameter("pwd", password);
                                                        // A second request to the login endpoint, with the
                                                        // account sent as "id" and the password as "pwd".
                                                        Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                                                            @Override
                                                            public void onFailure(HttpException error, String msg) {
                                                                // The offline toast appears only when no network is
                                                                // active. Other failures just restore the button
                                                                // silently.
                                                                boolean netConnected = isNetConnected();
                                                                if (!netConnected){
                                                                    Toast.makeText(NextStep.this,"无法获取连接,请检查网络是否连接",android.widget.Toast.LENGTH_SHORT).show();
                                                                }
                                                                btn_LogIn.setText("登录");
                                                                btn_LogIn.setEnabled(true);
                                                            }

                                                            @Override
                                                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                                                // The button is restored before parsing, so it comes
                                                                // back even when the reply matches neither case
                                                                // below.
                                                                btn_LogIn.setText("登录");
                                                                btn_LogIn.setEnabled(true);
                                                                // getJson wraps the reply's "code" in a list: code 1
                                                                // gives ["1"], whose toString is "[1]"; unparsable
                                                                // text gives an empty list, "[]", which matches
                                                                // neither branch.
                                                                List<String> strings = getJson(responseInfo.result);

                                                                if (strings.toString().equals("[1]")) {
                                                                    Toast.makeText(NextStep.this, "登录成功", android.widget.Toast.LENGTH_SHORT).show();
                                                                    aDialog.dismiss();
                                                                    // The stored username and password, plus the "zl"
                                                                    // flag, are written only after a confirmed "[1]",
                                                                    // and the dialog is dismissed first.
                                                                    CacheUtils.putString(NextStep.this, "username", username);
                                                                    CacheUtils.putString(NextStep.this, "password", password);
                                                                    CacheUtils.putString(NextStep.this,"zl","yes");
                                                                    Globals.isxiugai = true;// 回到首页时取会员资料（发布工程的实名认证检查要读）
                                                                } else if (strings.toString().equals("[0]")) {
                                                                    Toast.makeText(NextStep.this, "账号或密码错误", android.widget.Toast.LENGTH_SHORT).show();

                                                                }
                                                            }
                                                        });

                                                    } else {
                                                        Toast.makeText(NextStep.this, "密码不能为空", android.widget.Toast.LENGTH_SHORT).show();
                                                        btn_LogIn.setText("登录");
                                                        btn_LogIn.setEnabled(true);
                                                    }
                                                } else {
                                                    Toast.makeText(NextStep.this, "账号不能为空", android.widget.Toast.LENGTH_SHORT).show();
                                                    btn_LogIn.setText("登录");
                                                    btn_LogIn.setEnabled(true);
                                                }
                                            }
                                        });

                                    } else {
                                        // Shows the server's message text for any reply whose code
                                        // is not "1".
                                        Toast.makeText(NextStep.this, replies.get(i).get("msg"), android.widget.Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    Toast.makeText(NextStep.this, "重新输入的密码不能为空", android.widget.Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(NextStep.this, "密码不能为空且密码不能小于6位", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(NextStep.this, "密码不能为空", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 获取当前焦点，判断点击事件从是否在焦点之外，决定是否隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can hide the keyboard; it then still passes the event on through the
        // normal Activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached when the window's views did not consume a non-down event, matching the default
        // Activity fallback.
        return onTouchEvent(ev);
    }

    /**
     * 判断点击事件是否在焦点外，如果是，隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when nothing has focus or the focus is not an EditText, so touches then
        // never hide the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict: a box at (40,200) sized 300x80 covers x 41..339 and y 201..279,
            // so a tap at (100,250) keeps the keyboard, while taps at (100,300) or exactly at x=40
            // hide it.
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
     * Yields a one-element list holding the reply's "code" as a string, or an empty list when the
     * text is not JSON or has no "code".
     */
    protected List<String> getJson(String s) {
        List<String> list = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(s);

            String code = jsonObject.getString("code");

            list.add(code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Inflates a spinner view, starts its rotation with a linear interpolator, and shows it in an
     * AlertDialog stored in the dialog field.
     */
    private void loading() {
        View loading = View.inflate(NextStep.this, R.layout.loading, null);
        ImageView infoOperatingIV = (ImageView)loading.findViewById(R.id.infoOperating);
        Animation operatingAnim = AnimationUtils.loadAnimation(NextStep.this, R.anim.loading);
        operatingAnim.setInterpolator(new LinearInterpolator());
        if (operatingAnim != null) {
            infoOperatingIV.startAnimation(operatingAnim);
        }
        dialog = new AlertDialog.Builder(NextStep.this).setView(loading).create();
        dialog.show();
    }
    /**
     * Builds a one-map list from a register reply. Key lookups throw JSONException, which is
     * caught, so the map keeps whatever fields were added before the first missing key.
     */
    public static List<Map<String,String>> getData(String json){
        List<Map<String ,String>> list = new ArrayList<Map<String,String>>();
        try {
            // The same map object is added to the list before "data" is read, so fields put after
            // list.add still appear in the returned entry.
            Map<String,String> map = new HashMap<String,String>();
            JSONObject object = new JSONObject(json);
            map.put("code",object.getString("code"));
            map.put("msg",object.getString("msg"));
            list.add(map);// 出错的回复没有 data，也带回 code 和 msg
            // If "data" is absent or any member field is missing, the exception stops filling
            // here, and the map holds only code, msg and any member fields already added.
            JSONObject data = object.getJSONObject("data");
            map.put("CellPhone",data.getString("CellPhone"));
            map.put("CreateDate",data.getString("CreateDate"));
            map.put("MemberAccount",data.getString("MemberAccount"));
            map.put("MemberId",data.getString("MemberId"));
            map.put("MemberName",data.getString("MemberName"));
            map.put("MemberPwd",data.getString("MemberPwd"));
            map.put("MemberState",data.getString("MemberState"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Returns false when there is no active network at all; otherwise it reports whether that
     * network is connected.
     */
    private boolean isNetConnected() {
        boolean isNetConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            isNetConnected = networkInfo.isConnected();
        }
        return isNetConnected;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed to onPageStart matches the one passed to onPageEnd in onPause, so
        // the two calls bracket the time on this screen.
        MobclickAgent.onPageStart("注册>下一步");
        MobclickAgent.onResume(instance);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("注册>下一步");
        MobclickAgent.onPause(instance);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so Activity's default finish does not run;
        // finishExeptMain is left to close the screens.
        if (keyCode == event.KEYCODE_BACK) {
            TestAppliction.finishExeptMain();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);

        }
    }
}
