package com.ralnoro.metadata.tools.cst.visuals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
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
		Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		process.getOutputStream().close();
		FutureTask<List<String>> output = new FutureTask<List<String>>(() -> readLines(process.getInputStream()));
		new Thread(output).start();
		List<String> lines;
		try {
			if (!process.waitFor(_timeoutMillis, TimeUnit.MILLISECONDS)) {
				process.destroy();
				throw new TimeoutException(String.join(" ", command));
			}
			lines = output.get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
		} catch (InterruptedException e) {
			process.destroy();
			Thread.currentThread().interrupt();
			throw new TimeoutException(String.join(" ", command));
		}
		return lines.toArray(new String[lines.size()]);
	}

	private static List<String> readLines(InputStream in) throws IOException {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
			String line;
			while ((line = reader.readLine()) != null)
				lines.add(line);
		}
		return lines;
	}
}
