package com.ralrero.likeworld;

public final class R {
  private R() {}

  public static final class color {
    public static int aqi_good = 0x7f05001d;
    public static int aqi_hazardous = 0x7f05001e;
    public static int aqi_moderate = 0x7f05001f;
    public static int aqi_sensitive = 0x7f050020;
    public static int aqi_unhealthy = 0x7f050021;
    public static int aqi_very_unhealthy = 0x7f050022;
    public static int bg_card = 0x7f050027;
    public static int bg_card2 = 0x7f050028;
    public static int bg_primary = 0x7f050029;
    public static int bg_secondary = 0x7f05002a;
    public static int black = 0x7f05002b;
    public static int brand_blue = 0x7f05002c;
    public static int brand_green = 0x7f05002d;
    public static int brand_green_dark = 0x7f05002e;
    public static int divider = 0x7f050076;
    public static int text_hint = 0x7f0503cc;
    public static int text_primary = 0x7f0503cd;
    public static int text_secondary = 0x7f0503ce;
    public static int white = 0x7f0503d1;

    private color() {}
  }

  public static final class drawable {
    public static int bg_avatar = 0x7f070079;
    public static int bg_badge = 0x7f07007a;
    public static int bg_card = 0x7f07007b;
    public static int bg_dot_green = 0x7f07007c;
    public static int bg_live_badge = 0x7f07007d;
    public static int bg_splash_logo = 0x7f07007e;
    public static int bg_splash_ring = 0x7f07007f;
    public static int gradient_hero = 0x7f0700a2;
    public static int ic_air = 0x7f0700a3;
    public static int ic_back_arrow = 0x7f0700a5;
    public static int ic_heart_filled = 0x7f0700b0;
    public static int ic_heart_outline = 0x7f0700b1;
    public static int ic_launcher_background = 0x7f0700b3;
    public static int ic_launcher_foreground = 0x7f0700b4;
    public static int ic_logo = 0x7f0700b5;
    public static int ic_nav_awareness = 0x7f0700be;
    public static int ic_nav_explore = 0x7f0700bf;
    public static int ic_nav_home = 0x7f0700c0;
    public static int ic_nav_profile = 0x7f0700c1;
    public static int ic_notification = 0x7f0700c2;
    public static int ic_ocean = 0x7f0700c3;
    public static int ic_soil = 0x7f0700c8;
    public static int ic_water = 0x7f0700c9;
    public static int nav_item_color = 0x7f070105;
    public static int placeholder_article = 0x7f070114;
    public static int shimmer_bg = 0x7f070115;

    private drawable() {}
  }

  public static final class id {
    public static int app_bar = 0x7f080055;
    public static int articleDetailFragment = 0x7f080057;
    public static int awarenessFragment = 0x7f080062;
    public static int bottom_nav = 0x7f08006c;
    public static int btn_auth = 0x7f080077;
    public static int btn_calculate = 0x7f080078;
    public static int btn_close_chat = 0x7f080079;
    public static int btn_download = 0x7f08007a;
    public static int btn_journal_save = 0x7f080350;
    public static int btn_like = 0x7f08007b;
    public static int btn_noise_measure = 0x7f08007c;
    public static int btn_quick_aqi = 0x7f08007d;
    public static int btn_quick_journal = 0x7f08007e;
    public static int btn_quick_quiz = 0x7f08007f;
    public static int btn_quick_species = 0x7f080080;
    public static int btn_quiz_next = 0x7f080351;
    public static int btn_resend = 0x7f080081;
    public static int btn_reset = 0x7f080082;
    public static int btn_share = 0x7f080083;
    public static int btn_share_impact = 0x7f080084;
    public static int btn_sign_in = 0x7f080085;
    public static int btn_sign_out = 0x7f080086;
    public static int btn_verified = 0x7f080087;
    public static int card_air_quality = 0x7f08008c;
    public static int card_campaign = 0x7f08008d;
    public static int card_campaigns = 0x7f08008e;
    public static int card_category = 0x7f08008f;
    public static int card_chatbot = 0x7f080090;
    public static int card_did_you_know = 0x7f080091;
    public static int card_earthquakes = 0x7f080092;
    public static int card_eco_calc = 0x7f080093;
    public static int card_explore = 0x7f080094;
    public static int card_forecast = 0x7f080095;
    public static int card_learn = 0x7f080096;
    public static int card_nationality_context = 0x7f080097;
    public static int card_noise = 0x7f080098;
    public static int card_soil_quality = 0x7f080099;
    public static int card_sunrise = 0x7f08009a;
    public static int card_surroundings = 0x7f08009b;
    public static int card_tribal = 0x7f08009c;
    public static int card_water_quality = 0x7f08009d;
    public static int categoryDetailFragment = 0x7f08009f;
    public static int cb_solar = 0x7f0800a0;
    public static int chatbot_webview = 0x7f0800a9;
    public static int chip_africa = 0x7f0800ac;
    public static int chip_all = 0x7f0800ad;
    public static int chip_americas = 0x7f0800ae;
    public static int chip_asia = 0x7f0800af;
    public static int chip_group = 0x7f0800b0;
    public static int chip_oceania = 0x7f0800b1;
    public static int circular_progress = 0x7f0800b4;
    public static int collapsing_toolbar = 0x7f0800bb;
    public static int content_scroll = 0x7f0800c2;
    public static int day_arc_bar = 0x7f0800cf;
    public static int dot1 = 0x7f0800e4;
    public static int dot2 = 0x7f0800e5;
    public static int dot3 = 0x7f0800e6;
    public static int dots_row = 0x7f0800e7;
    public static int earthquake_list = 0x7f0800f1;
    public static int et_bio = 0x7f080102;
    public static int et_bus_km = 0x7f080103;
    public static int et_car_km = 0x7f080104;
    public static int et_electricity = 0x7f080105;
    public static int et_email = 0x7f080106;
    public static int et_flight_hours = 0x7f080107;
    public static int et_gas = 0x7f080108;
    public static int et_journal_entry = 0x7f080352;
    public static int et_name = 0x7f080109;
    public static int et_password = 0x7f08010a;
    public static int et_search = 0x7f08010b;
    public static int et_shopping = 0x7f08010c;
    public static int et_train_km = 0x7f08010d;
    public static int exploreFragment = 0x7f080111;
    public static int forecast_strip = 0x7f08011f;
    public static int homeFragment = 0x7f080134;
    public static int iv_article_hero = 0x7f080148;
    public static int iv_cover = 0x7f080149;
    public static int iv_fav = 0x7f08014a;
    public static int iv_favorite = 0x7f08014b;
    public static int iv_icon = 0x7f08014c;
    public static int iv_logo = 0x7f08014d;
    public static int iv_weather_icon = 0x7f08014e;
    public static int layout_bio = 0x7f080153;
    public static int layout_gender = 0x7f080154;
    public static int layout_name = 0x7f080155;
    public static int layout_nationality = 0x7f080156;
    public static int layout_nationality_card = 0x7f080157;
    public static int layout_register_info = 0x7f080158;
    public static int layout_signed_in = 0x7f080159;
    public static int layout_signed_out = 0x7f08015a;
    public static int ll_achievements = 0x7f080165;
    public static int ll_journal_entries = 0x7f080353;
    public static int ll_quiz_options = 0x7f080354;
    public static int logo_bg = 0x7f080167;
    public static int nav_graph = 0x7f0801a6;
    public static int nav_host_fragment = 0x7f0801a7;
    public static int news_container = 0x7f080370;
    public static int noise_meter_bar = 0x7f0801b8;
    public static int pb_diet = 0x7f0801df;
    public static int pb_energy = 0x7f0801e0;
    public static int pb_level = 0x7f0801e1;
    public static int pb_shopping = 0x7f0801e2;
    public static int pb_transport = 0x7f0801e3;
    public static int profileFragment = 0x7f0801eb;
    public static int progress_bar = 0x7f0801ec;
    public static int rb_female = 0x7f0801f2;
    public static int rb_male = 0x7f0801f3;
    public static int rb_meat_heavy = 0x7f0801f4;
    public static int rb_mixed = 0x7f0801f5;
    public static int rb_other = 0x7f0801f6;
    public static int rb_vegan = 0x7f0801f7;
    public static int rb_vegetarian = 0x7f0801f8;
    public static int result_card = 0x7f0801fc;
    public static int rg_diet = 0x7f080200;
    public static int rg_gender = 0x7f080201;
    public static int ring1 = 0x7f080207;
    public static int ring2 = 0x7f080208;
    public static int rv_articles = 0x7f08020c;
    public static int rv_campaigns = 0x7f08020d;
    public static int rv_categories = 0x7f08020e;
    public static int rv_favorites = 0x7f08020f;
    public static int rv_tribes = 0x7f080210;
    public static int scroll_view = 0x7f08021a;
    public static int shimmer_layout = 0x7f08022b;
    public static int spinner_nationality = 0x7f08023e;
    public static int swipe_refresh = 0x7f080255;
    public static int tab_login = 0x7f080257;
    public static int tab_register = 0x7f080258;
    public static int toolbar = 0x7f08027d;
    public static int toolbar_detail = 0x7f08027e;
    public static int tv_app_name = 0x7f08028f;
    public static int tv_aqi_status = 0x7f080290;
    public static int tv_aqi_value = 0x7f080291;
    public static int tv_auth_subtitle = 0x7f080292;
    public static int tv_auth_title = 0x7f080293;
    public static int tv_back_to_login = 0x7f080294;
    public static int tv_badge = 0x7f080295;
    public static int tv_bio = 0x7f080296;
    public static int tv_campaign_emoji = 0x7f080297;
    public static int tv_campaign_stat = 0x7f080298;
    public static int tv_campaign_subtitle = 0x7f080299;
    public static int tv_campaign_title = 0x7f08029a;
    public static int tv_cat_description = 0x7f08029b;
    public static int tv_cat_stat = 0x7f08029c;
    public static int tv_cat_stat_label = 0x7f08029d;
    public static int tv_cat_title = 0x7f08029e;
    public static int tv_challenges = 0x7f08029f;
    public static int tv_city_name = 0x7f0802a0;
    public static int tv_co = 0x7f0802a1;
    public static int tv_comparison = 0x7f0802a2;
    public static int tv_culture = 0x7f0802a3;
    public static int tv_date = 0x7f0802a4;
    public static int tv_day = 0x7f0802a5;
    public static int tv_day_phase = 0x7f0802a6;
    public static int tv_day_phase_desc = 0x7f0802a7;
    public static int tv_detail_body = 0x7f0802a8;
    public static int tv_detail_date = 0x7f0802a9;
    public static int tv_detail_source = 0x7f0802aa;
    public static int tv_detail_title = 0x7f0802ab;
    public static int tv_did_you_know = 0x7f0802ac;
    public static int tv_diet_val = 0x7f0802ad;
    public static int tv_eco_level = 0x7f0802ae;
    public static int tv_eco_tip = 0x7f0802af;
    public static int tv_email = 0x7f0802b0;
    public static int tv_emoji = 0x7f0802b1;
    public static int tv_empty = 0x7f0802b2;
    public static int tv_energy_val = 0x7f0802b3;
    public static int tv_facts = 0x7f0802b4;
    public static int tv_feels_like_val = 0x7f0802b5;
    public static int tv_food = 0x7f0802b6;
    public static int tv_forecast_desc = 0x7f0802b7;
    public static int tv_golden_am = 0x7f0802b8;
    public static int tv_golden_pm = 0x7f0802b9;
    public static int tv_habitat = 0x7f0802ba;
    public static int tv_humidity_val = 0x7f0802bb;
    public static int tv_impact_articles = 0x7f0802bc;
    public static int tv_impact_campaigns = 0x7f0802bd;
    public static int tv_impact_co2 = 0x7f0802be;
    public static int tv_impact_days = 0x7f0802bf;
    public static int tv_impact_journal = 0x7f0802c0;
    public static int tv_impact_learn = 0x7f0802c1;
    public static int tv_impact_quiz_score = 0x7f0802c2;
    public static int tv_impact_quizzes = 0x7f0802c3;
    public static int tv_impact_species = 0x7f0802c4;
    public static int tv_impact_tree_count = 0x7f0802c5;
    public static int tv_impact_trees = 0x7f0802c6;
    public static int tv_initials = 0x7f0802c7;
    public static int tv_language = 0x7f0802c8;
    public static int tv_learn_emoji = 0x7f0802c9;
    public static int tv_learn_subtitle = 0x7f0802ca;
    public static int tv_learn_title = 0x7f0802cb;
    public static int tv_level_pct = 0x7f0802cc;
    public static int tv_loading_tip = 0x7f0802cd;
    public static int tv_nat_challenge = 0x7f0802ce;
    public static int tv_nat_headline = 0x7f0802cf;
    public static int tv_nat_water = 0x7f0802d0;
    public static int tv_nationality_flag = 0x7f0802d1;
    public static int tv_no2 = 0x7f0802d2;
    public static int tv_no_fav = 0x7f0802d3;
    public static int tv_noise_db = 0x7f0802d4;
    public static int tv_noise_desc = 0x7f0802d5;
    public static int tv_noise_health = 0x7f0802d6;
    public static int tv_noise_status = 0x7f0802d7;
    public static int tv_o3 = 0x7f0802d8;
    public static int tv_pm10 = 0x7f0802d9;
    public static int tv_pm25 = 0x7f0802da;
    public static int tv_population = 0x7f0802db;
    public static int tv_pressure_val = 0x7f0802dc;
    public static int tv_profile_bio = 0x7f0802dd;
    public static int tv_profile_challenge = 0x7f0802de;
    public static int tv_profile_env_context = 0x7f0802df;
    public static int tv_profile_flag = 0x7f0802e0;
    public static int tv_profile_gender = 0x7f0802e1;
    public static int tv_profile_nationality = 0x7f0802e2;
    public static int tv_quake_depth = 0x7f0802e3;
    public static int tv_quake_mag = 0x7f0802e4;
    public static int tv_quake_place = 0x7f0802e5;
    public static int tv_quake_severity = 0x7f0802e6;
    public static int tv_quake_tsunami = 0x7f0802e7;
    public static int tv_quiz_feedback = 0x7f080355;
    public static int tv_quiz_progress = 0x7f080356;
    public static int tv_quiz_question = 0x7f080357;
    public static int tv_rain = 0x7f0802e8;
    public static int tv_region_country = 0x7f0802e9;
    public static int tv_religion = 0x7f0802ea;
    public static int tv_saved_count = 0x7f0802eb;
    public static int tv_shopping_val = 0x7f0802ec;
    public static int tv_skip = 0x7f0802ed;
    public static int tv_so2 = 0x7f0802ee;
    public static int tv_source = 0x7f0802ef;
    public static int tv_stat = 0x7f0802f0;
    public static int tv_stat_label = 0x7f0802f1;
    public static int tv_subtitle = 0x7f0802f2;
    public static int tv_summary = 0x7f0802f3;
    public static int tv_sun_pct = 0x7f0802f4;
    public static int tv_sunrise_time = 0x7f0802f5;
    public static int tv_sunset_time = 0x7f0802f6;
    public static int tv_tagline = 0x7f0802f7;
    public static int tv_temp_max = 0x7f0802f8;
    public static int tv_temp_min = 0x7f0802f9;
    public static int tv_temperature = 0x7f0802fa;
    public static int tv_tips = 0x7f0802fb;
    public static int tv_title = 0x7f0802fc;
    public static int tv_total_co2 = 0x7f0802fd;
    public static int tv_transport_val = 0x7f0802fe;
    public static int tv_trees = 0x7f0802ff;
    public static int tv_tribe_name = 0x7f080300;
    public static int tv_tribe_pop = 0x7f080301;
    public static int tv_tribe_preview = 0x7f080302;
    public static int tv_tribe_region = 0x7f080303;
    public static int tv_user_email = 0x7f080304;
    public static int tv_user_name = 0x7f080305;
    public static int tv_visibility_val = 0x7f080306;
    public static int tv_weather_desc = 0x7f080307;
    public static int tv_wind_val = 0x7f080308;
    public static int web_view = 0x7f08031a;

    private id() {}
  }

  public static final class layout {
    public static int activity_air_quality_portal = 0x7f0b001c;
    public static int activity_article_detail = 0x7f0b001d;
    public static int activity_auth = 0x7f0b001e;
    public static int activity_campaign_detail = 0x7f0b001f;
    public static int activity_campaigns = 0x7f0b0020;
    public static int activity_category_detail = 0x7f0b0021;
    public static int activity_disaster_alerts = 0x7f0b0054;
    public static int activity_eco_calculator = 0x7f0b0022;
    public static int activity_eco_journal = 0x7f0b0055;
    public static int activity_eco_quiz = 0x7f0b0056;
    public static int activity_eco_news = 0x7f0b0058;
    public static int activity_main = 0x7f0b0023;
    public static int activity_soil_quality = 0x7f0b0024;
    public static int activity_splash = 0x7f0b0025;
    public static int activity_surroundings = 0x7f0b0026;
    public static int activity_tribal_description = 0x7f0b0027;
    public static int activity_tribe_detail = 0x7f0b0028;
    public static int activity_verify_email = 0x7f0b0029;
    public static int activity_water_quality = 0x7f0b002a;
    public static int activity_web_portal = 0x7f0b002b;
    public static int fragment_awareness = 0x7f0b003e;
    public static int fragment_explore = 0x7f0b003f;
    public static int fragment_home = 0x7f0b0040;
    public static int fragment_profile = 0x7f0b0041;
    public static int item_article = 0x7f0b0044;
    public static int item_campaign_card = 0x7f0b0045;
    public static int item_category = 0x7f0b0046;
    public static int item_earthquake_row = 0x7f0b0047;
    public static int item_explore_category = 0x7f0b0048;
    public static int item_forecast_day = 0x7f0b0049;
    public static int item_learn_card = 0x7f0b004a;
    public static int item_tribe_card = 0x7f0b004b;
    public static int layout_chatbot_drawer = 0x7f0b004c;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0d0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_foreground = 0x7f0e0001;
    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001e;
    public static int empty_articles = 0x7f120044;
    public static int gcm_defaultSenderId = 0x7f12004e;
    public static int google_api_key = 0x7f12004f;
    public static int google_app_id = 0x7f120050;
    public static int google_crash_reporting_api_key = 0x7f120051;
    public static int google_storage_bucket = 0x7f120052;
    public static int nav_awareness = 0x7f1200c1;
    public static int nav_explore = 0x7f1200c2;
    public static int nav_home = 0x7f1200c3;
    public static int nav_profile = 0x7f1200c4;
    public static int no_favorites = 0x7f1200c7;
    public static int project_id = 0x7f1200cd;
    public static int sign_in_prompt = 0x7f1200d4;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Likeworld = 0x7f130058;
    public static int Theme_Likeworld = 0x7f13026d;
    public static int Theme_Likeworld_Splash = 0x7f13026e;
    public static int Widget_Likeworld_TextInput = 0x7f13038b;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;
    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
