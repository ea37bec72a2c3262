package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.BaseLogicalObject;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PhysicalTableFilter;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The Table logical object, backed by a {@link PhysicalTable} metadata object.
 *
 */
@SASScope
public class Table extends BaseLogicalObject {

    public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    public final static UsageVersion FAILED_MIGRATION_VERSION = new UsageVersion(0, 5);

    /**
     * Given a Factory and a TypeInterface, return an instance of Table.
     *
     * @param mdoTable A PhysicalTable object, representing physical table.
     *                 This is the top-level underlying object that defines
     *                 the LogicalObject metadata.  
     * @param typeInterface The TypeInterface of the managed object type, Table.
     * @param factory The Factory that is responsible for making the Table object.
     *
     * @throws RemoteException A remote exception occurred during remote query.
     */
    public Table(PhysicalTable mdoTable, TypeInterface typeInterface, Factory factory) throws RemoteException
    {
        super(mdoTable, typeInterface, factory);
        super.setCompatibility(FAILED_MIGRATION_VERSION,CURRENT_VERSION);
    }

    /**
     * rename(String sName, OperationUserInteractionInterface userInteractionHandler) renames this metadata object.
     * 
     * Fails if a table with the new name already exists in the same library.
     *
     * @param sName the new name to be assigned to the metadata object. 
     * @param opUI the user interaction handler for the operation
     * 
     * @exception LogicalTypeException if the name is already used or a service error occurs.
     */
    public void rename(String sName, OperationUserInteractionInterface opUI) throws LogicalTypeException {
        // Renaming to the current name does nothing. A null sName throws here.
        if (sName.equals(this.getName()))
            return;
        try {
            // If there is no smart object, or its entity is not a PhysicalTable, the method
            // returns without renaming and without error.
            MetadataInterface mi = UtilPlatformServices.getSmartObject(this);
            if (mi != null) {
                Object reposObject = mi.getRepositoryEntity();
                if (reposObject instanceof PhysicalTable) {
                    PhysicalTable pTable = (PhysicalTable) reposObject;
                    // The temporary store is disposed in finally, whether the rename succeeds, is
                    // refused, or fails.
                    MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "TableLogicalObject:rename:" + this.getID());
                    try {
                        PhysicalTable tableMetadataObject = (PhysicalTable) (store.getFactory().createComplexMetadataObject(store, pTable));
                        RelationalSchema schema = tableMetadataObject.getTablePackage();
                        // With no schema, the duplicate check is skipped and the rename goes
                        // ahead.
                        if (schema != null) {
                            // For a DatabaseSchema used by other packages, the first using package
                            // is searched instead of the table's own package.
                            if (schema instanceof DatabaseSchema) {
                                List usedByPackages = ((DatabaseSchema) schema).getUsedByPackages();
                                if (usedByPackages != null && usedByPackages.size() > 0) {
                                    schema = (RelationalSchema) usedByPackages.get(0);
                                }
                            }
                            // getXMLSelectString builds its search from getName() and the library
                            // name, so setName and setLibraryName below are both needed.
                            TableFilter newFilter = new TableFilter("Name", 0, sName); // $NON-NLS-1$
                            newFilter.setType(pTable.getCMetadataType());
                            newFilter.setLibraryName(schema.getName());

                            newFilter.setName(sName);
                            // The count ignores security, so a table the user cannot read still
                            // blocks the name.
                            int count = ((MetadataServerInterface) mi.getRepository().getServer()).getCountNoSecurity(newFilter, null);
                            if (count > 0) {
                                LogicalTypeException loe = new LogicalTypeException(UtilMisc.getMessage(RB.getStringResource("Table.DuplicateTableObjectFound.fmt.txt"), //$NON-NLS-1$
                                        this.getTypeInterface().getDisplayType(), sName, schema.getName()));
                                throw loe;
                            }
                        }
                        super.rename(sName, opUI);
                        return;
                    } catch (MdException ex) {
                        MessageUtil.displayMetadataExceptionMessage(ex, "Writing");
                        return;
                    } finally {
                        store.dispose();
                    }

                }
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        } catch (ServiceException e) {
            throw new LogicalTypeException(e);
        }

    }

    /**
	 * Export is not allowed for objects whose usage version is older than
	 * the current version.
	 *
	 * @return boolean True if the object may be exported.
	 */
      public boolean isExportAllowed() throws LogicalTypeException {
		boolean exportAllowed = true;
		
		UsageVersion uv = getUsageVersion();
		// A null usage version counts as current. Even when the version passes, the base class can
		// still refuse.
		if (uv != null && uv.encode() < CURRENT_VERSION.encode()) {
			exportAllowed = false;
		}
		
		if (exportAllowed) {
			exportAllowed = super.isExportAllowed();
		}
		
		return exportAllowed;
	}
    
    
   /**
 	 * Rename is not allowed for objects whose usage version is older than
 	 * the current version.
 	 * 
 	 * @return boolean True if the object may be renamed.
 	 */
      public boolean isRenameAllowed() throws LogicalTypeException {
		boolean renameAllowed = true;

		UsageVersion uv = getUsageVersion();
		// Same version rule as isExportAllowed: a null version passes, and the base class decides
		// last.
		if (uv != null && uv.encode() < CURRENT_VERSION.encode()) {
			renameAllowed = false;
		}
		
		if (renameAllowed) {
			renameAllowed = super.isRenameAllowed();
		}
		
		return renameAllowed;
	}
    
    /**
     * This class is a filter object that is used to find physical tables in the metadata repository
     *
     */
	@SASScope
    public class TableFilter extends PhysicalTableFilter {

        private static final long serialVersionUID = 1285637267752128392L;

        private String _libName = null;

        public TableFilter(String key, int relation, String value) {
            super(key, relation, value);
        }

        /**
         * @param inName name of the library the table must belong to
         */
        public void setLibraryName(String inName) {
            this._libName = inName;
        }

        private static final int SELECTBUFFER_INIT = 128;

        /**
         * @return the XMLSelect string restricting by table name and library name
         */
        public String getXMLSelectString() {
            // With no name and an empty base select, this returns an empty string.
            String baseSelect = component2Select(_component);
            StringBuffer buffer = new StringBuffer(SELECTBUFFER_INIT);
           
            String name = this.getName();
            if (name != null || baseSelect.length() > 0) {
                buffer.append("<XMLSelect Search=\"PhysicalTable"); //$NON-NLS-1$                         
                if (name != null) {
                    // Names pass through XMLUtil.normalize before being placed inside the quoted
                    // search value.
                    buffer.append("[@Name='" + XMLUtil.normalize(name) + '\'' + ']'); //$NON-NLS-1$
                }
               
               if (_libName != null)
                {
                    buffer.append("[TablePackage/SASLibrary[@Name='"+XMLUtil.normalize(_libName)+"']]\""); //$NON-NLS-1$ //$NON-NLS-2$
                }
                buffer.append(" />\n"); //$NON-NLS-1$
               
            }
            return buffer.toString();
        }

    }


}
