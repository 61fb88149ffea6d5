/*
 * Logs a named event, either alone or with string key-value parameters.
 */
package com.velbelia.modules;

import java.util.HashMap;

// An analytics module.
public interface AnalyticsInterface {
	void	logEvent(String theEvent);
	void	logEvent(String theEvent, HashMap<String, String> theParameters);
}
