package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * Reserves a band twice the font size at top and bottom. Content printers see only the smaller
 * area, and print draws the title and footer in the bands.
 */
public class WsTitledPageFormat extends PageFormat implements Printable {

	private static final WAdminResource bundle = WAdminResource.getBundle( WsTitledPageFormat.class );

	private String         m_sTitle;
	private Font           m_font;
	private double         m_cyText;

	public WsTitledPageFormat( String sTitle ) {
		this( sTitle, new Font( "Sans Serif", Font.PLAIN, 12 ) );
	}
	public WsTitledPageFormat( String sTitle, Font font ) {
		m_sTitle = sTitle;
		m_font = font;
		// A 12 point font reserves 24 units at top and 24 at bottom.
		m_cyText = m_font.getSize() * 2.0;
	}

	public double getImageableHeight() {
		// Clamped to zero when the page is shorter than both bands.
		return Math.max( super.getImageableHeight() - (m_cyText * 2), 0 );
	}
	public double getImageableY() {
		return Math.max( super.getImageableY() + m_cyText, 0 );
	}

	public int print( Graphics g, PageFormat pageFormat, int nPageIndex )
			throws PrinterException {

		// only this page format may be used to print its title and footer
		if ( pageFormat != this ) {
			throw new PrinterException( "Invalid use of TitlePageFormat" );
		}

		// clone graphics context in order to change it
		Graphics2D g2d = (Graphics2D)g.create();

		try {

			// initialize printable bounds
			int left = (int)pageFormat.getImageableX();
			// The superclass values cover the full area including the bands, which the overrides
			// exclude.
			int top = (int)super.getImageableY();
			// Width and height, measured from the translated origin.
			int right = (int)pageFormat.getImageableWidth();
			int bottom = (int)super.getImageableHeight();

			// translate to physical printable upper-left edge
			g2d.translate( left, top );

			// set clip region to printable page
			g2d.setClip( 0, 0, right, bottom );

			// print text
			g2d.setPaint( Color.black );
			g2d.setFont( m_font );
			FontMetrics fm = g2d.getFontMetrics();
			int cx, cy;

			// print title text at top of page
			cx = ( right - (int)fm.getStringBounds( m_sTitle, g2d ).getWidth() ) / 2;
			cy = fm.getAscent() + fm.getLeading();
			g2d.drawString( m_sTitle.toString(), cx, cy );

			// print page number text at bottom
			String sFooter = bundle.formatString( "WsTitledPageFormat.Footer.fmt.txt", new Integer( nPageIndex + 1 ) );
			cx = ( right - (int)fm.getStringBounds( sFooter, g2d ).getWidth() ) / 2;
			// Raised by the descent so descenders stay inside the clip.
			cy = bottom - fm.getDescent() - fm.getLeading();
			g2d.drawString( sFooter.toString(), cx, cy );

		} finally {
			g2d.dispose();
		}

		return Printable.PAGE_EXISTS;
	}
}
