package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Reads and writes a style: its context, the name of its superstyle and how it was declared,
 * one "style:" attribute per property (such as "style:fontSize"), and its context styles.
 */
class XMLStyle extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Style))
            return false;
        Style style = (Style) element;
        super.saveElement(style);
        saveAttribute("context", style.getContext(), null);
        saveAttribute("superstyle", style.getSuperstyle() == null ? null : style.getSuperstyle().getName(), null);
        saveAttribute("styleType", style.getStyleType() == null ? null : style.getStyleType().name(), null);
        String[] keys = style.getPropertyBag().listKeys();
        for (int i = 0; i < keys.length; i++)
            saveAttribute("style:" + keys[i], String.valueOf(style.getPropertyBag().get(keys[i])), null);
        saveSubelements("Style", style.getStyleList(), XMLStyle.class);
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Style style = new Style();
        super.loadElement(style, parent);
        style.setContext(loadAttribute("context", null));
        String type = loadAttribute("styleType", null);
        if (type != null)
            style.setStyleType(Style.EStyleType.valueOf(type));
        NamedNodeMap attrs = getElement().getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Node attr = attrs.item(i);
            if (attr.getNodeName().startsWith("style:"))
                style.putProperty(attr.getNodeName().substring("style:".length()).intern(), attr.getNodeValue());
        }
        String superstyle = loadAttribute("superstyle", null);
        if (superstyle != null)
            style.getNamespace().put(SUPERSTYLE_KEY, superstyle);
        List contexts = loadSubelements("Style", XMLStyle.class, style);
        style.getStyleList().addAll(contexts);
        return style;
    }

    /** Points each style that names a superstyle at the scheme's style of that name. */
    static void resolveSuperstyles(List styles, Scheme scheme)
    {
        for (int i = 0; i < styles.size(); i++)
        {
            Style style = (Style) styles.get(i);
            String name = (String) style.getNamespace().remove(SUPERSTYLE_KEY);
            if (name != null)
                style.setSuperstyle(scheme.getStyle(name));
        }
    }

    /** Where a style read keeps the name of its superstyle until the scheme resolves it. */
    static final String SUPERSTYLE_KEY = "superstyle";
}
