/*
 * Stand-in for the management console, the host program of the metadata parts' screens and
 * plug-ins, which no part holds. It does the console's part and no more: logs on to the metadata
 * server (through the Workspace's connection manager, the console's main window being a
 * Workspace), sets up the logical types' Factory with its frame and connection (as the batch tools
 * do), shows the repository's folders and their objects through the logical types, offers the
 * selected object's actions (its object factory's, and for a folder New Folder and those of every
 * type) and its Properties (the Factory's tabs in a property dialog), and a Tools menu with the
 * Tools-menu plug-ins and the archive plug-in's archive and history dialogs, found by the plug-in
 * loader.
 */
package com.ralnoro.stubs.console;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.ServicesUtil;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.ActionNewFolder;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.plugins.ArchiveCorePluginInterface;
import com.ralnoro.workspace.plugins.ToolsMenuPluginInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The management console: java com.ralnoro.stubs.console.ManagementConsole -host H -port P
 * -user U -password W [-pluginsDir DIR].
 */
public class ManagementConsole extends Workspace implements ConsoleInterface
{
    private static final long serialVersionUID = 1L;

    private final JTree m_tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
    private final JMenu m_actions = new JMenu("Actions");
    private final JMenu m_tools = new JMenu("Tools");
    /** The store of the objects the tree shows, replaced on each refresh. */
    private MdObjectStore m_store;

    /** A node of the tree: a logical object, its metadata object and its path. */
    public static class Item
    {
        public final LogicalObjectInterface object;
        public final Root root;
        public final String path;

        Item(LogicalObjectInterface object, Root root, String path)
        {
            this.object = object;
            this.root = root;
            this.path = path;
        }

        public String toString()
        {
            return object.getName();
        }
    }

    public static void main(String[] args)
    {
        try
        {
            start(args);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /** Logs on, opens the console and returns it. */
    public static ManagementConsole start(String[] args) throws Exception
    {
        Map<String, String> options = new HashMap<String, String>();
        for (int i = 0; i + 1 < args.length; i += 2)
            options.put(args[i].substring(1).toLowerCase(), args[i + 1]);

        // log on as the Workspace does, through its connection manager, to the platform's local
        // services that the batch tools start
        ServicesUtil.startLocalServices();
        ManagementConsole[] console = new ManagementConsole[1];
        SwingUtilities.invokeAndWait(() -> console[0] = new ManagementConsole());
        console[0].getConnectionManager().connectToOMRServer(options.get("host"), options.get("port"), "DefaultAuth",
            options.get("user"), options.get("password"));
        // the connection manager has named the server's repositories to the information service:
        // the objects' paths begin with them
        console[0].open(console[0].getSessionContext(), console[0].getMetadataServer().getMdFactory(), options.get("pluginsdir"));
        return console[0];
    }

    private void open(SessionContextInterface session, com.ralnoro.metadata.remote.MdFactory mdFactory, String pluginsDir) throws Exception
    {
        setDefaultRepository(mdFactory.getOMIUtil().getFoundationRepository());
        setAppDefaultsFile(new WorkspaceFile());
        setPluginLoader(new PluginLoader(pluginsDir));
        // the icons of the objects' public types (as the server describes them), that the plug-ins' trees show
        WsAbstractIconFactory icons = new WsAbstractIconFactory()
        {
        };
        icons.setServer(getMetadataServer());
        WsAbstractIconFactory.setInstance(icons);

        FactoryConfiguration configuration = new FactoryConfiguration();
        configuration.setFrame(this);
        Factory.getInstance().initialize(configuration);
        Factory.getInstance().setConnection(session, mdFactory);
        Factory.getInstance().addActionListener(e -> SwingUtilities.invokeLater(this::refresh));

        SwingUtilities.invokeAndWait(() -> {
            setTitle("Management Console");
            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            JMenuBar bar = new JMenuBar();
            bar.add(m_actions);
            bar.add(m_tools);
            setJMenuBar(bar);
            getContentPane().add(new JScrollPane(m_tree), BorderLayout.CENTER);
            // the status bar and data of the main window, that the plug-ins' progress and dialogs use
            m_StatusBar = createStatusBar();
            getContentPane().add(m_StatusBar, BorderLayout.SOUTH);
            m_workspaceData = new HashMap(20);
            m_tree.addTreeSelectionListener(e -> showActions());
            m_tree.setCellRenderer(new DefaultTreeCellRenderer()
            {
                public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                    boolean leaf, int row, boolean focus)
                {
                    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focus);
                    Object item = ((DefaultMutableTreeNode)value).getUserObject();
                    if (item instanceof Item && ((Item)item).object.getTypeInterface().getIcon(TypeInterface.DEFAULT_ICON) != null)
                        setIcon(((Item)item).object.getTypeInterface().getIcon(TypeInterface.DEFAULT_ICON));
                    return this;
                }
            });
            addTools();
            refresh();
            setSize(600, 500);
            setVisible(true);
        });
    }

    public JTree getTree()
    {
        return m_tree;
    }

    /** Reads the folders and their objects again. */
    public void refresh()
    {
        try
        {
            if (m_store != null)
                m_store.dispose();
            m_store = Factory.getInstance().getMdFactory().createObjectStore();
            SoftwareComponent component = UtilMetadata.locateSoftwareComponent(UtilMetadata.getFoundationRepositoryID(), m_store);
            DefaultMutableTreeNode top = new DefaultMutableTreeNode(new Item(Factory.getInstance().getRootFolder(), component, ""));
            addChildren(top, "", component.getSoftwareTrees());
            m_tree.setModel(new DefaultTreeModel(top));
            for (int row = 0; row < m_tree.getRowCount(); row++)
                m_tree.expandRow(row);
        }
        catch (Exception e)
        {
            Workspace.getDefaultLogger().error("The folders could not be read.", e);
        }
    }

    private void addChildren(DefaultMutableTreeNode node, String path, List children) throws Exception
    {
        for (Iterator it = children.iterator(); it.hasNext();)
        {
            Root root = (Root)it.next();
            LogicalObjectInterface object = Factory.getInstance().getObject(root);
            // objects of a type the Factory has no logical type for are not shown
            if (object == null)
                continue;
            String childPath = path + "/" + root.getName();
            String type = ((PrimaryType)root).getPublicType();
            DefaultMutableTreeNode child = new DefaultMutableTreeNode(new Item(object, root, childPath + "(" + type + ")"));
            node.add(child);
            if (root instanceof Tree && object instanceof FolderInterface)
            {
                addChildren(child, childPath, ((Tree)root).getSubTrees());
                addChildren(child, childPath, ((Tree)root).getMembers());
            }
        }
    }

    /** The selected item, or null. */
    public Item getSelectedItem()
    {
        TreePath path = m_tree.getSelectionPath();
        return path == null ? null : (Item)((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
    }

    /** The actions of the selected object, and its Properties. */
    public List<Action> getActions(Item item) throws Exception
    {
        List<Action> actions = new ArrayList<Action>();
        Config config = new Config();
        if (item.object instanceof FolderInterface)
        {
            if (((FolderInterface)item.object).isCreateChildAllowed())
                actions.add(new ActionNewFolder((FolderInterface)item.object, this, Factory.getInstance(), config));
            // each type offers its actions in a folder (its New action)
            TypeInterface[] types = Factory.getInstance().getTypesSupported();
            for (int i = 0; i < types.length; i++)
            {
                ObjectFactoryInterface objectFactory = types[i].getObjectFactory();
                if (objectFactory != null && !((FolderInterface)item.object).isRoot())
                    Collections.addAll(actions, objectFactory.getActions(item.object, item.root, config));
            }
        }
        else if (item.object.getTypeInterface().getObjectFactory() != null)
            Collections.addAll(actions, item.object.getTypeInterface().getObjectFactory().getActions(item.object, item.root, config));
        if (!(item.object instanceof FolderInterface && ((FolderInterface)item.object).isRoot()))
        {
            actions.add(new AbstractAction("Properties")
            {
                public void actionPerformed(ActionEvent e)
                {
                    showProperties(item);
                }
            });
        }
        // an action that added or changed a folder or member shows it
        for (Action action : actions)
            action.addPropertyChangeListener(e -> {
                if (e.getPropertyName().startsWith("EVENT_"))
                    refresh();
            });
        return actions;
    }

    private void showActions()
    {
        m_actions.removeAll();
        Item item = getSelectedItem();
        if (item == null)
            return;
        try
        {
            for (Action action : getActions(item))
                m_actions.add(new JMenuItem(action));
        }
        catch (Exception e)
        {
            Workspace.getDefaultLogger().error("The actions could not be read.", e);
        }
    }

    /** Shows the object's property tabs; OK writes what they changed. */
    public void showProperties(Item item)
    {
        try
        {
            MdObjectStore store = Factory.getInstance().getMdFactory().createObjectStore();
            List<? extends WAPropertyTab> tabs = Factory.getInstance().getPropertyTabs(item.object, store, new ObjectContainer(), new Config());
            WAPropertyDialog dialog = new WAPropertyDialog(this, "Properties - " + item.object.getName(), true);
            for (WAPropertyTab tab : tabs)
                dialog.addTab(tab);
            dialog.pack();
            dialog.setVisible(true);
            if (dialog.getReturnValue() == WAStandardDialog.OK)
            {
                store.updatedMetadataAll();
                refresh();
            }
            store.dispose();
        }
        catch (Exception e)
        {
            Workspace.getDefaultLogger().error("The properties could not be shown.", e);
        }
    }

    /** The Tools menu: the Tools-menu plug-ins' items and the archive plug-in's archive action. */
    private void addTools()
    {
        for (Object plugin : getPluginLoader().getPlugins(ToolsMenuPluginInterface.class))
        {
            JMenuItem[] items = ((ToolsMenuPluginInterface)plugin).getToolsMenuItems();
            for (int i = 0; i < items.length; i++)
                m_tools.add(items[i]);
        }
        for (Object plugin : getPluginLoader().getPlugins(ArchiveCorePluginInterface.class))
        {
            ArchiveCorePluginInterface archive = (ArchiveCorePluginInterface)plugin;
            m_tools.add(new JMenuItem(new AbstractAction(archive.getName())
            {
                public void actionPerformed(ActionEvent e)
                {
                    archive.showArchiveDialog(ManagementConsole.this, getSelectedPaths());
                }
            }));
            // the archives of the selected object
            m_tools.add(new JMenuItem(new AbstractAction("History")
            {
                public void actionPerformed(ActionEvent e)
                {
                    List<PathUrl> paths = getSelectedPaths();
                    archive.showHistoryDialog(ManagementConsole.this, paths.isEmpty() ? null : paths.get(0));
                }
            }));
        }
    }

    /** The paths of the selected objects. */
    private List<PathUrl> getSelectedPaths()
    {
        List<PathUrl> objects = new ArrayList<PathUrl>();
        TreePath[] paths = m_tree.getSelectionPaths();
        try
        {
            for (int i = 0; paths != null && i < paths.length; i++)
                objects.add(PathUrl.newPathUrlFromAbsolutePath(Factory.getInstance().getMetadataServerInterface(),
                    ((Item)((DefaultMutableTreeNode)paths[i].getLastPathComponent()).getUserObject()).path));
        }
        catch (Exception e)
        {
            Workspace.getDefaultLogger().error("The paths could not be read.", e);
        }
        return objects;
    }
}
