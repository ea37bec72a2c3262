package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * Stands in rich text for the current date when the report is shown.
 */
public class Date extends ViewElement implements RichTextElementInterface
{
}
