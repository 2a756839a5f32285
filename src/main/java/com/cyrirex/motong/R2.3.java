package com.cyrirex.motong;

/**
 * R2 holds only nested classes of int constants and is final, so it is never subclassed. Every
 * field is a static final int set from a literal, which makes it a compile-time constant. javac
 * copies the number into each class that reads it, so changing a value here without recompiling
 * those classes leaves them using the old number.
 */
public final class R2 {

    /**
     * Names follow the Android R convention, where the dots in a style name become underscores:
     * Theme.AppCompat.Light appears as Theme_AppCompat_Light. Values run without gaps or repeats
     * from 3376 to 3653, which is 3653 - 3376 + 1 = 278 constants, one per field. Because each is
     * a constant expression, it can be used as a switch case label, and two fields sharing a value
     * would then fail to compile in that switch.
     */
    public static final class style {
        /**
         * This is the first value of the run; 3376 is the lowest number in this class.
         */
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=3376;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=3377;
        /**
         * MyDialogStyle, MyTablayoutstyle, PopupAnimation, RadingStyle and WelComeTheme are mixed
         * in among the library names with their spelling as it stands. Renaming one changes the
         * Java identifier that every reader of it must use.
         */
        public static final int MyDialogStyle=3378;
        public static final int MyTablayoutstyle=3379;
        public static final int Platform_AppCompat=3380;
        public static final int Platform_AppCompat_Light=3381;
        public static final int Platform_MaterialComponents=3382;
        public static final int Platform_MaterialComponents_Dialog=3383;
        public static final int Platform_MaterialComponents_Light=3384;
        public static final int Platform_MaterialComponents_Light_Dialog=3385;
        public static final int Platform_ThemeOverlay_AppCompat=3386;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=3387;
        public static final int Platform_ThemeOverlay_AppCompat_Light=3388;
        public static final int Platform_V21_AppCompat=3389;
        public static final int Platform_V21_AppCompat_Light=3390;
        public static final int Platform_V25_AppCompat=3391;
        public static final int Platform_V25_AppCompat_Light=3392;
        public static final int Platform_Widget_AppCompat_Spinner=3393;
        public static final int PopupAnimation=3394;
        /**
         * RadingStyle keeps this spelling. Code that looks it up under another spelling will not
         * compile against this class.
         */
        public static final int RadingStyle=3395;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=3396;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3397;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3398;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3399;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3400;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3401;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3402;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3403;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3404;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=3405;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=3406;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=3407;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=3408;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=3409;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=3410;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=3411;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=3412;
        public static final int ShapeAppearance_MaterialComponents=3413;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=3414;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=3415;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=3416;
        public static final int ShapeAppearance_MaterialComponents_Test=3417;
        /**
         * This sits after ShapeAppearance_MaterialComponents_Test even though plain code-point
         * order would put it first ('O' is 0x4F, '_' is 0x5F). So a value cannot be predicted by
         * comparing names as raw strings; read it from this list.
         */
        public static final int ShapeAppearanceOverlay=3418;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=3419;
        public static final int ShapeAppearanceOverlay_BottomRightCut=3420;
        public static final int ShapeAppearanceOverlay_Cut=3421;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=3422;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=3423;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=3424;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=3425;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=3426;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=3427;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=3428;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=3429;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=3430;
        public static final int ShapeAppearanceOverlay_TopLeftCut=3431;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=3432;
        /**
         * The Test_ and TestStyle/TestTheme entries are ordinary constants like the rest. Nothing
         * in this class limits them to test code, and they take part in the same contiguous
         * numbering.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=3433;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=3434;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=3435;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=3436;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=3437;
        public static final int TestStyleWithLineHeight=3438;
        public static final int TestStyleWithLineHeightAppearance=3439;
        public static final int TestStyleWithThemeLineHeightAttribute=3440;
        public static final int TestStyleWithoutLineHeight=3441;
        public static final int TestThemeWithLineHeight=3442;
        public static final int TestThemeWithLineHeightDisabled=3443;
        public static final int TextAppearance_AppCompat=3444;
        public static final int TextAppearance_AppCompat_Body1=3445;
        public static final int TextAppearance_AppCompat_Body2=3446;
        public static final int TextAppearance_AppCompat_Button=3447;
        public static final int TextAppearance_AppCompat_Caption=3448;
        public static final int TextAppearance_AppCompat_Display1=3449;
        public static final int TextAppearance_AppCompat_Display2=3450;
        public static final int TextAppearance_AppCompat_Display3=3451;
        public static final int TextAppearance_AppCompat_Display4=3452;
        public static final int TextAppearance_AppCompat_Headline=3453;
        public static final int TextAppearance_AppCompat_Inverse=3454;
        public static final int TextAppearance_AppCompat_Large=3455;
        public static final int TextAppearance_AppCompat_Large_Inverse=3456;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=3457;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=3458;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3459;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3460;
        public static final int TextAppearance_AppCompat_Medium=3461;
        public static final int TextAppearance_AppCompat_Medium_Inverse=3462;
        public static final int TextAppearance_AppCompat_Menu=3463;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=3464;
        public static final int TextAppearance_AppCompat_SearchResult_Title=3465;
        public static final int TextAppearance_AppCompat_Small=3466;
        public static final int TextAppearance_AppCompat_Small_Inverse=3467;
        public static final int TextAppearance_AppCompat_Subhead=3468;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=3469;
        public static final int TextAppearance_AppCompat_Title=3470;
        public static final int TextAppearance_AppCompat_Title_Inverse=3471;
        public static final int TextAppearance_AppCompat_Tooltip=3472;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=3473;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3474;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3475;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=3476;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3477;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3478;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=3479;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=3480;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=3481;
        public static final int TextAppearance_AppCompat_Widget_Button=3482;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3483;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=3484;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=3485;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=3486;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=3487;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=3488;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=3489;
        public static final int TextAppearance_AppCompat_Widget_Switch=3490;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3491;
        public static final int TextAppearance_Compat_Notification=3492;
        public static final int TextAppearance_Compat_Notification_Info=3493;
        public static final int TextAppearance_Compat_Notification_Line2=3494;
        public static final int TextAppearance_Compat_Notification_Time=3495;
        public static final int TextAppearance_Compat_Notification_Title=3496;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=3497;
        public static final int TextAppearance_Design_Counter=3498;
        public static final int TextAppearance_Design_Counter_Overflow=3499;
        public static final int TextAppearance_Design_Error=3500;
        public static final int TextAppearance_Design_HelperText=3501;
        public static final int TextAppearance_Design_Hint=3502;
        public static final int TextAppearance_Design_Snackbar_Message=3503;
        public static final int TextAppearance_Design_Tab=3504;
        public static final int TextAppearance_MaterialComponents_Badge=3505;
        public static final int TextAppearance_MaterialComponents_Body1=3506;
        public static final int TextAppearance_MaterialComponents_Body2=3507;
        public static final int TextAppearance_MaterialComponents_Button=3508;
        public static final int TextAppearance_MaterialComponents_Caption=3509;
        public static final int TextAppearance_MaterialComponents_Chip=3510;
        public static final int TextAppearance_MaterialComponents_Headline1=3511;
        public static final int TextAppearance_MaterialComponents_Headline2=3512;
        public static final int TextAppearance_MaterialComponents_Headline3=3513;
        public static final int TextAppearance_MaterialComponents_Headline4=3514;
        public static final int TextAppearance_MaterialComponents_Headline5=3515;
        public static final int TextAppearance_MaterialComponents_Headline6=3516;
        public static final int TextAppearance_MaterialComponents_Overline=3517;
        public static final int TextAppearance_MaterialComponents_Subtitle1=3518;
        public static final int TextAppearance_MaterialComponents_Subtitle2=3519;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3520;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3521;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=3522;
        public static final int Theme_AppCompat=3523;
        public static final int Theme_AppCompat_CompactMenu=3524;
        public static final int Theme_AppCompat_DayNight=3525;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=3526;
        public static final int Theme_AppCompat_DayNight_Dialog=3527;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=3528;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=3529;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=3530;
        public static final int Theme_AppCompat_DayNight_NoActionBar=3531;
        public static final int Theme_AppCompat_Dialog=3532;
        public static final int Theme_AppCompat_Dialog_Alert=3533;
        public static final int Theme_AppCompat_Dialog_MinWidth=3534;
        public static final int Theme_AppCompat_DialogWhenLarge=3535;
        public static final int Theme_AppCompat_Light=3536;
        public static final int Theme_AppCompat_Light_DarkActionBar=3537;
        public static final int Theme_AppCompat_Light_Dialog=3538;
        public static final int Theme_AppCompat_Light_Dialog_Alert=3539;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=3540;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=3541;
        public static final int Theme_AppCompat_Light_NoActionBar=3542;
        public static final int Theme_AppCompat_NoActionBar=3543;
        public static final int Theme_Design=3544;
        public static final int Theme_Design_BottomSheetDialog=3545;
        public static final int Theme_Design_Light=3546;
        public static final int Theme_Design_Light_BottomSheetDialog=3547;
        public static final int Theme_Design_Light_NoActionBar=3548;
        public static final int Theme_Design_NoActionBar=3549;
        public static final int Theme_MaterialComponents=3550;
        public static final int Theme_MaterialComponents_BottomSheetDialog=3551;
        /**
         * Bridge variants get their own values, separate from the non-Bridge theme of the same
         * prefix: 3550 and 3552 are different numbers. Code that compares against one will not
         * match the other.
         */
        public static final int Theme_MaterialComponents_Bridge=3552;
        public static final int Theme_MaterialComponents_CompactMenu=3553;
        public static final int Theme_MaterialComponents_DayNight=3554;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=3555;
        public static final int Theme_MaterialComponents_DayNight_Bridge=3556;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=3557;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=3558;
        public static final int Theme_MaterialComponents_DayNight_Dialog=3559;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=3560;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=3561;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=3562;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=3563;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=3564;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=3565;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=3566;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=3567;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=3568;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=3569;
        public static final int Theme_MaterialComponents_Dialog=3570;
        public static final int Theme_MaterialComponents_Dialog_Alert=3571;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=3572;
        public static final int Theme_MaterialComponents_Dialog_Bridge=3573;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=3574;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=3575;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=3576;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=3577;
        public static final int Theme_MaterialComponents_DialogWhenLarge=3578;
        public static final int Theme_MaterialComponents_Light=3579;
        public static final int Theme_MaterialComponents_Light_BarSize=3580;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=3581;
        public static final int Theme_MaterialComponents_Light_Bridge=3582;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=3583;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=3584;
        public static final int Theme_MaterialComponents_Light_Dialog=3585;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=3586;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=3587;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=3588;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=3589;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=3590;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=3591;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=3592;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=3593;
        public static final int Theme_MaterialComponents_Light_LargeTouch=3594;
        public static final int Theme_MaterialComponents_Light_NoActionBar=3595;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=3596;
        public static final int Theme_MaterialComponents_NoActionBar=3597;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=3598;
        /**
         * The ThemeOverlay_ names form a separate group after all Theme_ names, starting at 3599.
         * A check for a range such as 3523 to 3598 therefore covers the Theme_ entries but not the
         * overlays.
         */
        public static final int ThemeOverlay_AppCompat=3599;
        public static final int ThemeOverlay_AppCompat_ActionBar=3600;
        public static final int ThemeOverlay_AppCompat_Dark=3601;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=3602;
        public static final int ThemeOverlay_AppCompat_DayNight=3603;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=3604;
        public static final int ThemeOverlay_AppCompat_Dialog=3605;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=3606;
        public static final int ThemeOverlay_AppCompat_Light=3607;
        public static final int ThemeOverlay_Design_TextInputEditText=3608;
        public static final int ThemeOverlay_MaterialComponents=3609;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=3610;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=3611;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=3612;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=3613;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=3614;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=3615;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=3616;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=3617;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=3618;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=3619;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=3620;
        public static final int ThemeOverlay_MaterialComponents_Dark=3621;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=3622;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=3623;
        public static final int ThemeOverlay_MaterialComponents_Dialog=3624;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=3625;
        public static final int ThemeOverlay_MaterialComponents_Light=3626;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=3627;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=3628;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=3629;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=3630;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=3631;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=3632;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=3633;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=3634;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=3635;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=3636;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=3637;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=3638;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=3639;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=3640;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=3641;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=3642;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=3643;
        /**
         * WelComeTheme keeps its mixed casing. Java identifiers are case-sensitive, so
         * WelcomeTheme would name a different, undeclared field.
         */
        public static final int WelComeTheme=3644;
        public static final int Widget_AppCompat_ActionBar=3645;
        public static final int Widget_AppCompat_ActionBar_Solid=3646;
        public static final int Widget_AppCompat_ActionBar_TabBar=3647;
        public static final int Widget_AppCompat_ActionBar_TabText=3648;
        public static final int Widget_AppCompat_ActionBar_TabView=3649;
        public static final int Widget_AppCompat_ActionButton=3650;
        public static final int Widget_AppCompat_ActionButton_CloseMode=3651;
        public static final int Widget_AppCompat_ActionButton_Overflow=3652;
        /**
         * This is the last value in the run. A constant added to this class keeps the run
         * contiguous only if it takes 3654, and it must not reuse any number from 3376 to 3653.
         */
        public static final int Widget_AppCompat_ActionMode=3653;
    }
}
