/*
 * Tests whether a string parses as an int; "12" passes, "1.5" and values beyond int range fail.
 */
package me.fenretro.system32.utils;

public class IsIntCheck {

	public boolean isInt(String s) {
		try {
			Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}
}
