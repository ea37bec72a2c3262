package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.metadata.logical.BaseLogicalObject;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * ExternalFile is a Logical Wrapper around an ExternalTable metadata object.
 */
public class ExternalFile extends BaseLogicalObject {
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
   public static final UsageVersion FAILED_MIGRATION_VERSION = new UsageVersion(0, 5);

    /**
	 * Constructor for the external file wrapper
     * @exception    RemoteException 
     */ 
    public ExternalFile(ExternalTable mdoExternalFile, TypeInterface type, Factory logicalFactory) throws RemoteException
    {
    	super(mdoExternalFile,type,logicalFactory);
    	// Recorded range runs from FAILED_MIGRATION_VERSION (0.5) to CURRENT_VERSION (1.0). The
    	// export and rename checks below refuse any usage version that encodes lower than 1.0.
    	setCompatibility(FAILED_MIGRATION_VERSION, CURRENT_VERSION);
    }

    /**
     * Specifies whether the export is allowed. If the version of
     * the object is not supported for export, return <code>false</code>,
     * indicating that export is not allowed.
     * @return <code>true</code> if export is allowed; <code>false</code> otherwise.
     * @exception LogicalTypeException
     */
    public boolean isExportAllowed()
        throws LogicalTypeException
    {
        boolean exportAllowed = true;
        
        UsageVersion uv = getUsageVersion();
        // A missing usage version skips this check. Any version that encodes lower than 1.0, such
        // as 0.5, blocks export.
        if (uv != null && uv.encode() < CURRENT_VERSION.encode()) {
        	exportAllowed = false;
        }
        
        // The superclass is asked only when the version check passed, so it can still refuse but
        // can never override a refusal.
        if (exportAllowed) {
        	exportAllowed = super.isExportAllowed();
        }
        
        return exportAllowed;
    }

    /**
     * Specifies whether this object can be renamed. If the version of
     * the object is not supported for rename, return <code>false</code>,
     * indicating that rename is not allowed.
     * @return <code>true</code> if rename is allowed; <code>false</code> otherwise.
     * @exception LogicalTypeException
     */
    public boolean isRenameAllowed()
        throws LogicalTypeException
    {
        boolean renameAllowed = true;
        
        UsageVersion uv = getUsageVersion();
        // Same rule as export: a null version passes, and anything below 1.0 blocks rename before
        // the superclass is consulted.
        if (uv != null && uv.encode() < CURRENT_VERSION.encode()) {
        	renameAllowed = false;
        }
        
        if (renameAllowed) {
        	renameAllowed = super.isRenameAllowed();
        }
     
        return renameAllowed;
    }

}
