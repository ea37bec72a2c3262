/*
 * Presents a repository ServerComponent as an FTP server, on top of the OMRServerComponent
 * superclass that holds the wrapped object. The repository constructor creates a new
 * ServerComponent and stamps it with a fixed class identifier. It then binds the component to the
 * repository and to an optional parent folder. getUrl walks the properties attached to the wrapped
 * component and returns the default value of the first one named URL.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Iterator;

public class OMRFtpServer extends OMRServerComponent implements FtpServerInterface
{

	public OMRFtpServer() throws RemoteException
	{
		super(omrFtpServerClass != null ? omrFtpServerClass : (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")));
	}

	public OMRFtpServer(ServerComponentImpl serverComponentImpl) throws RemoteException
	{
		super(serverComponentImpl, omrFtpServerClass != null ? omrFtpServerClass : (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")));
	}

	public OMRFtpServer(ServerComponentImpl_Stub serverComponentStub) throws RemoteException
	{
		super(serverComponentStub, omrFtpServerClass != null ? omrFtpServerClass : (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")));
	}

	/**
	 * repos and name must be non-null, else IllegalArgumentException; repos is cast to
	 * OMIRepositoryInterface without a check.
	 */
	public OMRFtpServer(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
	{
		super(omrFtpServerClass != null ? omrFtpServerClass : (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")));
		if(repos != null && name != null)
		{
			OMIRepositoryInterface omiRepository = (OMIRepositoryInterface)repos;
			try
			{
				ServerComponent serverComponent = (ServerComponent)omiRepository.createMetadata(name, "ServerComponent");
				// The identifier is written immediately after creation, so every component made
				// here carries it before it is stored, bound or filed.
				serverComponent.setClassIdentifier("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E");
				_repositoryObject = serverComponent;
				_repositoryFlag = REPOSITORY_OMR;
				setRepository(repos);
				try
				{
					// Errors while filing into the parent are ignored, leaving the created
					// component in the repository.
					if(parent != null)
					{
						parent.addItem(this);
					}
				}
				catch(Exception exception) { }
			}
			catch(Throwable throwable)
			{
				// Because Throwable is caught, Errors raised during creation also reach the caller
				// as RemoteException; RemoteExceptions themselves pass through unchanged.
				if(throwable instanceof RemoteException)
				{
					throw (RemoteException)throwable;
				}
				throw new RemoteException(throwable.getMessage(), throwable);
			}
			return;
		} else
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns an empty string when no property matches or reading fails, and null when the
	 * matching property's default value is null.
	 */
	public String getUrl() throws ServiceException, RemoteException
	{
		String result = new String("");
		// The cast sits outside the try block, so a wrapped object that is not a DeployedComponent
		// throws ClassCastException to the caller instead of being logged.
		DeployedComponent deployedComponent = (DeployedComponent)_repositoryObject;
		try
		{
			AssociationList properties = deployedComponent.getProperties();
			Iterator iterator = properties.iterator();
			while(iterator.hasNext()) 
			{
				Property property = (Property)iterator.next();
				String propertyName = property.getPropertyName();
				// Falls back to the object name when the property name is unset; a property named
				// "url" or "Url" also matches, since the comparison ignores case.
				if(propertyName == null)
				{
					propertyName = property.getName();
				}
				if(propertyName.equalsIgnoreCase("URL"))
				{
					result = property.getDefaultValue();
					// The first match wins; any later URL properties are ignored.
					break;
				}
			}
		}
		catch(Exception exception)
		{
			UserContextInterface userContext = _repository.getUserContext();
			if(userContext != null)
			{
				LoggerInterface logger = userContext.getLogger();
				if(logger != null)
				{
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRHttpServer", exception);
				}
			}
		}
		return result;
	}

	/**
	 * Wraps the checked lookup failure as NoClassDefFoundError so it can run inside the super(...)
	 * argument.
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
	 * Cached Class of this type, resolved on first construction and reused by all later ones.
	 */
	static Class omrFtpServerClass;
}
