package app.convert;

import app.model.GameMode;
import app.model.GameType;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * String and list conversions for storing game modes, types and integer lists.
 */
public final class EnumConverters {
	public String encodeKind(GameMode value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return value.getKey();
	}
	public String encodeGameType(GameType value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return value.getKey();
	}
	/**
	 * Matches on each mode's key; an unknown key throws NoSuchElementException rather than
	 * returning null.
	 */
	public GameMode decodeKind(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		var enumEntries = GameMode.values();
		Object obj = null;
		int i = 0;
		while (true) {
			if (i >= enumEntries.length) {
				break;
			}
			Object next = enumEntries[i];
			if (!Intrinsics.areEqual(((GameMode) next).getKey(), value)) {
				i++;
			} else {
				obj = next;
				break;
			}
		}
		var obj2 = obj;
		if (obj2 != null) {
			return (GameMode) obj2;
		}
		throw new NoSuchElementException("Array contains no element matching the predicate.");
	}
	public String joinIntegers(List<Integer> value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// Comma-joined with no limit, so the truncation marker never appears; [3,1,2] becomes
		// "3,1,2".
		return CollectionsKt.joinToString(value, ",", "", "", -1, "...", null);
	}
	/**
	 * Inverse of joinIntegers; an empty string gives an empty list, and a non-number piece throws
	 * NumberFormatException.
	 */
	public List<Integer> splitIntegers(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		if (value.length() == 0) {
			return CollectionsKt.emptyList();
		}
		var listSplit = StringsKt.split(value, new String[] { "," }, false, 0);
		var collectionArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSplit, 10));
		var it = listSplit.iterator();
		while (it.hasNext()) {
			collectionArrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
		}
		return collectionArrayList;
	}
	/**
	 * Same key lookup as decodeKind, throwing on an unknown key.
	 */
	public GameType decodeGameType(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		var enumEntries = GameType.values();
		Object obj = null;
		int i = 0;
		while (true) {
			if (i >= enumEntries.length) {
				break;
			}
			Object next = enumEntries[i];
			if (!Intrinsics.areEqual(((GameType) next).getKey(), value)) {
				i++;
			} else {
				obj = next;
				break;
			}
		}
		var obj2 = obj;
		if (obj2 != null) {
			return (GameType) obj2;
		}
		throw new NoSuchElementException("Array contains no element matching the predicate.");
	}
}
