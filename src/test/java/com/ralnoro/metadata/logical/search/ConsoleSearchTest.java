/*
 * Opens the management console against a metadata server from MetadataStandIn, selects a saved
 * search in the tree, and checks its Properties dialog. The search is a Search object with public
 * type SearchFolder in Sales/Searches. The dialog must hold exactly one SearchFolderGeneralTab and
 * show both the name and the folder path.
 */
package com.ralnoro.metadata.logical.search;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Search;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.workspace.WAPropertyDialog;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Dialogs;
import testutil.MetadataStandIn;

/**
 * The management console on the metadata server stand-in: a saved search's Properties (its object
 * factory's search folder general tab) show its name and the folder it is in.
 */
class ConsoleSearchTest
{
    @Test
    void aSearchFoldersPropertiesShowItsFolder(@TempDir Path home) throws Exception
    {
        // Skipped when there is no screen, since the console and its dialog need one.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        MetadataStandIn md = new MetadataStandIn();
        Tree searches = md.folder(md.folder(null, "Sales"), "Searches");
        Search search = md.create("Big orders", "Search");
        search.setPublicType("SearchFolder");
        searches.getMembers().add(search);
        ManagementConsole console = md.startConsole(home);

        // The tree is walked by name, folder by folder, down to the search.
        ManagementConsole.Item item = (ManagementConsole.Item) Dialogs.select(console.getTree(), "Sales", "Searches", "Big orders");
        WAPropertyDialog properties = Dialogs.open(() -> console.showProperties(item), WAPropertyDialog.class);
        List<String> texts = Dialogs.texts(properties);
        assertTrue(Dialogs.all(properties, SearchFolderGeneralTab.class).size() == 1
            && texts.contains("Big orders") && texts.contains("/Sales/Searches"), texts.toString());
        // Cancel closes the dialog without saving anything.
        Dialogs.click(properties, "Cancel");
    }
}
