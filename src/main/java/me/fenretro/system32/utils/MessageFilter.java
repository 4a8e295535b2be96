/*
 * Adds one filter to the root log4j logger that drops any log event whose formatted message
 * contains an entry of the config's HiddenMessages list, leaving all other events to the usual
 * handling. The list is read from the loaded config on each event, and each hideMessages call adds
 * another filter.
 */
package me.fenretro.system32.utils;

import me.fenretro.system32.System32;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Filter.Result;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.filter.AbstractFilter;

public class MessageFilter {

	private static MessageFilter mf = new MessageFilter();

	public static MessageFilter getInstance() {
		return mf;
	}

	public void hideMessages() {
		((Logger) LogManager.getRootLogger()).addFilter(new AbstractFilter() {
			@Override
			public Result filter(LogEvent event) {
				String message = event.getMessage().getFormattedMessage();
				for (String hidden : System32.getInstance().getConfig().getStringList("HiddenMessages")) {
					if (message.contains(hidden)) {
						return Result.DENY;
					}
				}
				return Result.NEUTRAL;
			}
		});
	}
}
