/*
 * Converts game modes and game types to and from their string keys, and lists of integers to and
 * from comma-joined text. Encoding returns an enum constant's key. Decoding scans the constants in
 * declaration order, returns the first whose key equals the string, and throws
 * NoSuchElementException when none matches.
 */
package app.convert;

import app.model.GameMode;
import app.model.GameType;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnumConverters {
	public String encodeGameMode(GameMode value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return value.getKey();
	}
	public String encodeGameType(GameType value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return value.getKey();
	}
	/**
	 * Linear search over GameMode.values() using equals, so the match is case-sensitive; if two
	 * constants shared a key, the earlier one would win.
	 */
	public GameMode decodeGameMode(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		var enumEntries = GameMode.values();
		Object match = null;
		int i = 0;
		while (true) {
			if (i >= enumEntries.length) {
				break;
			}
			Object next = enumEntries[i];
			if (!Intrinsics.areEqual(((GameMode) next).getKey(), value)) {
				i++;
			} else {
				match = next;
				break;
			}
		}
		if (match != null) {
			return (GameMode) match;
		}
		throw new NoSuchElementException("Array contains no element matching the predicate.");
	}
	public String joinIntegers(List<Integer> value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// Joins with commas and no prefix, postfix or limit, so [3, 1, 2] becomes "3,1,2" and an
		// empty list becomes an empty string.
		return CollectionsKt.joinToString(value, ",", "", "", -1, "...", null);
	}
	public List<Integer> splitIntegers(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// An empty string maps back to an empty list, the inverse of joining an empty list;
		// without this check split would return one empty piece and parseInt would throw on it.
		if (value.length() == 0) {
			return CollectionsKt.emptyList();
		}
		var pieces = StringsKt.split(value, new String[] { "," }, false, 0);
		var numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(pieces, 10));
		var it = pieces.iterator();
		while (it.hasNext()) {
			// Each piece must be a plain decimal integer, so spaces or a trailing comma, which
			// leaves an empty piece, make parseInt throw NumberFormatException.
			numbers.add(Integer.valueOf(Integer.parseInt((String) it.next())));
		}
		return numbers;
	}
	/**
	 * Same key lookup as decodeGameMode, throwing on an unknown key.
	 */
	public GameType decodeGameType(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		var enumEntries = GameType.values();
		Object match = null;
		int i = 0;
		while (true) {
			if (i >= enumEntries.length) {
				break;
			}
			Object next = enumEntries[i];
			if (!Intrinsics.areEqual(((GameType) next).getKey(), value)) {
				i++;
			} else {
				match = next;
				break;
			}
		}
		if (match != null) {
			return (GameType) match;
		}
		throw new NoSuchElementException("Array contains no element matching the predicate.");
	}
}
