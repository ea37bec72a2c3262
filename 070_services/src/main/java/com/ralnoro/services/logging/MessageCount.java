/*
 * Keeps ten tallies of log messages, one reported and one suppressed for each of five priorities.
 * incrementCount picks a counter from a numeric priority and a reported flag, the getters read the
 * counters one at a time, and reset sets every counter back to zero.
 */
package com.ralnoro.services.logging;

public class MessageCount {
	protected int reportedDebugCount;
	protected int suppressedDebugCount;
	protected int reportedWarnCount;
	protected int suppressedWarnCount;
	protected int reportedInfoCount;
	protected int suppressedInfoCount;
	protected int reportedErrorCount;
	protected int suppressedErrorCount;
	protected int reportedFatalCount;
	protected int suppressedFatalCount;

	/**
	 * Starts every counter at zero through reset, the same path used to clear counts later.
	 */
	public MessageCount() {
		reset();
	}
	
	public void reset() {
		reportedDebugCount = 0;
		suppressedDebugCount = 0;
		reportedWarnCount = 0;
		suppressedWarnCount = 0;
		reportedInfoCount = 0;
		suppressedInfoCount = 0;
		reportedErrorCount = 0;
		suppressedErrorCount = 0;
		reportedFatalCount = 0;
		suppressedFatalCount = 0;
	}

	public int getReportedDebugCount() {
		return reportedDebugCount;
	}
	public int getSuppressedDebugCount() {
		return suppressedDebugCount;
	}
	public int getReportedInfoCount() {
		return reportedInfoCount;
	}
	public int getSuppressedInfoCount() {
		return suppressedInfoCount;
	}
	public int getReportedWarnCount() {
		return reportedWarnCount;
	}
	public int getSuppressedWarnCount() {
		return suppressedWarnCount;
	}
	public int getReportedErrorCount() {
		return reportedErrorCount;
	}
	public int getSuppressedErrorCount() {
		return suppressedErrorCount;
	}
	public int getReportedFatalCount() {
		return reportedFatalCount;
	}
	public int getSuppressedFatalCount() {
		return suppressedFatalCount;
	}
	
	// level: 10000 DEBUG, 20000 INFO, 30000 WARN, 40000 ERROR, 50000 FATAL
	void incrementCount(int level, boolean reported) {
		// The flag chooses which set of counters to update: true selects the reported set, false
		// the suppressed set.
		if(reported) {
			// Only the five exact values match, so any other level, such as 15000, changes no
			// counter.
			if(level == 10000) {
				reportedDebugCount++;
			} else if(level == 20000) {
				reportedInfoCount++;
			} else if(level == 30000) {
				reportedWarnCount++;
			} else if(level == 40000) {
				reportedErrorCount++;
			} else if(level == 50000) {
				reportedFatalCount++;
			}
		} else {
			// Uses the same mapping as the reported branch; for example, level 40000 with reported
			// false adds one to suppressedErrorCount.
			if(level == 10000) {
				suppressedDebugCount++;
			} else if(level == 20000) {
				suppressedInfoCount++;
			} else if(level == 30000) {
				suppressedWarnCount++;
			} else if(level == 40000) {
				suppressedErrorCount++;
			} else if(level == 50000) {
				suppressedFatalCount++;
			}
		}
	}
}
