/*
 * Shape shared by dialog entries: a selection flag and a nullable key.
 */
package app.tilecolor;

public interface TileColorItem {
    boolean isSelected();

    void setSelected(boolean selected);

    Integer getKey();
}
