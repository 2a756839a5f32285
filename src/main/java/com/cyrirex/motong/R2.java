/*
 * Binds several hundred names to fixed int values, split between two static nested classes: style,
 * which holds 3139 to 3653, and styleable, which holds 4488 to 4901. No value appears in both
 * classes, and no constant takes a value between 3654 and 4487. Every field is a public static
 * final int set from a literal, so each is a compile-time constant. Other classes read it as
 * R2.style.AppTheme or R2.styleable.Toolbar_title, with no object, no method call and no order of
 * initialization to respect. Because javac copies such constants into each class that reads them,
 * a changed value reaches those classes only after they are recompiled.
 */
package com.cyrirex.motong;

/**
 * Has no fields or methods of its own. Its only members are the two static nested classes, so each
 * constant is named through both levels, as in R2.styleable.View_theme. Because the class is
 * final, no other class can extend it. Because every member is static, a value is read without
 * creating any instance.
 */
public final class R2 {
    /**
     * The values run from 4488 to 4901 with no gaps and no repeats, which gives 414 names for 414
     * numbers. Adding, removing or renumbering one entry shifts this count. Two names with the
     * same value cannot both be case labels in one switch, because Java rejects duplicate case
     * labels.
     */
    public static final class styleable {

      /**
       * MaterialCardView entries hold 4488 to 4497, ten values and the lowest in styleable. In
       * every styleable group that mixes android_ names with other names, the android_ names hold
       * the group's lowest values. Here MaterialCardView_android_checkable takes 4488, and the
       * nine others follow in listed order up to MaterialCardView_strokeWidth at 4497.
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
      /**
       * MaterialCheckBox takes 4498 and 4499, and MaterialRadioButton takes the single value 4500.
       * Both groups carry a useMaterialThemeColors entry, yet these are separate constants with
       * separate numbers.
       */
      public static final int MaterialCheckBox_buttonTint=4498;
      public static final int MaterialCheckBox_useMaterialThemeColors=4499;
      public static final int MaterialRadioButton_useMaterialThemeColors=4500;
      /**
       * MaterialShape holds 4501 and 4502. Its two suffixes, shapeAppearance and
       * shapeAppearanceOverlay, also appear under MaterialCardView at 4493 and 4494 and under
       * TextInputLayout at 4808 and 4809. That gives three unrelated pairs of numbers for the same
       * suffixes, so a value cannot be found from the suffix alone.
       */
      public static final int MaterialShape_shapeAppearance=4501;
      public static final int MaterialShape_shapeAppearanceOverlay=4502;
      /**
       * MaterialTextAppearance takes 4503 for android_lineHeight and 4504 for lineHeight, so the
       * android_ name again holds the lower number.
       */
      public static final int MaterialTextAppearance_android_lineHeight=4503;
      public static final int MaterialTextAppearance_lineHeight=4504;
      /**
       * MaterialTextView holds 4505 to 4507, but the listed order is 4506, 4505, 4507.
       * android_lineHeight sits above android_textAppearance yet has the larger value. A lookup
       * that assumes values rise line by line inside a group would land on the wrong entry here.
       */
      public static final int MaterialTextView_android_lineHeight=4506;
      public static final int MaterialTextView_android_textAppearance=4505;
      /**
       * lineHeight is the only MaterialTextView name without the android_ part, and it takes the
       * group's top value, 4507.
       */
      public static final int MaterialTextView_lineHeight=4507;
      /**
       * MenuGroup holds six values, 4508 to 4513, all on android_ names, listed in the order 4513,
       * 4508, 4509, 4511, 4512, 4510. The lowest, 4508, belongs to MenuGroup_android_enabled. The
       * highest, 4513, belongs to this first line.
       */
      public static final int MenuGroup_android_checkableBehavior=4513;
      public static final int MenuGroup_android_enabled=4508;
      public static final int MenuGroup_android_id=4509;
      public static final int MenuGroup_android_menuCategory=4511;
      public static final int MenuGroup_android_orderInCategory=4512;
      public static final int MenuGroup_android_visible=4510;
      /**
       * MenuItem is a 23-entry run from 4514 to 4536. Its thirteen android_ names fill 4514 to
       * 4526 in an order unlike the listed one. The ten other names, actionLayout to tooltipText,
       * take 4527 to 4536. So this first line of the group, MenuItem_actionLayout at 4527, is
       * fourteenth by value.
       */
      public static final int MenuItem_actionLayout=4527;
      public static final int MenuItem_actionProviderClass=4528;
      public static final int MenuItem_actionViewClass=4529;
      public static final int MenuItem_alphabeticModifiers=4530;
      public static final int MenuItem_android_alphabeticShortcut=4523;
      public static final int MenuItem_android_checkable=4525;
      public static final int MenuItem_android_checked=4517;
      public static final int MenuItem_android_enabled=4515;
      /**
       * The lowest MenuItem value, 4514, sits on this line, the fifth of the group, rather than on
       * the first.
       */
      public static final int MenuItem_android_icon=4514;
      public static final int MenuItem_android_id=4516;
      public static final int MenuItem_android_menuCategory=4519;
      public static final int MenuItem_android_numericShortcut=4524;
      public static final int MenuItem_android_onClick=4526;
      public static final int MenuItem_android_orderInCategory=4520;
      public static final int MenuItem_android_title=4521;
      public static final int MenuItem_android_titleCondensed=4522;
      public static final int MenuItem_android_visible=4518;
      /**
       * From contentDescription on, the remaining MenuItem names rise by one per line: 4531, 4532,
       * 4533, 4534, 4535, ending with tooltipText at 4536.
       */
      public static final int MenuItem_contentDescription=4531;
      public static final int MenuItem_iconTint=4532;
      public static final int MenuItem_iconTintMode=4533;
      public static final int MenuItem_numericModifiers=4534;
      public static final int MenuItem_showAsAction=4535;
      public static final int MenuItem_tooltipText=4536;
      /**
       * MenuView spans 4537 to 4545, nine values. Its seven android_ names take 4537 to 4543 in
       * mixed order. The lowest, 4537, is on MenuView_android_windowAnimationStyle, the last
       * android_ line. preserveIconSpacing and subMenuArrow then follow at 4544 and 4545.
       */
      public static final int MenuView_android_headerBackground=4541;
      public static final int MenuView_android_horizontalDivider=4539;
      public static final int MenuView_android_itemBackground=4542;
      public static final int MenuView_android_itemIconDisabledAlpha=4543;
      public static final int MenuView_android_itemTextAppearance=4538;
      public static final int MenuView_android_verticalDivider=4540;
      public static final int MenuView_android_windowAnimationStyle=4537;
      public static final int MenuView_preserveIconSpacing=4544;
      public static final int MenuView_subMenuArrow=4545;
      /**
       * NavigationView holds 21 values, 4546 to 4566. Its three android_ names take 4546 to 4548
       * in listed order. The eighteen others, elevation through menu, continue one per line up to
       * 4566.
       */
      public static final int NavigationView_android_background=4546;
      public static final int NavigationView_android_fitsSystemWindows=4547;
      public static final int NavigationView_android_maxWidth=4548;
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
      /**
       * The four itemShapeInset entries, Bottom, End, Start and Top, take 4560 to 4563 in that
       * listed order, one above the line before each time.
       */
      public static final int NavigationView_itemShapeInsetBottom=4560;
      public static final int NavigationView_itemShapeInsetEnd=4561;
      public static final int NavigationView_itemShapeInsetStart=4562;
      public static final int NavigationView_itemShapeInsetTop=4563;
      public static final int NavigationView_itemTextAppearance=4564;
      public static final int NavigationView_itemTextColor=4565;
      public static final int NavigationView_menu=4566;
      /**
       * PopupWindow holds 4567 to 4569, listed as 4568, 4567, 4569. android_popupBackground has
       * the lower value even though it comes second.
       */
      public static final int PopupWindow_android_popupAnimationStyle=4568;
      public static final int PopupWindow_android_popupBackground=4567;
      public static final int PopupWindow_overlapAnchor=4569;
      /**
       * PopupWindowBackgroundState is a group of its own with the single value 4570. Its text
       * before the first underscore differs from PopupWindow, even though both names begin the
       * same way.
       */
      public static final int PopupWindowBackgroundState_state_above_anchor=4570;
      /**
       * ProgressWheel takes ten values, 4571 to 4580, one per line in listed order. The matProg_
       * text is part of every field name here, so a reference must include it, as in
       * R2.styleable.ProgressWheel_matProg_barColor for 4571.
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
      /**
       * RatingBarView holds four values, 4581 to 4584, rising with the lines.
       */
      public static final int RatingBarView_starCount=4581;
      public static final int RatingBarView_starEmpty=4582;
      public static final int RatingBarView_starFill=4583;
      public static final int RatingBarView_starImageSize=4584;
      /**
       * RecycleListView, with 4585 and 4586, and RecyclerView, with 4587 to 4598, are two distinct
       * groups whose prefixes differ by only a few letters. A reference with the other prefix
       * names a different constant or none at all.
       */
      public static final int RecycleListView_paddingBottomNoButtons=4585;
      public static final int RecycleListView_paddingTopNoTitle=4586;
      /**
       * RecyclerView holds twelve values, 4587 to 4598. Its android_ names come first by value but
       * not by line. android_clipToPadding and android_descendantFocusability, listed first, hold
       * 4588 and 4589. android_orientation, listed third, holds the lowest value, 4587.
       */
      public static final int RecyclerView_android_clipToPadding=4588;
      public static final int RecyclerView_android_descendantFocusability=4589;
      public static final int RecyclerView_android_orientation=4587;
      /**
       * The nine RecyclerView names without the android_ part rise one per line, from
       * fastScrollEnabled at 4590 to stackFromEnd at 4598.
       */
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
       * RoundFrameLayout takes 4599 to 4611, thirteen values in listed order. RoundLinearLayout
       * and RoundRelativeLayout repeat the same thirteen rv_ suffixes in the same order, so each
       * shared suffix moves up by exactly 13 from one of these groups to the next. For example,
       * rv_cornerRadius is 4601 here, 4614 under RoundLinearLayout and 4627 under
       * RoundRelativeLayout.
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
      /**
       * RoundLinearLayout fills 4612 to 4624, directly after RoundFrameLayout. Its rv_strokeWidth
       * at 4624 is the RoundFrameLayout value 4611 plus 13.
       */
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
      /**
       * RoundRelativeLayout fills 4625 to 4637, again thirteen values. Its rv_backgroundColor,
       * 4625, is the RoundLinearLayout value 4612 plus 13.
       */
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
       * RoundTextView repeats the thirteen shared suffixes at 4638 to 4650, each 13 above its
       * RoundRelativeLayout value. It adds a fourteenth entry, rv_textPressColor, at 4651. Because
       * of that extra entry, the next group, ScaleImageView, starts at 4652 rather than 4651.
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
      /**
       * rv_textPressColor appears only under RoundTextView, so none of the other three Round
       * groups has a matching value to step from.
       */
      public static final int RoundTextView_rv_textPressColor=4651;
      /**
       * ScaleImageView, ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each hold one
       * value: 4652, 4653 and 4654 in turn.
       */
      public static final int ScaleImageView_scale=4652;
      public static final int ScrimInsetsFrameLayout_insetForeground=4653;
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=4654;
      /**
       * SearchView holds seventeen values, 4655 to 4671. Its four android_ lines read 4655, 4658,
       * 4657, 4656, so android_maxWidth, the fourth line, has the second-lowest value. The
       * thirteen names from closeIcon to voiceIcon then rise one per line from 4659.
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
      /**
       * ShapeAppearance holds ten values, 4672 to 4681, in listed order. The five cornerFamily
       * names take 4672 to 4676 and the five cornerSize names take 4677 to 4681. In each set the
       * plain name comes before its BottomLeft, BottomRight, TopLeft and TopRight forms, so
       * cornerSizeTopRight at 4681 is the plain cornerSize value 4677 plus 4.
       */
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
      /**
       * SlidingLayout takes four values, 4682 to 4685, one per line.
       */
      public static final int SlidingLayout_background_view=4682;
      public static final int SlidingLayout_sliding_mode=4683;
      public static final int SlidingLayout_sliding_pointer_mode=4684;
      public static final int SlidingLayout_top_max=4685;
      /**
       * Snackbar, with 4686 and 4687, is its own group; SnackbarLayout follows it with 4688 to
       * 4693.
       */
      public static final int Snackbar_snackbarButtonStyle=4686;
      public static final int Snackbar_snackbarStyle=4687;
      /**
       * SnackbarLayout lists actionTextColorAlpha first, at 4689, while android_maxWidth on the
       * next line holds the lower 4688. After those two, animationMode through
       * maxActionInlineWidth run from 4690 to 4693.
       */
      public static final int SnackbarLayout_actionTextColorAlpha=4689;
      public static final int SnackbarLayout_android_maxWidth=4688;
      public static final int SnackbarLayout_animationMode=4690;
      public static final int SnackbarLayout_backgroundOverlayColorAlpha=4691;
      public static final int SnackbarLayout_elevation=4692;
      public static final int SnackbarLayout_maxActionInlineWidth=4693;
      /**
       * Spinner holds 4694 to 4698. Its four android_ lines read 4697, 4694, 4695, 4696, so
       * android_dropDownWidth, listed first, has the highest android_ value. popupTheme closes the
       * run at 4698.
       */
      public static final int Spinner_android_dropDownWidth=4697;
      public static final int Spinner_android_entries=4694;
      public static final int Spinner_android_popupBackground=4695;
      public static final int Spinner_android_prompt=4696;
      public static final int Spinner_popupTheme=4698;
      /**
       * StateListDrawable holds six values, 4699 to 4704, all on android_ names, listed as 4702,
       * 4699, 4703, 4704, 4701, 4700. The lowest, 4699, is android_dither. The highest, 4704, is
       * android_exitFadeDuration.
       */
      public static final int StateListDrawable_android_constantSize=4702;
      public static final int StateListDrawable_android_dither=4699;
      public static final int StateListDrawable_android_enterFadeDuration=4703;
      public static final int StateListDrawable_android_exitFadeDuration=4704;
      public static final int StateListDrawable_android_variablePadding=4701;
      public static final int StateListDrawable_android_visible=4700;
      /**
       * StateListDrawableItem is a separate group from the StateListDrawable run above it, with
       * the single value 4705.
       */
      public static final int StateListDrawableItem_android_drawable=4705;
      /**
       * SwitchCompat holds fourteen values, 4706 to 4719. android_textOn, listed second, takes
       * 4706, and android_textOff, listed first, takes 4707; android_thumb is 4708. The eleven
       * other names then rise one per line, from showText at 4709 to trackTintMode at 4719.
       */
      public static final int SwitchCompat_android_textOff=4707;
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
       * SwitchMaterial has one entry at 4720. The three TabItem android_ names follow at 4721 to
       * 4723 in listed order.
       */
      public static final int SwitchMaterial_useMaterialThemeColors=4720;
      public static final int TabItem_android_icon=4721;
      public static final int TabItem_android_layout=4722;
      public static final int TabItem_android_text=4723;
      /**
       * TabLayout is a 25-entry run from 4724 to 4748, one per line in listed order. An entry's
       * value is therefore 4724 plus its position counted from zero. For example, tabMode, the
       * fifteenth line, is 4724 + 14 = 4738.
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
       * TextAppearance holds sixteen values, 4749 to 4764. Its twelve android_ names take 4749 to
       * 4760 in an order unlike the listed one. android_fontFamily, the first line, is 4759, while
       * android_textSize, the tenth line, holds the lowest value, 4749. The four names without the
       * android_ part, fontFamily to textLocale, then take 4761 to 4764.
       */
      public static final int TextAppearance_android_fontFamily=4759;
      public static final int TextAppearance_android_shadowColor=4755;
      public static final int TextAppearance_android_shadowDx=4756;
      public static final int TextAppearance_android_shadowDy=4757;
      public static final int TextAppearance_android_shadowRadius=4758;
      public static final int TextAppearance_android_textColor=4752;
      public static final int TextAppearance_android_textColorHint=4753;
      public static final int TextAppearance_android_textColorLink=4754;
      /**
       * android_textFontWeight holds 4760, the top android_ value in this group, with eight
       * android_ lines above it and three below.
       */
      public static final int TextAppearance_android_textFontWeight=4760;
      public static final int TextAppearance_android_textSize=4749;
      public static final int TextAppearance_android_textStyle=4751;
      public static final int TextAppearance_android_typeface=4750;
      /**
       * TextAppearance_fontFamily at 4761 and TextAppearance_android_fontFamily at 4759 are two
       * separate constants; only the android_ part of the name tells them apart.
       */
      public static final int TextAppearance_fontFamily=4761;
      public static final int TextAppearance_fontVariationSettings=4762;
      public static final int TextAppearance_textAllCaps=4763;
      public static final int TextAppearance_textLocale=4764;
      /**
       * TextInputLayout is the largest styleable group, with fifty values from 4765 to 4814. Its
       * two android_ lines run against their values: android_hint at 4766 sits above
       * android_textColorHint at 4765. From boxBackgroundColor at 4767, the other 48 names rise
       * one per line to startIconTintMode at 4814.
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
      /**
       * The counter entries, counterEnabled through counterTextColor, hold 4777 to 4782. Each is
       * 4777 plus its offset within that stretch, so counterTextColor, five lines below, is 4782.
       */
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
      /**
       * The five passwordToggle entries take 4803 to 4807, right after hintTextColor at 4802 and
       * before shapeAppearance at 4808.
       */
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
       * ThemeEnforcement fills the three values just below Toolbar: android_textAppearance holds
       * 4815, and the two enforce names hold 4816 and 4817.
       */
      public static final int ThemeEnforcement_android_textAppearance=4815;
      public static final int ThemeEnforcement_enforceMaterialTheme=4816;
      public static final int ThemeEnforcement_enforceTextAppearance=4817;
      /**
       * Toolbar runs from 4818 to 4847, thirty entries.
       */
      public static final int Toolbar_android_gravity=4818;
      public static final int Toolbar_android_minHeight=4819;
      /**
       * After the two Toolbar android_ names at 4818 and 4819, the remaining 28 Toolbar names rise
       * one per line from buttonGravity at 4820.
       */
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
      public static final int Toolbar_subtitleTextColor=4838;
        /**
         * From here to the end of the class, the fields are written with spaces around the equals
         * sign. Spacing has no effect on the value or on the compiled constant.
         */
        public static final int Toolbar_title = 4839;
        public static final int Toolbar_titleMargin = 4840;
        public static final int Toolbar_titleMarginBottom = 4841;
        public static final int Toolbar_titleMarginEnd = 4842;
        public static final int Toolbar_titleMarginStart = 4843;
        public static final int Toolbar_titleMarginTop = 4844;
        /**
         * Toolbar_titleMargins at 4845 is a separate constant from plain Toolbar_titleMargin at
         * 4840 and from the four side-specific titleMargin names at 4841 to 4844. Each of these
         * six needs its own exact name in a reference.
         */
        public static final int Toolbar_titleMargins = 4845;
        public static final int Toolbar_titleTextAppearance = 4846;
        public static final int Toolbar_titleTextColor = 4847;
        /**
         * VideoView holds six values, 4848 to 4853, rising one per line.
         */
        public static final int VideoView_enableAudioFocus = 4848;
        public static final int VideoView_enableMediaCodec = 4849;
        public static final int VideoView_enableParallelPlay = 4850;
        public static final int VideoView_looping = 4851;
        public static final int VideoView_screenScaleType = 4852;
        public static final int VideoView_usingSurfaceView = 4853;
        /**
         * View holds 4854 to 4858. android_focusable, listed first, is 4855 and android_theme,
         * listed second, is 4854, so the two android_ lines run backwards. View_theme at 4858 is a
         * different constant from View_android_theme.
         */
        public static final int View_android_focusable = 4855;
        public static final int View_android_theme = 4854;
        public static final int View_paddingEnd = 4856;
        public static final int View_paddingStart = 4857;
        public static final int View_theme = 4858;
        /**
         * ViewBackgroundHelper takes 4859 to 4861, and ViewPager2 takes the single value 4862; the
         * digit is part of that group's name.
         */
        public static final int ViewBackgroundHelper_android_background = 4859;
        public static final int ViewBackgroundHelper_backgroundTint = 4860;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4861;
        public static final int ViewPager2_android_orientation = 4862;
        /**
         * ViewStubCompat holds 4863 to 4865, all on android_ names, with android_inflatedId at
         * 4865 listed above android_layout at 4864.
         */
        public static final int ViewStubCompat_android_id = 4863;
        public static final int ViewStubCompat_android_inflatedId = 4865;
        public static final int ViewStubCompat_android_layout = 4864;
        /**
         * XBanner is a 28-entry run from 4866 to 4893 in listed order. XBanner_AutoPlayTime begins
         * with a capital letter and sits first with 4866; references must match that
         * capitalization, since Java names are case-sensitive. A value here is 4866 plus the
         * entry's position from zero, so XBanner_pageChangeDuration, the fifteenth line, is 4880.
         */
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
        /**
         * XEditText takes eight values, 4894 to 4901, one per line, with the x_ text inside each
         * name. Its last entry, x_togglePwdDrawableEnable at 4901, is the top value of styleable,
         * so the first number after this run is 4902.
         */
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
     * This class holds 515 names with the values 3139 to 3653, with no gaps and no repeats (3653 -
     * 3139 + 1 = 515). Lines are ordered by name, not by value, so the lowest or highest number
     * cannot be found from the first or last line.
     */
    public static final class style {
        /**
         * ActionSheetDialogStyle holds 3139, the lowest value in style and in all of R2, and it is
         * also the first line of this class.
         */
        public static final int ActionSheetDialogStyle = 3139;
        /**
         * AlertDialog_AppCompat and its Light form take 3140 and 3141, one per line.
         */
        public static final int AlertDialog_AppCompat = 3140;
        public static final int AlertDialog_AppCompat_Light = 3141;
        /**
         * The six Animation_ entries hold 3142 to 3147. Animation_Activity, listed first, takes
         * the highest of them, 3147, and the five lines below it take 3142 to 3146 in listed
         * order.
         */
        public static final int Animation_Activity = 3147;
        public static final int Animation_AppCompat_Dialog = 3142;
        public static final int Animation_AppCompat_DropDownUp = 3143;
        public static final int Animation_AppCompat_Tooltip = 3144;
        public static final int Animation_Design_BottomSheetDialog = 3145;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3146;
        /**
         * AppTheme and AppTheme_PopupOverlay take 3148 and 3149, and the Base_ names start right
         * after with 3150.
         */
        public static final int AppTheme = 3148;
        public static final int AppTheme_PopupOverlay = 3149;
        /**
         * Every name beginning with Base_ falls between 3150 and 3358, 209 values in all. Within
         * this block the listed order and the value order diverge in several places, so adding one
         * to a neighbour's value is not a reliable way to read an entry here.
         */
        public static final int Base_AlertDialog_AppCompat = 3150;
        public static final int Base_AlertDialog_AppCompat_Light = 3151;
        public static final int Base_Animation_AppCompat_Dialog = 3152;
        public static final int Base_Animation_AppCompat_DropDownUp = 3153;
        public static final int Base_Animation_AppCompat_Tooltip = 3154;
        public static final int Base_CardView = 3155;
        /**
         * Base_DialogWindowTitleBackground_AppCompat, listed first, has 3157, and
         * Base_DialogWindowTitle_AppCompat below it has 3156, so these two lines run backwards
         * against their values.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3157;
        public static final int Base_DialogWindowTitle_AppCompat = 3156;
        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title entries, Icon, Panel and
         * Text, take 3158 to 3160 in listed order.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3158;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3159;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3160;
        /**
         * The Base_TextAppearance_ entries form a 52-value run from 3161 to 3212, one per line in
         * listed order. For example, Base_TextAppearance_AppCompat_Large_Inverse, twelve entries
         * after the first, is 3161 + 12 = 3173.
         */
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
        /**
         * The four Base_TextAppearance_MaterialComponents names take 3206 to 3209. They sit
         * between the AppCompat entries ending at 3205 and the Widget_AppCompat entries starting
         * at 3210.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3206;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3207;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3208;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3209;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3210;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3211;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3212;
        /**
         * The ten Base_ThemeOverlay_ names hold 3246 to 3255, yet they are listed before the
         * Base_Theme_ names, which hold the lower range 3213 to 3245. In value order every
         * Base_Theme_ entry comes first; in line order every Base_ThemeOverlay_ entry does.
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
        /**
         * Base_Theme_AppCompat opens the 33-value Base_Theme_ run at 3213. The run ends at 3245,
         * directly before the overlay values begin at 3246.
         */
        public static final int Base_Theme_AppCompat = 3213;
        public static final int Base_Theme_AppCompat_CompactMenu = 3214;
        public static final int Base_Theme_AppCompat_Dialog = 3215;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge, 3219, is listed above the three Dialog_ forms
         * below it, which hold 3216 to 3218. The same shape repeats in each of the four Dialog
         * sets of this run: the DialogWhenLarge line sits above its Dialog_ lines but holds the
         * larger number.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3219;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3216;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3217;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3218;
        public static final int Base_Theme_AppCompat_Light = 3220;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3221;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3222;
        /**
         * Base_Theme_AppCompat_Light_DialogWhenLarge holds 3226, while the three Light_Dialog_
         * lines below it hold 3223 to 3225.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3226;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3223;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3224;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3225;
        public static final int Base_Theme_MaterialComponents = 3227;
        public static final int Base_Theme_MaterialComponents_Bridge = 3228;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3229;
        public static final int Base_Theme_MaterialComponents_Dialog = 3230;
        /**
         * Here DialogWhenLarge is 3235, and the four Dialog_ forms under it, Alert, Bridge,
         * FixedSize and MinWidth, hold 3231 to 3234.
         */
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
        /**
         * 3245 on this line is the highest Base_Theme_ value, although the four lines after it
         * hold only 3241 to 3244.
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3245;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3241;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3242;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3243;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3244;
        /**
         * Base_V14 names span 3256 to 3267. The nine Base_V14_Theme_ entries take 3256 to 3264.
         * The three Base_V14_ThemeOverlay_ entries, listed first, take 3265 to 3267.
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
         * Base_V21_ThemeOverlay_AppCompat_Dialog, listed first in its set, has 3272, above the
         * four Base_V21_Theme_ lines that hold 3268 to 3271.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3272;
        public static final int Base_V21_Theme_AppCompat = 3268;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3269;
        public static final int Base_V21_Theme_AppCompat_Light = 3270;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3271;
        /**
         * The Base_V22, V23, V26 and V28 entries take 3273 to 3281, one per line: two for V22, two
         * for V23, three for V26 and two for V28.
         */
        public static final int Base_V22_Theme_AppCompat = 3273;
        public static final int Base_V22_Theme_AppCompat_Light = 3274;
        public static final int Base_V23_Theme_AppCompat = 3275;
        public static final int Base_V23_Theme_AppCompat_Light = 3276;
        public static final int Base_V26_Theme_AppCompat = 3277;
        public static final int Base_V26_Theme_AppCompat_Light = 3278;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3279;
        public static final int Base_V28_Theme_AppCompat = 3280;
        public static final int Base_V28_Theme_AppCompat_Light = 3281;
        /**
         * Base_V7 entries come after V28 both by line and by value, holding 3282 to 3289.
         * Base_V7_ThemeOverlay_AppCompat_Dialog is listed first yet holds 3286, after the four
         * Base_V7_Theme_ values 3282 to 3285. The three Base_V7_Widget names then take 3287 to
         * 3289.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3286;
        public static final int Base_V7_Theme_AppCompat = 3282;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3283;
        public static final int Base_V7_Theme_AppCompat_Light = 3284;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3285;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3287;
        public static final int Base_V7_Widget_AppCompat_EditText = 3288;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3289;
        /**
         * Base_Widget_AppCompat_ entries hold 3290 to 3347, 58 values. They rise in listed order
         * except around the ButtonBar pair.
         */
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
        /**
         * Base_Widget_AppCompat_ButtonBar at 3307 and ButtonBar_AlertDialog at 3308 are listed
         * before the five Button_ forms, which hold 3302 to 3306, even though their own values are
         * higher. Plain Base_Widget_AppCompat_Button is 3301.
         */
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
        /**
         * Base_Widget_Design_TabLayout holds 3348, and the ten Base_Widget_MaterialComponents_
         * names after it take 3349 to 3358. Base_Widget_MaterialComponents_TextView, at 3358, is
         * the last Base_ value.
         */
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
         * 3653. They share one sequence with the Base entries rather than starting a separate one.
         */
        public static final int BigImageTheme = 3359;
        /**
         * From BigImageTheme to the end of this class, each line is exactly one above the line
         * before. A value in this stretch therefore equals 3359 plus the number of entries since
         * BigImageTheme: WelComeTheme, 285 entries later, is 3359 + 285 = 3644. CardView and its
         * Dark and Light forms hold 3360 to 3362.
         */
        public static final int CardView = 3360;
        public static final int CardView_Dark = 3361;
        public static final int CardView_Light = 3362;
        /**
         * EmptyTheme, HomeTab, HomeTabImageStyle, MainAppTheme and MainTextStyle are five single
         * names holding 3363 to 3367.
         */
        public static final int EmptyTheme = 3363;
        public static final int HomeTab = 3364;
        public static final int HomeTabImageStyle = 3365;
        public static final int MainAppTheme = 3366;
        public static final int MainTextStyle = 3367;
        /**
         * The ten MaterialAlertDialog_MaterialComponents_ names take 3368 to 3377. They are
         * separate from the Base_MaterialAlertDialog_ entries at 3158 to 3160, even where the rest
         * of the name matches: Title_Icon is 3372 here and 3158 there.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 3368;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3369;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3370;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3371;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3372;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3373;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3374;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3375;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=3376;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=3377;
        /**
         * MyDialogStyle and MyTablayoutstyle take 3378 and 3379.
         */
        public static final int MyDialogStyle=3378;
        public static final int MyTablayoutstyle=3379;
        /**
         * The fourteen Platform_ names take 3380 to 3393 in listed order, ending with
         * Platform_Widget_AppCompat_Spinner.
         */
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
        /**
         * PopupAnimation holds 3394 and RadingStyle holds 3395.
         */
        public static final int PopupAnimation=3394;
        public static final int RadingStyle=3395;
        /**
         * The RtlOverlay_ names take fifteen values, 3396 to 3410, and the two RtlUnderlay_ names
         * follow at 3411 and 3412.
         */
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
        /**
         * ShapeAppearance_MaterialComponents and its four forms take 3413 to 3417. These style
         * constants are unrelated to the styleable ShapeAppearance_ entries at 4672 to 4681, since
         * each nested class keeps its own names and numbers.
         */
        public static final int ShapeAppearance_MaterialComponents=3413;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=3414;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=3415;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=3416;
        public static final int ShapeAppearance_MaterialComponents_Test=3417;
        /**
         * The fifteen ShapeAppearanceOverlay names hold 3418 to 3432, from the bare
         * ShapeAppearanceOverlay to ShapeAppearanceOverlay_TopRightDifferentCornerSize.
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
         * The Test_ names with an underscore take 3433 to 3437, and the six TestStyle and
         * TestTheme names without one follow at 3438 to 3443.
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
        /**
         * TextAppearance_ is the largest style group, 79 values from 3444 to 3522. Like the
         * Base_TextAppearance_ run it rises one per line, but its numbers differ:
         * TextAppearance_AppCompat_Body1 is 3445 here, while Base_TextAppearance_AppCompat_Body1
         * is 3162.
         */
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
        /**
         * The five TextAppearance_Compat_Notification names take 3492 to 3496, and the eight
         * TextAppearance_Design_ names take 3497 to 3504.
         */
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
        /**
         * The fifteen TextAppearance_MaterialComponents_ names hold 3505 to 3519, with Headline1
         * to Headline6 consecutive at 3511 to 3516.
         */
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
        /**
         * The 76 Theme_ names take 3523 to 3598, one per line. Unlike the Base_Theme_ run, each
         * DialogWhenLarge form here comes after its Dialog_ forms in both line and value order:
         * Theme_AppCompat_DayNight_Dialog_MinWidth is 3529 and
         * Theme_AppCompat_DayNight_DialogWhenLarge is 3530.
         */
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
        /**
         * Theme_Design and its five forms hold 3544 to 3549.
         */
        public static final int Theme_Design=3544;
        public static final int Theme_Design_BottomSheetDialog=3545;
        public static final int Theme_Design_Light=3546;
        public static final int Theme_Design_Light_BottomSheetDialog=3547;
        public static final int Theme_Design_Light_NoActionBar=3548;
        public static final int Theme_Design_NoActionBar=3549;
        /**
         * The Theme_MaterialComponents names span 3550 to 3598, 49 values. Bridge forms sit among
         * them with numbers of their own: Theme_MaterialComponents_Dialog_Alert is 3571 and
         * Theme_MaterialComponents_Dialog_Alert_Bridge is 3572.
         */
        public static final int Theme_MaterialComponents=3550;
        public static final int Theme_MaterialComponents_BottomSheetDialog=3551;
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
         * The 45 ThemeOverlay_ names hold 3599 to 3643. The Base_ block lists ThemeOverlay before
         * Theme, but here the Theme_ names come first in both line and value order. So
         * ThemeOverlay_AppCompat at 3599 directly follows
         * Theme_MaterialComponents_NoActionBar_Bridge at 3598.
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
        /**
         * The 35 ThemeOverlay_MaterialComponents_ names take 3609 to 3643, ending with
         * ThemeOverlay_MaterialComponents_Toolbar_Surface.
         */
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
         * WelComeTheme holds 3644, between the ThemeOverlay_ run ending at 3643 and the
         * Widget_AppCompat_ run starting at 3645.
         */
        public static final int WelComeTheme=3644;
        /**
         * The Widget_AppCompat_ names take 3645 to 3653, nine values in listed order.
         */
        public static final int Widget_AppCompat_ActionBar=3645;
        public static final int Widget_AppCompat_ActionBar_Solid=3646;
        public static final int Widget_AppCompat_ActionBar_TabBar=3647;
        public static final int Widget_AppCompat_ActionBar_TabText=3648;
        public static final int Widget_AppCompat_ActionBar_TabView=3649;
        public static final int Widget_AppCompat_ActionButton=3650;
        public static final int Widget_AppCompat_ActionButton_CloseMode=3651;
        /**
         * Widget_AppCompat_ActionButton_Overflow, 3652, is the second-highest style value.
         * Base_Widget_AppCompat_ActionButton_Overflow at 3297 is a different constant with its own
         * number.
         */
        public static final int Widget_AppCompat_ActionButton_Overflow=3652;
        /**
         * This is the last value in the run. A constant added to this class keeps the run
         * contiguous only if it takes 3654, and it must not reuse any number from 3139 to 3653.
         */
        public static final int Widget_AppCompat_ActionMode=3653;
    }
}
