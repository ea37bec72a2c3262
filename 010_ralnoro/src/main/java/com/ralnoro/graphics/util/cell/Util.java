package com.ralnoro.graphics.util.cell;

import com.ralnoro.MissingValues;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.ClassificationCellStyle;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.SummarizedVariable;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.OLAPMeasureVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Component;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * A collection of utility methods.
 */
public class Util {

  /**
   * DEBUG_ENABLED is a constant false, and println discards its argument.
   */
  public static class Debug {
    public static final boolean DEBUG_ENABLED = false;
    protected static void println(String m) {}
  }

  /**
   * A constant {@code BaseLength} object encapsulating a length of 1
   * pixel.
   */
  public static final BaseLength ONE_PX = new BaseLength(1.0, "px");

  /**
   * A constant {@code BaseLength} object encapsulating a length of 2
   * pixel.
   */
  public static final BaseLength TWO_PX = new BaseLength(2.0, "px");

  // Min device-independent glyph (vs. graphics) font size.
  public static final BaseLength MIN_FONT = new BaseLength(8.0, "pt");

  // The pixel-equivalent of MIN_FONT in the y dimension.
  public static final int MIN_FONT_HEIGHT = (int) MIN_FONT.getMagnitude("py");

  // The pixel-equivalent of MIN_FONT in the x dimension.
  public static final int MIN_FONT_WIDTH = (int) MIN_FONT.getMagnitude("px");

  /**
   * Returns whether Java is running headless.
   * @return {@code true} if headless; otherwise {@code false}.
   */
  public static boolean isHeadless() {
    // The value is cached after the first call, so later changes to the property are not seen. The
    // cache is unsynchronized; concurrent first calls compute the same value.
    if (headless == null) {
      // The property is read inside doPrivileged, so under a security manager the read runs with
      // this class's own permissions.
      String gotHead = (String)AccessController.doPrivileged(
        new PrivilegedAction() {
          public Object run() {
            return System.getProperty("java.awt.headless");
          }
        }
      );
      headless = "true".equalsIgnoreCase(gotHead) ? Boolean.TRUE : Boolean.FALSE;
    }
    return headless.booleanValue();
  }
  private static Boolean headless = null;

  //**********************************************************************
  // Members: Class Definitions
  //**********************************************************************
  /**
   * Provides a default {@code javax.swing.table.DefaultTableModel}
   * implementation used when components of this package are set up in a
   * sample design-time mode.
   */
  public static class DesignTimeChartTableData extends DefaultTableModel
  {
    //==============================================================
    // Data Members
    //==============================================================
    private static Class[] columnClass =
      new Class[] { Double.class, String.class };
    /**
     * Column names are resolved once, at class load, and shared by all instances.
     */
    private static String[] columnNames = {
      com.ralnoro.graphics.components.RB.getStringResource("Graph.","response.txt"),
      com.ralnoro.graphics.components.RB.getStringResource("Graph.","category.txt")};

    //==============================================================
    // Constructors
    //==============================================================
    // Default constructor.
    public DesignTimeChartTableData()
    {
      // Five preset rows of a Double response and a String category, matching the fixed column
      // classes.
      super();
      // Preset the data set.
      Object[][] data =
        new Object[][]
        {
          { new Double(25), com.ralnoro.graphics.components.RB.getStringResource("Graph.","a.txt") },
          { new Double(45), com.ralnoro.graphics.components.RB.getStringResource("Graph.","b.txt") },
          { new Double(30), com.ralnoro.graphics.components.RB.getStringResource("Graph.","c.txt") },
          { new Double(60), com.ralnoro.graphics.components.RB.getStringResource("Graph.","d.txt") },
          { new Double(40), com.ralnoro.graphics.components.RB.getStringResource("Graph.","e.txt") },
        };
      setDataVector(data, columnNames);
    }

    //==============================================================
    // Properties
    //==============================================================
    public Class getColumnClass(int column)
    {
      // Only columns 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
      return columnClass[column];
    }

  }

  /**
   * Provides a default {@code javax.swing.table.DefaultTableModel}
   * implementation used when components of this package are set up in a
   * sample design-time mode.
   */
  public static class DesignTimePlotTableData extends DefaultTableModel
  {
    //==============================================================
    // Data Members
    //==============================================================
    private static Class[]  columnClass = 
      new Class[] { Double.class, Double.class };
    private static String[] columnNames = {
      com.ralnoro.graphics.components.RB.getStringResource("Graph.","x.txt"),
      com.ralnoro.graphics.components.RB.getStringResource("Graph.","y.txt")};

    //==============================================================
    // Constructors
    //==============================================================
    // Default constructor.
    public DesignTimePlotTableData()
    {
      // Nine preset rows of Double x and y values, matching the fixed column classes.
      super();
      // Preset the data set.
      Object[][] data =
        new Object[][]
        {
          new Object[] { new Double(15), new Double(11) },
          new Object[] { new Double(10), new Double(16) },
          new Object[] { new Double(15), new Double(13) },
          new Object[] { new Double(20), new Double(15) },
          new Object[] { new Double(17), new Double(20) },
          new Object[] { new Double(12), new Double(17) },
          new Object[] { new Double(11), new Double(16) },
          new Object[] { new Double(13), new Double(13) },
          new Object[] { new Double(19), new Double(14) },
        };
      setDataVector(data, columnNames);
    }

    //==============================================================
    // Properties
    //==============================================================
    public Class getColumnClass(int column)
    {
      // Only columns 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
      return columnClass[column];
    }

  }

  //**********************************************************************
  // Members: Methods
  //**********************************************************************
  /**
   * Returns a representative column class for the argument table model and
   * column index, with optional peek processing of the cell values.
   * 
   * Returns {@code null} if the table model is {@code null} or the
   * column index is not in the range (0..column count - 1). Returns
   * {@code java.lang.Number}, if the declared column class is a subclass
   * of {@code Number}. Returns the basic Date type (one of
   * {@code java.sql.Time}, {@code java.sql.Timestamp} or
   * {@code java.util.Date}), if the declared column class is a subclass of
   * {@code java.util.Date}. Returns {@code java.lang.String}, if the
   * declared column class is a subclass of {@code String}.
   * 
   * If peek processing is enabled and the declared column class is
   * {@code Object.class} or {@code null}, the cells are examined in row
   * order and the class of the first {@code Number}, {@code Date} or
   * {@code String} cell is returned. Otherwise {@code Object.class} is
   * returned if any other non-{@code null} cell was found,
   * {@code MissingValues} if only missing values were found, else
   * {@code null}.
   * 
   * Without peek processing, returns {@code MissingValues} if the
   * declared column class is a {@code MissingValues} type, else
   * {@code Object.class}.
   * 
   * @param tableModel
   *          [in]: the table model from which the column is seeked
   * @param colIndex
   *          [in]: the model column index
   * @param isPeekEnabled
   *          [in]: whether a peek for non- {@code Object.class} cell classes
   *          in the column is enabled
   * @return the table column class or {@code null}
   */
  private static Class _getTableModelColumnClass(TableModel tableModel, int colIndex,
      boolean isPeekEnabled) {
    // Callers compare the result with == against the cached class fields. So this returns only the
    // general classes Number, Time, Timestamp, Date, String, Object or MissingValues, never the
    // declared subclass. A column declared Integer, for example, is reported as Number.
    Class tableColumnClass = null;

    if (tableModel != null && colIndex >= 0 && colIndex < tableModel.getColumnCount()) {
      // For a FormattedInterface model the unformatted column class is used in place of
      // getColumnClass.
      if (tableModel instanceof FormattedInterface) {
        FormattedInterface fi = (FormattedInterface) tableModel;
        tableColumnClass = fi.getUnformattedColumnClass(colIndex);
      } else {
        tableColumnClass = tableModel.getColumnClass(colIndex);
      }

      // Check for Number columns.
      if (tableColumnClass != null) {
        // These Class fields are filled lazily and without locking. Class.forName returns the same
        // Class object each time, so a race between first calls only repeats the lookup.
        if (numberClass == null) {
          try {
            numberClass = Class.forName("java.lang.Number");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        if (numberClass.isAssignableFrom(tableColumnClass)) {
          return numberClass;
        }
      }

      // Check for Date columns.
      if (tableColumnClass != null) {
        if (dateClass == null) {
          try {
            dateClass = Class.forName("java.util.Date");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // Time and Timestamp both extend java.util.Date, so they are tested inside the Date branch
        // with plain Date as the fallback. Testing Date last is what keeps a Time or Timestamp
        // column from being reported as Date.
        if (dateClass.isAssignableFrom(tableColumnClass)) {
          if (timeClass == null) {
            try {
              timeClass = Class.forName("java.sql.Time");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
          }
          if (timeClass.isAssignableFrom(tableColumnClass)) {
            if (timeClass == null) {
              try {
                timeClass = Class.forName("java.sql.Time");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            return timeClass;
          } else {
            if (timestampClass == null) {
              try {
                timestampClass = Class.forName("java.sql.Timestamp");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            if (timestampClass.isAssignableFrom(tableColumnClass)) {
              if (timestampClass == null) {
                try {
                  timestampClass = Class.forName("java.sql.Timestamp");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              return timestampClass;
            } else {
              if (dateClass == null) {
                try {
                  dateClass = Class.forName("java.util.Date");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              return dateClass;
            }
          }
        }
      }

      // Check for column's declared class as String.
      if (tableColumnClass != null) {
        if (stringClass == null) {
          try {
            stringClass = Class.forName("java.lang.String");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        if (stringClass.isAssignableFrom(tableColumnClass)) {
          if (stringClass == null) {
            try {
              stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
          }
          return stringClass;
        }
      }

      // Is a declared class check for values indicated?
      if (isPeekEnabled) {
        // Peek at the cell values when the declared class is Object or unknown.
        if (objectClass == null) {
          try {
            objectClass = Class.forName("java.lang.Object");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // Cells are scanned only when the declared class is exactly Object or unknown (null). Any
        // other declared class, MissingValues included, skips the scan and is classified from the
        // declaration alone.
        if (objectClass == tableColumnClass || tableColumnClass == null) {
          tableColumnClass = null;

          // Get the internal types returned by the column's cells if any.
          boolean isMissingEncountered = false;
          boolean isObjectEncountered = false;
          // The scan stops at the first Number, Date or String cell. Other non-null cells only set
          // the Object flag, and the scan goes on. Rows [null, missing value, Boolean, "x"]
          // therefore yield String. Each row costs one getValueAt until the scan stops.
          for (int ii = 0; tableColumnClass == null && ii < tableModel.getRowCount(); ++ii) {
            Object cellValue = tableModel.getValueAt(ii, colIndex);
            if (cellValue instanceof MissingValues) {
              isMissingEncountered = true;
            } else if (cellValue != null) {
              isObjectEncountered = true;
              if (cellValue instanceof Number) {
                if (numberClass == null) {
                  try {
                    numberClass = Class.forName("java.lang.Number");
                  } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                  }
                }
                tableColumnClass = numberClass;
              } else if (cellValue instanceof Date) {
                if (cellValue instanceof Time) {
                  if (timeClass == null) {
                    try {
                      timeClass = Class.forName("java.sql.Time");
                    } catch (ClassNotFoundException e) {
                      throw new NoClassDefFoundError(e.getMessage());
                    }
                  }
                  tableColumnClass = timeClass;
                } else if (cellValue instanceof Timestamp) {
                  if (timestampClass == null) {
                    try {
                      timestampClass = Class.forName("java.sql.Timestamp");
                    } catch (ClassNotFoundException e) {
                      throw new NoClassDefFoundError(e.getMessage());
                    }
                  }
                  tableColumnClass = timestampClass;
                } else {
                  if (dateClass == null) {
                    try {
                      dateClass = Class.forName("java.util.Date");
                    } catch (ClassNotFoundException e) {
                      throw new NoClassDefFoundError(e.getMessage());
                    }
                  }
                  tableColumnClass = dateClass;
                }
              } else if (cellValue instanceof String) {
                if (stringClass == null) {
                  try {
                    stringClass = Class.forName("java.lang.String");
                  } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                  }
                }
                tableColumnClass = stringClass;
              }
            }
          }
          // With no classifying cell, Object wins over MissingValues. A column whose cells are all
          // null, or a model with no rows, leaves the result null.
          if (tableColumnClass == null) {
            if (isObjectEncountered) {
              if (objectClass == null) {
                try {
                  objectClass = Class.forName("java.lang.Object");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              tableColumnClass = objectClass;
            } else if (isMissingEncountered) {
              if (missingValuesClass == null) {
                try {
                  missingValuesClass = Class.forName("com.ralnoro.MissingValues");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              tableColumnClass = missingValuesClass;
            }
          }
          // A scanned column returns here even with a null result, so it never reaches the
          // MissingValues check or the Object default below.
          return tableColumnClass;
        }
      }

      // Check for column's declared class as MissingValues.
      if (tableColumnClass != null) {
        if (missingValuesClass == null) {
          try {
            missingValuesClass = Class.forName("com.ralnoro.MissingValues");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // Reached only for a declared class that is not Number, Date or String and was not
        // scanned.
        if (missingValuesClass.isAssignableFrom(tableColumnClass)) {
          if (missingValuesClass == null) {
            try {
              missingValuesClass = Class.forName("com.ralnoro.MissingValues");
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
          }
          return missingValuesClass;
        }
      }

      // Default.
      {
        // Any other declared class, Boolean for example, is reported as Object.
        if (objectClass == null) {
          try {
            objectClass = Class.forName("java.lang.Object");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        tableColumnClass = objectClass;
      }
    }
    // The result is null for a null model, an out-of-range index, or a scanned column without
    // non-null cells.
    return tableColumnClass;
  }

  /**
   * Returns a representative column class for the argument table model
   * column, using peek processing. A {@code MissingValues} column is
   * reported as {@code Number}; an {@code Object} or unknown column is
   * reported as {@code String}.
   * 
   * @param tableModel
   *          the table model to process
   * @param colIndex
   *          the model column index
   * @return the column class, or {@code null} if the table model is
   *         {@code null} or the index is out of range
   */
  public static Class getTableModelColumnClass(TableModel tableModel, int colIndex) {
    // Maps the scan result to a concrete class. MissingValues becomes Number, and Object or no
    // result becomes String. A column of only missing values is therefore reported as Number, and
    // a column of only null cells as String. Null is returned only for a null model or an
    // out-of-range index.
    Class columnClass = null;
    if (tableModel != null && colIndex >= 0 && colIndex < tableModel.getColumnCount()) {
      columnClass = _getTableModelColumnClass(tableModel, colIndex, true);
      if (missingValuesClass == null) {
        try {
          missingValuesClass = Class.forName("com.ralnoro.MissingValues");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
      if (objectClass == null) {
        try {
          objectClass = Class.forName("java.lang.Object");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
      if (columnClass == missingValuesClass) {
        if (numberClass == null) {
          try {
            numberClass = Class.forName("java.lang.Number");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        columnClass = numberClass;
      } else if (columnClass == objectClass) {
        if (stringClass == null) {
          try {
            stringClass = Class.forName("java.lang.String");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        columnClass = stringClass;
      } else if (columnClass == null) {
        if (stringClass == null) {
          try {
            stringClass = Class.forName("java.lang.String");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        columnClass = stringClass;
      }
    }
    return columnClass;
  }

  /**
   * Returns the index of the first column having a column class of {@code
   * String} in the argument table model, possibly peek-checking the cells of
   * columns with {@code java.lang.Object.class} as a declared class.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @return the column index or -1 if none
   */
  public static int seekStringColumn(TableModel tableModel) {
    return seekStringColumn(tableModel, (int[]) null);
  }

  /**
   * Returns the index of the first column having a column class of {@code
   * String} in the argument table model, possibly peek-checking the cells of
   * columns with {@code java.lang.Object.class} as a declared class and
   * skipping over specific columns.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param skipList
   *          [in]: a list of columns to skip
   * @return the column index or -1 if none
   */
  public static int seekStringColumn(TableModel tableModel, int[] skipList) {
    if (stringClass == null) {
      try {
        stringClass = Class.forName("java.lang.String");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    return seekColumnByClass(tableModel, stringClass, skipList);
  }

  /**
   * Returns the index of the first column having a column class of
   * {@code java.lang.Number} in the argument table model, possibly
   * peek-checking the cells of columns with {@code java.lang.Object.class}
   * as a declared class.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @return the column index or -1 if none
   */
  public static int seekNumberColumn(TableModel tableModel) {
    return seekNumberColumn(tableModel, (int[]) null);
  }

  /**
   * Returns the index of the first column having a column class of
   * {@code java.lang.Number} in the argument table model, possibly
   * peek-checking the cells of columns with {@code java.lang.Object.class}
   * as a declared class and skipping over specific columns.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param skipList
   *          [in]: a list of columns to skip
   * @return the column index or -1 if none
   */
  public static int seekNumberColumn(TableModel tableModel, int[] skipList) {
    if (numberClass == null) {
      try {
        numberClass = Class.forName("java.lang.Number");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    return seekColumnByClass(tableModel, numberClass, skipList);
  }

  /**
   * Returns the index of the first column having a column class of
   * {@code java.util.Date}, {@code java.sql.Time}, or
   * {@code java.sql.Timestamp} in the argument table model. Columns with
   * {@code java.lang.Object.class} as a declared class are possibly
   * peek-checked.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process.
   * @return the column index or -1 if none
   */
  public static int seekDateColumn(TableModel tableModel) {
    return seekDateColumn(tableModel, (int[]) null);
  }

  /**
   * Returns the index of the first column having a column class of
   * {@code java.util.Date}, {@code java.sql.Time}, or
   * {@code java.sql.Timestamp} in the argument table model, skipping over
   * specific columns. Columns with {@code java.lang.Object.class} as a
   * declared class are possibly peek-checked.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param skipList
   *          [in]: a list of columns to skip
   * @return the column index or -1 if none
   */
  public static int seekDateColumn(TableModel tableModel, int[] skipList) {
    // Column classes come back as Date, Time or Timestamp separately, and seekColumnByClass
    // matches by identity, so each is sought in its own pass. The pass order sets the preference,
    // not the column position: with a Timestamp column 0 and a Date column 2, this returns 2.
    int columnIndex = -1;
    if (dateClass == null) {
      try {
        dateClass = Class.forName("java.util.Date");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    columnIndex = seekColumnByClass(tableModel, dateClass, skipList);
    if (columnIndex < 0) {
      if (timeClass == null) {
        try {
          timeClass = Class.forName("java.sql.Time");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
      columnIndex = seekColumnByClass(tableModel, timeClass, skipList);
    }
    if (columnIndex < 0) {
      if (timestampClass == null) {
        try {
          timestampClass = Class.forName("java.sql.Timestamp");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
      columnIndex = seekColumnByClass(tableModel, timestampClass, skipList);
    }
    return columnIndex;
  }

  /**
   * Returns the index of the first column in the argument table model that has
   * even one non- {@code null} or {@code MissingValues} entry.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @return the column index or -1 if none
   */
  public static int seekNonNullColumn(TableModel tableModel) {
    return seekNonNullColumn(tableModel, (int[]) null);
  }

  /**
   * Returns the index of the first column in the argument table model that has
   * even one non- {@code null} or {@code MissingValues} entry and the
   * column index is not a member of the skip list.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param skipList
   *          [in]: a list of columns to skip
   * @return the column index or -1 if none
   */
  public static int seekNonNullColumn(TableModel tableModel, int[] skipList) {
    // Any classification other than null or MissingValues counts, Object included. A column with a
    // declared class other than Object counts even when every cell is null, because such columns
    // are not scanned.
    Class cellClass = null;

    if (tableModel != null) {
      int columnCount = tableModel.getColumnCount();
      for (int ii = 0; ii < columnCount; ++ii) {
        if (isValidColumn(ii, skipList)) {
          cellClass = _getTableModelColumnClass(tableModel, ii, true);
          if (cellClass != null) {
            if (missingValuesClass == null) {
              try {
                missingValuesClass = Class.forName("com.ralnoro.MissingValues");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            if (cellClass != missingValuesClass) {
              return ii;
            }
          }
        }
      }
    }
    return -1;
  }

  /**
   * Returns the first column with the same column class as the {@code
   * columnClass} argument. A column whose declared class matches is
   * preferred; otherwise the first column matched by peeking at the cells
   * is returned.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param columnClass
   *          [in]: the column class to seek
   * @param skipList
   *          [in]: a list of columns to skip
   * @return the column index or -1 if none
   */
  private static int seekColumnByClass(TableModel tableModel, Class columnClass, int[] skipList) {
    // A declared-class match (peek off) anywhere in the table beats a peek match. With column 0
    // declared Object holding Double cells and column 1 declared Double, seeking Number returns 1.
    // The first peek match is only the fallback when no column's declared class matches.
    int peekIndex = -1;
    if (tableModel != null && columnClass != null) {
      int columnCount = tableModel.getColumnCount();
      for (int ii = 0; ii < columnCount; ++ii) {
        if (isValidColumn(ii, skipList)) {
          // Check for canned case.
          if (columnClass == _getTableModelColumnClass(tableModel, ii, false)) {
            return ii;
          }
          // After the first peek match is remembered, later columns get only the cheap
          // declared-class check. The row-by-row scan therefore runs on each eligible column only
          // until a peek match is found.
          if (peekIndex < 0) {
            // Do an expensive peek search.
            if (columnClass == _getTableModelColumnClass(tableModel, ii, true)) {
              // Remember the peek-found column, but a canned match found
              // later still takes precedence.
              peekIndex = ii;
            }
          }
        }
      }
      return peekIndex;
    }
    // Also -1 for a null model or a null class.
    return peekIndex;
  }

  /**
   * Returns the model column index for the column with the name {@code
   * seekColName} in the table model, or -1 if one is not found.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param seekColName
   *          [in]: the column name to seek
   * @return the column index or -1 if none
   */
  public static int seekNamedColumn(TableModel tableModel, String seekColName) {
    return seekNamedColumn(tableModel, seekColName, (int[]) null);
  }

  /**
   * Returns the model column index for the column with the name {@code
   * seekColName} in the table model, or -1 if one is not found.
   * 
   * @param tableModel
   *          [in]: the {@code javax.swing.table.TableModel} to process
   * @param skipList
   *          [in]: a list of columns to skip
   * @param seekColName
   *          [in]: the column name to seek
   * @return the column index or -1 if none
   */
  public static int seekNamedColumn(TableModel tableModel, String seekColName, int[] skipList) {
    // An exact match returns at once, even when a case-insensitive match came earlier. For columns
    // "sales" and "Sales", seeking "Sales" gives 1 and seeking "SALES" gives 0. A null column name
    // never matches.
    int noColumn = -1;
    if (tableModel != null && seekColName != null) {
      int columnCount = tableModel.getColumnCount();
      for (int ii = 0; ii < columnCount; ++ii) {
        if (isValidColumn(ii, skipList)) {
          String colName = tableModel.getColumnName(ii);
          // Use case-sensitive search, first.
          if (seekColName.equals(colName)) {
            return ii;
          }
          // Default to insensitive case if any is found.
          if (noColumn < 0 && seekColName.equalsIgnoreCase(colName)) {
            noColumn = ii;
          }
        }
      }
      return noColumn;
    }
    return -1;
  }

  /**
   * Returns the model column index for the variable definition, using its
   * column index if set and in range, otherwise its column name; -1 if none.
   */
  public static int getColumnIndex(TableModel tableModel, VariableDefinition varDef) {
    // When the definition carries an index, only that index is used. An out-of-range index yields
    // -1 and the name is not consulted.
    int index = -1;
    if (tableModel != null && varDef != null) {
      int columnCount = tableModel.getColumnCount();
      if (varDef.getColumnIndex() != null) {
        int var = varDef.getColumnIndex();
        if (var >= 0 && var < columnCount) {
          index = var;
        }
      } else {
        index = seekNamedColumn(tableModel, varDef.getColumnName());
      }
    }
    return index;
  }

  public static int[] getColumnIndices(TableModel tableModel, VariableDefinition varDef) {
    // Two passes over the getNext chain, counting first and then filling. Entries follow chain
    // order and are -1 where a definition cannot be resolved. The result is null for a null model
    // or definition.
    int[] ids = (int[]) null;
    if (tableModel != null && varDef != null) {
      VariableDefinition ivarDef = varDef;
      int ii = 0;
      while (ivarDef != null) {
        ii++;
        ivarDef = ivarDef.getNext();
      }
      ids = new int[ii];
      ii = 0;
      while (varDef != null) {
        ids[ii++] = getColumnIndex(tableModel, varDef);
        varDef = varDef.getNext();
      }
    }
    return ids;
  }

  /**
   * Returns either {@code true} or {@code false} to indicate whether the
   * input column is OK by the content of the skip list.
   */
  private static boolean isValidColumn(int refColumn, int[] skipList) {
    // A null skip list skips nothing. The list is scanned linearly; duplicates or out-of-range
    // entries have no effect.
    if (skipList != null) {
      for (int ii = 0; ii < skipList.length; ++ii) {
        if (refColumn == skipList[ii]) {
          return false;
        }
      }
      return true;
    }
    return true;
  }

  /**
   * Applies the input {@code GraphStyle} properties to the input
   * {@code GraphMatrixAxisModel} objects, potentially overriding the
   * setting for those objects.
   * 
   * @param graphStyle
   *          the {@code GraphStyle} object containing the properties to
   *          be applied to the {@code GraphMatrixAxisModel} objects
   * @param columnMatrixAxisModel
   *          the {@code GraphMatrixAxisModel} for the column axis; may be
   *          {@code null}
   * @param rowMatrixAxisModel
   *          the {@code GraphMatrixAxisModel} for the row axis; may be
   *          {@code null}
   */
  public static void applyGraphStyle(GraphStyle graphStyle, GraphMatrixAxisModel columnMatrixAxisModel,
      GraphMatrixAxisModel rowMatrixAxisModel) {
    // Don't do anything if either graphic style or axis model is null.
    if (graphStyle == null || (columnMatrixAxisModel == null && rowMatrixAxisModel == null)) {
      return;
    }

    // The legend background's solid fill color is the fallback for both axes' value cell
    // backgrounds when the style gives no axis-specific color.
    Color valueBackgroundColor = null;
    if (graphStyle.getLegendBackgroundFillStyle() != null) {
      valueBackgroundColor = graphStyle.getLegendBackgroundFillStyle().getSolidFillColor();
    }

    // frame line
    LineStyle valueFrameLineStyle = graphStyle.getColumnRowAxisValueCellFrameLineStyle();
    if ((null == valueFrameLineStyle) && (null != graphStyle.getFrameLineStyle())) {
      // A new LineStyle is built so that the visibility policy is set on this object and not on
      // the graph style's own frame line style.
      valueFrameLineStyle = new LineStyle();
      valueFrameLineStyle.apply(graphStyle.getFrameLineStyle());
      valueFrameLineStyle.setVisibilityPolicy(GraphConstants.AUTO);
    }

    // Apply GraphStyle's properties to the row axis model.
    if (rowMatrixAxisModel != null) {
      rowMatrixAxisModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
      rowMatrixAxisModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
      Color c = graphStyle.getRowAxisValueCellBackgroundColor();
      if (c == null) {
        c = valueBackgroundColor;
      }
      if (c != null) {
        rowMatrixAxisModel.getValueCellStyle().setBackgroundColors(new Color[] { c });
      }

      // apply frame line style
      if (valueFrameLineStyle != null) {
        rowMatrixAxisModel.getValueCellStyle().getFrameLineStyle().apply(valueFrameLineStyle);
      }

      // apply shading policy
      rowMatrixAxisModel.getValueCellStyle().setShadingPolicy(graphStyle.getColumnRowAxisValueShadingPolicy());
    }

    // Apply GraphStyle's properties to the column axis model.
    if (columnMatrixAxisModel != null) {
      columnMatrixAxisModel.getValueTextStyle().apply(graphStyle.getValueTextStyle());
      columnMatrixAxisModel.getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
      Color c = graphStyle.getColumnAxisValueCellBackgroundColor();
      if (c == null) {
        c = valueBackgroundColor;
      }
      if (c != null) {
        columnMatrixAxisModel.getValueCellStyle().setBackgroundColors(new Color[] { c });
      }

      // apply frame line style
      if (valueFrameLineStyle != null) {
        columnMatrixAxisModel.getValueCellStyle().getFrameLineStyle().apply(valueFrameLineStyle);
      }

      // apply shading policy
      columnMatrixAxisModel.getValueCellStyle().setShadingPolicy(graphStyle.getColumnRowAxisValueShadingPolicy());
    }
  }

  public static final void applyColorScheme(ColorScheme scheme, AxisModel axisModel) {
    // Scheme and axis model must be non-null. A null color in the scheme leaves the current
    // setting, and the shadow color goes to both value and label text.
    Color vc = scheme.getValueColor();
    Color lc = scheme.getLabelColor();
    Color sc = scheme.getShadowColor();
    Color ac = scheme.getAxisLineColor();
    Color gc = scheme.getGridLineColor();
    TextStyle ts = null;

    ts = axisModel.getValueTextStyle();
    if (vc != null) {
      ts.setColor(vc);
    }
    if (sc != null) {
      ts.getShadowStyle().setColor(sc);
    }

    ts = axisModel.getLabelTextStyle();
    if (lc != null) {
      ts.setColor(lc);
    }
    if (sc != null) {
      ts.getShadowStyle().setColor(sc);
    }

    if (gc != null) {
      axisModel.getGridLineStyle().setColor(gc);
    }

    if (ac != null) {
      axisModel.getAxisLineStyle().setColor(ac);
    }

    if (scheme.getMajorTickColor() != null) {
      axisModel.getMajorTickStyle().getLineStyle().setColor(scheme.getMajorTickColor());
    }

    if (scheme.getMinorTickColor() != null) {
      axisModel.getMinorTickStyle().getLineStyle().setColor(scheme.getMinorTickColor());
    }
  }

  public static final void applyColorScheme(ColorScheme scheme, LegendModel legendModel) {
    // Scheme and legend model must be non-null. A null color leaves the current setting. The
    // shadow color goes to both text styles and to the legend's own shadow.
    Color vc = scheme.getValueColor();
    Color lc = scheme.getLabelColor();
    Color fc = scheme.getFrameColor();
    Color sc = scheme.getShadowColor();
    TextStyle ts = null;

    ts = legendModel.getValueTextStyle();
    if (vc != null) {
      ts.setColor(vc);
    }
    if (sc != null) {
      ts.getShadowStyle().setColor(sc);
    }

    ts = legendModel.getLabelTextStyle();
    if (lc != null) {
      ts.setColor(lc);
    }
    if (sc != null) {
      ts.getShadowStyle().setColor(sc);
    }

    if (fc != null) {
      legendModel.getFrameLineStyle().setColor(fc);
    }

    if (sc != null) {
      legendModel.getShadowStyle().setColor(sc);
    }

    if (scheme.getLegendBackgroundColor() != null) {
      legendModel.getBackgroundFillStyle().setSolidFillColor(scheme.getLegendBackgroundColor());
    }
  }

  public static final void applyColorScheme(ColorScheme scheme, AxisWallModel axisWallModel) {
    // A null wall or floor color leaves the current fill.
    if (scheme.getWallColor() != null) {
      axisWallModel.getWallFillStyle().setSolidFillColor(scheme.getWallColor());
    }

    if (scheme.getFloorColor() != null) {
      axisWallModel.getFloorFillStyle().setSolidFillColor(scheme.getFloorColor());
    }
  }

  public static final void applyColorSchemeToValueText(ColorScheme scheme, TextStyle textStyle) {
    // A null value or shadow color leaves the current setting.
    Color vc = scheme.getValueColor();
    Color sc = scheme.getShadowColor();

    if (vc != null) {
      textStyle.setColor(vc);
    }
    if (sc != null) {
      textStyle.getShadowStyle().setColor(sc);
    }
  }

  public static final void applyColorSchemeToLabelText(ColorScheme scheme, TextStyle textStyle) {
    // A null label or shadow color leaves the current setting.
    Color lc = scheme.getLabelColor();
    Color sc = scheme.getShadowColor();

    if (lc != null) {
      textStyle.setColor(lc);
    }
    if (sc != null) {
      textStyle.getShadowStyle().setColor(sc);
    }
  }

  /**
   * Applies the input {@code ColorScheme} colors to the appropriate
   * properties of the input {@code GraphMatrixAxisModel} objects,
   * potentially overriding the settings for those objects.
   * 
   * @param scheme
   *          the {@code ColorScheme} object containing the colors to be
   *          applied to the {@code GraphMatrixAxisModel} objects
   * @param columnAxisModel
   *          the {@code GraphMatrixAxisModel} for the column axis; may be
   *          {@code null}
   * @param rowAxisModel
   *          the {@code GraphMatrixAxisModel} for the row axis; may be
   *          {@code null}
   */
  public static final void applyColorScheme(ColorScheme scheme, GraphMatrixAxisModel columnAxisModel,
      GraphMatrixAxisModel rowAxisModel) {
    // A null scheme does nothing, and either axis model may be null. As in applyGraphStyle, the
    // legend background color is the fallback for a missing axis-specific background.
    if (scheme != null) {
      // Get the components for values.
      Color cfc = scheme.getFrameColor();
      Color cbc = scheme.getLegendBackgroundColor();

      // Apply the scheme's components colors to the row axis model.
      if (rowAxisModel != null) {
        rowAxisModel.getValueCellStyle().getFrameLineStyle().setColor(cfc);

        Color rvcbc = scheme.getRowAxisValueCellBackgroundColor();
        if (rvcbc == null) {
          rvcbc = cbc;
        }
        if (rvcbc != null) {
          rowAxisModel.getValueCellStyle().setBackgroundColors(new Color[] { rvcbc });
        }

        Util.applyColorSchemeToValueText(scheme, rowAxisModel.getValueTextStyle());
        Util.applyColorSchemeToLabelText(scheme, rowAxisModel.getLabelTextStyle());
      }

      // Apply the scheme's components colors to the column axis model.
      if (columnAxisModel != null) {
        columnAxisModel.getValueCellStyle().getFrameLineStyle().setColor(cfc);

        Color cvcbc = scheme.getColumnAxisValueCellBackgroundColor();
        if (cvcbc == null) {
          cvcbc = cbc;
        }
        if (cvcbc != null) {
          columnAxisModel.getValueCellStyle().setBackgroundColors(new Color[] { cvcbc });
        }

        Util.applyColorSchemeToValueText(scheme, columnAxisModel.getValueTextStyle());
        Util.applyColorSchemeToLabelText(scheme, columnAxisModel.getLabelTextStyle());
      }
    }
  }

  /**
   * Attempts to set the input variable definition for the given role on the
   * input data source. If the data source rejects it with an
   * {@code IllegalStateException} and the message flag is enabled, a
   * message about it is printed.
   * 
   * @param dataSource
   *          the data source
   * @param role
   *          the variable role
   * @param messageKey
   *          the resource key used in reporting
   * @param locale
   *          the locale used in reporting
   * @param var
   *          [{@code VariableDefinition}]: the variable definition to
   *          apply
   * @param isMissingMessageEnabled
   *          whether to print a message on failure
   */
  public static final void setVariableDefinition(DataSource dataSource, String role, String messageKey,
      Locale locale, VariableDefinition var, boolean isMissingMessageEnabled) {
    // The data source signals a rejected role with IllegalStateException. The exception is
    // absorbed so callers go on, and it is reported only when the flag is set and messageKey is
    // non-null.
    try {
      dataSource.setVariableDefinition(role, var);
    } catch (IllegalStateException e) {
      if (isMissingMessageEnabled) {
        _printMessage(e.getMessage(), messageKey, locale);
      }
    }
  }

  public static final void setLegendVariable(DataSource dataSource, String role, String fromRole) {
    // A rejected role leaves the legend variable as it was and is not reported.
    try {
      dataSource.setLegendVariable(role, fromRole);
    } catch (IllegalStateException uioor) {
      // The data source rejected the role; nothing to do.
    }
  }

  /**
   * A List with a single contained sequence used as a function reuse
   * parameter. Functions called on this list must 
   * clear the contents, and then discard.
   */
  private final static ArrayList uniArrayList = new ArrayList();

  // Lazily loaded classes used for column class comparisons.
  private static Class numberClass;
  private static Class dateClass;
  private static Class timeClass;
  private static Class timestampClass;
  private static Class stringClass;
  private static Class objectClass;
  private static Class missingValuesClass;

  /**
   * Constructs an instance of potentially double-aggregated {@code
   * VariableDefinition} objects an input {@code Variable}.
   * 
   * @param var
   *          [{@code Variable}]: the {@code Variable}
   * @return a {@code VariableDefinition} instance
   */
  public static final VariableDefinition newVariableDefinition(Variable var) {
    return newVariableDefinition(var, (0));
  }

  /**
   * Constructs an instance of potentially double-aggregated {@code
   * VariableDefinition} objects an input {@code Variable} with a
   * variant integer.
   * 
   * @param var
   *          [{@code Variable}]: the {@code Variable}
   * @param aggregationVariant
   *          [int]: the variant identifier
   * @return a {@code VariableDefinition} instance
   */
  public static final VariableDefinition newVariableDefinition(Variable var, int aggregationVariant) {
    VariableDefinition varDef = null;
    if (var != null) {
      String h, l, varColumnName, varLabel, varFormat, varInformat;
      Integer varColumnIndex, varHighColumnIndex, varLowColumnIndex;
      int varStat;
      Integer varIntStat;
      ArrayList arrList;

      // The shared uniArrayList is reused to wrap a single variable, so all calls lock on it. It
      // is cleared before use and again at the end, so it keeps no reference to the last variable.
      synchronized (uniArrayList) {
        if (var instanceof ClassificationVariableList) {
          arrList = ((ClassificationVariableList) var).asArrayList();
        } else if (var instanceof AnalysisVariableList) {
          arrList = ((AnalysisVariableList) var).asArrayList();
        } else if (var instanceof VariableList) {
          arrList = ((VariableList) var).asArrayList();
        } else if (var instanceof PlotVariableList) {
          arrList = ((PlotVariableList) var).asArrayList();
        } else {
          uniArrayList.clear();
          uniArrayList.add(var);
          arrList = uniArrayList;
        }
        // Iterating backwards and passing the previous result as next builds the chain in list
        // order. For [A, B, C], C is built first, then B -> C, then A -> B -> C.
        for (int ii = arrList.size() - 1; ii >= 0; --ii) {
          Variable v = (Variable) arrList.get(ii);
          varColumnName = v.getColumnName();
          // A negative column index means none. In every branch below, a column name, when
          // present, takes precedence over the index.
          varColumnIndex = (v.getColumnIndex() >= 0) ? new Integer(v.getColumnIndex()) : null;
          varLabel = v.getLabel();
          varFormat = v.getFormat();
          varInformat = v.getInformat();
          if (v instanceof ClassificationVariable) {
            Integer sort = new Integer(((ClassificationVariable) v).getSort());
            varDef = (varColumnName != null) ? (new ClassificationVariableDefinition(
                /* id           */varColumnName, 
                /* format       */varFormat, 
                /* informat     */varInformat, 
                /* label        */varLabel, 
                /* sort         */sort, 
                /* next         */(ClassificationVariableDefinition) varDef, 
                /* variant */aggregationVariant)) 
              : (varColumnIndex != null) ? (new ClassificationVariableDefinition(
                /* columnIndex  */varColumnIndex, 
                /* format       */varFormat, 
                /* informat     */varInformat, 
                /* label        */varLabel, 
                /* sort         */sort, 
                /* next         */(ClassificationVariableDefinition) varDef, 
                /* variant */aggregationVariant)) 
              : null;
          } else if (v instanceof AnalysisVariable) {
            AnalysisVariable av = (AnalysisVariable) v;
            varStat = av.getStatistic();
            // An analysis variable with an empty column name is treated as having no column.
            if (varColumnName != null && varColumnName.length() < 1)
              varColumnName = null;
            if (varColumnName == null && varColumnIndex == null) {
              // Without a column name or index, any statistic outside STATISTIC_FREQUENCY to
              // STATISTIC_CUMULATIVE_PERCENT (10502 to 10505) is replaced by 10502. These are the four statistics the label switch below maps to frequency
              // resources.
              switch (varStat) {
                case GraphConstants.STATISTIC_FREQUENCY:
                case GraphConstants.STATISTIC_PERCENT:
                case GraphConstants.STATISTIC_CUMULATIVE_FREQUENCY:
                case 10505:
                  break;
                default:
                  // Without a column only frequency statistics apply.
                  varStat = 10502;
              }
            }
            varIntStat = new Integer(varStat);
            // Counts carry no format; percentage statistics keep only PERCENT formats.
            if (varStat == 10502 || varStat == 10504) {
              varFormat = null;
            } else if ((varStat == 10507 || varStat == 10503 || varStat == 10505 || varStat == 10509)
              && varFormat != null
              && !varFormat.toUpperCase().startsWith("PERCENT")) {
              // For these statistics a format is kept only when its upper-cased name starts with
              // PERCENT. So "percent8.1" stays and "comma8." is dropped.
              varFormat = null;
            }
            // No column and no index: a frequency variable.
            if (varColumnName == null && varColumnIndex == null) {
              // Supply a default label for the statistic if none was provided.
              if (varLabel == null) {
                // Only a missing label is replaced; a caller-supplied label is kept, and unlisted
                // statistics keep a null label.
                switch (varStat) {
                case 10502:
                  varLabel = RB.getStringResource("frequency.txt");
                  break;
                case 10503:
                  varLabel = RB.getStringResource("percentFrequency.txt");
                  break;
                case 10504:
                  varLabel = RB.getStringResource("cumulativeFrequency.txt");
                  break;
                case 10505:
                  varLabel = RB.getStringResource("cumulativePercentFrequency.txt");
                  break;
                }
              }
              // A frequency definition has no data column, so the informat and the high and low
              // columns are not carried.
              varDef = new FreqVariableDefinition(
                /* format */varFormat, 
                /* label */varLabel, 
                /* stat */varIntStat, 
                /* next */(AnalysisVariableDefinition) varDef, 
                /* variant */aggregationVariant);
            } else if (v instanceof SummarizedVariable) {
              String freqColumnName = ((SummarizedVariable) av) 
                .getFreqColumnName();
              Integer freqColumnIndex = (((SummarizedVariable) av).getFreqColumnIndex() >= 0)
                ? new Integer(((SummarizedVariable) av).getFreqColumnIndex()) 
                : null;
              h     = av.getHighColumnName();
              varHighColumnIndex = (av.getHighColumnIndex() >= 0) 
                ? new Integer(av.getHighColumnIndex()) 
                : null;
              String highLabel = av.getHighLabel();
              l     = av.getLowColumnName();
              varLowColumnIndex = (av.getLowColumnIndex() >= 0) 
                ? new Integer(av.getLowColumnIndex()) 
                : null;
              String lowLabel = av.getLowLabel();
              // Summarized statistic: STATISTIC_MEAN (10501), the frequency statistic, or distribution.
              Integer varStatic = null;
              // STATISTIC_MEAN is kept, STATISTIC_FREQUENCY to STATISTIC_CUMULATIVE_PERCENT collapse
              // to 10502, and every other statistic maps to 10506.
              switch (varStat) {
              case GraphConstants.STATISTIC_MEAN:
                varStatic = new Integer(10501);
                break;
              case GraphConstants.STATISTIC_FREQUENCY:
              case GraphConstants.STATISTIC_PERCENT:
              case GraphConstants.STATISTIC_CUMULATIVE_FREQUENCY:
              case GraphConstants.STATISTIC_CUMULATIVE_PERCENT:
                varStatic = new Integer(10502);
                break;
              // All other stats default to distribution.
              default:
                varStatic = new Integer(10506);
              }
              Integer varProcessorStat = null;
              switch (varStat) {
              case GraphConstants.STATISTIC_PERCENT:
              case GraphConstants.STATISTIC_PERCENT_OF_SUM:
                varProcessorStat = new Integer(10507);
                break;
              case GraphConstants.STATISTIC_CUMULATIVE_FREQUENCY:
              case GraphConstants.STATISTIC_CUMULATIVE_SUM:
                varProcessorStat = new Integer(10508);
                break;
              case GraphConstants.STATISTIC_CUMULATIVE_PERCENT:
              case GraphConstants.STATISTIC_CUMULATIVE_PERCENT_OF_SUM:
                varProcessorStat = new Integer(10509);
                break;
              // All other stats default to distribution.
              default:
                varProcessorStat = new Integer(10506);
              }
              // The name-based definition takes the high and low column names, and the index-based
              // one takes the high and low column indices. A high or low column given only in the
              // other form is not carried.
              varDef = (varColumnName != null) ? (new SummarizedVariableDefinition(
                /* id */varColumnName, 
                /* freqId */freqColumnName, 
                /* freqColumnIndex */freqColumnIndex, 
                /* format */varFormat, 
                /* informat */varInformat, 
                /* label */varLabel, 
                /* aggregList */null, 
                /* stat */varIntStat, 
                /* summarizedStat */varStatic, 
                /* h */h, 
                /* high label */highLabel, 
                /* l */l, 
                /* low label */lowLabel, 
                /* next */(AnalysisVariableDefinition) varDef, 
                /* variant */aggregationVariant)) 
              : (varColumnIndex != null) ? (new SummarizedVariableDefinition(
                /* columnIndex */varColumnIndex, 
                /* freqId */freqColumnName, 
                /* freqColumnIndex */freqColumnIndex, 
                /* format */varFormat, 
                /* informat */varInformat, 
                /* label */varLabel, 
                /* aggregList */null, 
                /* stat */varIntStat, 
                /* summarizedStat */varStatic, 
                /* h */varHighColumnIndex, 
                /* high label */highLabel, 
                /* l */varLowColumnIndex, 
                /* low label */lowLabel, 
                /* next */(AnalysisVariableDefinition) varDef, 
                /* variant */aggregationVariant)) 
              : null;
            } else {
              h = av.getHighColumnName();
              varHighColumnIndex = (av.getHighColumnIndex() >= 0) 
                ? new Integer(av.getHighColumnIndex()) 
                : null;
              String highLabel = av.getHighLabel();
              l = av.getLowColumnName();
              varLowColumnIndex = (av.getLowColumnIndex() >= 0) 
                ? new Integer(av.getLowColumnIndex()) 
                : null;
              String lowLabel = av.getLowLabel();
              // As above, high and low names pair with a column name, and high and low indices
              // with a column index.
              varDef = (varColumnName != null) ? (new AnalysisVariableDefinition(
                /* id          */varColumnName, 
                /* format      */varFormat, 
                /* informat      */varInformat, 
                /* label       */varLabel, 
                /* aggregList  */null, 
                /* stat        */varIntStat, 
                /* high -id    */h, 
                /* high -label */highLabel, 
                /* low -id */l, 
                /* low - label */lowLabel, 
                /* next        */(AnalysisVariableDefinition) varDef, 
                /* variant */aggregationVariant)) 
              : (varColumnIndex != null) ? (new AnalysisVariableDefinition(
                /* columnIndex */varColumnIndex, 
                /* format      */varFormat, 
                /* informat      */varInformat, 
                /* label       */varLabel, 
                /* aggregList  */null, 
                /* stat        */varIntStat, 
                /* high -id    */varHighColumnIndex, 
                /* high -label */highLabel, 
                /* low -id */varLowColumnIndex, 
                /* low - label */lowLabel, 
                /* next        */(AnalysisVariableDefinition) varDef, 
                /* variant */aggregationVariant)) 
                : null;
            }
          } else if (v instanceof PlotVariable) {
            PlotVariable pv = (PlotVariable) v;
            h = pv.getHighColumnName();
            varHighColumnIndex = (pv.getHighColumnIndex() >= 0) 
              ? new Integer(pv.getHighColumnIndex()) 
              : null;
            String highLabel = pv.getHighLabel();
            l = pv.getLowColumnName();
            varLowColumnIndex = (pv.getLowColumnIndex() >= 0) 
              ? new Integer(pv.getLowColumnIndex()) 
              : null;
            String lowLabel = pv.getLowLabel();
            // High and low columns by name pair with a column name, by index with a column index;
            // the other form is not passed.
            varDef = (varColumnName != null) ? (new VariableDefinition(
              /* columnName       */varColumnName, 
              /* format           */varFormat, 
              /* informat           */varInformat, 
              /* label            */varLabel, 
              /* aggregationList  */null, 
              /* h            */h, 
              /* highLabel        */highLabel,
              /* l          */l, 
              /* lowLabel         */lowLabel,
              /* next             */varDef, 
              /* variant          */aggregationVariant)) 
            : (varColumnIndex != null) ? (new VariableDefinition(
              /* columnName       */varColumnIndex, 
              /* format           */varFormat, 
              /* informat           */varInformat, 
              /* label            */varLabel, 
              /* aggregationList  */null,
              /* h            */varHighColumnIndex, 
              /* highLabel        */highLabel, 
              /* l          */varLowColumnIndex, 
              /* lowLabel         */lowLabel,
              /* next             */varDef, 
              /* variant          */aggregationVariant)) 
            : null;
          } else {
            // Other variable types carry no aggregation list and no high or low columns.
            varDef = (varColumnName != null) ?
              (new VariableDefinition(varColumnName, varFormat, varInformat, varLabel, null, 
                                              null, null, null, null, 
                                              varDef, aggregationVariant)) :
                (varColumnIndex != null) ?
                  (new VariableDefinition(varColumnIndex, varFormat, varInformat, varLabel, null, 
                                                  null, null, null, null, 
                                                  varDef, aggregationVariant))
                    :
                      null;
          }
        }
        uniArrayList.clear();
      }
    }
    // Null for a null var.
    return varDef;
  }

  /**
   * Constructs a new list of {@code AnalysisVariable} objects with
   * the input statistic value and returns null if there are no real
   * analysis variables.
   * 
   * @param ava
   *          {@code AnalysisVariable}[]: list of {@code
   *          AnalysisVariable} objects to process
   * @param newStat
   *          [int]: the new statistic value
   * @return the new {@code AnalysisVariableList}, or {@code null}
   */
  public static final AnalysisVariable newAnalysisVaraible(AnalysisVariable[] ava, int newStat) {
    // AnalysisVariableList entries are flattened through getNext and null entries are skipped, so
    // [list(A, B), null, C] becomes A, B, C. Statistic 10507 also forces the format "percent",
    // while other statistics keep each variable's own format. Null is returned when no entry
    // remains.
    AnalysisVariable result = null;
    if (ava != null) {
      ArrayList al = new ArrayList();
      for (int ii = 0; ii < ava.length; ++ii) {
        if (ava[ii] instanceof AnalysisVariableList) {
          for (AnalysisVariableList avl = (AnalysisVariableList) ava[ii]; avl != null; avl = avl
              .getNext()) {
            al.add(avl);
          }
        } else if (ava[ii] != null) {
          al.add(ava[ii]);
        }
      }
      for (int ii = 0; ii < al.size(); ++ii) {
        if (newStat == 10507) {
          AnalysisVariable av = (AnalysisVariable) al.get(ii);
          al.set(ii, Util.newAnalysisVaraible(av, "percent", 10507));
        } else {
          al.set(ii, Util.newAnalysisVaraible((AnalysisVariable) al.get(ii), null, newStat));
        }
      }
      if (al.size() > 0) {
        result = new AnalysisVariableList((AnalysisVariable[]) al
            .toArray(new AnalysisVariable[0]));
      }
    }
    return result;
  }

  /**
   * Constructs a new {@code AnalysisVariable} object with the input
   * statistic value and format.
   * 
   * @param av
   *          {@code AnalysisVariable}: object to process
   * @param format
   *          [String]: desired format to use, or {@code null} to keep the
   *          variable's format
   * @param newStat
   *          [int]: the new statistic value
   * @return the new {@code AnalysisVariable}
   */
  public static final AnalysisVariable newAnalysisVaraible(
                                                                   AnalysisVariable av, 
                                                                   String format, 
                                                                   int newStat) {
    // The column name is preferred over the index, as in newVariableDefinition, and null is
    // returned when neither is set. Informat and label are copied; only the statistic and, when
    // given, the format change.
    if (av != null) {
      return                                                                 
        (av.getColumnName() != null) ? (new AnalysisVariable(av.getColumnName(),
          (format != null) ? format : av.getFormat(), 
          av.getInformat(), 
          av.getLabel(),
          newStat)) 
            : (av.getColumnIndex() >= 0) ? (new AnalysisVariable(av.getColumnIndex(),
              (format != null) ? format : av.getFormat(),
              av.getInformat(), 
              av.getLabel(), 
              newStat)) 
              : null;
    }
    return null;
  }

  /**
   * Returns a color with the attributes of argument color cycled by a scheme internal.
   * If the positional indicator is within the first cycle, the argument color is returned.
   * This method is used for deeply nested graphs where it is desirable to use the same
   * colors of a palette hierarchically at deeper levels.
   * 
   * @param colors [Color[]]: the orig color array
   * @param pos [int]: the color index position, given the orig array
   * @return the cycled color
   */
  public static Color newCycledColor(Color[] colors, int pos) {
    // The base color is pos modulo the array length, and the cycle count n = pos / length picks
    // the variation. Cycles 1 to 4 scale brightness by 0.8^n. Cycles 5 to 9 scale saturation by
    // 0.8^(n-4). Cycles 10 to 14 scale both by 0.8^(n-9). From cycle 15 on, the base color comes
    // back unchanged. With 3 colors, pos 7 is color 1 at cycle 2 with brightness x0.64, and pos 17
    // is color 2 at cycle 5 with saturation x0.8. pos must be non-negative, since a negative
    // remainder would index before the array.
    if (colors == null || colors.length < 1)
      return null;
    int cyclePos = (pos % colors.length);
    Color color = colors[cyclePos];
    int cyclePower = pos / colors.length;
    if (cyclePower > 0) {
      // Color.getHSBColor returns an opaque color, so the original alpha is captured here and
      // restored below when it is below 255.
      int alpha = color.getAlpha();
      float[] hsbVals = new float[3];
      Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsbVals);
      // hsbVals[0] (hue) remains unchanged.
      if (cyclePower < 5) {
        // Reduce the hsbVals[2] (brightness) attribute of the color.
        float cycleFactor = (float) Math.pow(0.80, cyclePower);
        color = Color.getHSBColor(hsbVals[0], hsbVals[1], hsbVals[2] * cycleFactor);
      } else if (cyclePower < 10) {
        // Reduce the hsbVals[1] (saturation) attribute of the color.
        float cycleFactor = (float) Math.pow(0.80, (cyclePower - 4));
        color = Color.getHSBColor(hsbVals[0], hsbVals[1] * cycleFactor, hsbVals[2]);
      } else if (cyclePower < 15) {
        // Reduce the hsbVals[1] (saturation) and hsbVals[2] (brightness)
        // attributes of the color.
        float cycleFactor = (float) Math.pow(0.80, (cyclePower - 9));
        color = Color.getHSBColor(hsbVals[0], hsbVals[1] * cycleFactor, hsbVals[2] * cycleFactor);
      }
      // The following will be skipped for alpha == 255, opaque case.
      if (alpha < 255) {
        // Restore the original alpha.
        color = new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
      }
    }
    return color;
  }

  /**
   * Returns a fill style with the attributes of argument color cycled as fill color.
   * If the nesting level is zero, a copy of the original fill is returned. This method
   * is used for deeply nested graphs where it is desirable to use the same color of a
   * palette hierarchically at deeper levels.
   * @param fills [FillStyle[]]: the orig fill array
   * @param cycleColors [Color[]]: the color cycle array
   * @param pos [int]: the fill index position, given the orig array
   * @return {@code FillStyle}: the cycled fill style
   */
  public static FillStyle newCycledFillStyle(FillStyle[] fills, Color[] cycleColors, int pos) {
    // Precondition: fills is non-empty and pos is non-negative. Unlike the line and marker
    // variants, this always returns a fresh copy, so the caller may modify the result at every
    // level.
    FillStyle fillStyle = fills[(pos % fills.length)];
    // Copy the default.
    FillStyle fs = new FillStyle();
    fs.apply(fillStyle);
    int level = pos / fills.length;
    if (level > 0) {
      // The cycled color is indexed by pos against cycleColors, not against fills. With 4 fills
      // and 8 colors, pos 5 uses fill 1 at level 1 but color 5 at cycle 0, which is unchanged. A
      // null or empty color array makes newCycledColor return null, and that null is set as all
      // four colors.
      Color cycledColor = newCycledColor(cycleColors, pos);
      fs.setSolidFillColor(cycledColor);
      fs.setSolidBlendColor(cycledColor);
      fs.setGradientBlendBeginColor(cycledColor);
      fs.setGradientFillBeginColor(cycledColor);
    }
    return fs;
  }

  /**
   * Returns a line style with the attributes of argument color cycled as line color.
   * If the nesting level is zero, the original line is returned. This method
   * is used for deeply nested graphs where it is desirable to use the same color of a
   * palette hierarchically at deeper levels.
   * @param lines [{@code LineStyle[]}]: the orig line array
   * @param cycleColors [{@code Color[]}]: the color cycle array
   * @param pos [int]: the line index position, given the orig array
   * @return {@code LineStyle}: the cycled line style
   */
  public static LineStyle newCycledLineStyle(LineStyle[] lines, Color[] cycleColors, int pos) {
    // At level 0 the array entry itself is returned, shared with every other caller, so the result
    // must not be modified. Copies are made only from level 1 on.
    LineStyle lineStyle = lines[(pos % lines.length)];
    int level = pos / lines.length;
    if (level > 0) {
      LineStyle ls = new LineStyle();
      ls.apply(lineStyle);
      ls.setColor(newCycledColor(cycleColors, pos));
      lineStyle = ls;
    }
    return lineStyle;
  }

  /** 
   * For 2D line plots, returns a line style with the attributes of argument color cycled as line color.
   * If the nesting level is zero, the original line is returned. This method
   * is used for deeply nested graphs where it is desirable to use the same color of a
   * palette hierarchically at deeper levels.
   * @param lines [{@code StrokeLineStyle[]}]: the orig line array
   * @param cycleColors [{@code Color[]}]: the color cycle array
   * @param pos [int]: the line index position, given the orig array
   * @return {@code StrokeLineStyle}: the cycled line style
   */
  public static StrokeLineStyle newCycledLineStyle(StrokeLineStyle[] lines, Color[] cycleColors, int pos) {
    // At level 0 the shared array entry itself is returned; a recolored copy is made only from
    // level 1 on.
    StrokeLineStyle lineStyle = lines[(pos % lines.length)];
    int level = pos / lines.length;
    if (level > 0) {
      StrokeLineStyle ls = new StrokeLineStyle();
      ls.apply(lineStyle);
      ls.setColor(newCycledColor(cycleColors, pos));
      lineStyle = ls;
    }
    return lineStyle;
  }

  /**
   * Returns a marker style with the attributes of argument color cycled as marker color.
   * If the nesting level is zero, the original marker is returned. This method
   * is used for deeply nested graphs where it is desirable to use the same color of a
   * palette hierarchically at deeper levels.
   * @param markers [{@code MarkerStyle[]}]: the orig marker array
   * @param cycleColors [{@code Color[]}]: the color cycle array
   * @param pos [int]: the marker index position, given the orig array
   * @return {@code MarkerStyle}: the cycled marker style
   */
  public static MarkerStyle newCycledMarkerStyle(MarkerStyle[] markers, Color[] cycleColors, int pos) {
    // At level 0 the shared array entry itself is returned; a recolored copy is made only from
    // level 1 on.
    MarkerStyle markerStyle = markers[(pos % markers.length)];
    int level = pos / markers.length;
    if (level > 0) {
      MarkerStyle ms = new MarkerStyle();
      ms.apply(markerStyle);
      ms.setColor(newCycledColor(cycleColors, pos));
      markerStyle = ms;
    }
    return markerStyle;
  }

  /**
   * The Quick Sort algorithm with numerical values.
   * @param values Integers to be sorted
   * @param i starting index
   * @param j ending index
   */
  static void quickSort( int[] values, int i, int j )  {
    // Sorts values[i..j] inclusive in ascending order, partitioning around the middle element and
    // recursing on both sides. {3, 1, 2} with i = 0 and j = 2 becomes {1, 2, 3}. A range with j <=
    // i is left as is.
    int di = i;
    int dj = j;
    if (j > i) {
      int dp = values[(i + j) / 2];
      while (di <= dj) {
        while (di < j && values[di] < dp) di++;
        while (dj > i && values[dj] > dp) dj--;
        if (di <= dj) {
          int dt = values[di];    values[di] = values[dj];    values[dj] = dt;
          di++;            dj--;
        }
      }
      if ( i<dj ) quickSort( values, i, dj );
      if ( di<j ) quickSort( values, di, j );
    }
  }

  public static class SelectInfo {
    /**
     * These are bit flags, combined with |: DATA_TIP_ENABLED | BRUSH_ENABLED is 3.
     */
    public final static int UNSPECIFIED = (0);
    public final static int DATA_TIP_ENABLED = (1 << 0);
    public final static int BRUSH_ENABLED = (1 << 1);
    public final static int IMAGE_MAP_INFO_ENABLED = (1 << 2);
    public int variant;
    public Object userData;
    public String variableName;
    // Used when two variable names are recorded.
    public String[] variableNames;
  }

  /**
   * Enables selection according to the input criteria. Supports flags
   * from {@code Util.SelectInfo} or UNSPECIFIED.
   */
  public static void selectEnable(Element e, int variant, boolean drillEnabled) {
    if (e != null) {
      // An existing SelectInfo is reused, so userData and variable names stored earlier survive
      // and only variant is replaced. A null element does nothing.
      SelectInfo selectInfo = null;
      if (e.getUserData() instanceof SelectInfo) {
        selectInfo = (SelectInfo) e.getUserData();
      } else {
        selectInfo = new SelectInfo();

      }
      selectInfo.variant = variant;
      e.setUserData(selectInfo);

      e.selectEnabled.setValue(true);
      e.selectDetailEnabled.setValue(drillEnabled);
    }
  }

  /**
   * Enables selection according to the input criteria. Supports flags
   * from {@code Util.SelectInfo} or UNSPECIFIED.
   */
  public static void selectEnable(Element e, int variant) {
    selectEnable(e, variant, true);
  }

  /**
   * Enables selection according to the input criteria. The {@code
   * userData} argument is stored in {@code SelectInfo.userData} as:
   * 
   * <pre>
   *  ((Util.SelectInfo) e.getUserData()).userData = userData;
   * </pre>
   * 
   * Supports flags from {@code Util.SelectInfo} or UNSPECIFIED.
   */
  public static void selectEnable(Element e, int variant, Object userData) {
    // The cast relies on the call above having installed a SelectInfo as the element's user data.
    selectEnable(e, variant, true);
    ((SelectInfo) e.getUserData()).userData = userData;
  }

  /**
   * Enables selection according to the input criteria. The name of the
   * {@code var} argument, if any, is stored in
   * {@code SelectInfo.variableName}. Supports flags from
   * {@code Util.SelectInfo} or UNSPECIFIED.
   */
  public static void selectEnable(Element e, com.ralnoro.graphics.util.gtk.Variable var, int variant) {
    selectEnable(e, variant, true);
    if (var != null) {
      ((SelectInfo) e.getUserData()).variableName = var.getName();
    }
  }

  /**
   * Enables selection according to the input criteria. If both variables
   * are given, their names are stored in {@code SelectInfo.variableNames};
   * otherwise the name of the given one is stored in
   * {@code SelectInfo.variableName}. Supports flags from
   * {@code Util.SelectInfo} or UNSPECIFIED.
   */
  public static void selectEnable(Element e, com.ralnoro.graphics.util.gtk.Variable var1,
      com.ralnoro.graphics.util.gtk.Variable var2, int variant) {
    selectEnable(e, variant, true);
    // With both variables, only variableNames is set; variableName keeps whatever it held before.
    if (var1 != null && var2 != null) {
      ((SelectInfo) e.getUserData()).variableNames = new String[] { var1.getName(), var2.getName() };
    } else if (var1 != null) {
      ((SelectInfo) e.getUserData()).variableName = var1.getName();
    } else if (var2 != null) {
      ((SelectInfo) e.getUserData()).variableName = var2.getName();
    }
  }

  /** Disables selection. */
  public static void selectDisable(Element e) {
    if (e != null) {
      // The SelectInfo stays attached with its userData and names; only its variant is reset.
      if (e.getUserData() instanceof SelectInfo) {
        ((SelectInfo) e.getUserData()).variant = SelectInfo.UNSPECIFIED;
      }
      e.selectEnabled.setValue(false);
      e.selectDetailEnabled.setValue(false);
    }
  }

  /**
   * Returns a new format instance from an input format name.
   * 
   * @param formatName [String]: the {@code SAS} format name
   * @param locale [Locale]: the locale, or {@code null} for the default
   * @return {@code SASFormat}: the {@code SAS} format
   */
  public static SASFormat newSASFormat(String formatName, Locale locale) {
    // Names are trimmed, and a null or blank name gives null without a lookup. A RuntimeException
    // from the lookup is printed to standard error and null is returned. A null locale means the
    // default locale.
    SASFormat theSASFormat = null;
    if (locale == null) {
      locale = Locale.getDefault();
    }
    if (formatName != null) {
      formatName = formatName.trim();
      if (formatName.length() > 0) {
        try {
          theSASFormat = SASFormat.getInstance(formatName, locale);
        } catch (RuntimeException e) {
          System.err.println(e.getMessage());
        }
      }
    }
    return theSASFormat;
  }

  /**
   * Determines if two double values are equal, where either two NaNs are
   * considered equal or both numbers are equal.
   * 
   * @param a
   *          [double]: first value to compare.
   * @param b
   *          [double]: second value to compare.
   * @return {@code true} if equal; otherwise, {@code false}.
   */
  public static boolean doubleEqual(double a, double b) {
    // NaN never equals itself under ==, hence the explicit test. 0.0 and -0.0 compare equal.
    return (Double.isNaN(a) && Double.isNaN(b)) || (a == b);
  }

  public static List newValidatedList(Variable rVar, List measureNames,
                                      com.ralnoro.graphics.util.gtk.OLAPVariableFactory gtkOLAPFactory,
                                      String messageKey,
                                      Locale locale) {
    // Null measureNames yields null without validation. For a VariableList, one result list is
    // threaded through all entries. The result is null when nothing matched.
    List mNames = null;
    // The array must be set before names can be validated.
    if (measureNames == null) {
      ;
    } 
    // If VariableList is used, iterate through it and do the work.
    else if (rVar instanceof VariableList) {
      Variable[] vars = ((VariableList) rVar).asArray();
      for (int ii = 0; ii < vars.length; ++ii) {
        mNames = _newValidatedList(vars[ii], measureNames, mNames, gtkOLAPFactory, messageKey, locale);
      }
    } 
    else {
      mNames = _newValidatedList(rVar, measureNames, null, gtkOLAPFactory, messageKey, locale);
    }
 
    return mNames;
  }

  private static final List _newValidatedList(Variable rVar, List measureNames, List mNames,
                                      com.ralnoro.graphics.util.gtk.OLAPVariableFactory gtkOLAPFactory,
                                      String messageKey,
                                      Locale locale) {
    // A variable with neither a name nor an index of -1... adds nothing and is not reported; a
    // name takes precedence over an index.
    if (rVar == null || (rVar.getColumnName() == null && rVar.getColumnIndex() == -1)) {
      ;
    } else if (rVar.getColumnName() != null) {
      String name = rVar.getColumnName().trim();
      // The trimmed name must match a measure exactly. Otherwise each measure's result set id is
      // compared, creating one measure variable per measure until a match.
      if (!measureNames.contains(name)) {
        // Match the name against the measures' result set ids.
        boolean found = false;
        for (int i = 0; i < measureNames.size(); ++i) {
          String measureName = (String) measureNames.get(i);
          OLAPMeasureVariable measureVariable = gtkOLAPFactory.newMeasureVariable(measureName);
          String resultSetID = measureVariable.getResultSetId();
          if (!name.equals(resultSetID)) {
            continue;
          }
          
          if (mNames == null)
            mNames = new ArrayList();
          // A match through a result set id goes to the front of the list, while direct matches
          // are appended. Direct A followed by id-matched B gives [B, A].
          mNames.add(0, measureName);
          found = true;
          break;
        }
        if (!found) {
          String eText = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "unfoundVariable.txt", locale);
          _printMessage((eText + name), messageKey, locale);
        }
      } else {
        if (mNames == null)
          mNames = new ArrayList();
        mNames.add(name);
      }
    } else {
      int index = rVar.getColumnIndex();
      // An index selects from measureNames by position. An index out of range is reported, not
      // thrown.
      if (index >= 0 && index < measureNames.size()) {
        if (mNames == null)
          mNames = new ArrayList();
        mNames.add(measureNames.get(index));
      } else {
        String eText = com.ralnoro.graphics.components.RB.getStringResource("Graph.", "indexOutOfBounds.txt", locale);
        _printMessage(eText, messageKey, locale);
      }
    }
    return mNames;
  }

  public static final void setOLAPMeasures(DataSource dataSource,
                                         com.ralnoro.graphics.util.gtk.OLAPVariableFactory gtkOLAPFactory, 
                                         String role, List measureNames,
                                         String messageKey,
                                         Locale locale,
                                         boolean isMissingMessageEnabled) {
    if (measureNames == null) {
      ;
    } else {
      // Each definition is prepended, so the chain runs in reverse list order: [m1, m2, m3]
      // becomes m3 -> m2 -> m1. An empty list sets a null definition.
      AnalysisVariableDefinition varDefs = null;
      for (int ii = 0; ii < measureNames.size(); ++ii) {
        String measureName = (String)measureNames.get(ii);
        varDefs = new AnalysisVariableDefinition(measureName, 
                                                 gtkOLAPFactory.getFormat(measureName),
                                                 varDefs, 
                                                 0);
      }
      setVariableDefinition(dataSource, 
                            role, 
                            messageKey, 
                            locale,
                            varDefs, 
                            isMissingMessageEnabled);
    }
  }
  
  public static final void setOLAPSelections(DataSource dataSource, 
                                             ListSelectionModel selectionModel, 
                                             String role, 
                                             List measureNames,
                                             boolean isMissingMessageEnabled) {
    if (selectionModel == null) {
      ;
    } else if (measureNames == null) {
      ;
    } else {
      // The chain runs in reverse list order. With a null messageKey, a rejection is never printed
      // here, even with the flag on.
      SelectionVariableDefinition varDefs = null;
      for (int ii = 0; ii < measureNames.size(); ++ii) {
        varDefs = new SelectionVariableDefinition((String)measureNames.get(ii), 
                                                  selectionModel,
                                                  varDefs, 
                                                  0);
      }
      setVariableDefinition(dataSource, 
                            role, 
                            null, 
                            null,
                            varDefs, 
                            isMissingMessageEnabled);
    }
  }
  
  public static class ComponentsMessageException extends RuntimeException {
    public ComponentsMessageException(String messageKey, Locale locale) {
      // The first constructor takes a resource key; the second takes an already localized text.
      super(com.ralnoro.graphics.components.RB.getStringResource(messageKey, locale));
    }
    public ComponentsMessageException(String localizedMessage) {
      super(localizedMessage);
    }
  }

  public static VariableList newVariablelist(DataSource dataSource,
                                                             Object role) {
    return _newVariablelist(dataSource, role, null);
  }

  public static VariableList newVariablelist(DataSource dataSource,
                                                             Object[] roles) {
    // Roles are processed last to first and each one prepends, so the list follows the order of
    // the roles. Null roles give null.
    VariableList variableList = null;
    if (roles == null) {
      ;
    } else {
      // Append each node to the front of the list. This preserves list
      // array order.
      for (int ii = roles.length - 1; ii >= 0; --ii) {
        Object role = roles[ii];
        variableList = _newVariablelist(dataSource, role, variableList);
      }
    }
    return variableList;
  }

  // Prepends the variables of the role's definition chain to the list,
  // preserving their order.
  private static VariableList _newVariablelist(DataSource dataSource,
                                                             Object role,
                                                             VariableList variableList) {
    // A null source or role returns the passed list unchanged.
    if (dataSource == null || role == null) {
      ;
    } else {
      // Store the variables of the chain in a temporary list for reversed iteration.
      VariableDefinition varDef = dataSource.getVariableDefinition(role);
      // The chain is singly linked, so it is copied out and walked backwards. Prepending then
      // keeps chain order, ahead of the list passed in.
      ArrayList list = new ArrayList();
      while (varDef != null) {
        list.add(varDef);
        varDef = varDef.getNext();
      }
      for (int kk = list.size() - 1; kk >= 0; --kk) {
        varDef = (VariableDefinition) list.get(kk);
        VariableDefinition.ModelColumnInfo varColInfo = varDef.getColumnModelColumnInfo();
        String columnName = varDef.getColumnName();
        // Name and label fall back to the model column info when the definition lacks them.
        if (columnName == null && varColInfo != null) {
          columnName = varColInfo.getColumnName();
        }
        String columnLabel = varDef.getColumnLabel();
        if (columnLabel == null && varColInfo != null) {
          columnLabel = varColInfo.getColumnLabel();
        }
        variableList = new VariableList(columnName, varDef.getFormat(), varDef.getInformat(), columnLabel, variableList);
      }
    }
    return variableList;
  }

  public static ValueList newValueList(Object ordinal) {
    if (ordinal instanceof DataTreeGroupNode) {
      // Walks up to but not including the parentless node, prepending each value. The list
      // therefore runs from the top-most ancestor down to this node: for root -> A -> B, B gives
      // A, B. The root itself or any other object gives null.
      ValueList valueList = null;
      DataTreeGroupNode node = (DataTreeGroupNode) ordinal;
      while (node.getParent() != null) {
        valueList = new ValueList(node.getValue(),
            node.getFormattedValue(), valueList);
        node = (DataTreeGroupNode) node.getParent();
      }
      return valueList;
    }
    return null;
  }

  /**
   * Sets up the colors of the nodes in the input tree with an array
   * of colors, without shading.
   * 
   * @param tree [ValueTree]: tree under consideration
   * @param colors [Color]: array of colors to be applied
   */
  public static void setupColors(ValueTree tree, Color[] colors) {
    setupColors(tree, colors, false, null);
  }

  /**
   * Sets up the colors of the nodes in the input tree with an array
   * of colors for which the entries are assigned with cycling.
   * 
   * @param tree [ValueTree]: tree nodes to which to attach colors where a
   * level 0 indicates root's children.
   * @param colors [Color]: array of colors to be applied
   */
  public static void setupColors(
                                 ValueTree tree, 
                                 Color[] colors,
                                 boolean isShadingEnabled,
                                 Float shadingIntensity) {
    float[] hsl = (float[])null;
    if ((tree != null) && (colors != null) && (colors.length > 0)) {
      DataTreeGroupNode root = (DataTreeGroupNode) tree.getRoot();
      if (root != null) {
        DataTreeInfo rootInfo = (DataTreeInfo) root.getValue();
        // The default step is 0.05 of lightness per shade level. An intensity outside [-1, 1] is
        // ignored in favor of the default, and a negative intensity lightens in place of
        // darkening.
        float shadingFactor = .05f;
        if (shadingIntensity != null) {
          float f =shadingIntensity.floatValue();
          // Protect against the bounds of the properties range.
          if (f >= -1f && f <= 1f) {
            shadingFactor = f;
          }
        }
        // For OLAP level variables, colors are handed out per hierarchy name in order of first
        // encounter in the breadth-first walk, so all levels of one hierarchy share one color.
        // Other variables take colors by level index modulo the palette length.
        HashMap hierarchyNameToColorMap = new HashMap();
        Enumeration e = root.breadthFirstEnumeration();
        while (e.hasMoreElements()) {
          Object n = e.nextElement();
          if (n instanceof DataTreeGroupNode) {
            DataTreeGroupNode node = (DataTreeGroupNode) n;
            // Nodes with level index -1 get no color and keep their user object.
            if (node.getLevelIndex() > -1) {
              Color color = null;
              Object variable = (Object)rootInfo.getGroupVariableAt(node.getLevelIndex());
              boolean isShadowUsed = false;
              if (variable instanceof OLAPLevelVariable) {
                // Set up color based on hierarchy name of the level variable.
                String hierarchyName = ((OLAPLevelVariable) variable)
                    .getHierachyName();
                if (hierarchyNameToColorMap.containsKey(hierarchyName)) {
                  color = (Color) hierarchyNameToColorMap
                      .get(hierarchyName);
                } else {
                  int hierarchyDepth = hierarchyNameToColorMap.size();
                  color = colors[hierarchyDepth % colors.length];
                  hierarchyNameToColorMap.put(hierarchyName, color);
                }
              } else {
                color = colors[node.getLevelIndex() % colors.length];
              }
              if (isShadingEnabled) {
                // For OLAP tuple elements, the shade is the level depth minus one, floored at 0,
                // and 0 when the depth lookup throws. Otherwise it is levelIndex / colors.length,
                // so the first pass through the palette stays unshaded.
                int shadeIndex = 0;
                if (node.getValue() instanceof TupleElementInterface) {
                  TupleElementInterface ti = (TupleElementInterface) node.getValue();
                  try {
                    shadeIndex = Math.max(0, ti.getLevelDepth() - 1);
                  } catch (OLAPException ex) {
                    shadeIndex = 0;
                  }
                } else {
                  // Make a guess:
                  shadeIndex = node.getLevelIndex()/colors.length;
                }
                if (shadeIndex>0) {
                  // Darken so as not to wash out:
                  isShadowUsed = true;
                  hsl = RGBtoHSL(color.getRed(), color.getGreen(), color.getBlue(), new float[3]);
                  float h = hsl[0];
                  float s = hsl[1];
                  // Lightness drops by shadeIndex * shadingFactor, clamped to [0, 1]. Lightness
                  // 0.6 with shade 2 and factor 0.05 gives 0.5. Hue, saturation and alpha are
                  // kept.
                  float l= Math.min(1, Math.max(0, hsl[2]-shadeIndex*shadingFactor));
                  color = HSLAtoRGBA(h,s,l,color.getAlpha());
                }
              }
              // Each colored node's user object is replaced by the cell info carrying its color.
              node.setUserObject(new StringComponent.CellNodeInfo(color, false, isShadowUsed));
            }
          }
        }
      }
    }
  }

  /**
   * Returns a float[] containing the HSL values calculated from the
   * input RGB values. The input array is modified and returned.
   * 
   * @param hsl [float[]]: array with min length of 3 in which to
   * place the results; entries [0], [1] and [2], respectively,
   * correspond to the hue, saturation and lightness.
   */
  private static float[] RGBtoHSL(int r, int g, int b, float[] hsl) {
    // Values must be between 0 and 1.
    float fR = ((float) r) / 255;
    // Hue comes out in degrees in [0, 360), and saturation and lightness in [0, 1]. (255, 0, 0)
    // gives hue 0, saturation 1, lightness 0.5. (0, 0, 255) gives hue 240. A gray gives saturation
    // 0 and hue 0.
    float fG = ((float) g) / 255;
    float fB = ((float) b) / 255;

    // Get the max and min RGBs.
    float minrgb = fR;
    float maxrgb = fR;
    if (fG > maxrgb) maxrgb = fG;
    if (fB > maxrgb) maxrgb = fB;
    if (fG < minrgb) minrgb = fG;
    if (fB < minrgb) minrgb = fB;

    float lum = (maxrgb + minrgb) / 2;
    float sat = 0;
    float hue = 0;

    // Float.MIN_VALUE is the smallest positive float, so this holds only when the channels are
    // equal. It keeps the divisions below from dividing by zero.
    if (Float.MIN_VALUE > Math.abs(maxrgb - minrgb)) // Num. diff. near zero.
    {
      sat = 0;
      hue = 0;
    } else {
      if (lum <= .5) {
        sat = (maxrgb - minrgb) / (maxrgb + minrgb);
      } else {
        sat = (maxrgb - minrgb) / (2 - maxrgb - minrgb);
      }

      // When channels tie for the maximum, the later test wins. (255, 255, 0) takes the green
      // branch: 2 + (0 - 1) / 1 = 1, which is hue 60.
      if (fR == maxrgb) {
        hue = (fG - fB) / (maxrgb - minrgb);
      }
      if (fG == maxrgb) {
        hue = 2 + (fB - fR) / (maxrgb - minrgb);
      }
      if (fB == maxrgb) {
        hue = 4 + (fR - fG) / (maxrgb - minrgb);
      }

      hue *= 60; // Hue as theta.
      // Red-dominant colors with blue above green come out negative here; adding 360 keeps hue in
      // [0, 360).
      if (hue < 0) hue += 360; // Theta = theta + 360
    }

    hsl[0] = hue;
    hsl[1] = sat;
    hsl[2] = lum;   
    return (hsl);
  }

  /**
   * Returns an RGB {@code Color} corresponding to the input array
   * of HSL and an alpha value.
   * 
   * @param h [float]      : hue. Range is 0.0 through 360.0
   * @param s [float]      : saturation. Range is 0.0 through 1.0.
   * @param l [float]      : lightness. Range is 0.0 through 1.0.
   * @param alpha [int]: value of the alpha property
   * @return the color
   */
  private static Color HSLAtoRGBA(float h, float s, float l, int alpha) {
    // This inverts RGBtoHSL. h = 0, s = 1, l = 0.5 gives v = 1, m = 0 and sextant 0, which is red
    // (255, 0, 0). l = 0 gives v = 0 and black.
    float v;

    if (l <= 0.5) {
      v = l * (1 + s);
    } else {
      v = l + s - l * s;
    }

    Color color;
    if (v <= 0) {
      color = Color.BLACK;
    } else {
      float m;
      float sv;
      int sextant;
      float fract, vsf, mid1, mid2;
      int iv, im, imid1, imid2;

      m = l + l - v;
      sv = (v - m) / v;
      h /= 60; // Theta as hue.
      // Hue must be in [0, 360). A hue of 360 or more gives sextant 6 and lands in the default
      // case, as does a negative hue, and both yield black.
      sextant = (int) (Math.floor(h));
      fract = h - sextant;
      vsf = v * sv * fract;
      mid1 = m + vsf;
      mid2 = v - vsf;
      iv = Math.round(255 * v);
      im = Math.round(255 * m);
      imid1 = Math.round(255 * mid1);
      imid2 = Math.round(255 * mid2);

      switch (sextant) {
      case 0:
        color = new Color(iv, imid1, im, alpha);
        break;
      case 1:
        color = new Color(imid2, iv, im, alpha);
        break;
      case 2:
        color = new Color(im, iv, imid1, alpha);
        break;
      case 3:
        color = new Color(im, imid2, iv, alpha);
        break;
      case 4:
        color = new Color(imid1, im, iv, alpha);
        break;
      case 5:
        color = new Color(iv, im, imid2, alpha);
        break;
      default:
        color = Color.BLACK;
        break;
      }
    }
    return (color);
  }
  /**
   * Creates fill, line and marker style maps from the style arrays and
   * returns a value component factory using them. A style is cycled for
   * each child of the root; the children's descendants get saturation
   * variants of their ancestor's style.
   * 
   * @param tree [{@code ValueTree}]: the value tree
   * @param textStyle [ {@code TextStyle}]: the text style
   * @param dataElementStyles [{@code DataElementStyles}]: a holder of 
   * the styles
   * @param fillStyleEnabled [ {@code boolean}]: whether to use a fill style
   * map
   * @param markerStyleEnabled [ {@code boolean}]: whether to use a marker
   * style map
   * @param lineStyleEnabled [{@code boolean}]: whether to use a line style map
   * @param selectionModel [{@code ListSelectionModel}]: selection model used
   * for highlighting
   * @param actionProvider [{@code SwingActionProvider}]: the action provider
   * @param aDataElementVariable [ {@code StringVariable}]: a parent data
   *  element component variable
   * @param sortOrder [ {@code int}]: the sort order of the cells
   * @param parentedComponent [ {@code JComponent}]: a parent component object
   * @param defaultBackgroundColor [ {@code Color}]: the default background color
   * @param channel [ {@code Channel}]: the 3D channel
   * @return the value component factory
   */
  public static ValuePane.MultiStyleValueComponentFactory createMultiStyleValueComponentFactory(
                                                        ValueTree tree, 
                                                        TextStyle textStyle,
                                                        DataElementStyles dataElementStyles,
                                                        boolean fillStyleEnabled,
                                                        boolean markerStyleEnabled,
                                                        boolean lineStyleEnabled,
                                                        ListSelectionModel selectionModel,
                                                        SwingActionProvider actionProvider,
                                                        StringVariable aDataElementVariable,
                                                        int sortOrder,
                                                        JComponent parentedComponent,
                                                        Color defaultBackgroundColor,
                                                        Channel channel) {
    // The unique value count only sizes the maps. A marker map is built whenever lines are
    // enabled, even with markers off. Arguments must be non-null, and the style arrays for enabled
    // maps must be non-empty.
    int vc = aDataElementVariable.getUniqueValueCount();
    HashMap value2FillStyleMap = fillStyleEnabled ? new HashMap(vc) : null; 
    HashMap value2LineStyleMap = lineStyleEnabled ? new HashMap(vc) : null;
    HashMap value2MarkerStyleMap = (markerStyleEnabled || lineStyleEnabled) ? new HashMap(vc) : null;
    FillStyle fillStyles[] = dataElementStyles.getFillStyles();
    StrokeLineStyle lineStyles[] = dataElementStyles.getLineStyles();
    MarkerStyle markerStyles[] = dataElementStyles.getMarkerStyles();
    Color[] cycledColors = dataElementStyles.getDiscreteFillColors();
    // Get the hierarchy root.
    final DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();
    // Sorting comes first so that the style cycle follows the sorted child order.
    sortChildrenIfNotTimeData(root, sortOrder);
    // Map each child's value to its cycled styles, then derive the
    // styles of its descendants.
    for (int ii = 0; ii < root.getChildCount(); ++ii) {
      // The ii-th root child gets the cycled styles at position ii; deeper levels get saturation
      // variants in _setupChildStyles.
      FillStyle fillStyle = (value2FillStyleMap == null) ? null 
        : newCycledFillStyle(fillStyles, cycledColors, ii);
      LineStyle lineStyle = (value2LineStyleMap == null) ? null 
        : newCycledLineStyle(lineStyles, cycledColors, ii);
      MarkerStyle markerStyle = (value2MarkerStyleMap == null) ? null 
        : newCycledMarkerStyle(markerStyles, cycledColors, ii);
      DataTreeGroupNode child = (DataTreeGroupNode)root.getChildAt(ii);
      int index = child.getFirstValueIndex();
      Object key = null;
      try {
        // Maps are keyed by the variable's value at the child's first value index, and a missing
        // value is keyed by its missing-value object. A repeated key overwrites the earlier entry.
        key = aDataElementVariable.value.getValue(index);
      } catch (MissingValueException e) {
        key = e.getMissingValue();
      }
      if (value2FillStyleMap != null) value2FillStyleMap.put(key, fillStyle); 
      if (value2LineStyleMap != null) value2LineStyleMap.put(key, lineStyle); 
      if (value2MarkerStyleMap != null) value2MarkerStyleMap.put(key, markerStyle);
      _setupChildStyles(child, aDataElementVariable, value2FillStyleMap, value2LineStyleMap, value2MarkerStyleMap);
    }
    ValuePane.MultiStyleValueComponentFactory valueComponentFactory = 
      new ValuePane.MultiStyleValueComponentFactory(textStyle, 
        value2FillStyleMap, value2MarkerStyleMap, value2LineStyleMap,
        fillStyleEnabled, markerStyleEnabled, lineStyleEnabled,
        selectionModel, actionProvider,
        aDataElementVariable, parentedComponent, defaultBackgroundColor, channel);

    return valueComponentFactory;
  }

  public static void sortChildrenIfNotTimeData(final DataTreeGroupNode root, final int sortOrder) {
    // A sortOrder of 0 leaves the children in place. Data counts as time when the first group
    // variable is an OLAP level variable with dimension type 1, and time data keeps its order.
    if (sortOrder != 0) {
      DataTreeInfo info = (DataTreeInfo)root.getValue();
      int n = info.getGroupVariableCount();
      boolean isTime = false;
      if (n > 0) {
        com.ralnoro.graphics.util.gtk.Variable v = info.getGroupVariableAt(0);
        if ((Object) v instanceof OLAPLevelVariable) {
          OLAPLevelVariable levelVariable = (OLAPLevelVariable)(Object)v;
          isTime = (levelVariable.getDimensionType() == 1);
        }
      }
      // Time data is not sorted.
      if (!isTime) {
        root.sortChildren(sortOrder,
          true,
          false,
          null);
        }
    }
  }
  
  /**Finds the subtotal node and moves to end, when exists */
  public static void moveTotalsChildToEnd(final DataTreeGroupNode root) {
    // This acts only when the first group variable is an OLAP level variable; node values must
    // then be TupleElementInterface. Only the first SUBTOTAL or TOTAL child is moved. The last
    // child is not examined, since it already sits at the end. An OLAPException is printed and the
    // scan continues.
    DataTreeInfo dti = (DataTreeInfo)root.getValue();
    if (dti.getGroupVariableCount() > 0 &&
        (Object) dti.getGroupVariableAt(0) instanceof OLAPLevelVariable) {
      int n = root.getChildCount();
      for (int i = 0; i < n - 1; i++) {
        DataTreeGroupNode node = (DataTreeGroupNode)root.getChildAt(i);
        TupleElementInterface te = (TupleElementInterface)node.getValue();
        try {
          if (te.getType() == TupleElementType.SUBTOTAL|| te.getType() == TupleElementType.TOTAL) {
            // Removing at i and adding appends the node after all others; the children behind it
            // each move up one place.
            root.remove(i);
            root.add(node);
            break;
          }
        } catch (OLAPException e) {
          e.printStackTrace();
        }
      }
    }
  }
  
  
  // Recursive helper for createMultiStyleValueComponentFactory.
  private static void _setupChildStyles(final DataTreeGroupNode parent, 
      final StringVariable aStringVariable, 
      HashMap value2FillStyleMap,
      HashMap value2LineStyleMap,
      HashMap value2MarkerStyleMap) {
    // The parent's styles are looked up by the parent's own key, so they must already be in the
    // maps. The caller records the root children, and this method records each child before
    // recursing into it.
    int HUE = 0;
    int SATURATION = 1;
    int BRIGHTNESS = 2;
    float saturationMinimum = 0.055f;

    int parentIndex = parent.getFirstValueIndex();
    FillStyle parentFillStyle = null;
    LineStyle parentLineStyle = null;
    MarkerStyle parentMarkerStyle = null;
    Object parentKey = null;
    try {
      parentKey = aStringVariable.value.getValue(parentIndex);
    } catch (MissingValueException e) {
      parentKey = e.getMissingValue();
    }
    if (value2FillStyleMap != null) parentFillStyle = (FillStyle)value2FillStyleMap.get(parentKey);
    if (value2LineStyleMap != null) parentLineStyle = (LineStyle)value2LineStyleMap.get(parentKey);
    if (value2MarkerStyleMap != null) parentMarkerStyle = (MarkerStyle)value2MarkerStyleMap.get(parentKey);

    int childCount = parent.getChildCount();
    float[] hsb = new float[3];
    for (int ii = 0; ii < childCount; ++ii) {
      Color color;
      // Get the style copy and set the color for the key.
      DataTreeGroupNode child = (DataTreeGroupNode) parent
              .getChildAt(ii);
      int childIndex = child.getFirstValueIndex();
      Object childKey = null;
      try {
        childKey = aStringVariable.value.getValue(childIndex);
      } catch (MissingValueException e) {
        childKey = e.getMissingValue();
      }
      // Each child gets the parent's color with saturation reduced
      // stepwise towards saturationMinimum.
      if (value2FillStyleMap != null) {
        FillStyle childFillStyle = new FillStyle();
        // Set a default fill style first. We will correct the color.
        childFillStyle.apply(parentFillStyle);
        // Apply saturation attenuation.
        color = parentFillStyle.getSolidFillColor();
        // Color.RGBtoHSB fills and returns the array it is given, so one hsb array serves every
        // child and style.
        hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), 
            color.getBlue(), hsb);
        // Child ii gets saturation s - ii * (s - 0.055) / childCount. For s = 0.8 and 4 children
        // the step is 0.18625, giving 0.8, 0.61375, 0.4275 and 0.24125. The first child keeps the
        // parent saturation, and the last stays one step above 0.055.
        float saturationIncrement = ((hsb[SATURATION] - saturationMinimum)/childCount);
        hsb[SATURATION] -= saturationIncrement*ii;
        color = new Color(Color.HSBtoRGB(hsb[HUE], hsb[SATURATION], hsb[BRIGHTNESS]));          
        childFillStyle.setSolidFillColor(/* value */ color);
        // Record the style in the map.
        value2FillStyleMap.put(/* key */ childKey, /* value */ childFillStyle);
      }
      if (value2LineStyleMap != null) {
        StrokeLineStyle childLineStyle = new StrokeLineStyle();
        // Set a default line style first. We will correct the color.
        childLineStyle.apply(parentLineStyle);
        // Apply saturation attenuation.
        color = parentLineStyle.getColor();
        hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), 
            color.getBlue(), hsb);
        float saturationIncrement = ((hsb[SATURATION] - saturationMinimum)/childCount);
        hsb[SATURATION] -= saturationIncrement*ii;
        color = new Color(Color.HSBtoRGB(hsb[HUE], hsb[SATURATION], hsb[BRIGHTNESS]));          
        childLineStyle.setColor(/* value */ color);
        // Record the style in the map.
        value2LineStyleMap.put(/* key */ childKey, /* value */ childLineStyle);
      }
      if (value2MarkerStyleMap != null) {
        MarkerStyle childMarkerStyle = new MarkerStyle();
        // Set a default marker style first. We will correct the color.
        childMarkerStyle.apply(parentMarkerStyle);
        // Apply saturation attenuation.
        color = parentMarkerStyle.getColor();
        hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), 
            color.getBlue(), hsb);
        float saturationIncrement = ((hsb[SATURATION] - saturationMinimum)/childCount);
        hsb[SATURATION] -= saturationIncrement*ii;
        color = new Color(Color.HSBtoRGB(hsb[HUE], hsb[SATURATION], hsb[BRIGHTNESS]));          
        childMarkerStyle.setColor(/* value */ color);
        // Record the style in the map.
        value2MarkerStyleMap.put(/* key */ childKey, /* value */ childMarkerStyle);
      }
      // Recursion follows the recording of this child's styles, so grandchildren derive from the
      // child's attenuated colors, not from the root child's.
      _setupChildStyles(child, aStringVariable, value2FillStyleMap, value2LineStyleMap, value2MarkerStyleMap);
    }
  }


  /**
   * Creates a new matrix axis pane array of a label pane and a value pane.
   * Both are {@code null} if the axis model is invisible or the tree root
   * has no children.
   *
   * @param tree [{@code ValueTree}]: the value tree
   * @param matrixAxisModel [{@code GraphMatrixAxisModel}]: the axis model
   * @param selectionModel [{@code ListSelectionModel}]: the selection model
   * @param actionProvider [{@code SwingActionProvider}]: the action provider
   * @param channel [{@code Channel}]: the 3D drawing canvas channel
   * @return array of axis panes
   */
  public static HierarchicalPane[] newMatrixAxisPanes(ValueTree tree, 
                                             GraphMatrixAxisModel matrixAxisModel, 
                                             ListSelectionModel selectionModel,
                                             SwingActionProvider actionProvider,
                                             Channel channel) {
    // Both panes are null when the axis is invisible or the root has no children. The array always
    // has two entries, label pane first. Tree and model must be non-null.
    HierarchicalPane labelPane = null;
    HierarchicalPane valuePane = null;

    if (matrixAxisModel.isVisible() && (tree.getRoot().getChildCount() > 0)) {
      // Set up the node colors unless the cell backgrounds are invisible.
      if (matrixAxisModel.getValueCellStyle().getBackgroundVisibilityPolicy() != GraphConstants.OFF) {
        // Node colors are set up only when the background visibility policy is not OFF. Shading
        // is on only for shading policy ON.
        ClassificationCellStyle valueCellStyle = matrixAxisModel.getValueCellStyle();
        Color[] backgroundColors       = valueCellStyle.getBackgroundColors();
        boolean isShadingEnabled       = (valueCellStyle.getShadingPolicy() == GraphConstants.ON);
        Float shadingIntensity         = valueCellStyle.getShadingIntensity();
      setupColors(tree, backgroundColors, isShadingEnabled, shadingIntensity);
      }

      LineStyle valueCellFrameLineStyle = matrixAxisModel.getValueCellStyle().getFrameLineStyle();
      TextStyle valueTextStyle = matrixAxisModel.getValueTextStyle();

      valuePane = new ValuePane(tree, valueCellFrameLineStyle, valueTextStyle, selectionModel, actionProvider, channel);
       
      TextStyle labelTextStyle = matrixAxisModel.getLabelTextStyle();
      labelPane = new LabelPane(tree, labelTextStyle, actionProvider, channel);
    }

    return new HierarchicalPane[] { labelPane, valuePane };
  }
  /**
   * Creates a new axis pane array, including the cell pane and a label pane.
   * @param  tree The tree of column values
   * @param  axisModel The {@code AxisModel} instance
   * @param  axisCellFactory The cell factory
   * @param  labelVariables  The axis label variables
   * @param channel  3D drawing channel for the current canvas
   */
  public static HierarchicalPane[] newColumnWiseAxisPanes(ValueTree tree, AxisModel axisModel, 
      CellPane.CellComponentFactory axisCellFactory, com.ralnoro.graphics.util.gtk.Variable[] labelVariables, 
      Channel channel) {
    return newAxisPanes(tree, null, axisModel, axisCellFactory, labelVariables, channel);
  }

  /**
   * Creates a new axis pane array, including the cell pane and a label pane.
   * @param  tree The tree of row values
   * @param  axisModel The {@code AxisModel} instance
   * @param  axisCellFactory The cell factory
   * @param  labelVariables  The axis label variables
   * @param channel  3D drawing channel for the current canvas
   */
  public static HierarchicalPane[] newRowWiseAxisPanes(ValueTree tree, AxisModel axisModel, 
                                                         CellPane.CellComponentFactory axisCellFactory, 
                                                         com.ralnoro.graphics.util.gtk.Variable[] labelVariables, 
                                                         Channel channel) {
    return newAxisPanes(null, tree, axisModel, axisCellFactory, labelVariables, channel);
  }

  /**
   * Creates a new axis pane array, including the cell pane and a label pane. 
   * @param columnTree [{@code ValueTree}]: the column tree, or {@code null}
   * @param rowTree [{@code ValueTree}]: the row tree, or {@code null}
   * @param axisModel [{@code AxisModel}]: the axis model
   * @param axisCellFactory [{@code CellPane.CellComponentFactory}]: the 
   * cell factory
   * @param labelVariables [{@code Variable[]}]: the label variables
   * @param channel [{@code Channel}]: the 3D drawing canvas channel
   * @return array of axis panes
   */
  private static HierarchicalPane[] newAxisPanes(ValueTree columnTree, ValueTree rowTree, 
                                                         AxisModel axisModel, 
                                                         CellPane.CellComponentFactory axisCellFactory, 
                                                         com.ralnoro.graphics.util.gtk.Variable[] labelVariables, 
                                                         Channel channel) {
    // The public callers pass exactly one of the two trees. Both panes are null without label
    // variables, with a null or invisible model, or without a factory. The label pane is also null
    // when the label text is invisible. The array order is label first, then cell.
    HierarchicalPane labelPane = null;
    HierarchicalPane cellPane = null;

    if (labelVariables == null || labelVariables.length <= 0
        || axisModel == null || !axisModel.isVisible() || axisCellFactory == null) {
      ;
    } else {
      cellPane = new CellPane(columnTree, rowTree,  axisCellFactory, channel);

      TextStyle labelTextStyle = axisModel.getLabelTextStyle();
      if (labelTextStyle.isVisible()) {
        labelPane = new LabelPane(labelVariables, labelTextStyle, channel);
      }
    } 

    return new HierarchicalPane[] { labelPane, cellPane };
  }
  /**
   * A convenience method for printing out an error message if a data source did not
   * accept the role value.
   * @param eText  The text exception
   * @param messageKey The resource key of the role, or {@code null} to print nothing
   * @param locale The locale
   */
  private static void _printMessage(String eText, String messageKey, Locale locale) {
    // Nothing is printed for a null key; callers without a role key use this to stay silent.
    if (messageKey != null) {
      String message = Message.format(
          com.ralnoro.graphics.components.RB.getStringResource("Graph.", "illegalRole.ex.fmt.txt", locale), eText, 
          com.ralnoro.graphics.components.RB.getStringResource("Graph.", messageKey, locale));
      System.err.println(message);
    }
  }

  /**
   * Sets the text angle of the {@code StringComponent}s in the pane.
   * 
   * @param textAngle
   *          [double]: the rotation angle in degrees, where 0  is horizontal,
   *          90  and -90  are vertical
   * @return {@code true}: iff all {@code StringComponent}s support this feature
   */
  public static boolean rotateStringComponents(HierarchicalPane pane, double textAngle) {
    // Returns false for a null pane or component array, and true for an empty array or one without
    // a StringComponent. Every StringComponent is rotated, even after an earlier one refused.
    if (pane != null) {
      Component[] components = pane.getContentPanelComponents();
      if (components != null) {
        boolean itsAllGood = true;
        for (int ii = 0; ii < components.length; ++ii) {
          // The list of components can be mixed; only StringComponents count.
          if (components[ii] instanceof StringComponent
              && !((StringComponent) components[ii]).setTextAngle(textAngle)) {
            itsAllGood = false;
          }
        }
        return itsAllGood;
      }
    }
    return /* vacuous is false */false;
  }

  /**
   * Updates the input channel for drawing
   * @param channel {@code Channel}:a channel
   * @param width int:the width 
   * @param height int:the height */                        
  public static void updateChannel(Channel channel, int width, int height) {
    // Sizes below 1 become 1 so the viewport and projection never collapse. The orthographic
    // projection maps one unit to one pixel with the origin at the bottom left.
    if (width <= 0) width = 1;
    if (height <= 0) height = 1;
    channel.glDisable(27);
    // Cells of a matrix share one channel, so the surface is the component drawn now, not the
    // channel's own component.
    channel.trans.setSurfaceHeight(height);
    channel.glViewport(0, 0, width, height);
    channel.glOrtho(0.0, width, 0.0, height, -1.0, 1.0);
    channel.gluLookAt(0.0, 0.0, 0.0,
        0.5, 0.0, 0.0,
        0.0);
    channel.glDisable(4);
    channel.glDisable(3);
  }
}
