package com.lanneza.wxfx.yanxin;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f0400a3;
        public static final int purple_200 = 0x7f040093;
        public static final int purple_500 = 0x7f040087;
        public static final int purple_700 = 0x7f040086;
        public static final int teal_200 = 0x7f04009a;
        public static final int teal_700 = 0x7f040083;
        public static final int white = 0x7f040082;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f06009c;
        public static final int ic_launcher_foreground = 0x7f06009a;
    }

    public static final class id {
        private id() {}

        public static final int btn_config_switch = 0x7f0700da;
        public static final int btn_config_switch_platform = 0x7f0700f2;
        public static final int btn_float_dismiss = 0x7f0700cd;
        public static final int btn_float_show = 0x7f0700d5;
        public static final int btn_host_show = 0x7f070108;
        public static final int btn_host_show_platform = 0x7f0700ca;
        public static final int btn_login = 0x7f070125;
        public static final int btn_logout = 0x7f0700d7;
        public static final int btn_pay = 0x7f0700cc;
        public static final int btn_report = 0x7f070144;
        public static final int btn_report_create_role = 0x7f070132;
        public static final int btn_report_create_role_page = 0x7f070148;
        public static final int btn_report_enter_game = 0x7f070131;
        public static final int btn_report_server_page = 0x7f0700ea;
        public static final int btn_report_upgrade_level = 0x7f07013c;
        public static final int btn_splash = 0x7f0700e4;
        public static final int btn_stimulate_ad = 0x7f07010f;
        public static final int btn_switch_account = 0x7f070146;
        public static final int btn_vip = 0x7f07014a;
        public static final int btn_vip_check = 0x7f070134;
        public static final int edit_level = 0x7f070126;
        public static final int edit_money = 0x7f07014c;
    }

    public static final class layout {
        private layout() {}

        public static final int wxfx_activity_main = 0x7f090043;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0a0003;
        public static final int ic_launcher_round = 0x7f0a0002;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0b0028;
        public static final int fx_app_name = 0x7f0b0062;
        public static final int sy_demo_btn_Splash = 0x7f0b0057;
        public static final int sy_demo_btn_ad_up_data = 0x7f0b004e;
        public static final int sy_demo_btn_enter_game = 0x7f0b0041;
        public static final int sy_demo_btn_float_dismiss = 0x7f0b003f;
        public static final int sy_demo_btn_float_show = 0x7f0b0053;
        public static final int sy_demo_btn_host_show = 0x7f0b003e;
        public static final int sy_demo_btn_host_show_platform = 0x7f0b0063;
        public static final int sy_demo_btn_login = 0x7f0b004f;
        public static final int sy_demo_btn_logout = 0x7f0b0043;
        public static final int sy_demo_btn_pay = 0x7f0b0049;
        public static final int sy_demo_btn_pay_success_report = 0x7f0b0054;
        public static final int sy_demo_btn_platform_release = 0x7f0b0061;
        public static final int sy_demo_btn_release = 0x7f0b0040;
        public static final int sy_demo_btn_report_long = 0x7f0b005e;
        public static final int sy_demo_btn_role_create = 0x7f0b004a;
        public static final int sy_demo_btn_role_create_page = 0x7f0b0052;
        public static final int sy_demo_btn_role_up_level = 0x7f0b0059;
        public static final int sy_demo_btn_server_select = 0x7f0b0047;
        public static final int sy_demo_btn_switch_account = 0x7f0b0046;
        public static final int sy_demo_edit_default_Level = 0x7f0b003c;
        public static final int sy_demo_edit_default_money = 0x7f0b004c;
        public static final int sy_demo_edit_level_default_hint = 0x7f0b0060;
        public static final int sy_demo_edit_money_default_hint = 0x7f0b004b;
        public static final int sy_demo_vip = 0x7f0b0048;
        public static final int sy_demo_vip_check = 0x7f0b005b;
        public static final int sy_xml_Perm_test = 0x7f0b0056;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Third_YanXin_v2 = 0x7f0e0165;
    }
}
