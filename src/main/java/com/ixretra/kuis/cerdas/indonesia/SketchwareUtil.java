/*
 * Static helpers for screens: a short toast, a random integer from an inclusive range, and the
 * display height in pixels.
 */
package com.ixretra.kuis.cerdas.indonesia;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	public static int getRandom(int _min, int _max) {
		// If _max is below _min, the bound passed to nextInt is zero or less and nextInt throws.
		Random random = new Random();
		// Both bounds are inclusive, e.g. (1, 4) gives 1 to 4.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public static int getDisplayHeightPixels(Context _context) {
		return _context.getResources().getDisplayMetrics().heightPixels;
	}
}
