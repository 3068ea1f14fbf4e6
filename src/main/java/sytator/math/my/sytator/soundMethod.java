/*
 * Provides an Activity subclass exposing playSound, which takes an integer sound id.
 */
package sytator.math.my.sytator;

import android.app.Activity;

class soundMethod extends Activity
{
	// Does nothing
	public void playSound(int id)
	{
	}
}
