package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.DAVMailDataSource;
import com.ralnoro.services.publish.FileMailDataSource;
import com.ralnoro.services.publish.MailAttachment;
import com.ralnoro.services.publish.StreamMailDataSource;
import com.ralnoro.services.publish.URLMailDataSource;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.activation.URLDataSource;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * An implementation of <b>MailAlertTransportInterface</b> interface.
 * MailAlertTransport can be used to send email through an SMTP server.
 */

public class MailAlertTransport implements MailAlertTransportInterface 
{
  /** Logger used for debug messages. */
  private LoggerInterface _logger = null;
  /**
   * Recipient list as one string; several addresses are separated by commas. When this is null,
   * send connects, logs and returns without sending anything.
   */
  private String   _emailAddress;
  /** Bcc recipient address. */
  private String   _bcc;
  private String   _smtpHost;          /** SMTP server to use to send a message */
  /**
   * -1 makes Transport.connect use the mail implementation's default SMTP port.
   */
  private int      _smtpPort = -1;     /** Port number to use to connect the SMTP server */
  private String   _smtpSubject;       /** SMTP message subject */
  private String   _smtpSubjectCharset = null; /** SMTP message subject charset */
  private String   _smtpFrom;          /** SMTP address of the mail sender */
  private String   _smtpFromPersonalNameCharset = null; /** SMTP personal name charset */
  private String   _smtpFromPersonalName;      /** SMTP personal name of the mail sender */
  private String   _smtpUser;          /** User name to use to connect the SMTP server */
  private String   _smtpPassword;      /** Password of the _smtpUser to use to connect the SMTP server */
  private String   _smtpReplyTo;       /** SMTP address of the mail receiver (reply to) */
  private String   _smtpReplyToPersonalNameCharset = null; /** SMTP reply-to personal name charset */
  private String   _smtpReplyToPersonalName; /** SMTP address of the mail receiver (reply to) personal name */
  private String   _contentType;       /** SMTP mail content type */
  
  /**
   * Attachments only accumulate: nothing here removes them, so every later send includes all
   * attachments added so far, in the order added.
   */
  private List _attachments = new ArrayList(); /** Collection of attachments */
  private TemplateInterface _template = null;
  /**
   * Holds a connection only while send runs. The finally block in send closes it and resets it to
   * null.
   */
  private Transport _transport = null;
  
  /**
   * Default constructor. Creates a MailAlertTransport object.
   */
  MailAlertTransport()
  {
    // With null info the host, user and password stay null and the port stays -1.
    this(null);
  }
  /**
   * Creates a MailAlertTransport object.
   * @param info A SMTPServerInfo object
   */
  MailAlertTransport(SMTPServerInfo info)
  {
 
    if ( info != null )
    {
       _smtpHost = info.getHost();
       _smtpPort  = info.getPort();
       _smtpUser  = info.getUser();
       _smtpPassword  = info.getPassword();
    }
  }

  /**
   * Add a file as email attachment.
   * @param path Location of the file.
   * @param contentId The ID to identify the attached file inside your mail message:
   * for example this parameter can be an image file name; this image file will
   * be used inside an &lt;IMG&gt; tag in your template to show the image
   * directly inside the final email.
   * @param name Specifies the name of the attachment that the receiver of your e-mail will see.
   * If a name is not specified, the e-mail file name will be used.
   * @param contentType Specifies the MIME type of the attachment. If a MIME type is not
   * specified, the message transport will use a default handler.
   */

  public void addAttachment(String path, String contentId, String name, String contentType)
  {
    MailAttachment at = new MailAttachment(path, contentId, name, contentType);
    // Attachments are sent in insertion order, after the message body part.
    _attachments.add(at);
  }
  
  /**
   * Add a file as email attachment.
   * @param url A URL that identifies the email attachment.
   * @param user If the attachment is located in a DAV enabled server, this is the
   * user that is authenticated to the server. Otherwise, this parameter is null.
   * @param password If the attachment is located in a DAV enabled server, this is the
   * password for the user that is authenticated to the server. Othwewise,
   * this parameter is null.
   * @param contentId The ID to identify the attached file inside your mail
   * message: for example this parameter can be an image file name; this image
   * file will be used inside an &lt;IMG&gt; tag in your template to show the
   * image directly inside the final email.
   * @param name  Specifies the name of the attachment that the receiver of
   * your e-mail will see. If a name is not specified, the e-mail file name
   * will be used.
   * @param contentType Specifies the MIME type of the attachment. If a MIME
   * type is not specified, the message transport will use a default
   * handler.
   */

  public void addAttachment(String url, String user, String password, String contentId, String name, String contentType)
  {
    MailAttachment at = new MailAttachment(url, user, password, contentId, name, contentType);
    _attachments.add(at);
  }

  /**
   * Add a file as email attachment.
   * @param url A URL that identifies the email attachment.
   * @param contentId The ID to identify the attached file inside your mail message.
   * For example, this parameter can be an image file name; this image file is used
   * inside an &lt;IMG&gt; tag in your template to display the
   * image directly inside the final email.
   * @param name Specifies the name of the attachment that the reciever of your email sees.
   * If you do not specify a name, the e-mail file name is used.
   * @param contentType Specifies the MIME type of the attachment. If you do
   * not specify a MIME type, the message transport uses a default handler.
   */

  public void addAttachment(URL url, String contentId, String name, String contentType)
  {
    MailAttachment at = new MailAttachment(url, contentId, name, contentType);
    _attachments.add(at);
  }
  
  /**
   * Add a file as email attachment.
   * @param inputStream An inputstream that points to the content of the
   * email attachment.
   * @param contentId The ID to identify the attached file inside your mail message.
   * For example, this parameter can be an image file name; this image file is used
   * inside an &lt;IMG&gt; tag in your template to display the
   * image directly inside the final email.
   * @param name Specifies the name of the attachment that the reciever of your email sees.
   * If you do not specify a name, the e-mail file name is used.
   * @param contentType Specifies the MIME type of the attachment. If you do
   * not specify a MIME type, the message transport uses a default handler.
   */

  public void addAttachment(InputStream inputStream, String contentId, String name, String contentType)
  {
    MailAttachment at = new MailAttachment(inputStream, contentId, name, contentType);
    _attachments.add(at);
  }
  
  
  /** Sets the user credentials associated to SMTP connection.
   * @param user the user of SMTP connection.
   */
  void setUser(String user) 
  {
     this._smtpUser = user;
  }

  
  /** Sets the password credentials associated to SMTP connection.
   * @param password the password of SMTP connection.
   */
  void setPassword(String password) 
  {
     this._smtpPassword = password;
  }


  /**
   * Get the address for replies.
   * For example, if your email address is "reporting@yourdomain.example",
   * you can specify "noreply@yourdomain.example" as the "replyTo"
   * email address to prevent people from inadvertantly sending a reply
   * to the wrong email address.
   *
   * @return a <code>String</code> containing the SMTP email address for replies.
   */
  public String getReplyTo()
  {
    return _smtpReplyTo;
  }

  /**
   * Set the address for replies.
   * For example, if your email address is "reporting@yourdomain.example",
   * you can specify "noreply@yourdomain.example" as the "replyTo"
   * email address to prevent people from inadvertantly sending a reply
   * to the wrong email address.
   *
   * @param replyTo a <code>String</code> containing the SMTP email address for replies.
   */
  public void setReplyTo(String replyTo)
  {
    _smtpReplyTo = replyTo;
  }
  
  /** Get the "ReplyTo" personal name
   * @return the "ReplyTo" personal name
   */
  public String getReplyToName()
  {
      return _smtpReplyToPersonalName;
  }
  
  /** Get the character set encoding of "ReplyTo" personal name
   * @return the character set encoding of "ReplyTo" personal name
   */
  public String getReplyToNameCharset()
  {
      return _smtpReplyToPersonalNameCharset;
  }
  
  /** Set the "ReplyTo" personal name to be sent.
   */
  public void setReplyToName(String personalName)
  {
     // A null charset leaves the choice of encoding for the personal name to the mail library.
     setReplyToName(personalName,null);
  }
  
  /** Set the "ReplyTo" personal name to be sent.
   */
  public void setReplyToName(String personalName, String charset)
  {
      _smtpReplyToPersonalName = personalName;
      _smtpReplyToPersonalNameCharset = charset;
  }
  
  /**
   * Get the email address.
   * This method returns the <code>String</code> containing the email address
   * to which email should be sent. If there is more than one email address, they are separated by commas.
   *
   * @return a <code>String</code> containing the email address
   * to which email should be sent. If there is more than one email address, they are separated by commas.
   */
  public String getEmailAddress()
  {
    return _emailAddress;
  }

  /**
   * Set the email address
   * to which email should be sent. If there is more than one email address, separate them by commas.
   *
   * @param address email address
   * to which email should be sent. If there is more than one email address, separate them by commas.
   */
  public void setEmailAddress(String address)
  {
    _emailAddress = address;
  }

  /**
   * Sets the SMTP host information of the SMTP server to use.
   *
   * @param host A <code>String</code> specifying the host name or the IP address
   * of the SMTP Server
   */
  void setHost(String host)
  {
    _smtpHost = host;
  }

  /**
   * Sets the port number information of the SMTP server.
   *
   * @param port A <code>int</code> specifying the port number information
   * of the SMTP Server. If the specified value is -1 the default port value
   * provided by the mail implementation will be set.
   */
  void setPort(int port)
  {
    _smtpPort = port;
  }

  /**
   * Get the subject of the message to send.
   *
   * @return Subject of the message to send.
   */
  public String getSubject()
  {
    return _smtpSubject;
  }
  
  /**
   * Get the character set encoding of the subject to send.
   * @return the character set encoding of the subject
   */
  public String getSubjectCharset()
  {
      return _smtpSubjectCharset;
  }
  
  

  /**
   * Sets the subject of the message to send.
   *
   * @param subject Subject of the message to send.
   */
  public void setSubject(String subject)
  {
	  // A null charset leaves the choice of encoding for the subject to the mail library.
	  setSubject(subject,null);
  }
  
  /**
   * Sets the subject of the message to send.
   *
   * @param subject Subject of the message to send.
   * @param charset the character set encoding of the subject
   */
  public void setSubject(String subject, String charset)
  {
      _smtpSubject = subject;
      _smtpSubjectCharset = charset;
  }

  
  /**
   * Get the email address of the originator of the email.
   * This method returns the <code>String</code> containing the email address
   * of the originator of the email.
   *
   * @return a <code>String</code> containing the email address
   * of the originator of the email.
   */
  public String getFrom()
  {
    return _smtpFrom;
  }

  /**
   * Set the email address of the originator of the email.
   *
   * @param from email address of the originator of the email.
   */
  public void setFrom(String from)
  {
    _smtpFrom = from;
  }

  /**
   * Get the friendly name of the originator of the email.
   * This method returns the <code>String</code> containing the friendly name
   * of the originator of the email.
   *
   * @return a <code>String</code> containing the friendly name
   * of the originator of the email.
   */
  public String getFromName()
  {
    return _smtpFromPersonalName;
  }
  
  /** Get the "From" personal name character set encoding
   * @return the character set encoding of the "From" personal name
   */
  public String getFromNameCharset()
  {
      return _smtpFromPersonalNameCharset;
  }

  /**
   * Set the friendly name of the originator of the email.
   *
   * @param personalName friendly name of the originator of the email.
   */
  public void setFromName(String personalName)
  {
    setFromName(personalName,null);
  }
  /**
   * Set the friendly name of the originator of the email.
   *
   * @param personalName friendly name of the originator of the email.
   * @param charset character set encoding of the given personalName
   */
  public void setFromName(String personalName, String charset)
  {
    _smtpFromPersonalName = personalName;
    _smtpFromPersonalNameCharset = charset;
  }

  /**
   * Set the content type of the message to send.
   * By default, the content type is plain text:
   * <pre>
   * text/plain
   * </pre>
   * But it can be useful if you use HTML tags inside your mail to send:
   *<pre>
   * text/html
   *</pre>
   *
   * @param contentType Specifies the content type of the message.
   */
  public void setContentType(String contentType)
  {
    // When sending, null falls back to text/plain. An empty string falls back only when there are
    // no attachments.
    _contentType = contentType;
  }

  /**
   * Get the content type of the message to send.
   * By default, the content type is plain text:
   * <pre>
   * text/plain
   * </pre>
   * But it can be useful if you use HTML tags inside your mail to send:
   *<pre>
   * text/html
   *</pre>
   *
   * @return _contentType of the message to send.
   */
  public String getContentType()
  {
    return _contentType;
  }

  
  
  
  /**
   * Get the email address to bcc the report mail to. 
   *
   * @return a <code>String</code> containing the email address
   */
  public String getBccAddress()
  {
    return _bcc;
  }
  
  
  /**
   * Set the email address to bcc the report mail to. 
   *
   * @param address the single email address to bcc.
   */
  public void setBccAddress(String address)
  {
    // Taken as a single address. Unlike the To list, it is never split at commas.
    _bcc = address;
  }

  
  /**
   * The send method sends a mail through a mail server.
   * The content type is this.getContentType() if it is not null. Otherwise, defaults to "text/plain".
   *
   * @param template Content of the mail
   * @throws TransportException if an error occures while sending mail
   * @throws IllegalArgumentException if a null parameter
   */
  public void send(TemplateInterface template)
          throws TransportException, IllegalArgumentException
  {
        
    String contentType = null   ;
    Session session = null;
	// Null is rejected before any connection is opened.
	if(template == null)
	{
		String msg = RB.getStringResource("Common.nullMsg.ex.txt");
		throw new IllegalArgumentException(msg);
	}

    try 
    {
      this._template = template;
      contentType = this.getContentType();

      // Get system properties
      Properties props = null;
      try {
         // The shared default session uses these properties only when it is first created in the
         // JVM. Later calls return that session unchanged. If a security manager refuses the
         // system properties, an empty set is used.
         props = System.getProperties();
      }
      catch (SecurityException se)
      {
        props = new Properties();
      }

      // Setup mail server
      session = Session.getDefaultInstance(props, null);

      // Get a Transport object to send e-mail
      try
      {
        _transport = session.getTransport("smtp");
        // The connection is opened before the message is built. Address, subject and content
        // errors therefore still cost a connect, and the finally block closes it.
        _transport.connect(this._smtpHost,this._smtpPort,this._smtpUser,this._smtpPassword);
      }
      catch(NoSuchProviderException e)
      {
        // Both a missing smtp provider and a failed connect are reported as the same init error.
        String msg = RB.getStringResource("MailAlertTransport.initErr.ex.txt");
        throw new TransportException(e,msg);
      }
      catch(MessagingException me)
      {
        String msg = RB.getStringResource("MailAlertTransport.initErr.ex.txt");
        throw new TransportException(me,msg);
      }

      // Define message
      MimeMessage mm = new MimeMessage(session);

      // Set From address
      if ( this.getFrom() != null && !getFrom().equals(""))
      {
        // A null or empty sender leaves the From header unset here.
        try
        {
          // An unknown charset raises UnsupportedEncodingException, which is reported as a From
          // address error.
          InternetAddress ia = new InternetAddress(this.getFrom(), this.getFromName(), this.getFromNameCharset());
          mm.setFrom(ia);
        }
        catch(AddressException ae)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.fromAddrErr.ex.fmt.txt",getFrom());
          throw new TransportException(ae,msg);
        }
        catch(MessagingException me)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.fromAddrErr.ex.fmt.txt",getFrom());
          throw new TransportException(me,msg);
        }
        catch (UnsupportedEncodingException e)
        {
            String msg = Message.format(RB.getResources(),"MailAlertTransport.fromAddrErr.ex.fmt.txt",getFrom());
            throw new TransportException(e,msg);
        }
      }

      // Set ReplyTo if specified
      if (this.getReplyTo() != null && !getReplyTo().equals(""))
      {
        try
        {
          // Only one reply-to address is supported. Commas are not split.
          InternetAddress[] replies = new InternetAddress[] { new InternetAddress(this.getReplyTo(), this.getReplyToName(), this.getReplyToNameCharset()) };
          mm.setReplyTo(replies);
        }
        catch(AddressException ae)
        {
          String msg =
                Message.format(RB.getResources(),"MailAlertTransport.replyAddrErr.ex.fmt.txt", this.getReplyTo());
          throw new TransportException(ae,msg);
        }
        catch(MessagingException me)
        {
          String msg =
                Message.format(RB.getResources(),"MailAlertTransport.replyAddrErr.ex.fmt.txt", this.getReplyTo());
          throw new TransportException(me,msg);
        }
         catch (UnsupportedEncodingException e)
        {
            String msg = Message.format(RB.getResources(),"MailAlertTransport.replyAddrErr.ex.fmt.txt", this.getReplyTo());
            throw new TransportException(e,msg);
        }
      }

      // Set To addresses / send target address is set from the specified parameter
      // - If mailTo contain ',', split it to get a list of TO recipients
      String addr = this.getEmailAddress();
      // Only null counts as "no recipients". An empty string goes on to address parsing. The early
      // return still passes through the finally block, which closes the connection.
      if (addr == null)
      {
        // If no recipients were specified, log and return
        if ( _logger != null && _logger.isDebugEnabled(MailAlertTransport.class.getName()) )
        {
          _logger.debug(RB.getStringResource("MailAlertTransport.noRecipients.txt"), MailAlertTransport.class.getName());
        }
        return;
      }

      // Check if several emails have been given
      // and set multiple <To> addresses to the mail.
      // Multiple email address is allowed as comma delimited.
      if ( addr.indexOf(',') != -1 )
      {
        // Example: "a@x, ,b@y," yields [a@x, b@y]; blank entries are dropped.
        List l = this.parseEmail(addr);
        Iterator itor = l.iterator();
        while (itor.hasNext())
        {
          String current = (String)itor.next();
          try
          {
            // The first unparsable address aborts the whole send, so no recipient gets the mail.
            mm.addRecipient( javax.mail.Message.RecipientType.TO, new InternetAddress(current) );
          }
          catch(AddressException ae)
          {
            String msg = Message.format(RB.getResources(),"MailAlertTransport.recipAddrErr.ex.fmt.txt",current);
            throw new TransportException(ae,msg);
          }
          catch(MessagingException me)
          {
            String msg = Message.format(RB.getResources(),"MailAlertTransport.recipAddrErr.ex.fmt.txt",current);
            throw new TransportException(me,msg);
          }
        }
      }
      else
      {
        // only one email has been given
        try
        {
          mm.addRecipient( javax.mail.Message.RecipientType.TO, new InternetAddress(addr) );
        }
        catch(AddressException ae)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.recipAddrErr.ex.fmt.txt",addr);
          throw new TransportException(ae,msg);
        }
        catch(MessagingException me)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.recipAddrErr.ex.fmt.txt",addr);
          throw new TransportException(me,msg);
        }
      }

      // Set Bcc recipients
      String bcc = this.getBccAddress();
      if (bcc != null)
      {
        try
        {
          // Bcc goes into the envelope through getAllRecipients below, so it is delivered along
          // with the To recipients.
          mm.addRecipient(javax.mail.Message.RecipientType.BCC, new InternetAddress(bcc));
        }
        catch(AddressException ae)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.recipBccErr.ex.fmt.txt",bcc);
          throw new TransportException(ae,msg);
        }
        catch(MessagingException me)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.recipBccErr.ex.fmt.txt",bcc);
          throw new TransportException(me,msg);
        }
      }

      // Set Subject
      if (this.getSubject() != null)
      {
        try
        {
          // With a null subject, no Subject header is set.
          mm.setSubject(this.getSubject(),this.getSubjectCharset());
        }
        catch (MessagingException e)
        {
          String msg = Message.format(RB.getResources(),"MailAlertTransport.subjectErr.ex.fmt.txt",getSubject());
          throw new TransportException(e,msg);
        }
      }

      // Presence of attachments determines if a
      // MimeMultipart message is used.
      MimeMultipart multiPart;
      MimeBodyPart bp;
      // Send all attachments
      if (_attachments.size() != 0 )
      {
        try
        {
          // "related" lets HTML in the body refer to attachments by their Content-ID, so images
          // can be shown inline.
          multiPart = new MimeMultipart("related");

          // Set the mail content
          bp = new MimeBodyPart();
          // The body is added first, making it the root part of the related multipart. A null
          // content type falls back to text/plain.
          if (contentType != null)
            bp.setContent(_template.getResult(), contentType);
          else
            bp.setContent(_template.getResult(), "text/plain");

          multiPart.addBodyPart(bp);

          // Send all attachments if exist
          MailAttachment att;
          DataSource ds = null;
          URL url = null;

          Iterator itor = this._attachments.iterator();
          while (itor.hasNext())
          {
            att = (MailAttachment)itor.next();

            // Reset for every attachment so that one attachment's URL cannot feed the next one's
            // file-name fallback.
            ds = null;
            url = null;
            bp = new MimeBodyPart();

            // Codes used below: 0 stream, 1 file, 2 URL, 3 DAV. Any other value leaves ds null.
            int attPathType = att.getType();

            // Instantiate the right DataSource object depending of the resource repository type
            if( attPathType == 1 ) // file
            {
              // An explicit content type overrides the type the data source would otherwise
              // derive.
              if(att.getContentType() != null && !att.getContentType().equals(""))
                // Use FileMailDataSource to override the MimeType
                ds = new FileMailDataSource(att.getPath(),att.getContentType());
              else
                ds = new FileDataSource(att.getPath());
            }
            else if( attPathType == 2 ) // URL
            {
              // A malformed URL aborts the send with the attachment error.
              url = new URL(att.getPath());

              if(att.getContentType() != null && !att.getContentType().equals(""))
                // Use URLMailDataSource to override the MimeType
                ds = new URLMailDataSource(url,att.getContentType());
              else
                ds = new URLDataSource(url);
            }
            else if (attPathType == 3) // DAV
            {
              // Parsed here so that a malformed URL fails early and the file-name fallback below
              // has a URL to use.
              url = new URL(att.getPath());

              ds = new DAVMailDataSource(att.getPath(),att.getUser(),
                                                    att.getPassword(),att.getContentType(),att.getName());
            }
            else if (attPathType == 0) // stream
            {
              // The content type and name are passed unchecked; empty or null values go straight
              // to the data source.
              ds = new StreamMailDataSource(att.getInputStream(),att.getContentType(),att.getName());
            }

            bp.setDataHandler(new DataHandler(ds));

            // Set ContentID
            if(att.getContentId() !=null && !att.getContentId().equals(""))
              bp.setHeader("Content-ID", att.getContentId());

            // An explicit name wins. Otherwise the name comes from the file data source or from
            // the URL path.
            if(att.getName() != null && !att.getName().equals(""))
              bp.setFileName(att.getName());
            else
            {
              if( att.getType() == 1 )
                bp.setFileName(ds.getName());
              else
              {
                try
                {
                  File f = new File(url.getFile());
                  bp.setFileName(f.getName());
                }
                catch(Exception ex)
                {
                  // Keep going
                }
              }
            }

            multiPart.addBodyPart(bp);
          }
          // The multipart replaces the message content only after every attachment has been added.
          // Any failure before this point aborts the whole send.
          mm.setContent(multiPart);
        }
        catch (MessagingException me)
        {
          String msg = RB.getStringResource("MailAlertTransport.attachErr.ex.txt");
          throw new TransportException(me,msg);
        }
        catch(MalformedURLException me)
        {
          String msg = RB.getStringResource("MailAlertTransport.attachErr.ex.txt");
          throw new TransportException(me,msg);
        }
        catch (ServiceException me)
        {
          String msg = RB.getStringResource("MailAlertTransport.attachErr.ex.txt");
          throw new TransportException(me,msg);
        }
      }    
      else
      {

        // Set the mail content 
        // in case of no attachment, content type can be html
        try
        {
          // Without attachments, both null and empty content types fall back to text/plain.
          if (contentType != null && !contentType.equals(""))
          	mm.setContent(_template.getResult(), contentType);
          else
          	mm.setContent(_template.getResult(), "text/plain");
        }
        catch (MessagingException me)
        {
          String msg = RB.getStringResource("MailAlertTransport.contentErr.ex.txt");
          throw new TransportException(me,msg);
        }
        catch (ServiceException me)
        {
          String msg = RB.getStringResource("MailAlertTransport.contentErr.ex.txt");
          throw new TransportException(me,msg);
        }
      }

      // Finally really send message
      try
      {
        // getAllRecipients includes To and Bcc addresses, so each one receives the message.
        _transport.sendMessage(mm, mm.getAllRecipients());

        if (_logger != null &&
            _logger.isDebugEnabled(MailAlertTransport.class.getName()))
        {
          _logger.debug(
              Message.format(RB.getResources(),"MailAlertTransport.successfulPublish.fmt.txt",addr));
        }
      }
      catch(MessagingException e)
      {
        String msg = RB.getStringResource("MailAlertTransport.sendErr.ex.txt");
        throw new TransportException(e,msg);
      }
    }
    finally
    {
      // Runs on every exit, including the early no-recipient return. If close fails, its
      // TransportException replaces any exception already propagating from the try block.
      if (_transport !=null)
      {
        try
        {
          _transport.close();
        }
        catch(MessagingException e)
        {
          String msg = RB.getStringResource("MailAlertTransport.closeErr.ex.txt");
          throw new TransportException(e,msg);
        }
        // Cleared so that a later close() call does nothing.
        _transport = null;
      }
    }
  
  }

  /**
   * Parse String to get several elements separated by comma ',' character into a List.
   * @param addr the String that should be parsed
   * @return A List built from the comma separated elements.
   */
  private List parseEmail(String addr)
  {
    List list = new ArrayList();
    // Trimming first means leading and trailing blanks never produce empty entries.
    StringBuffer buf = new StringBuffer(addr.trim());
    int buflen = buf.length();
    int startIdx = 0;
    String current = null;
    while(startIdx < buflen)
    {
      int idx = buf.indexOf(",",startIdx);
      // idx can only be 0 when the string starts with a comma and startIdx is still 0; the else
      // branch skips that comma.
      if (idx > 0)
      {
        current = buf.substring(startIdx,idx).trim();
        // Entries that are empty after trimming, such as the middle of ",,", are skipped.
        if (current.length() > 0)
          list.add(current);
        startIdx = idx+1;
      }
      else if (idx < 0)
      {
        current = buf.substring(startIdx).trim();
        if (current.length() > 0)
          list.add(current);
        startIdx = buflen;
      }
      else // idx == 0
      {
        startIdx = idx+1;
      }
    }
    return list;
  }
  
  /**
   * getLogger
   *
   * @return LoggerInterface
   *
   */
  public LoggerInterface getLogger()
  {
    return _logger;
  }

  /**
   * setLogger
   *
   * @param logger LoggerInterface
   *
   */
  public void setLogger(LoggerInterface logger)
  {
    _logger = logger;
  }
  
  /** Close a Transport 
   * @throws TransportException if an error occures while closing the transport
   */
  public void close() throws TransportException
  {

   // Safe to call repeatedly or after send; with no open transport it does nothing.
   if (_transport !=null)
   {
      try
      {
        _transport.close();
      }
      catch(MessagingException e)
      {
        String msg = RB.getStringResource("MailAlertTransport.closeErr.ex.txt");
        throw new TransportException(e,msg);
      }
      _transport = null;
   }

  }

}
