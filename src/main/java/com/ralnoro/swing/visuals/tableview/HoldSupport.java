package com.ralnoro.swing.visuals.tableview;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * The held indices of a row or column header, by edge. LEFT and RIGHT stand for LEADING and
 * TRAILING. Subclasses move the held rows or columns to their edge.
 */
abstract class HoldSupport implements HoldInterface, SwingConstants
{
    private final List m_lFirst = new ArrayList();
    private final List m_lLast = new ArrayList();
    private final int m_iFirst;
    private final int m_iLast;

    HoldSupport(int iFirstGravity, int iLastGravity)
    {
        m_iFirst = iFirstGravity;
        m_iLast = iLastGravity;
    }

    /** The header whose holding is enabled or not. */
    protected abstract boolean isHoldingEnabled();

    /** Moves the held index to its edge (first or last), after the ones held there before. */
    protected abstract void moveToEdge(int index, boolean bFirst, int iPosition);

    private int normalize(int gravity)
    {
        if (gravity == LEFT)
            return LEADING;
        if (gravity == RIGHT)
            return TRAILING;
        return gravity;
    }

    private List list(int gravity)
    {
        gravity = normalize(gravity);
        if (gravity == m_iFirst)
            return m_lFirst;
        if (gravity == m_iLast)
            return m_lLast;
        throw new IllegalArgumentException("gravity " + gravity);
    }

    public List getHeldIndices()
    {
        List all = new ArrayList(m_lFirst);
        all.addAll(m_lLast);
        return all;
    }

    public List getHeldIndices(int gravity)
    {
        return list(gravity);
    }

    public HoldInterface getHold()
    {
        return this;
    }

    public void hold(int index)
    {
        hold(index, m_iFirst);
    }

    public void hold(int index, int gravity)
    {
        if (!isHoldingAllowed(gravity) || isHeld(index))
            return;
        List held = list(gravity);
        boolean bFirst = held == m_lFirst;
        moveToEdge(index, bFirst, held.size());
        held.add(Integer.valueOf(index));
    }

    public boolean isHeld(int index)
    {
        return isHeld(index, m_iFirst) || isHeld(index, m_iLast);
    }

    public boolean isHeld(int index, int gravity)
    {
        return list(gravity).contains(Integer.valueOf(index));
    }

    public boolean isHoldingAllowed(int gravity)
    {
        return isHoldingEnabled();
    }

    public void release(int index)
    {
        m_lFirst.remove(Integer.valueOf(index));
        m_lLast.remove(Integer.valueOf(index));
    }

    public void releaseAll()
    {
        m_lFirst.clear();
        m_lLast.clear();
    }
}
