/*
 * Declares accessors for an analytic table's attributes and for its analytic-training-tables
 * association. Use-external-data is an int and sampling rate a double, each with value and state
 * getters. Segment, role and type are strings that also have a max-length getter. Only the
 * association getters declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AnalyticTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. AnalyticTableImpl implements it.
 */
public interface AnalyticTable extends SecondaryType {
    /**
     * Use-external-data is an int, not a boolean, so its setters take an int or a String.
     */
    int getUseExternalData() throws RemoteException;
    int getUseExternalDataState() throws RemoteException;
    double getSamplingRate() throws RemoteException;
    int getSamplingRateState() throws RemoteException;
    String getSegment() throws RemoteException;
    int getSegmentState() throws RemoteException;
    int getSegmentMaxLength() throws RemoteException;
    String getAnalyticTableRole() throws RemoteException;
    int getAnalyticTableRoleState() throws RemoteException;
    int getAnalyticTableRoleMaxLength() throws RemoteException;
    String getAnalyticTableType() throws RemoteException;
    int getAnalyticTableTypeState() throws RemoteException;
    int getAnalyticTableTypeMaxLength() throws RemoteException;
    /**
     * Each numeric setter comes in an int or double form and a String form, each with or without
     * the state s, followed by a state-only setter.
     */
    void setUseExternalData(int value) throws RemoteException;
    void setUseExternalData(int value, int s) throws RemoteException;
    void setUseExternalData(String value) throws RemoteException;
    void setUseExternalData(String value, int s) throws RemoteException;
    void setUseExternalDataState(int state) throws RemoteException;
    void setSamplingRate(double value) throws RemoteException;
    void setSamplingRate(double value, int s) throws RemoteException;
    void setSamplingRate(String value) throws RemoteException;
    void setSamplingRate(String value, int s) throws RemoteException;
    void setSamplingRateState(int state) throws RemoteException;
    /**
     * String setters take the value alone or with the state s, plus a state-only setter.
     */
    void setSegment(String value) throws RemoteException;
    void setSegment(String value, int s) throws RemoteException;
    void setSegmentState(int state) throws RemoteException;
    void setAnalyticTableRole(String value) throws RemoteException;
    void setAnalyticTableRole(String value, int s) throws RemoteException;
    void setAnalyticTableRoleState(int state) throws RemoteException;
    void setAnalyticTableType(String value) throws RemoteException;
    void setAnalyticTableType(String value, int s) throws RemoteException;
    void setAnalyticTableTypeState(int state) throws RemoteException;
    AssociationList getAnalyticTrainingTables() throws RemoteException, MdException;
    /**
     * Single-object form of the training-table association, typed RelationalTable beside the
     * AssociationList forms.
     */
    RelationalTable getAnalyticTrainingTable() throws RemoteException, MdException;
    /**
     * The boolean parameter is named reload.
     */
    AssociationList getAnalyticTrainingTables(boolean reload) throws RemoteException, MdException;
    void setAnalyticTrainingTables(AssociationList list) throws RemoteException;
    void setAnalyticTrainingTables(AssociationList list, int s) throws RemoteException;
    /**
     * The single-object setter takes no state.
     */
    void setAnalyticTrainingTable(RelationalTable table) throws RemoteException;
}
