package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SecuredLibrary;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

import javax.swing.Action;

public class SecuredLibraryObjectFactory extends BaseObjectFactory
{
    /**
     * Constructs a SecuredLibraryObjectFactory with a Type Interface.
     *
     * @param type Type for this Object Factory to work with.
     */
    public SecuredLibraryObjectFactory(TypeInterface type)
    {
        super(type);
    }

    public SecuredLibraryObjectFactory(TypeInterface type, Factory factory)
    {
        super(type, factory);
    }

    /**
     * Create a Logical object for the given Metadata Object.
     *
     * @param root Root type of Metadata object.
     * @return Logical object created from the root impl instance.
     */
    public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException
    {
        // The root must be a SecuredLibrary, otherwise the cast throws ClassCastException.
        return new SecuredLibraryLogicalObject((SecuredLibrary)root, _type, _factory);
    }

    /**
     * Returns the Type for which this is a factory.
     */
    public TypeInterface getType()
    {
        return _type;
    }

    /**
     * Returns list of actions.
     */
    public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config) throws RemoteException
    {
        // A null configuration just uses a 'default' config object.
        if (config == null)
        {
            config = new Config();
        }

        // Create actions based on local variable object.
        if (logicalObject instanceof FolderInterface)
        {
        	// The root must be the folder's own Tree.
            if (root != null && (!root.getCMetadataType().equalsIgnoreCase("Tree") || !(logicalObject.getID().equalsIgnoreCase(root.getFQID())) ) )
            {
                throw new IllegalArgumentException("Logic error: Tree with FQID " + logicalObject.getID() +
                                                   " expected.  Root object is " + root.getCMetadataType() + " with id " + root.getFQID());
            }
            try
            {
            	
                // Name and description are controlled by the user.
                config.setUserControlled(ConfigGeneralPanel.NAME);
                config.setUserControlled(ConfigGeneralPanel.DESCRIPTION);

                // Hide the configuration tabs for Keywords, Created, Modified, and Responsibilities.
                config.setVisible(ConfigGeneralPanel.KEYWORDS, false);
                config.setVisible(ConfigGeneralPanel.RESPONSIBILITIES, false);
                config.setVisible(ConfigGeneralPanel.CREATED, false);
                config.setVisible(ConfigGeneralPanel.MODIFIED, false);

                // Hide the configuration tabs for Name and Location.
                 config.setVisible(ConfigSecuredLibraryPanel.NAME, false);
                 config.setVisible(ConfigSecuredLibraryPanel.FOLDERLOCATION, false);

                 Action[] actions = new Action[1];
                 actions[0] = new NewSecuredLibraryAction(getFactory().getFrame(), (FolderInterface)logicalObject, (Tree)root, this, config);
                 // The new-library action is disabled when the folder does not allow child
                 // creation.
                 actions[0].setEnabled(((FolderInterface)logicalObject).isCreateChildAllowed());

                 return actions;
            }
            catch (LogicalTypeException e)
            {
                UtilGui.displayExceptionError(e);
                return EMPTY_ACTION_ARRAY;
            }
        }
        else if (logicalObject instanceof SecuredLibraryLogicalObject)
        {
        	// A SecuredLibrary object vs a Tree.
            if (!(root instanceof SecuredLibrary))
            {
                throw new IllegalArgumentException("Logic error: SecuredLibrary with FQID " + logicalObject.getID() +
                                                   " expected.  Root object is " + root.getCMetadataType() + " with id " + root.getFQID());
            }

            // Ensure that the configuration tabs for Name and Location are visible.
            config.setVisible(ConfigSecuredLibraryPanel.NAME, true);
            config.setVisible(ConfigSecuredLibraryPanel.FOLDERLOCATION, true);

            // The actions are always in this order: remove, modify, report.
            Action[] actions = new Action[3];
            //Create actions for Remove, Modify, and Report.   
			actions[0] = new SecuredLibraryRemoveAction( (SecuredLibrary)root, config);
			actions[1] = new SecuredLibraryModifyAction((SecuredLibrary)root, config);
			actions[2] = new SecuredLibraryReportAction((SecuredLibrary)root, config);
            return actions;
        }

        // Everything else gets no actions.
        return EMPTY_ACTION_ARRAY;
    }
}
