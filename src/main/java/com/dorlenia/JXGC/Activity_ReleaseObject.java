/*
 * Shows a form for publishing a bid project, or for editing an existing one when the shared flag
 * Globals.isUpBids is set, and posts it to the server. onCreate builds the views, then initView
 * picks the mode from that flag; in edit mode UpIdData fetches the project by the intent's "id"
 * extra and fills the form. Radio groups and pop-up pickers write their choices into the fields
 * province, city, county, deviceClass and isPact, and initAddData sends those with the typed text
 * once submitIfFilled finds the required inputs non-empty. The flag is cleared on submit, on the
 * back button and back key, and when loading fails, so the next opening starts in publish mode
 * unless something sets it again.
 */
package com.dorlenia.JXGC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_BidsUnitDetailed;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lkx.custom.view.ElasticScrollView;
import lkx.custom.view.OptionsPopupWindow;
import lkx.custom.view.TimePopupWindow;
import lkx.custom.view.WaterButton;
import lkx.custom.view.WhenClickCallback;

/**
 * 添加项目
 *
 */
public class Activity_ReleaseObject extends Activity implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, WhenClickCallback, View.OnTouchListener {
    // 省、市、县三级联动效果-----------
    OptionsPopupWindow SZDOptions;
    private ImageView img_Animation, img_fenxiang;
    private EditText ext_objectName, ext_deviceNum, ext_objectMoney, ext_startTime, ext_endTime, ext_openTime, ext_objectAddress,
            ext_detailedAddress, ext_contactsName, ext_contactsTel, et_deviceDepict;
    private TextView txt_titles;
    private WaterButton call_btn;
    /**
     * Static reference set in onCreate; onResume and onPause hand it to the analytics agent.
     */
    public static Activity_ReleaseObject instance = null;

    // 省、市、县三级联动效果-----------
    private ArrayList<String> optionsSZD = new ArrayList<String>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<String>> options03Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    private RadioButton rb_one, rb_two, rb_yes, rb_no;
    private RadioGroup rg_shebeipinlei, rg_hetong;
    RelativeLayout back;
    // 时间选择器
    TimePopupWindow pwTime;
    /**
     * Id of the WaterButton click currently in progress, or 0 while idle; performClick, getState
     * and doneClick read and write it.
     */
    private int performClicking;
    private ElasticScrollView releaseScrollView;

    /** 省  市  区*/
    String province = "", city = "", county = "";
    /** 项目类别 */
    String deviceClass = "";
    /** 是否签订合同 */
    String isPact = "";
    /**
     * One dialog reused for every submit; created in initView before any submit can run.
     */
    ProgressDialog pd;
    /**
     * Filled only when UpIdData succeeds; initAddData reads its PID when updating.
     */
    Ben_BidsUnitDetailed ben_BidsUnitDetailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_releaseobject);
        instance = this;
        initView();
        // Must follow initView, because the listeners attach to views that initView looks up.
        initListener();
    }

    /**
     * Chooses update or insert by comparing the title text with 修改招标, which initView sets only in
     * edit mode; the update also sends PID from ben_BidsUnitDetailed, so in edit mode the load
     * must have finished before submit.
     */
    private void initAddData() {
        RequestParams params = new RequestParams();
        String url;
        if (txt_titles.getText().equals("修改招标")) {
            url = "http://192.168.10.66/client/updateProject.html";
            params.addBodyParameter("PID", ben_BidsUnitDetailed.getPID());
        } else {
            url = "http://192.168.10.66/client/insertProject.html";
        }
        // Text inputs are sent as typed; the three date fields hold yyyy-MM-dd text written by the
        // date picker.
        params.addBodyParameter("Title", ext_objectName.getText().toString());
        params.addBodyParameter("DeviceClass", deviceClass);
        params.addBodyParameter("DeviceNumber", ext_deviceNum.getText().toString());
        params.addBodyParameter("CapitalNumber", ext_objectMoney.getText()
                .toString());
        params.addBodyParameter("BeginDate", ext_startTime.getText().toString());
        params.addBodyParameter("EndDate", ext_endTime.getText().toString());
        params.addBodyParameter("OpenDate", ext_openTime.getText().toString());
        // These come from the address picker or the loaded record, not from parsing the visible
        // address text.
        params.addBodyParameter("Province", province);
        params.addBodyParameter("City", city);
        params.addBodyParameter("Area", county);
        Log.i("dev", "province=" + province + "===city=" + city + "==county=" + county);
        params.addBodyParameter("Address", ext_detailedAddress.getText().toString());
        params.addBodyParameter("LinkMan", ext_contactsName.getText().toString());
        params.addBodyParameter("PhoneNumber", ext_contactsTel.getText()
                .toString());
        // Holds 是 or 否, set by the contract radio group or by the loaded record.
        params.addBodyParameter("IsSigning", isPact);
        params.addBodyParameter("ProjectContent", et_deviceDepict.getText()
                .toString());
        Log.i("dev", "是否签订合同:" + isPact);
        // Asynchronous POST; the activity stays on screen until one of the callbacks runs.
        Globals.http.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.i("dev", "返回值=" + responseInfo.result);
                        // The toast reuses the title, so it reads 修改招标成功 or 发布招标成功 depending on
                        // the mode.
                        T.showToast(txt_titles.getText() + "成功", Activity_ReleaseObject.this);
                        Utils.endProgressDialog(pd);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        T.showToast("失败=" + s, Activity_ReleaseObject.this);
                    }
                });
    }

    /**
     * 监听事件
     */
    private void initListener() {
        // Both groups share onCheckedChanged, which tells them apart by group id.
        rg_shebeipinlei.setOnCheckedChangeListener(this);
        rg_hetong.setOnCheckedChangeListener(this);
        // Date and address fields open pickers on touch; onTouch consumes the event, so these
        // fields take no typed input.
        ext_startTime.setOnTouchListener(this);
        ext_endTime.setOnTouchListener(this);
        ext_openTime.setOnTouchListener(this);
        ext_objectAddress.setOnTouchListener(this);
        call_btn.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ext_objectName = (EditText) findViewById(R.id.ext_objectName);
        ext_deviceNum = (EditText) findViewById(R.id.ext_deviceNum);
        ext_objectMoney = (EditText) findViewById(R.id.ext_objectMoney);
        ext_startTime = (EditText) findViewById(R.id.ext_startTime);
        ext_endTime = (EditText) findViewById(R.id.ext_endTime);
        ext_openTime = (EditText) findViewById(R.id.ext_openTime);
        ext_objectAddress = (EditText) findViewById(R.id.ext_objectAddress);
        ext_detailedAddress = (EditText) findViewById(R.id.ext_detailedAddress);
        ext_contactsName = (EditText) findViewById(R.id.ext_contactsName);
        ext_contactsTel = (EditText) findViewById(R.id.ext_contactsTel);
        et_deviceDepict = (EditText) findViewById(R.id.et_deviceDepict);

        txt_titles = (TextView) findViewById(R.id.txt_titles);
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        Utils.end(img_fenxiang);

        rg_shebeipinlei = (RadioGroup) findViewById(R.id.rg_shebeipinlei);
        rg_hetong = (RadioGroup) findViewById(R.id.rg_hetong);
        rb_one = (RadioButton) findViewById(R.id.rb_one);
        rb_two = (RadioButton) findViewById(R.id.rb_two);
        rb_yes = (RadioButton) findViewById(R.id.rb_yes);
        rb_no = (RadioButton) findViewById(R.id.rb_no);
        back = (RelativeLayout) findViewById(R.id.rl_back);
        pd = new ProgressDialog(this);

        releaseScrollView = (ElasticScrollView) findViewById(R.id.releaseScrollView);
        // The default contract answer depends on whether rb_yes is clickable, not on whether it is
        // checked; onCheckedChanged and UpIdData overwrite it later.
        if (rb_yes.isClickable()) {
            isPact = "是";
        } else {
            isPact = "否";
        }

        // 提交按钮
        call_btn = (WaterButton) findViewById(R.id.call_btn);
        call_btn.registerCallback(this);
        // Alpha 40 of 255 keeps the ripple colour mostly transparent.
        call_btn.setWaterColor(Color.argb(40, 73, 57, 220));

        // 时间选择器
        pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);

        // 省、市、县三级联动效果-----------
        SZDOptions = new OptionsPopupWindow(this);

        // 判断是否是修改，是的话根据ID加载数据
        if (Globals.isUpBids) {
            txt_titles.setText("修改招标");
            call_btn.setText("提交修改");
            UpIdData();
        } else {
            txt_titles.setText("发布招标");
            call_btn.setText("发布");
        }
    }

    /**
     * 修改招标，加载已存在数据
     */
    private void UpIdData() {
        // String concatenation turns a missing extra into the text "null" in the query.
        String url = "http://192.168.10.66/client/queryProject.html?id=" + getIntent().getStringExtra("id");
        Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                // Without the project there is nothing to edit: leave edit mode as 返回 does.
                T.showToast("失败=" + s, Activity_ReleaseObject.this);
                Globals.isUpBids = false;
                finish();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Fills the form and also restores province, city, county, deviceClass and
                // isPact, because the submit reads those fields, not the visible widgets.
                ben_BidsUnitDetailed = JSONUtil.getObjectJson(responseInfo.result, Ben_BidsUnitDetailed.class);
                ext_objectName.setText(ben_BidsUnitDetailed.getTitle());
                Editable etext = ext_objectName.getText();
                // Moves the cursor to the end of the loaded title.
                Selection.setSelection(etext, etext.length());
                // Uses the same province-city-area dash format that the address picker produces.
                ext_objectAddress.setText(ben_BidsUnitDetailed.getProvince() + "-" + ben_BidsUnitDetailed.getCity() + "-" + ben_BidsUnitDetailed.getArea());

                province = ben_BidsUnitDetailed.getProvince();
                city = ben_BidsUnitDetailed.getCity();
                county = ben_BidsUnitDetailed.getArea();
                // Only "1" selects the first category; any other value, for example "3", checks
                // rb_two and sends "2".
                if (ben_BidsUnitDetailed.getDeviceClass().equals("1")) {
                    rb_one.setChecked(true);
                    deviceClass = "1";
                } else {
                    rb_two.setChecked(true);
                    deviceClass = "2";
                }
                // Concatenating with "" turns whatever the getter returns into text.
                ext_deviceNum.setText("" + ben_BidsUnitDetailed.getDeviceNumber());
                ext_objectMoney.setText("" + ben_BidsUnitDetailed.getCapitalNumber());
                ext_openTime.setText(ben_BidsUnitDetailed.getOpenDate());
                ext_startTime.setText(ben_BidsUnitDetailed.getBeginDate());
                ext_endTime.setText(ben_BidsUnitDetailed.getEndDate());
                Log.i("dev", "合同：" + ben_BidsUnitDetailed.getIsSigning());
                // Any value other than 是 is treated as 否.
                if (ben_BidsUnitDetailed.getIsSigning().equals("是")) {
                    rb_yes.setChecked(true);
                    isPact = "是";
                } else {
                    rb_no.setChecked(true);
                    isPact = "否";
                }
                ext_contactsName.setText(ben_BidsUnitDetailed.getLinkMan());
                ext_contactsTel.setText(ben_BidsUnitDetailed.getPhoneNumber() + "");
                et_deviceDepict.setText(ben_BidsUnitDetailed.getProjectContent());
                ext_detailedAddress.setText(ben_BidsUnitDetailed.getAddress());
            }
        });
    }

    /**
     * Requires ten inputs to be non-empty; the description field is optional, and neither content
     * nor format is checked.
     */
    public void submitIfFilled() {
        if (ext_objectName.length() > 0 && ext_deviceNum.length() > 0 && ext_objectMoney.length() > 0
                && ext_startTime.length() > 0 && ext_endTime.length() > 0 && ext_openTime.length() > 0
                && ext_objectAddress.length() > 0 && ext_detailedAddress.length() > 0 && ext_contactsName.length() > 0
                && ext_contactsTel.length() > 0) {
            Utils.showProgressDialog(this, pd);
            // Both branches send the form and clear the edit flag; the publish branch closes the
            // dialog before the request starts.
            if (Globals.isUpBids) {
                initAddData();
                Globals.isUpBids = false;
            } else {
                Utils.endProgressDialog(pd);
                initAddData();
                Globals.isUpBids = false;
            }
        } else {
            // Nothing is sent, and the edit flag stays set, so the user can fill the gaps and
            // retry.
            Utils.showToast("请填写完整信息", this);
        }
    }

    // 时间转换
    public static String getTime(Date date) {
        // Builds a formatter per call with the default locale and time zone: four-digit year,
        // two-digit month and day, joined by dashes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // RadioButton多选点击触发事件
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.rg_shebeipinlei:
                // When the group is cleared, checkedId is -1: neither branch matches, so
                // deviceClass keeps its last value.
                if (rb_two.getId() == checkedId) {
                    deviceClass = "2";
                } else if (rb_one.getId() == checkedId) {
                    deviceClass = "1";
                }
                break;
            case R.id.rg_hetong:
                // Unlike the category group, every id other than rb_yes, -1 included, sets 否.
                if (rb_yes.getId() == checkedId) {
                    isPact = "是";
                } else {
                    isPact = "否";
                }
                break;

            default:
                break;
        }
    }

    // 各种点击事件集合
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.call_btn:
                submitIfFilled();
                break;
            case R.id.rl_back:
                // Edit mode clears the shared flag before closing; publish mode closes with a
                // slide-left animation instead.
                if (Globals.isUpBids) {
                    Globals.isUpBids = false;
                    finish();
                } else {
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                break;

            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs for every touch event on these fields, not only for taps, and rebuilds the picker
        // listener each time.
        switch (v.getId()) {
            case R.id.ext_startTime:
                ext_startTime.requestFocus();
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        ext_startTime.setText(getTime(date));
                    }
                });
                // The picker opens on the current date, not on the date already in the field.
                pwTime.showAtLocation(ext_startTime, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.ext_endTime:
                ext_endTime.requestFocus();
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        ext_endTime.setText(getTime(date));
                    }
                });
                pwTime.showAtLocation(ext_endTime, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.ext_openTime:
                ext_openTime.requestFocus();
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        ext_openTime.setText(getTime(date));
                    }
                });
                pwTime.showAtLocation(ext_openTime, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.ext_objectAddress:
                ext_objectAddress.requestFocus();
                // The listener and data are set after showing, on each touch, so the picker always
                // uses the current Globals lists.
                SZDOptions.showAtLocation(ext_objectAddress, Gravity.BOTTOM, 0, 0);
                SZDOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        String addresss;
                        // For example, if the chosen city has no areas, the text becomes
                        // province-city and county is set to "".
                        if (Globals.areaList.get(options1).get(option2).size() > 0) {
                            addresss = Globals.provinceList.get(options1) + "-"
                                    + Globals.cityList.get(options1).get(option2)
                                    + "-" + Globals.areaList.get(options1).get(option2).get(options3);
                            county = Globals.areaList.get(options1).get(option2).get(options3);
                        } else {
                            addresss = Globals.provinceList.get(options1) + "-"
                                    + Globals.cityList.get(options1).get(option2);
                            county = "";
                        }
                        // Province and city are always stored; only county depends on whether the
                        // city has areas.
                        province = Globals.provinceList.get(options1);
                        city = Globals.cityList.get(options1).get(option2);
                        Log.i("dev", "选中的值=" + addresss
                                + "=============市" + province
                                + "==省" + city
                                + "===县" + county);
                        ext_objectAddress.setText(addresss);
                        // This list is only cleared here; the picker draws its data from the
                        // Globals lists.
                        optionsSZD.clear();
                    }
                });
                SZDOptions.setPicker(Globals.provinceList, Globals.cityList, Globals.areaList, true);
                SZDOptions.setLabels("省", "市");
                // Resets the wheels to the first province, city and area each time the picker
                // opens.
                SZDOptions.setSelectOptions(0, 0, 0);
                break;
        }
        // Returning true consumes every event for the attached views, so they never show the soft
        // keyboard.
        return true;
    }

    // 返回键的监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the menu key.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key clears the edit flag and closes without the slide animation used by the
            // back button.
            Globals.isUpBids = false;
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 按钮回调===================
    @Override
    public boolean performClick(int id) {
        // Accepts a click only while idle (performClicking is 0) and stores id as the busy
        // marker; later clicks return false until doneClick resets it. An id of 0 therefore
        // never locks the button.
        boolean state = true;
        if (performClicking == 0) {
            performClicking = id;
        } else {
            state = false;
        }
        return state;
    }

    /**
     * Returns the id of the click in progress, or 0 when idle.
     */
    @Override
    public int getState() {
        return performClicking;
    }

    /**
     * Returns the button to idle so that performClick accepts the next click.
     */
    @Override
    public void doneClick() {
        performClicking = 0;

    }

    // 判断模拟在EditText以外的区域点击，收键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the keyboard is hidden if the touch falls outside the focused
        // EditText; the event is then dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The focused view must be non-null here, because isShouldHideInput returns
                    // true only for an EditText.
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
     * Compares the touch point with the view's rectangle in window coordinates; the bounds are
     * strict, so a touch exactly on an edge counts as outside. For example, a field at left 20 and
     * top 100, 200 wide and 50 high, keeps the keyboard only for 20<x<220 and 100<y<150, so y=150
     * hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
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
        // With no focus, or with focus on something other than an EditText, the keyboard is left
        // alone.
        return false;
    }

    /**
     * 友盟统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The page name here must match the one passed to onPageEnd in onPause so the visit is
        // paired.
        MobclickAgent.onPageStart("发布项目-添加项目页面"); // 统计页面
        MobclickAgent.onResume(instance); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page visit and the session timing opened in onResume.
        MobclickAgent.onPageEnd("发布项目-添加项目页面");
        MobclickAgent.onPause(instance);
    }
}
