/*
 * Maps the layout names used by the rest of the program to layout resource IDs. Named fields read
 * their values from the generated R class. Several field names differ from the layout they point
 * at, so the right-hand side, not the field name, tells which layout a field loads. The hex-named
 * fields are fixed literals, kept in blocks that are not in numeric order. Every field is public,
 * static and non-final.
 */
package app.ids.res;

public abstract class LayoutIds {
    public static int activityContainer = com.peltabex.fifteen2.R.layout.activity_container;
    public static int fieldScreen = com.peltabex.fifteen2.R.layout.field_screen;
    public static int gameListScreen = com.peltabex.fifteen2.R.layout.game_list_screen;
    public static int mainScreen = com.peltabex.fifteen2.R.layout.main_screen;
    public static int shuffleSettings = com.peltabex.fifteen2.R.layout.shuffle_settings;
    public static int statsDialog = com.peltabex.fifteen2.R.layout.stats_dialog;
    public static int checkBoxPair = com.peltabex.fifteen2.R.layout.check_box_pair;
    public static int checkBoxRow = com.peltabex.fifteen2.R.layout.check_box_row;
    public static int fragmentToolbar = com.peltabex.fifteen2.R.layout.fragment_toolbar;
    public static int puzzleToolbar = com.peltabex.fifteen2.R.layout.puzzle_toolbar;
    public static int recyclerToolbar = com.peltabex.fifteen2.R.layout.recycler_toolbar;
    /**
     * Points at activity_results, not at a layout called main.
     */
    public static int main = com.peltabex.fifteen2.R.layout.activity_results;
    public static int fragmentStatistics = com.peltabex.fifteen2.R.layout.fragment_statistics;
    public static int statisticsItem = com.peltabex.fifteen2.R.layout.item_statistics;
    public static int titleItem = com.peltabex.fifteen2.R.layout.item_title;
    public static int subtitleItem = com.peltabex.fifteen2.R.layout.item_subtitle;
    /**
     * Holds dialog_solve_actions even though the field is named game. gameScreen below is a
     * separate layout.
     */
    public static int game = com.peltabex.fifteen2.R.layout.dialog_solve_actions;
    /**
     * Holds dialog_check_box_group, which is a different layout from checkBoxPair and checkBoxRow
     * above.
     */
    public static int checkBoxGroup = com.peltabex.fifteen2.R.layout.dialog_check_box_group;
    /**
     * colorOptionItem and itemTileColor both read R.layout.item_color, so they start with the same
     * ID, and comparing the two cannot tell one use from the other.
     */
    public static int colorOptionItem = com.peltabex.fifteen2.R.layout.item_color;
    public static int itemTileColor = com.peltabex.fifteen2.R.layout.item_color;
    /**
     * Holds dialog_list, although the short field name does not say it is a dialog.
     */
    public static int list = com.peltabex.fifteen2.R.layout.dialog_list;
    /**
     * Named settings, but it holds the dialog_hover_pointer layout.
     */
    public static int settings = com.peltabex.fifteen2.R.layout.dialog_hover_pointer;
    /**
     * slider and sliderPanel are distinct layouts: dialog_slider and dialog_slider_panel.
     */
    public static int slider = com.peltabex.fifteen2.R.layout.dialog_slider;
    public static int sliderPanel = com.peltabex.fifteen2.R.layout.dialog_slider_panel;
    public static int textInput = com.peltabex.fifteen2.R.layout.dialog_text_input;
    public static int constraintInput = com.peltabex.fifteen2.R.layout.constraint_input;
    public static int replay = com.peltabex.fifteen2.R.layout.replay;
    public static int card = com.peltabex.fifteen2.R.layout.card;
    public static int gameScreen = com.peltabex.fifteen2.R.layout.game_screen;
    /**
     * The literal layout IDs follow in blocks: 7F0D004A to 004D, 0087 to 0089 and 009E to 00A2,
     * then the lower 001C to 0026, 0037 to 003D, 003F to 0041 and 0045 to 0049. Values between
     * blocks, such as 7F0D003E and 7F0D0042 to 7F0D0044, have no field.
     */
    public static int layout7F0D004A = 0x7F0D004A;
    public static int layout7F0D004B = 0x7F0D004B;
    public static int layout7F0D004C = 0x7F0D004C;
    public static int layout7F0D004D = 0x7F0D004D;
    public static int layout7F0D0087 = 0x7F0D0087;
    public static int layout7F0D0088 = 0x7F0D0088;
    public static int layout7F0D0089 = 0x7F0D0089;
    public static int layout7F0D009E = 0x7F0D009E;
    public static int layout7F0D009F = 0x7F0D009F;
    public static int layout7F0D00A0 = 0x7F0D00A0;
    public static int layout7F0D00A1 = 0x7F0D00A1;
    public static int layout7F0D00A2 = 0x7F0D00A2;
    public static int layout7F0D001C = 0x7F0D001C;
    public static int layout7F0D001D = 0x7F0D001D;
    public static int layout7F0D001E = 0x7F0D001E;
    public static int layout7F0D001F = 0x7F0D001F;
    public static int layout7F0D0020 = 0x7F0D0020;
    public static int layout7F0D0021 = 0x7F0D0021;
    public static int layout7F0D0022 = 0x7F0D0022;
    public static int layout7F0D0023 = 0x7F0D0023;
    public static int layout7F0D0024 = 0x7F0D0024;
    public static int layout7F0D0025 = 0x7F0D0025;
    public static int layout7F0D0026 = 0x7F0D0026;
    public static int layout7F0D0037 = 0x7F0D0037;
    public static int layout7F0D0038 = 0x7F0D0038;
    public static int layout7F0D0039 = 0x7F0D0039;
    public static int layout7F0D003A = 0x7F0D003A;
    public static int layout7F0D003B = 0x7F0D003B;
    public static int layout7F0D003C = 0x7F0D003C;
    public static int layout7F0D003D = 0x7F0D003D;
    public static int layout7F0D003F = 0x7F0D003F;
    public static int layout7F0D0040 = 0x7F0D0040;
    public static int layout7F0D0041 = 0x7F0D0041;
    public static int layout7F0D0045 = 0x7F0D0045;
    public static int layout7F0D0046 = 0x7F0D0046;
    public static int layout7F0D0047 = 0x7F0D0047;
    public static int layout7F0D0048 = 0x7F0D0048;
    public static int layout7F0D0049 = 0x7F0D0049;
    /**
     * The last two named fields come after the literals and read from R like the earlier named
     * ones.
     */
    public static int configurablePreference = com.peltabex.fifteen2.R.layout.configurable_preference;
    public static int fragmentButton = com.peltabex.fifteen2.R.layout.fragment_button;
}
