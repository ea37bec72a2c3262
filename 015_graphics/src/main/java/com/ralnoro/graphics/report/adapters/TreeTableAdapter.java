/*
 * Builds a TreeTable, returned as a JTable, from a report Table. Column headings are read first
 * from the table's Columns element. The first EmbeddedData's variables then fill any missing names
 * and give each column a Java class, skipping variables whose names contain "_FREQ". The rows of
 * the first ValuesList are converted to values of those classes, and each row's first value can
 * supply a row background color. It returns null unless the table's first data child is
 * EmbeddedData.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;
import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Table;

import java.awt.Color;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Adapter to create a JTable containing data from an embedded Value(s) element. Does
 * not support nested values.
 */  
public class TreeTableAdapter {
	/**
	 * Class objects are cached lazily through classForName and shared by every call.
	 */
	static Class stringClass;
	static Class doubleClass;
	static Class integerClass;
	static Class dateClass;

	/**
	 * Creates a JTable containing data from an embedded Value(s) element. 
	 * @param reportTable the report table model
	 * @return the JTable, or null if the table has no embedded data
	 */
	public static JTable adapt(com.ralnoro.report.models.table.Table reportTable) {
		// Stays null when there is no values list, so the table then gets a null background array.
		Color[] rowColor = null;
		List dataList = reportTable.getData().getChildren();
		MyTableModel tblModel = new MyTableModel();
		Vector columns = new Vector();
		Color headerBackgroundColor = null;
		TreeTable dataTable = new TreeTable(tblModel);

		// Header labels are read before the variables so that label names take precedence; empty
		// labels leave null placeholders for the variable names.
		if (reportTable.getColumns() != null && reportTable.getColumns().getColumnsList() != null && reportTable.getColumns().getColumnsList().size() > 0){
			readColumns(reportTable.getColumns(), dataTable, columns, true);
		}

		if (dataList != null && dataList.size() > 0 && (dataList.get(0)
				instanceof EmbeddedData)) {

			EmbeddedData embeddedData = (EmbeddedData) dataList.get(0);
			Variables variables = embeddedData.getVariables();
			List variableList = variables.getVariableList();
			ValuesList valuesList = null;
			if (embeddedData.getValuesList() != null && embeddedData.getValuesList().size() > 0)
				valuesList = (ValuesList) embeddedData.getValuesList().get(0);
			Variable variable;
			// -1 means there is no frequency column; if several names contain "_FREQ", the last
			// index is kept.
			int frequencyIndex = -1;
			Vector columnClass = new Vector();
			// Get column Information
			for (int i = 0; i < variableList.size(); i++) {
				variable = (Variable) variableList.get(i);
				// skip frequency variable
				if (variable.getName().indexOf("_FREQ") != -1)
					frequencyIndex = i;
				else {
					// check if column names were already set previously (i.e.
					// by column elements
					if (i >= columns.size())
						columns.add(variable.getName());
					else if (columns.get(i) == null) 
						columns.set(i, variable.getName());
					// The type match ignores case: Double and Numeric map to Double, Integer to
					// Integer, Date to java.util.Date, and String or any other type to String.
					if ("String".equalsIgnoreCase(variable.getVariableType())) 
						columnClass.add(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					else if ("Double".equalsIgnoreCase(variable
							.getVariableType())) 
						columnClass.add(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass);
					else if ("Numeric".equalsIgnoreCase(variable
							.getVariableType())) 
						columnClass.add(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass);
					else if ("Integer".equalsIgnoreCase(variable
							.getVariableType())) 
						columnClass.add(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);
					else if ("Date".equalsIgnoreCase(variable.getVariableType())) 
						columnClass.add(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass);
					else 
						columnClass.add(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
				}
			}
			
			tblModel.setColumnIdentifiers(columns);
			// This must be set before the model is asked for a column class, because
			// getColumnClass reads this vector.
			tblModel.setColumnClassVector(columnClass);
			// get value data
			if (valuesList != null) {
				Values values;
				List valuesElementList = valuesList.getValuesElementList();
				tblModel.setRowCount(valuesElementList.size());
				rowColor = new Color[tblModel.getRowCount()];
				for( int i=0; i<valuesElementList.size(); i++ ) {
					values = (Values)valuesElementList.get(i);
					Vector rowData = new Vector();
					// k counts only non-frequency values; with frequencyIndex 1, values 0, 1 and 2
					// go to columns 0, skipped and 1.
					int k = -1;
					for( int j=0; j<values.getValues().size(); j++ ) {
						if( j != frequencyIndex ) {
							k += 1;
							Value value = (Value)values.getValues().get(j);
							String tempNumStr;
							Object tempObj = null;
							tempNumStr =  value.getString();
							// A null string leaves the cell null; text that does not fit a numeric
							// column throws NumberFormatException.
							if(tempNumStr != null ) {
								if( ((Class)columnClass.get(k)).isAssignableFrom(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass ) ) {
									tempObj = new Double(tempNumStr);
								} 
								else if( ((Class)columnClass.get(k)).isAssignableFrom(integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass ) ) {
									tempObj = new Integer(tempNumStr);
								} 
								else if( ((Class)columnClass.get(k)).isAssignableFrom(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass) ) {
									tempObj = new Double(tempNumStr);
								} 
								else tempObj = tempNumStr;
							}
							tblModel.setValueAt(tempObj,i,k);
							// Only the first value's inline backgroundColor colors a row; rows
							// without it keep a null entry.
							if( j==0 && value.getInlineStyle() != null) {
								rowColor[i] = ReportUtils.getColorForName(value.getInlineStyle().getProperty("backgroundColor"));
							}
						}
					}
				}
			}

			dataTable.setBackgroundArray(rowColor);
			return dataTable;

		} else {
			return null;
		}

	}

	/**
	 * Recurses through nested Columns; only the first child at each level inherits setBackground,
	 * so the header background can only come from the first leaf reached by first-child descent.
	 */
	private static void readColumns( Object object, TreeTable dataTable, Vector columnVector, boolean setBackground ) {
		if( object instanceof Columns ) {
			Columns columns = (Columns)object;
			if( columns.getColumnsList()!=null ) {
				List columnList = columns.getColumnsList();
				for( int i=0; i<columnList.size(); i++ )
					readColumns( columnList.get(i), dataTable, columnVector, i==0 ? setBackground : false );
			}
		} else if( object instanceof Column ) {
			Column column = (Column)object;
			if( column.getLabel() != null ) {
			    if( setBackground ) {
			        String color = column.getLabel().getInlineStyle().getProperty("backgroundColor");
			        if( color != null )
			            dataTable.getTableHeader().setBackground( ReportUtils.getColorForName(color) );
			    }
				// The heading is the label's first child; a label without children adds null so
				// the variable name can fill that slot later.
				if( column.getLabel().getChildren() != null && column.getLabel().getChildren().get(0) != null )
					columnVector.add(column.getLabel().getChildren().get(0));
				else
					columnVector.add(null);
			} else 
				columnVector.add(null);
		}
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need no checked exception
	 * handling.
	 */
	static Class classForName(String name) {
	    try {
	      return Class.forName(name);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	}
	/**
	 * A DefaultTableModel whose column classes come from an index-aligned vector;
	 * setColumnClassVector must be called before getColumnClass.
	 */
	private static class MyTableModel extends DefaultTableModel {

		private Vector columnClass;
		
		public void setColumnClassVector( Vector columnClass ) {
			this.columnClass = columnClass;
		}
		
		public Class getColumnClass( int columnIndex ) {
			return (Class)columnClass.get(columnIndex);
		}
	}
	     
}
