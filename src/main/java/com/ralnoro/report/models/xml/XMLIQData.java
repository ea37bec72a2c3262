/*
 * Writes a data element's attributes, copies its data selection elements in whole, and rebuilds
 * its embedded data as a DOM tree through the static embeddedData. Reading keeps each selection
 * element as is and reparses each EmbeddedData child through XML.ReadEmbeddedData. Selections and
 * embedded data are indexed separately while reading. Each EmbeddedData is attached to the
 * selection at its own index, so the order of children decides which selection holds which
 * embedded data.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.data.Axes;
import com.ralnoro.report.models.data.Axis;
import com.ralnoro.report.models.data.Dimension;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.Hierarchy;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Level;
import com.ralnoro.report.models.data.MapWKB;
import com.ralnoro.report.models.data.Member;
import com.ralnoro.report.models.data.Tuple;
import com.ralnoro.report.models.data.UnpopulatedDataSelection;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads and writes a data element: its label, description, data parent, time and original
 * name; its data selections (kept as XML until the business query is needed); and its embedded
 * data (variables, values, dimensions and axes). Embedded data is read by the SAX handlers of
 * this package; an IQData that a process section generated and does not keep is not written.
 */
class XMLIQData extends XMLReportElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        // Writes nothing and returns false for an IQData whose serializeForSASProcessSection flag
        // is off.
        if (!(element instanceof IQData) || !((IQData) element).serializeForSASProcessSection)
            return false;
        IQData data = (IQData) element;
        super.saveElement(data);
        saveAttribute("label", data.getLabel(), null);
        saveAttribute("description", data.getDescription(), null);
        // The empty string is the default for dataParent, so an empty value is not written and an
        // absent one reads back as empty.
        saveAttribute("dataParent", data.getDataParent(), "");
        saveAttribute("time", data.getTime(), null);
        saveAttribute("originalName", data.getOriginalName(), null);
        // dataType is written only when set and read only when present, so an unset type stays
        // unset after a round trip.
        if (data.isDataTypeSet())
            saveAttribute("dataType", data.getDataType(), null);
        Document doc = getElement().getOwnerDocument();
        for (int i = 0; i < data.getBusinessQueryCount(); i++)
        {
            UnpopulatedDataSelection uds = data.getUnpopulatedDataSelection(i);
            // importNode with deep true copies the selection subtree into this document, leaving
            // the selection's own element where it is. A null selection or element is skipped.
            if (uds != null && uds.getDataSelectionElement() != null)
                getElement().appendChild(doc.importNode(uds.getDataSelectionElement(), true));
        }
        for (int i = 0; i < data.getEmbeddedDataCount(); i++)
        {
            EmbeddedData ed = data.getEmbeddedData(i);
            // Null embedded data entries are skipped, so later entries move down one index on
            // reading.
            if (ed != null)
                getElement().appendChild(embeddedData(doc, ed));
        }
        return true;
    }

    ReportElement loadElement(ReportElement parent) throws IOException
    {
        IQData data = new IQData();
        super.loadElement(data, parent);
        data.setLabel(loadAttribute("label", null));
        data.setDescription(loadAttribute("description", null));
        data.setDataParent(loadAttribute("dataParent", ""));
        data.setTime(loadAttribute("time", null));
        data.setOriginalName(loadAttribute("originalName", null));
        String dataType = loadAttribute("dataType", null);
        if (dataType != null)
            data.setDataType(dataType);
        // selections counts the selection slots filled and embedded counts the embedded data read;
        // the two advance independently.
        int selections = 0;
        int embedded = 0;
        for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;
            String name = n.getNodeName();
            // Any element whose name ends in "DataSelection" is a selection, and the element
            // itself is kept rather than copied.
            if (name.endsWith("DataSelection"))
            {
                UnpopulatedDataSelection uds = new UnpopulatedDataSelection();
                uds.setDataSelectionElement((Element) n);
                data.setUnpopulatedDataSelection(uds, selections++);
            }
            else if (name.equals("EmbeddedData"))
            {
                // The EmbeddedData node is serialized to text inside a made-up IQData root named
                // "_". That name is then passed to XML.ReadEmbeddedData, which parses the text as
                // bytes in XML.CHAR_SET.
                String xml = "<IQData name=\"_\">" + getDOMNodeAsString(n, true) + "</IQData>";
                // Pairs the nth EmbeddedData with the selection at index n. When that gives null,
                // a new selection takes the next free slot. For example, with no selections, the
                // first EmbeddedData makes selection 0 and selections becomes 1.
                UnpopulatedDataSelection uds = data.getUnpopulatedDataSelection(embedded);
                if (uds == null)
                {
                    uds = new UnpopulatedDataSelection();
                    data.setUnpopulatedDataSelection(uds, selections++);
                }
                EmbeddedData ed = XML.ReadEmbeddedData(new ByteArrayInputStream(xml.getBytes(XML.CHAR_SET)), "_", uds);
                // The original EmbeddedData element is also kept on the selection.
                uds.setEmbeddedDataElement((Element) n);
                // embedded advances only when parsing gives a result, so after a null the next
                // EmbeddedData is paired with the same index.
                if (ed != null)
                    data.setEmbeddedData(ed, embedded++);
            }
            else if (name.equals("LazyEmbeddedData"))
                data.setLazyLoadEmbeddedData();
        }
        return data;
    }

    /** The EmbeddedData element of embedded data. */
    static Element embeddedData(Document doc, EmbeddedData ed)
    {
        Element e = doc.createElement("EmbeddedData");
        if (ed.getVariables() != null)
        {
            Element vars = child(e, "Variables");
            List list = ed.getVariables().getVariableList();
            for (int i = 0; i < list.size(); i++)
            {
                Variable v = (Variable) list.get(i);
                Element ve = child(vars, "Variable");
                set(ve, "name", v.getName());
                set(ve, "label", v.getLabel());
                set(ve, "type", v.getVariableType());
                set(ve, "encoding", v.getEncoding());
                set(ve, "SASFormat", v.getSASFormat());
            }
        }
        List valuesLists = ed.getValuesList();
        for (int i = 0; i < valuesLists.size(); i++)
        {
            ValuesList vl = (ValuesList) valuesLists.get(i);
            // Each ValuesList is a direct child of EmbeddedData, with no wrapper element.
            Element vle = child(e, "ValuesList");
            set(vle, "valuesCount", vl.getValuesCount());
            set(vle, "columnAxis", vl.getColumnAxis());
            set(vle, "rowAxis", vl.getRowAxis());
            List rows = vl.getValuesElementList();
            for (int j = 0; j < rows.size(); j++)
            {
                Values values = (Values) rows.get(j);
                Element vse = child(vle, "Values");
                set(vse, "tuple", values.getTuple());
                List cells = values.getValues();
                for (int k = 0; k < cells.size(); k++)
                {
                    Value value = (Value) cells.get(k);
                    Element cell = child(vse, "Value");
                    set(cell, "missing", value.getMissing());
                    // null is written only when true; a false flag leaves the attribute out.
                    if (value.isNull())
                        cell.setAttribute("null", "true");
                    set(cell, "SASFormat", value.getSASFormat());
                    set(cell, "style:style", value.getStyleName());
                    if (value.getString() != null)
                        cell.appendChild(doc.createTextNode(value.getString()));
                    List wkbs = value.getMapWKBList();
                    for (int m = 0; m < wkbs.size(); m++)
                        child(cell, "MapWKB").appendChild(doc.createTextNode(((MapWKB) wkbs.get(m)).getString()));
                }
            }
        }
        if (ed.getDimensions() != null)
        {
            Element dims = child(e, "Dimensions");
            List list = ed.getDimensions().getDimensionList();
            for (int i = 0; i < list.size(); i++)
            {
                Dimension d = (Dimension) list.get(i);
                Element de = child(dims, "Dimension");
                set(de, "name", d.getName());
                set(de, "label", d.getLabel());
                Hierarchy h = d.getHierarchy();
                // A dimension without a hierarchy keeps only its name and label.
                if (h == null)
                    continue;
                Element he = child(de, "Hierarchy");
                set(he, "name", h.getName());
                set(he, "label", h.getLabel());
                if (h.getLevels() != null)
                {
                    Element le = child(he, "Levels");
                    List levels = h.getLevels().getLevelList();
                    for (int j = 0; j < levels.size(); j++)
                    {
                        Level level = (Level) levels.get(j);
                        Element l = child(le, "Level");
                        set(l, "name", level.getName());
                        set(l, "label", level.getLabel());
                        set(l, "depth", level.getDepth());
                    }
                }
                if (h.getMembers() != null)
                {
                    Element me = child(he, "Members");
                    List members = h.getMembers().getMemberList();
                    for (int j = 0; j < members.size(); j++)
                        member(child(me, "Member"), (Member) members.get(j));
                }
            }
        }
        Axes axes = ed.getAxes();
        if (axes != null)
        {
            Element ae = child(e, "Axes");
            List list = axes.getAxisList();
            for (int i = 0; i < list.size(); i++)
            {
                Axis axis = (Axis) list.get(i);
                Element axe = child(ae, "Axis");
                set(axe, "name", axis.getName());
                set(axe, "type", axis.getAxisType());
                // An axis without tuples keeps only its name and type.
                if (axis.getTuples() == null)
                    continue;
                Element te = child(axe, "Tuples");
                List tuples = axis.getTuples().getTupleList();
                for (int j = 0; j < tuples.size(); j++)
                {
                    Element tuple = child(te, "Tuple");
                    // Tuple members are written in full by member, the same way as hierarchy
                    // members.
                    List members = ((Tuple) tuples.get(j)).getMemberList();
                    for (int k = 0; k < members.size(); k++)
                        member(child(tuple, "Member"), (Member) members.get(k));
                }
            }
        }
        return e;
    }

    /**
     * colSpan and rowSpan are written through toString. With an inline style, each property key k
     * becomes an attribute "style:k" holding that property's value.
     */
    private static void member(Element e, Member m)
    {
        set(e, "name", m.getName());
        set(e, "label", m.getLabel());
        set(e, "level", m.getLevel());
        set(e, "dimension", m.getDimension());
        set(e, "parentMember", m.getParentMember());
        set(e, "colSpan", m.getColSpan() == null ? null : m.getColSpan().toString());
        set(e, "rowSpan", m.getRowSpan() == null ? null : m.getRowSpan().toString());
        set(e, "encoding", m.getEncoding());
        set(e, "SASFormat", m.getSASFormat());
        set(e, "style:style", m.getStyleName());
        set(e, "style:scheme", m.getStyleSchemeName());
        if (m.containsInlineStyle())
        {
            Style inline = m.getInlineStyle();
            String[] keys = inline.getPropertyBag().listKeys();
            for (int i = 0; i < keys.length; i++)
                set(e, "style:" + keys[i], inline.getProperty(keys[i]));
        }
    }

    /**
     * Creates and appends a new element on every call, so repeated names give repeated siblings in
     * call order.
     */
    private static Element child(Element parent, String name)
    {
        Element child = parent.getOwnerDocument().createElement(name);
        parent.appendChild(child);
        return child;
    }

    /**
     * Null values are left out, so a missing property becomes a missing attribute.
     */
    private static void set(Element e, String name, String value)
    {
        if (value != null)
            e.setAttribute(name, value);
    }
}
