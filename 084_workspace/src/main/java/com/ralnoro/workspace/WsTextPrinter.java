/*
 * Prints a Swing text component legibly by temporarily switching it to black text on a white
 * background and, for a JTextArea, turning on line and word wrap, after saving the old settings.
 * dispose() puts those saved settings back, so each printer built with color changes should be
 * disposed once printing ends. getPrintableDimensions sizes a component that has never been laid
 * out, using the page width where text wraps. getPageHeight trims a text area's page height to
 * whole lines.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.print.PageFormat;

import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

public class WsTextPrinter extends WsComponentPrinter {

	private JTextComponent     m_txt;
	private boolean            m_bReset;
	private Color              m_clrText;
	private Color              m_clrBackground;
	private Color              m_clrSelectionText;
	private Color              m_clrSelectionBackground;
	private boolean            m_bLineWrap;
	private boolean            m_bWordWrap;

	public WsTextPrinter( JTextComponent txt, PageFormat pageFormat ) {
		this( txt, pageFormat, false );
	}
	public WsTextPrinter( JTextComponent txt, PageFormat pageFormat, boolean bSkipSetColors ) {

		super( txt, pageFormat );

		m_txt = txt;

		if ( !bSkipSetColors ) {

			m_clrText = m_txt.getForeground();
			m_clrBackground = m_txt.getBackground();
			m_clrSelectionText = m_txt.getSelectedTextColor();
			m_clrSelectionBackground = m_txt.getSelectionColor();
			// Marks that settings were changed and saved. When bSkipSetColors is true it stays
			// false, so dispose() leaves the component alone.
			m_bReset = true;

			// set to black text on white background
			m_txt.setForeground( Color.black );
			m_txt.setBackground( Color.white );
			m_txt.setSelectedTextColor( Color.black );
			m_txt.setSelectionColor( Color.white );

			// enable line & word wrap for plain text areas
			if ( m_txt instanceof JTextArea ) {
				// Saved before both flags are forced to true, so dispose() can restore the
				// caller's wrap mode.
				m_bLineWrap = ((JTextArea)m_txt).getLineWrap();
				m_bWordWrap = ((JTextArea)m_txt).getWrapStyleWord();
				((JTextArea)m_txt).setLineWrap( true );
				((JTextArea)m_txt).setWrapStyleWord( true );
			}
		}
	}

	/**
	 * Restores only what the constructor saved. Calling it again reapplies the same saved values.
	 */
	public void dispose() {
		if ( m_bReset ) {

			// reset old colors
			m_txt.setForeground( m_clrText );
			m_txt.setBackground( m_clrBackground );
			m_txt.setSelectedTextColor( m_clrSelectionText );
			m_txt.setSelectionColor( m_clrSelectionBackground );

			// reset old wrapping settings
			if ( m_txt instanceof JTextArea ) {
				((JTextArea)m_txt).setLineWrap( m_bLineWrap );
				((JTextArea)m_txt).setWrapStyleWord( m_bWordWrap );
			}
		}
	}

	protected Dimension getPrintableDimensions() {
		Dimension dimLogical = m_txt.getSize();
		// A 0x0 size means the component has not been laid out, for example when it was never
		// shown on screen. A component that already has a size prints at its on-screen size.
		if ( dimLogical.width == 0 && dimLogical.height == 0 ) {

			// set width to page width for JTextPane or JTextArea with line wrap on
			if ( m_txt instanceof JTextPane || ( m_txt instanceof JTextArea && ((JTextArea)m_txt).getLineWrap() ) ) {
				// Sets the width to the page's imageable width first, for example 468x648. The
				// preferred size read next is then computed with lines wrapped at the page width,
				// not at an arbitrary width.
				dimLogical = new Dimension( (int)m_page.getImageableWidth(), (int)m_page.getImageableHeight() );
				m_txt.setSize( dimLogical );
			}

			// adjust size
			dimLogical = m_txt.getPreferredSize();
			// Applies the preferred size so the component is painted at its full content height.
			m_txt.setSize( dimLogical );
		}
		return dimLogical;
	}

	protected int getPageHeight() {

		// truncate page height to whole line
		int cyPage = super.getPageHeight();
		if ( m_txt instanceof JTextArea ) {
			FontMetrics fm = m_txt.getFontMetrics( m_txt.getFont() );
			int cyChar = fm.getHeight();
			// Rounds down to a whole number of lines so no text line is split across pages. For
			// example, 700 px with 16 px lines gives 43 lines, or 688 px.
			cyPage = ( ( cyPage / cyChar ) * cyChar );
		}

		return cyPage;
	}
}
