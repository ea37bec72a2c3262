package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TransformationStep;

import java.rmi.RemoteException;

/**
 * Manages options properties. Use this like the PropertyHandler.
 * 
 */
public class OptionsPropertyHandler extends PropertyHandler
{
	public OptionsPropertyHandler(Root meta) throws MdException, RemoteException
	{
		// A classifier map is replaced by its first step, so the map must contain at least one
		// step.
		if (meta instanceof ClassifierMap)
		{
		    meta = (TransformationStep)((ClassifierMap)meta).getSteps(false).get(0);
		}
		m_meta = meta;
		m_setRole = "OPTIONS";

		// This constructor always gets or creates the property set, unlike the others, where this
		// depends on usePropertySet.
		m_propSet = getPropertySet();
		if (m_propSet == null)
			m_propSet = createPropertySet();
	}


	/**
	* Constructs the property handler.
	*	@param meta the source metadata; for a classifier map, its first step is used
	*	@param usePropertySet if true, gets or creates the property set
	*/
	public OptionsPropertyHandler(Root meta, boolean usePropertySet) throws MdException, RemoteException
	{
		if (meta instanceof ClassifierMap)
		{
		    meta = (TransformationStep)((ClassifierMap)meta).getSteps(false).get(0);
		}
		m_meta = meta;
		m_setRole = "OPTIONS";
		m_usePropertySet = usePropertySet;
		if (usePropertySet)
		{
			m_propSet = getPropertySet();
			if (m_propSet == null)
				m_propSet = createPropertySet();
		}
	}


	public OptionsPropertyHandler(Root meta, boolean usePropertySet, String setRole) throws MdException, RemoteException
	{
		if (meta instanceof ClassifierMap)
		{
		    meta = (TransformationStep)((ClassifierMap)meta).getSteps(false).get(0);
		}
		m_meta = meta;
		// The given role replaces the default "OPTIONS" used by the other constructors.
		m_setRole = setRole;
		m_usePropertySet = usePropertySet;
		if (usePropertySet)
		{
			m_propSet = getPropertySet();
			if (m_propSet == null)
				m_propSet = createPropertySet();
		}
	}

}
