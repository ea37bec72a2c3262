package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Role;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAUndoManager;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsButtonsLayout;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.JTextComponent;

/**
 * Base class for General properties tab controls.
 * <p>
 * <b>Responsibilities: </b>
 * <ul>
 * <li>Bind the visual components with the metadata instance.
 * <li>Make available changes to the visual components to the base class.
 * </ul>
 */
public class WAGeneralPanel extends WAPanel
{
	private static final long   serialVersionUID = 1L;

	private static WAdminResource bundle = WAdminResource.getBundle(WAGeneralPanel.class);

	protected String m_strFeatureMessage;
	
	// Metadata attributes
	protected Root              m_oMetadata;
	protected Tree              m_oTree;
	protected Tree              m_oOriginalTree;
	protected PathUrl           m_pathUrl;
	protected String            m_originalName;
	protected String            m_originalFolderID;
	protected SoftwareComponent m_softwareComp;
	protected String            m_resposIDFilter;

	// Name controls

	/** Name label */
	protected JLabel      m_lblName;

	/** Name text field */
	protected WATextField m_txtName;

	// Description controls

	/** Description label */
	protected JLabel        m_lblDescription;

	/** Description scroller */
	protected JScrollPane   m_scrDescription;

	/** Description text area */
	protected WATextArea    m_txtDescription;

	// About controls

	/** About button */
	protected JButton       m_btnAbout;

	// Role controls

	/** Role label */
	protected JLabel        m_lblRole;

	/** Role combo box */
	protected WAComboBox    m_cmbRole;

	// Group controls

	/** Group label */
	protected JLabel        m_lblGroup;

	/** Group text field */
	protected WATextField   m_txtGroup;

	/** Group browse button */
	protected JButton       m_btnGroup;

	// Responsible parties controls

	/** Responsible parties label */
	protected JLabel        m_lblResponsibleParties;

	/** Responsible parties table */
	protected WsTable       m_tblResponsibleParties;

	/** Responsible parties table model */
	protected ResponsiblePartyTableModel m_mdlResponsibleParties;

	/** Responsible parties scroller */
	protected JScrollPane   m_scrResponsibleParties;

	/** New button */
	protected JButton       m_btnNew;

	/** Delete button */
	protected JButton       m_btnDelete;

	/** Buttons panel */
	protected JPanel        m_pnlButtons;

	// Control flags

	/** true to show the role controls; false to hide the role controls */
	protected boolean       m_bShowRole;

	/** true to show the group controls; false to hide the group controls */
	protected boolean       m_bShowGroup;

	/** true to show the about button; false to hide the about button */
	protected boolean       m_bShowAbout;

	/** true to show the responsible parties controls; false to hide the responsible parties controls */
	protected boolean       m_bShowResponsibleParties;

	/** true to indicate DataTable, false to indicate other metadata type */
	protected boolean       m_bIsPhysicalTable;

	/** true if the user changes the group */
	protected boolean       m_bTreeChanged;

	// Selection enabled.

	private boolean         m_bSelectFolderEnabled;
	
	// whether to validate user name
	private boolean m_bEnableNameValidation;
	
	private boolean m_bRootFolderSelectionEnabled;

	// Actions

	/** About action */
	protected WsAbstractAction m_actAbout;

	/** New action */
	protected WsAbstractAction m_actNew;

	/** Delete action */
	protected WsAbstractAction m_actDelete;

	/** Group action */
	protected WsAbstractAction m_actGroup;
	
	/**
	 * Constructs a new WAGeneralPanel given a Metadata instance and a feature message.
	 * Only the Responsible Parties controls are shown.
	 * <p>
	 * @param oMetadata          the Metadata instance to edit
	 * @param strFeatureMessage  the feature message
	 */
	public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage)
	{
		this(oMetadata, strFeatureMessage, false, false, true);
	}
	
	/**
	 * Constructs a new WAGeneralPanel given three booleans that control the display of
	 * the About button, the Role controls and the Responsible Parties controls.
	 * <p>
	 * @param bShowAbout                true to show the about button; false to hide the about button
	 * @param bShowRole                 true to show the role controls; false to hide the role controls
	 * @param bShowResponsibleParties   true to show the responsible parties controls; false to hide the responsible parties controls
	 */
	public WAGeneralPanel(String strFeatureMessage, boolean bShowAbout, boolean bShowRole, boolean bShowResponsibleParties)
	{
		this(null, strFeatureMessage, bShowAbout, bShowRole, bShowResponsibleParties);
	}

	/**
	 * Constructs a new WAGeneralPanel given a Metadata instance and three booleans
	 * that control the display of the About button, the Role controls and the
	 * Responsible Parties controls.
	 * <p>
	 * @param oMetadata                 the Metadata instance to edit
	 * @param bShowAbout                true to show the about button; false to hide the about button
	 * @param bShowRole                 true to show the role controls; false to hide the role controls
	 * @param bShowResponsibleParties   true to show the responsible parties controls; false to hide the responsible parties controls
	 */
	public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage, boolean bShowAbout, boolean bShowRole, boolean bShowResponsibleParties)
	{
		this(oMetadata, strFeatureMessage, bShowAbout, bShowRole, bShowResponsibleParties, false);
	}
	
	/**
	 * Constructs a new WAGeneralPanel given a Metadata instance and three booleans
	 * control the display of the Role controls, the Responsible Parties controls, and
	 * the Group controls.
	 * <p>
	 * @param oMetadata                 the Metadata instance to edit
	 * @param bShowAbout                true to show the about button; false to hide the about button
	 * @param bShowRole                 true to show the role controls; false to hide the role controls
	 * @param bShowResponsibleParties   true to show the responsible parties controls; false to hide the responsible parties controls
	 * @param bShowGroup                true to show the group controls; false to hide the group controls
	 */
	public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage, boolean bShowAbout, boolean bShowRole, boolean bShowResponsibleParties, boolean bShowGroup)
	{
		this(oMetadata, strFeatureMessage, bShowAbout, bShowRole, bShowResponsibleParties, bShowGroup, null);
	}

	/**
	 * Constructs a new WAGeneralPanel given a Metadata instance and three booleans
	 * control the display of the Role controls, the Responsible Parties controls,
	 * and the Group controls.
	 * <p>
	 * @param oMetadata                 the Metadata instance to edit
	 * @param bShowAbout                true to show the about button; false to hide the about button
	 * @param bShowRole                 true to show the role controls; false to hide the role controls
	 * @param bShowResponsibleParties   true to show the responsible parties controls; false to hide the responsible parties controls
	 * @param bShowGroup                true to show the group controls; false to hide the group controls
	 * @param oTree							the Tree Containting the Metadata object
	 */
	public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage, boolean bShowAbout, boolean bShowRole, boolean bShowResponsibleParties, boolean bShowGroup, Tree oTree)
	{
		super();

		// Save the Metadata instance away
		m_oMetadata  = (Root)oMetadata;
		
		m_strFeatureMessage = strFeatureMessage;

		// Check if this the metadata table type
		if (m_oMetadata != null)
			m_bIsPhysicalTable = m_oMetadata instanceof DataTable;

		// Save the control flags
		m_bShowAbout              = bShowAbout;
		// The flags must be set before initialize, which creates only the controls they enable.
		m_bShowRole               = bShowRole;
		m_bShowResponsibleParties = bShowResponsibleParties;
		m_bShowGroup	           = bShowGroup;

		// Widgets must exist before layoutWidgets adds them and before setCustomTreePath writes
		// the group field.
		initialize();
		layoutWidgets();

		setHelpTopic("general_tab");
		setHelpProduct(m_bShowGroup ? "wdb" : "shared");

		if(oTree != null )
		{
			// The tree is kept even when the group controls are hidden. Its path is only shown
			// when they exist.
			m_oTree = oTree;
			if(bShowGroup)
				setCustomTreePath(oTree);
		}
		
		//Initialize original name and Folder ID. 
		try
		{
			// These originals let validateData accept an unchanged name in the unchanged folder.
			if(m_oMetadata != null)
			{
				m_originalName = m_oMetadata.getName();
				if( m_oTree != null )
					m_originalFolderID = m_oTree.getFQID();
			}
		}
		catch(RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
	}
	
	public void setSelectFolderEnabled(boolean bEnabled)
	{
		// Skipping an unchanged value avoids a redundant updateActions call.
		if (m_bSelectFolderEnabled == bEnabled)
		{
			return;
		}
		
		m_bSelectFolderEnabled = bEnabled;
		updateActions();
	}
	
	public boolean isSelectFolderEnabled()
	{
		return m_bSelectFolderEnabled;
	}
	
	public void setAllowRootFolderSelection(boolean rootfolderSelectionEnabled)
	{
		m_bRootFolderSelectionEnabled = rootfolderSelectionEnabled;
	}

	public void enableNameValidation(boolean bEnable)
	{
		m_bEnableNameValidation = bEnable;
	}
	
	public JTextComponent getNameComponent()
	{
		return m_txtName;
	}
	
	public JTextComponent getDescriptionComponent()
	{
		return m_txtDescription;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WAPanel#validateData()
	 */
	/**
	 * This is a place for a panel to validate any user input. If the data is invalid it is
	 * recommended that this method notify the user by means of a Dialog and that the data
	 * be marked as changed via (@see WAPanel#setDataChanged(boolean)) Marking the data as
	 * changed prevents the panel from losing the data at run-time.
	 * @return <code>true</code> if the data is valid, <code>false</code> otherwise.
	 */
	public boolean validateData()
	{
		// Leading and trailing blanks are ignored, so a name of only spaces counts as empty.
		String strName = m_txtName.getText().trim(); //Ignore the trailing and leading white spaces.
        
		if (strName.length() == 0)
        {
        	MessageUtil.displayMessage(bundle.getString("WAGeneralPropertyTab.noname.txt"),
        			                   bundle.getString("WAGeneralPropertyTab.nameError.txt"),
					                   JOptionPane.ERROR_MESSAGE);
            m_txtName.requestFocus();
            return false;
        }
		
		// Commit any pending edit in the responsible parties table.
		if( m_bShowResponsibleParties )
		{
			// An edit that cannot be committed fails validation, so a half-typed cell is never
			// stored.
			if( !m_tblResponsibleParties.stopCellEditing() )
				return false;
		}
		
		//Check for valid name with special characters
		if(m_bEnableNameValidation && m_bShowGroup && m_actGroup.isEnabled())
		{
	        if (!WsMetadataNameUtil.isNameValid(m_txtName.getText()))
	        {
	            m_txtName.requestFocus();
	            return false;
	        }
	        try
        	{
        		if (!m_bSelectFolderEnabled)
        		{
        			return true;
        		}
        		if (m_oMetadata == null)
        		{
        			return true;
        		}
        		
        		String type=m_oMetadata.getCMetadataType();
        		
        		// These step types are exempt from the folder requirement and from the uniqueness
        		// check.
        		if("TransformationStep".equals(type) || "SyncStep".equals(type))
             		return true;	
        		// Outside the exempt step types a folder is mandatory.
        		if (m_oTree == null)
        		{
        		     //No selected Folder. So return false;
        			MessageUtil.displayMessage(bundle.getString("WAGeneralPanel.NoFolderError.txt"), JOptionPane.ERROR_MESSAGE);
        			return false;
        		}
        		
        		// An existing object whose name and folder are unchanged skips the uniqueness
        		// lookup, so it cannot collide with itself in its own folder.
        		if(!m_oMetadata.isNewObject() && m_oMetadata.getName().equals(strName) && !m_bTreeChanged)
    				return true;
    			// Also accepts a name that differs from the loaded name only in case, provided the
    			// folder is still the original one. For example, renaming "Sales" to "SALES" in
    			// the same folder passes without a lookup.
    			if(m_originalName != null && m_originalName.equalsIgnoreCase(strName) && m_originalFolderID != null
    					&& m_originalFolderID.equals(m_oTree.getFQID()))
    				return true;
    			
        		// The uniqueness check is scoped to the owning folder and the object's public
        		// type.
        		if(WsMetadataNameUtil.isNameUniqueInFolder(strName, getOwningTree(),((PrimaryType)m_oMetadata).getPublicType()))
        			return true;
        		else{
        			MessageUtil.displayMessage(bundle.getString("WAGeneralPanel.DuplicateName.Message.txt"), bundle.getString("WAGeneralPanel.DuplicateName.Title.txt"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
        			return false;
        		}
        	}
			catch(RemoteException re)
			{
				Workspace.handleRemoteException(re);
				// A remote failure is reported and the name is treated as valid, so the dialog
				// does not block on a lost connection.
				return true;
			}
		}
		return true;

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WAPanel#doDataExchange(boolean)
	 */
	/**
	 * Performs data exchange between the metadata controls in the panel and the metadata
	 * instance supplied via setMetadataObject.  This method is exposed
	 * as public to enable a container class to interact with all of the Data Exchange
	 * Panels that it houses.
	 * @param bStore <code>true</code> if data is to be stored in the metadata, <code>false</code> if
	 *               data is to exchanged into the controls.
	 * @return <code>true</code> if the data exchange was successful.  A return value of <code>false</code>
	 *         implies that a <code>MdException</code> should have been thrown.
	 * @exception <code>MdException</code> if an error occurs.
	 */
	public boolean doDataExchange(boolean bStore)
	throws MdException, RemoteException
	{
		// Should we store data to store?

		if (bStore)
		{

			// Move control data into store
			moveDataToStore();

		}
		else
		{

			// Populate the store
			populateStore();

			// Move store data into the controls
			moveDataToView();

		}

		// return success
		return true;

	}
	
	/**
	 * Defines the setting for validation of stored info. 
	 * @param bPopulated
	 */
	public void setStorePopulated(boolean bPopulated)
	{
		super.setStorePopulated(bPopulated);
		
		//Default location of responsible party table refresh.
		if( ! bPopulated && m_bShowResponsibleParties )
		{
			m_mdlResponsibleParties.setStorePopulated(bPopulated);
		}
	}
	
	/**
	 * Populates the metadata store with data required by the metadata controls in the
	 * panel.  If there is no associated Metadata object, this method should return
	 * immediately; otherwise, the data required by the controls will be stored with
	 * the metadata object and can be retrieved via the appropriate calls to the
	 * metadata object.
	 * @exception <code>MdException</code> if an error occurs.
	 */
	public void populateStore() throws MdException, RemoteException
	{
		// Check to see if the store is already populated
		
		if (isStorePopulated())
		{
			return;

		}
	
		// Verify the Metadata object
		
		if (m_oMetadata == null)
		{
			// done
			return;

		}

		// Populate the Responsible Parties data
		
		if (m_bShowResponsibleParties)
		{
			m_mdlResponsibleParties.setMetadata(m_oMetadata);
		}

		// When the FQID contains a '$' no server fetch is made, but the model still receives the
		// object and the store is still marked populated below.
		if( m_oMetadata.getFQID().indexOf('$') == -1 )
		{
			// Populate the Responsible Parties data

			if (m_bShowResponsibleParties)
			{

				m_mdlResponsibleParties.populateStore();

			}
			//Populate the custom group if present
			
			if(m_bShowGroup || m_bShowRole)
			{
				// With both group and role shown the template is
				// "<Templates><Tree><Groups/><ParentTree/></Tree><Group><SoftwareComponents/></Group></Templates>".
				// With role only it is "<Templates></Templates>", and only "Roles" is requested.
				StringBuffer osTemplate = new StringBuffer("<Templates>");
				Vector oRelationships = new Vector();
				
				if (m_bShowGroup)
				{
					osTemplate.append("<Tree><Groups/><ParentTree/></Tree>");
					osTemplate.append("<Group><SoftwareComponents/></Group>");
					// A Tree is filed through its parent tree. Any other object is filed through
					// its Trees association, the same split used by getCustomTree and
					// moveDataToStore.
					if(m_oMetadata.getCMetadataType().equals("Tree"))
						oRelationships.add("ParentTree");
					else
						oRelationships.add("Trees");
				}
				if (m_bShowRole)
				{
					oRelationships.add("Roles");
				}
				
				osTemplate.append("</Templates>");
				
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths( m_oMetadata,
						null,
						oRelationships,
						osTemplate.toString(),
						12);
			}
			
			// Even with no optional sections the object itself is still fetched, with no
			// relationships and an empty template.
			if(!m_bShowGroup && !m_bShowRole && !m_bShowResponsibleParties)
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_oMetadata, null, null, "", 8);
		}
		// Mark the store as populated
		setStorePopulated(true);
	}

	/**
	 * Moves the data stored in the Metadata object to the metadata controls in the
	 * panels.  If there is no associated Metadata object, this method should return
	 * immediately; otherwise, the panel should retrieve all of the necessary data
	 * from the Metadata object and update its controls based upon that data.
	 * @exception <code>MdException</code> if an error occurs.
	 */
	public void moveDataToView() throws MdException, RemoteException
	{

		// Set the flag to prevent responding to UI update events

		setListeningForChanges(false);

		//*
		//* Name
		//*

		if (m_oMetadata != null)
		{
			// Set content

			m_txtName.setText(m_oMetadata.getName());
			m_txtDescription.setText(m_oMetadata.getDesc());
			
			// Reloading resets the original name used by validateData.
			m_originalName = m_oMetadata.getName();
		}

		//*
		//* Role
		//*

		if ((m_bShowRole == true) && (m_oMetadata != null))
		{

			if(m_bIsPhysicalTable){};

			String strRole = getWARole().getObjectRole();

			// Check for a missing role

			if (strRole == null)
			{
				// Select the first item

				m_cmbRole.setSelectedIndex(0);

			}
			else
			{
				// Set selected item to the role from the Metadata object

				m_cmbRole.setSelectedItem(strRole);

			}

		}

		//*
		//* Group
		//*

		if(m_bShowGroup && (m_oMetadata != null))
		{
			getCustomTree();
			if(m_oTree != null)
			{
				setCustomTreePath( m_oTree );
				// The loaded folder becomes the reference for the same-folder check in
				// validateData.
				m_originalFolderID = m_oTree.getFQID();
			}
			else if(m_softwareComp != null)
			{
				setSoftwareComponentPath( m_softwareComp );
			}
		}

		//*
		//* Responsible Parties
		//*

		if (m_bShowResponsibleParties)
		{
			// Move the responsible party data into the table model

			m_mdlResponsibleParties.moveDataToModel();

			// Update the actions

			updateActions();

		}


		// Clear the flag to enable UI update events

		setListeningForChanges(true);

	}

	/**
	 * Move the data stored in the metadata controls in the panels to the Metadata
	 * object.  If there is no associated Metadata object, this method should return
	 * immediately; otherwise, the panel should copy all data from the metadata
	 * controls to the store via the appropriate calls to the Metadata object.
	 * Controls should be considered in the then current state of the <code>
	 * <i>isDataChanged</i></code> flag that can be accessed via <code>isDataChanged</code>.
	 * <p>
	 * @exception <code>MdException</code> if an error occurs.
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		// Verify that the data has changed

		if (hasDataChanged() == false)
		{

			// done

			return;

		}

		// Verify the Metadata Object

		if (m_oMetadata == null)
		{

			// done

			return;

		}

		//*
		//* Name
		//*

		// Get existing name

		String strName = m_oMetadata.getName();

		// Get new name

		String strNewName = m_txtName.getText().trim();

		// Has the name changed?

		if (!strNewName.equals(strName))
		{
			// Set new name

			m_oMetadata.setName(strNewName);

		}

		//*
		//* Description
		//*

		// Get existing description

		String strDescription = m_oMetadata.getDesc();

		// Get new description

		String strNewDescription = m_txtDescription.getText().trim();

		// Has the description changed?

		if (!strNewDescription.equals(strDescription))
		{
			// Set new description

			m_oMetadata.setDesc(strNewDescription);

		}

		//*
		//* Role
		//*

		if(m_bShowRole)
		{
			// Get new role

			String strNewRole = m_cmbRole.getSelectedItem().toString();

			// Set the role

			Role oRole = getWARole();
			String strRole = oRole.getObjectRole();

			//Populate store info.
			if (strRole == null || !strRole.equals(strNewRole))
			{
				oRole.setObjectRole(strNewRole);
			}

		}


		//*
		//* Group
		//*

		if(m_bShowGroup && m_bTreeChanged)
		{
			if(m_oMetadata.getCMetadataType().equals("Tree"))
			{
				// A Tree is moved by reparenting rather than through a Trees association.
				Tree oTree = (Tree)m_oMetadata;
				oTree.setParentTree(m_oTree);
			}
			else
			{
				// Add the new folder before removing the old one. The new tree then becomes the
				// original, so a second store does not remove it again.
				AssociationList oATrees = m_oMetadata.getTrees(false);
				oATrees.add(m_oTree);
				if(m_oOriginalTree != null)
					oATrees.remove(m_oOriginalTree);
				m_oOriginalTree = m_oTree;
			}
			// Clearing the flag makes a later store with no new folder choice leave the
			// associations alone.
			m_bTreeChanged = false;
		}

		//*
		//* Responsible Parties
		//*

		if (m_bShowResponsibleParties)
		{
			// Move the responsible party data into the store

			m_mdlResponsibleParties.moveDataToStore();

		}

		// Clear the data changed flag

		setDataChanged(false);

	}


	/**
	 * Attach an undo manager to all of the data exchange controls.
	 * <p>
	 * @param wAUndoManager   the WAUndoManager instance
	 */
	public void setWAUndoManager(WAUndoManager wAUndoManager)
	{
		// Call super

		super.setWAUndoManager(wAUndoManager);

		// Do we have responsible parties data exchance controls?

		if (m_bShowResponsibleParties)
		{

			// Attach the undo manager to the responsible party table

			m_tblResponsibleParties.setUndoManager(wAUndoManager);

		}
	
	}

	
	protected void getCustomTree() throws MdException, RemoteException
	{

		if (m_oMetadata == null)
		{
			return;
		}

		// Objects other than Tree take the first associated tree whose type is "BIP Folder",
		// ignoring case. If none matches, m_oTree and m_oOriginalTree keep whatever they held
		// before.
		if(!m_oMetadata.getCMetadataType().equals("Tree") )
		{
			List oTrees = m_oMetadata.getTrees();
			Tree oTree;

			for(int i = 0; i < oTrees.size(); i++)
			{
				oTree = (Tree)oTrees.get(i);
				if(oTree.getTreeType().equalsIgnoreCase("BIP Folder"))
				{
					m_oOriginalTree = oTree;
					m_oTree = m_oOriginalTree;
					return;
				}
			}

			//
			// If we get here, no custom group tree was found.
			//
			return;
		}
		else
		{
			// A Tree's folder is its parent tree. The loaded value is kept as the original so a
			// later move can be detected and undone in the association list.
			m_oOriginalTree = ((Tree)m_oMetadata).getParentTree();
			m_oTree = m_oOriginalTree;
				
			if(m_oTree == null)
			{

				// A Tree with no parent falls back to its first software component. Folder
				// selection is then switched off through the field directly, so the actions are
				// not updated here.
				AssociationList softwareComponents = ((Tree)m_oMetadata).getSoftwareComponents();
				if (softwareComponents.size() > 0)
				{
					m_softwareComp = (SoftwareComponent) softwareComponents.get(0);
				}
				
				m_bSelectFolderEnabled = false;
			}
		}
	}

	public Tree getOwningTree()
	{
		return m_oTree;
	}

	public SoftwareComponent getOwningSoftwareComponent()
	{
		return m_softwareComp;
	}

	public PathUrl getOwningTreePathUrl()
	{
		return m_pathUrl;
	}

	public void setOwningTree(Tree oTree)
	{
			// Requires the group controls to exist, because the path is written to m_txtGroup.
			setCustomTreePath(oTree);
	}

	/**
	 * 
	 * @param objectName
	 */
	public void setNameField(String objectName) 
	{
		m_txtName.setText(objectName);
	}
	
	public String getCustomTreePath()
	{
		return m_txtGroup.getText();
	}

	protected void setCustomTreePath(Tree oTree)
	{
		String sCustomPath = new String();
		try
		{
			ServerInterface iServer = Workspace.getWorkspace().getUserContext().getAuthServer();
            if (oTree != null)
			{
				// The non-absolute path is what the field shows. The absolute path builds the
				// PathUrl handed to the folder picker.
				sCustomPath = Workspace.getMdFactory().getOMIUtil().getObjectPath((MdObjectStore) oTree.getObjectStore(), oTree, false);
				m_pathUrl = PathUrl.newPathUrlFromAbsolutePath(iServer, Workspace.getMdFactory().getOMIUtil().getObjectPath((MdObjectStore) oTree.getObjectStore(), oTree, true));
				m_oTree = oTree;
			}

		}
		catch (ServiceException exc)
		{
			Workspace.getDefaultLogger().error(bundle.formatString("WAGeneralPanel.error.missingfolder.txt", exc.getLocalizedMessage()));
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch(MdException me)
		{
			MessageUtil.displayMetadataExceptionMessage( me, "Accessing" );
		}
		
		// The field is cleared when oTree is null or a lookup fails. m_oTree changes only on
		// success. This method needs m_txtGroup, which exists only when the group controls are
		// shown.
		m_txtGroup.setText( sCustomPath );

	}

	protected void setSoftwareComponentPath (SoftwareComponent softwareComp)
	{
		String sCustomPath = new String();
		try
		{
			ServerInterface iServer = Workspace.getWorkspace().getUserContext().getAuthServer();
			// Only a component whose public type is "RootFolder" maps to a path, namely the
			// server's root folder. Any other component leaves the field empty.
			if (softwareComp != null && softwareComp.getPublicType().equals("RootFolder"))
			{
				sCustomPath = iServer.getRootFolder().getPathUrl().getDisplayPath();
				m_softwareComp = softwareComp;
				m_pathUrl = iServer.getRootFolder().getPathUrl();
			}
		}
		catch (ServiceException exc)
		{
			Workspace.getDefaultLogger().error(bundle.formatString("WAGeneralPanel.error.missingfolder.txt", exc.getLocalizedMessage()));
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		m_txtGroup.setText( sCustomPath );
	}
	
	
	/**
	 * Returns null here. A subclass that shows the role controls must override it, because
	 * moveDataToView and moveDataToStore call getObjectRole on the result.
	 */
	protected Role getWARole()
	{
		return null;
	}

	/**
	 * This method should be used to update the status of all of the workspace UI components
	 * relative to the connection status of the workspace.
	 * @param bConnected   if <code>true</code> the workspace is connected, if <code>false</code>
	 *                     the workspace is disconnected
	 */
	public void updateWorkspaceUIComponents(boolean bConnected)
	{
        // Call super
        super.updateWorkspaceUIComponents(bConnected);

		//if workspace is connected&open, make this tab editable
		//resposible party table, new and delete buttons.
		if( m_bShowResponsibleParties )
		{
			// Connection state uses setActive, while updateActions uses setEnabled for selection
			// and editability.
			m_actNew.setActive(bConnected);
			m_actDelete.setActive(bConnected);
		}

	}

	/**
	 * Sets the editable state of all of the metadata controls in the panel.
	 * Note: The panel should determine from security if it should enable or disable the
	 * fields.
	 */
	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		m_txtName.setEditable(bEditable);
		m_txtDescription.setEditable(bEditable);
		
		if (m_bShowRole)
		{
			m_cmbRole.setEnabled(bEditable);
		}
		
		if( m_bShowResponsibleParties )
		{
			m_tblResponsibleParties.setEditable(bEditable);
		}
       
		// Action states depend on isEditable, so they are refreshed after the editable state
		// changes.
		updateActions();
	}

	/**
	 * At least one person is needed to use in the table cell editor; without one no row is added.
	 */
	public void onNew()
	{
		// Verify that the model has at least one person

		if (m_mdlResponsibleParties.getPersons().length == 0)
		{

			// At least one person is needed to use in the table cell editor

			MessageUtil.displayMessage(bundle.getString("WAGeneralPanel.NoPersonsError.txt"));

		}
		else
		{
			m_tblResponsibleParties.undoableInsertNewRowAfterLastSelectedRow();
		}
	}

	public void onDelete()
	{
		m_tblResponsibleParties.undoableDeleteSelectedRows();
	}
	
	public void onAbout()
	{
		MessageUtil.displayMessage("About object dialog", "About ...", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Initialize the panel
	 */
	protected void initialize()
	{
		
		// Folder selection starts enabled. getCustomTree may switch it off for a Tree without a
		// parent.
		m_bSelectFolderEnabled = true;
		
		// Create actions
		
		createActions();
		
		//* Name
        
		m_txtName = new WATextField();
		// The name is limited to 60 characters and the description to 200.
		m_txtName.setMaxCharacters(60);
		m_txtName.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Name.txt"));
		m_lblName = new JLabel(bundle.getString("GeneralProperties.Label.Name.txt"));
		// Each mnemonic resource must be non-empty, because charAt(0) throws on an empty string.
		m_lblName.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Name.mnem").charAt(0));
		m_lblName.setLabelFor(m_txtName);
		listenForDataChangesTo(m_txtName);
		
		//* Description
        
		m_txtDescription = new WATextArea();
        m_txtDescription.setMaxCharacters(200);
		m_txtDescription.setLineWrap(true);
		m_txtDescription.setWrapStyleWord(true);
		m_txtDescription.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Desc.txt"));
		m_lblDescription = new JLabel(bundle.getString("GeneralProperties.Label.Desc.txt"));
		m_lblDescription.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Desc.mnem").charAt(0));
		m_lblDescription.setLabelFor(m_txtDescription);
		m_scrDescription = new JScrollPane(m_txtDescription);
		listenForDataChangesTo(m_txtDescription);
		
		//* Role
        
		if (m_bShowRole)
		{
			m_cmbRole = new WAComboBox(true);
			m_cmbRole.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Role.txt"));
			m_lblRole = new JLabel(bundle.getString("GeneralProperties.Label.Role.txt"));
			m_lblRole.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Role.mnem").charAt(0));
			m_lblRole.setLabelFor(m_cmbRole);
			listenForDataChangesTo(m_cmbRole);
		}
		
		//* Group
        
		if (m_bShowGroup)
		{
			m_txtGroup = new WATextField();
			m_txtGroup.setBehavior(2); //Read only
			m_txtGroup.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Group.txt"));
			m_lblGroup = new JLabel(bundle.getString("GeneralProperties.Label.Group.txt"));
			m_lblGroup.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Group.mnem").charAt(0));
			m_lblGroup.setLabelFor(m_txtGroup);
			m_actGroup = createSelectGroupAction();
			m_btnGroup = WsUIUtilities.createTextButton(m_actGroup);
		}
		
		//* Responsible parties

		if (m_bShowResponsibleParties)
		{
			m_mdlResponsibleParties = new ResponsiblePartyTableModel();
			m_mdlResponsibleParties.addTableModelListener(createTableModelListener());
			m_tblResponsibleParties = new WsTable(m_mdlResponsibleParties);
			m_lblResponsibleParties = new JLabel(bundle.getString("GeneralProperties.Label.Responsible.txt"));
			m_lblResponsibleParties.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Responsible.mnem").charAt(0));
			m_lblResponsibleParties.setLabelFor(m_tblResponsibleParties);
			m_tblResponsibleParties.getTableHeader().setReorderingAllowed(false);
			m_tblResponsibleParties.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Responsible.txt"));
			m_tblResponsibleParties.setRowHeaderVisible(false);
			m_tblResponsibleParties.setColumnHidingEnabled(false);
			m_tblResponsibleParties.setColumnHoldingEnabled(false);
			m_tblResponsibleParties.setAutoResizeMode(WsTable.AUTO_RESIZE_ALL_COLUMNS);
			m_tblResponsibleParties.setUndoManager(getWAUndoManager());
			m_tblResponsibleParties.getSelectionModel().addListSelectionListener(createTableSelectionListener());
			m_tblResponsibleParties.setTablePopupMenuRequestListener(createTablePopupMenuRequestListener());
			m_tblResponsibleParties.setViewportPopupMenuRequestListener(createViewportPopupMenuRequestListener());
			m_btnNew = WsUIUtilities.createTextButton(m_actNew);
			m_btnDelete = WsUIUtilities.createTextButton(m_actDelete);
			m_scrResponsibleParties = new JScrollPane(m_tblResponsibleParties);
			m_scrResponsibleParties.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Responsible.txt"));

			//
			// Add delete key support
			//

			m_tblResponsibleParties.getActionMap().put(m_actDelete, m_actDelete);
			// The Delete key runs the delete action only while the table has focus. The action
			// object serves as its own key in the action map.
			m_tblResponsibleParties.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), m_actDelete);

			m_pnlButtons = new JPanel();

		}

		//* About

		if (m_bShowAbout)
		{
			m_btnAbout = WsUIUtilities.createTextButton(m_actAbout);
		}
	}
    
	/**
	 * Layout the widgets
	 */
	protected void layoutWidgets()
	{
		// Vertical location

		int iY = 0;

		// Set layout

		setLayout(new GridBagLayout());

		// Rows 1 to 6 are fixed, so a hidden section leaves an empty row that takes no space.
		m_scrDescription.setPreferredSize(new Dimension(200, 150));

		// Name

		add(m_lblName, new GridBagConstraints(0, 1,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(iY, 0, 0, 0),
				0, 0));
		add(m_txtName, new GridBagConstraints(1, 1,
				2, 1, 
				1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(iY, 5, 0, 0),
				0, 0));

		// Description

		iY += 1;

		add(m_lblDescription, new GridBagConstraints(0, 2,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(iY * 5, 0, 0, 0),
				0, 0));
		// Description and responsible parties both have weighty 1.0 and share any extra height
		// equally.
		add(m_scrDescription, new GridBagConstraints(1, 2,
				2, 1,
				1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(iY * 5, 5, 0, 0),
				0, 0));

		// Role

		if(m_bShowRole)
		{

			add(m_lblRole, new GridBagConstraints(0, 3,
					1, 1,
					0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					new Insets(iY*5, 0, 0, 0),
					0, 0));
			add(m_cmbRole, new GridBagConstraints(1, 3,
					2, 1,
					1.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					new Insets(iY * 5, 5, 0, 0),
					0, 0));

		}

		if(m_bShowGroup)
		{

			// Group
			add(m_lblGroup, new GridBagConstraints(0, 4,
					1, 1,
					0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(iY * 5, 0, 0, 0),
					0, 0));
			// The group field spans one column because the browse button takes column 2.
			add(m_txtGroup, new GridBagConstraints(1, 4,
					1, 1,
					1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(iY * 5, 5, 0, 0),
					0, 0));
			add(m_btnGroup, new GridBagConstraints(2, 4,
					1, 1,
					0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(iY * 5, 5, 0, 0),
					0, 0));

		}

		if (m_bShowResponsibleParties)
		{
			// Responsible Parties

			// Layout buttons panel

			m_pnlButtons.setLayout(new WsButtonsLayout());
			m_pnlButtons.add(m_btnNew);
			m_pnlButtons.add(m_btnDelete);

			// Add controls to container

			m_scrResponsibleParties.setPreferredSize(new Dimension(200, 150));

			add(m_lblResponsibleParties, new GridBagConstraints(0, 5,
					1, 1,
					0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					new Insets(iY*5, 0, 0, 0),
					0, 0));
			add(m_scrResponsibleParties, new GridBagConstraints(1, 5,
					2, 1,
					1.0, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
					new Insets(iY*5, 5, 0, 0),
					0, 0));
			add(m_pnlButtons,            new GridBagConstraints(1, 6,
					2, 1,
					1.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
					new Insets(iY*5, 5, 0, 0),
					0, 0));

			
		}
	}

	public void setMetadataObject(Root oMetadata)
	{
		// The store-populated flag is not reset here. Callers that need a reload must clear it
		// through setStorePopulated(false).
		m_oMetadata = oMetadata;

		try
		{
			if (m_oMetadata != null)
			{
				// The original name and folder are refreshed so validateData compares against the
				// new object.
				m_originalName = m_oMetadata.getName();
				if(m_bShowGroup && (m_oMetadata != null))
				{
					getCustomTree();
					if(m_oTree != null)
					{
						setCustomTreePath( m_oTree );
						m_originalFolderID = m_oTree.getFQID();
					}
					else if(m_softwareComp != null)
					{
						setSoftwareComponentPath( m_softwareComp );
					}
				}
			}
		}
		catch(RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch( MdException me )
		{
			MessageUtil.displayMetadataExceptionMessage( me, "Accessing" );
		}
	}
	/**
	 * Sets the Repository id used by object Location Picker Panel to show the correct server in designing folder tree.
	 * @param idFilter
	 */
	public void setLocationFilterRepositoryID(String idFilter)
	{
		m_resposIDFilter = idFilter;
	}
	/**
	 * Returns the server id that needs to be filtered (if any) by the object Location Picker Panel.
	 */
	public String getLocationFilterRepositoryID()
	{
		return m_resposIDFilter;
	}
		
	/**
	 * Create the table selection listener
	 */
	protected ListSelectionListener createTableSelectionListener()
	{
		return new cTableSelectionListener();
	}

	/**
	 * Create the table model listener
	 */
	protected TableModelListener createTableModelListener()
	{
		return new cTableModelListener();
	}

	/**
	 * Create the table popup menu request listener
	 */
	protected WsPopupMenuRequestListener createTablePopupMenuRequestListener()
	{
		return new cTablePopupMenuRequestListener();
	}

	/**
	 * Create the viewport popup menu request listener
	 */
	protected WsPopupMenuRequestListener createViewportPopupMenuRequestListener()
	{
		// The table and its viewport share the same popup behavior.
		return new cTablePopupMenuRequestListener();
	}

	/**
	 * Creates the panel actions
	 */
	protected void createActions()
	{
		//* Create group action

		if (m_bShowGroup)
		{
			m_actGroup = createSelectGroupAction();
		}

		//* Create responsible parties actions

		if (m_bShowResponsibleParties)
		{
			m_actNew = createNewAction();
			m_actDelete = createDeleteAction();
		}

		//* Create about action

		if (m_bShowAbout)
		{
			m_actAbout = createAboutAction();
		}
	}

	/**
	 * Update actions based on the state of the workspace and the selected row of
	 * the table, if defined.
	 */
	protected void updateActions()
	{
		// Editability stands in for the connected state. The group action also needs folder
		// selection enabled, and Delete needs at least one selected row.
		boolean bConnected = isEditable();

		//* Select group action

		if (m_bShowGroup)
			m_actGroup.setEnabled(bConnected && m_bSelectFolderEnabled);

		//* Responsible parties actions

		if (m_bShowResponsibleParties)
		{
			m_actNew.setEnabled(bConnected);
			m_actDelete.setEnabled(bConnected && (m_tblResponsibleParties.getSelectedRowsFromSelectedCells().length > 0));

		}
	}

	/**
	 * Create the about action
	 */
	protected WsAbstractAction createAboutAction()
	{
		return new cAboutAction();
	}

	/**
	 * Create the new action
	 */
	protected WsAbstractAction createNewAction()
	{
		return new cNewAction();
	}

	/**
	 * Create the delete action
	 */
	protected WsAbstractAction createDeleteAction()
	{
		return new cDeleteAction();
	}

	/**
	 * Create the select group action
	 */
	protected WsAbstractAction createSelectGroupAction()
	{
		return new cSelectGroupAction();
	}
	
	
	/////////////////////////////////////////////////////////////////////////
	//
	// Name:       cTableSelectionListener
	//
	/////////////////////////////////////////////////////////////////////////

	/**
	 * Listen for responsible parties table selection changes
	 */
	class cTableSelectionListener implements ListSelectionListener
	{
		/**
		 * Handle table selection changes
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			updateActions();

		}

	}

	/////////////////////////////////////////////////////////////////////////
	//
	// Name:       cTableModelListener
	//
	/////////////////////////////////////////////////////////////////////////
	
	/**
	 * Listen for responsible parties table changes
	 */
	class cTableModelListener implements TableModelListener
	{
		/**
		 * Handle table model changes
		 */
		public void tableChanged(TableModelEvent e)
		{
			// Check if listening for data changes
			
			if (isListeningForChanges() == true)
			{
				// Set data changed flag
				
				setDataChanged(true);
				
			}
			
		}
		
	}

	/////////////////////////////////////////////////////////////////////////
	//
	// Name:       cTablePopupMenuRequestListener
	//
	/////////////////////////////////////////////////////////////////////////

	public class cTablePopupMenuRequestListener implements WsPopupMenuRequestListener
	{
		/**
		 * Handle table popup menu requests
		 */
		public void popupMenuRequested(MouseEvent e)
		{
			// Create menu

			JPopupMenu mnuPopup = new JPopupMenu();
			// Menu items share the actions, so they follow the same enabled state as the buttons.
			mnuPopup.add(new JMenuItem(m_actNew));
			mnuPopup.add(new JMenuItem(m_actDelete));

			// Show menu

			mnuPopup.show((Component)e.getSource(), e.getX(), e.getY());

		}

	}

	/////////////////////////////////////////////////////////////////////////
	//
	// Name:        cAboutAction
	//
	/////////////////////////////////////////////////////////////////////////

	/**
	 * About action
	 */
	protected class cAboutAction extends WsAbstractAction
	{

		private static final long serialVersionUID = 1L;

		/**
		 * Constructs a about action
		 */
		public cAboutAction()
		{
			super(bundle, "WAGeneralPanel.About");
		}

		/**
		 * Perform the about action
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Call onAbout

			onAbout();

		}

	}

	/////////////////////////////////////////////////////////////////////////
	//
	// Name:        cNewAction
	//
	/////////////////////////////////////////////////////////////////////////

	/**
	 * New action
	 */
	protected class cNewAction extends WsAbstractAction
	{

		private static final long serialVersionUID = 1L;

		/**
		 * Constructs a new action
		 */
		public cNewAction()
		{
			super(bundle, "WAGeneralPanel.New", true);
			setMenuSupportId("new");

		}

		/**
		 * Perform the new action
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Call onNew

			onNew();

		}

	}

	/////////////////////////////////////////////////////////////////////////
	//
	// Name:        cDeleteAction
	//
	/////////////////////////////////////////////////////////////////////////

	/**
	 * Delete action
	 */
	protected class cDeleteAction extends WsAbstractAction
	{

		private static final long serialVersionUID = 1L;
		/**
		 * Construct a delete action
		 */
		public cDeleteAction()
		{
			super(bundle, "WAGeneralPanel.Delete", true);
			setMenuSupportId("delete");

		}

		/**
		 * Perform the delete action
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Call onDelete

			onDelete();

		}

	}

	private PathUrl getPath()
	{
        SimpleObject oObject = null;
        String strPath = null;
        
        // The current path, when known, is the picker's starting point.
        if (m_pathUrl != null)
        {
        	strPath = m_pathUrl.toString();
        }
        
        try
        {
            if (m_oMetadata != null && m_oMetadata instanceof PrimaryType && !m_oMetadata.isNewObject() ) 
    		{
                oObject = new SimpleObjectImpl(m_oMetadata.getName(), m_oMetadata.getFQID(), m_oMetadata.getCMetadataType(), ((PrimaryType)m_oMetadata).getPublicType());
    		}
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        
        PathUrl result = null;
        SimpleObject[] aoCheckedObjects = null;
        if (oObject != null)
        {
            // Only an existing PrimaryType is passed to the picker as a checked object. A new
            // object passes null.
            aoCheckedObjects = new SimpleObject[] { oObject };
        }
        
        if (m_bRootFolderSelectionEnabled)
        {
        	result = WsMetadataUtil.promptForPathUrl(strPath, true, aoCheckedObjects, m_resposIDFilter);
        }
        else
        {
        	result = WsMetadataUtil.promptForPathUrl(strPath, false, aoCheckedObjects, m_resposIDFilter);
        }
		return result;
	}

	protected class cSelectGroupAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSelectGroupAction()
		{
			super(bundle, "WAGeneralPanel.SelectGroup");
			
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ralnoro.workspace.WsAbstractAction#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e)
		{
			try
			{
                PathUrl newPath = getPath();
                if (newPath != null)
                {
                	m_pathUrl = newPath;
                	m_txtGroup.setText( m_pathUrl.getDisplayPath());
                	// The chosen path is resolved back to a repository object so that
                	// moveDataToStore has a Tree or SoftwareComponent to associate.
                	Root entity = (Root)(Workspace.getWorkspace().getInformationService().getObjectByPath(Workspace.getWorkspace().getUserContext(), m_pathUrl).getRepositoryEntity());
                	
                	if(entity.getCMetadataType().equals("Tree"))
                		{
                			m_oTree = (Tree) entity;
                			// A folder and a software component are mutually exclusive owners, so
                			// choosing one clears the other.
                			m_softwareComp = null; //We are overwriting relationship of grouping with standard tree.
                		}
                		else if(entity.getCMetadataType().equals("SoftwareComponent"))
                		{
                			m_softwareComp = (SoftwareComponent) entity;
                			m_oTree = null;
                		}
                		// Both flags are needed. setDataChanged lets moveDataToStore run at all,
                		// and m_bTreeChanged makes it rewrite the folder association.
                		setDataChanged(true);
                		m_bTreeChanged = true;
                	
                }
            }
            catch (RemoteException re)
            {
                Workspace.handleRemoteException(re);
            }
            catch (ServiceException exc)
			{
				MessageUtil.displayMessage(exc.getLocalizedMessage());
			}
		}
		

	}

}
