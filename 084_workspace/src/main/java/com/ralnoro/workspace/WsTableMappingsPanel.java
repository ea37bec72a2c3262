/*
 * Draws arrows between rows of a source table and a target table, one per mapping, and lets the
 * user create mappings by dragging selected rows from one table onto a row of the other. Mappings
 * live in a mappings model. A lines model holds one line object per mapping, and a selection model
 * records which mappings are selected; listeners keep the three in step and mirror the mapping
 * selection to and from the tables' row selections. Table inserts and deletes shift the stored
 * model row indexes. Scrolling, resizing and row moves trigger a relayout of the line geometry,
 * which is often deferred until the next paint. Listeners must exist before the models and tables
 * are attached, because attaching them registers those listeners.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.tableview.TableRowModelListener;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.table.JTableHeader;
import javax.swing.undo.UndoManager;

/**
 * The create* factory methods (models, lines, listeners, runnable) are protected hooks, so a
 * subclass can swap any of these parts without touching the wiring code that calls them.
 */
public class WsTableMappingsPanel extends JComponent {

	
// Definitions and constants -------------------------------------------------

	
	private static final long serialVersionUID = 1L;

    /**
     * Default length of feather (mapping start)
     */
    protected static final int FEATHER_LENGTH = 6;

    /**
     * Default height of feather (mapping start)
     */
    protected static final int FEATHER_HEIGHT = 3;

    /**
     * Default length of arrow shaft
     */
    protected static final int ARROWSHAFT_LENGTH = 5;

    /**
     * Default height of arrow head
     */
    protected static final int ARROWHEAD_HEIGHT = 7;

    /**
     * Default length of arrow head
     */
    protected static final int ARROWHEAD_LENGTH = 4;

	
// Protected member variables ------------------------------------------------
	
	
    /**
     * The source table
     */
    protected WsTable m_tblSource;

    /**
     * The target table
     */
    protected WsTable m_tblTarget;

    /**
     * The undo manager
     */
    protected UndoManager m_mgrUndo;

    /**
     * Current lines color
     */
    protected Color m_clrLines;

    /**
     * Current selected lines color
     */
    protected Color m_clrSelectedLines;

    /**
     * Current feather length
     */
    protected int m_cxFeather = FEATHER_LENGTH;

    /**
     * Current feather height
     */
    protected int m_cyFeather = FEATHER_HEIGHT;

    /**
     * Current arrow shaft length
     */
    protected int m_cxArrowShaft = ARROWSHAFT_LENGTH;

    /**
     * Current length of arrow head
     */
    protected int m_cxArrowHead = ARROWHEAD_LENGTH;

    /**
     * Current height of arrow head
     */
    protected int m_cyArrowHead = ARROWHEAD_HEIGHT;

    /**
     * Whether to automatically synchronize the tables & selection model when a change occurs
     */
    protected boolean m_bAutoSelect;

    /**
     * Whether to allow dragging from the source table or not
     */
    protected boolean m_bDraggingFromSourceTableEnabled;

    /**
     * Whether to allow dragging from the target table or not
     */
    protected boolean m_bDraggingFromTargetTableEnabled;

    /**
     * Pop-up menu listener
     */
    protected WsPopupMenuRequestListener m_lsnrPopupMenuRequest;

    /**
     * Whether we are currently dragging
     */
    protected boolean m_bDragging;

    /**
     * Flag indicating whether dragging feedback was drawn to the screen
     */
    protected boolean m_bEraseRubberbandLines;

    /**
     * Flag indicating whether all mappings need to be laid out
     */
    protected boolean m_bNeedToLayoutMappings;

    /**
     * Flag indicating whether selection events should be ignored
     */
    protected boolean m_bIgnoreSelectionEvents;

    /**
     * Mappings model
     */
    protected WsObjectListModel m_mdlMappings;

    /**
     * Lines model
     */
    protected WsObjectListModel m_mdlLines;

    /**
     * Mapping selection model
     */
    protected WsObjectsSelectionModel m_mdlSelection;

    /**
     * Mappings model listener
     */
    protected WsObjectListModelListener m_lsnrMappingsModel;

    /**
     * Lines model listener
     */
    protected WsObjectListModelListener m_lsnrLinesModel;

    /**
     * Mapping selection model listener
     */
    protected WsObjectSelectionListener m_lsnrMappingSelection;

    /**
     * Table selection model listener
     */
    protected ListSelectionListener m_lsnrTableSelection;

    /**
     * Source & target table scroll bar adjustment listener
     */
    protected AdjustmentListener m_lsnrScrollAdjustment;

    /**
     * Source & target table model listener
     */
    protected TableModelListener m_lsnrTableModel;

    /**
     * Source & target table row model listener
     */
    protected cTableRowModelListener m_lsnrTableRowModel;

    /**
     * Panel mouse events listener
     */
    protected MouseListener m_lsnrPanelMouse;

    /**
     * Panel drop target listener (for rubberband lines)
     */
    protected DropTargetListener m_lsnrPanelDropTarget;

    /**
     * Table drag gesture listener
     */
    protected DragGestureListener m_lsnrDragGesture;

    /**
     * Table drag source listener
     */
    protected DragSourceListener m_lsnrDragSource;

    /**
     * Table drop target listener
     */
    protected DropTargetListener m_lsnrDropTarget;

	/**
	 * Repaints on focus changes, so the dashed focus rectangle drawn in paintComponent appears and
	 * disappears with focus.
	 */
	private FocusListener m_lsnrPanelFocus;

	/**
     * The drag support source table
     */
    protected WsTable m_tblDragSource;

    /**
     * The drag support target table
     */
    protected WsTable m_tblDragTarget;

    /**
     * Whether dragged mappings are from source (left) to target (right)
     */
    protected boolean m_bDragFromSourceToTarget;

	
// Construction --------------------------------------------------------------
	
	
    public WsTableMappingsPanel() {
        // Builds the panel without tables. layoutMappings does nothing until both tables are set
        // through setSourceTable and setTargetTable.
        this(null, null);
    }
	
    public WsTableMappingsPanel(WsTable tblSource, WsTable tblTarget) {
    	// Must run before the table setters, because installTableListeners registers listener
    	// fields that initialize creates.
    	initialize();

    	this.setSourceTable(tblSource);
    	this.setTargetTable(tblTarget);
    }

    protected void initialize() {
        // The background, line and selected-line colours come from the look and feel's UIManager
        // keys, so they follow the installed theme.
        this.setBackground(UIManager.getColor("control"));
        m_clrLines = UIManager.getColor("controlText");
        m_clrSelectedLines = UIManager.getColor("textHighlight");

        // Converts both colours to HSB, where index 2 is brightness, so their lightness can be
        // compared below.
        float[] afltLines = Color.RGBtoHSB(
        	m_clrLines.getRed(),
        	m_clrLines.getGreen(),
        	m_clrLines.getBlue(),
        	null
        );
        float[] afltSelected = Color.RGBtoHSB(
        	m_clrSelectedLines.getRed(),
        	m_clrSelectedLines.getGreen(),
        	m_clrSelectedLines.getBlue(),
        	null
        );
        // Brightens the selected colour until its brightness differs from the line colour's by at
        // least 0.6. For example, black lines (brightness 0) with a selected colour of brightness
        // 0.5 differ by only 0.5, so brighter() is applied again. The loop also stops once
        // brighter() returns an equal colour, as it does for white, so it cannot spin forever.
        while (Math.abs(afltLines[2] - afltSelected[2]) < 0.6) {
            Color clr = m_clrSelectedLines.brighter();
            if (clr.equals(m_clrSelectedLines)) {
                break;
            }
            m_clrSelectedLines = clr;
            Color.RGBtoHSB(
            	m_clrSelectedLines.getRed(),
            	m_clrSelectedLines.getGreen(),
            	m_clrSelectedLines.getBlue(),
            	afltSelected
            );
        }

        // Gives the panel a default size of 100 by 200 for layouts that honour preferred sizes.
        this.setPreferredSize(new Dimension(100, 200));
        this.setFocusable(true);

        // Auto-select and dragging in both directions start enabled; each can be turned off later
        // through its public setter.
        m_bAutoSelect = true;
        this.setDraggingFromSourceTableEnabled(true);
        this.setDraggingFromTargetTableEnabled(true);

        // Listeners come first, because createModels attaches m_lsnrLinesModel,
        // m_lsnrMappingsModel and m_lsnrMappingSelection to the new models.
        createListeners();
        installListeners();
        // Inside createModels, the lines model is created before the mappings model, because
        // setMappingsModel calls layoutMappings, which iterates m_mdlLines.
        createModels();

        // The last argument makes this drop target start inactive. The drag gesture listener
        // activates it only while a drag is under way, and dragDropEnd deactivates it again.
        new DropTarget(this, DnDConstants.ACTION_MOVE, m_lsnrPanelDropTarget, false);
    }

    protected void createModels() {
        // This order matters: setMappingsModel lays out lines, and paintComponent reads the
        // selection model, so the lines model has to exist first.
        this.setLinesModel(createLinesModel());
        this.setMappingsModel(createMappingsModel());
        this.setSelectionModel(createSelectionModel());
    }

    protected void setLinesModel(WsObjectListModel mdlLines) {
        m_mdlLines = mdlLines;
        // Registering the lines listener makes every added line get laid out and repainted
        // straight away.
        m_mdlLines.addObjectListModelListener(m_lsnrLinesModel);
    }

    /**
     * Wires one table into the panel: model and selection listeners, the row model listener, a
     * drag gesture recognizer, drop targets, and a scroll listener.
     */
    protected void installTableListeners(WsTable tbl) {
        tbl.getModel().addTableModelListener(m_lsnrTableModel);
        tbl.getSelectionModel().addListSelectionListener(m_lsnrTableSelection);

        // The table's row model must be a WsDefaultTableRowModel, otherwise this cast throws
        // ClassCastException.
        WsDefaultTableRowModel mdlRow = (WsDefaultTableRowModel) tbl.getRowModel();
        // The same listener object is registered twice, once through each interface it implements,
        // so it receives both the standard row events and the hide/show events.
        mdlRow.addRowModelListener((TableRowModelListener) m_lsnrTableRowModel);
        mdlRow.addRowModelListener((WsTableRowModelListener) m_lsnrTableRowModel);

        // Only move gestures on the table start a mapping drag, and these are handled by
        // m_lsnrDragGesture.
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
        	tbl,
        	DnDConstants.ACTION_MOVE,
        	m_lsnrDragGesture
        );

        // Creates inactive drop targets on the table and its row header, which become active only
        // while this table is the drag target.
        this.createTableDropTarget(tbl);

       	// disable mouse block selection
       	tbl.setMouseBlockSelectionEnabled(false);

       	// A table without a scroll pane gets no scroll listener. Vertical scrolling moves rows
       	// relative to the panel, so the lines need a relayout when it happens.
       	JScrollPane jsp = tbl.getScrollPane();
        if (jsp != null) {
            jsp.getVerticalScrollBar().addAdjustmentListener(m_lsnrScrollAdjustment);
        }
    }

    /**
     * Reverses installTableListeners for the scroll bar, model, selection and row model
     * registrations. It accepts any TableView, but its row model must still be a
     * WsDefaultTableRowModel.
     */
    protected void uninstallTableListeners(TableView tbl) {
        JScrollPane jsp = tbl.getScrollPane();
        if (jsp != null) {
            jsp.getVerticalScrollBar().removeAdjustmentListener(m_lsnrScrollAdjustment);
        }

        tbl.getModel().removeTableModelListener(m_lsnrTableModel);
        tbl.getSelectionModel().removeListSelectionListener(m_lsnrTableSelection);

        WsDefaultTableRowModel mdlRow = (WsDefaultTableRowModel) tbl.getRowModel();
        mdlRow.removeRowModelListener((TableRowModelListener) m_lsnrTableRowModel);
        mdlRow.removeRowModelListener((WsTableRowModelListener) m_lsnrTableRowModel);
    }

    /**
     * Detaches the previous source table before attaching the new one, so events from the old
     * table stop reaching the panel. Passing null is allowed and just leaves the panel without a
     * source table.
     */
    public void setSourceTable(WsTable tblSource) {
        if (m_tblSource != null) {
            uninstallTableListeners(m_tblSource);
        }
        m_tblSource = tblSource;
        if (m_tblSource != null) {
            installTableListeners(m_tblSource);
        }
    }

    public TableView getSourceTable() {
        return m_tblSource;
    }

    /**
     * Mirrors setSourceTable for the right-hand table.
     */
    public void setTargetTable(WsTable tblTarget) {
        if (m_tblTarget != null) {
            uninstallTableListeners(m_tblTarget);
        }
        m_tblTarget = tblTarget;
        if (m_tblTarget != null) {
            installTableListeners(m_tblTarget);
        }
    }

    public TableView getTargetTable() {
        return m_tblTarget;
    }

    public void setLinesColor(Color clr) {
        // Compares by reference, so passing an equal but distinct Color object still stores it and
        // repaints.
        if (clr != m_clrLines) {
            m_clrLines = clr;
            repaint();
        }
    }

    public Color getLinesColor() {
        return m_clrLines;
    }

    public void setSelectedLinesColor(Color clr) {
        if (clr != m_clrSelectedLines) {
            m_clrSelectedLines = clr;
            repaint();
        }
    }

    public Color getSelectedLinesColor() {
        return m_clrSelectedLines;
    }

    /**
     * A new arrow head height changes the vertical margin computed in calculateYMinMax, so every
     * line is laid out again immediately before the repaint.
     */
    public void setArrowHeadHeight(int cyHeight) {
        if (cyHeight != m_cyArrowHead) {
            m_cyArrowHead = cyHeight;
            layoutMappings();
            repaint();
        }
    }

    public int getArrowHeadHeight() {
        return m_cyArrowHead;
    }

    /**
     * Arrow head length sets both the head's width and its vertical spread in cMappingLine.layout,
     * so all lines are laid out again.
     */
    public void setArrowHeadLength(int cxLength) {
        if (cxLength != m_cxArrowHead) {
            m_cxArrowHead = cxLength;
            layoutMappings();
            repaint();
        }
    }

    public int getArrowHeadLength() {
        return m_cxArrowHead;
    }

    /**
     * Shaft length moves the connector's right end, so all lines are laid out again.
     */
    public void setArrowShaftLength(int cxLength) {
        if (cxLength != m_cxArrowShaft) {
            m_cxArrowShaft = cxLength;
            layoutMappings();
            repaint();
        }
    }

    public int getArrowShaftLength() {
        return m_cxArrowShaft;
    }

    /**
     * Feather height sets the feather's half-height in layout, so all lines are laid out again.
     */
    public void setFeatherHeight(int cyHeight) {
        if (cyHeight != m_cyFeather) {
            m_cyFeather = cyHeight;
            layoutMappings();
            repaint();
        }
    }

    public int getFeatherHeight() {
        return m_cyFeather;
    }

    /**
     * Feather length moves the feather tip and the connector's left end, so all lines are laid out
     * again.
     */
    public void setFeatherLength(int cxLength) {
        if (cxLength != m_cxFeather) {
            m_cxFeather = cxLength;
            layoutMappings();
            repaint();
        }
    }

    public int getFeatherLength() {
        return m_cxFeather;
    }

    public boolean isAutoSelectEnabled() {
        return m_bAutoSelect;
    }

    /**
     * Read by both autoSelectFromMappings and autoSelectFromTable; when false, selection is no
     * longer mirrored in either direction.
     */
    public void setAutoSelectEnabled(boolean bEnabled) {
        m_bAutoSelect = bEnabled;
    }

    /**
     * True from the moment a drag gesture starts until dragDropEnd, or until the deferred mapping
     * creation after a drop has run.
     */
    public boolean isDragging() {
        return m_bDragging;
    }

    public WsObjectListModel getMappingsModel() {
        return m_mdlMappings;
    }

    /**
     * Moves the mappings listener from the old model to the new one, lays out the current lines
     * and repaints. Lines are created only in response to objectAdded events from the mappings
     * model.
     */
    public void setMappingsModel(WsObjectListModel mdlMappings) {
        if (m_mdlMappings != null) {
            m_mdlMappings.removeObjectListModelListener(m_lsnrMappingsModel);
        }
        m_mdlMappings = mdlMappings;
        if (m_mdlMappings != null) {
            m_mdlMappings.addObjectListModelListener(m_lsnrMappingsModel);
            layoutMappings();
        }
        this.repaint();
    }

    public WsObjectsSelectionModel getSelectionModel() {
        return m_mdlSelection;
    }

    /**
     * Moves the selection listener to the new model; selection changes then repaint the panel and
     * mirror into the tables.
     */
    public void setSelectionModel(WsObjectsSelectionModel mdl) {
        if (m_mdlSelection != null) {
            m_mdlSelection.removeObjectSelectionListener(m_lsnrMappingSelection);
        }
        m_mdlSelection = mdl;
        this.repaint();
        if (m_mdlSelection != null) {
            m_mdlSelection.addObjectSelectionListener(m_lsnrMappingSelection);
        }
    }

    public void setDraggingFromTargetTableEnabled(boolean bEnabled) {
        m_bDraggingFromTargetTableEnabled = bEnabled;
    }

    public boolean isDraggingFromTargetTableEnabled() {
        return m_bDraggingFromTargetTableEnabled;
    }

    public void setDraggingFromSourceTableEnabled(boolean bEnabled) {
        m_bDraggingFromSourceTableEnabled = bEnabled;
    }

    public boolean isDraggingFromSourceTableEnabled() {
        return m_bDraggingFromSourceTableEnabled;
    }

    public void addMapping(int iSourceRow, int iTargetRow) {
        this.addMapping(new WsMapping(iSourceRow, iTargetRow));
    }

    public void addMapping(int iSourceRow, int iTargetRow, Object o) {
        this.addMapping(new WsMapping(iSourceRow, iTargetRow, o));
    }

    /**
     * Adding to the model starts a chain: the mappings listener creates a line, the lines listener
     * lays it out, and the panel repaints.
     */
    public void addMapping(WsMapping mapping) {
        m_mdlMappings.add(mapping);
    }

    /**
     * The list elements must be WsMapping instances, because the mappings listener casts each
     * added object to WsMapping.
     */
    public void addMappings(List lMappings) {
        for (int i = 0, c = lMappings.size(); i < c; ++i) {
            m_mdlMappings.add(lMappings.get(i));
        }
    }

    public boolean mappingExists(int iSourceRow, int iTargetRow) {
        return this.mappingExists(new WsMapping(iSourceRow, iTargetRow));
    }

    /**
     * Uses WsMapping.equals through getRealMapping, so a freshly built probe with the same rows
     * matches a stored mapping.
     */
    public boolean mappingExists(WsMapping mapping) {
        return (this.getRealMapping(mapping) != null);
    }

    public WsMapping getRealMapping(int iSourceRow, int iTargetRow) {
        return this.getRealMapping(new WsMapping(iSourceRow, iTargetRow));
    }

    /**
     * Linear scan that returns the stored instance equal to the probe, or null. The selection and
     * removal methods resolve probes through here so that they operate on the instance actually
     * held in the model.
     */
    public WsMapping getRealMapping(WsMapping mapping) {
        WsMapping mapTest;
        for (int i = 0, c = m_mdlMappings.size(); i < c; ++i) {
            mapTest = (WsMapping) m_mdlMappings.get(i);
            if (mapTest.equals(mapping)) {
                return mapTest;
            }
        }
        return null;
    }

    public int getMappingsCount() {
        // Null-safe, unlike most other mapping methods, which dereference m_mdlMappings directly.
        if (m_mdlMappings == null) return 0;
        return m_mdlMappings.size();
    }

    /**
     * Returns a new list, so callers can change it without affecting the model. The mapping
     * objects inside it are the stored ones.
     */
    public List getMappings() {
        if (m_mdlMappings == null) return new ArrayList();
        List l = new ArrayList(m_mdlMappings.size());
        for (int i = 0, cMappings = m_mdlMappings.size(); i < cMappings; ++i) {
            l.add(m_mdlMappings.get(i));
        }
        return l;
    }

    /**
     * Walks backwards so that removing index i does not shift the elements still to be visited.
     * bSource chooses which end of each mapping is compared against iRow.
     */
    public void removeAllMappingsForRow(boolean bSource, int iRow) {
        WsMapping mapping;
        for (int i = m_mdlMappings.size() - 1; i >= 0; --i) {
            mapping = (WsMapping) m_mdlMappings.get(i);
            if (mapping.getValue(bSource) == iRow) {
                m_mdlMappings.remove(i);
            }
        }
    }

    public void removeMapping(int iSourceRow, int iTargetRow) {
        this.removeMapping(new WsMapping(iSourceRow, iTargetRow));
    }

    public void removeMapping(WsMapping mapping) {
        // Resolves the probe to the stored instance before removing, so removal goes by equality
        // rather than by identity.
        m_mdlMappings.remove(this.getRealMapping(mapping));
    }

    public void removeMappings(List lMappings) {
        for (int i = 0, c = lMappings.size(); i < c; ++i) {
            m_mdlMappings.remove(this.getRealMapping((WsMapping) lMappings.get(i)));
        }
    }

    /**
     * Clears the mappings and then any selection that is left over.
     */
    public void removeAllMappings() {
        m_mdlMappings.removeAll();
        m_mdlSelection.deselectAllObjects();
    }

    /**
     * iRow is a model row index, the same space WsMapping stores. Callers holding view rows must
     * convert them first.
     */
    public List findMappingsForRow(int iRow, boolean bSource) {
        List l = new ArrayList();
        WsMapping mapping;
        for (int i = 0, c = m_mdlMappings.size(); i < c; ++i) {
            mapping = (WsMapping) m_mdlMappings.get(i);
            if (mapping.getValue(bSource) == iRow) {
                l.add(mapping);
            }
        }
        return l;
    }

    public boolean isMappingSelected(int iSourceRow, int iTargetRow) {
        return this.isMappingSelected(new WsMapping(iSourceRow, iTargetRow));
    }

    /**
     * A probe that matches no stored mapping counts as not selected, as does any mapping when
     * there is no selection model.
     */
    public boolean isMappingSelected(WsMapping mapping) {
        if (m_mdlSelection == null) {
            return false;
        }
        mapping = this.getRealMapping(mapping);
        if (mapping == null) {
            return false;
        }
        return m_mdlSelection.isObjectSelected(mapping);
    }

    public void selectMapping(int iSourceRow, int iTargetRow) {
        this.selectMapping(new WsMapping(iSourceRow, iTargetRow));
    }

    public void selectMapping(WsMapping mapping) {
        mapping = this.getRealMapping(mapping);
        if (mapping != null) {
            m_mdlSelection.selectObject(mapping);
        }
    }

    /**
     * Starts from an empty selection and then selects only visible mappings, so mappings on hidden
     * rows stay unselected.
     */
    public void selectAllMappings() {
        this.deselectAllMappings();
        WsMapping mapping;
        for (int i = 0, c = m_mdlMappings.size(); i < c; ++i) {
            mapping = (WsMapping) m_mdlMappings.get(i);
            if (mapping.isVisible()) {
                m_mdlSelection.selectObject(mapping);
            }
        }
    }

    public List getSelectedMappings() {
        if (m_mdlSelection == null) {
            return new ArrayList();
        }
        return m_mdlSelection.getSelectedObjects();
    }

    public void deselectMapping(int iSourceRow, int iTargetRow) {
        this.deselectMapping(new WsMapping(iSourceRow, iTargetRow));
    }

    public void deselectMapping(WsMapping mapping) {
        if (m_mdlSelection == null) {
            return;
        }
        mapping = this.getRealMapping(mapping);
        if (mapping != null) {
            m_mdlSelection.deselectObject(mapping);
        }
    }

    public void deselectAllMappings() {
        if (m_mdlSelection == null) {
            return;
        }
        m_mdlSelection.deselectAllObjects();
    }

    /**
     * Copies the mapping selection into the tables. Each selected mapping selects its source row
     * in the source table and its target row in the target table. For example, a selected mapping
     * (3, 5) selects the view row of model row 3 on the left and of model row 5 on the right.
     */
    public void autoSelectFromMappings() {
        if (!this.isAutoSelectEnabled()) {
            return;
        }
        if (m_bIgnoreSelectionEvents) {
            return;
        }
        // Set before clearSelection, because clearing fires table selection events. Those reach
        // autoSelectFromTable, which must return early instead of rebuilding the mapping selection
        // halfway through this copy.
        m_bIgnoreSelectionEvents = true;
        
        m_tblSource.clearSelection();
        m_tblTarget.clearSelection();

        List lObjects = m_mdlSelection.getSelectedObjects();
        WsMapping mapping;
        int iRow;
        for (int i = 0, c = lObjects.size(); i < c; ++i) {
            mapping = (WsMapping) lObjects.get(i);
            // Mappings store model rows, but table selection works in view rows, so each end is
            // converted before it is added.
            iRow = m_tblSource.convertRowIndexToView(mapping.getSource());
            m_tblSource.addRowToSelection(iRow);
            iRow = m_tblTarget.convertRowIndexToView(mapping.getTarget());
            m_tblTarget.addRowToSelection(iRow);
        }
        
        m_bIgnoreSelectionEvents = false;
    }

    /**
     * Rebuilds the mapping selection from the table selections: a mapping is selected only when
     * its row in the changed table and its row in the other table are both selected. For example,
     * source rows 1 and 2 are selected and target row 4 is selected. With mappings (1, 4) and (2,
     * 6), only (1, 4) gets selected.
     */
    public void autoSelectFromTable(boolean bFromSource) {
        if (!m_bAutoSelect) {
            return;
        }
        if (m_bIgnoreSelectionEvents) {
            return;
        }
        m_bIgnoreSelectionEvents = true;
        
        WsTable tblUnselect, tblCheckSelected;
        if (bFromSource) {
            tblUnselect = m_tblSource;
            tblCheckSelected = m_tblTarget;
        }
        else {
            tblUnselect = m_tblTarget;
            tblCheckSelected = m_tblSource;
        }
        
        // Deselecting fires the mapping selection listener, which calls autoSelectFromMappings.
        // That call returns early because the guard flag is already set.
        m_mdlSelection.deselectAllObjects();

        List lMappings;
        WsMapping mapping;
        int aiRows[], iRow, iMapRow;

        // Selected rows come back as view indexes and are converted to model indexes before the
        // mappings are looked up.
        aiRows = tblUnselect.getSelectedRowsFromSelectedCells();

        for (int i = 0, cRows = aiRows.length; i < cRows; ++i) {
            iRow = tblUnselect.convertRowIndexToModel(aiRows[i]);

            lMappings = findMappingsForRow(iRow, bFromSource);
            for (int j = 0, cMappings = lMappings.size(); j < cMappings; ++j) {
                mapping = (WsMapping) lMappings.get(j);
                // The mapping's opposite end is a model row, so it is converted to a view row
                // before the other table's selection is checked.
                iMapRow = tblCheckSelected.convertRowIndexToView(mapping.getValue(
                	!bFromSource
                ));
                if (
                	tblCheckSelected.isCellSelectedInRow(iMapRow)
				) {
                    m_mdlSelection.selectObject(mapping);
                }
            }
        }
        
        m_bIgnoreSelectionEvents = false;
    }

    public void setPopupMenuRequestListener(WsPopupMenuRequestListener l) {
        m_lsnrPopupMenuRequest = l;
    }

    public WsPopupMenuRequestListener getPopupMenuRequestListener() {
        return m_lsnrPopupMenuRequest;
    }

    protected void firePopupMenuRequestEvent(MouseEvent e) {
        if (m_lsnrPopupMenuRequest != null) {
            m_lsnrPopupMenuRequest.popupMenuRequested(e);
        }
    }

    /**
     * Applies a mouse press on the panel to the mapping selection, using the line under the
     * cursor, if there is one.
     */
    protected void selectMappings(MouseEvent e) {
        // left button must have been pressed
        if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) == 0) {
            return;
        }

        // check for line underneath point
        cMappingLine line = hitTestLines(e.getPoint());

        // single selection mode
        if (m_mdlSelection.getSelectionMode() == 0) {
            if (line == null) {
                m_mdlSelection.deselectAllObjects();
            }
            else if (! m_mdlSelection.isObjectSelected(line.getMapping())) {
                m_mdlSelection.selectObject(line.getMapping());
            }
        }
        else {
            // With Ctrl held, clicking a line toggles it and leaves the rest of the selection
            // alone, while clicking empty space changes nothing.
            if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0) {
                if (line != null) {
                    if (! m_mdlSelection.isObjectSelected(line.getMapping())) {
                        m_mdlSelection.selectObject(line.getMapping());
                    }
                    else {
                        m_mdlSelection.deselectObject(line.getMapping());
                    }
                }
            }
            else {
                if (line != null) {
                    // if the clicked line isn't the only selected one, we clear the selection
                    // and select the clicked line
                    if (
                    	! m_mdlSelection.isObjectSelected(line.getMapping()) ||
                    	m_mdlSelection.getSelectedObjects().size() != 1
                	) {
                        m_mdlSelection.deselectAllObjects();
                        m_mdlSelection.selectObject(line.getMapping());
                    }
                }
                else {
                    m_mdlSelection.deselectAllObjects();
                }
            }
        }
    }

    /**
     * Returns the first line, in lines-model order, whose hit polygon contains the point. Hidden
     * mappings are never returned, because cMappingLine.hitTest rejects them.
     */
    protected cMappingLine hitTestLines(Point pt) {
        cMappingLine line;
        for (int i = 0, c = m_mdlLines.size(); i < c; ++i) {
            line = (cMappingLine) m_mdlLines.get(i);
            if (line.hitTest(pt)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Line geometry depends on the panel width (the arrow tip sits at width minus 1), so a bounds
     * change marks all lines for relayout at the next paint.
     */
    public void setBounds(int x, int y, int cx, int cy) {
        super.setBounds(x, y, cx, cy);
        m_bNeedToLayoutMappings = true;
    }

    public void setBounds(Rectangle bounds) {
        super.setBounds(bounds);
        m_bNeedToLayoutMappings = true;
    }

    /**
     * Marks a relayout once the panel joins a showing hierarchy, when the screen-based coordinate
     * conversion in calculateRowY can produce real positions.
     */
    public void addNotify() {
        super.addNotify();
        m_bNeedToLayoutMappings = true;
    }

    /**
     * Computes each table's vertical clamp range once and lays out every line with it. This is
     * skipped while either table is missing; in that case the flag stays as it was.
     */
    protected void layoutMappings() {
        if (m_tblSource == null || m_tblTarget == null) {
            return;
        }

        int[] aiLeft = calculateYMinMax(m_tblSource);
        int[] aiRight = calculateYMinMax(m_tblTarget);

        for (int i = 0, c = m_mdlLines.size(); i < c; ++i) {
            ((cMappingLine) m_mdlLines.get(i)).layout(
            	aiLeft[0],
            	aiLeft[1],
                aiRight[0],
                aiRight[1]
        	);
        }

        m_bNeedToLayoutMappings = false;
    }

    /**
     * Lays out one newly added line. If a table is missing, it sets the flag instead, so
     * paintComponent lays out everything once both tables exist.
     */
    protected void layoutMapping(cMappingLine line) {
        if (m_tblSource == null || m_tblTarget == null) {
            m_bNeedToLayoutMappings = true;
            return;
        }
        int[] aiLeft = calculateYMinMax(m_tblSource);
        int[] aiRight = calculateYMinMax(m_tblTarget);

        line.layout(
        	aiLeft[0],
        	aiLeft[1],
            aiRight[0],
            aiRight[1]
    	);
    }

    /**
     * Paints the background, an optional focus rectangle, the unselected lines in the line colour,
     * and then the selected lines in the highlight colour on top.
     */
    public void paintComponent(Graphics g) {
        g.setColor(this.getBackground());
        g.fillRect(0, 0, this.getWidth(), this.getHeight());

        // A full repaint covers any XOR rubberband lines, so the flag is cleared. Otherwise the
        // next erase would XOR them back onto the screen.
        m_bEraseRubberbandLines = false;
        if (this.isFocusOwner()) {
        	g.setColor(m_clrSelectedLines);
        	BasicGraphicsUtils.drawDashedRect(
       			g,
       			1,
       			1,
       			this.getWidth() - 2,
       			this.getHeight() - 2
        		);
        }

        g.setColor(m_clrLines);

        // layout lines if needed
        if (m_bNeedToLayoutMappings) {
            layoutMappings();
            m_bNeedToLayoutMappings = false;
        }

        // draw the lines
        g.setColor(m_clrLines);
        cMappingLine line;
        for (int i = 0, c = m_mdlLines.size(); i < c; ++i) {
            line = (cMappingLine) m_mdlLines.get(i);
            // don't draw selected lines in the normal color
            if (! m_mdlSelection.isObjectSelected(line.getMapping())) {
                line.paint(g);
            }
        }

        // draw the selected lines
        if (m_mdlSelection != null) {
            int iIndex;
            g.setColor(m_clrSelectedLines);

            List lMappings = m_mdlSelection.getSelectedObjects();
            WsMapping mapping;
            for (int i = 0, c = lMappings.size(); i < c; ++i) {
                mapping = (WsMapping) lMappings.get(i);
                // Finds a mapping's line by position. This relies on line i in the lines model
                // belonging to mapping i in the mappings model, which the mappings listener
                // maintains by adding and removing lines alongside their mappings.
                iIndex = m_mdlMappings.indexOf(mapping);
                // skip selected mappings that are not in the mappings model
                if (iIndex != -1) {
                    line = (cMappingLine) m_mdlLines.get(iIndex);
                    line.paint(g);
                }
            }
        }
    }

    /**
     * Returns {minY, maxY}, the range that line end points on this table's side are clamped to.
     * For example, with a 20-pixel header, a 300-pixel scroll pane, a bottom inset of 1, a hidden
     * horizontal scroll bar and an arrow head height of 7, the result is {20, 300 - 1 - 3 - 1} =
     * {20, 295}.
     */
    protected int[] calculateYMinMax(WsTable tbl) {
        int[] aiRet = new int[2];
        JScrollPane jsp = tbl.getScrollPane();
        JTableHeader jth = tbl.getTableHeader();

        // determine the minimum y
        if (jth != null) {
            aiRet[0] = jth.getHeight();
        }
        else {
            aiRet[0] = m_cyArrowHead / 2;
        }

        // determine the maximum y
        if (jsp != null) {
            JScrollBar jsb = jsp.getHorizontalScrollBar();
            // A visible horizontal scroll bar is kept clear of the arrows; otherwise half the
            // arrow head height is used as a margin.
            int iScrollBarHeight = jsb.isVisible() ? jsb.getHeight() : m_cyArrowHead / 2;
            aiRet[1] = jsp.getHeight() - jsp.getInsets().bottom - iScrollBarHeight - 1;
        }
        else {
            aiRet[1] = tbl.getHeight() - (m_cyArrowHead / 2);
        }
        
        return aiRet;
    }

    /**
     * Turns a model row into a panel y coordinate at the vertical centre of its cell. The cell
     * rectangle is in table coordinates, so it is mapped through screen coordinates into this
     * panel. The result is clamped, so rows scrolled out of view pin their arrow to the edge of
     * the range. For example, a row whose top lands at panel y 95 with height 16 gives 103; one
     * landing at y -40 gives the minimum.
     */
    protected int calculateRowY(WsTable tbl, int iRow, int iMinY, int iMaxY) {
        Rectangle rcRow = tbl.getCellRect(
    		tbl.convertRowIndexToView(iRow),
    		0,
            false
		);

        Point ptTop = new Point(0, rcRow.y);
        SwingUtilities.convertPointToScreen(ptTop, tbl);
        SwingUtilities.convertPointFromScreen(ptTop, this);

        return Math.min(
        	Math.max(ptTop.y + (rcRow.height / 2), iMinY),
        	iMaxY
        );
    }

    protected WsObjectListModel createMappingsModel() {
        return new WsDefaultObjectListModel();
    }

    protected WsObjectListModel createLinesModel() {
        return new WsDefaultObjectListModel();
    }

    protected WsObjectsSelectionModel createSelectionModel() {
        WsObjectsSelectionModel mdl = new WsDefaultObjectsSelectionModel();
        // multiple selection mode
        mdl.setSelectionMode(1);
        return mdl;
    }

    protected cMappingLine createMappingLine(WsMapping mapping) {
        return new cMappingLine(mapping);
    }


// Mapping ------------------------------------------------------------------


    protected class cMappingLine {

        /**
         * The arrays hold the drawn shapes: a five-point feather at the left end, a three-point
         * arrow head, a two-point shaft and a two-point connector. m_pgnHitTest wraps them for
         * clicks.
         */
        protected WsMapping m_mapping;
        protected boolean m_bVisible;
        protected int[] m_xsFeather;
        protected int[] m_ysFeather;
        protected int[] m_xsArrow;
        protected int[] m_ysArrow;
        protected int[] m_xsShaft;
        protected int[] m_ysShaft;
        protected int[] m_xsConnector;
        protected int[] m_ysConnector;
        protected Polygon m_pgnHitTest;

        public cMappingLine(WsMapping mapping) {
            m_xsFeather = new int[5];
            m_ysFeather = new int[5];
            m_xsArrow = new int[3];
            m_ysArrow = new int[3];
            m_ysShaft = new int[2];
            m_xsShaft = new int[2];
            m_xsConnector = new int[2];
            m_ysConnector = new int[2];
            m_pgnHitTest = new Polygon();
            m_mapping = mapping;
            m_bVisible = true;
        }

        public WsMapping getMapping() {
            return m_mapping;
        }

        /**
         * Computes the shapes for the current panel width and row positions. With width 100, the
         * default sizes and row ys of 50 on the left and 80 on the right, the results are: feather
         * (0,49) (4,49) (5,50) (4,51) (0,51); head (99,80) (96,77) (96,83); shaft (95,80) to
         * (91,80); connector (5,50) to (91,80).
         */
        public void layout(int iMinLeft, int iMaxLeft, int iMinRight, int iMaxRight) {
            int iYLeft, iYRight;

            // A hidden mapping keeps its old geometry. paint and hitTest skip it, and it is laid
            // out again once shown and a relayout runs.
            if (! m_mapping.isVisible()) {
                return;
            }

            iYLeft = calculateRowY(
               m_tblSource,
               m_mapping.getSource(),
               iMinLeft,
               iMaxLeft
            );

            iYRight = calculateRowY(
               m_tblTarget,
               m_mapping.getTarget(),
               iMinRight,
               iMaxRight
            );

            // lay the actual line out
            int iRight = WsTableMappingsPanel.this.getWidth() - 1;
            // The minus one turns each length into the offset from a shape's first pixel to its
            // last. For example, a feather length of 6 puts the tip at x 5.
            int cxArrowHeadX = m_cxArrowHead - 1;
            int cxArrowShaftX = m_cxArrowShaft - 1;
            int cxFeatherX = m_cxFeather - 1;
            int cyFeatherHalfY = m_cyFeather / 2;

            m_xsFeather[0] = 0;
            m_ysFeather[0] = iYLeft - cyFeatherHalfY;
            m_xsFeather[1] = cxFeatherX - cyFeatherHalfY;
            m_ysFeather[1] = iYLeft - cyFeatherHalfY;
            m_xsFeather[2] = cxFeatherX;
            m_ysFeather[2] = iYLeft;
            m_xsFeather[3] = cxFeatherX - cyFeatherHalfY;
            m_ysFeather[3] = iYLeft + cyFeatherHalfY;
            m_xsFeather[4] = 0;
            m_ysFeather[4] = iYLeft + cyFeatherHalfY;

            m_xsArrow[0] = iRight;
            m_ysArrow[0] = iYRight;
            m_xsArrow[1] = iRight - cxArrowHeadX;
            m_ysArrow[1] = iYRight - cxArrowHeadX;
            m_xsArrow[2] = iRight - cxArrowHeadX;
            m_ysArrow[2] = iYRight + cxArrowHeadX;

            m_xsShaft[0] = iRight - m_cxArrowHead;
            m_ysShaft[0] = iYRight;
            m_xsShaft[1] = iRight - m_cxArrowHead - cxArrowShaftX;
            m_ysShaft[1] = iYRight;

            m_xsConnector[0] = m_xsFeather[2];
            m_ysConnector[0] = m_ysFeather[2];
            m_xsConnector[1] = m_xsShaft[1];
            m_ysConnector[1] = m_ysShaft[1];

            // build a polygon we can use for hit testing
            int[] axs = new int[8];
            int[] ays = new int[8];
            axs[0] = m_xsFeather[0];
            ays[0] = m_ysFeather[0];
            axs[1] = m_xsFeather[2];
            ays[1] = m_ysFeather[1];
            axs[2] = m_xsShaft[1];
            ays[2] = m_ysArrow[1];
            axs[3] = m_xsArrow[0];
            ays[3] = m_ysArrow[1];
            axs[4] = m_xsArrow[0];
            ays[4] = m_ysArrow[2];
            axs[5] = m_xsShaft[1];
            ays[5] = m_ysArrow[2];
            axs[6] = m_xsFeather[2];
            ays[6] = m_ysFeather[3];
            axs[7] = m_xsFeather[4];
            ays[7] = m_ysFeather[4];
            m_pgnHitTest = new Polygon(axs, ays, axs.length);
        }

        public void paint(Graphics g) {
            if (! m_mapping.isVisible()) {
                return;
            }

            // Each polygon is drawn as well as filled, so its outline pixels are covered together
            // with the interior.
            g.drawPolygon(m_xsFeather, m_ysFeather, 5);
            g.fillPolygon(m_xsFeather, m_ysFeather, 5);
            g.drawPolygon(m_xsArrow, m_ysArrow, 3);
            g.fillPolygon(m_xsArrow, m_ysArrow, 3);
            g.drawLine(m_xsShaft[0], m_ysShaft[0], m_xsShaft[1], m_ysShaft[1]);
            g.drawLine(m_xsConnector[0], m_ysConnector[0], m_xsConnector[1], m_ysConnector[1]);
        }

        public boolean hitTest(Point pt) {
            if (! m_mapping.isVisible()) {
                return false;
            }
            return m_pgnHitTest.contains(pt);
        }

    }


// Listeners ----------------------------------------------------------------


    protected void createListeners() {
        // Only creates the listeners. Each one is attached later: the panel ones in
        // installListeners, the table ones in installTableListeners, the model ones in the model
        // setters.
        m_lsnrTableModel = createTableModelListener();
        m_lsnrTableRowModel = createTableRowModelListener();
        m_lsnrMappingsModel = createMappingsModelListener();
        m_lsnrLinesModel = createLinesModelListener();
        m_lsnrTableSelection = createTableSelectionListener();
        m_lsnrMappingSelection = createMappingSelectionListener();
        m_lsnrScrollAdjustment = createScrollAdjustmentListener();
        m_lsnrPanelMouse = createPanelMouseListener();
        m_lsnrPanelDropTarget = createPanelDropTargetListener();
        m_lsnrDragGesture = createTableDragGestureListener();
        m_lsnrDragSource = createTableDragSourceListener();
        m_lsnrDropTarget = createTableDropTargetListener();
        m_lsnrPanelFocus = createPanelFocusListener();
    }

    /**
     * Only the panel's own mouse and focus listeners are attached here; the drop target listener
     * is bound when the panel's DropTarget is created in initialize.
     */
    protected void installListeners() {
        this.addMouseListener(m_lsnrPanelMouse);
        this.addFocusListener(m_lsnrPanelFocus);
    }

    protected AdjustmentListener createScrollAdjustmentListener() {
        return new cScrollAdjustmentListener();
    }

    protected TableModelListener createTableModelListener() {
        return new cTableModelListener();
    }

    protected cTableRowModelListener createTableRowModelListener() {
        return new cTableRowModelListener();
    }

    protected ListSelectionListener createTableSelectionListener() {
        return new cTableSelectionListener();
    }

    protected WsObjectListModelListener createMappingsModelListener() {
        return new WsMappingsModelListener();
    }

    protected WsObjectListModelListener createLinesModelListener() {
        return new cLinesModelListener();
    }

    protected WsObjectSelectionListener createMappingSelectionListener() {
        return new WsMappingSelectionListener();
    }

    protected MouseListener createPanelMouseListener() {
        return new cPanelMouseListener();
    }

    protected DropTargetListener createPanelDropTargetListener() {
        return new cPanelDropTargetListener();
    }

    protected DragGestureListener createTableDragGestureListener() {
        return new cTableDragGestureListener();
    }

    protected DragSourceListener createTableDragSourceListener() {
        return new cTableDragSourceListener();
    }

    protected DropTargetListener createTableDropTargetListener() {
        return new cTableDropTargetListener();
    }

    protected FocusListener createPanelFocusListener() {
    	return new PanelFocusListener();
    }

    /**
     * Both drop targets start inactive and share one listener, so dropping on either the table
     * body or its row header works the same way.
     */
    protected void createTableDropTarget(WsTable tbl) {
        new DropTarget(tbl, DnDConstants.ACTION_MOVE, m_lsnrDropTarget, false);
        new DropTarget(tbl.getRowHeader(), DnDConstants.ACTION_MOVE, m_lsnrDropTarget, false);
    }


// Listeners - Classes ------------------------------------------------------


    protected class cTableModelListener
        implements TableModelListener
    {
        /**
         * Only inserts and deletes shift the stored model rows; other changes are ignored. Any
         * event not from the source model is treated as coming from the target. Delete rows 2..4
         * (cRows 3): a mapping on row 7 becomes 4, and mappings on rows 2..4 are removed.
         * Insert rows 2..3 (cRows 2): row 2 becomes 4, row 1 stays.
         */
        public void tableChanged(TableModelEvent e) {
            int iType = e.getType();
            if (iType != TableModelEvent.DELETE && iType != TableModelEvent.INSERT) {
                return;
            }
            // Table events are told apart by comparing the event source with the source table's
            // model.
            boolean bFromSource = (e.getSource() == m_tblSource.getModel());
            int iFirst = e.getFirstRow();
            int iLast = e.getLastRow();
            int cRows = iLast - iFirst + 1;

            WsMapping mapping;
            int iMap;
            // Walks backwards because deleted mappings are removed from the model during the loop.
            for (int i = m_mdlMappings.size() - 1; i >= 0; --i) {
                mapping = (WsMapping) m_mdlMappings.get(i);
                iMap = mapping.getValue(bFromSource);
                if (iType == TableModelEvent.DELETE) {
                    if (iMap > iLast) {
                        mapping.setValue(bFromSource, iMap - cRows);
                    }
                    else if (iMap >= iFirst) {
                        m_mdlMappings.remove(i);
                    }
                }
                else {
                    if (iMap >= iFirst) {
                        mapping.setValue(bFromSource, iMap + cRows);
                    }
                }
            }

            // Row positions have moved, so the lines are marked for relayout at the next paint.
            m_bNeedToLayoutMappings = true;
            repaint();
        }
    }

    // multiple interfaces, can't use a normal adapter ([un]hide rows!)
    protected class cTableRowModelListener
        implements TableRowModelListener, WsTableRowModelListener
    {
        /**
         * A moved row changes where its mapped rows appear, so all lines are laid out again right
         * away.
         */
        public void rowMoved(TableRowModelEvent e) {
            layoutMappings();
            repaint();
        }

        public void rowMarginChanged(ChangeEvent e) {
            layoutMappings();
            repaint();
        }

        public void rowSelectionChanged(ListSelectionEvent e) {
            // unused
        }

        public void rowDragged(TableRowModelEvent e) {
            // unused
        }

        /**
         * The source side is picked by comparing the event source with the source table's row
         * model; any other row model is treated as the target.
         */
        public void rowsHidden(WsTableRowModelEvent e) {
            boolean bSource = (e.getSource() == m_tblSource.getRowModel());
            setMappingsVisible(e.getRows(), bSource, false);
        }

        public void rowsShown(WsTableRowModelEvent e) {
            boolean bSource = (e.getSource() == m_tblSource.getRowModel());
            setMappingsVisible(e.getRows(), bSource, true);
        }

        public void rowsRemapped(ChangeEvent e) {
            // always lay out all lines, regardless of which table changed
            layoutMappings();
            repaint();
        }

        /**
         * Shows or hides every mapping whose end on the given side is one of the listed rows. The
         * rows are passed directly to findMappingsForRow, which compares stored model row indexes.
         */
        protected void setMappingsVisible(int[] aiRows, boolean bSource, boolean bVisible) {
            // iterate the passed in rows
            int iRow;
            for (int i = aiRows.length - 1; i >= 0; --i) {
                iRow = aiRows[i];
                List lMappings = findMappingsForRow(iRow, bSource);
                // show/hide the mappings
                for (int j = 0, c = lMappings.size(); j < c; ++j) {
                    WsMapping mapping = (WsMapping) lMappings.get(j);
                    mapping.setVisible(bVisible);
                    // hidden mappings must not stay selected
                    if (! bVisible && isMappingSelected(mapping)) {
                        deselectMapping(mapping);
                    }
                }
            }
            m_bNeedToLayoutMappings = true;
            repaint();
        }
    }

    protected class WsMappingsModelListener
        implements WsObjectListModelListener
    {
        /**
         * Creates a line for the new mapping through the overridable factory; adding it to the
         * lines model triggers its layout and a repaint.
         */
        public void objectAdded(WsObjectListModelEvent e) {
            cMappingLine line = createMappingLine((WsMapping) e.getObject());
            m_mdlLines.add(line);
        }

        /**
         * Deselects first, so no selected mapping outlives its line. Then it drops the single line
         * that holds this exact mapping instance.
         */
        public void objectRemoved(WsObjectListModelEvent e) {
            WsMapping mapping = (WsMapping) e.getObject();
            if (m_mdlSelection.isObjectSelected(mapping)) {
                m_mdlSelection.deselectObject(mapping);
            }
            cMappingLine line;
            for (int i = 0, c = m_mdlLines.size(); i < c; ++i) {
                line = (cMappingLine) m_mdlLines.get(i);
                if (line.getMapping() == mapping) {
                    m_mdlLines.remove(i);
                    break;
                }
            }
        }
    }

    protected class cLinesModelListener
        implements WsObjectListModelListener
    {
        public void objectAdded(WsObjectListModelEvent e) {
            // we must layout the line as adding a line model does not trigger a layout
            layoutMapping((cMappingLine) e.getObject());
            repaint();
        }

        public void objectRemoved(WsObjectListModelEvent e) {
            repaint();
        }
    }

    protected class cTableSelectionListener
        implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e) {
            // The side is taken from which table's selection model fired.
            autoSelectFromTable(e.getSource() == m_tblSource.getSelectionModel());
        }
    }

    protected class WsMappingSelectionListener
        implements WsObjectSelectionListener
    {
        /**
         * Repaints so the highlight colour follows the selection, then mirrors the selection into
         * both tables.
         */
        public void objectChangedSelection(WsObjectSelectionEvent e) {
            repaint();
            autoSelectFromMappings();
        }
    }

    protected class cScrollAdjustmentListener
        implements AdjustmentListener
    {
        /**
         * Scrolling moves rows relative to the panel, so the relayout is deferred to the repaint
         * requested here.
         */
        public void adjustmentValueChanged(AdjustmentEvent e) {
            m_bNeedToLayoutMappings = true;
            repaint();
        }
    }

    protected class cTableDragGestureListener
        implements DragGestureListener
    {
        /**
         * Starts a mapping drag from a table. It records the table the drag comes from and picks
         * the opposite table as the drop target. It returns without dragging when no rows are
         * selected, a cell is being edited, or dragging from that side is disabled.
         */
        public void dragGestureRecognized(DragGestureEvent dge) {
            m_tblDragSource = (WsTable) dge.getComponent();
            // nothing selected?
            if (m_tblDragSource.getSelectedRowsFromSelectedCells().length <= 0) {
                return;
            }

            if (m_tblDragSource.isEditing()) {
                return;
            }
            else if (m_tblDragSource == m_tblSource) {
                if (! m_bDraggingFromSourceTableEnabled) {
                    return;
                }
                m_tblDragTarget = m_tblTarget;
                m_bDragFromSourceToTarget = true;
            }
            else {
                if (! m_bDraggingFromTargetTableEnabled) {
                    return;
                }
                m_tblDragTarget = m_tblSource;
                m_bDragFromSourceToTarget = false;
            }

            // activate target table drop targets
            WsTableMappingsPanel.this.getDropTarget().setActive(true);
            m_tblDragTarget.getDropTarget().setActive(true);
            m_tblDragTarget.getRowHeader().getDropTarget().setActive(true);

            m_bDragging = true;

            // A null cursor lets the drag source choose its default drag cursor; m_lsnrDragSource
            // is told when the drag ends.
            dge.getDragSource().startDrag(dge, null, new DNDObject(), m_lsnrDragSource);
        }
    }

    protected class cTableDragSourceListener
        implements DragSourceListener
    {
        /**
         * Undoes the activation done when the drag started, whether or not the drop succeeded.
         */
        public void dragDropEnd(DragSourceDropEvent dsde) {
            // deactivate target table drop targets
            WsTableMappingsPanel.this.getDropTarget().setActive(false);
            m_tblDragTarget.getDropTarget().setActive(false);
            m_tblDragTarget.getRowHeader().getDropTarget().setActive(false);
            m_bDragging = false;
        }

        public void dragEnter(DragSourceDragEvent dsde) {
            // no-op
        }

        public void dragExit(DragSourceEvent dse) {
            // no-op
        }

        public void dragOver(DragSourceDragEvent dsde) {
            // no-op
        }

        public void dropActionChanged(DragSourceDragEvent dsde) {
            // no-op
        }
    }

    protected class cTableDropTargetListener
        implements DropTargetListener
    {
        /**
         * m_aSourceRows holds the dragged rows as model indexes, m_iTargetRow the model row under
         * the cursor, and m_lMappings the provisional mappings currently inserted into the real
         * model to preview the drop.
         */
        protected int[] m_aSourceRows;
        protected int m_iTargetRow;
        protected List m_lMappings;
        protected boolean m_bFirstDragOver;

        /**
         * Inserts provisional mappings from each dragged row to the row under the cursor, so the
         * user sees the would-be arrows while hovering.
         */
        public void dragEnter(DropTargetDragEvent dtde) {
            m_aSourceRows = m_tblDragSource.getSelectedRowsFromSelectedCells();

            // The conversion is done in place on the array returned for the selected rows, so
            // m_aSourceRows holds model indexes afterwards.
            m_tblDragSource.convertRowIndexesToModel(m_aSourceRows);
            m_lMappings = new ArrayList(m_aSourceRows.length);

            m_iTargetRow = m_tblDragTarget.convertRowIndexToModel(
             	m_tblDragTarget.rowAtPoint(dtde.getLocation())
         	);
            createDragMappings();
            // Rejects entering when every provisional mapping already exists, or when no row is
            // under the cursor.
            if (m_lMappings.size() == 0) {
                dtde.rejectDrag();
            }
            else {
                dtde.acceptDrag(dtde.getSourceActions());
            }
            // Lets the first dragOver accept the drag even with no new mappings. Only later hovers
            // over such rows are rejected.
            m_bFirstDragOver = true;
        }

        /**
         * Takes the provisional arrows back out of the model when the cursor leaves the table.
         */
        public void dragExit(DropTargetEvent dte) {
            removeDragMappings();
            m_iTargetRow = -1;
        }

        /**
         * When the hovered row changes, the old provisional mappings are removed and a new set is
         * built for the new row.
         */
        public void dragOver(DropTargetDragEvent dtde) {
            // autoscroll to make target point visible
            WsUIUtilities.autoscrollForDragEvent(dtde);
            int iNewTarget = m_tblDragTarget.convertRowIndexToModel(
                m_tblDragTarget.rowAtPoint(dtde.getLocation())
            );
            if (iNewTarget != m_iTargetRow) {
                removeDragMappings();
                m_iTargetRow = iNewTarget;
                createDragMappings();
            }

            if (m_lMappings.size() == 0 && m_bFirstDragOver == false) {
                dtde.rejectDrag();
            }
            else {
                dtde.acceptDrag(dtde.getSourceActions());
                m_bFirstDragOver = false;
            }
        }

        /**
         * Rebuilds the provisional set if the cursor is over a different row than at the last
         * dragOver, then accepts the drop when at least one new mapping results.
         */
        public void drop(DropTargetDropEvent dtde) {
            // check to see if we moved over another row before dropping
            int iNewTarget = m_tblDragTarget.convertRowIndexToModel(
                m_tblDragTarget.rowAtPoint(dtde.getLocation())
            );
            if (iNewTarget != m_iTargetRow) {
                removeDragMappings();
                m_iTargetRow = iNewTarget;
                createDragMappings();
            }

            if (m_lMappings.size() == 0) {
                dtde.rejectDrop();
            }
            else {
                dtde.acceptDrop(dtde.getSourceActions());
                dtde.dropComplete(true);

                // trigger set of mappings to be added, but wait
                // for this method to return before adding anything
                WsMapping mapping;
                // Copies each provisional mapping into a new two-argument WsMapping, because the
                // provisional ones are removed from the model just below.
                List lMappings = new ArrayList(m_lMappings.size());
                for (int i = 0; i < m_lMappings.size(); ++i) {
                    mapping = (WsMapping) m_lMappings.get(i);
                    // we need a truly new mapping, since the drag mappings
                    // are removed below
                    lMappings.add(new WsMapping(
	           			mapping.getSource(),
	           			mapping.getTarget()
        			));
                }
                // remove the drag mappings
                removeDragMappings();
                // The list is rebuilt at the next dragEnter, so it is not needed until then.
                m_lMappings = null;

                // do the actual adding later on the event dispatch thread
                SwingUtilities.invokeLater(createMappingsCreatorRunnable(lMappings));
            }
        }

        public void dropActionChanged(DropTargetDragEvent dtde) {
            // no-op
        }

        /**
         * Builds one provisional mapping per dragged row. Argument order follows the drag
         * direction, so the first argument is always the source-table row. Existing mappings are
         * skipped; for example, dragging source rows 2 and 3 onto target row 7 when (2, 7) exists
         * adds only (3, 7).
         */
        protected void createDragMappings() {
            if (m_iTargetRow == -1) {
                return;
            }
            WsMapping mapping;
            for (int i = 0, c = m_aSourceRows.length; i < c; ++i) {
                if (m_bDragFromSourceToTarget) {
                    mapping = new WsMapping(m_aSourceRows[i], m_iTargetRow, true);
                }
                else {
                    mapping = new WsMapping(m_iTargetRow, m_aSourceRows[i], true);
                }
                if (! mappingExists(mapping)) {
                    m_lMappings.add(mapping);
                }
            }

            if (m_lMappings.size() > 0) {
                addMappings(m_lMappings);
            }
        }

        /**
         * Removes the provisional mappings through equality lookup, which also removes their
         * lines, then empties the list for the next set.
         */
        protected void removeDragMappings() {
            removeMappings(m_lMappings);
            m_lMappings.clear();
        }
    }

    protected class cPanelDropTargetListener
        implements DropTargetListener
    {
        /**
         * m_aptStart holds one anchor per dragged row on the panel edge next to the source table;
         * m_ptCurrent holds the cursor point the current rubberband lines were drawn to.
         */
        protected Point[] m_aptStart;
        protected Point m_ptCurrent;

        public void dragEnter(DropTargetDragEvent dtde) {
            // Anchors use the drag source table's clamp range, so a scrolled-out row starts its
            // rubberband at the edge of the range.
            int[] aiY = calculateYMinMax(m_tblDragSource);
            int[] aiRows = m_tblDragSource.getSelectedRowsFromSelectedCells();
            // calculateRowY expects model indexes
            m_tblDragSource.convertRowIndexesToModel(aiRows);

            m_aptStart = new Point[aiRows.length];
            for (int i = 0, c = aiRows.length; i < c; ++i) {
                // Dragging from the source table anchors the lines at the panel's left edge, and
                // dragging from the target table at its right edge.
                int iX = ( m_bDragFromSourceToTarget ? 0 : getWidth() - 1);
                m_aptStart[i] = new Point(
                	iX,
                    calculateRowY(
                        m_tblDragSource,
                        aiRows[i],
                        aiY[0],
                        aiY[1]
                	)
            	);
            }
            updateRubberbandLines(
            	false,
            	true,
            	dtde.getLocation()
        	);
            // Only entering is accepted here; dragOver then rejects, leaving the drop itself to
            // the table drop targets.
            dtde.acceptDrag(dtde.getSourceActions());
        }

        public void dragExit(DropTargetEvent dte) {
            updateRubberbandLines(
            	true,
                false,
                null
            );
        }

        /**
         * Erases the lines to the previous point and draws them to the new one.
         */
        public void dragOver(DropTargetDragEvent dtde) {
            updateRubberbandLines(
            	true,
            	true,
            	dtde.getLocation()
        	);
            // only the table drop targets accept the drag
            dtde.rejectDrag();
        }

        public void drop(DropTargetDropEvent dtde) {
            updateRubberbandLines(
            	true,
            	false,
            	null
        	);
            // the mappings panel never receives drops, its only main purpose
            // is for drawing the rubberband lines, any drags/drops to the panel
            // will be automatically rejected
            dtde.rejectDrop();
        }

        public void dropActionChanged(DropTargetDragEvent dtde) {
            // no-op
        }

        /**
         * Draws straight onto the screen in XOR mode, so drawing the same line a second time
         * removes it and restores the pixels underneath. Erasing happens only when lines are known
         * to be on screen, and paintComponent clears that flag when it repaints over them.
         */
        protected void updateRubberbandLines(boolean bErase, boolean bDraw, Point ptCurrent) {
            // check to see if we don't need to do anything
            if (! bDraw && ! m_bEraseRubberbandLines) {
                return;
            }

            // Painting happens outside the normal paint cycle on a Graphics obtained here, which
            // is disposed in the finally block even if drawing throws.
            Graphics g = getGraphics();

            try {
                g.setXORMode(getBackground());

                int c = m_aptStart.length;
                // erase the previous lines
                if (bErase && m_bEraseRubberbandLines) {
                    for (int i = c - 1; i >= 0; --i) {
                        g.drawLine(
                                m_aptStart[i].x,
                                m_aptStart[i].y,
                                m_ptCurrent.x,
                                m_ptCurrent.y
                        );
                    }
                }
                // set the new point and draw the new lines
                if (bDraw) {
                    m_ptCurrent = ptCurrent;
                    for (int i = 0; i < c; ++i) {
                        g.drawLine(
                                m_aptStart[i].x,
                                m_aptStart[i].y,
                                m_ptCurrent.x,
                                m_ptCurrent.y
                        );
                    }
                    m_bEraseRubberbandLines = true;
                }
        }
        finally {
                g.dispose();
            }
        }
    }

    protected class cPanelMouseListener
        extends MouseAdapter
    {
        /**
         * Takes focus so the focus rectangle shows, and updates the selection before any popup
         * request so the menu sees the clicked line as selected. Popup triggers are checked on
         * both press and release because platforms differ on which one signals a popup.
         */
        public void mousePressed(MouseEvent e) {
            requestFocusInWindow();
            selectMappings(e);
            if (e.isPopupTrigger()) {
                triggerPopupMenu(e);
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                triggerPopupMenu(e);
            }
        }

        /**
         * Right-clicking an unselected line makes it the only selection. Right-clicking a line
         * that is already selected keeps the current multi-selection, so the menu can act on all
         * selected mappings.
         */
        public void triggerPopupMenu(MouseEvent e) {
            cMappingLine line = hitTestLines(e.getPoint());
            if (line != null && ! m_mdlSelection.isObjectSelected(line.getMapping())) {
                m_mdlSelection.deselectAllObjects();
                m_mdlSelection.selectObject(line.getMapping());
            }
            firePopupMenuRequestEvent(e);
        }
    }

	private class PanelFocusListener
		implements FocusListener
	{
		public void focusGained(FocusEvent e) {
			repaint();
        }

		public void focusLost(FocusEvent e) {
			repaint();
        }
	}

    /**
     * Overridable hook for the work scheduled after a drop.
     */
    protected Runnable createMappingsCreatorRunnable(List lMappings) {
        return new cMappingsCreatorRunnable(lMappings);
    }

    protected class cMappingsCreatorRunnable
        implements Runnable
    {
        protected List m_lMappings;

        public cMappingsCreatorRunnable(List lMappings) {
            m_lMappings = lMappings;
        }

        public void run() {
            onCreateMappings(m_lMappings);
        }
    }

    /**
     * Runs on the event dispatch thread after the drop. It clears the dragging flag and adds the
     * new mappings, each of which gets a line through the mappings listener.
     */
    protected void onCreateMappings(List lMappings) {
        m_bDragging = false;
        addMappings(lMappings);
    }

}
