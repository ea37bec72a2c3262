package com.ralnoro.swing.visuals;

import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

/**
 * CheckBoxTreeCellRendererWrapper is a combination component that uses a CheckBox cell renderer:
 *     <nl>
 * <li>1) TreeCellRenderer as the actual value renderer.
 *
 * The end result is that all elements will have check boxes as well as a label
 * representing that object's value and an icon (if any). A selected row is
 * displayed by a checkbox with a check in it (checked), otherwise by an empty checkbox (unchecked).
 *
 */
public class CheckBoxTreeCellRendererWrapper extends JComponent implements TreeCellRenderer, LayoutConstants {
  private JCheckBox checkBox;                   // JCheckbox for each cell
  protected TreeCellRenderer renderer;      // renderer for the tree cell
  private CheckBoxTree checkTree;          // pointer to the owning tree
  private int pressedRow;                    // row that is currently pressed
  private int armedRow;                      // row that is currently armed
  private boolean checkBoxHasFocus;         // whether the check box part has focus
  private AbstractButton image;                  // the checked state image button
  private JPanel checkImagePanel;               // panel containing checkbox and image
  private AutoSizingGridLayout layout;               // layout for the cell renderer
  private boolean leftRight;                // whether the renderer goes left to right
  private boolean createdRenderer = false;  // renderer was created here by default

  /**
   * The flag is set after this(), so it is true only when the tree's own renderer was wrapped.
   */
  public CheckBoxTreeCellRendererWrapper( JTree tree ) {
    this(tree.getCellRenderer());
    this.createdRenderer = true;
  }

  /**
   * Constructor for the CheckBoxTreeCellRendererWrapper object
   *
   * @param renderer the renderer for displaying the cell items
   */
  public CheckBoxTreeCellRendererWrapper( TreeCellRenderer renderer) {
    super();
    this.setOpaque( false );
    leftRight = true;
    this.renderer = renderer;

    pressedRow = -1;
    armedRow = -1;
    checkBoxHasFocus = false;
    checkBox = createDefaultCheckBox();
    // The wrapper holds two children: checkImagePanel and the delegate's component. Their order
    // depends on orientation.
    layout = new AutoSizingGridLayout( 1, 2, 5, 5, true, true, true );
    layout.setIgnoreSizeOfNonVisibleComponents( true );
    setLayout( layout );

    // check item, image panel
    checkImagePanel = new JPanel();
    checkImagePanel.setOpaque( false );
    final AutoSizingGridLayout checkLayout = new AutoSizingGridLayout( 1, 2, 0, 0, true, true, true );
    checkLayout.setIgnoreSizeOfNonVisibleComponents( true );
    checkImagePanel.setLayout( checkLayout );
    checkImagePanel.add( checkBox );

    // the physical item - looks like a button
    image = new BasicButton();
    image.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 0 ) );
    image.setBorderPainted( false );
    image.setOpaque( false );
    image.setMargin( EMPTY_INSETS );
    checkImagePanel.add( image );

    add( checkImagePanel );
  }

  /**
   * returns true if absolutely sure that this renderer wrapper was created by default.
   * @return boolean
   */
  public boolean isDefaultRenderer() {
    return createdRenderer;
  }

 /**
  * createDefaultCheckBox creates the checkBox used for the tree nodes in this CheckBoxTree
  * @return the check box that is used when checkBox item are displayed.
  */
  public JCheckBox createDefaultCheckBox() {
    return new JCheckBox();
  }

  /**
   * Gets the checkBox attribute of the CheckBoxTreeCellRendererWrapper
   *
   * @return the check box that is used when checkBox item are displayed.
   */
  public JCheckBox getCheckBox() {
    return checkBox;
  }

  /**
   * Sets the checkBox attribute of the CheckBoxTreeCellRendererWrapper
   *
   * @param newCheckBox <code>JCheckBox</code> The new check box for the tree.
   */
  public void setCheckBox( JCheckBox newCheckBox) {
    if ( this.checkBox != newCheckBox ) {
      Object old = this.checkBox;
      int index = checkImagePanel.getComponentZOrder( this.checkBox );
      if ( index >= 0 ) {
        checkImagePanel.remove( index );
        if ( newCheckBox != null ) {
          checkImagePanel.add( newCheckBox, index );
        }
      }
      this.checkBox = newCheckBox;
      firePropertyChange( "checkBox", old, newCheckBox );
    }
  }


  /**
   * Gets the cellRenderer or <code>null</code> if none
   *
   * @return the physical rendering component.
   */
  public TreeCellRenderer getCellRenderer() {
    return renderer;
  }

  /**
   * Sets the cellRenderer for the item
   *
   * @param newRenderer <code>TreeCellRenderer</code> the new cell renderer for the tree.
   */
  public void setCellRenderer( TreeCellRenderer newRenderer) {
    if ( renderer != newRenderer ) {
      Object old = renderer;
      renderer = newRenderer;
      if (old != null && newRenderer != null)
        createdRenderer = false;
      else
        createdRenderer = true;
      firePropertyChange( "cellRenderer", old, newRenderer );
    }
  }

  /**
   * Sets the currently pressed tree row.
   *
   * @param row dependent attribute.
   */
  public void setPressedRow( int row ) {
    if ( this.pressedRow != row ) {
      int old = pressedRow;
      pressedRow = row;
      firePropertyChange( "pressedRow", old, row );
    }
  }

  /**
   * Get the row of the current pressed tree node
   *
   * @return row number of the current pressed tree node
   */
  public int getPressedRow() {
    return pressedRow;
  }

  /**
   * Sets the cuurently armed row.
   *
   * @param row dependent attribute.
   */
  public void setArmedRow( int row ) {
    if ( armedRow != row ) {
      int old = armedRow;
      armedRow = row;
      firePropertyChange( "armedRow", old, row );
    }
  }

  /**
   * Get the row of the current armed tree node
   *
   * @return row number of the current armed tree node
   */
  public int getArmedRow() {
    return armedRow;
  }

  /**
   * Tells whether the check box should have focus in displaying the appearance of a check box border
   *
   * @param checkBoxFocus <code>boolean</code> whether this node has the focus.
   */
  public void setCheckBoxHasFocus( boolean checkBoxFocus ) {
    if ( checkBoxHasFocus != checkBoxFocus ) {
      checkBoxHasFocus = checkBoxFocus;
      // The event fires only on a change, so the old value is always the opposite of the new one.
      firePropertyChange( "checkBoxHasFocus",
                          checkBoxHasFocus ? Boolean.FALSE : Boolean.TRUE,
                          checkBoxHasFocus ? Boolean.TRUE : Boolean.FALSE );
    }
  }

  /**
   * get whether the check box has the focus.
   *
   * @return whether the check box has the focus.
   */
  public boolean getCheckBoxHasFocus() {
    return checkBoxHasFocus;
  }

  /**
   * getTreeCellRendererComponent returns the actual rendering component for the CheckBoxTreeCellRendererWrapper.
   *
   * @param tree           <code>JTree</code> the tree object that uses this cell renderer.
   * @param item           <code>Object</code> - the item to be rendered.
   * @param isSelected     <code>boolean</code> indicates if the cell is selected.
   * @param expanded       <code>boolean</code> indicates if the tree item was expanded at render time.
   * @param leaf           <code>boolean</code> indicates if the tree item is a leaf node.
   * @param row            <code>int</code> indicates the row number in the tree or the item
   * @param hasFocus       <code>boolean</code> inidcates whether the tree cell has focus
   */
  public Component getTreeCellRendererComponent( final JTree tree, Object item, boolean isSelected, boolean expanded,
                                                 boolean leaf, int row, boolean hasFocus) {
    // One wrapper instance renders every row. The delegate's component is removed and added again
    // on each call.
    final Component component = renderer.getTreeCellRendererComponent( tree, item, isSelected, expanded, leaf, row, hasFocus );
    boolean ltr = tree.getComponentOrientation().isLeftToRight();

    // The children are [checkImagePanel, component] left to right and [component, checkImagePanel]
    // right to left. With the same orientation, only the previous component is removed. On a
    // change, both containers are cleared and rebuilt. On the first call only checkImagePanel is
    // present, so nothing is removed.
    if ( getComponentCount() > 1 ) {
      if ( ltr == leftRight ) {
        // relatively inexpensive, just remove the component
        if ( ltr ) {
          remove( 1 );
        }
        else {
          remove( 0 );
        }
      }
      else {
        checkImagePanel.removeAll();
        removeAll();
      }
    }

    // State is reset for each row so that the icon and visibility from the previous row do not
    // carry over.
    image.setIcon( null );

    if ( leaf ) {
      image.setVisible( false );
    }
    else {
      image.setVisible( true );
    }

    // we better have a pointer to the CheckBoxTree
    if ( tree instanceof CheckBoxTree ) {
      checkTree = ( CheckBoxTree ) tree;

      if ((checkTree.getCheckedModel() != null) &&
           (checkTree.getCheckedModel().getSelectionMode() == TreeSelectionModel.SINGLE_TREE_SELECTION)) {
        image.setVisible( false );
      }
      if (!checkTree.isShowSelectionIcon()) {
        image.setVisible( false );
      }

      final boolean armed = ( row == armedRow );
      final boolean pressed = ( row == pressedRow );
      final boolean checkBoxVisible;

      checkBoxVisible = checkTree.isCheckBoxVisibleForRow( row );
      checkBox.setVisible( checkBoxVisible );

      if ( checkBoxVisible && (checkTree.getCheckedModel() != null) ) {
        boolean sel = checkTree.getCheckedModel().isRowSelected( row );

        // Armed and pressed feedback goes to the check box when it has focus, otherwise to the
        // image. The other one is cleared, so only one shows the press.
        if ( checkBoxHasFocus ) {
          checkBox.getModel().setArmed( armed );
          checkBox.getModel().setPressed( pressed );
        }
        else {
          checkBox.getModel().setArmed( false );
          checkBox.getModel().setPressed( false );
        }

        checkBox.setSelected( sel );
      }

      if ( !checkTree.isIconVisibleForRow( row ) ) {
        image.setIcon( null );
      }
      else {
        if ( !checkBoxHasFocus ) {
          image.getModel().setArmed( armed );
          image.getModel().setPressed( pressed );
        }
        else {
          image.getModel().setArmed( false );
          image.getModel().setPressed( false );
        }

        image.setIcon( checkTree.getIconForCheckedState( checkTree.getCheckedState( checkTree.getPathForRow( row ) ) ) );
      }
    }

    checkBox.setBackground( tree.getBackground() );
    image.setBackground( tree.getBackground() );

    if ( ltr == leftRight ) {
      if ( ltr ) {
        add( component );
      }
      else {
        add( component, 0 );
      }
    }
    else {
      // The order of the check box and image inside the panel is also mirrored for right-to-left.
      // Adding a child that already has a parent moves it, because Container.add detaches it
      // first.
      if ( ltr ) {
        checkImagePanel.add( checkBox );
        checkImagePanel.add( image );
        add( checkImagePanel );
        add( component );
      }
      else {
        checkImagePanel.add( image );
        checkImagePanel.add( checkBox );
        add( component );
        add( checkImagePanel );
      }
    }

    // The orientation is remembered so the next call can take the cheap removal path.
    leftRight = ltr;
    // The wrapper itself is returned, not the delegate's component, so the check box and image are
    // painted with the value.
    return this;
  }
}
