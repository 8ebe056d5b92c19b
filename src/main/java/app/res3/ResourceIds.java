/*
 * Holds one public static int field, resourceId, which any code can reassign.
 */
package app.res3;

public abstract class ResourceIds {
    public static int resourceId = 2131362359;
}
