/*
 * Builds the logical OLAPSchema objects the workspace works with, along with the property tabs and
 * actions shown for them. It lists the OLAPSchemas in a repository by reading the metadata server
 * through a temporary object store. Each remote object is wrapped with the type and factory given
 * at construction. Property tabs come from an OLAPSchemaView set to the selected metadata object.
 */
package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UpgradeLogicalObjectVersionAction;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.workspace.visuals.OLAPSchemaView;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * <code>OLAPSchemaObjectFactory</code> is the factory class for the OLAPSchema
 * SAS Foundation object.
 * 
 * @see LogicalObjectInterface
 * @see ObjectFactoryInterface
 * @see Action
 */
@SuppressWarnings("all")
public class OLAPSchemaObjectFactory implements ObjectFactoryInterface {
    /**
     * Shared empty array returned whenever several objects are selected, so no new array is made
     * on each call.
     */
    private Action[] NO_ACTIONS = new Action[0];

    /**
     * Type and factory passed to every OLAPSchema this factory creates; the type also supplies the
     * metadata type name for the read template.
     */
    private TypeInterface m_type;
    private Factory m_factory;

    /**
     * 
     * @param type
     * @param factory
     */
    public OLAPSchemaObjectFactory(TypeInterface type, Factory factory) {
        super();
        m_type = type;
        m_factory = factory;
    }

    /**
     * @see ObjectFactoryInterface#getFactory()
     */
    public Factory getFactory() {
        return m_factory;
    }

    /**
     * The metadata object must be a remote OLAPSchema; any other Root subtype fails the cast.
     */
    public LogicalObjectInterface createItemFromMetadataObject(Root mdo) throws RemoteException {
        return new OLAPSchema((com.ralnoro.metadata.remote.OLAPSchema) mdo, m_type, m_factory);
    }

    /**
     * @see ObjectFactoryInterface#getAllObjects(String)
     */
    public List getAllObjects(String fqidRepository) throws MdException, RemoteException {
        MdObjectStore mdstore = Workspace.getMdFactory().createObjectStore(null, "OLAPSchemaObjectFactory.getAllObjects");
        try {
            // The template has the form <Templates><T A/></Templates>, where T is the type's
            // metadata type and A is the attribute text the factory derives from this type.
            StringBuffer sbXmlTemplate = new StringBuffer();
            sbXmlTemplate.append("<Templates><");
            sbXmlTemplate.append(m_type.getMetadataType());
            sbXmlTemplate.append(" ");
            sbXmlTemplate.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
            sbXmlTemplate.append("/></Templates>");
            int fFlags = 260;

            // Read the OLAPSchemas of the repository
            List lTables = Workspace.getMdFactory().getOMIUtil()
                    .getMetadataObjectsSubset(mdstore, fqidRepository, "OLAPSchema", fFlags, sbXmlTemplate.toString());

            // convert all into logical objects
            List lObjects = new ArrayList(lTables.size());
            // Objects are wrapped while the store is still open, before the finally block disposes
            // of it.
            for (int iTable = 0; iTable < lTables.size(); iTable++) {
                lObjects.add(createItemFromMetadataObject((com.ralnoro.metadata.remote.OLAPSchema) lTables.get(iTable)));
            }
            return lObjects;
        } finally {
            // Runs both on the normal return and on any exception, so the store never outlives the
            // call.
            mdstore.dispose();
        }
    }

    /**
     * @see ObjectFactoryInterface#getPropertyTabs(LogicalObjectInterface, Root, Config)
     */
    public List getPropertyTabs(LogicalObjectInterface lob, Root mdo, Config config) throws MdException, RemoteException {
        List lstPropertyTabs = new ArrayList();

        // Get the appropriate property tabs for this object
        OLAPSchemaView olapsvView = new OLAPSchemaView();
        olapsvView.setMetadata(mdo);
        WAPropertyTabGroup view = olapsvView.createView();
        // A null view yields an empty list; otherwise each tab gets its own tab title as its name
        // before it is added.
        if (view != null) {
            for (int i = 0; i < view.getTabCount(); i++) {
                WAPropertyTab tab = view.getTabAt(i);
                tab.setName(view.getTitleAt(i));
                lstPropertyTabs.add(tab);
            }
        }

        return lstPropertyTabs;
    }

    /**
     * @see ObjectFactoryInterface#getActions(LogicalObjectInterface, Root, Config)
     */
    public Action[] getActions(LogicalObjectInterface lob, Root mdo, Config config) {
        // Upgrade actions are offered only when the object's public type matches this factory's
        // type; a null object or one of any other type gets an empty array.
        Action[] actions = new Action[0];

        // Get the upgrade actions for the OLAPSchema object
        if (lob != null && lob.getTypeInterface().getPublicType().equals(m_type.getPublicType())) {
            actions = UpgradeLogicalObjectVersionAction.getActions(getFactory().getFrame(), lob, mdo);
        }

        return actions;
    }

    /**
     * @see ObjectFactoryInterface#getActions(LogicalObjectInterface[], Root[], Config)
     */
    public Action[] getActions(LogicalObjectInterface[] alob, Root[] amdo, Config config) {
        // No actions at present
        return NO_ACTIONS;
    }
}
