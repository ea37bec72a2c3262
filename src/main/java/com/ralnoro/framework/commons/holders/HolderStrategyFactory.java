/*
 * Maps a mode name to a new HolderStrategy. Every call builds its own ThreadLocal or field, so no
 * two holders share a value, even in the same mode.
 */
package com.ralnoro.framework.commons.holders;

/**
 * Makes the {@link HolderStrategy} that a holder names: "MODE_THREADLOCAL" (also for a null or
 * empty name), "MODE_INHERITABLETHREADLOCAL" or "MODE_GLOBAL".
 */
public final class HolderStrategyFactory {

	public static final String MODE_THREADLOCAL = "MODE_THREADLOCAL";

	public static final String MODE_INHERITABLETHREADLOCAL = "MODE_INHERITABLETHREADLOCAL";

	public static final String MODE_GLOBAL = "MODE_GLOBAL";

	private HolderStrategyFactory() {
	}

	public static <T> HolderStrategy<T> getStrategy(Class<T> type, String name) {
		if (name == null || name.length() == 0 || MODE_THREADLOCAL.equals(name)) {
			return new ThreadLocalStrategy<T>(new ThreadLocal<T>());
		}
		if (MODE_INHERITABLETHREADLOCAL.equals(name)) {
			// A thread started after set copies the starter's value at its creation and sees no
			// later change.
			return new ThreadLocalStrategy<T>(new InheritableThreadLocal<T>());
		}
		if (MODE_GLOBAL.equals(name)) {
			return new GlobalStrategy<T>();
		}
		// Names match case-sensitively, so "mode_global" lands here.
		throw new IllegalArgumentException("Unknown holder strategy '" + name + "' for " + type.getName());
	}

	private static final class ThreadLocalStrategy<T> implements HolderStrategy<T> {
		private final ThreadLocal<T> holder;

		ThreadLocalStrategy(ThreadLocal<T> holder) {
			this.holder = holder;
		}

		public T get() {
			return holder.get();
		}

		public void set(T value) {
			holder.set(value);
		}

		public void clear() {
			// remove drops this thread's entry, so get returns null again.
			holder.remove();
		}
	}

	private static final class GlobalStrategy<T> implements HolderStrategy<T> {
		/**
		 * One value for all threads; volatile makes a set visible to every thread's next get.
		 */
		private volatile T value;

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}

		public void clear() {
			value = null;
		}
	}
}
