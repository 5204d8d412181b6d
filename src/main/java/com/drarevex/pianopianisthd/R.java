package com.drarevex.pianopianisthd;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int circleCrop = 0x7f010007;
		public static final int exampleColor = 0x7f01000a;
		public static final int exampleDimension = 0x7f010009;
		public static final int exampleDrawable = 0x7f01000b;
		public static final int exampleString = 0x7f010008;
		public static final int imageAspectRatio = 0x7f010006;
		public static final int imageAspectRatioAdjust = 0x7f010005;
		public static final int metaButtonBarButtonStyle = 0x7f010004;
		public static final int metaButtonBarStyle = 0x7f010003;

	}
	public static final class color {
		public static final int black_overlay = 0x7f090000;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f080000;
		public static final int activity_vertical_margin = 0x7f080001;

	}
	public static final class drawable {
		public static final int a_1_down = 0x7f020000;
		public static final int a_1_up = 0x7f020001;
		public static final int a_down = 0x7f020002;
		public static final int a_up = 0x7f020003;
		public static final int b_down = 0x7f020004;
		public static final int b_up = 0x7f020005;
		public static final int bg_main = 0x7f020006;
		public static final int blue_line = 0x7f020007;
		public static final int c7_down = 0x7f020008;
		public static final int c7_up = 0x7f020009;
		public static final int c_down = 0x7f02000a;
		public static final int c_up = 0x7f02000b;
		public static final int ch_down = 0x7f02000c;
		public static final int ch_up = 0x7f02000d;
		public static final int check = 0x7f02000e;
		public static final int common_full_open_on_phone = 0x7f02000f;
		public static final int common_ic_googleplayservices = 0x7f020010;
		public static final int d_down = 0x7f020011;
		public static final int d_up = 0x7f020012;
		public static final int dh_down = 0x7f020013;
		public static final int dh_up = 0x7f020014;
		public static final int e_down = 0x7f020015;
		public static final int e_up = 0x7f020016;
		public static final int f_down = 0x7f020017;
		public static final int f_up = 0x7f020018;
		public static final int fh_down = 0x7f020019;
		public static final int fh_up = 0x7f02001a;
		public static final int g_down = 0x7f02001b;
		public static final int g_up = 0x7f02001c;
		public static final int gh_down = 0x7f02001d;
		public static final int gh_up = 0x7f02001e;
		public static final int h_down = 0x7f02001f;
		public static final int h_up = 0x7f020020;
		public static final int ic_launcher = 0x7f020021;
		public static final int lamp_reverb = 0x7f020022;
		public static final int lamp_sustain = 0x7f020023;
		public static final int more = 0x7f020024;
		public static final int pianologo = 0x7f020025;
		public static final int progress_bar = 0x7f020026;
		public static final int red_line = 0x7f020027;
		public static final int scroll_blue = 0x7f020028;
		public static final int scroll_piano = 0x7f020029;
		public static final int scroll_red = 0x7f02002a;
		public static final int settings = 0x7f02002b;
		public static final int splash = 0x7f02002c;
		public static final int uncheck = 0x7f02002d;
	}
	public static final class id {
		public static final int action_settings = 0x7f0c001a;
		public static final int adjust_height = 0x7f0c0000;
		public static final int adjust_width = 0x7f0c0001;
		public static final int horizontalScrollView = 0x7f0c0005;
		public static final int imgCheck = 0x7f0c0015;
		public static final int imgSelect = 0x7f0c0017;
		public static final int imgSplashScreen = 0x7f0c0012;
		public static final int imgTexture = 0x7f0c0019;
		public static final int layoutCheckContent = 0x7f0c0014;
		public static final int layoutContent = 0x7f0c0004;
		public static final int layoutControlContent = 0x7f0c0016;
		public static final int layoutKeyBlackContent = 0x7f0c0007;
		public static final int layoutKeyWhiteContent = 0x7f0c0006;
		public static final int layoutMainContent = 0x7f0c0003;
		public static final int layoutMoreContent = 0x7f0c0009;
		public static final int layoutSettingContent = 0x7f0c0010;
		public static final int layoutSplashContent = 0x7f0c0011;
		public static final int layoutText = 0x7f0c000a;
		public static final int layoutTextureContent = 0x7f0c0018;
		public static final int layoutTouch = 0x7f0c0008;
		public static final int none = 0x7f0c0002;
		public static final int progressBar = 0x7f0c0013;
		public static final int textCopyright = 0x7f0c000f;
		public static final int textDeveloped = 0x7f0c000c;
		public static final int textPublished = 0x7f0c000d;
		public static final int textSound = 0x7f0c000e;
		public static final int textVersion = 0x7f0c000b;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f0a0000;
	}
	public static final class layout {
		public static final int activity_main = 0x7f040000;
		public static final int activity_more = 0x7f040001;
		public static final int activity_setting = 0x7f040002;
		public static final int activity_splash = 0x7f040003;
		public static final int check_control = 0x7f040004;
		public static final int scroll_piano = 0x7f040005;
		public static final int texture = 0x7f040006;
	}
	public static final class menu {
		public static final int about = 0x7f0b0000;
		public static final int splash = 0x7f0b0001;
	}
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
	}
	public static final class raw {
		public static final int a01vb00 = 0x7f050000;
		public static final int a033002329 = 0x7f050001;
		public static final int a0ba777 = 0x7f050002;
		public static final int a112276505 = 0x7f050003;
		public static final int a112ei641 = 0x7f050004;
		public static final int a1d4g0j4 = 0x7f050005;
		public static final int a5 = 0x7f050006;
		public static final int a87rrhy = 0x7f050007;
		public static final int aa = 0x7f050008;
		public static final int aa056 = 0x7f050009;
		public static final int aa34klonfh67 = 0x7f05000a;
		public static final int aa7nij = 0x7f05000b;
		public static final int ajiomaa = 0x7f05000c;
		public static final int aq21 = 0x7f05000d;
		public static final int as1 = 0x7f05000e;
		public static final int b019sa933 = 0x7f05000f;
		public static final int b32az = 0x7f050010;
		public static final int b57648564721 = 0x7f050011;
		public static final int b634362367 = 0x7f050012;
		public static final int b98bncv = 0x7f050013;
		public static final int bba = 0x7f050014;
		public static final int bbb0348hfbv764 = 0x7f050015;
		public static final int bdk00 = 0x7f050016;
		public static final int bghjfyccc55 = 0x7f050017;
		public static final int bjdg76sd = 0x7f050018;
		public static final int bvchyffjn = 0x7f050019;
		public static final int by1 = 0x7f05001a;
		public static final int c7a6 = 0x7f05001b;
		public static final int c8eyetrdt = 0x7f05001c;
		public static final int cc88 = 0x7f05001d;
		public static final int cunfh187409 = 0x7f05001e;
		public static final int d090pp000 = 0x7f05001f;
		public static final int d124398 = 0x7f050020;
		public static final int d2738291 = 0x7f050021;
		public static final int d401 = 0x7f050022;
		public static final int d76kj02 = 0x7f050023;
		public static final int d77awei = 0x7f050024;
		public static final int ddd = 0x7f050025;
		public static final int dde = 0x7f050026;
		public static final int ddf4n56 = 0x7f050027;
		public static final int dok7845 = 0x7f050028;
		public static final int dplasvv = 0x7f050029;
		public static final int dro3289aa = 0x7f05002a;
		public static final int dw1k098 = 0x7f05002b;
		public static final int dy8hfjcb4udhj = 0x7f05002c;
		public static final int e974630562 = 0x7f05002d;
		public static final int ee44kk3 = 0x7f05002e;
		public static final int ert0126583409s = 0x7f05002f;
		public static final int f33cdjn = 0x7f050030;
		public static final int f8mknjubhv = 0x7f050031;
		public static final int fdhu67230bhfd = 0x7f050032;
		public static final int ffudjdyffdko99 = 0x7f050033;
		public static final int fjnvufhjww = 0x7f050034;
		public static final int flay7a7 = 0x7f050035;
		public static final int fo6 = 0x7f050036;
		public static final int fojrbfjz = 0x7f050037;
		public static final int fok0918 = 0x7f050038;
		public static final int folifnvjgf = 0x7f050039;
		public static final int g09458912 = 0x7f05003a;
		public static final int g4k8x4a8 = 0x7f05003b;
		public static final int g773247723177 = 0x7f05003c;
		public static final int g88ggg12 = 0x7f05003d;
		public static final int g9473671403 = 0x7f05003e;
		public static final int gfan47fch76 = 0x7f05003f;
		public static final int gfm4 = 0x7f050040;
		public static final int go3321 = 0x7f050041;
		public static final int h0cnvjukrfu = 0x7f050042;
		public static final int h33331 = 0x7f050043;
		public static final int h60hyjk = 0x7f050044;
		public static final int h736450811 = 0x7f050045;
		public static final int harr44 = 0x7f050046;
		public static final int hg21 = 0x7f050047;
		public static final int hhhz77 = 0x7f050048;
		public static final int hjfckisy76 = 0x7f050049;
		public static final int hzi77 = 0x7f05004a;
		public static final int i2987ss = 0x7f05004b;
		public static final int i2dfhbc = 0x7f05004c;
		public static final int i594tt760 = 0x7f05004d;
		public static final int i7766ffa = 0x7f05004e;
		public static final int igo0har = 0x7f05004f;
		public static final int j012000565004 = 0x7f050050;
		public static final int j8 = 0x7f050051;
		public static final int jcbhdplajny2 = 0x7f050052;
		public static final int k2336 = 0x7f050053;
		public static final int k3cbnjfukr = 0x7f050054;
		public static final int k8 = 0x7f050055;
		public static final int kk558493654 = 0x7f050056;
		public static final int klao9 = 0x7f050057;
		public static final int ko3 = 0x7f050058;
		public static final int kwi0011bb = 0x7f050059;
		public static final int l0044400032320 = 0x7f05005a;
		public static final int l55hyu33 = 0x7f05005b;
		public static final int l64rw12 = 0x7f05005c;
		public static final int l98rr = 0x7f05005d;
		public static final int lap7er = 0x7f05005e;
		public static final int lkjnvug56 = 0x7f05005f;
		public static final int m001ji = 0x7f050060;
		public static final int m1209447gg13 = 0x7f050061;
		public static final int m554 = 0x7f050062;
		public static final int mm09 = 0x7f050063;
		public static final int mritufj7asdg = 0x7f050064;
		public static final int mvbeccds = 0x7f050065;
		public static final int n098078961 = 0x7f050066;
		public static final int n668it770 = 0x7f050067;
		public static final int naskjbytr = 0x7f050068;
		public static final int noha = 0x7f050069;
		public static final int o0chdnhur = 0x7f05006a;
		public static final int ola98832oo = 0x7f05006b;
		public static final int op3ghdyc = 0x7f05006c;
		public static final int ov0nn1 = 0x7f05006d;
		public static final int p12dhfju = 0x7f05006e;
		public static final int p43129 = 0x7f05006f;
		public static final int p7674324 = 0x7f050070;
		public static final int paa3nb6549 = 0x7f050071;
		public static final int pmnfkvujfd1 = 0x7f050072;
		public static final int pp401 = 0x7f050073;
		public static final int ppczjlfd4 = 0x7f050074;
		public static final int ppp88dfghea = 0x7f050075;
		public static final int q1049564f89346 = 0x7f050076;
		public static final int q77qe33 = 0x7f050077;
		public static final int q981 = 0x7f050078;
		public static final int qckdodkntby1 = 0x7f050079;
		public static final int qoo001 = 0x7f05007a;
		public static final int qx21c56c77 = 0x7f05007b;
		public static final int r115rr512 = 0x7f05007c;
		public static final int r11aopa = 0x7f05007d;
		public static final int r11az02 = 0x7f05007e;
		public static final int r50ajkn7 = 0x7f05007f;
		public static final int r83472891 = 0x7f050080;
		public static final int rdkbpafc76 = 0x7f050081;
		public static final int rtqui = 0x7f050082;
		public static final int s001a76743 = 0x7f050083;
		public static final int s13iuas = 0x7f050084;
		public static final int s61klda = 0x7f050085;
		public static final int sbbb65edf = 0x7f050086;
		public static final int shjdouiuaaa = 0x7f050087;
		public static final int soifvnj3300550 = 0x7f050088;
		public static final int t123450798 = 0x7f050089;
		public static final int tdfcgdhbty7 = 0x7f05008a;
		public static final int tt08328 = 0x7f05008b;
		public static final int ttt55 = 0x7f05008c;
		public static final int tyj76 = 0x7f05008d;
		public static final int u7713997723276 = 0x7f05008e;
		public static final int u777rfth = 0x7f05008f;
		public static final int u77awen = 0x7f050090;
		public static final int u7n6d5 = 0x7f050091;
		public static final int uh223 = 0x7f050092;
		public static final int v11aa = 0x7f050093;
		public static final int v332ui990 = 0x7f050094;
		public static final int v71ccc12 = 0x7f050095;
		public static final int vbif81 = 0x7f050096;
		public static final int vcghldfjub = 0x7f050097;
		public static final int vcv767fd = 0x7f050098;
		public static final int vmui = 0x7f050099;
		public static final int vrr4 = 0x7f05009a;
		public static final int vvv = 0x7f05009b;
		public static final int vybjjaa = 0x7f05009c;
		public static final int w0230065002 = 0x7f05009d;
		public static final int w9scogkmryuz = 0x7f05009e;
		public static final int wo544ddr = 0x7f05009f;
		public static final int wwv8712340 = 0x7f0500a0;
		public static final int xylodjfuh6 = 0x7f0500a1;
		public static final int y098hh334 = 0x7f0500a2;
		public static final int y11002873011 = 0x7f0500a3;
		public static final int ya98sd09 = 0x7f0500a4;
		public static final int yya1 = 0x7f0500a5;
		public static final int yyyyii2 = 0x7f0500a6;
		public static final int z0024300a = 0x7f0500a7;
		public static final int z038275d74 = 0x7f0500a8;
		public static final int z0lbmnbusdfsl = 0x7f0500a9;
		public static final int z767bh675 = 0x7f0500aa;
		public static final int z81kk08 = 0x7f0500ab;
		public static final int z88za = 0x7f0500ac;
		public static final int z909954fjjf898 = 0x7f0500ad;
		public static final int z9m5h7g5 = 0x7f0500ae;
		public static final int zz08412ok57 = 0x7f0500af;
	}
	public static final class string {
		public static final int accept = 0x7f06001e;
		public static final int action_settings = 0x7f06001f;
		public static final int app_name = 0x7f060020;
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f060021;
		public static final int auth_google_play_services_client_google_display_name = 0x7f060022;
		public static final int common_android_wear_notification_needs_update_text = 0x7f060000;
		public static final int common_android_wear_update_text = 0x7f060001;
		public static final int common_android_wear_update_title = 0x7f060002;
		public static final int common_google_play_services_api_unavailable_text = 0x7f060003;
		public static final int common_google_play_services_enable_button = 0x7f060004;
		public static final int common_google_play_services_enable_text = 0x7f060005;
		public static final int common_google_play_services_enable_title = 0x7f060006;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060007;
		public static final int common_google_play_services_install_button = 0x7f060008;
		public static final int common_google_play_services_install_text_phone = 0x7f060009;
		public static final int common_google_play_services_install_text_tablet = 0x7f06000a;
		public static final int common_google_play_services_install_title = 0x7f06000b;
		public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
		public static final int common_google_play_services_invalid_account_title = 0x7f06000d;
		public static final int common_google_play_services_needs_enabling_title = 0x7f06000e;
		public static final int common_google_play_services_network_error_text = 0x7f06000f;
		public static final int common_google_play_services_network_error_title = 0x7f060010;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f060011;
		public static final int common_google_play_services_notification_ticker = 0x7f060012;
		public static final int common_google_play_services_sign_in_failed_text = 0x7f060013;
		public static final int common_google_play_services_sign_in_failed_title = 0x7f060014;
		public static final int common_google_play_services_unknown_issue = 0x7f060015;
		public static final int common_google_play_services_unsupported_text = 0x7f060016;
		public static final int common_google_play_services_unsupported_title = 0x7f060017;
		public static final int common_google_play_services_update_button = 0x7f060018;
		public static final int common_google_play_services_update_text = 0x7f060019;
		public static final int common_google_play_services_update_title = 0x7f06001a;
		public static final int common_google_play_services_updating_text = 0x7f06001b;
		public static final int common_google_play_services_updating_title = 0x7f06001c;
		public static final int common_open_on_phone = 0x7f06001d;
		public static final int create_calendar_message = 0x7f060023;
		public static final int create_calendar_title = 0x7f060024;
		public static final int decline = 0x7f060025;
		public static final int store_picture_message = 0x7f060026;
		public static final int store_picture_title = 0x7f060027;
		public static final int title_activity_about = 0x7f060028;
		public static final int title_activity_more = 0x7f060029;
		public static final int title_activity_setting = 0x7f06002a;
		public static final int title_activity_splash = 0x7f06002b;
		public static final int title_activity_test = 0x7f06002c;
	}
	public static final class style {
		public static final int ButtonBar = 0x7f070002;
		public static final int ButtonBarButton = 0x7f070003;
		public static final int FullscreenActionBarStyle = 0x7f070000;
		public static final int FullscreenTheme = 0x7f070001;
		public static final int Theme_IAPTheme = 0x7f070004;
	}
	public static final class styleable {

		/**
@see #AdsAttrs_adSize
@see #AdsAttrs_adSizes
@see #AdsAttrs_adUnitId
*/
		public static final int[] AdsAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002
		};

		/**
<p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#adSize}
attribute's value can be found in the {@link #AdsAttrs} array.


@attr name com.drarevex.pianopianisthd:adSize
*/
		public static final int AdsAttrs_adSize = 0;

		/**
<p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#adSizes}
attribute's value can be found in the {@link #AdsAttrs} array.


@attr name com.drarevex.pianopianisthd:adSizes
*/
		public static final int AdsAttrs_adSizes = 1;

		/**
<p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#adUnitId}
attribute's value can be found in the {@link #AdsAttrs} array.


@attr name com.drarevex.pianopianisthd:adUnitId
*/
		public static final int AdsAttrs_adUnitId = 2;

		/**
		@see #ButtonBarContainerTheme_metaButtonBarButtonStyle
		@see #ButtonBarContainerTheme_metaButtonBarStyle
		*/
		public static final int[] ButtonBarContainerTheme = {
			0x7f010003, 0x7f010004
			};

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#metaButtonBarButtonStyle}
		attribute's value can be found in the {@link #ButtonBarContainerTheme} array.


		@attr name com.drarevex.pianopianisthd:metaButtonBarButtonStyle
		@see #ButtonBarContainerTheme
		*/
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#metaButtonBarStyle}
		attribute's value can be found in the {@link #ButtonBarContainerTheme} array.


		@attr name com.drarevex.pianopianisthd:metaButtonBarStyle
		@see #ButtonBarContainerTheme
		*/
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;

		/**
		@see #LoadingImageView_circleCrop
		@see #LoadingImageView_imageAspectRatio
		@see #LoadingImageView_imageAspectRatioAdjust
		*/
		public static final int[] LoadingImageView = {
			0x7f010005, 0x7f010006, 0x7f010007
		};

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#circleCrop}
		attribute's value can be found in the {@link #LoadingImageView} array.

		@attr name com.drarevex.pianopianisthd:circleCrop
		*/
		public static final int LoadingImageView_circleCrop = 2;

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#imageAspectRatio}
		attribute's value can be found in the {@link #LoadingImageView} array.

		@attr name com.drarevex.pianopianisthd:imageAspectRatio
		*/
		public static final int LoadingImageView_imageAspectRatio = 1;

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#imageAspectRatioAdjust}
		attribute's value can be found in the {@link #LoadingImageView} array.

		@attr name com.drarevex.pianopianisthd:imageAspectRatioAdjust
		*/
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;

		/**
		@see #Texture2D_exampleColor
		@see #Texture2D_exampleDimension
		@see #Texture2D_exampleDrawable
		@see #Texture2D_exampleString
		*/
		public static final int[] Texture2D = {
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
		};

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#exampleColor}
		attribute's value can be found in the {@link #Texture2D} array.

		@attr name com.drarevex.pianopianisthd:exampleColor
		*/
		public static final int Texture2D_exampleColor = 2;

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#exampleDimension}
		attribute's value can be found in the {@link #Texture2D} array.

		@attr name com.drarevex.pianopianisthd:exampleDimension
		*/
		public static final int Texture2D_exampleDimension = 1;

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#exampleDrawable}
		attribute's value can be found in the {@link #Texture2D} array.

		@attr name com.drarevex.pianopianisthd:exampleDrawable
		*/
		public static final int Texture2D_exampleDrawable = 3;

		/** <p>This symbol is the offset where the {@link com.drarevex.pianopianisthd.R.attr#exampleString}
		attribute's value can be found in the {@link #Texture2D} array.

		@attr name com.drarevex.pianopianisthd:exampleString
		*/
		public static final int Texture2D_exampleString = 0;
	}
}
