package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract parent class of all properties related table models. This class is responsible
 * for setting up the basic structure for the underlying data. Child panels should perform
 * the following actions:<br>
 * initializeProperties() - Initializes the properties map<br>
 * setSourceProperties() - Fills in the source portion of the properties map<br>
 * setTargetProperties() - Fills in the target portions of the properties map
 */
public abstract class AbstractPropertiesTableModel extends WsAbstractTableModel {
  /**
   * Column number that corresponds to the attribute(description) column.
   */
  public static final int ATTRIBUTE_COLUMN = 0;
  /**
   * Column number that corresponds to the name of the source object.
   */
  public static final int SOURCE_COLUMN = 1;
  /**
   * Column number that corresponds to the name of the target object.
   */
  public static final int TARGET_COLUMN = 2;
  /**
   * The number of columns in this table model.
   */
  protected final static int TOTAL_COLUMNS = 3;
  /**
   * Never set to true by this class, so initializeProperties() runs on every setPropertyData()
   * call.
   */
  private boolean _initialized = false;
  /**
   * Keys are property ids and values are PropertyEntry objects. Insertion order is kept and
   * becomes the row order of the table.
   */
  protected Map _propertyEntries = new LinkedHashMap(5);
  
  /**
   * The default constructor.
   *
   */
  public AbstractPropertiesTableModel() {
    // Called from the constructor, so an override runs before the subclass's own field
    // initializers have run.
    initializeColumns();
  }

  /**
   * Initialize the properties map.
   * 
   */
  protected abstract void initializeProperties();
  
  /**
   * Sets the source properties in the table model.
   * 
   * @param source A <code>Object</code> instance representing the source object
   * @throws MdException
   * @throws RemoteException
   */
  protected abstract void setSourceProperties(Object source) 
  throws MdException, RemoteException;

  /**
   * Sets the target properties in the table model.
   * 
   * @param target A <code>Object</code> instance representing the target object
   * @throws MdException
   * @throws RemoteException
   */
  protected abstract void setTargetProperties(Object target) 
  throws MdException, RemoteException;
  
  /**
   * Initializes the columns for this model.
   * 
   */
  protected void initializeColumns() {
    // Each index must equal the matching column constant, and the length must equal TOTAL_COLUMNS.
    m_aColumns = new WsAbstractTableColumn[3];
    m_aColumns[0] = 
      new WsStringTableColumn(ATTRIBUTE_COLUMN, " ", 100); //$NON-NLS-1$
    m_aColumns[1] = 
      new WsStringTableColumn(SOURCE_COLUMN, RB.getStringResource("AbstractPropertiesTableModel.SourceColumn.txt"), 175); //$NON-NLS-1$
    m_aColumns[2] = 
      new WsStringTableColumn(TARGET_COLUMN, RB.getStringResource("AbstractPropertiesTableModel.TargetColumn.txt"), 175); //$NON-NLS-1$
  }
  
  /**
   * @see javax.swing.table.TableModel#getColumnCount()
   */
  public int getColumnCount() {
    return TOTAL_COLUMNS;
  }
  
  /**
   * This method is part of the abstract interface. This model is not editable,
   * so this method is empty.
   * 
   * @throws MdException
   */
  public void populateStore() throws MdException {}
  
  /**
   * Sets the source and target objects for the table.
   * 
   * @param source
   * @param target
   */
  public void setPropertyData(Object source, Object target) {
    if (!_initialized) {
      initializeProperties();
    }
    // Blanks every entry's source and target values first. The subclass setters fill only the
    // properties they find, so without this a previous pair's values would stay in the rows.
    clear();
    try {
      // Source is filled before target. The rows are built only after both setters return, so if a
      // setter throws, no rows are added.
      setSourceProperties(source);
      setTargetProperties(target);
      Iterator iter = _propertyEntries.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry me = (Map.Entry)iter.next();
        PropertyEntry entry = (PropertyEntry)me.getValue();
        // The values must be added in ATTRIBUTE, SOURCE, TARGET order to line up with the column
        // constants.
        List row = new ArrayList(TOTAL_COLUMNS);
        row.add(entry.getAttributeName());
        row.add(entry.getSourceValue());
        row.add(entry.getTargetValue());
        m_lData.add(row);
      }
    } catch (Exception e) {
      Logger.getLogger(AbstractPropertiesTableModel.class.getName()).log(
        Level.WARNING, "Unable to set the source or target properties", e); //$NON-NLS-1$
    }
    // Fired on every call, including when no rows were built.
    fireTableModelPopulated();
  }
  
  /**
   * Clears the map of property entries.
   * 
   */
  public void clear() {
    Iterator iter = _propertyEntries.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry me = (Map.Entry)iter.next();
      PropertyEntry entry = (PropertyEntry)me.getValue();
      // Reset to empty strings rather than null. getToolTipAt treats an empty string as no
      // tooltip.
      entry.setSourceValue("");
      entry.setTargetValue("");
    }
    super.clear();
  }
  
  /**
   * This method is part of the abstract interface. This model is not editable,
   * so this method is empty.
   * 
   */
  public void moveDataToModel() throws MdException {}
  
  /**
   * This method is part of the abstract interface. This model is not editable,
   * so this method is empty.
   * 
   */
  public void moveDataToStore() throws MdException {}
  
  /**
   * Returns the tool tip text of the cell that the mouse cursor is hovering over.
   */
  public String getToolTipAt(int iRow, int iCol) {
    // iRow and iCol must be within the current rows. Non-String cells and empty strings give no
    // tooltip.
    Object obj = ((List)m_lData.get(iRow)).get(iCol);
    if (obj != null && obj instanceof String) {
      String tip = (String)obj;
      if (tip.length() == 0) {
        return null;
      }
      return tip;
    }
    return null;
  }
  
  /**
   * Class used to hold the attribute and its corresponding source/target values from
   * the metadata.
   */
  public class PropertyEntry {
    String _attr;
    String _source;
    String _target;
    boolean _visible;
    /**
     * Constructor.
     * 
     * @param attr
     */
    public PropertyEntry(String attr) {
      super();
      _attr = attr;
    }
    /**
     * Constructor.
     * 
     * @param attr
     * @param source
     * @param target
     */
    public PropertyEntry(String attr, String source, String target) {
      super();
      _attr = attr;
      _source = source;
      _target = target;
    }
    /**
     * Sets the source value.
     * 
     * @param source
     */
    public void setSourceValue(String source) {
      _source = source;
    }
    /**
     * Sets the target value.
     * 
     * @param target
     */
    public void setTargetValue(String target) {
      _target = target;
    }
    /**
     * Returns the attribute name.
     * 
     * @return String
     */
    public String getAttributeName() {
      return _attr;
    }
    /**
     * Sets the entry visible.
     * 
     * @param visible
     */
    public void setVisible(boolean visible) {
      _visible = visible;
    }
    /**
     * Returns whether or not this entry is visible.
     * 
     * @return
     */
    public boolean isVisible() {
      return _visible;
    }
    /**
     * Returns the source value.
     * 
     * @return
     */
    public String getSourceValue() {
      return _source;
    }
    /**
     * Returns the target value.
     * 
     * @return
     */
    public String getTargetValue() {
      return _target;
    }
  }
  
}
