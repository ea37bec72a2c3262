/*
 * Paints the inherited palette as a vertical colour ramp, where a vertex value of 1.0 maps to the
 * top edge and 0.0 to the bottom, shown either as gradients or as flat bands depending on the
 * continuous flag. The two mouse adapters share the panel's selectedPoint. A press picks the
 * vertex nearest the cursor and hands it to the colour ramp dialog. A later drag asks the dialog
 * to move that same vertex, and the dialog then repaints its panels.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class RepresentationPanel extends InteractivePalettePanel {

  public RepresentationPanel() {
    PanelMouseAdapter panelMouseAdapter = new PanelMouseAdapter(this);
    PanelMouseMotionAdapter panelMouseMotionAdapter = new PanelMouseMotionAdapter(this);
    addMouseListener(panelMouseAdapter);
    addMouseMotionListener(panelMouseMotionAdapter);
  }

  /**
   * The adapters call colorRampDialog on every press and drag, so this constructor is the one that
   * gives them a dialog.
   */
  public RepresentationPanel(ColorRampDialog foo) {
    this();
    colorRampDialog = foo;
  }

  public void paint(Graphics g) {

    if (palette == null) return;
    if (continuous) drawContinuousRamp(g);
    else drawDiscreteRamp(g);
  }

  @SuppressWarnings("SuspiciousNameCombination")
  protected void drawContinuousRamp(Graphics g) {

    // Each pass shades the band between vertex i and vertex i-1; with height 200 and values 0.75
    // and 0.25, the band runs from y=50 to y=150.
    for(int i = palette.size() - 1; i > 0; i--) {

      ColorVertex tempEntry = palette.getEntry(i);
      ColorVertex tempEntry2 = palette.getEntry(i - 1);
      int foo = (int) ((1.0 - tempEntry.value) * getSize().height);
      int foo2 = (int) ((1.0 - tempEntry2.value) * getSize().height);

      drawShadedRect(g, 0, foo, getSize().width, foo2-foo,
                     tempEntry.color, tempEntry2.color);
    }
  }

  protected void drawShadedRect(Graphics g, int x, int y, int width, int height,
                                             Color color1, Color color2) {

    int red1 = color1.getRed();
    int red2 = color2.getRed();
    int green1 = color1.getGreen();
    int green2 = color2.getGreen();
    int blue1 = color1.getBlue();
    int blue2 = color2.getBlue();

    // Each channel steps linearly from color1 to color2; with red 200 to 100 over height 50,
    // redInc is 2, giving red 150 at row y+25.
    double redInc = (double) (red1 - red2) / height;
    double greenInc = (double) (green1 - green2) / height;
    double blueInc = (double) (blue1 - blue2) / height;

    // The loop runs through y+height inclusive, so neighbouring bands both paint their shared row.
    for (int i = y; i <= y + height; i++) {
      g.setColor(new Color((int) (red1 - redInc * (i - y)),
                            (int) (green1 - greenInc * (i - y)),
                            (int) (blue1 - blueInc * (i - y))));
      g.drawLine(0, i, width, i);
    }
  }

  protected void drawDiscreteRamp(Graphics g) {

    int w = getSize().width;
    int h = getSize().height;

    // The band between vertex i+1 above and vertex i below is filled with vertex i's colour; a
    // palette with fewer than two entries draws nothing.
    for( int i = 0; i < palette.size() - 1; i++) {

      ColorVertex tempEntry1 = palette.getEntry(i+1);
      ColorVertex tempEntry2 = palette.getEntry(i);
      int val1 = (int) ((1.0 - tempEntry1.value) * h);
      int val2 = (int) ((1.0 - tempEntry2.value) * h);

      g.setColor(tempEntry2.color);
      g.fillRect(0,val1,w,val2-val1);
    }
  }

  static class PanelMouseAdapter extends MouseAdapter {
	  
	    private final RepresentationPanel panel;
	 
	    PanelMouseAdapter(RepresentationPanel panel) {
	    	this.panel = panel;
	    }
	    
	    public void mousePressed(MouseEvent e) {

	      int x = e.getX();
	      int y = e.getY();
	      int mod = e.getModifiers();

	      // ignore right-button presses
	      if ((mod & InputEvent.BUTTON3_MASK) == 0) {

	        panel.selectedPoint = panel.getClosestPoint(panel.getNormalizedValue(new Point(x, y)));
	        // A double-click opens the vertex for editing, while a single click only selects it.
	        if (e.getClickCount() == 2) panel.colorRampDialog.editPoint(panel.selectedPoint, panel.mask);
	        else panel.colorRampDialog.selectPoint(panel.selectedPoint, panel.mask);
	        panel.colorRampDialog.repaintPanels();
	      }
	    }

	    public void mouseReleased(MouseEvent e) {
	    }
	  }

  static class PanelMouseMotionAdapter extends MouseMotionAdapter {
	  
	    private final RepresentationPanel panel;
	 
	    PanelMouseMotionAdapter(RepresentationPanel panel) {
	    	this.panel = panel;
	    }
	    
	    public void mouseDragged(MouseEvent e) {

	      int x = e.getX();
	      int y = e.getY();
	      e.getModifiers();

	      // The drag moves whichever vertex the last left-button press selected, using the
	      // cursor's normalized position.
	      panel.colorRampDialog.movePoint(panel.selectedPoint, panel.getNormalizedValue(new Point(x, y)), panel.mask);
	      panel.colorRampDialog.repaintPanels();
	    }
	  }
}
