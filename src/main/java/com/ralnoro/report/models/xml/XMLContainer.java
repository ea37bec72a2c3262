package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Container;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Reads and writes a Container: its label, its GriddedLayout (when it differs from the default
 * one) and its visual elements, each under a tag chosen by its type.
 */
class XMLContainer extends XMLVisualElement
{
    /**
     * The row of XMLParse.TYPES (tag, class, serializer) of a visual element, found by its tag or,
     * when the tag is null, by the element's class; null for what is not a visual element.
     */
    static Object[] visualType(String tag, Object element)
    {
        for (int j = 0; j < XMLParse.TYPES.length; j++)
        {
            Class type = (Class) XMLParse.TYPES[j][1];
            if (type != null && VisualElement.class.isAssignableFrom(type)
                && (tag == null ? type.isInstance(element) : XMLParse.TYPES[j][0].equals(tag)))
                return XMLParse.TYPES[j];
        }
        return null;
    }

    boolean saveElement(ReportElement element) throws IOException
    {
        if (!(element instanceof Container))
            return false;
        Container container = (Container) element;
        saveAttribute("label", container.getLabel(), null);
        super.saveElement(container);
        LayoutElement layout = container.getLayout();
        if (layout instanceof GriddedLayout && layout.isModified())
            saveSubelement("GriddedLayout", layout, XMLGriddedLayout.class);
        List list = container.getVisualElements();
        for (int i = 0; i < list.size(); i++)
        {
            VisualElement child = (VisualElement) list.get(i);
            Object[] type = visualType(null, child);
            if (type != null)
                saveSubelement((String) type[0], child, (Class) type[2]);
        }
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        Container container = new Container();
        loadElement(container, parent);
        return container;
    }

    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        Container container = (Container) element;
        container.setParent(parent);
        container.setLabel(loadAttribute("label", container.getLabel()));
        super.loadElement(container, parent);
        ReportElement layout = loadSubelement("GriddedLayout", XMLGriddedLayout.class, container);
        if (layout != null)
            container.setLayout((LayoutElement) layout);
        List list = new ArrayList();
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;
            Object[] type = visualType(n.getNodeName(), null);
            ReportElement child = type == null ? null : loadSubelement(n.getNodeName(), n, (Class) type[2], container);
            if (child != null)
                list.add(child);
        }
        container.getVisualElements().addAll(list);
    }
}
