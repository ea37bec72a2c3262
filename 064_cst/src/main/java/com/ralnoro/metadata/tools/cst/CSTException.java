package com.ralnoro.metadata.tools.cst;

/**
 * BatchCst wraps remote, service and metadata failures in this, keeping only the message text.
 */
public class CSTException extends Exception {

	/**
	 * Construct an CST exception on the basis of a string message
	 * @param s
	 */
	public CSTException(String s) {
		super(s);
	}	

	/**
	 * Construct an CST exception on the basis of a Throwable
	 * @param s
	 */
	public CSTException(Throwable throwable, String s) {
		super(s);
	}

	/**
	 * Construct an CST exception on the basis of a exception
	 * @param throwable
	 */
	public CSTException(Throwable throwable){

	}
	
}
