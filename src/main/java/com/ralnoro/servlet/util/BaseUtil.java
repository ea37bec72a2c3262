package com.ralnoro.servlet.util;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.util.JavaScriptUtils;

/**
 * Writes the scripts that the web applications' pages share.
 */
public final class BaseUtil {

	/** How long before the timeout the warning is given, in seconds. */
	static final int WARNING_SECONDS = 60;

	private BaseUtil() {
	}

	/**
	 * Writes the script that sends the page (or, with frames, the whole window) to the timeout URL
	 * once the user has been inactive for the interval. A minute before (at once for shorter
	 * intervals), unless the warning is disabled, it warns: with a dialog, a message box in the
	 * page, centered or in the top left corner; without, it calls the function, if one is named.
	 *
	 * @param interval the inactivity interval in seconds
	 * @param function the name of a JavaScript function of the page, or null
	 */
	public static StringBuffer getTimeoutScript(HttpServletRequest request, String targetUrl, int interval,
			String function, boolean dialog, boolean disableWarning, boolean frames, boolean centerWarning) {
		StringBuffer sb = new StringBuffer("<script type=\"text/javascript\">\n");
		if (!disableWarning && (dialog || null != function)) {
			sb.append("setTimeout(function() {");
			if (dialog) {
				String message = ResourceBundle.getBundle("com.ralnoro.servlet.util.Resources", request.getLocale())
						.getString("BaseUtil.timeoutWarning.txt");
				sb.append(" var d = document.createElement('div'); d.className = 'timeoutWarning';");
				sb.append(" d.style.position = 'fixed'; d.style.zIndex = '10000';");
				if (centerWarning) {
					sb.append(" d.style.left = '50%'; d.style.top = '50%'; d.style.transform = 'translate(-50%, -50%)';");
				} else {
					sb.append(" d.style.left = '0'; d.style.top = '0';");
				}
				sb.append(" d.appendChild(document.createTextNode('").append(JavaScriptUtils.javaScriptEscape(message))
						.append("')); document.body.appendChild(d);");
			} else {
				sb.append(' ').append(function).append("();");
			}
			sb.append(" }, ").append(Math.max(0, interval - WARNING_SECONDS) * 1000L).append(");\n");
		}
		sb.append("setTimeout(function() { ").append(frames ? "window.top" : "window").append(".location.href = '")
				.append(JavaScriptUtils.javaScriptEscape(targetUrl)).append("'; }, ").append(interval * 1000L)
				.append(");\n</script>");
		return sb;
	}
}
