/*
 * Holds view id values as public static final ints with no behaviour. Most are given inline and
 * are compile-time constants, which the compiler copies into any class that reads them. A set of
 * blank finals is assigned in the static block instead, so other classes read those from this
 * class at run time, and reading one triggers this class's initialization.
 */
package com.alnelin.ui;

/**
 * id
 */
@SuppressWarnings("unused")
public final class IdResources {
	/**
	 * An inline literal initializer makes this a constant variable. It can label a switch case,
	 * and code reading it keeps the copied value until that code is recompiled.
	 */
	public static final int action0 = 2131624368;
	public static final int action_bar = 2131624058;
	public static final int action_bar_activity_content = 2131623936;
	public static final int action_bar_container = 2131624057;
	public static final int action_bar_root = 2131624053;
	public static final int action_bar_spinner = 2131623937;
	public static final int action_bar_subtitle = 2131624028;
	public static final int action_bar_title = 2131624027;
	public static final int action_context_bar = 2131624059;
	public static final int action_divider = 2131624372;
	public static final int action_menu_divider = 2131623938;
	public static final int action_menu_presenter = 2131623939;
	public static final int action_mode_bar = 2131624055;
	public static final int action_mode_bar_stub = 2131624054;
	public static final int action_mode_close_button = 2131624029;
	public static final int activity_chooser_view_content = 2131624030;
	/**
	 * Left blank here; the static block gives it its value. So it is not a constant expression and
	 * cannot be a switch case label.
	 */
	public static final int album_pic;
	public static final int alertTitle = 2131624041;
	public static final int always = 2131624006;
	public static final int beginning = 2131624004;
	public static final int both = 2131624013;
	public static final int bottom = 2131623975;
	public static final int buttonPanel = 2131624036;
	public static final int cancel_action = 2131624369;
	/**
	 * Inline constant like its neighbours; the name is used as it stands by any code that refers
	 * to it.
	 */
	public static final int cannel = 2131624260;
	public static final int center = 2131623976;
	public static final int centerCrop = 2131623997;
	public static final int centerInside = 2131623998;
	public static final int center_horizontal = 2131623977;
	public static final int center_vertical = 2131623978;
	public static final int checkbox = 2131624050;
	public static final int chronometer = 2131624374;
	public static final int clip_horizontal = 2131623990;
	public static final int clip_vertical = 2131623991;
	public static final int collapseActionView = 2131624007;
	public static final int contentPanel = 2131624042;
	/**
	 * Both content fields are blank finals assigned in the static block, so readers fetch them at
	 * run time.
	 */
	public static final int content_container;
	public static final int content_view;
	/**
	 * The control pair is assigned in the static block, not inline.
	 */
	public static final int control_next;
	public static final int control_pre;
	public static final int count = 2131623994;
	public static final int custom = 2131624048;
	public static final int customPanel = 2131624047;
	public static final int datepicker = 2131624258;
	public static final int decor_content_parent = 2131624056;
	public static final int default_activity_button = 2131624032;
	public static final int design_menu_item_action_area = 2131624256;
	public static final int design_menu_item_action_area_stub = 2131624255;
	public static final int design_menu_item_text = 2131624254;
	public static final int design_navigation_view = 2131624253;
	public static final int dialog_content = 2131624257;
	public static final int disableHome = 2131623961;
	public static final int disabled = 2131624014;
	public static final int edit_query = 2131624060;
	public static final int end = 2131623979;
	public static final int end_padder = 2131624378;
	public static final int enterAlways = 2131623968;
	public static final int enterAlwaysCollapsed = 2131623969;
	public static final int exitUntilCollapsed = 2131623970;
	public static final int expand_activities_button = 2131624031;
	public static final int expanded_menu = 2131624049;
	public static final int fill = 2131623992;
	public static final int fill_horizontal = 2131623993;
	public static final int fill_vertical = 2131623980;
	public static final int fitCenter = 2131623999;
	public static final int fitEnd = 2131624000;
	public static final int fitStart = 2131624001;
	public static final int fitXY = 2131624002;
	public static final int fixed = 2131624022;
	public static final int fl_inner = 2131624457;
	/**
	 * Assigned in the static block; unlike fl_inner above, it is not inlined into callers.
	 */
	public static final int fl_right;
	public static final int flip = 2131624020;
	public static final int focusCrop = 2131624003;
	/**
	 * Blank final; the static block assignment is its only value.
	 */
	public static final int fragment_content;
	public static final int gridview;
	public static final int home = 2131623944;
	public static final int homeAsUp = 2131623962;
	public static final int icon = 2131624034;
	public static final int ifRoom = 2131624008;
	public static final int image = 2131624025;
	/**
	 * Assigned at class initialization rather than at compile time, so it cannot label a switch
	 * case.
	 */
	public static final int indicator;
	public static final int info = 2131624377;
	public static final int item_touch_helper_previous_elevation = 2131623945;
	/**
	 * The iv pair, like ll_left, tv_left, tv_right and tv_title, is assigned in the static block.
	 */
	public static final int iv_left;
	public static final int iv_right;
	public static final int left = 2131623981;
	public static final int line1 = 2131624373;
	public static final int line3 = 2131624376;
	public static final int listMode = 2131623958;
	public static final int list_item = 2131624033;
	public static final int ll_left;
	public static final int manualOnly = 2131624015;
	public static final int media_actions = 2131624371;
	public static final int middle = 2131624005;
	public static final int mini = 2131623996;
	public static final int mode_float = 2131624011;
	public static final int mode_integer = 2131624012;
	public static final int multiply = 2131623985;
	/**
	 * The three navicon fields are blank finals given their values in the static block.
	 */
	public static final int navicon_badge;
	public static final int navicon_icon;
	public static final int navicon_title;
	public static final int navigation_header_container = 2131624252;
	public static final int never = 2131624009;
	public static final int none = 2131623963;
	public static final int normal = 2131623959;
	/**
	 * Assigned in the static block, unlike most fields here.
	 */
	public static final int number;
	public static final int parallax = 2131623973;
	public static final int parentPanel = 2131624038;
	/**
	 * Blank final; the value comes from the static block.
	 */
	public static final int pic_viewpager;
	public static final int pin = 2131623974;
	public static final int progress_circular = 2131623948;
	public static final int progress_horizontal = 2131623949;
	public static final int pullDownFromTop = 2131624016;
	public static final int pullFromEnd = 2131624017;
	public static final int pullFromStart = 2131624018;
	public static final int pullUpFromBottom = 2131624019;
	public static final int pull_to_refresh_image = 2131624458;
	public static final int pull_to_refresh_progress = 2131624459;
	public static final int pull_to_refresh_sub_text = 2131624461;
	public static final int pull_to_refresh_text = 2131624460;
	/**
	 * Assigned in the static block, while the pull_to_refresh fields above are inline constants.
	 */
	public static final int pulltorefresh_view;
	public static final int radio = 2131624052;
	public static final int right = 2131623982;
	public static final int rotate = 2131624021;
	public static final int screen = 2131623986;
	public static final int scroll = 2131623971;
	public static final int scrollIndicatorDown = 2131624046;
	public static final int scrollIndicatorUp = 2131624043;
	/**
	 * Java names are case-sensitive, so scrollView and scrollview below are two separate fields
	 * with their own values.
	 */
	public static final int scrollView = 2131624044;
	public static final int scrollable = 2131624023;
	public static final int scrollview = 2131623951;
	public static final int search_badge = 2131624062;
	public static final int search_bar = 2131624061;
	public static final int search_button = 2131624063;
	public static final int search_close_btn = 2131624068;
	public static final int search_edit_frame = 2131624064;
	public static final int search_go_btn = 2131624070;
	public static final int search_mag_icon = 2131624065;
	public static final int search_plate = 2131624066;
	public static final int search_src_text = 2131624067;
	public static final int search_voice_btn = 2131624071;
	public static final int select_dialog_listview = 2131624072;
	public static final int shortcut = 2131624051;
	public static final int showCustom = 2131623964;
	public static final int showHome = 2131623965;
	public static final int showTitle = 2131623966;
	public static final int snackbar_action = 2131624251;
	public static final int snackbar_text = 2131624250;
	public static final int snap = 2131623972;
	public static final int spacer = 2131624037;
	public static final int split_action_bar = 2131623953;
	public static final int src_atop = 2131623987;
	public static final int src_in = 2131623988;
	public static final int src_over = 2131623989;
	public static final int start = 2131623983;
	public static final int status_bar_latest_event_content = 2131624370;
	public static final int submit = 2131624261;
	public static final int submit_area = 2131624069;
	public static final int tabMode = 2131623960;
	public static final int text = 2131624026;
	public static final int text2 = 2131624375;
	public static final int textSpacerNoButtons = 2131624045;
	public static final int time = 2131623995;
	public static final int timepicker = 2131624259;
	public static final int title = 2131624035;
	public static final int title_template = 2131624040;
	public static final int top = 2131623984;
	public static final int topPanel = 2131624039;
	/**
	 * The tv fields are blank finals set in the static block.
	 */
	public static final int tv_left;
	public static final int tv_right;
	public static final int tv_title;
	public static final int up = 2131623955;
	public static final int useLogo = 2131623967;
	public static final int view_offset_helper = 2131623956;
	/**
	 * Blank final, as are web_progressbar and webview below; all three are assigned in the static
	 * block.
	 */
	public static final int viewpager;
	public static final int web_progressbar;
	public static final int webview;
	public static final int withText = 2131624010;
	public static final int wrap_content = 2131624024;

	static {
		// Each blank final declared above must be assigned exactly once in this block. Leaving one
		// out or assigning it twice fails to compile. The assignments run once, when the class is
		// first initialized.
		album_pic = 2131624302;
		content_container = 2131623940;
		content_view = 2131624500;
		control_next = 2131624503;
		control_pre = 2131624501;
		fl_right = 2131624496;
		fragment_content = 2131624085;
		gridview = 2131623943;
		indicator = 2131624505;
		iv_left = 2131624493;
		iv_right = 2131624497;
		ll_left = 2131624243;
		navicon_badge = 2131624366;
		navicon_icon = 2131624365;
		navicon_title = 2131624367;
		number = 2131624502;
		pic_viewpager = 2131624499;
		pulltorefresh_view = 2131623950;
		tv_left = 2131624494;
		tv_right = 2131624498;
		tv_title = 2131624495;
		viewpager = 2131624504;
		web_progressbar = 2131624300;
		webview = 2131623957;
	}

}
