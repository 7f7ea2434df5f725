package android.support.v7.recyclerview;

/**
 * These numbers must match the IDs packed with the app's resources; changing one makes a lookup
 * return a different resource or fail.
 */
public final class R {
  /**
   * Each value is an ID passed to a Resources lookup, not a size; the size lives in the resource
   * that the ID names.
   */
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131099730;
    public static final int compat_button_inset_vertical_material = 2131099731;
    public static final int compat_button_padding_horizontal_material = 2131099732;
    public static final int compat_button_padding_vertical_material = 2131099733;
    public static final int compat_control_corner_material = 2131099734;
    public static final int fastscroll_default_thickness = 2131099776;
    public static final int fastscroll_margin = 2131099777;
    public static final int fastscroll_minimum_range = 2131099778;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099786;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099787;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099788;
    public static final int notification_action_icon_size = 2131099791;
    public static final int notification_action_text_size = 2131099792;
    public static final int notification_big_circle_margin = 2131099793;
    public static final int notification_content_margin_start = 2131099794;
    public static final int notification_large_icon_height = 2131099795;
    public static final int notification_large_icon_width = 2131099796;
    public static final int notification_main_column_padding_top = 2131099797;
    public static final int notification_media_narrow_margin = 2131099798;
    public static final int notification_right_icon_size = 2131099799;
    public static final int notification_right_side_padding_top = 2131099800;
    public static final int notification_small_icon_background_padding = 2131099801;
    public static final int notification_small_icon_size_as_large = 2131099802;
    public static final int notification_subtext_size = 2131099803;
    public static final int notification_top_pad = 2131099804;
    public static final int notification_top_pad_large_text = 2131099805;
  }

  /**
   * Each int array lists attribute IDs in ascending order. Each index constant named after a group
   * is a position in that group's array, used to read the TypedArray obtained with that array.
   */
  public static final class styleable {
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    /**
     * keylines = 0 reads CoordinatorLayout[0] and statusBarBackground = 1 reads
     * CoordinatorLayout[1]. Reordering an array without updating its indices reads the wrong
     * attribute.
     */
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int[] CoordinatorLayout = new int[] {
      2130903235, 
      2130903321
    };
    public static final int[] CoordinatorLayout_Layout = new int[] {
      16842931, 
      2130903238, 
      2130903239, 
      2130903240, 
      2130903243, 
      2130903244, 
      2130903245
    };
    /**
     * Indices follow array order, not declaration order. android_fontWeight is 1 and
     * android_fontStyle is 2 because their IDs sit in that order in FontFamilyFont.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    /**
     * Here too, android_orientation is 0 and android_descendantFocusability is 1 to match their
     * positions in the RecyclerView array.
     */
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;
    public static final int[] FontFamily = new int[] {
      2130903202, 
      2130903203, 
      2130903204, 
      2130903205, 
      2130903206, 
      2130903207
    };
    public static final int[] FontFamilyFont = new int[] {
      16844082, 
      16844083, 
      16844095, 
      2130903200, 
      2130903208, 
      2130903209
    };
    /**
     * Eleven entries, matching indices 0 through 10 above; an index at or past the length is out
     * of range.
     */
    public static final int[] RecyclerView = new int[] {
      16842948, 
      16842993, 
      2130903195, 
      2130903196, 
      2130903197, 
      2130903198, 
      2130903199, 
      2130903237, 
      2130903296, 
      2130903311, 
      2130903317
    };
  }
}
