package com.ralnoro.services.information.metadata;

import com.ralnoro.services.user.UserContextInterface;

import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Comment (author, timestamp and text can each be set only once).
 */
public class Comment
       implements CommentInterface, Serializable {
  /**
   * Fixed so that Comments serialized earlier still deserialize; change it only when the
   * serialized form changes incompatibly.
   */
  private static final long serialVersionUID = 7809186461122332553L;

  /**
   * Name of the User who authored this Comment. Once set it is not
   * modifiable.
   *
   */
  private String _author = null;

  /**
   * A stored milliseconds value representing the time when this Comment was
   * created. Once set it is not modifiable.
   *
   */
  private long _timestamp = 0L;

  /**
   * The actual text as written by the User when this Comment was created.
   * Once set it is not modifiable.
   *
   */
  private String _text = null;

  /**
   * A flag indicating whether this Comment is private (not visible to other
   * Users).
   *
   */
  protected boolean _private = false;

  /**
   * A java.util.List of any AttachmentInterface objects associated with this
   * Comment.
   *
   */
  private ArrayList _attachments = new ArrayList();

  /**
   * Formatter for the timestamp in toString().
   *
   */
  private static DateFormat dt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

  /**
   * Constructor creating an empty Comment.
   */
  public Comment()
         throws RemoteException {
  }

  /**
   * Constructor.
   * Creates a new public Comment with the supplied UserContextInterface as the
   * author and the specified comment text.
   *
   * @param author  UserContextInterface of the User adding the comment.
   * @param text  String containing the comment text to be added.
   */
  public Comment(UserContextInterface author, String text)
         throws RemoteException {
    // Comments made with this constructor are public.
    this(author, text, false);
  }

  /**
   * Constructor.
   * Creates a new Comment with the supplied UserContextInterface as the
   * author and the specified comment text, optionally allowing the
   * initial privacy setting to be set at construction time.
   *
   * @param author  UserContextInterface of the User adding the comment.
   * @param text  String containing the comment text to be added.
   * @param secret true to make the comment private.
   */
  public Comment(UserContextInterface author, String text, boolean secret)
         throws RemoteException {
    // Throws NullPointerException if author is null. All three write-once fields are filled here,
    // so any later setAuthor, setText or setTimeStamp call on this Comment throws
    // IllegalStateException.
    _author = author.getName();
    _text = text;
    // Creation time in milliseconds since the epoch, taken from the local clock.
    _timestamp = System.currentTimeMillis();
    _private = secret;
  }

  /**
   * Get the comment text.
   *
   * @return the comment text.
   */
  public String getText()
         throws RemoteException {
    return _text;
  }

  /**
   * Retrieve the DateFormat timestamp of when this Comment was first added.
   *
   * @param dtFormat a java.text.DateFormat of the desired output formatting.
   * @return String containing the formatted date.
   */
  public String getTimestamp(DateFormat dtFormat)
         throws RemoteException {
    // A Comment whose timestamp was never set formats as the epoch instant.
    return dtFormat.format(new Date(_timestamp));
  }

  /**
   * Retrieve the long timestamp of when this Comment was first added.
   *
   * @return long representing the milliseconds since the epoch.
   */
  public long getTimestamp()
         throws RemoteException
  {
    return _timestamp;
  }


  /**
   * Retrieve the name of the author of this Comment.
   *
   * @return String containing the name of the author of this Comment.
   */
  public String getAuthor()
         throws RemoteException {
    return _author;
  }

  /**
   * Checks if this Comment has attachments.
   *
   * @return  true if there are attachments.
   */
  public boolean hasAttachments()
         throws RemoteException
  {
    return (_attachments.size() > 0);
  }


  /**
   * Gets a java.util.List of any attachments.
   *
   * @return a java.util.List of any attachments.
   */
  public List getAttachments()
         throws RemoteException
  {
    // Returns the internal list itself, so changes made by callers change this Comment's
    // attachments.
    return _attachments;
  }


  /**
   * Add an attachment to this Comment.
   * @param name     String containing the name of the attachment.
   * @param desc     String containing a suitable description of the attachment.
   * @param mimeType String containing the MIME type of the attachment.
   * @param content  InputStream providing the attachment content.
   */
  public void addAttachment(String name, String desc, String mimeType, InputStream content)
         throws RemoteException {
    // Every call appends a new attachment; adding the same name twice keeps both.
    AttachmentInterface _attachment =  new Attachment(name, desc, mimeType, content);
    _attachments.add(_attachment);
  }


  /**
   * Utility to format the XML prior to presentation of the XML to the client.
   *
   * @param xsl  String containing the XML to be formatted.
   * @return String containing the formatted XML.
   */
  public String formatComment(String xsl)
         throws RemoteException {
    // Returns the argument unchanged.
    return xsl;
  }

  /**
   * Does nothing for this implementation.
   */
  public void delete()
         throws RemoteException {
  }


  /**
   * Sets the timestamp of this Comment.
   *
   * @param timestamp the timestamp of this Comment.
   */
  public void setTimeStamp(long timestamp)
         throws IllegalStateException, RemoteException {
    // Zero marks the timestamp as unset, so setTimeStamp(0) leaves it settable again.
    if (_timestamp != 0)
      throw new java.lang.IllegalStateException("Comment timestamp is already set");
    _timestamp = timestamp;
  }


  /**
   * Sets the author of this Comment.
   *
   * @param author the name of this comment author.
   */
  public void setAuthor(String author)
         throws IllegalStateException, RemoteException {
    // Null marks the author as unset, so setAuthor(null) leaves it settable again.
    if (_author != null)
      throw new java.lang.IllegalStateException("Comment author is already set");
    _author = author;
  }


  /**
   * Sets the text of this Comment.
   *
   * @param text the text of this Comment.
   */
  public void setText(String text)
         throws IllegalStateException, RemoteException {
    // Null marks the text as unset, so setText(null) leaves it settable again.
    if (_text != null)
      throw new java.lang.IllegalStateException("Comment text is already set");
    _text = text;
  }


  /**
   * Boolean query method to see if this Comment text is private.
   *
   * @return boolean true if comment is private, else false
   */
  public boolean isPrivate() {
    return _private;
  }



  /**
   * Produces "<date>: (<author>) <text>". An unset author or text shows as "null" and an unset
   * timestamp as the epoch.
   */
  public String toString() {
    return new StringBuffer().append(dt.format(new Date(_timestamp))).append(": (").append(_author).append(") ").append(_text).toString();
  }

}
