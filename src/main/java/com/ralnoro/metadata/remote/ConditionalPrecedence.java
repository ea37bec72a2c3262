package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ConditionalPrecedence metadata type as its clients see it: the accessors of its own attributes and
 * associations. ConditionalPrecedenceImpl implements it.
 */
public interface ConditionalPrecedence extends StepPrecedence {
    String getCondition() throws RemoteException;
    int getConditionState() throws RemoteException;
    int getConditionMaxLength() throws RemoteException;
    void setCondition(String condition) throws RemoteException;
    void setCondition(String condition, int state) throws RemoteException;
    void setConditionState(int state) throws RemoteException;
}
