package com.ralnoro.report.models.text;

/**
 * Marks the report elements that may stand in rich text.
 */
public interface RichTextElementInterface
{
}
