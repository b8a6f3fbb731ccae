package com.jalretec.huabai;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int SVerticalTextView_maxTextSize = 2130903040;
        public static int SVerticalTextView_minTextSize = 2130903041;
        public static int SVerticalTextView_textColor = 2130903042;
        public static int bottomLeftRadius = 2130903195;
        public static int bottomRightRadius = 2130903197;
        public static int left_bottom_radius = 2130903790;
        public static int left_top_radius = 2130903791;
        public static int radius = 2130904045;
        public static int right_bottom_radius = 2130904066;
        public static int right_top_radius = 2130904067;
        public static int topLeftRadius = 2130904449;
        public static int topRightRadius = 2130904450;
    }

    public static final class bool {
        private bool() {}

        public static int isrRank = 2130968578;
    }

    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int bottom_nav_item_color = 2131034158;
        public static int btn_bg_color = 2131034165;
        public static int btn_stroke_color = 2131034166;
        public static int btn_title_color = 2131034167;
        public static int button_color1 = 2131034168;
        public static int content_color = 2131034176;
        public static int hint_color = 2131034232;
        public static int nav_color = 2131034857;
        public static int page_color = 2131034861;
        public static int purple_200 = 2131034923;
        public static int purple_500 = 2131034924;
        public static int purple_700 = 2131034925;
        public static int tab_noselectcolor = 2131034938;
        public static int tab_selectcolor = 2131034939;
        public static int teal_200 = 2131034940;
        public static int teal_700 = 2131034941;
        public static int tit_color = 2131034942;
        public static int tit_list_color = 2131034943;
        public static int title_color = 2131034944;
        public static int transparent = 2131034947;
        public static int underline_color = 2131034976;
        public static int white = 2131034977;
    }

    public static final class drawable {
        private drawable() {}

        public static int agreeback = 2131165304;
        public static int back = 2131165307;
        public static int bg_333333_card = 2131165308;
        public static int bg_aa9079_card = 2131165309;
        public static int bg_white_circle10 = 2131165310;
        public static int bg_white_circle100 = 2131165311;
        public static int bg_white_circle25 = 2131165312;
        public static int bg_white_circle49 = 2131165313;
        public static int bg_yellow_circle100 = 2131165314;
        public static int bottom_main_tabbar_item1 = 2131165315;
        public static int bottom_main_tabbar_item2 = 2131165316;
        public static int bottom_main_tabbar_item3 = 2131165317;
        public static int bottom_main_tabbar_item4 = 2131165318;
        public static int bottom_main_tabbar_item5 = 2131165319;
        public static int checkbox_selector = 2131165330;
        public static int close_image = 2131165331;
        public static int dialog_bg = 2131165337;
        public static int ic_launcher_background = 2131165345;
        public static int ic_launcher_foreground = 2131165346;
        public static int icon_edit_mark = 2131165355;
        public static int ps_image_placeholder = 2131165476;
        public static int test_toast_background = 2131165514;
    }

    public static final class id {
        private id() {}

        public static int Reg = 2131230741;
        public static int agree = 2131230812;
        public static int agreement = 2131230813;
        public static int arrow = 2131230825;
        public static int author = 2131230828;
        public static int avatar_info = 2131230833;
        public static int back = 2131230834;
        public static int back_View = 2131230835;
        public static int banner = 2131230836;
        public static int btnGoWork = 2131230865;
        public static int cancel = 2131230877;
        public static int captcha = 2131230880;
        public static int category = 2131230883;
        public static int checkbox = 2131230893;
        public static int close = 2131230901;
        public static int collect = 2131230904;
        public static int collect_action = 2131230905;
        public static int confirm = 2131230908;
        public static int container = 2131230911;
        public static int content = 2131230912;
        public static int copy_btn = 2131230920;
        public static int date = 2131230931;
        public static int et_authcode = 2131230975;
        public static int et_authpwd = 2131230976;
        public static int et_name = 2131230977;
        public static int et_old_pwd = 2131230978;
        public static int et_pwd = 2131230979;
        public static int et_tpyzm = 2131230980;
        public static int et_username = 2131230981;
        public static int goLogin = 2131231012;
        public static int gosign = 2131231014;
        public static int headimg = 2131231021;
        public static int height = 2131231022;
        public static int icon = 2131231030;
        public static int icon_user = 2131231032;
        public static int image = 2131231036;
        public static int invite_code = 2131231057;
        public static int layout = 2131231073;
        public static int left = 2131231077;
        public static int length = 2131231080;
        public static int like_action = 2131231081;
        public static int like_num = 2131231082;
        public static int ll_title = 2131231091;
        public static int login = 2131231100;
        public static int logo = 2131231101;
        public static int logout = 2131231102;
        public static int look_num = 2131231103;
        public static int lucky_image = 2131231105;
        public static int main = 2131231108;
        public static int name = 2131231174;
        public static int nav_host_fragment_activity_main = 2131231176;
        public static int nav_view = 2131231178;
        public static int navigation_tab1 = 2131231186;
        public static int navigation_tab2 = 2131231187;
        public static int navigation_tab3 = 2131231188;
        public static int navigation_tab4 = 2131231189;
        public static int navigation_tab5 = 2131231190;
        public static int no = 2131231194;
        public static int progress_loading = 2131231248;
        public static int recycle = 2131231268;
        public static int recyclerView = 2131231270;
        public static int refresh = 2131231272;
        public static int refreshLayout = 2131231273;
        public static int regBtn = 2131231274;
        public static int right = 2131231277;
        public static int right_icon = 2131231279;
        public static int right_title = 2131231281;
        public static int right_view = 2131231282;
        public static int set_btn = 2131231319;
        public static int sign_banner = 2131231326;
        public static int subTitle = 2131231370;
        public static int textView_username = 2131231396;
        public static int time = 2131231409;
        public static int tishi = 2131231411;
        public static int title = 2131231412;
        public static int toolbar = 2131231418;
        public static int top_cor = 2131231422;
        public static int tvTitle = 2131231436;
        public static int tv_msg = 2131231445;
        public static int userInfo = 2131231468;
        public static int userInfo_name = 2131231469;
        public static int web_view = 2131231485;
        public static int xieyi = 2131231499;
        public static int yinsi = 2131231501;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 2131427356;
        public static int activity_cate = 2131427357;
        public static int activity_change_info = 2131427358;
        public static int activity_change_pwd = 2131427359;
        public static int activity_collect_list = 2131427360;
        public static int activity_details = 2131427361;
        public static int activity_login = 2131427362;
        public static int activity_main = 2131427363;
        public static int activity_message = 2131427364;
        public static int activity_register = 2131427365;
        public static int activity_setting = 2131427366;
        public static int activity_splash = 2131427367;
        public static int activity_user_info = 2131427368;
        public static int activity_zhuce = 2131427369;
        public static int dialog_cancel_account = 2131427387;
        public static int dialog_layout_nickname = 2131427388;
        public static int dialog_sign_suc = 2131427389;
        public static int empty_view = 2131427390;
        public static int fragment_tab1 = 2131427391;
        public static int fragment_tab2 = 2131427392;
        public static int fragment_tab3 = 2131427393;
        public static int fragment_tab4 = 2131427394;
        public static int fragment_tab5 = 2131427395;
        public static int include_agreement = 2131427396;
        public static int include_avatar_info = 2131427397;
        public static int include_collect = 2131427398;
        public static int include_sign_banner = 2131427400;
        public static int title_view = 2131427522;
        public static int viewcell_cate = 2131427532;
        public static int viewcell_home = 2131427533;
        public static int viewcell_message = 2131427534;
        public static int viewcell_page = 2131427535;
        public static int viewcell_set_default = 2131427536;
        public static int viewcell_set_style1 = 2131427537;
        public static int xieyidialog = 2131427538;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int bg_bottom = 2131623936;
        public static int bg_card = 2131623937;
        public static int bg_page = 2131623938;
        public static int check_no = 2131623939;
        public static int check_yes = 2131623940;
        public static int headimg = 2131623941;
        public static int ic_launcher = 2131623942;
        public static int ic_launcher_round = 2131623943;
        public static int icon_close = 2131623947;
        public static int icon_empty = 2131623948;
        public static int icon_hu = 2131623949;
        public static int icon_left_arrow = 2131623950;
        public static int icon_like_highligt = 2131623951;
        public static int icon_like_normal = 2131623952;
        public static int icon_rect = 2131623953;
        public static int icon_right_arrow = 2131623954;
        public static int icon_set = 2131623955;
        public static int icon_set_about = 2131623956;
        public static int icon_set_agreement = 2131623957;
        public static int icon_set_info = 2131623958;
        public static int icon_set_msg = 2131623959;
        public static int icon_set_pwd = 2131623960;
        public static int logo_bizhi = 2131623966;
        public static int logo_boshitong = 2131623967;
        public static int logo_lingdongxuan = 2131623968;
        public static int rightimage = 2131623969;
        public static int splash_background = 2131623970;
        public static int tab1_default = 2131623971;
        public static int tab1_highlight = 2131623972;
        public static int tab2_default = 2131623973;
        public static int tab2_highlight = 2131623974;
        public static int tab3_default = 2131623975;
        public static int tab3_highlight = 2131623976;
        public static int tab4_default = 2131623977;
        public static int tab4_highlight = 2131623978;
        public static int tab5_default = 2131623979;
        public static int tab5_highlight = 2131623980;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820572;
        public static int hello_blank_fragment = 2131820595;
        public static int messageStr = 2131820638;
        public static int tabbar_item1_title = 2131820820;
        public static int tabbar_item2_title = 2131820821;
        public static int tabbar_item3_title = 2131820822;
        public static int tabbar_item4_title = 2131820823;
        public static int tabbar_item5_title = 2131820824;
    }

    public static final class style {
        private style() {}

        public static int ImageView_RightSetting = 2131886376;
        public static int SplashTheme = 2131886498;
        public static int Theme_Huaban = 2131886652;
        public static int Theme_Maint = 2131886653;
        public static int input_password = 2131887219;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] Custom_Round_Image_View = { 2130903790, 2130903791, 2130904045, 2130904066, 2130904067 };
        public static int Custom_Round_Image_View_left_bottom_radius = 0;
        public static int Custom_Round_Image_View_left_top_radius = 1;
        public static int Custom_Round_Image_View_radius = 2;
        public static int Custom_Round_Image_View_right_bottom_radius = 3;
        public static int Custom_Round_Image_View_right_top_radius = 4;
        public static int[] RoundedCornerLayout = { 2130903195, 2130903197, 2130904449, 2130904450 };
        public static int RoundedCornerLayout_bottomLeftRadius = 0;
        public static int RoundedCornerLayout_bottomRightRadius = 1;
        public static int RoundedCornerLayout_topLeftRadius = 2;
        public static int RoundedCornerLayout_topRightRadius = 3;
        public static int[] SVerticalTextView = { 2130903040, 2130903041, 2130903042 };
        public static int SVerticalTextView_SVerticalTextView_maxTextSize = 0;
        public static int SVerticalTextView_SVerticalTextView_minTextSize = 1;
        public static int SVerticalTextView_SVerticalTextView_textColor = 2;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int net_config = 2132017154;
    }
}
