/*
 * Models a discussion thread whose owner, topic, start time, thread id and comments live in a
 * DAVRemarks record, while custom properties, referrals and child updates go through the
 * repository entity from the superclass. Callers add comments with addComment and read them back
 * through getComments, which filters them by the current repository user and a
 * CommentFilterInterface modifier; getComment returns the first match. Owner and topic may each be
 * set once per instance, and delete acts only for the owner or for a thread with no owner.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVRemarks;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Remarks extends Metadata implements RemarksInterface
{
  /**
   * _owner and _topic mirror values written to remarksData and act as the once-only guards for
   * setOwner and setTopic; only the user constructor and those setters fill them, so an instance
   * built from an existing DAVRemarks starts with both null even when the record has an owner.
   */
  private String _owner;
  private String _topic;
  private long _started;
  private DAVRemarks remarksData;
  private Set referrals = null;
  
  /**
   * Lazily cached Class object for this type, handed to the superclass constructor; it is filled
   * on first use through classForName.
   */
  static Class remarksClass;

  public Remarks() throws RemoteException {
    this(remarksClass == null ? (remarksClass = classForName("com.ralnoro.services.information.metadata.Remarks")) : remarksClass);
  }

  public Remarks(DAVRemarks remarksData) throws RemoteException {
    this(remarksData,remarksClass == null ? (remarksClass = classForName("com.ralnoro.services.information.metadata.Remarks")) : remarksClass);
  }

  protected Remarks(Class aClass)
          throws RemoteException {
    super(aClass);
  }

  protected Remarks(DAVRemarks dm,Class aClass)
          throws RemoteException {
    super(dm,aClass);
    remarksData = dm;
    // Every construction from a DAVRemarks resets the record's start time to now, including the
    // user constructor, which then writes its own timestamp again.
    remarksData.setStarted(System.currentTimeMillis());
  }

  public String getType() throws RemoteException {
    return new String("Remarks");
  }

  public Remarks(UserContextInterface _user, String _topicline) throws RemoteException {
    // Starts from an empty DAVRemarks record and writes the user's name, the topic line and the
    // current time into it, so getOwner, getTopic and getStarted read them back from the record.
    this(new DAVRemarks(null, null));
    this._owner = _user.getName();
    this._topic = _topicline;
    this._started = System.currentTimeMillis();
    remarksData.setOwner(_owner);
    remarksData.setTopic(_topic);
    remarksData.setStarted(_started);
  }

  public void addComment(CommentInterface _comment)
          throws RemoteException {
    remarksData.addComment(_comment);
  }

  public CommentInterface getComment(CommentFilterInterface _commentfilter)
          throws RemoteException {
    // Returns the first comment that passes getComments with the same filter, in the record's
    // order, or null when none passes; a null filter applies the default visibility rules.
    List _comments = getComments(_commentfilter);
    if (_comments.size() > 0) {
      return (CommentInterface) _comments.get(0);
    }
    return null;
  }
  public void setThreadId(String _threadId) throws RemoteException {
  	remarksData.setThreadId(_threadId);
  }
  public String getThreadId() {
  	return remarksData.getThreadId();
  }
  public List getComments(CommentFilterInterface _commentfilter)
		   	throws RemoteException {
    // Visibility is judged against the name of the user in the repository's context, compared by
    // exact string equality with the owner and with comment authors.
    UserContextInterface _uc = _repository.getUserContext();
    String _userid = _uc.getName();

    boolean _public;

    String _author;
    boolean _private;

    String _owner = getOwner();

    // A null filter counts as modifier 0. Modifiers outside 0 to 3 leave every comment hidden, so
    // the result is an empty list.
    int _filterModifier = _commentfilter == null ? 0
      : _commentfilter.getFilterModifier();
    List _commentlist = new ArrayList();

     CommentInterface[] _comments = remarksData.getComments();
    // filter modifier 1 is the owner's view; other users get nothing
    if (_filterModifier == 1 && (_owner != null) && (!_owner.equals(_userid))) {
      return _commentlist;
    } else {
      // if there are no comments, return empty list
      if (_comments == null) {
        return _commentlist;
      }
    }
    for (int i=0; i < _comments.length; i++) {
      CommentInterface _comment = _comments[i];

      // make sure comment is accessable to current user
      _author = _comment.getAuthor();
      _private = _comment.isPrivate();
      _public = false;

      // Trace for user bob with modifier 0: a public comment by alice is kept, a private one by
      // alice is dropped, a private one by bob is kept. Modifier 1 keeps every comment only when
      // bob is the owner, and none when the owner is null. Modifier 2 keeps bob's comments,
      // private or not.
      switch (_filterModifier) {
      case 0 :
        // comment may be private, check if userid matches author name
        _public = true;
        if (_private) {
          _public = (_author.equals(_userid));
        }
        break;

      case 1 :
        // need match for owner id
        _public = (_userid.equals(_owner));
        break;

      case 2 :
        // only comments written by the current user
        _public = (_userid.equals(_author));
        break;

      case 3 :
        // range check on text, author or timestamp
        _public = true;
        // Range field 0 tests the text, 1 the author and 2 the timestamp; any other value lets the
        // comment pass this step, so only the private check below decides.
        switch (_commentfilter.getRangeField()) {
        case 0:
          _public = _commentfilter.rangeEvalString(_comment.getText());
          break;

        case 1:
          _public = _commentfilter.rangeEvalString(_comment.getAuthor());
          break;
        
        case 2:
          _public = _commentfilter.rangeEvalLong(_comment.getTimestamp());
          break;
        
        }
        // A comment that passes the range test is still hidden when it is private and written by
        // someone else.
        if ((_public) && _private) {
          _public = (_author.equals(_userid));
        }
      }
      if (_public) {
        CommentInterface _newcomment = _comment;
        _commentlist.add(_newcomment);
      }
    }
    return _commentlist;
  }

  /**
   * Leaves the record and its comments unchanged.
   */
  public void clear() throws RemoteException {
  }

  public void delete() throws com.ralnoro.services.ServiceException, RemoteException {
	  UserContextInterface _uc = _repository.getUserContext();
    String owner = getOwner();

    // Deletion goes ahead only for an unowned thread or for its owner; any other user gets a plain
    // return with nothing deleted and no exception.
    if ((owner == null) || (owner.equals(_uc.getName()))) {
      super.delete();
    }
  }

  public String getOwner() throws RemoteException {
    return remarksData.getOwner();
    
  }

  public String getTopic() throws RemoteException {
    return remarksData.getTopic();

  }

  public Date getStarted() throws RemoteException {
    return new Date(remarksData.getStarted());
  }

  public String getStarted(DateFormat df)
          throws RemoteException {
    return df.format(new Date(remarksData.getStarted()));
  }

  public void update()
          throws ServiceException, RemoteException {
    // After the thread's own update, each entity in its repository folder is updated in turn; this
    // needs the repository entity to be a DAVFolderInterface, otherwise the cast throws
    // ClassCastException.
    super.update();
    DAVFolderInterface f = (DAVFolderInterface) getRepositoryEntity();
    Collection c = f.getEntities();
    Iterator i = c.iterator();
    while(i.hasNext()) {
      DAVEntityInterface d = (DAVEntityInterface) i.next();
      d.update();
    }
  }

  public void setOwner(UserContextInterface _user)
          throws IllegalStateException, RemoteException {
    // The owner can be set only once per instance; a second call, or any call after the user
    // constructor, throws IllegalStateException.
    if (_owner != null) {
      throw new IllegalStateException("Owner is already set for this discussion thread");
    }
    this._owner = _user.getName();
    remarksData.setOwner(_owner);
  }

  public void setTopic(String _topicline)
          throws IllegalStateException, RemoteException {
    // Same once-only rule as setOwner, here for the topic line.
    if (_topic != null) {
      throw new IllegalStateException("Topic is already set for this discussion thread");
    }
    this._topic = _topicline;
    remarksData.setTopic(_topic);
  }
  
  // names without a {namespace} prefix are put in the empty namespace
  public String getProperty(String name) throws RemoteException {
  	 DAVEntityInterface d = (DAVEntityInterface) getRepositoryEntity();
  	 // Only the first '{' and the first '}' are checked: "{ns}title" is used as is, "title"
  	 // becomes "{}title", and "a}b{c" becomes "{}a}b{c".
  	 int idxBegin = name.indexOf('{');
  	 int idxEnd = name.indexOf('}');
  	 if(idxEnd > idxBegin && idxBegin > -1) 
  	   return d.getAttribute(name);
  	 else
  	   return d.getAttribute("{}" + name);
  } 
  
  public void setProperty(String name,String value) throws RemoteException {
  	 // Uses the same name rule as getProperty, so a property written under a bare name reads back
  	 // under that same bare name.
  	 DAVEntityInterface d = (DAVEntityInterface) getRepositoryEntity();
  	 int idxBegin = name.indexOf('{');
  	 int idxEnd = name.indexOf('}');
  	 if(idxEnd > idxBegin && idxBegin > -1) 
  	   d.setAttribute(name,value);
  	 else
  	   d.setAttribute("{}" + name,value);
  } 
  
  public void addReferral(String entityKey) throws RemoteException {
  	DAVRemarks d = (DAVRemarks) getRepositoryEntity();
  	// The set is read from the entity on the first call and kept in referrals; later calls add to
  	// that kept set without re-reading it and pass the whole set to setReferrals. Adding a key
  	// already in the set leaves it unchanged.
  	if(referrals == null) {
  		referrals = getReferrals();
  	}
  	referrals.add(entityKey);
  	d.setReferrals(referrals);
  }
  
  public Set getReferrals() throws RemoteException {
  	DAVRemarks d = (DAVRemarks) getRepositoryEntity();
  	return d.getReferrals();
  }
  
  static Class classForName(String aName) {
	    // Turns ClassNotFoundException into NoClassDefFoundError, so the constructors that use
	    // this need not declare a checked exception.
	    try {
	      return Class.forName(aName);
	    } catch (ClassNotFoundException ex) {
	      throw new NoClassDefFoundError(ex.getMessage());
	    }
	  }
}
