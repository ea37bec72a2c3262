package com.ralnoro.swing.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
* This is a simple icon with no graphic.  It can be configured
* to point in one of four directions, and to have a pressed appearance.
*/
public class ArrowIcon
implements Icon
{
  protected int arrowDirection;
  protected boolean pressed;
  
  
  /**
  * Create a new ArrowIcon with with default direction (SOUTH) and
  * pressed state (false).
  */
  public
  ArrowIcon()
  {
    this(SwingConstants.SOUTH);
  }
  
  
  /**
  * Create a new ArrowIcon with the given direction and default pressed
  * state of false.
  *
  * @param direction The direction the arrow icon will point.  Should be
  *                  one of SwingConstants.NORTH (etc.).
  */
  public
  ArrowIcon(int direction)
  {
    this(direction, false);
  }
  
  
  /**
  * Create a new ArrowIcon with the default direction (SOUTH) and
  * the given pressed state.
  *
  * @param isPressed The pressed state of the arrow icon.
  */
  public
  ArrowIcon(boolean isPressed)
  {
    this(SwingConstants.SOUTH, isPressed);
  }
  
  /**
  * Create a new ArrowIcon with the given direction and pressed state.
  *
  * @param direction The direction the arrow icon will point.  Should be
  *                  one of SwingConstants.NORTH (etc.).
  * @param isPressed The pressed state of the arrow icon.
  */
  public
  ArrowIcon(int direction, boolean isPressed)
  {
    arrowDirection = direction;
    pressed = isPressed;
  }
  
  
  /**
  * Set the direction the arrow icon should point.
  *
  * @param newValue The new direction the icon should point.  Should be
  *                 one of SwingConstants.NORTH (etc.).
  */
  public
  void
  setDirection(int newValue)
  {
    arrowDirection = newValue;
  }
  
  
  /**
  * Get the direction the arrow icon points.
  *
  * @return Will be one of SwingConstants.NORTH (etc.).
  */
  public
  int
  getDirection()
  {
    return arrowDirection;
  }
  
  
  /**
  * Set the pressed state of the arrow icon.
  *
  * @param newValue The new pressed state of the icon.
  */
  public
  void
  setPressed(boolean newValue)
  {
    pressed = newValue;
  }
  
  
  /**
  * Get the pressed state of the arrow icon.
  *
  * @return The pressed state of the icon.
  */
  public
  boolean
  isPressed()
  {
    return pressed;
  }
  
  
  /**
   * The x and y arguments are ignored. The arrow is centered in the whole component c and sized
   * from it, so it is not confined to the 12x12 reported by getIconWidth and getIconHeight.
   */
  public
  void
  paintIcon(Component c, Graphics g, int x, int y)
  {
    paintArrow(g, calculateArrowLayout(c), c.isEnabled());
  }
  
  
  public
  int
  getIconWidth()
  {
    return 12;
  }
  
  
  public
  int
  getIconHeight()
  {
    return 12;
  }
  
  
  private
  void
  paintArrow(Graphics g, Rectangle arrowBounds, boolean enabled)
  {
    Polygon p = new Polygon();
    
    // A pressed arrow is drawn one pixel down and to the right. The shift is undone at the end, so
    // arrowBounds is left as it came in.
    if(pressed == true)
    {
      arrowBounds.translate(1,1);
    }
    
    if(enabled)
    {
      g.setColor(Color.black);
    }
    else
    {
      g.setColor(Color.gray);
    }
    
    // NORTH and SOUTH draw one horizontal line per row, and EAST and WEST one vertical line per
    // column. Each line is two pixels shorter than the one before, so an odd base narrows to a
    // single-pixel tip. Any other direction value draws nothing.
    switch(arrowDirection)
    {
      case SwingConstants.NORTH:
      {
        for(int i=0;i<arrowBounds.height;i++)
        {
          g.drawLine(arrowBounds.x + (arrowBounds.width/2)-i, arrowBounds.y + i, arrowBounds.x + (arrowBounds.width/2) + i, arrowBounds.y + i);
        }
        break;
      }
      
      case SwingConstants.EAST:
      {
        for(int i=0;i<arrowBounds.width;i++)
        {
          g.drawLine(arrowBounds.x + i, arrowBounds.y + i, arrowBounds.x + i, arrowBounds.y + arrowBounds.height - i - 1);
        }
        break;
      }
      
      case SwingConstants.SOUTH:
      {
        for(int i=0;i<arrowBounds.height;i++)
        {
          g.drawLine(arrowBounds.x + i, arrowBounds.y + i, arrowBounds.x + arrowBounds.width - i - 1, arrowBounds.y + i);
        }
        break;
      }
      
      case SwingConstants.WEST:
      {
        for(int i=0;i<arrowBounds.width;i++)
        {
          g.drawLine(arrowBounds.x + arrowBounds.width - i, arrowBounds.y + i, arrowBounds.x + arrowBounds.width - i, arrowBounds.y + arrowBounds.height - i - 1);
        }
        break;
      }
      
      default:
      {
        break;
      }
    }
    
    if(pressed == true)
    {
      arrowBounds.translate(-1, -1);
    }
  }
  
  // Computes the arrow's bounds, centered in the component and scaled
  // to the component's size less its insets.
  private
  Rectangle
  calculateArrowLayout(Component c)
  {
    Rectangle arrowRectangle = new Rectangle();
    Dimension buttonSize = c.getSize();
    Insets ins;
    
    if(c instanceof JComponent)
    {
      ins = ((JComponent)c).getInsets();
      
      buttonSize.width -= (ins.left + ins.right);
      buttonSize.height -= (ins.top + ins.bottom);
    }
    else if(c instanceof Container)
    {
      ins = ((Container)c).getInsets();
      
      buttonSize.width -= (ins.left + ins.right);
      buttonSize.height -= (ins.top + ins.bottom);
    }
    
    // These fractions cap the arrow at about two thirds of the inner height and half the inner
    // width, with the roles swapped for EAST and WEST. Components under 10 by 6 use larger
    // fractions so the arrow stays visible.
    double widthMult = 0.50;
    double heightMult = 0.6666666666666666;
    
    int arrowHeight;
    int arrowBase;
    
    if(arrowDirection == SwingConstants.NORTH || arrowDirection == SwingConstants.SOUTH)
    {
      if(buttonSize.width < 10 || buttonSize.height < 6)
      {
        widthMult  = 0.6666666666666666;
        heightMult = 0.75;
      }
      
      arrowHeight = (int)(heightMult * buttonSize.height);
      // A base of twice the height minus one gives a symmetric triangle with a one-pixel point. If
      // that is wider than allowed, the base is cut to the allowed width, made odd, and the height
      // is derived back from it. With a 20-pixel inner width and a height of 8, base 15 exceeds
      // 10, so the base becomes 11 and the height 6.
      arrowBase = (arrowHeight * 2) - 1;
      if(arrowBase > (int)(widthMult * buttonSize.width))
      {
        arrowBase = (int)(widthMult * buttonSize.width);
        
        if(arrowBase%2 == 0)
        {
          arrowBase ++;
        }
        
        arrowHeight = (arrowBase/2) + 1;
      }
      
      // Centering uses the full component size, not the size less its insets.
      arrowRectangle.x = c.getSize().width/2 - ((arrowBase/2) + 1);
      arrowRectangle.y = c.getSize().height/2 - ((arrowHeight/2) + 1);
      arrowRectangle.width  = arrowBase;
      arrowRectangle.height = arrowHeight;
    }
    else
    {
      // This is the same layout with width and height swapped: arrowHeight is the horizontal
      // extent and arrowBase the vertical one.
      if(buttonSize.height < 10 || buttonSize.width < 6)
      {
        widthMult  = 0.6666666666666666;
        heightMult = 0.75;
      }
      
      arrowHeight = (int)(heightMult * buttonSize.width);
      arrowBase = (arrowHeight * 2) - 1;
      if(arrowBase > (int)(widthMult * buttonSize.height))
      {
        arrowBase = (int)(widthMult * buttonSize.height);
        
        if(arrowBase%2 == 0)
        {
          arrowBase ++;
        }
        
        arrowHeight = (arrowBase/2) + 1;
      }
      
      arrowRectangle.x = c.getSize().width/2 - ((arrowHeight/2) + 1);
      arrowRectangle.y = c.getSize().height/2 - ((arrowBase/2) + 1);
      arrowRectangle.width  = arrowHeight;
      arrowRectangle.height = arrowBase;
    }
    
    return(arrowRectangle);
  }
  
}
