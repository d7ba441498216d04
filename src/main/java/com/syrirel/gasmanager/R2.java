package com.syrirel.gasmanager;

/**
 * Holds the styleable attribute index constants for the widgets listed here.
 */
public final class R2 {
    /**
     * Every field in this nested class is a static final int with a literal initializer, so each
     * is a compile-time constant. Java copies such a value into any class that reads it. A new
     * number here reaches another class only when that class is recompiled as well.
     */
    public static final class styleable {
        /**
         * No two constants in this class share a value, so any mix of them can serve as case
         * labels in one switch. Java rejects duplicate case constants, so a repeated number here
         * would stop such a switch from compiling. Each name is a group prefix, an underscore,
         * then the attribute name.
         */
        public static final int Chip_chipIconSize = 8383;
        public static final int Chip_chipIconTint = 8384;
        public static final int Chip_chipIconVisible = 8385;
        public static final int Chip_chipMinHeight = 8386;
        public static final int Chip_chipMinTouchTargetSize = 8387;
        public static final int Chip_chipStartPadding = 8388;
        public static final int Chip_chipStrokeColor = 8389;
        public static final int Chip_chipStrokeWidth = 8390;
        public static final int Chip_chipSurfaceColor = 8391;
        public static final int Chip_closeIcon = 8392;
        public static final int Chip_closeIconEnabled = 8393;
        public static final int Chip_closeIconEndPadding = 8394;
        public static final int Chip_closeIconSize = 8395;
        public static final int Chip_closeIconStartPadding = 8396;
        public static final int Chip_closeIconTint = 8397;
        public static final int Chip_closeIconVisible = 8398;
        public static final int Chip_ensureMinTouchTargetSize = 8399;
        /**
         * The same suffix under different prefixes never shares a number. hideMotionSpec is 8400
         * for Chip, 8673 for ExtendedFloatingActionButton and 8692 for FloatingActionButton.
         * Always pick the constant by its full name.
         */
        public static final int Chip_hideMotionSpec = 8400;
        public static final int Chip_iconEndPadding = 8401;
        public static final int Chip_iconStartPadding = 8402;
        public static final int Chip_rippleColor = 8403;
        public static final int Chip_shapeAppearance = 8404;
        public static final int Chip_shapeAppearanceOverlay = 8405;
        public static final int Chip_showMotionSpec = 8406;
        public static final int Chip_textEndPadding = 8407;
        public static final int Chip_textStartPadding = 8408;

        /**
         * The numbers are not contiguous across groups. Chip ends at 8408 and ClassicsFooter
         * starts at 8416, so 8409 to 8415 belong to no name here. Look up a constant by name and
         * never reach a neighbour by adding one to a value.
         */
        public static final int ClassicsFooter_srlAccentColor = 8416;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8417;
        public static final int ClassicsFooter_srlDrawableArrow = 8418;
        public static final int ClassicsFooter_srlDrawableArrowSize = 8419;
        public static final int ClassicsFooter_srlDrawableMarginRight = 8420;
        public static final int ClassicsFooter_srlDrawableProgress = 8421;
        public static final int ClassicsFooter_srlDrawableProgressSize = 8422;
        public static final int ClassicsFooter_srlDrawableSize = 8423;
        public static final int ClassicsFooter_srlFinishDuration = 8424;
        public static final int ClassicsFooter_srlPrimaryColor = 8425;
        public static final int ClassicsFooter_srlTextSizeTitle = 8426;
        /**
         * ClassicsHeader repeats the ClassicsFooter names with its own numbers, and the distance
         * between the pairs is not fixed. srlAccentColor is 8416 in the footer and 8427 in the
         * header, a distance of 11. Header-only srlEnableLastTime sits at 8435, so
         * srlFinishDuration is 8424 against 8436, a distance of 12. Header-only srlTextSizeTime
         * sits at 8438, so srlTextSizeTitle is 8426 against 8439, a distance of 13.
         */
        public static final int ClassicsHeader_srlAccentColor = 8427;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8428;
        public static final int ClassicsHeader_srlDrawableArrow = 8429;
        public static final int ClassicsHeader_srlDrawableArrowSize = 8430;
        public static final int ClassicsHeader_srlDrawableMarginRight = 8431;
        public static final int ClassicsHeader_srlDrawableProgress = 8432;
        public static final int ClassicsHeader_srlDrawableProgressSize = 8433;
        public static final int ClassicsHeader_srlDrawableSize = 8434;
        public static final int ClassicsHeader_srlEnableLastTime = 8435;
        public static final int ClassicsHeader_srlFinishDuration = 8436;
        public static final int ClassicsHeader_srlPrimaryColor = 8437;
        public static final int ClassicsHeader_srlTextSizeTime = 8438;
        public static final int ClassicsHeader_srlTextSizeTitle = 8439;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 8440;

        /**
         * This group runs from 8441 to 8457 in name order. The separate
         * CollapsingToolbarLayout_Layout group follows right after it.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8441;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8442;
        public static final int CollapsingToolbarLayout_contentScrim = 8443;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8444;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8445;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8446;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8447;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8448;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8449;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8450;
        public static final int CollapsingToolbarLayout_maxLines = 8451;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8452;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8453;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8454;
        public static final int CollapsingToolbarLayout_title = 8455;
        public static final int CollapsingToolbarLayout_titleEnabled = 8456;
        public static final int CollapsingToolbarLayout_toolbarId = 8457;

        /**
         * CollapsingToolbarLayout_Layout is its own group, at 8458 and 8459. Its names cannot be
         * swapped with the CollapsingToolbarLayout names above.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8458;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8459;
        /**
         * Value order within a group is not the listing order. Here alpha is 8462, while
         * android_alpha and android_color take the lower values 8461 and 8460. Names with the
         * android_ part come first by value, and the same holds in ConstraintLayout_Layout and
         * ConstraintSet below.
         */
        public static final int ColorStateListItem_alpha = 8462;
        public static final int ColorStateListItem_android_alpha = 8461;
        public static final int ColorStateListItem_android_color = 8460;

        public static final int CommonTabLayout_tl_divider_color = 8463;
        public static final int CommonTabLayout_tl_divider_padding = 8464;
        public static final int CommonTabLayout_tl_divider_width = 8465;
        public static final int CommonTabLayout_tl_iconGravity = 8466;
        public static final int CommonTabLayout_tl_iconHeight = 8467;
        public static final int CommonTabLayout_tl_iconMargin = 8468;
        public static final int CommonTabLayout_tl_iconVisible = 8469;
        public static final int CommonTabLayout_tl_iconWidth = 8470;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8471;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 8472;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 8473;
        public static final int CommonTabLayout_tl_indicator_color = 8474;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 8475;
        public static final int CommonTabLayout_tl_indicator_gravity = 8476;
        public static final int CommonTabLayout_tl_indicator_height = 8477;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 8478;
        public static final int CommonTabLayout_tl_indicator_margin_left = 8479;
        public static final int CommonTabLayout_tl_indicator_margin_right = 8480;
        public static final int CommonTabLayout_tl_indicator_margin_top = 8481;
        public static final int CommonTabLayout_tl_indicator_style = 8482;
        public static final int CommonTabLayout_tl_indicator_width = 8483;
        public static final int CommonTabLayout_tl_tab_padding = 8484;
        public static final int CommonTabLayout_tl_tab_space_equal = 8485;
        public static final int CommonTabLayout_tl_tab_width = 8486;
        public static final int CommonTabLayout_tl_textAllCaps = 8487;
        public static final int CommonTabLayout_tl_textBold = 8488;
        public static final int CommonTabLayout_tl_textSelectColor = 8489;
        public static final int CommonTabLayout_tl_textUnselectColor = 8490;
        public static final int CommonTabLayout_tl_textsize = 8491;
        public static final int CommonTabLayout_tl_underline_color = 8492;
        public static final int CommonTabLayout_tl_underline_gravity = 8493;
        public static final int CommonTabLayout_tl_underline_height = 8494;

        public static final int CompoundButton_android_button = 8495;
        public static final int CompoundButton_buttonCompat = 8496;
        public static final int CompoundButton_buttonTint = 8497;
        public static final int CompoundButton_buttonTintMode = 8498;

        /**
         * The five android_ names take 8499 to 8503 in this order: orientation 8499, maxWidth
         * 8500, maxHeight 8501, minWidth 8502, minHeight 8503. The remaining
         * ConstraintLayout_Layout names resume at 8504 and follow name order up to 8558.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 8501;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8500;
        public static final int ConstraintLayout_Layout_android_minHeight = 8503;
        public static final int ConstraintLayout_Layout_android_minWidth = 8502;
        public static final int ConstraintLayout_Layout_android_orientation = 8499;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8504;
        public static final int ConstraintLayout_Layout_barrierDirection = 8505;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8506;
        public static final int ConstraintLayout_Layout_constraintSet = 8507;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8508;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8509;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8510;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8511;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8512;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8513;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8514;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8515;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 8516;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8517;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8518;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8519;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8520;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8521;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8522;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8523;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8524;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8525;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8526;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8527;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8528;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8529;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8530;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8531;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8532;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8533;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8534;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8535;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8536;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8537;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8538;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8539;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8540;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8541;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8542;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8543;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8544;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8545;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8546;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8547;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8548;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8549;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8550;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8551;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8552;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8553;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8554;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8555;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8556;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8557;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8558;
        /**
         * The two placeholder names take 8559 and 8560. They sit between ConstraintLayout_Layout,
         * which ends at 8558, and ConstraintSet, which starts at 8561.
         */
        public static final int ConstraintLayout_placeholder_content = 8559;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 8560;

        /**
         * The 27 android_ names of ConstraintSet fill 8561 to 8587 exactly, with no gap, in an
         * order unrelated to the listing: orientation is 8561 and elevation is 8587. The other
         * ConstraintSet names start at 8588 in name order. Many of them repeat
         * ConstraintLayout_Layout names, but the distance changes along the list. barrierDirection
         * is 8505 there and 8589 here, a distance of 84. layout_goneMarginTop is 8557 there and
         * 8640 here, a distance of 83. The step comes from ConstraintLayout_Layout having a
         * constraintSet entry, 8507, with no match in this group.
         */
        public static final int ConstraintSet_android_alpha = 8574;
        public static final int ConstraintSet_android_elevation = 8587;
        public static final int ConstraintSet_android_id = 8562;
        public static final int ConstraintSet_android_layout_height = 8565;
        public static final int ConstraintSet_android_layout_marginBottom = 8569;
        public static final int ConstraintSet_android_layout_marginEnd = 8585;
        public static final int ConstraintSet_android_layout_marginLeft = 8566;
        public static final int ConstraintSet_android_layout_marginRight = 8568;
        public static final int ConstraintSet_android_layout_marginStart = 8584;
        public static final int ConstraintSet_android_layout_marginTop = 8567;
        public static final int ConstraintSet_android_layout_width = 8564;
        public static final int ConstraintSet_android_maxHeight = 8571;
        public static final int ConstraintSet_android_maxWidth = 8570;
        public static final int ConstraintSet_android_minHeight = 8573;
        public static final int ConstraintSet_android_minWidth = 8572;
        public static final int ConstraintSet_android_orientation = 8561;
        public static final int ConstraintSet_android_rotation = 8581;
        public static final int ConstraintSet_android_rotationX = 8582;
        public static final int ConstraintSet_android_rotationY = 8583;
        public static final int ConstraintSet_android_scaleX = 8579;
        public static final int ConstraintSet_android_scaleY = 8580;
        public static final int ConstraintSet_android_transformPivotX = 8575;
        public static final int ConstraintSet_android_transformPivotY = 8576;
        public static final int ConstraintSet_android_translationX = 8577;
        public static final int ConstraintSet_android_translationY = 8578;
        public static final int ConstraintSet_android_translationZ = 8586;
        public static final int ConstraintSet_android_visibility = 8563;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 8588;
        public static final int ConstraintSet_barrierDirection = 8589;
        public static final int ConstraintSet_chainUseRtl = 8590;
        public static final int ConstraintSet_constraint_referenced_ids = 8591;
        public static final int ConstraintSet_layout_constrainedHeight = 8592;
        public static final int ConstraintSet_layout_constrainedWidth = 8593;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 8594;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8595;
        public static final int ConstraintSet_layout_constraintBottom_creator = 8596;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8597;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8598;
        public static final int ConstraintSet_layout_constraintCircle = 8599;
        public static final int ConstraintSet_layout_constraintCircleAngle = 8600;
        public static final int ConstraintSet_layout_constraintCircleRadius = 8601;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 8602;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8603;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8604;
        public static final int ConstraintSet_layout_constraintGuide_begin = 8605;
        public static final int ConstraintSet_layout_constraintGuide_end = 8606;
        public static final int ConstraintSet_layout_constraintGuide_percent = 8607;
        public static final int ConstraintSet_layout_constraintHeight_default = 8608;
        public static final int ConstraintSet_layout_constraintHeight_max = 8609;
        public static final int ConstraintSet_layout_constraintHeight_min = 8610;
        public static final int ConstraintSet_layout_constraintHeight_percent = 8611;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 8612;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8613;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 8614;
        public static final int ConstraintSet_layout_constraintLeft_creator = 8615;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8616;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8617;
        public static final int ConstraintSet_layout_constraintRight_creator = 8618;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8619;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 8620;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 8621;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 8622;
        public static final int ConstraintSet_layout_constraintTop_creator = 8623;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8624;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 8625;
        public static final int ConstraintSet_layout_constraintVertical_bias = 8626;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8627;
        public static final int ConstraintSet_layout_constraintVertical_weight = 8628;
        public static final int ConstraintSet_layout_constraintWidth_default = 8629;
        public static final int ConstraintSet_layout_constraintWidth_max = 8630;
        public static final int ConstraintSet_layout_constraintWidth_min = 8631;
        public static final int ConstraintSet_layout_constraintWidth_percent = 8632;
        public static final int ConstraintSet_layout_editor_absoluteX = 8633;
        public static final int ConstraintSet_layout_editor_absoluteY = 8634;
        public static final int ConstraintSet_layout_goneMarginBottom = 8635;
        public static final int ConstraintSet_layout_goneMarginEnd = 8636;
        public static final int ConstraintSet_layout_goneMarginLeft = 8637;
        public static final int ConstraintSet_layout_goneMarginRight = 8638;
        public static final int ConstraintSet_layout_goneMarginStart = 8639;
        public static final int ConstraintSet_layout_goneMarginTop = 8640;

        /**
         * CoordinatorLayout has two names, at 8641 and 8642. CoordinatorLayout_Layout continues at
         * 8643, where android_layout_gravity is the lowest of its entries, as with the android_
         * names above.
         */
        public static final int CoordinatorLayout_keylines = 8641;
        public static final int CoordinatorLayout_statusBarBackground = 8642;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 8643;
        public static final int CoordinatorLayout_Layout_layout_anchor = 8644;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8645;
        public static final int CoordinatorLayout_Layout_layout_behavior = 8646;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8647;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 8648;
        public static final int CoordinatorLayout_Layout_layout_keyline = 8649;
        public static final int DrawerArrowToggle_arrowHeadLength = 8650;
        public static final int DrawerArrowToggle_arrowShaftLength = 8651;
        public static final int DrawerArrowToggle_barLength = 8652;
        public static final int DrawerArrowToggle_color = 8653;
        public static final int DrawerArrowToggle_drawableSize = 8654;
        public static final int DrawerArrowToggle_gapBetweenBars = 8655;
        public static final int DrawerArrowToggle_spinBars = 8656;
        public static final int DrawerArrowToggle_thickness = 8657;
        public static final int DropBoxHeader_dhDrawable1 = 8658;
        public static final int DropBoxHeader_dhDrawable2 = 8659;
        public static final int DropBoxHeader_dhDrawable3 = 8660;
        public static final int ExpansionHeader_expansion_headerIndicator = 8661;
        public static final int ExpansionHeader_expansion_headerIndicatorRotationCollapsed = 8662;
        public static final int ExpansionHeader_expansion_headerIndicatorRotationExpanded = 8663;
        public static final int ExpansionHeader_expansion_layout = 8664;
        public static final int ExpansionHeader_expansion_toggleOnClick = 8665;
        public static final int ExpansionLayout_expansion_expanded = 8666;
        /**
         * Each of the four container prefixes has its own expansion_openOnlyOne, from 8667 for the
         * ConstraintLayout variant to 8670 for the RelativeLayout variant. Code that reads one of
         * them needs the constant that matches the container's prefix.
         */
        public static final int ExpansionsViewGroupConstraintLayout_expansion_openOnlyOne = 8667;
        public static final int ExpansionsViewGroupFrameLayout_expansion_openOnlyOne = 8668;
        public static final int ExpansionsViewGroupLinearLayout_expansion_openOnlyOne = 8669;
        public static final int ExpansionsViewGroupRelativeLayout_expansion_openOnlyOne = 8670;
        /**
         * elevation is 8671 here and 8688 under FloatingActionButton. Both names end the same way
         * but are not interchangeable.
         */
        public static final int ExtendedFloatingActionButton_elevation = 8671;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8672;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8673;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8674;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8675;
        /**
         * This behavior_autoHide is 8676. FloatingActionButton_Behavior_Layout_behavior_autoHide
         * is 8701. Only this group also has behavior_autoShrink, at 8677.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8676;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8677;
        public static final int FlikerProgressBar_fliker_borderWidth = 8678;
        public static final int FlikerProgressBar_fliker_loadingColor = 8679;
        public static final int FlikerProgressBar_fliker_radius = 8680;
        public static final int FlikerProgressBar_fliker_stopColor = 8681;
        public static final int FlikerProgressBar_fliker_text = 8682;
        public static final int FlikerProgressBar_fliker_textSize = 8683;
        /**
         * The FloatingActionButton group starts with android_enabled at 8684. Its listed names
         * then run one by one to shapeAppearance at 8697.
         */
        public static final int FloatingActionButton_android_enabled = 8684;
        public static final int FloatingActionButton_backgroundTint = 8685;
        public static final int FloatingActionButton_backgroundTintMode = 8686;
        public static final int FloatingActionButton_borderWidth = 8687;
        public static final int FloatingActionButton_elevation = 8688;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 8689;
        public static final int FloatingActionButton_fabCustomSize = 8690;
        public static final int FloatingActionButton_fabSize = 8691;
        public static final int FloatingActionButton_hideMotionSpec = 8692;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8693;
        public static final int FloatingActionButton_maxImageSize = 8694;
        public static final int FloatingActionButton_pressedTranslationZ = 8695;
        public static final int FloatingActionButton_rippleColor = 8696;
        public static final int FloatingActionButton_shapeAppearance = 8697;
        /**
         * 8698 to 8700 belong to no name shown here, so this value is not shapeAppearance plus
         * one. It is the highest number in the class.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8701;

    }
}
