/*
 * A metadata object for remarks that records referrals by entity key.
 */
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * A remarks metadata object.
 */
public interface RemarksInterface extends MetadataInterface {
    void addReferral(String entityKey) throws RemoteException;
}
