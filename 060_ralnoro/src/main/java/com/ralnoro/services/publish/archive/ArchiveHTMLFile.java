/*
 * Represents one HTML entry of a zipped archive as a remote object that clients reach over RMI
 * with SSL socket factories. It holds the entry's metadata (URL, MIME type, encoding, name, role,
 * position) and reads the entry's bytes through the attached ArchiveZipTable, looking them up by
 * the entry name. Package code fills the entry through the protected setters before handing it
 * out. Once closeEntry runs, every property and stream method throws IllegalStateException. While
 * the read-only flag is set, the public setters for URL, encoding and MIME type also throw.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.HTMLFileInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;

/**
 * com.ralnoro.services.publish.archive.ArchiveHTMLFile maintains state information
 * about an HTML file entry in the Zipped archive.
 **/
@SASScope
class ArchiveHTMLFile extends UnicastRemoteObject implements HTMLFileInterface {
    /**
     * All three start as null; the explicit null initialiser applies only to encoding, and the
     * other two get null by default.
     */
    private String mime, url, encoding = null;
    private String name;
    private int role;
    private boolean closed = false;
    /**
     * Each entry gets its own key object, and the three entity-key methods at the end delegate to
     * it.
     */
    private EntityKeyInterface _entityKeyIf   = new DefaultEntityKeyImpl();

    private ArchiveZipTable zipTable;
    /**
     * Stays at -1 until package code calls setPosition.
     */
    private int position = -1;
    private boolean isReadOnly = false;
    
    ArchiveHTMLFile() throws RemoteException {
    	// Exporting happens in the superclass constructor, so a new instance is already reachable
    	// remotely on the port and socket factories obtained for this class, and a RemoteException
    	// is thrown if export fails.
    	super(
        		SSLRMISocketFactories.getInstance().getPortForClass(0, ArchiveHTMLFile.class),
        		SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(ArchiveHTMLFile.class),
                SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(ArchiveHTMLFile.class));
    }

    protected boolean isClosed() {
        return this.closed;
    }

    /**
     * Dropping the table reference cuts the entry off from the archive. The closed flag is never
     * reset, so a closed entry cannot be reopened.
     */
    protected void closeEntry() {
        this.closed = true;
        this.zipTable = null;
    }

    protected int getPosition() {
        return this.position;
    }

    protected void setPosition(int position){
        this.position = position;
    }

	public String getURL() throws IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

		return this.url;
	}

	public void setURL(String name) throws IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
	    if(isReadOnly) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		this.url = name;
	}

	public String getEncoding() throws IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

		return this.encoding;
	}

	public void setEncoding(String encoding) throws IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
	    if(isReadOnly) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
	    this.encoding = encoding;
	}

    public boolean isReadOnly() throws IllegalStateException {
        if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        
        return this.isReadOnly;
    }

    /**
     * The read-only flag guards only the public setters; setRole, setName, setPosition and
     * setZipTable still work while it is set.
     */
    protected final void setIsReadOnly(boolean value) {
        this.isReadOnly = value;
    }

    protected void setRole(int role) {
        this.role = role;
    }

	protected void setName(String name) {
		this.name = name;
	}

    protected void setZipTable(ArchiveZipTable zipTable){
        this.zipTable = zipTable;
    }

	protected ArchiveZipTable getZipTable(){
		return this.zipTable;
	}

    public String getName() throws IllegalStateException{
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

        return name;
    }

    public String getMIMEType() throws IllegalStateException{
        if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

        return mime;
    }

	public void setMIMEType(String Type) throws IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
	    if(isReadOnly) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
	    this.mime = Type;
	}

	public int getRole() throws IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
    	return this.role;
	}

    public InputStream getInputStream() throws IOException, IllegalStateException {
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

        try {
            // Reads the entry from the table under its current name. An IOException is rethrown as
            // a ChainedIOException carrying a localised message, with the cause kept.
            return new InputStreamAdapter(this.zipTable.getInputStream(this.name));
        } catch (java.io.IOException ee) {
             throw new ChainedIOException(ee, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
    }

    public InputStream getInputStream(java.lang.Object id) throws ChainedIOException , IllegalStateException{
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

        try {
      	      // The id argument is not used. The table's stream is returned directly, without the
      	      // InputStreamAdapter wrapper used by the overload above.
      	      return this.zipTable.getInputStream(name);
        } catch (java.io.IOException ee) {
             throw new ChainedIOException(ee, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
        }
    }

    public RemoteInputStreamInterface getRemoteInputStream(java.lang.Object id) throws ChainedIOException , IllegalStateException, java.rmi.RemoteException{
	    if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));

        InputStream ins = null;
        try {
            // Goes through getName(), which checks the closed flag a second time, before asking
            // the table for the entry.
            ins = getZipTable().getInputStream(getName());
        } catch (java.io.IOException ee) {
             throw new ChainedIOException(ee, RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt"));
        }

        // Wraps the local stream so a remote caller can pull the entry's bytes over RMI.
        return new RemoteInputStream(ins);
    }

    /**
     * A shared one-byte stream. This class returns it without reading it, and all instances use
     * the same object.
     */
    private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(new byte[1]);

    /**
     * Always returns the same non-null object for an open entry, without consulting the zip table,
     * so it does not show whether the entry has content.
     */
    public java.lang.Object hasInputStream() throws UnmarshalException, IllegalStateException{
        if(isClosed()) throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
        return DUMMY_INPUTSTREAM;
    }

    /**
     * Unlike the property methods, the three entity-key methods do not check the closed flag, so
     * they keep working after closeEntry.
     */
    public String getEntityKey() throws IllegalStateException, RemoteException
    {
        return _entityKeyIf.getEntityKey();
    }



    public boolean sameEntity(EntityKeyInterface comparison) throws RemoteException
    {
        return _entityKeyIf.sameEntity(comparison);
    }

    public void setEntityKey(String newEntityKey) throws RemoteException, IllegalStateException
    {
        _entityKeyIf.setEntityKey(newEntityKey);
    }



}
