package com.ralnoro.visuals.util;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * A menu bar of XMLMenus and XMLMenuItems, whose items are addressed by their command ids.
 */
public class XMLMenuBar extends JMenuBar
{
    private static final long serialVersionUID = 1L;

    private final XMLItems m_items = new XMLItems(this);

    /** The XMLMenus. */
    public ArrayList getMenus()
    {
        return new ArrayList(m_items.getItems(XMLMenu.class));
    }

    /** The XMLMenuItems (that are no menus). */
    public ArrayList getMenuItems()
    {
        return new ArrayList(m_items.getItems(XMLMenuItem.class));
    }

    /** The XMLMenus with the id (none if there are none). */
    public ArrayList getMenusById(String sId)
    {
        ArrayList menus = new ArrayList();
        List all = m_items.getItems(XMLMenu.class);
        for (int i = 0; i < all.size(); i++)
            if (sId.equals(((XMLMenu)all.get(i)).getId()))
                menus.add(all.get(i));
        return menus;
    }

    public List getMenuItemsById(String sId)
    {
        return m_items.getItemsById(sId);
    }

    /** Shows a menu made by the program before the item with the id. */
    public void addDynamicMenu(String sId, JMenu menu)
    {
        m_items.insertBefore(sId, menu);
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
