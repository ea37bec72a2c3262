package com.ralnoro.workspace;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This class defines a table column whose cells have possible values from
 * a fixed list.
 *
 */

public class WsEnumeratedTableColumn extends WsAbstractTableColumn {

  /**
   * A null default is filled from the first possible value by setPossibleValues.
   */
  protected String m_sDefault;
  protected String [] m_saValues;
  protected boolean m_bSorted;

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn() {
    // Defaults passed down the chain: justification 0, width 75, empty title, null possible values
    // and null default value.
    this(0);
  }

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn(int eJustification) {
    this(eJustification, 75);
  }

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn(int eJustification, int iWidth) {
    this(eJustification, "", iWidth);
  }

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn(int eJustification, String sTitle, int iWidth) {
    this(eJustification, sTitle, iWidth, (String)null);
  }

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn(
    int eJustification, String sTitle, int iWidth, String sDefaultValue) {
    // Possible values start out null here until setPossibleValues supplies them.
    this(eJustification, sTitle, iWidth, null, sDefaultValue);
  }

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn(
    int eJustification, String sTitle, int iWidth, String[] saValues) {
    // saValues must be non-null and non-empty. Its first entry becomes the default. Null throws
    // NullPointerException and an empty array throws ArrayIndexOutOfBoundsException.
    this(eJustification, sTitle, iWidth, saValues, saValues[0]);
  }

  /* ====================================================================================== */

  /** Create a enumerated column. */
  public WsEnumeratedTableColumn(
    int eJustification, String sTitle, int iWidth, String[] saValues, String sDefaultValue) {
    super(eJustification, sTitle, iWidth);
    m_saValues = saValues;
    m_sDefault = sDefaultValue;
    // Enumeration of strings.
    setColumnClass(m_class_java_lang_String != null? m_class_java_lang_String : (m_class_java_lang_String = classForName("java.lang.String")));
  }

  /* ====================================================================================== */

  /** Create a default value for the column. */
  public Object createDefaultValue() {
    return m_sDefault;
  }

  /* ====================================================================================== */

  /** Create the editor for column cells. */
	public TableCellEditor createCellEditor() {
	  // The combo box takes the values and sort flag as they are at this call. Later changes reach
	  // it only through setPossibleValues and setSorted via m_edtCell.
	  WAComboBox cb = new WAComboBox(m_saValues, m_bSorted);
	  // Not editable, so a cell can only take one of the listed values.
	  cb.setEditable(false);
	  return new WsDefaultCellEditor(cb);
	}

  /* ====================================================================================== */

  /** Create the renderer for column cells. */
	protected TableCellRenderer createCellRenderer() {
	  return new WsDefaultTableCellRenderer();
	}

  /* ====================================================================================== */

  /** Set the initial value that should appear in a table cell. Not required. */
  public void setDefaultValue(String sDefaultValue) {
    m_sDefault = sDefaultValue;
  }

  /* ====================================================================================== */

  /** Return the initial value that should appear in a table cell. */
  public String getDefaultValue() {
    return m_sDefault;
  }

  /* ====================================================================================== */

  /** Set the list of the possible values. */
  public void setPossibleValues(String[] saValues) {

    m_saValues = saValues;
    // A default already set is kept. Only a null default is replaced, and then an empty array
    // throws.
    if (m_sDefault == null) {
      m_sDefault = saValues[0];
    }

    // The cast assumes the cell editor is a WsDefaultCellEditor wrapping a JComboBox. Any other
    // editor throws ClassCastException.
    if (m_edtCell != null)
    {
      JComboBox cb = (JComboBox)
        ((WsDefaultCellEditor)m_edtCell).getComponent();
      // Populate the combo box.
      cb.removeAllItems();
      // The existing combo box is refilled in place rather than the editor being rebuilt.
      for (String s : saValues) {
        cb.addItem(s);
      }
    }
  }

  /* ====================================================================================== */

  /** Get the list of the possible values. */
  public String[] getPossibleValues() {
    return m_saValues;
  }

  /* ====================================================================================== */

  /** Sets the possible values sorted. */
  public void setSorted(boolean bTest) {
    m_bSorted = bTest;
    if (m_edtCell != null)
    {
      JComponent cp =
        ((WsDefaultCellEditor)m_edtCell).getComponent();
      // Unlike setPossibleValues, this checks the component type, so a non-WAComboBox editor just
      // keeps the flag for the next editor.
      if (cp instanceof WAComboBox) {
        WAComboBox wab = (WAComboBox)cp;
        wab.setSorted(bTest);
      }
    }
  }

  /* ====================================================================================== */

  /** Returns if the possible values are sorted or not. */
  public boolean isSorted() {
    return m_bSorted;
  }
  /**
	 * Cache of a reflected "Class" object for class java.lang.String
	 */
	private static Class m_class_java_lang_String;

	/**
	 * Given a named class, this helper method will return the appropriate Class
	 * object or result in execution of a ClassNotFoundError exception.
	 */
	@SuppressWarnings("unchecked")
	static Class classForName( String sName ) {
		try {
			return Class.forName( sName );
		} catch( ClassNotFoundException e ) {
			// The checked exception is rethrown as an error, with the original kept as its cause.
			throw( NoClassDefFoundError )new NoClassDefFoundError( ).initCause( e );
		}
	}

}
