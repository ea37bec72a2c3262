package com.ralnoro.text;

/**
 * Describes a user-defined value format, which gives a label to each range of values.
 */
public interface ValueFormatDescription extends FormatDescription {
}
