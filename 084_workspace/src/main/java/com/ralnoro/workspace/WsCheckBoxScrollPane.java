/*
 * Shows a scrolling list of JCheckBox objects held in a DefaultListModel. A click or the space key
 * toggles an item's checked state. The caller fills the model through the add and remove methods
 * and then calls redisplay, which builds a fresh JList over the model, installs the renderer,
 * mouse listener and space-key action, and puts the list in the viewport. The renderer draws each
 * row by copying the stored check box's text and checked state. setStatusAll and both toggles work
 * on m_list, which stays null until redisplay has run.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventListener;
import java.util.NoSuchElementException;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WsCheckBoxScrollPane extends JScrollPane {
  private static final long serialVersionUID = 1L;

  private cMouseListener  m_cbListener = new cMouseListener();
  private JList           m_list       = null;
  private DefaultListModel m_model     = null;
  /**
   * Visible rows requested from the list on each redisplay; setRowCount has no effect until
   * redisplay is called again.
   */
  private int             m_rowCount   = 10;

  public WsCheckBoxScrollPane() {
    // The JList given to the superclass is built over a separate empty model; m_model holds the
    // items and is only shown once redisplay installs a new list.
    super( new JList( new DefaultListModel()), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
    m_model = new DefaultListModel();
  }

  public ListModel getModel() {
    return m_model;
  }
  public void setRowCount( int iCount )
  {
    m_rowCount = iCount;
  }
  public JList redisplay() {
    if( m_model != null ) {
      m_list = new JList( m_model );
      JCheckBox check;
      try {
        // The row height comes from the first check box's font, e.g. a 12-point font gives
        // 16-pixel rows. firstElement throws NoSuchElementException on an empty model, and -1 then
        // lets the list size rows from the renderer.
        check = ( JCheckBox ) m_model.firstElement();
        int h              = check.getFont().getSize();
        m_list.setFixedCellHeight(h + 4);
      } catch( NoSuchElementException e ) {
        m_list.setFixedCellHeight(-1);
      }

      cSelectAction act = new cSelectAction();
      // The action object is its own action-map key, so the space binding in the input map
      // resolves straight to it.
      m_list.getActionMap().put( act, act );
      m_list.getInputMap().put( KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, 0 ), act );

      m_list.setVisibleRowCount( m_rowCount );
      m_list.setCellRenderer( new cCellRenderer() );
      m_list.addMouseListener( m_cbListener );
      // The first row is selected so the space key has an item to toggle before any click.
      m_list.setSelectedIndex( 0 );

      super.getViewport().setView( m_list );

      // updateUI lets the new list and viewport pick up the current look and feel.
      super.updateUI();
    } else {
      m_list.setVisibleRowCount( m_rowCount );
      m_list.setSelectedIndex( 0 );
      super.repaint();
    }

    return m_list;
  }
  public JCheckBox getCheckBox( int iIndex ) {
    if( m_model != null ) {
      return ( JCheckBox ) m_model.getElementAt( iIndex );
    } else {
      return ( JCheckBox ) getComponent( iIndex );
    }
  }
  public void addElement( JCheckBox check ) {
    m_model.addElement( check );
  }
  public void addElement( int iIndex, JCheckBox check ) {
    m_model.add( iIndex, check );
  }
  public boolean removeElement( JCheckBox check ) {
    return m_model.removeElement( check );
  }
  public JCheckBox removeElement( int iIndex ) {
    return (JCheckBox)m_model.remove( iIndex );
  }                          
  public void removeAllElements() {
    m_model.removeAllElements();
  }
  /**
   * Sets every check box to the same state and then tells the list's selection listeners directly.
   * No selection change happens, so the list itself would not send them an event.
   */
  public void setStatusAll( boolean bSelected ) {
    int iCount = m_model.size();
    for( int iIndex = 0; iIndex < iCount; iIndex++ ) {
      (( JCheckBox ) m_model.getElementAt( iIndex )).setSelected( bSelected );
    }
    // Notify the list's selection listeners
    EventListener[] listeners = m_list.getListeners( classForName( "javax.swing.event.ListSelectionListener" ));
    int cbEvents = listeners.length;
    // Allocate new event for update
    ListSelectionEvent event = new ListSelectionEvent( WsCheckBoxScrollPane.this, 0, iCount - 1, true );
    // Broadcast event
    for( int iEvtIndex = 0; iEvtIndex < cbEvents; iEvtIndex++ ) {
      (( ListSelectionListener ) listeners[ iEvtIndex ]).valueChanged( event );
    }
    
    m_list.setSelectedIndex( 0 );
    repaint();
  }

  /**
   * One shared component paints every row; the colors follow cellHasFocus rather than isSelected,
   * so only the focused row is highlighted.
   */
  private class cCellRenderer extends JCheckBox implements ListCellRenderer {
    private static final long serialVersionUID = 1L;

    public cCellRenderer() {
      super();
    }

    public Component getListCellRendererComponent( JList list, Object value,
                                                   int index, boolean isSelected, boolean cellHasFocus ) {
      JCheckBox cbRenderer = (JCheckBox) value;

      setText( cbRenderer.getText());
      setSelected( cbRenderer.isSelected());

      if( cellHasFocus ) {
        setForeground( SystemColor.textHighlightText );
        setBackground( SystemColor.textHighlight    );
      } else {
        setForeground( SystemColor.windowText);
        setBackground( SystemColor.window);
      }

      return this;
    }
  }

  private class cMouseListener implements MouseListener {

    public void mousePressed(MouseEvent me) { }
    public void mouseReleased(MouseEvent me) { }
    public void mouseEntered(MouseEvent me) { }
    public void mouseExited(MouseEvent me) { }
    public void mouseClicked(MouseEvent me) {
      // locationToIndex gives -1 when the list is empty; otherwise it gives the nearest cell, so a
      // click below the last row toggles the last item.
      int iIndex = m_list.locationToIndex(me.getPoint());
      // No item under the click (e.g. empty list)
      if( iIndex < 0 ) {
        return;
      }
      JCheckBox cbSelected = (JCheckBox)m_model.getElementAt( iIndex );
      cbSelected.setSelected(!cbSelected.isSelected());
      // Storing the same object again makes the model send a contents-changed event, which
      // repaints the row with its new state.
      m_model.setElementAt( cbSelected, iIndex );
    }
  }
  protected class cSelectAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    public void actionPerformed(ActionEvent ae)
    {
      // Toggles the selected row in the same way as a mouse click, again storing the object back
      // so the list repaints.
      int iIndex = m_list.getSelectedIndex();
      // Nothing selected
      if( iIndex < 0 ) {
        return;
      }
      JCheckBox cbSelected = (JCheckBox)m_model.getElementAt( iIndex );
      cbSelected.setSelected(!cbSelected.isSelected());
      m_model.setElementAt( cbSelected, iIndex );
    }
  }
  static Class classForName( String pClsName ) {
    try {
      return Class.forName( pClsName );
    } catch( ClassNotFoundException e ) {
      throw (NoClassDefFoundError) new NoClassDefFoundError( ).initCause( e );
    }
  }
}
