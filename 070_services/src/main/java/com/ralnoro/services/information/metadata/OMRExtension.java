/*
 * Wraps a repository Extension object so the services layer can read and write its value and value
 * type. Most constructors pass an existing Extension, or nothing, to the Metadata superclass along
 * with this type's cached Class object. The repository constructor instead asks the repository to
 * create a new Extension, binds it and files it under an optional parent folder. Each accessor
 * casts the stored repository object to Extension and forwards the call. On failure it logs a
 * warning through the repository's user context and then returns null or does nothing.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.impl.ExtensionImpl;
import com.ralnoro.metadata.remote.impl.ExtensionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

public class OMRExtension extends Metadata implements ExtensionInterface
{

	public OMRExtension() throws RemoteException
	{
		// The Class for this type is resolved by name on the first construction and cached in
		// omrExtensionClass, so later constructions skip the lookup; an unresolvable name surfaces
		// as NoClassDefFoundError from classForName.
		super(omrExtensionClass != null ? omrExtensionClass : (omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
	}

	public OMRExtension(Extension extension) throws RemoteException
	{
		super(extension, omrExtensionClass != null ? omrExtensionClass : (omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
	}

	public OMRExtension(ExtensionImpl extensionImpl) throws RemoteException
	{
		super(extensionImpl, omrExtensionClass != null ? omrExtensionClass : (omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
	}

	public OMRExtension(ExtensionImpl_Stub extensionStub) throws RemoteException
	{
		super(extensionStub, omrExtensionClass != null ? omrExtensionClass : (omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
	}

	/**
	 * Creates a new Extension called name in repos; repos and name must both be non-null or
	 * IllegalArgumentException is thrown, and repos is cast to OMIRepositoryInterface without a
	 * check.
	 */
	public OMRExtension(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
	{
		super(omrExtensionClass != null ? omrExtensionClass : (omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
		if(repos != null && name != null)
		{
			OMIRepositoryInterface omiRepository = (OMIRepositoryInterface)repos;
			try
			{
				// If creation fails, the failure is logged and rethrown to the caller as a
				// RemoteException.
				Extension extension = (Extension)omiRepository.createMetadata(name, "Extension");
				// The wrapped object, the OMR flag and the repository are all set before addItem,
				// so the parent folder receives an object that already refers to its repository
				// entity.
				_repositoryObject = extension;
				_repositoryFlag = REPOSITORY_OMR;
				setRepository(repos);
				try
				{
					if(parent != null)
					{
						// A failure to file into the parent is swallowed, so the new Extension
						// still exists in the repository even when it is missing from the folder.
						parent.addItem(this);
					}
				}
				catch(Exception addException) { }
			}
			catch(Exception exception)
			{
				UserContextInterface userContext = repos.getUserContext();
				if(userContext != null)
				{
					LoggerInterface logger = userContext.getLogger();
					if(logger != null)
					{
						logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", exception);
					}
				}
				// A RemoteException passes through unchanged; any other exception is wrapped, with
				// its message and itself kept as the cause.
				if(exception instanceof RemoteException)
				{
					throw (RemoteException)exception;
				}
				throw new RemoteException(exception.getMessage(), exception);
			}
			return;
		} else
		{
			throw new IllegalArgumentException();
		}
	}

	public String getType() throws RemoteException
	{
		return "Extension";
	}

	/**
	 * Returns null both when the stored value is null and when reading fails, so a failure shows
	 * only in the log; the logging path reads _repository, which must be set.
	 */
	public String getValue() throws ServiceException, RemoteException
	{
		try
		{
			Extension extension = (Extension)_repositoryObject;
			return extension.getValue();
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", exception);
				}
			}
		}
		return null;
	}

	/**
	 * Write failures are logged and not thrown, so the caller sees the same outcome whether or not
	 * the value was stored.
	 */
	public void setValue(String value) throws ServiceException, RemoteException
	{
		try
		{
			Extension extension = (Extension)_repositoryObject;
			extension.setValue(value);
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", exception);
				}
			}
		}
	}

	/**
	 * The value type is held in the Extension's extension type attribute; as with getValue, a
	 * failure gives null.
	 */
	public String getValueType() throws ServiceException, RemoteException
	{
		try
		{
			Extension extension = (Extension)_repositoryObject;
			return extension.getExtensionType();
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", exception);
				}
			}
		}
		return null;
	}

	public void setValueType(String type) throws ServiceException, RemoteException
	{
		try
		{
			Extension extension = (Extension)_repositoryObject;
			extension.setExtensionType(type);
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", exception);
				}
			}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be
	 * used inside a super(...) argument without a try block.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException notFound)
		{
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}

	/**
	 * Shared by all instances and filled on first construction; concurrent first constructions
	 * each resolve the same Class, so the cached value does not change.
	 */
	static Class omrExtensionClass;
}
