/*
 * Wraps a physical-table metadata object and gives its table name and the SAS library that holds
 * it. getLibrary walks from the table's repository entity to its relational schema and then to a
 * SAS library. It wraps that library with the table's repository and returns it as an
 * IOMLibraryMeta that shares this object's metadata server.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.v920.LibraryMeta;
import com.calmetix.sas.v920.TableMeta;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.OMRPhysicalTable;
import com.ralnoro.services.information.metadata.OMRSASLibrary;

import java.rmi.RemoteException;

public class IOMTableMeta extends IOMMetaBase implements TableMeta {

	IOMTableMeta(BrowseMetadataInterface bmi, MetadataServer oms) {
		super(bmi, oms);
	}
    IOMTableMeta(OMRPhysicalTable table, MetadataServer oms) {
    	super(table, oms);
    }
    
	public String getTableName() throws ServiceException, RemoteException {
		return ((OMRPhysicalTable)getSmartObject()).getTableName();
	}

	public LibraryMeta getLibrary() throws ServiceException, RemoteException {
		IOMLibraryMeta retval = null;
		OMRPhysicalTable metaTable = (OMRPhysicalTable)getSmartObject();

		// Read before the walk so that the resulting library object is bound to the same
		// repository as the table.
		RepositoryInterface ri = metaTable.getRepository();
		
		try {
			PhysicalTable pt = (PhysicalTable)metaTable.getRepositoryEntity();
			RelationalSchema rs = pt.getTablePackage();
			SASLibrary saslib = null;
			OMRSASLibrary osl = null;
			// A schema that is itself a SAS library is used directly. A database schema is mapped
			// through its first UsedByPackages entry, and if that entry is not a SAS library no
			// fallback is tried.
			if (rs instanceof SASLibrary) {
				saslib = (SASLibrary)rs;
			} else if (rs instanceof DatabaseSchema) {
				DatabaseSchema schema = (DatabaseSchema)rs;

				// check for a "UsedByPackages" association and take the first package
				AssociationList usedByPackages = schema.getUsedByPackages();
				if (usedByPackages.size() > 0) {
					RelationalSchema rs2 = (RelationalSchema)usedByPackages.get(0);
					if (rs2 instanceof SASLibrary) {
						saslib = (SASLibrary)rs2;
					}
				} else {
					// Reached only when the schema has no UsedByPackages; matchSchemaToLibrary
					// returns null, so this path ends in the exception below.
					saslib = matchSchemaToLibrary(schema);
				}
			}
			if (saslib != null) {
				osl = new OMRSASLibrary(saslib);
				osl.setRepository(ri);
				retval = new IOMLibraryMeta(osl, getOMS());
			} else
				throw new ServiceException("Unable to get SAS Library for table \""+getTableName()+"\"");
			
		} catch (MdException mdex) {
			// A metadata read failure is printed and null is returned instead of a library.
			mdex.printStackTrace();
		}
		return retval;
	}
	
	// No schema-to-library matching is done; always returns null.
	SASLibrary matchSchemaToLibrary(DatabaseSchema schema) {
		SASLibrary retval = null;
		
		return retval;
	}

}
