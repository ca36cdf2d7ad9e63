package com.easemob.livedemo;

import androidx.annotation.IdRes;

/**
 * Holds only compile-time int constants, so they can be used where Java demands a constant
 * expression, such as the view ids in ButterKnife's @BindView and @OnClick annotations. Because
 * such constants are copied into the classes that read them, changing a value here has no effect
 * on those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * View ids read by the @BindView and @OnClick annotations of the live-demo activities. Names
     * are in ascending string order and the values run from 1 to 42 with no gaps and no repeats.
     */
    public static final class id {
        @IdRes
        public static final int cl_goods = 1;
        @IdRes
        public static final int cover_image = 2;
        @IdRes
        public static final int cover_view = 3;
        @IdRes
        public static final int fl_bottom = 4;
        @IdRes
        public static final int fl_surface = 5;
        @IdRes
        public static final int fl_tile = 6;
        @IdRes
        public static final int id_player = 7;
        @IdRes
        public static final int img_bt_close = 8;
        @IdRes
        public static final int iv_back = 9;
        @IdRes
        public static final int iv_cover = 10;
        @IdRes
        public static final int iv_cover_black = 11;
        @IdRes
        public static final int iv_full_screen = 12;
        @IdRes
        public static final int iv_goods = 13;
        @IdRes
        public static final int iv_like = 14;
        @IdRes
        public static final int iv_praise = 15;
        @IdRes
        public static final int iv_service = 16;
        @IdRes
        public static final int iv_share = 17;
        @IdRes
        public static final int iv_watch_money = 18;
        @IdRes
        public static final int like_image = 19;
        @IdRes
        public static final int ll_finish = 20;
        @IdRes
        public static final int ll_service = 21;
        @IdRes
        public static final int ll_watch = 22;
        @IdRes
        public static final int loading_layout = 23;
        @IdRes
        public static final int loading_text = 24;
        @IdRes
        public static final int progress_bar = 25;
        @IdRes
        public static final int root_layout = 26;
        @IdRes
        public static final int rv_icon = 27;
        @IdRes
        public static final int surface_view = 28;
        @IdRes
        public static final int tv_goods = 29;
        @IdRes
        public static final int tv_loading_text = 30;
        @IdRes
        public static final int tv_message = 31;
        @IdRes
        public static final int tv_next_time = 32;
        @IdRes
        public static final int tv_num = 33;
        @IdRes
        public static final int tv_peopleNum = 34;
        @IdRes
        public static final int tv_price = 35;
        @IdRes
        public static final int tv_reconnect = 36;
        @IdRes
        public static final int tv_service = 37;
        @IdRes
        public static final int tv_service_finish = 38;
        @IdRes
        public static final int tv_title = 39;
        @IdRes
        public static final int tv_watch_time = 40;
        @IdRes
        public static final int video_view = 41;
        @IdRes
        public static final int volume_progressbar = 42;
    }
}
