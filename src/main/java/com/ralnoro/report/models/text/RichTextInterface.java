package com.ralnoro.report.models.text;

import java.util.List;

/**
 * A report element whose content is rich text: an ordered list of rich text elements.
 */
public interface RichTextInterface
{
    List getRichTextElements();
}
