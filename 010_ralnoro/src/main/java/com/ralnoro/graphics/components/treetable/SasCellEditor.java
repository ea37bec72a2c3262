package com.ralnoro.graphics.components.treetable;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ZxAxis;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.awt.Component;
import java.text.ParsePosition;
import java.util.Date;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class SasCellEditor extends JTextField
	                         implements TableCellEditor {

	private static final String DOT = ".";
	/**
	 * stringToObject compares the lower-cased input against these texts, which come from the same
	 * transform that renders values.
	 */
	private static final String TRUE = objectToString(Boolean.TRUE);
	private static final String FALSE = objectToString(Boolean.FALSE);
	int row;			// table row
	int col;			// table column
	SASFormat format;	// format to apply
	boolean timeFormat; // format is datetime format
	Object oldValue;	// value before editing
	Object newValue;	// value after editing
	Class columnType;   // column data type

	Vector listeners = new Vector();

	public SasCellEditor() {
		this(null);
	}

	public SasCellEditor(SASFormat f) {
		setFormat(f);

		addAncestorListener(
			new AncestorListener() {
				public void ancestorAdded(AncestorEvent event) {
					// The focus request is deferred until after the current event finishes, when
					// the editor is already inside the table.
					SwingUtilities.invokeLater(
						new Runnable() {
							public void run() {
								requestFocus();
								requestFocusInWindow();
							}
						});
				}
				public void ancestorRemoved(AncestorEvent event) {}
				public void ancestorMoved(AncestorEvent event) {}
			}
		);

	}

	public void setFormat(SASFormat f) {
		format = f;
		// timeFormat must follow every format change, because stopCellEditing uses it to choose
		// between SAS datetime and SAS date conversion.
		timeFormat = isDateTimeFormat(format);
	}

	public SASFormat getFormat() {
		return format;
	}

	public Component getTableCellEditorComponent( JTable t, Object value,
	                                              boolean sel, int rx, int cx) {
		row = rx;
		col = cx;
		newValue = value;
		oldValue = value;
		// The column class drives both the text shown for missing values and the type produced
		// later by stopCellEditing.
		columnType = t.getColumnClass(cx);

		// Missing values are shown as an empty string in character columns
		// and as a dot in all other columns.

		String s = null;
		// NaN doubles and floats and MissingValues instances are treated as missing, the same as
		// null.
		if ( value != null &&
		     !((value instanceof Double) && ((Double)value).isNaN()) &&
		     !((value instanceof Float) && ((Float)value).isNaN()) &&
		     !(value instanceof MissingValues)
		   ) {
			if (format != null) {
				StringBuffer sb = new StringBuffer();
				try {
					// If the format rejects the value, the editor shows whatever the buffer holds
					// at that point.
					format.format(value,sb,null);
				} catch (IllegalArgumentException iae) {
					// incompatible format vs value...let's see what happens next
				}
				s = sb.toString();
			} else {
				s = objectToString(value);
			}
		} else {
			if (columnType.equals(String.class)) {
				s = "";
			} else {
				s = DOT;
			}
		}

		setText(s);
		setFont(t.getFont());
		return this;
	}

	public Object getCellEditorValue(){
		return newValue;
	}

	/**
	 * Editing starts only without an event, as when a cell is edited programmatically; any mouse
	 * or key event returns false.
	 */
	public boolean isCellEditable(EventObject e){
		if(e==null)
			return true;
		return false;
	}

	public boolean shouldSelectCell(EventObject e){
		return true;
	}

	public boolean stopCellEditing(){
		// The text is trimmed, so a dot with surrounding spaces still counts as missing.
		String s = getText().trim();
		if(missingNumeric(s))
			newValue = MissingValues.Dot;
		else if (format == null)
			newValue = stringToObject(s);
		else {
			// Parsing starts at index 0; if it returns null, this method returns false and no stop
			// event is fired.
			newValue = format.parseObject(s, new ParsePosition(0));

			// For SAS DateTime objects, convert the java.util.Date parsed value
			// to the actual column class
			if (((Object)format) instanceof SASDateTimeFormat &&
			    Number.class.isAssignableFrom(columnType) &&
			    newValue instanceof Date)
			{
				// The parsed Date's epoch milliseconds are converted with the datetime or date
				// helper chosen by timeFormat. Integer and Long columns truncate the result, so
				// 1234.9 becomes 1234. Number columns of any other class keep the Date.
				SASDateTimeFormat f = (SASDateTimeFormat)(Object)format;
				long javaDate = ((Date)newValue).getTime();
				double sasDate;
				if (timeFormat) {
					sasDate = SASDateTimeFormat.javaDateToSASDateTime(javaDate);
				} else {
					sasDate = SASDateTimeFormat.javaDateToSASDate(javaDate);
				}
				if (columnType.equals(Double.class)) {
					newValue = new Double(sasDate);
				} else
				if (columnType.equals(Float.class)) {
					newValue = new Float(sasDate);
				} else
				if (columnType.equals(Integer.class)) {
					newValue = new Integer( (int)sasDate);
				} else
				if (columnType.equals(Long.class)) {
					newValue = new Long( (long)sasDate);
				}
			}


		}

		// Returning false tells the table to keep the editor open, so listeners hear of a stop
		// only on success.
		if (newValue != null)
			fireEditingStoppedEvent();
		return (newValue != null);
	}

	public void cancelCellEditing(){
		newValue = oldValue;
		fireEditingCancelledEvent();
	}

	public void addCellEditorListener(CellEditorListener l){
		listeners.addElement(l);
	}

	public void removeCellEditorListener(CellEditorListener l){
		listeners.removeElement(l);
	}


	protected void fireEditingStoppedEvent(){
		// Listeners are called by index in registration order, and each receives a new
		// ChangeEvent.
		for(int i=0; i<listeners.size(); i++){
			CellEditorListener li = (CellEditorListener)listeners.elementAt(i);
			li.editingStopped(new ChangeEvent(this));
		}
	}

	protected void fireEditingCancelledEvent(){
		for(int i=0; i<listeners.size(); i++){
			CellEditorListener li = (CellEditorListener)listeners.elementAt(i);
			li.editingCanceled(new ChangeEvent(this));
		}
	}


	// String manipulation

	static Class stringClass  = null;
	static Class numberClass  = null;
	static Class doubleClass  = null;
	static Class floatClass   = null;
	static Class integerClass = null;
	static Class longClass    = null;
	static Class booleanClass = null;

	/**
	 * This uses the column class recorded by the most recent getTableCellEditorComponent call, so
	 * it must follow that call.
	 */
	private Object stringToObject(String s) {
		return stringToObject(s, columnType);
	}

	/**
	 * String columns get the text unchanged, even a dot; in other columns a dot becomes
	 * MissingValues.Dot. Boolean, Integer, Float and Double columns parse the text. Unparseable
	 * text, or any other column class, yields null; for example, "12x" in an Integer column
	 * returns null.
	 */
	private static Object stringToObject(String s, Class objectType) {
		Class c;
		if ((c = stringClass) == null) {
			try {
				c = stringClass = Class.forName ("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		if (objectType.equals(c))
			return s;

		if (s.equals(DOT))
			return MissingValues.Dot;

		Object x = null;
		if ((c = booleanClass) == null) {
			try {
				c = booleanClass = Class.forName ("java.lang.Boolean");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		if (objectType.equals(c)) {
			String lc = s.toLowerCase();
			// Text that matches neither form leaves x null.
			if (lc.equals(TRUE))
				x = new Boolean(true);
			else
			if (lc.equals(FALSE))
				x = new Boolean(false);
		} else {
			if ((c = integerClass) == null) {
				try {
					c = integerClass = Class.forName ("java.lang.Integer");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			if (objectType.equals(c)) {
				try {
					x = new Integer(s);
				} catch (NumberFormatException nfe) {
					x = null;
				}
			} else {
				if ((c = floatClass) == null) {
					try {
						c = floatClass = Class.forName ("java.lang.Float");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				if (objectType.equals(c)) {
					try {
						x = new Float(s);
					} catch (NumberFormatException nfe) {
						x = null;
					}
				} else {
					if ((c = doubleClass) == null) {
						try {
							c = doubleClass = Class.forName ("java.lang.Double");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					if (objectType.equals(c)) {
						try {
							x = new Double(s);
						} catch (NumberFormatException nfe) {
							x = null;
						}
					}
				}
			}
		}

		return x;
	}

	private static String objectToString(Object x) {
		return (String)ObjectToStringTransform.defaultInstance.transform(x);
	}

	private boolean missingNumeric(String s) {
		// A dot in a String column is kept as literal text rather than treated as missing.
		if (s.equals(DOT) && !columnType.equals(String.class))
			return true;
		return false;
	}

	private static boolean isDateTimeFormat(SASFormat f){
		// A null format is never a datetime format; otherwise the result depends on zintfmx
		// returning 2 for the format name.
		if(f != null && ZxAxis.zintfmx(f.getName()) == 2)
			return true;
		return false;
	}

	private static boolean isDateFormat(SASFormat f){
		if(f!=null && ZxAxis.zintfmx(f.getName()) == 1)
			return true;
		return false;
	}
}
