package com.ralnoro.workspace;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The WsDateTableColumn class implements a date column for a table.
 *
 */
public class WsDateTableColumn extends WsAbstractTableColumn {
	
	// Static resource bundle:
	private static WAdminResource bundle = WAdminResource.getBundle(WsDateTableColumn.dateTableColumnClass == null ? (dateTableColumnClass = classForName("com.ralnoro.workspace.WsDateTableColumn")) : WsDateTableColumn.dateTableColumnClass);
	
	private Date m_dDefault;
	
	private DateFormat m_df;
	
	private String m_sParseErrorMessage;
	
	private Date m_dShowAsBlank;
	
	public WsDateTableColumn() {
		this(0);
	}
	
	public WsDateTableColumn(int simpleMetadataPropertyId) {
		this(simpleMetadataPropertyId, 75);
	}
	
	public WsDateTableColumn(int simpleMetadataPropertyId, int width) {
		this(simpleMetadataPropertyId, "", width);
	}
	
	public WsDateTableColumn(int simpleMetadataPropertyId, String sHeaderName, int width) {
		// The default is one Date made when the column is built. createDefaultValue hands that
		// same mutable instance to every new row.
		this(simpleMetadataPropertyId, sHeaderName, width, new Date());
	}
	
	public WsDateTableColumn(int simpleMetadataPropertyId, String sHeaderName, int width, Date dDefault) {
		super(simpleMetadataPropertyId, sHeaderName, width);
		
		// Set the column's associated data class:
		setColumnClass(utilDateClass == null ? (utilDateClass = classForName("java.util.Date")) : utilDateClass);
		
		// Set this column's default date:
		setDefaultDate(dDefault);
		
		// Create our date/time formatting & parsing object:
		setDateFormat(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
		
		// Set a default error parse message:
		setParseErrorMessage(bundle.getString("WsDateTableColumn.Error.DefaultParseError.txt"));
	}
	
	/**
	 * Returns the default value of this column.  Overridden from WsAbstractTableColumn.
	 */
	public Object createDefaultValue() {
		// Without a default, each call returns the current time as a new Date.
		if (m_dDefault == null)
			return new Date();
		
		return m_dDefault;
	}
	
	/**
	 * Returns a TableCellEditor that this column delivers. Overridden from WsAbstractTableColumn.
	 */
	public TableCellEditor createCellEditor() {
		return new cTableCellEditor(new WATextField());
	}
	
	/**
	 * Returns a TableCellRenderer that this column delivers. Overridden from WsAbstractTableColumn.
	 */
	protected TableCellRenderer createCellRenderer() {
		return new cTableCellRenderer();
	}
	
	public void setDefaultDate(Date dDefault) {
		m_dDefault = dDefault;
	}
	
	public Date getDefaultDate() {
		return m_dDefault;
	}
	
	public void setDateFormat(DateFormat df) {
		m_df = df;
	}
	
	public DateFormat getDateFormat() {
		return m_df;
	}
	
	public void setParseErrorMessage(String sErrorMessage) {
		m_sParseErrorMessage = sErrorMessage;
	}
	
	public String getParseErrorMessage() {
		return m_sParseErrorMessage;
	}
	
	public void setShowAsBlankDate(Date dShowAsBlank) {
		m_dShowAsBlank = dShowAsBlank;
	}
	
	public Date getShowAsBlankDate(Date dShowAsBlank) {
		return m_dShowAsBlank;
	}
	
	public Date getShowAsBlankDate() {
		return m_dShowAsBlank;
	}
	
	/**
	 * This is the class that the WsDateTableColumn uses as its default cell editor.
	 *
	 */
	protected class cTableCellEditor extends WsDefaultCellEditor {

		private static final long serialVersionUID = 1L;

		public cTableCellEditor(WATextField textField) {
			initialize(textField, new cDelegate(textField));
		}
		
		protected class cDelegate extends WsDefaultCellEditor.cTextFieldDelegate {

			public cDelegate(JTextField textField) {
				super(textField);
			}

			public void setValue(Object value) {
				// The editor blanks a null value and only the exact m_dShowAsBlank instance, while
				// the renderer blanks any equal date. getValue returns that same instance, so a blank
				// round-trips.
				if ((value == null) || ((m_dShowAsBlank != null) && (value == m_dShowAsBlank)))
					m_txtEditor.setText("");
				else
					m_txtEditor.setText(m_df.format(value));
				
				// Selecting all lets typing replace the shown date.
				m_txtEditor.selectAll();
			}
			
			public Object getValue() {
				String sValue = m_txtEditor.getText();
				
				if ((sValue.length() == 0) && (m_dShowAsBlank != null))
					return m_dShowAsBlank;
				
				try {
					return m_df.parse(sValue);
				}
				catch (ParseException e) {
					Workspace.getDefaultLogger().error(e);
				}
				
				// Unparseable text yields the current time. stopCellEditing normally rejects such
				// text before this point.
				return new Date();
			}
			
			public boolean stopCellEditing() {
				// Before we stop editing, see if our date string is valid:
				String sValue = m_txtEditor.getText();
				
				if ((sValue.length() == 0) && (m_dShowAsBlank != null))
					return super.stopCellEditing();
				
				try {
					m_df.parse(sValue);
				}
				catch (ParseException e) {
					MessageUtil.displayMessage(m_sParseErrorMessage, JOptionPane.ERROR_MESSAGE);
					// Returning false keeps the editor open, so the bad text stays until it is
					// fixed.
					return false;
				}
				
				return super.stopCellEditing();
			}
		}
	}
	/**
	 * The inner class that implements customized rendering for a date column.
	 */
	protected class cTableCellRenderer extends WsDefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		protected void setValue(Object value) {
			if (value == null)
				return;
			
			// equals, not identity: any date equal to the blank marker shows as empty.
			if (value.equals(m_dShowAsBlank))
				setText("");
			else
				setText(m_df.format(value));
		}
		
	}

	static Class classForName(String className) {
	    try { return Class.forName(className); }
	    catch (ClassNotFoundException ex) { throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex); }
	}

	static Class dateTableColumnClass;
	static Class utilDateClass;
}
