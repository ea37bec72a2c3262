/*
 * Builds the comparison page of an import wizard: a tabbed pane where each kind of metadata object
 * shows the incoming items beside the ones already in the repository. The constructor runs
 * initialize and then layoutWidgets, which adds one tab per kind. Tables and jobs show their
 * existing items in a JTable with a "Decision" combo-box column; the other kinds use a pair of
 * CheckBoxList widgets. Callers install table models with setModel and setJobModel, then call
 * topuptable and topupJobTable to set up the decision columns. They also hand in the maps, path
 * and repository id that the button actions read. Those actions set a cursor on m_parent, which
 * only doDataExchange fills in, so it has to run before any button is pressed.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.Job;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.wadmin.visuals.WAPFDEditorOMAView;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WASplittablePropertyFrame;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsViewFactory;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class ComparePanel extends WAPanel
{
	/**
	 * Hosting wizard dialog, cached on the first doDataExchange call. Every button action sets the
	 * wait cursor on it, so it must be non-null by the time the user clicks.
	 */
	private WAWizardDialog m_parent = null;

	/**
	 * Repository id set through setReposId. The impact actions and getJob pass it to the
	 * cUtilityClass lookups, so those lookups depend on it being set first.
	 */
	String fullReposid;
	MdObjectStore m_store;
	/**
	 * Each setter below stores the caller's own map reference, not a copy, so later changes made
	 * by the caller show up here. hmTableMap and hmMetaTablesFile are handed straight to
	 * TabDiffDlg.
	 */
	HashMap hmTableMap, hmCubeMap, hmExternalTableMap, hmMetaTablesFile;
	/**
	 * Path given to setPath and forwarded unchanged to TabDiffDlg by the table difference action.
	 */
	String m_path;
	WAdminResource m_bundle;

	/**
	 * Java runs the field initializers below, which create the tabbed pane, tables and lists,
	 * before this body. That is why layoutWidgets can place those widgets straight away.
	 */
	public ComparePanel(boolean fBorder ,WAdminResource bundle)
	{
		m_fBorder = fBorder;
		m_bundle = bundle;
		initialize();
		layoutWidgets();
	}
	/**
	 * Its initializer runs before the constructor body, so the value passed to the constructor is
	 * the one that remains.
	 */
	protected boolean m_fBorder = false;
	JTabbedPane jTabbedPane1 = new JTabbedPane();
	CheckBoxList lstTabNew = new CheckBoxList();
	/**
	 * Grid of existing tables. The impact and difference actions read model column index 1 of each
	 * selected row as a "library.table" name.
	 */
	JTable table = new JTable()
	{
		// overide the tableChanged method here to refresh the table after
		// the model has changed.
		public void tableChanged(TableModelEvent e)
		{
			super.tableChanged(e);
			repaint();
		}
	};

	CheckBoxList lstJobNew = new CheckBoxList();
	/**
	 * Grid of existing jobs. cViewJob reads model column index 1 of each selected row as the job
	 * name to look up.
	 */
	JTable tblJobExisting = new JTable()
	{
		// overide the tableChanged method here to refresh the table after
		// the model has changed.
		public void tableChanged(TableModelEvent e)
		{
			super.tableChanged(e);
			repaint();
		}
	};
	/**
	 * One new/existing pair per remaining kind; each InitializeXxxPage method places a pair side
	 * by side in its own tab.
	 */
	CheckBoxList  lstCubeNew = new CheckBoxList(),
		lstCubeExisting = new CheckBoxList(),
		lstLibNew = new CheckBoxList(),
		lstLibExisting = new CheckBoxList(),
		lstPrototypeNew = new CheckBoxList(),
		lstPrototypeExisting = new CheckBoxList(),
		lstMapNew = new CheckBoxList(),
		lstMapExisting = new CheckBoxList(),
		lstPortletNew = new CheckBoxList(),
		lstPortletExisting = new CheckBoxList(),
		lstProcessNew = new CheckBoxList(),
		lstProcessExisting = new CheckBoxList(),
		lstModelNew = new CheckBoxList(),
		lstModelExisting = new CheckBoxList(),
		lstExternalTableNew = new CheckBoxList(),
		lstExternalTableExisting = new CheckBoxList();




	/**
	 * Looks columns up by the header names "Decision" and "TableName", so it only works after
	 * setModel has installed a model with those column names. A missing name makes getColumn throw
	 * IllegalArgumentException, which the catch below reports instead of passing on.
	 */
	protected void topuptable()
	{
		try
		{
			TableColumn tc1 = table.getColumn("Decision");
			TableColumn tc2 = table.getColumn("TableName");

			table.getTableHeader();
			// Preferred widths take effect because InitializeTablePage turns auto-resize off for
			// this grid.
			tc1.setPreferredWidth(80);
			tc2.setPreferredWidth(230);

			// The renderer and the editor get the same array, so the text a cell displays always
			// comes from the same nine choices the user edits with.
			String s[] = {"NoAction", "Import", "Add XML Colmn", "OverWrite", "Del Meta Colmn", "Update","Add XML Del Meta", "Update Table", "Update All"};
			if (tc1 != null)
				tc1.setCellRenderer(new ComboBoxItemRenderer(s));
			tc1.setWidth(0);
			table.setRowHeight(24);
			table.getColumn("Decision").setCellEditor(new ComboBoxEditor(s));
		}
		catch (Exception e)
		{
			a.error(e.getMessage());
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Same setup as topuptable, for the jobs grid and its "JobName" column, with four choices. It
	 * must run after setJobModel.
	 */
	protected void topupJobTable()
	{
		try
		{
			TableColumn tc1 = tblJobExisting.getColumn("Decision");
			TableColumn tc2 = tblJobExisting.getColumn("JobName");
			tblJobExisting.getTableHeader();
			tc1.setPreferredWidth(80);
			tc2.setPreferredWidth(230);
			// Renderer and editor share this array, just as they do for the tables grid.
			String s[] = {"NoAction", "Import", "OverWrite", "Update"};
			if(tc1 != null)
				tc1.setCellRenderer(new ComboBoxItemRenderer(s));
			tc1.setWidth(0);
			tblJobExisting.setRowHeight(24);
			tblJobExisting.getColumn("Decision").setCellEditor(new ComboBoxEditor(s));
		}
		catch (Exception e)
		{
			a.error(e.getMessage());
			e.printStackTrace(System.err);
		}
	}

	/**
	  * Initialize the pane
	  */
	 public void initialize()
	 {
		 // Runs from the constructor before layoutWidgets, so the base panel is set up before any
		 // child is added.
		 super.initialize();
	 }

	 /**
	  * With JTable's default auto-creation, a new model rebuilds the columns and drops any custom
	  * renderer or editor, so topuptable has to be called again after each call here.
	  */
	 protected void setModel(DefaultTableModel m)
	 {
		 table.setModel(m);
	 }
	 /**
	  * Same rule as setModel: call topupJobTable after each new job model.
	  */
	 protected void setJobModel(DefaultTableModel m)
	 {
		 tblJobExisting.setModel(m);
	 }

	 public boolean validateData()
	 {
		 return true;
	 }

	 /**
	  * Ignores the direction flag and only caches the wizard dialog. getTopLevelAncestor is null
	  * until the panel is inside a window, in which case m_parent stays null and the next call
	  * tries again. A top-level window of another type makes the cast throw ClassCastException.
	  */
	 public boolean doDataExchange(boolean bSaveToModel)
	 throws MdException
	 {
		 if (m_parent == null)
			 m_parent = (WAWizardDialog)getTopLevelAncestor();

		 return true;
	 }

	 /**
	  * Tabs appear in call order: Tables, Jobs, Cubes, Library, Prototype, InfoMaps, Stored Proc,
	  * Mining Models, ExternalTable.
	  */
	 public void layoutWidgets()
	 {
		 WAPanel myPanel = new WAPanel();
		 // With a nonzero row count, GridLayout works out the columns from the number of children
		 // (1 child gives 1 column), so the tabbed pane fills the whole panel.
		 myPanel . setLayout(new GridLayout(1, 2));
		 myPanel.add(jTabbedPane1);
		 add(myPanel,null);
		 InitializeTablePage();
		 InitializeJobPage();
		 InitializeCubePage();
		 InitializeLibPage();
		 InitializePrototypePage();
		 InitializeMapPage();
		 InitializeProcessPage();
		 InitializeModelPage();
		 InitializeExternalTablePage();
	 }

	/**
	 * Tables tab: the new-tables list on the left, the existing-tables grid on the right, and
	 * below them three buttons that all act on the rows selected in the grid.
	 */
	private void InitializeTablePage()
	{
		JButton butImpact = new JButton();
		butImpact.setText ("Impact analysis");
		butImpact.addActionListener (new cImpactAction(this));

		JButton butReverse = new JButton();
		butReverse.setText ("Reverse impact analysis");
		butReverse.addActionListener (new cReverseImpactAction(this));

		JButton butTabDiff = new JButton();
		butTabDiff.setText ("Table difference");
		butTabDiff.addActionListener(new cTableDiffAction(this));

		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		TabPanel . setLayout (new GridLayout(1,2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());

		JScrollPane scrollNewTable = new JScrollPane(lstTabNew);
		scrollNewTable.setPreferredSize(new Dimension(250,140));
		// Auto-resize is off so that the 80 and 230 pixel widths set in topuptable hold, and wider
		// content scrolls horizontally instead of being squeezed.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JScrollPane scrollExistTable = new JScrollPane(table);
		// The existing-tables pane is taller (210 against 140) than the new-tables list.
		scrollExistTable.setPreferredSize(new Dimension(250,210));

		WAPanel newTab = new WAPanel();
		WAPanel existTab = new WAPanel();
		newTab.setLayout(new BorderLayout());
		existTab.setLayout(new BorderLayout());
		newTab.add(new JLabel("New Tables"),BorderLayout.PAGE_START);
		newTab.add(scrollNewTable,BorderLayout.CENTER);

		existTab.add(new JLabel("Existing Tables"),BorderLayout.PAGE_START);
		existTab.add(scrollExistTable,BorderLayout.CENTER);

		TabPanel . add(newTab);
		TabPanel . add(existTab);

		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add (Box.createHorizontalStrut (10));
		ButtonBox.add (butImpact);
		ButtonBox.add (butReverse);
		ButtonBox.add(butTabDiff);

		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10,10));
		centerPanel.add(TabPanel,BorderLayout.CENTER);
		centerPanel.add(ButtonBox,BorderLayout.SOUTH);

		jTabbedPane1.addTab("Tables",centerPanel);
	}

	/**
	 * Jobs tab: the new-jobs list beside the existing-jobs grid, with a single button that opens
	 * the selected existing jobs.
	 */
	private void InitializeJobPage()
	{
		JButton butView = new JButton();

		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		butView.setText("View Existing Job");
		// cViewJob reads the selection of tblJobExisting, not lstJobNew.
		butView.addActionListener(new cViewJob(this));

		JScrollPane scrollNewJob = new JScrollPane(lstJobNew);
		scrollNewJob.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistJob = new JScrollPane(tblJobExisting);
		scrollExistJob.setPreferredSize(new Dimension(250, 175));
		WAPanel newJob = new WAPanel();
		WAPanel existJob = new WAPanel();
		newJob.setLayout(new BorderLayout());
		existJob.setLayout(new BorderLayout());
		newJob.add(new JLabel("New Jobs"), BorderLayout.PAGE_START);
		newJob.add(scrollNewJob, BorderLayout.CENTER);
		existJob.add(new JLabel("Existing Jobs"), BorderLayout.PAGE_START);
		existJob.add(scrollExistJob, BorderLayout.CENTER);
		TabPanel.add(newJob);
		TabPanel.add(existJob);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		ButtonBox.add(butView);
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Jobs", centerPanel);
	}

	/**
	 * Cubes tab: two lists side by side. Its button box holds only a 10-pixel strut, which keeps
	 * the same bottom spacing as the tabs that have buttons.
	 */
	private void InitializeCubePage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewCube = new JScrollPane(lstCubeNew);
		scrollNewCube.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistCube = new JScrollPane(lstCubeExisting);
		scrollExistCube.setPreferredSize(new Dimension(250, 175));
		WAPanel newCube = new WAPanel();
		WAPanel existCube = new WAPanel();
		newCube.setLayout(new BorderLayout());
		existCube.setLayout(new BorderLayout());
		newCube.add(new JLabel("New Cubes"), BorderLayout.PAGE_START);
		newCube.add(scrollNewCube, BorderLayout.CENTER);
		existCube.add(new JLabel("Existing Cubes"), BorderLayout.PAGE_START);
		existCube.add(scrollExistCube, BorderLayout.CENTER);
		TabPanel.add(newCube);
		TabPanel.add(existCube);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Cubes", centerPanel);
	}

	/**
	 * External tables tab, built like the Cubes tab and added last, so it is the rightmost tab.
	 */
	private void InitializeExternalTablePage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewExternalTable = new JScrollPane(lstExternalTableNew);
		scrollNewExternalTable.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistExternalTable = new JScrollPane(lstExternalTableExisting);
		scrollExistExternalTable.setPreferredSize(new Dimension(250, 175));
		WAPanel newExternalTable = new WAPanel();
		WAPanel existExternalTable = new WAPanel();
		newExternalTable.setLayout(new BorderLayout());
		existExternalTable.setLayout(new BorderLayout());
		newExternalTable.add(new JLabel("New ExternalTables"), BorderLayout.PAGE_START);
		newExternalTable.add(scrollNewExternalTable, BorderLayout.CENTER);
		existExternalTable.add(new JLabel("Existing ExternalTables"), BorderLayout.PAGE_START);
		existExternalTable.add(scrollExistExternalTable, BorderLayout.CENTER);
		TabPanel.add(newExternalTable);
		TabPanel.add(existExternalTable);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("ExternalTable", centerPanel);
	}

	/**
	 * Library tab, built like the Cubes tab around lstLibNew and lstLibExisting.
	 */
	private void InitializeLibPage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewLib = new JScrollPane(lstLibNew);
		scrollNewLib.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistLib = new JScrollPane(lstLibExisting);
		scrollExistLib.setPreferredSize(new Dimension(250, 175));
		WAPanel newLib = new WAPanel();
		WAPanel existLib = new WAPanel();
		newLib.setLayout(new BorderLayout());
		existLib.setLayout(new BorderLayout());
		newLib.add(new JLabel("New Library"), BorderLayout.PAGE_START);
		newLib.add(scrollNewLib, BorderLayout.CENTER);
		existLib.add(new JLabel("Existing Library"), BorderLayout.PAGE_START);
		existLib.add(scrollExistLib, BorderLayout.CENTER);
		TabPanel.add(newLib);
		TabPanel.add(existLib);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Library", centerPanel);
	}

	/**
	 * Prototype tab: the same layout over the prototype lists. The local names are reused from the
	 * Library builder.
	 */
	private void InitializePrototypePage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewLib = new JScrollPane(lstPrototypeNew);
		scrollNewLib.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistLib = new JScrollPane(lstPrototypeExisting);
		scrollExistLib.setPreferredSize(new Dimension(250, 175));
		WAPanel newLib = new WAPanel();
		WAPanel existLib = new WAPanel();
		newLib.setLayout(new BorderLayout());
		existLib.setLayout(new BorderLayout());
		newLib.add(new JLabel("New Prototype"), BorderLayout.PAGE_START);
		newLib.add(scrollNewLib, BorderLayout.CENTER);
		existLib.add(new JLabel("Existing Prototype"), BorderLayout.PAGE_START);
		existLib.add(scrollExistLib, BorderLayout.CENTER);
		TabPanel.add(newLib);
		TabPanel.add(existLib);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Prototype", centerPanel);
	}

	/**
	 * InfoMaps tab, built like the Cubes tab around lstMapNew and lstMapExisting.
	 */
	private void InitializeMapPage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewMap = new JScrollPane(lstMapNew);
		scrollNewMap.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistMap = new JScrollPane(lstMapExisting);
		scrollExistMap.setPreferredSize(new Dimension(250, 175));
		WAPanel newMap = new WAPanel();
		WAPanel existMap = new WAPanel();
		newMap.setLayout(new BorderLayout());
		existMap.setLayout(new BorderLayout());
		newMap.add(new JLabel("New InfoMaps"), BorderLayout.PAGE_START);
		newMap.add(scrollNewMap, BorderLayout.CENTER);
		existMap.add(new JLabel("Existing InfoMaps"), BorderLayout.PAGE_START);
		existMap.add(scrollExistMap, BorderLayout.CENTER);
		TabPanel.add(newMap);
		TabPanel.add(existMap);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("InfoMaps", centerPanel);
	}

	private void InitializePortletPage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewPortlet = new JScrollPane(lstPortletNew);
		scrollNewPortlet.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistPortlet = new JScrollPane(lstPortletExisting);
		scrollExistPortlet.setPreferredSize(new Dimension(250, 175));
		WAPanel newPortlet = new WAPanel();
		WAPanel existPortlet = new WAPanel();
		newPortlet.setLayout(new BorderLayout());
		existPortlet.setLayout(new BorderLayout());
		newPortlet.add(new JLabel("New Portlets"), BorderLayout.PAGE_START);
		newPortlet.add(scrollNewPortlet, BorderLayout.CENTER);
		existPortlet.add(new JLabel("Existing Portlets"), BorderLayout.PAGE_START);
		existPortlet.add(scrollExistPortlet, BorderLayout.CENTER);
		TabPanel.add(newPortlet);
		TabPanel.add(existPortlet);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Portlets", centerPanel);
	}

	/**
	 * Mining Models tab over lstModelNew and lstModelExisting, with the same layout as the other
	 * list-only tabs.
	 */
	private void InitializeModelPage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewModel = new JScrollPane(lstModelNew);
		scrollNewModel.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistModel = new JScrollPane(lstModelExisting);
		scrollExistModel.setPreferredSize(new Dimension(250, 175));
		WAPanel newModel = new WAPanel();
		WAPanel existModel = new WAPanel();
		newModel.setLayout(new BorderLayout());
		existModel.setLayout(new BorderLayout());
		newModel.add(new JLabel("New Models"), BorderLayout.PAGE_START);
		newModel.add(scrollNewModel, BorderLayout.CENTER);
		existModel.add(new JLabel("Existing Models"), BorderLayout.PAGE_START);
		existModel.add(scrollExistModel, BorderLayout.CENTER);
		TabPanel.add(newModel);
		TabPanel.add(existModel);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Mining Models", centerPanel);
	}

	/**
	 * Stored Proc tab over the process lists. It is added before Mining Models because
	 * layoutWidgets calls it first.
	 */
	private void InitializeProcessPage()
	{
		WAPanel TabPanel = new WAPanel();
		TabPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TabPanel.setLayout(new GridLayout(1, 2, 5, 5));
		TabPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		JScrollPane scrollNewProcess = new JScrollPane(lstProcessNew);
		scrollNewProcess.setPreferredSize(new Dimension(250, 175));
		JScrollPane scrollExistProcess = new JScrollPane(lstProcessExisting);
		scrollExistProcess.setPreferredSize(new Dimension(250, 175));
		WAPanel newProcess = new WAPanel();
		WAPanel existProcess = new WAPanel();
		newProcess.setLayout(new BorderLayout());
		existProcess.setLayout(new BorderLayout());
		newProcess.add(new JLabel("New Stored Processes"), BorderLayout.PAGE_START);
		newProcess.add(scrollNewProcess, BorderLayout.CENTER);
		existProcess.add(new JLabel("Existing Stored Processes"), BorderLayout.PAGE_START);
		existProcess.add(scrollExistProcess, BorderLayout.CENTER);
		TabPanel.add(newProcess);
		TabPanel.add(existProcess);
		Box ButtonBox = Box.createHorizontalBox();

		ButtonBox.add(Box.createHorizontalStrut(10));
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout(10, 10));
		centerPanel.add(TabPanel, BorderLayout.CENTER);
		centerPanel.add(ButtonBox, BorderLayout.SOUTH);
		jTabbedPane1.addTab("Stored Proc", centerPanel);
	}

	/**
	 * After this call the field holds the argument itself, not a copy, so changes are shared with
	 * the caller, and a null argument leaves the field null.
	 */
	protected void  setTableMap(HashMap tableMap)
	{
		hmTableMap = new HashMap();
		hmTableMap = tableMap;
	}

	/**
	 * Same sharing rule. This map becomes TabDiffDlg's second map argument.
	 */
	protected void  setTableMapFile(HashMap tableMapFile)
	{
		hmMetaTablesFile = new HashMap();
		hmMetaTablesFile = tableMapFile;
	}

	protected void  setCubeMap(HashMap cubeMap)
	{
		hmCubeMap = new HashMap();
		hmCubeMap = cubeMap;
	}

	protected void  setExternalTableMap(HashMap externalTableMap)
	{
		hmExternalTableMap = new HashMap();
		hmExternalTableMap = externalTableMap;
	}

	/**
	 * Stored for the table difference action only.
	 */
	protected void  setPath(String path)
	{
		m_path = path;
	}

	/**
	 * Forward impact analysis for each selected existing table. The name in column 1 is split at
	 * its first dot: "LIB.SALES" gives library "LIB" and table "SALES", and "A.B.C" gives "A" and
	 * "B.C". A name with no dot is skipped without a message.
	 */
	protected static class cImpactAction extends WsAbstractAction
	{

		final ComparePanel owner;

		public void actionPerformed(ActionEvent e)
		{
			int[] iRows = owner.table.getSelectedRows();
			int nRows = iRows.length;
			boolean flag = false;

			if (nRows > 0)
			{
				// Wait cursor on the wizard for the whole loop; setting it back to null after the
				// loop restores the inherited cursor.
				owner.m_parent.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
				DefaultTableModel dtm = (DefaultTableModel)owner.table.getModel();
				for (int i=0;i<nRows;i++)
				{
					String s = (String)dtm.getValueAt(iRows[i],1);
					int iDot = s.indexOf(".");
					if (iDot != -1)
					{
						String libName = s.substring(0, iDot);
						String TableName = s.substring(iDot + 1);
						// The first table in the lookup result is used, so the code relies on the
						// lookup returning at least one table for the name.
						List allTable = cUtilityClass.TableExist(libName, TableName,owner.fullReposid);
						PhysicalTable physicaltable = (PhysicalTable)allTable.get(0);
						// The true flag selects forward analysis; cReverseImpactAction passes
						// false.
						cUtilityClass.showTableImpactAnalysis2(true, physicaltable);
					}

				}
				owner.m_parent.setCursor (null);
			}
			else
			{
				// Nothing selected: the user gets a warning and no lookup runs.
				a.warning ("Please select the existing table to see impact analysis");
			}
		}

		public cImpactAction(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}
	/**
	 * Same row handling and name splitting as cImpactAction, but passes false to request the
	 * reverse analysis.
	 */
	protected static class cReverseImpactAction extends WsAbstractAction
	{
		final ComparePanel owner;
		public void actionPerformed(ActionEvent e)
		{
			int[] iRows = owner.table.getSelectedRows();
			int nRows = iRows.length;
			if (nRows > 0)
			{
				owner.m_parent.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

				DefaultTableModel dtm = (DefaultTableModel)owner.table.getModel();
				for (int i=0; i< nRows; i++)
				{
					String s = (String)dtm.getValueAt(iRows[i],1);
					int iDot = s.indexOf(".");
					if (iDot != -1)
					{
						String libName = s.substring(0, iDot);
						String TableName = s.substring(iDot + 1);
						List allTable = cUtilityClass.TableExist(libName, TableName,owner.fullReposid);
						PhysicalTable physicaltable = (PhysicalTable)allTable.get(0);
						cUtilityClass.showTableImpactAnalysis2(false, physicaltable);
					}

				}
				owner.m_parent.setCursor (null);
			}
			else
			{
				a.warning ("Please select the existing table to see reverse impact analysis");
			}
		}
		public cReverseImpactAction(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}

	/**
	 * Collects the full column-1 names of all selected rows, without splitting them, and passes
	 * them to one TabDiffDlg together with both table maps, the path and the resource bundle.
	 */
	protected static class cTableDiffAction extends  WsAbstractAction
	{
		final ComparePanel owner;
		public void actionPerformed (ActionEvent e)
		{
			int[] iRows = owner.table.getSelectedRows();
			int nRows = iRows.length;
			if (nRows > 0)
			{
				owner.m_parent.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
				DefaultTableModel dtm = (DefaultTableModel)owner.table.getModel();
				String[] arrTables = new String[nRows];
				for (int nIndex=0;nIndex < iRows.length;nIndex++)
				{
					arrTables[nIndex] = (String)dtm.getValueAt(iRows[nIndex],1);
				}

				TabDiffDlg dlg = new TabDiffDlg(arrTables,owner.hmTableMap,owner.hmMetaTablesFile,owner.m_path,owner.m_bundle);
				// Non-modal, so the wizard stays usable while the difference dialog is open.
				dlg.setModal(false);
				dlg.setSize(900, 250);
				Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension dlgsize = dlg.getSize();
				// Centers the dialog: on a 1920x1080 screen a 900x250 dialog lands at (510, 415).
				dlg.setLocation((screensize.width - dlgsize.width)/2, (screensize.height - dlgsize.height)/2);
				// The cursor is restored before show, since the work done under the wait cursor
				// ends with creating the dialog.
				owner.m_parent.setCursor (null);
				dlg.show();
			}
			else
			{
				a.warning("Please select existing table to see the difference");
			}
		}

		public cTableDiffAction(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}

	/**
	 * Opens one property frame per selected existing job. For each row, the name is resolved to a
	 * Job through getJob and the Job is attached with a WAPFDEditorOMAView.
	 */
	protected static class cViewJob extends WsAbstractAction
	{
		final ComparePanel owner;

		public void actionPerformed(ActionEvent e)
		{
			int[] iRows = owner.tblJobExisting.getSelectedRows();
			int nRows = iRows.length;
			if (nRows > 0)
			{

				owner.m_parent.setCursor (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				DefaultTableModel dtm = (DefaultTableModel) owner.tblJobExisting.getModel();
				for (int i = 0; i < nRows; i++)
				{
					String  s = (String) dtm.getValueAt(iRows[i], 1);
					// getJob runs the repository query once per selected row.
					Job j = owner.getJob(s);
					WAPFDEditorOMAView view = new WAPFDEditorOMAView(j);
					WASplittablePropertyFrame frame = new WASplittablePropertyFrame(j, "");
					WsViewFactory.attachViewToFrame(j, view, frame);
				}
				owner.m_parent.setCursor (null);
			}
			else
				a.warning("Please select the existing job");
		}

		public cViewJob(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}

	protected static class cViewCubeProperty extends WsAbstractAction
	{

		final ComparePanel owner;

		public void actionPerformed(ActionEvent e)
		{
			int[] iRows = owner.table.getSelectedRows();
			int nRows = iRows.length;
			if (nRows > 0)
			{

				owner.m_parent.setCursor (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				a.warning("View Cube Property Clicked");
				owner.m_parent.setCursor (null);
			}
			else
				a.warning ("Please select the existing cube");
		}

		public cViewCubeProperty(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}

	protected static class cViewLibProp extends WsAbstractAction
	{

		final ComparePanel owner;

		public void actionPerformed(ActionEvent e)
		{
			a.warning ("View Lib Property Under Construction");
		}
		public cViewLibProp(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}

	protected static class cViewProtoProp extends WsAbstractAction
	{

		final ComparePanel owner;

		public void actionPerformed(ActionEvent e)
		{
			a.warning ("View Prototype Property Under Construction");
		}

		public cViewProtoProp(ComparePanel comparepanel)
		{
			owner = comparepanel;
		}
	}

	private Job getJob(String JobName)
	{
		String XMLSelect = "";
		Job job = null;
		JobName = cUtilityClass.resolveName(JobName);
		if (JobName != null)
		{
			// The name goes between single quotes inside the search attribute exactly as
			// resolveName returned it.
			XMLSelect = new StringBuffer("<XMLSelect search=\"Job[@Name='").append(JobName).append("']\"/>").toString();
		}
		List JobList = cUtilityClass.getObjects(XMLSelect,"Job",fullReposid);
		 if (JobList.size() > 0)
		{
			job = (Job)JobList.get(0);
		}
		return job;
	}

	/**
	 * Returns the live grid, so callers see the current model, any replaced model and the decision
	 * edits the user has committed.
	 */
	protected JTable getScrollTable()
	{
		return table;
	}

	/**
	 * Live jobs grid, for the same purpose as getScrollTable.
	 */
	protected JTable getJobTable()
	{
		return tblJobExisting;
	}

	/**
	 * Call this before the user can press the impact or view-job buttons, since their lookups pass
	 * this id.
	 */
	protected void setReposId(String p_ReposId)
	{
		fullReposid = p_ReposId;
	}

}
