package com.hyphenate.easeui;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds integer constants for color and dimension resource names, one nested class per resource
 * type. Every field is static final with a literal initializer, so each is a compile-time
 * constant. That lets these values appear in annotation arguments and switch case labels. It also
 * means javac copies the number into every class that uses it, so changing a value here has no
 * effect on already compiled callers until they are recompiled too.
 */
public final class R2 {

    /**
     * Color entries take the contiguous range 1442 to 1619, one value per field, with no gaps or
     * repeats. The field names run in ascending string order, and the values rise by one with each
     * field.
     */
    public static final class color {

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1442;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1443;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1444;

        @ColorRes
        public static final int abc_btn_colored_text_material = 1445;

        @ColorRes
        public static final int abc_color_highlight_material = 1446;

        @ColorRes
        public static final int abc_decor_view_status_guard = 1447;

        @ColorRes
        public static final int abc_decor_view_status_guard_light = 1448;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1449;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 1450;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 1451;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1452;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1453;

        @ColorRes
        public static final int abc_primary_text_material_dark = 1454;

        @ColorRes
        public static final int abc_primary_text_material_light = 1455;

        @ColorRes
        public static final int abc_search_url_text = 1456;

        @ColorRes
        public static final int abc_search_url_text_normal = 1457;

        @ColorRes
        public static final int abc_search_url_text_pressed = 1458;

        @ColorRes
        public static final int abc_search_url_text_selected = 1459;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 1460;

        @ColorRes
        public static final int abc_secondary_text_material_light = 1461;

        @ColorRes
        public static final int abc_tint_btn_checkable = 1462;

        @ColorRes
        public static final int abc_tint_default = 1463;

        @ColorRes
        public static final int abc_tint_edittext = 1464;

        @ColorRes
        public static final int abc_tint_seek_thumb = 1465;

        @ColorRes
        public static final int abc_tint_spinner = 1466;

        @ColorRes
        public static final int abc_tint_switch_track = 1467;

        @ColorRes
        public static final int accent_material_dark = 1468;

        @ColorRes
        public static final int accent_material_light = 1469;

        @ColorRes
        public static final int androidx_core_ripple_material_light = 1470;

        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1471;

        @ColorRes
        public static final int background_floating_material_dark = 1472;

        @ColorRes
        public static final int background_floating_material_light = 1473;

        @ColorRes
        public static final int background_material_dark = 1474;

        @ColorRes
        public static final int background_material_light = 1475;

        /**
         * Ordering is by plain character comparison, not by word. That is why black_deep, at 1476,
         * falls between the background_* entries and bottom_bar_normal_bg.
         */
        @ColorRes
        public static final int black_deep = 1476;

        @ColorRes
        public static final int bottom_bar_normal_bg = 1477;

        @ColorRes
        public static final int bottom_container_bg = 1478;

        @ColorRes
        public static final int bottom_text_color_normal = 1479;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1480;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1481;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1482;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 1483;

        @ColorRes
        public static final int bright_foreground_material_dark = 1484;

        @ColorRes
        public static final int bright_foreground_material_light = 1485;

        @ColorRes
        public static final int btn_answer_normal = 1486;

        @ColorRes
        public static final int btn_answer_pressed = 1487;

        @ColorRes
        public static final int btn_blue_normal = 1488;

        @ColorRes
        public static final int btn_blue_pressed = 1489;

        @ColorRes
        public static final int btn_gray_normal = 1490;

        @ColorRes
        public static final int btn_gray_pressed = 1491;

        @ColorRes
        public static final int btn_gray_pressed_status = 1492;

        @ColorRes
        public static final int btn_green_noraml = 1493;

        @ColorRes
        public static final int btn_green_pressed = 1494;

        @ColorRes
        public static final int btn_login_normal = 1495;

        @ColorRes
        public static final int btn_login_pressed = 1496;

        @ColorRes
        public static final int btn_logout_normal = 1497;

        @ColorRes
        public static final int btn_logout_pressed = 1498;

        @ColorRes
        public static final int btn_pressed_green_solid = 1499;

        @ColorRes
        public static final int btn_register_normal = 1500;

        @ColorRes
        public static final int btn_register_pressed = 1501;

        @ColorRes
        public static final int btn_white_normal = 1502;

        @ColorRes
        public static final int btn_white_pressed = 1503;

        @ColorRes
        public static final int button_material_dark = 1504;

        @ColorRes
        public static final int button_material_light = 1505;

        @ColorRes
        public static final int cardview_dark_background = 1506;

        @ColorRes
        public static final int cardview_light_background = 1507;

        @ColorRes
        public static final int cardview_shadow_end_color = 1508;

        @ColorRes
        public static final int cardview_shadow_start_color = 1509;

        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1510;

        @ColorRes
        public static final int common_bg = 1511;

        @ColorRes
        public static final int common_bottom_bar_normal_bg = 1512;

        @ColorRes
        public static final int common_bottom_bar_selected_bg = 1513;

        @ColorRes
        public static final int common_botton_bar_blue = 1514;

        @ColorRes
        public static final int common_google_signin_btn_text_dark = 1515;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 1516;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 1517;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 1518;

        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 1519;

        @ColorRes
        public static final int common_google_signin_btn_text_light = 1520;

        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 1521;

        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 1522;

        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 1523;

        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 1524;

        @ColorRes
        public static final int common_google_signin_btn_tint = 1525;

        @ColorRes
        public static final int common_top_bar_blue = 1526;

        @ColorRes
        public static final int default_shadow_color = 1527;

        @ColorRes
        public static final int default_shadowback_color = 1528;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 1529;

        @ColorRes
        public static final int design_box_stroke_color = 1530;

        @ColorRes
        public static final int design_dark_default_color_background = 1531;

        @ColorRes
        public static final int design_dark_default_color_error = 1532;

        @ColorRes
        public static final int design_dark_default_color_on_background = 1533;

        @ColorRes
        public static final int design_dark_default_color_on_error = 1534;

        @ColorRes
        public static final int design_dark_default_color_on_primary = 1535;

        @ColorRes
        public static final int design_dark_default_color_on_secondary = 1536;

        @ColorRes
        public static final int design_dark_default_color_on_surface = 1537;

        @ColorRes
        public static final int design_dark_default_color_primary = 1538;

        @ColorRes
        public static final int design_dark_default_color_primary_dark = 1539;

        @ColorRes
        public static final int design_dark_default_color_primary_variant = 1540;

        @ColorRes
        public static final int design_dark_default_color_secondary = 1541;

        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1542;

        @ColorRes
        public static final int design_dark_default_color_surface = 1543;

        @ColorRes
        public static final int design_default_color_background = 1544;

        @ColorRes
        public static final int design_default_color_error = 1545;

        @ColorRes
        public static final int design_default_color_on_background = 1546;

        @ColorRes
        public static final int design_default_color_on_error = 1547;

        @ColorRes
        public static final int design_default_color_on_primary = 1548;

        @ColorRes
        public static final int design_default_color_on_secondary = 1549;

        @ColorRes
        public static final int design_default_color_on_surface = 1550;

        @ColorRes
        public static final int design_default_color_primary = 1551;

        @ColorRes
        public static final int design_default_color_primary_dark = 1552;

        @ColorRes
        public static final int design_default_color_primary_variant = 1553;

        @ColorRes
        public static final int design_default_color_secondary = 1554;

        @ColorRes
        public static final int design_default_color_secondary_variant = 1555;

        @ColorRes
        public static final int design_default_color_surface = 1556;

        @ColorRes
        public static final int design_error = 1557;

        @ColorRes
        public static final int design_fab_shadow_end_color = 1558;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 1559;

        @ColorRes
        public static final int design_fab_shadow_start_color = 1560;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1561;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1562;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1563;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1564;

        @ColorRes
        public static final int design_icon_tint = 1565;

        @ColorRes
        public static final int design_snackbar_background_color = 1566;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1567;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1568;

        @ColorRes
        public static final int dim_foreground_material_dark = 1569;

        @ColorRes
        public static final int dim_foreground_material_light = 1570;

        @ColorRes
        public static final int divider_list = 1571;

        @ColorRes
        public static final int dkplayer_background_color = 1572;

        @ColorRes
        public static final int dkplayer_theme_color = 1573;

        @ColorRes
        public static final int dkplayer_theme_color_translucent = 1574;

        @ColorRes
        public static final int emojicon_tab_nomal = 1575;

        @ColorRes
        public static final int emojicon_tab_selected = 1576;

        /**
         * Numeric suffixes sort as text, not as numbers. For example, emui_color_gray_10 (1578)
         * comes before emui_color_gray_7 (1579) because the character '1' sorts before '7'.
         */
        @ColorRes
        public static final int emui_color_gray_1 = 1577;

        @ColorRes
        public static final int emui_color_gray_10 = 1578;

        @ColorRes
        public static final int emui_color_gray_7 = 1579;

        @ColorRes
        public static final int error_color_material = 1580;

        @ColorRes
        public static final int error_color_material_dark = 1581;

        @ColorRes
        public static final int error_color_material_light = 1582;

        @ColorRes
        public static final int error_item_color = 1583;

        @ColorRes
        public static final int exo_edit_mode_background_color = 1584;

        @ColorRes
        public static final int exo_error_message_background_color = 1585;

        @ColorRes
        public static final int foreground_material_dark = 1586;

        @ColorRes
        public static final int foreground_material_light = 1587;

        @ColorRes
        public static final int gray_normal = 1588;

        @ColorRes
        public static final int gray_pressed = 1589;

        @ColorRes
        public static final int grid_state_focused = 1590;

        @ColorRes
        public static final int grid_state_pressed = 1591;

        @ColorRes
        public static final int highlighted_text_material_dark = 1592;

        @ColorRes
        public static final int highlighted_text_material_light = 1593;

        @ColorRes
        public static final int hint_foreground_material_dark = 1594;

        @ColorRes
        public static final int hint_foreground_material_light = 1595;

        @ColorRes
        public static final int holo_blue_bright = 1596;

        @ColorRes
        public static final int holo_green_light = 1597;

        @ColorRes
        public static final int holo_orange_light = 1598;

        @ColorRes
        public static final int holo_red_light = 1599;

        @ColorRes
        public static final int ksw_md_back_color = 1600;

        @ColorRes
        public static final int ksw_md_ripple_checked = 1601;

        @ColorRes
        public static final int ksw_md_ripple_normal = 1602;

        @ColorRes
        public static final int ksw_md_solid_checked = 1603;

        @ColorRes
        public static final int ksw_md_solid_checked_disable = 1604;

        @ColorRes
        public static final int ksw_md_solid_disable = 1605;

        @ColorRes
        public static final int ksw_md_solid_normal = 1606;

        @ColorRes
        public static final int ksw_md_solid_shadow = 1607;

        @ColorRes
        public static final int list_itease_primary_color = 1608;

        @ColorRes
        public static final int list_itease_secondary_color = 1609;

        @ColorRes
        public static final int material_blue_grey_800 = 1610;

        @ColorRes
        public static final int material_blue_grey_900 = 1611;

        @ColorRes
        public static final int material_blue_grey_950 = 1612;

        @ColorRes
        public static final int material_deep_teal_200 = 1613;

        @ColorRes
        public static final int material_deep_teal_500 = 1614;

        @ColorRes
        public static final int material_grey_100 = 1615;

        @ColorRes
        public static final int material_grey_300 = 1616;

        /**
         * The same text ordering explains this entry. material_grey_50 (1617) sits after
         * material_grey_300 (1616) and before material_grey_600 (1618) because the character '5'
         * falls between '3' and '6'.
         */
        @ColorRes
        public static final int material_grey_50 = 1617;

        @ColorRes
        public static final int material_grey_600 = 1618;

        /**
         * This is the last color value, 1619. The color range must not overlap the dimen range
         * that starts at 2127. Two fields with the same value could not both be used as case
         * labels in one switch, because Java rejects duplicate case constants at compile time.
         */
        @ColorRes
        public static final int material_grey_800 = 1619;
    }

    /**
     * Dimension entries take the contiguous range 2127 to 2242, which is 116 fields. The same
     * rules apply as for colors: names in ascending string order, values rising by one, no value
     * shared with any other field in this file.
     */
    public static final class dimen {

        @DimenRes
        public static final int mtrl_high_ripple_hovered_alpha = 2127;

        @DimenRes
        public static final int mtrl_high_ripple_pressed_alpha = 2128;

        @DimenRes
        public static final int mtrl_large_touch_target = 2129;

        @DimenRes
        public static final int mtrl_low_ripple_default_alpha = 2130;

        @DimenRes
        public static final int mtrl_low_ripple_focused_alpha = 2131;

        @DimenRes
        public static final int mtrl_low_ripple_hovered_alpha = 2132;

        @DimenRes
        public static final int mtrl_low_ripple_pressed_alpha = 2133;

        @DimenRes
        public static final int mtrl_min_touch_target_size = 2134;

        @DimenRes
        public static final int mtrl_navigation_elevation = 2135;

        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2136;

        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2137;

        @DimenRes
        public static final int mtrl_navigation_item_icon_size = 2138;

        @DimenRes
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2139;

        @DimenRes
        public static final int mtrl_navigation_item_shape_vertical_margin = 2140;

        @DimenRes
        public static final int mtrl_shape_corner_size_large_component = 2141;

        @DimenRes
        public static final int mtrl_shape_corner_size_medium_component = 2142;

        @DimenRes
        public static final int mtrl_shape_corner_size_small_component = 2143;

        @DimenRes
        public static final int mtrl_slider_halo_radius = 2144;

        @DimenRes
        public static final int mtrl_slider_label_padding = 2145;

        @DimenRes
        public static final int mtrl_slider_label_radius = 2146;

        @DimenRes
        public static final int mtrl_slider_label_square_side = 2147;

        @DimenRes
        public static final int mtrl_slider_thumb_elevation = 2148;

        @DimenRes
        public static final int mtrl_slider_thumb_radius = 2149;

        @DimenRes
        public static final int mtrl_slider_track_height = 2150;

        @DimenRes
        public static final int mtrl_slider_track_side_padding = 2151;

        @DimenRes
        public static final int mtrl_slider_track_top = 2152;

        @DimenRes
        public static final int mtrl_slider_widget_height = 2153;

        @DimenRes
        public static final int mtrl_snackbar_action_text_color_alpha = 2154;

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2155;

        @DimenRes
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2156;

        @DimenRes
        public static final int mtrl_snackbar_margin = 2157;

        @DimenRes
        public static final int mtrl_switch_thumb_elevation = 2158;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2159;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2160;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2161;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2162;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2163;

        @DimenRes
        public static final int mtrl_textinput_counter_margin_start = 2164;

        @DimenRes
        public static final int mtrl_textinput_end_icon_margin_start = 2165;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2166;

        @DimenRes
        public static final int mtrl_textinput_start_icon_margin_end = 2167;

        @DimenRes
        public static final int mtrl_toolbar_default_height = 2168;

        /**
         * Mixed-case names such as mtrl_tooltip_arrowSize still follow plain character ordering.
         * Here the name is compared one character at a time after the shared mtrl_tooltip_ prefix.
         */
        @DimenRes
        public static final int mtrl_tooltip_arrowSize = 2169;

        @DimenRes
        public static final int mtrl_tooltip_cornerSize = 2170;

        @DimenRes
        public static final int mtrl_tooltip_minHeight = 2171;

        @DimenRes
        public static final int mtrl_tooltip_minWidth = 2172;

        @DimenRes
        public static final int mtrl_tooltip_padding = 2173;

        @DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 2174;

        @DimenRes
        public static final int notification_action_icon_size = 2175;

        @DimenRes
        public static final int notification_action_text_size = 2176;

        @DimenRes
        public static final int notification_big_circle_margin = 2177;

        @DimenRes
        public static final int notification_content_margin_start = 2178;

        @DimenRes
        public static final int notification_large_icon_height = 2179;

        @DimenRes
        public static final int notification_large_icon_width = 2180;

        @DimenRes
        public static final int notification_main_column_padding_top = 2181;

        @DimenRes
        public static final int notification_media_narrow_margin = 2182;

        @DimenRes
        public static final int notification_right_icon_size = 2183;

        @DimenRes
        public static final int notification_right_side_padding_top = 2184;

        @DimenRes
        public static final int notification_small_icon_background_padding = 2185;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 2186;

        @DimenRes
        public static final int notification_subtext_size = 2187;

        @DimenRes
        public static final int notification_top_pad = 2188;

        @DimenRes
        public static final int notification_top_pad_large_text = 2189;

        @DimenRes
        public static final int padding_search_bar = 2190;

        @DimenRes
        public static final int pickerview_textsize = 2191;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2192;

        @DimenRes
        public static final int pickerview_topbar_height = 2193;

        @DimenRes
        public static final int pickerview_topbar_padding = 2194;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2195;

        /**
         * The recall_* group shows text ordering of digits again. recall_dimen_256 (2197) comes
         * before recall_dimen_4 (2198) because the character '2' sorts before '4', and both come
         * after the shorter recall_dimen (2196) because that name is a prefix of theirs.
         */
        @DimenRes
        public static final int recall_dimen = 2196;

        @DimenRes
        public static final int recall_dimen_256 = 2197;

        @DimenRes
        public static final int recall_dimen_4 = 2198;

        @DimenRes
        public static final int recall_dimen_bg = 2199;

        /**
         * recall_size_12 (2200) precedes recall_size_8 (2201) for the same reason: the character
         * '1' sorts before '8'.
         */
        @DimenRes
        public static final int recall_size_12 = 2200;

        @DimenRes
        public static final int recall_size_8 = 2201;

        @DimenRes
        public static final int seek_bar_image = 2202;

        @DimenRes
        public static final int sidebar_text_size = 2203;

        @DimenRes
        public static final int size_avatar = 2204;

        /**
         * sp_14 keeps its place by string order between size_avatar and subtitle_corner_radius.
         * Its value, 2205, is an index in this sequence, not a size.
         */
        @DimenRes
        public static final int sp_14 = 2205;

        @DimenRes
        public static final int subtitle_corner_radius = 2206;

        @DimenRes
        public static final int subtitle_outline_width = 2207;

        @DimenRes
        public static final int subtitle_shadow_offset = 2208;

        @DimenRes
        public static final int subtitle_shadow_radius = 2209;

        /**
         * test_mtrl_calendar_day_cornerSize sorts under "t", not with the mtrl_* group, because
         * ordering looks only at the full field name.
         */
        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2210;

        @DimenRes
        public static final int tooltip_corner_radius = 2211;

        @DimenRes
        public static final int tooltip_horizontal_padding = 2212;

        @DimenRes
        public static final int tooltip_margin = 2213;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2214;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2215;

        @DimenRes
        public static final int tooltip_vertical_padding = 2216;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2217;

        @DimenRes
        public static final int tooltip_y_offset_touch = 2218;

        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2219;

        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2220;

        @DimenRes
        public static final int ucrop_default_crop_logo_size = 2221;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2222;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2223;

        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2224;

        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2225;

        @DimenRes
        public static final int ucrop_height_divider_shadow = 2226;

        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2227;

        @DimenRes
        public static final int ucrop_height_wrapper_controls = 2228;

        @DimenRes
        public static final int ucrop_height_wrapper_states = 2229;

        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2230;

        @DimenRes
        public static final int ucrop_margin_top_controls_text = 2231;

        @DimenRes
        public static final int ucrop_margin_top_widget_text = 2232;

        @DimenRes
        public static final int ucrop_padding_crop_frame = 2233;

        @DimenRes
        public static final int ucrop_progress_size = 2234;

        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2235;

        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2236;

        @DimenRes
        public static final int ucrop_text_size_controls_text = 2237;

        @DimenRes
        public static final int ucrop_text_size_widget_text = 2238;

        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2239;

        @DimenRes
        public static final int ucrop_width_middle_wheel_progress_line = 2240;

        @DimenRes
        public static final int video_progress_dialog_margin_top = 2241;

        /**
         * This is the last dimen value, 2242. Any field added to either class must keep every
         * value in this file unique, or switch statements that use both fields will fail to
         * compile.
         */
        @DimenRes
        public static final int video_volume_dialog_margin_left = 2242;
    }
}
