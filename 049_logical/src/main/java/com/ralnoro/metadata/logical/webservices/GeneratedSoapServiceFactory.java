/*
 * Builds logical objects and property tabs for Generated SOAP Services. Each metadata Root passed
 * in is cast to a DeployedComponent and wrapped with the shared type and that type's factory. The
 * property dialog drops the standard general panel and adds a service-specific info tab in its
 * place.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.List;

@SASScope
public class GeneratedSoapServiceFactory extends BaseObjectFactory implements ObjectFactoryInterface {

    protected GeneratedSoapServiceType _type;

    public GeneratedSoapServiceFactory(GeneratedSoapServiceType type) {
        super(type);
        _type = type;
    }

    public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException
    {
        // The cast throws ClassCastException for any Root that is not a DeployedComponent.
        return new GeneratedSoapServiceLogicalObject((DeployedComponent)root, _type, _type.getFactory());
    }
    
	@Override
	public List getPropertyTabs(LogicalObjectInterface obj, Root jomaObject, Config config) throws MdException, RemoteException {
        if (config == null)
            config = new Config();
        // This must run before the superclass call so that the inherited tab list leaves out the
        // general panel.
        config.setEnabled(ConfigGeneralPanel.NAME, false); // use custom tab instead
        
        List tabs = super.getPropertyTabs(obj, jomaObject, config);
        
        // The cast requires obj to be a GeneratedSoapServiceLogicalObject, and the tab is appended
        // last.
        GeneratedSoapServiceInfoTab info = new GeneratedSoapServiceInfoTab((GeneratedSoapServiceLogicalObject)obj);
        tabs.add(info);
        
        return tabs;
    }
}
