/*
 * Returns a uniform double from min up to, but excluding, max.
 */
package pl.com.caltarel.xanusek.utils;

public class ARrandomNumber {

	public static double randomWithRange(double min, double max) {
		double range = (max - min);
		return (Math.random() * range) + min;
	}
	
}
