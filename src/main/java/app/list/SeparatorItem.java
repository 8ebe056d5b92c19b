/*
 * A list entry for a titled separator with the fixed id -3; two separators count as the same when
 * their titles are equal.
 */
package app.list;

import adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SeparatorItem implements ListItem {
	private final String title;
	public SeparatorItem(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
	}
	@Override public long getItemId() {
		return -3;
	}
	@Override public boolean isSameAs(ListItem other) {
		Intrinsics.checkNotNullParameter(other, "other");
		return other instanceof SeparatorItem && Intrinsics.areEqual(
			title, ((SeparatorItem) other).title
		);
	}
	public String getTitle() {
		return title;
	}
}
