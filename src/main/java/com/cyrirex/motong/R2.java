package com.cyrirex.motong;

/**
 * Every field here is a static final int set from a literal, so other classes copy the number in
 * when they compile instead of reading it at run time. After any value changes, every class that
 * uses it has to be recompiled, or it keeps the old number. Because they are constants, they can
 * also be used as switch case labels and annotation values.
 */
public final class R2 {
    /**
     * The values run from 4488 to 4838 with no gaps and no repeats, which gives 351 names for 351
     * numbers. Adding, removing or renumbering one entry shifts this count. Two names with the
     * same value cannot both be case labels in one switch, because Java rejects duplicate case
     * labels.
     */
    public static final class styleable {

      /**
       * MaterialCardView_android_checkable, at 4488, is the lowest value in this class.
       */
      public static final int MaterialCardView_android_checkable=4488;
      public static final int MaterialCardView_cardForegroundColor=4489;
      public static final int MaterialCardView_checkedIcon=4490;
      public static final int MaterialCardView_checkedIconTint=4491;
      public static final int MaterialCardView_rippleColor=4492;
      public static final int MaterialCardView_shapeAppearance=4493;
      public static final int MaterialCardView_shapeAppearanceOverlay=4494;
      public static final int MaterialCardView_state_dragged=4495;
      public static final int MaterialCardView_strokeColor=4496;
      public static final int MaterialCardView_strokeWidth=4497;
      public static final int MaterialCheckBox_buttonTint=4498;
      public static final int MaterialCheckBox_useMaterialThemeColors=4499;
      public static final int MaterialRadioButton_useMaterialThemeColors=4500;
      /**
       * The same suffix means a different number in each group. shapeAppearance is 4493 under
       * MaterialCardView, 4501 under MaterialShape and 4808 under TextInputLayout. Always use the
       * constant whose group prefix matches.
       */
      public static final int MaterialShape_shapeAppearance=4501;
      public static final int MaterialShape_shapeAppearanceOverlay=4502;
      public static final int MaterialTextAppearance_android_lineHeight=4503;
      public static final int MaterialTextAppearance_lineHeight=4504;
      /**
       * The numbers do not follow name order. android_lineHeight is 4506, yet
       * android_textAppearance, listed after it, is 4505. Keep each value with its name, and never
       * renumber lines to match the order they are written in.
       */
      public static final int MaterialTextView_android_lineHeight=4506;
      public static final int MaterialTextView_android_textAppearance=4505;
      public static final int MaterialTextView_lineHeight=4507;
      /**
       * MenuGroup covers 4508 to 4513. Sorted by value the order is enabled 4508, id 4509, visible
       * 4510, menuCategory 4511, orderInCategory 4512, checkableBehavior 4513. This is not
       * alphabetical, so sorting the lines must leave each value unchanged.
       */
      public static final int MenuGroup_android_checkableBehavior=4513;
      public static final int MenuGroup_android_enabled=4508;
      public static final int MenuGroup_android_id=4509;
      public static final int MenuGroup_android_menuCategory=4511;
      public static final int MenuGroup_android_orderInCategory=4512;
      public static final int MenuGroup_android_visible=4510;
      public static final int MenuItem_actionLayout=4527;
      public static final int MenuItem_actionProviderClass=4528;
      public static final int MenuItem_actionViewClass=4529;
      public static final int MenuItem_alphabeticModifiers=4530;
      /**
       * In MenuItem, every android_ name falls between 4514 and 4526, and every name without that
       * prefix falls between 4527 and 4536. The same split holds in other groups here. For
       * example, android_icon 4514 is the lowest MenuItem value even though it is listed after
       * actionLayout 4527.
       */
      public static final int MenuItem_android_alphabeticShortcut=4523;
      public static final int MenuItem_android_checkable=4525;
      public static final int MenuItem_android_checked=4517;
      public static final int MenuItem_android_enabled=4515;
      public static final int MenuItem_android_icon=4514;
      public static final int MenuItem_android_id=4516;
      public static final int MenuItem_android_menuCategory=4519;
      public static final int MenuItem_android_numericShortcut=4524;
      public static final int MenuItem_android_onClick=4526;
      public static final int MenuItem_android_orderInCategory=4520;
      public static final int MenuItem_android_title=4521;
      public static final int MenuItem_android_titleCondensed=4522;
      public static final int MenuItem_android_visible=4518;
      public static final int MenuItem_contentDescription=4531;
      public static final int MenuItem_iconTint=4532;
      public static final int MenuItem_iconTintMode=4533;
      public static final int MenuItem_numericModifiers=4534;
      public static final int MenuItem_showAsAction=4535;
      public static final int MenuItem_tooltipText=4536;
      public static final int MenuView_android_headerBackground=4541;
      public static final int MenuView_android_horizontalDivider=4539;
      public static final int MenuView_android_itemBackground=4542;
      public static final int MenuView_android_itemIconDisabledAlpha=4543;
      public static final int MenuView_android_itemTextAppearance=4538;
      public static final int MenuView_android_verticalDivider=4540;
      public static final int MenuView_android_windowAnimationStyle=4537;
      public static final int MenuView_preserveIconSpacing=4544;
      public static final int MenuView_subMenuArrow=4545;
      public static final int NavigationView_android_background=4546;
      public static final int NavigationView_android_fitsSystemWindows=4547;
      public static final int NavigationView_android_maxWidth=4548;
      /**
       * elevation is 4549 here and 4692 under SnackbarLayout. These constants are tied to their
       * group, so they are not interchangeable.
       */
      public static final int NavigationView_elevation=4549;
      public static final int NavigationView_headerLayout=4550;
      public static final int NavigationView_itemBackground=4551;
      public static final int NavigationView_itemHorizontalPadding=4552;
      public static final int NavigationView_itemIconPadding=4553;
      public static final int NavigationView_itemIconSize=4554;
      public static final int NavigationView_itemIconTint=4555;
      public static final int NavigationView_itemMaxLines=4556;
      public static final int NavigationView_itemShapeAppearance=4557;
      public static final int NavigationView_itemShapeAppearanceOverlay=4558;
      public static final int NavigationView_itemShapeFillColor=4559;
      public static final int NavigationView_itemShapeInsetBottom=4560;
      public static final int NavigationView_itemShapeInsetEnd=4561;
      public static final int NavigationView_itemShapeInsetStart=4562;
      public static final int NavigationView_itemShapeInsetTop=4563;
      public static final int NavigationView_itemTextAppearance=4564;
      public static final int NavigationView_itemTextColor=4565;
      public static final int NavigationView_menu=4566;
      public static final int PopupWindow_android_popupAnimationStyle=4568;
      public static final int PopupWindow_android_popupBackground=4567;
      public static final int PopupWindow_overlapAnchor=4569;
      /**
       * This group holds a single entry, 4570, placed between PopupWindow (4567 to 4569) and
       * ProgressWheel (4571 to 4580).
       */
      public static final int PopupWindowBackgroundState_state_above_anchor=4570;
      /**
       * ProgressWheel's ten names all carry the matProg_ part. Keep it as it stands when these
       * constants are referenced.
       */
      public static final int ProgressWheel_matProg_barColor=4571;
      public static final int ProgressWheel_matProg_barSpinCycleTime=4572;
      public static final int ProgressWheel_matProg_barWidth=4573;
      public static final int ProgressWheel_matProg_circleRadius=4574;
      public static final int ProgressWheel_matProg_fillRadius=4575;
      public static final int ProgressWheel_matProg_linearProgress=4576;
      public static final int ProgressWheel_matProg_progressIndeterminate=4577;
      public static final int ProgressWheel_matProg_rimColor=4578;
      public static final int ProgressWheel_matProg_rimWidth=4579;
      public static final int ProgressWheel_matProg_spinSpeed=4580;
      public static final int RatingBarView_starCount=4581;
      public static final int RatingBarView_starEmpty=4582;
      public static final int RatingBarView_starFill=4583;
      public static final int RatingBarView_starImageSize=4584;
      public static final int RecycleListView_paddingBottomNoButtons=4585;
      public static final int RecycleListView_paddingTopNoTitle=4586;
      public static final int RecyclerView_android_clipToPadding=4588;
      public static final int RecyclerView_android_descendantFocusability=4589;
      /**
       * orientation 4587 is the lowest RecyclerView value even though it is listed third. The
       * group spans 4587 to 4598, twelve entries.
       */
      public static final int RecyclerView_android_orientation=4587;
      public static final int RecyclerView_fastScrollEnabled=4590;
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable=4591;
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4592;
      public static final int RecyclerView_fastScrollVerticalThumbDrawable=4593;
      public static final int RecyclerView_fastScrollVerticalTrackDrawable=4594;
      public static final int RecyclerView_layoutManager=4595;
      public static final int RecyclerView_reverseLayout=4596;
      public static final int RecyclerView_spanCount=4597;
      public static final int RecyclerView_stackFromEnd=4598;
      /**
       * RoundFrameLayout, RoundLinearLayout and RoundRelativeLayout each hold the same thirteen
       * suffixes in the same order, so each value is thirteen above the matching one in the
       * previous group. For example, cornerRadius is 4601, then 4614, then 4627. RoundTextView has
       * fourteen entries because it adds textPressColor 4651, which is why its values stop at 4651
       * rather than 4650.
       */
      public static final int RoundFrameLayout_rv_backgroundColor=4599;
      public static final int RoundFrameLayout_rv_backgroundPressColor=4600;
      public static final int RoundFrameLayout_rv_cornerRadius=4601;
      public static final int RoundFrameLayout_rv_cornerRadius_BL=4602;
      public static final int RoundFrameLayout_rv_cornerRadius_BR=4603;
      public static final int RoundFrameLayout_rv_cornerRadius_TL=4604;
      public static final int RoundFrameLayout_rv_cornerRadius_TR=4605;
      public static final int RoundFrameLayout_rv_isRadiusHalfHeight=4606;
      public static final int RoundFrameLayout_rv_isRippleEnable=4607;
      public static final int RoundFrameLayout_rv_isWidthHeightEqual=4608;
      public static final int RoundFrameLayout_rv_strokeColor=4609;
      public static final int RoundFrameLayout_rv_strokePressColor=4610;
      public static final int RoundFrameLayout_rv_strokeWidth=4611;
      public static final int RoundLinearLayout_rv_backgroundColor=4612;
      public static final int RoundLinearLayout_rv_backgroundPressColor=4613;
      public static final int RoundLinearLayout_rv_cornerRadius=4614;
      public static final int RoundLinearLayout_rv_cornerRadius_BL=4615;
      public static final int RoundLinearLayout_rv_cornerRadius_BR=4616;
      public static final int RoundLinearLayout_rv_cornerRadius_TL=4617;
      public static final int RoundLinearLayout_rv_cornerRadius_TR=4618;
      public static final int RoundLinearLayout_rv_isRadiusHalfHeight=4619;
      public static final int RoundLinearLayout_rv_isRippleEnable=4620;
      public static final int RoundLinearLayout_rv_isWidthHeightEqual=4621;
      public static final int RoundLinearLayout_rv_strokeColor=4622;
      public static final int RoundLinearLayout_rv_strokePressColor=4623;
      public static final int RoundLinearLayout_rv_strokeWidth=4624;
      public static final int RoundRelativeLayout_rv_backgroundColor=4625;
      public static final int RoundRelativeLayout_rv_backgroundPressColor=4626;
      public static final int RoundRelativeLayout_rv_cornerRadius=4627;
      public static final int RoundRelativeLayout_rv_cornerRadius_BL=4628;
      public static final int RoundRelativeLayout_rv_cornerRadius_BR=4629;
      public static final int RoundRelativeLayout_rv_cornerRadius_TL=4630;
      public static final int RoundRelativeLayout_rv_cornerRadius_TR=4631;
      public static final int RoundRelativeLayout_rv_isRadiusHalfHeight=4632;
      public static final int RoundRelativeLayout_rv_isRippleEnable=4633;
      public static final int RoundRelativeLayout_rv_isWidthHeightEqual=4634;
      public static final int RoundRelativeLayout_rv_strokeColor=4635;
      public static final int RoundRelativeLayout_rv_strokePressColor=4636;
      public static final int RoundRelativeLayout_rv_strokeWidth=4637;
      /**
       * RoundTextView starts at 4638, directly after RoundRelativeLayout ends at 4637.
       */
      public static final int RoundTextView_rv_backgroundColor=4638;
      public static final int RoundTextView_rv_backgroundPressColor=4639;
      public static final int RoundTextView_rv_cornerRadius=4640;
      public static final int RoundTextView_rv_cornerRadius_BL=4641;
      public static final int RoundTextView_rv_cornerRadius_BR=4642;
      public static final int RoundTextView_rv_cornerRadius_TL=4643;
      public static final int RoundTextView_rv_cornerRadius_TR=4644;
      public static final int RoundTextView_rv_isRadiusHalfHeight=4645;
      public static final int RoundTextView_rv_isRippleEnable=4646;
      public static final int RoundTextView_rv_isWidthHeightEqual=4647;
      public static final int RoundTextView_rv_strokeColor=4648;
      public static final int RoundTextView_rv_strokePressColor=4649;
      public static final int RoundTextView_rv_strokeWidth=4650;
      public static final int RoundTextView_rv_textPressColor=4651;
      /**
       * ScaleImageView 4652, ScrimInsetsFrameLayout 4653 and ScrollingViewBehavior_Layout 4654
       * each hold one entry, in consecutive values.
       */
      public static final int ScaleImageView_scale=4652;
      public static final int ScrimInsetsFrameLayout_insetForeground=4653;
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=4654;
      /**
       * SearchView runs from 4655 to 4671. Its four android_ names take 4655 to 4658, but in the
       * order focusable, maxWidth, inputType, imeOptions, which differs from the listed order.
       */
      public static final int SearchView_android_focusable=4655;
      public static final int SearchView_android_imeOptions=4658;
      public static final int SearchView_android_inputType=4657;
      public static final int SearchView_android_maxWidth=4656;
      public static final int SearchView_closeIcon=4659;
      public static final int SearchView_commitIcon=4660;
      public static final int SearchView_defaultQueryHint=4661;
      public static final int SearchView_goIcon=4662;
      public static final int SearchView_iconifiedByDefault=4663;
      public static final int SearchView_layout=4664;
      public static final int SearchView_queryBackground=4665;
      public static final int SearchView_queryHint=4666;
      public static final int SearchView_searchHintIcon=4667;
      public static final int SearchView_searchIcon=4668;
      public static final int SearchView_submitBackground=4669;
      public static final int SearchView_suggestionRowLayout=4670;
      public static final int SearchView_voiceIcon=4671;
      public static final int ShapeAppearance_cornerFamily=4672;
      public static final int ShapeAppearance_cornerFamilyBottomLeft=4673;
      public static final int ShapeAppearance_cornerFamilyBottomRight=4674;
      public static final int ShapeAppearance_cornerFamilyTopLeft=4675;
      public static final int ShapeAppearance_cornerFamilyTopRight=4676;
      public static final int ShapeAppearance_cornerSize=4677;
      public static final int ShapeAppearance_cornerSizeBottomLeft=4678;
      public static final int ShapeAppearance_cornerSizeBottomRight=4679;
      public static final int ShapeAppearance_cornerSizeTopLeft=4680;
      public static final int ShapeAppearance_cornerSizeTopRight=4681;
      public static final int SlidingLayout_background_view=4682;
      public static final int SlidingLayout_sliding_mode=4683;
      public static final int SlidingLayout_sliding_pointer_mode=4684;
      public static final int SlidingLayout_top_max=4685;
      public static final int Snackbar_snackbarButtonStyle=4686;
      public static final int Snackbar_snackbarStyle=4687;
      /**
       * SnackbarLayout starts at android_maxWidth 4688, one above Snackbar's last value 4687.
       */
      public static final int SnackbarLayout_actionTextColorAlpha=4689;
      public static final int SnackbarLayout_android_maxWidth=4688;
      public static final int SnackbarLayout_animationMode=4690;
      public static final int SnackbarLayout_backgroundOverlayColorAlpha=4691;
      public static final int SnackbarLayout_elevation=4692;
      public static final int SnackbarLayout_maxActionInlineWidth=4693;
      /**
       * android_entries 4694 is the lowest Spinner value. android_dropDownWidth, listed first, is
       * 4697.
       */
      public static final int Spinner_android_dropDownWidth=4697;
      public static final int Spinner_android_entries=4694;
      public static final int Spinner_android_popupBackground=4695;
      public static final int Spinner_android_prompt=4696;
      /**
       * popupTheme is 4698 under Spinner and 4835 under Toolbar. The two must not be swapped.
       */
      public static final int Spinner_popupTheme=4698;
      /**
       * StateListDrawable spans 4699 to 4704, starting at android_dither 4699 even though that
       * line comes second.
       */
      public static final int StateListDrawable_android_constantSize=4702;
      public static final int StateListDrawable_android_dither=4699;
      public static final int StateListDrawable_android_enterFadeDuration=4703;
      public static final int StateListDrawable_android_exitFadeDuration=4704;
      public static final int StateListDrawable_android_variablePadding=4701;
      public static final int StateListDrawable_android_visible=4700;
      public static final int StateListDrawableItem_android_drawable=4705;
      public static final int SwitchCompat_android_textOff=4707;
      /**
       * In SwitchCompat, android_textOn 4706 comes before android_textOff 4707 by value, though
       * the lines list them the other way round.
       */
      public static final int SwitchCompat_android_textOn=4706;
      public static final int SwitchCompat_android_thumb=4708;
      public static final int SwitchCompat_showText=4709;
      public static final int SwitchCompat_splitTrack=4710;
      public static final int SwitchCompat_switchMinWidth=4711;
      public static final int SwitchCompat_switchPadding=4712;
      public static final int SwitchCompat_switchTextAppearance=4713;
      public static final int SwitchCompat_thumbTextPadding=4714;
      public static final int SwitchCompat_thumbTint=4715;
      public static final int SwitchCompat_thumbTintMode=4716;
      public static final int SwitchCompat_track=4717;
      public static final int SwitchCompat_trackTint=4718;
      public static final int SwitchCompat_trackTintMode=4719;
      /**
       * SwitchMaterial has a single entry, 4720, between SwitchCompat (ending 4719) and TabItem
       * (starting 4721).
       */
      public static final int SwitchMaterial_useMaterialThemeColors=4720;
      public static final int TabItem_android_icon=4721;
      public static final int TabItem_android_layout=4722;
      public static final int TabItem_android_text=4723;
      /**
       * TabLayout spans 4724 to 4748, twenty-five entries in name order.
       */
      public static final int TabLayout_tabBackground=4724;
      public static final int TabLayout_tabContentStart=4725;
      public static final int TabLayout_tabGravity=4726;
      public static final int TabLayout_tabIconTint=4727;
      public static final int TabLayout_tabIconTintMode=4728;
      public static final int TabLayout_tabIndicator=4729;
      public static final int TabLayout_tabIndicatorAnimationDuration=4730;
      public static final int TabLayout_tabIndicatorColor=4731;
      public static final int TabLayout_tabIndicatorFullWidth=4732;
      public static final int TabLayout_tabIndicatorGravity=4733;
      public static final int TabLayout_tabIndicatorHeight=4734;
      public static final int TabLayout_tabInlineLabel=4735;
      public static final int TabLayout_tabMaxWidth=4736;
      public static final int TabLayout_tabMinWidth=4737;
      public static final int TabLayout_tabMode=4738;
      public static final int TabLayout_tabPadding=4739;
      public static final int TabLayout_tabPaddingBottom=4740;
      public static final int TabLayout_tabPaddingEnd=4741;
      public static final int TabLayout_tabPaddingStart=4742;
      public static final int TabLayout_tabPaddingTop=4743;
      public static final int TabLayout_tabRippleColor=4744;
      public static final int TabLayout_tabSelectedTextColor=4745;
      public static final int TabLayout_tabTextAppearance=4746;
      public static final int TabLayout_tabTextColor=4747;
      public static final int TabLayout_tabUnboundedRipple=4748;
      /**
       * TextAppearance has android_ names from 4749 to 4760 and plain names from 4761 to 4764.
       * android_fontFamily 4759 and fontFamily 4761 are separate constants with separate values,
       * so one cannot stand in for the other.
       */
      public static final int TextAppearance_android_fontFamily=4759;
      public static final int TextAppearance_android_shadowColor=4755;
      public static final int TextAppearance_android_shadowDx=4756;
      public static final int TextAppearance_android_shadowDy=4757;
      public static final int TextAppearance_android_shadowRadius=4758;
      public static final int TextAppearance_android_textColor=4752;
      public static final int TextAppearance_android_textColorHint=4753;
      public static final int TextAppearance_android_textColorLink=4754;
      public static final int TextAppearance_android_textFontWeight=4760;
      public static final int TextAppearance_android_textSize=4749;
      public static final int TextAppearance_android_textStyle=4751;
      public static final int TextAppearance_android_typeface=4750;
      public static final int TextAppearance_fontFamily=4761;
      public static final int TextAppearance_fontVariationSettings=4762;
      public static final int TextAppearance_textAllCaps=4763;
      public static final int TextAppearance_textLocale=4764;
      /**
       * In TextInputLayout, android_textColorHint 4765 sits below android_hint 4766. The group
       * runs from 4765 to 4814, fifty entries in all.
       */
      public static final int TextInputLayout_android_hint=4766;
      public static final int TextInputLayout_android_textColorHint=4765;
      public static final int TextInputLayout_boxBackgroundColor=4767;
      public static final int TextInputLayout_boxBackgroundMode=4768;
      public static final int TextInputLayout_boxCollapsedPaddingTop=4769;
      public static final int TextInputLayout_boxCornerRadiusBottomEnd=4770;
      public static final int TextInputLayout_boxCornerRadiusBottomStart=4771;
      public static final int TextInputLayout_boxCornerRadiusTopEnd=4772;
      public static final int TextInputLayout_boxCornerRadiusTopStart=4773;
      public static final int TextInputLayout_boxStrokeColor=4774;
      public static final int TextInputLayout_boxStrokeWidth=4775;
      public static final int TextInputLayout_boxStrokeWidthFocused=4776;
      public static final int TextInputLayout_counterEnabled=4777;
      public static final int TextInputLayout_counterMaxLength=4778;
      public static final int TextInputLayout_counterOverflowTextAppearance=4779;
      public static final int TextInputLayout_counterOverflowTextColor=4780;
      public static final int TextInputLayout_counterTextAppearance=4781;
      public static final int TextInputLayout_counterTextColor=4782;
      public static final int TextInputLayout_endIconCheckable=4783;
      public static final int TextInputLayout_endIconContentDescription=4784;
      public static final int TextInputLayout_endIconDrawable=4785;
      public static final int TextInputLayout_endIconMode=4786;
      public static final int TextInputLayout_endIconTint=4787;
      public static final int TextInputLayout_endIconTintMode=4788;
      public static final int TextInputLayout_errorEnabled=4789;
      public static final int TextInputLayout_errorIconDrawable=4790;
      public static final int TextInputLayout_errorIconTint=4791;
      public static final int TextInputLayout_errorIconTintMode=4792;
      public static final int TextInputLayout_errorTextAppearance=4793;
      public static final int TextInputLayout_errorTextColor=4794;
      public static final int TextInputLayout_helperText=4795;
      public static final int TextInputLayout_helperTextEnabled=4796;
      public static final int TextInputLayout_helperTextTextAppearance=4797;
      public static final int TextInputLayout_helperTextTextColor=4798;
      public static final int TextInputLayout_hintAnimationEnabled=4799;
      public static final int TextInputLayout_hintEnabled=4800;
      public static final int TextInputLayout_hintTextAppearance=4801;
      public static final int TextInputLayout_hintTextColor=4802;
      public static final int TextInputLayout_passwordToggleContentDescription=4803;
      public static final int TextInputLayout_passwordToggleDrawable=4804;
      public static final int TextInputLayout_passwordToggleEnabled=4805;
      public static final int TextInputLayout_passwordToggleTint=4806;
      public static final int TextInputLayout_passwordToggleTintMode=4807;
      public static final int TextInputLayout_shapeAppearance=4808;
      public static final int TextInputLayout_shapeAppearanceOverlay=4809;
      public static final int TextInputLayout_startIconCheckable=4810;
      public static final int TextInputLayout_startIconContentDescription=4811;
      public static final int TextInputLayout_startIconDrawable=4812;
      public static final int TextInputLayout_startIconTint=4813;
      public static final int TextInputLayout_startIconTintMode=4814;
      /**
       * ThemeEnforcement holds three entries, 4815 to 4817, with its android_ name lowest.
       */
      public static final int ThemeEnforcement_android_textAppearance=4815;
      public static final int ThemeEnforcement_enforceMaterialTheme=4816;
      public static final int ThemeEnforcement_enforceTextAppearance=4817;
      /**
       * Toolbar runs from 4818 to 4838, twenty-one entries.
       */
      public static final int Toolbar_android_gravity=4818;
      public static final int Toolbar_android_minHeight=4819;
      public static final int Toolbar_buttonGravity=4820;
      public static final int Toolbar_collapseContentDescription=4821;
      public static final int Toolbar_collapseIcon=4822;
      public static final int Toolbar_contentInsetEnd=4823;
      public static final int Toolbar_contentInsetEndWithActions=4824;
      public static final int Toolbar_contentInsetLeft=4825;
      public static final int Toolbar_contentInsetRight=4826;
      public static final int Toolbar_contentInsetStart=4827;
      public static final int Toolbar_contentInsetStartWithNavigation=4828;
      public static final int Toolbar_logo=4829;
      public static final int Toolbar_logoDescription=4830;
      public static final int Toolbar_maxButtonHeight=4831;
      public static final int Toolbar_menu=4832;
      public static final int Toolbar_navigationContentDescription=4833;
      public static final int Toolbar_navigationIcon=4834;
      public static final int Toolbar_popupTheme=4835;
      public static final int Toolbar_subtitle=4836;
      public static final int Toolbar_subtitleTextAppearance=4837;
      /**
       * 4838 is the highest value in the class. A new entry placed after it would take 4839 only
       * if the unbroken run is to be kept.
       */
      public static final int Toolbar_subtitleTextColor=4838;
    }
}
