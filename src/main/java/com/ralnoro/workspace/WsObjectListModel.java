package com.ralnoro.workspace;

/**
 * A list of objects whose additions and removals are told to listeners.
 */
public interface WsObjectListModel
{
    boolean contains(Object o);

    void add(Object o);

    void remove(Object o);

    void remove(int index);

    void removeAll();

    int size();

    Object get(int index);

    int indexOf(Object o);

    void addObjectListModelListener(WsObjectListModelListener listener);

    void removeObjectListModelListener(WsObjectListModelListener listener);
}
