package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/** 
 * Represents an SBIP URL (SBIP://) made of repository, root tree,
 * path, name and type components.
 */ 

public class PathUrl implements Serializable 
{
    private static final long serialVersionUID = -4040274695161710994L;

    private String _repository;
    private String _rootTree;
    private String _path;
    private String _name;
    private String _type;
    private boolean _isWritable;
    

    /**
     * Constructor used to create a new repository path object from an
     * SBIP URL.
     *
     * @param url a string in the format
     * "SBIP://Repository/RootTree/Path/Name(Type)".
     */ 
    public PathUrl(String url)
    {
	_repository=null;
	_rootTree=null;
	_path=null;
	_name=null;
	_type=null;
        _isWritable = true;

	// compare the prefix case-insensitively
	String upUrl = url;
	// The upper-cased copy is used only for the prefix test. All substrings below are cut from the
	// original url, so component case is kept.
	upUrl = upUrl.toUpperCase();
        if (!upUrl.startsWith("SBIP://")) {
	    throw new IllegalArgumentException(RB.getStringResource("PathUrl.badprotocol.ex.txt"));
        }

	String temp = url.substring(7);
        int index = temp.indexOf("/");

        if (index < 0) {
	    throw new IllegalArgumentException(RB.getStringResource("PathUrl.reposandroot.msg.txt"));
        } else {
	    _repository = temp.substring(0, index);
            temp = temp.substring(index+1);
        }

        index = temp.indexOf("/");

        if (index < 0) {
            // no additional rel path in url 

            index = temp.lastIndexOf("(");
            if (index < 0) {
                // no type in url

                _rootTree=temp;
            } else {
                // need to parse type

                _rootTree = temp.substring(0, index);

                // The last character is dropped without checking that it is ")".
                _type=temp.substring(index+1);
                // correct for final ")" 
                _type=_type.substring(0, _type.length()-1);
            }
	}else {
            // has more relative path

            // root tree is from 0 to index
	    _rootTree = temp.substring(0, index);

            int index2 = temp.lastIndexOf("/");
            if (index2 > index) {
                // have path information - separate from name + type
		_path=temp.substring(index+1, index2);
            }
            // A trailing slash leaves temp empty, giving an empty name.
            temp = temp.substring(index2+1);

            // check for name + type string. 

            index = temp.lastIndexOf("(");
            // Requiring index > 0 keeps a leading "(" in the name. A "(" without a closing ")" at
            // the end is also part of the name: "f(x" gives name "f(x" and no type.
            if (index > 0) {
                // this could be a name containing a "(" character
                if (!temp.endsWith(")")) {
                    // Any value not above 0 sends parsing to the name-only branch.
                    index=-2;
                }
            }
            if (index > 0) {
                // this is a name + type string. 
		_name=temp.substring(0, index);

                _type=temp.substring(index+1);
                // correct for final ")" 
                _type=_type.substring(0, _type.length()-1);
            } else {
                // don't have a type element. Use whole temp string
                // for name.

		_name=temp;
            }
	}
    }

    /**
     * Constructor used to create the path of a folder, or of an object, from the path of another
     * folder.
     *
     * @param parent the path that a relative folder path starts from
     * @param folderPath "/"-separated folder names, the last one "Name(Type)" for an object; a
     * path that begins with "/" starts at the server's root folder (its first name is the root
     * folder's), any other at parent.
     */
    public PathUrl(PathUrl parent, String folderPath)
    {
        this("SBIP://" + parent.getRepository() + (folderPath.startsWith("/") ? folderPath
            : parent.getDisplayPath() + (parent.getDisplayPath().endsWith("/") ? "" : "/") + folderPath)
            + (folderPath.endsWith("/") || folderPath.endsWith(")") ? "" : "/"));
        // A last segment "Name(Type)" names an object of the folder (callers build object paths
        // so, e.g. "Sales(Table)"); else the trailing "/" puts the last folder in the path,
        // leaving no name.
        if (_name != null && _name.length() == 0) {
            _name = null;
        }
    }

    /**
     * Constructor used to create a new repository path object with the
     * specified parameters.
     *
     * @param repository The Repository component of the Path.
     * @param rootTree The RootTree component of the Path.
     * @param path The path component of the Path.
     * @param name The Name component of the Path.
     * @param type The Type component of the Path.
     */
    public PathUrl(String repository, String rootTree, String path, String name, String type) 
    {
        // No parsing or validation is done here. Any component may be null.
        this._repository = repository; this._rootTree = rootTree; this._path = path; this._name = name; 
	this._type = type;
        this._isWritable = true;
    }

    /**
     * Returns a copy of this object with the clone pointing to the same 
     * Path information that this Path is pointing to.
     *
     * @return A copy of this PathUrl
     */
    public Object clone()
    {
        // The copy is always writable, even when this instance was marked unwritable.
        return new PathUrl(this._repository,
                            this._rootTree,
                            this._path,
                            this._name,
                            this._type);
    }

    /**
     * Ask if this Path object is modifiable
     *
     * @return true if the object can be modified, false if not
     */
    public boolean isWritable()
    {
        return _isWritable;
    }

    /**
     * Mark this Path object as unmodifiable.
     */
    public void setUnwritable()
    {
        _isWritable = false;
    }

    /**
     * Get the repository component.
     *
     * @return the repository component.
     */ 
    public String getRepository()
    {
	return _repository;
    }

    /**
     * Set the repository component.
     *
     * @param repository
     */ 
    public void setRepository(String repository)
    {
        // Every setter refuses changes after setUnwritable. Nothing in this class makes an
        // instance writable again.
        if( this._isWritable == false )
            throw new IllegalStateException( RB.getStringResource("PathUrl.notwritable.msg.txt"));
        this._repository = repository;
    }

    /**
     * Get the root tree component.
     *
     * @return the root tree component.
     */ 
    public String getRootTree()
    {
	return _rootTree;
    }

    /**
     * Set the root tree component
     *
     * @param tree
     */ 
    public void setRootTree(String tree)
    {
        if( this._isWritable == false )
            throw new IllegalStateException( RB.getStringResource("PathUrl.notwritable.msg.txt" ));
        this._rootTree = tree;
    }

    /**
     * Get the path component.
     *
     * @return the path component.
     */ 
    public String getPath()
    {
	return _path;
    }

    /**
     * Set the path component
     *
     * @param path
     */ 
    public void setPath(String path)
    {
        if( this._isWritable == false )
            throw new IllegalStateException( RB.getStringResource("PathUrl.notwritable.msg.txt" ));
        this._path = path;
    }

    /**
     * Get the name component.
     *
     * @return the name component.
     */ 
    public String getName()
    {
	return _name;
    }

    /**
     * Set the name component
     *
     * @param name
     */ 
    public void setName(String name)
    {
        if( this._isWritable == false )
            throw new IllegalStateException( RB.getStringResource("PathUrl.notwritable.msg.txt" ));
        this._name = name;
    }

    /**
     * Get the type component.
     *
     * @return the type component.
     */ 
    public String getType()
    {
	return _type;
    }

    /**
     * Set the type component
     *
     * @param type
     */ 
    public void setType(String type)
    {
        if( this._isWritable == false )
            throw new IllegalStateException( RB.getStringResource("PathUrl.notwritable.msg.txt" ));
        this._type = type;
    }

    /**
     * Returns the path of the object within its repository, from the root tree down and with
     * the type: "/RootTree/Path/Name(Type)".
     *
     * @return the absolute path
     */
    public String getAbsolutePath()
    {
        String type = blankToNull(_type);
        return getDisplayPath() + ((type != null) ? ("(" + type + ")") : "");
    }

    /**
     * Returns the path of the object as users see it: "/RootTree/Path/Name", without the
     * repository and the type.
     *
     * @return the display path
     */
    public String getDisplayPath()
    {
        StringBuffer buffer = new StringBuffer();
        String[] parts = { blankToNull(_rootTree), blankToNull(_path), blankToNull(_name) };
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null) {
                buffer.append('/').append(parts[i]);
            }
        }
        return (buffer.length() == 0) ? "/" : buffer.toString();
    }

    private static String blankToNull(String value)
    {
        return (value == null || value.trim().length() == 0) ? null : value;
    }

    /**
     * Creates the path of an object of the server's foundation repository from its absolute
     * path ("/RootTree/Path/Name(Type)", as getAbsolutePath gives it).
     *
     * @param server the server that holds the object
     * @param absolutePath the absolute path of the object
     * @return the path
     */
    public static PathUrl newPathUrlFromAbsolutePath(com.ralnoro.services.information.ServerInterface server,
                                                     String absolutePath)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        String repository = server.getFoundationRepository().getISName();
        if (repository == null) {
            repository = server.getHost();
        }
        if (!absolutePath.startsWith("/")) {
            absolutePath = "/" + absolutePath;
        }
        PathUrl url = new PathUrl("SBIP://" + repository + absolutePath);
        // A path that ends in "/" names a folder: its last name is in the path, and no name is left.
        if (url._name != null && url._name.length() == 0) {
            url._name = null;
        }
        return url;
    }

    /**
     * Creates the path of the object that the server holds at the given path, as the object
     * gives it (with its type); the path itself when the server holds no object there.
     *
     * @param server the server that holds the object
     * @param url the path of the object
     * @return the path
     */
    public static PathUrl newPathUrlFromExistingUrl(com.ralnoro.services.information.ServerInterface server,
                                                    PathUrl url)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        MetadataInterface object = server.getObjectByPath(url);
        return object == null ? url : object.getPathUrl();
    }

    /**
     * Two paths are equal when they name the same object: when their URLs are equal.
     */
    public boolean equals(Object other)
    {
        return other instanceof PathUrl && toString().equals(other.toString());
    }

    public int hashCode()
    {
        return toString().hashCode();
    }

    /**
     * Overrides <code>java.lang.Object</code>method.
     *
     * @return a String representation of the object
     */ 
    public String toString()
    {
	String rootTree=_rootTree;
	if (rootTree!=null) {
	    if (rootTree.trim().length()==0) {
		rootTree=null;
	    }
	}

	String path=_path;
	if (path!=null) {
	    if (path.trim().length()==0) {
		path=null;
	    }
	}

	String name=_name;
	if (name!=null) {
	    if (name.trim().length()==0) {
		name=null;
	    }
	}

	String type=_type;
	if (type!=null) {
	    if (type.trim().length()==0) {
		type=null;
	    }
	}

	return new String("SBIP://"+_repository+
			  ((rootTree!=null) ? ("/"+_rootTree) : "")+
			  ((path!=null) ? ("/"+_path) : "")+
			  ((name!=null) ? ("/"+_name) : "")+
			  ((type!=null) ? ("("+_type+")") : ""));
    }
}
