package org.bukkit.util;

import java.util.Locale;

/** Stand-in for the server API: a direction or velocity. */
public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}

	/**
	 * Bukkit's Vector prints comma-separated raw values; this stub prints space-separated values
	 * rounded to two decimals.
	 */
	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%.2f %.2f %.2f", x + 0.0, y + 0.0, z + 0.0);
	}
}
