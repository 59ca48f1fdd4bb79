package com.screenshot.longscreenshotprojectfinal;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099719;
        public static int blue = 2131099720;
        public static int blue_dark = 2131099721;
        public static int gray = 2131099823;
        public static int gray_light = 2131099824;
        public static int light_orange = 2131099827;
        public static int purple_200 = 2131100523;
        public static int purple_500 = 2131100524;
        public static int purple_700 = 2131100525;
        public static int red = 2131100526;
        public static int round_gradient_button_end_color = 2131100529;
        public static int round_gradient_button_start_color = 2131100530;
        public static int teal_200 = 2131100542;
        public static int teal_700 = 2131100543;
        public static int white = 2131100548;
        public static int white_full = 2131100549;
        public static int white_half = 2131100550;
        public static int white_lightt = 2131100551;
        public static int whitee = 2131100552;

        private color() {}
    }

    public static final class drawable {
        public static int appimage = 2131230992;
        public static int background_main = 2131231090;
        public static int backgroung_custom = 2131231091;
        public static int checkbox_check_background = 2131231101;
        public static int checkbox_custom = 2131231102;
        public static int checkbox_uncheck_background = 2131231103;
        public static int ctr_bg = 2131231124;
        public static int custom_dialog_background = 2131231125;
        public static int gradient_background = 2131231227;
        public static int home_long = 2131231228;
        public static int ic_about = 2131231230;
        public static int ic_auto_scroll = 2131231235;
        public static int ic_back = 2131231236;
        public static int ic_button = 2131231239;
        public static int ic_capture_by_scroll = 2131231246;
        public static int ic_capture_web_page = 2131231247;
        public static int ic_casting = 2131231248;
        public static int ic_check_icon = 2131231249;
        public static int ic_delete = 2131231252;
        public static int ic_gallery = 2131231253;
        public static int ic_launcher_background = 2131231255;
        public static int ic_launcher_foreground = 2131231256;
        public static int ic_long_screenshot = 2131231257;
        public static int ic_manual_capture = 2131231261;
        public static int ic_notifications = 2131231267;
        public static int ic_pdf = 2131231269;
        public static int ic_privacy = 2131231270;
        public static int ic_rateus = 2131231271;
        public static int ic_rectangle = 2131231272;
        public static int ic_red_icon = 2131231273;
        public static int ic_save_directory = 2131231279;
        public static int ic_save_type = 2131231280;
        public static int ic_screen_overlay = 2131231281;
        public static int ic_select_images = 2131231283;
        public static int ic_setting = 2131231284;
        public static int ic_share = 2131231285;
        public static int ic_speed_mode = 2131231286;
        public static int ic_splash_logo = 2131231287;
        public static int ic_storsge = 2131231288;
        public static int ic_uncheck_icon = 2131231289;
        public static int ic_white_icon = 2131231290;
        public static int image = 2131231302;
        public static int layout_bg = 2131231304;
        public static int round_button = 2131231488;

        private drawable() {}
    }

    public static final class id {
        public static int AutoScrollId = 2131361793;
        public static int AutoScrollRadioButton = 2131361794;
        public static int CancelAutoScroll = 2131361798;
        public static int CancelAutoScrollRecoding = 2131361799;
        public static int CancelScreenshotType = 2131361800;
        public static int CaptureByScroll = 2131361801;
        public static int Card1 = 2131361802;
        public static int GalleryId = 2131361804;
        public static int Image = 2131361805;
        public static int LongScreenshot = 2131361806;
        public static int ManualCaptureID = 2131361808;
        public static int ManutalCaptureRadioButton = 2131361809;
        public static int OkAutoScroll = 2131361811;
        public static int OkAutoScrollRecording = 2131361812;
        public static int OkScreenshotType = 2131361813;
        public static int PdfConversion = 2131361814;
        public static int PrivacyPolicy = 2131361815;
        public static int RateUs = 2131361816;
        public static int RelativeView = 2131361817;
        public static int ResultImage = 2131361818;
        public static int SaveDirectory = 2131361824;
        public static int SaveScreenshotTYpe = 2131361825;
        public static int Seettings = 2131361826;
        public static int ShareApp = 2131361827;
        public static int SpeedMdoeRadioButton = 2131361828;
        public static int autoscrollABout = 2131362004;
        public static int bannerAd = 2131362005;
        public static int btn = 2131362032;
        public static int btn1 = 2131362033;
        public static int btn2 = 2131362034;
        public static int btn3 = 2131362035;
        public static int btn_screenshot = 2131362036;
        public static int chekedd = 2131362057;
        public static int deleteTextView = 2131362097;
        public static int grantPermission = 2131362246;
        public static int image = 2131362272;
        public static int imageView = 2131362273;
        public static int imageView1 = 2131362274;
        public static int imageView2 = 2131362275;
        public static int imageView3 = 2131362276;
        public static int image_select = 2131362278;
        public static int linear = 2131362327;
        public static int linearLayout = 2131362328;
        public static int linearLayout2 = 2131362329;
        public static int lineear = 2131362330;
        public static int ll_linear = 2131362335;
        public static int longg = 2131362338;
        public static int manualcaptureAbout = 2131362341;
        public static int mergeImages = 2131362374;
        public static int merged = 2131362375;
        public static int next = 2131362432;
        public static int pd_TExtName = 2131362479;
        public static int pdf = 2131362480;
        public static int pdfCardView = 2131362481;
        public static int pdf_imageView = 2131362483;
        public static int points_radio_group = 2131362488;
        public static int previous = 2131362493;
        public static int radio = 2131362499;
        public static int rv = 2131362523;
        public static int screenShot = 2131362529;
        public static int screenshot = 2131362530;
        public static int scroll = 2131362531;
        public static int scrollView = 2131362534;
        public static int select = 2131362548;
        public static int selectImages = 2131362549;
        public static int shareBtn = 2131362553;
        public static int speedModeId = 2131362574;
        public static int speedmodeAbout = 2131362575;
        public static int tab_layout_id = 2131362610;
        public static int text = 2131362625;
        public static int textView = 2131362632;
        public static int textView2 = 2131362633;
        public static int textView3 = 2131362634;
        public static int textView4 = 2131362635;
        public static int toolbar = 2131362654;
        public static int tvLanguage = 2131362675;
        public static int view = 2131362691;
        public static int view_pager_id = 2131362693;
        public static int webview = 2131362703;

        private id() {}
    }

    public static final class layout {
        public static int activity_auto_scroll = 2131558429;
        public static int activity_auto_scroll_dialog = 2131558430;
        public static int activity_capture_by_scroll = 2131558431;
        public static int activity_capture_by_scroll_home = 2131558432;
        public static int activity_capture_web_page = 2131558433;
        public static int activity_fragments = 2131558435;
        public static int activity_images_fragment = 2131558436;
        public static int activity_long_screenshot_home_page = 2131558437;
        public static int activity_main = 2131558438;
        public static int activity_manual_capture = 2131558439;
        public static int activity_my = 2131558440;
        public static int activity_pdffragment = 2131558442;
        public static int activity_permision_required = 2131558443;
        public static int activity_press_auto_scroll = 2131558444;
        public static int activity_result_image_of_capture_web_page = 2131558445;
        public static int activity_result_image_of_capture_web_page_images = 2131558446;
        public static int activity_save_screenshot_type = 2131558447;
        public static int activity_screen_capture = 2131558448;
        public static int activity_select_images = 2131558449;
        public static int activity_settings = 2131558450;
        public static int activity_show_images = 2131558451;
        public static int activity_show_merge_images = 2131558452;
        public static int activity_speed_mode = 2131558453;
        public static int activity_start_recording = 2131558454;
        public static int activity_take_service_screenshot = 2131558455;
        public static int activity_view_images = 2131558456;
        public static int capture_image_layout_service = 2131558496;
        public static int custom = 2131558498;
        public static int layout_widget = 2131558544;
        public static int rv_item = 2131558670;
        public static int rv_item_show_iamges = 2131558671;
        public static int rv_item_temp = 2131558672;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {}
    }

    public static final class string {
        public static int Long = 2131951616;
        public static int app_name = 2131951708;
        public static int recording = 2131952025;

        private string() {}
    }

    public static final class style {
        public static int RadioStyle = 2132017608;
        public static int Theme_LongScreenshotProjectFinal = 2132017845;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int provider_paths = 2132148229;

        private xml() {}
    }
}
