package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.OriginComponent;
import com.ralnoro.swing.visuals.tableview.RowHeader;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Utility class for printing Swing tables.
 */
public class WsTablePrinter extends WsComponentPrinter {
	private JTable					m_tbl;						// table to print
	private JTableHeader			m_hdrColumn;				// table's column header
	private RowHeader				m_hdrRow;					// table's row header, if any
	private OriginComponent			m_hdrOrigin;				// a corner header, if any
	private List					m_lPageRects;				// rectangle bounds for the page
	private int						m_cxRowHeader;				// row header's width
	private int						m_cyColumnHeader;			// column header's height
	private boolean					m_bRestore;					// whether to restore original colors
	private Color					m_clrForeground;			// saved foreground color
	private Color					m_clrBackground;			// saved background color
	private Color					m_clrForegroundSelection;	// saved foreground color for selection
	private Color					m_clrBackgroundSelection;	// saved background color for selection
	private Color					m_clrBackgroundParent;		// saved background color for parent
	/**
	 * Constructor.
	 * 
	 * @param	table	Table to be printed.
	 * @param	pg		Page format for printing.
	 */
	public WsTablePrinter(JTable table, PageFormat pg) {
		this(table, pg, true);
	}
	/**
	 * Constructor.
	 * 
	 * @param	table	Table to be printed.
	 * @param	pg		Page format for printing.
	 * @param	plain	Whether to keep the table's original colors; if false, prints in black and white.
	 */
	public WsTablePrinter(JTable table, PageFormat pg, boolean plain) {
		super(table, pg);
		m_tbl = table;
		m_hdrColumn = m_tbl.getTableHeader();
		// Row and corner headers exist only for a TableView. Otherwise they stay null and are not
		// printed.
		if (m_tbl instanceof TableView) {
			m_hdrRow = ((TableView) m_tbl).getRowHeader();
			m_hdrOrigin = (OriginComponent) ((TableView) m_tbl).getOriginComponent();
		}
		// Forces black on white and saves the old colours for dispose to restore. The table must
		// have a parent.
		if (!plain) {
			m_clrForeground = m_tbl.getForeground();
			m_clrBackground = m_tbl.getBackground();
			m_clrForegroundSelection = m_tbl.getSelectionForeground();
			m_clrBackgroundSelection = m_tbl.getSelectionBackground();
			m_clrBackgroundParent = m_tbl.getParent().getBackground();
			m_bRestore = true;
			m_tbl.setForeground(Color.black);
			m_tbl.setBackground(Color.white);
			m_tbl.setSelectionForeground(Color.black);
			m_tbl.setSelectionBackground(Color.white);
			m_tbl.getParent().setBackground(Color.white);
		}
	}
	/**
	 * Disposes all resources.
	 * @see com.ralnoro.workspace.WsComponentPrinter#dispose()
	 */
	public void dispose() {
		// Restores colours only when the constructor changed them.
		if (m_bRestore) {
			m_tbl.setForeground(m_clrForeground);
			m_tbl.setBackground(m_clrBackground);
			m_tbl.setSelectionForeground(m_clrForegroundSelection);
			m_tbl.setSelectionBackground(m_clrBackgroundSelection);
			m_tbl.getParent().setBackground(m_clrBackgroundParent);
		}
	}
	/**
	 * Prints the table and its headers.
	 * @see java.awt.print.Printable#print(java.awt.Graphics, java.awt.print.PageFormat, int)
	 */
	public int print(Graphics g, PageFormat pgPrint, int pageIndex) throws PrinterException {
		if(pgPrint instanceof Printable) {
			((Printable) pgPrint).print(g, pgPrint, pageIndex);
		}
		// Draws on a copy so translations and clips do not reach the caller's Graphics. The copy
		// is disposed in finally.
		Graphics2D g2d = (Graphics2D) g.create();
		try {
			g2d.translate((int) pgPrint.getImageableX(), (int) pgPrint.getImageableY());
			// calculateNumberOfPages must have run, and pageIndex must be below the page count,
			// because PAGE_EXISTS is always returned.
			Rectangle r = (Rectangle) m_lPageRects.get(pageIndex);
			if (m_hdrOrigin != null) {
				m_hdrOrigin.printAll(g2d);
			}
			if (m_hdrRow != null) {
				// Clip to the row header area for this page's rows
				g2d.setClip(0, m_cyColumnHeader, m_cxRowHeader, r.height);
				// Shifts so the page's first row lands just below the column header. With r.y 500
				// and a header height of 20, the shift is -480 and row 500 lands at y 20.
				g2d.translate(0, -(r.y - m_cyColumnHeader));
				m_hdrRow.printAll(g2d);
				// Move back
				g2d.translate(0, r.y - m_cyColumnHeader);
			}
			if (m_hdrColumn != null) {
				// Clip to the column header area for this page's columns
				g2d.setClip(m_cxRowHeader, 0, r.width, m_cyColumnHeader);
				g2d.translate(-(r.x - m_cxRowHeader), 0);
				m_hdrColumn.printAll(g2d);
				// Move back
				g2d.translate(r.x - m_cxRowHeader, 0);
			}
			// Print the table cells next to the headers
			g2d.setClip(m_cxRowHeader, m_cyColumnHeader, r.width, r.height);
			// Shifts both axes so the page's top-left cell lands just past both headers.
			g2d.translate(-(r.x - m_cxRowHeader), -(r.y - m_cyColumnHeader));
			m_tbl.printAll(g2d);
			g2d.translate(r.x - m_cxRowHeader, r.y - m_cyColumnHeader);
		} finally {
			g2d.dispose();
		}
		return Printable.PAGE_EXISTS;
	}
	/**
	 * Splits the table into column bands and row bands. Page rectangles are in table coordinates,
	 * ordered across and then down.
	 */
	protected void calculateNumberOfPages() {
		int tblWidth = m_tbl.getWidth();
		int tblHeight = m_tbl.getHeight();
		// Give an unsized table its preferred size
		if (tblWidth == 0 && tblHeight == 0) {
			m_tbl.setSize(m_tbl.getPreferredSize());
			tblWidth = m_tbl.getWidth();
			tblHeight = m_tbl.getHeight();
		}
		int pageW = (int) m_page.getImageableWidth();
		int pageH = (int) m_page.getImageableHeight();
		m_cxRowHeader = m_hdrRow == null ? 0 : m_hdrRow.getWidth();
		m_cyColumnHeader = m_hdrColumn == null ? 0 : m_hdrColumn.getHeight();
		// Headers repeat on every page, so only this space is left for cells.
		int excessW = pageW - m_cxRowHeader;
		int excessH = pageH - m_cyColumnHeader;
		// Fit table width to current page format
		TableColumnModel colMod = m_tbl.getColumnModel();
		List colBreak = new ArrayList();
		int nCur = 0;
		for (int col = 0; col < m_tbl.getColumnCount(); col++) {
			int colWidth = colMod.getColumn(col).getWidth();
			// Starts a new band before a column that would overflow the width left for cells.
			if (nCur + colWidth > excessW) {
				colBreak.add(new Integer(nCur));
				nCur = 0;
			}
			nCur += colWidth;
		}
		// The last band is always added, so there is at least one band even with no columns.
		colBreak.add(new Integer(nCur));
		List rowBreak = new ArrayList();
		nCur = 0;
		for (int row = 0; row < m_tbl.getRowCount(); row++) {
			int rowH = m_tbl.getRowHeight(row);
			if (nCur + rowH > excessH) {
				rowBreak.add(new Integer(nCur));
				nCur = 0;
			}
			nCur += rowH;
		}
		rowBreak.add(new Integer(nCur));
		
		int nColBreaks = colBreak.size();
		int nRowBreaks = rowBreak.size();
		// For example, column widths 300, 300 and 300 with 700 available give bands of 600 and
		// 300. With 3 row bands that makes 6 pages.
		m_nPages = nColBreaks * nRowBreaks;
		m_lPageRects = new ArrayList(m_nPages);
		int y = 0;
		for (int row = 0; row < nRowBreaks; row++) {
			int h = ((Integer) rowBreak.get(row)).intValue();
			int x = 0;
			for (int col = 0; col < nColBreaks; col++) {
				int w = ((Integer) colBreak.get(col)).intValue();
				m_lPageRects.add(new Rectangle(x, y, w, h));
				x += w;
			}
			y += h;
		}
	}
}
