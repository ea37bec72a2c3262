package com.ralnoro.text;

/**
 * Describes a user-defined picture format, which writes numbers through digit templates.
 */
public interface PictureFormatDescription extends FormatDescription {
}
