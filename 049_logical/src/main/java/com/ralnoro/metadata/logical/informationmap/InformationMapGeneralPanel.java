/*
 * Builds the general property tab for an information map by handing the root, containing tree,
 * type and config to the shared tree-element tab, then setting its help references.
 */
package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

public class InformationMapGeneralPanel extends BIPTreeElementGeneralPropertyTab {

    private static final long serialVersionUID = -5993566867754425614L;

    public InformationMapGeneralPanel(
    Root root,
    Tree containingTree,
    TypeInterface ti,
    Config config) throws RemoteException {
        super(root, containingTree, 1, ti, config);
        // Help settings can only follow the superclass constructor call, which Java requires
        // first.
        setHelpProduct("folderview");
        setHelpTopic("generaltab");
    }


}
