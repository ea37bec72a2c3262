/*
 * A table header whose preferred width and height can each be fixed on its own or left to the
 * default JTableHeader computation. Each setter stores a value and marks it valid, while the unset
 * methods only clear the flag. getPreferredSize then mixes fixed and computed dimensions to match.
 * Setting a background also makes the header opaque, but only for a fully opaque colour.
 */
package com.ralnoro.graphics.components.treetable;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class TreeTableHeader extends JTableHeader {
	int preferredHeight;
	int preferredWidth;
	boolean preferredHeightIsValid = false;
	boolean preferredWidthIsValid = false;

	public TreeTableHeader() { super(); }

	public TreeTableHeader(TableColumnModel cm) { super(cm); }

	public void setPreferredHeight(int h) {
		preferredHeight = h;
		preferredHeightIsValid = true;
	}

	public void unsetPreferredHeight() {
		preferredHeightIsValid = false;
	}

	public boolean isPreferredHeightSet() {
		return preferredHeightIsValid;
	}

	public int getPreferredHeight() {
		if (preferredHeightIsValid)
			return preferredHeight;
		return (int)super.getPreferredSize().getHeight();
	}

	public void setPreferredWidth(int w) {
		preferredWidth = w;
		preferredWidthIsValid = true;
	}

	public void unsetPreferredWidth() {
		preferredWidthIsValid = false;
	}

	public boolean isPreferredWidthSet() {
		return preferredWidthIsValid;
	}

	public int getPreferredWidth() {
		if (preferredWidthIsValid)
			return preferredWidth;
		return (int)super.getPreferredSize().getWidth();
	}

	public Dimension getPreferredSize() {
		int w = preferredWidth;
		int h = preferredHeight;
		boolean wv = preferredWidthIsValid;
		boolean hv = preferredHeightIsValid;

		// When both dimensions are fixed, the superclass size is never computed.
		if (wv && hv) { // Avoid triggering getPreferredSize() on super class
			return new Dimension(w,h);
		} else {
			Dimension sd = super.getPreferredSize();
			if (!wv && !hv) {
				return sd;
			} else {
				// For example, a width fixed at 300 with a computed size of 450x24 yields 300x24.
				return new Dimension(
					wv ? w : sd.width,
					hv ? h : sd.height);
			}
		}
	}

	public void setBackground(Color bg) {
		super.setBackground(bg);
		// A null or translucent colour leaves the header non-opaque, so whatever lies beneath it
		// shows through.
		setOpaque(bg != null && bg.getAlpha() == 255);
	}
}
