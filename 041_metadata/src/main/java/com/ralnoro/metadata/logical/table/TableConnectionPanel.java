package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.library.LibraryConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the SAS Metadata Migration Utility Table connection panel class.
 */

@SASScope
public class TableConnectionPanel extends AbstractConnectionPanel
{
    /**
     * Constructs a Connection panel from a valid import operation.
     * 
     * @param operation
     *            the operation object for the import session.
     * @param type
     *            the connectionType that this panel manages.
     */

    public TableConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type)
    {
        super(operation, type);
    }

    /**
     * Get the default drop down selection string
     */
    public String getDefaultSelectionValue()
    {
        return RB.getStringResource("TableConnectionPanel.NoneSelection.txt");
    }

    /**
     * Returns the help topic suffix for the panel.
     * 
     * @return the help key suffix for the panel.
     */
    public String getHelpTopicSuffix()
    {
        return "tableswin";
    }

    /**
     * Return the border label. 
     */
    public String getPanelBorderLabel()
    {
        return RB.getStringResource("TableConnectionPanel.BorderTitle.txt");
    }

    /**
     * Provides a brief description of the panel, as it should be used. The text is generally a sentence or two.
     * 
     * @return the localized panel description.
     */
    public String getPanelDescription()
    {
        return RB.getStringResource("TableConnectionPanel.Desc.txt");
    }

    /**
     * Returns the title for this panel.
     * 
     * @return the localized panel title.
     */
    public String getPanelTitle()
    {
        return RB.getStringResource("TableConnectionPanel.Title.txt");
    }

    /**
     * For this panel, Target Selections will be reset if the mappings have changed for the parent Library Connection
     * Type.
     * 
     */
    protected boolean shouldResetTargetSelections()
    {
        // Returns true on the first call, when no snapshot exists yet, and whenever
        // compareTargetMappings reports a difference between the snapshot and the current Library
        // mapping. With no Library connection type it returns false and leaves the snapshot as it
        // was.
        boolean reset = false;
        ConnectionTypeInterface libraryType =
            _importOperation.getConnectionType(LibraryConnectionType.getTypeClassName());

        if (libraryType != null)
        {
            Map libraryTargetMapping = libraryType.getConnectionMapping();

            if (_originalParentMapping == null)
            {
                reset = true;
            }
            else
            {
                boolean changesMade = compareTargetMappings(_originalParentMapping, libraryTargetMapping);

                if (changesMade)
                {
                    reset = true;
                }
            }

            // Copy it to use for the next comparison.
            if (libraryTargetMapping != null)
            {
                // Copy rather than keep a reference, so that later edits to the live mapping show
                // up as differences on the next call. A null mapping leaves the previous snapshot
                // in place.
                _originalParentMapping = new LinkedHashMap(libraryTargetMapping);
            }
        }

        return reset;
    }

    /**
     * This class is used for filtering the list of available target connections for a table. When analyzing the
     * connections, if the name matches and the library package name matches, the connection will be displayed.
     */
    @SASScope
    class TableComparator implements Comparator
    {
        /**
         * If the source target names match and if the target's associated package matches the source's associated
         * package, equality is returned.
         * 
         * @param obj1
         *            the source connection to compare
         * @param obj2
         *            the target connection to compare
         * 
         * @return an integer specifying relative ordering.
         */
        public int compare(Object obj1, Object obj2)
        {
            // Only 0 means a match; every other path returns -1 and never a positive value.
            // Callers should test for zero rather than treat the result as an ordering.
            if ((obj1 instanceof SourceConnectionInterface) && (obj2 instanceof TargetConnectionInterface))
            {
                SourceConnectionInterface source = (SourceConnectionInterface)obj1;
                TargetConnectionInterface target = (TargetConnectionInterface)obj2;

                if (source.getDisplayName().equals(target.getDisplayName()))
                {
                    try
                    {
                        CMetadata meta = target.getMetadataObject();

                        // A target whose metadata object is missing or is not a PhysicalTable
                        // never matches, even when the display names are equal.
                        if ((meta == null) || (!(meta instanceof PhysicalTable)))
                        {
                            return -1;
                        }
                        else
                        {
                            String sourceLibraryName = null;
                            // Pull the cached library name from the connection point if available.
                            ConnectionPointInterface connection = source.getConnectionPoint();
                            if (connection != null)
                            {
                                // Retrieve cached library information from the connection point.
                                String library = TableConnectionType.getAssociatedLibraryName(connection);

                                // Translate the source table's library name through the Library
                                // mapping, so that it is compared with the name of the library it
                                // was mapped to on the target. The first mapping key with that
                                // display name and a non-null target wins.
                                ConnectionTypeInterface libraryType =
                                    _importOperation.getConnectionType(LibraryConnectionType.getTypeClassName());

                                if (libraryType != null)
                                {

                                    Map libraryMapping = libraryType.getConnectionMapping();

                                    if (libraryMapping != null)
                                    {
                                        if (library != null)
                                        {
                                            Iterator iter = libraryMapping.keySet().iterator();
                                            while (iter.hasNext())
                                            {
                                                SourceConnectionInterface sc = (SourceConnectionInterface)iter.next();

                                                if (sc.getDisplayName().equals(library))
                                                {
                                                    TargetConnectionInterface tc =
                                                        (TargetConnectionInterface)libraryMapping.get(sc);

                                                    if (tc != null)
                                                    {
                                                        sourceLibraryName = tc.getDisplayName();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // An unmapped library keeps its source name. This only matches if
                                // the target library has the same name.
                                if (sourceLibraryName == null)
                                {
                                    sourceLibraryName = library;
                                }
                            }

                            // Retrieve the library from the table itself.
                            String targetLibraryName = null;

                            PhysicalTable table = (PhysicalTable)meta;
                            List assoc = table.getTablePackages(false);

                            if ((assoc != null) && (assoc.size() > 0))
                            {
                                // Only the first table package of the target table is compared.
                                targetLibraryName = ((CMetadata)assoc.get(0)).getName();
                            }

                            // A source with no known library never matches, even when the target
                            // table has no package either.
                            if ((sourceLibraryName != null) && (sourceLibraryName.equals(targetLibraryName)))
                            {
                                return 0;
                            }
                            return -1;
                        }
                    }
                    catch (Exception e)
                    {
                        // Any failure while reading the metadata counts as no match, rather than
                        // being passed to the caller.
                        return -1;
                    }
                }
            }

            return -1;
        }
    }
}
