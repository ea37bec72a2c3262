package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.graphics.components.GraphActionListener;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ProbeListener;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.graphics.components.treetable.TreeTableHeader;
import com.ralnoro.graphics.util.ZoomScrollBar;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.CellPane;
import com.ralnoro.graphics.util.cell.CompoundTimeAxisCell;
import com.ralnoro.graphics.util.cell.CompoundTimeAxisCellModel;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicScrollBarUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeNode;

public class GanttChartComposite extends Cell {

	protected TreeTable treeTable;
	protected JScrollPane tableScrollPane;
	protected JSplitPane splitPane;
	protected JPanel myPane;
	protected TableAxisModel tableAxisModel;
	int colIdx = -1;
	protected GanttChartCellModel ganttChartCellModel;
	protected DataSource[] dataSource;
	protected GanttChartCell chartCell;
	protected CompoundTimeAxisCell axisCell;
	int rowHeight;
	protected Memento memento;
	protected JScrollBar taskAxisScrollBar = null;
	protected ZoomScrollBar dateAxisScrollBar = null;
	protected JScrollBar tableColumnScrollBar = null;
	protected boolean validateTreeCalled = false;
	protected boolean initializeDateAxisScrollBarEnabled = false;
	protected boolean initializeTaskAxisScrollBarEnabled = false;
	protected boolean initializeTableColumnScrollBarEnabled = false;
	protected GanttChartMatrixContainer ganttChartCellContainer;
	static Color gridColor;

	public GanttChartComposite(GanttChartCellModel newCellModel, DataSource dataSource[],
			Channel channel) {
		super(newCellModel, channel);

		this.setLayout(new BorderLayout());
		this.ganttChartCellModel = newCellModel;
		this.dataSource = dataSource;
		//
		// Container
		//
		// First make a new local DateAxisCellModel.
		// This needs to be done before creating the containing cell
		// so that the GanttChartCell can attach itself to the local date
		// axis cell model.
		//
		ganttChartCellModel.setLocalDateAxisCellModel(new CompoundTimeAxisCellModel(null,
				ganttChartCellModel.getDependentAxisCellModel()));
		// dataSource must hold at least one element, because the first one feeds the container.
		this.ganttChartCellContainer = new GanttChartMatrixContainer(newCellModel, // cellModel
				dataSource[0], // dataSource
				new GanttChartCellComponentFactory(ganttChartCellModel, dataSource, channel),
				new CompoundTimeAxisCell.CompoundTimeAxisCellComponentFactory(
						ganttChartCellModel.getLocalDateAxisCellModel(), channel), // cellComponentFactory
				null, // addedDataFrames_
				newCellModel.getAntialiasedGraphics(), // antialiasedGraphics
				newCellModel.getAntialiasedText(), // antialiasedText
				channel);

		// Erase any borders set by ganttChartCellContainer constructor
		// so that we can set one just like what we use for the top axis
		// and the graph area.
		Border emptyBorder = BorderFactory.createEmptyBorder();
		this.ganttChartCellContainer.setBorder(emptyBorder);

		// The first matrix cell is the chart; the cast assumes the factory above made it.
		this.chartCell = (GanttChartCell) ganttChartCellContainer.getMatrixCellComponents()[0];
		memento = newCellModel.getMemento();
		// A null setting leaves the flag false.
		if (ganttChartCellModel.getInitializeDateAxisScrollBar() != null)
			this.initializeDateAxisScrollBarEnabled = ganttChartCellModel.getInitializeDateAxisScrollBar()
					.booleanValue();
		if (ganttChartCellModel.getInitializeTaskAxisScrollBar() != null)
			this.initializeTaskAxisScrollBarEnabled = ganttChartCellModel.getInitializeTaskAxisScrollBar()
					.booleanValue();
		if (ganttChartCellModel.getInitializeTableColumnScrollBar() != null)
			this.initializeTableColumnScrollBarEnabled = ganttChartCellModel.getInitializeTableColumnScrollBar()
					.booleanValue();
		//
		// JTable
		//
		this.treeTable = (TreeTable) ganttChartCellModel.getTable();
		this.tableAxisModel = ganttChartCellModel.getTableAxisModel();
		TableColumnModel columnModel = treeTable.getColumnModel();
		Font cellFont = tableAxisModel.getCellFont();
		Font headerFont = tableAxisModel.getHeaderFont();
		Color celltextColor = tableAxisModel.getCellTextColor();
		Color headertextColor = tableAxisModel.getHeaderTextColor();
		// Static, so every instance shares the last constructed model's grid color, including each
		// BlankScrollBar's outline.
		gridColor = tableAxisModel.getTableGridColor();
		Color backgroundColor = tableAxisModel.getCellBackgroundColor();
		int thickness = 1;
		this.treeTable.setBackground(backgroundColor);
		this.treeTable.setFont(cellFont);
		this.treeTable.setForeground(celltextColor);
		this.treeTable.setGridColor(gridColor);
		this.treeTable.setBorder(BorderFactory.createLineBorder(gridColor, thickness));
		JTableHeader tableHeader = this.treeTable.getTableHeader();
		tableHeader.setBackground(tableAxisModel.getHeaderBackgroundColor());
		tableHeader.setFont(headerFont);
		tableHeader.setForeground(headertextColor);
		tableHeader.setBorder(BorderFactory.createLineBorder(tableAxisModel.getTableHeaderGridColor(), thickness));
		//
		// Axis
		//
		// We must first make it reuse the preferred size
		// before looking up the axis component.
		this.chartCell.localDateAxisCellModel.setReusePreferredSize(Boolean.TRUE);
		// The first date axis component becomes the axis whose height the table header follows.
		this.axisCell = (CompoundTimeAxisCell) ganttChartCellContainer.getDateAxisCellComponents()[0];
		axisCell.setBorder(BorderFactory.createLineBorder(this.chartCell.localDateAxisCellModel.getAxisColor(),
				thickness));
		this.taskAxisScrollBar = ganttChartCellContainer.getTaskAxisScrollBar();
		this.dateAxisScrollBar = ganttChartCellContainer.getDateAxisScrollBar();
		this.rowHeight = this.treeTable.getRowHeight();
		// One unit scrolls one table row, and a block scrolls five rows.
		this.taskAxisScrollBar.setUnitIncrement(rowHeight);
		this.taskAxisScrollBar.setBlockIncrement(5 * rowHeight);

		// With no columns the chart is shown alone. tableScrollPane and splitPane stay null, so
		// later code must check for null.
		if (columnModel.getColumnCount() > 0) { // if there are not columns, don't show the treeTable
			tableScrollPane = new JScrollPane(this.treeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			tableScrollPane.setColumnHeader(new JViewport());
			tableScrollPane.setBorder(emptyBorder);
			tableScrollPane.setOpaque(false);
			tableScrollPane.getViewport().setOpaque(false);
			tableScrollPane.getColumnHeader().setOpaque(false);
			// The blank bar is used only when auto-resize is on; with auto-resize off the pane's
			// real horizontal bar stays in place.
			if (treeTable.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF) {
				// We almost always want a horizontal scroll bar, but if it's missing,
				// there are all kind of layout oddities.
				// So always show the table split over the top of a zero-size horiz scrollbar.
				BlankScrollBar lbs = new BlankScrollBar(this, JScrollBar.HORIZONTAL);
				tableScrollPane.setHorizontalScrollBar(lbs);
			}
			tableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			// The table shares the task axis scroll bar's model, so table rows and chart rows
			// scroll together. That is why the table's own vertical bar is never shown.
			tableScrollPane.getVerticalScrollBar().setModel(taskAxisScrollBar.getModel());

			splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tableScrollPane, ganttChartCellContainer);

			splitPane.setOpaque(false);
			splitPane.setDividerSize(6);
			splitPane.setContinuousLayout(true);

			splitPane.setBorder(BorderFactory.createLineBorder(ganttChartCellModel.getGanttChartModel()
					.getFrameLineStyle().getColor()));
			add(splitPane, BorderLayout.CENTER);
		} else {
			tableScrollPane = null;
			splitPane = null;
			add(ganttChartCellContainer, BorderLayout.CENTER);
		}
		//
		// Final adjustments
		//
		if (memento != null) {
			// The divider can only be restored when the table is shown.
			if (splitPane != null)
				splitPane.setDividerLocation(memento.dividerLocation);

			// adjust header height
			int oldTableHeaderHeight = tableHeader.getHeight();
			// The saved header height is applied only when it differs from the current one.
			// TreeTableHeader has its own setter; other headers keep their preferred width.
			if (oldTableHeaderHeight != memento.headerHeight) {
				if (tableHeader instanceof TreeTableHeader) {
					TreeTableHeader tth = (TreeTableHeader) tableHeader;
					tth.setPreferredHeight(memento.headerHeight);
				} else {
					tableHeader.setPreferredSize(new Dimension(tableHeader.getPreferredSize().width,
							memento.headerHeight));
				}
			}
		}
		return;

	}// constructor

	/**
	 * Remove the container from this.
	 */
	public void dispose() {
		if (this.ganttChartCellContainer != null)
			this.ganttChartCellContainer.removeAll();
		// Detach the table scrolling model from the bounded rage model that
		// no is likely going to die. The table scroller is more likely to
		// live on.
		if (this.tableScrollPane != null) {
			JScrollBar sb = this.tableScrollPane.getVerticalScrollBar();
			// Gives the table's bar a fresh model so it no longer shares state with the task axis
			// bar.
			if (sb != null)
				sb.setModel(new DefaultBoundedRangeModel());
		}
		return;
	}

	/**
	 * Remove any of the successor columns from the columnModel.
	 */
	public final void _hideSuccessorColumns(TableColumnModel columnModel, GanttChartCell chartCell) {
		if (chartCell.componentSuccessorVariables != null) {
			// The successor variables must be an ArrayList, or this cast fails.
			ArrayList succVar = (ArrayList) chartCell.componentSuccessorVariables;
			for (int ii = 0; ii < succVar.size(); ii++) {
				int colIdx = -1;
				try {
					// getColumnIndex throws IllegalArgumentException for an identifier not in the
					// model; such a successor column counts as already absent.
					colIdx = columnModel.getColumnIndex(succVar.get(ii));
				} catch (IllegalArgumentException e) {
					colIdx = -1;
				}
				if (colIdx != -1) {
					columnModel.removeColumn(columnModel.getColumn(colIdx));
				}
			}
		}
	}

	protected synchronized void construct() {
	}// construct

	public void paint(Graphics g) {
		super.paint(g);
	}// paint

	public boolean isValidateTree() {
		return validateTreeCalled;
	}

	public void validateTree() {
		super.validateTree();
		validateTreeCalled = true;

		// Do not force the table panel to display more than
		// we need it to. Take charge of this parent's layout.
		Rectangle b = getBounds();
		// The scroll bar initialization is only performed if the size of this
		// component is non-zero, and only run ONCE.
		if (b.width + b.height > 0 && initializeDateAxisScrollBarEnabled) {
			// Cleared at once so this setup runs only on the first validation with a non-zero
			// size.
			initializeDateAxisScrollBarEnabled = false;

			// Make sure the extent correctly tracks the GanttChartCell size.
			int dividerSize = 0;
			if (splitPane != null)
				dividerSize = splitPane.getDividerSize();
			// Before the first layout the container width is still 0, so 2000 stands in to give
			// the extent a usable size.
			int cellContainerWidth = ganttChartCellContainer.getWidth() == 0 ? 2000 : ganttChartCellContainer
					.getWidth();
			int verticalScrollBarWidth = this.taskAxisScrollBar.getWidth();
			// Removes half the divider and the vertical scroll bar from the container width. E.g.
			// 800 - 6/2 - 16 = 781.
			int ganttCellWidth = cellContainerWidth - dividerSize / 2 - verticalScrollBarWidth;
			this.chartCell.setRangeModelExtent(ganttCellWidth);
			BoundedRangeModel scrollModel = dateAxisScrollBar.getModel();

			// Following code is to rebuild the horiz scrollbar model
			// after switching between different time units, or different
			// time begin/end values.
			CompoundTimeAxisCellModel dateAxisCellModel = ganttChartCellModel.getLocalDateAxisCellModel();
			ContinuousRangeToNumericMapper dMapper = (ContinuousRangeToNumericMapper) dateAxisCellModel.getMapper();

			// figure out the extent
			int extent = Math.max(0, dateAxisCellModel.getLength().intValue());
			int length = Math.max(0, (int) (dMapper.getOutputMax() - dMapper.getOutputMin()));
			double oldLength = (double) (scrollModel.getMaximum() - scrollModel.getMinimum());
			// An empty or inverted old range has no usable position, so scrolling restarts at 0.
			double valuePercent = oldLength <= 0 ? 0 : scrollModel.getValue() / oldLength;
			// Keeps the old scroll position as a fraction of the new range, clamped so the thumb
			// ends at the far edge. E.g. old range 0..1000 at value 250 is 25%; with a new length
			// of 4000 and an extent of 500 this gives min(1000, 3500) = 1000.
			int value = Math.min((int) (valuePercent * length), length - extent);
			dateAxisScrollBar.setValues(value, extent, 0, length);
			// Resets the task axis to show its whole 0..100 range from the top.
			taskAxisScrollBar.setValues(0, 100, 0, 100);
		}// if(initializeDateAxisScrollBarEnabled)...

		// Set the divider to the preferred width of the tablePanel or 1/4 this
		// frame - whichever is smaller.
		if (splitPane != null) {
			// If the divider location indicates it is at the right edge,
			// then try to resize it to fit the table.
			if (splitPane.getDividerLocation() <= 0) {
				// Use the preferred size, unless there's an unlimited max column
				// width table;
				// then use the visible table size. The visible table size actually
				// shrinks every time the divider moves, while the preferred size
				// of the table remains constant, widening to fit all the columns.
				double leftySize = treeTable.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF
						&& treeTable.getSize().getWidth() > 0 ? treeTable.getSize().getWidth() : treeTable
						.getPreferredSize().getWidth();
				int leftSpace = (int) Math.min(leftySize, splitPane.getWidth() * .25);
				// Passes -1 rather than a non-positive width; the check above retries while the
				// location stays at or below 0.
				splitPane.setDividerLocation(leftSpace <= 0 ? -1 : leftSpace);
			}
			// Resize the viewport to handle as much of the table as is possible,
			// allocating spaces for columns in the order they appear; so the first
			// column always displays.
			Dimension d = treeTable.getPreferredScrollableViewportSize();
			// Makes the table's viewport width follow the divider, so its columns fill the left
			// pane.
			d.width = splitPane.getDividerLocation();
			treeTable.setPreferredScrollableViewportSize(d);
		}

		// Validates again so the divider and viewport sizes set above are laid out in this pass.
		super.validateTree();

	}// validateTree

	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// keep the table header height matching the
		// axisCell header height
		JTableHeader tableHeader = treeTable.getTableHeader();
		int newTableHeaderHeight = axisCell.getPreferredSize().height;
		// If the axis has no preferred height yet, 20 keeps the table header visible.
		if (newTableHeaderHeight <= 0) {
			newTableHeaderHeight = 20;
		}
		int oldTableHeaderHeight = tableHeader.getPreferredSize().height;
		// The table header follows the axis header height, so header rows and chart rows line up.
		if (oldTableHeaderHeight != newTableHeaderHeight) {
			if (tableHeader instanceof TreeTableHeader) {
				TreeTableHeader tth = (TreeTableHeader) tableHeader;
				tth.setPreferredHeight(newTableHeaderHeight);
			} else {
				tableHeader.setPreferredSize(new Dimension(tableHeader.getPreferredSize().width,
						newTableHeaderHeight));
			}
		}
	}

	public static class Memento {
		int dividerLocation;
		public int tableColumnScrollBarValue;
		public int taskAxisScrollBarValue;
		int[] columnWidth;
		int headerHeight;
	}

	/**
	 * Return this component state suitable for reconstruction of this GanttChartComposite upon reinstantiation
	 */
	public Memento _getMemento() {
		if (memento != null)
			memento = null;
		memento = new Memento();
		if (splitPane != null)
			memento.dividerLocation = splitPane.getDividerLocation();
		else
			memento.dividerLocation = -1;
		// If there is no column scroll bar, the saved value stays at its default of 0.
		if (tableColumnScrollBar != null)
			memento.tableColumnScrollBarValue = tableColumnScrollBar.getValue();
		memento.taskAxisScrollBarValue = taskAxisScrollBar.getValue();
		// Widths are stored in the current view order of the columns.
		memento.columnWidth = new int[treeTable.getColumnCount()];
		for (int ii = 0; ii < treeTable.getColumnCount(); ii++)
			memento.columnWidth[ii] = treeTable.getColumnModel().getColumn(ii).getWidth();
		// Saves the real header height, not the preferred one; the constructor compares it against
		// getHeight().
		memento.headerHeight = treeTable.getTableHeader().getHeight();
		return memento;
	}

	public void addProbeListener(ProbeListener l) {
		chartCell.addProbeListener(l);
	}

	public void removeProbeListener(ProbeListener l) {
		chartCell.removeProbeListener(l);
	}

	public void addActionListener(GraphActionListener l) {
		chartCell.addActionListener(l);
	}

	public void removeActionListener(GraphActionListener l) {
		chartCell.removeActionListener(l);
	}

	public PickInfo createPickInfo(int x, int y, int obsIndex) {
		return null;

	}// createPickInfo 

	private Vector[] getLabelValuePairs(int obsIndex) {
		return null;
	}// getLabelValuePairs 


	//
	// Static inner classes
	//

	/**
	 * Implements the CellComponentFactory interface and is used to create
	 * GanttChartCells for a matrix of cells.
	 */
	public static class GanttChartCellComponentFactory implements CellPane.CellComponentFactory {

		// Shared variables
		private final DataSource[] dataSource;
		private final GanttChartCellModel cellModel;
		private final Channel channel;

		/**
		 * Constructs an instance for creating GanttChartCells and
		 * registers the CellModel associated with such cells and the DataSource.
		 */
		public GanttChartCellComponentFactory(GanttChartCellModel cellModel, DataSource[] dataSource, Channel channel) {
			if (cellModel == null) {
				// Fails at construction, so newCellComponent never builds a cell from a null model
				// or source.
				throw new IllegalStateException("null GanttChartCellModel not supported.");
			}
			this.cellModel = cellModel;
			if (dataSource == null) {
				throw new IllegalStateException("null DataSource not supported.");
			}
			this.dataSource = dataSource;
			this.channel = channel;
		}

		/**
		 * Returns a newly constructed GanttChartCell.
		 */
		public JComponent newCellComponent(TreeNode node) {
			return new GanttChartCell(cellModel, dataSource, channel);
		}

		public JComponent newCellComponent(TreeNode columnNode, TreeNode rowNode) {
			// Only the single-node form is supported; this form always throws.
			throw new IllegalStateException("Not yet Supported");
		}
	}

	private static class BlankScrollBar extends JScrollBar {

		/*
		 * The BasicScrollBarUI for a BlankScrollBar object.
		 */
		private static class BlankScrollBarUI extends BasicScrollBarUI {
			final BlankScrollBar blankScrollBar;

			BlankScrollBarUI(BlankScrollBar blankScrollBar) {
				super();
				this.blankScrollBar = blankScrollBar;
			}

			public void ignoreListeners() {
				// uninstall any existing listeners
				uninstallListeners();
			}
		}

		BlankScrollBarUI blankUI;
		final GanttChartComposite ganttChartComposite;

		public BlankScrollBar(GanttChartComposite compositeComponent, int orientation) {
			// Zero value, extent, min and max give the bar no size to draw.
			super(orientation, 0, 0, 0, 0);
			this.ganttChartComposite = compositeComponent;
			blankUI = new BlankScrollBarUI(this);
			setUI(blankUI);
			// Removes the UI listeners, so the bar does not react to input or model changes.
			blankUI.ignoreListeners();
		}

		/**
		 * Ignores all changes, so the bar's zero range never changes.
		 */
		public void setValues(int newValue, int newExtent, int newMin, int newMax) {
		}

		/**
		 * Refuses child components; nothing is added.
		 */
		public Component add(Component c) {
			return null;
		}

		public void paint(Graphics g) {
			g.setColor(gridColor);
			// Draws only an outline in the shared grid color in place of the usual thumb and
			// track.
			g.drawRect(0, 0, this.getSize().width, this.getSize().height);
		}

		/**
		 * Swallows mouse events, so the bar cannot be dragged or clicked.
		 */
		protected void processMouseEvent(MouseEvent m) {
		}

	}

}
