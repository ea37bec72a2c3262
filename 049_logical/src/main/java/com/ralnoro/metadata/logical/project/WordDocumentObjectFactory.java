/*
 * Turns metadata roots of the Word document type into WordDocumentLogicalObject instances, and
 * inherits the project property tabs from ProjectObjectFactory.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Application-specific implementation of 
 * {@link com.ralnoro.metadata.logical.ObjectFactoryInterface}.
 */

public class WordDocumentObjectFactory extends ProjectObjectFactory implements
		ObjectFactoryInterface {
	/**
	 * Oldest supported version.
	 */
	static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	/**
	 * The current version
	 */
	static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * The type interface associated with this factory.
	 */
	WordDocumentType _type;

	public WordDocumentObjectFactory(TypeInterface type)
	{
		super(type);
	
		// A TypeInterface that is not a WordDocumentType fails here with ClassCastException;
		// WordDocumentType.createObjectFactory passes itself, which meets this.
		_type = (WordDocumentType) type;
	}

	public LogicalObjectInterface createItemFromMetadataObject(Root root)
			throws RemoteException
	{
			// Roots outside this factory's type are refused here; an accepted root must also be a
			// ClassifierMap, or the cast below fails.
			if (!isObjectOfInterest(root))
				throw new IllegalArgumentException(
						"Internal logic error: Not an object of interest " + root.toString() + " .");
	
			
			return new WordDocumentLogicalObject((ClassifierMap) root, _type, _factory);
	}

}
