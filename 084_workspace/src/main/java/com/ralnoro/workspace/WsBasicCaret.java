package com.ralnoro.workspace;

import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.UIResource;
import javax.swing.text.DefaultCaret;

/**
 * A caret with three differences from DefaultCaret. focusGained selects all text
 * when focus does not arrive through a mouse press and auto-select is on. focusLost
 * can keep the selection visible after focus is lost. mousePressed also handles the
 * right button: when nothing is selected, a right click moves the caret to the click
 * point and requests focus.
 */
public class WsBasicCaret extends DefaultCaret implements UIResource {
  private static final long serialVersionUID = 1L;

  /**
   * Set by mousePressed and cleared by the next focusGained with auto-select on. While it is set,
   * that focus gain leaves the existing selection in place.
   */
  protected boolean m_bFocusViaMouse;
  protected boolean m_bAutoSelect = true;
  private boolean m_bSelectionVisibleWhenUnfocused = false;

  public boolean isAutoSelect() { return m_bAutoSelect; }
  public void setAutoSelect( boolean autoSelect ) { m_bAutoSelect = autoSelect; }

  public boolean isSelectionVisibleWhenUnfocused() { return m_bSelectionVisibleWhenUnfocused; }
  /**
   * Also applies the visibility at once, not only at the next focus loss.
   */
  public void setSelectionVisibleWhenUnfocused( boolean selectionVisibleWhenUnfocused ) { m_bSelectionVisibleWhenUnfocused = selectionVisibleWhenUnfocused; setSelectionVisible( selectionVisibleWhenUnfocused ); }
  
  /**
   * Selects all text when focus does not arrive through a mouse press
   * and auto-select is on, then shows the caret and the selection.
   */
  public void focusGained( FocusEvent event ) {
    if( getComponent().isEnabled() ) {
      if( m_bAutoSelect ) {
        if( m_bFocusViaMouse == false ) {
          getComponent().selectAll();
        } else {
          m_bFocusViaMouse = false;
        }
      }
      setVisible( true );
      setSelectionVisible( true );
    }
  }

  /**
   * Keeps the selection visible after focus is lost when that option is set.
   */
  public void focusLost( FocusEvent event ) {
    // The superclass call hides the selection, so it is shown again below when the option is on.
    super.focusLost( event );
    // stays visible when unfocused, if user opts to have this behaviour
    if( m_bSelectionVisibleWhenUnfocused ) {
      setSelectionVisible( true );
    }
  }

  public void mousePressed( MouseEvent event ) {
    // Set before the superclass call, which can request focus, so the focus gain caused by this
    // press does not select all.
    m_bFocusViaMouse = true;
    super.mousePressed( event );

    // When text is selected, a right click leaves the caret and the selection where they are.
    if( SwingUtilities.isRightMouseButton( event ) && getComponent().getSelectedText() == null ) {
      // Make sure that right clicking on a word will give you a caret in that word
      positionCaret( event );
      getComponent().requestFocusInWindow();
    }
  }
}
