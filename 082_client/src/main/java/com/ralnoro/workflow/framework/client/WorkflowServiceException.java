package com.ralnoro.workflow.framework.client;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Encapsulates server side exceptions and adds response codes and response strings for easy client 
 * proxy/server serialization.
 */
public class WorkflowServiceException extends Exception {

	/**
	 * Seral version UID used to identify this object when saving
	 * and restoring to local storage.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cause is not serialized; its stack trace is sent as a string instead.
	 */
	private transient Throwable cause;

	/**
	 * Response code from the workflow service in a REST call.
	 */
	private int responseCode;

	/**
	 * Response message from the workflow service in a REST call.
	 */
	private String responseMessage;

	/**
	 * Provide optional debugging information to be printed to the user.
	 * This is ONLY for use during development. DO NOT use this in production code.
	 */
	private String debugInfo;



	/*
	 * -------------- Response Codes from Workflow Services ----------------------
	 */
	/** HTTP Code 200 (Great Success). */
	public static final int CODE200_OK = 200;

	/** HTTP Code 400. */
	public static final int CODE400_BAD_REQUEST = 400;
	/** HTTP Code 404: BAD_PARAMETERS. */
	public static final int CODE404_BAD_PARAMETERS = 404;
	/** HTTP Code 405: Bad request type. */
	public static final int CODE405_BAD_REQUEST_TYPE = 405;
	/** HTTP Code 406: Service cannot deliver the format specification. */
	public static final int CODE406_CAN_NOT_DELIVER_FORMAT = 406;
	/** HTTP Code 407: The JSON or XML could not be parsed. */
	public static final int CODE407_COULD_NOT_PARSE_REQUEST = 407;
	/** HTTP Code 408: Bad response. */
	public static final int CODE408_BAD_RESPONSE = 408;

	/** HTTP Code 410 (Unauthorized). */
	public static final int CODE410_UNAUTHORIZED = 410;

	/** HTTP Code 411 (Wrong user name/password). */
	public static final int CODE411_LOGIN_FAILED = 411;
	/** HTTP Code 412 (Login failed, check the workflow web server configuration). */
	public static final int CODE412_LOGIN_FAILED_FROM_SERVER_CONFIG = 412;
	/** HTTP Code 413 (Failed ACL check). */
	public static final int CODE413_REJECTED_BY_ACL = 413;
	/** HTTP Code 414 (Duplicate object). */
	public static final int CODE414_DUPLICATE_OBJECT = 414;
	/** HTTP Code 415 (Missing security context). */
	public static final int CODE415_MISSING_SECURITY_CONTEXT = 415;
	/** HTTP Code 416 (Process locked). */
	public static final int CODE416_PROCESS_LOCKED = 416;
	/** HTTP Code 417 (Process locked by user). */
	public static final int CODE417_PROCESS_LOCKED_BY_DIFFERENT_USER = 417;
	/** HTTP Code 418 (Task was transfered). */
	public static final int CODE418_TRANSFER_IN_PROGRESS = 418;
	/** HTTP Code 419 (Unrecognized transfer action). */
	public static final int CODE419_TRANSFER_ACTION_NOT_ALLOWED = 419;
	/** HTTP Code 420 (process can not be found). */
	public static final int CODE420_NOT_FOUND = 420;
	/** HTTP Code 421 (delegation of the task is in progress). */
	public static final int CODE421_DELEGATION_IN_PROGRESS = 421;
	/** HTTP Code 422 (Invalid delegate action). */
	public static final int CODE422_DELEGATE_ACTION_NOT_ALLOWED = 422;
	/** HTTP Code 423 (Content Empty). */
	public static final int CODE423_CONTENT_EMPTY = 423;
	/** HTTP Code 424 (Object already exists). */
	public static final int CODE424_OBJECT_EXISTS = 424;
	/** HTTP Code 425 (Invalid label path). */
	public static final int CODE425_INVALID_LABEL_PATH = 425;
	/** HTTP Code 426 (Labeled entity id not found). */
	public static final int CODE426_LABELED_ENTITY_ID_NOT_FOUND = 426;
	/** HTTP Code 427 (Content service failure). */
	public static final int CODE427_CONTENT_SERVICE_FAILURE = 427;
	/** HTTP Code 428 (Data type mismatch). */
	public static final int CODE428_DATA_TYPE_MISMATCH = 428;
	/** HTTP Code 429 (Process in delegation request state). */
	public static final int CODE429_PROCESS_IN_DELEGATION_REQUEST = 429;
	/** HTTP Code 430 (Process in transfer request state). */
	public static final int CODE430_PROCESS_IN_TRANSFER_REQUEST = 430;
	/** HTTP Code 431 (Invalid task/dataObject id). */
	public static final int CODE431_INVALID_WORKFLOW_OBJECT_ID = 431;
	/** HTTP Code 432 (Invalid process definition). */
	public static final int CODE432_INVALID_DEFINITION_ID = 432;
	/** HTTP Code 430 (Invalid license). */
	public static final int CODE430_INVALID_LICENSE = 430;
	/** HTTP Code 440 (in use). */
	public static final int CODE440_IN_USE = 440;

	/** HTTP Code 500 (internal error). */
	public static final int CODE500_INTERNAL_ERROR = 500;
	/** HTTP Code 501 (not implemented). */
	public static final int CODE501_NOT_IMPLEMENTED = 501;
	/** HTTP Code 502: Service is not initialized. */
	public static final int CODE502_SERVICE_NOT_INITIALIZED = 502;
	/** HTTP Code 503: Service is not available. */
	public static final int CODE503_SERVICE_UNAVAILABLE = 503;
	/** HTTP Code 504: Service not found. */
	public static final int CODE504_SERVICE_NOT_FOUND = 504;
	/** HTTP Code 505: (Request failed assertion). */
	public static final int CODE505_FAILED_ASSERTION = 505;
	/** HTTP Code 506 (The version is not supported). */
	public static final int CODE506_VERSION_NOT_SUPPORTED = 506;
	/** HTTP Code 507 (The policy execution failed). */
	public static final int CODE507_POLICY_EXECUTION_FAILED = 507;
	/** HTTP Code 508 (The directory service failed). */
	public static final int CODE508_DIRECTORY_SERVICE_FAILURE = 508;
	/** HTTP Code 509 (Lock failure). */
	public static final int CODE509_LOCK_FAILURE = 509;

	/** HTTP Code 601 ( JMX failure). */
	public static final int CODE601_JMX_FAILURE = 601;

	/*-------------------------------------------------------------------------*/


	/**
	 * need to convert the stack trace to string for transmission.
	 */
	private String stackTrace;

	/**
	 * Constructor that takes the response code, response message, and
	 * original cause exception from which this exception was generated.
	 * @param code The response code representing an event from the underlying  Workflow Server.
	 * @param msg  The message associated with the event code from the underlying Workflow Server.
	 * @param thrwbl  The throwable object that caused the Workflow Server to generate the event code.
	 */
	public WorkflowServiceException(int code, String msg, Throwable thrwbl) {
		// super(thrwbl) makes getMessage() return thrwbl.toString() (or null if thrwbl is null),
		// not msg; the caller-facing text is only in responseMessage.
		super(thrwbl);
		responseCode = code;
		responseMessage = msg;
		// Kept in a separate transient field so printStackTrace can reach the cause before
		// serialization. After deserialization this field is null and stackTrace takes its place.
		cause = thrwbl;
	}

	/**
	 * Wraps the throwable as an internal error, using its message as the response message.
	 * @param throwable the cause of this exception
	 */
	public WorkflowServiceException(Throwable throwable) {
		super(throwable);
		responseCode = WorkflowServiceException.CODE500_INTERNAL_ERROR;
		// throwable must not be null; getMessage() is called on it here, so a null argument throws
		// NullPointerException.
		responseMessage = throwable.getMessage();
		cause = throwable;

	}

	/**
	 * Get the response code returned by the Workflow Server
	 * @return The response code returned by the Workflow Server
	 */
	public int getResponseCode() {
		return responseCode;
	}

	/**
	 * Get the response message returned by the Workflow Server
	 * @return The response message returned by the Workflow Server
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	/**
	 * ONLY for development use - These are NOT to be shown in production code
	 * @return Debug information used for development purposes only.
	 */
	public String getDebugInfo() {
		return debugInfo;
	}

	/**
	 * This should be used as a development explanation NOT the resp. msg
	 * @param debugInfo The extra information provided for development
	 * purposes only. DO NOT USE in production code.
	 */
	public void setDebugInfo(String debugInfo) {
		this.debugInfo = debugInfo;
	}

	/**
	 * Default constructor.
	 */
	public WorkflowServiceException() {
		// responseCode stays 0, and responseMessage, cause and stackTrace stay null.
		// printStackTrace then prints only the message.
		super();
	}

	/**
	 * Constructor exception with a message.
	 * @param message explaining the exception
	 */
	public WorkflowServiceException(String message) {
		// Only Throwable's message is set; getResponseMessage() still returns null and
		// getResponseCode() returns 0.
		super(message);
	}



	/**
	 * @param code used to translated exception to return message and code
	 * @param message explaining the exception
	 */
	public WorkflowServiceException(int code, String message) {
		// The same text becomes both getMessage() and getResponseMessage(). The code is stored as
		// given and is not checked against the CODE constants.
		super(message);
		this.responseCode = code;
		this.responseMessage = message;
	}


	/* -------------- Serialization Support Method ------------------------------- */

	/**
	 * Save a stack trace for serialization.
	 * @param s output stream
	 * @throws IOException
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Writes responseCode, responseMessage, debugInfo and stackTrace. The cause field is
		// transient and is left out. This must come before the extra string so readObject can read
		// the fields back in the same order.
		s.defaultWriteObject();

		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// Calls the override below, so the text holds getMessage() followed by either the stored
		// stackTrace or the cause's trace. This exception's own frames are not included.
		printStackTrace(pw);
		s.writeObject(sw.toString());

	}

	/**
	 * Restores the stack trace saved as a string.
	 * @param s inputstream
	 * @throws IOException exception
	 * @throws ClassNotFoundException expect.
	 */
	private void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		// The string is read after defaultReadObject, matching the order in writeObject. If a
		// received instance is serialized again, its message is written in front of the stored
		// text once more, so the message appears once per hop.
		stackTrace = (String) s.readObject();
	}
	/* -------------- End of Serialization Support Methods ------------------------------- */



	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace()
	 */
	@Override
	public void printStackTrace() {
		// Prints to System.err and follows the same order as the two overloads below.
		System.err.println(this.getMessage());
		// The stored string is preferred because cause is always null on the receiving side. If
		// neither is set, only the message is printed.
		if (null != stackTrace) {
			System.err.println(stackTrace);
		} else if (null != cause) {
			cause.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	@Override
	public void printStackTrace(PrintStream s) {
		// Holding the stream's lock keeps the message and the trace together when other threads
		// print to the same stream.
		synchronized (s) {
			s.println(this.getMessage());
			if (null != stackTrace) {
				s.println(stackTrace);
			} else if (null != cause) {
				cause.printStackTrace(s);
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 */
	@Override
	public void printStackTrace(PrintWriter s) {
		// Same rule as the PrintStream version. writeObject relies on this overload to build the
		// transmitted trace.
		synchronized (s) {
			s.println(this.getMessage());
			if (null != stackTrace) {
				s.println(stackTrace);
			} else if (null != cause) {
				cause.printStackTrace(s);
			}
		}
	}

	
	
}
