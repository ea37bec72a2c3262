package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ViewElement;

/**
 * Stands in rich text for the value given to the prompt named by the element's name.
 */
public class PromptValue extends ViewElement implements RichTextElementInterface
{
}
