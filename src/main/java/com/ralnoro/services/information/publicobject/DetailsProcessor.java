/*
 * Collects one metadata object's details for DetailsProcessorInterface callers. The constructor
 * does all the reads from the MetadataInterface in one pass and passes each string through
 * value(), and each list through the same null-or-empty rule. It stores the results in final
 * fields, and the getters return them with no further reads. The ResultDetails flags decide which
 * reads happen, and includeEmptyValues decides whether a missing value is null or empty.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.search.ResultDetails;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The details of a metadata object, read once when the processor is made: its name and display
 * name always, its dates, description, keywords and responsible parties as the ResultDetails ask.
 * A detail that is not read, or that the object has no value for, is null; with empty values
 * included it is "" (or an empty list) instead, dates aside.
 */
public class DetailsProcessor implements DetailsProcessorInterface, ProcessorInterface {
    private final String _name;
    private final String _displayName;
    private final String _description;
    private final Date _createDate;
    private final Date _modifyDate;
    private final String _createdBy;
    private final String _modifiedBy;
    private final List _keywords;
    private final List _responsibilities;
    /**
     * Kept only so that getPublicObject can return the object the details came from.
     */
    private final MetadataInterface _metadata;

    public DetailsProcessor(MetadataInterface metadata, ResultDetails details, boolean includeEmptyValues)
        throws ServiceException, RemoteException {
        _metadata = metadata;
        _name = value(metadata.getName(), includeEmptyValues);
        // An IdentityInterface object gives its display name and any other object gives its name;
        // an empty display name is not replaced by the name but goes through value() like any
        // other string.
        _displayName = value(metadata instanceof IdentityInterface ? ((IdentityInterface) metadata).getDisplayName()
            : metadata.getName(), includeEmptyValues);
        _description = value(details.isDescriptionIncluded() ? metadata.getDescription() : null, includeEmptyValues);
        // Dates skip value(), so a missing date stays null even when empty values are included.
        _createDate = details.isDatesIncluded() ? metadata.getCreateDate() : null;
        _modifyDate = details.isDatesIncluded() ? metadata.getModifyDate() : null;
        List keywords = details.isKeywordsIncluded() ? metadata.getKeywords() : null;
        // Example: keywords that were not asked for, or that came back empty, give a new empty
        // list when includeEmptyValues is true and null when it is false; a non-empty list is kept
        // as getKeywords returned it.
        _keywords = (keywords == null || keywords.isEmpty()) ? (includeEmptyValues ? new ArrayList() : null) : keywords;
        List responsibilities = null;
        if (details.isResponsiblePartiesIncluded()) {
            responsibilities = new ArrayList();
            // One ResponsibilityDetails per party, made from the party's person's name and display
            // name and the party's role.
            for (Iterator it = metadata.getResponsibleParties().iterator(); it.hasNext();) {
                Responsibility party = (Responsibility) it.next();
                responsibilities.add(new ResponsibilityDetails(party.getPerson().getName(),
                    party.getPerson().getDisplayName(), party.getRole()));
            }
        }
        _responsibilities = (responsibilities == null || responsibilities.isEmpty())
            ? (includeEmptyValues ? new ArrayList() : null) : responsibilities;
        // The creator and the last modifier are read under the same flag as the responsible
        // parties.
        _createdBy = value(details.isResponsiblePartiesIncluded() ? metadata.getCreatedBy() : null, includeEmptyValues);
        _modifiedBy = value(details.isResponsiblePartiesIncluded() ? metadata.getModifiedBy() : null, includeEmptyValues);
    }

    /**
     * Example: null or "" gives "" when includeEmptyValues is true and null otherwise; "Sales" is
     * returned as it is.
     */
    private static String value(String value, boolean includeEmptyValues) {
        if (value == null || value.length() == 0) {
            return includeEmptyValues ? "" : null;
        }
        return value;
    }

    public Date getCreateDate() {
        return _createDate;
    }

    public String getCreatedBy() {
        return _createdBy;
    }

    public String getDescription() {
        return _description;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public List getKeywords() {
        return _keywords;
    }

    public String getModifiedBy() {
        return _modifiedBy;
    }

    public Date getModifyDate() {
        return _modifyDate;
    }

    public PublicObjectInterface getPublicObject() {
        return _metadata;
    }

    public String getName() {
        return _name;
    }

    /**
     * @return ResponsibilityDetails, one for each person of each responsible party
     */
    public List getResponsibilities() {
        return _responsibilities;
    }
}
