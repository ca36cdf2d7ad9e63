package com.hyphenate.easeui;
import androidx.annotation.StyleableRes;

/**
 * Holds resource numbers as compile-time constants. Every field is static final int with a literal
 * value, so the Java compiler copies the number into each class that reads it. A changed value
 * here reaches a class compiled earlier only once that class is rebuilt too.
 */
public final class R2 {
    public static final class styleable {
        /**
         * These fields are constant expressions, so Java accepts them where it demands a constant,
         * such as annotation arguments and switch case labels. If final were dropped from a field,
         * every such use would stop compiling.
         */
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 7471;
        /**
         * Values rise with the names. Each field is larger than the one above it, and no two
         * fields in this class share a number. A new field with a number already in use would make
         * two names select the same attribute.
         */
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 7472;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 7473;
        @StyleableRes
        public static final int Theme_toolbarStyle = 7474;
        @StyleableRes
        public static final int Theme_windowActionBar = 7475;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 7476;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 7477;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 7478;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 7479;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 7480;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 7481;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 7482;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 7483;
        @StyleableRes
        public static final int Theme_windowNoTitle = 7484;
        /**
         * The value jumps from 7484 to 7488, so neighbouring fields do not always differ by one.
         * Adding an offset to one constant to reach another can land on the wrong attribute or on
         * no field at all.
         */
        @StyleableRes
        public static final int TitleLayout_end_text = 7488;
        @StyleableRes
        public static final int TitleLayout_end_text_color = 7489;
        @StyleableRes
        public static final int TitleLayout_end_text_size = 7490;
        @StyleableRes
        public static final int TitleLayout_title = 7491;
        @StyleableRes
        public static final int Toolbar_android_gravity = 7492;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 7493;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 7494;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 7495;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 7496;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 7497;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 7498;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7499;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 7500;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 7501;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 7502;
        @StyleableRes
        public static final int Toolbar_logo = 7503;
        @StyleableRes
        public static final int Toolbar_logoDescription = 7504;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 7505;
        @StyleableRes
        public static final int Toolbar_menu = 7506;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 7507;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 7508;
        @StyleableRes
        public static final int Toolbar_popupTheme = 7509;
        @StyleableRes
        public static final int Toolbar_subtitle = 7510;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 7511;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 7512;
        @StyleableRes
        public static final int Toolbar_title = 7513;
        @StyleableRes
        public static final int Toolbar_titleMargin = 7514;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 7515;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 7516;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 7517;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 7518;
        @StyleableRes
        public static final int Toolbar_titleMargins = 7519;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 7520;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 7521;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 7522;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 7523;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 7524;
        @StyleableRes
        public static final int Tooltip_android_padding = 7525;
        @StyleableRes
        public static final int Tooltip_android_text = 7526;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 7527;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 7528;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7529;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableRefresh = 7530;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 7531;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 7532;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 7533;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRate = 7534;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 7535;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRate = 7536;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 7537;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRate = 7538;
        @StyleableRes
        public static final int VideoView_enableAudioFocus = 7539;
        @StyleableRes
        public static final int VideoView_looping = 7540;
        @StyleableRes
        public static final int VideoView_playerBackgroundColor = 7541;
        @StyleableRes
        public static final int VideoView_screenScaleType = 7542;
        @StyleableRes
        public static final int View_android_focusable = 7543;
        @StyleableRes
        public static final int View_android_theme = 7544;
        @StyleableRes
        public static final int View_paddingEnd = 7545;
        @StyleableRes
        public static final int View_paddingStart = 7546;
        @StyleableRes
        public static final int View_theme = 7547;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7548;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7549;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7550;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 7551;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7552;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7553;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7554;
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 7555;
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 7556;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 7557;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 7558;
        @StyleableRes
        public static final int WheelView_wv_autoFitTextSize = 7559;
        @StyleableRes
        public static final int WheelView_wv_curved = 7560;
        @StyleableRes
        public static final int WheelView_wv_curvedArcDirection = 7561;
        @StyleableRes
        public static final int WheelView_wv_curvedArcDirectionFactor = 7562;
        @StyleableRes
        public static final int WheelView_wv_curvedRefractRatio = 7563;
        @StyleableRes
        public static final int WheelView_wv_cyclic = 7564;
        @StyleableRes
        public static final int WheelView_wv_dividerColor = 7565;
        @StyleableRes
        public static final int WheelView_wv_dividerHeight = 7566;
        @StyleableRes
        public static final int WheelView_wv_dividerOffset = 7567;
        @StyleableRes
        public static final int WheelView_wv_dividerPaddingForWrap = 7568;
        @StyleableRes
        public static final int WheelView_wv_dividerType = 7569;
        @StyleableRes
        public static final int WheelView_wv_drawSelectedRect = 7570;
        @StyleableRes
        public static final int WheelView_wv_integerFormat = 7571;
        @StyleableRes
        public static final int WheelView_wv_integerNeedFormat = 7572;
        @StyleableRes
        public static final int WheelView_wv_lineSpacing = 7573;
        @StyleableRes
        public static final int WheelView_wv_normalItemTextColor = 7574;
        @StyleableRes
        public static final int WheelView_wv_refractRatio = 7575;
        @StyleableRes
        public static final int WheelView_wv_selectedItemPosition = 7576;
        @StyleableRes
        public static final int WheelView_wv_selectedItemTextColor = 7577;
        @StyleableRes
        public static final int WheelView_wv_selectedRectColor = 7578;
        @StyleableRes
        public static final int WheelView_wv_showDivider = 7579;
        @StyleableRes
        public static final int WheelView_wv_textAlign = 7580;
        @StyleableRes
        public static final int WheelView_wv_textBoundaryMargin = 7581;
        @StyleableRes
        public static final int WheelView_wv_textSize = 7582;
        @StyleableRes
        public static final int WheelView_wv_visibleItems = 7583;
        @StyleableRes
        public static final int YearWheelView_wv_endYear = 7584;
        @StyleableRes
        public static final int YearWheelView_wv_selectedYear = 7585;
        @StyleableRes
        public static final int YearWheelView_wv_startYear = 7586;
        /**
         * Names are ordered by character code, so every name starting with a capital letter comes
         * before every name starting with a lowercase one. YearWheelView_wv_startYear is 7586, and
         * background_bl_checkable_solid_color follows it at 7587.
         */
        @StyleableRes
        public static final int background_bl_checkable_solid_color = 7587;
        @StyleableRes
        public static final int background_bl_checkable_stroke_color = 7588;
        @StyleableRes
        public static final int background_bl_checked_solid_color = 7589;
        @StyleableRes
        public static final int background_bl_checked_stroke_color = 7590;
        @StyleableRes
        public static final int background_bl_corners_bottomLeftRadius = 7591;
        @StyleableRes
        public static final int background_bl_corners_bottomRightRadius = 7592;
        @StyleableRes
        public static final int background_bl_corners_radius = 7593;
        @StyleableRes
        public static final int background_bl_corners_topLeftRadius = 7594;
        @StyleableRes
        public static final int background_bl_corners_topRightRadius = 7595;
        @StyleableRes
        public static final int background_bl_enabled_solid_color = 7596;
        @StyleableRes
        public static final int background_bl_enabled_stroke_color = 7597;
        @StyleableRes
        public static final int background_bl_focused_solid_color = 7598;
        @StyleableRes
        public static final int background_bl_focused_stroke_color = 7599;
        @StyleableRes
        public static final int background_bl_gradient_angle = 7600;
        @StyleableRes
        public static final int background_bl_gradient_centerColor = 7601;
        @StyleableRes
        public static final int background_bl_gradient_centerX = 7602;
        @StyleableRes
        public static final int background_bl_gradient_centerY = 7603;
        @StyleableRes
        public static final int background_bl_gradient_endColor = 7604;
        @StyleableRes
        public static final int background_bl_gradient_gradientRadius = 7605;
        @StyleableRes
        public static final int background_bl_gradient_startColor = 7606;
        @StyleableRes
        public static final int background_bl_gradient_type = 7607;
        @StyleableRes
        public static final int background_bl_gradient_useLevel = 7608;
        @StyleableRes
        public static final int background_bl_padding_bottom = 7609;
        @StyleableRes
        public static final int background_bl_padding_left = 7610;
        @StyleableRes
        public static final int background_bl_padding_right = 7611;
        @StyleableRes
        public static final int background_bl_padding_top = 7612;
        @StyleableRes
        public static final int background_bl_pressed_solid_color = 7613;
        @StyleableRes
        public static final int background_bl_pressed_stroke_color = 7614;
        @StyleableRes
        public static final int background_bl_ripple_color = 7615;
        @StyleableRes
        public static final int background_bl_ripple_enable = 7616;
        @StyleableRes
        public static final int background_bl_selected_solid_color = 7617;
        @StyleableRes
        public static final int background_bl_selected_stroke_color = 7618;
        @StyleableRes
        public static final int background_bl_shape = 7619;
        @StyleableRes
        public static final int background_bl_size_height = 7620;
        @StyleableRes
        public static final int background_bl_size_width = 7621;
        @StyleableRes
        public static final int background_bl_solid_color = 7622;
        @StyleableRes
        public static final int background_bl_stroke_color = 7623;
        @StyleableRes
        public static final int background_bl_stroke_dashGap = 7624;
        @StyleableRes
        public static final int background_bl_stroke_dashWidth = 7625;
        @StyleableRes
        public static final int background_bl_stroke_position = 7626;
        @StyleableRes
        public static final int background_bl_stroke_width = 7627;
        @StyleableRes
        public static final int background_bl_unCheckable_solid_color = 7628;
        @StyleableRes
        public static final int background_bl_unCheckable_stroke_color = 7629;
        @StyleableRes
        public static final int background_bl_unChecked_solid_color = 7630;
        @StyleableRes
        public static final int background_bl_unChecked_stroke_color = 7631;
        @StyleableRes
        public static final int background_bl_unEnabled_solid_color = 7632;
        @StyleableRes
        public static final int background_bl_unEnabled_stroke_color = 7633;
        @StyleableRes
        public static final int background_bl_unFocused_solid_color = 7634;
        @StyleableRes
        public static final int background_bl_unFocused_stroke_color = 7635;
        @StyleableRes
        public static final int background_bl_unPressed_solid_color = 7636;
        @StyleableRes
        public static final int background_bl_unPressed_stroke_color = 7637;
        @StyleableRes
        public static final int background_bl_unSelected_solid_color = 7638;
        @StyleableRes
        public static final int background_bl_unSelected_stroke_color = 7639;
        @StyleableRes
        public static final int background_button_drawable_bl_checked_button_drawable = 7640;
        @StyleableRes
        public static final int background_button_drawable_bl_unChecked_button_drawable = 7641;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector1 = 7642;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector2 = 7643;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector3 = 7644;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector4 = 7645;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector5 = 7646;
        @StyleableRes
        public static final int background_multi_selector_bl_multi_selector6 = 7647;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector1 = 7648;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector2 = 7649;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector3 = 7650;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector4 = 7651;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector5 = 7652;
        @StyleableRes
        public static final int background_multi_selector_text_bl_multi_text_selector6 = 7653;
        @StyleableRes
        public static final int background_press_bl_pressed_color = 7654;
        @StyleableRes
        public static final int background_press_bl_unpressed_color = 7655;
        @StyleableRes
        public static final int background_selector_bl_checkable_drawable = 7656;
        @StyleableRes
        public static final int background_selector_bl_checked_drawable = 7657;
        @StyleableRes
        public static final int background_selector_bl_enabled_drawable = 7658;
        @StyleableRes
        public static final int background_selector_bl_focused_activated = 7659;
        @StyleableRes
        public static final int background_selector_bl_focused_drawable = 7660;
        @StyleableRes
        public static final int background_selector_bl_focused_hovered = 7661;
        @StyleableRes
        public static final int background_selector_bl_pressed_drawable = 7662;
        @StyleableRes
        public static final int background_selector_bl_selected_drawable = 7663;
        @StyleableRes
        public static final int background_selector_bl_unCheckable_drawable = 7664;
        @StyleableRes
        public static final int background_selector_bl_unChecked_drawable = 7665;
        @StyleableRes
        public static final int background_selector_bl_unEnabled_drawable = 7666;
        @StyleableRes
        public static final int background_selector_bl_unFocused_activated = 7667;
        @StyleableRes
        public static final int background_selector_bl_unFocused_drawable = 7668;
        @StyleableRes
        public static final int background_selector_bl_unFocused_hovered = 7669;
        @StyleableRes
        public static final int background_selector_bl_unPressed_drawable = 7670;
        @StyleableRes
        public static final int background_selector_bl_unSelected_drawable = 7671;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checkable_solid_color = 7672;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checkable_stroke_color = 7673;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checked_solid_color = 7674;
        @StyleableRes
        public static final int background_selector_pre_21_bl_checked_stroke_color = 7675;
        @StyleableRes
        public static final int background_selector_pre_21_bl_enabled_solid_color = 7676;
        @StyleableRes
        public static final int background_selector_pre_21_bl_enabled_stroke_color = 7677;
        @StyleableRes
        public static final int background_selector_pre_21_bl_focused_solid_color = 7678;
        @StyleableRes
        public static final int background_selector_pre_21_bl_focused_stroke_color = 7679;
        @StyleableRes
        public static final int background_selector_pre_21_bl_pressed_solid_color = 7680;
        @StyleableRes
        public static final int background_selector_pre_21_bl_pressed_stroke_color = 7681;
        @StyleableRes
        public static final int background_selector_pre_21_bl_selected_solid_color = 7682;
        @StyleableRes
        public static final int background_selector_pre_21_bl_selected_stroke_color = 7683;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unCheckable_solid_color = 7684;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 7685;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unChecked_solid_color = 7686;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unChecked_stroke_color = 7687;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unEnabled_solid_color = 7688;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 7689;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unFocused_solid_color = 7690;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 7691;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unPressed_solid_color = 7692;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 7693;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unSelected_solid_color = 7694;
        @StyleableRes
        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 7695;
        @StyleableRes
        public static final int bl_anim_bl_anim_auto_start = 7696;
        @StyleableRes
        public static final int bl_anim_bl_duration = 7697;
        @StyleableRes
        public static final int bl_anim_bl_duration_item0 = 7698;
        @StyleableRes
        public static final int bl_anim_bl_duration_item1 = 7699;
        /**
         * Items 10 to 14 sit between item1 and item2 because the order is by text, not by number.
         * bl_anim_bl_duration_item1 is 7699, item10 is 7700 and item2 is 7705. A loop over item
         * numbers cannot add its index to the item0 constant, except for items 0 and 1.
         */
        @StyleableRes
        public static final int bl_anim_bl_duration_item10 = 7700;
        @StyleableRes
        public static final int bl_anim_bl_duration_item11 = 7701;
        @StyleableRes
        public static final int bl_anim_bl_duration_item12 = 7702;
        @StyleableRes
        public static final int bl_anim_bl_duration_item13 = 7703;
        @StyleableRes
        public static final int bl_anim_bl_duration_item14 = 7704;
        @StyleableRes
        public static final int bl_anim_bl_duration_item2 = 7705;
        @StyleableRes
        public static final int bl_anim_bl_duration_item3 = 7706;
        @StyleableRes
        public static final int bl_anim_bl_duration_item4 = 7707;
        @StyleableRes
        public static final int bl_anim_bl_duration_item5 = 7708;
        @StyleableRes
        public static final int bl_anim_bl_duration_item6 = 7709;
        @StyleableRes
        public static final int bl_anim_bl_duration_item7 = 7710;
        @StyleableRes
        public static final int bl_anim_bl_duration_item8 = 7711;
        @StyleableRes
        public static final int bl_anim_bl_duration_item9 = 7712;
        /**
         * The same text order holds here. item0 is 7713, item1 is 7714, item10 is 7715 and item2
         * is 7720. Each frame_drawable item is 15 above the duration item with the same number,
         * for example item9 at 7712 and 7727. That holds only while both sets hold items 0 to 14
         * and sort alike.
         */
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item0 = 7713;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item1 = 7714;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item10 = 7715;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item11 = 7716;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item12 = 7717;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item13 = 7718;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item14 = 7719;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item2 = 7720;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item3 = 7721;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item4 = 7722;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item5 = 7723;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item6 = 7724;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item7 = 7725;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item8 = 7726;
        @StyleableRes
        public static final int bl_anim_bl_frame_drawable_item9 = 7727;
        /**
         * bl_oneshot follows the last frame_drawable item because "o" sorts after "f". It has no
         * item suffix and takes its number from its place in the order, not from the item sets
         * above it.
         */
        @StyleableRes
        public static final int bl_anim_bl_oneshot = 7728;
        @StyleableRes
        public static final int bl_other_bl_function = 7729;
        @StyleableRes
        public static final int bl_other_bl_position = 7730;
        @StyleableRes
        public static final int download_download_bg_line_color = 7731;
        @StyleableRes
        public static final int download_download_bg_line_width = 7732;
    }

}
