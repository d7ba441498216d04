package com.syrirel.gasmanager;

/**
 * Resource class whose nested style constants map style resource names to their ids.
 */
public final class R2 {

    /**
     * Every field is a static final int initialised with a literal, so each is a compile-time
     * constant. Javac copies the number into any class that reads it, and the field can serve as a
     * switch case label or an annotation value. Changing a value here has no effect on an already
     * compiled caller until that caller is compiled again.
     */
    public static final class style {

        /**
         * Values in this class run from 7404 to 7783, and no two fields share a value, so each
         * value maps back to exactly one name here. The lowest value is on this first field, but
         * the highest is on ThemeOverlayColorAccentRed, not on the last field.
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
         * Declaration order is not value order. This field holds 7504 yet is declared before
         * ShapeAppearance_MaterialComponents, which holds 7498. Any lookup that assumes values
         * rise down the file, such as a binary search over declaration order, goes wrong here.
         * Keep each value paired with its name rather than inferring it from position.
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

        /**
         * This run holds 7498 to 7503, which fills the gap between SearchViewTheme at 7497 and
         * ShapeAppearanceOverlay at 7504. The two ShapeAppearance blocks interleave numerically,
         * so a value added to either block has to be checked against both.
         */
        public static final int ShapeAppearance_MaterialComponents = 7498;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 7499;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 7500;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 7501;

        public static final int ShapeAppearance_MaterialComponents_Test = 7502;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 7503;

        public static final int SheetStyle = 7519;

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

        public static final int TabLayoutTextSelected = 7556;

        public static final int TabLayoutTextUnSelected = 7557;

        /**
         * The TestStyle and TestTheme fields hold 7563 to 7568, which is after the Test_ fields
         * declared below them at 7558 to 7562. This is another place where declaration order runs
         * against value order.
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

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7654;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7655;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7656;

        /**
         * This field holds 7783, the largest value in the class, even though it is declared before
         * the ThemeOverlay_ fields, which hold 7735 to 7777. No field holds 7778 to 7782. The
         * highest value therefore sits on this field, not on the last one declared, and finding it
         * means scanning every field.
         */
        public static final int ThemeOverlayColorAccentRed = 7783;

        /**
         * The values jump here from 7656 on the field above to 7735, so the values in this class
         * are not contiguous. The field count cannot be worked out from the first and last values.
         * For example, 7404 to 7783 spans 380 values, but the class declares 297 fields.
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
    }
}
