/*
 * Base serializer for view elements. It writes the base report-element attributes and then, only
 * for a ViewElement, its style name, scheme, inline style properties, action and generation
 * attributes. Loading reverses this and sends every other "style:"-prefixed attribute into the
 * element's inline style. Subclasses in this package call these methods through super after their
 * own type check.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

import java.io.IOException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes and reads what every view element has: its style name ("style:style"), its scheme
 * ("style:scheme"), its inline style (one "style:" attribute per property, such as
 * "style:fontSize"), its action and how it was generated.
 */
abstract class XMLViewElement extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        super.saveElement(element);
        // A non-ViewElement gets only the base attributes, yet the method still returns true, so
        // callers must check the type first.
        if (element instanceof ViewElement)
        {
            ViewElement ve = (ViewElement) element;
            saveAttribute("style:style", ve.getStyleName(), null);
            saveAttribute("style:scheme", ve.getStyleSchemeName(), null);
            if (ve.containsInlineStyle())
            {
                Style inline = ve.getInlineStyle();
                String[] keys = inline.getPropertyBag().listKeys();
                for (int i = 0; i < keys.length; i++)
                    if (!keys[i].equals("style") && !keys[i].equals("scheme"))
                        saveAttribute("style:" + keys[i], inline.getProperty(keys[i]), null);
            }
            saveAttribute("action", ve.getActionName(), null);
            saveAttribute("generated", ve.isGenerated(), false);
            saveAttribute("generatedID", ve.getGeneratedID(), null);
            saveAttribute("generatedReferenceID", ve.getGeneratedReferenceID(), null);
        }
        return true;
    }

    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        super.loadElement(element, parent);
        if (element instanceof ViewElement)
        {
            ViewElement ve = (ViewElement) element;
            String value = loadAttribute("style:style", null);
            // An empty attribute counts as absent and leaves the style name unset.
            if (value != null && value.length() > 0)
                ve.setStyleName(value);
            value = loadAttribute("style:scheme", null);
            if (value != null && value.length() > 0)
                ve.setStyleSchemeName(value);
            NamedNodeMap attrs = getElement().getAttributes();
            for (int i = 0; i < attrs.getLength(); i++)
            {
                Node attr = attrs.item(i);
                String key = attr.getNodeName();
                // Every other "style:" attribute becomes an inline property. For example,
                // style:fontSize="12pt" stores "12pt" under fontSize, and the key is interned so
                // equal names share one String instance.
                if (key.startsWith("style:") && !key.equals("style:style") && !key.equals("style:scheme"))
                    ve.getInlineStyle().putProperty(key.substring("style:".length()).intern(), attr.getNodeValue());
            }
            ve.setActionName(loadAttribute("action", null));
            ve.setGenerated(loadAttribute("generated", false));
            ve.setGeneratedID(loadAttribute("generatedID", null));
            ve.setGeneratedReferenceID(loadAttribute("generatedReferenceID", null));
        }
    }
}
