package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.PromptValue;

import java.io.IOException;

/**
 * A PromptValue field of rich text; the prompt is named by the element's name.
 */
class XMLPromptValue extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof PromptValue))
            return false;
        return super.saveElement(element);
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        PromptValue value = new PromptValue();
        super.loadElement(value, parent);
        return value;
    }
}
