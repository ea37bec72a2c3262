/*
 * Builds a remote file server model on a proxy service that always lists the same two files. It
 * then lists the root folder again through the cache model and checks that a tree listener, kept
 * in step only by the events it receives, ends with the same child count as the folder.
 */
package com.ralnoro.swing.models.remotefileselector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

class CacheModelTest {

    /** A service of one folder holding two files, on a machine named "host". */
    static RemoteFileServiceModelInterface service() {
        // Returned for every getFiles call, whatever folder is asked for.
        List files = List.of(new BaseRemoteFileMetadata("a.txt", null, false, ""),
                new BaseRemoteFileMetadata("b.txt", null, false, ""));
        return (RemoteFileServiceModelInterface) Proxy.newProxyInstance(CacheModelTest.class.getClassLoader(),
                new Class[] { RemoteFileServiceModelInterface.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getFiles": return files;
                    case "getTopLevelName": return "host";
                    // Every other service method answers null.
                    default: return null;
                    }
                });
    }

    @Test
    void listingAFolderAgainWithoutCachingTellsTheListenersOfTheEntriesItDrops() {
        // The tree is built on the proxy service; the cache model is obtained from the server
        // model.
        RemoteFileServerModel server = new RemoteFileServerModel("", service(), null, new String[0]);
        CacheModel cache = server.getCacheModel();
        DefaultMutableTreeNode folder = cache.findCurrentCacheNode("");
        // A one-element array so the anonymous listener can change the count.
        int[] shown = { folder.getChildCount() };
        cache.addTreeModelListener(new TreeModelListener() {
            // Inserts add, removals subtract and a structure change resets to the folder's real
            // count.
            public void treeNodesInserted(TreeModelEvent e) { shown[0] += e.getChildIndices().length; }
            public void treeNodesRemoved(TreeModelEvent e) { shown[0] -= e.getChildIndices().length; }
            public void treeStructureChanged(TreeModelEvent e) { shown[0] = folder.getChildCount(); }
            public void treeNodesChanged(TreeModelEvent e) { }
        });

        // Adding the two entries again must report the old ones as removed. Otherwise the count
        // would reach 4 while the folder holds 2.
        cache.addToCacheModel(cache.readFromCacheModel(""), "");
        assertEquals(2, folder.getChildCount());
        assertEquals(2, shown[0]);
    }
}
