package com.syrirel.gasmanager;

/**
 * Declared final, so it cannot be extended and every value below is reached through this exact
 * type. Each field is a compile-time constant, so javac copies its literal value into every class
 * that reads it. Changing a number here does not reach already compiled callers until they are
 * rebuilt too.
 */
public final class R2 {

    /**
     * Each name is a group prefix and an entry name joined by an underscore. Every value is a
     * literal int, so each one is a constant expression and can appear in annotation arguments and
     * switch case labels. The values in this block run without a gap from 9056 to 9402 and no
     * number appears twice. Two equal values used as case labels in one switch would fail to
     * compile.
     */
    public static final class styleable {

        /**
         * SearchView takes the twelve consecutive values 9056 through 9067, in the same order as
         * the names.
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
         * SegmentTabLayout follows SearchView directly, running from 9068 to 9091 in name order.
         * SlidingTabLayout below shares many entry names with this group but none of its values. A
         * value from one group cannot stand in for the same-named entry of the other.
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
         * ShapeAppearance runs from 9092 to 9101: five cornerFamily entries, then five cornerSize
         * entries.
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
         * ShapeableImageView_shapeAppearance is 9102, a different number from
         * TextInputLayout_shapeAppearance at 9351 despite the same suffix.
         */
        public static final int ShapeableImageView_shapeAppearance=       9102;
        public static final int ShapeableImageView_shapeAppearanceOverlay=9103;
        public static final int ShapeableImageView_strokeColor=           9104;
        public static final int ShapeableImageView_strokeWidth=           9105;
        /**
         * In this group the line order differs from the numeric order. stepSize is 9107 while
         * value is 9106, so by number the first four are value, stepSize, valueFrom, valueTo.
         * Anything that depends on numeric order cannot take it from the order of these lines.
         * From haloColor at 9110 to trackHeight at 9123 the two orders agree.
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
         * SlidingTabLayout runs from 9124 to 9148 in name order. It has indicator_gravity,
         * indicator_style, indicator_width, indicator_width_equal_title and three underline
         * entries that SegmentTabLayout lacks.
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
         * SmartRefreshLayout runs from 9149 to 9180 in name order.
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
         * These two entries carry the longer SmartRefreshLayout_Layout_ prefix and continue at
         * 9181 and 9182. Any match on the plain SmartRefreshLayout_ prefix also catches them.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=     9181;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=        9182;
        /**
         * Snackbar (9183 to 9185) and SnackbarLayout (9186 to 9193) are separate groups even
         * though one name begins with the other.
         */
        public static final int Snackbar_snackbarButtonStyle=                9183;
        public static final int Snackbar_snackbarStyle=                      9184;
        public static final int Snackbar_snackbarTextViewStyle=              9185;
        public static final int SnackbarLayout_android_maxWidth=         9186;
        public static final int SnackbarLayout_actionTextColorAlpha=      9187;
        public static final int SnackbarLayout_animationMode=             9188;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha=9189;
        public static final int SnackbarLayout_backgroundTint=            9190;
        public static final int SnackbarLayout_backgroundTintMode=        9191;
        public static final int SnackbarLayout_elevation=                 9192;
        public static final int SnackbarLayout_maxActionInlineWidth=      9193;
        public static final int SpinKitView_SpinKit_Color= 9194;
        public static final int SpinKitView_SpinKit_Style= 9195;
        /**
         * dropDownWidth is listed first here but has the highest android value. By number the
         * order is entries 9196, popupBackground 9197, prompt 9198, dropDownWidth 9199, then
         * popupTheme 9200.
         */
        public static final int Spinner_android_dropDownWidth= 9199;
        public static final int Spinner_android_entries=       9196;
        public static final int Spinner_android_popupBackground=9197;
        public static final int Spinner_android_prompt=        9198;
        public static final int Spinner_popupTheme=            9200;
        /**
         * By number this group runs dither 9201, visible 9202, variablePadding 9203, constantSize
         * 9204, enterFadeDuration 9205, exitFadeDuration 9206. That order differs from the order
         * of the lines.
         */
        public static final int StateListDrawable_android_constantSize=     9204;
        public static final int StateListDrawable_android_dither=           9201;
        public static final int StateListDrawable_android_enterFadeDuration=9205;
        public static final int StateListDrawable_android_exitFadeDuration= 9206;
        public static final int StateListDrawable_android_variablePadding=  9203;
        public static final int StateListDrawable_android_visible=          9202;
        /**
         * StateListDrawableItem is its own group with the single value 9207, although its name
         * begins with StateListDrawable.
         */
        public static final int StateListDrawableItem_android_drawable=9207;
        public static final int StoreHouseHeader_shhDropHeight=          9208;
        public static final int StoreHouseHeader_shhEnableFadeAnimation= 9209;
        public static final int StoreHouseHeader_shhLineWidth=           9210;
        public static final int StoreHouseHeader_shhText=                9211;
        public static final int SubsamplingScaleImageView_assetName=          9212;
        public static final int SubsamplingScaleImageView_panEnabled=         9213;
        public static final int SubsamplingScaleImageView_quickScaleEnabled=  9214;
        public static final int SubsamplingScaleImageView_src=                9215;
        public static final int SubsamplingScaleImageView_tileBackgroundColor= 9216;
        public static final int SubsamplingScaleImageView_zoomEnabled=        9217;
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
         * textOn at 9236 comes before textOff at 9237 by value, even though it is listed after it.
         * From thumb at 9238 through trackTintMode at 9249, line order and numeric order agree.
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
        public static final int SwitchMaterial_useMaterialThemeColors= 9250;
        /**
         * TabItem holds 9251 to 9253, directly before the TabLayout group that starts at 9254.
         */
        public static final int TabItem_android_icon=   9251;
        public static final int TabItem_android_layout= 9252;
        public static final int TabItem_android_text=   9253;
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
        public static final int TagFlowLayout_max_select=  9279;
        public static final int TagFlowLayout_tag_gravity= 9280;
        public static final int TaurusHeader_thPrimaryColor= 9281;
        /**
         * The android-prefixed entries are numbered textSize 9282, typeface 9283, textStyle 9284,
         * textColor 9285, textColorHint 9286, textColorLink 9287, and shadowColor 9288 through
         * shadowRadius 9291. After those come fontFamily 9292 and textFontWeight 9293. The
         * unprefixed entries follow at 9294 to 9297 in name order. TextAppearance_fontFamily at
         * 9294 and TextAppearance_android_fontFamily at 9292 are distinct entries.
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
         * This single entry at 9298 belongs to its own group, placed before TextInputLayout.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled= 9298;
        /**
         * By value the first three are enabled 9299, textColorHint 9300, hint 9301, so hint and
         * textColorHint are swapped compared with the line order. Everything from
         * boxBackgroundColor at 9302 to suffixTextColor at 9360 follows name order.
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
         * ThemeEnforcement holds 9361 to 9363. Its android_textAppearance entry is a separate
         * number from the TextAppearance group above.
         */
        public static final int ThemeEnforcement_android_textAppearance=    9361;
        public static final int ThemeEnforcement_enforceMaterialTheme=      9362;
        public static final int ThemeEnforcement_enforceTextAppearance=     9363;
        /**
         * Toolbar runs from 9364 to 9393, and its line order and numeric order agree.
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
         * By number this group runs textAppearance 9394, padding 9395, layout_margin 9396,
         * minWidth 9397, minHeight 9398, text 9399, then backgroundTint 9400. That order differs
         * from the order of the lines.
         */
        public static final int Tooltip_android_layout_margin= 9396;
        public static final int Tooltip_android_minHeight=     9398;
        public static final int Tooltip_android_minWidth=      9397;
        public static final int Tooltip_android_padding=       9395;
        public static final int Tooltip_android_text=          9399;
        public static final int Tooltip_android_textAppearance=9394;
        public static final int Tooltip_backgroundTint=        9400;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel= 9401;
        /**
         * 9402 is the largest value in this block. Any new entry needs a number not already used
         * above, because equal values cannot be told apart once inlined into callers.
         */
        public static final int TwoLevelHeader_srlEnableTwoLevel=            9402;
    }
}
