/*
 * Builds a Swing table model from embedded report data. The constructor turns variables into
 * headers, column classes and format strings, then fills rows from the first values list,
 * converting each string to its column's type. A flag switches getValueAt and getColumnClass
 * between stored objects and SAS-formatted strings. Column classes are loaded lazily into static
 * fields shared by all instances.
 */
package com.ralnoro.graphics.report.components;

import com.ralnoro.MissingValues;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ReportViewTableModel extends DefaultTableModel implements FormattedInterface {

	private ArrayList columnClass;
	private ArrayList format;
	private boolean useFormattedData = false;
	static Class stringClass;
	static Class doubleClass;
	static Class integerClass;
	static Class dateClass;
	
	public ReportViewTableModel(EmbeddedData embeddedData) {
		
		Vector columns = new Vector();
		format = new ArrayList();
		Variables v = embeddedData.getVariables();
		List vl = v.getVariableList();
		ValuesList valueLists = null;
		
		// only the first values list is used
		if (embeddedData.getValuesList() != null && embeddedData.getValuesList().size() > 0) {
			valueLists = (ValuesList)embeddedData.getValuesList().get(0);
		}

		// Holds the index of the last variable whose name contains _FREQ; -1 means none.
		int freqVar = -1;
		
		Vector classes = new Vector();
		
		for (int i = 0; i < vl.size(); i++) {
			Variable variable = (Variable)vl.get(i);
			
			// frequency variables are not shown as columns
			if (variable.getName().indexOf("_FREQ") != -1) { 
				freqVar = i;
				continue;
			}
		
			// The label is preferred as header text, falling back to the variable name.
			if (variable.getLabel() != null) {
				columns.add(variable.getLabel());
			} else {
				columns.add(variable.getName());
			}
		
			// Case-insensitive mapping: Double and Numeric become Double, Integer and Date keep
			// their own classes, String and any other type become String.
			if ("String".equalsIgnoreCase(variable.getVariableType())) {
				classes.add(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass );
			}
			else if ("Double".equalsIgnoreCase(variable.getVariableType())) {
				classes.add(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass );
			}
			else if ("Numeric".equalsIgnoreCase(variable.getVariableType())) {
				classes.add(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass );
			}
			else if ("Integer".equalsIgnoreCase(variable.getVariableType())) {
				classes.add(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass );
			}
			else if ("Date".equalsIgnoreCase(variable.getVariableType())) {
				classes.add(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass );
			}
			else {
				classes.add(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass );
			}
			
			
			
			// format stays parallel to the visible columns, so entry i belongs to table column i.
			format.add(variable.getSASFormat());
		}
	
		this.setColumnIdentifiers(columns);
		this.setColumnClassVector(classes);
		
		if (valueLists != null) {
			List values = valueLists.getValuesElementList();
			// Rows are allocated first because the default setValueAt writes into existing row
			// vectors.
			setRowCount(values.size());
	
			for (int r = 0; r < values.size(); r++) {
				Values valuesRow = (Values)values.get(r);
				Vector columnValues = new Vector();
				// tcol is the table column and advances only for kept values. Example: with
				// variables A, B_FREQ, C, value 0 goes to column 0, value 1 is skipped, value 2
				// goes to column 1.
				int tcol = -1;
			
				for (int c = 0; c < valuesRow.getValues().size(); c++) {
					// skip the frequency values
					if (c != freqVar) {
						tcol++;
						Value vv = (Value)valuesRow.getValues().get(c);
						String stringValue = vv.getString();

						Object value = null;

						if (stringValue != null) {
							try {
								// classes only holds String, Double, Integer or Date, so
								// isAssignableFrom acts here as an equality test on the column
								// class.
								if (((Class)classes.get(tcol)).isAssignableFrom(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass)) {
									value = new Double(stringValue);
								}
								else if (((Class)classes.get(tcol)).isAssignableFrom(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
									value = new Integer(stringValue);
								}
								else if (((Class)classes.get(tcol)).isAssignableFrom(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass)) {
									value = new Double(stringValue);
								}
								else {
									value = stringValue;
								}
							} catch (NumberFormatException e) {
								// Text that does not parse as a number is mapped through
								// MissingValues instead.
								value = MissingValues.get(stringValue);
							}
						}

						// A null string leaves value null, so the cell stores null.
						setValueAt(value, r, tcol);
					}
				}
			}
		}
	}
	
	public void setColumnClassVector(Vector columnClass) {
		this.columnClass = new ArrayList(columnClass);
	}

	public Class getColumnClass(int column) {
		// While formatted data is on, getValueAt returns strings, so every column reports String.
		if (useFormattedData) {
			return stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
		}
		else {
			return getUnformattedColumnClass(column);
		}
	}

	public String getFormat(int col) {
		if (format.size() > col) {
			return (String)format.get(col);
		}
		return null;
	}



	public Object getValueAt(int row, int column) {
		if (useFormattedData) {
			return getFormattedValueAt(row, column);
		}
		else {
			return getUnformattedValueAt(row, column);
		}
	}

	// ------------------- com.ralnoro.table.FormattedInterface methods
	
	public String getFormattedValueAt(int row, int column) {
		// Formats through SASFormat for the column's format string; a column without one falls
		// back to toString of the raw value, or null for an empty cell.
		if (format.get(column) != null) {
			return SASFormat.getInstance(((String)format.get(column))).format(getUnformattedValueAt(row, column));
		}
		else {
			return getUnformattedValueAt(row, column) == null ? null : getUnformattedValueAt(row, column).toString();
		}
	}

	public Object getUnformattedValueAt(int row, int column) {
		// Goes through super so the overridden getValueAt is bypassed and formatting cannot
		// recurse.
		return super.getValueAt(row, column);
	}

	public void setFormattedDataUsed(boolean flag) {
		this.useFormattedData = flag;
	}

	public boolean isFormattedDataUsed() {
		return useFormattedData;
	}

	// ------------------- end com.ralnoro.table.FormattedInterface methods

	public Class getUnformattedColumnClass(int column) {
		if (columnClass.size() > column) {
			return (Class)columnClass.get(column);
		}

		return null;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lazy
	 * lookups can sit inside expressions.
	 */
	static Class classForName (String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
}
