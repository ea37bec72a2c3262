package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
import com.ralnoro.iquery.dataservices.IQDataServicesResourceBundle;
import com.ralnoro.iquery.execution.ConnectionRecycler;
import com.ralnoro.iquery.execution.ConnectionUtil;
import com.ralnoro.iquery.execution.util.LogUtils;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.util.impl.MessageFormatter;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * QueryConnector executes a query, and stores, and on request, returns
 *   the results.  Results and connections it has handed out can be closed
 *   through closeResult, closeResults, closeResources and close.
 */

@SubjectToChange
public class QueryConnector extends SimpleQueryConnector implements QueryConnectorInterface {
	
	private static final Logger _logger = Logger.getLogger(QueryConnector.class);
	private ResultSetManager _resultSetManager = new ResultSetManager();

	// The ResultSetManager remembers tabular or olap resultsets
	//   so they can be closed later
	
	
	/**
	 * process handles the retrieval of the data defined by the iqi, with
	 * the following steps:
	 * 1.  log text and Xml is iqi in logfile
	 * 2.  registerQueryConnector with SessionQueryConnectorsManager...
	 *       this enhances this QueryConnector with a mechanism of scope-level close. 
	 * 3.  get resultSetInterface from super.processIQI
	 * 4.  remember resultSetInterface with ResultSetManager for closing...
	 */	
	@SASScope
	protected ResultSetInterface processIQI( BusinessQuery iqi,
			RetrievalPolicy retrievalPolicy) throws DataRetrievalException, ExecutionException {

        // Stays false if any step below throws, so the finally block logs the end time as a
        // failure. The end time is logged on both paths.
        boolean success = false;
        long startTime = LogUtils.logStartTime();
        LogUtils.dumpXML(iqi, this); 

        ResultSetInterface rsi = null;
        try {
	        // Registration comes before the query runs, so even when processIQI throws, a
	        // SCOPE_SESSION close still reaches this connector.
	        registerQueryConnector(iqi);
	        rsi = super.processIQI(iqi, retrievalPolicy);
	        // Only reached when processIQI returned normally. A failed query leaves nothing for
	        // the ResultSetManager to close.
	        _resultSetManager.remember(iqi, rsi, retrievalPolicy);
	        success = true;
	    } finally {
	    	LogUtils.logEndTime(startTime, success);
	    }
		
		return rsi;
	}  //close method process(iqi)
	
	
	
	/**  
	 * registerQueryConnector registers this connector with the session of the
	 * query's business model, so it can be closed with CloseOptions.SCOPE_SESSION.
	 */
	private void registerQueryConnector(BusinessQuery iqi)
			throws DataRetrievalException {
		SessionContextInterface session = null;
		// A BusinessModel passed as the query supplies its own session; any other query uses its
		// business model's session. With no session the connector is not registered, and a
		// SCOPE_SESSION close does not reach it.
		if ( iqi instanceof BusinessModel ) {
			session = ((BusinessModel)iqi).getSession();
		} else if ( iqi.getBusinessModel() != null ) {
			session = iqi.getBusinessModel().getSession();
		}
		if ( session != null ) {
			SessionQueryConnectorsManager.registerQueryConnector(this, session);
		}// Store queries so we can close them later
	}  //close method registerQueryConnector
	
	
	
	/**
	 * closeResources closes resultsets and connections selected by the CloseOptions bits.
	 * 
	 * . Resultset options close either the resultsets of all query connectors of the
	 *   session (SCOPE_SESSION) or only those stored through this queryConnector.
	 * . Connection options get a connectionRecycler object to close Connections. 
	 */
	public void closeResources(SessionContextInterface context, int closeOptions) throws DataRetrievalException, ExecutionException {
		
		// Only the low four bits (0x000F) select resultsets. SCOPE_SESSION without any of them
		// closes no resultsets here.
		if ( (closeOptions & CloseOptions.ALL_RESULTSET_OPTIONS) != 0 ) {			
			if ( (closeOptions & CloseOptions.SCOPE_SESSION) != 0 ) {
				// Only the resultset bits are passed on. For example, USER_LOGOFF_OPTIONS |
				// SCOPE_SESSION = 0xB10B is masked to 0x000B.
				SessionQueryConnectorsManager.closeAll(context, (closeOptions & CloseOptions.ALL_RESULTSET_OPTIONS));
			} else if ( (closeOptions & CloseOptions.ALL_RESULTSET_OPTIONS) != 0 ) {
				//Close just the resultset options stored through this queryConnector
				_resultSetManager.closeAll((closeOptions & CloseOptions.ALL_RESULTSET_OPTIONS));
			}
		}
		// Runs whether or not resultsets were closed above, so one call can close both, resultsets
		// first. For example, 0xB10B is masked to 0xB000 here. CANCEL_QUERY (0x0010) lies in
		// neither mask, so alone it does nothing in this method.
		if ( ( closeOptions & CloseOptions.ALL_CONNECTION_OPTIONS ) != 0) {		
			try {
				com.ralnoro.iquery.execution.ConnectionRecycler rec = ConnectionUtil.getConnectionRecycler(context);
				rec.closeResources(context, (closeOptions & CloseOptions.ALL_CONNECTION_OPTIONS) );
			} catch (RemoteException e) {
				//Wrap Remote exceptions so we don't have them exposed in the API.
				throw new DataRetrievalException(IQDataServicesResourceBundle.getMessageFormatter("QueryConnector.closeResources.RemoteException.txt"), e);
			}
		}
	} // Close Resources

	
	
	/**
	 * Close the given Result from this queryConnector
	 * 
	 * Only the resultset is closed, not any connections.
	 */		
	public void closeResult(ResultSetInterface result)
	  throws DataRetrievalException {
		// Connections stay open. Closing them needs closeResources with connection bits, or close.
		_resultSetManager.closeResult(result);
	}
	
	
	
	/**
     * close the Query Connector and any of its related resources
     * calls closeResources with session scope to close all resultSets,
     * then closes the session's remaining connections and unregisters
     * this query connector from the session.
	 */
	public void close(SessionContextInterface context)
		throws DataRetrievalException {
		
        // Keeps the first failure only. Every later step still runs, so connections are closed and
        // the connector is unregistered even when closing resultsets failed.
        Throwable save = null;
        try {
            // Session scope closes the resultsets of every connector registered with this session,
            // not just this one.
            this.closeResources(context, CloseOptions.SCOPE_SESSION | CloseOptions.ALL_RESULTSET_OPTIONS );
        } catch (Throwable e) {
        	// Only this first step's failure is logged. A failure in the connection step is kept
        	// only if this one succeeded, and is never logged.
        	_logger.error(e);
            save = e;
        }
                
        // close the remaining connections
        try {
            com.ralnoro.iquery.execution.ConnectionRecycler rec = ConnectionUtil.getConnectionRecycler(context);
            rec.closeConnections(context);
        } catch (Throwable e) {
            if ( save ==null ) save = e;
        }
        
        // Runs regardless of the failures above, and before any exception is thrown, so the
        // session no longer holds this connector afterwards.
        SessionQueryConnectorsManager.unRegisterQueryConnector(this, context);
        
        // wrap any failure while closing in a DataRetrievalException.
        if (save != null) {
        	// Any caught Throwable, including runtime exceptions and errors, is wrapped with this
        	// message.
        	MessageFormatter message = IQDataServicesResourceBundle.getMessageFormatter("QueryConnector.close.RemoteException.txt");
            throw new DataRetrievalException(message, save);
        }
        
	} // Close context
	
	

	/**
	 * Bit layout: the low nibble (0x000F) selects resultsets, 0x0010 is CANCEL_QUERY, 0x0100 is
	 * SCOPE_SESSION, and the high nibble (0xF000) selects connections. Bits 0x0004 and 0x4000 fall
	 * inside the masks but have no named constant here.
	 */
	public static class CloseOptions {
		/**
		 * Closes a TABULAR connection
		 * To use:  
		 *   int options1 = CloseOptions.TABULAR_CONNECTION         - close a tabular connection
		 *   int options2 = CloseOptions.ALL_CONNECTION_OPTIONS     - close all connections (tabular, olap, and session)
		 *   int options3 = CloseOptions.CANCEL_QUERY | CloseOptions.TABULAR_CONNECTION  
		 *   int options4 = CloseOptions.TABULAR_BASIC_RESULTSETS  
		 */
	    public static final int TABULAR_CONNECTION					=  0x1000;

	    /**
		 * Closes an OLAP connection.
		 * To use:  
		 *   int options1 = CloseOptions.OLAP_CONNECTION          - close an OLAP connection
		 *   int options2 = CloseOptions.ALL_CONNECTION_OPTIONS   - close all connections, including tabular, olap, and session
		 *   int options3 = CloseOptions.CANCEL_QUERY | CloseOptions.OLAP_CONNECTION 
	     *   int options3 = CloseOptions.OLAP_RESULTSETS          - close resultsets
		 */
	    public static final int OLAP_CONNECTION						=  0x2000;

        /**
		 * Closes an OLAP session.
		 * To use:  
		 *   int options = CloseOptions.OLAP_SESSION                - close an Olap session.  
		 *                                                          Note that this terminates all Olap connections and  
		 *                                                          kills all connections to the application server for the session
		 */
	    public static final int OLAP_SESSION						=  0x8000;

        /**
		 * Closes all tabular, olap and session connections.
		 * To use:  
		 *   int options = CloseOptions.ALL_CONNECTION_OPTIONS   *  close all tabular, OLAP, and Session connections  
		 */
	    @SASScope
	    public static final int ALL_CONNECTION_OPTIONS  			=  0xF000;
	    												   
	    /**
		 * Cancels a query
		 * To use:
		 *   int option1 = CANCEL_QUERY
		 *   int options2 = TABULAR_CONNECTION | CANCEL_QUERY
		 */
	    @SASScope
	    public static final int CANCEL_QUERY						=  0x0010;


		/**
		 * Closes tabular basic resultsets
		 * To use:
		 *   int option1 = CloseOptions.TABULAR_BASIC_RESULTSETS    - close a tabular basic resultset
		 *   int option2 = CloseOptions.ALL_RESULTSET_OPTIONS       - close all tabular and olap resultsets
		 *   int option3 = CloseOptions.TABULAR_BASIC_RESULTSETS | CloseOptions.TABULAR_OFFLINE_RESULTSETS
		 */  
	    public static final int TABULAR_BASIC_RESULTSETS 			=  0x0001;

		/**
		 * Closes tabular OFFLINE resultsets
		 * To use:
		 *   int option1 = CloseOptions.TABULAR_OFFLINE_RESULTSETS   - close a tabular offline resultset
		 *   int option2 = CloseOptions.ALL_RESULTSET_OPTIONS        - close all tabular and olap resultsets
		 */
	    public static final int TABULAR_OFFLINE_RESULTSETS 			=  0x0002;

		/**
		 * Closes all OLAP Resultsets
		 * To use:
		 *   int option1 = CloseOptions.OLAP_RESULTSETS             - close an OLAP resultset
		 *   int option2 = CloseOptions.ALL_RESULTSET_OPTIONS       - close all tabular and olap resultsets
		 */
	    public static final int OLAP_RESULTSETS 					=  0x0008;

		/**
		 * Closes all tabular and OLAP resultsets
		 * To use:
		 *   int options = CloseOptions.ALL_RESULTSET_OPTIONS    - close all tabular and olap resultsets
		 */
	    @SASScope
	    public static final int ALL_RESULTSET_OPTIONS  			=  0x000F;
	    												   

		/**
		 * Scopes the close to the session
		 * To use:
		 *   int options = CloseOptions.SCOPE_SESSION       - Close resultsets or connections scoped to the session (TABULAR, OLAP, and SESSION).
		 *                                                    
		 */
	    public static final int SCOPE_SESSION					    =  0x0100;

		/**
		 * Allows Iquery viewers to close completed pagerender resultsets.
		 *   int options = CloseOptions.PAGE_RENDERING_COMPLETE_OPTIONS    
		 *                   - cleans up tabular basic resultsets
		 *                   - closes the tabular connection
		 */
	    @SASScope
	    public static final int PAGE_RENDERING_COMPLETE_OPTIONS = CloseOptions.TABULAR_BASIC_RESULTSETS
																 | CloseOptions.TABULAR_CONNECTION;
		
		/**
		 * Allows iquery viewer report viewer to close selected resultsets
		 *   int options = CloseOptions.CLOSE_RESULTSETS_OPTIONS    
		 *                   - closes tabular and OLAP resultsets
		 */
	    @SASScope
	    public static final int CLOSE_RESULTSETS_OPTIONS 			
	    									= CloseOptions.TABULAR_BASIC_RESULTSETS
											 	| CloseOptions.TABULAR_OFFLINE_RESULTSETS
											 	| CloseOptions.OLAP_RESULTSETS;

		/**
		 * Allows iquery pageable report viewer to close selected connections
		 *   int options = REPORT_CLOSED_OPTIONS    
		 *                   - closes tabular and OLAP resultsets and the tabular connection
		 */										  										 
	    @SASScope
	    public static final int REPORT_CLOSED_OPTIONS 				
	    									= CloseOptions.TABULAR_CONNECTION
	    										| CloseOptions.CLOSE_RESULTSETS_OPTIONS;
	    												
	    												
		/**
		 * Allows iquery to close with user log off
		 *   int options = CloseOptions.USER_LOGOFF_OPTIONS    
		 *                   - closes resultsets and tabular, OLAP and session connections
		 */										  										 
	    @SASScope
	    public static final int USER_LOGOFF_OPTIONS 				
	    									= CloseOptions.CLOSE_RESULTSETS_OPTIONS
	    										| CloseOptions.TABULAR_CONNECTION
	    										| CloseOptions.OLAP_CONNECTION
	    										| CloseOptions.OLAP_SESSION;
		
	}// Close options
	

	/**
	 * closeResults - closes each of the given results
	 */
    public void closeResults(Map<String, ResultSetInterface> results) throws DataRetrievalException {

        // A null map throws NullPointerException; an empty map does nothing. An exception from one
        // closeResult ends the loop and leaves the remaining results open.
        Iterator<ResultSetInterface> iter = results.values().iterator();
        while (iter.hasNext()) {
            ResultSetInterface rs = iter.next();
            _resultSetManager.closeResult(rs);
        }// While iterating through all the resultsets
    }// Close Results has multiple results	
	
}// CLASS  QUERYCONNECTOR
