package com.google.android.gms.ads;

public final class R {

	public static final class attr {
		public static final int adSize = 2130771971;
		public static final int adSizes = 2130771972;
		public static final int adUnitId = 2130771973;
		public static final int circleCrop = 2130771970;
		public static final int imageAspectRatio = 2130771969;
		public static final int imageAspectRatioAdjust = 2130771968;
	}
	public static final class color {
		public static final int colorAccent = 2131230722;
		public static final int colorControlHighlight = 2131230723;
		public static final int colorControlNormal = 2131230724;
		public static final int colorPrimary = 2131230720;
		public static final int colorPrimaryDark = 2131230721;
	}
	public static final class drawable {
		public static final int a_btn = 2130837504;
		public static final int about_png = 2130837505;
		public static final int answer_bg = 2130837506;
		public static final int app_icon = 2130837507;
		public static final int b_btn = 2130837508;
		public static final int c_btn = 2130837509;
		public static final int common_full_open_on_phone = 2130837510;
		public static final int common_ic_googleplayservices = 2130837511;
		public static final int d_btn = 2130837512;
		public static final int default_image = 2130837513;
		public static final int exir_game_ic = 2130837514;
		public static final int help_ic = 2130837515;
		public static final int high_score_btn = 2130837516;
		public static final int home_close_ic = 2130837517;
		public static final int ic_colorize_black = 2130837518;
		public static final int ic_volume_down_white = 2130837519;
		public static final int icon_ic = 2130837520;
		public static final int kembali_img = 2130837521;
		public static final int next_img = 2130837522;
		public static final int nickname_bg = 2130837523;
		public static final int no_btn = 2130837524;
		public static final int play_btn = 2130837525;
		public static final int profile_ic = 2130837526;
		public static final int question_bg = 2130837527;
		public static final int reload_ic = 2130837528;
		public static final int repeat_btn = 2130837529;
		public static final int right_img = 2130837530;
		public static final int setting_ic = 2130837531;
		public static final int share_ic = 2130837532;
		public static final int share_ic1 = 2130837533;
		public static final int splash_bg = 2130837534;
		public static final int splash_img = 2130837535;
		public static final int stars = 2130837536;
		public static final int timer_ic = 2130837537;
		public static final int wrong_img = 2130837538;
		public static final int yes_btn = 2130837539;
	}
	public static final class id {
		public static final int about_btn = 2131296369;
		public static final int adLayout = 2131296302;
		public static final int adView = 2131296303;
		public static final int adjust_height = 2131296256;
		public static final int adjust_width = 2131296257;
		public static final int again_btn = 2131296359;
		public static final int app_img = 2131296364;
		public static final int back_ic = 2131296261;
		public static final int bio_ic = 2131296363;
		public static final int bio_ix = 2131296362;
		public static final int choce1_tx = 2131296289;
		public static final int choice1_ic = 2131296287;
		public static final int choice1_tx_bg = 2131296288;
		public static final int choice2_ic = 2131296291;
		public static final int choice2_tx = 2131296293;
		public static final int choice2_tx_bg = 2131296292;
		public static final int choice3_ic = 2131296295;
		public static final int choice3_tx = 2131296297;
		public static final int choice3_tx_bg = 2131296296;
		public static final int choice4_ic = 2131296299;
		public static final int choice4_tx = 2131296301;
		public static final int choice4_tx_bg = 2131296300;
		public static final int choice_bg1 = 2131296286;
		public static final int choice_bg2 = 2131296290;
		public static final int choice_bg3 = 2131296294;
		public static final int choice_bg4 = 2131296298;
		public static final int close_bg = 2131296305;
		public static final int coin_tx = 2131296278;
		public static final int congrat_bg = 2131296322;
		public static final int deep_bg = 2131296270;
		public static final int exir_btn = 2131296372;
		public static final int exit_bg = 2131296358;
		public static final int exit_btn = 2131296334;
		public static final int extra_coin_tx = 2131296342;
		public static final int help_ic = 2131296275;
		public static final int help_notif_bg = 2131296313;
		public static final int help_notif_tx = 2131296318;
		public static final int high_score = 2131296376;
		public static final int high_score_bg = 2131296373;
		public static final int high_score_tx = 2131296327;
		public static final int hight_score_btn = 2131296367;
		public static final int imageview1 = 2131296262;
		public static final int imageview10 = 2131296323;
		public static final int imageview12 = 2131296336;
		public static final int imageview14 = 2131296328;
		public static final int imageview15 = 2131296332;
		public static final int imageview19 = 2131296315;
		public static final int imageview2 = 2131296277;
		public static final int imageview20 = 2131296307;
		public static final int imageview5 = 2131296340;
		public static final int imageview6 = 2131296345;
		public static final int imageview7 = 2131296371;
		public static final int imageview8 = 2131296350;
		public static final int imageview9 = 2131296355;
		public static final int linear1 = 2131296259;
		public static final int linear10 = 2131296339;
		public static final int linear11 = 2131296260;
		public static final int linear12 = 2131296344;
		public static final int linear14 = 2131296349;
		public static final int linear15 = 2131296351;
		public static final int linear16 = 2131296354;
		public static final int linear17 = 2131296357;
		public static final int linear19 = 2131296325;
		public static final int linear2 = 2131296267;
		public static final int linear20 = 2131296329;
		public static final int linear22 = 2131296333;
		public static final int linear23 = 2131296272;
		public static final int linear24 = 2131296274;
		public static final int linear26 = 2131296319;
		public static final int linear27 = 2131296314;
		public static final int linear28 = 2131296316;
		public static final int linear3 = 2131296265;
		public static final int linear30 = 2131296306;
		public static final int linear31 = 2131296310;
		public static final int linear32 = 2131296308;
		public static final int linear4 = 2131296279;
		public static final int linear5 = 2131296285;
		public static final int linear6 = 2131296276;
		public static final int linear7 = 2131296280;
		public static final int linear9 = 2131296374;
		public static final int main_bg = 2131296271;
		public static final int main_menu_bg = 2131296365;
		public static final int music_ic = 2131296370;
		public static final int name_form = 2131296380;
		public static final int next_btn = 2131296347;
		public static final int no_btn = 2131296321;
		public static final int no_exit = 2131296312;
		public static final int none = 2131296258;
		public static final int play_btn = 2131296366;
		public static final int popup_bg = 2131296304;
		public static final int profile_bg = 2131296378;
		public static final int question_numb_tx = 2131296282;
		public static final int question_tx = 2131296284;
		public static final int repeat_btn = 2131296335;
		public static final int save_btn = 2131296381;
		public static final int seluruh_layar = 2131296269;
		public static final int setting_bg = 2131296368;
		public static final int setting_img = 2131296361;
		public static final int share_btn = 2131296360;
		public static final int share_img = 2131296337;
		public static final int splash_img = 2131296382;
		public static final int textview1 = 2131296263;
		public static final int textview10 = 2131296343;
		public static final int textview13 = 2131296353;
		public static final int textview15 = 2131296352;
		public static final int textview16 = 2131296324;
		public static final int textview17 = 2131296326;
		public static final int textview19 = 2131296330;
		public static final int textview2 = 2131296375;
		public static final int textview24 = 2131296317;
		public static final int textview25 = 2131296309;
		public static final int textview3 = 2131296268;
		public static final int textview4 = 2131296266;
		public static final int textview5 = 2131296379;
		public static final int textview6 = 2131296281;
		public static final int textview8 = 2131296341;
		public static final int timer_tx = 2131296273;
		public static final int total_answer_tx = 2131296377;
		public static final int total_answered = 2131296331;
		public static final int total_coin1_tx = 2131296356;
		public static final int total_coin_tx = 2131296346;
		public static final int true_bg = 2131296338;
		public static final int vscroll1 = 2131296264;
		public static final int vscroll2 = 2131296283;
		public static final int wrong_bg = 2131296348;
		public static final int yes_btn = 2131296320;
		public static final int yes_exit = 2131296311;
	}
	public static final class integer {
		public static final int google_play_services_version = 2131099648;
	}
	public static final class layout {
		public static final int about = 2130903040;
		public static final int game = 2130903041;
		public static final int home = 2130903042;
		public static final int main = 2130903043;
	}
	public static final class raw {
		public static final int bgm = 2130968576;
		public static final int click_effect = 2130968577;
		public static final int true_answer = 2130968578;
		public static final int wrong_answer = 2130968579;
	}
	public static final class string {
		public static final int accept = 2131034146;
		public static final int app_name = 2131034150;
		public static final int auth_google_play_services_client_facebook_display_name = 2131034113;
		public static final int auth_google_play_services_client_google_display_name = 2131034112;
		public static final int banner_ads = 2131034151;
		public static final int common_android_wear_notification_needs_update_text = 2131034116;
		public static final int common_android_wear_update_text = 2131034129;
		public static final int common_android_wear_update_title = 2131034127;
		public static final int common_google_play_services_api_unavailable_text = 2131034141;
		public static final int common_google_play_services_enable_button = 2131034125;
		public static final int common_google_play_services_enable_text = 2131034124;
		public static final int common_google_play_services_enable_title = 2131034123;
		public static final int common_google_play_services_error_notification_requested_by_msg = 2131034118;
		public static final int common_google_play_services_install_button = 2131034122;
		public static final int common_google_play_services_install_text_phone = 2131034120;
		public static final int common_google_play_services_install_text_tablet = 2131034121;
		public static final int common_google_play_services_install_title = 2131034119;
		public static final int common_google_play_services_invalid_account_text = 2131034135;
		public static final int common_google_play_services_invalid_account_title = 2131034134;
		public static final int common_google_play_services_needs_enabling_title = 2131034117;
		public static final int common_google_play_services_network_error_text = 2131034133;
		public static final int common_google_play_services_network_error_title = 2131034132;
		public static final int common_google_play_services_notification_needs_update_title = 2131034115;
		public static final int common_google_play_services_notification_ticker = 2131034114;
		public static final int common_google_play_services_sign_in_failed_text = 2131034143;
		public static final int common_google_play_services_sign_in_failed_title = 2131034142;
		public static final int common_google_play_services_unknown_issue = 2131034136;
		public static final int common_google_play_services_unsupported_text = 2131034138;
		public static final int common_google_play_services_unsupported_title = 2131034137;
		public static final int common_google_play_services_update_button = 2131034139;
		public static final int common_google_play_services_update_text = 2131034128;
		public static final int common_google_play_services_update_title = 2131034126;
		public static final int common_google_play_services_updating_text = 2131034131;
		public static final int common_google_play_services_updating_title = 2131034130;
		public static final int common_open_on_phone = 2131034140;
		public static final int create_calendar_message = 2131034149;
		public static final int create_calendar_title = 2131034148;
		public static final int decline = 2131034147;
		public static final int interstitial_ads = 2131034152;
		public static final int store_picture_message = 2131034145;
		public static final int store_picture_title = 2131034144;
	}
	public static final class style {
		public static final int AppTheme = 2131165185;
		public static final int FullScreen = 2131165187;
		public static final int NoActionBar = 2131165186;
		public static final int NoStatusBar = 2131165188;
		public static final int Theme_IAPTheme = 2131165184;
	}
	public static final class styleable {
		/** Attributes that can be used with a AdsAttrs: adSize, adSizes, adUnitId. */
		public static final int[] AdsAttrs = {
			0x7f010003, 0x7f010004, 0x7f010005
		};
		/** Offset of the adSize attribute in the {@link #AdsAttrs} array. */
		public static final int AdsAttrs_adSize = 0;
		/** Offset of the adSizes attribute in the {@link #AdsAttrs} array. */
		public static final int AdsAttrs_adSizes = 1;
		/** Offset of the adUnitId attribute in the {@link #AdsAttrs} array. */
		public static final int AdsAttrs_adUnitId = 2;
		/** Attributes that can be used with a LoadingImageView: imageAspectRatioAdjust, imageAspectRatio, circleCrop. */
		public static final int[] LoadingImageView = {
			0x7f010000, 0x7f010001, 0x7f010002
		};
		/** Offset of the circleCrop attribute in the {@link #LoadingImageView} array. */
		public static final int LoadingImageView_circleCrop = 2;
		/** Offset of the imageAspectRatio attribute in the {@link #LoadingImageView} array. */
		public static final int LoadingImageView_imageAspectRatio = 1;
		/** Offset of the imageAspectRatioAdjust attribute in the {@link #LoadingImageView} array. */
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
	}
}
