package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;

/**
  * Utility class to define information for variables to be passed to GTK variables for plots.
  *
  * The VariableDefinition represents a column definition. A column is identified either by its
  * column name or by its column index, optionally with a label, formats, a sort order and
  * high and low range columns.
  *
  * Since this class facilitates lists of column definitions using the next attribute, users of
  * this class should use a linked list pattern to traverse all column definitions.
  *
  */
public class VariableDefinition implements Cloneable {
  /**
   * Each constructor sets either columnName or columnIndex and leaves the other null. The high and
   * low columns follow the same choice, so one definition never mixes names with indexes.
   */
  private final String columnName;
  private final Integer columnIndex;
  private final String columnLabel;
  private final String format;
  private final String informat;
  private final Integer sort;
  private final String highColumnName;
  private final Integer highColumnIndex;
  private final String highLabel;
  private final String lowColumnName;
  private final Integer lowColumnIndex;
  private final String lowLabel;
  /**
   * This is final and set at construction, so a node's successor must exist before the node itself
   * and the chain cannot form a cycle.
   */
  private final VariableDefinition next;
  private final int variant;

  /**
   * These are the only mutable fields. They are attached after construction and are not passed to
   * any constructor.
   */
  private ModelColumnInfo columnModelColumnInfo;
  private ModelColumnInfo highColumnModelColumnInfo;
  private ModelColumnInfo lowColumnModelColumnInfo;

  /**
    * Create a representation of either category or numeric variable to be used by a plot.
    */
  public VariableDefinition(Integer     newColumnIndex,
                            String      newFormat,
                            VariableDefinition  newNext,
                            int variant) {
    // Index-only form: informat, label, sort and both range columns stay null.
    columnName = null;
    columnIndex = newColumnIndex;
    format = newFormat;
    informat = null;
    columnLabel = null;
    next = newNext;
    sort = null;
    highColumnName = null;
    highColumnIndex = null;
    highLabel = null;
    lowColumnName = null;
    lowColumnIndex = null;
    lowLabel = null;
    this.variant = variant;
  }

  /**
    * Create a representation of either category or numeric variable to be used by a plot.
    */
  public VariableDefinition(String      newColumnName,
                            String      newFormat,
                            VariableDefinition  newNext,
                            int variant) {
    columnName = newColumnName;
    columnIndex = null;
    format = newFormat;
    informat = null;
    columnLabel = null;
    next = newNext;
    sort = null;
    highColumnName = null;
    highColumnIndex = null;
    highLabel = null;
    lowColumnName = null;
    lowColumnIndex = null;
    lowLabel = null;
    this.variant = variant;
  }

  /**
    * Create a representation of a plot variable including range variables.
    */
  public VariableDefinition(String      newColumnName,
                            String      newFormat,
                            String      newInformat,
                            String      newLabel,
                            Integer     newSort,
                            String      newHighColumnName,
                            String      newHighLabel,
                            String      newLowColumnName,
                            String      newLowLabel,
                            VariableDefinition  newNext,
                            int variant) {
    // Range form by name. Both range indexes stay null, so getHighColumnIndex and
    // getLowColumnIndex return null for this definition.
    columnName = newColumnName;
    columnIndex = null;
    format = newFormat;
    informat = newInformat;
    columnLabel = newLabel;
    next = newNext;
    sort = newSort;
    highColumnName = newHighColumnName;
    highColumnIndex = null;
    highLabel = newHighLabel;
    lowColumnName = newLowColumnName;
    lowColumnIndex = null;
    lowLabel = newLowLabel;
    this.variant = variant;
  }

  /**
    * Create a representation of a plot variable including range variables.
    */
  public VariableDefinition(Integer     newColumnIndex,
                            String      newFormat,
                            String      newInformat,
                            String      newLabel,
                            Integer     newSort,
                            Integer     newHighColumnIndex,
                            String      newHighLabel,
                            Integer     newLowColumnIndex,
                            String      newLowLabel,
                            VariableDefinition  newNext,
                            int variant) {
    // Range form by index. Both range names stay null, so getHighColumnName and getLowColumnName
    // return null for this definition.
    columnName = null;
    columnIndex = newColumnIndex;
    format = newFormat;
    informat = newInformat;
    columnLabel = newLabel;
    next = newNext;
    sort = newSort;
    highColumnName = null;
    highColumnIndex = newHighColumnIndex;
    highLabel = newHighLabel;
    lowColumnName = null;
    lowColumnIndex = newLowColumnIndex;
    lowLabel = newLowLabel;
    this.variant = variant;
  }

  /**
    * Create a representation of a numeric variable to be used by a plot. Include sorting for category plot variables.
    */
  public VariableDefinition(String      newColumnName,
                            String      newFormat,
                            String      newInformat,
                            String      newLabel,
                            Integer     newSort,
                            VariableDefinition  newNext,
                            int variant) {
    columnName = newColumnName;
    columnIndex = null;
    format = newFormat;
    informat = newInformat;
    columnLabel = newLabel;
    next = newNext;
    sort = newSort;
    highColumnName = null;
    highColumnIndex = null;
    highLabel = null;
    lowColumnName = null;
    lowColumnIndex = null;
    lowLabel = null;
    this.variant = variant;
  }

  /**
    * Create a representation of a plot variable to be used by a plot. Include sorting for category plot variables.
    */
  public VariableDefinition(Integer     newColumnIndex,
                            String      newFormat,
                            String      newInformat,
                            String      newLabel,
                            Integer     newSort,
                            VariableDefinition  newNext,
                            int variant) {
    columnName = null;
    columnIndex = newColumnIndex;
    format = newFormat;
    informat = newInformat;
    columnLabel = newLabel;
    next = newNext;
    sort = newSort;
    highColumnName = null;
    highColumnIndex = null;
    highLabel = null;
    lowColumnName = null;
    lowColumnIndex = null;
    lowLabel = null;
    this.variant = variant;
  }

  /** Deep copy of this definition, including the chained next definitions.
    */
  public Object clone() {
    // A non-null index selects the index constructor; otherwise the name constructor is used, even
    // when the name is null too. The successor chain is cloned recursively, so call depth grows
    // with chain length. ModelColumnInfo attachments are not copied, and the clone starts with
    // them unset.
    if (columnIndex != null) {
      return new VariableDefinition(columnIndex,
                                    format,
                                    informat,
                                    columnLabel,
                                    sort,
                                    highColumnIndex,
                                    highLabel,
                                    lowColumnIndex,
                                    lowLabel,
                                    (next == null ? null : (VariableDefinition)next.clone()),
                                    variant);
    }
    return new VariableDefinition(columnName,
                                  format,
                                  informat,
                                  columnLabel,
                                  sort,
                                  highColumnName,
                                  highLabel,
                                  lowColumnName,
                                  lowLabel,
                                  (next == null ? null : (VariableDefinition)next.clone()),
                                  variant);
  }


  /** Accessor for the columnName property.
    */
  public String getColumnName() {return columnName;}

  /** Accessor for the columnIndex property.
    */
  public Integer getColumnIndex() {return columnIndex;}

  /** Accessor for the columnLabel property.
    */
  public String getColumnLabel() {return columnLabel;}

  /** Accessor for property describing category variable sort order as an integer constant.
    */
  public Integer getSort() {return sort;}

  /** Accessor for SAS format.
    */
  public String getFormat() {return format;}

  /** Accessor for SAS informat.
    */
  public String getInformat() {return informat;}

  /** Accessor for the next variable definition in the list.
    */
  public VariableDefinition getNext() {return next;}

  /** Accessor for the variant property.
    */
  public int getVariant() {return variant;}

  /** Accessor for the highColumnName property.
    */
  public String getHighColumnName() {return highColumnName;}

  /** Accessor for the highColumnIndex property.
    */
  public Integer getHighColumnIndex() {return highColumnIndex;}

  /** Accessor for the highLabel property.
    */
  public String getHighLabel() {return highLabel;}

  /** Accessor for the lowColumnName property.
    */
  public String getLowColumnName() {return lowColumnName;}

  /** Accessor for the lowColumnIndex property.
    */
  public Integer getLowColumnIndex() {return lowColumnIndex;}

  /** Accessor for the lowLabel property.
    */
  public String getLowLabel() {return lowLabel;}

  /** place-holder, no sort has been defined
    */
  public static final int NA = 0;

  /** place-holder, sort is numeric but sort order not specified
    */
  public static final int NUMERIC = 1;

  /** place-holder, sort is string but sort order not specified
    */
  public static final int STRING = 2;

  /** Variant value specifying that the variable is not a group-by variable.
    */
  public static final int NOT_GROUP_VARIABLE = 4;

  /** Variant value specifying that the variable defines subgroups for plots.
    */
  public static final int SUBGROUP = 8;

  /** Variant value specifying a selection variable.
    */
  public static final int SELECTION = 16;

  /** Convert the sort code into a form suitable for use by GTK variables.
    */
  public int asGTKSort() {
    // A null sort counts as code 0. Codes 10401, 10403 and 10405 give 1, codes 10402, 10404 and
    // 10406 give 2, and every other code gives 0. These results equal the values of NUMERIC,
    // STRING and NA.
    int code = sort == null ? 0 : sort.intValue();
    switch (code) {
      case 10401:
      case 10403:
      case 10405:
        return 1;

      case 10402:
      case 10404:
      case 10406:
        return 2;
    }
    return 0;
  }

  /** Returns whether the sort code requests sorting by formatted value for the given variable.
    */
  public boolean isSortByFormattedValue(Variable data) {
    // Codes 10401 and 10402 return true only when data is a StringVariable, so null data gives
    // false. Codes 10403 and 10404 return true for any data. Every other code returns false,
    // including 10405, 10406 and a null sort.
    int code = sort == null ? 0 : sort.intValue();
    switch (code) {
      case 10401:
      case 10402:
        return data instanceof StringVariable;

      case 10403:
      case 10404:
        return true;
    }
    return false;
  }

  /**
   * Mutable holder filled in after construction; a columnIndex of -1 means no index has been
   * assigned yet.
   */
  public static class ModelColumnInfo {
    private String columnName = null;
    private String columnLabel = null;
    private int columnIndex = -1;
    private String columnFormat = null;
    
    public ModelColumnInfo() {
    }
    
    public void setColumnName(String columnName) {this.columnName = columnName;}
    public String getColumnName() {return(columnName);}
    
    public void setColumnLabel(String columnLabel) {this.columnLabel = columnLabel;}
    public String getColumnLabel() {return(columnLabel);}

    public void setColumnIndex(int columnIndex) {this.columnIndex = columnIndex;}
    public int getColumnIndex() {return(columnIndex);}

    public void setColumnFormat(String columnFormat) {this.columnFormat = columnFormat;}
    public String getColumnFormat() {return(columnFormat);}

  }
  
  /**
   * Replaces any earlier value, and null clears it; the same holds for the high and low setters
   * below.
   */
  public void setColumnModelColumnInfo(ModelColumnInfo modelColumnInfo) {
    columnModelColumnInfo = modelColumnInfo;
  }

  public ModelColumnInfo getColumnModelColumnInfo() {
    return(columnModelColumnInfo);
  }

  public void setHighColumnModelColumnInfo(ModelColumnInfo modelColumnInfo) {
    highColumnModelColumnInfo = modelColumnInfo;
  }

  public ModelColumnInfo getHighColumnModelColumnInfo() {
    return(highColumnModelColumnInfo);
  }

  public void setLowColumnModelColumnInfo(ModelColumnInfo modelColumnInfo) {
    lowColumnModelColumnInfo = modelColumnInfo;
  }

  public ModelColumnInfo getLowColumnModelColumnInfo() {
    return(lowColumnModelColumnInfo);
  }
  
}
