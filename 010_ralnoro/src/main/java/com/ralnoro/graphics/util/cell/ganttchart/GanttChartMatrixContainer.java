/*
 * Lays out a Gantt chart as four child components: a date axis pane on top, a task matrix pane
 * below it, a horizontal date scroll bar along the bottom and a vertical task scroll bar on the
 * right. The constructor wires each scroll bar to the cell model's range model when one is given
 * and registers that model to get an X or Y scroll projection. On each layout a fresh LayoutCache
 * snapshots the preferred sizes, task count and full row height. Heights are fixed first, then the
 * vertical scroll model is reset, which decides whether the task scroll bar takes any width. Only
 * after that are widths assigned and both panes laid out with the projected view size and scroll
 * offset.
 */
package com.ralnoro.graphics.util.cell.ganttchart;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.treetable.TreeTable;
import com.ralnoro.graphics.util.ZoomScrollBar;
import com.ralnoro.graphics.util.ZoomScrollBarUI;
import com.ralnoro.graphics.util.cell.AlignableComponentConstraints;
import com.ralnoro.graphics.util.cell.CellPane;
import com.ralnoro.graphics.util.cell.ChartImageMapInfo2;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.MatrixContainer2;
import com.ralnoro.graphics.util.cell.ValueTree;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JScrollBar;

public class GanttChartMatrixContainer extends MatrixContainer2 {

	private final transient ValueTree rowTree;
	private final transient CellPane cellPane;
	private final transient CellPane dateAxisCellPane;
	private final transient DataSource dataSource;
	private final transient GanttChartCellModel ganttChartCellModel;
	private final transient ZoomScrollBar dateAxisScrollBar;
	private final transient JScrollBar taskAxisScrollBar;
	/**
	 * Not final because it is created lazily by getPreferredSize and replaced at the start of
	 * every layout.
	 */
	private transient LayoutCache layoutCache;
	private final transient ScrollModelProjection scrollModelProjectionX;
	private final transient ScrollModelProjection scrollModelProjectionY;
	
	public GanttChartMatrixContainer(GanttChartCellModel ganttChartCellModel, 
			DataSource dataSource, CellPane.CellComponentFactory ganttChartCellFactory, CellPane.CellComponentFactory dateAxisCellFactory,
			SwingActionProvider actionProvider, boolean isAntiAliasingEnabled, boolean isTextAntiAliasingEnabled, 
			Channel channel) {
		
		super(isAntiAliasingEnabled, isTextAntiAliasingEnabled, channel);
		setLayout(null);
		setOpaque(false);
		
		if (ganttChartCellModel == null || dataSource == null || ganttChartCellFactory == null) { 
			throw new IllegalStateException("required parameter is null");
		}
		this.dataSource = dataSource;
		this.ganttChartCellModel = ganttChartCellModel;
		// Both cell panes are built on this same row tree.
		rowTree = ValueTree.createTrees(null, null, null)[0];
		cellPane = new CellPane(null, rowTree, ganttChartCellFactory, channel);
		dateAxisCellPane = new CellPane(null, rowTree, dateAxisCellFactory, channel);
		final BoundedRangeModel dateAxisScrollModel = ganttChartCellModel.getDateAxisScrollModel();
		// The date scroll bar keeps its own default model unless the cell model supplies one; the
		// projection is always taken from whichever model the bar ends up holding.
		this.dateAxisScrollBar = new ZoomScrollBar(ZoomScrollBar.HORIZONTAL);
		((ZoomScrollBarUI)dateAxisScrollBar.getUI()).setShowArrows(false);
		if (dateAxisScrollModel != null) {
			dateAxisScrollBar.setModel(dateAxisScrollModel);
		}
		this.scrollModelProjectionX = super.putScrollModel(dateAxisScrollBar.getModel());
		final BoundedRangeModel taskAxisScrollModel = ganttChartCellModel.getTaskAxisScrollModel();
		this.taskAxisScrollBar = new JScrollBar(JScrollBar.VERTICAL);
		if (taskAxisScrollModel != null) {
			taskAxisScrollBar.setModel(taskAxisScrollModel);
		}
		this.scrollModelProjectionY = super.putScrollModel(taskAxisScrollBar.getModel());
		
		add(dateAxisCellPane, "DateAxisCellPane");
		add(cellPane, "GanttMatrixCellPane");
		add(dateAxisScrollBar, "dateAxisScrollBar");
		add(taskAxisScrollBar, "taskAxisScrollBar");
		
	}
		
	public void removeAll() {
		// Both bars get the same fresh model, so they stop sharing the cell model's range models
		// before the scroll models are dropped and the children removed.
		final BoundedRangeModel dummyModel = new DefaultBoundedRangeModel();
		dateAxisScrollBar.setModel(dummyModel);
		taskAxisScrollBar.setModel(dummyModel);
		removeAllScrollModels();
		super.removeAll();
	}
	
	public Component[] getMatrixCellComponents() {
		if (cellPane == null) {
			return new JComponent[0];
		}
		return cellPane.getContentPanelComponents();
	}
	
	public Component[] getDateAxisCellComponents() {
		if (dateAxisCellPane == null) {
			return new JComponent[0];
		}
		return dateAxisCellPane.getContentPanelComponents();
	}
	
	public ZoomScrollBar getDateAxisScrollBar() {
		return dateAxisScrollBar;
	}
	
	public JScrollBar getTaskAxisScrollBar() {
		return taskAxisScrollBar;
	}
	
	/**
	 * The cache is built on first use and rebuilt by each layout, so the sizes and the task count
	 * follow the table.
	 */
	public Dimension getPreferredSize() {
		if (layoutCache == null) {
			layoutCache = new LayoutCache();
		}
		return layoutCache.getPreferredSize();
	}
	
	/**
	 * The west side is always zero, so the matrix width is the content width minus the task scroll
	 * bar, floored at 0; for example 500 wide with a 17 px bar gives 483.
	 */
	private int _computeCellWidth(Rectangle r, Dimension tasbps) {
		final int westWidth = 0;
		final int eastWidth = tasbps.width;
		return Math.max(0, r.width - (westWidth + eastWidth));
	}
	
	/**
	 * Subtracts the date axis height (north) and the date scroll bar height (south); a negative
	 * result becomes 0 so that the minimum-size check can reject it.
	 */
	private int _computeCellHeight(Rectangle r, Dimension daps, Dimension dasbps) {
		final int northHeight = daps.height; 
		final int southHeight = dasbps.height;
		return Math.max(0, r.height - (southHeight + northHeight));
	}
	
	/**
	 * Returning true makes Swing revalidation stop at this container rather than climbing to its
	 * ancestors.
	 */
	public boolean isValidateRoot() {
		return true;
	}
	
	public void layout() {
		
		Rectangle b = getBounds();
		Insets i = getInsets();
		Rectangle r = new Rectangle(i.left, i.top, Math.max(0, b.width - (i.left + i.right)), 
				Math.max(0, b.height - (i.top + i.bottom)));
		
		// Rebuilt here, so every layout reads current sizes and the current row count.
		layoutCache = new LayoutCache();
		
		final Dimension minimumCellSize = layoutCache.getMinimumCellSize();
		// Any area smaller than 2 by 2, or an empty table, disables the panes and skips the rest
		// of the layout.
		if (r.width < minimumCellSize.width || r.height < minimumCellSize.height) {
			disablePanes();
			return;
		}
		
		if (layoutCache.getTaskCount() == 0) {
			disablePanes();
			return;
		}
			
		// compute bounds
		layoutCache.getMatrixPreferredSize();
		Dimension daps = layoutCache.getDateAxisPreferredSize();
		Dimension dasbps = layoutCache.getDateAxisScrollBarPreferredSize();
		Dimension tasbps = layoutCache.getTaskAxisScrollBarPreferredSize();
		final int maxMatrixHeight = layoutCache.getMaxMatrixHeight();
		
		AlignableComponentConstraints mc = new AlignableComponentConstraints();
		AlignableComponentConstraints dac = new AlignableComponentConstraints();
		
		Rectangle mb = mc.getBounds();
		Rectangle dab = dac.getBounds();
		Rectangle dasbb = new Rectangle();
		Rectangle tasbb = new Rectangle();
		Insets margin = new Insets(0, 0, 0, 0);
		
		final int cellHeight = _computeCellHeight(r, daps, dasbps);
		final int minCellHeight = minimumCellSize.height;
		if (cellHeight < minCellHeight) {
			disablePanes();
			return;
		}
		
		final int northHeight = daps.height; 
		final int matrixHeight = Math.min(cellHeight, maxMatrixHeight);
		final int southHeight = dasbps.height;
		
		int startY = r.y + margin.top;
		
		final int matrixStartY = startY + northHeight;
		
		dab.y = startY;
		dab.height = daps.height;
		
		// The matrix and the task scroll bar share the same top and height, so the bar lines up
		// with the rows.
		mb.y = tasbb.y = dab.y + dab.height;
		mb.height = tasbb.height = matrixHeight;
		dasbb.height = dasbps.height;
		// The date scroll bar is pinned to the bottom of the content area, not to the matrix
		// bottom, so when the rows take less space than is available a gap is left above it.
		dasbb.y = r.y + r.height - dasbb.height;
		
		BoundedRangeModel scrollModelY = scrollModelProjectionY.getModel(); 
		
		// When the matrix cannot show every row, the Y model is rescaled to pixels (0 to
		// maxMatrixHeight, extent equal to the visible height) while keeping the relative
		// position. For example, value 180 of 0..200 gives 0.9; with 400 px of rows and a 100 px
		// view this yields 360, which is clamped to 300.
		if (mb.height < maxMatrixHeight) { 
			double valueLocation = ((double) scrollModelY.getValue()) / (scrollModelY.getMaximum() - scrollModelY.getMinimum()); 
			int min = 0;
			int max = maxMatrixHeight;
			int extent = mb.height;
			int value = (int) (valueLocation * (max - min));
			if ((value + extent) >= max) {
				value = max - extent;
			}
			scrollModelY.setRangeProperties(value, extent, min, max, false);
		} else {
			// When every row fits, the extent is set to the whole range so there is nothing to
			// scroll. Unless the projection is zoomed, the task bar's size is zeroed, which hides
			// it and gives its width back to the matrix below.
			int min = scrollModelY.getMinimum();
			int max = scrollModelY.getMaximum();
			scrollModelY.setRangeProperties(min, max - min, min, max, false);
			if (!scrollModelProjectionY.isZoomed()) {
				tasbps.height = tasbps.width = 0;
			}
		}
	
		// Widths are computed only after the Y model step, because that step may have zeroed the
		// task bar width.
		final int cellWidth = _computeCellWidth(r, tasbps);
		final int minCellWidth = minimumCellSize.width;
		if (cellWidth < minCellWidth) {
			disablePanes();
			return;
		}
		
		final int westWidth = 0;
		final int matrixWidth = cellWidth; 
		final int eastWidth = tasbps.width; 
		
		int startX = r.x + margin.left;
		
		final int matrixStartX = startX + westWidth;

		dasbb.x = dab.x = mb.x = matrixStartX;
		dasbb.width = dab.width = mb.width = matrixWidth;
		tasbb.width = tasbps.width;
		tasbb.x = r.x + r.width - tasbb.width;
		
		applyPaneBounds(cellPane, mb);
		applyPaneBounds(dateAxisCellPane, dab);
		applyScrollBarBounds(dateAxisScrollBar, dasbb);
		applyScrollBarBounds(taskAxisScrollBar, tasbb);

		// The projections take the visible pane sizes and return the full view size and current
		// scroll offset.
		scrollModelProjectionX.setViewportSize(mb.width);
		scrollModelProjectionY.setViewportSize(mb.height);
		
		final int matrixWidth1 = scrollModelProjectionX.calculateViewSize();
		final int matrixHeight1 = scrollModelProjectionY.calculateViewSize();
		
		final int scrollX = scrollModelProjectionX.calculateViewScroll();
		final int scrollY = scrollModelProjectionY.calculateViewScroll();
		
		AlignableComponentConstraints constraints = new AlignableComponentConstraints();
		constraints.getBounds().width = matrixWidth1;
		constraints.getBounds().height = dab.height;
		// The date axis scrolls only horizontally, using the matrix's X offset, so its columns
		// stay aligned with the matrix.
		CellPane.doLayout(dateAxisCellPane, constraints, scrollX, 0);
		
		AlignableComponentConstraints constraints1 = new AlignableComponentConstraints();
		constraints1.getBounds().width = matrixWidth1;
		constraints1.getBounds().height = matrixHeight1;
		
		CellPane.doLayout(cellPane, constraints1, scrollX, scrollY);
		
	}
	
	/**
	 * Takes a snapshot of child sizes and table metrics once at construction. Each getter returns
	 * a copy, so layout can change a returned Dimension, as it does to the task bar size, without
	 * altering the cache.
	 */
	private class LayoutCache {
		
		private final Dimension mps;
		private final Dimension daps;
		private final Dimension dasbps;
		private final Dimension tasbps;
		private final int maxMatrixHeight;
		private final int taskCount;
		private final Dimension preferredSize;
		private final Dimension minimumCellSize;
		
		public LayoutCache() {
			mps = CellPane.getPreferredSize(cellPane);
			daps = CellPane.getPreferredSize(dateAxisCellPane);
			dasbps = dateAxisScrollBar.getPreferredSize();
			tasbps = taskAxisScrollBar.getPreferredSize();
			preferredSize = _getPreferredSize();
			Variable taskVariable = null;
			if (dataSource != null && ganttChartCellModel != null) {
				taskVariable = dataSource.getVariable(ganttChartCellModel.getTaskRole(), 0);
			}
			// The task count and row height come from the model's table, which must be a
			// TreeTable; with no table both are 0, which makes layout disable the panes.
			TreeTable treeTable = (TreeTable) ganttChartCellModel.getTable();
			taskCount = treeTable != null ? treeTable.getRowCount() : 0;
			TreeTable treeTable1 = (TreeTable) ganttChartCellModel.getTable();
			final int tableRowHeight = treeTable1 != null ? treeTable1.getRowHeight() : 0;
			// Height needed to show every row; for example 30 rows of 20 px gives 600.
			maxMatrixHeight = (taskCount * tableRowHeight);
			minimumCellSize = _getMinimumCellSize();
		}
	
		private Dimension _newDimension(Dimension d) {
			return new Dimension(d.width, d.height);
		}
		
		private Dimension _getMinimumCellSize() {
			return new Dimension(2, 2);
		}
		
		private Dimension _getPreferredSize() {
			int w = mps.width + tasbps.width;
			int h = mps.height + daps.height + dasbps.height;
			Insets insets = getInsets();
			w += insets.top + insets.bottom;
			h += insets.left + insets.right;
			// The preferred size reported for the container is a fixed 800 by 600.
			return new Dimension(800, 600);
		}
		
		public Dimension getMinimumCellSize() {
			return _newDimension(minimumCellSize);
		}
		
		public Dimension getPreferredSize() {
			return _newDimension(preferredSize);
		}
		
		public Dimension getMatrixPreferredSize() {
			return _newDimension(mps);
		}
		
		public Dimension getDateAxisPreferredSize() {
			return _newDimension(daps);
		}
		
		public Dimension getDateAxisScrollBarPreferredSize() {
			return _newDimension(dasbps);
		}
		
		public Dimension getTaskAxisScrollBarPreferredSize() {
			return _newDimension(tasbps);
		}
		
		public int getTaskCount() {
			return taskCount;
		}
		
		public int getMaxMatrixHeight() {
			return maxMatrixHeight;
		}
	
	}
	
	@Override
	public ChartImageMapInfo2 getImageMapInfo() {
		// This chart provides no image-map information.
		return null;
	}
	
}
