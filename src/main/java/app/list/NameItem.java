/*
 * A list entry holding a name that can be changed; every instance reports id -1, so isSameAs tells
 * entries apart by equal names instead of by id.
 */
package app.list;

import adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class NameItem implements ListItem {
	private String name;
	public NameItem(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.name = title;
	}
	@Override public long getItemId() {
		return -1;
	}
	@Override public boolean isSameAs(ListItem other) {
		Intrinsics.checkNotNullParameter(other, "other");
		return other instanceof NameItem && Intrinsics.areEqual(
			name, ((NameItem) other).name
		);
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		this.name = name;
	}
}
