package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAdminResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

/**
 * ToggleButtonPanel is an implementation of a JPanel surrounded by a border.
 * A toggle button is placed on the border of the panel. When the button is
 * not selected the hosted components are disabled.
 *
 */
public class ToggleButtonPanel extends JPanel {
  private static final long serialVersionUID = 1L;
  protected String      title;
  protected Border      border;
  protected Border      wrappedBorder;
  protected int         titlePosition;
  protected JToggleButton     m_toggleButton;
  protected JPanel      m_interiorPanel;
  protected JPanel      m_filler;

  public static final int DEFAULT_POSITION = 0;
  public static final int ABOVE_TOP    = 1;
  public static final int TOP      = 2;
  public static final int BELOW_TOP    = 3;
  public static final int ABOVE_BOTTOM = 4;
  public static final int BOTTOM   = 5;
  public static final int BELOW_BOTTOM = 6;


  private static final WAdminResource bundle = WAdminResource.getBundle(ToggleButtonPanel.class);


  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param title the string to be displayed on the button.
   */
  public ToggleButtonPanel(String title, JToggleButton toggleButton) {
    this(null, title, TOP, false, toggleButton);
  }

  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param border the border of the panel.
   */
  public ToggleButtonPanel(Border border, JToggleButton toggleButton) {
    this(border, "", TOP, false, toggleButton);
  }

  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param border the border of the panel.
   * @param title  the string to be displayed on the button.
   */
  public ToggleButtonPanel(Border border, String title, JToggleButton toggleButton) {
    this(border, title, TOP, false, toggleButton);
  }

  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param border the border of the panel.
   * @param title  the string to be displayed on the button.
   * @param toggleButtonPosition The position of the toggle button on the frame.
   */
  public ToggleButtonPanel(Border border, String title, int toggleButtonPosition, JToggleButton toggleButton) {
    this(border, title, toggleButtonPosition, false, toggleButton);
  }

  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param title  the string to be displayed on the button.
   * @param toggleButtonPosition The position of the toggle button on the frame.
   */
  public ToggleButtonPanel(String title, int toggleButtonPosition, JToggleButton toggleButton) {
    this(null, title, toggleButtonPosition, false, toggleButton);
  }

  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param title    the string to be displayed on the button.
   * @param selected true to set the button as checked, otherwise false.
   */
  public ToggleButtonPanel(String title, boolean selected, JToggleButton toggleButton) {
    this(null, title, TOP, selected, toggleButton);
  }

  /**
   * Constructs a ToggleButtonPanel.
   *
   * @param title              the string to be displayed on the button.
   * @param toggleButtonPosition The position of the toggle button on the frame.
   * @param selected           true to set the button as checked, otherwise false.
   */
  public ToggleButtonPanel(Border border, String title, int toggleButtonPosition, boolean selected, JToggleButton toggleButton) {
    GridBagLayout gbLayout = new GridBagLayout();
    setLayout(gbLayout);

    // This calls the overridden setBorder, so the given border is wrapped in a ToggleButtonBorder.
    // A null border falls back to the look-and-feel's TitledBorder border.
    setBorder(border);
    titlePosition = toggleButtonPosition;

    m_toggleButton = toggleButton;
    // The button passed in is reused as is, and its text and selection are overwritten here. A
    // null button throws NullPointerException.
    m_toggleButton.setText(title);
    m_toggleButton.setSelected(selected);

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx  = 0;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // The 12 pixel left inset indents the button along the border line.
    constraints.insets = new Insets(0, 12, 0, 0);
    // Positions DEFAULT_POSITION to BELOW_TOP put the button in row 0 above the interior panel,
    // and the bottom positions put it in row 2 below. Row 1 holds nothing, so GridBagLayout leaves
    // no gap.
    if (toggleButtonPosition < ABOVE_BOTTOM) {
      constraints.gridy = 0;
    }
    else {
      constraints.gridy = 2;
    }
    gbLayout.setConstraints(m_toggleButton, constraints);
    add(m_toggleButton);

    m_interiorPanel = new JPanel();
    m_interiorPanel.setLayout(new BorderLayout(0, 0));

    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.gridx   = 0;
    if (toggleButtonPosition < ABOVE_BOTTOM) {
      constraints2.gridy = 2;
    }
    else {
      constraints2.gridy = 0;
    }
    constraints2.anchor  = GridBagConstraints.NORTHWEST;
    // Both weights go to the interior panel, so it takes all extra space and the button row keeps
    // its preferred height.
    constraints2.weightx = 1;
    constraints2.weighty = 1;
    constraints2.fill    = GridBagConstraints.BOTH;
    constraints2.insets  = new Insets(0, 5, 0, 0);
    gbLayout.setConstraints(m_interiorPanel, constraints2);
    add(m_interiorPanel);

    m_toggleButton.addItemListener(new ToggleButtonHandler());
    // Components added to the interior panel while the button is unselected are disabled as they
    // are added; otherwise they keep their own enabled state until the button is next toggled.
    m_interiorPanel.addContainerListener(new ContainerAdapter() {
      public void componentAdded(ContainerEvent e) {
        if (!m_toggleButton.isSelected()) {
          _setState(e.getChild(), false);
        }
      }
    });
    // The interior panel is still empty here, so this call changes nothing yet.
    setState();
  }

  /**
   * Gets the interior panel.
   *
   * @return the interior panel.
   */
  public JPanel getInteriorPanel() {
    return m_interiorPanel;
  }

  /**
   * Returns the JToggleButton used to control the enabled/disabled state of the
   * panel.
   */
  public JToggleButton getToggleButton() {
    return m_toggleButton;
  }

  /**
   * Sets the panel border.
   *
   * @param border the new border.
   */
  public void setBorder(Border border) {
    this.border = border;
    if (this.border == null) {
      this.border = UIManager.getBorder("TitledBorder.border");
    }

    // The wrapper reads the outer border field each time it paints, so it always draws the border
    // set most recently.
    wrappedBorder = new ToggleButtonBorder();
    super.setBorder(wrappedBorder);
  }

  /**
   * Returns the toggle button position on the frame.
   *
   * @return The toggle button position on the frame.
   */
  public int getTitlePosition() {
    return titlePosition;
  }

  /**
   * Sets the position of the toggle button on the frame.
   *
   * @param toggleButtonPosition the position of title on the frame.
   */
  public void setToggleButtonPosition(int toggleButtonPosition) {
    // The button and the interior panel swap rows as in the constructor, so the button stays on
    // the border painted for the new position.
    switch (toggleButtonPosition) {
      case DEFAULT_POSITION:
      case ABOVE_TOP:
      case TOP:
      case BELOW_TOP:
      case ABOVE_BOTTOM:
      case BOTTOM:
      case BELOW_BOTTOM:
        this.titlePosition = toggleButtonPosition;
        placeToggleButton(toggleButtonPosition);
        break;

      default:
        throw new IllegalArgumentException(bundle.formatString("ToggleButtonPanel.InternalError.msg.txt", new Integer(toggleButtonPosition).toString()));
    }
  }


  /**
   * Sets the title position for the toggle button identification.
   *
   * @param position the position of title on the frame.
   */
  public void setTitlePosition(int position) {
    // Same rule as setToggleButtonPosition: the button's row and the painted border follow this
    // value.
    switch (position) {
      case DEFAULT_POSITION:
      case ABOVE_TOP:
      case TOP:
      case BELOW_TOP:
      case ABOVE_BOTTOM:
      case BOTTOM:
      case BELOW_BOTTOM:
        this.titlePosition = position;
        placeToggleButton(position);
        break;

      default:
        throw new IllegalArgumentException(bundle.formatString("ToggleButtonPanel.InternalError.msg.txt", new Integer(position).toString()));
    }
  }

  /**
   * Puts the button and the interior panel in the rows the constructor gives them for this position.
   */
  private void placeToggleButton(int position) {
    GridBagLayout gbLayout = (GridBagLayout)getLayout();
    GridBagConstraints constraints = gbLayout.getConstraints(m_toggleButton);
    GridBagConstraints constraints2 = gbLayout.getConstraints(m_interiorPanel);
    constraints.gridy  = (position < ABOVE_BOTTOM) ? 0 : 2;
    constraints2.gridy = (position < ABOVE_BOTTOM) ? 2 : 0;
    gbLayout.setConstraints(m_toggleButton, constraints);
    gbLayout.setConstraints(m_interiorPanel, constraints2);
    revalidate();
    repaint();
  }

  /**
   * Propagates the selected state of the JToggleButton recursively through all
   * the child components, *including* those who are Containers themselves.
   */
  public void setState() {
    boolean enabled = m_toggleButton.isSelected();
    Component[] children = m_interiorPanel.getComponents();
    for (int index = 0; index < children.length; index++) {
      _setState(children[index], enabled);
    }
  }

  /**
   * Recursive helper method.
   */
  protected void _setState(Component component, boolean enabled) {
    // Every nested component is forced to the same state. A child disabled on its own is
    // re-enabled when the button is selected.
    component.setEnabled(enabled);
    if (component instanceof Container) {
      Component[] children = ((Container)component).getComponents();
      for (int index = 0; index < children.length; index++) {
        _setState(children[index], enabled);
      }
    }
  }

  private class ToggleButtonBorder extends AbstractBorder {
    private static final long serialVersionUID = 1L;
    /**
     * This value is recomputed on every paint, so it follows the button's current height.
     */
    private int yoffset = 0;

    ToggleButtonBorder() {
    };

    public Insets getBorderInsets(Component c) {
      // The insets are the wrapped border's, unchanged by yoffset.
      return border.getBorderInsets(c);
    }

    public boolean isBorderOpaque() {
      return border.isBorderOpaque();
    }

    /**
     * The border line is shifted to run through or beside the button. For example, with a button
     * height of 20, insets.top of 2 and TOP, yoffset is 10 + 2 = 12, so the border is drawn from y
     * + 12 with height h - 12.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
      Insets insets = border.getBorderInsets(c);
      switch (titlePosition) {
        case ABOVE_TOP:
          yoffset = m_toggleButton.getHeight();
          break;
        case TOP:
        // DEFAULT_POSITION and any value outside the constants paint like TOP.
        default:
          yoffset = (m_toggleButton.getHeight() / 2) + insets.top;
          break;
        case BELOW_TOP:
          yoffset = 0;
          break;
        case ABOVE_BOTTOM:
          yoffset = 0;
          break;
        case BOTTOM:
          yoffset = (m_toggleButton.getHeight() / 2) + insets.bottom;
          break;
        case BELOW_BOTTOM:
          yoffset = m_toggleButton.getHeight();
          break;
      }

      // Top positions move the start of the border down. Bottom positions keep y and shrink the
      // height, so the bottom edge moves up.
      if (titlePosition < ABOVE_BOTTOM) {
        border.paintBorder(c, g, x, (y + yoffset), w, (h - yoffset));
      }
      else {
        border.paintBorder(c, g, x, y, w, (h - yoffset));
      }
    }
  }

  class ToggleButtonHandler implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      setState();
    }
  }

}
