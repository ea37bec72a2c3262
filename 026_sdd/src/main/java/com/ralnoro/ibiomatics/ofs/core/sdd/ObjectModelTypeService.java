/*
 * Supplies the type service for the SDD object model by filling TypeServiceBase from an
 * ObjectModelHandler. initialize adds the handler's types with addType, sets the default container
 * and file types, lets the handler set up type hierarchies against this service, and then
 * validates. The initialized flag is read and set under the instance lock, so this load completes
 * at most once per instance. The lookup methods delegate to TypeServiceBase unchanged and do not
 * call initialize themselves, so they return only what has been registered so far. Attribute
 * layout and i18n bytes bypass the base and come from a new handler on each call.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceException;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Type service iomplementation for SDD Object Model.
 *
 */
public class ObjectModelTypeService extends TypeServiceBase
{
	private static Log log = LogFactory.getLog(ObjectModelTypeService.class.getName());
	
	//Are we initialized, initially false
	private boolean initialized = false;

	/**
	 * @param params Configuration parameter
	 * @exception ServiceException
	 */
	public void init(ServiceConfig params) throws ServiceException
	{
		// Only the base initialization runs here; loading the types needs a domain token and a
		// handler, which initialize receives.
		super.init(params);
	}

	/**
	 * Loads the types from the object model once and validates them.
	 * 
	 * @param domainToken Domain token used for validation.
	 * @param handler Object model handler supplying the types.
	 */
	protected synchronized void initialize(DomainToken domainToken , ObjectModelHandler handler)
	{
	    // Any failure below is logged and rethrown as an unchecked RuntimeException, so callers
	    // need not declare it.
	    try
	    {
			//If already initialized exit
	        if (initialized) return;
	
	        // Every type from the handler is registered before the defaults are set and before
	        // hierarchy setup and validation run over them.
	        List types = handler.getTypes();
	        Iterator iter = types.iterator();
	        while (iter.hasNext()){
	        	Type type = (Type) iter.next();
	        	addType(type);
	        }

	        setDefaultContainerType(handler.getDefaultContainerType());
	        setDefaultFileType(handler.getDefaultFileType());
	        
	        // Passes this service, which by now holds every type added above.
	        handler.setupTypeHierarchies(this);
	        
	        validate(domainToken);
	        // Set only after validation succeeds. If any step throws, the flag stays false and the
	        // next call runs the whole load again, including addType for the types added the first
	        // time.
	        initialized = true;
	    }
	    catch (Exception e)
	    {
	    	log.error("Initializing ObjectModelTypeService.",e);
	    	throw new RuntimeException("Initializing ObjectModelTypeService.", e);
	    }
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase#getContainerTypes(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public List getContainerTypes(DomainToken domainToken)
	{
		// Pure delegation to TypeServiceBase, as are the default-type getters, getType,
		// getTypeByExtension and getTypes below.
		return super.getContainerTypes(domainToken);
	}


	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase#getDefaultContainerType(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public String getDefaultContainerType(DomainToken domainToken)
	{
		return super.getDefaultContainerType(domainToken);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase#getDefaultFileType(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public String getDefaultFileType(DomainToken domainToken)
	{
		return super.getDefaultFileType(domainToken);
	}
	
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase#getType(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Type getType(DomainToken domainToken, String name)
	{
		return super.getType(domainToken, name);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase#getTypeByExtension(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Type getTypeByExtension(DomainToken domainToken, String extension)
	{
		return super.getTypeByExtension(domainToken, extension);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeServiceBase#getTypes(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public Iterator getTypes(DomainToken domainToken)
	{
		return super.getTypes(domainToken);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeService#getAttrLayout(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public byte[] getAttrLayout(DomainToken domainToken,String typeName)
			throws Exception
	{
		// Uses a fresh handler for each call and does not depend on initialize having run.
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		return omHandler.getAttrLayout(typeName);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.type.TypeService#getI18nInfo(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public byte[] getI18nInfo(DomainToken domainToken,String typeName) throws Exception
	{
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		return omHandler.getI18nInfo(typeName);
	}
}
