package com.ralnoro.report.models.text;

/**
 * Defines a span of formatted text within a text object.
 * 
 */
public class Span extends RichText implements RichTextElementInterface {

}
