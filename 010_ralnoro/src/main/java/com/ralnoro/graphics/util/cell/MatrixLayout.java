/*
 * Lays out a container as a center component surrounded by up to five stacked components on each
 * of its four sides, with each slot chosen by a string constraint such as "North" or "West3".
 * Adding a component records it in one slot of a side array or as the center. Size queries sum the
 * side stacks along their stacking direction and take the widest or tallest of the middle column
 * and row. Layout gives each side component its preferred thickness and the center the space that
 * remains. Scroll bars placed in side slots are then shown or hidden against that center space,
 * and layout repeats while their visibility keeps changing, using the preferred center size saved
 * by the last pass.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.io.Serializable;

import javax.swing.JScrollBar;

public class MatrixLayout implements LayoutManager2, Serializable
{

////////////////////////////////////////////////////////////////////////////////////////
//
// Resource Bundle
//
static public final String RB_KEY="MatrixLayout.";

////////////////////////////////////////////////////////////////////////////////////////
//
// Constraints
//
public static final String NORTH = "North";
/**
 * The bare side name and its "1" form are the same string, so "North" and "North1" both select
 * index 0. The numbered forms append a digit, giving "North2" through "North5".
 */
public static final String NORTH1 = NORTH;
public static final String NORTH2 = NORTH + 2;
public static final String NORTH3 = NORTH + 3;
public static final String NORTH4 = NORTH + 4;
public static final String NORTH5 = NORTH + 5;
/**
 * Position in this array is the slot index that addLayoutComponent uses for the matching norths
 * array, so the two arrays must stay the same length.
 */
private static final String[] NORTHS =
{
    NORTH1, NORTH2, NORTH3, NORTH4, NORTH5,
};
public static final String SOUTH = "South";
public static final String SOUTH1 = SOUTH;
public static final String SOUTH2 = SOUTH + 2;
public static final String SOUTH3 = SOUTH + 3;
public static final String SOUTH4 = SOUTH + 4;
public static final String SOUTH5 = SOUTH + 5;
private static final String[] SOUTHS =
{
    SOUTH1, SOUTH2, SOUTH3, SOUTH4, SOUTH5,
};
public static final String EAST = "East";
public static final String EAST1 = EAST;
public static final String EAST2 = EAST + 2;
public static final String EAST3 = EAST + 3;
public static final String EAST4 = EAST + 4;
public static final String EAST5 = EAST + 5;
private static final String[] EASTS =
{
    EAST1, EAST2, EAST3, EAST4, EAST5,
};
public static final String WEST = "West";
public static final String WEST1 = WEST;
public static final String WEST2 = WEST + 2;
public static final String WEST3 = WEST + 3;
public static final String WEST4 = WEST + 4;
public static final String WEST5 = WEST + 5;
private static final String[] WESTS =
{
    WEST1, WEST2, WEST3, WEST4, WEST5,
};
public static final String CENTER = "Center";

// This is a list of the components managed by this layout manager, sorted by constants.
Component[] norths = new Component[NORTHS.length], wests = new Component[WESTS.length],
            easts = new Component[EASTS.length], souths = new Component[SOUTHS.length];
/**
 * Set both for the "Center" constraint and for a null one, and cleared only by removing this very
 * component.
 */
Component center;

////////////////////////////////////////////////////////////////////////////////////////
//
// Horizontal gap.
//
int hgap;
//
// Vertical gap.
//
int vgap;

////////////////////////////////////////////////////////////////////////////////////////
//
// Constructors
//
public MatrixLayout()
{
    this(0, 0);
}//end constructor

public MatrixLayout(int hgap, int vgap)
{
    this.hgap = hgap;
    this.vgap = vgap;
}//end constructor

/**
 * Read during layoutContainer. While false, visible scroll bars in side slots are hidden and
 * hidden ones are never shown; a change takes effect at the next layout.
 */
private boolean scrollBarsEnabled = true;

public void setScrollBarsEnabled(boolean b)
{
    scrollBarsEnabled = b;
}//end setScrollBarsEnabled

public boolean getScrollBarsEnabled()
{
    return scrollBarsEnabled;
}//end getScrollBarsEnabled


public int getHgap()
{
    return hgap;
}//end getHgap

public void setHgap(int hgap)
{
    this.hgap = hgap;
}//end setHgap

public int getVgap()
{
    return vgap;
}//end getVgap

public void setVgap(int vgap)
{
    this.vgap = vgap;
}//end setVgap

public void addLayoutComponent(Component comp, Object constraints)
{
    synchronized (comp.getTreeLock())
    {
        // A null constraint passes this check and is forwarded, which places the component in the
        // center; any other non-String type is rejected.
        if (constraints == null || constraints instanceof String)
            addLayoutComponent((String)constraints, comp);
        else
            throw new IllegalArgumentException(RB.getStringResource("notAStringConstraint.ex.txt"));
    }//end synchronized
    
}//end addLayoutComponent

/**
 * Matches by equals, so constraint strings built at runtime with the same text still find their
 * slot. Returns -1 for null inputs or when nothing matches.
 */
private int _indexOf(String[] sa, String v)
{
    if (sa == null || v == null)
        return -1;
    for (int ii = 0; ii < sa.length; ii++)
        if (v.equals(sa[ii]))
            return ii;
    return -1;
}//end _indexOf

/**
 * Matches by identity rather than equals, so only the exact component stored in a slot is found;
 * the first matching index wins.
 */
private int _indexOf(Component[] sa, Component v)
{
    if (sa == null || v == null)
        return -1;
    for (int ii = 0; ii < sa.length; ii++)
        if (v == sa[ii])
            return ii;
    return -1;
}//end _indexOf

////////////////////////////////////////////////////////////////////////////////////////
//
// These are the name-value pairs passed to this class.
//
public void addLayoutComponent(String name, Component comp)
{
    synchronized (comp.getTreeLock()) 
    {
        int index = -1;
        // Tests run center first, then north, south, east and west. A name that matches an
        // occupied slot overwrites it, so the earlier component is no longer placed by this
        // manager.
        if (name == null || CENTER.equals(name))
            center = comp;
        else if ((index = _indexOf(NORTHS, name)) >= 0)
            norths[index] = comp;
        else if ((index = _indexOf(SOUTHS, name)) >= 0)
            souths[index] = comp;
        else if ((index = _indexOf(EASTS, name)) >= 0)
            easts[index] = comp;
        else if ((index = _indexOf(WESTS, name)) >= 0)
            wests[index] = comp;
        else
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"unknownConstraint.ex.txt") + name);
    }//end synchronized
}//end addLayoutComponent

public void removeLayoutComponent(Component comp) 
{
    synchronized (comp.getTreeLock()) 
    {
        int index = -1;
        // Stops at the first place the component is found; a component this layout does not hold
        // leaves every slot unchanged.
        if (comp == center)
            center = null;
        else if ((index = _indexOf(norths, comp)) >= 0)
            norths[index] = null;
        else if ((index = _indexOf(souths, comp)) >= 0)
            souths[index] = null;
        else if ((index = _indexOf(easts, comp)) >= 0)
            easts[index] = null;
        else if ((index = _indexOf(wests, comp)) >= 0)
            wests[index] = null;
    }//end synchronized
}//end removeLayoutComponent

private Dimension _maxPreferredSize(Component[] sa)
{
    return _maxSize(true, sa);
}//end _maxPreferredSize

private Dimension _maxMinimumSize(Component[] sa)
{
    return _maxSize(false, sa);
}//end _maxMinimumSize

/**
 * Null and invisible entries are skipped, so an empty or all-hidden side yields 0x0. Width and
 * height maxima are taken independently, so the result may match no single component: sizes 30x10
 * and 20x40 give 30x40.
 */
private Dimension _maxSize(boolean preferred, Component[] sa)
{
    int w = 0, h = 0;
    if (sa != null)
        for (int ii = 0; ii < sa.length; ii++)
            if (sa[ii] != null && sa[ii].isVisible())
            {
                Dimension size = preferred ? sa[ii].getPreferredSize() : sa[ii].getMinimumSize();
                w = Math.max(size.width, w);
                h = Math.max(size.height, h);
            }//end if
    return new Dimension(w, h);
}//end _maxSize

private Dimension _sumPreferredSize(Component[] sa)
{
    return _sumSize(true, sa);
}//end _sumPreferredSize

private Dimension _sumMinimumSize(Component[] sa)
{
    return _sumSize(false, sa);
}//end _sumMinimumSize

/**
 * Adds both extents of every visible entry, though callers use only the extent along the side's
 * stacking direction; north heights of 20 and 15 sum to 35.
 */
private Dimension _sumSize(boolean preferred, Component[] sa)
{
    int w = 0, h = 0;
    if (sa != null)
        for (int ii = 0; ii < sa.length; ii++)
            if (sa[ii] != null && sa[ii].isVisible())
            {
                Dimension size = preferred ? sa[ii].getPreferredSize() : sa[ii].getMinimumSize();
                w += size.width;
                h += size.height;
            }//end if
    return new Dimension(w, h);
}//end _sumSize

public Dimension minimumLayoutSize(Container target) 
{
    synchronized (target.getTreeLock()) 
    {

        Dimension d = new Dimension(0, 0);

        // Side stacks add up along their stacking direction while the middle column takes its
        // widest member. For example, wests 20 and 10 wide, east 15, northMax 100, southMax 60 and
        // center 80 give 30 + 15 + max(100, 60, 80) = 145 before insets.
        Dimension north = _sumMinimumSize(norths);
        Dimension south = _sumMinimumSize(souths);
        Dimension east = _sumMinimumSize(easts);
        Dimension west = _sumMinimumSize(wests);

        Dimension northMax = _maxMinimumSize(norths);
        Dimension southMax = _maxMinimumSize(souths);
        Dimension eastMax = _maxMinimumSize(easts);
        Dimension westMax = _maxMinimumSize(wests);

        Dimension cMin = 
            center != null && center.isVisible()
            ? center.getMinimumSize()
            : new Dimension(0, 0);

        // The sum of the starting W<0..4> + maximum(C<1..4>) + ending E<0..4> gives the maximum
        // column width.
        d.width = west.width
                + east.width
                + Math.max(
                    Math.max(
                        northMax.width, 
                        southMax.width
                    ), 
                    cMin.width
                );

        // The sum of the starting N<0..4> + maximum(C<1..4>) + ending S<0..4> gives the maximum
        // row height.
        d.height = north.height
                 + south.height
                 + Math.max(
                      Math.max(
                          eastMax.height, 
                          westMax.height
                      ),
                      cMin.height
                 );

        // Insets are added last so that the side and center figures describe only the inner area.
        Insets insets = target.getInsets();
        d.width += insets.left + insets.right;
        d.height += insets.top + insets.bottom;

        return d;

    }//end synchronized

}//end minimumLayoutSize

/**
 * Same arithmetic as minimumLayoutSize but with preferred sizes; _layoutContainer repeats this
 * computation to get the preferred center size used by the scroll bar checks.
 */
public Dimension preferredLayoutSize(Container target) 
{

    synchronized (target.getTreeLock()) 
    {

        Dimension d = new Dimension(0, 0);

        Dimension north = _sumPreferredSize(norths);
        Dimension south = _sumPreferredSize(souths);
        Dimension east = _sumPreferredSize(easts);
        Dimension west = _sumPreferredSize(wests);

        Dimension northMax = _maxPreferredSize(norths);
        Dimension southMax = _maxPreferredSize(souths);
        Dimension eastMax = _maxPreferredSize(easts);
        Dimension westMax = _maxPreferredSize(wests);

        Dimension cPref = 
            center != null && center.isVisible()
            ? center.getPreferredSize() 
            : new Dimension(0, 0);

        // The sum of the starting W<0..4> + maximum(C<1..4>) + ending E<0..4> gives the maximum
        // column width.
        d.width = west.width
                + east.width
                + Math.max(
                    Math.max(
                        northMax.width, 
                        southMax.width
                    ), 
                    cPref.width
                );

        // The sum of the starting N<0..4> + maximum(C<1..4>) + ending S<0..4> gives the maximum
        // row height.
        d.height = north.height
                 + south.height
                 + Math.max(
                      Math.max(
                          eastMax.height, 
                          westMax.height
                      ),
                      cPref.height
                 );

        Insets insets = target.getInsets();
        d.width += insets.left + insets.right;
        d.height += insets.top + insets.bottom;

        return d;

    }//end synchronized

}//end preferredLayoutSize

/**
 * Unbounded in both directions, so a parent honouring LayoutManager2 may stretch the container
 * freely.
 */
public Dimension maximumLayoutSize(Container target)
{
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
}//end maximumLayoutSize

public float getLayoutAlignmentX(Container parent)
{
    return 0.5f;
}//end getLayoutAlignmentX

public float getLayoutAlignmentY(Container parent)
{
    return 0.5f;
}//end getLayoutAlignmentY

/**
 * Does nothing, since every size query and every layout pass reads the components' current sizes
 * afresh.
 */
public void invalidateLayout(Container target) {}

/**
 * Stacks from the last slot to the first, starting at y, so North5 ends up outermost and North1
 * lies directly above the center. Each component gets width w and its preferred height while
 * enough of h remains. One that does not fit is shrunk to 0x0 at the origin and h is not reduced,
 * so later, smaller ones may still fit: with h 50 and heights 30, 30, 10 met in that order, only
 * the second collapses.
 */
private void _setNorthBounds(Component[] sa, int x, int y, int w, int h)
{
    if (sa != null)
        for (int ii = sa.length - 1; ii >= 0; ii--)
            if (sa[ii] != null && sa[ii].isVisible())
            {
                Dimension p = sa[ii].getPreferredSize();
                if (h >= p.height)
                {
                    sa[ii].setSize(w, p.height);
                    sa[ii].setBounds(x, y, w, p.height);
                    h -= p.height;
                    y += p.height;
                }
                else
                {
                    // Not enough room left: collapse the component.
                    sa[ii].setSize(0, 0);
                    sa[ii].setBounds(0, 0, 0, 0);
                }//end if
            }//end if
    
}//end _setNorthBounds

/**
 * Stacks downward from y in slot order, so South1 sits directly below the center and South5 is
 * lowest. Fitting and collapse follow the same rule as _setNorthBounds.
 */
private void _setSouthBounds(Component[] sa, int x, int y, int w, int h)
{
    if (sa != null)
        for (int ii = 0; ii < sa.length; ii++)
            if (sa[ii] != null && sa[ii].isVisible())
            {
                Dimension p = sa[ii].getPreferredSize();
                if (h >= p.height)
                {
                    sa[ii].setSize(w, p.height);
                    sa[ii].setBounds(x, y, w, p.height);
                    h -= p.height;
                    y += p.height;
                }
                else
                {
                    // Not enough room left: collapse the component.
                    sa[ii].setSize(0, 0);
                    sa[ii].setBounds(0, 0, 0, 0);
                }//end if
            }//end if
    
}//end _setSouthBounds

/**
 * Places components left to right in slot order from x, so East1 touches the center and East5 is
 * outermost. Each takes its preferred width and the full height h, with the same collapse rule for
 * whatever does not fit in w.
 */
private void _setEastBounds(Component[] sa, int x, int y, int w, int h)
{
    if (sa != null)
        for (int ii = 0; ii < sa.length; ii++)
            if (sa[ii] != null && sa[ii].isVisible())
            {
                Dimension p = sa[ii].getPreferredSize();
                if (w >= p.width)
                {
                    sa[ii].setSize(p.width, h);
                    sa[ii].setBounds(x, y, p.width, h);
                    w -= p.width;
                    x += p.width;
                }
                else
                {
                    // Not enough room left: collapse the component.
                    sa[ii].setSize(0, 0);
                    sa[ii].setBounds(0, 0, 0, 0);
                }//end if
            }//end if

}//end _setEastBounds

/**
 * Iterates from the last slot, so placement from the left edge puts West5 outermost and West1
 * beside the center.
 */
private void _setWestBounds(Component[] sa, int x, int y, int w, int h)
{
    if (sa != null)
        for (int ii = sa.length - 1; ii >= 0; ii--)
            if (sa[ii] != null && sa[ii].isVisible())
            {
                Dimension p = sa[ii].getPreferredSize();
                if (w >= p.width)
                {
                    sa[ii].setSize(p.width, h);
                    sa[ii].setBounds(x, y, p.width, h);
                    w -= p.width;
                    x += p.width;
                }
                else
                {
                    // Not enough room left: collapse the component.
                    sa[ii].setSize(0, 0);
                    sa[ii].setBounds(0, 0, 0, 0);
                }//end if
            }//end if

}//end _setWestBounds

/**
 * Written by each _layoutContainer pass as the widest north, south or center preferred width and
 * the tallest east, west or center preferred height. _validateScrollBars reads them, so a layout
 * pass must run before that check.
 */
int prefCenterWidth, prefCenterHeight;

/***********************************************************************************
 * If there's a scroll bar that needs to be modified (show hidden or hide shown if
 * 0, max < extension value), then modify its visibility.
 * Return whether changes were made to visibility of the scroll bars.
 */
private boolean _validateScrollBars(Component[] sa, Dimension centerDim)
{
    boolean modified = false;
    if (sa != null)
        for (int ii = 0; ii < sa.length; ii++)
            if(sa[ii] instanceof JScrollBar)
            {
                JScrollBar scrollBar = (JScrollBar) sa[ii];
                if(scrollBar.isVisible())
                {
                    // A visible bar is hidden when its model maximum fits within the bar's own
                    // current length. A vertical bar 200 high with maximum 150 hides; with maximum
                    // 300 it stays.
                    int displayLength = scrollBar.getOrientation() == JScrollBar.HORIZONTAL
                        ? scrollBar.getSize().width
                        : scrollBar.getSize().height;
                    if (!scrollBarsEnabled
                        || scrollBar.getModel().getMaximum() <= displayLength)
                    {
                        scrollBar.setVisible(false);
                        modified = true;
                    }//end if
                }
                else 
                {
                    // A hidden bar's own size is not used; the center area from this pass is
                    // compared instead. The bar is shown when the preferred center extent exceeds
                    // that area, so prefCenterWidth 500 against a center 400 wide shows a
                    // horizontal bar.
                    int displayLength = scrollBar.getOrientation() == JScrollBar.HORIZONTAL
                        ? centerDim.width
                        : centerDim.height;
                    int scrollableLength = scrollBar.getOrientation() == JScrollBar.HORIZONTAL
                        ? prefCenterWidth
                        : prefCenterHeight;
                    if (scrollBarsEnabled
                        && scrollableLength > displayLength)
                    {
                        scrollBar.setVisible(true);
                        modified = true;
                    }//end if
                }//end if
                // Checked again after any change, so a bar that was just shown also gets its block
                // increment set to one page, which is the center's length along the bar.
                if(scrollBar.isVisible())
                {
                    // Block increment is the same as the page length
                    int skipSize = scrollBar.getOrientation() == JScrollBar.HORIZONTAL
                        ? centerDim.width
                        : centerDim.height;
                    scrollBar.setBlockIncrement(skipSize);
                }//end if
            }//end if
    
    return modified;
}//end _validateScrollBars

public void layoutContainer(Container target) 
{
    synchronized (target.getTreeLock()) 
    {
        // Lay out again if modification to a scroll bar's visibility was made.
        boolean adjust;
        // Showing or hiding a side bar changes the side sums and so the center size, which can in
        // turn change whether another bar is needed. Passes repeat until no visibility changes or
        // three passes have run.
        int tries = 0;
        do {
            tries++;
            adjust = false;
            Dimension centerDim = _layoutContainer(target);
            adjust |= _validateScrollBars(norths, centerDim);
            adjust |= _validateScrollBars(souths, centerDim);
            adjust |= _validateScrollBars(easts, centerDim);
            adjust |= _validateScrollBars(wests, centerDim);
        } while(adjust && tries < 3);
        // If the third pass still changed visibility, one more layout makes the bounds match the
        // final visibility without checking the bars again.
        if(adjust)
            _layoutContainer(target);
    }//end synchronized
}//end layoutContainer

private Dimension _layoutContainer(Container target) 
{
    // The north, east, south, and west components always get their preferred
    // sizes; the center takes the space that remains.  The preferred center size
    // is kept for the scroll bar checks.

    Insets insets = target.getInsets();
    Dimension targetSize = target.getSize();

    // The inner rectangle runs from top/left to bottom/right, excluding the insets on every side.
    int top = insets.top;
    int bottom = targetSize.height - insets.bottom;
    int left = insets.left;
    int right = targetSize.width - insets.right;

    Dimension north = _sumPreferredSize(norths);
    Dimension south = _sumPreferredSize(souths);
    Dimension east = _sumPreferredSize(easts);
    Dimension west = _sumPreferredSize(wests);

    Dimension northMax = _maxPreferredSize(norths);
    Dimension southMax = _maxPreferredSize(souths);
    Dimension eastMax = _maxPreferredSize(easts);
    Dimension westMax = _maxPreferredSize(wests);

    Dimension cPref = 
        center != null && center.isVisible()
        ? center.getPreferredSize() 
        : new Dimension(0, 0);

    // n, s, e and w are the full stack thicknesses of each side, while c and ch start as the
    // preferred width and height of the middle column and row.
    int n = north.height,
        s = south.height,
        e = east.width,
        w = west.width,
        c = Math.max(
                Math.max(
                    northMax.width, 
                    southMax.width
                ), 
                cPref.width
            ),
        ch = Math.max(
                Math.max(
                    eastMax.height, 
                    westMax.height
                ),
                cPref.height
            );

    // The center gets whatever the side stacks leave, clamped at zero. A target 300 wide with no
    // insets, wests 50 and easts 40 gives 210; an 80-wide target gives 0 and the sides then extend
    // past its edge.
    int cw = Math.max(0, right - left - w - e);
    int ch2 = Math.max(0, bottom - top - n - s);

    // The preferred center extents are saved before c and ch are reused to hold the allotted
    // center size.
    prefCenterWidth = c;
    prefCenterHeight = ch;

    c = cw;
    ch = ch2;
    
    int adjustX = Math.max(0, (right - left - (c + w + e)) / 2);
    int adjustY = Math.max(0, (bottom - top - (ch + n + s)) / 2);
    top += adjustY;
    left += adjustX;
    
    
    // North and south stacks span only the center column and east and west stacks only the center
    // row, so the four corners stay empty.
    Dimension northD = new Dimension(c, north.height),
              southD = new Dimension(c, south.height),
              eastD = new Dimension(east.width, ch),
              westD = new Dimension(west.width, ch),
              cD = new Dimension(c, ch);

    // Norths start at the inner top, souths directly below the center, wests at the inner left
    // edge and easts just right of the center.
    _setNorthBounds(norths, left + westD.width, top, northD.width, northD.height);
    _setSouthBounds(souths, left + westD.width, top + northD.height + cD.height, southD.width, southD.height);
    _setWestBounds(wests, left, top + northD.height, westD.width, westD.height);
    _setEastBounds(easts, left + westD.width + cD.width, top + northD.height, eastD.width, eastD.height);
    // The center is positioned even when invisible; only a null center is skipped.
    if (center != null)
    {
        center.setSize(cD.width, cD.height);
        center.setBounds(left + westD.width, top + northD.height, cD.width, cD.height);
    }//end if

    // The allotted center area is returned so that layoutContainer can check the scroll bars
    // against it.
    return cD;

}//end _layoutContainer

/***********************************************************************************
 *  Returns the string representation of this layout manager's values.
 *  @return  a string representation of this layout.
 */
public String toString() 
{
    // The class name and both gaps are passed as arguments to a localized message pattern.
    return Message.format(RB.getStringResource("layoutToString.txt"), getClass().getName(), new Integer(hgap), new Integer(vgap));
}//end toString

}//end MatrixLayout
