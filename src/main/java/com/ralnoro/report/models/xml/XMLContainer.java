package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Container;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Line;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;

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
    /** The tags of visual elements and their serializers, most specific types first. */
    static final Object[][] VISUALS = {
        {Image.class, "Image", XMLImage.class},
        {Text.class, "Text", XMLText.class},
        {Table.class, "Table", XMLTable.class},
        {Graph.class, "Graph", XMLGraph.class},
        {LinkedContainer.class, "LinkedContainer", XMLLinkedContainer.class},
        {SASProcessContainer.class, "SASProcessContainer", XMLSASProcessContainer.class},
        {Container.class, "Container", XMLContainer.class},
        {Line.class, "Line", XMLLine.class},
    };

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
            for (int j = 0; j < VISUALS.length; j++)
                if (((Class) VISUALS[j][0]).isInstance(child))
                {
                    saveSubelement((String) VISUALS[j][1], child, (Class) VISUALS[j][2]);
                    break;
                }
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
            for (int j = 0; j < VISUALS.length; j++)
                if (VISUALS[j][1].equals(n.getNodeName()))
                {
                    ReportElement child = loadSubelement(n.getNodeName(), n, (Class) VISUALS[j][2], container);
                    if (child != null)
                        list.add(child);
                    break;
                }
        }
        container.getVisualElements().addAll(list);
    }
}
