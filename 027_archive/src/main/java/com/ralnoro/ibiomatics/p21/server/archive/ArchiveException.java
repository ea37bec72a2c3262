/*
 * Archive error type whose constructors each pass straight to ChainedException. A failure can
 * therefore carry an optional message code such as ar001, a text and a cause.
 */
package com.ralnoro.ibiomatics.p21.server.archive;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

public class ArchiveException extends ChainedException {

	public ArchiveException() {
		super();
	}

	public ArchiveException(String pMsg) {
		super(pMsg);
	}

	public ArchiveException(Throwable pEx) {
		super(pEx);
	}

	public ArchiveException(String pMsg, Throwable pEx) {
		super(pMsg,pEx);
	}

	public ArchiveException(String pCode, String pMsg) {
		super(pCode,pMsg);
	}

	public ArchiveException(String pCode, String pMsg, Throwable pEx) {
		super(pCode,pMsg, pEx);
	}
}
