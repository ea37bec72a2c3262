/*
 * Presents an OLAP data set as a read-only Swing table. Tuples on axis 0 become columns and tuples
 * on axis 1 become rows; a result with only a slicer axis, numbered -1, shows as a single cell.
 * setModel registers this adapter as a contents and property listener on the data set, puts in a
 * new OLAPDataSet when given null, and announces each swap with a model property event. Column
 * tuples, row tuples and the row count are cached: every structure change, contents change or
 * model swap clears the tuple caches and recomputes the row count before listeners are told. Any
 * OLAPException from the data set is rethrown as a ComponentException.
 */
package com.ralnoro.swing.models;

import com.ralnoro.ComponentException;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.PropertyChangeSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Log;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.AbstractTableModel;

/**
 * Data model that behaves as an adapter from <code>OLAPDataSetInterface</code>
 * to <code>javax.swing.table.TableModel</code>.
 *
 */
public class OLAPTableModelAdapter
	extends AbstractTableModel
	implements
		OLAPDataSetInterfaceProvider, PropertyChangeSource, ViewDefaultModel,
StaticRowLabelInterface,
		ContentsChangedListener,
		PropertyChangeListener {

	/**
	 * Tuple caches that are filled on demand; null means they must be fetched again, and both are
	 * reset before every structure-changed notification.
	 */
	private TupleInterface[] colTuples,
		rowTuples;
	private com.ralnoro.storage.olap.AxisInterface[] axes;
	private Log log = null;

	/**
	 * Returns extended bean information for this class.
	 */
	public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
		// Describes a single property, model, with an instance editor; it is both the default
		// input and the default output property.
		String[][][] propertyMetadata = {
						// Metadata for OLAPDataSetInterface
						{ {"Name", "model"}, {
						"Property editor class",
						"com.ralnoro.beans.editors._InstanceEditor"
				} }
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "model";
		ebi.defaultOutputPropertyName = "model";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	public OLAPTableModelAdapter() {
		log = Log.getInstance(OLAPTableModelAdapter.class.getName());
		// initTable zeroes the row count, and setModel then recomputes it from the new data set's
		// axes.
		initTable();
		setModel(null);
	}

	public OLAPTableModelAdapter(OLAPDataSetInterface tableModel) {
		log = Log.getInstance(OLAPTableModelAdapter.class.getName());
		initTable();
		setModel(tableModel);
	}

	protected void initTable() {
		currentRowCount = 0;
	}

	protected OLAPDataSetInterface newDefaultModel() {
		// The flag is raised before construction is tried. If creating the OLAPDataSet fails, the
		// error is only logged and null becomes the model.
		setDefaultModelAttached(true);
		try {
			return new OLAPDataSet();
		}
		catch (OLAPException ex) {
			log.error(ex);
			return null;
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// The support object is created with the first listener, so both firePropertyChange
		// methods do nothing until someone registers.
		if (propertyChangeSupport == null) {
			propertyChangeSupport = new PropertyChangeSupport(this);
		}
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (propertyChangeSupport != null) {
			propertyChangeSupport.removePropertyChangeListener(listener);
		}
	}

	protected void firePropertyChange(PropertyChangeEvent evt) {
		if (propertyChangeSupport != null) {
			propertyChangeSupport.processPropertyChange(evt);
		}
	}

	protected void firePropertyChange(String propName, Object oldValue, Object
										newValue) {
		if (propertyChangeSupport != null) {
			propertyChangeSupport.firePropertyChange(propName, oldValue, newValue);
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Only a model property event from the current data set counts; it rebuilds both columns
		// and rows.
		if (event.getSource().equals(getModel()) &&
			event.getPropertyName().equals("model")) {
			fireTableStructureChanged();
		}
	}

	public OLAPDataSetInterface getOLAPDataSetInterface() {
		return model;
	}

	public OLAPDataSetInterface getModel() {
		return model;
	}

	public boolean isDefaultModelAttached() {
		return defaultModelAttached;
	}

	protected void setDefaultModelAttached(boolean defaultModelUsed) {
		if (defaultModelUsed != defaultModelAttached) {
			defaultModelAttached = defaultModelUsed;
			// This runs only on an actual change, so the old value is always the negation of the
			// new one.
			firePropertyChange(
				"defaultModelAttached",
				(defaultModelAttached) ? Boolean.FALSE : Boolean.TRUE,
				(defaultModelAttached) ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	public void setModel(OLAPDataSetInterface tableModel) {
		// Null selects a new default data set. Because newDefaultModel builds a fresh instance on
		// each call, setModel(null) normally swaps models even when a default is already attached.
		boolean defaultModelUsed = false;
		if (tableModel == null) {
			defaultModelUsed = true;
			tableModel = newDefaultModel();
		}
		// Passing the current model again fires nothing. Otherwise the listener registrations move
		// from the old model to the new one before any event is fired.
		if (model != tableModel) {
			if (model instanceof ContentsChangedSource) {
				((ContentsChangedSource)model).removeContentsChangedListener(this);
			}
			Object oldModel = model;
			if (oldModel instanceof PropertyChangeSource) {
				((PropertyChangeSource)oldModel).removePropertyChangeListener(
				this);
			}
			model = tableModel;
			if (tableModel instanceof ContentsChangedSource) {
				((ContentsChangedSource)tableModel).addContentsChangedListener(this);
			}
			if (model instanceof PropertyChangeSource) {
				((PropertyChangeSource)model).addPropertyChangeListener(this);
			}
			// An explicitly supplied model clears the default flag; newDefaultModel has already
			// set it for a default one.
			if (!defaultModelUsed) {
				setDefaultModelAttached(false);
			}
			fireTableStructureChanged();
			firePropertyChange(
				new PropertyChangeEvent(this, "model", oldModel, model));
		}
	}

	public void contentsChanged(ContentsChangedEvent event) {
		// clear column tuples cache
		this.colTuples = null;
		// recalculateRowCount also clears the row tuple cache. Calling the superclass notifier
		// skips the override, which would repeat both steps.
		recalculateRowCount();
		super.fireTableStructureChanged();
	}

	public int getColumnCount() {
		try {
			AxisInterface colAxis = getColumnAxis();
			// With no column axis, a slicer-only result still shows one column; with no axes at
			// all the count is zero.
			if (colAxis != null) {
				return colAxis.getTupleCount();
			}
			else {
				// might be a slice cube
				if (getSlicerAxis() != null) {
					return 1;
				}
			}
		}
		catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown " +
				"in OLAPTableModelAdapter:getColumnCount()";
			throw new ComponentException(errorMsg, ex);
		}
		return 0;
	}

	public String getColumnName(int columnIndex) {
		try {
			String columnLabel = null;
			AxisInterface axis = getColumnAxis();
			if (axis != null) {
				// The name joins the trimmed labels of the tuple's elements with dots; for
				// example, elements 2004 and Q1 give 2004.Q1. Without a column axis the name is
				// null.
				TupleInterface tuple = getColumnTuples()[columnIndex];
				TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
				for (int k = 0; k < tupleElements.length; k++) {
					if (columnLabel != null) {
						columnLabel = columnLabel + "." + tupleElements[k].getLabel().trim();
					}
					else {
						columnLabel = tupleElements[k].getLabel().trim();
					}
				}
			}
			return columnLabel;
		}
		catch (OLAPException ex) {
			String errorMsg =
				"com.ralnoro.stroage.olap.OLAPException thrown in " +
				"OLAPTableModelAdapter:getColumnName(" +
				columnIndex + ")";
			throw new ComponentException(errorMsg, ex);
		}
	}

	public void fireTableStructureChanged() {
		this.colTuples = null;
		recalculateRowCount();
		super.fireTableStructureChanged();
	}

	public int getRowCount() {
		return currentRowCount;
	}

	/**
	 * The row count is stored here because getRowCount only returns the stored value. A row axis
	 * gives its tuple count, a slicer-only result gives 1, and anything else gives 0. The row
	 * tuple cache is cleared as well.
	 */
	protected void recalculateRowCount() {
		try {
			rowTuples = null;
			AxisInterface rowAxis = getRowAxis();
			if (rowAxis != null) {
				currentRowCount = rowAxis.getTupleCount();
			}
			else {
				// might be a slice cube
				if (getSlicerAxis() != null) {
					currentRowCount = 1;
				}
				else {
					currentRowCount = 0;
				}
			}
		}
		catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown " +
				"in OLAPTableModelAdapter:recalculateRowCount()";
			throw new ComponentException(errorMsg, ex);
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			Object value = null;
			OLAPDataSetInterface table = getModel();
			int[] coords;
			// With a row axis the coordinates are the column then the row; otherwise only the
			// column index is passed.
			if (getRowAxis() != null) { // two-dimensional
				coords = new int[] {
								columnIndex, rowIndex};
			}
			else { // one-dimensional representation
				coords = new int[] {columnIndex};
			}
			// OLAPUtil turns the coordinates into a cell ordinal using the result metadata, and a
			// one-cell range at that ordinal is fetched.
			int ordinal = OLAPUtil.calculateCellOrdinal(table.getResultSetMetadata(),
														coords);
			value = table.getFormattedCells(ordinal, ordinal)[0];
			return value;
		}
		catch (OLAPException ex) {
			String errorMsg =
				"com.ralnoro.storage.olap.OLAPException thrown " +
				"in OLAPTableModelAdapter:getValueAt(" +
				rowIndex + ", " + columnIndex + ") ";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Tables are always read-only.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Tables are always read-only.
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		// n/a
	}

	public Object getRowLabel(int row) {
		try {
			String rowLabel = null;
			AxisInterface axis = getRowAxis();
			// The label is built like a column name, from the row axis tuple; it is null when
			// there is no row axis.
			if (axis != null) {
				TupleInterface tuple = getRowTuples()[row];
				TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
				for (int k = 0; k < tupleElements.length; k++) {
					if (rowLabel != null) {
						rowLabel = rowLabel + "." + tupleElements[k].getLabel().trim();
					}
					else {
						rowLabel = tupleElements[k].getLabel().trim();
					}
				}
			}
			return rowLabel;
		}
		catch (OLAPException ex) {
			String errorMsg =
				"com.ralnoro.storage.olap.OLAPException thrown in " +
				"OLAPTableModelAdapter:getRowName(" +
				row + ")";
			throw new ComponentException(errorMsg, ex);
		}
	}

	/**
	 * Returns an array containing the number of row labels specified
	 * starting from index row.
	 *
	 * @param startIndex - the specified starting index.
	 * @param count - the number of rows
	 * @return an array of row labels.
	 */
	public Object[] getRowLabels(int startIndex, int count) {
		try {
			if (model instanceof StaticRowLabelInterface) {
				return ((StaticRowLabelInterface)model).getRowLabels(startIndex, count);
			}
		}

		catch (TableException e) {
			String errorMsg =
				"com.ralnoro.table.TableException thrown in " +
				"TableModelAdapter:getRowLabels(" +
				startIndex + ", " + count + ") ";
			throw new ComponentException(errorMsg, e);
		}
		// Without a delegate the labels are the row indexes themselves; for example, start 5 and
		// count 3 give 5, 6, 7.
		Object[] labels = new Object[count];
		for (int i = 0; i < count; i++) {
			labels[i] = new Integer(i + startIndex);
		}
		return labels;
	}

	/**
	 * Determines whether row labels are supported.
	 *
	 * @return the model's answer, or <code>true</code> if the model does not say.
	 */
	public boolean isRowLabelsSupported() {
		try {
			if (model instanceof StaticRowLabelInterface) {
				return ((StaticRowLabelInterface)model).isRowLabelsSupported();
			}
		}
		catch (TableException e) {
			String errorMsg =
				"com.ralnoro.table.TableException thrown in " +
				"TableModelAdapter:isRowLabelsSupported( ) ";
			throw new ComponentException(errorMsg, e);
		}
		return true;
	}

	public boolean isRowsLabelSupported() {
		try {
			if (model instanceof StaticRowLabelInterface) {
				return ((StaticRowLabelInterface)model).isRowsLabelSupported();
			}
		}
		catch (TableException e) {
			String errorMsg =
				"com.ralnoro.table.TableException thrown in " +
				"TableModelAdapter:isRowsLabelSupported( ) ";
			throw new ComponentException(errorMsg, e);
		}
		// Unlike isRowLabelsSupported, the fallback here is false.
		return false;
	}

	/**
	 * Returns column axis for two-dimensional view.
	 */
	public AxisInterface getColumnAxis() {
		// Returns the first axis numbered 0, or null when there is no model, no metadata or no
		// such axis. getRowAxis and getSlicerAxis search the same way for 1 and -1.
		try {
			if (getModel() != null && getModel().getResultSetMetadata() != null) {
				AxisInterface[] axes = getModel().getResultSetMetadata().getAxes(0, -1);
				for (int i = 0; i < axes.length; i++) {
					if (axes[i].getAxisNumber() == 0) {
						return axes[i];
					}
				}
			}
		}
		catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown " +
				"in OLAPTableModelAdapter:getColumnAxis";
			throw new ComponentException(errorMsg, ex);
		}
		return null;
	}

	/**
	 * Returns row axis for two-dimensional view.
	 */
	public AxisInterface getRowAxis() {
		try {
			if (getModel() != null && getModel().getResultSetMetadata() != null) {
				AxisInterface[] axes = getModel().getResultSetMetadata().getAxes(0, -1);
				for (int i = 0; i < axes.length; i++) {
					if (axes[i].getAxisNumber() == 1) {
						return axes[i];
					}
				}
			}
		}
		catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown " +
				"in OLAPTableModelAdapter:getRowAxis";
			throw new ComponentException(errorMsg, ex);
		}
		return null;
	}

	/**
	 * Returns slicer axis for two-dimensional view. Applies to slice cubes.
	 */
	public AxisInterface getSlicerAxis() {
		try {
			if (getModel() != null && getModel().getResultSetMetadata() != null) {
				AxisInterface[] axes = getModel().getResultSetMetadata().getAxes(0, -1);
				for (int i = 0; i < axes.length; i++) {
					if (axes[i].getAxisNumber() == -1) {
						return axes[i];
					}
				}
			}
		}
		catch (OLAPException ex) {
			String errorMsg = "com.ralnoro.storage.olap.OLAPException thrown " +
				"in OLAPTableModelAdapter:getSlicerAxis";
			throw new ComponentException(errorMsg, ex);
		}
		return null;
	}

	private TupleInterface[] getColumnTuples() throws OLAPException {
		// Callers check that getColumnAxis is non-null first. The array is reused until a
		// structure or contents change resets it; a null from the axis gives an empty array and is
		// fetched again on the next call.
		if (colTuples == null) {
			colTuples = getColumnAxis().getTuples(0, -1);
		}
		return colTuples == null ? new TupleInterface[0] : colTuples;
	}

	private TupleInterface[] getRowTuples() throws OLAPException {
		if (rowTuples == null) {
			rowTuples = getRowAxis().getTuples(0, -1);
		}
		return rowTuples == null ? new TupleInterface[0] : rowTuples;
	}

	/**
	 * True while the current model was created by newDefaultModel rather than supplied by a
	 * caller.
	 */
	protected boolean defaultModelAttached;

	/**
	 * Support for listener management and event firing related to
	 * JavaBeans property changes.
	 *
	 */
	protected PropertyChangeSupport propertyChangeSupport;

	protected OLAPDataSetInterface model;

	/**
	 * Set only by recalculateRowCount; getRowCount never asks the data set directly.
	 */
	protected int currentRowCount;
}
