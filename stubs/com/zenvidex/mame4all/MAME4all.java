// Stand-in for the game screen: the emulator engine is not rebuilt, so this is a plain Activity.
package com.zenvidex.mame4all;

import android.app.Activity;

public class MAME4all extends Activity {
}
