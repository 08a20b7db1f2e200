// Stand-in for the debug log bridge that the IDE which built the app puts in front of every screen.
// That IDE, its host program, is not here: the call is taken and does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	
	public static void onContext(Context _context, String _ideId) {
	}
}
