package com.ralnoro.iom.orb;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * this class provides methods to retrieve a logger
 */
public class LoggerFactory {
	/** create a new instance **/
	public LoggerFactory() {
	}

	/**
	 * create a new instance
	 * 
	 * @param logger
	 *            the logger for this factory to return.
	 */
	public LoggerFactory(Logger logger) {
		// When set, this logger is returned for every name.
		_logger = logger;
	}

	/**
	 * retrieves a logger by name.
	 * 
	 * @param name
	 *            the name of the logger
	 */
	public Logger getLogger(String name) {
		// The name is ignored whenever a logger was supplied to the constructor.
		return (null == _logger) ? Logger.getLogger(name) : _logger;
	}

	/**
	 * tests to see if a logger and associated handlers will log a message.
	 * 
	 * @param logger
	 *            the logger to test
	 * @param level
	 *            the level to test.
	 */
	public static boolean isLoggable(Logger logger, Level level) {
		LogRecord rec = null;

		// Cached records avoid an allocation for the four levels tested most often. Other levels,
		// such as INFO or WARNING, allocate a record on each call.
		if (Level.SEVERE.equals(level)) {
			rec = _severeRecord;
		} else if (Level.FINE.equals(level)) {
			rec = _fineRecord;
		} else if (Level.FINER.equals(level)) {
			rec = _finerRecord;
		} else if (Level.FINEST.equals(level)) {
			rec = _finestRecord;
		} else {
			rec = new LogRecord(level, null);
		}

		return isLoggableRecord(logger, rec);
	}

	/**
	 * tests to see if a logger and associated handlers will log a message.
	 * 
	 * @param logger
	 *            the logger to test
	 * @param rec
	 *            the record to test.
	 */
	public static boolean isLoggableRecord(Logger logger, LogRecord rec) {
		// A null logger is treated as "will not log". A null record is not handled and fails on
		// getLevel().
		if (null == logger)
			return false;

		// Only the starting logger's level is checked. This mirrors Logger.log, which does not
		// recheck parent levels while passing a record up to parent handlers.
		if (!logger.isLoggable(rec.getLevel()))
			return false;

		/* go up the tree; test that some handler will log it */
		while (true) {
			// The record has a null message, so handler filters that inspect the message see null.
			Handler[] handlers = logger.getHandlers();
			for (int i = 0; i < handlers.length; i++)
				if (handlers[i].isLoggable(rec))
					return true;

			// Stops here the way Logger.log stops delivering to ancestors.
			if (!logger.getUseParentHandlers())
				return false;

			// Reaching past the root logger without an accepting handler means nothing would be
			// output.
			logger = logger.getParent();
			if (logger == null)
				return false;
		}
	}

	/**
	 * tests to see if a logger will log a message at the SEVERE level.
	 *
	 * @param logger
	 *            the logger to test
	 */
	public static boolean isLoggableSEVERE(Logger logger) {
		return isLoggableRecord(logger, _severeRecord);
	}

	/**
	 * tests to see if a logger will log a message at the FINE level.
	 *
	 * @param logger
	 *            the logger to test
	 */
	public static boolean isLoggableFINE(Logger logger) {
		return isLoggableRecord(logger, _fineRecord);
	}

	/**
	 * tests to see if a logger will log a message at the FINER level.
	 *
	 * @param logger
	 *            the logger to test
	 */
	public static boolean isLoggableFINER(Logger logger) {
		return isLoggableRecord(logger, _finerRecord);
	}

	/**
	 * tests to see if a logger will log a message at the FINEST level.
	 *
	 * @param logger
	 *            the logger to test
	 */
	public static boolean isLoggableFINEST(Logger logger) {
		return isLoggableRecord(logger, _finestRecord);
	}

	/**
	 * formats 2 long values in hex as a string of form "(Xaaaaa,Ybbbbb) ",
	 * where X and Y are the given type letters
	 */
	public static String formatOrderedPair(char typeLetterA, long lowerA,
			char typeLetterB, long upperA) {

		// toHexString treats the value as unsigned, so -1 becomes 16 F digits.
		String lowerAString = Long.toHexString(lowerA).toUpperCase();
		int lowerASize = lowerAString.length();

		String upperAString = Long.toHexString(upperA).toUpperCase();
		int upperASize = upperAString.length();

		// The 6 extra characters are both type letters plus '(', ',', ')' and the trailing blank.
		// For ('L', 255, 'U', 4096) the result is "(LFF,U1000) ": 2 + 4 + 6 = 12 characters.
		int size = lowerASize + upperASize + 6;
		StringBuffer buf = new StringBuffer(size);

		buf.append(_lParen).append(typeLetterA).append(lowerAString);
		buf.append(_comma).append(typeLetterB).append(upperAString);
		buf.append(_rParen).append(_blank);

		return buf.toString();
	}

	/** cache for logging records **/
	private static final LogRecord _severeRecord = new LogRecord(Level.SEVERE,
			null);
	/**
	 * Shared across all callers and threads. They are only passed to isLoggable checks and never
	 * logged.
	 */
	private static final LogRecord _fineRecord = new LogRecord(Level.FINE, null);
	private static final LogRecord _finerRecord = new LogRecord(Level.FINER,
			null);
	private static final LogRecord _finestRecord = new LogRecord(Level.FINEST,
			null);

	/** characters to use in method above **/
	private static final char _lParen = '(';
	private static final char _rParen = ')';
	private static final char _comma = ',';
	private static final char _blank = ' ';

	/** an optional Logger to take the place of default loggers **/
	private Logger _logger;
}
