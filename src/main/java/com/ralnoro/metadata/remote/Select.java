/*
 * Declares the remote client view of a Select query object: two int-valued flags, each with a
 * state getter and setters, plus four clause associations (group-by, having, order-by and where)
 * that link it to other metadata objects. Every method declares RemoteException because it is an
 * RMI interface, so any call can fail in transport. Only the association getters also declare
 * MdException. For each clause there is a plural getter returning an AssociationList, a singular
 * getter returning one typed clause, and setters taking either the list or one clause.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Select metadata type as its clients see it: the accessors of its own attributes and
 * associations. SelectImpl implements it.
 */
public interface Select extends ClassifierMap {
    /**
     * The flags are typed int rather than boolean, and each flag's value is read separately from
     * its int state, which comes from the matching ...State getter.
     */
    int getIsParseAllowed() throws RemoteException;
    int getIsParseAllowedState() throws RemoteException;
    int getIsSubstitutionAllowed() throws RemoteException;
    int getIsSubstitutionAllowedState() throws RemoteException;
    /**
     * Each flag has five setters: int or String value, each with or without an int state, plus a
     * setter for the state alone; how a String value becomes an int is left to the implementation.
     */
    void setIsParseAllowed(int value) throws RemoteException;
    void setIsParseAllowed(int value, int atState) throws RemoteException;
    void setIsParseAllowed(String value) throws RemoteException;
    void setIsParseAllowed(String value, int atState) throws RemoteException;
    void setIsParseAllowedState(int value) throws RemoteException;
    void setIsSubstitutionAllowed(int value) throws RemoteException;
    void setIsSubstitutionAllowed(int value, int atState) throws RemoteException;
    void setIsSubstitutionAllowed(String value) throws RemoteException;
    void setIsSubstitutionAllowed(String value, int atState) throws RemoteException;
    void setIsSubstitutionAllowedState(int value) throws RemoteException;
    /**
     * The plural getter returns the association as an AssociationList, while the singular getter
     * below returns one GroupByClause; both can raise MdException as well as RemoteException.
     */
    AssociationList getGroupByForSelects() throws RemoteException, MdException;
    GroupByClause getGroupByForSelect() throws RemoteException, MdException;
    AssociationList getHavingForSelects() throws RemoteException, MdException;
    HavingClause getHavingForSelect() throws RemoteException, MdException;
    AssociationList getOrderByForSelects() throws RemoteException, MdException;
    OrderByClause getOrderByForSelect() throws RemoteException, MdException;
    AssociationList getWhereForSelects() throws RemoteException, MdException;
    WhereClause getWhereForSelect() throws RemoteException, MdException;
    /**
     * Differs from the no-argument getter only by a boolean argument, named bGoToServer here,
     * whose effect the implementation defines.
     */
    AssociationList getGroupByForSelects(boolean bGoToServer) throws RemoteException, MdException;
    AssociationList getHavingForSelects(boolean bGoToServer) throws RemoteException, MdException;
    AssociationList getOrderByForSelects(boolean bGoToServer) throws RemoteException, MdException;
    AssociationList getWhereForSelects(boolean bGoToServer) throws RemoteException, MdException;
    /**
     * Association setters declare only RemoteException, so a caller need not handle MdException
     * when writing, only when reading.
     */
    void setGroupByForSelects(AssociationList paramAssociation) throws RemoteException;
    void setGroupByForSelects(AssociationList paramAssociation, int atState) throws RemoteException;
    /**
     * Takes a single GroupByClause instead of a whole AssociationList, with no state argument.
     */
    void setGroupByForSelect(GroupByClause groupByClause) throws RemoteException;
    void setHavingForSelects(AssociationList paramAssociation) throws RemoteException;
    void setHavingForSelects(AssociationList paramAssociation, int atState) throws RemoteException;
    void setHavingForSelect(HavingClause havingClause) throws RemoteException;
    void setOrderByForSelects(AssociationList paramAssociation) throws RemoteException;
    void setOrderByForSelects(AssociationList paramAssociation, int atState) throws RemoteException;
    void setOrderByForSelect(OrderByClause orderByClause) throws RemoteException;
    void setWhereForSelects(AssociationList paramAssociation) throws RemoteException;
    void setWhereForSelects(AssociationList paramAssociation, int atState) throws RemoteException;
    void setWhereForSelect(WhereClause whereClause) throws RemoteException;
}
