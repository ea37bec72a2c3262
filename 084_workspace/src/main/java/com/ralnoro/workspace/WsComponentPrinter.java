/*
 * Prints a Swing component as a grid of page-sized tiles. The page count is worked out once, by
 * dividing the component's size by the printable area of the page and rounding up. For each page,
 * print moves the graphics to the page's printable origin, then shifts it by that page's column
 * and row offset, so that printAll draws just that tile. The factory returns a tree subclass that
 * can switch the renderer to black on white while printing, and its dispose puts the old colors
 * back. initializeGCForPage needs m_nPagesX, which is only set once getNumberOfPages has run.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Class which implements Pageable and Printable as a source for printing
 * components.  The component is supplied on construction.  Subclasses may
 * override methods to customize the page layout or things like colors,
 * borders, etc.
 */
public class WsComponentPrinter implements Pageable, Printable
{
    /**
     * Return an instance of WsComponentPrinter for the given component.
     */
    public static WsComponentPrinter createPrinter(JComponent cmp, PageFormat pf)
    {
        return createPrinter(cmp, pf, true);
    }

    /**
     * Return an instance of WsComponentPrinter for the given component.
     */
    public static WsComponentPrinter createPrinter(JComponent cmp, PageFormat pf, boolean bKeepColors)
    {
        WsComponentPrinter result = null;

        // Trees get the subclass so their renderer colors can be changed; any other component uses
        // the plain printer.
        if(cmp instanceof JTree)
            result = new cTreePrinter((JTree)cmp, pf, bKeepColors);
        else
            result = new WsComponentPrinter(cmp, pf);

        return result;
    }

    //-- Inner class to handle colors for trees ------------------//

    protected static class cTreePrinter extends WsComponentPrinter
    {
        private JTree m_tree;
        private Color m_clrBackground;
        private Color m_clrBackgroundSelection;
        private Color m_clrBackgroundNonSelection;
        private Color m_clrTextSelection;
        private Color m_clrTextNonSelection;
        private Color m_clrBorderSelection;
        /**
         * Set only after the colors have been saved, so dispose restores only colors it actually
         * captured.
         */
        private boolean m_bReset;

        public cTreePrinter(JTree cmp, PageFormat pf, boolean bKeepColors)
        {
            super(cmp, pf);
            m_tree = cmp;

            // Only a DefaultTreeCellRenderer is recolored; with any other renderer the tree prints
            // as it is and m_bReset stays false.
            if(!bKeepColors)
            {
                TreeCellRenderer tcr = m_tree.getCellRenderer();

                if(tcr instanceof DefaultTreeCellRenderer)
                {
                    DefaultTreeCellRenderer tcrDef = (DefaultTreeCellRenderer)tcr;

                    // Save current colors.
                    m_clrBackground = cmp.getBackground();
                    m_clrBackgroundSelection = tcrDef.getBackgroundSelectionColor();
                    m_clrBackgroundNonSelection = tcrDef.getBackgroundNonSelectionColor();
                    m_clrTextSelection = tcrDef.getTextSelectionColor();
                    m_clrTextNonSelection = tcrDef.getTextNonSelectionColor();
                    m_clrBorderSelection = tcrDef.getBorderSelectionColor();
                    m_bReset = true;

                    // Change to black on white.
                    m_tree.setBackground(Color.white);
                    tcrDef.setBackgroundSelectionColor(Color.white);
                    tcrDef.setBackgroundNonSelectionColor(Color.white);
                    tcrDef.setTextSelectionColor(Color.black);
                    tcrDef.setTextNonSelectionColor(Color.black);
                    tcrDef.setBorderSelectionColor(Color.white);
                }
            }
        }

        /**
         * The constructor changes the live tree and its shared renderer, so unless this runs after
         * printing, the on-screen tree stays black on white.
         */
        public void dispose()
        {
            if(m_bReset)
            {
                m_tree.setBackground(m_clrBackground);
                DefaultTreeCellRenderer tcr = (DefaultTreeCellRenderer)m_tree.getCellRenderer();
                tcr.setBackgroundSelectionColor(m_clrBackgroundSelection);
                tcr.setBackgroundNonSelectionColor(m_clrBackgroundNonSelection);
                tcr.setTextSelectionColor(m_clrTextSelection);
                tcr.setTextNonSelectionColor(m_clrTextNonSelection);
                tcr.setBorderSelectionColor(m_clrBorderSelection);
            }
        }
    }

    //-- Members -------------------------------------------------//

    private JComponent m_cmp; ///< Reference to component being printed.
    protected PageFormat m_page;
    /**
     * Zero means not yet computed; the first getNumberOfPages call fills this together with
     * m_nPagesX and m_nPagesY.
     */
    protected int m_nPages;
    protected int m_nPagesX;
    protected int m_nPagesY;

    //-- Methods -------------------------------------------------//

    /**
     * Constructor for supplying component and page layout for printing.
     */
    public WsComponentPrinter(JComponent c, PageFormat pf)
    {
        m_cmp = c;
        m_page = pf;
    }

    public void dispose()
    {
    }

    public int getNumberOfPages()
    {
        // Computed once and cached, so a later change in the component's size does not change the
        // page count.
        if (m_nPages == 0)
        {
            calculateNumberOfPages();
        }
        return m_nPages;
    }

    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException
    {
        validatePageIndex(pageIndex);
        return m_page;
    }

    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException
    {
        validatePageIndex(pageIndex);
        return this;
    }

    protected void validatePageIndex(int pageIndex) throws IndexOutOfBoundsException
    {
        // Valid indices run from 0 to count minus 1; checking them also forces the page grid to be
        // computed.
        if ((pageIndex < 0) || (pageIndex >= getNumberOfPages()))
        {
            throw new IndexOutOfBoundsException();
        }
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {
        // A page format that can print itself draws first, underneath the component.
        if (pf instanceof Printable)
        {
            ((Printable) pf).print(g, pf, pageIndex);
        }
        // Works on a copy so the translate and clip do not carry over into the caller's Graphics;
        // the copy is disposed in finally.
        Graphics2D g2d = (Graphics2D) g.create();
        try
        {
            g2d.translate((int) pf.getImageableX(), (int) pf.getImageableY());
            initializeGCForPage(g2d, pageIndex);
            m_cmp.printAll(g2d);
        }
        finally
        {
            g2d.dispose();
        }
        return Printable.PAGE_EXISTS;
    }

    protected void calculateNumberOfPages()
    {
        Dimension d = getPrintableDimensions();
        int componentWidth = d.width;
        int componentHeight = d.height;
        int pageWidth = getPageWidth();
        int pageHeight = getPageHeight();

        // Rounds up: a component 1000 wide on pages 468 wide gives (1000 + 467) / 468 = 3 pages
        // across.
        m_nPagesX = (componentWidth + pageWidth - 1) / pageWidth;
        m_nPagesY = (componentHeight + pageHeight - 1) / pageHeight;
        m_nPages = m_nPagesX * m_nPagesY;
    }

    protected Dimension getPrintableDimensions()
    {
        Dimension size = m_cmp.getSize();

        // A component that has never been laid out has zero size, so it is given its preferred
        // size, which also resizes the real component.
        if(size.width == 0 && size.height == 0)
        {
            size = m_cmp.getPreferredSize();
            m_cmp.setSize(size);
        }

        return size;
    }

    protected void initializeGCForPage(Graphics2D g2d, int pageIndex)
    {
        int pageWidth = getPageWidth();
        int pageHeight = getPageHeight();
        // Pages run row by row: with 3 pages across, page 4 is column 1, row 1, giving x =
        // pageWidth and y = pageHeight. The negative translate moves that tile to the origin, and
        // the clip keeps the drawing to one page.
        int x = (pageIndex % m_nPagesX) * pageWidth;
        int y = (pageIndex / m_nPagesX) * pageHeight;
        g2d.setClip(0, 0, pageWidth, pageHeight);
        g2d.translate(-x, -y);
    }

    protected int getPageWidth()
    {
        // The printable width is truncated to whole points, so any fraction is dropped from each
        // tile.
        return (int) m_page.getImageableWidth();
    }

    protected int getPageHeight()
    {
        return (int) m_page.getImageableHeight();
    }
}
