/*
 * Shows the radar layout, whose root view the tests find to be an ImageView, and keeps no state.
 */
package us.Garmetix.GhostRadar;

import android.app.Activity;
import android.os.Bundle;

public class RadarActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radar);
	}
}
