package com.cyrirex.motong;

/**
 * Every field here is a static final int initialised with a literal, so Java treats each one as a
 * compile-time constant. Code that reads a field gets the number copied into its own class file at
 * compile time. If a value changes, every class that uses it must be recompiled, or it keeps the
 * old number. Because these are constant expressions, they can also be used as switch case labels
 * and as annotation attribute values, which a non-final or computed field could not.
 */
public final class R2 {
    /**
     * This class holds 63 names with the values 4839 to 4901, with no gaps and no repeats (4901 -
     * 4839 + 1 = 63). Its range does not overlap the one in style, so a number identifies exactly
     * one entry across both classes. A new entry needs a number that keeps both properties.
     */
    public static final class styleable {
        public static final int Toolbar_title = 4839;
        public static final int Toolbar_titleMargin = 4840;
        public static final int Toolbar_titleMarginBottom = 4841;
        public static final int Toolbar_titleMarginEnd = 4842;
        public static final int Toolbar_titleMarginStart = 4843;
        public static final int Toolbar_titleMarginTop = 4844;
        public static final int Toolbar_titleMargins = 4845;
        public static final int Toolbar_titleTextAppearance = 4846;
        public static final int Toolbar_titleTextColor = 4847;
        public static final int VideoView_enableAudioFocus = 4848;
        public static final int VideoView_enableMediaCodec = 4849;
        public static final int VideoView_enableParallelPlay = 4850;
        public static final int VideoView_looping = 4851;
        public static final int VideoView_screenScaleType = 4852;
        public static final int VideoView_usingSurfaceView = 4853;
        /**
         * The numbers do not follow the order of the lines. View_android_theme (4854) is declared
         * after View_android_focusable (4855) but has the lower value. Any code that derives a
         * value from a field's position, instead of reading the field, gets the wrong number here.
         */
        public static final int View_android_focusable = 4855;
        public static final int View_android_theme = 4854;
        public static final int View_paddingEnd = 4856;
        public static final int View_paddingStart = 4857;
        public static final int View_theme = 4858;
        public static final int ViewBackgroundHelper_android_background = 4859;
        public static final int ViewBackgroundHelper_backgroundTint = 4860;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4861;
        public static final int ViewPager2_android_orientation = 4862;
        public static final int ViewStubCompat_android_id = 4863;
        /**
         * This is the same pattern. inflatedId is 4865 and layout is 4864, so the line order and
         * the numeric order differ for these two.
         */
        public static final int ViewStubCompat_android_inflatedId = 4865;
        public static final int ViewStubCompat_android_layout = 4864;
        public static final int XBanner_AutoPlayTime = 4866;
        public static final int XBanner_bannerBottomMargin = 4867;
        public static final int XBanner_clipChildrenLeftRightMargin = 4868;
        public static final int XBanner_clipChildrenTopBottomMargin = 4869;
        public static final int XBanner_indicatorDrawable = 4870;
        public static final int XBanner_isAutoPlay = 4871;
        public static final int XBanner_isClipChildrenMode = 4872;
        public static final int XBanner_isClipChildrenModeLessThree = 4873;
        public static final int XBanner_isHandLoop = 4874;
        public static final int XBanner_isShowIndicatorOnlyOne = 4875;
        public static final int XBanner_isShowNumberIndicator = 4876;
        public static final int XBanner_isShowTips = 4877;
        public static final int XBanner_isTipsMarquee = 4878;
        /**
         * Callers refer to the field by this exact spelling. Renaming it changes the identifier
         * every reference must use, even if the number stays the same.
         */
        public static final int XBanner_numberIndicatorBacgroud = 4879;
        public static final int XBanner_pageChangeDuration = 4880;
        public static final int XBanner_placeholderDrawable = 4881;
        public static final int XBanner_pointContainerLeftRightPadding = 4882;
        public static final int XBanner_pointContainerPosition = 4883;
        public static final int XBanner_pointLeftRightPadding = 4884;
        public static final int XBanner_pointNormal = 4885;
        public static final int XBanner_pointSelect = 4886;
        public static final int XBanner_pointTopBottomPadding = 4887;
        public static final int XBanner_pointsContainerBackground = 4888;
        public static final int XBanner_pointsPosition = 4889;
        public static final int XBanner_pointsVisibility = 4890;
        public static final int XBanner_tipTextColor = 4891;
        public static final int XBanner_tipTextSize = 4892;
        public static final int XBanner_viewpagerMargin = 4893;
        public static final int XEditText_x_clearDrawable = 4894;
        public static final int XEditText_x_disableClear = 4895;
        public static final int XEditText_x_disableEmoji = 4896;
        public static final int XEditText_x_hidePwdDrawable = 4897;
        public static final int XEditText_x_pattern = 4898;
        public static final int XEditText_x_separator = 4899;
        public static final int XEditText_x_showPwdDrawable = 4900;
        public static final int XEditText_x_togglePwdDrawableEnable = 4901;
    }

    /**
     * This class holds 237 names with the values 3139 to 3375, with no gaps and no repeats (3375 -
     * 3139 + 1 = 237). Lines are ordered by name, not by value, so the lowest or highest number
     * cannot be found from the first or last line.
     */
    public static final class style {
        public static final int ActionSheetDialogStyle = 3139;
        public static final int AlertDialog_AppCompat = 3140;
        public static final int AlertDialog_AppCompat_Light = 3141;
        /**
         * Animation_Activity is declared after the AppCompat and Design animation entries (3142 to
         * 3146) but holds 3147. The name order and the value order diverge from this point.
         */
        public static final int Animation_Activity = 3147;
        public static final int Animation_AppCompat_Dialog = 3142;
        public static final int Animation_AppCompat_DropDownUp = 3143;
        public static final int Animation_AppCompat_Tooltip = 3144;
        public static final int Animation_Design_BottomSheetDialog = 3145;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3146;
        public static final int AppTheme = 3148;
        public static final int AppTheme_PopupOverlay = 3149;
        public static final int Base_AlertDialog_AppCompat = 3150;
        public static final int Base_AlertDialog_AppCompat_Light = 3151;
        public static final int Base_Animation_AppCompat_Dialog = 3152;
        public static final int Base_Animation_AppCompat_DropDownUp = 3153;
        public static final int Base_Animation_AppCompat_Tooltip = 3154;
        public static final int Base_CardView = 3155;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3157) comes before
         * Base_DialogWindowTitle_AppCompat (3156). The lines sort "Background" ahead of the
         * underscore, while the values run the other way.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3157;
        public static final int Base_DialogWindowTitle_AppCompat = 3156;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3158;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3159;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3160;
        public static final int Base_TextAppearance_AppCompat = 3161;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3162;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3163;
        public static final int Base_TextAppearance_AppCompat_Button = 3164;
        public static final int Base_TextAppearance_AppCompat_Caption = 3165;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3166;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3167;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3168;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3169;
        public static final int Base_TextAppearance_AppCompat_Headline = 3170;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3171;
        public static final int Base_TextAppearance_AppCompat_Large = 3172;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3173;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3174;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3175;
        public static final int Base_TextAppearance_AppCompat_Medium = 3176;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3177;
        public static final int Base_TextAppearance_AppCompat_Menu = 3178;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3179;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3180;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3181;
        public static final int Base_TextAppearance_AppCompat_Small = 3182;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3183;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3184;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3185;
        public static final int Base_TextAppearance_AppCompat_Title = 3186;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3187;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3188;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3189;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3190;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3191;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3192;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3193;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3194;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3195;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3196;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3197;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3198;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3199;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3200;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3201;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3202;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3203;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3204;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3205;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3206;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3207;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3208;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3209;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3210;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3211;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3212;
        /**
         * The Base_ThemeOverlay block (3246 to 3255) is placed before the Base_Theme block (3213
         * to 3245), even though its numbers are higher. Adding a value to one block cannot assume
         * the next free number follows the last line above it.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3246;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3247;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3248;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3249;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3250;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3251;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3252;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3253;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3254;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3255;
        public static final int Base_Theme_AppCompat = 3213;
        public static final int Base_Theme_AppCompat_CompactMenu = 3214;
        public static final int Base_Theme_AppCompat_Dialog = 3215;
        /**
         * Within each DialogWhenLarge group, the DialogWhenLarge entry has the highest number of
         * its group (3219 here, and 3226, 3235 and 3245 below). It is still listed before the
         * Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth entries, which have lower numbers.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3219;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3216;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3217;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3218;
        public static final int Base_Theme_AppCompat_Light = 3220;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3221;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3222;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3226;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3223;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3224;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3225;
        public static final int Base_Theme_MaterialComponents = 3227;
        public static final int Base_Theme_MaterialComponents_Bridge = 3228;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3229;
        public static final int Base_Theme_MaterialComponents_Dialog = 3230;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3235;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3231;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3232;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3233;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3234;
        public static final int Base_Theme_MaterialComponents_Light = 3236;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3237;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3238;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3239;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3240;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3245;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3241;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3242;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3243;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3244;
        /**
         * The V14 overlays (3265 to 3267) are listed ahead of the V14 themes (3256 to 3264). This
         * repeats the overlay-before-theme ordering seen in the Base block.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3265;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3266;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3267;
        public static final int Base_V14_Theme_MaterialComponents = 3256;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3257;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3258;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3259;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3260;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3261;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3262;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3263;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3264;
        /**
         * Each V-numbered block has its own contiguous run of values: V21 uses 3268 to 3272, V22
         * 3273 to 3274, V23 3275 to 3276, V26 3277 to 3279, V28 3280 to 3281, and V7 3282 to 3289.
         * V7 comes after V28 in both the line order and the value order.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3272;
        public static final int Base_V21_Theme_AppCompat = 3268;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3269;
        public static final int Base_V21_Theme_AppCompat_Light = 3270;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3271;
        public static final int Base_V22_Theme_AppCompat = 3273;
        public static final int Base_V22_Theme_AppCompat_Light = 3274;
        public static final int Base_V23_Theme_AppCompat = 3275;
        public static final int Base_V23_Theme_AppCompat_Light = 3276;
        public static final int Base_V26_Theme_AppCompat = 3277;
        public static final int Base_V26_Theme_AppCompat_Light = 3278;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3279;
        public static final int Base_V28_Theme_AppCompat = 3280;
        public static final int Base_V28_Theme_AppCompat_Light = 3281;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3286;
        public static final int Base_V7_Theme_AppCompat = 3282;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3283;
        public static final int Base_V7_Theme_AppCompat_Light = 3284;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3285;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3287;
        public static final int Base_V7_Widget_AppCompat_EditText = 3288;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3289;
        public static final int Base_Widget_AppCompat_ActionBar = 3290;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3291;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3292;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3293;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3294;
        public static final int Base_Widget_AppCompat_ActionButton = 3295;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3296;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3297;
        public static final int Base_Widget_AppCompat_ActionMode = 3298;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3299;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3300;
        public static final int Base_Widget_AppCompat_Button = 3301;
        public static final int Base_Widget_AppCompat_ButtonBar = 3307;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3308;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3302;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3303;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3304;
        public static final int Base_Widget_AppCompat_Button_Colored = 3305;
        public static final int Base_Widget_AppCompat_Button_Small = 3306;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3309;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3310;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3311;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3312;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3313;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3314;
        public static final int Base_Widget_AppCompat_EditText = 3315;
        public static final int Base_Widget_AppCompat_ImageButton = 3316;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3317;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3318;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3319;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3320;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3321;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3322;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3323;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3324;
        public static final int Base_Widget_AppCompat_ListMenuView = 3325;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3326;
        public static final int Base_Widget_AppCompat_ListView = 3327;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3328;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3329;
        public static final int Base_Widget_AppCompat_PopupMenu = 3330;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3331;
        public static final int Base_Widget_AppCompat_PopupWindow = 3332;
        public static final int Base_Widget_AppCompat_ProgressBar = 3333;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3334;
        public static final int Base_Widget_AppCompat_RatingBar = 3335;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3336;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3337;
        public static final int Base_Widget_AppCompat_SearchView = 3338;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3339;
        public static final int Base_Widget_AppCompat_SeekBar = 3340;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3341;
        public static final int Base_Widget_AppCompat_Spinner = 3342;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3343;
        public static final int Base_Widget_AppCompat_TextView = 3344;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3345;
        public static final int Base_Widget_AppCompat_Toolbar = 3346;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3347;
        public static final int Base_Widget_Design_TabLayout = 3348;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3349;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3350;
        public static final int Base_Widget_MaterialComponents_Chip = 3351;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3352;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3353;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3354;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3355;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3356;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3357;
        public static final int Base_Widget_MaterialComponents_TextView = 3358;
        /**
         * From here on, the names without a Base prefix continue the same numbering from 3359 to
         * 3375. They share one sequence with the Base entries rather than starting a separate one.
         */
        public static final int BigImageTheme = 3359;
        public static final int CardView = 3360;
        public static final int CardView_Dark = 3361;
        public static final int CardView_Light = 3362;
        public static final int EmptyTheme = 3363;
        public static final int HomeTab = 3364;
        public static final int HomeTabImageStyle = 3365;
        public static final int MainAppTheme = 3366;
        public static final int MainTextStyle = 3367;
        public static final int MaterialAlertDialog_MaterialComponents = 3368;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3369;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3370;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3371;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3372;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3373;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3374;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3375;
    }
}
