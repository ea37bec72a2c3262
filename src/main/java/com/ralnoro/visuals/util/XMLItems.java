/*
 * Finds the buttons under a container, such as a menu bar or tool bar, by their action command,
 * which serves as the item's id, and then enables, selects, shows or wires every match. Each
 * lookup walks the whole component tree again through collect, so items added or removed later are
 * found without any cached index. The instance also serves as the single ActionListener that turns
 * button clicks into commandPerformed calls on the registered XMLCommandListeners.
 */
package com.ralnoro.visuals.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.event.EventListenerList;

/**
 * The items of an XML menu or tool bar, found by their command ids, and its command listeners.
 */
class XMLItems implements ActionListener
{
    private final Container m_bar;
    /**
     * Its count tells addCommandListener whether the buttons still need to be hooked.
     */
    private final EventListenerList m_listeners = new EventListenerList();

    XMLItems(Container bar)
    {
        m_bar = bar;
    }

    /** All items of a class, the menus' items included, in order. */
    List getItems(Class cls)
    {
        List items = new ArrayList();
        collect(m_bar, cls, items);
        return items;
    }

    private void collect(Container container, Class cls, List items)
    {
        // A JMenu keeps its items in its popup menu rather than as its own children, so
        // getMenuComponents is needed to reach them.
        Component[] children = container instanceof JMenu ? ((JMenu)container).getMenuComponents()
            : container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (cls.isInstance(children[i]))
                items.add(children[i]);
            // The walk is depth-first and adds each match before its descendants: a bar with menu
            // File holding Open and Save yields File, Open, Save.
            if (children[i] instanceof Container)
                collect((Container)children[i], cls, items);
        }
    }

    /** The items with the id; an unknown id is an error. */
    List getItemsById(String sId)
    {
        List items = new ArrayList();
        List all = getItems(AbstractButton.class);
        for (int i = 0; i < all.size(); i++)
            if (sId.equals(((AbstractButton)all.get(i)).getActionCommand()))
                items.add(all.get(i));
        // Matching is exact and case-sensitive, and every duplicate is kept, so the setters below
        // change them all; a null id throws NullPointerException.
        if (items.isEmpty())
            throw new XMLVisualRuntimeException("No item with the id " + sId);
        return items;
    }

    void setItemsState(String sId, boolean bEnabled)
    {
        List items = getItemsById(sId);
        for (int i = 0; i < items.size(); i++)
            ((Component)items.get(i)).setEnabled(bEnabled);
    }

    void setSelectedItemsState(String sId, boolean bSelected)
    {
        List items = getItemsById(sId);
        for (int i = 0; i < items.size(); i++)
            ((AbstractButton)items.get(i)).setSelected(bSelected);
    }

    void setItemsVisible(String sId, boolean bVisible)
    {
        List items = getItemsById(sId);
        for (int i = 0; i < items.size(); i++)
            ((Component)items.get(i)).setVisible(bVisible);
    }

    void addActionListener(String sId, ActionListener listener)
    {
        List items = getItemsById(sId);
        for (int i = 0; i < items.size(); i++)
            ((AbstractButton)items.get(i)).addActionListener(listener);
    }

    void removeActionListener(String sId, ActionListener listener)
    {
        List items = getItemsById(sId);
        for (int i = 0; i < items.size(); i++)
            ((AbstractButton)items.get(i)).removeActionListener(listener);
    }

    /** Puts the component before the item with the id (in its menu or in the bar). */
    void insertBefore(String sId, Component cmp)
    {
        // Only the first match in tree order is used; a menu item's parent is its menu's popup, so
        // the component lands inside that menu.
        Component item = (Component)getItemsById(sId).get(0);
        Container parent = item.getParent();
        int index = 0;
        while (parent.getComponent(index) != item)
            index++;
        parent.add(cmp, index);
        parent.validate();
    }

    void addCommandListener(XMLCommandListener listener)
    {
        // The first listener hooks this object to every button that exists now; removing it first
        // keeps a button from calling it twice. Buttons added later are hooked only when a
        // listener is next added while none is registered.
        if (m_listeners.getListenerCount() == 0)
        {
            List items = getItems(AbstractButton.class);
            for (int i = 0; i < items.size(); i++)
            {
                ((AbstractButton)items.get(i)).removeActionListener(this);
                ((AbstractButton)items.get(i)).addActionListener(this);
            }
        }
        m_listeners.add(XMLCommandListener.class, listener);
    }

    void removeCommandListener(XMLCommandListener listener)
    {
        m_listeners.remove(XMLCommandListener.class, listener);
    }

    /** Tells the command listeners the id of the item chosen. */
    public void actionPerformed(ActionEvent e)
    {
        // Each listener gets the button's action command, which is its id.
        XMLCommandListener[] listeners = m_listeners.getListeners(XMLCommandListener.class);
        for (int i = 0; i < listeners.length; i++)
            listeners[i].commandPerformed(e.getActionCommand());
    }
}
