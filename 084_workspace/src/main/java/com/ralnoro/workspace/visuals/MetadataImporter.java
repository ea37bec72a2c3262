/*
 * Builds a wizard dialog whose first tab shows a tree of the metadata import types provided by the
 * MetadataImporterInterface plugins, and hands control to the chosen plugin's own wizard tabs.
 * Each full constructor discovers plugins, reports the ones that failed to load, and fills a
 * shared tree model, either from the sorted names of multiple-node plugins or from the categories
 * of the other plugins. It records shared values such as the plugin directory, name list and
 * parent in the wizard data. When the select tab is validated, the selected node's plugin sets up
 * its tabs, and the NEXT transition is pointed at that plugin's first tab. A popup menu, a detail
 * button and a small read-only dialog show a plugin's information text.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.AbstractDesigner;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.plugins.MetadataImporterInterface;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;

/**
 * This is a wizard used for metadata importing.
 * This class shows a panel that lists the available types that can be imported, taken from
 * the plugins that implement MetadataImporterInterface. When a type is selected, the wizard
 * of the associated plugin is launched from the Select Format tab.
 */
public class MetadataImporter extends AbstractDesigner {
	private static final long serialVersionUID = 1L;
	/**
	 * Runs when the class loads, before the field at the end of the class has been assigned, so
	 * the conditional sees null, calls classForName once and stores the result. Giving that later
	 * field an initializer would reset it after this line has run.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(
    (MetadataImporter.metadataImporterClass == null ? (MetadataImporter.metadataImporterClass = classForName("com.ralnoro.workspace.visuals.MetadataImporter"))
        : MetadataImporter.metadataImporterClass));
    /**
     * Set to true when a constructor stops early because no usable plugin or type was found. In
     * that case no tab, tree transitions or popup listener have been set up.
     */
    public boolean m_noTypes = false;
    /**
     * Assigned only by the repository/folder constructor. It stays null on the Frame path or when
     * no repository is passed, and validateData then skips setting the CMR handle.
     */
    protected Repository m_repos;
    /**
     * Stays null if the delegated constructor returned early, which is why every change-analysis
     * constructor checks it before changing help settings.
     */
    protected WAPropertyTab m_selectFormatPanel;

    /**
     * Adds each plugin that is not a MultipleNodeInterface under its category. Dots in its name
     * become colons, e.g. "a.b.c" becomes "a:b:c"; the converted name only goes into the name list,
     * and the tree uses the category.
     */
    private void addPluginsByCategory(ArrayList plugins, ArrayList names, cAbstractDesignerTreeNode root) {
        // Example: plugins "x.y" (plain) and "m" (multiple-node). Only "x:y" is added to the names
        // list, and only the "x.y" plugin is placed in the tree, under whatever getCategory
        // returns.
        for (int i = 0; i < plugins.size(); i++) {
            MetadataImporterInterface importer = (MetadataImporterInterface) plugins.get(i);
            if (!(importer instanceof MultipleNodeInterface)) {
                names.add(importer.getName().replace('.', ':'));
                // The plugin's category, not its converted name, determines where buildTree puts
                // the node.
                this.buildTree(m_treeModel, importer.getCategory(), root, importer, false, false);
            }
        }
    }

    public MetadataImporter(Workspace parent, String title, Repository rep) {
        // Delegates with no destination folder, so the start folder comes from the repository.
        this(parent, title, rep, null);
    }

    public MetadataImporter(Workspace parent, String title, CMetadata startFolder) {
        // Delegates with a null repository, so the given folder becomes the REPOSITORY wizard
        // entry and m_repos stays null.
        this(parent, title, null, startFolder);
    }

    /** Use this constructor when change analysis is performed. */
    public MetadataImporter(Workspace parent, String title, CMetadata startFolder, boolean changeAnalysis) {
        this(parent, title, null, startFolder);
        // Stored even when false, so later lookups of "ChangeAnalysis" in validateData and
        // cGetInfoDialog find a Boolean rather than null.
        addWizardData("ChangeAnalysis", changeAnalysis);
        if (changeAnalysis && m_selectFormatPanel != null) {
            // Change analysis switches the select tab to a different help product and topic than
            // the "import"/"importwiz_1" pair set in _initialize.
            this.m_selectFormatPanel.setHelpProduct("importca");
            this.m_selectFormatPanel.setHelpTopic("select_format");
            this.setResizable(true);
        }
    }

    /** Use this constructor when change analysis is performed. */
    public MetadataImporter(Workspace parent, CMetadata startFolder, boolean changeAnalysis) {
        // Same as the four-argument change-analysis constructor, but the window title comes from
        // the resource bundle.
        this(parent, bundle.getString("MetadataImporter.Title.txt"), null, startFolder);
        addWizardData("ChangeAnalysis", changeAnalysis);
        if (changeAnalysis && m_selectFormatPanel != null) {
            this.m_selectFormatPanel.setHelpProduct("importca");
            this.m_selectFormatPanel.setHelpTopic("select_format");
            this.setResizable(true);
        }
    }

    public MetadataImporter(Workspace parent, boolean changeAnalysis) {
        // Workspace is passed as a Frame, so this path takes the Frame-based constructor: no
        // REPOSITORY entry.
        this(parent, bundle.getString("MetadataImporter.Title.txt"), changeAnalysis);

    }

    /**
     * Runs the Frame-based constructor first, which sets up plugins through the global Workspace
     * instance and adds no REPOSITORY entry. Change analysis settings are applied afterwards.
     */
    public MetadataImporter(Frame parent, String title, boolean changeAnalysis) {
        this(parent, title);
        addWizardData("ChangeAnalysis", changeAnalysis);
        if (changeAnalysis) {
            if (m_selectFormatPanel != null) {
                this.m_selectFormatPanel.setHelpProduct("importca");
                this.m_selectFormatPanel.setHelpTopic("select_format");
                this.setResizable(true);
            }
        }
    }

    /**
     * Builds everything through Workspace.getWorkspace() rather than the passed frame. Unlike the
     * repository constructor, it sets no REPOSITORY data and stops with a message when the name
     * list ends up empty.
     */
    public MetadataImporter(Frame parent, String title) {
        super(parent, title);

        String name = " ";
        PluginLoader loader = Workspace.getWorkspace().getPluginLoader();
        loader.setParamTypes(null); // there are no arguments

        // Plugins read this directory from the wizard data.
        addWizardData("PLUGINDIR", Workspace.getWorkspace().getPluginsDir());

        // Discovery returns details for every candidate; the loader then splits them into loadable
        // plugins and ones that failed.
        ArrayList pluginsAll = loader.getPluginsDetailed("com.ralnoro.workspace.plugins.MetadataImporterInterface");
        ArrayList plugins = loader.getValidPlugins(pluginsAll);
        ArrayList invalidPlugins = loader.getInvalidPlugins(pluginsAll);

        Iterator iter = invalidPlugins.iterator();
        while (iter.hasNext()) {
            PluginLoader.PluginDetails pd = (PluginLoader.PluginDetails) iter.next();
            Throwable e = pd.getException();

            // Only failures caused by a missing class produce a message; invalid plugins that
            // failed in any other way are skipped silently.
            if (e instanceof NoClassDefFoundError) {
                // For this one plugin class, a checkbox dialog is shown instead of the generic
                // warning, and only while the "MIMB.ShowWarning" default is true (true when
                // unset).
                if (pd.getPluginName().equals("com.ralnoro.CWMImport.MIImporter")) {
                    boolean showCheckBox = Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(
                        "MIMB.ShowWarning", true);
                    if (showCheckBox) {
                        new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace()).doShow(false);
                    }
                } else {
                    // Any other plugin with a missing class gets a warning box naming it, one box
                    // per such plugin.
                    JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.formatString(
                        "MetadataCommon.PluginNotFound.txt", pd.getPluginName()), bundle.getString("MetadataCommon.NoClassDef.Title.txt"),
                        JOptionPane.WARNING_MESSAGE);
                }
            }
        }

        // If no valid plugins were discovered the user will not
        // be able to complete this operation..
        if (plugins == null || plugins.size() <= 0) {
            JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.NoTypesFound.txt"),
                bundle.getString("MetadataImporter.NoTypesFound.Title.txt"), JOptionPane.WARNING_MESSAGE);
            this.m_noTypes = true;
            return;
        } // end if

        // Empty finish text and a reference to this wizard are put in place before any plugin tab
        // can read them.
        addWizardData("FINISHINFO", "");
        addWizardData("PARENT", this);

        // This will be a trasition based wizard (as opposed to array)...
        m_wizardModel = new WATransitionWizardModel();
        // A transition-based model lets validateData swap the NEXT target at run time by removing
        // and re-adding the select tab's transition.
        this.setWizardModel(m_wizardModel);

        // Generate the root node...
        cAbstractDesignerRootNode root = new cAbstractDesignerRootNode(bundle.getString("MetadataImporter.TypesTree.RootNode.txt"),
            bundle.getString("MetadataImporter.TypesTree.RootNode.txt"));
        // Construct our tree model...
        m_treeModel = new cAbstractDesignerTreeModel(root);

        // All code below here loading the plugins using the plugin loader...
        // Add all implementations of the MetadataImporterInterface to the wizard...

        ImageIcon icon = bundle.getImageIcon("MetadataImporter.SelectTab.image");
        // The tree model must exist before this runs, because cSelectTab._initialize creates
        // m_tree from m_treeModel.
        if (m_selectFormatPanel == null) {
            m_selectFormatPanel = new cSelectTab(bundle.getString("MetadataImporter.SelectTab.Title.txt"),
                "MetadataImporterSelectTab");
        }
        this.addTab(bundle.getString("MetadataImporter.Title.txt"), "MetadataImporterSelectTab", m_selectFormatPanel,
            "wa_cwmimport_format.gif", icon, false);

        MetadataImporterInterface importer;
        ArrayList multipleplugins = new ArrayList();
        // Every valid plugin is told not to use the repository panel, including plugins that are
        // not multiple-node ones.
        for (int i = 0; i < plugins.size(); i++) {
            importer = (MetadataImporterInterface) plugins.get(i);
            importer.setUseRepositoryPanel(false);
            if (importer instanceof MultipleNodeInterface) {
                MultipleNodeInterface multipleNodeIntf = (MultipleNodeInterface) importer;

                // Get a list of all the names for this type so that we can sort
                // them and export them in alphabetical order
                ArrayList pluginGroups = new ArrayList();
                // The empty list created just above is replaced by the plugin's own list, which
                // the sort below then reorders in place.
                pluginGroups = multipleNodeIntf.getNames();
                // Collator ordering ignores case at the first level. Example: ["Beta", "alpha"]
                // becomes ["alpha", "Beta"], while a plain String sort would keep "Beta" first
                // because 'B' sorts before 'a'.
                Collections.sort(pluginGroups, Collator.getInstance());
                multipleplugins.addAll(pluginGroups);

                for (int j = 0; j < pluginGroups.size(); j++) {
                    name = (String) pluginGroups.get(j);
                    // j is the name's position after sorting, so "alpha" is built with 0 and
                    // "Beta" with 1. The boolean argument is always true here because the cast
                    // object is non-null.
                    this.buildTree(m_treeModel, name, root, importer, false, multipleNodeIntf != null, j);

                } // end for each name
            }
        }

        // If no MultipleNodeInterface plugin was found, build the tree from the other plugins by category.
        if (multipleplugins.size() == 0) {
            // Category-based plugins are added only when no multiple-node plugin supplied a name.
            // If any name was found, plain plugins get no tree node at all.
            addPluginsByCategory(plugins, multipleplugins, root);
        }

        // If no types were discovered the user will not
        // be able to complete this operation..
        if (multipleplugins != null && multipleplugins.size() <= 0) {
            // Reached only when every valid plugin is a multiple-node one and all their name lists
            // are empty. In that case the wizard is left without transitions or a popup listener.
            JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.NoTypesAvailable.txt"),
                bundle.getString("MetadataImporter.NoTypesAvailable.Title.txt"), JOptionPane.WARNING_MESSAGE);
            this.m_noTypes = true;
            return;
        } // end if
        // Holds either the sorted multiple-node names or the colon-converted names of the plain
        // plugins, never both.
        addWizardData("PLUGIN_NAMELIST", multipleplugins);

        // Expands the root so its first-level nodes are visible when the tab opens.
        m_tree.expandPath(new TreePath(root.getPath()));

        // The select tab needs a NEXT entry before any plugin is chosen. validateData removes this
        // one and replaces it with the chosen plugin's initial tab name.
        String[][] trans = { { "MetadataImporterSelectTab", "NEXT", "temptab2" } };
        m_wizardModel.addTransitions(trans);

        // The listener reacts only on mouse release, and it acts on the tree's current selection
        // rather than on the node under the pointer.
        m_tree.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {

                if (e.isPopupTrigger()) {
                    JPopupMenu popup = new JPopupMenu();
                    JMenuItem popupMenu = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));
                    // Uses the first character of the bundled mnemonic string, so that string must
                    // not be empty.
                    popupMenu.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));
                    popupMenu.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
                    popupMenu.addMouseListener(new MouseAdapter() {
                        public void mouseReleased(MouseEvent e) {
                            // Get the node that the user selected.
                            Object path = m_tree.getLastSelectedPathComponent();
                            String info = "";

                            // Show the plugin information in the info dialog.
                            if (path instanceof cAbstractDesignerPluginNode) {

                                cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) path;

                                MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();
                                String title = node.getNodeName();
                                // The plugin builds its information text from the node's name, so
                                // one multiple-node plugin can describe each of its names
                                // separately.
                                info = plugin.getInformation(title);
                                cGetInfoDialog attrInfoDlg = new cGetInfoDialog(info, title); //$NON-NLS-1$
                                attrInfoDlg.setVisible(true);
                            } else {
                                MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"), bundle
                                    .getString("MetadataImporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
                            }
                        }
                    });
                    popup.add(popupMenu);

                    // The popup is shown relative to the component that fired the event, at the
                    // release point.
                    JComponent comp = (JComponent) e.getSource();
                    comp.add(popup);
                    popup.show(comp, e.getX(), e.getY());

                }
            }
        });

    }

    /** Use this constructor when importing metadata. */
    public MetadataImporter(Workspace parent, String title, Repository rep, CMetadata destFolder) {
        // The main import constructor. It works like the Frame constructor but uses the given
        // workspace's plugin loader, records a REPOSITORY start folder and keeps the repository
        // for validateData.
        super(parent, title);

        String name = " ";
        CMetadata startFolder = null;

        // If a repository was passed in then use the top
        // level of that repository as the default folder.
        // If a destination folder was passed in then use that.
        if (rep != null)
            try {

                // Builds the start folder from the repository's name and FQID with type
                // "Environment". If the remote call fails, Workspace handles the exception and
                // startFolder stays null.
                startFolder = Workspace.getMdFactory().createSimpleMetadataObject(rep.getName(), "Environment", rep.getFQID()); //$NON-NLS-1$
                startFolder.setDesc(rep.getDesc());
            } catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            }
        else
            startFolder = destFolder;

        this.m_repos = rep;

        PluginLoader loader = parent.getPluginLoader();
        loader.setParamTypes(null); // there are no arguments

        // Taken from the parent passed in, not from the global Workspace instance.
        addWizardData("PLUGINDIR", parent.getPluginsDir());

        ArrayList pluginsAll = loader.getPluginsDetailed("com.ralnoro.workspace.plugins.MetadataImporterInterface");
        ArrayList plugins = loader.getValidPlugins(pluginsAll);
        ArrayList invalidPlugins = loader.getInvalidPlugins(pluginsAll);

        Iterator iter = invalidPlugins.iterator();
        while (iter.hasNext()) {
            PluginLoader.PluginDetails pd = (PluginLoader.PluginDetails) iter.next();
            Throwable e = pd.getException();

            if (e instanceof NoClassDefFoundError) {
                if (pd.getPluginName().equals("com.ralnoro.CWMImport.MIImporter")) {
                    boolean showCheckBox = Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(
                        "MIMB.ShowWarning", true);
                    if (showCheckBox) {
                        new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace()).doShow(false);
                    }
                } else {
                    JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.formatString(
                        "MetadataCommon.PluginNotFound.txt", pd.getPluginName()), bundle.getString("MetadataCommon.NoClassDef.Title.txt"),
                        JOptionPane.WARNING_MESSAGE);
                }
            }
        }

        // If no valid plugins were discovered the user will not
        // be able to complete this operation..
        if (plugins == null || plugins.size() <= 0) {
            JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.NoTypesFound.txt"),
                bundle.getString("MetadataImporter.NoTypesFound.Title.txt"), JOptionPane.WARNING_MESSAGE);
            this.m_noTypes = true;
            return;
        } // end if

        // Only this constructor records a start folder; plugin tabs reading "REPOSITORY" get null
        // on the Frame path.
        addWizardData("REPOSITORY", startFolder);
        addWizardData("FINISHINFO", "");
        addWizardData("PARENT", this);

        // This will be a trasition based wizard (as opposed to array)...
        m_wizardModel = new WATransitionWizardModel();
        this.setWizardModel(m_wizardModel);

        // Generate the root node...
        cAbstractDesignerRootNode root = new cAbstractDesignerRootNode(bundle.getString("MetadataImporter.TypesTree.RootNode.txt"),
            bundle.getString("MetadataImporter.TypesTree.RootNode.txt"));
        // Construct our tree model...
        m_treeModel = new cAbstractDesignerTreeModel(root);

        // All code below here loading the plugins using the plugin loader...
        // Add all implementations of the MetadataImporterInterface to the wizard...

        ImageIcon icon = bundle.getImageIcon("MetadataImporter.SelectTab.image");
        if (m_selectFormatPanel == null) {
            m_selectFormatPanel = new cSelectTab(bundle.getString("MetadataImporter.SelectTab.Title.txt"),
                "MetadataImporterSelectTab");
        }
        this.addTab(bundle.getString("MetadataImporter.Title.txt"), "MetadataImporterSelectTab", m_selectFormatPanel,
            "wa_cwmimport_format.gif", icon, false);

        MetadataImporterInterface importer;
        ArrayList multipleplugins = new ArrayList();
        for (int i = 0; i < plugins.size(); i++) {
            importer = (MetadataImporterInterface) plugins.get(i);
            importer.setUseRepositoryPanel(false);
            if (importer instanceof MultipleNodeInterface) {
                MultipleNodeInterface multipleNodeIntf = (MultipleNodeInterface) importer;

                // Get a list of all the names for this type so that we can sort
                // them and export them in alphabetical order
                ArrayList pluginGroups = new ArrayList();
                pluginGroups = multipleNodeIntf.getNames();
                Collections.sort(pluginGroups, Collator.getInstance());
                multipleplugins.addAll(pluginGroups);

                for (int j = 0; j < pluginGroups.size(); j++) {
                    name = (String) pluginGroups.get(j);
                    this.buildTree(m_treeModel, name, root, importer, false, multipleNodeIntf != null, j);

                } // end for each name
            }
        }

        // If no MultipleNodeInterface plugin was found, build the tree from the other plugins by category.
        if (multipleplugins.size() == 0) {
            addPluginsByCategory(plugins, multipleplugins, root);
        }

        addWizardData("PLUGIN_NAMELIST", multipleplugins);

        // Same root expansion as in the Frame constructor; m_tree exists only because cSelectTab
        // was created above.
        m_tree.expandPath(new TreePath(root.getPath()));

        String[][] trans = { { "MetadataImporterSelectTab", "NEXT", "temptab2" } };
        m_wizardModel.addTransitions(trans);

        // Same popup as in the Frame constructor, showing the current selection's plugin
        // information on release of a popup-trigger click.
        m_tree.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {

                if (e.isPopupTrigger()) {
                    JPopupMenu popup = new JPopupMenu();
                    JMenuItem popupMenu = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));
                    popupMenu.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));
                    popupMenu.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
                    popupMenu.addMouseListener(new MouseAdapter() {
                        public void mouseReleased(MouseEvent e) {
                            // Get the node that the user selected.
                            Object path = m_tree.getLastSelectedPathComponent();
                            String info = "";

                            // Show the plugin information in the info dialog.
                            if (path instanceof cAbstractDesignerPluginNode) {

                                cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) path;

                                MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();
                                String title = node.getNodeName();
                                info = plugin.getInformation(title);
                                cGetInfoDialog attrInfoDlg = new cGetInfoDialog(info, title); //$NON-NLS-1$
                                attrInfoDlg.setVisible(true);
                            } else {
                                MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"), bundle
                                    .getString("MetadataImporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
                            }
                        }
                    });
                    popup.add(popupMenu);

                    JComponent comp = (JComponent) e.getSource();
                    comp.add(popup);
                    popup.show(comp, e.getX(), e.getY());

                }
            }
        });

    }

    /**
     * Sizes the wizard's main panel rather than the dialog itself, so the value takes effect
     * through the panel when the dialog is packed.
     */
    public void setPreferredSize(Dimension dim) {
        getMainPanel().setPreferredSize(dim);
    }

    /**
     * First wizard tab. It owns the type tree, which shares the outer m_treeModel, and it decides
     * in validateData which plugin's tabs follow.
     */
    protected class cSelectTab extends WsDescriptionWizardTab {
        private static final long serialVersionUID = 1L;
        protected String m_initialTab;

        public cSelectTab(String title, String initialTab) {
            super(title);
            // Set before _initialize, which is called here so that the tree exists as soon as the
            // tab is constructed.
            m_initialTab = initialTab;
            _initialize();
        }

        /**
         * Nothing is exchanged on this tab; the real work happens in validateData.
         */
        public boolean doDataExchange(boolean isInitialized) throws MdException, RemoteException {
            return true;
        }

        /**
         * Initializes the GUI components: the type tree and the detail button.
         */

        public void _initialize() {
            this.setHelpProduct("import");
            this.setHelpTopic("importwiz_1");

            // Assigns the outer class's m_tree, which the constructors then expand and give the
            // popup listener.
            m_tree = new cAbstractDesignerTree(m_treeModel);
            m_tree.setToolTipText(bundle.getString("MetadataImporter.SelectType.ToolTip.txt"));
            JScrollPane scroller = new JScrollPane(m_tree);

            GridBagLayout gb = new GridBagLayout();
            setLayout(gb);
            GridBagConstraints c = new GridBagConstraints();

            // Set constraints for the tree.
            c.gridx = 0;
            c.gridy = 0;
            // REMAINDER plus full weights and BOTH fill let the tree take all free space in the
            // first row.
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = 1.0;
            c.weighty = 1.0;
            c.anchor = GridBagConstraints.NORTHEAST;
            c.insets = new Insets(0, 0, 0, 0);
            c.fill = GridBagConstraints.BOTH;
            gb.setConstraints(scroller, c);
            this.add(scroller);

            JButton detail = new JButton(bundle.getString("Common.ShowDetail.txt"));
            detail.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
            detail.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));
            // Unlike the popup, the button separates "nothing selected" from "a non-plugin node
            // selected" and shows a different message for each.
            detail.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent context) {

                    // Get the node that the user selected.
                    Object path = m_tree.getLastSelectedPathComponent();
                    String info = "";

                    // Show the plugin information in the info dialog.
                    if (path instanceof cAbstractDesignerPluginNode) {
                        cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) path;

                        MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();
                        String title = node.getNodeName();
                        info = plugin.getInformation(title);
                        cGetInfoDialog attrInfoDlg = new cGetInfoDialog(info, title); //$NON-NLS-1$
                        attrInfoDlg.setVisible(true);
                    } else if (path == null) {
                        MessageUtil.displayMessage(bundle.getString("MetadataImporter.ShowDetails.NotSelected.txt"),
                            bundle.getString("MetadataImporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),
                            bundle.getString("MetadataImporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            });

            GridBagConstraints c2 = new GridBagConstraints();

            // Set constraints for the button.
            c2.gridx = 2;
            c2.gridy = 1;
            c2.gridwidth = 1;
            c2.gridheight = 1;
            c2.weightx = 0.0;
            c2.anchor = GridBagConstraints.SOUTHEAST;
            c2.insets = new Insets(5, 5, 0, 0);
            gb.setConstraints(detail, c2);
            this.add(detail);
        }

        /**
         * Returns true only when a plugin node is selected. Before returning, it sets the selected
         * plugin's tabs in the shared wizard model and redirects NEXT to them.
         */
        public boolean validateData() {

            Object path = m_tree.getLastSelectedPathComponent();
            if (path instanceof cAbstractDesignerPluginNode) {
                cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) path;

                MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();

                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The old NEXT target, whether the initial one or a previously chosen plugin's
                // tab, must go before a new target for the same tab and event is added below.
                m_wizardModel.removeTransition("MetadataImporterSelectTab", "NEXT");

                // The plugin's tabs are set up only the first time its initial tab appears in the
                // model. Picking the same plugin again reuses them unless change analysis is on.
                if (!m_wizardModel.isTransitionAlreadyAdded(plugin.getInitialTabName())) {
                    plugin.initializeWizard(MetadataImporter.this, m_wizardModel);
                    // set the CMR handle
                    if (m_repos != null) {
                        // Runs only on that first set-up and only when a repository was given; in
                        // the other cases the plugin gets no CMR handle from here.
                        plugin.setCMRHandle(m_repos.getOMIConnection());
                    }
                } else { // plugin has already been initialized, we may want to reset tabs again in ChangeAnalysis
                    Boolean changeAnalysis = (Boolean) MetadataImporter.this.getWizardData("ChangeAnalysis");
                    // A missing entry counts as false. The Frame and change-analysis constructors
                    // always store a value, but the repository constructor alone does not.
                    if (changeAnalysis != null && changeAnalysis.booleanValue()) {
                        plugin.initializeWizard(MetadataImporter.this, m_wizardModel);
                    }
                }

                // Replaced rather than added, so choosing another plugin overwrites the earlier
                // choice.
                MetadataImporter.this.replaceWizardData("PLUGIN", plugin);
                m_wizardModel.addTransition("MetadataImporterSelectTab", "NEXT", plugin.getInitialTabName());

                // The position among the parent's children. Example: the third child of a category
                // node gives NODEINDEX 2.
                int index = node.getParent().getIndex(node);
                MetadataImporter.this.addWizardData("NODEINDEX", (new Integer(index)));
                // The wait cursor is cleared only on this successful path.
                setCursor(null);
                return true;
            }
            // Reached when nothing or a non-plugin node is selected. It returns false after the
            // error message.
            MessageUtil.displayMessage(bundle.getString("MetadataImporter.Error.txt"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * This is a class we create to display a string in a scrollable read only edit box.
     * 
     */
    protected class cGetInfoDialog extends JDialog implements ActionListener {
		private static final long serialVersionUID = 1L;
		protected JPanel m_panel; // Main panel.
        protected JScrollPane m_scrollPane; // Scroll pane.
        protected JButton m_bOK; // OK Button.
        /**
         * Both are stored before initialize runs, because initialize reads them for the text area
         * and the border title.
         */
        protected String m_info;
        protected String m_title;

        /**
         * The order matters: initialize creates the widgets, layoutWidgets places them, pack sizes
         * the dialog, and center uses the resulting size and the parent's bounds.
         */
        public cGetInfoDialog(String info, String title) {
            super(Workspace.getWorkspace(), bundle.getString("MetadataImporter.Title.txt"), true); //$NON-NLS-1$
            setResizable(true);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            m_info = info;
            m_title = title;
            initialize();
            layoutWidgets();
            pack();
            center();
        }

        protected void initialize() {
            // Initialize main panel.
            m_panel = new JPanel();
            // 300 by 375 is the default panel size; under change analysis it is widened to 400
            // below.
            m_panel.setPreferredSize(new Dimension(300, 375));

            // Initialize OK button.
            m_bOK = new JButton(bundle.getString("Common.OK.txt")); //$NON-NLS-1$
            m_bOK.addActionListener(this);

            // Initialize scroll pane.
            m_scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            m_scrollPane.setBackground(SystemColor.control);
            m_scrollPane.getViewport().setBackground(SystemColor.control);
            m_scrollPane.setBorder(BorderFactory.createTitledBorder(null, m_title, TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, null));
            // Set preferred size for the scroll pane.
            m_scrollPane.setPreferredSize(new Dimension(290, 200));
            JTextArea textArea = new JTextArea(m_info);
            Border border = javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5);
            textArea.setBorder(border);
            textArea.setEditable(false);
            // The text area becomes the viewport's view, so the scroll bars appear when the text
            // does not fit the 290 by 200 area.
            m_scrollPane.getViewport().add(textArea);
            // JDialog has no such method, so this resolves to the enclosing wizard's
            // getWizardData.
            Boolean ca = (Boolean) getWizardData("ChangeAnalysis");
            if (ca != null && ca.booleanValue()) {
                m_panel.setPreferredSize(new Dimension(400, 375));
            }

        }

        protected void layoutWidgets() {
            // Instantiate GridBagLayout for main panel.
            m_panel.setLayout(new GridBagLayout());

            // Set constraints for scroll pane.
            m_panel.add(m_scrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 0, 0, 0), 0, 0));

            // Set constraints for OK button.
            m_panel.add(m_bOK, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));

            setContentPane(m_panel);
        }

        /**
         * Centres the dialog over its parent, then keeps it on screen. Example: parent at (100,
         * 50), sized 800 by 600, and dialog 300 by 375 give x = 100 + 500/2 = 350 and y = 50 +
         * 225/2 = 162, using integer division.
         */
        private void center() {
            Dimension wndSize = this.getPreferredSize();
            Dimension parentSize = this.getParent().getSize();
            Dimension screenSize = this.getToolkit().getScreenSize();
            Point parentPt = this.getParent().getLocation();
            int x = parentPt.x + (parentSize.width - wndSize.width) / 2;
            int y = parentPt.y + (parentSize.height - wndSize.height) / 2;
            // Clamps the position so the right and bottom edges stay on screen. When the dialog is
            // larger than the screen, the max with 0 wins and pins it to the top-left corner.
            x = Math.max(0, Math.min(x, screenSize.width - wndSize.width));
            y = Math.max(0, Math.min(y, screenSize.height - wndSize.height));
            this.setLocation(x, y);
        }

        /** ActionListener method */
        public void actionPerformed(ActionEvent event) {
            // This dialog registers itself only on the OK button, so closing the dialog is the
            // only action it handles here.
            if (event.getSource() == m_bOK) {
                this.dispose();
            }
        }
    }

    /**
     * Caches the Class object for this class. It is filled by the bundle initializer above and has
     * no initializer of its own, so that value is kept.
     */
    static Class metadataImporterClass;

	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * original as cause, so it can be called from a static field initializer.
	 */
	static Class classForName(String name) {
		try {return Class.forName(name);}catch (ClassNotFoundException ex){throw 
			(NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

}
