package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WorkspaceTreeModel;
import com.ralnoro.workspace.WsTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * 
 * WizardPanel that presents a tree allowing the user to choose a Repository location to store a new Resource
 */
public class RepositoryPanel extends WAPanel {

    private static final long serialVersionUID = 1L;
    
    // Tree from which the parent location is chosen
    protected WorkspaceTree m_treeBrowse;
    protected JLabel m_jGroupLabel;
    protected boolean m_fBorder = false;
    
    
    // Parent
    protected Tree m_parentTree = null;
    protected CMetadata m_parentRepository;
    
    private static WAdminResource bundle = WAdminResource.getBundle(RepositoryPanel.class);
 
    /**
    Constructor for RepositoryPanel
    @param b Flag indicating if a group box with a title should be drawn around the panel's contents.
    @param tree WorkspaceTree to use when displaying the Folder tree. If it is null, then the workspace's browse tree is used
    */
    public RepositoryPanel(boolean b, WorkspaceTree tree) {
        
        // Must be set before initialize(), which reads it to decide whether to add the titled
        // border.
        m_fBorder = b;
        if (tree != null)
            m_treeBrowse = tree;
        else {
            Workspace workspace = Workspace.getWorkspace();
            m_treeBrowse = workspace.getBrowseTree();
        }
        // m_treeBrowse is assigned before this point because layoutWidgets() places it in the
        // scroll pane.
        initialize();
        layoutWidgets();
    }
    
    /**
    Constructor for RepositoryPanel
    @param b Flag indicating if a group box with a title should be drawn around the panel's contents.
    */
    public RepositoryPanel(boolean b) {
        
        m_fBorder = b;
        Workspace workspace = Workspace.getWorkspace();        
        m_treeBrowse = workspace.getBrowseTree();        
        initialize();
        layoutWidgets();
    }
    
    //  Here we instantiate our widgets and set the optional titled border
    protected void initialize() {

        m_jGroupLabel = new JLabel();
        
        if (m_fBorder) {
            setBorder(new TitledBorder(bundle.getString("RepositoryPanel.Groupbox.txt")));
        }


    }
    //  This is straightforward GridBagLayout code to layout the label and the tree
    protected void layoutWidgets() {
        setLayout(new GridBagLayout());

        JLabel jLabelGroup = new JLabel(bundle.getString("RepositoryPanel.GroupParent.txt"));

        // Add our Folder tree to a scroll pane
        JScrollPane scrollBrowse = new JScrollPane(m_treeBrowse,
                           JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                           JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollBrowse.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        scrollBrowse.setToolTipText(bundle.getString("RepositoryPanel.GroupParent.Tooltip.txt"));
        scrollBrowse.setPreferredSize(new Dimension(200,150));

        // Only the first character of the resource string is used as the mnemonic; an empty
        // resource value throws StringIndexOutOfBoundsException.
        jLabelGroup.setDisplayedMnemonic(bundle.getString("RepositoryPanel.GroupParent.mnem").charAt(0));
        jLabelGroup.setLabelFor(scrollBrowse);

        // The label in row 0 has zero weight, while the tree in row 1 has weight 1.0 both ways, so
        // the tree takes any extra space when the dialog grows.
        add(jLabelGroup, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                new Insets(0, 0,0,0), 0, 0));

        // Add Folder Tree to panel
        add (scrollBrowse, new GridBagConstraints(0, 1, 3, 2, 1.0, 1.0,
                                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                new Insets(5, 0, 0, 0), 0, 0));
    
    }
    
       
    /**
    * Validates the data of the panel 
    * @return Always true, because data is valid
    */
    public boolean validateData() {
        return true;
    }

    /**
    * Exchanges the Folder selection between the tree and the panel's data
    * @param fSave <code>true</code> to process the selection in the UI into the internal Metadata objects,
    *              <code>false</code> to select the initial node in the tree
    * @return <code>false</code> if reading the selected group's metadata failed, otherwise <code>true</code>
    * @exception com.ralnoro.metadata.remote.MdException when problems occur 
    */
    public boolean doDataExchange(boolean fSave) throws MdException, RemoteException {
        // The panel must be hosted in a WAWizardDialog: the cast fails otherwise, and wiz is null
        // before the panel is in a window. Both branches read wizard data from it.
        WAWizardDialog wiz = ((WAWizardDialog)this.getTopLevelAncestor());
        
        if (!fSave) {
        
            m_treeBrowse.initialize();  // Clear any expansion history
            
            // Don't track selection change in this method otherwise wizard will keep scrolling to the last selection after every move
            m_treeBrowse.setListenForChanges(false);
       
            // Reselect the tree last chosen in this panel if it is still present
            Workspace workspace = Workspace.getWorkspace();  
            // These are saved by the save branch below. An empty name means nothing was stored
            // yet, so the lookup is skipped.
            String sRepositoryName = workspace.getAppDefaultsFile().getPropertyString("LastSelectedTreeNameRepositoryPanel");
            String sRepositoryFQID = workspace.getAppDefaultsFile().getPropertyString("LastSelectedTreeIDRepositoryPanel");
            // Selection falls back in order: the last saved node, then the wizard's
            // DEFAULTTREEROLE, then the first repository. If all three fail, nothing is selected.
            boolean fIsRepositoryFound = false;
            if (sRepositoryName.length() > 0) {
                WorkspaceTreeModel tm = (WorkspaceTreeModel)m_treeBrowse.getModel();
                // Both name and FQID must match, so a node with the same name in another
                // repository is not picked.
                WsTreeNode oNode = tm.getNodebyNameAndFQID(sRepositoryName,sRepositoryFQID);
                if (oNode != null) {
                    fIsRepositoryFound = true;
                    TreePath tp = new TreePath(oNode.getPath());
                    m_treeBrowse.expandPath(tp);
                    m_treeBrowse.setSelectionPath(tp);                
                }
            }
       
            // Select the repository with the requested default role if there isn't already a selected Tree Repository
            String sRequestedRole = (String) wiz.getWizardData("DEFAULTTREEROLE");
            // The role lookup runs only when the saved node was not found and the wizard supplied
            // a role.
            if (!fIsRepositoryFound && (sRequestedRole != null)) {
                WorkspaceTreeModel tm = (WorkspaceTreeModel)m_treeBrowse.getModel();
                WsTreeNode rootNode = tm.getTreeNodebyRole(sRequestedRole);
                if (rootNode != null) {
                    fIsRepositoryFound = true;
                    TreePath tp = new TreePath(rootNode.getPath());
                    m_treeBrowse.expandPath(tp);
                    m_treeBrowse.setSelectionPath(tp);
                }
            }

            // If nothing has been selected yet, then display the first repository
            if (!fIsRepositoryFound) {
                // Select the first Tree Repository
                WorkspaceTreeModel tm = (WorkspaceTreeModel)m_treeBrowse.getModel();
                WsTreeNode rootNode = tm.getFirstRepository();
                if (rootNode != null) {
                    fIsRepositoryFound = true;
                    TreePath tp = new TreePath(rootNode.getPath());
                    m_treeBrowse.expandPath(tp);
                    m_treeBrowse.setSelectionPath(tp);
                }
            }
        
        } else { 

            // Determine whether a repository or a group is selected
            CMetadata oGroupMetadata = m_treeBrowse.getSelectedNode().getMetadata();
            // Despite its name, this flag stays true when a group rather than a repository is
            // selected, and it drives the group path below.
            boolean fIsRepositorySelected = true;
            m_parentTree = null;

            // nb:  If the selected node is a repository and not a group inside the repository, then it is the parent repository
            if (oGroupMetadata.getFQID().indexOf("A0000001") > -1) {
                fIsRepositorySelected = false;
                m_parentRepository = oGroupMetadata;
            }
            
            // A group is selected, so find the repository that contains it 
            if (fIsRepositorySelected == true) {
                // getPath() runs from the root down to the selected node, so the first match is
                // the outermost repository on the path. Nodes without metadata are skipped. If
                // none matches, m_parentRepository keeps its previous value.
                TreeNode[] ftna = m_treeBrowse.getSelectedNode().getPath();
                for (int i=0; i < ftna.length; i++ ) {
                    WsTreeNode ftn = (WsTreeNode) ftna[i];
                    if (ftn.getMetadata() != null){
                        if (ftn.getMetadata().getFQID().indexOf("A0000001") > -1) {
                            m_parentRepository = ftn.getMetadata();
                            break; // found repository, so break out of loop
                        }
                    }
                }

                //  Save the selected Folder Group in prefs since it may be used in subsequent Wizards
                String sRepositoryName = m_treeBrowse.getSelectedNode().getMetadata().getName();  
                String sRepositoryFQID = m_treeBrowse.getSelectedNode().getMetadata().getFQID();  
                Workspace workspace = Workspace.getWorkspace();        
                workspace.getAppDefaultsFile().setPropertyString("LastSelectedTreeNameRepositoryPanel",sRepositoryName);
                workspace.getAppDefaultsFile().setPropertyString("LastSelectedTreeIDRepositoryPanel",sRepositoryFQID);

                // Load the Tree object of the selected group
                m_parentTree = null;
                try {
                    
                    MdObjectStore oStore = (MdObjectStore)wiz.getWizardData("OBJECTSTORE");  
                    // The Tree is built in the wizard's OBJECTSTORE from the selected group's FQID
                    // and then filled in by getMetadataAllDepths.
                    m_parentTree = (Tree) Workspace.getMdFactory().createComplexMetadataObject(oStore,"","Tree",oGroupMetadata.getFQID());
                    Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_parentTree,null,null,"",8);
                    
                } catch (MdException me) {
                    
                    MessageUtil.displayMetadataExceptionMessage(me, "Reading");
                    // Returning false reports the read failure to the caller after the message has
                    // been shown.
                    return false;
                    
                } catch (RemoteException re) {
                    
                    // A RemoteException goes to the workspace handler and execution falls through
                    // to return true, with m_parentTree possibly still null.
                    Workspace.handleRemoteException(re);

                }
            }
        }                     
        return true;
    }
    
    /**
     * Set only by doDataExchange(true), so this is null until then.
     */
    public CMetadata getSelectedRepository() {
        return m_parentRepository;
    }

    /**
     * Null when the repository node itself was selected or the group's Tree could not be loaded.
     */
    public CMetadata getSelectedGroup() {
        return m_parentTree;
    }
    
}
