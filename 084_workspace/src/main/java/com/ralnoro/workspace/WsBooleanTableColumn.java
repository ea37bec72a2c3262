/*
 * Defines a table column for Boolean cells that shows each value either as a centered check box or
 * as a "No"/"Yes" string with a non-editable combo-box editor. The m_bUseCheckboxSemantics flag
 * picks which renderer and editor the create methods build, and setUseCheckboxSemantics rebuilds
 * any that already exist. The two display strings come from a resource bundle loaded once per
 * class, and getValueIndex maps a cell value to their index.
 */
package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WsBooleanTableColumn extends WsAbstractTableColumn {
  private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.WsBooleanTableColumn" ));
  /**
   * Index 0 holds the "No" text and index 1 the "Yes" text, matching the 0/1 that getValueIndex
   * returns.
   */
  private static final String[] g_saValues = { bundle.getString( "Common.No.nomnem.txt" ),
                                               bundle.getString( "Common.Yes.nomnem.txt" ) };

  protected boolean           m_bDefault;
  protected boolean           m_bUseCheckboxSemantics;

  /**
   * The constructor chain fills in defaults: width 0, maximum width 75, empty header, default
   * value false, and string (combo box) semantics.
   */
  public WsBooleanTableColumn() {
    this( 0 );
  }
  public WsBooleanTableColumn( int iWidth ) {
    this( iWidth, 75 );
  }
  public WsBooleanTableColumn( int iWidth, int iMaxWidth ) {
    this( iWidth, "", iMaxWidth );
  }
  public WsBooleanTableColumn( int iWidth, String sHeaderValue, int iMaxWidth ) {
    this( iWidth, sHeaderValue, iMaxWidth, false );
  }
  public WsBooleanTableColumn( int iWidth, String sHeaderValue, int iMaxWidth, boolean bDefaultValue ) {
    this( iWidth, sHeaderValue, iMaxWidth, bDefaultValue, false );
  }
  public WsBooleanTableColumn( int iWidth, String sHeaderValue, int iMaxWidth,
                               boolean bDefaultValue, boolean bUseCheckboxSemantics ) {
    super( iWidth, sHeaderValue, iMaxWidth );
    m_bDefault = bDefaultValue;
    m_bUseCheckboxSemantics = bUseCheckboxSemantics;
    // Declaring Boolean as the column class tells the table what type this column's values have.
    setColumnClass( Boolean.class );
  }

  public Object createDefaultValue() {
    return Boolean.valueOf( m_bDefault );
  }
  public TableCellEditor createCellEditor() {
    if( m_bUseCheckboxSemantics ) {
      return new WsDefaultCellEditor( new JCheckBox() );
    } else {
      return new cStringCellEditor( new WAComboBox( g_saValues ) );
    }
  }
  protected TableCellRenderer createCellRenderer() {
    if( m_bUseCheckboxSemantics ) {
      return new cCheckboxCellRenderer();
    } else {
      return new cStringCellRenderer();
    }
  }
  public void setDefaultValue( boolean bValue ) {
    m_bDefault = bValue;
  }
  public boolean getDefaultValue() {
    return m_bDefault;
  }
  /**
   * Only an editor or renderer already held in the inherited fields is rebuilt for the new mode; a
   * null field stays null. Setting the same value again does nothing.
   */
  public void setUseCheckboxSemantics( boolean u ) {
    if( m_bUseCheckboxSemantics != u ) {
      m_bUseCheckboxSemantics = u;
      if( m_edtCell != null ) {
        m_edtCell = createCellEditor();
      }
      if( m_rdrCell != null ) {
        m_rdrCell = createCellRenderer();
      }
    }
  }
  public boolean isUsingCheckboxSemantics() {
    return m_bUseCheckboxSemantics;
  }

  /**
   * Null and any value that is not a Boolean map to 0, so they display as "No"; Boolean.TRUE maps
   * to 1.
   */
  protected int getValueIndex( Object o ) {
    int iIndex = 0;
    if(( o == null ) || !( o instanceof Boolean )) {
      iIndex = 0;
    } else {
      iIndex = (( Boolean ) o).booleanValue() ? 1 : 0;
    }
    return iIndex;
  }

  protected class cStringCellRenderer extends WsDefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;
    
    protected void setValue( Object o ) {
      int iIndex = getValueIndex( o );    
      setText( g_saValues[ iIndex ]);
    }
  }
  protected class cCheckboxCellRenderer extends JCheckBox implements TableCellRenderer {
    private static final long serialVersionUID = 1L;
    
    /**
     * A one-pixel empty border, so an unfocused cell takes the same room as the focus highlight
     * border.
     */
    protected Border  noFocusBorder = new EmptyBorder( 1, 1, 1, 1 );

    public cCheckboxCellRenderer() {
      super();
      setHorizontalAlignment( SwingConstants.CENTER );
    }
    public Component getTableCellRendererComponent( JTable table, Object value,
                                                    boolean isSelected, boolean hasFocus,
                                                    int row, int column ) {
      // Use the table's selection or normal colors
      if( isSelected ) {
        super.setForeground( table.getSelectionForeground());
        super.setBackground( table.getSelectionBackground());
      } else {
        super.setForeground( table.getForeground());
        super.setBackground( table.getBackground());
      }

      if( hasFocus ) {
        setBorder( UIManager.getBorder( "Table.focusCellHighlightBorder" ));
      } else {
        setBorder( noFocusBorder );
      }

      // The value is cast straight to Boolean, so in check-box mode every cell value must be a
      // Boolean.
      setSelected(((Boolean) value ).booleanValue());

      return this;
    }
  }
  protected class cStringCellEditor extends WsDefaultCellEditor {
    private static final long serialVersionUID = 1L;
    
    /**
     * The combo box is made non-editable so the user can pick only one of the two strings in
     * g_saValues.
     */
    public cStringCellEditor( WAComboBox comboBox ) {
      super();
      initialize( comboBox, new cBooleanComboDelegate( comboBox ));
      comboBox.setEditable( false );
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
   * original as its cause, so the call can be used in static field initializers.
   */
  static Class classForName( String pClsName ) {
    try {
      return Class.forName( pClsName );
    } catch( ClassNotFoundException e ) {
      throw (NoClassDefFoundError) new NoClassDefFoundError( ).initCause( e );
    }
  }
}
