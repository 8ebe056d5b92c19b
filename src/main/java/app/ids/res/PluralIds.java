/*
 * Holds the plurals resource id of the statistics-exported message.
 */
package app.ids.res;

/**
 * Plurals ids.
 */
public abstract class PluralIds {
    public static int statisticsExported = com.peltabex.fifteen2.R.plurals.statistics_exported;
}
