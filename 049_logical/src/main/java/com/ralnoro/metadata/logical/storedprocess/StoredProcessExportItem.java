package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <code>StoredProcessExportItem</code> overrides 
 * <code>DefaultExportItem</code> to offer additional functionality.
 */
@SASScope
public class StoredProcessExportItem extends DefaultExportItem implements RelatedObjectsInterface {
    
    /** Flag indicating whether to include content or not. */
    private boolean _includeContent = true;

    /**
     * Creates a new instance of <code>StoredProcessExportItem</code>.
     * @param name   the name of the object
     * @param id     the id of the object
     * @param type   the type of the object
     */
    public StoredProcessExportItem(String name, String id, TransportableTypeInterface type) {
        super(name, id, type);

        //Check the system for whether to pack source or not 
        if(UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY != null){
            // Content is included by default. Only the value "false", in any letter case, turns it
            // off. A null or any other value keeps it on.
            if(UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY.equalsIgnoreCase(Boolean.FALSE.toString())){
                _includeContent = false;
            }
        }
    }
    
    /**
     * Sets whether to include content details in the export or not.
     * @param include <code>true</code> if packing all content, otherwise <code>false</code>
     */
    public void setIncludeContent(boolean include){
        _includeContent = include;
    }
    
    /**
     * Returns whether to include content details in the export or not.
     * @return <code>true</code> if including all content, otherwise <code>false</code>
     */
    public boolean getIncludeContent(){
        return _includeContent;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.logical.RelatedObjectsInterface#getRelatedObjects(int)
     */
    public List<SimpleLogicalObjectInterface> getRelatedObjects(int relationshipType) throws LogicalTypeException {
        ArrayList<SimpleLogicalObjectInterface> list = new ArrayList<SimpleLogicalObjectInterface>();
        
        try{
            // This store is used only for this lookup and is disposed in the finally block, even
            // when an exception is thrown.
            MdObjectStore mdStore = _exportOperation.getMetadataFactory().createObjectStore();
            ClassifierMap sp;
            int options = 284;
            String template;
            // Relationship type TYPE_CONSUMED_BY also fetches Implementors. Every other type fetches
            // only SourceTransformations.
            if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMED_BY) {
            template = "<Templates><ClassifierMap><Implementors/><SourceTransformations/></ClassifierMap></Templates>";
            } else {
            template = "<Templates><ClassifierMap><SourceTransformations/></ClassifierMap></Templates>";
            }
            
            
            try {
                sp = (ClassifierMap)_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(mdStore, "ClassifierMap", getID(), null, null, template, options);
                if( sp == null){
                    // A stored process that cannot be found is reported with both its name and its
                    // id.
                    throw new LogicalTypeException("Couldn't find corresponding metadata object for stored process \"" + getName() + "\"" +
                                         " with id " + getID() + "." );
                }

                Factory factory = Factory.getInstance();
                // Relationship types other than TYPE_CONSUMES and TYPE_CONSUMED_BY still run the query
                // but return an empty list.
                if( relationshipType == RelatedObjectsInterface.TYPE_CONSUMED_BY){
                    Iterator i = sp.getImplementors().iterator();
                    while(i.hasNext()){
                        Root root = (Root)i.next();
                        if(root instanceof PrimaryType){
                            String type = ((PrimaryType)root).getPublicType();
                            // Among implementors, only public type Service.SoapGenerated is kept,
                            // compared without regard to case.
                            if(type.equalsIgnoreCase("Service.SoapGenerated")) {
                                list.add(factory.getSimpleObject(root));
                            }
                        }
                    }
                    i = sp.getSourceTransformations().iterator();
                    while(i.hasNext()){
                        Root root = (Root)i.next();
                        if(root instanceof PrimaryType){    
                            String type = ((PrimaryType) root).getPublicType();
                            // The InformationMap prefix test is case-sensitive, while
                            // Report.StoredProcess is compared without regard to case.
                            if (type.startsWith("InformationMap") || type.equalsIgnoreCase("Report.StoredProcess")) {
                                list.add(factory.getSimpleObject(root));
                            }
                        }
                    }

                } else if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMES) { 
                    // Add the prompt value sources
                    UtilPromotion.getPromptValueSources(_exportOperation, this, list);
                    
                    // For TYPE_CONSUMES, prompt value sources are added first, then any source
                    // transformations whose public type is Job.
                    Iterator i = sp.getSourceTransformations().iterator();
                    while(i.hasNext()){
                        Root root = (Root)i.next();
                        
                        if(root instanceof PrimaryType){
                            // Look for dependent jobs 
                            String type = ((PrimaryType)root).getPublicType();
                            if (type.equalsIgnoreCase("Job")) {
                                list.add(factory.getSimpleObject(root));
                            }
                        }
                    }
                   
                }
            } catch (MdException e) {
                // Metadata errors and remote errors (below) are both rethrown wrapped in a
                // LogicalTypeException.
                throw new LogicalTypeException(e);
            } finally {
                mdStore.dispose();
            }

        } catch (RemoteException e) {
            throw new LogicalTypeException(e);
        }
        return list;
    }
    
}
