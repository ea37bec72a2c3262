/*
 * Builds a Swing settings panel that edits the table-region columns and header look of a
 * GanttChart by writing straight into the chart's TableAxisModel. The constructor lays out the
 * list, width field and buttons, loads the model's current values into them through initControls,
 * and only then turns on the updateControls flag. Every listener returns early while that flag is
 * false, so loading values into the controls never writes them back into the model. The list's
 * ColumnItem wrappers share their TableAxisColumn objects with the model, so width and visibility
 * changes act on the live columns. initControls also copies the model into a snapshot that
 * restoreChart can reapply later.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.TableAxisZone;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartDataModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Gives the user the ability to modify   all properties related to
 * the columns of the gantt chart component's table region.
 *
 * The user can reorder the columns, move them, show/hide them,
 * set their widths, and change the header font,	 color, and background.
 */
public class ColumnsTab extends JPanel {
    /** all keys related to the components in this panel start with this key */
    public static final String RB_KEY = "ColumnsTab.";
	GanttChart ganttChart;
	GanttChartModel ganttModel;
	/**
	 * Gate for all listeners: false while controls are being filled from the model, true once the
	 * user may edit; the move-button handler also clears it briefly around its list edits.
	 */
	boolean updateControls = false;
	JCheckBox taskItem, descriptionItem, durationItem;
	JCheckBox earlyStartItem, earlyFinishItem, lateStartItem;
	JCheckBox lateFinishItem;
	JList columnLbx;
	JButton moveUpBtn, moveDownBtn, hideBtn, showBtn;
	JTextField widthTxt;
	ColorEditorComponent backgroundEditor;
	FontButton fontBtn;
	/**
	 * Snapshot copy of the TableAxisModel taken by saveChart on each initControls call;
	 * restoreChart copies it back into the live model.
	 */
	TableAxisModel savedTableAxisModel;
	/**
	 * Item that was selected when the width field last gained focus; focusLost uses it when focus
	 * moves to the list.
	 */
	ColumnItem widthItem;
	/**
	 * Width text recorded at focus gain and refreshed on every key release, so focusLost can still
	 * apply what was typed even if the selection has changed.
	 */
	String widthString;
	JCheckBox backgroundCbx;

	/**
	 *	Constructor.  Get a reference to the GanttChart.
	 *
	 *	@param newModel the GanttChart
	 *
	 *	@see GanttChart
	 *	@see GanttChartModel
	 */
	public ColumnsTab(GanttChart newModel) {
		// Both references are stored before initialize and initControls run, because those methods
		// read the model and data model through them.
		ganttModel = newModel.getGraphModel();
		ganttChart = newModel;
		initialize();
		initControls();
		// Listeners stay muted until here, so events fired while the controls are built and filled
		// change nothing in the chart.
		updateControls = true;
	}

	/**
	 * Applies the GanttChart's settings to it's user interface.
	 */
	protected void initControls() {
		// The previous flag value is kept and restored at the end, so this method can be called
		// both during construction (flag false) and later (flag true) without leaving the
		// listeners enabled or disabled by mistake.
		boolean tempUpdate = updateControls;
		updateControls = false;

		/*	Header Background section */
		Color possiblyTransparent =
			ganttModel.getTableAxisModel().getHeaderBackgroundColor();
		Color notTransparent = possiblyTransparent;
		// A fully transparent header colour means "no background". The editor is given the same
		// RGB with full alpha, e.g. (200,200,200,0) is shown as (200,200,200,255), so re-ticking
		// the checkbox restores a visible colour.
		if (notTransparent.getAlpha() == 0) {
			notTransparent = new Color(
				possiblyTransparent.getRed(),
				possiblyTransparent.getGreen(),
				possiblyTransparent.getBlue(),
				255);
		}
		backgroundEditor.setColor(notTransparent);

		// The checkbox is ticked only when the stored colour has some opacity, and the editor is
		// usable only while it is ticked.
		backgroundCbx.setSelected(possiblyTransparent.getAlpha() != 0);
		backgroundEditor.setEnabled(backgroundCbx.isSelected());

		fontBtn.setCurrentFont(ganttModel.getTableAxisModel().getHeaderFont());
		fontBtn.setColor(ganttModel.getTableAxisModel().getHeaderTextColor());

		/*	Layout section */
		populateListBox();
		toggleMoveBtns();
		toggleShowHideBtns();
		// Rebuilding the list leaves nothing selected, so this normally takes the null branch and
		// shows "0".
		ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
		if (item == null) {
			widthTxt.setText("0");
		} else {
			TableAxisColumn id = item.getId();
			widthTxt.setText(
				"" + (int) id.getWidth().getMagnitude("px"));
		}

		// The snapshot is taken after the controls reflect the model, so it matches what the user
		// sees as the starting state.
		saveChart();
		updateControls = tempUpdate;
	}

	/**
	 * Saves the GanttChart columns properties.
	 */
	protected void saveChart() {
		// A fresh model receives a copy of the current values through apply, so later edits to the
		// live model do not change the snapshot.
		savedTableAxisModel = new com.ralnoro.graphics.components.TableAxisModel();
		savedTableAxisModel.apply(ganttModel.getTableAxisModel());
	}

	/**
	 * Set the GanttChart model to the saved settings.
	 */
	protected void restoreChart() {
		ganttModel.getTableAxisModel().apply(savedTableAxisModel);
	}

	/**
	 *  Sets the ordering of the columns in the TableAxisModel.
	 */
	public void updateColumnOrder() {
		// The whole column array is rebuilt from the list's top-to-bottom order, hidden columns
		// included, and replaces the model's array. The list must therefore hold every column for
		// none to be dropped.
		DefaultListModel model = (DefaultListModel) columnLbx.getModel();
		TableAxisColumn column[] = new TableAxisColumn[model.size()];

		for (int i = 0; i < model.size(); i++) {
			column[i] = ((ColumnItem) model.elementAt(i)).getId();
		}
		ganttModel.getTableAxisModel().setColumns(column);
	}

	/**
	 * Initializes the components.
	 */
	protected void initialize() {
		setLayout(new BorderLayout(5, 5));
		setBorder(new EmptyBorder(5, 5, 5, 5));

		// The Layout section is built first because it creates the list and width field. The
		// Headers section is then added to the south of the panel.
		initTopPanel();
		initHeadersPanel();
	}

	/**
	 * Initializes the "Headers" section.
	 */
	protected void initHeadersPanel() {
		JPanel headersPanel = new JPanel();
		headersPanel.setLayout(new GridLayout(0, 1, 5, 5));
	
		CompoundBorder border = new CompoundBorder(
		                                           new TitledBorder(
		                                                            new EtchedBorder(EtchedBorder.LOWERED),
		                                                            RB.getStringResource(RB_KEY, "Headers.txt")), new EmptyBorder(5,
		                                                                                                                          5, 5,
		                                                                                                                          5));
	
		headersPanel.setBorder(border);
	
		JPanel backgroundPanel = new JPanel(new GridLayout(0, 2, 5, 5));
		backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Background.txt"));
		backgroundPanel.add(backgroundCbx);
		// The checkbox, colour editor and font button each get their own listener. Each checks the
		// event source and the updateControls flag before writing to the model.
		backgroundCbx.addActionListener(new ColumnsTabCheckBoxListener());
	
		// The editor is built without a colour; initControls supplies one from the model.
		backgroundEditor = new ColorEditorComponent(null);
		backgroundPanel.add(backgroundEditor);
		backgroundEditor.addActionListener(new ColumnsTabColorListener());
	
		headersPanel.add(backgroundPanel);
	
		JPanel fontPanel = new JPanel(new BorderLayout());
		fontBtn = new FontButton();
		fontPanel.add(fontBtn, BorderLayout.EAST);
		fontBtn.addFontListener(new ColumnsTabFontListener());
	
		headersPanel.add(fontPanel);

		add(headersPanel, java.awt.BorderLayout.SOUTH);
	}

	/**
	 *  The ListBox holds the columns in the GanttChart.  If the datamodel
	 *  isn't a GanttChartTableDataModel, then it doesn't do anything.
	 */
	protected void populateListBox() {
		GanttChartDataModel data = ganttChart.getDataModel();
		TableAxisModel tableAxis = ganttModel.getTableAxisModel();

		DefaultListModel model = (DefaultListModel) columnLbx.getModel();
		// The list is cleared first, so repeated calls do not duplicate entries. It stays empty
		// when the data model is not a GanttChartTableDataModel or the model has no columns.
		model.removeAllElements();
		if (data instanceof GanttChartTableDataModel) {
			GanttChartTableDataModel tableModel =
				(GanttChartTableDataModel) data;

			TableAxisColumn columns[] = tableAxis.getColumns();
			if (columns != null) {
				for (int i = 0; i < columns.length; i++) {
					// Each entry shows the column's variable name and keeps a reference to the
					// same TableAxisColumn the model holds.
					model.addElement(
						new ColumnItem(
							columns[i].getVariable().getColumnName(),
							columns[i]));
				}
			} else {
				return;
			}
		}
	}

	/**
	 * Initializes the "Layout" section.
	 */
	protected void initTopPanel() {
		JPanel topPanel = new JPanel(new BorderLayout(5, 5));
		CompoundBorder border = new CompoundBorder(
		                                           new TitledBorder(
		                                                            new EtchedBorder(EtchedBorder.LOWERED),
		                                                            RB.getStringResource(RB_KEY, "Layout.txt")), new EmptyBorder(5,
		                                                                                                                         5, 5,
		                                                                                                                         5));
		topPanel.setBorder(border);

		/*
		 * List Box
		 */

		JPanel centerPanel = new JPanel(new BorderLayout(5, 5));
		JPanel listPanel = new JPanel(new BorderLayout(5, 5));

		// A DefaultListModel is required: populateListBox, updateColumnOrder and the move handler
		// all cast the list model to it.
		columnLbx = new JList<>();
		DefaultListModel model = new DefaultListModel<>();
		columnLbx.setModel(model);
		// Filled here once so the list has content as soon as it is built; initControls fills it
		// again afterwards.
		populateListBox();
		columnLbx.setCellRenderer(new EnabledCellRenderer(this));
		columnLbx.setBorder(new EmptyBorder(0, 4, 0, 0));
		JScrollPane scrollPanel = new JScrollPane(columnLbx);
		// Single selection keeps every handler working on exactly one ColumnItem through
		// getSelectedValue.
		columnLbx.getSelectionModel().setSelectionMode(
			ListSelectionModel.SINGLE_SELECTION);
		listPanel.add(scrollPanel);

		centerPanel.add(listPanel);
		columnLbx.addListSelectionListener(new ColumnsTabListListener());

		/*
		 * Width text field
		 */

		JPanel widthPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		JPanel eachColumnPanel = new JPanel(new BorderLayout(5, 5));
		JLabel widthLbl =
			new JLabel(RB.getStringResource(RB_KEY, "WidthOfSelectedColumn.txt"));

		eachColumnPanel.add(widthLbl, BorderLayout.WEST);

		widthTxt = new JTextField();
		eachColumnPanel.add(widthTxt);

		widthPanel.add(eachColumnPanel);
		widthTxt.addActionListener(new ColumnsTabTextListener());
		// The field's document accepts only inserted text that parses as a number. Enter, focus
		// loss and key releases each feed the width logic below.
		widthTxt.setDocument(new IntegerDocument(this));

		widthTxt.addFocusListener(new ColumnsTabTextFocusListener());
		widthTxt.addKeyListener(new ColumnsTabKeyListener(this));

		centerPanel.add(widthPanel, BorderLayout.SOUTH);

		/*
		 * Buttons (up/down/hide/show)
		 */

		JPanel eastPanel = new JPanel(new BorderLayout(5, 5));
		JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 5, 5));

		moveUpBtn = new JButton(RB.getStringResource(RB_KEY, "MoveUp.txt"));
		buttonPanel.add(moveUpBtn);
		moveUpBtn.addActionListener(new ColumnsTabButtonListener());
		moveDownBtn = new JButton(RB.getStringResource(RB_KEY, "MoveDown.txt"));
		buttonPanel.add(moveDownBtn);
		moveDownBtn.addActionListener(new ColumnsTabButtonListener());
		// An empty label adds a blank grid cell between the move pair and the show/hide pair.
		buttonPanel.add(new JLabel());

		showBtn = new JButton(RB.getStringResource(RB_KEY, "Show.txt"));
		buttonPanel.add(showBtn);
		showBtn.addActionListener(new ColumnsTabButtonListener());
		hideBtn = new JButton(RB.getStringResource(RB_KEY, "Hide.txt"));
		buttonPanel.add(hideBtn);
		hideBtn.addActionListener(new ColumnsTabButtonListener());

		eastPanel.add(buttonPanel, BorderLayout.NORTH);

		topPanel.add(centerPanel, BorderLayout.CENTER);
		topPanel.add(eastPanel, BorderLayout.EAST);

		add(topPanel, BorderLayout.CENTER);
	}

	/**
	 * Enables the show or hide button depending on the visibility of the
	 * selected column.
	 */
	public void toggleShowHideBtns() {
		ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
		if (item == null) {
			showBtn.setEnabled(false);
			hideBtn.setEnabled(false);
			return;
		}
		TableAxisColumn id = item.getId();
		// With a selection, exactly one of Show and Hide is enabled: Show for a hidden column,
		// Hide for a visible one.
		boolean hideColumn = !id.isVisible();
		showBtn.setEnabled(hideColumn);
		hideBtn.setEnabled(!hideColumn);
	}

	/**
	 * Enables the move buttons depending on the position of the selected
	 * column.
	 */
	public void toggleMoveBtns() {
		int position = columnLbx.getSelectedIndex();
		if (position < 0) {
			moveUpBtn.setEnabled(false);
			moveDownBtn.setEnabled(false);
			return;
		}
		// Up is disabled on the first row and Down on the last. With a single row, both are
		// disabled, so a move never goes out of range.
		moveUpBtn.setEnabled(position != 0);
		moveDownBtn.setEnabled(
			position != (columnLbx.getModel().getSize() - 1));
	}

	/**
	 * Shows the width of the selected column in pixels.
	 */
	public void updateWidthText() {
		ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
		if (item == null) {
			widthTxt.setText("0");
			return;
		}
		TableAxisColumn id = item.getId();
		widthTxt.setText(
			"" + (int) id.getWidth().getMagnitude("px"));
	}

	/**
	 * Applies the width text to the selected column; an empty text is
	 * reset to the column's current width.
	 */
	public void updateColumnWidth() {
		ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
		if (item == null) {
			return;
		}
		TableAxisColumn id = item.getId();
		// An empty field is not applied; it is refilled with the column's current truncated pixel
		// width instead.
		if (widthTxt.getText().equals("")) {
			widthTxt.setText((int) id.getWidth().getMagnitude("px") + "");
			return;
		}
		// The text is parsed as a Double, so a value such as "150" becomes a 150.0 px BaseLength
		// on the shared column object.
		id.setWidth(
			new com.ralnoro.measures.BaseLength(
				new Double(widthTxt.getText()),
				"px"));
	}

	/**
	 * listbox item
	 */
	class ColumnItem {
		private String name;
		private TableAxisColumn id;

		/**
		 * ctor
		 *
		 * @param itemName the name of the column displayed in the reorder
		 * 					ListBox component
		 * @param newId a reference to the column itself
		 *
		 * @see TableAxisColumn
		 */
		public ColumnItem(String itemName, TableAxisColumn newId) {
			name = itemName;
			id = newId;
		}

		/**
		 * gets a reference to the column of this itemized object
		 *
		 * @return a TableAxisColumn object representing the item's column
		 * @see TableAxisColumn
		 */
		public TableAxisColumn getId() {
			return id;
		}

		/**
		 * overriden toString function returns description of the
		 * ColumnItem's column
		 *
		 * @return the name of the column
		 * @see java.lang.Object#toString
		 */
		public String toString() {
			return name;
		}

		/**
		 * returns the item's column name
		 * @return the name of this item, as it appears on the reordering ListBox
		 */
		public String getName() {
			return name;
		}
	}

	/**
	 * Static listener that reaches the panel through an explicit reference. On each key release it
	 * copies the field's current text into widthString.
	 */
	static class ColumnsTabKeyListener extends KeyAdapter {
		private final ColumnsTab outer;

		ColumnsTabKeyListener(ColumnsTab outer){
			this.outer = outer;
		}

		public void keyReleased(KeyEvent evt) {
			outer.widthString = outer.widthTxt.getText();
		}
	}

	/**
	 * Width edits made while leaving the field go to the column that was selected when editing
	 * started.
	 */
	class ColumnsTabTextFocusListener implements FocusListener {
		public void focusGained(FocusEvent evt) {
			widthItem = (ColumnItem) columnLbx.getSelectedValue();
			if (widthItem == null) {
				widthString = "0";
				return;
			}
			// The text is stored untruncated, e.g. "120.0" rather than "120", which parses back to
			// the same width.
			widthString =
				widthItem.getId().getWidth().getMagnitude("px") + "";
		}

		public void focusLost(FocusEvent evt) {
			// When focus goes anywhere but the list, the current selection is still the edited
			// column, so the normal update path is used. When focus goes to the list, the click
			// may already have moved the selection, so the recorded item and text are used
			// instead.
			if (evt.getOppositeComponent() != columnLbx) {
				updateColumnWidth();
			} else {
				if (widthItem == null) {
					return;
				}
				TableAxisColumn id = widthItem.getId();
				if (widthString.equals("")) {
					return;
				}
				id.setWidth(
					new com.ralnoro.measures.BaseLength(
						new Double(widthString),
						"px"));
			}
		}
	}

	class ColumnsTabListListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent evt) {
			// Ignored while controls are being filled or while a move is in progress, so the
			// buttons and width text are not recalculated mid-update.
			if (updateControls == false) {
				return;
			}
			toggleShowHideBtns();
			toggleMoveBtns();
			updateWidthText();
		}
	}

	class ColumnsTabButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (updateControls == false) {
				return;
			}
			Object source = evt.getSource();
			if ((source == showBtn) || (source == hideBtn)) {
				ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
				if (item == null) {
					return;
				}
				TableAxisColumn id = item.getId();
				// The column's sort value is set to this fixed number on every show or hide.
				id.setSort(10400);
				TableAxisZone[] zones = ganttChart.getGraphModel().getTableAxisModel().getZones();
				// The first zone bound to the toggled column's variable is cleared. If the array
				// had only one element, null is passed instead. For example, a match at index 1 of
				// three zones hands back an array with a null at index 1.
				if (zones != null && zones.length > 0){
					for (int i = 0; i < zones.length; i++) {
						if (zones[i] != null && id.getVariable().equals(zones[i].getVariable()) ) {
							zones[i] = null;
							if (zones.length <= 1){
								zones = null;
							}
							ganttChart.getGraphModel().getTableAxisModel().setZones(zones);
							break;
						}
					}
				}
				boolean hideColumn = (source == hideBtn);
				id.setVisible(!hideColumn);
				// A repaint makes the renderer restyle the row in italics or normal text for the
				// new visibility. The order update then pushes the list order to the model.
				columnLbx.repaint();
				updateColumnOrder();
				toggleShowHideBtns();
			}
			else if ((source == moveUpBtn) || (source == moveDownBtn)) {
				ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
				if (item == null) {
					return;
				}
				DefaultListModel model =
					(DefaultListModel) columnLbx.getModel();
				// The buttons are only enabled when the move stays in range. For example, with
				// four rows, moving index 1 down removes it and reinserts it at 2; Up then stays
				// enabled (2 ≠ 0) and Down too (2 ≠ 3).
				int position = model.indexOf(item);
				if (source == moveUpBtn) {
					position--;
				} else {
					position++;
				}
				// Muting the listeners stops the remove, insert and reselect from firing the
				// selection handler part-way through. The button states are set by hand instead.
				updateControls = false;
				model.removeElement(item);
				model.insertElementAt(item, position);

				columnLbx.setSelectedValue(item, true);
				moveUpBtn.setEnabled(position != 0);
				moveDownBtn.setEnabled(
					position != (columnLbx.getModel().getSize() - 1));
				updateControls = true;
				// Runs after the flag is restored, so the model receives the final list order.
				updateColumnOrder();
			}
		}
	}

	class ColumnsTabFontListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (updateControls == false) {
				return;
			}
			Object source = evt.getSource();
			if (source == fontBtn) {
				// Font and text colour are both taken from the font button on each change, so they
				// stay in sync in the model.
				ganttModel.getTableAxisModel().setHeaderFont(
					fontBtn.getCurrentFont());
				ganttModel.getTableAxisModel().setHeaderTextColor(
					fontBtn.getColor());
			}
		}
	}

	class ColumnsTabColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (updateControls == false) {
				return;
			}
			Object source = evt.getSource();
			// This handles colour changes only; the checkbox handler decides whether the colour is
			// shown or made transparent.
			if (source == backgroundEditor) {
				ganttModel.getTableAxisModel().setHeaderBackgroundColor(
					backgroundEditor.getColor());
			}
		}
	}

	class ColumnsTabTextListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (updateControls == false) {
				return;
			}
			Object source = evt.getSource();
			if (source == widthTxt) {
				ColumnItem item = (ColumnItem) columnLbx.getSelectedValue();
				if (item == null) {
					return;
				}
				TableAxisColumn id = item.getId();
				// Pressing Enter follows the same rule as updateColumnWidth: an empty field is
				// refilled with the current width, and any other text is applied as pixels.
				if (widthTxt.getText().equals("")) {
					widthTxt.setText(
						(int) id.getWidth().getMagnitude("px") + "");
					return;
				}
				id.setWidth(
					new com.ralnoro.measures.BaseLength(
						new Double(widthTxt.getText()),
						"px"));
			}
		}
	}

	class ColumnsTabCheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (updateControls == false) {
				return;
			}
			Object source = evt.getSource();
			if (source == backgroundCbx) {
				backgroundEditor.setEnabled(backgroundCbx.isSelected());
				// Ticking copies the editor's colour into the model. Unticking keeps the model's
				// RGB and sets alpha to 0, e.g. (200,200,200,255) becomes (200,200,200,0), which
				// initControls reads back as unticked.
				if (backgroundCbx.isSelected()) {
					ganttModel.getTableAxisModel().setHeaderBackgroundColor(
						backgroundEditor.getColor());
				} else {
					Color nonTransparent = ganttModel.getTableAxisModel().getHeaderBackgroundColor();
	                Color transparent = new Color(nonTransparent.getRed(), nonTransparent.getGreen(), nonTransparent.getBlue(), 0);
					ganttModel.getTableAxisModel().setHeaderBackgroundColor(
						transparent);
				}
			}
		}
	}

	/**
	 * Document that rejects any inserted text that isn't a number.
	 */
	static class IntegerDocument extends PlainDocument {
		private final ColumnsTab outer;

		IntegerDocument(ColumnsTab outer) {
			this.outer = outer;
		}

		public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException {
			try {
				// Each inserted chunk must parse on its own, so typing a lone "." or "-" beeps and
				// is dropped. Pasted text is accepted only if it parses as a whole.
				Double.parseDouble(s);
			} catch (Exception ex) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			super.insertString(offset, s, attributeSet);
		}
	}

	/**
	 * The ListCellRenderer for the ColumnsTab's ListBox.
	 * All hidden TableAxisColumns will have an italicized font and
	 * disabled look.
	 */
	static class EnabledCellRenderer extends DefaultListCellRenderer {
		private final ColumnsTab outer;

		public EnabledCellRenderer(ColumnsTab outer){
			this.outer = outer;

			setBackground(UIManager.getColor("List.textBackground"));
			setForeground(UIManager.getColor("List.textForeground"));
		}

		/**
		 * Whether or not the displayed item is italicized, or disabled (depending
		 * of whether or not the item is selected) is based on, if the associated
		 * TableAxisColumn, is visible.
		 *
		 * @see DefaultListCellRenderer#getListCellRendererComponent
		 */
		public Component getListCellRendererComponent(JList list, Object value,
		                                              int index, boolean isSelected, boolean hasFocus) {
			// The superclass resets font and colours from the list on each call, so the italic
			// style below does not build up across repaints.
			super.getListCellRendererComponent(list, value, index, isSelected,
			                                   hasFocus);
			TableAxisColumn id = null;
			if (value != null) {
				id = ((ColumnItem) value).getId();
			}
			if (id != null) {
				// Hidden columns are shown in italics. When unselected they also take the disabled
				// foreground; when selected they keep the selection colours so the highlight stays
				// visible.
				if (!id.isVisible()) {
					Font oldFont = getFont();
					int style = oldFont.getStyle() | Font.ITALIC;
					Font newFont =
						new Font(
							oldFont.getName(),
							style,
							oldFont.getSize());
					setFont(newFont);
					if (!isSelected) {
						setBackground(UIManager.getColor("List.background"));
						setForeground(
							UIManager.getColor("Label.disabledForeground"));
					}
				}
			}
			if (value != null) {
				// The text comes from ColumnItem.toString, which is the column name.
				setText(value.toString());
			}
			return this;
		}
	}
}
