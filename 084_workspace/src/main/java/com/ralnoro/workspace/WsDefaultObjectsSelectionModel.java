package com.ralnoro.workspace;

import java.util.ArrayList;

import javax.swing.event.EventListenerList;

/**
 * Default implementation of the {@link WsObjectsSelectionModel}
 * interface.
 */
public class WsDefaultObjectsSelectionModel
        implements WsObjectsSelectionModel {
    
    /**
     * The object listener list
     */
    protected EventListenerList m_listListeners = new EventListenerList(); 

    /**
     * Selection mode: 0 is single selection, 1 is multiple selection
     */
    protected int m_eSelectionMode = 1;

    /**
     * The selected objects
     */
    protected ArrayList m_alSelectedObjects = new ArrayList();
    
    /**
     * The resource bundle for Workspace properties
     */
    private static WAdminResource bundle = 
        WAdminResource.getBundle(WsDefaultObjectsSelectionModel.class);
    
    /**
     * Returns the current selection mode.
     * @return Returns the current selection mode.
     */
    public int getSelectionMode() { return m_eSelectionMode; }

    /**
     * Sets the selection mode.
     * @param iMode The selection mode (0 for single, 1 for multiple selection).
     * @exception <code>IllegalArgumentException</code> If a selection mode other
     *                    than 0 or 1 is given.
     */
    public void setSelectionMode(int iMode) {
        // Quick checks to see if we are in a valid mode
        if (iMode !=  0 && iMode !=  1) {
            // Only 0 and 1 are accepted; any other value throws and leaves the current mode as it
            // was.
            throw new IllegalArgumentException(bundle.getString("WsDefaultOpbjectsSelectionModel.InvalidSelection.txt"));
        }
        // Changing the mode does not touch the current selection, so moving to single mode keeps
        // any objects already selected.
        m_eSelectionMode = iMode;
    }

    /**
     * Checks to see if the object is selected
     * @param o The object who's selection state is in question
     */
    public boolean isObjectSelected(Object o) { return m_alSelectedObjects.contains(o); }
    
    /**
     * Checks to see if the selection is empty.
     * @return Returns true if nothing is selected.
     */
    public boolean isSelectionEmpty() { return m_alSelectedObjects.isEmpty(); }

    /**
     * Selects the given object.
     * <p>
     * In single selection mode, this object will replace any previous selected
     * object.
     *
     * @param o Indicates the object to select.
     */
    public void selectObject(Object o) {
        // Ignore the selection if the object is already selected
        if (isObjectSelected(o)) { return; }

        // In single selection mode, clear any previous selection
        if (m_eSelectionMode == 0 && !isSelectionEmpty()) {
            // In single mode the first selected object is deselected first, so listeners get its
            // deselect event before the select event for o.
            deselectObject(m_alSelectedObjects.get(0));
        }

        // The early return above keeps each object in the list at most once.
        m_alSelectedObjects.add(o);

        fireObjectChangedSelection(o,true);

    }

    /**
     * Deselects the given object.
     *
     * @param o Indicates the object to unselect.
     */
    public void deselectObject(Object o) {
        // Deselecting an object that is not selected fires no event.
        if (!isObjectSelected(o)) { return; }
        m_alSelectedObjects.remove(o);
        fireObjectChangedSelection(o,false);
    }

    /**
     * Deselects all the objects
     */
    public void deselectAllObjects() {
        // The selection is replaced before events fire, so listeners already see an empty
        // selection.
        ArrayList alSelObjects = m_alSelectedObjects;

        // Quick reset of current selection now
        m_alSelectedObjects = new ArrayList();

        // One deselect event fires per formerly selected object, in the order they were selected;
        // an empty selection fires none.
        int iCount = alSelObjects.size();
        for (int i = 0; i < iCount; i++) { fireObjectChangedSelection(alSelObjects.get(i),false); }

    }

    /**
     * Returns the values that are currently selected.
     *
     * @return Returns the values that are currently selected.
     */
    public ArrayList getSelectedObjects() { return (ArrayList)m_alSelectedObjects.clone(); }

    /**
     * Add a listener to this model that gets notified of selection changes.
     * @param lsnr The listener who wants to listen to selection changes.
     */
    public void addObjectSelectionListener(WsObjectSelectionListener lsnr) {
        m_listListeners.add(WsObjectSelectionListener.class, lsnr);
    }
    
    /**
     * Remove a listener from this model.
     * @param lsnr The listener who is to be removed from listening to 
     *                selection changes.
     */
    public void removeObjectSelectionListener(WsObjectSelectionListener lsnr) {
        m_listListeners.remove(WsObjectSelectionListener.class, lsnr);
    }
    
    /**
     * Notify all listeners that a selection state of an object has changed.
     * @param o The object.
     * @param b <code>true</code> if the object is newly selected,
     *            <code>false</code> if the object is newly deselected.
     */

    protected void fireObjectChangedSelection(Object o, boolean b) {
        // Guaranteed to return a non-null array
        Object[] listeners = m_listListeners.getListenerList();
        // The event is built on the first matching listener only and shared by all; pairs are
        // walked from the end in steps of 2.
        WsObjectSelectionEvent evtListSelection = null;
        
        // Process the listeners last to first, notifying those
        // that are interested in this event.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]==WsObjectSelectionListener.class) {
                if (evtListSelection == null) { evtListSelection = new WsObjectSelectionEvent(this,o,b); }
                ((WsObjectSelectionListener)listeners[i+1]).objectChangedSelection(evtListSelection);
            }
        }

    }
}
