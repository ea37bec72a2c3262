/*
 * Declares the remote client view of a license type, adding to PrimaryType a double attribute,
 * Expiration, an int attribute, ProductCode, and six string attributes. It also adds one
 * association, LicensedComponents, readable as a list or as a single DeployedComponent. Every
 * method declares RemoteException, and only the association getters add MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASLicense metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASLicenseImpl implements it.
 */
public interface SASLicense extends PrimaryType {
    /**
     * Expiration is the only double attribute here. Like the int ProductCode, it has value and
     * state getters but no maximum-length getter.
     */
    double getExpiration() throws RemoteException;
    int getExpirationState() throws RemoteException;
    /**
     * CPUModelName, CPUModelNumber, CPUSerialNumber, LanguageCode, Language and ProductName are
     * strings. Each is read through value, state and maximum-length getters, which makes three
     * remote calls per attribute.
     */
    String getCPUModelName() throws RemoteException;
    int getCPUModelNameState() throws RemoteException;
    int getCPUModelNameMaxLength() throws RemoteException;
    String getCPUModelNumber() throws RemoteException;
    int getCPUModelNumberState() throws RemoteException;
    int getCPUModelNumberMaxLength() throws RemoteException;
    String getCPUSerialNumber() throws RemoteException;
    int getCPUSerialNumberState() throws RemoteException;
    int getCPUSerialNumberMaxLength() throws RemoteException;
    String getLanguageCode() throws RemoteException;
    int getLanguageCodeState() throws RemoteException;
    int getLanguageCodeMaxLength() throws RemoteException;
    String getLanguage() throws RemoteException;
    int getLanguageState() throws RemoteException;
    int getLanguageMaxLength() throws RemoteException;
    int getProductCode() throws RemoteException;
    int getProductCodeState() throws RemoteException;
    String getProductName() throws RemoteException;
    int getProductNameState() throws RemoteException;
    int getProductNameMaxLength() throws RemoteException;
    /**
     * Expiration takes a double or a String. Because an int argument widens to double,
     * setExpiration(30) compiles against the double overload, while setExpiration("30") picks the
     * String one.
     */
    void setExpiration(double fNewExpiration) throws RemoteException;
    void setExpiration(double fNewExpiration, int iState) throws RemoteException;
    void setExpiration(String strNewExpiration) throws RemoteException;
    void setExpiration(String strNewExpiration, int iState) throws RemoteException;
    /**
     * The state of each attribute can be set on its own, without supplying a value, through the
     * matching State setter.
     */
    void setExpirationState(int iState) throws RemoteException;
    void setCPUModelName(String strNewCPUModelName) throws RemoteException;
    void setCPUModelName(String strNewCPUModelName, int iState) throws RemoteException;
    void setCPUModelNameState(int iState) throws RemoteException;
    void setCPUModelNumber(String strNewCPUModelNumber) throws RemoteException;
    void setCPUModelNumber(String strNewCPUModelNumber, int iState) throws RemoteException;
    void setCPUModelNumberState(int iState) throws RemoteException;
    void setCPUSerialNumber(String strNewCPUSerialNumber) throws RemoteException;
    void setCPUSerialNumber(String strNewCPUSerialNumber, int iState) throws RemoteException;
    void setCPUSerialNumberState(int iState) throws RemoteException;
    void setLanguageCode(String strNewLanguageCode) throws RemoteException;
    void setLanguageCode(String strNewLanguageCode, int iState) throws RemoteException;
    void setLanguageCodeState(int iState) throws RemoteException;
    void setLanguage(String strNewLanguage) throws RemoteException;
    void setLanguage(String strNewLanguage, int iState) throws RemoteException;
    void setLanguageState(int iState) throws RemoteException;
    /**
     * ProductCode has int and String overloads as well, and a null argument can only bind to the
     * String forms.
     */
    void setProductCode(int iNewProductCode) throws RemoteException;
    void setProductCode(int iNewProductCode, int iState) throws RemoteException;
    void setProductCode(String strNewProductCode) throws RemoteException;
    void setProductCode(String strNewProductCode, int iState) throws RemoteException;
    void setProductCodeState(int iState) throws RemoteException;
    void setProductName(String strNewProductName) throws RemoteException;
    void setProductName(String strNewProductName, int iState) throws RemoteException;
    void setProductNameState(int iState) throws RemoteException;
    /**
     * LicensedComponents has both list and single-object accessors. setLicensedComponent takes one
     * DeployedComponent, while setLicensedComponents takes a whole AssociationList, with or
     * without an extra int.
     */
    AssociationList getLicensedComponents() throws RemoteException, MdException;
    DeployedComponent getLicensedComponent() throws RemoteException, MdException;
    /**
     * The boolean overload still returns an AssociationList and still declares MdException.
     */
    AssociationList getLicensedComponents(boolean forUpdate) throws RemoteException, MdException;
    void setLicensedComponents(AssociationList value) throws RemoteException;
    void setLicensedComponents(AssociationList collectionClass, int state) throws RemoteException;
    void setLicensedComponent(DeployedComponent value) throws RemoteException;
}
