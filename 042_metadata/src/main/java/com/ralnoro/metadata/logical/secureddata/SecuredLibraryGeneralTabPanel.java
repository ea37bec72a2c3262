/*
 * Defines the General tab of a secured library on top of BIPTreeElementGeneralPropertyTab, with a
 * fixed description and help topic. One constructor takes a type interface and the other takes an
 * existing logical object. onNext copies the name and description controls and the folder location
 * into the hosting WAWizardDialog's data. getContext overrides the superclass to cache the context
 * it returns as that folder location.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;

import java.rmi.RemoteException;

public class SecuredLibraryGeneralTabPanel extends BIPTreeElementGeneralPropertyTab {

    private static final long serialVersionUID = 389249663263845390L;
    private String folderLocation = null;
    
    public SecuredLibraryGeneralTabPanel(Root root, Tree containingTree, TypeInterface ti, int type,
            Config config) throws RemoteException {
        super(root, containingTree, 0, ti, config);
        setDescription(RB.getStringResource("General.Tab.Description.txt"));
        setHelpProduct("folderview");
        setHelpTopic("seclib_generalpage");
    }
    
    public SecuredLibraryGeneralTabPanel(Root root, Tree containingTree, int type, LogicalObjectInterface lob,
            Config config) throws RemoteException {
        // This form also records the object's display type, taken from its type interface.
        super(root, containingTree, 0, lob.getTypeInterface(), config);
        setDescription(RB.getStringResource("General.Tab.Description.txt"));
        setHelpProduct("folderview");
        setHelpTopic("seclib_generalpage");

        /* get the type of this object */
        TypeInterface ti = lob.getTypeInterface();
        String displayType = ti.getDisplayType();
        setMetadataObjectDisplayType(displayType);
    }

    /**
     * The name and description are written only if the superclass supplies those controls.
     * FolderLocation is always written, and it is null if getContext has not run on this instance.
     */
    public void onNext() {
        WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
        WATextField name = (WATextField)getUserControlledComponent(ConfigGeneralPanel.NAME);
        if ( name != null) {
        	wizard.replaceWizardData("LibraryName", 
        			name.getText());
        } 
        WATextArea description = (WATextArea)getUserControlledComponent(ConfigGeneralPanel.DESCRIPTION);
        if ( description != null) {
        	wizard.replaceWizardData("LibraryDescription", 
        			description.getText());
        }
    	wizard.replaceWizardData("FolderLocation", 
    			folderLocation);
    } 
    
    /**
     * If the superclass throws, the assignment is skipped and the previously cached location
     * stays.
     */
    protected String getContext() throws MdException, RemoteException {
        folderLocation = super.getContext();
        return folderLocation;
    }
}
