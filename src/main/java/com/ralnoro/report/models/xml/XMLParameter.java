/*
 * Serializes an action Parameter as its base report element data followed by one child Value
 * element per entry of its value list, in list order. Loading rebuilds the list in document order,
 * appending to the value list of a new Parameter.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.Parameter;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads and writes a Parameter of an action: one Value element per value, its text the value
 * and its "variableLevel" attribute the value's variable level.
 */
class XMLParameter extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Parameter))
            return false;
        super.saveElement(element);
        List values = ((Parameter) element).getValueList();
        for (int i = 0; i < values.size(); i++)
        {
            Parameter.Value value = (Parameter.Value) values.get(i);
            Element e = getElement().getOwnerDocument().createElement("Value");
            // A null variable level writes no attribute, and on loading a missing attribute leaves
            // the level unset.
            if (value.getVariableLevel() != null)
                e.setAttribute("variableLevel", value.getVariableLevel());
            // A null value writes an empty Value element, and getTextContent then reads it back as
            // an empty string, not null.
            if (value.getValue() != null)
                e.appendChild(e.getOwnerDocument().createTextNode(value.getValue()));
            getElement().appendChild(e);
        }
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Parameter parameter = new Parameter();
        parameter.setParent(parent);
        super.loadElement(parameter, parent);
        // Only direct child elements tagged Value are read; text and other elements between them
        // are skipped.
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("Value"))
            {
                Element e = (Element) n;
                Parameter.Value value = new Parameter.Value(e.getTextContent());
                if (e.hasAttribute("variableLevel"))
                    value.setVariableLevel(e.getAttribute("variableLevel"));
                parameter.getValueList().add(value);
            }
        return parameter;
    }
}
