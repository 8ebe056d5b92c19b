package app.model;

import com.peltabex.fifteen2.R;

/**
 * How tiles are coloured. The layered types colour groups of tiles (fringes, rows or columns) with
 * a colour per layer, edited on the layer colours screen; the others use one tile colour.
 */
public enum ColorType {
    /**
     * DEFAULT, SOLVED, TONAL and RANDOM have 0 layers and use one tile colour.
     */
    DEFAULT("default", R.string.color_type_default, 0),
    FRINGE("fringe", R.string.color_type_fringe, 2),
    /**
     * Three layers, one more than FRINGE.
     */
    FRINGE3("fringe3", R.string.color_type_fringe3, 3),
    ROWS("rows", R.string.color_type_rows, 2),
    COLUMNS("columns", R.string.color_type_columns, 2),
    SOLVED("solved", R.string.color_type_solved, 0),
    TONAL("tonal", R.string.color_type_tonal, 0),
    RANDOM("random", R.string.color_type_random, 0);

    private final String key;
    private final int title;
    private final int layers;

    ColorType(String key, int title, int layers) {
        this.key = key;
        this.title = title;
        this.layers = layers;
    }

    public final String getKey() {
        return key;
    }

    public final int getTitle() {
        return title;
    }

    /** The number of layer colours this type uses; 0 for the types coloured with one tile colour. */
    public final int getLayers() {
        return layers;
    }

    /**
     * True only for FRINGE, FRINGE3, ROWS and COLUMNS.
     */
    public final boolean usesLayers() {
        return layers > 0;
    }

    /** Random colours have nothing to configure. */
    public final boolean isConfigurable() {
        return this != RANDOM;
    }
}
