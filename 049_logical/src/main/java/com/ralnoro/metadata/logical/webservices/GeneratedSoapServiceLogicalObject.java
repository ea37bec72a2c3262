/*
 * Wraps a deployed component that stands for a generated SOAP web service, and supports deleting
 * and renaming it. Both operations open their own MdObjectStore, load the component through
 * getUnderlyingDeployedComponent, and dispose of the store in a finally block. Delete first
 * removes the service through DeleteGeneratedSoapService, then removes the metadata object if it
 * is still there, and can fire an MdFactory deletion event. Rename validates the new name and
 * finds the parent's "WebServiceMaker" component. It builds a new service from the old one's
 * classifier maps, namespace and keywords, then moves the new name onto the original metadata
 * object and removes the service under the old name.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.web.services.common.WebServiceMaker;
import com.ralnoro.workspace.Workspace;

import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;

public class GeneratedSoapServiceLogicalObject extends LogicalObject implements MemberInterface {
  
  /**
   * Asks only for the component's Trees association; getUnderlyingDeployedComponent wraps it in a
   * Templates element before the query.
   */
  private static final String DEPLOYEDCOMPONENT_METADATA_TEMPLATE = "<DeployedComponent><Trees /></DeployedComponent>";
  
  public GeneratedSoapServiceLogicalObject(
    DeployedComponent deployedComponent,
    TypeInterface typeInterface,
    Factory factory) throws RemoteException {
    super(deployedComponent, typeInterface, factory);

  }
  
  public Icon getIcon() {
    return Images.getGeneratedSoapServiceLogicalObjectIcon16();
  }

  /**
   * Loads this object's component by its metadata type and ID into the store it is given, with the
   * associations the template names; the caller owns and disposes of the store.
   */
  DeployedComponent getUnderlyingDeployedComponent(MdObjectStore mdObjectStore) 
    throws RemoteException, MdException {

    return (DeployedComponent)getFactory().getOMIUtil().getMetadataAllDepths(
      mdObjectStore, 
      getTypeInterface().getMetadataType(), 
      getID(), 
      null, 
      null, 
      "<Templates>" + DEPLOYEDCOMPONENT_METADATA_TEMPLATE + "</Templates>", 
      268);

  }

  /**
   * Returns true only after the metadata object is deleted or found already gone. It returns false
   * when the user declines, when prompting is off after a failed service removal, when a re-query
   * does not find exactly one match, or on MdException.
   */
  public boolean delete(OperationUserInteractionInterface deleteInterface) throws LogicalTypeException, RemoteException {

    deleteInterface.updateProgress(RB.getStringResource("GSSLO.DeleteStatus.RetrievingMetadata.txt"));
    MdObjectStore mdObjectStore  = null;
    // Stays empty if the first tree cannot be read; it is used only in the metadata-error message.
    String folderName = "";
    int response = 0;

    try {

      mdObjectStore = getFactory().getMdFactory().createObjectStore();

      DeployedComponent deployedComponent = null;
      Tree tree = null;

      deployedComponent = getUnderlyingDeployedComponent(mdObjectStore);
      
      // Any failure reading the first tree is swallowed, for example an empty Trees list, so the
      // delete goes on with an empty folder name.
      try {
        
        if(deployedComponent != null) {

          tree = (Tree)deployedComponent.getTrees().get(0);
          folderName = tree.getName();
        
        }
        
      } catch(Exception ex) {
      }

      deleteInterface.updateProgress(RB.getStringResource("GSSLO.DeleteStatus.CallingRemoveWS.txt"));

      // A false result leads to the prompting branch below; true means the service is gone and
      // only the metadata may remain.
      boolean deletedGeneratedService = DeleteGeneratedSoapService.Delete(deployedComponent);
      
      boolean deletedMetadataObject = false;
      
      // Captured before any deletion, and before deployedComponent can be replaced by the
      // re-query, so the event reports the original ID and type.
      String dcId = deployedComponent.getFQID();
      String dcType = deployedComponent.getCMetadataType();
      
      if(!deletedGeneratedService) {
        
        // If prompting is not allowed, the failed service removal ends the delete with false.
        if (deleteInterface.continueOperationWithPrompting()) {
          
          if (response != 1) {
           
            response = deleteInterface.displayMessage(RB.getStringResource("GSSLO.Delete.DeleteFailed.title.txt"), 
                MessageFormat.format(RB.getStringResource("GSSLO.Delete.DeleteFailed.fmt"), new Object[] {deployedComponent.getName() }), 
                  0,
                OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
          
          }

          // Only the first two choices of the OK / OK-to-all / Cancel set go on to remove the
          // metadata; any other value falls through to return false.
          if (response == 0
              || response == 1) {

            String dcName = deployedComponent.getName();
            SoftwareComponent parent = deployedComponent.getDescriptiveComponent();
            
            // If the server refresh throws, the store's copy is treated as stale, and the
            // component is looked up again by its name and its parent's name.
            deletedMetadataObject = wasObjectDeleted(deployedComponent, mdObjectStore);
            
            if(deletedMetadataObject) {
            
              String parentName = parent.getName();
              // For a component "Orders" under "Svc", the search is
              // *[@Name='Orders'][DescriptiveComponent/SoftwareComponent[@Name='Svc']].
              List matchingObjs =  getFactory().getOMIUtil().getMetadataObjectsSubset(mdObjectStore,
                  getFactory().getOMIUtil().getReposIdFromMetadataObject(deployedComponent),
                  "DeployedComponent",
                  392,
                  "<XMLSelect search=\"" + "*[@Name='" + dcName + "']" + "[DescriptiveComponent/SoftwareComponent" + "[@Name='" + parentName + "']" + "]" + "\" />");
              // Zero or several matches leave the component undeleted.
              if(matchingObjs.size() != 1) {
                return false;
              }
              
              deployedComponent = (DeployedComponent)matchingObjs.get(0);
            
            } 
            
            // The delete is sent with updateMetadataAll, and listeners are then told about the
            // original ID and type.
            deployedComponent.delete();
            deployedComponent.updateMetadataAll();
            Map deletedMap = new HashMap();
            deletedMap.put(dcId, dcType);
            
            getFactory().getMdFactory().fireMdObjectsDeleted(new MdFactoryEvent(getFactory().getMdFactory(), deletedMap));
            return true;
            
          }

        } 
        
        return false;
      
      } else {
        
        // The service removal may already have taken the metadata object with it, so the server is
        // checked first.
        deletedMetadataObject = wasObjectDeleted(deployedComponent, mdObjectStore);
        
        // We only need to delete the metadata obj if it still exists
        
        if(!deletedMetadataObject) {
          
          deployedComponent.delete();
          deployedComponent.updateMetadataAll();  
        
        } else {
          
          Map deletedMap = new HashMap();
          deletedMap.put(dcId, dcType);
          
          getFactory().getMdFactory().fireMdObjectsDeleted(new MdFactoryEvent(getFactory().getMdFactory(), deletedMap));

        }

        return true;

      }

    } catch (MdException e) {

      // Without prompting, a metadata error just returns false. Otherwise the user's choice from
      // the dialog is passed to the Updater helper together with deleteInterface.
      if (deleteInterface.continueOperationWithPrompting()) {

        String messageText = UtilMisc.getMessage(RB.getStringResource("GSSLO.Delete.DeleteFailed.MetadataError.txt"), getName(), folderName, UtilMisc.getExceptionMessageText(e));
        int choice = deleteInterface.displayMessage(RB.getStringResource("GSSLO.Delete.DeleteFailed.title.txt"), messageText,
            2,
            OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
        
        OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(deleteInterface, choice);
        
      } 
      
      return false;
    } finally {
      // Runs on every exit, including the early returns inside the try.
      if (mdObjectStore != null) {
        mdObjectStore.dispose();
      }
    }

  }

  /**
   * Always true; the name is checked later, in rename.
   */
  public boolean isRenameAllowed() throws LogicalTypeException {
    return true;  
  }
  
  /**
   * Regenerates the service under the new name, then keeps the original metadata object and gives
   * it that name. Returns silently when no WebServiceMaker sibling exists or the user declines to
   * overwrite.
   */
  public void rename(String name, OperationUserInteractionInterface deleteInterface)
      throws LogicalTypeException, RemoteException {
    
    // Kept because validateAndNormalizeName returns null on failure, and the error message must
    // show what the user typed.
    String originalName = name;
    
    name= validateAndNormalizeName(name);
    
    if (name == null) {
      throw new LogicalTypeException(MessageFormat.format(RB.getStringResource("WSIP.NameErr.InvalidCharacters.fmt"), new Object[] { originalName }));
    }

    deleteInterface.updateProgress(RB.getStringResource("GSSLO.DeleteStatus.RetrievingMetadata.txt"));
    MdObjectStore mdObjectStore = null;
    
    mdObjectStore = getFactory().getMdFactory().createObjectStore();

    DeployedComponent deployedComponent = null;
    try {
      deployedComponent = getUnderlyingDeployedComponent(mdObjectStore);
      SoftwareComponent parent = deployedComponent.getDescriptiveComponent();
      WebServiceMaker wsm = null;

      // The maker is the first sibling deployed component named exactly "WebServiceMaker"; with no
      // parent or no such sibling, nothing is changed.
      if (parent != null) {
        List siblings = parent.getDeployedComponents();
        for (Iterator siblingsIterator = siblings.iterator(); siblingsIterator.hasNext();) {
          DeployedComponent sibling = (DeployedComponent)siblingsIterator.next();
          if (sibling.getName().equals("WebServiceMaker")) {
            wsm = new WebServiceMaker(sibling);
            break;
          }
        }
      }
      
      UserContextInterface uc = Workspace.getWorkspace().getUserContext();

      if (wsm != null) {
        List existingServices = wsm.listWebServices(uc);

        boolean overwrite = false;
        // If the name is taken, only choice 0 of the Yes/No/Cancel set overwrites, by deleting the
        // existing service first; any other answer returns with nothing changed.
        if(existingServices.contains(name)) {
          overwrite = (deleteInterface.displayMessage(RB.getStringResource("WSIP.ConfirmOverwrite.title.txt"), RB.getStringResource("WSIP.DuplicateName.txt"), 
              3, 
              OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET) == 0);

          if(!overwrite) {
            return;
          } else {
            wsm.deleteService(name, uc);
          }
          
        }

        // reconstruct the classifier maps
        List classifierMaps = new ArrayList();
        // Each ClassifierMap among the implemented objects is fetched from the auth server by
        // "FQID/type" and its display path is collected. Other objects and fetches that return
        // null are skipped.
        ServerInterface authServer = Workspace.getWorkspace().getUserContext().getAuthServer();
        for (Iterator implementedObjectsIt = deployedComponent.getImplementedObjects().iterator(); implementedObjectsIt.hasNext();) {
          Object implementedObject = implementedObjectsIt.next();
          if (implementedObject instanceof ClassifierMap) {
            ClassifierMap cm = (ClassifierMap)implementedObject;
            MetadataInterface mi = authServer.fetch(cm.getFQID() + "/" + cm.getCMetadataType(), true);
            if (mi != null) {
              classifierMaps.add(mi.getPathUrl().getDisplayPath());
              
            }
          } 
        }
        
        
        // reconstruct the namespace
        String namespace = null;
        AssociationList targetProperties = deployedComponent.getProperties();
        for (Iterator propertyIt = targetProperties.iterator(); propertyIt.hasNext();) {
          Property prop = (Property)propertyIt.next();
          // Takes the first property named Namespace, in any case, whose trimmed default value is
          // not empty; if there is none, namespace stays null.
          if (prop.getName().equalsIgnoreCase("Namespace") && !prop.getDefaultValue().trim().equals("")) {
            namespace = prop.getDefaultValue().trim();
            break;
          }
        }
        
        // reconstruct the keywords
        AssociationList keywordsList = deployedComponent.getKeywords();
        // The array is sized from the list and filled in iteration order.
        String[] keywords = new String[keywordsList.size()];
        int keywordIndex = 0;
        for( Iterator keywordIt = keywordsList.iterator(); keywordIt.hasNext();) {
          Keyword keyword = (Keyword) keywordIt.next();
          keywords[keywordIndex] = keyword.getName();
          keywordIndex++;
        }
        
        // Copies the collected display paths into the array form that makeWebService takes.
        String[] stps = new String[classifierMaps.size()];
        int index = 0;
        for(Iterator cmIt = classifierMaps.iterator(); cmIt.hasNext();) {
          stps[index] = (String)cmIt.next();
          index++;
        }

        
        // Creates the service under the new name from the old service's inputs.
        wsm.makeWebService(name, stps, namespace, keywords, uc, true);
  
        String oldName = deployedComponent.getName();
        
        // Find the newly created dc with the new name
        DeployedComponent dcToDelete = null;
        // The parent's components are read again, passing true, so the newly made one can be
        // found; if several share the name, the last one wins.
        List siblings = parent.getDeployedComponents(true);
        for(Iterator siblingsIterator = siblings.iterator(); siblingsIterator.hasNext(); ) {
          DeployedComponent sibling = (DeployedComponent)siblingsIterator.next();
          if(sibling.getName().equals(name)) {
            dcToDelete = sibling;
          }
        }
        
        // The newly made metadata object is removed and the original one takes the new name, so
        // the object this logical object refers to lives on.
        dcToDelete.delete();
        
        deployedComponent.setName(name);
        deployedComponent.updateMetadataAll();

        // A component with the old name is created in the same repository and added to the parent
        // before the old service is removed through the maker.
        DeployedComponent dummyDc = (DeployedComponent) getFactory().getMdFactory().createComplexMetadataObject(mdObjectStore, oldName, "DeployedComponent",  deployedComponent.getRepositoryID());
        parent.getDeployedComponents().add(dummyDc);
        parent.updateMetadataAll();
        
        wsm.deleteService(oldName, uc);
  
      }
    } catch (MdException e) {
      // Each checked failure is rethrown wrapped in a LogicalTypeException.
      throw new LogicalTypeException(e);
    } catch (MalformedURLException e) {
      throw new LogicalTypeException(e);
    } catch (ServiceException e) {
      throw new LogicalTypeException(e);
    } finally {
      if (mdObjectStore != null) {
        mdObjectStore.dispose();
      }
    }

  }

  /**
   * Returns null for null or blank input. It trims, removes U+0020 spaces only, requires a Java
   * identifier start with no '$' or '\', and requires identifier parts after that. " My Service "
   * gives "MyService"; "2Svc" and "a-b" give null. After trimming, the first character is never a
   * space, so charAt(0) has a character to read.
   */
  protected String validateAndNormalizeName(String name) throws IllegalArgumentException {
    if (name == null || (name.trim().length() == 0)) {
      return null;
    }
    name = name.trim();

    String serviceName = name;
    // Remove whitespace from the name
    String regex = "[ ]";
    Pattern p = Pattern.compile(regex);
    Matcher m = p.matcher(serviceName);
    serviceName = m.replaceAll("");

    // Validate the rest of the name
    if (!Character.isJavaIdentifierStart(serviceName.charAt(0)) || serviceName.contains("$") || serviceName.contains("\\")) {
      return null;
    }

    for (int i = 1; i < serviceName.length(); i++) {
      if (!Character.isJavaIdentifierPart(serviceName.charAt(i))) {
        return null;
      }
    }

    return serviceName;
  }
  
  /**
   * Returns true if the specified object can no longer be refreshed from the server.
   */
  private static boolean wasObjectDeleted(CMetadata obj, MdObjectStore mdObjectStore) throws RemoteException {
    // Only an MdException counts as deletion; a RemoteException propagates to the caller.
    try{
      mdObjectStore.refreshObjectFromServer(obj, true, true);
    } catch(MdException ex) {
      return true;
    }
    
    return false;
  }
}
