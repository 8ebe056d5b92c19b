/*
 * Keeps a DisposableList on each view under one tag key, creating it on first access, and releases
 * the listeners in those lists either for a view and all its descendants or for a group's direct
 * children only. setFlag stores a boolean on a view under a second tag key.
 */
package app.viewtag;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewTags {
	public static void disposeSubtree(View $this$disposeSubtree) {
		Intrinsics.checkNotNullParameter($this$disposeSubtree, "<this>");
		var it = ViewKt.getAllViews($this$disposeSubtree).iterator();
		while (it.hasNext()) {
			// getAllViews includes the starting view itself, so its own list is disposed along
			// with its descendants.
			getOrCreateTag((View) it.next()).disposeAll();
		}
	}
	public static void disposeChildren(ViewGroup $this$disposeChildren) {
		Intrinsics.checkNotNullParameter($this$disposeChildren, "<this>");
		var it = ViewGroupKt.getChildren($this$disposeChildren).iterator();
		while (it.hasNext()) {
			// Only direct children are disposed; the group's own list and deeper descendants are
			// left untouched.
			getOrCreateTag((View) it.next()).disposeAll();
		}
	}
	private static DisposableList getOrCreateTag(View $this$getOrCreateTag) {
		var key = disposableTagKey;
		var tag = (DisposableList) $this$getOrCreateTag.getTag(key);
		// A view without a list gets an empty one attached here, so disposing it does nothing.
		if (tag == null) {
			tag = new DisposableList();
			$this$getOrCreateTag.setTag(key, tag);
		}
		return tag;
	}
	public static void setFlag(View $this$setFlag, boolean flag) {
		Intrinsics.checkNotNullParameter($this$setFlag, "<this>");
		$this$setFlag.setTag(booleanTagKey, Boolean.valueOf(flag));
	}
	private static final int disposableTagKey = ResourceIds.tagKeyB;
	private static final int booleanTagKey = ResourceIds.tagKeyA;
}
