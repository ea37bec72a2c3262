/*
 * Declares remote access to an object with one string attribute, Event, and four relations:
 * FitStatistics, TextualInformationObjects and Models as association lists, and an owning analytic
 * column exposed both as a list and as a single AnalyticColumn. Reading a relation can raise
 * MdException as well as RemoteException; every setter declares RemoteException only.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface Target extends SecondaryType {
    public static final String ATTRIBUTE_EVENT_NAME = "Event";
    public static final String ASSOCIATION_FITSTATISTICS_NAME =
        "FitStatistics";
    /**
     * Named with the singular OwningAnalyticColumn; the accessors below include both a plural list
     * form and a singular form.
     */
    public static final String ASSOCIATION_OWNINGANALYTICCOLUMN_NAME =
        "OwningAnalyticColumn";
    public static final String ASSOCIATION_TEXTUALINFORMATIONOBJECTS_NAME =
        "TextualInformationObjects";
    public static final String ASSOCIATION_MODELS_NAME =
        "Models";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Event uses the three-call string read pattern: value, int state and int maximum length.
     */
    public java.lang.String getEvent() throws RemoteException;

    public int getEventState() throws RemoteException;

    public int getEventMaxLength() throws RemoteException;

    public AssociationList getFitStatistics() throws RemoteException,
                                                     MdException;

    public AssociationList getOwningAnalyticColumns() throws RemoteException,
                                                             MdException;

    /**
     * Singular form returns an AnalyticColumn rather than an AssociationList and has no
     * fill_from_server overload.
     */
    public AnalyticColumn getOwningAnalyticColumn() throws RemoteException,
                                                           MdException;

    public AssociationList getTextualInformationObjects() throws RemoteException,
                                                                 MdException;

    public AssociationList getModels() throws RemoteException,
                                              MdException;

    /**
     * Each list relation also has a getter taking fill_from_server, with the same return type and
     * exceptions.
     */
    public AssociationList getFitStatistics(boolean fill_from_server) throws RemoteException,
                                                                             MdException;

    public AssociationList getOwningAnalyticColumns(boolean fill_from_server) throws RemoteException,
                                                                                     MdException;

    public AssociationList getTextualInformationObjects(boolean fill_from_server) throws RemoteException,
         MdException;

    public AssociationList getModels(boolean fill_from_server) throws RemoteException,
                                                                      MdException;

    /**
     * Event setters are plain and with options, plus setEventState for its int state; there is no
     * numeric form since Event is a String.
     */
    public void setEvent(java.lang.String value) throws RemoteException;

    public void setEvent(java.lang.String value, int options) throws RemoteException;

    public void setEventState(int value) throws RemoteException;

    public void setFitStatistics(AssociationList list) throws RemoteException;

    public void setFitStatistics(AssociationList list,
                                 int options) throws RemoteException;

    public void setOwningAnalyticColumns(AssociationList list) throws RemoteException;

    public void setOwningAnalyticColumns(AssociationList list,
                                         int options) throws RemoteException;

    /**
     * Singular setter takes one AnalyticColumn and, unlike the list setters, has no options
     * overload.
     */
    public void setOwningAnalyticColumn(AnalyticColumn column) throws RemoteException;

    public void setTextualInformationObjects(AssociationList list) throws RemoteException;

    public void setTextualInformationObjects(AssociationList list,
                                             int options) throws RemoteException;

    public void setModels(AssociationList list) throws RemoteException;

    public void setModels(AssociationList list,
                          int options) throws RemoteException;
}
