package com.ralnoro.graphics.util.gtk;

/** The part of an element that a pick hit, as reported by the element. */
public class SelectDetail {
}
