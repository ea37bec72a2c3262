/*
 * Plots one colour channel of a palette ramp, with vertex value on the vertical axis (1 at the
 * top) and the channel chosen by mask on the horizontal axis. Mouse presses select, add or edit
 * vertices, drags move the selected vertex, and the Delete key removes it. Each edit goes to
 * colorRampDialog, which then repaints the panels. palette, continuous, selectedPoint, mask and
 * colorRampDialog are inherited, not declared here.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class ColorPanel extends InteractivePalettePanel {


public ColorPanel() {
   PanelMouseAdapter panelMouseAdapter = new PanelMouseAdapter(this);
   PanelMouseMotionAdapter panelMouseMotionAdapter = new PanelMouseMotionAdapter(this);
   PanelKeyAdapter panelKeyAdapter = new PanelKeyAdapter(this);
   addKeyListener(panelKeyAdapter);
   addMouseListener(panelMouseAdapter);
   addMouseMotionListener(panelMouseMotionAdapter);
}

/**
 * Runs this() first so the listeners are attached, then keeps the dialog that receives every edit
 * and the channel mask, which getColorValue reads as 1 red, 2 green, 4 blue.
 */
public ColorPanel(ColorRampDialog foo, int newmask) {
   this();
   colorRampDialog = foo;
   mask = newmask;
}


public Dimension getPreferredSize() {
   return getMinimumSize();
}

public Dimension getMinimumSize() {
   // Takes a third of the parent's width and its full height, so a 300x200 parent gives 100x200;
   // this needs the panel to be inside a container already.
   return new Dimension((int)(getParent().getSize().width / 3.), getParent().getSize().height);
}

public void paint(Graphics g) {
   super.paint(g);   
   g.setColor(Color.gray);
   g.fillRect(0, 0, getSize().width, getSize().height);
   g.setColor(Color.black);	
   g.drawRect(0, 0, getSize().width, getSize().height);

   if (continuous) {
      drawContinuous(g);
   } else {
      drawDiscrete(g);
   }
}

protected void drawContinuous(Graphics g) {
   g.setColor(Color.white);
   
   ColorVertex tempEntry, tempEntry2;

    // draw lines
   for (int i = palette.size()-1; i > 0; i--) {
      tempEntry = (ColorVertex)palette.getEntry(i);
      tempEntry2 = (ColorVertex)palette.getEntry(i-1);
      int y1 = (int) (((double) (1. - tempEntry.value)) * ((double) getSize().height ));
      int y2 = (int) (((double) (1. - tempEntry2.value)) * ((double) getSize().height ));

      int x1, x2;
      x1 = (int) (((double) getColorValue(tempEntry.color)) * ((double) getSize().width));
      x2 = (int) (((double) getColorValue(tempEntry2.color)) * ((double) getSize().width));

      g.drawLine(x1, y1, x2, y2);		
   }


   g.setColor(Color.red);
   for (int i = palette.size()-1; i >= 0; i--) {
      if (i == selectedPoint) g.setColor(Color.blue);
      tempEntry = (ColorVertex)palette.getEntry(i);
      // Each marker is a 10x10 oval, and the -5 offsets centre it on the vertex; the selected
      // marker is drawn blue and the colour is then set back to red.
      g.fillOval((int) (((double) getColorValue(tempEntry.color)) * ((double) getSize().width)) - 5, 
		 (int) (((double) (1. - tempEntry.value)) * ((double) getSize().height ))- 5, 10, 10  );

      if (i == selectedPoint) g.setColor(Color.red);	
   }
}

/**
 * Scales the masked channel to 0..1, so green 51 gives 0.2; any other mask gives 0, which puts
 * every point on the left edge.
 */
protected double getColorValue(Color color) {
   if (mask == 1) {
      return ((double) color.getRed()/ (255.));
   }
   else if(mask == 2) {
      return ((double) color.getGreen()/ (255.));
   }
   else if(mask == 4) {	
      return ((double) color.getBlue()/ (255.));
   }
   else {
      return 0.0;
   }
}

protected void drawDiscrete(Graphics g) {
   ColorVertex tempEntry, tempEntry2;
   // Discrete mode draws one vertical segment at each vertex's channel position, running to the
   // next vertex's height, so the last vertex gets no segment.
   for (int i = 0; i < palette.size() - 1; i++) {
		// draw new section
      tempEntry = (ColorVertex)palette.getEntry(i);
      tempEntry2 = (ColorVertex)palette.getEntry(i+1);

      int y1 = (int) (((double) (1. - tempEntry.value)) * ((double) getSize().height ));
      int y2 = (int) (((double) (1. - tempEntry2.value)) * ((double) getSize().height ));
      int x1 = (int) (((double) getColorValue(tempEntry.color)) * ((double) getSize().width));
      int x2 = x1;
	
      if (i == selectedPoint) g.setColor(Color.blue);
      else g.setColor(Color.white);

      g.drawLine(x1, y1, x2, y2);
   }	
}

static class PanelMouseAdapter extends MouseAdapter
{
   private final ColorPanel adaptee;
   PanelMouseAdapter(ColorPanel adaptee)
   {
      this.adaptee=adaptee;
   }

   public void mousePressed(MouseEvent e)
   {
      int x  = e.getX();
      int y = e.getY();
      int mod = e.getModifiers();

      // The right button adds a vertex; any other button selects the nearest vertex, and a double
      // click opens it for editing.
      if ((mod & InputEvent.BUTTON3_MASK) != 0)
      {
	   // right button adds a new point
	 adaptee.colorRampDialog.addPoint(adaptee.getNormalizedValue(new Point(x, y)), adaptee.mask);
	 adaptee.colorRampDialog.repaintPanels();
      }
      else
      {
	 adaptee.selectedPoint = adaptee.getClosestPoint(adaptee.getNormalizedValue(new Point(x, y)));
	 if (e.getClickCount() == 2)
	    adaptee.colorRampDialog.editPoint(adaptee.selectedPoint, adaptee.mask);
	 else
	    adaptee.colorRampDialog.selectPoint(adaptee.selectedPoint, adaptee.mask);
	 adaptee.colorRampDialog.repaintPanels();
      }
   }

   public void mouseReleased(MouseEvent e) { }
   
}

static class PanelMouseMotionAdapter extends MouseMotionAdapter
{
   private final ColorPanel adaptee;
   PanelMouseMotionAdapter(ColorPanel adaptee)
   {
      this.adaptee=adaptee;
   }

   public void mouseDragged(MouseEvent e)
   {
      int x  = e.getX();
      int y = e.getY();
      int mod = e.getModifiers();   
	
      // A drag moves whichever vertex was last selected, whatever button is held.
      adaptee.colorRampDialog.movePoint(adaptee.selectedPoint,
	  	adaptee.getNormalizedValue(new Point(x, y)), adaptee.mask);
      adaptee.colorRampDialog.repaintPanels();
   }
}

static class PanelKeyAdapter extends KeyAdapter
{
   private final ColorPanel adaptee;
   PanelKeyAdapter(ColorPanel adaptee)
   {
      this.adaptee=adaptee;
   }

   public void keyPressed(KeyEvent event)
   {
      Object object=event.getSource();
      // Only events that come from this panel are handled.
      if (object==adaptee)
	 adaptee.ColorPanel_KeyPressed(event);
   }
}

void ColorPanel_KeyPressed(KeyEvent event) {
   if (event.getKeyCode() == KeyEvent.VK_DELETE) {
      colorRampDialog.deleteSelectedPoint(selectedPoint);
      colorRampDialog.repaintPanels();
      // Deselection gets the old index before selectedPoint is reset to -1, which means nothing is
      // selected.
      colorRampDialog.deselectPoint(selectedPoint);
      selectedPoint  = -1;
   }
}

}
