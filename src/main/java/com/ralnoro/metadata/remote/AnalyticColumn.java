/*
 * Declares accessors for a column's analytic attributes and for its owning-column and
 * target-information associations. Attributes are read through value and state getters and written
 * through value, value-with-state and state-only setters. The associations offer both list and
 * single-object forms. Association getters declare MdException as well as RemoteException; no
 * setter does.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AnalyticColumn metadata type as its clients see it: the accessors of its own attributes and
 * associations. AnalyticColumnImpl implements it.
 */
public interface AnalyticColumn extends SecondaryType {
    /**
     * String attributes add a max-length getter after the state getter; there are six of them:
     * role, level, order, family, distribution and creator.
     */
    String getAnalyticColumnRole() throws RemoteException;
    int getAnalyticColumnRoleState() throws RemoteException;
    int getAnalyticColumnRoleMaxLength() throws RemoteException;
    String getLevel() throws RemoteException;
    int getLevelState() throws RemoteException;
    int getLevelMaxLength() throws RemoteException;
    String getOrder() throws RemoteException;
    int getOrderState() throws RemoteException;
    int getOrderMaxLength() throws RemoteException;
    String getFamily() throws RemoteException;
    int getFamilyState() throws RemoteException;
    int getFamilyMaxLength() throws RemoteException;
    /**
     * Upper limit, lower limit and price are doubles and have no max-length getter.
     */
    double getUpperLimit() throws RemoteException;
    int getUpperLimitState() throws RemoteException;
    double getLowerLimit() throws RemoteException;
    int getLowerLimitState() throws RemoteException;
    /**
     * Is-report is held as an int rather than a boolean, with a state getter but no max-length
     * getter.
     */
    int getIsReport() throws RemoteException;
    int getIsReportState() throws RemoteException;
    String getDistribution() throws RemoteException;
    int getDistributionState() throws RemoteException;
    int getDistributionMaxLength() throws RemoteException;
    String getCreator() throws RemoteException;
    int getCreatorState() throws RemoteException;
    int getCreatorMaxLength() throws RemoteException;
    double getPrice() throws RemoteException;
    int getPriceState() throws RemoteException;
    /**
     * Each string attribute has three setters: the value alone, the value with a new state, and
     * the state alone.
     */
    void setAnalyticColumnRole(String newAnalyticColumnRole) throws RemoteException;
    void setAnalyticColumnRole(String newAnalyticColumnRole, int newAnalyticColumnRoleState) throws RemoteException;
    void setAnalyticColumnRoleState(int newAnalyticColumnRoleState) throws RemoteException;
    void setLevel(String newLevel) throws RemoteException;
    void setLevel(String newLevel, int newLevelState) throws RemoteException;
    void setLevelState(int newLevelState) throws RemoteException;
    void setOrder(String newOrder) throws RemoteException;
    void setOrder(String newOrder, int newOrderState) throws RemoteException;
    void setOrderState(int newOrderState) throws RemoteException;
    void setFamily(String newFamily) throws RemoteException;
    void setFamily(String newFamily, int newFamilyState) throws RemoteException;
    void setFamilyState(int newFamilyState) throws RemoteException;
    /**
     * Each numeric attribute has five setters: one of its own type and one taking a String, each
     * with or without a state, then a state-only setter.
     */
    void setUpperLimit(double newUpperLimit) throws RemoteException;
    void setUpperLimit(double newUpperLimit, int newUpperLimitState) throws RemoteException;
    void setUpperLimit(String newUpperLimit) throws RemoteException;
    void setUpperLimit(String newUpperLimit, int newUpperLimitState) throws RemoteException;
    void setUpperLimitState(int newUpperLimitState) throws RemoteException;
    void setLowerLimit(double newLowerLimit) throws RemoteException;
    void setLowerLimit(double newLowerLimit, int newLowerLimitState) throws RemoteException;
    void setLowerLimit(String newLowerLimit) throws RemoteException;
    void setLowerLimit(String newLowerLimit, int newLowerLimitState) throws RemoteException;
    void setLowerLimitState(int newLowerLimitState) throws RemoteException;
    /**
     * Is-report likewise accepts an int or a String.
     */
    void setIsReport(int newIsReport) throws RemoteException;
    void setIsReport(int newIsReport, int newIsReportState) throws RemoteException;
    void setIsReport(String newIsReport) throws RemoteException;
    void setIsReport(String newIsReport, int newIsReportState) throws RemoteException;
    void setIsReportState(int newIsReportState) throws RemoteException;
    void setDistribution(String newDistribution) throws RemoteException;
    void setDistribution(String newDistribution, int newDistributionState) throws RemoteException;
    void setDistributionState(int newDistributionState) throws RemoteException;
    void setCreator(String newCreator) throws RemoteException;
    void setCreator(String newCreator, int newCreatorState) throws RemoteException;
    void setCreatorState(int newCreatorState) throws RemoteException;
    void setPrice(double newPrice) throws RemoteException;
    void setPrice(double newPrice, int newPriceState) throws RemoteException;
    void setPrice(String newPrice) throws RemoteException;
    void setPrice(String newPrice, int newPriceState) throws RemoteException;
    void setPriceState(int newPriceState) throws RemoteException;
    /**
     * Owning columns and target informations each come as a list getter and a single-object
     * getter, typed Column or Target.
     */
    AssociationList getOwningColumns() throws RemoteException, MdException;
    Column getOwningColumn() throws RemoteException, MdException;
    AssociationList getTargetInformations() throws RemoteException, MdException;
    Target getTargetInformation() throws RemoteException, MdException;
    /**
     * Boolean overloads of the two list getters; the flag is named blnGotoServer and the return
     * type stays AssociationList.
     */
    AssociationList getOwningColumns(boolean blnGotoServer) throws RemoteException, MdException;
    AssociationList getTargetInformations(boolean blnGotoServer) throws RemoteException, MdException;
    /**
     * List setters come with and without an int state; the single-object setter after each pair
     * takes none.
     */
    void setOwningColumns(AssociationList newAssociationList) throws RemoteException;
    void setOwningColumns(AssociationList newAssociationList, int newAssociationListState) throws RemoteException;
    void setOwningColumn(Column objMdObject) throws RemoteException;
    void setTargetInformations(AssociationList newAssociationList) throws RemoteException;
    void setTargetInformations(AssociationList newAssociationList, int newAssociationListState) throws RemoteException;
    void setTargetInformation(Target objMdObject) throws RemoteException;
}
