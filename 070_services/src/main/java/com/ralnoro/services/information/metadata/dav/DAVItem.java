/*
 * Holds a repository item's contents either in memory as bytes or in a temporary file, with a
 * status value that records where they came from: 0 not fetched, 1 set locally, 2 fetched from the
 * store. getContents, getContentLength and getContentsAsBytes each call checkContents first. That
 * call lazily fetches the entity and then its contents into a temporary file, unless the contents
 * were set locally. Local changes are reported as pending through hasContentsUpdates and
 * isUpdatePending until clearLocalLists marks them as stored. Temporary files are deleted on
 * finalisation or when the JVM exits.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.webdav.DAVResourceInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * DAVItem is the logical representation for any data 
 * stored in the repository.  This includes text and binary files.
 */

public class DAVItem extends DAVEntity implements DAVItemInterface{
  /**
   * Chunk size for the stream-to-file and file-to-bytes copy loops.
   */
  private static final int BUFFER_SIZE=8192;
 
  //attributes
  private String _contentType = null;
  //Keep a reference to a file as well so we 
  //can delete at the end
  
   private File _contentsFile= null;  
   /**
    * Reads prefer these bytes over _contentsFile; setContents(byte[]) drops the file reference,
    * while the stream and store setters null the bytes.
    */
   private byte[] _contents; 
   // 0 = not fetched, 1 = set locally, 2 = fetched from the store
   private int _contentsStatus = 0;
   
  /**
   * Creates a new <code>DAVItem</code> instance. 
   *
   * @param repos
   *  the repos root 
   */   
  public DAVItem(RepositoryInterface repos, String reposId) {
    super(repos, reposId);
    
    // A newly created item is always of object class "content".
    _objectClass = "content";
  }

  /**
   * Creates a new <code>DAVItem</code> instance. 
   *
   * @param url
   *  the url to this item
   * @param properties the properties from which values are retrieved
   */   
  public DAVItem(String url, Map properties) {
    super(url, properties);
    // When the object class is "unknown" after the base constructor, it is replaced by "content";
    // any other value is kept.
    if(_objectClass != null && _objectClass.equals("unknown"))
    {
        _objectClass = "content";
    }

  }

  /**
   * Creates a new <code>DAVItem</code> instance. 
   *
   * @param entity the repository instance that contains the information
   * about the item's attributes
   */   
  public DAVItem(RepositoryData entity) {
    super(entity);
    if(_objectClass != null && _objectClass.equals("unknown"))
    {
        _objectClass = "content";
    }
  }
  
  public void setContentType(String contentType)
  {
    this._contentType = contentType;
  }
  
  public String getContentType() 
  {
    // The content type is read from the DAV getcontenttype property only while no value is cached,
    // so a value set through setContentType wins.
    if(_contentType == null && _properties != null && _properties.containsKey("{DAV:}getcontenttype"))
    {
        _contentType = (String)_properties.get("{DAV:}getcontenttype");
    }
    return _contentType;
  }

    
    public InputStream getContents() throws RemoteException
    {    
      // This may fetch the entity and its contents from the repository before any stream is
      // returned.
      checkContents();
      
      if(_contents != null)
      {
        ByteArrayInputStream bais = new ByteArrayInputStream(_contents);
        return new InputStreamAdapter(bais);
      }

      else if( _contentsFile != null)
      {
         try
         {                              
                // Each call opens a new stream on the file, and the caller is responsible for
                // closing it.
                return new InputStreamAdapter(new FileInputStream(_contentsFile));
         }
         catch(IOException ioe){} //eat the error and return empty contents
      }
      ByteArrayInputStream bais = new ByteArrayInputStream(new byte[0]);
      return new InputStreamAdapter(bais);
    }  

  public void setContents(byte[] contents){
        _contents = contents;
        _contentsFile = null; //if we have bytes iniitially, go with it
        _contentsStatus = 1;
    }
  

  /**
   * The input stream is read to its end but not closed here, so the caller keeps ownership of it.
   * The same temporary file is reused across calls.
   */
  public void setContents(InputStream contents){
    if (_contentsFile == null)
    {
        _contentsFile = makeTempFile(getName());
    }             
    stream2File(contents, _contentsFile);        
    _contents = null;
    _contentsStatus = 1;
 }
 
    public void setContentsfromStore(DAVResourceInterface r)
    {
        if (_contentsFile == null) 
        {
            _contentsFile = makeTempFile(getName());
        }                  
        try
        {
            // The status becomes 2 only if this fetch succeeds.
            r.getContents(_contentsFile);
            //content type is not set yet, so reset to grab from this latest fetch
            _contentType = null;
            // The status becomes 2 only on success, and the cached content type is cleared so
            // getContentType reads it again from the properties.
            _contentsStatus = 2;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            _contentsStatus = 0;
        }
        // Bytes are dropped whatever the outcome, so later reads use the file.
        _contents = null;
    }
    
    public int getContentLength()
    {        
        checkContents();
                    
        if(_contents != null)
        {
            return _contents.length;
        }
        else if(_contentsFile != null)
        {
            // The file length is cast to int, so sizes above Integer.MAX_VALUE do not fit.
            return (int)_contentsFile.length();
        }
        else    
        {
            return 0;
        }
    }

    public byte[] getContentsAsBytes()
    {
        checkContents();
        
        if(_contents != null)
        {
            return _contents;
        }
        else if(_contentsFile != null)
        {
            // The whole file is read into a new array on each call.
            return file2ByteArray(_contentsFile);
        }
        else
        {
            return new byte[0];
        }        
    }    
    
  public String toString()
  {
      return _properties.toString();
  }
      
  public void clearLocalLists()
  {
    super.clearLocalLists();
    // Once the base lists are cleared, the contents count as stored (2), so hasContentsUpdates
    // turns false. The data held locally is kept, so checkContents does not fetch it again.
    _contentsStatus = 2;
  }

  public boolean hasContentsUpdates()
  {
    return ( _contentsStatus == 1);
  }

  /**
   * Local contents (status 1) are never overwritten. Contents are fetched when the status is 0, or
   * when the status is 2 but neither bytes nor a file are held, for example after clearLocalLists
   * on an item that never had contents.
   */
  private void checkContents()
  {
   
    if(_contentsStatus == 1) //can't override a local update
    {
        return;
    }

    if(!hasBeenFetched)
    {
        fetchEntity();
    }

    if(_contentsStatus == 0 ||  (_contentsStatus == 2 && _contentsFile == null && _contents == null))
    {           
      DAVRepositoryInterface DAVRepos = (DAVRepositoryInterface)_repos;
      if (_contentsFile == null) 
        {
            _contentsFile = makeTempFile(getName());
        }                  
        try
        {
            // On failure the status returns to 0, so the next read tries the fetch again.
            DAVRepos.fetchContents(_reposId, _contentsFile);        
            _contentsStatus = 2;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            _contentsStatus = 0;
        }
        _contents = null;
    }
  }        

  private File makeTempFile(String name)
  {
    File _file= null;
    
    try
    {    
        _file = File.createTempFile("pfs", ".tmp");
        // deleteOnExit removes any file that finalize did not delete.
        _file.deleteOnExit();
    }
    catch(IOException ioe){ioe.printStackTrace();}            
    return _file;
  }

  private void stream2File(InputStream in, File out)
  {
    byte [] buffer = new byte[BUFFER_SIZE];
    int read  = 0;
   
    try
    {             
        FileOutputStream fout = new FileOutputStream(out);
        while((read = in.read(buffer)) != -1)
        {
            fout.write(buffer, 0, read);
        }
        fout.close();
    }catch(IOException ioe){ioe.printStackTrace();}
  }
  
  private byte[] file2ByteArray(File _file)
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    
      byte [] buffer = new byte[BUFFER_SIZE];
      int read = 0;
    
      try
      {
        FileInputStream fin = new FileInputStream(_file);
        while((read = fin.read(buffer)) != -1)
        {
            
            baos.write(buffer, 0, read);
        }
        fin.close();
      }catch(IOException ioe){}                    
      return baos.toByteArray();
    
  }
  

  /**
   * The temporary file is deleted when the item is garbage collected.
   */
  protected void finalize() throws Throwable 
  {
      if(_contentsFile != null)
      {
          _contentsFile.delete();
      }
          
      super.finalize();
  }

  public void setContentsStatus(int contentsStatus) 
  {
    // The raw status is set with no range check; the rest of the class only understands 0, 1 and
    // 2.
    _contentsStatus = contentsStatus;
  }

  public int getContentsStatus()
  {
    return _contentsStatus;
  }

  public boolean isUpdatePending()
  {
    boolean _pending = super.isUpdatePending();
   
    // An update is pending if the base entity has one or if the contents were set locally.
    return (_pending || hasContentsUpdates());  
  }

    /**
     * checkout, checkin and uncheckout do nothing for plain items.
     */
    public void checkout() throws RemoteException
    {
    }

    public void checkin() throws RemoteException
    {
    }

    public void uncheckout() throws RemoteException
    {
    }
}
