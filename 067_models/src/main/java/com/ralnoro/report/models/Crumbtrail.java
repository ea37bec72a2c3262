package com.ralnoro.report.models;

/**
 * A very simple report structure element.
 */
public class Crumbtrail extends ViewElement {
	
}
