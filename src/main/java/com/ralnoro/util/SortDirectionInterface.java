package com.ralnoro.util;

/**
 * Marks a component that lets the user choose the direction of a sort.
 */
public interface SortDirectionInterface {
}
