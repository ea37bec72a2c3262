/*
 * Logical object for the repository's root folder, built from a SoftwareComponent and reporting
 * which operations it permits. Construction and refresh both read the folder's content mapping
 * model and cache whether it is content mapped. Move, delete, check-out, fetch and rename are
 * always refused, while export is allowed. Queries about children, emptiness and create permission
 * open a detached transaction to reach the folder's smart object, and each rolls back any
 * transaction it opened, so these checks never commit.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.RootFolderInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Logical object for the root folder, stating what can be done with it.
 */
class RootFolderLogicalObject extends LogicalObject implements FolderInterface {
	
	/**
	 * Together these cache the create-child answer: the test flag marks that the permission check
	 * has run, so later calls return the stored result without another repository or transaction
	 * round trip.
	 */
	private boolean _isCreateChildTested;
	private boolean _isCreateChildAllowed;
	private boolean _isContentMapped;	
   
    RootFolderLogicalObject(SoftwareComponent theme, TypeInterface type, Factory factory ) throws LogicalTypeException, RemoteException {
        super( theme, type, factory );
        
        setDetails( theme );
    }
    
    /**
     * Wraps MdException from loading into LogicalTypeException so callers see one checked type;
     * runs on construction and on every refresh.
     */
    private void setDetails( SoftwareComponent rfComp ) throws LogicalTypeException, RemoteException {
    	FolderContentMappingModel fcmm = new FolderContentMappingModel( rfComp );
        try { fcmm.loadMetadata(); } catch( MdException e ) { throw new LogicalTypeException(e); }  
        // Any backing type other than BACKING_NONE counts as content mapped.
        _isContentMapped = fcmm.getBackingType() != FolderContentMappingModel.BACKING_NONE;
    }
  
    public boolean isMoveAllowed() {
    	return false;
    }
    
    public boolean isMoveAllowed( FolderInterface targetFolder ) {
        return false;
    }
    
    @Override
    public boolean isDeleteAllowed() throws LogicalTypeException {
        // roots cannot be deleted
    	return false;
    } 
    
    @Override
    public boolean ischeckOutAllowed() throws LogicalTypeException {
    	return false;
    }  
    
    public boolean isFetchAllowed() throws LogicalTypeException {
    	return false;
    }  
    
	@Override
	public boolean isRenameAllowed() throws LogicalTypeException {
		return false;
	}
	
    @Override
    public boolean isExportAllowed() throws LogicalTypeException {
        return true;
    }
    
    @Override
    public boolean isValidName( String newName ) throws LogicalTypeException {
    	// Name validation is not supported for the root folder; any caller gets
    	// UnsupportedOperationException.
    	throw new UnsupportedOperationException();
    }
    
	@Override
	public void refresh( Root rfComp ) throws LogicalTypeException, RemoteException {
		// Only a SoftwareComponent carries the content mapping details that setDetails reads, so
		// any other Root is rejected before the cached state changes.
		if ( rfComp instanceof SoftwareComponent == false ) throw new LogicalTypeException( "Logic error: can only call refresh on the RootFolderLogicalObject with a SoftwareComponent." );
		setDetails( (SoftwareComponent) rfComp );
	}  

	/**
	 * Determine if the target child folder exists: 1 if a child folder has the
	 * name, 2 if the folder reports a duplicate subfolder name, otherwise 0.
	 */
	@Override
	public int  childFolderExists( String childName ) throws LogicalTypeException, RemoteException {
		// The store is created first and disposed in the finally block whatever the outcome; the
		// transaction stays null until the child-tree scan finds no match, hence the null check
		// before rollback.
		MdObjectStore store = Factory.getInstance().getMdFactory().createObjectStore();
		UtilPlatformServices.DetachedTransaction tx = null;
		
		try {
			SoftwareComponent rfComp = (SoftwareComponent) UtilMetadata.getJOMAObjectFromLogicalObject( this, store );
			
			List<Tree> children = UtilMetadata.getChildTreesFromSoftwareComponent( rfComp );
			for ( Tree tree : children ) {
				// Case-insensitive match: asking for "reports" when a child tree is named
				// "Reports" returns 1 without opening a transaction.
				if ( tree.getName().equalsIgnoreCase( childName ) ) return 1;
			}
			
			tx = UtilPlatformServices.getDetachedTransaction();
			com.ralnoro.services.information.metadata.FolderInterface rootFolder = 
				(com.ralnoro.services.information.metadata.FolderInterface) 
					 tx.getSmartObject( rfComp );
			
			// A missing smart object is turned into ServiceException so it is wrapped and reported
			// like any other service failure.
			if ( rootFolder == null ) throw new ServiceException( "Could not obtain folder smart object for " + rfComp.getFQID() );
			
			boolean dupClx = rootFolder.hasDuplicateSubfolder( childName );
            
			return dupClx ? 2 : 0;
		} catch ( MdException e ) {
			throw new LogicalTypeException(e);
		} catch ( ServiceException e ) {
			throw new LogicalTypeException(e);
		} finally {
			// Rolled back, never committed, so nothing done through the smart object is kept.
			if ( tx != null ) tx.rollback();
			store.dispose();
		}
	} 
	
	@Override
	public boolean isEmpty() throws LogicalTypeException, RemoteException {
		UtilPlatformServices.DetachedTransaction tx = null;
		try {
			tx = UtilPlatformServices.getDetachedTransaction();
			// Emptiness is decided by the folder's smart object, not by the cached content mapping
			// details.
			RootFolderInterface rootFolder = (RootFolderInterface) tx.getSmartObject(this);

			return rootFolder.isEmpty();
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		} finally {
			if (tx != null)
				tx.rollback();
		}
	}

    @Override
    public boolean isContentMapped() {
    	return this._isContentMapped ;
    }

    @Override
    public boolean isContentBacked() {
		return this._isContentMapped ; // same as content mapped
    }
    
    @Override
    public boolean isCustomRepositoryRoot() {
    	return false;
    }
    
    @Override
    public boolean isRoot() {
    		return true;
    }    

    public boolean isRootFolder() {
    		return false;
    }
    
    @Override
    public boolean isTopLevel() {
    		return false;
    }

    @Override
    public boolean isSystem() {
    	return false;
    }
       
    @Override
	public boolean isCreateChildAllowed() throws LogicalTypeException, RemoteException {
		if ( ! _isCreateChildTested ) {
			_isCreateChildTested = true;
			// Repository write permission is checked first; without it the smart object is never
			// consulted and the answer is false. With it, the result comes from the folder's
			// WriteMetadata authorization.
			boolean hasWriteMemberPermissionOnRepository = _factory.getWriteAllowedOnRepository( this );
			if ( hasWriteMemberPermissionOnRepository ) {
				UtilPlatformServices.DetachedTransaction tx = null;
				try {
					tx = UtilPlatformServices.getDetachedTransaction();
					RootFolderInterface rootFolder = (RootFolderInterface) tx.getSmartObject( this );
					_isCreateChildAllowed = rootFolder.isAuthorized( "WriteMetadata" );
				} catch ( ServiceException e ) {
					throw new LogicalTypeException(e);
				} finally {
					if ( tx != null ) tx.rollback();
				}
			}
			else _isCreateChildAllowed = false;
		}
        return _isCreateChildAllowed;
	}
    
}
