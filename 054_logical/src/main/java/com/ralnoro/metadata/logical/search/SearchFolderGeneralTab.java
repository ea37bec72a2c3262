/*
 * Shows the general property tab for a search folder. It passes the root, the containing tree, the
 * type and the config to the shared tree-element general tab with a literal 1, and points help at
 * the folder view's general topic.
 */
package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

public class SearchFolderGeneralTab extends BIPTreeElementGeneralPropertyTab {

    private static final long serialVersionUID = 389249663263845390L;

    public SearchFolderGeneralTab(Root root, Tree containingTree, TypeInterface ti, Config config) throws RemoteException {
        super(root, containingTree, 1, ti, config);
        
        // help product and topic
        this.setHelpProduct("folderview");
        this.setHelpTopic("generaltab");
    }
}
