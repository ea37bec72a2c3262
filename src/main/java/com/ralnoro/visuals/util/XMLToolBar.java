package com.ralnoro.visuals.util;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A tool bar of XMLToolItems, addressed by their command ids. Tools made by the program, or
 * defined by an XML fragment, can be shown before the item with an id and removed again.
 */
public class XMLToolBar extends JToolBar
{
    private static final long serialVersionUID = 1L;

    private final XMLItems m_items = new XMLItems(this);
    /** The tools added before each id. */
    private final Map m_mapDynamic = new HashMap();

    /** The XMLToolItems. */
    public ArrayList getToolItems()
    {
        return new ArrayList(m_items.getItems(XMLToolItem.class));
    }

    public List getToolItemsById(String sId)
    {
        return m_items.getItemsById(sId);
    }

    public void addDynamicTool(String sId, JComponent tool)
    {
        m_items.insertBefore(sId, tool);
        List tools = (List)m_mapDynamic.get(sId);
        if (tools == null)
            m_mapDynamic.put(sId, tools = new ArrayList());
        tools.add(tool);
    }

    /**
     * Adds the tools of an XML fragment: an element per tool (any name), whose attribute "id" is
     * its command id, "text" its text and the others its tags.
     */
    public void addDynamicTool(String sId, String sDefinition)
    {
        NodeList tools;
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader("<tools>" + sDefinition + "</tools>"))).getDocumentElement();
            tools = root.getChildNodes();
        }
        catch (Exception e)
        {
            throw new XMLVisualRuntimeException(e.getMessage());
        }
        for (int i = 0; i < tools.getLength(); i++)
        {
            if (!(tools.item(i) instanceof Element))
                continue;
            Element element = (Element)tools.item(i);
            XMLToolItem item = new XMLToolItem(element.getAttribute("id"), element.getAttribute("text"));
            NamedNodeMap attributes = element.getAttributes();
            for (int a = 0; a < attributes.getLength(); a++)
                item.setXMLTag(attributes.item(a).getNodeName(), attributes.item(a).getNodeValue());
            addDynamicTool(sId, item);
        }
    }

    public void removeDynamicTool(String sId, JComponent tool)
    {
        List tools = (List)m_mapDynamic.get(sId);
        if (tools != null && tools.remove(tool))
            remove(tool);
        revalidate();
    }

    /** Removes every tool added before the id. */
    public void removeDynamicTool(String sId)
    {
        List tools = (List)m_mapDynamic.remove(sId);
        for (int i = 0; tools != null && i < tools.size(); i++)
            remove((Component)tools.get(i));
        revalidate();
    }

    public void setItemsState(String sId, boolean bEnabled)
    {
        m_items.setItemsState(sId, bEnabled);
    }

    public void setSelectedItemsState(String sId, boolean bSelected)
    {
        m_items.setSelectedItemsState(sId, bSelected);
    }

    public void setItemsVisible(String sId, boolean bVisible)
    {
        m_items.setItemsVisible(sId, bVisible);
    }

    public void addActionListener(String sId, ActionListener listener)
    {
        m_items.addActionListener(sId, listener);
    }

    public void removeActionListener(String sId, ActionListener listener)
    {
        m_items.removeActionListener(sId, listener);
    }

    public void addCommandListener(XMLCommandListener listener)
    {
        m_items.addCommandListener(listener);
    }

    public void removeCommandListener(XMLCommandListener listener)
    {
        m_items.removeCommandListener(listener);
    }
}
