package com.hyphenate.easeui;

import androidx.annotation.StyleableRes;

/**
 * Every member is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. A changed value here reaches a caller only after that caller is
 * recompiled. Being compile-time constants, they can also serve as annotation arguments and switch
 * case labels, which ordinary int fields cannot.
 */
public final class R2 {
  /**
   * Values in this class are distinct and run consecutively from 6963 to 7210, one per name. The
   * distinctness matters when several constants are case labels in one switch, since two equal
   * labels would not compile. The prefix before the first underscore-separated attribute names the
   * group an entry belongs to.
   */
  public static final class styleable {
    @StyleableRes
    public static final int NavigationView_itemIconSize = 6963;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 6964;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 6965;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 6966;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 6967;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 6968;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 6969;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 6970;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 6971;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 6972;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 6973;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 6974;

    @StyleableRes
    public static final int NavigationView_menu = 6975;

    @StyleableRes
    public static final int PhoenixHeader_phAccentColor = 6976;

    @StyleableRes
    public static final int PhoenixHeader_phPrimaryColor = 6977;

    @StyleableRes
    public static final int PictureLongScaleImageView_assetName = 6978;

    @StyleableRes
    public static final int PictureLongScaleImageView_panEnabled = 6979;

    @StyleableRes
    public static final int PictureLongScaleImageView_quickScaleEnabled = 6980;

    @StyleableRes
    public static final int PictureLongScaleImageView_src = 6981;

    @StyleableRes
    public static final int PictureLongScaleImageView_tileBackgroundColor = 6982;

    @StyleableRes
    public static final int PictureLongScaleImageView_zoomEnabled = 6983;

    /**
     * PlayerControlView and PlayerView repeat many attribute names but with different values.
     * PlayerControlView_ad_marker_color is 6984 while PlayerView_ad_marker_color is 7004, so use
     * the constant from the group of the view being read, not one from another group that happens
     * to share the suffix.
     */
    @StyleableRes
    public static final int PlayerControlView_ad_marker_color = 6984;

    @StyleableRes
    public static final int PlayerControlView_ad_marker_width = 6985;

    @StyleableRes
    public static final int PlayerControlView_bar_height = 6986;

    @StyleableRes
    public static final int PlayerControlView_buffered_color = 6987;

    @StyleableRes
    public static final int PlayerControlView_controller_layout_id = 6988;

    @StyleableRes
    public static final int PlayerControlView_fastforward_increment = 6989;

    @StyleableRes
    public static final int PlayerControlView_played_ad_marker_color = 6990;

    @StyleableRes
    public static final int PlayerControlView_played_color = 6991;

    @StyleableRes
    public static final int PlayerControlView_repeat_toggle_modes = 6992;

    @StyleableRes
    public static final int PlayerControlView_rewind_increment = 6993;

    @StyleableRes
    public static final int PlayerControlView_scrubber_color = 6994;

    @StyleableRes
    public static final int PlayerControlView_scrubber_disabled_size = 6995;

    @StyleableRes
    public static final int PlayerControlView_scrubber_dragged_size = 6996;

    @StyleableRes
    public static final int PlayerControlView_scrubber_drawable = 6997;

    @StyleableRes
    public static final int PlayerControlView_scrubber_enabled_size = 6998;

    @StyleableRes
    public static final int PlayerControlView_show_shuffle_button = 6999;

    @StyleableRes
    public static final int PlayerControlView_show_timeout = 7000;

    @StyleableRes
    public static final int PlayerControlView_time_bar_min_update_interval = 7001;

    @StyleableRes
    public static final int PlayerControlView_touch_target_height = 7002;

    @StyleableRes
    public static final int PlayerControlView_unplayed_color = 7003;

    /**
     * This group repeats the PlayerControlView suffixes from ad_marker_color through
     * unplayed_color at new values and adds its own, such as use_artwork (7035). Two constants
     * with the same suffix are never interchangeable: PlayerView_show_timeout is 7028,
     * PlayerControlView_show_timeout is 7000.
     */
    @StyleableRes
    public static final int PlayerView_ad_marker_color = 7004;

    @StyleableRes
    public static final int PlayerView_ad_marker_width = 7005;

    @StyleableRes
    public static final int PlayerView_auto_show = 7006;

    @StyleableRes
    public static final int PlayerView_bar_height = 7007;

    @StyleableRes
    public static final int PlayerView_buffered_color = 7008;

    @StyleableRes
    public static final int PlayerView_controller_layout_id = 7009;

    @StyleableRes
    public static final int PlayerView_default_artwork = 7010;

    @StyleableRes
    public static final int PlayerView_fastforward_increment = 7011;

    @StyleableRes
    public static final int PlayerView_hide_during_ads = 7012;

    @StyleableRes
    public static final int PlayerView_hide_on_touch = 7013;

    @StyleableRes
    public static final int PlayerView_keep_content_on_player_reset = 7014;

    @StyleableRes
    public static final int PlayerView_played_ad_marker_color = 7015;

    @StyleableRes
    public static final int PlayerView_played_color = 7016;

    @StyleableRes
    public static final int PlayerView_player_layout_id = 7017;

    @StyleableRes
    public static final int PlayerView_repeat_toggle_modes = 7018;

    @StyleableRes
    public static final int PlayerView_resize_mode = 7019;

    @StyleableRes
    public static final int PlayerView_rewind_increment = 7020;

    @StyleableRes
    public static final int PlayerView_scrubber_color = 7021;

    @StyleableRes
    public static final int PlayerView_scrubber_disabled_size = 7022;

    @StyleableRes
    public static final int PlayerView_scrubber_dragged_size = 7023;

    @StyleableRes
    public static final int PlayerView_scrubber_drawable = 7024;

    @StyleableRes
    public static final int PlayerView_scrubber_enabled_size = 7025;

    @StyleableRes
    public static final int PlayerView_show_buffering = 7026;

    @StyleableRes
    public static final int PlayerView_show_shuffle_button = 7027;

    @StyleableRes
    public static final int PlayerView_show_timeout = 7028;

    @StyleableRes
    public static final int PlayerView_shutter_background_color = 7029;

    @StyleableRes
    public static final int PlayerView_surface_type = 7030;

    @StyleableRes
    public static final int PlayerView_time_bar_min_update_interval = 7031;

    @StyleableRes
    public static final int PlayerView_touch_target_height = 7032;

    @StyleableRes
    public static final int PlayerView_unplayed_color = 7033;

    @StyleableRes
    public static final int PlayerView_use_artwork = 7034;

    @StyleableRes
    public static final int PlayerView_use_controller = 7035;

    /**
     * PopupWindow and PopupWindowBackgroundState are separate groups despite the shared prefix.
     * The state_above_anchor entry (7039) belongs only to the latter.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 7036;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 7037;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 7038;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 7039;

    @StyleableRes
    public static final int PreviewView_implementationMode = 7040;

    @StyleableRes
    public static final int QRCodeView_qrcv_animTime = 7041;

    @StyleableRes
    public static final int QRCodeView_qrcv_barCodeTipText = 7042;

    @StyleableRes
    public static final int QRCodeView_qrcv_barcodeRectHeight = 7043;

    @StyleableRes
    public static final int QRCodeView_qrcv_borderColor = 7044;

    @StyleableRes
    public static final int QRCodeView_qrcv_borderSize = 7045;

    @StyleableRes
    public static final int QRCodeView_qrcv_cornerColor = 7046;

    @StyleableRes
    public static final int QRCodeView_qrcv_cornerDisplayType = 7047;

    @StyleableRes
    public static final int QRCodeView_qrcv_cornerLength = 7048;

    @StyleableRes
    public static final int QRCodeView_qrcv_cornerSize = 7049;

    @StyleableRes
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 7050;

    @StyleableRes
    public static final int QRCodeView_qrcv_customScanLineDrawable = 7051;

    @StyleableRes
    public static final int QRCodeView_qrcv_isAutoZoom = 7052;

    @StyleableRes
    public static final int QRCodeView_qrcv_isBarcode = 7053;

    @StyleableRes
    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 7054;

    @StyleableRes
    public static final int QRCodeView_qrcv_isScanLineReverse = 7055;

    @StyleableRes
    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 7056;

    @StyleableRes
    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 7057;

    @StyleableRes
    public static final int QRCodeView_qrcv_isShowLocationPoint = 7058;

    @StyleableRes
    public static final int QRCodeView_qrcv_isShowTipBackground = 7059;

    @StyleableRes
    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 7060;

    @StyleableRes
    public static final int QRCodeView_qrcv_isTipTextBelowRect = 7061;

    @StyleableRes
    public static final int QRCodeView_qrcv_maskColor = 7062;

    @StyleableRes
    public static final int QRCodeView_qrcv_qrCodeTipText = 7063;

    @StyleableRes
    public static final int QRCodeView_qrcv_rectWidth = 7064;

    @StyleableRes
    public static final int QRCodeView_qrcv_scanLineColor = 7065;

    @StyleableRes
    public static final int QRCodeView_qrcv_scanLineMargin = 7066;

    @StyleableRes
    public static final int QRCodeView_qrcv_scanLineSize = 7067;

    @StyleableRes
    public static final int QRCodeView_qrcv_tipBackgroundColor = 7068;

    @StyleableRes
    public static final int QRCodeView_qrcv_tipTextColor = 7069;

    @StyleableRes
    public static final int QRCodeView_qrcv_tipTextMargin = 7070;

    @StyleableRes
    public static final int QRCodeView_qrcv_tipTextSize = 7071;

    @StyleableRes
    public static final int QRCodeView_qrcv_toolbarHeight = 7072;

    @StyleableRes
    public static final int QRCodeView_qrcv_topOffset = 7073;

    @StyleableRes
    public static final int QRCodeView_qrcv_verticalBias = 7074;

    /**
     * RangeSlider has a single entry here. The Slider group further down is separate, so its
     * entries do not cover RangeSlider_values.
     */
    @StyleableRes
    public static final int RangeSlider_values = 7075;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 7076;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 7077;

    /**
     * RecyclerView_android_clipToPadding (7078) and SmartRefreshLayout_android_clipToPadding
     * (7162) share the attribute suffix but not the value. Each must be paired with its own group.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 7078;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 7079;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 7080;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 7081;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7082;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7083;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7084;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7085;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 7086;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 7087;

    @StyleableRes
    public static final int RecyclerView_spanCount = 7088;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 7089;

    @StyleableRes
    public static final int Scale_disappearedScale = 7090;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 7091;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7092;

    /**
     * SearchView_android_maxWidth is 7096 while SnackbarLayout_android_maxWidth is 7204, another
     * suffix that recurs under different values.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 7093;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 7094;

    @StyleableRes
    public static final int SearchView_android_inputType = 7095;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 7096;

    @StyleableRes
    public static final int SearchView_closeIcon = 7097;

    @StyleableRes
    public static final int SearchView_commitIcon = 7098;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 7099;

    @StyleableRes
    public static final int SearchView_goIcon = 7100;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 7101;

    @StyleableRes
    public static final int SearchView_layout = 7102;

    @StyleableRes
    public static final int SearchView_queryBackground = 7103;

    @StyleableRes
    public static final int SearchView_queryHint = 7104;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 7105;

    @StyleableRes
    public static final int SearchView_searchIcon = 7106;

    @StyleableRes
    public static final int SearchView_submitBackground = 7107;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 7108;

    @StyleableRes
    public static final int SearchView_voiceIcon = 7109;

    @StyleableRes
    public static final int ShadowLayout_hl_bottomShow = 7110;

    @StyleableRes
    public static final int ShadowLayout_hl_cornerRadius = 7111;

    @StyleableRes
    public static final int ShadowLayout_hl_dx = 7112;

    @StyleableRes
    public static final int ShadowLayout_hl_dy = 7113;

    @StyleableRes
    public static final int ShadowLayout_hl_leftShow = 7114;

    @StyleableRes
    public static final int ShadowLayout_hl_rightShow = 7115;

    @StyleableRes
    public static final int ShadowLayout_hl_shadowBackColor = 7116;

    @StyleableRes
    public static final int ShadowLayout_hl_shadowColor = 7117;

    @StyleableRes
    public static final int ShadowLayout_hl_shadowLimit = 7118;

    @StyleableRes
    public static final int ShadowLayout_hl_topShow = 7119;

    /**
     * The ShapeAppearance entries come in two families, a general one (cornerFamily, cornerSize)
     * and per-corner ones (BottomLeft, BottomRight, TopLeft, TopRight). Each has its own value, so
     * reading only the general entry never yields a per-corner one.
     */
    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 7120;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 7121;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 7122;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 7123;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 7124;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 7125;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 7126;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 7127;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 7128;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 7129;

    /**
     * ShapeableImageView_shapeAppearance (7130) is distinct from the ShapeAppearance_ group above
     * and from NavigationView_itemShapeAppearance (6966), though the names overlap.
     */
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 7130;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 7131;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 7132;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 7133;

    @StyleableRes
    public static final int SignInButton_buttonSize = 7134;

    @StyleableRes
    public static final int SignInButton_colorScheme = 7135;

    @StyleableRes
    public static final int SignInButton_scopeUris = 7136;

    @StyleableRes
    public static final int SimpleMarqueeView_smvTextColor = 7137;

    @StyleableRes
    public static final int SimpleMarqueeView_smvTextEllipsize = 7138;

    @StyleableRes
    public static final int SimpleMarqueeView_smvTextGravity = 7139;

    @StyleableRes
    public static final int SimpleMarqueeView_smvTextSingleLine = 7140;

    @StyleableRes
    public static final int SimpleMarqueeView_smvTextSize = 7141;

    /**
     * The Slider group mixes android_-prefixed entries (7142 to 7146) with unprefixed ones (7147
     * to 7160). Both kinds are plain constants here and the prefix is part of the name as written.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 7142;

    @StyleableRes
    public static final int Slider_android_stepSize = 7143;

    @StyleableRes
    public static final int Slider_android_value = 7144;

    @StyleableRes
    public static final int Slider_android_valueFrom = 7145;

    @StyleableRes
    public static final int Slider_android_valueTo = 7146;

    @StyleableRes
    public static final int Slider_haloColor = 7147;

    @StyleableRes
    public static final int Slider_haloRadius = 7148;

    @StyleableRes
    public static final int Slider_labelBehavior = 7149;

    @StyleableRes
    public static final int Slider_labelStyle = 7150;

    @StyleableRes
    public static final int Slider_thumbColor = 7151;

    @StyleableRes
    public static final int Slider_thumbElevation = 7152;

    @StyleableRes
    public static final int Slider_thumbRadius = 7153;

    @StyleableRes
    public static final int Slider_tickColor = 7154;

    @StyleableRes
    public static final int Slider_tickColorActive = 7155;

    @StyleableRes
    public static final int Slider_tickColorInactive = 7156;

    @StyleableRes
    public static final int Slider_trackColor = 7157;

    @StyleableRes
    public static final int Slider_trackColorActive = 7158;

    @StyleableRes
    public static final int Slider_trackColorInactive = 7159;

    @StyleableRes
    public static final int Slider_trackHeight = 7160;

    /**
     * SmartRefreshLayout_android_clipChildren and SmartRefreshLayout_android_clipToPadding head
     * this group at 7161 and 7162, ahead of the srl-prefixed entries that follow.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_android_clipChildren = 7161;

    @StyleableRes
    public static final int SmartRefreshLayout_android_clipToPadding = 7162;

    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 7163;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7164;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7165;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 7166;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7167;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7168;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7169;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7170;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 7171;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7172;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7173;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 7174;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7175;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7176;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7177;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7178;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7179;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7180;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 7181;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7182;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7183;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 7184;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7185;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 7186;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 7187;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7188;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7189;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 7190;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 7191;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 7192;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7193;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7194;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7195;

    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 7196;

    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 7197;

    /**
     * SmartRefreshLayout_Layout is its own group, not part of SmartRefreshLayout. Its two entries
     * (7198, 7199) follow directly after SmartRefreshLayout_srlReboundDuration (7197), so a lookup
     * by prefix string alone would wrongly match both groups.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7198;

    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7199;

    /**
     * Snackbar and SnackbarLayout are separate groups. Snackbar holds only the three style entries
     * (7200 to 7202), and the remaining Snackbar attributes sit under SnackbarLayout.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 7200;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 7201;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 7202;

    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 7203;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 7204;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 7205;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7206;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 7207;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 7208;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 7209;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 7210;
  }
}
