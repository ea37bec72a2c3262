package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;

//=========================================================================
// Class: WsHotSpotIcon
//
/**
 *  This class represents a "hot spot icon".  A hot spot icon is like a
 *  toolbar button and uses "hot spots" to determine how to behave when
 *  receiving mouse events.  A hot spot is normally a
 *  rectangular region of a button that is "live".  When the mouse is moved
 *  over an active hot spot region, the hot spot Icon is displayed in the
 *  region and a tool tips message is presented.  When the user presses a
 *  mouse button over a hot spot, an ActionEvent is fired which can
 *  be detected via a registered ActionListener.  It senses and sends 
 *  the ChangeListener event when the associated hot spot is changed.
 * 
 *  @see javax.swing.Icon
 */
//=========================================================================
public class WsHotSpotIcon extends JLabel {

	private static final long serialVersionUID = 1L;

	// Local data fields

    protected Icon m_iconBase;
    /**
     * Hot spots are kept in insertion order. Where rectangles overlap, getHotSpotAt returns the
     * earliest one, and a spot's list index becomes the id of the ActionEvent fired for it.
     */
    protected ArrayList m_alHotSpots;
    /**
     * Null whenever the mouse is not over any hot spot. This field decides which icon is shown.
     */
    protected HotSpot m_CurrentHotSpot;

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsHotSpotIcon(Icon icon)
    {
        super(icon);
        // The base icon is kept so the label can go back to it after a hot spot icon has replaced
        // it.
        m_iconBase = icon;
        m_alHotSpots = new ArrayList();

        // A single adapter serves both listener types. mouseMoved needs motion events, while
        // mousePressed and mouseExited need plain mouse events.
        cMouseListener mouseListener = new cMouseListener();
        addMouseListener(mouseListener);
        addMouseMotionListener(mouseListener);
        // Tool tips here are computed per position by getToolTipText(MouseEvent) rather than set
        // once. Without this registration the ToolTipManager would not track the mouse over this
        // component.
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    //---------------------------------------------------------------------
    // Method: addHotSpot
    // 
    // Adds the specified HotSpot to the list of active hot spots.
    //---------------------------------------------------------------------
    public void addHotSpot(HotSpot hotSpot)
    {
        // No duplicate check is made. A spot added later loses to any earlier spot it overlaps.
        m_alHotSpots.add(hotSpot);
    }

    //---------------------------------------------------------------------
    // Method: removeHotSpot
    // 
    // If this WsHotSpotIcon contains the specified HotSpot, removes it.
    //---------------------------------------------------------------------
    public void removeHotSpot(HotSpot hotSpot)
    {
        // The current spot is cleared before removal, so the base icon is restored and change
        // listeners are told while the spot is still listed. The test is by identity.
        if (m_CurrentHotSpot == hotSpot)
        {
            setCurrentHotSpot(null);
        }
        // HotSpot does not override equals, so this removes the first entry that is this same
        // object.
        m_alHotSpots.remove(hotSpot);
    }

    //---------------------------------------------------------------------
    // Method: getHotSpotAt
    // 
    // Returns the HotSpot for the specified location.
    //---------------------------------------------------------------------
    public HotSpot getHotSpotAt(int xPoint, int yPoint)
    {
        // Points are in component coordinates. An empty list, or a point outside every rectangle,
        // gives null. Rectangle.contains excludes the right and bottom edges: a spot of (0, 0, 16,
        // 16) covers x and y from 0 to 15.
        int cHotSpots = m_alHotSpots.size();
        for (int iHotSpot = 0; iHotSpot < cHotSpots; iHotSpot++)
        {
            HotSpot hotSpot = (HotSpot) m_alHotSpots.get(iHotSpot);
            if (hotSpot.m_rHotSpot.contains(xPoint, yPoint))
            {
                // found
                return hotSpot;
            }
        }
        return null;
    }

    //---------------------------------------------------------------------
    // Method: setCurrentHotSpot
    // 
    // Makes the specified hot spot the current active hot spot.
    //---------------------------------------------------------------------
    public void setCurrentHotSpot(HotSpot hotSpot)
    {
        // Identity check, so repeated moves inside one spot neither reset the icon nor fire change
        // events.
        if (m_CurrentHotSpot != hotSpot)
        {
            m_CurrentHotSpot = hotSpot;

            // set icon to be hot spot icon (if specified) or base icon

            Icon icon = null;
            if (m_CurrentHotSpot != null)
            {
                icon = m_CurrentHotSpot.m_icon;
            }
            // A hot spot with no icon of its own, or no hot spot at all, shows the base icon.
            if (icon == null)
            {
                icon = m_iconBase;
            }
            setIcon(icon);

            // fire the change event

            this.fireChangeEvent();
        }
    }

    //---------------------------------------------------------------------
    // Method: getCurrentHotSpot
    // 
    // Get the current hot spot.
    //---------------------------------------------------------------------
    public HotSpot getCurrentHotSpot()
    {
        return m_CurrentHotSpot;
    }

    //---------------------------------------------------------------------
    // Method: getPreferredSize
    // 
    // Gets the preferred size to display this button.
    //---------------------------------------------------------------------
    public Dimension getPreferredSize()
    {
        // The size always follows the base icon, so which icon is currently showing does not
        // change the requested size.
        return new Dimension(m_iconBase.getIconWidth(), m_iconBase.getIconHeight());
    }

    //---------------------------------------------------------------------
    // Method: getMinimumSize
    // 
    // Gets the minimum size to display this button.
    //---------------------------------------------------------------------
    public Dimension getMinimumSize()
    {
        // Minimum, preferred and maximum are all the same, fixing the size in layouts that honour
        // them.
        return getPreferredSize();
    }

    //---------------------------------------------------------------------
    // Method: getMaximumSize
    // 
    // Gets the maximum size to display this button.
    //---------------------------------------------------------------------
    public Dimension getMaximumSize()
    {
        // Same as the minimum size: the base icon's dimensions.
        return getPreferredSize();
    }

    //---------------------------------------------------------------------
    // Method: getToolTipText
    // 
    // Gets the tool tip text for the specified mouse location.
    //---------------------------------------------------------------------
    public String getToolTipText(MouseEvent event)
    {
        String sToolTip = null;
        // Inside a hot spot, its tool tip wins, even when it is null; a null there shows no tip.
        // Outside every spot, the label's own tool tip applies.
        HotSpot hotSpot = getHotSpotAt(event.getX(), event.getY());
        if (hotSpot == null)
        {
            sToolTip = super.getToolTipText(event);
        }
        else
        {
            sToolTip = hotSpot.m_sToolTip;
        }
        return sToolTip;
    }

    //---------------------------------------------------------------------
    // Method: addActionListener
    // 
    // Add an ActionListener.
    //---------------------------------------------------------------------
    public void addActionListener(ActionListener listener)
    {
        // listenerList stores pairs of class and listener. The class token is resolved on first
        // use and cached in a static field.
        listenerList.add((actionListenerClass == null) ? (actionListenerClass = loadClass("java.awt.event.ActionListener")) : actionListenerClass, listener);
    }

    //---------------------------------------------------------------------
    // Method: removeActionListener
    // 
    // Remove an ActionListener.
    //---------------------------------------------------------------------
    public void removeActionListener(ActionListener listener)
    {
        listenerList.remove((actionListenerClass == null) ? (actionListenerClass = loadClass("java.awt.event.ActionListener")) : actionListenerClass, listener);
    }

    //---------------------------------------------------------------------
    // Method: fireActionEvent
    // 
    // Send the registerd ActionListeners an ActionEvent.
    //---------------------------------------------------------------------
    protected void fireActionEvent()
    {
        // The event id carries the current spot's index in m_alHotSpots, or -1 if there is none.
        // The command string is always empty.
        ActionEvent event = new ActionEvent(this, m_alHotSpots.indexOf(m_CurrentHotSpot), "");
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            // The listener array alternates class and listener, so the loop steps by 2 from length
            // - 2. The most recently added listener is notified first.
            if (listeners[i] == ((actionListenerClass == null) ? (actionListenerClass = loadClass("java.awt.event.ActionListener")) : actionListenerClass))
            {
                ((ActionListener) listeners[i + 1]).actionPerformed(event);
            }
        }
    }

    /**
     * Adds a ChangeListener to the button.
     * 
     * @param	l		The listener to add
     */
    public void addChangeListener(ChangeListener l) 
    {
		listenerList.add((changeListenerClass == null) ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener")) : changeListenerClass, l);
    }

    /**
     * Removes a ChangeListener from the button.
     * 
     * @param	l		The listener to remove
     */
    public void removeChangeListener(ChangeListener l) 
    {
		listenerList.remove((changeListenerClass == null) ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener")) : changeListenerClass, l);
	    }

    /**
     * Notifies all listeners that the state of the 
     * object has changed.
     */
    protected void fireChangeEvent()
    {
        // Fired on every change of the current hot spot, including a change to or from null.
        ChangeEvent event = new ChangeEvent(this);
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last-to-first
        for (int i = listeners.length - 2; i >= 0; i -= 2) 
        {
            if (listeners[i] == ((changeListenerClass == null) ? (changeListenerClass = loadClass("javax.swing.event.ChangeListener")) : changeListenerClass)) 
            {
                ((ChangeListener) listeners[i + 1]).stateChanged(event);
            }
		    }
	}

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // class HotSpot
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    public static class HotSpot {
        /**
         * The Rectangle is stored as passed, not copied. Later changes to that object move this
         * hot spot.
         */
        protected Rectangle m_rHotSpot;
        /**
         * Null keeps the base icon visible while this spot is current.
         */
        protected Icon m_icon;
        /**
         * Null means no tool tip appears inside this spot.
         */
        protected String m_sToolTip;

        //---------------------------------------------------------------------
        // Constructor - HotSpot(x, y, cx, cy, icon, tooltip)
        //---------------------------------------------------------------------
        public HotSpot(int x, int y, int cx, int cy)
        {
            // x and y are the top-left corner; cx and cy are the width and height.
            this(new Rectangle(x, y, cx, cy), null, null);
        }
        public HotSpot(int x, int y, int cx, int cy, Icon icon)
        {
            this(new Rectangle(x, y, cx, cy), icon, null);
        }
        public HotSpot(int x, int y, int cx, int cy, Icon icon, String sToolTip)
        {
            this(new Rectangle(x, y, cx, cy), icon, sToolTip);
        }
        public HotSpot(Rectangle rHotSpot)
        {
            this(rHotSpot, null, null);
        }
        public HotSpot(Rectangle rHotSpot, Icon icon)
        {
            this(rHotSpot, icon, null);
        }
        public HotSpot(Rectangle rHotSpot, Icon icon, String sToolTip)
        {
            this.m_rHotSpot = rHotSpot;
            this.m_icon = icon;
            this.m_sToolTip = sToolTip;
        }
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // class cMouseListener
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    protected class cMouseListener extends MouseInputAdapter {
        boolean m_bMouseIn = false;
        boolean m_bMouseDown = false;

        //---------------------------------------------------------------------
        //---------------------------------------------------------------------
        //---------------------------------------------------------------------
        // cMouseListener Listener Implementation
        //---------------------------------------------------------------------
        //---------------------------------------------------------------------
        //---------------------------------------------------------------------

        //---------------------------------------------------------------------
        // Method: mousePressed
        // 
        // Handle mouse button press.
        //---------------------------------------------------------------------
        public void mousePressed(MouseEvent event)
        {
            // A press also updates the current spot, so a press without a prior move still selects
            // the right one. This must happen before fireActionEvent, which reads the current spot
            // for the event id.
            HotSpot hotSpot = getHotSpotAt(event.getX(), event.getY());
            setCurrentHotSpot(hotSpot);
            if (hotSpot != null)
            {
                // Only presses on a hot spot are marked consumed; presses elsewhere are left for
                // other listeners.
                event.consume();
                fireActionEvent();
            }
        }

        //---------------------------------------------------------------------
        // Method: mouseMoved
        // 
        // Set the current hot spot entered if within a hot spot.
        //---------------------------------------------------------------------
        public void mouseMoved(MouseEvent event)
        {
            // Only plain moves update the spot. Drags reach MouseInputAdapter's empty handler, so
            // the spot stays as it was during a drag.
            HotSpot hotSpot = getHotSpotAt(event.getX(), event.getY());
            setCurrentHotSpot(hotSpot);
        }

        //---------------------------------------------------------------------
        // Method: mouseExited
        // 
        // Set the current hot spot entered to null when we leave the icon's
        // region.
        //---------------------------------------------------------------------
        public void mouseExited(MouseEvent event)
        {
            // Leaving the component always restores the base icon and fires a change event if a
            // spot was current.
            setCurrentHotSpot(null);
        }
    }
    /**
     * Class tokens shared by all instances, filled in on first use by loadClass.
     */
    static Class actionListenerClass;
    static Class changeListenerClass;

    // Loads a class by name, failing with NoClassDefFoundError if it is absent
    static Class loadClass(String className)
    {
        try
        {
            // A ClassNotFoundException is rethrown as an Error with the original cause attached.
            // Callers in field initializers and listener methods therefore need no try block.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
