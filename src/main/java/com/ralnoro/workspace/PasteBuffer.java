package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * The workspace's clipboard of copied metadata objects.
 */
public class PasteBuffer
{
    private final List m_lObjects = new ArrayList();

    /** The objects copied last. */
    public List getObjects()
    {
        return new ArrayList(m_lObjects);
    }

    public void setObjects(List objects)
    {
        m_lObjects.clear();
        m_lObjects.addAll(objects);
    }
}
