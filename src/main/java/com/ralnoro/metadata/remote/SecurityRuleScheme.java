package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SecurityRuleScheme metadata type as its clients see it: the accessors of its own attributes and
 * associations. SecurityRuleSchemeImpl implements it.
 */
public interface SecurityRuleScheme extends PrimaryType {
    String getType() throws RemoteException;
    int getTypeState() throws RemoteException;
    int getTypeMaxLength() throws RemoteException;
    void setType(String Type) throws RemoteException;
    void setType(String Type, int attrState) throws RemoteException;
    void setTypeState(int TypeState) throws RemoteException;
    AssociationList getSecRules() throws RemoteException, MdException;
    AssociationList getSecRules(boolean loadAssn) throws RemoteException, MdException;
    void setSecRules(AssociationList SecRules) throws RemoteException;
    void setSecRules(AssociationList SecRules, int state) throws RemoteException;
}
