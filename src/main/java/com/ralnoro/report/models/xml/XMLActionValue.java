package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.ActionValue;

import java.io.IOException;

/**
 * Base of the serializers of action values: the value is the element's text.
 */
abstract class XMLActionValue extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof ActionValue))
            return false;
        super.saveElement(element);
        saveValue(((ActionValue) element).getValue());
        return true;
    }

    /** Reads the value into the given action value. */
    ReportElement load(ActionValue value, ReportElement parent) throws IOException
    {
        value.setParent(parent);
        super.loadElement(value, parent);
        value.setValue(loadValue());
        return value;
    }
}
