package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPanel;

/**
 * Builds logical objects and property tabs for transformations recognized as information maps.
 */
public class ObjectFactory implements ObjectFactoryInterface {
    
    protected TypeInterface _type;
    
    private String _options;
    
    protected ObjectFactory(TypeInterface type) {
        _type = type;
    }   
        
    /*
     * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#createItemFromMetadataObject(com.ralnoro.metadata.remote.Root)
     */
   public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException {
        // Callers must pass an object that isInformationMap accepts; anything else is rejected
        // with IllegalArgumentException.
        if (!isInformationMap(root))
            throw new IllegalArgumentException("Internal logic error: Not an object of interest " + root.toString() + " .");      
         
        return new InformationMapLogicalObject((Transformation) root, _type, Factory.getInstance());
   }

    /*
     * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getPropertyTabs(com.ralnoro.metadata.logical.LogicalObjectInterface, com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.logical.visuals.Config)
     */
    public List getPropertyTabs(LogicalObjectInterface logicalObject, Root mdo, Config config) throws MdException, RemoteException {
        if (!isInformationMap(mdo))
            throw new IllegalArgumentException("Internal logic error: Not an object of interest " + mdo.toString() + " .");        

        ArrayList<JPanel> lTabs = new ArrayList<JPanel>();
        // The general tab is read-only and uses the first tree the object belongs to, so the
        // object must belong to at least one tree.
        InformationMapGeneralPanel tabGeneral = new InformationMapGeneralPanel(mdo, (Tree) mdo.getTrees().get(0), logicalObject.getTypeInterface(), config);
        tabGeneral.setEditable(false);
        lTabs.add(tabGeneral);
        WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab(mdo);
        tabAdvanced.setName(RB.getStringResource("InformationMapPropertiesDialog.Advanced.txt"));
        lTabs.add(tabAdvanced);
        return lTabs;        
    }

    /*
     * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getFactory()
     */
    public Factory getFactory() {
        return Factory.getInstance();
    }
    
    /**
     * Loads all information maps within a repository.
     * 
     * @param reposID the reposistory
     * @return list of logical objects, empty list if nothing is found
     * @throws MdException
     * @throws RemoteException
     */
    public List getAllObjects(String reposID) throws MdException, RemoteException {
        if (reposID == null)
            throw new IllegalArgumentException("logic error: no reposid specified");         
        
        // The query text is built on first use and then reused for later calls on this factory.
        if (_options == null) {
            // build a search where the TransformRole is InformationMap
            _options =  new StringBuilder()
                .append("<XMLSELECT Search=\"*[@TransformRole='InformationMap']\"/><Templates><Transformation ")
                .append(getFactory().getTemplateFormOfRequiredAndNeededAttributes(_type))
                .append("/>")
                .append("</Templates>").toString();
        }
        List list = new ArrayList();
        // A private store holds the query results and is disposed in the finally block, even when
        // the query or a conversion throws.
        MdObjectStore myStore = getFactory().getMdFactory().createObjectStore();
        try {
            List tranformations = getFactory().getMdFactory().getOMIUtil().getMetadataObjectsSubset(myStore, reposID, "Transformation",388, _options);
            for (Iterator it=tranformations.iterator(); it.hasNext(); ) {
                Transformation trans = (Transformation) it.next();
                list.add(createItemFromMetadataObject(trans));
            }
        } finally {
            myStore.dispose();
        }
        return list;
    }    
    
    /**
     * I use an array instead of creating a new one every time.
     */
    private Action[] EMPTY_ACTION_ARRAY = new Action[0];
    
    /**
     * return an array of actions I do not have any special actions
     * right now.
     */
    public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config) {
        return EMPTY_ACTION_ARRAY;
    }
    
    /**
     * return an array of actions I do not have any special actions
     * right now.
     */
    public Action[] getActions(LogicalObjectInterface[] logicalObject, Root[] roots, Config config) {
    	return EMPTY_ACTION_ARRAY;
    }

    /**
     * Check to see if this is an information map.
     * 
     * @param root root object from metadata
     * @return true if this object is an information map
     * @throws RemoteException
     */
    private boolean isInformationMap(Root root) throws RemoteException {
        boolean isInfoMap = false;
        if (root instanceof Transformation) {
            Transformation trans = (Transformation) root;
            String publicType = trans.getPublicType();
            if (publicType.startsWith(InformationMapUtil.IMAP_TRANSFORM_ROLE)) {
            	isInfoMap = true;
            } else if (trans.getTransformRole().equalsIgnoreCase(InformationMapUtil.IMAP_TRANSFORM_ROLE)) {
                isInfoMap = true;
            }
        }
        return isInfoMap;
    }
}
