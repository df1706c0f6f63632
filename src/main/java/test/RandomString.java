/*
 * Builds fixed-length strings of random ASCII letters and digits, refilling one shared buffer on
 * each call.
 */
package test;

import java.util.Random;

public class RandomString {
	
	private static final char[] symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
	
	private final Random random = new Random();
	private final char[] buf;
	
	public RandomString(int length) {
		buf = new char[length];
	}
	
	public String nextString() {
		for (int i=0;i<buf.length;i++) {
			buf[i] = symbols[random.nextInt(symbols.length)];
		}
		// Copying into a new String keeps earlier results unchanged when the buffer is refilled.
		return new String(buf);
	}

}
