package com.ralnoro.report.models.formats;

/**
 * Class for set of methods and/or data for a specified label.
 */
public class Label extends Value {
}
