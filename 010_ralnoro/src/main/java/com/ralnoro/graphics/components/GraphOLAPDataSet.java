package com.ralnoro.graphics.components;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Wraps a delegate data set and forwards every OLAP call to it. It caches an OLAPVariableFactory
 * built from the delegate and re-fires the delegate's contents-change events with this object as
 * the source.
 */
public class GraphOLAPDataSet implements OLAPDataSetInterface, ContentsChangedListener, ContentsChangedSource
{

  /**
   * Built lazily by getGraphInfo and reset to null whenever the delegate or its contents change.
   */
  private OLAPVariableFactory          factory;
  private OLAPDataSetInterface         olapDelegate;
  /**
   * The same listener may be added more than once, and each entry is notified separately.
   */
  private ArrayList                    listenerList = new ArrayList();

  /**
   * Sets the <code>OLAPDataSetInterface</code> used as the delegate model.
   * 
   * @param olapDataSet the new delegate model
   */
  public void setDelegateModel(OLAPDataSetInterface olapDataSet)
  {
    // Detach from the old delegate first, so its later changes no longer reach this object or its
    // listeners.
    if( olapDelegate instanceof ContentsChangedSource )
    {
      ContentsChangedSource source = (ContentsChangedSource) olapDelegate;
      source.removeContentsChangedListener(this);
    }
    this.olapDelegate = olapDataSet;
    // The cached factory described the previous delegate and must be rebuilt.
    this.factory = null;

    if( olapDataSet instanceof ContentsChangedSource )
    {
      ContentsChangedSource source = (ContentsChangedSource) olapDataSet;
      source.addContentsChangedListener(this);
    }
    // Listeners are notified even when the new delegate is null or is the same as the old one.
    fireContentsChanged();
  }

  public OLAPDataSetInterface getDelegateModel()
  {
    return olapDelegate;
  }

  /**
   * A wrapper reuses its cached factory. Any other data set gets a new factory on every call.
   */
  public static Object getGraphInfo(OLAPDataSetInterface olap ) throws OLAPException
  {
    if( olap instanceof GraphOLAPDataSet )
      return ((GraphOLAPDataSet) olap).getGraphInfo();
    else
      return new OLAPVariableFactory(olap);
  }

  public Object getGraphInfo() throws OLAPException
  {
    // Returns null while no delegate is set.
    if( factory == null && olapDelegate != null ) factory = new OLAPVariableFactory(olapDelegate);

    return factory;
  }

  /**
   * Registers a listener of Contents changes.
   * 
   * @param listener the object to be registered as a listener
   */
  public void addContentsChangedListener(ContentsChangedListener listener)
  {
    listenerList.add(listener);
  }

  /**
   * Removes a Content listener from the list of listeners.
   * 
   * @param listener the object that has been registered as a listener.
   */
  public void removeContentsChangedListener(ContentsChangedListener listener)
  {
    // Only the first occurrence of a listener added twice is removed.
    listenerList.remove(listener);
  }

  /**
   * Removes all registered Contents listeners.
   */
  public void removeAllContentsChangedListeners()
  {
    listenerList.clear();
  }

  /**
   * Fires a changed event.
   */
  private void fireContentsChanged()
  {
    // One event object is shared by all listeners. Its source is this wrapper, not the delegate.
    ContentsChangedEvent e = new ContentsChangedEvent(this);

    for( int i = 0; i < listenerList.size(); i++ )
    {
      ContentsChangedListener listener = (ContentsChangedListener) listenerList.get(i);
      listener.contentsChanged(e);
    }
  }

  public void contentsChanged(ContentsChangedEvent e)
  {
    // Clear the cache before notifying, so a listener that calls getGraphInfo gets a factory for
    // the new contents.
    factory = null;
    fireContentsChanged();
  }

  /**
   * Close the OLAPData set
   *
   */
  public void close() throws OLAPException
  {
    // This and the other forwarding methods need a delegate to be set first. Without one they
    // throw NullPointerException.
    olapDelegate.close();
  }

  /**
   * Sets the values for a range of cells
   * 
   * @param startCell
   * @param endCell
   * @param cellValues
   * @throws OLAPException
   */
  public void setCells(long startCell, long endCell, Object[] cellValues) throws OLAPException
  {
    olapDelegate.setCells(startCell, endCell, cellValues);
  }

  /**
   * set the performance tuning values for the OLAPData set
   * 
   * @param performanceTuning
   * @throws OLAPException
   */
  public void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException
  {
    olapDelegate.setPerformanceTuning(performanceTuning);
  }

  /**
   * Returns a range of cell values
   * 
   * @param startCell
   * @param endCell
   * @return an Object array of values.
   */
  public Object[] getCells(long startCell, long endCell) throws OLAPException
  {
    return olapDelegate.getCells(startCell, endCell);
  }

  /**
   * return a count of the cells in the OLAPData set
   * 
   * @throws OLAPException
   */
  public long getCellCount() throws OLAPException
  {
    return olapDelegate.getCellCount();
  }

  /**
   * Returns a range of formatted cell values
   * 
   * @param startCell
   * @param endCell
   */
  public String[] getFormattedCells(long startCell, long endCell) throws OLAPException
  {
    return olapDelegate.getFormattedCells(startCell, endCell);
  }

  /**
   * Sets a query to be used for the OLAPData set
   * 
   * @param queryStatement
   * @throws OLAPException
   */
  public void setQueryStatement(String queryStatement) throws OLAPException
  {
    olapDelegate.setQueryStatement(queryStatement);
  }

  /**
   * Executes the defined query.
   * 
   * @throws OLAPException
   */
  public void executeQuery() throws OLAPException
  {
    olapDelegate.executeQuery();
  }

  /**
   * Determines if the current query is read-only.
   * 
   * @throws OLAPException
   */
  public boolean isReadOnly() throws OLAPException
  {
    return olapDelegate.isReadOnly();
  }

  /**
   * Return the connection being used by the OLAPData set.
   */
  public Object getConnection() throws OLAPException
  {
    return olapDelegate.getConnection();
  }

  /**
   * Set the connection to be used by the OLAPData set.
   */
  public void setConnection(Object con) throws OLAPException
  {
    olapDelegate.setConnection(con);
  }

  /**
   * Sets the ReadOnly state. True then this dataset is read-only.
   * 
   * @param readOnly
   * @throws OLAPException
   */
  public void setReadOnly(boolean readOnly) throws OLAPException
  {
    olapDelegate.setReadOnly(readOnly);
  }

  /**
   * Sets the context type.
   * 
   * @param contextType
   * @throws OLAPException
   */
  public void setContextType(int contextType) throws OLAPException
  {
    olapDelegate.setContextType(contextType);
  }

  /**
   * Sets a range of formatted cell values
   * 
   * @param startCell
   * @param endCell
   * @param cellValues
   * @throws OLAPException
   */
  public void setFormattedCells(long startCell, long endCell, String cellValues[]) throws OLAPException
  {
    olapDelegate.setFormattedCells(startCell, endCell, cellValues);
  }

  /**
   * Executes the given query.
   * 
   * @param queryStatement
   * @throws OLAPException
   */
  public void executeQuery(String queryStatement) throws OLAPException
  {
    olapDelegate.executeQuery(queryStatement);
  }

  /**
   * Returns the name of the cube.
   */
  public String getCubeName() throws OLAPException
  {
    return olapDelegate.getCubeName();
  }

  /**
   * Gets the context type
   */
  public int getContextType() throws OLAPException
  {
    return olapDelegate.getContextType();
  }

  /**
   * Returns metadata about the query results.
   */
  public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException
  {
    return olapDelegate.getResultSetMetadata();
  }

  /**
   * Returns metadata about the database.
   */
  public MetadataInterface getDatabaseMetadata() throws OLAPException
  {
    return olapDelegate.getDatabaseMetadata();
  }

  public Locale getLocale() throws OLAPException
  {
    return olapDelegate.getLocale();
  }

  public PerformanceTuning getPerformanceTuning() throws OLAPException
  {
    return olapDelegate.getPerformanceTuning();
  }

  public void setLocale(Locale locale) throws OLAPException
  {
    olapDelegate.setLocale(locale);
  }

  public String getQueryStatement() throws OLAPException
  {
    return olapDelegate.getQueryStatement();
  }
}
