/*
 * Pairs a context type string with a selection provider, delegating selection queries to the
 * provider and using the type as its string form.
 */
package com.ralnoro.workspace;

import javax.swing.JPopupMenu;

public class WsActionContext implements WsActionContextInterface
{
    private String m_sType;
    private WsSelectionProvider m_provider;
    
    public WsActionContext(String sType, WsSelectionProvider provider)
    {
        m_sType = sType;
        m_provider = provider;
    }
    
    public String getType()
    {
        return m_sType;
    }
    
    public String toString()
    {
        return m_sType;
    }
    
    public Object[] getSelectedObjects()
    {
        return m_provider.getSelectedObjects();
    }
    
    /**
     * Adds nothing by default.
     */
    public void addContextMenuItems(JPopupMenu menu)
    {
    }
}
