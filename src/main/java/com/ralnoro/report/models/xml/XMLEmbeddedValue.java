/*
 * Writes a Value's missing marker, null flag and SAS format as attributes, its string as element
 * text, and each MapWKB as a child MapWKB element holding its string. Reading reverses each step
 * into a new Value.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.data.MapWKB;
import com.ralnoro.report.models.data.Value;

import java.io.IOException;

import org.w3c.dom.Node;

/**
 * Reads and writes a value of embedded data on its own (as the Value elements inside CSV text
 * are read): whether it is missing or null, its SAS format, its style, its text and its map
 * shapes.
 */
class XMLEmbeddedValue extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Value))
            return false;
        Value value = (Value) element;
        super.saveElement(value);
        saveAttribute("missing", value.getMissing(), null);
        // The null flag is written only when true, and reads as false when absent.
        saveAttribute("null", value.isNull(), false);
        saveAttribute("SASFormat", value.getSASFormat(), null);
        saveValue(value.getString());
        // One MapWKB child is appended per shape, in list order, after the text.
        for (int i = 0; i < value.getMapWKBList().size(); i++)
        {
            MapWKB wkb = (MapWKB) value.getMapWKBList().get(i);
            getElement().appendChild(getElement().getOwnerDocument().createElement("MapWKB"))
                .appendChild(getElement().getOwnerDocument().createTextNode(wkb.getString()));
        }
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Value value = new Value();
        super.loadElement(value, parent);
        value.setMissing(loadAttribute("missing", null));
        value.setNull(loadAttribute("null", false));
        value.setSASFormat(loadAttribute("SASFormat", null));
        String text = loadValue();
        // Surrounding whitespace is trimmed from the text and from each MapWKB, so it does not
        // survive a round trip; absent text leaves the string null.
        value.setString(text == null ? null : text.trim());
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("MapWKB"))
            {
                MapWKB wkb = new MapWKB();
                wkb.setString(n.getTextContent().trim());
                value.getMapWKBList().add(wkb);
            }
        return value;
    }
}
