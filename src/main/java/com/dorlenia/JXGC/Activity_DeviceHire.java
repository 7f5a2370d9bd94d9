/*
 * Shows the details of one rental listing. onCreate binds the views and wires the listeners, then
 * initData fetches the listing by the RentId intent extra. When the response arrives it fills the
 * text views, builds the image slider and creates the dial-confirmation AlertView. The call button
 * opens that dialog only when the cached "zl" value is "yes", and choosing its first item opens
 * the dialer with the listing's phone number. The share button sends a second request whose
 * response supplies the title, link and picture that the share panel's button handler sends to
 * each ticked platform. performClick, getState and doneClick keep a single in-progress click id
 * for the water button in performClicking.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.PlatformListFakeActivity;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Rent;
import com.dorlenia.JXGC.jsonEntity.Ben_Share;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.dorlenia.view.ChildAnimationExample;
import com.dorlenia.view.PullPushLayout;
import com.lidroid.xutils.BitmapUtils;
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

import lkx.custom.view.WaterButton;
import lkx.custom.view.WaterRelativeLayout;
import lkx.custom.view.WhenClickCallback;

/**
 * 出租详情
 */
public class Activity_DeviceHire extends Activity implements View.OnClickListener,
        WhenClickCallback, OnDismissListener, OnItemClickListener,
        BaseSliderView.OnSliderClickListener, PlatformActionListener {
    /**
     * Set in onCreate to the most recently created instance; used as the Context and listener for
     * ShareSDK, the share panel and the analytics calls.
     */
    public static Activity_DeviceHire instance = null;
    private TextView txt_titlesd, txt_rent, txt_brand, txt_category, txt_model,
            txt_deviceSize, txt_deviceYear, txt_address, txt_publishData,
            txt_contacts, txt_call, txt_depict, topTitles;
    private LinearLayout contacts_phone;

    private PullPushLayout mLayout;

    private View navBar, lineNavBar;
    private RelativeLayout rl_back, rl_fenxiang;
    private ImageView img_fenxiang;
    BitmapUtils bitmapUtils;
    TextSliderView textSliderView;
    /**
     * Upper bound for the header alpha; onSlide subtracts the reported alpha from it, so an alpha
     * of 30 gives 150.
     */
    private int alphaMax = 180;
    private SliderLayout mDemoSlider;
    /**
     * One map per picture, read through the "PicUrlSmall" key; starts empty in initView and is
     * replaced by the parsed "picList" on a successful response.
     */
    List<Map<String, String>> listUrl;
    WaterButton button;
    WaterRelativeLayout layout;
    /**
     * Null until the first successful listing response; the dial dialog is created only after it
     * is assigned.
     */
    Ben_Rent ben_Rent;
    /**
     * Zero means no click is in progress; any other value is the id claimed by performClick.
     */
    private int performClicking;
    private AlertView mAlertView;
    String tel = "";
    /**
     * Written by showShare from the intent extra; initData uses its own local copy instead.
     */
    private String RentId;
    /**
     * InfoName, InfoUrl and PicUrl are overwritten by each share response and read later by the
     * share-button handler, so a share uses the values from the latest response.
     */
    private String InfoName;
    private String InfoUrl;
    private String PicUrl;

    /**
     * initView must run first, because the later setup steps use the view fields it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_devicehire);
        instance = this;
        initView();
        scrollViewListener();
        initListener();
        initData();
    }

    /**
     * 初始化轮播图控件
     */
    private void initCycleView(List<Map<String, String>> list) {
        // A non-empty list adds one slide per map, so two maps give two slides; an empty list adds
        // one placeholder slide showing the no-image drawable.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                textSliderView = new TextSliderView(this);
                textSliderView.description("设备图片")
                        .image(list.get(i).get("PicUrlSmall"))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);
                mDemoSlider.addSlider(textSliderView);
                Log.i("lkx", "设备轮播图=" + list.get(i).get("PicUrlSmall"));
            }
        } else {
            textSliderView = new TextSliderView(this);
            textSliderView.description("暂无设备图片")
                    .image(R.drawable.img_no)
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            mDemoSlider.addSlider(textSliderView);
        }
        // Both branches assign textSliderView, so it is non-null here, but only the last slide
        // added gets this bundle extra.
        textSliderView.getBundle().putString("extra", "设备图片");
        // 设置类型
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new ChildAnimationExample());
        // Auto cycling is off, so slides change only when the user swipes.
        mDemoSlider.stopAutoCycle();
    }

    /**
     * Tapping a slide does nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * 获取出租详情数据
     */
    private void initData() {
        // This local copy hides the RentId field, which stays unset until showShare runs.
        String RentId = getIntent().getStringExtra("RentId");
        String url = "http://192.168.10.66/client/queryRent.html?id=" + RentId;
        // Failures are ignored, so the views keep their layout text and no dial dialog is created.
        Globals.http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                Log.i("lkx", "返回值=" + responseInfo.result);
                // The same response is parsed twice: once into the listing object and once for the
                // picture list.
                ben_Rent = JSONUtil.getObjectJson(responseInfo.result, Ben_Rent.class);

                listUrl = JSONUtil.getPicUrl(responseInfo.result, "picList");
                // The slider is built only here, because the image URLs come from this response.
                initCycleView(listUrl);
                txt_titlesd.setText(ben_Rent.getTitle());
                // Price and unit are joined with no separator, so 500 and "/day" show as
                // "500/day".
                txt_rent.setText(String.valueOf(ben_Rent.getPayPrice())
                        + ben_Rent.getPayUnit());
                txt_brand.setText(ben_Rent.getDeviceBrand());

                txt_category.setText(ben_Rent.getDeviceType());
                txt_model.setText(ben_Rent.getDeviceStyle());
                // Size codes map "1" to extra large, "2" to large and "3" to medium, and any other
                // non-null value to small; a null code leaves the text unchanged.
                if (ben_Rent.getDeviceSize() != null) {
                    if (ben_Rent.getDeviceSize().equals("1")) {
                        txt_deviceSize.setText("超大");
                    } else if (ben_Rent.getDeviceSize().equals("2")) {
                        txt_deviceSize.setText("大");
                    } else if (ben_Rent.getDeviceSize().equals("3")) {
                        txt_deviceSize.setText("中");
                    } else {
                        txt_deviceSize.setText("小");
                    }
                }
                txt_deviceYear.setText(ben_Rent.getDeviceYear());
                // Shown as province and city joined by a hyphen.
                txt_address.setText(ben_Rent.getProvince() + "-"
                        + ben_Rent.getCity());
                txt_publishData.setText(ben_Rent.getCreateDate());
                txt_contacts.setText(ben_Rent.getLinkMan());
                txt_call.setText(ben_Rent.getPhoneNumber());
                Log.i("lkx", "联系人===" + ben_Rent.getLinkMan() + "====联系电话"
                        +ben_Rent.getPhoneNumber());
                // Only non-null content is passed through Utils.intercept; a null value goes
                // straight to setText.
                if (ben_Rent.getRentContent() != null) {
                    txt_depict.setText(Utils.intercept(ben_Rent
                            .getRentContent()));
                } else {
                    txt_depict.setText(ben_Rent.getRentContent());
                }
                // The dialog is built after the data arrives because its message is the phone
                // number. Its only extra button is the dial choice, which onItemClick handles as
                // position 0. The activity serves as both the item listener and the dismiss
                // listener.
                mAlertView = new AlertView("确定拨打电话吗",
                        ben_Rent.getPhoneNumber(), "取消", new String[]{"拨号"},
                        null, Activity_DeviceHire.this, AlertView.Style.Alert,
                        Activity_DeviceHire.this)
                        .setCancelable(true)
                        .setOnDismissListener(Activity_DeviceHire.this);
            }
        });
    }

    /**
     * 监听事件
     */
    private void initListener() {
        // Only the back, share and call controls get click handling; the contact row has none.
        rl_back.setOnClickListener(this);
        rl_fenxiang.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    /**
     * 滑动监听
     */
    private void scrollViewListener() {
        // Of the three callbacks, only onSlide computes anything; the up and down callbacks are
        // empty.
        mLayout.setOnTouchEventMoveListenre(new PullPushLayout.OnTouchEventMoveListenre() {

            @Override
            public void onSlideUp(int mOriginalHeaderHeight, int mHeaderHeight) {
            }

            @Override
            public void onSlideDwon(int mOriginalHeaderHeight, int mHeaderHeight) {
            }

            @Override
            public void onSlide(int alpha) {
                // With alphaMax at 180, an alpha of 60 gives 120.
                int alphaReverse = alphaMax - alpha;

            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {

        txt_titlesd = (TextView) findViewById(R.id.txt_titlesd);
        txt_rent = (TextView) findViewById(R.id.txt_rent);
        txt_brand = (TextView) findViewById(R.id.txt_brand);
        txt_category = (TextView) findViewById(R.id.txt_category);
        txt_model = (TextView) findViewById(R.id.txt_model);
        txt_deviceSize = (TextView) findViewById(R.id.txt_deviceSize);
        txt_deviceYear = (TextView) findViewById(R.id.txt_deviceYear);
        txt_address = (TextView) findViewById(R.id.txt_address);
        txt_publishData = (TextView) findViewById(R.id.txt_publishData);
        txt_contacts = (TextView) findViewById(R.id.txt_contacts);
        txt_call = (TextView) findViewById(R.id.txt_call);
        txt_depict = (TextView) findViewById(R.id.txt_depict);
        contacts_phone = (LinearLayout) findViewById(R.id.contacts_phone);
        mDemoSlider = (SliderLayout) findViewById(R.id.slider);
        // Starts empty so the field is never null before the response replaces it.
        listUrl = new ArrayList<Map<String, String>>();
        mLayout = (PullPushLayout) findViewById(R.id.layout);
        navBar = findViewById(R.id.nav_bar);
        lineNavBar = findViewById(R.id.line_nav_bar);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        img_fenxiang = (ImageView) findViewById(R.id.img_fenxiang);
        rl_fenxiang = (RelativeLayout) findViewById(R.id.rl_fenxiang);
        topTitles = (TextView) findViewById(R.id.txt_titles);
        topTitles.setText("出租详情");
        bitmapUtils = new BitmapUtils(this);
        // The no-image drawable is used for both the loading and the failed image of bitmapUtils.
        Utils.setBitmap(bitmapUtils, R.drawable.img_no, R.drawable.img_no);
        button = (WaterButton) findViewById(R.id.call_btn);
        // Registering the activity as the callback connects the button to performClick, getState
        // and doneClick.
        button.registerCallback(this);
        // An alpha of 40 out of 255 gives a mostly transparent ripple color.
        button.setWaterColor(Color.argb(40, 73, 57, 220));
        // CacheUtils defaults to an empty string, so a missing "zl" key counts as not "yes" and
        // takes the Utils.end branch for the contact row.
        if (CacheUtils.getString(Activity_DeviceHire.this, "zl", "").equals(
                "yes")) {
            Utils.start(contacts_phone);
        } else {
            Utils.end(contacts_phone);
        }

    }

    // 控件监听事件
    @Override
    public void onClick(View v) {
        // The back control opens the rent-out list and then finishes this screen; the transition
        // is applied after finish so it animates that exit.
        switch (v.getId()) {
            case R.id.rl_back:
                Utils.skipIntent(Activity_DeviceHire.this,
                        Activity_DeviceRentOut.class);
                Activity_DeviceHire.this.finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
            case R.id.rl_fenxiang:
                showShare();
                break;
            case R.id.call_btn:
                // The same "zl" check as initView decides whether dialing is offered or a login
                // toast is shown.
                if (CacheUtils.getString(Activity_DeviceHire.this, "zl", "").equals(
                        "yes")) {
                    // 数据未加载完成时对话框尚未创建
                    if (mAlertView != null) {
                        mAlertView.show();
                    }
                } else {
                    T.showToast("请登录", Activity_DeviceHire.this);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Fetches share metadata for the current listing, then opens the one-key share panel. The
     * panel is shown only after that response succeeds.
     */
    private void showShare() {
        RequestParams params = new RequestParams();
        // Read again from the intent on every share, so each share uses the id this screen was
        // opened with.
        RentId = getIntent().getStringExtra("RentId");
        String url = "http://192.168.10.66/client/shareDetail.html?id=" + RentId + "&type=Rent";
        // The type is sent both in the query string and as a POST body parameter.
        params.addBodyParameter("type", "Rent");
        Log.i("ZHR", "==URL===" + url);
        Globals.http.send(HttpRequest.HttpMethod.POST, url,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Ben_Share ben_Share = JSONUtil.getObjectJson(responseInfo.result, Ben_Share.class);
                        InfoName = ben_Share.getInfoName();
                        InfoUrl = ben_Share.getInfoUrl();
                        PicUrl = ben_Share.getPicUrl();

                        // ShareSDK is initialised before every panel is built, using the static
                        // instance as the context.
                        ShareSDK.initSDK(instance);
                        OnekeyShare oks = new OnekeyShare();
                        //关闭sso授权
                        oks.disableSSOWhenAuthorize();
                        // Replaces the panel's default sharing: each ticked platform is shared
                        // with ShareParams built in the handler.
                        oks.setOnShareButtonClickListener(new PlatformListFakeActivity.OnShareButtonClickListener(){

                            @Override
                            public void onClick(View v, List<Object> checkPlatforms) {
                                // The chosen platforms are recognised by substring matches on the
                                // list's string form; WeChat friends by its full class name, which
                                // WechatMoments and WechatFavorite do not contain. Each matching
                                // branch builds its own ShareParams from the values stored by the
                                // latest share response.
                                String s = checkPlatforms.toString();
                                if(s.contains(Wechat.class.getName())){
                                    Platform.ShareParams sp = new Platform.ShareParams();
                                    sp.setTitle(InfoName);
                                    sp.setText(InfoName);
                                    sp.setImageUrl(PicUrl);
                                    sp.setUrl(InfoUrl);
                                    Log.i("ZHR", "1==" + InfoName);
                                    Log.i("ZHR", "2==" + InfoUrl);
                                    Log.i("ZHR","3==" + PicUrl);
                                    sp.setShareType(Platform.SHARE_WEBPAGE);
                                    Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                                    weixin.setPlatformActionListener(instance);
                                    weixin.share(sp);
                                }
                                if(s.contains("WechatMoments")){
                                    Platform.ShareParams sp = new Platform.ShareParams();
                                    sp.setTitle(InfoName);
                                    sp.setText(InfoName);
                                    sp.setImageUrl(PicUrl);
                                    sp.setUrl(InfoUrl);
                                    sp.setShareType(Platform.SHARE_WEBPAGE);
                                    Platform weixinMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                                    weixinMoments.setPlatformActionListener(instance);
                                    weixinMoments.share(sp);
                                }
                                if(s.contains("TencentWeibo")){
                                    Platform.ShareParams sp = new  Platform.ShareParams();
                                    sp.setTitle(InfoName);
                                    sp.setText(InfoName);
                                    sp.setImageUrl(PicUrl);
                                    sp.setUrl(InfoUrl);
                                    sp.setShareType(Platform.SHARE_WEBPAGE);
                                    Platform tencentWeibo = ShareSDK.getPlatform(TencentWeibo.NAME);
                                    tencentWeibo.setPlatformActionListener(instance);
                                    tencentWeibo.share(sp);
                                }
                                // Unlike the other branches, QQ sends the link as its text and as
                                // its title URL, sets no share type, and uses its own empty
                                // listener, so QQ results never reach the activity's callbacks.
                                if(s.contains("QQ")){
                                    Platform.ShareParams sp = new  Platform.ShareParams();
                                    sp.setText(InfoUrl);
                                    sp.setTitle(InfoName);
                                    sp.setTitleUrl(InfoUrl);
                                    sp.setImageUrl(PicUrl);
                                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                                    qq.setPlatformActionListener(new PlatformActionListener() {
                                        @Override
                                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                                        }
                                        @Override
                                        public void onError(Platform platform, int i, Throwable throwable) {
                                        }
                                        @Override
                                        public void onCancel(Platform platform, int i) {
                                        }
                                    });
                                    qq.share(sp);
                                }
                                if(s.contains("WechatFavorite")){
                                    Platform.ShareParams sp = new Platform.ShareParams();
                                    sp.setTitle(InfoName);
                                    sp.setText(InfoName);
                                    sp.setImageUrl(PicUrl);
                                    sp.setUrl(InfoUrl);
                                    sp.setShareType(Platform.SHARE_WEBPAGE);
                                    Platform weixinFavorite = ShareSDK.getPlatform(WechatFavorite.NAME);
                                    weixinFavorite.setPlatformActionListener(instance);
                                    weixinFavorite.share(sp);
                                }
                            }
                        });
                        // Opened only from inside the success callback, after the share fields
                        // have been filled.
                        oks.show(instance);
                    }
                    // On failure no panel appears and the share fields keep their earlier values.
                    @Override
                    public void onFailure(HttpException e, String s) {
                    }
                });
    }

    // 防止多次点击
    @Override
    public boolean performClick(int id) {
        // Claims the click only when none is in progress. Claiming id 5 returns true; a following
        // claim for id 7 returns false until doneClick resets the state.
        if (performClicking == 0) {
            performClicking = id;
            return true;
        }
        return false;
    }

    @Override
    public int getState() {
        // Reports the claimed id, or zero when the button is free.
        return performClicking;
    }

    @Override
    public void doneClick() {
        // Clears the claim so the next performClick can succeed.
        performClicking = 0;
    }

    /**
     * Closing the dial dialog needs no follow-up.
     */
    @Override
    public void onDismiss(Object o) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When the first back press arrives while the dial dialog is showing, it only closes the
        // dialog and skips super, so the activity stays open; repeated key events fall through to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (mAlertView != null && mAlertView.isShowing()) {
                mAlertView.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(Object o, int position) {

        // Position 0 is the dial button. ACTION_DIAL only opens the dialer with the number filled
        // in and does not place the call.
        if (position == 0) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + ben_Rent.getPhoneNumber());
            intent.setData(data);
            startActivity(intent);
        }
    }
    /**
     * Results from the WeChat, Moments, Tencent Weibo and Favorite shares arrive here and in the
     * two callbacks below, and are ignored.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the analytics can pair page start and
        // end.
        MobclickAgent.onPageStart("出租信息-出租详情页");
        MobclickAgent.onResume(instance);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page started in onResume with the same name.
        MobclickAgent.onPageEnd("出租信息-出租详情页");
        MobclickAgent.onPause(instance);
    }

}
