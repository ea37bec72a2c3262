/*
 * Builds chart variables bound to columns of a Swing TableModel, choosing the variable kind from
 * the type of VariableDefinition passed in. newVariable handles frequency and selection
 * definitions directly and sends column-backed ones to _newVariable. _newVariable resolves the
 * column through _validateDataColumn and picks a string, numeric or summarized variable from the
 * column class, the variant and the informat. It may then wrap a string variable in a
 * DateVariable, and finally sets the label and the format, falling back step by step when a format
 * is not applied. The only state is the model plus the locale held by the superclass, which may be
 * read from the model itself.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.FrequencyVariable;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.NumericTableModelVariable;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.RelationalListSelectionVariable;
import com.ralnoro.graphics.util.gtk.StringTableModelVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.SummarizedDataTableModelVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableException;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.swing.table.TableModel;

public class TableModelVariableFactory extends VariableFactory {

	/**
	 * Prefix passed together with each resource key to RB.getStringResource for this factory's
	 * messages.
	 */
	public static final String RB_KEY = "TableModelVariableFactory.";
    /**
     * Set once by the constructor and may be null; with a null model, newVariable, newHighVariable
     * and newLowVariable all return null.
     */
    TableModel tableModel;

	public TableModelVariableFactory(TableModel newTableModel) {
		// A null locale here can still be replaced by one read from the model in
		// _determineFormatLocale.
		this(newTableModel, null);
	}

	public TableModelVariableFactory(TableModel newTableModel, Locale locale) {
		// The locale is worked out by a static helper because the superclass constructor must run
		// before any instance field is set.
		super(_determineFormatLocale(newTableModel, locale));
		tableModel = newTableModel;
		validate(tableModel);
    }

	@Override
	public int getDataStructure() {
		return RELATIONAL;
	}
	
	/**
	 * Only a model whose runtime class name matches exactly has its no-argument getFormatLocale
	 * invoked reflectively; subclasses do not match. Every reflection failure is swallowed and l
	 * is returned, but a successful call that returns null yields null rather than l.
	 */
	private static Locale _determineFormatLocale(TableModel tm, Locale l) {
		if (tm != null && "com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter".equals(tm.getClass().getName())) { //$NON-NLS-1$
			try {
				Method m = tm.getClass().getMethod("getFormatLocale", new Class[]{}); //$NON-NLS-1$
				return (Locale)m.invoke(tm, new Object[] {});
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			} catch (	IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
		return l;
	}
    
	private static void validate(TableModel tm) throws IllegalStateException {
  }
	
	@Override
	public Object getModel() {
		return tableModel;
	}

    @Override
	public Variable newVariable(VariableDefinition varDef) throws IllegalStateException {
        Object o = null;
        if (tableModel != null && varDef != null) {
            if (varDef instanceof FreqVariableDefinition) {
                o = _newFrequencyVariable(varDef.getFormat(), varDef.getColumnLabel());
            }
            else if (varDef instanceof SelectionVariableDefinition) {
            	SelectionVariableDefinition svd = (SelectionVariableDefinition)varDef;
				o = new com.ralnoro.graphics.util.gtk.RelationalListSelectionVariable();
            	((RelationalListSelectionVariable)o).connectFrom(svd.getSelectionModel());
            }
            else if (varDef.getColumnName() == null && varDef.getColumnIndex() == null) {
                // Reached only for a plain or summarized definition that names neither a column
                // nor an index.
                throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, 
                   "unableToLocateDataColumn.fmt.txt"), (Object[])null)); //$NON-NLS-1$
            }
            else {
            	// A fresh ModelColumnInfo replaces any earlier one, so the resolved column index,
            	// name and format describe only this call.
            	varDef.setColumnModelColumnInfo(new VariableDefinition.ModelColumnInfo());
                if (varDef instanceof SummarizedVariableDefinition) {
                    // Summarized definitions also pass the frequency column and the statistic,
                    // which can produce a SummarizedDataTableModelVariable.
                    o = _newVariable(tableModel, getLocale(), varDef.getColumnName(), varDef.getColumnIndex(), 
                            varDef.getFormat(), varDef.getInformat(), varDef.getColumnLabel(), 
                            ((SummarizedVariableDefinition)varDef).getFreqColumnName(), ((SummarizedVariableDefinition)varDef).getFreqColumnIndex(), 
                            ((SummarizedVariableDefinition)varDef).getVariableStatistic(), varDef.getVariant(),
                            varDef.getColumnModelColumnInfo());
                }
                else {
                    o = _newVariable(tableModel, getLocale(), varDef.getColumnName(), varDef.getColumnIndex(), 
                            varDef.getFormat(), varDef.getInformat(), varDef.getColumnLabel(), 
                            varDef.getVariant(), varDef.getColumnModelColumnInfo());                	
                }
            }            
        }
        return (Variable)o;
    }

    @Override
	public NumericVariable newHighVariable(VariableDefinition varDef) throws IllegalStateException {
        Variable v = null; 
        if (varDef != null) {
        	varDef.setHighColumnModelColumnInfo(new VariableDefinition.ModelColumnInfo());
            v = 
                _newVariable(tableModel, getLocale(), varDef.getHighColumnName(), varDef.getHighColumnIndex(), 
                        varDef.getFormat(), varDef.getInformat(), varDef.getHighLabel(), varDef.getVariant(),
                        varDef.getHighColumnModelColumnInfo());            
        }
        // Any non-numeric result, such as a string-backed variable for a text column, is reported
        // as null.
        return (NumericVariable)(v instanceof NumericVariable ? v : null);
    }

    @Override
	public NumericVariable newLowVariable(VariableDefinition varDef) throws IllegalStateException {
        Variable v = null;
        if (varDef != null) {
        	varDef.setLowColumnModelColumnInfo(new VariableDefinition.ModelColumnInfo());
            v = 
                _newVariable(tableModel, getLocale(), varDef.getLowColumnName(), varDef.getLowColumnIndex(), 
                        varDef.getFormat(), varDef.getInformat(), varDef.getLowLabel(), varDef.getVariant(),
                        varDef.getLowColumnModelColumnInfo());            
        }
        // Same rule as newHighVariable: only a NumericVariable is returned, otherwise null.
        return (NumericVariable)(v instanceof NumericVariable ? v : null);
    }
    
    private FrequencyVariable _newFrequencyVariable(String formatName, String label) {
        FrequencyVariable freq = new FrequencyVariable();
        // Without a label, the default comes from the unprefixed "frequency.txt" resource, not an
        // RB_KEY key.
        freq.setLabel(label != null ? label : RB.getStringResource("frequency.txt")); //$NON-NLS-1$
        _applyFormat(freq, formatName, getLocale());
        return freq;
    }
    
    private static Variable _newVariable(
        TableModel tableModel, 
        Locale locale, 
        String columnName, 
        Integer columnIndex, 
        String formatName, 
        String informat, 
        String label, 
        int variant,
        VariableDefinition.ModelColumnInfo modelColumnInfo) throws IllegalStateException {
        // Null frequency column arguments make _validateDataColumn return -1 for the frequency
        // column, so this path never builds a summarized variable.
        return _newVariable(tableModel, locale, columnName, columnIndex, formatName, informat, label, null, null, null, variant, modelColumnInfo);
    }
    
    /**
     * A name takes precedence over an index. Names match case-insensitively and the first match
     * wins; for columns "Age","AGE" and the name "age", the result is 0. When both name and index
     * are null, -1 is returned without an error.
     */
    private static int _validateDataColumn(TableModel tableModel, String columnName, Integer columnIndex) {
        int index = -1;
        if (tableModel != null) {
            int columnCount = tableModel.getColumnCount();
            if (columnName != null) {
                // The index < 0 condition stops the scan at the first matching column.
                for (int ii = 0; index < 0 && ii < columnCount; ii++) {
                    if (columnName.equalsIgnoreCase(tableModel.getColumnName(ii))) {
                        index = ii;
                    }
                }
                if (index < 0) {
                    throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, 
                            "unableToLocateDataColumn.fmt.txt"), columnName)); //$NON-NLS-1$                
                }
            }
            else if (columnIndex != null) {
                index = columnIndex.intValue();
                // Out-of-range indexes on either side throw; with 3 columns, index 3 becomes -1
                // and fails the next check, as does a negative index.
                if (index >= columnCount) {
                    index = -1;
                }
                if (index < 0) {
                    throw new IllegalStateException(Message.format(RB.getStringResource(RB_KEY, 
                            "unableToLocateDataColumnNumber.fmt.txt"), columnIndex)); //$NON-NLS-1$                
                }
            }
        }
        return index;
    }

    private static Variable _newVariable(
        TableModel tableModel, 
        Locale locale, 
        String columnName, 
        Integer columnIndex, 
        String formatName, 
        String informat, 
        String label, 
        String freqColumnName, 
        Integer freqColumnIndex, 
        Integer summarizedVariableStatistic,
        int variant,
        VariableDefinition.ModelColumnInfo modelColumnInfo
      ) throws IllegalStateException {
        Object o = null;

        if (tableModel != null) {
            int index = _validateDataColumn(tableModel, columnName, columnIndex);
            // Only happens when no name or index was given, since a bad name or index has already
            // thrown.
            if (index == -1) {
                return null;
            }
            // columnType keeps the model's own class for the default-format choice below, while
            // variableType may be remapped.
            Class columnType = Util.getTableModelColumnClass(tableModel, index);

        	// Date and time columns are handled as numeric variables
        	Class variableType = columnType;
        	if (variableType == java.util.Date.class ||
				variableType == java.sql.Time.class ||
				variableType == java.sql.Timestamp.class
        	) {
				variableType = Number.class;
        	}
        	
            // Non-numeric columns become numeric variables only when the variant
            // requests numeric cells and no informat is given.
            if (variableType != Number.class &&
                    (informat != null || ((variant & 1) <= 0))) {
                // If connectFrom fails, the message is printed and o stays null, so labelling and
                // formatting are skipped and null is returned.
                StringTableModelVariable stringVariable = new StringTableModelVariable();
                try {
                    stringVariable.connectFrom(tableModel, index);
                    o = stringVariable;
                }
                catch(VariableException ve) {
                    System.err.println(ve.getMessage());
                }
            }
            else {
                // With no frequency name or index this is -1 and a plain numeric variable is
                // built; a frequency name that is not found throws instead of falling back.
                int index2 = _validateDataColumn(tableModel, freqColumnName, freqColumnIndex);
                if (index2 >= 0) {
                    SummarizedDataTableModelVariable summarizedVariable = new SummarizedDataTableModelVariable();
                    // The format is cleared here and set later by the shared label/format step.
                    summarizedVariable.setFormat(null);
                    summarizedVariable.setStatisticType(AnalysisVariableDefinition.asGTKStatistic(summarizedVariableStatistic));
                    try {
                        summarizedVariable.connectFrom(tableModel, index, index2);
                        o = summarizedVariable;
                    }
                    catch (VariableException e) {
                        System.err.println(e.getMessage());
                    }
                }
                else {
	                NumericTableModelVariable numericVariable = new NumericTableModelVariable();
	                numericVariable.setFormat(null);
        			try {
        				numericVariable.connectFrom(tableModel, index);
        				o = numericVariable;
        			}
            		catch(VariableException ve) {
            			System.err.println(ve.getMessage());
                    }                	
                }
            }

            boolean informatApplied = false;
            // Only string-backed variables get an informat; a numeric or date column that was
            // routed to a numeric variable ignores it, and the informat "discrete" leaves the
            // string variable as is.
            if ((o instanceof StringVariable) && informat != null && !"discrete".equals(informat)) {	//$NON-NLS-1$
                boolean isValidDateInformat = TableModelVariableFactory.isValidDateInformat(informat);
                // An informat whose text part is not a date, time or datetime name aborts the
                // whole call with an exception.
                if (!isValidDateInformat) {
                	String message = Message.format(RB.getStringResource("inFormatNotSupported.fmt.txt"), informat.trim());
                	throw new IllegalStateException(message);
                }
            	
                DateVariable dateVariable = new DateVariable(informat, formatName);
                try {
                    dateVariable.connectFrom((StringVariable)o);
                    o = dateVariable;
                    informatApplied = true;
                }
                catch (IllegalStateException ise) {
                    o = null;
                }
                catch (VariableException e) {
                    System.err.println(e.getMessage());
                }
            }

            if (o != null) {
                // Records which model column was actually resolved, even when the definition gave
                // only a name or only an index.
                if (modelColumnInfo != null) {
                	modelColumnInfo.setColumnIndex(index);
                	modelColumnInfo.setColumnName(tableModel.getColumnName(index));
                }
                ((Variable)o).setLabel(label != null ? label : tableModel.getColumnName(index));
                GTKFormat appliedFormat = _applyFormat((Variable)o, formatName, locale);
                // A null result from _applyFormat is treated as the format not being applied. The
                // fallback order is: requested format, then the model's per-column format, then a
                // type default.
                if (appliedFormat == null) {
            		if (tableModel instanceof FormattedInterface) {
                		String dataSetFormat = ((FormattedInterface)tableModel).getFormat(index);
                		if (dataSetFormat != null) {
                        	if (null != (appliedFormat = _applyFormat((Variable)o, dataSetFormat, locale))) {
                        		if (modelColumnInfo != null) {
                        			// Only a format taken from the model is recorded in
                        			// ModelColumnInfo; a directly applied or default format is
                        			// not.
                        			modelColumnInfo.setColumnFormat(dataSetFormat);
                        		}
                        		// A warning is printed only when the caller asked for a non-blank
                        		// format that could not be applied.
                        		if (formatName != null && formatName.trim().length() > 0) {
                                	String message = Message.format(RB.getStringResource(RB_KEY, "formatNotSupportedRevertToFormattedInterfaceFormat.fmt.txt"), formatName.trim(), dataSetFormat.trim());
                                    System.err.println(message);
                        		}
                        	}
                		}
            		}
            		
            		if (appliedFormat == null) {
                    String defaultFormat = null;
                    // Compares the original column class exactly, so a column reported as
                    // Integer.class, String.class or similar gets no default and stays
                    // unformatted.
                    if (columnType == Number.class) {
                        defaultFormat = "Best";	//$NON-NLS-1$
                    }
                    else if (columnType == java.util.Date.class) {
                        defaultFormat = "Date9";	//$NON-NLS-1$
                    }
                    else if (columnType == java.sql.Time.class
                        || columnType == java.sql.Timestamp.class) {
                        defaultFormat = "DateTime18";	//$NON-NLS-1$
                    }
                    if (defaultFormat != null) {
                        appliedFormat = _applyFormat((Variable)o, defaultFormat, locale);
                        if (appliedFormat != null && 
                            formatName != null && formatName.trim().length() > 0) {
                        	String message = Message.format(RB.getStringResource(RB_KEY, "formatNotSupportedRevertToDefaultFormat.fmt.txt"), formatName.trim(), defaultFormat.trim());
                            System.err.println(message);
                        }
                    }
                }
            }
        }
        }
        return (Variable)o;
    }

	private static boolean isValidDateInformat(String informat) {
		// Valid only when the parser's text part is DATETIME, DATE or TIME, ignoring case; any
		// other informat name returns false.
		DateInformatParser dateInformatParser = new DateInformatParser(informat);
		String informatName = dateInformatParser.getTextPart();
		if (
				"DATETIME".equalsIgnoreCase(informatName) ||	//$NON-NLS-1$
				"DATE".equalsIgnoreCase(informatName) ||  //$NON-NLS-1$
				"TIME".equalsIgnoreCase(informatName)  //$NON-NLS-1$
		) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public Object clone() {
		// Builds a new factory on the same model rather than calling super.clone. The constructor
		// runs locale detection again, so a model that supplies its own format locale overrides
		// the locale passed here.
		return new TableModelVariableFactory(this.tableModel, this.getLocale());
	}
	


}
