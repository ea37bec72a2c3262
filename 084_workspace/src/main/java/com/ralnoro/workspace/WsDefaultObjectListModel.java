package com.ralnoro.workspace;

import java.util.ArrayList;

import javax.swing.event.EventListenerList;

/**
 * Default implementation of the {@link WsObjectListModel}
 * interface. This implementation stores the content of the 
 * ObjectListModel in an <code>ArrayList</code>.
 */
public class WsDefaultObjectListModel implements WsObjectListModel {

    /**
     * The object listener list
     */
    protected EventListenerList m_listListeners = new EventListenerList(); 

    /**
     * The objects that make up the list, 
     */
    protected ArrayList m_alObjects = new ArrayList();

    /**
     * Does the object listmodel contain the specified Object?
     * @param o The object to look for.
     * @return Returns true if the object is in the list.
     */
    public boolean contains(Object o) { return m_alObjects.contains(o); }
    
    /**
     * Adds the specified Object to the end of the list.
     *
     * @param o The object to be added.
     */
    public void add(Object o) {
        // Duplicates are not checked, so the same object can be held twice, and every call fires
        // its own added event.
        m_alObjects.add(o);
        fireObjectAddedEvent(o);
    }
    
    /**
     * Removes the specified Object from the list if it 
     * exists (based on the equals operation) in the Model.
     * The object is unchanged.
     *
     * @param o The Object to be removed.
     */
    public void remove(Object o) {
        // ArrayList.remove(Object) takes out only the first element equal to o; later equal
        // elements stay in the list.
        m_alObjects.remove(o);
        fireObjectRemovedEvent(o);
    }
    
    /**
     * Remove element at position <code>index</code>.
     * @param index Index of object to be removed.
     */
    public void remove(int index) {
        // The element is read before removal so listeners receive the removed object. A bad index
        // throws here, before the list changes or any event fires.
        Object o = m_alObjects.get(index);
        m_alObjects.remove(index);
        fireObjectRemovedEvent(o);
    }

    /**
     * Removes all of the elements  from the model.  The model will be empty
     * after this call returns.
     */
    public void removeAll() {
        // The list is swapped for a fresh one before any event fires, so listeners that query the
        // model already see it empty.
        ArrayList alObjects = m_alObjects;
        m_alObjects = new ArrayList();
        // One removed event fires per former element, in list order; an empty model fires none.
        int iCount = alObjects.size();
        for (int i = 0; i < iCount; i++) { fireObjectRemovedEvent(alObjects.get(i)); }
    }

    /**
     * Returns the number of elements in the list.
     * @return Returns the number of elements in the list.
     */
    public int size() { return m_alObjects.size(); }
    
    /**
     * Returns the element at the specified position in the list.
     * @return Returns the element at the specified position in the list.
     */
    public Object get(int index) { return m_alObjects.get(index); }
    
    /**
     * Searches for the first occurence of the given argument, testing for 
     * equality using the equals method.
     * @param o The element for which we're searching.
     * @return Returns the index of the first occurrence of the argument 
     *        in this list; returns -1 if the object is not found.
     */
    public int indexOf(Object o) { return m_alObjects.indexOf(o); }
    
    /**
     * Add a listener to this model that gets notified of list changes.
     * @param lsnr The listener who wants to listen to list changes.
     */
    public void addObjectListModelListener(WsObjectListModelListener lsnr) {
        // EventListenerList keeps class and listener pairs, so adding the same listener twice
        // makes it be notified twice.
        m_listListeners.add(WsObjectListModelListener.class, lsnr);
    }
    
    /**
     * Remove a listener from this model.
     * @param lsnr The listener who is to be removed from listening to list 
     *              changes.
     */
    public void removeObjectListModelListener(WsObjectListModelListener lsnr) {
        m_listListeners.remove(WsObjectListModelListener.class, lsnr);
    }
    
    /**
     * Notify all listeners that an object has been added to the list.
     * @param o The added object.
     */
    protected void fireObjectAddedEvent(Object o) {
        // Guaranteed to return a non-null array
        Object[] listeners = m_listListeners.getListenerList();
        // The event is built only once a matching listener is found and is then shared by all of
        // them. Entries come in pairs, with the class at even slots and the listener at odd ones,
        // so the loop starts at length - 2 and steps by 2.
        WsObjectListModelEvent evtObjectListModel = null;
        
        // Process the listeners last to first, notifying those
        // that are interested in this event.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]==WsObjectListModelListener.class) {
                if (evtObjectListModel == null) { evtObjectListModel = new WsObjectListModelEvent(this,o); }
                ((WsObjectListModelListener)listeners[i+1]).objectAdded(evtObjectListModel);
            }
        }

    }
    
    /**
     * Notify all listeners that an object has been removed from the list.
     * @param o The removed object.
     */
    protected void fireObjectRemovedEvent(Object o) {
        // Guaranteed to return a non-null array
        Object[] listeners = m_listListeners.getListenerList();
        // Built lazily and shared, as in fireObjectAddedEvent; no listeners means no event object.
        WsObjectListModelEvent evtObjectListModel = null;
        
        // Process the listeners last to first, notifying those
        // that are interested in this event.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]==WsObjectListModelListener.class) {
                if (evtObjectListModel == null) { evtObjectListModel = new WsObjectListModelEvent(this,o); }
                ((WsObjectListModelListener)listeners[i+1]).objectRemoved(evtObjectListModel);
            }
        }

    }
}
