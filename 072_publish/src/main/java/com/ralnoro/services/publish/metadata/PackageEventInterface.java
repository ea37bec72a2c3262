/*
 * Metadata for a package event that can return its results package.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

public interface PackageEventInterface extends MetadataInterface
{

    public PackageInterface getResultsPackage() throws RemoteException;
}
