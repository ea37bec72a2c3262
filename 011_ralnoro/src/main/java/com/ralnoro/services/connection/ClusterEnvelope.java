/*
 * Tries the servers of one cluster in array order until one yields a root CORBA object, and
 * returns the outcome in a ConnectionEnvelope. getConnection drives the loop; createObject builds
 * the server's SASURI, resolves it through a new BrgOrb over the manager's selection hub, and
 * fills the envelope on success. CORBA SystemExceptions are caught and stored in the envelope as
 * the cause of a bogus connection. Authentication refusals and spawner timeouts end the search at
 * once, while other system failures move on to the next server.
 */
package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.text.Message;

import java.util.Locale;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.SystemException;

public final class ClusterEnvelope {

  /** Constructs a ClusterEnvelope
   *
   *  @param  kernel      the kernel that created this ClusterEnvelope
   *                      instance
   *  @param  cluster     the cluster
   */

   protected ClusterEnvelope(ConnectionFactoryKernel kernel, Cluster cluster) {
    _kernel = kernel;
    _cluster = cluster;
   }

  /**
   *  Gets a new connection, trying servers in the cluster until a connection is
   *  made.
   *
   *  @param cxReq              connection request object
   *
   *  @return a ConnectionEnvelope object. If an error occurs, the envelope will
   *  have a non-null exception
   */

  protected ConnectionEnvelope getConnection(ConnectionRequest cxReq) {

    ConnectionEnvelope envelope = new ConnectionEnvelope();
    // The owner credential is stored before any attempt because the NO_PERMISSION handler reads
    // its locale and user name back from the envelope.
    envelope.setOwnerCredential(cxReq.getCredential());

    Server[] servers = _cluster.getServerArray();
    int i = 0;

    // Only a break leaves this loop, and i advances only in the SystemException branch;
    // Cluster.setServerArray rejects null or empty arrays, so servers[0] exists.
    while (true) {
      Server server = servers[i];
      // createObject takes the server from the envelope, so it must be set before each attempt;
      // after a failure it names the last server tried.
      envelope.setServer(server);

      try {
        createObject(cxReq, envelope);
        // The index is recorded only after createObject returns without throwing.
        envelope.setServerIndex(i);
        break;
      }

      catch (NO_PERMISSION e) {
        Credential ownerCredential = envelope.getOwnerCredential();
        Locale locale = ownerCredential.getLocale();
        LoginException loginException = null;
        String msg = null;
        String prefix = null;

        // The low 12 bits of the minor code choose the message: 3 is an expired password, 4 is a
        // wrong user ID or password, and 5 is an IWA failure. Codes 3 and 4 assume the owner
        // credential is a PasswordCredential.
        if ((e.minor & 0xFFF) == 3) {
          String userName =
              ((PasswordCredential) ownerCredential).getUserName();
          String bundleKey = "cxf.401.ex.fmt";
          String resourceStr = RB.getStringResource(bundleKey, locale);
          msg = Message.format(resourceStr, userName);
          loginException = new ExpiredCredentialsException(msg, e,
              ownerCredential);
          prefix = "The password has expired: ";
        }

        else if ((e.minor & 0xFFF) == 4) {
          String userName =
              ((PasswordCredential) ownerCredential).getUserName();
          String bundleKey = "cxf.402.ex.fmt";
          String resourceStr = RB.getStringResource(bundleKey, locale);
          msg = Message.format(resourceStr, userName);
          loginException = new InvalidCredentialsException(msg, e,
              ownerCredential);
          prefix = "The user ID or password is incorrect: ";
        }

        else if ((e.minor & 0xFFF) == 5) {
          msg = e.getMessage();
          loginException = new LoginException(msg, e);
          prefix = "IWA failed: ";
        }

        else {
          String bundleKey = "cxf.403.ex.txt";
          msg = RB.getStringResource(bundleKey, locale);
          loginException = new LoginException(msg, e);
          prefix = "Authentication failed: ";
        }

        if (cxReq.isLoggableFINE()) {
          cxReq.logFINE(prefix + ownerCredential.toString(), loginException);
        }

        // A login failure ends the search without trying the remaining servers.
        envelope.setBogus(true, loginException);
        break;
      }

      catch (SystemException e) {

        //
        //Return a ConnectionTimeoutException when the load balancing object
        //spawner times out.
        //
        if (!(e instanceof COMM_FAILURE) || ((e.minor & 0xFFF) != 0X7)) {

          // This branch takes every SystemException except a COMM_FAILURE whose low minor bits
          // equal 7.
          if (cxReq.isLoggableFINE()) {
            cxReq.logFINE("new connection failed", e);
          }

          //
          //go to the next server if there is one
          //
          if (++i < servers.length) {
            // The pre-increment in the test moves to the next server. With three servers, failures
            // at 0 and 1 retry, and a failure at 2 falls through to the error below.
            if (cxReq.isLoggableFINE()) {
              cxReq.logFINE("trying next server in cluster");
            }
            continue;
          }

          if (cxReq.isLoggableFINE()) {
            cxReq.logFINE("no more servers in cluster");
          }

          // A one-server cluster keeps the underlying exception message, while a larger cluster
          // uses the generic resource message formatted with its own key.
          if (servers.length == 1) {
            String msg = e.getMessage();
            envelope.setBogus(true, new FatalConnectionFactoryException(msg, e));
          }

          else {
            String msgKey = "cxf.400.ex.fmt";
            String msgFmt = RB.getStringResource(msgKey);
            String msg = Message.format(msgFmt, msgKey);
            envelope.setBogus(true, new FatalConnectionFactoryException(msg, e));
          }

          break;
        }
        else {
          // A spawner timeout ends the search without trying further servers.
          String msg = RB.getStringResource("cxf.404.ex.txt",
              envelope.getOwnerCredential().getLocale());
          envelope.setBogus(true, new ConnectionTimeoutException(msg, e));

          if (cxReq.isLoggableFINE()) {
            cxReq.logFINE("The load balancing object spawner timed out.", e);
          }
          break;
        }
      }
    }

    return envelope;
  }

  private void createObject(ConnectionRequest cxReq,
      ConnectionEnvelope envelope) {

    //
    //get the SASURI of the server
    //
    Server server = envelope.getServer();
    // The server builds the URI from the request, which supplies the credential and connection ID.
    SASURI sasUri = server.toURI(cxReq);

    //
    //create the object
    //
    String connectionID = sasUri.getConnectionID();
    if (cxReq.isLoggableFINE()) {
      String uriStr = sasUri.toBlottedString();
      cxReq.logFINE("new connection attempt: " + connectionID + uriStr);
    }

    ConnectionResources cxRes = _kernel.getManager().getConnectionResources();
    // The connection resources may be null, and then the ORB gets a null selection hub.
    SelectionHub pool = (cxRes == null) ? null : cxRes.getSelectionHub();

    BrgOrb orb = new BrgOrb(pool);
    // If resolution throws, the fields set below stay unset, so the envelope is filled only on
    // success.
    org.omg.CORBA.Object rootObject = orb.uri_to_object(sasUri,
        cxReq.getLoggerFactory());

    //
    //created the connection as expected, so set the properties of the
    //connection envelope
    //
    envelope.setRootObject(rootObject);
    envelope.setConnectionRequest(cxReq);
    envelope.setConnectionID(connectionID);
  }

  protected Cluster getCluster() {
    return _cluster;
  }

  //---- instance variables --------------------------------
  private ConnectionFactoryKernel _kernel;
  private Cluster _cluster;
}
