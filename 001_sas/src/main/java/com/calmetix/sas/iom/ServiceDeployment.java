/*
 * Provides one process-wide set of service handles (discovery, stored process, session, user,
 * information, authentication and logging) held in static fields. A static initializer builds the
 * single instance from a track-specific subclass chosen by SASDependencies, and getInstance hands
 * it out. Each service getter first calls assertInit, which runs init with the stored host, port,
 * domain and single-signon settings while the initialized flag is false. init records those
 * settings and delegates to the subclass's doInit. term clears the flag and the service handles,
 * so the next getter call initializes again.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.SASDependencies;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.text.MessageFormat;

public abstract class ServiceDeployment
{
	protected static final String SERVICE_DEPLOYMENT_FILENAME = "serviceConfig.xml";
	
	/**
	 * Set only from doInit's result, so a false return leaves it unset and the next getter call
	 * retries initialization.
	 */
	protected static boolean s_bIsInitialized = false;
	protected static DiscoveryServiceInterface s_DiscoService;
	protected static StoredProcessServiceInterface s_STPService;
	protected static SessionServiceInterface s_SessionService;
	protected static UserServiceInterface s_UserService;
	protected static InformationServiceInterface s_InformationService;
	protected static AuthenticationServiceInterface s_AuthenticationService;
	protected static LoggingServiceInterface s_LoggingService;
	protected static String s_sHostname;
	protected static int s_iPort;
	protected static String s_sAuthDomain;
	protected static boolean s_bUseIWA;

	private static final ServiceDeployment _instance;
	static
	{
		// The class name comes from this pattern, so the concrete subclass depends on which track
		// SASDependencies picks; a v913 segment, for example, gives
		// com.calmetix.sas.v913.iom.ServiceDeployment.
		MessageFormat mf = new MessageFormat("com.calmetix.sas.{0}.iom.ServiceDeployment");
		ServiceDeployment inst = null;
		try
		{
			inst = (ServiceDeployment) SASDependencies.createTrackDependentInstance(mf);
		}
		catch (Exception e)
		{
			System.out.println("blammo");
			e.printStackTrace();
		}

		// If creating the track-specific instance fails, the exception is printed and the instance
		// stays null, so getInstance then returns null.
		_instance = inst;
	}

	public static ServiceDeployment getInstance()
	{
		return _instance;
	}

	public void init() throws Exception
	{
		// Uses whatever the setters last stored; if none was called, hostname and domain are null,
		// the port is 0 and single signon is off.
		init(s_sHostname, s_iPort, s_sAuthDomain, s_bUseIWA);
	}
	public void init(String hostname, int port, String authDomain, boolean bUseIWA)
		throws Exception
	{
    	// Once initialized, later calls ignore their arguments until term resets the flag, and the
    	// setters have no effect on the services until then either.
    	if (!s_bIsInitialized)
        {
			s_sHostname = hostname;
			s_iPort = port;
			s_sAuthDomain = authDomain;
			s_bUseIWA = bUseIWA;
            
			s_bIsInitialized = doInit();
        }
    }
	
	protected abstract boolean doInit() throws Exception;

    protected void assertInit()
    {
        try
        {
            if (!isInitialized())
            {
                init();
            }
        }
        catch (Exception e)
        {
            RuntimeException re;
            if (e instanceof RuntimeException)
            {
            	re = (RuntimeException) e;
            }
            else
            {
                // Checked exceptions are rethrown unchecked, carrying only their message, so the
                // service getters need no throws clause.
                re = new RuntimeException(e.getMessage());
            }
            
            throw re;
        }
    }

	public final void setHostname(String hostname)
	{
		s_sHostname = hostname;
	}
	
	public final void setAuthDomain(String authDomain)
	{
		s_sAuthDomain = authDomain;
	}

	public final void setSingleSignon()
	{
		s_bUseIWA = true;
	}
	
	public final void setPort(int port)
	{
		s_iPort = port;
	}
	
	public final boolean isInitialized()
	{
		return s_bIsInitialized;
	}
	
	public final DiscoveryServiceInterface getDiscoveryService()
	{
		assertInit();
		return s_DiscoService;
	}
	
	public final UserServiceInterface getUserService()
	{
		assertInit();
		return s_UserService;
	}
	
	public final SessionServiceInterface getSessionService()
	{
		assertInit();
		return s_SessionService;
	}
	
	public final AuthenticationServiceInterface getAuthenticationService()
	{
		assertInit();
		return s_AuthenticationService;
	}
	
	public final InformationServiceInterface getInformationService()
	{
		assertInit();
		return s_InformationService;
	}
	
	public final LoggingServiceInterface getLoggingService()
	{
		assertInit();
        return s_LoggingService;
	}
	
	public final StoredProcessServiceInterface getSTPService()
	{
		assertInit();
		return s_STPService;
	}
	
	public void term()
		throws Exception
	{
		// Connection settings are not cleared, so a later getter call re-initializes against the
		// same host, port, domain and single-signon choice.
		s_bIsInitialized = false;
		s_DiscoService = null;
		s_UserService = null;
		s_SessionService = null;
		s_InformationService = null;
		s_AuthenticationService = null;
		s_LoggingService = null;
		s_STPService = null;
	}
}
