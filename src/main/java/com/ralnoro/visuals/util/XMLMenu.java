package com.ralnoro.visuals.util;

import javax.swing.JMenu;

/**
 * An item of an XML menu or tool bar: a JMenu with a command id and the tags of its definition.
 */
public class XMLMenu extends JMenu
{
    private static final long serialVersionUID = 1L;

    private final XMLItem m_item;

    public XMLMenu(String sId, String sText)
    {
        super(sText);
        m_item = new XMLItem(sId);
        setActionCommand(sId);
    }

    public String getId()
    {
        return m_item.m_sId;
    }

    /** The value of a tag of the item's definition, or null. */
    public String getXMLTag(String sName)
    {
        return m_item.getXMLTag(sName);
    }

    public void setXMLTag(String sName, String sValue)
    {
        m_item.setXMLTag(sName, sValue);
    }
}
