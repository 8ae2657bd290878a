// Stand-in for Bukkit's ChatColor: each colour prints as its chat colour code.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
