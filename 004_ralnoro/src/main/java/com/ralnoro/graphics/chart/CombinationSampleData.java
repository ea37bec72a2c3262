package com.ralnoro.graphics.chart;

/**
 * A fixed sample table of 12 rows. Every index in this class is 1-based, for example getCell(1, 1)
 * returns "A" and getCell(12, 2) returns 72.0.
 */
class CombinationSampleData extends SampleData implements com.ralnoro.ModelInterface, com.ralnoro.table.StaticRowTemplateTableInterface, com.ralnoro.table.StaticColumnLabelInterface {
  /**
   * These labels are static, so setColumnLabel changes them for every instance.
   */
  static String[] collabels = {
    "<Category>", "<Overlay>", "<Subgroup>", "<Group>", "<Marker>", "<Overlay2>", "<Overlay3>", "<Overlay4>"
  };

  // lazily resolved column classes, filled in while building types
  static Class stringClass;
  static Class doubleClass;

  /**
   * Static initializers run in text order, so both fields are still null at the first use. The
   * first use of each then resolves and stores it, and later entries reuse the stored class. Entry
   * i describes column i + 1.
   */
  static Class[] types = {
    stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
    doubleClass == null ? doubleClass = classForName("java.lang.Double") : doubleClass,
    stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
    stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
    doubleClass == null ? doubleClass = classForName("java.lang.Double") : doubleClass,
    doubleClass == null ? doubleClass = classForName("java.lang.Double") : doubleClass,
    doubleClass == null ? doubleClass = classForName("java.lang.Double") : doubleClass,
  };

  /**
   * getColumnCount reads the length of row 0, so this array must keep at least one row and every
   * row must be the same length.
   */
  static Object[][] cellData = {
    { "A", new Double(100), "J", "U", new Double(25.4), new Double(18), new Double(5.4) },
    { "B", new Double( 25), "J", "U", new Double(39.5), new Double(38), new Double(9.5) },
    { "C", new Double( 95), "J", "U", new Double(46.0), new Double(30), new Double(6.0) },
    { "A", new Double( 60), "K", "U", new Double(46.5), new Double(25), new Double(6.5) },
    { "B", new Double( 30), "K", "U", new Double(29.0), new Double(22), new Double(9.0) },
    { "C", new Double( 50), "K", "U", new Double(33.0), new Double(42), new Double(3.0) },
    { "A", new Double( 87), "J", "V", new Double(33.5), new Double(25), new Double(3.5) },
    { "B", new Double( 23), "J", "V", new Double(28.7), new Double(14), new Double(8.7) },
    { "C", new Double( 44), "J", "V", new Double(21.0), new Double(20), new Double(1.0) },
    { "A", new Double( 57), "K", "V", new Double(43.2), new Double(19), new Double(3.2) },
    { "B", new Double( 64), "K", "V", new Double(29.9), new Double(28), new Double(9.9) },
    { "C", new Double( 72), "K", "V", new Double(23.5), new Double( 5), new Double(3.5) },
  };

  /**
   * Get the object value at (rowIndex, columnIndex).
   * Indices are 1-based.
   *
   * @param rowIndex row number
   * @param columnIndex column number
   * @see com.ralnoro.table.StaticRowTemplateTableInterface#getCell
   */
  public Object getCell(int rowIndex, int columnIndex) {
    return cellData[rowIndex - 1][columnIndex - 1];
  }

  /**
   * Get the class of objects at (rowIndex, columnIndex).
   * Should never throw exception for valid index, a non null Class
   *
   * @param rowIndex row number
   * @param columnIndex column number
   * @see com.ralnoro.table.StaticRowTemplateTableInterface#getCellClass
   */
  public Class getCellClass(int rowIndex, int columnIndex) {
    return types[columnIndex - 1];
  }

  /**
   * Get a rectangular set of the object value for all rows in one column
   * This method is not consistent with the definition of a Static Table!
   * Should never throw exception for valid index, never null unless count is zero
   *
   * @param columnIndex column number
   */
  public Object[] getColumn(int columnIndex) {
    // Builds a new array on each call, but the cell objects in it are shared with cellData.
    int rowCount = getRowCount();
    Object[] col = new Object[rowCount];
    for(int i = 0 ; i < rowCount ; i++) {
      col[i] = cellData[i][columnIndex - 1];
    }
    return col;
  }

  /**
   * Get the number of columns in the table.
   * Number of columns should be fixed, should never change, no exception, always positive
   *
   * @see com.ralnoro.table.StaticRowTemplateTableInterface#getColumnCount
   */
  public int getColumnCount() {
    return cellData[0].length;
  }

  /**
   * Get a rectangular set of the object value for all columns in one row
   * The method is not consistent with the definition of a Static Table!
   * Should never throw exception for valid index, never null unless count is zero
   *
   * @param rowIndex row number
   */
  public Object[] getRow(int rowIndex) {
    // Returns the backing row itself, not a copy. Writing to it changes the data for every
    // instance.
    return cellData[rowIndex - 1];
  }

  /**
   * Get the number of rows in the table.
   * Number of rows should be fixed, should never change, no exception, always positive
   *
   * @see com.ralnoro.table.StaticRowTemplateTableInterface#getRowCount
   */
  public int getRowCount() {
    return cellData.length;
  }

  /**
   * <p>Get the class of all objects in the column specified.</p>
   * <p>Should never throw exception for valid index, a non null Class</p>
   *
   * <p>See Table Model, Table Template, and Bulk Access for:</p>
   * <ul>
   *   <li><code>com.ralnoro.table.StaticColumnClassTableInterface</code></li>
   * </ul>
   *
   * @param columnIndex column number
   */
  public Class getColumnClass(int columnIndex) {
    return types[columnIndex - 1];
  }

  /**
   * Get the column label at a column index.
   *
   * @param columnIndex column number
   * @see com.ralnoro.table.StaticColumnLabelInterface#getColumnLabel
   */
  public Object getColumnLabel(int columnIndex) {
    return collabels[columnIndex - 1];
  }

  /**
   * Get the column label type at a column index.
   * Should never throw exception for valid index, a non null Class
   *
   * @param columnIndex column number
   * @see com.ralnoro.table.StaticColumnLabelInterface#getColumnLabelType
   */
  public Class getColumnLabelType(int columnIndex) {
    return types[columnIndex - 1];
  }

  public boolean isColumnsLabelSupported() {
    return false;
  }

  /**
   * Null labels are ignored. col is 1-based like the other indices here.
   */
  public void setColumnLabel(int col, String label) {
    if(label != null) {
      collabels[col-1] = label;
    }
  }

  // resolves a class by name, rethrowing a missing class as an error
  static Class classForName(java.lang.String className)
  {
    try { return Class.forName(className); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }

}
