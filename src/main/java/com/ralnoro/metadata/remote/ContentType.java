/*
 * Gives clients access to a content type, a PrimaryType subtype with two double attributes
 * (MajorVersion, MinorVersion), one string attribute (MimeType) and three list associations:
 * device descriptors, content items and type definitions. ContentLocation reaches this type
 * through getAssociatedContentTypes and getAssociatedContentType.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ContentType metadata type as its clients see it: the accessors of its own attributes and
 * associations. ContentTypeImpl implements it.
 */
public interface ContentType extends PrimaryType {
    /**
     * The versions are doubles, not ints, and report only value and state. Only MimeType, the
     * string attribute, has a maximum-length getter.
     */
    double getMajorVersion() throws java.rmi.RemoteException;
    int getMajorVersionState() throws java.rmi.RemoteException;
    double getMinorVersion() throws java.rmi.RemoteException;
    int getMinorVersionState() throws java.rmi.RemoteException;
    String getMimeType() throws java.rmi.RemoteException;
    int getMimeTypeState() throws java.rmi.RemoteException;
    int getMimeTypeMaxLength() throws java.rmi.RemoteException;
    void setMajorVersion(double attr) throws java.rmi.RemoteException;
    void setMajorVersion(double attr, int attrState) throws java.rmi.RemoteException;
    /**
     * Each version setter takes either a double or a String, each with a variant that also sets
     * the int state. The interface fixes no rule for turning the String into a double.
     */
    void setMajorVersion(String attr) throws java.rmi.RemoteException;
    void setMajorVersion(String attr, int attrState) throws java.rmi.RemoteException;
    void setMajorVersionState(int attrState) throws java.rmi.RemoteException;
    void setMinorVersion(double attr) throws java.rmi.RemoteException;
    void setMinorVersion(double attr, int attrState) throws java.rmi.RemoteException;
    void setMinorVersion(String attr) throws java.rmi.RemoteException;
    void setMinorVersion(String attr, int attrState) throws java.rmi.RemoteException;
    void setMinorVersionState(int attrState) throws java.rmi.RemoteException;
    void setMimeType(String attr) throws java.rmi.RemoteException;
    void setMimeType(String attr, int attrState) throws java.rmi.RemoteException;
    void setMimeTypeState(int attrState) throws java.rmi.RemoteException;
    AssociationList getDeviceDescriptors() throws java.rmi.RemoteException, MdException;
    AssociationList getContentItems() throws java.rmi.RemoteException, MdException;
    AssociationList getTypeDefinitions() throws java.rmi.RemoteException, MdException;
    /**
     * Each boolean overload keeps the AssociationList return type and the MdException of its
     * no-argument getter. None of the three associations has a single-object getter or setter.
     */
    AssociationList getDeviceDescriptors(boolean forceReload) throws java.rmi.RemoteException, MdException;
    AssociationList getContentItems(boolean forceReload) throws java.rmi.RemoteException, MdException;
    AssociationList getTypeDefinitions(boolean forceReload) throws java.rmi.RemoteException, MdException;
    void setDeviceDescriptors(AssociationList list) throws java.rmi.RemoteException;
    void setDeviceDescriptors(AssociationList list, int listState) throws java.rmi.RemoteException;
    void setContentItems(AssociationList list) throws java.rmi.RemoteException;
    void setContentItems(AssociationList list, int listState) throws java.rmi.RemoteException;
    void setTypeDefinitions(AssociationList list) throws java.rmi.RemoteException;
    void setTypeDefinitions(AssociationList list, int listState) throws java.rmi.RemoteException;
}
