/*
 * Works with Prototype metadata whose metadata type is TransformationStep2, and with a tree path
 * kept on a metadata object as an Extension named UITreeCategory. isTransformLoaded takes a class
 * name out of an XML string, loads the matching prototypes of the default repository into a
 * temporary store, and posts an error message when one of their GetXML properties mentions that
 * class. setProcessTreePath and getProcessTreePath go through one private lookup to create,
 * update, remove or read that extension. The message bundle is resolved when the class loads,
 * through classForName.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsMessagesPropertyTab;

import java.rmi.RemoteException;
import java.util.List;

public class GeneratedTransformationUtilities
{

    public static List loadGeneratedTransformations(CMetadata cmetadata, MdObjectStore mdobjectstore)
        throws MdException, RemoteException
    {
        // The query string is the TEMPLATES constant followed by XMLSELECT. One call therefore
        // brings back each prototype with its properties, extensions, stored configurations and
        // stored text.
        return Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(mdobjectstore, cmetadata.getFQID(), "Prototype", 24972, "<TEMPLATES><Prototype><Properties/><Extensions/></Prototype><Property><StoredConfiguration/></Property><StoredConfiguration><StoredText/></StoredConfiguration></TEMPLATES><XMLSELECT Search=\"@MetadataType='TransformationStep2'\"/>");
    }

    public static boolean isTransformLoaded(String xml)
        throws MdException, RemoteException
    {
        boolean loaded = false;
        // xml is searched for the cleaned form of the Class property tag, so xml must hold that same
        // cleaned text.
        String classTag = Workspace.getMdFactory().getOMIUtil().cleanStringForXML("<Property Name=\"Class\" PropertyName=\"Class\" DefaultValue=\"");
        int i = xml.indexOf(classTag);
        if(i > -1)
        {
            // className is the Class value up to the next cleaned quote. If no closing quote follows,
            // indexOf gives -1 and substring throws.
            String className = xml.substring(i + classTag.length(), xml.indexOf(Workspace.getMdFactory().getOMIUtil().cleanStringForXML("\""), i + classTag.length()));
            // A separate temporary store holds the loaded prototypes. It is disposed before each
            // of the two returns that follow.
            MdObjectStore mdobjectstore = Workspace.getMdFactory().createObjectStore(null, "Generated Transform Utilities Store");
            List transformations = loadGeneratedTransformations(Workspace.getWorkspace().getDefaultRepository(), mdobjectstore);
            for(int j = 0; j < transformations.size(); j++)
            {
                Prototype prototype = (Prototype)transformations.get(j);
                AssociationList prototypeProperties = prototype.getProperties(true);
                for(int k = 0; k < prototypeProperties.size(); k++)
                {
                    Property property = (Property)prototypeProperties.get(k);
                    if(!property.getPropertyRole().equals("GetXML"))
                        continue;
                    TextStore textstore = (TextStore)property.getStoredConfiguration();
                    // The match is on a plain substring, so class name "Foo" also matches stored
                    // text that only holds "FooBar".
                    if(textstore.getStoredText().indexOf(className) <= -1)
                        continue;
                    // The first match posts one error that names the prototype, and the search
                    // ends there.
                    WsMessagesPropertyTab.getInstance().addMessage(bundle.formatString("WsMetadataCopyUtil.TransformationExists.Error.txt", prototype.getName()), WsMessagesPropertyTab.ERROR_MESSAGE);
                    loaded = true;
                    mdobjectstore.dispose();
                    return loaded;
                }

            }

            mdobjectstore.dispose();
        }
        return loaded;
    }

    public static void populateGeneratedTransformation(Prototype prototype)
        throws MdException, RemoteException
    {
        // Fills one prototype with the same templates used by loadGeneratedTransformations.
        Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, null, null, "<TEMPLATES><Prototype><Properties/><Extensions/></Prototype><Property><StoredConfiguration/></Property><StoredConfiguration><StoredText/></StoredConfiguration></TEMPLATES>", 12);
    }

    public static boolean isGeneratedTransformation(Root root)
    {
        try
        {
            // Both the Prototype type and the TransformationStep2 metadata type must match. After
            // a RemoteException is handled, the result is false.
            if(!root.getCMetadataType().equals("Prototype"))
                return false;
            else
                return ((Prototype)root).getMetadataType().equals("TransformationStep2");
        }
        catch(RemoteException remoteexception)
        {
            Workspace.handleRemoteException(remoteexception);
        }
        return false;
    }

    public static void setProcessTreePath(Root root, String path)
        throws MdException, RemoteException
    {
        MdObjectStore mdobjectstore = (MdObjectStore)root.getObjectStore();
        Extension extension = getProcessTreePathExtension(root);
        // A null or empty path removes any existing extension instead of storing an empty value.
        if(path == null || path.length() == 0)
        {
            if(extension != null)
                mdobjectstore.removeObjectFromStore(extension, null);
        } else
        if(extension == null)
        {
            // The new extension is named UITreeCategory, so getProcessTreePathExtension finds it
            // later. It is created in the root's own repository.
            Extension newExtension = (Extension)Workspace.getMdFactory().createComplexMetadataObject(mdobjectstore, "UITreeCategory", "Extension", root.getRepositoryID());
            newExtension.setExtensionType("VARCHAR");
            newExtension.setValue(path);
            root.getExtensions().add(newExtension);
        } else
        if(!extension.getValue().equals(path))
            extension.setValue(path);
    }

    public static String getProcessTreePath(Root root)
        throws MdException, RemoteException
    {
        // A missing extension reads as "", the same value that a call to setProcessTreePath with
        // an empty path leaves behind.
        Extension extension = getProcessTreePathExtension(root);
        if(extension == null)
            return "";
        else
            return extension.getValue();
    }

    private static Extension getProcessTreePathExtension(Root root)
        throws MdException, RemoteException
    {
        AssociationList extensions = root.getExtensions();
        // Returns the first extension named UITreeCategory, so any later ones with that name are
        // never read or updated.
        for(int i = 0; i < extensions.size(); i++)
        {
            Extension extension = (Extension)extensions.get(i);
            if(extension.getName().equals("UITreeCategory"))
                return extension;
        }

        return null;
    }

    public static boolean isTreePathExtension(Root root)
    {
        try
        {
            // True only when the object is an Extension and its name is UITreeCategory.
            return root.getCMetadataType().equals("Extension") && root.getName().equals("UITreeCategory");
        }
        catch(RemoteException remoteexception)
        {
            Workspace.handleRemoteException(remoteexception);
        }
        return false;
    }

    private GeneratedTransformationUtilities()
    {
    }

    /**
     * Runs at class load. The ternary stores the looked-up Class in
     * generatedTransformationUtilitiesClass and reuses it.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(GeneratedTransformationUtilities.generatedTransformationUtilitiesClass == null ? (generatedTransformationUtilitiesClass = classForName("com.ralnoro.workspace.metadata.GeneratedTransformationUtilities")) : GeneratedTransformationUtilities.generatedTransformationUtilitiesClass);
    private static final String PROCESSTREEPATHNAME = "UITreeCategory";
    private static final String TRANSFORMATIONTYPE = "TransformationStep2";
    private static final String TEMPLATES = "<TEMPLATES><Prototype><Properties/><Extensions/></Prototype><Property><StoredConfiguration/></Property><StoredConfiguration><StoredText/></StoredConfiguration></TEMPLATES>";
    private static final String XMLSELECT = "<XMLSELECT Search=\"@MetadataType='TransformationStep2'\"/>";

    static Class generatedTransformationUtilitiesClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A class that cannot be found is rethrown as NoClassDefFoundError, with the
            // ClassNotFoundException kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
