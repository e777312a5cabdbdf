// Stand-in for Google Mobile Ads: banner sizes in dp (-1 is the full width, -2 a height fitted to the screen).
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize(-1, -2);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	public final int width;
	public final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
