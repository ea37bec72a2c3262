package com.ralnoro.report.models.formats;

/**
 * Class for label-able value ranges.
 */
public class Range extends Value {
}
