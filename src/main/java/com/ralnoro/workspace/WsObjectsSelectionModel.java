package com.ralnoro.workspace;

import java.util.ArrayList;

/**
 * The selected objects of a set, single or multiple selection; changes are told to listeners.
 */
public interface WsObjectsSelectionModel
{
    int getSelectionMode();

    /** A ListSelectionModel selection mode. */
    void setSelectionMode(int iMode);

    boolean isObjectSelected(Object o);

    boolean isSelectionEmpty();

    void selectObject(Object o);

    void deselectObject(Object o);

    void deselectAllObjects();

    ArrayList getSelectedObjects();

    void addObjectSelectionListener(WsObjectSelectionListener listener);

    void removeObjectSelectionListener(WsObjectSelectionListener listener);
}
