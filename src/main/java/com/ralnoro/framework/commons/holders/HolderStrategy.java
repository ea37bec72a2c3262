package com.ralnoro.framework.commons.holders;

/**
 * Keeps one value for the current execution context: the current thread, the current thread and
 * the threads it starts, or the whole program, as the chosen strategy decides.
 *
 * @see HolderStrategyFactory
 */
public interface HolderStrategy<T> {

	T get();

	void set(T value);

	void clear();
}
