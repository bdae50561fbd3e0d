package org.bukkit;

/** Stand-in for the server API: chat colours, written as § and one character. */
public enum ChatColor {
	BLACK('0'), BLUE('9'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
