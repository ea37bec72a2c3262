package com.ralnoro.metadata.remote;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *
 * Customized <code>Exception</code> class for handling common
 * metadata exceptions.
 */

public class MdException
       extends Exception
{
/**
 * Transient, so a serialized exception never carries parser objects. They are used only while the
 * Throwable constructor parses a server message.
 */
private transient DocumentBuilderFactory dbf;
private transient DocumentBuilder myDocBuilder;
private Throwable cause;
private String SASMessage;
private String SASMessageSeverity;


    /**
     * Constructs an <code>MdException</code> with no detail message.
     */
    public
    MdException()
    {
        super();
    }

    /**
     * Constructs an <code>MdException</code> with the specified detail message.
     *
     *@param s               the detail message
     */
    public
    MdException(String s)
    {
        super(s);
    }


    public
    MdException(Throwable t)
    {

        // Unwraps exactly one level. When t has a cause, that inner throwable supplies the message
        // and becomes the cause reported by getCause and printStackTrace.
        cause = t;
        if (cause.getCause()!=null)
            cause = cause.getCause();
        String message = cause.getLocalizedMessage();
        org.w3c.dom.Document doc = null;
        // The message is treated as XML only when its very first character is '<'. A message with
        // leading whitespace stays plain text, and SASMessage remains null.
        if (message != null && message.length() > 0 && message.charAt(0) == '<')
        {
           try
           {
              dbf =  DocumentBuilderFactory.newInstance();
              // no external entities or DTDs are resolved for the server message
              dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
              dbf.setExpandEntityReferences(false);
              myDocBuilder = dbf.newDocumentBuilder();
              doc = parseXML(message);
           }
           catch (ParserConfigurationException pce)
           {
              pce.printStackTrace();
           }
           catch (Exception ex)
           {
              // Don't handle exception if not possible to parse the string.
              return;
           }
           // Every SASMessage element is visited, so with several the last one wins. Severity
           // comes from the first attribute and the text from the first child node. DOM gives
           // NamedNodeMap no defined order, so with several attributes "first" is not necessarily
           // first in the document.
           NodeList nodes = doc.getElementsByTagName("SASMessage");
           Node currentNode = null;
           NamedNodeMap attrs = null;
           NodeList contents = null;
           for (int i = 0; i < nodes.getLength(); i++)
           {
              currentNode = nodes.item(i);
              attrs =  currentNode.getAttributes();
              contents = currentNode.getChildNodes();
              if (attrs != null && attrs.getLength() > 0)
                 SASMessageSeverity = attrs.item(0).getNodeValue();
              if (contents.getLength() > 0)
                 SASMessage = contents.item(0).getNodeValue();
           }
           // Releases the parser and document once the two fields are filled, since they are
           // needed only here.
           currentNode = null;
           contents = null;
           attrs = null;
           nodes = null;
           myDocBuilder = null;
           dbf = null;
           doc = null;

        }
    }

    /**
     * Constructs an <code>MdException</code> with the specified detail message.
     *
     *@param theDetailMess   the detail message
     *@param thesSASMessage  a detail message returned by the server
     *@param theSASMessageSeverity  a detail messageServerity returned by the server
     *
     */
    public MdException(String theDetailMess, String thesSASMessage, String theSASMessageSeverity)
    {
    super(theDetailMess);
        this.SASMessage = thesSASMessage;
        super.printStackTrace();
        this.SASMessageSeverity = theSASMessageSeverity;
    }

    /**
     * getSASMessage - returns a string containing a message that can be used
     * to localize or display any internal information to the user.
     *
     *@return SASMessage
     */
    public String getSASMessage()
    {
    return SASMessage;
    }

    /**
     * getSASMessageSeverity - returns a string containing information indicating to what safe or
     * unsafe an operation that caused an exception to be thrown.
     *
     *@return SASMessageSeverity
     */
    public String getSASMessageSeverity()
    {
    return SASMessageSeverity;
    }


    /**
     * Returns the underlying cause of this MdException, or null if
     * the cause is non existent or unknown.
     * (The cause is the throwable that caused this mdexception to get thrown.)
     *
     *@return the cause of this throwable or null if the cause is non existent
     *        or unknown.
     *
     */

    public Throwable getCause()
    {
        return cause;
    }

    /**
     *
     * Returns a localized description of this throwable.
     * Sub classes may override this method to produce a locale specific message.
     * For subclasses that do not override this method, the default implementation
     * returns the same result as getMessage()
     *
     *@return The localized description of this MdException
     */

    public String getLocalizedMessage()
    {
        // Precedence: with no cause, the message given to the constructor is used. With a cause, a
        // parsed server message is preferred over the cause's own text.
        if (cause == null)
        {
            return super.getLocalizedMessage();
        }
        if (SASMessage != null)
        {
            return SASMessage;
        }
        return cause.getLocalizedMessage();
    }

    /**
     * Returns the detail message string of this mdexception.
     *
     *@return the detail message string of this mdexception
     *
     */

    public String getMessage()
    {
        // Same precedence as getLocalizedMessage, so both methods return the same server text when
        // one was parsed.
        if (cause == null)
        {
            return super.getMessage();
        }
        if (SASMessage != null)
        {
            return SASMessage;
        }
        return cause.getMessage();
    }



    /**
     * Prints this MdException and its backtrace to standard error.
     * If the cause not NULL then method is called on the cause.
     */

    public void printStackTrace()
    {
        // With a cause, only the cause's trace is printed; the frames of this wrapper are not
        // shown.
        if (cause == null)
        {
            super.printStackTrace();
        }
        else
        {
            cause.printStackTrace();
        }
    }

    /**
     * Parses the given xml string into a DOM document.
     */

      public org.w3c.dom.Document parseXML(String theXmlData) throws MdException
      {
         org.w3c.dom.Document resultDoc = null;
         StringReader strReader = new StringReader(theXmlData);
         InputSource is = null;
         try
         {
               is = new InputSource(strReader);
               // Requires myDocBuilder to be set beforehand. The Throwable constructor builds it
               // just before calling here and clears it afterwards.
               resultDoc = myDocBuilder.parse(is);
         }
         catch (IOException e)
         {
               // Parse and read failures are rethrown with only their toString text. The Throwable
               // constructor catches them and leaves SASMessage unset.
               throw new MdException(e.toString());
         }
          catch (SAXException e)
         {
            throw new MdException(e.toString());
         }
         finally
         {
            is = null;
            strReader = null;
         }
        return resultDoc;
      }

}
