/*
 * Lays out and paints LabelView components, which carry multi-line text, an optional icon, a
 * horizontal or vertical orientation and per-line alignment. Both sizing and painting send
 * geometry through layoutCL, which fills icon and text rectangles in place and returns the text to
 * show. getPreferredSize takes the union of those rectangles, while paint draws the icon and then
 * each line, horizontally or as one character per row in columns. Text drawing goes through
 * paintEnabledText or paintDisabledText; once one returns true, the mnemonic is set to 0 for every
 * later draw. createUI hands out one shared instance, so the scratch rectangles are shared by
 * every label it serves.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;
import javax.swing.text.View;

/**
  *
  *  UI delegate for {@link LabelView}.
  */
public class BasicLabelViewUI extends BasicLabelUI
{
  /**
   * The single delegate returned by createUI for every component, so its instance rectangles below
   * are reused across all labels.
   */
  protected static BasicLabelViewUI labelViewUI = new BasicLabelViewUI();
  /**
   * Scratch rectangles for getPreferredSize; they are zeroed or reassigned before each layout, so
   * no earlier result carries over.
   */
  protected Rectangle iconR                   = new Rectangle();
  protected Rectangle textR                   = new Rectangle();
  protected Rectangle viewR                   = new Rectangle();
  
  /**
    *
    * Defines the margins between the view's boundary
    * and its displayed icon and text.
    */
  protected static Insets viewInsets;
  
  /** Temporary Rectangles for paint() method */
  protected static Rectangle paintIconR;
  /**
   * Static scratch objects for paint, overwritten on every call; the o-prefixed pair holds the
   * per-line layout used in individual alignment mode.
   */
  protected static Rectangle paintTextR;
  protected static Rectangle paintViewR;
  protected static Insets paintViewInsets;
  protected static Rectangle oPaintIconR;
  protected static Rectangle oPaintTextR;
  
  
  /**
   * Assigns the static fields, so each new instance, including a subclass instance, replaces the
   * insets and rectangles that all instances use.
   */
  public BasicLabelViewUI() {
    viewInsets = new Insets(0, 0, 0, 0);
    
    paintIconR = new Rectangle();
    paintTextR = new Rectangle();
    paintViewR = new Rectangle();
    paintViewInsets = new Insets(0, 0, 0, 0);
    oPaintIconR = new Rectangle();
    oPaintTextR = new Rectangle();
  }
  
  
  /**
   * Ignores c and returns the shared instance.
   */
  public static ComponentUI createUI(JComponent c) {
    return labelViewUI;
  }
  
  
  /**
    * Lay out the label's icon and text using the label's alignment
    * settings.  This method can be overriden in a subclass.
    */
  protected String layoutCL(JLabel label,
                                   FontMetrics fontMetrics,
                                   String text,
                                   Icon icon,
                                   Rectangle viewR,
                                   Rectangle iconR,
                                   Rectangle textR,
                                   int orientation,
                                   boolean lineWrap,
                                   boolean wrapStyleWord,
                                   int gapBetweenLines,
                                   boolean clippedMode,
                                   int tabSize,
                                   int leadingContentOffset,
                                   int topContentOffset) {
    // Uses the label's own alignments, text positions and icon-text gap; iconR and textR are
    // filled in place, and the returned string may differ from text.
    return Util.layoutCompoundLabel(label,
                                fontMetrics, text, icon,
				label.getVerticalAlignment(),
				label.getHorizontalAlignment(),
				label.getVerticalTextPosition(),
				label.getHorizontalTextPosition(),
				viewR, iconR, textR,
				label.getIconTextGap(), orientation, lineWrap, wrapStyleWord,
				gapBetweenLines, clippedMode, tabSize, leadingContentOffset,
				topContentOffset);
  }
  
  
  /**
    * Paint clippedText at textX, textY with the labels foreground color.
    * @see #paint
    * @see #paintDisabledText
    */
  protected boolean paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY, int accChar)
  {
    g.setColor(l.getForeground());
    return Util.drawString(g, s, accChar, textX, textY);
  }
  
  
  /**
    * Paint clippedText at textX, textY with background.brighter() and then
    * again with background.darker().
    * @see #paint
    * @see #paintEnabledText
    */
  protected boolean paintDisabledText(JLabel l, Graphics g, String s, int textX, int textY, int accChar)
  {
    // Draws the string twice for an embossed look, brighter at (x, y) and darker at (x+1, y+1);
    // only the second draw's result is returned.
    Color background = l.getBackground();
    g.setColor(background.brighter());
    Util.drawString(g, s, accChar, textX, textY);
    g.setColor(background.darker());
    return Util.drawString(g, s, accChar, textX + 1, textY + 1);
  }
  
  
  /**
    *
    * Return the preferred dimension for a {@link LabelView},
    * or null if the component is not a LabelView.
    */
  public Dimension getPreferredSize(JComponent c) {
    if (c instanceof LabelView) {
      LabelView label = (LabelView)c;
      
      String text = label.getText();
      Icon icon = label.getIcon();
      // Writes the static viewInsets field, which the other instances share.
      viewInsets = label.getInsets();
      
      
      Font font = label.getFont();
      
      // A span component of -1 means that dimension is unlimited; any other value bounds both the
      // layout area and the final size.
      Dimension span = label.getPreferredSpanSize();
      int dx = viewInsets.left + viewInsets.right;
      int dy = viewInsets.top + viewInsets.bottom;
      
      Dimension rv;
      
      
      // The three cases: no icon and no usable text gives 0x0; an icon with no text or no font
      // gives the icon size; otherwise text and font are both present and a full layout runs.
      if ((icon == null) &&
    (text == null ||
      ((text != null) && (font == null)))) { // default size when there is no text, icon, or font
        rv = new Dimension(0, 0);
      }
      else if ((text == null) ||
	 ((icon != null) &&
    (font == null))) {
        rv = new Dimension(icon.getIconWidth(), icon.getIconHeight());
      }
      else {
        FontMetrics fm = label.getToolkit().getFontMetrics(font);
        int fontHeight = fm.getHeight();
        boolean clippedMode = label.isClipped();
        boolean vertical = false;
        
        if (label.getOrientation() == SwingConstants.VERTICAL) {
          vertical = true;
        }
        
        iconR.x = iconR.y = iconR.width = iconR.height = 0;
        textR.x = textR.y = textR.width = textR.height = 0;
        viewR.x = dx;
	viewR.y = dy;
	// 32767 serves as a practically unbounded area whenever the span leaves a dimension open.
	viewR.height =	viewR.width = 32767;
        
	if (span.width != -1)
	  viewR.width = span.width;
	if (span.height != -1)
	  viewR.height = span.height;


        // Clipping never applies to vertical text, here or in paint.
        if (vertical)
          clippedMode = false;

        layoutCL(label, fm, text, icon, viewR, iconR, textR,
		 label.getOrientation(),
		 label.getLineWrap(),
		 label.getWrapStyleWord(),
		 label.getGapBetweenLines(),
		 clippedMode, label.getTabSize(),
		 label.getLeadingContentOffset(),
		 label.getTopContentOffset());
        
        
        // Union of icon and text bounds; for example, iconR (0,0,16,16) and textR (20,2,40,12)
        // give x 0..60 and y 0..16, so 60x16.
        int x1 = Math.min(iconR.x, textR.x);
        int x2 = Math.max(iconR.x + iconR.width, textR.x + textR.width);
        int y1 = Math.min(iconR.y, textR.y);
        int y2 = Math.max(iconR.y + iconR.height, textR.y + textR.height);
        
        rv = new Dimension(x2 - x1, y2 - y1);
        
      }
      
      // The size is clamped to the span before the insets are added; for example, width 60 with
      // span 50 and insets 2+2 becomes 54.
      if (span.width != -1) {
	rv.width = Math.min(rv.width, span.width);
	}
      if (span.height != -1) {
	rv.height = Math.min(rv.height, span.height);
	}
      
      rv.width += dx;
      rv.height += dy;
      
      return rv;
    }
    return null;
  }
  /**
    *
    * Return the minimum dimension for
    * the view.
    */
  public Dimension getMinimumSize(JComponent c) {
     return super.getMinimumSize(c);
  }
  
  /**
    *
    * Return the maximum dimension for
    * the view.
    */
  public Dimension getMaximumSize(JComponent c) {
    return super.getMaximumSize(c);
  }
  
  
  /**
    * Paint the icon and text of a {@link LabelView}.
    *
    * @param g          Graphics context.
    * @param c          The component to paint.
    */
  public void paint(Graphics g, JComponent c) {
    if (c instanceof LabelView) {
      LabelView label = (LabelView)c;
      String text = label.getText();
      // A disabled label paints its disabled icon; if both icon and text are null, nothing is
      // drawn.
      Icon icon = (label.isEnabled()) ? label.getIcon() : label.getDisabledIcon();
      
      if (icon == null && text == null) {
        return;
      }
      
      FontMetrics fm = g.getFontMetrics();
      int fontHeight = fm.getHeight();
      int fontAscent = fm.getAscent();
      
      int numLines = 1;              // number of rows
      int maxline = 0;               // length of max string
      int gapBetweenLines = label.getGapBetweenLines();
      String[] lines = null;
      
      // The layout area is the component's size minus its insets.
      paintViewInsets = c.getInsets();
      paintViewR.x = paintViewInsets.left;
      paintViewR.y = paintViewInsets.top;
      paintViewR.width = c.getWidth() - (paintViewInsets.left + paintViewInsets.right);
      paintViewR.height = c.getHeight() - (paintViewInsets.top + paintViewInsets.bottom);
      
      paintIconR.x = paintIconR.y = paintIconR.width = paintIconR.height = 0;
      paintTextR.x = paintTextR.y = paintTextR.width = paintTextR.height = 0;
      
      boolean clippedMode = label.isClipped();
      
      boolean vertical = false;
      if (label.getOrientation() == SwingConstants.VERTICAL) {
        vertical = true;
      }
      
      boolean individualAlign = false;
      if (label.getAlignmentMode() == LabelView.INDIVIDUAL) {
        individualAlign = true;
      }
      
      if (vertical)
        clippedMode = false;
      
      // The returned text replaces the label text, so any clipping or rewriting done by layout is
      // what gets painted.
      text = layoutCL(label, fm, text, icon, paintViewR, paintIconR, paintTextR,
		      label.getOrientation(),
		      label.getLineWrap(),
		      label.getWrapStyleWord(),
		      label.getGapBetweenLines(),
		      clippedMode, label.getTabSize(),
		      label.getLeadingContentOffset(),
		      label.getTopContentOffset());
      
      if (icon != null) {
        icon.paintIcon(c, g, paintIconR.x, paintIconR.y);
      }
      
      if (text != null) {
        // Each element of lines is drawn separately, as one row or one column.
        lines =  Util.breakupLines(text);
        numLines = lines.length;
        
        // Passed to each draw until one returns true; after that it is 0, so later draws get no
        // mnemonic.
        int accChar = label.getDisplayedMnemonic();
        
        int textX = paintTextR.x;
        int textY = paintTextR.y + fontAscent;
        int textWidth = paintTextR.width;
        
        // If an html View is set as a client property, it paints the whole text rectangle and the
        // per-line drawing is skipped.
        View v = (View)c.getClientProperty("html");
        
        if (v != null) {
          v.paint(g, paintTextR);
        } else {
          if (vertical) {
            String oneCharStr;
            char[] oneChar = new char[1];
            // Each column is as wide as "W" plus the line gap, and narrower characters are
            // centered in it; with W at 11 px and a 3 px character, the offset is 4.
            int pixelWidth = fm.stringWidth("W");
            int pixelColumnWidth = pixelWidth + gapBetweenLines;
            int k;
            int offset;
            
            for (int i = 0; i < numLines; i++) {
              String line = lines[i];
              int strlen = line.length();
              
              k = textY;
              // In individual mode each line is laid out on its own to get its own vertical start
              // k, while its x still comes from the column progression.
              if (individualAlign) {
                oPaintIconR.x = oPaintIconR.y = oPaintIconR.width = oPaintIconR.height = 0;
                oPaintTextR.x = oPaintTextR.y = oPaintTextR.width = oPaintTextR.height = 0;
                line = layoutCL(label, fm, line, icon, paintViewR, oPaintIconR, oPaintTextR,
                                        SwingConstants.VERTICAL,
					label.getLineWrap(),
					label.getWrapStyleWord(),
					gapBetweenLines,
					clippedMode, label.getTabSize(),
					label.getLeadingContentOffset(),
					label.getTopContentOffset());
                k = oPaintTextR.y + fontAscent;
              }
              
              
              // Draw the line one character per row, centered in the column.
              for (int j = 0; j < strlen; j++) {
                oneChar[0] = lines[i].charAt(j);
                oneCharStr = new String(oneChar);
                offset = (pixelWidth - fm.stringWidth(oneCharStr)) / 2;
                if (label.isEnabled()) {
                  if (paintEnabledText(label, g, oneCharStr, textX + offset, k, accChar)) {
                    accChar = 0;
                  }
                }
                else {
                  if (paintDisabledText(label, g, oneCharStr, textX + offset, k, accChar)) {
                    accChar = 0;
                  }
                }
                // Characters go down the column one font height apart; the next column then starts
                // pixelColumnWidth to the right.
                k += fontHeight;
              }
              textX += pixelColumnWidth;
            }
          } else {
            
            for (int i = 0; i < numLines; i++) {
              String clipped = lines[i];
              
              // In individual mode each line is laid out alone, giving it its own x by the label's
              // horizontal alignment, while y still follows textY.
              if (individualAlign) {
                oPaintIconR.x = oPaintIconR.y = oPaintIconR.width = oPaintIconR.height = 0;
                oPaintTextR.x = oPaintTextR.y = oPaintTextR.width = oPaintTextR.height = 0;
                
                clipped = layoutCL(label, fm, clipped, icon, paintViewR, oPaintIconR,
                                           oPaintTextR, SwingConstants.HORIZONTAL,
					   label.getLineWrap(),
					   label.getWrapStyleWord(),
					   label.getGapBetweenLines(),
					   clippedMode, label.getTabSize(),
					   label.getLeadingContentOffset(),
					   label.getTopContentOffset());
                
                textX = oPaintTextR.x;
              } else {
                // In shared alignment, a line is clipped only in clipped mode and only when it is
                // wider than the laid-out text width.
                if (clippedMode) {
                  int w = SwingUtilities.computeStringWidth(fm, clipped);
                  if ((w  > textWidth)) {
                    clipped = Util.getClippedText(clipped, fm, textWidth);
                  }
                }
              }
              if (label.isEnabled()) {
        	if (paintEnabledText(label, g, clipped, textX, textY, accChar)) {
        	  accChar = 0;
                }
              }
              else {
		if (paintDisabledText(label, g, clipped, textX, textY, accChar)) {
		  accChar = 0;
		  }
              }
              // Baselines advance by the font height plus the configured gap between lines.
              textY += fontHeight + gapBetweenLines;
            }
          }
        }
      }
    }
  }
  
}
