package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

/**
 * Provides basic information about a repository package.
 * <p>This information can be used in an identification method or to display object attribute information.</p>
 * <p>The package may be bound to repository that contains the package.</p>
 */
public interface PackageInterface extends MetadataInterface
{
    /*   This interface defines what we expect of any Package to the middle tier */

    /**
     * Gets the channel this package is published to.
     */
    public ChannelInterface getChannel()
        throws ServiceException,RemoteException;

    /**
     * Gets the person who published this package.
     */
    public PersonInterface getPublisher()
        throws RemoteException;

    /**
     * Gets the alias (name) of the publisher.
     */
    public String getPublisherAlias()
        throws RemoteException;

    /**
     * Return the content destination of the package.
     *
     * It contains the path, server, directory, etc... of the package that
     * has been created.
     */
    public ContentDestination getContentDestination()
        throws RemoteException;

    /**
     * Gets the packages creation date (in milliseconds).
     */
    public long getCreationDate()
        throws RemoteException;

    /**
     * Gets the string representation of the package creation date.
     */
    public String getCreationDateString()
        throws RemoteException;

    /**
     * Gets the expiration date of the package (in milliseconds).
     */
    public long getExpirationDate()
        throws RemoteException;

    /**
     * Gets the string representation of the package expiration date.
     */
    public String getExpirationDateString()
        throws RemoteException;

    /**
     * Gets the abstract for this package.
     * A brief summary of the contents of the package. It is longer and more
     * detailed than a description.
     */
    public String getAbstract()
        throws RemoteException;

    /**
     * Gets the properties that exist on this package.
     * <p>Do not modify the values in the collection returned here.</p>
     * <p>The collection might be empty.</p>
     */
    public AttributeMapInterface getProperties()
        throws RemoteException;
}
