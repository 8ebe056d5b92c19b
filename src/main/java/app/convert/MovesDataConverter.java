/*
 * Turns lists of recorded moves into bytes and back, in three formats told apart by a leading
 * header byte: 3 for packed binary, 2 for fixed-width binary and 1 for text. toBytes writes the
 * packed form unless a move number exceeds 127, and then writes text. fromBytes tries the decoders
 * in the order packed, fixed-width, text, and each returns null when the header byte is not its
 * own. Both entry points log any exception and return null.
 */
package app.convert;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.time.AppLog;

import app.model.RecordDetails;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class MovesDataConverter {
	/**
	 * Each decoder checks a different header byte, so at most one of them returns a non-null list
	 * for a given input.
	 */
	private final List<MovesDecoder> decoders = CollectionsKt.listOf(PackedV3Codec.INSTANCE, BinaryV2Codec.INSTANCE, TextMovesCodec.INSTANCE);
	public interface MovesDecoder {
		java.util.List<RecordDetails.Move> decode(byte[] bytes);
	}
	/**
	 * Format 3 writes the header byte, then for each move one byte per number, with bit 128 set on
	 * every byte except the last, then a 4-byte big-endian timestamp; numbers [5, 2] at time 1000
	 * become 0x85 0x02 00 00 03 E8.
	 */
	public static final class PackedV3Codec implements MovesDecoder {
		public static final PackedV3Codec INSTANCE = new PackedV3Codec();
		private PackedV3Codec() {
		}
		@Override public List<RecordDetails.Move> decode(byte[] bytes) {
			Intrinsics.checkNotNullParameter(bytes, "bytes");
			var buffer = ByteBuffer.wrap(bytes);
			if (buffer.get() != 3) {
				return null;
			}
			// The initial capacity assumes about one number byte plus four timestamp bytes per
			// move.
			var items = new ArrayList<RecordDetails.Move>(bytes.length / 5);
			// Scratch space for a single move, reused across moves; a move with more than nine
			// numbers runs past it and throws ArrayIndexOutOfBoundsException.
			var numbers = new int[9];
			while (buffer.hasRemaining()) {
				int numSize = 0;
				int value;
				while (true) {
					value = Byte.toUnsignedInt(buffer.get());
					// a set high bit means more numbers of this move follow
					if ((value & 128) != 128) {
						break;
					}
					// Continuation bytes keep only their low seven bits; the final byte is stored
					// whole because its high bit is already clear.
					numbers[numSize] = value & 127;
					numSize++;
				}
				int count = numSize + 1;
				numbers[numSize] = value;
				// The timestamp is read as a signed 32-bit int and widened to long.
				long timestamp = buffer.getInt();
				var moveNumbers = new int[count];
				System.arraycopy(numbers, 0, moveNumbers, 0, count);
				items.add(new RecordDetails.Move(moveNumbers, timestamp));
			}
			return items;
		}
		public byte[] encode(List<RecordDetails.Move> moves) {
			Intrinsics.checkNotNullParameter(moves, "moves");
			// Needs four timestamp bytes per move, one byte per number and the header byte added
			// below; two moves with 2 and 3 numbers need 8 + 5 + 1 = 14 bytes.
			int size = moves.size() * 4;
			var it = moves.iterator();
			while (it.hasNext()) {
				size += it.next().getNumbers().length;
			}
			size++;
			var buffer = ByteBuffer.allocate(size);
			buffer.put((byte) 3);
			var moveIterator = moves.iterator();
			while (moveIterator.hasNext()) {
				var next = moveIterator.next();
				int index = 0;
				var numbers = next.getNumbers();
				for (int number : numbers) {
					// Only the last number of a move is written with bit 128 clear, which is how
					// decode finds where that move ends.
					buffer.put(index != ArraysKt.getLastIndex(next.getNumbers()) ? (byte) (number | 128) : (byte) number);
					index++;
				}
				// Only the low 32 bits of the timestamp are kept.
				buffer.putInt((int) next.getTimestamp());
			}
			var bytes = buffer.array();
			Intrinsics.checkNotNullExpressionValue(bytes, "buffer.array()");
			return bytes;
		}
	}
	/**
	 * Format 2 writes the header byte, then a byte giving a fixed count of number slots, then for
	 * each move that many unsigned bytes and a 4-byte timestamp; zero slots are skipped, so with 3
	 * slots the bytes 4 0 7 give numbers [4, 7].
	 */
	public static final class BinaryV2Codec implements MovesDecoder {
		public static final BinaryV2Codec INSTANCE = new BinaryV2Codec();
		private BinaryV2Codec() {
		}
		@Override public List<RecordDetails.Move> decode(byte[] bytes) {
			Intrinsics.checkNotNullParameter(bytes, "bytes");
			var buffer = ByteBuffer.wrap(bytes);
			if (buffer.get() != 2) {
				return null;
			}
			int numbersSize = Byte.toUnsignedInt(buffer.get());
			// The slot count is read unsigned, so zero is the only value rejected here; with zero
			// slots no move could be read.
			if (numbersSize <= 0) {
				throw new IllegalArgumentException("invalid numbers size: " + numbersSize);
			}
			var collection = new ArrayList<RecordDetails.Move>();
			var numbers = new int[numbersSize];
			while (buffer.hasRemaining()) {
				int count = 0;
				for (int n = 0; n < numbersSize; n++) {
					int number = Byte.toUnsignedInt(buffer.get());
					if (number != 0) {
						count++;
						numbers[count - 1] = number;
					}
				}
				long timestamp = buffer.getInt();
				var moveNumbers = new int[count];
				System.arraycopy(numbers, 0, moveNumbers, 0, count);
				collection.add(new RecordDetails.Move(moveNumbers, timestamp));
			}
			return collection;
		}
	}
	/**
	 * Format 1 writes header byte 1, then UTF-8 text in which moves are separated by ';' and each
	 * move lists its numbers and then its timestamp, separated by ','; for example
	 * "3,5,120;7,250".
	 */
	public static final class TextMovesCodec implements MovesDecoder {
		public static final TextMovesCodec INSTANCE = new TextMovesCodec();
		private TextMovesCodec() {
		}
		@Override public List<RecordDetails.Move> decode(byte[] bytes) {
			Intrinsics.checkNotNullParameter(bytes, "bytes");
			int index = 0;
			// On an empty array this index throws rather than returning null.
			if (bytes[0] != 1) {
				return null;
			}
			var entries = StringsKt.split(new String(bytes, 1, bytes.length - 1, Charsets.UTF_8), new char[] { ';' }, false, 0);
			var items = new ArrayList(entries.size());
			var it = entries.iterator();
			while (it.hasNext()) {
				var next = it.next();
				int i = index + 1;
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				var separators = new char[1];
				separators[0] = ',';
				var strings = StringsKt.split(next, separators, false, 0);
				int size = 0;
				// Each entry needs at least one number and a timestamp, so an entry with no comma
				// is rejected, including the empty entry left by a trailing ';' or by empty text.
				if (strings.size() < 2) {
					throw new IllegalArgumentException("invalid entry size at " + index);
				}
				var numbers = new int[strings.size() - 1];
				int numberCount = strings.size() - 1;
				for (int n = 0; n < numberCount; n++) {
					int number = Integer.parseInt(strings.get(n));
					// Zero and negative numbers are rejected; the last field is parsed separately
					// as a long timestamp without a range check.
					if (number <= 0) {
						throw new IllegalArgumentException("invalid entry at " + index + ": " + number);
					}
					numbers[size] = number;
					size++;
				}
				items.add(new RecordDetails.Move(numbers, Long.parseLong(CollectionsKt.last(strings))));
				index = i;
			}
			return items;
		}
		public byte[] encode(List<RecordDetails.Move> moves) {
			Intrinsics.checkNotNullParameter(moves, "moves");
			var sb = new StringBuilder();
			var it = moves.iterator();
			boolean hasNumbers = true;
			int index = 0;
			while (it.hasNext()) {
				var next = it.next();
				int i = index + 1;
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				var move = (RecordDetails.Move) next;
				// A move with no numbers is rejected, because decode needs at least one number
				// before the timestamp.
				if (move.getNumbers().length == 0) {
					hasNumbers = false;
				}
				if (!hasNumbers) {
					throw new IllegalArgumentException("invalid move at " + index + ": empty numbers");
				}
				int[] numbers = move.getNumbers();
				int length = numbers.length;
				int n = 0;
				while (n < length) {
					int number = numbers[n];
					n++;
					sb.append(number).append(',');
				}
				// A negative timestamp is rejected after its numbers were appended, but the
				// builder is discarded when the exception propagates.
				if (move.getTimestamp() < 0) {
					throw new IllegalArgumentException("invalid move at " + index + ": timestamp < 0");
				}
				sb.append(move.getTimestamp());
				// The separator goes only between moves, so no trailing ';' reaches decode, which
				// would reject the empty last entry.
				if (index != CollectionsKt.getLastIndex(moves)) {
					sb.append(';');
				}
				index = i;
			}
			var string = sb.toString();
			Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
			byte[] textBytes = StringsKt.encodeToByteArray(string);
			// The header byte is put in front by copying the UTF-8 text one position to the right.
			byte[] bytes = new byte[textBytes.length + 1];
			bytes[0] = 1;
			System.arraycopy(textBytes, 0, bytes, 1, textBytes.length);
			return bytes;
		}
	}
	/**
	 * Returns null for a null or empty list, and also when encoding throws, after logging the
	 * exception.
	 */
	public byte[] toBytes(List<RecordDetails.Move> moves) {
		byte[] bytes = null;
		boolean isNullOrEmpty = false;
		boolean isNull = moves == null;
		if (isNull) {
			isNullOrEmpty = isNull;
		} else {
			isNullOrEmpty = moves.isEmpty();
		}
		if (!isNullOrEmpty) {
			try {
				boolean needsText = false;
				if (!(moves instanceof Collection) || !moves.isEmpty()) {
					var it = moves.iterator();
					while (it.hasNext()) {
						int largeCount = 0;
						var numbers = ((RecordDetails.Move) it.next()).getNumbers();
						int length = numbers.length;
						int n = 0;
						while (true) {
							if (n >= length) {
								break;
							}
							int number = numbers[n];
							n++;
							// One number above 127 anywhere forces text for the whole list, and
							// the scan stops at the first such number.
							if (number > 127) {
								largeCount++;
								break;
							}
						}
						if (largeCount != 0) {
							needsText = true;
							break;
						}
					}
				}
				// numbers above 127 do not fit the packed format's 7 bits
				bytes = needsText ? TextMovesCodec.INSTANCE.encode(moves) : PackedV3Codec.INSTANCE.encode(moves);
			} catch (Exception e) {
				AppLog.log(AppLog.getErrorLevel(), "MovesDataConverter", "fromMovesData", e);
			}
		}
		return bytes;
	}
	/**
	 * Returns null for null input, for bytes that no decoder recognises, and when a decoder
	 * throws, for example on truncated data; every case except null input is logged.
	 */
	public List<RecordDetails.Move> fromBytes(byte[] bytes) {
		List<RecordDetails.Move> list = null;
		if (bytes != null) {
			try {
				Iterator<MovesDecoder> it = decoders.iterator();
				while (true) {
					if (!it.hasNext()) {
						list = null;
						break;
					}
					list = it.next().decode(bytes);
					if (list != null) {
						break;
					}
				}
				if (list == null) {
					throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
				}
				return list;
			} catch (Exception e) {
				AppLog.log(AppLog.getErrorLevel(), "MovesDataConverter", "toMovesData", e);
			}
		}
		return list;
	}
}
