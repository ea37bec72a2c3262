package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs that a view creates for a property frame, with their titles, in order.
 */
public class WAPropertyTabGroup
{
    private final List m_lTitles = new ArrayList();
    private final List m_lTabs = new ArrayList();

    public WAPropertyTabGroup()
    {
    }

    public void addTab(String sTitle, WAPropertyTab tab)
    {
        m_lTitles.add(sTitle);
        m_lTabs.add(tab);
    }

    public int getTabCount()
    {
        return m_lTabs.size();
    }

    public WAPropertyTab getTabAt(int i)
    {
        return (WAPropertyTab)m_lTabs.get(i);
    }

    public String getTitleAt(int i)
    {
        return (String)m_lTitles.get(i);
    }
}
