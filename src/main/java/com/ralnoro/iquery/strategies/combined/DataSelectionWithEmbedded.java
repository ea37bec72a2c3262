package com.ralnoro.iquery.strategies.combined;

import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.strategies.sas.report.xml.XMLIntelligentQuery;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A data selection of a report read together with the data embedded for it: the result comes
 * from the embedded data, and the selection keeps its name and the location of its base model.
 */
public class DataSelectionWithEmbedded extends XMLIntelligentQuery implements DataSelection
{
    public DataSelectionWithEmbedded(SessionContextInterface session, IntelligentQueryMetadataServiceInterface metadataService)
    {
        _session = session;
    }

    /**
     * Reads the selection from its element and the data from the embedded data element; models
     * already read are looked up in reuseBusinessModels by their reference info.
     */
    public void read(Element dataSelection, Element embeddedData, HashMap reuseBusinessModels)
    {
        setElement(embeddedData);
        setID(dataSelection.getAttribute("name"));
        _reference = new BusinessModelReferenceInfo(dataSelection.getAttribute("name"), dataSelection.getAttribute("location"));
        Object base = reuseBusinessModels == null ? null : reuseBusinessModels.get(_reference);
        _baseModel = base instanceof BusinessModel ? (BusinessModel) base : this;
    }

    public BusinessModel getBaseModel()
    {
        return _baseModel;
    }

    public BusinessModel getParentBusinessModel()
    {
        return _baseModel == this ? null : _baseModel;
    }

    public BusinessModelReferenceInfo getReferenceInfo()
    {
        return _reference;
    }

    /** Embedded data has no prompts, so there is no prompt entity. */
    public EntityInterface getEntity()
    {
        return null;
    }

    public List getObjects(boolean recursive, Class objectClass)
    {
        return new ArrayList();
    }

    public SessionContextInterface getSession()
    {
        return _session;
    }

    private final SessionContextInterface _session;
    private BusinessModelReferenceInfo _reference;
    private BusinessModel _baseModel = this;
}
