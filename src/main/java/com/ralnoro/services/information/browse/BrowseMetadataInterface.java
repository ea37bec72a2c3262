/*
 * Serializable so browse results can be returned across the remote calls of RepositoryInterface
 * and ServerInterface; BrowseMetadataUtil reads its named attributes through get and treats List
 * values as associations.
 */
package com.ralnoro.services.information.browse;

import java.io.Serializable;
import java.util.List;

/**
 * The light description of a metadata object that a browse returns.
 */
public interface BrowseMetadataInterface extends Serializable {
    Object get(String key);
    long getCreateDate();
    String getDescription();
    String getISEntityKey();
    List getKeywords();
    List getMembers();
    long getModifyDate();
    String getName();
    String getNativeType();
    List getParents();
    String getReposId();
    String getSmartType();
    List getSubfolders();
    boolean isAFolder();
    java.util.Map getRawData();
}
