package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

/**
 * This class is the general property tab for a 'Data Exploration' object.
 * @see com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab
 */
class GeneralTabPanel
        extends BIPTreeElementGeneralPropertyTab {
    /**
     * complexDE is the Transformation from ObjectFactory.getPropertyTabs, and tree is its first
     * tree. Both are passed unchanged to the superclass.
     */
    public GeneralTabPanel(Root complexDE, Tree tree, TypeInterface ti, Config config) throws RemoteException {
        super(complexDE, tree, 1, ti, config);
    }
}
