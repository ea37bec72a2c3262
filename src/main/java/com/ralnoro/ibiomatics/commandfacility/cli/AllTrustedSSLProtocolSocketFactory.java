/*
 * Builds one TLS socket factory on first use, whose trust manager accepts any server chain, and
 * sends every createSocket overload to it. For commons-httpclient it adds a connect timeout when
 * the connection parameters ask for one.
 */
package com.ralnoro.ibiomatics.commandfacility.cli;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Makes SSL sockets that trust every server certificate. Command registers it for https when
 * the user does not require a valid certificate.
 */
public class AllTrustedSSLProtocolSocketFactory implements SecureProtocolSocketFactory {

  /**
   * Created lazily by getFactory and then shared by every socket this instance makes.
   */
  private SSLSocketFactory factory = null;

  /**
   * Synchronized so that concurrent first calls build a single context.
   */
  private synchronized SSLSocketFactory getFactory() throws IOException {
    if (factory == null) {
      TrustManager allTrusted = new X509TrustManager() {
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        // Returning without throwing accepts the chain, whatever it holds.
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
          return new X509Certificate[0];
        }
      };
      try {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers and a null random source leave both to the provider's defaults.
        context.init(null, new TrustManager[] { allTrusted }, null);
        factory = context.getSocketFactory();
      } catch (GeneralSecurityException e) {
        // Wrapped so callers see only the IOException the interface declares; factory stays null,
        // so the next call tries again.
        throw new IOException("Cannot create the SSL context: " + e.getMessage(), e);
      }
    }
    return factory;
  }

  public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort)
      throws IOException {
    return getFactory().createSocket(host, port, clientHost, clientPort);
  }

  public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
      HttpConnectionParams params) throws IOException {
    // A timeout of 0, or no params, falls back to the plain overload, which sets no timeout of its
    // own; e.g. 5000 binds first and then waits at most 5 s for the connection.
    int timeout = (params == null) ? 0 : params.getConnectionTimeout();
    if (timeout == 0) {
      return createSocket(host, port, localAddress, localPort);
    }
    Socket socket = getFactory().createSocket();
    socket.bind(new InetSocketAddress(localAddress, localPort));
    socket.connect(new InetSocketAddress(host, port), timeout);
    return socket;
  }

  public Socket createSocket(String host, int port) throws IOException {
    return getFactory().createSocket(host, port);
  }

  /**
   * Layers TLS over a socket that is already connected; autoClose decides whether closing the TLS
   * socket also closes that one.
   */
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
      throws IOException {
    return getFactory().createSocket(socket, host, port, autoClose);
  }
}
