package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.border.AbstractBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A button with flat look and feel that appaers in raised state during rollover.
 * Put it in toggle style if you want it to stay in down state until toggled.
 *
 */

public class WsFlatButton extends JButton {

  private static final long serialVersionUID = 1L;
  /**
   * One Insets instance is shared by every button.
   */
  private static Insets NO_MARGIN = new Insets(0, 0, 0, 0);
  private boolean m_bToggle;

  /* ====================================================================================== */

  /** Construct a button. */
  public WsFlatButton() { initialize(); }

  /** Construct a button. */
  public WsFlatButton(Action act) { super(act); initialize(); }

  /** Construct a button. */
  public WsFlatButton(String sText) { super(sText); initialize(); }

  /** Construct a button. */
  public WsFlatButton(Icon icn) { super(icn); initialize(); }

  /** Construct a button. */
  public WsFlatButton(String sText, Icon icn) { super(sText, icn); initialize(); }

  /** Initialize. */
  protected void initialize() {
    setMargin(NO_MARGIN);
    setFocusPainted(false);
    setBorder(new cBevelBorder(cBevelBorder.FLAT));
    setRolloverEnabled(true);
    // The listener replaces the border and background on every model change, so the flat border
    // set above is only the starting state.
    addChangeListener(new cChangeListener());
  }

  /* ====================================================================================== */

  /**
   * Clears the rollover state when the button is removed from its container.
   */
  public void removeNotify() {
    super.removeNotify();
    // A button removed while under the mouse may never get the mouse-exit event. Without this it
    // would still look raised when added again.
    getModel().setRollover(false);
  }

  /* ====================================================================================== */

  /** Return true so that background color is handled when button is painted */
  public boolean isOpaque() {
    return true;
  }	
	
  /* ====================================================================================== */

  /**
   * Sets the toggle mode of the button, switching between a plain button model
   * and a toggle button model.
   */
  public void setToggleStyle(boolean bToggleStyle) {
    // Nothing happens when the style is unchanged, so the current model and its selection are
    // kept.
    if (m_bToggle != bToggleStyle) {
      m_bToggle = bToggleStyle;
      // The new model starts unselected. Only the mnemonic and enabled state are carried over from
      // the old model.
      ButtonModel bm = bToggleStyle? (ButtonModel)new JToggleButton.ToggleButtonModel() : (ButtonModel)new DefaultButtonModel();
      bm.setMnemonic(getMnemonic());
      bm.setEnabled(isEnabled());		
      setModel(bm);
    }
  }

  /* ====================================================================================== */

  /**
   * Tests the toggle mode of the button.
   */
  public boolean isToggleStyle() {
    return m_bToggle;
  }

  /* ====================================================================================== */

  protected static class cBevelBorder extends AbstractBorder {

    private static final long serialVersionUID = 1L;
    public static final int RAISED = 0;
    public static final int LOWERED = 1;
    public static final int FLAT = 2;
		
    protected int m_eBevelType;
    protected Color m_clrHighlight;
    protected Color m_clrShadow;
		
    public cBevelBorder(int eBevelType) {
      switch (m_eBevelType = eBevelType) {
      case RAISED:
        m_clrHighlight = SystemColor.controlLtHighlight;
        m_clrShadow = SystemColor.controlShadow;
        break;
      case LOWERED:
        m_clrHighlight = SystemColor.controlShadow;
        m_clrShadow = SystemColor.controlLtHighlight;
        break;
      // FLAT falls through to default and leaves both colors null until paintBorder assigns them.
      case FLAT:
        // These are set in paintBorder() to match background color of the button.
      default:
        break;
      }
    }
    /* ====================================================================================== */

    public void paintBorder(Component cmp, Graphics gc, int iX, int iY, int iWidth, int iHeight) {

      Color clrOriginal = gc.getColor();
      Color clrBackground = cmp.getBackground();

      // Swap colors so they match background for flat border
      if (m_eBevelType == FLAT) {
        // Colors are taken again from the component on every paint, so a flat border tracks
        // background changes.
        m_clrHighlight = m_clrShadow = clrBackground;
      }

      // Work with width and height relative to zero
      int iX2 = iWidth;
      // Example: for 20 x 10, the highlight covers x=0 and y=0, the shadow covers y=9 and x=19,
      // and the inner ring spans 1..18 by 1..8.
      int iY2 = iHeight;

      // We're using translate to move the top, left corner to zero
      gc.translate(iX, iY);

      // Paint left and top sides
      gc.setColor(m_clrHighlight);
      gc.drawLine(0, 0, 0, iY2 - 1);
      gc.drawLine(1, 0, iX2 - 1, 0);

      // Paint the bottom and right sides
      gc.setColor(m_clrShadow);
      gc.drawLine(1, iY2 - 1, iX2 - 1, iY2 - 1);
      gc.drawLine(iX2 - 1, 1, iX2 - 1, iY2 - 2);

      // Paint the inner ring in the background color
      gc.setColor(clrBackground);
      gc.drawRect(1, 1, iX2 - 3, iY2 - 3);

      // Reset translate and original color
      gc.translate(-iX, -iY);
      gc.setColor(clrOriginal);
    }

    /* ====================================================================================== */

    public Insets getBorderInsets(Component cpt) {
      // The border paints a 2-pixel ring. The insets leave one more pixel on the left, bottom and
      // right.
      return new Insets(2, 3, 3, 3);
    }

    /* ====================================================================================== */

    public int getBevelType() {
      return m_eBevelType;
    }

    /* ====================================================================================== */

    /** Return true so that background color is handled when button is painted */
    public boolean isBorderOpaque() {
      return true;
    }	
  }

  /* ====================================================================================== */

  protected class cChangeListener implements ChangeListener {
    /** Intern class to change button background color and border bevel style. */
    public void stateChanged(ChangeEvent chevt) {
      // The background is reset to the control color on every change unless the selected, idle
      // case below replaces it.
      Color clrBackground = SystemColor.control;
      cBevelBorder bbBorder;
      ButtonModel bm = getModel();
      if (bm.isSelected()) {
        bbBorder = new cBevelBorder(cBevelBorder.LOWERED);
        if (bm.isPressed() || bm.isRollover()) {
          // Leave matching background color
        } else {
          float[] rgbBackground = new float[3];
          float[] rgbHighlight = new float[3];
          SystemColor.control.getColorComponents(rgbBackground);
          SystemColor.controlLtHighlight.getColorComponents(rgbHighlight);
          // Each RGB component is halfway between control and the light highlight. For example,
          // 0.8 and 1.0 give 0.9.
          clrBackground = new Color((rgbBackground[0] + rgbHighlight[0]) / 2, (rgbBackground[1] + rgbHighlight[1]) / 2, (rgbBackground[2] + rgbHighlight[2]) / 2);
        }
      } else if (bm.isPressed() && bm.isRollover()) {
        // Pressed and under the mouse looks sunk. Pressed alone (dragged off) or rollover alone
        // looks raised.
        bbBorder = new cBevelBorder(cBevelBorder.LOWERED);
      } else if (bm.isPressed() || bm.isRollover()) {
        bbBorder = new cBevelBorder(cBevelBorder.RAISED);
      } else {
        bbBorder = new cBevelBorder(cBevelBorder.FLAT);
      }
      setBorder(bbBorder);
      setBackground(clrBackground);
    }
  }	

}
