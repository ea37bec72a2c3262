/*
 * An event content object whose event document can be read and written as a DOM Document or as a
 * String. Each of these calls is delegated to the DAVEvent repository object, while the rest of
 * the behaviour comes from Content.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVEvent;

import java.rmi.RemoteException;

import org.w3c.dom.Document;

/**
 * This class implements access to information objects of type sasevent.
 * Its contents can be set and retrieved as a DOM document or as a String.
 *
 *
 */

public class DavEvent extends Content implements EventInterface
{

  static Class davEventClass;

  public DavEvent()
    throws RemoteException
  {
    // The class object is looked up once, cached in davEventClass and passed to Content's
    // class-taking constructor.
    this(davEventClass == null ?
          (davEventClass = classForName("com.ralnoro.services.information.metadata.DavEvent")) : davEventClass);

  }
  public DavEvent(DAVEvent obj)
    throws RemoteException
  {
    this(obj,davEventClass == null ?
          (davEventClass = classForName("com.ralnoro.services.information.metadata.DavEvent")) : davEventClass);
  }


  protected DavEvent(Class theClass)
    throws RemoteException
  {
    super(theClass);
  }

  protected DavEvent(DAVEvent obj, Class theClass)
    throws RemoteException
  {
    super(obj, theClass);

  }

  public String getType()
         throws RemoteException
  {
    return new String("Event");
  }


  public void setEventDocument(Document eventDoc)
    throws RemoteException
  {
    // Each event accessor casts the repository object to DAVEvent, so it throws ClassCastException
    // when this object wraps a repository object of another type.
    DAVEvent d = (DAVEvent)_repositoryObject;
    d.setEventDocument(eventDoc);
  }


  public Document getEventDocument()
    throws RemoteException
  {
    DAVEvent d = (DAVEvent)_repositoryObject;
    return d.getEventDocument();
  }

  public void setEventDocumentFromString(String eventDocString)
    throws RemoteException
  {
    DAVEvent d = (DAVEvent)_repositoryObject;
    d.setEventDocumentFromString(eventDocString);
  }

  public String getEventDocumentAsString()
    throws RemoteException
  {
    DAVEvent d = (DAVEvent)_repositoryObject;
    return d.getEventDocumentAsString();
  }


  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class is turned into the unchecked NoClassDefFoundError, so the constructors
      // need not declare ClassNotFoundException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
