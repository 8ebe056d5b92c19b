package app.viewtag;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Objects kept on a view to be disposed with it.
 */
final class DisposableList {
	private final ArrayList<Object> items;
	public DisposableList() {
		items = new ArrayList<>();
	}
	/**
	 * Empty lists do nothing; elements are released from the last to the first.
	 */
	public void disposeAll() {
		var iFromLast = CollectionsKt.getLastIndex(items);
		for (; iFromLast >= 0; iFromLast--) {
			((PoolingContainerListener) items.get(iFromLast)).onRelease();
		}
	}
}
