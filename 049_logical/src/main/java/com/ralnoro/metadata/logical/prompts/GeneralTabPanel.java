package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

/**
 * General tab to be used on Prompt Dialogs. Subclassed from BIPTreeElementGeneralPropertyTab 
 */
class GeneralTabPanel extends BIPTreeElementGeneralPropertyTab  {
	
	/** Creates the general tab for the given object.
	 */	
	public GeneralTabPanel(Root root, Tree containingTree, TypeInterface ti, Config config) throws RemoteException {
        // Same base setup as GeneralPromptDefinitionTabPanel, with 1 as the third argument, but
        // with no edit button or prompt definition.
        super(root, containingTree, 1, ti, config);
    }
}
