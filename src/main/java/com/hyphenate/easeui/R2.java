/*
 * Defines only int constants, one nested class per resource kind, each kind in its own numeric
 * band: 1 to 90 for animations, 91 to 103 for arrays, 1211 to 1432 for attributes, 1442 to 1619
 * for colors, 2127 to 2242 for dimensions, 2243 to 2250 for view ids, and values between 5983 and
 * 7732 for styleable entries. There are no methods and no mutable state, so reading a field such
 * as R2.anim.fade_in just yields the literal 29. Each field carries the androidx resource-type
 * annotation that matches its nested class, which lets lint flag a constant passed where a
 * different resource type is expected. Because the bands never overlap, one switch may take case
 * labels from several nested classes without a duplicate-label error. The same name can appear in
 * more than one nested class, title being the plainest case, and the qualified name keeps them
 * apart.
 */
package com.hyphenate.easeui;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants, so any of them can be used where Java demands a constant
 * expression, such as annotation arguments and switch case labels. Because such constants are
 * copied into the classes that read them, changing a value here has no effect on those classes
 * until they are recompiled too. Each nested class holds the constants of one resource type,
 * keyed by name, and no value is used twice anywhere in this class.
 */
public final class R2 {

    /**
     * Animation constants take the lowest band, 1 through 90, with no gap and with values rising
     * in the same order as the names. Inserting a new name between two existing ones cannot use a
     * free number in between. Every later anim value would have to move up by one, and
     * voice_to_icon would then reach 91, which array.branch_integer_array already holds, so that
     * band would have to move as well.
     */
    public static final class anim {

        /**
         * At 1, abc_fade_in holds the smallest value anywhere in R2, so no constant in this class
         * equals 0.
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
        /**
         * The twelve btn_checkbox_ and btn_radio_ names take 13 through 24, six each. Every
         * direction of each transition has its own number, so no two of them can stand in for one
         * another as switch labels or annotation arguments.
         */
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
        /**
         * fade_in (29) and fade_out (30) differ from abc_fade_in (1) and abc_fade_out (2). Names
         * that differ only by a prefix are still separate constants, and the prefixed pair sorts
         * first because a comes before f.
         */
        @AnimRes
        public static final int fade_in = 29;
        @AnimRes
        public static final int fade_out = 30;
        /**
         * The seven fragment_ names fill 31 to 37. fragment_fast_out_extra_slow_in lands at 35,
         * between the fade and open names, because names are compared letter by letter: fade, then
         * fast, then open.
         */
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
        /**
         * head_in and head_out hold the neighbouring numbers 38 and 39. hold, at 40, follows them
         * because hea sorts before hol.
         */
        @AnimRes
        public static final int head_in = 38;
        @AnimRes
        public static final int head_out = 39;
        @AnimRes
        public static final int hold = 40;
        /**
         * in_bottom through in_top (41 to 44) mirror out_bottom through out_top (48 to 51). Each
         * out value is its in value plus 7, for example in_left 42 and out_left 49. That offset
         * holds only while no name is added that sorts between the two sets.
         */
        @AnimRes
        public static final int in_bottom = 41;
        @AnimRes
        public static final int in_left = 42;
        @AnimRes
        public static final int in_right = 43;
        @AnimRes
        public static final int in_top = 44;
        /**
         * The three mtrl_ names sit at 45 to 47. They come after the in_ names and before the out_
         * names, because m sorts between i and o.
         */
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
        /**
         * The pickerview_ names end at 55 and the picture_anim_ names begin at 56. The two
         * prefixes first differ at their fourth letter, where k sorts before t.
         */
        @AnimRes
        public static final int pickerview_dialog_scale_in = 52;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 53;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 54;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 55;
        /**
         * The twelve picture_anim_ entries run from 56 to 67, and their value order follows the
         * letters after the shared prefix, from album_dismiss at 56 to up_in at 67.
         */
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
        /**
         * The push_ names take 68 to 73. push_top_in2 (71) comes straight after push_top_in (70),
         * because a name that is a prefix of another sorts first. push_top_out2 (73) follows
         * push_top_out (72) for the same reason.
         */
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
        /**
         * rotation (74), scale_down (75) and scale_up (76) are single entries, one number each,
         * with no shared prefix group.
         */
        @AnimRes
        public static final int rotation = 74;
        @AnimRes
        public static final int scale_down = 75;
        @AnimRes
        public static final int scale_up = 76;
        /**
         * The four slide_ names run 77 to 80, both in_from names first, then both out_to names,
         * each pair ordered left then right.
         */
        @AnimRes
        public static final int slide_in_from_left = 77;
        @AnimRes
        public static final int slide_in_from_right = 78;
        @AnimRes
        public static final int slide_out_to_left = 79;
        @AnimRes
        public static final int slide_out_to_right = 80;
        /**
         * tooltip_enter (81) and tooltip_exit (82) are separate from abc_tooltip_enter (11) and
         * abc_tooltip_exit (12). A switch can hold all four as case labels.
         */
        @AnimRes
        public static final int tooltip_enter = 81;
        @AnimRes
        public static final int tooltip_exit = 82;
        /**
         * The ucrop_ names take 83 through 88. ucrop_anim_fade_in sorts first because a comes
         * before c, l and i.
         */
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
        /**
         * voice_from_icon (89) and voice_to_icon (90) close the anim band. 90 is its highest
         * value, and the very next integer already belongs to the first array constant.
         */
        @AnimRes
        public static final int voice_from_icon = 89;
        @AnimRes
        public static final int voice_to_icon = 90;
    }

    /**
     * Array constants continue directly from anim, 91 to 103, one per name, with values rising in
     * listing order. The next number above this band that no field uses is 104, since attributes
     * begin at 1211.
     */
    public static final class array {
        /**
         * branch_integer_array (91) sits directly below branch_string_array (92) because integer
         * sorts before string. The trunk_ pair repeats that pattern at 100 and 101.
         */
        @ArrayRes
        public static final int branch_integer_array = 91;

        @ArrayRes
        public static final int branch_string_array = 92;

        /**
         * lunar_first_of_month (93) precedes lunar_str (94) because f sorts before s in the word
         * after the shared lunar_ prefix.
         */
        @ArrayRes
        public static final int lunar_first_of_month = 93;

        @ArrayRes
        public static final int lunar_str = 94;

        /**
         * month_string_array takes 95, between the lunar_ names and the solar_ names, matching its
         * place in the alphabet.
         */
        @ArrayRes
        public static final int month_string_array = 95;

        /**
         * solar_festival (96) and solar_term (97) share a prefix and take neighbouring numbers,
         * festival first.
         */
        @ArrayRes
        public static final int solar_festival = 96;

        @ArrayRes
        public static final int solar_term = 97;

        /**
         * special_festivals (98) and tradition_festival (99) fill the numbers between the solar_
         * names and the trunk_ names.
         */
        @ArrayRes
        public static final int special_festivals = 98;

        @ArrayRes
        public static final int tradition_festival = 99;

        /**
         * trunk_integer_array (100) and trunk_string_array (101) use the same integer-then-string
         * order as the branch_ pair at 91 and 92.
         */
        @ArrayRes
        public static final int trunk_integer_array = 100;

        @ArrayRes
        public static final int trunk_string_array = 101;

        /**
         * week_string_array (102) and year_view_week_string_array (103) finish the array band. 103
         * is its top value.
         */
        @ArrayRes
        public static final int week_string_array = 102;

        @ArrayRes
        public static final int year_view_week_string_array = 103;
    }

    /**
     * Attribute constants run 1211 to 1432 without a gap, with values rising down the list. No
     * field in this class uses any number from 104 through 1210 below the band.
     */
    public static final class attr {
        /**
         * The declaration has an extra space before switchOpenImage. Java ignores that whitespace,
         * so the constant is still R2.attr.switchOpenImage with value 1211, the lowest in this
         * band.
         */
        @AttrRes
        public static final int  switchOpenImage = 1211;
        /**
         * The switch names run 1212 to 1215 after switchOpenImage. Padding, Status, Style and
         * TextAppearance follow in letter order after the shared prefix.
         */
        @AttrRes
        public static final int switchPadding = 1212;

        @AttrRes
        public static final int switchStatus = 1213;

        @AttrRes
        public static final int switchStyle = 1214;

        @AttrRes
        public static final int switchTextAppearance = 1215;

        /**
         * The tab names fill 1216 to 1241. tabIndicator (1221) comes right before
         * tabIndicatorAnimationDuration (1222), because a name that is a prefix of a longer one
         * sorts first.
         */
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

        /**
         * textAllCaps here is 1242, while AppCompatTextView_textAllCaps in styleable is 6090. The
         * same attribute name gives two constants that are never equal, so one cannot be used for
         * the other.
         */
        @AttrRes
        public static final int textAllCaps = 1242;

        /**
         * The textAppearance names fill 1243 to 1264. The numbered headline names rise one by one
         * with their digit, from textAppearanceHeadline1 at 1247 to textAppearanceHeadline6 at
         * 1252.
         */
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

        /**
         * The textColor names (1265, 1266) come after the textAppearance block because C sorts
         * after A. textEndPadding at 1267 follows them.
         */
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

        /**
         * thPrimaryColor (1272) sorts before theme (1273). At the third character an uppercase P
         * comes before a lowercase e, so capitals rank ahead of small letters here.
         */
        @AttrRes
        public static final int thPrimaryColor = 1272;

        /**
         * theme here is 1273, while View_theme in styleable is 7547. Each nested class numbers its
         * own names, so equal names never mean equal values.
         */
        @AttrRes
        public static final int theme = 1273;

        @AttrRes
        public static final int themeLineHeight = 1274;

        @AttrRes
        public static final int thickness = 1275;

        /**
         * The thumb names take 1276 to 1281. Slider_thumbColor in styleable has the different
         * value 7151, so mixing the two names selects a different constant.
         */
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

        /**
         * The tick names run 1282 to 1287. tickColor (1282) precedes tickColorActive (1283) and
         * tickColorInactive (1284) because the shortest name sorts first.
         */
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

        /**
         * tileBackgroundColor (1288) and time_bar_min_update_interval (1289) show snake_case and
         * camelCase names sharing one band. Ordering compares characters only, and l comes before
         * m at the third letter.
         */
        @AttrRes
        public static final int tileBackgroundColor = 1288;

        @AttrRes
        public static final int time_bar_min_update_interval = 1289;

        /**
         * tint (1290) and tintMode (1291) are unrelated in value to AppCompatImageView_tint (6058)
         * and AppCompatImageView_tintMode (6059) in styleable.
         */
        @AttrRes
        public static final int tint = 1290;

        @AttrRes
        public static final int tintMode = 1291;

        /**
         * title here is 1292, and id.title is 2248. A switch that mixes R2.attr.title and
         * R2.id.title compiles, because the two values differ.
         */
        @AttrRes
        public static final int title = 1292;

        /**
         * The titleBar names take 1293 to 1296. titleBarBackground sorts first because B comes
         * before L, R and T.
         */
        @AttrRes
        public static final int titleBarBackground = 1293;

        @AttrRes
        public static final int titleBarLeftImage = 1294;

        @AttrRes
        public static final int titleBarRightImage = 1295;

        @AttrRes
        public static final int titleBarTitle = 1296;

        /**
         * titleMargins (1303) sorts after titleMarginTop (1302). The lowercase s ranks above the
         * uppercase T, just as thPrimaryColor ranked below theme.
         */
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

        /**
         * titleTextAppearance (1304), titleTextColor (1305) and titleTextStyle (1306) end the
         * title names before the toolbar names begin at 1307.
         */
        @AttrRes
        public static final int titleTextAppearance = 1304;

        @AttrRes
        public static final int titleTextColor = 1305;

        @AttrRes
        public static final int titleTextStyle = 1306;

        /**
         * toolbarId (1307) precedes toolbarNavigationButtonStyle (1308) and toolbarStyle (1309),
         * ordered by the letter after the shared prefix.
         */
        @AttrRes
        public static final int toolbarId = 1307;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1308;

        @AttrRes
        public static final int toolbarStyle = 1309;

        /**
         * The four tooltip names run 1310 to 1313. tooltipText is the highest of them.
         */
        @AttrRes
        public static final int tooltipForegroundColor = 1310;

        @AttrRes
        public static final int tooltipFrameBackground = 1311;

        @AttrRes
        public static final int tooltipStyle = 1312;

        @AttrRes
        public static final int tooltipText = 1313;

        /**
         * touch_target_height here is 1314. PlayerControlView_touch_target_height (7002) and
         * PlayerView_touch_target_height (7032) in styleable are two further constants with the
         * same trailing name, and all three values differ.
         */
        @AttrRes
        public static final int touch_target_height = 1314;

        /**
         * track (1315) comes before trackColor (1316) and the other track names up to
         * trackTintMode (1321), because a name that is a prefix of a longer one sorts first.
         */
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

        /**
         * transitionShapeAppearance (1322) and ttcIndex (1323) fill the numbers between the track
         * names and the ucrop_ block.
         */
        @AttrRes
        public static final int transitionShapeAppearance = 1322;

        @AttrRes
        public static final int ttcIndex = 1323;

        /**
         * The ucrop_ names run 1324 to 1339. The artv and aspect entries come first, and
         * ucrop_show_oval_crop_frame closes the group at 1339.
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
         * unplayed_color (1340) shares its trailing name with PlayerControlView_unplayed_color
         * (7003) and PlayerView_unplayed_color (7033), three values in all.
         */
        @AttrRes
        public static final int unplayed_color = 1340;

        /**
         * useCompatPadding (1341) and useMaterialThemeColors (1342) come before use_artwork (1343)
         * and use_controller (1344). Uppercase letters sort before the underscore.
         */
        @AttrRes
        public static final int useCompatPadding = 1341;

        @AttrRes
        public static final int useMaterialThemeColors = 1342;

        @AttrRes
        public static final int use_artwork = 1343;

        @AttrRes
        public static final int use_controller = 1344;

        /**
         * values (1345) is unrelated in value to RangeSlider_values (7075) in styleable.
         */
        @AttrRes
        public static final int values = 1345;

        @AttrRes
        public static final int verticalOffset = 1346;

        /**
         * verticalOffset at 1346 precedes viewInflaterClass (1347), which precedes voiceIcon
         * (1348). SearchView_voiceIcon in styleable has the different value 7109.
         */
        @AttrRes
        public static final int viewInflaterClass = 1347;

        @AttrRes
        public static final int voiceIcon = 1348;

        /**
         * The week_ names run 1349 to 1358. week_view (1357) precedes week_view_scrollable (1358)
         * by the shorter-prefix-first rule.
         */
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

        /**
         * The wheelview_ names take 1359 to 1365. They are separate from the wv_ names that
         * follow, which start at 1380.
         */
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

        /**
         * The window names run 1366 to 1375. The same ten attribute names appear as
         * AppCompatTheme_window entries (6207 to 6216) and as Theme_window entries (7475 to 7484),
         * three values per name.
         */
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

        /**
         * wshAccentColor through wshShadowRadius (1376 to 1379) match
         * WaveSwipeHeader_wshAccentColor through WaveSwipeHeader_wshShadowRadius (7555 to 7558).
         * The styleable copies are 4179 higher, but only because both sets stay in the same order.
         */
        @AttrRes
        public static final int wshAccentColor = 1376;

        @AttrRes
        public static final int wshPrimaryColor = 1377;

        @AttrRes
        public static final int wshShadowColor = 1378;

        @AttrRes
        public static final int wshShadowRadius = 1379;

        /**
         * The wv_ names run 1380 to 1411. Lowercase v after the w keeps them after
         * wshShadowRadius, and the leading y of the year names keeps them ahead of those.
         */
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

        /**
         * wv_endYear (1392) matches YearWheelView_wv_endYear (7584) in styleable, while
         * wv_autoFitTextSize (1380) matches WheelView_wv_autoFitTextSize (7559). The attributes
         * sit in one band here but are split across two groups in styleable.
         */
        @AttrRes
        public static final int wv_endYear = 1392;

        @AttrRes
        public static final int wv_integerFormat = 1393;

        @AttrRes
        public static final int wv_integerNeedFormat = 1394;

        @AttrRes
        public static final int wv_lineSpacing = 1395;

        /**
         * wv_month (1396) lies within the wv_ run, between wv_lineSpacing (1395) and
         * wv_normalItemTextColor (1397), as letter order gives.
         */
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
         * yearSelectedStyle (1412), yearStyle (1413) and yearTodayStyle (1414) come before
         * year_view (1415), because uppercase letters sort before the underscore.
         */
        @AttrRes
        public static final int yearSelectedStyle = 1412;

        @AttrRes
        public static final int yearStyle = 1413;

        @AttrRes
        public static final int yearTodayStyle = 1414;

        /**
         * The year_view names run 1415 to 1431. year_view (1415) comes first as the shortest name,
         * and year_view_week_text_size (1431) is the last entry before zoomEnabled.
         */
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
         * zoomEnabled is the highest attr value. A new attribute sorting after it would
         * take 1433, with no other field to renumber.
         */
        @AttrRes
        public static final int zoomEnabled = 1432;
    }

    /**
     * Color constants fill 1442 to 1619 without a gap, with values rising in listing order. The
     * nine numbers 1433 to 1441, between the attr band and this one, belong to no field.
     */
    public static final class color {

        /**
         * The abc_ colors run 1442 to 1467. In each _dark and _light pair the dark entry is one
         * lower, for example abc_hint_foreground_material_dark 1449 and
         * abc_hint_foreground_material_light 1450, because d sorts before l.
         */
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

        /**
         * accent_material_dark (1468) and accent_material_light (1469) follow the same
         * dark-then-light rule as the abc_ pairs.
         */
        @ColorRes
        public static final int accent_material_dark = 1468;

        @ColorRes
        public static final int accent_material_light = 1469;

        /**
         * The androidx_core_ names (1470, 1471) fall between accent and background because, after
         * the shared a, n sorts between c and nothing later.
         */
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1470;

        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1471;

        /**
         * The background_ colors fill 1472 to 1475. The floating pair comes first because f sorts
         * before m.
         */
        @ColorRes
        public static final int background_floating_material_dark = 1472;

        @ColorRes
        public static final int background_floating_material_light = 1473;

        @ColorRes
        public static final int background_material_dark = 1474;

        @ColorRes
        public static final int background_material_light = 1475;

        /**
         * black_deep (1476) and the bottom_ names (1477 to 1479) sit between the background names
         * and the bright_foreground names.
         */
        @ColorRes
        public static final int black_deep = 1476;

        @ColorRes
        public static final int bottom_bar_normal_bg = 1477;

        @ColorRes
        public static final int bottom_container_bg = 1478;

        @ColorRes
        public static final int bottom_text_color_normal = 1479;

        /**
         * The six bright_foreground names run 1480 to 1485. disabled, inverse and plain foreground
         * each take a dark then a light number.
         */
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

        /**
         * The btn_ colors run 1486 to 1503. Each normal entry sits one below its pressed entry, as
         * with btn_answer_normal 1486 and btn_answer_pressed 1487.
         */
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

        /**
         * btn_gray_pressed_status (1492) follows btn_gray_pressed (1491) directly, by the
         * shorter-prefix-first rule.
         */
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

        /**
         * button_material_dark (1504) and button_material_light (1505) follow all the btn_ names,
         * because btn_ sorts before bu.
         */
        @ColorRes
        public static final int button_material_dark = 1504;

        @ColorRes
        public static final int button_material_light = 1505;

        /**
         * The four cardview_ names take 1506 to 1509, both background entries before both shadow
         * entries.
         */
        @ColorRes
        public static final int cardview_dark_background = 1506;

        @ColorRes
        public static final int cardview_light_background = 1507;

        @ColorRes
        public static final int cardview_shadow_end_color = 1508;

        @ColorRes
        public static final int cardview_shadow_start_color = 1509;

        /**
         * checkbox_themeable_attribute_color (1510) is the only entry between the cardview names
         * and the common_ names.
         */
        @ColorRes
        public static final int checkbox_themeable_attribute_color = 1510;

        /**
         * The common_ colors run 1511 to 1526. common_google_signin_btn_text_dark (1515) is
         * followed by its four state variants, 1516 to 1519, and the light set repeats that layout
         * at 1520 to 1524.
         */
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

        /**
         * default_shadow_color (1527) precedes default_shadowback_color (1528) by the
         * shorter-prefix-first rule.
         */
        @ColorRes
        public static final int default_shadow_color = 1527;

        @ColorRes
        public static final int default_shadowback_color = 1528;

        /**
         * The design_ colors run 1529 to 1566. Each design_dark_default_color_ entry is 13 below
         * its design_default_color_ counterpart, for example primary at 1538 and 1551. That gap
         * holds only while both sets keep the same members.
         */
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

        /**
         * design_error (1557) and the design_fab_ entries (1558 to 1564) follow the default color
         * sets. e sorts before f, and both sort after d.
         */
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

        /**
         * The dim_foreground names take 1567 to 1570, the disabled pair before the plain pair,
         * each dark before light.
         */
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1567;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1568;

        @ColorRes
        public static final int dim_foreground_material_dark = 1569;

        @ColorRes
        public static final int dim_foreground_material_light = 1570;

        /**
         * divider_list (1571) and the three dkplayer_ names (1572 to 1574) come next, because i
         * sorts before k.
         */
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
         * emui_color_gray_1 (1577) is followed by emui_color_gray_10 (1578) and then
         * emui_color_gray_7 (1579). Digits compare as text, so 10 sorts before 7 and the values do
         * not follow the numbers in the names.
         */
        @ColorRes
        public static final int emui_color_gray_1 = 1577;

        @ColorRes
        public static final int emui_color_gray_10 = 1578;

        @ColorRes
        public static final int emui_color_gray_7 = 1579;

        /**
         * error_color_material (1580) comes before its _dark (1581) and _light (1582) variants,
         * and error_item_color (1583) follows them.
         */
        @ColorRes
        public static final int error_color_material = 1580;

        @ColorRes
        public static final int error_color_material_dark = 1581;

        @ColorRes
        public static final int error_color_material_light = 1582;

        @ColorRes
        public static final int error_item_color = 1583;

        /**
         * The two exo_ names take 1584 and 1585, between the error names and the foreground names.
         */
        @ColorRes
        public static final int exo_edit_mode_background_color = 1584;

        @ColorRes
        public static final int exo_error_message_background_color = 1585;

        /**
         * foreground_material_dark (1586) and foreground_material_light (1587) keep the
         * dark-then-light order.
         */
        @ColorRes
        public static final int foreground_material_dark = 1586;

        @ColorRes
        public static final int foreground_material_light = 1587;

        /**
         * gray_normal (1588), gray_pressed (1589) and the grid_state_ pair (1590, 1591) are
         * ordered by their third letter, a before i.
         */
        @ColorRes
        public static final int gray_normal = 1588;

        @ColorRes
        public static final int gray_pressed = 1589;

        @ColorRes
        public static final int grid_state_focused = 1590;

        @ColorRes
        public static final int grid_state_pressed = 1591;

        /**
         * The highlighted_text pair (1592, 1593) comes before the hint_foreground pair (1594,
         * 1595), and the four holo_ names follow at 1596 to 1599.
         */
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

        /**
         * The ksw_md_ names run 1600 to 1607. The solid_checked entries (1603, 1604) come before
         * solid_disable (1605) by letter order.
         */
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

        /**
         * The two list_itease_ names (1608, 1609) sit between the ksw_md_ block and the material_
         * block.
         */
        @ColorRes
        public static final int list_itease_primary_color = 1608;

        @ColorRes
        public static final int list_itease_secondary_color = 1609;

        /**
         * The material_ colors run 1610 to 1619. material_grey_50 (1617) falls between grey_300
         * (1616) and grey_600 (1618), because its digits compare as text.
         */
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

        @ColorRes
        public static final int material_grey_50 = 1617;

        @ColorRes
        public static final int material_grey_600 = 1618;

        /**
         * material_grey_800 at 1619 is the highest color value. Adding a color after it would take
         * 1620, which no field uses.
         */
        @ColorRes
        public static final int material_grey_800 = 1619;
    }

    /**
     * Dimension constants run 2127 to 2242 without a gap, with values rising down the list. No
     * field uses 1620 through 2126. The top value sits directly below id.bt_confirm at 2243, so
     * this band cannot grow upward without moving the id band.
     */
    public static final class dimen {

        /**
         * mtrl_high_ripple_hovered_alpha (2127) opens the band. Its pressed counterpart takes
         * 2128, and mtrl_large_touch_target follows at 2129.
         */
        @DimenRes
        public static final int mtrl_high_ripple_hovered_alpha = 2127;

        @DimenRes
        public static final int mtrl_high_ripple_pressed_alpha = 2128;

        @DimenRes
        public static final int mtrl_large_touch_target = 2129;

        /**
         * The four mtrl_low_ripple_ entries take 2130 to 2133, in the order default, focused,
         * hovered, pressed, which is alphabetical.
         */
        @DimenRes
        public static final int mtrl_low_ripple_default_alpha = 2130;

        @DimenRes
        public static final int mtrl_low_ripple_focused_alpha = 2131;

        @DimenRes
        public static final int mtrl_low_ripple_hovered_alpha = 2132;

        @DimenRes
        public static final int mtrl_low_ripple_pressed_alpha = 2133;

        /**
         * mtrl_min_touch_target_size (2134) falls between the low_ripple names and the navigation
         * names, because m sorts between l and n.
         */
        @DimenRes
        public static final int mtrl_min_touch_target_size = 2134;

        /**
         * The mtrl_navigation_ names take 2135 to 2140. mtrl_navigation_elevation is first, and
         * the two shape margins are last.
         */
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

        /**
         * The three mtrl_shape_corner_size_ entries (2141 to 2143) are ordered large, medium,
         * small by letter, not by size.
         */
        @DimenRes
        public static final int mtrl_shape_corner_size_large_component = 2141;

        @DimenRes
        public static final int mtrl_shape_corner_size_medium_component = 2142;

        @DimenRes
        public static final int mtrl_shape_corner_size_small_component = 2143;

        /**
         * The mtrl_slider_ dimensions run 2144 to 2153, from halo_radius to widget_height.
         */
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

        /**
         * The four mtrl_snackbar_ names take 2154 to 2157. mtrl_switch_thumb_elevation (2158)
         * follows them, because n sorts before w.
         */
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

        /**
         * The mtrl_textinput_ names run 2159 to 2167. The box_ entries come before counter,
         * end_icon, outline and start_icon.
         */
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

        /**
         * mtrl_toolbar_default_height (2168) precedes the mtrl_tooltip_ names (2169 to 2173).
         * Those use camelCase suffixes such as arrowSize and cornerSize.
         */
        @DimenRes
        public static final int mtrl_toolbar_default_height = 2168;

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

        /**
         * mtrl_transition_shared_axis_slide_distance (2174) is the last mtrl_ entry. The
         * notification_ names begin at 2175.
         */
        @DimenRes
        public static final int mtrl_transition_shared_axis_slide_distance = 2174;

        /**
         * The notification_ dimensions run 2175 to 2189. notification_top_pad (2188) precedes
         * notification_top_pad_large_text (2189) by the shorter-prefix-first rule.
         */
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

        /**
         * padding_search_bar (2190) and the five pickerview_ entries (2191 to 2195) fill the
         * numbers between the notification names and the recall_ names.
         */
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
         * The recall_ dimensions take 2196 to 2201. recall_dimen_256 (2197) comes before
         * recall_dimen_4 (2198), and recall_size_12 (2200) before recall_size_8 (2201), because
         * the digits compare as text.
         */
        @DimenRes
        public static final int recall_dimen = 2196;

        @DimenRes
        public static final int recall_dimen_256 = 2197;

        @DimenRes
        public static final int recall_dimen_4 = 2198;

        @DimenRes
        public static final int recall_dimen_bg = 2199;

        @DimenRes
        public static final int recall_size_12 = 2200;

        @DimenRes
        public static final int recall_size_8 = 2201;

        /**
         * seek_bar_image (2202), sidebar_text_size (2203) and size_avatar (2204) are single
         * entries, ordered by the second letter of each name.
         */
        @DimenRes
        public static final int seek_bar_image = 2202;

        @DimenRes
        public static final int sidebar_text_size = 2203;

        @DimenRes
        public static final int size_avatar = 2204;

        /**
         * sp_14 holds 2205. Its name ends in digits, but its value is set only by its place in the
         * sorted list.
         */
        @DimenRes
        public static final int sp_14 = 2205;

        /**
         * The four subtitle_ names run 2206 to 2209. test_mtrl_calendar_day_cornerSize (2210)
         * follows them.
         */
        @DimenRes
        public static final int subtitle_corner_radius = 2206;

        @DimenRes
        public static final int subtitle_outline_width = 2207;

        @DimenRes
        public static final int subtitle_shadow_offset = 2208;

        @DimenRes
        public static final int subtitle_shadow_radius = 2209;

        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2210;

        /**
         * The tooltip_ dimensions run 2211 to 2218. tooltip_y_offset_non_touch (2217) precedes
         * tooltip_y_offset_touch (2218) because n sorts before t.
         */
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

        /**
         * The ucrop_ dimensions fill 2219 to 2240. Every ucrop_default_crop_ entry comes first,
         * then the height, margin, padding, progress, size, text and width entries.
         */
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

        /**
         * video_progress_dialog_margin_top (2241) and video_volume_dialog_margin_left (2242) close
         * the dimension band.
         */
        @DimenRes
        public static final int video_progress_dialog_margin_top = 2241;

        @DimenRes
        public static final int video_volume_dialog_margin_left = 2242;
    }

    /**
     * View ids read by the @BindView and @OnClick annotations of the classes that use this R2.
     * Names are in ascending string order and the values run from 2243 to 2250, one per name, a
     * range no other field in this class uses.
     */
    public static final class id {
        /**
         * bt_confirm at 2243 is the first id, exactly one above the last dimension value.
         */
        @IdRes
        public static final int bt_confirm = 2243;
        @IdRes
        public static final int btn_location_send = 2244;
        @IdRes
        public static final int iv_back = 2245;
        @IdRes
        public static final int iv_loc_marker = 2246;
        @IdRes
        public static final int map_view = 2247;
        /**
         * R2.id.title (2248) and R2.attr.title (1292) are both written as title in source. The
         * enclosing class decides which number is meant, and a switch may list both.
         */
        @IdRes
        public static final int title = 2248;
        @IdRes
        public static final int tv_location = 2249;
        /**
         * tv_title at 2250 is the highest id. The next styleable value is 5983, so 2251 through
         * 5982 belong to no field.
         */
        @IdRes
        public static final int tv_title = 2250;
    }

    /**
     * Fields are listed in name order, not value order, so the numbers do not always increase down
     * the file. Across this class the values form three unbroken runs, 5983 to 6224, 6963 to 7210
     * and 7471 to 7732, with no repeats. Adding, removing or renumbering a field without checking
     * the rest can create a duplicate value or a hole in a run.
     */
    public static final class styleable {
        /**
         * This entry is listed first but holds 6012, one above ActionBar_titleTextStyle at 6011.
         * The ActionBarLayout group is numbered after the whole ActionBar group, even though its
         * name is listed ahead of it.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 6012;
        /**
         * ActionBar_background at 5983 is the lowest styleable value, and the ActionBar group runs
         * up to 6011.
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
        /**
         * ActionBar_elevation (5995), AppBarLayout_elevation (6045) and SnackbarLayout_elevation
         * (7209) share the trailing name elevation but have three different values, one per group.
         */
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
        /**
         * ActionBar_icon holds 6000, between ActionBar_homeLayout (5999) and
         * ActionBar_indeterminateProgressStyle (6001).
         */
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
        /**
         * ActionBar_title (6010) and Toolbar_title (7513) name the same attribute within different
         * groups, so they are never equal.
         */
        @StyleableRes
        public static final int ActionBar_title = 6010;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 6011;
        /**
         * ActionMenuItemView_android_minWidth (6013) continues the run straight after the
         * out-of-place ActionBarLayout entry at 6012.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 6013;
        /**
         * The ActionMode group takes 6014 to 6019. ActionMode_background (6014) differs from
         * ActionBar_background (5983), just as ActionMode_height (6017) differs from
         * ActionBar_height (5996).
         */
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
        /**
         * The two ActivityChooserView entries take 6020 and 6021, before the AlertDialog group
         * begins at 6022.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6020;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 6021;
        /**
         * The AlertDialog group runs 6022 to 6029. AlertDialog_android_layout comes first because
         * android_ sorts before the plain attribute names.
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
         * AnimatedStateListDrawableCompat takes 6030 to 6035, Item takes 6036 to 6037 and
         * Transition takes 6038 to 6041. The three groups keep the order of their names.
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
         * The AppBarLayoutStates entries are listed before AppBarLayout_ but hold 6050 to 6053,
         * after AppBarLayout_statusBarForeground at 6049. As with ActionBarLayout, listing order
         * and value order differ here.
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
         * AppBarLayout_android_background (6042) begins the AppBarLayout group, whose own
         * attributes run to 6049.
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
         * AppBarLayout_Layout_layout_scrollFlags (6054) and _scrollInterpolator (6055) are
         * numbered after AppBarLayoutStates (6050 to 6053), so the values pick up at 6054 once the
         * listing reaches them.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6054;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6055;
        /**
         * AppCompatImageView takes 6056 to 6059 and AppCompatSeekBar takes 6060 to 6063, each
         * group ordered with its android_ entry first.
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
        /**
         * The seven AppCompatTextHelper entries run 6064 to 6070.
         * AppCompatTextHelper_android_textAppearance (6070) is distinct from
         * AppCompatTextView_android_textAppearance (6071).
         */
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
        /**
         * The AppCompatTextView group runs 6071 to 6091, from android_textAppearance to
         * textLocale.
         */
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
         * AppCompatTheme is the largest group here, 6092 to 6216. Its entries follow
         * attribute-name order, so actionBarDivider is first and windowNoTitle is last.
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
         * AppCompatTheme_android_windowAnimationStyle (6127) and _android_windowIsFloating (6128)
         * sit among the plain names, placed by the a of android after alertDialogTheme (6126).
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
        /**
         * The colorAccent through colorSwitchThumbNormal entries take 6140 to 6149. colorPrimary
         * (6147) precedes colorPrimaryDark (6148) by the shorter-prefix-first rule.
         */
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
        /**
         * AppCompatTheme_textAppearanceLargePopupMenu (6192) and attr.textAppearanceLargePopupMenu
         * (1253) carry the same attribute name in different nested classes and are never equal.
         */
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
        /**
         * AppCompatTheme_windowActionBar (6207) through _windowNoTitle (6216) are ten consecutive
         * values. Theme_windowActionBar (7475) through Theme_windowNoTitle (7484) repeat the same
         * names ten apart in the same order.
         */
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
        /**
         * AspectRatioFrameLayout_resize_mode (6217) and PlayerView_resize_mode (7019) are separate
         * constants for the same trailing name.
         */
        @StyleableRes
        public static final int AspectRatioFrameLayout_resize_mode = 6217;
        /**
         * BGABanner_android_scaleType (6218) begins the BGABanner group, which closes the first
         * run at 6224.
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
         * At 6224, this is the largest value of the first run. A new field whose name sorts between
         * it and NavigationView_itemIconSize would take the next number, 6225, to keep the run
         * unbroken.
         */
        @StyleableRes
        public static final int BGABanner_banner_numberIndicatorBackground = 6224;
        /**
         * The fields from here to SnackbarLayout_maxActionInlineWidth are distinct and run
         * consecutively from 6963 to 7210, one per name. The distinctness matters when several
         * constants are case labels in one switch, since two equal labels would not compile. The
         * prefix before the first underscore-separated attribute names the group an entry belongs
         * to.
         */
        @StyleableRes
        public static final int NavigationView_itemIconSize = 6963;

        /**
         * NavigationView entries continue from 6963 without a gap. NavigationView_itemIconTint
         * takes 6964, directly after itemIconSize.
         */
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

        /**
         * NavigationView_menu (6975) and Toolbar_menu (7506) share a trailing name but belong to
         * different groups, each with its own value.
         */
        @StyleableRes
        public static final int NavigationView_menu = 6975;

        /**
         * PhoenixHeader_phAccentColor (6976) and PhoenixHeader_phPrimaryColor (6977) form a
         * two-entry group, ordered A before P.
         */
        @StyleableRes
        public static final int PhoenixHeader_phAccentColor = 6976;

        @StyleableRes
        public static final int PhoenixHeader_phPrimaryColor = 6977;

        /**
         * PictureLongScaleImageView runs 6978 to 6983. Its _zoomEnabled (6983) and
         * _tileBackgroundColor (6982) differ from attr.zoomEnabled (1432) and
         * attr.tileBackgroundColor (1288).
         */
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
         * PlayerControlView takes 6984 to 7003. Its ad_marker_color is 6984 and
         * PlayerView_ad_marker_color is 7004, 20 apart, but bar_height is 6986 against 7007, 21
         * apart. There is no fixed offset between the two groups.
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
         * PlayerView runs 7004 to 7035. It has names PlayerControlView lacks, such as auto_show
         * (7006), so shared names fall at different relative positions in the two groups.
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
         * PopupWindow takes 7036 to 7038. PopupWindowBackgroundState_state_above_anchor follows at
         * 7039 and keeps the value order.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 7036;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 7037;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 7038;

        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 7039;

        /**
         * PreviewView_implementationMode (7040) is a one-entry group between
         * PopupWindowBackgroundState and QRCodeView.
         */
        @StyleableRes
        public static final int PreviewView_implementationMode = 7040;

        /**
         * The QRCodeView entries run 7041 to 7074, each attribute carrying the qrcv_ prefix after
         * the group name, from qrcv_animTime to qrcv_verticalBias.
         */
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
         * RangeSlider_values (7075) is unrelated in value to attr.values (1345).
         */
        @StyleableRes
        public static final int RangeSlider_values = 7075;

        /**
         * RecycleListView (7076, 7077) comes before RecyclerView (7078 to 7089) because, at the
         * eighth letter, uppercase L sorts before lowercase r.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 7076;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 7077;

        /**
         * The RecyclerView group starts with its three android_ entries (7078 to 7080), followed
         * by the fastScroll and layout entries up to stackFromEnd at 7089.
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

        /**
         * Scale_disappearedScale (7090), ScrimInsetsFrameLayout_insetForeground (7091) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (7092) are one-entry groups in letter
         * order.
         */
        @StyleableRes
        public static final int Scale_disappearedScale = 7090;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 7091;

        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7092;

        /**
         * The SearchView group runs 7093 to 7109, with its four android_ entries first and
         * SearchView_voiceIcon last.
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

        /**
         * The ShadowLayout entries take 7110 to 7119, each attribute with an hl_ prefix, from
         * hl_bottomShow to hl_topShow.
         */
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
         * ShapeAppearance takes 7120 to 7129 and ShapeableImageView takes 7130 to 7133.
         * ShapeAppearance sorts first because A is uppercase and a is lowercase.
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

        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 7130;

        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7131;

        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 7132;

        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 7133;

        /**
         * SignInButton takes 7134 to 7136 and SimpleMarqueeView takes 7137 to 7141, both before
         * Slider begins at 7142.
         */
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
         * Slider runs 7142 to 7160. Slider_thumbColor (7151) and Slider_trackHeight (7160) differ
         * from attr.thumbColor (1276) and attr.trackHeight (1319).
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
         * SmartRefreshLayout runs 7161 to 7197. Its two android_ entries come first, then the srl
         * attributes from srlAccentColor to srlReboundDuration.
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
         * SmartRefreshLayout_Layout_layout_srlBackgroundColor (7198) and _srlSpinnerStyle (7199)
         * come after the whole SmartRefreshLayout group, matching their listing position.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7198;

        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7199;

        /**
         * Snackbar takes 7200 to 7202 and SnackbarLayout takes 7203 to 7210.
         * SnackbarLayout_elevation (7209) differs from ActionBar_elevation and
         * AppBarLayout_elevation.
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

        /**
         * SnackbarLayout_maxActionInlineWidth (7210) ends the second run. No field in this class
         * holds a number from 7211 through 7470.
         */
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 7210;

        /**
         * Theme_textColorAlertDialogListItem (7471) is the lowest value of the last styleable
         * stretch, directly below Theme_textColorSearchUrl at 7472.
         */
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 7471;
        /**
         * From here to the end of the class, values rise with the names. Each field is larger than
         * the one above it, and no two fields in this class share a number. A new field with a
         * number already in use would make two names select the same attribute.
         */
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 7472;
        /**
         * Theme_toolbarNavigationButtonStyle (7473) and Theme_toolbarStyle (7474) match
         * attr.toolbarNavigationButtonStyle (1308) and attr.toolbarStyle (1309) by name only.
         */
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
        /**
         * Theme_windowNoTitle holds 7484, and the next entry holds 7488. So 7485, 7486 and 7487
         * belong to no field of this class.
         */
        @StyleableRes
        public static final int Theme_windowNoTitle = 7484;
        /**
         * The TitleLayout group takes 7488 to 7491. TitleLayout_end_text precedes its _color and
         * _size variants by the shorter-prefix-first rule.
         */
        @StyleableRes
        public static final int TitleLayout_end_text = 7488;
        @StyleableRes
        public static final int TitleLayout_end_text_color = 7489;
        @StyleableRes
        public static final int TitleLayout_end_text_size = 7490;
        @StyleableRes
        public static final int TitleLayout_title = 7491;
        /**
         * The Toolbar group runs 7492 to 7521. Its two android_ entries come first, and
         * titleTextColor ends the group.
         */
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
        /**
         * Tooltip takes 7522 to 7528, six android_ entries followed by Tooltip_backgroundTint.
         */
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
        /**
         * TwoLevelHeader runs 7529 to 7538. srlFloorRage (7533) and srlFloorRate (7534) differ by
         * one letter but are separate constants, as are srlMaxRage and srlMaxRate, and
         * srlRefreshRage and srlRefreshRate.
         */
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
        /**
         * VideoView takes 7539 to 7542, from enableAudioFocus to screenScaleType in letter order.
         */
        @StyleableRes
        public static final int VideoView_enableAudioFocus = 7539;
        @StyleableRes
        public static final int VideoView_looping = 7540;
        @StyleableRes
        public static final int VideoView_playerBackgroundColor = 7541;
        @StyleableRes
        public static final int VideoView_screenScaleType = 7542;
        /**
         * View runs 7543 to 7547. View_android_theme (7544) and View_theme (7547) are distinct
         * entries in the same group.
         */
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
        /**
         * ViewBackgroundHelper takes 7548 to 7550, ViewPager2_android_orientation takes 7551 and
         * ViewStubCompat takes 7552 to 7554.
         */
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
        /**
         * WaveSwipeHeader runs 7555 to 7558 and shares its four attribute names with
         * attr.wshAccentColor through attr.wshShadowRadius.
         */
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 7555;
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 7556;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 7557;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 7558;
        /**
         * The WheelView entries run 7559 to 7583. Each attribute keeps its wv_ prefix after the
         * group name, from wv_autoFitTextSize to wv_visibleItems.
         */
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
        /**
         * YearWheelView takes 7584 to 7586. Its wv_endYear, wv_selectedYear and wv_startYear are
         * kept apart from the WheelView group.
         */
        @StyleableRes
        public static final int YearWheelView_wv_endYear = 7584;
        @StyleableRes
        public static final int YearWheelView_wv_selectedYear = 7585;
        @StyleableRes
        public static final int YearWheelView_wv_startYear = 7586;
        /**
         * The background_bl_ entries begin at 7587. Names starting with a lowercase letter come
         * after every uppercase group, so all the background_ and bl_ entries close the class.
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
        /**
         * The un-prefixed state names, from unCheckable (7628) to unSelected (7639), follow the
         * shape, size, solid and stroke entries, because u sorts after those letters.
         */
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
        /**
         * background_button_drawable takes 7640 and 7641, checked before unChecked, directly after
         * the last background_bl_ entry at 7639.
         */
        @StyleableRes
        public static final int background_button_drawable_bl_checked_button_drawable = 7640;
        @StyleableRes
        public static final int background_button_drawable_bl_unChecked_button_drawable = 7641;
        /**
         * background_multi_selector_bl_multi_selector1 to 6 take 7642 to 7647.
         * background_multi_selector_text follows at 7648 to 7653 by the shorter-prefix-first rule.
         */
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
        /**
         * background_press takes 7654 and 7655. background_selector then runs 7656 to 7671, its
         * focused_activated and focused_hovered entries placed around focused_drawable by letter
         * order.
         */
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
        /**
         * background_selector_pre_21 runs 7672 to 7695. It comes after background_selector_bl_
         * because the underscore-separated group name is longer.
         */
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
        /**
         * bl_anim runs 7696 to 7728. Item numbers compare as text, so bl_anim_bl_duration_item10
         * holds 7700, between item1 at 7699 and item11 at 7701.
         */
        @StyleableRes
        public static final int bl_anim_bl_anim_auto_start = 7696;
        @StyleableRes
        public static final int bl_anim_bl_duration = 7697;
        @StyleableRes
        public static final int bl_anim_bl_duration_item0 = 7698;
        @StyleableRes
        public static final int bl_anim_bl_duration_item1 = 7699;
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
        /**
         * bl_anim_bl_duration_item2 is 7705, not 7700. The five double-digit items 10 through 14
         * take 7700 to 7704 ahead of it.
         */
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
         * bl_anim_bl_frame_drawable_item0 through item9 take 7713 to 7727 in the same text order,
         * so item10 is 7715 and item2 is 7720.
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
         * bl_anim_bl_oneshot (7728) closes bl_anim. bl_other_bl_function (7729) and
         * bl_other_bl_position (7730) follow it.
         */
        @StyleableRes
        public static final int bl_anim_bl_oneshot = 7728;
        @StyleableRes
        public static final int bl_other_bl_function = 7729;
        @StyleableRes
        public static final int bl_other_bl_position = 7730;
        /**
         * download_download_bg_line_color (7731) sorts after every bl_ name because d comes after
         * b.
         */
        @StyleableRes
        public static final int download_download_bg_line_color = 7731;
        /**
         * download_download_bg_line_width at 7732 holds the largest value in R2, so a new field
         * after it would take 7733.
         */
        @StyleableRes
        public static final int download_download_bg_line_width = 7732;
    }
}
