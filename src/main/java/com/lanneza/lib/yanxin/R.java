package com.lanneza.lib.yanxin;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int qk_game_load01 = 0x7f060084;
        public static final int qk_game_load02 = 0x7f06008f;
        public static final int qk_game_load03 = 0x7f060090;
        public static final int qk_game_load04 = 0x7f060092;
        public static final int qk_game_load05 = 0x7f060094;
        public static final int qk_game_load06 = 0x7f06008c;
        public static final int qk_game_load07 = 0x7f06008d;
        public static final int qk_game_load08 = 0x7f06008e;
        public static final int qk_game_loadbg = 0x7f060091;
        public static final int qk_game_loading = 0x7f060086;
    }

    public static final class id {
        private id() {}

        public static final int qk_img_loading = 0x7f070133;
    }

    public static final class layout {
        private layout() {}

        public static final int qk_game_view_loading = 0x7f09003f;
    }

    public static final class style {
        private style() {}

        public static final int qk_game_style_loading = 0x7f0c017d;
    }
}
