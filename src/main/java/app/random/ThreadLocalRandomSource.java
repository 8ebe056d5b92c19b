/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator. The range methods delegate directly and keep ThreadLocalRandom's rules: the upper
 * bound is exclusive, and an empty range throws.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
	@Override public int nextInt(int from, int until) {
		return ThreadLocalRandom.current().nextInt(from, until);
	}
	@Override public long nextLong(long n) {
		return ThreadLocalRandom.current().nextLong(n);
	}
	@Override public long nextLong(long lower, long upper) {
		return ThreadLocalRandom.current().nextLong(lower, upper);
	}
	@Override public Random getImpl() {
		var current = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(current, "current()");
		return current;
	}
}
