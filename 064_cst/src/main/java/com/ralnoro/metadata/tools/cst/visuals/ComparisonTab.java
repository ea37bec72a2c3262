package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.logical.images.DefaultIconFactory;
import com.ralnoro.metadata.logical.images.IconFactory;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.tools.cst.Attribute;
import com.ralnoro.metadata.tools.cst.CSTException;
import com.ralnoro.metadata.tools.cst.ColumnInstance;
import com.ralnoro.metadata.tools.cst.ControllerFactory;
import com.ralnoro.metadata.tools.cst.GroupInstances;
import com.ralnoro.metadata.tools.cst.GroupInstancesInterface;
import com.ralnoro.metadata.tools.cst.StandardizationControllerInterface;
import com.ralnoro.metadata.tools.cst.UserInput;
import com.ralnoro.metadata.tools.cst.Validations;
import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.wadmin.app.AppDesktop;
import com.ralnoro.wadmin.visuals.ImpactAnalysisOMAView;
import com.ralnoro.workspace.CustomDesktop;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WASplittablePropertyFrame;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsColumnMetadataUtil;
import com.ralnoro.workspace.WsViewFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The tab is its own listener: actionPerformed handles the three buttons, itemStateChanged handles
 * the Select All box and the sort combo, and tableChanged follows edits to the include column of
 * the fixed table.
 */
public class ComparisonTab extends AbstractCSTTab implements ActionListener, ItemListener, TableModelListener {

	private JButton     _btnColProps;
	private JButton     _btnRollBack;
	private JButton     _btnStandardize;
	private JComboBox<StandardizationControllerInterface.GroupSortCriteria>   _cmbSortBy;
	private JLabel      _lblHeader;
	private JLabel      _lblNote;
	private JLabel      _lblSelected;
	private JLabel      _lblSortBy;
	private JLabel      _lblColGroups;
	private JLabel      _lblStdValues;
	private JLabel      _lblColumnDetails;
	private JList       _lstColGroups;
	private JPanel      _pnlColDetails;
	private JPanel      _pnlColNames;
	private JScrollPane _scpColNames;
	private JScrollPane _scpStdRow;
	private JTable      _tabStdRow;
	private JLabel      _lblStdValsNote;
	private JCheckBox   _chkSelectAll;

	private JScrollPane _scpColDetails;
	private JTable		_tabColumns;
	private JTable      _tabColumnsFixed;
	
	/**
	 * Groups shown in the list, in the order the data provider returned them; the list is replaced
	 * when the sort criterion changes and is copied into the JList model by initLstColGroups.
	 */
	private List<GroupInstancesInterface> _groupInstancesList;
	/**
	 * Maps each standard-row header (an attribute name) to its Attribute, so that initVisuals can
	 * ask the data provider for that attribute's possible values.
	 */
	private Hashtable<String,Attribute> _standardAttibutes;

	/**
	 * Pixel widths keyed by grid column name, rebuilt by every CSTTableModel constructor and read
	 * right after it, when preferred widths are set and in freezeCols; each value is at most 200,
	 * because getStringWidth caps it.
	 */
	private HashMap<String,Integer> columnLengths;

	private ControllerFactory _controllerFactory         = null;
	/**
	 * Taken from the data provider in initVisuals; validateData calls setPreferences on it when
	 * the user moves on.
	 */
	private StandardizationControllerInterface _standardizationController  = null;

	//The last selected group's sampleinstance
	private GroupInstancesInterface _lastSelectedGroup                = null;

	//A hashatable where the each column gorup and the list of attributes aligned with them are kept.
	//For each group the attributes are unique to groups so we will have a uniq list of attributes of each
	//group.Thus key will be the column group instance an dthe value will be list of standard value
	//attributes.
	private Hashtable<GroupInstancesInterface, List<Attribute>> _mpGrpStandardAttribs = new Hashtable<GroupInstancesInterface, List<Attribute>>();
	/**
	 * Sorted member columns of the selected group, written by the background runnable in
	 * loadDataForSelectedGroup and set back to null at the end of each call.
	 */
	private List<ColumnInstance> lstCols;

	/**
	 * Step numbers passed as arguments to the status format string in getTabStatus.
	 */
	private static final int _totalSteps                 = 4;
	private static final int _currStep                   = 2;

	/**
	 * The button texts without mnemonic markers; the buttons get no explicit action command, so
	 * JButton reports its text, and actionPerformed compares against these same strings.
	 */
	private static final String ACTION_STANDARDIZE       = Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.action.standardize.txt"));
	private static final String ACTION_ROLLBACK          = Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.action.rollback.txt"));
	private static final String ACTION_COLUMNPROPERTIES  = Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.impact.analysis.txt"));
	private static final String ACTION_SORTBY            = "cmb_sortby";

	/**
	 * Header of the hidden first model column, which holds the ColumnInstance of each row; the
	 * three COLUMN_ constants name the three columns that freezeCols keeps in the fixed table.
	 */
	private static final String COLUMN_OBJECT           = "#OBJECT#";
	private static final String COLUMN_INCLUDE          = RB.getStringResource("ComparisonTab.column.include.txt");
	private static final String COLUMN_ICON          = RB.getStringResource("ComparisonTab.column.icon.txt");
	
	private CSTDataProviderInterface dataProvider;

	/**
	 * The icon factory used to overlay the icons of changed columns.
	 */
	private IconFactory _iconFactory         = DefaultIconFactory.getInstance();


	/**
	 * Only stores the provider and sets the help topic; no component is built here, and data
	 * arrives later through doDataExchange.
	 */
	public ComparisonTab(CSTDataProviderInterface dataProvider) {
		super(dataProvider);
		setHelpTopic("col_std_nonstd_cols");
		this.dataProvider = dataProvider;
		_logger.debug("Comparisontab initialized succesfully .");
	}


	protected String getTabHeader(){
		return RB.getStringResource("ComparisonTab.standardize.columns.txt");
	}


	/**
	 * Fills the status format with step 2 of 4.
	 */
	protected String getTabStatus(){
		return Message.format(RB.getStringResource("ComparisonTab.status.fmt"), Integer.valueOf(_currStep), Integer.valueOf(_totalSteps));
	}


	/**
	 * Builds the whole layout once: a top row with the selected-column label and three buttons, a
	 * left panel with the sort combo and group list, a right panel with the standard-values table,
	 * the column grid and Select All, and a footer note. The data-bearing models are set later by
	 * initVisuals and loadDataForSelectedGroup.
	 */
	protected void initContentPanel(){

		_logger.debug("Comparisontab's initContentPanel() started.");

		WAPanel contentsPanel = getContentsPanel();
		int mnemonic = 0;

		/* Begin Component Creation =========================================================== */
		_lblHeader           = new JLabel();
		_lblSelected         = new JLabel();
		_pnlColNames         = new JPanel();
		_lblSortBy           = new JLabel();
		_lblStdValues        = new JLabel();
		
		_cmbSortBy           = new JComboBox<StandardizationControllerInterface.GroupSortCriteria>();
		_scpColNames         = new JScrollPane();
		_lstColGroups        = new JList();

		_pnlColDetails       = new JPanel();
		_scpStdRow           = new JScrollPane();
		_tabStdRow           = new JTable();

		_tabColumns      = new JTable();
		_lblColGroups        = new JLabel();

		// The scroll pane starts with an empty table; loadDataForSelectedGroup later builds a new
		// _tabColumns and puts it into this viewport.
		_scpColDetails       = new JScrollPane(_tabColumns);  	
		_lblColumnDetails    = new JLabel();
		_tabColumns.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		_chkSelectAll        = new JCheckBox(RB.getStringResource("ComparisonTab.select.all.txt"));
		_lblStdValsNote      = new JLabel();
		
		_lblNote             = new JLabel();
		_btnStandardize      = new JButton();
		_btnRollBack         = new JButton();
		_btnColProps         = new JButton();

		GridBagConstraints c;

		/* End Component Creation ============================================================= */

		contentsPanel.setLayout(new GridBagLayout());

		// The minimum and preferred sizes are the same to keep the window from changing size
		// from wizard page to wizard page.
		contentsPanel.setMinimumSize(new Dimension(580, 360));
		contentsPanel.setPreferredSize(new Dimension(580, 360));

		WAPanel panelOne = new WAPanel();
		panelOne.setLayout(new GridBagLayout());

		// One GridBagConstraints object is reused for every add in this method, so any field not
		// reset (for example ipadx, ipady or fill) carries over to the components added after it.
		c = new GridBagConstraints();

		// Edit Column line
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;

		// Spans two cells and takes all extra width; setSelectedColumnName later writes the chosen
		// column name here.
		panelOne.add(_lblSelected, c);

		c.insets = new Insets(0, 5, 5, 0);
		c.gridx = 2;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;

		// The displayed text doubles as the action command, so it must stay equal to
		// ACTION_STANDARDIZE for actionPerformed to match it.
		_btnStandardize.setText(ACTION_STANDARDIZE);
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.action.standardize.txt"));
		_btnStandardize.setMnemonic(mnemonic);
		_btnStandardize.addActionListener(this);
		panelOne.add(_btnStandardize, c);

		c.gridx = 3;
		_btnRollBack.setText(ACTION_ROLLBACK);
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.action.rollback.txt"));
		_btnRollBack.setMnemonic(mnemonic);
		_btnRollBack.addActionListener(this);
		panelOne.add(_btnRollBack, c);

		c.gridx = 4;
		_btnColProps.setText(ACTION_COLUMNPROPERTIES);
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.impact.analysis.txt"));
		_btnColProps.setMnemonic(mnemonic);
		_btnColProps.addActionListener(this);
		panelOne.add(_btnColProps, c);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 4;
		c.gridheight = 2;
		c.weightx = 0.5;
		c.weighty = 0.0;
		// panelOne takes grid row 1 of the contents panel, above the two side-by-side panels
		// placed at row 3.
		contentsPanel.add(panelOne, c);

		// Begin Group Studio Setup ===========================================================

		//-------------------------------------------------------------------------------------------------------------------------//
		//Pop-Up panel creation for list of column groups.The first list is displayed on the application divided into two
		//panels.The second panel is responsible for the display of column Detailes in the tables.

		_pnlColNames.setLayout(new GridBagLayout());
		_pnlColNames.setBorder(BorderFactory.createTitledBorder(""));

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		_lblSortBy.setText(Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.sort.by.txt")));
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.sort.by.txt"));
		_lblSortBy.setDisplayedMnemonic(mnemonic);
		_lblSortBy.setLabelFor(_cmbSortBy);
		_pnlColNames.add(_lblSortBy, c);

		// Sort by combo box.
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.ipadx = 25;
		_pnlColNames.add(_cmbSortBy, c);
		// Item events from this combo reach itemStateChanged, which re-sorts and rebuilds the
		// group list; the model itself is set in initVisuals.
		_cmbSortBy.addItemListener(this);
		_cmbSortBy.setRenderer(new ComboTooltipRenderer());
		_cmbSortBy.setActionCommand(ACTION_SORTBY);
		// Sort by combo box ends here.

		_lblColGroups.setText(Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.column.groups.txt")));

		//Initilized List of groups with teh Title Column Name at its top.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 2.0;
		c.weighty = 0.0;
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.column.groups.txt"));
		_lblColGroups.setDisplayedMnemonic(mnemonic);
		_lblColGroups.setLabelFor(_lstColGroups);
		_pnlColNames.add(_lblColGroups, c);

		// Every selection change, including those made in code by initVisuals, by itemStateChanged
		// and by the selection clearing when the list model is replaced, runs
		// loadDataForSelectedGroup.
		_lstColGroups.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				loadDataForSelectedGroup();
			}
		});

		_lstColGroups.setCellRenderer(new DefaultListCellRenderer() {
			
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				// The list holds group objects; the renderer shows their group identifier instead
				// of their toString text.
				if (value instanceof GroupInstancesInterface) {
					GroupInstancesInterface gii = (GroupInstancesInterface) value;
					value = gii.getGroupIdentifier();
				}
				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		});
		
		// Single selection lets getSelectedValue name exactly one group.
		_lstColGroups.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_scpColNames.setViewportView(_lstColGroups);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 2.0;
		c.weighty = 1.0;
		_pnlColNames.add(_scpColNames, c);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 10;
		c.weightx = 0.0;
		c.weighty = 1.0;
		// The group panel sits at column 0 with weightx 0, and the details panel sits at column 1
		// with weightx 1, so extra width goes to the details panel.
		contentsPanel.add(_pnlColNames, c);

		//End Group Studio Setup ==================================================================

		//----------------------------------------------------------------------------------------------------------------------//
		//Pop-up panel creation for Column Detailes.In this,the top of the panel we are showing the standard row values that 
		//we set for the attributes.Next to that we have a table containing the column names of attributes in grid and 
		//respective row values.
		_pnlColDetails.setLayout(new GridBagLayout());
		_pnlColDetails.setBorder(BorderFactory.createTitledBorder(""));

		_tabStdRow.setCellSelectionEnabled(false);
		_tabStdRow.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// A one-row, two-column placeholder, so the table has a row and a header before
		// initVisuals installs the real model.
		_tabStdRow.setModel(new DefaultTableModel(1, 2)); // Just a place holder until real content comes in
		_scpStdRow.setViewportView(_tabStdRow);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 5;
		c.gridheight = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		_lblStdValues.setText(Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.standard.values.txt")));
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.standard.values.txt"));
		_lblStdValues.setDisplayedMnemonic(mnemonic);
		_lblStdValues.setLabelFor(_tabStdRow);
		_pnlColDetails.add(_lblStdValues, c);

		c.insets = new Insets(0, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 5;
		c.gridheight = 3;
		c.weightx = 1.0;
		c.weighty = 0.0;
		
		// Sizes the scroll pane to fit a header plus one row: with a header of 20 px and a row of
		// 16 px, ipady becomes 20 + 16 - 23 = 13 extra pixels.
		if (_tabStdRow.getTableHeader() != null) {
			int headerHeight = _tabStdRow.getTableHeader().getPreferredSize().height;
			int rowHeight = _tabStdRow.getRowHeight(); // 23 is max desired height
			c.ipady = (headerHeight + rowHeight) - 23;  // Determines offset from minimum component height
		} else { 
			c.ipady = 12; // max of 23 minus the default height of 11
		}
		
		_pnlColDetails.add(_scpStdRow, c);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 0, 2);
		// Resets the padding so that it does not carry over to the label and grid added next.
		c.ipady = 0;
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 4;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;

		_lblColumnDetails.setText(Util.getLabelWithoutMnemonic(RB.getStringResource("ComparisonTab.column.details.txt")));
		mnemonic = Util.getDisplayedMnemonic(RB.getStringResource("ComparisonTab.column.details.txt"));
		_lblColumnDetails.setDisplayedMnemonic(mnemonic);
		_lblColumnDetails.setLabelFor(_tabColumns);
		_pnlColDetails.add(_lblColumnDetails, c);

		c.fill = GridBagConstraints.NONE;
		//Select All check box.
		_chkSelectAll.addItemListener(this);
		c.gridx = 4;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		_pnlColDetails.add(_chkSelectAll, c);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 5;
		c.gridheight = 11;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// Only the column grid gets weighty 1 in this panel, so it absorbs all vertical growth.
		_pnlColDetails.add(_scpColDetails, c);

		c.insets = new Insets(0, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 16;
		c.gridwidth = 5;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 0.0;
		
		_lblStdValsNote.setText(RB.getStringResource("ComparisonTab.standard.values.note.txt"));
		_pnlColDetails.add(_lblStdValsNote, c);

		//-------------------------------------------------------------------------------------------------------------//
		//Adding the panels together on the app content frame
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 5;
		c.gridheight = 10;
		c.weightx = 1.0;
		c.weighty = 1.0;
		contentsPanel.add(_pnlColDetails, c);

		//Lower part of the panel that will contain the following message.
		WAPanel panelLast = new WAPanel();
		panelLast.setLayout(new GridBagLayout());
		_lblNote.setText(RB.getStringResource("ComparisonTab.footer.note.txt"));

		// fill is still BOTH from the earlier assignment, so the note label fills its cell.
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 20;
		c.gridheight = 2;
		c.weightx = 1.0;
		c.weighty = 1.0;
		panelLast.add(_lblNote, c);

		// Bottom panel containing the instructions
		//
		c.ipady = 6;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 0, 0, 0);
		c.gridx = 0;
		c.gridy = 13;
		c.gridwidth = 4;
		c.gridheight = 4;
		c.weightx = 1.0;
		c.weighty = 0.0;

		contentsPanel.add(panelLast, c);

		_logger.debug("Comparisontab's initContentPanel() completed.");
	}
	
	
	/**
	 * Returns null when nothing is selected; if the selected value is not a group, the
	 * ClassCastException is logged and null is returned.
	 */
	private GroupInstancesInterface getSelectedGroup() {
		GroupInstancesInterface gii = null;
		try {
			gii = (GroupInstancesInterface) _lstColGroups.getSelectedValue();
		} catch(Exception e) {
			_logger.error(RB.getStringResource("ComparisonTab.Exception.getSelectegroup.txt"),e);
		}
		return gii;
	}

	/**
	 * Saves the standard values for the current group instance.
	 * @return the standard values for the current group instance.
	 */
	private List<Attribute> saveStandardValuesForCurrentGroup() {
		//Get the list of attributes for this group instance
		List<Attribute> lstStdAttribs = _mpGrpStandardAttribs.get(_lastSelectedGroup);
		// Updates the existing list by looking up each attribute's column through its header name
		// and copying the cell text into its display value, with null stored as an empty string;
		// only the display value changes on this path. With no list yet, it makes one Attribute
		// per table column, with both value and display value set from the cell, and stores the
		// list under _lastSelectedGroup for later calls.
		if(lstStdAttribs != null) {
			//If the list previously existed then update its display values from the table.
			TableColumnModel colModl = _tabStdRow.getColumnModel();
			for(int i = 0; i < lstStdAttribs.size(); i++) {
				Attribute attrib = lstStdAttribs.get(i);
				int col = colModl.getColumnIndex(attrib.getAttributeName());
				// Cells hold Strings, both the initial display values and the items picked in the
				// combo editor.
				String value = (String) _tabStdRow.getValueAt(0, col);
				attrib.setDisplayValue(value != null ? value : "");
			}
		} else {
			//Attributes list does not exist. Create it. Save the displayed value in the table to the list 
			lstStdAttribs = new ArrayList<Attribute>();

			TableColumnModel colModl = _tabStdRow.getColumnModel();
			for(int i = 0; i < colModl.getColumnCount(); i++) {
				String columnHeader = (String) colModl.getColumn(i).getHeaderValue();
				String value = (String) _tabStdRow.getValueAt(0, i);
				Attribute attrib = new Attribute(columnHeader, value != null ? value : "");
				attrib.setDisplayValue(value != null ? value : "");
				lstStdAttribs.add(attrib);
			}
			_mpGrpStandardAttribs.put(_lastSelectedGroup, lstStdAttribs);
		}
		return lstStdAttribs;
	}

	/**
	 * Load the standard values table from the in memory list of attribute values.
	 * In case no list exists yet for the group, the values are cleared.
	 */
	private void loadStardardValuesTable() {
		//Get the list of attributes for this group instance.
		List<Attribute> lstStdAttribs = _mpGrpStandardAttribs.get(_lastSelectedGroup);
		// Restores the saved values of _lastSelectedGroup into the matching header columns; a
		// group with no saved list gets every cell cleared to an empty string.
		if(lstStdAttribs != null) {
			//Attribute list alreade exists. Display the values find the correct column
			//identfied by header of the column and populate the value from the attribute.
			TableColumnModel colModl = _tabStdRow.getColumnModel();
			for(Attribute att : lstStdAttribs) {
				int iCol = colModl.getColumnIndex(att.getAttributeName());
				if(iCol > -1) {
					_tabStdRow.setValueAt(att.getDisplayValue(), 0, iCol);
				}
			}
		} else {
			//Attribute list does not exist yet. Initialize the values to empty.
			TableColumnModel colModl = _tabStdRow.getColumnModel();
			for(int i = 0; i < colModl.getColumnCount(); i++) {
				_tabStdRow.setValueAt("", 0, i);
			}
		}
	}

	/**
	 * Loads the table with the attributes/columns related to this group. Standard values also get loaded from previous values.
	 * These values are in the in memory list.These list gets saved to the standardization once the validations are passed.
	 * Those validations get done after user clicks on standardize button.
	 */
	private void loadDataForSelectedGroup() {
		_logger.debug("Comparisontab's loadDataForSelectedGroup() started.");
		try {
			// Saves the previous group's typed values before switching groups; a standardized
			// group is skipped, so nothing is captured for it.
			if(_lastSelectedGroup != null) {
				// Save values of current group for later access.
				if(!_lastSelectedGroup.isStandardized()) {
					saveStandardValuesForCurrentGroup();
				}
			}

			//Now update the last selected instance to this group instance.
			_lastSelectedGroup = getSelectedGroup();
			if(_lastSelectedGroup != null) {
				//Load standard values to the table model of standardvalues table.
				loadStardardValuesTable();

				// Exactly one of the two buttons is enabled: Rollback for a standardized group,
				// Standardize otherwise.
				_btnRollBack.setEnabled(_lastSelectedGroup.isStandardized());
				_btnStandardize.setEnabled(!_lastSelectedGroup.isStandardized());

				OpRequestUI opRequestUI = new OpRequestUI(this, RB.getStringResource("Visuals.processing.request.message.txt"), RB.getStringResource("Visuals.progressbar.titel.txt"));
				opRequestUI.setDelayBeforeProgressCancelDialog(500);
				// A failed sort is only logged; lstCols then keeps the null left by the previous
				// call, and the "null columns" message is shown instead of a grid.
				opRequestUI.execute(new Runnable() {

					public void run() {
						try {
							lstCols = _lastSelectedGroup.getGroupOperator().sort();
						} catch(Exception e) {
							_logger.error(RB.getStringResource("ComparisonTab.failure.txt"), e);
						}
					}
				});
				_logger.debug("The data for selected group is sorted successfully.");

				if(lstCols != null && !lstCols.isEmpty()) {

					// A new model is built per load, and its constructor refills columnLengths;
					// every column name came from some row, so each one has a width for the loop
					// below. Widths are measured with the font of the table that is being
					// replaced.
					CSTTableModel tableModel = new CSTTableModel(lstCols);
					_tabColumns = new JTable(tableModel);
					_tabColumns.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					TableColumnModel tcm = _tabColumns.getColumnModel();
					for(int i = 0; i < tcm.getColumnCount(); i++) {
						TableColumn tabCol = tcm.getColumn(i);
						tabCol.setPreferredWidth(columnLengths.get(_tabColumns.getColumnName(i)));
					}

					// With auto-resize off, the measured preferred widths are kept and the scroll
					// pane shows a horizontal bar instead of squeezing columns.
					_tabColumns.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					freezeCols();
					_lblColumnDetails.setLabelFor(_tabColumns);
					
					
					// The icon column's header is drawn as a blank button, and its cells show the
					// icon centered, with the table's selection or normal background.
					TableColumn iconColumn = _tabColumnsFixed.getColumn(COLUMN_ICON);
					iconColumn.setHeaderRenderer(new TableCellRenderer() {
						private JButton renderer = new JButton();

						@Override
						public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
							return renderer;
						}
					});
					iconColumn.setCellRenderer(new DefaultTableCellRenderer() {
						private JLabel label = new JLabel();

						@Override
						public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
							if (value instanceof Icon) {
								label.setIcon((Icon) value);
								label.setHorizontalAlignment(SwingConstants.CENTER);
								label.setOpaque(true);
								if (isSelected) {
									label.setBackground(table.getSelectionBackground());
								} else {
									label.setBackground(table.getBackground());
								}
								return label;
							}
							return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
						}
					});
					
					// ColumnMouseListener reads the row from _tabColumns, but a double click on
					// either table works, because freezeCols makes both share one selection model.
					ColumnMouseListener mousseListener = new ColumnMouseListener();
					_tabColumns.addMouseListener(mousseListener);
					_tabColumnsFixed.addMouseListener(mousseListener);
			
					ColumnSelectionListener selectionListener = new ColumnSelectionListener();
					_tabColumns.getSelectionModel().addListSelectionListener(selectionListener);
					_tabColumnsFixed.getSelectionModel().addListSelectionListener(selectionListener);
			
					// After registering, a synthetic event covering every row of the include
					// column runs tableChanged once, so Select All starts out matching the loaded
					// include flags.
					TableModel model = _tabColumnsFixed.getModel();
					if (model != null) {
						model.addTableModelListener(this);
						int rowCount = model.getRowCount();
						if (rowCount > 0) {
							int includeColumnIndex = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_INCLUDE);
							if (includeColumnIndex >= 0) {
								TableModelEvent event = new TableModelEvent(model, 0, rowCount - 1, includeColumnIndex);
								tableChanged(event);
							}
						}
					}

					// The new scrolling table replaces the viewport content; the fixed table was
					// already set as the row header by freezeCols.
					_scpColDetails.setViewportView(_tabColumns);
					_scpColDetails.setViewportBorder(BorderFactory.createEmptyBorder());

					ListSelectionModel selectionModel = _tabColumns.getSelectionModel();
					// Selects the first row so that a column is always shown as selected, then
					// writes that row's column name into the header label.
					selectionModel.setSelectionInterval(0, 0);
					
					try {
						int selectedRow = _tabColumnsFixed.getSelectedRow();
						
						if(selectedRow > -1) {
							int iIDCol = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_OBJECT);
							if (iIDCol > -1) {
								Object obj = _tabColumnsFixed.getValueAt(selectedRow, iIDCol);
								if(obj instanceof ColumnInstance) {
									ColumnInstance ci = (ColumnInstance) obj;
									setSelectedColumnName(ci.getColumnName());
								} 
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace(System.err);
					}
				} else {
					JOptionPane.showMessageDialog(null, RB.getStringResource("ComparisonTab.null.columns.txt"));
					_logger.info(RB.getStringResource("ComparisonTab.null.columns.txt"));
				}

			} 
		} catch(CSTException e1) {
			e1.printStackTrace();
			_logger.error(RB.getStringResource("ComparisonTab.Exception.load.data.txt"), e1);
		}
		// Cleared after every call, including the CSTException path, so a later failed sort cannot
		// reuse an older list.
		lstCols = null;//to make it eligible for GC.
		_logger.debug("Comparisontab's loadDataForSelectedGroup() completed.");
	}

	/**
	 * Fix the columns to display in side by side fashion
	 * 
	 */
	private void freezeCols() {
		
		_logger.debug("freezeCols for Comparisontab started.");
		
		// Shows the same model in two JTables: the three leading model columns are removed from
		// the scrolling table's column model, and every column after them is removed from the
		// fixed table's. For a model OBJECT, INCLUDE, ICON, A, B, the scrolling view shows A and B
		// and the fixed view shows OBJECT, INCLUDE and ICON. Only view columns are removed, so
		// both tables still reach every model value.
		int noOfColumnsToBeFixed = 3; //The object, include check box and column icon columns
		_tabColumnsFixed = new JTable(_tabColumns.getModel());
		_tabColumnsFixed.setFocusable(false);
		// The shared selection model keeps a row selected in both tables at once, which lets code
		// read the selected row from either one.
		_tabColumnsFixed.setSelectionModel(_tabColumns.getSelectionModel());

		_tabColumnsFixed.getTableHeader().setReorderingAllowed(false);
		_tabColumnsFixed.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		_tabColumns.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		for (int i = 0; i < noOfColumnsToBeFixed; i++) {
			TableColumnModel columnModel = _tabColumns.getColumnModel(); //Removing in Tab Columns
			// Removing index 0 three times drops the first three columns, because each removal
			// shifts the rest to the left.
			columnModel.removeColumn(columnModel.getColumn(0));
		}
		while (_tabColumnsFixed.getColumnCount() > noOfColumnsToBeFixed){
			TableColumnModel columnModel = _tabColumnsFixed.getColumnModel(); // Removing columns in Fixed Columns
			columnModel.removeColumn(columnModel.getColumn(noOfColumnsToBeFixed)); 
		}

		// Zero width hides the column that holds the ColumnInstance, while getValueAt can still
		// read it.
		_tabColumnsFixed.getColumn(COLUMN_OBJECT).setMaxWidth(0);
		_tabColumnsFixed.getColumn(COLUMN_OBJECT).setMinWidth(0);
		_tabColumnsFixed.getColumn(COLUMN_OBJECT).setPreferredWidth(0);
		// Min, max and preferred width all equal the measured width, so the include column cannot
		// be resized.
		_tabColumnsFixed.getColumn(COLUMN_INCLUDE).setMaxWidth(columnLengths.get(COLUMN_INCLUDE));
		_tabColumnsFixed.getColumn(COLUMN_INCLUDE).setMinWidth(columnLengths.get(COLUMN_INCLUDE));
		_tabColumnsFixed.getColumn(COLUMN_INCLUDE).setPreferredWidth(columnLengths.get(COLUMN_INCLUDE));
		_tabColumnsFixed.getColumn(COLUMN_ICON).setMaxWidth(20);
		_tabColumnsFixed.getColumn(COLUMN_ICON).setMinWidth(20);
		_tabColumnsFixed.getColumn(COLUMN_ICON).setPreferredWidth(20);

		// The row-header viewport gets exactly the width of the fixed columns; the fixed table
		// sits in the row header so it stays visible during horizontal scrolling, and its header
		// fills the upper-left corner.
		_tabColumnsFixed.setPreferredScrollableViewportSize(_tabColumnsFixed
				.getPreferredSize());

		_scpColDetails.setRowHeaderView(_tabColumnsFixed);

		_scpColDetails.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER,
				_tabColumnsFixed.getTableHeader());
		
		_logger.debug("freezeCols for Comparisontab completed");

	}

	/**
	 * Initialized the local list for column groups. 
	 */
	private void initLstColGroups() {
		// Rebuilds the list model from _groupInstancesList; JList.setModel clears the selection,
		// which fires the selection listener when a group was selected, so callers reselect a
		// group afterwards.
		DefaultListModel lstModel = new DefaultListModel();
		for(GroupInstancesInterface grouptInstances: _groupInstancesList) {
			lstModel.addElement(grouptInstances);
		}
		_lstColGroups.setModel(lstModel);
	}


	/**
	 * Initialise the various visuals of the tab appropriately.
	 */
	private void initVisuals() {

		// Reads the user input attributes, gets the controller, sets up the sort combo, loads the
		// group list with the first group selected, then builds the one-row standard-values table
		// with combo editors where the provider gives possible values.
		_logger.debug("Comparison Tab initVisuals() started to initialize the viuals on tab.");

		try {
			UserInput userInput = _dataProvider.getUserInput();
			List<Attribute> attribs = userInput.getAttributes();
			//Controller created in Operator/or before that and is ready to be used.

			_standardizationController = dataProvider.getStandardizationController();
			// The group panel is shown only when grouping by name was chosen.
			if(!userInput.isGroupByNameCriteria()) {
				_pnlColNames.setVisible(false);
			} else {
				_pnlColNames.setVisible(true);
			}

			_cmbSortBy.setModel(new DefaultComboBoxModel<StandardizationControllerInterface.GroupSortCriteria>(StandardizationControllerInterface.GroupSortCriteria.values()));
			// The item events from these two calls reach itemStateChanged, which reloads the
			// sorted group list; the combo ends on the first criterion.
			_cmbSortBy.setSelectedIndex(1);//set to something else. so that it does not send event internally for selection.
			_cmbSortBy.setSelectedIndex(0);

			// Selecting the first group here loads its column grid at once; the standard-values
			// model is built only after this point.
			initLstColGroups();
			//Select the default group
			_lstColGroups.setSelectedIndex(0);

			// Initialise the values for the standard row.
			String[] headers = new String[attribs.size()];

			// Headers are the attribute names and the single row holds their display values, so
			// column header N and cell N describe the same attribute.
			String[][] rowData = new String[1][attribs.size()];
			_standardAttibutes = new Hashtable<String, Attribute>();
			for(int i = 0; i < attribs.size(); i++) {
				Attribute att = attribs.get(i);
				headers[i] = att.getAttributeName();
				rowData[0][i] = att.getDisplayValue();
				_standardAttibutes.put(headers[i], att);
			}
			DefaultTableModel dtm = new DefaultTableModel(rowData, headers);
			_tabStdRow.setModel(dtm);

			TableColumnModel tcm = _tabStdRow.getColumnModel();
			if(tcm != null) {
				for(int i = 0; i < tcm.getColumnCount(); i++) {
					TableColumn col = tcm.getColumn(i);
					try {
						String attName = (String) col.getHeaderValue();
						Attribute att = _standardAttibutes.get(attName);
						// A failure for one attribute is logged and the loop moves on, so the
						// other columns still get their editors.
						List<String> possibleValues = _dataProvider.getPossibleValuesFor(att);
						if(possibleValues != null && !possibleValues.isEmpty()) {
							col.setCellEditor(new ComboBoxEditer(possibleValues));
						}
					} catch(Exception e) {
						_logger.error(RB.getStringResource("ComparisonTab.Exception.attribute.fetch.txt"),e);
					}
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
			_logger.error(RB.getStringResource("ComparisonTab.Exception.initvisuals.txt"),e);
		} finally {
			// Re-lays out the tab even when set-up fails part of the way.
			validate();
		}

		_logger.debug("Comparison Tab initVisuals() completed with initialization of the viuals on tab");
	}


	/**
	 * Loads the UI data when the data is not being saved to the model.
	 */
	public boolean doDataExchange(boolean saveToModel) throws MdException,
	RemoteException {
		// Only a successful load from the model (saveToModel false) refreshes the UI; any
		// exception from setUIData turns the result into false.
		boolean retVal = super.doDataExchange(saveToModel);
		if(retVal) {
			try {
				if(!saveToModel) {
					setUIData();
				}
			} catch(Exception e) {
				retVal = false;
			}
		}
		return retVal;
	}

	public boolean validateData() {
		
		boolean isValid = false;
		// The wizard cannot move past this tab until at least one group has been standardized.
		if(!isAnyGroupStandardized()) {
			JOptionPane.showMessageDialog(this, RB.getStringResource("ComparisonTab.no.column.standardized.txt"),RB.getStringResource("ComparisonTab.warning.txt"), JOptionPane.WARNING_MESSAGE);
			_logger.warn(RB.getStringResource("ComparisonTab.no.column.standardized.txt"));
			return false;
		}
		//added for performing save operation at intermediate step.
		_standardizationController.setPreferences();
		
		_logger.debug("Comparisontab validateData() method completed sucessfully after click on Next button,passing control to intermediateSummaryTab");
		
		_logger.info(RB.getStringResource("ComparisonTab.onNext.txt"));
		return true;
		
	}
	/**
	 * Loads the group instances from the data provider and initializes the visuals.
	 */

	public void setUIData() {
		// The group list has to be set before initVisuals, because initLstColGroups iterates it.
		_groupInstancesList = _dataProvider.getAllGroupInstances();
		initVisuals();
	}

	/**
	 * Checks whether any group is standardized or not.
	 */
	private boolean isAnyGroupStandardized() {
		// Scans the list model rather than _groupInstancesList, so it checks exactly the groups
		// currently shown.
		ListModel listModel = _lstColGroups.getModel();
		if(listModel != null && listModel.getSize() != 0) {
			//List model has some element. find an object in list of model which is a group and the corresponding group is standardized.
			for(int i = 0; i < listModel.getSize(); i++) {
				Object obj = listModel.getElementAt(i);
				if(obj instanceof GroupInstancesInterface) {
					GroupInstancesInterface group = (GroupInstancesInterface) obj;
					if(group.isStandardized()) {
						return true;
					}
				}
			}
		}
		return false;
	}


	//===============================================================================================//
	//Action Command Listener Implementation.

	/**
	 * get standard values for the selected group .
	 */
	private List<Attribute> getStandardValues() {
		//Save values in table to the attributye list of the group.
		List<Attribute> standarValues = saveStandardValuesForCurrentGroup();
		for(Attribute att : standarValues ) {
			String value = att.getDisplayValue();
			if(value == null) {
				return null;
			}
		}
		return standarValues;
	}

	/**  
	 * Handles all the action commands from Comparison Tab .
	 *
	 * ACTION_STANDARDIZE: Validate the standard values and standardize the selected column group.
	 * ACTION_ROLLBACK: Perform rollback operation on the selected column group. 
	 * ACTION_COLUMNPROPERTIES: Call to Impact Analysis screen.
	 */
	public void actionPerformed(ActionEvent e) {
		// Set by a successful standardize or rollback; the reload at the end refreshes the grid,
		// the buttons and the editability of the include column.
		boolean reloadGroupData = false;

		String actionCommand = e.getActionCommand();
		if(actionCommand.equals(ACTION_STANDARDIZE)) {
			//Check whether there is any selected column.
			_logger.debug("Standardize button is clicked.");
			GroupInstancesInterface gii = getSelectedGroup();
			if(gii != null) {
				boolean result = false;
				try {
					// Include flags are copied into the column instances first, so getIncluded and
					// the validation below see what the check boxes show.
					result = storeIncludeStatusToModel(); // stores excluded attributes
					if(result) {
						if(isAnyColumnIncluded()) {
							List<Attribute> attribs = getStandardValues();
							int userChoiceForBlankValueWarning = JOptionPane.OK_OPTION;
							boolean warnigForBlankValues = false;
							boolean errorForBlankValues = false;
							StringBuffer emptyAttributesListFrWarning = null;
							StringBuffer emptyAttributesListFrError = null;
							// Blank attribute values are sorted into two lists: those that
							// ControllerFactory allows empty give a warning, the rest give an
							// error. For example, if A (allowed) and B (not allowed) are both
							// blank, only the error dialog naming B appears and nothing is
							// standardized.
							if(attribs != null && !attribs.isEmpty()) {
								for(Attribute att : attribs) {
									if(att.getAttributeValue().trim().equals("")) {
										if(ControllerFactory.isEmptyAllowed(att)) {
											warnigForBlankValues = true;
											if(emptyAttributesListFrWarning == null) {
												emptyAttributesListFrWarning = new StringBuffer(att.getAttributeName());
											} else {
												emptyAttributesListFrWarning.append(RB.getStringResource("ComparisonTab.attribute.name.list.separator.txt"));
												emptyAttributesListFrWarning.append(att.getAttributeName());
											}
										} else {
											errorForBlankValues = true;
											if(emptyAttributesListFrError == null) {
												emptyAttributesListFrError = new StringBuffer(att.getAttributeName());
											} else {
												emptyAttributesListFrError.append(RB.getStringResource("ComparisonTab.attribute.name.list.separator.txt"));
												emptyAttributesListFrError.append(att.getAttributeName());
											}
										}
									}
								}

								if(errorForBlankValues) {
									JOptionPane.showMessageDialog(this, Message.format(RB.getStringResource("ComparisonTab.blank.values.are.not.allowed.fmt"), emptyAttributesListFrError), RB.getStringResource("ComparisonTab.empty.selection.txt"), JOptionPane.ERROR_MESSAGE);
								} else if(warnigForBlankValues) {
									userChoiceForBlankValueWarning = JOptionPane.showConfirmDialog(this, Message.format(RB.getStringResource("ComparisonTab.blank.values.are.not.recommanded.fmt"), emptyAttributesListFrWarning), RB.getStringResource("ComparisonTab.warning.txt"), JOptionPane.YES_NO_OPTION);
								}

								// Continues only when there was no error and the user either got
								// no warning or answered Yes; JOptionPane's YES_OPTION and
								// OK_OPTION share the value 0.
								if(userChoiceForBlankValueWarning == JOptionPane.OK_OPTION && !errorForBlankValues) {
									// User acceptes or there are no errors.
									List<Validations.ErrorWarning> errorWarnings = null;
									String message = null;
									int messageType = -1;
									boolean isPreProcessingRequired = false;
									// Errors take precedence: warnings are looked at only when
									// there are no errors, and operational warnings, when not
									// null, mark the group for pre-processing.
									Validations validations = gii.getGroupOperator().validate(attribs);
									if(validations != null) {
										errorWarnings = validations.getAllErrorMessages();
										if(errorWarnings != null && !errorWarnings.isEmpty()) {
											messageType = JOptionPane.ERROR_MESSAGE;
											message = _dataProvider.getCombinedMessage(errorWarnings);
										} else {
											errorWarnings = validations.getAllWarningMessages();
											if(errorWarnings != null && !errorWarnings.isEmpty()) {
												messageType = JOptionPane.WARNING_MESSAGE;
												message = _dataProvider.getCombinedMessage(errorWarnings);
											}
											if(validations.getAllOperationalWarnings() != null) {
												isPreProcessingRequired = true;
											}
										}
									}

									// messageType -1 means validation raised nothing; a warning
									// needs the user's Yes, and an error only shows the combined
									// message.
									if(messageType != JOptionPane.ERROR_MESSAGE) {
										if(messageType == JOptionPane.WARNING_MESSAGE) {
											message = message + RB.getStringResource("ComparisonTab.continue.standardization.txt");
											int userChoice = JOptionPane.showConfirmDialog(this, message, RB.getStringResource("ComparisonTab.warning.txt"), JOptionPane.YES_NO_OPTION);
											if(userChoice == JOptionPane.OK_OPTION) {
												if(isPreProcessingRequired) {
													//Theres are failed validations of operational errors(pre validations), do those here
													Attribute ColLength = null;
													Attribute ColType = null;
													int min = 0;
													int max = 0;

													// For each warning, the columns tied to its
													// attribute are excluded, and a truncation warning
													// sets the length attribute to the column type's
													// minimum or maximum. The type attribute falls back
													// to the first included column's attributes when the
													// standard values lack one.
													for(Validations.ErrorWarning ew : errorWarnings) {
														gii.getGroupOperator().excludeColumns(ew.getAssociatedAttribute());
														ColLength = Utils.searchAttribute(attribs, Attribute.getExternalizedAtributeName(ControllerFactory.AttributeNames.SASColumnLength.toString()));
														ColType = Utils.searchAttribute(attribs, Attribute.getExternalizedAtributeName(ControllerFactory.AttributeNames.SASColumnType.toString()));
														if(ColType == null) {
															ColType = Utils.searchAttribute(gii.getIncluded().get(0).getAttributes(), Attribute.getExternalizedAtributeName(ControllerFactory.AttributeNames.SASColumnType.toString()));
														}
														if(ew.getType() == Validations.ErrorWarningType.WARNING_TRUNC_MIN) {
															min = ColType.getMin();
															ColLength.setAttributeValue(String.valueOf(min));
														}
														if(ew.getType() == Validations.ErrorWarningType.WARNING_TRUNC_MAX) {
															max = ColType.getMax();
															ColLength.setAttributeValue(String.valueOf(max));
														}
													}
												}
												// Resetting to -1 lets the standardize block below
												// run; if the user answers No, it stays
												// WARNING_MESSAGE and nothing is standardized.
												messageType = -1;
											}
										}
										if(messageType == -1) {
											_logger.info(RB.getStringResource("ComparisonTab.prevalidation.completed.txt"));
											gii.getGroupOperator().standardize(attribs);
											reloadGroupData = true;
										}
									} else {
										JOptionPane.showMessageDialog(this, message, RB.getStringResource("ComparisonTab.error.txt"), messageType);
										_logger.warn(RB.getStringResource("ComparisonTab.error.txt"));
									}
								}
							} else {
								JOptionPane.showMessageDialog(this, RB.getStringResource("ComparisonTab.empty.values.txt"), RB.getStringResource("ComparisonTab.empty.selection.txt"), JOptionPane.ERROR_MESSAGE);
								_logger.warn(RB.getStringResource("ComparisonTab.empty.values.txt"));
							}
						} else {
							JOptionPane.showMessageDialog(this, RB.getStringResource("ComparisonTab.include.some.column.txt"), RB.getStringResource("ComparisonTab.error.txt"), JOptionPane.ERROR_MESSAGE);
							_logger.warn(RB.getStringResource("ComparisonTab.include.some.column.txt"));
						}
					} else {
						// Reached only when storeIncludeStatusToModel caught an exception.
						JOptionPane.showMessageDialog(this, RB.getStringResource("ComparisonTab.status.not.saved.txt"), RB.getStringResource("ComparisonTab.warning.txt"), JOptionPane.WARNING_MESSAGE);
						_logger.warn(RB.getStringResource("ComparisonTab.status.not.saved.txt"));
					}
				} catch(Exception ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(this, RB.getStringResource("ComparisonTab.process.failed.with.exception.txt"), RB.getStringResource("ComparisonTab.failure.txt"), JOptionPane.ERROR_MESSAGE);
					_logger.error(RB.getStringResource("ComparisonTab.process.failed.with.exception.txt"),ex);
				}

			} else {
				JOptionPane.showMessageDialog(this, RB.getStringResource("ComparisonTab.select.group.txt"), RB.getStringResource("ComparisonTab.empty.selection.txt"), JOptionPane.ERROR_MESSAGE);
				_logger.warn(RB.getStringResource("ComparisonTab.select.group.txt"));
			}

		} else if(actionCommand.equals(ACTION_ROLLBACK)) {
			_logger.debug("Rollback button is clicked.");
			GroupInstancesInterface gii = getSelectedGroup();
			// The grid is reloaded only when rollBack reports true.
			reloadGroupData = gii.getGroupOperator().rollBack();
			_logger.info(RB.getStringResource("ComparisonTab.rollback.complete.txt"));

		} else if(actionCommand.equals(ACTION_COLUMNPROPERTIES)) {
			_logger.debug("Impact analysis button is clicked.");
			
			// The hidden object column exists only in the fixed table, so the row and
			// ColumnInstance are read there; the shared selection model keeps the row the same as
			// in the scrolling table.
			int selectedRow = _tabColumnsFixed.getSelectedRow(); 
			//Retrieve the ID from the jtable column which is hidden and is not visible.
			if(selectedRow > -1) {
				int iIDCol = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_OBJECT);
				if (iIDCol > -1) {
					Object obj = _tabColumnsFixed.getValueAt(selectedRow, iIDCol);
					if(obj instanceof ColumnInstance) {
						ColumnInstance col = (ColumnInstance) obj;
						try {
							Column metadataColumn = col.getMetadataColumn();
							showColumnImpactAnalysis(true, metadataColumn);
							_logger.info(RB.getStringResource("ComparisonTab.impactanalysis.complete.txt"));
						} catch(CSTException e1) {
							e1.printStackTrace();
							_logger.error(RB.getStringResource("ComparisonTab.Exception.getColumn.txt"),e1);
						}
					}
				}
			}
		} 
		if(reloadGroupData) {
			//Reload the data for selected group. 
			//This will point to the updated groups. Standardized or rollbacked groups
			_logger.debug("After action the Group data is reloading.");
			loadDataForSelectedGroup();
			_logger.debug("Group data is reloaded succesfully.");
		}
	}

	//==========================================================================================
	//Item Change Listener Implementation.
	/**
	 * Handling the select all check box and the sort combobox's item change.
	 */
	public void itemStateChanged(ItemEvent e) {

		// Select All sets every include cell; a sort change reloads the groups in the new order
		// and tries to reselect the group that was selected before.
		Object source = e.getItemSelectable();
		if(source == _chkSelectAll) {
			if(e.getStateChange() == ItemEvent.SELECTED) {
				setAllIncluded(true);
			} else {
				// Not selected AKA unchecked.
				setAllIncluded(false);
			}
		} else if(source == _cmbSortBy) {
			_logger.debug("Sorting criteria for groups is changed.");
			// The group is remembered before the model is replaced, because initLstColGroups
			// clears the selection; setSelectedValue then finds it by equals and scrolls it into
			// view.
			GroupInstances selectedGroupIndex = (GroupInstances) _lstColGroups.getSelectedValue();
			OpRequestUI opRequestUI = new OpRequestUI(this, RB.getStringResource("Visuals.processing.request.message.txt"), RB.getStringResource("Visuals.progressbar.titel.txt"));
			opRequestUI.setDelayBeforeProgressCancelDialog(500);
			opRequestUI.execute(new Runnable() {

				public void run() {
					try {
						_groupInstancesList = _dataProvider.getSortedGroupInstances((StandardizationControllerInterface.GroupSortCriteria) _cmbSortBy.getSelectedItem());
					} catch(Exception e) {
						_logger.error(RB.getStringResource("ComparisonTab.failure.txt"), e);
					}
				}
			});
			initLstColGroups();
			_lstColGroups.setSelectedValue(selectedGroupIndex, true);
		}
	}

	/**
	 * Set included status of all column instances.
	 * @param value true to set included, false to set excluded.
	 */
	private void setAllIncluded(boolean value) {
		// The listener is removed during the bulk write: otherwise, when checking, setting row 0
		// to true while later rows are still false would make tableChanged uncheck Select All
		// partway through the loop.
		TableModel model = _tabColumnsFixed.getModel();
		if (model != null) {
			int col = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_INCLUDE);
			if (col >= 0) {
				int totalRows = model.getRowCount();
				model.removeTableModelListener(this);
				for (int row = 0; row < totalRows; row++) {
					model.setValueAt(value, row, col);
				}
				model.addTableModelListener(this);
			}
		}
	}
	
	/**
	 * Keeps Select All checked only when every include cell is true. The changed rows are checked
	 * first, then the remaining rows; for 5 rows and an event on rows 1 to 2, it reads rows 1 and
	 * 2, then rows 0, 3 and 4. The first false found unchecks the box and returns.
	 */
	public void tableChanged(TableModelEvent e) {
		int col = e.getColumn();
		TableModel model = (TableModel) e.getSource();
		String columnName = model.getColumnName(col);
		if (COLUMN_INCLUDE.equals(columnName)) {
			/**
			 * If there are bool record at least one false then a select all has not been selected, otherwise it has been.
			 * Only change value that is changing, no need to check entire list every time.
			 */
			int firstRow = e.getFirstRow();
			int lastRow = e.getLastRow();
			for (int row = firstRow; row <= lastRow; row++) {
				Object obj = model.getValueAt(row, col);
				if (obj instanceof Boolean) {
					Boolean bool = (Boolean) obj;
					if (!bool) {
						setCheckBoxSelected(false);
						return;
					}
				}
			}
			// The inner loop moves row past the changed range, which the first loop has already
			// checked.
			for (int row = 0; row < model.getRowCount(); row++) {
				for (; (row >= firstRow) && (row <= lastRow); row++) {
					// Do nothing here.
				}
				// Stops once the skip has reached past the last row.
				if (row >= model.getRowCount()) {
					break;
				}
				Object obj = model.getValueAt(row, col);
				if (obj instanceof Boolean) {
					Boolean bool = (Boolean) obj;
					if (!bool) {
						setCheckBoxSelected(false);
						return;
					}
				}
			}
			setCheckBoxSelected(true);
		}
	}
	
	/**
	 * The item listener is detached so that syncing the box in code does not call setAllIncluded
	 * and rewrite every include cell.
	 */
	private void setCheckBoxSelected(boolean value) {
		_chkSelectAll.removeItemListener(this);
		_chkSelectAll.setSelected(value);
		_chkSelectAll.addItemListener(this);
	}

  
	/**
	 * For the selected column in the column gird it opens up the Impact analysis at new JDialog.
	 */
	private void showColumnImpactAnalysis(boolean flag, Column column) {
		// Shows the wait cursor and restores the default in finally. An existing impact view for
		// the same column and direction is reused; otherwise a new view and property frame are
		// built and the frame's content pane is moved into a modal JDialog. A modal setVisible
		// blocks until the dialog closes, so closing the frame and removing any temporary desktop
		// happen after the user is done.
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			ImpactAnalysisOMAView impactanalysisomaview = findImpactAnalysisView(column, flag);
			if(impactanalysisomaview != null) {
				WsViewFactory.showExistingView(impactanalysisomaview);
			} else {
				ImpactAnalysisOMAView v = new ImpactAnalysisOMAView(column, flag);
				WASplittablePropertyFrame mf = new WASplittablePropertyFrame(column, "");
				if(mf != null) {
					boolean isCustomdesktopSet = false;
					JDialog jd = new JDialog();
					jd.setLayout(new BorderLayout());
					jd.setBounds(mf.getBounds());
					jd.setTitle(mf.getTitle());
					jd.setContentPane(mf.getContentPane());
					// With no desktop window, a temporary AppDesktop is installed for the view and
					// removed after the dialog closes.
					if(Workspace.getWorkspace().getDesktopWindowHandle() == null) {
						CustomDesktop desk = new AppDesktop();
						desk.setSize(150, 150);
						Workspace.getWorkspace().setCustomDesktop(desk);
						isCustomdesktopSet = true;
					}
					WsViewFactory.attachViewToFrame(column, v, mf);
					mf.setVisible(false);
					jd.setBounds(400, 400, 450, 350);
					jd.setModal(true);
					jd.setVisible(true);
					mf.close();

					if(isCustomdesktopSet) {
						Workspace.getWorkspace().setCustomDesktop(null);
					}
				}
			}
		} catch(RemoteException e) {
			e.printStackTrace();
		} finally {
			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}


	/**
	 * Finds an already existing Impact Analysis view of the column with the given direction.
	 * @param column
	 * @param flag
	 * @return the existing view, or null if there is none
	 * @throws RemoteException
	 */
	private ImpactAnalysisOMAView findImpactAnalysisView(Column column, boolean flag) throws RemoteException {
		// Returns the first view whose class is exactly ImpactAnalysisOMAView, so subclasses never
		// match, and whose forward flag equals the requested direction; otherwise it returns null.
		ArrayList arraylist = column.getViewList();
		int i = arraylist.size();
		for(int j = 0; j < i; j++) {
			if(arraylist.get(j).getClass().equals(com.ralnoro.wadmin.visuals.ImpactAnalysisOMAView.class)) {
				ImpactAnalysisOMAView impactanalysisomaview = (ImpactAnalysisOMAView) arraylist.get(j);
				if(impactanalysisomaview.isForward() == flag) {
					return impactanalysisomaview;
				}
			}
		}
		return null;
	}


	/**
	 * Checks whether any column is included for standardization .
	 */
	private boolean isAnyColumnIncluded() {
		// getIncluded reflects the check boxes only after storeIncludeStatusToModel has run, which
		// actionPerformed does first.
		GroupInstancesInterface gii = getSelectedGroup();
		if(gii == null) {
			return false;
		}
		List<ColumnInstance> columns = gii.getIncluded();
		if(columns != null && !columns.isEmpty()) {
			return true;
		}
		return false;
	}


	/**
	 * Stores the include check box state of each row into its column instance.
	 * @return true if the status was stored, false on failure
	 */
	private boolean storeIncludeStatusToModel() {
		// Marks each row's ColumnInstance as excluded when its include box is unchecked. The
		// result is false only after a caught exception, for example when getColumnIndex throws
		// because a header is missing from the fixed table.
		try {
			int rowCount = _tabColumnsFixed.getRowCount();

			for(int row = 0; row < rowCount; row++) {
				int iColObj = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_OBJECT);
				int iColInc = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_INCLUDE);
				if (iColInc > -1 && iColObj > -1) {
					Object idObj = _tabColumnsFixed.getValueAt(row, iColObj);
					if(idObj instanceof ColumnInstance) {
						ColumnInstance colInstance = (ColumnInstance) idObj;
						Object incObj = _tabColumnsFixed.getValueAt(row, iColInc);
						if(incObj instanceof Boolean) {
							Boolean include = (Boolean) incObj;
							colInstance.setExcluded(!include);
						}
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			_logger.error(RB.getStringResource("ComparisonTab.excpetion.store.include.status.txt"),e);
		}
		return false;
	}
	
	/**
	 * Sets the column name of the selected column. 
	 * @param columnName
	 */
	private void setSelectedColumnName(String columnName){
		_lblSelected.setText(Message.format(RB.getStringResource("ComparisonTab.selected.column.fmt"), columnName));
	}

	//=========================================================================================//
	//Table Model Implementation

	/**
	 * Custom table model.
	 *
	 */
	private class CSTTableModel extends AbstractTableModel {

		private static final long serialVersionUID = -867734598392201329L;

		/**
		 * Row-major cells: row i holds the i-th column instance, and column order is the three
		 * fixed names followed by attribute names in the order first met.
		 */
		private String[]            columnNames = new String[0];
		private Object[][]          data        = new Object[0][0];

		public CSTTableModel(List<ColumnInstance> lstCols) throws CSTException {
			initTableData(lstCols);
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public int getRowCount() {
			return data.length;
		}

		public String getColumnName(int col) {
			return columnNames[col];
		}

		public Object getValueAt(int row, int col) {
			return data[row][col];
		}
		
		/**
		 * Inspects row 0 only, and reports Boolean so that JTable draws a check box; other columns
		 * get the default class. The model is built only from a non-empty list, so row 0 exists.
		 */
		public Class getColumnClass(int c) {
			Object obj = getValueAt(0,c);
			if (obj != null) {
				if (obj instanceof Boolean) {
					return getValueAt(0, c).getClass();
				}
			}
			return super.getColumnClass(c);
		}

		/**
		 * Only the include cell is editable, and only while the selected group is not
		 * standardized; after standardization the whole grid is read-only.
		 */
		public boolean isCellEditable(int row, int col) {
			GroupInstancesInterface gii = getSelectedGroup();
			if (gii != null) {
				if (!gii.isStandardized()) {
					return COLUMN_INCLUDE.equals(getColumnName(col));
				}
			}
			return false;
		}
		
		public void setValueAt(Object value, int row, int col) {
			data[row][col] = value;
			// Fires a one-cell event, which drives tableChanged for a single include edit.
			fireTableCellUpdated(row, col);
		}

		/**
		 * Turns each ColumnInstance into a row map holding the instance itself, its include flag,
		 * a numeric or character type icon (overlaid when a value changed) and one display value
		 * per attribute. An attribute missing from a given column leaves that cell null.
		 */
		private void initTableData(List<ColumnInstance> lstCols) throws CSTException {
			_logger.debug("initTableData() started");
			List<String> allColumnNames = new LinkedList<String>();
			allColumnNames.add(COLUMN_OBJECT);
			allColumnNames.add(COLUMN_INCLUDE);
			allColumnNames.add(COLUMN_ICON);
			
			// Reset here, so widths always describe the model being built and not a previous
			// group.
			columnLengths = new HashMap<String,Integer>();
			
			List<Map<String,Object>> allRows = new LinkedList<Map<String,Object>>();
			FontMetrics fontMetrics = _tabColumns.getFontMetrics(_tabColumns.getFont());
			for(ColumnInstance colInt : lstCols) {
				Map<String,Object> rowDataMap = new HashMap<String,Object>();
				rowDataMap.put(COLUMN_OBJECT, colInt);
				rowDataMap.put(COLUMN_INCLUDE, !colInt.excluded());
				colInt.isValueChanged();
				Icon icon = null;
				if (colInt.isNumeric()) {
					icon = WsColumnMetadataUtil.getColumnTypeIcon(WsColumnMetadataUtil.getDataNumericType());
				}else {
					icon = WsColumnMetadataUtil.getColumnTypeIcon(WsColumnMetadataUtil.getDataCharacterType());
				}

				if (colInt.isValueChanged()) {
					icon = _iconFactory.getNewOverlayObjectIcon(icon);
				}
				rowDataMap.put(COLUMN_ICON, icon);
				List<Attribute> attribs = colInt.getAttributes();
				for(Attribute att : attribs) {
					String columnName = att.getAttributeName();
					if(!allColumnNames.contains(columnName)) {
						allColumnNames.add(columnName);
					}
					String dispVal = att.getDisplayValue();
					rowDataMap.put(columnName, dispVal != null ? dispVal : "");
				}
				allRows.add(rowDataMap);
			}

			if(!allColumnNames.isEmpty()) {
				columnNames = new String[allColumnNames.size()];
				for(int i = 0; i < allColumnNames.size(); i++) {
					columnNames[i] = allColumnNames.get(i);
				}
			} else {
				columnNames = new String[0];
			}

			if(!allRows.isEmpty()) {
				// Each cell's width is the maximum of the stored width (first the header width)
				// and the width of the cell text. Example: a header measuring 40 px starts at 50;
				// a value measuring 80 px raises it to 90, and no width goes past 200.
				data = new Object[allRows.size()][columnNames.length];//Added for actual data also to be displayd in table
				int row = 0;
				for(Map<String,Object> rowData : allRows) {
					Set<Map.Entry<String, Object>> set= rowData.entrySet();
					for (Map.Entry<String, Object> entry : set) {
						String colName =entry.getKey();
						int size = getStringWidth(fontMetrics, colName);
						int index = allColumnNames.indexOf(colName);
						if (index >= 0) {
							data[row][index] = entry.getValue();
							if (columnLengths.get(colName) != null) {
								size = columnLengths.get(colName);
							}
							columnLengths.put(colName, Math.max(size, getStringWidth(fontMetrics, data[row][index].toString())));
						}
					}
					row++;
				}
				
			} else {
				data = new Object[0][0];
			}
			_logger.debug("initTableData() completed");
		}
	}
	
	private int getStringWidth(FontMetrics fontMetrics, String attributeValue) {
		// Adds 10 px padding and caps the result at 200: a 30 px string gives 40, and a 250 px
		// string gives 200.
		int maxWidth = SwingUtilities.computeStringWidth(fontMetrics, attributeValue) ;
		return Math.min(200, maxWidth + 10);
	}

	//=========================================================================================//
	//Table Cell Editor Implementation

	/**
	 * A ComboBoxEditer which uses the predefined values for the column of standard values table.
	 *
	 */
	private class ComboBoxEditer extends DefaultCellEditor {

		public ComboBoxEditer(List<String> itemList) {
			// A cell editor whose combo lists only the given items, so an edited standard value is
			// one of the provider's possible values.
			super(new JComboBox(itemList.toArray()));
		}

	}

	//=========================================================================================//
	//Mouse listener Implementation

	/**
	 * On double click copies the values of the selected column row into the standard values row.
	 *
	 */
	private class ColumnMouseListener extends MouseAdapter {
		/**
		 * A left double click copies the selected row's values into the standard row, matched by
		 * header name. getColumnIndex and JTable.getValueAt both use view indexes of _tabColumns,
		 * so only the scrolling attribute columns can be copied.
		 */
		public void mouseClicked(MouseEvent e) {
			super.mouseClicked(e);
			if(e.getButton() == MouseEvent.BUTTON1) {
				if(e.getClickCount() > 1) {
					int selectedRow = _tabColumns.getSelectedRow();
					if(selectedRow > -1) {
						TableColumnModel colModel = _tabColumns.getColumnModel();
						for(int i = 0; i < _tabStdRow.getColumnCount(); i++) {
							String colName = _tabStdRow.getColumnName(i);
							int colIndex = colModel.getColumnIndex(colName);
							if (colIndex != -1) {
								_tabStdRow.setValueAt(_tabColumns.getValueAt(selectedRow, colIndex), 0, i);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Listens to the selection of lement in Column grid and updates the slected column name in section Panel.	
	 * 
	 */
	private class ColumnSelectionListener implements ListSelectionListener {

		public ColumnSelectionListener() {
			// do nothing
		}
		@Override
		public void valueChanged(ListSelectionEvent e) {
			try {
				int selectedRow = _tabColumnsFixed.getSelectedRow();
				if(selectedRow > -1) {
					int iIDCol = _tabColumnsFixed.getColumnModel().getColumnIndex(COLUMN_OBJECT);
					if (iIDCol > -1) {
						Object obj = _tabColumnsFixed.getValueAt(selectedRow, iIDCol);
						if(obj instanceof ColumnInstance) {
							ColumnInstance ci = (ColumnInstance) obj;
							setSelectedColumnName(ci.getColumnName());
						} 
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace(System.err);
			}
		}
	}
	
	private class ComboTooltipRenderer extends DefaultListCellRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			// Gives each sort criterion its own tooltip and clears the tooltip for any other
			// value, since the renderer component is reused between cells.
			JComponent comp = (JComponent) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value != null && value.equals(StandardizationControllerInterface.GroupSortCriteria.NAME)) {
				comp.setToolTipText(RB.getStringResource("ComparisonTab.sort.groups.alphabetically.txt"));
			} else if (value != null && value.equals(StandardizationControllerInterface.GroupSortCriteria.NUMBER)) {
				comp.setToolTipText(RB.getStringResource("ComparisonTab.sort.groups.in.descending.order.by.number.of.member.columns.txt"));
			} else if (value != null && value.equals(StandardizationControllerInterface.GroupSortCriteria.DISPARITY)) {
				comp.setToolTipText(RB.getStringResource("ComparisonTab.sort.groups.in.descending.order.by.level.of.disparity.txt"));
			} else {
				comp.setToolTipText(null);
			}
			return comp;
		}
	}
}
