/*
 * Holds a flat table of named int constants in the nested Id class, under an outer final class
 * that has no members of its own. Most fields carry their value in the declaration, while the rest
 * are blank finals that the static initializer assigns, so the table mixes compile-time constants
 * with values fixed only when Id is initialized. Names appear in case-sensitive sorted order and
 * the values climb with them, so a name's place in the list shows where its value falls. No method
 * computes anything or keeps mutable state; callers just read the fields.
 */
package com.obsadex;

/**
 * Only a container: with no declared constructor it gets Java's default public one, and all data
 * lives in the static nested Id.
 */
public final class Resources
{
    /**
     * Static nested, so its fields are reached as Resources.Id.name with no outer instance; it is
     * final, so the table cannot be extended by subclassing.
     */
    public static final class Id
    {
        /**
         * The uppercase names come first because uppercase letters have lower code points than
         * lowercase ones, so ALT through SYM take the lowest values, starting at 2131361792,
         * before action0 at 2131361798.
         */
        public static final int ALT = 2131361792;
        public static final int CTRL = 2131361793;
        public static final int FUNCTION = 2131361794;
        public static final int META = 2131361795;
        public static final int SHIFT = 2131361796;
        public static final int SYM = 2131361797;
        /**
         * Fields declared with a literal like this one are compile-time constants; javac copies
         * the number into any class that reads them, so changing a value here needs those readers
         * recompiled or they keep the old number.
         */
        public static final int action0 = 2131361798;
        public static final int action_bar = 2131361799;
        public static final int action_bar_activity_content = 2131361800;
        public static final int action_bar_container = 2131361801;
        public static final int action_bar_root = 2131361802;
        public static final int action_bar_spinner = 2131361803;
        public static final int action_bar_subtitle = 2131361804;
        public static final int action_bar_title = 2131361805;
        public static final int action_container = 2131361806;
        public static final int action_context_bar = 2131361807;
        public static final int action_divider = 2131361808;
        public static final int action_global = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_local = 2131361811;
        public static final int action_menu_divider = 2131361812;
        public static final int action_menu_presenter = 2131361813;
        public static final int action_mode_bar = 2131361814;
        public static final int action_mode_bar_stub = 2131361815;
        public static final int action_mode_close_button = 2131361816;
        public static final int action_text = 2131361817;
        public static final int action_trial = 2131361818;
        public static final int actions = 2131361819;
        public static final int activity_chooser_view_content = 2131361820;
        public static final int add = 2131361821;
        public static final int adjust_height = 2131361822;
        public static final int adjust_width = 2131361823;
        public static final int alertTitle = 2131361824;
        public static final int all = 2131361825;
        public static final int always = 2131361826;
        public static final int async = 2131361827;
        public static final int auto = 2131361828;
        public static final int barrier = 2131361829;
        public static final int beginning = 2131361830;
        public static final int blocking = 2131361831;
        public static final int bottom = 2131361832;
        /**
         * First of the blank finals: with no initializer, Java requires the static block below to
         * assign it exactly once, or the class fails to compile. Its value, 2131361833, sits one
         * above bottom's 2131361832, keeping the sequence unbroken.
         */
        public static final int btn_action;
        public static final int btn_announcements;
        public static final int btn_back;
        public static final int btn_buy_more;
        public static final int btn_choose;
        public static final int btn_close;
        public static final int btn_dash_charms;
        public static final int btn_edit;
        public static final int btn_edit_country;
        public static final int btn_edit_profile;
        public static final int btn_feedback;
        public static final int btn_fortune_open_instantly;
        public static final int btn_game_room;
        public static final int btn_home;
        public static final int btn_one;
        public static final int btn_privacy_policy;
        public static final int btn_profile;
        public static final int btn_ranking;
        public static final int btn_rate;
        public static final int btn_three;
        public static final int btn_two;
        public static final int btn_upgrade;
        public static final int btn_x2;
        public static final int btn_x3;
        public static final int btn_x5;
        /**
         * buttonPanel follows btn_x5 because 'u' sorts after 't'; its 2131361858 is one above
         * btn_x5's 2131361857 from the static block, so the blank-final run fills exactly the gap
         * between bottom and here.
         */
        public static final int buttonPanel = 2131361858;
        public static final int cancel_action = 2131361859;
        public static final int center = 2131361860;
        public static final int center_horizontal = 2131361861;
        public static final int center_vertical = 2131361862;
        public static final int chains = 2131361863;
        public static final int checkbox = 2131361864;
        public static final int chronometer = 2131361865;
        /**
         * cl_add_miner is assigned 2131361866 in the static block, fitting between chronometer's
         * 2131361865 and cl_content's 2131361867 just below, so initialized and blank fields
         * interleave without sharing a value in this stretch.
         */
        public static final int cl_add_miner;
        public static final int cl_content = 2131361867;
        public static final int cl_country = 2131361868;
        public static final int cl_dummy;
        public static final int cl_footer = 2131361870;
        public static final int cl_fortunes = 2131361871;
        public static final int cl_header = 2131361872;
        public static final int cl_loading;
        public static final int cl_miner;
        public static final int cl_miners = 2131361875;
        public static final int cl_root;
        public static final int cl_spinner;
        public static final int cl_upgrade = 2131361878;
        public static final int cl_user_name = 2131361879;
        public static final int clip_horizontal = 2131361880;
        public static final int clip_vertical = 2131361881;
        public static final int collapseActionView = 2131361882;
        public static final int container = 2131361883;
        public static final int contentPanel = 2131361884;
        public static final int coordinator = 2131361885;
        /**
         * Blank finals such as this one are not constant expressions, so unlike their literal
         * neighbours they cannot serve as switch case labels or annotation values; reading one
         * loads the field at run time and triggers Id's static initialization.
         */
        public static final int country_switcher;
        public static final int custom = 2131361887;
        public static final int customPanel = 2131361888;
        public static final int cv_country = 2131361889;
        public static final int cv_miner = 2131361890;
        public static final int cv_product;
        public static final int cv_user_name = 2131361892;
        public static final int dark = 2131361893;
        public static final int decor_content_parent = 2131361894;
        public static final int default_activity_button = 2131361895;
        public static final int design_bottom_sheet = 2131361896;
        public static final int design_menu_item_action_area = 2131361897;
        public static final int design_menu_item_action_area_stub = 2131361898;
        public static final int design_menu_item_text = 2131361899;
        public static final int design_navigation_view = 2131361900;
        public static final int dimensions = 2131361901;
        public static final int direct = 2131361902;
        public static final int disableHome = 2131361903;
        public static final int edit_query = 2131361904;
        public static final int end = 2131361905;
        public static final int end_padder = 2131361906;
        public static final int enterAlways = 2131361907;
        public static final int enterAlwaysCollapsed = 2131361908;
        /**
         * et_name receives 2131361909 later, between enterAlwaysCollapsed at 2131361908 and
         * exitUntilCollapsed at 2131361910, showing that the sort uses plain character order: "et"
         * comes before "ex".
         */
        public static final int et_name;
        public static final int exitUntilCollapsed = 2131361910;
        public static final int expand_activities_button = 2131361911;
        public static final int expanded_menu = 2131361912;
        public static final int fill = 2131361913;
        public static final int fill_horizontal = 2131361914;
        public static final int fill_vertical = 2131361915;
        public static final int fixed = 2131361916;
        public static final int forever = 2131361917;
        public static final int ghost_view = 2131361918;
        public static final int gone = 2131361919;
        public static final int groups = 2131361920;
        public static final int home = 2131361921;
        public static final int homeAsUp = 2131361922;
        public static final int icon = 2131361923;
        public static final int icon_group = 2131361924;
        public static final int icon_only = 2131361925;
        public static final int ifRoom = 2131361926;
        public static final int image = 2131361927;
        public static final int imageView = 2131361928;
        public static final int info = 2131361929;
        public static final int invisible = 2131361930;
        public static final int italic = 2131361931;
        public static final int item_touch_helper_previous_elevation = 2131361932;
        public static final int iv_add_miner = 2131361933;
        public static final int iv_announcement = 2131361934;
        /**
         * The iv_ block alternates between literal values and blank finals; whichever form a field
         * takes, its value still follows the sorted position, for example iv_avatar gets
         * 2131361935 right after iv_announcement's 2131361934.
         */
        public static final int iv_avatar;
        public static final int iv_back_button;
        public static final int iv_background = 2131361937;
        public static final int iv_coin;
        public static final int iv_country;
        public static final int iv_image;
        public static final int iv_local_ranking;
        public static final int iv_maintenance;
        public static final int iv_miner;
        public static final int iv_placeholder = 2131361944;
        public static final int iv_royals = 2131361945;
        public static final int iv_spinner_icon;
        public static final int iv_spinner_indicator = 2131361947;
        public static final int iv_user = 2131361948;
        public static final int largeLabel = 2131361949;
        public static final int left = 2131361950;
        public static final int light = 2131361951;
        /**
         * line1 is followed by line3 with consecutive values 2131361952 and 2131361953; values
         * follow only the names present, not the digits inside the names.
         */
        public static final int line1 = 2131361952;
        public static final int line3 = 2131361953;
        public static final int linearLayout = 2131361954;
        public static final int listMode = 2131361955;
        public static final int list_item = 2131361956;
        public static final int ll_coins_quantity = 2131361957;
        public static final int ll_placeholder;
        public static final int ll_ranking = 2131361959;
        public static final int ll_rules = 2131361960;
        public static final int ll_rules_2 = 2131361961;
        public static final int ll_score = 2131361962;
        public static final int ll_spend_coins;
        public static final int ll_statistics = 2131361964;
        public static final int ll_wallet = 2131361965;
        public static final int ll_x2;
        public static final int ll_x3;
        public static final int ll_x5;
        public static final int masked = 2131361969;
        public static final int media_actions = 2131361970;
        public static final int message = 2131361971;
        public static final int middle = 2131361972;
        public static final int mini = 2131361973;
        public static final int multiply = 2131361974;
        public static final int name_switcher;
        public static final int navigation_header_container = 2131361976;
        public static final int never = 2131361977;
        public static final int none = 2131361978;
        public static final int normal = 2131361979;
        public static final int notification_background = 2131361980;
        public static final int notification_main_column = 2131361981;
        public static final int notification_main_column_container = 2131361982;
        public static final int packed = 2131361983;
        public static final int parallax = 2131361984;
        public static final int parent = 2131361985;
        public static final int parentPanel = 2131361986;
        public static final int parent_matrix = 2131361987;
        public static final int pb_fortune;
        public static final int percent = 2131361989;
        public static final int pin = 2131361990;
        public static final int progress_circular = 2131361991;
        public static final int progress_horizontal = 2131361992;
        public static final int radio = 2131361993;
        public static final int right = 2131361994;
        public static final int right_icon = 2131361995;
        public static final int right_side = 2131361996;
        public static final int rl_adds;
        public static final int rl_boost;
        public static final int rl_coins;
        public static final int rl_effectiveness = 2131362000;
        public static final int rl_fortune_open;
        public static final int rl_fortune_progress = 2131362002;
        public static final int rl_price_label = 2131362003;
        public static final int rl_profile = 2131362004;
        public static final int rl_progress = 2131362005;
        /**
         * root is listed after rl_progress because "ro" sorts after "rl"; it is assigned
         * 2131362006 in the static block, one above rl_progress's 2131362005.
         */
        public static final int root;
        public static final int rv_announcements;
        public static final int rv_avatars;
        public static final int rv_miners;
        public static final int rv_products;
        public static final int rv_ranking;
        public static final int save_image_matrix = 2131362012;
        public static final int save_non_transition_alpha = 2131362013;
        public static final int save_scale_type = 2131362014;
        public static final int screen = 2131362015;
        public static final int scroll = 2131362016;
        public static final int scrollIndicatorDown = 2131362017;
        public static final int scrollIndicatorUp = 2131362018;
        public static final int scrollView = 2131362019;
        public static final int scrollable = 2131362020;
        public static final int search_badge = 2131362021;
        public static final int search_bar = 2131362022;
        public static final int search_button = 2131362023;
        public static final int search_close_btn = 2131362024;
        public static final int search_edit_frame = 2131362025;
        public static final int search_go_btn = 2131362026;
        public static final int search_mag_icon = 2131362027;
        public static final int search_plate = 2131362028;
        public static final int search_src_text = 2131362029;
        /**
         * search_view is the only blank final among the search_ names; it gets 2131362030, between
         * search_src_text's 2131362029 and search_voice_btn's 2131362031.
         */
        public static final int search_view;
        public static final int search_voice_btn = 2131362031;
        public static final int select_dialog_listview = 2131362032;
        public static final int shortcut = 2131362033;
        public static final int showCustom = 2131362034;
        public static final int showHome = 2131362035;
        public static final int showTitle = 2131362036;
        public static final int smallLabel = 2131362037;
        public static final int snackbar_action = 2131362038;
        public static final int snackbar_text = 2131362039;
        public static final int snap = 2131362040;
        public static final int spacer = 2131362041;
        public static final int split_action_bar = 2131362042;
        public static final int spread = 2131362043;
        public static final int spread_inside = 2131362044;
        public static final int src_atop = 2131362045;
        public static final int src_in = 2131362046;
        public static final int src_over = 2131362047;
        public static final int standard = 2131362048;
        public static final int start = 2131362049;
        public static final int status_bar_latest_event_content = 2131362050;
        public static final int submenuarrow = 2131362051;
        public static final int submit_area = 2131362052;
        public static final int tabMode = 2131362053;
        public static final int tag_transition_group = 2131362054;
        public static final int text = 2131362055;
        public static final int text2 = 2131362056;
        public static final int textSpacerNoButtons = 2131362057;
        public static final int textSpacerNoTitle = 2131362058;
        public static final int textView = 2131362059;
        public static final int text_input_password_toggle = 2131362060;
        /**
         * textinput_counter comes after text_input_password_toggle because '_' (code point 95)
         * sorts before 'i' (code point 105), so the underscore form takes the lower value.
         */
        public static final int textinput_counter = 2131362061;
        public static final int textinput_error = 2131362062;
        public static final int time = 2131362063;
        public static final int title = 2131362064;
        public static final int titleDividerNoCustom = 2131362065;
        public static final int title_template = 2131362066;
        public static final int top = 2131362067;
        public static final int topPanel = 2131362068;
        public static final int touch_outside = 2131362069;
        public static final int transition_current_scene = 2131362070;
        public static final int transition_layout_save = 2131362071;
        public static final int transition_position = 2131362072;
        public static final int transition_scene_layoutid_cache = 2131362073;
        public static final int transition_transform = 2131362074;
        /**
         * From here to tv_x5_time almost every tv_ name is a blank final; the handful with
         * literals (tv_desc, tv_feedback, tv_fortune_header, tv_header, tv_label,
         * tv_privacy_policy, tv_rate, tv_toast_message) keep their values inline, and the static
         * block fills the numbers between them.
         */
        public static final int tv_action;
        public static final int tv_boost;
        public static final int tv_buy_btc_cost;
        public static final int tv_buy_btc_quantity;
        public static final int tv_capability;
        public static final int tv_coins_quantity;
        public static final int tv_content;
        public static final int tv_cost;
        public static final int tv_counter;
        public static final int tv_country;
        public static final int tv_date;
        public static final int tv_delta;
        /**
         * tv_desc keeps its literal 2131362087 while its neighbours tv_delta (2131362086) and
         * tv_dialog_desc (2131362088) are set in the static block, so changing a value here means
         * checking both places to keep the order intact.
         */
        public static final int tv_desc = 2131362087;
        public static final int tv_dialog_desc;
        public static final int tv_dialog_title;
        public static final int tv_effectiveness;
        public static final int tv_feedback = 2131362091;
        public static final int tv_fortune_header = 2131362092;
        public static final int tv_fortune_time_left;
        public static final int tv_global_ranking;
        public static final int tv_header = 2131362095;
        public static final int tv_label = 2131362096;
        public static final int tv_local_ranking;
        public static final int tv_miners;
        public static final int tv_name;
        public static final int tv_one;
        public static final int tv_position;
        public static final int tv_power_ups;
        /**
         * tv_power_ups_2 sorts after tv_power_ups because a shorter name that is a prefix of a
         * longer one comes first; they receive 2131362103 and 2131362102.
         */
        public static final int tv_power_ups_2;
        public static final int tv_price;
        public static final int tv_privacy_policy = 2131362105;
        public static final int tv_rate = 2131362106;
        public static final int tv_score;
        public static final int tv_spend_coins;
        public static final int tv_spinner_name;
        public static final int tv_three;
        public static final int tv_time;
        public static final int tv_time_left;
        public static final int tv_toast_message = 2131362113;
        public static final int tv_two;
        public static final int tv_won;
        /**
         * Sorting by characters puts tv_x10 before tv_x2 even though 10 is the larger number: '1'
         * sorts before '2', so tv_x10 takes 2131362116 and tv_x2 takes 2131362117.
         */
        public static final int tv_x10;
        public static final int tv_x2;
        public static final int tv_x2_cost;
        public static final int tv_x2_time;
        public static final int tv_x3;
        public static final int tv_x3_cost;
        public static final int tv_x3_time;
        public static final int tv_x5;
        /**
         * tv_x50 comes between tv_x5 and tv_x5_cost because '0' (code point 48) sorts before '_'
         * (code point 95); the three receive 2131362123, 2131362124 and 2131362125 in that order.
         */
        public static final int tv_x50;
        public static final int tv_x5_cost;
        public static final int tv_x5_time;
        public static final int tv_your_score = 2131362127;
        public static final int tv_your_wallet = 2131362128;
        public static final int uniform = 2131362129;
        public static final int up = 2131362130;
        public static final int useLogo = 2131362131;
        public static final int view_footer = 2131362132;
        public static final int view_offset_helper = 2131362133;
        /**
         * view_progress and view_upgrade_indicator are blank finals with 2131362134 and
         * 2131362135, one above and two above view_offset_helper's 2131362133 and just below
         * visible's 2131362136.
         */
        public static final int view_progress;
        public static final int view_upgrade_indicator;
        public static final int visible = 2131362136;
        public static final int wide = 2131362137;
        public static final int withText = 2131362138;
        public static final int wrap = 2131362139;
        public static final int wrap_content = 2131362140;
        /**
         * The wv_ trio ends the table and sorts as one, three, two, because 'h' comes before 'w';
         * that gives wv_one 2131362141, wv_three 2131362142 and wv_two 2131362143, the highest
         * values in Id.
         */
        public static final int wv_one;
        public static final int wv_three;
        public static final int wv_two;

        static {
            // This block runs once, when Id is first initialized, for example on the first read of
            // any blank-final field; it assigns every field declared without a literal, and each
            // assignment must appear exactly once, so removing a line here or adding an
            // initializer to a field above would fail to compile.
            btn_action = 2131361833;
            btn_announcements = 2131361834;
            btn_back = 2131361835;
            btn_buy_more = 2131361836;
            btn_choose = 2131361837;
            btn_close = 2131361838;
            btn_dash_charms = 2131361839;
            btn_edit = 2131361840;
            btn_edit_country = 2131361841;
            btn_edit_profile = 2131361842;
            btn_feedback = 2131361843;
            btn_fortune_open_instantly = 2131361844;
            btn_game_room = 2131361845;
            btn_home = 2131361846;
            btn_one = 2131361847;
            btn_privacy_policy = 2131361848;
            btn_profile = 2131361849;
            btn_ranking = 2131361850;
            btn_rate = 2131361851;
            btn_three = 2131361852;
            btn_two = 2131361853;
            btn_upgrade = 2131361854;
            btn_x2 = 2131361855;
            btn_x3 = 2131361856;
            btn_x5 = 2131361857;
            // The cl_ assignments fill the gaps left among the literal cl_ fields: cl_dummy's
            // 2131361869 sits between cl_country's 2131361868 and cl_footer's 2131361870.
            cl_add_miner = 2131361866;
            cl_dummy = 2131361869;
            cl_loading = 2131361873;
            cl_miner = 2131361874;
            cl_root = 2131361876;
            cl_spinner = 2131361877;
            country_switcher = 2131361886;
            cv_product = 2131361891;
            et_name = 2131361909;
            iv_avatar = 2131361935;
            iv_back_button = 2131361936;
            iv_coin = 2131361938;
            iv_country = 2131361939;
            iv_image = 2131361940;
            iv_local_ranking = 2131361941;
            iv_maintenance = 2131361942;
            iv_miner = 2131361943;
            iv_spinner_icon = 2131361946;
            ll_placeholder = 2131361958;
            ll_spend_coins = 2131361963;
            ll_x2 = 2131361966;
            ll_x3 = 2131361967;
            ll_x5 = 2131361968;
            name_switcher = 2131361975;
            pb_fortune = 2131361988;
            rl_adds = 2131361997;
            rl_boost = 2131361998;
            rl_coins = 2131361999;
            rl_fortune_open = 2131362001;
            root = 2131362006;
            rv_announcements = 2131362007;
            rv_avatars = 2131362008;
            rv_miners = 2131362009;
            rv_products = 2131362010;
            rv_ranking = 2131362011;
            search_view = 2131362030;
            // The tv_ assignments run from 2131362075 to 2131362126, skipping the numbers already
            // taken by the literal tv_ fields, such as 2131362087 for tv_desc and 2131362113 for
            // tv_toast_message.
            tv_action = 2131362075;
            tv_boost = 2131362076;
            tv_buy_btc_cost = 2131362077;
            tv_buy_btc_quantity = 2131362078;
            tv_capability = 2131362079;
            tv_coins_quantity = 2131362080;
            tv_content = 2131362081;
            tv_cost = 2131362082;
            tv_counter = 2131362083;
            tv_country = 2131362084;
            tv_date = 2131362085;
            tv_delta = 2131362086;
            tv_dialog_desc = 2131362088;
            tv_dialog_title = 2131362089;
            tv_effectiveness = 2131362090;
            tv_fortune_time_left = 2131362093;
            tv_global_ranking = 2131362094;
            tv_local_ranking = 2131362097;
            tv_miners = 2131362098;
            tv_name = 2131362099;
            tv_one = 2131362100;
            tv_position = 2131362101;
            tv_power_ups = 2131362102;
            tv_power_ups_2 = 2131362103;
            tv_price = 2131362104;
            tv_score = 2131362107;
            tv_spend_coins = 2131362108;
            tv_spinner_name = 2131362109;
            tv_three = 2131362110;
            tv_time = 2131362111;
            tv_time_left = 2131362112;
            tv_two = 2131362114;
            tv_won = 2131362115;
            tv_x10 = 2131362116;
            tv_x2 = 2131362117;
            tv_x2_cost = 2131362118;
            tv_x2_time = 2131362119;
            tv_x3 = 2131362120;
            tv_x3_cost = 2131362121;
            tv_x3_time = 2131362122;
            tv_x5 = 2131362123;
            tv_x50 = 2131362124;
            tv_x5_cost = 2131362125;
            tv_x5_time = 2131362126;
            // Assignments here follow the same sorted order as the declarations, which makes it
            // easy to check that a value lands between its neighbours' numbers.
            view_progress = 2131362134;
            view_upgrade_indicator = 2131362135;
            wv_one = 2131362141;
            wv_three = 2131362142;
            wv_two = 2131362143;
        }

        /**
         * An explicit public no-argument constructor; an Id instance carries no data, since every
         * field is static and is reached through the class.
         */
        public Id() {
        }
    }
}
