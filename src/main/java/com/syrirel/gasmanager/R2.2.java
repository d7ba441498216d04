package com.syrirel.gasmanager;

/**
 * Holds only the nested styleable class, and the enclosing class is final. Every field below is a
 * static final int set from a literal, so Java treats each one as a compile-time constant. Such
 * constants may be used in switch case labels and annotation element values. Their values are
 * copied into each class that reads them when that class is compiled, so a renumbered entry takes
 * effect elsewhere only after those callers are rebuilt.
 */
public final class R2 {

  /**
   * Field names follow the pattern Group_attribute, and an android_ segment marks a platform
   * attribute. Each value is a plain integer. No two fields in this class share a value, so a
   * lookup or switch keyed on these numbers never has to tell two entries apart. The lines are
   * sorted by name, not by value, so neighbouring lines do not always differ by one.
   */
  public static final class styleable {
      /**
       * The FloatingActionButton entries run from 8698 to 8700, and the FlowLayout entries start
       * at 8702. Code that walks these numbers as a range cannot assume the groups sit back to
       * back.
       */
      public static final int FloatingActionButton_shapeAppearanceOverlay = 8698;
      public static final int FloatingActionButton_showMotionSpec = 8699;
      public static final int FloatingActionButton_useCompatPadding = 8700;
      public static final int FlowLayout_itemSpacing = 8702;
      public static final int FlowLayout_lineSpacing = 8703;
      /**
       * In the FontFamilyFont group the android_ entries take the five lowest numbers, 8710 to
       * 8714, but not in line order. For example, fontWeight is 8711 while fontVariationSettings,
       * on the line above it, is 8714. The unprefixed entries follow at 8715 to 8719.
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
       * FontFamily is listed after FontFamilyFont because of name order, yet its numbers, 8704 to
       * 8709, come before it. Line position therefore says nothing about relative value between
       * groups.
       */
      public static final int FontFamily_fontProviderAuthority = 8704;
      public static final int FontFamily_fontProviderCerts = 8705;
      public static final int FontFamily_fontProviderFetchStrategy = 8706;
      public static final int FontFamily_fontProviderFetchTimeout = 8707;
      public static final int FontFamily_fontProviderPackage = 8708;
      public static final int FontFamily_fontProviderQuery = 8709;
      public static final int ForegroundLinearLayout_android_foreground = 8720;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 8721;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 8722;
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
       * Every GradientColor entry is a platform attribute, and the numbers are scattered across
       * the lines. startColor is the lowest at 8739 and endY the highest at 8750. Sorting by value
       * gives a different order than reading down the file.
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
      public static final int GradientColorItem_android_color = 8751;
      public static final int GradientColorItem_android_offset = 8752;
      public static final int HandWriteView_paintColor = 8753;
      public static final int HandWriteView_paintMaxWidth = 8754;
      public static final int HandWriteView_paintMinWidth = 8755;
      public static final int ImageViewPlus_borderColor = 8756;
      public static final int ImageViewPlus_borderWidth = 8757;
      public static final int ImageViewPlus_rectRoundRadius = 8758;
      public static final int ImageViewPlus_type = 8759;
      public static final int Insets_paddingBottomSystemWindowInsets = 8760;
      public static final int Insets_paddingLeftSystemWindowInsets = 8761;
      public static final int Insets_paddingRightSystemWindowInsets = 8762;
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
      public static final int LinearConstraintLayout_android_orientation = 8809;
      /**
       * The LinearLayoutCompat_Layout entries are listed first but numbered 8819 to 8822, after
       * the 8810 to 8818 of LinearLayoutCompat itself. Within this group, layout_width is 8820
       * while layout_height is 8821, so the values do not follow line order here either.
       */
      public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8819;
      public static final int LinearLayoutCompat_Layout_android_layout_height = 8821;
      public static final int LinearLayoutCompat_Layout_android_layout_weight = 8822;
      public static final int LinearLayoutCompat_Layout_android_layout_width = 8820;
      public static final int LinearLayoutCompat_android_baselineAligned = 8812;
      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8813;
      /**
       * As in the other mixed groups, the android_ entries of LinearLayoutCompat hold the lowest
       * numbers, 8810 to 8814. divider and the other unprefixed entries follow from 8815.
       */
      public static final int LinearLayoutCompat_android_gravity = 8810;
      public static final int LinearLayoutCompat_android_orientation = 8811;
      public static final int LinearLayoutCompat_android_weightSum = 8814;
      public static final int LinearLayoutCompat_divider = 8815;
      public static final int LinearLayoutCompat_dividerPadding = 8816;
      public static final int LinearLayoutCompat_measureWithLargestChild = 8817;
      public static final int LinearLayoutCompat_showDividers = 8818;
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8823;
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 8824;
      /**
       * MaterialAlertDialog, at 8825 to 8828, and MaterialAlertDialogTheme, at 8829 to 8833, are
       * separate groups despite the shared prefix. A match on the prefix MaterialAlertDialog alone
       * would catch both.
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
      public static final int MaterialAutoCompleteTextView_android_inputType = 8834;
      /**
       * The MaterialButton platform entries fill 8835 to 8840 in an order unlike their names.
       * insetLeft is 8836 and insetBottom is 8839, and the unprefixed entries start at 8841 with
       * backgroundTint.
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
      public static final int MaterialButtonToggleGroup_checkedButton = 8856;
      public static final int MaterialButtonToggleGroup_selectionRequired = 8857;
      public static final int MaterialButtonToggleGroup_singleSelection = 8858;
      /**
       * MaterialCalendarItem is listed before MaterialCalendar but numbered after it: 8868 to 8877
       * against 8859 to 8867. The inset entries take 8868 to 8871 in the order left, right, top,
       * bottom.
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
      public static final int MaterialCalendar_android_windowFullscreen = 8859;
      public static final int MaterialCalendar_dayInvalidStyle = 8860;
      public static final int MaterialCalendar_daySelectedStyle = 8861;
      public static final int MaterialCalendar_dayStyle = 8862;
      public static final int MaterialCalendar_dayTodayStyle = 8863;
      public static final int MaterialCalendar_rangeFillColor = 8864;
      public static final int MaterialCalendar_yearSelectedStyle = 8865;
      public static final int MaterialCalendar_yearStyle = 8866;
      public static final int MaterialCalendar_yearTodayStyle = 8867;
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
      public static final int MaterialCheckBox_buttonTint = 8888;
      public static final int MaterialCheckBox_useMaterialThemeColors = 8889;
      public static final int MaterialHeader_mhPrimaryColor = 8890;
      public static final int MaterialHeader_mhShadowColor = 8891;
      public static final int MaterialHeader_mhShadowRadius = 8892;
      public static final int MaterialHeader_mhShowBezierWave = 8893;
      public static final int MaterialRadioButton_buttonTint = 8894;
      public static final int MaterialRadioButton_useMaterialThemeColors = 8895;
      public static final int MaterialShape_shapeAppearance = 8896;
      public static final int MaterialShape_shapeAppearanceOverlay = 8897;
      public static final int MaterialTextAppearance_android_lineHeight = 8898;
      public static final int MaterialTextAppearance_lineHeight = 8899;
      public static final int MaterialTextView_android_lineHeight = 8901;
      public static final int MaterialTextView_android_textAppearance = 8900;
      public static final int MaterialTextView_lineHeight = 8902;
      public static final int MaxHeightRecyclerView_maxHeight = 8903;
      /**
       * The six MenuGroup entries span 8904 to 8909, but enabled is the lowest and
       * checkableBehavior the highest. Neither of these matches their line order.
       */
      public static final int MenuGroup_android_checkableBehavior = 8909;
      public static final int MenuGroup_android_enabled = 8904;
      public static final int MenuGroup_android_id = 8905;
      public static final int MenuGroup_android_menuCategory = 8907;
      public static final int MenuGroup_android_orderInCategory = 8908;
      public static final int MenuGroup_android_visible = 8906;
      /**
       * MenuItem's unprefixed entries start at 8923, and all thirteen android_ entries sit below
       * them at 8910 to 8922. The android_icon entry is the lowest at 8910.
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
       * The MenuView platform entries cover 8933 to 8939, starting with windowAnimationStyle.
       * preserveIconSpacing and subMenuArrow follow at 8940 and 8941.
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
      public static final int MountainSceneView_msvPrimaryColor = 8942;
      public static final int MountainSceneView_msvViewportHeight = 8943;
      public static final int MsgView_mv_backgroundColor = 8944;
      public static final int MsgView_mv_cornerRadius = 8945;
      public static final int MsgView_mv_isRadiusHalfHeight = 8946;
      public static final int MsgView_mv_isWidthHeightEqual = 8947;
      public static final int MsgView_mv_strokeColor = 8948;
      public static final int MsgView_mv_strokeWidth = 8949;
      /**
       * NCalendar holds the longest unbroken run here, 8950 to 8985. In this group, value order
       * and line order agree.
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
      public static final int OCRCameraLayout_centerView = 9007;
      public static final int OCRCameraLayout_contentView = 9008;
      public static final int OCRCameraLayout_leftDownView = 9009;
      public static final int OCRCameraLayout_rightUpView = 9010;
      public static final int PhoenixHeader_phAccentColor = 9011;
      public static final int PhoenixHeader_phPrimaryColor = 9012;
      /**
       * PopupWindowBackgroundState comes before PopupWindow in name order, because an uppercase
       * letter sorts before the underscore. Its single entry, 9016, is still numbered after the
       * PopupWindow entries at 9013 to 9015.
       */
      public static final int PopupWindowBackgroundState_state_above_anchor = 9016;
      public static final int PopupWindow_android_popupAnimationStyle = 9014;
      public static final int PopupWindow_android_popupBackground = 9013;
      public static final int PopupWindow_overlapAnchor = 9015;
      public static final int PreviewView_implementationMode = 9017;
      public static final int PreviewView_scaleType = 9018;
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
      public static final int RangeSlider_values = 9030;
      public static final int RecycleListView_paddingBottomNoButtons = 9031;
      public static final int RecycleListView_paddingTopNoTitle = 9032;
      /**
       * RecyclerView_android_orientation holds the lowest value of the group, 9033, even though it
       * is the third line. The two other platform entries take 9034 and 9035.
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
      public static final int ScrimInsetsFrameLayout_insetForeground = 9045;
      public static final int ScrollBar_sb_handlerColor = 9046;
      public static final int ScrollBar_sb_horizontal = 9047;
      public static final int ScrollBar_sb_indicatorColor = 9048;
      public static final int ScrollBar_sb_indicatorTextColor = 9049;
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9050;
      /**
       * In the SearchView group, focusable is 9051 and maxWidth is 9052. inputType and imeOptions
       * then come as 9053 and 9054, the reverse of their line order.
       */
      public static final int SearchView_android_focusable = 9051;
      public static final int SearchView_android_imeOptions = 9054;
      public static final int SearchView_android_inputType = 9053;
      public static final int SearchView_android_maxWidth = 9052;
      public static final int SearchView_closeIcon = 9055;

  }

}
