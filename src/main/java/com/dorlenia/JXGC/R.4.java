package com.dorlenia.JXGC;

// Holds nested resource-identifier classes (id, integer, layout, menu, raw, string, style and
// styleable) and their constant values.
public final class R {

	public static final class id {
		public static final int v_dot1 = 0x7f0601e9;
		public static final int v_dot2 = 0x7f0601ea;
		public static final int view0 = 0x7f060243;
		public static final int view00 = 0x7f060244;
		public static final int view1 = 0x7f0600a8;
		public static final int view2 = 0x7f0600ab;
		public static final int view3 = 0x7f06001f;
		public static final int view4 = 0x7f060024;
		public static final int viewGroup = 0x7f060105;
		public static final int viewGroup2 = 0x7f060106;
		public static final int viewPager = 0x7f0601e7;
		public static final int viewStubHorizontal = 0x7f0601e4;
		public static final int viewStubVertical = 0x7f0601e5;
		public static final int viewSwitcher = 0x7f0601f8;
		public static final int viewpager = 0x7f060079;
		public static final int visible = 0x7f060000;
		public static final int webview = 0x7f0600ee;
		public static final int weilaiWeather = 0x7f06002b;
		public static final int wodeshebei = 0x7f060294;
		public static final int wodeshezhi = 0x7f060299;
		public static final int xiangxiziliao = 0x7f060165;
		public static final int xing = 0x7f060026;
		public static final int xlistview_footer_content = 0x7f0602b3;
		public static final int xlistview_footer_hint_textview = 0x7f0602b5;
		public static final int xlistview_footer_progressbar = 0x7f0602b4;
		public static final int xlistview_header_arrow = 0x7f0602ba;
		public static final int xlistview_header_content = 0x7f0602b6;
		public static final int xlistview_header_hint_textview = 0x7f0602b8;
		public static final int xlistview_header_progressbar = 0x7f0602bb;
		public static final int xlistview_header_text = 0x7f0602b7;
		public static final int xlistview_header_time = 0x7f0602b9;
		public static final int year = 0x7f0601b9;
		public static final int zListView = 0x7f0600d2;
		public static final int zck_EneollOneActivity_xieyi = 0x7f060202;
		public static final int zim_back_ClauseActivity = 0x7f060112;
	}

	public static final class integer {
		public static final int animation_default_duration = 0x7f0b0000;
	}

	public static final class layout {
		public static final int about_us = 0x7f030000;
		public static final int activity_addhire = 0x7f030001;
		public static final int activity_addqiuzu = 0x7f030002;
		public static final int activity_biddingdetail = 0x7f030003;
		public static final int activity_biddingunit_detailed = 0x7f030004;
		public static final int activity_bidsunit_view = 0x7f030005;
		public static final int activity_crama = 0x7f030006;
		public static final int activity_dbids_detail = 0x7f030007;
		public static final int activity_device = 0x7f030008;
		public static final int activity_device_detail = 0x7f030009;
		public static final int activity_devicehire = 0x7f03000a;
		public static final int activity_guide = 0x7f03000b;
		public static final int activity_home = 0x7f03000c;
		public static final int activity_home_mydevice = 0x7f03000d;
		public static final int activity_index_gallery_item = 0x7f03000e;
		public static final int activity_jixietake = 0x7f03000f;
		public static final int activity_mybids = 0x7f030010;
		public static final int activity_mybidsdetail = 0x7f030011;
		public static final int activity_myself = 0x7f030012;
		public static final int activity_paybail = 0x7f030013;
		public static final int activity_photo = 0x7f030014;
		public static final int activity_publishdevice = 0x7f030015;
		public static final int activity_qiuzudetail = 0x7f030016;
		public static final int activity_qiuzulist = 0x7f030017;
		public static final int activity_regist = 0x7f030018;
		public static final int activity_releaseobject = 0x7f030019;
		public static final int activity_splash = 0x7f03001a;
		public static final int activity_suggestionback = 0x7f03001b;
		public static final int activity_tenderdetail = 0x7f03001c;
		public static final int activity_webview = 0x7f03001d;
		public static final int acyivity_bidsdetail = 0x7f03001e;
		public static final int ad_cycle_view = 0x7f03001f;
		public static final int alertext_form = 0x7f030020;
		public static final int base_pager = 0x7f030021;
		public static final int cell = 0x7f030022;
		public static final int changepassword = 0x7f030023;
		public static final int checkupdate = 0x7f030024;
		public static final int choose_imageview = 0x7f030025;
		public static final int city_item = 0x7f030026;
		public static final int clause = 0x7f030027;
		public static final int comm_topbar_ll = 0x7f030028;
		public static final int companyprofile = 0x7f030029;
		public static final int devicerentout = 0x7f03002a;
		public static final int dialog_takephoto = 0x7f03002b;
		public static final int dilog = 0x7f03002c;
		public static final int engineering_search = 0x7f03002d;
		public static final int forgetpassord = 0x7f03002e;
		public static final int gallery = 0x7f03002f;
		public static final int gallery_item = 0x7f030030;
		public static final int goods_item = 0x7f030031;
		public static final int gridview_item = 0x7f030032;
		public static final int header_viewpager = 0x7f030033;
		public static final int icn_topback = 0x7f030034;
		public static final int imgfileadapter = 0x7f030035;
		public static final int imgfilelist = 0x7f030036;
		public static final int imgsitem = 0x7f030037;
		public static final int in_device = 0x7f030038;
		public static final int inc_buttonfabu = 0x7f030039;
		public static final int inc_error = 0x7f03003a;
		public static final int inc_multinature = 0x7f03003b;
		public static final int inc_psdvdetail = 0x7f03003c;
		public static final int include_alertheader = 0x7f03003d;
		public static final int include_optionspicker = 0x7f03003e;
		public static final int include_timepicker = 0x7f03003f;
		public static final int indicator_layout = 0x7f030040;
		public static final int item = 0x7f030041;
		public static final int item_alertbutton = 0x7f030042;
		public static final int item_bidsunitview = 0x7f030043;
		public static final int item_bidsunitview2 = 0x7f030044;
		public static final int item_devicepic = 0x7f030045;
		public static final int item_jixietake = 0x7f030046;
		public static final int item_list_app = 0x7f030047;
		public static final int item_myshebeichuzu = 0x7f030048;
		public static final int item_popupwindows = 0x7f030049;
		public static final int item_published_grida = 0x7f03004a;
		public static final int item_qiuzu = 0x7f03004b;
		public static final int item_shebeichuzu = 0x7f03004c;
		public static final int layout_alertview = 0x7f03004d;
		public static final int layout_alertview_actionsheet = 0x7f03004e;
		public static final int layout_alertview_alert = 0x7f03004f;
		public static final int layout_alertview_alert_horizontal = 0x7f030050;
		public static final int layout_alertview_alert_vertical = 0x7f030051;
		public static final int layout_slideshow = 0x7f030052;
		public static final int list_popupwindow_item = 0x7f030053;
		public static final int listviewdetail = 0x7f030054;
		public static final int load_more = 0x7f030055;
		public static final int loading = 0x7f030056;
		public static final int loading_dialog = 0x7f030057;
		public static final int login = 0x7f030058;
		public static final int main = 0x7f030059;
		public static final int main_gridview_item = 0x7f03005a;
		public static final int myfacility = 0x7f03005b;
		public static final int myproject = 0x7f03005c;
		public static final int mytender = 0x7f03005d;
		public static final int nextstep = 0x7f03005e;
		public static final int pay_external = 0x7f03005f;
		public static final int pay_main = 0x7f030060;
		public static final int personalinformation = 0x7f030061;
		public static final int photo_album = 0x7f030062;
		public static final int photo_album_lv_item = 0x7f030063;
		public static final int photo_wall = 0x7f030064;
		public static final int photo_wall_item = 0x7f030065;
		public static final int photogrally = 0x7f030066;
		public static final int popup_item = 0x7f030067;
		public static final int popup_pinlei = 0x7f030068;
		public static final int popup_pinpai = 0x7f030069;
		public static final int popup_pinsize = 0x7f03006a;
		public static final int popup_pinzujin = 0x7f03006b;
		public static final int popup_weizhi = 0x7f03006c;
		public static final int pw_options = 0x7f03006d;
		public static final int pw_time = 0x7f03006e;
		public static final int refresh_footer = 0x7f03006f;
		public static final int refresh_head = 0x7f030070;
		public static final int refresh_header = 0x7f030071;
		public static final int render_type_default = 0x7f030072;
		public static final int render_type_text = 0x7f030073;
		public static final int shimingrenzheng = 0x7f030074;
		public static final int slider_layout = 0x7f030075;
		public static final int ssdk_oks_skyblue_editpage = 0x7f030076;
		public static final int ssdk_oks_skyblue_editpage_at_layout = 0x7f030077;
		public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 0x7f030078;
		public static final int ssdk_oks_skyblue_share_actionbar = 0x7f030079;
		public static final int ssdk_oks_skyblue_share_platform_list = 0x7f03007a;
		public static final int ssdk_oks_skyblue_share_platform_list_item = 0x7f03007b;
		public static final int tab_find = 0x7f03007c;
		public static final int tab_find_listviewitem = 0x7f03007d;
		public static final int tab_home = 0x7f03007e;
		public static final int tab_msg = 0x7f03007f;
		public static final int tab_myself = 0x7f030080;
		public static final int title = 0x7f030081;
		public static final int titlebar = 0x7f030082;
		public static final int update_progress = 0x7f030083;
		public static final int versionisintroduced = 0x7f030084;
		public static final int xiangxiziliao = 0x7f030085;
		public static final int xlistview_footer = 0x7f030086;
		public static final int xlistview_header = 0x7f030087;
		public static final int xlistviews_footer = 0x7f030088;
		public static final int xlistviews_header = 0x7f030089;
	}

	public static final class menu {
		public static final int main = 0x7f0c0000;
	}

	public static final class raw {
		public static final int city = 0x7f050000;
	}

	public static final class string {
		public static final int action_settings = 0x7f07005b;
		public static final int app_name = 0x7f070000;
		public static final int btn_ok = 0x7f070068;
		public static final int btn_pick = 0x7f070069;
		public static final int btn_pick_mul = 0x7f07006a;
		public static final int citys = 0x7f070059;
		public static final int exit_tip = 0x7f07005d;
		public static final int hello_world = 0x7f07005a;
		public static final int input_search_words = 0x7f07005f;
		public static final int dorlenia = 0x7f07005c;
		public static final int last_update_time = 0x7f07006d;
		public static final int latest_image = 0x7f070063;
		public static final int load_fail = 0x7f070092;
		public static final int load_full = 0x7f07006e;
		public static final int load_succeed = 0x7f070091;
		public static final int loaddataerror = 0x7f070060;
		public static final int main_back = 0x7f070067;
		public static final int main_cancel = 0x7f070066;
		public static final int main_confirm = 0x7f070065;
		public static final int no_data = 0x7f07006f;
		public static final int photo_album = 0x7f070064;
		public static final int pickerview_cancel = 0x7f07007e;
		public static final int pickerview_day = 0x7f070082;
		public static final int pickerview_hours = 0x7f070083;
		public static final int pickerview_minutes = 0x7f070084;
		public static final int pickerview_month = 0x7f070081;
		public static final int pickerview_seconds = 0x7f070085;
		public static final int pickerview_submit = 0x7f07007f;
		public static final int pickerview_year = 0x7f070080;
		public static final int pinlei = 0x7f070071;
		public static final int pinpai = 0x7f070072;

		/** pull-to-refresh 提倡下拉*/
		public static final int pull_to_refresh = 0x7f07006b;
		public static final int release_to_refresh = 0x7f07006c;

		/** pull-to-refresh 载入中 */
		public static final int loading = 0x7f070070;
		/** pull-to-refresh  上次更新时间字样*/
		public static final int ptr_last_updated = 0x7f070077;
		/** pull-to-refresh 更新中 */
		public static final int ptr_refreshing = 0x7f070076;
		/** The text string for an item that is pull_to_refresh by dragging up. */
		public static final int pull_to_refresh_footer_pull_label = 0x7f07008a;
		/** The text string for an item that is currently pull_to_refresh by dragging up. */
		public static final int pull_to_refresh_footer_refreshing_label = 0x7f07008b;
		/** The text string for an item that is release_to_refresh by dragging up. */
		public static final int pull_to_refresh_footer_release_label = 0x7f070089;
		/** The text string for an item that is pull_to_refresh by dragging down. */
		public static final int pull_to_refresh_pull_label = 0x7f070086;
		/** The text string for an item that is currently pull_to_refresh by dragging down. */
		public static final int pull_to_refresh_refreshing_label = 0x7f070088;
		/** The text string for an item that is release_to_refresh by dragging down. */
		public static final int pull_to_refresh_release_label = 0x7f070087;
		public static final int pullup_to_load = 0x7f07008f;
		public static final int refresh_fail = 0x7f07008e;
		public static final int refresh_succeed = 0x7f07008d;
		public static final int refreshing = 0x7f07008c;
		public static final int release_to_load = 0x7f070090;
		public static final int select_album = 0x7f070061;
		public static final int select_image = 0x7f070062;
		public static final int size = 0x7f070074;
		public static final int ssdk_alipay = 0x7f070051;
		public static final int ssdk_alipay_client_inavailable = 0x7f070021;
		public static final int ssdk_baidutieba = 0x7f07004e;
		public static final int ssdk_baidutieba_client_inavailable = 0x7f07001f;
		public static final int ssdk_bluetooth = 0x7f070044;
		public static final int ssdk_douban = 0x7f070031;
		public static final int ssdk_dropbox = 0x7f07003b;
		public static final int ssdk_email = 0x7f07002c;
		public static final int ssdk_evernote = 0x7f070033;
		public static final int ssdk_facebook = 0x7f070028;
		public static final int ssdk_facebookmessenger = 0x7f07004d;
		public static final int ssdk_flickr = 0x7f070039;
		public static final int ssdk_foursquare = 0x7f070036;
		public static final int ssdk_google_plus_client_inavailable = 0x7f070016;
		public static final int ssdk_googleplus = 0x7f070035;
		public static final int ssdk_instagram = 0x7f07003d;
		public static final int ssdk_instagram_client_inavailable = 0x7f070019;
		public static final int ssdk_instapager_email_or_password_incorrect = 0x7f07004c;
		public static final int ssdk_instapager_login_html = 0x7f070001;
		public static final int ssdk_instapaper = 0x7f070047;
		public static final int ssdk_instapaper_email = 0x7f070048;
		public static final int ssdk_instapaper_login = 0x7f07004a;
		public static final int ssdk_instapaper_logining = 0x7f07004b;
		public static final int ssdk_instapaper_pwd = 0x7f070049;
		public static final int ssdk_kaixin = 0x7f07002b;
		public static final int ssdk_kakaostory = 0x7f070042;
		public static final int ssdk_kakaostory_client_inavailable = 0x7f07001d;
		public static final int ssdk_kakaotalk = 0x7f070041;
		public static final int ssdk_kakaotalk_client_inavailable = 0x7f07001c;
		public static final int ssdk_laiwang = 0x7f07004f;
		public static final int ssdk_laiwang_client_inavailable = 0x7f070020;
		public static final int ssdk_laiwangmoments = 0x7f070050;
		public static final int ssdk_line = 0x7f070043;
		public static final int ssdk_line_client_inavailable = 0x7f07001b;
		public static final int ssdk_linkedin = 0x7f070034;
		public static final int ssdk_mingdao = 0x7f070040;
		public static final int ssdk_mingdao_share_content = 0x7f070055;
		public static final int ssdk_neteasemicroblog = 0x7f070030;
		public static final int ssdk_oks_cancel = 0x7f070002;
		public static final int ssdk_oks_finish = 0x7f070003;
		public static final int ssdk_oks_list_friends = 0x7f07000a;
		public static final int ssdk_oks_multi_share = 0x7f070007;
		public static final int ssdk_oks_pull_to_refresh = 0x7f07000c;
		public static final int ssdk_oks_refreshing = 0x7f07000e;
		public static final int ssdk_oks_release_to_refresh = 0x7f07000d;
		public static final int ssdk_oks_select_a_friend = 0x7f070010;
		public static final int ssdk_oks_select_one_plat_at_least = 0x7f070009;
		public static final int ssdk_oks_shake2share = 0x7f07000f;
		public static final int ssdk_oks_share = 0x7f070006;
		public static final int ssdk_oks_share_canceled = 0x7f070008;
		public static final int ssdk_oks_share_completed = 0x7f070011;
		public static final int ssdk_oks_share_failed = 0x7f07000b;
		public static final int ssdk_oks_share_to = 0x7f070005;
		public static final int ssdk_oks_sharing = 0x7f070004;
		public static final int ssdk_pinterest = 0x7f070038;
		public static final int ssdk_pinterest_client_inavailable = 0x7f070018;
		public static final int ssdk_pocket = 0x7f070046;
		public static final int ssdk_qq = 0x7f070037;
		public static final int ssdk_qq_client_inavailable = 0x7f070017;
		public static final int ssdk_qzone = 0x7f070024;
		public static final int ssdk_renren = 0x7f07002a;
		public static final int ssdk_share_to_baidutieba = 0x7f070052;
		public static final int ssdk_share_to_mingdao = 0x7f070056;
		public static final int ssdk_share_to_qq = 0x7f070054;
		public static final int ssdk_share_to_qzone = 0x7f070053;
		public static final int ssdk_share_to_qzone_default = 0x7f070057;
		public static final int ssdk_shortmessage = 0x7f07002d;
		public static final int ssdk_sinaweibo = 0x7f070022;
		public static final int ssdk_sohumicroblog = 0x7f07002e;
		public static final int ssdk_sohusuishenkan = 0x7f07002f;
		public static final int ssdk_tencentweibo = 0x7f070023;
		public static final int ssdk_tumblr = 0x7f07003a;
		public static final int ssdk_twitter = 0x7f070029;
		public static final int ssdk_use_login_button = 0x7f070058;
		public static final int ssdk_vkontakte = 0x7f07003c;
		public static final int ssdk_website = 0x7f070013;
		public static final int ssdk_wechat = 0x7f070025;
		public static final int ssdk_wechat_client_inavailable = 0x7f070015;
		public static final int ssdk_wechatfavorite = 0x7f070027;
		public static final int ssdk_wechatmoments = 0x7f070026;
		public static final int ssdk_weibo_oauth_regiseter = 0x7f070012;
		public static final int ssdk_weibo_upload_content = 0x7f070014;
		public static final int ssdk_whatsapp = 0x7f070045;
		public static final int ssdk_whatsapp_client_inavailable = 0x7f07001e;
		public static final int ssdk_yixin = 0x7f07003e;
		public static final int ssdk_yixin_client_inavailable = 0x7f07001a;
		public static final int ssdk_yixinmoments = 0x7f07003f;
		public static final int ssdk_youdao = 0x7f070032;
		public static final int wait_searching = 0x7f07005e;
		public static final int weizhi = 0x7f070073;
		public static final int xlistview_footer_hint_normal = 0x7f07007c;
		public static final int xlistview_footer_hint_ready = 0x7f07007d;
		public static final int xlistview_header_hint_loading = 0x7f07007a;
		public static final int xlistview_header_hint_normal = 0x7f070078;
		public static final int xlistview_header_hint_ready = 0x7f070079;
		public static final int xlistview_header_last_time = 0x7f07007b;
		public static final int zujin = 0x7f070075;
	}

	public static final class style {
		public static final int title_tx_bg = 0x7f080008;
		public static final int bottom_bg = 0x7f080007;
		/** 进度 */
		public static final int loading_dialog = 0x7f080009;
		public static final int customProgressBar = 0x7f08000b;
		public static final int ActivityTranslateAnim = 0x7f08000d;
		public static final int AlertActivity_AlertStyle = 0x7f080010;
		public static final int btn = 0x7f08000e;
		/** 菜单 主题 */
		public static final int left_drawer_item_line = 0x7f080011;
		public static final int left_drawer_item_line2 = 0x7f080012;
		public static final int device_LinearLayout = 0x7f080013;
		public static final int device_LinearLayout1 = 0x7f080014;
		public static final int device_txt1 = 0x7f080015;
		public static final int device_txt2 = 0x7f080016;
		public static final int character = 0x7f080017;
		public static final int Layout = 0x7f080018;
		public static final int timepopwindow_anim_style = 0x7f080019;
		public static final int object_style = 0x7f08001a;
		public static final int dot_style = 0x7f08001b;
		public static final int style_zdBtn = 0x7f08001c;
		public static final int style_SBtxt = 0x7f08001d;
		public static final int styleName = 0x7f08001e;
		public static final int AndroidImageSlider_Corner_Oval_Orange = 0x7f080000;
		/** 蓝色矩形 */
		public static final int AndroidImageSlider_Attractive_Rect_Blue = 0x7f080001;
	    public static final int AndroidImageSlider_Magnifier_Oval_Black = 0x7f080002;
		public static final int AnimActivityTheme = 0x7f08000c;
		public static final int title_bar = 0x7f08000f;

		public static final int AppBaseTheme = 0x7f080003;
		public static final int AppStartTheme = 0x7f080004;
		/** 应用样式 application theme */
		public static final int AppTheme = 0x7f080005;
		public static final int topbarTittleTheme = 0x7f08000a;
		public static final int long_lines_style = 0x7f080006;
	}
	public static final class styleable {
		/**
		 * Attributes that can be used with a CircleImageView.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #CircleImageView_border_width com.dorlenia.JXGC:border_width}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #CircleImageView_border_color com.dorlenia.JXGC:border_color}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #CircleImageView_border_color
		 * @see #CircleImageView_border_width
		 */
		public static final int[] CircleImageView = {
		        0x7f010020, 0x7f010021
		};
		/**
		 * <p>
		 * This symbol is the offset where the border_color
		 * attribute's value can be found in the {@link #CircleImageView}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:border_color
		 */
		public static final int CircleImageView_border_color = 1;
		/**
		 * <p>
		 * This symbol is the offset where the border_width
		 * attribute's value can be found in the {@link #CircleImageView}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:border_width
		 */
		public static final int CircleImageView_border_width = 0;
		/**
		 * Attributes that can be used with a ListView.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_entries android:entries}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_divider android:divider}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_dividerHeight android:dividerHeight}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_headerDividersEnabled android:headerDividersEnabled}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_footerDividersEnabled android:footerDividersEnabled}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_overScrollHeader android:overScrollHeader}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ListView_android_overScrollFooter android:overScrollFooter}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #ListView_android_divider
		 * @see #ListView_android_dividerHeight
		 * @see #ListView_android_entries
		 * @see #ListView_android_footerDividersEnabled
		 * @see #ListView_android_headerDividersEnabled
		 * @see #ListView_android_overScrollFooter
		 * @see #ListView_android_overScrollHeader
		 */
		public static final int[] ListView = {
		        0x010100b2, 0x01010129, 0x0101012a, 0x0101022e,
		        0x0101022f, 0x010102c2, 0x010102c3
		};
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#divider}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:divider
		 */
		public static final int ListView_android_divider = 1;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#dividerHeight}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:dividerHeight
		 */
		public static final int ListView_android_dividerHeight = 2;
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#entries}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:entries
		 */
		public static final int ListView_android_entries = 0;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#footerDividersEnabled}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:footerDividersEnabled
		 */
		public static final int ListView_android_footerDividersEnabled = 4;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#headerDividersEnabled}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:headerDividersEnabled
		 */
		public static final int ListView_android_headerDividersEnabled = 3;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#overScrollFooter}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:overScrollFooter
		 */
		public static final int ListView_android_overScrollFooter = 6;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#overScrollHeader}
		 * attribute's value can be found in the {@link #ListView}
		 * array.
		 *
		 * @attr name android:overScrollHeader
		 */
		public static final int ListView_android_overScrollHeader = 5;
		/**
		 * Attributes that can be used with a PagerIndicator.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_visibility android:visibility}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_shape com.dorlenia.JXGC:shape}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_color com.dorlenia.JXGC:selected_color}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_color com.dorlenia.JXGC:unselected_color}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_drawable com.dorlenia.JXGC:selected_drawable}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_drawable com.dorlenia.JXGC:unselected_drawable}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_width com.dorlenia.JXGC:selected_width}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_height com.dorlenia.JXGC:selected_height}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_width com.dorlenia.JXGC:unselected_width}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_height com.dorlenia.JXGC:unselected_height}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_padding_left com.dorlenia.JXGC:padding_left}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_padding_right com.dorlenia.JXGC:padding_right}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_padding_top com.dorlenia.JXGC:padding_top}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_padding_bottom com.dorlenia.JXGC:padding_bottom}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_padding_left com.dorlenia.JXGC:selected_padding_left}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_padding_right com.dorlenia.JXGC:selected_padding_right}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_padding_top com.dorlenia.JXGC:selected_padding_top}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_selected_padding_bottom com.dorlenia.JXGC:selected_padding_bottom}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_padding_left com.dorlenia.JXGC:unselected_padding_left}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_padding_right com.dorlenia.JXGC:unselected_padding_right}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_padding_top com.dorlenia.JXGC:unselected_padding_top}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #PagerIndicator_unselected_padding_bottom com.dorlenia.JXGC:unselected_padding_bottom}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #PagerIndicator_padding_bottom
		 * @see #PagerIndicator_padding_left
		 * @see #PagerIndicator_padding_right
		 * @see #PagerIndicator_padding_top
		 * @see #PagerIndicator_selected_color
		 * @see #PagerIndicator_selected_drawable
		 * @see #PagerIndicator_selected_height
		 * @see #PagerIndicator_selected_padding_bottom
		 * @see #PagerIndicator_selected_padding_left
		 * @see #PagerIndicator_selected_padding_right
		 * @see #PagerIndicator_selected_padding_top
		 * @see #PagerIndicator_selected_width
		 * @see #PagerIndicator_shape
		 * @see #PagerIndicator_unselected_color
		 * @see #PagerIndicator_unselected_drawable
		 * @see #PagerIndicator_unselected_height
		 * @see #PagerIndicator_unselected_padding_bottom
		 * @see #PagerIndicator_unselected_padding_left
		 * @see #PagerIndicator_unselected_padding_right
		 * @see #PagerIndicator_unselected_padding_top
		 * @see #PagerIndicator_unselected_width
		 * @see #PagerIndicator_visibility
		 */
		public static final int[] PagerIndicator = {
		        0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
		        0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
		        0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
		        0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
		        0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
		        0x7f010018, 0x7f010019
		};
		/**
		 * <p>
		 * This symbol is the offset where the padding_bottom
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:padding_bottom
		 */
		public static final int PagerIndicator_padding_bottom = 13;
		/**
		 * <p>
		 * This symbol is the offset where the padding_left
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:padding_left
		 */
		public static final int PagerIndicator_padding_left = 10;
		/**
		 * <p>
		 * This symbol is the offset where the padding_right
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:padding_right
		 */
		public static final int PagerIndicator_padding_right = 11;
		/**
		 * <p>
		 * This symbol is the offset where the padding_top
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:padding_top
		 */
		public static final int PagerIndicator_padding_top = 12;
		/**
		 * <p>
		 * This symbol is the offset where the selected_color
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_color
		 */
		public static final int PagerIndicator_selected_color = 2;
		/**
		 * <p>
		 * This symbol is the offset where the selected_drawable
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_drawable
		 */
		public static final int PagerIndicator_selected_drawable = 4;
		/**
		 * <p>
		 * This symbol is the offset where the selected_height
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_height
		 */
		public static final int PagerIndicator_selected_height = 7;
		/**
		 * <p>
		 * This symbol is the offset where the selected_padding_bottom
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_padding_bottom
		 */
		public static final int PagerIndicator_selected_padding_bottom = 17;
		/**
		 * <p>
		 * This symbol is the offset where the selected_padding_left
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_padding_left
		 */
		public static final int PagerIndicator_selected_padding_left = 14;
		/**
		 * <p>
		 * This symbol is the offset where the selected_padding_right
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_padding_right
		 */
		public static final int PagerIndicator_selected_padding_right = 15;
		/**
		 * <p>
		 * This symbol is the offset where the selected_padding_top
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_padding_top
		 */
		public static final int PagerIndicator_selected_padding_top = 16;
		/**
		 * <p>
		 * This symbol is the offset where the selected_width
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:selected_width
		 */
		public static final int PagerIndicator_selected_width = 6;
		/**
		 * <p>
		 * This symbol is the offset where the shape
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:shape
		 */
		public static final int PagerIndicator_shape = 1;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_color
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_color
		 */
		public static final int PagerIndicator_unselected_color = 3;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_drawable
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_drawable
		 */
		public static final int PagerIndicator_unselected_drawable = 5;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_height
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_height
		 */
		public static final int PagerIndicator_unselected_height = 9;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_padding_bottom
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_padding_bottom
		 */
		public static final int PagerIndicator_unselected_padding_bottom = 21;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_padding_left
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_padding_left
		 */
		public static final int PagerIndicator_unselected_padding_left = 18;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_padding_right
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_padding_right
		 */
		public static final int PagerIndicator_unselected_padding_right = 19;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_padding_top
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_padding_top
		 */
		public static final int PagerIndicator_unselected_padding_top = 20;
		/**
		 * <p>
		 * This symbol is the offset where the unselected_width
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:unselected_width
		 */
		public static final int PagerIndicator_unselected_width = 8;
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#visibility}
		 * attribute's value can be found in the {@link #PagerIndicator}
		 * array.
		 *
		 * @attr name android:visibility
		 */
		public static final int PagerIndicator_visibility = 0;
		/**
		 * Attributes that can be used with a SliderLayout.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #SliderLayout_indicator_visibility com.dorlenia.JXGC:indicator_visibility}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #SliderLayout_auto_cycle com.dorlenia.JXGC:auto_cycle}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #SliderLayout_pager_animation com.dorlenia.JXGC:pager_animation}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #SliderLayout_pager_animation_span com.dorlenia.JXGC:pager_animation_span}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #SliderLayout_auto_cycle
		 * @see #SliderLayout_indicator_visibility
		 * @see #SliderLayout_pager_animation
		 * @see #SliderLayout_pager_animation_span
		 */
		public static final int[] SliderLayout = {
		        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
		};
		/**
		 * <p>
		 * This symbol is the offset where the auto_cycle
		 * attribute's value can be found in the {@link #SliderLayout}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:auto_cycle
		 */
		public static final int SliderLayout_auto_cycle = 1;
		/**
		 * <p>
		 * This symbol is the offset where the indicator_visibility
		 * attribute's value can be found in the {@link #SliderLayout}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:indicator_visibility
		 */
		public static final int SliderLayout_indicator_visibility = 0;
		/**
		 * <p>
		 * This symbol is the offset where the pager_animation
		 * attribute's value can be found in the {@link #SliderLayout}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:pager_animation
		 */
		public static final int SliderLayout_pager_animation = 2;
		/**
		 * <p>
		 * This symbol is the offset where the pager_animation_span
		 * attribute's value can be found in the {@link #SliderLayout}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:pager_animation_span
		 */
		public static final int SliderLayout_pager_animation_span = 3;
		/**
		 * Attributes that can be used with a Themes.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #Themes_SliderStyle com.dorlenia.JXGC:SliderStyle}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #Themes_PagerIndicatorStyle com.dorlenia.JXGC:PagerIndicatorStyle}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #Themes_PagerIndicatorStyle
		 * @see #Themes_SliderStyle
		 */
		public static final int[] Themes = {
		        0x7f01001a, 0x7f01001b
		};
		/**
		 * <p>
		 * This symbol is the offset where the PagerIndicatorStyle
		 * attribute's value can be found in the {@link #Themes}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:PagerIndicatorStyle
		 */
		public static final int Themes_PagerIndicatorStyle = 1;
		/**
		 * <p>
		 * This symbol is the offset where the SliderStyle
		 * attribute's value can be found in the {@link #Themes}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:SliderStyle
		 */
		public static final int Themes_SliderStyle = 0;
		/**
		 * Attributes that can be used with a ZrcAbsListView.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_listSelector android:listSelector}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_drawSelectorOnTop android:drawSelectorOnTop}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_stackFromBottom android:stackFromBottom}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_scrollingCache android:scrollingCache}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_transcriptMode android:transcriptMode}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_cacheColorHint android:cacheColorHint}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_choiceMode android:choiceMode}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZrcAbsListView_android_smoothScrollbar android:smoothScrollbar}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #ZrcAbsListView_android_cacheColorHint
		 * @see #ZrcAbsListView_android_choiceMode
		 * @see #ZrcAbsListView_android_drawSelectorOnTop
		 * @see #ZrcAbsListView_android_listSelector
		 * @see #ZrcAbsListView_android_scrollingCache
		 * @see #ZrcAbsListView_android_smoothScrollbar
		 * @see #ZrcAbsListView_android_stackFromBottom
		 * @see #ZrcAbsListView_android_transcriptMode
		 */
		public static final int[] ZrcAbsListView = {
		        0x010100fb, 0x010100fc, 0x010100fd, 0x010100fe,
		        0x01010100, 0x01010101, 0x0101012b, 0x01010231
		};
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#cacheColorHint}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:cacheColorHint
		 */
		public static final int ZrcAbsListView_android_cacheColorHint = 5;
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#choiceMode}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:choiceMode
		 */
		public static final int ZrcAbsListView_android_choiceMode = 6;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#drawSelectorOnTop}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:drawSelectorOnTop
		 */
		public static final int ZrcAbsListView_android_drawSelectorOnTop = 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#listSelector}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:listSelector
		 */
		public static final int ZrcAbsListView_android_listSelector = 0;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#scrollingCache}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:scrollingCache
		 */
		public static final int ZrcAbsListView_android_scrollingCache = 3;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#smoothScrollbar}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:smoothScrollbar
		 */
		public static final int ZrcAbsListView_android_smoothScrollbar = 7;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#stackFromBottom}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:stackFromBottom
		 */
		public static final int ZrcAbsListView_android_stackFromBottom = 2;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#transcriptMode}
		 * attribute's value can be found in the {@link #ZrcAbsListView}
		 * array.
		 *
		 * @attr name android:transcriptMode
		 */
		public static final int ZrcAbsListView_android_transcriptMode = 4;
		/**
		 * Attributes that can be used with a popupbtn.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #popupbtn_normalBg com.dorlenia.JXGC:normalBg}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #popupbtn_pressBg com.dorlenia.JXGC:pressBg}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #popupbtn_normalIcon com.dorlenia.JXGC:normalIcon}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #popupbtn_pressIcon com.dorlenia.JXGC:pressIcon}</code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 *
		 * @see #popupbtn_normalBg
		 * @see #popupbtn_normalIcon
		 * @see #popupbtn_pressBg
		 * @see #popupbtn_pressIcon
		 */
		public static final int[] popupbtn = {
		        0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f
		};
		/**
		 * <p>
		 * This symbol is the offset where the normalBg
		 * attribute's value can be found in the {@link #popupbtn}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:normalBg
		 */
		public static final int popupbtn_normalBg = 0;
		/**
		 * <p>
		 * This symbol is the offset where the normalIcon
		 * attribute's value can be found in the {@link #popupbtn}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:normalIcon
		 */
		public static final int popupbtn_normalIcon = 2;
		/**
		 * <p>
		 * This symbol is the offset where the pressBg
		 * attribute's value can be found in the {@link #popupbtn}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:pressBg
		 */
		public static final int popupbtn_pressBg = 1;
		/**
		 * <p>
		 * This symbol is the offset where the pressIcon
		 * attribute's value can be found in the {@link #popupbtn}
		 * array.
		 *
		 * @attr name com.dorlenia.JXGC:pressIcon
		 */
		public static final int popupbtn_pressIcon = 3;
	}
}
