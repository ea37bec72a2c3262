/*
 * Shows the archive history of a version-control plugin as a table of packages beside a tree of
 * the selected package's contents, with actions to import, edit, delete, re-archive and compare.
 * Archives are fetched on a cancellable background operation that fills three shared lists: every
 * archive, those kept by ArchiveCoreImpl.filterArchives for the folder-tree object, and an
 * optional custom text filter. The table, the row selection and the find buttons all pick among
 * these lists by the same rule, so a table row index can be used as a list index. No archives are
 * fetched until moveDataToView runs after construction. dispose saves the custom filter to the
 * application defaults file, and moveDataToView restores it the next time.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.metadata.promotion.visuals.ImportWizard;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsButtonsLayout;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.models.tree.AbstractTreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;
import com.ralnoro.workspace.plugins.ArchiveInfo;
import com.ralnoro.workspace.plugins.VersionControlPluginInterface;
import com.ralnoro.workspace.visuals.tree.AbstractBaseTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HistoryDialogPanel extends WAPanel {
	/**
	 * Supplies every label, mnemonic and message text; keys are looked up per control, such as
	 * "HistoryDialogPanel.Find".
	 */
	private static WAdminResource bundle = new WAdminResource(HistoryDialogPanel.class);
	/**
	 * Application defaults file shared by all instances: moveDataToView reads the saved filter
	 * string and column from it, and dispose writes them back.
	 */
	protected static WorkspaceFile wadef = Workspace.getWorkspace().getAppDefaultsFile();

	private Logger m_logger = LogManager.getLogger(getClass());

	// Tree variables
	private AbstractBaseTree m_treeDetailsTree;

	// Table variables
	private WsTable m_tableArchiveHistory;
	/**
	 * Kept so that dispose can detach it from the table.
	 */
	private WsPopupMenuRequestListener m_historyTablePopupMenuRequestListener;
	private HistoryTableModel m_historyTableModel;
	/**
	 * Index 0 is always "show all", which selects m_allArchives; any other index selects
	 * m_filteredArchives, unless the custom filter overrides both.
	 */
	private WAComboBox m_cboFilterSelectedObject;
	/**
	 * Holds the three m_tableFields labels; the selected label decides which ArchiveInfo field
	 * FindAction matches.
	 */
	private WAComboBox m_cboFindIn;
	private JTextField m_txtFind = new JTextField("", 30);
	/**
	 * Read-only text of the form "column = 'text'" for the active custom filter; it shares one
	 * grid cell with m_lblBlank, and the code toggles the two so that one is shown.
	 */
	private JTextField m_txtFilterDescription = new JTextField("", 30);

	//JLabels
	private JLabel m_lblShow;
	private JLabel m_lblPackages;
	private JLabel m_lblPackageContents;
	/**
	 * Can be built in an initializer because field initializers run in textual order, so m_txtFind
	 * already exists here.
	 */
	private JLabel m_lblFind = WsUIUtilities.createLabelForComponent(m_txtFind, bundle, "HistoryDialogPanel.Find");
	private JLabel m_lblFindIn;
	/**
	 * Fills the filter-description cell while no custom filter is active.
	 */
	private JLabel m_lblBlank = new JLabel();

	//JPanels
	private JPanel m_pnlSearchPanel;

	//JScrollPanes
	private JScrollPane m_scrHistory;
	private JScrollPane m_scrTree;

	//AbstractActions
	private WsAbstractAction m_actImport = new ImportAction();
	/**
	 * Each action backs both a button below and an item in the table popup menu, so disabling an
	 * action, as moveDataToView does for Edit, also greys the menu item.
	 */
	private WsAbstractAction m_actEdit = new EditAction();
	private WsAbstractAction m_actDelete = new DeleteAction();
	private WsAbstractAction m_actRepackage = new RepackageAction();
	private WsAbstractAction m_actCompare = new CompareAction();

	//JButtons
	private JButton m_btnToggleFinder = WsUIUtilities.createTextButton(new ToggleSearchPanelAction());
	/**
	 * FindAction(true) searches forwards through the table and FindAction(false) searches
	 * backwards.
	 */
	private JButton m_btnFindNext = WsUIUtilities.createFlatTextIconButton(new FindAction(true));
	private JButton m_btnFindPrev = WsUIUtilities.createFlatTextIconButton(new FindAction(false));
	private JButton m_btnFilter = WsUIUtilities.createToolButton(new FilterAction());
	private JButton m_btnImport = WsUIUtilities.createTextButton(m_actImport);
	private JButton m_btnEdit = WsUIUtilities.createTextButton(m_actEdit);
	private JButton m_btnDelete = WsUIUtilities.createTextButton(m_actDelete);
	private JButton m_btnRepackage = WsUIUtilities.createTextButton(m_actRepackage);
	private JButton m_btnCompare = WsUIUtilities.createTextButton(m_actCompare);

	//Archiving Objects
	private VersionControlPluginInterface m_vcsModule;
	/**
	 * Object passed to the constructor, possibly null; it decides whether the "only containing"
	 * filter option exists, feeds ArchiveCoreImpl.filterArchives and picks the import target
	 * folder.
	 */
	private PathUrl m_foldersTreeSelectedObject;
	/**
	 * Last PathUrl node picked in the contents tree; CompareAction uses it.
	 */
	private PathUrl m_packageContentsTreeSelectedObject;
	/**
	 * Archive of the selected table row, or null with no selection; Import, Edit, Delete,
	 * Re-archive and Compare act on it.
	 */
	private ArchiveInfo m_tableSelectedArchive;
	/**
	 * Import retrieves package files into this directory (it ends in a separator).
	 */
	public static String TEMPDIR = new java.io.File(System.getProperty("java.io.tmpdir")) + java.io.File.separator;
	/**
	 * Full path of the package file that ImportAction retrieves, rebuilt from TEMPDIR on every
	 * import.
	 */
	private String spkPath;

	//Lists defined from ArchiveInfo Objects
	private List<ArchiveInfo> m_allArchives;
	/**
	 * Subset of m_allArchives kept by ArchiveCoreImpl.filterArchives for
	 * m_foldersTreeSelectedObject.
	 */
	private List<ArchiveInfo> m_filteredArchives;
	private List<ArchiveInfo> m_customFilteredArchives = null;		//null if the custom filter is not used

	//integer to hold index/row of the row in the table selected
	private int[] m_lastSelectedRows = new int[1];					//holds the 0 based value of last selected row

	/**
	 * When true, the table, selection and find use m_customFilteredArchives whatever the show
	 * combo says.
	 */
	private boolean m_useCustomFilter;
	/**
	 * Set when executeWithCancel is interrupted; the background run checks it between steps and
	 * skips the rest once it is set.
	 */
	private boolean m_cancelled = false;
	/**
	 * Newest-first order by date, used by FindAction on its copy of the shown list.
	 */
	private Comparator<ArchiveInfo> m_comp;

	/**
	 * One of the m_tableFields labels, compared case-insensitively in getCustomFilterList to
	 * choose the field that is filtered.
	 */
	private String m_currentFilterColumnName;
	private String m_filterString;

	//listeners
	private HistoryTableSelectionListener m_historyTableListener;
	/**
	 * Listeners are held in fields so that they can be removed during table rebuilds and in
	 * dispose.
	 */
	private ContentsTreeSelectionListener m_treeSelectionListener;
	private ItemListener m_filterSelectionListener; //checks for user's filter selection

	/**
	 * Order matters: index 0 is matched against the archive name, 1 against the description and 2
	 * against the user ID, both in getCustomFilterList and in findAndSelectRow; the combo boxes
	 * return these same strings.
	 */
	private static final String[] m_tableFields = {bundle.getString("HistoryTableModel.PackageName.txt"), bundle.getString("HistoryTableModel.Description.txt"), bundle.getString("HistoryTableModel.ArchivedBy.txt") };

	/**
	 * Creates a history dialog panel
	 *
	 * @param module the version control plugin interface that is used to obtain archives
	 * @param object the PathUrl that is used for filtering the list
	 */
	public HistoryDialogPanel(VersionControlPluginInterface module, PathUrl object) {
		m_vcsModule = module;
		m_foldersTreeSelectedObject = object;
		setHelpTopic("vers_crtl_archived_pckges");
		setHelpProduct("versioncontrol");
		// Comparing o2 to o1 reverses the natural order, so an archive with a later date compares
		// as smaller and sorts first.
		m_comp = new Comparator<ArchiveInfo>() {	//needed for sorting an instance of List<ArchiveInfo>
			public int compare(ArchiveInfo o1, ArchiveInfo o2) {
				return o2.date.compareTo(o1.date);
			}
		};
		// Builds the controls only; the archive lists stay null until moveDataToView triggers the
		// first fetch.
		initialize();
	}

	protected void initialize() {
		// -1 means no row has been handled yet, so the first real selection is never skipped by
		// HistoryTableSelectionListener.
		m_lastSelectedRows[0] = -1;
		setLayout(new BorderLayout());
		add(createFilterPanel(), BorderLayout.NORTH);
		JPanel leftPanel = createTablePanel();
		JPanel rightPanel = createTreePanel();
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, rightPanel);
		// The table side takes two thirds of any extra width when the split pane is resized.
		splitPane.setResizeWeight(0.66);

		add(splitPane, BorderLayout.CENTER);
		// Preferred width is both halves plus a fixed margin for the divider and borders;
		// preferred height is the taller of the two halves.
		setPreferredSize(new Dimension((leftPanel.getPreferredSize().width + rightPanel.getPreferredSize().width) + 130, ((leftPanel.getPreferredSize().height > rightPanel.getPreferredSize().height) ? leftPanel.getPreferredSize().height : rightPanel.getPreferredSize().height)));
	}

	/**
	 * This method initializes the buttons for this dialog panel
	 */
	private JPanel createButtonPanel() {
		// Each mnemonic is the first character of its bundle string, so an empty string here would
		// throw ArrayIndexOutOfBoundsException.
		m_btnFilter.setMnemonic(bundle.getString("HistoryDialogPanel.FilterAction.mnem").toCharArray()[0]);
		m_btnToggleFinder.setMnemonic(bundle.getString("HistoryDialogPanel.ShowFinder.mnem").toCharArray()[0]);
		m_btnFindNext.setMnemonic(bundle.getString("HistoryDialogPanel.FindNext.mnem").toCharArray()[0]);
		m_btnFindPrev.setMnemonic(bundle.getString("HistoryDialogPanel.FindPrev.mnem").toCharArray()[0]);
		m_btnImport.setMnemonic(bundle.getString("HistoryDialogPanel.Import.mnem").toCharArray()[0]);
		m_btnEdit.setMnemonic(bundle.getString("HistoryDialogPanel.Edit.mnem").toCharArray()[0]);
		m_btnDelete.setMnemonic(bundle.getString("HistoryDialogPanel.Delete.mnem").toCharArray()[0]);
		m_btnRepackage.setMnemonic(bundle.getString("HistoryDialogPanel.Rearchive.mnem").toCharArray()[0]);
		m_btnCompare.setMnemonic(bundle.getString("HistoryDialogPanel.Compare.mnem").toCharArray()[0]);

		// Icons are resolved relative to this class's package through getResource.
		ImageIcon findNextIcon = new ImageIcon(getClass().getResource("res/FindNext.gif"));
		m_btnFindNext.setIcon(findNextIcon);

		ImageIcon findPrevIcon = new ImageIcon(getClass().getResource("res/FindPrevious.gif"));
		m_btnFindPrev.setIcon(findPrevIcon);

		JPanel pnlButtons = new JPanel(new WsButtonsLayout());
		// Starts with the "show" text because createTablePanel hides the search panel initially.
		m_btnToggleFinder.setText(bundle.getString("HistoryDialogPanel.ShowFinder.txt"));
		// Only the package actions go in this bar; Compare sits under the tree, and the find and
		// filter buttons sit in their own panels.
		pnlButtons.add(m_btnImport);
		pnlButtons.add(m_btnEdit);
		pnlButtons.add(m_btnDelete);
		pnlButtons.add(m_btnRepackage);

		JPanel pnlAllButtons = new JPanel(new BorderLayout());
		pnlAllButtons.add(m_btnToggleFinder, BorderLayout.WEST);
		pnlAllButtons.add(pnlButtons, BorderLayout.CENTER);

		return pnlAllButtons;
	}

	private JPanel createTreePanel() {
		JPanel rightPanel = new JPanel(new BorderLayout());
		// Context menus and editing are turned off; the selection listener only records the chosen
		// node for CompareAction.
		m_treeDetailsTree = new ArchiveContentsTree();
		m_treeDetailsTree.setContextMenusEnabled(false);
		m_treeDetailsTree.setEditable(false);
		m_treeSelectionListener = new ContentsTreeSelectionListener();
		m_treeDetailsTree.addSelectionChangedListener(m_treeSelectionListener);
		m_scrTree = new JScrollPane(m_treeDetailsTree);
		m_lblPackageContents = WsUIUtilities.createLabelForComponent(m_scrTree, bundle, "HistoryDialogPanel.PackageContents");
		JPanel pnlTreeButton = new JPanel(new WsButtonsLayout());
		pnlTreeButton.add(m_btnCompare);
		rightPanel.add(m_lblPackageContents, BorderLayout.NORTH);
		rightPanel.add(m_scrTree, BorderLayout.CENTER);
		rightPanel.add(pnlTreeButton, BorderLayout.SOUTH);
		return rightPanel;
	}

	/**
	 * This method initializes the table panel for this dialog
	 */
	private JPanel createTablePanel() {
		m_historyTableModel = new HistoryTableModel();
		m_tableArchiveHistory = new WsTable(m_historyTableModel);
		m_tableArchiveHistory.hideColumn(0);
		m_tableArchiveHistory.setRowSelectionAllowed(true);
		m_tableArchiveHistory.setColumnSelectionAllowed(false);
		m_tableArchiveHistory.setMultipleSelectionDragEnabled(false);
		// Single selection means the selection listener and every action use only the first
		// selected row.
		m_tableArchiveHistory.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_tableArchiveHistory.setEditable(false);
		m_tableArchiveHistory.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		m_tableArchiveHistory.setRowHeaderVisible(false);
		m_tableArchiveHistory.setColumnHeaderVisible(true);
		m_tableArchiveHistory.setColumnHeaderPopupMenuEnabled(true);
		m_tableArchiveHistory.setTablePopupMenuEnabled(true);
		m_historyTablePopupMenuRequestListener = new HistoryTablePopupMenuRequestListener();
		m_tableArchiveHistory.setTablePopupMenuRequestListener(m_historyTablePopupMenuRequestListener);
		// The same listener is detached by clearTableAndTree and addArchivesToTable while rows
		// change, then reattached.
		m_historyTableListener = new HistoryTableSelectionListener();
		// The Delete key runs the same confirmation and background removal as the Delete button.
		m_tableArchiveHistory.setDeleteKeyAction(m_actDelete);
		m_tableArchiveHistory.getSelectionModel().addListSelectionListener(m_historyTableListener);

		m_scrHistory = new JScrollPane(m_tableArchiveHistory);
		m_lblPackages = WsUIUtilities.createLabelForComponent(m_tableArchiveHistory, bundle, "HistoryDialogPanel.PackageList");

		JPanel leftPanel = new JPanel(new BorderLayout());
		JPanel searchAndTablePanel = new JPanel(new BorderLayout());
		leftPanel.add(m_lblPackages, BorderLayout.NORTH);

		m_pnlSearchPanel = createFindPanel();
		searchAndTablePanel.add(m_pnlSearchPanel, BorderLayout.NORTH);

		// The find panel exists from the start but stays hidden until ToggleSearchPanelAction
		// shows it.
		m_pnlSearchPanel.setVisible(false);
		searchAndTablePanel.add(m_scrHistory, BorderLayout.CENTER);
		leftPanel.add(searchAndTablePanel, BorderLayout.CENTER);

		JPanel buttonPanel = createButtonPanel();
		leftPanel.add(buttonPanel, BorderLayout.SOUTH);

		Dimension tableDimension = m_tableArchiveHistory.getPreferredSize();
		Dimension buttonBarDimension = buttonPanel.getPreferredSize();
		// Width is the wider of the table and the button bar, so the buttons are not clipped by a
		// narrow table.
		Dimension d = new Dimension(((tableDimension.width > buttonBarDimension.width) ? tableDimension.width : buttonBarDimension.width), leftPanel.getPreferredSize().height);
		leftPanel.setPreferredSize(d);

		return leftPanel;
	}

	private JPanel createFindPanel() {
		JPanel searchPanel = new JPanel(new GridBagLayout());
		m_cboFindIn = new WAComboBox(m_tableFields);
		m_cboFindIn.setSelectedIndex(0);	//name col is default setting
		m_lblFindIn = WsUIUtilities.createLabelForComponent(m_cboFindIn, bundle, "HistoryDialogPanel.FindIn");

		// One-row grid; only the text field has a horizontal weight of 1, so it takes all extra
		// width.
		searchPanel.add(m_lblFind, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		searchPanel.add(m_txtFind, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
		searchPanel.add(m_lblFindIn, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		searchPanel.add(m_cboFindIn, new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		searchPanel.add(m_btnFindNext, new GridBagConstraints(4, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		searchPanel.add(m_btnFindPrev, new GridBagConstraints(5, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

		return searchPanel;
	}

	private JPanel createFilterPanel() {
		ArrayList<String> filterOptionsList = new ArrayList<String>();
		filterOptionsList.add(bundle.getString("HistoryDialogPanel.ShowAll.txt"));
		// The second option is offered only for a named, non-folder object; for a folder or a null
		// object the combo holds "show all" alone.
		if (m_foldersTreeSelectedObject != null && !m_foldersTreeSelectedObject.getType().equalsIgnoreCase("Folder") && m_foldersTreeSelectedObject.getName() != null) {
			filterOptionsList.add(bundle.getString("HistoryDialogPanel.ShowOnlyContaining.txt") + m_foldersTreeSelectedObject.getName() + "'");
		}

		Object[] filterOptions = filterOptionsList.toArray();

		m_cboFilterSelectedObject = new WAComboBox(filterOptions);
		// Selects the last option: with an object named Sales the combo has two entries and index
		// 1 is chosen, so the folder-filtered list is shown; with one entry index 0, "show all",
		// is chosen.
		m_cboFilterSelectedObject.setSelectedIndex(filterOptions.length - 1);
		m_filterSelectionListener = new FilterSelectionListener();
		// Added after setSelectedIndex, so setting the initial choice does not start a fetch
		// before moveDataToView.
		m_cboFilterSelectedObject.addItemListener(m_filterSelectionListener);

		m_lblShow = WsUIUtilities.createLabelForComponent(m_cboFilterSelectedObject, bundle, "HistoryDialogPanel.Show");

		ImageIcon filterIcon = new ImageIcon(getClass().getResource("res/Filter.gif"));
		m_btnFilter.setIcon(filterIcon);

		JPanel topPanel = new JPanel(new GridBagLayout());

		topPanel.add(m_lblShow, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));
		topPanel.add(m_cboFilterSelectedObject, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));
		topPanel.add(m_btnFilter, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));

		// The blank label and the description field occupy the same cell (3, 0); visibility
		// decides which one appears.
		topPanel.add(m_lblBlank, new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 5), 0, 0));
		topPanel.add(m_txtFilterDescription, new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 10, 5), 0, 0));

		m_txtFilterDescription.setEditable(false);
		m_txtFilterDescription.setVisible(false);

		return topPanel;
	}

	public void moveDataToView() throws RemoteException, MdException {
		String filter = wadef.getPropertyString("ArchiveCore.HistoryDialog.Properties.FilterString");
		String filterColumn = wadef.getPropertyString("ArchiveCore.HistoryDialog.Properties.FilterColumn");
		// The saved filter is restored only when both the string and the column are non-empty;
		// dispose writes empty strings when no filter was active.
		if (!(filter == null) && !filter.equals("") && !(filterColumn == null) && !filterColumn.equals("")) {
			m_filterString = filter;
			m_currentFilterColumnName = filterColumn;
			m_useCustomFilter = true;
			m_txtFilterDescription.setText(m_currentFilterColumnName + " = '" + m_filterString + "'");
			m_txtFilterDescription.setVisible(m_useCustomFilter);
			m_lblBlank.setVisible(!m_useCustomFilter);
		}

		// A plugin whose name equals "GIT", ignoring case, gets Edit disabled in both the action
		// and the button.
		if (m_vcsModule.getName() != null && m_vcsModule.getName().equalsIgnoreCase("GIT")) {
			m_actEdit.setEnabled(false);
			m_btnEdit.setEnabled(false);
		}

		// Goes through HistoryTableModel.moveDataToModel, which starts the background fetch in
		// populateTableAndLists.
		m_historyTableModel.moveDataToModel();
	}

	/**
	 * Opens a modal ArchiveDialogPanel for m_tableSelectedArchive; show blocks until the dialog
	 * closes, and the return value is read before dispose. Callers treat CANCEL_OPTION or 64 as no
	 * change.
	 */
	private int showArchiveDialog(String title, ArchiveDialogPanel.ArchiveAction action) {
		WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), title, true);
		ArchiveDialogPanel pnlArchive = new ArchiveDialogPanel(m_tableSelectedArchive, m_vcsModule, null, action);
		dialog.setMainPanel(pnlArchive);
		dialog.setResizable(true);
		dialog.show();
		int commitReturnValue = dialog.getReturnValue();
		dialog.dispose();
		return commitReturnValue;
	}

	private void clearTableAndTree() {
		// The listener is detached while the model is cleared so the removal of rows runs no
		// selection handling; the selection state is then reset by hand.
		m_tableArchiveHistory.getSelectionModel().removeListSelectionListener(m_historyTableListener);
		m_historyTableModel.clear();
		m_tableSelectedArchive = null;
		m_lastSelectedRows[0] = -1;
		m_tableArchiveHistory.getSelectionModel().addListSelectionListener(m_historyTableListener);

		// Emptying the root clears the contents tree along with the table.
		AbstractTreeModel model = (AbstractTreeModel)m_treeDetailsTree.getModel();
		model.setRoot(null);
	}

	private void populateTableAndLists() {
		// Runs a non-deleting cBackgroundThread through OpRequestUI, which handles cancellation;
		// the delay is passed to setDelayBeforeProgressCancelDialog.
		OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
				bundle.getString("HistoryDialogPanel.ProgressBar.Message.txt"),
				bundle.getString("HistoryDialogPanel.ProgressBar.Title.txt"));
		request.setDelayBeforeProgressCancelDialog(200);
		cBackgroundThread backgroundThread = new cBackgroundThread(request, false);
		try {
			// Cleared before every run, because a flag left set by an earlier cancel would make
			// the new run return at once.
			m_cancelled = false;
			request.executeWithCancel(backgroundThread);
		} catch (InterruptedException e1) {
			// Interruption counts as a cancel; the background steps check this flag and leave the
			// lists and table unchanged.
			m_cancelled = true;
		}
	}

	private void addArchivesToTable() {
		List<ArchiveInfo> currentArchives;
		// The list is picked with the same rule as HistoryTableSelectionListener and FindAction,
		// which look up archives by row index in that list.
		if (m_useCustomFilter) {
			currentArchives = m_customFilteredArchives;
		}else if (m_cboFilterSelectedObject.getSelectedIndex() == 0) {
			currentArchives = m_allArchives;
		}else {
			 currentArchives = m_filteredArchives;
		}
		
		// The listener is detached so that the inserts and the sort below run no selection
		// handling.
		m_tableArchiveHistory.getSelectionModel().removeListSelectionListener(m_historyTableListener);
		// Rows are appended in list order; the table is sorted once after all rows are in.
		for(Iterator it = currentArchives.iterator(); it.hasNext();) {
			ArchiveInfo info = (ArchiveInfo)it.next();
			m_historyTableModel.insertRow(info);
		}

		m_tableArchiveHistory.sort(3, -1);
		m_tableArchiveHistory.getSelectionModel().addListSelectionListener(m_historyTableListener);
	}

	public void dispose() {
		//listeners
		m_treeDetailsTree.removeSelectionChangedListener(m_treeSelectionListener);
		// Listeners are detached and references dropped before the filter settings are saved.
		m_treeSelectionListener = null;
		m_treeDetailsTree.dispose();
		m_treeDetailsTree = null;
		m_tableArchiveHistory.getSelectionModel().removeListSelectionListener(m_historyTableListener);
		m_historyTableListener = null;

		m_historyTableModel = null;
		m_tableArchiveHistory.setTablePopupMenuRequestListener(null);
		m_tableArchiveHistory = null;
		m_historyTablePopupMenuRequestListener = null;

		// Saves the active filter so the next moveDataToView restores it; otherwise empty strings
		// are written, which moveDataToView treats as no filter.
		if (m_useCustomFilter) {
			wadef.setPropertyString("ArchiveCore.HistoryDialog.Properties.FilterString", m_filterString);
			wadef.setPropertyString("ArchiveCore.HistoryDialog.Properties.FilterColumn", m_currentFilterColumnName);
		}else {
			wadef.setPropertyString("ArchiveCore.HistoryDialog.Properties.FilterString", "");
			wadef.setPropertyString("ArchiveCore.HistoryDialog.Properties.FilterColumn", "");
		}
		// Writes the updated defaults to disk through the workspace file.
		wadef.saveExisting();
	}

	private void getCustomFilterList() {
		// The custom filter narrows whichever list the show combo selects, not always the full
		// list.
		List<ArchiveInfo> sourceArchives = new ArrayList<ArchiveInfo>();
		if (m_cboFilterSelectedObject.getSelectedIndex() == 0) {
			sourceArchives = m_allArchives;
		}else {
			sourceArchives = m_filteredArchives;
		}

		ArchiveInfo info;
		Iterator it = sourceArchives.iterator();
		// Rebuilt from scratch on every call; if m_currentFilterColumnName matches none of the
		// three labels, the result stays empty.
		m_customFilteredArchives = new ArrayList<ArchiveInfo>();

		//Check filter column to get the custom filtered archives
		if (m_tableFields[0].equalsIgnoreCase(m_currentFilterColumnName)) {
			while (it.hasNext()) {
				info = (ArchiveInfo)it.next();
				// Case-insensitive substring test: filter text "rep" matches the name "Q1 Report"
				// because "q1 report" contains "rep".
				if (info.getName().toLowerCase().contains(m_filterString.toLowerCase())) {
					m_customFilteredArchives.add(info);
				}
			}
		}else if (m_tableFields[1].equalsIgnoreCase(m_currentFilterColumnName)) {
			while (it.hasNext()) {
				info = (ArchiveInfo)it.next();
				if (info.getDescription().toLowerCase().contains(m_filterString.toLowerCase())) {
					m_customFilteredArchives.add(info);
				}
			}
		}else if (m_tableFields[2].equalsIgnoreCase(m_currentFilterColumnName)) {
			while (it.hasNext()) {
				info = (ArchiveInfo)it.next();
				if (info.getUserID().toLowerCase().contains(m_filterString.toLowerCase())) {
					m_customFilteredArchives.add(info);
				}
			}
		}
	}

	/**
	 * Modal filter editor opened by FilterAction; initialize copies the panel's current filter
	 * state in and onParentOK writes the edited values back.
	 */
	private class FilterDialogPanel extends WAPanel {
		private JCheckBox m_chkEnableFilter;
		private WAComboBox m_cboFilterBy;
		private JTextField m_txtFilterBy = new JTextField("", 30);
		private JLabel m_lblColumn;
		private JLabel m_lblFilterBy;

		public FilterDialogPanel() {
			initialize();
		}

		protected void initialize() {
			setLayout(new GridLayout(0, 1));
			// The checkbox starts in the current on or off state of the custom filter.
			m_chkEnableFilter = new JCheckBox(bundle.getString("HistoryDialogPanel.FilterAction.Title.txt"), m_useCustomFilter);
			m_chkEnableFilter.setMnemonic(bundle.getString("HistoryDialogPanel.FilterAction.mnem").charAt(0));
			m_cboFilterBy = new WAComboBox(m_tableFields);
			m_cboFilterBy.setSelectedIndex(0); //name col is default setting
			m_lblColumn = WsUIUtilities.createLabelForComponent(m_cboFilterBy, bundle, "HistoryDialogPanel.Column");
			m_lblFilterBy = WsUIUtilities.createLabelForComponent(m_txtFilterBy, bundle, "HistoryDialogPanel.Filter");

			// When a filter is active, the saved column label and text are preselected; otherwise
			// the name column with empty text is shown.
			if (m_useCustomFilter) {
				m_cboFilterBy.setSelectedItem(m_currentFilterColumnName);
				m_txtFilterBy.setText(m_filterString);
			}

			add(m_chkEnableFilter);
			add(m_lblColumn);
			add(m_cboFilterBy);
			add(m_lblFilterBy);
			add(m_txtFilterBy);
		}

		public void onParentOK() {
			m_useCustomFilter = m_chkEnableFilter.isSelected();
			m_currentFilterColumnName = (String)m_cboFilterBy.getSelectedItem();
			m_filterString = m_txtFilterBy.getText();
			// The description text is updated even when the filter is switched off; only its
			// visibility changes.
			m_txtFilterDescription.setText(m_currentFilterColumnName + " = '" + m_filterString + "'");
			m_txtFilterDescription.setVisible(m_useCustomFilter);
			m_lblBlank.setVisible(!m_useCustomFilter);


			// An empty filter string with the filter enabled is rejected. The filter is switched
			// off and the table is refreshed without it.
			if (m_filterString.length() == 0 && m_useCustomFilter) {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.EnterStringToFilter.txt"), bundle.getString("HistoryDialogPanel.StringNotFound.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
				m_useCustomFilter = false;
				m_txtFilterDescription.setVisible(m_useCustomFilter);
				m_lblBlank.setVisible(!m_useCustomFilter);
				m_txtFilterDescription.setText("");
				populateTableAndLists();
				return;
			}
			// Refetches on a background run; populateTable then calls getCustomFilterList because
			// m_useCustomFilter is now true.
			OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
					bundle.getString("HistoryDialogPanel.ProgressBar.Message.txt"),
					bundle.getString("HistoryDialogPanel.ProgressBar.Title.txt"));
			request.setDelayBeforeProgressCancelDialog(200);
			cBackgroundThread backgroundThread = new cBackgroundThread(request, false);
			try {
				m_cancelled = false;
				request.executeWithCancel(backgroundThread);
			} catch (InterruptedException e1) {
				// A cancelled refetch switches the filter off and clears its description; the
				// lists and table keep what they held before.
				m_cancelled = true;
				m_useCustomFilter = false;
				m_txtFilterDescription.setVisible(m_useCustomFilter);
				m_lblBlank.setVisible(!m_useCustomFilter);
				m_txtFilterDescription.setText("");
			}
		}
	}

	private class ToggleSearchPanelAction extends WsAbstractAction {
		public ToggleSearchPanelAction() {
		}

		public void actionPerformed(ActionEvent e) {
			// Flips the search panel and sets the button text to match the new state.
			m_pnlSearchPanel.setVisible(!m_pnlSearchPanel.isVisible());
			if (m_pnlSearchPanel.isVisible()) {
				m_btnToggleFinder.setText(bundle.getString("HistoryDialogPanel.HideFinder.txt"));
			}else {
				m_btnToggleFinder.setText(bundle.getString("HistoryDialogPanel.ShowFinder.txt"));
			}
		}
	}

	private class FilterSelectionListener implements ItemListener {
		/* (non-Javadoc)
		 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
		 */
		public void itemStateChanged(ItemEvent e) {
			// A combo change fires DESELECTED for the old item and SELECTED for the new one;
			// reacting only to SELECTED fetches once per change.
			if(e.getStateChange() == ItemEvent.SELECTED) {
				populateTableAndLists();
			}
		}
	}

	/**
	 * Runnable that OpRequestUI.executeWithCancel runs; in delete mode it removes
	 * m_tableSelectedArchive before refreshing.
	 */
	private class cBackgroundThread implements Runnable {
		private OpRequestUI m_request;
		private boolean m_deleteArchive;

		/**
		 * Creates an operation that updates file archive history
		 *
		 * @param request the OpRequestUI to display while the operation is in progress
		 * @param deleteArchive whether the selected archive is removed before the table is refreshed
		 */
		public cBackgroundThread(OpRequestUI request, boolean deleteArchive) {
			m_request = request;
			m_deleteArchive = deleteArchive;
		}

		/**
		 * The thread will obtain archives.  If an error occurs, it will be displayed to the user.
		 */
		public void run() {
			// A cancel flagged before the run starts skips everything, including the delete.
			if (m_cancelled) { return;}
			Thread.currentThread().setName("PopulateTableAndLists");
			if (m_deleteArchive) {
				// The table is refreshed only after a successful remove; on failure an error is
				// shown and the table keeps the deleted row.
				if (m_vcsModule.remove(m_tableSelectedArchive)) {
					populateTable();
				}else {
					MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.DeleteError.txt"), bundle.getString("HistoryDialogPanel.DeleteError.Title.txt"), JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
				}
			}else {
				populateTable();
			}
		}

		private void populateTable() {
			// Each step is skipped once the run is cancelled. The lists are replaced only together
			// with the table rebuild, so a cancel leaves both as they were.
			List<ArchiveInfo> allArchives = null;
			List<ArchiveInfo> filteredArchives = null;
			if (!m_cancelled) {
				// Fetches the full archive list from the plugin; the result is kept in a local
				// variable until every step has passed.
				allArchives = m_vcsModule.getArchives();
			}
			if (!m_cancelled) {
				// Narrows the fetched list to the folder-tree object; the result becomes the list
				// for a non-zero show option.
				filteredArchives = ArchiveCoreImpl.filterArchives(allArchives, m_foldersTreeSelectedObject);
			}
			if (!m_cancelled) {
				m_allArchives = allArchives;
				m_filteredArchives = filteredArchives;
				// The custom list is rebuilt from the new lists, or set to null when the filter is
				// off, before the table reads it.
				if (m_useCustomFilter) {
					getCustomFilterList();
				}else {
					m_customFilteredArchives = null;
				}
				// Clearing must come first: it resets the selection to -1 and the tree, then the
				// new rows are added; the reverse order would wipe the new rows.
				clearTableAndTree();
				addArchivesToTable();
			}
		}
	}

	private class HistoryTablePopupMenuRequestListener implements WsPopupMenuRequestListener {
		public void popupMenuRequested(MouseEvent e) {
			// A new menu is built on every request; it holds the four package actions but not
			// Compare, and appears at the mouse point on the source.
			JPopupMenu mnuPopup = new JPopupMenu();
			mnuPopup.add(new JMenuItem(m_actImport));
			mnuPopup.add(new JMenuItem(m_actEdit));
			mnuPopup.add(new JMenuItem(m_actDelete));
			mnuPopup.add(new JMenuItem(m_actRepackage));
			mnuPopup.show((Component)e.getSource(), e.getX(), e.getY());
		}
	}

	private class ContentsTreeSelectionListener implements WsSelectionChangedListener {
		public void selectionChanged(WsSelectionChangedEvent ev) {
			// Only nodes whose user object is a PathUrl are recorded; with no node selected the
			// previous value stays.
			ArchiveNode selectedNode = ((ArchiveNode)m_treeDetailsTree.getSelectedNode());
			if (selectedNode != null) {
				if (selectedNode.getUserObject() instanceof PathUrl) {
					m_packageContentsTreeSelectedObject = (PathUrl)selectedNode.getUserObject();
				}
			}
		}
	}

	private class HistoryTableSelectionListener implements ListSelectionListener {
		/**
		 * Called automatically by Java when user makes a selection
		 */
		public void valueChanged(ListSelectionEvent e) {
			// The first selected row is compared with the last one handled, so repeated events for
			// the same row do not rebuild the tree.
			int[] aSelectedRows = m_tableArchiveHistory.getSelectedRowsFromSelectedCells();
			if (aSelectedRows.length > 0) {
				if (aSelectedRows[0] == m_lastSelectedRows[0]) {
					return;
				}else {
					m_lastSelectedRows[0] = aSelectedRows[0];
				}
			}

			// aSelectedRows is read as model row indexes afterwards, so this call is relied on to
			// convert the array in place; m_lastSelectedRows keeps the view index taken before it.
			m_tableArchiveHistory.convertRowIndexesToModel(aSelectedRows);
			if (aSelectedRows.length > 0) {
				// Model row i is used as index i into the list that addArchivesToTable inserted,
				// picked with the same rule.
				if (m_useCustomFilter) {
					m_tableSelectedArchive = m_customFilteredArchives.get(aSelectedRows[0]);
				}else if (m_cboFilterSelectedObject.getSelectedIndex() == 0) {
					m_tableSelectedArchive = m_allArchives.get(aSelectedRows[0]);
				}else {
					m_tableSelectedArchive = m_filteredArchives.get(aSelectedRows[0]);
				}
			}else {
				// An empty selection clears the archive and resets the last row, so selecting the
				// same row again is handled.
				m_tableSelectedArchive = null;
				m_lastSelectedRows[0] = -1;
			}

			AbstractTreeModel model = (AbstractTreeModel)m_treeDetailsTree.getModel();
			// A new root is built on every handled event, even when no archive is selected.
			ITreeNode rootNode = new ArchiveNode(m_tableSelectedArchive);

			if (model.getRoot() != null) {
				model.removeAllChildren((ITreeNode) model.getRoot());
			}

			model.setRoot(rootNode);

			// For each contained non-folder object, a folder node is made or reused for each path
			// prefix and a leaf is added under the deepest one. For "/a/b/c", split gives ["",
			// "a", "b", "c"]; j=0 and j=1 give empty prefixes and are skipped, j=2 gives "a" and
			// j=3 gives "a/b", so c is added under b under a.
			if (m_tableSelectedArchive != null && m_tableSelectedArchive.containedObjects != null) {
				for (int i = 0; i < m_tableSelectedArchive.containedObjects.size(); i ++){
					PathUrl p = m_tableSelectedArchive.containedObjects.get(i);
					String path = p.getAbsolutePath();
					String[] subPaths = path.split("/");

					String currentFolder = "";

					ITreeNode parentNode = rootNode;

					// Entries that are folders themselves get no node; folders appear only as path
					// prefixes of other objects.
					if(p.getType().equalsIgnoreCase("Folder")) {
						//nothing
					}else {
						for (int j = 0; j < subPaths.length; j ++) {
							String subPath = "";
							for (int k = 0; k < j; k ++) {
								// Empty segments, such as the one before a leading "/", are left
								// out of the prefix and do not become currentFolder.
								if(!subPaths[k].equalsIgnoreCase("")) {
									subPath = subPath + subPaths[k];
									if(k < j - 1) {
										subPath = subPath + "/";
									}
									currentFolder = subPaths[k];
								}
							}

							// An empty prefix yields no folder node, so parentNode stays where it
							// was for this step.
							if (subPath.equalsIgnoreCase("/") || subPath.equalsIgnoreCase("")) {
								continue;
							}

							PathUrl newChildPath = new PathUrl("", "", subPath, currentFolder, "Folder");
							ITreeNode node = new ArchiveNode(newChildPath);
							boolean folderAlreadExists = false;
							// An existing child is reused when its PathUrl name equals the new
							// folder's name, ignoring case, so objects that share folders also
							// share nodes.
							for (int m = 0; m < parentNode.getChildCount(); m ++) {
								ArchiveNode existingChild = (ArchiveNode)parentNode.getChildAt(m);
								Object userObject = existingChild.getUserObject();
								if (userObject instanceof PathUrl) {
									if (((PathUrl)userObject).getName().equalsIgnoreCase(newChildPath.getName())) {
										//Folder Already exists
										folderAlreadExists = true;
										parentNode = existingChild;
										parentNode .setPopulated(true);
										break;
									}
								}
							}

							// A new folder node becomes the parent for the next prefix, so the
							// chain nests one level per path segment.
							if (!folderAlreadExists) {
								parentNode.setPopulated(true);
								model.addChild(node, parentNode);
								parentNode = node;
							}
						}
						// The leaf for the object itself goes under the deepest folder reached;
						// the last path segment never becomes a folder node.
						ITreeNode node = new ArchiveNode(p, false);
						node.setPopulated(true);
						parentNode.setPopulated(true);
						model.addChild(node, parentNode);
					}
				}
			}
		}
	} 	//end of nested class

	private class HistoryTableModel extends ArchiveTableModel {
		/**
		 * The model's load hook routes to the panel's background fetch.
		 */
		public void moveDataToModel() throws MdException, RemoteException {
			populateTableAndLists();
		}
	}

	private class CompareAction extends WsAbstractAction {
		public CompareAction() {
			super(bundle, "HistoryDialogPanel.Compare", 0);
		}

		public void actionPerformed(ActionEvent e) {
			WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle.getString("CompareDialogPanel.Title.txt"), true);
			// Compare needs a non-folder object picked in the contents tree; otherwise a message
			// is shown and no dialog opens.
			if (m_packageContentsTreeSelectedObject == null ||  m_packageContentsTreeSelectedObject.getType().equalsIgnoreCase("Folder")) {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.SelectCompareObject.txt"),
						bundle.getString("HistoryDialogPanel.SelectCompareObject.Title.txt"),
						JOptionPane.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
				return;
			}
			// The tree object is compared within the context of the selected archive and also set
			// as the left side of the comparison.
			CompareDialogPanel pnlCompare = new CompareDialogPanel(m_vcsModule, m_packageContentsTreeSelectedObject, m_tableSelectedArchive, true);
			pnlCompare.setLeftSide(m_packageContentsTreeSelectedObject);
			dialog.setMainPanel(pnlCompare);
			dialog.setResizable(true);
			dialog.show();
			dialog.dispose();
		}
	}

	private class RepackageAction extends WsAbstractAction {
		public RepackageAction() {
			super(bundle, "HistoryDialogPanel.Rearchive", 0);
		}

		public void actionPerformed(ActionEvent e) {
			if (m_tableSelectedArchive == null) {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.SelectRepackageObject.txt"), bundle.getString("HistoryDialogPanel.SelectRepackageObject.Title.txt"), JOptionPane.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
				return;
			}

			// Opens the archive dialog in re-archive mode for the selected archive.
			int returnVal = showArchiveDialog(bundle.getString("ArchiveDialogPanel.Title.txt"), ArchiveDialogPanel.ArchiveAction.REARCHIVE);
			// 64 is the dialog's return value for a cancelled commit
			if (returnVal == JOptionPane.CANCEL_OPTION || returnVal == 64) {
				return;
			}
			// Refetches so the table shows the result of the committed dialog.
			populateTableAndLists();
		}
	}

	private class DeleteAction extends WsAbstractAction {
		public DeleteAction() {
			super(bundle, "HistoryDialogPanel.Delete", 0);
		}

		public void actionPerformed(ActionEvent e) {
			if (m_tableSelectedArchive == null) {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.SelectDeleteObject.txt"),
						bundle.getString("HistoryDialogPanel.SelectDeleteObject.Title.txt"),
						JOptionPane.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
				return;
			}

			// Anything but a Yes answer stops the delete.
			int rc = MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.ConfirmDelete.txt"),
					bundle.getString("HistoryDialogPanel.ConfirmDelete.Title.txt"),
					MessageUtil.QUESTION_MESSAGE, MessageUtil.YES_NO_OPTION);
			if (rc != JOptionPane.YES_OPTION) {
				return;
			}
			OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
					bundle.getString("HistoryDialogPanel.ProgressBar.Message.txt"),
					bundle.getString("HistoryDialogPanel.ProgressBar.Title.txt"));
			request.setDelayBeforeProgressCancelDialog(200);
			// Delete mode: the removal happens on the background run, followed by a refresh only
			// when it succeeds.
			cBackgroundThread backgroundThread = new cBackgroundThread(request, true);
			try {
				m_cancelled = false;
				request.executeWithCancel(backgroundThread);
			} catch (InterruptedException e1) {
				m_cancelled = true;
			}
		}
	}

	private class EditAction extends WsAbstractAction {
		public EditAction() {
			super(bundle, "HistoryDialogPanel.Edit", 0);
		}

		public void actionPerformed(ActionEvent e) {
			if (m_tableSelectedArchive == null) {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.SelectEditObject.txt"),
						bundle.getString("HistoryDialogPanel.SelectEditObject.Title.txt"),
						JOptionPane.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
				return;
			}
			// Opens the archive dialog in edit mode; the action is disabled for a plugin named
			// GIT.
			int returnVal = showArchiveDialog(bundle.getString("ArchiveDialogPanel.EditTitle.txt"), ArchiveDialogPanel.ArchiveAction.EDIT);
			// 64 is the dialog's return value for a cancelled commit
			if (returnVal == JOptionPane.CANCEL_OPTION || returnVal == 64) {
				return;
			}
			populateTableAndLists();
		}
	}

	private class ImportAction extends WsAbstractAction {
		public ImportAction() {
			super(bundle, "HistoryDialogPanel.Import", 0);
		}



		public void actionPerformed(ActionEvent e) {
			// Reset to TEMPDIR first, so each import builds a single path such as TEMPDIR plus
			// "Sales.spk" instead of appending to the previous one.
			spkPath = TEMPDIR;
			boolean bRetrieved = false;
			Object o = null;
			PublicObjectInterface poi = null;
			if (m_tableSelectedArchive != null) {
				// The assignment inside the argument stores the target path in spkPath, which is
				// later passed to the wizard.
				bRetrieved = m_vcsModule.retrieve(m_tableSelectedArchive, spkPath = spkPath + (m_tableSelectedArchive.name + ".spk"));
				if(bRetrieved) {
					//import to: folder or notDefined
					try {
						o = null;
						ServerInterface serverInterface = Workspace.getWorkspace().getUserContext().getAuthServer();
						// A folder object is itself the target; any other object imports into its
						// container; with no object, the root folder is used if it is a container.
						if (m_foldersTreeSelectedObject != null) {
							poi = serverInterface.getObjectByPath(m_foldersTreeSelectedObject);
							if(m_foldersTreeSelectedObject.getType().equalsIgnoreCase("Folder")) {
								o = (PublicObjectContainerInterface)poi;
							}else {
								o = poi.getContainer();
							}
						} else {
							RootFolderInterface root = Workspace.getWorkspace().getUserContext().getAuthServer().getRootFolder();
							if (root instanceof PublicObjectContainerInterface) {
								o = Workspace.getWorkspace().getUserContext().getAuthServer().getRootFolder();
							}
						}
					}
					catch (ServiceException e1) {
						// An error before o is set leaves it null, so the import then stops at the
						// null check without showing a wizard.
						m_logger.error(e1);
					} catch (RemoteException e1) {
						m_logger.error(e1);
					}

					// Without a target container the import ends silently; the retrieved file
					// stays in TEMPDIR.
					if (o == null) return;
					ImportWizard wiz = new ImportWizard((PublicObjectContainerInterface)o, null,
							null);
					// Use the change management repository when change management is on
					if (Workspace.getWorkspace().isChangeManagementOn()) {
						try {
							wiz.changeRepositoryID(Workspace.getWorkspace().getProjectRepository().getFQID());
						} catch (RemoteException e1) {
							m_logger.error(e1);
						}
					}
					// The wizard reads the package retrieved to spkPath.
					wiz.setPackageFileName(spkPath);
					wiz.show();
				}else {
					MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.RetrievalError.txt"), bundle.getString("HistoryDialogPanel.RetrievalError.Title.txt"), JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
				}
			}else {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.SelectImportObject.txt"),
						bundle.getString("HistoryDialogPanel.SelectImportObject.Title.txt"),
						JOptionPane.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
			}
		}
	}

	private class FilterAction extends WsAbstractAction {
		public FilterAction() {
			super(bundle, "HistoryDialogPanel.FilterAction", 0);
		}

		public void actionPerformed(ActionEvent e) {
			// The dialog is modal, so show blocks; FilterDialogPanel applies its values when OK is
			// pressed.
			WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), bundle.getString("HistoryDialogPanel.FilterAction.Title.txt"), true);
			FilterDialogPanel filterPanel = new FilterDialogPanel();
			dialog.setMainPanel(filterPanel);
			dialog.setHelpButtonVisible(false);
			dialog.setResizable(true);
			dialog.show();
			filterPanel = null;
			dialog.dispose();
			dialog = null;

		}
	}

	private class FindAction extends WsAbstractAction {
		private boolean m_findNext;

		/**
		 * Creates a new FindActions setting to the name passed in
		 *
		 * @param findNext boolean for the next button (true) or not (false)
		 */
		public FindAction(boolean findNext) {
			super(bundle, findNext ? "HistoryDialogPanel.FindNext" : "HistoryDialogPanel.FindPrev", 0);
			m_findNext = findNext;
		}

		/**
		 * Called when the action is performed.  If the action is findNext, it will search forwards
		 * through the table; if not, it will search backwards through the table.  The search
		 * starts next to the selected row, or at the top of the table when nothing is selected,
		 * and looks in the column marked by the combo box selection.
		 * If the string is not found, it will show a message.
		 */
		public void actionPerformed(ActionEvent e) {
			List<ArchiveInfo> sourceArchives = null;
			// Empty search text shows a prompt and searches nothing.
			if (m_txtFind.getText().length() == 0) {
				MessageUtil.displayMessage(bundle.getString("HistoryDialogPanel.EnterStringToSearch.txt"), bundle.getString("HistoryDialogPanel.StringNotFound.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			// A copy of the shown list, sorted newest first; index i in this copy is treated as
			// table row i when matching and selecting.
			if (m_useCustomFilter) {
				sourceArchives = new ArrayList<ArchiveInfo>(m_customFilteredArchives);
			}else if (m_cboFilterSelectedObject.getSelectedIndex() == 0) {
				sourceArchives = new ArrayList<ArchiveInfo>(m_allArchives);
			}else {
				sourceArchives = new ArrayList<ArchiveInfo>(m_filteredArchives);
			}
			Collections.sort(sourceArchives, m_comp);
			Object[] archives = sourceArchives.toArray();

			ArchiveInfo info;
			// Row 4 selected: next checks from 5 upwards and previous checks from 3 down to 0.
			// With nothing selected both start at 0, so previous checks only row 0; with row 0
			// selected previous starts at -1 and finds nothing.
			int startLocation = 0;
			int[] aSelectedRows = m_tableArchiveHistory.getSelectedRowsFromSelectedCells();
			boolean found = false;
			if (m_findNext) {
				if (aSelectedRows.length > 0) {
					if (aSelectedRows[0] != -1) {
						startLocation = aSelectedRows[0] + 1;
					}
				}
				for (int i = startLocation; i < archives.length; i ++) {
					info = (ArchiveInfo) archives[i];
					if (findAndSelectRow(i, info)) {
						found = true;
						break;
					}
				}
			}else {
				if (aSelectedRows.length > 0) {
					if (aSelectedRows[0] != -1) {
						startLocation = aSelectedRows[0] - 1;
					}
				}
				for (int i = startLocation; i >= 0; i --) {
					info = (ArchiveInfo) archives[i];
					if (findAndSelectRow(i, info)) {
						found = true;
						break;
					}
				}
			}

			// Without a match the message defaults to the title text and is formatted with the
			// search text and column when the column label is recognised.
			if (!found) {
				String message = bundle.getString("HistoryDialogPanel.StringNotFound.Title.txt");
				if (!m_txtFind.getText().equalsIgnoreCase("")) {
					if(m_tableFields[0].equalsIgnoreCase((String)m_cboFindIn.getSelectedItem())) {
						message = bundle.formatString("HistoryDialogPanel.StringNotFound.txt", m_txtFind.getText(), m_cboFindIn.getSelectedItem());
					}else if(m_tableFields[1].equalsIgnoreCase((String)m_cboFindIn.getSelectedItem())){
						message = bundle.formatString("HistoryDialogPanel.StringNotFound.txt", m_txtFind.getText(), m_cboFindIn.getSelectedItem());
					}else if(m_tableFields[2].equalsIgnoreCase((String)m_cboFindIn.getSelectedItem())){
						message = bundle.formatString("HistoryDialogPanel.StringNotFound.txt", m_txtFind.getText(), m_cboFindIn.getSelectedItem());
					}
				}
				MessageUtil.displayMessage(message, bundle.getString("HistoryDialogPanel.StringNotFound.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
			}
		}

		/**
		 * Helper function for find next/prev action to reduce code duplication
		 * tests to see if the row (info) passed in is a match to the find text.
		 * If it is, then that row is selected.
		 *
		 * @param i the index of the row to look at
		 * @param info the ArchiveInfo object (row information) that holds the archive values
		 */
		private boolean findAndSelectRow(int i, ArchiveInfo info) {
			// Case-insensitive substring match on the field picked by the find-in combo; a match
			// selects the cell in a fixed column for that field, and the caller stops at the first
			// match.
			if(m_tableFields[0].equalsIgnoreCase((String)m_cboFindIn.getSelectedItem())) {
				if (info.getName().toLowerCase().contains(m_txtFind.getText().toLowerCase())) {
					m_tableArchiveHistory.selectCell(i,0);
					return true;
				}
			}else if(m_tableFields[1].equalsIgnoreCase((String)m_cboFindIn.getSelectedItem())){
				if (info.getDescription().toLowerCase().contains(m_txtFind.getText().toLowerCase())) {
					m_tableArchiveHistory.selectCell(i, 2);
					return true;
				}
			}else if(m_tableFields[2].equalsIgnoreCase((String)m_cboFindIn.getSelectedItem())){
				if (info.getUserID().toLowerCase().contains(m_txtFind.getText().toLowerCase())) {
					m_tableArchiveHistory.selectCell(i, 4);
					return true;
				}
			}
			return false;
		}
	}
}
