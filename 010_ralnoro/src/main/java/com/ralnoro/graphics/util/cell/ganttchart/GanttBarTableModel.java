package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.treetable.TreeTableModel;
import com.ralnoro.graphics.components.treetable.TreeTableRow;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * The GanttBarTableModel is a TableModel that presents the rows of a
 * {@link TreeTableModel} as gantt bar rows, with one extra column appended
 * that holds the task value.
 * <P>
 * Children of multiray parents are listed as their own gantt bar rows, and
 * childless multiray parents only keep their task and parent values.
 * <p>
 * The model will match selection between the underlying {@link TreeTableModel}
 * and itself, keyed by the task column.
 */
public class GanttBarTableModel implements TableModel {
	/** Keep a reference to the wrapped model */
	TreeTableModel wrappedModel;

	/** A Vector-like sequence of mapped ranges -described below- */
	MappedRange ranges;

	/** Where to index the parent column */
	int parentColIdx;

	/** Where to index the task column */
	int taskColIdx;

	/** Where to index the multiray attribute column */
	int mapColIdx;

	/**
	 * Where to index the GanttBarTableModel task column
	 * (the column appended after the wrapped row data)
	 */
	int actualTaskColIdx;

	/** Name of the appended task column */
	String actualTaskColName;

	/** Listeners registered on this model */
	private Vector tableListeners = new Vector();

	/** A shortcut for a Boolean true */
	private static Boolean T = new Boolean(true);

	/** A shortcut for a Boolean false */
	private static Boolean F = new Boolean(false);

	/** Creates a gantt-bar table model wrapping a tree model */
	public GanttBarTableModel(TreeTableModel wrapped, int parentIdx, int taskIdx, int multiIdx, String newTaskColName, ListSelectionModel wrappedSelectionModel, ListSelectionModel mySelectionModel)
	{
		this.wrappedModel = wrapped;
		this.parentColIdx = parentIdx;
		this.taskColIdx = taskIdx;
		this.mapColIdx = multiIdx;
		this.actualTaskColName = newTaskColName;

		// The wrapped model needs at least one row at construction. The appended column comes
		// right after the width of row 0.
		Object[] ttRow = this.wrappedModel.getRowAt(0, false).getTableRow();
		this.actualTaskColIdx = ttRow.length;

		this.ranges = new MappedRange(this, this.wrappedModel);
		// Any change to the wrapped model rebuilds every range from scratch.
		this.wrappedModel.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				ranges.rebuild();
				fireTableChanged(e.getFirstRow() == TableModelEvent.HEADER_ROW ? new TableModelEvent(GanttBarTableModel.this, TableModelEvent.HEADER_ROW) : new TableModelEvent(GanttBarTableModel.this));
			}
		});

		// Both models are keyed by the task column. Here that column holds the parent value for
		// multiray child rows, so those rows select together with tree rows whose task equals that
		// value.
		new SelectionRelay(wrapped, wrappedSelectionModel, taskIdx, this, mySelectionModel, taskIdx);
	}

	/** Registers a listener that is notified after the ranges are rebuilt */
	public void addTableModelListener(TableModelListener l) {
		// Listeners register on this model, so the events they get come from it.
		tableListeners.addElement(l);
	}

	/** Notifies the registered listeners */
	private void fireTableChanged(TableModelEvent e) {
		Object[] ls = tableListeners.toArray();
		for (int i = 0; i < ls.length; i++) {
			((TableModelListener) ls[i]).tableChanged(e);
		}
	}

	/** Calls <code>getColumnClass</code> on the wrapped model */
	public Class getColumnClass(int columnIndex) {
		if (columnIndex == actualTaskColIdx) {
			columnIndex = this.taskColIdx;
		}
		return wrappedModel.getColumnClass(columnIndex);
	}

	/** Returns <code>wrappedModel.getColumnCount() + 1</code> */
	public int getColumnCount() {
		return 1 + wrappedModel.getColumnCount();
	}

	/** Returns <code>getColumnName</code> on the wrapped model */
	public String getColumnName(int columnIndex) {
		if (columnIndex == actualTaskColIdx) {
			return actualTaskColName;
		}

		return wrappedModel.getColumnName(columnIndex);
	}

	/** Returns the number of gantt bar rows held in <code>ranges</code> */
	public int getRowCount() {
		return ranges.getRowCount();
	}

	/** Returns the value from the collated gantt bar row data */
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex < 0 || columnIndex < 0) {
			return null;
		}

		Object[] row = ranges.findGanttBarData(rowIndex);
		if ( (row == null) || (columnIndex >= row.length)) {
			return null;
		}

		return row[columnIndex];
	}

	/** Calls <code>findTreeTableIndex(rowIndex)</code> */
	public boolean isCellEditable(int rowIndex, int columnIndex) {

		MappedRangeElement r = ranges.findRange(rowIndex);
		if (r == null) {
			return false;
		}

		int ttcx = columnIndex;
		if (columnIndex == actualTaskColIdx) {
			ttcx = taskColIdx;
		}

		if (columnIndex == taskColIdx) {
			// A multiray child shows the parent value in its task column, so edits to that column
			// go to the tree row's parent column. The appended column always maps to the task
			// column.
			ttcx = (r.type == 2 /*=multi_ray child*/) ? parentColIdx : taskColIdx;
		}

		int ttrx = r.findTreeTableIndex(rowIndex);
		return wrappedModel.isCellEditable(ttrx, ttcx);
	}

	/** Unregisters a listener from this model */
	public void removeTableModelListener(TableModelListener l) {
		tableListeners.removeElement(l);
	}

	/**
	 * Calls <code>findTreeTableIndex(rowIndex)</code>, then
	 * <code>setValueAt</code> on the wrapped model at the computed row index
	 * with the given columnIndex
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		MappedRangeElement r = ranges.findRange(rowIndex);
		if (r == null) {
			return;
		}

		int ttcx = columnIndex;
		if (columnIndex == actualTaskColIdx) {
			ttcx = taskColIdx;
		}

		if (columnIndex == taskColIdx) {
			ttcx = (r.type == 2 /*=multi_ray child*/) ? parentColIdx : taskColIdx;
		}

		int ttrx = r.findTreeTableIndex(rowIndex);
		wrappedModel.setValueAt(aValue, ttrx, ttcx);
	}

	/**
	 * Represents a TreeTable range that takes single or multi-ray tasks, and
	 * associated children, and meshes them into sequential row indices of a
	 * table, one per row instantiated from the TreeTableModel.
	 */
	private static class MappedRange extends Vector {
		/** The wrapped tree table */
		TreeTableModel ttm;

		/** Track the last range element inserted */
		MappedRangeElement lastRange;

		/** Track the last gantt bar index */
		int lastGbIndex;

		/**
		 * The cached row index for when repeatedly asking for the same row
		 * (e.g. setValueAt())
		 */
		int cachedRowIndex;

		/** The cached TreeTableRow import */
		TreeTableRow cachedTreeTableRow;

		/** The last found mapped range */
		MappedRangeElement cachedRange;

		/**
		 * The collated data for the given row data as imported in
		 * "findGanttBarData"
		 */
		Object[] cachedRowData;

		/**
		 * Pointer to the owning class (to get at cols that would otherwise be
		 * hidden in an encapsulated inner class...)
		 */
		final GanttBarTableModel owner;

		public MappedRange(GanttBarTableModel model, TreeTableModel m)
		{
			this.owner = model;

			lastRange = null;
			lastGbIndex = -1;
			ttm = m;

			Object[] ttRow = this.ttm.getRowAt(0, false).getTableRow();
			cachedRowData = new Object[ttRow.length + 1];

			cachedTreeTableRow = null;
			cachedRowIndex = -1;

			rebuild();
		}

		/** Type-casts the object */
		private MappedRangeElement getRange(int index) {
			return (MappedRangeElement) elementAt(index);
		}

		/**
		 * Returns the range that brackets the given row, if one exists, or
		 * null if this row does not fall in any range held by this class
		 */
		public MappedRangeElement findRange(int rowIndex) {
			return findRange(rowIndex, true);
		}
		private MappedRangeElement findRange(int rowIndex, boolean exact) {
			if (rowIndex == cachedRowIndex) {
				return cachedRange;
			}
			int lo = -1;
			// owner.ranges is this instance only once the outer constructor has assigned it, so
			// this must not run from inside the constructor. rebuild does not call it.
			int hi = this.owner.ranges.size();
			MappedRangeElement r = null;

			// Ranges are sorted by gbmin and do not overlap, so a binary search works. Example:
			// ranges 0-2, 3-3 and 4-7 with row 5: mid 1 has gbmax 3 < 5, so lo becomes 1. Then mid
			// 2 has gbmin 4 <= 5, so that range is returned.
			while (hi - lo > 1) {
				int mid = (lo + hi) / 2;
				r = getRange(mid);

				if (r.gbmax < rowIndex) {
					lo = mid;
				}
				else
				if (r.gbmin <= rowIndex) {
					return r;
				}
				else {
					hi = mid;
				}
			}
			//we only return an element lo if exact matches were not needed
			return (exact || lo == -1) ? null : getRange(lo);
		}

		/** Clear the cache */
		public void removeAllElements() {
			clearCache();
			super.removeAllElements();
		}

		/** Clear the cache */
		public void clear () {
			clearCache();
			super.clear ();
		}

		/** Does not apply; elements are only removed by rebuilding */
		public Object remove(int index) { throw new UnsupportedOperationException (); }
		public boolean remove(Object o) { throw new UnsupportedOperationException (); }
		public boolean removeAll(Collection c) { throw new UnsupportedOperationException (); }
		public boolean removeElement(Object obj) { throw new UnsupportedOperationException (); }
		public void removeElementAt(int index) { throw new UnsupportedOperationException (); }
		protected void removeRange(int fromIndex, int toIndex) { throw new UnsupportedOperationException (); }
		public boolean retainAll(Collection c) { throw new UnsupportedOperationException (); }
		public void setElementAt(Object obj, int index) { throw new UnsupportedOperationException (); }

		/** Does not apply; the data rows are defined by adding to the TreeTableModel */
		public void add(int index, Object element) { throw new UnsupportedOperationException (); }
		public boolean add(Object o) { throw new UnsupportedOperationException (); }
		public boolean addAll(Collection c) { throw new UnsupportedOperationException (); }
		public boolean addAll(int index, Collection c) { throw new UnsupportedOperationException (); }
		public void addElement(Object obj) { throw new UnsupportedOperationException (); }

		/** Bypasses the unsupported override */
		public void _remove(int index) {
			super.remove(index);
		}

		/** Bypasses the unsupported override */
		public void _addElement(Object obj) {
			super.addElement (obj);
		}

		/** Reset the cache so no element refers to a previous entry */
		private void clearCache() {
			lastRange = null;
			lastGbIndex = -1;
			cachedTreeTableRow = null;
			cachedRowIndex = -1;
		}

		/**
		 * Add a unique index entry to the table model, by determining if the
		 * previous row/col interval type matches the given range type, and if so,
		 * merging; if not, creating a new range entry
		 */
		public void add(int ttIndex, int rType) {
			// Merging needs the same type and a tree index right after the last one. Example: tree
			// rows 0-2 of type 1 give gantt rows 0-2. A multiray parent at tree 3 with children at
			// tree 4 and 5 adds no row of its own. The children then start a new range at gantt 3,
			// tree 4, and end at gantt 4.
			if (lastRange != null && lastRange.type == rType && lastRange.ttmax + 1 == ttIndex) {
				// ttIndex directly follows the last range of the same type
				lastRange.gbmax++;
				lastRange.ttmax++;
			}
			else {
				// start a new range at the next gantt bar index
				lastRange = this.owner.new MappedRangeElement(this.lastGbIndex + 1, ttIndex, rType);
				this._addElement (lastRange);
			}

			lastGbIndex = lastRange.gbmax;
		}

		/** Number of gantt bar rows mapped so far */
		public int getRowCount() {
			// With no ranges lastGbIndex is -1, so the count is 0.
			return 1 + lastGbIndex;
		}

		/**
		 * Empty and repopulate the ranges from scratch. Rows that are not
		 * multiray parents map one to one; a multiray parent without children
		 * keeps its own row, and a multiray parent with children is replaced by
		 * one row per child.
		 */
		private void rebuild() {

			removeAllElements();
			// cachedRange is left stale, but the cache is keyed by cachedRowIndex, and -1 never
			// matches.
			cachedRowIndex = -1;

			int ttx = -1;
			int lastRow = this.ttm.getRowCount() - 1;

			for (int i = 0; i <= lastRow; i++) {

				Number multiValue = (Number) this.ttm.getValueAt(i, this.owner.mapColIdx);
				// The multiray column must hold a Number or null. Null or zero means the row is
				// not a multiray parent.
				boolean isMultiParent = multiValue == null ? false : (multiValue.intValue() == 0 ? false : true);

				ttx = i;

				if (!isMultiParent) {
					this.add(ttx, 1);
				}
				else {
					TreeTableRow parent_ttr = this.ttm.getRowAt(i);
					int numChildren = parent_ttr.getChildCount();

					if (numChildren == 0) {
						// a multiray parent with no children
						this.add(ttx, 0);
					}
					else {
						// a multiray parent with children: one row per child

						for (int childIndex = 0; childIndex < numChildren; childIndex++) {

							TreeTableRow child_ttr = (TreeTableRow) parent_ttr.getChildAt(childIndex);

							// the child is usually the next row; otherwise look it up
							TreeTableRow next_ttr = this.ttm.getRowAt(ttx + 1, false);
							// A child usually follows the row before it. If not, its index is
							// looked up.
							ttx = child_ttr == next_ttr ? ttx + 1 : this.ttm.indexOf(child_ttr, false);

							this.add(ttx, 2);
							// an expanded child is also a visible row: the outer loop skips it
							i = Math.max(i, this.ttm.indexOf(child_ttr, true));
						}
					}
				}
			}
		}

		/**
		 * Compile the range, row and data to produce a mapped entry for the
		 * given gantt bar row, with the task value copied into the appended
		 * column
		 */
		public Object[] findGanttBarData(int modelRow) {
			// The returned array is one shared buffer that the next call for another row
			// overwrites, so callers must read it before asking for another row and must not keep
			// it.
			if (modelRow == cachedRowIndex) {
				return cachedRowData;
			}

			MappedRangeElement r = findRange(modelRow);
			if (r == null) {
				return null;
			}

			int ttIndex = r.findTreeTableIndex(modelRow);
			// Child rows are fetched with the flag false, as in the lookup in rebuild.
			TreeTableRow ttRow = this.ttm.getRowAt(ttIndex, r.type != 2);

			if (ttRow == null) {
				return null;
			}

			Object[] ttRowData = ttRow.getTableRow();
			if (ttRowData == null) {
				return null;
			}

			cachedRowIndex = modelRow;
			cachedTreeTableRow = ttRow;
			cachedRange = r;

			for (int i = 0; i < ttRowData.length; i++) {
				cachedRowData[i] = ttRowData[i];
			}

			// The appended column is filled before the type-specific edits below. For a multiray
			// child it keeps the child's own task value while the task column shows the parent
			// value.
			cachedRowData[this.owner.actualTaskColIdx] = ttRowData[this.owner.taskColIdx];

			// a childless multiray parent only keeps its task and parent values
			if (r.type == 0 /*== childless multiray parent*/) {
				// A childless multiray parent keeps only its task, appended task and parent cells.
				// The rest are nulled.
				for (int i = 0; i < cachedRowData.length; i++) {
					if (i == this.owner.taskColIdx || i == this.owner.actualTaskColIdx || i == this.owner.parentColIdx) {
						continue;
					}

					cachedRowData[i] = null;
				}
			}

			if (r.type == 2 /*= multi_ray child*/) {
				cachedRowData[this.owner.taskColIdx] = ttRowData[this.owner.parentColIdx];
			}

			return cachedRowData;
		}
	};

	/** The class representing a range element entry (see above) */
	private class MappedRangeElement {
		/** The tree table model */
		public TreeTableModel ttm;

		/** First gantt bar row of this range */
		public int gbmin;

		/** Last gantt bar row of this range */
		public int gbmax;

		/** First tree table row of this range */
		public int ttmin;

		/** Last tree table row of this range */
		public int ttmax;

		/**
		 * Childless multiray parent (0),
		 * row that is not a multiray parent (1),
		 * child of a multiray parent (2)
		 */
		public int type;

		/** Constructor */
		public MappedRangeElement() {
			type = -1;
			gbmin = gbmax = ttmin = ttmax = -1;
		}

		/** Constructor */
		public MappedRangeElement(int ggIndex, int ttIndex, int t) {
			gbmin = gbmax = ggIndex;
			ttmin = ttmax = ttIndex;
			this.type = t;
		}

		/**
		 * Return the index into the TreeTable structure, given a row as seen in
		 * the GanttBarTableModel
		 */
		public int findTreeTableIndex(int modelRow) {
			// Ranges keep gantt and tree rows in step. Example: gbmin 3, ttmin 4, so gantt row 4
			// maps to tree row 5.
			return (this.ttmin + (modelRow - this.gbmin));
		}
	};

	/**
	 * The list holds weak references, so it never keeps a relay alive. Cleared references are
	 * pruned when the list is scanned.
	 */
	static Vector allSelectionRelays = new Vector();

	/** Removes cleared relays and disposes relays already bound to the given model */
	static void dropDuplicateRelays (Object model) {
		// The scan runs backwards, so removing an entry does not skip the next one.
		for (int i = allSelectionRelays.size () - 1; i >= 0; i --) {
			WeakReference ref = (WeakReference) allSelectionRelays.elementAt (i);

			if (ref == null) {
				continue;
			}

			GanttBarTableModel.SelectionRelay relay = (GanttBarTableModel.SelectionRelay) ref.get ();

			if (relay == null) {
				allSelectionRelays.removeElementAt (i);
			}
			else
			if (relay.refersToModel (model)) {
				allSelectionRelays.removeElementAt (i);
				relay.dispose ();
			}
		}
	}

	private class SelectionRelay implements ListSelectionListener {
		/** Pairs a table model with its selection model and key column */
		private class RelayItem {
			TableModel tableModel;
			ListSelectionModel selectionModel;
			int keyCol;

			/** Constructor */
			public RelayItem (TableModel t, ListSelectionModel s, int i) {
				tableModel = t;
				selectionModel = s;
				keyCol = i;
			}
		};

		/** registered models with selection listeners */
		Vector models;

		/** flag to distinguish whether we are in or not a selection update */
		boolean selecting;

		/** Default constructor */
		public SelectionRelay() {
			this.models = new Vector();

			allSelectionRelays.addElement(new WeakReference(this));

			this.selecting = false;
		}


		/** Constructor that ad-hoc registers a two way selection model link */
		public SelectionRelay (TableModel m1, ListSelectionModel s1, int t1,
			TableModel m2, ListSelectionModel s2, int t2)
		{
			this ();

			// The new relay is already in the list, but it has no models yet, so only earlier
			// relays bound to either selection model are disposed.
			dropDuplicateRelays (s1);
			dropDuplicateRelays (s2);

			// The flag is held while the two models are linked, so selection changes made while
			// copying are not relayed.
			this.selecting = true;

			this.addModel (new RelayItem (m1, s1, t1));
			this.addModel (new RelayItem (m2, s2, t2));

			this.selecting = false;
		}

		public boolean refersToModel (Object m) {
			for (int i = 0; i < this.models.size (); i ++) {
				RelayItem ri = (RelayItem) this.models.elementAt (i);

				if (ri.tableModel == m || ri.selectionModel == m) {
					return true;
				}
			}

			return false;
		}

		/** Copies the existing selection into the new model, then registers it */
		private void addModel(RelayItem new_rm) {
			if (this.models.size () > 0) {
				// The new model's selection is replaced by every key selected in the models
				// already registered.
				new_rm.selectionModel.clearSelection ();

				for (int i = this.models.size () - 1; i >= 0; i --)
				{
					RelayItem old_rm = (RelayItem) this.models.elementAt (i);
					ListSelectionModel old_sm = old_rm.selectionModel;

					// With an empty selection both bounds are -1, and isSelectedIndex(-1) is
					// false, so nothing is copied.
					for (int s0 = old_sm.getMinSelectionIndex (), s1 = old_sm.getMaxSelectionIndex (), s = s0; s <= s1; s ++)
					{
						if (old_sm.isSelectedIndex (s)) {
							Object key = old_rm.tableModel.getValueAt (s, old_rm.keyCol);

							this._selectKeyInTable (key, true, new_rm);
						}
					}
				}

				// The first model's anchor key is applied last, so the new model's anchor lands on
				// a row with that key.
				RelayItem rm0 = (RelayItem) this.models.elementAt (0);
				int rm0_anchorIndex = rm0.selectionModel.getAnchorSelectionIndex ();

				if (rm0_anchorIndex >= 0) {
					Object rm0_anchorKey = rm0.tableModel.getValueAt (rm0_anchorIndex, rm0.keyCol);
					boolean rm0_anchorSel = rm0.selectionModel.isSelectedIndex (rm0_anchorIndex);

					this._selectKeyInTable (rm0_anchorKey, rm0_anchorSel, new_rm);
				}
			}

			this.models.addElement(new_rm);

			// The listener is added only after the copy, so the copy itself raises no relay.
			new_rm.selectionModel.addListSelectionListener (this);
		}

		/** Trivial */
		private void removeModel(RelayItem rm) {
			rm.selectionModel.removeListSelectionListener (this);

			this.models.removeElement (rm);
		}

		private void dispose () {
			for (int i = this.models.size () - 1; i >= 0; i --) {
				RelayItem rm = (RelayItem) this.models.elementAt (i);

				this.removeModel (rm);
			}

			this.models.removeAllElements ();
		}


		/** Main selection relay routine */
		public void valueChanged(ListSelectionEvent e) {
			int i0 = e.getFirstIndex();
			int i1 = e.getLastIndex();
			e.getValueIsAdjusting();

			// While a relay is in progress, the _select calls raise events on the linked models.
			// This flag drops those events so they do not echo back.
			if (i0 < 0 || i1 < i0 || this.selecting) {
				return;
			}

			this.selecting = true;

			RelayItem rm = null;

			for (int i = 0; i < this.models.size (); i ++) {
				RelayItem rmi = (RelayItem) this.models.elementAt (i);

				if (e.getSource () == rmi.selectionModel) {
					rm = rmi;
					break;
				}
			}

			if (rm != null) {
				this._valueChanged (e, rm);
			}

			this.selecting = false;
		}

		/** Collects the changed and anchor keys of the source model and relays them */
		private void _valueChanged (ListSelectionEvent e, RelayItem rm) {
			int rx, rx0, rx1, s0, s1, a0, a1;
			Object key = null;
			Boolean sel = null;

			s0 = e.getFirstIndex ();
			s1 = e.getLastIndex ();

			if (s0 > s1) {
				// This XOR swap is valid because the two variables are distinct.
				s0 ^= s1; s1 ^= s0; s0 ^= s1;
			}

			a0 = rm.selectionModel.getAnchorSelectionIndex ();
			a1 = rm.selectionModel.getLeadSelectionIndex ();

			// With no lead, the range shrinks to the anchor alone.
			if (a1 == -1) a1 = a0;

			if (a0 > a1) {
				a0 ^= a1; a1 ^= a0; a0 ^= a1;
			}

			rx1 = rm.tableModel.getRowCount () - 1;

			// Event indices past the last row are clamped. If the whole event lies past it,
			// nothing is relayed.
			if (s0 > rx1) {
				return;
			}
			else
			if (s1 > rx1) {
				s1 = rx1;
			}

			Hashtable selectKeys = new Hashtable ();
			Hashtable anchorKeys = new Hashtable ();

			//construct a hashtable instead of incremental roving
			for (rx = Math.max (a0, 0); rx <= Math.min (a1, rx1); rx ++) {
				key = rm.tableModel.getValueAt (rx, rm.keyCol);
				sel = rm.selectionModel.isSelectedIndex (rx) ? T : F;

				if (!anchorKeys.containsKey (key)) {
					anchorKeys.put (key, sel);
				}
			}

			// Rows from anchor to lead were already collected, so the loop jumps past them. Any
			// key that is also an anchor key keeps the anchor row's state.
			for (rx = s0; rx <= s1; rx ++) {
				if (rx == a0) {
					rx = a1;
					continue;
				}

				key = rm.tableModel.getValueAt (rx, rm.keyCol);
				sel = rm.selectionModel.isSelectedIndex (rx) ? T : F;

				if (!anchorKeys.containsKey (key) && !selectKeys.containsKey (key)) {
					selectKeys.put (key, sel);
				}
			}

			for (int i = 0; i < this.models.size (); i ++) {
				RelayItem rmi = (RelayItem) this.models.elementAt (i);

				this._selectInModel (rmi, rm, selectKeys, anchorKeys);
			}
		}

		/** Applies the collected keys to the selection of the target model */
		private void _selectInModel (RelayItem toRm, RelayItem fromRm, Hashtable sKeys, Hashtable aKeys) {
			int rx, a0, a1;
			boolean sel, a0sel;

			///walk row by row and check each item individually, merging
			///adjacent anchor-key rows into a single selection interval
			a0 = -1;
			a1 = -1;
			a0sel = false;

			int fromRm_a0 = fromRm.selectionModel.getAnchorSelectionIndex ();
			int fromRm_a1 = fromRm.selectionModel.getLeadSelectionIndex ();
			// The anchor and lead are read before any change, because every add or remove of a
			// selection interval moves them.
			boolean fromRm_a0sel = fromRm.selectionModel.isSelectedIndex (fromRm_a0);

			int rx1 = toRm.tableModel.getRowCount ();

			// Adjacent rows holding anchor keys merge into one interval that uses the first row's
			// state. Example: rows 2, 3, 4 and 7 give intervals 2-4 and 7-7.
			for (rx = 0; rx < rx1; rx ++) {
				Object key_rx = toRm.tableModel.getValueAt (rx, toRm.keyCol);

				if (aKeys.containsKey (key_rx)) {
					sel = ((Boolean) aKeys.get (key_rx)).booleanValue ();

					// A gap after the open interval flushes it before a new one starts.
					if (a1 != -1 && rx > a1 + 1) {
						this._select (toRm.selectionModel, a0, a1, a0sel);

						a1 = a0 = -1;
					}

					if (a0 == -1) {
						a1 = a0 = rx;
						a0sel = sel;
					}
					else
					if (rx == a1 + 1) {
						a1 = rx;
					}

					continue;
				}

				if (sKeys.containsKey (key_rx)) {
					sel = ((Boolean) sKeys.get (key_rx)).booleanValue ();

					this._select (toRm.selectionModel, rx, rx, sel);
				}
			}

			if (a0 != -1) {
				this._select (toRm.selectionModel, a0, a1, a0sel);
			}

			// The source model gets its own anchor and lead interval applied last, so its anchor
			// and lead end where the user left them.
			if (toRm == fromRm) {
				this._select (toRm.selectionModel, fromRm_a0, fromRm_a1, fromRm_a0sel);
			}
		}

		/** Selects or deselects every row whose key column equals the given key */
		private void _selectKeyInTable (Object key, boolean sel, RelayItem rm) {
			int rx, rx1 = rm.tableModel.getRowCount ();

			for (rx = 0; rx < rx1; rx ++) {
				Object key_rx = rm.tableModel.getValueAt (rx, rm.keyCol);

				// Every row's key value must be non-null here.
				if (key_rx.equals (key)) {
					this._select (rm.selectionModel, rx, rx, sel);
				}
			}
		}

		/** Adds or removes the given selection interval */
		private void _select (ListSelectionModel m, int rx0, int rx1, boolean sel) {
			if (sel) {
				m.addSelectionInterval (rx0, rx1);
			}
			else {
				m.removeSelectionInterval (rx0, rx1);
			}
		}
	}
}
