/*
 * Lays out JButton children in one row or one column, all set to the largest preferred width and
 * height among them and separated by a fixed gap. The constructor fixes the orientation, the
 * alignment of the group inside the container, and the spacing. preferredLayoutSize and
 * layoutContainer both measure through getPreferredButtonSize and calculatePreferredSize, so the
 * space requested matches the space used. Horizontal rows are mirrored for right-to-left
 * containers.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * 
 * A layout manager that maintains a set of push buttons in a uniform
 * size, spaced evenly apart. 
 * 
 */
public class WsButtonsLayout implements LayoutManager, SwingConstants {
  protected int m_eOrientation;
  protected int m_eAlignment;
  protected int m_cSpacing;

  public WsButtonsLayout() {
    this(HORIZONTAL, RIGHT, 5);
  }
  /**
   * With only an orientation given, the group aligns RIGHT in a row or TOP in a column, with a gap
   * of 5.
   */
  public WsButtonsLayout(int iOrientation) {
    this(iOrientation, iOrientation == HORIZONTAL ? RIGHT : TOP, 5);
  }
  public WsButtonsLayout(int iOrientation, int iAlignment) {
    this(iOrientation, iAlignment, 5);
  }
  /**
   * Horizontal layouts accept LEFT, CENTER or RIGHT and vertical ones accept TOP, CENTER or
   * BOTTOM; any other orientation or alignment throws UnsupportedOperationException.
   */
  public WsButtonsLayout(int iOrientation, int iAlignment, int cSpacing) {
    if(iOrientation != HORIZONTAL && iOrientation != VERTICAL) {
      throw new UnsupportedOperationException("Invalid orientation in WsButtonsLayout");
    }
    m_eOrientation = iOrientation;

    if(iOrientation == HORIZONTAL &&
       iAlignment != LEFT &&
       iAlignment != CENTER &&
       iAlignment != RIGHT) {
      throw new UnsupportedOperationException("Invalid alignment in WsButtonsLayout");
    }

    if(iOrientation == VERTICAL &&
       iAlignment != TOP &&
       iAlignment != CENTER &&
       iAlignment != BOTTOM) {
      throw new UnsupportedOperationException("Invalid alignment in WsButtonsLayout");
    }
    m_eAlignment = iAlignment;
    
    m_cSpacing = cSpacing;
  }

  /**
   * Container.add passes each new child here, so adding anything that is not a JButton throws.
   */
  public void addLayoutComponent(String name, Component comp) {
    // Children must be JButtons
    if(!(comp instanceof JButton)) {
      throw new UnsupportedOperationException("WsButtonsLayout requires child components to be instances of JButton");
    }
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    int cbuttons = parent.getComponentCount();

    int x = insets.left;
    int y = insets.top;
    Dimension sizeButton = getPreferredButtonSize(parent);
    // The group extent leaves out the insets, which the alignment cases below subtract from the
    // container size themselves.
    Dimension sizeParent = calculatePreferredSize(cbuttons, sizeButton);

    int delta;
    if(m_eOrientation == HORIZONTAL) {
      switch(m_eAlignment) {
        case CENTER:
          // Example: 3 buttons of 80x25 with spacing 5 give a group width of 250. In a 400-wide
          // container with no insets, CENTER starts at 75 and RIGHT starts at 150, putting buttons
          // at 150, 235 and 320. LEFT keeps insets.left.
          x = insets.left + (parent.getWidth() - sizeParent.width - insets.left - insets.right) / 2;
          break;
        case RIGHT:
          x = parent.getWidth() - insets.right - sizeParent.width;
            break;
        default:
          break;
      }
      delta = sizeButton.width + m_cSpacing;
      // For right-to-left containers the start is mirrored and the step reversed. In the RIGHT
      // example above, x becomes 400-150-80 = 170, so the buttons land at 170, 85 and 0, with the
      // first button rightmost.
      if(!parent.getComponentOrientation().isLeftToRight()) {
        x = parent.getWidth() - x - sizeButton.width;
        delta = -delta;
      }
    } else {
      switch(m_eAlignment) {
        case CENTER:
          y = insets.top + (parent.getHeight() - sizeParent.height - insets.top - insets.bottom) / 2;
          break;
        case BOTTOM:
          y = parent.getHeight() - insets.bottom - sizeParent.height;
          break;
        default:
          break;
      }
      delta = sizeButton.height + m_cSpacing;
    }
    // Buttons are placed in child order, each stepping by button size plus spacing along the main
    // axis.
    for(int i = 0; i < cbuttons; i++) {
      Component comp = parent.getComponent(i);
      comp.setBounds(x, y, sizeButton.width, sizeButton.height);
      if(m_eOrientation == HORIZONTAL) {
        x += delta;
      } else {
        y += delta;
      }
    }
  }
  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }
  public Dimension preferredLayoutSize(Container parent) {
    Dimension sizeButton = getPreferredButtonSize(parent);
    Dimension sizeParent = calculatePreferredSize(parent.getComponentCount(), sizeButton);
    Insets insets = parent.getInsets();
    sizeParent.width += insets.left + insets.right;
    sizeParent.height += insets.top + insets.bottom;
    return sizeParent;
  }
  /**
   * Nothing to do here, since the layout keeps no per-component state.
   */
  public void removeLayoutComponent(Component comp) {
  }

  protected Dimension getPreferredButtonSize(Container parent) {
    // Make sure all the buttons end up the same size, which is the largest of all the preferred sizes
    cMaxDimension sizeButton = new cMaxDimension(0, 0);
    int cbuttons = parent.getComponentCount();
    for(int i = 0; i < cbuttons; i++) {
      Component comp = parent.getComponent(i);
      sizeButton.max(comp.getPreferredSize());
    }
    return sizeButton;
  }
  protected Dimension calculatePreferredSize(int cbuttons, Dimension sizeButton) {
    Dimension sizeParent = new Dimension();
    if(m_eOrientation == HORIZONTAL) {
      // n buttons take n sizes plus n-1 gaps, e.g. (80+5)*3-5 = 250.
      sizeParent.width = (sizeButton.width + m_cSpacing) * cbuttons - m_cSpacing;
      sizeParent.height = sizeButton.height;
    } else {
      sizeParent.width = sizeButton.width;
      sizeParent.height = (sizeButton.height + m_cSpacing) * cbuttons - m_cSpacing;
    }
    return sizeParent;
  }
  protected class cMaxDimension extends Dimension {
    private static final long serialVersionUID = 1L;
    
    public cMaxDimension(int width, int height) {
      super(width, height);
    }

    /**
     * Grows each dimension separately, so 80x25 and 100x20 give 100x25.
     */
    public void max(Dimension size) {
      width = Math.max(width, size.width);
      height = Math.max(height, size.height);
    }
  }
}
