package com.dalmetec.theinthanhlaing.newapp.ninenawin;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int amber_200 = 2131034139;
        public static final int amber_500 = 2131034140;
        public static final int amber_700 = 2131034141;
        public static final int black = 2131034148;
        public static final int card_background_color = 2131034161;
        public static final int deep_orange = 2131034178;
        public static final int gray_200 = 2131034225;
        public static final int grey_100 = 2131034226;
        public static final int grey_500 = 2131034227;
        public static final int purple_400 = 2131034714;
        public static final int purple_500 = 2131034715;
        public static final int red_dark = 2131034717;
        public static final int red_light = 2131034718;
        public static final int teal_200 = 2131034731;
        public static final int teal_700 = 2131034732;
        public static final int white = 2131034738;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_calendar = 2131165270;
        public static final int add_calendar_small = 2131165271;
        public static final int background_line = 2131165276;
        public static final int hightlight_background = 2131165311;
        public static final int hightlight_background_red = 2131165312;
        public static final int ic_about = 2131165313;
        public static final int ic_add = 2131165314;
        public static final int ic_add_stage = 2131165315;
        public static final int ic_background_yellow = 2131165316;
        public static final int ic_calendar = 2131165317;
        public static final int ic_check = 2131165318;
        public static final int ic_check_button = 2131165319;
        public static final int ic_circle = 2131165320;
        public static final int ic_close = 2131165322;
        public static final int ic_heart = 2131165323;
        public static final int ic_help = 2131165324;
        public static final int ic_launcher_foreground = 2131165326;
        public static final int ic_menu = 2131165330;
        public static final int ic_rate = 2131165335;
        public static final int ic_refresh = 2131165336;
        public static final int ic_share = 2131165337;
        public static final int ic_stage = 2131165338;
        public static final int ic_star_rate = 2131165339;
        public static final int nine_nawin_round = 2131165369;
        public static final int nine_nawin_round_nomal = 2131165370;
        public static final int ninenawin_round_medium = 2131165371;
        public static final int ninenawin_round_small = 2131165372;
        public static final int side_nav_bar = 2131165385;
        public static final int textview_background = 2131165388;
        public static final int textview_background_small = 2131165389;

        private drawable() {
        }
    }

    public static final class string {
        public static final int Friday = 2131820544;
        public static final int Monday = 2131820545;
        public static final int Saturday = 2131820546;
        public static final int Sunday = 2131820547;
        public static final int Thursday = 2131820548;
        public static final int Tuesday = 2131820549;
        public static final int Wednesday = 2131820550;
        public static final int action_settings = 2131820578;
        public static final int add_existing_state = 2131820579;
        public static final int add_new_stage = 2131820580;
        public static final int add_stage_title = 2131820581;
        public static final int add_start_date = 2131820582;
        public static final int alert_message = 2131820583;
        public static final int app_name = 2131820585;
        public static final int beat_count = 2131820587;
        public static final int cancel = 2131820590;
        public static final int close = 2131820596;
        public static final int confirm_reset_stage = 2131820615;
        public static final int congretulation_message = 2131820616;
        public static final int contact_me = 2131820617;
        public static final int credit = 2131820619;
        public static final int eight = 2131820620;
        public static final int eight_stage = 2131820621;
        public static final int eight_stage_beat = 2131820622;
        public static final int email = 2131820623;
        public static final int end_day = 2131820624;
        public static final int fifth_stage = 2131820632;
        public static final int fifth_stage_beat = 2131820633;
        public static final int first_stage = 2131820634;
        public static final int first_stage_beat = 2131820635;
        public static final int five = 2131820636;
        public static final int four = 2131820637;
        public static final int fourth_stage = 2131820638;
        public static final int fourth_stage_beat = 2131820639;
        public static final int guide = 2131820640;
        public static final int guide_note = 2131820641;
        public static final int guide_one = 2131820642;
        public static final int guide_three = 2131820643;
        public static final int guide_two = 2131820644;
        public static final int hello_blank_fragment = 2131820645;
        public static final int menu_about = 2131820685;
        public static final int menu_note = 2131820686;
        public static final int menu_send = 2131820687;
        public static final int menu_share = 2131820688;
        public static final int menu_slideshow = 2131820689;
        public static final int menu_tools = 2131820690;
        public static final int message = 2131820691;
        public static final int name = 2131820728;
        public static final int nav_header_desc = 2131820729;
        public static final int nav_header_subtitle = 2131820730;
        public static final int nav_header_title = 2131820731;
        public static final int navigation_drawer_close = 2131820732;
        public static final int navigation_drawer_open = 2131820733;
        public static final int nine = 2131820734;
        public static final int nine_stage = 2131820735;
        public static final int nine_stage_beat = 2131820736;
        public static final int notification_message = 2131820737;
        public static final int notification_title = 2131820738;
        public static final int ok = 2131820746;
        public static final int one = 2131820747;
        public static final int release_day = 2131820753;
        public static final int release_stage = 2131820754;
        public static final int reset = 2131820755;
        public static final int reset_stage = 2131820756;
        public static final int save = 2131820764;
        public static final int second_stage = 2131820766;
        public static final int second_stage_beat = 2131820767;
        public static final int seven = 2131820768;
        public static final int seven_stage = 2131820769;
        public static final int seven_stage_short = 2131820770;
        public static final int seven_stage_short_beat = 2131820771;
        public static final int six = 2131820772;
        public static final int six_stage = 2131820773;
        public static final int six_stage_short = 2131820774;
        public static final int six_stage_short_beat = 2131820775;
        public static final int stage_eight = 2131820776;
        public static final int stage_five = 2131820777;
        public static final int stage_four = 2131820778;
        public static final int stage_nine = 2131820779;
        public static final int stage_one = 2131820780;
        public static final int stage_seven = 2131820781;
        public static final int stage_six = 2131820782;
        public static final int stage_three = 2131820783;
        public static final int stage_two = 2131820784;
        public static final int start_day = 2131820785;
        public static final int start_title = 2131820786;
        public static final int state_eight_meaning = 2131820787;
        public static final int state_five_meaning = 2131820788;
        public static final int state_four_meaning = 2131820789;
        public static final int state_nine_meaning = 2131820790;
        public static final int state_one_meaning = 2131820791;
        public static final int state_seven_meaning = 2131820792;
        public static final int state_six_meaning = 2131820793;
        public static final int state_three_meaning = 2131820794;
        public static final int state_two_meaning = 2131820795;
        public static final int third_stage = 2131820797;
        public static final int third_stage_short = 2131820798;
        public static final int third_stage_short_beat = 2131820799;
        public static final int three = 2131820800;
        public static final int two = 2131820801;
        public static final int user_guide = 2131820802;
        public static final int version_name = 2131820803;

        private string() {
        }
    }

    public static final class style {
        public static final int MenuTextFontStyle = 2131886372;
        public static final int TabLayoutTextStyle = 2131886454;
        public static final int Theme_NineNawin = 2131886693;
        public static final int Theme_NineNawin_AppBarOverlay = 2131886694;
        public static final int Theme_NineNawin_NoActionBar = 2131886695;
        public static final int Theme_NineNawin_PopupOverlay = 2131886696;
        public static final int ToolbarTextAppearance = 2131886797;

        private style() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100390;
        public static final int activity_vertical_margin = 2131100391;
        public static final int nav_header_height = 2131100865;
        public static final int nav_header_vertical_spacing = 2131100866;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_add_beat = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_splash_screen = 2131492895;
        public static final int activity_stage_details = 2131492896;
        public static final int activity_user_guide = 2131492897;
        public static final int app_bar_main = 2131492898;
        public static final int app_rate_dialog_layout = 2131492899;
        public static final int content_main = 2131492902;
        public static final int custom_toast_layout = 2131492904;
        public static final int date_picker_layout = 2131492905;
        public static final int fragment_stage_eight = 2131492922;
        public static final int fragment_stage_five = 2131492923;
        public static final int fragment_stage_four = 2131492924;
        public static final int fragment_stage_nine = 2131492925;
        public static final int fragment_stage_one = 2131492926;
        public static final int fragment_stage_seven = 2131492927;
        public static final int fragment_stage_six = 2131492928;
        public static final int fragment_stage_three = 2131492929;
        public static final int fragment_stage_two = 2131492930;
        public static final int nav_header_main = 2131492979;
        public static final int stage_eight_layout = 2131492999;
        public static final int stage_five_layout = 2131493000;
        public static final int stage_four_layout = 2131493001;
        public static final int stage_nine_layout = 2131493002;
        public static final int stage_one_layout = 2131493003;
        public static final int stage_seven_layout = 2131493004;
        public static final int stage_six_layout = 2131493005;
        public static final int stage_three_layout = 2131493006;
        public static final int stage_two_layout = 2131493007;
        public static final int toolbar_layout = 2131493025;

        private layout() {
        }
    }

    public static final class font {
        public static final int jasmine = 2131230720;
        public static final int myanmar_old_oppo = 2131230721;
        public static final int pyidaungsu_regular = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static final int action = 2131296304;
        public static final int adView = 2131296328;
        public static final int adViewOne = 2131296329;
        public static final int app_bar_main = 2131296344;
        public static final int bt_add_existing_beat = 2131296368;
        public static final int bt_add_new_beat = 2131296369;
        public static final int bt_cancel = 2131296370;
        public static final int bt_got_it = 2131296371;
        public static final int bt_ok = 2131296372;
        public static final int bt_reset_stage = 2131296373;
        public static final int cardView = 2131296379;
        public static final int cv_eight = 2131296419;
        public static final int cv_five = 2131296420;
        public static final int cv_four = 2131296421;
        public static final int cv_nine = 2131296422;
        public static final int cv_one = 2131296423;
        public static final int cv_seven = 2131296424;
        public static final int cv_six = 2131296425;
        public static final int cv_three = 2131296426;
        public static final int cv_two = 2131296427;
        public static final int date_picker = 2131296429;
        public static final int drawer_layout = 2131296458;
        public static final int gl_one = 2131296501;
        public static final int ib_calendar = 2131296516;
        public static final int image = 2131296523;
        public static final int imageView = 2131296524;
        public static final int layout_five = 2131296536;
        public static final int layout_four = 2131296537;
        public static final int layout_one = 2131296538;
        public static final int layout_three = 2131296539;
        public static final int layout_two = 2131296540;
        public static final int menu_refresh = 2131296574;
        public static final int nav_about = 2131296609;
        public static final int nav_add_beat = 2131296610;
        public static final int nav_help = 2131296611;
        public static final int nav_rating = 2131296612;
        public static final int nav_shared = 2131296613;
        public static final int nav_stage = 2131296614;
        public static final int nav_view = 2131296615;
        public static final int state_one_meaning = 2131296720;
        public static final int tab_layout = 2131296730;
        public static final int textView = 2131296755;
        public static final int textView2 = 2131296756;
        public static final int toolbar = 2131296771;
        public static final int tv_app_name = 2131296783;
        public static final int tv_beat = 2131296784;
        public static final int tv_day = 2131296785;
        public static final int tv_end = 2131296786;
        public static final int tv_end_day = 2131296787;
        public static final int tv_message = 2131296788;
        public static final int tv_note = 2131296789;
        public static final int tv_release_beat = 2131296790;
        public static final int tv_release_beat_count = 2131296791;
        public static final int tv_release_day = 2131296792;
        public static final int tv_release_stage = 2131296793;
        public static final int tv_select_date = 2131296794;
        public static final int tv_stage = 2131296795;
        public static final int tv_start_date = 2131296796;
        public static final int tv_start_day = 2131296797;
        public static final int tv_state_eight = 2131296798;
        public static final int tv_state_eight_meaning = 2131296799;
        public static final int tv_state_five = 2131296800;
        public static final int tv_state_five_meaning = 2131296801;
        public static final int tv_state_four = 2131296802;
        public static final int tv_state_four_meaning = 2131296803;
        public static final int tv_state_nine = 2131296804;
        public static final int tv_state_one = 2131296805;
        public static final int tv_state_one_meaning = 2131296806;
        public static final int tv_state_seven = 2131296807;
        public static final int tv_state_seven_meaning = 2131296808;
        public static final int tv_state_six = 2131296809;
        public static final int tv_state_six_meaning = 2131296810;
        public static final int tv_state_three = 2131296811;
        public static final int tv_state_three_meaning = 2131296812;
        public static final int tv_version = 2131296813;
        public static final int view_pager = 2131296822;

        private id() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131558400;
        public static final int main_menu = 2131558401;

        private menu() {
        }
    }

    public static final class raw {
        public static final int alarm_sound = 2131755008;

        private raw() {
        }
    }
}
