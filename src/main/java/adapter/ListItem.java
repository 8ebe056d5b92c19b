package adapter;

/**
 * A row of a list: a stable id, and whether another row shows the same thing.
 */
public interface ListItem {
    /**
     * Stays the same for a row across list updates.
     */
    long getItemId();

    boolean isSameAs(ListItem other);
}
