package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The CalculatedMeasure metadata type as its clients see it: the accessors of its own attributes and
 * associations. CalculatedMeasureImpl implements it.
 */
public interface CalculatedMeasure extends Measure {
    String getExpression() throws RemoteException;
    int getExpressionState() throws RemoteException;
    int getExpressionMaxLength() throws RemoteException;
    void setExpression(String strNewExpression) throws RemoteException;
    void setExpression(String strNewExpression, int iAttributeState) throws RemoteException;
    void setExpressionState(int iAttributeState) throws RemoteException;
}
