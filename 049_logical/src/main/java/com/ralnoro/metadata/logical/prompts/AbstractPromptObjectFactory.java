/*
 * Base for prompt factories that turn repository metadata objects into logical objects. Subclasses
 * supply createItemFromMetadataObject. getAllObjects fetches the objects of one metadata type from
 * a repository through a temporary object store, converts each one with that method and then
 * disposes the store. Both getActions overloads return no actions by default, and the type given
 * at construction is kept for subclasses.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.util.ValidateArg;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

abstract class AbstractPromptObjectFactory {
	private TypeInterface _type;

	AbstractPromptObjectFactory(TypeInterface type) {
		setType(type);
	}

	public abstract LogicalObjectInterface createItemFromMetadataObject(Root object);

	public Factory getFactory() {
		return Factory.getInstance();
	}
	protected List getAllObjects(String reposID, String metadataConstant) throws MdException, RemoteException{
		// Only a null reposID reaches ValidateArg.notNull.
		if(reposID == null){
			ValidateArg.notNull(reposID, "reposID"); //$NON-NLS-1$
		}		
		List list = new ArrayList();
		MdObjectStore myStore = getFactory().getMdFactory().createObjectStore();
		try{
			List allPrompts = getFactory().getMdFactory().getOMIUtil().getMetadataObjectsSubset(myStore, reposID, metadataConstant, 1, "");//$NON-NLS-1$
			Iterator it = allPrompts.iterator();
			while(it.hasNext())
			{
				// Each returned element is cast to Root before conversion, so the list order is
				// kept in the result.
				Root cm= (Root)it.next();
				list.add(createItemFromMetadataObject(cm));
			}
		}finally{
			// Runs even when the lookup or a subclass conversion throws, so the store is released
			// on every path.
			myStore.dispose();
		}		
		return list;
	}
	/**
	 * One shared zero-length array, so callers get an empty result rather than null and no new
	 * array is allocated per call.
	 */
	protected static Action[] EMPTY_ACTION_ARRAY = new Action[0];

	public Action[] getActions(LogicalObjectInterface item, Root object, Config config) {
		return EMPTY_ACTION_ARRAY;
	}
	  public Action[] getActions(LogicalObjectInterface[] items, Root[] objects, Config config)
	    {
	      return EMPTY_ACTION_ARRAY;
	    }
	  
	protected final TypeInterface getType() {
		return _type;
	}

	protected final void setType(TypeInterface type) {
		_type = type;
	}

}
