package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.text.Message;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
  * The Bridge protocol ORB.
  */
public class ORBImpl extends ORBBase {
  /**
    * Create a default instance of the Bridge ORB, which
    * uses the global selection hub.
    */
  public ORBImpl() {
    this(null);
  }

  /**
    * Create an instance of the Bridge ORB, which
    * uses the given selection hub.
    */
  public ORBImpl(SelectionHub hub) {
    // A null hub falls back to the shared SelectionHub.getInstance(), so new ORBImpl() and new
    // ORBImpl(null) behave the same.
    if (hub == null)
      hub = SelectionHub.getInstance();
    this.hub = hub;
  }

  /**
   * Starts a bridge daemon.
   *
   * @param argv the parameters to the daemon.
   */
  public static void main(final String[] argv) {
    final Properties props = stringArrayToProperties(argv);
    // Only the -daemonParms option is used here. Its value is itself a string of name=value pairs,
    // parsed by nvPairsToProperties. Other options are parsed but ignored.
    final Daemon daemon = new ORBImpl().getDaemon(props.getProperty(daemonParmsKey));
    daemon.start();
  }

  /**
    * Provide default implementation for handling Bridge protocol objects.
    *
    * @param sasuri the SASURI that identifies the IOM object.
    * @param loggerFactory the logger factory for the conversation.
    *
    * @return The object reference for the given SASURI.
    */
  public org.omg.CORBA.Object uri_to_object(final SASURI sasuri, LoggerFactory loggerFactory) {
    if (sasuri == null)
      return null;
    final String protocol = sasuri.getProtocol();
    // A URI with no protocol is treated as BRIDGE. Any other protocol goes to the base ORB.
    if ((protocol == null || "BRIDGE".equals(protocol)) == false)
      return super.uri_to_object(sasuri, loggerFactory);
    final Conversation conv = new Conversation(this, loggerFactory, hub, sasuri);
    // The conversation is registered with this ORB as a tracked resource before the engine starts
    // the client on it.
    trackResource(conv);
    return Engine.initClient(conv);
  }

  /**
    * Default implementation for handling Bridge protocol objects.
    *
    * @param reference the IOM object.
    * @return A SASURI that identifies the IOM object.
    */
  public SASURI object_to_uri(final org.omg.CORBA.Object reference) {
    // The reference must be an ObjectImpl, or this cast throws ClassCastException.
    final ObjectImpl russianDoll = (ObjectImpl)reference;
    final Delegate d = russianDoll._get_delegate();
    // A delegate that is not a Bridge DelegateImpl belongs to another protocol, so the base class
    // resolves it.
    if ((d instanceof DelegateImpl) == false)
      return super.object_to_uri(reference);
    final DelegateImpl impl = (DelegateImpl)d;
    return impl.getConversation().getURI();
  }

  /**
    * Construct an instance of a Daemon.
    *
    * @param props the parameters to the daemon.
    *
    * @return An instance of the bridge daemon.
    */
  public Daemon getDaemon(final Properties props) {
    return new Daemon(this, hub, props);
  }

  /**
    * Construct an instance of a Daemon.
    *
    * @param nvpairs the name-value pairs that represent the daemon's parameters.
    *
    * @return An instance of the bridge daemon.
    *
    * @see #getDaemon(Properties)
    */
  public Daemon getDaemon(final String nvpairs) {
    return getDaemon(nvPairsToProperties(nvpairs));
  }

  /**
   * Example: "a=1  b = 2 c x=" gives a="1", b="2", c="", x="". A value stops at whitespace, so it
   * cannot contain spaces.
   */
  private static final Pattern nvPattern = Pattern.compile("\\s*([^\\s=]+)\\s*(?:=\\s*(\\S*))?");
  private static final String dash = "-";
  private static final String daemonParmsKey = "daemonParms";

  private static Properties stringArrayToProperties(final String[] argv) {
    final Properties props = new Properties();
    if (argv == null)
      return props;
    // Null or empty entries are skipped. Every other key must be "-" plus at least one character.
    // The next entry is its value unless it is itself such an option. Example: {"-daemonParms",
    // "port=1", "-v"} gives daemonParms="port=1", v="".
    for (int i = 0; i < argv.length; ) {
      String key = null;
      String value = null;
      if (argv[i] == null || argv[i].length() == 0) {
        i++;
        continue;
      }
      if (argv[i].startsWith(dash) && argv[i].length() > 1) {
        key = argv[i++].substring(1);
      } else {
        final String exmsg = Message.format(RB.getStringResource("ORBImpl.002.ex.fmt"), argv[i]);
        final INITIALIZE ex = new INITIALIZE(exmsg);
        throw ex;
      }
      if (i < argv.length) {
        // A lone "-" does not count as an option, so it is taken as a value.
        if (argv[i].startsWith(dash) == false || argv[i].length() <= 1)
          value = argv[i++];
      }
      if (value == null)
        value = "";
      props.put(key, value);
    }
    return props;
  }

  private static Properties nvPairsToProperties(final String nvpairs) {
    final Properties props = new Properties();
    if (nvpairs == null)
      return props;
    final Matcher mat = nvPattern.matcher(nvpairs);
    while (mat.find()) {
      final String key = mat.group(1);
      String value = mat.group(2);
      if (value == null)
        value = "";
      props.put(key, value);
    }
    return props;
  }

  private SelectionHub hub;

  /**
   * This is the command-line spelling of daemonParmsKey, with the leading dash.
   */
  public static final String _daemonParmsKey = dash + daemonParmsKey;

}
