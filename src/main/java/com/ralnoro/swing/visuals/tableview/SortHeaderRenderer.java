package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.swing.visuals.BevelArrowIcon;

import javax.swing.Icon;

/**
 * A column header renderer that can show the sort direction of its column with an arrow.
 */
public class SortHeaderRenderer extends DefaultTableHeaderRenderer
{
    private static final long serialVersionUID = 1L;

    protected Icon ascendingIcon = new BevelArrowIcon(BevelArrowIcon.UP);
    protected Icon descendingIcon = new BevelArrowIcon(BevelArrowIcon.DOWN);

    public SortHeaderRenderer()
    {
        super();
        setHorizontalTextPosition(LEADING);
    }

    public Icon getAscendingIcon()
    {
        return ascendingIcon;
    }

    public Icon getDescendingIcon()
    {
        return descendingIcon;
    }
}
