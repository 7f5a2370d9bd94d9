package com.dorlenia.JXGC;

public final class R {
    public static final class anim {
        public static final int bottomitem_in = 0x7f040000;
        public static final int fade_in_center = 0x7f040001;
        public static final int fade_ins = 0x7f040002;
        public static final int fade_out_center = 0x7f040003;
        public static final int frame_loading = 0x7f040004;
        public static final int img_progress = 0x7f040005;
        public static final int in_from_left = 0x7f040006;
        public static final int in_from_right = 0x7f040007;
        public static final int loading = 0x7f040008;
        public static final int loading_animation = 0x7f040009;
        public static final int out_from_left = 0x7f04000a;
        public static final int out_from_right = 0x7f04000b;
        public static final int push_bottom_in = 0x7f04000c;
        public static final int push_bottom_out = 0x7f04000d;
        public static final int push_down_in = 0x7f04000e;
        public static final int push_down_out = 0x7f04000f;
        public static final int push_left_in = 0x7f040010;
        public static final int push_left_out = 0x7f040011;
        public static final int push_top_in2 = 0x7f040012;
        public static final int push_top_out2 = 0x7f040013;
        public static final int push_up_in = 0x7f040014;
        public static final int push_up_out = 0x7f040015;
        public static final int reverse_anim = 0x7f040016;
        public static final int rotating = 0x7f040017;
        public static final int slide_in_bottom = 0x7f040018;
        public static final int slide_out_bottom = 0x7f040019;
        public static final int timepicker_anim_enter_bottom = 0x7f04001a;
        public static final int timepicker_anim_exit_bottom = 0x7f04001b;
        public static final int topitem_in = 0x7f04001c;
    }

    public static final class attr {
        public static final int PagerIndicatorStyle = 0x7f01001b;
        public static final int SliderStyle = 0x7f01001a;
        public static final int auto_cycle = 0x7f010001;
        public static final int border_color = 0x7f010021;
        public static final int border_width = 0x7f010020;
        public static final int indicator_visibility = 0x7f010000;
        public static final int normalBg = 0x7f01001c;
        public static final int normalIcon = 0x7f01001e;
        public static final int padding_bottom = 0x7f010011;
        public static final int padding_left = 0x7f01000e;
        public static final int padding_right = 0x7f01000f;
        public static final int padding_top = 0x7f010010;
        public static final int pager_animation = 0x7f010002;
        public static final int pager_animation_span = 0x7f010003;
        public static final int pressBg = 0x7f01001d;
        public static final int pressIcon = 0x7f01001f;
        public static final int selected_color = 0x7f010006;
        public static final int selected_drawable = 0x7f010008;
        public static final int selected_height = 0x7f01000b;
        public static final int selected_padding_bottom = 0x7f010015;
        public static final int selected_padding_left = 0x7f010012;
        public static final int selected_padding_right = 0x7f010013;
        public static final int selected_padding_top = 0x7f010014;
        public static final int selected_width = 0x7f01000a;
        public static final int shape = 0x7f010005;
        public static final int unselected_color = 0x7f010007;
        public static final int unselected_drawable = 0x7f010009;
        public static final int unselected_height = 0x7f01000d;
        public static final int unselected_padding_bottom = 0x7f010019;
        public static final int unselected_padding_left = 0x7f010016;
        public static final int unselected_padding_right = 0x7f010017;
        public static final int unselected_padding_top = 0x7f010018;
        public static final int unselected_width = 0x7f01000c;
        public static final int visibility = 0x7f010004;
    }

    public static final class color {
        public static final int C32A519 = 0x7f09004b;
        public static final int C505050 = 0x7f09002b;
        public static final int C646464 = 0x7f09002a;
        public static final int C666666 = 0x7f09003f;
        public static final int C78C369 = 0x7f090024;
        public static final int C80000000 = 0x7f090047;
        public static final int C828282 = 0x7f090028;
        public static final int C8C8C8 = 0x7f090026;
        public static final int C969696 = 0x7f09004d;
        public static final int CF5F5F5 = 0x7f09002c;
        public static final int DCDCDC = 0x7f09003c;
        public static final int ECECEC = 0x7f09003d;
        public static final int F0F0F0 = 0x7f09003e;
        public static final int FAFAFA = 0x7f090025;
        public static final int FF545A = 0x7f090048;
        public static final int FF555A = 0x7f090027;
        public static final int Submit = 0x7f090066;
        public static final int TRB4AA6E = 0x7f090049;
        public static final int TRFF555A = 0x7f09004a;
        public static final int afterclicking = 0x7f090069;
        public static final int back_color_click = 0x7f090017;
        public static final int back_color_noclick = 0x7f090016;
        public static final int bar_bg = 0x7f090005;
        public static final int base_bg_color = 0x7f090000;
        public static final int beijing = 0x7f090060;
        public static final int bgColor_actionsheet_cancel_nor = 0x7f09005a;
        public static final int bgColor_alert_button_press = 0x7f090059;
        public static final int bgColor_alertview_alert = 0x7f090050;
        public static final int bgColor_divier = 0x7f090055;
        public static final int bgColor_overlay = 0x7f09004f;
        public static final int bg_black = 0x7f090006;
        public static final int bg_light_blue = 0x7f09001d;
        public static final int bg_white = 0x7f090008;
        public static final int black = 0x7f090038;
        public static final int btn_green = 0x7f09000d;
        public static final int btn_press = 0x7f090064;
        public static final int bule_overlay = 0x7f09005c;
        public static final int c8c8c8 = 0x7f09004c;
        public static final int clickformer = 0x7f090068;
        public static final int custom_background = 0x7f090042;
        public static final int custom_background_disabled = 0x7f090044;
        public static final int custom_background_today = 0x7f090043;
        public static final int custom_header_text = 0x7f090040;
        public static final int custom_selected = 0x7f090041;
        public static final int custom_text_inactive = 0x7f090046;
        public static final int custom_text_selected = 0x7f090045;
        public static final int datetitleblack = 0x7f090039;
        public static final int datetitleblacktow = 0x7f09003a;
        public static final int dialog_bg = 0x7f090022;
        public static final int dingbu_ban_touming = 0x7f09004e;
        public static final int focue = 0x7f090003;
        public static final int gray = 0x7f09001b;
        public static final int gray_back = 0x7f090010;
        public static final int gray_bg = 0x7f09000e;
        public static final int gray_dark_bg = 0x7f09000f;
        public static final int gray_text = 0x7f090012;
        public static final int greytow = 0x7f09003b;
        public static final int holo_blue_bright = 0x7f090018;
        public static final int home = 0x7f090063;
        public static final int homen = 0x7f090062;
        public static final int homep = 0x7f090061;
        public static final int huangse = 0x7f090004;
        public static final int image_checked_bg = 0x7f090014;
        public static final int left_drawer_item_line = 0x7f09005f;
        public static final int light_black = 0x7f09001e;
        public static final int light_black_ = 0x7f090020;
        public static final int light_black_AA = 0x7f09001f;
        public static final int light_blue = 0x7f090065;
        public static final int light_gray = 0x7f09001a;
        public static final int light_white_ = 0x7f090021;
        public static final int line_gray = 0x7f09000b;
        public static final int lll = 0x7f09000c;
        public static final int menu_bg = 0x7f090019;
        public static final int message = 0x7f09006a;
        public static final int none_color = 0x7f09005b;
        public static final int normal = 0x7f090001;
        public static final int ordertext = 0x7f090029;
        public static final int page_bg = 0x7f090009;
        public static final int press = 0x7f090002;
        public static final int rule_theme_color = 0x7f090023;
        public static final int tab_bg = 0x7f09001c;
        public static final int tab_blue = 0x7f090007;
        public static final int tab_gray = 0x7f09000a;
        public static final int textColor_actionsheet_msg = 0x7f090054;
        public static final int textColor_actionsheet_title = 0x7f090052;
        public static final int textColor_alert_button_cancel = 0x7f090056;
        public static final int textColor_alert_button_destructive = 0x7f090057;
        public static final int textColor_alert_button_others = 0x7f090058;
        public static final int textColor_alert_msg = 0x7f090053;
        public static final int textColor_alert_title = 0x7f090051;
        public static final int tijiao = 0x7f090067;
        public static final int title_color = 0x7f090011;
        public static final int top_color = 0x7f090013;
        public static final int topbar_btn_text_color = 0x7f090015;
        public static final int transblack = 0x7f090036;
        public static final int transparent = 0x7f09002f;
        public static final int transparentblack = 0x7f090030;
        public static final int transparentblack00 = 0x7f090035;
        public static final int transparentblack20 = 0x7f090034;
        public static final int transparentblack30 = 0x7f090033;
        public static final int transparentblack70 = 0x7f090032;
        public static final int transparentblack80 = 0x7f090031;
        public static final int transparentwhite = 0x7f090037;
        public static final int wheel_timebtn_nor = 0x7f09005d;
        public static final int wheel_timebtn_pre = 0x7f09005e;
        public static final int white = 0x7f09002d;
        public static final int white_10 = 0x7f09002e;
    }

    public static final class dimen {
        public static final int Inner_circle_diameter = 0x7f0b0026;
        public static final int The_outside_diameter = 0x7f0b0027;
        public static final int WheelView_textsize = 0x7f0b001c;
        public static final int Wheel_offset_button = 0x7f0b0025;
        public static final int Wheel_offset_top = 0x7f0b0024;
        public static final int activity_horizontal_margin = 0x7f0b0000;
        public static final int activity_vertical_margin = 0x7f0b0001;
        public static final int alarm_trans = 0x7f0b001e;
        public static final int anim_a2_world_change_person_height = 0x7f0b003e;
        public static final int anim_a2_world_change_person_width = 0x7f0b003d;
        public static final int anim_a2_world_change_text_height = 0x7f0b0040;
        public static final int anim_a2_world_change_text_width = 0x7f0b003f;
        public static final int anim_d4_cloud1_distance = 0x7f0b0043;
        public static final int anim_d4_cloud3_distance = 0x7f0b0044;
        public static final int anim_d4_cloud4_distance = 0x7f0b0045;
        public static final int anim_l1_text_x_offset = 0x7f0b0041;
        public static final int anim_l1_text_y_offset = 0x7f0b0042;
        public static final int big_space = 0x7f0b0060;
        public static final int bigheight = 0x7f0b004e;
        public static final int btn_lay_height = 0x7f0b0051;
        public static final int btn_lay_weight = 0x7f0b0052;
        public static final int dip215 = 0x7f0b0054;
        public static final int dip2pix = 0x7f0b001b;
        public static final int dotted_line = 0x7f0b003c;
        public static final int dp = 0x7f0b0003;
        public static final int dp0 = 0x7f0b027a;
        public static final int dp1 = 0x7f0b027b;
        public static final int dp10 = 0x7f0b0058;
        public static final int dp100 = 0x7f0b02da;
        public static final int dp1000 = 0x7f0b065e;
        public static final int dp1001 = 0x7f0b065f;
        public static final int dp1002 = 0x7f0b0660;
        public static final int dp1003 = 0x7f0b0661;
        public static final int dp1004 = 0x7f0b0662;
        public static final int dp1005 = 0x7f0b0663;
        public static final int dp1006 = 0x7f0b0664;
        public static final int dp1007 = 0x7f0b0665;
        public static final int dp1008 = 0x7f0b0666;
        public static final int dp1009 = 0x7f0b0667;
        public static final int dp100n = 0x7f0b0216;
        public static final int dp101 = 0x7f0b02db;
        public static final int dp1010 = 0x7f0b0668;
        public static final int dp1011 = 0x7f0b0669;
        public static final int dp1012 = 0x7f0b066a;
        public static final int dp1013 = 0x7f0b066b;
        public static final int dp1014 = 0x7f0b066c;
        public static final int dp1015 = 0x7f0b066d;
        public static final int dp1016 = 0x7f0b066e;
        public static final int dp1017 = 0x7f0b066f;
        public static final int dp1018 = 0x7f0b0670;
        public static final int dp1019 = 0x7f0b0671;
        public static final int dp101n = 0x7f0b0215;
        public static final int dp102 = 0x7f0b02dc;
        public static final int dp1020 = 0x7f0b0672;
        public static final int dp1021 = 0x7f0b0673;
        public static final int dp1022 = 0x7f0b0674;
        public static final int dp1023 = 0x7f0b0675;
        public static final int dp1024 = 0x7f0b0676;
        public static final int dp1025 = 0x7f0b0677;
        public static final int dp1026 = 0x7f0b0678;
        public static final int dp1027 = 0x7f0b0679;
        public static final int dp1028 = 0x7f0b067a;
        public static final int dp1029 = 0x7f0b067b;
        public static final int dp102n = 0x7f0b0214;
        public static final int dp103 = 0x7f0b02dd;
        public static final int dp1030 = 0x7f0b067c;
        public static final int dp1031 = 0x7f0b067d;
        public static final int dp1032 = 0x7f0b067e;
        public static final int dp1033 = 0x7f0b067f;
        public static final int dp1034 = 0x7f0b0680;
        public static final int dp1035 = 0x7f0b0681;
        public static final int dp1036 = 0x7f0b0682;
        public static final int dp1037 = 0x7f0b0683;
        public static final int dp1038 = 0x7f0b0684;
        public static final int dp1039 = 0x7f0b0685;
        public static final int dp103n = 0x7f0b0213;
        public static final int dp104 = 0x7f0b02de;
        public static final int dp1040 = 0x7f0b0686;
        public static final int dp1041 = 0x7f0b0687;
        public static final int dp1042 = 0x7f0b0688;
        public static final int dp1043 = 0x7f0b0689;
        public static final int dp1044 = 0x7f0b068a;
        public static final int dp1045 = 0x7f0b068b;
        public static final int dp1046 = 0x7f0b068c;
        public static final int dp1047 = 0x7f0b068d;
        public static final int dp1048 = 0x7f0b068e;
        public static final int dp1049 = 0x7f0b068f;
        public static final int dp104n = 0x7f0b0212;
        public static final int dp105 = 0x7f0b02df;
        public static final int dp1050 = 0x7f0b0690;
        public static final int dp1051 = 0x7f0b0691;
        public static final int dp1052 = 0x7f0b0692;
        public static final int dp1053 = 0x7f0b0693;
        public static final int dp1054 = 0x7f0b0694;
        public static final int dp1055 = 0x7f0b0695;
        public static final int dp1056 = 0x7f0b0696;
        public static final int dp1057 = 0x7f0b0697;
        public static final int dp1058 = 0x7f0b0698;
        public static final int dp1059 = 0x7f0b0699;
        public static final int dp105n = 0x7f0b0211;
        public static final int dp106 = 0x7f0b02e0;
        public static final int dp1060 = 0x7f0b069a;
        public static final int dp1061 = 0x7f0b069b;
        public static final int dp1062 = 0x7f0b069c;
        public static final int dp1063 = 0x7f0b069d;
        public static final int dp1064 = 0x7f0b069e;
        public static final int dp1065 = 0x7f0b069f;
        public static final int dp1066 = 0x7f0b06a0;
        public static final int dp1067 = 0x7f0b06a1;
        public static final int dp1068 = 0x7f0b06a2;
        public static final int dp1069 = 0x7f0b06a3;
        public static final int dp106n = 0x7f0b0210;
        public static final int dp107 = 0x7f0b02e1;
        public static final int dp1070 = 0x7f0b06a4;
        public static final int dp1071 = 0x7f0b06a5;
        public static final int dp1072 = 0x7f0b06a6;
        public static final int dp1073 = 0x7f0b06a7;
        public static final int dp1074 = 0x7f0b06a8;
        public static final int dp1075 = 0x7f0b06a9;
        public static final int dp1076 = 0x7f0b06aa;
        public static final int dp1077 = 0x7f0b06ab;
        public static final int dp1078 = 0x7f0b06ac;
        public static final int dp1079 = 0x7f0b06ad;
        public static final int dp107n = 0x7f0b020f;
        public static final int dp108 = 0x7f0b02e2;
        public static final int dp1080 = 0x7f0b06ae;
        public static final int dp1081 = 0x7f0b06af;
        public static final int dp1082 = 0x7f0b06b0;
        public static final int dp1083 = 0x7f0b06b1;
        public static final int dp1084 = 0x7f0b06b2;
        public static final int dp1085 = 0x7f0b06b3;
        public static final int dp1086 = 0x7f0b06b4;
        public static final int dp1087 = 0x7f0b06b5;
        public static final int dp1088 = 0x7f0b06b6;
        public static final int dp1089 = 0x7f0b06b7;
        public static final int dp108n = 0x7f0b020e;
        public static final int dp109 = 0x7f0b02e3;
        public static final int dp1090 = 0x7f0b06b8;
        public static final int dp1091 = 0x7f0b06b9;
        public static final int dp1092 = 0x7f0b06ba;
        public static final int dp1093 = 0x7f0b06bb;
        public static final int dp1094 = 0x7f0b06bc;
        public static final int dp1095 = 0x7f0b06bd;
        public static final int dp1096 = 0x7f0b06be;
        public static final int dp1097 = 0x7f0b06bf;
        public static final int dp1098 = 0x7f0b06c0;
        public static final int dp1099 = 0x7f0b06c1;
        public static final int dp109n = 0x7f0b020d;
        public static final int dp10n = 0x7f0b0270;
        public static final int dp11 = 0x7f0b0282;
        public static final int dp110 = 0x7f0b02e4;
        public static final int dp1100 = 0x7f0b06c2;
        public static final int dp1101 = 0x7f0b06c3;
        public static final int dp1102 = 0x7f0b06c4;
        public static final int dp1103 = 0x7f0b06c5;
        public static final int dp1104 = 0x7f0b06c6;
        public static final int dp1105 = 0x7f0b06c7;
        public static final int dp1106 = 0x7f0b06c8;
        public static final int dp1107 = 0x7f0b06c9;
        public static final int dp1108 = 0x7f0b06ca;
        public static final int dp1109 = 0x7f0b06cb;
        public static final int dp110n = 0x7f0b020c;
        public static final int dp111 = 0x7f0b02e5;
        public static final int dp1110 = 0x7f0b06cc;
        public static final int dp1111 = 0x7f0b06cd;
        public static final int dp1112 = 0x7f0b06ce;
        public static final int dp1113 = 0x7f0b06cf;
        public static final int dp1114 = 0x7f0b06d0;
        public static final int dp1115 = 0x7f0b06d1;
        public static final int dp1116 = 0x7f0b06d2;
        public static final int dp1117 = 0x7f0b06d3;
        public static final int dp1118 = 0x7f0b06d4;
        public static final int dp1119 = 0x7f0b06d5;
        public static final int dp111n = 0x7f0b020b;
        public static final int dp112 = 0x7f0b02e6;
        public static final int dp1120 = 0x7f0b06d6;
        public static final int dp1121 = 0x7f0b06d7;
        public static final int dp1122 = 0x7f0b06d8;
        public static final int dp1123 = 0x7f0b06d9;
        public static final int dp1124 = 0x7f0b06da;
        public static final int dp1125 = 0x7f0b06db;
        public static final int dp1126 = 0x7f0b06dc;
        public static final int dp1127 = 0x7f0b06dd;
        public static final int dp1128 = 0x7f0b06de;
        public static final int dp1129 = 0x7f0b06df;
        public static final int dp112n = 0x7f0b020a;
        public static final int dp113 = 0x7f0b02e7;
        public static final int dp1130 = 0x7f0b06e0;
        public static final int dp1131 = 0x7f0b06e1;
        public static final int dp1132 = 0x7f0b06e2;
        public static final int dp1133 = 0x7f0b06e3;
        public static final int dp1134 = 0x7f0b06e4;
        public static final int dp1135 = 0x7f0b06e5;
        public static final int dp1136 = 0x7f0b06e6;
        public static final int dp1137 = 0x7f0b06e7;
        public static final int dp1138 = 0x7f0b06e8;
        public static final int dp1139 = 0x7f0b06e9;
        public static final int dp113n = 0x7f0b0209;
        public static final int dp114 = 0x7f0b02e8;
        public static final int dp1140 = 0x7f0b06ea;
        public static final int dp1141 = 0x7f0b06eb;
        public static final int dp1142 = 0x7f0b06ec;
        public static final int dp1143 = 0x7f0b06ed;
        public static final int dp1144 = 0x7f0b06ee;
        public static final int dp1145 = 0x7f0b06ef;
        public static final int dp1146 = 0x7f0b06f0;
        public static final int dp1147 = 0x7f0b06f1;
        public static final int dp1148 = 0x7f0b06f2;
        public static final int dp1149 = 0x7f0b06f3;
        public static final int dp114n = 0x7f0b0208;
        public static final int dp115 = 0x7f0b02e9;
        public static final int dp1150 = 0x7f0b06f4;
        public static final int dp1151 = 0x7f0b06f5;
        public static final int dp1152 = 0x7f0b06f6;
        public static final int dp1153 = 0x7f0b06f7;
        public static final int dp1154 = 0x7f0b06f8;
        public static final int dp1155 = 0x7f0b06f9;
        public static final int dp1156 = 0x7f0b06fa;
        public static final int dp1157 = 0x7f0b06fb;
        public static final int dp1158 = 0x7f0b06fc;
        public static final int dp1159 = 0x7f0b06fd;
        public static final int dp115n = 0x7f0b0207;
        public static final int dp116 = 0x7f0b02ea;
        public static final int dp1160 = 0x7f0b06fe;
        public static final int dp1161 = 0x7f0b06ff;
        public static final int dp1162 = 0x7f0b0700;
        public static final int dp1163 = 0x7f0b0701;
        public static final int dp1164 = 0x7f0b0702;
        public static final int dp1165 = 0x7f0b0703;
        public static final int dp1166 = 0x7f0b0704;
        public static final int dp1167 = 0x7f0b0705;
        public static final int dp1168 = 0x7f0b0706;
        public static final int dp1169 = 0x7f0b0707;
        public static final int dp116n = 0x7f0b0206;
        public static final int dp117 = 0x7f0b02eb;
        public static final int dp1170 = 0x7f0b0708;
        public static final int dp1171 = 0x7f0b0709;
        public static final int dp1172 = 0x7f0b070a;
        public static final int dp1173 = 0x7f0b070b;
        public static final int dp1174 = 0x7f0b070c;
        public static final int dp1175 = 0x7f0b070d;
        public static final int dp1176 = 0x7f0b070e;
        public static final int dp1177 = 0x7f0b070f;
        public static final int dp1178 = 0x7f0b0710;
        public static final int dp1179 = 0x7f0b0711;
        public static final int dp117n = 0x7f0b0205;
        public static final int dp118 = 0x7f0b02ec;
        public static final int dp1180 = 0x7f0b0712;
        public static final int dp1181 = 0x7f0b0713;
        public static final int dp1182 = 0x7f0b0714;
        public static final int dp1183 = 0x7f0b0715;
        public static final int dp1184 = 0x7f0b0716;
        public static final int dp1185 = 0x7f0b0717;
        public static final int dp1186 = 0x7f0b0718;
        public static final int dp1187 = 0x7f0b0719;
        public static final int dp1188 = 0x7f0b071a;
        public static final int dp1189 = 0x7f0b071b;
        public static final int dp118n = 0x7f0b0204;
        public static final int dp119 = 0x7f0b02ed;
        public static final int dp1190 = 0x7f0b071c;
        public static final int dp1191 = 0x7f0b071d;
        public static final int dp1192 = 0x7f0b071e;
        public static final int dp1193 = 0x7f0b071f;
        public static final int dp1194 = 0x7f0b0720;
        public static final int dp1195 = 0x7f0b0721;
        public static final int dp1196 = 0x7f0b0722;
        public static final int dp1197 = 0x7f0b0723;
        public static final int dp1198 = 0x7f0b0724;
        public static final int dp1199 = 0x7f0b0725;
        public static final int dp119n = 0x7f0b0203;
        public static final int dp11n = 0x7f0b026f;
        public static final int dp12 = 0x7f0b0283;
        public static final int dp120 = 0x7f0b02ee;
        public static final int dp1200 = 0x7f0b0726;
        public static final int dp1201 = 0x7f0b0727;
        public static final int dp1202 = 0x7f0b0728;
        public static final int dp1203 = 0x7f0b0729;
        public static final int dp1204 = 0x7f0b072a;
        public static final int dp1205 = 0x7f0b072b;
        public static final int dp1206 = 0x7f0b072c;
        public static final int dp1207 = 0x7f0b072d;
        public static final int dp1208 = 0x7f0b072e;
        public static final int dp1209 = 0x7f0b072f;
        public static final int dp120n = 0x7f0b0202;
        public static final int dp121 = 0x7f0b02ef;
        public static final int dp1210 = 0x7f0b0730;
        public static final int dp1211 = 0x7f0b0731;
        public static final int dp1212 = 0x7f0b0732;
        public static final int dp1213 = 0x7f0b0733;
        public static final int dp1214 = 0x7f0b0734;
        public static final int dp1215 = 0x7f0b0735;
        public static final int dp1216 = 0x7f0b0736;
        public static final int dp1217 = 0x7f0b0737;
        public static final int dp1218 = 0x7f0b0738;
        public static final int dp1219 = 0x7f0b0739;
        public static final int dp121n = 0x7f0b0201;
        public static final int dp122 = 0x7f0b02f0;
        public static final int dp1220 = 0x7f0b073a;
        public static final int dp1221 = 0x7f0b073b;
        public static final int dp1222 = 0x7f0b073c;
        public static final int dp1223 = 0x7f0b073d;
        public static final int dp1224 = 0x7f0b073e;
        public static final int dp1225 = 0x7f0b073f;
        public static final int dp1226 = 0x7f0b0740;
        public static final int dp1227 = 0x7f0b0741;
        public static final int dp1228 = 0x7f0b0742;
        public static final int dp1229 = 0x7f0b0743;
        public static final int dp122n = 0x7f0b0200;
        public static final int dp123 = 0x7f0b02f1;
        public static final int dp1230 = 0x7f0b0744;
        public static final int dp1231 = 0x7f0b0745;
        public static final int dp1232 = 0x7f0b0746;
        public static final int dp1233 = 0x7f0b0747;
        public static final int dp1234 = 0x7f0b0748;
        public static final int dp1235 = 0x7f0b0749;
        public static final int dp1236 = 0x7f0b074a;
        public static final int dp1237 = 0x7f0b074b;
        public static final int dp1238 = 0x7f0b074c;
        public static final int dp1239 = 0x7f0b074d;
        public static final int dp123n = 0x7f0b01ff;
        public static final int dp124 = 0x7f0b02f2;
        public static final int dp1240 = 0x7f0b074e;
        public static final int y362=0x7f0a0dec;
        public static final int y363=0x7f0a0ded;
        public static final int y364=0x7f0a0dee;
        public static final int y365=0x7f0a0def;
        public static final int y366=0x7f0a0df0;
        public static final int y367=0x7f0a0df1;
        public static final int y368=0x7f0a0df2;
        public static final int y369=0x7f0a0df3;
        public static final int y37=0x7f0a0ca7;
        public static final int y370=0x7f0a0df4;
        public static final int y371=0x7f0a0df5;
        public static final int y372=0x7f0a0df6;
        public static final int y373=0x7f0a0df7;
        public static final int y374=0x7f0a0df8;
        public static final int y375=0x7f0a0df9;
        public static final int y376=0x7f0a0dfa;
        public static final int y377=0x7f0a0dfb;
        public static final int y378=0x7f0a0dfc;
        public static final int y379=0x7f0a0dfd;
        public static final int y38=0x7f0a0ca8;
        public static final int y380=0x7f0a0dfe;
        public static final int y381=0x7f0a0dff;
        public static final int y382=0x7f0a0e00;
        public static final int y383=0x7f0a0e01;
        public static final int y384=0x7f0a0e02;
        public static final int y385=0x7f0a0e03;
        public static final int y386=0x7f0a0e04;
        public static final int y387=0x7f0a0e05;
        public static final int y388=0x7f0a0e06;
        public static final int y389=0x7f0a0e07;
        public static final int y39=0x7f0a0ca9;
        public static final int y390=0x7f0a0e08;
        public static final int y391=0x7f0a0e09;
        public static final int y392=0x7f0a0e0a;
        public static final int y393=0x7f0a0e0b;
        public static final int y394=0x7f0a0e0c;
        public static final int y395=0x7f0a0e0d;
        public static final int y396=0x7f0a0e0e;
        public static final int y397=0x7f0a0e0f;
        public static final int y398=0x7f0a0e10;
        public static final int y399=0x7f0a0e11;
        public static final int y4=0x7f0a0c86;
        public static final int y40=0x7f0a0caa;
        public static final int y400=0x7f0a0e12;
        public static final int y401=0x7f0a0e13;
        public static final int y402=0x7f0a0e14;
        public static final int y403=0x7f0a0e15;
        public static final int y404=0x7f0a0e16;
        public static final int y405=0x7f0a0e17;
        public static final int y406=0x7f0a0e18;
        public static final int y407=0x7f0a0e19;
        public static final int y408=0x7f0a0e1a;
        public static final int y409=0x7f0a0e1b;
        public static final int y41=0x7f0a0cab;
        public static final int y410=0x7f0a0e1c;
        public static final int y411=0x7f0a0e1d;
        public static final int y412=0x7f0a0e1e;
        public static final int y413=0x7f0a0e1f;
        public static final int y414=0x7f0a0e20;
        public static final int y415=0x7f0a0e21;
        public static final int y416=0x7f0a0e22;
        public static final int y417=0x7f0a0e23;
        public static final int y418=0x7f0a0e24;
        public static final int y419=0x7f0a0e25;
        public static final int y42=0x7f0a0cac;
        public static final int y420=0x7f0a0e26;
        public static final int y421=0x7f0a0e27;
        public static final int y422=0x7f0a0e28;
        public static final int y423=0x7f0a0e29;
        public static final int y424=0x7f0a0e2a;
        public static final int y425=0x7f0a0e2b;
        public static final int y426=0x7f0a0e2c;
        public static final int y427=0x7f0a0e2d;
        public static final int y428=0x7f0a0e2e;
        public static final int y429=0x7f0a0e2f;
        public static final int y43=0x7f0a0cad;
        public static final int y430=0x7f0a0e30;
        public static final int y431=0x7f0a0e31;
        public static final int y432=0x7f0a0e32;
        public static final int y433=0x7f0a0e33;
        public static final int y434=0x7f0a0e34;
        public static final int y435=0x7f0a0e35;
        public static final int y436=0x7f0a0e36;
        public static final int y437=0x7f0a0e37;
        public static final int y438=0x7f0a0e38;
        public static final int y439=0x7f0a0e39;
        public static final int y44=0x7f0a0cae;
        public static final int y440=0x7f0a0e3a;
        public static final int y441=0x7f0a0e3b;
        public static final int y442=0x7f0a0e3c;
        public static final int y443=0x7f0a0e3d;
        public static final int y444=0x7f0a0e3e;
        public static final int y445=0x7f0a0e3f;
        public static final int y446=0x7f0a0e40;
        public static final int y447=0x7f0a0e41;
        public static final int y448=0x7f0a0e42;
        public static final int y449=0x7f0a0e43;
        public static final int y45=0x7f0a0caf;
        public static final int y450=0x7f0a0e44;
        public static final int y451=0x7f0a0e45;
        public static final int y452=0x7f0a0e46;
        public static final int y453=0x7f0a0e47;
        public static final int y454=0x7f0a0e48;
        public static final int y455=0x7f0a0e49;
        public static final int y456=0x7f0a0e4a;
        public static final int y457=0x7f0a0e4b;
        public static final int y458=0x7f0a0e4c;
        public static final int y459=0x7f0a0e4d;
        public static final int y46=0x7f0a0cb0;
        public static final int y460=0x7f0a0e4e;
        public static final int y461=0x7f0a0e4f;
        public static final int y462=0x7f0a0e50;
        public static final int y463=0x7f0a0e51;
        public static final int y464=0x7f0a0e52;
        public static final int y465=0x7f0a0e53;
        public static final int y466=0x7f0a0e54;
        public static final int y467=0x7f0a0e55;
        public static final int y468=0x7f0a0e56;
        public static final int y469=0x7f0a0e57;
        public static final int y47=0x7f0a0cb1;
        public static final int y470=0x7f0a0e58;
        public static final int y471=0x7f0a0e59;
        public static final int y472=0x7f0a0e5a;
        public static final int y473=0x7f0a0e5b;
        public static final int y474=0x7f0a0e5c;
        public static final int y475=0x7f0a0e5d;
        public static final int y476=0x7f0a0e5e;
        public static final int y477=0x7f0a0e5f;
        public static final int y478=0x7f0a0e60;
        public static final int y479=0x7f0a0e61;
        public static final int y48=0x7f0a0cb2;
        public static final int y480=0x7f0a0e62;
        public static final int y49=0x7f0a0cb3;
        public static final int y5=0x7f0a0c87;
        public static final int y50=0x7f0a0cb4;
        public static final int y51=0x7f0a0cb5;
        public static final int y52=0x7f0a0cb6;
        public static final int y53=0x7f0a0cb7;
        public static final int y54=0x7f0a0cb8;
        public static final int y55=0x7f0a0cb9;
        public static final int y56=0x7f0a0cba;
        public static final int y57=0x7f0a0cbb;
        public static final int y58=0x7f0a0cbc;
        public static final int y59=0x7f0a0cbd;
        public static final int y6=0x7f0a0c88;
        public static final int y60=0x7f0a0cbe;
        public static final int y61=0x7f0a0cbf;
        public static final int y62=0x7f0a0cc0;
        public static final int y63=0x7f0a0cc1;
        public static final int y64=0x7f0a0cc2;
        public static final int y65=0x7f0a0cc3;
        public static final int y66=0x7f0a0cc4;
        public static final int y67=0x7f0a0cc5;
        public static final int y68=0x7f0a0cc6;
        public static final int y69=0x7f0a0cc7;
        public static final int y7=0x7f0a0c89;
        public static final int y70=0x7f0a0cc8;
        public static final int y71=0x7f0a0cc9;
        public static final int y72=0x7f0a0cca;
        public static final int y73=0x7f0a0ccb;
        public static final int y74=0x7f0a0ccc;
        public static final int y75=0x7f0a0ccd;
        public static final int y76=0x7f0a0cce;
        public static final int y77=0x7f0a0ccf;
        public static final int y78=0x7f0a0cd0;
        public static final int y79=0x7f0a0cd1;
        public static final int y8=0x7f0a0c8a;
        public static final int y80=0x7f0a0cd2;
        public static final int y81=0x7f0a0cd3;
        public static final int y82=0x7f0a0cd4;
        public static final int y83=0x7f0a0cd5;
        public static final int y84=0x7f0a0cd6;
        public static final int y85=0x7f0a0cd7;
        public static final int y86=0x7f0a0cd8;
        public static final int y87=0x7f0a0cd9;
        public static final int y88=0x7f0a0cda;
        public static final int y89=0x7f0a0cdb;
        public static final int y9=0x7f0a0c8b;
        public static final int y90=0x7f0a0cdc;
        public static final int y91=0x7f0a0cdd;
        public static final int y92=0x7f0a0cde;
        public static final int y93=0x7f0a0cdf;
        public static final int y94=0x7f0a0ce0;
        public static final int y95=0x7f0a0ce1;
        public static final int y96=0x7f0a0ce2;
        public static final int y97=0x7f0a0ce3;
        public static final int y98=0x7f0a0ce4;
        public static final int y99=0x7f0a0ce5;
        public static final int image_gridview_gap=0x7f0a0000;
        public static final int image_gridview_width=0x7f0a0001;
    }

    public static final class drawable {
        public static final int appmain_subject_1=0x7f020000;
        public static final int arrow_down_shop=0x7f020001;
        public static final int arrow_right=0x7f020002;
        public static final int arrow_up_shop=0x7f020003;
        public static final int back_arrow=0x7f020004;
        public static final int back_arrow_press=0x7f020005;
        public static final int banner=0x7f020006;
        public static final int banner1=0x7f020007;
        public static final int banner2=0x7f020008;
        public static final int banner3=0x7f020009;
        public static final int banner_dian_blur=0x7f02000a;
        public static final int banner_dian_focus=0x7f02000b;
        public static final int beijing=0x7f02000c;
        public static final int bg_above_timepicker=0x7f02000d;
        public static final int bg_actionsheet_cancel=0x7f02000e;
        public static final int bg_actionsheet_header=0x7f02000f;
        public static final int bg_alertbutton_bottom=0x7f020010;
        public static final int bg_alertbutton_left=0x7f020011;
        public static final int bg_alertbutton_none=0x7f020012;
        public static final int bg_alertbutton_right=0x7f020013;
        public static final int bg_alertview_alert=0x7f020014;
        public static final int bg_circle=0x7f020015;
        public static final int bg_line_timepicker=0x7f020016;
        public static final int biao=0x7f020017;
        public static final int bird=0x7f020018;
        public static final int bt_dynamic_del=0x7f020019;
        public static final int bt_dynamic_del_focused=0x7f02001a;
        public static final int bt_dynamic_del_unfocused=0x7f02001b;
        public static final int bt_nobgd=0x7f02001c;
        public static final int bt_nobgd_top_button_left_right_11=0x7f02001d;
        public static final int btn=0x7f02001e;
        public static final int btn_back=0x7f02001f;
        public static final int btn_back_normal=0x7f020020;
        public static final int btn_back_pressed=0x7f020021;
        public static final int btn_back_select=0x7f020022;
        public static final int btn_dialog_background=0x7f020023;
        public static final int btn_dialog_button=0x7f020024;
        public static final int btn_dialog_button_normal=0x7f020025;
        public static final int btn_dialog_button_pressed=0x7f020026;
        public static final int btn_dialog_cancel=0x7f020027;
        public static final int btn_dialog_cancel_normal=0x7f020028;
        public static final int btn_dialog_special_normal=0x7f020029;
        public static final int btn_dialog_special_pressed=0x7f02002a;
        public static final int btn_hover=0x7f02002b;
        public static final int btn_icon_back=0x7f02002c;
        public static final int btn_icon_shared=0x7f02002d;
        public static final int btn_logout=0x7f02002e;
        public static final int btn_myporjrect=0x7f02002f;
        public static final int btn_person=0x7f020030;
        public static final int btn_project_biding=0x7f020031;
        public static final int btn_sel=0x7f020032;
        public static final int btn_send_facility=0x7f020033;
        public static final int btn_sendprojrect=0x7f020034;
        public static final int btn_shape_tijiao=0x7f020035;
        public static final int btn_submit=0x7f020036;
        public static final int btn_submit_select=0x7f020037;
        public static final int btn_suggest=0x7f020038;
        public static final int btn_wodeshebei=0x7f020039;
        public static final int button_red_normal=0x7f02003a;
        public static final int button_red_pressed=0x7f02003b;
        public static final int button_shape=0x7f02003c;
        public static final int buttonshape=0x7f02003d;
        public static final int buttonshape1=0x7f02003e;
        public static final int camera_default=0x7f02003f;
        public static final int checkbox_checked=0x7f020040;
        public static final int checkbox_normal=0x7f020041;
        public static final int checkbox_selected=0x7f020042;
        public static final int checkbox_up=0x7f020043;
        public static final int choosebar_press_down=0x7f020044;
        public static final int choosebar_press_up=0x7f020045;
        public static final int chuzu=0x7f020046;
        public static final int cicle_banner_dian_blur=0x7f020047;
        public static final int cicle_banner_dian_focus=0x7f020048;
        public static final int click_chuzu=0x7f020049;
        public static final int click_faxiangmu=0x7f02004a;
        public static final int click_my_equipment=0x7f02004b;
        public static final int click_myshebei=0x7f02004c;
        public static final int click_myxiangmu=0x7f02004d;
        public static final int click_shebeichuzu=0x7f02004e;
        public static final int click_xiangmuzhaobiao=0x7f02004f;
        public static final int clicktarget=0x7f020050;
        public static final int custom_progress_bar=0x7f020051;
        public static final int del=0x7f020052;
        public static final int dot_blur=0x7f020053;
        public static final int dot_focus=0x7f020054;
        public static final int dot_focused=0x7f020055;
        public static final int dot_normal=0x7f020056;
        public static final int drop_down_arrow=0x7f020057;
        public static final int edittext_bg=0x7f020058;
        public static final int edittext_bg_focused=0x7f020059;
        public static final int edittext_bg_normal=0x7f02005a;
        public static final int empty=0x7f02005b;
        public static final int empty_photo=0x7f02005c;
        public static final int enter_main_btn_bg=0x7f02005d;
        public static final int enter_main_btntextcolor_bg=0x7f02005e;
        public static final int error=0x7f02005f;
        public static final int errorr=0x7f020060;
        public static final int fangqitoubiao=0x7f020061;
        public static final int fashebei=0x7f020062;
        public static final int faxian=0x7f020063;
        public static final int faxian1=0x7f020064;
        public static final int faxian111=0x7f020065;
        public static final int faxiangmu=0x7f020066;
        public static final int feature_point=0x7f020067;
        public static final int feature_point_cur=0x7f020068;
        public static final int fffsd=0x7f020069;
        public static final int find=0x7f02006a;
        public static final int find01=0x7f02006b;
        public static final int found=0x7f02006c;
        public static final int found02=0x7f02006d;
        public static final int found2=0x7f02006e;
        public static final int frame_loading=0x7f02006f;
        public static final int fuwu=0x7f020070;
        public static final int fuwu_peress=0x7f020071;
        public static final int geren=0x7f020072;
        public static final int geren_peress=0x7f020073;
        public static final int gongneng=0x7f020074;
        public static final int goods_type_search_panel=0x7f020075;
        public static final int guanyu=0x7f020076;
        public static final int guide1=0x7f020077;
        public static final int guide2=0x7f020078;
        public static final int guide3=0x7f020079;
        public static final int guide4=0x7f02007a;
        public static final int h=0x7f02007b;
        public static final int h_line=0x7f02007c;
        public static final int hand=0x7f02007d;
        public static final int home=0x7f02007e;
        public static final int home1=0x7f02007f;
        public static final int homepoint=0x7f020080;
        public static final int homepoint01=0x7f020081;
        public static final int i=0x7f020082;
        public static final int ic_action_about=0x7f020083;
        public static final int ic_action_discard=0x7f020084;
        public static final int ic_action_favorite=0x7f020085;
        public static final int ic_action_good=0x7f020086;
        public static final int ic_action_important=0x7f020087;
        public static final int ic_action_share=0x7f020088;
        public static final int ic_delete=0x7f020089;
        public static final int ic_empty=0x7f02008a;
        public static final int ic_error=0x7f02008b;
        public static final int ic_home_back=0x7f02008c;
        public static final int ic_launcher=0x7f02008d;
        public static final int ic_launchers=0x7f02008e;
        public static final int ic_pulltorefresh_arrow=0x7f02008f;
        public static final int ic_pulltorefresh_arrow_up=0x7f020090;
        public static final int ic_stub=0x7f020091;
        public static final int icon_addpic_unfocused=0x7f020092;
        public static final int icon_arrow_d=0x7f020093;
        public static final int icon_back=0x7f020094;
        public static final int icon_club=0x7f020095;
        public static final int icon_search=0x7f020096;
        public static final int icon_search_b=0x7f020097;
        public static final int idcard_bg1=0x7f020098;
        public static final int idcard_bg2=0x7f020099;
        public static final int img_no=0x7f02009a;
        public static final int imgbg=0x7f02009b;
        public static final int imgxun=0x7f02009c;
        public static final int index=0x7f02009d;
        public static final int indextcolors=0x7f02009e;
        public static final int indicator_corner_bg=0x7f02009f;
        public static final int iphone=0x7f0200a0;
        public static final int j=0x7f0200a1;
        public static final int jiantou=0x7f0200a2;
        public static final int k=0x7f0200a3;
        public static final int kuang=0x7f0200a4;
        public static final int l=0x7f0200a5;
        public static final int light_black_=0x7f0201ed;
        public static final int load_failed=0x7f0200a6;
        public static final int load_succeed=0x7f0200a7;
        public static final int loading=0x7f0200a8;
        public static final int loading1=0x7f0200a9;
        public static final int loading2=0x7f0200aa;
        public static final int loading3=0x7f0200ab;
        public static final int loading4=0x7f0200ac;
        public static final int loading5=0x7f0200ad;
        public static final int loading6=0x7f0200ae;
        public static final int loading7=0x7f0200af;
        public static final int loading8=0x7f0200b0;
        public static final int loading9=0x7f0200b1;
        public static final int loading_0=0x7f0200b2;
        public static final int loading_01=0x7f0200b3;
        public static final int loading_02=0x7f0200b4;
        public static final int loading_03=0x7f0200b5;
        public static final int loading_04=0x7f0200b6;
        public static final int loading_05=0x7f0200b7;
        public static final int loading_06=0x7f0200b8;
        public static final int loading_07=0x7f0200b9;
        public static final int loading_08=0x7f0200ba;
        public static final int loading_09=0x7f0200bb;
        public static final int loading_1=0x7f0200bc;
        public static final int loading_10=0x7f0200bd;
        public static final int loading_11=0x7f0200be;
        public static final int loading_12=0x7f0200bf;
        public static final int loading_2=0x7f0200c0;
        public static final int loading_3=0x7f0200c1;
        public static final int loading_4=0x7f0200c2;
        public static final int loading_5=0x7f0200c3;
        public static final int loading_6=0x7f0200c4;
        public static final int loading_7=0x7f0200c5;
        public static final int loading_bg=0x7f0200c6;
        public static final int logon=0x7f0200c7;
        public static final int lol=0x7f0200c8;
        public static final int look=0x7f0200c9;
        public static final int m=0x7f0200ca;
        public static final int marquee=0x7f0200cb;
        public static final int me=0x7f0200cc;
        public static final int message=0x7f0200cd;
        public static final int miama_nor=0x7f0200ce;
        public static final int msg=0x7f0200cf;
        public static final int msp_demo_title=0x7f0200d0;
        public static final int msp_demo_title_bg=0x7f0200d1;
        public static final int msp_icon=0x7f0200d2;
        public static final int my=0x7f0200d3;
        public static final int my02=0x7f0200d4;
        public static final int my04=0x7f0200d5;
        public static final int my044=0x7f0200d6;
        public static final int my_equipment=0x7f0200d7;
        public static final int my_project_n=0x7f0200d8;
        public static final int my_project_p=0x7f0200d9;
        public static final int myprojec=0x7f0200da;
        public static final int myproject=0x7f0200db;
        public static final int myshebei=0x7f0200dc;
        public static final int myxiangmu=0x7f0200dd;
        public static final int news_tab_bg=0x7f0200de;
        public static final int no_img=0x7f0200df;
        public static final int no_media=0x7f0200e0;
        public static final int normal=0x7f0200e1;
        public static final int on_focus_checkbox=0x7f0200e2;
        public static final int pasward=0x7f0200e3;
        public static final int people=0x7f0200e4;
        public static final int photo_1=0x7f0200e5;
        public static final int picture_unselected=0x7f0200e6;
        public static final int pictures_selected=0x7f0200e7;
        public static final int point_normal=0x7f0200e8;
        public static final int point_red=0x7f0200e9;
        public static final int point_seletor=0x7f0200ea;
        public static final int point_yellow=0x7f0200eb;
        public static final int point_yellow_lighted=0x7f0200ec;
        public static final int point_yellow_normal=0x7f0200ed;
        public static final int ponit_focus=0x7f0200ee;
        public static final int press=0x7f0200ef;
        public static final int press2=0x7f0200f0;
        public static final int project_biding=0x7f0200f1;
        public static final int pull_icon_big=0x7f0200f2;
        public static final int pullup_icon_big=0x7f0200f3;
        public static final int qidong=0x7f0200f4;
        public static final int qiuzu_btn=0x7f0200f5;
        public static final int quedingtoubiao=0x7f0200f6;
        public static final int rb_city_selector=0x7f0200f7;
        public static final int refresh_failed=0x7f0200f8;
        public static final int refresh_succeed=0x7f0200f9;
        public static final int refreshing=0x7f0200fa;
        public static final int rent_n=0x7f0200fb;
        public static final int rent_p=0x7f0200fc;
        public static final int rental_of_equipment=0x7f0200fd;
        public static final int rentout=0x7f0200fe;
        public static final int rigth=0x7f0200ff;
        public static final int round_spinner_fade_01=0x7f020100;
        public static final int round_spinner_fade_02=0x7f020101;
        public static final int round_spinner_fade_03=0x7f020102;
        public static final int round_spinner_fade_04=0x7f020103;
        public static final int round_spinner_fade_05=0x7f020104;
        public static final int round_spinner_fade_06=0x7f020105;
        public static final int round_spinner_fade_07=0x7f020106;
        public static final int rtre=0x7f020107;
        public static final int sde=0x7f020108;
        public static final int selector_back_arrow=0x7f020109;
        public static final int selector_checkbox=0x7f02010a;
        public static final int selector_news_bg=0x7f02010b;
        public static final int send=0x7f02010c;
        public static final int sendclickhair=0x7f02010d;
        public static final int sendmessage=0x7f02010e;
        public static final int sendporjrect_normal=0x7f02010f;
        public static final int senfacility=0x7f020110;
        public static final int senporjrect_pressed=0x7f020111;
        public static final int shangchuanqingxi=0x7f020112;
        public static final int shape=0x7f020113;
        public static final int shape1=0x7f020114;
        public static final int shape2=0x7f020115;
        public static final int shape3=0x7f020116;
        public static final int shape4=0x7f020117;
        public static final int shape5=0x7f020118;
        public static final int shape6=0x7f020119;
        public static final int shape7=0x7f02011a;
        public static final int shape_guide=0x7f02011b;
        public static final int shape_guide_preanss=0x7f02011c;
        public static final int share=0x7f02011d;
        public static final int shebeichuzu=0x7f02011e;
        public static final int shenfen=0x7f02011f;
        public static final int shenfenfan=0x7f020120;
        public static final int shezhi=0x7f020121;
        public static final int shimingrenzheng=0x7f020122;
        public static final int shouy=0x7f020123;
        public static final int shouy2=0x7f020124;
        public static final int soliciting=0x7f020125;
        public static final int sousuo=0x7f020126;
        public static final int ssdk_auth_title_back=0x7f020127;
        public static final int ssdk_back_arr=0x7f020128;
        public static final int ssdk_logo=0x7f020129;
        public static final int ssdk_oks_auth_follow_cb_chd=0x7f02012a;
        public static final int ssdk_oks_auth_follow_cb_unc=0x7f02012b;
        public static final int ssdk_oks_auth_title_back=0x7f02012c;
        public static final int ssdk_oks_blue_point=0x7f02012d;
        public static final int ssdk_oks_btn_back_nor=0x7f02012e;
        public static final int ssdk_oks_classic_platform_corners_bg=0x7f02012f;
        public static final int ssdk_oks_edittext_back=0x7f020130;
        public static final int ssdk_oks_img_cancel=0x7f020131;
        public static final int ssdk_oks_light_blue_point=0x7f020132;
        public static final int ssdk_oks_logo_alipay=0x7f020133;
        public static final int ssdk_oks_logo_bluetooth=0x7f020134;
        public static final int ssdk_oks_logo_douban=0x7f020135;
        public static final int ssdk_oks_logo_dropbox=0x7f020136;
        public static final int ssdk_oks_logo_email=0x7f020137;
        public static final int ssdk_oks_logo_evernote=0x7f020138;
		public static final int ssdk_oks_logo_facebook = 0x7f020139;
		public static final int ssdk_oks_logo_facebookmessenger = 0x7f02013a;
		public static final int ssdk_oks_logo_flickr = 0x7f02013b;
		public static final int ssdk_oks_logo_foursquare = 0x7f02013c;
		public static final int ssdk_oks_logo_googleplus = 0x7f02013d;
		public static final int ssdk_oks_logo_instagram = 0x7f02013e;
		public static final int ssdk_oks_logo_instapaper = 0x7f02013f;
		public static final int ssdk_oks_logo_kaixin = 0x7f020140;
		public static final int ssdk_oks_logo_kakaostory = 0x7f020141;
		public static final int ssdk_oks_logo_kakaotalk = 0x7f020142;
		public static final int ssdk_oks_logo_laiwang = 0x7f020143;
		public static final int ssdk_oks_logo_laiwangmoments = 0x7f020144;
		public static final int ssdk_oks_logo_line = 0x7f020145;
		public static final int ssdk_oks_logo_linkedin = 0x7f020146;
		public static final int ssdk_oks_logo_mingdao = 0x7f020147;
		public static final int ssdk_oks_logo_pinterest = 0x7f020148;
		public static final int ssdk_oks_logo_pocket = 0x7f020149;
		public static final int ssdk_oks_logo_qq = 0x7f02014a;
		public static final int ssdk_oks_logo_qzone = 0x7f02014b;
		public static final int ssdk_oks_logo_renren = 0x7f02014c;
		public static final int ssdk_oks_logo_shortmessage = 0x7f02014d;
		public static final int ssdk_oks_logo_sinaweibo = 0x7f02014e;
		public static final int ssdk_oks_logo_sohusuishenkan = 0x7f02014f;
		public static final int ssdk_oks_logo_tencentweibo = 0x7f020150;
		public static final int ssdk_oks_logo_tumblr = 0x7f020151;
		public static final int ssdk_oks_logo_twitter = 0x7f020152;
		public static final int ssdk_oks_logo_vkontakte = 0x7f020153;
		public static final int ssdk_oks_logo_wechat = 0x7f020154;
		public static final int ssdk_oks_logo_wechatfavorite = 0x7f020155;
		public static final int ssdk_oks_logo_wechatmoments = 0x7f020156;
		public static final int ssdk_oks_logo_whatsapp = 0x7f020157;
		public static final int ssdk_oks_logo_yixin = 0x7f020158;
		public static final int ssdk_oks_logo_yixinmoments = 0x7f020159;
		public static final int ssdk_oks_logo_youdao = 0x7f02015a;
		public static final int ssdk_oks_pin = 0x7f02015b;
		public static final int ssdk_oks_ptr_ptr = 0x7f02015c;
		public static final int ssdk_oks_shake_to_share_back = 0x7f02015d;
		public static final int ssdk_oks_skyblue_actionbar_back_btn = 0x7f02015e;
		public static final int ssdk_oks_skyblue_actionbar_ok_btn = 0x7f02015f;
		public static final int ssdk_oks_skyblue_editpage_bg = 0x7f020160;
		public static final int ssdk_oks_skyblue_editpage_close = 0x7f020161;
		public static final int ssdk_oks_skyblue_editpage_divider = 0x7f020162;
		public static final int ssdk_oks_skyblue_editpage_image_bg = 0x7f020163;
		public static final int ssdk_oks_skyblue_editpage_image_remove = 0x7f020164;
		public static final int ssdk_oks_skyblue_logo_alipayshare = 0x7f020165;
		public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 0x7f020166;
		public static final int ssdk_oks_skyblue_logo_baidutieba = 0x7f020167;
		public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 0x7f020168;
		public static final int ssdk_oks_skyblue_logo_bluetooth = 0x7f020169;
		public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 0x7f02016a;
		public static final int ssdk_oks_skyblue_logo_douban = 0x7f02016b;
		public static final int ssdk_oks_skyblue_logo_douban_checked = 0x7f02016c;
		public static final int ssdk_oks_skyblue_logo_dropbox = 0x7f02016d;
		public static final int ssdk_oks_skyblue_logo_dropbox_checked = 0x7f02016e;
		public static final int ssdk_oks_skyblue_logo_email = 0x7f02016f;
		public static final int ssdk_oks_skyblue_logo_email_checked = 0x7f020170;
		public static final int ssdk_oks_skyblue_logo_evernote = 0x7f020171;
		public static final int ssdk_oks_skyblue_logo_evernote_checked = 0x7f020172;
		public static final int ssdk_oks_skyblue_logo_facebook = 0x7f020173;
		public static final int ssdk_oks_skyblue_logo_facebook_checked = 0x7f020174;
		public static final int ssdk_oks_skyblue_logo_facebookmessenger = 0x7f020175;
		public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 0x7f020176;
		public static final int ssdk_oks_skyblue_logo_flickr = 0x7f020177;
		public static final int ssdk_oks_skyblue_logo_flickr_checked = 0x7f020178;
		public static final int ssdk_oks_skyblue_logo_foursquare = 0x7f020179;
		public static final int ssdk_oks_skyblue_logo_foursquare_checked = 0x7f02017a;
		public static final int ssdk_oks_skyblue_logo_googleplus = 0x7f02017b;
		public static final int ssdk_oks_skyblue_logo_googleplus_checked = 0x7f02017c;
		public static final int ssdk_oks_skyblue_logo_instagram = 0x7f02017d;
		public static final int ssdk_oks_skyblue_logo_instagram_checked = 0x7f02017e;
		public static final int ssdk_oks_skyblue_logo_instapaper = 0x7f02017f;
		public static final int ssdk_oks_skyblue_logo_instapaper_checked = 0x7f020180;
		public static final int ssdk_oks_skyblue_logo_kaixin = 0x7f020181;
		public static final int ssdk_oks_skyblue_logo_kaixin_checked = 0x7f020182;
		public static final int ssdk_oks_skyblue_logo_kakaostory = 0x7f020183;
		public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 0x7f020184;
		public static final int ssdk_oks_skyblue_logo_kakaotalk = 0x7f020185;
		public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 0x7f020186;
		public static final int ssdk_oks_skyblue_logo_laiwangmoments = 0x7f020187;
		public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 0x7f020188;
		public static final int ssdk_oks_skyblue_logo_line = 0x7f020189;
		public static final int ssdk_oks_skyblue_logo_line_checked = 0x7f02018a;
		public static final int ssdk_oks_skyblue_logo_linkedin = 0x7f02018b;
		public static final int ssdk_oks_skyblue_logo_linkedin_checked = 0x7f02018c;
		public static final int ssdk_oks_skyblue_logo_mingdao = 0x7f02018d;
		public static final int ssdk_oks_skyblue_logo_mingdao_checked = 0x7f02018e;
		public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 0x7f02018f;
		public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 0x7f020190;
		public static final int ssdk_oks_skyblue_logo_pinterest = 0x7f020191;
		public static final int ssdk_oks_skyblue_logo_pinterest_checked = 0x7f020192;
		public static final int ssdk_oks_skyblue_logo_pocket = 0x7f020193;
		public static final int ssdk_oks_skyblue_logo_pocket_checked = 0x7f020194;
		public static final int ssdk_oks_skyblue_logo_qq = 0x7f020195;
		public static final int ssdk_oks_skyblue_logo_qq_checked = 0x7f020196;
		public static final int ssdk_oks_skyblue_logo_qzone = 0x7f020197;
		public static final int ssdk_oks_skyblue_logo_qzone_checked = 0x7f020198;
		public static final int ssdk_oks_skyblue_logo_renren = 0x7f020199;
		public static final int ssdk_oks_skyblue_logo_renren_checked = 0x7f02019a;
		public static final int ssdk_oks_skyblue_logo_shortmessage = 0x7f02019b;
		public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 0x7f02019c;
		public static final int ssdk_oks_skyblue_logo_sinaweibo = 0x7f02019d;
		public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 0x7f02019e;
		public static final int ssdk_oks_skyblue_logo_sohumicroblog = 0x7f02019f;
		public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 0x7f0201a0;
		public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 0x7f0201a1;
		public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 0x7f0201a2;
		public static final int ssdk_oks_skyblue_logo_tencentweibo = 0x7f0201a3;
		public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 0x7f0201a4;
		public static final int ssdk_oks_skyblue_logo_tumblr = 0x7f0201a5;
		public static final int ssdk_oks_skyblue_logo_tumblr_checked = 0x7f0201a6;
		public static final int ssdk_oks_skyblue_logo_twitter = 0x7f0201a7;
		public static final int ssdk_oks_skyblue_logo_twitter_checked = 0x7f0201a8;
		public static final int ssdk_oks_skyblue_logo_vkontakte = 0x7f0201a9;
		public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 0x7f0201aa;
		public static final int ssdk_oks_skyblue_logo_wechat = 0x7f0201ab;
		public static final int ssdk_oks_skyblue_logo_wechat_checked = 0x7f0201ac;
		public static final int ssdk_oks_skyblue_logo_wechatfavorite = 0x7f0201ad;
		public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 0x7f0201ae;
		public static final int ssdk_oks_skyblue_logo_wechatmoments = 0x7f0201af;
		public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 0x7f0201b0;
		public static final int ssdk_oks_skyblue_logo_whatsapp = 0x7f0201b1;
		public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 0x7f0201b2;
		public static final int ssdk_oks_skyblue_logo_yixin = 0x7f0201b3;
		public static final int ssdk_oks_skyblue_logo_yixin_checked = 0x7f0201b4;
		public static final int ssdk_oks_skyblue_logo_yixinmoments = 0x7f0201b5;
		public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 0x7f0201b6;
		public static final int ssdk_oks_skyblue_logo_youdao = 0x7f0201b7;
		public static final int ssdk_oks_skyblue_logo_youdao_checked = 0x7f0201b8;
		public static final int ssdk_oks_skyblue_platform_checked = 0x7f0201b9;
		public static final int ssdk_oks_skyblue_platform_checked_disabled = 0x7f0201ba;
		public static final int ssdk_oks_skyblue_platform_list_item = 0x7f0201bb;
		public static final int ssdk_oks_skyblue_platform_list_item_selected = 0x7f0201bc;
		public static final int ssdk_oks_skyblue_platform_list_selector = 0x7f0201bd;
		public static final int ssdk_oks_title_back = 0x7f0201be;
		public static final int ssdk_oks_title_shadow = 0x7f0201bf;
		public static final int ssdk_oks_yaoyiyao = 0x7f0201c0;
		public static final int ssdk_title_div = 0x7f0201c1;
		public static final int tab_bkg_line = 0x7f0201c2;
		public static final int tab_bkg_selected = 0x7f0201c3;
		public static final int tab_home_normal = 0x7f0201c4;
		public static final int tab_home_pressed = 0x7f0201c5;
		public static final int tab_more_normal = 0x7f0201c6;
		public static final int tab_more_pressed = 0x7f0201c7;
		public static final int tab_usercenter_normal = 0x7f0201c8;
		public static final int tab_usercenter_pressed = 0x7f0201c9;
		public static final int telephone = 0x7f0201ca;
		public static final int test_grayicon = 0x7f0201cb;
		public static final int test_greenicon = 0x7f0201cc;
		public static final int textcolor_bg = 0x7f0201cd;
		public static final int thenews = 0x7f0201ce;
		public static final int thenews03 = 0x7f0201cf;
		public static final int top_bar = 0x7f0201d0;
		public static final int tuijian = 0x7f0201d1;
		public static final int tyyu = 0x7f0201d2;
		public static final int weee = 0x7f0201d3;
		public static final int werq = 0x7f0201d4;
		public static final int wfsdf = 0x7f0201d5;
		public static final int wheel_timebtn = 0x7f0201d6;
		public static final int wheel_val = 0x7f0201d7;
		public static final int wode = 0x7f0201d8;
		public static final int wode2 = 0x7f0201d9;
		public static final int wodeshebei = 0x7f0201da;
		public static final int xia = 0x7f0201db;
		public static final int xiangmuzhaobiao = 0x7f0201dc;
		public static final int xiangxiziliao = 0x7f0201dd;
		public static final int xiaoxi = 0x7f0201de;
		public static final int xiaoxi0333 = 0x7f0201df;
		public static final int xinwen = 0x7f0201e0;
		public static final int xinwen_peress = 0x7f0201e1;
		public static final int xinxi = 0x7f0201e2;
		public static final int xinxi12 = 0x7f0201e3;
		public static final int xinxi2 = 0x7f0201e4;
		public static final int xlistview_arrow = 0x7f0201e5;
		public static final int xml_back_textcolor = 0x7f0201e6;
		public static final int yanzhengma = 0x7f0201e7;
		public static final int yingy = 0x7f0201e8;
		public static final int youjiantou = 0x7f0201e9;
		public static final int zhanghao_nor = 0x7f0201ea;
		public static final int zuping = 0x7f0201eb;
		public static final int zuzhijigou = 0x7f0201ec;
    }

    public static final class id {
		public static final int Accordion = 0x7f060003;
		public static final int Background2Foreground = 0x7f060004;
		public static final int CubeIn = 0x7f060005;
		public static final int Default = 0x7f060002;
		public static final int DepthPage = 0x7f060006;
		public static final int ElasticScrollView = 0x7f0600ed;
		public static final int Fade = 0x7f060007;
		public static final int FlipHorizontal = 0x7f060008;
		public static final int FlipPage = 0x7f060009;
		public static final int Foreground2Background = 0x7f06000a;
		public static final int Layout = 0x7f060096;
		public static final int RotateDown = 0x7f06000b;
		public static final int RotateUp = 0x7f06000c;
		public static final int ScrollView = 0x7f0600bf;
		public static final int ScrollViewPers = 0x7f06020b;
		public static final int Stack = 0x7f06000d;
		public static final int Tablet = 0x7f06000e;
		public static final int ZoomIn = 0x7f06000f;
		public static final int ZoomOut = 0x7f060011;
		public static final int ZoomOutSlide = 0x7f060010;
		public static final int action_settings = 0x7f0602bc;
		public static final int actionbarLayout = 0x7f06025e;
		public static final int ad_rl = 0x7f060103;
		public static final int ad_view = 0x7f06004d;
		public static final int adv_pager = 0x7f060104;
		public static final int alertButtonListView = 0x7f0601e2;
		public static final int atDescTextView = 0x7f06026a;
		public static final int atLayout = 0x7f060265;
		public static final int atTextView = 0x7f060269;
		public static final int backImageView = 0x7f06026d;
		public static final int btnAlbum = 0x7f060171;
		public static final int btnCancel = 0x7f060172;
		public static final int btnGalleryOk = 0x7f060184;
		public static final int btnGalleryPick = 0x7f0601fa;
		public static final int btnGalleryPickMul = 0x7f0601fb;
		public static final int btnProjectBiding = 0x7f06028a;
		public static final int btnRentalOfEquipment = 0x7f060281;
		public static final int btnSearch = 0x7f060179;
		public static final int btnSendEquipment = 0x7f06027f;
		public static final int btnSendProject = 0x7f060288;
		public static final int btnSubmit = 0x7f060226;
		public static final int btnTakePhoto = 0x7f060170;
		public static final int btn_Commit = 0x7f060110;
		public static final int btn_ForgetPassword_Submit = 0x7f060180;
		public static final int btn_GetVerificationCode = 0x7f06017d;
		public static final int btn_LogIn = 0x7f060176;
		public static final int btn_LogOut = 0x7f0600b5;
		public static final int btn_SendVerificationCode = 0x7f0600d5;
		public static final int btn_Submit = 0x7f060167;
		public static final int btn_addQiuZu = 0x7f060284;
		public static final int btn_againLogin = 0x7f0601ab;
		public static final int btn_back = 0x7f0602a0;
		public static final int btn_company = 0x7f06023d;
		public static final int btn_company_tijiao = 0x7f060254;
		public static final int btn_confirm_bids = 0x7f060062;
		public static final int btn_fabu = 0x7f0601fd;
		public static final int btn_finish = 0x7f060204;
		public static final int btn_give_Bids = 0x7f060063;
		public static final int btn_kind = 0x7f0600cf;
		public static final int btn_lookBids_finalists = 0x7f060101;
		public static final int btn_lookBids_unit = 0x7f060100;
		public static final int btn_lookBids_unitDetail = 0x7f060102;
		public static final int btn_meBidsAndTel = 0x7f0600fe;
		public static final int btn_next = 0x7f0600d7;
		public static final int btn_paixu = 0x7f060056;
		public static final int btn_person = 0x7f06023c;
		public static final int btn_phoneContact = 0x7f0600ff;
		public static final int btn_pinlei = 0x7f06016a;
		public static final int btn_pinpai = 0x7f06016b;
		public static final int btn_position = 0x7f0600d0;
		public static final int btn_qiuZuList = 0x7f060286;
		public static final int btn_qiuzu_call = 0x7f0600cd;
		public static final int btn_right = 0x7f0602a1;
		public static final int btn_size = 0x7f06016c;
		public static final int btn_start_main = 0x7f06007a;
		public static final int btn_tijiao = 0x7f0600ec;
		public static final int btn_time = 0x7f0600d1;
		public static final int btn_weizhi = 0x7f060055;
		public static final int btn_zujin = 0x7f06016d;
		public static final int business = 0x7f060046;
		public static final int button2 = 0x7f06021a;
		public static final int button3 = 0x7f06021d;
		public static final int call_btn = 0x7f060068;
		public static final int call_btn1 = 0x7f060059;
		public static final int check = 0x7f0601c3;
		public static final int checkBox1 = 0x7f06019a;
		public static final int checkedImageView = 0x7f060271;
		public static final int child_lv = 0x7f060225;
		public static final int closeImageView = 0x7f060262;
		public static final int company_profile = 0x7f0602b0;
		public static final int contacts_phone = 0x7f0601a5;
		public static final int content_container = 0x7f0601e1;
		public static final int custom_indicator = 0x7f06006f;
		public static final int daimajia_indicator_wrapper = 0x7f0601be;
		public static final int daimajia_slider_image = 0x7f060236;
		public static final int daimajia_slider_viewpager = 0x7f060257;
		public static final int day = 0x7f0601bb;
		public static final int default_bottom_left_indicator = 0x7f06025a;
		public static final int default_bottom_right_indicator = 0x7f060259;
		public static final int default_center_bottom_indicator = 0x7f060258;
		public static final int default_center_top_indicator = 0x7f06025b;
		public static final int default_center_top_left_indicator = 0x7f06025d;
		public static final int default_center_top_right_indicator = 0x7f06025c;
		public static final int description = 0x7f060239;
		public static final int description_layout = 0x7f060238;
		public static final int device_LinearLayoutPerson = 0x7f0600f9;
		public static final int device_LinearLayoutPhone = 0x7f0600fb;
		public static final int dialog_layout = 0x7f06016f;
		public static final int dialog_view = 0x7f0601f4;
		public static final int divider = 0x7f060263;
		public static final int dotLayout = 0x7f0601e8;
		public static final int ed_yanzheng = 0x7f0600d6;
		public static final int edu_ConfirmNewPassword = 0x7f06010f;
		public static final int edu_ForgetPassword_number = 0x7f06017c;
		public static final int edu_LogInPassward = 0x7f060174;
		public static final int edu_LogInPhoneNumber = 0x7f060173;
		public static final int edu_MakeSurePassward = 0x7f06017f;
		public static final int edu_NewPassword = 0x7f06010d;
		public static final int edu_OriginalPassword = 0x7f06010e;
		public static final int edu_PhoneNumber = 0x7f0600d4;
		public static final int edu_VerificationCode = 0x7f06017e;
		public static final int edu_company_name = 0x7f060241;
		public static final int edu_gongsidizhi = 0x7f0602af;
		public static final int edu_gongsimingchen = 0x7f0602ab;
		public static final int edu_name = 0x7f06023e;
		public static final int edu_personName = 0x7f060211;
		public static final int edu_send_info = 0x7f060166;
		public static final int edu_send_suggestion = 0x7f0600eb;
		public static final int edu_shenfenzheng = 0x7f060247;
		public static final int edu_zuzhijigou = 0x7f060248;
		public static final int elasticScrollView = 0x7f06004e;
		public static final int etName = 0x7f060107;
		public static final int etSearchWords = 0x7f060178;
		public static final int et_RentContent = 0x7f060034;
		public static final int et_deviceDepict = 0x7f060061;
		public static final int et_qiuzu_Depict = 0x7f06003f;
		public static final int ext_LinkMan = 0x7f060031;
		public static final int ext_PhoneNumber = 0x7f060032;
		public static final int ext_bids_quoted = 0x7f06005e;
		public static final int ext_contactsName = 0x7f0600e2;
		public static final int ext_contactsTel = 0x7f0600e3;
		public static final int ext_contacts_phone = 0x7f060060;
		public static final int ext_detail_address = 0x7f06005d;
		public static final int ext_detailedAddress = 0x7f0600e1;
		public static final int ext_deviceNum = 0x7f0600db;
		public static final int ext_device_contacts = 0x7f06005f;
		public static final int ext_device_money = 0x7f06002f;
		public static final int ext_device_position = 0x7f06005c;
		public static final int ext_endTime = 0x7f0600de;
		public static final int ext_hire_title = 0x7f060025;
		public static final int ext_models = 0x7f0601b0;
		public static final int ext_objectAddress = 0x7f0600e0;
		public static final int ext_objectMoney = 0x7f0600dc;
		public static final int ext_objectName = 0x7f060037;
		public static final int ext_openTime = 0x7f0600df;
		public static final int ext_qiuzu_Address = 0x7f06003c;
		public static final int ext_qiuzu_class = 0x7f060038;
		public static final int ext_qiuzu_contactsName = 0x7f06003d;
		public static final int ext_qiuzu_contactsTel = 0x7f06003e;
		public static final int ext_qiuzu_deviceNum = 0x7f060039;
		public static final int ext_qiuzu_money = 0x7f06003a;
		public static final int ext_qiuzu_project_time = 0x7f06003b;
		public static final int ext_startTime = 0x7f0600dd;
		public static final int ext_title = 0x7f0600bd;
		public static final int filecount_textview = 0x7f060198;
		public static final int filename_textview = 0x7f060197;
		public static final int filephoto_imgview = 0x7f060196;
		public static final int fl_base_content = 0x7f060109;
		public static final int fragment = 0x7f060209;
		public static final int framelayout = 0x7f06027a;
		public static final int frmQueue = 0x7f060185;
        public static final int imgQueue=0x7f060186;
        public static final int imgQueueMultiSelected=0x7f060187;
		public static final int gongsidizhi = 0x7f0602ac;
		public static final int gongsimingcheng = 0x7f0602a8;
		public static final int gridGallery = 0x7f060181;
		public static final int gridView = 0x7f0600c1;
		public static final int gridView1 = 0x7f06021b;
		public static final int hScrollView = 0x7f060267;
		public static final int head_view = 0x7f06022d;
		public static final int header = 0x7f06018f;
		public static final int header_imageview = 0x7f060190;
		public static final int hour = 0x7f0601bc;
		public static final int ic_device = 0x7f060067;
		public static final int id_gallery = 0x7f0600c0;
		public static final int id_index_gallery_item_image = 0x7f060094;
		public static final int imageRemoveBtn = 0x7f06026c;
		public static final int imageView = 0x7f06026b;
		public static final int imageView1 = 0x7f060021;
		public static final int imageView10 = 0x7f06029b;
		public static final int imageView11 = 0x7f06028e;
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
        public static final int imgNoMedia=0x7f060001;
        public static final int imgPresent=0x7f060012;
        public static final int imgTab0=0x7f060013;
        public static final int imgTab1=0x7f060014;
        public static final int imgTab2=0x7f060015;
        public static final int imgTab3=0x7f060016;
        public static final int img_Animation=0x7f060017;
        public static final int img_Favicon=0x7f060018;
        public static final int img_In_hand=0x7f060019;
        public static final int img_add=0x7f06001a;
        public static final int img_add2=0x7f06001b;
        public static final int img_business=0x7f06001c;
        public static final int img_devicePic=0x7f06001d;
        public static final int img_fan=0x7f06001e;
        public static final int img_fenxiang=0x7f060020;
        public static final int img_fin=0x7f060022;
        public static final int img_framework=0x7f060023;
        public static final int img_gongsidizhi=0x7f060027;
        public static final int img_gongsimingchen=0x7f060028;
        public static final int img_hand=0x7f060029;
        public static final int img_hend=0x7f06002a;
        public static final int img_search=0x7f06002c;
        public static final int img_share=0x7f06002d;
        public static final int img_yingyezhizhao=0x7f06002e;
        public static final int img_you=0x7f060030;
        public static final int img_zheng=0x7f060033;
        public static final int img_zhiyeshenfen=0x7f060035;
        public static final int img_zuzhijigou=0x7f060036;
        public static final int infoOperating=0x7f060040;
        public static final int iv_back=0x7f060041;
        public static final int iv_share=0x7f060042;
        public static final int kefudianhua=0x7f060043;
        public static final int layout=0x7f060044;
        public static final int layout_back=0x7f060045;
        public static final int lineTab0=0x7f060047;
        public static final int lineTab1=0x7f060048;
        public static final int lineTab2=0x7f060049;
        public static final int lineTab3=0x7f06004a;
        public static final int line_nav_bar=0x7f06004b;
        public static final int linear_phone=0x7f06004c;
        public static final int listView=0x7f06004f;
        public static final int llBottomContainer=0x7f060050;
        public static final int ll_Favicon=0x7f060051;
        public static final int ll_NickNmae=0x7f060052;
        public static final int ll_back=0x7f060053;
        public static final int ll_btn=0x7f060054;
        public static final int ll_gone=0x7f060057;
        public static final int ll_person_company=0x7f060058;
        public static final int lunfan=0x7f06005a;
        public static final int lv_baoyang=0x7f06005b;
        public static final int lv_pinlei=0x7f060064;
        public static final int lv_pinpai=0x7f060065;
        public static final int lv_shebeichuzu=0x7f060066;
        public static final int lv_size=0x7f060069;
        public static final int lv_toubiaodanweiliebiao=0x7f06006a;
        public static final int lv_zujin=0x7f06006b;
        public static final int mainTab0=0x7f06006c;
        public static final int mainTab1=0x7f06006d;
        public static final int mainTab2=0x7f06006e;
        public static final int mainTab3=0x7f060070;
        public static final int nav_bar=0x7f060071;
        public static final int pagerTab=0x7f060072;
        public static final int parent_lv=0x7f060073;
        public static final int progressBar=0x7f060074;
        public static final int qiuzuScrollView=0x7f060075;
        public static final int qiuzu_createData=0x7f060076;
        public static final int qiuzu_title=0x7f060077;
        public static final int qz_position=0x7f060078;
        public static final int qz_status=0x7f06007b;
        public static final int qz_time=0x7f06007c;
        public static final int qz_title=0x7f06007d;
        public static final int qz_type=0x7f06007e;
        public static final int radioButton1=0x7f06007f;
        public static final int rb_no=0x7f060080;
        public static final int rb_one=0x7f060081;
        public static final int rb_two=0x7f060082;
        public static final int rb_yes=0x7f060083;
        public static final int releaseScrollView=0x7f060084;
        public static final int rg_hetong=0x7f060085;
        public static final int rg_shebeipinlei=0x7f060086;
        public static final int rlMyBidsDetail=0x7f060087;
        public static final int rl_ChangePassword=0x7f060088;
        public static final int rl_CheckUpdate=0x7f060089;
        public static final int rl_ClearCache=0x7f06008a;
        public static final int rl_Content=0x7f06008b;
        public static final int rl_SuggestionFeedback=0x7f06008c;
        public static final int rl_VersionIsIntroduced=0x7f06008d;
        public static final int rl_aboutapp=0x7f06008e;
        public static final int rl_addQiuZu=0x7f06008f;
        public static final int rl_back=0x7f060090;
        public static final int rl_error=0x7f060091;
        public static final int rl_fenxiang=0x7f060092;
        public static final int rl_img_authentication=0x7f060093;
        public static final int rl_miji=0x7f060095;
        public static final int rl_mytender=0x7f060097;
        public static final int rl_qiuZuList=0x7f060098;
        public static final int rl_qiuZuQuery=0x7f060099;
        public static final int rl_renout=0x7f06009a;
        public static final int rl_send=0x7f06009b;
        public static final int rl_sendMessage=0x7f06009c;
        public static final int rl_solicting=0x7f06009d;
        public static final int rl_toubiao=0x7f06009e;
        public static final int rl_wodetoubiao=0x7f06009f;
        public static final int rl_wodezhaobiao=0x7f0600a0;
        public static final int rl_zhiyeshenfen=0x7f0600a1;
        public static final int rlv=0x7f0600a2;
        public static final int shebeimiaoshu=0x7f0600a3;
        public static final int shimingrenzheng=0x7f0600a4;
        public static final int slider=0x7f0600a5;
        public static final int tuijian=0x7f0600a6;
        public static final int tvOptions=0x7f0600a7;
        public static final int tvTab0=0x7f0600a9;
        public static final int tvTab1=0x7f0600aa;
        public static final int tvTab2=0x7f0600ac;
        public static final int tvTab3=0x7f0600ad;
        public static final int tv_ActionState=0x7f0600ae;
        public static final int tv_Complete=0x7f0600af;
        public static final int tv_ForgetPassword=0x7f0600b0;
        public static final int tv_NickName=0x7f0600b1;
        public static final int tv_PhoneNumber=0x7f0600b2;
        public static final int tv_RegisterNumber=0x7f0600b3;
        public static final int tv_answer=0x7f0600b4;
        public static final int tv_bianji=0x7f0600b6;
        public static final int tv_biaoqian=0x7f0600b7;
        public static final int tv_cachu=0x7f0600b8;
        public static final int tv_chose=0x7f0600b9;
        public static final int tv_company_name=0x7f0600ba;
        public static final int tv_denglu=0x7f0600bb;
        public static final int tv_edu_name=0x7f0600bc;
        public static final int tv_excavator=0x7f0600be;
        public static final int tv_finish=0x7f0600c2;
        public static final int tv_fuwuxieyi=0x7f0600c3;
        public static final int tv_gongsidizhi=0x7f0600c4;
        public static final int tv_gongsimingchen=0x7f0600c5;
        public static final int tv_hand=0x7f0600c6;
        public static final int tv_message=0x7f0600c7;
        public static final int tv_name=0x7f0600c8;
        public static final int tv_number=0x7f0600c9;
        public static final int tv_regist=0x7f0600ca;
        public static final int tv_regist_submit=0x7f0600cb;
        public static final int tv_shengfenzheng=0x7f0600cc;
        public static final int tv_shouchi=0x7f0600ce;
        public static final int tv_tilte=0x7f0600d3;
        public static final int tv_time=0x7f0600d8;
        public static final int tv_titlebar=0x7f0600d9;
        public static final int tv_yingyezhizhao=0x7f0600da;
        public static final int tv_zuhiji=0x7f0600e4;
        public static final int tv_zuzhijigou=0x7f0600e5;
        public static final int tv_zuzhijigou_number=0x7f0600e6;
        public static final int txtAddress=0x7f0600e7;
        public static final int txtData=0x7f0600e8;
        public static final int txtMoney=0x7f0600e9;
        public static final int txtName=0x7f0600ea;
        public static final int txtTitle=0x7f0600ef;
        public static final int txt_CapitalNumber=0x7f0600f0;
        public static final int txt_CreateDate=0x7f0600f1;
        public static final int txt_Devicename=0x7f0600f2;
        public static final int txt_LinkMan=0x7f0600f3;
        public static final int txt_OwnerName=0x7f0600f4;
        public static final int txt_PhoneNumber=0x7f0600f5;
        public static final int txt_ProjectContent=0x7f0600f6;
        public static final int txt_account_balance=0x7f0600f7;
        public static final int txt_adddevice=0x7f0600f8;
        public static final int txt_address=0x7f0600fa;
        public static final int txt_bidding_unit=0x7f0600fc;
        public static final int txt_bids=0x7f0600fd;
        public static final int txt_bidsTime=0x7f060108;
        public static final int txt_bidsTitls=0x7f06010a;
        public static final int txt_bids_bail=0x7f06010b;
        public static final int txt_brand=0x7f06010c;
        public static final int txt_brands=0x7f060111;
        public static final int txt_brief=0x7f060113;
        public static final int txt_call=0x7f060114;
        public static final int txt_category=0x7f060115;
        public static final int txt_companyAddress=0x7f060116;
        public static final int txt_companyBidsMoney=0x7f060117;
        public static final int txt_companyName=0x7f060118;
        public static final int txt_contacts=0x7f060119;
        public static final int txt_cover_quoted=0x7f06011a;
        public static final int txt_createData=0x7f06011b;
        public static final int txt_createDate=0x7f06011c;
        public static final int txt_dd_brand=0x7f06011d;
        public static final int txt_dd_date=0x7f06011e;
        public static final int txt_dd_detailed=0x7f06011f;
        public static final int txt_dd_kind=0x7f060120;
        public static final int txt_dd_model=0x7f060121;
        public static final int txt_dd_size=0x7f060122;
        public static final int txt_dd_title=0x7f060123;
        public static final int txt_dd_year=0x7f060124;
        public static final int txt_deNum=0x7f060125;
        public static final int txt_dePl=0x7f060126;
        public static final int txt_deTitle=0x7f060127;
        public static final int txt_depict=0x7f060128;
        public static final int txt_detailAddress=0x7f060129;
        public static final int txt_detailContacts=0x7f06012a;
        public static final int txt_detailPhone=0x7f06012b;
        public static final int txt_detailPosition=0x7f06012c;
        public static final int txt_detailQuoted=0x7f06012d;
        public static final int txt_detailRents=0x7f06012e;
        public static final int txt_deviceSize=0x7f06012f;
        public static final int txt_deviceYear=0x7f060130;
        public static final int txt_device_addresss=0x7f060131;
        public static final int txt_device_year=0x7f060132;
        public static final int txt_isHt=0x7f060133;
        public static final int txt_mianyi=0x7f060134;
        public static final int txt_model=0x7f060135;
        public static final int txt_null=0x7f060136;
        public static final int txt_obMoney=0x7f060137;
        public static final int txt_objByData=0x7f060138;
        public static final int txt_objName=0x7f060139;
        public static final int txt_objPrice=0x7f06013a;
        public static final int txt_objStatus=0x7f06013b;
        public static final int txt_object_address=0x7f06013c;
        public static final int txt_object_contacts=0x7f06013d;
        public static final int txt_object_phone=0x7f06013e;
        public static final int txt_object_quoted=0x7f06013f;
        public static final int txt_object_quoteds=0x7f060140;
        public static final int txt_publishData=0x7f060141;
        public static final int txt_qiuzu_address=0x7f060142;
        public static final int txt_qiuzu_limit=0x7f060143;
        public static final int txt_qiuzu_linkman=0x7f060144;
        public static final int txt_qiuzu_phone=0x7f060145;
        public static final int txt_qiuzu_rent=0x7f060146;
        public static final int txt_qiuzu_size=0x7f060147;
        public static final int txt_qiuzu_type=0x7f060148;
        public static final int txt_rent=0x7f060149;
        public static final int txt_rents=0x7f06014a;
        public static final int txt_sizes=0x7f06014b;
        public static final int txt_titles=0x7f06014c;
        public static final int txt_titlesd=0x7f06014d;
        public static final int txt_xiAddress=0x7f06014e;
        public static final int txt_zuyData=0x7f06014f;
        public static final int txtback=0x7f060150;
        public static final int v_dot0=0x7f060151;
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
