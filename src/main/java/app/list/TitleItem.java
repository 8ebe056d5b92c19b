/*
 * A list entry for a heading with the fixed id -2; the id cannot tell headings apart, so two
 * titles count as the same when their text is equal.
 */
package app.list;

import adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class TitleItem implements ListItem {
	private final String title;
	public TitleItem(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
	}
	@Override public long getItemId() {
		return -2;
	}
	@Override public boolean isSameAs(ListItem other) {
		Intrinsics.checkNotNullParameter(other, "other");
		return other instanceof TitleItem && Intrinsics.areEqual(
			title, ((TitleItem) other).title
		);
	}
	public String getTitle() {
		return title;
	}
}
