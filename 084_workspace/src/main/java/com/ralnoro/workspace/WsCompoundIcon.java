package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * A compound image made up by a vector of individual 
 * icons arranged from left to right, or top to bottom. 
 * Each image is separated by a gap.
 */
public class WsCompoundIcon implements Icon {


	/** icons in the compound icon stored in an ArrayList */
	protected ArrayList m_alIcons;

	/** The number of pixels between icons. */
	protected int m_cpIconGap;

	/** The arrangement direction of icons. */
	protected int m_eOrientation;

	/** Indicates if the order of the icons is reversed. */
	protected boolean m_bReverseOrder;

	/**
	 * Creates a compound icon with no icons.
	 */
	public WsCompoundIcon() {
		m_alIcons = new ArrayList();
		// Default spacing of 3 pixels between neighbouring icons.
		m_cpIconGap = 3;
		m_eOrientation = SwingConstants.HORIZONTAL;
		m_bReverseOrder = false;
	}

	/**
	 * Creates a compound icon starting with the single image.
	 * @param icon The starting icon for this compound
	 */
	public WsCompoundIcon(Icon icon) {
		this();

		// Icons must be non-null: sizing and painting call every entry in the list.
		m_alIcons.add(icon);
	}

	/**
	 * Creates a compound icon from an array of icons.
	 * @param icons The starting icons for this compound
	 */
	public WsCompoundIcon(Icon[] icons) {
		this();
		
		int cpIcons = icons.length;
		
		for( int ixI = 0; ixI < cpIcons; ixI++ )
			m_alIcons.add(icons[ixI]);
	}

	/**
	 * Creates a compound icon from an array list of icons.
	 * @param icons The starting icons for this compound
	 */
	public WsCompoundIcon(ArrayList icons) {
		this();
		
		// The entries are copied one by one, so later changes to the caller's list do not affect
		// this icon.
		int cpIcons = icons.size();
		
		for (int ixI = 0; ixI < cpIcons; ixI++)
			m_alIcons.add(icons.get(ixI));
	}

	/**
	 * Returns the number of icons in the compound icon.
	 * @return Number of icons in the compound icon
	 */
	public int getIconCount() {
		return m_alIcons.size();
	}

	/**
	 * Adds the specified icon to the end of the current compound icon structure. 
	 * @param icon The icon to be added to this compound
	 */
	public void addIcon(Icon icon)  {
		m_alIcons.add(icon);
	}

	/**
	 * Adds the specified icon to the compound icon at some index.
	 * @param icon The icon to be added to this compound
	 * @param index The location to insert this icon
	 */
	public void addIcon(Icon icon, int index) {
		// The index must be in 0..getIconCount(); ArrayList throws IndexOutOfBoundsException
		// otherwise.
		m_alIcons.add(index, icon);
	}

	/**
	 * Removes the supplied icon from the compound image.
	 * @param index The index to the icon that is going to be removed
	 * @return The icon that has been removed
	 */
	public Icon removeIcon(int index) {
		return (Icon) m_alIcons.remove(index);
	}

	/**
	 * Sets the orientation of the icon arrangement.
	 * @param orientation SwingConstants.HORIZONTAL or SwingConstants.VERTICAL
	 */
	public void setOrientation(int orientation) {		
		m_eOrientation = orientation;
	}

	/**
	 * Returns the orientation of the icon arrangement.
	 * @return SwingConstants.HORIZONTAL or SwingConstants.VERTICAL
	 */
	public int getOrientation() {
		return m_eOrientation;
	}

	/**
	 * Sets the number of pixels between icons in the compound icon.
	 * @param iconGap Number of pixels between icons in the compound icon
	 */
	public void setIconGap(int iconGap) {
		m_cpIconGap = iconGap;
	}

	/**
	 * Returns the number of pixels between icons in the compound icon.
	 * @return Number of pixels between icons in the compound icon
	 */
	public int getIconGap() {
		return m_cpIconGap;
	}

	/**
	 * Sets whether the order should be reversed when painting the compond icon.
	 */
	public void setReverseOrder(boolean reverseOrder) {
		m_bReverseOrder = reverseOrder;
	}

	/**
	 * Returns whether the order should be reversed when painting the compond icon.
	 */
	public boolean isReverseOrder() {
		return m_bReverseOrder;
	}

	/* (non-Javadoc) @see javax.swing.Icon#getIconHeight() */
	public int getIconHeight() {
		int height = 0;
		int cpIcons = m_alIcons.size();		

		// If the compound is being arranged vertically then get the
		// sum of the icon heights plus gap.
		if ( m_eOrientation == SwingConstants.HORIZONTAL ) {
			// Side by side, the height is the tallest icon's height.
			for ( int ixI = 0; ixI < cpIcons; ixI++ )
				height = Math.max(height, ((Icon) m_alIcons.get(ixI)).getIconHeight());
		}
		else {		
			for ( int ixI = 0; ixI < cpIcons; ixI++ )
				height += ((Icon) m_alIcons.get(ixI)).getIconHeight() + m_cpIconGap;
			
			// One gap is added after every icon, so the trailing gap is taken off. Example:
			// heights 16 and 10 with gap 3 give (16+3)+(10+3)-3 = 26.
			height -= m_cpIconGap;
		}

		return height;
	}

	/* (non-Javadoc) @see javax.swing.Icon#getIconWidth() */
	public int getIconWidth() {
		int width = 0;
		int cpIcons = m_alIcons.size();		

		// If the compound is being arranged horizontally then get the
		// sum of the icon widths plus gap.
		if ( m_eOrientation == SwingConstants.VERTICAL ) {
			for ( int ixI = 0; ixI < cpIcons; ixI++ )
				width = Math.max(width, ((Icon) m_alIcons.get(ixI)).getIconWidth());
		}
		else {		
			for ( int ixI = 0; ixI < cpIcons; ixI++ )
				width += ((Icon) m_alIcons.get(ixI)).getIconWidth() + m_cpIconGap;
			
			// Drops the gap added after the last icon. Example: widths 16 and 10 with gap 3 give
			// 29.
			width -= m_cpIconGap;
		}

		return width;
	}

	/* (non-Javadoc) @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int) */
	public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
		if (m_bReverseOrder) {
			// Starts from the far edge and steps back. Example: widths 16 and 10 with gap 3 give
			// x+29. The last icon is painted at x+19, then the first at x, so the row still starts
			// at x.
			if (m_eOrientation == SwingConstants.HORIZONTAL)
				x += getIconWidth();
			else
				y += getIconHeight();
			
			for (int ixI = m_alIcons.size() - 1; ixI >= 0; ixI--) {
				Icon icon = (Icon) m_alIcons.get(ixI);
				
				if (m_eOrientation == SwingConstants.HORIZONTAL)
					x -= icon.getIconWidth();
				else
					y -= icon.getIconHeight();
				
				icon.paintIcon(c, g, x, y);

				if (m_eOrientation == SwingConstants.HORIZONTAL)
					x -= m_cpIconGap;
				else
					y -= m_cpIconGap;
			}
		}
		else {
			int cpIcons = m_alIcons.size();
			
			// Paint each icon, and translate it to it's position
			for (int ixI = 0; ixI < cpIcons; ixI++) {
				Icon icon = (Icon) m_alIcons.get(ixI);
				
				icon.paintIcon(c , g, x, y);
				
				if (m_eOrientation == SwingConstants.HORIZONTAL)
					x += icon.getIconWidth() + m_cpIconGap;
				else
					y += icon.getIconHeight() + m_cpIconGap;
			}
		}
	}

}
