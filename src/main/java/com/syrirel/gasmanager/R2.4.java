package com.syrirel.gasmanager;

/**
 * Every field in this class and its nested classes is a static final int with a constant
 * initializer, so Java treats each one as a compile-time constant. That lets callers use them in
 * annotation values and switch case labels. It also means the compiler copies the number into
 * every class that reads it. If a value here changes, every referencing class must be recompiled,
 * or it keeps using the old number. Two names never share a value in either nested class, and the
 * two value ranges do not overlap, so a single int identifies one entry.
 */
public final class R2 {

    /**
     * The values here run without gaps from 9403 to 9501: 99 names for 99 numbers. Adding,
     * removing or renumbering an entry without keeping that one-to-one mapping would let two names
     * resolve to the same int.
     */
    public static final class styleable {
        public static final int TwoLevelHeader_srlFloorDuration=9403;
        public static final int TwoLevelHeader_srlFloorRage=9404;
        public static final int TwoLevelHeader_srlMaxRage=9405;
        public static final int TwoLevelHeader_srlRefreshRage=9406;
        /**
         * Declaration order does not match value order here: View_android_focusable is 9408 but
         * View_android_theme, declared after it, is 9407. Code must not assume that neighbouring
         * declarations hold ascending values.
         */
        public static final int View_android_focusable=9408;
        public static final int View_android_theme=9407;
        public static final int View_paddingEnd=9409;
        public static final int View_paddingStart=9410;
        public static final int View_theme=9411;
        public static final int ViewBackgroundHelper_android_background=9412;
        public static final int ViewBackgroundHelper_backgroundTint=9413;
        public static final int ViewBackgroundHelper_backgroundTintMode=9414;
        public static final int ViewPager2_android_orientation=9415;
        public static final int ViewStubCompat_android_id=9416;
        /**
         * Here too inflatedId (9418) is declared before layout (9417) but holds the larger value.
         * Entries in the same group are only distinct, not ordered by name.
         */
        public static final int ViewStubCompat_android_inflatedId=9418;
        public static final int ViewStubCompat_android_layout=9417;
        public static final int WarpLinearLayout_grivate=9419;
        public static final int WarpLinearLayout_horizontal_Space=9420;
        public static final int WarpLinearLayout_isFull=9421;
        public static final int WarpLinearLayout_vertical_Space=9422;
        public static final int WaveSwipeHeader_wshAccentColor=9423;
        public static final int WaveSwipeHeader_wshPrimaryColor=9424;
        public static final int WaveSwipeHeader_wshShadowColor=9425;
        public static final int WaveSwipeHeader_wshShadowRadius=9426;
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
         * These pickerview entries start with a lowercase prefix but follow straight on from the
         * WheelView block at 9460. No gap separates the groups, so a block cannot be recognised by
         * a jump in its numbers.
         */
        public static final int pickerview_pickerview_dividerColor=9460;
        public static final int pickerview_pickerview_gravity=9461;
        public static final int pickerview_pickerview_lineSpacingMultiplier=9462;
        public static final int pickerview_pickerview_textColorCenter=9463;
        public static final int pickerview_pickerview_textColorOut=9464;
        public static final int pickerview_pickerview_textSize=9465;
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
         * The last entry, ucrop_UCropView_ucrop_show_oval_crop_frame at 9501, closes the range.
         * Any new entry needs a value outside both this class's range and the style range, or it
         * will collide.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=9486;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=9487;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=9488;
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
     * The values here run without gaps from 7196 to 7403: 208 names for 208 numbers. Fields are
     * listed by name in character order, where digits and capital letters sort before the
     * underscore. The numbers follow a different order, so sorting by name and sorting by value
     * give different sequences.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat=7196;
        public static final int AlertDialog_AppCompat_Light=7197;
        public static final int AndroidThemeColorAccentYellow=7198;
        public static final int Animation_AppCompat_Dialog=7199;
        public static final int Animation_AppCompat_DropDownUp=7200;
        public static final int Animation_AppCompat_Tooltip=7201;
        public static final int Animation_Design_BottomSheetDialog=7202;
        public static final int Animation_MaterialComponents_BottomSheetDialog=7203;
        public static final int AppTheme=7204;
        /**
         * AppTheme is 7204, but AppTheme2 is 7215, not 7205. The ten AppTheme_ entries declared
         * below take 7205 to 7214 in between. AppTheme3 and AppTheme4 then continue at 7216 and
         * 7217.
         */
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
        public static final int Base_AlertDialog_AppCompat=7218;
        public static final int Base_AlertDialog_AppCompat_Light=7219;
        public static final int Base_Animation_AppCompat_Dialog=7220;
        public static final int Base_Animation_AppCompat_DropDownUp=7221;
        public static final int Base_Animation_AppCompat_Tooltip=7222;
        public static final int Base_AppTheme_Dialog=7223;
        public static final int Base_CardView=7224;
        /**
         * DialogWindowTitleBackground (7226) is listed before DialogWindowTitle (7225) but holds
         * the larger value, because the two orderings differ.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=7226;
        public static final int Base_DialogWindowTitle_AppCompat=7225;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7227;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7228;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7229;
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
         * The ThemeOverlay block (7315 to 7326) is declared before the Base_Theme_ block but has
         * higher numbers. The Base_Theme_ entries start at 7282, right after
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 7281.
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
        public static final int Base_Theme_AppCompat=7282;
        public static final int Base_Theme_AppCompat_CompactMenu=7283;
        public static final int Base_Theme_AppCompat_Dialog=7284;
        /**
         * DialogWhenLarge is 7288 even though it is declared next to the Dialog_ entries.
         * Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth take 7285 to 7287 first. The same
         * pattern repeats for the Light variant (7295 after 7292 to 7294) and for the
         * MaterialComponents variants (7304 and 7314).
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
         * The Base_V14_ThemeOverlay entries (7336 to 7338) come after all the Base_V14_Theme
         * entries (7327 to 7335) in value, though they are declared first. The V21 and V7 groups
         * follow the same split: the overlay entries 7347 and 7361 sit after their theme entries.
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
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=7347;
        public static final int Base_V21_Theme_AppCompat=7339;
        public static final int Base_V21_Theme_AppCompat_Dialog=7340;
        public static final int Base_V21_Theme_AppCompat_Light=7341;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=7342;
        public static final int Base_V21_Theme_MaterialComponents=7343;
        public static final int Base_V21_Theme_MaterialComponents_Dialog=7344;
        public static final int Base_V21_Theme_MaterialComponents_Light=7345;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=7346;
        public static final int Base_V22_Theme_AppCompat=7348;
        public static final int Base_V22_Theme_AppCompat_Light=7349;
        public static final int Base_V23_Theme_AppCompat=7350;
        public static final int Base_V23_Theme_AppCompat_Light=7351;
        public static final int Base_V26_Theme_AppCompat=7352;
        public static final int Base_V26_Theme_AppCompat_Light=7353;
        public static final int Base_V26_Widget_AppCompat_Toolbar=7354;
        public static final int Base_V28_Theme_AppCompat=7355;
        public static final int Base_V28_Theme_AppCompat_Light=7356;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=7361;
        public static final int Base_V7_Theme_AppCompat=7357;
        public static final int Base_V7_Theme_AppCompat_Dialog=7358;
        public static final int Base_V7_Theme_AppCompat_Light=7359;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=7360;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=7362;
        public static final int Base_V7_Widget_AppCompat_EditText=7363;
        public static final int Base_V7_Widget_AppCompat_Toolbar=7364;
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
         * ButtonBar is 7382 and ButtonBar_AlertDialog is 7383. Both come after all five Button_
         * entries (7377 to 7381), even though they are declared before them.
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
        /**
         * Base_Widget_AppCompat_ListView_DropDown at 7403 is the highest value in this class. It
         * is still below the lowest styleable value, 9403, which keeps the two ranges apart.
         */
        public static final int Base_Widget_AppCompat_ListView_DropDown=7403;
    }
}
