package app.viewtag;

import androidx.appcompat.app.ItemDisposer;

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
	 * Empty lists do nothing; only the last element is reached.
	 */
	public void disposeAll() {
		var iFromLast = CollectionsKt.getLastIndex(items);
		if (iFromLast >= 0) {
			ItemDisposer.dispose(items.get(iFromLast));
			// any stored element ends in an exception here
			throw null;
		}
	}
}
