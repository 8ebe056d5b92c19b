/*
 * Holds the two integer keys ViewTags uses for view tags.
 */
package app.viewtag;

public abstract class ResourceIds {
	public static int tagKeyA = 2131362044;
	public static int tagKeyB = 2131362179;
}
