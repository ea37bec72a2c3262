package com.ralnoro.swing.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * Shows a list as a list model. The list can be changed directly; refresh then tells the model's
 * listeners.
 */
public class CollectionToListModelAdapter extends AbstractListModel {

    private List model;

    public CollectionToListModelAdapter() {
        this(new ArrayList());
    }

    /** Shows the collection (a list as it is, any other collection copied in its order). */
    public CollectionToListModelAdapter(Collection collection) {
        setModel(collection);
    }

    public List getModel() {
        return model;
    }

    /** Shows another collection and tells the listeners. */
    public void setModel(Collection collection) {
        int old = (model == null) ? 0 : model.size();
        model = (collection instanceof List) ? (List) collection
                : new ArrayList(collection == null ? new ArrayList() : collection);
        if (old > 0) {
            fireIntervalRemoved(this, 0, old - 1);
        }
        if (!model.isEmpty()) {
            fireIntervalAdded(this, 0, model.size() - 1);
        }
    }

    /** Tells the listeners that the list has changed. */
    public void refresh() {
        fireContentsChanged(this, 0, Math.max(0, model.size() - 1));
    }

    public int getSize() {
        return model.size();
    }

    public Object getElementAt(int index) {
        return model.get(index);
    }
}
