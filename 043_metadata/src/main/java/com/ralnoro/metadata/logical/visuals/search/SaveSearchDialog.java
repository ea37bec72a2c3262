/*
 * Shows a dialog that saves a given Search as a new search folder inside a folder the user picks
 * in a general name and description panel. doDataExchange(false) fills the panel with a unique
 * default name and, when a starting folder was passed, its tree. validateData checks the panel,
 * requires an owning tree and a name not yet used by a SearchFolder there, and stores the tree,
 * name and description in fields. doDataExchange(true) then calls createSearchFolder, which reads
 * those fields, so validateData must have succeeded first.
 */
package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFactory;
import com.ralnoro.services.information.search.SearchFolder;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;
import com.ralnoro.workspace.visuals.WAGeneralPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

public class
SaveSearchDialog

    extends WAPropertyDialog
{


    private static final long serialVersionUID = 1L;

    private WAGeneralPanel  m_generalPanel;
	private FolderInterface m_folder;
	private Search          m_search;
	private String          m_searchName        = null;
	private String          m_searchDesc		= null; 
	private FolderInterface m_saveToFolder 		= null ;	
	/**
	 * Set by validateData and read by createSearchFolder; csi holds the child session opened by
	 * the latest save.
	 */
	Tree owningTree	= null;
	ChildServerInterface 	csi 				= null;


    public
    SaveSearchDialog(Frame frm, Search searchObj, FolderInterface folder)
    {
        super(frm, true);

        // May be null, in which case the panel gets no preselected owning tree.
        m_folder    = folder;
        m_search    = searchObj;
        setTitle(RB.getStringResource("SaveSearchDialog.title.txt"));

        initialize();
    }


    @Override
	protected void
    initialize()
    {
        super.initialize();

        m_generalPanel          = new WAGeneralPanel(null, null,
                                        false, false, false, true );
        m_generalPanel.setPreferredSize(new Dimension(400, 200));
        m_generalPanel.enableNameValidation(true);
        m_generalPanel.setHelpProduct("searchview");
        m_generalPanel.setHelpTopic("save");

        setMainPanel(m_generalPanel);

        setResizable(true);
    }


    public boolean
    doDataExchange(boolean bSaveToModel)
    {
        try {

            // False loads the panel from defaults; true saves by creating the search folder.
            if (bSaveToModel == false) {
                // Initialize the general information panel
                m_generalPanel.moveDataToView();

				String  sName    = WsMetadataNameUtil.getUniqueNameForType("Search",
						                                                     RB.getStringResource("SaveSearchDialog.StartsWithDefaultName.txt"));
	            m_generalPanel.setNameField(sName);

	            if (m_folder != null) {
	                // A repository entity that is not a Tree throws ClassCastException, which none
	                // of the catches below handle.
	                Tree treeFolder = ( Tree )m_folder.getRepositoryEntity();
	                m_generalPanel.setOwningTree(treeFolder);
	            }

				return true;

            } else
                return createSearchFolder();
        }
        catch (MdException e) {
            // Each of these failures is shown to the user and the method falls through to return
            // false.
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
        catch (ServiceException se) {
            MessageUtil.displayServiceExceptionMessage(se);
        }

        return false;
    }


    public boolean
    validateData()
    {
        // The panel's own checks run first, and a failure there skips the folder and name checks.
        boolean state = m_generalPanel.validateData();
        if( !state )
			return state;

		owningTree		= m_generalPanel.getOwningTree();
		if (owningTree == null){
			MessageUtil.displayMessage(RB.getStringResource("SaveSearchDialog.NoFolderSelected.txt"),
			                           JOptionPane.ERROR_MESSAGE);
			return false;
		}

		m_searchName     		= m_generalPanel.getNameComponent().getText();

		// Uniqueness is checked only against SearchFolder objects in the chosen tree.
		boolean bIsUniqueName =
		        WsMetadataNameUtil.isNameUniqueInFolder(m_generalPanel.getNameComponent().getText(), owningTree, "SearchFolder");

		if (!bIsUniqueName){

			MessageUtil.displayMessage(RB.getStringResource("SaveSearchDialog.DuplicateSearchFound.txt"),
					JOptionPane.ERROR_MESSAGE);
			return false;

		}

		// Reached only after every check passes, so a failed check leaves the earlier description
		// in place.
		m_searchDesc     		= m_generalPanel.getDescriptionComponent().getText();

		return true;
    }


	/**
	 * Create the search folder in the owning tree and commit it.
	 **/
	private boolean createSearchFolder()
	throws ServiceException, RemoteException
	{
        UserContextInterface user = Workspace.getWorkspace().getUserContext();
		// Every fetch and update below runs in this new child session until it is committed or
		// rolled back.
		csi = user.getAuthServer().newChild(true);

		// An owning tree with FQID "A" gives the key "A/Tree".
		String key = owningTree.getFQID() + "/" + "Tree";


		m_saveToFolder = ( FolderInterface )csi.fetch( key );

		// When no folder is found, an error is shown, the session is rolled back and false is
		// returned.
		if (  m_saveToFolder == null ){
			// Raise Error
			MessageUtil.displayMessage( RB.getStringResource("SaveSearchDialog.FolderMissing.txt"),  JOptionPane.ERROR_MESSAGE );
			try {
				csi.rollback();
			} catch (ServiceException e1) {
				e1.printStackTrace();
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
			return false;
		}

		// create the searchfolder
		SearchFolder searchFolderObj     = SearchFactory.createSearchFolder(m_searchName, m_saveToFolder, m_search);
		// A null description leaves the new search folder's description unset.
		if (m_searchDesc != null){
			searchFolderObj.setDescription(m_searchDesc);
		}

		searchFolderObj.update();


		try {
			// A failed commit is rolled back, and the exception is rethrown.
			csi.commit();
		} catch (Exception e) {
			// Rollback failures are only printed; the commit error is rethrown and shown by
			// doDataExchange.
			try {
				csi.rollback();
			} catch (ServiceException e1) {
				e1.printStackTrace();
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
			throw e;
		}




		return true;
	}


}
