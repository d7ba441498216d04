/*
 * Supplies named int constants, grouped into nine public static nested classes whose names match
 * Android resource categories: styleable, style, plurals, menu, string, layout, integer, id and
 * attr. Nothing runs here: there are no methods, no mutable state and no required call order, so
 * callers simply read a value by its qualified name, for example R2.string.app_name. Every field
 * is public static final with a literal int initializer, so each is a compile-time constant that
 * the Java compiler copies into the code of any class that names it. A caller therefore keeps the
 * old number until that caller is recompiled, and these constants can also serve as switch case
 * labels and annotation element values.
 */
package com.syrirel.gasmanager;

/**
 * Holds the styleable attribute index constants for the widgets listed here.
 */




/**
 * Resource class whose nested style constants map style resource names to their ids.
 */


/**
 * Class containing some static information about the application.
 */

public final class R2 {
    /**
     * Holds the per-widget attribute constants. In the shown entries the values run from 8383 at
     * the top to 9501 at the bottom, a range that no other nested class here enters. A field name
     * is a group prefix, an underscore, then an attribute name. The same attribute name under two
     * prefixes is two separate fields with two values: ClassicsFooter_srlAccentColor is 8416 while
     * ClassicsHeader_srlAccentColor is 8427, so code reading one group must use that group's own
     * prefix.
     */
    public static final class styleable {
        /**
         * The Chip group is a single run of 26 fields whose values climb by one per line in the
         * listed order, from 8383 for chipIconSize up to 8408 for textStartPadding. Position in
         * the list and value agree here, unlike in several later groups.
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
         * ClassicsFooter takes the eleven values 8416 through 8426 in listed order. Its
         * srlAccentColor sits at 8416, eleven below ClassicsHeader_srlAccentColor at 8427, because
         * the header group starts right after the footer's last value.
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
         * ClassicsHeader runs from 8427 to 8440, fourteen fields, and lists three attributes the
         * footer group lacks, so a fixed offset does not map one group onto the other. Adding 11
         * to a footer value gives the matching header value only up to srlDrawableSize (8423 to
         * 8434). For srlFinishDuration, 8424 plus 11 is 8435, which is the header's
         * srlEnableLastTime, not its srlFinishDuration at 8436.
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
         * CollapsingToolbarLayout covers 8441 to 8457 in listed order. Its title field (8455),
         * Toolbar_title further down (9385) and attr.title (1045) are three unrelated numbers
         * despite the shared suffix, so a lookup must name the exact group.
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
         * The two CollapsingToolbarLayout_Layout fields continue the count at 8458 and 8459. The
         * extra _Layout segment makes them a separate group from the one above, even though a
         * search for names starting with CollapsingToolbarLayout_ returns both groups.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8458;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8459;
        /**
         * In ColorStateListItem the listed order and the value order run opposite. android_color
         * has the lowest value, 8460, then android_alpha 8461, and alpha, listed first, has the
         * highest at 8462. The last line of a group is therefore not a reliable guide to its
         * highest value, and alpha and android_alpha are distinct fields with distinct values.
         */
        public static final int ColorStateListItem_alpha = 8462;
        public static final int ColorStateListItem_android_alpha = 8461;
        public static final int ColorStateListItem_android_color = 8460;

        /**
         * CommonTabLayout is a run of 32 fields, 8463 through 8494, in listed order.
         * SegmentTabLayout and SlidingTabLayout below reuse many of the same tl_ suffixes under
         * their own prefixes: tl_divider_color, for instance, is 8463 here, 9071 in the segment
         * group and 9124 in the sliding group.
         */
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

        /**
         * CompoundButton takes 8495 to 8498. Here the android_button entry is both listed first
         * and numbered lowest, so order and value agree.
         */
        public static final int CompoundButton_android_button = 8495;
        public static final int CompoundButton_buttonCompat = 8496;
        public static final int CompoundButton_buttonTint = 8497;
        public static final int CompoundButton_buttonTintMode = 8498;

        /**
         * The android_-prefixed ConstraintLayout_Layout fields occupy 8499 to 8503, but not in
         * listed order. orientation, listed fifth, holds 8499, followed by maxWidth 8500,
         * maxHeight 8501, minWidth 8502 and minHeight 8503. All five sit below every non-android_
         * field of the group, which start at 8504.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 8501;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8500;
        public static final int ConstraintLayout_Layout_android_minHeight = 8503;
        public static final int ConstraintLayout_Layout_android_minWidth = 8502;
        public static final int ConstraintLayout_Layout_android_orientation = 8499;
        /**
         * From barrierAllowsGoneWidgets at 8504 to layout_optimizationLevel at 8558, the values
         * rise by one per line: 55 fields in listed order.
         */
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
         * The two ConstraintLayout_placeholder fields take 8559 and 8560, right after the
         * ConstraintLayout_Layout run. The differing middle segment, not the shared
         * ConstraintLayout_ start, is what places them in a separate group.
         */
        public static final int ConstraintLayout_placeholder_content = 8559;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 8560;

        /**
         * ConstraintSet's 27 android_-prefixed fields fill exactly 8561 through 8587, as a
         * reshuffle of the listed order. orientation is 8561, id 8562, visibility 8563 and
         * layout_width 8564, while alpha, listed first, is 8574 and elevation, listed second,
         * holds the top value 8587. Code that walks these fields by value must use the numbers,
         * not the line order.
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
        /**
         * The non-android_ ConstraintSet fields restart the one-per-line climb at 8588 and end at
         * 8640 on layout_goneMarginTop. Most of these suffixes also appear under
         * ConstraintLayout_Layout with other numbers; layout_constraintBaseline_creator is 8594
         * here and 8511 there, so the two groups cannot be used interchangeably.
         */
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
         * CoordinatorLayout holds 8641 and 8642. CoordinatorLayout_Layout then continues with
         * seven fields in listed order, from android_layout_gravity at 8643 to layout_keyline at
         * 8649.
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
        /**
         * DrawerArrowToggle takes eight consecutive values, from 8650 for arrowHeadLength through
         * 8657 for thickness. attr.thickness, at 1029, is a different constant in a different
         * nested class.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 8650;
        public static final int DrawerArrowToggle_arrowShaftLength = 8651;
        public static final int DrawerArrowToggle_barLength = 8652;
        public static final int DrawerArrowToggle_color = 8653;
        public static final int DrawerArrowToggle_drawableSize = 8654;
        public static final int DrawerArrowToggle_gapBetweenBars = 8655;
        public static final int DrawerArrowToggle_spinBars = 8656;
        public static final int DrawerArrowToggle_thickness = 8657;
        /**
         * DropBoxHeader's three numbered drawable fields take 8658, 8659 and 8660, in the order of
         * their trailing digits.
         */
        public static final int DropBoxHeader_dhDrawable1 = 8658;
        public static final int DropBoxHeader_dhDrawable2 = 8659;
        public static final int DropBoxHeader_dhDrawable3 = 8660;
        /**
         * ExpansionHeader holds 8661 to 8665, and ExpansionLayout holds the single value 8666. The
         * header group's expansion_layout field is 8664 and has no numeric tie to
         * ExpansionLayout_expansion_expanded at 8666.
         */
        public static final int ExpansionHeader_expansion_headerIndicator = 8661;
        public static final int ExpansionHeader_expansion_headerIndicatorRotationCollapsed = 8662;
        public static final int ExpansionHeader_expansion_headerIndicatorRotationExpanded = 8663;
        public static final int ExpansionHeader_expansion_layout = 8664;
        public static final int ExpansionHeader_expansion_toggleOnClick = 8665;
        public static final int ExpansionLayout_expansion_expanded = 8666;
        /**
         * Four groups each declare their own expansion_openOnlyOne, numbered 8667, 8668, 8669 and
         * 8670 in the listed order of their prefixes: ConstraintLayout, FrameLayout, LinearLayout,
         * RelativeLayout. Java forbids two fields with one name in the same class, so the prefix
         * is what keeps them apart.
         */
        public static final int ExpansionsViewGroupConstraintLayout_expansion_openOnlyOne = 8667;
        public static final int ExpansionsViewGroupFrameLayout_expansion_openOnlyOne = 8668;
        public static final int ExpansionsViewGroupLinearLayout_expansion_openOnlyOne = 8669;
        public static final int ExpansionsViewGroupRelativeLayout_expansion_openOnlyOne = 8670;
        /**
         * ExtendedFloatingActionButton takes 8671 to 8675 for its elevation and four motion-spec
         * fields, one per line.
         */
        public static final int ExtendedFloatingActionButton_elevation = 8671;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8672;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8673;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8674;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8675;
        /**
         * ExtendedFloatingActionButton_Behavior_Layout takes 8676 and 8677. Its behavior_autoHide
         * at 8676 and the similarly named FloatingActionButton_Behavior_Layout_behavior_autoHide
         * further down at 8701 are two fields with two values; only the leading Extended separates
         * them.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8676;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8677;
        /**
         * FlikerProgressBar holds six consecutive values, from 8678 for fliker_borderWidth to 8683
         * for fliker_textSize.
         */
        public static final int FlikerProgressBar_fliker_borderWidth = 8678;
        public static final int FlikerProgressBar_fliker_loadingColor = 8679;
        public static final int FlikerProgressBar_fliker_radius = 8680;
        public static final int FlikerProgressBar_fliker_stopColor = 8681;
        public static final int FlikerProgressBar_fliker_text = 8682;
        public static final int FlikerProgressBar_fliker_textSize = 8683;
        /**
         * FloatingActionButton's first fourteen fields, from android_enabled at 8684 to
         * shapeAppearance at 8697, rise by one per line. Its borderWidth (8687) and
         * ImageViewPlus_borderWidth (8757) are unrelated values that share a suffix.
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
         * Listed order breaks here: this Behavior_Layout field holds 8701, yet the three
         * FloatingActionButton fields after it hold the lower values 8698, 8699 and 8700. Because
         * every initializer is a literal and none reads another field, declaration order has no
         * effect on any value; only the literal counts.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8701;


      /**
       * The shallower indentation from this line on changes nothing for the compiler. These fields
       * still belong to styleable, whose body closes only at the brace after the ucrop_UCropView
       * fields.
       */
      public static final int FloatingActionButton_shapeAppearanceOverlay = 8698;
      public static final int FloatingActionButton_showMotionSpec = 8699;
      public static final int FloatingActionButton_useCompatPadding = 8700;
      /**
       * FlowLayout takes 8702 and 8703. Its lineSpacing field and attr.lineSpacing (635) are
       * separate constants.
       */
      public static final int FlowLayout_itemSpacing = 8702;
      public static final int FlowLayout_lineSpacing = 8703;
      /**
       * FontFamilyFont is listed before FontFamily but numbered after it: 8710 to 8719 against
       * 8704 to 8709. Each attribute appears twice, once with android_ and once without, and no
       * fixed offset links a pair. android_font is 8710 and font is 8715, while android_fontWeight
       * is 8711 and fontWeight is 8718. By value, the android_ copies run font, fontWeight,
       * fontStyle, ttcIndex, fontVariationSettings.
       */
      public static final int FontFamilyFont_android_font = 8710;
      public static final int FontFamilyFont_android_fontStyle = 8712;
      public static final int FontFamilyFont_android_fontVariationSettings = 8714;
      public static final int FontFamilyFont_android_fontWeight = 8711;
      public static final int FontFamilyFont_android_ttcIndex = 8713;
      public static final int FontFamilyFont_font = 8715;
      public static final int FontFamilyFont_fontStyle = 8716;
      public static final int FontFamilyFont_fontVariationSettings = 8717;
      public static final int FontFamilyFont_fontWeight = 8718;
      public static final int FontFamilyFont_ttcIndex = 8719;
      /**
       * FontFamily's six fontProvider fields take 8704 to 8709 in listed order, below the
       * FontFamilyFont values printed above them.
       */
      public static final int FontFamily_fontProviderAuthority = 8704;
      public static final int FontFamily_fontProviderCerts = 8705;
      public static final int FontFamily_fontProviderFetchStrategy = 8706;
      public static final int FontFamily_fontProviderFetchTimeout = 8707;
      public static final int FontFamily_fontProviderPackage = 8708;
      public static final int FontFamily_fontProviderQuery = 8709;
      /**
       * ForegroundLinearLayout holds 8720 to 8722 in listed order, with its android_ pair first.
       */
      public static final int ForegroundLinearLayout_android_foreground = 8720;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 8721;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 8722;
      /**
       * FunGameHitBlockHeader takes 8723 and 8724. FunGameView follows with fourteen consecutive
       * values, from fghBackColor at 8725 to fghTextLoadingFinished at 8738.
       */
      public static final int FunGameHitBlockHeader_fghBallSpeed = 8723;
      public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 8724;
      public static final int FunGameView_fghBackColor = 8725;
      public static final int FunGameView_fghLeftColor = 8726;
      public static final int FunGameView_fghMaskTextBottom = 8727;
      public static final int FunGameView_fghMaskTextSizeBottom = 8728;
      public static final int FunGameView_fghMaskTextSizeTop = 8729;
      public static final int FunGameView_fghMaskTextTop = 8730;
      public static final int FunGameView_fghMaskTextTopPull = 8731;
      public static final int FunGameView_fghMaskTextTopRelease = 8732;
      public static final int FunGameView_fghMiddleColor = 8733;
      public static final int FunGameView_fghRightColor = 8734;
      public static final int FunGameView_fghTextGameOver = 8735;
      public static final int FunGameView_fghTextLoading = 8736;
      public static final int FunGameView_fghTextLoadingFailed = 8737;
      public static final int FunGameView_fghTextLoadingFinished = 8738;
      /**
       * GradientColor's twelve android_ fields fill 8739 to 8750 in an order unlike the listing.
       * By value they run startColor 8739, endColor 8740, type 8741, centerX 8742, centerY 8743,
       * gradientRadius 8744, tileMode 8745 and centerColor 8746, then startX, startY, endX and
       * endY at 8747 to 8750. The first listed field, centerColor, is therefore 8746, not the
       * group's lowest.
       */
      public static final int GradientColor_android_centerColor = 8746;
      public static final int GradientColor_android_centerX = 8742;
      public static final int GradientColor_android_centerY = 8743;
      public static final int GradientColor_android_endColor = 8740;
      public static final int GradientColor_android_endX = 8749;
      public static final int GradientColor_android_endY = 8750;
      public static final int GradientColor_android_gradientRadius = 8744;
      public static final int GradientColor_android_startColor = 8739;
      public static final int GradientColor_android_startX = 8747;
      public static final int GradientColor_android_startY = 8748;
      public static final int GradientColor_android_tileMode = 8745;
      public static final int GradientColor_android_type = 8741;
      /**
       * GradientColorItem continues at 8751 for android_color and 8752 for android_offset.
       * ColorStateListItem_android_color at 8460 is a different field with the same suffix.
       */
      public static final int GradientColorItem_android_color = 8751;
      public static final int GradientColorItem_android_offset = 8752;
      /**
       * HandWriteView takes 8753 to 8755, with paintColor first and the two width fields after it.
       */
      public static final int HandWriteView_paintColor = 8753;
      public static final int HandWriteView_paintMaxWidth = 8754;
      public static final int HandWriteView_paintMinWidth = 8755;
      /**
       * ImageViewPlus holds four values, 8756 to 8759, in listed order.
       */
      public static final int ImageViewPlus_borderColor = 8756;
      public static final int ImageViewPlus_borderWidth = 8757;
      public static final int ImageViewPlus_rectRoundRadius = 8758;
      public static final int ImageViewPlus_type = 8759;
      /**
       * Insets holds 8760 to 8762 for its three padding fields, numbered Bottom, Left, Right just
       * as they are listed.
       */
      public static final int Insets_paddingBottomSystemWindowInsets = 8760;
      public static final int Insets_paddingLeftSystemWindowInsets = 8761;
      public static final int Insets_paddingRightSystemWindowInsets = 8762;
      /**
       * KeyValueView is 46 fields, from gravity at 8763 to kvv_value_view at 8808, with one value
       * per line in listed order. Its gravity field has no kvv_ segment yet falls in the same run,
       * so picking out this group by the kvv_ text alone would skip 8763.
       */
      public static final int KeyValueView_gravity = 8763;
      public static final int KeyValueView_kvv_divider = 8764;
      public static final int KeyValueView_kvv_divider_bottom_visible = 8765;
      public static final int KeyValueView_kvv_divider_height = 8766;
      public static final int KeyValueView_kvv_divider_marginEnd = 8767;
      public static final int KeyValueView_kvv_divider_marginStart = 8768;
      public static final int KeyValueView_kvv_divider_top_visible = 8769;
      public static final int KeyValueView_kvv_key_marginStart = 8770;
      public static final int KeyValueView_kvv_key_text = 8771;
      public static final int KeyValueView_kvv_key_textColor = 8772;
      public static final int KeyValueView_kvv_key_textSize = 8773;
      public static final int KeyValueView_kvv_key_textStyle = 8774;
      public static final int KeyValueView_kvv_necessary = 8775;
      public static final int KeyValueView_kvv_necessary_drawable = 8776;
      public static final int KeyValueView_kvv_necessary_height = 8777;
      public static final int KeyValueView_kvv_necessary_paddingEnd = 8778;
      public static final int KeyValueView_kvv_necessary_paddingStart = 8779;
      public static final int KeyValueView_kvv_necessary_width = 8780;
      public static final int KeyValueView_kvv_non_edit = 8781;
      public static final int KeyValueView_kvv_non_edit_necessary_visible = 8782;
      public static final int KeyValueView_kvv_non_edit_value_drawableEnd_visible = 8783;
      public static final int KeyValueView_kvv_non_edit_value_enabled = 8784;
      public static final int KeyValueView_kvv_non_edit_value_hint_visible = 8785;
      public static final int KeyValueView_kvv_non_empty_value_drawableEnd_visible = 8786;
      public static final int KeyValueView_kvv_value_drawableEnd = 8787;
      public static final int KeyValueView_kvv_value_drawablePadding = 8788;
      public static final int KeyValueView_kvv_value_ellipsize = 8789;
      public static final int KeyValueView_kvv_value_hint = 8790;
      public static final int KeyValueView_kvv_value_imeOptions = 8791;
      public static final int KeyValueView_kvv_value_inputType = 8792;
      public static final int KeyValueView_kvv_value_marginEnd = 8793;
      public static final int KeyValueView_kvv_value_marginStart = 8794;
      public static final int KeyValueView_kvv_value_maxLength = 8795;
      public static final int KeyValueView_kvv_value_maxLines = 8796;
      public static final int KeyValueView_kvv_value_padding = 8797;
      public static final int KeyValueView_kvv_value_paddingBottom = 8798;
      public static final int KeyValueView_kvv_value_paddingEnd = 8799;
      public static final int KeyValueView_kvv_value_paddingStart = 8800;
      public static final int KeyValueView_kvv_value_paddingTop = 8801;
      public static final int KeyValueView_kvv_value_singleLine = 8802;
      public static final int KeyValueView_kvv_value_text = 8803;
      public static final int KeyValueView_kvv_value_textColor = 8804;
      public static final int KeyValueView_kvv_value_textColorHint = 8805;
      public static final int KeyValueView_kvv_value_textSize = 8806;
      public static final int KeyValueView_kvv_value_textStyle = 8807;
      public static final int KeyValueView_kvv_value_view = 8808;
      /**
       * LinearConstraintLayout has a single field, android_orientation at 8809. It is separate
       * from the other android_orientation fields, such as RecyclerView's at 9033.
       */
      public static final int LinearConstraintLayout_android_orientation = 8809;
      /**
       * LinearLayoutCompat_Layout is listed first but numbered after its parent group. Its four
       * fields hold 8819 to 8822 in the value order layout_gravity, layout_width, layout_height,
       * layout_weight, which is not the listing's order.
       */
      public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8819;
      public static final int LinearLayoutCompat_Layout_android_layout_height = 8821;
      public static final int LinearLayoutCompat_Layout_android_layout_weight = 8822;
      public static final int LinearLayoutCompat_Layout_android_layout_width = 8820;
      /**
       * LinearLayoutCompat proper spans 8810 to 8818. By value, android_gravity (8810) and
       * android_orientation (8811) come before the two baselineAligned fields (8812, 8813) and
       * weightSum (8814). After those, divider, dividerPadding, measureWithLargestChild and
       * showDividers follow in listed order.
       */
      public static final int LinearLayoutCompat_android_baselineAligned = 8812;
      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8813;
      public static final int LinearLayoutCompat_android_gravity = 8810;
      public static final int LinearLayoutCompat_android_orientation = 8811;
      public static final int LinearLayoutCompat_android_weightSum = 8814;
      public static final int LinearLayoutCompat_divider = 8815;
      public static final int LinearLayoutCompat_dividerPadding = 8816;
      public static final int LinearLayoutCompat_measureWithLargestChild = 8817;
      public static final int LinearLayoutCompat_showDividers = 8818;
      /**
       * ListPopupWindow holds 8823 and 8824 for its two dropDown offsets.
       */
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8823;
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 8824;
      /**
       * MaterialAlertDialog takes 8825 to 8828 for its four background insets, and
       * MaterialAlertDialogTheme takes 8829 to 8833. style.MaterialAlertDialog_MaterialComponents,
       * at 7450, shares the start of the name but lives in another nested class.
       */
      public static final int MaterialAlertDialog_backgroundInsetBottom = 8825;
      public static final int MaterialAlertDialog_backgroundInsetEnd = 8826;
      public static final int MaterialAlertDialog_backgroundInsetStart = 8827;
      public static final int MaterialAlertDialog_backgroundInsetTop = 8828;
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8829;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8830;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8831;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8832;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8833;
      /**
       * MaterialAutoCompleteTextView has one field, 8834, between the alert dialog groups and
       * MaterialButton.
       */
      public static final int MaterialAutoCompleteTextView_android_inputType = 8834;
      /**
       * MaterialButton's six android_ fields hold 8835 to 8840 in an order different from the
       * listing: background 8835, insetLeft 8836, insetRight 8837, insetTop 8838, insetBottom
       * 8839, checkable 8840. The non-android_ fields then climb from backgroundTint at 8841 to
       * strokeWidth at 8855.
       */
      public static final int MaterialButton_android_background = 8835;
      public static final int MaterialButton_android_checkable = 8840;
      public static final int MaterialButton_android_insetBottom = 8839;
      public static final int MaterialButton_android_insetLeft = 8836;
      public static final int MaterialButton_android_insetRight = 8837;
      public static final int MaterialButton_android_insetTop = 8838;
      public static final int MaterialButton_backgroundTint = 8841;
      public static final int MaterialButton_backgroundTintMode = 8842;
      public static final int MaterialButton_cornerRadius = 8843;
      public static final int MaterialButton_elevation = 8844;
      public static final int MaterialButton_icon = 8845;
      public static final int MaterialButton_iconGravity = 8846;
      public static final int MaterialButton_iconPadding = 8847;
      public static final int MaterialButton_iconSize = 8848;
      public static final int MaterialButton_iconTint = 8849;
      public static final int MaterialButton_iconTintMode = 8850;
      public static final int MaterialButton_rippleColor = 8851;
      public static final int MaterialButton_shapeAppearance = 8852;
      public static final int MaterialButton_shapeAppearanceOverlay = 8853;
      public static final int MaterialButton_strokeColor = 8854;
      public static final int MaterialButton_strokeWidth = 8855;
      /**
       * MaterialButtonToggleGroup takes 8856 to 8858 for checkedButton, selectionRequired and
       * singleSelection.
       */
      public static final int MaterialButtonToggleGroup_checkedButton = 8856;
      public static final int MaterialButtonToggleGroup_selectionRequired = 8857;
      public static final int MaterialButtonToggleGroup_singleSelection = 8858;
      /**
       * MaterialCalendarItem is printed before MaterialCalendar yet holds the higher values. Its
       * four android_ insets are 8868 (Left), 8869 (Right), 8870 (Top) and 8871 (Bottom), and its
       * item fields continue from 8872 to 8877.
       */
      public static final int MaterialCalendarItem_android_insetBottom = 8871;
      public static final int MaterialCalendarItem_android_insetLeft = 8868;
      public static final int MaterialCalendarItem_android_insetRight = 8869;
      public static final int MaterialCalendarItem_android_insetTop = 8870;
      public static final int MaterialCalendarItem_itemFillColor = 8872;
      public static final int MaterialCalendarItem_itemShapeAppearance = 8873;
      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8874;
      public static final int MaterialCalendarItem_itemStrokeColor = 8875;
      public static final int MaterialCalendarItem_itemStrokeWidth = 8876;
      public static final int MaterialCalendarItem_itemTextColor = 8877;
      /**
       * MaterialCalendar holds 8859 to 8867, starting with android_windowFullscreen. All of these
       * are below the MaterialCalendarItem values listed above.
       */
      public static final int MaterialCalendar_android_windowFullscreen = 8859;
      public static final int MaterialCalendar_dayInvalidStyle = 8860;
      public static final int MaterialCalendar_daySelectedStyle = 8861;
      public static final int MaterialCalendar_dayStyle = 8862;
      public static final int MaterialCalendar_dayTodayStyle = 8863;
      public static final int MaterialCalendar_rangeFillColor = 8864;
      public static final int MaterialCalendar_yearSelectedStyle = 8865;
      public static final int MaterialCalendar_yearStyle = 8866;
      public static final int MaterialCalendar_yearTodayStyle = 8867;
      /**
       * MaterialCardView takes ten consecutive values, 8878 to 8887. Its strokeColor (8886) and
       * MaterialButton_strokeColor (8854) are separate fields.
       */
      public static final int MaterialCardView_android_checkable = 8878;
      public static final int MaterialCardView_cardForegroundColor = 8879;
      public static final int MaterialCardView_checkedIcon = 8880;
      public static final int MaterialCardView_checkedIconTint = 8881;
      public static final int MaterialCardView_rippleColor = 8882;
      public static final int MaterialCardView_shapeAppearance = 8883;
      public static final int MaterialCardView_shapeAppearanceOverlay = 8884;
      public static final int MaterialCardView_state_dragged = 8885;
      public static final int MaterialCardView_strokeColor = 8886;
      public static final int MaterialCardView_strokeWidth = 8887;
      /**
       * MaterialCheckBox and MaterialRadioButton each declare buttonTint and
       * useMaterialThemeColors, at 8888/8889 and 8894/8895. MaterialHeader's four fields, 8890 to
       * 8893, are numbered between them.
       */
      public static final int MaterialCheckBox_buttonTint = 8888;
      public static final int MaterialCheckBox_useMaterialThemeColors = 8889;
      public static final int MaterialHeader_mhPrimaryColor = 8890;
      public static final int MaterialHeader_mhShadowColor = 8891;
      public static final int MaterialHeader_mhShadowRadius = 8892;
      public static final int MaterialHeader_mhShowBezierWave = 8893;
      public static final int MaterialRadioButton_buttonTint = 8894;
      public static final int MaterialRadioButton_useMaterialThemeColors = 8895;
      /**
       * MaterialShape holds 8896 and 8897 for shapeAppearance and its overlay.
       */
      public static final int MaterialShape_shapeAppearance = 8896;
      public static final int MaterialShape_shapeAppearanceOverlay = 8897;
      /**
       * MaterialTextAppearance takes 8898 and 8899. In MaterialTextView, android_textAppearance is
       * 8900 even though it is listed second, android_lineHeight is 8901 and the plain lineHeight
       * is 8902.
       */
      public static final int MaterialTextAppearance_android_lineHeight = 8898;
      public static final int MaterialTextAppearance_lineHeight = 8899;
      public static final int MaterialTextView_android_lineHeight = 8901;
      public static final int MaterialTextView_android_textAppearance = 8900;
      public static final int MaterialTextView_lineHeight = 8902;
      /**
       * MaxHeightRecyclerView has one field, 8903, which is unrelated to attr.maxHeight at 681.
       */
      public static final int MaxHeightRecyclerView_maxHeight = 8903;
      /**
       * MenuGroup's six android_ fields hold 8904 to 8909 in the value order enabled, id, visible,
       * menuCategory, orderInCategory, checkableBehavior. checkableBehavior is listed first but
       * holds the top value.
       */
      public static final int MenuGroup_android_checkableBehavior = 8909;
      public static final int MenuGroup_android_enabled = 8904;
      public static final int MenuGroup_android_id = 8905;
      public static final int MenuGroup_android_menuCategory = 8907;
      public static final int MenuGroup_android_orderInCategory = 8908;
      public static final int MenuGroup_android_visible = 8906;
      /**
       * In MenuItem, the four names listed before the android_ entries (actionLayout to
       * alphabeticModifiers, 8923 to 8926) are numbered after all thirteen android_ fields. Those
       * fill 8910 to 8922, with icon lowest and onClick highest. The group's lowest value,
       * android_icon at 8910, therefore sits on the ninth listed line, and its highest,
       * tooltipText at 8932, on the last.
       */
      public static final int MenuItem_actionLayout = 8923;
      public static final int MenuItem_actionProviderClass = 8924;
      public static final int MenuItem_actionViewClass = 8925;
      public static final int MenuItem_alphabeticModifiers = 8926;
      public static final int MenuItem_android_alphabeticShortcut = 8919;
      public static final int MenuItem_android_checkable = 8921;
      public static final int MenuItem_android_checked = 8913;
      public static final int MenuItem_android_enabled = 8911;
      public static final int MenuItem_android_icon = 8910;
      public static final int MenuItem_android_id = 8912;
      public static final int MenuItem_android_menuCategory = 8915;
      public static final int MenuItem_android_numericShortcut = 8920;
      public static final int MenuItem_android_onClick = 8922;
      public static final int MenuItem_android_orderInCategory = 8916;
      public static final int MenuItem_android_title = 8917;
      public static final int MenuItem_android_titleCondensed = 8918;
      public static final int MenuItem_android_visible = 8914;
      public static final int MenuItem_contentDescription = 8927;
      public static final int MenuItem_iconTint = 8928;
      public static final int MenuItem_iconTintMode = 8929;
      public static final int MenuItem_numericModifiers = 8930;
      public static final int MenuItem_showAsAction = 8931;
      public static final int MenuItem_tooltipText = 8932;
      /**
       * MenuView's seven android_ fields fill 8933 to 8939, with windowAnimationStyle lowest and
       * itemIconDisabledAlpha highest. The two plain fields follow at 8940 and 8941.
       */
      public static final int MenuView_android_headerBackground = 8937;
      public static final int MenuView_android_horizontalDivider = 8935;
      public static final int MenuView_android_itemBackground = 8938;
      public static final int MenuView_android_itemIconDisabledAlpha = 8939;
      public static final int MenuView_android_itemTextAppearance = 8934;
      public static final int MenuView_android_verticalDivider = 8936;
      public static final int MenuView_android_windowAnimationStyle = 8933;
      public static final int MenuView_preserveIconSpacing = 8940;
      public static final int MenuView_subMenuArrow = 8941;
      /**
       * MountainSceneView holds 8942 and 8943, and MsgView then takes 8944 to 8949 for its six mv_
       * fields.
       */
      public static final int MountainSceneView_msvPrimaryColor = 8942;
      public static final int MountainSceneView_msvViewportHeight = 8943;
      public static final int MsgView_mv_backgroundColor = 8944;
      public static final int MsgView_mv_cornerRadius = 8945;
      public static final int MsgView_mv_isRadiusHalfHeight = 8946;
      public static final int MsgView_mv_isWidthHeightEqual = 8947;
      public static final int MsgView_mv_strokeColor = 8948;
      public static final int MsgView_mv_strokeWidth = 8949;
      /**
       * NCalendar is a run of 36 fields, from alphaColor at 8950 to workdayColor at 8985, one
       * value per line. attr.lunarDistance is 654 while NCalendar_lunarDistance is 8968, so attr
       * values and styleable values for the same suffix do not line up.
       */
      public static final int NCalendar_alphaColor = 8950;
      public static final int NCalendar_bgCalendarColor = 8951;
      public static final int NCalendar_calendarHeight = 8952;
      public static final int NCalendar_defaultCalendar = 8953;
      public static final int NCalendar_disabledAlphaColor = 8954;
      public static final int NCalendar_disabledColor = 8955;
      public static final int NCalendar_disabledString = 8956;
      public static final int NCalendar_duration = 8957;
      public static final int NCalendar_firstDayOfWeek = 8958;
      public static final int NCalendar_holidayColor = 8959;
      public static final int NCalendar_holidayDistance = 8960;
      public static final int NCalendar_holidayLocation = 8961;
      public static final int NCalendar_holidayTextSize = 8962;
      public static final int NCalendar_hollowCircleColor = 8963;
      public static final int NCalendar_hollowCircleStroke = 8964;
      public static final int NCalendar_isShowHoliday = 8965;
      public static final int NCalendar_isShowLunar = 8966;
      public static final int NCalendar_isWeekHold = 8967;
      public static final int NCalendar_lunarDistance = 8968;
      public static final int NCalendar_lunarHolidayTextColor = 8969;
      public static final int NCalendar_lunarTextColor = 8970;
      public static final int NCalendar_lunarTextSize = 8971;
      public static final int NCalendar_pointColor = 8972;
      public static final int NCalendar_pointDistance = 8973;
      public static final int NCalendar_pointLocation = 8974;
      public static final int NCalendar_pointSize = 8975;
      public static final int NCalendar_selectCircleColor = 8976;
      public static final int NCalendar_selectCircleRadius = 8977;
      public static final int NCalendar_solarHolidayTextColor = 8978;
      public static final int NCalendar_solarTermTextColor = 8979;
      public static final int NCalendar_solarTextColor = 8980;
      public static final int NCalendar_solarTextSize = 8981;
      public static final int NCalendar_todaySelectContrastColor = 8982;
      public static final int NCalendar_todaySolarSelectTextColor = 8983;
      public static final int NCalendar_todaySolarTextColor = 8984;
      public static final int NCalendar_workdayColor = 8985;
      /**
       * NavigationView covers 8986 to 9006: 21 fields in listed order, with its three android_
       * fields first. Its menu field (9006) and Toolbar_menu (9378) are different constants.
       */
      public static final int NavigationView_android_background = 8986;
      public static final int NavigationView_android_fitsSystemWindows = 8987;
      public static final int NavigationView_android_maxWidth = 8988;
      public static final int NavigationView_elevation = 8989;
      public static final int NavigationView_headerLayout = 8990;
      public static final int NavigationView_itemBackground = 8991;
      public static final int NavigationView_itemHorizontalPadding = 8992;
      public static final int NavigationView_itemIconPadding = 8993;
      public static final int NavigationView_itemIconSize = 8994;
      public static final int NavigationView_itemIconTint = 8995;
      public static final int NavigationView_itemMaxLines = 8996;
      public static final int NavigationView_itemShapeAppearance = 8997;
      public static final int NavigationView_itemShapeAppearanceOverlay = 8998;
      public static final int NavigationView_itemShapeFillColor = 8999;
      public static final int NavigationView_itemShapeInsetBottom = 9000;
      public static final int NavigationView_itemShapeInsetEnd = 9001;
      public static final int NavigationView_itemShapeInsetStart = 9002;
      public static final int NavigationView_itemShapeInsetTop = 9003;
      public static final int NavigationView_itemTextAppearance = 9004;
      public static final int NavigationView_itemTextColor = 9005;
      public static final int NavigationView_menu = 9006;
      /**
       * OCRCameraLayout holds 9007 to 9010, and PhoenixHeader holds 9011 and 9012.
       */
      public static final int OCRCameraLayout_centerView = 9007;
      public static final int OCRCameraLayout_contentView = 9008;
      public static final int OCRCameraLayout_leftDownView = 9009;
      public static final int OCRCameraLayout_rightUpView = 9010;
      public static final int PhoenixHeader_phAccentColor = 9011;
      public static final int PhoenixHeader_phPrimaryColor = 9012;
      /**
       * PopupWindowBackgroundState_state_above_anchor holds 9016, above the three PopupWindow
       * fields listed after it. Those are popupBackground 9013, popupAnimationStyle 9014 and
       * overlapAnchor 9015.
       */
      public static final int PopupWindowBackgroundState_state_above_anchor = 9016;
      public static final int PopupWindow_android_popupAnimationStyle = 9014;
      public static final int PopupWindow_android_popupBackground = 9013;
      public static final int PopupWindow_overlapAnchor = 9015;
      /**
       * PreviewView takes 9017 and 9018. Its scaleType and attr.scaleType (813) are separate
       * constants.
       */
      public static final int PreviewView_implementationMode = 9017;
      public static final int PreviewView_scaleType = 9018;
      /**
       * ProgressIndicator takes eleven consecutive values, 9019 to 9029, starting with
       * android_indeterminate.
       */
      public static final int ProgressIndicator_android_indeterminate = 9019;
      public static final int ProgressIndicator_circularInset = 9020;
      public static final int ProgressIndicator_circularRadius = 9021;
      public static final int ProgressIndicator_growMode = 9022;
      public static final int ProgressIndicator_indicatorColor = 9023;
      public static final int ProgressIndicator_indicatorColors = 9024;
      public static final int ProgressIndicator_indicatorType = 9025;
      public static final int ProgressIndicator_indicatorWidth = 9026;
      public static final int ProgressIndicator_inverse = 9027;
      public static final int ProgressIndicator_linearSeamless = 9028;
      public static final int ProgressIndicator_trackColor = 9029;
      /**
       * RangeSlider_values is 9030, and RecycleListView's two padding fields follow at 9031 and
       * 9032.
       */
      public static final int RangeSlider_values = 9030;
      public static final int RecycleListView_paddingBottomNoButtons = 9031;
      public static final int RecycleListView_paddingTopNoTitle = 9032;
      /**
       * RecyclerView's android_ fields order by value as orientation 9033, clipToPadding 9034,
       * descendantFocusability 9035, though orientation is listed third. The remaining nine fields
       * run 9036 to 9044 in listed order.
       */
      public static final int RecyclerView_android_clipToPadding = 9034;
      public static final int RecyclerView_android_descendantFocusability = 9035;
      public static final int RecyclerView_android_orientation = 9033;
      public static final int RecyclerView_fastScrollEnabled = 9036;
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9037;
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9038;
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9039;
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9040;
      public static final int RecyclerView_layoutManager = 9041;
      public static final int RecyclerView_reverseLayout = 9042;
      public static final int RecyclerView_spanCount = 9043;
      public static final int RecyclerView_stackFromEnd = 9044;
      /**
       * ScrimInsetsFrameLayout holds 9045, ScrollBar holds 9046 to 9049, and
       * ScrollingViewBehavior_Layout holds 9050. ScrollBar's sb_ fields share that segment with
       * SwitchButton's but share no values with them.
       */
      public static final int ScrimInsetsFrameLayout_insetForeground = 9045;
      public static final int ScrollBar_sb_handlerColor = 9046;
      public static final int ScrollBar_sb_horizontal = 9047;
      public static final int ScrollBar_sb_indicatorColor = 9048;
      public static final int ScrollBar_sb_indicatorTextColor = 9049;
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9050;
      /**
       * SearchView's four android_ fields hold 9051 to 9054 in the value order focusable,
       * maxWidth, inputType, imeOptions. closeIcon starts the plain fields at 9055.
       */
      public static final int SearchView_android_focusable = 9051;
      public static final int SearchView_android_imeOptions = 9054;
      public static final int SearchView_android_inputType = 9053;
      public static final int SearchView_android_maxWidth = 9052;
      public static final int SearchView_closeIcon = 9055;



        /**
         * The remaining SearchView fields, 9056 to 9067, use different spacing around the equals
         * sign. Whitespace between the name, the sign and the literal does not change the
         * constant.
         */
        public static final int SearchView_commitIcon=           9056;
        public static final int SearchView_defaultQueryHint=     9057;
        public static final int SearchView_goIcon=               9058;
        public static final int SearchView_iconifiedByDefault=   9059;
        public static final int SearchView_layout=               9060;
        public static final int SearchView_queryBackground=      9061;
        public static final int SearchView_queryHint=            9062;
        public static final int SearchView_searchHintIcon=       9063;
        public static final int SearchView_searchIcon=           9064;
        public static final int SearchView_submitBackground=     9065;
        public static final int SearchView_suggestionRowLayout=  9066;
        public static final int SearchView_voiceIcon=            9067;
        /**
         * SegmentTabLayout is 24 fields, 9068 to 9091. It shares most tl_ suffixes with
         * CommonTabLayout but not its values, and it lists tl_bar_ fields that the other tab
         * groups do not. One group's numbers therefore cannot be reused for another.
         */
        public static final int SegmentTabLayout_tl_bar_color=                 9068;
        public static final int SegmentTabLayout_tl_bar_stroke_color=          9069;
        public static final int SegmentTabLayout_tl_bar_stroke_width=          9070;
        public static final int SegmentTabLayout_tl_divider_color=             9071;
        public static final int SegmentTabLayout_tl_divider_padding=           9072;
        public static final int SegmentTabLayout_tl_divider_width=             9073;
        public static final int SegmentTabLayout_tl_indicator_anim_duration=   9074;
        public static final int SegmentTabLayout_tl_indicator_anim_enable=     9075;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable=   9076;
        public static final int SegmentTabLayout_tl_indicator_color=           9077;
        public static final int SegmentTabLayout_tl_indicator_corner_radius=   9078;
        public static final int SegmentTabLayout_tl_indicator_height=          9079;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom=   9080;
        public static final int SegmentTabLayout_tl_indicator_margin_left=     9081;
        public static final int SegmentTabLayout_tl_indicator_margin_right=    9082;
        public static final int SegmentTabLayout_tl_indicator_margin_top=      9083;
        public static final int SegmentTabLayout_tl_tab_padding=               9084;
        public static final int SegmentTabLayout_tl_tab_space_equal=           9085;
        public static final int SegmentTabLayout_tl_tab_width=                 9086;
        public static final int SegmentTabLayout_tl_textAllCaps=               9087;
        public static final int SegmentTabLayout_tl_textBold=                  9088;
        public static final int SegmentTabLayout_tl_textSelectColor=           9089;
        public static final int SegmentTabLayout_tl_textUnselectColor=         9090;
        public static final int SegmentTabLayout_tl_textsize=                  9091;
        /**
         * ShapeAppearance's ten corner fields run 9092 to 9101, with the five family fields before
         * the five size fields.
         */
        public static final int ShapeAppearance_cornerFamily=           9092;
        public static final int ShapeAppearance_cornerFamilyBottomLeft= 9093;
        public static final int ShapeAppearance_cornerFamilyBottomRight=9094;
        public static final int ShapeAppearance_cornerFamilyTopLeft=    9095;
        public static final int ShapeAppearance_cornerFamilyTopRight=   9096;
        public static final int ShapeAppearance_cornerSize=             9097;
        public static final int ShapeAppearance_cornerSizeBottomLeft=   9098;
        public static final int ShapeAppearance_cornerSizeBottomRight=  9099;
        public static final int ShapeAppearance_cornerSizeTopLeft=      9100;
        public static final int ShapeAppearance_cornerSizeTopRight=     9101;
        /**
         * ShapeableImageView holds 9102 to 9105 in listed order.
         */
        public static final int ShapeableImageView_shapeAppearance=       9102;
        public static final int ShapeableImageView_shapeAppearanceOverlay=9103;
        public static final int ShapeableImageView_strokeColor=           9104;
        public static final int ShapeableImageView_strokeWidth=           9105;
        /**
         * Slider's android_ fields hold value 9106, stepSize 9107, valueFrom 9108 and valueTo
         * 9109, so stepSize is listed first but is second by value. The plain fields then climb
         * from haloColor at 9110 to trackHeight at 9123.
         */
        public static final int Slider_android_stepSize= 9107;
        public static final int Slider_android_value=    9106;
        public static final int Slider_android_valueFrom=9108;
        public static final int Slider_android_valueTo=  9109;
        public static final int Slider_haloColor=        9110;
        public static final int Slider_haloRadius=       9111;
        public static final int Slider_labelBehavior=    9112;
        public static final int Slider_labelStyle=       9113;
        public static final int Slider_thumbColor=       9114;
        public static final int Slider_thumbElevation=   9115;
        public static final int Slider_thumbRadius=      9116;
        public static final int Slider_tickColor=        9117;
        public static final int Slider_tickColorActive=  9118;
        public static final int Slider_tickColorInactive=9119;
        public static final int Slider_trackColor=       9120;
        public static final int Slider_trackColorActive= 9121;
        public static final int Slider_trackColorInactive=9122;
        public static final int Slider_trackHeight=      9123;
        /**
         * SlidingTabLayout is 25 fields, from tl_divider_color at 9124 to tl_underline_height at
         * 9148, in listed order. Of the three tab groups, only this one lists
         * tl_indicator_width_equal_title (9137).
         */
        public static final int SlidingTabLayout_tl_divider_color=             9124;
        public static final int SlidingTabLayout_tl_divider_padding=           9125;
        public static final int SlidingTabLayout_tl_divider_width=             9126;
        public static final int SlidingTabLayout_tl_indicator_color=           9127;
        public static final int SlidingTabLayout_tl_indicator_corner_radius=   9128;
        public static final int SlidingTabLayout_tl_indicator_gravity=         9129;
        public static final int SlidingTabLayout_tl_indicator_height=          9130;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom=   9131;
        public static final int SlidingTabLayout_tl_indicator_margin_left=     9132;
        public static final int SlidingTabLayout_tl_indicator_margin_right=    9133;
        public static final int SlidingTabLayout_tl_indicator_margin_top=      9134;
        public static final int SlidingTabLayout_tl_indicator_style=           9135;
        public static final int SlidingTabLayout_tl_indicator_width=           9136;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title=9137;
        public static final int SlidingTabLayout_tl_tab_padding=               9138;
        public static final int SlidingTabLayout_tl_tab_space_equal=           9139;
        public static final int SlidingTabLayout_tl_tab_width=                 9140;
        public static final int SlidingTabLayout_tl_textAllCaps=               9141;
        public static final int SlidingTabLayout_tl_textBold=                  9142;
        public static final int SlidingTabLayout_tl_textSelectColor=           9143;
        public static final int SlidingTabLayout_tl_textUnselectColor=         9144;
        public static final int SlidingTabLayout_tl_textsize=                  9145;
        public static final int SlidingTabLayout_tl_underline_color=           9146;
        public static final int SlidingTabLayout_tl_underline_gravity=         9147;
        public static final int SlidingTabLayout_tl_underline_height=          9148;
        /**
         * SmartRefreshLayout covers 9149 to 9180: 32 fields in listed order. Its srlAccentColor is
         * 9149, ClassicsFooter and ClassicsHeader give the same suffix 8416 and 8427, and
         * attr.srlAccentColor is 864, making four distinct constants.
         */
        public static final int SmartRefreshLayout_srlAccentColor=                      9149;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading=         9150;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=         9151;
        public static final int SmartRefreshLayout_srlDragRate=                          9152;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore=                9153;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=   9154;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=   9155;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=9156;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=    9157;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=    9158;
        public static final int SmartRefreshLayout_srlEnableLoadMore=                    9159;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=  9160;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling=             9161;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce=            9162;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag=              9163;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=           9164;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode=              9165;
        public static final int SmartRefreshLayout_srlEnableRefresh=                     9166;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=     9167;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=  9168;
        public static final int SmartRefreshLayout_srlFixedFooterViewId=                 9169;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId=                 9170;
        public static final int SmartRefreshLayout_srlFooterHeight=                      9171;
        public static final int SmartRefreshLayout_srlFooterInsetStart=                  9172;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate=                 9173;
        public static final int SmartRefreshLayout_srlFooterTriggerRate=                 9174;
        public static final int SmartRefreshLayout_srlHeaderHeight=                      9175;
        public static final int SmartRefreshLayout_srlHeaderInsetStart=                  9176;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate=                 9177;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate=                 9178;
        public static final int SmartRefreshLayout_srlPrimaryColor=                      9179;
        public static final int SmartRefreshLayout_srlReboundDuration=                   9180;
        /**
         * The two SmartRefreshLayout_Layout fields take 9181 and 9182, numbered after every
         * SmartRefreshLayout field. attr has their plain counterparts at 627 and 628.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=     9181;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=        9182;
        /**
         * Snackbar holds 9183 to 9185 for its three style fields.
         */
        public static final int Snackbar_snackbarButtonStyle=                9183;
        public static final int Snackbar_snackbarStyle=                      9184;
        public static final int Snackbar_snackbarTextViewStyle=              9185;
        /**
         * SnackbarLayout begins with android_maxWidth at 9186 and continues to
         * maxActionInlineWidth at 9193. attr.maxActionInlineWidth, by contrast, is 678.
         */
        public static final int SnackbarLayout_android_maxWidth=         9186;
        public static final int SnackbarLayout_actionTextColorAlpha=      9187;
        public static final int SnackbarLayout_animationMode=             9188;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha=9189;
        public static final int SnackbarLayout_backgroundTint=            9190;
        public static final int SnackbarLayout_backgroundTintMode=        9191;
        public static final int SnackbarLayout_elevation=                 9192;
        public static final int SnackbarLayout_maxActionInlineWidth=      9193;
        /**
         * SpinKitView's two fields are 9194 and 9195. style.SpinKitView, at 7520, is a separate
         * constant in another nested class.
         */
        public static final int SpinKitView_SpinKit_Color= 9194;
        public static final int SpinKitView_SpinKit_Style= 9195;
        /**
         * Spinner's android_ fields order by value as entries 9196, popupBackground 9197, prompt
         * 9198 and dropDownWidth 9199, though dropDownWidth is listed first. popupTheme follows at
         * 9200.
         */
        public static final int Spinner_android_dropDownWidth= 9199;
        public static final int Spinner_android_entries=       9196;
        public static final int Spinner_android_popupBackground=9197;
        public static final int Spinner_android_prompt=        9198;
        public static final int Spinner_popupTheme=            9200;
        /**
         * StateListDrawable's six android_ fields fill 9201 to 9206 by value in the order dither,
         * visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration.
         * StateListDrawableItem adds android_drawable at 9207.
         */
        public static final int StateListDrawable_android_constantSize=     9204;
        public static final int StateListDrawable_android_dither=           9201;
        public static final int StateListDrawable_android_enterFadeDuration=9205;
        public static final int StateListDrawable_android_exitFadeDuration= 9206;
        public static final int StateListDrawable_android_variablePadding=  9203;
        public static final int StateListDrawable_android_visible=          9202;
        public static final int StateListDrawableItem_android_drawable=9207;
        /**
         * StoreHouseHeader holds four values, 9208 to 9211, in listed order.
         */
        public static final int StoreHouseHeader_shhDropHeight=          9208;
        public static final int StoreHouseHeader_shhEnableFadeAnimation= 9209;
        public static final int StoreHouseHeader_shhLineWidth=           9210;
        public static final int StoreHouseHeader_shhText=                9211;
        /**
         * SubsamplingScaleImageView holds six values, 9212 to 9217. Its src field and attr.src
         * (862) are different constants.
         */
        public static final int SubsamplingScaleImageView_assetName=          9212;
        public static final int SubsamplingScaleImageView_panEnabled=         9213;
        public static final int SubsamplingScaleImageView_quickScaleEnabled=  9214;
        public static final int SubsamplingScaleImageView_src=                9215;
        public static final int SubsamplingScaleImageView_tileBackgroundColor= 9216;
        public static final int SubsamplingScaleImageView_zoomEnabled=        9217;
        /**
         * SwitchButton covers 9218 to 9235: eighteen sb_ fields in listed order.
         */
        public static final int SwitchButton_sb_background=             9218;
        public static final int SwitchButton_sb_border_width=           9219;
        public static final int SwitchButton_sb_button_color=           9220;
        public static final int SwitchButton_sb_checked=                9221;
        public static final int SwitchButton_sb_checked_color=          9222;
        public static final int SwitchButton_sb_checkline_color=        9223;
        public static final int SwitchButton_sb_checkline_width=        9224;
        public static final int SwitchButton_sb_effect_duration=        9225;
        public static final int SwitchButton_sb_enable_effect=          9226;
        public static final int SwitchButton_sb_shadow_color=           9227;
        public static final int SwitchButton_sb_shadow_effect=          9228;
        public static final int SwitchButton_sb_shadow_offset=          9229;
        public static final int SwitchButton_sb_shadow_radius=          9230;
        public static final int SwitchButton_sb_show_indicator=         9231;
        public static final int SwitchButton_sb_uncheck_color=          9232;
        public static final int SwitchButton_sb_uncheckcircle_color=    9233;
        public static final int SwitchButton_sb_uncheckcircle_radius=   9234;
        public static final int SwitchButton_sb_uncheckcircle_width=    9235;
        /**
         * SwitchCompat's android_ fields order by value as textOn 9236, textOff 9237, thumb 9238,
         * though textOff is listed first. The plain fields then run from showText at 9239 to
         * trackTintMode at 9249.
         */
        public static final int SwitchCompat_android_textOff=       9237;
        public static final int SwitchCompat_android_textOn=        9236;
        public static final int SwitchCompat_android_thumb=         9238;
        public static final int SwitchCompat_showText=              9239;
        public static final int SwitchCompat_splitTrack=            9240;
        public static final int SwitchCompat_switchMinWidth=        9241;
        public static final int SwitchCompat_switchPadding=         9242;
        public static final int SwitchCompat_switchTextAppearance=  9243;
        public static final int SwitchCompat_thumbTextPadding=      9244;
        public static final int SwitchCompat_thumbTint=             9245;
        public static final int SwitchCompat_thumbTintMode=         9246;
        public static final int SwitchCompat_track=                 9247;
        public static final int SwitchCompat_trackTint=             9248;
        public static final int SwitchCompat_trackTintMode=         9249;
        /**
         * SwitchMaterial holds 9250, and TabItem's three android_ fields take 9251 to 9253 in
         * listed order.
         */
        public static final int SwitchMaterial_useMaterialThemeColors= 9250;
        public static final int TabItem_android_icon=   9251;
        public static final int TabItem_android_layout= 9252;
        public static final int TabItem_android_text=   9253;
        /**
         * TabLayout covers 9254 to 9278: 25 fields in listed order.
         * style.Base_Widget_Design_TabLayout, at 7423, is an unrelated constant in the style
         * class.
         */
        public static final int TabLayout_tabBackground=                 9254;
        public static final int TabLayout_tabContentStart=               9255;
        public static final int TabLayout_tabGravity=                    9256;
        public static final int TabLayout_tabIconTint=                   9257;
        public static final int TabLayout_tabIconTintMode=               9258;
        public static final int TabLayout_tabIndicator=                  9259;
        public static final int TabLayout_tabIndicatorAnimationDuration= 9260;
        public static final int TabLayout_tabIndicatorColor=             9261;
        public static final int TabLayout_tabIndicatorFullWidth=         9262;
        public static final int TabLayout_tabIndicatorGravity=           9263;
        public static final int TabLayout_tabIndicatorHeight=            9264;
        public static final int TabLayout_tabInlineLabel=                9265;
        public static final int TabLayout_tabMaxWidth=                   9266;
        public static final int TabLayout_tabMinWidth=                   9267;
        public static final int TabLayout_tabMode=                       9268;
        public static final int TabLayout_tabPadding=                    9269;
        public static final int TabLayout_tabPaddingBottom=              9270;
        public static final int TabLayout_tabPaddingEnd=                 9271;
        public static final int TabLayout_tabPaddingStart=               9272;
        public static final int TabLayout_tabPaddingTop=                 9273;
        public static final int TabLayout_tabRippleColor=                9274;
        public static final int TabLayout_tabSelectedTextColor=          9275;
        public static final int TabLayout_tabTextAppearance=             9276;
        public static final int TabLayout_tabTextColor=                  9277;
        public static final int TabLayout_tabUnboundedRipple=            9278;
        /**
         * TagFlowLayout holds 9279 and 9280, and TaurusHeader holds 9281.
         */
        public static final int TagFlowLayout_max_select=  9279;
        public static final int TagFlowLayout_tag_gravity= 9280;
        public static final int TaurusHeader_thPrimaryColor= 9281;
        /**
         * TextAppearance's android_ fields fill 9282 to 9293. By value they run textSize,
         * typeface, textStyle, textColor, textColorHint, textColorLink, the four shadow fields,
         * fontFamily at 9292 and textFontWeight at 9293. The plain fontFamily is a separate field
         * at 9294, two above android_fontFamily, and the group ends at textLocale 9297.
         */
        public static final int TextAppearance_android_fontFamily=         9292;
        public static final int TextAppearance_android_shadowColor=        9288;
        public static final int TextAppearance_android_shadowDx=           9289;
        public static final int TextAppearance_android_shadowDy=           9290;
        public static final int TextAppearance_android_shadowRadius=       9291;
        public static final int TextAppearance_android_textColor=          9285;
        public static final int TextAppearance_android_textColorHint=      9286;
        public static final int TextAppearance_android_textColorLink=      9287;
        public static final int TextAppearance_android_textFontWeight=     9293;
        public static final int TextAppearance_android_textSize=           9282;
        public static final int TextAppearance_android_textStyle=          9284;
        public static final int TextAppearance_android_typeface=           9283;
        public static final int TextAppearance_fontFamily=                 9294;
        public static final int TextAppearance_fontVariationSettings=      9295;
        public static final int TextAppearance_textAllCaps=                9296;
        public static final int TextAppearance_textLocale=                 9297;
        /**
         * TextInputEditText holds one field, 9298, just before the TextInputLayout run.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled= 9298;
        /**
         * TextInputLayout starts with android_enabled 9299, android_textColorHint 9300 and
         * android_hint 9301, so hint is listed second but numbered third. The plain fields then
         * run from boxBackgroundColor at 9302 to suffixTextColor at 9360: 59 values in listed
         * order.
         */
        public static final int TextInputLayout_android_enabled=                    9299;
        public static final int TextInputLayout_android_hint=                       9301;
        public static final int TextInputLayout_android_textColorHint=              9300;
        public static final int TextInputLayout_boxBackgroundColor=                 9302;
        public static final int TextInputLayout_boxBackgroundMode=                  9303;
        public static final int TextInputLayout_boxCollapsedPaddingTop=             9304;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=           9305;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=         9306;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=              9307;
        public static final int TextInputLayout_boxCornerRadiusTopStart=            9308;
        public static final int TextInputLayout_boxStrokeColor=                     9309;
        public static final int TextInputLayout_boxStrokeErrorColor=                9310;
        public static final int TextInputLayout_boxStrokeWidth=                     9311;
        public static final int TextInputLayout_boxStrokeWidthFocused=              9312;
        public static final int TextInputLayout_counterEnabled=                     9313;
        public static final int TextInputLayout_counterMaxLength=                   9314;
        public static final int TextInputLayout_counterOverflowTextAppearance=      9315;
        public static final int TextInputLayout_counterOverflowTextColor=           9316;
        public static final int TextInputLayout_counterTextAppearance=              9317;
        public static final int TextInputLayout_counterTextColor=                   9318;
        public static final int TextInputLayout_endIconCheckable=                   9319;
        public static final int TextInputLayout_endIconContentDescription=          9320;
        public static final int TextInputLayout_endIconDrawable=                    9321;
        public static final int TextInputLayout_endIconMode=                        9322;
        public static final int TextInputLayout_endIconTint=                        9323;
        public static final int TextInputLayout_endIconTintMode=                    9324;
        public static final int TextInputLayout_errorContentDescription=            9325;
        public static final int TextInputLayout_errorEnabled=                       9326;
        public static final int TextInputLayout_errorIconDrawable=                  9327;
        public static final int TextInputLayout_errorIconTint=                      9328;
        public static final int TextInputLayout_errorIconTintMode=                  9329;
        public static final int TextInputLayout_errorTextAppearance=                9330;
        public static final int TextInputLayout_errorTextColor=                     9331;
        public static final int TextInputLayout_helperText=                         9332;
        public static final int TextInputLayout_helperTextEnabled=                  9333;
        public static final int TextInputLayout_helperTextTextAppearance=           9334;
        public static final int TextInputLayout_helperTextTextColor=                9335;
        public static final int TextInputLayout_hintAnimationEnabled=               9336;
        /**
         * The extra space before this literal is only layout; hintEnabled still holds the next
         * value in the run.
         */
        public static final int TextInputLayout_hintEnabled=                         9337;
        public static final int TextInputLayout_hintTextAppearance=                 9338;
        public static final int TextInputLayout_hintTextColor=                      9339;
        public static final int TextInputLayout_passwordToggleContentDescription=   9340;
        public static final int TextInputLayout_passwordToggleDrawable=             9341;
        public static final int TextInputLayout_passwordToggleEnabled=              9342;
        public static final int TextInputLayout_passwordToggleTint=                 9343;
        public static final int TextInputLayout_passwordToggleTintMode=             9344;
        public static final int TextInputLayout_placeholderText=                    9345;
        public static final int TextInputLayout_placeholderTextAppearance=          9346;
        public static final int TextInputLayout_placeholderTextColor=               9347;
        public static final int TextInputLayout_prefixText=                         9348;
        public static final int TextInputLayout_prefixTextAppearance=               9349;
        public static final int TextInputLayout_prefixTextColor=                    9350;
        public static final int TextInputLayout_shapeAppearance=                    9351;
        public static final int TextInputLayout_shapeAppearanceOverlay=             9352;
        public static final int TextInputLayout_startIconCheckable=                 9353;
        public static final int TextInputLayout_startIconContentDescription=        9354;
        public static final int TextInputLayout_startIconDrawable=                  9355;
        public static final int TextInputLayout_startIconTint=                      9356;
        public static final int TextInputLayout_startIconTintMode=                  9357;
        public static final int TextInputLayout_suffixText=                         9358;
        public static final int TextInputLayout_suffixTextAppearance=               9359;
        public static final int TextInputLayout_suffixTextColor=                    9360;
        /**
         * ThemeEnforcement holds 9361 to 9363, with its android_textAppearance first.
         */
        public static final int ThemeEnforcement_android_textAppearance=    9361;
        public static final int ThemeEnforcement_enforceMaterialTheme=      9362;
        public static final int ThemeEnforcement_enforceTextAppearance=     9363;
        /**
         * Toolbar covers 9364 to 9393, 30 fields, with its two android_ fields first in both the
         * listing and the values.
         */
        public static final int Toolbar_android_gravity=               9364;
        public static final int Toolbar_android_minHeight=             9365;
        public static final int Toolbar_buttonGravity=                 9366;
        public static final int Toolbar_collapseContentDescription=    9367;
        public static final int Toolbar_collapseIcon=                  9368;
        public static final int Toolbar_contentInsetEnd=               9369;
        public static final int Toolbar_contentInsetEndWithActions=    9370;
        public static final int Toolbar_contentInsetLeft=              9371;
        public static final int Toolbar_contentInsetRight=             9372;
        public static final int Toolbar_contentInsetStart=             9373;
        public static final int Toolbar_contentInsetStartWithNavigation=9374;
        public static final int Toolbar_logo=                          9375;
        public static final int Toolbar_logoDescription=               9376;
        public static final int Toolbar_maxButtonHeight=               9377;
        public static final int Toolbar_menu=                          9378;
        public static final int Toolbar_navigationContentDescription=  9379;
        public static final int Toolbar_navigationIcon=                9380;
        public static final int Toolbar_popupTheme=                    9381;
        public static final int Toolbar_subtitle=                      9382;
        public static final int Toolbar_subtitleTextAppearance=        9383;
        public static final int Toolbar_subtitleTextColor=             9384;
        public static final int Toolbar_title=                         9385;
        public static final int Toolbar_titleMargin=                   9386;
        public static final int Toolbar_titleMarginBottom=             9387;
        public static final int Toolbar_titleMarginEnd=                9388;
        public static final int Toolbar_titleMarginStart=              9389;
        public static final int Toolbar_titleMarginTop=                9390;
        public static final int Toolbar_titleMargins=                  9391;
        public static final int Toolbar_titleTextAppearance=           9392;
        public static final int Toolbar_titleTextColor=                9393;
        /**
         * Tooltip's android_ fields hold textAppearance 9394, padding 9395, layout_margin 9396,
         * minWidth 9397, minHeight 9398 and text 9399, an order unlike the listing. backgroundTint
         * follows at 9400.
         */
        public static final int Tooltip_android_layout_margin= 9396;
        public static final int Tooltip_android_minHeight=     9398;
        public static final int Tooltip_android_minWidth=      9397;
        public static final int Tooltip_android_padding=       9395;
        public static final int Tooltip_android_text=          9399;
        public static final int Tooltip_android_textAppearance=9394;
        public static final int Tooltip_backgroundTint=        9400;
        /**
         * TwoLevelHeader begins with srlEnablePullToCloseTwoLevel at 9401 and srlEnableTwoLevel at
         * 9402.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel= 9401;
        public static final int TwoLevelHeader_srlEnableTwoLevel=            9402;

        /**
         * The blank line above has no effect: TwoLevelHeader continues with 9403 to 9406.
         */
        public static final int TwoLevelHeader_srlFloorDuration=9403;
        public static final int TwoLevelHeader_srlFloorRage=9404;
        public static final int TwoLevelHeader_srlMaxRage=9405;
        public static final int TwoLevelHeader_srlRefreshRage=9406;
        /**
         * View's fields order by value as android_theme 9407, android_focusable 9408, paddingEnd
         * 9409, paddingStart 9410 and theme 9411. android_theme and theme are two fields, four
         * apart.
         */
        public static final int View_android_focusable=9408;
        public static final int View_android_theme=9407;
        public static final int View_paddingEnd=9409;
        public static final int View_paddingStart=9410;
        public static final int View_theme=9411;
        /**
         * ViewBackgroundHelper takes 9412 to 9414, and ViewPager2 takes the single value 9415.
         */
        public static final int ViewBackgroundHelper_android_background=9412;
        public static final int ViewBackgroundHelper_backgroundTint=9413;
        public static final int ViewBackgroundHelper_backgroundTintMode=9414;
        public static final int ViewPager2_android_orientation=9415;
        /**
         * ViewStubCompat holds android_id 9416, android_layout 9417 and android_inflatedId 9418,
         * so inflatedId is listed second but numbered last.
         */
        public static final int ViewStubCompat_android_id=9416;
        public static final int ViewStubCompat_android_inflatedId=9418;
        public static final int ViewStubCompat_android_layout=9417;
        /**
         * WarpLinearLayout holds four values, 9419 to 9422, in listed order.
         */
        public static final int WarpLinearLayout_grivate=9419;
        public static final int WarpLinearLayout_horizontal_Space=9420;
        public static final int WarpLinearLayout_isFull=9421;
        public static final int WarpLinearLayout_vertical_Space=9422;
        /**
         * WaveSwipeHeader holds 9423 to 9426 for its two colors and its shadow pair.
         */
        public static final int WaveSwipeHeader_wshAccentColor=9423;
        public static final int WaveSwipeHeader_wshPrimaryColor=9424;
        public static final int WaveSwipeHeader_wshShadowColor=9425;
        public static final int WaveSwipeHeader_wshShadowRadius=9426;
        /**
         * WheelPicker covers 9427 to 9446: twenty wheel_ fields in listed order.
         */
        public static final int WheelPicker_wheel_atmospheric=9427;
        public static final int WheelPicker_wheel_curtain=9428;
        public static final int WheelPicker_wheel_curtain_color=9429;
        public static final int WheelPicker_wheel_curved=9430;
        public static final int WheelPicker_wheel_cyclic=9431;
        public static final int WheelPicker_wheel_data=9432;
        public static final int WheelPicker_wheel_font_path=9433;
        public static final int WheelPicker_wheel_indicator=9434;
        public static final int WheelPicker_wheel_indicator_color=9435;
        public static final int WheelPicker_wheel_indicator_size=9436;
        public static final int WheelPicker_wheel_item_align=9437;
        public static final int WheelPicker_wheel_item_space=9438;
        public static final int WheelPicker_wheel_item_text_color=9439;
        public static final int WheelPicker_wheel_item_text_size=9440;
        public static final int WheelPicker_wheel_maximum_width_text=9441;
        public static final int WheelPicker_wheel_maximum_width_text_position=9442;
        public static final int WheelPicker_wheel_same_width=9443;
        public static final int WheelPicker_wheel_selected_item_position=9444;
        public static final int WheelPicker_wheel_selected_item_text_color=9445;
        public static final int WheelPicker_wheel_visible_item_count=9446;
        /**
         * WheelView covers 9447 to 9459, thirteen fields. Its textSize at 9456 and attr.textSize
         * at 1024 are separate constants.
         */
        public static final int WheelView_isLoop=9447;
        public static final int WheelView_isUseWheelShadow=9448;
        public static final int WheelView_isWheel=9449;
        public static final int WheelView_lineColor=9450;
        public static final int WheelView_selectedTextColor=9451;
        public static final int WheelView_selectedTextSize=9452;
        public static final int WheelView_shadowEndColor=9453;
        public static final int WheelView_shadowHeight=9454;
        public static final int WheelView_shadowStartColor=9455;
        public static final int WheelView_textSize=9456;
        public static final int WheelView_unSelectedTextColor=9457;
        public static final int WheelView_unSelectedTextSize=9458;
        public static final int WheelView_visibleItemCount=9459;
        /**
         * The lowercase pickerview group follows every capitalized group in both the listing and
         * the values, taking 9460 to 9465. Each name repeats the pickerview segment as group and
         * attribute, while the matching attr fields, such as pickerview_dividerColor at 729, carry
         * it once.
         */
        public static final int pickerview_pickerview_dividerColor=9460;
        public static final int pickerview_pickerview_gravity=9461;
        public static final int pickerview_pickerview_lineSpacingMultiplier=9462;
        public static final int pickerview_pickerview_textColorCenter=9463;
        public static final int pickerview_pickerview_textColorOut=9464;
        public static final int pickerview_pickerview_textSize=9465;
        /**
         * stepView covers 9466 to 9485: twenty fields in listed order.
         */
        public static final int stepView_stepLine=9466;
        public static final int stepView_stepLine1=9467;
        public static final int stepView_stepLine1DashGap=9468;
        public static final int stepView_stepLine1DashWidth=9469;
        public static final int stepView_stepLine1Visible=9470;
        public static final int stepView_stepLine1Width=9471;
        public static final int stepView_stepLine2=9472;
        public static final int stepView_stepLine2DashGap=9473;
        public static final int stepView_stepLine2DashWidth=9474;
        public static final int stepView_stepLine2Visible=9475;
        public static final int stepView_stepLine2Width=9476;
        public static final int stepView_stepLineDashGap=9477;
        public static final int stepView_stepLineDashWidth=9478;
        public static final int stepView_stepLineWidth=9479;
        public static final int stepView_stepNode=9480;
        public static final int stepView_stepNodeLayoutReference=9481;
        public static final int stepView_stepNodeSize=9482;
        public static final int stepView_stepPaddingLeft=9483;
        public static final int stepView_stepPaddingRight=9484;
        public static final int stepView_stepWidth=9485;
        /**
         * ucrop_AspectRatioTextView holds 9486 to 9488. The group prefix here itself contains an
         * underscore, so splitting a name at its first underscore does not recover the group.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=9486;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=9487;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=9488;
        /**
         * ucrop_UCropView holds 9489 to 9501, the highest values in styleable, in listed order.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=9489;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=9490;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=9491;
        public static final int ucrop_UCropView_ucrop_dimmed_color=9492;
        public static final int ucrop_UCropView_ucrop_frame_color=9493;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=9494;
        public static final int ucrop_UCropView_ucrop_grid_color=9495;
        public static final int ucrop_UCropView_ucrop_grid_column_count=9496;
        public static final int ucrop_UCropView_ucrop_grid_row_count=9497;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=9498;
        public static final int ucrop_UCropView_ucrop_show_frame=9499;
        public static final int ucrop_UCropView_ucrop_show_grid=9500;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=9501;
    }
    /**
     * Holds the style constants. The shown values run from 7196 to 8048, between string's top
     * value 7195 and the first styleable value 8383. Unlike in string or id, the value order here
     * often differs from the listing, so neighbors in the text are not necessarily neighbors by
     * number.
     */
    public static final class style {

        /**
         * The AlertDialog and Animation entries climb one per line from 7196 to 7203.
         */
        public static final int AlertDialog_AppCompat=7196;
        public static final int AlertDialog_AppCompat_Light=7197;
        public static final int AndroidThemeColorAccentYellow=7198;
        public static final int Animation_AppCompat_Dialog=7199;
        public static final int Animation_AppCompat_DropDownUp=7200;
        public static final int Animation_AppCompat_Tooltip=7201;
        public static final int Animation_Design_BottomSheetDialog=7202;
        public static final int Animation_MaterialComponents_BottomSheetDialog=7203;
        /**
         * AppTheme is 7204, but AppTheme2, AppTheme3 and AppTheme4, printed right after it, are
         * 7215 to 7217. That places them above the ten AppTheme_ entries (7205 to 7214) printed
         * below them: the listing puts digits before the underscore, and the numbering does the
         * reverse.
         */
        public static final int AppTheme=7204;
        public static final int AppTheme2=7215;
        public static final int AppTheme3=7216;
        public static final int AppTheme4=7217;
        public static final int AppTheme_ActionBar=7205;
        public static final int AppTheme_ActionBarV2=7206;
        public static final int AppTheme_Button=7207;
        public static final int AppTheme_Button_New=7208;
        public static final int AppTheme_Button_New2=7209;
        public static final int AppTheme_Dialog_Loading=7210;
        public static final int AppTheme_FullScreen=7211;
        public static final int AppTheme_PopupOverlay=7212;
        public static final int AppTheme_TextAppearanceButton=7213;
        public static final int AppTheme_TextAppearanceButton_New=7214;
        /**
         * The Base_ entries begin at 7218 with Base_AlertDialog_AppCompat and continue through the
         * animation and dialog styles.
         */
        public static final int Base_AlertDialog_AppCompat=7218;
        public static final int Base_AlertDialog_AppCompat_Light=7219;
        public static final int Base_Animation_AppCompat_Dialog=7220;
        public static final int Base_Animation_AppCompat_DropDownUp=7221;
        public static final int Base_Animation_AppCompat_Tooltip=7222;
        public static final int Base_AppTheme_Dialog=7223;
        public static final int Base_CardView=7224;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 7226, yet it is printed before
         * Base_DialogWindowTitle_AppCompat at 7225. The listing sorts the letter B ahead of the
         * underscore, while the numbering puts the underscore form first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=7226;
        public static final int Base_DialogWindowTitle_AppCompat=7225;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7227;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7228;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7229;
        /**
         * Base_TextAppearance entries run 7230 to 7281 in listed order.
         */
        public static final int Base_TextAppearance_AppCompat=7230;
        public static final int Base_TextAppearance_AppCompat_Body1=7231;
        public static final int Base_TextAppearance_AppCompat_Body2=7232;
        public static final int Base_TextAppearance_AppCompat_Button=7233;
        public static final int Base_TextAppearance_AppCompat_Caption=7234;
        public static final int Base_TextAppearance_AppCompat_Display1=7235;
        public static final int Base_TextAppearance_AppCompat_Display2=7236;
        public static final int Base_TextAppearance_AppCompat_Display3=7237;
        public static final int Base_TextAppearance_AppCompat_Display4=7238;
        public static final int Base_TextAppearance_AppCompat_Headline=7239;
        public static final int Base_TextAppearance_AppCompat_Inverse=7240;
        public static final int Base_TextAppearance_AppCompat_Large=7241;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=7242;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7243;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7244;
        public static final int Base_TextAppearance_AppCompat_Medium=7245;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=7246;
        public static final int Base_TextAppearance_AppCompat_Menu=7247;
        public static final int Base_TextAppearance_AppCompat_SearchResult=7248;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=7249;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=7250;
        public static final int Base_TextAppearance_AppCompat_Small=7251;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=7252;
        public static final int Base_TextAppearance_AppCompat_Subhead=7253;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=7254;
        public static final int Base_TextAppearance_AppCompat_Title=7255;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=7256;
        public static final int Base_TextAppearance_AppCompat_Tooltip=7257;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=7258;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=7259;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=7260;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=7261;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=7262;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=7263;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=7264;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=7265;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=7266;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=7267;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=7268;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=7269;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=7270;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=7271;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=7272;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=7273;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=7274;
        public static final int Base_TextAppearance_MaterialComponents_Badge=7275;
        public static final int Base_TextAppearance_MaterialComponents_Button=7276;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=7277;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=7278;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7279;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7280;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=7281;
        /**
         * Base_ThemeOverlay (7315 to 7326) is printed before Base_Theme_ (7282 to 7314), the same
         * split seen with AppTheme. By value, every Base_Theme_ entry comes first.
         */
        public static final int Base_ThemeOverlay_AppCompat=7315;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=7316;
        public static final int Base_ThemeOverlay_AppCompat_Dark=7317;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=7318;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=7319;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=7320;
        public static final int Base_ThemeOverlay_AppCompat_Light=7321;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=7322;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=7323;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=7324;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=7325;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=7326;
        /**
         * Base_Theme_AppCompat, at 7282, is the lowest of the Base_Theme_ entries. From here the
         * numbers mostly rise, with the DialogWhenLarge lines out of step.
         */
        public static final int Base_Theme_AppCompat=7282;
        public static final int Base_Theme_AppCompat_CompactMenu=7283;
        public static final int Base_Theme_AppCompat_Dialog=7284;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 7288, above the three Dialog_ entries printed
         * after it (7285 to 7287). The same pattern repeats for Light, at 7295 against 7292 to
         * 7294, and for the MaterialComponents pairs at 7304 and 7314.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=7288;
        public static final int Base_Theme_AppCompat_Dialog_Alert=7285;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=7286;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=7287;
        public static final int Base_Theme_AppCompat_Light=7289;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=7290;
        public static final int Base_Theme_AppCompat_Light_Dialog=7291;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=7295;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=7292;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=7293;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=7294;
        public static final int Base_Theme_MaterialComponents=7296;
        public static final int Base_Theme_MaterialComponents_Bridge=7297;
        public static final int Base_Theme_MaterialComponents_CompactMenu=7298;
        public static final int Base_Theme_MaterialComponents_Dialog=7299;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=7304;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=7300;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=7301;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=7302;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=7303;
        public static final int Base_Theme_MaterialComponents_Light=7305;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=7306;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=7307;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=7308;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=7309;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=7314;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=7310;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=7311;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=7312;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=7313;
        /**
         * The V14 block again prints ThemeOverlay (7336 to 7338) before Theme (7327 to 7335),
         * reversing the value order.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=7336;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=7337;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=7338;
        public static final int Base_V14_Theme_MaterialComponents=7327;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=7328;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=7329;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=7330;
        public static final int Base_V14_Theme_MaterialComponents_Light=7331;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=7332;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=7333;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=7334;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=7335;
        /**
         * The V21 block holds 7339 to 7347, and its single ThemeOverlay entry, printed first,
         * holds the top value 7347.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=7347;
        public static final int Base_V21_Theme_AppCompat=7339;
        public static final int Base_V21_Theme_AppCompat_Dialog=7340;
        public static final int Base_V21_Theme_AppCompat_Light=7341;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=7342;
        public static final int Base_V21_Theme_MaterialComponents=7343;
        public static final int Base_V21_Theme_MaterialComponents_Dialog=7344;
        public static final int Base_V21_Theme_MaterialComponents_Light=7345;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=7346;
        /**
         * The V22, V23, V26 and V28 entries take 7348 to 7356 in listed order.
         */
        public static final int Base_V22_Theme_AppCompat=7348;
        public static final int Base_V22_Theme_AppCompat_Light=7349;
        public static final int Base_V23_Theme_AppCompat=7350;
        public static final int Base_V23_Theme_AppCompat_Light=7351;
        public static final int Base_V26_Theme_AppCompat=7352;
        public static final int Base_V26_Theme_AppCompat_Light=7353;
        public static final int Base_V26_Widget_AppCompat_Toolbar=7354;
        public static final int Base_V28_Theme_AppCompat=7355;
        public static final int Base_V28_Theme_AppCompat_Light=7356;
        /**
         * The V7 block follows V28 in both the listing and the values, 7357 to 7364, because
         * version segments compare character by character and 7 ranks after 28. Within it,
         * ThemeOverlay (7361) again sits above the Theme entries printed after it.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=7361;
        public static final int Base_V7_Theme_AppCompat=7357;
        public static final int Base_V7_Theme_AppCompat_Dialog=7358;
        public static final int Base_V7_Theme_AppCompat_Light=7359;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=7360;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=7362;
        public static final int Base_V7_Widget_AppCompat_EditText=7363;
        public static final int Base_V7_Widget_AppCompat_Toolbar=7364;
        /**
         * Base_Widget_AppCompat entries start at 7365 with ActionBar.
         */
        public static final int Base_Widget_AppCompat_ActionBar=7365;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=7366;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=7367;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=7368;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=7369;
        public static final int Base_Widget_AppCompat_ActionButton=7370;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=7371;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=7372;
        public static final int Base_Widget_AppCompat_ActionMode=7373;
        public static final int Base_Widget_AppCompat_ActivityChooserView=7374;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=7375;
        public static final int Base_Widget_AppCompat_Button=7376;
        /**
         * Base_Widget_AppCompat_ButtonBar is 7382 and its AlertDialog variant is 7383, both above
         * the Button_ entries printed after them (7377 to 7381).
         */
        public static final int Base_Widget_AppCompat_ButtonBar=7382;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=7383;
        public static final int Base_Widget_AppCompat_Button_Borderless=7377;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=7378;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=7379;
        public static final int Base_Widget_AppCompat_Button_Colored=7380;
        public static final int Base_Widget_AppCompat_Button_Small=7381;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=7384;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=7385;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=7386;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=7387;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=7388;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=7389;
        public static final int Base_Widget_AppCompat_EditText=7390;
        public static final int Base_Widget_AppCompat_ImageButton=7391;
        public static final int Base_Widget_AppCompat_Light_ActionBar=7392;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=7393;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=7394;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=7395;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=7396;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=7397;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=7398;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=7399;
        public static final int Base_Widget_AppCompat_ListMenuView=7400;
        public static final int Base_Widget_AppCompat_ListPopupWindow=7401;
        public static final int Base_Widget_AppCompat_ListView=7402;
        public static final int Base_Widget_AppCompat_ListView_DropDown=7403;


        /**
         * From here the style list puts a blank line between entries and spaces around the equals
         * sign. Neither affects any value, and numbering continues from 7404.
         */
        public static final int Base_Widget_AppCompat_ListView_Menu = 7404;

        public static final int Base_Widget_AppCompat_PopupMenu = 7405;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7406;

        public static final int Base_Widget_AppCompat_PopupWindow = 7407;

        public static final int Base_Widget_AppCompat_ProgressBar = 7408;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7409;

        public static final int Base_Widget_AppCompat_RatingBar = 7410;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7411;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 7412;

        public static final int Base_Widget_AppCompat_SearchView = 7413;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7414;

        public static final int Base_Widget_AppCompat_SeekBar = 7415;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7416;

        public static final int Base_Widget_AppCompat_Spinner = 7417;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 7418;

        public static final int Base_Widget_AppCompat_TextView = 7419;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 7420;

        public static final int Base_Widget_AppCompat_Toolbar = 7421;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 7422;

        /**
         * Base_Widget_Design_TabLayout (7423) is a style constant with no numeric link to
         * styleable's TabLayout_ fields, which start at 9254.
         */
        public static final int Base_Widget_Design_TabLayout = 7423;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 7424;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 7425;

        public static final int Base_Widget_MaterialComponents_Chip = 7426;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 7427;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 7428;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7429;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 7430;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator = 7431;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Circular = 7432;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Linear = 7433;

        public static final int Base_Widget_MaterialComponents_Slider = 7434;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 7435;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 7436;

        public static final int Base_Widget_MaterialComponents_TextView = 7437;

        /**
         * BottomDialogAnimation through FullScreen take 7438 to 7449, one value per entry in
         * listed order.
         */
        public static final int BottomDialogAnimation = 7438;

        public static final int BottomSheetDialog = 7439;

        public static final int CardView = 7440;

        public static final int CardView_Dark = 7441;

        public static final int CardView_Light = 7442;

        public static final int Corners_Dialog = 7443;

        public static final int CustomCheckboxTheme = 7444;

        public static final int CustomDialog = 7445;

        public static final int DialogWindowStyle = 7446;

        public static final int Dialog_Audio_StyleAnim = 7447;

        public static final int EmptyTheme = 7448;

        public static final int FullScreen = 7449;

        /**
         * The MaterialAlertDialog_MaterialComponents styles run 7450 to 7459. They are distinct
         * from styleable's MaterialAlertDialog_ fields at 8825 onward.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 7450;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 7451;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 7452;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 7453;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 7454;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 7455;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 7456;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 7457;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 7458;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 7459;

        public static final int MyRadioButton = 7460;

        public static final int OverflowMenuStyle = 7461;

        public static final int OverflowMenuStyle3 = 7462;

        public static final int PermissionXDefaultDialog = 7463;

        /**
         * The Platform_ styles run 7464 to 7477 in listed order, V21 and V25 variants included.
         */
        public static final int Platform_AppCompat = 7464;

        public static final int Platform_AppCompat_Light = 7465;

        public static final int Platform_MaterialComponents = 7466;

        public static final int Platform_MaterialComponents_Dialog = 7467;

        public static final int Platform_MaterialComponents_Light = 7468;

        public static final int Platform_MaterialComponents_Light_Dialog = 7469;

        public static final int Platform_ThemeOverlay_AppCompat = 7470;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 7471;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 7472;

        public static final int Platform_V21_AppCompat = 7473;

        public static final int Platform_V21_AppCompat_Light = 7474;

        public static final int Platform_V25_AppCompat = 7475;

        public static final int Platform_V25_AppCompat_Light = 7476;

        public static final int Platform_Widget_AppCompat_Spinner = 7477;

        public static final int PopupAnimation = 7478;

        /**
         * The RtlOverlay styles take 7479 to 7493, and the two RtlUnderlay styles follow at 7494
         * and 7495.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 7479;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 7480;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 7481;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 7482;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 7483;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 7484;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 7485;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 7486;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 7487;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 7488;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 7489;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 7490;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 7491;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 7492;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 7493;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 7494;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 7495;

        public static final int SearchViewStyle = 7496;

        public static final int SearchViewTheme = 7497;

        /**
         * The ShapeAppearanceOverlay entries (7504 to 7518) are printed before
         * ShapeAppearance_MaterialComponents (7498 to 7503) but numbered after it, the same
         * letter-versus-underscore split seen with AppTheme.
         */
        public static final int ShapeAppearanceOverlay = 7504;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 7505;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 7506;

        public static final int ShapeAppearanceOverlay_Cut = 7507;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 7508;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 7509;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 7510;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 7511;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 7512;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7513;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 7514;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 7515;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 7516;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 7517;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 7518;

        public static final int ShapeAppearance_MaterialComponents = 7498;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 7499;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 7500;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 7501;

        public static final int ShapeAppearance_MaterialComponents_Test = 7502;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 7503;

        public static final int SheetStyle = 7519;

        /**
         * The SpinKitView styles run 7520 to 7555. The plain variants and the Large and Small
         * families interleave by name, so SpinKitView_Large at 7527 falls between
         * SpinKitView_FoldingCube at 7526 and SpinKitView_Large_ChasingDots at 7528.
         */
        public static final int SpinKitView = 7520;

        public static final int SpinKitView_ChasingDots = 7521;

        public static final int SpinKitView_Circle = 7522;

        public static final int SpinKitView_CubeGrid = 7523;

        public static final int SpinKitView_DoubleBounce = 7524;

        public static final int SpinKitView_FadingCircle = 7525;

        public static final int SpinKitView_FoldingCube = 7526;

        public static final int SpinKitView_Large = 7527;

        public static final int SpinKitView_Large_ChasingDots = 7528;

        public static final int SpinKitView_Large_Circle = 7529;

        public static final int SpinKitView_Large_CubeGrid = 7530;

        public static final int SpinKitView_Large_DoubleBounce = 7531;

        public static final int SpinKitView_Large_FadingCircle = 7532;

        public static final int SpinKitView_Large_FoldingCube = 7533;

        public static final int SpinKitView_Large_Pulse = 7534;

        public static final int SpinKitView_Large_RotatingPlane = 7535;

        public static final int SpinKitView_Large_ThreeBounce = 7536;

        public static final int SpinKitView_Large_WanderingCubes = 7537;

        public static final int SpinKitView_Large_Wave = 7538;

        public static final int SpinKitView_Pulse = 7539;

        public static final int SpinKitView_RotatingPlane = 7540;

        public static final int SpinKitView_Small = 7541;

        public static final int SpinKitView_Small_ChasingDots = 7542;

        public static final int SpinKitView_Small_Circle = 7543;

        public static final int SpinKitView_Small_CubeGrid = 7544;

        public static final int SpinKitView_Small_DoubleBounce = 7545;

        public static final int SpinKitView_Small_FadingCircle = 7546;

        public static final int SpinKitView_Small_FoldingCube = 7547;

        public static final int SpinKitView_Small_Pulse = 7548;

        public static final int SpinKitView_Small_RotatingPlane = 7549;

        public static final int SpinKitView_Small_ThreeBounce = 7550;

        public static final int SpinKitView_Small_WanderingCubes = 7551;

        public static final int SpinKitView_Small_Wave = 7552;

        public static final int SpinKitView_ThreeBounce = 7553;

        public static final int SpinKitView_WanderingCubes = 7554;

        public static final int SpinKitView_Wave = 7555;

        /**
         * TabLayoutTextSelected and TabLayoutTextUnSelected take 7556 and 7557.
         */
        public static final int TabLayoutTextSelected = 7556;

        public static final int TabLayoutTextUnSelected = 7557;

        /**
         * The TestStyle and TestTheme entries (7563 to 7568) are printed before the Test_ entries
         * (7558 to 7562) but numbered after them.
         */
        public static final int TestStyleWithLineHeight = 7563;

        public static final int TestStyleWithLineHeightAppearance = 7564;

        public static final int TestStyleWithThemeLineHeightAttribute = 7565;

        public static final int TestStyleWithoutLineHeight = 7566;

        public static final int TestThemeWithLineHeight = 7567;

        public static final int TestThemeWithLineHeightDisabled = 7568;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7558;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 7559;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 7560;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 7561;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7562;

        /**
         * The TextAppearance_AppCompat styles begin at 7569 and climb one per entry, through the
         * Widget variants, to 7616.
         */
        public static final int TextAppearance_AppCompat = 7569;

        public static final int TextAppearance_AppCompat_Body1 = 7570;

        public static final int TextAppearance_AppCompat_Body2 = 7571;

        public static final int TextAppearance_AppCompat_Button = 7572;

        public static final int TextAppearance_AppCompat_Caption = 7573;

        public static final int TextAppearance_AppCompat_Display1 = 7574;

        public static final int TextAppearance_AppCompat_Display2 = 7575;

        public static final int TextAppearance_AppCompat_Display3 = 7576;

        public static final int TextAppearance_AppCompat_Display4 = 7577;

        public static final int TextAppearance_AppCompat_Headline = 7578;

        public static final int TextAppearance_AppCompat_Inverse = 7579;

        public static final int TextAppearance_AppCompat_Large = 7580;

        public static final int TextAppearance_AppCompat_Large_Inverse = 7581;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 7582;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 7583;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7584;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7585;

        public static final int TextAppearance_AppCompat_Medium = 7586;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 7587;

        public static final int TextAppearance_AppCompat_Menu = 7588;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 7589;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 7590;

        public static final int TextAppearance_AppCompat_Small = 7591;

        public static final int TextAppearance_AppCompat_Small_Inverse = 7592;

        public static final int TextAppearance_AppCompat_Subhead = 7593;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 7594;

        public static final int TextAppearance_AppCompat_Title = 7595;

        public static final int TextAppearance_AppCompat_Title_Inverse = 7596;

        public static final int TextAppearance_AppCompat_Tooltip = 7597;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 7598;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7599;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7600;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 7601;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7602;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7603;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 7604;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 7605;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 7606;

        public static final int TextAppearance_AppCompat_Widget_Button = 7607;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7608;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 7609;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 7610;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 7611;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 7612;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 7613;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 7614;

        public static final int TextAppearance_AppCompat_Widget_Switch = 7615;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7616;

        /**
         * The TextAppearance_Compat_Notification styles take 7617 to 7626, with each Media variant
         * right after its base.
         */
        public static final int TextAppearance_Compat_Notification = 7617;

        public static final int TextAppearance_Compat_Notification_Info = 7618;

        public static final int TextAppearance_Compat_Notification_Info_Media = 7619;

        public static final int TextAppearance_Compat_Notification_Line2 = 7620;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 7621;

        public static final int TextAppearance_Compat_Notification_Media = 7622;

        public static final int TextAppearance_Compat_Notification_Time = 7623;

        public static final int TextAppearance_Compat_Notification_Time_Media = 7624;

        public static final int TextAppearance_Compat_Notification_Title = 7625;

        public static final int TextAppearance_Compat_Notification_Title_Media = 7626;

        /**
         * The TextAppearance_Design styles take 7627 to 7637, and
         * TextAppearance_MaterialComponents follows with 7638 to 7653.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 7627;

        public static final int TextAppearance_Design_Counter = 7628;

        public static final int TextAppearance_Design_Counter_Overflow = 7629;

        public static final int TextAppearance_Design_Error = 7630;

        public static final int TextAppearance_Design_HelperText = 7631;

        public static final int TextAppearance_Design_Hint = 7632;

        public static final int TextAppearance_Design_Placeholder = 7633;

        public static final int TextAppearance_Design_Prefix = 7634;

        public static final int TextAppearance_Design_Snackbar_Message = 7635;

        public static final int TextAppearance_Design_Suffix = 7636;

        public static final int TextAppearance_Design_Tab = 7637;

        public static final int TextAppearance_MaterialComponents_Badge = 7638;

        public static final int TextAppearance_MaterialComponents_Body1 = 7639;

        public static final int TextAppearance_MaterialComponents_Body2 = 7640;

        public static final int TextAppearance_MaterialComponents_Button = 7641;

        public static final int TextAppearance_MaterialComponents_Caption = 7642;

        public static final int TextAppearance_MaterialComponents_Chip = 7643;

        public static final int TextAppearance_MaterialComponents_Headline1 = 7644;

        public static final int TextAppearance_MaterialComponents_Headline2 = 7645;

        public static final int TextAppearance_MaterialComponents_Headline3 = 7646;

        public static final int TextAppearance_MaterialComponents_Headline4 = 7647;

        public static final int TextAppearance_MaterialComponents_Headline5 = 7648;

        public static final int TextAppearance_MaterialComponents_Headline6 = 7649;

        public static final int TextAppearance_MaterialComponents_Overline = 7650;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 7651;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 7652;

        public static final int TextAppearance_MaterialComponents_Tooltip = 7653;

        /**
         * The TextAppearance_Widget_AppCompat entries close the text appearance block at 7654 to
         * 7656.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7654;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7655;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7656;

        /**
         * ThemeOverlayColorAccentRed is printed first among the ThemeOverlay names, yet it holds
         * 7783, above every ThemeOverlay_ value shown (7735 to 7777). The listing ranks the letter
         * C ahead of the underscore; the values do not.
         */
        public static final int ThemeOverlayColorAccentRed = 7783;

        /**
         * The ThemeOverlay_AppCompat styles take 7735 to 7744, including Dark_ActionBar3 at 7739
         * and the DayNight pair at 7740 and 7741.
         */
        public static final int ThemeOverlay_AppCompat = 7735;

        public static final int ThemeOverlay_AppCompat_ActionBar = 7736;

        public static final int ThemeOverlay_AppCompat_Dark = 7737;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7738;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar3 = 7739;

        public static final int ThemeOverlay_AppCompat_DayNight = 7740;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7741;

        public static final int ThemeOverlay_AppCompat_Dialog = 7742;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7743;

        public static final int ThemeOverlay_AppCompat_Light = 7744;

        public static final int ThemeOverlay_Design_TextInputEditText = 7745;

        /**
         * The ThemeOverlay_MaterialComponents styles run from 7746 to 7777 in listed order.
         */
        public static final int ThemeOverlay_MaterialComponents = 7746;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 7747;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 7748;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 7749;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 7750;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 7751;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7752;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7753;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7754;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 7755;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 7756;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 7757;

        public static final int ThemeOverlay_MaterialComponents_Dark = 7758;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7759;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 7760;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 7761;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7762;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7763;

        public static final int ThemeOverlay_MaterialComponents_Light = 7764;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 7765;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7766;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7767;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 7768;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 7769;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7770;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 7771;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 7772;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 7773;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 7774;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 7775;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7776;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7777;
        /**
         * The lowercase style names start here and, from 8001 on, hold higher values than every
         * capitalized one shown. The three picture_ entries are not in value order: default_style
         * is 8001, white_style 8002 and alert_dialog 8003. A layout constant also named
         * picture_alert_dialog exists at 6754, so the nested class, not the name, decides which
         * number a reference gets.
         */
        public static final int picture_alert_dialog = 8003;
        public static final int picture_default_style = 8001;
        public static final int picture_white_style = 8002;
        /**
         * result_pop_scroll and result_pop_scrollinner take 8004 and 8005. layout.result_pop, at
         * 6800, is a separate constant.
         */
        public static final int result_pop_scroll = 8004;
        public static final int result_pop_scrollinner = 8005;
        public static final int roomRatingBar = 8006;
        /**
         * The style_ entries run 8007 to 8027 in listed order.
         */
        public static final int style_change_detail_tv_key = 8007;
        public static final int style_change_detail_tv_value = 8008;
        public static final int style_change_et_value = 8009;
        public static final int style_change_tv_key = 8010;
        public static final int style_change_tv_value = 8011;
        public static final int style_check_end = 8012;
        public static final int style_check_start = 8013;
        public static final int style_check_view = 8014;
        public static final int style_date_text = 8015;
        public static final int style_end_text = 8016;
        public static final int style_et = 8017;
        public static final int style_item_layout = 8018;
        public static final int style_item_name = 8019;
        public static final int style_order_item = 8020;
        public static final int style_order_item_et = 8021;
        public static final int style_order_item_line = 8022;
        public static final int style_order_item_name = 8023;
        public static final int style_order_item_right = 8024;
        public static final int style_report_item_tv = 8025;
        public static final int style_report_name_tv = 8026;
        public static final int style_sub_title = 8027;
        /**
         * The text_ entries take 8028 to 8040 in listed order, with the digit-led suffixes first,
         * as character order places digits before letters.
         */
        public static final int text_151515_12 = 8028;
        public static final int text_151515_14 = 8029;
        public static final int text_8d8d8d13 = 8030;
        public static final int text_8d8d8d14 = 8031;
        public static final int text_8d8d8d16 = 8032;
        public static final int text_black13 = 8033;
        public static final int text_black14 = 8034;
        public static final int text_black15 = 8035;
        public static final int text_black16 = 8036;
        public static final int text_white12 = 8037;
        public static final int text_white13 = 8038;
        public static final int text_white14 = 8039;
        public static final int text_white16 = 8040;
        /**
         * The ucrop_ styles take 8041 to 8045, and the value_ styles close the class at 8046 to
         * 8048.
         */
        public static final int ucrop_ImageViewWidgetIcon = 8041;
        public static final int ucrop_TextViewCropAspectRatio = 8042;
        public static final int ucrop_TextViewWidgetText = 8043;
        public static final int ucrop_WrapperIconState = 8044;
        public static final int ucrop_WrapperRotateButton = 8045;
        public static final int value_style = 8046;
        public static final int value_style_et = 8047;
        public static final int value_textAppearance = 8048;
    }
    /**
     * plurals holds a single constant, 6885, which sits between menu's last value 6884 and
     * string's first value 6886.
     */
    public static final class plurals {

        public static final int mtrl_badge_content_description = 6885;
    }
    /**
     * menu holds 22 constants, 6863 to 6884, one per line in listed order, just below plurals.
     */
    public static final class menu {

        public static final int activity_main_drawer = 6863;
        public static final int change_records = 6864;
        public static final int install_menu = 6865;
        public static final int main = 6866;
        public static final int menu_account_list = 6867;
        public static final int menu_check_appointment = 6868;
        public static final int menu_check_list = 6869;
        public static final int menu_done = 6870;
        public static final int menu_execute = 6871;
        public static final int menu_filter = 6872;
        public static final int menu_install_list = 6873;
        public static final int menu_order_manage = 6874;
        public static final int menu_order_my = 6875;
        public static final int menu_read_list = 6876;
        public static final int menu_reading = 6877;
        public static final int menu_refresh = 6878;
        public static final int menu_search = 6879;
        public static final int menu_search_content = 6880;
        public static final int menu_self_read = 6881;
        public static final int menu_white_search = 6882;
        /**
         * menu.search (6883) and menu.menu_search (6879) are separate constants despite the
         * overlapping names.
         */
        public static final int search = 6883;
        public static final int ucrop_menu_activity = 6884;
    }
    /**
     * string holds 310 constants from 6886 to 7195 in one unbroken run, each line one above the
     * last. A string's value therefore equals 6886 plus its zero-based position in this list:
     * app_name, at position 65, is 6951.
     */
    public static final class string {

        /**
         * Day, Month and Year come first because the listing ranks capitals before lowercase
         * letters, and the numbering agrees, giving them 6886 to 6888.
         */
        public static final int Day = 6886;
        public static final int Month = 6887;
        public static final int Year = 6888;
        public static final int abc_action_bar_home_description = 6889;
        public static final int abc_action_bar_up_description = 6890;
        public static final int abc_action_menu_overflow_description = 6891;
        public static final int abc_action_mode_done = 6892;
        public static final int abc_activity_chooser_view_see_all = 6893;
        public static final int abc_activitychooserview_choose_application = 6894;
        public static final int abc_capital_off = 6895;
        public static final int abc_capital_on = 6896;
        public static final int abc_menu_alt_shortcut_label = 6897;
        public static final int abc_menu_ctrl_shortcut_label = 6898;
        public static final int abc_menu_delete_shortcut_label = 6899;
        public static final int abc_menu_enter_shortcut_label = 6900;
        public static final int abc_menu_function_shortcut_label = 6901;
        public static final int abc_menu_meta_shortcut_label = 6902;
        public static final int abc_menu_shift_shortcut_label = 6903;
        public static final int abc_menu_space_shortcut_label = 6904;
        public static final int abc_menu_sym_shortcut_label = 6905;
        public static final int abc_prepend_shortcut_label = 6906;
        public static final int abc_search_hint = 6907;
        public static final int abc_searchview_description_clear = 6908;
        public static final int abc_searchview_description_query = 6909;
        public static final int abc_searchview_description_search = 6910;
        public static final int abc_searchview_description_submit = 6911;
        public static final int abc_searchview_description_voice = 6912;
        public static final int abc_shareactionprovider_share_with = 6913;
        public static final int abc_shareactionprovider_share_with_application = 6914;
        public static final int abc_toolbar_collapse_description = 6915;
        public static final int account = 6916;
        public static final int account_num = 6917;
        /**
         * string.action_settings is 6918, while id.action_settings is 3347. The same name in two
         * nested classes is two constants.
         */
        public static final int action_settings = 6918;
        public static final int add_apply_hint = 6919;
        public static final int add_device_hint = 6920;
        public static final int add_phone_hint = 6921;
        public static final int agent = 6922;
        /**
         * The agentweb_ strings take 6923 to 6949, contiguous in listed order.
         */
        public static final int agentweb_camera = 6923;
        public static final int agentweb_cancel = 6924;
        public static final int agentweb_click_open = 6925;
        public static final int agentweb_coming_soon_download = 6926;
        public static final int agentweb_continue = 6927;
        public static final int agentweb_current_downloaded_length = 6928;
        public static final int agentweb_current_downloading_progress = 6929;
        public static final int agentweb_default_page_error = 6930;
        public static final int agentweb_download = 6931;
        public static final int agentweb_download_fail = 6932;
        public static final int agentweb_download_task_has_been_exist = 6933;
        public static final int agentweb_file_chooser = 6934;
        public static final int agentweb_file_download = 6935;
        public static final int agentweb_honeycomblow = 6936;
        public static final int agentweb_leave = 6937;
        public static final int agentweb_leave_app_and_go_other_page = 6938;
        public static final int agentweb_loading = 6939;
        public static final int agentweb_max_file_length_limit = 6940;
        public static final int agentweb_message_show_continue = 6941;
        public static final int agentweb_message_show_ssl_error = 6942;
        public static final int agentweb_message_show_ssl_expired = 6943;
        public static final int agentweb_message_show_ssl_hostname_mismatch = 6944;
        public static final int agentweb_message_show_ssl_not_yet_valid = 6945;
        public static final int agentweb_message_show_ssl_untrusted = 6946;
        public static final int agentweb_tips = 6947;
        public static final int agentweb_title_ssl_error = 6948;
        public static final int agentweb_trickter = 6949;
        public static final int androidx_camera_default_config_provider = 6950;
        public static final int app_name = 6951;
        public static final int appbar_scrolling_view_behavior = 6952;
        public static final int banner_adapter_null_error = 6953;
        public static final int banner_adapter_use_error = 6954;
        public static final int bottom_sheet_behavior = 6955;
        public static final int camera_permission_required = 6956;
        public static final int cancel = 6957;
        public static final int change_finger = 6958;
        public static final int character_counter_content_description = 6959;
        public static final int character_counter_overflowed_content_description = 6960;
        public static final int character_counter_pattern = 6961;
        public static final int check_address = 6962;
        public static final int check_date_tv = 6963;
        public static final int check_fee_code = 6964;
        public static final int check_items_additional = 6965;
        public static final int check_no_problem_additional = 6966;
        public static final int check_overdue = 6967;
        public static final int check_problem_additional = 6968;
        public static final int check_record_tv = 6969;
        public static final int check_remain_day = 6970;
        public static final int chip_text = 6971;
        public static final int choose_one_worker = 6972;
        public static final int choose_worker = 6973;
        public static final int clear_text_end_icon_content_description = 6974;
        public static final int deal_subtask = 6975;
        public static final int download_click_open = 6976;
        public static final int download_coming_soon_download = 6977;
        public static final int download_current_downloaded_length = 6978;
        public static final int download_current_downloading_progress = 6979;
        public static final int download_download_fail = 6980;
        public static final int download_file_download = 6981;
        public static final int download_paused = 6982;
        public static final int download_tips = 6983;
        public static final int download_trickter = 6984;
        public static final int error_icon_content_description = 6985;
        public static final int exposed_dropdown_menu_content_description = 6986;
        public static final int fab_transformation_scrim_behavior = 6987;
        public static final int fab_transformation_sheet_behavior = 6988;
        public static final int factual_scroll_view = 6989;
        public static final int fee_code_three = 6990;
        public static final int fgh_mask_bottom = 6991;
        public static final int fgh_mask_top_pull = 6992;
        public static final int fgh_mask_top_release = 6993;
        public static final int fgh_text_game_over = 6994;
        public static final int fgh_text_loading = 6995;
        public static final int fgh_text_loading_failed = 6996;
        public static final int fgh_text_loading_finish = 6997;
        public static final int filter_idcode = 6998;
        public static final int filter_vcode = 6999;
        public static final int fingerprint_authenticate = 7000;
        public static final int focus_fail = 7001;
        public static final int focus_success = 7002;
        public static final int get_verify_code = 7003;
        public static final int gif_tag = 7004;
        public static final int gravity_center = 7005;
        public static final int gravity_left = 7006;
        public static final int gravity_right = 7007;
        public static final int hello_blank_fragment = 7008;
        public static final int hide_bottom_view_on_scroll_behavior = 7009;
        public static final int home_report = 7010;
        public static final int icon_content_description = 7011;
        public static final int idCardLabel = 7012;
        public static final int indicator_color_error = 7013;
        public static final int indicator_null_error = 7014;
        public static final int installation_action_name = 7015;
        public static final int item_view_role_description = 7016;
        public static final int large_text = 7017;
        public static final int last_gas_tip = 7018;
        public static final int last_read_number_tip = 7019;
        public static final int last_read_task_hint = 7020;
        public static final int last_read_time_tip = 7021;
        public static final int last_read_tip = 7022;
        public static final int last_update_time = 7023;
        public static final int load_end = 7024;
        public static final int load_failed = 7025;
        public static final int loading = 7026;
        public static final int message_hint = 7027;
        public static final int message_hint2 = 7028;
        public static final int mtrl_badge_numberless_content_description = 7029;
        public static final int mtrl_chip_close_icon_content_description = 7030;
        public static final int mtrl_exceed_max_badge_number_content_description = 7031;
        public static final int mtrl_exceed_max_badge_number_suffix = 7032;
        public static final int mtrl_picker_a11y_next_month = 7033;
        public static final int mtrl_picker_a11y_prev_month = 7034;
        public static final int mtrl_picker_announce_current_selection = 7035;
        public static final int mtrl_picker_cancel = 7036;
        public static final int mtrl_picker_confirm = 7037;
        public static final int mtrl_picker_date_header_selected = 7038;
        public static final int mtrl_picker_date_header_title = 7039;
        public static final int mtrl_picker_date_header_unselected = 7040;
        public static final int mtrl_picker_day_of_week_column_header = 7041;
        public static final int mtrl_picker_invalid_format = 7042;
        public static final int mtrl_picker_invalid_format_example = 7043;
        public static final int mtrl_picker_invalid_format_use = 7044;
        public static final int mtrl_picker_invalid_range = 7045;
        public static final int mtrl_picker_navigate_to_year_description = 7046;
        public static final int mtrl_picker_out_of_range = 7047;
        public static final int mtrl_picker_range_header_only_end_selected = 7048;
        public static final int mtrl_picker_range_header_only_start_selected = 7049;
        public static final int mtrl_picker_range_header_selected = 7050;
        public static final int mtrl_picker_range_header_title = 7051;
        public static final int mtrl_picker_range_header_unselected = 7052;
        public static final int mtrl_picker_save = 7053;
        public static final int mtrl_picker_text_input_date_hint = 7054;
        public static final int mtrl_picker_text_input_date_range_end_hint = 7055;
        public static final int mtrl_picker_text_input_date_range_start_hint = 7056;
        public static final int mtrl_picker_text_input_day_abbr = 7057;
        public static final int mtrl_picker_text_input_month_abbr = 7058;
        public static final int mtrl_picker_text_input_year_abbr = 7059;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 7060;
        public static final int mtrl_picker_toggle_to_day_selection = 7061;
        public static final int mtrl_picker_toggle_to_text_input_mode = 7062;
        public static final int mtrl_picker_toggle_to_year_selection = 7063;
        public static final int mtrl_slider_range_content_description = 7064;
        public static final int navigation_drawer_close = 7065;
        public static final int navigation_drawer_open = 7066;
        public static final int new_change = 7067;
        public static final int new_host = 7068;
        public static final int no_value = 7069;
        public static final int old_change = 7070;
        public static final int old_host = 7071;
        public static final int order_accept_name = 7072;
        public static final int order_all_num = 7073;
        public static final int order_cancel_num = 7074;
        public static final int order_done_num = 7075;
        public static final int order_head_time = 7076;
        public static final int order_reject_num = 7077;
        public static final int order_task_head = 7078;
        public static final int order_undone_num = 7079;
        public static final int order_work_progress = 7080;
        public static final int order_worker = 7081;
        public static final int password_toggle_content_description = 7082;
        public static final int path_password_eye = 7083;
        public static final int path_password_eye_mask_strike_through = 7084;
        public static final int path_password_eye_mask_visible = 7085;
        public static final int path_password_strike_through = 7086;
        public static final int pickerview_cancel = 7087;
        public static final int pickerview_day = 7088;
        public static final int pickerview_hours = 7089;
        public static final int pickerview_minutes = 7090;
        public static final int pickerview_month = 7091;
        public static final int pickerview_seconds = 7092;
        public static final int pickerview_submit = 7093;
        public static final int pickerview_year = 7094;
        /**
         * The picture_ strings take 7095 to 7134, and several share names with layout constants.
         * string.picture_empty is 7106 but layout.picture_empty is 6757, and
         * string.picture_preview is 7121 against layout.picture_preview at 6761.
         */
        public static final int picture_all_audio = 7095;
        public static final int picture_audio = 7096;
        public static final int picture_audio_empty = 7097;
        public static final int picture_audio_error = 7098;
        public static final int picture_camera = 7099;
        public static final int picture_camera_roll = 7100;
        public static final int picture_cancel = 7101;
        public static final int picture_completed = 7102;
        public static final int picture_confirm = 7103;
        public static final int picture_done = 7104;
        public static final int picture_done_front_num = 7105;
        public static final int picture_empty = 7106;
        public static final int picture_empty_audio_title = 7107;
        public static final int picture_empty_title = 7108;
        public static final int picture_error = 7109;
        public static final int picture_jurisdiction = 7110;
        public static final int picture_long_chart = 7111;
        public static final int picture_message_max_num = 7112;
        public static final int picture_message_video_max_num = 7113;
        public static final int picture_min_img_num = 7114;
        public static final int picture_min_video_num = 7115;
        public static final int picture_pause_audio = 7116;
        public static final int picture_photograph = 7117;
        public static final int picture_play_audio = 7118;
        public static final int picture_please = 7119;
        public static final int picture_please_select = 7120;
        public static final int picture_preview = 7121;
        public static final int picture_prompt = 7122;
        public static final int picture_prompt_content = 7123;
        public static final int picture_quit_audio = 7124;
        public static final int picture_record_video = 7125;
        public static final int picture_rule = 7126;
        public static final int picture_save_error = 7127;
        public static final int picture_save_success = 7128;
        public static final int picture_stop_audio = 7129;
        public static final int picture_take_picture = 7130;
        public static final int picture_tape = 7131;
        public static final int picture_video_error = 7132;
        public static final int picture_video_toast = 7133;
        public static final int picture_warning = 7134;
        public static final int press_fingerprint = 7135;
        public static final int read_address = 7136;
        public static final int read_dosage_tip = 7137;
        public static final int read_fast_action_name = 7138;
        public static final int read_history_action_name = 7139;
        public static final int read_list_action_name = 7140;
        public static final int read_now_tip = 7141;
        public static final int read_pay_number = 7142;
        public static final int read_search_hint = 7143;
        public static final int read_verify_action_name = 7144;
        public static final int retry = 7145;
        public static final int rmb = 7146;
        public static final int scan_text = 7147;
        public static final int search_empty_select = 7148;
        public static final int search_hint = 7149;
        public static final int search_hint1 = 7150;
        public static final int search_hint_check = 7151;
        public static final int search_menu_title = 7152;
        /**
         * The srl_ strings run 7153 to 7169, with the footer entries before the header entries.
         */
        public static final int srl_component_falsify = 7153;
        public static final int srl_content_empty = 7154;
        public static final int srl_footer_failed = 7155;
        public static final int srl_footer_finish = 7156;
        public static final int srl_footer_loading = 7157;
        public static final int srl_footer_nothing = 7158;
        public static final int srl_footer_pulling = 7159;
        public static final int srl_footer_refreshing = 7160;
        public static final int srl_footer_release = 7161;
        public static final int srl_header_failed = 7162;
        public static final int srl_header_finish = 7163;
        public static final int srl_header_loading = 7164;
        public static final int srl_header_pulling = 7165;
        public static final int srl_header_refreshing = 7166;
        public static final int srl_header_release = 7167;
        public static final int srl_header_secondary = 7168;
        public static final int srl_header_update = 7169;
        public static final int status_bar_notification_info_overflow = 7170;
        public static final int str_amid_power = 7171;
        public static final int str_charging = 7172;
        public static final int str_high_power = 7173;
        public static final int str_low_power = 7174;
        public static final int str_printer_conn_normal = 7175;
        public static final int str_printer_error = 7176;
        public static final int str_printer_open_cover = 7177;
        public static final int str_printer_out_of_paper = 7178;
        public static final int str_printer_printmode_cpcl = 7179;
        public static final int str_printer_printmode_esc = 7180;
        public static final int str_printer_printmode_tsc = 7181;
        public static final int str_state = 7182;
        public static final int submit_fail = 7183;
        public static final int submit_no_data = 7184;
        public static final int tip_check_save_days = 7185;
        public static final int tip_read_save_days = 7186;
        /**
         * The ucrop_ strings take 7187 to 7191. string ends at xpopup_save, 7195, one below
         * style's first value.
         */
        public static final int ucrop_error_input_data_is_absent = 7187;
        public static final int ucrop_label_edit_photo = 7188;
        public static final int ucrop_label_original = 7189;
        public static final int ucrop_menu_crop = 7190;
        public static final int ucrop_mutate_exception_hint = 7191;
        public static final int work_add_progress = 7192;
        public static final int xpopup_cancel = 7193;
        public static final int xpopup_ok = 7194;
        public static final int xpopup_save = 7195;
    }
    /**
     * layout's shown values run from 6095 to 6862, directly above integer's top value 6094 and
     * below menu's first value 6863. The first sixteen names begin with an underscore and take
     * 6095 to 6110, because the listing ranks the underscore before lowercase letters.
     */
    public static final class layout {

        public static final int _xpopup_adapter_text = 6095;
        public static final int _xpopup_adapter_text_match = 6096;
        public static final int _xpopup_attach_impl_list = 6097;
        public static final int _xpopup_attach_popup_view = 6098;
        public static final int _xpopup_bottom_impl_list = 6099;
        public static final int _xpopup_bottom_popup_view = 6100;
        public static final int _xpopup_center_impl_confirm = 6101;
        public static final int _xpopup_center_impl_list = 6102;
        public static final int _xpopup_center_impl_loading = 6103;
        public static final int _xpopup_center_popup_view = 6104;
        public static final int _xpopup_divider = 6105;
        public static final int _xpopup_drawer_popup_view = 6106;
        public static final int _xpopup_fullscreen_popup_view = 6107;
        public static final int _xpopup_image_viewer_popup_view = 6108;
        public static final int _xpopup_part_shadow_popup_view = 6109;
        public static final int _xpopup_partshadow_popup_view = 6110;
        /**
         * The abc_ layouts take 6111 to 6138, and the activity_ layouts start right after at 6139.
         */
        public static final int abc_action_bar_title_item = 6111;
        public static final int abc_action_bar_up_container = 6112;
        public static final int abc_action_menu_item_layout = 6113;
        public static final int abc_action_menu_layout = 6114;
        public static final int abc_action_mode_bar = 6115;
        public static final int abc_action_mode_close_item_material = 6116;
        public static final int abc_activity_chooser_view = 6117;
        public static final int abc_activity_chooser_view_list_item = 6118;
        public static final int abc_alert_dialog_button_bar_material = 6119;
        public static final int abc_alert_dialog_material = 6120;
        public static final int abc_alert_dialog_title_material = 6121;
        public static final int abc_cascading_menu_item_layout = 6122;
        public static final int abc_dialog_title_material = 6123;
        public static final int abc_expanded_menu_layout = 6124;
        public static final int abc_list_menu_item_checkbox = 6125;
        public static final int abc_list_menu_item_icon = 6126;
        public static final int abc_list_menu_item_layout = 6127;
        public static final int abc_list_menu_item_radio = 6128;
        public static final int abc_popup_menu_header_item_layout = 6129;
        public static final int abc_popup_menu_item_layout = 6130;
        public static final int abc_screen_content_include = 6131;
        public static final int abc_screen_simple = 6132;
        public static final int abc_screen_simple_overlay_action_mode = 6133;
        public static final int abc_screen_toolbar = 6134;
        public static final int abc_search_dropdown_item_icons_2line = 6135;
        public static final int abc_search_view = 6136;
        public static final int abc_select_dialog_material = 6137;
        public static final int abc_tooltip = 6138;
        public static final int activity_account_list = 6139;
        public static final int activity_add_device = 6140;
        public static final int activity_agreement_transfer = 6141;
        public static final int activity_alarm_details = 6142;
        public static final int activity_alarm_list = 6143;
        public static final int activity_all_record = 6144;
        public static final int activity_answer = 6145;
        public static final int activity_appointment_info = 6146;
        public static final int activity_approve_main = 6147;
        public static final int activity_approve_record = 6148;
        public static final int activity_began_install = 6149;
        public static final int activity_budget = 6150;
        public static final int activity_business_add_gas = 6151;
        public static final int activity_business_customer_list = 6152;
        public static final int activity_business_order_problem = 6153;
        public static final int activity_camera = 6154;
        public static final int activity_camera_safecheck = 6155;
        public static final int activity_capture = 6156;
        public static final int activity_change_pass = 6157;
        public static final int activity_change_watch = 6158;
        public static final int activity_change_watch_record = 6159;
        public static final int activity_changeuserinfo = 6160;
        public static final int activity_charge_details = 6161;
        public static final int activity_check_appointment = 6162;
        public static final int activity_check_list = 6163;
        public static final int activity_check_pic = 6164;
        public static final int activity_check_progress = 6165;
        public static final int activity_check_record = 6166;
        public static final int activity_check_record_enclosure = 6167;
        public static final int activity_check_statistics = 6168;
        public static final int activity_check_temp_list = 6169;
        public static final int activity_common_dvice = 6170;
        public static final int activity_common_list = 6171;
        public static final int activity_confirm_business_order = 6172;
        public static final int activity_connect_gas = 6173;
        public static final int activity_contract = 6174;
        public static final int activity_contract_sample = 6175;
        public static final int activity_customer_business_details = 6176;
        public static final int activity_customer_management_change = 6177;
        public static final int activity_customer_management_details = 6178;
        public static final int activity_data_board = 6179;
        public static final int activity_data_board_home = 6180;
        public static final int activity_design_material_details = 6181;
        public static final int activity_desin = 6182;
        public static final int activity_device_main = 6183;
        public static final int activity_dispatch_charge_info = 6184;
        public static final int activity_dispatch_check = 6185;
        public static final int activity_dispatch_order_manage = 6186;

        /**
         * From material_list_order_item_install at 6672 to workcase_item at 6862, the values rise
         * one per line in listed order. Each entry is therefore 6672 plus its position counted
         * from this entry.
         */
        public static final int material_list_order_item_install = 6672;
        public static final int menu_check_execute_layout = 6673;
        public static final int menu_layout = 6674;
        public static final int menu_order_layout = 6675;
        public static final int menu_order_list_layout = 6676;
        public static final int message_list_item = 6677;
        public static final int message_list_layout = 6678;
        public static final int meter_fragment_item = 6679;
        public static final int monitoring_list_item = 6680;
        public static final int monitoring_title = 6681;
        /**
         * The mtrl_ layouts take 6682 to 6709.
         */
        public static final int mtrl_alert_dialog = 6682;
        public static final int mtrl_alert_dialog_actions = 6683;
        public static final int mtrl_alert_dialog_title = 6684;
        public static final int mtrl_alert_select_dialog_item = 6685;
        public static final int mtrl_alert_select_dialog_multichoice = 6686;
        public static final int mtrl_alert_select_dialog_singlechoice = 6687;
        public static final int mtrl_calendar_day = 6688;
        public static final int mtrl_calendar_day_of_week = 6689;
        public static final int mtrl_calendar_days_of_week = 6690;
        public static final int mtrl_calendar_horizontal = 6691;
        public static final int mtrl_calendar_month = 6692;
        public static final int mtrl_calendar_month_labeled = 6693;
        public static final int mtrl_calendar_month_navigation = 6694;
        public static final int mtrl_calendar_months = 6695;
        public static final int mtrl_calendar_vertical = 6696;
        public static final int mtrl_calendar_year = 6697;
        public static final int mtrl_layout_snackbar = 6698;
        public static final int mtrl_layout_snackbar_include = 6699;
        public static final int mtrl_picker_actions = 6700;
        public static final int mtrl_picker_dialog = 6701;
        public static final int mtrl_picker_fullscreen = 6702;
        public static final int mtrl_picker_header_dialog = 6703;
        public static final int mtrl_picker_header_fullscreen = 6704;
        public static final int mtrl_picker_header_selection_text = 6705;
        public static final int mtrl_picker_header_title_text = 6706;
        public static final int mtrl_picker_header_toggle = 6707;
        public static final int mtrl_picker_text_input_date = 6708;
        public static final int mtrl_picker_text_input_date_range = 6709;
        public static final int nav_header_main = 6710;
        public static final int net_check_list_item = 6711;
        public static final int net_list_fragment = 6712;
        public static final int net_list_item = 6713;
        public static final int net_self_read_list_fragment = 6714;
        public static final int netapply_main_layout = 6715;
        public static final int no_data_layout = 6716;
        /**
         * The notification_ layouts take 6717 to 6731.
         */
        public static final int notification_action = 6717;
        public static final int notification_action_tombstone = 6718;
        public static final int notification_media_action = 6719;
        public static final int notification_media_cancel_action = 6720;
        public static final int notification_template_big_media = 6721;
        public static final int notification_template_big_media_custom = 6722;
        public static final int notification_template_big_media_narrow = 6723;
        public static final int notification_template_big_media_narrow_custom = 6724;
        public static final int notification_template_custom_big = 6725;
        public static final int notification_template_icon_group = 6726;
        public static final int notification_template_lines_media = 6727;
        public static final int notification_template_media = 6728;
        public static final int notification_template_media_custom = 6729;
        public static final int notification_template_part_chronometer = 6730;
        public static final int notification_template_part_time = 6731;
        public static final int operation_flow_bottom_layout = 6732;
        public static final int order_active_layout = 6733;
        public static final int order_footer_layout = 6734;
        public static final int order_head_layout = 6735;
        public static final int order_list_fragment = 6736;
        public static final int order_list_item = 6737;
        public static final int order_manage_customer_list_item = 6738;
        public static final int order_manage_filter_layout = 6739;
        public static final int order_manage_list_item = 6740;
        public static final int order_multi_dialog = 6741;
        public static final int pay_bottom_dialog_item = 6742;
        public static final int pay_bottom_dialog_layout = 6743;
        public static final int payways_dialog_view = 6744;
        public static final int permissionx_default_dialog_layout = 6745;
        public static final int permissionx_permission_item = 6746;
        public static final int pic_item_safe = 6747;
        public static final int pickerview_custom_options = 6748;
        public static final int pickerview_options = 6749;
        public static final int pickerview_time = 6750;
        /**
         * The picture_ layouts run 6751 to 6765. picture_alert_dialog here is 6754, a different
         * constant from style.picture_alert_dialog at 8003.
         */
        public static final int picture_activity_external_preview = 6751;
        public static final int picture_activity_video_play = 6752;
        public static final int picture_album_folder_item = 6753;
        public static final int picture_alert_dialog = 6754;
        public static final int picture_audio_dialog = 6755;
        public static final int picture_camera_pop_layout = 6756;
        public static final int picture_empty = 6757;
        public static final int picture_image_grid_item = 6758;
        public static final int picture_image_preview = 6759;
        public static final int picture_item_camera = 6760;
        public static final int picture_preview = 6761;
        public static final int picture_selector = 6762;
        public static final int picture_title_bar = 6763;
        public static final int picture_wind_base_dialog_xml = 6764;
        public static final int picture_window_folder = 6765;
        public static final int popup_menu_item_layout = 6766;
        public static final int popup_menu_layout = 6767;
        public static final int popupwindow_layout = 6768;
        public static final int printer_new_item = 6769;
        public static final int printer_recode_item = 6770;
        public static final int process_bottom_dialog_item = 6771;
        public static final int process_bottom_dialog_item2 = 6772;
        public static final int process_bottom_dialog_layout = 6773;
        public static final int project_information_layout = 6774;
        public static final int quick_view_load_more = 6775;
        public static final int read_bill_layout = 6776;
        public static final int read_detail_layout = 6777;
        public static final int read_filter_layout = 6778;
        public static final int read_history_item_layout = 6779;
        public static final int read_history_layout = 6780;
        public static final int read_layout = 6781;
        public static final int read_list_item_layout = 6782;
        public static final int read_list_layout = 6783;
        public static final int read_main_layout = 6784;
        public static final int read_mine_item_layout = 6785;
        public static final int read_mine_layout = 6786;
        public static final int read_modify_customer_info_layout = 6787;
        public static final int read_record_filter_layout = 6788;
        public static final int read_search_layout = 6789;
        public static final int read_sort_dialog_view = 6790;
        public static final int read_wheel_layout = 6791;
        public static final int reading_popup_menu_item_layout = 6792;
        public static final int reading_popup_menu_layout = 6793;
        public static final int reading_toolbar = 6794;
        public static final int record_workcase_item = 6795;
        public static final int recycler_list_layout = 6796;
        public static final int reject_item = 6797;
        public static final int replace_record_list_fragment = 6798;
        public static final int replace_record_list_item = 6799;
        public static final int result_pop = 6800;
        public static final int roller_bottom_fragment_layout = 6801;
        public static final int rush_red_item = 6802;
        public static final int rush_red_layout = 6803;
        public static final int search_empty_view = 6804;
        public static final int search_fast_item = 6805;
        public static final int search_record_item = 6806;
        public static final int search_title = 6807;
        public static final int select_dialog_item_material = 6808;
        public static final int select_dialog_multichoice_material = 6809;
        public static final int select_dialog_singlechoice_material = 6810;
        public static final int self_read_list_item = 6811;
        public static final int simple_title = 6812;
        public static final int spinner_dropdown_item = 6813;
        public static final int spinner_item = 6814;
        public static final int step_gas_details_item = 6815;
        public static final int subtask_list_typea_item = 6816;
        public static final int subtask_list_typeb_item = 6817;
        public static final int support_simple_spinner_dropdown_item = 6818;
        public static final int tab_fragment_home = 6819;
        public static final int tab_fragment_message = 6820;
        public static final int tab_fragment_mine = 6821;
        public static final int tab_text_layout = 6822;
        /**
         * The test_ layouts take 6823 to 6831, and the text_view_ layouts take 6832 to 6836.
         */
        public static final int test_action_chip = 6823;
        public static final int test_chip_zero_corner_radius = 6824;
        public static final int test_design_checkbox = 6825;
        public static final int test_design_radiobutton = 6826;
        public static final int test_reflow_chipgroup = 6827;
        public static final int test_toolbar = 6828;
        public static final int test_toolbar_custom_background = 6829;
        public static final int test_toolbar_elevation = 6830;
        public static final int test_toolbar_surface = 6831;
        public static final int text_view_with_line_height_from_appearance = 6832;
        public static final int text_view_with_line_height_from_layout = 6833;
        public static final int text_view_with_line_height_from_style = 6834;
        public static final int text_view_with_theme_line_height = 6835;
        public static final int text_view_without_line_height = 6836;
        public static final int thumbnail_layout = 6837;
        public static final int toobar_title = 6838;
        public static final int toolbar = 6839;
        public static final int tv_label = 6840;
        /**
         * The ucrop_ layouts take 6841 to 6848.
         */
        public static final int ucrop_activity_photobox = 6841;
        public static final int ucrop_aspect_ratio = 6842;
        public static final int ucrop_controls = 6843;
        public static final int ucrop_layout_rotate_wheel = 6844;
        public static final int ucrop_layout_scale_wheel = 6845;
        public static final int ucrop_picture_activity_multi_cutting = 6846;
        public static final int ucrop_picture_gf_adapter_edit_list = 6847;
        public static final int ucrop_view = 6848;
        public static final int unreadable_layout = 6849;
        public static final int unseal_bottom_layout = 6850;
        public static final int view_check_attachment = 6851;
        public static final int view_check_meter = 6852;
        public static final int view_check_public = 6853;
        public static final int view_check_public2 = 6854;
        public static final int view_execute_footer = 6855;
        public static final int view_problem_detail_public = 6856;
        public static final int view_problem_detail_public2 = 6857;
        public static final int view_toolbar = 6858;
        public static final int view_wheel_date_picker = 6859;
        public static final int water_view_page_item = 6860;
        public static final int work_case_progress_item = 6861;
        public static final int workcase_item = 6862;
    }
    /**
     * integer holds 23 constants, 6072 to 6094, one per line in listed order. Its top value is one
     * below layout's first.
     */
    public static final class integer {

        public static final int abc_config_activityDefaultDur = 6072;
        public static final int abc_config_activityShortDur = 6073;
        public static final int animation_default_duration = 6074;
        public static final int app_bar_elevation_anim_duration = 6075;
        public static final int bottom_sheet_slide_duration = 6076;
        public static final int cancel_button_image_alpha = 6077;
        public static final int config_tooltipAnimTime = 6078;
        public static final int design_snackbar_text_max_lines = 6079;
        public static final int design_tab_indicator_anim_duration_ms = 6080;
        public static final int hide_password_duration = 6081;
        public static final int mtrl_badge_max_character_count = 6082;
        public static final int mtrl_btn_anim_delay_ms = 6083;
        public static final int mtrl_btn_anim_duration_ms = 6084;
        public static final int mtrl_calendar_header_orientation = 6085;
        public static final int mtrl_calendar_selection_text_lines = 6086;
        public static final int mtrl_calendar_year_selector_span = 6087;
        public static final int mtrl_card_anim_delay_ms = 6088;
        public static final int mtrl_card_anim_duration_ms = 6089;
        public static final int mtrl_chip_anim_duration = 6090;
        public static final int mtrl_tab_indicator_anim_duration_ms = 6091;
        public static final int show_password_duration = 6092;
        public static final int status_bar_notification_info_maxnum = 6093;
        public static final int ucrop_progress_loading_anim_time = 6094;
    }
    /**
     * id's shown values run 3201 to 3487, one per line in listed order, below every other nested
     * class except attr. The 58 capitalized names come first, then the underscore-led names, then
     * the lowercase ones, following character order.
     */
    public static final class id {

        public static final int ALT = 3201;
        public static final int BLOCK = 3202;
        public static final int BOTH = 3203;
        public static final int BOTTOM = 3204;
        public static final int BOTTOM_END = 3205;
        public static final int BOTTOM_START = 3206;
        public static final int BaseQuickAdapter_databinding_support = 3207;
        public static final int BaseQuickAdapter_dragging_support = 3208;
        public static final int BaseQuickAdapter_swiping_support = 3209;
        public static final int BaseQuickAdapter_viewholder_support = 3210;
        public static final int CLHeader_title1 = 3211;
        public static final int CLHeader_title2 = 3212;
        public static final int CLHeader_title3 = 3213;
        public static final int CLHeader_title4 = 3214;
        public static final int CTRL = 3215;
        public static final int ChasingDots = 3216;
        public static final int Circle = 3217;
        public static final int CubeGrid = 3218;
        public static final int DoubleBounce = 3219;
        public static final int EtShortAnswer = 3220;
        public static final int FUNCTION = 3221;
        public static final int FadingCircle = 3222;
        public static final int FixedBehind = 3223;
        public static final int FixedFront = 3224;
        public static final int FoldingCube = 3225;
        public static final int Header1 = 3226;
        public static final int Header2 = 3227;
        public static final int Header3 = 3228;
        public static final int Header4 = 3229;
        public static final int Header_title1 = 3230;
        public static final int Header_title2 = 3231;
        public static final int Header_title3 = 3232;
        public static final int Header_title4 = 3233;
        public static final int LEFT = 3234;
        public static final int LL_answer = 3235;
        public static final int LL_taskInfo = 3236;
        public static final int META = 3237;
        public static final int MatchLayout = 3238;
        public static final int NONE = 3239;
        public static final int NORMAL = 3240;
        public static final int Pulse = 3241;
        public static final int RIGHT = 3242;
        public static final int Rl_contractNature = 3243;
        public static final int Rl_contractTemplate = 3244;
        public static final int RotatingPlane = 3245;
        public static final int SELECT = 3246;
        public static final int SHIFT = 3247;
        public static final int SYM = 3248;
        public static final int Scale = 3249;
        public static final int TOP = 3250;
        public static final int TOP_END = 3251;
        public static final int TOP_START = 3252;
        public static final int TRIANGLE = 3253;
        public static final int ThreeBounce = 3254;
        public static final int Title = 3255;
        public static final int Translate = 3256;
        public static final int WanderingCubes = 3257;
        public static final int Wave = 3258;
        /**
         * _change_search, _tv, _tv4 and _tv5 take 3259 to 3262, after the capitals and before the
         * lowercase names.
         */
        public static final int _change_search = 3259;
        public static final int _tv = 3260;
        public static final int _tv4 = 3261;
        public static final int _tv5 = 3262;
        public static final int accept_name_tv = 3263;
        public static final int accept_way_tv = 3264;
        public static final int accessibility_action_clickable_span = 3265;
        /**
         * The accessibility_custom_action_ ids follow the character order of their suffixes, not
         * numeric order. _0 is 3266 and _1 is 3267, then _10 through _19 take 3268 to 3277, so _2
         * is 3278, _3 is 3289 and _9 is 3297. The suffix digit is therefore not an offset from _0.
         */
        public static final int accessibility_custom_action_0 = 3266;
        public static final int accessibility_custom_action_1 = 3267;
        public static final int accessibility_custom_action_10 = 3268;
        public static final int accessibility_custom_action_11 = 3269;
        public static final int accessibility_custom_action_12 = 3270;
        public static final int accessibility_custom_action_13 = 3271;
        public static final int accessibility_custom_action_14 = 3272;
        public static final int accessibility_custom_action_15 = 3273;
        public static final int accessibility_custom_action_16 = 3274;
        public static final int accessibility_custom_action_17 = 3275;
        public static final int accessibility_custom_action_18 = 3276;
        public static final int accessibility_custom_action_19 = 3277;
        public static final int accessibility_custom_action_2 = 3278;
        public static final int accessibility_custom_action_20 = 3279;
        public static final int accessibility_custom_action_21 = 3280;
        public static final int accessibility_custom_action_22 = 3281;
        public static final int accessibility_custom_action_23 = 3282;
        public static final int accessibility_custom_action_24 = 3283;
        public static final int accessibility_custom_action_25 = 3284;
        public static final int accessibility_custom_action_26 = 3285;
        public static final int accessibility_custom_action_27 = 3286;
        public static final int accessibility_custom_action_28 = 3287;
        public static final int accessibility_custom_action_29 = 3288;
        public static final int accessibility_custom_action_3 = 3289;
        public static final int accessibility_custom_action_30 = 3290;
        public static final int accessibility_custom_action_31 = 3291;
        public static final int accessibility_custom_action_4 = 3292;
        public static final int accessibility_custom_action_5 = 3293;
        public static final int accessibility_custom_action_6 = 3294;
        public static final int accessibility_custom_action_7 = 3295;
        public static final int accessibility_custom_action_8 = 3296;
        public static final int accessibility_custom_action_9 = 3297;
        public static final int accessory_grid = 3298;
        public static final int according_checklist_layout = 3299;
        /**
         * Several ids differ only in case or underscores, such as accountCode_parent (3301) and
         * account_code_parent (3307). Each is its own constant, and nothing here ties one to the
         * other.
         */
        public static final int accountCodeParent = 3300;
        public static final int accountCode_parent = 3301;
        public static final int accountCode_three_parent = 3302;
        public static final int accountCode_three_tv = 3303;
        public static final int accountCode_tv = 3304;
        public static final int account_change = 3305;
        public static final int account_code = 3306;
        public static final int account_code_parent = 3307;
        public static final int account_code_three = 3308;
        public static final int account_code_three_tv = 3309;
        public static final int account_code_tv = 3310;
        public static final int account_money = 3311;
        public static final int account_parent = 3312;
        public static final int account_recycler = 3313;
        public static final int account_status = 3314;
        public static final int account_time = 3315;
        public static final int accumulative = 3316;
        public static final int accurate_basic_button = 3317;
        public static final int accurate_button = 3318;
        public static final int action = 3319;
        public static final int action0 = 3320;
        public static final int actionDone = 3321;
        public static final int actionGo = 3322;
        public static final int actionNext = 3323;
        public static final int actionNone = 3324;
        public static final int actionPrevious = 3325;
        public static final int actionSearch = 3326;
        public static final int actionSend = 3327;
        public static final int actionUnspecified = 3328;
        public static final int action_bar = 3329;
        public static final int action_bar_activity_content = 3330;
        public static final int action_bar_container = 3331;
        public static final int action_bar_root = 3332;
        public static final int action_bar_spinner = 3333;
        public static final int action_bar_subtitle = 3334;
        public static final int action_bar_title = 3335;
        public static final int action_container = 3336;
        public static final int action_context_bar = 3337;
        public static final int action_divider = 3338;
        public static final int action_image = 3339;
        public static final int action_menu_divider = 3340;
        public static final int action_menu_presenter = 3341;
        public static final int action_mode_bar = 3342;
        public static final int action_mode_bar_stub = 3343;
        public static final int action_mode_close_button = 3344;
        public static final int action_parent = 3345;
        public static final int action_search = 3346;
        /**
         * id.action_settings, at 3347, shares its name with string.action_settings at 6918.
         */
        public static final int action_settings = 3347;
        public static final int action_text = 3348;
        public static final int actions = 3349;
        public static final int activity_chooser_view_content = 3350;
        public static final int activity_idcard = 3351;
        public static final int activity_main = 3352;
        public static final int actual_money = 3353;
        public static final int actual_process = 3354;
        public static final int actual_progress_et = 3355;
        public static final int actual_progress_input_layout = 3356;
        public static final int actual_tv = 3357;
        public static final int add = 3358;
        public static final int addApplyIm = 3359;
        public static final int addApplyTV = 3360;
        public static final int add_apply = 3361;
        public static final int add_balance = 3362;
        public static final int add_btn = 3363;
        public static final int add_budget_btn = 3364;
        public static final int add_charge_project_btn = 3365;
        public static final int add_contract_btn = 3366;
        public static final int add_design_budget_parent = 3367;
        public static final int add_device = 3368;
        public static final int add_device_attach_grid = 3369;
        public static final int add_gas = 3370;
        public static final int add_image_btn = 3371;
        public static final int add_image_icon_btn = 3372;
        public static final int add_next_project = 3373;
        public static final int add_pay = 3374;
        public static final int add_progress_tv = 3375;
        public static final int add_progress_view = 3376;
        public static final int add_range_view = 3377;
        public static final int add_reason = 3378;
        public static final int addition_change = 3379;
        public static final int addition_parent = 3380;
        public static final int address = 3381;
        public static final int addressHeader = 3382;
        public static final int address_change = 3383;
        public static final int address_kvv = 3384;
        public static final int address_parent = 3385;
        public static final int address_rb = 3386;
        public static final int address_recycler = 3387;
        public static final int address_to_kvv = 3388;
        public static final int address_tv = 3389;
        public static final int address_view = 3390;
        public static final int after_img = 3391;
        public static final int agentweb_webview_id = 3392;
        public static final int aggrement_cb = 3393;
        public static final int agree_cb = 3394;
        public static final int agreement_btn = 3395;
        public static final int agreement_container = 3396;
        public static final int agreement_link = 3397;
        public static final int agreement_text = 3398;
        public static final int agreement_view = 3399;
        public static final int air_inlet = 3400;
        public static final int alarm_img = 3401;
        public static final int alarm_number = 3402;
        public static final int alarm_parent = 3403;
        public static final int alarm_time = 3404;
        public static final int alarm_type = 3405;
        public static final int album_button = 3406;
        public static final int alertTitle = 3407;
        public static final int all = 3408;
        public static final int all_select = 3409;
        public static final int all_select_rl = 3410;
        public static final int all_tv = 3411;
        public static final int allow_switch = 3412;
        public static final int already_exceed = 3413;
        public static final int already_solve = 3414;
        public static final int always = 3415;
        public static final int applicant = 3416;
        public static final int applicant_address = 3417;
        public static final int applyDate = 3418;
        public static final int applyId = 3419;
        public static final int applyId_parent = 3420;
        public static final int applyId_text = 3421;
        public static final int applyName = 3422;
        public static final int applyName_parent = 3423;
        public static final int applyName_tv = 3424;
        public static final int applyPhone = 3425;
        public static final int applyPhone_parent = 3426;
        /**
         * Close variants such as applyDate, apply_date and apply_date_parent are separate ids, at
         * 3418, 3430 and 3431.
         */
        public static final int apply_address = 3427;
        public static final int apply_begin_day = 3428;
        public static final int apply_customer_info = 3429;
        public static final int apply_date = 3430;
        public static final int apply_date_parent = 3431;
        public static final int apply_date_text = 3432;
        public static final int apply_date_tv = 3433;
        public static final int apply_date_view = 3434;
        public static final int apply_end_day = 3435;
        public static final int apply_id = 3436;
        public static final int apply_id2 = 3437;
        public static final int apply_id_grid = 3438;
        public static final int apply_id_grid2 = 3439;
        public static final int apply_info_fragment = 3440;
        public static final int apply_mobile_tv = 3441;
        public static final int apply_name = 3442;
        public static final int apply_name2 = 3443;
        public static final int apply_name_tv = 3444;
        public static final int apply_number = 3445;
        public static final int apply_number_container = 3446;
        public static final int apply_parent2 = 3447;
        public static final int apply_phone = 3448;
        public static final int apply_phone2 = 3449;
        public static final int apply_state_tv = 3450;
        public static final int apply_type_iv = 3451;
        public static final int apply_type_tv = 3452;
        public static final int apply_user_id_number = 3453;
        public static final int apply_user_name = 3454;
        public static final int apply_user_nature = 3455;
        public static final int apply_user_number = 3456;
        public static final int apply_user_phone = 3457;
        public static final int apply_user_phone_number = 3458;
        public static final int apply_user_relationship = 3459;
        public static final int appoint_date = 3460;
        public static final int appoint_time_tv = 3461;
        public static final int appointment = 3462;
        public static final int appointment_rb = 3463;
        public static final int appointment_tv = 3464;
        public static final int approve = 3465;
        public static final int approve_parent = 3466;
        public static final int approve_rg = 3467;
        public static final int approve_status = 3468;
        public static final int archivesNo = 3469;
        public static final int area = 3470;
        public static final int area_kv = 3471;
        public static final int area_of_plot = 3472;
        public static final int area_parent = 3473;
        public static final int area_tv = 3474;
        public static final int area_type = 3475;
        public static final int area_view = 3476;
        public static final int array_time_rb = 3477;
        public static final int array_tv = 3478;
        public static final int arrow = 3479;
        public static final int arrow_a = 3480;
        public static final int arrow_b = 3481;
        public static final int arrow_c = 3482;
        public static final int arrow_d = 3483;
        public static final int arrow_e = 3484;
        public static final int arrow_f = 3485;
        public static final int arrow_img = 3486;
        public static final int async = 3487;
    }
    /**
     * attr holds the lowest values in R2, 564 to 1051 in the shown entries, one per line in listed
     * order. Many of its names match the attribute part of styleable names, but the numbers are
     * unrelated. attr.srlAccentColor is 864, while the styleable fields ending in srlAccentColor
     * are 8416, 8427 and 9149, so neither value can be derived from the other.
     */
    public static final class attr {
                public static final int lastBaselineToBottomHeight=564;
                public static final int layout=565;
                public static final int layoutManager=566;
                public static final int layout_anchor=567;
                public static final int layout_anchorGravity=568;
                public static final int layout_behavior=569;
                public static final int layout_collapseMode=570;
                public static final int layout_collapseParallaxMultiplier=571;
                public static final int layout_constrainedHeight=572;
                public static final int layout_constrainedWidth=573;
                public static final int layout_constraintBaseline_creator=574;
                public static final int layout_constraintBaseline_toBaselineOf=575;
                public static final int layout_constraintBottom_creator=576;
                public static final int layout_constraintBottom_toBottomOf=577;
                public static final int layout_constraintBottom_toTopOf=578;
                public static final int layout_constraintCircle=579;
                public static final int layout_constraintCircleAngle=580;
                public static final int layout_constraintCircleRadius=581;
                public static final int layout_constraintDimensionRatio=582;
                public static final int layout_constraintEnd_toEndOf=583;
                public static final int layout_constraintEnd_toStartOf=584;
                public static final int layout_constraintGuide_begin=585;
                public static final int layout_constraintGuide_end=586;
                public static final int layout_constraintGuide_percent=587;
                public static final int layout_constraintHeight_default=588;
                public static final int layout_constraintHeight_max=589;
                public static final int layout_constraintHeight_min=590;
                public static final int layout_constraintHeight_percent=591;
                public static final int layout_constraintHorizontal_bias=592;
                public static final int layout_constraintHorizontal_chainStyle=593;
                public static final int layout_constraintHorizontal_weight=594;
                public static final int layout_constraintLeft_creator=595;
                public static final int layout_constraintLeft_toLeftOf=596;
                public static final int layout_constraintLeft_toRightOf=597;
                public static final int layout_constraintRight_creator=598;
                public static final int layout_constraintRight_toLeftOf=599;
                public static final int layout_constraintRight_toRightOf=600;
                public static final int layout_constraintStart_toEndOf=601;
                public static final int layout_constraintStart_toStartOf=602;
                public static final int layout_constraintTop_creator=603;
                public static final int layout_constraintTop_toBottomOf=604;
                public static final int layout_constraintTop_toTopOf=605;
                public static final int layout_constraintVertical_bias=606;
                public static final int layout_constraintVertical_chainStyle=607;
                public static final int layout_constraintVertical_weight=608;
                public static final int layout_constraintWidth_default=609;
                public static final int layout_constraintWidth_max=610;
                public static final int layout_constraintWidth_min=611;
                public static final int layout_constraintWidth_percent=612;
                public static final int layout_dodgeInsetEdges=613;
                public static final int layout_editor_absoluteX=614;
                public static final int layout_editor_absoluteY=615;
                public static final int layout_goneMarginBottom=616;
                public static final int layout_goneMarginEnd=617;
                public static final int layout_goneMarginLeft=618;
                public static final int layout_goneMarginRight=619;
                public static final int layout_goneMarginStart=620;
                public static final int layout_goneMarginTop=621;
                public static final int layout_insetEdge=622;
                public static final int layout_keyline=623;
                public static final int layout_optimizationLevel=624;
                public static final int layout_scrollFlags=625;
                public static final int layout_scrollInterpolator=626;
                /**
                 * layout_srlBackgroundColor (627) and layout_srlSpinnerStyle (628) match, by name
                 * only, the styleable.SmartRefreshLayout_Layout_ fields at 9181 and 9182.
                 */
                public static final int layout_srlBackgroundColor=627;
                public static final int layout_srlSpinnerStyle=628;
                public static final int leftDownView=629;
                public static final int lensFacing=630;
                public static final int liftOnScroll=631;
                public static final int liftOnScrollTargetViewId=632;
                public static final int lineColor=633;
                public static final int lineHeight=634;
                public static final int lineSpacing=635;
                public static final int linearSeamless=636;
                public static final int listChoiceBackgroundIndicator=637;
                public static final int listChoiceIndicatorMultipleAnimated=638;
                public static final int listChoiceIndicatorSingleAnimated=639;
                public static final int listDividerAlertDialog=640;
                public static final int listItemLayout=641;
                public static final int listLayout=642;
                public static final int listMenuViewStyle=643;
                public static final int listPopupWindowStyle=644;
                public static final int listPreferredItemHeight=645;
                public static final int listPreferredItemHeightLarge=646;
                public static final int listPreferredItemHeightSmall=647;
                public static final int listPreferredItemPaddingEnd=648;
                public static final int listPreferredItemPaddingLeft=649;
                public static final int listPreferredItemPaddingRight=650;
                public static final int listPreferredItemPaddingStart=651;
                public static final int logo=652;
                public static final int logoDescription=653;
                public static final int lunarDistance=654;
                public static final int lunarHolidayTextColor=655;
                public static final int lunarTextColor=656;
                public static final int lunarTextSize=657;
                public static final int materialAlertDialogBodyTextStyle=658;
                public static final int materialAlertDialogTheme=659;
                public static final int materialAlertDialogTitleIconStyle=660;
                public static final int materialAlertDialogTitlePanelStyle=661;
                public static final int materialAlertDialogTitleTextStyle=662;
                public static final int materialButtonOutlinedStyle=663;
                public static final int materialButtonStyle=664;
                public static final int materialButtonToggleGroupStyle=665;
                public static final int materialCalendarDay=666;
                public static final int materialCalendarFullscreenTheme=667;
                public static final int materialCalendarHeaderConfirmButton=668;
                public static final int materialCalendarHeaderDivider=669;
                public static final int materialCalendarHeaderLayout=670;
                public static final int materialCalendarHeaderSelection=671;
                public static final int materialCalendarHeaderTitle=672;
                public static final int materialCalendarHeaderToggleButton=673;
                public static final int materialCalendarStyle=674;
                public static final int materialCalendarTheme=675;
                public static final int materialCardViewStyle=676;
                public static final int materialThemeOverlay=677;
                public static final int maxActionInlineWidth=678;
                public static final int maxButtonHeight=679;
                public static final int maxCharacterCount=680;
                public static final int maxHeight=681;
                public static final int maxImageSize=682;
                public static final int maxLines=683;
                public static final int max_select=684;
                public static final int measureWithLargestChild=685;
                public static final int menu=686;
                public static final int mhPrimaryColor=687;
                public static final int mhShadowColor=688;
                public static final int mhShadowRadius=689;
                public static final int mhShowBezierWave=690;
                public static final int minTouchTargetSize=691;
                public static final int msvPrimaryColor=692;
                public static final int msvViewportHeight=693;
                public static final int multiChoiceItemLayout=694;
                public static final int mv_backgroundColor=695;
                public static final int mv_cornerRadius=696;
                public static final int mv_isRadiusHalfHeight=697;
                public static final int mv_isWidthHeightEqual=698;
                public static final int mv_strokeColor=699;
                public static final int mv_strokeWidth=700;
                public static final int navigationContentDescription=701;
                public static final int navigationIcon=702;
                public static final int navigationMode=703;
                public static final int navigationViewStyle=704;
                public static final int number=705;
                public static final int numericModifiers=706;
                public static final int overlapAnchor=707;
                public static final int paddingBottomNoButtons=708;
                public static final int paddingBottomSystemWindowInsets=709;
                public static final int paddingEnd=710;
                public static final int paddingLeftSystemWindowInsets=711;
                public static final int paddingRightSystemWindowInsets=712;
                public static final int paddingStart=713;
                public static final int paddingTopNoTitle=714;
                public static final int paintColor=715;
                public static final int paintMaxWidth=716;
                public static final int paintMinWidth=717;
                public static final int panEnabled=718;
                public static final int panelBackground=719;
                public static final int panelMenuListTheme=720;
                public static final int panelMenuListWidth=721;
                public static final int passwordToggleContentDescription=722;
                public static final int passwordToggleDrawable=723;
                public static final int passwordToggleEnabled=724;
                public static final int passwordToggleTint=725;
                public static final int passwordToggleTintMode=726;
                public static final int phAccentColor=727;
                public static final int phPrimaryColor=728;
                public static final int pickerview_dividerColor=729;
                public static final int pickerview_gravity=730;
                public static final int pickerview_lineSpacingMultiplier=731;
                public static final int pickerview_textColorCenter=732;
                public static final int pickerview_textColorOut=733;
                public static final int pickerview_textSize=734;
                /**
                 * The picture_ attrs run 735 to 757. picture_status_color (753) is listed and
                 * numbered before picture_statusFontColor (754), so in this class the listing also
                 * puts the underscore before a capital letter.
                 */
                public static final int picture_ac_preview_bottom_bg=735;
                public static final int picture_ac_preview_complete_textColor=736;
                public static final int picture_ac_preview_title_bg=737;
                public static final int picture_ac_preview_title_textColor=738;
                public static final int picture_arrow_down_icon=739;
                public static final int picture_arrow_up_icon=740;
                public static final int picture_bottom_bg=741;
                public static final int picture_checked_style=742;
                public static final int picture_complete_textColor=743;
                public static final int picture_crop_status_color=744;
                public static final int picture_crop_title_color=745;
                public static final int picture_crop_toolbar_bg=746;
                public static final int picture_folder_checked_dot=747;
                public static final int picture_leftBack_icon=748;
                public static final int picture_num_style=749;
                public static final int picture_preview_leftBack_icon=750;
                public static final int picture_preview_textColor=751;
                public static final int picture_right_textColor=752;
                public static final int picture_status_color=753;
                public static final int picture_statusFontColor=754;
                public static final int picture_style_checkNumMode=755;
                public static final int picture_style_numComplete=756;
                public static final int picture_title_textColor=757;
                public static final int pinchToZoomEnabled=758;
                public static final int placeholderText=759;
                public static final int placeholderTextAppearance=760;
                public static final int placeholderTextColor=761;
                public static final int pointColor=762;
                public static final int pointDistance=763;
                public static final int pointLocation=764;
                public static final int pointSize=765;
                public static final int popupMenuBackground=766;
                public static final int popupMenuStyle=767;
                public static final int popupTheme=768;
                public static final int popupWindowStyle=769;
                public static final int prefixText=770;
                public static final int prefixTextAppearance=771;
                public static final int prefixTextColor=772;
                public static final int preserveIconSpacing=773;
                public static final int pressedTranslationZ=774;
                public static final int progressBarPadding=775;
                public static final int progressBarStyle=776;
                public static final int progressIndicatorStyle=777;
                public static final int queryBackground=778;
                public static final int queryHint=779;
                public static final int quickScaleEnabled=780;
                public static final int radioButtonStyle=781;
                public static final int rangeFillColor=782;
                public static final int ratingBarStyle=783;
                public static final int ratingBarStyleIndicator=784;
                public static final int ratingBarStyleSmall=785;
                public static final int rectRoundRadius=786;
                public static final int recyclerViewStyle=787;
                public static final int reverseLayout=788;
                public static final int rightUpView=789;
                public static final int rippleColor=790;
                public static final int sb_background=791;
                public static final int sb_border_width=792;
                public static final int sb_button_color=793;
                public static final int sb_checked=794;
                public static final int sb_checked_color=795;
                public static final int sb_checkline_color=796;
                public static final int sb_checkline_width=797;
                public static final int sb_effect_duration=798;
                public static final int sb_enable_effect=799;
                public static final int sb_handlerColor=800;
                public static final int sb_horizontal=801;
                public static final int sb_indicatorColor=802;
                public static final int sb_indicatorTextColor=803;
                public static final int sb_shadow_color=804;
                public static final int sb_shadow_effect=805;
                public static final int sb_shadow_offset=806;
                public static final int sb_shadow_radius=807;
                public static final int sb_show_indicator=808;
                public static final int sb_uncheck_color=809;
                public static final int sb_uncheckcircle_color=810;
                public static final int sb_uncheckcircle_radius=811;
                public static final int sb_uncheckcircle_width=812;
                public static final int scaleType=813;
                public static final int scrimAnimationDuration=814;
                public static final int scrimBackground=815;
                public static final int scrimVisibleHeightTrigger=816;
                public static final int searchHintIcon=817;
                public static final int searchIcon=818;
                public static final int searchViewStyle=819;
                public static final int seekBarStyle=820;
                public static final int selectCircleColor=821;
                public static final int selectCircleRadius=822;
                public static final int selectableItemBackground=823;
                public static final int selectableItemBackgroundBorderless=824;
                public static final int selectedTextColor=825;
                public static final int selectedTextSize=826;
                public static final int selectionRequired=827;
                public static final int shadowEndColor=828;
                public static final int shadowHeight=829;
                public static final int shadowStartColor=830;
                public static final int shapeAppearance=831;
                public static final int shapeAppearanceLargeComponent=832;
                public static final int shapeAppearanceMediumComponent=833;
                public static final int shapeAppearanceOverlay=834;
                public static final int shapeAppearanceSmallComponent=835;
                public static final int shhDropHeight=836;
                public static final int shhEnableFadeAnimation=837;
                public static final int shhLineWidth=838;
                public static final int shhText=839;
                public static final int showAsAction=840;
                public static final int showDividers=841;
                public static final int showMotionSpec=842;
                public static final int showText=843;
                public static final int showTitle=844;
                public static final int shrinkMotionSpec=845;
                public static final int singleChoiceItemLayout=846;
                public static final int singleLine=847;
                public static final int singleSelection=848;
                public static final int sliderStyle=849;
                public static final int snackbarButtonStyle=850;
                public static final int snackbarStyle=851;
                public static final int snackbarTextViewStyle=852;
                public static final int solarHolidayTextColor=853;
                public static final int solarTermTextColor=854;
                public static final int solarTextColor=855;
                public static final int solarTextSize=856;
                public static final int spanCount=857;
                public static final int spinBars=858;
                public static final int spinnerDropDownItemStyle=859;
                public static final int spinnerStyle=860;
                public static final int splitTrack=861;
                public static final int src=862;
                public static final int srcCompat=863;
                /**
                 * The srl-prefixed attrs run 864 to 916, 53 consecutive names, and include entries
                 * such as srlAnimatingColor (865) and srlNormalColor (910) that no styleable field
                 * shown ends with.
                 */
                public static final int srlAccentColor=864;
                public static final int srlAnimatingColor=865;
                public static final int srlClassicsSpinnerStyle=866;
                public static final int srlDisableContentWhenLoading=867;
                public static final int srlDisableContentWhenRefresh=868;
                public static final int srlDragRate=869;
                public static final int srlDrawableArrow=870;
                public static final int srlDrawableArrowSize=871;
                public static final int srlDrawableMarginRight=872;
                public static final int srlDrawableProgress=873;
                public static final int srlDrawableProgressSize=874;
                public static final int srlDrawableSize=875;
                public static final int srlEnableAutoLoadMore=876;
                public static final int srlEnableClipFooterWhenFixedBehind=877;
                public static final int srlEnableClipHeaderWhenFixedBehind=878;
                public static final int srlEnableFooterFollowWhenLoadFinished=879;
                public static final int srlEnableFooterTranslationContent=880;
                public static final int srlEnableHeaderTranslationContent=881;
                public static final int srlEnableHorizontalDrag=882;
                public static final int srlEnableLastTime=883;
                public static final int srlEnableLoadMore=884;
                public static final int srlEnableLoadMoreWhenContentNotFull=885;
                public static final int srlEnableNestedScrolling=886;
                public static final int srlEnableOverScrollBounce=887;
                public static final int srlEnableOverScrollDrag=888;
                public static final int srlEnablePreviewInEditMode=889;
                public static final int srlEnablePullToCloseTwoLevel=890;
                public static final int srlEnablePureScrollMode=891;
                public static final int srlEnableRefresh=892;
                public static final int srlEnableScrollContentWhenLoaded=893;
                public static final int srlEnableScrollContentWhenRefreshed=894;
                public static final int srlEnableTwoLevel=895;
                public static final int srlFinishDuration=896;
                public static final int srlFixedFooterViewId=897;
                public static final int srlFixedHeaderViewId=898;
                public static final int srlFloorDuration=899;
                public static final int srlFloorRage=900;
                public static final int srlFooterHeight=901;
                public static final int srlFooterInsetStart=902;
                public static final int srlFooterMaxDragRate=903;
                public static final int srlFooterTriggerRate=904;
                public static final int srlHeaderHeight=905;
                public static final int srlHeaderInsetStart=906;
                public static final int srlHeaderMaxDragRate=907;
                public static final int srlHeaderTriggerRate=908;
                public static final int srlMaxRage=909;
                public static final int srlNormalColor=910;
                public static final int srlPrimaryColor=911;
                public static final int srlReboundDuration=912;
                public static final int srlRefreshRage=913;
                public static final int srlTextSizeTime=914;
                public static final int srlTextSizeTitle=915;
                public static final int srlTextTimeMarginTop=916;
                public static final int stackFromEnd=917;
                public static final int startIconCheckable=918;
                public static final int startIconContentDescription=919;
                public static final int startIconDrawable=920;
                public static final int startIconTint=921;
                public static final int startIconTintMode=922;
                public static final int state_above_anchor=923;
                public static final int state_collapsed=924;
                public static final int state_collapsible=925;
                public static final int state_dragged=926;
                public static final int state_liftable=927;
                public static final int state_lifted=928;
                public static final int statusBarBackground=929;
                public static final int statusBarForeground=930;
                public static final int statusBarScrim=931;
                public static final int stepLine=932;
                public static final int stepLine1=933;
                public static final int stepLine1DashGap=934;
                public static final int stepLine1DashWidth=935;
                public static final int stepLine1Visible=936;
                public static final int stepLine1Width=937;
                public static final int stepLine2=938;
                public static final int stepLine2DashGap=939;
                public static final int stepLine2DashWidth=940;
                public static final int stepLine2Visible=941;
                public static final int stepLine2Width=942;
                public static final int stepLineDashGap=943;
                public static final int stepLineDashWidth=944;
                public static final int stepLineWidth=945;
                public static final int stepNode=946;
                public static final int stepNodeLayoutReference=947;
                public static final int stepNodeSize=948;
                public static final int stepPaddingLeft=949;
                public static final int stepPaddingRight=950;
                public static final int stepWidth=951;
                public static final int strokeColor=952;
                public static final int strokeWidth=953;
                public static final int subMenuArrow=954;
                public static final int submitBackground=955;
                public static final int subtitle=956;
                public static final int subtitleTextAppearance=957;
                public static final int subtitleTextColor=958;
                public static final int subtitleTextStyle=959;
                public static final int suffixText=960;
                public static final int suffixTextAppearance=961;
                public static final int suffixTextColor=962;
                public static final int suggestionRowLayout=963;
                public static final int switchMinWidth=964;
                public static final int switchPadding=965;
                public static final int switchStyle=966;
                public static final int switchTextAppearance=967;
                public static final int tabBackground=968;
                public static final int tabContentStart=969;
                public static final int tabGravity=970;
                public static final int tabIconTint=971;
                public static final int tabIconTintMode=972;
                public static final int tabIndicator=973;
                public static final int tabIndicatorAnimationDuration=974;
                public static final int tabIndicatorColor=975;
                public static final int tabIndicatorFullWidth=976;
                public static final int tabIndicatorGravity=977;
                public static final int tabIndicatorHeight=978;
                public static final int tabInlineLabel=979;
                public static final int tabMaxWidth=980;
                public static final int tabMinWidth=981;
                public static final int tabMode=982;
                public static final int tabPadding=983;
                public static final int tabPaddingBottom=984;
                public static final int tabPaddingEnd=985;
                public static final int tabPaddingStart=986;
                public static final int tabPaddingTop=987;
                public static final int tabRippleColor=988;
                public static final int tabSelectedTextColor=989;
                public static final int tabStyle=990;
                public static final int tabTextAppearance=991;
                public static final int tabTextColor=992;
                public static final int tabUnboundedRipple=993;
                public static final int tag_gravity=994;
                public static final int textAllCaps=995;
                public static final int textAppearanceBody1=996;
                public static final int textAppearanceBody2=997;
                public static final int textAppearanceButton=998;
                public static final int textAppearanceCaption=999;
                public static final int textAppearanceHeadline1=1000;
                public static final int textAppearanceHeadline2=1001;
                public static final int textAppearanceHeadline3=1002;
                public static final int textAppearanceHeadline4=1003;
                public static final int textAppearanceHeadline5=1004;
                public static final int textAppearanceHeadline6=1005;
                public static final int textAppearanceLargePopupMenu=1006;
                public static final int textAppearanceLineHeightEnabled=1007;
                public static final int textAppearanceListItem=1008;
                public static final int textAppearanceListItemSecondary=1009;
                public static final int textAppearanceListItemSmall=1010;
                public static final int textAppearanceOverline=1011;
                public static final int textAppearancePopupMenuHeader=1012;
                public static final int textAppearanceSearchResultSubtitle=1013;
                public static final int textAppearanceSearchResultTitle=1014;
                public static final int textAppearanceSmallPopupMenu=1015;
                public static final int textAppearanceSubtitle1=1016;
                public static final int textAppearanceSubtitle2=1017;
                public static final int textColorAlertDialogListItem=1018;
                public static final int textColorSearchUrl=1019;
                public static final int textEndPadding=1020;
                public static final int textInputLayoutFocusedRectEnabled=1021;
                public static final int textInputStyle=1022;
                public static final int textLocale=1023;
                /**
                 * attr.textSize is 1024. It is distinct from WheelView_textSize (9456) and from
                 * attr.pickerview_textSize (734).
                 */
                public static final int textSize=1024;
                public static final int textStartPadding=1025;
                public static final int thPrimaryColor=1026;
                public static final int theme=1027;
                public static final int themeLineHeight=1028;
                public static final int thickness=1029;
                public static final int thumbColor=1030;
                public static final int thumbElevation=1031;
                public static final int thumbRadius=1032;
                public static final int thumbTextPadding=1033;
                public static final int thumbTint=1034;
                public static final int thumbTintMode=1035;
                public static final int tickColor=1036;
                public static final int tickColorActive=1037;
                public static final int tickColorInactive=1038;
                public static final int tickMark=1039;
                public static final int tickMarkTint=1040;
                public static final int tickMarkTintMode=1041;
                public static final int tileBackgroundColor=1042;
                public static final int tint=1043;
                public static final int tintMode=1044;
                /**
                 * title is 1045, and titleMarginTop at 1051 is the last shown attr value. The
                 * styleable fields ending in title, such as Toolbar_title at 9385, have their own
                 * numbers.
                 */
                public static final int title=1045;
                public static final int titleEnabled=1046;
                public static final int titleMargin=1047;
                public static final int titleMarginBottom=1048;
                public static final int titleMarginEnd=1049;
                public static final int titleMarginStart=1050;
                public static final int titleMarginTop=1051;
    }
}
