package com.ralnoro.rio;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.sql.AnnotatedResultSet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MVAAnnotatedResultSet extends com.ralnoro.rio.MVAResultSet.
 * It is part of the annotation API that implements com.ralnoro.sql.AnnotatedResultSet.
 * A user typically does not create this object, but rather utilizes it from
 * methods like com.ralnoro.sql.SASAnnotatedConnection#createAnnotatedResultSet(String, String, int, int).
 */
@SASScope("ALL")
public class MVAAnnotatedResultSet extends MVAResultSet implements AnnotatedResultSet {
  /** Used to determine if the last annotation was null. */
  private boolean          _annotationNull  = false;
  /** Used to determine which annotations were null. */
  private ArrayList<String>   _annotationNulls = new ArrayList<String>();
  /** Use to store the annotated attributes of each column. */
  private ArrayList<Map<String, String>> _columnCharAttrs = new ArrayList<Map<String, String>>();
  /** Use to store the annotated attributes of each column. */
  private ArrayList<Map<String, Double>> _columnNumAttrs = new ArrayList<Map<String, Double>>();
  /** Use to store the missing annotated attributes of each column. */
  private ArrayList<Map<String, Character>> _columnMissingAttrs = new ArrayList<Map<String, Character>>();
  /** Used to store annotations that have been retrieved. */
  private ArrayList<Boolean> _retrievedAllColumnAttrs;
  /** Use to store the annotated attributes of a data set. */
  private Map<String, String>  _dataSetCharAttrs = new HashMap<String, String>();
  /** Use to store the annotated attributes of a data set. */
  private Map<String, Double> _dataSetNumAttrs = new HashMap<String, Double>();
  /** Use to store the missing annotated attributes of a data set. */
  private Map<String, Character> _dataSetMissingAttrs = new HashMap<String, Character>();
  /** Used to store annotations that have been retrieved. */
  private Boolean _retrievedAllDataSetAttrs = false;
  /** Used to get and set annotations. */
  private RIOUtil          _rioUtil;
  /** The number of annotated attributes. */
  private long             _numAttrs;
  /** Used to internally initialize the result set. */
  private boolean _init = false;
  /** Used when there are no annotations. */
  private boolean _noAttributes = false;
  /** Determines how the number is broken up when setting and getting numeric annotations. */
  private int _segmentLength = 256;
  /** Flag for a read only result set.  Valid values: true and false. */
  private boolean _readOnly = true;

  /** Used to log messages for this class. */
  private static final Logger logger = Logger.getLogger(MVAAnnotatedResultSet.class);
  /** Name of this class. */
  private static final String className = MVAAnnotatedResultSet.class.getSimpleName();
  /** Layout for annotation added. */
  private static final String    initLayout         = className + "(), number of attributes: %d";
  /** Layout for delete failed. */
  private static final String    clearColAnnotatationLayout  = className + "::clearColumnAnnotation(), The name \"%s\" was not found on column #%d and was not deleted.";
  /** Layout for delete failed. */
  private static final String    clearRSAnnotatationLayout  = className + "::clearResultSetAnnotation(), The name \"%s\" was not found and was not deleted.";
  
  /**
   * The constructor for creating an annotated result set.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * <i>Related Topic:</i>
   * com.ralnoro.sql.SASAnnotatedConnection#createAnnotatedResultSet(String, String, int, int).
   *
   * @param stmt
   *          A statement object that can be associated with the result set.
   * @param libref
   *          Specifies a fileref or libref.  Note that the libref is just a convenience for what 
   *          could be a qualified name. 
   * @param tableName
   *          Specifies either the name of a data set, or, if preceded by an &#146;&#064;&#146;
   *          sign, the name of a view or a UTL_MAPPING dataset.
   * @param password
   *          If allowed for this data set, pass in the password.
   * @param options
   *          Used to specify options. 
   * @param bindKey
   *          Used to pin this result set to a thread.
   * @param resultSetConcurrency
   *          Valid values: ResultSet.CONCUR_READ_ONLY and
   *          ResultSet.CONCUR_UPDATABLE.
   * @param segmentLength
   *          Determines how the number is broken up when setting and getting numeric annotations.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  public MVAAnnotatedResultSet(MVAStatement stmt, String libref,
                       String tableName, String[] password, String options, int bindKey, 
                       int resultSetConcurrency, String segmentLength) throws SQLException {
    // The per-column lists are sized from m_columnCount, so they can only be built after the
    // superclass constructor has run.
    super(stmt, libref, tableName, password, options, bindKey);
    
    // Only CONCUR_READ_ONLY makes the set read-only. CONCUR_UPDATABLE or any other value lets the
    // update checks in throwAnnotationExceptions pass.
    _readOnly = resultSetConcurrency == ResultSet.CONCUR_READ_ONLY;

    // Flag i belongs to column i + 1. All flags start false, so the first access to each column
    // loads its annotations from the driver.
    _retrievedAllColumnAttrs = new ArrayList<Boolean>(m_columnCount);
    // Integer.parseInt throws NumberFormatException for null or non-numeric text such as "256k".
    // That exception comes after the superclass constructor has already run.
    _segmentLength = Integer.parseInt(segmentLength);
    // The three attribute lists and the flag list stay parallel, with one entry per column at
    // index columnIndex - 1.
    for (int i = 0; i < m_columnCount; i++) {
      _columnCharAttrs.add(new HashMap<String, String>());
      _columnNumAttrs.add(new HashMap<String, Double>());
      _columnMissingAttrs.add(new HashMap<String, Character>());
      _retrievedAllColumnAttrs.add(false);
    }
    // No attribute call reaches the driver in the constructor; init() runs on the first annotation
    // call.
    _rioUtil = stmt.getRioUtil();
  }

  /**
   * Used internally to help initialize the result set.
   * @throws SQLException Throws exceptions from the driver.
   */
  private void init() throws SQLException {
    // Runs once per result set, from throwAnnotationExceptions. An updatable set opens with flags
    // 0 and a read-only set with 6. After a -1 result, the getters return their empty default ("",
    // 0.0, false, an empty map or null), the type getters throw, and the clear methods return
    // without a driver call. The setters do not consult that flag.
    int iFlags =0;
    if (_readOnly){
      // open flags used for a read only result set
      iFlags = 6;
    }
    // _segmentLength reaches the driver unchanged; it was parsed from the constructor's string
    // argument.
    _numAttrs = _rioUtil.openExtendedAttributes(iFlags, _segmentLength);
    // Only -1 marks the set as having no attributes. Any other value, including 0, is left to the
    // per-call fetches.
    if (_numAttrs == -1){
      _noAttributes = true;
    }
    if (logger.isInfoEnabled()) {
      logger.info(String.format(initLayout, _numAttrs));
    }
    // _init is set only after openExtendedAttributes returns. If that call throws, the next
    // annotation call runs init again.
    _init = true;
  }

  /**
   * Clears all annotations of the specified column.  Only the attributes on
   * the column will be deleted.  All others will still exist.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @throws SQLException
   *           Throws exceptions from driver.
   */
  @Override
  public synchronized void clearColumnAnnotations(int columnIndex) throws SQLException {
    // Validation runs first, so the index is range-checked before columnIndex - 1 is used on the
    // lists.
    throwAnnotationExceptions(columnIndex, true);
    if (_noAttributes){
      return;
    }
    // Every name must be loaded before the drop list is built. Otherwise names stored on the
    // driver but not yet cached would survive the clear.
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }
    
    ArrayList<String> attrList= new ArrayList<String>();
    for (String key: _columnCharAttrs.get(columnIndex - 1).keySet()){
      attrList.add(key);
    }
    for (String key: _columnNumAttrs.get(columnIndex - 1).keySet()){
      attrList.add(key);
    }
    for (String key: _columnMissingAttrs.get(columnIndex - 1).keySet()){
      attrList.add(key);
    }
    
    // The driver drop runs before the cache is cleared, so if it throws the cache still holds what
    // was loaded. An empty list is still passed when the column has no annotations.
    _rioUtil.dropAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(), attrList);
    
    _columnCharAttrs.get(columnIndex - 1).clear();
    _columnNumAttrs.get(columnIndex - 1).clear();
    _columnMissingAttrs.get(columnIndex - 1).clear();    
    // The flag goes back to false, so the next read fetches from the driver instead of trusting
    // the emptied maps.
    _retrievedAllColumnAttrs.set(columnIndex - 1, false);
  }

  /**
   * Clears all annotations of the specified column.  Only the attributes on
   * the column will be deleted.  All others will still exist.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @throws SQLException
   *           Throws exceptions from driver.
   */
  @Override
  public synchronized void clearColumnAnnotations(String columnName) throws SQLException {
    // The name is resolved with findColumn; the index overload does all validation.
    clearColumnAnnotations(findColumn(columnName));
  }

  /**
   * Clears all annotations of the result set.  Only the attributes on
   * the result set will be cleared.  All others will still exist.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @throws SQLException
   *           Throws exceptions from driver.
   */
  @Override
  public synchronized void clearResultSetAnnotations() throws SQLException {
    // Result-set calls pass 2 and an empty name to the driver, where column calls pass 4 and the
    // column name.
    throwAnnotationExceptions(true);
    if (_noAttributes){
      return;
    }
    // Loading every name first makes sure names not yet cached are included in the drop.
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }
    
    ArrayList<String> attrList= new ArrayList<String>();
    for (String key: _dataSetCharAttrs.keySet()){
      attrList.add(key);
    }
    for (String key: _dataSetNumAttrs.keySet()){
      attrList.add(key);
    }
    for (String key: _dataSetMissingAttrs.keySet()){
      attrList.add(key);
    }
    
    // The driver drop comes before the cache is cleared, so a driver error leaves the cache as
    // loaded.
    _rioUtil.dropAttributes(2, "", attrList);
    
    _dataSetCharAttrs.clear();
    _dataSetNumAttrs.clear();
    _dataSetMissingAttrs.clear();
    // Reset so the next read refetches instead of trusting the emptied maps.
    _retrievedAllDataSetAttrs = false;
  }

  /**
   * Gets the String annotation of the column.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the annotation as a String. Returns an empty String if
   *         there is no annotation.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized String getStringColumnAnnotation(int columnIndex,
                                          String annotationName) throws SQLException {
    // Lookup order is char, then missing, then numeric. A name present in more than one map
    // returns the first match.
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      return "";
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }
    // The flag is cleared only after validation and loading. An early return or an exception
    // leaves the value from the previous call.
    _annotationNull = false;
    
    if (_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      return _columnCharAttrs.get(columnIndex - 1).get(annotationName);
    }
    else if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      _annotationNull = true;
      return null;
    }
    else if (_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)){
      // Numbers are formatted with Double.toString: 3.0 gives "3.0" and 10,000,000 gives "1.0E7".
      return Double.toString(_columnNumAttrs.get(columnIndex - 1).get(annotationName));
    }
    else {
      // An absent name gives "", the same result as a set with no attributes.
      return "";
    }
  }

  /**
   * Gets the String annotation of the column.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the annotation as a String. Returns an empty String if
   *         there is no annotation.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized String getStringColumnAnnotation(String columnName,
                                          String annotationName) throws SQLException {
    return getStringColumnAnnotation(findColumn(columnName), annotationName);
  }

  /**
   * Gets all annotations for the specified column.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @return returns all of the annotations on the column.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized Map<String, Object> getColumnAnnotations(int columnIndex)
                                                       throws SQLException {
    // The map is created before the checks, so the no-attribute case returns an empty, modifiable
    // map.
    Map<String, Object> attrs = new HashMap<String, Object>();
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      return attrs;
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }

    // The putAll order decides clashes. A name present in several maps ends with the missing
    // Character, else the Double, else the String. Values therefore come back as String, Double or
    // Character.
    attrs.putAll(_columnCharAttrs.get(columnIndex - 1));
    attrs.putAll(_columnNumAttrs.get(columnIndex - 1));
    attrs.putAll(_columnMissingAttrs.get(columnIndex - 1));
    
    // _annotationNulls is replaced, not appended to. wasAnnotationsNull reports only the most
    // recent getColumnAnnotations or getResultSetAnnotations call.
    _annotationNulls.clear();
    if (!_columnMissingAttrs.get(columnIndex - 1).isEmpty()){
      _annotationNulls.addAll(_columnMissingAttrs.get(columnIndex - 1).keySet());
    }
    
    return attrs;
  }

  /**
   * Gets all annotations for the specified column.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @return returns all of the annotations on the column.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized Map<String, Object> getColumnAnnotations(String columnName)
                                                           throws SQLException {
    return getColumnAnnotations(findColumn(columnName));
  }

  /**
   * Gets the String annotation of the result set.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the annotation as a String. Returns an empty String if
   *         there is no annotation.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized String getStringResultSetAnnotation(String annotationName)
                                                          throws SQLException {
    throwAnnotationExceptions(false);
    if (_noAttributes){
      return "";
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }
    _annotationNull = false;

    // Same precedence as the column getter: char, then missing, then numeric.
    if (_dataSetCharAttrs.containsKey(annotationName)) {
      return _dataSetCharAttrs.get(annotationName);
    }
    else if (_dataSetMissingAttrs.containsKey(annotationName)) {
      _annotationNull = true;
      return null;
    }
    else if (_dataSetNumAttrs.containsKey(annotationName)){
      // Same Double.toString formatting as the column getter, so 3.0 gives "3.0".
      return Double.toString(_dataSetNumAttrs.get(annotationName));
    }
    else {
      return "";
    }
  }

  /**
   * Gets all annotations for the result set.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @return returns all of the annotations associated with the result set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized Map<String, Object> getResultSetAnnotations()
                                                           throws SQLException {
    Map<String, Object> attrs = new HashMap<String, Object>();
    throwAnnotationExceptions(false);
    if (_noAttributes){
      return attrs;
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }

    // Same putAll order as getColumnAnnotations: missing overrides numeric, which overrides
    // String.
    attrs.putAll(_dataSetCharAttrs);
    attrs.putAll(_dataSetNumAttrs);
    attrs.putAll(_dataSetMissingAttrs);
    
    // This list is shared with getColumnAnnotations; whichever bulk getter ran last decides its
    // contents.
    _annotationNulls.clear();
    if (!_dataSetMissingAttrs.isEmpty()){
      _annotationNulls.addAll(_dataSetMissingAttrs.keySet());
    }
    
    return attrs;
  }

  /**
   * Determines if the column has the specified annotated attribute.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns true if the attribute is found on the column. Otherwise,
   *         false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean hasColumnAnnotation(int columnIndex,
                             String annotationName) throws SQLException {
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      return false;
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }

    // True if the name is in any of the three maps, whatever its type.
    if (!_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName) &&
        !_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName) &&
        !_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Determines if the column has the specified annotated attribute.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns true if the attribute is found on the column. Otherwise,
   *         false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean hasColumnAnnotation(String columnName,
                             String annotationName) throws SQLException {
    return hasColumnAnnotation(findColumn(columnName), annotationName);
  }

  /**
   * Determines if the column has any annotations.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @return returns true if the column has any annotations. Otherwise,
   *         false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean hasColumnAnnotations(int columnIndex)
                                                   throws SQLException {
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      return false;
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }

    // A column counts as annotated if any map has an entry, including a missing value.
    if (_columnCharAttrs.get(columnIndex - 1).isEmpty() &&
        _columnNumAttrs.get(columnIndex - 1).isEmpty() && 
        _columnMissingAttrs.get(columnIndex - 1).isEmpty()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Determines if the column has any annotations.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @return returns true if the column has any annotations. Otherwise,
   *         false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean hasColumnAnnotations(String columnName)
                                                   throws SQLException {
    return hasColumnAnnotations(findColumn(columnName));
  }

  /**
   * Determines if the result set has the specified annotated attribute.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns true if the attribute is found on the result set.
   *         Otherwise, false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean hasResultSetAnnotation(String annotationName) throws SQLException {
    throwAnnotationExceptions(false);
    if (_noAttributes){
      return false;
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }

    // True if the name is in any of the three maps, whatever its type.
    if (!_dataSetCharAttrs.containsKey(annotationName) 
        && !_dataSetNumAttrs.containsKey(annotationName) 
        && !_dataSetMissingAttrs.containsKey(annotationName)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Determines if the result set has any annotations.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @return returns true if the result set has any annotations. Otherwise,
   *         false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean hasResultSetAnnotations() throws SQLException {
    throwAnnotationExceptions(false);
    if (_noAttributes){
      return false;
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }

    // Missing values count as annotations here too.
    if (_dataSetCharAttrs.isEmpty() && 
        _dataSetNumAttrs.isEmpty() &&
        _dataSetMissingAttrs.isEmpty()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Sets a String annotation on a column. A String annotation is a text
   * attribute and can be any length to match the value.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @param annotationValue
   *          Specifies the attribute to be set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setStringColumnAnnotation(int columnIndex, String annotationName,
                             String annotationValue) throws SQLException {
    // The read-only and range checks run before the map is built, so a refused call never reaches
    // the driver.
    throwAnnotationExceptions(columnIndex, true);
    Map<String, Object> annotations = new HashMap<String, Object>();
    // A null value is stored as a single blank in both the driver and the cache, so a later string
    // get returns " ", not null.
    if (annotationValue == null){
      annotations.put(annotationName, " ");
    }
    else{
      annotations.put(annotationName, annotationValue);
    }
    // The cache is updated only after setAttributes returns, so a driver error leaves it
    // unchanged.
    _rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(), annotations);
    
    if (annotationValue == null){
      _columnCharAttrs.get(columnIndex - 1).put(annotationName, " ");
    }
    else{
      _columnCharAttrs.get(columnIndex - 1).put(annotationName, annotationValue);
    }
    _columnNumAttrs.get(columnIndex - 1).remove(annotationName);
    _columnMissingAttrs.get(columnIndex - 1).remove(annotationName);
  }

  /**
   * Sets a String annotation on a column. A String annotation is a text
   * attribute and can be any length to match the value.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @param annotationValue
   *          Specifies the attribute to be set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setStringColumnAnnotation(String columnName, String annotationName,
                             String annotationValue) throws SQLException {
    setStringColumnAnnotation(findColumn(columnName), annotationName, annotationValue);
  }

  /**
   * Allows the setting of multiple annotations on the columns.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotations
   *          Specifies the annotations by name and by its value.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setColumnAnnotations(int columnIndex, Map<String, Object> annotations)
                         throws SQLException {     
    // Each entry is mirrored into the cache by its runtime type: String to the char map, Character
    // to the missing map, Double to the numeric map. Values of any other type, including null, are
    // not cached but are still passed to the driver. Unlike the single-value setters, this fills
    // the cache before the driver call.
    throwAnnotationExceptions( columnIndex, true);
    Iterator<Map.Entry<String, Object>> it = annotations.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
      if (pairs.getValue() instanceof String){
        _columnCharAttrs.get(columnIndex - 1).put(pairs.getKey(), (String)pairs.getValue());
      }
      else if (pairs.getValue() instanceof Character){
        _columnMissingAttrs.get(columnIndex - 1).put(pairs.getKey(), (Character)pairs.getValue());
        // The caller's map entry is rewritten in place. A Character such as 'A' becomes the
        // numeric encoding of ".A", and that encoded value is what setAttributes receives below. A
        // map whose entries reject setValue, such as an unmodifiable map, makes this throw after
        // this and earlier entries are already in the cache.
        pairs.setValue(MissingValue.getNumericValue("." + pairs.getValue().toString()));
      }
      else if (pairs.getValue() instanceof Double){
        _columnNumAttrs.get(columnIndex - 1).put(pairs.getKey(), (Double) pairs.getValue());
      }
    }
 
    _rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(), annotations);
  }

  /**
   * Allows the setting of multiple annotations on the columns.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotations
   *          Specifies the annotations by name and by its value.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setColumnAnnotations(String columnName, Map<String, Object> annotations)
           throws SQLException {
    setColumnAnnotations(findColumn(columnName), annotations);
  }

  /**
   * Sets a String annotation on a result set. A String annotation is a text
   * attribute and can be any length to match the value.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @param annotationValue
   *          Specifies the attribute to be set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setStringResultSetAnnotation(String annotationName,
                                              String annotationValue) throws SQLException {
    throwAnnotationExceptions(true);
    Map<String, Object> annotations = new HashMap<String, Object>();
    // Null becomes a single blank here too, so a later get returns " ".
    if (annotationValue == null){
      annotations.put(annotationName, " ");
    }
    else{
      annotations.put(annotationName, annotationValue);
    }   
    // Driver first, cache second, as in the column setter.
    _rioUtil.setAttributes(2, "", annotations);
    
    if (annotationValue == null){
      _dataSetCharAttrs.put(annotationName, " ");
    }
    else{
      _dataSetCharAttrs.put(annotationName, annotationValue);
    }
    _dataSetNumAttrs.remove(annotationName);
    _dataSetMissingAttrs.remove(annotationName);
  }

  /**
   * Allows the setting of multiple annotations on the result set.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param annotations
   *          Specifies the annotations by name and by its value.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setResultSetAnnotations(Map<String, Object> annotations) throws SQLException {
    // Entries are cached by runtime type before the driver call, as in setColumnAnnotations. Other
    // types, including null, go to the driver uncached.
    throwAnnotationExceptions(true);
    Iterator<Map.Entry<String, Object>> it = annotations.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
      if (pairs.getValue() instanceof String){
        _dataSetCharAttrs.put(pairs.getKey(), (String)pairs.getValue());
      }
      else if (pairs.getValue() instanceof Character){
        _dataSetMissingAttrs.put(pairs.getKey(), (Character)pairs.getValue());
        // The caller's map is rewritten in place, as in the column version. Each Character value
        // is replaced by the numeric encoding of the letter with a leading period before the map
        // goes to the driver.
        pairs.setValue(MissingValue.getNumericValue("." + pairs.getValue().toString()));
      }
      else if (pairs.getValue() instanceof Double){
        _dataSetNumAttrs.put(pairs.getKey(), (Double)pairs.getValue());
      }
    }
    
    _rioUtil.setAttributes(2, "", annotations);
  }
 
  /**
   * Gets the annotation value. If the annotated value is a missing number,
   * SASAnnotatedResultSet.wasAnnotationNull() will return true.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * 
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the annotation as a double. Returns 0.0 if no annotation
   *         exist. Or, if the annotated value is a missing number, it returns
   *         0.0 and SASAnnotatedResultSet.wasAnnotationNull() is set to true.
   * @throws SQLException
   *           Returns exceptions from driver.
   */
  @Override
  public synchronized double getDoubleColumnAnnotation(int columnIndex, String annotationName)
                                               throws SQLException {
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      return 0.0;
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }
    _annotationNull = false;
    
    // Missing is checked before numeric, so a name in both maps reads as missing. A missing value
    // and an absent name both return 0.0; only wasAnnotationNull tells them apart.
    if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      _annotationNull = true;
      return 0.0;
    }
    else if (_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)){
      return _columnNumAttrs.get(columnIndex - 1).get(annotationName);
    }
    else {
      // A name that exists only as a String annotation also returns 0.0 here.
      return 0.0;
    }
  }

  /**
   * Gets the annotation value. If the annotated value is a missing number,
   * SASAnnotatedResultSet.wasAnnotationNull() will return true.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * 
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the annotation as a double. Returns 0.0 if no annotation
   *         exist. Or, if the annotated value is a missing number, it returns
   *         0.0 and SASAnnotatedResultSet.wasAnnotationNull() is set to true.
   * @throws SQLException
   *           Returns exceptions from driver.
   */
  @Override
  public synchronized double getDoubleColumnAnnotation(String columnName, String annotationName)
                                               throws SQLException {
    return getDoubleColumnAnnotation(findColumn(columnName), annotationName);
  }

  /**
   * Gets the annotation value. If the annotated value is a missing number,
   * SASAnnotatedResultSet.wasAnnotationNull() will return true.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * 
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the annotation as a double. Returns 0.0 if no annotation
   *         exist. Or, if the annotated value is a missing number, it returns
   *         0.0 and SASAnnotatedResultSet.wasAnnotationNull() is set to true.
   * @throws SQLException
   *           Returns exceptions from driver.
   */
  @Override
  public synchronized double getDoubleResultSetAnnotation(String annotationName)
                                               throws SQLException {
    throwAnnotationExceptions(false);
    if (_noAttributes){
      return 0.0;
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }
    _annotationNull = false;
    
    // Same order and defaults as the column getter: missing first, then numeric, else 0.0.
    if (_dataSetMissingAttrs.containsKey(annotationName)) {
      _annotationNull = true;
      return 0.0;
    }
    else if (_dataSetNumAttrs.containsKey(annotationName)){
      return _dataSetNumAttrs.get(annotationName);
    }
    else {
      return 0.0;
    }
  }
  
  /**
   * Sets a numeric annotation on the column. If the value passed in is null,
   * the annotation is set to a missing value of "."<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @param annotationValue
   *          Specifies the attribute to be set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setDoubleColumnAnnotation(int columnIndex, String annotationName,
                             Double annotationValue) throws SQLException {
    throwAnnotationExceptions(columnIndex, true);
    Map<String, Object> annotations = new HashMap<String, Object>();
    // Null is sent as the numeric encoding of "." and cached as '.' in the missing map.
    if (annotationValue == null){
      annotations.put(annotationName, MissingValue.getNumericValue("."));
    }
    else{
      annotations.put(annotationName, annotationValue);
    }
    // The cache changes only after the driver accepts the value.
    _rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(), annotations);
    
    if (annotationValue == null){
      _columnMissingAttrs.get(columnIndex - 1).put(annotationName, '.');
    }
    else{
      _columnNumAttrs.get(columnIndex - 1).put(annotationName, annotationValue);
      _columnMissingAttrs.get(columnIndex - 1).remove(annotationName);
    }
  }

  /**
   * Sets a numeric annotation on the column. If the value passed in is null,
   * the annotation is set to a missing value of "."<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @param annotationValue
   *          Specifies the attribute to be set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setDoubleColumnAnnotation(String columnName, String annotationName,
                             Double annotationValue) throws SQLException {
    setDoubleColumnAnnotation(findColumn(columnName), annotationName, annotationValue);
  }

  /**
   * Sets a numeric annotation on the result set. If the value passed in is
   * null, the annotation is set to a missing value of "."<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @param annotationValue
   *          Specifies the attribute to be set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setDoubleResultSetAnnotation(String annotationName,
                                              Double annotationValue) throws SQLException {
    throwAnnotationExceptions(true);
    Map<String, Object> annotations = new HashMap<String, Object>();
    // Null is sent as the encoding of "." and cached as '.', as in the column setter.
    if (annotationValue == null){
      annotations.put(annotationName, MissingValue.getNumericValue("."));
    }
    else{
      annotations.put(annotationName, annotationValue);
    }
    
    _rioUtil.setAttributes(2, "", annotations);
    
    if (annotationValue == null){
      _dataSetMissingAttrs.put(annotationName, '.');
    }
    else{
      _dataSetNumAttrs.put(annotationName, annotationValue);
      _dataSetMissingAttrs.remove(annotationName);
    }
  }

  /**
   * Gets the annotations that got set to a missing value after a call to
   * getColumnAnnotations() or getResultSetAnnotations().<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @return returns the list of missing annotations.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized String[] wasAnnotationsNull() throws SQLException {
    // toArray into a zero-length array returns a new String[] on each call. It is empty when the
    // last bulk get found no missing values or no bulk get has run yet.
    throwAnnotationExceptions(false);
    String[] list = new String[0];
    return _annotationNulls.toArray(list);
  } 

  /**
   * Use to determine if the annotation got set to a missing value after a
   * call to getStringColumnAnnotation, getStringResultSetAnnotation,
   * getDoubleColumnAnnotation, getDoubleResultSetAnnotation,
   * getMissingValueColumnAnnotation, or getMissingValueResultSetAnnotation.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @return returns true if the annotation got set to a missing value.
   *         Otherwise, false is returned.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized boolean wasAnnotationNull() throws SQLException {
    // Reports only the last single-value getter; the bulk getters leave the flag unchanged.
    throwAnnotationExceptions(false);
    return _annotationNull;
  }

  /**
   * Sets a null annotation on a column where the missing value is a period.
   * For example, missing character would be null, ., .A, .B, etc.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param jdbcType
   *          The type of missing value to be set. Valid values for character:
   *          CHAR, VARCHAR, LONGNVARCHAR. Valid values for numeric: DOUBLE.
   * @param annotationName
   *          Specifies the annotation by name.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setNullColumnAnnotation(int columnIndex, int jdbcType, 
                           String annotationName) throws SQLException {
    // The default missing value is ".".
    setNullColumnAnnotation(columnIndex, jdbcType, annotationName, ".");
  }

  /**
   * Sets a null annotation on a column. For example, missing character
   * value could be .A, .B, etc.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param jdbcType
   *          The type of missing value to be set. Valid values for
   *          character: CHAR, VARCHAR, LONGNVARCHAR. Valid values for numeric:
   *          DOUBLE.
   * @param annotationName
   *          Specifies the annotation by name.
   * @param missingValue
   *          Use to specify the numeric annotation value for the column.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setNullColumnAnnotation(int columnIndex, int jdbcType, 
                           String annotationName, String missingValue) throws SQLException {
    throwAnnotationExceptions(columnIndex, true);
    
    Map<String, Object> annotations = new HashMap<String, Object>();
    if (jdbcType == java.sql.Types.DOUBLE){
      if (missingValue != null && missingValue.length() == 1 && !".".equals(missingValue)){
        // A single character other than a period gets a leading period, so "A" becomes ".A"
        // before encoding. A lone period, longer strings and null are passed on as given.
        missingValue = ("." + missingValue);
      }
      annotations.put(annotationName, MissingValue.getNumericValue(missingValue));
    } 
    else if (jdbcType == java.sql.Types.CHAR || jdbcType == java.sql.Types.VARCHAR || jdbcType == java.sql.Types.LONGNVARCHAR){
      annotations.put(annotationName, " ");
    }
    else{
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_invalidType);
    }
    _rioUtil.setAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(), annotations);
    
    // Only the letter is cached. Null keeps '.'. Because of the prefix added above, a
    // one-character value such as "B" arrives here as ".B" and is cached as 'B'. Strings longer
    // than two characters are cached as '.'.
    if (jdbcType == java.sql.Types.DOUBLE){
      char annotationValue = '.';
      if (missingValue == null){
        annotationValue = '.';
      }
      else if (missingValue.length() == 1){
        annotationValue = missingValue.charAt(0);
      }
      else if (missingValue.length() == 2){
        annotationValue = missingValue.charAt(1);
      }
      _columnMissingAttrs.get(columnIndex - 1).put(annotationName, annotationValue);
    } 
    else {
      _columnCharAttrs.get(columnIndex - 1).put(annotationName, " "); 
    }
  }

  /**
   * Sets a null annotation on a result set. For example, missing character
   * value could be . or .A, .B, etc.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param jdbcType
   *          The type of missing value to be set. Valid values for
   *          character: CHAR, VARCHAR, LONGNVARCHAR. Valid values for numeric:
   *          DOUBLE.
   * @param annotationName
   *          Specifies the annotation by name.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setNullResultSetAnnotation(int jdbcType, String annotationName)
                                            throws SQLException {
    setNullResultSetAnnotation(jdbcType, annotationName, ".");
  }

  /**
   * 
   * Sets a null annotation on a result set. For example, missing character
   * value could be .A, .B, etc.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param jdbcType
   *          The type of missing value to be set. Valid values for
   *          character: CHAR, VARCHAR, LONGNVARCHAR. Valid values for numeric:
   *          DOUBLE.
   * @param annotationName
   *          Specifies the annotation by name.
   * @param missingValue
   *          Use to specify the numeric annotation value for the result set.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void setNullResultSetAnnotation(int jdbcType, String annotationName,
                                 String missingValue) throws SQLException {
    throwAnnotationExceptions(true);

    Map<String, Object> annotations = new HashMap<String, Object>();
    if (jdbcType == java.sql.Types.DOUBLE){
      // Unlike the column version, missingValue is encoded as given, with no period added. So "A"
      // and ".A" reach MissingValue.getNumericValue as different strings.
      annotations.put(annotationName, MissingValue.getNumericValue(missingValue));
    } 
    else if (jdbcType == java.sql.Types.CHAR || jdbcType == java.sql.Types.VARCHAR || jdbcType == java.sql.Types.LONGNVARCHAR){
      annotations.put(annotationName, " ");
    }
    else{
      // Unsupported types throw before the driver is called, so nothing is written or cached.
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_invalidType);
    }

    _rioUtil.setAttributes(2, "", annotations);
    
    // The cached letter is '.' for null, 'B' for "B", 'B' for ".B", and '.' for anything longer
    // than two characters.
    if (jdbcType == java.sql.Types.DOUBLE){
      char annotationValue = '.';
      if (missingValue == null){
        annotationValue = '.';
      }
      else if (missingValue.length() == 1){
        annotationValue = missingValue.charAt(0);
      }
      else if (missingValue.length() == 2){
        annotationValue = missingValue.charAt(1);
      }
      _dataSetMissingAttrs.put(annotationName, annotationValue);
    } 
    else {
      _dataSetCharAttrs.put(annotationName, " ");
    }
  }

  /**
   * Use to determine what type of annotation exist on the column. If no
   * annotation exist, an exception will be thrown.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the java.sql.Types type. If there is no annotation, an
   *         exception will be thrown.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized int getColumnAnnotationType(String columnName, String annotationName)
                                      throws SQLException {
    return getColumnAnnotationType(findColumn(columnName), annotationName);
  }

  /**
   * Use to determine what type of annotation exist on the column. If no
   * annotation exist, an exception will be thrown.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the java.sql.Types type. If there is no annotation, an
   *         exception will be thrown.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized int getColumnAnnotationType(int columnIndex, String annotationName)
                                      throws SQLException {
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      // With no attributes, every name is reported as absent.
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }
    
    // String wins over numeric, so a name in both maps reports VARCHAR. Missing values count as
    // DOUBLE.
    if (_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      return java.sql.Types.VARCHAR;
    }
    else if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)
        || _columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      return java.sql.Types.DOUBLE;
    }
    else {
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);
    }
  }

  /**
   * Use to determine what type of annotation exist on the result set. If no
   * annotation exist, an exception will be thrown.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the java.sql.Types type. If there is no annotation, an
   *         exception will be thrown.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized int getResultSetAnnotationType(String annotationName) throws SQLException {
    throwAnnotationExceptions(false);
    if (_noAttributes){
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }

    if (_dataSetCharAttrs.containsKey(annotationName)) {
      return java.sql.Types.VARCHAR;
    }
    else if (_dataSetMissingAttrs.containsKey(annotationName)
        ||  _dataSetNumAttrs.containsKey(annotationName)) {
      return java.sql.Types.DOUBLE;
    }
    else {
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_noAnnotation, annotationName);
    }
  }

  /**
   * Clears an annotation for the specified column. Only the specified
   * attribute will be deleted. All others attributes will still exist.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void clearColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
    throwAnnotationExceptions(columnIndex, true);
    if (_noAttributes){
      return;
    }
    // A null name returns quietly, but only after the closed and read-only checks have run.
    if (annotationName == null){
      return;
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }
    
    ArrayList<String> attrList= new ArrayList<String>(1);
    // The three branches only test presence; the same single name goes to the driver whichever map
    // holds it.
    if (_columnCharAttrs.get(columnIndex - 1).containsKey(annotationName)){
      attrList.add(annotationName);
    }
    else if (_columnNumAttrs.get(columnIndex - 1).containsKey(annotationName)){
      attrList.add(annotationName);
    }
    else if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)){
      attrList.add(annotationName);
    }
    else{
      // An unknown name is not an error. It is logged at debug level and nothing is sent to the
      // driver.
      if (logger.isDebugEnabled()) {
        logger.debug(String.format(clearColAnnotatationLayout, annotationName, columnIndex));
      }
      return;
    }
    
    _rioUtil.dropAttributes(4, m_rowCache.getColumns()[columnIndex - 1].getName(), attrList);
    
    // The name is removed from all three maps. The retrieved flag stays true, so later reads use
    // the cache without refetching.
    _columnCharAttrs.get(columnIndex - 1).remove(annotationName);
    _columnNumAttrs.get(columnIndex - 1).remove(annotationName);
    _columnMissingAttrs.get(columnIndex - 1).remove(annotationName);
  }

  /**
   * Clears an annotation for the specified column. Only the specified
   * attribute will be deleted. All others attributes will still exist.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void clearColumnAnnotation(String columnName, String annotationName)
                         throws SQLException {
    clearColumnAnnotation(findColumn(columnName), annotationName);
  }

  /**
   * Clears an annotation for the specified result set. Only the specified
   * attribute will be cleared. All others attributes will still exist.<br>
   * <i>Read Only User:</i> User that has update permission.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized void clearResultSetAnnotation(String annotationName) throws SQLException {
    throwAnnotationExceptions(true);
    if (_noAttributes){
      return;
    }
    // A null name returns quietly after the closed and read-only checks.
    if (annotationName == null){
      return;
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }
    
    ArrayList<String> attrList= new ArrayList<String>(1);
    if (_dataSetCharAttrs.containsKey(annotationName)){
      attrList.add(annotationName);
    }
    else if (_dataSetNumAttrs.containsKey(annotationName)){
      attrList.add(annotationName);
    }
    else if (_dataSetMissingAttrs.containsKey(annotationName)){
      attrList.add(annotationName);
    }
    else{
      // An unknown name is only logged at debug level; no driver call is made.
      if (logger.isDebugEnabled()) {
        logger.debug(String.format(clearRSAnnotatationLayout, annotationName));
      }
      return;
    }
    
    _rioUtil.dropAttributes(2, "", attrList);
    _dataSetCharAttrs.remove(annotationName);
    _dataSetNumAttrs.remove(annotationName);
    _dataSetMissingAttrs.remove(annotationName);
  }

  /**
   * Gets the missing value of a result set annotation.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the missing value.  Also wasAnnotationNull() returns true when a missing value is found.
   *         returns null if the annotation value is not the special missing value (e.g., .A)
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized Character getMissingValueResultSetAnnotation(String annotationName) throws SQLException {
    throwAnnotationExceptions(false);
    if (_noAttributes){
      return null;
    }
    if (!_retrievedAllDataSetAttrs) {
      getRioAttributes(2);
      _retrievedAllDataSetAttrs = true;
    }

    // Unlike the other getters, this sets _annotationNull on both paths: true for a missing value,
    // false otherwise.
    if (_dataSetMissingAttrs.containsKey(annotationName)) {
      _annotationNull = true;
      return _dataSetMissingAttrs.get(annotationName);
    }
    else{
      _annotationNull = false;
      return null;     
    }
  }
  
  /**
   * Gets the missing value of a column annotation.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnIndex
   *          Specifies an index for the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the missing value.  Also wasAnnotationNull() returns true when a missing value is found.
   *         returns null if the annotation value is not the special missing value (e.g., .A)
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized Character getMissingValueColumnAnnotation(int columnIndex, String annotationName) throws SQLException {
    throwAnnotationExceptions(columnIndex, false);
    if (_noAttributes){
      return null;
    }
    if (!_retrievedAllColumnAttrs.get(columnIndex - 1)) {
      getRioAttributes(columnIndex, m_rowCache.getColumns()[columnIndex - 1].getName(), 4);
      _retrievedAllColumnAttrs.set(columnIndex - 1, true);
    }
    
    // Sets _annotationNull on both paths, true only when the name holds a missing value.
    if (_columnMissingAttrs.get(columnIndex - 1).containsKey(annotationName)) {
      _annotationNull = true;
      return _columnMissingAttrs.get(columnIndex - 1).get(annotationName);
    }
    else{
      _annotationNull = false;
      return null;     
    }
  }
  
  /**
   * Gets the missing value of a column annotation.<br>
   * <i>Read Only User:</i> Anyone.<br>
   * @param columnName
   *          Specifies the name of the column.
   * @param annotationName
   *          Specifies the annotation by name.
   * @return returns the missing value.  Also wasAnnotationNull() returns true when a missing value is found.
   *         returns null if the annotation value is not the special missing value (e.g., .A)
   * @throws SQLException
   *           Returns exceptions from the driver.
   */
  @Override
  public synchronized Character getMissingValueColumnAnnotation(String columnName, String annotationName) throws SQLException {
    return getMissingValueColumnAnnotation(findColumn(columnName), annotationName);
  }
  
  /**
   * This obtains all of result set annotations.
   * @param iFlags The attribute flag for result sets.
   * @throws SQLException Throws exceptions from the driver.
   */
  @SASScope
  private void getRioAttributes(int iFlags) throws SQLException { 
    // The empty name selects result-set annotations. Each value is filed by runtime type, and
    // values of other types are dropped. Entries are added with put, so cached names the driver no
    // longer reports stay in the maps.
    Map<String, Object> attrs = _rioUtil.getAttributes(iFlags, "", 50);
    Iterator<Map.Entry<String, Object>> it = attrs.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
      if (pairs.getValue() instanceof String){
        _dataSetCharAttrs.put(pairs.getKey(), (String)pairs.getValue());
      }
      else if (pairs.getValue() instanceof Character){
        _dataSetMissingAttrs.put(pairs.getKey(), (Character)pairs.getValue());
      }
      else if (pairs.getValue() instanceof Double){
        _dataSetNumAttrs.put(pairs.getKey(), (Double) pairs.getValue());
      }
    }
  }

  /**
   * This obtains all of the column annotations
   * @param columnIndex
   *          Specifies an index for the column.
   * @param columnName
   *          Specifies the name of the column.
   * @param iFlags The attribute flag for columns.
   * @throws SQLException Throws exceptions from the driver.
   */
  @SASScope
  private void getRioAttributes(int columnIndex, String columnName, int iFlags) throws SQLException { 
    // Callers have already passed throwAnnotationExceptions, so columnIndex - 1 is a valid list
    // index. Entries are merged with put, as in the result-set version.
    Map<String, Object> attrs = _rioUtil.getAttributes(iFlags, columnName, 50);
    Iterator<Map.Entry<String, Object>> it = attrs.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) it.next();
      if (pairs.getValue() instanceof String){
        _columnCharAttrs.get(columnIndex - 1).put(pairs.getKey(), (String)pairs.getValue());
      }
      else if (pairs.getValue() instanceof Character){
        _columnMissingAttrs.get(columnIndex - 1).put(pairs.getKey(), (Character)pairs.getValue());
      }
      else if (pairs.getValue() instanceof Double){
        _columnNumAttrs.get(columnIndex - 1).put(pairs.getKey(), (Double)pairs.getValue());
      }
    }
  }

  /**
   * Used to throw exceptions.
   * @param columnIndex
   *          Specifies an index for the column.
   * @param update A flag that indicates that the method is trying to update the
   * output SAS data set.
   * @throws SQLException
   *          Returns exceptions from the driver.
   */
  @SASScope
  private void throwAnnotationExceptions(int columnIndex, boolean update) throws SQLException {
    // The open, read-only and init checks come before the range check. An out-of-range index on a
    // closed set therefore reports the closed error.
    throwAnnotationExceptions(update);
    // Valid indexes run from 1 to the row cache's column count. The lists are sized from
    // m_columnCount, so the two counts must agree.
    if (columnIndex < 1 || columnIndex > m_rowCache.getColumns().length) {
      throw new MVASQLException(MessageCode.General_invalidColumnValue);
    }
  }

  /**
   * Used to throw exceptions.
   * @param update A flag that indicates that the method is trying to update the
   * output SAS data set.
   * @throws SQLException
   *          Returns exceptions from the driver.
   */
  @SASScope
  private void throwAnnotationExceptions(boolean update) throws SQLException {
    // Closed is checked before read-only. A closed set reports the not-open error even for an
    // update on a read-only set.
    if (m_isClosed) {
      throw new MVASQLException(MessageCode.MVAResultSet_notOpenError);
    }
    if (update && _readOnly) {
      throw new MVASQLException(MessageCode.MVAAnnotatedResultSet_notUpdatableResultSetError);
    }
    // Extended attributes are opened lazily, on the first annotation call of any kind, read or
    // write. This happens only after the closed and read-only checks pass, so a refused call never
    // opens them.
    if (!_init) {
      init();
    }

  }
}
