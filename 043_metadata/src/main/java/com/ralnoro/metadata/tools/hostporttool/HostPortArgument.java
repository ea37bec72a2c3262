package com.ralnoro.metadata.tools.hostporttool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class represents a host and/or port argument and optional
 * update host and/or port.
 */
public class HostPortArgument
{

   /** The host value in the metadata to be matched. */
   String _matchHost = null;

   /** The port value in the metadata to be matched. */
   String _matchPort = null;

   /** The new host value to be updated. */
   String _newHost = null;

   /** The new port value to be updated. */
   String _newPort = null;

   /** A regular expression {@link Pattern} object used to parse hostport specifications. */
   static final Pattern MATCH_PATTERN = Pattern.compile("([^:=]+)?(:\\d+)?(=([^:=]+)?(:\\d+)?)?");

   /**
    * Construct from the specified hostport argument.
    * @param hostportArgument a host/port argument in one of the formats
    * <code>Host:Port</code>, <code>Host</code>, or
    * <code>Host:Port=NewHost:NewPort</code> ...
    */
   public HostPortArgument(String hostportArgument)
   {

      // See if the hostport spec matches the pattern ...

      Matcher matcher = MATCH_PATTERN.matcher(hostportArgument);

      // The whole string must match, and every part is optional. For example, "h1:80=h2:90" gives
      // groups 1="h1", 2=":80", 4="h2", 5=":90". An empty string matches with all groups null and
      // is then rejected by checkFields. Hosts cannot contain ':' or '='.
      if (!matcher.matches())
         throw new IllegalArgumentException("Invalid host/port argument: " + hostportArgument);

      // Build ...

      _matchHost = matcher.group(1);
      // Strips the leading colon, so ":80" becomes "80".
      _matchPort = matcher.group(2); // will be null or begins with ":"
      if (_matchPort != null)
         _matchPort = _matchPort.substring(1);

      _newHost = matcher.group(4);
      _newPort = matcher.group(5); // will be null or begins with ":"
      if (_newPort != null)
         _newPort = _newPort.substring(1);

      // The same validation runs for the component constructor.
      checkFields();

   }

   /**
    * Construct from the specified host/port components.
    * @param matchHost the host value in the metadata to be matched, or null
    * @param matchPort the port value in the metadata to be matched, or null
    *    (matchHost and matchPort must not both be null)
    * @param newHost the new host value to be updated, or null
    * @param newPort the new port value to be updated, or null
    */
   public HostPortArgument(String matchHost, String matchPort, String newHost, String newPort)
   {

      // No pattern check is done here, so a port may be non-numeric or empty.
      _matchHost = matchHost;
      _matchPort = matchPort;
      _newHost = newHost;
      _newPort = newPort;

      checkFields();

   }

   /**
    * Validate the host/port argument fields.
    */
   private void checkFields()
   {

      // A new value needs a matching value of the same kind, for example "=h2" or "h1=:90" is
      // rejected.
      if (_matchHost == null && _newHost != null)
         throw new IllegalArgumentException("Matching host must be specified if new host is specified.");

      if (_matchPort == null && _newPort != null)
         throw new IllegalArgumentException("Matching port must be specified if new port is specified.");

      if (_matchHost == null && _matchPort == null)
         throw new IllegalArgumentException("Matching host or matching port must be specified.");

   }

   /**
    * Return whether this argument only specifies a host.
    * @return true if this argument only specifies a host
    */
   public boolean isHostOnly()
   {
      // checkFields guarantees that _matchHost is non-null when this returns true.
      return(_matchPort == null);
   }

   /**
    * Return whether this argument is a match for the specified
    * host value.  A match requires an exact (case insensitive)
    * match to the host field of this argument, unless the host
    * field contains a single period in which case all
    * values will match.
    * @param hostValue the host to check
    * @return true if this argument matches on host
    */
   public boolean isMatch(String hostValue)
   {

      // If this is a hostport object, then no match.

      if (_matchPort != null)
         return(false);

      // If it's a null hostport object, then match when the target
      // host is also null.  Otherwise compare the host values.

      if (_matchHost == null)
         return(hostValue == null);
      else
         return(_matchHost.equalsIgnoreCase(hostValue) || _matchHost.equals("."));

   }

   /**
    * Return whether this argument is a match for the specified
    * host and port string values.  A match requires an exact
    * (case insensitive) match to the host and port fields of
    * this argument, unless the host field contains a single
    * period (indicating that all host values will match).
    * @param hostValue the host to check
    * @param portValue the port to check
    * @return true if this argument matches on host and port
    */
   public boolean isMatch(String hostValue, String portValue)
   {

      // A null match host accepts any host, and "." acts as a wildcard.
      if (_matchHost != null && !_matchHost.equalsIgnoreCase(hostValue) && !_matchHost.equals("."))
         return(false);

      // A host-only argument ignores the port entirely.
      if (_matchPort == null)
         return(true);

      // This is a string comparison, so "080" does not equal "80".
      return(_matchPort.equalsIgnoreCase(portValue));

   }

   /**
    * Return whether this argument is a match for the specified
    * host string value and port integer value.  A match requires
    * an exact (case insensitive) match to the host field for
    * this argument, and numeric equality of the port value,
    * unless the host field contains a single period
    * (indicating that all host values will match).
    * @param hostValue the host to check
    * @param portValue the port to check
    * @return true if this argument matches on host and port
    */
   public boolean isMatch(String hostValue, int portValue)
   {

      if (_matchHost != null && !_matchHost.equalsIgnoreCase(hostValue) && !_matchHost.equals("."))
         return(false);

      if (_matchPort == null)
         return(true);

      try
      {
         // This is a numeric comparison, so "080" matches 80.
         return(portValue == Integer.parseInt(_matchPort));
      }
      catch (NumberFormatException e)
      {
         // A port that cannot be parsed never matches.
         return(false);
      }

   }

   /**
    * Return whether this argument specifies an update (different update host
    * and/or port specified).
    * @return whether this argument specifies an update
    */
   public boolean isUpdateArgument()
   {

      // Repeating the same values, as in "h:80=h:80", is not an update.
      return((_newHost != null && !_newHost.equals(_matchHost)) ||
             (_newPort != null && !_newPort.equals(_matchPort)));

   }

   /**
    * Return the new host name for this argument.
    * @return the new host name for this argument, or null if the new host
    *    name is not specified
    */
   public String getNewHost()
   {
      return(_newHost);
   }

   /**
    * Return the new port value for this argument.
    * @return the new port value for this argument, or null if the new port
    *    value is not specified
    */
   public String getNewPort()
   {
      return(_newPort);
   }

   /**
    * Return the new port value for this argument.
    * @return the new port value for this argument; 0 if the new port value
    *    is not specified, -1 if the new port value is not valid
    */
   public int getNewPortNumber()
   {

      if (_newPort == null)
         return(0);

      try
      {
         // Digits too large for an int, such as "99999999999", also give -1.
         return(Integer.parseInt(_newPort));
      }
      catch (NumberFormatException e)
      {
         return(-1);
      }

   }

   /**
    * Return a string representation of this argument.
    * @see Object#toString()
    */
   @Override
   public String toString()
   {

      // Rebuilds the argument syntax, so a parsed "h1:80=h2" prints back as "h1:80=h2".
      StringBuilder buffer = new StringBuilder();

      if (_matchHost != null)
         buffer.append(_matchHost);

      if (_matchPort != null)
      {
         buffer.append(":");
         buffer.append(_matchPort);
      }

      if (_newHost != null || _newPort != null)
      {
         buffer.append("=");

         if (_newHost != null)
            buffer.append(_newHost);

         if (_newPort != null)
         {
            buffer.append(":");
            buffer.append(_newPort);
         }
      }

      return(buffer.toString());

   }

}
