package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * Defines what to substitute for the current page number during rendering.
 * 
 */
public class PageNumber extends ViewElement implements RichTextElementInterface {
}
