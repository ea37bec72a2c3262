package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.print.PageFormat;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * This class should handle the printing of a JTree component, where
 * a default tree cell renderer is used for the rendering of the tree
 * itself.
 */
public class WsTreePrinter
	extends WsComponentPrinter
{

	private JTree m_tree;				// the tree being printed
	private boolean m_bReset;			// reset back to pre-print conditions
	private Color m_clrBackground;				// pre-print colors
	private Color m_clrBackgroundSelection;		// pre-print colors
	private Color m_clrBackgroundNonSelection;	// pre-print colors
	private Color m_clrTextSelection;			// pre-print colors
	private Color m_clrTextNonSelection;		// pre-print colors
	private Color m_clrBorderSelection;			// pre-print colors




	/**
	 * Constructs an instance of WsTreePrinter for the specified tree
	 * and page format to use when printing.  If a different color scheme
	 * needs to be used then the additional constructor should be used.
	 */
	public WsTreePrinter(JTree tree, PageFormat format)
	{
		this(tree, format, false);
	}


	/**
	 * Constructs an instance of WsTreePrinter for the specified tree
	 * and page format to use when printing.  The last param lets you use
	 * your own cell renderer.  The default cell renderer will be forced
	 * to print with a white background and with black text.
	 */
	public WsTreePrinter(JTree tree, PageFormat format, boolean bUseCurrentRenderer)
	{
		super(tree, format);

		m_tree = tree;

		// Colors are swapped only for a DefaultTreeCellRenderer, and only when the caller did not
		// ask to keep the current renderer.
		if (!bUseCurrentRenderer)
		{
			TreeCellRenderer renderer = m_tree.getCellRenderer();

			if (renderer instanceof DefaultTreeCellRenderer)
			{
				DefaultTreeCellRenderer r = (DefaultTreeCellRenderer)renderer;

				// The original colors are saved before any are changed; m_bReset tells dispose to
				// restore them.
				m_clrBackground = tree.getBackground();
				m_clrBackgroundSelection = r.getBackgroundSelectionColor();
				m_clrBackgroundNonSelection = r.getBackgroundNonSelectionColor();
				m_clrTextSelection = r.getTextSelectionColor();
				m_clrTextNonSelection = r.getTextNonSelectionColor();
				m_clrBorderSelection = r.getBorderSelectionColor();
				m_bReset = true;

				// The live tree is changed, so the on-screen tree stays white and black until
				// dispose.
				tree.setBackground(Color.white);
				r.setBackgroundSelectionColor(Color.white);
				r.setBackgroundNonSelectionColor(Color.white);
				r.setTextSelectionColor(Color.black);
				r.setTextNonSelectionColor(Color.black);
				r.setBorderSelectionColor(Color.white);
			}
		}
	}


	/**
	 * This method allows the cleaning up of the class and any state associated
	 * with it.
	 */
	public void dispose()
	{
		if (m_bReset)
		{
			m_tree.setBackground(m_clrBackground);

			// The tree must still use the same DefaultTreeCellRenderer it had at construction.
			DefaultTreeCellRenderer r = (DefaultTreeCellRenderer)m_tree.getCellRenderer();
			r.setBackgroundSelectionColor(m_clrBackgroundSelection);
			r.setBackgroundNonSelectionColor(m_clrBackgroundNonSelection);
			r.setTextSelectionColor(m_clrTextSelection);
			r.setTextNonSelectionColor(m_clrTextNonSelection);
			r.setBorderSelectionColor(m_clrBorderSelection);
		}
	}



	/**
	 * Determines if the tree itself has been sized.  If not then we simply
	 * force ourselves to the preferred size because we are unable to
	 * perform a printing for a tree that hasn't been laid out yet.
	 */
	protected Dimension getPrintableDimensions()
	{
		Dimension d = m_tree.getSize();
		// Only a tree with both dimensions zero counts as not laid out. Its real size is then set
		// to its preferred size, and that size stays after printing.
		if (d.width == 0 && d.height == 0)
		{
			d = m_tree.getPreferredSize();
			m_tree.setSize(d);
		}
		return d;
	}
}
