package com.hyphenate.easeui;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Each nested class holds the int constants for one resource type, keyed by name. Every field is
 * static final with a literal initializer, so each is a compile-time constant. That lets it appear
 * as an annotation argument or a switch case label. It also means javac copies the number into
 * every class that reads it, so changing a value here leaves already-compiled callers with the old
 * number until they are rebuilt as well.
 */
public final class R2 {

	/**
	 * Animation constants run from 1 to 90 with no gaps, in ASCII order of their names:
	 * abc_fade_in = 1 through voice_to_icon = 90. Adding a name in the middle means renumbering
	 * every later field. Within this file, array and attr also need renumbering wherever the
	 * ranges would then overlap.
	 */
	public static final class anim {

		/**
		 * The annotation lets Android lint flag a constant from another nested class passed where
		 * an animation resource is expected. The field is still a plain int, so javac alone
		 * accepts any mix of these values.
		 */
		@AnimRes
		public static final int abc_fade_in = 1;
		@AnimRes
		public static final int abc_fade_out = 2;
		@AnimRes
		public static final int abc_grow_fade_in_from_bottom = 3;
		@AnimRes
		public static final int abc_popup_enter = 4;
		@AnimRes
		public static final int abc_popup_exit = 5;
		@AnimRes
		public static final int abc_shrink_fade_out_from_bottom = 6;
		@AnimRes
		public static final int abc_slide_in_bottom = 7;
		@AnimRes
		public static final int abc_slide_in_top = 8;
		@AnimRes
		public static final int abc_slide_out_bottom = 9;
		@AnimRes
		public static final int abc_slide_out_top = 10;
		@AnimRes
		public static final int abc_tooltip_enter = 11;
		@AnimRes
		public static final int abc_tooltip_exit = 12;
		@AnimRes
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
		@AnimRes
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
		@AnimRes
		public static final int btn_checkbox_to_checked_icon_null_animation = 15;
		@AnimRes
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
		@AnimRes
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
		@AnimRes
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
		@AnimRes
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
		@AnimRes
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
		@AnimRes
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
		@AnimRes
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
		@AnimRes
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
		@AnimRes
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
		@AnimRes
		public static final int design_bottom_sheet_slide_in = 25;
		@AnimRes
		public static final int design_bottom_sheet_slide_out = 26;
		@AnimRes
		public static final int design_snackbar_in = 27;
		@AnimRes
		public static final int design_snackbar_out = 28;
		@AnimRes
		public static final int fade_in = 29;
		@AnimRes
		public static final int fade_out = 30;
		@AnimRes
		public static final int fragment_close_enter = 31;
		@AnimRes
		public static final int fragment_close_exit = 32;
		@AnimRes
		public static final int fragment_fade_enter = 33;
		@AnimRes
		public static final int fragment_fade_exit = 34;
		@AnimRes
		public static final int fragment_fast_out_extra_slow_in = 35;
		@AnimRes
		public static final int fragment_open_enter = 36;
		@AnimRes
		public static final int fragment_open_exit = 37;
		@AnimRes
		public static final int head_in = 38;
		@AnimRes
		public static final int head_out = 39;
		@AnimRes
		public static final int hold = 40;
		@AnimRes
		public static final int in_bottom = 41;
		@AnimRes
		public static final int in_left = 42;
		@AnimRes
		public static final int in_right = 43;
		@AnimRes
		public static final int in_top = 44;
		@AnimRes
		public static final int mtrl_bottom_sheet_slide_in = 45;
		@AnimRes
		public static final int mtrl_bottom_sheet_slide_out = 46;
		@AnimRes
		public static final int mtrl_card_lowers_interpolator = 47;
		@AnimRes
		public static final int out_bottom = 48;
		@AnimRes
		public static final int out_left = 49;
		@AnimRes
		public static final int out_right = 50;
		@AnimRes
		public static final int out_top = 51;
		@AnimRes
		public static final int pickerview_dialog_scale_in = 52;
		@AnimRes
		public static final int pickerview_dialog_scale_out = 53;
		@AnimRes
		public static final int pickerview_slide_in_bottom = 54;
		@AnimRes
		public static final int pickerview_slide_out_bottom = 55;
		@AnimRes
		public static final int picture_anim_album_dismiss = 56;
		@AnimRes
		public static final int picture_anim_album_show = 57;
		@AnimRes
		public static final int picture_anim_anticipate_interpolator = 58;
		@AnimRes
		public static final int picture_anim_down_out = 59;
		@AnimRes
		public static final int picture_anim_enter = 60;
		@AnimRes
		public static final int picture_anim_exit = 61;
		@AnimRes
		public static final int picture_anim_fade_in = 62;
		@AnimRes
		public static final int picture_anim_fade_out = 63;
		@AnimRes
		public static final int picture_anim_modal_in = 64;
		@AnimRes
		public static final int picture_anim_modal_out = 65;
		@AnimRes
		public static final int picture_anim_overshoot_interpolator = 66;
		@AnimRes
		public static final int picture_anim_up_in = 67;
		@AnimRes
		public static final int push_bottom_in = 68;
		@AnimRes
		public static final int push_bottom_out = 69;
		@AnimRes
		public static final int push_top_in = 70;
		@AnimRes
		public static final int push_top_in2 = 71;
		@AnimRes
		public static final int push_top_out = 72;
		@AnimRes
		public static final int push_top_out2 = 73;
		@AnimRes
		public static final int rotation = 74;
		@AnimRes
		public static final int scale_down = 75;
		@AnimRes
		public static final int scale_up = 76;
		@AnimRes
		public static final int slide_in_from_left = 77;
		@AnimRes
		public static final int slide_in_from_right = 78;
		@AnimRes
		public static final int slide_out_to_left = 79;
		@AnimRes
		public static final int slide_out_to_right = 80;
		@AnimRes
		public static final int tooltip_enter = 81;
		@AnimRes
		public static final int tooltip_exit = 82;
		@AnimRes
		public static final int ucrop_anim_fade_in = 83;
		@AnimRes
		public static final int ucrop_close = 84;
		@AnimRes
		public static final int ucrop_item_animation_fall_down = 85;
		@AnimRes
		public static final int ucrop_layout_animation_fall_down = 86;
		@AnimRes
		public static final int ucrop_loader_circle_path = 87;
		@AnimRes
		public static final int ucrop_loader_circle_scale = 88;
		@AnimRes
		public static final int voice_from_icon = 89;
		@AnimRes
		public static final int voice_to_icon = 90;
	}

	/**
	 * Array constants pick up right after anim, at 91, and end at 103 with
	 * year_view_week_string_array, 13 entries in all. They follow the same ASCII name order, so
	 * solar_festival (96) precedes solar_term (97), and trunk_integer_array (100) precedes
	 * trunk_string_array (101).
	 */
	public static final class array {
		/**
		 * Lint uses this to check the value where an array resource is expected. Because values
		 * never repeat across the nested classes, a switch mixing constants from anim, array and
		 * attr compiles. Two equal constants would turn into duplicate case labels and fail to
		 * compile.
		 */
		@ArrayRes
		public static final int branch_integer_array = 91;

		@ArrayRes
		public static final int branch_string_array = 92;

		@ArrayRes
		public static final int lunar_first_of_month = 93;

		@ArrayRes
		public static final int lunar_str = 94;

		@ArrayRes
		public static final int month_string_array = 95;

		@ArrayRes
		public static final int solar_festival = 96;

		@ArrayRes
		public static final int solar_term = 97;

		@ArrayRes
		public static final int special_festivals = 98;

		@ArrayRes
		public static final int tradition_festival = 99;

		@ArrayRes
		public static final int trunk_integer_array = 100;

		@ArrayRes
		public static final int trunk_string_array = 101;

		@ArrayRes
		public static final int week_string_array = 102;

		@ArrayRes
		public static final int year_view_week_string_array = 103;
	}

	/**
	 * Attribute constants start at 1211, not at 104, and end at 1432, 222 entries in all. Nothing
	 * in this file uses 104 to 1210, so anim and array can grow into that range without colliding
	 * with attr.
	 */
	public static final class attr {
		/**
		 * This is the lowest attr value. The ordering is by character code, so uppercase letters
		 * sort before lowercase and before the underscore. For example, thPrimaryColor (1272)
		 * comes before theme (1273), and useMaterialThemeColors (1342) comes before use_artwork
		 * (1343).
		 */
		@AttrRes
		public static final int  switchOpenImage = 1211;
		@AttrRes
		public static final int switchPadding = 1212;

		@AttrRes
		public static final int switchStatus = 1213;

		@AttrRes
		public static final int switchStyle = 1214;

		@AttrRes
		public static final int switchTextAppearance = 1215;

		@AttrRes
		public static final int tabBackground = 1216;

		@AttrRes
		public static final int tabContentStart = 1217;

		@AttrRes
		public static final int tabGravity = 1218;

		@AttrRes
		public static final int tabIconTint = 1219;

		@AttrRes
		public static final int tabIconTintMode = 1220;

		@AttrRes
		public static final int tabIndicator = 1221;

		@AttrRes
		public static final int tabIndicatorAnimationDuration = 1222;

		@AttrRes
		public static final int tabIndicatorColor = 1223;

		@AttrRes
		public static final int tabIndicatorFullWidth = 1224;

		@AttrRes
		public static final int tabIndicatorGravity = 1225;

		@AttrRes
		public static final int tabIndicatorHeight = 1226;

		@AttrRes
		public static final int tabInlineLabel = 1227;

		@AttrRes
		public static final int tabMaxWidth = 1228;

		@AttrRes
		public static final int tabMinWidth = 1229;

		@AttrRes
		public static final int tabMode = 1230;

		@AttrRes
		public static final int tabPadding = 1231;

		@AttrRes
		public static final int tabPaddingBottom = 1232;

		@AttrRes
		public static final int tabPaddingEnd = 1233;

		@AttrRes
		public static final int tabPaddingStart = 1234;

		@AttrRes
		public static final int tabPaddingTop = 1235;

		@AttrRes
		public static final int tabRippleColor = 1236;

		@AttrRes
		public static final int tabSelectedTextColor = 1237;

		@AttrRes
		public static final int tabStyle = 1238;

		@AttrRes
		public static final int tabTextAppearance = 1239;

		@AttrRes
		public static final int tabTextColor = 1240;

		@AttrRes
		public static final int tabUnboundedRipple = 1241;

		@AttrRes
		public static final int textAllCaps = 1242;

		@AttrRes
		public static final int textAppearanceBody1 = 1243;

		@AttrRes
		public static final int textAppearanceBody2 = 1244;

		@AttrRes
		public static final int textAppearanceButton = 1245;

		@AttrRes
		public static final int textAppearanceCaption = 1246;

		@AttrRes
		public static final int textAppearanceHeadline1 = 1247;

		@AttrRes
		public static final int textAppearanceHeadline2 = 1248;

		@AttrRes
		public static final int textAppearanceHeadline3 = 1249;

		@AttrRes
		public static final int textAppearanceHeadline4 = 1250;

		@AttrRes
		public static final int textAppearanceHeadline5 = 1251;

		@AttrRes
		public static final int textAppearanceHeadline6 = 1252;

		@AttrRes
		public static final int textAppearanceLargePopupMenu = 1253;

		@AttrRes
		public static final int textAppearanceLineHeightEnabled = 1254;

		@AttrRes
		public static final int textAppearanceListItem = 1255;

		@AttrRes
		public static final int textAppearanceListItemSecondary = 1256;

		@AttrRes
		public static final int textAppearanceListItemSmall = 1257;

		@AttrRes
		public static final int textAppearanceOverline = 1258;

		@AttrRes
		public static final int textAppearancePopupMenuHeader = 1259;

		@AttrRes
		public static final int textAppearanceSearchResultSubtitle = 1260;

		@AttrRes
		public static final int textAppearanceSearchResultTitle = 1261;

		@AttrRes
		public static final int textAppearanceSmallPopupMenu = 1262;

		@AttrRes
		public static final int textAppearanceSubtitle1 = 1263;

		@AttrRes
		public static final int textAppearanceSubtitle2 = 1264;

		@AttrRes
		public static final int textColorAlertDialogListItem = 1265;

		@AttrRes
		public static final int textColorSearchUrl = 1266;

		@AttrRes
		public static final int textEndPadding = 1267;

		@AttrRes
		public static final int textInputLayoutFocusedRectEnabled = 1268;

		@AttrRes
		public static final int textInputStyle = 1269;

		@AttrRes
		public static final int textLocale = 1270;

		@AttrRes
		public static final int textStartPadding = 1271;

		@AttrRes
		public static final int thPrimaryColor = 1272;

		@AttrRes
		public static final int theme = 1273;

		@AttrRes
		public static final int themeLineHeight = 1274;

		@AttrRes
		public static final int thickness = 1275;

		@AttrRes
		public static final int thumbColor = 1276;

		@AttrRes
		public static final int thumbElevation = 1277;

		@AttrRes
		public static final int thumbRadius = 1278;

		@AttrRes
		public static final int thumbTextPadding = 1279;

		@AttrRes
		public static final int thumbTint = 1280;

		@AttrRes
		public static final int thumbTintMode = 1281;

		@AttrRes
		public static final int tickColor = 1282;

		@AttrRes
		public static final int tickColorActive = 1283;

		@AttrRes
		public static final int tickColorInactive = 1284;

		@AttrRes
		public static final int tickMark = 1285;

		@AttrRes
		public static final int tickMarkTint = 1286;

		@AttrRes
		public static final int tickMarkTintMode = 1287;

		@AttrRes
		public static final int tileBackgroundColor = 1288;

		/**
		 * time_bar_min_update_interval follows tileBackgroundColor because 'l' sorts before 'm' at
		 * the third character. Mixed naming styles do not get their own block; snake_case and
		 * camelCase names interleave purely by character order.
		 */
		@AttrRes
		public static final int time_bar_min_update_interval = 1289;

		@AttrRes
		public static final int tint = 1290;

		@AttrRes
		public static final int tintMode = 1291;

		@AttrRes
		public static final int title = 1292;

		@AttrRes
		public static final int titleBarBackground = 1293;

		@AttrRes
		public static final int titleBarLeftImage = 1294;

		@AttrRes
		public static final int titleBarRightImage = 1295;

		@AttrRes
		public static final int titleBarTitle = 1296;

		@AttrRes
		public static final int titleEnabled = 1297;

		@AttrRes
		public static final int titleMargin = 1298;

		@AttrRes
		public static final int titleMarginBottom = 1299;

		@AttrRes
		public static final int titleMarginEnd = 1300;

		@AttrRes
		public static final int titleMarginStart = 1301;

		@AttrRes
		public static final int titleMarginTop = 1302;

		@AttrRes
		public static final int titleMargins = 1303;

		@AttrRes
		public static final int titleTextAppearance = 1304;

		@AttrRes
		public static final int titleTextColor = 1305;

		@AttrRes
		public static final int titleTextStyle = 1306;

		@AttrRes
		public static final int toolbarId = 1307;

		@AttrRes
		public static final int toolbarNavigationButtonStyle = 1308;

		@AttrRes
		public static final int toolbarStyle = 1309;

		@AttrRes
		public static final int tooltipForegroundColor = 1310;

		@AttrRes
		public static final int tooltipFrameBackground = 1311;

		@AttrRes
		public static final int tooltipStyle = 1312;

		@AttrRes
		public static final int tooltipText = 1313;

		@AttrRes
		public static final int touch_target_height = 1314;

		@AttrRes
		public static final int track = 1315;

		@AttrRes
		public static final int trackColor = 1316;

		@AttrRes
		public static final int trackColorActive = 1317;

		@AttrRes
		public static final int trackColorInactive = 1318;

		@AttrRes
		public static final int trackHeight = 1319;

		@AttrRes
		public static final int trackTint = 1320;

		@AttrRes
		public static final int trackTintMode = 1321;

		@AttrRes
		public static final int transitionShapeAppearance = 1322;

		@AttrRes
		public static final int ttcIndex = 1323;

		/**
		 * The ucrop_ attributes take the contiguous block 1324 to 1339. Inserting another ucrop_
		 * name would shift unplayed_color (1340) and everything after it up by one.
		 */
		@AttrRes
		public static final int ucrop_artv_ratio_title = 1324;

		@AttrRes
		public static final int ucrop_artv_ratio_x = 1325;

		@AttrRes
		public static final int ucrop_artv_ratio_y = 1326;

		@AttrRes
		public static final int ucrop_aspect_ratio_x = 1327;

		@AttrRes
		public static final int ucrop_aspect_ratio_y = 1328;

		@AttrRes
		public static final int ucrop_circle_dimmed_layer = 1329;

		@AttrRes
		public static final int ucrop_dimmed_color = 1330;

		@AttrRes
		public static final int ucrop_frame_color = 1331;

		@AttrRes
		public static final int ucrop_frame_stroke_size = 1332;

		@AttrRes
		public static final int ucrop_grid_color = 1333;

		@AttrRes
		public static final int ucrop_grid_column_count = 1334;

		@AttrRes
		public static final int ucrop_grid_row_count = 1335;

		@AttrRes
		public static final int ucrop_grid_stroke_size = 1336;

		@AttrRes
		public static final int ucrop_show_frame = 1337;

		@AttrRes
		public static final int ucrop_show_grid = 1338;

		@AttrRes
		public static final int ucrop_show_oval_crop_frame = 1339;

		/**
		 * unplayed_color lands after the whole ucrop_ block because 'n' follows 'c' at the second
		 * character.
		 */
		@AttrRes
		public static final int unplayed_color = 1340;

		@AttrRes
		public static final int useCompatPadding = 1341;

		@AttrRes
		public static final int useMaterialThemeColors = 1342;

		@AttrRes
		public static final int use_artwork = 1343;

		@AttrRes
		public static final int use_controller = 1344;

		@AttrRes
		public static final int values = 1345;

		@AttrRes
		public static final int verticalOffset = 1346;

		@AttrRes
		public static final int viewInflaterClass = 1347;

		@AttrRes
		public static final int voiceIcon = 1348;

		@AttrRes
		public static final int week_background = 1349;

		@AttrRes
		public static final int week_bar_height = 1350;

		@AttrRes
		public static final int week_bar_view = 1351;

		@AttrRes
		public static final int week_line_background = 1352;

		@AttrRes
		public static final int week_line_margin = 1353;

		@AttrRes
		public static final int week_start_with = 1354;

		@AttrRes
		public static final int week_text_color = 1355;

		@AttrRes
		public static final int week_text_size = 1356;

		@AttrRes
		public static final int week_view = 1357;

		@AttrRes
		public static final int week_view_scrollable = 1358;

		@AttrRes
		public static final int wheelview_dividerColor = 1359;

		@AttrRes
		public static final int wheelview_dividerWidth = 1360;

		@AttrRes
		public static final int wheelview_gravity = 1361;

		@AttrRes
		public static final int wheelview_lineSpacingMultiplier = 1362;

		@AttrRes
		public static final int wheelview_textColorCenter = 1363;

		@AttrRes
		public static final int wheelview_textColorOut = 1364;

		@AttrRes
		public static final int wheelview_textSize = 1365;

		@AttrRes
		public static final int windowActionBar = 1366;

		@AttrRes
		public static final int windowActionBarOverlay = 1367;

		@AttrRes
		public static final int windowActionModeOverlay = 1368;

		@AttrRes
		public static final int windowFixedHeightMajor = 1369;

		@AttrRes
		public static final int windowFixedHeightMinor = 1370;

		@AttrRes
		public static final int windowFixedWidthMajor = 1371;

		@AttrRes
		public static final int windowFixedWidthMinor = 1372;

		@AttrRes
		public static final int windowMinWidthMajor = 1373;

		@AttrRes
		public static final int windowMinWidthMinor = 1374;

		@AttrRes
		public static final int windowNoTitle = 1375;

		@AttrRes
		public static final int wshAccentColor = 1376;

		@AttrRes
		public static final int wshPrimaryColor = 1377;

		@AttrRes
		public static final int wshShadowColor = 1378;

		@AttrRes
		public static final int wshShadowRadius = 1379;

		@AttrRes
		public static final int wv_autoFitTextSize = 1380;

		@AttrRes
		public static final int wv_curved = 1381;

		@AttrRes
		public static final int wv_curvedArcDirection = 1382;

		@AttrRes
		public static final int wv_curvedArcDirectionFactor = 1383;

		@AttrRes
		public static final int wv_curvedRefractRatio = 1384;

		@AttrRes
		public static final int wv_cyclic = 1385;

		@AttrRes
		public static final int wv_dividerColor = 1386;

		@AttrRes
		public static final int wv_dividerHeight = 1387;

		@AttrRes
		public static final int wv_dividerOffset = 1388;

		@AttrRes
		public static final int wv_dividerPaddingForWrap = 1389;

		@AttrRes
		public static final int wv_dividerType = 1390;

		@AttrRes
		public static final int wv_drawSelectedRect = 1391;

		@AttrRes
		public static final int wv_endYear = 1392;

		@AttrRes
		public static final int wv_integerFormat = 1393;

		@AttrRes
		public static final int wv_integerNeedFormat = 1394;

		@AttrRes
		public static final int wv_lineSpacing = 1395;

		@AttrRes
		public static final int wv_month = 1396;

		@AttrRes
		public static final int wv_normalItemTextColor = 1397;

		@AttrRes
		public static final int wv_refractRatio = 1398;

		@AttrRes
		public static final int wv_selectedDay = 1399;

		@AttrRes
		public static final int wv_selectedItemPosition = 1400;

		@AttrRes
		public static final int wv_selectedItemTextColor = 1401;

		@AttrRes
		public static final int wv_selectedMonth = 1402;

		@AttrRes
		public static final int wv_selectedRectColor = 1403;

		@AttrRes
		public static final int wv_selectedYear = 1404;

		@AttrRes
		public static final int wv_showDivider = 1405;

		@AttrRes
		public static final int wv_startYear = 1406;

		@AttrRes
		public static final int wv_textAlign = 1407;

		@AttrRes
		public static final int wv_textBoundaryMargin = 1408;

		@AttrRes
		public static final int wv_textSize = 1409;

		@AttrRes
		public static final int wv_visibleItems = 1410;

		@AttrRes
		public static final int wv_year = 1411;

		/**
		 * yearSelectedStyle, yearStyle and yearTodayStyle (1412 to 1414) sort ahead of every
		 * year_view entry because their fifth characters are uppercase letters, which precede '_'.
		 */
		@AttrRes
		public static final int yearSelectedStyle = 1412;

		@AttrRes
		public static final int yearStyle = 1413;

		@AttrRes
		public static final int yearTodayStyle = 1414;

		@AttrRes
		public static final int year_view = 1415;

		@AttrRes
		public static final int year_view_background = 1416;

		@AttrRes
		public static final int year_view_current_day_text_color = 1417;

		@AttrRes
		public static final int year_view_day_text_color = 1418;

		@AttrRes
		public static final int year_view_day_text_size = 1419;

		@AttrRes
		public static final int year_view_month_height = 1420;

		@AttrRes
		public static final int year_view_month_margin_bottom = 1421;

		@AttrRes
		public static final int year_view_month_margin_top = 1422;

		@AttrRes
		public static final int year_view_month_text_color = 1423;

		@AttrRes
		public static final int year_view_month_text_size = 1424;

		@AttrRes
		public static final int year_view_padding = 1425;

		@AttrRes
		public static final int year_view_scheme_color = 1426;

		@AttrRes
		public static final int year_view_scrollable = 1427;

		@AttrRes
		public static final int year_view_select_text_color = 1428;

		@AttrRes
		public static final int year_view_week_height = 1429;

		@AttrRes
		public static final int year_view_week_text_color = 1430;

		@AttrRes
		public static final int year_view_week_text_size = 1431;

		/**
		 * zoomEnabled is the highest value in the file. A new attribute sorting after it would
		 * take 1433, with no other field to renumber.
		 */
		@AttrRes
		public static final int zoomEnabled = 1432;
	}
}
