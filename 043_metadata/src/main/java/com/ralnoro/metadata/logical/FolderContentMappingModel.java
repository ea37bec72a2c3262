package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.rmi.RemoteException;
import java.util.List;

/**
 * An object of class FolderContentMappingModel represents (models) the state of
 * both the content mapping and the access credentials for non-Foundation
 * repository folders and of the content mapping for the Foundation repository.
 * <p>
 * Access to the content mapping is available whether the mapping points to a DAV
 * resource or a file resource.
 */
public final class FolderContentMappingModel 
   {
/**
 * Backing-type codes. loadMetadata derives the code from the stored document, and
 * updateJomaObjects writes the document according to it. BACKING_NONE deletes any existing
 * mapping.
 */
public static final int BACKING_NONE = 0;
public static final int BACKING_FILE = 1;
public static final int BACKING_DAV = 2;

private Root                  _root;
private MdObjectStore        _objectStore;
private SoftwareComponent     _BIPService;
private SoftwareComponent     _RootBIPService;
private Document              _contentDocument;
private TextStore             _textStore;
private int                   _backingType;

private String                _filePath;
// dynamic external content mapping (2)
private String                _davURL;

private String                _userId;
private String                _password;

// Either the value of _root's Name or a fixed name used for the server root.
private String _nameToUseWhenSearchingForDocumentAndTextStoreObjects;

private boolean _treeBased;
private FolderContentMappingModel[] _modelsOfRootAndTopLevelFolders;

/**
 * Creates a model for the content mapping of the given tree.
 * @param root The tree for this mapping.
 */
public FolderContentMappingModel(Tree root)
                                 throws RemoteException
   {
   _root = root;

   // This name is taken at construction. updateJomaObjects reads the tree name again, so a renamed
   // tree still gives a matching document name.
   _nameToUseWhenSearchingForDocumentAndTextStoreObjects = root.getName();

   _objectStore = (MdObjectStore) root.getObjectStore();
   _treeBased = true;
   }

/**
 * Creates a model for the content mapping of the server root.
 * @param root The software component for this mapping.
 */
public FolderContentMappingModel(SoftwareComponent root)
                                 throws RemoteException
   {
   _root = root;

   // Fixed name of the server root's mapping document.
   _nameToUseWhenSearchingForDocumentAndTextStoreObjects = "Report Repository Content Mapping";

   _objectStore = (MdObjectStore) root.getObjectStore();
   _treeBased = false;
   }


public void setUserId(String id)
   {
   // The value is stored trimmed. A null id throws NullPointerException.
   _userId = id.trim();
   }

public String getUserId()
   {
   return _userId;
   }

public void setPassword(String password)
   {
   // The value is stored trimmed, so leading or trailing blanks in a password are lost. A null
   // value throws NullPointerException.
   _password = password.trim();
   }

public String getPassword()
   {
   return _password;
   }


public Root getMetadataObject()
   {
   return _root;
   }

/**
 * Reads the mapping document into this model. With no document the type is BACKING_NONE. A URI
 * type other than "DAV" or "File", in any case, throws MdException. An empty URI type is resolved
 * by checking the URI's scheme.
 */
public void loadMetadata()
                    throws MdException, RemoteException
   {
   getContentProviderDocument();

   if (_contentDocument == null) {
      _backingType = BACKING_NONE;
      return;
      }

   boolean davtype;
   String uriType = _contentDocument.getURIType();
   String uri = _contentDocument.getURI();

   if (uriType.length() > 0)
      {
      // If set, it ought to be "File" or "DAV" without case dependance.
      if (uriType.equalsIgnoreCase("DAV")) {
         davtype = true;
         }
      else if (uriType.equalsIgnoreCase("File")) {
         davtype = false;
         }
      else {
         // If it is not a good value, we throw.
         String text = Message.format(RB.getResources(), "FCMM.BadURIType.ex.msg.fmt.txt", _root.getName(), uriType);
        throw new MdException(text);

         }
      }
   else {
      // If value is not set, we default to sniffing the URI.
      davtype = FolderContentMappingModel.isValidDAVPath(uri);
      }

   if (davtype) {
      _backingType = BACKING_DAV;
      _davURL = uri;

      // Deal with credentials only when we're setting up DAV.
      _userId = "";
      _password = "";
      _textStore = getAuthTextStore(_contentDocument);

      if (_textStore != null)
         {
         // Get the text. If it is empty, go no further.
         String storedTextEncoded = _textStore.getStoredText();

         if (storedTextEncoded.length() == 0) {
            return;
            }

         String storedText;
         try
            {
            // Text that is not in SasPasswordString form is passed to the store utility's
            // decryption instead.
            if (SasPasswordString.isEncoded(storedTextEncoded)) {
               storedText = SasPasswordString.decode(storedTextEncoded);
               }
            else
               {
               // Not SasPasswordString encoded; fall back to the utility's decryption.
               storedText = _textStore.getObjectStore().getFactory().getUtil().safeDecrypt(storedTextEncoded);
               }
            }
         catch (SasPasswordEncodingException e)
            {
            String text = Message.format(RB.getResources(), "FCMM.BadCred.ex.msg.fmt.txt", _nameToUseWhenSearchingForDocumentAndTextStoreObjects, e.getMessage());
            throw new MdException(text);
            }

         int length = storedText.length();

         if (length == 0) {
            return;
            }

         // User ID and password are separated by a newline.
         int delimiterPos = storedText.indexOf('\n');

         if (delimiterPos == -1) {
            _userId = storedText;
            }
         else if (delimiterPos == 0) {
            if (length > 1) {
               _password = storedText.substring(1);
               }
            }
         else {
            _userId = storedText.substring(0, delimiterPos);

            if (delimiterPos < length - 1) {
               _password = storedText.substring(delimiterPos+1);
               }
            }
         }
      }
   else {
      // BACKING_FILE.
      _backingType = BACKING_FILE;
      _filePath = uri;
      }
   }

/**
 * Writes this model's state back to metadata. It creates the document and text store when they are
 * missing, renames them when they exist, and deletes them when the model no longer needs them.
 */
public void updateJomaObjects()
          throws MdException, RemoteException
   {
   if (_treeBased)
      _nameToUseWhenSearchingForDocumentAndTextStoreObjects = _root.getName();

   if (_backingType == BACKING_NONE)
      {
      if (_contentDocument != null)
         {
         if (_textStore != null) {
            _textStore.delete();
            _textStore = null;
            }
         _contentDocument.delete();
         // Cleared so a later update with a backing type creates a fresh document.
         _contentDocument = null;
         }
      return;
      }

   if (_treeBased)
      {
      if (_contentDocument == null)
         {
         _contentDocument = (Document) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_root, _root.getName(), "Document");
         _contentDocument.getObjects().add(_root);
         }
      else {
         // Keep the document's name in step with the tree's name.
         _contentDocument.setName(_root.getName());
         }
      }
   else {
      if (_contentDocument == null)
         {
         _contentDocument = (Document) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_root, _nameToUseWhenSearchingForDocumentAndTextStoreObjects, "Document");
         _contentDocument.getObjects().add(_root);
         }
      }

   // The role is set on every update, so it also applies to documents that were found rather than
   // created.
   _contentDocument.setTextRole("ReportRepositoryContentMapping");

   if (_backingType == BACKING_FILE)
      {
      _contentDocument.setURI(_filePath);
      _contentDocument.setURIType("File");

      // A file mapping keeps no credentials.
      if (_textStore != null) {
         _textStore.delete();
         _textStore = null;
         }
      return;
      }

   // Here for BACKING_DAV
   _contentDocument.setURI(_davURL);
   _contentDocument.setURIType("DAV");

   // Requires _userId to be non-null. It is set by loadMetadata's DAV branch or by setUserId.
   if (_userId.length() == 0) {
      // No user ID means no credentials to store.
      if (_textStore != null) {
         _textStore.delete();
         _textStore = null;
         }
      return;
      }

   if (_textStore == null)
      {
      // The text store takes the document's name because getAuthTextStore finds it by that exact
      // name.
      _textStore = (TextStore) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_contentDocument, _contentDocument.getName(), "TextStore");
      _textStore.setTextType("PlainText");
      }
   else
      {
      // The store's name follows the document, which may have been renamed above.
      _textStore.setName(_contentDocument.getName());
      }

   String storedText;
   // An empty password is left out, so "bob" is read back by loadMetadata as a user id with no
   // password.
   if (_password.length() > 0)
      storedText = _userId + "\n" + _password;
   else
      storedText = _userId;

   String storedTextEncoded;
   try
      {
      // The text is encoded with SasPasswordString, so loadMetadata reads it back through its
      // isEncoded branch.
      storedTextEncoded = SasPasswordString.encode("sas002", storedText);
      }
   catch (SasPasswordEncodingException e)
      {
      throw new MdException(e);
      }

   _textStore.setStoredText(storedTextEncoded);

   // Replace all notes with the credentials text store.
   List<TextStore> noteList = _contentDocument.getNotes();
   noteList.clear();
   noteList.add(_textStore);
   }


/**
 * Deletes the mapping document of this model's object, with its credentials, if there is one, and
 * writes the deletion to the server. loadMetadata must have run first.
 */
public void deleteContentMappingIfPresent()
          throws MdException, RemoteException
   {
   if (_contentDocument == null) {
      return;
      }
   _backingType = BACKING_NONE;
   updateJomaObjects();
   _objectStore.updatedMetadataAll();
   }

/**
 * Returns the note of the given document whose name equals the document's name.
 *
 * @param doc The content mapping document.
 * @return The matching TextStore object, or null if there is none.
 */
private TextStore getAuthTextStore(Document doc)
          throws MdException, RemoteException
   {
   // The note matches only when its name equals the document's name exactly, which is the name
   // updateJomaObjects gives it. The first match wins.
   String nameToMatch = doc.getName();

   for (TextStore  textStore : (List<TextStore>) doc.getNotes())
      {
      String tsName = textStore.getName();

      if (nameToMatch.equals(tsName)) {
         return textStore;
         }
      }

   return null;
   }

private static boolean isValidDAVPath(String pth)
   {
   pth = pth.toLowerCase();
   return pth.startsWith("http:") || pth.startsWith("https:");
   }

/**
 * The result is looked up once and cached. A tree's service is found by its repository ID in this
 * model's object store. The server root is its own service.
 */
private SoftwareComponent getBipService()
      throws MdException, RemoteException
   {
   if (_BIPService == null)
      {
      if (_treeBased)
         {
         // Note it is assumed that the objectstore this object comes from
         // is also where its BIP service will be!
         String reposId = UtilMetadata.makeRepositoryFQIDFromRoot(_root);
         _BIPService = UtilMetadata.locateSoftwareComponent(reposId, _objectStore);
         }
      else {
         _BIPService = (SoftwareComponent) _root;
         }
      }

   return _BIPService;
   }

// get the service for the DefaultObject Repository (i.e. the Foundation repository)
private SoftwareComponent getRootBipService()
                          throws MdException, RemoteException
   {
   // Cached after the first lookup, like getBipService.
   if (_RootBIPService == null)
      {
      String reposId = UtilMetadata.getFoundationRepositoryID();
      _RootBIPService = UtilMetadata.locateSoftwareComponent(reposId, _objectStore);
      }

   return _RootBIPService;
   }


/**
 * A tree is searched under its child documents first and then under its BIP service's documents.
 * The server root is searched only under its own documents.
 */
private void getContentProviderDocument()
             throws MdException, RemoteException
   {
   if (!_treeBased) {
      _contentDocument = getContentProviderDocument(ContentStorageMode.BIPSERVICE);
      }
   else
      {
      // Its in the child objects (new) or a sibling object (old). Handle both
      // modes.
      _contentDocument = getContentProviderDocument(ContentStorageMode.CHILD);
      if (_contentDocument == null) {
         _contentDocument = getContentProviderDocument(ContentStorageMode.SIBLING);
         }
      }
   }

/**
 * Matching is exact and case-sensitive, and the first document with the search name is returned.
 */
private Document getContentProviderDocument(ContentStorageMode storageMode)
                 throws MdException, RemoteException
   {
   List<Document> docList;

   if (storageMode == ContentStorageMode.SIBLING) {
   // Get a list of the documents from the BIP service
      SoftwareComponent bipService = getBipService();
      docList = bipService.getDocuments();
      }
   else {
   // Works for CHILD and BIPSERVICE
      docList = _root.getDocuments(true);
      }

   String nameToMatch = _nameToUseWhenSearchingForDocumentAndTextStoreObjects;
   for (Document doc : docList)
      {
      if (doc.getName().equals(nameToMatch)) {
         return doc;
      }
   }

   // If we can't find it, we return null to indicate that there isn't one known yet.
   return null;
   }

private static boolean RUN_DEAD_CODE = false;
static
   {
   if (RUN_DEAD_CODE) {
      new ContentStorageMode(null);
      }
   }

/**
 * Fixed mode constants compared by identity. The private constructor limits them to the three
 * instances below.
 */
static class ContentStorageMode
   {
   public static final ContentStorageMode SIBLING = new ContentStorageMode("SIBLING (old)");
   public static final ContentStorageMode CHILD = new ContentStorageMode("CHILD (new)");
   public static final ContentStorageMode BIPSERVICE = new ContentStorageMode("BIPSERVICE");

   private String myValue;

   private ContentStorageMode(String value) {
      myValue = value;
      }

   @Override
   public String toString() {
      return myValue;
      }
   }

public String getDavURL()
    {
   return _davURL;
   }

   public void setDavURL(String davUrl)
    {
        this._davURL = davUrl;
   }

    public String getFilePath()
    {
        return _filePath;
   }

   public void setFilePath(String filePath)
   {
        this._filePath = filePath;
    }

    public int getBackingType()
   {
        return _backingType;
   }

   /**
    * Sets the content-mapping backing type to DAV, File or None.
    * @param backingType One of {@link #BACKING_DAV}, {@link #BACKING_FILE}, or
    * {@link #BACKING_NONE}.
    */
   public void setBackingType(int backingType)
   {
        this._backingType = backingType;
    }

    public boolean isServerRoot()
   {
        return !_treeBased;
    }


/**
 * Built once and cached. Later calls return the same array without reloading, even if folders have
 * changed. Index 0 is the server root and 1..n are the top-level subfolders in getSubfolders
 * order, so 3 subfolders give an array of length 4.
 */
public FolderContentMappingModel[] getRootAndTopLevelModels()
                                   throws ServiceException, RemoteException, MdException
   {
   if (_modelsOfRootAndTopLevelFolders == null)
      {
      MetadataServerInterface msi = (Factory.getInstance()).getMetadataServerInterface();
      com.ralnoro.services.information.metadata.FolderInterface rfi = msi.getRootFolder();

      if (rfi == null) {
         throw new MdException("Couldn't get FolderInterface from MetadataServerInterface's getRootFolder.");
         }

      List<com.ralnoro.services.information.metadata.FolderInterface> folders = rfi.getSubfolders();
      int numberOfFolders = folders.size();

      _modelsOfRootAndTopLevelFolders = new FolderContentMappingModel[numberOfFolders + 1];
      // Each model loads its metadata here, so callers can read backing types directly.
      _modelsOfRootAndTopLevelFolders[0] = new FolderContentMappingModel((SoftwareComponent)rfi.getRepositoryEntity());
      _modelsOfRootAndTopLevelFolders[0].loadMetadata();

      for (int i = 1; i <= numberOfFolders; i++) {
         // To be more useful to callers of this method, we create instances of the actual
         // models rather than returning the FolderInterface objects.
         com.ralnoro.services.information.metadata.FolderInterface folder = folders.get(i - 1);
         Tree tree = (Tree)folder.getRepositoryEntity();

         _modelsOfRootAndTopLevelFolders[i] = new FolderContentMappingModel(tree);
         _modelsOfRootAndTopLevelFolders[i].loadMetadata();
         }
      }

   return _modelsOfRootAndTopLevelFolders;
   }


/**
 * Returns true if the passed tree or the Foundation repository has a content mapping.
 */
public static boolean isContentMapped(Tree tree)
                      throws MdException, RemoteException
   {
   // The tree's own mapping is checked first. Only if it has none is the Foundation repository's
   // mapping checked.
   FolderContentMappingModel fcmm = new FolderContentMappingModel(tree);
   fcmm.loadMetadata();

   if (fcmm.getBackingType() != BACKING_NONE) {
      return true;
   }

   // The Foundation service is looked up in the tree model's object store.
   SoftwareComponent bipService = fcmm.getRootBipService();
   FolderContentMappingModel fcmmSC = new FolderContentMappingModel(bipService);
   fcmmSC.loadMetadata();

   if (fcmmSC.getBackingType() != BACKING_NONE) {
      return true;
      }
   return false;
   }

}
