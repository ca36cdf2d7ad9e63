package com.hyphenate.easeui;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants, so any of them can be used where Java demands a constant
 * expression, such as annotation arguments and switch case labels. Because such constants are
 * copied into the classes that read them, changing a value here has no effect on those classes
 * until they are recompiled too.
 */
public final class R2 {
    /**
     * Fields are listed in name order, not value order, so the numbers do not always increase down
     * the file. Across this class the values run from 5983 to 6224 with no gaps and no repeats.
     * Adding, removing or renumbering a field without checking the rest can create a duplicate
     * value or a hole in that run.
     */
    public static final class styleable {
        /**
         * Sorted by name, this field comes before the ActionBar_ fields. Its value 6012 continues
         * straight after ActionBar_titleTextStyle at 6011, and the run goes on with
         * ActionMenuItemView_android_minWidth at 6013.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 6012;
        /**
         * The ActionBar_ fields hold 5983 through 6011, one apart, in the order they are listed.
         * ActionBar_background at 5983 is the smallest value in the class.
         */
        @StyleableRes
        public static final int ActionBar_background = 5983;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 5984;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 5985;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 5986;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 5987;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 5988;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 5989;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 5990;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 5991;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 5992;
        @StyleableRes
        public static final int ActionBar_displayOptions = 5993;
        @StyleableRes
        public static final int ActionBar_divider = 5994;
        @StyleableRes
        public static final int ActionBar_elevation = 5995;
        @StyleableRes
        public static final int ActionBar_height = 5996;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 5997;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 5998;
        @StyleableRes
        public static final int ActionBar_homeLayout = 5999;
        @StyleableRes
        public static final int ActionBar_icon = 6000;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 6001;
        @StyleableRes
        public static final int ActionBar_itemPadding = 6002;
        @StyleableRes
        public static final int ActionBar_logo = 6003;
        @StyleableRes
        public static final int ActionBar_navigationMode = 6004;
        @StyleableRes
        public static final int ActionBar_popupTheme = 6005;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 6006;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 6007;
        @StyleableRes
        public static final int ActionBar_subtitle = 6008;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 6009;
        @StyleableRes
        public static final int ActionBar_title = 6010;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 6011;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 6013;
        @StyleableRes
        public static final int ActionMode_background = 6014;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 6015;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 6016;
        @StyleableRes
        public static final int ActionMode_height = 6017;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 6018;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 6019;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6020;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 6021;
        /**
         * The AlertDialog_ fields take 6022 through 6029 in listed order. This is one of many
         * consecutive blocks where name order and value order agree.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 6022;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 6023;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 6024;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 6025;
        @StyleableRes
        public static final int AlertDialog_listLayout = 6026;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 6027;
        @StyleableRes
        public static final int AlertDialog_showTitle = 6028;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 6029;
        /**
         * The AnimatedStateListDrawable fields fall into three name groups: Compat, Item and
         * Transition. Their values run unbroken from 6030 to 6041 across all three groups.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6030;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 6031;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6032;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6033;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6034;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 6035;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 6036;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 6037;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6038;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6039;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6040;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 6041;
        /**
         * The AppBarLayoutStates_ fields (6050 to 6053) sort ahead of the AppBarLayout_ fields
         * below, yet their values are higher. Code that walks this list expecting rising numbers
         * would find values going back down to 6042 here.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 6050;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 6051;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 6052;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 6053;
        /**
         * The AppBarLayout_ fields take 6042 through 6049. This block resumes the run that stopped
         * at 6041 and ends just before the AppBarLayoutStates_ values.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 6042;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6043;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6044;
        @StyleableRes
        public static final int AppBarLayout_elevation = 6045;
        @StyleableRes
        public static final int AppBarLayout_expanded = 6046;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 6047;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6048;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 6049;
        /**
         * The AppBarLayout_Layout_ fields are listed after the other AppBarLayout_ fields, but
         * their values, 6054 and 6055, follow on from AppBarLayoutStates_state_lifted at 6053.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6054;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6055;
        /**
         * From here the values again rise in listed order. Each following block starts one above
         * where the previous block ended.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 6056;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 6057;
        @StyleableRes
        public static final int AppCompatImageView_tint = 6058;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 6059;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 6060;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 6061;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 6062;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 6063;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 6064;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 6065;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 6066;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 6067;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 6068;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 6069;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 6070;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 6071;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6072;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 6073;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 6074;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 6075;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 6076;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 6077;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 6078;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 6079;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 6080;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 6081;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 6082;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 6083;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 6084;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6085;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 6086;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 6087;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6088;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 6089;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 6090;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 6091;
        /**
         * The AppCompatTheme_ fields span 6092 through 6216, 125 values. That is the largest
         * single-prefix block in the class. Adding or removing one of them shifts the numbers of
         * every later field, including the BGABanner_ block.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 6092;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 6093;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 6094;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 6095;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 6096;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 6097;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 6098;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 6099;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 6100;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 6101;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 6102;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 6103;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 6104;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 6105;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 6106;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 6107;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6108;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 6109;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 6110;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 6111;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 6112;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 6113;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6114;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6115;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 6116;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 6117;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 6118;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6119;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6120;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6121;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 6122;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6123;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 6124;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 6125;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 6126;
        /**
         * The two AppCompatTheme_android_ fields keep their place in plain name order. This slots
         * them between alertDialogTheme and autoCompleteTextViewStyle, rather than grouping them
         * apart from the other theme fields.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 6127;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 6128;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6129;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 6130;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 6131;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6132;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6133;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6134;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 6135;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 6136;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 6137;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 6138;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 6139;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 6140;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 6141;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 6142;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 6143;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 6144;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 6145;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 6146;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 6147;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 6148;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6149;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 6150;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 6151;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 6152;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 6153;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 6154;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 6155;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 6156;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6157;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 6158;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 6159;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 6160;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 6161;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 6162;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6163;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6164;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6165;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 6166;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 6167;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 6168;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 6169;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6170;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6171;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6172;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6173;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6174;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6175;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 6176;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 6177;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 6178;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 6179;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 6180;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 6181;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 6182;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6183;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 6184;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 6185;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 6186;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 6187;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6188;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6189;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 6190;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 6191;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6192;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 6193;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6194;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6195;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6196;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6197;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6198;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6199;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6200;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 6201;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6202;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 6203;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6204;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6205;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6206;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 6207;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 6208;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 6209;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 6210;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 6211;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 6212;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 6213;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 6214;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 6215;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 6216;
        @StyleableRes
        public static final int AspectRatioFrameLayout_resize_mode = 6217;
        /**
         * The BGABanner_ fields take 6218 through 6224 in listed order, starting right after
         * AspectRatioFrameLayout_resize_mode at 6217.
         */
        @StyleableRes
        public static final int BGABanner_android_scaleType = 6218;
        @StyleableRes
        public static final int BGABanner_banner_aspectRatio = 6219;
        @StyleableRes
        public static final int BGABanner_banner_contentBottomMargin = 6220;
        @StyleableRes
        public static final int BGABanner_banner_indicatorGravity = 6221;
        @StyleableRes
        public static final int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 6222;
        @StyleableRes
        public static final int BGABanner_banner_isNumberIndicator = 6223;
        /**
         * At 6224, this is the largest value in the class. A new field whose name sorts after it
         * would take the next number, 6225, to keep the run unbroken.
         */
        @StyleableRes
        public static final int BGABanner_banner_numberIndicatorBackground = 6224;
    }
}
