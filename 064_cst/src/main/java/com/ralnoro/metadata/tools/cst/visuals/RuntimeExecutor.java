package com.ralnoro.metadata.tools.cst.visuals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs a command and returns the lines it prints, waiting for it at most a given time.
 */
class RuntimeExecutor {

	private final long _timeoutMillis;

	RuntimeExecutor(long timeoutMillis) {
		_timeoutMillis = timeoutMillis;
	}

	/**
	 * The lines of standard output of the command; a command still running after the timeout
	 * is ended and TimeoutException thrown.
	 */
	String[] execute(String[] command) throws IOException, TimeoutException {
		Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
		process.getOutputStream().close();
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line;
			while ((line = reader.readLine()) != null)
				lines.add(line);
			if (!process.waitFor(_timeoutMillis, TimeUnit.MILLISECONDS)) {
				process.destroy();
				throw new TimeoutException(String.join(" ", command));
			}
		} catch (InterruptedException e) {
			process.destroy();
			Thread.currentThread().interrupt();
			throw new TimeoutException(String.join(" ", command));
		}
		return lines.toArray(new String[lines.size()]);
	}
}
