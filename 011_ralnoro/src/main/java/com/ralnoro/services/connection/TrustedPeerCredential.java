package com.ralnoro.services.connection;

import java.util.Locale;

/**
 * Toggles use of a <code>trust</code> credential ID for enabling trusted peers.
 *  <p>
 * A trust credential informs the IOM Bridge that a trusted peer is authenticating on behalf of a server that requires no additional authentication from clients.  A peer is a process running on the same logical machine that is running the IOM Server.  A peer running on another machine (even if it is a multi-processor machine) is not a trusted peer.
 *
 * <p>
 * <code>{@link #getInstance}</code> sets the locale to
 * <code>null</code>, allowing the
 * middle tier to set the locale automatically.  To
 * set a different locale, call
 * <code>{@link #setLocale}</code>.
 * See {@link com.ralnoro.services.connection.Credential} for details.</p>
 *
 * <p>
 * To create the default <code>trust</code> connection, use this code:
 * <pre>
 *    Credential[] credentials = new Credential[1];
 *    credentials[0] = com.ralnoro.services.connection.TrustedPeerCredential.getInstance()
 * </pre></p>
 *
 */
public final class TrustedPeerCredential
   extends Credential
{
   /**
    *  The serial version UID is a very long random number that
    *  uniquely identifies this class's version at compile time.
    */
   private static final long serialVersionUID = (-1104057349272899563L);

   /**
    *  Returns a <code>String</code> representation of
    *  this instance suitable for display.
    *
    *  @return The <code>String</code> representation
    *          of this object.
    */
   public String toString()
   {
      Locale locale = getLocale();
      // As in SecurityPackageCredential, a null locale prints as an empty value, and the locale is
      // the only pair listed.
      String localeName = (locale != null) ? locale.toString(): "";
      String nvPairs = ConnectionFactoryUtil.nvPairsToString(new String[][]{{"locale",localeName}});
      return new StringBuffer().append("trusted peer credential").append(nvPairs).toString();
   }

   /**
    *  Gets a trusted peer credential.
    *  <p>
    *  <code>{@link #getInstance}</code> sets the locale to
    *  <code>null</code>, allowing the
    *  middle tier to set the locale automatically.  To
    *  set a different locale, call
    *  <code>{@link #setLocale}</code>.</p>
    *
    *  @return The credential to send to the middle tier.
    */
   public static TrustedPeerCredential getInstance()
   {
      // Each call creates a new credential, so locales set on separate instances stay independent.
      return new TrustedPeerCredential();
   }

   /**
    * Construct a new <code>TrustedPeerCredential</code> instance.
    */
   public TrustedPeerCredential()
   {
      // The fixed identifier is all this class supplies; it declares no fields of its own.
      super("TRUST");
   }
}
