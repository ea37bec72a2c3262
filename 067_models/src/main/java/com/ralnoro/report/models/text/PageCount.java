package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * Defines what to substitute for the page count during rendering.
 * 
 */
public class PageCount extends ViewElement implements RichTextElementInterface {
}
