package org.bukkit.command;

/** Stand-in for the server API: the command handed to onCommand. */
public class Command {
}
