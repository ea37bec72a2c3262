/*
 * Decides whether an imported generated-service item may keep its name. It takes the parent
 * SoftwareComponent ID from the item's connection points and removes spaces from the item name. It
 * then queries the target repository for DeployedComponents with that name under that parent. Any
 * match rejects the name. If no parent is found, the name is accepted and a warning is logged.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneratedSoapServiceNameValidator implements ImportNameValidatorInterface {
  
   protected final static String DC_INXML = "<DeployedComponent Id=''{0}'' />";

   protected final static String DC_TEMPLATE = 
  
   "<SoftwareComponent Id=\"\" Name=\"\">" 
   + "<DescriptiveComponent />"
   + "</SoftwareComponent>";
   
   protected final static String DUPLICATE_DC_XMLSELECT = "<XMLSelect search=\"" + "*[@Name=''{0}'']" + "[DescriptiveComponent/SoftwareComponent" + "[@Id=''{1}'']" + "]" + "\" />";

  public boolean validateName(ImportItemInterface item, ImportOperationInterface importOperation) throws MdException {
    MdObjectStore mdStore = importOperation.getStore();
    
    // find parent software component
    String parentId = null;
    // If several connection points are SoftwareComponents, the last one's target ID is used.
    Iterator it = item.getConnectionPoints().iterator();
    while(it.hasNext()) {
      
      ConnectionPoint cp = (ConnectionPoint) it.next();
      if(cp.getMetadataType().equals("SoftwareComponent")) {
        parentId = cp.getTargetID();
      }
      
    } 
    
    try {
      if (parentId != null) {
        // Only U+0020 spaces are removed, matching the space removal in the logical object's
        // rename, so both compare the same form of the name.
        String regex = "[ ]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(item.getName());
        String serviceName = m.replaceAll("");

        String xmlSelect = MessageFormat.format(DUPLICATE_DC_XMLSELECT, new Object[] {serviceName, parentId});
        List duplicateNamedDcs = importOperation.getMetadataFactory().getOMIUtil().
            getMetadataObjectsSubset(mdStore, importOperation.getRepositoryID(), "DeployedComponent", 
            152,  xmlSelect);
        
        if(duplicateNamedDcs.size() > 0) {
          // A DC with the same name already exists under the parent, the name is not valid
          return false;
        } else {
          return true;
        }
        
      } else {
        // The parent SoftwareComponent could not be found; the name is accepted
        importOperation.getLogger().warn("Parent SoftwareComponent was not found");
        return true; 
      }
    } catch (RemoteException e) {
      // Remote failures reach the caller as an MdException, the only checked exception this method
      // declares.
      throw new MdException(e);
    }
  }

}
