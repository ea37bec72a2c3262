package com.calmetix.sas.wip;

import com.ralnoro.svcs.common.client.Reference;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.content.platform.di.client.Library;
import com.ralnoro.svcs.content.platform.di.client.LibraryService;
import com.ralnoro.svcs.content.platform.di.client.Table;
import com.ralnoro.svcs.content.platform.di.client.TableService;

import java.util.List;

public final class TableServiceUtil {
    private TableServiceUtil() {}

    /**
     * get a resolved table - one that is populated.  If the table's library
     * reference is not populated the table is loaded from the table service.
     *
     * @param wip A valid WIP connection.
     * @param t A table
     * @return A populated table, or the input table if un-resolved.
     */
    public static Table resolveTable(WIPConnection wip, Table t) {
        // t and its library reference must be non-null. The service is only asked when the
        // reference is not populated. A populated table is returned unchanged.
        Reference<Library> ref = t.getLibrary();
        if (!ref.isPopulated()) {
            // The service comes from the connection's per-connection cache, so repeated calls
            // reuse one loaded instance.
            TableService ts = (TableService) wip.loadRegisteredService(TableService.class);
            ObjectIdentity ident = new ObjectIdentity();
            ident.setId(t.getId());
            ident.setObjectType(32L);
            try {
                // t is replaced only if the call returns. If it throws, the trace is printed and
                // the unresolved input table is returned, so callers cannot tell failure from
                // success.
                t = ts.getTableById(ident);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }
    /**
     * get a resolved library
     *
     * @param wip A valid WIP connection.
     * @param l A library
     * @return A populated library, or the input library if un-resolved.
     */
    public static Library resolveLibrary(WIPConnection wip, Library l ) {
        // l and its table list must be non-null. As with resolveTable, a failed lookup prints the
        // trace and returns the input library unchanged.
        ReferenceList<Table> lisOfTables = l.getTables();
        if (!lisOfTables.isPopulated()) {
            LibraryService ls = (LibraryService) wip.loadRegisteredService(LibraryService.class);
            ObjectIdentity ident = new ObjectIdentity();
            ident.setId(l.getId());
            ident.setObjectType(31L);
            try {
                l = ls.getLibraryById(ident);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return l;
    }

    /**
     * Get a full reference to the library for the input table.
     *
     * @param wip A valid WIP connection.
     * @param t A Table
     * @return A library or null
     */
    public static Library getLibrary(WIPConnection wip, Table t) {
        if (t == null) {
            return null;
        }
        t = TableServiceUtil.resolveTable(wip, t);
        // The target can still be null when resolution failed. In that case the library is found
        // by navigating from the table's id instead.
        Library l = (Library) ((Reference) t.getLibrary()).getTarget();
        if (l == null) {
            l = getLibraryByTableId(wip, t.getId());
        }
        return l;
    }

    /**
     * Get the first library found in the container at the given navigation path.
     *
     * @param wip A valid WIP connection.
     * @param path The navigation path of the container.
     * @return A library or null
     */
    public static Library getLibraryByPath(WIPConnection wip, String path) {
        LibraryService libraryService = (LibraryService) wip.loadRegisteredService(LibraryService.class);
        NavigationService ns = wip.getNavService();
        NavigationNode nn = ns.getObjectByPath(path, 28L);
        if (nn instanceof ContainerNode) {
            List l;
            nn = ns.getObjectByPath(path, 28L);
            ContainerNode cnode = (ContainerNode) nn;
            try {
                l = ns.getChildrenOfTypes(cnode, new String[]{"Library"});
                // A null child list is treated as empty, so the method returns null.
                int size = l != null ? l.size() : 0;
                for (int i = 0; i < size; i++) {
                    NavigationNode tmpNnode = (NavigationNode) l.get(i);
                    // Only the first child with this type code is loaded. Any later libraries in
                    // the same container are ignored.
                    if (tmpNnode.getObjectType() == 31L) {
                        ObjectIdentity ident = new ObjectIdentity();
                        ident.setId(tmpNnode.getId());
                        ident.setObjectType(tmpNnode.getObjectType());
                        return libraryService.getLibraryById(ident);
                    }
                }
            } catch (Exception e) {
                // Any failure while listing or loading children yields null, not an exception.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Get the library of the container which holds the table with the given id.
     *
     * @param wip A valid WIP connection.
     * @param id The table id.
     * @return A library or null
     */
    public static Library getLibraryByTableId(WIPConnection wip, String id) {
        NavigationService ns = wip.getNavService();
        ObjectIdentity ident = new ObjectIdentity();
        ident.setId(id);
        ident.setObjectType(32L);
        NavigationNode nn = ns.getObjectById(ident);
        if (nn != null) {
            // The parent lookup result is used directly. The library returned is the first one
            // found in the table's parent container.
            nn = ns.getObjectById(nn.getParentId());
            return getLibraryByPath(wip, nn.getNavigationPath());
        }
        return null;
    }
}
