/*
 * Shows a window with a centered title above three left-aligned lines of text fetched by key when
 * the frame is built. The constructor fills the title and text fields that paint later reads,
 * registers the frame as its own window listener and sets a 250 by 250 size. Closing the window
 * disposes the frame.
 */
package com.ralnoro.graphics.chart;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * The <code>MouseFrame</code> class is a frame that displays a title
 * followed by lines of localized text.
 */
public class MouseFrame extends Frame implements WindowListener {
	protected int       width  = 250;
	protected int       height = 250;
	protected String	title;
	protected String[]  text;
        public static final String RB_KEY = "MouseFrame.";

	public MouseFrame(String title) {
		super(title);
		Rectangle r = null;

		// A null title falls back to a fixed default; otherwise a copy is kept for painting.
		if (title == null) this.title = "Example Company Ltd.";
		else this.title = new String(title);

		text = new String[3];

		// Each key gets ".txt" appended and is looked up together with RB_KEY.
		text[0] = getString("Key1");
		text[1] = getString("Key2");
		text[2] = getString("Key3");

		// Registering itself lets windowClosing dispose the frame when the user closes it.
		addWindowListener(this);

		setSize(width, height);
	}

        private static String getString (String s) {
           return RB.getStringResource (RB_KEY, s + ".txt");
        }

	public void paint(Graphics g) {
		int x = 0, curWidth = width, curHeight = height;
		FontMetrics fm = g.getFontMetrics();
		java.awt.Color c = null;
		java.awt.Color bColor = null, fColor = null;
		int maxDescent = fm.getMaxDescent();
		int maxAscent = fm.getMaxAscent();
		Dimension d = null;
		Insets is = null;

		d = getSize();

		is = getInsets();

		// The usable size leaves out the insets.
		curWidth = d.width - is.left - is.right;

		curHeight = d.height - is.top - is.bottom;

		bColor = getBackground();
		fColor = g.getColor();

		// keep the text visible when it would be drawn in the background color
		if (bColor != null && bColor.equals(fColor)) {
			// When the drawing color equals the background, black and white swap, and any other
			// color is brightened twice.
			if (bColor.equals(java.awt.Color.black))
				c = java.awt.Color.white;
			else if (bColor.equals(java.awt.Color.white))
				c = java.awt.Color.black;
			else
				c = fColor.brighter().brighter();

			g.setColor(c);
		}

		g.clearRect(0, 0, curWidth, curHeight);

		int y = is.top + maxDescent + maxAscent;

		int strgWidth = fm.stringWidth(title);

		// With curWidth 230 and a title 100 wide, x is 65.
		x = (curWidth - strgWidth) / 2;

		g.drawString(title, x, y);

		x = is.left + fm.stringWidth(" ");
		// Body lines are indented by one space width, and the baseline drops two line heights
		// below the title.
		y += 2 * maxDescent + 2 * maxAscent;

		if (text != null) {
			for(int i = 0; i < text.length; i++) {
				g.drawString(text[i], x, y);
				y += maxDescent + maxAscent;
			}
		}
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		dispose();
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}
}
