/*
 * Writes an Expression's item attribute, then its data name and index through XMLDataViewElement.
 * Reading sets the item on a new Expression before the inherited attributes are read.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.Expression;

import java.io.IOException;

/**
 * An Expression field of rich text: the item of its data that it shows.
 */
class XMLExpression extends XMLDataViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        // Other elements return false with nothing written.
        if (!(element instanceof Expression))
            return false;
        saveAttribute("item", ((Expression) element).getItem(), null);
        return super.saveElement(element);
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Expression expression = new Expression();
        expression.setItem(loadAttribute("item", null));
        super.loadElement(expression, parent);
        return expression;
    }
}
