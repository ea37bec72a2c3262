/*
 * Keeps the pages in a list with the index of the current one, which is -1 until the first page is
 * added and 0 after that. next and prev move the index one step and return null, without moving,
 * at either end. Because moves go only one step at a time, the visited pages are always the ones
 * up to the current index.
 */
package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard whose pages follow each other in the order added.
 */
public class WASimpleWizardModel implements WAWizardModel
{
    private final List m_lPanels = new ArrayList();
    private int m_iCurrent = -1;

    public void addPanel(WizardTabInfo info)
    {
        m_lPanels.add(info);
        if (m_iCurrent < 0)
            m_iCurrent = 0;
    }

    public WizardTabInfo getCurrent()
    {
        return m_iCurrent < 0 ? null : (WizardTabInfo)m_lPanels.get(m_iCurrent);
    }

    public WizardTabInfo next()
    {
        if (!hasNext())
            return null;
        m_iCurrent++;
        return getCurrent();
    }

    public WizardTabInfo prev()
    {
        if (!hasPrev())
            return null;
        m_iCurrent--;
        return getCurrent();
    }

    public boolean hasNext()
    {
        return m_iCurrent < m_lPanels.size() - 1;
    }

    public boolean hasPrev()
    {
        return m_iCurrent > 0;
    }

    public boolean canBeFinish()
    {
        // An empty wizard has no next page, so it counts as finishable. Otherwise, finishing is
        // allowed on the last page, or earlier when the current page is a summary page.
        return !hasNext() || (m_iCurrent >= 0 && getCurrent().canFinish());
    }

    public WizardTabInfo[] getVisitedPanels()
    {
        // With no pages the index is -1 and the array is empty. At index 2 it holds pages 0, 1 and
        // 2.
        WizardTabInfo[] visited = new WizardTabInfo[m_iCurrent + 1];
        for (int i = 0; i <= m_iCurrent; i++)
            visited[i] = (WizardTabInfo)m_lPanels.get(i);
        return visited;
    }
}
